// Stands in for the console libraries' master-detail component: a left-hand (master) panel and a
// right-hand (detail) panel side by side in the component's splitter.
package oracle.sysman.vtaGallery.appComponent;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class VTAMDComp extends VTABaseComp
{
  protected EwtContainer lhsPanel = new EwtContainer(new BorderLayout());
  protected EwtContainer rhsPanel = new EwtContainer(new BorderLayout());

  public VTAMDComp(WebApplication container)
  {
    super(container);
  }

  /** Puts the master and detail panels in the splitter. */
  protected void initClient()
  {
    super.initClient();
    setLeftPanel(lhsPanel);
    setRightPanel(rhsPanel);
  }

  public EwtContainer getLHS()
  {
    return lhsPanel;
  }

  public EwtContainer getRHS()
  {
    return rhsPanel;
  }
}
