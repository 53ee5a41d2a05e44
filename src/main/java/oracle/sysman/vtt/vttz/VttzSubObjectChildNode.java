/*
 * Leaf tree node that can carry a cpid and reports it as its id when one is set. The
 * three-argument constructor leaves the cpid empty, so getID falls back to the superclass id; the
 * four-argument one, used by VttzPlansSource for type-1 plan rows, makes the cpid the node id.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class VttzSubObjectChildNode extends VtaEmTreeSQLChildNode
{

    public VttzSubObjectChildNode(TreeProxy proxy, String type, VdbIDLSession session)
    {
        super(proxy, type, session);
        m_cpid = "";
    }

    public VttzSubObjectChildNode(TreeProxy proxy, String type, VdbIDLSession session, String cpid)
    {
        super(proxy, type, session);
        m_cpid = "";
        m_cpid = cpid;
    }

    public String getCPID()
    {
        return m_cpid;
    }

    public String getDbObjID()
    {
        return m_dbobjid;
    }

    public String getID()
    {
        if(!m_cpid.equals(""))
            return m_cpid;
        else
            return super.getID();
    }

    public String getObjType()
    {
        return m_objtype;
    }

    public String getSchema()
    {
        return m_schema;
    }

    private String m_dbobjid;
    private String m_schema;
    private String m_objtype;
    private String m_cpid;
}
