// Stands in for the UI toolkit's password field: a text field that shows echo characters.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends LWTextField
{
  public LWPasswordField()
  {
    super(new JPasswordField());
  }
}
