package oracle.sysman.vto.vtoz;

import java.awt.Cursor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property sheet of the change manager's objects. Changes made on its pages are written to the
 * object, and the object's back end then updates the repository. A sheet of a sub-object (a job,
 * a script, a directive's attributes) also keeps the object it belongs to.
 */
public class VtozPropertySheet extends VtoPropertySheet
{
   /**
    * The messages of the change manager's property sheets and pages.
    */
   public static MessageBundle m_vtozMsgBundle = new MessageBundle("Vtoz");

   private VtoObject m_parentObject = null;

   public VtozPropertySheet(ImageLoader loader)
   {
      super(loader);
   }

   public VtozPropertySheet(VtoObject parentObject, ImageLoader loader)
   {
      super(loader);
      m_parentObject = parentObject;
   }

   /**
    * The object the sheet's object belongs to: the one given to the sheet, else the parent of the
    * sheet's object (a sheet built from an object's sheet class name gets no parent).
    */
   public VtoObject getParentObject()
   {
      // An explicitly given parent wins; otherwise the object's own parent; null when the sheet
      // has neither.
      if (m_parentObject == null && getObject() != null)
         return getObject().getParentObject();
      return m_parentObject;
   }

   /**
    * Saves the field entries: when fields were modified, the object and the repository are
    * updated; the modified state is kept when that fails, so a later save tries again.
    */
   public boolean saveContents()
   {
      boolean result = true;

      // The modified state is refreshed before it is read.
      updateModified();

      if (isModified())
         result = updateDataSource(true);

      // Also true when nothing was modified, so the state is reset then too.
      if (result)
         resetModified();

      return result;
   }

   public void setParentObject(VtoObject parentObject)
   {
      m_parentObject = parentObject;
   }

   /**
    * Writes the fields of the pages to the object, then has the object's back end update the
    * repository (committing when asked). Errors are shown in alerts.
    */
   protected boolean updateDataSource(boolean commit)
   {
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);

      try
      {
         // Page fields go to the object first; a failure here stops before the repository is
         // touched.
         updateObject();
      }
      catch (VtoException e)
      {
         AppAlert alert = new ExceptionAlert(frame, e);
         alert.runAlert();
         return false;
      }

      // The wait cursor is restored in finally, so it is reset even on an unchecked exception.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);
      Exception failure = null;
      try
      {
         getObject().getBackendObj().updateDataSource(commit);
      }
      catch (VboInsufficientInitException e)
      {
         failure = e;
      }
      catch (VboValidateException e)
      {
         failure = e;
      }
      catch (VboDataSourceUpdateException e)
      {
         failure = e;
      }
      finally
      {
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
      }

      // The alert runs after the cursor is restored.
      if (failure != null)
      {
         VxxtTRACE.stackTrace(failure);
         AppAlert alert = new ExceptionAlert(frame, failure);
         alert.runAlert();
         return false;
      }
      return true;
   }
}
