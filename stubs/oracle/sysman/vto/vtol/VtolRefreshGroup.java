// Stands in for the object tool of a refresh group: the tool object that shows one through its business
// object (VbolRefreshGroup), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtolRefreshGroup extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbol.VbolRefreshGroup";
  private static final int TYPE = 31;

  /** A refresh group with no business object yet (one is set with setBackendObj). */
  public VtolRefreshGroup(VboDBServer server)
  {
    super(server);
  }

  /** The existing refresh group with the name, read through the session (flags: the init groups). */
  public VtolRefreshGroup(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new refresh group to create through the session, like the original. */
  public VtolRefreshGroup(VtoObject original, VdbIDLSession session, VboDBServer server)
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
