// Stands in for the UI toolkit's buffered applet: the applet panel an application's main view
// lives in (BorderLayout), with online-help settings (help provider, book and topic). It is an
// Applet because callers cast applets to console applications built on it.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;

public class BufferedApplet extends java.applet.Applet
{
  private Object _helpProvider;
  private String _helpBook;
  private String _helpTopic;

  public BufferedApplet()
  {
    setLayout(new BorderLayout());
  }

  public void setHelpProvider(Object provider)
  {
    _helpProvider = provider;
  }

  public Object getHelpProvider()
  {
    return _helpProvider;
  }

  public void setHelpBook(String book)
  {
    _helpBook = book;
  }

  public String getHelpBook()
  {
    return _helpBook;
  }

  public void setHelpTopic(String topic)
  {
    _helpTopic = topic;
  }

  public String getHelpTopic()
  {
    return _helpTopic;
  }

  public void showHelp()
  {
    BufferedFrame.showHelp(javax.swing.SwingUtilities.getWindowAncestor(this), _helpBook,
                           _helpTopic);
  }
}
