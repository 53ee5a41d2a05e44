// Stands in for the navigator libraries' schema object folder node: a database navigator node for
// one schema object (its identifier, normally schema.name) whose children come from its source.
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class VttsSchemaParentNode extends VtaEmTreeSQLParentNode
{
  private final String m_id;

  public VttsSchemaParentNode(TreeDataSource source, TreeProxy proxy, String type,
                              VdbIDLSession session, String id)
  {
    super(source, proxy, type, session);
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
