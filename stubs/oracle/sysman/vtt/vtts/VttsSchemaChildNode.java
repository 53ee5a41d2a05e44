// Stands in for the navigator libraries' schema object leaf: a database navigator leaf for one
// schema object, labelled by its data item (the object's name) and identified as schema.name.
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class VttsSchemaChildNode extends VtaEmTreeSQLChildNode
{
  private final String m_schema;

  public VttsSchemaChildNode(TreeProxy proxy, String type, VdbIDLSession session, String schema)
  {
    super(proxy, type, session);
    m_schema = schema;
  }

  /** schema.name: the owner given and the label (the object's name). */
  public String getID()
  {
    return m_schema != null ? m_schema + "." + getLabel() : super.getID();
  }
}
