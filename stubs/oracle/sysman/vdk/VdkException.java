// Stands in for the console libraries' report-writer error: carries the message that says what
// went wrong (a file that cannot be written, a style that is not there).
package oracle.sysman.vdk;

public class VdkException extends Exception
{
  private final VdkMessage m_message;

  public VdkException(String message)
  {
    super(message);
    m_message = new VdkMessage(message);
  }

  public VdkMessage getVdkMessage()
  {
    return m_message;
  }
}
