// Stands in for the performance-data service's dialog helpers: an error box with a message (and
// the error's detail), also written to standard error.
package oracle.sysman.vtd.guiUtil;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import oracle.ewt.alert.Alert;

public class VtdUtil
{
  public static void displayErrorBox(String message)
  {
    displayErrorBox(null, message, true);
  }

  public static void displayErrorBox(String message, boolean modal)
  {
    displayErrorBox(null, message, modal);
  }

  /** Shows the message, with the error's text under it; modal: wait until it is closed. */
  public static void displayErrorBox(Throwable error, String message, boolean modal)
  {
    String text = (message == null) ? "" : message;
    if (error != null && error.toString() != null && !text.equals(error.getMessage()))
      text = text + "\n" + error;
    System.err.println(text);
    if (GraphicsEnvironment.isHeadless())
      return;
    final Alert alert = new Alert(new Frame(), text, 0, 1);
    if (modal)
      alert.runAlert();
    else
      new Thread(new Runnable()
      {
        public void run()
        {
          alert.runAlert();
        }
      }, "error box").start();
  }
}
