// Stands in for the UI toolkit's scroll box: a container that shows one content component
// through a viewport, with horizontal and vertical scroll bars shown by policy
// (0 as needed, 1 always, 2 never). It listens to its scroll bars' adjustments, and passes them on
// to adjustment listeners added for either bar.
package oracle.ewt.scrolling.scrollBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import oracle.ewt.EwtContainer;

public class ScrollBox extends EwtContainer implements AdjustmentListener
{
  private final JScrollPane _pane = new JScrollPane();

  public ScrollBox()
  {
    this(null, 0, 0);
  }

  public ScrollBox(Component content)
  {
    this(content, 0, 0);
  }

  public ScrollBox(Component content, int hPolicy, int vPolicy)
  {
    super(new BorderLayout());
    _pane.setBorder(null);
    _pane.setOpaque(false);
    _pane.getViewport().setOpaque(false);
    add(_pane, BorderLayout.CENTER);
    _pane.getHorizontalScrollBar().addAdjustmentListener(this);
    _pane.getVerticalScrollBar().addAdjustmentListener(this);
    setHDisplayPolicy(hPolicy);
    setVDisplayPolicy(vPolicy);
    setContent(content);
  }

  public void setContent(Component content)
  {
    _pane.setViewportView(content);
    revalidate();
    repaint();
  }

  public Component getContent()
  {
    return _pane.getViewport().getView();
  }

  /** The size of the content, which may be larger than the visible area. */
  public Dimension getContentSize()
  {
    Component c = getContent();
    return (c == null) ? new Dimension(0, 0) : c.getSize();
  }

  public void setScrollPosition(int x, int y)
  {
    _pane.getViewport().setViewPosition(new Point(Math.max(0, x), Math.max(0, y)));
  }

  public void setScrollPosition(Point p)
  {
    setScrollPosition(p.x, p.y);
  }

  /** The size of the visible part of the content. */
  public Dimension getViewPortSize()
  {
    return _pane.getViewport().getExtentSize();
  }

  /** How far a page up or down scrolls: the visible height. */
  public int getVPageIncrement()
  {
    return _pane.getViewport().getExtentSize().height;
  }

  public void addHAdjustmentListener(AdjustmentListener l)
  {
    _pane.getHorizontalScrollBar().addAdjustmentListener(l);
  }

  public void addVAdjustmentListener(AdjustmentListener l)
  {
    _pane.getVerticalScrollBar().addAdjustmentListener(l);
  }

  /** A scroll bar moved: the viewport has already followed it; repaint the content. */
  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    Component c = getContent();
    if (c != null)
      c.repaint();
  }

  public Point getScrollPosition()
  {
    return _pane.getViewport().getViewPosition();
  }

  public void setHDisplayPolicy(int policy)
  {
    _pane.setHorizontalScrollBarPolicy(
      policy == 1 ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS
      : policy == 2 ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
      : ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  }

  public void setVDisplayPolicy(int policy)
  {
    _pane.setVerticalScrollBarPolicy(
      policy == 1 ? ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS
      : policy == 2 ? ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER
      : ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
  }
}
