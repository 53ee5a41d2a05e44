// Stands in for the UI toolkit's lightweight text field: one line of editable text, its columns
// as wide as a '0' each; Enter fires an action event from this field.
package oracle.ewt.lwAWT.lwText;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

public class LWTextField extends LWTextComponent
{
  private ActionListener _actionListeners;

  public LWTextField()
  {
    this("", 0);
  }

  public LWTextField(String text)
  {
    this(text, 0);
  }

  public LWTextField(int columns)
  {
    this("", columns);
  }

  public LWTextField(String text, int columns)
  {
    this(new JTextField(text, columns)
    {
      // as in the toolkit's AWT, a column is as wide as a '0' (Swing's is an 'm')
      protected int getColumnWidth()
      {
        return getFontMetrics(getFont()).charWidth('0');
      }
    });
  }

  protected LWTextField(JTextField field)
  {
    super(field);
    field.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        ActionListener l = _actionListeners;
        if (l != null)
          l.actionPerformed(new ActionEvent(LWTextField.this, ActionEvent.ACTION_PERFORMED,
                                            getText()));
      }
    });
  }

  public synchronized void addActionListener(ActionListener l)
  {
    _actionListeners = java.awt.AWTEventMulticaster.add(_actionListeners, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    _actionListeners = java.awt.AWTEventMulticaster.remove(_actionListeners, l);
  }
}
