// Stands in for the object tool of a rollback segment: the tool object that shows one through its business
// object (VbogRollbackSegment), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtog;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtogRollbackSegment extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbog.VbogRollbackSegment";
  private static final int TYPE = 10;

  /** A rollback segment with no business object yet (one is set with setBackendObj). */
  public VtogRollbackSegment(VboDBServer server)
  {
    super(server);
  }

  /** The existing rollback segment with the name, read through the session (flags: the init groups). */
  public VtogRollbackSegment(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new rollback segment to create through the session, like the original. */
  public VtogRollbackSegment(VtoObject original, VdbIDLSession session, VboDBServer server)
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
