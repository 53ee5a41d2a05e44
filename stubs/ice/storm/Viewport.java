// Stand-in for the HTML viewer's viewport: a named pane that shows one HTML (or plain text)
// document, here a Swing editor pane in a scroll pane.
package ice.storm;

import java.awt.Component;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class Viewport
{
  Viewport(String name)
  {
    _name = name;
    _pane = new JEditorPane();
    _pane.setEditable(false);
    _pane.setContentType("text/html");
    _scroller = new JScrollPane(_pane);
  }

  public String getName()
  {
    return _name;
  }

  /**
   * The component that shows the document.
   */
  public Component getComponent()
  {
    return _scroller;
  }

  public JEditorPane getPane()
  {
    return _pane;
  }

  private String _name;
  private JEditorPane _pane;
  private JScrollPane _scroller;
}
