// Stands in for the console libraries' validated number field: a text field that takes only
// whole numbers (a leading minus sign only when signed) no greater than its maximum in size.
package oracle.sysman.vtx;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class VtxValidatedNumberField extends LWTextField
{
  private final long m_min;
  private final long m_max;
  private boolean m_signed = true;

  public VtxValidatedNumberField(int columns, long min, long max)
  {
    super(new JTextField(columns));
    m_min = min;
    m_max = max;
    ((AbstractDocument) getTextComponent().getDocument()).setDocumentFilter(new DocumentFilter()
    {
      public void insertString(FilterBypass fb, int offset, String text, AttributeSet a)
        throws BadLocationException
      {
        replace(fb, offset, 0, text, a);
      }

      public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet a)
        throws BadLocationException
      {
        String old = fb.getDocument().getText(0, fb.getDocument().getLength());
        String now = old.substring(0, offset) + (text == null ? "" : text)
                     + old.substring(offset + length);
        if (accepts(now))
          fb.replace(offset, length, text, a);
        else
          getToolkit().beep();
      }
    });
  }

  /** Whether a minus sign may be typed. */
  public void setSigned(boolean signed)
  {
    m_signed = signed;
  }

  public long getMinimum()
  {
    return m_min;
  }

  public long getMaximum()
  {
    return m_max;
  }

  /** Text that is, or may still become, a number in range: digits, a minus sign when signed,
   *  and not beyond the maximum (the minimum is checked by the caller once typing is done). */
  private boolean accepts(String text)
  {
    if (text.length() == 0 || (m_signed && text.equals("-")))
      return true;
    String digits = (m_signed && text.startsWith("-")) ? text.substring(1) : text;
    if (digits.length() == 0 || digits.length() > 19)
      return false;
    for (int i = 0; i < digits.length(); i++)
      if (!Character.isDigit(digits.charAt(i)))
        return false;
    try
    {
      return Long.parseLong(text) <= m_max;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }
}
