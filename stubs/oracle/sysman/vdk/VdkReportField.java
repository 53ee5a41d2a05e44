// Stands in for the console libraries' report field: one value of a report style, placed at a
// column (in characters of the report's width) with a width (0: as wide as needed), and written
// bold, underlined and justified (1 left, 2 centre, 3 right) as set.
package oracle.sysman.vdk;

public abstract class VdkReportField
{
  private final String m_id;
  private String m_value = "";
  private int m_line = -1;
  private int m_column;
  private int m_width;
  private boolean m_bold;
  private boolean m_underline;
  private int m_justification = 1;
  private int m_verticalJustification = 1;

  protected VdkReportField(String id)
  {
    m_id = id;
  }

  public String getId()
  {
    return m_id;
  }

  /** Sets the value as it is to be written (in an HTML report, HTML text). */
  public void setValue(String value)
  {
    m_value = (value == null) ? "" : value;
  }

  public void setValue(int value)
  {
    m_value = Integer.toString(value);
  }

  /** Sets plain text as the value: in an HTML report its special characters are escaped and its
   *  line breaks kept. */
  public void setValueWithTransform(String value)
  {
    m_value = VdkReportWriter.escape(value == null ? "" : value);
  }

  public String getValue()
  {
    return m_value;
  }

  /** The line of the record the field is on (-1: the current line). */
  public void setLine(int line)
  {
    m_line = line;
  }

  public int getLine()
  {
    return m_line;
  }

  public void setColumn(int column)
  {
    m_column = column;
  }

  public int getColumn()
  {
    return m_column;
  }

  public void setWidth(int width)
  {
    m_width = width;
  }

  public int getWidth()
  {
    return m_width;
  }

  public void setBold(boolean bold)
  {
    m_bold = bold;
  }

  public boolean isBold()
  {
    return m_bold;
  }

  public void setUnderline(boolean underline)
  {
    m_underline = underline;
  }

  public boolean isUnderline()
  {
    return m_underline;
  }

  /** 1 left, 2 centre, 3 right. */
  public void setDataJustification(int justification)
  {
    m_justification = justification;
  }

  public int getDataJustification()
  {
    return m_justification;
  }

  /** 1 top, 2 middle, 3 bottom. */
  public void setVerticalJustification(int justification)
  {
    m_verticalJustification = justification;
  }

  public int getVerticalJustification()
  {
    return m_verticalJustification;
  }

  /** The value as written in the report. */
  String render(boolean html)
  {
    if (!html)
      return m_value;
    String v = m_value;
    if (m_underline)
      v = "<u>" + v + "</u>";
    if (m_bold)
      v = "<b>" + v + "</b>";
    return v;
  }
}
