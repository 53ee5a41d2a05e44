// Stands in for the console libraries' database tree payload: a tree payload that reads its
// children over a database session.
package oracle.sysman.vtaDbApp;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VTAPayloadBase;

public abstract class VTADbPayloadBase extends VTAPayloadBase
{
  private VdbIDLSession m_session;

  protected VTADbPayloadBase()
  {
  }

  protected VTADbPayloadBase(VdbIDLSession session)
  {
    m_session = session;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public void setSession(VdbIDLSession session)
  {
    m_session = session;
  }
}
