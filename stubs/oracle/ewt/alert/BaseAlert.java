// Stands in for the UI toolkit's base alert: a dialog showing an icon beside a message text.
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class BaseAlert extends BufferedDialog
{
  private final JLabel _icon = new JLabel();
  private final MultiLineLabel _message = new MultiLineLabel("");
  /** The panel under the message, for the buttons. */
  protected final EwtContainer _buttonPanel = new EwtContainer();

  public BaseAlert(Frame parent, String message, Icon icon)
  {
    super(parent, "", true);
    build(message, icon);
  }

  /** An alert over a dialog. */
  public BaseAlert(java.awt.Dialog parent, String message, Icon icon)
  {
    super(parent, "", true);
    build(message, icon);
  }

  private void build(String message, Icon icon)
  {
    EwtContainer body = new EwtContainer(new BorderLayout(12, 0));
    body.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
    _icon.setVerticalAlignment(JLabel.TOP);
    _icon.setIcon(icon);
    body.add(_icon, BorderLayout.WEST);
    body.add(_message, BorderLayout.CENTER);
    add(body, BorderLayout.CENTER);
    add(_buttonPanel, BorderLayout.SOUTH);
    setMessage(message);
  }

  public void setMessage(String message)
  {
    _message.setText(message == null ? "" : message);
  }

  public String getMessage()
  {
    return _message.getText();
  }

  public void setIcon(Image icon)
  {
    _icon.setIcon(icon == null ? null : new ImageIcon(icon));
  }
}
