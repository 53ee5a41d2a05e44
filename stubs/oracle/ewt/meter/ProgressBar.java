// Stands in for the UI toolkit's progress bar: a meter that also prints its percentage.
package oracle.ewt.meter;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class ProgressBar extends Meter
{
  public ProgressBar()
  {
  }

  public ProgressBar(BoundedRangeModelImpl model)
  {
    super(model);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    BoundedRangeModelImpl m = getModel();
    if (m == null || m.getMaximum() <= m.getMinimum())
      return;
    int pct = (int) (100L * (m.getValue() - m.getMinimum()) / (m.getMaximum() - m.getMinimum()));
    String text = pct + "%";
    Rectangle r = getInnerBounds();
    FontMetrics fm = g.getFontMetrics(getFont());
    g.setFont(getFont());
    g.setColor(getForeground());
    g.drawString(text, r.x + (r.width - fm.stringWidth(text)) / 2,
                 r.y + (r.height - fm.getHeight()) / 2 + fm.getAscent());
  }
}
