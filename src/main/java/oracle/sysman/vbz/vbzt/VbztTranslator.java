package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuOwnedDBObjId;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpFit;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpQuotaUsage;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpSpaceUsage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslator extends VbzuSymbolTable implements Runnable
{

  // Variables for logging impacted objects
  private boolean m_logging = false;
  private int m_logLineNo = 0;
  private int m_logIndent = 0;
  private int m_logIncr = 2;
  /**
   * The indent is capped at the length of this string (m_maxIndent), so the indent prefix can be
   * cut from it without building a new string.
   */
  private static final String m_spaceString = "                                                                                   ";
  private static final int m_maxIndent = m_spaceString.length();

  protected VbzuBtree m_impactLog;

  protected VbztImpactReport m_ir = null;
  private boolean  m_includeDates = true;

  private boolean    m_bTranslateCancelled = false;

  protected MessageBundle m_msgs;

  protected int m_totalWorkItems       = 0;
  protected int m_initialWorkItems     = 0;
  protected int m_objectsNotFound      = 0;
  protected int m_numProcessedStep3    = 0;

  // Impact severity levels
  protected static final int  NO_ERROR               = 0;
  protected static final int  INFORMATION            = 1;
  protected static final int  WARNING                = 2;
  protected static final int  ALTER_WARNING          = 2;
  protected static final int  RESOURCE_WARNING       = 3;
  protected static final int  ERROR                  = 6;
  protected static final int  FATAL                  = 7;
  protected static final int  UNKNOWN                = 8;          
  protected int               m_mostSevereErrorLevel = NO_ERROR;
  protected int               m_lowestErrorToRecord  = NO_ERROR;

  private Hashtable              m_TSInfoHash     = null;
  private VdbSessionFactory      m_sqlEngine      = null;
  private VdbAutoCommitSession   m_sess           = null;
  private VdbAutoCommitSession   m_acRepoSess     = null; // repo session using autocommit
  private VdbTransactionSession  m_repoSess       = null; // transactional repo session
  private VdbAutoCommitSession   m_sourceSess     = null;
  private VxxTargetCredentials   m_destCred       = null;
  private VxxTargetCredentials   m_sourceCred     = null;
  private Hashtable              m_globalNames    = null;
  private String                 m_NLSCharSet     = null;
  private boolean                m_someCloned     = false;
  private boolean                m_sourceSameAsDest = false;
  private VbozPMOAttributes      m_pmo = null;
  private int                    m_storage_scale = -1;
  private boolean                m_genCopy       = false;
  private String                 m_tempTablespace = null;
  private boolean                m_tempTablespaceValidChecked = false;  
  private Locale                 m_locale;
  private boolean                m_propStatistics             = false;
  private int                    m_commitInterval = 0;
  private int                    m_cpId         = -1;
  private int                    m_versionNo    = -1;
  private int                    m_historyId    = -1;
  private int                    m_deploymentId = -1;
  private VbozPlanImpl           m_plan         = null;
  protected String               m_destName     = null;
  protected String               m_planName     = null;
  protected String               m_lastModDate  = null;
  protected String               m_transStarted = null;
  protected String               m_transEnded   = null;
  private String                 m_cpusername   = "";

  private VbztScript                 m_script = null;
  private Hashtable                  m_revokedBeforeHash = null;
  private Hashtable                  m_revokedAfterHash  = null;

  public  boolean                    m_fkPreludeCommentGiven = false;
  public  boolean                    m_ukPreludeCommentGiven = false;
  public  boolean                    m_fkWrapupCommentGiven  = false;
  public  boolean                    m_ukWrapupCommentGiven  = false;

  static VbztSQLList                m_sqlList                = new VbztSQLList();  
  VbztTranslatorImpl                m_translatorImpl;
  
  boolean                           m_baseline               = false;  
  private boolean                    m_failurePrediction = false;
  private boolean                    m_onlineReorgEnabled = false;

  // Translation steps
  public final static int NOT_STARTED = 0;
  public final static int STEP_1a = 1;
  public final static int STEP_1b = 2;
  public final static int STEP_2  = 3;
  public final static int STEP_3  = 4;
  public final static int STEP_4  = 5;
  public final static int STEP_5  = 6;
  public final static int COMPLETE = 7;
  
  int m_translationStep = NOT_STARTED;

  // All of the schema names used in this translation. The keys are the schema names
  // that appear in the source database. The values are the destination schema 
  // names.
  private VbzuSchemaMap            m_schemaMap = null;

  private Hashtable                 m_uniqueConstraintHash = null;
  private Hashtable                 m_foreignConstraintHash = null;

  // Failure prediction members
  // Calculated tablespace data 
  private Hashtable                  m_FPTablespacesHash = null;
  private Hashtable                  m_FPUsersHash = null;

  private VdkbuFpObject              m_fpObject  = null;
  private MessageBundle              m_fpMsgs    = VdkbuFpObject.getMessageBundle();
  private Thread m_translation_thread = null;

  // Determines whether to restore object u/g grants after import
  protected boolean m_preserveGrants = false;

  // What to replay to Exemplar.
  // option 0 means nothing.
  // option 1 means since last version.
  // option 2 means since last redef.
  // option 3 means since certain time
  public static final int EXEMPLAR_OPTION1 = 0;
  public static final int EXEMPLAR_OPTION2 = 1;
  public static final int EXEMPLAR_OPTION3 = 2;
  public static final int EXEMPLAR_OPTION4 = 3;
  protected int m_exemplarOption = EXEMPLAR_OPTION1;  
  protected int m_exemplarSinceVersion = 0;

  private VbzuNames m_transNames; 
  private Vector    m_removeNamesVector;
  private VbzuNames m_requiredNames; 
  private Vector    m_removeRequiredVector;

  // Segment types for addObjectToTablespace.
  public static final int INDEX_SEGMENT = 0;
  public static final int OVERFLOW_SEGMENT = 1;
  public static final int INDEX_AND_OVERFLOW_SEGMENTS = 2;

  public VbztWorkItemStats clusterStats;
  public VbztWorkItemStats datafileStats;
  public VbztWorkItemStats dblinkStats;
  public VbztWorkItemStats functionStats;
  public VbztWorkItemStats indexStats;
  public VbztWorkItemStats packageBodyStats;
  public VbztWorkItemStats packageStats;
  public VbztWorkItemStats procedureStats;
  public VbztWorkItemStats profileStats;
  public VbztWorkItemStats refGroupStats;
  public VbztWorkItemStats roleStats;
  public VbztWorkItemStats rollbackSegmentStats;
  public VbztWorkItemStats sequenceStats;
  public VbztWorkItemStats snapshotLogStats;
  public VbztWorkItemStats snapshotStats;
  public VbztWorkItemStats synonymStats;
  public VbztWorkItemStats tablespaceStats;
  public VbztWorkItemStats tableStats;
  public VbztWorkItemStats triggerStats;
  public VbztWorkItemStats userStats;
  public VbztWorkItemStats viewStats;
  public VbztWorkItemStats arrayTypeStats;
  public VbztWorkItemStats objectTypeStats;
  public VbztWorkItemStats tableTypeStats;

  private String m_statsSetID = null;

  private Vector m_importStmts = null;

  // Suffix for the temporary schema names used while remapping the statistics table
  private static String TMP_SCHEMA_TAG = "$TS";

  /** 
   * Add an object to the given tablespace.
   * @param impl The object.
   * @param tablespace The tablespace.
   * @param objType The type of the object.
   * @param detail Its name, to show in an impact report.
   */
  void addObjectToTablespace(VbosStorageImpl impl, String tablespace, String objType, String detail)
  throws VdbSQLException, VdbLostConnectionException, 
         VboInitFailureException, VboInsufficientInitException
  { 
    // Delegates with no schema or qualifier and segment type 0, which means a regular or index
    // segment.
    addObjectToTablespace( impl, tablespace, null, objType, null, detail, 0);
  }

  void 
  addObjectToTablespace(VbosStorageImpl impl, String tablespace, 
                        String objType, String detail, int segmentType)
  throws VdbSQLException, VdbLostConnectionException,
         VboInitFailureException, VboInsufficientInitException
  { 
    addObjectToTablespace( impl, tablespace,null,objType,null, detail, segmentType);
  }

  void 
  addObjectToTablespace(VbosStorageImpl impl, String tablespace, 
                        String schema, String objType, 
                        String qualifier,
                        String detail)
  throws VdbSQLException, VdbLostConnectionException,
         VboInitFailureException, VboInsufficientInitException
  { 
    addObjectToTablespace( impl, tablespace, schema, objType, qualifier, detail, 0);
  }

  /** 
   * Add an object to the given tablespace.
   * @param impl The object.
   * @param tablespace The tablespace.
   * @param objType The type of the object.
   * @param detail Its name, to show in an impact report.
   * @param segmentType Index, overflow or both.
   * 
   *      If index segment type flag set = 0 : Regular tables/segments or index segments only
   *                                        1 : Overflow segments of regular tables
   *                                        2 : Index & overflow segments together
   */
  void 
  addObjectToTablespace(VbosStorageImpl impl, String tablespace, 
                        String schema, String objType, 
                        String qualifier, // (Partition, etc.)
                        String detail, int segmentType)
  throws VdbSQLException, VdbLostConnectionException,
         VboInitFailureException, VboInsufficientInitException
  { 
    // Failure prediction is skipped for baselines and when prediction is off. All later checks
    // assume m_fpObject and m_sourceSess are usable.
    if(m_baseline || !m_failurePrediction) return;

    String segmentText = null;

    if (tablespace == null)
    {
      VxxtTRACE.out("addObjectToTablespace called with null tablespace:");
      VxxtTRACE.stackTrace();
      return;
    }

    if (tablespace == null)
    {
      VxxtTRACE.out("addObjectToTablespace() called with null tablespace:");
      VxxtTRACE.stackTrace();
      return;
    }

    // With no explicit schema, quota is charged to the owner of the object. In that case impl must
    // also be a VbosSchemaObjectImpl, or the cast fails.
    String quotaUser = (schema == null)?((VbosSchemaObjectImpl)impl).getSchemaName():schema;
    String objName = (((ServerObjectImpl)impl).getName());

    // The segment description is built only when trace level 2 is enabled, so the default branch
    // affects only trace text.
    if(VxxtTRACE.isLevelEnabled(2)) {  
      switch (segmentType)
        {
          case 0:  
            segmentText = "regular or index segment of ";
            break;
          case 1:
            segmentText = "overflow segment of ";
            break;
          case 2:
            segmentText = "index and overflow segments of ";
            break;
          default:
            segmentText = "BAD ARGUMENT ";
            break;
        }  

      VxxtTRACE.out("+++ Adding " + segmentText + objType + " " +
                    objName + " to tablespace " + tablespace + ": " +
                    detail);
    }

    VdkbuFpSpaceUsage spaceUsage = getSpaceUsage(tablespace);

    if (spaceUsage == null)
    {
      VxxtTRACE.out("Failed to get spaceUsage object for " + tablespace);
      return;
    }

    VdkbuFpQuotaUsage quotaUsage = getQuotaUsage(quotaUser);

    if (quotaUsage == null)
    {
      VxxtTRACE.out("Failed to get quotaUsage object for " + quotaUser);
      return;
    }

    // The same fit object is passed to both the regular and the overflow check when segmentType is
    // 2.
    VdkbuFpFit fit = new VdkbuFpFit();
    
    try
    {
      // Handle regular segments

      if (segmentType == 0  || segmentType == 2)
      {
        m_fpObject.fitObjectInTS(spaceUsage, quotaUsage, fit, impl, m_sourceSess, qualifier, false);
      
        if (fit.itFits())
        {
          VxxtTRACE.out("     " + objType + " " + 
                        objName + " will fit in tablespace " + tablespace);
        }
        else
        {
          VxxtTRACE.out("     " + objType + " " + 
                        objName + " will NOT fit in tablespace " + tablespace);
          VxxtTRACE.out("      Reason: " + fit.whyNot());
                        
          logFailurePredictionImpact("0010", "0011", fit.getWarnings(), objType, objName);
        }
      }

      // Handle overflow segments
      if (segmentType == 1  || segmentType == 2)
      {
        m_fpObject.fitObjectInTS(spaceUsage, quotaUsage, fit, impl, m_sourceSess, qualifier, true);
      
        if (fit.itFits())
        {
          VxxtTRACE.out("     Overflow seg of " + objType + " " + 
                        objName + " will fit in tablespace " + tablespace);
        }
        else
        {
          VxxtTRACE.out("     Overflow seg of " + objType + " " + 
                        objName + " will NOT fit in tablespace " + tablespace);
          VxxtTRACE.out("      Reason: " + fit.whyNot());
                        
          logFailurePredictionImpact("0010", "0011", fit.getWarnings(), objType, objName);
        }
      }
    }
    catch (VboInitFailureException ex)  
    {
      VxxtTRACE.out("VboInitFailureException from failure prediction.");
      VxxtTRACE.stackTrace(ex);
    }
  }


  /**
   * Applies the schema mapping to the schema names in the import
   * statistics table.
   */
  private void applySchemaMapToStatsTable(VdbAutoCommitSession sess)
  throws VdbSQLException, VdbLostConnectionException
  {
    // We do not want to even try modifying the statistics table
    // if there is nothing to do.
    if (getSchemaMap().getCount() == 0)
    {
      return;
    }

    // When a name appears both as a source and as a target, a single pass would let a later
    // mapping rewrite rows an earlier mapping just produced. Mapping every source name to a tagged
    // temporary name first, then every temporary name to its target, makes each row move exactly
    // once.
    if (hasChainedMapping(getSchemaMap()))
    {
      // Chained mappings go through temporary names first, so that one
      // mapping does not pick up the result of another.
      VdbStatement stmt = null;
      try
      {
        stmt = (VdbStatement)((VdbSession)sess).createStatement(
          ((VdbSQLList)VbztSQLList.sqlList).
          getSQLItem("MapStatTableSchemas").getStatement());

        int m_schemaMapCount = getSchemaMap().getCount();

        for (int i=0;i<m_schemaMapCount;i++)
        {
          String leftAt = getSchemaMap().getLeftAt(i);

          // The bind order is new name, then old name, then the statistics set id. This is the
          // order used by every execution of MapStatTableSchemas in this method.
          stmt.bindParameter(VbztWorkItem.getGeneratedName(leftAt, TMP_SCHEMA_TAG));
          stmt.bindParameter(leftAt);
          stmt.bindParameter(getStatsSetID());
          sess.executeDDL(stmt);
          stmt.clearParameters();
        }

        // Second pass. Every row now carries a temporary name, so mapping temporary names to
        // targets cannot collide with names that are still waiting to be mapped.
        for (int i=0;i<m_schemaMapCount;i++)
        {
          String tmpName = VbztWorkItem.getGeneratedName(getSchemaMap().getLeftAt(i),
                                                         TMP_SCHEMA_TAG);

          stmt.bindParameter(getSchemaMap().getRightAt(i));
          stmt.bindParameter(tmpName);
          stmt.bindParameter(getStatsSetID());
          sess.executeDDL(stmt);
          stmt.clearParameters();
        }
      }
      finally
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    else
    {
      VdbStatement stmt = null;
      try
      {
        stmt = (VdbStatement)((VdbSession)sess).createStatement(
          ((VdbSQLList)VbztSQLList.sqlList).
          getSQLItem("MapStatTableSchemas").getStatement());

        int m_schemaMapCount = getSchemaMap().getCount();
         
        for (int i=0;i<m_schemaMapCount;i++)
        {
          String leftAt = getSchemaMap().getLeftAt(i);
          
          stmt.bindParameter(getSchemaMap().getRightAt(i));
          stmt.bindParameter(leftAt);
          stmt.bindParameter(getStatsSetID());
          sess.executeDDL(stmt);
          stmt.clearParameters();
        }
      }
      finally
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
  }

  /**
   * Cancel the translation thread.  This sets the cancel flag and then
   * waits until the translation thread has ended.
   */
  private void cancelTranslation()
  {
    m_bTranslateCancelled = true;
    
    while( (m_translation_thread != null) &&
           (m_translation_thread.isAlive() == true))
    {
      try
      {
        Thread.sleep(1000);
      }
      catch( InterruptedException ie)
      {
      }
    }
    
     // Clearing the reference lets a later translation start a new thread.
     m_translation_thread = null;
  }
  
  /**
   * Can the given table be redefined online?
   * @param owner The owner.
   * @param tableName The table.
   * @param logNumber The object type for the impact log.
   * @param detail The detail for the impact log.
   */
  boolean checkCanDoRedefForTable ( String owner,
                                    String tableName,
                                    int    logNumber,
                                    String detail)
  {
    // Stays false unless GetCheckRedef executes without an exception. Failures inside the inner
    // try are printed and simply return false. Only failures to create the statement reach the
    // impact log.
    boolean canRedef = false;

    try
    {
      VdbStatement canRedefStmt = (VdbStatement)((VdbSession)getSession()).createStatement(
        ((VdbSQLList)VbztSQLList.sqlList).
        getSQLItem("GetCheckRedef").getStatement());
      
      try
      {
        canRedefStmt.bindParameter(owner);
        canRedefStmt.bindParameter(tableName);
        getSession().executeDML(canRedefStmt);
        canRedef = true;
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        if (canRedefStmt != null)
        {
          canRedefStmt.close();
        }
      }
    }
    catch (Exception e)
    {
      logImpact( "0009", "0002",
                 new VbztComment("0008", e.toString()),
                 new VbztComment("1004"), logNumber, detail);
      VxxtTRACE.stackTrace(e);
    }

    return canRedef;
  }

  private void checkCancelTranslation()
  {
    if (isTranslateCancelled())
    {
      stopTranslationThread();
    }
  }


  /**
   * Check that the destination user has the DBA privileges
   */
  private void checkDestPrivs(VdbAutoCommitSession sess)
  throws VdbSQLException, VdbLostConnectionException
  {
    // The username is upper-cased before binding.
    String destDBAName = ((VdbSession)sess).getUsername().toUpperCase();

    VdbStatement stmt = (VdbStatement)((VdbSession)sess).
      createStatement(((VdbSQLList)m_sqlList).
                      getSQLItem("CheckDBAPrivs").getStatement());

    stmt.bindParameter(destDBAName);

    // No row returned means the user lacks the privileges, and an impact is logged. The statement
    // is not closed if the query throws.
    if (!sess.executeQuery(stmt).next())
    {
      logImpact("0010", "0011", 
                new VbztComment("2166", destDBAName), 
                new VbztComment("1064"), -1, 
                getMsgs().getMessage("0007", false));
    }
    stmt.close();
  }
  
  /** Closes and releases the sessions. Call this before disposing
      the object. */
  public synchronized void cleanup()
  {
    // The report references are dropped before the sessions close, so they are released even if
    // closing a session throws.
    m_impactLog = null;
    m_ir = null;
    // All four sessions are closed in a single try block. An exception on one session leaves the
    // remaining ones open. Each field is nulled only after its own release, so a repeated call
    // retries the sessions that were left.
    try
    {
      if (m_sess != null)
      {
        m_sess.close();
        m_sqlEngine.releaseSession(m_sess);
        m_sess = null;
      }
      if(m_repoSess!= null)
      {
        ((VdbSession)m_repoSess).close();
        m_sqlEngine.releaseSession(m_repoSess);
        m_repoSess = null;
      }
      if (m_acRepoSess!= null)
      {
        m_acRepoSess.close();
        m_sqlEngine.releaseSession(m_acRepoSess);
        m_acRepoSess = null;
      }
      if (m_sourceSess != null)
      {
        m_sourceSess.close();
        m_sqlEngine.releaseSession(m_sourceSess);
        m_sourceSess = null;
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
      m_translatorImpl.addEvent(m_historyId, 5, 
                           getMsgs().getMessage("3119", false) + "" + e);
    }
  }

  /**
   * This method occurs immediately when a create action directive is
   * found for a work item
   */
  private void createDirectiveWorkItems(int dbObjId, int objType, 
                                        String schema, String objName,
                                        byte[] diff)
    throws VdbSQLException, VdbLostConnectionException
  {
    // An empty schema is treated like null. Otherwise it would be mapped and would produce a key
    // such as ".NAME".
    if (schema != null && schema.length() == 0)
      schema = null;
    // If the schema is null, its either a public synonym
    // or another schema type like user which we just need to
    // apply mappings to the object name
     
    String preMapSchema = schema;

    // The schema map needs to be applied here to ensure all dependency trees
    // are retrieved on the correct schemas. 
    if (schema != null)
    {
      schema = getSchemaMap().applyMap(schema);
    }
    else if (objType == 16)
      objName = getSchemaMap().applyMap(objName);
  
    // Make sure the work item did not already exist... 
    String entryKey = schema + "." + objName;
    VbztWorkItem workItem = findWorkItem(
                       false, 
                       VbztWorkItem.vxxObjTypeToWorkItemString(objType), 
                       schema, objName, objType, entryKey);
    // Look up the item first without creating it. Finding an existing item means the object was
    // already added, which is a circularity. Only the second call, with true, creates the item.
    if (workItem == null)
    {
      // ...and was not fashioned by itself
      workItem = findWorkItem(true, 
                       VbztWorkItem.vxxObjTypeToWorkItemString(objType), 
                       schema, objName, objType, entryKey);
      // Check if the name mapping takes effect
      if (preMapSchema != null)
        ((VbztSchemaWorkItem)workItem).setPreMapSchemaName(preMapSchema);
      m_initialWorkItems++;
      workItem.setInPlan(true);
      workItem.incrInPlan();
      workItem.setDbObjId(dbObjId);
      if (getDataMoverMode())
      {
        logImpact("0010", "0002", 
                  new VbztComment("2247"),
                  new VbztComment("1094"),
                  ((VbztDepTreeNode)workItem).getVxxObjectType(), 
                  ((VbztDepTreeNode)workItem).getEntryKey());
      }
      try
      {
        ((VbztDepTreeNode)workItem).
          setRightDiffs(VbzuDiffCollection.fromByteArray(diff));

        if (VbzuDiffCollection.getScalarAttribute(
               ((VbztDepTreeNode)workItem).getRightDiffs(),
               VbzuDiffAttribute.EXISTENCE) != null)
        {
          // Explicitly check for the existence attribute being changed....
          // The existence is old domain is true, new domain is false,
          // and subobjectId is empty.
          VbzuDiffEntry diffEntry = VbzuDiffCollection.getScalarDiffEntry(
                                       ((VbztDepTreeNode)workItem).getRightDiffs(),
                                       VbzuDiffAttribute.EXISTENCE);
          // A delete directive is recognised only by a whole-object existence change from true to
          // false, with an empty subobject id. Existence changes on subobjects do not qualify.
          if (diffEntry != null &&
              diffEntry.getSubObjectId().
                compareTo(VbzuDiffSubobjectId.EMPTY_ID) == 0 &&
              ((VbzuBoolDiffValue)diffEntry.getOldValue()).booleanValue() == true &&
              ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue() == false)
          {
            ((VbztDepTreeNode)workItem).setDeleteDirective();
            ((VbztDepTreeNode)workItem).setState(1);
          }
        }
      }
      catch (Exception e)
      {
        String msg = "An unexpected Deserialization Exception has " +
                     "Occurred: " + e;
        VxxtTRACE.out(msg);
        VxxtTRACE.stackTrace(e);
        m_translatorImpl.addEvent(m_historyId, 5, msg);
      }
    }
    else // the object has already been added to work items (circularity)
    {
      logImpact("0010", "0002", 
                new VbztComment("2155", workItem.getTypeName(), 
                                ((VbztDepTreeNode)workItem).getEntryKey()),
                new VbztComment("1059"),
                objType,
                schema+"."+objName);
    }
  }

  /**
   * Create the stats table for gathering statistics during import
   */
  private void createStatisticsTable(VdbAutoCommitSession sess)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = null;

    // First create the table
    String table_owner = ((VdbSession)sess).getCredentials().username;
    
    boolean bAlreadyExists = false;
    
    try
    {
      stmt = (VdbStatement)((VdbSession)sess).
        createStatement(((VdbSQLList)VbztSQLList.sqlList).
                        getSQLItem("CreateStatsTable").getStatement());
      stmt.bindParameter(table_owner);
      stmt.bindParameter(VbztSQLList.STATS_TABLE_NAME);
      sess.executeDDL(stmt);
    }
    catch (VdbSQLException e)
    {
      int error = e.oracleError;
      // Error 20002 from CreateStatsTable means the table already exists. That case is not fatal
      // here: the old table is cleared of this set's rows instead of being recreated. Any other
      // SQL error propagates to the caller.
      if (error != 20002) // 20002 oracle error already exists
        throw e;
      else
        bAlreadyExists = true;
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }
   
    // Table exists.  Now we just clear it for the appropriate entries.
    if (bAlreadyExists)
    {
      try
      {
        stmt = (VdbStatement)((VdbSession)sess).
          createStatement(((VdbSQLList)VbztSQLList.sqlList).
                          getSQLItem("RemoveStats").getStatement());

        stmt.bindParameter(getStatsSetID());
        sess.executeDML(stmt);
      }
      finally
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
  }

  /**
   * Decrease the indent level in message masks
   */
  public void decrLogIndent()
  {
    // Decrementing also checks for cancellation, so deep logging of nested objects still stops
    // promptly.
    checkCancelTranslation(); // every time we decrement we check cancel
    int newindent = m_logIndent - m_logIncr;
    // The indent never drops below zero, so an unmatched decrement is harmless.
    if (newindent >= 0)
      m_logIndent = newindent;
  }


  /**
   * Do the bulk removal of names
   */
  void doRemoveNames()
  {
    // Removal is deferred and done in bulk. Removing entries while the names are being enumerated
    // elsewhere could disturb that enumeration. The vector itself is not cleared here.
    for (Enumeration e = m_removeNamesVector.elements ();
         e.hasMoreElements ();)
    {
      VbzuOwnedDBObjId dbObjId = (VbzuOwnedDBObjId) e.nextElement ();
    
      getTransNames().remove (dbObjId);
    }
  }

  /**
   * Do the bulk removal of required objects
   */
  void doRemoveRequired()
  {
    // Same deferral as doRemoveNames, applied to the required names.
    for (Enumeration e = m_removeRequiredVector.elements ();
         e.hasMoreElements ();)
    {
      VbzuOwnedDBObjId dbObjId = (VbzuOwnedDBObjId) e.nextElement ();
    
      getRequiredNames().remove (dbObjId);
    }
  }
}
