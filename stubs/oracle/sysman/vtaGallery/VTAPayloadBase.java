// Stands in for the console libraries' tree payload: what a node of a database application's
// tree holds to find its children: it reads them (getChildren), then tells how many there are and
// each one's label, object type, class, schema, name and own payload, the SQL text of the list
// view of the children, and the tool object behind a child.
package oracle.sysman.vtaGallery;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoObject;

public abstract class VTAPayloadBase
{
  private boolean m_enabled = true;

  /** Reads the children. */
  public abstract void getChildren() throws VdbSQLException, VdbLostConnectionException;

  public abstract int getNumChildren();

  public abstract String getChildLabel(int index);

  /** The object type id of a child (as in the data layer's type table). */
  public abstract int getChildType(int index);

  public abstract String getChildClassName(int index);

  /** The payload of a child (null: the child has no children). */
  public abstract VTAPayloadBase getChildPayload(int index);

  public abstract String getSchemaName(int index);

  public abstract String getObjName(int index);

  /** The SQL text that lists the children in a multi-column view (null: none). */
  public abstract String getGridDataSourceAction();

  /** The tool object of the child with this name (at this row). */
  public abstract VtoObject getVtoObject(String name, VdbIDLSession session, int row,
                                         VboDBServer server);

  /** The tool object this payload stands for. */
  public abstract VtoObject getVtoObject(VdbIDLSession session, VboDBServer server);

  /** The tool object this payload stands for within its parent's object. */
  public abstract VtoObject getVtoObject(VtoObject parent, VdbIDLSession session,
                                         VboDBServer server);

  /** A disabled payload reads no children. */
  public void disable()
  {
    m_enabled = false;
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }
}
