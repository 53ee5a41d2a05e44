/*
 * Backs a folder node whose children are the destinations of one plan. getChildren runs the
 * GetDestinations query with the plan id, and getChildLabel reads each row's name through
 * getObjName. getChildPayload wraps that same name in a VtzpDestinationPayload that carries this
 * folder's plan id. getGridDataSourceAction builds the grid query text from the shared SQL list.
 * The getVtoObject overloads create VtozDestination display objects and turn creation failures
 * into a traced, reported null result.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaDbApp.VTAPayload;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtzpDestFolderPayload extends VtzpPayload
{
    /**
     * Shared by every instance and created on first use in getSQLList; nothing resets it, so all
     * folders use the same VtzpDestinationsSQLList.
     */
    private static VdbSQLList m_sqlList = null;
    /**
     * Plan id, used as the cp_id value of the destination queries and handed on to child payloads
     * and destination objects.
     */
    private int m_planId;

    public VtzpDestFolderPayload(VdbIDLSession sess, int planId, VtzApplication app)
    {
        super(sess, app);
        m_planId = planId;
    }


    public String getChildClassName(int subobj)
    {
        return null;
    }


    public String getChildLabel(int subobj)
    {
        return getObjName(subobj);
    }


    /**
     * Passes the same name that getChildLabel shows for this index, together with this folder's
     * plan id.
     */
    public VTAPayloadBase getChildPayload(int subobj)
    {
        return new VtzpDestinationPayload(
            getSession(), m_planId, getObjName(subobj), getApp()
        );
    }


    public int getChildType(int subobj)
    {
        return VtzTypeConstants.VTZ_TYPE_DESTINATION;
    }


    /**
     * The plan id is the only bind value; GetDestinations keeps, for each db_name, only the row
     * with the highest version_no, and only if that row's flags are not -1.
     */
    public void getChildren()
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbParamList params = new VdbParamList();
        params.addItem(Integer.toString(m_planId));
        execute("GetDestinations", params);
    }


    /**
     * Returns query text rather than rows; the single parameter is the plan id, matching the one
     * %s placeholder (d.cp_id) in GetDestinations_MCW.
     */
    public String getGridDataSourceAction()
    {
        VdbSQLItem sss = null;
        VdbParamList params = null;

        sss = getSQLList().getSQLItem("GetDestinations_MCW");
        params = new VdbParamList();
        params.addItem(Integer.toString(m_planId));
        return sss.doSubs(params);
    }


    public int getPSTypeForChild(String childLabel)
    {
        // The same type 1 is returned for every child; childLabel is not examined.
        return 1;
    }


    public VtoPropertySheet getPropertySheetForChild(
        ImageLoader loader,
        String childLabel)
    {
        return new VtozASMPropertySheet(loader);
    }


    /**
     * Created on the first call and reused afterwards by this and every other instance.
     */
    public VdbSQLList getSQLList()
    {
        if (m_sqlList == null)
            m_sqlList = new VtzpDestinationsSQLList();
        return m_sqlList;
    }


    public String getSchemaName(int subobj)
    {
        return null;
    }


    /**
     * Builds a destination named by childLabel, sets the plan id and then initializes its backend
     * with payloadType. Either failure is traced with its stack trace, reported, and gives null,
     * so callers must check the result.
     */
    public VtoObject getVtoObject(
        String childLabel,
        VdbIDLSession sess,
        int payloadType,
        VboDBServer dbConn)
    {
        VtozDestination retval = null;

        try
        {
            retval = new VtozDestination(
                childLabel, sess, 0, dbConn, getApp()
            );
            retval.setPlanId(m_planId);
            retval.getBackendObj().init(payloadType);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out(
                "Unable to create display object for "+
                    childLabel);
            VxxtTRACE.stackTrace(e);
            reportError(
                "Unable to create display object for "+
                    childLabel);
            retval=null;
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(
                "Unable to create display object for "+
                    childLabel);
            VxxtTRACE.stackTrace(e);
            reportError(
                "Unable to create display object for "+
                    childLabel);
            retval=null;
        }
        return retval;
    }


    /**
     * Builds a destination with neither a name nor a plan id; a creation failure is traced,
     * reported and gives null.
     */
    public VtoObject getVtoObject(
        VdbIDLSession sess,
        VboDBServer dbConn)
    {
        VtozDestination retval = null;

        try
        {
            retval = new VtozDestination(
                sess, dbConn, getApp()
            );
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(
                "Unable to create display object."
            );
            VxxtTRACE.stackTrace(e);
            reportError(
                "Unable to create display object."
            );
            retval=null;
        }
        return retval;
    }


    /**
     * Same as the previous overload, except that the new destination is built from parentVto.
     */
    public VtoObject getVtoObject(
        VtoObject parentVto,
        VdbIDLSession sess,
        VboDBServer dbConn)
    {
        VtozDestination retval = null;

        try
        {
            retval = new VtozDestination(
                parentVto, sess, dbConn, getApp()
            );
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(
                "Unable to create display object."
            );
            VxxtTRACE.stackTrace(e);
            reportError(
                "Unable to create display object."
            );
            retval=null;
        }
        return retval;
    }
}
