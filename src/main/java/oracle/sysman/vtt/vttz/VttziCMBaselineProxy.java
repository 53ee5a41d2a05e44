/*
 * Tree proxy that opens one baseline, identified by a cp id and a version number, as a
 * VtozBaseline in ASM mode. The permission mask passed to the constructor decides whether the
 * baseline opens read-only. Dragging is disabled, drops are ignored, and a creation failure is
 * traced and turned into a null object.
 */
package oracle.sysman.vtt.vttz;

import java.awt.dnd.DnDConstants;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttziCMBaselineProxy extends VttzAdminObjectProxy implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener
{
    private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
    private String               m_versionno    = "";
    private String               m_cpid;
    /**
     * Replaced on every getVtoObject call, so it always holds the most recently created baseline.
     */
    private VtozBaseline         m_baseline;

    // User Name for filtering
    private String m_cmusername  = "";

    /**
     * Bit mask of access flags; only the NO_ACCESS bit is tested in this class.
     */
    private int    m_isPlanUpdatable;

    public VttziCMBaselineProxy(DataDrivenTree ddTree, String cpid, VtzApplication app, String userName, String verNum, int IsPlanUpdatable)
    {
        super(ddTree, app);
        m_cpid = cpid;
        m_cmusername = userName;
        m_versionno = verNum;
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

            // The handle is "<cpid>.<version>"; for example, cpid "12" and version "3" give
            // "12.3".
            m_baseline = new VtozBaseline(new StringBuffer(String.valueOf(m_cpid)).append(".").append(m_versionno).toString(), dbSess, -1, dbServer, getApp());
            m_baseline.setASMMode(true);

            // Any mask with the NO_ACCESS bit set makes the baseline read-only. Other masks leave
            // it in the mode it was created with.
            if ((m_isPlanUpdatable & VtziExplorerApp.NO_ACCESS) != 0)
            {
                m_baseline.setReadOnlyMode(true);
            }
            return m_baseline;
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(e.getMessage());
            return null;
        }
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtoz.VtozBaseline";
    }

    protected int getVxxObjectId()
    {
        return 69;
    }

    protected void setSelectionInfo(EMSelection selToSet, TreeItem ti)
    {
        super.setSelectionInfo(selToSet, ti);
    }
}
