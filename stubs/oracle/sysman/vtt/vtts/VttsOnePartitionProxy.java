// Stands in for the navigator libraries' partition proxy: the behaviour of a navigator node that
// stands for one partition of a table (type id 37) or of an index (36); its tool object is the
// partition's, read by name through the node's session.
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosOneIndexPartition;
import oracle.sysman.vto.vtos.VtosOneTablePartition;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOnePartitionProxy extends VttAdminObjectProxy
{
  private static final int INDEX_PARTITION = 36;

  private final int m_type;

  public VttsOnePartitionProxy(DataDrivenTree tree, int type)
  {
    super(tree);
    m_type = type;
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    if (session == null || server == null)
      return null;
    try
    {
      return m_type == INDEX_PARTITION ? new VtosOneIndexPartition(name, session, -1, server)
                                       : new VtosOneTablePartition(name, session, -1, server);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out(e.getMessage());
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return m_type == INDEX_PARTITION ? "oracle.sysman.vto.vtos.VtosOneIndexPartition"
                                     : "oracle.sysman.vto.vtos.VtosOneTablePartition";
  }

  protected int getVxxObjectId()
  {
    return m_type;
  }
}
