// Stands in for the object tool of a trigger: the tool object that shows one through its business
// object (VbosTrigger), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtosTrigger extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbos.VbosTrigger";
  private static final int TYPE = 15;

  /** A trigger with no business object yet (one is set with setBackendObj). */
  public VtosTrigger(VboDBServer server)
  {
    super(server);
  }

  /** The existing trigger with the name, read through the session (flags: the init groups). */
  public VtosTrigger(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new trigger to create through the session, like the original. */
  public VtosTrigger(VtoObject original, VdbIDLSession session, VboDBServer server)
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
