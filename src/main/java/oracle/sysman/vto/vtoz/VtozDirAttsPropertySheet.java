package oracle.sysman.vto.vtoz;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozDirectiveHelper;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtozDirAttsPropertySheet is a subclass of VtozPropertySheet representing
 * property sheet for Directive Attributes. It inherits most of its functionality
 * from amongst its superclass and implements WindowListener to catch window
 * events of the launched dialog displaying a summary of the database changes to
 * be made.
 */

public class VtozDirAttsPropertySheet
  extends VtozPropertySheet
  implements WindowListener
{

  // View Changes Dialog of the Directive Object

  protected VtozViewChangesDialog m_dlg = null;

  /**
   * Constructs a VtozDirAttsPropertySheet with a given image loader
   * @param img ImageLoader used to get images
   */
  public VtozDirAttsPropertySheet(ImageLoader img)
  {
    super(img);
  }

  /**
   * Constructs a VtozDirAttsPropertySheet with a given directive.
   * @param vtzObj VtozDirective for which the property sheet is defined
   * @param img ImageLoader used to get images
   */
  public VtozDirAttsPropertySheet(VtozDirective vtzObj, ImageLoader img)
  {
    super(vtzObj, img);
  }

  /**
   * Adds OK and Cancel buttons when the Property Sheet is invoked on a new
   * Directive Object, and always adds the button to view the changes.
   *
   */
  protected void addButtons()
  {

    if (getObject().isCreating())
    {
      addOKButton(m_vtozMsgBundle.getMessage("1", false));
      addCancelButton();
    }

    // Add the show SQL button
    addShowSQLButton(
      m_vtozMsgBundle.getMessage("3000", false));
    super.addButtons();
  }

  /**
   * Determines if any changes were made within the Directive Property Sheet.
   * Besides the object's own modifications, the Exception Diffs of the parent
   * directive are also considered.
   *
   * @return true if one or more changes have been made to the Directive, false
   * otherwise
   */
  public boolean anyChangesMade()
  {
    // The object's own pending modifications are decoded from the backend byte form so they can be
    // combined with the parent directive's exception diffs.
    VbzuDiffCollection vdc = VbzuDiffCollection.fromByteArray(
      getObject().getBackendObj().getObjectMods());

    EMDataSource eds = (EMDataSource)VtozDirective.getChangesDataSource(vdc,
      ((VtozDirective)getParentObject()).getExceptionDiffs());

    // Any row in the combined changes data source counts as a change, including rows that come
    // only from the parent's exception diffs.
    if (eds.getRowCount() > 0)
    {
      return true;
    }

    return false;
  }

  public void changeSQLButtonLabel(String sLabel)
  {
    setShowSQLButtonLabel(sLabel);
  }

  /**
   * Disposes of the view changes dialog, if it has been displayed, before
   * disposing of the property sheet.
   *
   */
  public void dispose()
  {
    if (m_dlg != null)
    {
      m_dlg.dispose();
    }
    super.dispose();
  }

  /**
   * Retrieves the reference to the dialog displaying View Changes "preview" in
   * this Property Sheet
   *
   * @return Reference to the preview summary dialog
   */
  public VtozViewChangesDialog getChangesDlg()
  {
    return(m_dlg);
  }

  /**
   * Constructs a VtozDiffsDataSource for the Directive Object and launches
   * the dialog displaying preview database changes.
   *
   */
  public void onShowSQL()
  {
    String[][] sVersionList = null;

    VbozDirective vboz =
      VbozDirectiveHelper.narrow(getParentObject().getBackendObj());

    // A failed version lookup is traced and otherwise ignored; the dialog is still shown with a
    // null version list.
    try
    {
      sVersionList = vboz.getVersions();
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("Error attempting to get version lists.");
      VxxtTRACE.stackTrace(e);
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("Error attempting to get version lists.");
      VxxtTRACE.stackTrace(e);
    }

    VbzuDiffCollection vdc = VbzuDiffCollection.fromByteArray(
      this.getObject().getBackendObj().getObjectMods());

    VtozDiffsDataSource vbozDiffDS =
       VtozDirective.getChangesDataSource(vdc,
        ((VtozDirective)this.getParentObject()).getExceptionDiffs());

    // Determine dialogs position and size

    Dimension dialogSize = null;

    Point    dialogLoc   = null;

    int height;

    // Dimensions and position of an already shown dialog are kept by
    // VtozViewChangesDialog. Set these params only if a new dialog is to be
    // invoked

    if (m_dlg == null)
    {
      dialogSize = new Dimension(getSize().width, 200);

      // The bottom edge of the sheet on screen, e.g. a sheet at y=100 with height 400 puts the
      // dialog at y=500.
      height = getLocationOnScreen().y + getSize().height;

      dialogLoc  = new Point(getLocationOnScreen().x, height);
    }

    this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    if(getDialogMode() == 2)
    {
      // In this dialog mode the parent of the dialog is the frame of the
      // parent panel and not the parent frame of the property sheet.

      m_dlg =
        VtozViewChangesDialog.displayChangesDialog(
          VtxWindowsUtil.getFrame(getParentPanel()),
          vbozDiffDS, dialogSize, dialogLoc, sVersionList,
          (VtozDirective)getParentObject(), vdc);
    }
    else
    {
      m_dlg =
        VtozViewChangesDialog.displayChangesDialog(
          getParentFrame(), vbozDiffDS, dialogSize, dialogLoc, sVersionList,
          (VtozDirective)getParentObject(), vdc);
    }

    // The cursor is restored only on normal return; an exception from displayChangesDialog leaves
    // the wait cursor set.
    this.setCursor(Cursor.getDefaultCursor());

    // Adding a WindowListener to the launched dialog to catch window events
    // Specifically closed()

    ((Window)m_dlg).addWindowListener(this);

    // While the dialog is open, the button carries the alternate label; windowClosed restores the
    // original one.
    changeSQLButtonLabel(m_vtozMsgBundle.getMessage("3013",
      false));
  }

  /**
   * Refreshes the View Changes dialog in case it is being displayed
   *
   */
  public void refreshChangesDlg()
  {
    // Refresh dialog using the onShowSQL() routine
    if(m_dlg != null && ((Component)m_dlg).isVisible())
    {
      onShowSQL();
    }
  }

  /**
   * Re-initialises the property sheet for the given object and causes the
   * View Changes dialog to be refreshed.
   *
   * @param vto new object selected
   * @return the result of the superclass re-initialisation
   */
  public boolean reinit(VtoObject vto)
  {
    boolean retVal = super.reinit(vto);

    // Force a refresh of the Preview Changes dialog

    refreshChangesDlg();

    return retVal;
  }

  protected void resetModified()
  {
    super.resetModified();

    // The dialog is refreshed only when the sheet still reports modifications after the reset.
    if (isModified())
    {
      refreshChangesDlg();
    }
  }

  /**
   * Merges the object's modifications with the exception diffs of the parent
   * directive and updates the directive using the backend's
   * updateDataSource() method.
   *
   * @return boolean value dependent upon the update being successful or not.
   */
  protected boolean updateDataSource(boolean bPersist)
  {
    BufferedFrame cFrame = VtxWindowsUtil.getFrame(this);

    try
    {
      // Pending edits are pushed into the object first, so getObjectMods below reflects them.
      updateObject();
    }
    catch (VtoException e)
    {
      VxxtTRACE.out("Error attempting to update a directive definition.");
      VxxtTRACE.stackTrace(e);
      reportError(m_vtozMsgBundle.getMessage("9040", false),
                  null, null);
      return false;
    }

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, cFrame);

    // sRow and sID are not read anywhere in this method.
    int sRow   = 0;
    String sID = "";

    VbzuDiffCollection vdc = VbzuDiffCollection.fromByteArray(
                            this.getObject().getBackendObj().getObjectMods());

    VbzuDiffCollection vdc1 = ((VtozDirective)this.getParentObject()).getExceptionDiffs();

    VbzuDiffCollection vdc2 = new VbzuDiffCollection();

    VbzuDiffEntry ve        = null;
    // The object's own diffs are inserted first, so on a uniqueness clash they win and the
    // matching exception diff is silently dropped.
    VbzuDiffEntryEnum denum = vdc.elements();

    while((ve = denum.nextEntry()) != null)
    {
      try
      {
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
        vdc2.insert(ve);
      }
      catch(VbzuUniquenessException e)
      {}
    }

    VbozDirective vtozDir = VbozDirectiveHelper.narrow(getParentObject()
            .getBackendObj());

    // The merged collection replaces the parent directive's diff collection before the backend
    // update runs.
    vtozDir.setDiffCollection(vdc2.toByteArray());

    try
    {
      getParentObject().getBackendObj().updateDataSource(bPersist);
    }
    catch (VboDataSourceUpdateException e)
    {
      VxxtTRACE.out("Error attempting to update a directive definition.");
      VxxtTRACE.stackTrace(e);
      reportError(m_vtozMsgBundle.getMessage("9040", false),
                  null, null);
      return false;
    }
    catch (VboValidateException e)
    {
      VxxtTRACE.out("Error attempting to update a directive definition.");
      VxxtTRACE.stackTrace(e);
      reportError(m_vtozMsgBundle.getMessage("9040", false),
                  null, null);
      return false;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Error attempting to update a directive definition.");
      VxxtTRACE.stackTrace(e);
      reportError(m_vtozMsgBundle.getMessage("9040", false),
                  null, null);
      return false;
    }
    finally
    {
      // The wait cursor is cleared whether the update succeeds or fails.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, cFrame);
    }

    return true;
  }

  protected void updateModified()
  {
    super.updateModified();

    if (isModified())
    {
      refreshChangesDlg();
    }
  }

  // The following methods are WindowListener interface methods

  public void windowActivated(WindowEvent event)
  { }

  /**
   * Restores the Show SQL button label when the changes dialog is closed.
   *
   */
  public void windowClosed(WindowEvent event)
  {
    changeSQLButtonLabel(m_vtozMsgBundle.getMessage("3000",
      false));

    // Only the dialog this sheet created is forgotten, so a later onShowSQL creates a fresh one.
    // Closing any other watched window still resets the label.
    if (event.getSource() == m_dlg)
    {
      m_dlg = null;
    }
  }

  public void windowClosing(WindowEvent event)
  { }

  public void windowDeactivated(WindowEvent event)
  { }

  public void windowDeiconified(WindowEvent event)
  { }

  public void windowIconified(WindowEvent event)
  { }

  public void windowOpened(WindowEvent event)
  { }
}
