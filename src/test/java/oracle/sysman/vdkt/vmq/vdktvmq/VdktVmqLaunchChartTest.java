package oracle.sysman.vdkt.vmq.vdktvmq;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;

import oracle.ewt.lwAWT.LWList;

import org.junit.jupiter.api.Test;

/**
 * After a statement of TARGET1's Top SQL chart is analysed, the statement-analysis program's
 * "Top Sessions" opens, through VdktVmqLaunchChart.launch, the Top Sessions chart of TARGET1
 * (console.properties) in the performance manager's chart window.
 */
class VdktVmqLaunchChartTest
{
  @Test
  void theProgramOpensTheTopSessionsChartOfItsTargetDatabase() throws Exception
  {
    // Runs TopSessions in its own JVM with the bridge library; that JVM must exit with status 0.
    String out = VdktVmqSQLAnalyzeTest.runWithBridge(TopSessions.class);
    assertTrue(out.contains("12:  Username = SALES  CPU Time = 4210  Logical Reads = 182000"), out);
    assertTrue(out.contains("23:  Username = ADMIN"), out);
  }

  /** Analyses a statement, then asks the program for the Top Sessions chart and prints its rows. */
  public static class TopSessions
  {
    public static void main(String[] args) throws Exception
    {
      Frame program = VdktVmqSQLAnalyzeTest.Chart.analyzeFirstRow();
      if (program == null)
        System.exit(1);
      // If no button has this text, nothing is clicked and the wait below ends with status 1.
      for (Component c : program.getComponents())
        if (c instanceof JButton && "Top Sessions".equals(((JButton) c).getText()))
          ((JButton) c).doClick();
      // Polls every 100 ms for at most 150 rounds, about 15 seconds in all.
      for (int i = 0; i < 150; i++)
      {
        Thread.sleep(100);
        for (Frame chart : Frame.getFrames())
        {
          LWList rows = (LWList) VdktVmqSQLAnalyzeTest.Chart.find(chart, LWList.class, null);
          // The window can appear before its rows are filled, so it must have the title and at
          // least one row.
          if ("Top Sessions".equals(chart.getTitle()) && rows != null && rows.getItemCount() > 0)
          {
            for (int r = 0; r < rows.getItemCount(); r++)
              System.out.println(rows.getItem(r));
            // Exit status 0 is what runWithBridge asserts; 153 gives 1 when no chart showed rows
            // in time.
            System.exit(0);
          }
        }
      }
      System.exit(1);
    }
  }
}
