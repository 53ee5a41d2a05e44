// Stand-in for the console's alert for an exception: a message (by default the exception's own)
// and, when details are switched on, the exception's stack trace below it.
package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Frame;
import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class ExceptionAlert extends AppAlert
{
  private static boolean s_details;

  public ExceptionAlert(Frame parent, Throwable exception)
  {
    this(parent, exception, null, 0, 1);
  }

  public ExceptionAlert(Frame parent, Throwable exception, String message, int type, int buttons)
  {
    super(parent, message != null ? message : text(exception), type, buttons);
    if (s_details && exception != null)
    {
      StringWriter trace = new StringWriter();
      exception.printStackTrace(new PrintWriter(trace));
      LWTextArea area = new LWTextArea(trace.toString(), 8, 60);
      area.setEditable(false);
      addBelowMessage(new ScrollBox(area));
    }
  }

  private static String text(Throwable e)
  {
    if (e == null)
      return "";
    String m = e.getMessage();
    return m == null || m.length() == 0 ? e.toString() : m;
  }

  /** Whether exception alerts show the stack trace. */
  public static void showExceptionDetailsButton(boolean show)
  {
    s_details = show;
  }
}
