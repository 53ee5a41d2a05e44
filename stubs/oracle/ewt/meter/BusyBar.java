// Stands in for the UI toolkit's busy bar: while started, a block runs back and forth in a sunken
// frame (one step per "speed" milliseconds) beside an optional label, to show that work goes on.
package oracle.ewt.meter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.frame.InsetFramePainter;

public class BusyBar extends EwtComponent
{
  private static final int STEPS = 10;
  private String _label;
  private final Timer _timer;
  private int _step;
  private boolean _running;

  public BusyBar()
  {
    _timer = new Timer(100, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _step = (_step + 1) % (2 * STEPS);
        repaint();
      }
    });
  }

  public void setLabel(String label)
  {
    _label = label;
    revalidate();
    repaint();
  }

  /** Milliseconds between two steps of the running block. */
  public void setSpeed(int millis)
  {
    _timer.setDelay(Math.max(10, millis / STEPS));
  }

  public void start()
  {
    _running = true;
    _timer.start();
  }

  public void stop()
  {
    _running = false;
    _timer.stop();
    repaint();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    int lw = (_label == null) ? 0 : fm.stringWidth(_label) + 8;
    return new Dimension(lw + 120 + in.left + in.right, Math.max(16, fm.getHeight()) + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Rectangle r = getInnerBounds();
    FontMetrics fm = g.getFontMetrics(getFont());
    int x = r.x;
    if (_label != null)
    {
      g.setFont(getFont());
      g.setColor(getForeground());
      g.drawString(_label, x, r.y + (r.height - fm.getHeight()) / 2 + fm.getAscent());
      x += fm.stringWidth(_label) + 8;
    }
    int w = r.x + r.width - x;
    if (w < 8)
      return;
    g.setColor(Color.white);
    g.fillRect(x, r.y, w, r.height);
    InsetFramePainter.getFramePainter().paint(getPaintContext(), g, x, r.y, w, r.height);
    if (!_running)
      return;
    int block = Math.max(4, (w - 4) / 5);
    int pos = (_step < STEPS) ? _step : 2 * STEPS - _step;
    g.setColor(javax.swing.UIManager.getColor("textHighlight"));
    g.fillRect(x + 2 + (w - 4 - block) * pos / STEPS, r.y + 2, block, r.height - 4);
  }
}
