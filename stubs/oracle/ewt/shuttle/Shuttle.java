// Stand-in for the UI toolkit's shuttle: a "from" list and a "to" list with buttons between them
// that move the selected (or all) items across, and optional buttons that reorder the "to" list;
// a double click moves an item too. Each move is told to the shuttle listeners.
package oracle.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWContainer;

public class Shuttle extends EwtContainer
{
  public Shuttle()
  {
    super();
    setLayout(new GridBagLayout());
    LWContainer move = new LWContainer(new GridLayout(0, 1, 0, 4));
    move.add(_to);
    move.add(_allTo);
    move.add(_from);
    move.add(_allFrom);
    LWContainer order = new LWContainer(new GridLayout(0, 1, 0, 4));
    order.add(_up);
    order.add(_down);
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1;
    c.weighty = 1;
    add(_fromSide, c);
    c.fill = GridBagConstraints.NONE;
    c.weightx = 0;
    c.insets = new Insets(0, 6, 0, 6);
    add(move, c);
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1;
    c.insets = new Insets(0, 0, 0, 0);
    add(_toSide, c);
    c.fill = GridBagConstraints.NONE;
    c.weightx = 0;
    c.insets = new Insets(0, 6, 0, 0);
    add(order, c);
    ActionListener l = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Object s = e.getSource();
        if (s == _to)
          moveSelectedTo();
        else if (s == _allTo)
          _move(_fromPicker, _toPicker, true, ShuttleEvent.ITEMS_MOVED);
        else if (s == _from)
          moveSelectedFrom();
        else if (s == _allFrom)
          _move(_toPicker, _fromPicker, true, ShuttleEvent.ITEMS_REMOVED);
        else if (_toPicker != null && _toPicker.moveSelected(s == _up ? -1 : 1))
          _fire(ShuttleEvent.ITEMS_REORDERED, new Object[0]);
      }
    };
    _to.addActionListener(l);
    _allTo.addActionListener(l);
    _from.addActionListener(l);
    _allFrom.addActionListener(l);
    _up.addActionListener(l);
    _down.addActionListener(l);
    setReorderingAllowed(true);
    setMoveAllAllowed(true);
  }

  public void setFromHeader(Component header)
  {
    _header(_fromSide, header);
  }

  public void setToHeader(Component header)
  {
    _header(_toSide, header);
  }

  public ListPicker getFromPicker()
  {
    return _fromPicker;
  }

  public void setFromPicker(ListPicker picker)
  {
    _fromPicker = _picker(_fromSide, _fromPicker, picker);
  }

  public ListPicker getToPicker()
  {
    return _toPicker;
  }

  public void setToPicker(ListPicker picker)
  {
    _toPicker = _picker(_toSide, _toPicker, picker);
  }

  public void setReorderingAllowed(boolean allowed)
  {
    _up.setVisible(allowed);
    _down.setVisible(allowed);
  }

  public void setMoveAllAllowed(boolean allowed)
  {
    _allTo.setVisible(allowed);
    _allFrom.setVisible(allowed);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _setEnabled(this, enabled);
  }

  private void moveSelectedTo()
  {
    _move(_fromPicker, _toPicker, false, ShuttleEvent.ITEMS_MOVED);
  }

  private void moveSelectedFrom()
  {
    _move(_toPicker, _fromPicker, false, ShuttleEvent.ITEMS_REMOVED);
  }

  public void addShuttleListener(ShuttleListener l)
  {
    if (!_listeners.contains(l))
      _listeners.addElement(l);
  }

  public void removeShuttleListener(ShuttleListener l)
  {
    _listeners.removeElement(l);
  }

  private void _move(ListPicker source, ListPicker target, boolean all, int id)
  {
    if (source == null || target == null || !isEnabled())
      return;
    target.deselectAll();
    Object[] items = all ? source.takeAll() : source.takeSelected();
    if (items.length == 0)
      return;
    target.put(items);
    _fire(id, items);
  }

  private void _fire(int id, Object[] items)
  {
    ShuttleEvent e = new ShuttleEvent(this, id, items);
    Vector l = (Vector)_listeners.clone();
    for (int i = 0; i < l.size(); i++)
    {
      ShuttleListener s = (ShuttleListener)l.elementAt(i);
      if (id == ShuttleEvent.ITEMS_MOVED)
        s.shuttleItemsMoved(e);
      else if (id == ShuttleEvent.ITEMS_REMOVED)
        s.shuttleItemsRemoved(e);
      else
        s.shuttleItemsReordered(e);
    }
  }

  private void _header(LWContainer side, Component header)
  {
    Component old = ((BorderLayout)side.getLayout()).getLayoutComponent(BorderLayout.NORTH);
    if (old != null)
      side.remove(old);
    if (header != null)
      side.add(header, BorderLayout.NORTH);
    revalidate();
  }

  private ListPicker _picker(LWContainer side, ListPicker old, ListPicker picker)
  {
    if (old != null)
    {
      side.remove(old.getComponent());
      old.getList().removeMouseListener(_doubleClick);
    }
    if (picker != null)
    {
      side.add(picker.getComponent(), BorderLayout.CENTER);
      _deepAddMouse(picker.getComponent());
      picker.getComponent().setEnabled(isEnabled());
    }
    revalidate();
    return picker;
  }

  private void _deepAddMouse(Component c)
  {
    c.addMouseListener(_doubleClick);
    if (c instanceof java.awt.Container)
    {
      Component[] children = ((java.awt.Container)c).getComponents();
      for (int i = 0; i < children.length; i++)
        _deepAddMouse(children[i]);
    }
  }

  private static void _setEnabled(java.awt.Container c, boolean enabled)
  {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      children[i].setEnabled(enabled);
      if (children[i] instanceof java.awt.Container)
        _setEnabled((java.awt.Container)children[i], enabled);
    }
  }

  private MouseAdapter _doubleClick = new MouseAdapter()
  {
    public void mouseClicked(MouseEvent e)
    {
      if (e.getClickCount() != 2)
        return;
      for (Component c = e.getComponent(); c != null; c = c.getParent())
      {
        if (_fromPicker != null && c == _fromPicker.getComponent())
        {
          moveSelectedTo();
          return;
        }
        if (_toPicker != null && c == _toPicker.getComponent())
        {
          moveSelectedFrom();
          return;
        }
      }
    }
  };

  private LWContainer _fromSide = new LWContainer(new BorderLayout(0, 4));
  private LWContainer _toSide = new LWContainer(new BorderLayout(0, 4));
  private ListPicker _fromPicker;
  private ListPicker _toPicker;
  private JButton _to = new JButton(">");
  private JButton _allTo = new JButton(">>");
  private JButton _from = new JButton("<");
  private JButton _allFrom = new JButton("<<");
  private JButton _up = new JButton("Up");
  private JButton _down = new JButton("Down");
  private Vector _listeners = new Vector();
}
