// Stand-in for the console's application alert: the UI toolkit's alert (icon by type 0 error,
// 1 question, 2 information; buttons as bits 1 OK/Yes, 2 No, 4 Cancel, 8 Help; runAlert returns
// the bit pressed) titled with the application's name.
package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import oracle.ewt.alert.Alert;

public class AppAlert extends Alert
{
  private static String s_title = "";

  public AppAlert(Frame parent, int type, int buttons)
  {
    this(parent, "", type, buttons);
  }

  public AppAlert(Frame parent, String message, int type, int buttons)
  {
    super(parent != null ? parent : new Frame(), message, type, buttons);
    setTitle(s_title);
  }

  public AppAlert(Dialog parent, String message, int type, int buttons)
  {
    super(parent, message, type, buttons);
    setTitle(s_title);
  }

  /** Puts a component between the message and the buttons. */
  protected void addBelowMessage(Component c)
  {
    remove(_buttonPanel);
    oracle.ewt.EwtContainer south = new oracle.ewt.EwtContainer(new BorderLayout(0, 6));
    south.add(c, BorderLayout.CENTER);
    south.add(_buttonPanel, BorderLayout.SOUTH);
    add(south, BorderLayout.SOUTH);
  }

  /** The title of the alerts made from now on (the application's name). */
  public static void setAppAlertTitle(String title)
  {
    s_title = title == null ? "" : title;
  }
}
