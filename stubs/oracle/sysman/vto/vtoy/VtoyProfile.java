// Stands in for the object tool of a profile: the tool object that shows one through its business
// object (VboyProfile), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoyProfile extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vboy.VboyProfile";
  private static final int TYPE = 8;

  /** A profile with no business object yet (one is set with setBackendObj). */
  public VtoyProfile(VboDBServer server)
  {
    super(server);
  }

  /** The existing profile with the name, read through the session (flags: the init groups). */
  public VtoyProfile(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new profile to create through the session, like the original. */
  public VtoyProfile(VtoObject original, VdbIDLSession session, VboDBServer server)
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
