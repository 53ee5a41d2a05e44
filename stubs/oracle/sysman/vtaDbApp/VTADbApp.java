// Stands in for the console libraries' database application: an application of the console in a
// frame of its own, whose size it remembers.
package oracle.sysman.vtaDbApp;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class VTADbApp extends WebApplication
{
  private final Dimension m_frameSize = new Dimension(800, 600);

  public void setFrameSize(int width, int height)
  {
    m_frameSize.setSize(width, height);
    super.setFrameSize(width, height);
  }

  /** The size of the application's frame (as set, or the frame's own once it is shown). */
  public Dimension getFrameSize()
  {
    if (getFrame() != null && getFrame().isShowing())
      return getFrame().getSize();
    return new Dimension(m_frameSize);
  }
}
