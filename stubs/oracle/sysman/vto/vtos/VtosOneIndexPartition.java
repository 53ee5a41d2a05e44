// Stands in for the object tool of an index partition: the tool object that shows one through its business
// object (VbosOneIndexPartition), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtosOneIndexPartition extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbos.VbosOneIndexPartition";
  private static final int TYPE = 36;

  /** A index partition with no business object yet (one is set with setBackendObj). */
  public VtosOneIndexPartition(VboDBServer server)
  {
    super(server);
  }

  /** The existing index partition with the name, read through the session (flags: the init groups). */
  public VtosOneIndexPartition(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** The existing index partition with the name, read with the credentials (flags: the init groups). */
  public VtosOneIndexPartition(String name, VxxTargetCredentials creds, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, creds, flags, server);
  }

  /** A new index partition to create through the session, like the original. */
  public VtosOneIndexPartition(VtoObject original, VdbIDLSession session, VboDBServer server)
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
