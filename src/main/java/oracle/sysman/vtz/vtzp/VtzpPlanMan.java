package oracle.sysman.vtz.vtzp;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtt.vttz.VttziCommandHandler;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzVersionUpdateEvent;
import oracle.sysman.vtz.VtzVersionUpdateListener;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Window for one plan or baseline version; m_objectType decides which titles, icons and component
 * are used.
 */
public class VtzpPlanMan extends VTADbApp
	implements VtzApplication,VtzVersionUpdateListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtz");
	private VtzApp  m_vtzApp = null;
	private int m_objectType			= -1;
	String m_username = "";
	String m_planname = "";
	String m_cpid = "";				// Store cp_id
	String m_fullPlanName = "";
	String m_versionno = "";
	private VdbIDLSession m_repositorySession = null;
	private Object m_launchContext = null;
	private VTADbComponent m_planman = null;
	private VtziExplorerApp m_explorerApp = null;
	private int  m_latestPlanVersion  = -1;
	private int  m_currentVersionno   = -1;
	private int m_isPlanUpdatable;
	private boolean m_forceExit = false;

	public VtzpPlanMan()
	{		
	}
	
	public VtzpPlanMan(String versionNo, String userName, String cpID, String plannName, int objectType, VdbIDLSession repositorySession,
		VtziExplorerApp explorerApp)
	{
			
	
		// Key under which the explorer tracks this window; replaceApp keeps it in step when the
		// version or name changes.
		m_fullPlanName = versionNo + "." + userName + "." + cpID + "." + plannName;
		m_objectType = objectType;
		m_repositorySession = repositorySession;
		m_explorerApp = explorerApp;
		m_versionno = versionNo;
		m_username = userName;
		m_cpid = cpID;
		m_planname = plannName;
		m_forceExit = false;
		
	}
	
	/**** To exit this appication when the associacted screen is closed*****/
	public void exitApplication(){
		// Marks the exit as forced before exit() runs so isForceExit can report it while shutting
		// down.
		m_forceExit = true;
		exit();
	}

	/** 
	 * @return a String containing the base name of the application 
	 * (not including any modifiers e.g. target name)
	 */
	public String getApplicationBaseName()
	{		
	 if ( m_objectType == VttziCommandHandler.PLAN )
	 {
	 	return m_msgBundle.getMessage( "1068", false );
	 }
	 else
	 {
			return m_msgBundle.getMessage( "10003", false );
	 }
	}

	/** 
	 * @return null (because the application is not displayed in a dialog)
	 */
	public Dialog getApplicationDialog()
	{
		return null;
	}

	/** 
	 * @return the parent frame of the dialog, if the dialog is displayed by itself
	 */
	public Frame getApplicationFrame()
	{
		return ((Frame)getParent());
	}

	/**
	 *
	 *@return 0
	 */
	public int getApplicationID()
	{
		return 0;
	}

	/** 
	 * @return a String containing the name of the image for the icon (for 16x16)
	 */
	public String getApplicationIconImageName()
	{
	 if ( m_objectType == VttziCommandHandler.PLAN )
	 {
	 	return "1605";
	 }
	 else
	 {
			return "1601";
	 }
	}

	/** 
	 * @return a String containing the name of the image for the large icon (for 32x32)
	 */
	public String getApplicationLargeIconImageName()
	{
	 if ( m_objectType == VttziCommandHandler.PLAN )
	 {
	 	return "1812";
	 }
	 else
	 {
			return "1814";
	 }
	}

	/** 
	 * @return a String containing the title of the application, to be displayed
	 * in the title bar of the container.
	 */
	public String getApplicationName()
	{
		String appName;

		String seperator = m_msgBundle.getMessage("0007",false);
		appName = seperator + m_username + "." + m_planname;

			
	 if ( m_objectType == VttziCommandHandler.PLAN )
	 {
	 	return m_msgBundle.getMessage( "8000", false ) + appName;
	 }
	 else
	 {
			return m_msgBundle.getMessage( "10002", false ) + appName;
	 }
	}

	/** 
	 * @return this
	 */
	public ImageLoader getImageLoader()
	{
		return this;
	}

	/** 
	 * Get a launch context.
	 * @return the launch context set on this application, otherwise the
	 * explorer application's launch context.
	 */
	public Object getLaunchContext()
	{
		// Without a context of its own the explorer's is used, so m_explorerApp must be set when
		// none was given.
		if (m_launchContext != null)
			return m_launchContext;
		else
			return m_explorerApp.getLaunchContext();
	}

	public int getObjectType()
	{
		return m_objectType;
	}
	
	/**
	 * Loads the latest and current version numbers. On any failure they stay -1 or as before and
	 * the user only sees an alert. A non-numeric cp ID or version lands in the generic Exception
	 * branch.
	 */
	private void getPlanLatestVersion() {
		
		VbozPlan vbozplan = null;
		
		try {

			int cpID;

        	vbozplan = VbozPlanHelper.narrow(VtzApp.getVboDBServer().getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", VtzApp.getRepositoryCredentials()));

			cpID  = (Integer.parseInt(m_cpid));
			m_currentVersionno = Integer.parseInt(m_versionno);
			m_latestPlanVersion = vbozplan.getVersionNo(cpID);
		}
		catch(VboInsufficientInitException e)
		{
			AppAlert alert;
	        String errorMsg = m_msgBundle.getMessage("9105", true) + "  " + e.getMessage();
				
	        alert = getVtzApp().getEwtAlert(errorMsg, 1, 4);
			VxxtTRACE.stackTrace(e); //log exception
	        alert.runAlert();
	        ((BufferedDialog) alert).dispose();
		}
		catch(VdbSQLException e)
		{
			AppAlert alert;
	        String errorMsg = m_msgBundle.getMessage("9105", true) + "  " + e.getMessage();
				
	        alert = getVtzApp().getEwtAlert(errorMsg, 1, 4);
			VxxtTRACE.stackTrace(e); //log exception
	        alert.runAlert();
	        ((BufferedDialog) alert).dispose();
		}
		catch(VdbLostConnectionException e)
		{
			AppAlert alert;
	        String errorMsg = m_msgBundle.getMessage("9105", true) + "  " + e.getMessage();
				
	        alert = getVtzApp().getEwtAlert(errorMsg, 1, 4);
			VxxtTRACE.stackTrace(e); //log exception
	        alert.runAlert();
	        ((BufferedDialog) alert).dispose();
		}
		catch(Exception ex) {
			AppAlert alert;
	        String errorMsg = m_msgBundle.getMessage("9105", true) + "  " + ex.getMessage();
				
	        alert = getVtzApp().getEwtAlert(errorMsg, 1, 4);
			VxxtTRACE.stackTrace(ex); //log exception
	        alert.runAlert();
	        ((BufferedDialog) alert).dispose();
		}
		finally
        {
		    // Releases the server object on success and failure alike.
		    if (vbozplan != null)
            {
                ((ServerObject)vbozplan ).cleanUp();
        		vbozplan = null;
            }			
        }
	}

	public VtzApp getVtzApp()
	{
		return m_vtzApp;
	}

	/** 
	 * @return this
	 */
	public WebApplication getWebApp()
	{
		return this;
	}

	public void init()
	{
	 	super.init();

		// Set the size of the frame.
		setFrameSize(800,600);

		// VtzApp must exist before getPlanLatestVersion, which raises its alerts through
		// getVtzApp.
		m_vtzApp = new VtzApp();
		m_vtzApp.init(this);
		VtzApp.initTracing();
		m_vtzApp.setAppComponent(this);

		setSize(800,600);

		// Centre the screen.
		Component frame = getFrame();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolkit.getScreenSize();

		// Centres the frame, e.g. on 1280x1024 with 800x600 gives x=240, y=212.
		frame.setBounds(screenSize.width/2 - getFrameSize().width/2,
				screenSize.height/2 - getFrameSize().height/2,
 				getFrameSize().width, getFrameSize().height);

		// set the window icon
		ImageBundle imageBundle = new ImageBundle("Vtz");
		Image icon=null;


	 if ( m_objectType == VttziCommandHandler.PLAN )
	 {
		icon  = imageBundle.getImage("1605");
	 }
	 else
	 {
		icon  = imageBundle.getImage("1601");
	 }
		


		if (icon!=null)
			getFrame().setIconImage(icon);
				
		// Must run before the update check below, which compares the latest and current version
		// numbers.
		getPlanLatestVersion();
		
		 if ( m_objectType == VttziCommandHandler.PLAN )
		 {
			m_isPlanUpdatable = VtziExplorerApp.isUserAllowedToUpdatePlan(m_username,
								m_latestPlanVersion,m_currentVersionno);
			// Plans are checked against their version numbers; baselines only against the user.
			m_planman = new VtzpDbComponent(	
								this,
								m_versionno,
								m_username,
								m_planname,
								m_cpid,
								this,
								m_isPlanUpdatable,
								m_repositorySession,
								m_explorerApp);
								
			// Add new component to application.
			addApplicationComponent(m_planman);
		 }
		 else
		 {
		 	m_isPlanUpdatable = VtziExplorerApp.isUserAllowedToUpdateBaseline(m_username);
			m_planman = new VtzpBlComponent(	
								this,
								m_versionno,
								m_username,
								m_planname,
								m_cpid,
								this,
								m_isPlanUpdatable,
								m_repositorySession,
								m_explorerApp);
								
			// Add new component to application.
			addApplicationComponent(m_planman);

		}
		
		//  Set the application name for taskbar.
		String versionNo="";
		// Redundant guard; an empty version number makes setAppName throw NumberFormatException
		// for plans.
		if (!m_versionno.equals(""))		 
			versionNo = m_versionno;

		setAppName(versionNo);
		
		// Registered last so that version events only arrive once the component is built.
		VtzApp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
	}
	
	public boolean isForceExit() {
		return m_forceExit;
	}

	public void refreshTree(VtoAdminObjectEvent vto) {
		
		int cpID =0;
		// Keeps the old name, which renameNodes needs to find the tree nodes.
		String tmpPlanName = new String(m_planname);  //Preserve old name
		
		
		// Read the cp_id from the backend object and set its new name
		// before comparing with this plan below.
		if(vto.getVtoObject() instanceof VtozPlan) {
			VtozPlan vtp = (VtozPlan)vto.getVtoObject();
			VbozPlan plan = null;
			try {
				if ( m_objectType == VttziCommandHandler.PLAN )
	 			{
					plan =  VbozPlanHelper.narrow(vtp.getBackendObj());
	 			}
				else {
					plan =  VbozBaselineHelper.narrow(vtp.getBackendObj());
				}

				cpID = plan.getPlanId();
				plan.setObjectName(vto.getObjectName());
				
			}
			catch(Exception ex) {
				
			}
		}

		// Acts only on a rename of this same plan; m_cpid must be numeric.
		if( (vto.getType().equals("oracle_sysman_plan") || vto.getType().equals("oracle_sysman_baseline") )
			&&
			!vto.getObjectName().equals(m_planname) &&
			cpID == Integer.parseInt(m_cpid)
		  )  {

			// The name, title and tree are renamed in either case; the sheet is read again only
			// while it is visible. The cast assumes a plan component.
			m_planname = vto.getObjectName();
			if(m_planman.getPS()!=null && m_planman.getPS().isVisible()) {
				((VtzpDbComponent) m_planman).refreshMCW();
				m_planman.getPS().reinitFromDatasource();
			}
			setAppName(m_versionno);
			replaceApp(m_versionno);
			((DataDrivenTree)((VTADbCompBase)m_planman).getTree()).renameNodes(vto.getType(),
															tmpPlanName,vto.getObjectName(),true);
		}
	}

	public void replaceApp(String version) {
		String newFullName = version + "." + m_username + "." + m_cpid+ "." + m_planname;
		VtziExplorerApp.replaceApp(m_fullPlanName,newFullName);
		m_fullPlanName = newFullName;
	}

	public void setAppName(String version) {
		Object[] args = new Object[1];
		args[0] = version;
		String appNameSuffix = "";
		String seperator = m_msgBundle.getMessage("0007",false);
		if ( m_objectType == VttziCommandHandler.PLAN ) {
			// Plans showing the latest version get the "latest" suffix; otherwise the version
			// number is filled in as the argument.
			if(m_latestPlanVersion == Integer.parseInt(version))
				appNameSuffix  = m_msgBundle.getMessage("10078",false) ;
			else
				appNameSuffix = m_msgBundle.getMessage("10060",false,args) ;	
		}
		else
			appNameSuffix = m_msgBundle.getMessage("10060",false,args) ;

		if( getFrame() != null ) {
				setApplicationName(getApplicationName() + seperator +
				VtzApp.getDomainUserPlusDomainName() + seperator + appNameSuffix);
		}
		
	}
	
	/**
     * Sets the contents of the LaunchContext. It is kept only if it
     * contains credentials.
     */
	public void setLaunchContext(Object launchContext)
	{
		// Throws ClassCastException for objects that are not a LaunchContext.
		if (((LaunchContext)launchContext).credentials != null)
			m_launchContext = launchContext;
	}

	/** 
	 * Starts the application and tells the user when there is no access
	 * to update the plan.
	 */
    public void start()
	{
		super.start();

		// The result is a bit set; any NO_ACCESS bit triggers the warning.
		if( (m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0)
		{
			AppAlert alert;
			String errorMsg = m_msgBundle.getMessage("10083", false);
				
			alert = getVtzApp().getEwtAlert(errorMsg, 1, 1);
			alert.runAlert();
			((BufferedDialog) alert).dispose();
			
		}
	}




	/* This routine is invoked when a plan/baseline is updated. If it is
	 * this plan, the latest version and the application name are refreshed.
	 */	
	public void versionUpdated(VtzVersionUpdateEvent versionUpdateEvent,
			int planId, int oldVersionNo, int newVersionNo)
	{
		// Events for other plans are ignored. The latest version is reloaded before setAppName so
		// the suffix comparison uses current data.
		if(Integer.parseInt(m_cpid) !=  planId) return;
		String tmpStr = new Integer(newVersionNo).toString();
		m_versionno = tmpStr;
		getPlanLatestVersion();	
		setAppName(tmpStr);
		replaceApp(tmpStr);
	}		
}
