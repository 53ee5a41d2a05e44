// Stands in for the console libraries' detail panel: the right side of a database application,
// showing one of a banner (an image beside a text, shown when nothing else is), a multi-column
// list, or another component (a property sheet, an HTML page) for the selected navigator node.
// Attached to the console's tree detail (where the navigator puts the selected node's detail),
// it shows what is put there.
package oracle.sysman.vtaGallery.detailPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vto.VtoPropertySheet;

public class VTADetailPanel extends EwtContainer
{
  public static final String BANNER_PANEL = "BannerPanel";
  public static final String GRID_PANEL = "GridPanel";
  public static final String COMPONENT_PANEL = "ComponentPanel";

  private final CardLayout m_cards = new CardLayout();
  private final EwtContainer m_banner = new EwtContainer(new BorderLayout(10, 0));
  private final ImageCanvas m_image = new ImageCanvas();
  private final MultiLineLabel m_bannerText = new MultiLineLabel("");
  private final EwtContainer m_other = new EwtContainer(new BorderLayout());
  private String m_type = BANNER_PANEL;
  private Component m_shown;
  private TreeDetailAppComponent.TreeDetail m_source;
  private int m_showCount;
  private final ContainerListener m_watcher = new ContainerListener()
  {
    public void componentAdded(ContainerEvent e)
    {
      shown(e.getChild());
    }

    public void componentRemoved(ContainerEvent e)
    {
      if (e.getContainer().getComponentCount() == 0 && m_shown == e.getChild())
        showBannerPanel();
    }
  };

  public VTADetailPanel()
  {
    setLayout(m_cards);
    EwtContainer top = new EwtContainer(new BorderLayout(10, 0));
    top.add(m_image, BorderLayout.WEST);
    top.add(m_bannerText, BorderLayout.CENTER);
    m_banner.add(top, BorderLayout.NORTH);
    add(m_banner, BANNER_PANEL);
    add(m_other, COMPONENT_PANEL);
    showBannerPanel();
  }

  /** Shows what the navigator puts in this tree detail (which moves into this panel). */
  public void attach(TreeDetailAppComponent.TreeDetail source)
  {
    // Attached again after the console's component put the tree detail in its own panel.
    if (m_source == source && (source == null || source.getParent() == m_other))
      return;
    if (m_source != null)
      m_source.removeContainerListener(m_watcher);
    m_source = source;
    m_other.removeAll();
    if (source != null)
    {
      m_other.add(source, BorderLayout.CENTER);
      source.addContainerListener(m_watcher);
    }
  }

  /** The banner's image. */
  public void setImage(Image image)
  {
    m_image.setImage(image);
  }

  /** The banner's text. */
  public void setBanner(String text)
  {
    m_bannerText.setText(text);
  }

  public void showBannerPanel()
  {
    m_type = BANNER_PANEL;
    m_shown = null;
    m_cards.show(this, BANNER_PANEL);
    validate();
    repaint();
  }

  /** Shows a multi-column list. */
  public void showMCW(EMMultiColumnWidget mcw)
  {
    showComponent(mcw);
  }

  /** Shows a component (null: the banner). */
  public void showComponent(Component c)
  {
    if (c == null)
      showBannerPanel();
    else if (m_source != null)
      m_source.showComponent(c);
    else
    {
      m_other.removeAll();
      m_other.add(c, BorderLayout.CENTER);
      shown(c);
    }
  }

  /** Shows the component card with c: a multi-column list makes it a grid view. */
  private void shown(Component c)
  {
    m_showCount++;
    m_shown = c;
    m_type = (c instanceof EMMultiColumnWidget) ? GRID_PANEL : COMPONENT_PANEL;
    m_cards.show(this, COMPONENT_PANEL);
    validate();
    repaint();
  }

  /** How many times a component was shown (it changes when a detail is shown). */
  public int getShowCount()
  {
    return m_showCount;
  }

  /** What is shown: BannerPanel, GridPanel or ComponentPanel (the constants of this class). */
  public String getPanelType()
  {
    return m_type;
  }

  /** The component shown (the banner when nothing else is). */
  public Component getDisplay()
  {
    return m_shown != null ? m_shown : m_banner;
  }

  /** The multi-column list shown, or null. */
  public EMMultiColumnWidget getMCW()
  {
    return m_shown instanceof EMMultiColumnWidget ? (EMMultiColumnWidget) m_shown : null;
  }

  /** The property sheet shown (alone or inside the component shown), or null. */
  public VtoPropertySheet getPS()
  {
    return findSheet(m_shown);
  }

  private static VtoPropertySheet findSheet(Component c)
  {
    if (c instanceof VtoPropertySheet)
      return (VtoPropertySheet) c;
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
      {
        VtoPropertySheet s = findSheet(child);
        if (s != null)
          return s;
      }
    return null;
  }
}
