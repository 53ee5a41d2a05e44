/*
 * Represents one exemplar node whose children are an attributes view, a grants view when the
 * object's type takes part in grants, and a dependencies view unless baseline mode is on.
 * getNumChildren and the three index helpers compute the same layout. getChildType turns an index
 * into a type, and getChildLabel turns that type into a localized label. The later methods
 * dispatch on that label to choose the property sheet type, the sheet and the display object.
 * Baseline mode is a static flag, so setting it changes the layout of every exemplar payload at
 * once.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozDependency;
import oracle.sysman.vto.vtoz.VtozExAttsPropertySheet;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozGrants;
import oracle.sysman.vto.vtoz.VtozGrantsPropertySheet;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzpExemplarPayload extends VtzpPropagulePayload
{
    private static MessageBundle
        msgs = VtzpDbComponent.m_msgBundle;

	/**
	 * Labels from messages 8034, 8035 and 8036, read once when the class loads; getChildLabel
	 * returns them and the later methods compare against them.
	 */
	private static String
		attsS = msgs.getMessage("8034", false),
		grantsS = msgs.getMessage("8035", false),
		depsS = msgs.getMessage("8036", false);

    /**
     * Shared by all instances and publicly writable; true removes the dependencies child and
     * lowers the count by one.
     */
    public static boolean m_baselineMode = false;
    /**
     * Qualified name: schema APP and object ORDERS give APP.ORDERS, and a null schema gives just
     * the object name.
     */
    private String m_exemplarName = "";

	public VtzpExemplarPayload(
        VdbIDLSession sess,
        int typeId,
        int planId,
        String schemaName,
        String objName,
        VtzApplication app)
	{
		super(sess, typeId, planId, schemaName, objName, app);

        if (schemaName != null)
            m_exemplarName =
                schemaName + "." + objName;
        else
            m_exemplarName = objName;
	}


    /**
     * Attributes are always the first child.
     */
    private int getAttributesIndex()
    {
        return 0;
    }


    public static boolean getBaselineMode()
    {
        return m_baselineMode;
    }


    public String getChildClassName(int subobj)
    {
        return null;
    }


    /**
     * Goes through getChildType, so the label follows the current layout rather than a fixed
     * index. An index outside that layout is traced and gives ***unknown***.
     */
    public String getChildLabel(int subobj)
    {
        String retval = null;
        switch (getChildType(subobj))
        {
        case VtzTypeConstants.VTZ_TYPE_EX_ATTRIBUTES:
        {
            retval = attsS;
            break;
        }
        case VtzTypeConstants.VTZ_TYPE_DEPENDENCIES:
        {
            retval = depsS;
            break;
        }
        case VtzTypeConstants.VTZ_TYPE_GRANTS:
        {
            retval = grantsS;
            break;
        }
        default:
        {
            VxxtTRACE.out("Impossible code reached trying to get exemplar child type.");
            retval = "***unknown***";
        }
        }
        return retval;
    }


    public VTAPayloadBase getChildPayload(int subobj)
    {
        return null;
    }


    /**
     * For a type that takes part in grants, outside baseline mode, 0 is attributes, 1 is grants
     * and 2 is dependencies. Without grants, 1 is dependencies. An unmatched index is traced and
     * gives -1.
     */
    public int getChildType(int subobj)
    {
        if (subobj == getAttributesIndex())
        {
            return VtzTypeConstants.VTZ_TYPE_EX_ATTRIBUTES;
        }
        if (subobj == getGrantsIndex())
        {
            return VtzTypeConstants.VTZ_TYPE_GRANTS;
        }
        if (subobj == getDependenciesIndex())
        {
            return VtzTypeConstants.VTZ_TYPE_DEPENDENCIES;
        }
        VxxtTRACE.out("Impossible code reached trying to get exemplar child type.");
        return -1;
    }


    public void getChildren()
        throws VdbSQLException
    {
    }


    /**
     * Dependencies follow grants when grants are present, so they sit at 2 or 1. In baseline mode
     * the result is -1, which is never a valid child index.
     */
    private int getDependenciesIndex()
    {
        if (!m_baselineMode)
        {
            if (VbzuGrant.participatesInGrants(super.m_typeId))
            {
                return 2;
            }
            else
            {
                return 1;
            }
        }
        else
        {
            return -1;
        }
    }


    /**
     * Grants sit at 1 only when VbzuGrant.participatesInGrants accepts the type id; otherwise the
     * result is -1.
     */
    private int getGrantsIndex()
    {
        if (VbzuGrant.participatesInGrants(super.m_typeId))
        {
            return 1;
        }
        else
        {
            return -1;
        }
    }


    /**
     * One for attributes, plus one for grants and one outside baseline mode. A grants type in
     * baseline mode gives 2, a non-grants type outside baseline mode gives 2, a grants type
     * outside it gives 3, and a non-grants type in it gives 1.
     */
    public int getNumChildren()
    {
        int retval = 1;
        if (VbzuGrant.participatesInGrants(super.m_typeId))
        {
            retval += 1;
        }
        if (!m_baselineMode)
        {
            retval += 1;
        }
        return retval;
    }


    public String getObjName(int subobj)
    {
        return getChildLabel(subobj);
    }


    /**
     * Grants give 3, dependencies 4, attributes 7 and anything else 0; the label must not be null.
     */
    public int getPSTypeForChild(String childLabel)
    {
        int retval = 0;

        if (childLabel.equals(grantsS))
        {
            retval = 3;
        }
        else if (childLabel.equals(depsS))
        {
            retval = 4;
        }
        else if (childLabel.equals(attsS))
        {
            retval = 7;
        }
        return retval;
    }


    /**
     * The grants sheet ignores vto. Dependencies ask the VtozDependency for its own sheet, and
     * attributes wrap the VtozExemplar, so vto must be the matching type or the cast fails. An
     * unmatched label gives null.
     */
    public VtoPropertySheet getPropertySheetForChild(
        VtoObject vto,
        ImageLoader loader,
        String childLabel)
    {
        VtoPropertySheet retval = null;
        if (childLabel.equals(grantsS))
        {
            retval = new VtozGrantsPropertySheet(loader);
        }
        else if (childLabel.equals(depsS))
        {
            retval =
                ((VtozDependency)vto).getPropertySheet(loader);
        }
        else if (childLabel.equals(attsS))
        {
            retval =
                new VtozExAttsPropertySheet(
                    (VtozExemplar)vto, loader
                );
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


    /**
     * Attributes reuse the object from getEmptyVtoObject, set to read-only. Dependencies are built
     * for this type id and the qualified name. An unknown label is traced and gives null, and so
     * does a creation failure, after tracing and reporting.
     */
    public VtoObject getVtoObject(
        String childLabel,
        VdbIDLSession sess,
        int payloadType,
        VboDBServer dbConn)
    {
        VtoObject retval = null;

        try
        {
            if (childLabel.equals(attsS))
            {
                retval = getEmptyVtoObject(dbConn);
                retval.setReadOnlyMode(true);
            }
            else if (childLabel.equals(grantsS))
            {
                retval =
                    new VtozGrants(dbConn, getApp());
            }
            else if (childLabel.equals(depsS))
            {
                retval = new VtozDependency(
                    super.m_typeId, m_exemplarName, sess, dbConn, getApp()
                );
            }
            else
            {
                VxxtTRACE.out("unrecognized exemplar subnode: "+
                    childLabel);
            }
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


    /**
     * Affects all exemplar payloads; counts and indices computed after the call use the new value.
     */
    public static void setBaselineMode(boolean val)
    {
        m_baselineMode = val;
    }
}
