// Stands in for the console libraries' report-writer message: the text of a report-writer error.
package oracle.sysman.vdk;

public class VdkMessage
{
  private final String m_text;

  public VdkMessage(String text)
  {
    m_text = text;
  }

  public String getMessage()
  {
    return m_text;
  }
}
