// Stands in for the object tools' checked error: a property sheet or page could not read or write
// its object. It is the console's GUI exception, so a sheet's updateObject may throw it.
package oracle.sysman.vto;

import oracle.sysman.emSDK.adminObj.client.GuiException;

public class VtoException extends GuiException
{
  private final String m_message;

  public VtoException()
  {
    this(null);
  }

  public VtoException(String message)
  {
    m_message = message;
  }

  public String getMessage()
  {
    return m_message;
  }
}
