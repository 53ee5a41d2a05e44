// Stand-in for a test (event metric) an integration registers in the console's test registry:
// its path, descriptor and implementation classes, the target types it applies to, its argument
// lists, the folder it is filed under, a help topic and its name.
package oracle.sysman.emSDK.common.registry;

public class TestDefinition
{
  public String path;
  public String descriptorClassName;
  public String implementationClassName;
  public String[] targetTypes;
  public String[] resources;
  public String[] parameters;
  public String folder;
  public String helpTopic;
  public String name;

  public TestDefinition(String path, String descriptorClassName, String implementationClassName,
                        String[] targetTypes, String[] resources, String[] parameters,
                        String folder, String helpTopic, String name)
  {
    this.path = path;
    this.descriptorClassName = descriptorClassName;
    this.implementationClassName = implementationClassName;
    this.targetTypes = targetTypes;
    this.resources = resources;
    this.parameters = parameters;
    this.folder = folder;
    this.helpTopic = helpTopic;
    this.name = name;
  }
}
