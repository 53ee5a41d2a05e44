// Stands in for the UI toolkit's UI manager: the current look's colours by name, and the group
// box border painter (a titled etched frame) used around groups of fields.
package oracle.ewt;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;

public class UIManager
{
  private UIManager()
  {
  }

  /** The colour named by a LookAndFeel constant (or any Swing colour key). */
  public static Color getColor(Object key)
  {
    Color c = javax.swing.UIManager.getColor(key);
    return (c != null) ? c : Color.lightGray;
  }

  public static BorderPainter createGroupBoxPainter(final String title)
  {
    return new BorderPainter()
    {
      public Insets getInsets(PaintContext context)
      {
        return GroupBoxBorder.titleInsets(title, context.getPaintFont(), 2);
      }

      public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
      {
        GroupBoxBorder.paintGroupBox(g, context, title, null, x, y, width, height);
      }
    };
  }
}
