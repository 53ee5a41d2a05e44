// Stand-in for a folder an integration registers in the console's test registry: the class that
// names it and its name.
package oracle.sysman.emSDK.common.registry;

public class Folder
{
  public String displayInfoClassName;
  public String name;

  public Folder(String displayInfoClassName, String name)
  {
    this.displayInfoClassName = displayInfoClassName;
    this.name = name;
  }
}
