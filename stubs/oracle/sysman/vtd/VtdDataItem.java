// Stands in for the performance-data service's collected value: text, read also as a number.
package oracle.sysman.vtd;

public class VtdDataItem
{
  private final String m_value;

  public VtdDataItem(String value)
  {
    m_value = value;
  }

  public String getString()
  {
    return m_value;
  }

  /** The value as a number (VtdBadDataException-free: a value that is not one gives NaN). */
  public Float getFloat()
  {
    try
    {
      return Float.valueOf(m_value.trim());
    }
    catch (NumberFormatException e)
    {
      return Float.valueOf(Float.NaN);
    }
  }

  public String toString()
  {
    return m_value;
  }
}
