// Stands in for the performance-data service's connect information: the credentials handed to a
// service's agent, in the order given (for a database: user name, password, service).
package oracle.sysman.vtd;

import java.util.Vector;

public class VtdConnectInfo
{
  private final Vector m_credentials = new Vector();

  /** Adds the next credential. */
  public void setCredential(String credential)
  {
    m_credentials.addElement(credential);
  }

  public Vector getCredentials()
  {
    return m_credentials;
  }
}
