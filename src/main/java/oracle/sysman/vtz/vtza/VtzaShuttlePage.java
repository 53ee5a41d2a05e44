/*
 * Change-request shuttle page of the alter wizard: it reuses VtzShuttlePage and passes the wizard
 * as both of the last two constructor arguments. onShow points help at the new change requests
 * topic.
 */
package oracle.sysman.vtz.vtza;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzShuttlePage;

public class VtzaShuttlePage extends VtzShuttlePage
{

  public VtzaShuttlePage(EwtContainer parent, String title, VtzBaseWizard aWiz)
  {
    super(parent, title, aWiz, aWiz);
  }


  public void onShow()
  {
    ((LWComponent)getParent()).setHelpBook("master");
    ((LWComponent)getParent()).setHelpTopic("vtzNew_Change_Requests_page_DB_Alter");
  }

}
