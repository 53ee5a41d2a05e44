package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpQuotaUsage;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpSpaceUsage;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslator extends VbzuSymbolTable
  implements Runnable
{
  /*********
   * Fields 
   */
  private Locale               m_locale;
  protected MessageBundle      m_msgs;

  /** Level of the most severe error that occurred. */
  protected int                m_mostSevereErrorLevel = 0;

  // sessions
  private VdbSessionFactory     m_sqlEngine  = null;
  private VdbAutoCommitSession  m_sess       = null;
  private VdbAutoCommitSession  m_acRepoSess = null;
  private VdbTransactionSession m_repoSess   = null;
  private VdbAutoCommitSession  m_sourceSess = null;

  /** Source database to migrate from, and dest database to run against. */
  private VxxTargetCredentials m_destCred           = null;
  private VxxTargetCredentials m_sourceCred         = null;

  /** Cache of global database names. */
  private Hashtable            m_globalNames        = null;

  /** Cached NLS character set of the destination database. */
  private String               m_NLSCharSet         = null;

  private boolean              m_sourceSameAsDest = false;

  /** Whether the temporary tablespace is always used. */
  private boolean              m_genCopy = false;

  private boolean              m_propStatistics;
  private int                  m_commitInterval = 0;

  private int m_cpId = -1;
  private int m_historyId = -1;
  private int m_deploymentId = -1;
  private VbozPlanImpl m_plan    = null;
  protected String m_destName = null;
  private Hashtable                 m_revokedBeforeHash=null;
  private Hashtable                 m_revokedAfterHash=null;

  static VbztSQLList m_sqlList = new VbztSQLList();
  VbztTranslatorImpl m_translatorImpl;

  // failure prediction fields
  private boolean m_failurePrediction = false;
  private boolean m_onlineReorgEnabled = false;

  // schema map
  private VbzuSchemaMap m_schemaMap = null;

  // failure prediction caches
  private Hashtable m_FPTablespacesHash = null;
  private Hashtable m_FPUsersHash = null;

  protected boolean m_preserveGrants       = false;
  protected int     m_exemplarOption       = 0;
  private VbzuNames m_requiredNames;
  private String    m_statsSetID     = null;

  /** Statistics import statements for the script. */
  private Vector    m_importStmts    = null;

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
    return m_genCopy;
  }

  /** Get the global name of the database behind the given session,
      caching it under the given database name. */
  String getDBGlobalName(VdbAutoCommitSession session, String dbName, int obj_class, String obj_name)
  {
    // The cache is keyed by the caller's database name, not by the global name. m_globalNames must
    // be set before this is called.
    String globalName = (String)m_globalNames.get(dbName);
    if (globalName == null)
    {
      try
      {
        // The statement text comes from the shared SQL list by key, so the query itself can be
        // changed there without touching this method.
        VdbStatement stmt = ((VdbSession)session).createStatement
          (((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetGlobalDBName").getStatement());
        try
        {
          VdbResultSet rset = session.executeQuery(stmt);
          if (rset.next())
          {
            globalName = rset.getString(1);
            // Only a found name is cached. A missing row or a failure leaves the cache untouched,
            // so the next call queries again.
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
        // Failures are logged as an impact against the given object and not rethrown. The caller
        // sees only a null result.
        logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                  new VbztComment("1057", dbName), obj_class, obj_name);
        VxxtTRACE.stackTrace(e);
      }
    }
    // Returns null when the query returned no row or failed.
    return globalName;
  }

  /** Whether the plan copies data; false if that can't be determined. */
  public boolean getDataMoverMode()
  {
    try
    {
      // Any failure, including a plan that is not set, is reported as false, meaning no data copy.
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
    // Stays "UNKNOWN" when the query fails or returns no row, so callers must accept that value as
    // well as real log modes.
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
        // Both the execute failure and the statement-creation failure are logged the same way, so
        // the caller never sees an exception.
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
    return(errorMsgIDFromErrorInt(m_mostSevereErrorLevel));
  }

  /** Get the message bundle, creating it on first use.
   */
  public MessageBundle getMsgs() {
    // Created lazily with the current locale. A later change to m_locale does not rebuild an
    // existing bundle.
    if (m_msgs == null)
      m_msgs = new MessageBundle("Vbz", m_locale);
    return m_msgs;
  }

  //-------------------------------------------------------------------------
  // get CHAR length for NLS_CHARSET

  int getNLSCharLength(int type) throws VdbSQLException, VdbLostConnectionException
  {
    int stringLength = -1;
    VdbAutoCommitSession session = getSession();

    // The character set is read once per translator and reused. If there is no session or no row,
    // it stays null and is looked up again on the next call.
    if (session != null && m_NLSCharSet == null)
    {
      VdbResultSet rset
        = session.executeQuery(((VdbSession)session).createStatement
                               (((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNLSCharSet").getStatement()));
      if (rset.next())
        m_NLSCharSet = rset.getString(1);
    }
    
    if (m_NLSCharSet != null)
    {
      // This runs only once a character set is known. That can only happen after a session was
      // present, so session is not null here.
      VdbStatement stmt
        = ((VdbSession)session).createStatement
        (((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNLSCharLength").getStatement());
      stmt.bindParameter(type);
      stmt.bindParameter(m_NLSCharSet);
      VdbResultSet rset = session.executeQuery(stmt);
      if (rset.next())
        stringLength = rset.getInt(1);
    }
    // -1 means the length could not be determined: there was no session, no character set, or no
    // matching row.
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

    try
    {
      // apply the schema map to the statistics table
      applySchemaMapToStatsTable(m_sourceSess);

      // The step number is taken from the script and advanced locally only for the comment that
      // announces this section.
      int stepNumber = script.getStepNo();
      // Tell user what we are going to do.
      script.putCommentProceed(++stepNumber, new VbztComment("3030"));
      
      String DBLinkClause = null;
      
      // User names are upper-cased because they are placed inside double quotes below, where the
      // case must match the stored name exactly.
      String srcUser      = ((VdbSession)m_sourceSess).getCredentials().username.toUpperCase();
      String destUser     = ((VdbSession)m_sess).getCredentials().username.toUpperCase();

      // When source and destination are the same database, the statistics rows are already in the
      // destination table, so no copy over a link is needed.
      if (!m_sourceSameAsDest)
      {
        // propagating statistics from source db;
        // need to get source global db name from source database
        DBLinkClause      = getSourceGlobalName(13, "", true);
        
        if (DBLinkClause != null)
        {
          // The statid is appended without quotes. It is the deployment id as a decimal string,
          // for example deployment 42 gives "WHERE statid = 42".
          String destInsertSQL
            = "INSERT INTO \"" + destUser + "\".\"" + VbztSQLList.STATS_TABLE_NAME + "\""
            + " SELECT * FROM \"" + srcUser + "\".\"" + VbztSQLList.STATS_TABLE_NAME + "\"" + "@" + DBLinkClause
            + " WHERE statid = " + getStatsSetID();
          
          // statement that removes the copied rows again
          String destDeleteSQL
            = "DELETE FROM \"" + destUser + "\".\"" + VbztSQLList.STATS_TABLE_NAME + "\""
            + " WHERE statid = " + getStatsSetID();
          
          // The copy must be placed before the import steps below, because the imports read the
          // copied rows. Its paired delete removes the copied rows again.
          script.putStep(null, VbztScript.SQL, destInsertSQL,
                         VbztScript.SQL, destDeleteSQL,
                         VbztScript.COMMIT_STEP_FLAG, null);
        }
      }
      
      // Each import statement becomes its own PL/SQL step, in the order it was collected, with no
      // matching step to remove it again.
      for (Enumeration srcStmts = m_importStmts.elements(); srcStmts.hasMoreElements(); )
      {
        String srcSql  = (String) srcStmts.nextElement();
        script.putStep(null, VbztScript.PLSQL, srcSql, VbztScript.NO_OP, null);
      }


      // clean up the statistics rows afterwards
      String destDeleteSQL
        = "DELETE FROM \"" + destUser + "\".\"" + VbztSQLList.STATS_TABLE_NAME + "\""
        + " WHERE statid = " + getStatsSetID();
      
      // Cleanup always removes this deployment's rows from the destination table, whether they
      // were copied there or were there already.
      script.bodyCleanup(VbztScript.SQL, destDeleteSQL, VbztScript.COMMIT_STEP_FLAG);
      // The source-side rows are removed over the same link only when a copy was actually made
      // through it.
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
      // SQL and connection failures end statistics propagation for this script and are logged, but
      // they do not stop translation. Steps already added stay in the script.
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
    // applyLocation stays null if the plan cannot be read, and it is then logged as null in the
    // messages below.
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
            // No session means no name. This returns before the "not found" impact below is
            // logged.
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
      
      // A link the destination user can already see is enough. Otherwise one must be scheduled for
      // creation by a work item for that user or for PUBLIC.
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
          // With neither a visible link nor a scheduled one, the name is dropped so callers do not
          // generate SQL that uses a missing link.
          sourceGlobalName = null;
        }
      }
      
    } // if (checkInDest)
    
    // Null means the name could not be found or, when checkInDest is set, that the destination
    // cannot reach the source through a link.
    return sourceGlobalName;
  }

  //-------------------------------------------------------------------------

  /** Create a new session factory. */
  protected VdbSessionFactory getSqlEngine()
  {
    // A new factory is built on every call; nothing is shared or cached here.
    VdbSessionFactory f
      = new VdbSessionFactory(false, false);
    return f;
  }


  //-------------------------------------------------------------------------

  /** Get the statistics set identifier for this database migration. Uses
    the translator deployment ID for this.
   */
  private String getStatsSetID()
  {
    // Built once from the deployment id and reused, so all statements in one script use the same
    // statid. An unset id of -1 gives "-1".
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
      // Uses the autocommit repository session, not the transaction session, so this read does not
      // depend on the open repository transaction.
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

    // Returned as the database's string form of the timestamp, or null if no row came back.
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
    // "UNKNOWN" is passed through to typeNameToIndex when the lookup fails or the object is not
    // found, so the result then is whatever index that name maps to.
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
    // Stays null when no row exists, the stored blob is null or empty, or it cannot be
    // deserialized.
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
          // A deserialization failure is recorded as an event on this history entry, not thrown,
          // so the run continues without a scope spec.
          m_translatorImpl.addEvent( m_historyId, 5,m);
        }
      }
    }
    else
      VxxtTRACE.out(new StringBuffer("Tried but didn't find Propagule ").append(scopeSpecId).toString());
    // The statement is closed only on the normal path. An exception from execute or next skips
    // this close.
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

        // The impl is read from the destination database and then brought forward by the pending
        // diffs, so the usage reflects the state after deployment.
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
            // A tablespace with no work item is measured as it stands, with no diffs applied.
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
                            // A diff that cannot be applied is skipped, and the remaining diffs
                            // are still applied, so the result can be partial.
                            impl.applyDiff(entry);
                        }
                        catch (VboDiffNotAppliedException e)
                        {}
                    }
                }
            }
            
            spaceUsage = new VdkbuFpSpaceUsage(impl);
            
            // Only successfully built usages are cached. A tablespace that was not found is looked
            // up again on the next call, and null is returned for it.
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
          
          // Same steps as for tablespaces, using the user work item and caching in the user hash.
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
              
              // Only found users are cached. Null is returned, and not cached, when the user does
              // not exist in the destination.
              m_FPUsersHash.put(name, quotaUsage);
          }
          else
          {
              VxxtTRACE.out(new StringBuffer("Couldn't find impl for user ").append(name).toString());
          }            
      }
      
      return quotaUsage;    
  }

}
