/*
 * Folder listing the current definitions of one object type in one plan, optionally restricted to
 * one schema; each row is an exemplar or a directive, told apart by column 2. Property sheets,
 * property-sheet types and display objects find their row by name through getIndexForName and then
 * branch on that node type, while getChildPayload branches on the row index directly. getChildren
 * runs GetDefinitionInstances with a schema filter spliced in, and getGridDataSourceAction returns
 * substituted SQL whose shape depends on whether the type lives in a schema.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vto.vtoz.VtozDirective;
import oracle.sysman.vto.vtoz.VtozDirectivePropertySheet;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozPropagule;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzTypeConstants;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtzpDefTypeFldrPayload extends VtzpDefFldrInstPayload
{

    private static VdbSQLList m_sqlList;
    /**
     * Null means no schema restriction, which the definitions folder passes for types that are not
     * schema types.
     */
    private String m_schemaName;

    public VtzpDefTypeFldrPayload(VdbIDLSession vdbidlsession, int i, int j, String s, VtzApplication vtzapplication)
    {
        super(vdbidlsession, i, j, vtzapplication);
        m_schemaName = s;
    }

    public String getChildClassName(int i)
    {
        return null;
    }

    public VTAPayloadBase getChildPayload(int i)
    {
        // Column 1 is parsed before the switch, so text that is not a number throws
        // NumberFormatException even for a directive row; exemplar rows get a payload keyed by
        // that id, directive rows and any other type get no child payload.
        int j = Float.valueOf(getField(i, 1)).intValue();
        switch(getChildType(i))
        {
        case VtzTypeConstants.VTZ_TYPE_EXEMPLAR:
            return new VtzpExemplarPayload(getSession(), j, m_typeId, m_schemaName, getObjName(i), getApp());

        case VtzTypeConstants.VTZ_TYPE_DIRECTIVE:
            return null;
        }
        return null;
    }

    public int getChildStateIconIndex(int i)
    {
        // Every child shows the icon indexed by the folder's own type id, whatever its row.
        return m_typeId;
    }

    public int getChildType(int i)
    {
        // column 2 holds the child's node type (exemplar or directive)
        return Float.valueOf(getField(i, 2)).intValue();
    }

    public void getChildren()
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbParamList vdbparamlist = new VdbParamList();
        String s = "";
        // optional schema filter, inserted verbatim into the query
        if(m_schemaName == null)
            s = "";
        else
            s = new StringBuffer("and don.db_obj_schema = '").append(VdbSQLItem.fixQuotes(m_schemaName)).append("'").toString();
        // Three groups of type, filter, plan; for schema HR the filter text has the form and
        // don.db_obj_schema = 'HR', and with no schema it is empty so the clause disappears.
        vdbparamlist.addItem(Integer.toString(m_typeId));
        vdbparamlist.addItem(s, false);
        vdbparamlist.addItem(Integer.toString(m_planId));
        vdbparamlist.addItem(Integer.toString(m_typeId));
        vdbparamlist.addItem(s, false);
        vdbparamlist.addItem(Integer.toString(m_planId));
        vdbparamlist.addItem(Integer.toString(m_typeId));
        vdbparamlist.addItem(s, false);
        vdbparamlist.addItem(Integer.toString(m_planId));
        execute("GetDefinitionInstances", vdbparamlist);
    }

    public String getGridDataSourceAction()
    {
        String s = null;
        // Schema types supply type, schema, plan and then the same three again, with the schema
        // name added through the plain addItem rather than the two-argument form used in
        // getChildren; other types pass only type and plan twice.
        if(VxxTypeConstants.isSchemaType(m_typeId))
        {
            VdbSQLItem vdbsqlitem = getSQLList().getSQLItem("GetSchemaDefInstsByTypeAndSchema_MCW");
            VdbParamList vdbparamlist = new VdbParamList();
            vdbparamlist.addItem(Integer.toString(m_typeId));
            vdbparamlist.addItem(m_schemaName);
            vdbparamlist.addItem(Integer.toString(m_planId));
            vdbparamlist.addItem(Integer.toString(m_typeId));
            vdbparamlist.addItem(m_schemaName);
            vdbparamlist.addItem(Integer.toString(m_planId));
            s = vdbsqlitem.doSubs(vdbparamlist);
        } else
        {
            VdbSQLItem vdbsqlitem1 = getSQLList().getSQLItem("GetNonSchemaDefInstsByType_MCW");
            VdbParamList vdbparamlist1 = new VdbParamList();
            vdbparamlist1.addItem(Integer.toString(m_typeId));
            vdbparamlist1.addItem(Integer.toString(m_planId));
            vdbparamlist1.addItem(Integer.toString(m_typeId));
            vdbparamlist1.addItem(Integer.toString(m_planId));
            s = vdbsqlitem1.doSubs(vdbparamlist1);
        }
        return s;
    }

    /**
     * Scans children in order and returns the first whose object name equals s, or -1 when none
     * does; for children A, B, C a lookup of B gives 1. s must not be null, since equals is called
     * on it.
     */
    private int getIndexForName(String s)
    {
        boolean flag = false;
        int i;
        for(i = 0; i < getNumChildren(); i++)
        {
            if(!s.equals(getObjName(i)))
                continue;
            flag = true;
            break;
        }

        if(flag)
            return i;
        else
            return -1;
    }

    /**
     * Maps the named child's node type to 1 for an exemplar and 8 for a directive, and to 0 for
     * anything else.
     */
    public int getPSTypeForChild(String s)
    {
        switch(getChildType(getIndexForName(s)))
        {
        case VtzTypeConstants.VTZ_TYPE_EXEMPLAR:
            return 1;

        case VtzTypeConstants.VTZ_TYPE_DIRECTIVE:
            return 8;
        }
        return 0;
    }

    public String getPropSchema()
    {
        return m_schemaName;
    }

    /**
     * Directive sheets also get the calling application; a child of any other type leaves the
     * result null.
     */
    public VtoPropertySheet getPropertySheetForChild(ImageLoader imageloader, String s)
    {
        Object obj = null;
        switch(getChildType(getIndexForName(s)))
        {
        case VtzTypeConstants.VTZ_TYPE_EXEMPLAR:
            obj = new VtozASMPropertySheet(imageloader);
            break;

        case VtzTypeConstants.VTZ_TYPE_DIRECTIVE:
            obj = new VtozDirectivePropertySheet(imageloader);
            ((VtozDirectivePropertySheet)obj).setCallingApp(getApp());
            break;
        }
        return ((VtoPropertySheet) (obj));
    }

    public VdbSQLList getSQLList()
    {
        if(m_sqlList == null)
            m_sqlList = new VtzpDefTypeFldrSQLList();
        return m_sqlList;
    }

    public VtoObject getVtoObject(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
    {
        // Column 1 is handed to the constructors as text, unparsed, unlike in getChildPayload.
        int j = getIndexForName(s);
        Object obj = null;
        try
        {
            switch(getChildType(j))
            {
            case VtzTypeConstants.VTZ_TYPE_EXEMPLAR:
                obj = new VtozExemplar(getField(j, 1), vdbidlsession, i, vbodbserver, getApp());
                break;

            case VtzTypeConstants.VTZ_TYPE_DIRECTIVE:
                obj = new VtozDirective(getField(j, 1), vdbidlsession, i, vbodbserver, getApp());
                break;
            }
        }
        catch(VtoCreationFailureException vtocreationfailureexception)
        {
            // On creation failure the trace gets the stack, the user gets the message, and null is
            // returned instead of the exception.
            VxxtTRACE.out("Unable to create display object.");
            VxxtTRACE.stackTrace(vtocreationfailureexception);
            reportError("Unable to create display object.");
            obj = null;
        }
        return ((VtoObject) (obj));
    }

    public VtoObject getVtoObject(VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    {
        return null;
    }

    /**
     * Rebuilds a display object of the same kind from an existing one with the given session and
     * server; directive is tested before exemplar, and any other object or a creation failure
     * yields null.
     */
    public VtoObject getVtoObject(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
    {
        VtozPropagule vtozpropagule = null;
        try
        {
            if(vtoobject instanceof VtozDirective)
                vtozpropagule = new VtozDirective(vtoobject, vdbidlsession, vbodbserver, getApp());
            else
            if(vtoobject instanceof VtozExemplar)
                vtozpropagule = new VtozExemplar(vtoobject, vdbidlsession, vbodbserver, getApp());
        }
        catch(VtoCreationFailureException vtocreationfailureexception)
        {
            VxxtTRACE.out("Unable to create display object.");
            VxxtTRACE.stackTrace(vtocreationfailureexception);
            reportError("Unable to create display object.");
            vtozpropagule = null;
        }
        return vtozpropagule;
    }
}
