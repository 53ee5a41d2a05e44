// Stands in for the object tool of a current configuration of initialization parameters: the tool object that shows one through its business
// object (VboiInitParamCurConfig), read from the database by name or made new, and its definition page.
package oracle.sysman.vto.vtoi;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoiInitParamCurConfig extends VtoDBObject
{
  private static final String BACKEND = "oracle.sysman.vbo.vboi.VboiInitParamCurConfig";
  private static final int TYPE = 25;

  /** The configuration with no business object yet (one is set with setBackendObj). */
  public VtoiInitParamCurConfig(VdbIDLSession session, VboDBServer server)
  {
    super(server);
  }

  /** The existing current configuration of initialization parameters with the name, read through the session (flags: the init groups). */
  public VtoiInitParamCurConfig(String name, VdbIDLSession session, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(BACKEND, name, session, flags, server);
  }

  /** A new current configuration of initialization parameters to create through the session, like the original. */
  public VtoiInitParamCurConfig(VtoObject original, VdbIDLSession session, VboDBServer server)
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
