// Stands in for the UI toolkit's spin box event: a spin box's value changed.
package oracle.ewt.spinBox;

import java.util.EventObject;

public class SpinBoxEvent extends EventObject
{
  public SpinBoxEvent(Object source)
  {
    super(source);
  }
}
