// Stands in for the UI toolkit's printer utilities: prints a component (its whole size, page by
// page, inside the given margins in points) on a print job: one asked from the toolkit for a
// frame and ended afterwards, or one the caller hands in and ends. With fitWidth the component is
// scaled down to the page width.
package oracle.ewt.print;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.PrintJob;

public class PrinterUtils
{
  private PrinterUtils()
  {
  }

  /** Asks for a print job (the print dialog) and prints on it; nothing when cancelled. */
  public static void print(Component c, Object header, boolean fitWidth, Frame frame, String title,
                           Object footer, Object properties, Object pageFormat,
                           int top, int left, int bottom, int right)
  {
    PrintJob job = c.getToolkit().getPrintJob(frame, title == null ? "" : title, null);
    if (job == null)
      return;
    try
    {
      print(c, header, fitWidth, job, footer, properties, pageFormat, top, left, bottom, right);
    }
    finally
    {
      job.end();
    }
  }

  /** Prints on the caller's print job, which the caller ends. */
  public static void print(Component c, Object header, boolean fitWidth, PrintJob job,
                           Object footer, Object properties, Object pageFormat,
                           int top, int left, int bottom, int right)
  {
    Dimension page = job.getPageDimension();
    int pw = Math.max(1, page.width - left - right);
    int ph = Math.max(1, page.height - top - bottom);
    Dimension size = c.getSize();
    if (size.width <= 0 || size.height <= 0)
    {
      size = c.getPreferredSize();
      c.setSize(size);
      c.validate();
    }
    double scale = (fitWidth && size.width > pw) ? (double) pw / size.width : 1.0;
    int bandHeight = (int) (ph / scale);
    for (int y = 0; y < size.height; y += bandHeight)
    {
      Graphics g = job.getGraphics();
      if (g == null)
        return;
      try
      {
        g.translate(left, top);
        g.clipRect(0, 0, pw, ph);
        if (scale != 1.0 && g instanceof Graphics2D)
          ((Graphics2D) g).scale(scale, scale);
        g.translate(0, -y);
        c.printAll(g);
      }
      finally
      {
        g.dispose();
      }
    }
  }
}
