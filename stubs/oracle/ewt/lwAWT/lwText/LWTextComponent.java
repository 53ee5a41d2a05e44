// Stands in for the UI toolkit's lightweight text component: editable text held by an inner Swing
// text component, with text listeners (java.awt TextEvents from this component, for the user's
// edits: setting the text sends none), selection listeners (Swing caret listeners: the caret's dot
// and mark bound the selection) and the clipboard copy. No text is the empty literal "".
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.Scrollable;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import oracle.ewt.EwtComponent;

public class LWTextComponent extends EwtComponent implements Scrollable
{
  private final JTextComponent _text;
  private TextListener _textListeners;
  private boolean _setting;

  protected LWTextComponent(JTextComponent text)
  {
    _text = text;
    wrapInner(text);
    text.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        if (!_setting)
          fireTextChanged();
      }

      public void removeUpdate(DocumentEvent e)
      {
        if (!_setting)
          fireTextChanged();
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
  }

  /** The inner Swing text component. */
  protected JTextComponent getTextComponent()
  {
    return _text;
  }

  public String getText()
  {
    String text = _text.getText();
    return text.length() == 0 ? "" : text;
  }

  public void setText(String text)
  {
    _setting = true;
    try
    {
      _text.setText(text);
    }
    finally
    {
      _setting = false;
    }
    _text.setCaretPosition(0);
  }

  public void append(String text)
  {
    Document doc = _text.getDocument();
    try
    {
      doc.insertString(doc.getLength(), text, null);
    }
    catch (BadLocationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public int getTextLength()
  {
    return _text.getDocument().getLength();
  }

  public void setEditable(boolean editable)
  {
    _text.setEditable(editable);
  }

  public boolean isEditable()
  {
    return _text.isEditable();
  }

  public void select(int start, int end)
  {
    _text.select(start, end);
  }

  public void selectAll()
  {
    _text.selectAll();
  }

  public void setSelectionStart(int start)
  {
    _text.setSelectionStart(start);
  }

  public String getSelectedText()
  {
    return _text.getSelectedText();
  }

  /** Copies the selected text to the system clipboard. */
  public void copy()
  {
    _text.copy();
  }

  public synchronized void addTextListener(TextListener l)
  {
    _textListeners = java.awt.AWTEventMulticaster.add(_textListeners, l);
  }

  public synchronized void removeTextListener(TextListener l)
  {
    _textListeners = java.awt.AWTEventMulticaster.remove(_textListeners, l);
  }

  protected void fireTextChanged()
  {
    processEvent(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
  }

  /** Text events go to the text listeners. */
  protected void processEvent(AWTEvent e)
  {
    if (e instanceof TextEvent)
    {
      TextListener l = _textListeners;
      if (l != null)
        l.textValueChanged((TextEvent) e);
    }
    else
      super.processEvent(e);
  }

  /** The size the text needs (the canvas); the preferred size is this plus the insets. */
  public Dimension layoutCanvas()
  {
    return _text.getPreferredSize();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = layoutCanvas();
    Insets in = getInsets();
    return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
  }

  public void addSelectionListener(CaretListener l)
  {
    _text.addCaretListener(l);
  }

  public void removeSelectionListener(CaretListener l)
  {
    _text.removeCaretListener(l);
  }

  // Scrolling in a scroll box is the inner component's.

  public Dimension getPreferredScrollableViewportSize()
  {
    return getPreferredSize();
  }

  public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
  {
    return (_text instanceof Scrollable)
      ? ((Scrollable) _text).getScrollableUnitIncrement(visibleRect, orientation, direction) : 10;
  }

  public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
  {
    return (_text instanceof Scrollable)
      ? ((Scrollable) _text).getScrollableBlockIncrement(visibleRect, orientation, direction)
      : visibleRect.height;
  }

  public boolean getScrollableTracksViewportWidth()
  {
    return (_text instanceof Scrollable) && ((Scrollable) _text).getScrollableTracksViewportWidth();
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return (_text instanceof Scrollable) && ((Scrollable) _text).getScrollableTracksViewportHeight();
  }
}
