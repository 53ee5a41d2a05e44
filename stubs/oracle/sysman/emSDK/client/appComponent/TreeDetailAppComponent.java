// Stand-in for the console's tree-and-detail application component: the navigator tree on the
// left (the tree master) and, on the right, the detail of the selected node (a banner image or a
// component).
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class TreeDetailAppComponent extends SplitAppComponent
{
  /** The left side: the navigator tree in a scroll box. */
  public static class TreeMaster extends EwtContainer
  {
    private final DataDrivenTree m_tree;

    TreeMaster(DataDrivenTree tree)
    {
      super(new BorderLayout());
      m_tree = tree;
      add(new ScrollBox(tree), BorderLayout.CENTER);
    }

    public DataDrivenTree getTree()
    {
      return m_tree;
    }
  }

  /** The right side: a banner image or the selected node's detail component. */
  public static class TreeDetail extends EwtContainer
  {
    TreeDetail()
    {
      super(new BorderLayout());
    }

    public void showBannerPanel(Image image)
    {
      LWLabel l = new LWLabel();
      l.setImage(image);
      l.setAlignment(0);
      showComponent(l);
    }

    public void showComponent(Component c)
    {
      removeAll();
      if (c != null)
        add(c, BorderLayout.CENTER);
      validate();
      repaint();
    }
  }

  private final DataDrivenTree m_tree;
  private final TreeMaster m_master;
  private final TreeDetail m_detail = new TreeDetail();

  public TreeDetailAppComponent(WebApplication app)
  {
    this(app, new DataDrivenTree());
  }

  /** With the navigator's own tree (the console's navigator is a VtaEmTree: added by vis). */
  public TreeDetailAppComponent(WebApplication app, DataDrivenTree tree)
  {
    super(app);
    m_tree = tree;
    m_master = new TreeMaster(m_tree);
    m_tree.setAppComponent(this);
    m_tree.setImageLoader(app);
  }

  protected void initClient()
  {
    super.initClient();
    setLeftPanel(m_master);
    setRightPanel(m_detail);
    getSplitter().setSizeRatio(0.35);
  }

  public TreeMaster getTreeMaster()
  {
    return m_master;
  }

  public TreeDetail getTreeDetail()
  {
    return m_detail;
  }
}
