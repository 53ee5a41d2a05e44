package oracle.sysman.vtz;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vttz.VttzPlansProxy;
import oracle.sysman.vtt.vttz.VttzPlansSource;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;

/**
 * Root data source of a wizard's plan tree: one folder, with the given label, holding the plans
 * of the domain user as leaves.
 */
public class VtzOnlyPlansObjectsSource extends VttDbStaticItemSource
  implements VtzAppComponent
{
    private String m_label;
    private VtzBaseWizard m_wiz;

    public VtzOnlyPlansObjectsSource(DataDrivenTree tree, String label, VtzBaseWizard wiz)
    {
	// The tree reads from the wizard's repository session.
	super(tree, wiz.getRepositorySession());
	m_label = label;
	m_wiz = wiz;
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
      // Only the type added in populateItemList gets a node; any other type gives null.
      if (type.equals("oracle_sysman_changeplans_container"))
      {
        // type 1: the plans are leaves, without change requests and destinations below them
        VttzPlansSource source = new VttzPlansSource(getTree(), getSession(), 1, m_wiz,
                                                     VtzApp.getDomainUser(),
                                                     VtziExplorerApp.FULL_ACCESS, false);
        // The plans are those of the current domain user, shown with full access.
        return new VtaEmTreeSQLParentNode(source, new VttzPlansProxy(getTree(), m_wiz), type,
                                          getSession());
      }
      return null;
    }

    protected void populateItemList()
    {
      // The tree gets a single root folder with the given label; its type string must match the
      // one tested in internal_createStaticItem.
      addItem(m_label, "oracle_sysman_changeplans_container");
    }
}
