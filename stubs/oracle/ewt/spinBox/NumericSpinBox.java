// Stands in for the UI toolkit's numeric spin box: an integer field with up and down arrows (a
// Swing spinner inside), kept between a minimum and a maximum, optionally wrapping around at the
// ends; value changes are reported to spin box listeners.
package oracle.ewt.spinBox;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import oracle.ewt.EwtComponent;

public class NumericSpinBox extends EwtComponent
{
  private boolean _wrapping;
  private final SpinnerNumberModel _model = new SpinnerNumberModel(0, 0, 100, 1)
  {
    public Object getNextValue()
    {
      Object next = super.getNextValue();
      return (next == null && _wrapping) ? getMinimum() : next;
    }

    public Object getPreviousValue()
    {
      Object prev = super.getPreviousValue();
      return (prev == null && _wrapping) ? getMaximum() : prev;
    }
  };
  private final JSpinner _spinner = new JSpinner(_model);
  private final EventListenerList _listeners = new EventListenerList();

  public NumericSpinBox()
  {
    wrapInner(_spinner, ((JSpinner.DefaultEditor) _spinner.getEditor()).getTextField());
    _model.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        SpinBoxEvent event = new SpinBoxEvent(NumericSpinBox.this);
        for (SpinBoxListener l : _listeners.getListeners(SpinBoxListener.class))
          l.spinBoxValueChanged(event);
      }
    });
  }

  public int getIntValue()
  {
    return ((Number) _model.getValue()).intValue();
  }

  public void setIntValue(int value)
  {
    int min = ((Number) _model.getMinimum()).intValue();
    int max = ((Number) _model.getMaximum()).intValue();
    _model.setValue(Integer.valueOf(Math.max(min, Math.min(max, value))));
  }

  public void setMinimum(int minimum)
  {
    _model.setMinimum(Integer.valueOf(minimum));
    if (getIntValue() < minimum)
      setIntValue(minimum);
  }

  public void setMaximum(int maximum)
  {
    _model.setMaximum(Integer.valueOf(maximum));
    if (getIntValue() > maximum)
      setIntValue(maximum);
  }

  public void setWrapping(boolean wrapping)
  {
    _wrapping = wrapping;
  }

  public void addSpinBoxListener(SpinBoxListener l)
  {
    _listeners.add(SpinBoxListener.class, l);
  }

  public void removeSpinBoxListener(SpinBoxListener l)
  {
    _listeners.remove(SpinBoxListener.class, l);
  }
}
