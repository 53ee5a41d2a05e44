package oracle.sysman.vdkb.itw;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vxx.VxxProperties;

// Class VboObjectImpl
// public class VdkbItwObjectImpl extends VboObjectImpl
// Object implementation VBO class for Index Tuning Application
//
// The Object implementation VBO class for Index Tuning Application
//  contains methods which implement the operations available for the
//  the Object.
//
// The methods available are the operations on the object and do not
//  include specific GUI or persistent store requirements.
public class VdkbItwObjectImpl extends VboObjectImpl
{
    // constants for the type of thread to start
    public final static int REC_THREAD = 0;
    /**
     * The three thread constants select which backend receives a listener in addThreadListener;
     * any other value is silently ignored.
     */
    public final static int REPORT_THREAD = 1;
    public final static int IMPL_THREAD = 2;

    // constants for the location and name of temp files
    private final static String RPT = "rpt";
    private final static String SCPT = "scpt";
    private final static String TXT = ".txt";
    private final static String HTML = ".html";

    // Object references
    private VdkbItwAttributesObject m_current = null;
    private VdkbItwNativeExpert m_nativeExpert = null;
    private VdkbItwNativeXPRec m_nativeXPRec = null;
    private VdkbItwNativeXPReports m_nativeXPReports = null;
    private VdkbItwNativeXPImpl m_nativeXPImpl = null;
    private VdkbItwTargetDB m_targetDB = null;
    private VdkbItwRepository m_repos = null;
    private VdkbItwRepMgr m_repMgr = null;



    // attributes
    private String m_tempDir = null;
    private String m_reportName = RPT + HTML;
    private String m_scriptName = SCPT + TXT;

    //for message bundle
    private static MessageBundle m_msgBundle = new MessageBundle("VdkbItw");



    // constructor
    public VdkbItwObjectImpl() throws VdkbItwExpertException
    {
        m_current = new VdkbItwAttributesObject();


        // Loads the debug properties before DEBUG_FLAGS and TRACE_FLAGS are read below, so values
        // from that file can switch the modes on.
        VxxProperties.getAppProperties("ITW_DEBUG.properties");


        // set debug mode
        if ((System.getProperty("DEBUG_FLAGS") != null) && 
            (System.getProperty("DEBUG_FLAGS").equals("1")))
        {
            m_current.setDebugMode(true);
        }
        else
        {
            m_current.setDebugMode(false);

        }

        // set trace mode
        if ((System.getProperty("TRACE_FLAGS") != null) && 
            (System.getProperty("TRACE_FLAGS").equals("1")))
        {
            m_current.setTraceMode(true);

            // print out trace info
            System.out.println("Oracle Index Tuning Wizard Trace");
            System.out.println("================================\n");
            System.out.println(" > Working Directory: " + System.getProperty("user.dir") + "\n");
        }
        else
        {
            m_current.setTraceMode(false);
        }


      

        // set directory information
        setDirectories();


        // test to see if we have the necessary dll's
        String path = this.testForMissingDll();
        
        // A missing library aborts construction before any backend object is created, so no
        // half-built instance is left behind.
        if (path != null)
        {
            Object[] ai = {path};
            throw new VdkbItwExpertException(m_msgBundle.getMessage("1005", true, ai));
        }



        // create backend classes
        m_nativeExpert = new VdkbItwNativeExpert((VdkbItwAttributesObject)this.getCurrent());
        // Every native backend shares the same attributes object, so a setting made through this
        // class is seen by all of them.
        m_nativeXPRec = new VdkbItwNativeXPRec((VdkbItwAttributesObject)this.getCurrent());
        m_nativeXPReports = new VdkbItwNativeXPReports((VdkbItwAttributesObject)this.getCurrent());
        m_nativeXPImpl = new VdkbItwNativeXPImpl((VdkbItwAttributesObject)this.getCurrent());
        m_targetDB = new VdkbItwTargetDB((VdkbItwAttributesObject)this.getCurrent());
        m_repos = new VdkbItwRepository((VdkbItwAttributesObject)this.getCurrent());
        m_repMgr = new VdkbItwRepMgr();





    }


    // Not supported in ITW
    protected void initFromDataSource(int i) throws VboInitFailureException{}

    public void removeFromDataSource() throws  VboDataSourceUpdateException{} 

    public void updateDataSource(boolean multi)throws VboValidateException,  
	  VboDataSourceUpdateException,  VboInsufficientInitException{}


	// Add the thread to the list of listeners for the type of thread requested
	public void addThreadListener(VdkbItwThreadListener threadListener, int threadType)
	{
	    // This is a separate if, not part of the chain below; REC_THREAD matches only here,
	    // because the constants are distinct.
	    if (threadType == REC_THREAD)
	    {
              m_nativeXPRec.addThreadListener(threadListener);
	    }


	    if (threadType == REPORT_THREAD)
	    {
		  m_nativeXPReports.addThreadListener(threadListener);
	    }
	    else if (threadType == IMPL_THREAD)
	    {
                  m_nativeXPImpl.addThreadListener(threadListener);
	    }

	}


      // Calls cancel operation from NativeXPRec to inform thread to stop
      public void cancelGenerate()
      {
           m_nativeXPRec.cancelOperation();
      }


	// Calls cancel operation from NativeXPImpl
	public void cancelImplRecThread()
	{
           m_nativeXPImpl.cancelOperation();
	}


	public void cleanupBackend()
	{
	     

	     int tuneId = m_current.getXPTuneId();

	     // -999 means no tuning session exists; only a real session needs the closing
	     // implementation run.
	     if (tuneId != -999)
		{
	          // need to do tune_session_control() before we disconnect from db's
	          m_current.setImplementNow(false);
	          // Clearing the names and the implement-now flag makes this final implementation run
	          // write no report or script.
	          m_current.setScriptName(null);
	          m_current.setReportName(null);
	          m_current.setExpertTSName(null);
	          Thread itwThread = m_nativeXPImpl.startImplRecThread();
	          try
	          {
	               // Waits for the closing run to finish, because the databases are disconnected
	               // right after it. An interrupt is only printed and the disconnect still
	               // happens.
	               itwThread.join();
	          }
	          catch (Exception e)
	          {
	               e.printStackTrace();
	          }



	     }



	     // disconnect from the repository
	     disconnectDatabases();
	}


	// Connect to the target database.
	public void connectTargetDB() throws Exception
	{
	     // alias is counted but never read; the connection uses only the chosen service string.
	     int alias = 0;
	     String targetService = m_current.getTargDbSvcConnDesc();



	     // The connect descriptor is preferred, then the HPS form, then the alias. The first
	     // non-null one wins, and the result can still be null if all three are null.
	     if (targetService == null)
		{
		    targetService = m_current.getTargDbSvcHPS();
		}

	     if (targetService == null)
		{
		    alias++;
		    targetService = m_current.getTargDbSvcAlias();
		}

	     m_targetDB.connectTargetDB(m_current.getTargDbUser(), m_current.getTargDbPwd(), 
		targetService);
	     
	}

	// Connect to the repository database.
	public void connectXpReposDB() throws Exception
	{
             m_repos.connectXpReposDB();
	}


	// Disconnect from the domain and repository databases.
	private void disconnectDatabases()
	{

	     // disconnect domain database connection, ignore if not connected
	    m_repos.disconnectDomain();

	     
	
	    // disconnect from xp+ repos
	    m_repos.disconnectXpReposDB();
	     
	}

	// Disconnect from the target database.
	public void disconnectTargetDB()
	{
	   m_targetDB.disconnectTarget();
	}

	// Disconnect from the repository database.
	public void disconnectXpReposDB()
	{
	   m_repos.disconnectXpReposDB();
	}


	// Starts the worker thread to generate recommendations
      public void genRecommendations()
      {
          m_nativeXPRec.startGenRecThread();                   
      }

	// Generates the script and HTML report files.
      public void generateReports(boolean reportChecked, boolean scriptChecked) 
	     throws InterruptedException, VdkbItwReposException
      {
	    String reportName = null;
	    String scriptName = null;

          // assemble full path names for report and script
          if (reportChecked == true)
          {
		// temp.dir is set by setDirectories with a trailing separator, except when ITW_DIRECTORY
		// overrides it. Without that separator the directory and file name run together.
		reportName = System.getProperty("temp.dir") + generateWritableFileName(RPT, HTML);
          }


          // get a hold of recommendations from attribute
          Vector recs = this.getRecommendations();

          // The script is generated only when recommendations exist and their flags were written
          // first, so an empty or null list always gives a null script name.
          if ((recs != null) && (recs.size() > 0))
          {
                // write the implementation flags out to the repository
                setImplementRecs(recs);

                // only generate SQL script after recommendations are written out to repository
                if (scriptChecked == true)
                {
                    scriptName = System.getProperty("temp.dir") + 
				  generateWritableFileName(SCPT, TXT);
                }
          }

          // set referenceable report&script variables and attributes
          m_current.setReportName(reportName);
          m_current.setScriptName(scriptName);
          setReportName(reportName);
          setScriptName(scriptName);

          // if for whatever reason reports backend wasn't initialized correctly,
          // don't try to run report worker thread
          if (m_nativeXPReports != null)
          {             
              // Runs the report work on the calling thread through run(), not start(), so this
              // method blocks until the reports are done.
              m_nativeXPReports.run();             
          }


      }



	// Finds unique temporary file names for HTML report and SQL script.
      private String generateWritableFileName(String newFile, String ext)
      {
            String tempName = newFile + ext;

             File theFile = new File(System.getProperty("temp.dir"), tempName);

              int i = 0;
              // Only an existing file that cannot be written is skipped. For example, if rpt.html
              // is read-only the next tries are rpt0.html, rpt1.html and so on. A missing file is
              // returned at once, as is a writable one that will be overwritten.
              while (theFile.exists() && (!(theFile.canWrite())))
              {
                   tempName = newFile + i + ext;
                   theFile = new File(System.getProperty("temp.dir"), tempName);
                   i++;
              }

		return tempName;
      }

	// Returns Object getter for m_current
      protected VboAttributesObject getCurrent()
      {
            return m_current;
      }

	// If DOMAINUSR, DOMAINPASS, or DOMAINNAME are received in the args string,
	//  store them in the attributes object
	private void getDomainProperties() throws Exception
	{
	     m_current.setDomainUser(System.getProperty("DOMAINUSR"));
	     m_current.setDomainUserPwd(System.getProperty("DOMAINPASS"));
	     m_current.setDomainName(System.getProperty("DOMAINNAME"));
	}


	// Retrieve the strings describing the implementation steps
    public String[] getImplSteps()
    {
        return m_nativeXPImpl.getImplSteps();
    }

	// Returns null.
	protected VboAttributesObject getOriginal()
	{
		return null;
	}

	// Getter for the recommendations from the current object
	public Vector getRecommendations()
	{
	        return m_current.getRecommendations();
	}

	// Getter for the name of the current report 
      public String getReportName()
      {
            // With the default name this gives "file:/rpt.html". After generateReports,
            // m_reportName is a full path or null, and null gives "file:/null".
            return "file:/" + m_reportName;
      }

	// Retrieve info about the repository from the property table.
	// This does not necessarily represent what the user will input, this
	// is for debugging/repeatability purposes
	// Note, this code doesn't check validity of the information received.
      private void getRepositoryProperties()
      {

         // Any one of the three properties switches to an explicit repository and turns domain use
         // off at the end. The missing ones are stored as null.
         if ((System.getProperty("RPT_USERNAME") != null) ||
	       (System.getProperty("RPT_PASSWORD") != null) ||
	       (System.getProperty("RPT_SERVICE") != null))
		{
		     m_current.setRepUser(System.getProperty("RPT_USERNAME"));
		     m_current.setRepPwd(System.getProperty("RPT_PASSWORD"));

		     // convert the repository service to the HPS format
		     m_current.setRepSvcHPS(m_repos.convertToHPS(System.getProperty("RPT_SERVICE"), false));
		     // A service starting with '(' is a raw descriptor, so its HPS conversion is shown
		     // instead. Any other non-null value is shown as given.
		     if ((System.getProperty("RPT_SERVICE") != null) && 
			   (System.getProperty("RPT_SERVICE").charAt(0) != '('))
		     {
			    m_current.setRepSvcDisplay(System.getProperty("RPT_SERVICE"));
		     }
		     else
		     {
		         m_current.setRepSvcDisplay(m_current.getRepSvcHPS());
		     }

                   if (m_current.getTraceMode())
                   {
			 System.out.println(" > Repository Display Name: " + m_current.getRepSvcDisplay());
			 System.out.println(" > Received Repository Service:\n" + System.getProperty("RPT_SERVICE") + "\n");
                   }
 
                   // Only the user name is kept from the domain properties; no password or domain
                   // name is read here.
                   String dUser = System.getProperty("DOMAINUSR");

                   if ( dUser != null)
                   {
                          m_current.setDomainUser(dUser);
                   }
                   m_current.setDomainUsed(false);

		}
      }


      // Getter for the name of the script to implement
	public String getScriptName()
	{
            return m_scriptName;
	}


	// Retrieve info about the target db from the property table.
	// This does not necessarily represent what the user will input, this
	// is for debugging/repeatability purposes
      private void getTargetDBProperties()
      {

         if ((System.getProperty("TG_USERNAME") != null) ||
	       (System.getProperty("TG_PASSWORD") != null) ||
	       (System.getProperty("TG_SERVICE") != null))
		{
		     m_current.setTargDbUser(System.getProperty("TG_USERNAME"));
		     m_current.setTargDbPwd(System.getProperty("TG_PASSWORD"));

		     // the target service might be in the HPS format
		     //  attempt to convert it
		     m_current.setTargDbSvcHPS(m_repos.convertToHPS(System.getProperty("TG_SERVICE"), true));

		     m_current.setTargDbSvcConnectAs(System.getProperty("TG_CONNECTAS"));

		     // if it can't be converted, store it as an alias
		     if (m_current.getTargDbSvcHPS() == null)
			{
 			     // When HPS conversion fails, the raw service becomes the alias, which is the last
 			     // fallback in connectTargetDB.
 			     m_current.setTargDbSvcAlias(System.getProperty("TG_SERVICE"));
			}

		     // choose the display name of the target service
		     if (System.getProperty("TG_NAME") != null)
			{
			    m_current.setTargDbSvcDisplay(System.getProperty("TG_NAME"));
		     }
		     else if (System.getProperty("TG_SERVICE") != null)
		     {
		         if (System.getProperty("TG_SERVICE").charAt(0) != '(')
		         {
			        m_current.setTargDbSvcDisplay(System.getProperty("TG_SERVICE"));
		         }
		         else
		         {
		             m_current.setTargDbSvcDisplay(m_current.getTargDbSvcHPS());
		         }
		     }

                   if (m_current.getTraceMode())
                   {
			 System.out.println(" > Received Target Display Name: " + m_current.getTargDbSvcDisplay());
			 System.out.println(" > Received Target Service:\n" + System.getProperty("TG_SERVICE") + "\n");
                   }
		}
      }


	// Retrieve the schema list from the backend
      public String[] getTargetDBSchema() throws Exception
      {
	     // The schema list is fetched from the target once and cached; later calls return the
	     // cached array even if the target has changed.
	     if (m_current.getAvailableSchema() == null)
	     {
                m_current.setAvailableSchema(m_targetDB.getTargetDBSchemas());
	     }
            return m_current.getAvailableSchema();
	}

	// Retrieve the name of the target service.  Send the display name if it is available.
	// If not, send the target HPS.
      public String getTargetService()
      {
          if (m_current.getTargDbSvcDisplay() != null)
          {
              return m_current.getTargDbSvcDisplay();
          }
          else
          {
              return m_current.getTargDbSvcHPS();
	    }
      }

	// No tie object is used.
	public VboObject getTieObject()
	{
		return null;
	}

	// Retrieve the name of the tuning session from the repository
      public String getTuneSessionName()
      {
          return m_repos.getTuneSessionName();
      }

	// Retrieve the setting of the welcomePgNeeded flag from the current attributes
	public boolean getWelcomePgNeeded()
	{
		return m_current.isWelcomePgNeeded();
	}

	// Determine whether or not user wanted to write the recommendations
      public void implementRecs(boolean implement, boolean implNow)
      {
           m_current.setImplementRecs(implement);
           m_current.setImplementNow(implNow);
      }
	
	// Setter for the appl type
      public void setApplType(String applType)
      {
           m_current.setApplType(applType);
      }


	// Calls private methods to receive information about the connections and manages
	//  whether we connect to the target database or get a repository connection here.
      public void initBackend() throws Exception
      {
	     // This must run before the others, because a missing ORACLE_HOME stops initialization
	     // with message 1000.
	     testOracleHome();

	     // the domain is used unless repository properties were received
           m_current.setDomainUsed(true);

	    // This can set the domain flag to false, so it must follow the true default and come
	    // before the domain check.
	    getRepositoryProperties();


	    // no repository properties given, so read the domain properties and credentials
	    if (m_current.getDomainUsed())
	    {
	           getDomainProperties();
		   // Domain credentials are fetched only when no repository properties were given.
		   m_repos.getReposCred();
	    }


	    getTargetDBProperties();

      }


	// Initializes the Native layer of Expert and the rule engine
      public void initExpertRuleEng() throws Exception 
      {
          // initialize the rule engine
		m_nativeExpert.initRuleEngine();
      }



	// Retrieve the recommendations for the users tune session from the repository
	public Vector readRecommendations() throws VdkbItwReposException
	{
		m_current.setRecommendations(m_repos.readRecommendations());
		return m_current.getRecommendations();
	}       

	
	// Returns setting of flag from attributes on whether the domain is being used
      public boolean realDomain()
      {
	     return m_current.getDomainUsed();
	}

	// Setter for the Object implementation's attribute m_current
	protected void setCurrent(VboAttributesObject o)
	{
		m_current = (VdkbItwAttributesObject)o;
	}


	// Set the working and temporary directories where the report/script info is being stored
	private void setDirectories()
	{                  

          String bDir;
          String tDir;
          String directn;

           // derive the directories from ORACLE_HOME unless we're in debug mode
            if ((System.getProperty("ORACLE_HOME") != null) && 
		  (!m_current.getDebugMode()))
            {
                 String oraHome = System.getProperty("ORACLE_HOME");

                 // make sure ORACLE_HOME ends with a separator so we can append our path correctly
                 if (!oraHome.endsWith(System.getProperty("file.separator")))
                 {
                      // The separator is appended so the concatenations below form valid paths.
                      // For example, "/ora" becomes "/ora/bin" and "/ora/sysman/report/".
                      oraHome += System.getProperty("file.separator");
                 }
                 bDir = oraHome + "bin";

                 tDir = oraHome + "sysman" + System.getProperty("file.separator") +
			"report" + System.getProperty("file.separator");
                
			// treat the ITW_DIRECTORY as the temporary working space
                 directn = System.getProperty("ITW_DIRECTORY");

                 if (directn != null)
                 {
                         // ITW_DIRECTORY replaces the report directory as given, with no trailing
                         // separator added.
                         tDir = new String(directn);
                 }

                 // set the properties. set working directory
                 Hashtable table = System.getProperties();
                 // This changes the JVM-wide system properties. The missing-library check and the
                 // temp file paths read user.dir and temp.dir afterwards.
                 table.put("user.dir", bDir);
                 table.put("temp.dir", tDir);
            }
            // if we're in debug mode, place user.dir and temp.dir in the property table
            else if (m_current.getDebugMode())
            {

                   Hashtable table = System.getProperties();


                   // do we have information in the property table?
                   //  if we don't, we won't change the working directory.
                   if ( System.getProperty("WORKING_DIR") != null)
                   {
                         table.put("user.dir", System.getProperty("WORKING_DIR"));
                   }

                   if (System.getProperty("TEMPORARY_DIR") != null)
                   {
                         table.put("temp.dir", System.getProperty("TEMPORARY_DIR"));
                   }
                   else
                   {
                         // Without TEMPORARY_DIR, debug mode falls back to a fixed Windows temp
                         // path.
                         table.put("temp.dir", "c:\\Temp\\");
                   }
            }
  	
	      
	}

	// Setter for the XP+ script to be executed
      public void setExpertScriptName(String scriptName)
      {
		m_current.setScriptName(scriptName);                
	}

	// Setter for temporary tablespace in expert's script
      public void setExpertTSName(String tsName)
      {
          m_current.setExpertTSName(tsName);
      }

	// Write the recommendations out to the repository so that it can
	//  be read for implementation later
	public void setImplementRecs(Vector recs) throws VdkbItwReposException
	{
             m_repos.writeImplementationFlag(recs);                  
	}

	// Sets nothing.
	protected void setOriginal(VboAttributesObject o) 
	{
	}

 
	// Setter method for the attribute m_current.refreshWorkload
      public void setRefreshWorkload(boolean newWL)
      {
          m_current.setRefreshWorkload(newWL);
      }

      public void setReportName(String report)
      {
          m_reportName = report;
      }

      // Setter for the name of the script
      public void setScriptName(String script)
      {
          m_scriptName = script;
      }

	// Variable is set by Expert User Interface, let Expert Backend know about it
      public void setSelectedSchema(String[] u)
      {          
          m_current.setSelectedSchema(u);      
      }

	// Determine whether or not we need to show the welcome page to the user
      public void setWelcomePgNeeded (boolean ynNeeded)
      {
          m_current.setWelcomePgNeeded(ynNeeded);
      }

	// Setter for the boolean - true if worst SQL is desired
      public void setWorstSQLFocus(boolean worstOrAll)
      {
          m_current.setWorstSQLFocus(worstOrAll);
      }
      


	// Starts the worker thread to write recs out to sql script file
      public Thread startImplRecThread()
      {
          return m_nativeXPImpl.startImplRecThread();          
      }

	// Test whether the required libraries are in the working directory, under the file names
	//  System.loadLibrary gives them on this platform (xpcrto.dll on Windows).
	//  Returns the path of the first missing file, or null if none is missing.
      private String testForMissingDll()
      {
            String missingFile = null;

             // test for the required library file
            File dll1 = new File(System.getProperty("user.dir"),
						    System.mapLibraryName("xpcrto"));

            File dll2 = null;
            File dll3 = null;
            File dll4 = null;

            // in debug mode, prefer the debug versions of the libraries
            if (m_current.getDebugMode())
            {
                dll2 = new File(System.getProperty("user.dir"),
                                System.mapLibraryName("xplbd"));
                dll3 = new File(System.getProperty("user.dir"),
                                System.mapLibraryName("xpfcd"));
                dll4 = new File(System.getProperty("user.dir"),
                                System.mapLibraryName("xpguid"));
            }

            // If the debug library is absent, or debug mode is off, all three are replaced with
            // release builds. Debug and release libraries are never mixed.
            if (!((dll2!= null)&&(dll2.exists())))
            { 
                   dll2 = new File(System.getProperty("user.dir"),
                                   System.mapLibraryName("xplb"));
                   dll3 = new File(System.getProperty("user.dir"),
                                   System.mapLibraryName("xpfc"));
                   dll4 = new File(System.getProperty("user.dir"),
                                   System.mapLibraryName("xpgui"));
            }

            // Only the first missing file is reported, checked in the order 1 to 4.
            if (!dll1.exists())
            {
		     missingFile = dll1.getPath();
            }
            else if (!dll2.exists())
            {
                   missingFile = dll2.getPath();
            }
            else if (!dll3.exists())
            {
                   missingFile = dll3.getPath();
            }
            else if (!dll4.exists())
            {
                  missingFile = dll4.getPath();
            }


            return missingFile;
      }


	// Throw an exception if no Oracle Home has been set
	private void testOracleHome() throws Exception
	{
            if (System.getProperty("ORACLE_HOME") == null)
            {
                
 		Object[] args = {"null"};

		throw new Exception(m_msgBundle.getMessage("1000", true, args));
            }
	}

}
