package oracle.sysman.vtz.vtzb;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*
* <p>VtzbMigrate migrates the scope of any old baselines
* of a repository into the tables required for the capability
* &quot;Offline Synchronize&quot;.</p>

* @see oracle.sysman.vtz.VtzApp
*/
public class VtzbMigrate
    implements VtzApplication, ImageLoader
{
   /**
    * Constant value used for the output message when errors occur
    */
    private static String MESSAGE_ERROR;

   /**
    * Constant value used for the output message when no errors occur
    */
    private static String MESSAGE_NOERROR;

   /**
    * The Vtz Bundle which allows reading and writing of messages
    */
    private static MessageBundle m_vtzMsgBundle;

   /**
    * A flag to check if migration is in Progress or not
    */
    private static boolean m_bMigrating ;

   /**
    * Final status Message of the migration utility
    */
    private static String m_strResult ;


   /**
    * The connection to the repository...this is done using a IDL Session to the
    * VDBServer
    *
    * @see oracle.sysman.vdb.VdbIDLSession
    */
    private VdbIDLSession m_vdbIDLSessionRepository;
   /**
    * VtzApp object
    *
    * @see oracle.sysman.vtz.VtzApp
    */
    private VtzApp m_vtzApp;

   /**
    * The context in which the application is run
    */
    private Object m_launchContext = null;


   /**
    * <p>Method definition for constructor<br>
    * The default constructor acts as a constructor for the object</br></p>

    * @precond none
    */
    public VtzbMigrate()
    {
        // The bundle is static but is replaced on every construction, so the last instance created
        // decides which messages all instances use.
        m_vtzMsgBundle = new MessageBundle("Vtz");
    }


   /**
    * <p>Method definition for &quot;alterDictionary&quot;</p>
    *
    * <p>alterDictionary()<br>
    * The dictionary is altered to add a field cp_scope
    * to table vbz$change_plans.</br></p>
    *
    * @precond none
    * @postcond none
    *
    * @exception VdbLostConnectionException
    */
    private void alterDictionary()
        throws VdbLostConnectionException
    {
        String strCommand="";

        VxxtTRACE.out("Altering Change Plan Table...");
        // Running this a second time fails once the column already exists; that SQL error is only
        // traced, so a rerun continues with the migration.
        strCommand = "alter table vbz$change_plans add(cp_scope LONG RAW)";

        try
        {
            // Only a lost connection is rethrown to the caller; any other SQL failure is logged
            // and does not stop the migration.
            m_vdbIDLSessionRepository.executeDDL(strCommand);
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(getMessageBundle().getMessage("9005", false) +
                          m_vdbIDLSessionRepository.getService() +
                          getMessageBundle().getMessage("9008", false));
            VxxtTRACE.out(ex.reason);
            VxxtTRACE.stackTrace(ex);
            throw ex;
        }

        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(getMessageBundle().getMessage("9059", false) + ex.reason);
            VxxtTRACE.out(ex.reason);
            VxxtTRACE.stackTrace(ex);
        } finally
        {
            VxxtTRACE.out("Change Plan Table Modification Complete...");
        }
    }

   /**
    * <p>Method definition for &quot;exitApplication&quot;</p>
    *
    * <p>exitApplication acts as an exit handler for the methods</p>
    *
    * @precond none
    * @postcond none
    */
    public void exitApplication()
    {
        // Ends the whole JVM, not just this utility.
        System.exit(0);
    }

   /**
    * <p>Method definition for &quot;getApplicationBaseName&quot;</p>
    *
    * <p>getApplicationBaseName returns a String containing the "Migrate"
    *
    * @precond none
    * @postcond none
    */
    public String getApplicationBaseName()
    {
        return new String("Migrate");
    }

   /**
    * <p>Method definition for &quot;getApplicationDialog&quot;</p>
    *
    * <p>getApplicationDialog returns no dialog.</p>
    *
    * @precond none
    * @postcond none
    */
    public Dialog getApplicationDialog()
    {
        return null;
    }


   /**
    * <p>Method definition for &quot;getApplicationFrame&quot;</p>
    *
    * <p>getApplicationFrame returns an ApplicationFrame (the application's client takes it as
    * a BufferedFrame).</p>
    *
    * @precond none
    * @postcond none
    */
    public Frame getApplicationFrame()
    {
        return new BufferedFrame();
    }


   /**
    * <p>Method definition for &quot;getApplicationID&quot;</p>
    *
    * <p>getApplicationID returns the application ID.</p>
    *
    * @precond none
    * @postcond none
    */
    public int getApplicationID()
    {
        // Fixed identifier reported to the application framework.
        return 7;
    }

   /**
    * <p>Method definition for &quot;getApplicationIconImageName&quot;</p>
    *
    * <p>getApplicationIconImageName returns no image name.</p>
    *
    * @precond none
    * @postcond none
    */
    public String getApplicationIconImageName()
    {
        return null;
    }

   /**
    * <p>Method definition for &quot;getApplicationLargeIconImageName&quot;</p>
    *
    * <p>getApplicationLargeIconImageName returns no image name.</p>
    *
    * @precond none
    * @postcond none
    */
    public String getApplicationLargeIconImageName()
    {
        return null;
    }


   /**
    * <p>Method definition for &quot;getApplicationName&quot;</p>
    *
    * <p>getApplicationName returns a String containing the "Migrate"</p>
    *
    * @precond none
    * @postcond none
    */
    public String getApplicationName()
    {
        return new String("Migrate");
    }


   /**
    * <p>Method definition for &quot;getImage&quot;</p>
    *
    * <p>getImage returns the image</p>
    *
    * @precond Url cannot be null
    * @postcond none
    *
    * @param   url location of the image
    */
    @Override
    public final Image getImage(URL url)
    {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

   /**
    * <p>Method definition for &quot;getImageLoader&quot;</p>
    *
    * <p>getImageLoader returns this object as the image loader.</p>
    *
    * @precond none
    * @postcond none
    */
    public ImageLoader getImageLoader()
    {
        return this;
    }



   /**
    * <p>Method definition for &quot;getLaunchContext&quot;</p>
    *
    * <p>getLaunchContext symbolizes where the application is launched,that is
    * in a browser or as a console application</p>
    *
    * @precond none
    */
    public Object getLaunchContext()
    {
        return m_launchContext;
    }


   /**
    * <p>Method definition for &quot;getMessageBundle&quot;</p>
    *
    * <p>This is method required for reading messages, does not take any parameters
    * and returns a Message Bundle</p>
    *
    * @precond none
    * @postcond none
    */
    private MessageBundle getMessageBundle()
    {
        return m_vtzMsgBundle;
    }



   /**
    * <p>Method definition for &quot;getRepositoryCredentials&quot;</p>
    *
    * <p>getRepositoryCredentialscreates a VxxTargetCredential class containing
    * logon details for database</p>
    *
    * <p>These details include a repositoryUser, a repositoryPassword,
    * the repositoryTNS String</p>
    *
    * @precond none
    * @postcond none
    */

    public static VxxTargetCredentials getRepositoryCredentials()
    {
        String user;
        String password;
        String repositoryTNSName;
        VxxTargetCredentials creds = null;
        String strMigrateVar = "";

        try {
              // Expected format is user/password@service; the user is everything before the first
              // '/', the password runs up to the first '@', and the service is the rest.
              strMigrateVar = System.getProperty("MIGRATE.CREDENTIALS");
              if (strMigrateVar == null || strMigrateVar.equals(""))
              {
                  // This is a fatal error, so print the message to the trace file
                  VxxtTRACE.out("Fatal Error: Property MIGRATE.CREDENTIALS not specified.");
                  m_strResult=MESSAGE_ERROR;
                  return null;
              }

              // If '/' or '@' is missing, or '@' comes before '/', substring throws; the catch
              // below turns that into a null result with an error status.
              user = strMigrateVar.substring(0, strMigrateVar.indexOf('/'));
              password = strMigrateVar.substring(strMigrateVar.indexOf('/')+1, strMigrateVar.indexOf('@'));
              repositoryTNSName = strMigrateVar.substring(strMigrateVar.indexOf('@')+1);

              // All three parts must be non-empty; for example "u/@svc" is rejected because the
              // password is empty.
              if (user == null || user.length() == 0 || password == null ||
                  password.length() == 0 || repositoryTNSName == null ||
                  repositoryTNSName.length() == 0
                 )
              {
                  m_strResult=MESSAGE_ERROR;
                  return null;
              }

              // "Normal" is the role passed with the credentials, and the default JVM locale
              // supplies the locale string.
              creds = new VxxTargetCredentials(user, password, repositoryTNSName,
                                               "Normal",
                                               Locale.getDefault().toString());
        }
        catch (Exception e)
        {
            m_strResult=MESSAGE_ERROR;
            return null;
        }

        return creds;
    }


   /**
    * <p>Method definition for &quot;getResult&quot;</p>
    *
    * <p>getResult() returns a String containing final
    * status message of the migration utility</p>
    *
    * @precond none
    * @postcond none
    */
    public String getResult()
    {
        return m_strResult;
    }


   /**
    * <p>Method definition for &quot;getVtzApp&quot;</p>
    *
    * <p>getVtzApp returns the VtzApp</p>
    *
    * @precond none
    * @postcond none
    */
    public VtzApp getVtzApp()
    {
        return m_vtzApp;
    }

   /**
    * <p>Method definition for &quot;getWebApp&quot;</p>
    *
    * <p>getWebApp returns the web application whose value is set to null.</p>
    *
    * @precond none
    * @postcond none
    */
    public WebApplication getWebApp()
    {
        return null;
    }

   /**
    * <p>Method definition for &quot;init&quot;</p>
    *
    * <p>init() obtains an IDL Session to the repository</p>
    *
    *
    * @precond none
    * @postcond IDL session is established to the repository
    *
    * @return  true if everything is fine,otherwise false if exceptions occur
    *
    * @see oracle.sysman.vdb.VdbIDLSession
    * @see oracle.sysman.vdb.VdbSQLException
    */

    private boolean init()
    {
        String strSQL="";

        try
        {
            // Any failure other than VdbSQLException is not caught here and propagates to main.
            m_vdbIDLSessionRepository= m_vtzApp.getVboRepositorySession();
            return true;
        }
        catch (VdbSQLException ex)
        {
            VxxtTRACE.out(getMessageBundle().getMessage("9059", false) + ex.reason);
            VxxtTRACE.out(ex.reason);
            VxxtTRACE.stackTrace(ex);

            return false;
        }
    }

   /**<p>Method definition for &quot;isMigrating&quot;</p>
    *
    *
    * migrating is a boolean variable, which is initialized to false and is set to true
    * in the migrate() which is called in the main.
    * </p>
    *
    * @precond none
    * @postcond none
    */

    public static boolean isMigrating()
    {
        return m_bMigrating;
    }


   /**
    * <p>Method definition for &quot;main&quot;</p>

    * <p>main() runs the migration and records its final result.
    * </p>
    *
    * @precond none
    *
    *
    * @param args stores the command line arguments
    */
    public static void main(String[] args)
    {
        VtzbMigrate migrate = null;
        try
        {
            migrate = new VtzbMigrate();
            migrate.migrate();
        }
        catch (Exception e)
        {
            VxxtTRACE.stackTrace(e);
        }
        finally
        {
            // Runs even if migrate threw; migrate is null only if the constructor itself threw, in
            // which case this call raises a NullPointerException.
            migrate.terminateMigrate();
            // Depends on m_strResult staying non-null; the static initializer starts it as the
            // no-error value.
            if(migrate.getResult().equals(MESSAGE_ERROR))
                VxxtTRACE.out("Migration Completed With Errors.");
            else
                VxxtTRACE.out("Migration Completed Successfully.");
            // the logon's windows would keep the process alive
            migrate.exitApplication();
        }
    }


   /**
    * <p>Method definition for &quot;migrate&quot;</p>
    *
    * Migrates all existing baselines of a repository into
    * the tables required for the capability
    * "Offline Synchronize". Each baseline named in the repository
    * is loaded again.
    *
    *
    * @precond none
    * @postcond all existing baselines of a repository are migrated into the tables
    *            required for the capability "Offline Synchronize"
    */
    private void migrate()
    {
        VtozBaseline baseline = null;
        VboDBServer vboServer = null;
        String query = "";
        // A two dimensional array containing the details of the Component
        String[][] sampleResults = null;
        // A String representing the migrated baseline
       String baselineName = "";

        // VtzApp object
        VtzApp vtzApp = null;
        // Application URL
       URL appURL = null;

       // Set true and never reset, so isMigrating keeps reporting true after the run ends.
       m_bMigrating=true;
        // Initialize the application
        VxxtTRACE.out("Initializing Application.");
        vtzApp = new VtzApp();
        m_vtzApp=vtzApp;
        // The application must be initialized before init() asks it for the repository session.
        vtzApp.init(this);
        VxxtTRACE.out("Beginning Migration.");

        if(!init())
        {
            VxxtTRACE.out("Init of OCM Migration Failed.");
            m_strResult=MESSAGE_ERROR;
            return;
        }

        vboServer = VtzApp.getVboDBServer();

        try
        {
            alterDictionary();
        }
        catch (VdbLostConnectionException ex)
        {
            VxxtTRACE.out(getMessageBundle().getMessage("9005", false) +
                    m_vdbIDLSessionRepository.getService() +
                    getMessageBundle().getMessage("9008", false));
            VxxtTRACE.out(ex.reason);
            VxxtTRACE.stackTrace(ex);
            m_strResult=MESSAGE_ERROR;
            return;
        }
		
        // Fetch stored baseline names from the repository
        if (m_vdbIDLSessionRepository != null)
		{
            // cp_type 1 limits the query to the rows this utility migrates as baselines.
            // A baseline is opened by its id (the back end reads the name as the plan id).
            query = "Select cp_id from vbz$change_plans where cp_type = 1 ";
			// performing a query to the database
            try {
                sampleResults = m_vdbIDLSessionRepository.executeQuery(query);
            }
            catch (VdbLostConnectionException ex)
            {
                VxxtTRACE.out(getMessageBundle().getMessage("9005", false) +
                        m_vdbIDLSessionRepository.getService() +
                        getMessageBundle().getMessage("9008", false));
                VxxtTRACE.out(ex.reason);
                VxxtTRACE.stackTrace(ex);
                m_strResult=MESSAGE_ERROR;
                return;
            }
            catch (VdbSQLException ex)
            {
                VxxtTRACE.out(getMessageBundle().getMessage("9059", false) + ex.reason);
                VxxtTRACE.out(ex.reason);
                VxxtTRACE.stackTrace(ex);
                m_strResult=MESSAGE_ERROR;
                return;
            }
        }
        if (sampleResults.length == 0)
            VxxtTRACE.out("No Baselines To Migrate.");
        else
        {
            VdbStringResultSet resultSet = new VdbStringResultSet(sampleResults);
			// count is a handler for the number of rows of baselines in the repository
            int count = resultSet.getNumRows();
			// names is a array to store all the baseline names
            String[] names = new String[count];
            for (int i = 0; i < count; i++)
            {
                // Only the first column, cp_id, is read for each row.
                names[i] = resultSet.getItem(i, 0);
                VxxtTRACE.out("Migrating Baseline: " + names[i]);
                baselineName = names[i];
                baseline = null;
                // A failure on one baseline marks the whole run as an error but continues with the
                // remaining baselines.
                try
                {
                    // Building the baseline and fetching its backend object below is the migration
                    // step itself; the objects are discarded straight after.
                    baseline = new VtozBaseline(baselineName,
										   m_vdbIDLSessionRepository,
										   -1,vboServer,this);
                    // load the baseline's backend object but do not retain it
                    VbozBaselineHelper.narrow(((VtoObject) baseline).getBackendObj());
                    baseline = null;
                }
                catch (VtoCreationFailureException ex)
                {
                    VxxtTRACE.out("Error Migrating Baseline " + baselineName);
                    VxxtTRACE.stackTrace(ex);
                    m_strResult=MESSAGE_ERROR;
                }
            }
        }
    }

   /**
    * <p>Method definition for &quot;refreshTree&quot;</p>
    *
    * <p>refreshTree does nothing for this application.</p>
    *
    * @precond none
    * @postcond none
    */
    public void refreshTree(VtoAdminObjectEvent vtoEvent)
    {
    }


   /**
    * <p>Method definition for &quot;setLaunchContext&quot;</p>
    *
    * <p>setLaunchContext sets the launch context using the LaunchContext.</p>
    *
    * @precond the credentials cannot be null
    * @postcond m_launchContext points to the new launch context
    */
    public void setLaunchContext(Object launchContext){
        LaunchContext contextToUse = (LaunchContext)launchContext;
        // A context without credentials is ignored and the earlier context is kept; the cast
        // throws if the argument is not a LaunchContext.
        if(contextToUse.credentials != null) this.m_launchContext = launchContext;
    }


   /**
    * <p>Method definition for &quot;terminateMigrate&quot;</p>
    *
    * <p>terminateMigrate()
    * records the final result of the migration in table
    * OCM$$SCOPE_MIGRATION_DONE.</p>
    *
    * @postcond m_strResult is set to the error value if the result could not be stored

    *
    * @see oracle.sysman.vtz.vtzb.VtzbMigrate
    */

    private void terminateMigrate()
    {
        String query = "";
        int         cnt=0;

            if(m_vdbIDLSessionRepository!=null)
            {
                // Stores exactly one row holding the final status, "ERROR" or "NOERROR", so other
                // tools can tell whether the migration was done.
                query = "INSERT INTO OCM$$SCOPE_MIGRATION_DONE VALUES('" + m_strResult + "')";
                try
                {
                    cnt=m_vdbIDLSessionRepository.executeDML(query);
                }
                catch (VdbLostConnectionException ex)
                {
                    VxxtTRACE.out(getMessageBundle().getMessage("9005", false) +
                            m_vdbIDLSessionRepository.getService() +
                            getMessageBundle().getMessage("9008", false));
                    VxxtTRACE.out(ex.reason);
                    VxxtTRACE.stackTrace(ex);
                    // If storing the row fails, the result becomes an error even when every
                    // baseline migrated.
                    m_strResult=MESSAGE_ERROR;
                }
                catch (VdbSQLException ex)
                {
                    VxxtTRACE.out(getMessageBundle().getMessage("9059", false) + ex.reason);
                    VxxtTRACE.out(ex.reason);
                    VxxtTRACE.stackTrace(ex);
                    m_strResult=MESSAGE_ERROR;
                }
                finally
                {
                    // cnt stays 0 when the insert throws, so nothing is traced in that case.
                    if(cnt>0) VxxtTRACE.out("Table OCM$$SCOPE_MIGRATION_DONE updated");
                }

            }
    }

    /**
     * Status starts as the no-error value, and each failure path overwrites it with the error
     * value.
     */
    static
    {
        m_bMigrating=false;
        MESSAGE_ERROR="ERROR";
        MESSAGE_NOERROR="NOERROR";
		m_strResult =MESSAGE_NOERROR;
    }
}
