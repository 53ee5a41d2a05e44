// Stands in for the UI toolkit's appearance: the look of a cell, row or column (font, colours,
// horizontal justification); an unset part (null, or -1 for the justification) is inherited.
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

public class Appearance
{
  private Font _font;
  private Color _foreground;
  private Color _background;
  private int _horizontalJustify = -1;

  public Appearance()
  {
  }

  public Font getFont()
  {
    return _font;
  }

  public void setFont(Font font)
  {
    _font = font;
  }

  public Color getForeground()
  {
    return _foreground;
  }

  public void setForeground(Color c)
  {
    _foreground = c;
  }

  public Color getBackground()
  {
    return _background;
  }

  public void setBackground(Color c)
  {
    _background = c;
  }

  /** 0 centre, 1 left, 2 right (as label alignments); -1 unset. */
  public int getHorizontalJustify()
  {
    return _horizontalJustify;
  }

  public void setHorizontalJustify(int justify)
  {
    _horizontalJustify = justify;
  }
}
