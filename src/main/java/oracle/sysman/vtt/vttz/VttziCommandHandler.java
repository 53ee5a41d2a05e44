/*
 * Routes the commands an ApplicationAdapter delivers to actions on plans, baselines and
 * comparisons held in a repository. setAdapter subscribes this listener to a fixed set of command
 * IDs, and commandIssued sends each ID to one handler method. Most handlers follow one path: take
 * the first entry of the EMSelectionManager, use its target session or look one up by target name,
 * fetch a row of summary strings for the selected ID through a short-lived repository server
 * object, and pass those strings to the explorer app, a wizard or a dialog. Repository failures
 * end in a message-bundle alert, after which the failing helper returns null or -1 so its caller
 * stops. The task frame is the only object kept from one command to the next.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Dialog;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vto.vtoz.VtozTaskFrame;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzChangeRequestsUpdateListener;
import oracle.sysman.vtz.vtzb.VtzbDBCaptureWizardApp;
import oracle.sysman.vtz.vtzb.VtzbReCapture;
import oracle.sysman.vtz.vtzc.VtzcCompareApp;
import oracle.sysman.vtz.vtzc.VtzcDiffWiz;
import oracle.sysman.vtz.vtzi.VtziCreatePlanOptionsDlgBox;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vtz.vtzi.VtziShowVersionsDlgBox;
import oracle.sysman.vtz.vtzo.VtzoDeployWiz;
import oracle.sysman.vtz.vtzx.VtzxExportFrame;
import oracle.sysman.vtz.vtzx.VtzxExportSelectPage;
import oracle.sysman.vtz.vtzx.VtzxImportFileDialog;
import oracle.sysman.vtz.vtzx.VtzxImportFrame;
import oracle.sysman.vtz.vtzx.VtzxImportSelectPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttziCommandHandler
   implements CommandListener, 
              VtzChangeRequestsUpdateListener, 
              VtzAppComponent
{
  private static MessageBundle vtoMsgBundle = new MessageBundle("Vto");
  /**
   * Every getMessage call in this class reads from this bundle, whether for dialog titles or for
   * alert texts.
   */
  private static MessageBundle vtzMsgBundle = new MessageBundle("Vtz");
  private static MessageBundle m_vttzMsgBundle = new MessageBundle("Vttz");

  /**
   * Passed as the mode argument of showApp: doEditPlan passes PLAN and doViewBaseline passes
   * BASELINE.
   */
  public static int PLAN = 0;
  public static int BASELINE = 1;
  
  private BufferedFrame m_frame;
  private VboDBServer m_vboDbServer;
  private VtoApp m_vtoApp;
  private ImageLoader m_imgContainer;
  /**
   * Read once, when each handler instance is created.
   */
  private boolean m_advanced = VtoObject.getInitAdvMode();
  private EMSelectionManager m_selectionManager;
  private VtaDbSessionManager m_sessionManager;
  /**
   * Set by the constructor and replaceable through setExplorerApp; handlers read it through
   * getExplorerApp, so a replacement affects only commands issued afterwards.
   */
  private VtziExplorerApp m_explorerApp = null;
  /**
   * Created on demand by doTask and kept so a second task command can bring the open property
   * sheet forward instead of building a new frame.
   */
  private VtozTaskFrame m_taskFrame = null;
  private VtzApplication m_theApp;


  /**
   * Only stores the references; nothing is checked here, so a null selection or session manager
   * fails on the first command that uses it.
   */
  public VttziCommandHandler(BufferedFrame frame, ImageLoader imgContainer, EMSelectionManager selectionManager, VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer, VtzApplication theApp, VtziExplorerApp explorerApp)
  {
    this.m_theApp = theApp;
    this.m_frame = frame;
    this.m_vtoApp = vtoApp;
    this.m_imgContainer = imgContainer;
    this.m_selectionManager = selectionManager;
    this.m_vboDbServer = vboDbServer;
    this.m_sessionManager = sessionManager;
    this.m_explorerApp = explorerApp;
  }

  /**
   * IDs not listed fall through the switch with no action. The IDs 11542 and 11548 both reach
   * doViewComparison: 11542 passes false directly, while 11548 goes through reCompare, which
   * passes true.
   */
  public void commandIssued(CommandEvent event)
  {
    switch (event.getCommandId())
    {
    case 11515:
      doCreate();
      break;
    case 11521:
      doCreateBaseline();
      break;
    case 11530:
      runDeployWiz();
      break;
    case 11537:
      runImport();
      break;
    case 11538:
      runExport();
      break;
    case 11541:
      doViewBaseline();
      break;
    case 11542:
      doViewComparison(false);
      break;
    case 11544:
      doCreateComparison();
      break;
    case 11540:
      doEditPlan();
      break;
    case 11543:
      doTask();
      break;
    case 11545:
      showVersions();
      break;
    case 11547:
      reCapture();
      break;
    case 11548:
      reCompare();
    }
  }

  /**
   * Builds an event list for the fixed object name "oracle_sysman_changerequests" and reports it
   * through the Vto event adapter's objectModified, so its listeners receive a modification
   * notice.
   */
  public void doChangeRequestModifiedAction()
  {
    VtoAdminObjectEventList eventList = new VtoAdminObjectEventList(this.m_vtoApp, 1, "oracle_sysman_changerequests", "Change Requests", null);

    this.m_vtoApp.getVtoEventAdapter().objectModified(eventList);
  }

  /**
   * Unlike most handlers, this one leaves the cursor alone and does not fetch repository details;
   * it only needs a target session to hand to the plan options dialog.
   */
  protected void doCreate()
  {
    EMSelection[] selections = this.m_selectionManager.getAllSelections();

    // A null array, an empty array or a null first entry ends the command silently; only the first
    // selection is ever used, even when several are selected.
    if ((selections == null) || (selections.length <= 0) || (selections[0] == null))
    {
      return;
    }

    VdbIDLSession targetSession = selections[0].getTargetSession();

    // When the selection carries no session, the session manager is asked for one by target name;
    // if that also yields null, the command is dropped without an alert.
    if (targetSession == null)
    {
      targetSession = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

      if (targetSession == null)
      {
        return;
      }
    }

    String message = vtzMsgBundle.getMessage("10072", false);
    // Message key 10072 supplies the dialog text.
    Dialog dialog = new VtziCreatePlanOptionsDlgBox(this.m_frame, message, targetSession, this.m_vboDbServer, getApp(), this.m_vtoApp, this.m_imgContainer);

    dialog.show();
  }

  /**
   * The selection is checked for presence only and is not passed on to the capture wizard.
   */
  public void doCreateBaseline()
  {
    try
    {
      // Cursor 3 is set before any work and the finally block restores 0, so early returns also
      // restore the cursor.
      VtxWindowsUtil.setCursor(3, this.m_frame);
      EMSelection[] selections = this.m_selectionManager.getAllSelections();

      if ((selections == null) || (selections.length <= 0) || (selections[0] == null))
      {
        return;
      }

      VtzbDBCaptureWizardApp wizardApp = null;
      // userName starts as the empty string, so the equals("") branch leaves wizardApp null and
      // the fallback below builds the wizard with VtzApp.getDomainUser().
      String userName = "";
      if (userName == null)
        wizardApp = null;
      else if (userName.equals(""))
        wizardApp = null;
      else {
        wizardApp = new VtzbDBCaptureWizardApp(1, userName, this.m_vtoApp, this.m_explorerApp);
      }

      if (wizardApp == null)
      {
        // The first constructor argument 1 is passed through unchanged; the wizard is constructed
        // but not stored anywhere after this method returns.
        wizardApp = new VtzbDBCaptureWizardApp(1, VtzApp.getDomainUser(), this.m_vtoApp, this.m_explorerApp);
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, this.m_frame);
    }
  }

  /**
   * Only checks that a selection exists; the diff wizard itself receives just the VtoApp and a
   * user name.
   */
  public void doCreateComparison()
  {
    try
    {
      VtxWindowsUtil.setCursor(3, this.m_frame);
      EMSelection[] selections = this.m_selectionManager.getAllSelections();

      if ((selections == null) || (selections.length <= 0) || (selections[0] == null))
      {
        return;
      }

      VtzcDiffWiz diffWiz = new VtzcDiffWiz(this.m_vtoApp);

      // With userName set to the empty string, the equals("") branch runs, so the wizard's CM user
      // name becomes the domain user.
      String userName = "";
      if (userName == null)
      {
        diffWiz.setCurrentCMUsername(VtzApp.getDomainUser());
      }
      else if (userName.equals(""))
      {
        diffWiz.setCurrentCMUsername(VtzApp.getDomainUser());
      }
      else
      {
        diffWiz.setCurrentCMUsername(userName);
      }

      // runDiffWizard is called only after the user name is set.
      diffWiz.runDiffWizard();
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, this.m_frame);
    }
  }

  /**
   * Opens the selected plan in the explorer app, using the target session resolved from the
   * selection and the plan summary read from the repository.
   */
  public void doEditPlan()
  {
    try
    {
      VtxWindowsUtil.setCursor(3, this.m_frame);
      EMSelection[] selections = this.m_selectionManager.getAllSelections();

      if ((selections == null) || (selections.length <= 0) || (selections[0] == null))
      {
        return;
      }

      VdbIDLSession targetSession = selections[0].getTargetSession();

      if (targetSession == null)
      {
        targetSession = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

        if (targetSession == null)
        {
          return;
        }

      }

      // The selection ID must parse as an int inside getMinPlanDetails; a non-numeric ID shows
      // alert 8064 and the null result ends this command.
      String[][] details = getMinPlanDetails(((Selection)selections[0]).getID());
      if (details == null)
      {
        return;
      }

      String id = ((Selection)selections[0]).getID();
      // Row 0 of the details must hold at least three columns; showApp receives them in the order
      // third, first, id, second.
      String firstDetail = details[0][0];
      String secondDetail = details[0][1];
      String thirdDetail = details[0][2];
      String appKey = thirdDetail + "." + firstDetail + "." + id + "." + secondDetail;
      getExplorerApp().showApp(thirdDetail, firstDetail, id, secondDetail, PLAN, targetSession);
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, this.m_frame);
    }
  }

  /**
   * Shows the task property sheet, creating a VtozTaskFrame when none exists or when the existing
   * one's dialog is hidden, and bringing it forward when it is visible.
   */
  public void doTask()
  {
    VdbIDLSession repositorySession = null;
    try
    {
      // The repository session is fetched on every call, even when the existing sheet is only
      // brought forward.
      repositorySession = getVtzApp().getVboRepositorySession();
    }
    catch (VdbSQLException e)
    {
      // The exception is only traced, so repositorySession stays null and is still passed to a new
      // VtozTaskFrame below.
      VxxtTRACE.out("VdbSqlException caught." + e.getMessage());
    }
    
    if (this.m_taskFrame == null)
    {
      this.m_taskFrame = new VtozTaskFrame(this.m_imgContainer, this.m_frame, repositorySession, this.m_vboDbServer, this.m_theApp, getExplorerApp());

    }
    else if (((VtoPropertySheet)this.m_taskFrame.getTaskPS()).getDialog().isVisible())
    {
      ((VtoPropertySheet)this.m_taskFrame.getTaskPS()).toFront();
    }
    else
    {
      // A hidden dialog is treated as closed, and the old frame reference is replaced by a new
      // one.
      this.m_taskFrame = new VtozTaskFrame(this.m_imgContainer, this.m_frame, repositorySession, this.m_vboDbServer, this.m_theApp, getExplorerApp());

    }
  }//doTask

  /**
   * Opens the selected baseline in the explorer app, or shows message 10099 when the baseline has
   * no versions.
   */
  public void doViewBaseline()
  {
    try
    {
      VtxWindowsUtil.setCursor(3, this.m_frame);
      EMSelection[] selections = this.m_selectionManager.getAllSelections();

      if ((selections == null) || (selections.length <= 0) || (selections[0] == null))
      {
        return;
      }

      VdbIDLSession targetSession = selections[0].getTargetSession();

      if (targetSession == null)
      {
        targetSession = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

        if (targetSession == null)
        {
          return;
        }
      }

      // getMinBaselineDetails shows its own alert on failure, so a null result returns here
      // without a second alert.
      String[][] details = getMinBaselineDetails(((Selection)selections[0]).getID());
      if (details == null)
      {
        return;
      }

      String id = ((Selection)selections[0]).getID();
      String firstDetail = details[0][0];
      String secondDetail = details[0][1];
      String thirdDetail = details[0][2];
      String appKey = thirdDetail + "." + firstDetail + "." + id + "." + secondDetail;

      // A VtozBaseline is built for the ID only to reach its backend object and ask for its
      // versions; a null answer selects the 10099 alert, any other answer opens the viewer in
      // BASELINE mode.
      if (((VbozPlan)VbozBaselineHelper.narrow(((VtoObject)new VtozBaseline(id, targetSession, 1, this.m_vboDbServer, this.m_theApp)).getBackendObj())).getVersions() == null)
      {
        String message = vtzMsgBundle.getMessage("10099", false);
        AppAlert alert = getVtzApp().getEwtAlert(message, 1, 1);
        alert.runAlert();
        alert.dispose();
      }
      else
      {
        getExplorerApp().showApp(thirdDetail, firstDetail, id, secondDetail, BASELINE, targetSession);
      }
    }
    catch (VtoCreationFailureException e) {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VdbSQLException e) {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VdbLostConnectionException e) {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, this.m_frame);
    }
  }//doViewBaseline

  /**
   * performComparison is false when viewing and true when reached through reCompare; in both cases
   * the comparison viewer is opened first.
   */
  public void doViewComparison(boolean performComparison)
  {
    try
    {
      VtxWindowsUtil.setCursor(3, this.m_frame);
      EMSelection[] selections = this.m_selectionManager.getAllSelections();

      if ((selections == null) || (selections.length <= 0) || (selections[0] == null))
      {
        return;
      }

      VdbIDLSession targetSession = selections[0].getTargetSession();

      if (targetSession == null)
      {
        targetSession = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

        if (targetSession == null)
        {
          return;
        }

      }

      String[][] details = getMinComparisonDetails(((Selection)selections[0]).getID());
      if (details == null)
      {
        return;
      }

      String id = ((Selection)selections[0]).getID();
      String firstDetail = details[0][0];
      String secondDetail = details[0][1];
      String thirdDetail = details[0][2];
      // For details row {"A","B","C"} and ID "42" the key is "C.A.42.B", built in the same third,
      // first, id, second order used for showComparisonViewer.
      String appKey = thirdDetail + "." + firstDetail + "." + id + "." + secondDetail;
      getExplorerApp().showComparisonViewer(thirdDetail, firstDetail, id, secondDetail, performComparison);

      if (performComparison)
      {
        // The app is looked up by that key after the viewer is shown; a missing app or one of
        // another type skips performComparison(4) silently.
        VTADbApp app = VtziExplorerApp.findApp(appKey);
        if ((app != null) && ((app instanceof VtzcCompareApp)))
        {
          ((VtzcCompareApp)app).performComparison(4);
        }
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, this.m_frame);
    }
  }

  /**
   * Returns the VtzApplication given to the constructor; doCreate, reCapture and showVersions pass
   * it on to the dialogs they build.
   */
  public VtzApplication getApp()
  {
    return this.m_theApp;
  }

  /**
   * Returns the version number for the comparison ID, or -1 when any exception occurs, in which
   * case alert 8064 is shown first.
   */
  private int getComparisonVersionNumber(int id)
  {
    int versionNo = -1;
    VbozComparison comparison = null;

    try
    {
      comparison = VbozComparisonHelper.narrow(VtzApp.getVboDBServer().getObjectForCreate("oracle.sysman.vbo.vboz.VbozComparison", VtzApp.getRepositoryCredentials()));
      versionNo = comparison.getVersionNo(id);
    }
    catch (VdbSQLException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VdbLostConnectionException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VboInitFailureException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VboInsufficientInitException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (Exception e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    // Runs after the catch blocks, so the server object is cleaned up on both the success and the
    // failure path; comparison is still null when narrowing or object creation failed.
    if (comparison != null) ((ServerObject)comparison).cleanUp();
    return versionNo;
  }
  //getComparisonVersionNumber

  public VtziExplorerApp getExplorerApp()
  {
    return this.m_explorerApp;
  }

  /**
   * Returns the integer between the first and second dot: for "a.17.b" the first dot is at index 1
   * and the next at 4, so substring(2, 4) gives "17" and the result is 17. Null, empty or dotless
   * text returns -1. When there is no second dot, indexOf returns -1 and substring throws;
   * non-numeric text throws NumberFormatException.
   */
  private int getId(String text)
  {
    if ((text != null) && (!text.equals("")))
    {
      int dotIndex = text.indexOf('.');

      if (dotIndex != -1)
      {
        String idText = text.substring(dotIndex + 1, text.indexOf('.', dotIndex + 1));

        return new Integer(idText).intValue();
      }
    }
    return -1;
  }

  /**
   * Creates a baseline server object with the repository credentials, asks it for the summary rows
   * of the given ID and returns them. The finally block cleans the object up on the return path as
   * well.
   */
  private String[][] getMinBaselineDetails(String id)
  {
    VbozBaseline baseline = null;
    try
    {
      baseline = VbozBaselineHelper.narrow(VtzApp.getVboDBServer().getObjectForCreate("oracle.sysman.vbo.vboz.VbozBaseline", VtzApp.getRepositoryCredentials()));
      // Integer.parseInt may throw NumberFormatException; the catch for Exception turns that into
      // alert 8064 and a null result like any repository failure.
      String[][] details = ((VbozPlan)baseline).getMinDetails(Integer.parseInt(id));
 
      return details;
    }
    catch (VdbSQLException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VdbLostConnectionException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VboInitFailureException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (Exception e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    finally
    {
      if (baseline != null) ((ServerObject)baseline).cleanUp();
    }
    // Reached only after one of the catch blocks has shown its alert, so callers treat null as an
    // already reported failure.
    return null;
  }//getMinBaselineDetails

  /**
   * Same steps as getMinBaselineDetails, but with a comparison server object; null after an alert,
   * and cleanUp runs in every case once the object exists.
   */
  private String[][] getMinComparisonDetails(String id)
  {
    VbozComparison comparison = null;
    try
    {
      comparison = VbozComparisonHelper.narrow(VtzApp.getVboDBServer().getObjectForCreate("oracle.sysman.vbo.vboz.VbozComparison", VtzApp.getRepositoryCredentials()));
      String[][] details = comparison.getMinDetails(Integer.parseInt(id));
      return details;
    }
    catch (VdbSQLException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VdbLostConnectionException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VboInitFailureException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (Exception e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    finally
    {
      if (comparison != null) ((ServerObject)comparison).cleanUp();
    }
    return null;
  }//getMinComparisonDetails

  /**
   * Same steps again for a plan server object, used by doEditPlan; an ID that does not parse as an
   * int ends in alert 8064 and null.
   */
  private String[][] getMinPlanDetails(String id)
  {
    VbozPlan plan = null;
    try
    {
      plan = VbozPlanHelper.narrow(VtzApp.getVboDBServer().getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", VtzApp.getRepositoryCredentials()));
      String[][] details = plan.getMinDetails(Integer.parseInt(id));
      return details;
    }
    catch (VdbSQLException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VdbLostConnectionException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VboInitFailureException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (Exception e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    finally
    {
      if (plan != null) ((ServerObject)plan).cleanUp();
    }
    return null;
  }//getMinPlanDetails
  
  /**
   * Returns the current task frame when one exists, or null before doTask has made one.
   */
  public VtozTaskFrame getTaskFrame()
  {
    if (this.m_taskFrame != null)
    {
      return this.m_taskFrame;
    }
   
    return null;
  }

  public VtoApp getVtoApp()
  {
    return this.m_vtoApp;
  }
  
  /**
   * Looked up through m_theApp on every call, so the alert code in the catch blocks depends on
   * m_theApp being set.
   */
  public VtzApp getVtzApp()
  {
    return this.m_theApp.getVtzApp();
  }
  
  /**
   * Runs the same selection, session and baseline-detail steps as doViewBaseline, then hands the
   * details to VtzbReCapture in the third, first, id, second order and starts it.
   */
  protected void reCapture()
  {
    try
    {
      VtxWindowsUtil.setCursor(3, this.m_frame);
      EMSelection[] selections = this.m_selectionManager.getAllSelections();

      if ((selections == null) || (selections.length <= 0) || (selections[0] == null))
      {
        return;
      }

      VdbIDLSession targetSession = selections[0].getTargetSession();

      if (targetSession == null)
      {
        targetSession = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

        if (targetSession == null)
        {
          return;
        }
      }

      String[][] details = getMinBaselineDetails(((Selection)selections[0]).getID());
      if (details == null)
      {
        return;
      }

      String id = ((Selection)selections[0]).getID();
      String firstDetail = details[0][0];
      String secondDetail = details[0][1];
      String thirdDetail = details[0][2];

      VtzbReCapture reCapture = new VtzbReCapture(thirdDetail, firstDetail, id, secondDetail, this.m_frame, targetSession, getApp(), this.m_vboDbServer, getExplorerApp());

      reCapture.reCapture();
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, this.m_frame);
    }
  }

  /**
   * Reuses the comparison viewer path with performComparison set to true, so the opened
   * VtzcCompareApp also runs performComparison(4).
   */
  protected void reCompare()
  {
    doViewComparison(true);
  }
  
  /**
   * Unlike most handlers, this one sets the cursor on the property-sheet manager's frame, and it
   * does so before the try so the finally block always has a change to undo.
   */
  protected void runDeployWiz()
  {
    VtxWindowsUtil.setCursor(3, this.m_vtoApp.getVtoPSManager().getFrame());
    try
    {
      EMSelection[] selections = this.m_selectionManager.getAllSelections();

      if ((selections == null) || (selections.length <= 0) || (selections[0] == null))
      {
        return;
      }

      VdbIDLSession targetSession = selections[0].getTargetSession();

      if (targetSession == null)
      {
        targetSession = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

        if (targetSession == null)
        {
          return;
        }
      }

      // The selection's data must be a VttzSelectedNodeInformation; any other type throws
      // ClassCastException, which none of the catch blocks here handles.
      VttzSelectedNodeInformation nodeInfo = (VttzSelectedNodeInformation)((Selection)selections[0]).getData();

      // The service name is derived from the target session and the node's CPID, and then resolved
      // to a service session through VtzApp.
      String serviceName = VtozPlan.getServiceName(targetSession, nodeInfo.getCPID());

      VdbIDLSession serviceSession = getVtzApp().getServiceSession(serviceName);

      // Without a service session the deploy wizard is not built and no alert is shown.
      if (serviceSession != null)
        new VtzoDeployWiz(this.m_vtoApp.getVtoPSManager().getFrame(), this.m_vboDbServer, 1, nodeInfo.getCPID(), targetSession, serviceSession);
    }
    catch (MalformedURLException e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, this.m_vtoApp.getVtoPSManager().getFrame());
    }
  }

  /**
   * Builds and shows the export frame. The steps run in this order: the select page is created and
   * shown, its content is added to the frame, the button panel is created, and the frame is shown.
   */
  protected void runExport()
  {
    try
    {
      VtxWindowsUtil.setCursor(3, this.m_vtoApp.getVtoPSManager().getFrame());

      EwtContainer container = new EwtContainer();
      VtzxExportSelectPage selectPage = new VtzxExportSelectPage(container, "", this.m_vtoApp.getVtoPSManager().getFrame());

      VtzxExportFrame exportFrame = new VtzxExportFrame(selectPage);
      selectPage.showSelectPage();

      exportFrame.add(selectPage.getContent());

      exportFrame.createButtonPanel();

      exportFrame.showFrame();
      VtxWindowsUtil.setCursor(0, this.m_vtoApp.getVtoPSManager().getFrame());
    }
    catch (Exception e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
  }

  /**
   * Shows a file dialog first; the import pages and frame are built only when getFileStatus
   * returns true, otherwise only the cursor is reset.
   */
  protected void runImport()
  {
    try
    {
      VtxWindowsUtil.setCursor(3, this.m_vtoApp.getVtoPSManager().getFrame());
      VtzxImportFileDialog fileDialog = new VtzxImportFileDialog(this.m_vtoApp, this.m_vtoApp.getVtoPSManager().getFrame(), getVtzApp());

      if (fileDialog.getFileStatus() == true)
      {
        EwtContainer container = new EwtContainer();
        // The select page receives the file dialog itself, so the chosen file travels to the
        // import pages through that object.
        VtzxImportSelectPage selectPage = new VtzxImportSelectPage(container, "", fileDialog);
        VtzxImportFrame importFrame = new VtzxImportFrame(selectPage);
        selectPage.showSelectPage();
        importFrame.add(selectPage.getContent());

        importFrame.createButtonPanel();

        importFrame.showFrame();
      }
      VtxWindowsUtil.setCursor(0, this.m_vtoApp.getVtoPSManager().getFrame());
    }
    catch (Exception e)
    {
      String message = vtzMsgBundle.getMessage("8064", false);
      AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
  }

  /**
   * Registers the same thirteen IDs that commandIssued dispatches; a new command must be added
   * both here and to the switch, or it is never delivered or never handled.
   */
  public void setAdapter(ApplicationAdapter adapter)
  {
    adapter.addCommandListener(this, 11515);
    adapter.addCommandListener(this, 11544);
    adapter.addCommandListener(this, 11540);
    adapter.addCommandListener(this, 11521);
    adapter.addCommandListener(this, 11541);
    adapter.addCommandListener(this, 11530);
    adapter.addCommandListener(this, 11538);
    adapter.addCommandListener(this, 11537);
    adapter.addCommandListener(this, 11542);
    adapter.addCommandListener(this, 11543);
    adapter.addCommandListener(this, 11545);
    adapter.addCommandListener(this, 11547);
    adapter.addCommandListener(this, 11548);
  }

  /**
   * Affects every later handler that uses getExplorerApp; a task frame built earlier keeps the
   * explorer app it was given.
   */
  public void setExplorerApp(VtziExplorerApp explorerApp)
  {
    this.m_explorerApp = explorerApp;
  }

  /**
   * Opens the versions dialog for the first selection, passing its ID and its VtoType together
   * with the resolved target session and an empty title.
   */
  protected void showVersions()
  {
    try
    {
      VtxWindowsUtil.setCursor(3, this.m_frame);
      EMSelection[] selections = this.m_selectionManager.getAllSelections();

      if ((selections == null) || (selections.length <= 0) || (selections[0] == null))
      {
        return;
      }

      VdbIDLSession targetSession = selections[0].getTargetSession();

      if (targetSession == null)
      {
        targetSession = this.m_sessionManager.getTargetSession(selections[0].getTargetName());

        if (targetSession == null)
        {
          return;
        }
      }
      VtziShowVersionsDlgBox versionsDialog = new VtziShowVersionsDlgBox(this.m_frame, "", ((Selection)selections[0]).getID(), selections[0].getVtoType(), targetSession, this.m_vboDbServer, getApp(), getExplorerApp());

      versionsDialog.show();
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, this.m_frame);
    }
  }//showVersions
  
}//VttziCommandHandler
