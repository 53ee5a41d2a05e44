// Stands in for the UI toolkit's spin box listener: told when a spin box's value changes.
package oracle.ewt.spinBox;

import java.util.EventListener;

public interface SpinBoxListener extends EventListener
{
  void spinBoxValueChanged(SpinBoxEvent e);
}
