// Stand-in for the target service of a client logged on to a standalone repository (no
// management server): the databases are the services this machine knows, those of the database
// layer's settings (the file named by the system property vdb.properties, else vdb.properties in
// the working directory), all on this host.
package oracle.sysman.emSDK.client.omsClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.TreeSet;

import oracle.sysman.emSDK.common.target.Target;

public class StandaloneTargetManager extends TargetManager
{
  public static final String DATABASE_TYPE = "oracle_sysman_database";

  StandaloneTargetManager(Client client)
  {
    super(client);
  }

  protected void checkSession()
  {
  }

  private static String[] services()
  {
    Properties p = new Properties();
    File f = new File(System.getProperty("vdb.properties", "vdb.properties"));
    if (f.isFile())
    {
      try (InputStream in = new FileInputStream(f))
      {
        p.load(in);
      }
      catch (IOException e)
      {
        return new String[0];
      }
    }
    return (String[]) new TreeSet(p.stringPropertyNames()).toArray(new String[0]);
  }

  private static boolean known(Target target)
  {
    if (!DATABASE_TYPE.equals(target.type))
      return false;
    String[] s = services();
    for (int i = 0; i < s.length; i++)
      if (s[i].equalsIgnoreCase(target.name))
        return true;
    return false;
  }

  public Target[] getTargets(String[] types)
  {
    for (int j = 0; j < types.length; j++)
      if (DATABASE_TYPE.equals(types[j]))
      {
        String[] s = services();
        Target[] t = new Target[s.length];
        for (int i = 0; i < s.length; i++)
          t[i] = new Target(s[i], DATABASE_TYPE);
        return t;
      }
    return new Target[0];
  }

  public Target getNode(Target target) throws InternalException
  {
    if (NODE_TYPE.equals(target.type))
      return target;
    if (!known(target))
      throw new InternalException("VD-4505: Target " + target.name + " of type " + target.type
                                  + " is not known on this machine.");
    return new Target("localhost", NODE_TYPE);
  }

  public String getTNSAddress(Target target) throws InternalException
  {
    if (!known(target))
      throw new InternalException("VD-4505: Target " + target.name + " of type " + target.type
                                  + " is not known on this machine.");
    return target.name;
  }
}
