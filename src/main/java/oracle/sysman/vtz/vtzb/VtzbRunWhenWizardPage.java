/*
 * Lets the user choose, with two grouped checkboxes, whether a new baseline is captured now or
 * only saved. Now starts selected, and a wrapped label explains the later choice. The window title
 * depends on the capture wizard's mode and is set in CreateEx. On Finish, a baseline plan is built
 * from the earlier pages and stored: the output page's name and description, the database page's
 * selection and the diff object's scope spec. The plan is then either handed to VtzbReCapture or
 * followed by an information alert. Every failure is traced and shown as an alert, and the cursor
 * is restored in all cases.
 */
package oracle.sysman.vtz.vtzb;

import java.awt.BorderLayout;
import java.io.IOException;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozObject;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzBaseWizardPage2;
import oracle.sysman.vtz.vtzi.VtziGridPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Last wizard page: capture the new baseline now, or only save its specification to capture it
 * later. Finish saves the baseline specification and, for now, starts its capture.
 */
public class VtzbRunWhenWizardPage extends VtzBaseWizardPage2
{
   private String     m_strBanner;
   /**
    * Filled by setTitleEx from the wizard's mode; for modes other than 1, 2, 6 and 7 it keeps its
    * earlier value, and that value is still passed to setTitle.
    */
   private String     m_strTitle;
   /**
    * Both checkboxes belong to one LWCheckboxGroup; getCaptureNow reads only m_checkNow.
    */
   private LWCheckbox m_checkNow = null;
   private LWCheckbox m_checkLater = null;

   public VtzbRunWhenWizardPage(EwtContainer parent, String name, VtzBaseWizard2 wiz)
      throws MalformedURLException
   {
      super(parent, name, wiz, 1);
      Create();
   }

   private void Create()
   {
      // The banner is message 10023 and goes to the base class together with the content
      // container.
      m_strBanner = getMessageBundle().getMessage("10023", false);

      EwtContainer contentContainer = new EwtContainer();
      contentContainer.setLayout(new BorderLayout());
      contentContainer.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));

      VtziGridPanel mainPanel = new VtziGridPanel();
      contentContainer.add("North", mainPanel);

      // Now is created selected and Later unselected, so a Finish with no change made captures at
      // once.
      LWCheckboxGroup group = new LWCheckboxGroup();
      m_checkNow = new LWCheckbox(getMessageBundle().getMessage("10025", false), group, true);
      m_checkLater = new LWCheckbox(getMessageBundle().getMessage("10026", false), group, false);
      MultiLineLabel laterDescription = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                           getMessageBundle().getMessage("10027", false));
      laterDescription.setAlignment(1);

      // The prompt label, Now, Later and the later description are added in that order; only the
      // description is given a weight of 1.0.
      mainPanel.add(new LWLabel(getMessageBundle().getMessage("10024", false)), 0, 0, 1, 1, 0, 18, 0.0, 0.0, 0, 0, 10, 0);
      mainPanel.add(m_checkNow, 0, 1, 1, 1, 0, 18, 0.0, 0.0, 5, 20, 0, 0);
      mainPanel.add(m_checkLater, 0, 2, 1, 1, 0, 18, 0.0, 0.0, 5, 20, 0, 0);
      mainPanel.add(laterDescription, 0, 3, 1, 1, 2, 18, 1.0, 0.0, 5, 40, 0, 10);

      // Hands the banner, the title field and the filled container to the base page.
      super.Create(m_strBanner, "2007", m_strTitle, contentContainer);

      VxxtTRACE.out("Created VtzbRunWhenWizardPage");
   }

   protected void CreateEx()
   {
      // Sets the wizard's title from its current mode.
      setTitleEx();
   }

   public boolean getCaptureNow()
   {
      // True when Now is selected; wizardFinished asks for it only after the baseline has been
      // stored.
      return m_checkNow.getState();
   }

   /**
    * Points the wizard's help at this page's topic each time the page is shown.
    */
   public void onShow()
   {
      ((LWComponent) getParent()).setHelpBook("master");
      ((LWComponent) getParent()).setHelpTopic("vtzRun_When_page_Create_Baseline");
   }

   private void setTitleEx()
   {
      // Casts the wizard to VtzbDBCaptureWizard; the title is the application name followed by a
      // message, for example mode 7 gives the name and then message 9119, the same as mode 2.
      switch (((VtzbDBCaptureWizard) getWizard()).getWizardMode())
      {
         case 1:
            m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("9073", false);
            break;
         case 6:
            m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("9131", false);
            break;
         case 2:
         case 7:
            m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("9119", false);
            break;
         default:
            break;
      }
      getWizard().setTitle(m_strTitle);
   }

   private void showAlert(String message, int type)
   {
      // The type is passed straight through; this page uses 0 for errors and 2 for the
      // capture-later notice, and each alert is disposed after it has run.
      AppAlert alert = m_Wiz.getVtzApp().getEwtAlert(message, type, 1);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
   }

   /**
    * Saves the baseline specification (name, description, source database, criteria) in the
    * repository; captures it now, or tells how to capture it later. The wizard then goes back
    * to its first page, to create another baseline.
    */
   public void wizardFinished(WizardEvent e)
   {
      // The output page gives the name and description, while the wizard supplies the session, the
      // server and the database page.
      VtzbDBCaptureWizard wiz = (VtzbDBCaptureWizard) getWizard();
      VtzbOutputPage outputPage = wiz.getOutputPage();
      String strName = outputPage.getBaselineName();

      // The wait cursor is set back in the finally block, whether the save succeeds or fails.
      m_Wiz.getVtzApp().setWaitCursor();
      try
      {
         // All properties are set on the plan view before addToDataSource stores them, and the
         // plan id is read only after that store.
         VtozBaseline vtozBaseline = new VtozBaseline(wiz.getRepSession(), wiz.getVboDBServer(), wiz);
         VbozBaseline baseline = VbozBaselineHelper.narrow(vtozBaseline.getBackendObj());
         VbozPlan plan = (VbozPlan) baseline;
         plan.setCurrentActiveCMUserName(wiz.getCurrentCMUsername());
         plan.setObjectName(strName);
         plan.setDescription(outputPage.getBaselineDescription());
         plan.setSourceDb(wiz.getDatabasePage().getSelectedDB());
         // Stores the scope spec of the diff object at index 0 as bytes.
         baseline.setScopeSpec(wiz.getDiffObject().getScopeSpec(0).toByteArray());
         ((VbozObject) baseline).addToDataSource();

         int planId = plan.getPlanId();
         VxxtTRACE.out("Baseline " + strName + " created: " + planId);

         // Columns of row 0 of the plan's minimal details go to VtzbReCapture as version ([0][2]),
         // user ([0][0]) and plan name ([0][1]). The id goes as text, so plan 42 becomes "42", and
         // the wizard serves as the application.
         if (getCaptureNow())
         {
            String[][] details = plan.getMinDetails(planId);
            new VtzbReCapture(details[0][2], details[0][0], String.valueOf(planId), details[0][1],
                              wiz.getFrame(), wiz.getRepSession(), wiz, wiz.getVboDBServer(),
                              wiz.getExplorerApp()).reCapture();
         }
         else
         {
            // Message 10028 is shown with alert type 2, and the plan stays stored without a
            // capture.
            showAlert(getMessageBundle().getMessage("10028", false), 2);
         }
      }
      catch (VtoCreationFailureException ex)
      {
         VxxtTRACE.stackTrace(ex);
         showAlert(getMessageBundle().getMessage("9064", false), 0);
      }
      catch (VdbLostConnectionException ex)
      {
         VxxtTRACE.stackTrace(ex);
         showAlert(getMessageBundle().getMessage("9005", false), 0);
      }
      catch (VboInsufficientInitException ex)
      {
         VxxtTRACE.stackTrace(ex);
         showAlert(getMessageBundle().getMessage("9064", false), 0);
      }
      catch (VboDataSourceUpdateException ex)
      {
         VxxtTRACE.stackTrace(ex);
         // The back end's reason goes between messages 9059 and 9060, followed by two spaces; the
         // IOException branch below builds the same text from getMessage.
         showAlert(getMessageBundle().getMessage("9059", false) + ex.reason + "  "
                   + getMessageBundle().getMessage("9060", false), 0);
      }
      catch (IOException ex)
      {
         VxxtTRACE.stackTrace(ex);
         showAlert(getMessageBundle().getMessage("9059", false) + ex.getMessage() + "  "
                   + getMessageBundle().getMessage("9060", false), 0);
      }
      finally
      {
         // Restores the default cursor on every path, including the ones that threw.
         m_Wiz.getVtzApp().setDefaultCursor();
      }

      // Runs after success and after every handled error: the intro page is selected and the
      // finish event is cancelled.
      wiz.selectPage(wiz.getIntroPage());
      ((Cancelable) e).cancel();
   }

   public void wizardValidatePage(WizardEvent e)
   {
   }
}
