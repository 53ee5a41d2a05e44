// Stands in for the object tool of a cluster: the tool object that shows one through its business
// object (VbosCluster), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtosCluster extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbos.VbosCluster";
  private static final int TYPE = 0;

  /** A cluster with no business object yet (one is set with setBackendObj). */
  public VtosCluster(VboDBServer server)
  {
    super(server);
  }

  /** The existing cluster with the name, read through the session (flags: the init groups). */
  public VtosCluster(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** The existing cluster with the name, read with the credentials (flags: the init groups). */
  public VtosCluster(String name, VxxTargetCredentials creds, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, creds, flags, server);
  }

  /** A new cluster to create through the session, like the original. */
  public VtosCluster(VtoObject original, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, original, session, server);
  }

  public String getType()
  {
    return VxxTypeConstants.typeIndextoVxxName(TYPE);
  }

  public String getDisplayName()
  {
    return VxxTypeConstants.typeIndextoDisplayName(TYPE);
  }
}
