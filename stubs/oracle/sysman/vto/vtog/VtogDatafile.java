// Stands in for the object tool of a datafile: the tool object that shows one through its business
// object (VbogDatafile), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtog;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtogDatafile extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vbog.VbogDatafile";
  private static final int TYPE = 2;

  /** A datafile with no business object yet (one is set with setBackendObj). */
  public VtogDatafile(VboDBServer server)
  {
    super(server);
  }

  /** The existing datafile with the name, read through the session (flags: the init groups). */
  public VtogDatafile(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new datafile to create through the session, like the original. */
  public VtogDatafile(VtoObject original, VdbIDLSession session, VboDBServer server)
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
