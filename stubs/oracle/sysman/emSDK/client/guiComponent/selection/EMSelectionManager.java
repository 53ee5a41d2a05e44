// Stand-in for the console's selection manager: the objects currently selected in a view (set by
// the view, read by command handlers); the client runtime holds the shared one
// (resource EMSDK_EM_SEL_MGR_RSC).
package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class EMSelectionManager
{
  public static final String RESOURCE = "EMSDK_EM_SEL_MGR_RSC";

  private EMSelection[] m_selections = new EMSelection[0];

  public static EMSelectionManager getInstance(ClientRuntime runtime)
  {
    Object m = runtime.getResource(RESOURCE);
    return m instanceof EMSelectionManager ? (EMSelectionManager) m : null;
  }

  public synchronized EMSelection[] getAllSelections()
  {
    return m_selections.clone();
  }

  public synchronized void setSelections(EMSelection[] selections)
  {
    m_selections = selections == null ? new EMSelection[0] : selections.clone();
  }
}
