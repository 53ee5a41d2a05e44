// Stands in for the index tuning expert's native engine (the library xpcrto that the back end's
// native methods bind to; xpcrto.c in this folder is the library, which hands each native call
// to the static method of the same name here, with the calling object first). A plain engine:
// for the chosen schemas of the target database (all schemas that own tables when none are
// chosen) it recommends an index for each foreign key whose columns lead no index of its table,
// and keeps the tuning session in the repository (VDK_OBJECT, VDK_INDEX and a table
// VDK_TMP_RECOMMENDATION_<tune id> per session), as the back end reads it. The workload (the
// statements the database ran) is not read, so the application type and the focus on the worst
// statements only go into the report. Progress, cancel and errors reach the back end through its
// callbacks (wipCb, stepCb, cancelCb, exceptionCb, setXPTuneIdCb, setXPThreadId,
// setXPClientPtrCb).
package oracle.sysman.vdkb.xp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VdkbXPEngine
{
  /** VDK_OBJECT.VDK_TYPE of a tuning session; VDK_RECOM_TYPE (and VDK_TYPE) of tables and indexes. */
  static final int SESSION = 10;
  static final int TABLE = 4;
  static final int INDEX = 6;

  private static int s_lastId = 0;
  /** Target connect string (and role) of each tuning session, for implementing it later. */
  private static final Hashtable<Integer, String[]> s_targets = new Hashtable<Integer, String[]>();
  private static final Set<Integer> s_cancelled = new HashSet<Integer>();

  // ---- the native calls

  public static void initRuleEngine(Object expert) throws Exception
  {
    callback(expert, "setXPClientPtrCb", Integer.valueOf(nextId()));
  }

  public static boolean deleteTuneSession(Object expert, String repConnStr, int tuneId)
  {
    VdbSession rep = null;
    try
    {
      rep = open(repConnStr, null);
      dropSession(rep, tuneId);
      s_targets.remove(Integer.valueOf(tuneId));
      return true;
    }
    catch (Exception e)
    {
      error(expert, e);
      return false;
    }
    finally
    {
      close(rep);
    }
  }

  public static boolean cancelThreadOper(Object thread, int threadId)
  {
    synchronized (s_cancelled)
    {
      s_cancelled.add(Integer.valueOf(threadId));
    }
    return true;
  }

  public static boolean genRecommendations(Object rec, String repConnStr, String tgConnStr,
                                           String tgSvcName, String tgDBConnectAs,
                                           String domainUserName, String appName,
                                           boolean refNewFlag, boolean worstSQLFlag,
                                           String[] schemaNames)
  {
    int threadId = nextId();
    VdbSession rep = null;
    VdbSession tgt = null;
    try
    {
      callback(rec, "setXPThreadId", Integer.valueOf(threadId));
      wip(rec, "Connecting to the repository and to " + tgSvcName);
      rep = open(repConnStr, null);
      String role = "NORMAL".equalsIgnoreCase(tgDBConnectAs) ? "" : tgDBConnectAs;
      tgt = open(tgConnStr, role);
      step(rec);

      String[] schemas = schemaNames;
      if (schemas == null || schemas.length == 0)
      {
        String[][] rows = tgt.executeQuery(
          "SELECT DISTINCT OWNER FROM DBA_TABLES WHERE OWNER <> 'SYS' ORDER BY OWNER");
        schemas = new String[rows.length];
        for (int i = 0; i < rows.length; i++)
          schemas[i] = rows[i][0];
      }

      int tuneId = newObject(rep, SESSION, "Index tuning of " + tgSvcName + " " + new Date(),
                             appName);
      rep.executeDDL("CREATE TABLE VDK_TMP_RECOMMENDATION_" + tuneId
                     + " (VDK_OBJECT_ID NUMBER(10), VDK_RECOM_TYPE NUMBER(10),"
                     + " VDK_PARENT_CONTAINER NUMBER(10), VDK_TMP_RECOMMENDATION VARCHAR2(256),"
                     + " VDK_RATIONALE VARCHAR2(4000), VDK_STATEMENT VARCHAR2(4000))");
      callback(rec, "setXPTuneIdCb", Integer.valueOf(tuneId));
      s_targets.put(Integer.valueOf(tuneId), new String[] {tgConnStr, role, tgSvcName});

      int count = 0;
      for (int s = 0; s < schemas.length; s++)
      {
        if (cancelled(threadId))
        {
          callback(rec, "cancelCb");
          return false;
        }
        wip(rec, "Analyzing the tables of " + schemas[s]);
        count += analyzeSchema(rep, tgt, tuneId, schemas[s], appName, worstSQLFlag);
        step(rec);
      }
      wip(rec, count + " index recommendation(s) for " + schemas.length + " schema(s)");
      return true;
    }
    catch (Exception e)
    {
      error(rec, e);
      return false;
    }
    finally
    {
      cancelled(threadId);
      close(tgt);
      close(rep);
    }
  }

  public static boolean generateReports(Object reports, String repConnStr, int tuneId,
                                        String scriptName, String repName)
  {
    VdbSession rep = null;
    try
    {
      rep = open(repConnStr, null);
      List<String[]> recs = recommendations(rep, tuneId);
      if (repName != null)
        writeReport(rep, tuneId, recs, repName, false);
      if (scriptName != null)
        writeScript(rep, tuneId, recs, scriptName);
      return true;
    }
    catch (Exception e)
    {
      error(reports, e);
      return false;
    }
    finally
    {
      close(rep);
    }
  }

  public static boolean implementRec(Object impl, String repConnStr, int tuneId, boolean impNow,
                                     String scriptName, String reportName, String expertTSName)
  {
    int threadId = nextId();
    VdbSession rep = null;
    VdbSession tgt = null;
    try
    {
      callback(impl, "setXPThreadId", Integer.valueOf(threadId));
      rep = open(repConnStr, null);
      List<String[]> recs = recommendations(rep, tuneId);
      if (scriptName != null)
      {
        wip(impl, "Writing " + scriptName);
        writeScript(rep, tuneId, recs, scriptName);
        step(impl);
      }
      if (impNow)
      {
        String[] target = s_targets.get(Integer.valueOf(tuneId));
        if (target == null)
          throw new IllegalStateException("The tuning session " + tuneId
                                          + " has no target database in this engine");
        tgt = open(target[0], target[1]);
        for (String[] r : recs)
        {
          if (cancelled(threadId))
          {
            callback(impl, "cancelCb");
            return false;
          }
          if ("1".equals(r[3]))
          {
            wip(impl, r[5]);
            tgt.executeDDL(r[5]);
          }
        }
        step(impl);
      }
      if (expertTSName != null)
      {
        wip(impl, "Saving the tuning session as " + expertTSName);
        VdbStatement st = rep.createStatement(
          "UPDATE VDK_OBJECT SET VDK_NAME = ? WHERE VDK_ID = ? AND VDK_TYPE = " + SESSION);
        st.bindParameter(expertTSName);
        st.bindParameter(tuneId);
        rep.executeDML(st);
        st.close();
        step(impl);
      }
      if (reportName != null)
        writeReport(rep, tuneId, recs, reportName, true);
      return true;
    }
    catch (Exception e)
    {
      error(impl, e);
      return false;
    }
    finally
    {
      cancelled(threadId);
      close(tgt);
      close(rep);
    }
  }

  // ---- the analysis

  /** Recommends an index for each unindexed foreign key of the schema's tables; returns how many. */
  private static int analyzeSchema(VdbSession rep, VdbSession tgt, int tuneId, String schema,
                                   String appName, boolean worstSQL)
    throws Exception
  {
    String[][] fkCols = tgt.executeQueryWithBinds(
      "SELECT C.TABLE_NAME, C.CONSTRAINT_NAME, CC.COLUMN_NAME FROM DBA_CONSTRAINTS C,"
      + " DBA_CONS_COLUMNS CC WHERE C.CONSTRAINT_TYPE = 'R' AND C.OWNER = ?"
      + " AND CC.OWNER = C.OWNER AND CC.CONSTRAINT_NAME = C.CONSTRAINT_NAME"
      + " ORDER BY C.TABLE_NAME, C.CONSTRAINT_NAME, CC.POSITION", new String[] {schema});
    int count = 0;
    int tableId = -1;
    String table = null;
    for (int i = 0; i < fkCols.length; )
    {
      String constraint = fkCols[i][1];
      List<String> cols = new ArrayList<String>();
      for (; i < fkCols.length && fkCols[i][1].equals(constraint); i++)
        cols.add(fkCols[i][2]);
      String tableName = fkCols[i - 1][0];
      if (isIndexed(tgt, schema, tableName, cols))
        continue;
      if (!tableName.equals(table))
      {
        table = tableName;
        tableId = newObject(rep, TABLE, schema + "." + table, null);
        addRow(rep, tuneId, tableId, TABLE, -1, schema + "." + table, null, null);
      }
      String columns = String.join(", ", cols);
      String index = constraint.length() > 27 ? constraint.substring(0, 27) : constraint;
      index = index + "_IX";
      int indexId = newObject(rep, INDEX, schema + "." + index, "NEW");
      VdbStatement st = rep.createStatement(
        "INSERT INTO VDK_INDEX (VDK_ID, VDK_IMPLEMENT, VDK_FLAGS) VALUES (?, '1', ?)");
      st.bindParameter(indexId);
      st.bindParameter(String.valueOf(tuneId));
      rep.executeDML(st);
      st.close();
      addRow(rep, tuneId, indexId, INDEX, tableId, index + " (" + columns + ")",
             "The foreign key " + constraint + " of " + schema + "." + table + " (" + columns
             + ") leads no index of the table, so each change to the parent key and each join"
             + " from the parent reads the whole table. Application type: " + appName
             + (worstSQL ? "; the focus on the worst statements needs the workload, which this"
                           + " engine does not read." : "."),
             "CREATE INDEX \"" + schema + "\".\"" + index + "\" ON \"" + schema + "\".\"" + table
             + "\" (" + quoted(cols) + ")");
      count++;
    }
    return count;
  }

  /** Whether the columns, in any order, are the leading columns of an index of the table. */
  private static boolean isIndexed(VdbSession tgt, String schema, String table, List<String> cols)
    throws Exception
  {
    String[][] rows = tgt.executeQueryWithBinds(
      "SELECT INDEX_NAME, COLUMN_NAME FROM DBA_IND_COLUMNS WHERE TABLE_OWNER = ?"
      + " AND TABLE_NAME = ? ORDER BY INDEX_NAME, COLUMN_POSITION", new String[] {schema, table});
    for (int i = 0; i < rows.length; )
    {
      String index = rows[i][0];
      Set<String> leading = new HashSet<String>();
      for (int n = 0; i < rows.length && rows[i][0].equals(index); i++, n++)
        if (n < cols.size())
          leading.add(rows[i][1]);
      if (leading.equals(new HashSet<String>(cols)))
        return true;
    }
    return false;
  }

  private static String quoted(List<String> cols)
  {
    StringBuffer b = new StringBuffer();
    for (String c : cols)
      b.append(b.length() == 0 ? "\"" : ", \"").append(c).append('"');
    return b.toString();
  }

  // ---- the repository

  private static int newObject(VdbSession rep, int type, String name, String status)
    throws Exception
  {
    int id = rep.executeSingletonIntQuery("SELECT NVL(MAX(VDK_ID), 0) + 1 FROM VDK_OBJECT");
    VdbStatement st = rep.createStatement(
      "INSERT INTO VDK_OBJECT (VDK_ID, VDK_TYPE, VDK_NAME, VDK_WORKING_STATUS) VALUES (?, ?, ?, ?)");
    st.bindParameter(id);
    st.bindParameter(type);
    st.bindParameter(name);
    st.bindParameter(status);
    rep.executeDML(st);
    st.close();
    return id;
  }

  private static void addRow(VdbSession rep, int tuneId, int objectId, int type, int parent,
                             String text, String rationale, String statement)
    throws Exception
  {
    VdbStatement st = rep.createStatement(
      "INSERT INTO VDK_TMP_RECOMMENDATION_" + tuneId + " (VDK_OBJECT_ID, VDK_RECOM_TYPE,"
      + " VDK_PARENT_CONTAINER, VDK_TMP_RECOMMENDATION, VDK_RATIONALE, VDK_STATEMENT)"
      + " VALUES (?, ?, ?, ?, ?, ?)");
    st.bindParameter(objectId);
    st.bindParameter(type);
    st.bindParameter(parent);
    st.bindParameter(text);
    st.bindParameter(rationale);
    st.bindParameter(statement);
    rep.executeDML(st);
    st.close();
  }

  /** Rows table, index text, rationale, implement flag, index id, statement; by table. */
  private static List<String[]> recommendations(VdbSession rep, int tuneId) throws Exception
  {
    String[][] rows = rep.executeQuery(
      "SELECT T.VDK_TMP_RECOMMENDATION, I.VDK_TMP_RECOMMENDATION, I.VDK_RATIONALE,"
      + " X.VDK_IMPLEMENT, I.VDK_OBJECT_ID, I.VDK_STATEMENT FROM VDK_TMP_RECOMMENDATION_" + tuneId
      + " T, VDK_TMP_RECOMMENDATION_" + tuneId + " I, VDK_INDEX X WHERE T.VDK_RECOM_TYPE = "
      + TABLE + " AND I.VDK_RECOM_TYPE = " + INDEX + " AND I.VDK_PARENT_CONTAINER ="
      + " T.VDK_OBJECT_ID AND X.VDK_ID = I.VDK_OBJECT_ID ORDER BY 1, 2");
    List<String[]> recs = new ArrayList<String[]>();
    for (String[] r : rows)
      recs.add(r);
    return recs;
  }

  private static String sessionName(VdbSession rep, int tuneId) throws Exception
  {
    String[][] rows = rep.executeQuery("SELECT VDK_NAME FROM VDK_OBJECT WHERE VDK_ID = " + tuneId);
    return rows.length == 0 ? String.valueOf(tuneId) : rows[0][0];
  }

  private static void dropSession(VdbSession rep, int tuneId) throws Exception
  {
    String ids = "SELECT VDK_OBJECT_ID FROM VDK_TMP_RECOMMENDATION_" + tuneId;
    rep.executeDML("DELETE FROM VDK_INDEX WHERE VDK_ID IN (" + ids + ")");
    rep.executeDML("DELETE FROM VDK_OBJECT WHERE VDK_ID IN (" + ids + ")");
    rep.executeDDL("DROP TABLE VDK_TMP_RECOMMENDATION_" + tuneId);
    rep.executeDML("DELETE FROM VDK_OBJECT WHERE VDK_ID = " + tuneId);
  }

  // ---- report and script files

  private static void writeReport(VdbSession rep, int tuneId, List<String[]> recs, String file,
                                  boolean implemented)
    throws Exception
  {
    String name = html(sessionName(rep, tuneId));
    try (PrintWriter out = writer(file))
    {
      out.println("<HTML><HEAD><TITLE>" + name + "</TITLE></HEAD><BODY>");
      out.println("<H3>" + (implemented ? "Implementation of " : "Index recommendations of ")
                  + name + "</H3>");
      out.println("<P>" + recs.size() + " index recommendation(s), " + new Date() + "</P>");
      out.println("<TABLE BORDER=1><TR><TH>Table</TH><TH>Index</TH><TH>Implement</TH>"
                  + "<TH>Rationale</TH></TR>");
      for (String[] r : recs)
        out.println("<TR><TD>" + html(r[0]) + "</TD><TD>" + html(r[1]) + "</TD><TD>"
                    + ("1".equals(r[3]) ? "Yes" : "No") + "</TD><TD>" + html(r[2])
                    + "</TD></TR>");
      out.println("</TABLE></BODY></HTML>");
    }
  }

  private static void writeScript(VdbSession rep, int tuneId, List<String[]> recs, String file)
    throws Exception
  {
    try (PrintWriter out = writer(file))
    {
      out.println("-- " + sessionName(rep, tuneId));
      out.println("-- Indexes recommended and chosen for implementation, " + new Date());
      for (String[] r : recs)
        if ("1".equals(r[3]))
          out.println(r[5] + ";");
    }
  }

  private static PrintWriter writer(String file) throws IOException
  {
    File f = new File(file);
    if (f.getParentFile() != null)
      f.getParentFile().mkdirs();
    return new PrintWriter(new FileWriter(f));
  }

  private static String html(String s)
  {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  // ---- connections, callbacks

  /** A session from "user/password@service"; role "SYSDBA"/"SYSOPER" or empty. */
  private static VdbSession open(String connect, String role) throws Exception
  {
    String s = connect == null ? "" : connect.trim();
    int at = s.lastIndexOf('@');
    String service = at < 0 ? "" : s.substring(at + 1);
    String userPwd = at < 0 ? s : s.substring(0, at);
    int slash = userPwd.indexOf('/');
    return (VdbSession) new VdbSessionFactory().getAutoCommitSession(new VxxTargetCredentials(
      slash < 0 ? userPwd : userPwd.substring(0, slash),
      slash < 0 ? "" : userPwd.substring(slash + 1), service, role == null ? "" : role, null));
  }

  private static void close(VdbSession session)
  {
    try
    {
      if (session != null)
        session.close();
    }
    catch (Exception e)
    {
      // closed already
    }
  }

  private static synchronized int nextId()
  {
    return ++s_lastId;
  }

  private static boolean cancelled(int threadId)
  {
    synchronized (s_cancelled)
    {
      return s_cancelled.remove(Integer.valueOf(threadId));
    }
  }

  private static void wip(Object thread, String message) throws Exception
  {
    callback(thread, "wipCb", message);
  }

  private static void step(Object thread) throws Exception
  {
    callback(thread, "stepCb");
  }

  private static void error(Object thread, Exception e)
  {
    String reason = e.getMessage();
    try
    {
      reason = (String) e.getClass().getField("reason").get(e);
    }
    catch (ReflectiveOperationException | ClassCastException ignored)
    {
      // no reason member: the message says it
    }
    try
    {
      callback(thread, "exceptionCb", reason != null ? reason : e.toString());
    }
    catch (Exception ignored)
    {
      // the listener's own failure
    }
  }

  /** Calls the back end's callback method of that name (the most derived one), as the library does. */
  private static void callback(Object target, String name, Object... args) throws Exception
  {
    for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
      for (Method m : c.getDeclaredMethods())
        if (m.getName().equals(name) && m.getParameterCount() == args.length)
        {
          m.setAccessible(true);
          try
          {
            m.invoke(target, args);
          }
          catch (java.lang.reflect.InvocationTargetException e)
          {
            if (e.getCause() instanceof Exception)
              throw (Exception) e.getCause();
            throw e;
          }
          return;
        }
    throw new NoSuchMethodException(target.getClass().getName() + "." + name);
  }
}
