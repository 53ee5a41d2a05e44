/*
 * Base for the definition folders below the top level: it keeps the plan id and object type id
 * given at construction, labels each child by its object name, reports the type id as the property
 * type, and answers null for the schema name and every object lookup, so subclasses override only
 * what they need.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApplication;

public abstract class VtzpDefFldrInstPayload extends VtzpPayload
{

    protected int m_planId;
    protected int m_typeId;

    public VtzpDefFldrInstPayload(VdbIDLSession vdbidlsession, int i, int j, VtzApplication vtzapplication)
    {
        super(vdbidlsession, vtzapplication);
        m_planId = i;
        m_typeId = j;
    }

    public String getChildLabel(int i)
    {
        return getObjName(i);
    }

    public int getPropTypeId()
    {
        return m_typeId;
    }

    public String getSchemaName(int i)
    {
        return null;
    }

    public VtoObject getVtoObject(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
    {
        return null;
    }

    public VtoObject getVtoObject(VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    {
        return null;
    }

    public VtoObject getVtoObject(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    {
        return null;
    }
}
