/*
 * Gives a plan exemplar's property sheet a choice between an exact copy and a modified copy, shown
 * as two grouped checkboxes in the button panel. The checkboxes appear only when the frontend
 * exemplar's change plan type is PLAN and the plan is updateable. The sheet listens to them
 * itself: choosing the modified copy marks the backend exemplar as updated and shows the updatable
 * view with its SQL button. Choosing the exact copy may first ask the user, then updates the data
 * source and shows the plain exemplar view. The checkbox container is cached in m_c, and
 * reinitPages relies on removeButtons clearing it before addButtons rebuilds it.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtozDefaultPropertySheet extends VtozDirAttsPropertySheet
                                      implements ItemListener
{
   /**
    * Both checkboxes share one LWCheckboxGroup; they stay null until addComponents builds them and
    * are read by itemStateChanged.
    */
   private LWCheckbox m_useModifiedCopyRB;
   private LWCheckbox m_useExactCopyRB;
   /**
    * Cached holder for the two checkboxes; null means the next addComponents call builds them
    * again.
    */
   private EwtContainer m_c = null;

   public VtozDefaultPropertySheet(ImageLoader image)
   {
      super(image);
   }

   protected void addButtons()
   {
      VtozExemplar fObj = (VtozExemplar)((VtoPropertySheet)this).getObject().getPropaguleFrontendObj();
      // The copy choice is offered only for PLAN change plans whose plan can still be updated.
      if (fObj.getChangePlanType() == VttziCommandHandler.PLAN)
      {
         if (fObj.isPlanUpdateable())
         {
           ((PropertySheet)this).getButtonPanel().add(addComponents());
         }
      }

      // The superclass buttons are added after the option panel, and the SQL button starts hidden;
      // updatableExemplar below shows it again only when the backend exemplar is already marked as
      // updated.
      super.addButtons();
      showSQLButton(false);

      VbozExemplar bObj = (VbozExemplar)((VtoPropertySheet)this).getObject().getPropaguleBackendObj();

      if (fObj.getChangePlanType() == VttziCommandHandler.PLAN)
         if (bObj.getExemplarUpdated()) updatableExemplar();
   }

   private Component addComponents()
   {
      // Built once and then reused until removeButtons sets m_c back to null, so a rebuild reads
      // the backend flag afresh; getExemplarUpdated false checks the exact copy box and leaves the
      // modified one clear.
      if (m_c == null)
      {
         m_c = new EwtContainer();
         LWCheckboxGroup cg = new LWCheckboxGroup();
         VbozExemplar bObj = (VbozExemplar)((VtoPropertySheet)this).getObject().getPropaguleBackendObj();
         m_useExactCopyRB = new LWCheckbox(
            m_vtozMsgBundle.getMessage("9107",false), cg, !bObj.getExemplarUpdated());
         m_useExactCopyRB.addItemListener(this);
         m_c.add(m_useExactCopyRB);

         m_useModifiedCopyRB = new LWCheckbox(
            m_vtozMsgBundle.getMessage("9108",false), cg, bObj.getExemplarUpdated());
         m_useModifiedCopyRB.addItemListener(this);
         m_c.add(m_useModifiedCopyRB);
      }
      return m_c;
   }

   public void itemStateChanged(ItemEvent e) 
   {
      // The wait cursor set below is restored in the finally block even if an alert or update
      // throws.
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      try
      {
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);

         VtozObject fObj = (VtozExemplar)((VtoPropertySheet)this).getObject().getPropaguleFrontendObj();
         VbozExemplar bObj = (VbozExemplar)((VtoPropertySheet)this).getObject().getPropaguleBackendObj();

         // Only the checked box acts: the first branch handles the modified copy and the second
         // the exact copy.
         if (m_useModifiedCopyRB.getState())
         {
            bObj.setExemplarUpdated(true);
            showObjectAsUpdatableExemplar();
            updatableExemplar();
         }
         else if (m_useExactCopyRB.getState())
         {
            boolean abandonExemplar = false;
            // Unsaved changes on the backend object trigger a confirmation alert; without them the
            // exemplar is abandoned straight away.
            if (((ServerObject)((VtoPropertySheet)this).getObject().getBackendObj()).isModified())
            {
               AppAlert alert = fObj.getVtzApp().getEwtAlert(
                  m_vtozMsgBundle.getMessage("9112",false),
                  1, 3);

               int retval = alert.runAlert();
               // A result of 1 abandons the changes, and 2 restores the modified selection and
               // leaves. Any other value keeps abandonExemplar false, so the view still switches
               // to the exemplar without the data source being updated.
               switch(retval)
               {
               case 1:
                  abandonExemplar = true;
                  break;
               case 2:
                  // Keep the modified copy selected
                  m_useModifiedCopyRB.setState(true);
                  m_useExactCopyRB.setState(false);
                  return;
               default:
               }
            }
            else
            {
               abandonExemplar = true;
            }

            // The updated flag is cleared before updateDataSource(false) so the backend records
            // the exact-copy state without committing.
            if (abandonExemplar)
            {
               bObj.setExemplarUpdated(false);
               updateDataSource(false);
            }

            // Every path that does not return ends in the exact-copy view, with the SQL button
            // hidden as in addButtons.
            showObjectAsExemplar();
            showSQLButton(false);
         }
      }
      finally
      {
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
      }
   }

   /**
    * Reinitializes the property sheet pages with the current object and
    * rebuilds the buttons.
    */
   protected void reinitPages()
   {
      // removeButtons must run before addButtons so the cached checkbox container is discarded and
      // rebuilt with the current exemplar state.
      super.reinitPages( ((VtoPropertySheet)this).getObject() );

      removeButtons();
      addButtons();

      ((PropertySheet)this).getTabPanel().repaint();
   }

   /**
    * Remove the buttons from the property sheet.
    */
   protected void removeButtons()
   {
      // Dropping m_c makes addComponents create fresh checkboxes next time.
      if (m_c != null)
      {
         m_c.removeAll();
         m_c = null;
      }
      super.removeButtons();

      ((PropertySheet)this).getButtonPanel().removeOptionPanel();
   }

   /**
    * Remove the tab panel page with the specified index from the property sheet.
    */
   public void removePage(int index)
   {
      TabPanelPage page = ((PropertySheet)this).getTabPanel().getPage(index);
      // An index with no page is ignored.
      if (page != null) ((PropertySheet)this).getTabPanel().removePage(page);
   }

   public boolean saveContents()
   {
      VtoObject vobj = ((VtoPropertySheet)this).getObject();
      // Read-only objects report success without passing the contents to the superclass save.
      if (vobj != null && vobj.isReadOnlyMode()) return true;

      return super.saveContents();
   }

   /**
    * Select the tab panel page with the specified index in the property sheet.
    */
   public void selectPage(int index)
   {
      TabPanelPage page = ((PropertySheet)this).getTabPanel().getPage(index);
      // A page that is already selected is left as it is.
      if (!page.isSelected()) page.setSelected(true);
   }

   private void showObjectAsExemplar()
   {
      VtozExemplar vto = (VtozExemplar)((VtoPropertySheet)this).getObject().getPropaguleFrontendObj();
      VtoObject vobj = vto.getObjectAsExemplar();

      if (vobj != null)
      {
         // revert runs before the pages are rebuilt, so the exemplar view does not show edits
         // pending on that object; a null exemplar object leaves the pages unchanged.
         vobj.revert();
         super.reinitPages( vobj );
      }
   }

   private void showObjectAsUpdatableExemplar()
   {
      VtozExemplar vto = (VtozExemplar)((VtoPropertySheet)this).getObject().getPropaguleFrontendObj();
      VtoObject vobj = vto.getObjectAsUpdatableExemplar();
      if (vobj != null) super.reinitPages( vobj );
   }

   private void showSQLButton(boolean bState)
   {
      ((LWComponent)((VtoPropertySheet)this).getShowSQLButton()).setVisible(bState);
      // Re-layout so the visibility change takes effect.
      this.validate();
   }

   private void updatableExemplar()
   {
      // The directive object becomes the sheet's parent object, and the SQL button is made visible
      // for the updatable view.
      VtozPropertySheet ps = ((VtozPropertySheet)this);
      VtozExemplar vto = (VtozExemplar)((VtoPropertySheet)this).getObject().getPropaguleFrontendObj();

      VtoObject vobj = vto.getDirectiveObject();
      ps.setParentObject(vobj);

      showSQLButton(true);
   }

   /**
    * Updates the DataSource.
    *
    * @param commit passed on to the backend object's updateDataSource
    */
   protected boolean updateDataSource(boolean commit)
   {
      // The result is false if updating or validating the object fails. The backend data source
      // update below is attempted either way, and its failures are only reported with message
      // 9111, not reflected in the result.
      boolean bContinue = true;
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);

      try
      {
         ((VtoPropertySheet)this).updateObject();
      }
      catch (VtoException vte)
      {
         String msg = m_vtozMsgBundle.getMessage("9041",false);
         bContinue = false;
         ((VtoPropertySheet)this).reportError(msg, null, null);
      }

      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,frame);

      if (bContinue)
      {
         try
         {
            // Validation comes before the diff copy, so an object that fails validation leaves the
            // backend exemplar's diff collection untouched.
            VboDBObjectHelper.narrow(((VtoPropertySheet)this).getObject().getBackendObj()).doValidate();

            bContinue = updateExemplarContent();
         }
         catch (VboValidateException vbve)
         {
            bContinue = false;
            AppAlert alert = new ExceptionAlert(frame, vbve);
            alert.runAlert();
         }
      }

      try
      {
         VtozObject vto = (VtozObject)((VtoPropertySheet)this).getObject().getPropaguleFrontendObj();
         vto.getBackendObj().updateDataSource(commit);
      }
      catch (VboInsufficientInitException vbiie)
      {
         ((VtoPropertySheet)this).reportError( m_vtozMsgBundle.getMessage("9111",false), null, null);
      }
      catch (VboValidateException vbve)
      {
         ((VtoPropertySheet)this).reportError( m_vtozMsgBundle.getMessage("9111",false), null, null);
      }
      catch (VboDataSourceUpdateException vbdue)
      {
         ((VtoPropertySheet)this).reportError( m_vtozMsgBundle.getMessage("9111",false), null, null);
      }

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,frame);

      return bContinue;
   }

   protected boolean updateExemplarContent()
   {
      // Always returns true.
      boolean bContinue = true;

      // Retrieve coll from source -- vto
      byte[] list = ((VtoPropertySheet)this).getObject().getBackendObj().getObjectMods();
      // The object's modifications arrive as bytes and are decoded into a diff collection.
      VbzuDiffCollection vto_coll = VbzuDiffCollection.fromByteArray(list);

      {
         // Create copy of entire diff
         VbzuDiffCollection vbo_coll = new VbzuDiffCollection();
         VbzuDiffEntry entry = null;

         VbzuDiffEntryEnum vdee = vto_coll.elements();
         // Entries are copied one at a time into a new collection; an entry that insert rejects
         // with VbzuUniquenessException is skipped, so each duplicate ends up in the copy once.
         while ((entry = vdee.nextEntry()) != null)
         {
            // Add to our temp copy to set in to VBO
            try{ vbo_coll.insert(entry); }   
            catch (VbzuUniquenessException vbzue) {}
         }

         // Copy from vto to vbo
         VbozExemplar vbo = VbozExemplarHelper.narrow(
            ((VtozObject)((VtoPropertySheet)this).getObject().getPropaguleFrontendObj()).getBackendObj());
         // The copy is written back as bytes to the backend exemplar of the frontend propagule
         // object.
         vbo.setDiffCollection(vbo_coll.toByteArray());
      }

      return bContinue;
   }

}
