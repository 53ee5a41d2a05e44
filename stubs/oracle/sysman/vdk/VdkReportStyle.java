// Stands in for the console libraries' report style: a named record layout, the fields written
// together each time the style is written; written as a table row in an HTML report (rows of the
// same style written one after the other share a table, with borders if the style has them).
package oracle.sysman.vdk;

import java.util.Vector;

public class VdkReportStyle
{
  private final String m_name;
  private final int m_type;
  private final Vector m_fields = new Vector();
  private boolean m_border;
  private boolean m_hierarchical;
  private int m_maxLevels;
  private int m_width;

  /** type: the kind of record (the callers use 4, a record of fields). */
  public VdkReportStyle(String name, int type)
  {
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  public void addField(VdkReportField field) throws VdkException
  {
    if (field == null)
      throw new VdkException("No field to add to style " + m_name);
    m_fields.addElement(field);
  }

  public VdkReportField[] getFields()
  {
    VdkReportField[] f = new VdkReportField[m_fields.size()];
    m_fields.copyInto(f);
    return f;
  }

  public void setBorder(boolean border)
  {
    m_border = border;
  }

  public boolean hasBorder()
  {
    return m_border;
  }

  /** A style for the lines of a tree, indented by level up to the maximum level. */
  public void setHierarchical(boolean hierarchical)
  {
    m_hierarchical = hierarchical;
  }

  public boolean isHierarchical()
  {
    return m_hierarchical;
  }

  public void setMaxLevels(int maxLevels)
  {
    m_maxLevels = maxLevels;
  }

  public int getMaxLevels()
  {
    return m_maxLevels;
  }

  /** The width of the record in columns (0: the report's width). */
  public void setWidth(int width)
  {
    m_width = width;
  }

  public int getWidth()
  {
    return m_width;
  }
}
