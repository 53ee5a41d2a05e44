/*
 * Base for property sheets that edit a member of an existing directive. Saving runs the object
 * update, then client-side validation, then a merge of the object's diffs into the parent
 * directive, and stops at the first failure with an error or exception alert.
 * updateDirectiveContent builds the merged collection, warning on certain attribute types, and
 * writes it to the parent directive's backend object.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Cursor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozDirectiveHelper;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Contains implementation that is common to all the PS that are used to edit
 * an existing directive member
 */
public abstract class VtozDirEditPSBase
  extends VtozPropertySheet
{
  /**
   * Holds the same bundle instance as the superclass field, copied when this class is initialised;
   * messages are looked up by key.
   */
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.
    m_vtozMsgBundle;
  
  /**
   * Directive being edited
   */
  VtozDirective m_vtozDirective = null;

  public VtozDirEditPSBase(VtozDirective vbozObj, ImageLoader img)
  {
    super(vbozObj, img);

    m_vtozDirective = vbozObj;
  }

  /**
   * Displays a message saying that the schema will be changed.
   * @param changeType change type.
   */
  private boolean showWarningIfNeeded(VbzuDiffAttribute changeType)
  {
    int diffType = changeType.getAttributeType();

    // Only attribute types 110 and 69 raise the alert; any other type passes without one, and both
    // paths return true.
    if (diffType==110 ||
        diffType==69)
    {

      BufferedFrame cFrame = VtxWindowsUtil.getFrame(this);
      // Uses the directive's application alert when a directive was given, otherwise an alert
      // owned by this sheet's frame.
      if(m_vtozDirective != null)
      {
        AppAlert oava = m_vtozDirective.getVtzApp().getEwtAlert(
          m_vtozMsgBundle.getMessage("9097", false),
          1, 1);
          
      oava.runAlert();
      }
      else
      {
        AppAlert aa = new AppAlert(cFrame,
          m_vtozMsgBundle.getMessage("9097", false),
                                     1, 1);
        aa.runAlert();
      }

      return true;
    }

    return true;

  }

  protected boolean updateDataSource(boolean bPersist)
  {
    boolean status = true;

    BufferedFrame cFrame = VtxWindowsUtil.getFrame(this);

    try
    {
      updateObject();
    }
    catch (VtoException e)
    {
      status = false;
      reportError(m_vtozMsgBundle.getMessage("9041", false),
                  null, null);
    }

    // The wait cursor is set even when updateObject failed, and is reset below in either case.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, cFrame);

    if (status)
    {
      // Validation runs before the merge so an object that fails it never reaches the parent
      // directive's diff collection.
      try
      {
        //Validate the object on the client side.
        VboDBObjectHelper.narrow(getObject().getBackendObj()).doValidate();
        status = updateDirectiveContent();
      }
      catch (VboValidateException ve)
      {
        status = false;
        AppAlert ale = new ExceptionAlert(cFrame, ve);
        ale.runAlert();
      }
    }

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, cFrame);

    return status;
  }

  protected boolean updateDirectiveContent()
  {
    boolean status = true;

    VbzuDiffCollection vdc = VbzuDiffCollection.fromByteArray(
                                this.getObject().
                                    getBackendObj().getObjectMods());

    VbzuDiffCollection vdc1 = ((VtozDirective)this.getParentObject()).
                                    getExceptionDiffs();

    VbzuDiffCollection vdc2 = new VbzuDiffCollection();

    VbzuDiffEntry ve        = null;
    VbzuDiffEntryEnum denum = vdc.elements();

    //Show a warning for certain diffs.
    while((ve = denum.nextEntry()) != null)
    {
      try
      {
        showWarningIfNeeded(ve.getAttributeType());
        // A duplicate within the object's own diffs raises VbzuUniquenessException and is dropped,
        // so the first copy is kept.
        vdc2.insert(ve);
      }
      catch(VbzuUniquenessException e)
      {}
    }

    denum = vdc1.elements();

    while((ve = denum.nextEntry()) != null)
    {
      try
      {
        // An exception diff is added only when no matching entry is already present, so the
        // object's own edit of that entry takes precedence.
        VbzuDiffEntry updated = vdc2.get(ve);
        if (updated==null)
          vdc2.insert(ve);
      }
      catch(VbzuUniquenessException e)
      {}
    }

    VbozDirective vtozDir = VbozDirectiveHelper.narrow(
      this.getParentObject().getBackendObj());

    byte[] mods = vdc2.toByteArray();
    vtozDir.setDiffCollection(mods);

    return status;
  }
}
