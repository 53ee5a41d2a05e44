// Stand-in for the UI toolkit's text style map of the code editor: the colour and font style
// that each kind of token (plain text, keyword, comment, string, number) is painted with.
package oracle.bali.kodiak;

import java.awt.Color;
import java.awt.Font;

public class TextStyleMap
{
  public static TextStyleMap getDefault()
  {
    return _DEFAULT;
  }

  public TextStyleMap()
  {
    _colors[Language.KEYWORD] = new Color(0, 0, 160);
    _styles[Language.KEYWORD] = Font.BOLD;
    _colors[Language.COMMENT] = new Color(0, 128, 0);
    _styles[Language.COMMENT] = Font.ITALIC;
    _colors[Language.STRING] = new Color(160, 0, 0);
    _colors[Language.NUMBER] = new Color(128, 0, 128);
  }

  /**
   * The colour of a kind of token; null for plain text, which takes the line's colour.
   */
  public Color getColor(int kind)
  {
    return _colors[kind];
  }

  public void setColor(int kind, Color color)
  {
    _colors[kind] = color;
  }

  /**
   * The font style (Font.PLAIN, BOLD, ITALIC) of a kind of token.
   */
  public int getFontStyle(int kind)
  {
    return _styles[kind];
  }

  public void setFontStyle(int kind, int style)
  {
    _styles[kind] = style;
  }

  private static final TextStyleMap _DEFAULT = new TextStyleMap();

  private Color[] _colors = new Color[Language.KINDS];
  private int[] _styles = new int[Language.KINDS];
}
