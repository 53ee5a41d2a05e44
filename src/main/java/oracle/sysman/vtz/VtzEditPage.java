package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozPropertySheet;
import oracle.sysman.vtt.vttz.VttzRefreshTree;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Wizard page used to edit change plans. Shows the plan's objects in a tree
// on the left and a detail panel on the right.
public class VtzEditPage extends VtzBaseWizardPage
        implements ActionListener,
        WizardValidateListener,
        VttzRefreshTree,
        VtoAdminObjectListener, VtzVersionUpdateListener{

    DataDrivenTree sTree=null;
    ScrollBox sB ;
    private VtoAdminObjectEventAdapter m_vtoEventAdapter;

    // Container for the property editor inside the detail panel
    EwtContainer propertyPanel=null;
    String curPlanName="";

    // Nodes for the Tree
    TreeRootNode rootNode=null;
    private DTreeItem m_parentNode = null;
    private DTreeSingleSelection m_singleSelect = null;
    private VTADetailPanel m_detailPanel = null;
    private VtzWizDbComponent m_dbApp = null;
    protected MultiLineLabel m_mll = null;

    // Construct the VtzEditPage
    //
    // This class constructor adds the controls to the page and sets the wizard geometry
    //
    // @param wp Wiz panel that holds this wizard page.
    // @param text Title of the page.
    // @param wizh Handle to the wizard manager.
    public VtzEditPage
        (EwtContainer wp, String text, VtzBaseWizard wizh)
    {
        // Set the base constructor parameters
        super(wp, text, wizh);
        // Runs during construction, so super.wiz must not be null here.
        buildMainPanel();
    }

    public void actionPerformed(ActionEvent ae) {
        super.actionPerformed(ae);

    }
    private void buildMainPanel()
    {
        this.addWizardValidateListener(this);
        m_mll = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                   getBaseTitle());
        m_mll.setAlignment(1);
        m_mll.setFont(super.wiz.theFont);

        // create scroll box for the tree (which will appear on left)
        sB = new ScrollBox();
        sB.setHDisplayPolicy(0);
        sB.setVDisplayPolicy(0);
        sB.setBackground(java.awt.Color.white);
        EwtContainer scrollPanel = new EwtContainer();
        GridBagLayout l1= new GridBagLayout();
        GridBagConstraints g1=new GridBagConstraints();

        scrollPanel.setLayout(l1);
        scrollPanel.setBorderPainter(new FixedBorderPainter(0, 0, 0, 5));
        g1.gridx = 0;
        g1.gridy = 0;
        g1.gridwidth = 2;
        g1.weighty = 100.0;
        g1.weightx = 1.0;
        g1.anchor = GridBagConstraints.NORTHWEST;
        g1.fill = GridBagConstraints.BOTH;
        l1.setConstraints(sB, g1);

        scrollPanel.add(sB);
        EwtContainer leftPanel = new EwtContainer();
        leftPanel.setLayout(new BorderLayout());
        leftPanel.add(m_mll, "North");
        leftPanel.add(scrollPanel, "Center");

        // create detail panel for right panel
        m_detailPanel = new VTADetailPanel();
        m_detailPanel.setSize(506, 570);
        m_detailPanel.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));
        wizardLayout(leftPanel, m_detailPanel);
        VtzApp vApp = super.wiz.getVtzApp();
        // After a version update, versionUpdated clears sTree so the next loadTree rebuilds it
        // instead of refreshing it.
        vApp.getVersionUpdateAdapter().addVtzVersionUpdateListener(this);
    }

    // gets the base title of the page
    protected String getBaseTitle()
    {
        return (VtzBaseWizard.getMessageBundle().getMessage("3009", false));
    } // End of method getBaseTitle

    //	 gets the image loader
    protected ImageLoader getImageLoader()
    {
        return super.wiz.getImageLoader();
    }

    // Should be implemented by child classes
    // return -1
    protected int getPlanId() throws VboInsufficientInitException
    {
        // Placeholder id of -1 until a subclass gives the real plan.
        return -1;
    } // End of method getPlanId

    // gets the name of the plan
    protected String getPlanName()
    {
        return "";
    } // End of method getPlanName

    // gets the version number of the baseline
    protected int getVersionNo() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        return -1;
    } // End of method getVersionNo

    // gets the wizard Manager
    protected VtzBaseWizard getWizard()
    {
        return super.wiz;
    } // End of method getWizard

    /**
     * Builds the tree on first use or after a reset, otherwise refreshes it. Both paths then
     * revalidate the scroll box and the wizard.
     */
    private void loadTree() throws VboInsufficientInitException
    {
        // tree not loaded yet
        if (sTree == null)
        {
            sTree = new DataDrivenTree();
            // load root items...
            m_dbApp = new VtzWizDbComponent(getWizard());
            m_dbApp.addAdminObjectListener();
            sTree.setImageLoader(getImageLoader());
            sTree.setAppComponent(m_dbApp);
            m_dbApp.setDetailPanel(m_detailPanel);
            sTree.setSelectionManager(new EMSelectionManager());
            new VtoAdminObjectEventAdapter().addVtoAdminObjectListener(this);
            m_singleSelect = new DTreeSingleSelection();
            sTree.setSelection(m_singleSelect);

            String planName = this.getPlanName();
            String planId = Integer.toString(this.getPlanId());
            // If the version lookup fails, versionNo stays "" and the source is built without a
            // version.
            String versionNo="";
            try {
                versionNo = Integer.toString(this.getVersionNo());
            } catch (VdbSQLException ex) {
            } catch (VdbLostConnectionException ex) {
            } catch (VboInsufficientInitException ex) {
            }
            VtzOnlyChangeRequestsObjectsSource tempSource = new
                VtzOnlyChangeRequestsObjectsSource(sTree,planName,
                                              this.wiz.getRepositorySession(),
                                              planId,this.wiz,versionNo,false);

            rootNode = new TreeRootNode("",null, tempSource,
                                    null, "oracle_sysman_database_container");
            sTree.setRoot(rootNode);

            // automatically select the first item under the root
            m_parentNode = rootNode.getItem(0);
            m_parentNode.setExpanded(true);
            m_singleSelect.selectItem(m_parentNode);
            sB.setContent(sTree);
        }
        else
        {
            // refresh the existing tree
            sTree.refreshTree(null);
        }

        sB.validate();
        super.wiz.validate();
    } // loadTree


    public void objectCreated(VtoAdminObjectEvent vtoEvent) {
    }
    public void objectModified(VtoAdminObjectEvent vtoEvent) {
    }
    public void objectRemoved(VtoAdminObjectEvent vtoEvent) {
    }
    // checks if the plan name has changed; if so the right side and the
    // tree are reset before the tree is (re)loaded
    public void onSelection()throws VtzException
    {
        super.onSelection();
        try
        {
            String planName =getPlanName();
            // An empty plan name never starts a reset, so an unset plan keeps the current tree.
            if(!planName.equals("") && !planName.equals(curPlanName) )
            {
                curPlanName = planName;
                // clean the right side panels
                propertyPanel=null;
                setInfoPanel();

                //reset the tree
                sTree=null;

            }
            loadTree();
            // Re-selects the first node when nothing is selected or the plan node has no children,
            // and clears the right side.
            if(!m_singleSelect.getHasSelection()|| m_parentNode.getItemCount()<=0)
            {
                m_singleSelect.setSelectionRanges(null);
                m_singleSelect.selectItem(m_parentNode);
                resetRHS();

            }
        }
        catch (VboInsufficientInitException vboe)
        {
            VxxtTRACE.stackTrace(vboe);
            // The cause is only traced; the thrown exception carries just the class name as its
            // message.
            throw new VtzException("VboInsufficientInitException");
        }
    } // End of method onSelection

    // Causes the updation of the detail panel
    public void refreshDetail()
    {
        if (m_dbApp != null)
        {
            m_dbApp.refreshDetailPanel();
        }
    } // End of method refreshDetail

    // not implemented for this page
    public void refreshTree()
    {
    } // End of method refreshTree

    // reset right side panel
    private void resetRHS()
    {
        propertyPanel=null;

        setInfoPanel();
    } // End of method resetRHS

    /**
     * Only the case with no property panel is handled; the label is built but not added to any
     * container.
     */
    private void setInfoPanel()
    {
        if(propertyPanel==null)
        {
            MultiLineLabel ml1 =
                new MultiLineLabel(WordWrapper.getTextWrapper(),
                                   VtzBaseWizard.getMessageBundle().getMessage("3014", false));
            ml1.setAlignment(1);
        }
    } // End of method setInfoPanel

    public void versionUpdated(VtzVersionUpdateEvent vE, int mV, int rV, int iV) {
        sTree = null;
    }

    public void wizardValidatePage(WizardEvent e) {
        // Saves pending property edits before the page is left; only VtozPropertySheet supports
        // saving.
        if (m_dbApp != null)
        {
            VtoPropertySheet ps = m_dbApp.getPS();
            if (ps != null && ps instanceof VtozPropertySheet)
            {
               ((VtozPropertySheet)ps).saveContents();
            }
        }
    }
} // End of class VtzEditPage
