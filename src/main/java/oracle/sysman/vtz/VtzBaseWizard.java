package oracle.sysman.vtz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.EventObject;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozObject;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtog.VtogRollbackSegment;
import oracle.sysman.vto.vtog.VtogTablespace;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolRefreshGroup;
import oracle.sysman.vto.vtol.VtolSnapshotLog;
import oracle.sysman.vto.vtos.VtosCluster;
import oracle.sysman.vto.vtos.VtosDBLink;
import oracle.sysman.vto.vtos.VtosFunction;
import oracle.sysman.vto.vtos.VtosIndex;
import oracle.sysman.vto.vtos.VtosPackage;
import oracle.sysman.vto.vtos.VtosPackageBody;
import oracle.sysman.vto.vtos.VtosProcedure;
import oracle.sysman.vto.vtos.VtosSequence;
import oracle.sysman.vto.vtos.VtosSynonym;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vto.vtos.VtosTrigger;
import oracle.sysman.vto.vtos.VtosView;
import oracle.sysman.vto.vtoy.VtoyProfile;
import oracle.sysman.vto.vtoy.VtoyRole;
import oracle.sysman.vto.vtoy.VtoyUser;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozDirective;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtx.VtxVtaIconInitializer;
import oracle.sysman.vtz.vtzc.VtzcItem;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;

/** Class Description:<br>
 * This is a base class for VTZ wizard classes<br>
 * Extends a BufferedFrame and implements
 * 	1. ImageLoader - image fetching
 * 	2. WizardListener -  to listen to wizard events
 * 	3. VtzApplication - the base interface
 *    4. WindowListener - for wizard dialog window events for disposing the wizard on the repository
 *   session
 */

public class VtzBaseWizard extends 
                                            BufferedFrame implements 
                                            ImageLoader, 
                                            WizardListener,
                                            WindowListener,
                                            VtzApplication
                                         {
                                               
    /** <p>public data members</p> */
    //    ************** public data ***********
    /** Initial width and height of the wizard server approx 760, 570*/
    public  static final int     fullPanelWidth = 760;
    public  static final int     fullPanelHeight = 570;
    
    public  static final int     fullPanelWidth1 = 760;
    public  static final int     fullPanelHeight1 = 570;
    
    /** Vector holding all the pages of the wizard, useful to show or hide the pages*/
    public Vector pages = new Vector();
    
    /** previous page index */
    public int previousPage = -1;
    
    /** private constants - used in the border painter (getBorderPainter)*/
    private static final int BORDER_INSET = 13;
    
    /** VtzApp instance */
    private VtzApp m_vtzApp = null;
    
    /** BaseWizard instance */
    public  BaseWizard wizard = null;
    /** VtzBaseWizardEx instance */
    public VtzBaseWizard.VtzBaseWizardEx            _wiz = null;
    /** WizardDialog instance */
    public  WizardDialog wzd = null;

    /**
	 * default server
     */
    public String defaultServer = VtzApp.getContextDBService();
 
    /** a media tracker instance */
    public MediaTracker globalTracker = new MediaTracker(this);
    
    /** Exemplar logo to be fetched and displayed or the other default logo */
    public Image defaultGraphic = null;        
    
    /** Font type to display the title etc*/
    public  Font theFont = new Font("Times", Font.BOLD, 16);
    
    /** <p>end public data members</p> */

     
    //**************** private data members ****

    /** instance of image bundle */
    private ImageBundle m_vtzImgBundle = null;

    /** instance of message bundle */
    private  static MessageBundle m_vtzMsgBundle = null;

    /** repository session */
    private VdbIDLSession m_repSession = null;
    
     /** member holding the result set of the query that is executed */
    private VdbStringResultSet m_resultSet = null;

    /** instance variable to indicate if we launched from vta (standalone) */
    private boolean m_launchedStandalone = false;

    /** Launch Context, initially, a null instance */
    private Object m_launchContext = null;

    /** the instance of active VTO app that launched planner */
    private VtoApp m_vtoApp = null;

    //*****************public methods ****************/

     /**
     * Constructor
     */
    public VtzBaseWizard ()                
    {
            super();
            init(false);
    } // end constructor

     /**
     * Constructor 
     * @param launchedStandAlone
     */
    public VtzBaseWizard (boolean launchedStandAlone)                
    {
	super ();
	init(launchedStandAlone);
    }
    
      /**
         *
         * Alerts that the execution of the plan is not committed.
         * On NO the event is canceled, otherwise the plan is updated and the wizard destroyed
         */
         public void alertExecutionNotCommitted(EventObject event)  {

	      String stsMsg1 = getMessageBundle().getMessage ("1032", false); 
             String stsMsg2 = stsMsg1 + getWizPlanName();
             String stsMsg3 = stsMsg2 + getMessageBundle().getMessage ("1033", false);
             // The alert is created with arguments 0 and 5, whereas askBeforeExiting uses 1 and 5.
             AppAlert alert = m_vtzApp.getEwtAlert(stsMsg3, 0, 5);
 
 		    // display yes/no type alert
 		    if (alert.runAlert() == 4)   {
                  // dispose of the alert
                  	((BufferedDialog)alert).dispose();
                  // cancel the event
                  	((Cancelable)event).cancel();
                  	return;
             	}
           	// The plan is updated before the wizard is destroyed, because destroyWizard releases
           	// the sessions and logs the client off.
           	updatePlan();
           	((BufferedDialog)alert).dispose();
       	destroyWizard();
         }//end alertExecutionNotCommitted
         
         
      /**
      * ask before exiting
      * if the user confirms close the application
      */
      public boolean askBeforeExiting(EventObject event)  {
     	   // about to exit the wizard, ensure the user is exiting application
		   Object s[] = new Object[1];
		   s[0] = getApplicationName();
		   String stsMsg = getMessageBundle().getMessage( "0022", false, s );
		   AppAlert alert = m_vtzApp.getEwtAlert(stsMsg, 1, 5);
		    // A result of 4 declines the exit. Returning false makes windowClosing and
		    // wizardCanceled cancel their event.
		    if (alert.runAlert() == 4) {
		         ((BufferedDialog)alert).dispose(); 
		  	  	return false;     
		    }

      	       // The wizard is destroyed here on confirm, so callers must not use it after a true
      	       // return.
      	       destroyWizard();	

		return true;
      } // end askBeforeExiting

 	/**
 	* check the execution status of last committed script, thru the destination
 	* @param dstnObject VbozDestination - the destination object whose executing method to check
 	* @param badStateValue short - expected bad state value
 	*/	 
	public boolean    checkExecutionStatus(VbozDestination dstnObject, short badStateValue)	{
 		
 		// Any destination exception is treated the same as "not in the bad state".
 		short status;
 		try	{
 			// A null destination yields -1, which matches only when badStateValue is -1.
 			status = getScriptExecutionStatus(dstnObject);
 			if (status == badStateValue)
 				return true;
 		} catch	(VboInsufficientInitException e) {
	
 		} catch	(VbozDestinationException e) {
 			
 		}
 		return false;
 	} // end checkExecutionStatus
 	
      /**
      *
      * hook to clean up database obejcts and other obejcts on skipping
      * overwrite by derived classes
      */
      protected void cleanUp()	    {
      }//cleanup

      /**
      * close a session
      * @param session VdbIDLSession
      */
      public void closeSession(VdbIDLSession session)  {
		   m_vtzApp.closeSession(session);
      } // end closeSession

       /**
        * Creates Wizard
        *
        */
       public void      createWizard(boolean launchedStandalone)
       {

	// VtzApp must be initialized first. If it gives no EM client, the wizard is never built and
	// _wiz, wizard and wzd stay null.
	initializeVtzApp();

	if (VtzApp.getEMClient() == null)
		return;
 	//prepare the vtzWizard
 	_wiz = new VtzBaseWizard.VtzBaseWizardEx(this);      
 	// wizard and _wiz refer to the same object; _wiz keeps the subclass type for setMustFinish and
 	// the overridden navigation.
 	wizard = _wiz;
 	wizard.addWizardListener (this);
 	_wiz.setMustFinish(true);
 	// This frame listens to its own window events, so closing it goes through askBeforeExiting.
 	this.addWindowListener(this);
	this.setSize(fullPanelWidth, fullPanelHeight);
	this.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
    this.setFont(new Font("sansserif", Font.PLAIN, 12));
    wizard.setHelpAvailable(true);
	((BufferedFrame)this).setHelpProvider(VtzApp.getAttachedHelpBookObject());
        }//end createWizard

	/**
        * Overloaded method to create Wizard in a WizardDialog
        *
        */
	public void      createWizard(boolean launchedStandalone, boolean explisiteSet)
       {
        initializeVtzApp();

        if (VtzApp.getEMClient() == null)
           return;
        //prepare the vtzWizard
        _wiz = new VtzBaseWizard.VtzBaseWizardEx(this);
        wizard = _wiz;
        // Dialog variant: the wizard lives in wzd, which is why setTitle, showCenter and
        // disposeWizard act on wzd when it is non-null.
        wzd = new WizardDialog (wizard, this, explisiteSet);
        wizard.addWizardListener (this);
        _wiz.setMustFinish(true);
        // In this variant window events come from the dialog rather than this frame.
        wzd.addWindowListener(this);
        wzd.setPreferredSize(fullPanelWidth, fullPanelHeight);
        this.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
        // wzd is already set here, so showCenter1 positions the dialog rather than the frame.
        showCenter1();
        Font af = new Font("sansserif", Font.PLAIN, 12);
        wzd.setFont(af);
        wizard.setHelpAvailable(true);
        ((BufferedFrame)this).setHelpProvider(VtzApp.getAttachedHelpBookObject());
        }//end createWizard

/**
	 * when we are done with the wizard dispose of wizard objects and other wizard dialog
	 * and vtzApp logs off the client
	 */

	protected void destroyWizard()	{
		// Subclass cleanup runs first, while the sessions and pages still exist. The client is
		// logged out last.
		cleanUp();
		disposeWizard();
		m_vtzApp.logoutClient();
		
	} // destroyWizard

    /**
	 * Clean up the wizard
	 */
	public void disposeWizard()	{
		// remove all the pages
		releaseSessions();
		// Pages are removed after the sessions are released. The dialog is disposed if one was
		// created, otherwise this frame.
		wizard.removeAllPages();
		if (wzd !=null)
		  (wzd).dispose();
		else ((BufferedFrame)this).dispose();
	} // end disposeWizard

		 /**
     * executes a saved query from the given SQL list
     * @param queryID = the query id
     * @param queryList = SQL list associated with this application
     */

    public void     executeQuery(String queryID, VdbSQLList queryList) throws VdbSQLException, VdbLostConnectionException
    {
        VdbAutoCommitSession session = null;
        try
        {
            // Without a repository session the query is skipped and the previous result set is
            // kept as it was.
            if (m_repSession == null) return;

            VdbSessionFactory sessionFactory = new VdbSessionFactory(false, false);
            session = sessionFactory.getAutoCommitSession(VtzApp.getRepositoryCredentials());

            VdbStatement statement = ((VdbSession)session).createStatement(queryList.getSQLItem(queryID).getStatement());
            // Only these saved queries take a bind parameter, the domain user; any other query id
            // is run with no binds.
            if (
                (queryID.equals("GetActivePlans")) 
                ||  (queryID.equals("GetPlansWithoutExemplars"))
                ||  (queryID.equals("GetPlansWithoutDirectives"))
                ||  (queryID.equals("GetActivePlans_MCW"))
                ||  (queryID.equals("GetBaseLineNames"))
               )
            {
                statement.bindParameter(VtzApp.getDomainUser());
            }                
            // The statement is closed only on success; on failure just the session is closed.
            String [][]result = session.executeQuery(statement).getIDLRepresentation();
            statement.close();
            // An empty result leaves m_resultSet null, which getNumChildren reports as 0 rows.
            // getField must not be called in that state.
            if (result.length != 0)
                m_resultSet = new VdbStringResultSet(result);
            else
                m_resultSet = null;
            session.close();
        }
        catch (Exception e)
        {
            // On any failure the auto-commit session is closed before the application exits with
            // code 1.
            if (session != null)
                session.close();
            m_vtzApp.exitApp(1, true, e.getMessage());
        }

    }

    /**
     * exit the Application
     */
    public void exitApplication ()        {
        destroyWizard();
    } // end exitApplication

      /**
      * Should return the name of a graphic file minus the extension holding the applet name
      * @return the applet base name
      * default implementation - returns null
      * To be overridden by derived classes
      */
      public String getApplicationBaseName()	    {
      	return null;
      } // end getApplicationBaseName()

      /**
      * Returns the application dialog instance
      * @return Dialog the dialog instance
      */
      public Dialog getApplicationDialog() {
		return wzd;
      } // end getApplicationDialog


     /**
     * Returns the frame associated with the application
     * @return Frame the frame
     */
    public Frame getApplicationFrame() {
 	     return this;
	 }

     /**
     * Get the id associated with the application
     * @return int the application ID
     * default implementation - returns application id as -1
     * overriden by derived classes
     */
     public int getApplicationID()	    {
         return -1;
     } // end getApplicationID


     /**
     * Get the icon image name
     * @return String the icon image name
     * default implementation - returns null
     */
     public String getApplicationIconImageName()	    {
      	return null;
     } // end getApplicationIconImageName()

     /**
     * Get the large icon image name
     * @return String the large icon image name
     * default implementation - returns null
     */
     public String getApplicationLargeIconImageName()	    {
      return null;
      } // end getApplicationLargeIconImageName()

     /**
     * Returns the application name
     * @return  String the application name
     * default implementation - returns null
     */
      public String getApplicationName()	    {
      	return null;
      } // end getApplicationName

	 /* get the baseline id given its name
     * @param baselineName = baseline name
     * @param refrenceSession VdbIDLSession instance
     * @param vboDBServer VboDBServer connection
     * @return int the baseline id, -1 if it cannot be found
     */
    public int getBaselineID(
                                    String baselineName,
                                    VdbIDLSession refrenceSession,
                                    VboDBServer vboDBServer
                                   )
    {
        // Stays -1 when the baseline cannot be created or is not fully initialized; those
        // exceptions are swallowed.
        int baselineId = -1;

        VtozBaseline tmpBaseline = null;

        try {
	        tmpBaseline = new VtozBaseline(baselineName, refrenceSession, -1, vboDBServer, this);

	        VbozPlan plan = (VbozPlan) VbozBaselineHelper.narrow(tmpBaseline.getBackendObj());
	        baselineId = plan.getPlanId();

        } catch (VtoCreationFailureException e) {
        } catch (VboInsufficientInitException e) {
        }

        return baselineId;
    }


     /* get the baseline source service  given its plan id
    * @param planid = plan id
    * @param refrenceSession VdbIDLSession instance
    * @return String the service name of the plan
    */
    public String getBaselineSourceService(  
                                                    int planId,
                                                    VdbIDLSession refrenceSession,
                                                    VboDBServer vboDBServer
                                                   )
    {
        String baselineServiceName = null;
        // A plan id of -1 means there is no plan, and null is returned without a query.
        if (planId != -1)
            baselineServiceName = VtozPlan.getServiceName(refrenceSession, planId);
        return baselineServiceName;
    }



        /**
         *
         * Get the border painter
         * @return BorderPainter the border painter instance.
         * default implementation returns a FixedBorderPainter instance
         */
        public BorderPainter getBorderPainter()	    {
         return (BorderPainter) new FixedBorderPainter(BORDER_INSET, BORDER_INSET, BORDER_INSET, BORDER_INSET);
     } // end getBorderPainter

   /**
     * Returns the field value at the row and column number
     * @param row the row number
     * @param column the column number to find the field value at
     * @return the field value
     */
    public String  getField (int row, int column)                {
        // Assumes a prior executeQuery produced rows; it is called with a null result set when the
        // last query returned none.
        return m_resultSet.getItem(row, column);
    }

    /**
     * Gets an image for the supplied URL
     *
     */
    public final Image getImage(URL url)
    {
        Toolkit tk = Toolkit.getDefaultToolkit();
        return tk.getImage(url);
    }

      /**
         *
         * Get the bundle instance holding image informationo across different locales
         * @return ImageBundle bundle instance
         */
        public ImageBundle getImageBundle()	    {
         	return m_vtzImgBundle;
        } // end getImageBundle

	/**
     * get the image loader instance
     *
     */
    public ImageLoader getImageLoader()        {
        return this;
    } // end getImageLoader

	 /**
      * The launch context
      * @return Object - the launch context
      */
    public Object getLaunchContext() {
		return m_launchContext;
    }

     /**
     * get the message bundle, holding messages
     *
     */
    public static MessageBundle getMessageBundle()        {
		 // Lazily created for static callers; initializeBundles replaces it each time a wizard is
		 // initialized.
		 if (m_vtzMsgBundle == null)
			m_vtzMsgBundle = new MessageBundle("Vtz");
		 return m_vtzMsgBundle;
    } // end getMessageBundle

	 
	  /***
	   * get a new destination instance
	   *
	   */
	  public static final VbozDestination getNewVbozDestination(
	  															VtozDestination anotherBlank, 
	  															VxxTargetCredentials targetCredentials,
	  															int newPlanId,
	  															String script_name,
	  															VxxTargetCredentials hostCredentials) 
	  															throws 
	  																   VboDataSourceUpdateException,
	  																   VtoCreationFailureException,
	  																   VboInsufficientInitException
	  {
	  	VbozDestination vbozDestinationBlank = null;
        vbozDestinationBlank = VbozDestinationHelper.narrow(((VtoObject)anotherBlank).getBackendObj());
        // Source credentials are set only when host credentials are given; destination credentials
        // and the plan id are always set.
        if (hostCredentials != null)
	        vbozDestinationBlank.setSourceCredentials(hostCredentials);
        vbozDestinationBlank.setDestinationCredentials(targetCredentials);
        vbozDestinationBlank.setPlanId(newPlanId);
        vbozDestinationBlank.setDescription(getMessageBundle().getMessage("1006", false));
        ((VbozObject)vbozDestinationBlank).addToDataSource();
        return vbozDestinationBlank;
	  }//end getNewVbozDestination
          
          /**
	   * get a new Vboz directive instance
	   *
	   */
	  public static final VbozDirective getNewVbozDirective(
	  															VdbIDLSession refrenceSession,
	  															VdbIDLSession querySession,
	  															VboDBServer vbozVBODBServer,
	  															int newPlanId,
	  															VtzpNewPropTypeNode objectNode,
	  															VtzApplication parent
	  														    ) 
	  															throws 
	  																   VboDataSourceUpdateException,
	  																   VtoCreationFailureException,
	  																   VboInsufficientInitException
	  {
	  	// Two steps: make a blank vto directive, then fill and persist its backend directive for
	  	// the given plan.
	  	VtozDirective   	anotherBlankDirective = getNewVtozDirective(refrenceSession, vbozVBODBServer, parent);
	  	return getNewVbozDirective(anotherBlankDirective, querySession, newPlanId, objectNode);
	  }

		/**
	   * get a new Vboz directive instance
	   *
	   */
	  public static final VbozDirective getNewVbozDirective(
	  																			VtozDirective   	anotherBlankDirective, 
	  																			VdbIDLSession querySession, 
	  																			int newPlanId,
	  																			VtzpNewPropTypeNode objectNode) 
	  															throws 
	  																   VboDataSourceUpdateException,
	  																   VtoCreationFailureException,
	  																   VboInsufficientInitException
	  {
        	  	// All four object identity fields and the source session are set before
        	  	// addToDataSource persists the directive.
        	  	VbozDirective vbozDirectiveNew = anotherBlankDirective.getBackendDirectiveObj();

			((VbozPropagule)vbozDirectiveNew).setPlanId(newPlanId);
			((VbozPropagule)vbozDirectiveNew).setDbObjTypeId(objectNode.getObjectType());
			((VbozPropagule)vbozDirectiveNew).setDbObjSchema(objectNode.getObjectSchema());
			((VbozPropagule)vbozDirectiveNew).setDbObjName(objectNode.getObjectName());

			((VbozPropagule)vbozDirectiveNew).setSourceSession(querySession.getCORBASession());
        ((VbozObject)vbozDirectiveNew).addToDataSource();
    	return vbozDirectiveNew;
	  }//end getNewVbozDirective
	  
	  /***
	   * get a new vboz plan with the given source, name and description
	   */
	  public static final VbozPlan   getNewVbozPlan(
	  															VdbIDLSession refrenceSession, 
	  															VboDBServer vbozVTODBServer, 
	  															String newPlanName,
	  															String shortRefDesc,
	  															String longRefDesc,
	  															VtzApplication   parentCaller) 
	  															throws 
	  																   VboDataSourceUpdateException,
	  																   VtoCreationFailureException,
	  																   VboInsufficientInitException
	  {
	  	 // Two steps: make a blank vto plan, then fill and persist its backend plan.
	  	 VtozPlan blankPlan = getNewVtozPlan(refrenceSession, vbozVTODBServer, parentCaller);
    		 return getNewVbozPlan(blankPlan, newPlanName, shortRefDesc, longRefDesc);
	  }

	  /***
	   * get a new vboz plan for the given source service
	   */
	  public static final VbozPlan   getNewVbozPlan(
	  															VdbIDLSession refrenceSession, 
	  															VboDBServer vbozVTODBServer, 
	  															String sourceServiceName,
	  															VtzApplication   parentCaller) 
	  															throws 
	  																   VboDataSourceUpdateException,
	  																   VtoCreationFailureException,
	  																   VboInsufficientInitException
	  {
	  	 VtozPlan blankPlan = getNewVtozPlan(refrenceSession, vbozVTODBServer, parentCaller);
    		 return getNewVbozPlan(blankPlan, sourceServiceName);
	  }


	  /***
	   * part 2 of getting new vboz plan
	   */
    public static final VbozPlan   getNewVbozPlan(VtozPlan anotherBlankPlan, String sourceServiceName) 
    																 throws VboDataSourceUpdateException,
    																   VtoCreationFailureException,
    																   VboInsufficientInitException
    {
    	VbozPlan blankVbozPlan = null;
		blankVbozPlan = VbozPlanHelper.narrow(((VtoObject)anotherBlankPlan).getBackendObj());
		blankVbozPlan.setSourceDb(sourceServiceName);
        blankVbozPlan.setDescription(getMessageBundle().getMessage("1005", false));
        ((VbozObject)blankVbozPlan).addToDataSource();
    	return blankVbozPlan;
    }
    
    public static final VbozPlan   getNewVbozPlan(VtozPlan anotherBlankPlan, 
    															String newPlanName,
																String shortRefDesc,
																String longRefDesc) 
    																 throws VboDataSourceUpdateException,
    																   VtoCreationFailureException,
    																   VboInsufficientInitException
    {
		VbozPlan blankVbozPlan = null;
		blankVbozPlan = VbozPlanHelper.narrow(((VtoObject)anotherBlankPlan).getBackendObj());
		// The plan name is stored as the source db of the plan.
		blankVbozPlan.setSourceDb(newPlanName);
		// Both the name and the description hinge on shortRefDesc. A non-empty short description
		// sets the object name and uses longRefDesc as the description, even when that is empty.
		// An empty one keeps the default name and uses message 1005. A null shortRefDesc throws
		// here.
		if (!shortRefDesc.equals(""))
			blankVbozPlan.setObjectName(shortRefDesc);
		// This tests shortRefDesc, not longRefDesc, so the description choice follows the short
		// description.
		if (!shortRefDesc.equals(""))
			blankVbozPlan.setDescription(longRefDesc);
		else
	     	blankVbozPlan.setDescription(getMessageBundle().getMessage("1005", false));
        ((VbozObject)blankVbozPlan).addToDataSource();
    	return blankVbozPlan;
    }
    
    /**
     * Return a new VtozBaseline object for this Wizard
     * @param refrenceSession reference Session
     * @param vbozVTODBServer VboDBServer connection
     * @param refApp the calling application
     * @return VtozBaseline - the new instance
     * @throws VtoCreationFailureException
     */
    public static final VtozBaseline      getNewVtozBaseline(String baselineName,
    														 VdbIDLSession refrenceSession, 
    														 VboDBServer vbozVTODBServer, 
    														 VtzApplication refApp) 
    														 throws VtoCreationFailureException  
    {
    	VtozBaseline vtozBaseline = null;
    			vtozBaseline = new VtozBaseline(baselineName, refrenceSession, 
    																-1,
    																vbozVTODBServer,
    																refApp);
    	return vtozBaseline;
    }//end getNewVtozBaseline

    /**
     * Return a new VtozDestination object for this Wizard
     * @param refrenceSession reference Session
     * @param vbozVTODBServer VboDBServer connection
     * @param refApp the calling application
     * @return VtozDestination the new instance
     * @throws VtoCreationFailureException
     */
    public static final VtozDestination      getNewVtozDestination(String destName,
						    														 VdbIDLSession refrenceSession, 
						    														 VboDBServer vbozVTODBServer, 
						    														 VtzApplication refApp) 
						    														 throws VtoCreationFailureException  
    {
	    	VtozDestination vtozDstn = null;
	    	vtozDstn = new VtozDestination(destName, refrenceSession, 
	    																-1,
	    																vbozVTODBServer,
	    																refApp);
	    	return vtozDstn;
    }//end getNewVtozDestination
    
      /**
     * Return a new VtozDestination object for this Wizard
     * @param refrenceSession reference Session
     * @param vbozVTODBServer VboDBServer connection
     * @param refApp the calling application
     * @return VtozDestination the new instance
     * @throws VtoCreationFailureException
     */
    public static final VtozDestination      getNewVtozDestination( 
						    														 VdbIDLSession refrenceSession, 
						    														 VboDBServer vbozVTODBServer, 
						    														 VtzApplication refApp) 
						    														 throws VtoCreationFailureException  
    {
	    	VtozDestination vtozDstn = null;
	    	vtozDstn = new VtozDestination(refrenceSession, 
	    																vbozVTODBServer,
	    																refApp);
	    	return vtozDstn;
    }//end getNewVtozDestination
    
	/**
	 * get a vtoz directive given a reference session, VtoApp
	 *
	 */
    public static final VtozDirective   getNewVtozDirective(  
    																					VdbIDLSession refrenceSession,
    																					VboDBServer vbozVBODBServer,
																						VtzApplication refCallerApp
																					   ) 
																					   throws VtoCreationFailureException
    {
    	VtozDirective vtozDrct = null;
    			vtozDrct = new VtozDirective(refrenceSession, 
    																vbozVBODBServer,
    																refCallerApp);
    	return vtozDrct;
    }//end getNewVtozDirective

	/**
	 * get a vtoz plan given a reference session, VtoApp
	 *
	 */
    public static final VtozPlan   getNewVtozPlan(  
    													VdbIDLSession refrenceSession,
    													VboDBServer vboDBServer,
														VtzApplication refCallerApp
													   ) 
													   throws VtoCreationFailureException
    {
    	VtozPlan vtozPlan = null;
    			vtozPlan = new VtozPlan(refrenceSession, 
    																vboDBServer,
    																refCallerApp);
    	return vtozPlan;
    }//end getNewVtozPlan

     /**
     *  @return the number of children in this component
     */
    public int getNumChildren() {
        if (m_resultSet == null) return 0;
        else return m_resultSet.getNumRows();
    }

    /** get any object id given the schema and object name,
      * @param vdbSession session to run the query on
      * @param compPointId a compare point id
      * @param objectType of the db object
      * @param objectSchema schema of the db objects
      * @param objectName name of the db object
      * @return String[] the first result row: db object id and db object type
      */
     public String [] getObjIDFromNames(
                                    VdbIDLSession vdbSession,
                                    int compPointId,
                                    int objectType,
            						String objectSchema, 
            						String objectName
                                    ) throws VdbSQLException, VdbLostConnectionException
        {

           int objectId = -1;
           String tmpObj = null;
           String [][] result = null;
           String [] tmpString = null;
	   int i = 0;
	
           String theQuery = null;
           String sobjectType = Integer.toString(objectType);
           // A null or empty schema selects the three-bind query; otherwise the schema is bound as
           // well. The bind array is sized to match: 3 values (cp id, name, type) or 4 (cp id,
           // schema, name, type), filled in that order by the running index i.
           if ((objectSchema == null) || (objectSchema.equals("")))
           {
                tmpString = new String[3];
                i = 0;
                tmpString[i++] = Integer.toString(compPointId);
                theQuery = "select db_obj_id, don.db_obj_type from vbz$db_obj_names don where cp_id = ? and db_obj_name = ? and don.db_obj_type = ?";
           }
           else
           {
                tmpString = new String[4];
                i = 0;
                tmpString[i++] = Integer.toString(compPointId);
                tmpString[i++] = objectSchema;
                theQuery = "select db_obj_id, don.db_obj_type from vbz$db_obj_names don where cp_id = ? and db_obj_schema = ? and db_obj_name = ? and don.db_obj_type = ?";
           }
           // Name and type are appended after the shared prefix so their positions line up with
           // the placeholders in whichever query was chosen.
           tmpString[i++] = objectName;
           tmpString[i++] = sobjectType;
           result = vdbSession.executeQueryWithBinds(theQuery, tmpString);
           // Only the first row is returned. An empty result makes this index throw, so callers
           // must expect the object to exist.
           return result[0];
        }

	/**
     * get the vtz wizard page at the ith index
     * @param index
     * @return VtzBaseWizardPage 
     */
    public VtzBaseWizardPage getPage(int index)        {
        return (VtzBaseWizardPage)pages.elementAt(index);
    } // end getPage
	
   /**
     * Returns the plan id for the given owner and plan name
     * @param ownerName the owner of the plan
     * @param refName the name of the plan to fetch the id for
     * @return int the plan id for the plan
     */
    public int getPlanId(String ownerName, String refName)
    {
        VbozPlan plan = null;
        int planId = -1;
        
        try
        {
            // The plan object is made only to run the lookup. It is cleaned up in finally, so no
            // server object is left behind on success or failure.
            plan = VbozPlanHelper.narrow((VtzApp.getVboDBServer().getObjectForCreate("oracle.sysman.vbo.vboz.VbozPlan", VtzApp.getRepositoryCredentials())));
            planId = plan.getPlanIdGivenOwnerandName(ownerName, refName);
        }
        catch (VdbSQLException e)
        {
            // Every failure exits the application with code 2 and message 0026 followed by the
            // error text. When exitApp returns, -1 is returned.
            m_vtzApp.exitApp(2,
                             true,
                             (getMessageBundle().getMessage("0026", false) + e.getMessage()));
        }
        catch (VdbLostConnectionException e)
        {
            m_vtzApp.exitApp(2,
                             true,
                             getMessageBundle().getMessage("0026", false) + e.getMessage());
        }
        catch (Exception e1)
        {
            m_vtzApp.exitApp(2,
                             true,
                             getMessageBundle().getMessage("0026", false) + e1.getMessage());
        }
        finally
        {
            if (plan != null)
                ((ServerObject)plan).cleanUp();
            plan = null;
        }

        return planId;
    }

	/**
	 * Returns the preferred credentials of the target at the given index of the targets array
	 */
    public VxxTargetCredentials  getPreferredCredentials(int which, Target[] selTargetObjs)
    {
        VxxTargetCredentials prefCred = null;
	    // No bounds check; which must be a valid index into selTargetObjs.
	    prefCred = VtzApp.getPrefCredentials(selTargetObjs[which]);
	    return prefCred;
    }
	
	/**
	 * get repository session
	 * @return VdbIDLSession - the repository session
	 */

	public  VdbIDLSession getRepositorySession() {
		return m_repSession;
	}
       /**
         *
         * Returns the execution status of the destination's current history entry
         * or -1 if there is no destination
         */
        public short getScriptExecutionStatus(VbozDestination dstObj) throws VboInsufficientInitException, VbozDestinationException	{
	        short status = -1;
	        int vbozHistoryID = -1;
	
	        // Without a destination the status stays -1 and no history lookup is made.
	        if (dstObj != null)  {
	            vbozHistoryID = dstObj.getCurrentHistoryId();
	            status = dstObj.executing(vbozHistoryID);
	        }
	        return status;
        } // end getScriptExecutionStatus
	
	 
	 
	 
          /**
         *
         * get the db connection
         * @return VboDBServer - the db connection
         */
         public static final VboDBServer getVboDBConnection()	    {
	         return VtzApp.getVboDBServer();
         } // end getVboDBConnection
     
         	/**
         * return the instance of the active Vto App that launched planner
         * @return VtoApp -; the vto app
         */
        public VtoApp getVtoApp() {
    		return m_vtoApp;
        }

         
        /**
         * Creates the vto object for the node's object type, null for types that have none
         */
        public static final VtoObject getVtoObject(VdbIDLSession refrenceSession,
        													VboDBServer vboDBServer,
															VtzpNewPropTypeNode onode)
															throws VtoCreationFailureException
        {
	     VtoObject vtoObject          = null;
         String        objectName     = null;
  
	     // Schema-scoped types get a qualified "schema.name"; for example schema SCOTT and name
	     // EMP give "SCOTT.EMP". Other types use the bare name.
	     if (VxxTypeConstants.isSchemaType(onode.getObjectType()))
	         objectName = onode.getObjectSchema() + "." + onode.getObjectName();
	     else
	         objectName = onode.getObjectName();
	
	     // Construction mode passed to every vto object below except functions, packages, package
	     // bodies and procedures, which pass 1 instead.
	     int VTO_NEW_OBJ = -1;
        
	
	     // Type codes 2, 18 to 30 and anything above 33 match no case, so the method returns null
	     // for them; callers must check the result.
	     switch (onode.getObjectType())
	     {
	         case 0:
				vtoObject = new VtosCluster(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
	            break;
	
	         case 1:
	             vtoObject = new VtosDBLink(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
	             break;
	
	         case 3:
				vtoObject = new VtosFunction(objectName, refrenceSession, 1, vboDBServer);
	             break;
	
	         case 4:
				vtoObject = new VtosIndex(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
	             break;
	
	         case 5:
				vtoObject = new VtosPackage(objectName, refrenceSession, 1, vboDBServer);
	             break;
	
	         case 6:
				vtoObject = new VtosPackageBody(objectName, refrenceSession, 1, vboDBServer);
	             break;
		
	         case 7:
				vtoObject = new VtosProcedure(objectName, refrenceSession, 1, vboDBServer);
	             break;
	
	         case 8:
				vtoObject = new VtoyProfile(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
	             break;
		
	         case 9:
	             vtoObject = new VtoyRole(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
	             break;
			
	         case 10:
				vtoObject = new VtogRollbackSegment(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
	             break;
			
		 case 11:
   			vtoObject = new VtosSequence(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
		     break;

        	 case 12:
        	    vtoObject = new VtosSynonym(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
        	    break;
		
          	case 13:
			vtoObject = new VtosTable(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
		     break;
				
		case 14:
            vtoObject = new VtogTablespace(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
            break;

        	case 15:
        	    vtoObject = new VtosTrigger(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
        	    break;

          	case 16:
        	vtoObject = new VtoyUser(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
		     break;

   	 	case 17:
   	        vtoObject = new VtosView(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
		     break;

         	case 31:
         		vtoObject = new VtolRefreshGroup(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
         		break;

         	case 32:
         		vtoObject = new VtolOneSnapshotItem(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
         		break;

         	case 33:
         		vtoObject = new VtolSnapshotLog(objectName, refrenceSession, VTO_NEW_OBJ, vboDBServer);
         		break;

	    }

        return vtoObject;
         
        }
         
    /**
     * returns the vtzapp class
     */
    public VtzApp getVtzApp()
    {
        return (m_vtzApp);
    }
    
	public WebApplication getWebApp() {
		return null;
	} // end getWebApp

/*
	 *********************
	 * Returns the plan name shown in the execution alert; overridden by derived wizard classes
	 * 
	 */
    protected String getWizPlanName() {
        return "";
    }
    
    /**
     * Gets the wizard dialog
     *  @return WizardDialog instance
     */
    public WizardDialog getWizardDialog() {
    	return wzd;
    }
    
	/**
      * Handles special cases of display and handling for a page, like different combination of pages etc.
      * @param VtzBaseWizardPage instance, the page for which special handling has to be tested
      * @return boolean whether there is a special case
      * Overriden  by the wizards - e.g. planner wizard.
      */
      protected boolean handleSpecialCases(VtzBaseWizardPage  p, boolean action)	    {
      		return false;
       } // end handleSpecialCases

    /**
     * initializations
     * @param launchedStandalone - true is launched standlone, false otherwise
     */
       public void init(boolean launchedStandalone)        {
           // Runs before any bundle or session setup for this wizard.
           VtzApp.BUG684387Fix();
           m_launchedStandalone = launchedStandalone;
           initializeBundles();
       } // end init
    /**
     * initialize resource bundles
     *
     */
    public void initializeBundles()        {
        m_vtzImgBundle = new ImageBundle(this, "Vtz");
        m_vtzMsgBundle = new MessageBundle("Vtz");
    }
    
	/**
     * initialize VtzApp
     *
     */
    protected void initializeVtzApp ()        {
        // intialize VtzApp.
        m_vtzApp = new VtzApp();
        // The repository session comes from VtzApp initialization; executeQuery does nothing until
        // it is set.
        m_repSession = m_vtzApp.init (this);

    } // end initializeVtzApp
        /**
         * keep pages
         * @param p instance  to keep
         */
        protected void keepPage(VtzBaseWizardPage p)	    {
        	pages.addElement(p);
        } // end keepPage

    /**
     * Gets the default graphic from the vtz images
     *
     */
    public void loadDefaultGraphic() throws MalformedURLException {
        defaultGraphic = this.getImageBundle().getImage("1401");
        // Registered with tracker id 1. The same tracker goes to the icon loaders so that
        // showWizard's waitForAll covers every image.
        globalTracker.addImage(defaultGraphic, 1);
        VtxVtaIconInitializer.setMediaTracker(globalTracker);
        VtxVtaIconInitializer.staticLoadTreeIcons(this);
		VtzcItem.loadStateIconMap(this, globalTracker);
	  }

	public void refreshTree(
		VtoAdminObjectEvent event
	) {
		
	} // end refreshTree

	 /**
	  * The repository session is closed before VtzApp cleans up its remaining sessions.
	  */
	 protected void releaseSessions()    {
	   // release  repository session
	   closeSession(m_repSession);	
	   m_vtzApp.cleanUpSessions();
	}

     
            /***
         *
         * Cleans up the vboz objects appropriately for completeness
         * Tries removal from db even if cleaned from wizard (done by default)
         */
        public  static final VbozDestination removeDestination(VbozDestination scpt)	throws VboDataSourceUpdateException	{
		// Always returns null, so a caller can write x = removeDestination(x) to clear its
		// reference. The same holds for removeDirective and removePlan.
		if (scpt!= null)	 {
			    ((VboObject)scpt).removeFromDataSource();
            }
    		return null;
        } // end removeDestination
        
        /***
         *
         * Cleans up the vboz objects appropriately for completeness
         * Tries removal from db even if cleaned from wizard (done by default)
         * @param VbozDirective scpt 
         * @throws  VboDataSourceUpdateException
         * @return VbozDirective 
         */
        public static final VbozDirective removeDirective(VbozDirective scpt) throws VboDataSourceUpdateException {
        	if (scpt!= null) 
			    ((VboObject)scpt).removeFromDataSource();
    
		return null;
        } // end removeDirective

		        /***
         *
         * Cleans up the vboz objects appropriately for completeness
         * Tries removal from db even if cleaned from wizard (done by default)
         * @param scpt
         */
        public static final VbozPlan removePlan(VbozPlan scpt) throws VboDataSourceUpdateException	{
	        if (scpt!= null) {
				((VboObject)scpt).removeFromDataSource();
            }
    		return null;
        } // end removePlan

	    	/**
	     * set the launch context, only if it carries credentials
	     * @param lc - the launch context
	     */

		public void setLaunchContext(Object lc){
		// Assumes lc is a LaunchContext; any other type throws ClassCastException. A context
		// without credentials is ignored and the old one kept.
		if (((LaunchContext) lc).credentials != null){
		     this.m_launchContext = lc;
		}
		}
		
 /**
     * Sets the title to be displayed on the window
     * @param String the new vlaue of the title
     */
    public void setTitle(String title) {
    if (wzd != null)
        (wzd).setTitle(title);
    else super.setTitle(title);
    }
    
    public void setVtoApp(VtoApp app) {
        m_vtoApp = app;
    } // end setVtoApp
    
    /**
     * show the frame in the center of the screen
     *
     */
    public void showCenter ()    {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the window; for example, on a 1024x768 screen (1024/2)-(760/2)=132 and
        // (768/2)-(570/2)=99.
        int xValue = ( screenSize.width/2 )-( fullPanelWidth / 2 );
        int yValue = ( screenSize.height/2 )-( fullPanelHeight / 2 );
        if (wzd != null)
    	  (wzd).setBounds ( xValue, yValue, fullPanelWidth, fullPanelHeight );
        else super.setBounds ( xValue, yValue, fullPanelWidth, fullPanelHeight );
    } // end showCenter

        public void showCenter1()
          {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Same centering as showCenter, but it uses the second size pair, which is equal for now.
        int xValue = ( screenSize.width/2 )-( fullPanelWidth1 / 2 );
        int yValue = ( screenSize.height/2 )-( fullPanelHeight1 / 2 );
        if (wzd != null)
    	    (wzd).setBounds ( xValue, yValue, fullPanelWidth1, fullPanelHeight1 );
        else super.setBounds ( xValue, yValue, fullPanelWidth1, fullPanelHeight1 );
      }// end showCenter1
        
        /***
   * 
   * utility to traverse the pages up to the given page and show or hide them
   *
   */   

    public void showHidePages(VtzBaseWizardPage onPage, boolean behave)	    {
        VtzBaseWizardPage onP;
        // Pages are walked in the order they were kept, and the walk stops at onPage, so only the
        // pages before it change. Null entries are skipped.
        for(int i=0;i<pages.size();i++){
            onP = (VtzBaseWizardPage)pages.elementAt(i);
            if (onP !=  null)	        {
                if (onP == onPage)
                	return;
               // A subclass returning true from handleSpecialCases takes over that page's
               // visibility, and it is left alone here.
               if (!handleSpecialCases(onP, behave))        {
               	onP.setVisible(behave);
               }
            }
        }
   }
   

    /**
     * show the wizard
     */
    public void showWizard()        {
        try {
            // Blocks until every tracked image has loaded. An interrupt just ends the wait early.
            globalTracker.waitForAll();
        } catch (InterruptedException ie) {
        }
        
    	VtzApp.hideSplashScreen();  
    	((Container)(this)).add(wizard);
       	((Window)this).pack();
    	// pack is called first, then the frame is centered and shown, and the size is forced back
    	// to the full panel size after show.
    	showCenter();
    	((Window)this).show();
    	((Component)this).setSize(fullPanelWidth, fullPanelHeight);
    	((Window)this).toFront();
        } // end showWizard

	public void showWizardDialog() {
		try {
	           globalTracker.waitForAll();
	       } catch (InterruptedException ie) {
	       }
		VtzApp.hideSplashScreen(); 
		// Requires the dialog variant of createWizard; wzd is null otherwise.
		wzd.runDialog();
	}
		
		
    	/**
         *
         * hook for updating a vbo script properly for completeness
         * overwritten by derived classes
         */
        protected void updatePlan()	   {
        }
        
   
        /**
     * invoked when a window is activated
     * @param we the associated window event
     */
    public void windowActivated(WindowEvent we)        {
    }

    /**
     * invoked when a window is as been closed as the result of calling dispose on the window
     * @param we the associated window event
     */
    public void windowClosed(WindowEvent we)        {
    }

    /**
     * invoked when the user attempts to close the window from the window's system menu
     * @param we the associated window event
     */
    public void windowClosing(WindowEvent we) {
    
		// Cancels the close when the user declines the exit.
		boolean val = askBeforeExiting(we);
    	if (val == false)
    		((Cancelable)we).cancel();

    }
    
    /**
     * invoked when a window is de-activated
     * @param we the associated window event
     */
    public void windowDeactivated(WindowEvent we)        {
    }

    /**
     * invoked when a window state changes from minimized to normal
     * @param we the associated window event
     */
    public void windowDeiconified(WindowEvent we)        {
    }

    /**
     * invoked when a window state changes from normal to minimized
     * @param we the associated window event
     */
    public void windowIconified(WindowEvent we)        {
    }

    /**
     * invoked the first time a window is made visible
     * @param we the associated window event
     */
       public void windowOpened(WindowEvent we) {
           ((Window)this).toFront();
       }


		/**
         *
         * Wizard does nothing!
         * @param event
         */
        public void wizardApplyState(
            WizardEvent event
            ) {
        }
        
    /**
     * wizard cancelled
     *
     */
    public void wizardCanceled (WizardEvent event)        {
		// Same confirmation as closing the window; declining cancels the event.
		boolean val = askBeforeExiting(event);
    	if (val == false)
    		((Cancelable)event).cancel();
        
    }
    
    /**
     * wizard finished
     * destroy the wizard
     */
    public void wizardFinished (WizardEvent event)        {
        // Finishing needs no confirmation.
        destroyWizard();
    }
    
	    /**
       *
       * wizard page changed
       * this also allows post transitional processing -- can't always make it default in selectPage
       * based on different pages
       */
    public void wizardSelectionChanged(WizardEvent event)        {
        // what page is this
        m_vtzApp.setWaitCursor();
        try
        {
            // Every page must implement VtzSelectable, or a ClassCastException escapes before the
            // cursor is reset.
            VtzSelectable onPage = (VtzSelectable) event.getPage();
	     if (onPage != null)
	        onPage.onSelection();
        }
        catch (VtzException e)
        {
            // A selection failure exits the application with code 2; the default cursor is then
            // restored.
            m_vtzApp.exitApp(2,
                             true,
                             (getMessageBundle().getMessage("0026", false) + e.getMessage()));
        }

        m_vtzApp.setDefaultCursor();

    }
    
    //********************** inner class ************************
    /**
     * Ex Wizard class for vtz - to modify the previous clicks in the wizard
     * Overrides doPrevious and selectPage of the Wizard class
     */
    
    public static  class      VtzBaseWizardEx extends Wizard {
        /**
         * The parent wizard is stored but not used in the code shown.
         */
        private final VtzBaseWizard     m_parentWizard;    
        public VtzBaseWizardEx(VtzBaseWizard parentInstance)	    {
        super();
        m_parentWizard = parentInstance;
        } // end VtzBaseWizardEx.VtzBaseWizardEx

        /**
         * Notifies the selected page, then selects the previous page
         */
        public void doPrevious()	    {
            ((VtzBaseWizardPage) getSelectedPage()).onPreviousPage();
            // The current page is notified before navigation, while it is still the selected page.
            super.doPrevious();
        }
        
        /***
        * Selects the given page
        */
      
        public void selectPage(VtzBaseWizardPage p, boolean b) {
        super.selectPage(p, b);
        }

    } // end VtzBaseWizardEx
    
    
}
