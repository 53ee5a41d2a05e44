/*
 * Lets the user edit the properties of the object chosen earlier in the quick change wizard. When
 * the chosen type node changes, it rebuilds the directive objects and an embedded property sheet.
 * buildMainPanel lays out a label holder and an image beside a detail area. onSelection fills the
 * detail area with either a property sheet or the default graphic, and drops any destination made
 * on an earlier pass. wizardValidatePage refuses to advance unless the sheet reports changes,
 * creates the destination directive when none exists, and then validates the sheet and the backend
 * object. All working objects live in fields of the owning wizard, so the order onSelection then
 * wizardValidatePage matters.
 */
package oracle.sysman.vtz.vtzq;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDirAttsPropertySheet;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as its own validate listener, so wizardValidatePage runs when the user
 * presses next or finish here.
 */
public class VtzqEditPage extends VtzBaseWizardPage implements WizardValidateListener
{
  /**
   * Together with height, gives the 380 by 380 bounds set on the property panel before it is added
   * to the detail area.
   */
  private static final int width = 380;

  private static final int height = 380;

  /**
   * Holds the type node the detail area was last built for, compared by reference. It starts null,
   * so the first arrival with previousPage 1 always builds.
   */
  private VtzpNewPropTypeNode lastTypeNode = null;

  /**
   * Sits at the top of the image panel and holds only the label naming the current type; it is
   * emptied and refilled on each rebuild.
   */
  private EwtContainer mllHolder = new EwtContainer();

  /**
   * Stays null before the first build and whenever the chosen type has no VTO object;
   * wizardValidatePage treats null as no changes made.
   */
  public VtozDirAttsPropertySheet propSheet = null;

  /**
   * Receives either the property panel or the default graphic, and is emptied before each refill.
   */
  EwtContainer detail = null;
  EwtContainer ip = null;
  EwtContainer propertyPanel = null;

  /**
   * The panel is built before the help book and topic are set on the container.
   */
  public VtzqEditPage(EwtContainer _cc, String _helpTopic, VtzqQuickChangeWizard _wiz)
  {
    super(_cc, _helpTopic, _wiz);
    buildMainPanel();
    _cc.setHelpBook("master");
    _cc.setHelpTopic("vtzEdit_Database_Object_page_DB_Quick_Change");
  }

  private void buildMainPanel()
  {
    // add a listener for validation of values.
    this.addWizardValidateListener(this);

    detail = new EwtContainer();
     
    ip = new EwtContainer();
    ip.setLayout(new BorderLayout());
    
    ip.add(mllHolder,"North");
    // The image is registered with the wizard's global tracker under id 1 before the canvas
    // showing it is created.
    Image img = wiz.getImageBundle().getImage("1002");
    wiz.globalTracker.addImage(img, 1);
       
    ImageCanvas ic = new ImageCanvas(img);
    ip.add(ic,"Center");

    wizardLayout(ip, detail);
  }

  /**
   * Revalidates the image panel and the detail panel.
   */

  public void calcLayout()
  {
    // Called after the detail area's contents are swapped, so both panels lay out their new
    // children.
    ip.validate();
    detail.validate();
  }

  /**
   * Refreshes the changes dialog of the property sheet when going back.
   */
   public void onPreviousPage()
   {
      // Does nothing when no property sheet exists, which is the case for types without a VTO
      // object.
      if (propSheet != null)
         propSheet.refreshChangesDlg();
   }
   
  /**
   * Called when a page is selected. Rebuilds the directive and the property sheet
   * if the type selected in the last page is different than the one shown before.
   */

  public void onSelection() throws VtzException
  {
    try
    {
      // The base class handling runs first; any VtzException it throws leaves this page's state
      // untouched.
      super.onSelection();

      // The literal numbers 3 and 6 are concatenated between bundle messages to form the wizard
      // title.
      wiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("2001", false)
                   + VtzBaseWizard.getMessageBundle().getMessage("0007", false)
                   + VtzBaseWizard.getMessageBundle().getMessage("2009", false) + VtzBaseWizard.getMessageBundle().getMessage("0006", false)
                   + 3 + VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 6);

       // Rebuilds only when the previous page index is 1 and the wizard's type node is a different
       // object from lastTypeNode. Returning here from a later page, or with the same node, keeps
       // the current sheet and its edits.
       if (wiz.previousPage == 1 && lastTypeNode != ((VtzqQuickChangeWizard)wiz).m_typeNode)
      {
       
         MultiLineLabel txt = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                   VtzBaseWizard.getMessageBundle().getMessage("2009", false) + " " + VxxTypeConstants.typeIndextoName(((VtzqQuickChangeWizard)wiz).m_typeNode.getObjectType()));
         txt.setFont(wiz.theFont);
         txt.setAlignment(3);
           
         // Clearing the holder first keeps repeated rebuilds from stacking labels.
         mllHolder.removeAll();
         mllHolder.setLayout(new GridLayout(1,1));
         mllHolder.add(txt);
        
        //get the current selected node
        if (((VtzqQuickChangeWizard)wiz).m_vbDir != null)
        { 
           try
           {

               //get the oracle id of the object
               String[] objectId = null;

               // Looks up the object ids from the schema and name stored on the old directive. The
               // first returned id becomes the server object's name before the old directive is
               // removed.
               int dbObjectType = ((VbozPropagule)((VtzqQuickChangeWizard)wiz).m_vbDir).getDbObjTypeId();
               int type = dbObjectType;           
                  
               objectId = wiz.getObjIDFromNames(wiz.getRepositorySession(),
                                                 ((VtzqQuickChangeWizard)wiz).m_planBackEnd.getPlanId(), 
                                                 type, 
                                                 ((VbozPropagule)(((VtzqQuickChangeWizard)wiz).m_vbDir)).getDbObjSchema(), 
                                                 ((VbozPropagule)(((VtzqQuickChangeWizard)wiz).m_vbDir)).getDbObjName());
                                     
               ((ServerObject)((VtzqQuickChangeWizard)wiz).m_vbDir).setName(objectId[0]);
           
           }
          catch (VdbSQLException e1)
          {
            // An SQL or lost-connection failure only shows an alert; control still falls through
            // to removeDirective, so the old directive is replaced either way.
            AppAlert a = wiz.getVtzApp().getEwtAlert(e1.reason,
                                                     0,
                                                     1);
            a.runAlert();
            a.dispose();
          }

          catch (VdbLostConnectionException e1)
          {
            AppAlert a = wiz.getVtzApp().getEwtAlert(e1.reason,
                                                     0,
                                                     1);
            a.runAlert();
            a.dispose();
          }           

           ((VtzqQuickChangeWizard)wiz).m_vbDir = wiz.removeDirective(((VtzqQuickChangeWizard)wiz).m_vbDir);
           
        }
        
        ((VtzqQuickChangeWizard)wiz).m_vtDir = wiz.getNewVtozDirective(wiz.getRepositorySession(),
                                                     ((VtzqQuickChangeWizard)wiz).m_vboServer,
                                                     wiz);

          ((VtzqQuickChangeWizard)wiz).m_vbDir = wiz.getNewVbozDirective(((VtzqQuickChangeWizard)wiz).m_vtDir,
                                                     ((VtzqQuickChangeWizard)wiz).m_sourceSession,
                                                     ((VtzqQuickChangeWizard)wiz).m_planBackEnd.getPlanId(),
                                                     ((VtzqQuickChangeWizard)wiz).m_typeNode);

          ((VtzqQuickChangeWizard)wiz).m_vtObj = wiz.getVtoObject(((VtzqQuickChangeWizard)wiz).m_sourceSession,
                                                              ((VtzqQuickChangeWizard)wiz).m_vboServer,
                                                              ((VtzqQuickChangeWizard)wiz).m_typeNode);
                                                               
          // By this point a new Vtoz directive, a new Vboz directive and the VTO object for the
          // type node have been created. The Vboz diffs are then applied to the VTO backend, and
          // the resulting bytes become the Vtoz directive's exception diffs.
          detail.removeAll();
                                    
          // A type with no VTO object gets the default graphic and no property sheet. propSheet
          // is then cleared to null, and validation reports that no changes were made.
          if (((VtzqQuickChangeWizard)wiz).m_vtObj != null)
          {
          
            ((VtzqQuickChangeWizard)wiz).m_vtObj.setASMMode(true);
            //set the diffs to the new vtoobject backend
            ((VtzqQuickChangeWizard)wiz).m_vtDir.setExceptionDiffs(VbzuDiffCollection.fromByteArray(((VtzqQuickChangeWizard)wiz).m_vtObj.getBackendObj().
                                                      applyDiffs(((VtzqQuickChangeWizard)wiz).m_vbDir.getDiffCollection())));
          
            // The property panel uses a border layout; the sheet below builds its contents into
            // it.
            propertyPanel = new EwtContainer();
            propertyPanel.setLayout(new BorderLayout());
               
            //create and place the property panel
            propSheet = new VtozDirAttsPropertySheet(((VtzqQuickChangeWizard)wiz).m_vtDir,wiz);
            
            // The sheet is created against the new Vtoz directive and embedded into propertyPanel
            // before advanced mode is switched on.
            propSheet.createEmbedded(((VtzqQuickChangeWizard)wiz).m_vtObj, propertyPanel);
            propSheet.setAdvMode(true);
            
            detail.removeAll();
            
                                    
            detail.setLayout(new GridLayout(1,1));
            // Sets the panel's bounds to 0,0 and 380 by 380 before it is added to the detail
            // area's one by one grid.
            propertyPanel.setBounds(0,0,width,height);
            detail.add(propertyPanel);

         }
         else // use an image for the remaining types 
         {
            // Clearing the sheet makes wizardValidatePage cancel with the no-changes alert for
            // this type.
            propSheet = null;
            ImageCanvas defImage = new ImageCanvas(wiz.defaultGraphic);
                             
            EwtContainer cc = new EwtContainer();
            cc.add(defImage);
            detail.removeAll();       
            detail.setLayout(new GridLayout(1,1));
            
            detail.add(cc);

         }
       
         // Revalidates the image panel and the detail area after their contents were replaced.
         calcLayout();
       
         // A destination made on an earlier pass is removed from its data source and cleared, so
         // wizardValidatePage creates a fresh one for the new type.
         if (((VtzqQuickChangeWizard)wiz).m_vbDest != null)
         { 
            
            ((VboObject)(((VtzqQuickChangeWizard)wiz).m_vbDest)).removeFromDataSource();
            ((VtzqQuickChangeWizard)wiz).m_vbDest = null;
         }
               
         // Recorded only after a complete rebuild; an exception above leaves the old node, so the
         // next visit tries again.
         lastTypeNode = ((VtzqQuickChangeWizard)wiz).m_typeNode;

      }

      // Set on every selection whether or not a rebuild happened; the check above passes again
      // only after another page sets previousPage back to 1.
      wiz.previousPage = 2;

    }

    catch (VboInsufficientInitException e1)
    {
      // The three failure types are traced and rethrown as VtzException, carrying the exception's
      // message or reason where one is used.
      VxxtTRACE.stackTrace(e1);
      throw new VtzException("VboInsufficientInitException");
    }
    catch (VtoCreationFailureException e2)
    {
      VxxtTRACE.stackTrace(e2);
      throw new VtzException("VtoCreationFailureException: " + e2.getMessage());
    }
    catch (VboDataSourceUpdateException eDSUE)
    {
      VxxtTRACE.stackTrace(eDSUE);
      throw new VtzException("VboDataSourceUpdateException: " + eDSUE.reason);
    }
    
  }

  /**
   * Shows the options page only when saving is checked.
   */
  public void showHideOptionsPage()
  {

    // Page 3 is shown when the wizard's save option is checked and hidden otherwise.
    if (((VtzqQuickChangeWizard)wiz).isSaveChecked())
    {

      ((WizardPage) wiz.getPage(3)).setVisible(true);
    }
    else
      ((WizardPage) wiz.getPage(3)).setVisible(false);
  }

  /**
   * user has pressed the next or finish, validate values. 
   */

  public void wizardValidatePage(WizardEvent e)
  {
    // Each failure path cancels the event, which keeps the wizard on this page.
    try
    {
      // check to see if any changes were made
      // if none were made, we do not advance and leave the cursor in this page and error  
      if (propSheet == null || !propSheet.anyChangesMade())
      {
       
         ((Cancelable) e).cancel();
        
         // Shown both when no sheet exists and when the sheet reports no changes; the method
         // returns before any destination is created.
         String s = VtzBaseWizard.getMessageBundle().getMessage("2016", false);
      
         AppAlert a = wiz.getVtzApp().getEwtAlert(s,
                                                  0,
                                                  1);
         a.runAlert();
         a.dispose();                                                    
         return;
       
       }
       
       // The destination is created only when none exists, which is the case on the first pass and
       // after each rebuild in onSelection. Its name joins plan id, history id and default server
       // with dots, for example plan P, history H and server S give P.H.S.
       if (((VtzqQuickChangeWizard)wiz).m_vbDest == null)
       {
         
         // create a dest. propagation directive
         // get a session for the default server ...
         VdbIDLSession session = wiz.getVtzApp().getServiceSession(wiz.defaultServer);
  
         // No session for the default server cancels without an alert.
         if (session == null)
         {
           // no session: stay on this page
           ((Cancelable) e).cancel();         
           return;
         }
  
         ((VtzqQuickChangeWizard)wiz).setDestinationSession(session);
          
         ((VtzqQuickChangeWizard)wiz).m_vtDest = wiz.getNewVtozDestination(((VtzqQuickChangeWizard)wiz).getPlanId() + "." + ((VtzqQuickChangeWizard)wiz).getHistoryId() + "." + ((VtzqQuickChangeWizard)wiz).defaultServer,
         wiz.getRepositorySession(),
         ((VtzqQuickChangeWizard)wiz).m_vboServer,
         wiz);
         ((VtzqQuickChangeWizard)wiz).m_vtDest.setDestSession(session);
                                                              
         ((VtzqQuickChangeWizard)wiz).m_vbDest =
         wiz.getNewVbozDestination(((VtzqQuickChangeWizard)wiz).m_vtDest,
                                   ((VtzqQuickChangeWizard)wiz).m_sourceCred,
      
                                   ((VtzqQuickChangeWizard)wiz).m_planBackEnd.getPlanId(),
                                   wiz.defaultServer,
                                   ((VtzqQuickChangeWizard)wiz).m_sourceCred);
  
       }
       
       // Runs before the sheet is validated, so page 3's visibility is updated even when
       // validation then cancels.
       showHideOptionsPage();
       
       if (propSheet != null)
       {
          
         // The changes dialog is refreshed and the contents saved before validate(false), so
         // validation sees the saved values.
         propSheet.refreshChangesDlg();
         propSheet.saveContents();
      
         VtoObject vtoObject = ((VtzqQuickChangeWizard)wiz).m_vtObj;
      
         if (propSheet.validate(false))
         {
            if (vtoObject != null)
            {
               // The backend object is checked only when the sheet validates; a
               // VboValidateException from it is caught below and its reason is shown.
               VboDBObject dbObj = VboDBObjectHelper.narrow(vtoObject.getBackendObj());
               dbObj.doValidate();
            }
         }
         else
            ((Cancelable) e).cancel();

       }
    
    }
    
    catch (VboValidateException vbE)
    {
       //Now present the alert with the correct error message from above
       ((Cancelable) e).cancel();
      
       // Cancels and shows the exception's reason in an alert.
       AppAlert a = wiz.getVtzApp().getEwtAlert(vbE.reason,
                                                0,
                                                1);
       a.runAlert();
       a.dispose();
    
    }
  
    catch (VboDataSourceUpdateException eDSUE)
    {
      // The remaining failures are only traced, and the page is held without a message.
      VxxtTRACE.stackTrace(eDSUE);
      ((Cancelable) e).cancel();
    }

    catch (VtoCreationFailureException eVCFE)
    {

      VxxtTRACE.stackTrace(eVCFE);
      ((Cancelable) e).cancel();
    }

    catch (VboInsufficientInitException eIIE)
    {
      VxxtTRACE.stackTrace(eIIE);
      ((Cancelable) e).cancel();
    }
  }
}
