// Stands in for the object tools' event: which object (its type string, its name and, when there
// is one, the tool object) was created, modified or removed.
package oracle.sysman.vto;

import java.util.EventObject;

public class VtoAdminObjectEvent extends EventObject
{
  public static final int OBJECT_CREATED = 0;
  public static final int OBJECT_MODIFIED = 1;
  public static final int OBJECT_REMOVED = 2;

  private final int m_id;
  private final String m_type;
  private final String m_name;
  private final VtoObject m_object;

  public VtoAdminObjectEvent(Object source, int id, String type, String name, VtoObject object)
  {
    super(source);
    m_id = id;
    m_type = type;
    m_name = name;
    m_object = object;
  }

  public int getID()
  {
    return m_id;
  }

  public String getType()
  {
    return m_type;
  }

  public String getObjectName()
  {
    return m_name;
  }

  public VtoObject getVtoObject()
  {
    return m_object;
  }
}
