package oracle.sysman.vtz.vtzb;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.MalformedURLException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzBaseWizardPage2;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.vtzf.VtzfAdvComponent;
import oracle.sysman.vtz.vtzf.VtzfApp;
import oracle.sysman.vtz.vtzf.VtzfCompClient;
import oracle.sysman.vtz.vtzf.VtzfResultsComponent;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Handles the selection of the criteria for a baseline.
 */

public class VtzbScopePage
  extends    VtzBaseWizardPage2
  implements ItemListener, 
             GridRowSelectListener, 
             ActionListener,
             KeyListener,
             VtzfCompClient
{
  // ----------------------------------------------------------------------------
  // ---- Member data
  private String          m_strIntroBanner;
  private String          m_strTitle;
  private String          m_strDescription;
  private String          m_strBaseline            = "";
  
  private LWTextArea      m_textDescription        = null;
  private EwtContainer    m_panelRight             = null;
  private EwtContainer    m_panelBaselinesGroup    = null;

  private LWTextArea      m_textAreaDesc           = null;
  private MultiLineLabel  m_labelDesc              = null;
  private LWCheckbox      m_instanceCheckBox       = 
    new LWCheckbox(getMessageBundle().getMessage("10467", false));
  private LWCheckbox m_captureGrants = 
    new LWCheckbox(getMessageBundle().getMessage("10468", false));

  VtzfAdvComponent m_vtzfAdvComponent = null;
  VtzfApp          m_vtzfApp          = null;
  
  // Needed to re-run the service session validation in wizardValidatePage() for advanced mode
  String           m_serviceName      = ""; 
  
  // Used if the user supplied a default context before launching the wizard
  EMSelection      m_defaultContext   = null; 
  
  // ----------------------------------------------------------------------------
  // ---- Methods
  
    // ----------------------------------------------------------------------------
    // ---- Constructor
    
        /**
         *   Creates the Page.
         * @param  ewtParent        The owner container.
         * @param  strName          The name for the page.
         * @param  Wiz              The parent wizard.
         */
        
        public VtzbScopePage( EwtContainer ewtParent,
                              String       strName,
                              VtzBaseWizard2 Wiz
                              ) throws MalformedURLException
        {
          super( ewtParent, strName, Wiz, 1 );
          Create();
        }
        
        /**
         *  Creates the page.
         */
        
        private void Create()
        {
          LWComponent textControl;

          m_strDescription = getMessageBundle().getMessage( "9128", false );
          m_strIntroBanner = getMessageBundle().getMessage( "9129", false );
          
          StringBuffer title = new StringBuffer();
          title.append( m_Wiz.getApplicationName() );
          title.append( getMessageBundle().getMessage( "9137", false ) );
          m_strTitle       = title.toString();

          VtzbDBCaptureWizard vbw = ( VtzbDBCaptureWizard ) getWizard();
          
          //create controls  
          m_panelRight = new EwtContainer();      
          m_panelRight.setLayout( new BorderLayout() );
          m_panelRight.setBorderPainter( new FixedBorderPainter( 0, 5, 0, 0 ) );
               
          textControl = new MultiLineLabel( WordWrapper.getTextWrapper(), m_strDescription );
          textControl.setAlignment( 1 );
          m_panelRight.add( "North", textControl );
                
          super.Create( m_strIntroBanner, 
                        new String ( "1412" ),
                        m_strTitle, 
                        m_panelRight );
          VxxtTRACE.out( "Created VtzbScopePage" );

        }
        
    // ----------------------------------------------------------------------------
    // ---- Other Methods
      
        /**
         *  Creates the advanced mode component.
         */
        protected void CreateEx()
        {
          String selectedDB;
          VtzbDBCaptureWizard vbw = ( VtzbDBCaptureWizard ) getWizard();

          vbw.setTitle(m_strTitle);
          
          // Keep the existing component and only pass it the newly selected database
          if ( vbw.getWizardMode() == 6
            && m_vtzfAdvComponent != null )
          {
            selectedDB = vbw.getDatabasePage().getSelectedDB();
            m_vtzfAdvComponent.getParent().getDataObject().setService( selectedDB );
            return;
          }
          
          if ( vbw.getWizardMode() == 7 ) {
            
            //--------------------------------------------
            // Only build a new component when the page
            // has not yet been initialized from the
            // selected baseline.
            //--------------------------------------------
            
            m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("9072", false);
            vbw.setTitle(m_strTitle);
            VxxtTRACE.out("Scope Page Current: " + m_strBaseline);
            VxxtTRACE.out("Scope Page Selected: " + vbw.getVbozBaseline().getName());

            // In mode 7 the page is rebuilt only when the selected baseline's name differs from
            // m_strBaseline, which holds the baseline this page was last built from. Returning
            // early keeps the user's edits.
            if ( isInitialized() ) {

              if ( m_vtzfAdvComponent != null ) {
                selectedDB = vbw.getDatabasePage().getSelectedDB();          
                m_vtzfAdvComponent.getParent().getDataObject().setService( selectedDB );
                return;
              }
            } 

            // initialized      
            m_strBaseline = vbw.getVbozBaseline().getName();
            VxxtTRACE.out("Scope Page (Create Like) Initialized from baseline: " + m_strBaseline);
            
          }
          
          // Initialize the source service and criteria
          initControls();

        }
        
        String getName() 
        {
          return m_strBaseline;
        }
        
        boolean getNameEqual( String strName )
        {
          
          return strName.equals( m_strBaseline );
          
        }
        
    // ----------------------------------------------------------------------------
    // ---- Overridden methods
        
    // *** Events
    
        
        /**
         *  Builds the advanced component and the capture checkboxes of the page.
         */    
        private void initControls()
        {
          VtzbDBCaptureWizard vbw = ( VtzbDBCaptureWizard ) getWizard();
          
          //---------------------------------
          // Clean up the existing component
          //---------------------------------
          if( m_vtzfAdvComponent != null )
          {
            m_panelRight.remove( m_vtzfAdvComponent.getContainer());
          }

          //-----------------------------------------
          // Construct advanced mode object
          //-----------------------------------------   
          
          if ( vbw.getWizardMode() == 7 )
          {        
            try {
              // Read the scope spec of the baseline the new baseline is created like
              VbzuScopeSpec scopeSpec = 
                VbzuScopeSpec.fromByteArray( vbw.getVbozBaseline().getScopeSpec() );
                
              // Set instance capture checkbox and capture grants checkbox to their original states
              m_instanceCheckBox.setState(scopeSpec.getCaptureInstanceParam());
              // The spec stores a negative flag, DoNotCaptureGrants, so the checkbox shows its
              // inverse.
              m_captureGrants.setState(!scopeSpec.getDoNotCaptureGrants());

              String sourceDb = ((VbozPlan)(vbw.getVbozBaseline())).getSourceDb();
              VxxtTRACE.out("Scope Page Input Source DB: " + sourceDb);

              m_serviceName = vbw.getDatabasePage().getSelectedDB();
              
              try
              {
                m_vtzfApp = new VtzfApp( this,
                                         vbw.getRepSession(),
                                         vbw.getApplicationFrame(),
                                         m_serviceName,                                
                                         0,
                                         vbw, scopeSpec );

                // The advanced component takes over control of the page.
                m_vtzfAdvComponent = m_vtzfApp.getAdvComp();
                
              } // End try
              catch ( VdbLostConnectionException vdb_lce ) {
                // unable to get a session for the repository; log it and keep Next disabled
                VxxtTRACE.out("Wizard failed to get the idlSession for repository");
                VxxtTRACE.stackTrace( vdb_lce );
                super.setCanAdvance( false );
                return;
              } // end catch
            
            } // end try
            
            // The scope spec of the baseline could not be read
            catch (VboInsufficientInitException vbo_exp) {
              
              String dbName  = ((VtzbDBCaptureWizard) getWizard()).getVbozBaseline().getName().trim();
              String fullErrorMessage = 
                getMessageBundle().getMessage( "9064", false ) 
                + " " + dbName 
                + getMessageBundle().getMessage( "9008", false ) + "  "
                + getMessageBundle().getMessage( "9060", false );
              
              AppAlert alert 
                = m_Wiz.getVtzApp().getEwtAlert( fullErrorMessage
                                               , 1
                                               , 4
                                               );
              // Run the alert, then release it.
              alert.runAlert();
              ((BufferedDialog)alert).dispose();
              
              VxxtTRACE.stackTrace( vbo_exp );
              return;
            }
            catch (Exception exp)
            {
              String dbName  = ((VtzbDBCaptureWizard) getWizard()).getVbozBaseline().getName().trim();
              String fullErrorMessage = 
                getMessageBundle().getMessage( "9064", false ) 
                + " " + dbName 
                + getMessageBundle().getMessage( "9008", false ) + "  "
                + getMessageBundle().getMessage( "9060", false );
              AppAlert alert 
                = m_Wiz.getVtzApp().getEwtAlert( fullErrorMessage
                                               , 1
                                               , 4
                                               );
                                                                             
              // Run the alert, then release it.
              alert.runAlert();
              ((BufferedDialog)alert).dispose();
              VxxtTRACE.stackTrace( exp );
              return;
            }
            
            // In mode 7 the copied baseline already carries criteria, so Next is allowed straight
            // away.
            super.setCanAdvance( true );
          } // end if createlike

          else {
            // Create Mode
            
            //-----------------------------------------
            // Construct advanced mode object
            //-----------------------------------------   
            m_serviceName = vbw.getDatabasePage().getSelectedDB();

            try
            {
               
                m_vtzfApp = new VtzfApp( this,
                       vbw.getRepSession(),
                       vbw.getApplicationFrame(),
                       m_serviceName,
                       0,
                       vbw );
                m_vtzfAdvComponent = m_vtzfApp.getAdvComp();
                                     
                // Initialize the component
                m_vtzfAdvComponent.initTypesList(null);
                
                // Unselect all the checkboxes
                m_vtzfAdvComponent.setAllTypesDeSelected();
                
                // A default context supplied before the wizard launched preselects the scope from
                // that selection. Otherwise Next waits until the user selects types.
                if ( m_defaultContext != null ) {
                	initScope( m_vtzfAdvComponent );
                }
                else {
                	// Let the user's criteria selections enable the Next button.
                	super.setCanAdvance( false );
                }
            } // End try
            catch ( VdbLostConnectionException vdb_lce ) {
              // unable to get a session for the repository; log it and keep Next disabled
              VxxtTRACE.out("Wizard failed to get the idlSession for repository");
              VxxtTRACE.stackTrace( vdb_lce );
              super.setCanAdvance( false );
              return;
            } // end catch

          } // end else
          
          // Replace the component into the page dialog
          m_panelRight.add( BorderLayout.CENTER, m_vtzfAdvComponent.getContainer());
          // These listeners are added on every initControls call while the checkboxes stay the
          // same objects. This method therefore must not be reached more than once per page, or
          // the page would be registered again each time.
          m_instanceCheckBox.addItemListener( this );
          m_captureGrants.addItemListener( this );
          
          EwtContainer temp;
          temp = new EwtContainer();
          temp.setLayout( new BorderLayout() );
          ((BorderLayout)m_panelRight.getLayout()).setVgap(8);
          temp.setBorderPainter(UIManager.createGroupBoxPainter(""));
          temp.add( "Center", m_instanceCheckBox );
          temp.add( "South", m_captureGrants );
          m_panelRight.add( "South", temp );
          
          return;
        }
        
        
        /**
         *   Preselects types, schemas and names in the advanced component
         *   from the default context.
         */
        private void initScope( VtzfAdvComponent ftrComp )
        {
          Vector scuLevelQualifiersVec = new Vector();
          Vector scuLevelNamesVec = new Vector();
      
          String schemaName = null;     

          // The filter wizard page model object expects to see a boolean array
          // flagging the user's type selections.
          boolean [] presetTypes = new boolean [ 167 ];
          // Java already zero-fills a new boolean array, so this loop changes nothing. It only
          // states the starting state explicitly.
          for ( int t = 0; t < presetTypes.length; t++ ) presetTypes[t] = false;
          
          // Get the display type context of the default contextual selection
          String contextType = (( Selection ) m_defaultContext).getType();
          
          // Types accepted by isNonSchemaFolder need no schema lookup. The type alone, plus the ID
          // when the selection is a node instance, is enough for Next to be enabled at once.
          if ( isNonSchemaFolder( m_defaultContext.getVxxType() ) ) {
            // If the default selection type is a folder object that does
            // not belong to a schema, the the user selection can be made
            // without resolving it's dependencies.
            
            // Set the folder of non-schema objects as a preselect folder in the filter page.
            presetTypes[ m_defaultContext.getVxxType() ] = true;
            
            // The user will need to change nothing in this form. They
            // could advance from here as soon as they want now.
            super.setCanAdvance( true );
            
            // If there is a name associated with our non-schema selection, add this name
            // to our list of selected names to preselect.
            if ( m_defaultContext.isNodeTypeInstance() ) {
              scuLevelNamesVec.addElement( (( Selection )m_defaultContext).getID() );
            }
            
          } else {
            // The three database-level context types give no schema or object to preselect. Next
            // stays disabled until the user picks criteria, and presetTypes stays all false.
            if ( contextType.equals( "oracle_sysman_database" )
                || contextType.equals( "oracle_sysman_ops" )
                || contextType.equals( "oracle_sysman_opsinst" ) ) {
              // For a database level selection no schema can be preselected.
              // The user has to make the selections themselves.
              super.setCanAdvance( false );
            } else {
              // In this case the user has selected a target that belongs to a
              // schema.
              
              // The selected type and schema have a folder object - select it in the filter
              presetTypes[ m_defaultContext.getVxxType() ] = true;            
              
              // Mark as selectable
              super.setCanAdvance( true );
              
              // Get the ID of the selected database object
              String dbObjName = ( ( Selection )m_defaultContext ).getID();
              
              // Split the ID into schema and object name fields
              int schemaSepIndex = dbObjName.indexOf( "." );
              // An ID such as "SCOTT.EMP" splits at the first dot into qualifier "SCOTT" and name
              // "EMP". With several dots, everything after the first one stays in the name, so
              // "A.B.C" gives qualifier "A" and name "B.C".
              if( schemaSepIndex != -1 ) {
                // Take the substring of the object name before the dot as the
                // schema name
                schemaName = dbObjName.substring( 0, schemaSepIndex );
                scuLevelQualifiersVec.addElement( schemaName ); 
                // Take the substring of the object name after the dot as the
                // default object name to prefilter
                dbObjName = dbObjName.substring( schemaSepIndex + 1 );
                scuLevelNamesVec.addElement( dbObjName );
              } else {
                  // Reached only when the ID has no dot. The substring call assumes the type name
                  // is at least as long as "container"; a shorter type makes the negative start
                  // index throw StringIndexOutOfBoundsException. A type ending in "container", in
                  // any case, marks a schema container node, so nothing is preselected for it.
                  if ( !contextType.substring( contextType.length() - "container".length() ).equalsIgnoreCase( "container" ) ) {
                    // The name contained no period; use it as the schema name.
                    schemaName = dbObjName;
                    scuLevelQualifiersVec.addElement( schemaName );
                  } // else
                     // The name contained no period and the object is a schema container node.
                     // No name will be stuffed in to the prefilter of the scope component.
              }               
            } // else ( contexttype ...
          } // else ( is non schema ...

          // The types list is always initialized from presetTypes, even when no entry was set to
          // true.
          ftrComp.initTypesList( presetTypes ); 
          // Schemas and names are passed on only when something was collected. Empty vectors leave
          // the component's lists as initTypesList set them.
          if ( scuLevelQualifiersVec != null && !scuLevelQualifiersVec.isEmpty() )
            ftrComp.initSchemasList( scuLevelQualifiersVec );
          if ( scuLevelNamesVec != null && !scuLevelNamesVec.isEmpty() )
            ftrComp.initNamesList( scuLevelNamesVec );
        }
        
        /**
         *  Determines if a page is initialized for Create Like Mode
         */
        public boolean isInitialized()
        {
          
          VtzbDBCaptureWizard baselineWiz  = (VtzbDBCaptureWizard) this.getWizard();

          if ( baselineWiz.getVbozBaseline() == null )
            return( false );
            
          // This is true only when the wizard's current baseline has the same name as the one this
          // page was built from. With no baseline present, the result is false.
          return ( getNameEqual( 
                               baselineWiz.getVbozBaseline().getName() ) ) ? true 
                                                                           : false;                           
          
        }
        
        
        /**
         *  Returns true if this folder type does not exist in a schema.
         */ 
        private boolean isNonSchemaFolder( int compType )
        {
          // These are the only type codes treated as existing outside a schema. All other codes go
          // through schema and name resolution in initScope.
          if ( compType  == 10
            || compType == 8
            || compType == 9
            || compType == 14
            || compType == 16
          ) {
            return true;
          }
          
          return false;
        }
        
        /**
         *  Allows advancing only when at least one type is selected.
         */
        public void selectedTypes( int nSelected )
        { 
          // Zero selected types disables Next. This callback comes from the advanced component as
          // the user's type selection changes.
          super.setCanAdvance( nSelected > 0 );
        }
        
        public void itemStateChanged(ItemEvent ie) {
          // This assumes initControls has already built the component. An item event arriving
          // while m_vtzfAdvComponent is null throws NullPointerException here.
          VtzDiffWizardObject diffObj =    m_vtzfAdvComponent.getParent().getDataObject().getDiffObj();
            if (ie.getSource() == m_instanceCheckBox) {
                // this handles our event of INSTANCE CHECKBOX
                if (ie.getStateChange() == ItemEvent.DESELECTED){
                    diffObj.setCaptureInstanceParam(false);
                    if(diffObj.hasUserSelectedTypes())
                      super.setCanAdvance( true );
                    else
                      super.setCanAdvance( false );
                } 
                else if ( ie.getStateChange() == ItemEvent.SELECTED){
                    diffObj.setCaptureInstanceParam(true);
                    super.setCanAdvance( true );
                }
            }
            else if (ie.getSource() == m_captureGrants) {
              // this handles our event of Capture Grants checkbox
              if (ie.getStateChange() == ItemEvent.DESELECTED){
                // The flag is negative, so unchecking "capture grants" sets DoNotCaptureGrants to
                // true.
                diffObj.setDoNotCaptureGrants(true);
              } 
              else if ( ie.getStateChange() == ItemEvent.SELECTED){
                diffObj.setDoNotCaptureGrants(false);
              }
            }
        }

    // *** Composite Callback Methods
    
        public void setResultsComponent(VtzfResultsComponent resultsComp) {}
        public void setSearchComplete() {}
        public void setResultItem(int resultCount) {}
        public void setResultCount(int resultCount) {}
    
    // *** Event methods
    
        /** 
         *  Overridden method to allow for any custom logic we want to run when page is moved to.
         */
        public void onShow()
        { 
          // Point the help of the parent to this page's topic
          ((LWComponent)getParent()).setHelpBook("master");
          ((LWComponent)getParent()).setHelpTopic("vtzDefine_Baseline_Criteria_page_Create_Baseline");
        }
          
        /** 
         * Allow the wizard to display a meaningful set of buttons.
         * @param  wizardEvent  wiazrdevent.
         */
        public void wizardSelectionChanged(WizardEvent wizardEvent)
        {
          super.wizardSelectionChanged(wizardEvent);
        }

        public void wizardFinished(WizardEvent wizardEvent )
        {
          
        }
        public void keyPressed(KeyEvent key) 
            {
            }
        public void keyReleased( KeyEvent key )
            {
            }
        public void keyTyped( KeyEvent key )
            {
            }
          
        /**
         * Validate this page.
         * @param wizardEvent  wizardEvent 
         */
        public void wizardValidatePage( WizardEvent wizardEvent )
        {
            VtzbDBCaptureWizard vbw = ( VtzbDBCaptureWizard ) getWizard();
            
              m_Wiz.getVtzApp().setWaitCursor();
              try
              {
                // Get a session to verify that this server is in the
                // repository and to get it's credentials.          
                VxxtTRACE.out("Getting session for service: " + m_serviceName);
                VdbIDLSession baselineSession 
                     = m_Wiz.getVtzApp().getServiceSession( m_serviceName );

                // With no session, the page change is cancelled without any alert from this
                // method, and the user stays on this page.
                if ( baselineSession == null )
                {
                  ((Cancelable) wizardEvent).cancel();
                  return;
                }

                // Set credentials on our wizard class
                VxxTargetCredentials credentials   
                      = m_Wiz.getVtzApp().getServiceCredentials( m_serviceName );
                ((VtzbDBCaptureWizard) this.getWizard()).setSourceCredentials(credentials);

                try
                {
                  VxxtTRACE.out("Advanced Mode Service: " + m_serviceName);
                   
                  vbw.setSourceDB( m_serviceName );
                  // The component must write its current selections into its diff object before
                  // the wizard takes that object. The checkbox states are then applied on top of
                  // it, so the checkboxes win over anything the component set.
                  m_vtzfApp.getAdvComp().setDiffObject();
                  vbw.setDiffObject( m_vtzfApp.getDataObject().getDiffObj() );
                  vbw.getDiffObject().setCaptureInstanceParam(m_instanceCheckBox.getState());
                  vbw.getDiffObject().setDoNotCaptureGrants(!m_captureGrants.getState());
                  // The session is closed only on the success path. If either exception is thrown,
                  // baselineSession stays open.
                  baselineSession.close();
                
                }
                catch( VdbLostConnectionException vdb_lce )
                {
                  AppAlert alert 
                    = m_Wiz.getVtzApp().getEwtAlert( getMessageBundle().getMessage( "9005", false )
                                                   + m_serviceName 
                                                   + getMessageBundle().getMessage( "9008", false )
                                                   + "  " 
                                                   + getMessageBundle().getMessage( "9060", false )
                                                   , 1
                                                   , 4
                                                   );
                  // Run the alert, then release it.
                  alert.runAlert();
                  ((BufferedDialog)alert).dispose();
                  VxxtTRACE.out( vdb_lce.reason );
                  VxxtTRACE.stackTrace(vdb_lce);
                  ((Cancelable) wizardEvent).cancel();           
                }
                catch( VdbSQLException vdbsqle )
                {
                  AppAlert alert 
                    = m_Wiz.getVtzApp().getEwtAlert( getMessageBundle().getMessage( "9059", false )
                                                   + vdbsqle.reason 
                                                   + "  " 
                                                   + getMessageBundle().getMessage( "9060", false )
                                                   , 1
                                                   , 4
                                                   );
                  // Run the alert, then release it.
                  alert.runAlert();
                  ((BufferedDialog)alert).dispose();
                  VxxtTRACE.out( vdbsqle.reason );
                  VxxtTRACE.stackTrace(vdbsqle);
                  ((Cancelable) wizardEvent).cancel();
                }
              }
              finally
              {
                // The wait cursor is reset in finally, so it is cleared on every path, including
                // the early return and any unchecked exception.
                m_Wiz.getVtzApp().setDefaultCursor();
              }

        } // end method
          
        /**
         *  Recieves notification that a previous page has been exited
         */
        public void onPreviousPage()
        {
          
        }
        
        
        public void rowSelecting( GridEvent gridEvent ) 
        {
        }
        public void rowDeselecting( GridEvent gridEvent ) 
        {
        }
        public void rowSelected( GridEvent gridEvent ) 
        {
        }
        public void rowDeselected( GridEvent gridEvent ) 
        {
        }

        public void actionPerformed(ActionEvent e) 
        {
        }
        
        /**
         *  Cleanup/dispose other objects
         */
        public void cleanUp(){
          // The guard is needed because a failed or skipped initControls leaves the component
          // null.
          if(m_vtzfAdvComponent!=null)
            m_vtzfAdvComponent.destroy();
        }

        public VtzfAdvComponent getAdvComp(){
          return m_vtzfAdvComponent;
        }
        
    public void setDefaultContext( EMSelection defaultContext )
    {
    	m_defaultContext = defaultContext;
    }
    
}
