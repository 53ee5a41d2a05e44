/*
 * Leaf tree node whose id combines its cpid with its label, e.g. cpid 12 and label db1 give
 * 12.db1, so nodes with the same label under different cpids get distinct ids. The seven-argument
 * constructor also records a db object id, schema and object type; the four-argument one leaves
 * those null.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class VttzSubObjectDestinationChildNode extends VtaEmTreeSQLChildNode
{

    public VttzSubObjectDestinationChildNode(TreeProxy proxy, String type, VdbIDLSession session, String cpid)
    {
        super(proxy, type, session);
        m_cpid = cpid;
    }

    public VttzSubObjectDestinationChildNode(TreeProxy proxy, String type, VdbIDLSession session, String dbobjid, String cpid, String objtype, String schema)
    {
        super(proxy, type, session);
        m_cpid = cpid;
        m_dbobjid = dbobjid;
        m_schema = schema;
        m_objtype = objtype;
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
        return new String(m_cpid + "." + getLabel());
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
