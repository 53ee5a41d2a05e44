// Stands in for the performance-data service's class of data: its instances, charts, resources
// and collected values, as the target's agent answers them.
package oracle.sysman.vtd;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.ManagementServer;

public class VtdClass
{
  private final VtdCartridge m_cartridge;
  private final int m_id;

  VtdClass(VtdCartridge cartridge, int id)
  {
    m_cartridge = cartridge;
    m_id = id;
  }

  static String key(String cartridge, int classId)
  {
    return "cartridge." + cartridge + ".class." + classId + ".";
  }

  private String setting(String key)
  {
    return m_cartridge.getService().setting(key(m_cartridge.getId(), m_id) + key);
  }

  public int getId()
  {
    return m_id;
  }

  public VtdCartridge getCartridge()
  {
    return m_cartridge;
  }

  /** The instances the agent knows now. */
  public Vector getInstances() throws VtdException
  {
    m_cartridge.getService().checkConnected();
    Vector names = VtdAgents.list(setting("instances"));
    Vector v = new Vector();
    for (int i = 0; i < names.size(); i++)
      v.addElement(new VtdInstance((String) names.elementAt(i)));
    return v;
  }

  /** The ids of the resources the agent lists for this class, in increasing order. */
  public int[] getResourceIds()
  {
    String prefix = "target." + m_cartridge.getService().targetIndex() + "."
                    + key(m_cartridge.getId(), m_id) + "resource.";
    java.util.TreeSet ids = new java.util.TreeSet();
    for (Object k : ManagementServer.settings().keySet())
    {
      String s = (String) k;
      if (s.startsWith(prefix) && s.endsWith(".label"))
        try
        {
          ids.add(Integer.valueOf(s.substring(prefix.length(), s.length() - 6)));
        }
        catch (NumberFormatException e)
        {
          // not a resource id
        }
    }
    int[] a = new int[ids.size()];
    int i = 0;
    for (Object id : ids)
      a[i++] = ((Integer) id).intValue();
    return a;
  }

  /** The label of a chart of this class, or null when there is no such chart. */
  String chartLabel(int chartId)
  {
    return setting("chart." + chartId + ".label");
  }

  String resourceLabel(int resourceId)
  {
    return setting("resource." + resourceId + ".label");
  }

  /** The value the agent collects for a resource of an instance, or null. */
  String value(String instance, int resourceId) throws VtdException
  {
    m_cartridge.getService().checkConnected();
    return setting("data." + instance + "." + resourceId);
  }
}
