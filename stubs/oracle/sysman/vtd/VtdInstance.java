// Stands in for the performance-data service's instance: one of the things a class of data
// describes (a session, a business application system), named by its label.
package oracle.sysman.vtd;

public class VtdInstance
{
  private final String m_label;

  public VtdInstance(String label)
  {
    m_label = label;
  }

  public String getLabel()
  {
    return m_label;
  }

  public String toString()
  {
    return m_label;
  }
}
