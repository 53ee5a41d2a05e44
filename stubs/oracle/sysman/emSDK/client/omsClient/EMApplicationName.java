// Stand-in for the name a console program (vendor "oracle.com") registers under.
package oracle.sysman.emSDK.client.omsClient;

public class EMApplicationName extends ApplicationName
{
  public EMApplicationName(String application) throws BadParameterException
  {
    this(application, application);
  }

  public EMApplicationName(String application, String framework) throws BadParameterException
  {
    super("oracle.com", new String[] { application }, framework);
  }
}
