package oracle.sysman.vtz.vtzc;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozComparison;
import oracle.sysman.vbo.vboz.VbozComparisonHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

///////////////////////////////////////////////////////////////
//
// Class: VtzcCompareApp
//
///////////////////////////////////////////////////////////////
public class VtzcCompareApp extends VTADbApp implements VtzApplication {
	//Variables
	VtzcDbComponent m_component = null;
	private static MessageBundle m_msgBundle = new MessageBundle("Vtz");
	private EMSelection m_defaultContext = null;
	private VtzApp m_vtzApp = null; // Reference to application logic 
	private Object m_launchContext = null;
	private int m_isupdatable;
	String m_username = "";
	int m_comparisonId = -1;
	String m_comparisonname = "";
	int m_versionno = -1;
	String m_strVersionno = ""; // Version of the comparison as passed when the app is launched for a specific version
	private int m_latestComparisonVersion = -1;
	private String m_fullName = ""; // Used for launching Relaunchable App
	VdbIDLSession m_repositorySession = null;
	private boolean m_forceExit = false;

	public VtzcCompareApp()
	{
	}

	public VtzcCompareApp(String strVersionno, String strUsername, String strComparisonId, String strComparisonname)
	{
		String version = strVersionno;

		// The full name joins version, user, comparison id and name with dots, for example
		// "2.SCOTT.17.Cmp1"; replaceApp builds the same form, so both must keep this layout.
		m_fullName = version + "." + strUsername + "." + strComparisonId + "." + strComparisonname;
 	    m_strVersionno = strVersionno;
 	    // Both the version and the id must parse as integers, or the constructor throws
 	    // NumberFormatException.
 	    m_versionno = Integer.parseInt(strVersionno);
		m_username = strUsername;
		m_comparisonId = Integer.parseInt(strComparisonId);
        m_comparisonname = strComparisonname ;
        m_forceExit = false;
	}

	/**
	 * Closes the repository session opened in init().
	 */
	public void closeRepositorySession()
	{
		// Only valid after init() has run, since m_vtzApp is null until then.
		m_vtzApp.closeSession(m_repositorySession);
	}

	/**
	 * Forces the application to exit, destroying the diff wizard if one is open.
	 */
	
	public void exitApplication()
	{
		// Set before the wizard is destroyed and exit() runs, so code checking isForceExit()
		// during shutdown sees a forced exit.
		m_forceExit = true;
		if (m_component != null && m_component.getDiffWizard() != null)
			m_component.getDiffWizard().destroyWizard();
		exit();		
	}

	/**
	 * Get helper application logic base object name
	 */
	public String getApplicationBaseName()
	{
		String baseName = m_msgBundle.getMessage("1064", false); //$NON-NLS-1$
		return baseName; 
	}
	/**
	* HelperApplication Interface method that supplies the active application
	* supplyApplicationDialog object.
	*/
	public Dialog getApplicationDialog()
	{
		return null;
	}

	/**
	* HelperApplication Interface method that supplies the active application
	* supplyApplicationFrame object.
	*/
	public Frame getApplicationFrame()
	{
		// Throws ClassCastException if the parent is not a Frame, and returns null when there is
		// no parent.
		return (Frame) getParent();
	}

	/**
	* EMApplication Interface method that supplies the applet's ID.
	*/
	public int getApplicationID()
	{
		return 3;
	}

	/**
	* EMApplication Interface method that supplies the name of the resource
	* that contains the applet's small icon image.
	*/
	public String getApplicationIconImageName()
	{
		return "1602"; //$NON-NLS-1$
	}
	/**
	 * EMApplication interface method.
	 * @return large-icon resource name
	 */
	public String getApplicationLargeIconImageName()
	{
		return "1815"; //$NON-NLS-1$
	}
	
	/**
 	* EMApplication Interface method that supplies the applet's short name
 	* Locale specific.
 	*/
	public String getApplicationName()
	{
		String strNblank= m_msgBundle.getMessage("0007", false);
		String strUser = "";
		
		// A new comparison has no name, so only the base title is returned with no user suffix.
		if(!m_comparisonname.equals("") )
		{
			strUser = strNblank + m_username + "." + m_comparisonname;
		}
		
		return (m_msgBundle.getMessage("10415", false)) + strUser;
	}

	/**
	 * Stores the newest version number of m_comparisonId in m_latestComparisonVersion; on any
	 * failure it shows an alert and leaves the field unchanged.
	 */
	private void getComparisonLatestVersion()
	{
		VbozComparison comparison = null;
		
		try
		{
			comparison = VbozComparisonHelper.narrow(VtzApp.getVboDBServer().getObjectForCreate("oracle.sysman.vbo.vboz.VbozComparison", VtzApp.getRepositoryCredentials()));
			m_latestComparisonVersion = comparison.getVersionNo(m_comparisonId);
		}
		catch (VboInsufficientInitException e)
		{
			// Each failure shows the same alert, and the dialog is disposed after it has run.
			AppAlert alert = getVtzApp().getEwtAlert(m_msgBundle.getMessage("9105", true) + "  " + e.getMessage(), 1, 4); //$NON-NLS-1$ //$NON-NLS-2$    		
			VxxtTRACE.stackTrace(e);
			alert.runAlert();
			((BufferedDialog)alert).dispose();
		}
		catch (VdbSQLException e)
		{
			// Problem with the SQL
			AppAlert alert = getVtzApp().getEwtAlert(m_msgBundle.getMessage("9105", true) + "  " + e.getMessage(), 1, 4); //$NON-NLS-1$ //$NON-NLS-2$ 		
			VxxtTRACE.stackTrace(e);
			alert.runAlert();
			((BufferedDialog)alert).dispose();
		}
		catch (VdbLostConnectionException e)
		{
			// Problem with Connection to the database
			AppAlert alert = getVtzApp().getEwtAlert(m_msgBundle.getMessage("9105", true) + "  " + e.getMessage(), 1, 4); //$NON-NLS-1$ //$NON-NLS-2$  		
			VxxtTRACE.stackTrace(e);						
			alert.runAlert();
			((BufferedDialog)alert).dispose();
		}
		catch (Exception e)
		{
			AppAlert alert = getVtzApp().getEwtAlert(m_msgBundle.getMessage("9105", true) + "  " + e.getMessage(), 1, 4); //$NON-NLS-1$ //$NON-NLS-2$  		
			VxxtTRACE.stackTrace(e);
			alert.runAlert();
			((BufferedDialog)alert).dispose();
		}
		finally
		{
		    // The server object is released whether or not the lookup succeeded.
		    if (comparison != null)
		    	((ServerObject) comparison).cleanUp();
	        comparison = null;
        }		
	}
	/**
	* The contextual information from the other targets.
	*/
	public EMSelection getDefaultContext()
	{
		return m_defaultContext;
	}
	/**
	* An ImageLoader instance.  The implementer class returns an ImageLoader already used for loading the application.
	*/
	public ImageLoader getImageLoader()
	{
		return this;
	}
	/**
	 * Returns the latest version of the comparison.
	 * @return Integer latest version
	 */
	public int getLatestCompareVersion()
	{
		return m_latestComparisonVersion;
	}
	
	/**
	 * Returns the launch context, fetching it from the base class on first use.
	 * 
	 * @return Launch context information. Null if it could not be obtained.
	 */
	public Object getLaunchContext()
	{
		// Already populated. 
		if (m_launchContext != null)
			return m_launchContext;
			
		// Call base class to get credentials
		try
		{
			// The result is cached, so the base class is asked only until a non-null context has
			// been stored.
			m_launchContext = super.getLaunchContext();
			
			// Application could not be launched from another app
			if (m_launchContext == null)
				m_launchContext = new LaunchContext();
		} 
		catch (Exception e)
		{
			// Launch context not available
		}

		return m_launchContext;
	}
	
	/**
	 * Returns the VtzApp instance holding the application logic.
	 */
	public VtzApp getVtzApp()
	{
		return m_vtzApp;
	}
	
	public VtzcDbComponent getVtzcDbComponent()
	{
		return m_component;
	}	
	
	/**
	* The WebApplication interface. Identifies the active WebApplication
	* instance.
	*/
	public WebApplication getWebApp()
	{
		return this;
	}
	
	/**
	 * VTADbApp interface method.  Sets up the frame and creates the compare component.
	 */
	public void init()
	{
		try
		{
 			super.init ();
 			
 			// Create an instance of VtzApp
 			m_vtzApp = new VtzApp (); 			
			// The repository session must exist before the component is built, because the
			// component reads comparison data through it.
			m_repositorySession = m_vtzApp.init(this);

			VtzApp.BUG684387Fix ();

			setFrameSize(800, 600);				
			setSize(800, 600);	
			Component frame = getFrame();
				
			// Center the frame on the screen
			Toolkit tk = Toolkit.getDefaultToolkit();
		    Dimension dim = tk.getScreenSize();
		    // Centers the frame; for example a 1280x1024 screen with an 800x600 frame gives x =
		    // 240 and y = 212.
		    frame.setBounds(dim.width/2-getFrameSize().width/2, dim.height/2-getFrameSize().height/2,
						  getFrameSize().width,getFrameSize().height);
			
            // for a new comparison
		    if(m_comparisonId == -1)
		    {
		        //create the default container which will have all the controls
	          	m_component = new VtzcDbComponent(this, VtziExplorerApp.FULL_ACCESS);
	        }
		    //a run relaunchable was called
		    else
		    {
		        // The latest version is fetched before the component is built, so
		        // getLatestCompareVersion() returns it from the start.
		        getComparisonLatestVersion();	// Get the latest version of the comparison
		        m_isupdatable = VtziExplorerApp.isUserAllowedToUpdateComparison(m_username);
		        
		        //create the default container which will have all the controls
		        m_component = new VtzcDbComponent(this, m_versionno , m_username , m_comparisonId , m_comparisonname, m_isupdatable);		        
		    }
			addApplicationComponent(m_component);
			
			String strVersion = "";
			// The version text is added to the title only when a version was given at launch.
			if(m_versionno != -1)
			{
				Object[] objs = new Object[1];
				objs[0] = m_strVersionno;
				strVersion = m_msgBundle.getMessage("10060", false, objs);
			}
			
			//set the application name 
			setApplicationName(getApplicationName() +" "+m_comparisonname + " " + VtzApp.getDomainUserPlusDomainName()+ " " + strVersion );
		}
		catch (Exception e)
		{
			// Any failure during setup is logged and the application exits.
			reportLogAndExit(m_msgBundle.getMessage("7321", false), null, e); //$NON-NLS-1$
		}
	}
	
	public boolean isForceExit()
	{
		return m_forceExit;
	}
	/**
 	 * Perform the passed comparison based on versionNo which is int
 	 */
	public void performComparison(int versionno)
	{
   	   m_component.performComparison(versionno);	     		
	}

	/**
	 * Refreshes the tree. If the event renames the comparison, the
	 * application name and the relaunchable app entry are updated.
	 * 
	 * @param event
	 */
	public void refreshTree(VtoAdminObjectEvent event)
	{
		((DataDrivenTree) ((VTADbCompBase) m_component).getTree()).refreshTree(null);
	
		// Only a comparison event with a changed name renames the title and the relaunchable
		// entry; other events only refresh the tree.
		if (event.getType().equals("oracle_sysman_comparison") 
			&& (!event.getObjectName().equals(m_comparisonname))) {
				m_comparisonname = event.getObjectName();

				setApplicationName(
					getApplicationName()
						+ " "
						+ m_comparisonname
						+ " "
						+ VtzApp.getDomainUserPlusDomainName()
						+ " "
						+ m_versionno);
				// Passes the version string given at launch, so the entry keeps its original
				// version.
				replaceApp(m_strVersionno);
			}
	}

	public void replaceApp(String strVersionno)
	{
        String newFullName = strVersionno + "." + m_username + "." + m_comparisonId + "." + m_comparisonname;

        // The old full name must still be registered when this runs; it is replaced by the new one
        // afterwards.
        VtziExplorerApp.replaceApp(m_fullName, newFullName);
        m_fullName = newFullName;        
 	}

	private void reportLogAndExit(String msg, String info, Exception e)
	{
		VxxtTRACE.out(msg);
		if (info != null)
			VxxtTRACE.out(info);
		VxxtTRACE.stackTrace(e);
		// Exit code 1 reports a failed exit along with the message.
		m_vtzApp.exitApp(1, true, msg);		
	}
	
	public void setDefaultContext(EMSelection context)
	{
		m_defaultContext = context;
	}


	public void setDiffWizard(VtzcDiffWiz diffWizard)
	{
	   // Must be called after init(), because m_component is created there.
	   m_component.setDiffWizard(diffWizard);		
	}	
	
	public void setLaunchContext(Object context)
	{
		// A context without credentials is ignored and the cached one kept; a non-LaunchContext
		// argument throws ClassCastException.
		if (((LaunchContext) context).credentials != null)
			m_launchContext = context;
	}

}
