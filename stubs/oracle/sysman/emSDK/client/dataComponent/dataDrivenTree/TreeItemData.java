// Stand-in for the data behind a navigator node: its type, identifier, label and icon.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

public class TreeItemData
{
  public String type;
  private String m_id;
  private String m_label;
  private Image m_icon;

  public TreeItemData(String label, Image icon)
  {
    this(null, label, label, icon);
  }

  public TreeItemData(String type, String id, String label, Image icon)
  {
    this.type = type;
    m_id = id;
    m_label = label;
    m_icon = icon;
  }

  public String getType()
  {
    return type;
  }

  public String getID()
  {
    return m_id;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public String toString()
  {
    return m_label;
  }
}
