package oracle.sysman.vto.vtoz;

import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;

/**
 * Property page of the change manager's objects: a database object page that also knows the
 * application it runs in, for its alerts, cursors and file dialogs.
 */
public abstract class VtozPropertyPage extends VtoDBPropertyPage
  implements VtzAppComponent
{
  private VtzApplication m_theApp;

  public VtozPropertyPage(String title, VtzApplication app)
  {
    super(title);
    m_theApp = app;
  }

  public VtzApplication getApp()
  {
    return m_theApp;
  }

  public VtzApp getVtzApp()
  {
    // Needs the app given to the constructor; with null this throws NullPointerException.
    return m_theApp.getVtzApp();
  }
}
