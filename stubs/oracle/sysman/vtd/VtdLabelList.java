// Stands in for the performance-data service's list of labels (of the resources of a collection).
package oracle.sysman.vtd;

import java.util.Vector;

public class VtdLabelList
{
  private final Vector m_labels;

  public VtdLabelList(Vector labels)
  {
    m_labels = labels;
  }

  public int size()
  {
    return m_labels.size();
  }

  public String getLabel(int i)
  {
    return (String) m_labels.elementAt(i);
  }
}
