package oracle.sysman.vto.vtoz;

import java.awt.Dimension;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Manager object for a change plan.
 */
public class VtozPlan extends VtozObject
{
    /**
     * Both pages and this plan share the Vtoz message bundle from VtozPropertySheet.
     */
    private static MessageBundle m_vtozMsgBundle = 
         VtozPropertySheet.m_vtozMsgBundle;
    private static MessageBundle m_vtzMsgBundle =
         new oracle.sysman.emSDK.common.nls.MessageBundle("Vtz");

  /**
   * should plan name be editable
   */
   private boolean m_nameEditable=true;

  /**
   * should we show the advanced page (plan properties)
   */
   private boolean m_showPropOptionsPage=true;

  /**
   * should the data transfer dialog allow user to transfer per table or
   * not?
   */
   private boolean m_copyPerTable=true;
   
  /**
   * constructs a vto db object given the full backend class name
   * and the object name.
   */
   public VtozPlan(String         i_backendClass,
		   String             i_name,
		   VdbIDLSession i_session,
		   int                i_dbId,
		   VboDBServer   i_dataSource,
		   VtzApplication     i_app) 
               throws VtoCreationFailureException
   {
    super(i_backendClass,i_name,i_session,i_dbId,i_dataSource,i_app);
   }
  
  /**
   * constructs a plan object with no application.
   */
   public VtozPlan(String         i_type,
		   VdbIDLSession i_session,
		   int                i_dbId,
		   VboDBServer   i_dataSource)
               throws VtoCreationFailureException
   {
    // The backend class is fixed to VbozPlan and the given type is passed as the object name; no
    // application is attached, so getVtzApp() would fail on this object.
    super("oracle.sysman.vbo.vboz.VbozPlan",i_type,i_session,i_dbId,i_dataSource,null);
   }

   /**
    * constructs a plan object for the given application.
    */
   public VtozPlan(String         i_type,
			   VdbIDLSession i_session,
			   int                i_dbId,
			   VboDBServer  i_dataSource,
			   VtzApplication     i_app) 
               throws VtoCreationFailureException
   {
    super("oracle.sysman.vbo.vboz.VbozPlan",i_type,i_session,i_dbId,i_dataSource,i_app);
   }

   /**
    * constructs a vto local db object given a local backend LANG object
    */
   public VtozPlan(String i_name,
		   VdbIDLSession i_session,
		   VboDBServer  i_dataSource,
		   VtzApplication i_app) 
               throws VtoCreationFailureException
   {
    super(i_name,i_session,i_dataSource,i_app);
   }

  /**
   * constructs a plan object given target credentials.
   */
   public VtozPlan(String         i_type,
		   VxxTargetCredentials i_creds,
                   int                i_dbId,
		   VboDBServer  i_dataSource,
		   VtzApplication     i_app) 
               throws VtoCreationFailureException
   {
    super("oracle.sysman.vbo.vboz.VbozPlan",i_type,i_creds,i_dbId,i_dataSource,i_app);
   }

  /**
   * constructs a plan object with no application.
   */
   public VtozPlan(VdbIDLSession i_session,
		   VboDBServer  i_dataSource)
               throws VtoCreationFailureException
   {
    super("oracle.sysman.vbo.vboz.VbozPlan",i_session,i_dataSource,null);
   }

  /**
   * constructs a plan object and sets the current active user on
   * the backend plan.
   */
   public VtozPlan(VdbIDLSession i_session,
		   VboDBServer  i_dataSource,
		   VtzApplication i_app)
               throws VtoCreationFailureException
   {
    super("oracle.sysman.vbo.vboz.VbozPlan",i_session,i_dataSource,i_app);

	// The backend plan is told the current domain user right after it is built; a failed narrow or
	// init surfaces as a creation failure.
	try
	{
	    VbozPlan back=
		VbozPlanHelper.narrow(getBackendObj());
	    back.setCurrentActiveCMUserName(VtzApp.getDomainUser());
	}
	catch (VboInsufficientInitException ivbe)
	{
	    throw new VtoCreationFailureException(ivbe.getMessage());
	}
   }

  /**
   * constructs a vto db object from another vto object.
   */
   public VtozPlan(VtoObject i_obj,
		   VdbIDLSession i_session,
		   VboDBServer  i_dataSource,
  	  	   VtzApplication i_app) 
               throws VtoCreationFailureException
   {
    super("oracle.sysman.vbo.vboz.VbozPlan",i_obj,i_session,i_dataSource,i_app);
   }

   /**
    * convert a lang object into this vto objects.
   */
   public VtozPlan(VtoObject i_obj,VxxTargetCredentials i_creds,VboDBServer i_dataSource,
		   VtzApplication i_app) 
               throws VtoCreationFailureException
   {
    super("oracle.sysman.vbo.vboz.VbozPlan",i_obj,i_creds,i_dataSource,i_app);
   }
    
   /**
    * constructs a plan object from target credentials and sets the
    * current active user on the backend plan.
   */
    public VtozPlan(VxxTargetCredentials i_creds,  
                    VboDBServer i_dataSource,
                    VtzApplication i_app) 
                          throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboz.VbozPlan",i_creds,i_dataSource,i_app);
       	
	try
	{
	    VbozPlan back=
		VbozPlanHelper.narrow(getBackendObj());
	    back.setCurrentActiveCMUserName(VtzApp.getDomainUser());
	}
	catch (VboInsufficientInitException ivbe)
	{
	    throw new VtoCreationFailureException(ivbe.getMessage());
	}
    }
           
    /**
     * overridable method which allows the arbitrary resizing of pages.
     */
     public boolean  arePagesResizable() { return true; }

   /**
    *   get the target credentials for a given service.
    * the argument is the NET8 service name. 
    */
   public static  VxxTargetCredentials getCredentials(String i_netName)
   {
    return VtzApp.getPrefCredentials(i_netName);
   }

   /**
    * get the names of all directives for a give CPID
    */
   public static Vector getDirectiveNames(VdbIDLSession i_session,int i_cpId)
   {
    // Returns null, not an empty vector, when there are no rows or the query fails, so callers
    // must check for null.
    Vector l_vec=null;

    try 
    {
       String l_query="select DB_OBJ_NAME ";
       l_query+="from vbz$db_obj_names where (cp_id = ";
       // The plan id is an int and is appended straight into the SQL text, both in the outer
       // filter and in the subquery.
       l_query+=i_cpId;
       l_query+=" and db_obj_id in (select db_obj_id from vbz$directives where cp_id= ";
       l_query+=i_cpId;
       l_query+=" ))";
       

       String[][] l_data = i_session.executeQuery(l_query);

       // An empty result returns early with the vector still null.
       if (l_data.length==0)
       {
	 return l_vec;
       }

       VdbStringResultSet result = null;

       l_vec = new Vector();
       result=new VdbStringResultSet(l_data);

       for (int l_count=0; l_count<result.getNumRows(); l_count++) 
       {
           // Add it to the vector
           l_vec.addElement(result.getItem(l_count,0));
       }
    }
    catch (oracle.sysman.vdb.VdbSQLException sqle)
    {
        VxxtTRACE.out("SQL Exception: "+sqle.reason);
     }
     catch (oracle.sysman.vdb.VdbLostConnectionException sqlle)
     {
        VxxtTRACE.out("Lost Connection Exception");
     }
     return l_vec;
   }


   /**
    * get the display name of this object
    */
   public String getDisplayName() { return m_vtozMsgBundle.getMessage("7001",false); }
   /**
    * get the names of all exemplars for a give CPID
    */
   public static Vector getExemplarNames(VdbIDLSession i_session,int i_cpId)
   {
    // Same null-for-empty and null-on-error rule as getDirectiveNames, here reading from the
    // exemplars table.
    Vector l_vec = null;

    try 
    {
       String l_query="select DB_OBJ_NAME ";
       l_query+="from vbz$db_obj_names where (cp_id = ";
       l_query+=i_cpId;
       l_query+=" and db_obj_id in (select db_obj_id from vbz$exemplars where cp_id= ";
       l_query+=i_cpId;
       l_query+=" ))";
       
       String[][] l_data = i_session.executeQuery(l_query);

       if (l_data.length==0)
       {
	 return l_vec;
       }

     VdbStringResultSet result = null;

     l_vec = new Vector();
     result=new VdbStringResultSet(l_data);

     for (int l_count=0; l_count<result.getNumRows(); l_count++) 
     {
           // Add it to the vector
           l_vec.addElement(result.getItem(l_count,0));
     }
    }
    catch (oracle.sysman.vdb.VdbSQLException sqle)
    {
        VxxtTRACE.out("SQL Exception: "+sqle.reason);
     }
     catch (oracle.sysman.vdb.VdbLostConnectionException sqlle)
     {
        VxxtTRACE.out("Lost Connection Exception");
     }
     return l_vec;
   }

   /**
    * fill the given vectors with the name, schema, type and id of
    * each exemplar for the given CPID.
    */
   public static void getExemplarSchemaTypesNamesIds(VdbIDLSession i_session,
						     int i_cpId,
						     Vector io_names,
						     Vector io_schemaNames,
						     Vector io_types,
						     Vector io_ids)
   {
       try 
       {
	   // Columns come back in the order name, schema, type, id, and are added in that order to the
	   // four vectors, which stay aligned by index.
	   String l_query="select db_obj_name,db_obj_schema,db_obj_type,don.db_obj_id ";
	   l_query+="from vbz$db_obj_names don, vbz$exemplars ex where ";
	   l_query+="don.db_obj_id = ex.db_obj_id and ex.cp_id = ";
	   l_query+=i_cpId;
	   
	   String[][] l_data = 
	       i_session.executeQuery(l_query);
	   
	   // With no rows, or on a query error, the caller's vectors are left unchanged.
	   if (l_data.length==0)
	   {
	       return;
	   }

	   VdbStringResultSet result = null;
	   result=new VdbStringResultSet(l_data);
	   
	   for (int l_count=0; l_count<result.getNumRows(); l_count++) 
	   {
	       io_names.addElement(result.getItem(l_count,0));
	       io_schemaNames.addElement(result.getItem(l_count,1));
	       io_types.addElement(result.getItem(l_count,2));
	       io_ids.addElement(result.getItem(l_count,3));
	   }
       }
       catch (oracle.sysman.vdb.VdbSQLException sqle)
       {
	   VxxtTRACE.out("SQL Exception: "+sqle.reason);
       }
       catch (oracle.sysman.vdb.VdbLostConnectionException sqlle)
       {
	   VxxtTRACE.out("Lost Connection Exception");
       }
   }

   public int getNumAdvancedPages()  
   { 
    // With the properties page hidden only page 0 is offered; otherwise pages 0 to 2 are, matching
    // the cases in getPageAt.
    if (!m_showPropOptionsPage)
      return 1;

    return 3; 
   }

   public int getNumBasicPages() { return 1; }

   /**
    * get the property sheet page with the given index
    */
      public VtoPropertyPage getPageAt(int i_pageIndex)
      {

       VtoPropertyPage l_rPage=null;

       // narrow the backing object so we don't have to keep doing this
       VbozPlan l_ppBack=
	   VbozPlanHelper.narrow(getBackendObj());


       // An index outside 0 to 2 matches no case and returns null.
       switch (i_pageIndex)
       {
	   case 0 :
	   {
	       VtozPlanGenPage genPage=new VtozPlanGenPage(l_ppBack,this);
	       genPage.setNameEditable(m_nameEditable);
	       l_rPage=genPage;
	       break;
	   }  
	   case 1 :
	   {
	     VtozPlanDataPage dataPage=new VtozPlanDataPage(l_ppBack);
	     dataPage.setCopyPerTable(m_copyPerTable);
       	     l_rPage=dataPage;

	     break;
	   }  
	   case 2 :
	   {
	     VtozPlanPropAttsPage propsPage=new VtozPlanPropAttsPage(l_ppBack);
	     l_rPage=propsPage; 
	     break;
	   }
       }

       return l_rPage;
      }


   /**
    * get the name of the plan corresponding to the specified change plan id.
    */
   public static String getPlanName(VdbIDLSession i_session,int i_cpId)
   {

       // Returns null on a query error but an empty string when no plan has that id, so callers
       // can tell the two apart.
       String l_vec[][]=null;

       try 
       {
           String l_query="select cp_name from vbz$change_plans where cp_id = ";
           l_query+=i_cpId;

           l_vec = i_session.executeQuery(l_query);
       }
       catch (VdbSQLException e)
       {
           VxxtTRACE.out("SQL exception getting service name in VtozPlan.getServiceName()");
           return null;
       }
       catch (VdbLostConnectionException lce)
       {
           VxxtTRACE.out("Lost connection exception getting service name in VtozPlan.getServiceName()");
           return null;
       }
       if (l_vec.length==0)
       {
	   return "";
       }
       // Only the first column of the first row is used.
       return l_vec[0][0];
   }
   
    /**
     * called by the VtoPropertySheet when it is screen sized
     */
     public Dimension getPreferredPageSize()
     { return new Dimension(375+5,440+10); }


   /**
    * get the name of the class for the property sheet. 
    */
    public String  getPropertySheetClassName()
      {
        return "oracle.sysman.vto.vtoz.VtozASMPropertySheet";
      }

   /**
    * get the service name associated with a given plan.
    */
   public static String getServiceName(VdbIDLSession i_session,int i_cpId)
   {

       // null means the query failed; an empty string means no plan with this id.
       String l_vec[][]=null;

       try 
       {
           String l_query="select cp_source_db from vbz$change_plans where cp_id = ";
           l_query+=i_cpId;

           l_vec = i_session.executeQuery(l_query);
       }
       catch (VdbSQLException e)
       {
           VxxtTRACE.out("SQL exception getting service name in VtozPlan.getServiceName()");
           return null;
       }
       catch (VdbLostConnectionException lce)
       {
           VxxtTRACE.out("Lost connection exception getting service name in VtozPlan.getServiceName()");
           return null;
       }
       if (l_vec.length==0)
       {
	   return "";
       }
       return l_vec[0][0];
   }
   
   /**
    * get the source credentials
    * associated with a given plan.
    */
   public static VxxTargetCredentials getSourceCredentials(VdbIDLSession i_session,int i_cpId)
   {
       VxxTargetCredentials l_target=null;

       String l_serviceName=getServiceName(i_session,i_cpId);
       
       // An empty service name is not null, so credentials are still looked up for "".
       if ((l_serviceName!=null))
       {
	   l_target=getCredentials(l_serviceName);
       }       

       return l_target;
   }   

   /**
    * get the source session for a given source service name.
    */
   public static VdbIDLSession getSourceSession(VboDBServer i_dataSource,
						String i_sourceServiceName)
   {
       VdbIDLSession l_session=null;
       try
       {
	   VxxTargetCredentials l_creds=
	       getCredentials(i_sourceServiceName);
	   // With no stored credentials for the service, no session is opened and null is returned.
	   if (l_creds!=null)
	   {
	       
	       // The data source is cast to a session factory, so it must also implement
	       // VdbIDLSessionFactory.
	       l_session = new VdbIDLSession(((VdbIDLSessionFactory) 
					     i_dataSource).
					     getManagedSession(null,l_creds));
	   }       
       }
       catch (VdbSQLException sqlE)
       {
           VxxtTRACE.out("SQL exception getting session in VtozPlan.getSourceSession()");
       }
       catch (VdbLostConnectionException lce)
       {
           VxxtTRACE.out("Lost connection exception getting session in VtozPlan.getSourceSession()");
       }
       return l_session;
   }
   
   /**
    * get the source session for a given plan id.
    */
   public static VdbIDLSession getSourceSession(VboDBServer i_dataSource,
						VdbIDLSession i_session,
						int i_cpId)
   {
       // When the service-name lookup fails and returns null, null is passed on as the service
       // name.
       return getSourceSession(i_dataSource,getServiceName(i_session,i_cpId));
   }   


  /**
   * get type of the backend object
   */
   public String getType() { return "oracle_sysman_plan"; }


 /**
  * indicates if plan name can be edied or not.
  */
  public boolean isPlanNameEditable() { return m_nameEditable; }

 /**
  * should we allow per table vs per all.
  */
  public void setCopyPerTable(boolean i_copyPerTable) 
   { m_copyPerTable=i_copyPerTable; }

 /**
  * indicates if object's plan name can be edied or not.
  */
  public void setNameEditable(boolean i_editable) 
   { m_nameEditable=i_editable; }

 /**
  * indicates if the plan properties page should be shown.
  */
  public void showPropOptionsPage(boolean i_show) 
   { m_showPropOptionsPage=i_show; }


};
