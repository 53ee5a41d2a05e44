// Stands in for the UI toolkit's window utilities: centring a window on another window or on the
// screen, and a shared listener that closes (disposes) the window it listens to.
package oracle.ewt.util;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class WindowUtils
{
  private static final WindowListener _sCloser = new WindowAdapter()
  {
    public void windowClosing(WindowEvent e)
    {
      e.getWindow().setVisible(false);
      e.getWindow().dispose();
    }
  };

  private WindowUtils()
  {
  }

  public static WindowListener getWindowCloser()
  {
    return _sCloser;
  }

  /** Centres the window on the screen. */
  public static void centerWindow(Window window)
  {
    centerWindow(window, null);
  }

  /** Centres the window over another (on the screen when that is null or not showing), kept on
   *  the screen. */
  public static void centerWindow(Window window, Window over)
  {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    Rectangle area = (over != null && over.isShowing()) ? over.getBounds()
                                                         : new Rectangle(screen);
    Dimension size = window.getSize();
    int x = area.x + (area.width - size.width) / 2;
    int y = area.y + (area.height - size.height) / 2;
    x = Math.max(0, Math.min(x, screen.width - size.width));
    y = Math.max(0, Math.min(y, screen.height - size.height));
    window.setLocation(x, y);
  }
}
