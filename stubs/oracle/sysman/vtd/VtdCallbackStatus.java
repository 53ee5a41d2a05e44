// Stands in for the performance-data service's collection status, handed to a chart's client.
package oracle.sysman.vtd;

public class VtdCallbackStatus
{
  private final int m_status;
  private final String m_text;

  public VtdCallbackStatus(int status, String text)
  {
    m_status = status;
    m_text = text;
  }

  public int getStatus()
  {
    return m_status;
  }

  public String toString()
  {
    return m_text;
  }
}
