/*
 * Keeps one repository plan or baseline in memory as two attribute snapshots, a loaded copy
 * (m_original) and an edited copy (m_current), and writes it back through SQL fetched by key from
 * VbozPlanSQLList and VbozHistorySQLList. Loading runs parseName, the inherited initExisting,
 * readOtherInfo and saveParsedName in that order, and initializeGeneral fills m_current from one
 * query row. saveSelectiveState later copies the current general fields back into the original.
 * Each setter writes m_current and, outside creation, sets m_stateModified when the new value
 * differs from m_original, which isModified reports. addToDataSource, doUpdate,
 * removeFromDataSource and removeVersion each run their statements in one read-write transaction,
 * rolling back and rethrowing as VboDataSourceUpdateException on failure. Storage options travel
 * as a Java-serialized VbozPMOAttributes stored in a BLOB column.
 */
package oracle.sysman.vbo.vboz;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sql.BLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Option booleans live as separate fields of VbozPlanAttributes; getOptionFlags yields the int
 * bound to the options column on insert and update, and setOptions takes the stored int back on
 * load. The static int overloads below test single bits of such a value without needing an
 * instance.
 */
public class VbozPlanImpl extends VbozImpl implements VbozPlanOperations
{

    /**
     * Snapshot of the plan as loaded or saved. Setters compare against it, and doUpdate compares
     * its option flags and object name with m_current to decide on the modified-date update and
     * the history rename; setOriginal can replace it wholesale.
     */
    private VbozPlanAttributes m_original;
    /**
     * Working copy that every getter reads and every setter writes; createPlan and doUpdate bind
     * their parameters from it.
     */
    private VbozPlanAttributes m_current;
    /**
     * Only ever set to true, by the setters and by isModified while creating; nothing in this
     * class resets it, so setting a value back to its original leaves the plan marked modified.
     */
    private boolean m_stateModified=false;
    /**
     * Version being worked on: -1 stands for no specific version, set by parseName for an id
     * without a suffix and replaced by initializeGeneral with the stored version; createPlan sets
     * 1 for a new plan.
     */
    protected int m_versionNo = 0;
    /**
     * While true, the setters skip modification tracking just as during creation, and validate
     * applies its creation-time name checks; setPMOAttributes and setPropagateStatistics do not
     * consult it.
     */
    private boolean m_manuelCreating=false;

    /**
     * Prefix of generated names: createPlan names an unnamed plan that gets id 57 as PLAN$_57, and
     * validate rejects user-chosen names starting with it while creating.
     */
    public static final String Plan_Prefix = "PLAN$_";
    /**
     * setOptionDefaults writes all of these except the two scope-spec defaults into m_current, so
     * a new plan starts with the nine options above the scope-spec pair and logical SQL
     * comparisons on, and copy data, online reorg, storage options and statistics propagation off.
     */
    public static final boolean PLAN_OPTS_IGN_PHYS_DEFAULT = true; // Plan Option Ignore Physical
    public static final boolean PLAN_OPTS_IGN_TBLSP_DEFAULT = true; // Plan Option Ignore Tablespace
    public static final boolean PLAN_OPTS_PRES_COLS_DEFAULT = true;// Plan Option Preserve Columns
    public static final boolean PLAN_OPTS_PRES_PREC_DEFAULT = true;// Plan Option Preserve Precision
    public static final boolean PLAN_OPTS_PRES_GRANTS_DEFAULT = true;// Plan Option Preserve Grants
    public static final boolean PLAN_OPTS_MCH_CONS_DEF_DEFAULT = true;// Plan Option Match Constraints by Definition
    public static final boolean PLAN_OPTS_MCH_CONS_IGN_NAMES_DEFAULT = true; // Plan Option Ignore Names with Match Constraints by Definition
    public static final boolean PLAN_OPTS_PRES_CONS_DEFAULT = true;// Plan Option Preserver Constraints
    public static final boolean PLAN_OPTS_UPD_SNPDATES_DEFAULT = true;// Plan Option Update Snapshot Refresh Dates
    public static final boolean PLAN_OPTS_SCOPESPEC_ALLSCHEMAS_DEFAULT = false; // Plan Option Use All Schemas in DataMaps
    public static final boolean PLAN_OPTS_SCOPESPEC_ALLTYPES_DEFAULT  = false; // Plan Option Use All Types in DataMap
    public static final boolean PLAN_OPTS_COPY_DATA_DEFAULT = false; // Plan Option Copy Data
    public static final boolean PLAN_OPTS_LOG_SQL_COMP_DEFAULT = true; // Plan Option Do Logical SQL Comparisons
    public static final boolean PLAN_OPTS_ONLINE_REORG_ENABLED_DEFAULT = false; // Plan Option Online Reorg Enabled
    public static final boolean PLAN_OPTS_PMO_ACTIVE_DEFAULT = false; // Plan Option Storage Options is Active
    public static final boolean PLAN_OPTS_PROPAGATE_STATISTICS_DEFAULT = false; // Plan Option Propagate With Statistics

    // ****************************
    // Option flags of Plan Object
    static final int PLAN_OPTS_IGN_PHYS = 0x00000001;  // Plan Option Ignore Physical
    /**
     * One distinct bit per option, from 0x0001 up to 0x8000; a packed value with ignore physical
     * and copy data set is 0x0001 | 0x0800 = 0x0801.
     */
    static final int PLAN_OPTS_IGN_TBLSP = 0x00000002;  // Plan Option Ignore Tablespace
    static final int PLAN_OPTS_PRES_COLS = 0x00000004;  // Plan Option Preserve Columns
    static final int PLAN_OPTS_PRES_PREC = 0x00000008;  // Plan Option Preserve Precision
    static final int PLAN_OPTS_PRES_GRANTS = 0x00000010;  // Plan Option Preserve Grants
    static final int PLAN_OPTS_MCH_CONS_DEF = 0x00000020;  // Plan Option Match Constraints by Definition
    static final int PLAN_OPTS_PRES_CONS = 0x00000040;  // Plan Option Preserver Constraints
    static final int PLAN_OPTS_UPD_SNAPDATES = 0x00000080;  // Plan Option Update Snapshot Refresh Dates
    static final int PLAN_OPTS_SCOPESPEC_ALLSCHEMAS = 0x00000100;  // Plan Option Use All Schemas in DataMaps
    static final int PLAN_OPTS_SCOPESPEC_ALLTYPES = 0x00000200;   // Plan Option Use All Types in DataMap
    static final int PLAN_OPTS_MCH_CONS_IGNORE_NAMES = 0x00000400;  // Plan Option Ignore Names with Match Constraints by Definition
    static final int PLAN_OPTS_COPY_DATA = 0x00000800;  // Plan Option Copy Data
    static final int PLAN_OPTS_LOG_SQL_COMP = 0x00001000;  // Plan Option Do Logical SQL Comparisons
    static final int PLAN_OPTS_ONLINE_REORG_ENABLED = 0x00002000;  // Plan Option Online Reorg Enabled
    static final int PLAN_OPTS_PMO_ACTIVE = 0x00004000;  // Plan Option Storage Options is Active
    static final int PLAN_OPTS_PROPAGATE_STATISTICS = 0x00008000;  // Plan Option Propagate with Statistics
    
    // Plan Object Type defines
    static final int TYPE_PLAN = 0;   // Object of Type Plan 
    /**
     * Values of m_nType: createPlan gives a plan version 1 and binds a version flag of 1, while a
     * baseline keeps its m_versionNo and gets flag 0.
     */
    static final int TYPE_BASELINE = 1;  // Object of Type Baseline
    

    /**
     * <p>Constructor to create the plan object in memory.
     */
    public VbozPlanImpl()
    {
    	// Both snapshots start as fresh attribute objects, but only m_current receives the option
    	// defaults; m_original keeps whatever VbozPlanAttributes itself initializes.
    	super();
    	m_original = new VbozPlanAttributes();
    	m_current = new VbozPlanAttributes();
    	setOptionDefaults(); // apply the default plan options
    	
    	// Tablespace and buffer pool start as empty strings in both snapshots, giving
    	// isPMOAttributesChanged non-null values for its equals comparisons; both also get initial
    	// extent unit 2, so that field compares equal from the start.
    	m_original.m_PMOAttr.tablespace = "";
    	m_current.m_PMOAttr.tablespace  = "";
    	m_original.m_PMOAttr.iniExtentUnit = 2;
    	m_current.m_PMOAttr.iniExtentUnit= 2;
    	m_original.m_PMOAttr.bufferPool = "";
    	m_current.m_PMOAttr.bufferPool  = "";
    }

    
    /**
     * <p> Adds the plan to be created to the data source within a
     * read write transaction.
     * 
     * @throws VboInsufficientInitException
     *  
     * @exception VboDataSourceUpdateException
     * 
     */
    public void addToDataSource() throws VboDataSourceUpdateException,VboInsufficientInitException
    {
        // Start a read write transation
        try
        {
            // The transaction must exist before createPlan runs, since all of createPlan's
            // statements and its own rollbacks happen inside it; a start failure is reported with
            // code 0 and the reason text.
            startReadWriteTransaction();
        }
        catch (VdbTransactionException e)
        {
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(0,"Transaction error: " + e.reason, new String[0]);
        }
        // Any failure from createPlan is rolled back quietly, traced and rethrown unchanged, so
        // commit is reached only after the id lookup and both inserts succeeded.
        try
        {
            createPlan();
        }
        catch (VboDataSourceUpdateException e)
        {
            rollbackQuietly();  // Handle the case SQL state is lost
            VxxtTRACE.stackTrace(e);
            throw e;
        }
        catch (VboInsufficientInitException e)
        {
            rollbackQuietly();  // Handle the case SQL state is lost
            VxxtTRACE.stackTrace(e);
            throw e;
        }

        // commit the transaction
        try
        {
            // Commit failures are mapped by type: the Vdb exceptions keep their Oracle error code,
            // VdbSQLException also keeps its SQL text, and anything else becomes code 0 with its
            // message.
            commit();
        }
        catch (VdbTransactionException e)
        {
            rollbackQuietly();
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(0,"Transaction error: " + e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {

            rollbackQuietly();
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String [] { e.sqlStmt });
        }
        catch (VdbLostConnectionException e)
        {
            rollbackQuietly();
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch (Exception e)
        {
            rollbackQuietly();
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
        }

    }
    
    /**
     * Copies the current "PMO" Attributes into the original ones.
     */
    private void clonePMOAttributes()
    {

		// Copies field by field into the existing m_original.m_PMOAttr instead of sharing the
		// reference, so later edits to m_current.m_PMOAttr's fields do not change the snapshot;
		// the field list matches the one isPMOAttributesChanged compares, and the two must be kept
		// in step.
		m_original.m_PMOAttr.tablespaceMode             = m_current.m_PMOAttr.tablespaceMode;
		m_original.m_PMOAttr.tablespace                 = m_current.m_PMOAttr.tablespace;
		m_original.m_PMOAttr.iniExtentMode              = m_current.m_PMOAttr.iniExtentMode;
		m_original.m_PMOAttr.iniExtentValue             = m_current.m_PMOAttr.iniExtentValue;
		m_original.m_PMOAttr.iniExtentUnit              = m_current.m_PMOAttr.iniExtentUnit;
		m_original.m_PMOAttr.iniExtentScale             = m_current.m_PMOAttr.iniExtentScale;
		m_original.m_PMOAttr.nextExtentMode             = m_current.m_PMOAttr.nextExtentMode;
		m_original.m_PMOAttr.nextExtentValue            = m_current.m_PMOAttr.nextExtentValue;
		m_original.m_PMOAttr.nextExtentUnit             = m_current.m_PMOAttr.nextExtentUnit;
		m_original.m_PMOAttr.nextExtentScale            = m_current.m_PMOAttr.nextExtentScale;
		m_original.m_PMOAttr.pctIncreaseMode            = m_current.m_PMOAttr.pctIncreaseMode;
		m_original.m_PMOAttr.pctIncrease                = m_current.m_PMOAttr.pctIncrease;
		m_original.m_PMOAttr.minExtentMode              = m_current.m_PMOAttr.minExtentMode;
		m_original.m_PMOAttr.minExtent                  = m_current.m_PMOAttr.minExtent;
		m_original.m_PMOAttr.maxExtentUnlimitedMode     = m_current.m_PMOAttr.maxExtentUnlimitedMode;
		m_original.m_PMOAttr.maxExtentUnlimited         = m_current.m_PMOAttr.maxExtentUnlimited;
		m_original.m_PMOAttr.maxExtentMode              = m_current.m_PMOAttr.maxExtentMode;
		m_original.m_PMOAttr.maxExtent                  = m_current.m_PMOAttr.maxExtent;
		m_original.m_PMOAttr.pctFreeMode                = m_current.m_PMOAttr.pctFreeMode;
		m_original.m_PMOAttr.pctFree                    = m_current.m_PMOAttr.pctFree;
		m_original.m_PMOAttr.pctUsedMode                = m_current.m_PMOAttr.pctUsedMode;
		m_original.m_PMOAttr.pctUsed                    = m_current.m_PMOAttr.pctUsed;
		m_original.m_PMOAttr.iniTransMode               = m_current.m_PMOAttr.iniTransMode;
		m_original.m_PMOAttr.iniTrans                   = m_current.m_PMOAttr.iniTrans;
		m_original.m_PMOAttr.maxTransMode               = m_current.m_PMOAttr.maxTransMode;
		m_original.m_PMOAttr.maxTrans                   = m_current.m_PMOAttr.maxTrans;
		m_original.m_PMOAttr.freeListsMode              = m_current.m_PMOAttr.freeListsMode;
		m_original.m_PMOAttr.freeLists                  = m_current.m_PMOAttr.freeLists;
		m_original.m_PMOAttr.freeListGroupsMode         = m_current.m_PMOAttr.freeListGroupsMode;
		m_original.m_PMOAttr.freeListGroups             = m_current.m_PMOAttr.freeListGroups;	
		m_original.m_PMOAttr.bufferPoolMode             = m_current.m_PMOAttr.bufferPoolMode;
		m_original.m_PMOAttr.bufferPool                 = m_current.m_PMOAttr.bufferPool;
               
    }

    /**
     * Creates the plan in the repository.<br>
     * 
     * @exception VboDataSourceUpdateException Exception is thrown if cannot create the plan.
     * @exception VboInsufficientInitException Exception is thrown if initialization is not proper.
     */
    public void createPlan() throws VboDataSourceUpdateException, VboInsufficientInitException
    {
        // Runs inside the caller's transaction: reserves an id, names the plan if it has no name,
        // inserts the plan row and then its first version row, and rolls back before throwing on
        // any failure. For an unnamed plan that gets id 57, the object name becomes PLAN$_57 and
        // the full name is the owner's user name followed directly by PLAN$_57.
        try
        {     

            // Create a new plan in the plan table
            int optionsVal = m_current.getOptionFlags();

            // GetOCMRepObjId supplies the new repository id in its first column; only the first
            // row is read.
            VdbStatement stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "GetOCMRepObjId") );
            VdbResultSet rset = executeQuery( stmt );

            // -1 marks the id as unassigned until the query returns a row.
            m_current.m_planId = -1;
            if( rset.next() )
            {
                m_current.m_planId = rset.getInt(1);
            }
            else
            {
                // No plan id could be generated, cleanup and exit
                stmt.close();
                // The rollback happens here because the resulting VboDataSourceUpdateException
                // passes through the catch below that rethrows without rolling back.
                rollbackQuietly();
                throw new VboDataSourceUpdateException(0, "Plan ID not generated", new String[0]);
            }

            stmt.close();
            
            // The name is captured before it may be generated, so the check near the end can still
            // tell whether the user supplied one.
            String strObjectName = m_current.m_objectName;
            if ( strObjectName.equals( "" ))
            {
                String planName = VbozPlanImpl.Plan_Prefix + (m_current.m_planId);
                setName(getCurrentActiveCMUserName() + planName);
                this.setObjectName(planName);
            }

	     // Only a plan is given version 1; a baseline keeps its current m_versionNo, which is
	     // bound below as the stored version.
	     if (m_current.m_nType == VbozPlanImpl.TYPE_PLAN)
		  m_versionNo = 1;


            // getCurrent returns m_current itself, so bPlanAttr and m_current are the same object.
            VbozPlanAttributes bPlanAttr = (VbozPlanAttributes)getCurrent();


            stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "CreatePlan") );

		
            // Bind order must match CreatePlan's placeholders: id, type, object name, source
            // database, description, option flags, owner user name, version, data mover
            // percentage, storage scale, serialized storage attributes; the storage attributes are
            // serialized whether or not storage options are active.
            stmt.bindParameter( m_current.m_planId );	
            stmt.bindParameter( bPlanAttr.m_nType );
            stmt.bindParameter( m_current.m_objectName  );		
            stmt.bindParameter( getSourceDb() );			
            stmt.bindParameter( getDescription() );	
            stmt.bindParameter( optionsVal );
            stmt.bindParameter( getCurrentActiveCMUserName() );		
            stmt.bindParameter( m_versionNo );
            stmt.bindParameter( getDataMoverPercentage());
            stmt.bindParameter( m_current.m_PMOScale );
            stmt.bindParameter( VbozPlanImpl.toByteArray(m_current.m_PMOAttr ));

		executeDML( stmt );
		stmt.close();			

            // Baselines get a cleared version flag
            int VERSION_CREATING = 1;
            if( m_current.m_nType == VbozPlanImpl.TYPE_BASELINE )
                VERSION_CREATING = 0;

            // Make an entry to Plan Version table
            stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "CreatePlanVersion") );

            // Only the flag and the plan id are bound for the version row.
            stmt.bindParameter( VERSION_CREATING );
            stmt.bindParameter( m_current.m_planId );
            executeDML( stmt );
            stmt.close();



            // A generated name ends the creation state here; a plan named by the user keeps its
            // creation state after this method.
            if ( strObjectName.equals("") )
            {
                // not manually created by user
                setCreating(false);
            }
        }
        catch (VdbSQLException e)
        {
            rollbackQuietly();

            String s=null;
            // Error 1 becomes message 5000 formatted with getName(); other SQL errors are traced
            // and keep their reason text, and both leave code 0 with the failing SQL attached.
            if (e.oracleError == 1) // ORA-00001: unique constraint (*.*) violated
            {
				Object[] objs = new Object[1];
				objs[0] = getName();
                s = m_vbozMsgBundle.getMessage("5000",false,objs  );
            }
            else
            {
                VxxtTRACE.stackTrace(e);
                s = e.reason;
            }

            throw new VboDataSourceUpdateException(0, s, new String [] { e.sqlStmt });
        }                
        catch (VdbLostConnectionException e)
        {
            rollbackQuietly();
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch (VboDataSourceUpdateException e)
        {
            // Already carries its message and, on the no-id path, has already been rolled back, so
            // it is rethrown without another rollback.
            VxxtTRACE.stackTrace(e);
            throw e;
        }	 
        catch (Exception e)
        {
            rollbackQuietly();
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
        }
	}

    /**
     * Saves edits to an existing plan in one transaction: updates the plan row, copies the
     * description to the current version's row, updates the modified date when the options
     * changed, and renames the history entry when the name changed, then commits and records the
     * new name in m_original.
     */
    protected void doUpdate()
    throws VboDataSourceUpdateException, VboInsufficientInitException
    {
        VdbStatement stmt = null;
        try
        {
            startReadWriteTransaction();
        }
        catch (VdbTransactionException e)
        {
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(0,"Transaction error: " + e.reason, new String[0]);
        }
        try
        {   
            int optionsVal = m_current.getOptionFlags();                      
            
            int optionsValOriginal = m_original.getOptionFlags(); 
            // A value of 0 means the option flags changed and the modified date must be set; e.g.
            // original 0x0001 and current 0x0801 differ, so UpdatePlanModDate runs after the other
            // updates, while equal flags leave the date alone.
            int timestampModParam = 1; // hardcode to true
            if ( optionsVal != optionsValOriginal )
            {
                timestampModParam = 0;
            }
            
            
            // Update plan properties
            stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "UpdatePlanNoTimestamp") ); 

            // Bind order: object name, description, option flags, data mover percentage, storage
            // scale, serialized storage attributes, then the plan id.
            stmt.bindParameter( m_current.m_objectName  );
            stmt.bindParameter( getDescription() ); 
            stmt.bindParameter( optionsVal );
            stmt.bindParameter( getDataMoverPercentage() );
            stmt.bindParameter( m_current.m_PMOScale );
            stmt.bindParameter( VbozPlanImpl.toByteArray(m_current.m_PMOAttr) );
            stmt.bindParameter( getPlanId() );


            executeDML(stmt);
            stmt.close();
            stmt = null;
            
   		// The same description is written to the version entry matched by plan id and m_versionNo.
   		stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "UpdatePlanVersionDescription") ); 
            stmt.bindParameter( getDescription() ); 
            stmt.bindParameter( getPlanId() );				
            stmt.bindParameter( getVersionNo() );				
            executeDML(stmt);
            stmt.close();
            
            if ( timestampModParam == 0 )
            {
            	// update the timestamp if need be
            	stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "UpdatePlanModDate") ); 
                stmt.bindParameter( getPlanId() );
                executeDML(stmt);
                stmt.close(); 
            }
            
            // The rename is detected against m_original.m_objectName, which saveParsedName sets on
            // load and which is updated only after a successful commit below.
            if ( !(m_current.m_objectName.equals( m_original.m_objectName )) )
            {               
                // Performing a rename: update the history table
                stmt = createStatement( ((VdbSQLList) (VbozHistorySQLList.sqlList)).getSQLItem( "renameObject") ); 
                stmt.bindParameter(m_current.m_objectName);
                stmt.bindParameter(getPlanId());
                executeDML(stmt);
                stmt.close(); 
            }
            stmt = null;          
        } 
        catch (IOException ioe)
        {
        	rollbackQuietly(); // Handle the case SQL state is lost
        	VxxtTRACE.stackTrace(ioe);	
        	throw new VboDataSourceUpdateException( 0, ioe.toString(), new String[0] );
        }
        catch( VdbLostConnectionException e)
        {
            rollbackQuietly(); // Handle the case SQL state is lost
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            rollbackQuietly(); // Handle the case SQL state is lost
            String s=null;
            if (e.oracleError == 1)
            {
            	// ORA-00001: unique constraint (*.*) violated
            	Object[] objs = new Object[1];
            	objs[0] = getName();
            	s = m_vbozMsgBundle.getMessage("5000",false,objs);            	
            }
            else if (getName().equals(""))
            {
            	// With an empty full name the failure is reported as message 5001 and thrown at
            	// once, without a stack trace.
            	String message = m_vbozMsgBundle.getMessage("5001",false);            	 
            	throw new VboDataSourceUpdateException(0, message, new String[] { e.sqlStmt } );
            }
            else 
            {
            	VxxtTRACE.stackTrace(e);
            	s = e.reason;
            }
            throw new VboDataSourceUpdateException(0, s, new String [] { e.sqlStmt });
        }
        finally
        {
                // Closes whatever statement an exception left open; failures to close are dropped
                // so they cannot replace the exception already in flight.
                try
                {
                    if ( stmt != null )
                        stmt.close();
                }
                catch (VdbSQLException e2) {}
                catch (VdbLostConnectionException e2) {}
        }             
 
        // close the transaction
        try
        {
            commit();
            // The original name is synced only after the commit succeeds, so after a failed update
            // the rename is still seen on the next attempt.
            m_original.m_objectName = m_current.m_objectName;
        }
        catch (VdbTransactionException e)
        {
            rollbackQuietly();
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(0,"Transaction error: " + e.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            rollbackQuietly();
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String [] { e.sqlStmt });
        }
        catch (VdbLostConnectionException e)
        {
            rollbackQuietly();
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
        }
        catch (Exception e)
        {
            rollbackQuietly(); // Handle the case SQL state is lost
            VxxtTRACE.stackTrace(e);
            throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
        }
    }

    
    /**
     * fromByteArray -
     * Description:
     *       Converts an object from Serialized byte array.
     *
     * @param object 
     * @return
     * @throws IOException
     */
    public static VbozPMOAttributes fromByteArray(byte[] object) throws IOException
    {
        // Returns null both for null input and when readObject or the cast fails, the failure
        // being written only to the trace. An IOException from reading the stream header is
        // thrown, because the stream is built before the try.
        VbozPMOAttributes pmoAttr = null;
        if( object != null)
        {
        		
	    	ByteArrayInputStream byteInputStream = new ByteArrayInputStream(object);
	    	ObjectInputStream objectIn = new ObjectInputStream(byteInputStream);
	        try
	        {
                VxxtTRACE.out("Deserializing Object...");
	        	pmoAttr = (VbozPMOAttributes)objectIn.readObject();
                VxxtTRACE.out("Object Deserialized: "+pmoAttr.toString());
	        }
	        catch (Exception e) 
	        {
                VxxtTRACE.out("VbozPMOAttributes Deserialization Error."); 
                VxxtTRACE.out(e); 
	        }
	        finally
	        {
	        	// Closing happens on every path once the stream is open; an IOException from close
	        	// propagates to the caller.
	        	objectIn.close();
	        }
        }
        return pmoAttr;
    }
    
    /**
     * getCopyDataState - 
     *
     * Description:
     * 
     * Determines whether or not to copy data during compare.  True or False
     * depending on the current value in the field catalog.
     * 
     * @return boolean True or false
     * @throws VboInsufficientInitException
     */
    public boolean getCopyDataState() throws VboInsufficientInitException 
    {
        // checkInit(1) guards on bit 1, which initFromDataSource sets with setInit after
        // initializeGeneral has loaded the row; the other getters and setters use the same guard.
        checkInit(1);
        return (m_current.m_copyData);
    }
    
    
    /**
     * Determines whether or not to copy data during compare.  True or False
     * depending on the current value in the field catalog.
     * 
     * @return boolean True or false
     */
    public static final boolean getCopyDataState(int fcValue)
    {
    	final int PLAN_OPTS_COPY_DATA = 0x00000800;  // Plan Option Copy Data
    	// True only when bit 0x0800 is set: 0x0801 & 0x0800 = 0x0800 gives true, 0x1000 & 0x0800 =
    	// 0 gives false; the local constant has the same value as the class field.
    	return ( (fcValue & PLAN_OPTS_COPY_DATA) == PLAN_OPTS_COPY_DATA);
    }

    /**
     * Set only from the fifth column of the load query.
     */
    public String getCreateDate()
    {
        return m_current.m_strCreateDate;
    }

    /**
     * Hands the inherited code m_current itself, not a copy.
     */
    protected VboAttributesObject getCurrent()
    {
        return m_current;
    }

    public String getCurrentActiveCMUserName()
    {
        return m_current.m_currentcmusername;
    }
    
	/**
	 * Same value as getVersionNo(); both read the in-memory number without a database lookup.
	 */
	public int getCurrentVersionNo()
	{
		return m_versionNo;
	}
	
    public int getDataMoverPercentage() throws VboInsufficientInitException
    {
        checkInit(1);
        // Holds the value parsed from the ninth column on load, or what setDataMoverPercentage
        // stored.
        return m_current.m_dataMoverPercentage;
    }


    public String getDescription() throws VboInsufficientInitException
    {
        checkInit(1);
        // Not null after a load, since initializeGeneral replaces a null description with an empty
        // string.
        return( m_current.m_description );
    }

    public boolean getDoLogicalSQLCompareState() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_doLogSqlComp);
    }

    public static final boolean getDoLogicalSQLCompareState(int fcValue)
    {
    	final int  PLAN_OPTS_LOG_SQL_COMP  = 0x00001000;// Plan Option Do Logical SQL Comparison
    	// Tests bit 0x1000; for 0x1001 it returns true.
    	return ( (fcValue & PLAN_OPTS_LOG_SQL_COMP) == PLAN_OPTS_LOG_SQL_COMP);
    }

    
    public boolean getIgnorePhysical() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_ignPhys);
    }

    public static final boolean getIgnorePhysical(int fcValue)
    {
    	final int PLAN_OPTS_IGN_PHYS = 0x00000001; // Plan Option Ignore Physical 
    	// Tests the lowest bit, so any odd value such as 0x0003 returns true.
    	return ( (fcValue & PLAN_OPTS_IGN_PHYS) == PLAN_OPTS_IGN_PHYS);
    }
    
    
    public boolean getIgnoreTablespace() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_ignTblspc);
    }
    
    public static final boolean getIgnoreTablespace(int fcValue) 
    {
    	final int PLAN_OPTS_IGN_TBLSP = 0x00000002; //Plan Option Ignore Tablespace
    	// Tests bit 0x0002: 0x0003 gives true, 0x0001 gives false.
    	return ( (fcValue & PLAN_OPTS_IGN_TBLSP) == PLAN_OPTS_IGN_TBLSP);
    }
    
    
    /**
     * Reports the flag from setManuelCreating, which most setters and validate treat like the
     * creation state.
     */
    public boolean getManuelCreating() 
    {
       return(m_manuelCreating);
    }

    
    public boolean getMatchConstsByDef() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_matchConsByDef);
    }

    
    public static final boolean getMatchConstsByDef(int fcValue)
    {
    	final int PLAN_OPTS_MCH_CONS_DEF = 0x00000020; // Plan Option Match Constraint by Definition
    	// Tests bit 0x0020 only; the ignore-names option is the separate bit 0x0400, so a packed
    	// value may hold either without the other.
    	return ( (fcValue & PLAN_OPTS_MCH_CONS_DEF) == PLAN_OPTS_MCH_CONS_DEF);
    }

    
    public boolean getMatchConstsIgnoreNames() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_matchConsIgnoreNames);
    }

    
    public static final boolean getMatchConstsIgnoreNames(int fcValue)
    {
    	final int PLAN_OPTS_MCH_CONS_IGNORE_NAMES = 0x00000400; // Plan Option Ignore Names with Match Constraints by Definition
    	// Tests bit 0x0400, independently of bit 0x0020.
    	return ( (fcValue & PLAN_OPTS_MCH_CONS_IGNORE_NAMES) == PLAN_OPTS_MCH_CONS_IGNORE_NAMES);
    }
    

    
    /**
     * Runs GetSomePlanInfo for any plan id, not only this object's, and keeps the first three
     * columns of each row, which readOtherInfo uses as user name, object name and version number.
     */
    public String[][] getMinDetails(int planId) throws VboDataSourceUpdateException
    {

        VdbStatement stmt = null;
        try 
        {
	    	
        	// get plan info or baseline info 
        	stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "GetSomePlanInfo") );
	        stmt.bindParameter(planId);
	        VdbResultSet vrs = executeQuery(stmt);
	        String [][] output = vrs.getIDLRepresentation( );
	 	    stmt.close();
	    	    
            // Each query row must have at least three columns for this copy; with no rows the
            // result has length zero.
            String [][] outputTemp = new String [output.length][3];
            for (int i=0; i < outputTemp.length; i++)
            {
                outputTemp[i][0] = output[i][0];
                outputTemp[i][1] = output[i][1]; 
                outputTemp[i][2] = output[i][2];
            }
           
            
            if (outputTemp.length >= 0 )
                return outputTemp;
            else
                return new String[0][0];                
            }
            catch( VdbLostConnectionException e )
            {
                VxxtTRACE.stackTrace(e);
                throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
            }
            catch( VdbSQLException e)
            {
                VxxtTRACE.stackTrace(e);
                throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String [] { e.sqlStmt });
            }
    }           

    public String getModifiedDate()
    {
        // Filled from the sixth column on load; the date that doUpdate may set in the database is
        // not read back here.
        return m_current.m_strModifiedDate;
    }

    public String getObjectName() throws VboInsufficientInitException
    {
        checkInit(1);
        // Object name alone; createPlan passes the owner user name joined to a generated name to
        // setName.
        return (m_current.m_objectName);
    }

    
    public boolean getOnlineReorgEnabled() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_onlineReorgEnabled);
    }

    public static final boolean getOnlineReorgEnabled(int fcValue)
    {
    	final int PLAN_OPTS_ONLINE_REORG_ENABLED = 0x00002000; // Plan Option Online Reorg Enabled
    	// Tests bit 0x2000.
    	return ( (fcValue & PLAN_OPTS_ONLINE_REORG_ENABLED) == PLAN_OPTS_ONLINE_REORG_ENABLED);
    }


	protected VboAttributesObject getOriginal()
	{
		// Returns the snapshot object itself; setOriginal can swap it for another.
		return m_original;
	}
	
	
	public boolean getPMOActive() throws VboInsufficientInitException
	{
		checkInit(1); 
		return (m_current.m_PMOActive);
	}
	
	
	public static final boolean getPMOActive(int fcValue)
	{
		final int PLAN_OPTS_PMO_ACTIVE = 0x00004000; // Plan Option Storage Options is Active
		// Tests bit 0x4000; initializeGeneral reads the storage columns only when this option is
		// on.
		return ( (fcValue & PLAN_OPTS_PMO_ACTIVE) == PLAN_OPTS_PMO_ACTIVE);
	}
	
	
	/**
	 * getPMOAttributes - 
	 *
	 * @return the storage attributes, or null when storage options are not active
	 * @throws VboInsufficientInitException 
	 */
	public VbozPMOAttributes getPMOAttributes() throws VboInsufficientInitException
	{
		// getPMOActive applies the init check; the live m_current.m_PMOAttr object is returned, so
		// a caller editing its fields changes m_current directly without going through
		// setPMOAttributes.
		if (this.getPMOActive())
			return(m_current.m_PMOAttr);	               
		
		return null;
	}
	
	
	public int getPlanId() throws VboInsufficientInitException
	{
		checkInit(1); 
		return ( m_current.m_planId );
	}
	
	
    /**
     * Looks up a plan by owner and name without using this object's state; -1 means no matching
     * row, and only the first row counts.
     */
    public int getPlanIdGivenOwnerandName(String ownername, String planname) throws VdbSQLException, VdbLostConnectionException
    {
        int planid = -1;
        // Look up the plan id for the given owner and name
        VdbStatement stmt = createStatement(((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem("GetPlanId"));
        // Name is bound before owner, matching GetPlanId's placeholder order.
        stmt.bindParameter(planname);
        stmt.bindParameter(ownername);
        VdbResultSet rset = executeQuery(stmt);

        if (rset.next())
            planid = rset.getInt(1);

        // close the statement/result set
        stmt.close();
        return planid;
    }
	
	
    public boolean getPreserveColPrecision() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_presColPrec);
    }

    
	public static final boolean getPreserveColPrecision(int fcValue)
	{
		final int PLAN_OPTS_PRES_PREC = 0x00000008; // Plan Option Preserve Precision
		// Tests bit 0x0008.
		return ( (fcValue & PLAN_OPTS_PRES_PREC) == PLAN_OPTS_PRES_PREC);
	}

	
    public boolean getPreserveColumns() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_presCols);
    }

    
	public static final boolean getPreserveColumns(int fcValue)
	{
		final int PLAN_OPTS_PRES_COLS = 0x00000004;  // Plan Option Preserve Columns 
		// Tests bit 0x0004.
		return ( (fcValue & PLAN_OPTS_PRES_COLS) == PLAN_OPTS_PRES_COLS);
	}

	
    public boolean getPreserveConstraints() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_presConsts);
    }

    
    public static final boolean getPreserveConstraints(int fcValue)
    {
    	final int PLAN_OPTS_PRES_CONS = 0x00000040;  // Plan Option Preserve Constraints
    	// Tests bit 0x0040.
    	return ( (fcValue & PLAN_OPTS_PRES_CONS) == PLAN_OPTS_PRES_CONS);
    }

    
    public boolean getPreserveGrants() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_presGrants);
    }

    
    public static final boolean getPreserveGrants(int fcValue)
    {
    	final int PLAN_OPTS_PRES_GRANTS = 0x00000010; // Plan Option Preserve Grants
    	// Tests bit 0x0010.
    	return ( (fcValue & PLAN_OPTS_PRES_GRANTS) == PLAN_OPTS_PRES_GRANTS);
    }

	
    public boolean getPropagateStatistics() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_propStatistics);
    }
	
    public static final boolean getPropagateStatistics(int fcValue)
    {
    	final int PLAN_OPTS_PROPAGATE_STATISTICS = 0x00008000; // Plan Option Does Propagate Statistics
    	// Tests bit 0x8000, the highest option bit.
    	return ( (fcValue & PLAN_OPTS_PROPAGATE_STATISTICS) == PLAN_OPTS_PROPAGATE_STATISTICS);
    }


    public String getRemoveWarning()
    {
        String message = null;
        Object[] objs = new Object[1];
        // Message 5003 gets the qualified name owner.object, e.g. owner OWNER and object PLAN$_57
        // give OWNER.PLAN$_57; there is no init check, so fields not yet loaded appear as they
        // are.
        objs[0] = m_current.m_currentcmusername + "." +m_current.m_objectName;	
        message = m_vbozMsgBundle.getMessage("5003", false, objs);
        return (message);
    }
    

    public String getSourceDb() throws VboInsufficientInitException
    {
        checkInit(1);
        return( m_current.m_sourceDb );
    }

    public int getStorageScale() throws VboInsufficientInitException
	{
		checkInit(1);
		return (m_current.m_PMOScale);
	}
	
	
    public VboObject getTieObject()
    {
        // Each call wraps this instance in a new _tie_VbozPlan.
        return new _tie_VbozPlan(this);
    }

    public boolean getUpdSnapRefDates() throws VboInsufficientInitException 
    {
        checkInit(1);
        return (m_current.m_updSnapRefDates);
    }

    
    public static final boolean getUpdSnapRefDates(int fcValue)
    {
    	final int  PLAN_OPTS_UPD_SNAPDATES = 0x00000080;// Plan Option Update Snapshot Referenced Dates
    	// Tests bit 0x0080.
    	return ( (fcValue & PLAN_OPTS_UPD_SNAPDATES) == PLAN_OPTS_UPD_SNAPDATES);
    }
    
    
	public int getVersionNo()
	{
		return m_versionNo;
	}	


	/**
	 * Asks the database for the latest version number of the given plan id, returning -1 when no
	 * row comes back; m_versionNo is left unchanged.
	 */
	public int getVersionNo(int planId) throws VdbSQLException, 
				VdbLostConnectionException, VboInsufficientInitException
	{
		VdbStatement stmt = null;
		VdbResultSet vrs = null;
                int max = -1;
		stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "GetPlansLatestVersionNo") ); 
		stmt.bindParameter(planId);		
		vrs = executeQuery( stmt );
		 
                if (vrs.next()) {
                    max = vrs.getInt(1);
                }
		stmt.close();
		return max;
	}
	
    

    /**
     * Returns rows of version number and creator for m_current.m_planId, keeping the first two
     * columns of each query row; with no versions it returns a zero-length array.
     */
    public String[][] getVersions() throws VdbSQLException, VdbLostConnectionException 
    {
        VdbStatement stmt = null;
         
        String s[][] = new String[1][2];
        s[0][0] = ""; // version no
        s[0][1] = ""; // version creator
    
        // Get all versions from the versioning table and return them
        stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "GetVersions" ));
        stmt.bindParameter(m_current.m_planId);
        VdbResultSet vrs = executeQuery( stmt );
        String [][] output = vrs.getIDLRepresentation( );
        stmt.close();
        
  		String [][] outputTemp = new String [output.length][2];
  		for (int i=0; i < outputTemp.length; i++)
  		{
  			outputTemp[i][0] = output[i][0];
  			outputTemp[i][1] = output[i][1];
  		}
  		
  		if (outputTemp.length > 0)
  			return outputTemp;
  		else
  			return new String[0][0];                						
    }

    /**
     * Load order matters: parseName sets the plan id and version that initializeGeneral binds,
     * then the inherited initExisting runs, readOtherInfo overwrites owner, object name and, for a
     * bare id, the version, and saveParsedName last copies owner and name into m_original so
     * doUpdate compares against the loaded values.
     */
    public void initExisting(Locale l, VdbAutoCommitSession acs, String fullName, int target) throws VboInitFailureException
    {

        parseName(fullName);
        super.initExisting(l, acs, fullName, target);
        readOtherInfo(fullName);
        saveParsedName();
    }

    protected void initFromDataSource( int target ) throws VboInitFailureException
    {
        // Only bit 1, the general section, is handled here; other bits in target are ignored.
        // setInit(1) afterwards lets checkInit(1) pass.
        if( (target & 0x00000001) > 0 )
        {
            initializeGeneral();
            setInit( 0x00000001 );
        }
    }

    /**
     * Fills m_current from one row selected by type and plan id, and also by version unless
     * m_versionNo is -1; a missing row is an init failure with message 5005. setOptions runs
     * before the storage columns are read, so m_PMOActive reflects the stored flags when deciding
     * whether to read them.
     */
    private void initializeGeneral() throws VboInitFailureException
    {
	
        VbozPlanAttributes bPlanAttr = (VbozPlanAttributes)getCurrent();

        try
        {
            VdbStatement stmt;
            VdbResultSet vrs;
             
            // -1 selects GetPlanInfo, whose column 12 also provides the version number; any other
            // value selects GetVersionedPlanInfo, which needs the version bound last.
            if( m_versionNo == -1 /*VERSION_NULL*/) // get latest version no
            {
            	    stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "GetPlanInfo") ); 
            }
            else
            {
            	    stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "GetVersionedPlanInfo") );            	             	 
            }

			// Message 5004 is bound as the first two parameters, so its text is handed to the
			// query itself before type and plan id.
			String strError1 = m_vbozMsgBundle.getMessage("5004",false);            	
	        stmt.bindParameter(strError1);
	        stmt.bindParameter(strError1);

            stmt.bindParameter( bPlanAttr.m_nType );
            stmt.bindParameter(  m_current.m_planId );

            // The versioned query has one more placeholder, bound after the plan id.
            if( m_versionNo != -1 /*VERSION_NULL*/)
                stmt.bindParameter( m_versionNo );

            vrs = executeQuery(stmt);


            if (vrs.next() )
            {
                m_current.m_planId = vrs.getInt(1);		
                m_current.m_sourceDb = vrs.getString(2);
                m_current.m_description = vrs.getString(3);
	
                // Unpacks the option bits of column 4 into the boolean fields, including
                // m_PMOActive which the block below tests.
                m_current.setOptions( vrs.getInt(4) );

                m_current.m_strCreateDate = vrs.getString(5);
                m_current.m_strModifiedDate = vrs.getString(6);
				
                m_current.m_currentcmusername  = vrs.getString(7);
                m_current.m_objectName = vrs.getString(8);

                // Column 9 is read as a string and parsed, so a non-numeric value raises
                // NumberFormatException out of this method.
                m_current.m_dataMoverPercentage = Integer.parseInt(vrs.getString(9) );
               
                // With storage options off, scale and attributes are not read and m_current keeps
                // its existing storage values.
                if (m_current.m_PMOActive)
                {
                m_current.m_PMOScale = vrs.getInt(10);
				
				// The BLOB is read whole starting at offset 1, as JDBC BLOB positions start at 1;
				// if deserialization fails fromByteArray returns null and m_PMOAttr becomes null.
				BLOB b = vrs.getBlob(11);
				byte[] bytes = b.getBytes(1L,(int)b.length());
				m_current.m_PMOAttr = fromByteArray(bytes);
                }
				// A version given in the name is kept; only -1 is replaced by the stored number.
				if ( m_versionNo == -1 /*VERSION_NULL*/)
				   m_versionNo = vrs.getInt(12); 
				// Nulls become empty strings so the setters' equals comparisons and validate's
				// checks work on a non-null value.
				if(m_current.m_sourceDb == null)
				m_current.m_sourceDb = "";
				if(m_current.m_description == null)
				m_current.m_description = "";
            }
            else
            {
                stmt.close();
				Object[] objs = new Object[1];        				
				String message = m_vbozMsgBundle.getMessage("5005",false);                 	
                throw new VboInitFailureException(0,message, new String[0]);
            }

            stmt.close();
            
        }
        catch( SQLException e )
        {
            VxxtTRACE.stackTrace(e);
            throw new VboInitFailureException(0, e.toString(), new String[0] );
        }
        catch(IOException ioe)
        {
        	VxxtTRACE.stackTrace(ioe);
        	throw new VboInitFailureException(0, ioe.toString(), new String[0] );
        }
        catch( VdbSQLException e )
        {
            VxxtTRACE.stackTrace(e);
            throw new VboInitFailureException(e.oracleError, e.reason, new String[0] );
        }
        catch( VdbLostConnectionException e )
        {
            VxxtTRACE.stackTrace(e);
            throw new VboInitFailureException(e.oracleError, e.reason, new String[0] );
        }
    }

    public boolean isModified()
    {
        // While the object is creating the flag latches to true, so isModified stays true even
        // after setCreating(false).
        if (!m_stateModified)
        {
            m_stateModified = isCreating();
        }

        return (m_stateModified);
    }
    
	/**
	 * isPMOAttributesChanged - 
	 *
	 * @return boolean 
	 */
	private boolean isPMOAttributesChanged() 
	{
		
		// Compares each storage field of m_current.m_PMOAttr with m_original.m_PMOAttr and returns
		// true at the first difference: modes and numbers with !=, tablespace and buffer pool
		// strings with equals. It covers the same fields that clonePMOAttributes copies.
		if (m_current.m_PMOAttr.tablespaceMode != m_original.m_PMOAttr.tablespaceMode)
			return true;		
		if (! m_current.m_PMOAttr.tablespace.equals(m_original.m_PMOAttr.tablespace))
			return true;
		if (m_current.m_PMOAttr.iniExtentMode != m_original.m_PMOAttr.iniExtentMode)
			return true;
		if (m_current.m_PMOAttr.iniExtentValue != m_original.m_PMOAttr.iniExtentValue)
			return true;
		if (m_current.m_PMOAttr.iniExtentUnit != m_original.m_PMOAttr.iniExtentUnit)
			return true;		
		if (m_current.m_PMOAttr.iniExtentScale != m_original.m_PMOAttr.iniExtentScale)
			return true;		

		if (m_current.m_PMOAttr.nextExtentMode != m_original.m_PMOAttr.nextExtentMode)
			return true;
		if (m_current.m_PMOAttr.nextExtentValue != m_original.m_PMOAttr.nextExtentValue)
			return true;
		if (m_current.m_PMOAttr.nextExtentUnit != m_original.m_PMOAttr.nextExtentUnit)
			return true;
		if (m_current.m_PMOAttr.nextExtentScale != m_original.m_PMOAttr.nextExtentScale)
			return true;		

		if (m_current.m_PMOAttr.pctIncreaseMode != m_original.m_PMOAttr.pctIncreaseMode)
			return true;		
		if (m_current.m_PMOAttr.pctIncrease != m_original.m_PMOAttr.pctIncrease)
			return true;

		if (m_current.m_PMOAttr.minExtentMode != m_original.m_PMOAttr.minExtentMode)
			return true;		
		if (m_current.m_PMOAttr.minExtent != m_original.m_PMOAttr.minExtent)
			return true;		

		if (m_current.m_PMOAttr.maxExtentUnlimitedMode != m_original.m_PMOAttr.maxExtentUnlimitedMode)
			return true;		
		if (m_current.m_PMOAttr.maxExtentUnlimited != m_original.m_PMOAttr.maxExtentUnlimited)
			return true;				

		if (m_current.m_PMOAttr.maxExtentMode != m_original.m_PMOAttr.maxExtentMode)
			return true;						
		if (m_current.m_PMOAttr.maxExtent != m_original.m_PMOAttr.maxExtent)
			return true;		
		
		if (m_current.m_PMOAttr.pctFreeMode != m_original.m_PMOAttr.pctFreeMode)
			return true;		
		if (m_current.m_PMOAttr.pctFree != m_original.m_PMOAttr.pctFree)
			return true;
		
		if (m_current.m_PMOAttr.pctUsedMode != m_original.m_PMOAttr.pctUsedMode)
			return true;		
		if (m_current.m_PMOAttr.pctUsed != m_original.m_PMOAttr.pctUsed)
			return true;
		
		if (m_current.m_PMOAttr.iniTransMode != m_original.m_PMOAttr.iniTransMode)
			return true;		
		if (m_current.m_PMOAttr.iniTrans != m_original.m_PMOAttr.iniTrans)
			return true;		

		if (m_current.m_PMOAttr.maxTransMode != m_original.m_PMOAttr.maxTransMode)
			return true;		
		if (m_current.m_PMOAttr.maxTrans != m_original.m_PMOAttr.maxTrans)
			return true;

		if (m_current.m_PMOAttr.freeListsMode != m_original.m_PMOAttr.freeListsMode)			
			return true;		
		if (m_current.m_PMOAttr.freeLists != m_original.m_PMOAttr.freeLists)
			return true;		
		
		if (m_current.m_PMOAttr.freeListGroupsMode != m_original.m_PMOAttr.freeListGroupsMode)			
			return true;		
		if (m_current.m_PMOAttr.freeListGroups != m_original.m_PMOAttr.freeListGroups)
			return true;		
		
		if (m_current.m_PMOAttr.bufferPoolMode != m_original.m_PMOAttr.bufferPoolMode)
			return true;		

		if (! m_current.m_PMOAttr.bufferPool.equals(m_original.m_PMOAttr.bufferPool))
			return true;
		
		return false;	
	} 

    protected void parseName( String fullName )
    {
        // Accepts "id" or "id.version": "42" gives plan id 42 and version -1, "42.3" gives plan id
        // 42 and version 3; a non-numeric part raises NumberFormatException.
        int dotIdx = fullName.indexOf('.');

        if( dotIdx == -1 )
        {
            m_current.m_planId  = Integer.parseInt( fullName );
            m_versionNo = -1/*VERSION_NULL*/;					
        }
        else
        {
            // Everything after the first dot is parsed as the version, so "42.3.1" fails to parse.
            m_current.m_planId  = Integer.parseInt( fullName.substring(0, dotIdx ));
          
            
			// version added
            m_versionNo  = Integer.parseInt( fullName.substring( dotIdx+1 ) ); 		
        
        }
    }
 	
    /**
     * <p> This method reads more data for the purpose of the display 
     * of info on the GUI
     */
    private void readOtherInfo(String fullName)
    {
        // Uses the same dot test as parseName to tell whether the name carried a version.
        int dotIdx = fullName.indexOf('.');
		
        if( dotIdx == -1 )
        {
        	// reading other info so return baseline/plan details only
        	try
        	{
        		// For a bare id the owner, name and version come from the first row of
        		// getMinDetails, the version replacing what initializeGeneral set.
        		String s[][] = getMinDetails(m_current.m_planId);		                		        		
        		m_current.m_currentcmusername = s[0][0];
        		m_current.m_objectName = s[0][1];
        		// A non-numeric version, or no row at all making s[0] out of range, lands in the
        		// catch below, which resets the version to -1 after owner and name may already be
        		// set.
        		m_versionNo = Integer.parseInt(s[0][2]);
        	}
        	catch (Exception e)
        	{
        		// set versionNo to latest
        		m_versionNo = -1/*VERSION_NULL*/;
        	}        	        		
        }
        else
        {
            try
            {
        		// With an explicit version only owner and name are taken, keeping the parsed
        		// version; a failure still resets the version to -1.
        		String s[][] = getMinDetails(m_current.m_planId);
        		m_current.m_currentcmusername = s[0][0];  // get the versioning username		        		
        		m_current.m_objectName = s[0][1]; // get the objectName
            }
            catch (Exception e)
            {
        		m_versionNo = -1/*VERSION_NULL*/;
            }
        }
    }
    
	/**
	 * Deletes the plan's execution logs, then the plan row, then its history entries, all keyed by
	 * m_current.m_planId in one transaction; an SQL failure rolls back so none of the deletes
	 * persist.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		// Start a read write transation
		VdbStatement stmt = null;
		try
		{
			startReadWriteTransaction();
		}
		catch (VdbTransactionException e)
		{
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0,"Transaction error: " + e.reason, new String[0]);
		}

		try
		{


			// delete execution logs
			stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "DeleteMultipleExecLogs") ); 
			stmt.bindParameter( m_current.m_planId );
			executeDML(stmt);
			stmt.close();
			stmt = null;

			stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "RemovePlan") );
			stmt.bindParameter( m_current.m_planId );		
			executeDML(stmt);
			stmt.close();
			stmt = null;                

            // cleanup history table
            stmt = createStatement( ((VdbSQLList) (VbozHistorySQLList.sqlList)).getSQLItem( "deleteHistoryGivenRepObjId") ); 
        
            stmt.bindParameter(m_current.m_planId);
            executeDML(stmt);
            stmt.close();
            stmt = null;



		}
		catch (VdbLostConnectionException e)
		{
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String [] { e.sqlStmt });
		}

		try
		{
			// Each statement above is closed and nulled, so this close runs only if one was left
			// set; commit follows in the same try so its failures are rolled back too.
			if (stmt != null)
				stmt.close();

			stmt = null;

			// commit the transaction
			commit();

		}
		catch (VdbTransactionException e)
		{
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0,"Transaction error: " + e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String [] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (Exception e)
		{
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
		}
	}


	/**
	 * Removes one stored version given as a numeric string, refusing the version this object holds
	 * (message 6031). Dependent rows go first — directives, exemplars, object, system and role
	 * grants, destinations — then the version row and its history entries, all committed together
	 * at the end.
	 */
	public void removeVersion(String s)
    throws VboDataSourceUpdateException
	{
		// A non-numeric s throws NumberFormatException before any transaction starts; the string
		// itself, not the parsed int, is what gets bound below.
		int versionNo = Integer.parseInt(s);
		VdbStatement stmt = null;

		// E.g. with version 3 held in m_versionNo, "3" is refused here and "2" proceeds.
		if (versionNo == m_versionNo)
		{
			String m_message = m_vbozMsgBundle.getMessage("6031",false);
			throw new VboDataSourceUpdateException(0, m_message, new String[0]);
		}


		// Start a read write transation
		try
		{
			startReadWriteTransaction();
		}
		catch (VdbTransactionException e)
		{
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0,"Transaction error: " + e.reason, new String[0]);
		}


		try
		{

			// Delete directives
			stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "DeleteDirectivesForVersion") );
			// Each dependent delete binds the plan id and then the version string twice, matching
			// its statement's placeholders.
			stmt.bindParameter( getPlanId() );
			stmt.bindParameter( s);
			stmt.bindParameter( s );
			executeDML(stmt);	
			stmt.close();
			stmt = null;


			// Delete exemplars
			stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "DeleteExemplarsForVersion") );
			stmt.bindParameter( getPlanId() );
			stmt.bindParameter( s);
			stmt.bindParameter( s );
			executeDML(stmt);
			stmt.close();
			stmt = null;


			// Delete entries for object grants
			stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "DeleteObjectGrantsForVersion") );
			stmt.bindParameter( getPlanId() );
			stmt.bindParameter( s);
			stmt.bindParameter( s );
			executeDML(stmt);
			stmt.close();
			stmt = null;


			// Delete entries for system grants
			stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "DeleteSystemGrantsForVersion") );
			stmt.bindParameter( getPlanId() );
			stmt.bindParameter( s);
			stmt.bindParameter( s );
			executeDML(stmt);
			stmt.close();
			stmt = null;


			// Delete entries for role grants
			stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "DeleteRoleGrantsForVersion") );
			stmt.bindParameter( getPlanId() );
			stmt.bindParameter( s);
			stmt.bindParameter( s );
			executeDML(stmt);
			stmt.close();
			stmt = null;


			// Delete entries for destinations
			stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "DeleteDestinationsForVersion") );
			stmt.bindParameter( getPlanId() );
			stmt.bindParameter( s);
			stmt.bindParameter( s );
			executeDML(stmt);
			stmt.close();
			stmt = null;


			// Now remove the version entry
			stmt = createStatement( ((VdbSQLList) (VbozPlanSQLList.sqlList)).getSQLItem( "RemoveOnlyVersion") );
			// The version entry is removed only after all its dependent rows, with plan id and
			// version bound once each.
			stmt.bindParameter( getPlanId() );
			stmt.bindParameter( s);
			executeDML(stmt);
			stmt.close();
			stmt = null;


             // cleanup history table
            stmt = createStatement( ((VdbSQLList) (VbozHistorySQLList.sqlList)).getSQLItem( "deleteHistoryGivenRepObjIdAndVersion") ); 
        
            stmt.bindParameter(getPlanId());
            stmt.bindParameter(s);
            executeDML(stmt);
            stmt.close();
            stmt = null;


			// commit the transaction
			commit();

		}
		catch (VdbTransactionException e)
		{
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(0,"Transaction error: " + e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			rollbackQuietly();
			VxxtTRACE.stackTrace(e);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String [] { e.sqlStmt });
		}
		catch (VboInsufficientInitException oe)
		{
			// An init failure from getPlanId is also rolled back and reported as an update failure
			// with code 0.
			rollbackQuietly(); 				
			VxxtTRACE.stackTrace(oe);				
			throw new VboDataSourceUpdateException(0, oe.getMessage(), new String[0] );
		}
	}
	
	
	protected void saveParsedName()
	{
        // Copies owner and object name into m_original; saveSelectiveState copies the owner but
        // not the object name, so this gives doUpdate its baseline for rename detection.
        m_original.m_currentcmusername = m_current.m_currentcmusername;
        m_original.m_objectName = m_current.m_objectName;
	}

    protected void saveSelectiveState( int target )
    {
        // The inherited part runs first and handles the manager-level attributes.
        super.saveSelectiveState( target );  // for manager attributes

        // Only bit 1 has fields here; the copied values become the baseline the setters and
        // isPMOAttributesChanged compare against.
        if( (target & 0x00000001) > 0 )
        {
            m_original.m_planId = m_current.m_planId;
            m_original.m_sourceDb = m_current.m_sourceDb;			
            m_original.m_description = m_current.m_description;

            m_original.m_ignPhys = m_current.m_ignPhys;
            m_original.m_ignTblspc = m_current.m_ignTblspc;
            m_original.m_presCols = m_current.m_presCols;
            m_original.m_presColPrec = m_current.m_presColPrec;
            m_original.m_presGrants = m_current.m_presGrants;
            m_original.m_matchConsByDef = m_current.m_matchConsByDef;
            m_original.m_matchConsIgnoreNames = m_current.m_matchConsIgnoreNames;
            m_original.m_presConsts = m_current.m_presConsts;
            m_original.m_updSnapRefDates = m_current.m_updSnapRefDates;

            m_original.m_strModifiedDate = m_current.m_strModifiedDate;
            m_original.m_strCreateDate = m_current.m_strCreateDate;
			
            m_original.m_copyData = m_current.m_copyData;						
				
            m_original.m_doLogSqlComp = m_current.m_doLogSqlComp;
            
            m_original.m_onlineReorgEnabled = m_current.m_onlineReorgEnabled;
			
            m_original.m_currentcmusername = m_current.m_currentcmusername;
            
            m_original.m_PMOActive = m_current.m_PMOActive;
            
            m_original.m_PMOScale= m_current.m_PMOScale;
          
            clonePMOAttributes();
        }			
    }
    
    public void setCopyDataState(boolean state)throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_copyData = state;

        // Pattern shared by the boolean setters: write m_current, then, unless creating or in
        // manual creation, mark modified when the value differs from m_original; XOR of the two
        // booleans is true exactly when they differ.
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_copyData ^ m_current.m_copyData )
            {
                m_stateModified = true;
            }
        }		
    }

    protected void setCurrent(VboAttributesObject manAttr)
    {
        // Replaces the working copy outright; the cast throws ClassCastException for any other
        // attribute type.
        m_current = (VbozPlanAttributes)manAttr;
    }

    public void setCurrentActiveCMUserName(String currentcmusername) throws VboInsufficientInitException 
    {
        // No init check and no modification tracking, so changing the owner never marks the plan
        // modified.
        m_current.m_currentcmusername = currentcmusername;
    }

    public void setDataMoverPercentage(int dataMoverPercentage) throws VboInsufficientInitException 
    {
        checkInit(1);
        m_current.m_dataMoverPercentage = dataMoverPercentage;

        if( !isCreating() && getManuelCreating() == false )
        {
            // Compared with != against the original's percentage.
            if( m_original.m_dataMoverPercentage != m_current.m_dataMoverPercentage )
            {
                m_stateModified = true;
            }
        }
    }
    public void setDescription(String description) throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_description = description;
        if( !isCreating() && getManuelCreating() == false )
        {
            // A null argument compares as different and marks the plan modified.
            if( !m_original.m_description.equals(m_current.m_description) )
            {
                m_stateModified = true;
            }
        }
    }

    public void setDoLogicalSQLCompareState(boolean state)throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_doLogSqlComp = state;
                
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_doLogSqlComp ^ m_current.m_doLogSqlComp )
            {
                m_stateModified = true;
            }
        }
     }
    
    public void setIgnorePhysical(boolean state)throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_ignPhys = state;
                
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_ignPhys ^ m_current.m_ignPhys )
            {
                m_stateModified = true;
            }
        }
     }

    public void setIgnoreTablespace(boolean state) throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_ignTblspc = state;
                
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_ignTblspc ^ m_current.m_ignTblspc )
            {
                m_stateModified = true;
            }
        }        
    }
    
    public void setManuelCreating(boolean state)
    {
       m_manuelCreating=state;
    }
    
    public void setMatchConstsByDef(boolean byDef, boolean ignoreNames)throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_matchConsByDef = byDef;
        m_current.m_matchConsIgnoreNames = ignoreNames;
        // Both match options are stored, but only a change in byDef marks the plan modified; a
        // change to ignoreNames alone is stored without setting m_stateModified.
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_matchConsByDef ^ m_current.m_matchConsByDef )
            {
                m_stateModified = true;
            }
        }
      }
    
    public void setObjectName(String objectname)throws VboInsufficientInitException
    {
        checkInit(1);

        // Only stores the name; a rename is picked up later by doUpdate comparing with m_original,
        // not through m_stateModified.
        m_current.m_objectName = objectname;
    }
    
    public void setOnlineReorgEnabled(boolean state) throws VboInsufficientInitException 
    {
        checkInit(1);
        m_current.m_onlineReorgEnabled = state;
                
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_onlineReorgEnabled ^ m_current.m_onlineReorgEnabled )
            {
                m_stateModified = true;
            }
        }				
    }
    
    public void setOptionDefaults()
    {
       // Writes defaults into m_current only, leaving m_original and m_stateModified untouched.
       m_current.m_ignPhys = PLAN_OPTS_IGN_PHYS_DEFAULT;
       m_current.m_ignTblspc =  PLAN_OPTS_IGN_TBLSP_DEFAULT;
       m_current.m_presCols = PLAN_OPTS_PRES_COLS_DEFAULT;
       m_current.m_presColPrec = PLAN_OPTS_PRES_PREC_DEFAULT;
       m_current.m_presGrants = PLAN_OPTS_PRES_GRANTS_DEFAULT;
       m_current.m_matchConsByDef= PLAN_OPTS_MCH_CONS_DEF_DEFAULT;
       m_current.m_matchConsIgnoreNames = PLAN_OPTS_MCH_CONS_IGN_NAMES_DEFAULT;
       m_current.m_presConsts = PLAN_OPTS_PRES_CONS_DEFAULT;
       m_current.m_updSnapRefDates = PLAN_OPTS_UPD_SNPDATES_DEFAULT;
       
       m_current.m_copyData = PLAN_OPTS_COPY_DATA_DEFAULT;
       m_current.m_doLogSqlComp = PLAN_OPTS_LOG_SQL_COMP_DEFAULT;       
       m_current.m_onlineReorgEnabled = PLAN_OPTS_ONLINE_REORG_ENABLED_DEFAULT ;	       
       m_current.m_PMOActive = PLAN_OPTS_PMO_ACTIVE_DEFAULT;
       m_current.m_propStatistics = PLAN_OPTS_PROPAGATE_STATISTICS_DEFAULT;

    }
    
    protected void setOriginal(VboAttributesObject manAttr)
    {
        // Replaces the snapshot; the cast requires a VbozPlanAttributes.
        m_original = (VbozPlanAttributes)manAttr;
    }
    
    public void setPMOActive(boolean state) throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_PMOActive = state;
                
        if( isCreating() == false && getManuelCreating() == false )
        {
            // != on two booleans, the same test as the XOR used by the other setters.
            if( m_original.m_PMOActive != m_current.m_PMOActive )
            {
                m_stateModified = true;
            }
        }
    }
    
	/**
	 * setPMOAttributes - 
	 *
	 * @param attributes 
	 * @throws VboInsufficientInitException 
	 */
	public void setPMOAttributes(VbozPMOAttributes attributes) throws VboInsufficientInitException
	{
		// Stores the caller's object itself; outside creation, any storage field differing from
		// the original snapshot marks the plan modified, and manual creation does not skip this
		// check.
		checkInit(1);
		m_current.m_PMOAttr = attributes;
		if (! isCreating())
		{
			if (isPMOAttributesChanged()) // there was some changes to "Physical Attributes"
				m_stateModified = true;
		}		
	}
	
	
	public void setPreserveColPrecision(boolean state) throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_presColPrec = state;
        
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_presColPrec ^ m_current.m_presColPrec )
            {
                m_stateModified = true;
            }
        }
    }
	
	
    public void setPreserveColumns(boolean state) throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_presCols = state;
                
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_presCols ^ m_current.m_presCols )
            {
                m_stateModified = true;
            }
        }
    }
    
    
    public void setPreserveConstraints(boolean state) throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_presConsts = state;
                
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_presConsts ^ m_current.m_presConsts )
            {
                m_stateModified = true;
            }
        }
    }
    
    
    public void setPreserveGrants(boolean state) throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_presGrants = state;
                
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_presGrants ^ m_current.m_presGrants )
            {
                m_stateModified = true;
            }
        }
    }
    
	
    public void setPropagateStatistics(boolean state) throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_propStatistics = state;

        // Only the creation state skips tracking here; manual creation does not.
        if( isCreating() == false && m_original.m_propStatistics ^ m_current.m_propStatistics)
        {
            m_stateModified = true;
        }				
    }
    
    public void setSourceDb(String sourceDb)throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_sourceDb = sourceDb;
        if( !isCreating() && getManuelCreating()== false)
        {		
            // Uses equals against the original source, which initializeGeneral made non-null on
            // load.
            if( !m_original.m_sourceDb.equals(m_current.m_sourceDb))
            {			
                m_stateModified = true;		
            }			
        }
    }

    public void setStorageScale(int storageScale) throws VboInsufficientInitException 
    {
        checkInit(1);
        m_current.m_PMOScale = storageScale;	
        if( isCreating() == false && getManuelCreating()== false)
        {
            // Compared with != against the original scale.
            if( m_original.m_PMOScale != m_current.m_PMOScale )
            {
                m_stateModified = true;
            }
        }
    }
   
    public void setUpdSnapRefDates(boolean state) throws VboInsufficientInitException
    {
        checkInit(1);
        m_current.m_updSnapRefDates = state;
                
        if( isCreating() == false && getManuelCreating() == false )
        {
            if( m_original.m_updSnapRefDates ^ m_current.m_updSnapRefDates )
            {
                m_stateModified = true;
            }
        }
    }
	
    /**
     * Returns false when IsPlanFrozenQuery finds any row for this name and plan id, true
     * otherwise; getPlanId makes it depend on the init bit.
     */
    public boolean showLatestVersion(String planName) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException       
    {
    	
        VdbResultSet rset = null;
        VdbStatement stmt = null;

        stmt = createStatement(((VdbSQLList)(VbozPlanSQLList.sqlList)).getSQLItem("IsPlanFrozenQuery"));
        stmt.bindParameter(planName);
        stmt.bindParameter(this.getPlanId());
        rset = executeQuery(stmt);
                        
        // a matching row means the latest version is not to be shown
        if(rset.next())
	     {
		    stmt.close();
		    return(false);
		}
		stmt.close();
		  
    	return(true);
    }
    
    
    /**
     * toByteArray -
     * Description:
     *      Returns in the specified object as a byte array.
     *
     * @param pmoAttr 
     * @return
     * @throws IOException
     */
    public static byte[] toByteArray(VbozPMOAttributes pmoAttr)throws IOException
    {
        // Plain Java serialization of the whole object; the stream is closed before toByteArray so
        // every buffered byte is in the array that createPlan and doUpdate store and fromByteArray
        // reads back.
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOut = new ObjectOutputStream(byteOutputStream);
      
        objectOut.writeObject(pmoAttr);
        objectOut.flush();
        objectOut.close();
        return byteOutputStream.toByteArray();
    }
    
	/**
	 * updateState - 
	 *
	 * @return void 
	 */
	protected void updateState()
	{
	}

    protected void validate() throws VboValidateException 
    {
        // The checks run in order and the first failure throws; creation or manual creation needs
        // a non-empty object name (message 5001).
        if( ( isCreating() || getManuelCreating()) && m_current.m_objectName.equals(""))
        {
            String s = m_vbozMsgBundle.getMessage("5001",false);
            throw new VboValidateException( 0, s, new String[0] );
        }
			
        // A user-chosen name may not begin with the prefix createPlan uses for generated names;
        // message 5002 receives the prefix.
        if( (isCreating() || getManuelCreating()) && m_current.m_objectName.startsWith(Plan_Prefix))
        {
            Object[] objs = new Object[1];
            objs[0] = Plan_Prefix;
            String s = m_vbozMsgBundle.getMessage("5002",false,objs);
            throw new VboValidateException( 0, s, new String[0] );
        }
                		
        // Only real creation, not manual creation, requires a non-empty source database (message
        // 6079).
        if( isCreating() && m_current.m_sourceDb.equals(""))
        {
            String message = m_vbozMsgBundle.getMessage("6079",false,null);          
            throw new VboValidateException( 0, message, new String[0]);			
	    }                
	 }
}
