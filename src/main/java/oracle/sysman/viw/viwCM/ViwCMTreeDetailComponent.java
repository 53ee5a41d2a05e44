/*
 * Drives the tree-and-detail window of the concurrent manager tool: it builds a tree whose
 * top-level nodes are service roots, selects and expands them, and opens report frames for report
 * items. initTree fills the root either with one node for the alternate-login service or with one
 * node per discovered target, and remembers the node to expand in m_expandedRootNode. Because the
 * component registers as the frame's window listener, windowOpened later expands that node once
 * the frame is shown. addNode, expandNode and doConnect find roots by case-insensitive label, and
 * the preference and option methods walk the reports found one or two levels under a root.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Properties;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypes;

//==========================================================================
public class ViwCMTreeDetailComponent extends ViwTreeDetailComponent
  implements WindowListener 
{

  /**
   * Offset passed to positionChildWindow for the next report frame; openItem doubles it and wraps
   * it back to 1 once it passes 10.
   */
  private int m_offset = 1;
  /**
   * Root node chosen by initTree to be selected now and expanded later by windowOpened; it stays
   * null when no node was chosen.
   */
  TreeRootNode m_expandedRootNode = null;

  // ---------------------------------------------------------
  public ViwCMTreeDetailComponent(ViwApp pApp)
  {
    // Registering on the application frame is what makes windowOpened run the deferred expansion
    // and the empty-tree warning.
    super(pApp);

    ((WebApplication) pApp).getFrame().addWindowListener(this);
  }

  // ---------------------------------------------------------
  public void addNode(String strName)
  {
    // A null name is ignored rather than added as a node.
    if (strName == null)
    {
      return;
    }

    DataDrivenTree  pTree = getTreeMaster().getTree();
        DTreeSimpleRoot pDTroot = (DTreeSimpleRoot) ((DTree) pTree).getRoot();
    // Every item under the root is cast to TreeRootNode below, so the root must hold only such
    // nodes.
    int             nItems = pDTroot.getItemCount();

    // Don't allow duplicates.
    //
    for (int i = 0; i < nItems; i++)
    {
      TreeRootNode treerootnode = (TreeRootNode) pDTroot.getItem(i);
                  // Labels are compared ignoring case, so "PROD" and "prod" name the same node and
                  // no second node is added.
                  if (((DTreeDeferringRoot) treerootnode).getLabel().equalsIgnoreCase(strName))
      {
        // Existing node, just select and expand it
        //
        ((DTree) pTree).getSelection().selectItem(treerootnode);
        treerootnode.setExpanded(true);
                    int nChildren = ((DTreeDeferringRoot) treerootnode).getItemCount();

        // Only children that have items of their own are expanded, which leaves leaf items
        // collapsed.
        for (int j = 0; j < nChildren; j++)
        {
                if (((DTreeDeferringRoot) treerootnode).getItem(j).getItemCount() != 0)
          {
                    ((DTreeDeferringRoot) treerootnode).getItem(j).setExpanded(true);
          }
        }
        // Returns after the first match, so at most one existing node is touched.
        return;
      }
    }

    // New node, create and expand it
    //
    TreeRootNode newItem = new TreeRootNode(strName,
                                                 ViwCMUtil.getImage("1003"),
                                                 new ViwCMRootDataSource(pTree),
                                                 new ViwCMRootProxy(pTree),
                                                 VxxTypes.getContainerType(getType()));
    // The node must be added to the root before it is selected and expanded; test mode takes the
    // selected node as the one added.
    pDTroot.addItem(newItem);
    ((DTree) pTree).getSelection().selectItem(newItem);

    newItem.setExpanded(true);
        // Children are counted only after setExpanded, so the count reflects the node's state
        // after expansion.
        int nChildren = ((DTreeDeferringRoot) newItem).getItemCount();

    for (int j = 0; j < nChildren; j++)
    {
                if (((DTreeDeferringRoot) newItem).getItem(j).getItemCount() != 0)
        {
                    ((DTreeDeferringRoot) newItem).getItem(j).setExpanded(true);
            }
    }
  }

  // ---------------------------------------------------------
  public void changeOptions()
  {
    DataDrivenTree  pTree = getTreeMaster().getTree();
    DTreeItem       pRoot = ((DTree) pTree).getRoot();

        // Takes the first item under the root as the node to walk, so only the first service root
        // is updated, and at least one root must exist.
        DTreeItem       pDTroot = pRoot.getItem(0);
        for (int i = 0; i < pDTroot.getItemCount(); i++)
        {
                DTreeItem       pDTItem = pDTroot.getItem(i);

                for (int j = 0; j < pDTItem.getItemCount(); j++)
                {
                        // Only report objects two levels below that root are reached; each
                        // switches its options' connection to the metadata of the service that
                        // owns the focused item.
                        Object          obTmp = ((DTreeDeferringParent) pDTItem).getChildData(j);
                        if (obTmp instanceof ViwCMTreeObjReport)
                        {
                                ((ViwCMTreeObjReport) obTmp).getOptions().changeConnection(getSelectedMetaData());
                        }
                }
        }
  }

  // ---------------------------------------------------------
  protected ApplicationName createApplicationName()
  {
       ApplicationName appName = null;
       // If the ApplicationName constructor throws BadParameterException, the empty catch leaves
       // appName null and null is returned.
       try
       {
            String vendor       = "oracle.com";
            String applications[]= new String[1];
            applications[0]     = new String("smp");
        String framework        = "ViwCMApp";
            appName             = new ApplicationName(vendor, applications, framework);
       }
       catch (BadParameterException bpe)
       {
       }

       return appName;
  }

  // ---------------------------------------------------------
  public void doConnect()
  {
    DataDrivenTree pTree = getTreeMaster().getTree();
    DTreeItem      pItem = ((DTree) pTree).getFocusedItem();

    // Only a focused top-level service node triggers expansion; a focused child item or no focus
    // does nothing.
    if ((pItem != null) && (pItem instanceof TreeRootNode))
    {
        expandNode(((TreeRootNode) pItem).getLabel());
    }
  }

  // ---------------------------------------------------------
  public void expandNode(String strName)
  {
    if (strName == null)
    {
      return;
    }

    DTreeSimpleRoot pDTroot = (DTreeSimpleRoot) ((DTree) getTreeMaster().getTree()).getRoot();

    int nItems = pDTroot.getItemCount();

    for (int i = 0; i < nItems; i++)
    {
      TreeRootNode treerootnode = (TreeRootNode) pDTroot.getItem(i);

            if (((DTreeDeferringRoot) treerootnode).getLabel().equalsIgnoreCase(strName))
      {
        // Existing node, just expand it
        //
        treerootnode.setExpanded(true);

                // The state is read back after the expand request, and the icon marking and child
                // expansion run only when the node is actually expanded.
                if (((DTreeDeferringRoot) treerootnode).isExpanded())
        {
            // Mark the node if it is not a live Apps instance
            //
            ViwCMMetaData pData = ((ViwSessionManager) m_client.getDbSessionManager()).getMetaData(strName);

                    // When no metadata is found for the service, the icon is left unchanged; only
                    // services whose metadata says they are not live Apps get the alternate image.
                    if ((null != pData) && !pData.isLiveApps())
                    {
                            ((DTreeDeferringRoot) treerootnode).setIcon(ViwCMUtil.getImage("0016"));
            }

                int nChildren = ((DTreeDeferringRoot) treerootnode).getItemCount();

            // Unlike addNode, every child is expanded here, whether or not it has items.
            for (int j = 0; j < nChildren; j++)
            {
                        ((DTreeDeferringRoot) treerootnode).getItem(j).setExpanded(true);
                }
        }
        return;
      }
    }

  }

    // ---------------------------------------------------------
    protected void finalize() throws Throwable
    {
        ViwUtil.VERBOSE_TRACE(toString() + ".finalize()");

    super.finalize();
    }

  // ---------------------------------------------------------
  protected String getAboutMenuText()
  {
    return ViwCMUtil.getMessage("3202");
  }

  // ---------------------------------------------------------
  protected Image getAppTitleImage()
  {
    return ViwCMUtil.getImage("1015");
  }

  // ---------------------------------------------------------
  protected String getLaunchContextType()
  {
    return "oracle_sysman_cmanager";
  }

  // ---------------------------------------------------------
  protected String getPreferenceComments()
  {
    return " Properties for Concurrent Processing Tuning Assistant";
  }

  // ---------------------------------------------------------
  protected String getPreferenceFileName()
  {
        // Without the ORACLE_HOME system property the file lies under the user's home. The
        // separator is added only when it is missing, so the path never gets a doubled separator.
        String strSeperator = System.getProperty("file.separator");
    String strHome = System.getProperty("ORACLE_HOME", System.getProperty("user.home"));

    if (!strHome.endsWith(strSeperator))
    {
          strHome += strSeperator;
        }

        String strDir = strHome + "sysman" + strSeperator + "config" + strSeperator;

    // For example, with ORACLE_HOME set to /opt/oh and "/" as the separator, the result is
    // /opt/oh/sysman/config/ViwCM.properties.
    return strDir + "ViwCM.properties";
  }

  // ---------------------------------------------------------
  protected String getPreferencePrefix()
  {
    return "/com/oracle/sysman/viwcm/";
  }

  // ---------------------------------------------------------
  protected Image getRHSImage()
  {
    return ViwCMUtil.getImage("1000");
  }

  // ---------------------------------------------------------
  public ViwCMMetaData getSelectedMetaData()
  {
    // Looks up the session manager's metadata under the label of the service root above the
    // focused item.
    return ((ViwSessionManager) m_client.getDbSessionManager()).getMetaData(getServiceName());

  }

  // ---------------------------------------------------------
  private String getServiceName()
  {
    DataDrivenTree pTree = getTreeMaster().getTree();
    DTreeItem      pItem = ((DTree) pTree).getFocusedItem();

    // Climbs parent links from the focused item until it reaches a TreeRootNode; this needs a
    // focused item with such an ancestor, because the loop has no other exit.
    while (!(pItem instanceof TreeRootNode))
    {
      pItem = pItem.getParent();
    }

    return ((TreeRootNode) pItem).getLabel();

  }

  // ---------------------------------------------------------
  protected String getType() 
  { 
    return "oracle_sysman_via_cmroot"; 
  }  

  // ---------------------------------------------------------
  protected void initTree()
  {
    DataDrivenTree           pTree = getTreeMaster().getTree();

    ViwCMRootDataSource      pDSo = new ViwCMRootDataSource(pTree);
    ViwCMRootProxy           pProxy = new ViwCMRootProxy(pTree);
    ViwCMUtil.getMessage("3005");
        TreeRootNode             aRootNodes[] = null;
    Image                    pic = ViwCMUtil.getImage("1003");

//	Set waiting cursor
	VtxWindowsUtil.setCursor(3, this);

    // Get background connect option...
    //
    boolean bAltCon = ((Client) m_client).wasAlternateLogin();

    // An alternate login gives a single root for one service instead of discovering targets.
    if (bAltCon)
    {
      String strService;

      // If we're in testing mode, don't bother discovering
      //
      if (getApp().isTESTING())
      {
        // Testing mode uses a fixed label and never sets m_expandedRootNode, so nothing is
        // expanded automatically.
        strService = "testing";
      }
      else
      {
        // Outside testing, the service name comes from the login credentials.
        strService = m_client.getCredentials().service;
      }

	  aRootNodes    = new TreeRootNode[1];

          aRootNodes[0] = new TreeRootNode(strService, pic, pDSo, pProxy,
                                                    VxxTypes.getContainerType(getType()));

           if (!getApp().isTESTING())
           {
              if ((null != aRootNodes) && (1 == aRootNodes.length))
              {
                    m_expandedRootNode = aRootNodes[0];
            }
           }
        }
        else
        {
          Target      rgTargets[] = null;

          try
          {
        // Discovery errors are only traced; rgTargets then stays null and the tree gets no roots.
        rgTargets = ((Client) m_client).getTargetManager().getTargets("oracle_sysman_cmanager");
      }
      catch (Exception e)
      {
        ViwUtil.TRACE(e);
      }

          if (rgTargets != null)
          {
        String  strSelectedService = "";

            try
        {
          if (null != ((WebApplication) getApp()).getLaunchContext())
          {
            // The launch context's selection identifier names the service to preselect; if reading
            // it fails, the error is traced and the initial value is kept.
            strSelectedService = ((LaunchContext) ((WebApplication) getApp()).getLaunchContext()).selectionIdentifier;
          }
        }
        catch (Exception e)
        {
          ViwUtil.TRACE(e);
        }

        aRootNodes = new TreeRootNode[rgTargets.length];

        for (int i = 0; i < rgTargets.length; i++)
        {
                aRootNodes[i] = new TreeRootNode(rgTargets[i].name, pic, pDSo,
                                 pProxy, VxxTypes.getContainerType(getType()));

                     // Matching ignores case, and because the loop does not stop, the last
                     // matching target wins when several match.
                     if ((strSelectedService != null) && strSelectedService.equalsIgnoreCase(rgTargets[i].name))
                 {
                m_expandedRootNode = aRootNodes[i];
                 }
            }
          }
          else
          {
        ViwUtil.TRACE("no Concurrent Manager targets detected...");
          }
        }

        // The new root replaces whatever tree was there and then receives the nodes in array
        // order.
        DTreeSimpleRoot pDTroot = new DTreeSimpleRoot();

        ((DTree) pTree).setRoot(pDTroot);

        if (aRootNodes != null)
        {
          for (int i = 0; i < aRootNodes.length; i++)
          {
            ((DTreeSimpleParent) pDTroot).addItem(aRootNodes[i], -1);
          }
        }
    ((DTree) getTreeMaster().getTree()).setRoot(pDTroot);

        // Only selection happens here; the node is expanded later, in windowOpened.
        if (m_expandedRootNode != null)
    {
                ((DTree) pTree).getSelection().selectItem(m_expandedRootNode);
        }

//	Set default cursor
	VtxWindowsUtil.setCursor(0, this);

  }

  // ---------------------------------------------------------
  public void openItem(ViwTreeObj pObj)
  {
    if (pObj == null)
    {
      return;
    }

    // Anything other than a report object is ignored.
    if (!(pObj instanceof ViwCMTreeObjReport))
    {
      return;
    }

    ViwCMTreeObjReport treeObj = (ViwCMTreeObjReport) pObj;

    ViwUtil.VERBOSE_TRACE("ViwCMTreeDetailComponent.openItem() - " + ((TreeItemData) treeObj).getLabel());

        Object arrObj[] = {((TreeItemData) treeObj).getLabel()};

    // The status text is built from message 3011 with the report label as its argument, and is
    // replaced with message 3510 once the frame is placed.
    String strStat = ViwUtil.getMessage("3011", arrObj);
	ViwCMApp app = (ViwCMApp) getContainer();

        ((WebApplication)app).showStatus(strStat);

//	Set waiting cursor
	VtxWindowsUtil.setCursor(3, this);

    // The frame is bound to the service of the root above the focused item, so focus must lie
    // under a service root.
    ViwCMReportFrame frmNew = new ViwCMReportFrame(getServiceName(), treeObj, app);

    ViwUtil.positionChildWindow(this, m_offset, frmNew);

    // Doubling gives offsets of 1, 2, 4 and 8; after 8 the value becomes 16, which exceeds 10 and
    // resets it, so every fifth frame starts the cascade again.
    m_offset += m_offset;

    if (m_offset > 10)
    {
      m_offset = 1;
    }

//	Set default cursor
	VtxWindowsUtil.setCursor(0, this);

    strStat = ViwUtil.getMessage("3510");
	((WebApplication)app).showStatus(strStat);
  }

  // ---------------------------------------------------------
  protected void setPreference(boolean bDoConnect)
  {
    // Passing a null service applies the preferences to the first root node only.
    setPreferenceInternal(bDoConnect, null, getProperties(), getPreferencePrefix(), getPreferenceSeperator());
  }

  private void setPreferenceInternal(boolean bDoConnect, String strService, Properties pCXML, String strPrefix, String strSep)
  {
    DTreeSimpleRoot             pDTroot = (DTreeSimpleRoot) ((DTree) getTreeMaster().getTree()).getRoot();

    // Defaults to the first root, which requires at least one root to exist.
    TreeRootNode                pRootNode = (TreeRootNode) pDTroot.getItem(0);

    if (strService != null)
    {
        // If no label matches, the loop ends on the last root, and the preferences go to that
        // node.
        for (int i = 0; i < pDTroot.getItemCount(); i++)
        {
          pRootNode = (TreeRootNode) pDTroot.getItem(i);
          if (((DTreeDeferringRoot) pRootNode).getLabel().equalsIgnoreCase(strService))
          {
	  	  	break;
          }
        }
    }

        // Reports may be direct children of the root or sit one level deeper under another item;
        // deeper levels are not visited.
        for (int i = 0; i < ((DTreeDeferringRoot) pRootNode).getItemCount(); i++)
        {
            Object obTmp = ((DTreeDeferringParent) pRootNode).getChildData(i);

//		Direct child is a report tree object.
		if (obTmp instanceof ViwCMTreeObjReport)
		{
                    ((ViwCMTreeObjReport) obTmp).setPreference(bDoConnect, pCXML, strPrefix, strSep);
                }
		else
		{
		  DTreeItem pDTItem = ((DTreeDeferringRoot) pRootNode).getItem(i);

		  // For each item hanging off of the root...
		  //
                    for (int j = 0; j < pDTItem.getItemCount(); j++)
                    {
                    obTmp = ((DTreeDeferringParent) pDTItem).getChildData(j);
                if (obTmp instanceof ViwCMTreeObjReport)
                {
                            ((ViwCMTreeObjReport) obTmp).setPreference(bDoConnect, pCXML, strPrefix, strSep);
                }
        }
        }
    }
  }

  // -------------------------------------------------------
  public void setPreferenceTESTING(String strService, Properties pCXML, String strPrefix, String strSep)
  {
    // Testing entry point: the caller names the service explicitly, supplies its own properties,
    // prefix and separator, and connection is always requested.
    setPreferenceInternal(true, strService, pCXML, strPrefix, strSep);
  }

  // ---------------------------------------------------------
  protected void showAboutBox()
  {
    ViwCMAboutDialog aboutBox = new ViwCMAboutDialog(getContainer().getFrame());

    aboutBox.runAlert();
  }

  // ---------------------------------------------------------
  public void windowActivated(WindowEvent e)
  {
  }

  // ---------------------------------------------------------
  public void windowClosed(WindowEvent e)
  {
  }

  // ---------------------------------------------------------
  public void windowClosing(WindowEvent e)
  {
  }

  // ---------------------------------------------------------
  public void windowDeactivated(WindowEvent e)
  {
  }

  // ---------------------------------------------------------
  public void windowDeiconified(WindowEvent e)
  {
  }

  // ---------------------------------------------------------
  public void windowIconified(WindowEvent e)
  {
  }

  // ---------------------------------------------------------
  public void windowOpened(WindowEvent e)
  {
    // If there are no manually added Databases and no eligible services,
    // warn the user.
    //
    boolean bAltCon = ((Client) m_client).wasAlternateLogin();
        DTreeItem       pDTroot = ((DTree) getTreeMaster().getTree()).getRoot();
        int             nItems = pDTroot.getItemCount();

    // The warning appears only for a normal login with no service roots; an alternate login always
    // creates exactly one root.
    if (!bAltCon && (nItems == 0))
    {
        new AppAlert(((WebApplication) getApp()).getFrame(), ViwCMUtil.getMessage("3246"), 0, 1).runAlert();
    }

    if (m_expandedRootNode != null)
    {
          // Repeats the expandNode steps for the node chosen in initTree, now that the window is
          // visible.
          m_expandedRootNode.setExpanded(true);

          if (((DTreeDeferringRoot) m_expandedRootNode).isExpanded())
      {
              ViwCMMetaData pData = ((ViwSessionManager) m_client.getDbSessionManager()).getMetaData(((DTreeDeferringRoot) m_expandedRootNode).getLabel());

                  if ((null != pData) && !pData.isLiveApps())
                  {
                      ((DTreeDeferringRoot) m_expandedRootNode).setIcon(ViwCMUtil.getImage("0016"));
              }

                  int nChildren = ((DTreeDeferringRoot) m_expandedRootNode).getItemCount();

              for (int i = 0; i < nChildren; i++)
              {
                ((DTreeDeferringRoot) m_expandedRootNode).getItem(i).setExpanded(true);
          }
      }
    }
  }

}
