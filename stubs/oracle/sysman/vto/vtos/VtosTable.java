// Stands in for the object tool of a table: the tool object that shows one through its business
// object (VbosTable), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtosTable extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbos.VbosTable";
  private static final int TYPE = 13;

  /** A table with no business object yet (one is set with setBackendObj). */
  public VtosTable(VboDBServer server)
  {
    super(server);
  }

  /** The existing table with the name, read through the session (flags: the init groups). */
  public VtosTable(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** The existing table with the name, read with the credentials (flags: the init groups). */
  public VtosTable(String name, VxxTargetCredentials creds, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, creds, flags, server);
  }

  /** A new table to create through the session, like the original. */
  public VtosTable(VtoObject original, VdbIDLSession session, VboDBServer server)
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
