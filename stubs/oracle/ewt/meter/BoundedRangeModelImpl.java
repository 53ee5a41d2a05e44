// Stands in for the UI toolkit's bounded range model: a value kept between a minimum and a
// maximum; changes are reported to property change listeners (property "value", source: the
// model).
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class BoundedRangeModelImpl
{
  private final PropertyChangeSupport _support = new PropertyChangeSupport(this);
  private int _minimum;
  private int _maximum;
  private int _value;

  public BoundedRangeModelImpl(int minimum, int maximum, int value)
  {
    _minimum = minimum;
    _maximum = Math.max(minimum, maximum);
    _value = clamp(value);
  }

  private int clamp(int value)
  {
    return Math.max(_minimum, Math.min(_maximum, value));
  }

  public int getMinimum()
  {
    return _minimum;
  }

  public int getMaximum()
  {
    return _maximum;
  }

  public int getValue()
  {
    return _value;
  }

  public void setValue(int value)
  {
    int old = _value;
    _value = clamp(value);
    _support.firePropertyChange("value", old, _value);
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    _support.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    _support.removePropertyChangeListener(l);
  }
}
