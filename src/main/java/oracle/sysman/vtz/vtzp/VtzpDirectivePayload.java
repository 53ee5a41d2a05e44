/*
 * Represents a directive node that has no children. The count is 0, child lookups fall to
 * **Unknown**, -1 or null, and getChildren runs no query. Every label maps to property sheet type
 * 2 and to a directive attributes sheet built from the given object, while none of the
 * getVtoObject overloads creates anything.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozDirAttsPropertySheet;
import oracle.sysman.vto.vtoz.VtozDirective;
import oracle.sysman.vtz.VtzApplication;

public class VtzpDirectivePayload extends VtzpPropagulePayload
{
    /**
     * Child count, so no index is a valid child.
     */
    public final static int
        VTZP_DIR_NUMSUBOBJS = 0;


    public VtzpDirectivePayload(
        VdbIDLSession sess,
        int typeId,
        int planId,
        String schemaName,
        String objName,
        VtzApplication app)
    {
        super(sess, typeId, planId, schemaName, objName, app);
    }


    public String getChildClassName(int subobj)
    {
        return null;
    }


    /**
     * Only the default branch exists, so every index gives **Unknown**.
     */
    public String getChildLabel(int subobj)
    {
        String retval = null;
        switch (subobj)
        {
        default:
            retval = "**Unknown**";
        }
        return retval;
    }


    public VTAPayloadBase getChildPayload(int subobj)
    {
        return null;
    }


    public int getChildType(int subobj)
    {
        int retval = -1;

        switch (subobj)
        {
        }
        return retval;
    }


    public void getChildren()
        throws VdbSQLException
    {
    }


    public int getNumChildren()
    {
        return VTZP_DIR_NUMSUBOBJS;
    }


    public String getObjName(int subobj)
    {
        return getChildLabel(subobj);
    }


    /**
     * Type 2 regardless of the label.
     */
    public int getPSTypeForChild(String childLabel)
    {
        return 2;
    }


    /**
     * vto must be a VtozDirective or the cast throws ClassCastException; childLabel is not
     * examined.
     */
    public VtoPropertySheet getPropertySheetForChild(
        VtoObject vto,
        ImageLoader loader,
        String childLabel)
    {
        return new VtozDirAttsPropertySheet(
            (VtozDirective)vto, loader);
    }


    public VdbSQLList getSQLList()
    {
        return null;
    }


    public String getSchemaName(int subobj)
    {
        return null;
    }


    /**
     * Returns null for any arguments.
     */
    public VtoObject getVtoObject(
        String childLabel,
        VdbIDLSession sess,
        int payloadType,
        VboDBServer dbConn)
    {
        VtoObject retval = null;
        return retval;
    }


    public VtoObject getVtoObject(
        VdbIDLSession sess,
        VboDBServer dbConn)
    {
        return null;
    }


    public VtoObject getVtoObject(
        VtoObject parentVto,
        VdbIDLSession sess,
        VboDBServer dbConn)
    {
        return null;
    }
}
