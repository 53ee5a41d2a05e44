/*
 * Supplies a wizard's tree with a single root folder, named after a plan, whose children come from
 * the change requests of that plan. populateItemList adds the one static item with its type
 * string, and internal_createStaticItem turns that item into a parent node backed by a source and
 * proxy built from the same plan id, version and access. The wizard given to the constructor
 * serves as the application for the tree's components.
 */
package oracle.sysman.vtz;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vttz.VttzChangeRequestsProxy;
import oracle.sysman.vtt.vttz.VttzChangeRequestsSource;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

/**
 * Root data source of a wizard's change requests tree: one folder, labelled with the plan name,
 * holding the change requests of that plan (at the given version).
 */
public class VtzOnlyChangeRequestsObjectsSource extends VttDbStaticItemSource
  implements VtzAppComponent
{
    /**
     * Fixed at construction; every node built later uses these same values.
     */
    private String m_planName;
    private String m_planId;
    private String m_versionNo;
    private boolean m_showRMMenu;
    private VtzBaseWizard m_wiz;

    public VtzOnlyChangeRequestsObjectsSource(DataDrivenTree tree, String planName,
                                              VdbIDLSession session, String planId,
                                              VtzBaseWizard wiz, String versionNo,
                                              boolean showRMMenu)
    {
	super(tree, session);
	m_planName = planName;
	m_planId = planId;
	m_wiz = wiz;
	m_versionNo = versionNo;
	m_showRMMenu = showRMMenu;
    }

    public VtzApplication getApp()
    {
      return m_wiz;
    }

    public VtzApp getVtzApp()
    {
      return m_wiz.getVtzApp();
    }

    protected DTreeItem internal_createStaticItem(String text, String type)
    {
      if (type.equals("oracle_sysman_changerequests"))
      {
        // plan type 0: a plan, not a baseline
        VttzChangeRequestsSource source =
          new VttzChangeRequestsSource(getTree(), getSession(), m_planId, m_wiz, 0, m_versionNo,
                                       VtziExplorerApp.FULL_ACCESS, m_showRMMenu);
        // Built with the same plan type, plan id, version, full access and menu flag as the
        // source, so the node's listing and its actions refer to one plan version.
        VttzChangeRequestsProxy proxy =
          new VttzChangeRequestsProxy(getTree(), 0, m_planId, m_versionNo,
                                      VtziExplorerApp.FULL_ACCESS, m_showRMMenu, m_wiz);
        return new VtaEmTreeSQLParentNode(source, proxy, type, getSession());
      }
      // Any other type string gets no node; the only item this source adds uses the type matched
      // above.
      return null;
    }

    protected void populateItemList()
    {
      // The plan name is only the folder's label; the plan itself is identified by m_planId when
      // the folder is expanded.
      addItem(m_planName, "oracle_sysman_changerequests");
    }
}
