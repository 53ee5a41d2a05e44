// Stands in for the UI toolkit's text wrapper: breaks a text into lines that fit a width
// (explicit line breaks are kept); subclasses choose where a line may break.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public abstract class TextWrapper
{
  /** The lines of text, none wider than width (unless a single unbreakable piece is). */
  public String[] wrap(String text, FontMetrics fm, int width)
  {
    List<String> lines = new ArrayList<String>();
    if (text == null)
      text = "";
    for (String para : text.split("\r?\n", -1))
    {
      while (width > 0 && fm.stringWidth(para) > width)
      {
        int fit = 0;
        while (fit < para.length() && fm.stringWidth(para.substring(0, fit + 1)) <= width)
          fit++;
        int brk = breakIndex(para, Math.max(1, fit));
        lines.add(para.substring(0, brk).replaceAll("\\s+$", ""));
        para = para.substring(brk).replaceAll("^\\s+", "");
      }
      lines.add(para);
    }
    return lines.toArray(new String[lines.size()]);
  }

  /** Where to break a line whose first fit characters fit (1 <= fit < line.length()). */
  protected abstract int breakIndex(String line, int fit);
}
