/*
 * Static-item source that fills a baseline's node with its fixed child entries. populateItemList
 * always adds the captured db objects entry and the generated SQL entry. It adds the captured
 * parameters entry only when a repository query returns "1" for this cp id and version. When the
 * tree needs a node for an entry, internal_createStaticItem maps the entry's type id to a node
 * with the matching proxy. It passes on the cp id, version, plan type and permission mask this
 * source was built with. getImage supplies the icons by index.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzp.VtzpDefinitionsSQLList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttziCMBaselineSource extends VttzDbStaticItemSource
{
    private String m_cpid;
    /**
     * Defaults to 1, but the constructor always overwrites it; the value is passed to the
     * change-request proxy and source.
     */
    private int m_cpType = 1;
    private String m_baselineName = "";
    // User Name for filtering
    private String                 m_cmusername   = "";

    private int                    m_isPlanUpdatable;
    private VdbIDLSession          m_sess         = null;
    private String                 m_versionNo;
    /**
     * Created lazily on the first initParamExempExist call and reused on later calls.
     */
    private VtzpDefinitionsSQLList m_sqlList      = null;

    private static MessageBundle   m_vttzMsgBundle = new MessageBundle("Vttz");
    /**
     * Field initialisers run after the superclass constructor, so getTree() is only called once
     * super(tree, ...) has completed.
     */
    private ImageBundle            vtaImgBundle    = new ImageBundle(this.getTree().getImageLoader(), "Vta");
    private ImageBundle            vtozImgBundle   = new ImageBundle(this.getTree().getImageLoader(), "Vtoz");

    VttziCMBaselineSource(DataDrivenTree tree, VdbIDLSession dbSession, String cpid, VtzApplication app, int cpType, String captrPlanName, String userName, String versionNo,
            int isPlanUpdatable)
    {
        super(tree, dbSession, app, versionNo);
        m_cpid = cpid;
        m_cpType = cpType;
        m_baselineName = captrPlanName;
        m_cmusername = userName;
        m_isPlanUpdatable = isPlanUpdatable;
        m_sess = dbSession;
        m_versionNo = versionNo;
    }

    protected Image getImage(int index)
    {
        // Index 0 uses the inherited image, indexes 1 and 2 come from the Vtoz and Vta bundles,
        // and any other index gives null.
        switch (index)
        {
        case 0:
            return super.getImage(index);
        case 1:
            return (vtozImgBundle.getImage("1008"));
        case 2:
            return (vtaImgBundle.getImage("2259"));
        }
        return null;
    }

    private String initParamExempExist()
    {
        VdbSQLItem tmpItem;
        // Bound in this order to the named statement's placeholders: cp id first, then version
        // number.
        String[] binds =
        { m_cpid, m_versionNo };
        String[][] resultString = null;

        if (m_sqlList == null)
        {
            m_sqlList = new VtzpDefinitionsSQLList();
        }

        // The statement text comes from the shared definitions list under this name rather than
        // being written inline.
        tmpItem = ((VdbSQLList) m_sqlList).getSQLItem("GetBaselineInitParamExemplar");

        try
            {
                resultString = m_sess.executeQueryWithBinds(tmpItem.getStatement(), binds);
            }
            catch (VdbSQLException ex)
            {
                VxxtTRACE.stackTrace(ex);
            }
            catch (VdbLostConnectionException ex)
            {
                VxxtTRACE.stackTrace(ex);
            }

        // If the query failed, resultString is still null and an empty string is returned; an
        // empty result throws an index exception.
        if (resultString == null)
        {
            return "";
        }
        // Only the first cell is read, and populateItemList treats exactly "1" as meaning the
        // exemplar exists.
        return resultString[0][0];
    }

    protected DTreeItem internal_createStaticItem(String label, String typeID)
    {
        VttzChangeRequestsSource myChangeReqsSrc = null;
        VttziCMBaselineSQLProxy myGenSQLProxy = null;
        VttzChangeRequestsProxy myProxy = null;
        VttzSubObjectChildNode mySubObjectChildNode = null;

        VttziCMBaselineInstanceProxy myBaselineParamsProxy = null;

        // Each type id here must match one that populateItemList passes to addItem; an unknown id
        // yields null.
        if (typeID.equals("oracle_sysman_captureddbobjects"))
        {
            myProxy = new VttzChangeRequestsProxy(getTree(), m_cpType, m_cpid, m_versionNo, m_isPlanUpdatable, true, getApp());

            myChangeReqsSrc = new VttzChangeRequestsSource(getTree(), getSession(), m_cpid, getApp(), m_cpType, m_versionNo, m_isPlanUpdatable, true);
            return (new VtaEmTreeSQLParentNode(myChangeReqsSrc, myProxy, typeID, getSession()));
        }
        else if (typeID.equals("oracle_sysman_generatedsql"))
        {
            myGenSQLProxy = new VttziCMBaselineSQLProxy(getTree(), m_cpid, m_versionNo, getApp(), m_baselineName, m_cmusername, m_isPlanUpdatable);

            return (new VttzSubObjectChildNode(myGenSQLProxy, typeID, getSession()));
        }
        else if (typeID.equals("oracle_sysman_capturedparams"))
        {
            myBaselineParamsProxy = new VttziCMBaselineInstanceProxy(getTree(), m_cpid, m_versionNo, getApp());

            return new VttzSubObjectChildNode(myBaselineParamsProxy, typeID, getSession());
        }
        else
            return null;
    }

    protected void populateItemList()
    {
        addItem(m_vttzMsgBundle.getMessage("1014", false), "oracle_sysman_captureddbobjects");
        addItem(m_vttzMsgBundle.getMessage("1015", false), "oracle_sysman_generatedsql");
        // A failed query makes the helper return the empty string, which is not "1", so the
        // parameters entry is simply left out.
        if (initParamExempExist().equals("1"))
        {
            addItem(m_vttzMsgBundle.getMessage("1020", false), "oracle_sysman_capturedparams");
        }

    }
}
