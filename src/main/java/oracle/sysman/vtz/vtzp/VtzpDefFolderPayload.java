/*
 * Top-level definitions folder for one plan: getChildren loads the object types that plan holds,
 * and getChildPayload turns each row into a child folder, a schema folder for schema types and a
 * type folder with no schema filter otherwise. getGridDataSourceAction builds the grid query from
 * a named statement in the same SQL list, which one static instance serves for every folder of
 * this class.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtzpDefFolderPayload extends VtzpPayload
{

    /**
     * Created on the first getSQLList call and then shared by all instances of this class.
     */
    private static VdbSQLList m_sqlList;
    private int m_planId;

    public VtzpDefFolderPayload(VdbIDLSession vdbidlsession, int i, VtzApplication vtzapplication)
    {
        super(vdbidlsession, vtzapplication);
        m_planId = i;
    }

    public String getChildClassName(int i)
    {
        return null;
    }

    public String getChildLabel(int i)
    {
        return getObjName(i);
    }

    public VTAPayloadBase getChildPayload(int i)
    {
        // column 1 holds the object type id of the child folder
        int j = Float.valueOf(getField(i, 1)).intValue();
        // Float.valueOf accepts both 13 and 13.0 as column text, each giving 13; passing null as
        // the schema makes the type folder drop its schema filter.
        if(VxxTypeConstants.isSchemaType(j))
            return new VtzpDefSchemaFldrPayload(getSession(), m_planId, j, getApp());
        else
            return new VtzpDefTypeFldrPayload(getSession(), m_planId, j, null, getApp());
    }

    public int getChildType(int i)
    {
        return 168;
    }

    public void getChildren()
        throws VdbSQLException, VdbLostConnectionException
    {
        // The plan id is added twice, and the list order is the order in which the values reach
        // the named statement.
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(Integer.toString(m_planId));
        vdbparamlist.addItem(Integer.toString(m_planId));
        execute("GetDefinitionTypes", vdbparamlist);
    }

    public String getGridDataSourceAction()
    {
        String s = null;
        // Unlike getChildren, this returns the substituted SQL text instead of running it.
        VdbSQLItem vdbsqlitem = getSQLList().getSQLItem("GetDefinition_MCW");
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(Integer.toString(m_planId));
        vdbparamlist.addItem(Integer.toString(m_planId));
        s = vdbsqlitem.doSubs(vdbparamlist);
        return s;
    }

    public VdbSQLList getSQLList()
    {
        if(m_sqlList == null)
            m_sqlList = new VtzpDefinitionsSQLList();
        return m_sqlList;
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
