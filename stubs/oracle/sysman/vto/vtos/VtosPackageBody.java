// Stands in for the object tool of a package body: the tool object that shows one through its business
// object (VbosPackageBody), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtosPackageBody extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbos.VbosPackageBody";
  private static final int TYPE = 6;

  /** A package body with no business object yet (one is set with setBackendObj). */
  public VtosPackageBody(VboDBServer server)
  {
    super(server);
  }

  /** The existing package body with the name, read through the session (flags: the init groups). */
  public VtosPackageBody(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new package body to create through the session, like the original. */
  public VtosPackageBody(VtoObject original, VdbIDLSession session, VboDBServer server)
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
