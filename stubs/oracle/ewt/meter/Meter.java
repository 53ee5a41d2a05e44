// Stands in for the UI toolkit's meter: shows the value of a bounded range model as a filled bar
// in a sunken frame, repainted whenever the model's value changes.
package oracle.ewt.meter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.frame.InsetFramePainter;

public class Meter extends EwtComponent
{
  private BoundedRangeModelImpl _model;
  private final PropertyChangeListener _repainter = new PropertyChangeListener()
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      repaint();
    }
  };

  public Meter()
  {
    this(new BoundedRangeModelImpl(0, 100, 0));
  }

  public Meter(BoundedRangeModelImpl model)
  {
    setModel(model);
  }

  public void setModel(BoundedRangeModelImpl model)
  {
    if (_model != null)
      _model.removePropertyChangeListener(_repainter);
    _model = model;
    if (model != null)
      model.addPropertyChangeListener(_repainter);
    repaint();
  }

  public BoundedRangeModelImpl getModel()
  {
    return _model;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Insets in = getInsets();
    return new Dimension(150 + in.left + in.right, 18 + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Rectangle r = getInnerBounds();
    g.setColor(Color.white);
    g.fillRect(r.x, r.y, r.width, r.height);
    InsetFramePainter.getFramePainter().paint(getPaintContext(), g, r.x, r.y, r.width, r.height);
    if (_model == null)
      return;
    int range = _model.getMaximum() - _model.getMinimum();
    int inner = r.width - 4;
    int filled = (range <= 0) ? 0 : (int) ((long) inner * (_model.getValue() - _model.getMinimum()) / range);
    g.setColor(javax.swing.UIManager.getColor("textHighlight"));
    g.fillRect(r.x + 2, r.y + 2, filled, r.height - 4);
  }
}
