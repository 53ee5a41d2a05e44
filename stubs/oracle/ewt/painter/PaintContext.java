// Stands in for the UI toolkit's paint context: what a painter paints (data by key: the label,
// an image), with which font and colours, and in which state (selected, focused, disabled).
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;

public interface PaintContext
{
  /** Key of the value (text or object) to paint. */
  Object LABEL_KEY = "label";
  /** Key of an image to paint. */
  Object IMAGE_KEY = "image";

  int STATE_SELECTED = 1;
  int STATE_FOCUSED = 2;
  int STATE_DISABLED = 4;

  Object getPaintData(Object key);

  Font getPaintFont();

  /** Metrics of a font as painted in this context. */
  default FontMetrics getFontMetrics(Font font)
  {
    return java.awt.Toolkit.getDefaultToolkit().getFontMetrics(font);
  }

  Color getPaintForeground();

  Color getPaintBackground();

  /** Bits of STATE_SELECTED, STATE_FOCUSED and STATE_DISABLED. */
  int getPaintState();
}
