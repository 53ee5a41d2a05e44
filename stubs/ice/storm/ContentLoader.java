// Stand-in for the HTML viewer's content loader: one load of a document into a viewport (its
// content type and the text loaded).
package ice.storm;

public class ContentLoader
{
  public ContentLoader(Viewport viewport, String content, String contentType)
  {
    _viewport = viewport;
    _content = content;
    _contentType = contentType;
  }

  public Viewport getViewport()
  {
    return _viewport;
  }

  public String getContent()
  {
    return _content;
  }

  public String getContentType()
  {
    return _contentType;
  }

  private Viewport _viewport;
  private String _content;
  private String _contentType;
}
