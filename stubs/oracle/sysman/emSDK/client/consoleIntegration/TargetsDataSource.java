// Stand-in for the console's data source of a folder of targets: the targets the management
// server knows of the service types registered under the folder's type (on one node when the
// folder sits under a node), as navigator nodes made from their service node info.
package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;

public class TargetsDataSource extends TreeDataSource
{
  private final String m_containerType;
  private final String m_node;

  public TargetsDataSource(DataDrivenTree tree, String containerType, String node)
  {
    super(tree);
    m_containerType = containerType;
    m_node = node;
    setSorted(true);
  }

  protected void populateData()
  {
    TargetManager tm = TargetManager.getInstance(ClientRuntime.getDefault());
    String[] types = Registration.getDefault().getChildTypes(m_containerType);
    try
    {
      Target[] targets = tm.getTargets(types);
      for (int i = 0; i < targets.length; i++)
        if (m_node == null || m_node.equalsIgnoreCase(tm.getNode(targets[i]).name))
          addData(new TreeItemData(targets[i].type, targets[i].name, targets[i].name, null));
    }
    catch (ClientException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }
}
