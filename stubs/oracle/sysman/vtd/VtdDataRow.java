// Stands in for the performance-data service's row of collected values: one item a resource of
// the collection, in the order of the chart's resources, for one instance.
package oracle.sysman.vtd;

import java.util.Vector;

public class VtdDataRow
{
  private final String m_instance;
  private final Vector m_items;

  public VtdDataRow(String instance, Vector items)
  {
    m_instance = instance;
    m_items = items;
  }

  public String getInstance()
  {
    return m_instance;
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  public VtdDataItem getDataItem(int i)
  {
    return (VtdDataItem) m_items.elementAt(i);
  }
}
