/*
 * Folder that lists, for one plan and one schema object type, the schemas holding that type's
 * definitions, then opens a type folder limited to the chosen schema. getChildren runs
 * GetDefinitionSchemas and getGridDataSourceAction fills GetSchemaDefInstsByType_MCW, both from
 * one lazily built statement list shared by every instance.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vtz.VtzApplication;

public class VtzpDefSchemaFldrPayload extends VtzpDefFldrInstPayload
{

    private static VdbSQLList m_sqlList;

    public VtzpDefSchemaFldrPayload(VdbIDLSession vdbidlsession, int i, int j, VtzApplication vtzapplication)
    {
        super(vdbidlsession, i, j, vtzapplication);
    }

    public String getChildClassName(int i)
    {
        return null;
    }

    public VTAPayloadBase getChildPayload(int i)
    {
        // The row's object name is a schema here, since GetDefinitionSchemas selects
        // db_obj_schema, so it becomes the type folder's schema filter.
        return new VtzpDefTypeFldrPayload(getSession(), m_planId, m_typeId, getObjName(i), getApp());
    }

    public int getChildType(int i)
    {
        return 19;
    }

    public void getChildren()
        throws VdbSQLException, VdbLostConnectionException
    {
        // Values follow the statement's slots: plan then type for the exemplar half, then the same
        // pair for the directive half.
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(Integer.toString(m_planId));
        vdbparamlist.addItem(Integer.toString(m_typeId));
        vdbparamlist.addItem(Integer.toString(m_planId));
        vdbparamlist.addItem(Integer.toString(m_typeId));
        execute("GetDefinitionSchemas", vdbparamlist);
    }

    public String getGridDataSourceAction()
    {
        String s = null;
        VdbSQLItem vdbsqlitem = getSQLList().getSQLItem("GetSchemaDefInstsByType_MCW");
        VdbParamList vdbparamlist = new VdbParamList();
        // Here the order is type before plan, matching don.db_obj_type ahead of cp_id in each half
        // of the grid query.
        vdbparamlist.addItem(Integer.toString(m_typeId));
        vdbparamlist.addItem(Integer.toString(m_planId));
        vdbparamlist.addItem(Integer.toString(m_typeId));
        vdbparamlist.addItem(Integer.toString(m_planId));
        s = vdbsqlitem.doSubs(vdbparamlist);
        return s;
    }

    public VdbSQLList getSQLList()
    {
        if(m_sqlList == null)
            m_sqlList = new VtzpDefSchemaFldrSQLList();
        return m_sqlList;
    }

}
