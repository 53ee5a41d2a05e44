// Stands in for the UI toolkit's lightweight popup menu: a column of menu items shown in a popup
// window at a point of a component. Open menus (a menu and its open submenus) close when an item
// is chosen, on Escape, or on a click outside them. Listeners hear of each popup before it shows.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

public class LWPopupMenu extends BaseMIContainer
{
  /** The open popup menus, outermost first, and their windows. */
  private static final List<LWPopupMenu> _sOpen = new ArrayList<LWPopupMenu>();
  private static final List<Popup> _sPopups = new ArrayList<Popup>();
  private static final AWTEventListener _sCloser = new AWTEventListener()
  {
    public void eventDispatched(AWTEvent e)
    {
      if (e.getID() == KeyEvent.KEY_PRESSED && ((KeyEvent) e).getKeyCode() == KeyEvent.VK_ESCAPE)
        closeAll();
      else if (e.getID() == MouseEvent.MOUSE_PRESSED)
      {
        Component c = ((MouseEvent) e).getComponent();
        for (LWPopupMenu m : _sOpen)
          if (c != null && (c == m || SwingUtilities.isDescendingFrom(c, m)))
            return;
        if (c instanceof LWMenu && c.getParent() instanceof LWMenuBar)
          return;
        closeAll();
      }
    }
  };

  private final EventListenerList _listeners = new EventListenerList();

  public LWPopupMenu()
  {
    super(null);
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.gray),
                                                 BorderFactory.createEmptyBorder(2, 0, 2, 0)));
    setOpaque(true);
  }

  public void addPopupMenuListener(LWPopupMenuListener l)
  {
    _listeners.add(LWPopupMenuListener.class, l);
  }

  public void removePopupMenuListener(LWPopupMenuListener l)
  {
    _listeners.remove(LWPopupMenuListener.class, l);
  }

  /** Shows this menu at (x, y) of the invoker, closing any other open menu. */
  public void popup(Component invoker, int x, int y)
  {
    open(invoker, x, y, true);
  }

  /** Opens this menu at (x, y) of the invoker; closeOthers: as a new menu, else as a submenu. */
  void open(Component invoker, int x, int y, boolean closeOthers)
  {
    if (closeOthers)
      closeAll();
    LWPopupMenuEvent event = new LWPopupMenuEvent(this);
    for (LWPopupMenuListener l : _listeners.getListeners(LWPopupMenuListener.class))
      l.menuPoppingUp(event);
    if (getComponentCount() == 0 || !invoker.isShowing())
      return;
    Point p = invoker.getLocationOnScreen();
    setSize(getPreferredSize());
    validate();
    Popup popup = PopupFactory.getSharedInstance().getPopup(invoker, this, p.x + x, p.y + y);
    if (_sOpen.isEmpty())
      Toolkit.getDefaultToolkit().addAWTEventListener(_sCloser, AWTEvent.MOUSE_EVENT_MASK
                                                                | AWTEvent.KEY_EVENT_MASK);
    _sOpen.add(this);
    _sPopups.add(popup);
    popup.show();
  }

  static boolean isAnyOpen()
  {
    return !_sOpen.isEmpty();
  }

  /** Closes the menus opened after menu (its submenus). */
  static void closeAfter(LWPopupMenu menu)
  {
    int i = _sOpen.indexOf(menu);
    closeFrom(i + 1);
  }

  static void closeAll()
  {
    closeFrom(0);
  }

  private static void closeFrom(int index)
  {
    if (index < 0)
      return;
    while (_sOpen.size() > index)
    {
      _sOpen.remove(_sOpen.size() - 1);
      _sPopups.remove(_sPopups.size() - 1).hide();
    }
    if (_sOpen.isEmpty())
      Toolkit.getDefaultToolkit().removeAWTEventListener(_sCloser);
  }
}
