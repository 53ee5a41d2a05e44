/*
 * Builds and runs a wizard page that shows a tree of the wizard's selected objects beside a detail
 * panel. onCreatePage lays out an intro label above a splitter, with the tree panel on the left
 * and the detail panel on the right. Each time the page is shown, the tree is rebuilt from the
 * wizard object's selected-objects array, but only if that array differs from the one last
 * inserted. Before the tree selection moves and when the page is validated, the database
 * component's property sheet is given the wizard object and asked to checkInterrupt; during
 * validation a false result cancels the wizard event. onShow uses m_dbComponent, which is only
 * created while onCreatePage runs, so page creation has to come first.
 */
package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgObjectAttrPage extends VtoWizardPage
  implements DTreeSelectionListener
{

    /**
     * Created lazily by getImgBundle and reused after that.
     */
    private ImageBundle m_imgBundle = null;
    private VdkbReorgObject m_obj = null;
    private VdktReorgWizardObject m_wizObj = null;
    private VdktReorgDbComponent m_dbComponent = null;
    private DataDrivenTree m_tree = null;
    private EwtContainer m_treePanel = null;
    /**
     * Cleared on the first selection change, so the alert in dTreeSelectionChanged appears once
     * per page instance.
     */
    private boolean m_firstSelect = true;
    private boolean m_isCreated = false;
    private VTADetailPanel m_proxyPanel = null;
    /**
     * The array reference that insertSelectedObjects last read from the wizard object;
     * needToResetTree compares it by identity, not by contents.
     */
    private Transferable m_savedItems[] = null;
    /**
     * Shared by both create methods, so each one sets every field it relies on before calling
     * setConstraints, which stores its own copy of the constraints.
     */
    private GridBagConstraints m_gridBagConstraints = new GridBagConstraints();
    private GridBagLayout m_gridBagLayout = new GridBagLayout();
    /**
     * Static so that the constructor can read the title from it inside the super call, before any
     * instance field exists.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");


    public VdktReorgObjectAttrPage(VdkbReorgObject obj)
    {
        // Message 3050 is the page title.
        super(m_msgBundle.getMessage("3050", false), null);
        m_obj = obj;
    }

    public VdktReorgObjectAttrPage(VdkbReorgObject obj, VdktReorgWizardObject wizobj)
    {
        this(obj);
        // Stays null when only the one-argument constructor is used, and it is passed as null to
        // the db component and dynamic source.
        m_wizObj = wizobj;
    }

    private EwtContainer createMainPanel()
    {
        EwtContainer mainPanel = new EwtContainer();
        mainPanel.setLayout(new BorderLayout());
        m_treePanel = createTreePanel();
        m_proxyPanel = createProxyPanel();
        m_dbComponent.setDetailPanel(m_proxyPanel);
        final Splitter split = new Splitter(false);
        split.add(m_treePanel);
        split.add(m_proxyPanel);
        // Gives the tree panel 35% of the splitter and the detail panel the rest.
        split.setSizeRatio(.35);
        mainPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        mainPanel.add("Center", split);
        return mainPanel;
    }

    private VTADetailPanel createProxyPanel()
    {
        VTADetailPanel proxyPanel = new VTADetailPanel();
        ImageBundle imgBdl = getImgBundle();
        Image pImg = null;
        if(imgBdl != null)
            pImg = imgBdl.getImage("1006");
        proxyPanel.setImage(pImg);
        m_gridBagConstraints.gridx = 1;
        m_gridBagConstraints.gridy = 0;
        m_gridBagConstraints.weighty = 100D;
        // Weight 2 against the tree panel's weight of 1 splits extra grid width 2:1 toward this
        // panel wherever these constraints apply.
        m_gridBagConstraints.weightx = 2D;
        m_gridBagConstraints.gridwidth = 1;
        m_gridBagConstraints.gridheight = 1;
        m_gridBagConstraints.anchor = 12;
        m_gridBagConstraints.fill = 1;
        m_gridBagLayout.setConstraints(proxyPanel, m_gridBagConstraints);
        return proxyPanel;
    }

    private EwtContainer createTreePanel()
    {
        EwtContainer treePanel = new EwtContainer();
        treePanel.setLayout(new GridLayout(1, 1));
        m_tree = new DataDrivenTree();
        // Called with this page's wizard; the component then serves as the tree's app component
        // and later supplies the property sheet.
        m_dbComponent = new VdktReorgDbComponent(m_obj, m_wizObj, this.getWizard());
        m_dbComponent.addAdminObjectListener();
        m_tree.setImageLoader(getImageLoader());
        m_tree.setAppComponent(m_dbComponent);
        m_tree.setSelectionManager(new EMSelectionManager());
        m_tree.setSelection(new DTreeSingleSelection());
        // Routes selection events to dTreeSelectionChanging and dTreeSelectionChanged on this
        // page.
        m_tree.addSelectionListener(this);
        ScrollBox folderTreeScrollBox = new ScrollBox(m_tree);
        folderTreeScrollBox.setHDisplayPolicy(0);
        folderTreeScrollBox.setVDisplayPolicy(0);
        folderTreeScrollBox.setSize(m_tree.getPreferredSize());
        treePanel.add(folderTreeScrollBox);
        treePanel.validate();
        m_gridBagConstraints.gridx = 0;
        m_gridBagConstraints.gridy = 0;
        m_gridBagConstraints.weighty = 100D;
        m_gridBagConstraints.weightx = 1.0D;
        m_gridBagConstraints.gridwidth = 1;
        m_gridBagConstraints.gridheight = 1;
        m_gridBagConstraints.anchor = 18;
        m_gridBagConstraints.fill = 1;
        m_gridBagLayout.setConstraints(treePanel, m_gridBagConstraints);
        return treePanel;
    }

    public void dTreeSelectionChanged(DTreeSelectionEvent event)
    {
        if(m_firstSelect)
        {
            // Cleared before the alert runs so that any selection event fired while it is open
            // does not show it again.
            m_firstSelect = false;
            VdktAlert alert = null;
            // Uses the wizard frame as the alert's parent when there is one, and falls back to the
            // wizard dialog otherwise.
            VtoWizardFrame parentFrame = this.getWizard().getWizFrame();
            if(parentFrame != null) {
                alert = new VdktAlert(parentFrame,
                                      m_msgBundle.getMessage("5009", false),
                                      null,
                                      2,
                                      1);
            } else {
                alert = new VdktAlert(this.getWizard().getWizDialog(),
                                      m_msgBundle.getMessage("5009", false),
                                      null,
                                      2,
                                      1);
            }
            alert.setTitle(m_msgBundle.getMessage("3001", false));
            alert.runAlert();
        }
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent event)
    {
        // Always overwrites the sheet's wizard object before the selection moves; the
        // checkInterrupt result is not used here, unlike in wizardValidatePage.
        if(m_dbComponent != null) {
            VtoPropertySheet propertySheet = m_dbComponent.getPS();
            if(propertySheet != null && (propertySheet instanceof VdktReorgPropertySheet))
            {
                ((VdktReorgPropertySheet)propertySheet).getReorgWizardObject();
                ((VdktReorgPropertySheet)propertySheet).setReorgWizardObject(m_wizObj);
                ((VdktReorgPropertySheet)propertySheet).checkInterrupt();
            }
        }
    }

    private ImageBundle getImgBundle()
    {
        if(m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "VdktRew");
        }
        return m_imgBundle;
    }

    public String getIntro()
    {
        return m_msgBundle.getMessage("3051", false);
    }

    protected void initializePage()
    {
        try
        {
            // Initializes at level 1; a failure is only traced, and the page still goes on to
            // build.
            m_obj.init(1);
        }
        catch(VboInitFailureException ife)
        {
            VxxtTRACE.out("VboInitFailureException: VdktReorgObjectAttrPage.initializePage: " + ife.reason);
            VxxtTRACE.stackTrace(ife);
        }
    }

    private boolean insertSelectedObjects(VdktReorgDynamicSource dynSource)
    {
        Transferable selObjects[] = m_wizObj.getSelectedObjects();
        // Stored even when it is null, so the next needToResetTree call returns true and the tree
        // is rebuilt again.
        m_savedItems = selObjects;
        if(selObjects == null)
            return true;
        // Only element 0 is read; any further transferables in the array are ignored.
        Transferable tf = selObjects[0];
        DataFlavor flavor = VdktReorgDTreeTransfer.arraySourceFlavor;
        try
        {
            // If the flavor is not supported, nothing is added and the method still returns true;
            // false comes only from the two exceptions, and updateTree ignores the result.
            if(tf.isDataFlavorSupported(flavor))
            {
                ArrayTwoDDataSource arraySource = (ArrayTwoDDataSource)tf.getTransferData(flavor);
                dynSource.addNewItems(arraySource, true);
            }
        }
        catch(UnsupportedFlavorException e)
        {
            return false;
        }
        catch(IOException e)
        {
            return false;
        }
        return true;
    }

    public boolean isCreated()
    {
        return m_isCreated;
    }

    private boolean needToResetTree()
    {
        // True before the first insert, and after an insert that found no selection.
        if(m_savedItems == null)
            return true;
        Transferable currentData[] = m_wizObj.getSelectedObjects();
		// Identity check: a new array with equal contents still causes a rebuild, while the same
		// array object skips it.
		if(currentData != m_savedItems)
            return true;
        else
            return false;
    }

    protected void onCreatePage()
    {
        Container contentPanel = createTitledPanel();
        createPagePanel(null, contentPanel);
        Container cP = new EwtContainer();
        cP.setLayout(new BorderLayout(0, 15));
        contentPanel.add(cP, "Center");
        // Wraps the intro text (message 3051) to fit the label's width.
        VtxConstrainedMLLabel intro = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), getIntro());
        cP.add(intro, "North");
        EwtContainer mainPanel = createMainPanel();
        cP.add(mainPanel, "Center");
        // Set only after the whole layout has been built, so isCreated is false if building fails
        // partway.
        m_isCreated = true;
    }

    protected void onShow()
    {
        super.onShow();
        if(needToResetTree())
        {
            // The banner is shown before the tree is rebuilt, and only when a rebuild is needed.
            m_dbComponent.displayDbBanner();
            updateTree();
        }
    }

    protected void setHelp()
    {
        setHelpBook("vdktrew");
        setHelpTopic("vdktrewObject_Attributes");
    }

    public void setObject(VboObject vboobject)
    {
    }

    public void updateTree()
    {
        VxxtTRACE.out("In VdktReorgObjectAttrPage.updateTree");
        VtxWindowsUtil.setCursor(3, m_treePanel);
        VdktReorgDynamicSource dynSource = new VdktReorgDynamicSource(m_tree, m_wizObj);
        // Each call sets a fresh root with a new dynamic source, which discards everything the
        // tree held before.
        TreeRootNode root = new TreeRootNode("", null, dynSource, null, "oracle_sysman_schema_container");
        m_tree.setRoot(root);
        // Runs after setRoot so that the items go into the dynamic source the tree now uses.
        insertSelectedObjects(dynSource);
        VtxWindowsUtil.setCursor(0, m_treePanel);
    }

    public void wizardValidatePage(WizardEvent wizevent)
    {
        VxxtTRACE.out("In VdktReorgObjectAttrPage.wizardValidatePage");
        if(m_dbComponent != null) {
            VtoPropertySheet propertySheet = m_dbComponent.getPS();
            if(propertySheet != null && (propertySheet instanceof VdktReorgPropertySheet))
            {
                // Only fills in the wizard object when the sheet has none, whereas
                // dTreeSelectionChanging always replaces it.
                if(((VdktReorgPropertySheet) propertySheet).getReorgWizardObject() == null) {
                    ((VdktReorgPropertySheet)propertySheet).setReorgWizardObject(m_wizObj);
                }
                boolean isValid = ((VdktReorgPropertySheet)propertySheet).checkInterrupt();
                if(!isValid) {
                    // Cancelling keeps the wizard on this page.
                    wizevent.cancel();
                }
            }
        }
    }

}
