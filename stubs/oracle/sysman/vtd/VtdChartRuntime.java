// Stands in for the performance-data service's chart runtime: collects the chart's resources for
// its instances (all instances of the class if none are set) once an interval on a thread of its
// own, handing each row, the end of each collection and any error to its client until ended.
package oracle.sysman.vtd;

import java.util.Vector;

public class VtdChartRuntime
{
  private final VtdChart m_chart;
  private Vector m_resources = new Vector();
  private Vector m_instances = new Vector();
  private int m_interval = 60;
  private VtdClient m_client;
  private Thread m_thread;
  private volatile boolean m_ended;

  VtdChartRuntime(VtdChart chart)
  {
    m_chart = chart;
  }

  public VtdChart getChart()
  {
    return m_chart;
  }

  /** The resources (VtdResource) to collect, in the order of the items of each row. */
  public void setChartResources(Vector resources)
  {
    m_resources = resources;
    for (int i = 0; i < resources.size(); i++)
    {
      VtdResource r = (VtdResource) resources.elementAt(i);
      r.setLabel(m_chart.getClassV().resourceLabel(r.getId()));
    }
  }

  public Vector getChartResources()
  {
    return m_resources;
  }

  /** The instances (VtdInstance) to collect for. */
  public void setChartInstances(Vector instances)
  {
    m_instances = instances;
  }

  /** Seconds between collections. */
  public void setChartInterval(int seconds)
  {
    m_interval = Math.max(1, seconds);
  }

  public void setChartClient(VtdClient client)
  {
    m_client = client;
  }

  public synchronized void startCollection()
  {
    if (m_thread != null)
      return;
    m_ended = false;
    m_thread = new Thread(new Runnable()
    {
      public void run()
      {
        while (!m_ended)
        {
          collect();
          try
          {
            Thread.sleep(m_interval * 1000L);
          }
          catch (InterruptedException e)
          {
            break;
          }
        }
        if (m_client != null)
          m_client.OnEndOfStream();
      }
    }, "chart collection");
    m_thread.setDaemon(true);
    m_thread.start();
  }

  public synchronized void endCollection()
  {
    m_ended = true;
    if (m_thread != null)
      m_thread.interrupt();
    m_thread = null;
  }

  private void collect()
  {
    if (m_client == null)
      return;
    VtdClass c = m_chart.getClassV();
    try
    {
      Vector labels = new Vector();
      for (int i = 0; i < m_resources.size(); i++)
        labels.addElement(((VtdResource) m_resources.elementAt(i)).getLabel());
      m_client.OnVarLabel(new VtdLabelList(labels));
      Vector instances = m_instances.isEmpty() ? c.getInstances() : m_instances;
      for (int n = 0; n < instances.size() && !m_ended; n++)
      {
        String instance = ((VtdInstance) instances.elementAt(n)).getLabel();
        Vector items = new Vector();
        for (int i = 0; i < m_resources.size(); i++)
        {
          int id = ((VtdResource) m_resources.elementAt(i)).getId();
          String value = c.value(instance, id);
          if (value == null)
          {
            m_client.OnBadData(new VtdBadDataException("VTD-1008: No value of resource " + id
                                                       + " for " + instance + "."));
            return;
          }
          items.addElement(new VtdDataItem(value));
        }
        m_client.OnVarData(new VtdDataRow(instance, items), n);
      }
      if (!m_ended)
        m_client.OnEndVarData(instances.size(), System.currentTimeMillis());
    }
    catch (VtdException e)
    {
      m_client.OnError(e);
    }
  }
}
