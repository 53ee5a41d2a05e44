// Stands in for the UI toolkit's slider: a horizontal slider (a Swing slider inside) bound to a
// bounded range model; dragging it sets the model's value, and model changes move it.
package oracle.ewt.slider;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.meter.BoundedRangeModelImpl;

public class Slider extends EwtComponent
{
  private final JSlider _slider = new JSlider();
  private BoundedRangeModelImpl _model;
  private boolean _syncing;
  private final PropertyChangeListener _follower = new PropertyChangeListener()
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      sync();
    }
  };

  public Slider(BoundedRangeModelImpl model)
  {
    wrapInner(_slider);
    _slider.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        if (!_syncing && _model != null)
          _model.setValue(_slider.getValue());
      }
    });
    setModel(model);
  }

  public BoundedRangeModelImpl getModel()
  {
    return _model;
  }

  public void setModel(BoundedRangeModelImpl model)
  {
    if (_model != null)
      _model.removePropertyChangeListener(_follower);
    _model = model;
    model.addPropertyChangeListener(_follower);
    sync();
  }

  private void sync()
  {
    _syncing = true;
    try
    {
      _slider.setMinimum(_model.getMinimum());
      _slider.setMaximum(_model.getMaximum());
      _slider.setValue(_model.getValue());
    }
    finally
    {
      _syncing = false;
    }
  }
}
