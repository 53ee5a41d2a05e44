// Stands in for the UI toolkit's tab panel: a row of tabs over the content of the selected page;
// clicking a tab asks the listeners (who may cancel), switches the page and tells them.
package oracle.ewt.tabPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.EventListenerList;

import oracle.ewt.EwtContainer;

public class TabPanel extends EwtContainer
{
  private static final int PAD = 12;
  private final List<TabPanelPage> _pages = new ArrayList<TabPanelPage>();
  private final EventListenerList _listeners = new EventListenerList();
  private TabPanelPage _selected;

  public TabPanel()
  {
    super(null);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        for (int i = 0; i < _pages.size(); i++)
          if (tabBounds(i).contains(e.getPoint()))
          {
            selectPage(_pages.get(i));
            return;
          }
      }
    });
  }

  public TabPanelPage addPage(String label, Component content)
  {
    TabPanelPage page = new TabPanelPage(content, label);
    addPage(page);
    return page;
  }

  public void addPage(TabPanelPage page)
  {
    page._panel = this;
    _pages.add(page);
    if (page.getContent() != null)
      add(page.getContent());
    if (_selected == null)
      _selected = page;
    showSelected();
  }

  public void removeAllPages()
  {
    for (TabPanelPage p : _pages)
      p._panel = null;
    _pages.clear();
    removeAll();
    _selected = null;
    revalidate();
    repaint();
  }

  /** Takes a page out (the one after it is selected when it was the selected one). */
  public void removePage(TabPanelPage page)
  {
    int index = _pages.indexOf(page);
    if (index < 0)
      return;
    _pages.remove(index);
    if (page.getContent() != null)
      remove(page.getContent());
    page._panel = null;
    if (_selected == page)
    {
      _selected = null;
      if (!_pages.isEmpty())
        _pages.get(Math.min(index, _pages.size() - 1)).setSelected(true);
    }
    revalidate();
    repaint();
  }

  public TabPanelPage getPage(int index)
  {
    return _pages.get(index);
  }

  public int getPageCount()
  {
    return _pages.size();
  }

  int indexOf(TabPanelPage page)
  {
    return _pages.indexOf(page);
  }

  public TabPanelPage getSelectedPage()
  {
    return _selected;
  }

  /** Selects page unless a listener cancels the change. */
  void selectPage(TabPanelPage page)
  {
    if (page == _selected || !_pages.contains(page))
      return;
    TabPanelListener[] ls = _listeners.getListeners(TabPanelListener.class);
    TabPanelEvent changing = new TabPanelEvent(this, page);
    for (TabPanelListener l : ls)
      l.tabPanelSelectionChanging(changing);
    if (changing.isCancelled())
      return;
    _selected = page;
    showSelected();
    TabPanelEvent changed = new TabPanelEvent(this, page);
    for (TabPanelListener l : ls)
      l.tabPanelSelectionChanged(changed);
  }

  void contentChanged(TabPanelPage page, Component old)
  {
    if (old != null)
      remove(old);
    if (page.getContent() != null)
      add(page.getContent());
    showSelected();
  }

  private void showSelected()
  {
    for (TabPanelPage p : _pages)
      if (p.getContent() != null)
        p.getContent().setVisible(p == _selected);
    revalidate();
    repaint();
  }

  public void addTabPanelListener(TabPanelListener l)
  {
    _listeners.add(TabPanelListener.class, l);
  }

  public void removeTabPanelListener(TabPanelListener l)
  {
    _listeners.remove(TabPanelListener.class, l);
  }

  private int tabHeight()
  {
    return getFontMetrics(getFont()).getHeight() + 8;
  }

  private Rectangle tabBounds(int index)
  {
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    int x = in.left + 2;
    for (int i = 0; i < index; i++)
      x += fm.stringWidth(label(i)) + 2 * PAD;
    return new Rectangle(x, in.top, fm.stringWidth(label(index)) + 2 * PAD, tabHeight());
  }

  private String label(int i)
  {
    String s = _pages.get(i).getLabel();
    return (s == null) ? "" : s;
  }

  /** The content area below the tabs. */
  private Rectangle contentBounds()
  {
    Insets in = getInsets();
    int top = in.top + tabHeight();
    return new Rectangle(in.left + 3, top + 3, getWidth() - in.left - in.right - 6,
                         getHeight() - top - in.bottom - 6);
  }

  public void doLayout()
  {
    Rectangle r = contentBounds();
    for (TabPanelPage p : _pages)
      if (p.getContent() != null)
        p.getContent().setBounds(r);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    int w = 0;
    int h = 0;
    for (TabPanelPage p : _pages)
      if (p.getContent() != null)
      {
        Dimension d = p.getContent().getPreferredSize();
        w = Math.max(w, d.width);
        h = Math.max(h, d.height);
      }
    if (!_pages.isEmpty())
    {
      Rectangle last = tabBounds(_pages.size() - 1);
      w = Math.max(w, last.x + last.width);
    }
    Insets in = getInsets();
    return new Dimension(w + in.left + in.right + 6, h + tabHeight() + in.top + in.bottom + 6);
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : new Dimension(50, tabHeight() + 20);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    FontMetrics fm = g.getFontMetrics(getFont());
    Rectangle c = contentBounds();
    g.setColor(Color.white);
    g.drawLine(c.x - 3, c.y - 3, c.x + c.width + 2, c.y - 3);
    g.drawLine(c.x - 3, c.y - 3, c.x - 3, c.y + c.height + 2);
    g.setColor(Color.gray);
    g.drawLine(c.x - 3, c.y + c.height + 2, c.x + c.width + 2, c.y + c.height + 2);
    g.drawLine(c.x + c.width + 2, c.y - 3, c.x + c.width + 2, c.y + c.height + 2);
    g.setFont(getFont());
    for (int i = 0; i < _pages.size(); i++)
    {
      Rectangle t = tabBounds(i);
      boolean sel = (_pages.get(i) == _selected);
      int top = sel ? t.y : t.y + 2;
      int bottom = t.y + t.height + (sel ? 1 : 0);
      if (sel)
      {
        g.setColor(getBackground());
        g.fillRect(t.x + 1, top + 1, t.width - 2, bottom - top);
      }
      g.setColor(Color.white);
      g.drawLine(t.x, bottom, t.x, top + 2);
      g.drawLine(t.x, top + 2, t.x + 2, top);
      g.drawLine(t.x + 2, top, t.x + t.width - 3, top);
      g.setColor(Color.gray);
      g.drawLine(t.x + t.width - 2, top + 1, t.x + t.width - 2, bottom);
      g.setColor(isEnabled() ? getForeground() : Color.gray);
      g.drawString(label(i), t.x + PAD, top + 4 + fm.getAscent());
    }
  }
}
