// Stands in for the UI toolkit's lightweight menu item: a row with a label in a menu, lit while
// the mouse is over it; a click fires an action event from the item (its label is the command)
// and closes the open menus.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;

public class LWMenuItem extends EwtComponent
{
  protected static final int MARK_WIDTH = 18;
  private String _label;
  private boolean _lit;
  private ActionListener _actionListeners;

  public LWMenuItem()
  {
    this("");
  }

  public LWMenuItem(String label)
  {
    _label = label;
    addMouseListener(new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        _lit = true;
        repaint();
        entered();
      }

      public void mouseExited(MouseEvent e)
      {
        _lit = false;
        repaint();
      }

      public void mouseReleased(MouseEvent e)
      {
        if (isEnabled() && contains(e.getPoint()))
          activate();
      }
    });
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    revalidate();
    repaint();
  }

  /** The mouse came onto the item: within a popup menu, submenus of other items close. */
  protected void entered()
  {
    if (getParent() instanceof LWPopupMenu)
      LWPopupMenu.closeAfter((LWPopupMenu) getParent());
  }

  /** What a click does: close the menus, then fire the action. */
  protected void activate()
  {
    LWPopupMenu.closeAll();
    ActionListener l = _actionListeners;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, _label));
  }

  public synchronized void addActionListener(ActionListener l)
  {
    _actionListeners = AWTEventMulticaster.add(_actionListeners, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    _actionListeners = AWTEventMulticaster.remove(_actionListeners, l);
  }

  /** Room for a check mark on the left, except in a menu bar. */
  protected int markWidth()
  {
    return (getParent() instanceof LWMenuBar) ? 6 : MARK_WIDTH;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getFont());
    return new Dimension(markWidth() + fm.stringWidth(_label == null ? "" : _label) + 16,
                         fm.getHeight() + 6);
  }

  protected boolean isLit()
  {
    return _lit && isEnabled();
  }

  protected void paintComponent(Graphics g)
  {
    if (isLit())
    {
      g.setColor(javax.swing.UIManager.getColor("textHighlight"));
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    FontMetrics fm = g.getFontMetrics(getFont());
    g.setFont(getFont());
    g.setColor(!isEnabled() ? Color.gray : isLit() ? Color.white : getForeground());
    g.drawString(_label == null ? "" : _label.replace("&", ""), markWidth(),
                 (getHeight() - fm.getHeight()) / 2 + fm.getAscent());
    paintMark(g);
  }

  /** Paints the item's mark (check, dot, arrow) in the mark column; none for a plain item. */
  protected void paintMark(Graphics g)
  {
  }
}
