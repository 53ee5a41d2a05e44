package oracle.sysman.vdkt.rew;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgObjectSelPage extends VtoWizardPage
    implements TwoDDataSourceListener, ShuttleListener, VdktReorgShuttleListener
{
    private VdkbReorgObject                  m_obj                 = null;
    private VdktReorgWizardObject            m_wizObj              = null;
    private VdktReorgDTreeShuttlePanel       m_shuttlePanel        = null;
	private ImageBundle 		             m_imgBundle  		   = null;
    private ReorgOptionType                  m_currReorgOpt        = null;
    private Transferable                     m_savedSelObj[]       = null;
    private GridBagConstraints               m_gridBagConstraints  = new GridBagConstraints();
    private GridBagLayout                    m_gridBagLayout       = new GridBagLayout();
    private LWLabel                          m_nlsLabel            = null;

    private static  MessageBundle            m_msgBundle           = new MessageBundle("VdktRew");

    /**
    * VdktReorgObjectSelPage default constructor.
    * @param _obj The Reorg Object.
    */
    public VdktReorgObjectSelPage(VdkbReorgObject _obj)
    {
        super(m_msgBundle.getMessage("3030", false), null);
        m_obj = _obj;
    }

    /**
    * VdktReorgObjectSelPage constructor.
    * @param _obj The Reorg Object.
    * @param _wizObj The Wizard Object.
    */
    public VdktReorgObjectSelPage(VdkbReorgObject _obj,
                                  VdktReorgWizardObject _wizObj)
    {
        this(_obj);
        m_wizObj = _wizObj;
    }
    /**
	 * Shows an error alert if the shuttle panel reported a privilege error.
	 *
	 */
	private void checkPrivError()
	{
		if (m_shuttlePanel.hasPrivError())
		{
			VdktAlert privAlert = new VdktAlert(m_wizObj.getWizard().getWizFrame(),
				m_shuttlePanel.getPrivErrorMessage(),
				null,
				1, 1);
			privAlert.setTitle(m_msgBundle.getMessage("3001", false));
			privAlert.runAlert();
		}
	}	

    /**
    * Not used; does nothing.
    */
    public void columnsAdded(TwoDDataSourceEvent event)
    {
    }


    /**
     * Not used; does nothing.
     */
    public void columnsRemoved(TwoDDataSourceEvent event)
    {
    }

        /**
        * Returns the string intro depending on whether is a MIGRATED reorg or GENERAL reorg.
        * @return String
        */
       private String getIntro() {
           // Compared by reference to the option constant; a null option before the first show
           // gives the general intro.
           if (m_currReorgOpt == ReorgOptionType.REORG_OPTION_MIGRATED)
               return m_msgBundle.getMessage("3032", false);
           else
               return m_msgBundle.getMessage("3031", false);

       }

	/**
	 * Get the icons corresponding to the items being dragged
	 *
	 */
	public Image[] getItemIcons()
	{
    		// Always six slots; they stay null when the image bundle is missing, and the shuttle
    		// panel gets them by index.
    		Image retImgs[] = new Image[6];
        ImageBundle pBundle = getVtosImgBundle();
        if (pBundle != null) {
            retImgs[0] = pBundle.getImage("1000");
            retImgs[1] = pBundle.getImage("1010");
            retImgs[2] = pBundle.getImage("1004");
            retImgs[3] = pBundle.getImage("1012");
            retImgs[4] = pBundle.getImage("1013");
            retImgs[5] = pBundle.getImage("1022");
        }
        return retImgs;
    }

    /**
    * Returns the vdktReorg shuttle panel.
    * @return VdktReorgDTreeShuttle
    */
   public VdktReorgDTreeShuttlePanel getShuttlePanel()
   {
           return m_shuttlePanel;
   }

    /**
    * Method required by WizardPage abstract class.
    * @return String
    */
    public String getTitle()
	{
        return m_msgBundle.getMessage("3030", false);
    }

	/**
	 * Get the VTOS ImageBundle. Used to get the Icons for the tree items
	 */
	protected ImageBundle getVtosImgBundle()
	{
		if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
		}
		return m_imgBundle;
	}
    /**
    * Initialize the VBO object with minimum initialization.
    */
    protected void initializePage()
    {
        try
        {
            m_obj.init(1);
        }
        catch(VboInitFailureException ife)
        {
            VxxtTRACE.out("VboInitFailureException: VdktReorgObjectSelPage.initializePage: " + ife.reason);
            VxxtTRACE.stackTrace(ife);
        }

		// Runs even when init failed, so a privilege error is still reported.
		checkPrivError();
    }

    /**
    * Not used; does nothing.
    */
    public void invalidateCells(TwoDDataSourceEvent event)
    {
    }


    /**
    * Not used; does nothing.
    */
    public void invalidateColumns(TwoDDataSourceEvent event)
    {
    }

    /**
    * Not used; does nothing.
     */
    public void invalidateRows(TwoDDataSourceEvent event)
    {
    }

    /**
     * VdktReorgObjectSelPage implements VdktReorgShuttleListener and this method either enables or
     * disables the next arrow of the wizard.
     */
    public void movingNodeProcessDone()
    {
        setCanAdvance(true);
        setPrevButton(true);
    }

    /**
	 * VdktReorgObjectSelPage implements VdktReorgShuttleListener and this method either enables or
     * disables the next arrow of the wizard.
     */
    public void movingNodeProcessStart()
    {
        setCanAdvance(false);
        setPrevButton(false);
    }

    /**
    * Determine if it is necessary to change the selected files transferable object being kept
    * in the wizardObject.
    * @param sorcTFs The transferred data.
    * @return boolean
    */
    private boolean needToResetSelObjects(Transferable sorcTFs[])
    {
        if(m_savedSelObj == null) {
            return true;
        }
        // Assumes both arrays are non-null and non-empty; m_savedSelObj is only tested for null.
        Transferable selTF = sorcTFs[0];
        Transferable savedTF = m_savedSelObj[0];
        DataFlavor targFlavor = VdktReorgDTreeTransfer.arraySourceFlavor;
        ArrayTwoDDataSource selArray = null;
        ArrayTwoDDataSource savedArray = null;
        try
        {
            if(selTF.isDataFlavorSupported(targFlavor) && savedTF.isDataFlavorSupported(targFlavor))
            {
                selArray = (ArrayTwoDDataSource)selTF.getTransferData(targFlavor);
                savedArray = (ArrayTwoDDataSource)savedTF.getTransferData(targFlavor);
            }
        }
        catch(Exception e)
        {
            return false;
        }
        // If either side lacks the array flavor, the selection is treated as changed.
        if((selArray == null) || (savedArray == null)) {
            return true;
        }
        if(selArray.getRowCount() != savedArray.getRowCount()) {
            return true;
        }
        for(int i = 0; i < selArray.getRowCount(); i++) {
            for(int j = 0; j < 3; j++) {
                // Cells are compared by reference with !=, so equal values held in separate
                // objects count as a change. Only columns 0 to 2 are checked.
                if(selArray.getData(j, i) != savedArray.getData(j, i)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Method required by WizardPage abstract class.
     */
    protected void onCreatePage()
    {
        Container contentPanel = createTitledPanel();
        createPagePanel(null, contentPanel);
        Container cP = new EwtContainer();
        cP.setLayout(m_gridBagLayout);
        contentPanel.add(cP, "Center");
        /*
         * Add the NLS label
         */
        m_nlsLabel = new LWLabel(getIntro());
        m_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        m_gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        m_gridBagConstraints.gridheight = 1;
        m_gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        m_gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
        m_gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        m_gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        m_gridBagConstraints.ipadx = 0;
        m_gridBagConstraints.ipady = 0;
        m_gridBagConstraints.weightx = 1.0;
        m_gridBagConstraints.weighty = 0.0;
        m_gridBagLayout.setConstraints(m_nlsLabel, m_gridBagConstraints);
        cP.add(m_nlsLabel);
        /*
         * Add the shuttle
         */
        Image iconMap[] = getItemIcons();
        m_shuttlePanel = new VdktReorgDTreeShuttlePanel(iconMap, m_obj, m_wizObj);
        m_shuttlePanel.addShuttleListener(this);
        m_gridBagConstraints.fill = GridBagConstraints.BOTH;
        m_gridBagConstraints.weighty = 1.0;
        m_gridBagLayout.setConstraints(m_shuttlePanel, m_gridBagConstraints);
        cP.add(m_shuttlePanel);
	}

    /**
    * Method required from WizardPage.
    *
    */
    protected void onShow() {
        super.onShow();
        try
        {
            ReorgOptionType e = m_obj.getReorgOption();
            // The shuttle and script generator are reset only when the reorg option differs from
            // the one seen on an earlier show; the first show just records it.
            if(m_currReorgOpt != null && m_currReorgOpt != e)
            {
                getShuttlePanel().resetShuttle();
                m_wizObj.getScriptGenerator().reInit();
				checkPrivError();
            }
            m_currReorgOpt = e;
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out("VboInsufficientInitException: VdktReorgObjectSelPage.onShow: " + vboinsufficientinitexception.necessaryInit);
            VxxtTRACE.stackTrace(vboinsufficientinitexception);
        }
        catch(VboDataSourceUpdateException vbodatasourceupdateexception)
        {
            // The three handlers trace the same exception-name prefix whatever type was caught.
            VxxtTRACE.out("VboInsufficientInitException: VdktReorgObjectSelPage.onShow: " + vbodatasourceupdateexception.getMessage());
            VxxtTRACE.stackTrace(vbodatasourceupdateexception);
        }
        catch(VtoCreationFailureException vtocreationfailureexception)
        {
            VxxtTRACE.out("VboInsufficientInitException: VdktReorgObjectSelPage.onShow: " + vtocreationfailureexception.getMessage());
            VxxtTRACE.stackTrace(vtocreationfailureexception);
        }
        m_nlsLabel.setText(getIntro());
        VtxWindowsUtil.setCursor(0, getShuttlePanel());
    }

    /**
    * Not used; does nothing.
    */
    public void rowsAdded(TwoDDataSourceEvent event) {
    }

    /**
    * Not used; does nothing.
     */
    public void rowsRemoved(TwoDDataSourceEvent event) { 
    }

    /**
     * Method required by WizardPage abstract class.
     */
    protected void setHelp()
	{
        setHelpBook("vdktrew");
        setHelpTopic("vdktrewObject_Selection");
    }

    /**
     * Does nothing; the focus is left unchanged.
     */
    public void setInitialFocus()
	{
    }

    /**
    * Does nothing.
    */
    public void setObject(VboObject vboobject)
	{
    }

    /**
    * Shows or hides the wizard pages that come before this page.
    */
    public void setPrevButton(boolean flag)
    {
            int i = m_wizObj.getNumPages();
            for(int j = 0; j < i; j++)
            {
                    WizardPage wizpage = m_wizObj.getPageAt(j);
                    if(wizpage != null)
                    {
                            // Walks pages in order and stops at this page, so only earlier pages
                            // are shown or hidden; later ones are never touched.
                            if(wizpage == this)
                                    return;
                            wizpage.setVisible(flag);
                    }
            }

    }

    /**
    * Not used; does nothing.
    */
    public void shuttleItemsMoved(ShuttleEvent shuttleevent)
    {
    }

    /**
    * Not used; does nothing.
    */
    public void shuttleItemsRemoved(ShuttleEvent shuttleevent)
    {
    }

    /**
    * Not used; does nothing.
    */
    public void shuttleItemsReordered(ShuttleEvent shuttleevent)
	{
    }

    /**
     * Cancels the current action of the shuttle panel.
     */
    public void wizardCanceled()
    {
        // Assumes onCreatePage ran; otherwise m_shuttlePanel is null.
        m_shuttlePanel.cancelCurrentAction();
    }

    /**
    * Set the selected objects in the wizard object.
    */
    public void wizardValidatePage(WizardEvent wizevent)
    {
        VxxtTRACE.out("In VdktReorgObjectSelPage.wizardValidatePage");
        VtxWindowsUtil.setCursor(3, getShuttlePanel());
        Transferable sorcTF[] = m_shuttlePanel.getDestinationItems();
        // The wizard object is updated only on a real change, but the saved copy always moves to
        // the latest destination items so the next comparison runs against them.
        if(needToResetSelObjects(sorcTF)) {
            m_wizObj.setSelectedObjects(sorcTF);
        }
        m_savedSelObj = sorcTF;
        // With nothing selected the page refuses to advance and shows an error; the cursor is
        // reset before the modal alert in both branches.
        if(!m_wizObj.hasSelectedObjects())
        {
            VtxWindowsUtil.setCursor(0, getShuttlePanel());
            wizevent.cancel();
            String tableInvErrorTitle = m_msgBundle.getMessage("3002", false);
            String tableInvErrorMess = m_msgBundle.getMessage("5000", false);
            VdktAlert tableInvErrorAlert = new VdktAlert(getWizard().getWizFrame(), tableInvErrorMess, null, 2, 1);
            tableInvErrorAlert.setTitle(tableInvErrorTitle);
            tableInvErrorAlert.runAlert();
        }
        else
        {
            VtxWindowsUtil.setCursor(0, getShuttlePanel());
        }
}

}
