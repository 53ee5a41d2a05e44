// Stands in for the object tool of a role: the tool object that shows one through its business
// object (VboyRole), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoyRole extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vboy.VboyRole";
  private static final int TYPE = 9;

  /** A role with no business object yet (one is set with setBackendObj). */
  public VtoyRole(VboDBServer server)
  {
    super(server);
  }

  /** The existing role with the name, read through the session (flags: the init groups). */
  public VtoyRole(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new role to create through the session, like the original. */
  public VtoyRole(VtoObject original, VdbIDLSession session, VboDBServer server)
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
