/*
 * Checks that the Enterprise Manager launch context selects a usable tablespace, then builds the
 * kit's window around a vdktTEMAppComponent. init() runs its checks in order: selection type and
 * identifier, then EMClient and VboDBServer, then the VdbIDLSession and its privileges, then the
 * SQL check in validateTablespace. Only after these does it initialize the container, set up the
 * frame and add the component. Any failure reaches the caller as a RuntimeException carrying a
 * message, and a splash screen started along the way is cancelled first. The static helpers
 * showSplashScreen, showAlert and validateTablespace hold no state of their own.
 */
package oracle.sysman.vdkt.tem;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Entry point of the TableSpace Extent Management kit. Validates the launch
 * context and instantiates the kit.
 */

public class vdktTEMApp extends WebApplication
{
  /**
   * Package-wide bundles; vdktTEMGridToolTipClient also reads s_msgBundle for its tooltip texts.
   */
  static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VdktTEM");
  static MessageBundle s_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  // True if the init() method failed.
  private boolean m_init_failed = false;

  /**
   * Returns the MenuBar.
   * @return The MenuBar.
   */
  protected LWMenuBar getMenuBar() {
    return super.menuBar;
  }

  /**
   * Returns the ToolBar.
   * @return The ToolBar.
   */
  protected ToolBar getToolBar() {
    return super.toolBar;
  }

  /**
   * Initializes the app.
   */
  public void init()
  {
      // Declared outside the try so every catch block can cancel the splash; it stays null if init
      // fails before the splash is shown.
      EMSplashRenderer cmxsRenderer = null;
      try
      {
          // Get the property info
          LaunchContext launchContext = (LaunchContext) super.getLaunchContext();

          // Only TableSpace is supported.
          if (launchContext.selectionType == null
              || launchContext.selectionIdentifier == null
              || !launchContext.selectionType.equals("oracle_sysman_tablespace")
              || launchContext.selectionIdentifier.equals(""))
          {
             // This and the other RuntimeExceptions thrown inside the try are caught by the final
             // catch (Exception) and rethrown with the same message.
             throw new RuntimeException(s_msgBundle.getMessage ("1000", false));
          }

          // Get the EMClient
          EMClient client = null;
          // When the launch client is not an EMClient, client stays null, and a server can then
          // only come from a vdktTEMLaunchContext.
          if (launchContext.client instanceof EMClient)
            client = (EMClient) launchContext.client;

          // Get the VboDBServer
          VboDBServer vboDBServer = null;
          // A vdktTEMLaunchContext carries its own server and is checked before the backend server
          // from EMClient.
          if (launchContext instanceof vdktTEMLaunchContext)
            vboDBServer = ((vdktTEMLaunchContext) launchContext).vboDbServer;
          else if (client != null)
            vboDBServer = EMClient.getBackendVboDBServer();
          if (vboDBServer == null)
          {
            VxxtTRACE.out("vdktTEMApp.init(): VboDBServer is null");
            throw new RuntimeException(s_vtoMsgBundle.getMessage ("2014", true));
          }

          // Get the VdbIDLSession and check the system privileges.
          VdbIDLSession vdbIDLSession = (VdbIDLSession) launchContext.data;
          if (vdbIDLSession == null)
          {
              VxxtTRACE.out("vdktTEMApp.init(): VdbIDLSession is null");
              throw new RuntimeException(s_vtoMsgBundle.getMessage ("2015", true));         
          }
          // The message depends on the database compatible version: 8.2 or later gives 1002, 8.0
          // up to below 8.2 gives 1006, and older gives 1007; e.g. compatible 8.1 gives 1006.
          if (!vdbIDLSession.checkSysPrivs())
          {
             String reason = null;
             VxxtTRACE.out("vdktTEMApp.init(): No SELECT ANY TABLE or SELECT CATALOG ROLE privilege.");

             if (vdbIDLSession.compareDatabaseCompatibleVersionTo("8.2") >= 0)
             {
                reason = s_msgBundle.getMessage ("1002", false);
             }
             else if (vdbIDLSession.compareDatabaseCompatibleVersionTo("8.0") >= 0)
             {
                reason = s_msgBundle.getMessage ("1006", false);
             }
             else
             {
                reason = s_msgBundle.getMessage ("1007", false);
             }
             throw new RuntimeException(reason);
          }

         // Validate the tablespace
          try
          {
              // The validation reason becomes the RuntimeException message, so the caller sees the
              // same text validateTablespace chose.
              validateTablespace(vdbIDLSession, launchContext.selectionIdentifier);
          }
          catch (VxxValidationException vve)
          {
              VxxtTRACE.out("vdktTEMApp.init(): Invalid tablespace.");
              throw new RuntimeException(vve.reason);
          }

          // Container initialization runs only after every check has passed, so an invalid launch
          // never builds the frame.
          super.init();
          
          // A splash is shown only when there is no applet context; otherwise cmxsRenderer stays
          // null and the cancel calls are skipped.
          if (super.getAppletContext() == null)
            cmxsRenderer = showSplashScreen();
          // Set the frame size
          super.setFrameSize(800, 600);

          // Turn off the status bar
          super.setStatusBarVisible(false);
          
          // Set the app name
          String applicationLabel = s_msgBundle.getMessage ("3000", false); // << i18n >>
          super.setApplicationName(applicationLabel);

          //Set the title
          StringBuffer buf = new StringBuffer(String.valueOf(applicationLabel)).append(": ").append(launchContext.selectionIdentifier).append(" ")
                                                               .append(vdbIDLSession.getUsername())
                                                               .append("@").append(vdbIDLSession.getService());
          // The title has the form "label: tablespace user@service", e.g. "label: USERS user@svc".
          String applicationTitle = buf.toString();
          super.getFrame().setTitle(applicationTitle);

          //Set the Frame Icon
          ImageBundle iBundle = new ImageBundle("VdktTEM");
          Image tmpImg = iBundle.getImage("1040");
          super.getFrame().setIconImage(tmpImg);
          
          // Add the ApplicationComponent
          super.addApplicationComponent(new vdktTEMAppComponent(this,
                                                                vdbIDLSession,
                                                                vboDBServer,
                                                                launchContext.selectionIdentifier,
                                                                client,
                                                                launchContext.targetIdentifier,
                                                                launchContext.targetType));
          // The splash is cancelled only after the application component has been added, so it
          // covers the component's construction.
          if (cmxsRenderer != null)
          {
            cmxsRenderer.cancelProgress();
          }
      }
      catch (MissingPropertyException e)
      {
        // Each catch cancels a running splash, logs the error, and rethrows only its message as a
        // RuntimeException.
        if (cmxsRenderer != null)
        {
        cmxsRenderer.cancelProgress();
        }
          VxxtTRACE.out("vdktTEMApp.init(): MissingPropertyException: " + e.getMessage());
          throw new RuntimeException(e.getMessage());
      }
      catch (ClassNotFoundException e)
      {
        if (cmxsRenderer != null)
        {
        cmxsRenderer.cancelProgress();
        }
          VxxtTRACE.out("vdktTEMApp.init(): ClassNotFoundException: " + e.getMessage());
          throw new RuntimeException(e.getMessage());
      }
      catch (MalformedPropertyException e)
      {
        if (cmxsRenderer != null)
        {
        cmxsRenderer.cancelProgress();
        }
          VxxtTRACE.out("vdktTEMApp.init(): MalformedPropertyException: " + e.getMessage());
          throw new RuntimeException(e.getMessage());
      }
      catch (LaunchPropertyException e)
      {
        if (cmxsRenderer != null)
        {
        cmxsRenderer.cancelProgress();
        }
          VxxtTRACE.out("vdktTEMApp.init(): LaunchPropertyException: " + e.getMessage());
          throw new RuntimeException(e.getMessage());
      }
      catch (Exception e)
      {
         if (cmxsRenderer != null)
         {
         cmxsRenderer.cancelProgress();
         }
         // A null or empty message, e.g. from a bare exception, is replaced by message 2015 so the
         // caller always gets text.
         String eMsg = e.getMessage();
         if (eMsg == null || eMsg.equals(""))
         {
            eMsg = 	s_vtoMsgBundle.getMessage("2015", true); 
         }
         throw new RuntimeException(eMsg);
      }
  }

  /**
   * A failed init also counts as initialized; m_init_failed changes only through setInitFailed,
   * never inside init.
   */
  protected boolean isContainerInitialized()
  {
    return isInitFailed() || super.isContainerInitialized();
  }

  protected boolean isInitFailed()
  {
    return m_init_failed;
  }

  protected void setInitFailed(boolean init_Failed)
  {
    m_init_failed = init_Failed;
  }

  /**
   * Returns 4 without showing anything when the frame is null or the text is null or empty;
   * otherwise returns runAlert's result.
   */
  protected static int showAlert(Frame parentFrame, String alertString, int type, int buttons)
   {
      int result = 4;
      
      if ((parentFrame != null) && (alertString != null) && !alertString.equals(""))
      {
          AppAlert appAlert = new AppAlert(parentFrame, alertString, type, buttons);
          result = appAlert.runAlert();
      }
      return result;
   }

    /** 
     * Loads and displays the splash screen.
     */
    public static EMSplashRenderer showSplashScreen()
    {
        // The splash image comes from the Vtc bundle, while its title reuses message 3000, the
        // same label init gives the application.
        ImageBundle iBundle = new ImageBundle("Vtc");
        Image tmpImg = iBundle.getImage("0001");

        // << i18n >>
        String app_title = s_msgBundle.getMessage ("3000", false); // Title.
        String app_init_msg = s_msgBundle.getMessage ("3001", false); // Initializing.

        EMSplashRenderer cmxsRenderer = EMSplashScreen.create(null, null, tmpImg, app_title,
                                             app_init_msg);
        // The renderer runs on its own "splash" thread; the caller gets the renderer back and must
        // call cancelProgress to end it.
        Thread cmxsThread = new Thread(cmxsRenderer, "splash");
        cmxsThread.start();
        cmxsRenderer.setProgress(app_init_msg);
        return cmxsRenderer;
    }

   // Make sure the user selected a permanent, non-undo tablespace.
   // A locally managed tablespace cannot be offline.
   public static void validateTablespace(VdbIDLSession vdbIDLVdbSession, String tablespace) 
      throws VxxValidationException
   {
        VdbStringResultSet vdbStringResultSet = null;
        final String sqlStmt;

        // The tablespace name goes in as bind :1 rather than being pasted into the SQL text.
        String[] in = new String[1];
        in[0] = tablespace;

        try
        {
            // Different SQL are needed between 8.0 and 8.1.
            if (vdbIDLVdbSession.compareDatabaseProductVersionTo("8.1") >= 0)
            {
                // On 8.1 or later, columns 1 and 2 hold extent_management and status; for older
                // versions the other query returns NULL in both places.
                sqlStmt = "select contents, extent_management, status from sys.dba_tablespaces where tablespace_name=:1";
            }
            else
            {
                sqlStmt = "select contents, NULL, NULL from sys.dba_tablespaces where tablespace_name=:1";
            }

            // Only row 0 is read below, since tablespace_name picks a single dictionary row.
            vdbStringResultSet = new VdbStringResultSet(vdbIDLVdbSession.executeQueryWithBinds(sqlStmt, in));

            // Confirm that tablespace is not temporary.
            String retrieved = vdbStringResultSet.getItem(0,0);
            // Column 0 is contents: TEMPORARY is rejected with 1003 and UNDO with 1004; any other
            // value passes this step.
            if (retrieved.equals("TEMPORARY"))
            {
                // Not a permanent tablespace.
                throw new VxxValidationException(s_msgBundle.getMessage ("1003", false));
            }
            else if (retrieved.equals("UNDO"))
            {
                // Undo tablespace.
                throw new VxxValidationException(s_msgBundle.getMessage ("1004", false));
            }

            // Confirm that a locally managed tablespace is not offline.
            retrieved = vdbStringResultSet.getItem(0,1);
            String retrieved1 = vdbStringResultSet.getItem(0,2);
            // Only a LOCAL tablespace that is OFFLINE is rejected, with 1005; an offline
            // tablespace with any other extent management passes.
            if (retrieved.equals("LOCAL") && (retrieved1.equals("OFFLINE")))
            {
                // Offline tablespace.
                throw new VxxValidationException(s_msgBundle.getMessage ("1005", false));
            }
        }
        catch (VdbSQLException e)
        {
            // SQL errors become validation exceptions whose reason is "reason:statement", which
            // init then uses as its RuntimeException message.
            VxxtTRACE.out("vdktTEMApp.validateTablespace(): VdbSQLException: " + e.reason + ":" + e.sqlStmt);
            throw new VxxValidationException(e.reason + ":" + e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            // A lost connection also becomes a validation failure, so init reports it the same way
            // as an invalid tablespace.
            VxxtTRACE.out("vdktTEMApp.validateTablespace(): VdbLostConnectionException: " + e.reason);
            throw new VxxValidationException(e.reason); 
        }
   }


} // EOC vdktTEMApp
