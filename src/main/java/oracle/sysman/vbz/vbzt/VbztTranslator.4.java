package oracle.sysman.vbz.vbzt;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vboz.VbozBaselineImpl;
import oracle.sysman.vbo.vboz.VbozExemplarSQLList;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vxx.VxxTargCredComparator;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslator extends VbzuSymbolTable implements Runnable
{

   /** used in deciding how many spaces to indent when appending to
    * the trace log buffer. */
   private int m_logIndent = 0;
   private int m_logIncr = 2;
   private static final int m_maxIndent =
                                         "                                                                                   "
                                         .length();

   /** Stores the impact log, results of translation. */

   protected VbzuBtree m_impactLog;

   /* hash to store info about recently queried tablespaces */
   private Hashtable m_TSInfoHash = null;

   private Locale m_locale;
   
   /** Lowest error level to record. */
   protected int     m_lowestErrorToRecord = 0; 
   
   /** reference to the VdbSqlEngine */
   private VdbSessionFactory    m_sqlEngine = null;

   /** session to destination */
   private VdbAutoCommitSession m_sess     = null;

   /** auto-commit session to repository */
   private VdbAutoCommitSession m_acRepoSess = null;

   /** session to repository */
   private VdbTransactionSession   m_repoSess = null;

   /** session to capture time database (may be different than dest if migration)*/
   private VdbAutoCommitSession   m_sourceSess = null;

   /** credentials of the destination */
   private VxxTargetCredentials m_destCred   = null;

   /** credentials of the source */
   private VxxTargetCredentials m_sourceCred = null;

   /** names found globally */
   private Hashtable m_globalNames = null;

   /** true if the source and destination credentials are the same */
   private boolean m_sourceSameAsDest = false;

   /** the PMO attributes of the plan being translated */
   private VbozPMOAttributes m_pmo = null;

   /** storage scale of the plan */
   private int m_storage_scale = -1;

   private String m_tempTablespace = null;
   private boolean m_tempTablespaceValidChecked = false;

   /** if true then propagate statistics */
   private boolean m_propStatistics;

   /** composite plan id */
   private int m_cpId = -1;

   /** version */
   private int m_versionNo = -1;

   /** history id for events */
   private int m_historyId = -1;

   /** The base Plan */
   private VbozPlanImpl m_plan = null;

   /** destination name */
   protected String m_destName = null;

   /** The plan name from the repository */
   protected String m_planName = null;

   protected String m_lastModDate = null;

   private String   m_cpusername = "";

   /** the translation script */
   private VbztScript m_script = null;

   /** hash table for object name to grants hash table */
   private Hashtable m_revokedBeforeHash = null;

   /** hash table for object name to grants hash table */
   private Hashtable m_revokedAfterHash = null;

   /** SQL list used during a translation */
   static VbztSQLList m_sqlList = new VbztSQLList();

   /* global translator implementation object */
   VbztTranslatorImpl m_translatorImpl;

   /* is this a baseline */
   boolean m_baseline = false;
   
   /* should failure prediction be performed */
   private boolean m_failurePrediction = false;

   /* is online reorganization enabled */
   private boolean m_onlineReorgEnabled = false;
   
   /** schema map */
   private VbzuSchemaMap m_schemaMap = null;

   /** unique constraints list raw data */
   private Hashtable m_uniqueConstraintHash = null;

   /** foreign constraints list raw data */
   private Hashtable m_foreignConstraintHash = null;

   /** hash table for tablespaces */
   private Hashtable m_FPTablespacesHash = null;
   /** hash table for users on a database */
   private Hashtable m_FPUsersHash = null;
   
   /** Failure Prediction object. */
   private VdkbuFpObject m_fpObject = null;

   /** should we preserve the grants as well */
   protected boolean m_preserveGrants = false;

   /** names set for transformed names to validate uniqueness 
    *  ( globally found name ---- destination name )
    */
   private VbzuNames m_transNames;

   /** a list of names chosen to be used by future globally found names
   */
   private Vector    m_removeNamesVector;

   /** names set for required names to validate uniqueness
    *  ( destination name )
    */
   private VbzuNames    m_requiredNames;

   /** a list of names required by missing dependencies, their
   * names can not be used by future globally found names
   */
   private Vector    m_removeRequiredVector;


   /* import statements used by statistics */
   private Vector m_importStmts = null;

   String getStringParameterValue(String in_paramName,
                                  String in_default_value,
                                  int    impactCode,
                                  String impactAttr)
   {
      String          l_value = in_default_value;
      VdbStatement    l_sqlStmt;
      VdbResultSet    l_rs;
      int             l_type;

      // Two nested handlers share one outcome: a failure while creating the statement or while
      // running it is logged as an impact with impactCode and impactAttr, and the default value is
      // returned instead of an exception.
      try
      {
         // The query text comes from m_sqlList.sqlList here, while getTablespaceInfo and init look
         // the item up on m_sqlList itself.
         l_sqlStmt = ((VdbSession)getSession()).createStatement(((VdbSQLList)m_sqlList.sqlList).getSQLItem("GetParameterVal").getStatement());
         try
         {
            l_sqlStmt.bindParameter(in_paramName);
            l_rs = getSession().executeQuery(l_sqlStmt);
            if (l_rs.next())
            {
                l_type = l_rs.getInt(1);
                // The value is converted only when column 3 is not exactly "TRUE"; otherwise
                // in_default_value is returned unchanged, as it is when no row comes back or the
                // type code is other than 1, 2 or 3.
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
            // The statement is closed even when binding or the query fails, so a failed lookup
            // does not leave it open.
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


   /**
    * Builds a SQL IN-list from the strings, for example {"A","B"} gives "( 'A', 'B' )". An empty
    * array gives null, not "( )", so callers must test for null. Elements are quoted as they
    * stand, so a value holding a quote mark is not escaped.
    */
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
         // The first element gets no leading comma, so the list never starts with ", ".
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

   /**
    * Returns -1 when the name is null or empty, or when no row describes the tablespace.
    */
   int getTablespaceBlockSize(String in_name) throws VdbSQLException, VdbLostConnectionException
   {
      VbztTablespaceInfo   l_info = null;
      int                  l_blockSize = -1;

      l_info = getTablespaceInfo(in_name);
      if (l_info != null)
         l_blockSize = l_info.getBlockSize();
      return l_blockSize;
   }

   /**
    * Lookups are cached per name in m_TSInfoHash, which init(...) creates, so this must not run
    * before that init. A name with no row is not cached and is queried again on every call. SQL
    * errors propagate to the caller, but the statement is still closed.
    */
   private VbztTablespaceInfo getTablespaceInfo(String in_name) throws VdbSQLException, VdbLostConnectionException
   {
      VbztTablespaceInfo                  l_info = null;
      VdbStatement                        l_sqlStmt = null;
      VdbResultSet                        l_rs;
      // Default query for destinations older than 8.1; the version checks below replace it with
      // the 9.0 or 8.1 variant.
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
               // Column 1 is compared with "LOCAL" and column 4 with "PERMANENT"; any other value,
               // including null, gives false.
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

   /**
    * The temp tablespace is validated at most once per translator: the flag is set before the
    * lookup, so a lookup that throws is not retried on a later call. A null or empty name is
    * returned without any check. Problems are only logged as impacts; the name is still returned.
    */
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
            // The online and permanent checks are independent, so a tablespace that is both
            // offline and not permanent logs two impacts.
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

   /**
    * Each call also checks for cancellation. Indentation grows by m_logIncr, which is 2, and an
    * increase that would pass m_maxIndent, the length of the blank literal, is skipped, so the
    * indent stays within that width.
    */
   public void incrLogIndent( )
   {
      checkCancelTranslation();
      int newIndent = m_logIndent + m_logIncr;
      if (newIndent <= m_maxIndent)
         m_logIndent = newIndent;
   }

   /**
    * Registers one bucket per work-item type and gives fresh constraint hashes. init(...) calls
    * this as its last step, after the sessions and the plan are set up.
    */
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
      // Transformed names must be unique; required names may repeat.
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
      // No destination credentials means baseline mode: the destination and source sessions are
      // not opened, and only errors of level 6 or higher are recorded.
      if (in_destCred == null)
      {
           m_baseline = true;
           m_lowestErrorToRecord = 6;
      }

      // Failure prediction is on unless the OCM_FAILURE_PREDICTION property, compared without
      // regard to case, is something other than "true". Baseline mode turns it off whatever the
      // property says.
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
         // Set only when source credentials are given; with no source it stays false, even though
         // the source session then points at the destination.
         m_sourceSameAsDest = (VxxTargCredComparator.getComparator().compare(m_destCred, m_sourceCred) == 0);
      }

      m_locale = in_locale;

      m_translatorImpl = in_translatorImpl;
      m_cpId = in_cpId;
      m_versionNo = in_versionNo;
      m_historyId = in_historyId;

      m_destName = in_destName;

      // Reset before asking getSqlEngine so that a lookup starting from a null field is done.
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

      // Placeholders stay in place if the plan query returns no row or fails.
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

      // Destination privileges are checked only when not in baseline mode, because m_sess is
      // opened only then.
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

         // The plan is identified as "cpId.versionNo", for example "12.3". A failure here or in
         // the name query is only recorded as an event under m_historyId, so translation goes on
         // with the defaults.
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

   /**
    * A versionNo of -1 selects the default-version queries, which take only cpId. The length query
    * runs first, and the diffs are fetched only when it returns a row. The result is null when
    * either query finds no row, and an empty collection when the stored bytes are null. SQL and
    * connection errors are rethrown as VboInitFailureException.
    */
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
            // The length statement is closed before it is replaced, because the variable is reused
            // for the diffs query.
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


            // When the source and destination are the same database, one statistics table covers
            // both.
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

}
