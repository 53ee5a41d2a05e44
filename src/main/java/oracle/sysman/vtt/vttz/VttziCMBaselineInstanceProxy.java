/*
 * For one cp id and version, finds a single exemplar id in the repository tables and opens that
 * exemplar as the object the tree node shows. The constructor only stores the two keys.
 * getVtoObject does all the lookup and creation work, and returns null when no exemplar id is
 * found or creation fails. Dragging is disabled and drops are ignored.
 */
package oracle.sysman.vtt.vttz;

import java.awt.dnd.DnDConstants;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dragDrop.VtaDragSourceListener;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttziCMBaselineInstanceProxy extends VttzAdminObjectProxy implements PopupMenuSource, VtaDropTargetListener, VtaDragSourceListener
{
    /**
     * Both keys are kept as text. m_cpid must hold a decimal integer, because getVtoObject parses
     * it before the query runs.
     */
    private String     m_cpid         = "";
    private String     m_versionNo    = "";

    public VttziCMBaselineInstanceProxy(DataDrivenTree ddTree, String cpid, String versionNum, VtzApplication app)
    {
        super(ddTree, app);
        m_cpid = cpid;
        m_versionNo = versionNum;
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
        VtoObject vtoObj;
        int baselineExemplarId = -1;
        // Selects exemplars for this cp id and version whose db object is also listed under the
        // same cp id with object type 25. That is the same value getVxxObjectId returns.
        String sasExe = "select e.db_obj_id from vbz$exemplars e where e.cp_id = ? and e.version_no = ? "
                + " and e.db_obj_id in " + " (select n.db_obj_id from vbz$db_obj_names n"
                + " where n.cp_id = e.cp_id and n.db_Obj_type = 25)";
        String[] binds = new String[2];
        String[][] resultString = null;

        // Passing the text through Integer normalises it, so "007" is bound as "7". Non-numeric
        // text throws NumberFormatException here, outside the try block.
        binds[0] = new Integer(m_cpid).toString();
        binds[1] = m_versionNo;
        try
        {
            resultString = dbSess.executeQueryWithBinds(sasExe, binds);
        }
        catch (VdbSQLException exe)
        {

        }
        catch (VdbLostConnectionException exe)
        {

        }
        // Only the first column of the first row is used. No row, or a query that threw, leaves
        // the id at -1, and that leads to a null return below.
        if ((resultString != null) && (resultString.length > 0))
        {
            baselineExemplarId = new Integer(resultString[0][0]).intValue();
        }

        String sql = "";
        if (baselineExemplarId == -1)
        {
            return null;
        }
        else
        {
            // The handle is "<exemplar id>.<version>"; for example, id 41 and version "2" give
            // "41.2".
            String exemplarHandle = new StringBuffer(String.valueOf(baselineExemplarId)).append(".").append(m_versionNo).toString();
            vtoObj = null;
            try
            {
                VtoObject exemplarObj = new VtozExemplar(exemplarHandle, dbSess, -1, dbServer, getApp());
                VbozExemplarHelper.narrow(exemplarObj.getBackendObj());
                // The node gets the exemplar view of the created object rather than the
                // VtozExemplar itself. If creation fails, vtoObj stays null and that null is
                // returned.
                vtoObj = ((VtozExemplar) exemplarObj).getObjectAsExemplar();

            }
            catch (VtoCreationFailureException e)
            {
                VxxtTRACE.out("VtoCreationFailureException caught");
            }
        }

        return vtoObj;
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig";
    }

    protected int getVxxObjectId()
    {
        return 25;
    }

    protected void setSelectionInfo(EMSelection selToSet, TreeItem ti)
    {
        super.setSelectionInfo(selToSet, ti);
    }
}
