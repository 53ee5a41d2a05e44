package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;

/**
 * Abstract wizard page on which the user selects a single
 * database from a list.
 */
public abstract class VtzSingleDbWizardPage 
    extends VtzBaseWizardPage 
    implements ItemListener, WizardValidateListener
{

	/**
	 * Constructor.  
	 * @param oContainer A container to contain all this stuff
	 * @param sTitle The page title.
	 * @param w The wizard.
	 */
    public VtzSingleDbWizardPage(EwtContainer oContainer, 
                                 String sTitle,
                                 VtzBaseWizard w) 
	{
        // The base constructor may already run page setup, so title is still empty for anything
        // built there; it is set only afterwards.
        super(oContainer, sTitle, w);
        // Kept privately because addControls builds the title label from this copy.
        title = sTitle;
    }

    /**
	 * Adds the owner choice, the database list and the version
	 * choice to the wizard panel.
	 * @return The container for the controls added.
	 */
    public EwtContainer addBLControl()
    {
		// One layout and one constraints object are shared by every control below, so each field
		// set for one control carries over to the next unless reset.
		GridBagLayout              gridBag           = new GridBagLayout();
        GridBagConstraints         gridBagConstr     = new GridBagConstraints();

		gridBagConstr.insets          = new Insets(2, 2, 2, 2);
        gridBagConstr.anchor          = GridBagConstraints.NORTHWEST;

	    EwtContainer ecDbPanel = new EwtContainer();
        ecDbPanel.setLayout(new GridLayout(1,1));

        EwtContainer        blOwnersPanel = new EwtContainer();
        blOwnersPanel.setLayout(gridBag);

        // Add a label to identify the owners list box.
        LWLabel blOwnersLabel = 
            new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("7070", false), 
                        1); 

        // The label keeps its natural size and gets no spare width; ipadx and ipady pad it by 10
        // and 7 pixels.
        gridBagConstr.fill        = GridBagConstraints.NONE;
        gridBagConstr.weightx     = 0.0;
        gridBagConstr.gridwidth   = 1;
        gridBagConstr.ipadx       = 10;
        gridBagConstr.ipady       = 7;

        gridBag.setConstraints(blOwnersLabel, gridBagConstr);
        // Has no effect here, since the constraints were already copied for the label.
        gridBagConstr.gridwidth   = 1;
        blOwnersPanel.add(blOwnersLabel);

        // add Choice menu containing the names of BL owners
		LWChoice blOwnersChoice = new LWChoice();
        // REMAINDER ends the row, so the owner choice sits to the right of its label and takes the
        // spare width.
        gridBagConstr.gridwidth        = GridBagConstraints.REMAINDER;
        gridBagConstr.fill             = GridBagConstraints.HORIZONTAL;
        gridBagConstr.weightx          = 1.0;
        gridBag.setConstraints(blOwnersChoice, gridBagConstr);
        // Reset so the next control does not inherit the full-row, stretching settings.
        gridBagConstr.gridwidth        = 1;
        gridBagConstr.fill        = GridBagConstraints.NONE;
        gridBagConstr.weightx     = 0.0;
        blOwnersChoice.addItemListener(this);
        blOwnersPanel.add(blOwnersChoice);
        blOwnersLabel.setLabelFor(blOwnersChoice);       
        
		// add a list box containing the names of the instances
		LWDataSourceList dbNamesListBox = 
			new LWDataSourceList(new ArrayOneDDataSource(null));
		dbNamesListBox.setBackground(Color.white);
        dbNamesListBox.addItemListener(this);
      
        // The list takes its own full row and, with weighty 4, most of the extra height.
        gridBagConstr.gridwidth        = GridBagConstraints.REMAINDER;
        gridBagConstr.fill             = GridBagConstraints.BOTH;
        gridBagConstr.weighty          = 4;
        gridBag.setConstraints(dbNamesListBox, gridBagConstr);
        blOwnersPanel.add(dbNamesListBox);

        LWLabel m_versionLabel = 
            new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("10055", false));

        gridBagConstr.fill        = GridBagConstraints.NONE;
        gridBagConstr.weightx     = 0.0;
        // weighty must go back to 0 here, or the version row would also take extra height from the
        // list.
        gridBagConstr.weighty     = 0.0;
        gridBagConstr.gridwidth   = 1;
        // gridheight REMAINDER makes this the last row of the grid.
        gridBagConstr.gridheight  = GridBagConstraints.REMAINDER;
        gridBagConstr.ipadx       = 10;
        gridBagConstr.ipady       = 7;

        gridBag.setConstraints(m_versionLabel, gridBagConstr);
        gridBagConstr.gridwidth   = 1;
        blOwnersPanel.add(m_versionLabel);

        // add Choice menu containing the different database versions to query
        m_versionChoice = new LWChoice();
        gridBagConstr.gridwidth        = GridBagConstraints.REMAINDER;
        // Unlike the owner choice, the version choice keeps its natural width although it gets the
        // spare horizontal weight.
        gridBagConstr.fill             = GridBagConstraints.NONE;
        gridBagConstr.weightx          = 1.0;
        gridBag.setConstraints(m_versionChoice, gridBagConstr);
        gridBagConstr.gridwidth        = 1;
        gridBagConstr.fill        = GridBagConstraints.NONE;
        gridBagConstr.weightx     = 0.0;
        m_versionChoice.addItemListener(this);
        blOwnersPanel.add(m_versionChoice);
        m_versionLabel.setLabelFor(m_versionChoice);       

		ecDbPanel.add(blOwnersPanel); 
        
        // save the choice for later reference
        this.blOwnersChoice = blOwnersChoice;
        // Replaces the list set up by addDataControls with the one shown in this panel.
        dbnamesListBox = dbNamesListBox;
        
        return ecDbPanel;
    }
    
	/**
	 * Adds the page controls to the Wizard panel
	 * relative to this instance of the Wizard.
	 */
    protected void addControls()
    {
        // monitor input for user advance in the prompt
        addWizardValidateListener(this);
        
		// Stays null when there is no wizard, so wizardLayout then gets no title or image panel.
		EwtContainer ewti = null;
		
		// The title and image panel, only built when a wizard is present.
    	if (wiz != null)
    	{
            // Display the page image
            Image img = loadPageImage();
            
            // Track image for reliable rendering
            wiz.globalTracker.addImage(img, 1);
            
            ImageCanvas ic = new ImageCanvas(img);

            ewti = new EwtContainer();
            ewti.setLayout(new BorderLayout());

        	m_titleLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
            m_titleLabel.setAlignment(3);
            m_titleLabel.setFont(new Font("Times", Font.BOLD, 16));

            ewti.add(m_titleLabel, BorderLayout.NORTH);
            ewti.add(ic);
        }

    	
        // the container for all the stuff we will add to the wizard
        ewtp = new EwtContainer();
        // The container made just above is needed because addDataControls lays out and fills ewtp
        // itself and returns it.
        ewtp = addDataControls();
        

        // Lay out the controls on the WizardPage.
        wizardLayout(ewti, ewtp);
    }
    
    
    //////////////////////////////////////////////////////////////////////
    /**
     * Gives all subclasses an opportunity to add anything to this
     * panel immediately below the database list.
     */
    protected void addCurrentPanel()
    {
        // Subclasses override this method, not addDataControls, to replace the list panel; the
        // result must go in dbPanel, which addDataControls adds.
        dbPanel = addDBControl();
    }

    //////////////////////////////////////////////////////////////////////
    /**
     * Used by subclasses to replace the default db list with something
     * different.
     */
    public EwtContainer addDBControl()
    {
        // add a list box containing the names of the instances
        LWDataSourceList dbNamesListBox =
            new LWDataSourceList(new ArrayOneDDataSource(null));
        // Item events from the list go to this page's itemStateChanged.
        dbNamesListBox.setBackground(Color.white);
        dbNamesListBox.addItemListener(this);

        EwtContainer ecDbPanel = new EwtContainer();
        ecDbPanel.setLayout(new GridLayout(1,1));

        ecDbPanel.add(dbNamesListBox);

        // save the list box and combo box reference for later reference
        dbnamesListBox = dbNamesListBox;
        // This default panel has no owner choice, so code using blOwnersChoice must allow for
        // null.
        blOwnersChoice = null;

        return ecDbPanel;
    }

    /**
	 * Returns the panel that contains the controls to display
	 * on the main panel of this page of the Wizard.
	 */
    protected EwtContainer addDataControls()
    {	
    	// Needs ewtp to be created before this is called.
    	GridBagLayout              gridBag           = new GridBagLayout();
        GridBagConstraints         gridBagConstr     = new GridBagConstraints();

    	// create intro label
    	m_introLabel = new MultiLineLabel(VtzBaseWizard.getMessageBundle().getMessage("7008", false));
        m_introLabel.setAlignment(1);
        
        // set layout and size of center panel for data controls
        ewtp.setLayout(gridBag);
        ewtp.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));
        if (wiz != null)
        {
            ewtp.setSize(570,570);
        }
        
        // add intro label and data controls to center panel
        gridBagConstr.anchor          = GridBagConstraints.NORTHWEST;
        gridBagConstr.fill            = GridBagConstraints.HORIZONTAL;
        gridBagConstr.gridwidth       = 1;
        
        gridBagConstr.gridx           = 0;
        gridBagConstr.gridy           = 0; 
        // The intro row gets weight 1 against 100 for the list row, so nearly all extra height
        // goes to the list.
        gridBagConstr.weighty         = 1.0;
        gridBagConstr.weightx         = 1;
        
        gridBag.setConstraints(m_introLabel, gridBagConstr);
        ewtp.add(m_introLabel);
        
        // Placeholders so the fields are not null if addCurrentPanel does not replace them.
        dbnamesListBox = new LWDataSourceList(new ArrayOneDDataSource(null));
        blOwnersChoice = new LWChoice();
        dbPanel = new EwtContainer();
        
        // Must come before dbPanel is laid out and added, since it may replace dbPanel.
        addCurrentPanel();

        gridBagConstr.gridx      	  = 0;
        gridBagConstr.gridy      	  = 1; 
        gridBagConstr.anchor     	  = GridBagConstraints.NORTHWEST;
        gridBagConstr.weightx    	  = 1.0;
        gridBagConstr.weighty    	  = 100.0;
        gridBagConstr.fill       	  = GridBagConstraints.BOTH;
        
        // Uses the dbPanel set by addCurrentPanel, not the placeholder.
        gridBag.setConstraints(dbPanel, gridBagConstr);

        ewtp.add(dbPanel);
        
        // make sure label for dbnames list is associated
        AccessibleUtils.setLabeledBy(dbnamesListBox, m_introLabel);
            
		// This is the same object as ewtp.
		return ewtp;
    }
    
    /**
     * Forces the page layout.  This is called 
     * after the target database server list is set,
     * to resize the UI.
     */
    public void forceLayout() {
        // force layout to be performed again because the fields inside the
        // container are changed
        dbnamesListBox.validate();
    }

    /** The titlebar label*/
    protected MultiLineLabel m_titleLabel;

    /** The intro label*/
    protected MultiLineLabel m_introLabel;

    //////////////////////////////////////////////////////////////////////
    /**
     * The container holding the data controls of this page.
     */
    protected EwtContainer ewtp; // ewtp container holding the controls 

    /** The page title*/
    private String title = "";


    /** Database name*/
    protected LWLabel namesLabel;
    
    /** the dbname list.*/
    protected LWDataSourceList dbnamesListBox;

    /** the backed owner list.*/
    protected LWChoice blOwnersChoice;

    /** the version choice.*/
    protected LWChoice m_versionChoice;
    
    /** Subclasses add their db selection gui here.*/
    protected EwtContainer dbPanel;

    /**
     * Moves the focus to the database list.
     */
    public void setFocus()
    {
        // Throws if called before the controls are built, while the list is still null.
        dbnamesListBox.requestFocus();
    }

    /**
     * Subclasses must override this.
     */
    public abstract void wizardValidatePage(WizardEvent we);
    
    /**
     * Subclass must override this.
     */
    public abstract void loadDefaultInitialFields();
    
    /**
     * Subclass must override this.
     */
     public abstract void itemStateChanged(ItemEvent ie);


    //////////////////////////////////////////////////////////////////////
    protected Image loadPageImage()
    {
        // Needs a wizard; addControls calls this only when wiz is not null.
        return wiz.getImageBundle().getImage("1402");
    }
}
