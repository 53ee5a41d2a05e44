// Stand-in for the console's application name: the vendor, the application(s) and the framework
// a client program registers with the management server under.
package oracle.sysman.emSDK.client.omsClient;

public class ApplicationName
{
  private final String m_vendor;
  private final String[] m_applications;
  private final String m_framework;

  public ApplicationName(String vendor, String application) throws BadParameterException
  {
    this(vendor, new String[] { application }, application);
  }

  public ApplicationName(String vendor, String[] applications, String framework)
    throws BadParameterException
  {
    if (vendor == null || vendor.length() == 0 || applications == null || applications.length == 0
        || framework == null || framework.length() == 0)
      throw new BadParameterException("An application name needs a vendor, an application and a framework.");
    m_vendor = vendor;
    m_applications = applications.clone();
    m_framework = framework;
  }

  public String getVendor()
  {
    return m_vendor;
  }

  public String getFramework()
  {
    return m_framework;
  }

  public String toString()
  {
    return m_vendor + "/" + m_framework;
  }
}
