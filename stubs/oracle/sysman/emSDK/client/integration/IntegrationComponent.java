// Stand-in for the console's integration component: a plug-in the console initialises with its
// client runtime and flags (1: register node infos, 2: place node types in the tree, 4: add menus
// and command handlers) and cleans up at the end.
package oracle.sysman.emSDK.client.integration;

public abstract class IntegrationComponent
{
  protected ClientRuntime m_cr;

  public void initialize(ClientRuntime runtime, int flags)
  {
    m_cr = runtime;
  }

  public abstract void cleanUp();
}
