package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboz.VbozDirectiveSQLList;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuOwnedDBObjId;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpQuotaUsage;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpSpaceUsage;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslator
  extends VbzuSymbolTable
  implements Runnable
{

  // m_impactLog is a b-tree that is used to collect unique impacts
  protected VbzuBtree m_impactLog;

  // Holds the cancelled state
  private boolean m_bTranslateCancelled = false;

  // Holds the impact level threshold below which log entries are not recorded
  protected int m_lowestErrorToRecord = 0;

  // Holds the autocommit connection to the FrameWork repository
  private VdbAutoCommitSession m_acRepoSess = null;

  // Holds the connection to the FrameWork repository
  private VdbTransactionSession m_repoSess = null;

  // Whether the source and the destination are the same
  private boolean m_sourceSameAsDest = false;

  // Holds the name of the temp tablespace on the destination
  private String m_tempTablespace = null;

  // Holds the comparison project id used for translation
  private int m_cpId = -1;

  // Holds the version number for translation
  private int m_versionNo = -1;

  // Holds a list of sql statements used in various queries
  static VbztSQLList m_sqlList = new VbztSQLList();

  boolean m_baseline = false;

  /** Failure prediction space usage per tablespace */
  private Hashtable m_FPTablespacesHash = null;

  /** Failure prediction quota usage per user */
  private Hashtable m_FPUsersHash = null;

  private MessageBundle m_fpMsgs = VdkbuFpObject.getMessageBundle();

  /** Thread running the translation, or null. */
  private Thread m_translation_thread = null;

  // Statistics for work items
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

  // ADT
  public VbztWorkItemStats arrayTypeStats;

  public VbztWorkItemStats objectTypeStats;

  public VbztWorkItemStats tableTypeStats;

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
    // Both hashes must be set before this runs; a null hash throws NullPointerException. Only
    // entries marked failed are logged, tablespaces as type 14 and users as type 16.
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
    // Passes a null owner schema type name to the fuller overload.
    insertName(owner_type, owner_name, owner_schema_name, null, object_type,
        object_name, object_schema_name);
  }

  void insertName(int owner_type, String owner_name, String owner_schema_name,
      String owner_schema_type_name, int object_type, String object_name,
      String object_schema_name)
  {
    // Passes a null object owner name to the fullest overload.
    insertName(owner_type, owner_name, owner_schema_name,
        owner_schema_type_name, object_type, object_name, object_schema_name,
        null);
  }

  void insertName(int owner_type, String owner_name, String owner_schema_name,
      String owner_schema_type_name, int object_type, String object_name,
      String object_schema_name, String object_owner_name)
  {

    // The key is owner type, owner name, owner schema, owner schema type, and the object id. The
    // object's owner name is stored on the key's owner part.
    VbzuOwnedDBObjId comkey = new VbzuOwnedDBObjId(owner_type, owner_name,
        owner_schema_name, owner_schema_type_name, new VbzuDBObjectId(
            object_type, object_name, object_schema_name));
    comkey.getOwner().setOther(object_owner_name);
    try
    {
      // Inserting a key that is already present raises VbzuUniquenessException, which is ignored,
      // so repeated calls are harmless.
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
          // constraintName, not colName.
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
    // Passes a null object context, which insertName records as the owner schema type name.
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
    // Baseline mode never inspects the destination, so every constraint counts as absent and no
    // name is recorded.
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

    // dest_object_name stays null when the query returns no row or fails, and both cases report
    // the constraint as absent.
    if (dest_object_name != null)
    {
      workItem = (VbztSchemaWorkItem) findWorkItem(false, VbztWorkItem
          .vxxObjTypeToWorkItemString(dest_object_type), owner, dest_object_name,
          object_type, context);
      // Without a work item for the owning object, the constraint is recorded under its current
      // owner. With one, it is recorded under the schema name the work item gives.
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
        // The tablespace counts as empty only when the query returns no rows. On error isEmpty
        // stays false, so a failed check reads as not empty.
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

    // This compares the bound object type, not the name, with "PUBLIC", and answers true without a
    // query. A null type throws NullPointerException here.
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

      // name and original_name are substituted into the query text instead of bound, so they
      // become part of the SQL itself; only the type is a bind parameter.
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

        // The bind order must follow the placeholders of "IsPrivInDB": seven values, with grantee,
        // schema and object repeated after priv.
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
        // Types 0, 1, 4 and 15 are searched with the type name as a filter. All other types use
        // the shared namespace query, which binds schema and name twice and takes no type.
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

        // The query returns a count in its first column. No row, or a failed query, leaves count
        // at 0, which reads as absent.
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
    // A tablespace with no info entry, including a null name, is treated as not locally managed.
    if (ts_info != null)
    {
      retval = ts_info.isLocallyManaged();
    }
    return retval;
  }

  boolean isTempTablespaceLocallyMgd()
      throws VdbSQLException, VdbLostConnectionException
  {
    // Uses the destination temp tablespace name, which is null until set.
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
    // Cancellation is only requested while the translation thread is alive. Before the thread
    // starts, or after it ends, this does nothing.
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
      // Each item is a cancellation checkpoint, so a cancel stops the loop between items but never
      // partway through generating one.
      checkCancelTranslation();
      VbztWorkItem dest_node = (VbztWorkItem) bucket_objects.nextElement();
      // Only root nodes are generated here. Items with parents, or with no DB object
      // implementation, are skipped.
      if (dest_node.hasParents() == false)
      {
        if (dest_node.getVboDBObjectImpl() != null)
        {
          dest_node.generateLeft(left_script, quotes, this);

          // Left and right generation write to the same script, the left part first.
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
    // Levels below m_lowestErrorToRecord return before updateMostSevereError, so a filtered impact
    // neither reaches the log nor raises the most severe level.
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
        // The entry is both key and value; an equal entry already in the b-tree raises
        // VbzuUniquenessException, which is swallowed, so duplicate impacts are logged once.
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
    // The type name is converted to its index and the int overload does the logging.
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
    // Same filter as the failure prediction variant: a filtered impact leaves the most severe
    // error unchanged, and the comments are only localized once the impact is kept.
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
    // Logging an impact with an owner is also a cancellation checkpoint, so a cancel can surface
    // from inside the exists-queries that log errors through this method.
    checkCancelTranslation();
    // The context is built as owner + "." + name; a null owner or name appears as the text "null".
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

    // The heading is written only when the bucket has items, so an empty bucket leaves no line in
    // the log.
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

      // System grants are handled for states 4 and 2, for state 3 only when the grantee was an
      // exemplar, and for any grantee with a delete directive.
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
    // The version count runs on the autocommit session, outside tx, while the versions and diffs
    // are read through tx.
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

      // The count statement is closed before stmt is reassigned; the finally then closes only the
      // versions statement.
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
        // Progress is the percent of versions read: with 8 versions, the third gives 3 * 100 / 8 =
        // 37. Multiplying before dividing keeps the integer result from dropping to 0 for every
        // row but the last. A total of 0 while rows still come back would throw
        // ArithmeticException here.
        setProgress(1, range_count * 100
            / total_ranges);

        checkCancelTranslation();

        int dir_id = rs.getInt(1); // Directive
        rs.getInt(2);
        dest_object_name = rs.getString(3); // Object Name

        dest_schema_name = rs.getString(4); // Schema Name

        object_type = rs.getInt(5); // Object Type

        // Non-schema object types carry no schema name into the work items, whatever the row
        // holds.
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
          // A directive with no diff row for this version creates no work items.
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
}
