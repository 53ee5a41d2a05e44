// Stands in for the console libraries' session event: a database session of a target was added,
// replaced or removed (session null) in a session manager.
package oracle.sysman.vtaGallery.dbConnect;

import java.util.EventObject;

import oracle.sysman.vdb.VdbIDLSession;

public class VtaDbSessionEvent extends EventObject
{
  private final String m_target;
  private final VdbIDLSession m_session;

  public VtaDbSessionEvent(Object source, String target, VdbIDLSession session)
  {
    super(source);
    m_target = target;
    m_session = session;
  }

  public String getTarget()
  {
    return m_target;
  }

  /** The session, or null when the target's session was removed. */
  public VdbIDLSession getSession()
  {
    return m_session;
  }
}
