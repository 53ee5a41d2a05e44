// Stands in for the UI toolkit's format painter: paints the context's label value as text
// formatted by a java.text.Format (a number or date format).
package oracle.ewt.painter;

import java.text.Format;

public class FormatPainter extends TruncatingTextPainter
{
  private final Format _format;

  public FormatPainter(Format format)
  {
    _format = format;
  }

  public Format getFormat()
  {
    return _format;
  }

  protected String getText(PaintContext context)
  {
    Object data = context.getPaintData(PaintContext.LABEL_KEY);
    if (data == null)
      return "";
    try
    {
      return _format.format(data);
    }
    catch (IllegalArgumentException e)
    {
      return data.toString();
    }
  }
}
