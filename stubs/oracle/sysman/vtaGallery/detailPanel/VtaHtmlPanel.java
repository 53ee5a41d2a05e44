// Stands in for the console libraries' HTML detail panel: shows an HTML page read from the class
// path beside a class (the page's path may hold {0}, the language folder suffix, tried first as
// "_" + language and then as nothing), and links to a quick tour page and a feature page.
package oracle.sysman.vtaGallery.detailPanel;

import java.awt.BorderLayout;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;

import javax.swing.JEditorPane;

import oracle.ewt.EwtContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class VtaHtmlPanel extends EwtContainer
{
  private final JEditorPane m_page = new JEditorPane();
  private URL m_quickTour;
  private URL m_feature;

  public VtaHtmlPanel()
  {
    super(new BorderLayout());
    m_page.setEditable(false);
    m_page.setContentType("text/html");
    add(new ScrollBox(m_page, 0, 0), BorderLayout.CENTER);
  }

  /** Shows the page at the path (relative to the class's package when it has no leading /). */
  public void setHtmlResource(String className, String path)
  {
    URL url = null;
    try
    {
      url = find(Class.forName(className), path);
    }
    catch (ClassNotFoundException e)
    {
      url = find(VtaHtmlPanel.class, path.startsWith("/") ? path : "/" + path);
    }
    try
    {
      if (url != null)
        m_page.setPage(url);
      else
        m_page.setText("<html><body><p>The page " + path + " is not installed.</p></body></html>");
    }
    catch (IOException e)
    {
      m_page.setText("<html><body><p>" + e.getMessage() + "</p></body></html>");
    }
  }

  /** The quick tour page (a class-path path that may hold {0}). */
  public void setQTourResource(String path)
  {
    m_quickTour = (path == null) ? null : find(VtaHtmlPanel.class, path);
  }

  /** The feature page (null: none). */
  public void setFeatureResource(String path)
  {
    m_feature = (path == null) ? null : find(VtaHtmlPanel.class, path);
  }

  public URL getQTourResource()
  {
    return m_quickTour;
  }

  public URL getFeatureResource()
  {
    return m_feature;
  }

  private static URL find(Class base, String path)
  {
    String lang = Locale.getDefault().getLanguage();
    URL url = base.getResource(MessageFormat.format(path.replace("'", "''"), "_" + lang));
    return url != null ? url : base.getResource(MessageFormat.format(path.replace("'", "''"), ""));
  }
}
