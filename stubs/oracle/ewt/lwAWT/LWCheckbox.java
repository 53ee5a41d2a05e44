// Stands in for the UI toolkit's lightweight checkbox: a box (or, in a checkbox group, a radio
// circle) with a label; a click toggles it (in a group, selects it and clears the others) and
// fires an item event. setState changes the state without an event.
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class LWCheckbox extends AbstractButton implements ItemSelectable
{
  private static final int BOX = 13;
  private boolean _state;
  private LWCheckboxGroup _group;
  private ItemListener _itemListeners;

  public LWCheckbox()
  {
    this("", false, null);
  }

  public LWCheckbox(String label)
  {
    this(label, false, null);
  }

  public LWCheckbox(String label, boolean state)
  {
    this(label, state, null);
  }

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    this(label, state, group);
  }

  public LWCheckbox(String label, boolean state, LWCheckboxGroup group)
  {
    super(label, null);
    setCheckboxGroup(group);
    setState(state);
  }

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    if (_group != null)
    {
      if (state)
        _group.select(this);
      else
        _group.remove(this);
    }
    _state = state;
    repaint();
  }

  /** Called by the group when another checkbox of it is selected. */
  void clearState()
  {
    _state = false;
    repaint();
  }

  public void setCheckboxGroup(LWCheckboxGroup group)
  {
    if (_group != null)
      _group.remove(this);
    _group = group;
    if (group != null && _state)
      group.select(this);
  }

  public LWCheckboxGroup getCheckboxGroup()
  {
    return _group;
  }

  protected void push()
  {
    if (_group != null && _state)
      return;
    setState(!_state);
    ItemListener l = _itemListeners;
    if (l != null)
      l.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getLabel(),
                                       _state ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
  }

  public synchronized void addItemListener(ItemListener l)
  {
    _itemListeners = AWTEventMulticaster.add(_itemListeners, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    _itemListeners = AWTEventMulticaster.remove(_itemListeners, l);
  }

  public Object[] getSelectedObjects()
  {
    return _state ? new Object[] { getLabel() } : null;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    String label = getLabel();
    int tw = (label == null || label.length() == 0) ? 0 : fm.stringWidth(label) + 6;
    return new Dimension(in.left + in.right + BOX + 4 + tw,
                         in.top + in.bottom + Math.max(BOX, fm.getHeight()) + 2);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Rectangle r = getInnerBounds();
    int by = r.y + (r.height - BOX) / 2;
    int bx = r.x + 2;
    Color fg = isEnabled() ? getForeground() : Color.gray;
    if (_group == null)
    {
      g.setColor(isEnabled() && !isPressed() ? Color.white : Color.lightGray);
      g.fillRect(bx, by, BOX, BOX);
      g.setColor(Color.gray);
      g.drawRect(bx, by, BOX - 1, BOX - 1);
      if (_state)
      {
        g.setColor(fg);
        for (int i = 0; i < 2; i++)
        {
          g.drawLine(bx + 3, by + 6 + i, bx + 5, by + 8 + i);
          g.drawLine(bx + 5, by + 8 + i, bx + 9, by + 4 + i);
        }
      }
    }
    else
    {
      g.setColor(isEnabled() && !isPressed() ? Color.white : Color.lightGray);
      g.fillOval(bx, by, BOX - 1, BOX - 1);
      g.setColor(Color.gray);
      g.drawOval(bx, by, BOX - 1, BOX - 1);
      if (_state)
      {
        g.setColor(fg);
        g.fillOval(bx + 3, by + 3, BOX - 7, BOX - 7);
      }
    }
    String label = getLabel();
    if (label != null && label.length() > 0)
    {
      FontMetrics fm = g.getFontMetrics(getFont());
      int tx = bx + BOX + 6;
      int ty = r.y + (r.height - fm.getHeight()) / 2 + fm.getAscent();
      g.setFont(getFont());
      g.setColor(fg);
      g.drawString(label, tx, ty);
      if (isFocusOwner())
      {
        g.setColor(Color.gray);
        g.drawRect(tx - 2, ty - fm.getAscent() - 1, fm.stringWidth(label) + 3, fm.getHeight() + 1);
      }
    }
  }
}
