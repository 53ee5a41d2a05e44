// Stands in for the UI toolkit's push button: a raised button showing an image and/or a label,
// sunken while pressed, with a dark outline when it is the default button; fires action events.
package oracle.ewt.button;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class PushButton extends AbstractButton
{
  private boolean _default;
  private boolean _leftmost;
  private boolean _rightmost;

  public PushButton()
  {
    super("", null);
  }

  public PushButton(String label)
  {
    super(label, null);
  }

  public PushButton(Image image)
  {
    super(null, image);
  }

  public void setDefault(boolean isDefault)
  {
    _default = isDefault;
    repaint();
  }

  public boolean isDefault()
  {
    return _default;
  }

  /** First button of a row of buttons (a button bar keeps no gap before it). */
  public void setLeftmost(boolean leftmost)
  {
    _leftmost = leftmost;
  }

  public boolean isLeftmost()
  {
    return _leftmost;
  }

  /** Last button of a row of buttons. */
  public void setRightmost(boolean rightmost)
  {
    _rightmost = rightmost;
  }

  public boolean isRightmost()
  {
    return _rightmost;
  }

  /** The painter of the button's face: its image, then its label. */
  public Painter getPainter()
  {
    return new Painter()
    {
      public Dimension getPreferredSize(PaintContext context)
      {
        return faceSize(getFontMetrics(getFont()));
      }

      public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
      {
        paintFace(g, x, y, width, height);
      }
    };
  }

  private Dimension faceSize(FontMetrics fm)
  {
    Image img = getImage();
    String label = getLabel();
    int w = 0;
    int h = 0;
    if (img != null)
    {
      w = Math.max(0, img.getWidth(this));
      h = Math.max(0, img.getHeight(this));
    }
    if (label != null && label.length() > 0)
    {
      w += (w > 0 ? 4 : 0) + fm.stringWidth(label);
      h = Math.max(h, fm.getHeight());
    }
    return new Dimension(w, h);
  }

  private void paintFace(Graphics g, int x, int y, int width, int height)
  {
    FontMetrics fm = g.getFontMetrics(getFont());
    Dimension d = faceSize(fm);
    int fx = x + (width - d.width) / 2;
    Image img = getImage();
    if (img != null)
    {
      g.drawImage(img, fx, y + (height - img.getHeight(this)) / 2, this);
      fx += img.getWidth(this) + 4;
    }
    String label = getLabel();
    if (label != null && label.length() > 0)
    {
      g.setFont(getFont());
      g.setColor(isEnabled() ? getForeground() : Color.gray);
      g.drawString(label, fx, y + (height - fm.getHeight()) / 2 + fm.getAscent());
    }
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Insets in = getInsets();
    Dimension d = faceSize(getFontMetrics(getFont()));
    boolean textual = getLabel() != null && getLabel().length() > 0;
    return new Dimension(Math.max(d.width + (textual ? 24 : 8), textual ? 72 : 0) + in.left + in.right,
                         d.height + 8 + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintComponent(Graphics g)
  {
    int w = getWidth();
    int h = getHeight();
    g.setColor(getBackground());
    g.fillRect(0, 0, w, h);
    int o = _default ? 1 : 0;
    if (_default)
    {
      g.setColor(Color.black);
      g.drawRect(0, 0, w - 1, h - 1);
    }
    boolean down = isPressed();
    g.setColor(down ? Color.gray : Color.white);
    g.drawLine(o, o, w - 2 - o, o);
    g.drawLine(o, o, o, h - 2 - o);
    g.setColor(down ? Color.white : Color.darkGray);
    g.drawLine(o, h - 1 - o, w - 1 - o, h - 1 - o);
    g.drawLine(w - 1 - o, o, w - 1 - o, h - 1 - o);
    int shift = down ? 1 : 0;
    paintFace(g, shift, shift, w, h);
    if (isFocusOwner())
    {
      g.setColor(Color.darkGray);
      g.drawRect(3 + o, 3 + o, w - 8 - 2 * o, h - 8 - 2 * o);
    }
  }
}
