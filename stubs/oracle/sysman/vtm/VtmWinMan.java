// Stands in for the performance manager's window manager: shows a chart loaded from a service as
// a panel listing the values the chart collects (one line an instance, refreshed each interval),
// in a window of its own or as panels for the caller to place.
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdResource;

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
    private final LWTextArea m_text = new LWTextArea("", 10, 60);
    private final StringBuffer m_rows = new StringBuffer();
    private VtdLabelList m_labels;

    ChartPanel(VtdChart chart) throws VtdException
    {
      super(new BorderLayout());
      add(new LWLabel(chart.getLabel() == null ? "" : chart.getLabel()), BorderLayout.NORTH);
      m_text.setEditable(false);
      add(new ScrollBox(m_text, 0, 0), BorderLayout.CENTER);
      m_runtime = chart.addRuntime();
      Vector resources = new Vector();
      int[] ids = chart.getClassV().getResourceIds();
      for (int i = 0; i < ids.length; i++)
        resources.addElement(new VtdResource(ids[i]));
      m_runtime.setChartResources(resources);
      m_runtime.setChartClient(this);
      m_runtime.startCollection();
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

    private void show(final String text)
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          m_text.setText(text);
        }
      });
    }

    public void OnVarLabel(VtdLabelList labels)
    {
      m_labels = labels;
      m_rows.setLength(0);
    }

    public void OnVarData(VtdDataRow row, int index)
    {
      m_rows.append(row.getInstance()).append(':');
      for (int i = 0; i < row.getItemCount(); i++)
        m_rows.append("  ").append(m_labels == null ? "" : m_labels.getLabel(i) + " = ")
              .append(row.getDataItem(i).getString());
      m_rows.append('\n');
    }

    public void OnEndVarData(int rows, long time)
    {
      show(m_rows.toString());
    }

    public void OnEndOfStream()
    {
    }

    public void OnBadData(VtdBadDataException e)
    {
      show(e.getMessage());
    }

    public void OnError(VtdException e)
    {
      show(e.getMessage());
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
