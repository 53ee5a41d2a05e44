// Stands in for the console libraries' about box: an information alert with an OK button that
// shows a list of lines (product name, version, notices), one under the other.
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;

public class VtxAboutDialog extends Alert
{
  /** The release of the console libraries, shown on the version line. */
  private static final String VERSION = "9.2.0";

  public VtxAboutDialog(BufferedFrame frame, String[] messages)
  {
    super(frame, "", 2, 1);
    if (messages != null)
    {
      EwtContainer lines = new EwtContainer(new GridLayout(0, 1));
      for (int i = 0; i < messages.length; i++)
        lines.add(new LWLabel(messages[i]));
      setMessageComponent(lines);
    }
  }

  public static String getVersion()
  {
    return VERSION;
  }

  /** Shows this component in place of the message text. */
  protected void setMessageComponent(Component c)
  {
    BorderLayout layout = (BorderLayout) getLayout();
    Component old = layout.getLayoutComponent(BorderLayout.CENTER);
    if (old != null)
      remove(old);
    add(c, BorderLayout.CENTER);
  }
}
