// Stand-in for a task an integration registers in the console's test registry (its name).
package oracle.sysman.emSDK.common.registry;

public class TaskDefinition
{
  public String name;

  public TaskDefinition(String name)
  {
    this.name = name;
  }
}
