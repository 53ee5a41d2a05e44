// Stands in for the performance-data service's resource: one measure of a class, by its id; its
// label is the one the agent gives once the resource is part of a chart.
package oracle.sysman.vtd;

public class VtdResource
{
  private final int m_id;
  private String m_label;

  public VtdResource(int id)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }

  void setLabel(String label)
  {
    m_label = label;
  }

  /** The agent's label of the resource, else its id. */
  public String getLabel()
  {
    return m_label != null ? m_label : Integer.toString(m_id);
  }
}
