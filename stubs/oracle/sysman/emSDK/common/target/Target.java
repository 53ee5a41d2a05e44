// Stand-in for the console's target: a managed thing named by its name and type (e.g. a
// database, "oracle_sysman_database", or a host, "oracle_sysman_node").
package oracle.sysman.emSDK.common.target;

public class Target
{
  public String name;
  public String type;

  public Target(String name, String type)
  {
    this.name = name;
    this.type = type;
  }

  public boolean equals(Object o)
  {
    return o instanceof Target && String.valueOf(name).equalsIgnoreCase(((Target) o).name)
           && String.valueOf(type).equals(String.valueOf(((Target) o).type));
  }

  public int hashCode()
  {
    return String.valueOf(name).toUpperCase().hashCode();
  }

  public String toString()
  {
    return name;
  }
}
