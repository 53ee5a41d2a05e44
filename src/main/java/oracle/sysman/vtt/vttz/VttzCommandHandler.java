/*
 * Routes five menu command ids to handlers that act on the items held by the selection manager.
 * Most handlers use only the first selection: they resolve a target session from it, falling back
 * to the session manager by target name, and take a plan id from the node data attached to the
 * selection or, without data, by looking the plan up by name. From there the code opens the
 * change-request shuttle dialog, the deploy wizard or a destination property sheet. It also starts
 * or stops translation on each selected destination and keeps running translations in a static
 * table keyed by history id. Failures become alert dialogs from the app, and change-request or
 * translation updates are passed on as objectModified events on the app's event adapter.
 */
package oracle.sysman.vtt.vttz;

import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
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
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vto.vtoz.VtozScriptPropertySheet;
import oracle.sysman.vto.vtoz.VtozTranslationListener;
import oracle.sysman.vto.vtoz.VtozTranslationStatus;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzChangeRequestsUpdateListener;
import oracle.sysman.vtz.VtzShuttleDialog;
import oracle.sysman.vtz.VtzShuttlePage;
import oracle.sysman.vtz.vtzo.VtzoDeployWiz;

/**
 * Serves as the command listener for the ids registered in setAdapter, and as the update callback
 * handed to the shuttle page in createChangeRequests.
 */
public class VttzCommandHandler implements CommandListener, VtzChangeRequestsUpdateListener, VtozTranslationListener, VtzAppComponent
{

    /**
     * Shared by all instances; this bundle formats message 3400, while the one below supplies the
     * alert texts 10077 and 8064.
     */
    private static MessageBundle vtoMsgBundle = new MessageBundle("Vto");
    private static MessageBundle vtzMsgBundle = new MessageBundle("Vtz");
    private BufferedFrame m_frame;
    private VboDBServer m_vboDbServer;
    private VtoApp m_vtoApp;
    private ImageLoader m_imgContainer;
    private boolean m_advanced = VtoObject.getInitAdvMode();
    private EMSelectionManager m_selectionManager;
    private VtaDbSessionManager m_sessionManager;
    private VtzApplication m_theApp;


// ------------------------------------------ Constructors --------------------------------------------------------------------


    /**
     * CONSTRUCTOR
     */
    public VttzCommandHandler(BufferedFrame frame, ImageLoader imgContainer,
                       EMSelectionManager selectionManager,
                       VtaDbSessionManager sessionManager,
                       VtoApp vtoApplication, VboDBServer dbServer, VtzApplication theApp)
    {
        // Only stores references; m_theApp must be non-null, because getApp and getVtzApp are used
        // by every handler to reach alerts and sessions.
        this.m_theApp = theApp;
        m_frame = frame;
        m_vtoApp = vtoApplication;
        m_imgContainer = imgContainer;
        m_selectionManager = selectionManager;
        m_vboDbServer = dbServer;
        m_sessionManager = sessionManager;
    }


// ---------------------------------------- Accessors (Public) ----------------------------------------------------------


    public void doChangeRequestModifiedAction()
    {
        // Announces that the change-request object was modified by raising objectModified on the
        // app's event adapter; the shuttle page can reach this because createChangeRequests
        // registers this handler on it.
        VtoAdminObjectEventList objectEvent = new VtoAdminObjectEventList(
            m_vtoApp,
            1,
            "oracle_sysman_changerequests",
            "Change Requests",
            null);

        m_vtoApp.getVtoEventAdapter().objectModified(objectEvent);
    }


    public void doUpdateMCW()
    {
        // Same pattern as the change-request notice, but the event names the translator object.
        VtoAdminObjectEventList objectEvent = new VtoAdminObjectEventList(
            m_vtoApp,
            1,
            "oracle_sysman_translator",
            "translation update",
            null);

        m_vtoApp.getVtoEventAdapter().objectModified(objectEvent);
    }


    public VtzApplication getApp()
    {
        return m_theApp;
    }


    /**
     * This method takes in the name of a plan and a target session and returns the ID that reflects the internal database id
     * for this plan.
     */
    protected int getPlanId(String planName, VdbIDLSession targetSession)
    {
        // Stays -1 if building the plan throws either caught exception; callers pass that value on
        // unchecked to VtozPlan.getServiceName.
        int planId = -1;

        try
        {
            // Builds a front-end plan from its name with -1 as the id argument, then reads the
            // real id from the backend object.
            VtozPlan plan = new VtozPlan(planName, targetSession, -1, m_vboDbServer,
                                         getApp());
            VbozPlan backendPlan = (VbozPlan)plan.getBackendObj();

            planId = backendPlan.getPlanId();
        } catch (VtoCreationFailureException vcfe)
        {
        } catch (VboInsufficientInitException iie)
        {
        }

        return planId;
    }


    public VtzApp getVtzApp()
    {
        return m_theApp.getVtzApp();
    }


// -------------------------------------------- Mutators (Protected) ---------------------------------------------------------


    protected void createChangeRequests()
    {
        final String _TNMSG_ = "3400";

        // Only selections[0] is used; a null array, an empty array or a null first entry returns
        // without any message.
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if ((selections == null) ||
            (selections.length <= 0) ||
            (selections[0] == null))
            return;

        Selection selection;
        VtzShuttlePage shuttle;
        VdbIDLSession targetSession;
        int plan_id = -1;
        AppAlert alertBox;
        EwtContainer container;
        VdbIDLSession serviceSession = null;

        // Prefers the session carried by the selection and asks the session manager by target name
        // only when that is null; if both are null nothing happens.
        targetSession = selections[0].getTargetSession();
        if (targetSession == null)
        {
            targetSession = m_sessionManager.getTargetSession(selections[0].getTargetName());
            if (targetSession == null)
                return;
        }

        Object array[] = {targetSession.getService()};
        String msg = vtoMsgBundle.getMessage(_TNMSG_, false, array);

        // get the selection...
        selection = (Selection)selections[0];

        // Node data gives the plan id directly via getCPID; without it the selection ID is treated
        // as a plan name and resolved through getPlanId, which costs a database lookup.
        VttzSelectedNodeInformation stuff = (VttzSelectedNodeInformation)selection.getData();
        if (stuff == null)
            plan_id = getPlanId(selection.getID(), targetSession);
        else
            plan_id = stuff.getCPID();

        // Cursor code 3 is set on the property-sheet frame before the database work; the finally
        // block sets code 0 on every exit, including the return after the privilege alert.
        VtxWindowsUtil.setCursor(3, m_vtoApp.getVtoPSManager().getFrame());

        try
        {
            // The service name is derived from the target session and plan id; a plan id of -1
            // from a failed lookup is passed through as is.
            String serviceName = VtozPlan.getServiceName(targetSession, plan_id);

            serviceSession = getVtzApp().getServiceSession(serviceName);
            // Ensure that the required target privileges (Change Management) exist
            if ((serviceSession != null) &&
                (!serviceSession.hasCMPrivs()))
            {
                String errMsg = VttzCommandHandler.vtzMsgBundle.getMessage("10077", false,
                                                                           new Object[]
                    {serviceName });
                AppAlert alert = getVtzApp().getEwtAlert(errMsg, 0, 1);
                // runAlert returns before the dialog is disposed, so disposal happens only after
                // the user closes the alert.
                alert.runAlert();
                ((BufferedDialog)alert).dispose();
                return;
            }

            // A null service session opens nothing and raises no alert.
            if (serviceSession != null)
            {
                // The dialog is created first because the shuttle page takes it as an argument;
                // the page's event adapter is then registered on the dialog so shuttle events
                // reach the page.
                final VtzShuttleDialog dialog = new VtzShuttleDialog(m_vtoApp.getVtoPSManager().getFrame(), false);
                container = new EwtContainer();
                shuttle = new VtzShuttlePage(container, "", null, m_theApp, dialog);

                // Hook-Up the Request Dialog Listeners
                dialog.addShuttleEventListener(shuttle.getVtzShuttleEventAdapter());

                // Build Shuttle Page Controls
                shuttle.addControls();

                // Hook-Up Update Change Request Command Listener
                shuttle.addUpdateChangeRequestListener(this);

                // Load the left shuttle
                shuttle.getLeftShuttle().loadLeftShuttle(plan_id, targetSession,
                                                         serviceSession, m_vboDbServer);

                // Load the right shuttle
                shuttle.getRightShuttle().loadRightShuttle(plan_id, targetSession,
                                                           serviceSession, m_vboDbServer);

                // Add Left shuttle to the dialog so we can update change request list after
                // choosing/un-choosing change request(s)
                dialog.setLeftShuttle(shuttle.getLeftShuttle());

                // Content is added before the button panel is created and before the dialog is
                // shown.
                dialog.add(shuttle.getContent());

                dialog.createButtonPanel();

                dialog.showDialog();
            }
        } catch (VdbSQLException exp)
        {
            // Both database failures are shown with the exception's reason text, and the alert is
            // disposed once the user dismisses it.
            alertBox = getVtzApp().getEwtAlert(exp.reason, 0, 1);
            alertBox.runAlert();
            ((BufferedDialog)alertBox).dispose();
            alertBox = null;
        } catch (VdbLostConnectionException exp)
        {
            alertBox = getVtzApp().getEwtAlert(exp.reason, 0, 1);
            alertBox.runAlert();
            ((BufferedDialog)alertBox).dispose();
            alertBox = null;
        } finally
        {
            VtxWindowsUtil.setCursor(0, m_vtoApp.getVtoPSManager().getFrame());
        }
    }


    protected void createDestination()
    {
        // Same selection, session and plan-id resolution as createChangeRequests, but with no
        // cursor change and no privilege check.
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if ((selections == null) ||
            (selections.length <= 0) ||
            (selections[0] == null))
            return;

        Selection selection;
        VdbIDLSession targetSession;
        int plan_id = -1;
        String msg = null;

        VtozDestination destination = null;

        targetSession = selections[0].getTargetSession();
        if (targetSession == null)
        {
            targetSession = m_sessionManager.getTargetSession(selections[0].getTargetName());
            if (targetSession == null)
                return;
        }

        Object array[] = {targetSession.getService()};
        msg = vtoMsgBundle.getMessage("3400", false, array);

        // get the selection...
        selection = (Selection)selections[0];

        VttzSelectedNodeInformation stuff = (VttzSelectedNodeInformation)selection.getData();
        if (stuff == null)
            plan_id = getPlanId(selection.getID(), targetSession);
        else
            plan_id = stuff.getCPID();

        try
        {
            // A creation failure returns silently, with no alert; on success the plan id is set
            // before the destination is shown.
            destination = new VtozDestination(targetSession, m_vboDbServer, getApp());
            destination.setPlanId(plan_id);
        } catch (VtoCreationFailureException ve)
        {
            return;
        }

        // The app's event adapter is attached as admin-object listener before the property-sheet
        // manager displays the new destination.
        destination.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
        m_vtoApp.getVtoPSManager().show(destination);
    }


    public void commandIssued(CommandEvent ce)
    {
        // Dispatches exactly the five ids registered in setAdapter; any other id falls through the
        // switch and is ignored.
        switch (ce.getCommandId())
        {
            case 11530:
                runDeployWiz();
                break;
            case 11524:
                startGeneration();
                break;
            case 11525:
                stopGeneration();
                break;
            case 11523:
                createDestination();
                break;
            case 11521:
                createChangeRequests();
                break;
        }
    }


    protected void runDeployWiz()
    {

        VdbIDLSession targetSession;
        VdbIDLSession serviceSession;
        VttzSelectedNodeInformation selection;
        EMSelection[] selections;

        // The cursor is set before the try, so the early returns inside it still reach the finally
        // block that resets it.
        VtxWindowsUtil.setCursor(3, m_vtoApp.getVtoPSManager().getFrame());

        try
        {

            selections = m_selectionManager.getAllSelections();
            if ((selections == null) ||
                (selections.length <= 0) ||
                (selections[0] == null))
                return;

            targetSession = selections[0].getTargetSession();
            if (targetSession == null)
            {
                targetSession = m_sessionManager.getTargetSession(selections[0].getTargetName());
                if (targetSession == null)
                    return;
            }

            // Like createChangeRequests, a selection without node data falls back to getPlanId.
            selection = (VttzSelectedNodeInformation)((Selection)selections[0]).getData();
            int planId = (selection == null) ? getPlanId(((Selection)selections[0]).getID(), targetSession) : selection.getCPID();

            // A null service session skips the wizard without any alert.
            String serviceName = VtozPlan.getServiceName(targetSession, planId);

            serviceSession = getVtzApp().getServiceSession(serviceName);

            if (serviceSession != null)
            {
                new VtzoDeployWiz(m_vtoApp.getVtoPSManager().getFrame(),
                                  m_vboDbServer,
                                  1,
                                  planId, targetSession, serviceSession);
            }
        } catch (MalformedURLException mue)
        {
            // A MalformedURLException raised inside the try is reported with message 8064 and
            // alert argument 4.
            String errMsg = VttzCommandHandler.vtzMsgBundle.getMessage("8064", false);
            AppAlert alert = getVtzApp().getEwtAlert(errMsg, 0, 4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } finally
        {
            VtxWindowsUtil.setCursor(0, m_vtoApp.getVtoPSManager().getFrame());
        }
    }


    public void setAdapter(ApplicationAdapter adapter)
    {
        // commandIssued only receives these ids once this method has been called with the
        // application adapter.
        adapter.addCommandListener(this, 11523);
        adapter.addCommandListener(this, 11521);
        adapter.addCommandListener(this, 11530);
        adapter.addCommandListener(this, 11524);
        adapter.addCommandListener(this, 11525);
    }


    protected void startGeneration()
    {
        VtozDestination destination = null;
        VbozDestination backendDest = null;

        // Unlike the other handlers, this loop processes every selection and uses each one's own
        // target session, with no session-manager fallback; the selection ID is the destination
        // name.
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if ((selections == null) ||
            (selections.length <= 0) ||
            (selections[0] == null))
            return;

        try
        {
            for (int i = 0; i < selections.length; i++)
            {
                int histID = -1;
                VdbIDLSession targetSession = selections[i].getTargetSession();
                String destName = ((Selection)selections[i]).getID();
                // The destination is loaded by name with -1 as its id argument; its credentials
                // are copied onto the narrowed backend object before translation starts.
                destination = new VtozDestination(destName, targetSession, -1, m_vboDbServer, getApp());
                backendDest = VbozDestinationHelper.narrow(((VtoObject)
                    destination).getBackendObj());
                backendDest.setDestinationCredentials(destination.getDestinationCredentials());

                // The status object gets this handler as listener, and its tie object is passed to
                // startTranslation with the domain user; the returned history id becomes the key
                // in the static active-translation table.
                VtozTranslationStatus ts = new VtozTranslationStatus(0, "", (short)0);
                ts.addTranslationListener(this);
                histID = backendDest.startTranslation(ts.getTieObject(), VtzApp.getDomainUser());
                // newActiveTransTable is called on every pass, before the status is stored under
                // its history id.
                VtozScriptPropertySheet.newActiveTransTable();
                VtozScriptPropertySheet.m_activeTranslations.put(new Integer(histID), ts);

            }
        } catch (VboInsufficientInitException te)
        {
            AppAlert alert = getVtzApp().getEwtAlert(te.getMessage(), 0, 4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (VbozDestinationException te)
        {
            AppAlert alert = getVtzApp().getEwtAlert(te.reason, 0, 4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (VtoCreationFailureException te)
        {
            AppAlert alert = getVtzApp().getEwtAlert(te.reason, 0, 4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        }
    }


    protected void stopGeneration()
    {
        VtozDestination destination = null;
        VbozDestination backendDest = null;

        // Mirrors startGeneration over every selection, with the same lookup and credential steps.
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if ((selections == null) ||
            (selections.length <= 0) ||
            (selections[0] == null))
            return;

        try
        {
            for (int i = 0; i < selections.length; i++)
            {
                int histID = -1;
                VdbIDLSession targetSession = selections[i].getTargetSession();

                String destName = ((Selection)selections[i]).getID();

                destination = new VtozDestination(destName, targetSession, -1, m_vboDbServer, getApp());
                backendDest = VbozDestinationHelper.narrow(((VtoObject)
                    destination).getBackendObj());
                backendDest.setDestinationCredentials(destination.getDestinationCredentials());

                VtozTranslationStatus ts = new VtozTranslationStatus(0, "", (short)4);
                ts.addTranslationListener(this);

                // The history id is read before stopTranslation so the matching table entry can be
                // removed; for example, if start returned 42, the status is stored under 42 and
                // removed here when the current history id is 42.
                histID = backendDest.getCurrentHistoryId();
                backendDest.stopTranslation();

                VtozScriptPropertySheet.m_activeTranslations.remove(new Integer(histID));
            }
        } catch (VboInsufficientInitException te)
        {
            AppAlert alert = getVtzApp().getEwtAlert(te.getMessage(), 0, 4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (VbozDestinationException te)
        {
            AppAlert alert = getVtzApp().getEwtAlert(te.reason, 0, 4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (VtoCreationFailureException te)
        {
            AppAlert alert = getVtzApp().getEwtAlert(te.reason, 0, 4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        }
    }
}
