// Stand-in for the UI toolkit's code editor: a text component that paints each line in its
// row's colour, with the tokens of its language (keywords, comments, strings, numbers) in the
// colours and font styles of its text style map.
package oracle.bali.kodiak;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class CodeEditor extends LWTextComponent
{
  public CodeEditor(String text)
  {
    this(text, null, 10, 40);
  }

  public CodeEditor(String text, Language language, int rows, int columns)
  {
    super(text, rows, columns);
    _language = language;
  }

  public Language getLanguage()
  {
    return _language;
  }

  public void setLanguage(Language language)
  {
    _language = language;
    repaint();
  }

  public TextStyleMap getTextStyleMap()
  {
    return _styles;
  }

  public void setTextStyleMap(TextStyleMap styles)
  {
    _styles = (styles == null) ? TextStyleMap.getDefault() : styles;
    repaint();
  }

  /**
   * The colour of a row's plain text.
   */
  public Color getRowForeground(int row)
  {
    return getForeground();
  }

  protected void paintLine(Graphics g, int row, String line, int x, int baseline)
  {
    Color rowColor = getRowForeground(row);
    if (_language == null)
    {
      g.setColor(rowColor);
      g.drawString(line, x, baseline);
      return;
    }
    int[] kinds = _language.getTokenKinds(line);
    Font font = getFont();
    int i = 0;
    while (i < line.length())
    {
      int j = i;
      while (j < line.length() && kinds[j] == kinds[i])
        j++;
      Color c = _styles.getColor(kinds[i]);
      Font f = font.deriveFont(_styles.getFontStyle(kinds[i]));
      g.setColor(c == null ? rowColor : c);
      g.setFont(f);
      String part = line.substring(i, j);
      g.drawString(part, x, baseline);
      FontMetrics fm = g.getFontMetrics(font);
      x += fm.stringWidth(part);
      i = j;
    }
    g.setFont(font);
  }

  private Language _language;
  private TextStyleMap _styles = TextStyleMap.getDefault();
}
