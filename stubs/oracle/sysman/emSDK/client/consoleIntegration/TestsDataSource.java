// Stand-in for what an integration registers with the console's event system: test folders,
// tasks and tests.
package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public interface TestsDataSource
{
  Folder[] getRegisteredFolders();

  TaskDefinition[] getRegisteredTasks();

  TestDefinition[] getRegisteredTests();
}
