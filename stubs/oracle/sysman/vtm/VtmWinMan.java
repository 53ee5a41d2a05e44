// Stands in for the performance manager's window manager: shows a chart loaded from a service as
// a panel listing the values the chart collects (one line an instance, refreshed each interval),
// in a window of its own or as panels for the caller to place. Below the list, a button for each
// drill-down tool installed (settings key chart.tools: class names of oracle.sysman.vtd.VtdTool
// subclasses) that can run for the chart's service runs it on the selected line.
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdTool;

public class VtmWinMan
{
  /** Opens a window with the chart; closing it ends the collection. */
  public static void launch(Frame parent, VtdChart chart) throws VtdException
  {
    final ChartPanel panel = new ChartPanel(chart);
    final BufferedFrame frame = new BufferedFrame(chart.getLabel() == null ? "" : chart.getLabel());
    frame.add(panel, BorderLayout.CENTER);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        panel.end();
        frame.dispose();
      }
    });
    frame.setSize(500, 300);
    frame.setLocationRelativeTo(parent);
    frame.setVisible(true);
  }

  /** The chart's panels (one here), collecting until they are removed from their window. */
  public static Vector getChartPanels(Frame parent, VtdChart chart) throws VtdException
  {
    Vector v = new Vector();
    v.addElement(new ChartPanel(chart));
    return v;
  }

  /** Lists the chart's values: every resource of the chart's class, for every instance. */
  private static class ChartPanel extends EwtContainer implements VtdClient
  {
    private final VtdChartRuntime m_runtime;
    private final LWList m_list = new LWList(10, false);
    private final Vector m_collecting = new Vector();
    private Vector m_rows = new Vector();
    private VtdLabelList m_labels;

    ChartPanel(VtdChart chart) throws VtdException
    {
      super(new BorderLayout());
      add(new LWLabel(chart.getLabel() == null ? "" : chart.getLabel()), BorderLayout.NORTH);
      add(new ScrollBox(m_list, 0, 0), BorderLayout.CENTER);
      m_runtime = chart.addRuntime();
      Vector resources = new Vector();
      int[] ids = chart.getClassV().getResourceIds();
      for (int i = 0; i < ids.length; i++)
        resources.addElement(new VtdResource(ids[i]));
      m_runtime.setChartResources(resources);
      addTools(chart);
      m_runtime.setChartClient(this);
      m_runtime.startCollection();
    }

    /** A button for each installed drill-down tool that can run for the chart's service. */
    private void addTools(VtdChart chart)
    {
      EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
      String names = ManagementServer.get("chart.tools");
      for (String name : names == null ? new String[0] : names.split(","))
      {
        if (name.trim().length() == 0)
          continue;
        final VtdTool tool;
        try
        {
          tool = (VtdTool) Class.forName(name.trim()).getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
          continue;
        }
        if (!tool.verifyExecutionEnvironment(chart.getClassV().getCartridge().getService()))
          continue;
        LWButton b = new LWButton(tool.getLabel());
        b.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            runTool(tool);
          }
        });
        buttons.add(b);
      }
      if (buttons.getComponentCount() > 0)
        add(buttons, BorderLayout.SOUTH);
    }

    /** Runs a tool on the selected line (on a thread of its own: tools may collect more data). */
    private void runTool(final VtdTool tool)
    {
      int i = m_list.getSelectedIndex();
      final Vector rows = m_rows;
      if (i < 0 || i >= rows.size())
        return;
      final VtdDataRow row = (VtdDataRow) rows.elementAt(i);
      new Thread(new Runnable()
      {
        public void run()
        {
          try
          {
            tool.execute(ChartPanel.this, m_runtime, rows, row, row.getInstance(), null);
          }
          catch (VtdException e)
          {
            oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(e, e.getMessage(), true);
          }
        }
      }, "drill-down tool").start();
    }

    void end()
    {
      m_runtime.endCollection();
    }

    public void removeNotify()
    {
      end();
      super.removeNotify();
    }

    private void show(final Vector rows, final String[] lines)
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          int selected = m_list.getSelectedIndex();
          m_rows = rows;
          m_list.removeAll();
          for (int i = 0; i < lines.length; i++)
            m_list.add(lines[i]);
          if (selected >= 0 && selected < lines.length)
            m_list.select(selected);
        }
      });
    }

    private String line(VtdDataRow row)
    {
      StringBuffer b = new StringBuffer(row.getInstance()).append(':');
      for (int i = 0; i < row.getItemCount(); i++)
        b.append("  ").append(m_labels == null ? "" : m_labels.getLabel(i) + " = ")
         .append(row.getDataItem(i).getString());
      return b.toString();
    }

    public void OnVarLabel(VtdLabelList labels)
    {
      m_labels = labels;
      m_collecting.removeAllElements();
    }

    public void OnVarData(VtdDataRow row, int index)
    {
      m_collecting.addElement(row);
    }

    public void OnEndVarData(int rows, long time)
    {
      Vector v = (Vector) m_collecting.clone();
      String[] lines = new String[v.size()];
      for (int i = 0; i < lines.length; i++)
        lines[i] = line((VtdDataRow) v.elementAt(i));
      show(v, lines);
    }

    public void OnEndOfStream()
    {
    }

    public void OnBadData(VtdBadDataException e)
    {
      show(new Vector(), new String[] { e.getMessage() });
    }

    public void OnError(VtdException e)
    {
      show(new Vector(), new String[] { e.getMessage() });
    }

    public void OnIntervalExceeded(int interval)
    {
    }

    public void OnCallbackStatus(VtdCallbackStatus status)
    {
    }

    public FileOutputStream getFileStream()
    {
      return null;
    }

    public void setFileStream(FileOutputStream stream)
    {
    }

    public int getResourceCount()
    {
      return m_labels == null ? 0 : m_labels.size();
    }

    public void setResourceCount(int count)
    {
    }
  }
}
