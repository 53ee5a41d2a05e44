// Stand-in for the UI toolkit's lightweight multi-line text component of the code editor: keeps
// the text as lines, a caret and a selection given as (column, row) positions, paints the lines
// and lets the user move, select and (when editable) type.
package oracle.bali.kodiak;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import oracle.ewt.lwAWT.LWComponent;

public class LWTextComponent extends LWComponent
{
  /**
   * A place in the text: a column within a row, both from 0.
   */
  public static class Position
  {
    public Position(int column, int row)
    {
      _column = column;
      _row = row;
    }

    public int getColumn()
    {
      return _column;
    }

    public int getRow()
    {
      return _row;
    }

    public String toString()
    {
      return "(" + _column + "," + _row + ")";
    }

    private final int _column;
    private final int _row;
  }

  public LWTextComponent(String text, int rows, int columns)
  {
    _rows = rows;
    _columns = columns;
    setFont(new Font("Monospaced", Font.PLAIN, 12));
    setForeground(Color.black);
    setBackground(Color.white);
    setFocusable(true);
    setText(text);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        requestFocus();
        Position p = _positionAt(e.getX(), e.getY());
        if (e.isShiftDown())
          _caret = p;
        else
          _anchor = _caret = p;
        _changed();
      }
    });
    addMouseMotionListener(new java.awt.event.MouseMotionAdapter()
    {
      public void mouseDragged(MouseEvent e)
      {
        _caret = _positionAt(e.getX(), e.getY());
        _changed();
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        _keyPressed(e);
      }

      public void keyTyped(KeyEvent e)
      {
        char c = e.getKeyChar();
        if (_editable && c >= ' ' && c != KeyEvent.CHAR_UNDEFINED && c != 127 &&
            !e.isControlDown())
          _replaceSelection(String.valueOf(c));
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
        repaint();
      }
    });
  }

  public String getText()
  {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < _lines.size(); i++)
    {
      if (i > 0)
        b.append('\n');
      b.append(_lines.get(i));
    }
    return b.toString();
  }

  public void setText(String text)
  {
    _lines.clear();
    _split(text == null ? "" : text, _lines);
    _anchor = _caret = new Position(0, 0);
    _textChanged();
  }

  public void append(String text)
  {
    if (text == null || text.length() == 0)
      return;
    ArrayList<String> add = new ArrayList<String>();
    _split(text, add);
    int last = _lines.size() - 1;
    _lines.set(last, _lines.get(last) + add.get(0));
    _lines.addAll(add.subList(1, add.size()));
    _textChanged();
  }

  public boolean isEditable()
  {
    return _editable;
  }

  public void setEditable(boolean editable)
  {
    _editable = editable;
    repaint();
  }

  public int getPreferredRows()
  {
    return _rows;
  }

  public int getLineCount()
  {
    return _lines.size();
  }

  /**
   * The position at a column and row, kept within the text.
   */
  public Position getPosition(int column, int row)
  {
    row = Math.max(0, Math.min(row, _lines.size() - 1));
    column = Math.max(0, Math.min(column, _lines.get(row).length()));
    return new Position(column, row);
  }

  public Position getCaretPosition()
  {
    return _caret;
  }

  public void setCaretPosition(Position p)
  {
    _anchor = _caret = getPosition(p.getColumn(), p.getRow());
    _changed();
  }

  public void select(Position start, Position end)
  {
    _anchor = getPosition(start.getColumn(), start.getRow());
    _caret = getPosition(end.getColumn(), end.getRow());
    _changed();
  }

  public Position getSelectionStartPosition()
  {
    return _before(_anchor, _caret) ? _anchor : _caret;
  }

  public Position getSelectionEndPosition()
  {
    return _before(_anchor, _caret) ? _caret : _anchor;
  }

  public String getSelectedText()
  {
    Position s = getSelectionStartPosition(), e = getSelectionEndPosition();
    StringBuilder b = new StringBuilder();
    for (int r = s.getRow(); r <= e.getRow(); r++)
    {
      String line = _lines.get(r);
      int from = (r == s.getRow()) ? s.getColumn() : 0;
      int to = (r == e.getRow()) ? e.getColumn() : line.length();
      if (r > s.getRow())
        b.append('\n');
      b.append(line, from, to);
    }
    return b.toString();
  }

  /**
   * Stops painting until unfreezeRepaints is called as often.
   */
  public void freezeRepaints()
  {
    _frozen++;
  }

  public void unfreezeRepaints()
  {
    if (_frozen > 0 && --_frozen == 0)
      repaint();
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
    if (_frozen == 0)
      super.repaint(tm, x, y, width, height);
  }

  public Dimension getPreferredSize()
  {
    FontMetrics fm = getFontMetrics(getFont());
    int width = fm.charWidth('m') * _columns;
    for (int i = 0; i < _lines.size(); i++)
      width = Math.max(width, fm.stringWidth(_expand(_lines.get(i))));
    int height = fm.getHeight() * Math.max(_rows, _lines.size());
    return new Dimension(width + 2 * _MARGIN, height + 2 * _MARGIN);
  }

  protected void paintComponent(Graphics g)
  {
    FontMetrics fm = g.getFontMetrics(getFont());
    int h = fm.getHeight();
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());
    g.setFont(getFont());
    java.awt.Rectangle clip = g.getClipBounds();
    int first = 0, last = _lines.size() - 1;
    if (clip != null)
    {
      first = Math.max(0, (clip.y - _MARGIN) / h);
      last = Math.min(last, (clip.y + clip.height - _MARGIN) / h);
    }
    Position s = getSelectionStartPosition(), e = getSelectionEndPosition();
    for (int r = first; r <= last; r++)
    {
      String line = _lines.get(r);
      int y = _MARGIN + r * h;
      if (r >= s.getRow() && r <= e.getRow() && (s.getRow() != e.getRow() ||
                                                  s.getColumn() != e.getColumn()))
      {
        int x1 = _xOf(fm, line, r == s.getRow() ? s.getColumn() : 0);
        int x2 = (r == e.getRow()) ? _xOf(fm, line, e.getColumn()) : getWidth();
        g.setColor(_SELECTION);
        g.fillRect(x1, y, Math.max(x2 - x1, 2), h);
      }
      // An empty line has nothing to paint, so its row colour is not asked for (the viewers that
      // colour rows know only the rows a final newline ends).
      if (line.length() > 0)
        paintLine(g, r, _expand(line), _MARGIN, y + fm.getAscent());
    }
    if (_editable && hasFocus())
    {
      g.setColor(getForeground());
      int x = _xOf(fm, _lines.get(_caret.getRow()), _caret.getColumn());
      g.drawLine(x, _MARGIN + _caret.getRow() * h, x, _MARGIN + (_caret.getRow() + 1) * h - 1);
    }
  }

  /**
   * Paints one line (tabs expanded) at the given base line.
   */
  protected void paintLine(Graphics g, int row, String line, int x, int baseline)
  {
    g.setColor(getForeground());
    g.drawString(line, x, baseline);
  }

  private void _keyPressed(KeyEvent e)
  {
    int row = _caret.getRow(), col = _caret.getColumn();
    Position p = null;
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_LEFT:
        p = (col > 0) ? new Position(col - 1, row) :
            (row > 0) ? new Position(_lines.get(row - 1).length(), row - 1) : _caret;
        break;
      case KeyEvent.VK_RIGHT:
        p = (col < _lines.get(row).length()) ? new Position(col + 1, row) :
            (row < _lines.size() - 1) ? new Position(0, row + 1) : _caret;
        break;
      case KeyEvent.VK_UP:
        p = getPosition(col, row - 1);
        break;
      case KeyEvent.VK_DOWN:
        p = getPosition(col, row + 1);
        break;
      case KeyEvent.VK_HOME:
        p = new Position(0, row);
        break;
      case KeyEvent.VK_END:
        p = new Position(_lines.get(row).length(), row);
        break;
      case KeyEvent.VK_A:
        if (e.isControlDown())
        {
          _anchor = new Position(0, 0);
          p = getPosition(Integer.MAX_VALUE, _lines.size());
          _caret = p;
          _changed();
        }
        return;
      case KeyEvent.VK_ENTER:
        if (_editable)
          _replaceSelection("\n");
        return;
      case KeyEvent.VK_BACK_SPACE:
      case KeyEvent.VK_DELETE:
        if (_editable)
        {
          if (_anchor.getRow() == _caret.getRow() && _anchor.getColumn() == _caret.getColumn())
          {
            if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE)
              _keyPressed(new KeyEvent(this, e.getID(), e.getWhen(), KeyEvent.SHIFT_DOWN_MASK,
                                       KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
            else
              _keyPressed(new KeyEvent(this, e.getID(), e.getWhen(), KeyEvent.SHIFT_DOWN_MASK,
                                       KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED));
          }
          _replaceSelection("");
        }
        return;
      default:
        return;
    }
    _caret = p;
    if (!e.isShiftDown())
      _anchor = p;
    _changed();
  }

  private void _replaceSelection(String text)
  {
    Position s = getSelectionStartPosition(), e = getSelectionEndPosition();
    String head = _lines.get(s.getRow()).substring(0, s.getColumn());
    String tail = _lines.get(e.getRow()).substring(e.getColumn());
    for (int r = e.getRow(); r >= s.getRow(); r--)
      _lines.remove(r);
    ArrayList<String> add = new ArrayList<String>();
    _split(head + text + tail, add);
    _lines.addAll(s.getRow(), add);
    int row = s.getRow() + add.size() - 1;
    _anchor = _caret = new Position(add.get(add.size() - 1).length() - tail.length(), row);
    _textChanged();
  }

  private Position _positionAt(int x, int y)
  {
    FontMetrics fm = getFontMetrics(getFont());
    int row = Math.max(0, Math.min((y - _MARGIN) / fm.getHeight(), _lines.size() - 1));
    String line = _lines.get(row);
    int col = 0;
    while (col < line.length() &&
           _xOf(fm, line, col + 1) - (_xOf(fm, line, col + 1) - _xOf(fm, line, col)) / 2 < x)
      col++;
    return new Position(col, row);
  }

  private int _xOf(FontMetrics fm, String line, int column)
  {
    return _MARGIN + fm.stringWidth(_expand(line.substring(0, Math.min(column, line.length()))));
  }

  private static String _expand(String line)
  {
    if (line.indexOf('\t') < 0)
      return line;
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < line.length(); i++)
    {
      char c = line.charAt(i);
      if (c == '\t')
        do b.append(' '); while (b.length() % 8 != 0);
      else
        b.append(c);
    }
    return b.toString();
  }

  private static void _split(String text, ArrayList<String> into)
  {
    int start = 0;
    for (int i = 0; i < text.length(); i++)
    {
      if (text.charAt(i) == '\n')
      {
        int end = (i > start && text.charAt(i - 1) == '\r') ? i - 1 : i;
        into.add(text.substring(start, end));
        start = i + 1;
      }
    }
    into.add(text.substring(start));
  }

  private static boolean _before(Position a, Position b)
  {
    return a.getRow() < b.getRow() || (a.getRow() == b.getRow() && a.getColumn() <= b.getColumn());
  }

  private void _textChanged()
  {
    invalidate();
    if (getParent() != null)
      getParent().validate();
    repaint();
  }

  private void _changed()
  {
    repaint();
  }

  private static final int _MARGIN = 2;
  private static final Color _SELECTION = new Color(184, 207, 229);

  private ArrayList<String> _lines = new ArrayList<String>();
  private Position _caret = new Position(0, 0);
  private Position _anchor = _caret;
  private boolean _editable = true;
  private int _frozen;
  private int _rows;
  private int _columns;
}
