// Stands in for the navigator libraries' schema object leaf: a database navigator leaf for one
// schema object (its identifier, normally schema.name), labelled by its data item or else by the
// identifier.
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class VttsSchemaChildNode extends VtaEmTreeSQLChildNode
{
  private final String m_id;

  public VttsSchemaChildNode(TreeProxy proxy, String type, VdbIDLSession session, String id)
  {
    super(proxy, type, session);
    m_id = id;
  }

  public String getID()
  {
    return m_id != null ? m_id : super.getID();
  }

  public String getLabel()
  {
    String label = super.getLabel();
    return label != null ? label : m_id;
  }
}
