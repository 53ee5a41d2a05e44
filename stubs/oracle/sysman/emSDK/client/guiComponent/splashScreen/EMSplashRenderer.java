// Stand-in for the console's splash screen: a borderless window with the program's picture, its
// title and a progress line, shown by run() until cancelProgress().
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;

public class EMSplashRenderer implements Runnable
{
  private final Window m_window;
  private final LWLabel m_progress = new LWLabel(" ");
  private volatile boolean m_cancelled;

  EMSplashRenderer(Frame owner, Image image, String title, String message)
  {
    m_window = new Window(owner != null ? owner : new Frame());
    EwtContainer body = new EwtContainer(new BorderLayout(0, 6));
    body.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.gray),
                                                      BorderFactory.createEmptyBorder(8, 8, 8, 8)));
    if (image != null)
    {
      LWLabel picture = new LWLabel();
      picture.setImage(image);
      body.add(picture, BorderLayout.CENTER);
    }
    body.add(new LWLabel(title == null ? "" : title), BorderLayout.NORTH);
    m_progress.setText(message == null || message.length() == 0 ? " " : message);
    body.add(m_progress, BorderLayout.SOUTH);
    m_window.add(body);
  }

  /** Shows the splash screen (unless it was cancelled already). */
  public void run()
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (m_cancelled)
          return;
        m_window.pack();
        WindowUtils.centerWindow(m_window);
        m_window.setVisible(true);
      }
    });
  }

  public void setProgress(String message)
  {
    m_progress.setText(message == null || message.length() == 0 ? " " : message);
  }

  /** Takes the splash screen away. */
  public void cancelProgress()
  {
    m_cancelled = true;
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        m_window.dispose();
      }
    });
  }
}
