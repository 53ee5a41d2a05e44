// Stands in for the object tools' error reporter: making one shows the error to the user at once,
// in an alert on the frame; the details and the exception (with its stack) go below the message.
package oracle.sysman.vto;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;

public class VtoErrorReporter
{
  public VtoErrorReporter(Frame frame, String message, String details, Exception e)
  {
    String text = message == null ? "" : message;
    if (details != null && details.length() > 0)
      text = text + "\n" + details;
    AppAlert alert = e != null ? new ExceptionAlert(frame, e, text, 0, 1)
                               : new AppAlert(frame, text, 0, 1);
    alert.runAlert();
  }
}
