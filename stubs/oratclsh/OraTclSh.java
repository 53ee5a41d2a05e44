// Stand-in for the script shell (a Tcl interpreter with database commands, started as "oratclsh")
// in which the change scripts of the plans run. It does not interpret Tcl: it reads the procs the
// script generator writes (step_N, revert_N, cleanup) and runs their statements on the destination
// through the database layer, in the order the script's controller runs them: "proceed" the steps
// from the one after the step recorded, "revert" the revert steps from the step recorded down,
// "cleanup" the cleanup proc, "proceed_and_cleanup" both. Each proc names the next one
// (setNextStep), as in the script. The messages (sendMsg) go to standard output. A failing
// statement rolls back what the step did since its last commit, prints the database's error and
// ends the shell with exit status 1. The script's errorExit outside its error branches (a script
// generated with errors has one before its job table is set up) prints its message and ends the
// shell there with exit status 1.
// The step is recorded as the script's own procs do it (setupJobTable, setStep, setS_No,
// deleteJobTableEntry), in its job table on the destination ($user_name.VBZ$CHECKPOINT_SID_9i; in
// the start schema where H2 has no schema of the user's name): a row per plan, generation and
// script, made at step 0; a failing proceed step records the step before it, a failing revert
// step its own; a complete revert or a cleanup removes the row. The script's recovery handlers
// (is_proceed_was_..., for a table's online redefinition) are not run.
//
// Arguments: SCRIPT CONNECT JOB DIRECTION [ROLE], as the destination passes them; CONNECT names a
// file whose first line is the connect string user/password@service, read and then deleted, as the
// script's header does. A single argument holding them all (as the translator's test driver passes
// it) is split on blanks.
package oratclsh;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTargetCredentials;

public class OraTclSh {

  private static final Pattern PROC = Pattern.compile("^proc (\\S+) .*\\{$");
  private static final Pattern SET_TEXT =
      Pattern.compile("^set (\\w+) +\\[convertin \\$oramsg\\(agent_characterset\\) +(\".*\"|\\{.*\\}) *\\] *$", Pattern.DOTALL);
  private static final Pattern RUN = Pattern.compile("^(orasql|oraplexec) \\$cur \\$(\\w+) *$");
  private static final Pattern COPY = Pattern.compile("^set (\\w+) \\[CopyData \\$(\\w+) *\\]$");
  private static final Pattern CHANGE_USER =
      Pattern.compile("^cmchangeuser \\$cur \\[convertin \\$oramsg\\(agent_characterset\\) \\{(.*)\\} *\\]$");
  private static final Pattern NEXT = Pattern.compile("^setNextStep \"(\\w+)\"$");
  private static final Pattern SEND = Pattern.compile("^sendMsg +(\\{.*\\}|\".*\") *$", Pattern.DOTALL);
  private static final Pattern SET_WORD = Pattern.compile("^set (\\w+) +([\\w-]+)$");
  private static final Pattern JOB_TABLE = Pattern.compile("^set job_table_name \"\\$user_name\\.(.+)\"$");
  private static final Pattern SETUP_JOB =
      Pattern.compile("^set s_no \\[setupJobTable \\$cur \\$PLANID (-?\\d+) \\$SCRIPTID *\\]$");
  private static final Pattern SET_STEP = Pattern.compile("^setStep \\$cur (-?\\d+)$");
  private static final Pattern SET_S_NO = Pattern.compile("^setS_No (-?\\d+)$");
  private static final Pattern EXIT = Pattern.compile("^errorExit +(\\{.*\\}|\".*\") *$");
  private static final Pattern CONVERTOUT =
      Pattern.compile("^\\[convertout \\$oramsg\\(agent_characterset\\) \\$(\\w+)\\]$");

  private final Map<String, List<String>> m_procs = new HashMap<String, List<String>>();
  private final Map<String, String> m_vars = new HashMap<String, String>();
  /** The lines outside the procs, in order. */
  private final List<String> m_main = new ArrayList<String>();
  private int m_steps;
  private VdbTransactionSession m_session;
  private VdbReadWriteTransaction m_tx;
  private String m_user;
  private String m_startSchema;
  /** The job table, its row's key (PLAN_ID, TRANS_ID, SCRIPT_ID) and the script's s_no. */
  private String m_jobTable;
  private String[] m_jobKey;
  private int m_sNo;

  public static void main(String[] args) {
    if (args.length == 1)
      args = args[0].trim().split("\\s+");
    if (args.length < 4) {
      System.err.println("usage: oratclsh SCRIPT CONNECT_FILE JOB DIRECTION [ROLE]");
      System.exit(2);
    }
    try {
      System.exit(new OraTclSh().run(args[0], args[1], args[3]));
    } catch (IOException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }

  int run(String script, String connectFile, String direction) throws IOException {
    read(script);
    String connect;
    File file = new File(connectFile);
    try (BufferedReader r = new BufferedReader(new FileReader(file))) {
      connect = r.readLine();
    }
    file.delete();
    int slash = connect.indexOf('/'), at = connect.lastIndexOf('@');
    if (slash < 0 || at < slash)
      throw new IOException("The connect string is not user/password@service");
    m_user = connect.substring(0, slash).toUpperCase();
    try {
      m_session = new VdbSessionFactory().getTransactionSession(new VxxTargetCredentials(
          connect.substring(0, slash), connect.substring(slash + 1, at), connect.substring(at + 1),
          "NORMAL", Locale.getDefault().toString()));
      m_startSchema = m_session.executeQuery("SELECT CURRENT_SCHEMA")[0][0];
      m_tx = m_session.startReadWriteTransaction();
      int depth = 0;
      for (String line : m_main) {
        Matcher m;
        if (depth == 0 && line.startsWith("if { $direction ")) {
          // the script's controller
          if (direction.startsWith("proceed") && m_steps == 0)
            deleteJobTableEntry();
          else if (direction.startsWith("proceed"))
            runSteps(m_sNo == m_steps ? "finish" : "step_" + (m_sNo + 1), "finish", -1);
          else if (direction.equals("revert")) {
            runSteps(m_sNo == 0 ? "start" : "revert_" + m_sNo, "start", 1);
            deleteJobTableEntry();
          }
          if (direction.equals("cleanup") || direction.equals("proceed_and_cleanup") && m_steps != 0)
            runProc("cleanup");
        }
        if (depth > 0 || line.startsWith("if ")) {
          depth += count(line, '{') - count(line, '}');
        } else if ((m = SEND.matcher(line)).matches()) {
          say(message(m.group(1)).replace("[xlateDirection $direction]", direction)
              .replace("${user_name}", m_user));
        } else if ((m = SET_WORD.matcher(line)).matches()) {
          m_vars.put(m.group(1), m.group(2));
        } else if ((m = JOB_TABLE.matcher(line)).matches()) {
          m_jobTable = unescape(m.group(1));
        } else if ((m = SETUP_JOB.matcher(line)).matches()) {
          setupJobTable(m.group(1), direction);
        } else if ((m = EXIT.matcher(line)).matches()) {
          return fail(message(m.group(1)));
        }
      }
      m_tx.executeCommit();
      m_session.close();
    } catch (VdbSQLException e) {
      return fail(e.reason);
    } catch (VdbLostConnectionException e) {
      return fail(e.reason);
    } catch (VdbTransactionException e) {
      return fail(e.reason);
    }
    return 0;
  }

  /** Reads the procs and the step count of the script. */
  private void read(String script) throws IOException {
    try (BufferedReader r = new BufferedReader(new FileReader(script))) {
      List<String> body = null;
      for (String line; (line = r.readLine()) != null; ) {
        // a quoted text (a statement) may go on over several lines
        while (quotes(line) % 2 == 1) {
          String more = r.readLine();
          if (more == null)
            break;
          line += "\n" + more;
        }
        Matcher m = PROC.matcher(line);
        if (body == null && m.matches())
          m_procs.put(m.group(1), body = new ArrayList<String>());
        else if (body != null && line.equals("}"))
          body = null;
        else if (body != null)
          body.add(line.trim());
        else if (line.startsWith("set steps "))
          m_steps = Integer.parseInt(line.substring(10).trim());
        else
          m_main.add(line.trim());
      }
    }
  }

  /**
   * Runs the steps as the script's controller does; when a statement fails, rolls back and records
   * the step that s_no and the change give (the one before a failing proceed step, the one after
   * a failing revert step).
   */
  private void runSteps(String proc, String end, int change)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
    try {
      runChain(proc, end);
    } catch (VdbSQLException e) {
      m_tx.executeRollback();
      m_tx = m_session.startReadWriteTransaction();
      setStep(m_sNo + change);
      commit();
      throw e;
    }
  }

  /** Runs the procs from the first, each naming the next, until the end marker. */
  private void runChain(String proc, String end)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
    while (proc != null && !proc.equals(end) && m_procs.containsKey(proc))
      proc = runProc(proc);
  }

  /** Runs one proc's statements; returns the proc it names as next, or null. */
  private String runProc(String name)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
    String next = null;
    int depth = 0;
    for (String line : m_procs.get(name)) {
      // the error branches of the script ("if {...} {") are the shell's own work here
      if (depth > 0 || line.startsWith("if ")) {
        depth += count(line, '{') - count(line, '}');
        continue;
      }
      Matcher m;
      if ((m = SET_TEXT.matcher(line)).matches())
        m_vars.put(m.group(1), text(m.group(2)));
      else if ((m = COPY.matcher(line)).matches())
        m_vars.put(m.group(1), copyData(m_vars.get(m.group(2))));
      else if ((m = RUN.matcher(line)).matches())
        execute(m_vars.get(m.group(2)));
      else if ((m = SEND.matcher(line)).matches())
        say(message(m.group(1)));
      else if ((m = CHANGE_USER.matcher(line)).matches())
        changeUser(m.group(1).trim());
      else if (line.startsWith("resetUser "))
        changeUser(m_user);
      else if (line.startsWith("oracommit "))
        commit();
      else if ((m = NEXT.matcher(line)).matches())
        next = m.group(1);
      else if ((m = SET_STEP.matcher(line)).matches())
        setStep(Integer.parseInt(m.group(1)));
      else if ((m = SET_S_NO.matcher(line)).matches())
        m_sNo = Integer.parseInt(m.group(1));
      else if (line.startsWith("deleteJobTableEntry "))
        deleteJobTableEntry();
    }
    return next;
  }

  private void execute(String sql) throws VdbSQLException, VdbLostConnectionException {
    m_session.executeDDL(sql);
  }

  private void commit() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
    m_tx.executeCommit();
    m_tx = m_session.startReadWriteTransaction();
  }

  /**
   * The script's setupJobTable: makes the job table unless it is there, reads the row of this
   * plan, generation and script (makes it at step 0 if there is none), sets s_no to its step and
   * records the direction. The job table's name gets the schema.
   */
  private void setupJobTable(String transId, String direction)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
    String schema = m_session.executeQueryWithBinds(
        "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?",
        new String[] {m_user})[0][0].equals("0") ? m_startSchema : m_user;
    m_jobTable = "\"" + schema + "\"." + m_jobTable;
    m_jobKey = new String[] {m_vars.get("PLANID"), transId, m_vars.get("SCRIPTID")};
    try {
      execute("CREATE TABLE " + m_jobTable + " (PLAN_ID NUMBER, TRANS_ID NUMBER, SCRIPT_ID NUMBER(20),"
              + " LAST_STEP NUMBER, LAST_DIRECTION VARCHAR2(20) NOT NULL,"
              + " UNIQUE NULLS NOT DISTINCT (PLAN_ID, TRANS_ID, SCRIPT_ID))");
    } catch (VdbSQLException there) {
      // the table is there already
    }
    String[][] row = m_session.executeQueryWithBinds("SELECT LAST_STEP FROM " + m_jobTable
        + " WHERE PLAN_ID = ? AND TRANS_ID = ? AND SCRIPT_ID = ?", m_jobKey);
    if (row.length == 0) {
      jobTable("INSERT INTO " + m_jobTable + " (LAST_STEP, LAST_DIRECTION, PLAN_ID, TRANS_ID, SCRIPT_ID)"
               + " VALUES (0, ?, ?, ?, ?)", direction);
      m_sNo = 0;
    } else {
      m_sNo = Integer.parseInt(row[0][0]);
    }
    jobTable("UPDATE " + m_jobTable + " SET LAST_DIRECTION = ?"
             + " WHERE PLAN_ID = ? AND TRANS_ID = ? AND SCRIPT_ID = ?", direction);
  }

  /** The script's setStep: s_no and the row's last step. */
  private void setStep(int step)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
    m_sNo = step;
    changeUser(m_user);
    jobTable("UPDATE " + m_jobTable + " SET LAST_STEP = ?"
             + " WHERE PLAN_ID = ? AND TRANS_ID = ? AND SCRIPT_ID = ?", String.valueOf(step));
  }

  /** The script's deleteJobTableEntry: removes the row and commits. */
  private void deleteJobTableEntry()
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
    changeUser(m_user);
    jobTable("DELETE FROM " + m_jobTable + " WHERE PLAN_ID = ? AND TRANS_ID = ? AND SCRIPT_ID = ?");
    commit();
  }

  /** Runs a statement on the job table's row: the value (if any), then the row's key. */
  private void jobTable(String sql, String... value)
      throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
    VdbStatement stmt = m_session.createStatement(sql);
    try {
      for (String v : value)
        stmt.bindParameter(v);
      for (String v : m_jobKey)
        stmt.bindParameter(v);
      m_tx.executeDML(stmt);
    } finally {
      stmt.close();
    }
  }

  /** The statement the generated PL/SQL block of a data copy runs: insert ... select. */
  private static String copyData(String args) {
    List<String> list = new ArrayList<String>();
    Matcher m = Pattern.compile("\\{([^}]*)\\}|(\\S+)").matcher(args);
    while (m.find())
      list.add(m.group(1) != null ? m.group(1).trim() : m.group(2));
    String insert = list.get(4).replaceAll("(?i)\\s*VALUES\\s*$", "");
    return insert + " " + list.get(3);
  }

  /** Switches the schema unqualified names go to; the logon user goes back to the first one. */
  private void changeUser(String user) throws VdbSQLException, VdbLostConnectionException {
    if (user.equalsIgnoreCase(m_user))
      m_session.executeDDL("SET SCHEMA \"" + m_startSchema + "\"");
    else
      m_session.executeDDL("SET SCHEMA \"" + user.toUpperCase() + "\"");
  }

  private int fail(String reason) {
    say(reason);
    try {
      if (m_tx != null)
        m_tx.executeRollback();
      if (m_session != null)
        m_session.close();
    } catch (VdbSQLException | VdbLostConnectionException | VdbTransactionException e) {
      // the session is given up either way
    }
    return 1;
  }

  /** A sendMsg argument: braced text as it stands, a quoted one with its escapes resolved. */
  private String message(String arg) {
    String inner = arg.substring(1, arg.length() - 1);
    if (arg.startsWith("{"))
      return inner;
    Matcher m = CONVERTOUT.matcher(inner);
    return m.matches() ? m_vars.get(m.group(1)) : unescape(inner);
  }

  /** The text of a convertin argument: braced as it stands, quoted with its escapes resolved. */
  private static String text(String arg) {
    String inner = arg.substring(1, arg.length() - 1);
    return arg.startsWith("{") ? inner.trim() : unescape(inner);
  }

  private static String unescape(String s) {
    StringBuilder b = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' && i + 1 < s.length())
        c = s.charAt(++i);
      b.append(c);
    }
    return b.toString();
  }

  /** The number of double quotes that no backslash escapes. */
  private static int quotes(String s) {
    int n = 0;
    for (int i = 0; i < s.length(); i++)
      if (s.charAt(i) == '\\')
        i++;
      else if (s.charAt(i) == '"')
        n++;
    return n;
  }

  private static int count(String s, char c) {
    int n = 0;
    for (int i = 0; i < s.length(); i++)
      if (s.charAt(i) == c)
        n++;
    return n;
  }

  private static void say(String line) {
    System.out.println(line);
  }
}
