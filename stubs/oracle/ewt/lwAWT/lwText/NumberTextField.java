// Stands in for the UI toolkit's number field: a text field that accepts only a number (digits,
// a sign when signed, a decimal point when decimal) and reads and writes it as a Number of its
// data type (Integer, Long, Short, Byte, Float, Double, BigDecimal, BigInteger; Integer unless
// set or given by the number it is made with).
package oracle.ewt.lwAWT.lwText;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class NumberTextField extends LWTextField
{
  private Class _dataType = Integer.class;
  private boolean _signed = true;
  private boolean _decimal;

  public NumberTextField(int columns)
  {
    this(null, columns);
  }

  public NumberTextField(Number number, int columns)
  {
    super(new JTextField(columns));
    ((AbstractDocument) getTextComponent().getDocument()).setDocumentFilter(new DocumentFilter()
    {
      public void insertString(FilterBypass fb, int offset, String s, AttributeSet a)
        throws BadLocationException
      {
        replace(fb, offset, 0, s, a);
      }

      public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a)
        throws BadLocationException
      {
        String old = fb.getDocument().getText(0, fb.getDocument().getLength());
        String now = old.substring(0, offset) + (s == null ? "" : s) + old.substring(offset + length);
        if (acceptable(now))
          fb.replace(offset, length, s, a);
      }

      public void remove(FilterBypass fb, int offset, int length) throws BadLocationException
      {
        replace(fb, offset, length, "", null);
      }
    });
    if (number != null)
    {
      _dataType = number.getClass();
      _decimal = (number instanceof Double || number instanceof Float
                  || number instanceof BigDecimal);
      setNumber(number);
    }
  }

  private boolean acceptable(String text)
  {
    String sign = _signed ? "-?" : "";
    String frac = _decimal ? "(\\.[0-9]*)?" : "";
    return text.matches(sign + "[0-9]*" + frac);
  }

  public void setDataType(Class type)
  {
    _dataType = type;
  }

  public void setSigned(boolean signed)
  {
    _signed = signed;
  }

  public void setDecimal(boolean decimal)
  {
    _decimal = decimal;
  }

  public void setNumber(Number number)
  {
    setText(number == null ? "" : (number instanceof BigDecimal)
              ? ((BigDecimal) number).toPlainString() : number.toString());
  }

  /** The number typed, as the data type; null when the field holds no number. */
  public Number getNumber()
  {
    String t = getText().trim();
    if (t.length() == 0 || t.equals("-") || t.equals(".") || t.equals("-."))
      return null;
    BigDecimal v = new BigDecimal(t);
    if (_dataType == Integer.class)
      return Integer.valueOf(v.intValue());
    if (_dataType == Short.class)
      return Short.valueOf(v.shortValue());
    if (_dataType == Byte.class)
      return Byte.valueOf(v.byteValue());
    if (_dataType == Double.class)
      return Double.valueOf(v.doubleValue());
    if (_dataType == Float.class)
      return Float.valueOf(v.floatValue());
    if (_dataType == BigDecimal.class)
      return v;
    if (_dataType == BigInteger.class)
      return v.toBigInteger();
    return Long.valueOf(v.longValue());
  }
}
