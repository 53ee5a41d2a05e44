// Stands in for the UI toolkit's abstract button: a focusable lightweight component that is
// pushed by a mouse click or the space bar (or simulatePush) and then calls push(); it keeps its
// label and image, tracks the pressed look and fires action events from itself. A click takes the
// focus first: its push comes after the focus events (the component left has lost the focus).
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;

public abstract class AbstractButton extends EwtComponent
{
  private String _label;
  private Image _image;
  private boolean _pressed;
  private ActionListener _actionListeners;

  protected AbstractButton(String label, Image image)
  {
    _label = label;
    _image = image;
    setFocusable(true);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        if (isEnabled() && e.getButton() == MouseEvent.BUTTON1)
        {
          requestFocusInWindow();
          setPressed(true);
        }
      }

      public void mouseReleased(MouseEvent e)
      {
        if (_pressed)
        {
          setPressed(false);
          if (contains(e.getPoint()))
            EventQueue.invokeLater(new Runnable()
            {
              public void run()
              {
                push();
              }
            });
        }
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (isEnabled() && e.getKeyCode() == KeyEvent.VK_SPACE)
          setPressed(true);
      }

      public void keyReleased(KeyEvent e)
      {
        if (_pressed && e.getKeyCode() == KeyEvent.VK_SPACE)
        {
          setPressed(false);
          push();
        }
      }
    });
    addFocusListener(new FocusAdapter()
    {
      public void focusGained(FocusEvent e)
      {
        repaint();
      }

      public void focusLost(FocusEvent e)
      {
        setPressed(false);
      }
    });
  }

  private void setPressed(boolean pressed)
  {
    _pressed = pressed;
    repaint();
  }

  protected boolean isPressed()
  {
    return _pressed;
  }

  /** Does what a click does, as if the user had clicked. */
  public void simulatePush()
  {
    if (isEnabled())
      push();
  }

  /** What a push does: fires an action event. */
  protected void push()
  {
    fireActionPerformed();
  }

  protected void fireActionPerformed()
  {
    ActionListener l = _actionListeners;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
                                        _label == null ? "" : _label));
  }

  public synchronized void addActionListener(ActionListener l)
  {
    _actionListeners = AWTEventMulticaster.add(_actionListeners, l);
  }

  public synchronized void removeActionListener(ActionListener l)
  {
    _actionListeners = AWTEventMulticaster.remove(_actionListeners, l);
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
    revalidate();
    repaint();
  }

  public Image getImage()
  {
    return _image;
  }

  public void setImage(Image image)
  {
    _image = image;
    revalidate();
    repaint();
  }
}
