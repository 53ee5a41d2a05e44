// Stand-in for the console's print graphics: the graphics of the page being printed in an AWT
// print job, and a new page when the printable asks for one.
package oracle.sysman.emSDK.client.util.printComponent;

import java.awt.Graphics;
import java.awt.PrintJob;

public class PrintGraphics
{
  private final PrintJob m_job;
  private Graphics m_page;

  public PrintGraphics(PrintJob job)
  {
    m_job = job;
    m_page = job.getGraphics();
  }

  public Graphics getGraphics()
  {
    return m_page;
  }

  /** Ends the page and starts the next one. */
  public Graphics newPage()
  {
    if (m_page != null)
      m_page.dispose();
    m_page = m_job.getGraphics();
    return m_page;
  }
}
