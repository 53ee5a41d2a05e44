// Stands in for the statement-analysis program (a Windows program) that the statement-analysis
// bridge (oracle.sysman.vdkt.vmq.vdktvmq.VdktVmqJavaOleBridge) drives through a native OLE bridge
// library (vmqbridge). The program cannot be had here: vmqbridge.c in this folder is the library,
// which hands each native call of the bridge to the static method of the same name here, with the
// bridge object first. "Launching" the program shows its window, which lists the repository and
// the target database it was connected to and each statement (its text, or its address and hash
// value with the session's user) handed to it, with the statistics of the chart row it came
// from. It analyses nothing. Its "Top Sessions" button opens the Top Sessions chart of the target
// database it was connected to, through oracle.sysman.vdkt.vmq.vdktvmq.VdktVmqLaunchChart with the
// logon it was given, in the performance manager's chart window; the chart is the one the console
// settings name (chart.topSessions.serviceType, .cartridge, .class, .chart; see console.properties).
// getMessage answers the bridge's message table.
package oracle.sysman.vdkt.vmq;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.vdkt.vmq.vdktvmq.VdktVmqLaunchChart;

public class VdktVmqProgram
{
  private static Frame s_frame;
  private static JTextArea s_text;
  private static JButton s_topSessions;
  /** The target database it was connected to: user name, password, alias, TNS address. */
  private static volatile String[] s_target;
  private static final StringBuffer s_shown = new StringBuffer();

  private VdktVmqProgram()
  {
  }

  // ---- the native calls of the bridge

  public static int initNativeObject(Object bridge)
  {
    return 0;
  }

  public static void CleanupNativeObject(Object bridge)
  {
  }

  /** Starts the program (shows its window); true when it runs. */
  public static boolean LaunchVMQ(Object bridge)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (s_frame == null)
        {
          s_frame = new Frame(getMessage(null, 16));
          s_text = new JTextArea(20, 70);
          s_text.setEditable(false);
          s_frame.add(new JScrollPane(s_text), BorderLayout.CENTER);
          s_topSessions = new JButton("Top Sessions");
          s_topSessions.addActionListener(new ActionListener()
          {
            public void actionPerformed(ActionEvent e)
            {
              openTopSessions();
            }
          });
          s_frame.add(s_topSessions, BorderLayout.SOUTH);
          s_frame.addWindowListener(new WindowAdapter()
          {
            public void windowClosing(WindowEvent e)
            {
              s_frame.dispose();
              s_frame = null;
            }
          });
          s_frame.pack();
        }
        s_text.setText(s_shown.toString());
        s_topSessions.setEnabled(s_target != null);
        s_frame.setVisible(true);
        s_frame.toFront();
      }
    });
    return true;
  }

  public static void ConnectToRepository(Object bridge, String user, String password,
                                         String service, String omsUser, String omsDomain)
  {
    show("Repository: " + user + "@" + service + " (management server user " + omsUser + " on "
         + omsDomain + ")");
  }

  public static void ConnectToTargetDb(Object bridge, String user, String password, String alias,
                                       String address)
  {
    s_target = new String[] {user, password, alias, address};
    show("Target database: " + user + "@" + alias + " (" + address + ")");
  }

  /**
   * Opens the Top Sessions chart of the target database, as the settings name it, on a thread of
   * its own (an error is shown in a dialog that waits to be closed).
   */
  private static void openTopSessions()
  {
    final String[] target = s_target;
    if (target == null)
      return;
    new Thread(new Runnable()
    {
      public void run()
      {
        VdktVmqLaunchChart.launch(ManagementServer.get("chart.topSessions.serviceType"),
                                  target[2], target[0], target[1],
                                  ManagementServer.get("chart.topSessions.cartridge"),
                                  number("chart.topSessions.class"),
                                  number("chart.topSessions.chart"), false);
      }
    }, "Top Sessions").start();
  }

  /** A number of the settings; -1 (no such class or chart) when it is missing or no number. */
  private static int number(String key)
  {
    try
    {
      return Integer.parseInt(ManagementServer.get(key));
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  public static void AddSQLObject(Object bridge, String repository, String pmName, String sql,
                                  String[] statNames, String[] statValues)
  {
    show("[" + pmName + "] " + repository + ": " + sql + statistics(statNames, statValues));
  }

  public static boolean AddSQLStatement(Object bridge, String repository, String pmName,
                                        String sql)
  {
    show("[" + pmName + "] " + repository + ": " + sql);
    return true;
  }

  public static boolean AddSQLAddress(Object bridge, String service, String pmName,
                                      String address, String hashValue, String user,
                                      String[] statNames, String[] statValues)
  {
    show("[" + pmName + "] " + service + ": statement at address " + address + ", hash value "
         + hashValue + ", session user " + user + statistics(statNames, statValues));
    return true;
  }

  public static void SetStatistics(Object bridge, String[] statNames, String[] statValues)
  {
    show("  statistics:" + statistics(statNames, statValues));
  }

  public static void UpdateStatisticView(Object bridge)
  {
    show("");
  }

  /** The bridge's message table. */
  public static String getMessage(Object bridge, int id)
  {
    switch (id)
    {
      case 11: return "Analyze Statement";
      case 12: return "Analyzes the statement of the selected row in the statement-analysis tool";
      case 13: return "This version of the performance data is not supported by the statement-analysis tool.";
      case 14: return "Statements from the performance charts";
      case 15: return "The Top Sessions chart could not be opened.";
      case 16: return "Statement Analysis";
      case 19: return "The statement's text did not arrive in time.";
      case 20: return "The full text of the statement could not be read.";
      case 21: return "The address and hash value of the session's statement could not be read.";
      case 22: return "The selected row names no statement.";
      case 23: return "The statement is not valid.";
      default: return "Message " + id;
    }
  }

  private static String statistics(String[] names, String[] values)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; names != null && i < names.length; i++)
      b.append("\n    ").append(names[i]).append(" = ")
       .append(values != null && i < values.length ? values[i] : "");
    return b.toString();
  }

  private static void show(final String line)
  {
    synchronized (s_shown)
    {
      s_shown.append(line).append('\n');
    }
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (s_text != null)
        {
          s_text.setText(s_shown.toString());
          s_topSessions.setEnabled(s_target != null);
        }
      }
    });
  }
}
