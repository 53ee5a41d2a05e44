// Stands in for the performance-data service's chart: a chart of a class of a cartridge, found
// through a connected service, from which collections (runtimes) are started.
package oracle.sysman.vtd;

public class VtdChart
{
  private String m_cartridgeId;
  private int m_classId;
  private int m_id;
  private String m_label;
  private VtdClass m_class;

  public void setExtCartridge(String cartridgeId)
  {
    m_cartridgeId = cartridgeId;
  }

  public void setExtClass(int classId)
  {
    m_classId = classId;
  }

  public void setId(int id)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }

  /** The chart's label as the agent gives it (null before it is loaded). */
  public String getLabel()
  {
    return m_label;
  }

  /** The chart's class (null before the chart is loaded from a service). */
  public VtdClass getClassV()
  {
    return m_class;
  }

  /** Loads the chart's header (its label) from the service; the chart must exist there. */
  public void getExtChartHeader(VtdService service) throws VtdException
  {
    loadAncestors(service);
    if (m_label == null)
      throw new VtdException("VTD-1006: Class " + m_classId + " of cartridge " + m_cartridgeId
                             + " has no chart " + m_id + ".");
  }

  /** Finds the chart's cartridge and class on the service. */
  public void loadAncestors(VtdService service) throws VtdException
  {
    VtdCartridge cartridge = service.getCartridge(m_cartridgeId);
    VtdClass c = cartridge.lookupClass(m_classId);
    if (c == null)
      throw new VtdException("VTD-1005: Cartridge " + m_cartridgeId + " has no class " + m_classId
                             + ".");
    m_class = c;
    m_label = c.chartLabel(m_id);
  }

  /** A new collection of this chart's data. */
  public VtdChartRuntime addRuntime() throws VtdException
  {
    if (m_class == null)
      throw new VtdException("VTD-1007: The chart is not loaded from a service.");
    return new VtdChartRuntime(this);
  }
}
