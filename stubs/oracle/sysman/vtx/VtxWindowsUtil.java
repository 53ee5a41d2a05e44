// Stands in for the console libraries' window helpers: setting the mouse cursor on a component
// (handing back the one it had), and finding the frame or applet that holds a component.
package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Window;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;

public class VtxWindowsUtil
{
  /** Sets a predefined cursor (java.awt.Cursor type) on the component; returns the old one. */
  public static Cursor setCursor(int type, Component c)
  {
    return setCursor(Cursor.getPredefinedCursor(type), c);
  }

  /** Sets the cursor on the component; returns the cursor it had (null for no component). */
  public static Cursor setCursor(Cursor cursor, Component c)
  {
    if (c == null)
      return null;
    Cursor old = c.getCursor();
    c.setCursor(cursor);
    return old;
  }

  /** The frame that holds the component: its own window, or the owner of its dialog. */
  public static BufferedFrame getFrame(Component c)
  {
    for (Component p = c; p != null; )
    {
      if (p instanceof BufferedFrame)
        return (BufferedFrame) p;
      if (p instanceof Dialog)
        p = ((Window) p).getOwner();
      else
        p = p.getParent();
    }
    return null;
  }

  /** The applet that holds the component, or null. */
  public static BufferedApplet getApplet(Component c)
  {
    for (Component p = c; p != null; p = p.getParent())
    {
      if (p instanceof BufferedApplet)
        return (BufferedApplet) p;
    }
    return null;
  }
}
