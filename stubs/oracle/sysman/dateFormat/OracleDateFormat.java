// Stands in for the console libraries' database date format: formats and parses dates by a
// database format model (such as DD-MON-RR HH.MI.SSXFF AM), turned into the matching Java date
// pattern. Fractional seconds are read to the millisecond.
package oracle.sysman.dateFormat;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OracleDateFormat extends SimpleDateFormat
{
  /** Format elements, longest first, with their Java pattern letters. */
  private static final String[][] ELEMENTS = {
    { "YYYY", "yyyy" }, { "RRRR", "yyyy" }, { "MONTH", "MMMM" }, { "HH24", "HH" },
    { "HH12", "hh" }, { "A.M.", "a" }, { "P.M.", "a" }, { "YY", "yy" }, { "RR", "yy" },
    { "MON", "MMM" }, { "MM", "MM" }, { "DAY", "EEEE" }, { "DY", "EEE" }, { "DD", "dd" },
    { "HH", "hh" }, { "MI", "mm" }, { "SS", "ss" }, { "FF", "SSS" }, { "AM", "a" },
    { "PM", "a" }, { "X", "." }
  };

  private final boolean m_fraction;

  /** format: the database format model (an NLS date or timestamp format). */
  public OracleDateFormat(String format)
  {
    super(toJavaPattern(format));
    m_fraction = toJavaPattern(format).indexOf('S') >= 0;
    setLenient(false);
  }

  static String toJavaPattern(String format)
  {
    StringBuffer p = new StringBuffer();
    String f = format.toUpperCase();
    int i = 0;
    scan:
    while (i < f.length())
    {
      char c = f.charAt(i);
      if (c == '"')
      {
        int end = f.indexOf('"', i + 1);
        if (end < 0)
          end = f.length();
        p.append('\'').append(format.substring(i + 1, end).replace("'", "''")).append('\'');
        i = end + 1;
        continue;
      }
      for (int k = 0; k < ELEMENTS.length; k++)
        if (f.startsWith(ELEMENTS[k][0], i))
        {
          p.append(ELEMENTS[k][1]);
          i += ELEMENTS[k][0].length();
          if (ELEMENTS[k][0].equals("FF"))
            while (i < f.length() && Character.isDigit(f.charAt(i)))
              i++;
          continue scan;
        }
      if (Character.isLetter(c))
        p.append('\'').append(c).append('\'');
      else if (c == '\'')
        p.append("''");
      else
        p.append(c);
      i++;
    }
    return p.toString();
  }

  /** Fractional seconds of any length are cut to milliseconds before parsing. */
  public Date parse(String text, ParsePosition pos)
  {
    if (m_fraction && text != null)
      text = text.replaceFirst("([.,])(\\d{3})\\d+", "$1$2");
    return super.parse(text, pos);
  }
}
