// Stand-in for the console's proxy of a folder of targets in the navigator.
package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class TargetsProxy extends TreeProxy
{
  public TargetsProxy()
  {
  }

  public TargetsProxy(DataDrivenTree tree)
  {
    super(tree);
  }
}
