/*
 * Turns a change plan stored in a repository into a SQL script and an impact report for one
 * destination database. init(...) must run first: it opens the destination, source and repository
 * sessions, loads the plan's options and registers one work-item bucket per object class.
 * translate() then runs run() on its own thread. run() reads directives and exemplars into work
 * items (steps 1a and 1b), lets every bucket add dependencies (step 2), process itself (step 3)
 * and handle its grants (step 4), then checks names and writes the script and the report. Work
 * items call back into this object for lookups, name bookkeeping, failure prediction and impact
 * logging. Cancellation is a flag that the translation thread polls and answers by stopping
 * itself.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboy.VboyGranteeImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbo.vboz.VbozBaselineImpl;
import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbo.vboz.VbozDirectiveSQLList;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbo.vboz.VbozExemplarSQLList;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbo.vboz.VbozZip;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuBtreeElement;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDBObjectIdEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuOwnedDBObjId;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpFit;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpQuotaUsage;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpSpaceUsage;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.VxxTargCredComparator;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work items live in the inherited symbol table: addBucket, createEntry, findEntry and getBucket
 * are keyed by the work item class name. Every class-name string passed to findWorkItem, getBucket
 * or the step loops must therefore match a bucket registered in init(). As a Runnable, this object
 * is also the body of the translation thread that translate() starts.
 */
public class VbztTranslator extends VbzuSymbolTable implements Runnable
{

  // Variables for logging impacted objects
  private boolean m_logging = false;
  private int m_logLineNo = 0;
  /**
   * Current indent of translation log lines; incrLogIndent and decrLogIndent move it by m_logIncr
   * and keep it between 0 and m_maxIndent.
   */
  private int m_logIndent = 0;
  /**
   * Step for one indent level, changed through setLogIncr, which accepts only 0 up to m_maxIndent.
   */
  private int m_logIncr = 2;
  private static final String m_spaceString = "                                                                                   ";
  /**
   * The indent ceiling is the length of the space string, so an indent can never ask for more
   * spaces than that string holds.
   */
  private static final int m_maxIndent = m_spaceString.length();

  /**
   * Impact entries keyed by themselves. Putting an entry equal to one already stored raises
   * VbzuUniquenessException, which the loggers swallow, so each distinct impact is listed once.
   * Created in init(...) and dropped by cleanup().
   */
  protected VbzuBtree m_impactLog;

  /**
   * Created at the start of run(). It is null before that and after cleanup(), which is why
   * writeLastChanceIR tests it before writing.
   */
  protected VbztImpactReport m_ir = null;
  /**
   * When false, the script comments and the report header leave out the plan date and the start
   * and end times; set by setIncludeDates.
   */
  private boolean  m_includeDates = true;

  /**
   * Set by cancelTranslation from any thread and read by checkCancelTranslation on the translation
   * thread; nothing resets it.
   */
  private boolean    m_bTranslateCancelled = false;

  /**
   * Created on first use by getMsgs(). Several report writers read m_msgs directly, which works
   * because init(...) has already called getMsgs() by then.
   */
  protected MessageBundle m_msgs;

  /**
   * Counts every work item that findWorkItem creates. writeTranslationImpactSummary reports it,
   * and step-3 progress divides by it.
   */
  protected int m_totalWorkItems       = 0;
  /**
   * Work items created straight from directives or exemplars. The summary reports the total minus
   * this count as the items created on top of them.
   */
  protected int m_initialWorkItems     = 0;
  /**
   * Objects that findWorkItem could not initialise from the destination, plus baseline lookups
   * made after STEP_1b.
   */
  protected int m_objectsNotFound      = 0;
  /**
   * Numerator of step-3 progress. It is raised for each processed in-plan item and for each item
   * created while step 3 runs.
   */
  protected int m_numProcessedStep3    = 0;

  // Impact severity levels
  protected static final int  NO_ERROR               = 0;
  /**
   * Severity levels that errorIntFromMsgID assigns to summary ids. WARNING and ALTER_WARNING share
   * 2, and that mapping never produces 4 or 5.
   */
  protected static final int  INFORMATION            = 1;
  protected static final int  WARNING                = 2;
  protected static final int  ALTER_WARNING          = 2;
  protected static final int  RESOURCE_WARNING       = 3;
  protected static final int  ERROR                  = 6;
  protected static final int  FATAL                  = 7;
  protected static final int  UNKNOWN                = 8;          
  /**
   * Highest level seen by updateMostSevereError. run() uses it for the script's opening comments,
   * where 6 or more also flags the script as erroneous, and for the completion event type.
   * writeTranslationImpactHeader may reset it to 0.
   */
  protected int               m_mostSevereErrorLevel = NO_ERROR;
  /**
   * Impacts below this level are dropped by logImpact and logFailurePredictionImpact. init(...)
   * raises it to 6 in baseline mode, and setLowestErrorToReport can change it.
   */
  protected int               m_lowestErrorToRecord  = NO_ERROR;

  /**
   * Tablespace info cache keyed by name; only tablespaces that were found are stored.
   */
  private Hashtable              m_TSInfoHash     = null;
  /**
   * Factory that opens every session; cleanup() hands each session back to it.
   */
  private VdbSessionFactory      m_sqlEngine      = null;
  /**
   * Destination session. It is null in baseline mode, which is why many lookups return early
   * there.
   */
  private VdbAutoCommitSession   m_sess           = null;
  private VdbAutoCommitSession   m_acRepoSess     = null; // repo session using autocommit
  private VdbTransactionSession  m_repoSess       = null; // transactional repo session
  /**
   * Source session. Without source credentials it is a second session on the destination. Failure
   * prediction, statistics export and stats-table mapping read through it.
   */
  private VdbAutoCommitSession   m_sourceSess     = null;
  private VxxTargetCredentials   m_destCred       = null;
  private VxxTargetCredentials   m_sourceCred     = null;
  /**
   * Global database names keyed by the name they were looked up under: the plan's source database
   * or the caller's dbName. getDBGlobalName fills it only when its query returns a row.
   */
  private Hashtable              m_globalNames    = null;
  /**
   * Database character set, read once by getNLSCharLength.
   */
  private String                 m_NLSCharSet     = null;
  /**
   * Becomes true when readExemplars decides that any table clones its data; the report header
   * shows the clone option only then.
   */
  private boolean                m_someCloned     = false;
  /**
   * True only when source credentials were given and compare equal to the destination's. It
   * decides whether a second statistics table is created on the source, whether a DB-link copy
   * step is generated, and it feeds the table clone decision.
   */
  private boolean                m_sourceSameAsDest = false;
  /**
   * Plan PMO attributes, applied to storage exemplars only when m_storage_scale is -1.
   */
  private VbozPMOAttributes      m_pmo = null;
  /**
   * Plan storage scale. -1 means none; any other value is applied to storage exemplars instead of
   * m_pmo.
   */
  private int                    m_storage_scale = -1;
  /**
   * Destination flag for always using the scratch tablespace, read in run(); also handed to
   * step5GenerateScript.
   */
  private boolean                m_genCopy       = false;
  /**
   * Scratch tablespace name from the destination, checked once by getTempTablespace.
   */
  private String                 m_tempTablespace = null;
  private boolean                m_tempTablespaceValidChecked = false;  
  private Locale                 m_locale;
  /**
   * The plan's statistics option, loaded in init(...) and then replaced in run() by the result of
   * initPropagateStatistics. It is therefore true only when the statistics tables could be
   * prepared.
   */
  private boolean                m_propStatistics             = false;
  /**
   * Commit interval read from the destination in run().
   */
  private int                    m_commitInterval = 0;
  private int                    m_cpId         = -1;
  private int                    m_versionNo    = -1;
  private int                    m_historyId    = -1;
  /**
   * Deployment id, -1 until run() reads the destination; it also becomes the statistics set id.
   */
  private int                    m_deploymentId = -1;
  /**
   * The plan object, a baseline implementation in baseline mode; its getters supply the comparison
   * and report options.
   */
  private VbozPlanImpl           m_plan         = null;
  protected String               m_destName     = null;
  protected String               m_planName     = null;
  /**
   * Holds "????" until init(...) reads the plan row, and keeps it if that read fails.
   */
  protected String               m_lastModDate  = null;
  /**
   * Repository SYSDATE strings taken at the start and end of run(); shown in the script and report
   * when dates are included.
   */
  protected String               m_transStarted = null;
  protected String               m_transEnded   = null;
  private String                 m_cpusername   = "";

  /**
   * Script being built. init(...) creates it and run() sets it to null after saving.
   */
  private VbztScript                 m_script = null;
  /**
   * Hashtables created in init(...) and handed out by getRevokedBeforeHash and
   * getRevokedAfterHash; this class only creates them.
   */
  private Hashtable                  m_revokedBeforeHash = null;
  private Hashtable                  m_revokedAfterHash  = null;

  public  boolean                    m_fkPreludeCommentGiven = false;
  public  boolean                    m_ukPreludeCommentGiven = false;
  public  boolean                    m_fkWrapupCommentGiven  = false;
  public  boolean                    m_ukWrapupCommentGiven  = false;

  /**
   * One SQL-item list shared by all translators. Items are fetched by name, partly through this
   * field and partly through VbztSQLList.sqlList.
   */
  static VbztSQLList                m_sqlList                = new VbztSQLList();  
  /**
   * Receives progress updates and history events. Set in init(...), so nothing may post events
   * before that.
   */
  VbztTranslatorImpl                m_translatorImpl;
  
  /**
   * True when init(...) got no destination credentials. Then no destination or source session
   * exists, failure prediction is off, most lookups return false or null, and only impacts of
   * level 6 or above are kept.
   */
  boolean                           m_baseline               = false;  
  private boolean                    m_failurePrediction = false;
  private boolean                    m_onlineReorgEnabled = false;

  // Translation steps
  public final static int NOT_STARTED = 0;
  /**
   * Step numbers used by setProgress and m_translationStep. run() passes the literal values 1 to
   * 7, and findWorkItem tests the literals 2 and 4, which are STEP_1b and STEP_3.
   */
  public final static int STEP_1a = 1;
  public final static int STEP_1b = 2;
  public final static int STEP_2  = 3;
  public final static int STEP_3  = 4;
  public final static int STEP_4  = 5;
  public final static int STEP_5  = 6;
  public final static int COMPLETE = 7;
  
  /**
   * Current step, written only by setProgress; findWorkItem and writeLastChanceIR read it.
   */
  int m_translationStep = NOT_STARTED;

  // All of the schema names used in this translation. The keys are the schema names
  // that appear in the source database. The values are the destination schema 
  // names.
  private VbzuSchemaMap            m_schemaMap = null;

  /**
   * Constraint nodes keyed by the table work item's entry key, one per table for unique
   * constraints and one for foreign ones; created in init().
   */
  private Hashtable                 m_uniqueConstraintHash = null;
  private Hashtable                 m_foreignConstraintHash = null;

  // Failure prediction members
  // Calculated tablespace data 
  private Hashtable                  m_FPTablespacesHash = null;
  /**
   * Failure-prediction caches of tablespace space usage and user quota usage, keyed by name.
   * insertFailurePredictionSummary reports every entry flagged as failed.
   */
  private Hashtable                  m_FPUsersHash = null;

  /**
   * Performs the fit and removal checks. init(...) and setFailurePrediction switch its four tests
   * on or off together.
   */
  private VdkbuFpObject              m_fpObject  = null;
  private MessageBundle              m_fpMsgs    = VdkbuFpObject.getMessageBundle();
  /**
   * Thread started by translate(); cleared only by cancelTranslation or stopTranslationThread.
   */
  private Thread m_translation_thread = null;

  // Determines whether to restore object u/g grants after import
  protected boolean m_preserveGrants = false;

  // What to replay to Exemplar.
  // option 0 means nothing.
  // option 1 means since last version.
  // option 2 means since last redef.
  // option 3 means since certain time
  public static final int EXEMPLAR_OPTION1 = 0;
  /**
   * The option values 0 to 3 that readExemplars compares as literals; run() reads the option from
   * the destination.
   */
  public static final int EXEMPLAR_OPTION2 = 1;
  public static final int EXEMPLAR_OPTION3 = 2;
  public static final int EXEMPLAR_OPTION4 = 3;
  protected int m_exemplarOption = EXEMPLAR_OPTION1;  
  /**
   * Version whose stored updates form the baseline copy for options 2 and 3. Set in run() and used
   * only when above 0.
   */
  protected int m_exemplarSinceVersion = 0;

  /**
   * Names known to the translation. It is created with setUnique(true), so equal ids are kept
   * once; reportDuplicateNames scans it by type.
   */
  private VbzuNames m_transNames; 
  /**
   * Removals queued by removeName and applied together by doRemoveNames in step 5.
   */
  private Vector    m_removeNamesVector;
  /**
   * Names that plan objects need, checked by reportMissingNames against m_transNames.
   */
  private VbzuNames m_requiredNames; 
  /**
   * Removals queued by removeRequired and applied by doRemoveRequired.
   */
  private Vector    m_removeRequiredVector;

  // Segment types for addObjectToTablespace.
  public static final int INDEX_SEGMENT = 0;
  /**
   * Values for the segmentType and segmentKind arguments of addObjectToTablespace and
   * removeObjectFromTablespace.
   */
  public static final int OVERFLOW_SEGMENT = 1;
  public static final int INDEX_AND_OVERFLOW_SEGMENTS = 2;

  /**
   * Per-type counters, replaced by initStats and read by writeTranslationImpactSummary.
   */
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

  /**
   * Statistics set id, built once from the deployment id by getStatsSetID.
   */
  private String m_statsSetID = null;

  /**
   * Import statements for the destination. exportObjectStatistics queues them and
   * generatePropagateStatisticsScript writes them out; initPropagateStatistics creates the vector.
   */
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
    // Delegates with no schema, no qualifier and segment type 0. The quota is charged to the
    // object's own schema and only the regular or index segment is fitted.
    addObjectToTablespace( impl, tablespace, null, objType, null, detail, 0);
  }

  /**
   * Like the four-argument form, but the caller picks the segments: 0 regular or index, 1
   * overflow, 2 both.
   */
  void 
  addObjectToTablespace(VbosStorageImpl impl, String tablespace, 
                        String objType, String detail, int segmentType)
  throws VdbSQLException, VdbLostConnectionException,
         VboInitFailureException, VboInsufficientInitException
  { 
    addObjectToTablespace( impl, tablespace,null,objType,null, detail, segmentType);
  }

  /**
   * Lets the caller name the schema that pays the quota and a qualifier such as a partition, with
   * segment type 0.
   */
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
    // Does nothing in baseline mode or when failure prediction is off. init(...) sets both, from
    // the destination credentials and the OCM_FAILURE_PREDICTION property, and
    // setFailurePrediction can switch the second later.
    if(m_baseline || !m_failurePrediction) return;

    String segmentText = null;

    // A null tablespace is traced with a stack trace and ignored instead of thrown, so failure
    // prediction cannot stop the translation.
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

    // The quota goes to the explicit schema when one is given, otherwise to the object's schema.
    // That second case needs impl to be a schema object. The object's name is read through its
    // server-object view.
    String quotaUser = (schema == null)?((VbosSchemaObjectImpl)impl).getSchemaName():schema;
    String objName = (((ServerObjectImpl)impl).getName());

    // The segment description is built only for level-2 tracing. An unknown segmentType prints BAD
    // ARGUMENT here and, further down, matches neither branch, so nothing is fitted.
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

    // Both usage objects come from caches that start from the destination's tablespace or user
    // with the plan's pending diffs applied. A missing one is only traced and the object is
    // skipped without an impact.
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

    // One VdkbuFpFit receives the outcome of each fitObjectInTS call and is read right after that
    // call.
    VdkbuFpFit fit = new VdkbuFpFit();
    
    try
    {
      // Handle regular segments

      if (segmentType == 0  || segmentType == 2)
      {
        // The last argument selects the segment: false here for the regular or index segment, true
        // below for the overflow segment. The source session and qualifier are passed through
        // unchanged.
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
                        
          // Each segment that does not fit logs the fit's warnings with summary "0011", which
          // errorIntFromMsgID maps to level 3 (RESOURCE_WARNING). The warnings vector is consumed
          // four elements per impact entry.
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
      // Only init failures inside failure prediction are traced and swallowed; the SQL and
      // connection exceptions this method declares reach the caller.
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

    if (hasChainedMapping(getSchemaMap()))
    {
      // Chained mappings go through temporary names first, so that one
      // mapping does not pick up the result of another.
      VdbStatement stmt = null;
      try
      {
        // MapStatTableSchemas runs with three binds: the new schema name, the old schema name and
        // the statistics set id. Only rows of this deployment's set are renamed.
        stmt = ((VdbSession)sess).createStatement(
          ((VdbSQLList)VbztSQLList.sqlList).
          getSQLItem("MapStatTableSchemas").getStatement());

        int m_schemaMapCount = getSchemaMap().getCount();

        // Pass one moves each left-hand schema to a temporary name made from it and
        // TMP_SCHEMA_TAG. Example with A to B and B to C: renaming directly would turn A's rows
        // into B and then, with the second pair, into C. Through temporary names, A's rows end as
        // B and B's rows as C.
        for (int i=0;i<m_schemaMapCount;i++)
        {
          String leftAt = getSchemaMap().getLeftAt(i);

          stmt.bindParameter(VbztWorkItem.getGeneratedName(leftAt, TMP_SCHEMA_TAG));
          stmt.bindParameter(leftAt);
          stmt.bindParameter(getStatsSetID());
          sess.executeDDL(stmt);
          stmt.clearParameters();
        }

        // Pass two renames each temporary name to the pair's right-hand schema, in the same map
        // order.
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
        // The statement is closed in every case. An exception from one execution ends the whole
        // mapping, with the earlier pairs already applied.
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    else
    {
      // No target name is itself mapped here, so each pair can be applied directly, in map order,
      // without temporary names.
      VdbStatement stmt = null;
      try
      {
        stmt = ((VdbSession)sess).createStatement(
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
    // Only raises the flag. The translation thread sees it at its next checkCancelTranslation call
    // and stops itself through stopTranslationThread.
    m_bTranslateCancelled = true;
    
    // Polls once a second until that thread is no longer alive; an interrupt just leads to another
    // wait. When no thread was started the loop is skipped.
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
    
     // Clearing the field lets translate() start a new thread.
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
    // Stays false unless GetCheckRedef runs without an exception.
    boolean canRedef = false;

    try
    {
      // The statement runs as DML with owner and table bound. An exception from that call is
      // printed and leaves the result false without an impact. Only a failure before it, while
      // building the statement, is logged against logNumber and detail.
      VdbStatement canRedefStmt = ((VdbSession)getSession()).createStatement(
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
    // Runs on the translation thread at many points: log indent changes, log lines, bucket loops
    // and owner-qualified impacts. Once the flag is set, the thread stops itself here, so code
    // after a call site may not run.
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
    // The login name is upper-cased before binding, so the lookup uses the upper-case form.
    String destDBAName = ((VdbSession)sess).getUsername().toUpperCase();

    VdbStatement stmt = ((VdbSession)sess).
      createStatement(((VdbSQLList)m_sqlList).
                      getSQLItem("CheckDBAPrivs").getStatement());

    stmt.bindParameter(destDBAName);

    // No row from CheckDBAPrivs means the privilege check failed. This becomes an impact with
    // summary "0011" (level 3) rather than an exception, so initialisation continues.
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
    // Synchronized; run(), stopTranslationThread and finalize all call it. Each session field is
    // nulled once released, so a later call finds nothing left to close. The impact log and report
    // are dropped first, so reporting must be finished beforehand, as run() does.
    m_impactLog = null;
    m_ir = null;
    try
    {
      // Each session is closed and handed back to the factory that opened it. An exception from
      // any of them skips the remaining ones and is posted as a type 5 event.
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
    // An empty schema counts as none, so the object takes the non-schema path below.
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
    // The key passed as error context is schema.name after mapping. The first lookup does not
    // create anything. A hit means an earlier directive or scope member already produced this
    // object, which the else branch logs.
    VbztWorkItem workItem = findWorkItem(
                       false, 
                       VbztWorkItem.vxxObjTypeToWorkItemString(objType), 
                       schema, objName, objType, entryKey);
    // This 6-argument findWorkItem uses warning level 1 and summary "0002". If the destination has
    // no such object, step 1a logs it at level 6, and the item is still created.
    if (workItem == null)
    {
      // ...and was not fashioned by itself
      workItem = findWorkItem(true, 
                       VbztWorkItem.vxxObjTypeToWorkItemString(objType), 
                       schema, objName, objType, entryKey);
      // Check if the name mapping takes effect
      if (preMapSchema != null)
        ((VbztSchemaWorkItem)workItem).setPreMapSchemaName(preMapSchema);
      // The directive's item counts as initial, is marked as in the plan and takes the directive
      // id as its database object id.
      m_initialWorkItems++;
      workItem.setInPlan(true);
      workItem.incrInPlan();
      workItem.setDbObjId(dbObjId);
      // In data-mover mode every directive item is itself logged with summary "0002", level 6.
      if (getDataMoverMode())
      {
        logImpact("0010", "0002", 
                  new VbztComment("2247"),
                  new VbztComment("1094"),
                  ((VbztDepTreeNode)workItem).getVxxObjectType(), 
                  ((VbztDepTreeNode)workItem).getEntryKey());
      }
      // The directive's serialized diffs become the item's right diffs. A deserialisation failure
      // leaves the item created and counted and only posts a type 5 event.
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
          // Only an EXISTENCE change on the object itself (empty subobject id) from true to false
          // makes this a delete directive with state 1. The same change on a subobject does not.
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
      // An object reached a second time, for instance through two scopes, is logged with summary
      // "0002". The first item is kept unchanged.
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
    
    // The table is created in the session user's own schema. bAlreadyExists records whether
    // CreateStatsTable reported Oracle error 20002.
    boolean bAlreadyExists = false;
    
    try
    {
      stmt = ((VdbSession)sess).
        createStatement(((VdbSQLList)VbztSQLList.sqlList).
                        getSQLItem("CreateStatsTable").getStatement());
      stmt.bindParameter(table_owner);
      stmt.bindParameter(VbztSQLList.STATS_TABLE_NAME);
      // Any SQL error other than 20002 propagates to initPropagateStatistics, which logs it and
      // switches propagation off.
      sess.executeDDL(stmt);
    }
    catch (VdbSQLException e)
    {
      int error = e.oracleError;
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
      // An existing table may already hold rows for this statistics set id. RemoveStats deletes
      // those rows only and leaves other sets in place.
      try
      {
        stmt = ((VdbSession)sess).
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
    checkCancelTranslation(); // every time we decrement we check cancel
    // The decrease is refused below zero. With increment 2 and indent 1, the result -1 is dropped
    // and the indent stays 1.
    int newindent = m_logIndent - m_logIncr;
    if (newindent >= 0)
      m_logIndent = newindent;
  }


  /**
   * Do the bulk removal of names
   */
  void doRemoveNames()
  {
    // Applies the removals queued by removeName to the translation names. run() calls this in step
    // 5 right before reportDuplicateNames and reportMissingNames, so both reports see the names
    // with those removals done.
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
    // Applies the removals queued by removeRequired, also right before the name reports in step 5.
    for (Enumeration e = m_removeRequiredVector.elements ();
         e.hasMoreElements ();)
    {
      VbzuOwnedDBObjId dbObjId = (VbzuOwnedDBObjId) e.nextElement ();
    
      getRequiredNames().remove (dbObjId);
    }
  }

  /**
   * Generates default role grants for all users
   * 
   */
  private void doUserDefaultRolesForward(VbztScript forwardOutputScript)
  {
    Enumeration eBuck;
    VbztUserWorkItem uwi;
    // Works on every user work item in the bucket's enumeration order. A failure for one user is
    // logged with summary "0002" and the loop goes on with the next. step5GenerateScript calls
    // this after all per-type code.
    eBuck = getBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem").elements();
    while(eBuck.hasMoreElements()) {
      uwi = (VbztUserWorkItem)eBuck.nextElement();
      try {
        uwi.genDefaultRoleAlter(forwardOutputScript);
      } catch(Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1006"), // Failed to write default roles
                  uwi.getVxxObjectType(),
                  uwi.getEntryKey()
                 );
        VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
   * Reverses default role grants for all users
   * 
   */
  private void doUserDefaultRolesReverse(VbztScript reverseScript)
  {
    Enumeration eBuck;
    VbztUserWorkItem uwi;
    // The reverse counterpart, called by step5GenerateScript before any per-type code is
    // generated.
    eBuck = getBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem").elements();
    while (eBuck.hasMoreElements()) {
      uwi = (VbztUserWorkItem)eBuck.nextElement();
      try {
        uwi.genDefaultRoleRevert(reverseScript);
      } catch(Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1006"), // Failed to write default roles
                  uwi.getVxxObjectType(),
                  uwi.getEntryKey()
                 );
        VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
   * Figure out if the source object has a bitmap index on a specific set of
   * table columns. The caller must know what the column names are.
   */
  public boolean doesBitmapIndexExistOnTabCols(String tabSchema, 
                                         String tabName, 
                                         int numCols,
                                         String cols,
                                         int errSourceObjType,
                                         String errSourceName)
  {
    // In baseline there is no destination session, so the answer is false and no name is recorded.
    if (isBaseline())  return false;
    String indexName = null;   
    String indexOwner = null;  

    boolean found = false;

    VdbParamList vPL;
    VdbSQLItem vSI;

    VdbStatement stmt = null;
    VdbResultSet rset = null;
    VdbStatement colStmt = null;
    VdbResultSet colRset = null;

    // Get the list of indexes

    try {
      // numCols is substituted into the text of GetBitmapIndexWithNumCols rather than bound; the
      // table schema and name are bound.
      vPL = new VdbParamList();
      vPL.addItem(Integer.toString(numCols));

      vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetBitmapIndexWithNumCols");
      stmt = getSession().createStatement(vSI.doSubs(vPL));

      try {
        stmt.bindParameter(tabSchema);
        stmt.bindParameter(tabName);
        rset = getSession().executeQuery(stmt);
        boolean done = !rset.next();

        // Walks the candidate indexes until one matches. For each one, GetNumIndexColsThatMatch,
        // with cols substituted into its text and the index name and owner bound, returns a count;
        // a count equal to numCols is a match. Example: numCols 2 and a count of 2 stops the loop;
        // a count of 1 moves to the next candidate.
        while (!done && !found) {
          indexName = rset.getString(1);
          indexOwner = rset.getString(2);

          // Get the number of columns in the index which match

          vPL = new VdbParamList();
          vPL.addItem(cols);
          vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumIndexColsThatMatch");
          colStmt = getSession().createStatement(vSI.doSubs(vPL));

          try {
            colStmt.bindParameter(indexName);
            colStmt.bindParameter(indexOwner);
            colRset = getSession().executeQuery(colStmt);

            if (colRset.next() && colRset.getInt(1) == numCols) {
              found = true;
            }

          } catch(Exception e) {
            // A failure on one candidate is logged, and the next candidate is still tried.
            logImpact("0009", // warning
                      "0002", // fail plan
                      new VbztComment("0008", e.toString()),
                      new VbztComment("1004"), // Assume no index
                      errSourceObjType,
                      errSourceName
                     );
            VxxtTRACE.stackTrace(e);
          } finally {
            if (colStmt != null) colStmt.close();
          }
          done = !rset.next();
        }   
      } catch (Exception e) {
        // A failure while reading the candidate list ends the search and keeps any match already
        // found.
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1004"), // Assume no index
                  errSourceObjType,
                  errSourceName
                 );
        VxxtTRACE.stackTrace(e);
      } finally {
        if (stmt != null) stmt.close();
      }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"), // Assume no index
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    // A match is stored as a type 37 name under the table. The schema is the table work item's new
    // schema name when the table is in the plan, otherwise the one passed in. reportDuplicateNames
    // part 3 compares these entries.
    if (found) {
      String parentSchema;
      Object o = findWorkItem(false,
                              VbztWorkItem.vxxObjTypeToWorkItemString(13),
                              tabSchema,
                              tabName, 
                              errSourceObjType,
                              errSourceName
                             );
      if (o == null) {
        parentSchema = tabSchema;
      } else {
        VbztSchemaWorkItem vwi = (VbztSchemaWorkItem)o;
        parentSchema = vwi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
      }
 
      insertName(37,
                 parentSchema,
                 tabName,
                 cols,
                 4,
                 indexName,
                 indexOwner 
                );
    }
    return found;
  }

  /**
   * Figure out if the source database contains an index defined on a given cluster.
   * Only the first index found is recorded.
   */
  public boolean doesIndexExistOnCluster(String clustSchema, 
                                     String clustName, 
                                     int errSourceObjType,
                                     String errSourceName)
  {
    // Baseline has no destination session, so the result is false and nothing is recorded.
    if (isBaseline())  return false;

    String indexName = null;
    String indexOwner = null;

    boolean found = false;
 
    VdbSQLItem vSI;

    VdbStatement stmt = null;
    VdbResultSet rset = null;

    try {
        vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetObjectIndex");
        stmt = getSession().createStatement(vSI.getStatement());

        try {
          stmt.bindParameter(clustSchema);
          stmt.bindParameter(clustName); 
          rset = getSession().executeQuery(stmt);

          // Is there an index defined on the cluster?
          // if so we will indicate that table has an index

          if (rset.next()) {
            indexName = rset.getString(1);
            indexOwner = rset.getString(2);
            found = true;
          }

        } catch(Exception e) {
          logImpact("0009", // warning
                    "0002", // fail plan
                    new VbztComment("0008", e.toString()) ,
                    new VbztComment("1004"), // Assume no index
                    errSourceObjType,
                    errSourceName
                   );
          VxxtTRACE.stackTrace(e);
        } finally {
          if (stmt != null) stmt.close();
        }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"), // Assume no index
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    // Stored as a type 4 name with no columns, under the cluster's name. reportDuplicateNames part
    // 2 compares type 4 entries, and reportMissingNames checks required type 4 names against them.
    if (found) {

      Object o = findWorkItem(false,
                              VbztWorkItem.vxxObjTypeToWorkItemString(0),
                              clustSchema,
                              clustName, 
                              errSourceObjType,
                              errSourceName
                            );

      String schemaName;

      if (o == null) {
        schemaName = clustSchema;
      } else {
        VbztSchemaWorkItem vwi = (VbztSchemaWorkItem)o;
        schemaName = vwi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
        vwi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
      }
 
      // use the cluster as the name since we don't know which table it is on
      insertName(4,
                 schemaName,
                 clustName,
                 null,
                 4,
                 indexName,
                 indexOwner 
                );
    }
    return found;
  }

  /**
   * Figure out if the source object has an index on a specific set of
   * table columns. The caller must know what the column names are.
   */
  public boolean doesIndexExistOnTabCols(String tabSchema, 
                                         String tabName, 
                                         int numCols,
                                         String cols,
                                         int errSourceObjType,
                                         String errSourceName)
  {
    // Same search as doesBitmapIndexExistOnTabCols but with GetIndexWithNumCols, and a match is
    // stored as a type 4 name.
    if (isBaseline())  return false;
    String indexName = null;
    String indexOwner = null;

    boolean found = false;

    VdbParamList vPL;
    VdbSQLItem vSI;

    VdbStatement stmt = null;
    VdbResultSet rset = null;
    VdbStatement colStmt = null;
    VdbResultSet colRset = null;

    // Get the list of indexes

    try {
      vPL = new VdbParamList();
      vPL.addItem(Integer.toString(numCols));

      vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetIndexWithNumCols");
      stmt = getSession().createStatement(vSI.doSubs(vPL));

      try {
        stmt.bindParameter(tabSchema);
        stmt.bindParameter(tabName);
        rset = getSession().executeQuery(stmt);
        boolean done = !rset.next();

        // Stops at the first candidate whose count of matching columns equals numCols; later
        // candidates are not read.
        while (!done && !found) {
          indexName = rset.getString(1);
          indexOwner = rset.getString(2);

          // Get the number of columns in the index which match

          vPL = new VdbParamList();
          vPL.addItem(cols);
          vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumIndexColsThatMatch");
          colStmt = getSession().createStatement(vSI.doSubs(vPL));

          try {
            colStmt.bindParameter(indexName);
            colStmt.bindParameter(indexOwner);
            colRset = getSession().executeQuery(colStmt);

            if (colRset.next() && colRset.getInt(1) == numCols) {
              found = true;
            }

          } catch(Exception e) {
            logImpact("0009", // warning
                      "0002", // fail plan
                      new VbztComment("0008", e.toString()),
                      new VbztComment("1004"), // Assume no index
                      errSourceObjType,
                      errSourceName
                     );
            VxxtTRACE.stackTrace(e);
          } finally {
            if (colStmt != null) colStmt.close();
          }
          done = !rset.next();
        }   
      } catch (Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1004"), // Assume no index
                  errSourceObjType,
                  errSourceName
                 );
        VxxtTRACE.stackTrace(e);
      } finally {
        if (stmt != null) stmt.close();
      }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"), // Assume no index
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    // Recorded like a cluster index but keyed by the table and its column list, using the table's
    // new schema when the table is a work item.
    if (found) {
      String parentSchema;

      Object o = findWorkItem(false,
                              VbztWorkItem.vxxObjTypeToWorkItemString(13),
                              tabSchema,
                              tabName, 
                              errSourceObjType,
                              errSourceName
                             );
      if (o == null) {
        parentSchema = tabSchema;
      } else {
        VbztSchemaWorkItem vwi = (VbztSchemaWorkItem)o;
        parentSchema = vwi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
      }
 
      insertName(4,
                 parentSchema,
                 tabName,
                 cols,
                 4,
                 indexName,
                 indexOwner 
                );
    }
    return found;
  }

  /**
   * Figure out if the source object has a PUK constraint on a specific set of
   * table columns. The caller must know what the column names are.
   */
  public boolean doesPUKExistOnTabCols(String tabSchema, 
                                       String tabName, 
                                       int numCols,
                                       String cols,
                                       int errSourceObjType,
                                       String errSourceName)
  {
    // In baseline the result is false and nothing is recorded.
    if (isBaseline())  return false;
    String constraintName = null;

    boolean found = false;

    VdbParamList vPL;
    VdbSQLItem vSI;

    VdbStatement stmt = null;
    VdbResultSet rset = null;
    VdbStatement colStmt = null;
    VdbResultSet colRset = null;

    // Get the list of constraints with a PUK and a certain number of columns

    try {
      vPL = new VdbParamList();
      vPL.addItem(Integer.toString(numCols));

      vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetUPConstraintWithNumCols");
      stmt = getSession().createStatement(vSI.doSubs(vPL));
        
      try {
        // The candidate query binds the table schema and name twice.
        stmt.bindParameter(tabSchema);
        stmt.bindParameter(tabName);
        stmt.bindParameter(tabSchema);
        stmt.bindParameter(tabName);
        rset = getSession().executeQuery(stmt);
        boolean done = !rset.next();

        while (!done && !found) {
          constraintName = rset.getString(1);

          // Get the number of columns in the constraint which match

          vPL = new VdbParamList();
          vPL.addItem(cols);
          vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumConsColsThatMatch");
          colStmt = getSession().createStatement(vSI.doSubs(vPL));
          // Matching columns are counted per constraint, with the table schema and constraint name
          // bound and cols substituted.
          try {
            colStmt.bindParameter(tabSchema);
            colStmt.bindParameter(constraintName);
            colRset = getSession().executeQuery(colStmt);

            if (colRset.next() && colRset.getInt(1) == numCols) {
              found = true;
            }

          } catch(Exception e) {
            logImpact("0009", // warning
                      "0002", // fail plan
                      new VbztComment("0008", e.toString()),
                      new VbztComment("1004"), // Assume no index
                      errSourceObjType,
                      errSourceName
                     );
            VxxtTRACE.stackTrace(e);
          } finally {
            if (colStmt != null) colStmt.close();
          }
          done = !rset.next();
        }   
      } catch (Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1004"), // Assume no index
                  errSourceObjType,
                  errSourceName
                 );
        VxxtTRACE.stackTrace(e);
      } finally {
        if (stmt != null) stmt.close();
      }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"), // Assume no index
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    // A match is stored as type 38 under the table's new schema and new name when the table is a
    // work item. The last argument, the constraint name plus " EXISTING", becomes the owner's
    // other text. reportDuplicateNames part 4 strips that word again at the last space, and
    // reportMissingNames checks required type 38 names against these entries.
    if (found) {

      String parentSchema;

      Object o = findWorkItem(false,
                              VbztWorkItem.vxxObjTypeToWorkItemString(13),
                              tabSchema, 
                              tabName, 
                              errSourceObjType,
                              errSourceName
                             );

      if (o == null) {
        parentSchema = tabSchema;
      } else {
        VbztSchemaWorkItem vwi = (VbztSchemaWorkItem)o;
        parentSchema = vwi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
      }
 
      String parentName;

      if (o == null) {
        parentName = tabName;
      } else {
        VbztWorkItem vwi = (VbztWorkItem)o;
        parentName = vwi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
      }

      insertName(38,
                 parentSchema,
                 parentName,
                 cols,
                 13,
                 tabSchema,
                 tabName,
                 constraintName + " EXISTING"
                );
    }
    return found;
  }

  /**
   * Looks up a visible database link. A PUBLIC result is replaced by the
   * next row, if there is one.
   */
  String doesVisibleDBLinkExist(String linkSchema, 
                                String linkName, 
                                int errSourceObjType,
                                String errSourceName
                               )
  {
    // In baseline the result is null and no query is run.
    if (isBaseline())  return null;
    String dbLinkName = null;

    int numRows = 0;

    int bestRank = -1;  

    VdbSQLItem vSI;
    VdbStatement stmt = null;
    VdbResultSet rset = null;

    // Get the visible DBLink

    try {
      vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetVisibleDBLink");
      stmt = getSession().createStatement(vSI.getStatement());

      try {
        stmt.bindParameter(linkSchema);
        stmt.bindParameter(linkName);
        rset = getSession().executeQuery(stmt);

        // Only the first column of the first one or two rows is read. Example: rows PUBLIC then
        // APP give APP; a lone PUBLIC row gives PUBLIC; no row gives null.
        if (rset.next()) {
          dbLinkName = rset.getString(1);
          bestRank = 1;
          if (dbLinkName.equals("PUBLIC")) {
            // check if a user owned dblink exists
            if (rset.next()) {
              dbLinkName = rset.getString(1);
            }
          }
        }
      } catch(Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1004"),
                  errSourceObjType,
                  errSourceName
                 );
        VxxtTRACE.stackTrace(e);
      } finally {
        if (stmt != null) stmt.close();
      }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"),
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    // Failures are logged with summary "0002" and give null, as if no link existed.
    return dbLinkName;
  }

  /**
   * Maps a summary id to a severity level: "0006" 0, "0005" 1, "0004" and "0003" 2, "0011" 3,
   * "0002" 6, "0001" 7, anything else 8. The comparisons are by reference, so only the identical
   * String instance matches. The literals elsewhere in this class are interned and qualify; an
   * equal string built at run time gives 8.
   */
  protected int errorIntFromMsgID(String errSource)
  {
    int retVal;
    if (errSource == "0005") {
      retVal = 1;
    } else if (errSource == "0004") {
      retVal = 2;
    } else if (errSource == "0003") {
      retVal = 2;
    } else if (errSource == "0011") {
      retVal = 3;
    } else if (errSource == "0002") {
      retVal = 6;
    } else if (errSource == "0001") {
      retVal = 7;
    } else if (errSource == "0006") {
      retVal = 0;
    } else {
      retVal = 8;
    }
    return retVal;
  }

  /**
   * The opposite direction. Level 2 always comes back as "0003", even for an entry that had
   * "0004", and 8 or any unlisted value becomes "0002".
   */
  protected String errorMsgIDFromErrorInt(int errLevel)
  {
    String retVal;
    switch(errLevel) {
      case(0) : 
        retVal = "0006";
         break;
      case(1) :
        retVal = "0005";
        break;
      case(2) :
        retVal = "0003";
        break;
      case(3) :
        retVal = "0011";
        break;
      case(6) :
        retVal = "0002";
        break;
      case(7) :
        retVal = "0001";
        break;
      default :  // Map to fail plan
        retVal = "0002";
    }
    return(retVal);
  }

  private void exportObjectStatistics(int vxxSrcObjType, 
                                      String sourceSchema, 
                                      String sourceName) 
  throws VdbSQLException, VdbLostConnectionException
  {
    String sqlItemExport = null;
    String sqlItemImport = null;

    // Only type 13 has export and import items, so for every other type nothing happens.
    switch (vxxSrcObjType) {
    case 13: // table
      sqlItemExport = "ExportTableStats";
      sqlItemImport = "ImportTableStats";
      break;
    }

    if (sqlItemExport != null) {

      // First, export the statistics into the stats table on the source database.

      String sourceUserName = ((VdbSession)m_sourceSess).getCredentials().username; 

      VdbStatement stmt = null;
      try {
        // ExportTableStats binds the source schema, object name, statistics table name, set id and
        // source login.
        stmt = ((VdbSession)m_sourceSess).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem(sqlItemExport).getStatement());
        stmt.bindParameter(sourceSchema);
        stmt.bindParameter(sourceName);
        stmt.bindParameter(VbztSQLList.STATS_TABLE_NAME);
        stmt.bindParameter(getStatsSetID());
        stmt.bindParameter(sourceUserName);
        m_sourceSess.executeDDL(stmt);
      } catch (VdbSQLException e) {
        // Oracle error 20000 from the export is logged with summary "0002", naming the source
        // login, and the object is left out: no import is queued. Other SQL errors propagate
        // through readExemplars and end run().
        if (e.oracleError == 20000) {
          String uname = m_sourceCred.username;
          this.logImpact("0010", // informational
                   "0002", // fail plan
                   new VbztComment("2253"),
                   new VbztComment("1097", uname),
                   13,
                   sourceSchema,
                   sourceName);
          return;
        } else {
          throw e;
        }
      } finally {
        if (stmt != null) stmt.close();
      }

      // Now build the import statement and queue it in m_importStmts.

      String thisUserName = ((VdbSession) m_sess).getCredentials().username;
      // The import runs on the destination, so the owner is the mapped schema while the object
      // keeps its source name. All five values are substituted into the ImportTableStats text
      // instead of bound. The result is queued in m_importStmts, which initPropagateStatistics
      // created earlier in run().
      String targetSchema = this.getSchemaMap().applyMap(sourceSchema);
      VdbParamList vpl = new VdbParamList();
      vpl.addItem(targetSchema);
      vpl.addItem(sourceName);
      vpl.addItem(VbztSQLList.STATS_TABLE_NAME);
      vpl.addItem(getStatsSetID());
      vpl.addItem(thisUserName);
      
      String importStmt = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem(sqlItemImport).doSubs(vpl);
      m_importStmts.addElement(importStmt);
    
    }
  
  }

  /**
   * Runs cleanup when the translator is garbage collected.
   */
  protected void finalize() 
  {
    // A cleanup() after the one in run() finds the session fields null and closes nothing.
    cleanup();
  }

  public VbztConstraintNode findForeignConstraint(VbztTableWorkItem vti)
  {
    // Lookup only; null until findOrCreateForeignConstraint has made a node for this table's entry
    // key.
    String tblKey = vti.getEntryKey();
    return (VbztConstraintNode) m_foreignConstraintHash.get(tblKey);
  }

  public VbztConstraintNode findOrCreateForeignConstraint(VbztTableWorkItem vti)
  {
    String tblKey = vti.getEntryKey();
    // At most one node per table key. A new node is given this translator through setWist,
    // attached to the dependency tree with the table item, and cached. The hash comes from init(),
    // so this must not run before it.
    VbztConstraintNode vcn = (VbztConstraintNode) m_foreignConstraintHash.get(tblKey);
    if (vcn == null) {
      vcn = new VbztConstraintNode(vti,tblKey, 1); // foreign
      vcn.setWist(this);
      vcn.addToDependencyTree(vti);
      m_foreignConstraintHash.put(tblKey,vcn);
    }
    return vcn;
  }

  public VbztConstraintNode findOrCreateUniqueConstraint(VbztTableWorkItem vti)
  {
    String tblKey = vti.getEntryKey();
    // The unique-constraint counterpart, kept in its own hash so a table can have one node of each
    // kind.
    VbztConstraintNode vcn = (VbztConstraintNode) m_uniqueConstraintHash.get(tblKey);
    if (vcn == null) {
      vcn = new VbztConstraintNode(vti,tblKey, 0); // unique
      vcn.setWist(this);
      vcn.addToDependencyTree(vti);
      m_uniqueConstraintHash.put(tblKey,vcn);
    }
    return vcn;
  }

  public VbztConstraintNode findUniqueConstraint(VbztTableWorkItem vti)
  {
    // Lookup only; null when no unique node exists for this table yet.
    String tblKey = vti.getEntryKey();
    return (VbztConstraintNode) m_uniqueConstraintHash.get(tblKey);
  }

  /**
   * Generic find workitem
   */
  public VbztWorkItem findWorkItem(boolean createFlag,
                                  String className, 
                                  String name, 
                                  int errSourceObjType, 
                                  String errSourceName
                                 )
  {
    // With no schema, the name alone is the key. Summary "0002" and warning level 1 mean a missing
    // destination object is always logged.
    return findWorkItem(createFlag,
                        className,
                        null,
                        name,
                        "0002",
                        1,
                        errSourceObjType,
                        errSourceName
                       );
  }

  /**
   * Generic find workitem
   */
  public VbztWorkItem findWorkItem(boolean createFlag,
                                  String className, 
                                  String schema, 
                                  String name, 
                                  int errSourceObjType, 
                                  String errSourceName
                                 )
  {
    // Same defaults as above, with a schema.
    return findWorkItem(createFlag,
                        className,
                        schema,
                        name,
                        "0002",
                        1,
                        errSourceObjType,
                        errSourceName
                       );
  }

  /**
   * Generic find workitem
   */
  public VbztWorkItem findWorkItem(boolean createFlag,
                                  String className, 
                                  String schema, 
                                  String name, 
                                  String errSource, 
                                  int warningLevel, 
                                  int errSourceObjType, 
                                  String errSourceName
                                 )
  {
    VbztWorkItem wi = null;

    String qualifiedName = null;
    // The symbol-table key is the name alone for a null or empty schema, otherwise schema.name;
    // schema S1 and name T1 give S1.T1.
    if (schema == null || schema.equals("")) {
      qualifiedName = name;
    } else {
      qualifiedName = schema + "." + name;
    }

    wi = (VbztWorkItem) findEntry(className, qualifiedName);

    // With createFlag false, a missing entry returns null at once; nothing is created or
    // initialised.
    if (wi == null ) {
      if (createFlag) {
        // A created entry is given this translator through setWist and counted in
        // m_totalWorkItems. While step 3 runs (m_translationStep 4, STEP_3), it also advances
        // step-3 progress: 30 processed of 120 gives 25.
        wi = (VbztWorkItem) this.createEntry(className,qualifiedName);
        wi.setWist(this);
        this.writeLogLine(new VbztComment("3217",qualifiedName));
        m_totalWorkItems++;
        if (m_translationStep == 4) {
          m_numProcessedStep3++;
          setProgress(m_translationStep, (m_numProcessedStep3 * 100) / m_totalWorkItems);
        }
      } else {
        return null;
      }
    }
    try {
      // An entry whose type is still -1 is initialised here, so an entry is read from the
      // destination on its first lookup, not on every lookup.
      if (wi.getType() == -1) {
        // Baseline has no destination, so the item gets level 0 and no source implementation. Once
        // m_translationStep is above 2, that is from STEP_2 on, this is logged with summary "0003"
        // and counted as not found.
        if (m_baseline) {
          wi.init(0);
          wi.setVboDBObjectImpl(null);
          if (m_translationStep > 2) {
            logImpact("0010", // informational
                      "0003", // fail option
                      new VbztComment("2013"),
                      new VbztComment("1014"), // Assuming object removed
                      wi.getVxxObjectType(),
                      wi.getEntryKey()
                     );
            m_objectsNotFound++;
          }
        } else {
          // Otherwise the object is read through the destination session. A
          // VboInitFailureException means it could not be read there.
          wi.init(warningLevel,m_sess);
        }
      }
    } catch(VboInitFailureException e) {
        // A failed PUBLIC user or role is skipped without logging.
        if (!(className.equals("oracle.sysman.vbz.vbzt.VbztUserWorkItem") ||
               className.equals("oracle.sysman.vbz.vbzt.VbztRoleWorkItem")) ||
            (qualifiedName == null || (!qualifiedName.equals("PUBLIC"))))
        {
          // Logged when the caller asked for level 1, or at any point outside steps 1a and 1b.
          // readExemplars passes level 0 during step 1b, so an exemplar without a destination
          // object is silently left without an implementation and is later treated as a new
          // object.
          if (warningLevel == 1 ||
              (m_translationStep != 1 && m_translationStep != 2))
            {
              // During steps 1a and 1b the message names only the object; later messages also name
              // the type and name of the object that asked for it.
              if (m_translationStep == 1 ||
                  m_translationStep == 2) {
                logImpact("0010", // informational
                          errSource,
                          new VbztComment("2014"), // no source object
                          new VbztComment("1015"), // object won't get copied
                          wi.getVxxObjectType(),
                          wi.getEntryKey()
                         );
              } else {
                logImpact("0010", // informational
                          errSource,
                          new VbztComment("2111", 
                                          VxxTypeConstants.typeIndextoName(errSourceObjType),
                                          errSourceName
                                         ), // no source object
                          new VbztComment("1015"), // object won't get copied
                          wi.getVxxObjectType(),
                          wi.getEntryKey()
                         );
              }

              VxxtTRACE.stackTrace(e);
              // Only in this logged case does the item take warningLevel as its type and count as
              // not found.
              wi.setType(warningLevel);
              m_objectsNotFound++;
 
            }  
        }
        wi.setVboDBObjectImpl(null);  // failed impl must set to null
    } 
    return(wi);
  }

  protected void finishImpactReport() throws VdbSQLException, VdbLostConnectionException
  {
    // run() calls this after the header, log, summary and object details have been written.
    m_ir.finishReport(true);
  }

/**************
*   Methods
 */

  /** Return the Session for the AutoCommit.
   *  This needs to be a different session than the one used for
   *  running translation SQL.
   */
  public VdbAutoCommitSession getACRepoSession () { return m_acRepoSess; }

  /** Whether the temporary tablespace is always used. */
  boolean getAlwaysUseTempTablespace()
  {
    // Read from the destination in run(), so false before that.
    return m_genCopy;
  }

  /** Get the global name of the database behind the given session,
      caching it under the given database name. */
  String getDBGlobalName(VdbAutoCommitSession session, String dbName, int obj_class, String obj_name)
  {
    // Cached per dbName. A failed query, or one with no row, caches nothing and returns null, so
    // the next call asks again. obj_class and obj_name are only context for the logged impact.
    String globalName = (String)m_globalNames.get(dbName);
    if (globalName == null)
    {
      try
      {
        VdbStatement stmt = ((VdbSession)session).createStatement
          (((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetGlobalDBName").getStatement());
        try
        {
          VdbResultSet rset = session.executeQuery(stmt);
          if (rset.next())
          {
            globalName = rset.getString(1);
            m_globalNames.put(dbName, globalName);
          }
        }
        finally
        {
          if (stmt != null) stmt.close();
        }
      }
      catch (Exception e)
      {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                  new VbztComment("1057", dbName), obj_class, obj_name);
        VxxtTRACE.stackTrace(e);
      }
    }
    return globalName;
  }

  /** Whether the plan copies data; false if that can't be determined. */
  public boolean getDataMoverMode()
  {
    // Any exception from the plan, including one for a plan that was not loaded, reads as false.
    try
    {
      return getPlanImpl().getCopyDataState();
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /** Return the deploymentId
   */
  int getDeploymentId()
  {
    return m_deploymentId;
  }

  /** Get the archive log mode of the destination database. */
  String getDestArchiveLogMode(int obj_class, String obj_name)
  { 
    // UNKNOWN when the query fails or finds no row; failures are logged against obj_class and
    // obj_name.
    String dest_log_mode = "UNKNOWN";

    try
    {
      VdbStatement stmt =((VdbSession)getSession()).createStatement("select log_mode from v$database");
      try
      {
        VdbResultSet rset = getSession().executeQuery(stmt);
        if( rset.next() )
        {
          dest_log_mode = rset.getString(1);
        }
      }
      catch( Exception e )
      {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                  new VbztComment("1004"), obj_class, obj_name); 
        VxxtTRACE.stackTrace(e);
      }
      finally
      {
        if( stmt != null ) stmt.close();
      }
    }
    catch( Exception e )
    {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                new VbztComment("1004"), obj_class, obj_name); 
      VxxtTRACE.stackTrace(e);
    }

    return(dest_log_mode);
  }

  /** Get credentials for the dest database. */
  VxxTargetCredentials getDestCred()
  {
    return m_destCred;
  }

  /** Get destination name
   */
  public String getDestName()
  {
    return m_destName;
  }

  //-------------------------------------------------------------------------

  /** Return the exemplar option
   */
  int getExemplarOption()
  {
    return m_exemplarOption;
  }

  /** Get the flag indicating whether the translator should perform
      failure prediction.
      @return  flag indicating whether the translator should do failure prediction
   */
  boolean getFailurePrediction()
  {
    return m_failurePrediction;
  }


  /** Return the historyId
   */
  public int getHistoryId()
  {
    return m_historyId;
  }

  /** Get caller's locale. */
  Locale getLocale()
  {
    return m_locale;
  }

  /** Get the most severe error level that was encountered. */
  public int getMostSevereError()
  {
    return m_mostSevereErrorLevel;
  }

  /** Get the most severe error level as a string. */
  public String getMostSevereErrorStr()
  {
    // Converted by errorMsgIDFromErrorInt, so level 2 reads "0003" and level 8 reads "0002".
    return(errorMsgIDFromErrorInt(m_mostSevereErrorLevel));
  }

  /** Get the message bundle, creating it on first use.
   */
  public MessageBundle getMsgs() {
    // Built once and kept, so the locale in effect at the first call is used for every message.
    if (m_msgs == null)
      m_msgs = new MessageBundle("Vbz", m_locale);
    return m_msgs;
  }

  //-------------------------------------------------------------------------
  // get CHAR length for NLS_CHARSET

  int getNLSCharLength(int type) throws VdbSQLException, VdbLostConnectionException
  {
    // The character set is queried once and cached; each call then binds type and that set to
    // GetNLSCharLength. -1 comes back when there is no session, no character set row or no length
    // row.
    int stringLength = -1;
    VdbAutoCommitSession session = getSession();

    if (session != null && m_NLSCharSet == null)
    {
      VdbStatement csStmt = ((VdbSession)session).createStatement
                               (((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNLSCharSet").getStatement());
      try
      {
        VdbResultSet rset = session.executeQuery(csStmt);
        if (rset.next())
          m_NLSCharSet = rset.getString(1);
      }
      finally
      {
        csStmt.close();
      }
    }
    
    if (m_NLSCharSet != null)
    {
      VdbStatement stmt
        = ((VdbSession)session).createStatement
        (((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNLSCharLength").getStatement());
      try
      {
        stmt.bindParameter(type);
        stmt.bindParameter(m_NLSCharSet);
        VdbResultSet rset = session.executeQuery(stmt);
        if (rset.next())
          stringLength = rset.getInt(1);
      }
      finally
      {
        stmt.close();
      }
    }
    return(stringLength);
  }


  //-------------------------------------------------------------------------
  // Get the flag indicating whether online reorganization is enabled.
  boolean getOnlineReorgEnabled()
  {
      return m_onlineReorgEnabled;
  }
    

  /** Return the cpId
   */
  public int getPlanId()
  {
    return(m_cpId);
  }

  //  --------------------------------------------------------------
  public VbozPlanImpl getPlanImpl()
  {
      return(m_plan);
  }

  //-------------------------------------------------------------------------

  /**
   * Return the value of the preserve/setgrants option
   *
   * @returns the value of the preserve/setgrants option
   */
  public boolean getPreserveGrants() {
    return(m_preserveGrants);
  }

  //-------------------------------------------------------------------------

  /** Get the session for the repository. */
  public VdbTransactionSession getRepoSession()
  {
    return m_repoSess;
  }

  /** Get the required names. */
  VbzuNames getRequiredNames()
  {
    return m_requiredNames;
  }

  Hashtable getRevokedAfterHash()
  {
    return m_revokedAfterHash;
  }

  Hashtable getRevokedBeforeHash()
  {
    return m_revokedBeforeHash;
  }

  //-------------------------------------------------------------------------

  /** Get the flag indicating whether the translator should propagate
   *  statistics.
   *  @return  flag indicating whether the translator should propagate
   *           statistics.
   */
  boolean getPropagateStatistics()
  {
    return(m_propStatistics);
  }


  //-------------------------------------------------------------------------

  /** Generate script commands that propagate statistics to the
      destination database.
      @param  script     VbztScript to put statements into
  */
  private void generatePropagateStatisticsScript(VbztScript script)
  {
    // nothing to do unless statistics are propagated and there are
    // import statements
    if (!getPropagateStatistics() || m_importStmts.size() == 0)
      return;

    // The source table's schema names are mapped first, so the exported rows carry the same mapped
    // schema names that the queued imports use as owners. The script then gets a comment step, an
    // optional copy step, the imports and the cleanup.
    try
    {
      // apply the schema map to the statistics table
      applySchemaMapToStatsTable(m_sourceSess);

      // The comment step takes the script's next step number.
      int stepNumber = script.getStepNo();
      // Tell user what we are going to do.
      script.putCommentProceed(++stepNumber, new VbztComment("3030"));
      
      String DBLinkClause = null;
      
      // Both login names are upper-cased and placed in double quotes in the generated SQL, so they
      // name the upper-case users.
      String srcUser      = ((VdbSession)m_sourceSess).getCredentials().username.toUpperCase();
      String destUser     = ((VdbSession)m_sess).getCredentials().username.toUpperCase();

      // When source and destination are the same database, the imports read the rows exported
      // there and no copy step is written.
      if (!m_sourceSameAsDest)
      {
        // propagating statistics from source db;
        // need to get source global db name from source database
        DBLinkClause      = getSourceGlobalName(13, "", true);
        
        if (DBLinkClause != null)
        {
          String destInsertSQL
            = "INSERT INTO \"" + destUser + "\".\"" + VbztSQLList.STATS_TABLE_NAME + "\""
            + " SELECT * FROM \"" + srcUser + "\".\"" + VbztSQLList.STATS_TABLE_NAME + "\"" + "@" + DBLinkClause
            + " WHERE statid = " + getStatsSetID();
          
          // statement that removes the copied rows again
          String destDeleteSQL
            = "DELETE FROM \"" + destUser + "\".\"" + VbztSQLList.STATS_TABLE_NAME + "\""
            + " WHERE statid = " + getStatsSetID();
          
          script.putStep(null, VbztScript.SQL, destInsertSQL,
                         VbztScript.SQL, destDeleteSQL,
                         VbztScript.COMMIT_STEP_FLAG, null);
        }
      }
      
      for (Enumeration srcStmts = m_importStmts.elements(); srcStmts.hasMoreElements(); )
      {
        String srcSql  = (String) srcStmts.nextElement();
        script.putStep(null, VbztScript.PLSQL, srcSql, VbztScript.NO_OP, null);
      }


      // clean up the statistics rows afterwards
      String destDeleteSQL
        = "DELETE FROM \"" + destUser + "\".\"" + VbztSQLList.STATS_TABLE_NAME + "\""
        + " WHERE statid = " + getStatsSetID();
      
      script.bodyCleanup(VbztScript.SQL, destDeleteSQL, VbztScript.COMMIT_STEP_FLAG);
      if (!m_sourceSameAsDest && DBLinkClause != null)
      {
        String srcDeleteSQL
          = "DELETE FROM \"" + srcUser + "\".\"" + VbztSQLList.STATS_TABLE_NAME + "\"" + "@" + DBLinkClause
          + " WHERE statid = " + getStatsSetID();
      
        script.bodyCleanup(VbztScript.SQL, srcDeleteSQL, VbztScript.COMMIT_STEP_FLAG);
      }
    }
    catch (VdbSQLException e1)
    {
      logImpact("0009", "0002", new VbztComment("2011",  e1.reason),
                new VbztComment("1092"), -1,getMsgs().getMessage("0007",false));
      VxxtTRACE.stackTrace(e1);
    }    
    catch (VdbLostConnectionException e2)
    {
      logImpact("0009", "0002", new VbztComment("1092",  e2.reason),
                new VbztComment("1008"), -1,getMsgs().getMessage("0007",false));
      VxxtTRACE.stackTrace(e2);
    }
  }




  //-------------------------------------------------------------------------

  /** Return the Session.
   */
  public VdbAutoCommitSession getSession () { return m_sess; }

  //-------------------------------------------------------------------------

  /** Get source global DB name and return it. */

  String getSourceGlobalName(int obj_class, String obj_name, boolean checkInDest)
  {
    String applyLocation = null;
    String sourceGlobalName = null;
    // record in hash table if not already there
    try
    {
      VbozPlanImpl planImpl = getPlanImpl();
      applyLocation = planImpl.getSourceDb();
      sourceGlobalName = (String)m_globalNames.get(applyLocation);
      if (sourceGlobalName == null)
      {
        VdbAutoCommitSession sourceSession = null;
        try
        {
          // Connect to DB.
          sourceSession = m_sqlEngine.getAutoCommitSession(m_sourceCred);
          if (sourceSession != null)
          {
            sourceGlobalName = getDBGlobalName(sourceSession, applyLocation, obj_class, obj_name);
          }
          else
          {
            return null;
          }
        }
        catch (VdbSQLException e1)
        {
          logImpact("0009", "0002", new VbztComment("0008",  e1.toString()),
                    new VbztComment("1057", applyLocation), obj_class, obj_name);
          VxxtTRACE.stackTrace(e1);
        }
        catch (VdbLostConnectionException e2)
        {
          logImpact("0009", "0002", new VbztComment("0008",  e2.toString()),
                    new VbztComment("1057", applyLocation), obj_class, obj_name);
          VxxtTRACE.stackTrace(e2);
        }
        finally
        {
          try 
          {
            if (sourceSession != null)
            {
              sourceSession.close();
              m_sqlEngine.releaseSession(sourceSession);
            }
          }
          catch (VdbSQLException e3) {}
          catch (VdbLostConnectionException e4) {}
        }
      }
    }
    catch (VboInsufficientInitException e5)
    {
      logImpact("0009", "0002", new VbztComment("0008",  "2123"),
                new VbztComment("1092"), obj_class, obj_name);
      VxxtTRACE.stackTrace(e5);
    }
    
    if (sourceGlobalName == null)
    {
      logImpact("0010", "0002", new VbztComment("2152",  applyLocation),
                new VbztComment("1058"), obj_class, obj_name);
    }

    // if requested, make sure the destination user can see a DB link to
    // the source database, either an existing one or one to be created
    if (checkInDest && sourceGlobalName != null)
    {
      String destUserName = getDestCred().username;
      destUserName = VxxString.upCaseIfNotQuoted(destUserName);
      
      if (doesVisibleDBLinkExist(sourceGlobalName, destUserName, obj_class, obj_name) == null)
      {
        VbztDBLinkWorkItem workItem
          = (VbztDBLinkWorkItem) findWorkItem(false, "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem",
                                              destUserName, sourceGlobalName, obj_class, obj_name);
        
        if (workItem == null)
        {
          workItem = (VbztDBLinkWorkItem) findWorkItem(false, "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem",
                                                       "PUBLIC", sourceGlobalName, obj_class, obj_name);
        }
        
        if (workItem == null)
        {
          logImpact("0010", "0002", new VbztComment("2153",  sourceGlobalName, applyLocation),
                    new VbztComment("1058"), obj_class, obj_name);
          sourceGlobalName = null;
        }
      }
      
    } // if (checkInDest)
    
    return sourceGlobalName;
  }

  //-------------------------------------------------------------------------

  /** Create a new session factory. */
  protected VdbSessionFactory getSqlEngine()
  {
    return new VdbSessionFactory(false, false);
  }


  //-------------------------------------------------------------------------

  /** Get the statistics set identifier for this database migration. Uses
    the translator deployment ID for this.
   */
  private String getStatsSetID()
  {
    if (m_statsSetID == null)
    {
      m_statsSetID = Integer.toString(m_deploymentId);
    }
    return m_statsSetID;
  }

  //-------------------------------------------------------------------------
  // get the oracle timestamp value from repository

  private String getSYSDATE() throws VdbSQLException, VdbLostConnectionException
  {
    String sysdate = null;
    VdbStatement stmt = null;
    try
    {
      stmt = ((VdbSession)m_acRepoSess).createStatement
      (((VdbSQLList)m_sqlList).getSQLItem("GetSYSDATE").getStatement());
      VdbResultSet rset = m_acRepoSess.executeQuery(stmt);
      if (rset.next())
        sysdate = rset.getString(1);
    }
    finally
    {
      if (stmt != null)
        stmt.close();
    }

    return(sysdate);
  }

  //-------------------------------------------------------------------------

  public VbzuSchemaMap getSchemaMap ()
  {
    return m_schemaMap;
  }

  //-------------------------------------------------------------------------
  // Get the vxxType of a particular object.

  public int getSchemaObjectVxxType(String objOwner, String objName, int dbClass, String dbName)
  { 
    String obj_type = "UNKNOWN";

    try
    {
      VdbStatement stmt =((VdbSession)getSession()).createStatement(((VdbSQLList)
                                                                     VbztSQLList.sqlList).getSQLItem("GetObjectType").getStatement());
      try
      {
        stmt.bindParameter(objOwner);
        stmt.bindParameter(objName);
        VdbResultSet rset = getSession().executeQuery(stmt);
        if( rset.next() )
        {
          obj_type = rset.getString(1);
        }
      }
      catch( Exception e )
      {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                  new VbztComment("1004"), dbClass, dbName); 
        VxxtTRACE.stackTrace(e);
      }
      finally
      {
        if( stmt != null ) stmt.close();
      }
    }
    catch( Exception e )
    {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                new VbztComment("1004"), dbClass, dbName); 
      VxxtTRACE.stackTrace(e);
    }

    return(VxxTypeConstants.typeNameToIndex(obj_type));
  }
  
  
  //-------------------------------------------------------------------------

  // Get the saved scope spec from the repository.

  private VbzuScopeSpec getScopeSpec( int scopeSpecId )
    throws VdbSQLException, VdbLostConnectionException
  {
    VbzuScopeSpec scopeSpec = null;

    VdbStatement stmt = ((VdbSession)m_acRepoSess).createStatement
      (((VdbSQLList)m_sqlList).getSQLItem("GetScopeSpec").getStatement());

    stmt.bindParameter(scopeSpecId);

    VdbResultSet rset = m_acRepoSess.executeQuery(stmt);
    if( rset.next() )
    {
      byte[] scopeblob       = rset.getBytes(1);
      if( scopeblob != null && scopeblob.length != 0 )
      {
        try
        {
          // Deserialize the saved scope spec.
          scopeSpec = VbzuScopeSpec.fromByteArray(scopeblob);
        }
        catch (Exception e)
        {
          String m = new StringBuffer("An unexpected Deserialization Exception has Occurred: ").append(e).toString();
          VxxtTRACE.out(m);
          VxxtTRACE.stackTrace(e);
          m_translatorImpl.addEvent( m_historyId, 5,m);
        }
      }
    }
    else
      VxxtTRACE.out(new StringBuffer("Tried but didn't find Propagule ").append(scopeSpecId).toString());
    stmt.close();
    return scopeSpec;
  }

  public VdbAutoCommitSession getSourceSession() { return m_sourceSess; }

  protected int getCommitInterval() { return m_commitInterval; }

  /* Failure prediction helpers: build the space or quota usage of a
     tablespace or user with its pending diffs applied, and cache it. */

  private VdkbuFpSpaceUsage getSpaceUsage(String name)
    throws VdbSQLException, VdbLostConnectionException, VboInitFailureException, 
           VboInsufficientInitException
  {
      // Look in the cache first
      VdkbuFpSpaceUsage spaceUsage = (VdkbuFpSpaceUsage) m_FPTablespacesHash.get(name);
      
      if (spaceUsage == null)
      {
          // We need to manufacture an impl for this tablespace
          VbogTablespaceImpl impl = new VbogTablespaceImpl();

        try
        {
            ((VboDBObjectImpl)impl).initExisting(getLocale(),
                              getSession(),
                              name,
                              -1);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out(new StringBuffer("Unable to find tablespace ").append(name).append(" to do failure prediction.").toString());
            impl = null;
        }
        if (impl != null)
        {
            // Apply the source diffs.
            VbztTablespaceWorkItem ts = (VbztTablespaceWorkItem) findWorkItem(false, 
                                                                              VbztWorkItem.vxxObjTypeToWorkItemString(14),
                                                                              name, -1, "");
            if (ts != null)
            {
                VbzuDiffCollection diffs = ts.getRightDiffs();
                
                if (diffs != null)
                {
                    VbzuDiffEntryEnum entries = diffs.elements();
                    
                    VbzuDiffEntry     entry   = null;
                    
                    while ((entry = entries.nextEntry()) != null)
                    {
                        try
                        {
                            impl.applyDiff(entry);
                        }
                        catch (VboDiffNotAppliedException e)
                        {}
                    }
                }
            }
            
            spaceUsage = new VdkbuFpSpaceUsage(impl);
            
            m_FPTablespacesHash.put(name, spaceUsage);
        }
        else
        {
            VxxtTRACE.out(new StringBuffer("Couldn't find impl for tablespace ").append(name).toString());
        }            
      }
      
      return spaceUsage;
  }
    
  private VdkbuFpQuotaUsage getQuotaUsage(String name)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
      // Look in the cache first
      VdkbuFpQuotaUsage quotaUsage = (VdkbuFpQuotaUsage) m_FPUsersHash.get(name);
      
      if (quotaUsage == null)
      {
          // We need to manufacture an impl for this user
          VboyUserImpl impl = new VboyUserImpl();
          
          try
          {
            ((VboDBObjectImpl)impl).initExisting(getLocale(),
                              getSession(),
                              name,
                              -1);
          }
          catch (VboInitFailureException e)
          {
              VxxtTRACE.out(new StringBuffer("Unable to find user ").append(name).append(" to do failure prediction.").toString());
              impl = null;
          }
          if (impl != null)
          {
              // Apply the source diffs.
              VbztUserWorkItem ts = (VbztUserWorkItem) findWorkItem(false, 
                                                                    VbztWorkItem.vxxObjTypeToWorkItemString(16),
                                                                    name, -1, "");
              if (ts != null)
              {
                  VbzuDiffCollection diffs = ts.getRightDiffs();
                  
                  if (diffs != null)
                  {
                      VbzuDiffEntryEnum entries = diffs.elements();
                      
                      VbzuDiffEntry     entry   = null;
                      
                      while ((entry = entries.nextEntry()) != null)
                      {
                          try
                          {
                              impl.applyDiff(entry);
                          }
                          catch (VboDiffNotAppliedException e)
                          {}
                      }
                  }
              }
              
              quotaUsage = new VdkbuFpQuotaUsage(impl);
              
              m_FPUsersHash.put(name, quotaUsage);
          }
          else
          {
              VxxtTRACE.out(new StringBuffer("Couldn't find impl for user ").append(name).toString());
          }            
      }
      
      return quotaUsage;    
  }

   String getStringParameterValue(String in_paramName,
                                  String in_default_value,
                                  int    impactCode,
                                  String impactAttr)
   {
      String          l_value = in_default_value;
      VdbStatement    l_sqlStmt;
      VdbResultSet    l_rs;
      int             l_type;

      try
      {
         l_sqlStmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)m_sqlList.sqlList).getSQLItem("GetParameterVal").getStatement());
         try
         {
            l_sqlStmt.bindParameter(in_paramName);
            l_rs = getSession().executeQuery(l_sqlStmt);
            if (l_rs.next())
            {
                l_type = l_rs.getInt(1);
                if (! l_rs.getString(3).equals("TRUE") )
                {
                    // 1 = boolean, 2 = string, 3 = integer
                    if (l_type == 1)
                    {
                        Boolean l_BValue = new Boolean(l_rs.getBoolean(2));
                        l_value = l_BValue.toString();
                    }
                    else if (l_type == 2)
                    {
                        l_value = l_rs.getString(2);
                    }
                    else if (l_type == 3)
                    {
                        int l_IValue = l_rs.getInt(2);
                        l_value = Integer.toString(l_IValue);
                    }
                }
            }
         }
         catch (Exception ex)
         {
             logImpact("0009",
                                   "0002",
                                   new VbztComment("0008",
                                                    ex.toString()),
                                   new VbztComment("1004"),
                                   impactCode,
                                   impactAttr);

             VxxtTRACE.stackTrace(ex);
         }
         finally
         {
            if (l_sqlStmt != null)     l_sqlStmt.close();
         }
     }
      catch (Exception ex)
      {
          logImpact("0009",
                                "0002",
                                new VbztComment("0008",
                                                ex.toString()),
                                new VbztComment("1004"),
                                impactCode,
                                impactAttr);

          VxxtTRACE.stackTrace(ex);
      }

      return l_value;

   } //end-getStringParameterValue


   public static String getStringSetFromStringArray(String[] in_strings)
   {
      StringBuffer            l_set = null;
      String                  l_setStr = null;
      String                  l_sep = null;
      int                     i;

      if (in_strings.length == 0)
         return null;

      l_set = new StringBuffer("( ");

      for (i = 0; i < in_strings.length; i++)
      {
         if (i == 0)
            l_sep = "'";
         else
            l_sep = ", '";

         l_set.append(l_sep);
         l_set.append(in_strings[i]);
         l_set.append("'");
      }

      l_set.append(" )");

      l_setStr = l_set.toString();

      return l_setStr;
   }

   int getTablespaceBlockSize(String in_name) throws VdbSQLException, VdbLostConnectionException
   {
      VbztTablespaceInfo   l_info = null;
      int                  l_blockSize = -1;

      l_info = getTablespaceInfo(in_name);
      if (l_info != null)
         l_blockSize = l_info.getBlockSize();
      return l_blockSize;
   }

   private VbztTablespaceInfo getTablespaceInfo(String in_name) throws VdbSQLException, VdbLostConnectionException
   {
      VbztTablespaceInfo                  l_info = null;
      VdbStatement                        l_sqlStmt = null;
      VdbResultSet                        l_rs;
      String                              l_sqlStr = "getTSInfo";

      if ((in_name == null) || (in_name.equals("")))
         return l_info;

      l_info = (VbztTablespaceInfo) m_TSInfoHash.get(in_name);
      if (l_info == null)
      {
         try
         {
            /* pick the query matching the database version */
            if (((VdbSession)getSession()).compareDatabaseProductVersionTo("9.0") >= 0)
            {
               l_sqlStr = "getTSInfo9i";
            }
            else if (((VdbSession)getSession()).compareDatabaseProductVersionTo("8.1") >= 0)
            {
               l_sqlStr = "getTSInfo81";
            }
            l_sqlStmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)m_sqlList).getSQLItem(l_sqlStr).getStatement());
            l_sqlStmt.bindParameter(in_name);
            l_rs = getSession().executeQuery(l_sqlStmt);
            if (l_rs.next())
            {
               boolean l_isLocal = "LOCAL".equals(l_rs.getString(1));
               int     l_blockSize = l_rs.getInt(2);
               String  l_status = l_rs.getString(3);
               boolean l_isPermanent = "PERMANENT".equals(l_rs.getString(4));
               l_info = new VbztTablespaceInfo(l_isLocal,
                                               l_blockSize,
                                               l_status,
                                               l_isPermanent);
               // cache the tablespace info for later
               m_TSInfoHash.put(in_name, l_info);
            }
         }
         finally
         {
            if (l_sqlStmt != null)     l_sqlStmt.close();
         }
      }

      return l_info;
   }

   public String getTempTablespace() throws VdbSQLException, VdbLostConnectionException
   {
      
      if ((m_tempTablespace!=null) && !(m_tempTablespace.equals("")) &&
          (m_tempTablespaceValidChecked == false) )
      {
         m_tempTablespaceValidChecked = true;
         VbztTablespaceInfo l_info = getTablespaceInfo(m_tempTablespace);
         if (l_info != null)
         {
            if (!l_info.isOnline())
            {
               logImpact("0010",
                         "0003",
                         new VbztComment("2219", m_tempTablespace, l_info.getStatus()),
                         new VbztComment("1089", m_tempTablespace),
                         -1,
                         getMsgs().getMessage("0007", false));
            }
            if (!l_info.isPermanent())
            {
               logImpact("0010",
                         "0002",
                         new VbztComment("2217", m_tempTablespace),
                         new VbztComment("1087", m_tempTablespace),
                         -1,
                         getMsgs().getMessage("0007", false));
            }
         }
         else
         {
            logImpact("0010",
                      "0002",
                      new VbztComment("2218", m_tempTablespace),
                      new VbztComment("1088"),
                      -1,
                      getMsgs().getMessage("0007", false));
         }
      }
      return m_tempTablespace;
   }

   VbzuNames getTransNames()
   {
      return m_transNames;
   }

   /**
    * Checks for a chained mapping
    *
    * @param in_schemaMap a schema map to check for chained mappings
    * @return true if there is a chained mapping
    */
   private boolean hasChainedMapping( VbzuSchemaMap in_schemaMap )
   {
      boolean l_result = false;
      String  l_oldName;
      String  l_newName;
      int     l_count = in_schemaMap.getCount();
      if (l_count > 1)
      {
         // see if a new name is also an old name (chained)
         for (int i = 0; i < l_count && !l_result; ++i)
         {
            l_oldName = in_schemaMap.getLeftAt(i);
            l_newName = in_schemaMap.getRightAt(i);
            l_result = !in_schemaMap.applyMap(l_newName).equals(l_newName);
         }
      }
      return l_result;
   }

   public void incrLogIndent( )
   {
      checkCancelTranslation();
      int newIndent = m_logIndent + m_logIncr;
      if (newIndent <= m_maxIndent)
         m_logIndent = newIndent;
   }

   public void init()
   {
      // add buckets for each vbz work item
      addBucket(VbztArrayTypeWorkItem.class.getName());
      addBucket(VbztClusterWorkItem.class.getName());
      addBucket(VbztDBLinkWorkItem.class.getName());
      addBucket(VbztFunctionWorkItem.class.getName());
      addBucket(VbztIndexWorkItem.class.getName());
      addBucket(VbztIndexTypeWorkItem.class.getName());
      addBucket(VbztLibraryWorkItem.class.getName());
      addBucket(VbztObjectTypeWorkItem.class.getName());
      addBucket(VbztOperatorWorkItem.class.getName());
      addBucket(VbztPackageBodyWorkItem.class.getName());
      addBucket(VbztPackageWorkItem.class.getName());
      addBucket(VbztProcedureWorkItem.class.getName());
      addBucket(VbztProfileWorkItem.class.getName());
      addBucket(VbztRefreshGroupWorkItem.class.getName());

      addBucket(VbztRoleWorkItem.class.getName());
      addBucket(VbztRollbackSegWorkItem.class.getName());
      addBucket(VbztSequenceWorkItem.class.getName());
      addBucket(VbztSnapshotWorkItem.class.getName());
      addBucket(VbztSnapshotLogWorkItem.class.getName());
      addBucket(VbztSynonymWorkItem.class.getName());

      addBucket(VbztTablespaceWorkItem.class.getName());
      addBucket(VbztDatafileWorkItem.class.getName());

      addBucket(VbztTableWorkItem.class.getName());

      addBucket(VbztTableTypeWorkItem.class.getName());
      addBucket(VbztTriggerWorkItem.class.getName());

      addBucket(VbztUserWorkItem.class.getName());
      addBucket(VbztViewWorkItem.class.getName());
      
      m_uniqueConstraintHash = new Hashtable();
      m_foreignConstraintHash = new Hashtable();
   }

   /** perform initialization */
   public void init(VbztTranslatorImpl in_translatorImpl,
                    int in_cpId,
                    int in_versionNo,
                    int in_historyId,
                    String in_destName,
                    VxxTargetCredentials in_connToRepository,
                    VxxTargetCredentials in_destCred,
                    VxxTargetCredentials in_sourceCred,
                    Locale in_locale) throws VdbSQLException, VdbLostConnectionException
   {
      m_transNames = new VbzuNames();
      m_transNames.setUnique(true);
      m_removeNamesVector = new Vector();

      m_requiredNames = new VbzuNames();
      m_requiredNames.setUnique(false);
      m_removeRequiredVector = new Vector(50);
      
      /* hash for storing object name to grants hash table */
      m_revokedBeforeHash = new Hashtable(50);
     
      /* hash for storing object name to grants hash table */
      m_revokedAfterHash = new Hashtable(50);

      m_globalNames = new Hashtable(5);

      m_FPTablespacesHash = new Hashtable(5);
      m_FPUsersHash = new Hashtable(5);
      
      m_TSInfoHash = new Hashtable(5);
      m_fpObject = new VdkbuFpObject();
      
      initStats();
      if (in_destCred == null)
      {
           m_baseline = true;
           m_lowestErrorToRecord = 6;
      }

      m_failurePrediction = System.getProperty("OCM_FAILURE_PREDICTION", "true").toLowerCase().equals("true");

      if ( m_baseline || !m_failurePrediction )
      {
         m_fpObject.setTestsToPerform( false, false, false, false );
         VxxtTRACE.out("Failure prediction DISABLED.");
      }
      else
      {
         m_fpObject.setTestsToPerform( true, true, true, true );
         VxxtTRACE.out("Failure prediction ENABLED.");
      }

      m_destCred   = in_destCred;
      m_sourceCred = in_sourceCred;

      if (m_sourceCred != null)
      {
         m_sourceSameAsDest = (VxxTargCredComparator.getComparator().compare(m_destCred, m_sourceCred) == 0);
      }

      m_locale = in_locale;

      m_translatorImpl = in_translatorImpl;
      m_cpId = in_cpId;
      m_versionNo = in_versionNo;
      m_historyId = in_historyId;

      m_destName = in_destName;

      m_sqlEngine = null;
      m_sqlEngine = getSqlEngine();
      if (!isBaseline())
      {
         m_sess = m_sqlEngine.getAutoCommitSession(m_destCred);
         if (m_sourceCred != null)
         {
            m_sourceSess = m_sqlEngine.getAutoCommitSession(m_sourceCred);
         }
         else
         {
            /* without source credentials the source session goes to the destination */
            m_sourceSess = m_sqlEngine.getAutoCommitSession(m_destCred);
         }
      }

      m_repoSess = m_sqlEngine.getTransactionSession(in_connToRepository);
      m_acRepoSess = m_sqlEngine.getAutoCommitSession(in_connToRepository);

      m_script = new VbztScript();

      m_script.init(getMsgs());

      m_schemaMap = new VbzuSchemaMap();

      m_planName = "????";
      m_lastModDate = "????";

      if (m_baseline)
      {
         m_plan = new VbozBaselineImpl();
      }
      else
      {
         m_plan = new VbozPlanImpl();
      }
      m_impactLog = new VbzuBtree();

      if (m_sess != null)
         checkDestPrivs(m_sess);

      VdbStatement l_stmt = ((VdbSession)m_acRepoSess).createStatement
         (
            ((VdbSQLList)m_sqlList).getSQLItem("GetPlanNameAndDate").getStatement()
         );

      try
      {
         l_stmt.bindParameter(m_cpId);
         VdbResultSet l_rs = m_acRepoSess.executeQuery(l_stmt);
         if (l_rs.next())
         {
            m_planName = l_rs.getString(1);
            m_lastModDate = l_rs.getString(2);
            m_cpusername = l_rs.getString(3);
         }

         m_plan.initExisting(m_locale, m_acRepoSess, m_cpId + "." + m_versionNo, -1);

         m_preserveGrants = m_plan.getPreserveGrants();
         m_onlineReorgEnabled = m_plan.getOnlineReorgEnabled();
         m_propStatistics = m_plan.getPropagateStatistics();
         m_pmo = m_plan.getPMOAttributes();

         m_storage_scale = m_plan.getStorageScale();
      }
      catch (Exception ex)
      {
         
         VxxtTRACE.stackTrace(ex);
         m_translatorImpl.addEvent(
                                   m_historyId,
                                   5,
                                   getMsgs().getMessage("3118", false) +
                                   ex);
      }
      finally
      {
         if (l_stmt != null)     l_stmt.close();
      }

      init();
   } // end-init

   private VbzuDiffCollection initExUpdatesFromDataSource( VdbReadOnlyTransaction in_readOnlyTransaction, int in_cpId, int in_versionNo )
      throws VboInitFailureException, VdbTransactionException
   {
      try
      {
         String            l_lengthSQLName;
         String            l_updatesSQLName;

         VbzuDiffCollection l_diffCollection = null;

         if( in_versionNo == -1 )
         {
            // getting default version diff collection
            l_lengthSQLName = "GetExUpdateLength";
            l_updatesSQLName = "GetExUpdateDiffs";
         }
         else
         {
            // getting version diff collection
            l_lengthSQLName = "GetExUpdateVersionLength";
            l_updatesSQLName = "GetExUpdateVersionDiffs";
         }

         VdbStatement  l_stmt = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(l_lengthSQLName).getStatement());

         l_stmt.bindParameter(in_cpId);
         if  (in_versionNo != -1)
         {
            l_stmt.bindParameter(in_versionNo);
         }
         VdbResultSet l_rs = in_readOnlyTransaction.executeQuery(l_stmt);

         int l_length = 0;
         byte[]  l_buffer = null;
         if (l_rs.next())
         {
            l_length = l_rs.getInt(1);
            l_stmt.close();
            l_stmt = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(l_updatesSQLName).getStatement());

            l_stmt.bindParameter(in_cpId);

           if  (in_versionNo != -1)
           {
              l_stmt.bindParameter(in_versionNo);
           }

            l_rs = in_readOnlyTransaction.executeQuery(l_stmt);
            if (l_rs.next())
            {
               l_buffer = l_rs.getBytes(1);
               if (l_buffer == null)
                  l_diffCollection = new VbzuDiffCollection();
               else
                  l_diffCollection = VbzuDiffCollection.fromByteArray(l_buffer);
            }
            l_stmt.close();
         }
         else
         {
           // there are no diffs
           l_stmt.close();
         }
         return l_diffCollection;
      }
      catch (VdbSQLException sqlex)
      {
         throw new VboInitFailureException(sqlex.oracleError, sqlex.reason, new String[] { });
      }
      catch (VdbLostConnectionException lcex)
      {
         throw new VboInitFailureException(lcex.oracleError, lcex.reason, new String[] { });
      }
   }

   /** initialize propagation of statistics */
   private boolean initPropagateStatistics()
   {

      if ( m_importStmts == null)
         m_importStmts = new Vector();

      if ( m_propStatistics)
      {
         try
         {
            // if destination is older than 8.1 then give a warning and skip statistics
            // if source is older than 8.1 then give a warning and skip statistics

            if (((VdbSession)m_sess).compareDatabaseProductVersionTo("8.1") < 0)
            {
               logImpact( "0009",
                          "0005",
                          new VbztComment( "2248" ),
                          new VbztComment( "1095" ),
                          -1,
                          "" );
               return false;
            }

            if (((VdbSession)m_sourceSess).compareDatabaseProductVersionTo("8.1") < 0)
            {
               logImpact( "0009",
                          "0005",
                          new VbztComment( "2249" ),
                          new VbztComment( "1095" ),
                          -1,
                          "" );
               return false;
            }

            createStatisticsTable(m_sess);


            if ( ! m_sourceSameAsDest )
            {
               createStatisticsTable(m_sourceSess);
            }
            return true;
         }
         catch(VdbSQLException sqlex)
         {
            logImpact( "0009",
                       "0002",
                       new VbztComment( "2011",
                                        sqlex.reason ),
                       new VbztComment( "1101" ),
                       -1,
                       getMsgs().getMessage("0007", false));
            return false;
         }
         catch(VdbLostConnectionException lcex)
         {
            logImpact( "0009",
                       "0002",
                       new VbztComment( "2012",
                                        lcex.reason ),
                       new VbztComment( "1101" ),
                       -1,
                       getMsgs().getMessage("0007", false));
            return false;
         }
      }
      return false;
   }

  /**
   * Initialize all of the statistics objects to record statistics about the work
   * items
   */
  public void initStats()
  {
    clusterStats = new VbztWorkItemStats();
    datafileStats = new VbztWorkItemStats();
    dblinkStats = new VbztWorkItemStats();
    functionStats = new VbztWorkItemStats();
    indexStats = new VbztWorkItemStats();
    packageBodyStats = new VbztWorkItemStats();
    packageStats = new VbztWorkItemStats();
    procedureStats = new VbztWorkItemStats();
    profileStats = new VbztWorkItemStats();
    refGroupStats = new VbztWorkItemStats();
    roleStats = new VbztWorkItemStats();
    rollbackSegmentStats = new VbztWorkItemStats();
    sequenceStats = new VbztWorkItemStats();
    snapshotLogStats = new VbztWorkItemStats();
    snapshotStats = new VbztWorkItemStats();
    synonymStats = new VbztWorkItemStats();
    tablespaceStats = new VbztWorkItemStats();
    tableStats = new VbztWorkItemStats();
    triggerStats = new VbztWorkItemStats();
    userStats = new VbztWorkItemStats();
    viewStats = new VbztWorkItemStats();
    arrayTypeStats = new VbztWorkItemStats();
    objectTypeStats = new VbztWorkItemStats();
    tableTypeStats = new VbztWorkItemStats();
  }

  // Logs an impact for every tablespace and user that failed the failure
  // prediction
  private void insertFailurePredictionSummary()
  {
    Enumeration enumTemp = m_FPTablespacesHash.elements();
    while (enumTemp.hasMoreElements())
    {
      VdkbuFpSpaceUsage fpTs = (VdkbuFpSpaceUsage) enumTemp.nextElement();
      if (fpTs.getFailed())
      {
        logFailurePredictionImpact("0010", "0011", fpTs
            .getWarnings(), 14, fpTs.getName());
      }
    }
    Enumeration enumTempUser = m_FPUsersHash.elements();
    while (enumTempUser.hasMoreElements())
    {
      VdkbuFpQuotaUsage fpUser = (VdkbuFpQuotaUsage) enumTempUser.nextElement();
      if (fpUser.getFailed())
      {
        logFailurePredictionImpact("0010", "0011", fpUser
            .getWarnings(), 16, fpUser.getName());
      }
    }

  }

  void insertName(int owner_type, String owner_name, String owner_schema_name,
      int object_type, String object_name, String object_schema_name)
  {
    insertName(owner_type, owner_name, owner_schema_name, null, object_type,
        object_name, object_schema_name);
  }

  void insertName(int owner_type, String owner_name, String owner_schema_name,
      String owner_schema_type_name, int object_type, String object_name,
      String object_schema_name)
  {
    insertName(owner_type, owner_name, owner_schema_name,
        owner_schema_type_name, object_type, object_name, object_schema_name,
        null);
  }

  void insertName(int owner_type, String owner_name, String owner_schema_name,
      String owner_schema_type_name, int object_type, String object_name,
      String object_schema_name, String object_owner_name)
  {

    VbzuOwnedDBObjId comkey = new VbzuOwnedDBObjId(owner_type, owner_name,
        owner_schema_name, owner_schema_type_name, new VbzuDBObjectId(
            object_type, object_name, object_schema_name));
    comkey.getOwner().setOther(object_owner_name);
    try
    {
      getTransNames().insert(comkey);
    }
    catch (VbzuUniquenessException VUe)
    {
      // Do nothing. Already exists.
    }
  }

  // In baseline mode the destination db is not inspected
  public boolean isBaseline()
  {
    return m_baseline;
  }

  // Whether the check constraint condition found is a NOT NULL condition on
  // the given column
  boolean isColumnNotNull(String owner, String colName, String constraintName)
  {
    VdbStatement stmt = null;
    boolean retval = false;

    try
    {
      VdbSQLList vdbSQLList = (VdbSQLList) VbztSQLList.sqlList;
      String qString = vdbSQLList.getSQLItem("GetCheckConstCondition")
          .getStatement();
      stmt = ((VdbSession) getSession()).createStatement(qString);

      try
      {
        stmt.bindParameter(owner);
        stmt.bindParameter(colName);
        stmt.bindParameter(constraintName);
        VdbResultSet rs = getSession().executeQuery(stmt);
        if (rs.next())
        {
          String cond = rs.getString(1);
          // Only a condition of exactly "<name>" IS NOT NULL, with the name in double quotes and
          // this spacing, counts. The comparison is case sensitive, and it is made against
          // constraintName, which holds the column (the caller gives the table as colName).
          if (cond != null
              && cond.equals("\"" + constraintName + "\" IS NOT NULL"))
          {
            retval = true;
          }
        }
      }
      catch (Exception ex)
      {
        logImpact("0009", "0002",
            new VbztComment("0008",
                ex.toString()), new VbztComment(
                "1004"),
            13, owner, colName);
        VxxtTRACE.stackTrace(ex);
      }
      finally
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    catch (Exception ex)
    {
      logImpact("0009", "0002",
          new VbztComment("0008", ex
              .toString()), new VbztComment(
              "1004"),
          13, owner, colName);
      VxxtTRACE.stackTrace(ex);
    }

    return retval;
  }

  public boolean isConstraintInSchema(String name, String owner,
      int object_type, String context)
  {
    return isConstraintInSchema(name, owner, object_type, context, null);
  }

  /**
   * Return whether or not a constraint exists in the dest db.
   * 
   * If the constraint is found, the name of the object it belongs to is
   * recorded together with the schema name, which is taken from the object's
   * work item if there is one.
   */
  public boolean isConstraintInSchema(String name, String owner,
      int object_type, String context, String obj_ctx)
  {
    if (isBaseline())
      return false;

    String dest_object_name = null;
    int dest_object_type = -1;
    VbztSchemaWorkItem workItem;

    VdbStatement stmt = null;
    try
    {
      String qString = ((VdbSQLList) VbztSQLList.sqlList).getSQLItem(
          "FindConstraint").getStatement();
      stmt = ((VdbSession) getSession()).createStatement(qString);

      try
      {
        stmt.bindParameter(owner);
        stmt.bindParameter(name);
        VdbResultSet rs = getSession().executeQuery(stmt);
        if (rs.next())
        {
          dest_object_name = rs.getString(1);
          dest_object_type = rs.getInt(2);
        }
      }
      catch (Exception ex)
      {
        logImpact("0009", "0002",
            new VbztComment("0008", ex
                .toString()), new VbztComment(
                "1004"),
            object_type, context);
        VxxtTRACE.stackTrace(ex);
      }
      finally
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    catch (Exception ex)
    {
      logImpact("0009", "0002",
          new VbztComment("0008", ex
              .toString()), new VbztComment(
              "1004"), object_type,
          context);
      VxxtTRACE.stackTrace(ex);
    }

    if (dest_object_name != null)
    {
      workItem = (VbztSchemaWorkItem) findWorkItem(false, VbztWorkItem
          .vxxObjTypeToWorkItemString(dest_object_type), owner, dest_object_name,
          object_type, context);
      String new_schema_name = owner;
      if (workItem != null)
      {
        new_schema_name = workItem
            .getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
      }

      // Record the object the constraint belongs to under the constraint name
      insertName(35, new_schema_name, name, obj_ctx, dest_object_type,
          owner, dest_object_name);
    }

    return dest_object_name != null;
  }

  /**
   * Return whether or not a tablespace in the dest is empty.
   */
  boolean isDestTablespaceEmpty(String tablespace_name, int object_type,
      String context)
  {
    boolean isEmpty = false;
    String qString;

    VdbStatement stmt = null;
    try
    {
      qString = ((VdbSQLList) VbztSQLList.sqlList).getSQLItem(
          "IsTablespaceEmpty").getStatement();
      stmt = ((VdbSession) getSession()).createStatement(qString);

      try
      {
        stmt.bindParameter(tablespace_name);
        VdbResultSet rs = getSession().executeQuery(stmt);
        isEmpty = !rs.next();
      }
      catch (Exception ex)
      {
        logImpact("0009", "0002",
            new VbztComment("0008", ex
                .toString()), new VbztComment(
                "1004"),
            object_type, context);
        VxxtTRACE.stackTrace(ex);
      }
      finally
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    catch (Exception ex)
    {
      logImpact("0009", "0002",
          new VbztComment("0008", ex
              .toString()), new VbztComment(
              "1004"), object_type,
          context);
      VxxtTRACE.stackTrace(ex);
    }

    return isEmpty;
  }

  /**
   * Checks whether the non-schema object given by the parameters exists in the
   * db or not. The first two parameters are substituted into the query, the
   * third is bound to it. PUBLIC is always taken to exist.
   * 
   * @param name
   *          First substitution parameter of the query
   * @param original_name
   *          Second substitution parameter of the query
   * @param dest_db_object_type
   *          Value bound to the query
   * @param object_type
   *          Type of the current source object (for reporting)
   * @param context
   *          Name of the current source object (for reporting)
   */
  public boolean isNonSchemaObjectInDB(String name, String original_name,
      String dest_db_object_type, int object_type, String context)
  {
    if (isBaseline())
      return false;

    if (dest_db_object_type.equals("PUBLIC"))
    return true;
    int count = 0;

    VdbStatement stmt = null;
    try
    {
      String qString;
      VdbSQLList obj_grant_sql_list = (VdbSQLList) VbztSQLList.sqlList;
      VdbParamList params = new VdbParamList();

      // Substitution parameters of the query
      params.addItem(name);
      params.addItem(original_name);

      qString = obj_grant_sql_list.getSQLItem("FindNonSchemaObject").doSubs(
          params);
      stmt = ((VdbSession) getSession()).createStatement(qString);

      try
      {
        stmt.bindParameter(dest_db_object_type);
        VdbResultSet rs = getSession().executeQuery(stmt);
        if (rs.next())
        {
          count = rs.getInt(1);
        }
      }
      catch (Exception ex)
      {
        logImpact("0009", "0002",
            new VbztComment("0008", ex
                .toString()), new VbztComment(
                "1004"),
            object_type, context);
        VxxtTRACE.stackTrace(ex);
      }
      finally
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    catch (Exception ex)
    {
      logImpact("0009", "0002",
          new VbztComment("0008", ex
              .toString()), new VbztComment(
              "1004"), object_type,
          context);
      VxxtTRACE.stackTrace(ex);
    }

    return count > 0;
  }

  /**
   * Checks whether the privilege combination given in the parameters exists in
   * the db or not. The grantee, schema, object and privilege are bound to the
   * query, followed by the grantee, schema and object once more.
   */
  public boolean isPrivInDB(String grantee, String schema, String object,
      String priv, int object_type, String context)
  {
    if (isBaseline())
      return false;

    boolean isfound = false;
    String qString;

    VdbStatement stmt = null;
    try
    {
      qString = ((VdbSQLList) VbztSQLList.sqlList).getSQLItem("IsPrivInDB")
          .getStatement();
      stmt = ((VdbSession) getSession()).createStatement(qString);

      try
      {

        stmt.bindParameter(grantee);
        stmt.bindParameter(schema);
        stmt.bindParameter(object);
        stmt.bindParameter(priv);
        stmt.bindParameter(grantee);
        stmt.bindParameter(schema);
        stmt.bindParameter(object);

        VdbResultSet rs = getSession().executeQuery(stmt);
        if (rs.next())
        {
          isfound = true;
        }
      }
      catch (Exception ex)
      {
        logImpact("0009", "0002",
            new VbztComment("0008", ex
                .toString()), new VbztComment(
                "1004"),
            object_type, context);
        VxxtTRACE.stackTrace(ex);
      }
      finally
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    catch (Exception ex)
    {
      logImpact("0009", "0002",
          new VbztComment("0008", ex
              .toString()), new VbztComment(
              "1004"), object_type,
          context);
      VxxtTRACE.stackTrace(ex);
    }

    return isfound;
  }

  /**
   * Return whether or not the schema object exists in the dest db. This routine
   * should be called to look for any object which is currently in a schema.
   * 
   * @param entity_type
   *          Actual type of object being searched for
   * @param entity_name
   *          Name of object being searched for
   * @param entity_schema
   *          Owner of the object
   * @param object_type
   *          Type of source object (for reporting)
   * @param context
   *          Name of source object (for reporting)
   */
  public boolean isSchemaObjectInDB(int entity_type, String entity_name,
      String entity_schema, int object_type, String context)
  {
    if (isBaseline())
      return false;

    int count = 0;
    String qString;
    VdbSQLList obj_grant_sql_list = (VdbSQLList) VbztSQLList.sqlList;

    try
    {
      VdbStatement stmt = null;
      try
      {
        switch (entity_type)
        {
          case 0:
          case 1:
          case 4:
          case 15:
            // Own namespace - bound are schema, name and type
            qString = obj_grant_sql_list.getSQLItem("FindSQLObject").getStatement();
            stmt = ((VdbSession) getSession()).createStatement(qString);
            stmt.bindParameter(entity_schema);
            stmt.bindParameter(entity_name);
            stmt.bindParameter(VxxTypeConstants.typeIndextoName(entity_type));
            break;
          default:
            // Shared namespace - schema and name are bound twice
            qString = obj_grant_sql_list.getSQLItem("FindSQLObjectSharedNamespace")
                .getStatement();
            stmt = ((VdbSession) getSession()).createStatement(qString);
            stmt.bindParameter(entity_schema);
            stmt.bindParameter(entity_name);
            stmt.bindParameter(entity_schema);
            stmt.bindParameter(entity_name);
            break;
        }

        VdbResultSet rs = getSession().executeQuery(stmt);
        if (rs.next())
        {
          count = rs.getInt(1);
        }
      }
      catch (Exception ex)
      {
        logImpact("0009", "0002",
            new VbztComment("0008", ex
                .toString()), new VbztComment(
                "1004"),
            object_type, context);
        VxxtTRACE.stackTrace(ex);
      }
      finally
      {
        if (stmt != null)
        {
          stmt.close();
        }
      }
    }
    catch (Exception ex)
    {
      logImpact("0009", "0002",
          new VbztComment("0008", ex
              .toString()), new VbztComment(
              "1004"), object_type,
          context);
      VxxtTRACE.stackTrace(ex);
    }

    return count > 0;
  }

  boolean isSourceSameAsDest()
  {
    return m_sourceSameAsDest;
  }

  boolean isTablespaceLocallyMgd(String tablespace)
      throws VdbSQLException, VdbLostConnectionException
  {
    boolean retval = false;

    VbztTablespaceInfo ts_info = getTablespaceInfo(tablespace);
    if (ts_info != null)
    {
      retval = ts_info.isLocallyManaged();
    }
    return retval;
  }

  boolean isTempTablespaceLocallyMgd()
      throws VdbSQLException, VdbLostConnectionException
  {
    return isTablespaceLocallyMgd(m_tempTablespace);
  }

  /** Whether the translation has been cancelled */
  private boolean isTranslateCancelled()
  {
    return m_bTranslateCancelled;
  }

  /**
   * Cancels the translation if its thread is still running.
   */
  public void killTranslation()
  {
    if ((m_translation_thread != null) && (m_translation_thread.isAlive()))
      cancelTranslation();
  }

  /**
   * Executes the left and right code-generators for each node of a bucket
   * that has no parents
   */
  protected void leftLoop(String bucket_name, VbztScript left_script,
      boolean quotes)
  {
    Hashtable bucket = getBucket(bucket_name);

    Enumeration bucket_objects = bucket.elements();
    while (bucket_objects.hasMoreElements())
    {
      checkCancelTranslation();
      VbztWorkItem dest_node = (VbztWorkItem) bucket_objects.nextElement();
      if (dest_node.hasParents() == false)
      {
        if (dest_node.getVboDBObjectImpl() != null)
        {
          dest_node.generateLeft(left_script, quotes, this);

          dest_node.generateRight(left_script, quotes, this);
        }
      }
    }
  }

  public void logFailurePredictionImpact(String msg_id, String summary_id,
      Vector impacts, int object_type, String context)
  {
    String user_action = null;
    String impact_to_db = null;

    int level = errorIntFromMsgID(summary_id);
    if (level < m_lowestErrorToRecord)
    {
      return;
    }
    updateMostSevereError(level);

    // Each impact takes four entries: two message ids, each followed by its
    // arguments
    for (int i = 0; i < impacts.size(); i += 4)
    {
      user_action = m_fpMsgs.getMessage((String) impacts.elementAt(i),
          false, (Object[]) impacts.elementAt(i + 1));
      impact_to_db = m_fpMsgs.getMessage((String) impacts.elementAt(i + 2),
          false, (Object[]) impacts.elementAt(i + 3));
      VbztImpactEntry tsImpactEntry = new VbztImpactEntry(msg_id, summary_id,
          user_action, impact_to_db, object_type, context);

      try
      {
        m_impactLog.put(tsImpactEntry, tsImpactEntry);
      }
      catch (VbzuUniquenessException VUe)
      {
        // do nothing
      }
    }
  }

  public void logFailurePredictionImpact(String msg_id, String summary_id,
      Vector impacts, String object_type, String context)
  {
    logFailurePredictionImpact(msg_id, summary_id, impacts, VxxTypeConstants
        .typeNameToIndex(object_type), context);
  }

  /**
   * Used to generate a message based on an occurrence of an error condition that
   * cannot be corrected
   */
  public void logImpact(String msg_id, String summary_id,
      VbztComment user_action, VbztComment impact_to_db, int object_type,
      String context)
  {
    String localized_user_action = null;
    String localized_impact_to_db = null;

    int level = errorIntFromMsgID(summary_id);
    if (level < m_lowestErrorToRecord)
    {
      return;
    }
    updateMostSevereError(level);

    localized_user_action = user_action.getMessage(getMsgs());
    localized_impact_to_db = impact_to_db.getMessage(getMsgs());

    VbztImpactEntry impact_entry = new VbztImpactEntry(msg_id, summary_id,
        localized_user_action, localized_impact_to_db, object_type, context);
    try
    {
      m_impactLog.put(impact_entry, impact_entry);
    }
    catch (VbzuUniquenessException VUe)
    {
      // do nothing
    }
  }

  public void logImpact(String msg_id, String summary_id,
      VbztComment user_action, VbztComment impact_to_db, int object_type,
      String owner, String name)
  {
    checkCancelTranslation();
    logImpact(msg_id, summary_id, user_action, impact_to_db, object_type,
        owner + "." + name);
  }

  private void orderObjectGrants(String bucket_name)
  {
    Hashtable bucket = getBucket(bucket_name);

    Enumeration bucket_objects = bucket.elements();

    incrLogIndent();
    while (bucket_objects.hasMoreElements())
    {
      checkCancelTranslation();
      VbztWorkItem dest_node = (VbztWorkItem) bucket_objects.nextElement();
      dest_node.orderGrants(this);
    }
    decrLogIndent();
  }

  /**
   * Entry point for the processing of an Oracle DBObject grantee
   */
  private void processGrantees(String bucket_name)
  {
    Hashtable bucket = getBucket(bucket_name);
    Enumeration bucket_objects = bucket.elements();

    if (bucket_objects.hasMoreElements())
    {
      writeLogLine(new VbztComment("3220",
          VbztWorkItem.classStringToObjectString(bucket_name)));
    }

    incrLogIndent();
    while (bucket_objects.hasMoreElements())
    {
      checkCancelTranslation();
      VbztGranteeWorkItem grantee_item = (VbztGranteeWorkItem) bucket_objects
          .nextElement();
      grantee_item.handlePrivChanges(this);
    }
    decrLogIndent();
  }

  /**
   * Process the object grants of the work items in the given bucket.
   */
  private void processObjectRegrants(String bucket_name)
  {
    Hashtable grant_bucket = getBucket(bucket_name);
    Enumeration bucket_objects = grant_bucket.elements();

    if (bucket_objects.hasMoreElements())
    {
      writeLogLine(new VbztComment("3219",
          VbztWorkItem.classStringToObjectString(bucket_name)));
    }

    incrLogIndent();
    while (bucket_objects.hasMoreElements())
    {
      checkCancelTranslation();
      VbztSchemaWorkItem child_item = (VbztSchemaWorkItem) bucket_objects
          .nextElement();
      child_item.handleObjectGrants(this);
    }
    decrLogIndent();
  }

  /**
   * Do system grant processing on the grantees of the selected bucket whose
   * state is 4 or 2, whose state is 3 and that were exemplars, or that have a
   * delete directive.
   */
  private void processSystemRegrants(String bucket_name)
  {
    Hashtable bucket = getBucket(bucket_name);

    Enumeration bucket_objects = bucket.elements();

    if (bucket_objects.hasMoreElements())
    {
      writeLogLine(new VbztComment("3219",
          VbztWorkItem.classStringToObjectString(bucket_name)));
    }

    incrLogIndent();
    while (bucket_objects.hasMoreElements())
    {
      checkCancelTranslation();
      VbztGranteeWorkItem grantee_item = (VbztGranteeWorkItem) bucket_objects
          .nextElement();

      if ((grantee_item.getState() == 4)
          || (grantee_item.getState() == 2)
          || (grantee_item.getState() == 3
          && grantee_item.getWasExemplar())
          || grantee_item.getDeleteDirective())
      {
        grantee_item.handleSystemGrants(this);
      }
    }
    decrLogIndent();
  }

  /**
   * Reads the directive versions of the compare project and, for each one,
   * creates the directive work items from its diffs. All queries for the
   * versions and diffs run in the given transaction.
   */
  public void readDirectives(VdbReadOnlyTransaction tx)
      throws VdbSQLException, VdbTransactionException,
      VdbLostConnectionException
  {
    int object_type = -1;
    String dest_object_name = null;
    String dest_schema_name = null;
    int total_ranges = 0;

    int range_count = 0;

    VdbSQLList drs_vector = m_sqlList;

    // Prepare the query which will enable us to get the total number of
    // directive versions for the compare project
    String qString = ((VdbSQLList) VbozDirectiveSQLList.sqlList).getSQLItem(
        "GetDirectiveVersionCount").getStatement();
    VdbStatement stmt = m_acRepoSess.createStatement(qString);

    try
    {
      stmt.bindParameter(m_cpId);
      stmt.bindParameter(m_versionNo);

      VdbResultSet rs = m_acRepoSess.executeQuery(stmt);

      if (rs.next())
      {
        total_ranges = rs.getInt(1);
      }

      stmt.close();

      // Prepare the query which will enable us to get the directive versions
      // for the compare project
      qString = drs_vector.getSQLItem("GetDirectiveVersions").getStatement();
      stmt = m_repoSess.createStatement(qString);
      stmt.bindParameter(m_cpId);
      stmt.bindParameter(m_versionNo);

      rs = tx.executeQuery(stmt);

      while (rs.next())
      {
        range_count++;
        setProgress(1, range_count * 100
            / total_ranges);

        checkCancelTranslation();

        int dir_id = rs.getInt(1); // Directive
        rs.getInt(2);
        dest_object_name = rs.getString(3); // Object Name

        dest_schema_name = rs.getString(4); // Schema Name

        object_type = rs.getInt(5); // Object Type

        if (!VxxTypeConstants.isSchemaType(object_type))
        {
          dest_schema_name = null;
        }

        // Get the diffs of this directive for the version number
        qString = ((VdbSQLList) VbozDirectiveSQLList.sqlList).getSQLItem(
            "GetDirectiveVersionDiffs").getStatement();
        VdbStatement stmt2 = m_repoSess.createStatement(qString);
        try
        {
          stmt2.bindParameter(dir_id);
          stmt2.bindParameter(m_versionNo);
          VdbResultSet rs2 = tx.executeQuery(stmt2);
          byte[] diffs = null;
          if (rs2.next())
          {
            diffs = rs2.getBytes(1);
            renderScopeAndCreateDirectiveWorkItems(dir_id, object_type,
                dest_schema_name,
                dest_object_name,
                diffs);
          }
        }
        finally
        {
          // Close the statement if it hasn't already been closed
          if (stmt2 != null)
            stmt2.close();
        }
      }
    }
    finally
    {
      // Close the statement if it hasn't already been closed
      if (stmt != null)
        stmt.close();
    }
  }

    public void readExemplars(VdbReadOnlyTransaction d_trans) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException, VboInsufficientInitException
    {
        VdbResultSet st;
        VdbStatement freeformGetAttrsSel = null;
        int cnt = 0;
        int dbObjId = 0, objFlags = 0, objType = 0;
        String userPredicate = null;
        VdbStatement disposeVersionLock = null;
        VbztWorkItem item = null;
        String schema = null, objectName = null, ownerName = null;
        boolean partial = false;
        try
        {
            if (m_baseline)
            {
                freeformGetAttrsSel = m_acRepoSess.createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionCountBL").getStatement());
            }
            else
            {
                freeformGetAttrsSel = m_acRepoSess.createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionCount").getStatement());
            }

            freeformGetAttrsSel.bindParameter(m_cpId);
            freeformGetAttrsSel.bindParameter(m_versionNo);
            st = m_acRepoSess.executeQuery(freeformGetAttrsSel);

            int rows = 0;
            if (st.next())
            {
                rows = st.getInt(1);
            }

            freeformGetAttrsSel.close();

            if (m_baseline)
            {
                freeformGetAttrsSel = m_repoSess.createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetExemplarVersionsBL").getStatement());
            }
            else
            {
                freeformGetAttrsSel = m_repoSess.createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetExemplarVersions").getStatement());
            }
            freeformGetAttrsSel.bindParameter(m_cpId);
            freeformGetAttrsSel.bindParameter(m_versionNo);
            st = d_trans.executeQuery(freeformGetAttrsSel);

            cnt = 0;
            disposeVersionLock = null;

            while (st.next())
            {
                cnt++;
                setProgress(2, cnt * 100 / rows);
                checkCancelTranslation();

                dbObjId = st.getInt(1);
                objFlags = st.getInt(2);
                st.getInt(3);
                objectName = st.getString(4);
                ownerName = st.getString(5);
                objType = st.getInt(6);
                userPredicate = st.getString(7);
                if (userPredicate == null)
                {
                    userPredicate = "";
                }

                // Entries of type 25 are skipped.
                if (objType == 25)
                {
                    continue;
                }

                // Retrieve stats if propagating them over.
                if (!isBaseline() && getPropagateStatistics())
                {
                    exportObjectStatistics(objType, ownerName, objectName);
                }

                partial = false;
                String fullObjName = objectName;
                String sourceSchema = null;

                if (!VxxTypeConstants.isSchemaType(objType))
                {
                    schema = null;
                    if (objType == 16)
                    {
                        objectName = getSchemaMap().applyMap(objectName);
                    }

                }
                else
                {
                    partial = true;
                    sourceSchema = ownerName;
                    schema = (getSchemaMap().applyMap(ownerName));
                    fullObjName = new StringBuffer(String.valueOf(schema)).append(".").append(objectName).toString();
                }

                item = findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(objType), schema, objectName, "0002", 0, objType, fullObjName);

                if (item != null)
                {
                    // The object is already a work item.
                    logImpact("0010", "0002",
                              new VbztComment("2155",
                                              item.getTypeName(),
                                              ((VbztDepTreeNode)item).getEntryKey()),
                              new VbztComment("1059"),
                              objType, new StringBuffer(String.valueOf(schema)).append(".").append(objectName).toString());
                    continue;
                }

                item = findWorkItem(true, VbztWorkItem.vxxObjTypeToWorkItemString(objType), schema, objectName, "0002", 0, objType, fullObjName);

                if (sourceSchema != null)
                {
                    ((VbztSchemaWorkItem)item).setPreMapSchemaName(sourceSchema);
                }

                boolean isPVVOType = (item.getVboDBObjectImpl() == null) ? false : true;

                // Exemplar object, plus the start and end versions compared in options 2 and 3.
                VboDBObjectImpl exDBObj = item.getNewDBObjectImpl();
                VboDBObjectImpl exBaseline = item.getNewDBObjectImpl();
                VboDBObjectImpl exLatest = item.getNewDBObjectImpl();

                try
                {
                    if (isBaseline())
                    {
                        exDBObj.initCreating(m_locale, null);
                        if ((isPVVOType) && ((m_exemplarOption == 2) || (m_exemplarOption == 3)))
                        {
                            exBaseline.initCreating(m_locale, null);
                            exLatest.initCreating(m_locale, null);
                        }
                    }
                    else
                    {
                        exDBObj.initCreating(m_locale, getSession());
                        if ((isPVVOType) && ((m_exemplarOption == 2) || (m_exemplarOption == 3)))
                        {
                            exBaseline.initCreating(m_locale, getSession());
                            exLatest.initCreating(m_locale, getSession());
                        }
                    }
                    m_initialWorkItems++;

                    item.setInPlan(true);
                    item.setWasExemplar(true);
                    item.incrInPlan();
                    item.setDbObjId(dbObjId);

                    disposeVersionLock = m_repoSess.createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem("GetExemplarVersionDefinition").getStatement());
                    try
                    {
                        disposeVersionLock.bindParameter(dbObjId);
                        disposeVersionLock.bindParameter(dbObjId);
                        disposeVersionLock.bindParameter(m_versionNo);
                        VdbResultSet st2 = d_trans.executeQuery(disposeVersionLock);

                        byte[] content;
                        if (st2.next())
                        {
                            content = st2.getBytes(1);

                            if (content != null)
                            {
                                try
                                {
                                    if ((VbozExemplarImpl.isGetZippedData(objFlags)) && (objType == 6))
                                    {
                                        content = VbozZip.unzip(content);
                                    }

                                    ((VboObjectImpl)exDBObj).initFromByteArray(content);
                                    // Apply the PMO storage scale, or else the PMO attributes, to storage objects.
                                    if (m_pmo != null || m_storage_scale != -1)
                                    {
                                        if (exDBObj instanceof VbosStorageImpl)
                                        {
                                            if (m_storage_scale != -1)
                                            {
                                                ((VbosStorageImpl)exDBObj).applyPMOStorage(m_storage_scale);
                                                if (exDBObj instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exDBObj).applyPMOPartition(m_storage_scale);
                                                }
                                            }
                                            else if (m_pmo != null)
                                            {
                                                ((VbosStorageImpl)exDBObj).applyPMOStorage(m_pmo);
                                                if (exDBObj instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exDBObj).applyPMOPartition(m_pmo);
                                                }

                                            }
                                        }
                                    }

                                    item.setStoredDependencies(((VboObjectImpl)exDBObj).getDependencies());

                                    if ((isPVVOType) && ((m_exemplarOption == 2) || (m_exemplarOption == 3)))
                                    {
                                        ((VboObjectImpl)exBaseline).initFromByteArray(content);
                                        ((VboObjectImpl)exLatest).initFromByteArray(content);

                                        if ((m_pmo != null || m_storage_scale != -1) && ((exBaseline instanceof VbosStorageImpl) && (exLatest instanceof VbosStorageImpl)))
                                        {
                                            if (m_storage_scale != -1)
                                            {
                                                ((VbosStorageImpl)exBaseline).applyPMOStorage(m_storage_scale);
                                                ((VbosStorageImpl)exLatest).applyPMOStorage(m_storage_scale);
                                                if (exBaseline instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exBaseline).applyPMOPartition(m_storage_scale);
                                                }
                                                if (exLatest instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exLatest).applyPMOPartition(m_storage_scale);
                                                }

                                            }
                                            else if (m_pmo != null)
                                            {
                                                ((VbosStorageImpl)exBaseline).applyPMOStorage(m_pmo);
                                                ((VbosStorageImpl)exLatest).applyPMOStorage(m_pmo);
                                                if (exBaseline instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exBaseline).applyPMOPartition(m_pmo);
                                                }
                                                if (exLatest instanceof VbosPartitionedStorageImpl)
                                                {
                                                    ((VbosPartitionedStorageImpl)exLatest).applyPMOPartition(m_pmo);
                                                }
                                            }
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    String errMsg = new StringBuffer("An unexpected Deserialization Exception has Occurred: ").append(e).toString();
                                    VxxtTRACE.out(errMsg);
                                    VxxtTRACE.stackTrace(e);
                                    m_translatorImpl.addEvent(m_historyId, 5, errMsg);
                                    throw new VboInitFailureException(0, errMsg, new String[] {});
                                }
                                ((ServerObjectImpl)exDBObj).setName(fullObjName);
                                if ((isPVVOType) && ((m_exemplarOption == 2) || (m_exemplarOption == 3)))
                                {
                                    ((ServerObjectImpl)exBaseline).setName(fullObjName);
                                    ((ServerObjectImpl)exLatest).setName(fullObjName);
                                }
                            }
                        }
                    }
                    finally
                    {
                        if (disposeVersionLock != null)
                        {
                            disposeVersionLock.close();
                            disposeVersionLock = null;
                        }
                    }

                    VbzuDiffCollection dc = initExUpdatesFromDataSource(d_trans, dbObjId, m_versionNo);
                    VbzuDiffEntry schemaNameDiff = null;
                    if (partial)
                    {
                        if ((schemaNameDiff = VbzuDiffCollection.getScalarDiffEntry(dc, VbzuDiffAttribute.SCHEMA_NAME)) != null)
                        {

                            logImpact("0010", "0003",
                                      new VbztComment("2199", ((VbzuStringDiffValue)schemaNameDiff.getNewValue()).stringValue()),
                                      new VbztComment("1047"),
                                      ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                            dc.remove(schemaNameDiff);
                        }
                    }
                    if ((schemaNameDiff = VbzuDiffCollection.getScalarDiffEntry(dc, (partial ? VbzuDiffAttribute.OBJECT_NAME : VbzuDiffAttribute.NAME))) != null)
                    {
                        logImpact("0010", "0003",
                                  new VbztComment("2200", ((VbzuStringDiffValue)schemaNameDiff.getNewValue()).stringValue()),
                                  new VbztComment("1047"),
                                  ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                        dc.remove(schemaNameDiff);
                    }
                    if ((dc != null) && (dc.getSize() > 0) && getDataMoverMode())
                    {
                        // Remaining diffs are only reported in data mover mode.
                        logImpact("0010", "0002",
                                  new VbztComment("2246"),
                                  new VbztComment("1093"),
                                  ((VbztDepTreeNode)item).getVxxObjectType(), ((VbztDepTreeNode)item).getEntryKey());
                    }

                    if (isPVVOType && m_exemplarOption != 0)
                    {
                        if ((m_exemplarOption == 2) || (m_exemplarOption == 3))
                        {
                            if (m_exemplarSinceVersion > 0)
                            {
                                VbzuDiffCollection sinceDc = initExUpdatesFromDataSource(d_trans, dbObjId, m_exemplarSinceVersion);
                                if (sinceDc != null)
                                {
                                    ((VboObjectImpl)exBaseline).applyDiffs(sinceDc.toByteArray());
                                }
                                if (dc != null)
                                {
                                    ((VboObjectImpl)exLatest).applyDiffs(dc.toByteArray());
                                }
                            }
                            else
                            {
                                if (dc != null)
                                {
                                    ((VboObjectImpl)exLatest).applyDiffs(dc.toByteArray());
                                }
                            }
                        }
                    }
                    else
                    {
                        if (dc != null)
                        {
                            ((VboObjectImpl)exDBObj).applyDiffs(dc.toByteArray());
                        }

                        if (item instanceof VbztGranteeWorkItem)
                        {
                            ((VbztGranteeWorkItem)item).setExemplarUpdates(dc);
                        }
                    }

                    // Map schema names after the diffs are applied.
                    exDBObj.mapSchemaNames(getSchemaMap());

                    if (isPVVOType)
                    {
                        VboDBObjectImpl srcDBO = item.getVboDBObjectImpl();

                        try
                        {
                            item.setIgnoreTablespace(m_plan.getIgnoreTablespace());
                            srcDBO.setIgnoreStorageAttrs(m_plan.getIgnorePhysical());
                            srcDBO.setIgnoreTablespaceInCompareAndCreateSQL(m_plan.getIgnoreTablespace());
                            srcDBO.setDoLogicalSQLCompare(m_plan.getDoLogicalSQLCompareState());

                            exDBObj.setIgnoreStorageAttrs(m_plan.getIgnorePhysical());
                            exDBObj.setIgnoreTablespaceInCompareAndCreateSQL(m_plan.getIgnoreTablespace());
                            exDBObj.setDoLogicalSQLCompare(m_plan.getDoLogicalSQLCompareState());

                            if ((Object)srcDBO instanceof VboyGranteeImpl)
                            {
                                ((VboyGranteeImpl)(Object)srcDBO).setIgnoreRevokesInCompare(m_plan.getPreserveGrants());
                                ((VboyGranteeImpl)(Object)exDBObj).setIgnoreRevokesInCompare(m_plan.getPreserveGrants());
                            }

                            if (srcDBO instanceof VbosClusterImpl)
                            {
                                ((VbosClusterImpl)srcDBO).setColumnsCompareFlag((short)1);
                                ((VbosClusterImpl)exDBObj).setColumnsCompareFlag((short)1);
                            }
                            if (srcDBO instanceof VbosTableImpl)
                            {
                                ((VbosTableImpl)srcDBO).setColumnsCompareFlag((short)1);
                                ((VbosTableImpl)exDBObj).setColumnsCompareFlag((short)1);
                                if (m_plan.getMatchConstsByDef())
                                {
                                    ((VbosTableImpl)srcDBO).setConstraintsCompareFlag((short)4);
                                    ((VbosTableImpl)exDBObj).setConstraintsCompareFlag((short)4);
                                }
                                else
                                {
                                    ((VbosTableImpl)srcDBO).setConstraintsCompareFlag((short)1);
                                    ((VbosTableImpl)exDBObj).setConstraintsCompareFlag((short)1);
                                }
                            }
                            if (srcDBO instanceof VbosPartitionedStorageImpl)
                            {
                                ((VbosPartitionedStorageImpl)srcDBO).setPartitionsCompareFlag((short)1);
                                ((VbosPartitionedStorageImpl)exDBObj).setPartitionsCompareFlag((short)1);
                            }

                        }
                        catch (VboInsufficientInitException e)
                        {
                            logImpact("0009", "0002",
                                      new VbztComment("0008", "2123"),
                                      new VbztComment("1002"),
                                      -1, getMsgs().getMessage("0007",
                                                               false));
                            VxxtTRACE.stackTrace(e);
                        }
                        if (m_exemplarOption == 0)
                        {
                            ((VbztDepTreeNode)item).setRightDiffs(((VboObjectImpl)srcDBO).compare(exDBObj));
                            item.setType(1);
                        }
                        else if (m_exemplarOption == 1)
                        {
                            ((VbztDepTreeNode)item).setRightDiffs(dc);
                            item.setType(1);
                        }
                        else if ((m_exemplarOption == 2) || (m_exemplarOption == 3))
                        {
                            ((VbztDepTreeNode)item).setRightDiffs(((VboObjectImpl)exBaseline).compare(exLatest));
                            item.setType(1);
                        }
                    }
                    else
                    {
                        item.setVboDBObjectImpl(exDBObj);
                        ((VbztDepTreeNode)item).setState(2);
                        if (partial)
                        {
                            if (isSchemaObjectInDB(objType, schema, objectName, objType, fullObjName))
                            {
                                logImpact("0010", "0002",
                                          new VbztComment("2198", new StringBuffer(String.valueOf(schema)).append(".").append(objectName).toString()),
                                          new VbztComment("1021"),
                                          objType, fullObjName);
                            }
                        }
                        try
                        {
                            item.doExemplarSpecificInit();
                        }
                        catch (VboInsufficientInitException e)
                        {
                            logImpact("0009", "0002",
                                      new VbztComment("0008", "2123"),
                                      new VbztComment("1002"),
                                      -1, getMsgs().getMessage("0007",
                                                               false));
                            VxxtTRACE.stackTrace(e);
                        }

                    }

                    if (item instanceof VbztTableWorkItem)
                    {
                        try
                        {
                            boolean shouldClone =
                                              // copying data was asked for
                                            ((m_plan.getCopyDataState()))
                                            &&
                                             // unless source and destination are the same and the schema is unchanged
                                            (!m_sourceSameAsDest || !sourceSchema.equals(schema));

                            m_someCloned = shouldClone || m_someCloned;

                            ((VbztTableWorkItem)item).setCloneData(shouldClone);

                            // a table whose data is cloned is not altered
                            item.setAlterable(!((VbztTableWorkItem)item).getCloneData());

                            ((VbztTableWorkItem)item).setReplaceIfExists(true);

                        }
                        catch (VboInsufficientInitException e)
                        {
                            logImpact("0009", "0002",
                                      new VbztComment("0008", "2123"),
                                      new VbztComment("1002"),
                                      -1, getMsgs().getMessage("0007",
                                                               false));
                            VxxtTRACE.stackTrace(e);
                        }

                        if (getDataMoverMode())
                        {
                            ((VbztTableWorkItem)item).setUserPredicate(userPredicate);
                        }

                    }

                }
                catch (VboInitFailureException e)
                {
                    logImpact("0009", "0002",
                              new VbztComment("0008", e.reason),
                              new VbztComment("1003"),
                              -1, getMsgs().getMessage("0007",
                                                       false));
                    VxxtTRACE.stackTrace(e);
                }
            }
        }
        finally
        {
            if (freeformGetAttrsSel != null)
            {
                freeformGetAttrsSel.close();
            }

        }
    }

    /**
     * Queues a name for removal, without an owner sub name.
     */
    void removeName(int objType,
                    String ownerSchema,
                    String ownerName,
                    int dbObjType,
                    String dbSchema,
                    String dbName)
    {
        removeName(objType, ownerSchema, ownerName, null, dbObjType,
                   dbSchema, dbName);
    }

    /**
     * Queues a name for removal, without a user name.
     */
    void removeName(int objType,
                    String ownerSchema,
                    String ownerName,
                    String ownerSubName,
                    int dbObjType,
                    String dbSchema,
                    String dbName)
    {
        removeName(objType, ownerSchema, ownerName, ownerSubName, dbObjType,
                   dbSchema, dbName, null);
    }

    /**
     * Queues an owned database object id for removal.
     * 
     * @param objType
     *        The vxx object type of the owner.
     * @param ownerSchema
     *        The schema of the owner.
     * @param ownerName
     *        The name of the owner.
     * @param ownerSubName
     *        The sub name of the owner.
     * @param dbObjType
     *        The type of the database object.
     * @param dbSchema
     *        The schema of the database object.
     * @param dbName
     *        The name of the database object.
     * @param userName
     *        Stored as the owner's other value.
     */
    void removeName(int objType,
                    String ownerSchema,
                    String ownerName,
                    String ownerSubName,
                    int dbObjType,
                    String dbSchema,
                    String dbName,
                    String userName)
    {
        VbzuDBObjectId dbId = new VbzuDBObjectId(dbObjType,
                                  dbSchema, dbName);

        VbzuOwnedDBObjId ownId = new VbzuOwnedDBObjId(objType,
                                                      ownerSchema, ownerName, ownerSubName,
                                                      dbId);

        // before adding it to the vector, set the user value
        ownId.getOwner().setOther(userName);

        m_removeNamesVector.addElement(ownId);
    }

    void removeObjectFromTablespace(VbosStorageImpl storage,
                                    String ctx_name,
                                    String ctx_tablespace,
                                    String ctx_table) throws VdbSQLException,
                                                     VdbLostConnectionException,
                                                     VboInitFailureException,
                                                     VboInsufficientInitException
    {
         removeObjectFromTablespace(storage, ctx_name, ctx_tablespace, null, ctx_table);
    }




  /**
  * Use the built in failure prediction logic to record the fact that the given
  * object, of the specified type and located in the given tablespace, is being
  * removed.
  * @param    impl The object to remove.
  * @param    tablespaceName the tablespace.
  * @param    objectType name of object type.
  * @param    partitionName name of the partition if the object is an index
  *             being dropped from a partitioned table or null otherwise.
  * @param    debugString String to use for debugging information.
  * @see      #removeObjectFromTablespace(VbosStorageImpl,String,String,String,String,int)
  */
  void removeObjectFromTablespace(VbosStorageImpl impl,
                                  String tablespaceName,
                                  String objectType,
                                  String partitionName,
                                  String debugString)
                                throws VdbSQLException,
                                       VdbLostConnectionException,
                                       VboInitFailureException,
                                       VboInsufficientInitException
  {
    removeObjectFromTablespace(impl, tablespaceName, objectType, partitionName, debugString, 0);
  }


  /**
  * Use the built in failure prediction logic to record the fact that the given
  * object, of the specified type and located in the given tablespace, is being
  * removed.
  * @param    impl The object to remove.
  * @param    tablespaceName the tablespace.
  * @param    objectType name of object type.
  * @param    debugString String to use for debugging information.
  * @param    segmentKind indication which segment type(s) are to be freed.
  */
  void removeObjectFromTablespace(VbosStorageImpl impl,
                                  String tablespaceName,
                                  String objectType,
                                  String debugString,
                                  int segmentKind)
                                throws VdbSQLException,
                                       VdbLostConnectionException,
                                       VboInitFailureException,
                                       VboInsufficientInitException
  {
    removeObjectFromTablespace(impl, tablespaceName, objectType, null, debugString, segmentKind);
  }


  /**
  * Use the built in failure prediction logic to record the fact that the given
  * object, of the specified type and located in the given tablespace, is being
  * removed.
  * @param    impl The object to remove.
  * @param    tablespaceName the tablespace.
  * @param    objectType name of object type.
  * @param    partitionName name of the partition if the object is an index
  *             being dropped from a partitioned table or null otherwise.
  * @param    debugString String to use for debugging information.
  * @param    segmentKind indication which segment type(s) are to be freed:
  *             0 regular, 1 overflow, 2 both.
  */
  void removeObjectFromTablespace(VbosStorageImpl impl,
                                  String tablespaceName,
                                  String objectType,
                                  String partitionName,
                                  String debugString,
                                  int segmentKind)
                                throws VdbSQLException,
                                       VdbLostConnectionException,
                                       VboInitFailureException,
                                       VboInsufficientInitException
  {
    if (!m_baseline && m_failurePrediction)
    {
      if (tablespaceName == null)
      {
        VxxtTRACE.out("removeObjectFromTablespace called with null tablespace:");
        VxxtTRACE.stackTrace();
      }
      else if (tablespaceName == null)
      {
        VxxtTRACE.out("removeObjectFromTablespace() called with null tablespace:");
        VxxtTRACE.stackTrace();
      }
      else
      {
        String schemaName = ((VbosSchemaObjectImpl) impl).getSchemaName();
        String name = ((ServerObjectImpl)impl).getName();
        if (VxxtTRACE.isLevelEnabled(2))
        {
          String segmentDescription = null;
          switch (segmentKind)
          {
          case 0:
            segmentDescription = "regular or index segment of ";
            break;
          case 1:
            segmentDescription = "overflow segment of ";
            break;
          case 2:
            segmentDescription = "index and overflow segments of ";
            break;
          default:
            segmentDescription = "BAD ARGUMENT ";
            break;
          }
          VxxtTRACE.out(new StringBuffer("--- Removing ").append(segmentDescription).append(objectType).append(" ").append(name).append(" from tablespace ").append(tablespaceName).append(": ").append(debugString).toString());
        }
        VdkbuFpSpaceUsage spaceUsage = getSpaceUsage(tablespaceName);
        if (spaceUsage == null)
        {
          VxxtTRACE.out(new StringBuffer("Failed to get spaceUsage object for ").append(tablespaceName).toString());
        }
        else
        {
          VdkbuFpQuotaUsage quotaUsage = getQuotaUsage(schemaName);
          if (quotaUsage == null)
          {
            VxxtTRACE.out(new StringBuffer("Failed to get quotaUsage object for ").append(schemaName).toString());
          }
          else
          {
            try
            {
              if ((segmentKind == 0)
              || (segmentKind == 2))
              {
                m_fpObject.removeObjectFromTS(spaceUsage, quotaUsage, impl, m_sourceSess, partitionName, false);
              }
              if ((segmentKind == 1)
              || (segmentKind == 2))
              {
                m_fpObject.removeObjectFromTS(spaceUsage, quotaUsage, impl, m_sourceSess, partitionName, true);
              }
            }
            catch (VboInitFailureException vboife)
            {
              VxxtTRACE.out("VboInitFailureException from failure prediction.");
              VxxtTRACE.stackTrace(vboife);
            }
          }
        }
      }
    }
  }


  /**
  * Adds an object to the list of objects to remove.
  * @param    ownerType Type of owning object.
  * @param    ownerSchema Owner schema.
  * @param    ownerName Name of owning object.
  * @param    ownerOther Role or privilege name, or null.
  * @param    objectType Type of dependency object.
  * @param    objectSchema Schema of the object, or null.
  * @param    objectName Name of the object, or action, or null.
  */
  void removeRequired(int ownerType,
                      String ownerSchema,
                      String ownerName,
                      String ownerOther,
                      int objectType,
                      String objectSchema,
                      String objectName)
  {
    m_removeRequiredVector.addElement(new VbzuOwnedDBObjId(ownerType, ownerSchema, ownerName, ownerOther, new VbzuDBObjectId(objectType, objectSchema, objectName)));
  }


  /**
  * First render a scope, then for every object in the scope, create the
  * directive work items. When there is no scope spec or it is the default
  * one for the given object, the work items are created for that object only.
  * @param    scopeId Scope id to enumerate.
  * @param    objectType the parent object type.
  * @param    owner the parent object's schema.
  * @param    parent the parent object's name.
  * @param    data passed on to createDirectiveWorkItems.
  * @see      VbzuScopeSpec
  * @see      VbzuScopeEnum
  * @see      VbztTranslator#createDirectiveWorkItems
  */
  private void renderScopeAndCreateDirectiveWorkItems(int scopeId,
                                                      int objectType,
                                                      String owner,
                                                      String parent,
                                                      byte[] data)
                                                    throws VdbSQLException,
                                                           VdbLostConnectionException,
                                                           VdbTransactionException
  {
    VbzuScopeSpec vss = getScopeSpec(scopeId);
    if (vss == null || vss.isScopeSpecDefault(objectType, owner, parent))
    {
      createDirectiveWorkItems(scopeId, objectType, owner, parent, data);
    }
    else
    {
      VbzuScopeEnum vse = new VbzuScopeEnum(vss, m_sess, null, false, false, 0);
      while (vse.next())
      {
        VbzuDBObjectId curObj = vse.objId();
        createDirectiveWorkItems(scopeId, curObj.getType(), curObj.getSchema(), curObj.getName(), data);
      }
    }
  }


  /**
  * Reports duplicate names in any category.
  */
  void reportDuplicateNames()
  {
    VbzuOwnedDBObjId oo1, oo2;
    VbzuDBObjectIdEnum e;
    VbzuDBObjectId savedId1;
    String savedOther1;
    // part 1: type 35 names equal apart from owner and other
    e = m_transNames.getTypedEnum(35);
    for (oo1 = (VbzuOwnedDBObjId) e.nextEntry(); oo1 != null; oo1 = oo2)
    {
      savedId1 = oo1.getOwner();
      oo1.setOwner(VbzuOwnedDBObjId.ANY_OWNER);
      savedOther1 = ((VbzuDBObjectId) oo1).getOther();
      ((VbzuDBObjectId) oo1).setOther("ANY STRING");
      oo2 = (VbzuOwnedDBObjId) e.nextEntry();
      if (oo1.compareTo(oo2) == 0)
      {
        // owners whose schema is the "2010" marker get a different message
        if (savedId1.getSchema().equals("2010")
         || oo2.getOwner().getSchema().equals("2010"))
          logImpact("0010", "0002",
              new VbztComment("2172", ((VbzuDBObjectId) oo2).getName()),
              new VbztComment("1021"),
              oo2.getOwner().getType(),
              ((VbzuDBObjectId) oo2).getSchema(),
              oo2.getOwner().getName());
        else
          logImpact("0010", "0002",
                    new VbztComment("2055",
                                    ((VbzuDBObjectId) oo2).getName(),
                                    ((VbzuDBObjectId) oo2).getSchema()
                                   ),
                    new VbztComment("1021"),
                    oo2.getOwner().getType(),
                    oo2.getOwner().getQualifiedName());
      }
      oo1.setOwner(savedId1);
      ((VbzuDBObjectId) oo1).setOther(savedOther1);
    }
    // part 2: type 4 names equal apart from owner
    e = m_transNames.getTypedEnum(4);
    for (oo1 = (VbzuOwnedDBObjId) e.nextEntry(); oo1 != null; oo1 = oo2)
    {
      savedId1 = oo1.getOwner();
      oo1.setOwner(VbzuOwnedDBObjId.ANY_OWNER);
      oo2 = (VbzuOwnedDBObjId) e.nextEntry();
      if (oo1.compareTo(oo2) == 0)
      {
        String value = ((VbzuDBObjectId) oo2).getOther();
        if(value == null)
          value = "";
        logImpact("0010", "0002",
                  new VbztComment("2118",
                                  ((VbzuDBObjectId) oo2).getQualifiedName() +
                                  value
                                 ),
                  new VbztComment("1050"),
                  oo2.getOwner().getType(),
                  oo2.getOwner().getQualifiedName());
      }
      oo1.setOwner(savedId1);
    }

    // part 3: type 37 names equal apart from owner
    e = m_transNames.getTypedEnum(37);
    for (oo1 = (VbzuOwnedDBObjId) e.nextEntry(); oo1 != null; oo1 = oo2)
    {
      savedId1 = oo1.getOwner();
      oo1.setOwner(VbzuOwnedDBObjId.ANY_OWNER);
      oo2 = (VbzuOwnedDBObjId) e.nextEntry();
      if (oo1.compareTo(oo2) == 0)
      {
        logImpact("0010", "0002",
                  new VbztComment("2138",
                    ((VbzuDBObjectId) oo2).getQualifiedName() +
                    ((VbzuDBObjectId) oo2).getOther()
                    ),
                  new VbztComment("1053"),
                  oo2.getOwner().getType(),
                  oo2.getOwner().getQualifiedName());
      }
      oo1.setOwner(savedId1);
    }

    // part 4: type 38 names equal apart from the owner's other field
    e = m_transNames.getTypedEnum(38);
    for (oo1 = (VbzuOwnedDBObjId) e.nextEntry(); oo1 != null; oo1 = oo2)
    {
      savedOther1 = oo1.getOwner().getOther();
      oo1.getOwner().setOther("ANY STRING");
      oo2 = (VbzuOwnedDBObjId) e.nextEntry();
      if (oo1.compareTo(oo2) == 0)
      {
        String pre     = "";
        String pre2    = "";
        int    quickSnail = -1;
        if (!(savedOther1 == null || oo2.getOwner().getOther() == null))
        {
          if ((quickSnail = savedOther1.lastIndexOf(" ADDED")) != -1)
          {
            pre=savedOther1.substring(0,quickSnail);
            pre2=oo2.getOwner().getOther().substring(0,oo2.getOwner().getOther().lastIndexOf(" "));
          }
          else
          {
            pre=oo2.getOwner().getOther().substring(0,oo2.getOwner().getOther().lastIndexOf(" "));
            pre2=savedOther1.substring(0,savedOther1.lastIndexOf(" "));
          }
        }
        logImpact("0010", "0002",
                  new VbztComment("2196",
                    pre,
                    ((VbzuDBObjectId) oo2).getOther(),
                    pre2
                    ),
                  new VbztComment("1021"),
                  oo2.getOwner().getType(),
                  oo2.getOwner().getQualifiedName());
      }
      oo1.getOwner().setOther(savedOther1);
    }
  }


  /**
  * Reports the required names that are not satisfied.
  */
  void reportMissingNames()
  {
    VbzuDBObjectIdEnum vdboie = m_requiredNames.elements();
    VbzuOwnedDBObjId voo = null;
    while ((voo = (VbzuOwnedDBObjId) vdboie.nextEntry()) != null)
    {
      if (((VbzuDBObjectId)voo).getType() == 38)
      {
        if (getTransNames().getObject(voo) == null)
        {
          logImpact("0010",
                    "0002",
                    new VbztComment("2119",
                      ((VbzuDBObjectId)voo).getQualifiedName() + "." +
                      ((VbzuDBObjectId)voo).getOther()
                      ),
                    new VbztComment("1021"),
                    voo.getOwner().getType(),
                    voo.getOwner().getQualifiedName());
        }
      }
      else if (((VbzuDBObjectId)voo).getType() == 4)
      {
        if (getTransNames().getObject(voo) == null)
        {
          logImpact("0010",
                    "0003",
                    new VbztComment("2137"),
                    new VbztComment("1052"),
                    voo.getOwner().getType(),
                    voo.getOwner().getQualifiedName());
        }
      }
      else if (((VbzuDBObjectId)voo).getType() == 36)
      {
        //check for table work items
        VbztTableWorkItem vtwi =
                (VbztTableWorkItem) findWorkItem(true,
                                                 "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                 ((VbzuDBObjectId)voo).getSchema(),
                                                 ((VbzuDBObjectId)voo).getName(),
                                                 voo.getOwner().getType(),
                                                 voo.getOwner().getQualifiedName());

        VbzuDBObjectId foreignId =
                new VbzuDBObjectId(16,
                                    "",
                                    voo.getOwner().getSchema());
        VbzuDBObjectId primaryId =
                new VbzuDBObjectId(16,
                                    "",
                                    ((VbzuDBObjectId)voo).getSchema());
        VbzuDBObjectId subjectId =
                new VbzuDBObjectId(13,
                                   ((VbzuDBObjectId)voo).getSchema(),
                                   ((VbzuDBObjectId)voo).getName());
        VbzuGrantId fvgid =
            new VbzuGrantId(2,
                            "REFERENCES",
                            foreignId,
                            primaryId,
                            subjectId,
                            "");
        VbzuGrant fvg =
            new VbzuGrant(fvgid, true, false, false);

        boolean exist = false;
        boolean planGrantFound = false;
        int foundAt ;
        // Were grants requested?
        if ((foundAt = ((VxxSortedList)vtwi.getGrants()).searchByKey(fvg))
                  != -1)
        {
          exist = true;
          planGrantFound = ((VbzuGrant) ((Vector)
                  vtwi.getGrants()).elementAt(foundAt)).getPlanGrantFlag();
        }

        if(!planGrantFound)
        {
          fvg.getGrantId().setColumnName(
                        ((VbzuDBObjectId)voo).getOther());
          if ((foundAt = ((VxxSortedList)vtwi.getGrants()).searchByKey(fvg))
                        != -1)
          {
            exist = true;
            planGrantFound = ((VbzuGrant) ((Vector)
                  vtwi.getGrants()).elementAt(foundAt)).getPlanGrantFlag();
          }
        }

        //Check in database
        if(!planGrantFound && (!exist))
        {
          planGrantFound = isPrivInDB(voo.getOwner().getSchema(),
                                      ((VbzuDBObjectId)voo).getSchema(),
                                      ((VbzuDBObjectId)voo).getName(),
                                      ((VbzuDBObjectId)voo).getOther(),
                                      voo.getOwner().getType(),
                                      voo.getOwner().getQualifiedName()
                                      );
        }

        if(!planGrantFound)
        {
          logImpact("0010",
                    "0002",
                    new VbztComment("2131",
                      ((VbzuDBObjectId)voo).getQualifiedName() + "." +
                      ((VbzuDBObjectId)voo).getOther()
                      ),
                    new VbztComment("1021"),
                    voo.getOwner().getType(),
                    voo.getOwner().getQualifiedName());
        }
        else
        {
          if(exist)
          {
            String qualificand = voo.getOwner().getOther();
            if(qualificand!=null && !qualificand.equals(""))
            {
              VbztTableWorkItem dvtwi =(VbztTableWorkItem)
                           findWorkItem(false, "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                        voo.getOwner().getSchema(),
                                        voo.getOwner().getName(), -1, null);
              if(dvtwi!=null)
              {
                dvtwi.dropCreateFKMsg(qualificand, "FK_REF_OBJECT", true, this);
                findOrCreateForeignConstraint(dvtwi).addToDependencyTree(vtwi);
                vtwi.getReferences().addElement(((VbztSchemaWorkItem)dvtwi).getSchemaName());
              }
            }
          }
        }
      }
    } // end of while loop
  }


  /**
  * Adds a required name to the set of required names if it isn't there
  *   already; no error or warning occurs on reinsertion.
  * @param    ownerType Type of owning object, from VbzuDBObjectId.
  * @param    ownerSchema Owner schema.
  * @param    ownerName Name of owning object.
  * @param    ownerOther role or privilege name, or null.
  * @param    objectType Type of dependency object, from VbzuDBObjectId.
  * @param    objectSchema Schema of required object, or null.
  * @param    objectName Name of required object, or action, or null.
  * @see      #requiredPrivs
  */
  void requiredName(int ownerType,
                    String ownerSchema,
                    String ownerName,
                    String ownerOther,
                    int objectType,
                    String objectSchema,
                    String objectName)
  {
    requiredName(ownerType, ownerSchema, ownerName, ownerOther,
                 objectType, objectSchema, objectName, null);
  }


  /**
  * Adds a required name to the set of required names if it isn't there
  *   already; no error or warning occurs on reinsertion.
  * @param    ownerType Type of owning object, from VbzuDBObjectId.
  * @param    ownerSchema Owner schema.
  * @param    ownerName Name of owning object.
  * @param    ownerOther Role or privilege name, or null.
  * @param    objectType Type of dependency object, from VbzuDBObjectId.
  * @param    objectSchema Schema of required object, or null.
  * @param    objectName Name of required object, or action, or null.
  * @param    objectOther Other details such as column or privilege name.
  * @see      #requiredPrivs
  */
  void requiredName(int ownerType,
                    String ownerSchema,
                    String ownerName,
                    String ownerOther,
                    int objectType,
                    String objectSchema,
                    String objectName,
                    String objectOther)
  {
    try
    {
      VbzuDBObjectId dbid =
        new VbzuDBObjectId(objectType, objectSchema, objectName);
      dbid.setOther(objectOther);
      m_requiredNames.insert(new VbzuOwnedDBObjId(ownerType,
                                                  ownerSchema,
                                                  ownerName,
                                                  ownerOther,
                                                  dbid));
    }
    catch (VbzuUniquenessException vbzue)
    {
      // ignore the duplicate
    }
  }


  /**
  * Adds a list of required privileges to <code>m_requiredNames</code>, if they
  *   are not already there.
  * @param    ownerSchema the schema of the object which depends on the
  *             privileges being entered.
  * @param    ownerName the name of the object which depends on the privileges
  *             being entered.
  * @param    privileges the privileges being registered as dependencies.
  * @param    objectType the type of the required object.
  * @param    objectSchema the schema of the required object.
  * @param    objectName the name of the required object.
  * @param    objectOther other details of the required object.
  * @see      #requiredName
  */
  void requiredPrivs(String ownerSchema,
                     String ownerName,
                     String [] privileges,
                     int objectType,
                     String objectSchema,
                     String objectName,
                     String objectOther)
  {
    for (int q = 0; q < privileges.length; q++)
    {
      requiredName(36,
                ownerSchema, ownerName,
                privileges[q],
                objectType,
                objectSchema, objectName, objectOther);
    }
  }


    // /////////////////////////////////////////////////////////////////////////
    // PUBLIC
    // /////////////////////////////////////////////////////////////////////////
    public void run()
    {
        // Transaction local variables
        VdbReadOnlyTransaction roTran = m_repoSess.startReadOnlyTransaction();
        String transDesc = getMsgs().getMessage("3120", false);

        try
        {
            // get commit interval and other deployment details (e.g.: deployment
            // is for copy or live run)
            VbozDestinationImpl dest = new VbozDestinationImpl();
            dest.setPlanId(m_cpId);
            dest.initExisting(m_locale, m_acRepoSess, m_cpId+"."+m_versionNo+"."+m_destName, -1);
            m_tempTablespace 	= dest.getScratchTablespace();
            m_genCopy		 	= dest.getUseScratchTablespace();
            m_deploymentId 		= dest.getDeploymentId();	   
            m_commitInterval 	= dest.getCommitInterval();
            m_exemplarOption 	= dest.getExemplarOption();
            if (m_exemplarOption == 2)
            	m_exemplarSinceVersion = dest.getSinceVersion();
            else if (m_exemplarOption == 3)
            	m_exemplarSinceVersion = dest.getLastExecVersion();


            m_ir = new VbztImpactReport(this);

            m_transStarted = getSYSDATE(); // Start date of the translation
            m_propStatistics = initPropagateStatistics();

            // ======
            // Step 0
            // ======
            writeLogLine(new VbztComment("3208"));
            setProgress(1, 0);
            incrLogIndent();

            m_schemaMap
                    .populateFromRepository(m_deploymentId, m_acRepoSess);
            readDirectives(roTran); // Helper - sets translation directives for
                                    // this plan

            // ======
            // Step 1
            // ======
            setProgress(2, 0);
            readExemplars(roTran); // Helper - reads the exemplars
            roTran.executeCommit();
            decrLogIndent();

            // ======
            // Step 2
            // ======
            writeLogLine(new VbztComment("3209"));
            setProgress(3, 0);
            incrLogIndent();
            step2AddDependencies(); // Helper(s)
            decrLogIndent();

            m_transNames.dump("Before-");

            // ======
            // Step 3
            // ======
            writeLogLine(new VbztComment("3210"));
            setProgress(4, 0);
            incrLogIndent();
            step3ProcessWorkItems(); // Helper(s)
            decrLogIndent();

            // ======
            // Step 4
            // ======
            writeLogLine(new VbztComment("3211"));
            setProgress(5, 0);
            incrLogIndent();
            step4ProcessGrants();
            decrLogIndent();

            // ======
            // Step 5
            // ======
            writeLogLine(new VbztComment("3212"));
            setProgress(6, 0);
            incrLogIndent();

            // determine names required for the plan and if all required names
            // are present
            doRemoveNames();
            doRemoveRequired();
            reportDuplicateNames();
            reportMissingNames();

            m_script.startSaveScript(m_sqlList, m_acRepoSess, m_deploymentId, m_cpId);
            if (m_mostSevereErrorLevel > 0)
            {
                if (m_mostSevereErrorLevel >= 6)
                {
                    m_script.setScriptGenError(true);
                    m_script.putCommentScript(new VbztComment("1034"));
                    m_script.putCommentScript(new VbztComment("1035"));
                }
                else if (m_mostSevereErrorLevel == 3)
                {
                    m_script
                            .putCommentScript(new VbztComment("1062"));
                    m_script
                            .putCommentScript(new VbztComment("1063"));
                }
                else if (m_mostSevereErrorLevel == 2)
                {
                    m_script.putCommentScript(new VbztComment("1036"));
                }
                else if (m_mostSevereErrorLevel == 1)
                {
                    m_script.putCommentScript(new VbztComment("1037"));
                }
                m_script.putCommentScript(new VbztComment("1038"));
                m_script.putCommentScript(new VbztComment("0007"));
            }

            m_script.putCommentScript(new VbztComment("3015", m_planName));
            if (m_includeDates == true)
            {
                m_script.putCommentScript(new VbztComment("3017", m_lastModDate));
            }
            m_script.putCommentScript(new VbztComment("3018", m_destName));
            if (m_includeDates == true)
            {
                m_script.putCommentScript(new VbztComment("3019", m_transStarted));
            }

            this.dump();

            step5GenerateScript(m_script, m_genCopy); // Helper - Generate SQL
                                                        // Script
            insertFailurePredictionSummary();
            decrLogIndent();
            // Check if this plan deployment has been cancelled
            checkCancelTranslation();

            // complete the generation of the translation script
            m_transEnded = getSYSDATE(); // Finish date of the translation

            if (m_includeDates == true)
            {
                m_script.putCommentScript(new VbztComment("3020", m_transEnded));
            }

            try
            {
                m_script.finishSaveScript();
            }
            catch (Exception e)
            {
                logImpact(
                        "0009",
                        "0002",
                        new VbztComment("0008", e.toString()),
                        new VbztComment("1001"),
                        -1,
                        getMsgs().getMessage("0007", false));
                m_ir.startReport();
                writeImpactLog();
                writeTranslationImpactSummary();
                m_ir.finishReport();
                transDesc = getMsgs().getMessage("3121", false);
                throw e;
            }
            m_script = null;

            // ======
            // Step 6
            // ======
            m_ir.startReport();                 // Generate the impact report
            writeTranslationImpactHeader();
            writeImpactLog();                   // Activity log
            writeTranslationImpactSummary();
            writeObjectDetails();
            finishImpactReport();

            // update progress
            writeLogLine(new VbztComment("3215"));
            m_translationStep = 7;
            setProgress(m_translationStep, 0);

            // add completion event with failure level
            int eventType = 2;
            if (m_mostSevereErrorLevel == 2)
            {
                eventType = 3;
            }
            else if (m_mostSevereErrorLevel == 3)
            {
                eventType = 8;
            }
            else if (m_mostSevereErrorLevel >= 6)
            {
                eventType = 4;
            }

            m_translatorImpl.addEvent(
                    m_historyId,
                    eventType,
                    m_transEnded + getMsgs().getMessage("3122", false)
            );


            cleanup();

        }
        catch (Exception e)
        {
            try
            {
                m_transEnded = getSYSDATE(); // Finish date of the translation

                writeLogLine(new VbztComment("3216"));
                writeLastChanceIR(e);
                VxxtTRACE.stackTrace(e);

                // roll back any remaining work
                roTran.executeRollback();

                m_translatorImpl.addEvent(
                        m_historyId,
                        5,
                        transDesc + e);
            }
            catch (Exception ee) {
                VxxtTRACE.stackTrace(ee);
            }
            cleanup();
            // need to add error event at the end
            m_translatorImpl.addEvent(
                    m_historyId,
                    5,
                    m_transEnded + ": " + e.toString()
            );

        }
        catch (ThreadDeath td)
        {
            throw td;
        }
        catch (Error err)
        {
            try
            {
                m_transEnded = getSYSDATE();
                writeLogLine(new VbztComment("3216"));
                writeLastChanceIR(err);
                VxxtTRACE.stackTrace(err);
                m_translatorImpl.addEvent(
                        m_historyId,
                        5,
                        transDesc + err);
                // roll back any remaining work
                roTran.executeRollback();
            }
            catch (Exception ee) {
                VxxtTRACE.stackTrace(ee);
            }
            cleanup();
            m_translatorImpl.addEvent(
                    m_historyId,
                    5,
                    m_transEnded + ": " + err.toString()
            );
        }
        m_transNames.dump("After-");
        
        VbzuDBObjectIdEnum e = m_requiredNames.elements();
        VbzuDBObjectId id = null;
        while ((id = e.nextEntry()) != null)
        {
            VxxtTRACE.out("Required-" + id);
        }

    } // run

    protected void setCommitInterval(int commitInterval)
    {
        m_commitInterval = commitInterval;
    }

    /**
     * allows failure prediction to be toggled dynamically at run-time
     * 
     * @param fpMode
     *            desired mode: 1 disables, 2 enables
     */
    public void setFailurePrediction(int fpMode)
    {
        if (fpMode == 1)
        {
            VxxtTRACE.out("Failure prediction dynamically DISABLED.");
            m_fpObject.setTestsToPerform(
                    false,
                    false,
                    false,
                    false);
            m_failurePrediction = false;
        }
        else if (fpMode == 2)
        {
            VxxtTRACE.out("Failure prediction dynamically ENABLED.");
            m_fpObject.setTestsToPerform(
                    true,
                    true,
                    true,
                    true);
            m_failurePrediction = true;
        }
    }

    /**
     * Specify whether or not to include dates/times in the translation script.
     * 
     * @param dateFlag
     *            TRUE means to include dates, FALSE means leave them out.
     */
    public void setIncludeDates(boolean dateFlag)
    {
        m_includeDates = dateFlag;
    }

    /**
     * Specify level of indentation for translation message logging.
     * 
     * @param levelIncr
     *            number of spaces to indent logged messages on a given level
     */
    public void setLogIncr(int levelIncr)
    {
        if (levelIncr <= m_maxIndent && levelIncr >= 0)
        {
            m_logIncr = levelIncr;
        }
    }

    /**
     * Specify whether or not translation logging should be on or off.
     * 
     * @param logFlag
     *            TRUE turns logging on, FALSE turns it off.
     */
    public void setLogging(boolean logFlag)
    {
        m_logging = logFlag;
    }

    /**
     * Set the lowest level of error message to report in the impact report.
     */
    public void setLowestErrorToReport(String lowestLevel)
    {
        m_lowestErrorToRecord = errorIntFromMsgID(lowestLevel);
    }

    // Flag to allow the preservation of grants.
    public void setPreserveGrants(boolean prserv)
    {
        m_preserveGrants = prserv;
    }

    /**
     * Set the current translation step and percentage complete.
     * 
     * @param step
     *            current translation step
     * @param interimPrecentage
     *            % progress within the step
     */
    public void setProgress(int step, int interimPrecentage)
    {
        m_translationStep = step;
        // progress is done as 1/7 per step and interimPrecentage is % within
        // the step so convert it to a percentage progress within 1/7
        int percentage = (step * 100) / 7; // get the progress for previous
                                            // steps
        percentage += interimPrecentage / 7; // add on progress for the current
                                            // step (ie the interimPrecentage
                                            // bit)
        // update progress
        m_translatorImpl.updateProgress(m_historyId, (short) percentage);
    }

    /**
     * Set the session for doing database access.
     * 
     * @param session
     *            the session.
     */
    public void setSession(VdbAutoCommitSession session)
    {
        m_sess = session;
    }

    public void step2AddDependencies()
    {
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        setProgress(m_translationStep, 5);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        setProgress(m_translationStep, 10);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 20);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        setProgress(m_translationStep, 25);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        setProgress(m_translationStep, 30);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 40);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        setProgress(m_translationStep, 45);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        setProgress(m_translationStep, 50);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        setProgress(m_translationStep, 60);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        setProgress(m_translationStep, 65);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 70);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        setProgress(m_translationStep, 75);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 80);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 85);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 95);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        setProgress(m_translationStep, 100);
    } // end step2AddDependencies()

    private void step2ProcessBucket(String bucketType)
    {
        for (Enumeration e = getBucket(bucketType).elements(); e.hasMoreElements();)
        {
            checkCancelTranslation(); // check whether the translation was
                                        // cancelled
            VbztWorkItem wi = (VbztWorkItem) e.nextElement();
            wi.handleNewDependencies(this);
        } // for
    } // end step2ProcessBucket()

    // Processes every work item in one bucket
    private void step3ProcessBucket(String bucketType)
    {
        Enumeration e = getBucket(bucketType).elements();
        if (e.hasMoreElements())
        {
            writeLogLine(new VbztComment("3218", VbztWorkItem
                    .classStringToObjectString(bucketType)));
        }
        incrLogIndent();
        while (e.hasMoreElements())
        {
            // Check for cancelled plan deployment
            checkCancelTranslation();
            VbztWorkItem wi = (VbztWorkItem) e.nextElement();
            wi.processItem(this);
            // tack onto object count based on its InPlan flag
            if (wi.getInPlan())
            {
                m_numProcessedStep3++;
                setProgress(
                        m_translationStep,
                        (m_numProcessedStep3 * 100) / m_totalWorkItems);
            }
        } // while
        decrLogIndent();
    } // end step3ProcessBucket()

    // This method implements the following item order:
    // profiles
    // roles
    // datafiles
    // tablespaces
    // users
    // rollsegs
    // dblinks
    // clusters
    // tables
    // snapshotlogs
    // snapshots
    // refreshgroups
    // indexes
    // triggers
    // sequences
    // synonyms
    // views
    // packages
    // procedures
    // functions
    // packagebodies
    public void step3ProcessWorkItems()
    {
        m_numProcessedStep3 = 0;
        
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztProfileWorkItem"); 
        setProgress(m_translationStep, 5);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 10);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        setProgress(m_translationStep, 15);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 20);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        setProgress(m_translationStep, 25);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        setProgress(m_translationStep, 30);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        setProgress(m_translationStep, 35);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 40);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        setProgress(m_translationStep, 45);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        setProgress(m_translationStep, 50);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        setProgress(m_translationStep, 55);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        setProgress(m_translationStep, 60);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        setProgress(m_translationStep, 65);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 70);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        setProgress(m_translationStep, 75);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 80);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 85);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 95);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        setProgress(m_translationStep, 100);
    } // end step3ProcessWorkItems()

    // Processes object and system regrants and grantees, then orders the
    // object grants.
    public void step4ProcessGrants()
    {
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 6);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 12);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 18);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 24);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 30);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 36);
        processSystemRegrants("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 42);
        processSystemRegrants("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 48);
        processGrantees("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 54);
        processGrantees("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 60);
        
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 63);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 66);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 72);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 78);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 84);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 100);

    } // end step4ProcessGrants()

    public void step5GenerateScript(VbztScript script, boolean recreateOnErrors)
    {
        doUserDefaultRolesReverse(script);
        leftLoop("oracle.sysman.vbz.vbzt.VbztProfileWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 5);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 10);
        leftLoop("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 15);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 20);
        leftLoop("oracle.sysman.vbz.vbzt.VbztUserWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 25);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 30);
        leftLoop("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 35);
        leftLoop("oracle.sysman.vbz.vbzt.VbztClusterWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 40);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTableWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 45);
        leftLoop("oracle.sysman.vbz.vbzt.VbztIndexWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 55);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 60);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 65);
        leftLoop("oracle.sysman.vbz.vbzt.VbztViewWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 70);
        leftLoop("oracle.sysman.vbz.vbzt.VbztPackageWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 75);
        leftLoop("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 80);
        leftLoop("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 85);
        leftLoop("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 90);
        doUserDefaultRolesForward(script);
        generatePropagateStatisticsScript(script);
        setProgress(m_translationStep, 100);
    }

    private void stopTranslationThread()
    {
        if(m_translation_thread != null && m_translation_thread.isAlive())
        {
            VxxtTRACE.out("Stopping Translation Thread...");
            cleanup();
            m_translation_thread.stop();
            m_translation_thread = null;
        }
    }

    boolean tablespaceBlockSizesSame(String firstTablespace, String secondTablespace)
        throws VdbSQLException, VdbLostConnectionException
    {
        String tablespaces[] = new String[2];
        tablespaces[0] = firstTablespace;
        tablespaces[1] = secondTablespace;
        return tablespaceBlockSizesSame(tablespaces);
    }

    boolean tablespaceBlockSizesSame(String tablespaces[])
        throws VdbSQLException, VdbLostConnectionException
    {
        boolean same = true;
        if(((VdbSession)getSession()).compareDatabaseProductVersionTo("9.0") >= 0)
        {
            // a block size of -1 is taken as matching any other size
            int blockSize = -1;
            for(int index = 0; index < tablespaces.length; index++)
            {
                int size = getTablespaceBlockSize(tablespaces[index]);
                if(size != blockSize)
                    if(blockSize == -1)
                        blockSize = size;
                    else
                    if(size != -1)
                    {
                        same = false;
                        break;
                    }
            }

        }
        return same;
    }

    public void translate()
        throws VdbSQLException, VdbLostConnectionException
    {
        if(m_translation_thread == null)
        {
            m_translation_thread = new Thread(this);
            m_translation_thread.start();
        }
    }

    protected void updateMostSevereError(int level)
    {
        if(level > m_mostSevereErrorLevel)
            m_mostSevereErrorLevel = level;
    }

    public void writeImpactLog()
    {
        try
        {
            checkCancelTranslation();
            m_ir.writeHeader3(getMsgs().getMessage("3430", false), "script_gen");
            m_ir.writeHorizontalLine();
            if(m_impactLog.count() == 0 || m_mostSevereErrorLevel == 0)
            {
                m_ir.writeText(m_msgs.getMessage("3472", false));
                return;
            }
            m_ir.writeText(m_msgs.getMessage("3471", false));
            m_ir.writeParagraphBreak();
            m_ir.startTable(3, 100, m_msgs.getMessage("3471", false));
            m_ir.startTableRow();
            m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false), 0);
            m_ir.writeHeaderColumn(m_msgs.getMessage("3447", false), 0);
            m_ir.writeHeaderColumn(m_msgs.getMessage("3448", false), 0);
            m_ir.endTableRow();
            m_ir.startTableRow();
            m_ir.startColumn(false, 0, null, 3);
            m_ir.writeHorizontalLine();
            m_ir.endColumn();
            m_ir.endTableRow();
            VbzuBtreeEnum treeEnum = m_impactLog.elements();
            int lastObjectType = -1;
            String lastObjectName = "";
            VbzuBtreeElement element;
            while((element = treeEnum.nextElement()) != null)
            {
                VbztImpactEntry entry = (VbztImpactEntry)element.getValue();
                String color = null;
                if(entry.m_severity.equals("0004"))
                {
                    VbztDepTreeNode node = (VbztDepTreeNode)findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(entry.m_vxxObjectType), entry.m_name, entry.m_vxxObjectType, entry.m_name);
                    if(node != null && node.getState() != 3)
                        continue;
                }
                String typeName = "";
                String objectName = "";
                // repeated objects are shown with blank type and name columns
                if(entry.m_vxxObjectType == lastObjectType && entry.m_name.equals(lastObjectName))
                {
                    typeName = " ";
                    objectName = " ";
                } else
                {
                    typeName = VxxTypeConstants.typeIndextoName(entry.m_vxxObjectType);
                    objectName = entry.m_name;
                    lastObjectType = entry.m_vxxObjectType;
                    lastObjectName = entry.m_name;
                }
                String message = new StringBuffer(String.valueOf(String.valueOf(getMsgs().getMessage(entry.m_severity, false)))).append(": ").append(getMsgs().getMessage(entry.m_messageType, false)).toString();
                if(entry.m_severity.equals("0002") || entry.m_severity.equals("0011"))
                    color = "#FF6666";
                else
                if(entry.m_severity.equals("0003") || entry.m_severity.equals("0004"))
                    color = "#3366FF";
                m_ir.startTableRow();
                m_ir.writeColumn(typeName, false, 0, color, 1);
                m_ir.writeColumn(objectName, false, 0, color, 1);
                m_ir.writeColumn(message, false, 0, color, 1);
                m_ir.endTableRow();
                typeName = " ";
                objectName = entry.m_firstText;
                m_ir.startTableRow();
                m_ir.writeColumn(typeName, false, 0, null, 1);
                m_ir.writeColumn(objectName, false, 0, null, 2);
                m_ir.endTableRow();
                objectName = entry.m_secondText;
                m_ir.startTableRow();
                m_ir.writeColumn(typeName, false, 0, null, 1);
                m_ir.writeColumn(objectName, false, 0, null, 2);
                m_ir.endTableRow();
                m_ir.startTableRow();
                m_ir.endTableRow();
            }

            m_ir.startTableRow();
            m_ir.startColumn(false, 0, null, 4);
            m_ir.writeHorizontalLine();
            m_ir.endColumn();
            m_ir.endTableRow();
            m_ir.endTable();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.stackTrace(e);
            m_translatorImpl.addEvent(m_historyId, 5, new StringBuffer(String.valueOf(String.valueOf(getMsgs().getMessage("1049", false)))).append(e.reason).toString());
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.stackTrace(e);
            m_translatorImpl.addEvent(m_historyId, 5, new StringBuffer(String.valueOf(String.valueOf(getMsgs().getMessage("1049", false)))).append(e.reason).toString());
        }
    }

    private void writeLastChanceIR(Throwable throwable)
        throws VdbSQLException, VdbLostConnectionException
    {
        if(m_ir != null)
        {
            String stepMessage = null;
            switch(m_translationStep)
            {
            case 0:
                stepMessage = "1101";
                break;

            case 1:
            case 2:
                stepMessage = "1002";
                break;

            case 3:
                stepMessage = "1100";
                break;

            case 4:
                stepMessage = "1005";
                break;

            case 5:
                stepMessage = "1098";
                break;

            case 6:
                stepMessage = "1001";
                break;

            case 7:
                stepMessage = "1102";
                break;

            default:
                stepMessage = "1099";
                break;
            }
            VbztComment comment = null;
            if(throwable instanceof VdbSQLException)
                comment = new VbztComment("2011", ((VdbSQLException)throwable).reason);
            else
            if(throwable instanceof VdbLostConnectionException)
                comment = new VbztComment("2012", ((VdbLostConnectionException)throwable).reason);
            else
                comment = new VbztComment("0008", throwable.toString());
            logImpact("0009", "0002", comment, new VbztComment(stepMessage), -1, getMsgs().getMessage("0007", false));
            m_ir.startReport();
            writeImpactLog();
            writeTranslationImpactSummary();
            m_ir.finishReport();
        }
    }

    public void writeLogLine(VbztComment comment)
    {
        if(m_logging)
        {
            checkCancelTranslation();
            String message = comment.getMessage(getMsgs());
            m_translatorImpl.addEvent(m_historyId, 6, message);
        }
    }

    protected void writeObjectDetails()
        throws VdbSQLException, VdbLostConnectionException
    {
        m_ir.writeHeader3(m_msgs.getMessage("3453", false), "obj_details");
        m_ir.writeHorizontalLine();
        m_ir.writeText(m_msgs.getMessage("3454", false));
        m_ir.writeParagraphBreak();
        m_ir.startTable(4, 100, m_msgs.getMessage("3454", false));
        m_ir.startTableRow();
        m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3447", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3456", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3457", false), 0);
        m_ir.endTableRow();
        m_ir.startTableRow();
        m_ir.startColumn(false, 1, null, 4);
        m_ir.writeHorizontalLine();
        m_ir.endColumn();
        m_ir.endTableRow();
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        m_ir.startTableRow();
        m_ir.startColumn(false, 0, null, 4);
        m_ir.writeHorizontalLine();
        m_ir.endColumn();
        m_ir.endTableRow();
        m_ir.endTable();
        m_ir.writeText(m_msgs.getMessage("3462", false));
        m_ir.startList(0);
        m_ir.writeListEntry(m_msgs.getMessage("3463", false));
        m_ir.writeListEntry(m_msgs.getMessage("3464", false));
        m_ir.endList();
        m_ir.writeText(m_msgs.getMessage("3466", false));
        m_ir.startList(0);
        m_ir.writeListEntry(m_msgs.getMessage("3467", false));
        m_ir.writeListEntry(m_msgs.getMessage("3468", false));
        m_ir.writeListEntry(m_msgs.getMessage("3469", false));
        m_ir.writeListEntry(m_msgs.getMessage("3470", false));
        m_ir.endList();
    }

    private void writeObjectDetailsFor(String workItemClass)
        throws VdbSQLException, VdbLostConnectionException
    {
        boolean firstRow = true;
        for(Enumeration enumeration = ((VbzuSymbolTable)this).getBucket(workItemClass).elements(); enumeration.hasMoreElements();)
        {
            VbztWorkItem item = (VbztWorkItem)enumeration.nextElement();
            if(item.getInPlan() || item.getInScript())
            {
                m_ir.startTableRow(0, 0);
                if(firstRow)
                {
                    m_ir.writeColumn(VbztWorkItem.classStringToObjectString(workItemClass));
                    firstRow = false;
                } else
                {
                    m_ir.writeColumn("");
                }
                m_ir.writeColumn(((VbztDepTreeNode)item).getEntryKey());
                if(item.getInPlan())
                {
                    if(item.getWasExemplar())
                        m_ir.writeColumn(VbztWorkItem.getTypeString(0));
                    else
                        m_ir.writeColumn(VbztWorkItem.getTypeString(1));
                } else
                {
                    m_ir.startColumn(false, 0, null, 1);
                    Vector dependencies = item.getDependencyDescriptions();
                    if(dependencies != null)
                    {
                        for(int index = 0; index < dependencies.size(); index++)
                        {
                            m_ir.writeText((String)dependencies.elementAt(index));
                            m_ir.writeLineBreak();
                        }

                    }
                    m_ir.endColumn();
                }
                if(item.getInScript())
                {
                    int state = ((VbztDepTreeNode)item).getState();
                    if(state == 6)
                        state = 3;
                    m_ir.writeColumn(VbztDepTreeNode.getStateString(state));
                } else
                {
                    m_ir.writeColumn(m_msgs.getMessage("3461", false));
                }
                m_ir.endTableRow();
            }
        }

    }

    protected int writeSummaryLine(String label, int count1, int count2, int count3, int count4)
        throws VdbSQLException, VdbLostConnectionException
    {
        int total = count1 + count2 + count3 + count4;
        if(total > 0)
        {
            m_ir.startTableRow();
            m_ir.writeColumn(label, false, 0, null, 1);
            m_ir.writeColumn(Integer.toString(total), false, 1, null, 1);
            m_ir.writeColumn(Integer.toString(count1), false, 1, null, 1);
            m_ir.writeColumn(Integer.toString(count2), false, 1, null, 1);
            m_ir.writeColumn(Integer.toString(count3), false, 1, null, 1);
            m_ir.writeColumn(Integer.toString(count4), false, 1, null, 1);
            m_ir.endTableRow();
        }
        return total;
    }

  /**
   * Writes the schema translation impact header and table of general
   * facts about the translation.
   */

  protected void writeTranslationImpactHeader() throws VdbSQLException, VdbLostConnectionException {
    String msg = null;

    this.m_ir.writeHeader2(this.getMsgs().getMessage("3401", false));
    this.m_ir.writeHeader3(this.getMsgs().getMessage("3452", false), "plan_gen_summary");
    this.m_ir.writeHorizontalLine();
    this.m_ir.startTable(2, 100);

    // Source plan name
    this.m_ir.startTableRow();
    this.m_ir.writeColumn(this.getMsgs().getMessage("3403", false));
    this.m_ir.writeColumn(this.m_planName);
    this.m_ir.endTableRow();

    // Destination plan name
    this.m_ir.startTableRow();
    this.m_ir.writeColumn(this.getMsgs().getMessage("3404", false));
    this.m_ir.writeColumn(this.m_destName);
    this.m_ir.endTableRow();

    // History ID
    this.m_ir.startTableRow();
    this.m_ir.writeColumn(this.getMsgs().getMessage("3405", false));
    this.m_ir.writeColumn(Integer.toString(this.m_historyId));
    this.m_ir.endTableRow();

    // Result code; a lone "0004" entry whose work item is not in state 3 resets the level
    if (this.m_impactLog.count() == 1) {
      VbzuBtreeEnum vbe = this.m_impactLog.elements();
      VbztDepTreeNode dep = null;

      VbztImpactEntry entry = (VbztImpactEntry)vbe.nextElement().getValue();
      if (entry.m_severity.equals("0004")) {
        dep = this.findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(entry.m_vxxObjectType), entry.m_name, entry.m_vxxObjectType, entry.m_name);
        if (dep != null && dep.getState() != 3) {
          this.m_mostSevereErrorLevel = 0;
        }
      }
    }
    this.m_ir.startTableRow();
    this.m_ir.writeColumn(this.getMsgs().getMessage("3406", false));
    this.m_ir.writeColumn(this.m_msgs.getMessage(this.errorMsgIDFromErrorInt(this.m_mostSevereErrorLevel), false));
    this.m_ir.endTableRow();

    // Options used for translation
    try {
      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3483", false), false, 0, null, 2);
      this.m_ir.endTableRow();

      // Generate summary info on clones
      if (m_someCloned) {
        String s = null;

        if (this.m_plan.getCopyDataState()) {
          s = this.m_msgs.getMessage("3450", false);
        }
        else {
          s = this.m_msgs.getMessage("3451", false);
        }

        this.m_ir.startTableRow();
        this.m_ir.writeColumn(this.getMsgs().getMessage("3449", false));
        this.m_ir.writeColumn(s);
        this.m_ir.endTableRow();
      }

      // Get storage option
      msg = null;
      if (this.m_plan.getIgnorePhysical()) {
        msg = this.m_msgs.getMessage("3407", false);
      }
      else {
        msg = this.m_msgs.getMessage("3408", false);
      }
      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3409", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Get tablespace option
      msg = null;
      if (this.m_plan.getIgnoreTablespace()) {
        msg = this.m_msgs.getMessage("3410", false);
      }
      else {
        msg = this.m_msgs.getMessage("3411", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3422", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Get column options
      msg = null;
      if (this.m_plan.getPreserveColumns()) {
        msg = this.m_msgs.getMessage("3413", false);
      }
      else {
        msg = this.m_msgs.getMessage("3412", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3414", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Get grant options
      msg = null;
      if (this.m_plan.getPreserveGrants()) {
        msg = this.m_msgs.getMessage("3415", false);
      }
      else {
        msg = this.m_msgs.getMessage("3416", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3417", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Get constraint name options
      msg = null;
      if (this.m_plan.getMatchConstsByDef()) {
        msg = this.m_msgs.getMessage("3418", false);
      }
      else {
        msg = this.m_msgs.getMessage("3419", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3420", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Whether preserving constraints is on
      msg = null;
      if (this.m_plan.getPreserveConstraints()) {
        msg = this.m_msgs.getMessage("3423", false);
      }
      else {
        msg = this.m_msgs.getMessage("3424", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3422", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();

      // Whether constraint names are ignored
      msg = null;
      if (this.m_plan.getMatchConstsIgnoreNames()) {
        msg = this.m_msgs.getMessage("3425", false);
      }
      else {
        msg = this.m_msgs.getMessage("3426", false);
      }

      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3422", false));
      this.m_ir.writeColumn(msg);
      this.m_ir.endTableRow();
    }
    catch (VboInsufficientInitException ee) {
      this.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1001"), -1, this.getMsgs().getMessage("0007", false));
    }

    // Plan last modification date
    if (this.m_includeDates) {
      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3427", false));
      this.m_ir.writeColumn(this.m_lastModDate);
      this.m_ir.endTableRow();

      // Time translation was started
      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3428", false));
      this.m_ir.writeColumn(this.m_transStarted);
      this.m_ir.endTableRow();

      // Time translation ended
      this.m_ir.startTableRow();
      this.m_ir.writeColumn(this.getMsgs().getMessage("3429", false));
      this.m_ir.writeColumn(this.m_transEnded);
      this.m_ir.endTableRow();
    }

    this.m_ir.endTable();
    this.m_ir.writeParagraphBreak();
  }

  /**
   * Writes the schema translation summary statistics report.
   */

   protected void writeTranslationImpactSummary() throws VdbSQLException, VdbLostConnectionException {
    int gTotalRows = 0;

    int totalDropped = 0;
    int totalCreated = 0;
    int totalAltered = 0;
    int totalDropcreated = 0;
    int spareColumn = 0;
    int totalRows = 0;

    this.m_ir.writeHeader3(this.m_msgs.getMessage("3433", false), "summary_stats");
    this.m_ir.writeHorizontalLine();

    VbztComment vc = new VbztComment("3435", Integer.toString(this.m_initialWorkItems));
    this.m_ir.writeText(vc.getMessage(this.getMsgs()));
    this.m_ir.writeLineBreak();

    vc = new VbztComment("3436", Integer.toString(this.m_totalWorkItems - this.m_initialWorkItems), Integer.toString(this.m_totalWorkItems));
    this.m_ir.writeText(vc.getMessage(this.getMsgs()));
    this.m_ir.writeLineBreak();

    this.m_ir.writeParagraphBreak();
    this.m_ir.writeText(this.m_msgs.getMessage("3438", false));
    this.m_ir.writeParagraphBreak();

    // Generate summary table
    this.m_ir.startTable(3, 100, this.m_msgs.getMessage("3438", false));
    this.m_ir.startTableRow();
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3446", false), 0);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3441", false), 1);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3442", false), 1);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3443", false), 1);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3444", false), 1);
    this.m_ir.writeHeaderColumn(this.m_msgs.getMessage("3421", false), 1);
    this.m_ir.endTableRow();
    this.m_ir.startTableRow();
    this.m_ir.startColumn(false, 0, null, 6);
    this.m_ir.writeHorizontalLine();
    this.m_ir.endColumn();
    this.m_ir.endTableRow();

    // One line per object type; only types that produced rows count towards the totals
    if ((totalRows = this.writeSummaryLine("Array Type", this.arrayTypeStats.totalDropped, this.arrayTypeStats.totalAltered, this.arrayTypeStats.totalDropCreated, this.arrayTypeStats.totalCreated)) > 0) {
      totalDropped += this.arrayTypeStats.totalDropped;
      totalAltered += this.arrayTypeStats.totalAltered;
      totalDropcreated += this.arrayTypeStats.totalDropCreated;
      totalCreated += this.arrayTypeStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Cluster", this.clusterStats.totalDropped, this.clusterStats.totalAltered, this.clusterStats.totalDropCreated, this.clusterStats.totalCreated)) > 0) {
      totalDropped += this.clusterStats.totalDropped;
      totalAltered += this.clusterStats.totalAltered;
      totalDropcreated += this.clusterStats.totalDropCreated;
      totalCreated += this.clusterStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Database Link", this.dblinkStats.totalDropped, this.dblinkStats.totalAltered, this.dblinkStats.totalDropCreated, this.dblinkStats.totalCreated)) > 0) {
      totalDropped += this.dblinkStats.totalDropped;
      totalAltered += this.dblinkStats.totalAltered;
      totalDropcreated += this.dblinkStats.totalDropCreated;
      totalCreated += this.dblinkStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Function", this.functionStats.totalDropped, this.functionStats.totalAltered, this.functionStats.totalDropCreated, this.functionStats.totalCreated)) > 0) {
      totalDropped += this.functionStats.totalDropped;
      totalAltered += this.functionStats.totalAltered;
      totalDropcreated += this.functionStats.totalDropCreated;
      totalCreated += this.functionStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Index", this.indexStats.totalDropped, this.indexStats.totalAltered, this.indexStats.totalDropCreated, this.indexStats.totalCreated)) > 0) {
      totalDropped += this.indexStats.totalDropped;
      totalAltered += this.indexStats.totalAltered;
      totalDropcreated += this.indexStats.totalDropCreated;
      totalCreated += this.indexStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Object Type", this.objectTypeStats.totalDropped, this.objectTypeStats.totalAltered, this.objectTypeStats.totalDropCreated, this.objectTypeStats.totalCreated)) > 0) {
      totalDropped += this.objectTypeStats.totalDropped;
      totalAltered += this.objectTypeStats.totalAltered;
      totalDropcreated += this.objectTypeStats.totalDropCreated;
      totalCreated += this.objectTypeStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Package Body", this.packageBodyStats.totalDropped, this.packageBodyStats.totalAltered, this.packageBodyStats.totalDropCreated, this.packageBodyStats.totalCreated)) > 0) {
      totalDropped += this.packageBodyStats.totalDropped;
      totalAltered += this.packageBodyStats.totalAltered;
      totalDropcreated += this.packageBodyStats.totalDropCreated;
      totalCreated += this.packageBodyStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Package", this.packageStats.totalDropped, this.packageStats.totalAltered, this.packageStats.totalDropCreated, this.packageStats.totalCreated)) > 0) {
      totalDropped += this.packageStats.totalDropped;
      totalAltered += this.packageStats.totalAltered;
      totalDropcreated += this.packageStats.totalDropCreated;
      totalCreated += this.packageStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Procedure", this.procedureStats.totalDropped, this.procedureStats.totalAltered, this.procedureStats.totalDropCreated, this.procedureStats.totalCreated)) > 0) {
      totalDropped += this.procedureStats.totalDropped;
      totalAltered += this.procedureStats.totalAltered;
      totalDropcreated += this.procedureStats.totalDropCreated;
      totalCreated += this.procedureStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Profile", this.profileStats.totalDropped, this.profileStats.totalAltered, this.profileStats.totalDropCreated, this.profileStats.totalCreated)) > 0) {
      totalDropped += this.profileStats.totalDropped;
      totalAltered += this.profileStats.totalAltered;
      totalDropcreated += this.profileStats.totalDropCreated;
      totalCreated += this.profileStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Refresh Group", this.refGroupStats.totalDropped, this.refGroupStats.totalAltered, this.refGroupStats.totalDropCreated, this.refGroupStats.totalCreated)) > 0) {
      totalDropped += this.refGroupStats.totalDropped;
      totalAltered += this.refGroupStats.totalAltered;
      totalDropcreated += this.refGroupStats.totalDropCreated;
      totalCreated += this.refGroupStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Role", this.roleStats.totalDropped, this.roleStats.totalAltered, this.roleStats.totalDropCreated, this.roleStats.totalCreated)) > 0) {
      totalDropped += this.roleStats.totalDropped;
      totalAltered += this.roleStats.totalAltered;
      totalDropcreated += this.roleStats.totalDropCreated;
      totalCreated += this.roleStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Rollback Segment", this.rollbackSegmentStats.totalDropped, this.rollbackSegmentStats.totalAltered, this.rollbackSegmentStats.totalDropCreated, this.rollbackSegmentStats.totalCreated)) > 0) {
      totalDropped += this.rollbackSegmentStats.totalDropped;
      totalAltered += this.rollbackSegmentStats.totalAltered;
      totalDropcreated += this.rollbackSegmentStats.totalDropCreated;
      totalCreated += this.rollbackSegmentStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Sequence", this.sequenceStats.totalDropped, this.sequenceStats.totalAltered, this.sequenceStats.totalDropCreated, this.sequenceStats.totalCreated)) > 0) {
      totalDropped += this.sequenceStats.totalDropped;
      totalAltered += this.sequenceStats.totalAltered;
      totalDropcreated += this.sequenceStats.totalDropCreated;
      totalCreated += this.sequenceStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Snapshot Log", this.snapshotLogStats.totalDropped, this.snapshotLogStats.totalAltered, this.snapshotLogStats.totalDropCreated, this.snapshotLogStats.totalCreated)) > 0) {
      totalDropped += this.snapshotLogStats.totalDropped;
      totalAltered += this.snapshotLogStats.totalAltered;
      totalDropcreated += this.snapshotLogStats.totalDropCreated;
      totalCreated += this.snapshotLogStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Snapshot", this.snapshotStats.totalDropped, this.snapshotStats.totalAltered, this.snapshotStats.totalDropCreated, this.snapshotStats.totalCreated)) > 0) {
      totalDropped += this.snapshotStats.totalDropped;
      totalAltered += this.snapshotStats.totalAltered;
      totalDropcreated += this.snapshotStats.totalDropCreated;
      totalCreated += this.snapshotStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Synonym", this.synonymStats.totalDropped, this.synonymStats.totalAltered, this.synonymStats.totalDropCreated, this.synonymStats.totalCreated)) > 0) {
      totalDropped += this.synonymStats.totalDropped;
      totalAltered += this.synonymStats.totalAltered;
      totalDropcreated += this.synonymStats.totalDropCreated;
      totalCreated += this.synonymStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Tablespace", this.tablespaceStats.totalDropped, this.tablespaceStats.totalAltered, this.tablespaceStats.totalDropCreated, this.tablespaceStats.totalCreated)) > 0) {
      totalDropped += this.tablespaceStats.totalDropped;
      totalAltered += this.tablespaceStats.totalAltered;
      totalDropcreated += this.tablespaceStats.totalDropCreated;
      totalCreated += this.tablespaceStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Datafile", this.datafileStats.totalDropped, this.datafileStats.totalAltered, this.datafileStats.totalDropCreated, this.datafileStats.totalCreated)) > 0) {
      totalDropped += this.datafileStats.totalDropped;
      totalAltered += this.datafileStats.totalAltered;
      totalDropcreated += this.datafileStats.totalDropCreated;
      totalCreated += this.datafileStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Table", this.tableStats.totalDropped, this.tableStats.totalAltered, this.tableStats.totalDropCreated, this.tableStats.totalCreated)) > 0) {
      totalDropped += this.tableStats.totalDropped;
      totalAltered += this.tableStats.totalAltered;
      totalDropcreated += this.tableStats.totalDropCreated;
      totalCreated += this.tableStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Table Type", this.tableTypeStats.totalDropped, this.tableTypeStats.totalAltered, this.tableTypeStats.totalDropCreated, this.tableTypeStats.totalCreated)) > 0) {
      totalDropped += this.tableTypeStats.totalDropped;
      totalAltered += this.tableTypeStats.totalAltered;
      totalDropcreated += this.tableTypeStats.totalDropCreated;
      totalCreated += this.tableTypeStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("Trigger", this.triggerStats.totalDropped, this.triggerStats.totalAltered, this.triggerStats.totalDropCreated, this.triggerStats.totalCreated)) > 0) {
      totalDropped += this.triggerStats.totalDropped;
      totalAltered += this.triggerStats.totalAltered;
      totalDropcreated += this.triggerStats.totalDropCreated;
      totalCreated += this.triggerStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("User", this.userStats.totalDropped, this.userStats.totalAltered, this.userStats.totalDropCreated, this.userStats.totalCreated)) > 0) {
      totalDropped += this.userStats.totalDropped;
      totalAltered += this.userStats.totalAltered;
      totalDropcreated += this.userStats.totalDropCreated;
      totalCreated += this.userStats.totalCreated;
      gTotalRows += totalRows;
    }
    if ((totalRows = this.writeSummaryLine("View", this.viewStats.totalDropped, this.viewStats.totalAltered, this.viewStats.totalDropCreated, this.viewStats.totalCreated)) > 0) {
      totalDropped += this.viewStats.totalDropped;
      totalAltered += this.viewStats.totalAltered;
      totalDropcreated += this.viewStats.totalDropCreated;
      totalCreated += this.viewStats.totalCreated;
      gTotalRows += totalRows;
    }

    this.m_ir.startTableRow();
    this.m_ir.startColumn(false, 0, null, 6);
    this.m_ir.writeHorizontalLine();
    this.m_ir.endColumn();
    this.m_ir.endTableRow();
    this.m_ir.startTableRow();
    this.m_ir.writeColumn(this.m_msgs.getMessage("3445", false), true, 0, null, 1);
    this.m_ir.writeColumn(Integer.toString(gTotalRows), false, 1, null, 1);
    this.m_ir.writeColumn(Integer.toString(totalDropped), false, 1, null, 1);
    this.m_ir.writeColumn(Integer.toString(totalAltered), false, 1, null, 1);
    this.m_ir.writeColumn(Integer.toString(totalDropcreated), false, 1, null, 1);
    this.m_ir.writeColumn(Integer.toString(totalCreated), false, 1, null, 1);
    this.m_ir.endTableRow();

    this.m_ir.endTable();
  }
}
