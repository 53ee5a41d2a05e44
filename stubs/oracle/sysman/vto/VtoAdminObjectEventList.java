// Stands in for the object tools' event about a whole list of objects of one type (a folder of
// the navigator tree): the names in the list, or null for all of them.
package oracle.sysman.vto;

import java.util.Vector;

public class VtoAdminObjectEventList extends VtoAdminObjectEvent
{
  private final Vector m_names;

  public VtoAdminObjectEventList(Object source, int id, String type, String name, Vector names)
  {
    super(source, id, type, name, source instanceof VtoObject ? (VtoObject) source : null);
    m_names = names;
  }

  public Vector getObjectNames()
  {
    return m_names;
  }
}
