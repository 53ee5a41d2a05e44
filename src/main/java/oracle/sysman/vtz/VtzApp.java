/*
 * Keeps the state shared by every open Change Manager window: a static registry of VtzApplication
 * instances, one EM client, cached repository credentials and one backend VboDBServer. Each VtzApp
 * instance binds to one application with its own session manager and repository session. Startup
 * runs init(VtzApplication), which creates the session manager, binds the application, builds the
 * shared client once (reading system properties through init and initTracing), then opens the
 * repository session. Opening that session loops in getRepositoryCredentials through logon, server
 * setup and credential checks until verified. Shutdown unregisters the window and closes sessions;
 * logoutClient then logs out once the registry is empty and reInitialize clears the flags for a
 * fresh start.
 */
package oracle.sysman.vtz;

import java.applet.Applet;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonUtility;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.repository.StandaloneRepository;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepUnavailException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vds.VdsValidationFailedException;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaQuickTourProvider;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtzc.VtzcCompareApp;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vtz.vtzp.VtzpPlanMan;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Each instance serves one application window and answers its quick tour requests, while the
 * static members hold what all windows share, so a static field changed by one window is seen by
 * every other.
 */
public class VtzApp implements VtaQuickTourProvider {
    // Fields
    private VtzApplication m_thisApplication = null;
    /**
     * Chooses between the ORB backend server and the local VboDBServerFat in setUpVboServer; that
     * method forces it true when the thin-mode property was never set.
     */
    private static boolean m_usingOrb = true;
    /**
     * Created at most once by setUpVboServer and kept for the whole run; getVboSession opens
     * nothing while it is still null.
     */
    private static VboDBServer m_vboServer = null;
    /**
     * Shared by every window; created in createEMClientObject, replaced by
     * getCredentialsFromClient and set back to null on logout, so callers that cast it must run
     * only while a client exists.
     */
    private static VTADbClientComponent m_client = null;
    /**
     * Set to the application passed to createEMClientObject while m_alreadyInitted is false; the
     * static alert and logon helpers all go through it.
     */
    private static VtzApplication m_theMainApplication = null;
    /**
     * Becomes true once the credentials are accepted, either after product validation in
     * getRepCredsOMS or when standalone credentials are present; it ends the loop in
     * getRepositoryCredentials, and reInitialize clears it.
     */
    private static boolean m_repoVerified = false;
    /**
     * Cached repository credentials; getRepCredsOMS returns this cached value whenever it is
     * non-null, and getRepositoryCredentials clears it before each logon attempt while unverified.
     */
    private static VxxTargetCredentials m_repCreds = null;
    /**
     * Guards createEMClientObject so client creation and init run once per login cycle;
     * reInitialize clears it.
     */
    private static boolean m_alreadyInitted = false;
    private static boolean m_bTrace = false;
    private static boolean m_bTraceDebug = false;
    private static boolean m_bTraceVerboseDebug = false;
    private static boolean m_showMultipleExplorerViews = false;
    /**
     * Set from OCM_TEMPDIR, or to ORACLE_HOME/sysman/temp when that property is absent;
     * showFileSave opens in this directory.
     */
    private static String m_strTempDir;
    private static String m_strLogDir;
    private static String m_oracleHome;
    private static String m_oratclshhome;
    private static String m_contextDBService;
    private static String m_fullOraTclShell;
    /**
     * Raw value of the thin-mode property; null means the property is unset, which setUpVboServer
     * treats as a choice of the ORB backend.
     */
    private static String m_thinStr = null;
    /**
     * JDBC protocol from the JDBC_PROTOCOL property; getRepCredsOMS sets it to "thin" when it is
     * still null.
     */
    private static String m_jdbcProtocol;
    /**
     * Starts true and is only changed by checkRunningInBrowser for an explorer applet; while true,
     * initTracing never writes a trace file.
     */
    private static boolean m_isRunningInBrowser = true;
    /**
     * Renderer of the current splash screen; setProgress and hideSplashScreen do nothing while it
     * is null.
     */
    private static EMSplashRenderer m_splashRenderer = null;
    // Constants
    public static final int EXIT_USERS_DISCRETION = 1;
    public static final int EXIT_NORMALLY = 2;
    public static final int EXIT_FORCE = 3;
    
    public static VtzHelp m_vtaHelp = null;
    private static MessageBundle m_vtzMsgBundle = MessageBundle.getMessageBundle("Vtz");
    private static MessageBundle m_vtcMsgBundle = MessageBundle.getMessageBundle("Vtc");
    /**
     * This instance's repository session, opened lazily by getVboRepositorySession and closed by
     * cleanUpSessions.
     */
    private VdbIDLSession m_repositorySession = null;
    public static String PLAN_PREFIX = "PLAN$_";
    
    // Static
    public static Vector openChangeManagerApplications = new Vector(20);
    private static VtzVersionUpdateEventAdapter m_versionUpdateEventAdapter = new VtzVersionUpdateEventAdapter();
    /**
     * Handle returned by BrowserLauncher; it is passed back on each quick tour call so the
     * launcher can reuse it.
     */
    private Object m_qtl= null;
    private static String m_connectString = "";
    /**
     * Set when the client reports an alternate login; it sends later logons straight to the
     * standalone repository dialog and makes logout go through exitStandAlone.
     */
    private static boolean m_connectToStandaloneRepository = false;    
    private VtzSessionManager m_vtzSessionManager = null;    
    /**
     * Launchable component for this instance's last registered non-explorer window; destroyed by
     * removeApplication.
     */
    private VtzLaunchableComponent m_launchComp = null;
    
    // OCM product id
    public static int    OCM_PRODUCT_VERSION = 4; 
    public static String OCM_PRODUCT_NAME    = "OCM"; 
    /**
     * Builds a push button that is never shown or stored, giving it a label and the not-loaded
     * image, and asks it for its painter; the button and painter are then dropped.
     */
    public static final void BUG684387Fix() {
        PushButton button = new PushButton();
        button.setLabel("BUG 684387");
        button.setImage(ImageUtils.getNotLoadedImage());
        button.getPainter();
    }

    /**
     * Registers a window; a non-explorer window also gets a launchable component, replacing any
     * component this instance held before without destroying it.
     */
    private void addApplication(VtzApplication openApp) {
        if (!(openApp instanceof VtziExplorerApp)) {
            m_launchComp = new VtzLaunchableComponent(openApp);
        }
        // Vector.addElement appends even if the window is already present, and removeApplication
        // removes only the first match.
        openChangeManagerApplications.addElement(openApp);
    }

    private static void attachHelpBook() {
    }

    /**
     * Builds a TCP connect descriptor from host, port and SID.
     */
    private static String buildConnectNVPair(String host,
                                             String port,
                                             String sid) {


        // Values are inserted unescaped, for example host db1, port 1521 and sid ORCL give
        // (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=db1)(Port=1521))(CONNECT_DATA=(SID=ORCL))).
        return new String(new StringBuffer("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=").append(host).append(")(Port=").append(port).append("))(CONNECT_DATA=(SID=").append(sid).append(")))").toString());
    }

    /**
     * Centres using the window's current size, so the window must be sized first; on a 1280x1024
     * screen a 400x300 window is placed at x=640-200=440 and y=512-150=362.
     */
    public static void centerWindow(Window window) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        window.setBounds(screenSize.width / 2 - window.getSize().width / 2,
                         screenSize.height / 2 - window.getSize().height / 2,
                         window.getSize().width,
                         window.getSize().height);
    }

    /**
     * Only an explorer application, which is an applet, can change the flag: it is cleared when
     * the applet has no applet context and set otherwise, and it stays at its default true for any
     * other main application.
     */
    private static void checkRunningInBrowser() {
        if (m_theMainApplication != null &&
            m_theMainApplication instanceof VtziExplorerApp) {
            Applet theApplet =
                (VtziExplorerApp)m_theMainApplication;
            if (theApplet == null) {
                return;
            } else {
                if (theApplet.getAppletContext() == null) {
                    m_isRunningInBrowser = false;
                } else {
                    m_isRunningInBrowser = true;
                }
            }
        }
    }

    /**
     * The order is unregister the window, close the session manager's sessions, then close the
     * repository session; m_vtzSessionManager must already exist, so init or initWithoutReposCheck
     * has to have run.
     */
    public void cleanUpSessions() {
        removeApplication(m_thisApplication);
        m_vtzSessionManager.cleanUpSessions();
        closeSession(m_repositorySession);
    }

    /**
     * Does nothing when more than one explorer is open, otherwise exits every non-explorer window
     * first and then the last explorer, or this instance's own window when the registry is already
     * empty.
     */
    public synchronized void closeAllOpenApplications() {
        int i = 0;
        if (cmExplorerRunningCount() > 1) {
            return;
        }

        // Progress depends on exitApplication shrinking the registry, because i only advances past
        // explorer or null entries; for [Explorer, PlanMan, Compare], i moves to 1, PlanMan exits,
        // then Compare exits, leaving [Explorer] and ending the loop.
        while (openCMWindowsSize() > 1) {
            VtzApplication theApp = getApplicationAt(i);
            if (theApp != null && !(theApp instanceof VtziExplorerApp)) {
                theApp.exitApplication();
            } else {
                i++;
            }
        }

        if (openCMWindowsSize() > 0) {
            VtzApplication theApp = getApplicationAt(0);
            if (theApp != null && (theApp instanceof VtziExplorerApp)) {
                theApp.exitApplication();
            }
        } else {
            this.m_thisApplication.exitApplication();
        }
    }

    /**
     * A null session is ignored; SQL and lost-connection failures are shown in a modal alert that
     * is disposed afterwards, while a NO_IMPLEMENT from the CORBA layer is only traced.
     */
    public void closeSession(VdbIDLSession sessionTobeClosed) {
        try {
            if (sessionTobeClosed != null) {
                sessionTobeClosed.close();
                sessionTobeClosed = null;
            }
        } catch (VdbSQLException sqle) {
            AppAlert alert =
                getEwtAlert(sqle.reason, 0, 1);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (VdbLostConnectionException lce) {
            AppAlert alert =
                getEwtAlert(lce.reason, 0, 1);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (NO_IMPLEMENT noi) {
            VxxtTRACE.out(new StringBuffer("Oms Connection Lost!!").append(noi).toString());
        }
    }

    /**
     * Counts the registered explorer windows, skipping null entries; closeAllOpenApplications uses
     * this to decide whether it may close anything.
     */
    public synchronized int cmExplorerRunningCount() {
        int count = 0;

        for (int i = 0; i < openCMWindowsSize(); i++) {
            VtzApplication theApp = getApplicationAt(i);
            if (theApp != null && theApp instanceof VtziExplorerApp) {

                count++;
            }
        }
        return count;
    }

    /**
     * Runs its body only while m_alreadyInitted is false, so the first application passed after a
     * reset becomes the main application and the shared client is built once; an existing client
     * is reused.
     */
    private void createEMClientObject(VtzApplication theMainApplication) {
        if (m_alreadyInitted == false) {
            m_theMainApplication = theMainApplication;
            try {

                BufferedFrame theFrame =
                    (BufferedFrame)this.m_thisApplication.getApplicationFrame();
                if (m_client == null) {
                    Applet gotApp = null;
                    // Only an explorer application is an applet, so every other application passes
                    // a null applet to the client component.
                    if (m_theMainApplication instanceof VtziExplorerApp) {
                        gotApp = (Applet)m_theMainApplication;
                    }
                    m_client =
                            new VTADbClientComponent((BufferedFrame)this.m_thisApplication.getApplicationFrame(),
                                                     this.m_thisApplication.getImageLoader(),
                                                     this.m_thisApplication.getLaunchContext(),
                                                     new EMApplicationName(this.m_thisApplication.getApplicationName(),
                                                                           this.m_thisApplication.getApplicationName()),
                                                     false, gotApp, true,
                                                     this.m_vtzMsgBundle.getMessage("0065", false));
                }
                // An alternate login means a standalone repository is used
                if (((Client)m_client).wasAlternateLogin()) {
                    m_connectToStandaloneRepository = true;
                }

                // Provide quick tour help
                ((Client)m_client).setQuickTourProvider(this);
            } catch (BadParameterException bpe) {
                // A bad parameter is only traced, and init still runs, so m_client may be left
                // null.
                VxxtTRACE.stackTrace(bpe);
            }
            // Reads the system properties and configures tracing only after the client exists, and
            // before the initialized flag is set.
            init();

            m_alreadyInitted = true;
        }
    }

    /**
     * Returns the OCM_ORATCLSH_HOME property exactly as initTracing read it, which may be null.
     */
    private static String createOraTclShell(String separator) {

        return m_oratclshhome;

    }

    /**
     * With ORACLE_HOME /u01/oh and separator / the result is /u01/oh/Bin; String.valueOf turns an
     * unset home into the text null.
     */
    private static String createOracleHomeBinPath(String separator) {
        StringBuffer vtzPath = new StringBuffer(String.valueOf(m_oracleHome));
        vtzPath.append(separator).append("Bin"); // Bin
        return vtzPath.toString();
    }

    /**
     * Builds ORACLE_HOME/sysman/config, for example /u01/oh/sysman/config for separator /.
     */
    private static String createPropertiesHome(String separator) {

        StringBuffer vtzPath = new StringBuffer(String.valueOf(m_oracleHome));
        vtzPath.append(separator).append("sysman"); // sysman
        vtzPath.append(separator).append("config"); // config

        return vtzPath.toString();
    }

    /**
     * Creates the session manager once per instance, bound to the application given on the first
     * call.
     */
    private void createSessionManager(VtzApplication theMainApplication) {
        if (m_vtzSessionManager == null) {
            m_vtzSessionManager = new VtzSessionManager(theMainApplication);
        }
    }

    /**
     * Placeholder only
     */
    public static void destroy() {
    }

    /**
     * A null image name shows nothing; otherwise the splash screen replaces any earlier renderer
     * reference and is handed to the background worker.
     */
    public static synchronized void
    displaySplashScreen(String imgName, String apptitle){
      if (imgName != null){
         m_splashRenderer = EMSplashScreen.create(new ImageBundle("Vtz").getImage(imgName),
                                                                  apptitle,
                                                                  m_vtzMsgBundle.getMessage("10080", false));

         try {
          // When no worker is free or the worker is busy, the renderer runs on the calling thread,
          // which waits until run returns.
          VTADbComponent.getWorker().setWork(m_splashRenderer);
         } catch (NoAvailabilityException nae) {
            //if background thread is busy for any reason, just render in foreground
            m_splashRenderer.run();
         } catch (WorkerBusyException wbe){
            m_splashRenderer.run();           //-- same as above
         }
       }
    }

    /**
     * The mode decides the dialog: EXIT_USERS_DISCRETION asks for confirmation, other modes show
     * an error notice only when showError is set, and a null description becomes the application
     * name followed by a standard message.
     */
    public void exitApp(int termType,
                        boolean showError,
                        String useForDescription) {
        AppAlert alert;
        if (termType == EXIT_USERS_DISCRETION) {
            if (useForDescription == null) {

                StringBuffer description =
                    new StringBuffer(String.valueOf(this.m_thisApplication.getApplicationName()));
                description.append(this.m_vtzMsgBundle.getMessage("0020", false));
                useForDescription = description.toString();
            }

            StringBuffer sbuffer =
                new StringBuffer(useForDescription).append("\n").append(this.m_vtzMsgBundle.getMessage("0021", false));
            alert =
                    this.getEwtAlert(sbuffer.toString(), 1, 3);
            alert.setDefaultButton(2);
            ((BufferedDialog)alert).setTitle(this.m_vtzMsgBundle.getMessage("0022",
                                                                            false,
                                                                            new Object[] {
                                                                            this.m_thisApplication.getApplicationName() }));
            // Button 1 turns the request into a normal exit and button 2 cancels; any other result
            // keeps EXIT_USERS_DISCRETION, which the final switch has no case for, so nothing is
            // closed.
            switch (alert.runAlert()) {
            case 1:
                termType = EXIT_NORMALLY;
                break;
            case 2:
                return;
            }
        } else if (showError) {
            if (useForDescription == null) {

                StringBuffer description =
                    new StringBuffer(String.valueOf(this.m_thisApplication.getApplicationName()));
                description.append(this.m_vtzMsgBundle.getMessage("0020", false));
                useForDescription = description.toString();
            }

            StringBuffer sbuffer =
                new StringBuffer(useForDescription).append("\n").append(this.m_vtzMsgBundle.getMessage("0025", false));
            alert =
                    this.getEwtAlert(sbuffer.toString(), 0, 1);
            ((BufferedDialog)alert).setTitle(this.m_vtzMsgBundle.getMessage("0022",
                                                                            false,
                                                                            new Object[] {
                                                                            this.m_thisApplication.getApplicationName() }));
            alert.runAlert();
        }


        try {
            java.lang.Thread.sleep(500); // allow trace window to refresh completely
        } catch (InterruptedException ie) {
            ;
        }

        // EXIT_NORMALLY closes only this window; with no application bound it falls through to
        // System.exit, and unknown modes do nothing.
        switch (termType) {
        case EXIT_NORMALLY:
            if (this.m_thisApplication != null) {
                this.m_thisApplication.exitApplication();
                break;
            }
            // without an application, fall through to a forced exit
        case EXIT_FORCE:
            System.exit(0);
            break;
        }
    }
    
    /**
     * Returns the shared state to its pre-login form: flags cleared so the next init redoes client
     * creation and verification, blank login info, logout, and a null client so
     * createEMClientObject builds a new one.
     */
    private void exitStandAlone(){
        reInitialize();
        if (m_client != null) {
            m_client.setLoginInfo("", "");
            m_client.logout();
            m_client = null;
        }
        m_connectString = "";
        m_connectToStandaloneRepository = false;
    }

    /**
     * Runs cleanUpSessions when the garbage collector finalizes this instance.
     */
    protected void finalize() {
        cleanUpSessions();
    }

    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside the registry, so
     * callers loop only up to openCMWindowsSize.
     */
    private VtzApplication getApplicationAt(int i) {
        return (VtzApplication)(openChangeManagerApplications.elementAt(i));
    }

    /**
     * Uses the main frame's help provider when it has one, otherwise the default application frame
     * registered with ClientRuntime; m_theMainApplication must already be set.
     */
    public static EMACHelp getAttachedHelpBookObject() {
        BufferedFrame frm = (BufferedFrame)m_theMainApplication.getApplicationFrame();
        if (frm.getHelpProvider() != null) {
            return (EMACHelp) frm.getHelpProvider();
        } else {
            BufferedFrame defFrm = (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
            return (EMACHelp) defFrm.getHelpProvider();
        }

    }

    /**
     * Accepts host:port:sid, a descriptor starting with '(' or, when isOEMConnectString is true,
     * any non-empty string as is; a non-empty entry in none of these forms gives null.
     */
    private static String getConnectDescriptor(String rawServiceEntry,
                                               String jdbcProtocol,
                                               boolean isOEMConnectString) {
        String connectDescriptor = null;
        if (rawServiceEntry != null && rawServiceEntry.length() > 0) {
            // Expects exactly two colons: dbhost:1521:orcl gives host dbhost, port 1521 and sid
            // orcl, extra colons stay in the sid (h:1:a:b gives sid a:b), and with one colon the
            // second indexOf returns -1 and substring throws.
            if (rawServiceEntry.indexOf(":", 0) != -1) { // host:port:sid form
                int startHost = 0;
                int endHost = rawServiceEntry.indexOf(":", startHost);
                String host = rawServiceEntry.substring(startHost, endHost);
                int startPort = endHost + 1;
                int endPort = rawServiceEntry.indexOf(":", startPort);
                String port = rawServiceEntry.substring(startPort, endPort);
                int sidstart = endPort + 1;
                String sid = rawServiceEntry.substring(sidstart);
                connectDescriptor = buildConnectNVPair(host, port, sid);
            } else if ((rawServiceEntry.charAt(0) == '(') ||
                       isOEMConnectString) {
                connectDescriptor = rawServiceEntry;
            }
        } else if (jdbcProtocol.equals("thin:")) {
            String host = "";
            try {
                host = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException uhe) {
                host = "localhost";
            }
            // Uses this machine's host name, or localhost when it cannot be resolved, with port
            // 1521 and SID ORCL.
            connectDescriptor = buildConnectNVPair(host, "1521", "ORCL");
        }
        return connectDescriptor;
    }


    /**
     * Returns the OCM_CONTEXT_DBSERVICE value read by initTracing; it is null before that runs or
     * when the property is unset.
     */
    public static String getContextDBService() {
        if (m_contextDBService == null) {
            VxxtTRACE.out(new StringBuffer("OEM Database Service Context: ").append(m_contextDBService).toString());
        }

        return m_contextDBService;
    }


    /**
     * Replaces the shared client before delegating, but getRepCredsOMS returns any credentials
     * already cached, so the new client is only consulted when none are.
     */
    public static VxxTargetCredentials getCredentialsFromClient(VTADbClientComponent client) throws
                                                                                            VtzException {
        m_client = client;
        return getRepCredsOMS();
    }

    /**
     * Casts the shared client directly, so a client must exist.
     */
    public static String getDomain() {
        return ((Client)m_client).getDomainName();
    }

    /**
     * After an alternate login the name comes from the standalone credentials and is upper-cased,
     * so m_repCreds must be set; without a client the result is an empty string.
     */
    public static String getDomainUser() {
        if (m_client != null) {
            if (((Client)m_client).wasAlternateLogin()) {
                return m_repCreds.username.toUpperCase();
            } else {
                return ((Client)m_client).getSessionUsername();
            }
        } else {
            return "";
        }
    }
    public static String getDomainUserPlusDomainName() {
        if (((Client)m_client).wasAlternateLogin()) {
            String name = " " + m_vtcMsgBundle.getMessage("6800", false) + getDomainUser();
            if (!m_repCreds.service.equals("")) {
                name += "@" + m_repCreds.service;
            }
            return name;
        } else {
            return " " + m_vtcMsgBundle.getMessage("6800", false) + getDomainUser() +
                " " + m_vtcMsgBundle.getMessage("3508", false) + getDomain();
        }
    }

    public static EMClient getEMClient() {
        return m_client;
    }

    /**
     * The owner is the application dialog if present, else its frame, else a new Frame; the title
     * falls back to a fixed product name when the application has none, and callers run and
     * dispose the alert themselves.
     */
    public AppAlert getEwtAlert(String message, int type, int button) {

        AppAlert alert = null;
        Object gad = null;

        if (this.m_thisApplication.getApplicationDialog() != null) {
            alert =
                    new AppAlert(this.m_thisApplication.getApplicationDialog(),
                                 message, type, button);
        } else if (this.m_thisApplication.getApplicationFrame() != null) {
            alert =
                    new AppAlert(this.m_thisApplication.getApplicationFrame(),
                                 message, type, button);

        } else {
            alert = new AppAlert(new Frame(), message, type, button);
        }

        String title = this.m_thisApplication.getApplicationName();
        if (title == null || title.length() == 0) {
            title = "Oracle Change Manager";
        }
        ((BufferedDialog)alert).setTitle(title);

        return alert;
    }

    /**
     * Requires that createEMClientObject has set the main application.
     */
    public static VtzApp getMainApp()
    {
        return m_theMainApplication.getVtzApp();
    }

    /**
     * Prefers the frame and falls back to the dialog, the reverse of the order used by getEwtAlert
     * and the cursor methods; it may return null when neither exists.
     */
    public Window getMainWindow() {
        Window window = null;
        if (this.m_thisApplication.getApplicationFrame() != null) {
            window = this.m_thisApplication.getApplicationFrame();
        } else {
            window = this.m_thisApplication.getApplicationDialog();
        }
        return window;
    }

    /**
     * The field is filled when the class loads; the null branch rebuilds it only if it has been
     * cleared.
     */
    public static MessageBundle getMessageBundle() {
            //using lazy evaluation to force message bundle initialization.
           if (m_vtzMsgBundle == null) {
              m_vtzMsgBundle = new MessageBundle("Vtz");
           }
        return m_vtzMsgBundle;
    }

    /**
     * Always returns null.
     */
    public static OEMContext getOEMContext() {
        return null;
    }
    
    /**
     * The text starts with a newline and adds each non-explorer window name followed by a newline,
     * so windows named Plan A and Compare B give a newline, Plan A, a newline, Compare B and a
     * newline.
     */
    public String getOpenAppList()
    {
      String appList = "\n";  // new line
      for (int i = 0; i < openCMWindowsSize(); i++) {
        VtzApplication theApp = getApplicationAt(i);
        if (theApp != null && !(theApp instanceof VtziExplorerApp)) {
            String appName = theApp.getApplicationName();
            appList += appName;
            appList += "\n";  // new line
        }
      }
      return appList;
    }

    public static String getOraTclShPath() {
        return m_fullOraTclShell;
    }

    // Looks up the target as a database first, then as an ops$ target.
    public static VxxTargetCredentials getPrefCredentials(String hostName) {
        try {
            Target chosenTarget = new Target(hostName, "oracle_sysman_database");
            Target firstTarget = null;
            try{
                  firstTarget = ((Client)m_client).getTargetManager().getNode (chosenTarget);
            } catch ( InternalException ie) {
                // VD-4505 is tolerated; any other error is passed on
                if (!ie.getMessage().contains("VD-4505"))
                    throw ie;
            }
            
            try{
                // The second lookup runs only when no database target was found and the login is
                // not an alternate one.
                if ( null == firstTarget && !((Client)m_client).wasAlternateLogin()) {
                    // The type is changed on the same Target object, so when this branch runs the
                    // credentials requested below are those of the ops target.
                    chosenTarget.type = "oracle_sysman_ops";
                    firstTarget = ((Client)m_client).getTargetManager().getNode (chosenTarget);
		}
            } catch (InternalException  ie){
                if (!ie.getMessage().contains("VD-4505"))
                    throw ie;
            }

            //No oracle_sysman_database or ops$ target for this machine.
            if (null == firstTarget){
                return null; 
            }
            return getPrefCredentials(chosenTarget);
        } catch ( InternalException jie) {
            VxxtTRACE.out (jie);
            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(jie.getMessage(),
                                                             0,
                                                             4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (InitException ie) {
            VxxtTRACE.out (ie);
            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(ie.getMessage(),
                                                             0,
                                                             4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        }
        return null;
    }

    /**
     * Delegates to the static lookup in VtzSessionManager.
     */
    public static VxxTargetCredentials getPrefCredentials(Target nTarget) {
        return VtzSessionManager.getPrefCredentials(nTarget);
    }

    public String getQuickTourTopic() {
        return "cm.htm";
    }

    /**
     * Returns the cached credentials when present; otherwise it needs a client and a session key,
     * reads the repository user, password, service and role from a backend repository session,
     * then validates the product licence.
     */
    public static VxxTargetCredentials getRepCredsOMS() throws VtzException {
        try {
            if (m_repCreds != null) {
                return m_repCreds;
            } else if (m_client == null) {
                throw new VtzException("No client");
            }

            ((Client)m_client).getSessionUsername();
            ((Client)m_client).getDomainName();

            VboDBServer dbserver = EMClient.getBackendVboDBServer();

            // Without a session key the whole VM ends here rather than returning.
            if (((EMClient)m_client).getSessionKey() == null) {
                System.exit(0);
            }
            VdbCORBASession corbasession =
                dbserver.getRepositorySession(((EMClient)m_client).getSessionKey());

            if (m_jdbcProtocol == null) {
                m_jdbcProtocol = "thin";
            }

                // The service goes through getConnectDescriptor with isOEMConnectString true, so
                // h:1521:s is expanded into a descriptor while any other non-empty text is kept
                // unchanged.
                m_repCreds =
                        new VxxTargetCredentials(corbasession.getUsername(),
                                                 corbasession.getPassword(),
                                                 getConnectDescriptor(corbasession.getService(),
                                                                      m_jdbcProtocol,
                                                                      true),
                                                 corbasession.getRole(),
                                                 Locale.getDefault().toString());
            
            // The credentials are cached before this check, so if validation throws they stay
            // cached while m_repoVerified stays false, and later calls return them from the first
            // branch.
            EMClient.getBackendSessionService().validateProduct(m_client.getOEMKey(), OCM_PRODUCT_NAME, OCM_PRODUCT_VERSION);                               
            m_repoVerified = true;
            dbserver.releaseRepositorySession(corbasession);
            return m_repCreds;

        } catch (VtzException vert) {
            throw vert;
        }catch (VxxInvalidOEMKeyException ivkit) {
            VxxtTRACE.out (ivkit) ;
            String message_vtc =
                (new MessageBundle("Vtc")).getMessage("1341", false);
            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(message_vtc,
                                                             0,
                                                             4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (VdsValidationFailedException eved) {
            VxxtTRACE.out(eved);
            String message = eved.reason;
            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(message,
                                                             0,
                                                             4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (VdbLostConnectionException elce) {
            VxxtTRACE.out(elce);
            String message = elce.reason;
            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(message,
                                                             0,
                                                             4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (VdbSQLException esql) {
            VxxtTRACE.out(esql);
            String message = esql.reason;
            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(message,
                                                             0,
                                                             4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        }

        return null;
    }


    /**
     * Returns at once when already verified; otherwise it loops, with no attempt limit, over
     * logon, server setup, credential fetch and repository setup until verification succeeds, the
     * logon dialog is cancelled, or the standalone repository is unavailable.
     */
    public static VxxTargetCredentials getRepositoryCredentials() {
        if (m_repoVerified) {
            return m_repCreds;
        }
        m_repCreds = null;

        while (!m_repoVerified) {
            m_repCreds = null;
            int getRemaining = 0;
            try {
                if (!m_connectToStandaloneRepository) {
                    // With no launch context the logon dialog runs; a cancelled dialog returns
                    // null, and an alternate login goes on to the standalone repository dialog,
                    // which fills m_repCreds.
                    if (m_theMainApplication.getLaunchContext() == null) { //standAlone
                        boolean launchSucceeded =
                            LogonUtility.launch(m_theMainApplication.getWebApp(),
                                                m_theMainApplication.getApplicationName(),
                                                m_client,
                                                "/oracle/sysman/help/master{0}/vtc/vtc/VTALoginDialog.html");
                        if (launchSucceeded==false) {
                            return null;
                        } else if (((Client)m_client).wasAlternateLogin()) { //Standalone Repository User Login
                            showStandAloneRepositoryLogonDialog();
                        }
                    } else { //launchcontext based login
                        m_client.launch();
                    }
                } else {
                    // After an earlier alternate login the standalone repository dialog is used
                    // directly.
                    showStandAloneRepositoryLogonDialog();
                }

                if (m_theMainApplication instanceof VtziExplorerApp){
                   displaySplashScreen("2011", m_theMainApplication.getApplicationName());
                }
                setProgress(m_vtzMsgBundle.getMessage("1048", false));
                setUpVboServer();

                ((Client)m_client).getClientRegistry();
            } catch (StandaloneRepUnavailException sera) {
                // An unavailable standalone repository ends the loop with a runtime exception
                // instead of retrying; any other exception is traced and the loop goes on.
                throw new RuntimeException("don't show alert");
            }
            catch (Exception getexc) {
                VxxtTRACE.out(getexc);
            }

            try {
                // Credentials still null mean the OMS path; credentials from the standalone dialog
                // are accepted as verified without product validation, and their service and role
                // become the client's login info.
                if (m_repCreds == null) { //target login-based approach
                    m_repCreds = getRepCredsOMS();
                } else {
                    m_repoVerified = true;
                    m_client.setLoginInfo(m_repCreds.service, m_repCreds.role);
                }
            } catch (Exception getperc) {
                VxxtTRACE.out(getperc);
            }

            try {
                if (m_repCreds != null) {
                    initializeOCMRepository(m_repCreds);
                }
            } catch (Exception idare) {
                VxxtTRACE.out(idare);
            }
        }

        return m_repCreds;
    }

    /**
     * Delegates to the session manager with caching enabled.
     */
    public VdbAutoCommitSession getServiceASession(String serviceName) {

        return m_vtzSessionManager.getServiceASession(serviceName, false); //Cache session
    }

    /**
     * Passes nocache through, so callers can ask for a session outside the manager's cache.
     */
    public VdbAutoCommitSession getServiceASession(String serviceName,
                                                         boolean nocache) {

        return m_vtzSessionManager.getServiceASession(serviceName, nocache);
    }

    public static VxxTargetCredentials getServiceCredentials(String thisHost) {

        return VtzSessionManager.getServiceCredentials(thisHost);
    }

    /**
     * Delegates to the session manager with caching enabled.
     */
    public VdbIDLSession getServiceSession(String serviceName) {

        return m_vtzSessionManager.getServiceSession(serviceName, false); //Cache session
    }

    public VdbIDLSession getServiceSession(String serviceName, boolean nocache) {

        return m_vtzSessionManager.getServiceSession(serviceName, nocache);
    }


    /**
     * Gathers database targets, then ops targets (only when the login is not alternate), and
     * returns them in one array with database targets first; messages containing VD-4503 count as
     * no targets, and other failures are shown in alerts.
     */
    public static Target[] getServices() {
        try {
            int int1 = 0;
            int int2 = 0;
            Target [] targs1= null;
            Target [] targs2 = null;

            try {
                targs1 = ((Client)m_client).getTargetManager().getTargets("oracle_sysman_database");
                // After an alternate login a null database list shows a warning and ends the
                // method with null.
                if ( null == targs1 && ((Client)m_client).wasAlternateLogin()){
                    AppAlert alert = m_theMainApplication.getVtzApp().getEwtAlert(m_vtzMsgBundle.getMessage("0066", false), 1, 1);

                    alert.runAlert();
                    ((BufferedDialog)alert).dispose();
                    return null;
                }
                int1 = targs1.length;
            } catch (InternalException ie){
                 // if no database target found, is seen as an exception. 
                    if ( !ie.getMessage().contains("VD-4503")){
                     VxxtTRACE.out (new StringBuffer ("Exception: ").append (ie).toString ());
                     MessageBundle msgBundle = new MessageBundle("Vtc");
                     AppAlert alert = m_theMainApplication.getVtzApp().getEwtAlert(ie.getMessage(),
                                                                                    0,
                                                                                    4);
                     alert.runAlert();
                     ((BufferedDialog)alert).dispose();
                   }
            }

                try{
                        if (!((Client)m_client).wasAlternateLogin()){
                            targs2 = ((Client)m_client).getTargetManager().getTargets("oracle_sysman_ops");
                            int2 = targs2.length;
                    }
                } catch (InternalException ie){
                    // if no database target found, is seen as an exception
                    if ( !ie.getMessage().contains("VD-4503")){
                        VxxtTRACE.out (new StringBuffer ("Exception: ").append (ie).toString ());
                        MessageBundle msgBundle = new MessageBundle("Vtc");
                        AppAlert alert = m_theMainApplication.getVtzApp().getEwtAlert(ie.getMessage(),
                                                                                      0,
                                                                                      4);
                      alert.runAlert();
                       ((BufferedDialog)alert).dispose();
                    }
		}

                // Each count stays 0 when its lookup was skipped or failed, so 2 database targets
                // and 1 ops target give [db0, db1, ops0].
                Target[] finalList= new Target[int1+int2]; 

	        for (int i=0; i<int1; i++)
		     finalList[i]=targs1[i];

		for(int i=0; i<int2; i++)
		     finalList[int1+i]=targs2[i];

		return finalList;


                
          } catch (InitException ie) {
        VxxtTRACE.out(new StringBuffer("Exception: ").append(ie).toString());
	} catch (Exception geterr) {
        VxxtTRACE.out(geterr);
        String message_vtc =
            (new MessageBundle("Vtc")).getMessage("1341", false);
        AppAlert alert =
            m_theMainApplication.getVtzApp().getEwtAlert(message_vtc, 0,
                                                         4);
        alert.runAlert();
        ((BufferedDialog)alert).dispose();
    }

    return null;
    }


    /**
     * Returns the targets of one type, or null on any failure; VD-4503 failures return null
     * without an alert, while the others are traced and shown in alerts.
     */
    public static Target[] getServices(String type) {
        try {
            return ((Client)m_client).getTargetManager().getTargets(type);
        } catch (NoDomainException domerr) {
            VxxtTRACE.out(domerr);
            String message_vtc = (new MessageBundle("Vtc")).getMessage("1341", false);

            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(message_vtc, 0,
                                                             4);

            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        } catch (InitException ie) {
            VxxtTRACE.out (new StringBuffer ("Exception: ").append (ie).toString ());
        } catch (InternalException jie) {
            //if no database target found seen as exception
            if  ( !jie.getMessage().contains("VD-4503")){
                VxxtTRACE.out (new StringBuffer ("Exception: ").append (jie).toString ());
                MessageBundle msgBundle = new MessageBundle("Vtc");
                AppAlert alert =
                    m_theMainApplication.getVtzApp().getEwtAlert(jie.getMessage(),
                                                                 0,
                                                                 4);
                alert.runAlert();
                ((BufferedDialog)alert).dispose();

            }
        } catch (Exception geterr) {
            VxxtTRACE.out(geterr);
            String message_vtc = (new MessageBundle("Vtc")).getMessage("1341", false);

            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(message_vtc, 0,
                                                             4);

            alert.runAlert();
            ((BufferedDialog)alert).dispose();
        }
        return null;
    }

    public static String getTempDir() {
        return m_strTempDir;
    }

    /**
     * After an alternate login the service string is returned unchanged; otherwise the repository
     * session resolves it. Failures give an empty string, with an alert for SQL and
     * lost-connection errors and silently for an invalid key.
     */
    public static String getTnsDescriptor(String service) {
        String connectdesc = "";
        try {
           if ( m_client != null && ((Client)m_client).wasAlternateLogin()){
            connectdesc = service;
           } else {
            VdbCORBASession corbasession =
                EMClient.getBackendVboDBServer().getRepositorySession(((EMClient)m_client).getSessionKey());

            connectdesc = corbasession.getTnsDescriptor(service);

            EMClient.getBackendVboDBServer().releaseRepositorySession(corbasession);
           }
        } catch (VxxInvalidOEMKeyException ivkit) {
            connectdesc = "";
        } catch (VdbSQLException esql) {
            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(esql.reason,
                                                             0,
                                                             1);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
            connectdesc = "";
        } catch (VdbLostConnectionException exc) {
            AppAlert alert =
                m_theMainApplication.getVtzApp().getEwtAlert(exc.reason,
                                                             0,
                                                             1);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
            connectdesc = "";
        }
        return connectdesc;
    }

    public static boolean getTraceDebug() {
        return m_bTraceDebug;
    }

    public static VboDBServer getVboDBServer() {
        return m_vboServer;

    }

    /**
     * Opens the repository session once per instance; it stays null, and is retried on the next
     * call, when no credentials were obtained, no server exists or the open failed.
     */
    public VdbIDLSession getVboRepositorySession() throws VdbSQLException {
        if (m_repositorySession == null) {
            VxxTargetCredentials creds = this.getRepositoryCredentials();
            if (creds != null) {
                m_repositorySession = getVboSession(creds);
            }
        }
        return m_repositorySession;
    }

    /**
     * Opens a new session on every call without storing it, so the caller must close it.
     */
    public VdbIDLSession getVboRepositorySessionByForce() throws
                                                          VdbSQLException {
        VxxTargetCredentials newCreds = this.getRepositoryCredentials();
        return getVboSession(newCreds);
    }

    /**
     * Returns null when no server exists or the open fails; a failure message is built from the
     * user@service pair plus the reason and shown in an alert from the finally block.
     */
    private VdbIDLSession getVboSession(VxxTargetCredentials creds) throws
                                                                    VdbSQLException {
        String message = "";

        VdbIDLSession vdbIDLSession = null;
        try {
            if (m_vboServer != null) {
                vdbIDLSession =
                        new VdbIDLSession(((VdbIDLSessionFactory)m_vboServer).getSession(creds));
            }
        } catch (VdbLostConnectionException elce) {
            Object[] targetInfo = new Object[1];
            targetInfo[0] = creds.username + "@" + creds.service;
            message = m_vtzMsgBundle.getMessage("0013", false, targetInfo);
            if (elce.reason != null){
                message += "\n" + elce.reason ;
            }
        } catch (VdbSQLException esql) {
            Object[] targetInfo = new Object[1];
            targetInfo[0] = creds.username + "@" + creds.service;
            message = m_vtzMsgBundle.getMessage("0013", false, targetInfo);
            if (esql.reason != null){
                message += "\n" + esql.reason ;
            }
        } finally {
            if (message.length() > 0) {
                AppAlert alert =
                    this.getEwtAlert(message, 0, 1);
                alert.runAlert();
                ((BufferedDialog)alert).dispose();
            }
        }
        return vdbIDLSession;

    }
    public static VtzVersionUpdateEventAdapter getVersionUpdateAdapter() {
        return m_versionUpdateEventAdapter;
    }

    /**
     * Cancels progress on the current splash renderer; the renderer reference is kept.
     */
    public static synchronized void hideSplashScreen(){
         if (m_splashRenderer != null)
             m_splashRenderer.cancelProgress();
    }
    
    /**
     * After configuring tracing, the debug flag causes every system property to be dumped, with
     * only the value of the key PASSWORD masked.
     */
    public static void init() {
        initTracing();
        if (m_bTraceDebug) {
            VxxtTRACE.out("************************************************");
            VxxtTRACE.out("********** Begin System Properties Dump ");
            VxxtTRACE.out("************************************************");
            Properties props = System.getProperties();
            Enumeration en = props.propertyNames();
            String key, value;
            while (en.hasMoreElements()) {
                key = (String)en.nextElement();
                value = props.getProperty(key);
                if (key.equals("PASSWORD"))
                    value = "****************************";
                VxxtTRACE.out(new StringBuffer(key).append(" = ").append(value).toString());
            }
            VxxtTRACE.out("**********************************************");
            VxxtTRACE.out("********** End System Properties Dump ");
            VxxtTRACE.out("**********************************************");
        }
    }

    /**
     * The order matters: the session manager and the bound application must exist before
     * createEMClientObject reads this application's frame and before any cleanup.
     */
    public synchronized VdbIDLSession init(VtzApplication theMainApplication) {
        createSessionManager(theMainApplication);

        VdbIDLSession theRepSession = null;
        setAppComponent(theMainApplication);
        createEMClientObject(theMainApplication);

        // Clear the target identifier of the launch context
        LaunchContext theMainAppContext = (LaunchContext)m_thisApplication.getLaunchContext();
        // Clears the launch context's target identifier before the repository session is opened.
        if (theMainAppContext !=  null)
                theMainAppContext.targetIdentifier = null;
        
        try {
            // A SQL failure here shows an alert and ends the VM.
            theRepSession = this.getVboRepositorySession(); // called just to check connection
        } catch (VdbSQLException esql) {
            Object[] oString = new Object[1];
            oString[0] = theMainApplication.getApplicationName();
            String text1 = esql.getMessage();
            text1 += m_vtzMsgBundle.getMessage("0014", false, oString);

            AppAlert alert =
                this.getEwtAlert(text1 + m_vtzMsgBundle.getMessage("0015", false),
                                 0, 4);
            alert.runAlert();
            ((BufferedDialog)alert).dispose();
            System.exit(0);
        }
        // The window is registered only when a repository session was obtained.
        if (theRepSession != null) {
            addApplication(theMainApplication);
        }

        // With no session, a standalone login is reset for another attempt; otherwise sessions are
        // cleaned up and the client logged out, then launch-context runs get a runtime exception
        // while other runs exit through EXIT_FORCE.
        if (m_connectToStandaloneRepository && theRepSession == null) {
           exitStandAlone();
        } else if (theRepSession == null) {
            cleanUpSessions();
            logoutClient();
            if (m_theMainApplication.getLaunchContext() != null) { // launch-context based calls
                throw new RuntimeException("");
            } else {
                exitApp(EXIT_FORCE, false, null);
            }
        }

        setProgress(m_vtzMsgBundle.getMessage("10080", false));

        return theRepSession;
    }

    /**
     * Reads every setting again on each call; Boolean.getBoolean is true only when the property
     * equals true, ignoring case.
     */
    public static void initTracing() { // init tracing global flag
        int iVal = 0;
        int iVal2 = 0;
        int iVal3 = 0;
        int iVal4 = 0;
        String sVal = "";
        String sVal2 = "";
        checkRunningInBrowser();

        m_jdbcProtocol = System.getProperty("JDBC_PROTOCOL");
        m_thinStr = System.getProperty("OCM_THIN_MODE.ENABLED");
        m_usingOrb = Boolean.getBoolean("OCM_THIN_MODE.ENABLED");
        m_contextDBService = System.getProperty("OCM_CONTEXT_DBSERVICE");
        String separator = System.getProperty("file.separator");
        m_oracleHome = System.getProperty("ORACLE_HOME");
        m_oratclshhome = System.getProperty("OCM_ORATCLSH_HOME");
        m_showMultipleExplorerViews = Boolean.getBoolean("OCM_SHOW_MULTIPLE_VIEWS");
        m_bTrace = Boolean.getBoolean("OCM_TRACE.ENABLED");
        m_bTraceDebug = Boolean.getBoolean("OCM_TRACE_DEBUG.ENABLED");
        m_bTraceVerboseDebug = Boolean.getBoolean("OCM_TRACE_DEBUG_VERBOSE.ENABLED");
        m_strTempDir = System.getProperty("OCM_TEMPDIR");  //may be null
        boolean tracing = Boolean.getBoolean("OCM_TRACE.ENABLED");
        boolean tracetofile = Boolean.getBoolean("OCM_TRACE_FILE.ENABLED");
        boolean traceversioning = Boolean.getBoolean("OCM_TRACE_VERSIONING.ENABLED");
        boolean tracewindow = Boolean.getBoolean("OCM_TRACE_WINDOW.ENABLED");
        String UserPath = System.getProperty("user.dir");

        // A missing temp directory becomes ORACLE_HOME/sysman/temp, for example
        // /u01/oh/sysman/temp.
        if (m_strTempDir == null) {
            //If no temp dir specified always use OracleHome temp
            StringBuffer bb = new StringBuffer(String.valueOf(m_oracleHome));
            bb.append(separator).append("sysman"); // sysman
            bb.append(separator).append("temp");
            m_strTempDir = bb.toString();
        }
        m_fullOraTclShell = createOraTclShell(separator);

        if (m_bTrace) {
            VxxtTRACE.enableDebugTracing();
        }

        // Without OCM_TRACE.ENABLED the settings above are still stored, but no trace output is
        // configured.
        if (! tracing)
            return;

        String filename = "";
        m_strLogDir = m_oracleHome + separator + "sysman" + separator + "log";

        if (tracetofile) {
            String suffix = ".log";

            String path = m_strLogDir;
            if (path != null && path.length() > 0)
                UserPath = path;

            // With versioning the file becomes OracleChangeManager_ followed by the current
            // milliseconds and .log; without it, OracleChangeManager.log.
            if (traceversioning) //add current time in msecs to file name
                suffix = "_" + System.currentTimeMillis() + ".log";

            filename = UserPath + separator + "OracleChangeManager" + suffix;
        }
            boolean threadTracing = m_bTraceVerboseDebug;
            VxxtTRACE.traceEnabled(false);
            // Inside a browser the trace file is always turned off, whatever the file setting
            // says.
            if (!isRunningInBrowser()) {
                VxxtTRACE.configure(tracewindow, true, threadTracing, tracetofile, filename, threadTracing);
            } else {
                VxxtTRACE.configure(tracewindow, true, threadTracing, false, null, threadTracing);
            }
            VxxtTRACE.setTraceThreadsOption(threadTracing);
            // Print the log file name always
            VxxtTRACE.out(new StringBuffer("Tracing Log File: ").append(filename).toString());
            VxxtTRACE.out("*************************************************************");
            VxxtTRACE.out(new StringBuffer("Tracing Started: ").append(new Date()).toString());
            VxxtTRACE.out("*************************************************************");

    }

    /**
     * Sets up the server and registers the window directly, without opening or checking a
     * repository session.
     */
    public synchronized void initWithoutReposCheck(VtzApplication theMainApplication) {
        createSessionManager(theMainApplication);
        setAppComponent(theMainApplication);
        createEMClientObject(theMainApplication);
        setUpVboServer();
        addApplication(theMainApplication);
    }

    /**
     * Does nothing once verified; before that it only makes sure the server exists.
     */
    public static void initializeOCMRepository(VxxTargetCredentials repCreds) {
        if (m_repoVerified) {
            return;
        }
        setUpVboServer();
    }

    private static boolean isRunningInBrowser() {
        return m_isRunningInBrowser;
    }

    public static boolean isShowMultipleViews() {
        return m_showMultipleExplorerViews;
    }

    /**
     * Returns true only when the _mp application is installed and the main Change Manager
     * application is not.
     */
    public static boolean isUserRunningInGBPackMode() {

        // True:  user is running under gb_pack mode (only the _mp app is installed)
        // False: user is not running under gb_pack mode


        if (PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr"))
            if (PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp"))
                return false;
            else
                return false;
        else if (PaletteApplication.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp"))
            return true;
        else
            return false;
    }

    public static boolean isUsingORB() {

        return m_usingOrb;

    }

    /**
     * Acts only when no windows remain: a standalone login is reset through exitStandAlone,
     * otherwise an active client session has its flags reset and is logged out, and the client is
     * dropped.
     */
    public synchronized void logoutClient() {
        if (openCMWindowsSize() == 0) {
          if ( m_connectToStandaloneRepository ){
             exitStandAlone();
          } else {
           if ( m_client != null && ((Client)m_client).isSessionActive()) {
            reInitialize();
            m_client.logout();
            m_client = null;
          }
        }
        System.gc();
        }
    }    

    public static int openCMWindowsSize() {
        return openChangeManagerApplications.size();
    }

    /**
     * Clears only the flags, so the next init rebuilds the client and the next credential request
     * runs the logon loop again.
     */
    private static void reInitialize() {
        m_alreadyInitted = false;
        m_repoVerified = false;
    }

    /**
     * Refreshes every explorer, plan and compare window, including the calling window when it is
     * one of those kinds.
     */
    public void refreshOtherTrees(VtoAdminObjectEvent eve) {
        for (int i = 0; i < openCMWindowsSize(); i++) {

            VtzApplication currentApp = getApplicationAt(i);
            if (currentApp instanceof VtziExplorerApp
                    || currentApp instanceof VtzpPlanMan
                    || currentApp instanceof VtzcCompareApp) {
                currentApp.refreshTree(eve);
            }
        }
    }

    /**
     * Destroys this instance's launch component whichever window is removed, then removes the
     * first registry entry equal to the window.
     */
    private void removeApplication(VtzApplication appTobeRemoved) {
        if ( m_launchComp != null) {
            m_launchComp.destroy();
            m_launchComp = null;
        }
        openChangeManagerApplications.removeElement(appTobeRemoved);
    }

    public void setAppComponent(VtzApplication component) {
        m_thisApplication = component;
    }

    public void setDefaultCursor() {
        if (this.m_thisApplication.getApplicationDialog() != null) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                                     this.m_thisApplication.getApplicationDialog());
        } else {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                                     this.m_thisApplication.getApplicationFrame());
        }
    }
    
    /**
     * Does nothing unless a splash screen was shown.
     */
    public static final synchronized void setProgress(String message){
        if (m_splashRenderer != null)
            m_splashRenderer.setProgress(message);
    }

    /**
     * Builds the server once; an unset thin-mode property or the value true selects the ORB
     * backend, while any other value, such as false, selects VboDBServerFat.
     */
    private static void setUpVboServer() {
            if (m_vboServer != null) {
                return ;
            }
        if (m_thinStr == null) {
            m_usingOrb = true;
        }
        if (m_usingOrb){
            m_vboServer = EMClient.getBackendVboDBServer();
        } else{
            m_vboServer = new VboDBServerFat();
        }
    }

    /**
     * Sets the wait cursor on the application dialog when present, else on its frame.
     */
    public void setWaitCursor() {
        if (this.m_thisApplication.getApplicationDialog() != null) {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                                     this.m_thisApplication.getApplicationDialog());
        } else {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                                     this.m_thisApplication.getApplicationFrame());
        }

    }

    /**
     * The main window must be a Frame for the cast; the dialog starts in the temp directory when
     * one is set, and cancelling returns null.
     */
    public String showFileSave(String dialogTitle, String defName) {

        FileDialog fileDiag =
            new FileDialog((Frame)this.getMainWindow(), dialogTitle, FileDialog.SAVE);
        fileDiag.setFile(defName);

        String tmpStr = getTempDir ();
        if (tmpStr != null && tmpStr.length () > 0)
            fileDiag.setDirectory (tmpStr);

        fileDiag.show();

        if (fileDiag.getFile() == null) {
            return null;
        } else {
            // The directory and file name are joined as is, with no separator added between them.
            String fname =
                new StringBuffer(String.valueOf(fileDiag.getDirectory())).append(fileDiag.getFile()).toString();
            return fname;
        }
    }


    public void showQuickTour() {
        this.showQuickTour(true);   // show tour w/current topic
    }


    /**
     * A null topic opens the quick tour index; the path keeps its literal {0}, and the stored
     * handle is passed back to BrowserLauncher.
     */
    public Object showQuickTour(String topic) {
        Object result = null;

        String sQuickTourHomeTopic;
        if (topic != null) {
            sQuickTourHomeTopic =
                    "/oracle/sysman/qtour/change{0}/" + topic;
        } else {
            sQuickTourHomeTopic =
                    "/oracle/sysman/qtour/index{0}/index.htm";
        }

        m_qtl =
BrowserLauncher.showInQuickTour(new Frame(), m_qtl, "oracle.sysman.help.vtz.VtzusDoc", sQuickTourHomeTopic);  
        return m_qtl;
    }

    /**
     * True shows the Change Manager topic from getQuickTourTopic; false shows the index.
     */
    public void showQuickTour(boolean bUseTopic) {
        if (bUseTopic) {
            showQuickTour(getQuickTourTopic());
        } else {
            showQuickTour(null); // Show the quick tour index
        }
    }

    /**
     * Stores the standalone repository credentials in the shared cache; an unavailable repository
     * throws, and getRepositoryCredentials turns that into a runtime exception.
     */
    private static void showStandAloneRepositoryLogonDialog() throws
                                                                  StandaloneRepUnavailException {
        m_repCreds =
                StandaloneRepository.getStandaloneReposInfo(OCM_PRODUCT_NAME, OCM_PRODUCT_VERSION);
    }
    
    /**
     * Casts the shared client directly, so a client must exist.
     */
    public static boolean wasAlternateLogin(){
            return ((Client)m_client).wasAlternateLogin();
    }        
}
