// Stands in for the UI toolkit's lightweight component base: a Swing JComponent that paints its
// background when one is set, paints an optional border painter inside its Swing border, and keeps
// an alignment, a help book and topic, and a tool tip value (a String or a ToolTipClient).
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Map;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class LWComponent extends JComponent
{
  private Painter _borderPainter;
  private Painter _fill;
  private int _alignment = 1;
  private String _helpBook;
  private String _helpTopic;
  private Object _toolTipValue;
  private JComponent _inner;
  private Object _helpProvider;

  public LWComponent()
  {
  }

  public void setBorderPainter(Painter painter)
  {
    _borderPainter = painter;
    revalidate();
    repaint();
  }

  public Painter getBorderPainter()
  {
    return _borderPainter;
  }

  /** A painter that paints the area inside the insets, under any children. */
  public void setFill(Painter fill)
  {
    _fill = fill;
    revalidate();
    repaint();
  }

  public Painter getFill()
  {
    return _fill;
  }

  /** Without a layout: the fill's preferred size plus the insets. */
  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet() || getLayout() != null)
      return super.getPreferredSize();
    Insets in = getInsets();
    Dimension d = (_fill != null) ? _fill.getPreferredSize(getPaintContext()) : new Dimension(0, 0);
    return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
  }

  public Dimension getMinimumSize()
  {
    if (isMinimumSizeSet() || getLayout() != null)
      return super.getMinimumSize();
    return getPreferredSize();
  }

  /** Insets of the Swing border plus those of the border painter. */
  public Insets getInsets()
  {
    return getInsets(new Insets(0, 0, 0, 0));
  }

  public Insets getInsets(Insets insets)
  {
    Insets in = super.getInsets(insets);
    if (_borderPainter instanceof BorderPainter)
    {
      Insets p = ((BorderPainter) _borderPainter).getInsets(getPaintContext());
      in.top += p.top;
      in.left += p.left;
      in.bottom += p.bottom;
      in.right += p.right;
    }
    return in;
  }

  /** The size of the area inside the insets. */
  public Dimension getInnerSize()
  {
    Rectangle r = getInnerBounds();
    return new Dimension(r.width, r.height);
  }

  /** The area inside the insets, in this component's coordinates. */
  public Rectangle getInnerBounds()
  {
    Insets in = getInsets();
    return new Rectangle(in.left, in.top, Math.max(0, getWidth() - in.left - in.right),
                         Math.max(0, getHeight() - in.top - in.bottom));
  }

  protected void paintComponent(Graphics g)
  {
    if (isOpaque() || isBackgroundSet())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    if (_fill != null)
    {
      Rectangle r = getInnerBounds();
      _fill.paint(getPaintContext(), g, r.x, r.y, r.width, r.height);
    }
  }

  protected void paintBorder(Graphics g)
  {
    super.paintBorder(g);
    if (_borderPainter != null)
    {
      Insets in = super.getInsets(new Insets(0, 0, 0, 0));
      _borderPainter.paint(getPaintContext(), g, in.left, in.top,
                           getWidth() - in.left - in.right, getHeight() - in.top - in.bottom);
    }
  }

  /** Paints the whole component now, on the caller's thread. */
  public void paintImmediate()
  {
    paintImmediately(0, 0, getWidth(), getHeight());
  }

  public Font getFont()
  {
    Font f = super.getFont();
    return (f != null) ? f : javax.swing.UIManager.getFont("Label.font");
  }

  public Color getForeground()
  {
    Color c = super.getForeground();
    return (c != null) ? c : javax.swing.UIManager.getColor("Label.foreground");
  }

  public Color getBackground()
  {
    Color c = super.getBackground();
    return (c != null) ? c : javax.swing.UIManager.getColor("Panel.background");
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (_inner != null)
      _inner.setEnabled(enabled);
    repaint();
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    if (_inner != null)
      _inner.setFont(font);
  }

  public void setForeground(Color c)
  {
    super.setForeground(c);
    if (_inner != null)
      _inner.setForeground(c);
  }

  public void setBackground(Color c)
  {
    super.setBackground(c);
    if (_inner != null)
      _inner.setBackground(c);
  }

  public void requestFocus()
  {
    if (_inner != null)
      _inner.requestFocus();
    else
      super.requestFocus();
  }

  public boolean requestFocusInWindow()
  {
    return (_inner != null) ? _inner.requestFocusInWindow() : super.requestFocusInWindow();
  }

  public void setAlignment(int alignment)
  {
    _alignment = alignment;
    repaint();
  }

  public int getAlignment()
  {
    return _alignment;
  }

  /** x where a line of the given width starts in the given area: 0 centres, 2 right-aligns,
   *  anything else (1, 3) left-aligns. */
  protected int alignX(int alignment, int areaX, int areaWidth, int lineWidth)
  {
    if (alignment == 0)
      return areaX + (areaWidth - lineWidth) / 2;
    if (alignment == 2)
      return areaX + areaWidth - lineWidth;
    return areaX;
  }

  /** The online-help object (the console's help) used for this component. */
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

  /** A String shown as the tool tip, or a ToolTipClient asked for the tip under the mouse. */
  public void setToolTipValue(Object value)
  {
    _toolTipValue = value;
    if (_inner != null)
      _inner.setToolTipText((value instanceof String) ? (String) value : null);
    if (value == null)
      ToolTipManager.sharedInstance().unregisterComponent(this);
    else
      ToolTipManager.sharedInstance().registerComponent(this);
  }

  public Object getToolTipValue()
  {
    return _toolTipValue;
  }

  public String getToolTipText(MouseEvent e)
  {
    Object value = _toolTipValue;
    if (value instanceof ToolTipClient)
    {
      ToolTipSite site = ((ToolTipClient) value).getToolTipSite(this, e.getX(), e.getY());
      value = (site == null) ? null : site.getValue();
    }
    if (value == null)
      return super.getToolTipText(e);
    String s = value.toString();
    if (s.indexOf('\n') >= 0)
      s = "<html>" + s.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</html>";
    return s;
  }

  public Point getToolTipLocation(MouseEvent e)
  {
    if (_toolTipValue instanceof ToolTipClient)
    {
      ToolTipSite site = ((ToolTipClient) _toolTipValue).getToolTipSite(this, e.getX(), e.getY());
      if (site != null && site.getRegion() != null)
      {
        Rectangle r = site.getRegion();
        return new Point(r.x, r.y + r.height);
      }
    }
    return super.getToolTipLocation(e);
  }

  /**
   * For a widget built around an inner Swing component: the inner component fills this one; key,
   * focus and mouse events of the inner component reach this component's own listeners, with this
   * component as their source; enabled state, font, colours, tool tip and focus requests are
   * passed on to it.
   */
  protected void wrapInner(JComponent inner)
  {
    wrapInner(inner, inner);
  }

  /** As wrapInner(inner), with the input events taken from eventSource (the part of the inner
   *  component that has the focus, such as a spinner's text field). */
  protected void wrapInner(final JComponent inner, final Component eventSource)
  {
    final Component outer = this;
    _inner = inner;
    setLayout(new BorderLayout());
    add(inner, BorderLayout.CENTER);
    inner.setEnabled(isEnabled());
    eventSource.addKeyListener(new KeyListener()
    {
      private KeyEvent retarget(KeyEvent e)
      {
        return new KeyEvent(outer, e.getID(), e.getWhen(), e.getModifiersEx(), e.getKeyCode(),
                            e.getKeyChar(), e.getKeyLocation());
      }

      private void done(KeyEvent e, KeyEvent r)
      {
        if (r.isConsumed())
          e.consume();
      }

      public void keyTyped(KeyEvent e)
      {
        KeyEvent r = retarget(e);
        for (KeyListener l : getKeyListeners())
          l.keyTyped(r);
        done(e, r);
      }

      public void keyPressed(KeyEvent e)
      {
        KeyEvent r = retarget(e);
        for (KeyListener l : getKeyListeners())
          l.keyPressed(r);
        done(e, r);
      }

      public void keyReleased(KeyEvent e)
      {
        KeyEvent r = retarget(e);
        for (KeyListener l : getKeyListeners())
          l.keyReleased(r);
        done(e, r);
      }
    });
    eventSource.addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent e)
      {
        FocusEvent r = new FocusEvent(outer, e.getID(), e.isTemporary(), e.getOppositeComponent());
        for (FocusListener l : getFocusListeners())
          l.focusGained(r);
      }

      public void focusLost(FocusEvent e)
      {
        FocusEvent r = new FocusEvent(outer, e.getID(), e.isTemporary(), e.getOppositeComponent());
        for (FocusListener l : getFocusListeners())
          l.focusLost(r);
      }
    });
    eventSource.addMouseListener(new MouseAdapter()
    {
      private MouseEvent retarget(MouseEvent e)
      {
        return SwingUtilities.convertMouseEvent(eventSource, e, outer);
      }

      public void mouseClicked(MouseEvent e)
      {
        MouseEvent r = retarget(e);
        for (MouseListener l : getMouseListeners())
          l.mouseClicked(r);
      }

      public void mousePressed(MouseEvent e)
      {
        MouseEvent r = retarget(e);
        for (MouseListener l : getMouseListeners())
          l.mousePressed(r);
      }

      public void mouseReleased(MouseEvent e)
      {
        MouseEvent r = retarget(e);
        for (MouseListener l : getMouseListeners())
          l.mouseReleased(r);
      }
    });
  }

  public AccessibleContext getAccessibleContext()
  {
    if (accessibleContext == null)
      accessibleContext = new AccessibleJComponent()
      {
      };
    return accessibleContext;
  }

  /** A paint context describing this component: its font, colours, enabled state and label. */
  protected PaintContext getPaintContext()
  {
    return new ComponentPaintContext(this, null);
  }

  /** Paint context over a component, with optional extra data by key. */
  public static class ComponentPaintContext implements PaintContext
  {
    private final Component _comp;
    private final Map<Object, Object> _data = new HashMap<Object, Object>();
    private int _state;

    public ComponentPaintContext(Component comp, Object label)
    {
      _comp = comp;
      if (label != null)
        _data.put(LABEL_KEY, label);
      if (!comp.isEnabled())
        _state |= STATE_DISABLED;
    }

    public ComponentPaintContext put(Object key, Object value)
    {
      _data.put(key, value);
      return this;
    }

    public ComponentPaintContext state(int state)
    {
      _state |= state;
      return this;
    }

    public Object getPaintData(Object key)
    {
      return _data.get(key);
    }

    public Font getPaintFont()
    {
      return _comp.getFont();
    }

    public FontMetrics getFontMetrics(Font font)
    {
      return _comp.getFontMetrics(font);
    }

    public Color getPaintForeground()
    {
      return _comp.getForeground();
    }

    public Color getPaintBackground()
    {
      return _comp.getBackground();
    }

    public int getPaintState()
    {
      return _state;
    }
  }
}
