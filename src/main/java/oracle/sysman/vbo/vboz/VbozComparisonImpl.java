/*
 * Runs and stores a schema comparison between two participants, each either a live database
 * reached through credentials or a stored baseline version, and keeps its definition, saved
 * results and history rows in a repository. run, started on its own thread by startComparison,
 * resolves baseline versions, opens one auto-commit session per side and builds cleaned and
 * inverted schema maps. It then either streams objects type by type into a VbozCompTree with
 * helper threads and compares pairs as they become available (fast mode), or collects the objects
 * of both sides first and compares them afterwards (GUI mode). Progress goes to a
 * VbozComparisonStatusCallback, and any true answer from it latches m_haltFlag, which stops the
 * loops. saveComparisonResult later bumps the version, creates a history row and writes the
 * serialized tree, and showSavedComparisonResults reads such a tree back and replays it into a
 * callback.
 */
package oracle.sysman.vbo.vboz;

import java.io.IOException;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboStreamInterface;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentImpl;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigImpl;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupImpl;
import oracle.sysman.vbo.vbol.VbolSchemaObjectImpl;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosDBLinkImpl;
import oracle.sysman.vbo.vbos.VbosFunctionImpl;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosPackageBodyImpl;
import oracle.sysman.vbo.vbos.VbosPackageImpl;
import oracle.sysman.vbo.vbos.VbosProcedureImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSequenceImpl;
import oracle.sysman.vbo.vbos.VbosSynonymImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbos.VbosViewImpl;
import oracle.sysman.vbo.vboy.VboyProfileImpl;
import oracle.sysman.vbo.vboy.VboyRoleImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements both the comparison operations and Runnable. The Runnable side is run(), which
 * startComparison hands to a new Thread, so the fields set during a comparison are written on that
 * thread while the public methods may be called from others.
 */
public class VbozComparisonImpl extends VbozImpl
  implements VbozComparisonOperations, java.lang.Runnable
{
  /**
   * Only the initial capacity of the StringBuffer in getComparisonSpecInHTML; the buffer grows
   * beyond it when the spec is longer.
   */
  private static int DEFAULT_HTML_LENGTH = 1024;

  /**
   * Returned by getOriginal and replaced by setOriginal, which casts to VbozComparisonAttributes,
   * so passing any other attributes type fails with ClassCastException; m_current below follows
   * the same rule through getCurrent and setCurrent.
   */
  VbozComparisonAttributes m_original = null;

  VbozComparisonAttributes m_current = null;
  /**
   * Requested baseline versions as stored with the definition. Following the conversion methods'
   * own description, -1 means latest and -2 second latest, and run resolves them into
   * m_leftVersion and m_rightVersion.
   */
  int    m_lVersion = 0; //Version on the left
  int    m_rVersion = 0; //Version on the right
  /**
   * -1 means no id is known yet; parseName, getComparisonId and showSavedComparisonResults set it,
   * and getComparisonId queries for one only while it is still -1.
   */
  int m_comparisonId = -1;
  String m_ownerName = "";
  String m_comparisonName = "";
  String m_leftName;
  String m_leftOwner;
  String m_rightName;
  String m_rightOwner;

  /**
   * Bit flags read by the private getters: 1 ignore tablespace, 2 ignore storage attributes, 4
   * match constraints by name, 8 ignore constraint name differences, 0x10 logical SQL compare,
   * 0x20 compare statistics. For example, 0x06 turns on ignore-storage and match-by-name and
   * nothing else.
   */
  int m_options;
  /**
   * Deserialized from bytes in setComparisonInfo, initCompareSpec and showSavedComparisonResults,
   * and serialized again with toByteArray whenever the definition row is inserted or updated. It
   * supplies the selected types, the schema map, the dual-source flag and the instance-parameter
   * capture flag.
   */
  VbzuScopeSpec m_scopeSpec;
  /**
   * Both stream scopes are built in run from m_scopeSpec, each narrowed to one side's schemas from
   * the schema map, and are used only by the fast-path loaders.
   */
  VbzuScopeSpec m_rightStreamScope; //The Scope Spec used to stream the right db objects
  VbzuScopeSpec m_leftStreamScope;    //The Scope Spec used to stream the left db objects

  /**
   * Result version currently in view. bumpVersion advances it before a result is saved, parseName
   * sets -1 for a plain numeric id, and showSavedComparisonResults sets it to the version being
   * shown.
   */
  int m_latestVersionNo = 0;
  private VbozCompTree m_tree;
  /**
   * -1 means no history row exists yet for the current result. createHistory fills it,
   * removeHistory and run reset it, and storeHistoryStatus writes nothing while it is -1.
   */
  private int    m_historyId = -1;
  String m_description = "";
  String m_compareDate = "";
  /**
   * Set from the first part of a dotted name by parseName, or from the repository by
   * readOtherInfo.
   */
  private String         m_cmusername = "";

  String m_lastModDate = "";
  /**
   * Actual baseline versions resolved by run. They are passed to the scope enumerators, the
   * baseline streams and initFromBaseline, and they are stored with each saved result.
   */
  int    m_leftVersion = 0; //Version on the left
  int    m_rightVersion = 0; //Version on the right

  /**
   * Latched stop request. Every callback result is ORed in, so once any callback answers true the
   * flag stays true until run resets it; reportException sets it directly. Each identify and
   * compare loop tests it before handling the next item.
   */
  boolean m_haltFlag = false;
  /**
   * Per-run counts of identified objects on each side, reset by run and reported through
   * setP1DBLeftCount and setP1DBRightCount.
   */
  int m_leftObjectCount = 0;
  int m_rightObjectCount = 0;
  /**
   * Hold the participant name only when that side is a baseline; run sets them and leaves them
   * empty for live sides.
   */
  String m_rightBaseline = "";
  String m_leftBaseline = "";
  /**
   * Shared bundle behind all getMsg overloads; message keys passed to it are resolved there.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtz");
  /**
   * Opened by run from the left and right credentials, one session per side. Every left-side read
   * goes through m_session1 and every right-side read through m_session2, and releaseSessions
   * closes and clears both.
   */
  private VdbAutoCommitSession m_session1 = null;
  private VdbAutoCommitSession m_session2 = null;
  private VxxTargetCredentials m_leftCred = null;
  private VxxTargetCredentials m_rightCred = null;
  private VdbSessionFactory m_sqlEngine = null;
  /**
   * Set by run from the owner fields by the same rule as leftIsBaseline and rightIsBaseline; they
   * decide whether objects are read live or from the stored baseline.
   */
  private boolean m_leftIsBaseline = false;
  private boolean m_rightIsBaseline = false;
  /**
   * One locale for all instances, captured when the class loads and passed to every VBO
   * initialisation.
   */
  static Locale m_locale = Locale.getDefault();
  /**
   * Built by run: the clean map lacks system-assigned and identity pairs, and m_inverseMap is
   * built from it and reversed so that right-side names can be translated back to left-side names.
   */
  VbzuSchemaMap m_cleanSchemaMap = null;
  VbzuSchemaMap m_inverseMap = null;
  /**
   * Callback of the current run or replay, set by startComparison and showSavedComparisonResults;
   * reportException also writes to it, so it must be set before any error is reported.
   */
  VbozComparisonStatusCallback m_ccb = null;
  /**
   * Owner given to startComparison and recorded on the history row that saveResults creates.
   */
  private String m_actionOwner = null;
  /**
   * Status the last run ended with, following the inline comments: 2 halted, 3 complete, 4 error.
   * saveResults writes it into the new history row, because during a run m_historyId is -1 and
   * storeHistoryStatus writes nothing.
   */
  private short m_lastStatus = 0;
  /**
   * Set by setSpeed; run uses it to choose between doFastCompare and doGuiCompare.
   */
  private boolean m_fastCompare = false;
  /**
   * Thread currently executing run. startComparison stops and joins it before starting a new one,
   * and run clears it on exit only while it still names the exiting thread.
   */
  private Thread m_comparisonThread = null;

  /**
   * Starts with empty attribute objects and an empty tree, and takes the session factory once; run
   * later opens both sides' sessions from that factory.
   */
  public VbozComparisonImpl()
  {
    m_original = new VbozComparisonAttributes();
    m_current = new VbozComparisonAttributes();
    createNewTree();
    m_sqlEngine = getSessionFactory();
  }

  /**
   * Appends the heading and, for a single-source scope, the source line from message 7519. It then
   * adds a two-row table of the left and right participants and appends the scope spec's own HTML
   * rows inside the same table before closing it.
   */
  private void addCompareWhatHTML(StringBuffer buffer, String leftValue, String rightValue, String leftLabel, String rightLabel, String leftSpec, String leftSpecLabel)
  {
    buffer.append("<h2>" + getMsg("7510") + "</h2>\n ");

    if (!m_scopeSpec.getDualSourceFlag())
      buffer.append("<b>"+getMsg("7519", leftSpecLabel, leftSpec)+" </b>\n");

    buffer.append("<table>\n");
    buffer.append("<tr>");
    buffer.append("<td>" + getMsg("7533", leftLabel) +"</td>");
    buffer.append("<td><b>" + leftValue + "</b> </td>");
    buffer.append("</tr>\n");

    buffer.append("<tr>");
    buffer.append("<td>" + getMsg("7534", rightLabel) +"</td>");
    buffer.append("<td><b>" + rightValue + "</b> </td>");
    buffer.append("</tr>\n");

    buffer.append(m_scopeSpec.getHTMLRows());

    buffer.append("</table>\n");
  }

  /**
   * Each row prints one option bit of m_options as true or false. The
   * ignore-constraint-name-differences row is indented with non-breaking spaces under the
   * match-by-name row; the filter it controls in compareVbos applies only while match-by-name is
   * off.
   */
  private void addComparisonOptionsHTML(StringBuffer buffer)
  {
    buffer.append("<h2>" + getMsg("7516") + "</h2>\n ");

    buffer.append("<table>\n");
    buffer.append("<tr>");
    buffer.append("<td>" + getMsg("7520") +"</td>");
    buffer.append("<td><b>" + getIgnoreTablespaceFlag() + "</b> </td>");
    buffer.append("</tr>\n");

    buffer.append("<tr>");
    buffer.append("<td>" + getMsg("7521") +"</td>");
    buffer.append("<td><b>" + getIgnoreStorageAttrsFlag() + "</b> </td>");
    buffer.append("</tr>\n");

    buffer.append("<tr>");
    buffer.append("<td>" + getMsg("7522") +"</td>");
    buffer.append("<td><b>" + getMatchConstraintsByNameFlag() + "</b> </td>");
    buffer.append("</tr>\n");

    buffer.append("<tr>");
    buffer.append("<td>&nbsp;&nbsp;&nbsp;&nbsp;" + getMsg("7523") +"</td>");
    buffer.append("<td><b>" + getIgnoreConstraintNameDiffsFlag() + "</b> </td>");
    buffer.append("</tr>\n");

    buffer.append("<tr>");
    buffer.append("<td>" + getMsg("7541") +"</td>");
    buffer.append("<td><b>" + getUseLogicalSQLCompareFlag() + "</b> </td>");
    buffer.append("</tr>\n");
    
    buffer.append("<tr>");
    buffer.append("<td>" + getMsg("7542") +"</td>");
    buffer.append("<td><b>" + getCompareStatisticsFlag() + "</b> </td>");
    buffer.append("</tr>\n");

    buffer.append("</table>\n");
  }

  /**
   * Stores leftSchema in the id's other field before the id goes into the tree, so a later replay
   * can read it back with getOther. It then passes the id, side, state and rightSchema to
   * addOrUpdateLeaf. The callback sees the same object with leftSchema as its schema, and its halt
   * answer is latched into m_haltFlag.
   */
  private
  VbozCompTreeLeaf addNodeToTree(VbozComparisonStatusCallback statusCallback,
                          VbzuDBObjectId id,
                          int side,
                          int state, String leftSchema, String rightSchema)
  {
    VbozCompTreeLeaf node = null;
    id.setOther(leftSchema);
    node = m_tree.addOrUpdateLeaf(id, side, state, rightSchema);
    m_haltFlag |= statusCallback.treeAddOrUpdateLeaf(id.getType(), leftSchema, id.getName(), side, state);
    return node;
  }

  /**
   * One centered row per schema map pair, in map order, under column headers that the caller sets
   * to the participant names; an empty map yields only the header row.
   */
  private void addSchemaMapHTML(StringBuffer buffer, String leftHeader, String rightHeader)
  {
    VbzuSchemaMap  schemaMap = m_scopeSpec.getSchemaMap();
    int count = schemaMap.getCount();

    buffer.append("<h2> " + getMsg("7515") + " </h2>\n ");
    buffer.append("<table CELLPADDING=3>\n");
    buffer.append("<tr ALIGN=CENTER>");
    buffer.append("<td><u>" + leftHeader +"</u></td>");
    buffer.append("<td><u>" + rightHeader + "</u></td>");
    buffer.append("</tr>\n");

    for(int index = 0; index < count; index++)
    {
      buffer.append("<tr ALIGN=CENTER>");
      buffer.append("<td>" + schemaMap.getLeftAt(index) +"</td>");
      buffer.append("<td>" + schemaMap.getRightAt(index) + "</td>");
      buffer.append("</tr>\n");
    }

    buffer.append("</table>\n");
  }

  /**
   * Inserts the definition row in its own read/write transaction. If the transaction cannot start,
   * the error is reported without a rollback. Any failure of the insert or of the commit rolls
   * back first and is then rethrown as VboDataSourceUpdateException, with the SQL text attached
   * when a VdbSQLException carries it.
   */
  public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    try
    {
      startReadWriteTransaction();
    }
    catch(VdbTransactionException vtre)
    {
      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(0, "Transaction error: " + vtre.reason, new String[]{});
    }

    try
    {
      createComparison();
    }
    catch(VdbSQLException veve)
    {
      rollbackQuietly();

      String errorMessage = null;

      // a unique constraint violation is reported with the comparison name.
      if(veve.oracleError == 1)
      {
        // Database error 1 is reported with message 6032 naming the comparison; every other SQL
        // error is traced and reported with its own reason.
        Object[] args = new Object[]{ m_comparisonName };
        errorMessage  = m_vbozMsgBundle.getMessage("6032", false, args);
      }
      else
      {
        VxxtTRACE.stackTrace(veve);
        errorMessage  = veve.reason;
      }

      // This path always reports code 0, even when the database error code is known, whereas the
      // commit path below passes the database code on.
      throw new VboDataSourceUpdateException(0, errorMessage, new String[]{ veve.sqlStmt });
    }
    catch(IOException e)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(0, e.toString(), new String[]{});
    }
    catch(VdbLostConnectionException vlce)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vlce);
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[]{});
    }

    // Commit runs only after the insert succeeded. The final generic catch makes any other commit
    // failure roll back as well.
    try
    {
      commit();
    }
    catch(VdbTransactionException vtre)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(0, "Transaction error: " + vtre.reason, new String[]{});
    }
    catch(VdbSQLException vsqle)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vsqle);
      throw new VboDataSourceUpdateException(vsqle.oracleError,
                                             vsqle.reason,
                                             new String[]{ vsqle.sqlStmt });
    }
    catch(VdbLostConnectionException vlce)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vlce);
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[]{});
    }
    catch(Exception e)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(0, e.getMessage(), new String[]{});
    }
  }

  /**
   * Increments the stored version in the repository and then reads it back, so m_latestVersionNo
   * takes whatever value the repository holds rather than a locally computed one. Only if the
   * read-back finds no row is the local field incremented instead, e.g. 4 becomes 5. Runs inside
   * the caller's transaction.
   */
  private void bumpVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement(
      VbozComparisonSQLList.sqlList.getSQLItem("IncrementComparisonVersion"));
    stmt.bindParameter(m_comparisonId);
    executeDML(stmt);
    stmt.close();

    stmt = createStatement(
      VbozComparisonSQLList.sqlList.getSQLItem("GetLatestVersion"));
    stmt.bindParameter(m_comparisonId);

    VdbResultSet rset = executeQuery(stmt);

    if (rset.next())
      m_latestVersionNo = rset.getInt(1);
    else
      m_latestVersionNo++;

    stmt.close();
  }

  /**
   * Removes entries from a new VbzuSchemaMap built from currentMap. Because removeAt shifts later
   * entries down, the for loop skips the entry right after each removal, so the outer while
   * repeats full passes until one pass removes nothing. Example with pairs (A,A),(B,B),(C,D): pass
   * one drops (A,A) and skips (B,B), pass two drops (B,B), and pass three removes nothing, leaving
   * only (C,D).
   */
  private VbzuSchemaMap cleanMap(VbzuSchemaMap currentMap)
  {
     VbzuSchemaMap cleanMap = new VbzuSchemaMap(currentMap);

     // remove system assigned entries in the map and users mapped to themselves.
     boolean didRemoval = true;

     while(didRemoval )
     {
       didRemoval = false;

       for(int index = 0; index < cleanMap.getCount(); index++)
       {
         if(cleanMap.getLeftAt(index).startsWith("<System_Assigned") ||
            cleanMap.getRightAt(index).startsWith("<System_Assigned") ||
            cleanMap.getLeftAt(index).equals(cleanMap.getRightAt(index)))
         {
           cleanMap.removeAt(index);
           didRemoval  = true;
         }
       }
     }

     return cleanMap;
  }

  /*---------------------------------------------------------------------------
  // CleanUpLeftAndRightOnly()
  //
  // Method to mark 'DONE' any objects in our dataset that are left and right only.
  //
  //-------------------------------------------------------------------------*/
  private void cleanUpLeftAndRightOnly(
    VbozComparisonStatusCallback statusCallback, int objectType)
  {
    // Only leaves of objectType change: state 1 becomes 3 and state 2 becomes 4, and both VBO
    // references are cleared so streamed objects do not stay attached to finished leaves. Leaves
    // of other types, and leaves in any other state, are left untouched.
    Vector treeContents = m_tree.getLeafPool();
    for(int nodeIndex = 0; nodeIndex < treeContents.size(); nodeIndex++) {
       VbozCompTreeLeaf vbr = (VbozCompTreeLeaf) treeContents.elementAt(nodeIndex);
       if(vbr.getDbObjId().getType() == objectType) {
         if(vbr.getState() == 1)
         {
           vbr.setState(3);
           vbr.setLeftVbo(null);
           vbr.setRightVbo(null);
         }
         else
           if(vbr.getState() == 2)
           {
              vbr.setState(4);
              vbr.setLeftVbo(null);
              vbr.setRightVbo(null);
           }

       }
    }

    // The final status is sent and stored after every type in doFastCompare, not only at the end,
    // so m_lastStatus always reflects the most recent pass; storeHistoryStatus writes nothing
    // while no history row exists.
    if(m_haltFlag)
    {
      m_haltFlag |= statusCallback.updateStatus(getMsg("7224"));
      m_haltFlag |= statusCallback.setP2Status(getMsg("7224"));
      m_lastStatus = 2; // comparison was halted.
      storeHistoryStatus((short) 2);
    }
    else
    {
      m_haltFlag |= statusCallback.updateStatus(getMsg("7223"));
      m_haltFlag |= statusCallback.setP2Status(getMsg("7223"));
      m_lastStatus = 3; // comparison tree is complete.
      storeHistoryStatus((short) 3);
    }
  }

  /**
   * GUI-path comparison of one object. It builds both VBOs from scratch by type, loads each side
   * either live through its session or from its baseline, brings right-side schema names to the
   * left names, applies the option flags, compares left against right and filters constraint-name
   * diffs. It never returns null: type 2 and a null compare result both yield an empty collection.
   */
  private VbzuDiffCollection compareVbos(VbzuDBObjectId id,
                                         VdbAutoCommitSession leftSession,
                                         VdbAutoCommitSession rightSession,
                                         VbzuSchemaMap schemaMap)
    throws VbozComparisonException
  {
    String leftSchema = id.getSchema();
    VbzuDiffCollection diffs=null;
    String leftName = id.getName();
    String rightName = id.getName();

    // users are mapped by name
    if(id.getType() == 16)
      rightName = schemaMap.applyMap(rightName);

    // schema objects are looked up with the owner prepended.
    if(id.isSchemaObject())
    {
      // Schema objects are looked up by qualified name, with the right schema taken from the map.
      // For example, with HR mapped to HR2 and table EMP in HR, leftName becomes HR.EMP and
      // rightName becomes HR2.EMP.
      leftName  = leftSchema + "." + leftName;
      rightName = schemaMap.applyMap(leftSchema) + "." + rightName;
    }

    try
    {
      VboDBObjectImpl leftVbo = null;
      VboDBObjectImpl rightVbo = null;

      // Each recognised type code gets two fresh VBOs of the same class, while an unknown code is
      // traced and turned into VbozComparisonException. Code 2 produces no VBOs, so nothing is
      // loaded or compared for it.
      switch(id.getType())
      {
      case 0:
        leftVbo = new VbosClusterImpl();
        rightVbo = new VbosClusterImpl();
        break;

      case 1:
        leftVbo = new VbosDBLinkImpl();
        rightVbo = new VbosDBLinkImpl();
        break;

      case 2:
        leftVbo = null;
        rightVbo = null;
        break;

      case 3:
        leftVbo = new VbosFunctionImpl();
        rightVbo = new VbosFunctionImpl();
        break;

      case 4:
        leftVbo = new VbosIndexImpl();
        rightVbo = new VbosIndexImpl();
        break;

      case 5:
        leftVbo = new VbosPackageImpl();
        rightVbo = new VbosPackageImpl();
        break;

      case 6:
        leftVbo = new VbosPackageBodyImpl();
        rightVbo = new VbosPackageBodyImpl();
        break;

      case 7:
        leftVbo = new VbosProcedureImpl();
        rightVbo = new VbosProcedureImpl();
        break;

      case 8:
        leftVbo = new VboyProfileImpl();
        rightVbo = new VboyProfileImpl();
        break;

      case 9:
        leftVbo = new VboyRoleImpl();
        rightVbo = new VboyRoleImpl();
        break;

      case 10:
        leftVbo = new VbogRollbackSegmentImpl();
        rightVbo = new VbogRollbackSegmentImpl();
        break;

      case 11:
        leftVbo = new VbosSequenceImpl();
        rightVbo = new VbosSequenceImpl();
        break;

      case 12:
        leftVbo = new VbosSynonymImpl();
        rightVbo = new VbosSynonymImpl();
        break;

      case 13:
        leftVbo = new VbosTableImpl();
        rightVbo = new VbosTableImpl();
        break;

      case 14:
        leftVbo = new VbogTablespaceImpl();
        rightVbo = new VbogTablespaceImpl();
        break;

      case 15:
        leftVbo = new VbosTriggerImpl();
        rightVbo = new VbosTriggerImpl();
        break;

      case 16:
        leftVbo = new VboyUserImpl();
        rightVbo = new VboyUserImpl();
        break;

      case 17:
        leftVbo = new VbosViewImpl();
        rightVbo = new VbosViewImpl();
        break;

      case 25:
        leftVbo = new VboiInitParamCurConfigImpl();
        rightVbo = new VboiInitParamCurConfigImpl();
        break;

      case 31:
        leftVbo = new VbolRefreshGroupImpl();
        rightVbo = new VbolRefreshGroupImpl();
        break;

      case 32:
        leftVbo = new VbolOneSnapshotItemImpl();
        rightVbo = new VbolOneSnapshotItemImpl();
        break;

      case 33:
        leftVbo = new VbolSnapshotLogImpl();
        rightVbo = new VbolSnapshotLogImpl();
        break;

      default:
        {
          VxxtTRACE.out("Unrecognized type: "+id.getType());
          VxxtTRACE.out("       dbObjectId: "+id);
          String errorStr = getMsg("7309 "+id.toString());
          throw new VbozComparisonException(errorStr);
        }
      }

      // The null test is made once, before loading; among the cases above only code 2 leaves
      // leftVbo null, and both sides are then skipped together.
      if(leftVbo != null)
      {
        // finish initializing the left vbo.
        if(!m_leftIsBaseline)
          leftVbo.initExisting(m_locale, leftSession, leftName, leftVbo.reducedCMInitFlags(-1));
        else
          leftVbo = initFromBaseline(m_locale, leftSession, m_leftBaseline, m_leftOwner, id, m_leftVersion, -1);

        // finish initializing the right vbo.
        if(!m_rightIsBaseline)
          rightVbo.initExisting(m_locale, rightSession, rightName, rightVbo.reducedCMInitFlags(-1));
        else
        {
          // look the right baseline object up under its mapped schema.
          VbzuDBObjectId rightId = new VbzuDBObjectId(id);
          // The right baseline is read under the mapped schema, so the id is copied into rightId
          // with its schema replaced. A user also takes the mapped user name, because the map
          // translates a user by its own name rather than by its schema.
          rightId.setSchema( m_cleanSchemaMap.applyMap(id.getSchema()));

          if(id.getType() == 16)
          {
            rightId.setName(rightName);
          }

          rightVbo = initFromBaseline(m_locale, rightSession, m_rightBaseline, m_rightOwner,rightId, m_rightVersion, -1);
        }

        // Apply the schema map to the right vbo with the map temporarily reversed.
        m_cleanSchemaMap.reverseMap();
        // m_cleanSchemaMap is shared with the rest of the run, so it is reversed only around this
        // call and restored at once. mapSchemaNames rewrites the right VBO's schema references
        // into left-side names before the compare.
        rightVbo.mapSchemaNames(m_cleanSchemaMap);
        m_cleanSchemaMap.reverseMap();

        // set fields for the comparison.
        leftVbo.setIgnoreStorageAttrs(getIgnoreStorageAttrsFlag());
        // Both VBOs receive the same four flags derived from m_options.
        rightVbo.setIgnoreStorageAttrs(getIgnoreStorageAttrsFlag());

        leftVbo.setIgnoreTablespaceInCompareAndCreateSQL(getIgnoreTablespaceFlag());
        rightVbo.setIgnoreTablespaceInCompareAndCreateSQL(getIgnoreTablespaceFlag());
        
        leftVbo.setDoLogicalSQLCompare(getUseLogicalSQLCompareFlag());
        rightVbo.setDoLogicalSQLCompare(getUseLogicalSQLCompareFlag());
        
        leftVbo.setDoCompareStatistics(getCompareStatisticsFlag());
        rightVbo.setDoCompareStatistics(getCompareStatisticsFlag());

        // Tables always compare columns with flag 1, and constraints with 1 or 4 depending on the
        // match-by-name bit; clusters set only the column flag, and other types keep their own
        // defaults.
        switch(id.getType())
        {
        case 13:
          {
            ((VbosTableImpl)leftVbo).setColumnsCompareFlag((short) 1);
            ((VbosTableImpl)rightVbo).setColumnsCompareFlag((short) 1);

            if(getMatchConstraintsByNameFlag())
            {
              ((VbosTableImpl)leftVbo).setConstraintsCompareFlag((short) 1);
              ((VbosTableImpl)rightVbo).setConstraintsCompareFlag((short) 1);
            }
            else
            {
              ((VbosTableImpl)leftVbo).setConstraintsCompareFlag((short) 4);
              ((VbosTableImpl)rightVbo).setConstraintsCompareFlag((short) 4);
            }
            break;
          }
        case 0:
          {
            ((VbosClusterImpl)leftVbo).setColumnsCompareFlag((short) 1);
            ((VbosClusterImpl)rightVbo).setColumnsCompareFlag((short) 1);
            break;
          }
        }

        // compare the two vbos.
        diffs = leftVbo.compare(rightVbo);
      }

    }
    catch (VboInitFailureException ife)
    {
      // VBO load failures surface as VbozComparisonException carrying the original reason, and an
      // OutOfMemoryError is converted into message 7229 instead of propagating as an Error.
      throw new VbozComparisonException(ife.reason);
    }
    catch (OutOfMemoryError outOfMemoryError)
    {
      throw new VbozComparisonException(getMsg("7229"));
    }

    // no diff collection was produced.
    if(diffs == null)
    {
      // The message key is built with the type and id appended, and the text is only traced. The
      // leaf then receives an empty collection, which the phase 2 loops treat as having no
      // differences.
      VxxtTRACE.out(getMsg("7310 " + id.getType() + " " + id.toString()));
      diffs = new VbzuDiffCollection();
    }


    // remove name and constraint name diffs if options set.
    if(!getMatchConstraintsByNameFlag() && getIgnoreConstraintNameDiffsFlag())
    {
      // Runs only when constraints are not matched by name and name differences are to be ignored:
      // options 8 filters, while 12 (4 plus 8) does not, because match-by-name is on. It drops
      // NAME diffs on sub-object type 5 and every CONSTRAINT_NAME diff, removing them through the
      // enumerator, which must be a VbzuBtreeEnum for the cast to succeed.
      VbzuDiffEntryEnum diffEnum = diffs.elements();
      VbzuDiffEntry entry;

      while( (entry = diffEnum.nextEntry()) != null)
      {
        if(entry.getAttributeType() == VbzuDiffAttribute.NAME &&
           entry.getSubObjectType().getSubobjectType() == 5)
        {
          ((VbzuBtreeEnum) diffEnum).removeCurrentElement();
        }

        if(entry.getAttributeType() == VbzuDiffAttribute.CONSTRAINT_NAME)
        {
          ((VbzuBtreeEnum) diffEnum).removeCurrentElement();
        }
      }
    }

    return diffs;
  }

  /**
   * Counts the result rows for the current id and m_latestVersionNo. Any failure goes through
   * reportException, which also halts a running comparison, and the method then returns 0, so a 0
   * does not tell an error apart from an empty result.
   */
  public int comparisonResultCount()
  {
    int count  = 0;
    try
    {
      VdbStatement stmt = createStatement(
        VbozComparisonSQLList.sqlList.getSQLItem("ComparisonResultCount"));
      stmt.bindParameter(m_comparisonId);
      stmt.bindParameter(m_latestVersionNo);

      VdbResultSet resultSet = executeQuery(stmt);

      if(resultSet.next())
        count = resultSet.getInt(1);
      stmt.close();
      return count;
    }
    catch(Exception e)
    {
      reportException(e);
      return 0;
    }
  }

  /*---------------------------------------------------------------------------
  // ConvertedLatestBaselineVersionNo()
  //
  // Converts the -1 (latest) or -2 (second latest) version number into the
  // actual version number of the baseline used by the comparison.
  //
  //-------------------------------------------------------------------------*/
  private int convertLatestLeftBlVersionNo(int baselineVersionNo)
    throws VdbSQLException, VdbLostConnectionException
  {
    // -3 is the lookups' answer when no baseline version is found. For any argument other than -1
    // or -2 the argument is ignored and m_lVersion is returned; the ForDisplay variant below
    // returns the argument itself, which matters when an older result recorded a different
    // version.
    int retVersionNo = -3;
    String ownerName = m_leftOwner;

    if(baselineVersionNo == -1)
      retVersionNo = getLatestBlVersionNo(m_leftName, 1, ownerName);
    else
      if(baselineVersionNo == -2)
        retVersionNo = getSecondLatestBlVersionNo(m_leftName, 1, ownerName);
      else
        retVersionNo = m_lVersion;

    return retVersionNo;
  }

  /**
   * Same lookups as convertLatestLeftBlVersionNo, but a concrete version passes through unchanged:
   * 7 returns 7 even when m_lVersion is -1.
   */
  private int convertLatestLeftBlVersionNoForDisplay(int baselineVersionNo)
    throws VdbSQLException, VdbLostConnectionException
  {
    int retVersionNo = -3;
    String ownerName = m_leftOwner;

    if(baselineVersionNo == -1)
      retVersionNo = getLatestBlVersionNo(m_leftName, 1, ownerName);
    else
      if(baselineVersionNo == -2)
        retVersionNo = getSecondLatestBlVersionNo(m_leftName, 1, ownerName);
      else
        retVersionNo = baselineVersionNo;

    return retVersionNo;
  }

  /**
   * Right-side twin of convertLatestLeftBlVersionNo, using m_rightName and m_rightOwner; a
   * concrete argument is again replaced by m_rVersion.
   */
  private int convertLatestRightBlVersionNo(int baselineVersionNo)
    throws VdbSQLException, VdbLostConnectionException
  {
    int retVersionNo = -3;
    String ownerName = m_rightOwner;

    if(baselineVersionNo == -1) {
      retVersionNo = getLatestBlVersionNo(m_rightName, 1, ownerName);
    } else {
      if(baselineVersionNo == -2) {
        retVersionNo = getSecondLatestBlVersionNo(m_rightName, 1, ownerName);
      } else {
        retVersionNo = m_rVersion;
      }
    }
    return retVersionNo;
  }

  /**
   * Right-side twin of the display conversion: -1 and -2 are looked up and any other value is
   * returned as given.
   */
  private int convertLatestRightBlVersionNoForDisplay(int baselineVersionNo)
    throws VdbSQLException, VdbLostConnectionException
  {
    int retVersionNo = -3;
    String ownerName = m_rightOwner;

    if(baselineVersionNo == -1) {
      retVersionNo = getLatestBlVersionNo(m_rightName, 1, ownerName);
    } else {
      if(baselineVersionNo == -2) {
        retVersionNo = getSecondLatestBlVersionNo(m_rightName, 1, ownerName);
      } else {
        retVersionNo = baselineVersionNo;
      }
    }
    return retVersionNo;
  }

  // the name of this not withstanding, this is only called from addToDataSource.
  private void createComparison()
    throws VdbLostConnectionException, VdbSQLException, IOException
  {
    // Binds thirteen values in the order the CreateComparison statement lists them, including the
    // current id, the version counter and the scope spec serialized to bytes. The statement runs
    // inside the caller's transaction, and commit or rollback is left to addToDataSource.
    VdbStatement stmt = createStatement(
      VbozComparisonSQLList.sqlList.getSQLItem("CreateComparison"));

    stmt.bindParameter(m_comparisonId);
    stmt.bindParameter(m_ownerName);
    stmt.bindParameter(m_comparisonName);
    stmt.bindParameter(m_leftName);
    stmt.bindParameter(m_leftOwner);
    stmt.bindParameter(m_rightName);
    stmt.bindParameter(m_rightOwner);
    stmt.bindParameter(m_options);
    stmt.bindParameter(m_latestVersionNo);
    stmt.bindParameter(m_scopeSpec.toByteArray());
    stmt.bindParameter(m_lVersion);
    stmt.bindParameter(m_rVersion);
    stmt.bindParameter(m_description);
    executeDML(stmt);

    stmt.close();
  }

  /**
   * Creates the history row for the result being saved, at most once: when m_historyId is already
   * set it does nothing. It draws a new id, then inserts the row with the action owner, the
   * comparison owner and name, the current m_latestVersionNo, fixed numeric values and display
   * names for both sides. Failures go to reportException rather than to the caller, so saveResults
   * continues even when no row was created.
   */
  private void createHistory(String owner)
  {
    VdbStatement stmt = null;
    VdbResultSet resultSet = null;
    try
    {
      if(m_historyId == -1)
      {

      String leftPretty = m_leftName;
      String rightPretty = m_rightName;

      // Baseline sides are shown as owner.name, e.g. OPS.NIGHTLY, while live sides show just their
      // name.
      if(m_leftIsBaseline)
        leftPretty = m_leftOwner + "." + m_leftName;

      if(m_rightIsBaseline)
        rightPretty = m_rightOwner + "." + m_rightName;

      stmt = createStatement(
        VbozHistorySQLList.sqlList.getSQLItem("GetNewHistoryId"));
      resultSet = executeQuery(stmt);

      // If the id query returns no row, no history row is written and m_historyId stays -1, which
      // later makes storeHistoryStatus do nothing.
      if(resultSet.next())
      {
        m_historyId = resultSet.getInt(1);

        stmt.close();

        stmt = createStatement(
          VbozHistorySQLList.sqlList.getSQLItem("CreateComparisonHistory"));
        stmt.bindParameter(m_historyId);
        stmt.bindParameter(owner);
        stmt.bindParameter(3);
        stmt.bindParameter(m_ownerName);
        stmt.bindParameter(m_comparisonName);
        stmt.bindParameter(m_latestVersionNo);
        stmt.bindParameter(6);
        stmt.bindParameter(leftPretty);
        stmt.bindParameter(rightPretty);
        stmt.bindParameter((short) 0);
        stmt.bindParameter(1);
        stmt.bindParameter(m_comparisonId);
        executeDML(stmt);
      }

      stmt.close();
      }
     }
    catch(Exception e)
    {
      reportException(e);
    }
  }

  /**
   * Replaces the tree with an empty one, dropping every leaf together with its stored diff
   * collection.
   */
  public void createNewTree()
  {
    m_tree = new VbozCompTree();
  }

  /**
   * Fast path. For each type code from 0 to 165 that the scope selects, it starts a left and a
   * right streaming thread and, while either is alive, polls every 10 ms to compare leaves that
   * are ready, so comparing overlaps with fetching. After each type, leftover one-sided leaves of
   * that type are closed out. When all types are done it reports the end of phase 1 and, unless
   * halted, runs one last phase 2 pass and cleanup before comparisonDone.
   */
  private void doFastCompare() throws Exception
  {
    Thread rightThread = null;
    Thread leftThread  = null;
    // Indexed by type code, so the array must hold at least 166 entries for the loop bound below.
    final boolean[] types = m_scopeSpec.getTypes();

    int type = 0;
    for(type = 0; type < 166 &&  !m_haltFlag; type++)
    {

      // instance parameters are included whenever the scope captures them.

      boolean instanceParameterHack = false;

      // Type 25 is forced in whenever the scope captures instance parameters, even when the type
      // flags do not select it.
      if(m_scopeSpec.getCaptureInstanceParam() && type == 25 )
        instanceParameterHack = true;

      if(types[type] || m_scopeSpec.getAllTypes() || instanceParameterHack)
      {

        // create the right thread
        rightThread = new RightFastThread(this, type);

        // create the left thread
        leftThread  = new LeftFastThread(this, type);

        // start the left thread
        leftThread.start();

        // start the right thread
        rightThread.start();

        // wait for them to die, comparing whatever is ready meanwhile.
        while(rightThread.isAlive() || leftThread.isAlive())
        {
          // The polling loop shares m_tree with the streaming threads; each doFastPhase2Comparison
          // call handles what getItemForComparison currently hands out and returns, and the loop
          // then sleeps again.
          Thread.sleep(10); // sleep for 10 milliseconds.

          doFastPhase2Comparison(m_ccb);
        }
      }

      // mark the unknown left and right only items as DONE so they don't hang around.
      cleanUpLeftAndRightOnly(m_ccb, type);
    }

    // we are done queuing, update the final phase 1 information.
    m_haltFlag |= m_ccb.phase1Finished();

    // Phase 1 status messages are sent even after a halt; only the final phase 2 pass, its cleanup
    // and comparisonDone depend on the halt flag still being false.
    m_haltFlag |= m_ccb.setP1Status(getMsg("7219"));

    m_haltFlag |= m_ccb.setP1DBMessageArea(getMsg("7220", getMsg("7009")));
    m_haltFlag |= m_ccb.updateStatus(getMsg("7215", getMsg("7221")));

    if(!m_haltFlag)
      m_haltFlag |= m_ccb.setP2Status(getMsg("7221"));

    // we are done queuing, so just finish off the tree.
    if(!m_haltFlag)
    {
      // do one last phase2 comparison for the remaining items.
      doFastPhase2Comparison(m_ccb);

      // do one last cleanup action for the remaining left and right only items.
      cleanUpLeftAndRightOnly(m_ccb, type);
      // comparisonDone is sent only when the run was not halted.
      m_ccb.comparisonDone();
    }
  }

  /**
   * Compares leaves whose VBOs the streaming threads attached. For each leaf from
   * getItemForComparison still in state 0, it marks the leaf 7 while comparing and calls
   * fastCompareVbos. It then drops both VBO references, keeps the diffs, and sets state 6 when
   * there are no differences or 5 otherwise. The progress maximum is the tree's unknown count at
   * entry; the counter counts every leaf handed out but is reported only after a comparison.
   */
  public void doFastPhase2Comparison(VbozComparisonStatusCallback statusCallback)
    throws VbozComparisonException
  {
    VbozCompTreeLeaf leaf = null;
    int iFastPhase2CurrentCounter = 0;
    m_haltFlag |= statusCallback.setPhase2Maximum(m_tree.getUnknownCount());
    m_haltFlag |= statusCallback.setPhase2Current(iFastPhase2CurrentCounter);

    for (leaf = m_tree.getItemForComparison();
         leaf != null &&  !m_haltFlag;
         leaf = m_tree.getItemForComparison())
    {
      iFastPhase2CurrentCounter++;

      // if the VBOs have not been compared yet.
      if(leaf.getState() == 0)
      {
        // set the node to waiting to signal that is is being compared
        leaf.setState(7);
        m_haltFlag |= statusCallback.treeSetState(leaf.getType(), leaf.getSchema(), leaf.getName(), 7);
        m_haltFlag |= statusCallback.refreshDetailViewIfNeeded(leaf.getType(), leaf.getSchema(), leaf.getName());
        String msg = getMsg("7222", leaf.getDbObjId().toString());
        m_haltFlag |= statusCallback.setP2Status(msg);
        m_haltFlag |= statusCallback.showContainerStatus(getMsg("7215", msg));

        VbzuDiffCollection diff;
        diff = fastCompareVbos(leaf.getDbObjId().getUnmappedObjId(), leaf.getLeftVbo(), leaf.getRightVbo(), m_scopeSpec.getSchemaMap());

        // release the VBOs and keep the diffs for future browsing.
        leaf.setLeftVbo(null);
        leaf.setRightVbo(null);
        leaf.setCompResults(diff);

        // set the tree state after a compare.
        if(diff.isEmpty())
        {
          leaf.setState(6);
          m_haltFlag |= statusCallback.treeSetState(leaf.getType(), leaf.getSchema(), leaf.getName(), 6);
        }
        else
        {
          leaf.setState(5);
          m_haltFlag |= statusCallback.treeSetState(leaf.getType(), leaf.getSchema(), leaf.getName(), 5);
        }

        m_haltFlag |= statusCallback.treeApplyFilterToItem(leaf.getType(), leaf.getSchema(), leaf.getName());
        m_haltFlag |= statusCallback.setPhase2Current(iFastPhase2CurrentCounter);
      }

      m_haltFlag |= statusCallback.refreshDetailViewIfNeeded(leaf.getType(), leaf.getSchema(), leaf.getName());
    }
  }

  /**
   * GUI path. It runs a left and a right thread to completion, polling every 10 ms without
   * comparing anything meanwhile, then reports the end of phase 1 and, unless halted, compares
   * every queued leaf in startPhase2Comparison. A VbozComparisonException from phase 2 is rethrown
   * as a plain Exception carrying only its reason, which run hands to reportException.
   */
  private void doGuiCompare() throws Exception
  {
    try
    {
      // create the right thread
      Thread rightThread = new RightThread(this);

      // create the left thread
      Thread leftThread  = new LeftThread(this);

      // start the left thread
      leftThread.start();

      // start the right thread
      rightThread.start();

      // wait for them to die.
      while(rightThread.isAlive() || leftThread.isAlive())
        Thread.sleep(10); // sleep for 10 milliseconds.

      // we are done queuing, update the final phase 1 information.
      m_haltFlag |= m_ccb.phase1Finished();

      m_haltFlag |= m_ccb.setP1Status(getMsg("7219"));

      m_haltFlag |= m_ccb.setP1DBMessageArea(getMsg("7220", getMsg("7009")));
      m_haltFlag |= m_ccb.updateStatus(getMsg("7215", getMsg("7221")));

      if(!m_haltFlag)
        m_haltFlag |= m_ccb.setP2Status(getMsg("7221"));

      // we are done queuing, so just finish off the tree.
      if(!m_haltFlag )
        startPhase2Comparison(m_ccb);
    }
    catch(VbozComparisonException vbce)
    {
      throw new Exception(vbce.reason);
    }
  }

  /**
   * Checks only the baseline sides: each must have a versioned plan row for its name, the
   * comparison owner and its version, with -1 and -2 resolved first; a live side counts as
   * present. Returns false at the first missing baseline, and true otherwise, including when
   * neither side is a baseline.
   */
  public boolean doParticipantsExist() throws VdbSQLException, VdbLostConnectionException {

  VdbStatement stmt = null;
  VdbResultSet resultSet = null;

  if ( leftIsBaseline()) {
        stmt = createStatement(VbozPlanSQLList.sqlList.getSQLItem(
                                       "GetVersionedPlanId"));
          stmt.bindParameter(1);
          stmt.bindParameter(m_leftName);
          stmt.bindParameter(m_ownerName);
          stmt.bindParameter(convertLatestLeftBlVersionNo(m_lVersion));
          resultSet = executeQuery(stmt);
          if (!resultSet.next())
            return false;
  }

  if ( rightIsBaseline()) {
        if ( stmt != null) stmt.close();
        stmt = createStatement(VbozPlanSQLList.sqlList.getSQLItem(
                                       "GetVersionedPlanId"));
          stmt.bindParameter(1);
          stmt.bindParameter(m_rightName);
          stmt.bindParameter(m_ownerName);
          stmt.bindParameter(convertLatestRightBlVersionNo(m_rVersion));
          resultSet = executeQuery(stmt);
          if (!resultSet.next())
            return false;
        stmt.close();
  }

   return true;
 }

  /**
   * Same transaction and error handling as addToDataSource, but runs updateComparison to rewrite
   * the existing row; database error 1 is again reported with message 6032 naming the comparison.
   */
  protected void doUpdate()
    throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    try
    {
      startReadWriteTransaction();
    }
    catch(VdbTransactionException vtre)
    {
      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(0, "Transaction error: " + vtre.reason, new String[]{});
    }

    try
    {
      updateComparison();
    }
    catch(VdbSQLException veve)
    {
      rollbackQuietly();

      String errorMessage = null;

      // a unique constraint violation is reported with the comparison name.
      if(veve.oracleError == 1)
      {
        Object[] args = new Object[]{ m_comparisonName };
        errorMessage  = m_vbozMsgBundle.getMessage("6032", false, args);
      }
      else
      {
        VxxtTRACE.stackTrace(veve);
        errorMessage  = veve.reason;
      }

      throw new VboDataSourceUpdateException(0, errorMessage, new String[]{ veve.sqlStmt });
    }
    catch(IOException e)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(0, e.toString(), new String[]{});
    }
    catch(VdbLostConnectionException vlce)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vlce);
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[]{});
    }

    try
    {
      commit();
    }
    catch(VdbTransactionException vtre)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(0, "Transaction error: " + vtre.reason, new String[]{});
    }
    catch(VdbSQLException vsqle)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vsqle);
      throw new VboDataSourceUpdateException(vsqle.oracleError,
                                             vsqle.reason,
                                             new String[]{ vsqle.sqlStmt });
    }
    catch(VdbLostConnectionException vlce)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vlce);
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[]{});
    }
    catch(Exception e)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(0, e.getMessage(), new String[]{});
    }

  }

  /**
   * Fast-path counterpart of compareVbos, working on VBOs the streams already loaded instead of
   * reading them here. Rather than reversing the shared clean map around the call, it uses
   * m_inverseMap, the reversed map run built from it. Flag setup, the table and cluster cases, the
   * empty-collection fallback and the constraint-name filtering match compareVbos, so a change to
   * one normally belongs in both.
   */
  private VbzuDiffCollection fastCompareVbos(VbzuDBObjectId id, VboDBObjectImpl
  leftVbo, VboDBObjectImpl rightVbo, VbzuSchemaMap schemaMap)
    throws VbozComparisonException
  {
    VbzuDiffCollection diffs=null;

    // A null left VBO skips the compare and yields an empty collection; whenever the left VBO is
    // present, the right one is dereferenced and must be present too.
    if(leftVbo != null)
    {
      // Apply the reversed copy of the schema map to the right vbo.
      rightVbo.mapSchemaNames(m_inverseMap);

      // set fields for the comparison.
      leftVbo.setIgnoreStorageAttrs(getIgnoreStorageAttrsFlag());
      rightVbo.setIgnoreStorageAttrs(getIgnoreStorageAttrsFlag());

      leftVbo.setIgnoreTablespaceInCompareAndCreateSQL(getIgnoreTablespaceFlag());
      rightVbo.setIgnoreTablespaceInCompareAndCreateSQL(getIgnoreTablespaceFlag());
      
      leftVbo.setDoLogicalSQLCompare(getUseLogicalSQLCompareFlag());
      rightVbo.setDoLogicalSQLCompare(getUseLogicalSQLCompareFlag());
      
      leftVbo.setDoCompareStatistics(getCompareStatisticsFlag());
      rightVbo.setDoCompareStatistics(getCompareStatisticsFlag());

      switch(id.getType())
      {
      case 13:
      {
        ((VbosTableImpl)leftVbo).setColumnsCompareFlag((short) 1);
        ((VbosTableImpl)rightVbo).setColumnsCompareFlag((short) 1);

        if(getMatchConstraintsByNameFlag())
        {
          ((VbosTableImpl)leftVbo).setConstraintsCompareFlag((short) 1);
          ((VbosTableImpl)rightVbo).setConstraintsCompareFlag((short) 1);
        }
        else
        {
          ((VbosTableImpl)leftVbo).setConstraintsCompareFlag((short) 4);
          ((VbosTableImpl)rightVbo).setConstraintsCompareFlag((short) 4);
        }
          break;
        }
      case 0:
        {
          ((VbosClusterImpl)leftVbo).setColumnsCompareFlag((short) 1);
          ((VbosClusterImpl)rightVbo).setColumnsCompareFlag((short) 1);
          break;
        }
      }

      // compare the leftVbo to the right.
      diffs = leftVbo.compare(rightVbo);
    }

    // no diff collection was produced.
    if(diffs == null)
    {
      VxxtTRACE.out(getMsg("7310 "+id.getType()+" "+id.toString()));
      diffs = new VbzuDiffCollection();
    }

    // remove name and constraint name diffs if options set.
    if(!getMatchConstraintsByNameFlag() && getIgnoreConstraintNameDiffsFlag())
    {
      VbzuDiffEntryEnum diffEnum = diffs.elements();
      VbzuDiffEntry entry;

      while( (entry = diffEnum.nextEntry()) != null)
      {

        if(entry.getAttributeType() == VbzuDiffAttribute.NAME &&
           entry.getSubObjectType().getSubobjectType() == 5)
        {
          ((VbzuBtreeEnum) diffEnum).removeCurrentElement();
        }
        
        if(entry.getAttributeType() == VbzuDiffAttribute.CONSTRAINT_NAME)
        {
          ((VbzuBtreeEnum) diffEnum).removeCurrentElement();
        }
      }
    }

  return diffs;
 }

  /**
   * Bit 0x20 of m_options; options 0x21, for example, gives true here and true for the tablespace
   * flag.
   */
  private boolean getCompareStatisticsFlag()
  {
    return (m_options & 0x20 ) != 0;
  }


  // Returns the ComparisonId in the repository.
  public int getComparisonId() throws VbozComparisonException
  {
    // Fetches an id only while none is set: it takes the first column of the first row of the
    // GetOCMRepObjId statement, which binds nothing, and keeps it in m_comparisonId so later calls
    // return it without a query. If the query returns no row, the field stays -1 and -1 is
    // returned.
    if (m_comparisonId == -1) {
       try {
          VdbStatement stmt = createStatement(
              VbozPlanSQLList.sqlList.getSQLItem("GetOCMRepObjId"));
          VdbResultSet rset = executeQuery(stmt);
          if (rset.next()) {
            m_comparisonId = rset.getInt(1);
          }
          stmt.close();
       } catch (VdbLostConnectionException vtee) {
           throw new VbozComparisonException(vtee.reason);
       } catch (VdbSQLException vsqle) {
           throw new VbozComparisonException(vsqle.reason);
        }
    }
    return m_comparisonId;
  }

  public String getComparisonName()
  {
    return m_comparisonName;
  }

  /**
   * Builds the spec summary from three parts: what is compared, the schema map for dual-source
   * scopes, and the options. A baseline side shows as owner.name;version, where -1 and -2 become
   * messages 1002 and 1003 and other versions print as numbers, e.g. OPS.BL;3; a live side shows
   * its name only.
   */
  public String getComparisonSpecInHTML()
  {
    String leftName  = "";
    String rightName = "";
    String leftLabel = "";
    String rightLabel = "";
    String leftSpec = "";
    String leftSpecLabel = "";

    if(leftIsBaseline())
    {
      leftSpec = m_leftOwner + "." + m_leftName + ";" + getSpecVersionNo(m_lVersion);
      leftSpecLabel = getMsg("7517");
    }
    else
    {
      leftSpec = m_leftName;
      leftSpecLabel = getMsg("7518");
    }

    // single source: show the mapped schema pair if there is exactly one.
    if(!m_scopeSpec.getDualSourceFlag())
    {
      leftLabel = getMsg("7536");
      rightLabel = getMsg("7536");
      VbzuSchemaMap  schemaMap = m_scopeSpec.getSchemaMap();

      // In a single-source scope both labels are message 7536. The two schemas are shown only when
      // the map holds exactly one pair; zero or several pairs show --- on both sides.
      if(schemaMap.getCount() == 1)
      {
        leftName    = schemaMap.getLeftAt(0);
        rightName   = schemaMap.getRightAt(0);
      }
      else
      {
        leftName = "---";
        rightName = "---";
      }
    }
    else
    {
      if(leftIsBaseline())
      {
        leftName    = m_leftOwner + "." + m_leftName + ";" + getSpecVersionNo(m_lVersion);
        leftLabel = getMsg("7517");
      }
      else
      {
        leftName    = m_leftName;
        leftLabel = getMsg("7518");
      }

      if(rightIsBaseline())
      {
        rightName    = m_rightOwner + "." + m_rightName + ";" +  getSpecVersionNo(m_rVersion);
        rightLabel = getMsg("7517");
      }
      else
      {
        rightName   = m_rightName;
        rightLabel = getMsg("7518");
      }
    }

    StringBuffer buffer = new StringBuffer(DEFAULT_HTML_LENGTH);

    addCompareWhatHTML(buffer, leftName, rightName, leftLabel, rightLabel, leftSpec, leftSpecLabel);

    // The schema map table is added only for dual-source scopes and uses the participant names as
    // its column headers.
    if(m_scopeSpec.getDualSourceFlag())
      addSchemaMapHTML(buffer, leftName, rightName);

    addComparisonOptionsHTML(buffer);

    return buffer.toString();
  }

  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  public String getCurrentActiveCMUserName()
  {
    return m_cmusername;
  }

  public String getDescription()
  {
    return m_description;
  }

  /**
   * Looks a node up by type, left schema and name and returns its serialized diffs; a missing
   * node, a non-leaf node and a leaf not yet compared all give an empty array rather than null.
   */
  public byte[] getDiffCollection(int objectType, String leftSchema, String name)
  {
     VbozCompTreeObject vbr = m_tree.findNode(objectType, leftSchema, name);

     if(vbr != null && vbr instanceof VbozCompTreeLeaf)
     {
       VbozCompTreeLeaf leaf = (VbozCompTreeLeaf) vbr;
       if(leaf.getCompResults() != null)
         return leaf.getCompResults().toByteArray();
     }

     return new byte[]{};
  }

  /**
   * Bit 8 of m_options; compareVbos and fastCompareVbos honour it only while bit 4, match
   * constraints by name, is clear.
   */
  private boolean getIgnoreConstraintNameDiffsFlag()
  {
    return (m_options & 8) != 0;
  }

  /**
   * Bit 2 of m_options, applied to both VBOs before every compare.
   */
  private boolean getIgnoreStorageAttrsFlag()
  {
    return (m_options & 2) != 0;
  }

  /**
   * Bit 1 of m_options, applied to both VBOs for comparison and create SQL.
   */
  private boolean getIgnoreTablespaceFlag()
  {
    return (m_options & 1) != 0;
  }

  // "Find and return the latest baseline version number for the baselineName."
  public int getLatestBlVersionNo(String baselineName, int objType, String ownerName)
    throws VdbSQLException, VdbLostConnectionException {
    // Returns the first column of the first row of GetLatestBaselineVersionNo for the name, type
    // and owner, or -3 when no row exists; the callers in this class always pass type 1.
    VdbStatement stmt = null;
    VdbResultSet resultSet = null;
    int latestVersionNo = -3;

    stmt = createStatement(
         VbozComparisonSQLList.sqlList.getSQLItem("GetLatestBaselineVersionNo"));
    stmt.bindParameter(baselineName);
    stmt.bindParameter(objType);
    stmt.bindParameter(ownerName);
    resultSet = executeQuery(stmt);

    if (resultSet.next()) {
        latestVersionNo = resultSet.getInt(1);
    }

    stmt.close();
    return latestVersionNo;
  }

  public String getLeftName()
  {
    return m_leftName;
  }

  public String getLeftOwner()
  {
    return m_leftOwner;
  }

  /**
   * Reads the left and right baseline versions recorded with one result version. Both come back -3
   * when no result row exists, and showSavedComparisonResults then replaces them with the
   * definition's stored values.
   */
  public int[] getLeftRightVersionNo(int comparisonID, int latestVersionNo)
    throws VdbSQLException, VdbLostConnectionException
  {
    int[] versionNo = new int[2];
    VdbStatement stmt = null;
    VdbResultSet result = null;

    stmt = createStatement(
      VbozComparisonSQLList.sqlList.getSQLItem("GetComparisonResultLeftRightVersionNo"));
    stmt.bindParameter(comparisonID);
    stmt.bindParameter(latestVersionNo);
    result = executeQuery(stmt);

    if (result.next())
    {
      versionNo[0] = result.getInt(1);
      versionNo[1] = result.getInt(2);
    }
    else
    {
      versionNo[0] = -3;
      versionNo[1] = -3;
    }

    stmt.close();
    return versionNo;
  }

  /**
   * Bit 4 of m_options. It picks constraint compare flag 1 instead of 4 for tables and disables
   * the constraint-name diff filter.
   */
  private boolean getMatchConstraintsByNameFlag()
  {
    return (m_options & 4) != 0;
  }

  /**
   * Returns the first three columns of every GetSomeComparisonInfo row for the id; readOtherInfo
   * reads them as user name, comparison name and latest version. No rows give a zero-length array,
   * so a caller indexing row 0 gets ArrayIndexOutOfBoundsException, which readOtherInfo catches.
   */
  public String[][] getMinDetails(int id) throws VboDataSourceUpdateException
  {
    VdbStatement stmt = null;
    VdbResultSet resultSet = null;
    String[][] versionInfo = null;
    String[][] returnVal = null;

    try
    {
      stmt = createStatement(
        VbozComparisonSQLList.sqlList.getSQLItem("GetSomeComparisonInfo"));

      stmt.bindParameter(id);
      resultSet = executeQuery(stmt);
      versionInfo = resultSet.getIDLRepresentation();
      stmt.close();

      // keep only the first three columns.
      returnVal = new String[versionInfo.length][3];
      for(int i = 0; i <returnVal.length; i++)
      {
         returnVal[i][0] = versionInfo[i][0];
         returnVal[i][1] = versionInfo[i][1];
         returnVal[i][2] = versionInfo[i][2];
      }


      if(returnVal.length >= 0)
      {
        return returnVal;
      }
      else
      {
        return new String[0][0];
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{});
    }
    catch (VdbSQLException vsqle) {
      VxxtTRACE.stackTrace(vsqle);
      throw new VboDataSourceUpdateException(vsqle.oracleError, vsqle.reason,
                                             new String[]{ vsqle.sqlStmt });
    }
  }

  /**
   * Looks the key up in the shared bundle with no arguments.
   */
  private String getMsg(String key)
  {
    return m_msgBundle.getMessage(key, false);
  }

  /**
   * A null argument becomes the literal text <null> before formatting; the two- and three-argument
   * overloads below do the same for each of their arguments.
   */
  private String getMsg(String key, String arg)
  {
    if(arg == null)
      arg = "<null>";

    Object[] args = new Object[]{ arg };
    return m_msgBundle.getMessage(key, false, args);
  }

  private String getMsg(String key, String arg1, String arg2)
  {
    if(arg1 == null)
      arg1 = "<null>";

    if(arg2 == null)
      arg2= "<null>";

    Object[] args = new Object[]{ arg1, arg2 };
    return m_msgBundle.getMessage(key, false, args);
  }

  private String getMsg(String key, String arg1, String arg2, String arg3)
  {
    if(arg1 == null)
      arg1 = "<null>";

    if(arg2 == null)
      arg2= "<null>";

    if(arg3 == null)
      arg3= "<null>";

    Object[] args = new Object[]{ arg1, arg2, arg3 };
    return m_msgBundle.getMessage(key, false, args);
  }

  protected VboAttributesObject getOriginal()
  {
    return m_original;
  }

  /**
   * Message 5007 from the package bundle, filled with the comparison name.
   */
  public String getRemoveWarning()
  {
    Object[] args = new Object[]{ m_comparisonName };
    return m_vbozMsgBundle.getMessage("5007", false, args);
  }

  public String getRightName()
  {
    return m_rightName;
  }

  public String getRightOwner()
  {
    return m_rightOwner;
  }

  // "Find and return the second latest blVersionNo for the baselineName."
  public int getSecondLatestBlVersionNo(String baselineName, int objType, String ownerName)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Same shape as getLatestBlVersionNo, but against GetSecondLatestBaselineVersionNo; -3 again
    // means the query returned no row.
    VdbStatement stmt;
    VdbResultSet resultSet;

    int latestVersionNo = -3;

    stmt = createStatement(
     VbozComparisonSQLList.sqlList.getSQLItem("GetSecondLatestBaselineVersionNo"));
    stmt.bindParameter(baselineName);
    stmt.bindParameter(objType);
    stmt.bindParameter(ownerName);
    resultSet = executeQuery(stmt);

    if (resultSet.next())
    {
      latestVersionNo = resultSet.getInt(1);
    }

    stmt.close();
    return latestVersionNo;
  }

  /**
   * Turns -1 and -2 into the texts of messages 1002 and 1003 and any other value into its decimal
   * string, so 12 becomes "12".
   */
  private String getSpecVersionNo(int versionNo)
  {
    String retVal = null;
    if(versionNo == -1)
      retVal = m_vbozMsgBundle.getMessage("1002", false);
    else
      if(versionNo == -2)
        retVal = m_vbozMsgBundle.getMessage("1003", false);
      else
        retVal = Integer.toString(versionNo);

    return retVal;
  }

  /**
   * Each call wraps this instance in a new _tie_VbozComparison, so separate calls give separate
   * wrappers around the same comparison state.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbozComparison(this);
  }

  /**
   * Bit 0x10 of m_options, applied to both VBOs as the logical SQL compare setting.
   */
  private boolean getUseLogicalSQLCompareFlag()
  {
    return ( m_options & 0x10 ) != 0;
  }

  // Returns the current versionNo for the comparison with this id.
  public int getVersionNo(int compId) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
     // Reads the latest version for any comparison id, not only this one, and returns -1 when no
     // row exists. It leaves m_latestVersionNo alone, unlike bumpVersion, which runs the same
     // query.
     int versionNo = -1;
     VdbStatement stmt = null;
     VdbResultSet resultSet = null;

     stmt = createStatement(
         VbozComparisonSQLList.sqlList.getSQLItem("GetLatestVersion"));
     stmt.bindParameter(compId);
     resultSet = executeQuery(stmt);

     if (resultSet.next())
        versionNo = resultSet.getInt(1);

     stmt.close();
     return versionNo;
  }

  /* getVersions() : returns a string array containing the first two
     columns of every version row */
  public String[][] getVersions()
    throws VdbSQLException, VdbLostConnectionException
  {
    //
    // get versions
    //
    VdbStatement stmt = null;
    // Returns the first two columns of every version row of the current comparison, or a
    // zero-length array when there are none; the initial one-row placeholder is replaced before
    // either return.
    VdbResultSet resultSet = null;
    String[][] versionInfo = null;
    String[][] returnVal = new String[][]{{"",""}};

    stmt = createStatement(
      VbozComparisonSQLList.sqlList.getSQLItem("GetVersions"));

    stmt.bindParameter(m_comparisonId);
    resultSet = executeQuery(stmt);
    versionInfo = resultSet.getIDLRepresentation();
    stmt.close();

    // keep only the first two columns.
    returnVal = new String[versionInfo.length][2];
    for(int i = 0; i <returnVal.length; i++)
    {
       returnVal[i][0] = versionInfo[i][0];
       returnVal[i][1] = versionInfo[i][1];
    }


    if(returnVal.length > 0)
    {
      return returnVal;
    }
    else
    {
      return new String[0][0];
    }
  }

  /**
   * GUI-path collection of left-side ids. It walks the scope enumeration over session one and the
   * left baseline name, counts and reports each id, maps user ids through the clean map, and adds
   * a side-1 leaf in state 0. Instance parameters add one more leaf: always for a live database,
   * and for a baseline only when it stored one. Database errors become VbozComparisonException
   * with message 7305 or 7306, and treeSort is sent only after a normal finish.
   */
  public void identifyLeft(VbozComparisonStatusCallback statusCallback)
    throws VbozComparisonException
  {
    try
    {
      VbzuScopeEnum scopeEnum = new VbzuScopeEnum(m_scopeSpec, m_session1, m_leftBaseline, false, true, m_leftVersion);

      // next() runs before the halt test, so after a halt one more id may be fetched, but it is
      // not processed.
      while (scopeEnum.next() &&  !m_haltFlag)
      {
        // update the status message
        m_leftObjectCount++;

        m_haltFlag |= statusCallback.setP1DBLeftCount(m_leftObjectCount);

        VbzuDBObjectId id = scopeEnum.objId();
        String partialMessage =
          getMsg("7216", VxxTypeConstants.typeIndextoDisplayName(id.getType()), id.getName());
        m_haltFlag |= statusCallback.setP1Status(getMsg("7218", partialMessage));

        String leftSchema = null;

        // A user is keyed by its own name. When the map renames it, the id is rewritten with
        // mapUserObjId and the fullFromLeftName result is passed on; an unmapped user passes null.
        // Other types pass fullFromLeftName of their schema.
        if(id.getType() == 16)
        {
          // users are mapped by their own name.
          String sourceUserName = id.getName();
          String targetUserName = m_cleanSchemaMap.applyMap(sourceUserName);

          if(!targetUserName.equals(sourceUserName))
          {
            leftSchema   = m_cleanSchemaMap.fullFromLeftName(sourceUserName);
            id.mapUserObjId(sourceUserName, leftSchema);
          }
        }
        else
        {
          // other objects are mapped by their schema name.
          leftSchema  = m_cleanSchemaMap.fullFromLeftName(id.getSchema());
        }

        // update the tree
        addNodeToTree(statusCallback, id, 1, 0, id.getSchema(), leftSchema);
      }

      // add an init parameters object on the left side if the scope spec
      // captures instance parameters.
      if(m_scopeSpec.getCaptureInstanceParam() && !m_haltFlag)
      {
        // if the left isn't a baseline
        if(!m_leftIsBaseline )
        {
          // A live left side always gets the instance parameter leaf without a query; its id has
          // type 25, no schema, and the name from message 10464.
          m_leftObjectCount++;
          m_haltFlag |= statusCallback.setP1DBLeftCount(m_leftObjectCount);

          VbzuDBObjectId id =
              new VbzuDBObjectId(25, null, getMsg("10464"));

          m_haltFlag |= statusCallback.setP1Status(getMsg("7218", getMsg("10464")));

          String leftSchema  = m_cleanSchemaMap.fullFromLeftName(id.getSchema());

          // update the tree.
          addNodeToTree(statusCallback, id, 1, 0, id.getSchema(),leftSchema);
        }
        else
        {
          // For a baseline, the stored exemplar row is looked up with an empty owner and type 25.
          // Every failure is swallowed, so an error and an absent object both simply leave no
          // instance parameter leaf on the left.
          try
          {
            // left is a baseline, so let's see if the baseline had this VBO.
            VdbStatement stmt  = null;

            stmt = ((VdbSession) m_session1).createStatement(
              VbozExemplarSQLList.sqlList.getSQLItem("GetExemplarVersionDefinitionFromBaseline").getStatement());

            stmt.bindParameter(m_leftBaseline);
            stmt.bindParameter(m_leftOwner);
            stmt.bindParameter(getMsg("10464")); // object name
            stmt.bindParameter("");              // owner name
            stmt.bindParameter(25);
            stmt.bindParameter(m_leftVersion);
            VdbResultSet resultSet = m_session1.executeQuery(stmt);

            // if the baseline did have a collected instance parameters object
            if(resultSet.next())
            {
              // increase the left object count.
              m_leftObjectCount++;
              m_haltFlag |= statusCallback.setP1DBLeftCount(m_leftObjectCount);

              // construct an object id
              VbzuDBObjectId id =
                  new VbzuDBObjectId(25, null, getMsg("10464"));

              m_haltFlag |= statusCallback.setP1Status(getMsg("7218", getMsg("10464")));
              String leftSchema  = m_cleanSchemaMap.fullFromLeftName(id.getSchema());
              // update the tree.
              addNodeToTree(statusCallback, id, 1, 0, id.getSchema(),leftSchema);
            }

            stmt.close();
          }
          catch(VdbSQLException vse) // do nothing
          { }
          catch(VdbLostConnectionException vdble) // do nothing
          { }
          catch(Exception e) // do nothing
          { }
        }

      }
    }
    catch(VdbSQLException vse)
    {
      VxxtTRACE.out(vse);
      // The reason is prefixed with two newlines before being placed into message 7305; the
      // right-side loaders below do the same.
      String s = new String("\n\n");
      String amendedError = s + vse.reason;
      throw new VbozComparisonException(getMsg("7305", amendedError));
    }
    catch(VdbLostConnectionException vle)
    {
      VxxtTRACE.out(vle);
      throw new VbozComparisonException(getMsg("7306", m_leftName));
    }
    catch(VdbTransactionException vte)
    {
      VxxtTRACE.out(vte);
      throw new VbozComparisonException(getMsg("7305", vte.getMessage()));
    }
    catch (OutOfMemoryError outOfMemoryError)
    {
      VxxtTRACE.out(outOfMemoryError);
      throw new VbozComparisonException(getMsg("7229"));
    }

    m_haltFlag |= statusCallback.treeSort();
  }


  /**
   * Fast-path loader for one type. It streams fully built left VBOs from the baseline or the
   * database and takes the schema and object name from the Vbol or Vbos schema-object class for
   * schema types. It then adds a side-1 leaf in state 0 and attaches the VBO to it, which is what
   * lets doFastPhase2Comparison compare without reloading anything.
   */
  public void identifyLeftFast(VbozComparisonStatusCallback statusCallback, int objType)
    throws VbozComparisonException
  {
    try
    {
      VboStreamInterface streamInterface = null;

      if(m_leftIsBaseline)
      {
        streamInterface = new VbozBaselineStream(m_leftStreamScope,
                m_session1,
                m_leftBaseline,
                m_leftVersion,
                objType,
                m_leftOwner);
      }
      else // left is read from the database
      {
        streamInterface = new VboAttributesStream(m_leftStreamScope,
                           m_session1,
                          -1, objType, false);
      }

      VboDBObjectImpl vbo = null;

      // get the next vbo
      while((vbo = streamInterface.getNextVbo()) != null && !m_haltFlag)
      {
        // create a dbobject id for the vbo

        String leftSchema = null;

        String objectName = ((ServerObjectImpl) vbo).getName();
        String compareName = objectName;

        // Non-schema types keep leftSchema null, so their ids carry no schema, and compareName is
        // used only inside this branch.
        if (VxxTypeConstants.isSchemaType(objType))
        {
          if ((Object) vbo instanceof VbolSchemaObjectImpl) {
             leftSchema = ((VbolSchemaObjectImpl) (Object) vbo).getSchemaName();
             objectName = ((VbolSchemaObjectImpl) (Object) vbo).getObjectName();
          } else {
             leftSchema = ((VbosSchemaObjectImpl) vbo).getSchemaName();
             objectName = ((VbosSchemaObjectImpl) vbo).getObjectName();
          }
          compareName = leftSchema + "." + objectName;
        }


        VbzuDBObjectId id =
            new VbzuDBObjectId(objType, leftSchema, objectName);


        String partialMessage = getMsg("7216", VxxTypeConstants.typeIndextoDisplayName(id.getType()), id.getName());
        m_haltFlag |= statusCallback.setP1Status(getMsg("7218", partialMessage));


        String rightSchema = null;

        // User and schema mapping follow identifyLeft, except that here the fullFromLeftName value
        // is kept in a variable called rightSchema and passed to the tree as its right-schema
        // argument.
        if(id.getType() == 16)
        {
          // users are mapped by their own name.
          String sourceUserName = id.getName();
          String targetUserName = m_cleanSchemaMap.applyMap(sourceUserName);

          if(!targetUserName.equals(sourceUserName))
          {
            rightSchema  = m_cleanSchemaMap.fullFromLeftName(sourceUserName);
            id.mapUserObjId(sourceUserName, rightSchema);
          }

        }
        else
        {
          // other objects are mapped by their schema name.
          rightSchema  = m_cleanSchemaMap.fullFromLeftName(id.getSchema());
        }

        // update the tree
        VbozCompTreeLeaf leaf = addNodeToTree(statusCallback, id, 1, 0, id.getSchema(), rightSchema);

        if(leaf != null)
        {
          leaf.setLeftVbo(vbo);
        }
      }
    }
    catch(VdbSQLException vse)
    {
      VxxtTRACE.out(vse);
      String s = new String("\n\n");
      String amendedError = s + vse.reason;
      throw new VbozComparisonException(getMsg("7305", amendedError));
    }
    catch(VdbLostConnectionException vle)
    {
      VxxtTRACE.out(vle);
      throw new VbozComparisonException(getMsg("7306", m_leftName));
    }
    catch(VdbTransactionException vte)
    {
      VxxtTRACE.out(vte);
      throw new VbozComparisonException(getMsg("7305", vte.getMessage()));
    }
    catch(VboInitFailureException vie)
    {
      VxxtTRACE.out(vie);
      throw new VbozComparisonException(getMsg("7305", vie.getMessage()));
    }
    catch (OutOfMemoryError outOfMemoryError)
    {
      VxxtTRACE.out(outOfMemoryError);
      throw new VbozComparisonException(getMsg("7229"));
    }

    m_haltFlag |= statusCallback.treeSort();
  }

  /**
   * Right-side counterpart of identifyLeft over session two. Right ids are translated back to left
   * names with m_inverseMap before they reach the tree, so the id carries the left schema that a
   * matching left object also has. With HR mapped to HR2, a table in HR2 gets schema HR, HR2 is
   * passed as the id's other value, and fullFromRightName of HR2 becomes the right-schema
   * argument.
   */
  public void identifyRight(VbozComparisonStatusCallback statusCallback)
    throws VbozComparisonException
  {
    try
    {
      VbzuScopeEnum scopeEnum = new VbzuScopeEnum(m_scopeSpec, m_session2, m_rightBaseline, true, true, m_rightVersion);

      // The halt flag is tested before next(), so no further id is fetched once a halt is
      // requested.
      while (!m_haltFlag && scopeEnum.next()) {

        // update the status message
        m_rightObjectCount++;
        m_haltFlag |= statusCallback.setP1DBRightCount(m_rightObjectCount);

        VbzuDBObjectId id = scopeEnum.objId();

        String partialMessage =
          getMsg("7216", VxxTypeConstants.typeIndextoDisplayName(id.getType()), id.getName());
        m_haltFlag |= statusCallback.setP1Status(getMsg("7218", partialMessage));


        String rightSchema  = null;
        String leftSchema   = null;

        // Users are translated by name through the inverse map; when that changes the name, the id
        // gets the left user name through mapUserObjId, and leftSchema is read back from the
        // rewritten id. An unmapped user leaves both schemas null.
        if(id.getType() == 16)
        {
          // users are mapped back by their own name.
          String sourceUserName = id.getName();
          String targetUserName = m_inverseMap.applyMap(sourceUserName);

          if(!targetUserName.equals(sourceUserName))
          {
            rightSchema  = m_cleanSchemaMap.fullFromRightName(sourceUserName);
            id.mapUserObjId(targetUserName, rightSchema);
            leftSchema = id.getSchema();
          }
        }
        else
        {
          // other objects are mapped back by their schema name.
          leftSchema = id.getSchema();
          id.setSchema(m_inverseMap.applyMap(leftSchema));
          rightSchema  = m_cleanSchemaMap.fullFromRightName(leftSchema);
        }


        // update the tree
        addNodeToTree(statusCallback, id, 2, 0, leftSchema, rightSchema);
      }

      // add an init parameters object on the right side if the scope spec
      // captures instance parameters.
      if(m_scopeSpec.getCaptureInstanceParam() && !m_haltFlag)
      {
        // if the right isn't a baseline
        if(!m_rightIsBaseline)
        {
          // A live right side always gets an instance parameter leaf; its right-schema argument is
          // fullFromRightName of null, because this object has no schema.
          m_rightObjectCount++;
          m_haltFlag |= statusCallback.setP1DBRightCount(m_rightObjectCount);

          VbzuDBObjectId id =
              new VbzuDBObjectId(25, null, getMsg("10464"));

          m_haltFlag |= statusCallback.setP1Status(getMsg("7218", getMsg("10464")));
          String rightSchema = m_cleanSchemaMap.fullFromRightName(null);
          // update the tree.
          addNodeToTree(statusCallback, id, 2, 0, null,rightSchema);
        }
        else
        {
          // As on the left, any failure of the baseline lookup is swallowed and only means that no
          // right-side instance parameter leaf is added.
          try
          {
            // right is a baseline, so let's see if the baseline had this VBO.
            VdbStatement stmt  = null;

            stmt = ((VdbSession) m_session2).createStatement(
              VbozExemplarSQLList.sqlList.getSQLItem("GetExemplarVersionDefinitionFromBaseline").getStatement());

            stmt.bindParameter(m_rightBaseline);
            stmt.bindParameter(m_rightOwner);
            stmt.bindParameter(getMsg("10464")); // object name
            stmt.bindParameter("");              // owner name
            stmt.bindParameter(25);
            stmt.bindParameter(m_rightVersion);
            VdbResultSet resultSet = m_session2.executeQuery(stmt);

            // if the baseline did have a collected instance parameters object
            if(resultSet.next())
            {
              // increase the right object count.
              m_rightObjectCount++;
              m_haltFlag |= statusCallback.setP1DBRightCount(m_rightObjectCount);

              // construct an object id
              VbzuDBObjectId id =
                  new VbzuDBObjectId(25, null, getMsg("10464"));

              m_haltFlag |= statusCallback.setP1Status(getMsg("7218", getMsg("10464")));
              String rightSchema = m_cleanSchemaMap.fullFromRightName(null);
              // update the tree.
              addNodeToTree(statusCallback, id, 2, 0, null,rightSchema);
            }

            stmt.close();
          }
          catch(VdbSQLException vse) // do nothing
          { }
          catch(VdbLostConnectionException vdble) // do nothing
          { }
          catch(Exception e) // do nothing
          { }
        }
      }
    }
    catch(VdbSQLException vse)
    {
      VxxtTRACE.out(vse);
      String s = new String("\n\n");
      String amendedError = s + vse.reason;
      throw new VbozComparisonException(getMsg("7305", amendedError));
    }
    catch(VdbLostConnectionException vle)
    {
      VxxtTRACE.out(vle);
      throw new VbozComparisonException(getMsg("7306", m_rightName));
    }
    catch(VdbTransactionException vte)
    {
      VxxtTRACE.out(vte);
      throw new VbozComparisonException(getMsg("7305", vte.getMessage()));
    }
    catch (OutOfMemoryError outOfMemoryError)
    {
      VxxtTRACE.out(outOfMemoryError);
      throw new VbozComparisonException(getMsg("7229"));
    }

    m_haltFlag |= statusCallback.treeSort();
  }

  /**
   * Right-side counterpart of identifyLeftFast. It streams right VBOs for one type, translates
   * their ids to left names with m_inverseMap as identifyRight does, adds side-2 leaves in state 0
   * and attaches each VBO as its leaf's right VBO.
   */
  public void identifyRightFast(VbozComparisonStatusCallback statusCallback, int objType)
    throws VbozComparisonException
  {
    try
    {
      VboStreamInterface streamInterface = null;

      if(m_rightIsBaseline)
      {
        streamInterface = new VbozBaselineStream(m_rightStreamScope,
                     m_session2,
                     m_rightBaseline,
                     m_rightVersion,
                     objType,
                     m_rightOwner);
      }
      else // right is read from the database
      {
        streamInterface = new VboAttributesStream(m_rightStreamScope,
                           m_session2,
                          -1, objType, false);
      }

      VboDBObjectImpl vbo = null;

      // get the next vbo
      while((vbo = streamInterface.getNextVbo()) != null && !m_haltFlag)
      {

        String leftSchema = null;
        String objectName = ((ServerObjectImpl) vbo).getName();
        String compareName = objectName;

        if (VxxTypeConstants.isSchemaType(objType))
        {
          if ((Object) vbo instanceof VbolSchemaObjectImpl) {
             leftSchema = ((VbolSchemaObjectImpl) (Object) vbo).getSchemaName();
             objectName = ((VbolSchemaObjectImpl) (Object) vbo).getObjectName();
          } else {
             leftSchema = ((VbosSchemaObjectImpl) vbo).getSchemaName();
             objectName = ((VbosSchemaObjectImpl) vbo).getObjectName();
          }
          compareName = leftSchema + "." + objectName;
        }


        VbzuDBObjectId id =
            new VbzuDBObjectId(objType,leftSchema, objectName);

        String partialMessage = getMsg("7216", VxxTypeConstants.typeIndextoDisplayName(id.getType()), id.getName());
        m_haltFlag |= statusCallback.setP1Status(getMsg("7218", partialMessage));

        String rightSchema  = null;
        String sourceUserName = null;
        String targetUserName = null;

        if(id.getType() == 16)
        {
          // users are mapped back by their own name.
          sourceUserName = id.getName();
          targetUserName = m_inverseMap.applyMap(sourceUserName);

          if(!targetUserName.equals(sourceUserName))
          {
            rightSchema  = m_cleanSchemaMap.fullFromRightName(sourceUserName);
            id.mapUserObjId(targetUserName, rightSchema);
          }
          // Unlike identifyRight, leftSchema is taken from the id here even when the user is not
          // renamed.
          leftSchema = id.getSchema();
        }
        else
        {
          // other objects are mapped back by their schema name.
          leftSchema = id.getSchema();
          id.setSchema(m_inverseMap.applyMap(leftSchema));
          rightSchema  = m_cleanSchemaMap.fullFromRightName(leftSchema);
        }


        // update the tree
        VbozCompTreeLeaf leaf = addNodeToTree(statusCallback, id, 2, 0, leftSchema, rightSchema);

        if(leaf != null)
        {
          leaf.setRightVbo(vbo);
        }
      }
    }
    catch(VdbSQLException vse)
    {
      VxxtTRACE.out(vse);
      String s = new String("\n\n");
      String amendedError = s + vse.reason;
      throw new VbozComparisonException(getMsg("7305", amendedError));
    }
    catch(VdbLostConnectionException vle)
    {
      VxxtTRACE.out(vle);
      throw new VbozComparisonException(getMsg("7306", m_rightName));
    }
    catch(VdbTransactionException vte)
    {
      VxxtTRACE.out(vte);
      throw new VbozComparisonException(getMsg("7305", vte.getMessage()));
    }
    catch(VboInitFailureException vie)
    {
      VxxtTRACE.out(vie);
      throw new VbozComparisonException(getMsg("7305", vie.getMessage()));
    }
    catch (OutOfMemoryError outOfMemoryError)
    {
      VxxtTRACE.out(outOfMemoryError);
      throw new VbozComparisonException(getMsg("7229"));
    }

     m_haltFlag |= statusCallback.treeSort();
  }

  /**
   * Loads only the last modification date and the description for the id; when no row is found,
   * both keep their previous values. Each failure type is traced and turned into
   * VboInitFailureException with code 0.
   */
  private void initCompareResult() throws VboInitFailureException
  {
    try
    {
      VdbResultSet rset = null;

      // Fetch the comparison result info from the repository

      VdbStatement stmt = createStatement(
        VbozComparisonSQLList.sqlList.getSQLItem("GetMinComparisonResultInfo"));

      stmt.bindParameter(m_comparisonId);
      rset = executeQuery(stmt);

      if (rset.next())
      {
        m_lastModDate = rset.getString(1);
        m_description = rset.getString(2);
      }

      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.stackTrace(e);
        throw new VboInitFailureException(0, e.reason, new String[]{});
    }
    catch (VdbSQLException vsqle) {
      VxxtTRACE.stackTrace(vsqle);
      throw new VboInitFailureException(0, vsqle.reason, new String[]{ });
    }
    catch (Exception e) {
      String errorMsg = "An unexpected Deserialization Exception has Occurred: "+e;
      VxxtTRACE.out(errorMsg);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(0, errorMsg , new String[]{ });
    }
  }

  /**
   * Reads the stored definition into the fields by column position 1 to 12: owner, name, both
   * participants and their owners, options, serialized scope spec, requested versions, latest
   * version and description. A null scope column keeps the previous m_scopeSpec, and a missing row
   * leaves every field as it was; deserialization errors end in the last catch.
   */
  private void initCompareSpec() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    VdbResultSet resultSet = null;

    try
    {
      // Fetch the comparison parameters from the repository

      stmt = createStatement(
        VbozComparisonSQLList.sqlList.getSQLItem("GetComparisonInfo"));

      stmt.bindParameter(m_comparisonId);
      resultSet = executeQuery(stmt);

      if (resultSet.next())
      {
        m_ownerName     = resultSet.getString(1);
        m_comparisonName = resultSet.getString(2);
        m_leftName = resultSet.getString(3);
        m_leftOwner = resultSet.getString(4);
        m_rightName = resultSet.getString(5);
        m_rightOwner = resultSet.getString(6);
        m_options = resultSet.getInt(7);

        byte[] b = resultSet.getBytes(8);

        if (b != null)
          m_scopeSpec = VbzuScopeSpec.fromByteArray(b);

        m_lVersion = resultSet.getInt(9);
        m_rVersion = resultSet.getInt(10);

        m_latestVersionNo = resultSet.getInt(11);
        m_description = resultSet.getString(12);
      }

        stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
        VxxtTRACE.stackTrace(e);
        throw new VboInitFailureException(0, e.reason, new String[]{});
    }
    catch (VdbSQLException vsqle) {
      VxxtTRACE.stackTrace(vsqle);
      throw new VboInitFailureException(0, vsqle.reason, new String[]{ });
    }
    catch (Exception e) {
      String errorMsg = "An unexpected Deserialization Exception has Occurred: "+e;
      VxxtTRACE.out(errorMsg);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(0, errorMsg , new String[]{ });
    }
  }

  /**
   * Accepts either a plain numeric id or user.id.name. parseName runs first, so the comparison id
   * is set before the superclass initialisation runs and before readOtherInfo queries by it.
   * saveParsedName comes last.
   */
  public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int options)
    throws VboInitFailureException
  {
    parseName(name);
    super.initExisting(locale, session, name, options);
    readOtherInfo(name);

    saveParsedName();
  }

  /**
   * Rebuilds one object from a baseline. It creates an empty VBO for the id's type, fetches the
   * stored exemplar row by baseline, owner, name, schema, type and version, and deserializes
   * column 3 into the VBO. Column 4 tells whether the data was stored zipped, but only package
   * bodies (type 6) are unzipped first. A null data column returns the VBO as freshly created.
   */
  private VboDBObjectImpl initFromBaseline(Locale locale, VdbAutoCommitSession session,
		String baselineName, String ownerName, VbzuDBObjectId id, int versionNo, int options)
                                          throws VboInitFailureException
  {
    VboDBObjectImpl vboimp = null;

    try
    {
      vboimp =  (VboDBObjectImpl) VbozImpl.getVboFromType(id.getType());
      vboimp.initCreating(getLocale(),null);
      VdbStatement stmt  = null;

      stmt = ((VdbSession) session).createStatement(
        VbozExemplarSQLList.sqlList.getSQLItem("GetExemplarVersionDefinitionFromBaseline").getStatement());

      stmt.bindParameter(baselineName);
      stmt.bindParameter(ownerName);
      stmt.bindParameter(id.getName());
      stmt.bindParameter(id.getSchema());
      stmt.bindParameter(id.getType());
      stmt.bindParameter(versionNo);
      VdbResultSet resultSet = session.executeQuery(stmt);

      // No exemplar row means this object is not in the baseline at that version, which is
      // reported as a load failure.
      if (!resultSet.next())
      {
        VxxtTRACE.out(getMsg("7313", id.toString()));
        throw new VboInitFailureException(0, getMsg("7313", id.toString()), new String[]{ });
      }

      byte[] b = resultSet.getBytes(3);

      if(b != null)
      {
        try
        {
          // if the VBO was stored zipped
          if(VbozExemplarImpl.isGetZippedData(resultSet.getInt(4)))
          {
            // and the VBO is a package body
            if(id.getType() == 6)
            {
              // unzip the package body
              b = VbozZip.unzip(b);
            }
          }

          vboimp.initFromByteArray(b);
        }
        catch (Exception e)
        {
          String errorMsg = getMsg("7311", e.toString());
          VxxtTRACE.out(errorMsg);
          VxxtTRACE.stackTrace(e);
          throw new VboInitFailureException(0, errorMsg, new String[]{ });
        }
      }

      stmt.close();
    }
    catch (VdbSQLException vsqle)
    {
      VxxtTRACE.out(getMsg("7313", id.toString()));
      VxxtTRACE.out(getMsg("7314", vsqle.reason));
      VxxtTRACE.stackTrace(vsqle);
      throw new VboInitFailureException(0, getMsg("7314", vsqle.reason), new String[]{ });
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out(getMsg("7313", id.toString()));
      VxxtTRACE.out(getMsg("7315", vlce.reason));
      VxxtTRACE.stackTrace(vlce);
      throw new VboInitFailureException(0, getMsg("7315", vlce.reason), new String[]{ });
    }
    catch (Exception e)
    {
      // Every other exception ends here and is reported with message 7316 for the id, followed by
      // a semicolon and the original message when there is one.
      String amendedError = "";

      if(e.getMessage() != null)
        amendedError = e.getMessage();

      VxxtTRACE.out(getMsg("7316", id.toString()));
      throw new VboInitFailureException(0, getMsg("7316", id.toString())+"; " + amendedError, new String[]{ });
    }

    return vboimp;
  }


  /**
   * Options 0 loads nothing; any other value loads the definition first and then the result date
   * and description, both by m_comparisonId.
   */
  protected void initFromDataSource(int options) throws VboInitFailureException
  {
    if (options != 0)
    {
      initCompareSpec();

      initCompareResult();
    }
  }

  /**
   * Looks the comparison up by name only and returns true when the first column of the first row
   * is positive; no row counts as 0 and returns false.
   */
  public boolean isComparisonInRepository() throws VbozComparisonException
  {
    try {

      VdbResultSet rs = null;
      int count = 0;

      VdbStatement stmt = createStatement(
        VbozComparisonSQLList.sqlList.getSQLItem("GetComparisonRow"));

      stmt.bindParameter(m_comparisonName);
      rs = executeQuery(stmt);

      if (rs.next())
      {
        count = rs.getInt(1);
        stmt.close();
      }

      if(count > 0)
        return true;
      else
        return false;
    }
    catch (VdbLostConnectionException vtee)
    {
        throw new VbozComparisonException(vtee.reason);
    }
    catch (VdbSQLException vsqle)
    {
        throw new VbozComparisonException(vsqle.reason);
    }
  }


  /**
   * A non-empty owner marks a baseline side, while a live database side has a null or empty owner;
   * run sets m_leftIsBaseline by the same rule.
   */
  private boolean leftIsBaseline()
  {
    return (m_leftOwner != null && !m_leftOwner.equals(""));
  }

  /**
   * A name without a dot is a plain id: "42" sets m_comparisonId to 42 and m_latestVersionNo to
   * -1. Otherwise the name must read user.id.name: for OWNER.7.NIGHTLY, OWNER becomes
   * m_cmusername, 7 the id and NIGHTLY the name, and anything after the second dot, further dots
   * included, is the name. A name with a single dot makes substring throw, and a non-numeric id
   * throws NumberFormatException.
   */
  protected void parseName(String name)
  {
    int index;

    // Identifier is either a plain id or a dotted name
    if ((index = name.indexOf('.')) == -1)
    {
      this.m_comparisonId = Integer.parseInt(name);
      m_latestVersionNo = -1;
    }
    else
    {
      int index2 = name.indexOf('.',index+1);
      m_cmusername = name.substring(0, index);
      m_comparisonId = Integer.parseInt(name.substring(index+1, index2));
      m_comparisonName = name.substring(index2+1);
    }
  }

  /**
   * Empty in this class; initExisting calls it last, after the name has been parsed and the
   * repository read.
   */
  protected void saveParsedName()
  {
  }

  /**
   * Fills the user and comparison name from the first getMinDetails row, and for a plain numeric
   * name also the latest version from its third column. Any failure, such as no rows or a
   * non-numeric version, sets m_latestVersionNo to -1 and is otherwise ignored.
   */
  private void readOtherInfo(String name) {

    int index;

    if ((index = name.indexOf('.')) == -1)
        {
            try {
              String[][] result = getMinDetails(m_comparisonId);
              m_cmusername = result[0][0];
              m_comparisonName = result[0][1];
              m_latestVersionNo = Integer.parseInt(result[0][2]);
            } catch (Exception ex) {
              m_latestVersionNo =-1;
            }
        }
    else
    {
            try {
              String[][] result = getMinDetails(m_comparisonId);

              m_cmusername = result[0][0];
              m_comparisonName = result[0][1];
            } catch (Exception ex) {
              m_latestVersionNo =-1;
            }
    }
  }

  /**
   * Closes the left session and then the right one, and only then clears both fields. If a close
   * throws, the fields are not cleared and the error is rethrown as VboDataSourceUpdateException;
   * with no sessions open the method does nothing.
   */
  private void releaseSessions()
    throws VboDataSourceUpdateException
  {
    try
    {
      if(m_session1 != null)
        m_session1.close();

      if(m_session2 != null)
        m_session2.close();

      m_session1 = null;
      m_session2 = null;
    }
    catch (VdbSQLException vsqle)
    {
      VxxtTRACE.stackTrace(vsqle);
      throw new VboDataSourceUpdateException(vsqle.oracleError, vsqle.reason, new String[]{ vsqle.sqlStmt });
    }
    catch(VdbLostConnectionException vlce)
    {
      VxxtTRACE.stackTrace(vlce);
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[]{ });
    }
  }

  /**
   * Deletes the definition row and then all of its history rows in one transaction, commits only
   * after both succeed, and rolls back on any database, connection or commit error.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    VdbStatement stmt = null;

    try
    {
      startReadWriteTransaction();
    }
    catch(VdbTransactionException vtre)
    {
      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(0, "Transaction error: " + vtre.reason, new String[]{});
    }

    try
    {
      stmt = createStatement(
        VbozComparisonSQLList.sqlList.getSQLItem("RemoveComparison"));

      stmt.bindParameter(m_comparisonId);
      executeDML(stmt);
      stmt.close();

      // delete the history for this comparison.

      stmt = createStatement(
        VbozHistorySQLList.sqlList.getSQLItem("deleteHistoryGivenRepObjId"));

      stmt.bindParameter(m_comparisonId);
      executeDML(stmt);
      stmt.close();

      commit();
    }
    catch(VdbTransactionException vtre)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(0, "Transaction error: " + vtre.reason, new String[]{});
    }
    catch(VdbLostConnectionException vlce)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vlce);
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[]{});
    }
    catch (VdbSQLException vsqle)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vsqle);
      throw new VboDataSourceUpdateException(vsqle.oracleError, vsqle.reason, new String[]{ vsqle.sqlStmt });
    }

  }

  /**
   * Deletes the current history row and resets m_historyId to -1 on success. On failure the id is
   * kept and the error goes to reportException, which also halts any running comparison.
   */
  private void removeHistory()
  {
    VdbStatement stmt = null;

    try
    {
      stmt = createStatement(
        VbozHistorySQLList.sqlList.getSQLItem("RemoveHistory"));

      stmt.bindParameter(m_historyId);
      executeDML(stmt);
      stmt.close();

      m_historyId = -1;
    }
    catch(Exception e)
    {
      reportException(e);
    }
  }

  /**
   * Deletes one result version and its history rows in one transaction. The latest version cannot
   * be removed: when versionNo parses to m_latestVersionNo, message 6031 is thrown before any
   * delete. versionNo is bound as the original string, not the parsed number.
   */
  public void removeVersion(final String versionNo) throws VboDataSourceUpdateException
  {
    VdbStatement vStmt = null;

    try
    {
      startReadWriteTransaction();
    }
    catch(VdbTransactionException vtre)
    {
      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(0, "Transaction error: " + vtre.reason, new String[]{});
    }

    try
    {
      if (Integer.parseInt(versionNo) == m_latestVersionNo) {
        final String errorMsg    = m_vbozMsgBundle.getMessage("6031", false);

        throw new VboDataSourceUpdateException(0, errorMsg, new String[]{ });
      }

      vStmt = createStatement(
        VbozComparisonSQLList.sqlList.getSQLItem("RemoveVersion"));

      vStmt.bindParameter(m_comparisonId);
      vStmt.bindParameter(versionNo);

      executeDML(vStmt);

      // we need to clean the history up too.

      vStmt = createStatement(
        VbozHistorySQLList.sqlList.getSQLItem("deleteHistoryGivenRepObjIdAndVersion"));

      vStmt.bindParameter(m_comparisonId);
      vStmt.bindParameter(versionNo);

      executeDML(vStmt);

      commit();
    }
    catch(VdbTransactionException vtre)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(0, "Transaction error: " + vtre.reason, new String[]{});
    }
    catch(VdbLostConnectionException vlce)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vlce);
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[]{});
    }
    catch (VdbSQLException vsqle)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vsqle);
      throw new VboDataSourceUpdateException(vsqle.oracleError, vsqle.reason, new String[]{ vsqle.sqlStmt });
    }
  }

  /**
   * Error sink for the whole class. It sets the halt flag so every loop stops, records status 4 in
   * m_lastStatus and in the history row if one exists, traces the stack, and passes a message to
   * the callback. Comparison exceptions give their reason, SQL and lost-connection errors give
   * their reason plus a newline, and anything else gives getMessage, which may be null. m_ccb must
   * be set before this runs.
   */
  void reportException(Exception e)
  {
    m_haltFlag = true;

    // stop everything and report the error.
    m_lastStatus = 4;
    
    storeHistoryStatus((short) 4);

    VxxtTRACE.stackTrace(e);

    String errorMessage = null;

    if(e instanceof VbozComparisonException)
      errorMessage = ((VbozComparisonException)e).reason;
    else
      if(e instanceof VdbSQLException)
      {
        errorMessage = ((VdbSQLException) e).reason + "\n";
      }
      else
        if(e instanceof VdbLostConnectionException)
        {
          errorMessage = ((VdbLostConnectionException) e).reason + "\n";
        }
        else
          errorMessage = e.getMessage();

    m_ccb.reportException(errorMessage);
  }

  /**
   * Same rule as leftIsBaseline, applied to the right owner.
   */
  private boolean rightIsBaseline()
  {
    return (m_rightOwner != null && !m_rightOwner.equals(""));
  }

  /**
   * Body of the comparison thread. It resets the per-run state, resolves each baseline side's
   * requested version, announces the pair, opens both sessions, prepares the schema maps and
   * per-side stream scopes, and runs the fast or GUI comparison. Any exception goes to
   * reportException.
   */
  public void run()
  {
    long startTime = System.currentTimeMillis();

    // init data
    m_haltFlag = false;
    m_leftObjectCount = 0;
    m_rightObjectCount = 0;
    m_leftBaseline = "";
    m_rightBaseline = "";
    m_leftIsBaseline = false;
    m_rightIsBaseline = false;
    m_leftVersion = 0;
    m_rightVersion = 0;
    m_historyId = -1;

    // For example, m_rVersion -1 resolves to the latest version of m_rightName under m_rightOwner,
    // while 4 stays 4. A failed lookup is reported, and the halt flag that reportException sets is
    // what stops the work that follows.
    if(m_rightOwner != null && ! m_rightOwner.equals("") )
    {
        m_rightBaseline = m_rightName;
        m_rightIsBaseline = true;

        try
        {
          m_rightVersion = convertLatestRightBlVersionNo(m_rVersion);
        }
        catch(VdbSQLException vse)
        {
          VxxtTRACE.stackTrace(vse);
          reportException(vse);
        }
        catch(VdbLostConnectionException vle)
        {
          VxxtTRACE.stackTrace(vle);
          reportException(vle);
        }
    }

    if(m_leftOwner != null && ! m_leftOwner.equals(""))
    {
      m_leftBaseline = m_leftName;
      m_leftIsBaseline = true;

      try
      {
        m_leftVersion = convertLatestLeftBlVersionNo(m_lVersion);
      }
      catch(VdbSQLException vse)
      {
        VxxtTRACE.stackTrace(vse);
        reportException(vse);
      }
      catch(VdbLostConnectionException vle)
      {
        VxxtTRACE.stackTrace(vle);
        reportException(vle);
      }
    }

    m_haltFlag |= m_ccb.setP1DBMessageArea(
      getMsg("7213", m_leftName + " <=> " + m_rightName));

    m_haltFlag |= m_ccb.updateStatus(getMsg("7214",
      getMsg("7213", m_leftName + " <=> " + m_rightName)));

    try
    {
      m_session1 = m_sqlEngine.getAutoCommitSession(m_leftCred);
      m_session2 = m_sqlEngine.getAutoCommitSession(m_rightCred);

      // The clean map drops system-assigned and identity pairs, and m_inverseMap is built from it
      // and reversed, so right names can be translated back to left names without reversing the
      // clean map itself.
      m_cleanSchemaMap = cleanMap(m_scopeSpec.getSchemaMap());
      m_inverseMap = new VbzuSchemaMap(m_cleanSchemaMap);
      m_inverseMap.reverseMap();

      //Create a second VbzuScopeSpec object to scope the right session data
      VbzuSchemaMap map = m_scopeSpec.getSchemaMap();
      // The right stream scope is m_scopeSpec narrowed to the right-hand names of the unfiltered
      // map, skipping system-assigned ones; identity pairs stay here, unlike in the clean map. The
      // left scope below is built the same way from the left-hand names.
      Vector rightSchemas = new Vector(map.getCount());
      for(int index = 0; index < map.getCount(); index++)
      {
        String user = map.getRightAt(index);

        // add only users that aren't system assigned.
        if(!user.startsWith("<System_Assigned"))
          rightSchemas.addElement(user);
      }

      m_rightStreamScope = new VbzuScopeSpec(m_scopeSpec);

      // use a placeholder schema when no schema is left.
      if (rightSchemas.size() == 0)
      {
        // When every entry was system assigned, the placeholder <Do Not Match> is used, so the
        // scope is never given an empty schema list.
        rightSchemas.addElement("<Do Not Match>");
      }

      m_rightStreamScope.setSchemas(rightSchemas);

      // create a scoped left scope spec object for streaming.
      Vector leftSchemas = new Vector(map.getCount());

      for(int index = 0; index < map.getCount(); index++)
      {
        String user = map.getLeftAt(index);

        // add only users that aren't system assigned.
        if(!user.startsWith("<System_Assigned"))
          leftSchemas.addElement(user);
      }

      m_leftStreamScope = new VbzuScopeSpec(m_scopeSpec);

      if (leftSchemas.size() == 0)
      {
        leftSchemas.addElement("<Do Not Match>");
      }

      m_leftStreamScope.setSchemas(leftSchemas);

      if(m_fastCompare)
      {
        doFastCompare();
      }
      else
      {
        doGuiCompare();
      }

      // clean up our objects from the database connection.
      releaseSessions();
    }
    catch(Exception e)
    {
      // The stack trace is printed to standard error in addition to the trace that reportException
      // writes.
      e.printStackTrace();
      reportException(e);
    }
    finally
    {
      // Cleared only while no newer thread has replaced it, so a comparison restarted by
      // startComparison keeps its own reference.
      if(m_comparisonThread == Thread.currentThread())
        m_comparisonThread = null;
    }

    long totalTime = System.currentTimeMillis() - startTime;
  }

  /**
   * Writes the current tree as a new result version in one transaction, with the same rollback
   * handling as addToDataSource, except that SQL errors from saving keep their database error
   * code.
   */
  public void saveComparisonResult()
    throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    try
    {
      startReadWriteTransaction();
    }
    catch(VdbTransactionException vtre)
    {
      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(
        0, "Transaction error: " + vtre.reason, new String[]{});
    }

    try
    {
      saveResults();
    }
    catch(VdbSQLException veve)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(veve);
      throw new VboDataSourceUpdateException(
        veve.oracleError, veve.reason, new String[]{ veve.sqlStmt });
    }
    catch(IOException e)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(0, e.toString(), new String[]{});
    }
    catch(VdbLostConnectionException vlce)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vlce);
      throw new VboDataSourceUpdateException(
        vlce.oracleError, vlce.reason, new String[]{});
    }

    try
    {
      commit();
    }
    catch(VdbTransactionException vtre)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vtre);
      throw new VboDataSourceUpdateException(
        0, "Transaction error: " + vtre.reason, new String[]{});
    }
    catch(VdbSQLException vsqle)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vsqle);
      throw new VboDataSourceUpdateException(
        vsqle.oracleError, vsqle.reason, new String[]{ vsqle.sqlStmt });
    }
    catch(VdbLostConnectionException vlce)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(vlce);
      throw new VboDataSourceUpdateException(
        vlce.oracleError, vlce.reason,new String[]{});
    }
    catch(Exception e)
    {
      rollbackQuietly();

      VxxtTRACE.stackTrace(e);
      throw new VboDataSourceUpdateException(0, e.getMessage(), new String[]{});
    }
  }

  /**
   * Order matters: bumpVersion first gives m_latestVersionNo the new version, createHistory then
   * records that version, and storeHistoryStatus writes the status the run ended with, which could
   * not be stored while no history row existed. The result row holds the serialized tree and the
   * resolved versions m_leftVersion and m_rightVersion; if createHistory failed, it is written
   * with history id -1.
   */
  private void saveResults()
    throws VdbLostConnectionException, VdbSQLException, IOException
  {
    bumpVersion();
    createHistory(m_actionOwner);
    storeHistoryStatus(m_lastStatus); // set the status of this comparison

    VdbStatement stmt = createStatement(
      VbozComparisonSQLList.sqlList.getSQLItem("CreateComparisonResult"));
    stmt.bindParameter(m_comparisonId);
    stmt.bindParameter(m_latestVersionNo);
    stmt.bindParameter(m_historyId);
    stmt.bindParameter(m_tree.toByteArray());
    stmt.bindParameter(m_leftVersion);
    stmt.bindParameter(m_rightVersion);
    executeDML(stmt);

    stmt.close();
  }

  public void selectNode(int type, String schema, String name)
  {
    m_tree.selectNode(type, schema, name);
  }

  /**
   * The credentials are read only when run opens its sessions, so they must be set before
   * startComparison.
   */
  public void setComparisonCreds(VxxTargetCredentials leftCred, VxxTargetCredentials rightCred)
  {
    m_leftCred = leftCred;
    m_rightCred = rightCred;
  }

  /**
   * Replaces the whole definition in memory, deserializing the scope spec bytes, and inserts it
   * into the repository when addToSource is true. A deserialization failure leaves the fields
   * assigned before the scope spec already replaced and the later ones unchanged, and it becomes
   * VboDataSourceUpdateException with a Serializationerror prefix. Errors from addToDataSource
   * pass through unchanged.
   */
  public void setComparisonInfo(String ownername, String comparisonname, String leftname, String leftowner,
    String rightname, String rightowner, int options, final byte[] scopeSpec, boolean addToSource,
    VxxTargetCredentials leftCred, VxxTargetCredentials rightCred, int lversion,
    int rversion) throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    try
    {
      m_ownerName = ownername;
      m_comparisonName = comparisonname;
      m_leftName = leftname;
      m_leftOwner = leftowner;
      m_rightName = rightname;
      m_rightOwner = rightowner;
      this.m_options = options;
      m_scopeSpec = VbzuScopeSpec.fromByteArray(scopeSpec);
      m_leftCred = leftCred;
      m_rightCred = rightCred;
      m_lVersion = lversion;
      m_rVersion = rversion;

      if (addToSource)
        addToDataSource();
    }
    catch (OptionalDataException e)
    {
      throw new VboDataSourceUpdateException(0, "Serializationerror: " + e.getMessage(),new String[]{});
    }
    catch (ClassNotFoundException e)
    {
      throw new VboDataSourceUpdateException(0, "Serializationerror: " + e.getMessage(),new String[]{});
    }
    catch (StreamCorruptedException e)
    {
      throw new VboDataSourceUpdateException(0, "Serializationerror: " + e.getMessage(),new String[]{});
    }
    catch (IOException e)
    {
      throw new VboDataSourceUpdateException(0, "Serializationerror: " + e.getMessage(),new String[]{});
    }
  }

  public void setComparisonName(String comparisonname)
  {
    m_comparisonName = comparisonname;
  }

  protected void setCurrent(VboAttributesObject attributes)
  {
    m_current = (VbozComparisonAttributes)attributes;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public void setExpanded(int type, String schema, String name, boolean expand)
  {
    m_tree.setExpanded(type, schema, name, expand);
  }

  protected void setOriginal(VboAttributesObject attributes)
  {
    m_original = (VbozComparisonAttributes)attributes;
  }

  /**
   * run reads m_fastCompare to choose doFastCompare or doGuiCompare, and the existing tree
   * receives the same setting.
   */
  public void setSpeed(boolean fastCompare)
  {
    m_fastCompare = fastCompare;
    m_tree.setSpeed(fastCompare);
  }

  /**
   * Loads a stored definition and one result version, replacing m_tree with the stored tree, and
   * reports names, resolved versions, scope bytes and options to the callback. For the latest
   * version the baseline versions come from the definition; for an older one they come from that
   * result, falling back to the definition when the result has none. Only older versions are
   * replayed leaf by leaf into the callback.
   */
  public void showSavedComparisonResults(VbozComparisonStatusCallback statusCallback,
                                         final int compareId, final int compareVersion, boolean isLatest)
    throws VbozComparisonException
  {
    VdbStatement vStmt = null;
    VdbResultSet vRset = null;
    byte[] scopeSpec = null;
    int lBlVersion = 0;
    int rBlVersion = 0;

    try
    {
      m_ccb = statusCallback;
      m_ccb.updateStatus(getMsg("7215", getMsg("7221")));

      if(!isLatest)
        m_ccb.setReadStart();

      // Fetch the comparison parameters from the repository

      m_comparisonId = compareId;
      m_latestVersionNo = compareVersion;

      vStmt = createStatement(
        VbozComparisonSQLList.sqlList.getSQLItem("GetComparisonInfo"));
      vStmt.bindParameter(m_comparisonId);
      vRset = executeQuery(vStmt);

      if(vRset.next())
      {
        m_ownerName      = vRset.getString(1);
        m_comparisonName = vRset.getString(2);
        m_leftName       = vRset.getString(3);
        m_leftOwner      = vRset.getString(4);
        m_rightName      = vRset.getString(5);
        m_rightOwner     = vRset.getString(6);
        m_options        = vRset.getInt(7);

        scopeSpec        = vRset.getBytes(8);

        if(scopeSpec != null)
          m_scopeSpec = VbzuScopeSpec.fromByteArray(scopeSpec);

        if(isLatest == true)
        {
          m_lVersion = vRset.getInt(9);
          m_rVersion = vRset.getInt(10);

          try
          {
            // The non-display conversions are used here, so a concrete stored version comes back
            // as m_lVersion or m_rVersion, which were just read from the same row.
            lBlVersion = convertLatestLeftBlVersionNo(m_lVersion);
            rBlVersion = convertLatestRightBlVersionNo(m_rVersion);
          }
          catch(VdbSQLException vse)
          {
            VxxtTRACE.stackTrace(vse);
            reportException(vse);
          }
          catch(VdbLostConnectionException vle)
          {
            VxxtTRACE.stackTrace(vle);
            reportException(vle);
          }
        }
        else
        {
          try
          {
            int[] versionNo = getLeftRightVersionNo(m_comparisonId, m_latestVersionNo);

            // -3 means the result has no recorded version; fall back to
            // the versions stored with the comparison.
            if ( versionNo[0] == -3 )
              versionNo[0] = vRset.getInt(9);
            if ( versionNo[1] == -3 )
              versionNo[1] = vRset.getInt(10);

            // The display conversions keep a concrete recorded version: a result taken against
            // version 3 shows 3 even if the definition now asks for the latest.
            lBlVersion = convertLatestLeftBlVersionNoForDisplay(versionNo[0]);
            rBlVersion = convertLatestRightBlVersionNoForDisplay(versionNo[1]);
         }
          catch(VdbSQLException vse)
          {
            VxxtTRACE.stackTrace(vse);
            reportException(vse);
          }
          catch(VdbLostConnectionException vle)
          {
            VxxtTRACE.stackTrace(vle);
            reportException(vle);
          }
        }

        m_description = vRset.getString(12);
      }

        vStmt.close();

      vStmt = createStatement(
              VbozComparisonSQLList.sqlList.getSQLItem("GetComparisonResultInfo"));

      vStmt.bindParameter(m_comparisonId);
      vStmt.bindParameter(compareVersion);
      vRset = executeQuery(vStmt);

      // No result row, or a null tree column, keeps the tree that was already in memory.
      if(vRset.next())
      {
        byte[] b = vRset.getBytes(2);

        if (b != null)
          m_tree = VbozCompTree.fromByteArray(b);
      }

      vStmt.close();
      vStmt = null;
    }
    catch(VdbLostConnectionException vle)
    {
      throw new VbozComparisonException(vle.reason);
    }
    catch(VdbSQLException vse)
    {
      throw new VbozComparisonException(vse.reason);
    }
    catch (Exception e)
    {
      String errorMsg = "An unexpected Deserialization Exception has Occurred: "+e;
      VxxtTRACE.out(errorMsg);
      VxxtTRACE.stackTrace(e);
      throw new VbozComparisonException(errorMsg);
    }

    // The raw scope bytes are passed on, not m_scopeSpec; they are null when the definition row
    // was missing.
    m_ccb.setScopeSpec(scopeSpec);
    m_ccb.setNames(m_ownerName, m_comparisonName, m_leftName, m_leftOwner, m_rightName, m_rightOwner, lBlVersion, rBlVersion);
    m_ccb.setOptions(m_options);

    if(isLatest == true)
    {

    }
    else
    {
      Vector treeLeaves = m_tree.getLeafPool();
      m_haltFlag |= m_ccb.setPhase2Maximum(treeLeaves.size());

      boolean isSingleStepMode = false;
      int nextPhase2Mark = 0;
      int iSteps = 0;

      // Progress is reported about every fortieth of the leaves: 200 leaves give a step of 5, so
      // setPhase2Current fires at 0, 5, 10 and so on. With fewer than 80 leaves the quotient is at
      // most 1 and the step becomes the leaf count, so progress is reported only at leaf 0.
      iSteps =treeLeaves.size() / 40;

      if(iSteps <= 1)
      {
        iSteps = treeLeaves.size(); // for single step the above will fail.
      }

      if(treeLeaves.size() < iSteps)
      {
        isSingleStepMode = true; // single step mode.
      }
      else
      {
        isSingleStepMode = false;
      }

      int i = 0;
      for(i = 0; i < treeLeaves.size() &&  !m_haltFlag; i++)
      {
        VbozCompTreeLeaf leaf = (VbozCompTreeLeaf) treeLeaves.elementAt(i);
        String leftSchema = leaf.getDbObjId().getSchema();

        // For schema-object leaves in state 4, the schema shown is the value stored in the id's
        // other field by addNodeToTree, which for right-side ids is the right schema; the id's own
        // schema is the fallback when nothing was stored.
        if(leaf.getState() == 4 && leaf.getDbObjId().isSchemaObject())
        {
          leftSchema = leaf.getDbObjId().getOther();
          if(leftSchema == null)
            leftSchema =  leaf.getDbObjId().getSchema();
        }

        m_ccb.treeAddOrUpdateLeaf(leaf.getDbObjId().getType(), leftSchema, leaf.getDbObjId().getName(), leaf.getState(), leaf.getState());

        if(!isSingleStepMode && i == nextPhase2Mark)
        {
          m_haltFlag |= m_ccb.setPhase2Current(i);
          nextPhase2Mark = i + iSteps;
        }
      }

      // setReadDone is sent only when every leaf was replayed; a halt part way through leaves it
      // unsent.
      if(i == treeLeaves.size())
        m_ccb.setReadDone();

    }

    m_ccb.updateStatus(getMsg("7223"));

  }

  /**
   * Starts a new comparison thread running run. A comparison already running on this object is
   * stopped with Thread.stop and joined, and its sessions are released, before the new thread
   * starts. An interrupted join and a failed release are only traced.
   */
  public void startComparison(VbozComparisonStatusCallback statusCallback,String actionOwner )
  {
    m_actionOwner = actionOwner;

    m_ccb = statusCallback;

    Thread oldThread = m_comparisonThread;
    if(oldThread != null)
    {
      oldThread.stop();
      try
      {
        oldThread.join();
      }
      catch(InterruptedException ie)
      {
        VxxtTRACE.stackTrace(ie);
      }

      try
      {
        releaseSessions();
      }
      catch(VboDataSourceUpdateException e)
      {
        VxxtTRACE.stackTrace(e);
      }
    }

    m_comparisonThread = new Thread(this);
    m_comparisonThread.start();
  }

  /**
   * GUI-path phase 2. Each leaf still in state 0 is compared by loading both sides through
   * compareVbos, marked 7 while in progress and 6 or 5 afterwards. Across the whole tree, state 1
   * then becomes 3 and state 2 becomes 4, the final status is recorded, and comparisonDone is
   * always called. With trace level 2 enabled, the tree is dumped first.
   */
  public void startPhase2Comparison(VbozComparisonStatusCallback statusCallback) throws VbozComparisonException
  {
    if (VxxtTRACE.isLevelEnabled(2))
    {
      m_tree.dump();
    }

    VbozCompTreeLeaf leaf = null;
    int iPhase2CurrentCounter = 0;
    m_haltFlag |= statusCallback.setPhase2Maximum(m_tree.getUnknownCount());
    m_haltFlag |= statusCallback.setPhase2Current(iPhase2CurrentCounter);

    for (leaf = m_tree.getItemForComparison();
         leaf != null &&  !m_haltFlag;
         leaf = m_tree.getItemForComparison())
    {
      iPhase2CurrentCounter++;

      if(leaf.getState() == 0)
      {
        // set the node to waiting to signal that is is being compared
        leaf.setState(7);
        m_haltFlag |= statusCallback.treeSetState(leaf.getType(), leaf.getSchema(), leaf.getName(), 7);
        m_haltFlag |= statusCallback.refreshDetailViewIfNeeded(leaf.getType(), leaf.getSchema(), leaf.getName());
        String msg = getMsg("7222", leaf.getDbObjId().toString());
        m_haltFlag |= statusCallback.setP2Status(msg);
        m_haltFlag |= statusCallback.showContainerStatus(getMsg("7215", msg));

        VbzuDiffCollection diff;
        // Both sessions are passed, because compareVbos reads live sides through them directly and
        // baseline sides through the same sessions.
        diff = compareVbos(leaf.getDbObjId().getUnmappedObjId(), m_session1, m_session2, m_scopeSpec.getSchemaMap());

        // keep the diffs for future browsing.
        leaf.setCompResults(diff);

        // set the tree state after a compare.
        if(diff.isEmpty())
        {
          leaf.setState(6);
          m_haltFlag |= statusCallback.treeSetState(leaf.getType(), leaf.getSchema(), leaf.getName(), 6);
        }
        else
        {
          leaf.setState(5);
          m_haltFlag |= statusCallback.treeSetState(leaf.getType(), leaf.getSchema(), leaf.getName(), 5);
        }

        m_haltFlag |= statusCallback.treeApplyFilterToItem(leaf.getType(), leaf.getSchema(), leaf.getName());
        m_haltFlag |= statusCallback.setPhase2Current(iPhase2CurrentCounter);
      }

      m_haltFlag |= statusCallback.refreshDetailViewIfNeeded(leaf.getType(), leaf.getSchema(), leaf.getName());
    }


    // mark the left only and right only items as done.
    Vector treeContents = m_tree.getLeafPool();
    // Unlike cleanUpLeftAndRightOnly, this pass covers every type and leaves the VBO references
    // alone.
    for(int nodeIndex = 0; nodeIndex < treeContents.size(); nodeIndex++)
    {
      VbozCompTreeLeaf vbr = (VbozCompTreeLeaf) treeContents.elementAt(nodeIndex);

      if(vbr.getState() == 1)
      {
        vbr.setState(3);
      }
      else
        if(vbr.getState() == 2)
        {
            vbr.setState(4);
        }
    }

    if(m_haltFlag)
    {
      m_haltFlag |= statusCallback.updateStatus(getMsg("7224"));
      m_haltFlag |= statusCallback.setP2Status(getMsg("7224"));
      m_lastStatus = 2; // comparison was halted.
      storeHistoryStatus((short) 2);
    }
    else
    {
      m_haltFlag |= statusCallback.updateStatus(getMsg("7223"));
      m_haltFlag |= statusCallback.setP2Status(getMsg("7223"));
      m_lastStatus = 3; // comparison tree is complete.
      storeHistoryStatus((short) 3);
    }
    statusCallback.comparisonDone();

  }

  /**
   * Updates the status of the current history row. Nothing is written while m_historyId is -1, and
   * failures are only traced, so callers never see them.
   */
  private void storeHistoryStatus(short status)
  {
    VdbStatement stmt = null;

    try
    {
      if(m_historyId != -1)
      {
        stmt = createStatement(
          VbozHistorySQLList.sqlList.getSQLItem("SetHistoryStatus"));

        stmt.bindParameter(status);
        stmt.bindParameter(m_historyId);
        executeDML(stmt);
        stmt.close();
      }
    }
    catch(Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Rewrites every definition column of the row identified by m_comparisonId, which is bound last;
   * the version counter is not among the updated values.
   */
  private void updateComparison()
    throws VdbLostConnectionException, VdbSQLException, IOException
  {
    VdbStatement stmt = createStatement(
      VbozComparisonSQLList.sqlList.getSQLItem("UpdateComparison"));

    stmt.bindParameter(m_ownerName);
    stmt.bindParameter(m_comparisonName);
    stmt.bindParameter(m_leftName);
    stmt.bindParameter(m_leftOwner);
    stmt.bindParameter(m_rightName);
    stmt.bindParameter(m_rightOwner);
    stmt.bindParameter(m_options);
    stmt.bindParameter(m_scopeSpec.toByteArray());
    stmt.bindParameter(m_lVersion);
    stmt.bindParameter(m_rVersion);
    stmt.bindParameter(m_description);
    stmt.bindParameter(m_comparisonId);
    executeDML(stmt);
    stmt.close();
  }

  /**
   * Only the comparison name is checked: a null or empty name fails with message 6033.
   */
  protected void validate() throws VboValidateException
  {
    if (m_comparisonName == null || m_comparisonName.equals(""))
    {
      final String errorMsg  = m_vbozMsgBundle.getMessage("6033", false);

      throw new VboValidateException(0, errorMsg, new String[]{ });
    }
  }
}
