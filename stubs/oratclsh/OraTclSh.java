// Stand-in for the script shell (a Tcl interpreter with database commands, started as "oratclsh")
// in which the change scripts of the plans run. It does not interpret Tcl: it reads the procs the
// script generator writes (step_N, revert_N, cleanup) and runs their statements on the destination
// through the database layer, in the order the script's controller runs them: "proceed" the steps
// from step_1 on, "revert" the revert steps from the last down, "cleanup" the cleanup proc,
// "proceed_and_cleanup" both. Each proc names the next one (setNextStep), as in the script. The
// messages (sendMsg) go to standard output. A failing statement rolls back what the step did since
// its last commit, prints the database's error and ends the shell with exit status 1. Progress is
// not kept between runs (the real shell records the last step in a table on the destination).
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
          if (direction.startsWith("proceed"))
            runChain("step_1", "finish");
          else if (direction.equals("revert"))
            runChain("revert_" + m_steps, "start");
          if (direction.equals("cleanup") || direction.equals("proceed_and_cleanup"))
            runProc("cleanup");
        }
        if (depth > 0 || line.startsWith("if ")) {
          depth += count(line, '{') - count(line, '}');
        } else if ((m = SEND.matcher(line)).matches()) {
          say(message(m.group(1)).replace("[xlateDirection $direction]", direction)
              .replace("${user_name}", m_user));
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
      else if (line.startsWith("oracommit ")) {
        m_tx.executeCommit();
        m_tx = m_session.startReadWriteTransaction();
      } else if ((m = NEXT.matcher(line)).matches())
        next = m.group(1);
    }
    return next;
  }

  private void execute(String sql) throws VdbSQLException, VdbLostConnectionException {
    m_session.executeDDL(sql);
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
