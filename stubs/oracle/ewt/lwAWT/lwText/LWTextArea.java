// Stands in for the UI toolkit's text area: several lines of text, wrapped by its text wrapper
// (words by default, characters with the character wrapper).
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextArea;

import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

public class LWTextArea extends LWTextComponent
{
  private TextWrapper _wrapper;

  public LWTextArea()
  {
    this("", 0, 0);
  }

  public LWTextArea(String text)
  {
    this(text, 0, 0);
  }

  public LWTextArea(String text, int rows, int columns)
  {
    super(new JTextArea(text, rows, columns));
    setTextWrapper(WordWrapper.getTextWrapper());
  }

  private JTextArea area()
  {
    return (JTextArea) getTextComponent();
  }

  public void setRows(int rows)
  {
    area().setRows(rows);
    revalidate();
  }

  public int getRows()
  {
    return area().getRows();
  }

  /** Replaces the text from start to end (exclusive) with str. */
  public void replaceRange(String str, int start, int end)
  {
    area().replaceRange(str, start, end);
  }

  /** null turns wrapping off. */
  public void setTextWrapper(TextWrapper wrapper)
  {
    _wrapper = wrapper;
    area().setLineWrap(wrapper != null);
    area().setWrapStyleWord(!(wrapper instanceof CharacterWrapper));
  }

  public TextWrapper getTextWrapper()
  {
    return _wrapper;
  }
}
