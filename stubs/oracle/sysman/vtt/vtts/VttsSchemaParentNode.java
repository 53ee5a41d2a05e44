// Stands in for the navigator libraries' schema object folder node: a database navigator node for
// one schema object (identified as schema.name) whose children come from its source.
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

public class VttsSchemaParentNode extends VtaEmTreeSQLParentNode
{
  private final String m_schema;

  public VttsSchemaParentNode(TreeDataSource source, TreeProxy proxy, String type,
                              VdbIDLSession session, String schema)
  {
    super(source, proxy, type, session);
    m_schema = schema;
  }

  /** schema.name: the owner given and the label (the object's name). */
  public String getID()
  {
    return m_schema != null ? m_schema + "." + getLabel() : super.getID();
  }
}
