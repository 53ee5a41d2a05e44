/*
 * Represents one destination node with two fixed children, a script and a job, so nothing is
 * queried. Indices 0 and 1 map to localized labels from messages 8032 and 8033 and to the script
 * and job type constants. The later methods receive only a label and compare it against the same
 * two messages to choose the property sheet type, the sheet and the display object, so the label
 * text ties them together. Any other label falls through to 0 or null.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozJob;
import oracle.sysman.vto.vtoz.VtozJobPropertySheet;
import oracle.sysman.vto.vtoz.VtozScript;
import oracle.sysman.vto.vtoz.VtozScriptPropertySheet;
import oracle.sysman.vto.vtoz.VtozSubobject;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtzpDestinationPayload extends VtzpPayload
{
    /**
     * Messages 8032 and 8033 from this bundle are both the child labels and the keys that later
     * methods compare against.
     */
    private static MessageBundle
        msgs = VtzpDbComponent.m_msgBundle;

    /**
     * Indices of the fixed children; VTZP_DEST_NUMSUBOBJS is their count and is what
     * getNumChildren reports.
     */
    public final static int
        VTZP_DEST_SCRIPT = 0,
        VTZP_DEST_JOB = 1,
        VTZP_DEST_NUMSUBOBJS = 2;

    private int m_planId;
    private String m_planName;


    public VtzpDestinationPayload(
        VdbIDLSession sess,
        int planId,
        String planName,
        VtzApplication app)
    {
        super(sess, app);
        m_planId = planId;
        m_planName = planName;
    }


    public String getChildClassName(int subobj)
    {
        return null;
    }


    /**
     * Index 0 gives message 8032 and index 1 gives 8033. Any other index gives the literal
     * **Unknown**, which none of the later label comparisons match.
     */
    public String getChildLabel(int subobj)
    {
        String retval = null;
        switch (subobj)
        {
        case VTZP_DEST_SCRIPT:
            retval = (msgs.getMessage(
                "8032", false));
            break;
        case VTZP_DEST_JOB:
            retval = (msgs.getMessage(
                "8033", false));
            break;
        default:
            retval = "**Unknown**";
        }
        return retval;
    }


    public VTAPayloadBase getChildPayload(int subobj)
    {
        return null;
    }


    /**
     * Any index other than 0 or 1 leaves the result at -1.
     */
    public int getChildType(int subobj)
    {
        int retval = -1;

        switch (subobj)
        {
        case VTZP_DEST_SCRIPT:
            retval = VtzTypeConstants.VTZ_TYPE_SCRIPT;
            break;
        case VTZP_DEST_JOB:
            retval = VtzTypeConstants.VTZ_TYPE_JOB;
            break;
        }
        return retval;
    }


    /**
     * Empty because the two children are fixed and need no query.
     */
    public void getChildren()
        throws VdbSQLException
    {
    }


    public int getNumChildren()
    {
        return VTZP_DEST_NUMSUBOBJS;
    }


    /**
     * Names equal labels here, so anything that keys on getObjName sees the localized text.
     */
    public String getObjName(int subobj)
    {
        return getChildLabel(subobj);
    }


    /**
     * The script label gives 5 and the job label gives 6; any other label, including **Unknown**,
     * gives 0. childLabel must not be null, since equals is called on it.
     */
    public int getPSTypeForChild(String childLabel)
    {
        int retval = 0;
        if (
            childLabel.equals(
                msgs.getMessage(
                    "8032", false))
            )
        {
            retval = 5;
        }
        else if (
            childLabel.equals(
                msgs.getMessage(
                    "8033", false))
            )
        {
            retval = 6;
        }
        return retval;
    }


    /**
     * vto is cast to VtozDestination for both sheets, so any other object type throws
     * ClassCastException. The job sheet is also given the calling application. An unmatched label
     * gives null.
     */
    public VtoPropertySheet getPropertySheetForChild(
        VtoObject vto,
        ImageLoader loader,
        String childLabel)
    {
        VtoPropertySheet retval = null;
        if (
            childLabel.equals(
                msgs.getMessage(
                    "8032", false))
            )
        {
            retval = new VtozScriptPropertySheet(
                (VtozDestination)vto, loader);
        }
        else if (
            childLabel.equals(
                msgs.getMessage(
                    "8033", false))
            )
        {
            retval = new VtozJobPropertySheet(
                (VtozDestination)vto, loader);
            ((VtozJobPropertySheet)retval).setCallingApp(getApp());
        }
        return retval;
    }


    public VdbSQLList getSQLList()
    {
        return null;
    }


    public String getSchemaName(int subobj)
    {
        return null;
    }


    public VtoObject getVtoObject(
        String childLabel,
        VdbIDLSession sess,
        int payloadType,
        VboDBServer dbConn
    )
    {
        // Declared as VtozSubobject so that both the script and the job object fit; sess and
        // payloadType are not used.
        VtozSubobject retval = null;
        try
        {
            if (childLabel.equals(
                msgs.getMessage(
                    "8032", false)
                ))
            {
                retval = new VtozScript(dbConn, getApp());
            }
            else if (
                childLabel.equals(
                    msgs.getMessage(
                        "8033", false)
                    ))
            {
                retval = new VtozJob(dbConn, getApp());
            }
        }
        catch (VtoCreationFailureException e)
        {
            // A creation failure is traced, reported and gives null, the same result as an
            // unmatched label.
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
     * Neither overload without a label builds anything here; both return null.
     */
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
