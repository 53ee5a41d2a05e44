// Stand-in for the console's alert with a text area under the message, for long text.
package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Dialog;
import java.awt.Frame;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class TextAreaAlert extends AppAlert
{
  private final LWTextArea m_text = new LWTextArea("", 10, 60);

  public TextAreaAlert(Frame parent, String message, int type, int buttons, boolean readOnly)
  {
    super(parent, message, type, buttons);
    m_text.setEditable(!readOnly);
    addBelowMessage(new ScrollBox(m_text));
  }

  public TextAreaAlert(Dialog parent, String message, int type, int buttons)
  {
    super(parent, message, type, buttons);
    m_text.setEditable(false);
    addBelowMessage(new ScrollBox(m_text));
  }

  public LWTextArea getTextArea()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text.setText(text == null ? "" : text);
  }
}
