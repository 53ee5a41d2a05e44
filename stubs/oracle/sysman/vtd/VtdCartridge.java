// Stands in for the performance-data service's cartridge: a set of classes of data that a
// target's agent collects (ODB, DBA, VIS, ...).
package oracle.sysman.vtd;

public class VtdCartridge
{
  private final VtdService m_service;
  private final String m_id;

  VtdCartridge(VtdService service, String id)
  {
    m_service = service;
    m_id = id;
  }

  public String getId()
  {
    return m_id;
  }

  public VtdService getService()
  {
    return m_service;
  }

  /** The class of that id, or null when the cartridge has none. */
  public VtdClass lookupClass(int classId)
  {
    if (m_service.setting(VtdClass.key(m_id, classId) + "instances") == null)
      return null;
    return new VtdClass(this, classId);
  }
}
