// Stands in for the UI toolkit's buffered frame: a top-level AWT frame (BorderLayout) for the
// toolkit's lightweight components, with the look's background and font, and online-help
// settings: a help provider (handed on to dialogs) and the help book and topic of the window.
// The frame's key listeners hear the keys of the components in it too.
package oracle.ewt.lwAWT;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;

import oracle.ewt.popup.PopupFrame;

public class BufferedFrame extends PopupFrame
{
  private Object _helpProvider;
  private String _helpBook;
  private String _helpTopic;

  static
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(
      new KeyEventDispatcher()
      {
        public boolean dispatchKeyEvent(KeyEvent e)
        {
          Window w = javax.swing.SwingUtilities.getWindowAncestor(e.getComponent());
          if (w instanceof BufferedFrame)
            ((BufferedFrame) w).processKeyEvent(e);
          return false;
        }
      });
  }

  public BufferedFrame()
  {
    this("");
  }

  public BufferedFrame(String title)
  {
    super(title);
    setBackground(javax.swing.UIManager.getColor("control"));
    setFont(javax.swing.UIManager.getFont("Label.font"));
  }

  /** The current look's defaults (colours by LookAndFeel name, fonts). */
  public javax.swing.UIDefaults getUIDefaults()
  {
    return javax.swing.UIManager.getDefaults();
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
    showHelp(this, _helpBook, _helpTopic);
  }

  /** Online help belongs to the host program; this names the book and topic asked for. */
  static void showHelp(Window owner, String book, String topic)
  {
    javax.swing.JOptionPane.showMessageDialog(owner, "Help topic: " + topic
                                              + (book != null ? " (" + book + ")" : ""));
  }
}
