// Stand-in for the console's HTML browser component: the HTML viewer with a named viewport that
// shows HTML appended piece by piece, or a page read from a URL, and prints what it shows.
// Rendering is done at once, so a viewport is always "ready".
package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import ice.storm.StormBase;
import oracle.ewt.EwtContainer;

public class IceBrowserComponent extends StormBase
{
  private final StormBase m_storm = this;
  private final EwtContainer m_panel = new EwtContainer(new BorderLayout());
  private final StringBuffer m_html = new StringBuffer();
  private String m_viewport;
  private URL m_url;

  public IceBrowserComponent(String viewport)
  {
    configureViewPort(viewport);
  }

  /** A viewport showing a help page (a class-path name; "{0}" stands for the language). */
  public IceBrowserComponent(String viewport, String helpBookClass, String page)
  {
    configureViewPort(viewport);
    URL url = page == null ? null : IceBrowserComponent.class.getResource(page.replace("{0}", ""));
    if (url != null)
      setHtmlBrowserResource(url);
    else
      htmlAppend("<html><body><p>The help page " + page + " is not installed.</p></body></html>");
  }

  public Component getICEBrowserPanel()
  {
    return m_panel;
  }

  public void configureViewPort(String viewport)
  {
    m_viewport = viewport;
    m_panel.removeAll();
    m_panel.add(m_storm.getViewport(viewport).getComponent(), BorderLayout.CENTER);
    m_panel.validate();
  }

  public void closeViewport()
  {
    m_storm.closeViewport(m_viewport);
  }

  public void disposeICEBrowser()
  {
    closeViewport();
    m_html.setLength(0);
    m_panel.removeAll();
  }

  public void htmlAppend(String html)
  {
    m_html.append(html);
    m_storm.renderContent(m_html.toString(), "text/html", m_viewport);
  }

  public void htmlClear()
  {
    m_html.setLength(0);
    m_url = null;
    m_storm.renderContent("", "text/html", m_viewport);
  }

  /** Rendering is done at once: there is nothing to interrupt. */
  public void interruptHTMLLoading()
  {
  }

  public String getViewportState(String viewport)
  {
    return "ready";
  }

  public URL getURL()
  {
    return m_url;
  }

  /** Shows the page at the URL. */
  public void setHtmlBrowserResource(URL url)
  {
    m_url = url;
    try (InputStream in = url.openStream())
    {
      m_html.setLength(0);
      m_html.append(new String(in.readAllBytes(), "UTF-8"));
    }
    catch (IOException e)
    {
      m_html.setLength(0);
      m_html.append("<html><body><p>Cannot read " + url + ": " + e.getMessage() + "</p></body></html>");
    }
    m_storm.renderContent(m_html.toString(), "text/html", m_viewport);
  }

  /** Prints what the viewport shows. */
  public void printScript(Frame frame, String title)
  {
    PrintJob job = Toolkit.getDefaultToolkit().getPrintJob(frame, title, null);
    if (job == null)
      return;
    Graphics g = job.getGraphics();
    if (g != null)
    {
      m_storm.getViewport(m_viewport).getPane().printAll(g);
      g.dispose();
    }
    job.end();
  }
}
