// Stands in for the UI toolkit's alert: a modal message box with an icon by type (0 error,
// 1 question, 2 information) and a set of buttons given as bits (1 OK, or Yes when No is there;
// 2 No; 4 Cancel, or Close when alone; 8 Help). runAlert shows it and returns the bit of the
// button pressed (closing the window counts as Cancel, else as the last button).
package oracle.ewt.alert;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;

import oracle.ewt.button.PushButton;
import oracle.ewt.util.WindowUtils;

public class Alert extends BaseAlert
{
  private static final int[] BITS = { 1, 2, 4, 8 };
  private final int _buttonBits;
  private int _result;
  private int _default;

  public Alert(Frame parent, int iconType, int buttons)
  {
    this(parent, "", iconType, buttons);
  }

  public Alert(Frame parent, String message, int iconType, int buttons)
  {
    super(parent, message, icon(iconType));
    _buttonBits = buttons;
    build(buttons);
  }

  /** An alert over a dialog. */
  public Alert(java.awt.Dialog parent, String message, int iconType, int buttons)
  {
    super(parent, message, icon(iconType));
    _buttonBits = buttons;
    build(buttons);
  }

  private void build(int buttons)
  {
    for (final int bit : BITS)
    {
      if ((buttons & bit) == 0)
        continue;
      PushButton b = new PushButton(label(bit));
      b.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _result = bit;
          setVisible(false);
        }
      });
      _buttonPanel.add(b);
      if (_default == 0)
        _default = bit;
    }
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        _result = ((_buttonBits & 4) != 0) ? 4 : Integer.highestOneBit(_buttonBits);
        setVisible(false);
      }
    });
  }

  private static Icon icon(int type)
  {
    String key = (type == 0) ? "OptionPane.errorIcon"
               : (type == 1) ? "OptionPane.questionIcon" : "OptionPane.informationIcon";
    return javax.swing.UIManager.getIcon(key);
  }

  private String label(int bit)
  {
    switch (bit)
    {
      case 1:
        return ((_buttonBits & 2) != 0) ? "Yes" : "OK";
      case 2:
        return "No";
      case 4:
        return (_buttonBits == 4) ? "Close" : "Cancel";
      default:
        return "Help";
    }
  }

  /** Marks the button with this bit as the default one. */
  public void setDefaultButton(int bit)
  {
    _default = bit;
    int i = 0;
    for (int b : BITS)
    {
      if ((_buttonBits & b) != 0)
        ((PushButton) _buttonPanel.getComponent(i++)).setDefault(b == bit);
    }
  }

  /** Shows the alert and waits until a button is pressed; returns that button's bit. */
  public int runAlert()
  {
    _result = _default;
    pack();
    WindowUtils.centerWindow(this, getOwner());
    setVisible(true);
    return _result;
  }
}
