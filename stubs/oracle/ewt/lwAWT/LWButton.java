// Stands in for the UI toolkit's lightweight button: a push button with a text label.
package oracle.ewt.lwAWT;

import oracle.ewt.button.PushButton;

public class LWButton extends PushButton
{
  public LWButton()
  {
    super("");
  }

  public LWButton(String label)
  {
    super(label);
  }
}
