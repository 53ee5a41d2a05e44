/*
 * Wraps a back-end reorganization script generator object, `m_obj`, for client code. The
 * constructor builds credentials from the database session and initializes the back end, and it
 * must run before anything else uses `m_obj`. Callers then add or remove tablespaces, schema
 * objects and row-repair objects, set scratch-tablespace and online options, call
 * `generateScript`, and read the TCL script, log and impact report. Most methods forward to
 * `m_obj` and turn back-end init or validation failures into `VtoCreationFailureException`.
 * `getObjectFromScript` builds table, index, cluster or partition wrappers and has the back end
 * fill them from the script.
 */
package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosSchemaObjectHelper;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGenerator;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorHelper;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosCluster;
import oracle.sysman.vto.vtos.VtosIndex;
import oracle.sysman.vto.vtos.VtosOneIndexPartition;
import oracle.sysman.vto.vtos.VtosOneTablePartition;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgScriptGenerator extends VtoDBObject
{

	// Data members
	private VdkbReorgScriptGenerator	m_obj=null;					// Core object
	/**
	 * Kept for building the `Vtos` wrappers in `getObjectFromScript` and returned by `getServer`.
	 */
	private VboDBServer m_server=null;  
    /**
     * Read only in the constructor, for the session username and locale.
     */
    private EMClient   m_client = null;
	/**
	 * Built once in the constructor, then passed to `doInit` and to every wrapper built in
	 * `getObjectFromScript`.
	 */
	private VxxTargetCredentials	m_sourceCreds;				// Source creds
	/**
	 * Set at the start of the load rather than after it, so `loadProperties` never retries, even
	 * if the first read threw.
	 */
	private boolean	                m_propertiesLoaded = false;	// Properties already loaded
	private VtxProgressDialog m_wip=null;                    
    private VdktReorgScriptPage m_page = null;
    
    /**
     * Starts true, so failure prediction stays requested when the properties cannot be read.
     */
    private boolean					m_fpUserSetting = true;		// Failure Prediction User Setting    
    
    

    /**
     * `super` creates the back-end object for the given class name; the constructor then narrows
     * it and calls `doInit`, so every other method relies on that init having succeeded.
     */
    public VdktReorgScriptGenerator(
        VdbIDLSession session,
        VboDBServer server, EMClient pClient  ) throws
        VtoCreationFailureException, VboDataSourceUpdateException,
        VboInsufficientInitException
  {
    super("oracle.sysman.vdkb.rew.VdkbReorgScriptGenerator", session, server);
    m_server = server;
    m_client = pClient;

    
    // Allocate the backend object 
    String username = ((Client)m_client).getSessionUsername();
    String pLocale = m_client.getSessionKey().locale;
    
	// User, password, service and role come from the database session; only the locale comes from
	// the client session.
	m_sourceCreds    = new VxxTargetCredentials( session.getUsername(), session.getPassword(), session.getService(), session.getRole(), pLocale);
    m_obj  = VdkbReorgScriptGeneratorHelper.narrow(this.getBackendObj());
    
    try
    {
      m_obj.doInit(m_sourceCreds,username  );
    }
    catch(VdkbReorgScriptGeneratorException e)
    {
      VxxtTRACE.stackTrace(e);
      // The original generator exception is only traced; the thrown exception carries a fixed
      // message.
      throw new VtoCreationFailureException("Creation of back-end object failed");
    }
  }
    
    /**
     * Tablespace overload: forwards to `addTSToScript`. Each init failure becomes a
     * `VtoCreationFailureException` named after the caught class, while
     * `VdkbReorgScriptGeneratorException` passes straight through to the caller.
     */
    public void addObjectToScript(
        String tablespace,
        int type  )
        throws
        VdkbReorgScriptGeneratorException,
        VtoCreationFailureException,
        VboDataSourceUpdateException
  {
    try
    {
      m_obj.addTSToScript(tablespace, type);
    }
    catch(VboInsufficientInitException e)
    {
      throw new VtoCreationFailureException("VboInsufficientInitException");
    }
    catch(VboInitFailureException e)
    {
      throw new VtoCreationFailureException("VboInitFailureException");
    }
  }

  /**
   * Schema-object overload: unlike the tablespace version, generator exceptions are traced and
   * wrapped, while `VboInsufficientInitException` propagates unchanged.
   */
  public void addObjectToScript(String schema,String name,int type  ) throws
    VboDataSourceUpdateException, VtoCreationFailureException, VboInsufficientInitException
    {
      try
      {
        m_obj.addObjectToScript(schema, name, type);
      }
      catch(VboInitFailureException e)
      {
        throw new VtoCreationFailureException("VboInitFailureException");
      }
      catch(VboValidateException e)
      {
 	    throw new VtoCreationFailureException("VboValidateException");

      }
	  catch(VdkbReorgScriptGeneratorException e)
	  {
  		VxxtTRACE.stackTrace(e);
		throw new VtoCreationFailureException("VdkbReorgScriptGeneratorException");
	  }
    }

  /**
   * Same wrapping as `addObjectToScript(schema, name, type)`, but targets the back end's
   * row-repair object list.
   */
  public void addRowRepairObjectToScript(String schema,String name,int type  ) throws
    VboDataSourceUpdateException, VtoCreationFailureException, VboInsufficientInitException
    {
      try
      {
        m_obj.addRowRepairObjectToScript(schema, name, type);
      }
      catch(VboInitFailureException e)
      {
        throw new VtoCreationFailureException("VboInitFailureException");
      }
      catch(VboValidateException e)
      {
 	    throw new VtoCreationFailureException("VboValidateException");

      }
	  catch(VdkbReorgScriptGeneratorException e)
	  {
  		VxxtTRACE.stackTrace(e);
		throw new VtoCreationFailureException("VdkbReorgScriptGeneratorException");
	  }
    }

    public void bUsingScratchTS(
        boolean usingScratch  )
        throws
        VboInsufficientInitException,
        VboDataSourceUpdateException,
        VboValidateException
  {
    // Forwards the flag as is; scratch tablespace selection itself goes through `useScratchTS`.
    m_obj.bUsingScratchTS(usingScratch);
  }

    public void cancelScriptGeneration() throws
        VboInsufficientInitException, VbozDestinationException
  {
    m_obj.cancelScriptGeneration();
  }

    public void doCleanup() throws VboDataSourceUpdateException
  {
    m_obj.cleanupReorgScriptGenerator();
  }
      protected void finalize() throws Throwable
  {
    super.finalize();
  }

    /**
     * Loads properties first so `m_fpUserSetting` is current. Failure prediction is requested only
     * when that setting is true and the option is not `REORG_OPTION_MIGRATED`. For example,
     * setting true with `REORG_OPTION_MIGRATED` gives `generateScript(false)`.
     */
    public void generateScript(
    VtxProgressDialog pWip,
        VdktReorgScriptPage pPage,
        ReorgOptionType pOption  ) throws
        VboInsufficientInitException, VbozDestinationException
  {
    // load the failure prediction setting
    loadProperties();
    
    m_wip = pWip;
    m_page = pPage;
	if( m_fpUserSetting && pOption != ReorgOptionType.REORG_OPTION_MIGRATED )
	{
		m_obj.generateScript( true );
	}
	else
	{
		m_obj.generateScript( false );
	}    
  }

    protected VdkbReorgScriptGenerator getBackendScriptGen()
  {
    return m_obj;
  }

  public VdkbDependentInfo[] getDependents(
        String schema,
        String name,
        int type  ) throws
        VdkbReorgScriptGeneratorException
  {
    return m_obj.getDependents(schema, name, type);
  }

    public String getDisplayName()
  {
    // Returns fixed placeholder text rather than a real display name.
    return "This should never be called";
  }

    /**
     * Any back-end exception is traced and swallowed, so callers must handle a null report.
     */
    public String getImpactReport()
  {
    String report;
    report = null;
    try
    {
      report = m_obj.getImpactReport();
    }
    catch(Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
    return report;
  }

    /**
     * Splits at the first dot only, so "SCOTT.EMP" gives schema SCOTT and name EMP, and "A.B.C"
     * gives schema A and name "B.C". With no dot, schema stays null.
     */
    public VtoObject getObjectFromScript(String fullName,int type ) throws
        VboInsufficientInitException, VdkbReorgScriptGeneratorException, VtoCreationFailureException
  {
    Object obj = null;
    String schema = null;
    String name = fullName;

    // Split "schema.name" at the first dot
    int dot = fullName.indexOf('.');
    if ( dot != -1 )
    {
        schema = fullName.substring(0, dot);
        name = fullName.substring(dot + 1);
    }

   
   	VxxtTRACE.out( "In VdktReorgScriptGenerator.getObjectFromScript: " 
                        + schema + "." + name + "(" + type + ")" );
   
    try 
    {
	    // Object type codes: 0 cluster, 4 index, 13 table, 36 index partition, 37 table partition
	    switch( type )
    	{
	    	case 13:
	    		obj = new VtosTable( schema + "." + name, m_sourceCreds , -1,m_server);
	    		break;
            
	    	case 4:
	    		obj = new VtosIndex( schema + "." + name, m_sourceCreds, -1, m_server );
	    		break;
	    	case 0:
                obj =	new VtosCluster( schema + "." + name, m_sourceCreds, -1,m_server );
                break;
            case 37:
                obj = new VtosOneTablePartition( schema + "." + name, m_sourceCreds, -1,m_server);
                break;
            case 36:
                obj = new VtosOneIndexPartition( schema + "." + name, m_sourceCreds, -1,m_server);
                break;
        }
    }
    catch ( VtoCreationFailureException pAEx )
    {
        VxxtTRACE.stackTrace(pAEx);
        // Rethrown after tracing so creation failures still reach the caller.
        throw pAEx;
    }

    try
    {
	    // The back end fills the wrapper's back-end object from the script, keyed by the split
	    // schema, name and type.
	    if( obj != null )
	    {
		    m_obj.getObjectFromScript(((VtoObject)obj).getBackendObj(), schema, name, type);
	    }
    }
     catch(VboInsufficientInitException e)
    {
        VxxtTRACE.stackTrace(e);
        throw e;
    }
    catch(VdkbReorgScriptGeneratorException e)
    {
        VxxtTRACE.stackTrace(e);
        throw e;
    }
    catch(Exception e)
    {
        VxxtTRACE.stackTrace(e);
    }
    // Reorg wizard mode is set on every wrapper that was built, even when the fill above failed
    // quietly.
    if( obj!= null )
    {
  		((VtoObject)obj).setReorgWizMode(true);
    }
  
    return (VtoObject)obj; 

    }

    /**
     * Takes schema and object names from the object's back-end schema object rather than parsing a
     * string. It maps the wrapper class to the same codes used by the string-based overload.
     */
    public void getObjectFromScript(VtoObject object) throws
        VboInsufficientInitException, VdkbReorgScriptGeneratorException, VtoCreationFailureException
  {
    int type = -1;
    // The object's back-end object must narrow to a schema object for the names to be read.
    VbosSchemaObject schemaObject = VbosSchemaObjectHelper.narrow(object.getBackendObj());
    String objectName = schemaObject.getObjectName();
    String schemaName = schemaObject.getSchemaName();
    if(object instanceof VtosTable)
        type = 13;
    else
    if(object instanceof VtosIndex)
        type = 4;
    else
    if(object instanceof VtosCluster)
        type = 0;
    else
    if (object instanceof VtosOneIndexPartition )
        type = 36;    
    else
    if (object instanceof VtosOneTablePartition )
        type = 37;    
    else
        throw new VdkbReorgScriptGeneratorException(object + " not supported");
    try
    {
      m_obj.getObjectFromScript(object.getBackendObj(), schemaName, objectName, type);
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace( e);
    }
  }

    public String getScriptLog()
  {
    // As with `getImpactReport`, returns null when the back end throws.
    String log;
    log = null;
    try
    {
      log = m_obj.getScriptLog();
    }
    catch(Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
    return log;
  }

    public VboDBServer getServer()
  {
    return m_server;
  }

    public String getTclScript()
  {
    // As with `getImpactReport`, returns null when the back end throws.
    String script;
    script = null;
    try
    {
      script = m_obj.getTclScript();
    }
    catch(Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
    return script;
  }

    public boolean isOnlineReorgEnabled() throws
        VboInsufficientInitException
  {
    return m_obj.isOnlineReorgEnabled();
  }

	/**
	 * Resolves the OCM home from the `OCM_HOME` system property, falling back to
	 * `ORACLE_HOME/sysman/ocm`. It loads `bin/ocm.properties` through `VxxProperties`, then reads
	 * `OCM_FAILURE_PREDICTION`.
	 */
	private void loadProperties() 
	{
        if ( m_propertiesLoaded == true ) return;
		try
		{
	        m_propertiesLoaded = true;
			String dir_sep = System.getProperty("file.separator");

            String ocmhome=  System.getProperty("OCM_HOME");
            
            if ( ocmhome == null )
            {
               String oh= System.getProperty("ORACLE_HOME");

               ocmhome = oh + dir_sep + "sysman" + dir_sep + "ocm";
            }

            String ocmhomebin = ocmhome + dir_sep + "bin";


            VxxProperties.getAppProperties(ocmhomebin + dir_sep + "ocm.properties" );

	
			// The value is compared case-insensitively and defaults to "true". For example, "TRUE"
			// gives true, and "yes" or "false" gives false.
			m_fpUserSetting = System.getProperty("OCM_FAILURE_PREDICTION","true").toLowerCase().equals("true");
	
		} 
		catch (Exception e) 
		{
			// Exceptions are printed rather than traced; the flag keeps its earlier value unless
			// the failure came after this assignment.
			e.printStackTrace();
		}
	}
  
  
    /**
     * Resets the back-end generator in place. Only `VboInitFailureException` is wrapped; other
     * declared exceptions propagate.
     */
    public void reInit() throws
        VboDataSourceUpdateException, VboInsufficientInitException, VtoCreationFailureException
  {
    try
    {
      m_obj.resetReorgScriptGenerator();
    }
    catch(VboInitFailureException e)
    {
      throw new VtoCreationFailureException("Unable to reinitialize back-end object");
    }
  }

  /**
   * Tablespace counterpart of `addObjectToScript(tablespace, type)`; it traces the init failure
   * before wrapping it.
   */
  public void removeObjectFromScript(String tablespace,int type ) throws
        VboDataSourceUpdateException, VtoCreationFailureException, VdkbReorgScriptGeneratorException
  {
    try
    {
      m_obj.removeTSFromScript(tablespace, type);
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.stackTrace(e);
      throw new VtoCreationFailureException("VboInitFailureException");
    }
  }

    /**
     * Unlike the matching add method, generator exceptions pass through unwrapped and untraced.
     */
    public void removeObjectFromScript(String schema,String name,int type  ) throws
        VtoCreationFailureException, VboDataSourceUpdateException, VdkbReorgScriptGeneratorException
  {
    try
    {
      m_obj.removeObjectFromScript(schema, name, type);
    }
    catch(VboInitFailureException e)
    {
      throw new VtoCreationFailureException("VboInitFailureException");
    }
  }

    /**
     * Row-repair counterpart of `removeObjectFromScript`, with the same exception handling.
     */
    public void removeRowRepairObjectFromScript(String schema,String name,int type  ) throws
        VtoCreationFailureException, VboDataSourceUpdateException, VdkbReorgScriptGeneratorException
  {
    try
    {
      m_obj.removeRowRepairObjectFromScript(schema, name, type);
    }
    catch(VboInitFailureException e)
    {
      throw new VtoCreationFailureException("VboInitFailureException");
    }
  }

    /**
     * Stored in the back end; `isOnlineReorgEnabled` reads it back from there.
     */
    public void setOnlineReorgEnabled(
        boolean enabled  )
        throws
        VboInsufficientInitException,
        VboDataSourceUpdateException,
        VboValidateException
  {
    m_obj.setOnlineReorgEnabled(enabled);
  }

    /**
     * Matches exact class names, so a subclass of a supported wrapper is rejected here, while the
     * `instanceof` checks in `getObjectFromScript(VtoObject)` accept it. The codes match the other
     * two lookups.
     */
    public void updateObjectInScript(VtoObject object) throws
        VdkbReorgScriptGeneratorException
  {
    int type;
    String className = object.getClass().getName();
    if(className.equals("oracle.sysman.vto.vtos.VtosTable"))
        type = 13;
    else
    if(className.equals("oracle.sysman.vto.vtos.VtosIndex"))
        type = 4;
    else
    if(className.equals("oracle.sysman.vto.vtos.VtosCluster"))
        type = 0;
    else
    if(className.equals("oracle.sysman.vto.vtos.VtosOneTablePartition"))
        type = 37;
    else
    if(className.equals("oracle.sysman.vto.vtos.VtosOneIndexPartition"))
        type = 36;
    else
        throw new VdkbReorgScriptGeneratorException(className + " not supported");
    m_obj.updateObjectInScript(object.getBackendObj(), type);
  }

    public void useScratchTS(
        String tablespace  )
        throws
        VboInsufficientInitException,
        VboDataSourceUpdateException,
        VboValidateException
  {
    // Forwards the scratch tablespace name unchanged; validation errors come from the back end.
    m_obj.useScratchTS(tablespace);
  }

}
