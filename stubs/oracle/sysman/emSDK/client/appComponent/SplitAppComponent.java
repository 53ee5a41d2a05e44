// Stand-in for the console's split application component: two panels side by side (or one above
// the other) with a splitter bar between them.
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class SplitAppComponent extends BaseAppComponent
{
  private final EwtContainer m_left = new EwtContainer(new BorderLayout());
  private final EwtContainer m_right = new EwtContainer(new BorderLayout());
  private Splitter m_splitter;

  public SplitAppComponent(WebApplication app)
  {
    super(app);
  }

  /** True: the bar is vertical and the panels are left and right; false: top and bottom. */
  protected boolean isSplitterVertical()
  {
    return true;
  }

  protected void initClient()
  {
    if (m_splitter == null)
    {
      m_splitter = new Splitter(m_left, m_right, !isSplitterVertical());
      add(m_splitter, BorderLayout.CENTER);
      validate();
    }
  }

  public Splitter getSplitter()
  {
    if (m_splitter == null)
      initClient();
    return m_splitter;
  }

  public void setLeftPanel(Component c)
  {
    set(m_left, c);
  }

  public void setRightPanel(Component c)
  {
    set(m_right, c);
  }

  private static void set(EwtContainer panel, Component c)
  {
    panel.removeAll();
    if (c != null)
      panel.add(c, BorderLayout.CENTER);
    panel.validate();
    panel.repaint();
  }
}
