// Stands in for the object tool of a tablespace: the tool object that shows one through its business
// object (VbogTablespace), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtog;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtogTablespace extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbog.VbogTablespace";
  private static final int TYPE = 14;

  /** A tablespace with no business object yet (one is set with setBackendObj). */
  public VtogTablespace(VboDBServer server)
  {
    super(server);
  }

  /** The existing tablespace with the name, read through the session (flags: the init groups). */
  public VtogTablespace(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new tablespace to create through the session, like the original. */
  public VtogTablespace(VtoObject original, VdbIDLSession session, VboDBServer server)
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
