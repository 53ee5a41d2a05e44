// Stands in for the navigator libraries' table proxy: the behaviour of a navigator node that stands
// for one table; its tool object is the table's, read by name through the node's session.
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneTableProxy extends VttAdminObjectProxy
{
  public VttsOneTableProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    if (session == null || server == null)
      return null;
    try
    {
      return new VtosTable(name, session, -1, server);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out(e.getMessage());
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtos.VtosTable";
  }

  protected int getVxxObjectId()
  {
    return 13;
  }
}
