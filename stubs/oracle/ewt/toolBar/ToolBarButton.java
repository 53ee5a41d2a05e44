// Stands in for the UI toolkit's tool bar button: an image button (its icon, or the cells of an
// image strip: normal, then disabled) that looks raised under the mouse and sunken while pressed;
// a click makes its tool bar fire a tool bar event for it.
package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GrayFilter;

import oracle.ewt.graphics.ImageStrip;

public class ToolBarButton extends ToolBarBaseItem
{
  private Image _icon;
  private ImageStrip _imageSet;
  private boolean _over;
  private boolean _pressed;

  public ToolBarButton(int id, ImageStrip imageSet)
  {
    super(id);
    _imageSet = imageSet;
    listen();
  }

  public ToolBarButton(int id, Image icon)
  {
    super(id);
    _icon = icon;
    listen();
  }

  private void listen()
  {
    addMouseListener(new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        _over = true;
        repaint();
      }

      public void mouseExited(MouseEvent e)
      {
        _over = false;
        _pressed = false;
        repaint();
      }

      public void mousePressed(MouseEvent e)
      {
        if (isEnabled())
        {
          _pressed = true;
          repaint();
        }
      }

      public void mouseReleased(MouseEvent e)
      {
        if (_pressed)
        {
          _pressed = false;
          repaint();
          if (contains(e.getPoint()))
            pushed();
        }
      }
    });
  }

  /** A click: the tool bar holding this button tells its listeners. */
  protected void pushed()
  {
    for (Component c = getParent(); c != null; c = c.getParent())
    {
      if (c instanceof ToolBar)
      {
        ((ToolBar) c).fireItemAction(this);
        return;
      }
    }
  }

  public void setIcon(Image icon)
  {
    _icon = icon;
    revalidate();
    repaint();
  }

  public void setImageSet(ImageStrip imageSet)
  {
    _imageSet = imageSet;
    revalidate();
    repaint();
  }

  /** The image to show now. */
  protected Image currentImage()
  {
    if (_imageSet != null && _imageSet.getImageCount() > 0)
    {
      if (!isEnabled() && _imageSet.getImageCount() > 1)
        return _imageSet.getImage(1);
      Image img = _imageSet.getImage(0);
      return isEnabled() ? img : GrayFilter.createDisabledImage(img);
    }
    if (_icon != null && !isEnabled())
      return GrayFilter.createDisabledImage(_icon);
    return _icon;
  }

  protected boolean isDown()
  {
    return _pressed;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Image img = currentImage();
    int w = 16;
    int h = 16;
    if (img != null)
    {
      w = Math.max(w, new javax.swing.ImageIcon(img).getIconWidth());
      h = Math.max(h, new javax.swing.ImageIcon(img).getIconHeight());
    }
    return new Dimension(w + 8, h + 8);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    int w = getWidth();
    int h = getHeight();
    boolean down = isDown();
    if (down || (_over && isEnabled()))
    {
      g.setColor(down ? Color.gray : Color.white);
      g.drawLine(0, 0, w - 1, 0);
      g.drawLine(0, 0, 0, h - 1);
      g.setColor(down ? Color.white : Color.gray);
      g.drawLine(0, h - 1, w - 1, h - 1);
      g.drawLine(w - 1, 0, w - 1, h - 1);
    }
    Image img = currentImage();
    if (img != null)
    {
      javax.swing.ImageIcon icon = new javax.swing.ImageIcon(img);
      int shift = down ? 1 : 0;
      icon.paintIcon(this, g, (w - icon.getIconWidth()) / 2 + shift, (h - icon.getIconHeight()) / 2 + shift);
    }
  }
}
