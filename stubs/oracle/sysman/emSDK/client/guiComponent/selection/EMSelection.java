// Stand-in for the console's selection: an object selected in the navigator or a list, named by
// its type and identifier, with the target it belongs to (name, type, open session), its object
// type in the database layer's numbering and whether the node is a folder or an instance.
package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.vdb.VdbIDLSession;

public class EMSelection
{
  private String m_type;
  private String m_id;
  private String m_targetName;
  private String m_targetType;
  private VdbIDLSession m_targetSession;
  private String m_vtoType;
  private int m_vxxType = -1;
  private boolean m_instance;

  public EMSelection(String type, String id)
  {
    m_type = type;
    m_id = id;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getID()
  {
    return m_id;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String name)
  {
    m_targetName = name;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String type)
  {
    m_targetType = type;
  }

  public VdbIDLSession getTargetSession()
  {
    return m_targetSession;
  }

  public void setTargetSession(VdbIDLSession session)
  {
    m_targetSession = session;
  }

  public String getVtoType()
  {
    return m_vtoType;
  }

  public void setVtoType(String type)
  {
    m_vtoType = type;
  }

  public int getVxxType()
  {
    return m_vxxType;
  }

  public void setVxxType(int type)
  {
    m_vxxType = type;
  }

  public boolean isNodeTypeInstance()
  {
    return m_instance;
  }

  public boolean isNodeTypeFolder()
  {
    return !m_instance;
  }

  public void setNodeTypeInstance()
  {
    m_instance = true;
  }

  public String toString()
  {
    return m_type + ":" + m_id;
  }
}
