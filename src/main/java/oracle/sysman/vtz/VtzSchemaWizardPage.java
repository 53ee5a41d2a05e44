package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;

/**
 * Data Comparison Wizard Page to select the schemas to compare.
 * 
 * <p>
 * 
 * @see VtzBaseWizard
 * @see VtzBaseWizardPage
 */
public class VtzSchemaWizardPage extends VtzBaseWizardPage implements ItemListener, WizardValidateListener
{
	private String m_title;
	protected LWLabel leftAndRightlabel;
	protected LWDataSourceList leftSchemaNameListBox;
	protected LWDataSourceList rightSchemaNameListBox;
	protected LWLabel compareLeftlabel;
	protected LWLabel compareRightlabel;
	protected EwtContainer leftPanel;
	protected EwtContainer rightPanel;
	protected EwtContainer ewtp;

	/**
	 * VtzSchemaWizardPage Constructor
	 * 
	 * @param ec container for this wizard page
	 * @param title title for this wizard page
	 * @param errorMessage error message for this wizard page (not used)
	 * @param baseWizard the wizard owning this page
	 */
	public VtzSchemaWizardPage(EwtContainer ec, String title, String errorMessage,
			VtzBaseWizard baseWizard) throws MalformedURLException
	{
		super(ec, title, baseWizard);
		m_title = title;
	}

	/**
	 * Add controls to the wizard page
	 */
	public void addControls()
	{
		addWizardValidateListener(this);

		Image crwIcon;
		EwtContainer connectionParots = null;
		// With no owning wizard, no header panel is built and null is passed to wizardLayout,
		// leaving only the data controls.
		if (wiz != null)
		{
			//--------------------- surrounding panel
			crwIcon = loadPageImage();
			// The page image is registered with the wizard's shared image tracker under id 1
			// before it is drawn.
			wiz.globalTracker.addImage(crwIcon, 1);
			ImageCanvas pic = new ImageCanvas(crwIcon);
			// Container to hold controls for this wizard page
			connectionParots = new EwtContainer();
			connectionParots.setLayout(new BorderLayout());
			// label area
			MultiLineLabel titleLabel = new MultiLineLabel(WordWrapper
					.getTextWrapper(), m_title);
			titleLabel.setAlignment(3);
			titleLabel.setFont(new Font("Times", Font.BOLD, 16));
			connectionParots.add(titleLabel, BorderLayout.NORTH);
			connectionParots.add(pic);
		}
		// This contains the actual wizard controls
		ewtp = new EwtContainer();
		// The EwtContainer created on the previous line is the one addDataControls fills and
		// returns, so that line must run first; calling addDataControls with ewtp still null fails
		// at the first ewtp.setLayout.
		ewtp = addDataControls();
		wizardLayout(connectionParots, ewtp);
	}

	public EwtContainer addDataControls()
	{
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		LWComponent label = new MultiLineLabel(VtzBaseWizard
				.getMessageBundle().getMessage(
						"7017", false));

		label.setAlignment(1);
		// Lays out into the ewtp field rather than a new container, so callers must assign ewtp
		// before calling this method.
		ewtp.setLayout(gbl);
		ewtp.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));

		if (wiz != null)
		{
			ewtp.setSize(570, 570);
		}

		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;

		// The instruction label spans both list columns across the top row.
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 0;
		// The label row gets weighty 1.0 against 100.0 for the list row, so almost all spare
		// height goes to the two schema lists.
		c.weighty = 1.0;
		c.weightx = 1.0;
		gbl.setConstraints(label, c);
		// Reset to one column so each list below takes a single grid cell, side by side at gridx 0
		// and 1.
		c.gridwidth = 1;
		ewtp.add(label);

		leftPanel = new EwtContainer();
		leftPanel.setLayout(new GridLayout(1, 1));
		leftPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtzBaseWizard
				.getMessageBundle().getMessage(
						"7018", false)));
		// Both lists start with an empty data source and are filled elsewhere.
		leftSchemaNameListBox = new LWDataSourceList(new ArrayOneDDataSource(
				null));
		leftSchemaNameListBox.setBackground(Color.white);
		leftSchemaNameListBox.addItemListener(this);
		leftPanel.add(leftSchemaNameListBox);
		// Only the left list is marked as labeled by the instruction text.
		AccessibleUtils.setLabeledBy(leftSchemaNameListBox, label);
		c.gridx = 0;
		c.gridy = 1;
		c.weighty = 100.0;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		gbl.setConstraints(leftPanel, c);
		ewtp.add(leftPanel);

		rightPanel = new EwtContainer();
		rightPanel.setLayout(new GridLayout(1, 1));
		rightPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtzBaseWizard
				.getMessageBundle().getMessage(
						"7019", false)));
		rightSchemaNameListBox = new LWDataSourceList(new ArrayOneDDataSource(
				null));
		rightSchemaNameListBox.setBackground(Color.white);
		rightSchemaNameListBox.addItemListener(this);
		rightPanel.add(rightSchemaNameListBox);
		c.gridx = 1;
		c.gridy = 1;
		c.weighty = 100.0;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.BOTH;
		gbl.setConstraints(rightPanel, c);
		ewtp.add(rightPanel);

		return ewtp;
	}

	/**
	 * Revalidates both schema lists.
	 */
	public void forceLayout()
	{
		leftSchemaNameListBox.validate();
		rightSchemaNameListBox.validate();
	}

	/**
	 * Item selection changes need no handling on this page.
	 *
	 * @param e ItemListener event
	 */
	public void itemStateChanged(ItemEvent e)
	{

	}

	/**
	 * Loads the image shown on this page.
	 *
	 * @return the page image
	 */
	protected Image loadPageImage()
	{
		return (wiz.getImageBundle().getImage("1402"));
	}

	/**
	 * Sets initial focus on first field.
	 */
	public void setFocus()
	{

		// Focus goes to the left list because it is the first field on the page.
		leftSchemaNameListBox.requestFocus();

	}

	/**
	 * No validation is done for this page.
	 */
	public void wizardValidatePage(WizardEvent e)
	{

	}

}
