// Stands in for the console libraries' database object node: a payload tree node for a database
// object (type, schema and name) read over a session; its children are object nodes too, and it
// finds the tool object of a child through its payload.
package oracle.sysman.vtaDbApp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoObject;

public class VTATreeNode extends VTATreeNodeBase
{
  protected VdbIDLSession m_session;
  /** The object type id. */
  protected int m_type;
  protected String m_schema;
  protected String m_name;

  public VTATreeNode()
  {
  }

  public VTATreeNode(VdbIDLSession session, int type, String schema, String name)
  {
    super(name, getTypeIcon(type));
    m_session = session;
    m_type = type;
    m_schema = schema;
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public int getType()
  {
    return m_type;
  }

  public VdbIDLSession getSessionBase()
  {
    return m_session;
  }

  /** The SQL text that lists this node's children in a multi-column view (null: none). */
  public String getGridDataSourceAction()
  {
    return getPayload() == null ? null : getPayload().getGridDataSourceAction();
  }

  /** The tool object of the child with this name, found through the payload. */
  public VtoObject getObjectForNode(String name, VdbIDLSession session, int row,
                                    VboDBServer server)
  {
    return getPayload() == null ? null : getPayload().getVtoObject(name, session, row, server);
  }

  protected VTATreeNodeBase buildChildNode(int index, VTAPayloadBase payload, Object parent)
  {
    VTATreeNode node = new VTATreeNode(m_session, payload.getChildType(index),
                                       payload.getSchemaName(index), payload.getChildLabel(index));
    node.setPayload(payload.getChildPayload(index));
    return node;
  }
}
