// Stands in for the UI toolkit's lightweight label: paints an optional image and its text, broken
// into lines at each "\n", aligned left (1, 3), centred (0) or right (2). A click on it moves the
// focus to the component it labels.
package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;

public class LWLabel extends EwtComponent
{
  private String _text;
  private Image _image;
  private Component _labelFor;

  public LWLabel()
  {
    this("", 1);
  }

  public LWLabel(String text)
  {
    this(text, 1);
  }

  public LWLabel(String text, int alignment)
  {
    _text = text;
    setAlignment(alignment);
    addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (_labelFor != null && _labelFor.isEnabled())
          _labelFor.requestFocus();
      }
    });
  }

  public String getText()
  {
    return _text;
  }

  public void setText(String text)
  {
    _text = text;
    revalidate();
    repaint();
  }

  public void setImage(Image image)
  {
    _image = image;
    revalidate();
    repaint();
  }

  public Image getImage()
  {
    return _image;
  }

  public void setLabelFor(Component c)
  {
    _labelFor = c;
  }

  public Component getLabelFor()
  {
    return _labelFor;
  }

  private int imageWidth()
  {
    return (_image == null) ? 0 : Math.max(0, _image.getWidth(this)) + 4;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    String[] lines = lines();
    int h = fm.getHeight() * lines.length;
    if (_image != null)
      h = Math.max(h, _image.getHeight(this));
    return new Dimension(in.left + in.right + imageWidth() + width(fm, lines), in.top + in.bottom + h);
  }

  private String[] lines()
  {
    return ((_text == null) ? "" : _text).split("\n", -1);
  }

  private static int width(FontMetrics fm, String[] lines)
  {
    int w = 0;
    for (String line : lines)
      w = Math.max(w, fm.stringWidth(line));
    return w;
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Rectangle r = getInnerBounds();
    FontMetrics fm = g.getFontMetrics(getFont());
    String[] lines = lines();
    int tw = width(fm, lines);
    int x = alignX(getAlignment(), r.x, r.width, imageWidth() + tw);
    if (_image != null)
      g.drawImage(_image, x, r.y + (r.height - _image.getHeight(this)) / 2, this);
    g.setFont(getFont());
    g.setColor(isEnabled() ? getForeground() : java.awt.Color.gray);
    int y = r.y + (r.height - fm.getHeight() * lines.length) / 2 + fm.getAscent();
    for (int i = 0; i < lines.length; i++)
      g.drawString(lines[i], alignX(getAlignment(), x + imageWidth(), tw, fm.stringWidth(lines[i])),
                   y + i * fm.getHeight());
  }
}
