/*
 * Logs on through VisConsoleForTests and initializes the integration component. It then asks the
 * registration which static nodes it creates in a data-driven tree. The test checks the network
 * folder, its two systems and the detail page of each. Detail pages fill in later, so their labels
 * are polled with awaitText.
 */
package oracle.sysman.vis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import org.junit.jupiter.api.Test;

class VisIntegrationComponentTest
{
  /** The console's navigator: the folder under the network and each node, a page per system. */
  @Test
  void navigatorShowsTheSystemsAndWhatTheirAgentsAnswer() throws Exception
  {
    VisConsoleForTests.logOn();
    ClientRuntime runtime = ClientRuntime.getDefault();
    runtime.setResource(MenuFactoryAdapter.RESOURCE, new MenuFactoryAdapter());
    Registration registration = Registration.getDefault();
    new VisIntegrationComponent().initialize(runtime, 1 | 2 | 4);

    DataDrivenTree tree = new DataDrivenTree();
    // A node target such as qashost also gets exactly one static node.
    assertEquals(1, registration.createStaticNodes(tree, "oracle_sysman_node", "qashost").length);
    DTreeItem[] folders = registration.createStaticNodes(tree, "oracle_sysman_network", null);
    assertEquals(1, folders.length);
    TreeParentNode folder = (TreeParentNode) folders[0];
    assertEquals("SAP R/3 Systems", folder.getLabel());
    assertEquals("SAP R/3 Systems", new VisNLSInfo().getLabel(folder.getType()));
    assertNotNull(folder.getIcon());
    // The folder holds PRD and then QAS, in that order.
    assertEquals(2, folder.getItemCount());
    TreeItem prd = (TreeItem) folder.getItem(0);
    TreeItem qas = (TreeItem) folder.getItem(1);
    assertEquals("PRD", prd.getLabel());

    // PRD's page shows the release its agent answers.
    Component up = (Component) new VisTreeProxy(tree).getDetailObject(prd);
    VisConsoleForTests.awaitText(up, "SAP R/3 Release:   4.6C");
    // QAS's page instead shows the message for wrong preferred credentials.
    Component refused = (Component) new VisTreeProxy(tree).getDetailObject(qas);
    VisConsoleForTests.awaitText(refused, "preferred credentials for the SAP system appear to be incorrect");
  }
}
