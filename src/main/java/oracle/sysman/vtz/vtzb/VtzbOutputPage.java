/*
 * Collects a baseline name and description and checks the name against the repository when the
 * page is validated. Validation trims the name and rejects an empty one, then builds a
 * VtozBaseline only to reach its plan back end and ask whether the current user already owns a
 * plan of that name. A match, or any of three repository errors, shows an alert and cancels the
 * step. The getters let the wizard read the entered text afterwards, and CreateEx sets the title
 * from the wizard mode.
 */
package oracle.sysman.vtz.vtzb;

import java.awt.BorderLayout;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzBaseWizardPage2;
import oracle.sysman.vtz.vtzi.VtziGridPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for the name and description of the new baseline; the name must be given and must
 * not be one of the user's plans or baselines yet.
 */
public class VtzbOutputPage extends VtzBaseWizardPage2
{
   private String       m_strBanner;
   private String       m_strTitle;
   /**
    * Created in Create; CreateEx gives it focus, and validation refocuses it after an empty or
    * duplicate name.
    */
   private LWTextField  m_textName = null;
   private LWTextArea   m_textDescription = null;

   public VtzbOutputPage(EwtContainer parent, String name, VtzBaseWizard2 wiz)
      throws MalformedURLException
   {
      super(parent, name, wiz, 1);
      Create();
   }

   private void Create()
   {
      m_strBanner = getMessageBundle().getMessage("9054", false);

      EwtContainer contentContainer = new EwtContainer();
      contentContainer.setLayout(new BorderLayout());
      contentContainer.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));

      LWComponent instructions = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                    getMessageBundle().getMessage("9055", false));
      instructions.setAlignment(1);
      contentContainer.add("North", instructions);

      VtziGridPanel mainPanel = new VtziGridPanel();
      contentContainer.add("Center", mainPanel);

      m_textName = new LWTextField();
      m_textDescription = new LWTextArea();
      m_textDescription.setRows(4);
      LWLabel labelName = new LWLabel(getMessageBundle().getMessage("9056", false));
      LWLabel labelDescription = new LWLabel(getMessageBundle().getMessage("9057", false));
      labelName.setLabelFor(m_textName);
      labelDescription.setLabelFor(m_textDescription);

      mainPanel.add(labelName, 0, 0, 1, 1, 0, 18, 0.0, 0.0, 10, 0, 5, 0);
      mainPanel.add(m_textName, 0, 1, 1, 1, 2, 18, 1.0, 0.0, 0, 0, 10, 10);
      mainPanel.add(labelDescription, 0, 2, 1, 1, 0, 18, 0.0, 0.0, 10, 0, 5, 0);
      mainPanel.add(new ScrollBox(m_textDescription, 0, 0), 0, 3, 1, 1, 1, 18, 1.0, 1.0, 0, 0, 10, 10);

      // m_strTitle has not been assigned yet here; setTitleEx gives it a value later from
      // CreateEx.
      super.Create(m_strBanner, "1413", m_strTitle, contentContainer);

      VxxtTRACE.out("Created VtzbOutputPage");
   }

   protected void CreateEx()
   {
      setTitleEx();
      // Focus goes to the name field once the page is built, since the name is the one required
      // entry.
      m_textName.requestFocus();
   }

   public String getBaselineDescription()
   {
      // Returned untrimmed, and it may be empty.
      return m_textDescription.getText();
   }

   public String getBaselineName()
   {
      // Trimmed, so a name of only spaces counts as empty during validation, and leading or
      // trailing spaces never reach the duplicate check.
      return m_textName.getText().trim();
   }

   public void onShow()
   {
      ((LWComponent) getParent()).setHelpBook("master");
      ((LWComponent) getParent()).setHelpTopic("vtzOutput_page_Create_Baseline");
   }

   private void setTitleEx()
   {
      // Modes 2 and 7 share one title; a mode other than 1, 2, 6 and 7 keeps the earlier value of
      // m_strTitle.
      switch (((VtzbDBCaptureWizard) getWizard()).getWizardMode())
      {
         case 1:
            m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("9101", false);
            break;
         case 6:
            m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("10097", false);
            break;
         case 2:
         case 7:
            m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("9118", false);
            break;
         default:
            break;
      }
      getWizard().setTitle(m_strTitle);
   }

   private void showAlert(String message)
   {
      AppAlert alert = m_Wiz.getVtzApp().getEwtAlert(message, 1, 1);
      alert.runAlert();
      ((BufferedDialog) alert).dispose();
   }

   /**
    * A missing name or one the user already has keeps the user on this page.
    */
   public void wizardValidatePage(WizardEvent e)
   {
      VtzbDBCaptureWizard wiz = (VtzbDBCaptureWizard) getWizard();
      String strName = getBaselineName();

      // Checked before any repository work, so an empty name never triggers a lookup.
      if (strName.length() == 0)
      {
         showAlert(getMessageBundle().getMessage("9058", false));
         m_textName.requestFocus();
         ((Cancelable) e).cancel();
         return;
      }

      // The finally block restores the cursor on every path: success, duplicate name, the three
      // handled errors and any exception that escapes.
      m_Wiz.getVtzApp().setWaitCursor();
      try
      {
         // The baseline object is built only to reach its back end, which is narrowed and cast to
         // VbozPlan for the id lookup.
         VtozBaseline baseline = new VtozBaseline(wiz.getRepSession(), wiz.getVboDBServer(), wiz);
         VbozPlan plan = (VbozPlan) VbozBaselineHelper.narrow(baseline.getBackendObj());
         // -1 means this owner has no plan of that name; any other id, for example 42, is a clash
         // and cancels the step.
         if (plan.getPlanIdGivenOwnerandName(wiz.getCurrentCMUsername(), strName) != -1)
         {
            showAlert(getMessageBundle().getMessage("9061", false));
            m_textName.requestFocus();
            ((Cancelable) e).cancel();
         }
      }
      catch (VtoCreationFailureException ex)
      {
         VxxtTRACE.stackTrace(ex);
         // Each handled failure cancels the step so the wizard stays on this page; unlike the
         // duplicate case, focus is not moved back to the name field.
         showAlert(getMessageBundle().getMessage("9064", false));
         ((Cancelable) e).cancel();
      }
      catch (VdbLostConnectionException ex)
      {
         VxxtTRACE.stackTrace(ex);
         showAlert(getMessageBundle().getMessage("9005", false));
         ((Cancelable) e).cancel();
      }
      catch (VdbSQLException ex)
      {
         VxxtTRACE.stackTrace(ex);
         // Only the SQL failure appends the exception's reason after the message text.
         showAlert(getMessageBundle().getMessage("9059", false) + ex.reason);
         ((Cancelable) e).cancel();
      }
      finally
      {
         m_Wiz.getVtzApp().setDefaultCursor();
      }
   }
}
