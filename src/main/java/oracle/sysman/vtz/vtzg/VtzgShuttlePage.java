/*
 * Adds a copy-data checkbox to the propagation wizard's shuttle page in quick-copy mode. When the
 * page loads, it reads the stored copy-data state into the box and can create a new exemplar
 * before the inherited loading runs. When the user leaves the page, it first retunes which other
 * pages are visible. Then it writes the box back to the plan and saves the plan, cancelling the
 * page change with an alert if any step fails, and finally refreshes the detail of wizard page 5.
 */
package oracle.sysman.vtz.vtzg;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzShuttlePage;
import oracle.sysman.vtz.vtzp.VtzpNewPlanObjects;

public class VtzgShuttlePage extends VtzShuttlePage implements WizardValidateListener
{


   /**
    * The wizard argument is passed to the superclass twice: once as the owning container and once
    * as the base wizard.
    */
   public VtzgShuttlePage(EwtContainer wizard, String label,
                          VtzBaseWizard vtzBaseWiz)
   {
      super(wizard, label, vtzBaseWiz, vtzBaseWiz);

      // Registering itself means wizardValidatePage runs whenever the wizard validates this page
      // before moving off it.
      addWizardValidateListener(this);
   }


   /**
    * Displays the default field data of the Shuttle page.
    *
    */
   public void loadDefaultInitialFields()
   {
      ((LWComponent)getCopyDataContainer()).setVisible(((VtzgPropagateWizard)wiz).getQuickCopyMode());
      // Just before this, the copy-data container is hidden unless quick-copy mode is on, so the
      // box is filled only when it can be seen.
      if(((VtzgPropagateWizard)wiz).getQuickCopyMode())
      {
         try
         {
            getCopyDataCheckBox().setState(  ((VtzgPropagateWizard)wiz).m_planBackEnd.getCopyDataState() );
         }
         catch(VboInsufficientInitException ex)
         {
            // On failure only an alert is shown, and the checkbox keeps whatever state it already
            // had; loading then continues.
            wiz.getVtzApp().getEwtAlert(ex.getMessage(), 0, 1).runAlert();
         }
      }

      // An exemplar is built only when the default, name and schema contexts are all set, but the
      // call below passes the type context instead of the default context.
      if(((VtzgPropagateWizard)wiz).getDefaultContext() != null && ((VtzgPropagateWizard)wiz).getNameContext() != null && ((VtzgPropagateWizard)wiz).getSchemaContext() != null)
      {
            VtzpNewPlanObjects additional = new VtzpNewPlanObjects((VtzgPropagateWizard)wiz);

            VtzgPropagateWizard tmpWiz = (VtzgPropagateWizard)wiz;
            // Hands the plan id, contexts and the repository, server and source sessions to
            // VtzpNewPlanObjects, built on the same wizard.
            additional.createNewExemplar(
               tmpWiz.getPlanId(),
               tmpWiz.getTypeContext(),
               tmpWiz.getSchemaContext(),
               tmpWiz.getNameContext(),
               tmpWiz.getRepositorySession(),
               tmpWiz.getWizVboServer(),
               tmpWiz.getSSourceSession() );
      }

      // The inherited defaults load last, after the copy-data state and any new exemplar are in
      // place.
      super.loadDefaultInitialFields();
   }

   public void onShow()
   {
      ((LWComponent)getParent()).setHelpBook("master");                                       //$NON-NLS-1$ //$NON-NLS-2$
      ((LWComponent)getParent()).setHelpTopic("vtzNew_Change_Requests_DB_Propagate");         //$NON-NLS-1$ //$NON-NLS-2$
   }





  /**
    * Stores the copy data state of the page; the page change is canceled if this fails.
    *
    * @param event The <code>WizardEvent</code>
    */
   public void wizardValidatePage(WizardEvent event)
   {

      // first tune page visibility on other pages
      //
      ((VtzgPropagateWizard)wiz).tunePageVisibility();


      // tunePageVisibility has already run before this point, so other pages are retuned even when
      // saving fails.
      if(((VtzgPropagateWizard)wiz).getQuickCopyMode())
      {
         // The checkbox is read only in quick-copy mode, which is also the only mode in which
         // loadDefaultInitialFields shows it.
         boolean copyDeta = getCopyDataCheckBox().getState();

         // The state is set on the back end first and the plan is then saved with
         // updateDataSource(true); a failure in either step lands in one of the catches below.
         try
         {
            ((VtzgPropagateWizard)wiz).m_planBackEnd.setCopyDataState( copyDeta );
            ((VtoObject)(((VtzgPropagateWizard)wiz).getVtozPlan())).updateDataSource(true);
         }
         catch(VboInsufficientInitException ex)
         {
            ((Cancelable)event).cancel();          // DONT change page
            wiz.getVtzApp().getEwtAlert(ex.getMessage(), 0, 1).runAlert();
         }
         catch(VboValidateException ex)
         {
            ((Cancelable)event).cancel();          // DONT change page
            wiz.getVtzApp().getEwtAlert(ex.getMessage(), 0, 1).runAlert();
         }
         catch(VboDataSourceUpdateException ex)
         {
            ((Cancelable)event).cancel();          // DONT change page
            // Each of the three failure types cancels the event so the wizard stays on this page,
            // and shows the message. The refreshDetail call after this block still runs on page 5,
            // which is cast to VtzgEditPage, whether or not the change was cancelled.
            wiz.getVtzApp().getEwtAlert(ex.getMessage(), 0, 1).runAlert();
         }
      }

      // refresh the detail of the edit page
      //
      ((VtzgEditPage) wiz.getPage(5)).refreshDetail();

   }


}
