// Stands in for the object tool of a snapshot log: the tool object that shows one through its business
// object (VbolSnapshotLog), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtolSnapshotLog extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbol.VbolSnapshotLog";
  private static final int TYPE = 33;

  /** A snapshot log with no business object yet (one is set with setBackendObj). */
  public VtolSnapshotLog(VboDBServer server)
  {
    super(server);
  }

  /** The existing snapshot log with the name, read through the session (flags: the init groups). */
  public VtolSnapshotLog(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new snapshot log to create through the session, like the original. */
  public VtolSnapshotLog(VtoObject original, VdbIDLSession session, VboDBServer server)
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
