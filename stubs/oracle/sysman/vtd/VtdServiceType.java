// Stands in for the performance-data service's service type: the kind of target a service is
// (oracle_sysman_database, oracle_sysman_node, ...).
package oracle.sysman.vtd;

public class VtdServiceType
{
  private final String m_typeId;

  private VtdServiceType(String typeId)
  {
    m_typeId = typeId;
  }

  /** The type of that name, or null when no agent serves that kind of target. */
  public static VtdServiceType getServiceType(String typeId)
  {
    return VtdAgents.knownType(typeId) ? new VtdServiceType(typeId) : null;
  }

  public String getTypeId()
  {
    return m_typeId;
  }

  public String toString()
  {
    return m_typeId;
  }
}
