// Stands in for the UI toolkit's multi-line label: paints a text broken into lines by its text
// wrapper to fit its width, aligned left (1, 3), centred (0) or right (2), optionally fully
// justified. Its preferred shape follows a fixed wrap width if one is set, else a width:height
// aspect ratio (0: unwrapped lines); while wrapping is locked it keeps its last preferred size.
package oracle.ewt.multiLineLabel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtComponent;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends EwtComponent
{
  private TextWrapper _wrapper;
  private String _text;
  private int _wrapWidth = -1;
  private boolean _wrappingLocked;
  private Dimension _lastPreferred;
  private float _aspectRatio = 4.0f;
  private boolean _fullJustification;

  public MultiLineLabel()
  {
    this(WordWrapper.getTextWrapper(), "");
  }

  public MultiLineLabel(String text)
  {
    this(WordWrapper.getTextWrapper(), text);
  }

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    _wrapper = (wrapper != null) ? wrapper : WordWrapper.getTextWrapper();
    _text = (text == null) ? "" : text;
  }

  public void setTextWrapper(TextWrapper wrapper)
  {
    _wrapper = (wrapper != null) ? wrapper : WordWrapper.getTextWrapper();
    revalidate();
    repaint();
  }

  /** Fixes the width at which the preferred size wraps the text. */
  public void setWrapWidth(int width)
  {
    _wrapWidth = width;
    revalidate();
  }

  /** While locked, the preferred size stays as it was last computed. */
  public void setWrappingLocked(boolean locked)
  {
    _wrappingLocked = locked;
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String text)
  {
    _text = (text == null) ? "" : text;
    revalidate();
    repaint();
  }

  public float getPreferredAspectRatio()
  {
    return _aspectRatio;
  }

  public void setPreferredAspectRatio(float ratio)
  {
    _aspectRatio = ratio;
    revalidate();
  }

  public void setFullJustification(boolean full)
  {
    _fullJustification = full;
    repaint();
  }

  /** Preferred size: at the current width once laid out; before that, the width whose wrapped
   *  height gives the aspect ratio (or the unwrapped lines for a ratio of 0). */
  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    if (_wrappingLocked && _lastPreferred != null)
      return new Dimension(_lastPreferred);
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    int full = 0;
    for (String line : _wrapper.wrap(_text, fm, 0))
      full = Math.max(full, fm.stringWidth(line));
    int w = full;
    if (_wrapWidth > 0)
      w = _wrapWidth - in.left - in.right;
    else if (getWidth() > 0)
      w = getWidth() - in.left - in.right;
    else if (_aspectRatio > 0)
    {
      // area = w * h with w / h = ratio, so w = sqrt(area * ratio)
      double area = (double) full * fm.getHeight();
      w = Math.max((int) Math.sqrt(area * _aspectRatio), fm.stringWidth("MMMMMMMMMM"));
    }
    int h = _wrapper.wrap(_text, fm, w).length * fm.getHeight();
    _lastPreferred = new Dimension(Math.min(w, full) + in.left + in.right, h + in.top + in.bottom);
    return new Dimension(_lastPreferred);
  }

  /** When the width changes, the wrapped height may change too: lay out again. */
  public void setBounds(int x, int y, int width, int height)
  {
    boolean widthChanged = (width != getWidth());
    super.setBounds(x, y, width, height);
    if (widthChanged && !_wrappingLocked && !isPreferredSizeSet()
        && getPreferredSize().height != height)
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          revalidate();
        }
      });
  }

  public Dimension getMinimumSize()
  {
    if (isMinimumSizeSet())
      return super.getMinimumSize();
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    return new Dimension(fm.stringWidth("MMMMM") + in.left + in.right,
                         fm.getHeight() + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Rectangle r = getInnerBounds();
    FontMetrics fm = g.getFontMetrics(getFont());
    g.setFont(getFont());
    g.setColor(isEnabled() ? getForeground() : java.awt.Color.gray);
    String[] lines = _wrapper.wrap(_text, fm, r.width);
    int y = r.y + fm.getAscent();
    for (int i = 0; i < lines.length; i++, y += fm.getHeight())
    {
      String line = lines[i];
      String[] words = line.trim().split(" +");
      boolean lastOfParagraph = (i == lines.length - 1) || fm.stringWidth(line) < r.width * 3 / 4;
      if (_fullJustification && words.length > 1 && !lastOfParagraph)
      {
        int wordsWidth = 0;
        for (String w : words)
          wordsWidth += fm.stringWidth(w);
        double gap = (double) (r.width - wordsWidth) / (words.length - 1);
        double x = r.x;
        for (String w : words)
        {
          g.drawString(w, (int) Math.round(x), y);
          x += fm.stringWidth(w) + gap;
        }
      }
      else
        g.drawString(line, alignX(getAlignment(), r.x, r.width, fm.stringWidth(line)), y);
    }
  }
}
