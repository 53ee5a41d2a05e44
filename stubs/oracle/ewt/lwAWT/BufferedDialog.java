// Stands in for the UI toolkit's buffered dialog: an AWT dialog (BorderLayout) for the toolkit's
// lightweight components, with the look's background and font, and online-help settings (help
// provider, book and topic). Its contents are painted by paintInterior, and each key event in it
// is handed to postProcessKey after the component with the focus has seen it.
package oracle.ewt.lwAWT;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

public class BufferedDialog extends Dialog
{
  private Object _helpProvider;
  private String _helpBook;
  private String _helpTopic;
  private final KeyEventPostProcessor _keys = new KeyEventPostProcessor()
  {
    public boolean postProcessKeyEvent(KeyEvent e)
    {
      if (SwingUtilities.getWindowAncestor(e.getComponent()) == BufferedDialog.this
          || e.getComponent() == BufferedDialog.this)
        postProcessKey(e);
      return false;
    }
  };

  public BufferedDialog(Frame parent)
  {
    this(parent, "", false);
  }

  public BufferedDialog(Frame parent, boolean modal)
  {
    this(parent, "", modal);
  }

  public BufferedDialog(Frame parent, String title, boolean modal)
  {
    super(parent, title, modal);
    setBackground(javax.swing.UIManager.getColor("control"));
    setFont(javax.swing.UIManager.getFont("Label.font"));
    if (parent instanceof BufferedFrame)
      _helpProvider = ((BufferedFrame) parent).getHelpProvider();
  }

  /** A dialog owned by another dialog (the owner's help provider is handed on). */
  public BufferedDialog(java.awt.Dialog parent, String title, boolean modal)
  {
    super(parent, title, modal);
    setBackground(javax.swing.UIManager.getColor("control"));
    setFont(javax.swing.UIManager.getFont("Label.font"));
    if (parent instanceof BufferedDialog)
      _helpProvider = ((BufferedDialog) parent).getHelpProvider();
  }

  public void addNotify()
  {
    super.addNotify();
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(_keys);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(_keys);
    super.removeNotify();
  }

  public void paint(Graphics g)
  {
    paintInterior(g);
  }

  /** Paints the dialog's contents. */
  public void paintInterior(Graphics g)
  {
    super.paint(g);
  }

  /** Called for every key event in the dialog after its target handled it (consumed or not). */
  public void postProcessKey(KeyEvent e)
  {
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
    BufferedFrame.showHelp(this, _helpBook, _helpTopic);
  }
}
