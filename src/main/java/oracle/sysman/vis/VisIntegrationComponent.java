/*
 * Plugs a target type into the console's navigator when initialize runs. It describes a container
 * folder node and a service node, then registers the nodes, their parent-child pairings, and the
 * menu and command handlers. Each of these three groups runs only when its own bit (1, 2 or 4) is
 * set in the flags argument, so any mix of them can be done in one call. The proxy, display and
 * credential classes are named by string, so a class rename has to be copied into these strings.
 */
package oracle.sysman.vis;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VisIntegrationComponent
  extends IntegrationComponent
  implements ResourceProvider
{
  /**
   * Created once per instance. Key "47" gives the folder's id, the same key that VisNLSInfo uses
   * for the container label.
   */
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vis");

  public void cleanUp()
  {
  }

  /**
   * Provides no resources: every name returns null.
   */
  public Object getResource(String name)
  {
    return null;
  }

  public void initialize(ClientRuntime cr,
                         int flags)
  {
    // The superclass runs before super.m_cr is read for the registry below.
    super.initialize(cr,
                     flags);

    // The registry is fetched even when no flag needs it. If the runtime returns none, reg is null
    // and flag 1 or 2 fails with a NullPointerException.
    Registration reg
      = (Registration)super.m_cr.getResource("EMSDK_NTG_REG_RSC");

                ////////////////////////
                // The static node info
                ////////////////////////

    StaticNodeInfo sni
      = new StaticNodeInfo();
    sni.id                   = m_msgBundle.getMessage("47",false);
    // The folder type is built from the service type through Registration. VisNLSInfo.getLabel
    // uses the same call to recognise the container type.
    sni.type                 = Registration.getContainerType("oracle_sysman_sap");
    sni.displayPolicy        = 4;
    sni.displayDriverClassName = "oracle.sysman.vis.VisFolderDisplayInfo";

    // The folder uses the HTML proxy, so selecting it shows the help detail panel, and it uses the
    // generic targets data source.
    sni.proxyClassName       = "oracle.sysman.vis.VisHtmlProxy";
    sni.datasourceClassName  = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";

                ////////////////////////
                // The service node info
                ////////////////////////

    ServiceNodeInfo sni2
      = new ServiceNodeInfo();
    sni2.type               = "oracle_sysman_sap";
    sni2.displayDriverClassName = "oracle.sysman.vis.VisFolderDisplayInfo";
    // The service node gets the tree proxy and the credential classes, not the HTML proxy.
    sni2.proxyClassName      = "oracle.sysman.vis.VisTreeProxy";
    sni2.credClassName       = "oracle.sysman.emSDK.common.credentials.SapCredentials";
    sni2.credDisplayClassName="oracle.sysman.vtcConsole.vtcCredentials.SapCredentialsDisplay";
    sni2.displayPolicy       = 4;

                /////////////////////////
                // Register the node infos
                // (1)
                /////////////////////////

    if ((flags & 1) != 0)
    {
      // With flags 3, both nodes are added before the pairings below name their types.
      reg.addNodeInfo(sni);
      reg.addNodeInfo(sni2);

    }

                /////////////////////////
                // Register the pairings
                // (2)
                /////////////////////////

    if ((flags & 2) != 0)
    {
      // Each call pairs a parent type with a child type: the node and network containers both hold
      // the folder, and the folder holds the service type. For example, flags 6 adds these
      // pairings and the menus but not the node infos.
      reg.addNodeToNode("oracle_sysman_node",
                        sni.type);
        reg.addNodeToNode(sni.type,
                        sni2.type);
        reg.addNodeToNode("oracle_sysman_network",
          sni.type);


    }

                /////////////////////////
                // Miscellaneous registrations
                // (4)
                /////////////////////////

    if ((flags & 4) != 0)
    {
      // If you update any of the pairings, rewrite the interface methods in
      // VisMenuFactory, getOwnedTypes, getOtherTypes, getMenuCommandItems

      // Menus

       VisMenuFactory menuFactory = new VisMenuFactory();
       ((MenuFactoryAdapter)super.m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC")).addMenuFactory(menuFactory);

      // The command handler doesn't need to be stored.
      new VisCommandHandler();

      // The returned adapter is not kept.
      SystemCommandAdapter.getInstance(super.m_cr);
    }
  }
}
