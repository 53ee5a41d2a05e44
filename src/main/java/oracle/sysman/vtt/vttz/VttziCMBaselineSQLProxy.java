/*
 * Tree proxy for the generated-SQL view of a baseline. getVtoObject first opens the baseline for
 * the stored cp id and version, only to obtain its backend object. It then builds a
 * VtozBaselineSQL subobject that shares that backend, puts both objects in ASM mode and passes on
 * the update permission mask. A set NO_ACCESS bit makes the SQL view read-only, and a creation
 * failure is traced and yields null.
 */
package oracle.sysman.vtt.vttz;

import java.awt.dnd.DnDConstants;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vto.vtoz.VtozBaselineSQL;
import oracle.sysman.vto.vtoz.VtozSubobject;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttziCMBaselineSQLProxy extends VttzAdminObjectProxy implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener
{
    private String m_cpid         = "";
    private String m_versionNo    = "";
    private String m_baselineName = "";

 	// User Name for filtering
    private String m_cmusername = "";

    private int    m_isPlanUpdatable; // If user is allowed to update this captured plan

    public VttziCMBaselineSQLProxy(DataDrivenTree ddTree, String cpid, String versionNum, VtzApplication app, String baselineName, String userName, int IsPlanUpdatable)
    {
        super(ddTree, app);
        m_cpid = cpid;
        m_versionNo = versionNum;
        m_baselineName = baselineName;
        m_cmusername = userName;
        m_isPlanUpdatable = IsPlanUpdatable;
    }

    public void dropOccurred(int dropMode)
    {
    }

    public int getSourceActions()
    {
        return DnDConstants.ACTION_NONE;
    }

    protected VtoObject getVtoObject(String objName, VdbIDLSession dbSess, VboDBServer dbServer)
    {
        try
        {
            VtoObject vtoObj;
            VboObject backendObj;
            
            // m_cpid must be numeric text. Otherwise Integer.valueOf throws NumberFormatException,
            // which the catch below does not handle.
            int cp = Integer.valueOf(m_cpid).intValue();
            vtoObj = new VtozBaseline(new StringBuffer(String.valueOf(m_cpid)).append(".").append(m_versionNo).toString(), dbSess, -1, dbServer, getApp());
            // The backend is taken from the baseline because the baseline itself is not returned;
            // only the SQL subobject built on its backend reaches the tree.
            backendObj = vtoObj.getBackendObj();
            vtoObj.setASMMode(true);
            VtozBaselineSQL vSQL = new VtozBaselineSQL(dbServer, getApp());
            ((VtozSubobject) vSQL).setBackendObj(backendObj);
            vSQL.setASMMode(true);
            // The whole mask is passed on, while the read-only switch below reacts only to its
            // NO_ACCESS bit.
            vSQL.setIsUserAllowedToUpdateBaseline(m_isPlanUpdatable);
            
            if ((m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0)
            {
                vSQL.setReadOnlyMode(true);
            }
            return vSQL;
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(e.getMessage());
            return null;
        }
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtoz.VtozBaselineSQL";
    }

    protected int getVxxObjectId()
    {
        return 47;
    }

    protected void setSelectionInfo(EMSelection selToSet, TreeItem ti)
    {
        super.setSelectionInfo(selToSet, ti);
    }
}
