// Stands in for the console libraries' report settings: the name and version of the program that
// writes reports, shown in the standard header of the reports written after they are set.
package oracle.sysman.vdk;

public class VdkUtil
{
  private static String s_name = "";
  private static String s_version = "";

  public void setName(String name)
  {
    s_name = (name == null) ? "" : name;
  }

  public void setVersion(String version)
  {
    s_version = (version == null) ? "" : version;
  }

  static String getName()
  {
    return s_name;
  }

  static String getVersion()
  {
    return s_version;
  }
}
