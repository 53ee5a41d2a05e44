/*
 * Builds the comparison-details step of a schema comparison wizard and, when that step is
 * validated, creates a stored comparison from the wizard's choices. The constructor lays out a
 * fixed summary text and image beside an options panel. Each call to loadDefaultInitialFields
 * empties that panel and embeds a fresh property sheet bound to a new comparison object. On
 * validation, wizardValidatePage turns the wizard's flags, baseline names, versions and
 * credentials into one setComparisonInfo call on the backend comparison, then asks the property
 * sheet to commit it. saveWizard and saveDiffObject must run before loading or validation, because
 * both paths read diffwiz and pageDiffObject.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozComparison;
import oracle.sysman.vto.vtoz.VtozComparisonPropertySheet;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzcCompareDetailsPage extends VtzBaseWizardPage
  implements ItemListener, VtzcCompareBoxListener,
    WizardValidateListener 

{
  private MultiLineLabel ml = null;
  public VtzcDiffWiz diffwiz;
  /**
   * Panel the comparison property sheet is embedded in. It is created once here and emptied and
   * refilled on every load.
   */
  EwtContainer options = new EwtContainer();
  /**
   * The property sheet, the front-end comparison and its backend view are replaced together in
   * loadDefaultInitialFields and stay null until that method first runs.
   */
  VtozComparisonPropertySheet cSheet = null;
  VtozComparison m_vtComparison = null;
  VbozComparison m_vbComparison = null;
  /**
   * Name and description default to empty strings. They are set through setComparisonName and
   * setDescription before createComparison reads them.
   */
  private String m_compareName = "";
  private String m_desc = "";
  protected LWCheckboxGroup nowLaterGroup;
  protected LWCheckbox nowRadioButton;
  protected LWCheckbox laterRadioButton;
  protected LWLabel laterDescLabel;
  protected EwtContainer ewtp;
  protected EwtContainer info;

  /**
   * Holds the database and baseline selections for both sides; it is set through saveDiffObject.
   */
  public VtzDiffWizardObject pageDiffObject;

  public VtzcCompareDetailsPage(EwtContainer container, String name, VtzBaseWizard wiz) 
  {
    super(container, name, wiz);
    // The layout is built during construction, so it relies on the superclass having already set
    // wiz.
    Create();
   }
  protected void Create()
  {
    Image vtzCompareImage = wiz.getImageBundle().getImage("1102");
    wiz.globalTracker.addImage(vtzCompareImage, 1);
    Component leftImage = new ImageCanvas(vtzCompareImage);
    leftImage.setSize(190, 380); 
    MultiLineLabel summaryLabel = new MultiLineLabel( WordWrapper.getTextWrapper(),
					      wiz.getMessageBundle().getMessage("10029", false));
    summaryLabel.setAlignment(1);
    summaryLabel.setFont(wiz.theFont);
    EwtContainer summaryLabelContainer = new EwtContainer();
    summaryLabelContainer.setLayout(new BorderLayout());
    summaryLabelContainer.add(summaryLabel, BorderLayout.NORTH);
    summaryLabelContainer.add(leftImage, BorderLayout.CENTER);

    EwtContainer optionsContainer = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    // The page listens to its own validation, so wizardValidatePage runs when the wizard validates
    // this step.
    addWizardValidateListener(this);
    optionsContainer.setLayout(new BorderLayout());
    // options stays empty until loadDefaultInitialFields embeds the property sheet in it.
    optionsContainer.add(options, BorderLayout.CENTER);
    wizardLayout(summaryLabelContainer, optionsContainer);
  }
  public void cancelButton_Clicked() {
  }
  /**
   * Fills the backend comparison from the wizard's choices and commits it through the property
   * sheet. It returns true only when the sheet reports success. Every failure path cancels e, and
   * unexpected errors also exit the application with a message built by getMsg.
   */
  private boolean createComparison(WizardEvent e)
  {
    try
    {
      // Each wizard option sets one bit. For example, ignoring tablespaces and comparing
      // statistics gives 1 | 0x20 = 0x21, or 33.
      int flags = 0;
      //first get values set in wizard
      if (diffwiz.getIgnoreTableSpaceFlag())
        flags = flags | 1;
      if (diffwiz.getIgnoreConstraintNameDiffsFlag())
           flags = flags | 8;
      if (diffwiz.getIgnoreStorageAttrsFlag())
           flags = flags | 2;
      if (diffwiz.getMatchConstraintsByNameFlag())
           flags = flags | 4;
      if (diffwiz.getLogicalSQLCompareFlag())
           flags = flags | 0x10;
      if (diffwiz.getCompareStatisticsFlag())
           flags = flags | 0x20;
      String strLeftBLName = diffwiz.getLeftBaselineName();
      String strRightBLName = diffwiz.getRightBaselineName();
      // An empty baseline name means that side is a live database rather than a baseline.
      boolean bLeftIsBL = (strLeftBLName.length()==0)?false:true;
      boolean bRightIsBL = (strRightBLName.length()==0)?false:true;
      int iLeftBLVersionNo = 0;
      int iRightBLVersionNo = 0;
      if (bLeftIsBL)
      {//if left is baseline get actual version number
        // The converter turns the stored version choice into a number string. A non-numeric result
        // throws NumberFormatException, which falls into the last catch and exits the application.
        // A side that is not a baseline keeps version 0.
        iLeftBLVersionNo = Integer.parseInt(diffwiz.convertLeftBlVersionLatestToNo(diffwiz.getDiffObject().getLeftBaselineVersion()));
      }
      if (bRightIsBL)
      {//if right is baseline get actual version number
        iRightBLVersionNo = Integer.parseInt(diffwiz.convertRightBlVersionLatestToNo(diffwiz.getDiffObject().getRightBaselineVersion()));
      }
      byte[] schemaIDs = null;
      String leftBDUID = "";
      String rightBDUID = "";
      String bdUID = "";
      String leftLL = "";
      String rightLL = "";
      String singleLL = "";
      VxxTargetCredentials leftCreds, rightCreds;
      // A database side uses its own service credentials, while a baseline side is read with the
      // repository credentials.
      if(bLeftIsBL == false)
        leftCreds = diffwiz.getVtzApp().getServiceCredentials(pageDiffObject.getLeftDatabaseName());
      else
        leftCreds = VtzApp.getRepositoryCredentials();
      if(bRightIsBL == false)
          rightCreds = diffwiz.getVtzApp().getServiceCredentials(pageDiffObject.getRightDatabaseName());
      else
        rightCreds = VtzApp.getRepositoryCredentials();

      // The four dual-source cases below differ only in what each side passes. A database side
      // passes its name with an empty baseline user; a baseline side passes the baseline name with
      // its baseline user.
      if (diffwiz.getScopeSpec().getDualSourceFlag())
      {// dual source, each side is either a baseline or a database
        if (bLeftIsBL == false)
        {
          leftBDUID = pageDiffObject.getLeftDatabaseName();
          if (bRightIsBL == false)
          {
            rightBDUID = pageDiffObject.getRightDatabaseName();
            m_vbComparison.setComparisonInfo(
                      diffwiz.getCurrentCMUsername(),
                      m_compareName,
                      leftBDUID,
                      leftLL,
                      rightBDUID,
                      rightLL,
                      flags,
                      diffwiz.getScopeSpec().toByteArray(),
                      false,
                      leftCreds,
                      rightCreds,
                      iLeftBLVersionNo, //0
                      iRightBLVersionNo);//0
          }
          else
          {//A: left is non BL and right is BL (latest no or explicit no)
            rightBDUID = strRightBLName;
            rightLL = pageDiffObject.getRightBaselineUser();
            m_vbComparison.setComparisonInfo(
               diffwiz.getCurrentCMUsername(),
               m_compareName,
               leftBDUID,
               leftLL,
               rightBDUID,
               rightLL,
               flags,
               diffwiz.getScopeSpec().toByteArray(),
               false,
               leftCreds,
               rightCreds,
               iLeftBLVersionNo,
               iRightBLVersionNo);
          }

        }
        else
        {
          leftBDUID = strLeftBLName;
          leftLL = pageDiffObject.getLeftBaselineUser();
          if (bRightIsBL == false)
          {//B: left is BL and right is not
            rightBDUID = pageDiffObject.getRightDatabaseName();
            m_vbComparison.setComparisonInfo(
                      diffwiz.getCurrentCMUsername(),
                      m_compareName,
                      leftBDUID,
                      leftLL,
                      rightBDUID,
                      rightLL,
                      flags,
                      diffwiz.getScopeSpec().toByteArray(),
                      false,
                      leftCreds,
                      rightCreds,
                      iLeftBLVersionNo,
                      iRightBLVersionNo);
          }
          else
          {//C: both left and right are BLs
            rightBDUID = strRightBLName;
            rightLL = pageDiffObject.getRightBaselineUser();
            m_vbComparison.setComparisonInfo(
                      diffwiz.getCurrentCMUsername(),
                      m_compareName,
                      leftBDUID,
                      leftLL,
                      rightBDUID,
                      rightLL,
                      flags,
                      diffwiz.getScopeSpec().toByteArray(),
                      false,
                      leftCreds,
                      rightCreds,
                      iLeftBLVersionNo,
                      iRightBLVersionNo);
          }

        }
      }
      else
      {// single source compare
        // With a single source, the same identifier, baseline user and left version number are
        // passed for both sides.
        if (strLeftBLName.length()==0)
        {
          bdUID = pageDiffObject.getLeftDatabaseName();
        }
        else
        {
          bdUID = strLeftBLName;
          singleLL = pageDiffObject.getLeftBaselineUser();
        }
        m_vbComparison.setComparisonInfo(
          diffwiz.getCurrentCMUsername(),
          m_compareName,
          bdUID,
          singleLL,
          bdUID,
          singleLL,
          flags,
          diffwiz.getScopeSpec().toByteArray(),
          false,
          leftCreds,
          rightCreds,
          iLeftBLVersionNo,
          iLeftBLVersionNo);
      }
      m_vbComparison.setDescription(m_desc);
      int compId = m_vbComparison.getComparisonId();
      ((ServerObject) m_vbComparison).setName(m_compareName);
      // onOK commits the comparison and getSuccess reports whether that worked. On failure, e is
      // cancelled.
      cSheet.onOK();
      if (cSheet.getSuccess())
      {
        // The backend object is released only after a successful commit.
        cSheet.destroyBackendObject();
        return true;
      }
      else
      {
        e.cancel();
        return false;
      }
    } catch (VboDataSourceUpdateException ve)
    {
      e.cancel();
      diffwiz.getVtzApp().getEwtAlert(ve.reason, 0,
        1).runAlert();
      return false;
    } catch (VboInsufficientInitException ie)
    {
      VxxtTRACE.out(ie);
      diffwiz.getVtzApp().exitApp(1,
                                     true,
                                     getMsg("7305", ie.getMessage()));
      e.cancel();
      return false;
    } catch (Exception ex)
    {
      VxxtTRACE.out(ex);
      diffwiz.getVtzApp().exitApp(1,
                                     true,
                                     getMsg("7305", ex.getMessage()));
      e.cancel();
      return false;
    }
  }

  /**
   * Returns the message for the given message ID, filled in with one argument.
   * A null argument is shown as "&lt;null&gt;".
   */
  private String getMsg(String strMsgID, String strMsgArgs)
  {
    if (strMsgArgs == null)
    {
	     strMsgArgs = "<null>";
    }
	Object[] objectArray = new Object[1];
    objectArray[0] = strMsgArgs;
    return VtzBaseWizard.getMessageBundle().getMessage(strMsgID, false, objectArray);
  }

  public void 	itemStateChanged(ItemEvent e) {
  }

  /**
   * Sets the wizard title and rebuilds the embedded property sheet around a new comparison. It
   * must run after saveWizard and saveDiffObject.
   */
  public void loadDefaultInitialFields() 
  {

    // The title is assembled from message-bundle strings with a literal 8 or 11 appended,
    // depending on the group selection.
    if (pageDiffObject.getDbOrBlGroupSelected())
    {
      diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false) +
	  VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
	  VtzBaseWizard.getMessageBundle().getMessage("10029", false) +
      VtzBaseWizard.getMessageBundle().getMessage("0006", false) +
	   8 +
	   VtzBaseWizard.getMessageBundle().getMessage("0008", false)+
	   8
	);
    }
    else
    {
      diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false) +
		   VtzBaseWizard.getMessageBundle().getMessage("0007", false) +
		   VtzBaseWizard.getMessageBundle().getMessage("10029", false) +
		   VtzBaseWizard.getMessageBundle().getMessage("0006", false) +
		   11  +
		   VtzBaseWizard.getMessageBundle().getMessage("0008", false) +
		   11);
    }
    try 
    {
      // Clearing first keeps sheets from earlier loads from piling up in the panel.
      options.removeAll();
      // A new comparison is created each time this page is loaded.
      m_vtComparison = new VtozComparison(diffwiz.getRepIDLSession(), diffwiz.getVboServer(), wiz, false);
      if (diffwiz.getVtoApp() != null)
        m_vtComparison.addVtoAdminObjectListener(diffwiz.getVtoApp().getVtoEventAdapter());
      // Both views come from the same backend object, so createComparison and the embedded sheet
      // work on one comparison.
      m_vbComparison = VbozComparisonHelper.narrow(m_vtComparison.getBackendObj());
      cSheet = new VtozComparisonPropertySheet(wiz.getImageLoader(),false);
      // Registering the page lets the sheet call back through VtzcCompareBoxListener.
      cSheet.addCompareBoxListener(this);
      cSheet.createEmbedded(m_vtComparison, options);
      // Re-lays out options after its children changed.
      options.validate();
    }
    catch (VtoCreationFailureException ex) 
    {
      AppAlert alert =  wiz.getVtzApp().getEwtAlert(
                            VtzBaseWizard.getMessageBundle().getMessage("9059", false) +
                            ex.getMessage()+
      		        	    VtzBaseWizard.getMessageBundle().getMessage("9008", false) + "  " +
                        VtzBaseWizard.getMessageBundle().getMessage("9060", false) ,
                        1,
                        1);
        alert.runAlert();
        alert.dispose();
        VxxtTRACE.stackTrace(ex);
    }
  }

  public boolean okButton_Clicked() {
    return false;
  }

  public void onSelection() throws VtzException {
    super.onSelection();
  }
  
  /**
   * Points the wizard's help at this step's topic each time the page is shown.
   */
  public void onShow()
  {
    ((LWComponent)((WizardPage)this).getParent()).setHelpBook("master");//for wiz
    ((LWComponent)((WizardPage)this).getParent()).setHelpTopic("vtzcompare_details_page_compare_database_objects");//for that page
  }
  
  public void saveDiffObject(VtzDiffWizardObject diffObject)
  {
    pageDiffObject = diffObject;
  }
  public void saveWizard(VtzcDiffWiz wizard)
  {
    diffwiz = wizard;
  }
  public void setComparisonName(String name)    
  {
	  m_compareName = name;
  }
  public void setDescription(String desc)      
  {
	  m_desc = desc;
  }
  /**
   * When no group selection is active, the page's inputs are first copied into the diff object, so
   * createComparison reads current values.
   */
  public void wizardValidatePage(WizardEvent event )
  {
    if (!pageDiffObject.getDbOrBlGroupSelected())
    {
      pageDiffObject.submitDataToDiffObject();
    }
    boolean result = createComparison(event);
    String strMsg = null;
    //when the comparison was created without an error, show a confirmation
    if(result==true)
    {
     strMsg = VtzBaseWizard.getMessageBundle().getMessage("10070", false);
     AppAlert infoalert =  diffwiz.getVtzApp().getEwtAlert(strMsg, 1,
                                                 1);
     infoalert.runAlert();
     infoalert.dispose();
    }
  }
}
