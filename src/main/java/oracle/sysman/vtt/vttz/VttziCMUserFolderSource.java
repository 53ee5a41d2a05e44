/*
 * Provides the fixed child folders under one user's node. populateItemList adds the plans,
 * baselines and comparisons entries by type. internal_createStaticItem turns each type into a
 * parent node built from a matching proxy and source for the same user, session and access flags.
 * In GB pack mode the plans folder is neither listed nor built. The three expand flags, set
 * through the public setters, take effect when a folder node is next created, and each created
 * node is kept in a field.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;

public class VttziCMUserFolderSource extends VttDbStaticItemSource
{
    /**
     * This bundle is shared by all instances, and its keys 1016 to 1018 supply the three folder
     * labels.
     */
    private static MessageBundle m_vttzMsgBundle = new MessageBundle("Vttz");
    private String m_cmusername = "";
    private ImageBundle imgBundle;
    private int m_isObjectUpdatable;
   
	DTreeItem m_planItem = null;
	DTreeItem m_baselineItem = null;
	DTreeItem m_comparisonItem = null;
	
	boolean m_planExpandFlag = false;
	boolean m_comparisonExpandFlag = false;
	boolean m_baselineExpandFlag = false;
	
	private VtzApplication m_theApp;

	VttziCMUserFolderSource(DataDrivenTree tree, VdbIDLSession session, String cmuserName, VtzApplication theApp, int isObjectUpdatable)
	{
		super(tree, session);
		// Sorting is switched off, and populateItemList adds the folders in the order plans,
		// baselines, comparisons.
		setSorted(false);
		m_theApp = theApp;
		m_cmusername = cmuserName;
		m_isObjectUpdatable = isObjectUpdatable;
		imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
	}
	
	public VtzApplication getApp()
    {
        return m_theApp;
   }
	
	/**
	 * The index is ignored, so every folder shows image 2000 from the Vta bundle.
	 */
	protected Image getImage(int i)
	{
		return imgBundle.getImage("2000");
	}
	
	
	public VtzApp getVtzApp()
    {
        return m_theApp.getVtzApp();
	}
	
	@Override
	protected DTreeItem internal_createStaticItem(String name, String type)
	{
		// An unmatched type returns null, and so does the plans type in GB pack mode, because it
		// then fails the first test and matches neither later test.
		DTreeItem dTreeItem = null;
        
        //Don't show the 'Plan' node if we are running in the Global Baseline mode
		if(!VtzApp.isUserRunningInGBPackMode() && type.equals("oracle_sysman_cmuserplansfolder"))
		{
            VttziCMPlansProxy proxy = new VttziCMPlansProxy(getTree(), m_cmusername, m_isObjectUpdatable, m_theApp);
            VttziCMPlansSource source = new VttziCMPlansSource(getTree(), super.getSession(), m_theApp, m_cmusername, m_isObjectUpdatable);
            m_planItem = new  VttziCMPlanParentNode( source, proxy, "oracle_sysman_cmuserplans", super.getSession(),this, getTree());
            // setExpanded runs only when the new node is not yet expanded, so a stored false never
            // collapses a node that starts expanded. The same pattern follows for baselines and
            // comparisons.
            if( !m_planItem.isExpanded())
            	m_planItem.setExpanded(m_planExpandFlag);
            dTreeItem = m_planItem;
        }else
		if(type.equals("oracle_sysman_cmuserbaselinesfolder"))
		{
            VttziCMBaselinesProxy proxy = new VttziCMBaselinesProxy(getTree(), m_cmusername, m_isObjectUpdatable, m_theApp);
            VttziCMBaselinesSource source = new VttziCMBaselinesSource(getTree(), super.getSession(), m_theApp, m_cmusername, m_isObjectUpdatable);
            m_baselineItem = new  VttziCMBaselineParentNode( source, proxy, "oracle_sysman_cmuserbaselines", super.getSession(), this, getTree());
            if( !m_baselineItem.isExpanded())
            	m_baselineItem.setExpanded(m_baselineExpandFlag);
            dTreeItem = m_baselineItem;
		}
        else
		if(type.equals("oracle_sysman_cmusercomparisonsfolder"))
		{
            VttziCMComparisonsProxy proxy = new VttziCMComparisonsProxy(getTree(), m_cmusername, m_isObjectUpdatable, m_theApp);
            VttziCMComparisonsSource source = new VttziCMComparisonsSource(getTree(), super.getSession(), m_theApp, m_cmusername, m_isObjectUpdatable);
            m_comparisonItem = new  VttziCMComparisonParentNode( source, proxy, "oracle_sysman_cmusercomparisons", super.getSession(), this, getTree());
            if( !m_comparisonItem.isExpanded())
            	m_comparisonItem.setExpanded(m_comparisonExpandFlag);
            dTreeItem = m_comparisonItem;
		}

		return dTreeItem;
	}
	
	@Override
	protected void populateItemList()
	{
        // View the logic in internal_createStaticItem
        if(!VtzApp.isUserRunningInGBPackMode() )
		{
    		super.addItem(m_vttzMsgBundle.getMessage("1016", false), "oracle_sysman_cmuserplansfolder");
        }
	    super.addItem(m_vttzMsgBundle.getMessage("1017", false), "oracle_sysman_cmuserbaselinesfolder");
		super.addItem(m_vttzMsgBundle.getMessage("1018", false), "oracle_sysman_cmusercomparisonsfolder");
	}

	/**
	 * The flag is only stored here; it takes effect the next time internal_createStaticItem builds
	 * the baseline folder node.
	 */
	public void setBaselineExpandFlag(boolean baselineFolderExpandFlag )
	{
		m_baselineExpandFlag = baselineFolderExpandFlag;			
	}
	
	/**
	 * The flag is stored for the next comparisons folder node that gets built.
	 */
	public void setComparisonExpandFlag(boolean comparisonFolderExpandFlag )
	{
		m_comparisonExpandFlag = comparisonFolderExpandFlag;			
	}

	/**
	 * The flag is stored for the next plans folder node, which is built only outside GB pack mode.
	 */
	public void setPlanExpandFlag(boolean planFolderExpandFlag )
	{
		m_planExpandFlag = planFolderExpandFlag;			
	}
}
