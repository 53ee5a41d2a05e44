/*
 * Builds a dialog for editing the physical storage attributes held by a VbozPlan: initial and next
 * extent sizing, percent increase, minimum and maximum extents, percent free and used, transaction
 * counts and free lists. The constructor lays out the widgets in onCreatePage, creates a fresh
 * VbozPMOAttributes working copy, and, when the plan reports PMO as active, fills both the copy
 * and the widgets in initializePage. Item and text listeners then write every edit straight into
 * that working copy, using -1 for an empty number and per-attribute mode codes (0 unchanged, 1
 * value, 2 scale or unlimited). OK runs three consistency checks on the copy and, only if all pass
 * and something changed, hands it back to the plan and marks the owning property page dirty.
 * Cancel or closing the window discards the copy.
 */
package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.vtos.VtosStorageGenPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/****
 * This class is the dialogue to modify Physical Storage Attributes of a RDBMS object.
 */

public class VtozPMODialog extends BufferedDialog implements ActionListener, FocusListener,
	ItemListener, WindowListener, TextListener
{
	private boolean          mToSetModified = false;

	/**
	 * Card-layout holder for the single options panel; it is the only child the grid-bag top panel
	 * receives in onCreatePage.
	 */
	private EwtContainer storageParamsPanel;
	private GroupBoxContainer m_FullPanel = null;
	
	// iniExtent fields
	private LWLabel                   iniExtentLabel;
	/**
	 * Makes the three initial-extent radios (unchanged, value, scale) mutually exclusive;
	 * itemStateChanged turns the checked one into iniExtentMode 0, 1 or 2.
	 */
	private LWCheckboxGroup           iniExtentChkboxGrp;
	private LWCheckbox                iniExtentUnchangedChkbox = null;
	private LWCheckbox                iniExtentValueChkbox     = null;
	/**
	 * Enabled only while the value radio is checked or initializePage restores mode 1; its trimmed
	 * text goes to m_pmo.iniExtentValue, with empty text stored as -1.
	 */
	private VtxValidatedNumberField                   iniExtentValueField      = null;
	/**
	 * Holds three unit entries added in a fixed order near the end of onCreatePage; selected index
	 * 0, 1 and 2 map to iniExtentUnit codes 1, 2 and 4.
	 */
	private LWChoice                  iniExtentUnitChoice;
	private LWCheckbox                iniExtentScaleChkbox     = null;
	/**
	 * Feeds m_pmo.iniExtentScale; enabled together with the % label only in scale mode 2.
	 */
	private VtxValidatedNumberField                   iniExtentScaleField      = null;
	private LWLabel                   iniExtentPctSignLabel    = null;

	// nextExtent fields
	private LWLabel                   nextExtentLabel;
	/**
	 * Same three-radio pattern as the initial extent group, driving nextExtentMode 0, 1 or 2.
	 */
	private LWCheckboxGroup           nextExtentChkboxGrp;
	private LWCheckbox                nextExtentUnchangedChkbox = null;
	private LWCheckbox                nextExtentValueChkbox     = null;
	/**
	 * Feeds m_pmo.nextExtentValue, with -1 for an empty field; enabled only in value mode 1.
	 */
	private VtxValidatedNumberField                   nextExtentValueField      = null;
	/**
	 * Uses the same index-to-code mapping as the initial extent unit choice: 0 to 1, 1 to 2,
	 * otherwise 4.
	 */
	private LWChoice                  nextExtentUnitChoice;
	private LWCheckbox                nextExtentScaleChkbox     = null;
	private VtxValidatedNumberField                   nextExtentScaleField      = null;
	private LWLabel                   nextExtentPctSignLabel    = null;

	// pctIncrease fields
	private LWLabel                   pctIncreaseLabel;
	/**
	 * Unlike the extent rows, no radio governs this field: typing a number sets pctIncreaseMode 1
	 * and clearing it sets mode 0.
	 */
	private VtxValidatedNumberField                   pctIncreaseField = null;
	private LWLabel                   pctIncreaseSignLabel;

	// minExtent fields
	private LWLabel                   minExtentLabel;
	/**
	 * Parsed into m_pmo.minExtent; its value only matters to passMinMaxExtentCheck when maxExtent
	 * is also in value mode.
	 */
	private VtxValidatedNumberField                   minExtentField;

	// maxExtent fields
	private LWLabel                   maxExtentLabel;
	/**
	 * Three-way group for maximum extents: unchanged sets maxExtentMode 0, value sets 1, and
	 * unlimited sets 2 plus the unlimited flags.
	 */
	private LWCheckboxGroup           maxExtentChkboxGrp;
	private LWCheckbox                maxExtentUnchangedChkbox;
	private LWCheckbox                maxExtentUnlimitedChkbox;
	private LWCheckbox                maxExtentValueChkbox;
	/**
	 * Stores m_pmo.maxExtent only; its mode is owned by the radios in maxExtentChkboxGrp.
	 */
	private VtxValidatedNumberField                   maxExtentField;

	// pctFree fields
	private LWLabel                   pctFreeLabel;
	/**
	 * Like pctIncreaseField, presence of text decides pctFreeMode, so this field never blocks OK
	 * when left empty.
	 */
	private VtxValidatedNumberField                   pctFreeField;

	// pctUsed fields
	private LWLabel                   pctUsedLabel;
	private VtxValidatedNumberField                   pctUsedField;

	// iniTrans fields
	private LWLabel                   iniTransLabel;
	/**
	 * Compared with maxTransField by passMinMaxTransCheck when both hold numbers.
	 */
	private VtxValidatedNumberField                   iniTransField;

	// maxTrans fields
	private LWLabel                   maxTransLabel;
	private VtxValidatedNumberField                   maxTransField;

	// freeLists fields
	private LWLabel                   freeListsLabel;
	private VtxValidatedNumberField                   freeListsField;

	// freeListsGroups fields
	private LWLabel                   freeListGroupsLabel;
	private VtxValidatedNumberField                   freeListGroupsField;

	/**
	 * Plan being edited; read in initializePage and written only in onOk through setPMOAttributes.
	 */
	private VbozPlan                m_obj     = null;
	/**
	 * Working copy that every listener writes into; created in the constructor after the widgets
	 * exist and before initializePage fills it, and returned by getPMOAttributes.
	 */
	private VbozPMOAttributes       m_pmo     = null;
	/**
	 * Set true in onCreatePage so labels and radios are built enabled; initializePage then
	 * overwrites it with the plan's own flag, which decides whether current values are loaded.
	 */
	private boolean                 PMOActive = false;

	private VtxButtonPanel          m_buttonPanel;
	private PushButton              m_okButton;
	private PushButton              m_cancelButton;
	/**
	 * Shared with VtozPropertySheet; supplies the radio captions, the percent increase and percent
	 * used labels, and the alert texts.
	 */
	private static MessageBundle    m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
	/**
	 * Supplies the section labels, unit names and OK and Cancel captions.
	 */
	private static MessageBundle    m_msgBundle     = new MessageBundle("Vtos");

	/**
	 * Dirty flag set by any text change or radio and unit selection; onOk writes back to the plan
	 * only when it is true.
	 */
	private boolean                 isPMOModified = false;
	/**
	 * Set through setPropPage; onOk marks it modified after a successful write-back.
	 */
	private VtozPlanPropAttsPage    propPage = null;
	/**
	 * Kept so the constructor can centre the dialog over the frame that owns it.
	 */
	private BufferedFrame                   m_frame;

	public VtozPMODialog( BufferedFrame owner, VbozPlan obj, String title)
	{
		super(owner, title, true );
		m_frame = owner;
		m_obj = obj;
		// Widgets and listeners must exist before initializePage, which sets their text, selection
		// and enabled state.
		onCreatePage();
		
		// Created only after onCreatePage, so the working copy starts from the VbozPMOAttributes
		// defaults and is overwritten by copyPMOAttributes when PMO is active.
		m_pmo = new VbozPMOAttributes();
		
		// pack sizes the dialog to its preferred size first; the clamp below only ever enlarges
		// it. Example: a packed size of 280 by 450 becomes 320 by 450, while 400 by 150 becomes
		// 400 by 200.
		pack();

		// consider min width of 320 and min height 200
	    	Dimension dim = getSize();
		if(dim.width < 320)
		    dim.width = 320;
		if(dim.height < 200)
		    dim.height = 200;
		setSize(dim.width, dim.height);

		// Init attributes.
		try
		{
			// A failure is logged and swallowed, so the dialog still opens with the construction
			// defaults: unchanged radios checked and every number field disabled.
			initializePage();
		}
		catch(VtoException e)
		{
			VxxtTRACE.out("Error attempting to pop up PMO dialogue.");
		    VxxtTRACE.stackTrace(e);
		}
		
		// Registers this dialog's own windowClosing so the title-bar close disposes it without
		// writing anything back.
		this.addWindowListener(this);
		
		WindowUtils.centerWindow(this, m_frame);
	}

	/**
	 * Routes the two dialog buttons by event source; the Help button added in onCreatePage has no
	 * listener here.
	 */
	public void actionPerformed( ActionEvent event )
	{
		if ( event.getSource() == m_okButton )
		{
			// The checks run in a fixed order and only the first failure is reported, each with
			// its own message and the common title from key 7024. Example: an empty initial extent
			// value together with a maximum below the minimum shows only the empty-field alert
			// 7026.
			boolean proceedOK = false;
			
			if (passEmptyFieldsCheck())
			{
				if (passMinMaxExtentCheck())
				{
					if (passMinMaxTransCheck())
					{
						proceedOK = true;
					}
					else
					{
						runAlert(this, m_vtozMsgBundle.getMessage("7037", false), m_vtozMsgBundle.getMessage("7024", false));
					}
				}
				else
				{
					runAlert(this, m_vtozMsgBundle.getMessage("7036", false), m_vtozMsgBundle.getMessage("7024", false));
				}
			}
			else
			{
				runAlert(this, m_vtozMsgBundle.getMessage("7026", false), m_vtozMsgBundle.getMessage("7024", false));
			}
			
			// On any failure onOk is never reached, so the dialog stays open with the user's
			// entries intact for correction.
			if (proceedOK)
			{
				onOk();
			}
		}
		else if ( event.getSource() == m_cancelButton )
		{
			// Discards the working copy without touching the plan or the property page's dirty
			// state.
			onCancel();
		}

	}
	
	/****
	 *	This method is used to copy all of the values from one VbozPMOAttributes 
	 *	object to the other.
	 */
	
	private void copyPMOAttributes(
			VbozPMOAttributes	dstPMO,
			VbozPMOAttributes	srcPMO)
	{
		
		// Every field is copied one by one into the dialog's own object, including tablespace and
		// buffer pool settings that have no widgets here, so setPMOAttributes in onOk sends them
		// back as they were loaded. A field added to VbozPMOAttributes but not copied here would
		// be written back with its default value.
		dstPMO.tablespaceMode	= srcPMO.tablespaceMode;
		dstPMO.tablespace		= srcPMO.tablespace;
		dstPMO.iniExtentMode	= srcPMO.iniExtentMode;
		dstPMO.iniExtentValue	= srcPMO.iniExtentValue;
		dstPMO.iniExtentUnit	= srcPMO.iniExtentUnit;
		dstPMO.iniExtentScale	= srcPMO.iniExtentScale;
		dstPMO.nextExtentMode	= srcPMO.nextExtentMode;
		dstPMO.nextExtentValue	= srcPMO.nextExtentValue;
		dstPMO.nextExtentUnit	= srcPMO.nextExtentUnit;
		dstPMO.nextExtentScale	= srcPMO.nextExtentScale;
		dstPMO.pctIncreaseMode	= srcPMO.pctIncreaseMode;
		dstPMO.pctIncrease		= srcPMO.pctIncrease;
		dstPMO.minExtentMode	= srcPMO.minExtentMode;
		dstPMO.minExtent		= srcPMO.minExtent;
		dstPMO.maxExtentUnlimitedMode	= srcPMO.maxExtentUnlimitedMode;
		dstPMO.maxExtentUnlimited		= srcPMO.maxExtentUnlimited;
		dstPMO.maxExtentMode			= srcPMO.maxExtentMode;
		dstPMO.maxExtent				= srcPMO.maxExtent;
		dstPMO.pctFreeMode				= srcPMO.pctFreeMode;
		dstPMO.pctFree					= srcPMO.pctFree;
		dstPMO.pctUsedMode				= srcPMO.pctUsedMode;
		dstPMO.pctUsed					= srcPMO.pctUsed;
		dstPMO.iniTransMode				= srcPMO.iniTransMode;	
		dstPMO.iniTrans					= srcPMO.iniTrans;	
		dstPMO.maxTransMode				= srcPMO.maxTransMode;	
		dstPMO.maxTrans					= srcPMO.maxTrans;	
		dstPMO.freeListsMode			= srcPMO.freeListsMode;	
		dstPMO.freeLists				= srcPMO.freeLists;	
		dstPMO.freeListGroupsMode		= srcPMO.freeListGroupsMode;	
		dstPMO.freeListGroups			= srcPMO.freeListGroups;	
		dstPMO.bufferPoolMode			= srcPMO.bufferPoolMode;	
		dstPMO.bufferPool				= srcPMO.bufferPool;	
	}

	/**
	 * Focus events from the number fields are received but ignored; nothing in the dialog depends
	 * on them.
	 */
	public void focusGained(FocusEvent event)
	{

	}

	public void focusLost(FocusEvent event)
	{
		
	}

	/**
	 * Reports isPMOModified, which onOk consults before writing back.
	 */
	public boolean getModified()
	{
		return isPMOModified;
	}
	
	/**
	 * Returns the live working copy itself, so a caller sees the edits made up to that moment.
	 */
	public VbozPMOAttributes getPMOAttributes()
	{
		return m_pmo;
	}

	/**
	 * Loads the plan's active flag and, when active, copies its attributes into m_pmo and mirrors
	 * each mode into the widgets. Fields are enabled only in the branches that load them, so with
	 * PMO inactive every number field stays disabled and m_pmo keeps its defaults.
	 */
	protected void initializePage() throws VtoException
	{
		try
		{
			PMOActive = m_obj.getPMOActive();

			if ( PMOActive )
			{
				VbozPMOAttributes pmo = m_obj.getPMOAttributes();
				
				// Copying first makes m_pmo match the plan even for attributes whose widgets are
				// not touched below, so an OK without edits would write the same values back.
				copyPMOAttributes(m_pmo, pmo);
				
				//****
				// Initialize Initial Extents
				//****
				if ( pmo.iniExtentMode == 0 ) // Radio button mode
					iniExtentUnchangedChkbox.setState(true);
				else if ( pmo.iniExtentMode == 1 ) // Radio button mode
				{
					// Mode 1 shows the stored value; -1 means nothing was set and shows an empty
					// field.
					iniExtentValueChkbox.setState(true);
					if( pmo.iniExtentValue == -1 )
						iniExtentValueField.setText("");
					else
						iniExtentValueField.setText(Integer.toString(pmo.iniExtentValue));
					iniExtentValueField.setEnabled(true);
					iniExtentUnitChoice.setEnabled(true);

					// Unit codes 1, 2 and 4 match the choice items in the order they were added;
					// any other code leaves the choice at its current selection.
					int chosenUnit = pmo.iniExtentUnit;
					if( chosenUnit == 1 )
						iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
					else if( chosenUnit == 2 )
						iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
					else if( chosenUnit == 4 )
						iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
				}
				else // Radio button mode
				{
					// Any mode other than 0 or 1 falls into this scale branch, enabling the scale
					// field and its % label.
					iniExtentScaleChkbox.setState(true);
					if( pmo.iniExtentScale == -1 )
						iniExtentScaleField.setText("");
					else
						iniExtentScaleField.setText(Integer.toString(pmo.iniExtentScale));
					iniExtentScaleField.setEnabled(true);
					iniExtentPctSignLabel.setEnabled(true);
				}

				//****
				// Initialize Next Extents
				//****
				if ( pmo.nextExtentMode == 0 ) // Radio button mode
					nextExtentUnchangedChkbox.setState(true);
				else if ( pmo.nextExtentMode == 1 ) // Radio button mode
				{
					// Same restore as the initial extent group, using the next extent value, unit
					// and scale.
					nextExtentValueChkbox.setState(true);
					if( pmo.nextExtentValue == -1 )
						nextExtentValueField.setText("");
					else
						nextExtentValueField.setText(Integer.toString(pmo.nextExtentValue));
					nextExtentValueField.setEnabled(true);
					nextExtentUnitChoice.setEnabled(true);
					
					int chosenUnit = pmo.nextExtentUnit;
					if( chosenUnit == 1 )
						nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
					else if( chosenUnit == 2 )
						nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
					else if( chosenUnit == 4 )
						nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
				}
				else // Radio button mode
				{
					// As for the initial extent, every mode beyond 0 and 1 is shown as scale mode.
					nextExtentScaleChkbox.setState(true);
					if( pmo.nextExtentScale == -1 )
						nextExtentScaleField.setText("");
					else
						nextExtentScaleField.setText(Integer.toString(pmo.nextExtentScale));
					nextExtentScaleField.setEnabled(true);
					nextExtentPctSignLabel.setEnabled(true);
				}
	
				//****
				// Initialize % Increase fields
				//****
				if ( pmo.pctIncreaseMode == 0 )
				{
					// Mode 0 means no value is set; the field is still enabled so the user can
					// type one, which textValueChanged turns into mode 1.
					pctIncreaseField.setText("");
					pctIncreaseField.setEnabled(true );
					pctIncreaseSignLabel.setEnabled(true);
				}
				else if ( pmo.pctIncreaseMode == 1 )
				{
					// A mode outside 0 and 1 matches neither branch, leaving the field disabled
					// and empty as constructed.
					if( pmo.pctIncrease == -1 )
						pctIncreaseField.setText("");
					else
						pctIncreaseField.setText(Integer.toString(pmo.pctIncrease));
					pctIncreaseField.setEnabled(true);
					pctIncreaseSignLabel.setEnabled(true);
				}
	
				//****
				// Initialize Min Extent
				//****
				if ( pmo.minExtentMode == 0 )
				{
					// Minimum extents follow the same rule: mode 0 clears and enables, mode 1
					// shows the value.
					minExtentField.setText("");
					minExtentField.setEnabled(true );
				}
				else if ( pmo.minExtentMode == 1 )
				{
					if( pmo.minExtent == -1 )
						minExtentField.setText("");
					else
						minExtentField.setText(Integer.toString(pmo.minExtent));
					minExtentField.setEnabled(true);
				}
	
				//****
				// Initialize Max Extent
				//****
				if ( pmo.maxExtentMode == 0 ) // Radio button mode
					maxExtentUnchangedChkbox.setState(true);
				else if ( pmo.maxExtentMode == 1 ) // Radio button mode
				{
					// Value mode enables only the max extent field; the unchanged and unlimited
					// radios need no extra widgets.
					maxExtentValueChkbox.setState(true);
					if( pmo.maxExtent == -1 )
						maxExtentField.setText("");
					else
						maxExtentField.setText(Integer.toString(pmo.maxExtent));
					maxExtentField.setEnabled(true);
				}
				else if ( pmo.maxExtentUnlimitedMode == 1 ) // Unlimited mode
				{
					// Reached only when maxExtentMode is neither 0 nor 1; if the unlimited mode is
					// not 1 either, no radio is set here and the unchanged radio stays checked
					// from construction.
					maxExtentUnlimitedChkbox.setState(true);
				}
				
				//****
				// Initialize % Free fields
				//****
				if ( pmo.pctFreeMode == 0 )
				{
					// Percent free uses the empty-and-editable rule for mode 0 and shows the
					// number for mode 1.
					pctFreeField.setText("");
					pctFreeField.setEnabled(true );
				}
				else if ( pmo.pctFreeMode == 1 )
				{
					if( pmo.pctFree == -1 )
						pctFreeField.setText("");
					else
						pctFreeField.setText(Integer.toString(pmo.pctFree));
					pctFreeField.setEnabled(true);
				}
	
				//****
				// Initialize % Used fields
				//****
				if ( pmo.pctUsedMode == 0 )
				{
					pctUsedField.setText("");
					pctUsedField.setEnabled(true);
				}
				else if ( pmo.pctUsedMode == 1 )
				{
					if( pmo.pctUsed == -1 )
						pctUsedField.setText("");
					else
						pctUsedField.setText(Integer.toString(pmo.pctUsed));
					pctUsedField.setEnabled(true);
				}
	
				//****
				// Initialize Ini Trans fields
				//****
				if ( pmo.iniTransMode == 0 )
				{
					// The transaction and free-list fields below repeat the same two branches:
					// mode 0 gives an empty enabled field, mode 1 shows the value or empty for -1.
					iniTransField.setText("");
					iniTransField.setEnabled(true );
				}
				else if ( pmo.iniTransMode == 1 )
				{
					if( pmo.iniTrans == -1 )
						iniTransField.setText("");
					else
						iniTransField.setText(Integer.toString(pmo.iniTrans));
					iniTransField.setEnabled(true);
				}
	
				//****
				// Initialize Max Trans fields
				//****
				if ( pmo.maxTransMode == 0 )
				{
					maxTransField.setText("");
					maxTransField.setEnabled(true );
				}
				else if ( pmo.maxTransMode == 1 )
				{
					if( pmo.maxTrans == -1 )
						maxTransField.setText("");
					else
						maxTransField.setText(Integer.toString(pmo.maxTrans));
					maxTransField.setEnabled(true);
				}
	
				//****
				// Initialize Free Lists fields
				//****
				if ( pmo.freeListsMode == 0 )
				{
					freeListsField.setText("");
					freeListsField.setEnabled(true );
				}
				else if ( pmo.freeListsMode == 1 )
				{
					if( pmo.freeLists == -1 )
						freeListsField.setText("");
					else
						freeListsField.setText(Integer.toString(pmo.freeLists));
					freeListsField.setEnabled(true);
				}
	
				//****
				// Initialize Free List Groups fields
				//****
				if ( pmo.freeListGroupsMode == 0 )
				{
					freeListGroupsField.setText("");
					freeListGroupsField.setEnabled(true );
				}
				else if ( pmo.freeListGroupsMode == 1 )
				{
					if( pmo.freeListGroups == -1 )
						freeListGroupsField.setText("");
					else
						freeListGroupsField.setText(Integer.toString(pmo.freeListGroups));
					freeListGroupsField.setEnabled(true);
				}
				
			}
		}
		catch (VboInsufficientInitException e)
		{
			// The plan could not supply its state; the trace keeps the cause and a VtoException
			// replaces it, which the constructor logs.
			VxxtTRACE.stackTrace(e);

			throw new VtoException("Insufficient init exception");
		}

		// Reached only when no exception was thrown, so a failed initialization also leaves the
		// help book and topic unset.
		setHelpBook("master");
		setHelpTopic("vtzphysical_attributes_modifier_dialog_box");
	}
    
    /**
     * Each handler reacts to the radio that became checked or the unit choice that changed. The
     * deselect branches only clear and disable widgets without touching the mode, because the
     * newly checked radio in the same group sets it.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if ( event.getSource() == iniExtentUnchangedChkbox )
	{
		// Modify the object model's Mode to UNCHANGED mode, if checked.
		if ( iniExtentUnchangedChkbox.getState() )
		{
			// Only the mode changes; any value or scale already in m_pmo is kept but ignored by
			// passEmptyFieldsCheck while in mode 0.
			m_pmo.iniExtentMode = 0;
			setModified(true);
		}
	}
	else if ( event.getSource() == iniExtentValueChkbox )
	{
		// Enable the Value field, if checked.
		if ( iniExtentValueChkbox.getState() )
		{
			m_pmo.iniExtentMode = 1;
			iniExtentValueField.setEnabled(true );
			iniExtentValueField.requestFocus();
			// Resets the value to -1 so OK is refused with the empty-field alert until a number is
			// typed; the unit resets to code 2, the second item in the choice.
			m_pmo.iniExtentValue = -1;
			setModified(true);
			
			iniExtentUnitChoice.setEnabled(true);
			iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));	// default unit
			m_pmo.iniExtentUnit = 2;
		}
		else
		{	// reset the field, 
			// Clearing the text means that reselecting value mode later starts from an empty
			// field.
			iniExtentValueField.setText("");
			iniExtentValueField.setEnabled(false);
			iniExtentUnitChoice.setEnabled(false);
		}
	}
	else if ( event.getSource() == iniExtentScaleChkbox )
	{
		// Enable the iniExtentScaleField, if checked.
		if ( iniExtentScaleChkbox.getState() )
		{
			m_pmo.iniExtentMode = 2;
			iniExtentScaleField.setEnabled(true );
			iniExtentScaleField.requestFocus();
			// Same -1 reset as value mode: OK fails passEmptyFieldsCheck until a percentage is
			// entered.
			m_pmo.iniExtentScale = -1;
			setModified(true);
			
			iniExtentPctSignLabel.setEnabled(true);
		}
		else
		{	// reset the field, 
			iniExtentScaleField.setText("");
			iniExtentScaleField.setEnabled(false);
			iniExtentPctSignLabel.setEnabled(false);
		}
	}
	///////////////////////////////////////////////////////////////////////
	// Initial Extent Units Choice
	///////////////////////////////////////////////////////////////////////
	else if ( event.getSource() == iniExtentUnitChoice )
	{
		// Index to unit code: 0 gives 1, 1 gives 2 and anything else gives 4, so picking the third
		// item stores 4. This mapping must stay in step with the addItem order and the select
		// calls in initializePage.
		if (iniExtentUnitChoice.getSelectedIndex() == 0)
		{
			m_pmo.iniExtentUnit = 1;
		}
		else if (iniExtentUnitChoice.getSelectedIndex() == 1)
		{
			m_pmo.iniExtentUnit = 2;
		}
		else
		{
			m_pmo.iniExtentUnit = 4;
		}
		setModified(true);

	}
	else if ( event.getSource() == nextExtentUnchangedChkbox )
	{
		// Modify the object model's Mode to UNCHANGED mode, if checked.
		if ( nextExtentUnchangedChkbox.getState() )
		{
			// Selecting unchanged keeps any stored next extent value or scale but switches the
			// mode to 0.
			m_pmo.nextExtentMode = 0;
			setModified(true);
		}
	}
	else if ( event.getSource() == nextExtentValueChkbox )
	{
		// Enable the Value field, if checked.
		if ( nextExtentValueChkbox.getState() )
		{
			m_pmo.nextExtentMode = 1;
			nextExtentValueField.setEnabled(true );
			nextExtentValueField.requestFocus();
			// Same reset as for the initial extent value: -1 blocks OK and unit code 2 becomes the
			// default.
			m_pmo.nextExtentValue = -1;
			setModified(true);
			
			nextExtentUnitChoice.setEnabled(true);
			nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));	// default unit
			m_pmo.nextExtentUnit = 2;
		}
		else
		{	// reset the field, 
			nextExtentValueField.setText("");
			nextExtentValueField.setEnabled(false);
			nextExtentUnitChoice.setEnabled(false);
		}
	}
	else if ( event.getSource() == nextExtentScaleChkbox )
	{
		// Enable the nextExtentScaleField, if checked.
		if ( nextExtentScaleChkbox.getState() )
		{
			m_pmo.nextExtentMode = 2;
			nextExtentScaleField.setEnabled(true );
			nextExtentScaleField.requestFocus();
			// A -1 scale keeps passEmptyFieldsCheck failing until the user enters a number.
			m_pmo.nextExtentScale = -1;
			setModified(true);
			
			nextExtentPctSignLabel.setEnabled(true);
		}
		else
		{	// reset the field, 
			nextExtentScaleField.setText("");
			nextExtentScaleField.setEnabled(false);
			nextExtentPctSignLabel.setEnabled(false);
		}
	}
	///////////////////////////////////////////////////////////////////////
	// Next Extent Units Choice
	///////////////////////////////////////////////////////////////////////
	else if ( event.getSource() == nextExtentUnitChoice )
	{
		// Same mapping as the initial extent unit choice, writing nextExtentUnit instead.
		if (nextExtentUnitChoice.getSelectedIndex() == 0)
		{
			m_pmo.nextExtentUnit = 1;
		}
		else if (nextExtentUnitChoice.getSelectedIndex() == 1)
		{
			m_pmo.nextExtentUnit = 2;
		}
		else
		{
			m_pmo.nextExtentUnit = 4;
		}
		setModified(true);

	}
	else if ( event.getSource() == maxExtentUnchangedChkbox )
	{
		// Modify the object model's Mode to UNCHANGED mode, if checked.
		if ( maxExtentUnchangedChkbox.getState() )
		{
			m_pmo.maxExtentMode = 0;
			setModified(true);
		}
	}
	else if ( event.getSource() == maxExtentValueChkbox )
	{
		// Enable the Value field, if checked.
		if ( maxExtentValueChkbox.getState() )
		{
			m_pmo.maxExtentMode = 1;
			maxExtentField.setEnabled(true );
			maxExtentField.requestFocus();
			// With -1 stored, passEmptyFieldsCheck rejects OK before passMinMaxExtentCheck can
			// compare it.
			m_pmo.maxExtent = -1;
			setModified(true);
		}
		else
		{	// reset the field, 
			maxExtentField.setText("");
			maxExtentField.setEnabled(false);
		}
	}
	else if ( event.getSource() == maxExtentUnlimitedChkbox )
	{
		// Checking sets maxExtentMode 2, which takes the maximum out of passMinMaxExtentCheck;
		// unchecking only clears the unlimited flag and leaves the mode for the newly checked
		// radio to set.
		if ( maxExtentUnlimitedChkbox.getState() )
		{
			// Modify the object model's Mode to UNLIMITED mode.
			m_pmo.maxExtentMode = 2;
			m_pmo.maxExtentUnlimitedMode = 1;
			m_pmo.maxExtentUnlimited = true;
			setModified(true);
		}
		else
		{
			m_pmo.maxExtentUnlimitedMode = 1;
			m_pmo.maxExtentUnlimited = false;
			setModified(true);
		}
	}
	
	}

	/**
	 * Closes without write-back, so m_pmo edits are dropped with the dialog.
	 */
	private void onCancel()
	{
		dispose();
	}

	/**
	 * Builds four group boxes stacked in one grid-bag column inside a card panel, with OK, Cancel
	 * and Help buttons below. The four boxes share one SharedGBL layout for their contents. Value,
	 * scale and number fields are created disabled so that only initializePage or a radio
	 * selection enables them.
	 */
	protected void onCreatePage()
	{
		// Forces the active flag so labels and radios are built enabled; initializePage replaces
		// it with the plan's own value.
		PMOActive = true;

		EwtContainer topPanel = new EwtContainer();
		setLayout( new CardLayout() );
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		// One GridBagConstraints is reused for every panel; GridBagLayout.setConstraints stores a
		// copy, so each change made for one panel is reset right after use.
		gbc.insets = new Insets( 0, 4, 0, 4 );
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// This single SharedGBL instance becomes the layout of all four group boxes.
		SharedGBL layout = new SharedGBL();

		topPanel.setLayout( gbl );

		storageParamsPanel = new EwtContainer();
		storageParamsPanel.setLayout(new CardLayout());
		
		EwtContainer pmoOptionsPanel = new EwtContainer();
		pmoOptionsPanel.setLayout(gbl);

		//========================================================================
		
		
		EwtContainer iniExtentPanel = new EwtContainer();
		((EwtComponent)iniExtentPanel).setBorderPainter(
			UIManager.createGroupBoxPainter(
				m_msgBundle.getMessage("4103", false) ) );
		((Container)iniExtentPanel).setLayout(layout);
		
		// Initial Extent Label
		iniExtentLabel = new LWLabel( m_msgBundle.getMessage("4104", false), 1 );
		layout.addComponent( iniExtentPanel, iniExtentLabel, GridBagConstraints.WEST, 
							0, 1, 1, 
							0, 0, new Insets( 1, 5, 1, 5 ), 
							0, 0, 0.0, 0.0, null );
		iniExtentLabel.setEnabled( PMOActive );
		iniExtentLabel.setVisible( true );

		// Makes the three initial-extent radios mutually exclusive; the unchanged radio is created
		// checked, matching mode 0 in a fresh working copy.
		iniExtentChkboxGrp	  = new LWCheckboxGroup();

		// iniExtent unchanged
		iniExtentUnchangedChkbox =
			new LWCheckbox( m_vtozMsgBundle.getMessage("7017", false), iniExtentChkboxGrp, true);
		iniExtentUnchangedChkbox.setEnabled(PMOActive);
		layout.addComponent( iniExtentPanel, iniExtentUnchangedChkbox, GridBagConstraints.WEST, 
								0, 1, 1, 
								1, 0, new Insets( 1, -60, 1, 5 ), 
								0, 0, 0.0, 0.0, null);    		
		iniExtentUnchangedChkbox.addItemListener( this );
		// The radios in all three groups reuse captions 7017, 7018 and 7019, so each accessible
		// name prefixes the section label to tell them apart.
		iniExtentUnchangedChkbox.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4104", false) + " "
				+ m_vtozMsgBundle.getMessage("7017", false));


		// iniExtent value
		iniExtentValueChkbox =
			new LWCheckbox( m_vtozMsgBundle.getMessage("7018", false), iniExtentChkboxGrp, false);
		iniExtentValueChkbox.setEnabled(PMOActive);
		layout.addComponent( iniExtentPanel, iniExtentValueChkbox, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 1, new Insets( 1, -60, 1, 5 ), 
								0, 0, 0.0, 0.0, nextExtentValueChkbox );
		iniExtentValueChkbox.addItemListener( this );
		iniExtentValueChkbox.getAccessibleContext().setAccessibleName(	
				m_msgBundle.getMessage("4104", false) + " "
				+ m_vtozMsgBundle.getMessage("7018", false));


		// iniExtent value field
		iniExtentValueField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinInitialExtent(), 
											VtosStorageGenPage.getMaxInitialExtent() );
		// Text events keep m_pmo.iniExtentValue in step while typing; the bounds passed in come
		// from VtosStorageGenPage.
		iniExtentValueField.addTextListener(this);
		iniExtentValueField.addFocusListener (this);
		iniExtentValueField.setEnabled( false );
		// setSigned(false) is applied to every number field in this dialog.
		iniExtentValueField.setSigned(false);
		layout.addComponent( iniExtentPanel, iniExtentValueField, GridBagConstraints.WEST,
								0, 1, 1, 
								2, 1, new Insets( 1, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, nextExtentValueField );
		iniExtentValueField.setVisible( true );
		iniExtentValueField.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4104", false) + " "
				+ m_vtozMsgBundle.getMessage("7018", false));

		// Ini Extent Unit Choice
		iniExtentUnitChoice = new LWChoice();
		// Listens for unit picks; the items themselves are added near the end of onCreatePage,
		// after all panels are built.
		iniExtentUnitChoice.addItemListener(this);
		iniExtentUnitChoice.setEnabled(false);
		layout.addComponent( iniExtentPanel, iniExtentUnitChoice, GridBagConstraints.WEST,
								0, 1, 1, 
								3, 1, new Insets( 1, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, nextExtentUnitChoice );
		iniExtentUnitChoice.setVisible( true );
		iniExtentUnitChoice.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4104", false) + " "
				+ m_vtozMsgBundle.getMessage("7018", false));
				

		// iniExtent scale
		iniExtentScaleChkbox = new LWCheckbox( m_vtozMsgBundle.getMessage("7019", false), iniExtentChkboxGrp, false);
		iniExtentScaleChkbox.setEnabled( PMOActive );
		layout.addComponent( iniExtentPanel, iniExtentScaleChkbox, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 2, new Insets( 1, -60, 1, 5 ), 
								0, 0, 0.0, 0.0, nextExtentScaleChkbox );
		iniExtentScaleChkbox.addItemListener( this );
		iniExtentScaleChkbox.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4104", false) + " "
				+ m_vtozMsgBundle.getMessage("7019", false));

		// iniExtent scale field			
		iniExtentScaleField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinInitialExtent(), 
											VtosStorageGenPage.getMaxInitialExtent() );
		// The scale field is built with the same initial-extent bounds as the value field, not a
		// separate percentage range.
		iniExtentScaleField.addTextListener( this );
		iniExtentScaleField.addFocusListener (this);
		iniExtentScaleField.setEnabled( false );
		iniExtentScaleField.setSigned(false);
		layout.addComponent( iniExtentPanel, iniExtentScaleField, GridBagConstraints.WEST,
								0, 1, 1, 
								2, 2, new Insets( 1, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, nextExtentScaleField );
		iniExtentScaleField.setVisible( true );
		iniExtentScaleField.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4104", false) + " "
				+ m_vtozMsgBundle.getMessage("7019", false));

		// Percentage Sign
		iniExtentPctSignLabel = new LWLabel( "%", 1 );
		layout.addComponent( iniExtentPanel, iniExtentPctSignLabel, GridBagConstraints.WEST,
								0, 1, 0, 
								3, 2, new Insets( 1, 0, 1, 5 ), 
								0, 0, 1.0, 0.0, nextExtentPctSignLabel );
		// Starts disabled and is enabled only together with the scale field.
		iniExtentPctSignLabel.setEnabled( false );
		iniExtentPctSignLabel.setVisible( true );


		//========================================================================


		// Next Extent Label
		nextExtentLabel = new LWLabel( m_msgBundle.getMessage("4105", false), 1 );
		// Starts the next extent rows in the same group box, with a top inset of 10 to separate
		// them from the initial extent rows.
		layout.addComponent( iniExtentPanel, nextExtentLabel, GridBagConstraints.WEST, 
								0, 1, 1, 
								0, 3, new Insets( 10, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, iniExtentLabel );
		nextExtentLabel.setEnabled( PMOActive );
		nextExtentLabel.setVisible( true );

		// Separate group so the next extent radios switch independently of the initial extent
		// radios.
		nextExtentChkboxGrp	  = new LWCheckboxGroup();

		// nextExtent unchanged
		nextExtentUnchangedChkbox =
			new LWCheckbox( m_vtozMsgBundle.getMessage("7017", false), nextExtentChkboxGrp, true);
		nextExtentUnchangedChkbox.setEnabled( PMOActive );
		layout.addComponent( iniExtentPanel, nextExtentUnchangedChkbox, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 3, new Insets( 10, -60, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		nextExtentUnchangedChkbox.addItemListener( this );
		nextExtentUnchangedChkbox.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4105", false) + " "
				+ m_vtozMsgBundle.getMessage("7017", false));

		// nextExtent value
		nextExtentValueChkbox =
			new LWCheckbox( m_vtozMsgBundle.getMessage("7018", false), nextExtentChkboxGrp, false);
		nextExtentValueChkbox.setEnabled( PMOActive );
		layout.addComponent( iniExtentPanel, nextExtentValueChkbox, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 4, new Insets( 1, -60, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		nextExtentValueChkbox.addItemListener( this );		
		nextExtentValueChkbox.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4105", false) + " "
				+ m_vtozMsgBundle.getMessage("7018", false));

		// nextExtent value field
		nextExtentValueField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinNextExtent(), 
											VtosStorageGenPage.getMaxNextExtent() );
		// Text changes update m_pmo.nextExtentValue; bounds come from the next-extent getters of
		// VtosStorageGenPage.
		nextExtentValueField.addTextListener( this );
		nextExtentValueField.addFocusListener (this);
		nextExtentValueField.setEnabled( false );
		nextExtentValueField.setSigned(false);
		layout.addComponent( iniExtentPanel, nextExtentValueField, GridBagConstraints.WEST,
								0, 1, 1, 
								2, 4, new Insets( 1, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		nextExtentValueField.setVisible( true );
		nextExtentValueField.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4105", false) + " "
				+ m_vtozMsgBundle.getMessage("7018", false));

		// Next Extent Unit Choice
		nextExtentUnitChoice = new LWChoice();
		nextExtentUnitChoice.addItemListener(this);
		nextExtentUnitChoice.setEnabled(false);
		layout.addComponent( iniExtentPanel, nextExtentUnitChoice, GridBagConstraints.WEST,
								0, 1, 1, 
								3, 4, new Insets( 1, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		nextExtentUnitChoice.setVisible( true );
		nextExtentUnitChoice.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4105", false) + " "
				+ m_vtozMsgBundle.getMessage("7018", false));

		// nextExtent scale
		nextExtentScaleChkbox = new LWCheckbox( m_vtozMsgBundle.getMessage("7019", false), nextExtentChkboxGrp, false);
		nextExtentScaleChkbox.setEnabled( PMOActive );
		layout.addComponent( iniExtentPanel, nextExtentScaleChkbox, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 5, new Insets( 1, -60, 1, 5 ), 
								0, 0, 0.0, 0.0, null );

		nextExtentScaleChkbox.addItemListener( this );
		nextExtentScaleChkbox.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4105", false) + " "
				+ m_vtozMsgBundle.getMessage("7019", false));

		// nextExtent scale field			
		nextExtentScaleField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinNextExtent(), 
											VtosStorageGenPage.getMaxNextExtent() );
		// Like the initial extent scale field, this reuses the value field's next-extent bounds.
		nextExtentScaleField.addTextListener( this );
		nextExtentScaleField.addFocusListener (this);
		nextExtentScaleField.setEnabled( false );
		nextExtentScaleField.setSigned(false);
		layout.addComponent( iniExtentPanel, nextExtentScaleField, GridBagConstraints.WEST,
								0, 1, 1, 
								2, 5, new Insets( 1, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		nextExtentScaleField.setVisible( true );
		nextExtentScaleField.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4105", false) + " "
				+ m_vtozMsgBundle.getMessage("7019", false));

		// Percentage Sign
		nextExtentPctSignLabel = new LWLabel( "%", 1 );
		layout.addComponent( iniExtentPanel, nextExtentPctSignLabel, GridBagConstraints.WEST,
								0, 1, 0, 
								3, 5, new Insets( 1, 0, 1, 5 ), 
								0, 0, 1.0, 0.0, null );
		nextExtentPctSignLabel.setEnabled( false );
		nextExtentPctSignLabel.setVisible( true );


		//========================================================================


		// pctIncrease Label
		pctIncreaseLabel = new LWLabel( m_vtozMsgBundle.getMessage("7020", false), 1 );
		layout.addComponent( iniExtentPanel, pctIncreaseLabel, GridBagConstraints.WEST, 
								0, 1, 1, 
								0, 6, new Insets( 10, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, iniExtentLabel );
		pctIncreaseLabel.setEnabled( PMOActive );
		pctIncreaseLabel.setVisible( true );


		// pctIncrease value field
		pctIncreaseField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinPctincrease(), 
											VtosStorageGenPage.getMaxPctincrease(true) );
		// Text in this field both sets the value and switches pctIncreaseMode between 0 and 1 in
		// textValueChanged.
		pctIncreaseField.addTextListener( this );
		pctIncreaseField.addFocusListener (this);
		pctIncreaseField.setSigned(false);
		layout.addComponent( iniExtentPanel, pctIncreaseField, GridBagConstraints.WEST,
								0, 1, 1, 
								2, 6, new Insets( 10, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		
		// Stays disabled until initializePage loads mode 0 or 1 for percent increase.
		pctIncreaseField.setEnabled( false );

		pctIncreaseField.setVisible( true );
		pctIncreaseLabel.setLabelFor(pctIncreaseField);


		// Percentage Sign
		pctIncreaseSignLabel = new LWLabel( "%", 1 );
		layout.addComponent( iniExtentPanel, pctIncreaseSignLabel, GridBagConstraints.WEST,
								0, 1, 0, 
								3, 6, new Insets( 10, 0, 0, 5 ), 
								0, 0, 1.0, 0.0, null );
		pctIncreaseSignLabel.setEnabled( false );
		pctIncreaseSignLabel.setVisible( true );


		//========================================================================


		// minExtent Label
		minExtentLabel = new LWLabel( m_msgBundle.getMessage("4107", false), 1 );
		layout.addComponent( iniExtentPanel, minExtentLabel, GridBagConstraints.WEST, 
								0, 1, 1, 
								0, 7, new Insets( 5, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, iniExtentLabel );
		minExtentLabel.setEnabled( PMOActive );
		minExtentLabel.setVisible( true );


		// minExtent value field
		minExtentField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinMinextents(true), 
											VtosStorageGenPage.getMaxMinextents() );
		// Parsed into minExtent, which passMinMaxExtentCheck compares against maxExtent.
		minExtentField.addTextListener( this );
		minExtentField.addFocusListener (this);
		minExtentField.setEnabled( false );
		minExtentField.setSigned(false);
		layout.addComponent( iniExtentPanel, minExtentField, GridBagConstraints.WEST,
								0, 1, 0, 
								2, 7, new Insets( 1, 5, 1, 5 ), 
								0, 0, 1.0, 0.0, null );
		minExtentField.setVisible( true );
		minExtentLabel.setLabelFor(minExtentField);


		//========================================================================


		// maxExtent Label
		maxExtentLabel = new LWLabel( m_msgBundle.getMessage("4108", false), 1 );
		layout.addComponent( iniExtentPanel, maxExtentLabel, GridBagConstraints.WEST, 
								0, 1, 1, 
								0, 8, new Insets( 10, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, iniExtentLabel );
		maxExtentLabel.setEnabled( PMOActive );
		maxExtentLabel.setVisible( true );

		// Third radio group; its unlimited radio is added after the value field.
		maxExtentChkboxGrp	  = new LWCheckboxGroup();

		// maxExtent unchanged
		maxExtentUnchangedChkbox =
			new LWCheckbox( m_vtozMsgBundle.getMessage("7017", false), maxExtentChkboxGrp, true);
		maxExtentUnchangedChkbox.setEnabled( PMOActive );
		layout.addComponent( iniExtentPanel, maxExtentUnchangedChkbox, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 8, new Insets( 10, -60, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		maxExtentUnchangedChkbox.addItemListener( this );
		maxExtentUnchangedChkbox.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4108", false) + " "
				+ m_vtozMsgBundle.getMessage("7017", false));

		// maxExtent value
		maxExtentValueChkbox =
			new LWCheckbox( m_vtozMsgBundle.getMessage("7018", false), maxExtentChkboxGrp, false);
		maxExtentValueChkbox.addItemListener( this );
		layout.addComponent( iniExtentPanel, maxExtentValueChkbox, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 9, new Insets( 1, -60, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		maxExtentValueChkbox.setEnabled( PMOActive );
		maxExtentValueChkbox.setVisible( true );
		maxExtentValueChkbox.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4108", false) + " "
				+ m_vtozMsgBundle.getMessage("7018", false));

		// maxExtent value field
		maxExtentField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinMaxextents(true), 
											VtosStorageGenPage.getMaxMaxextents() );
		// Stores maxExtent only; clearing it while in value mode leaves mode 1 with -1, so OK is
		// refused by the empty-field check.
		maxExtentField.addTextListener( this );
		maxExtentField.addFocusListener (this);
		maxExtentField.setEnabled( false );
		maxExtentField.setSigned(false);
		layout.addComponent( iniExtentPanel, maxExtentField, GridBagConstraints.WEST,
								0, 1, 0, 
								2, 9, new Insets( 1, 5, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		maxExtentField.setVisible( true );
		maxExtentField.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4108", false) + " "
				+ m_vtozMsgBundle.getMessage("7018", false));
		
		// maxExtent unlimited
		maxExtentUnlimitedChkbox =
			new LWCheckbox( m_msgBundle.getMessage("4110", false), maxExtentChkboxGrp, false);
		// Listens like the other radios; itemStateChanged handles both checking and unchecking of
		// this box.
		maxExtentUnlimitedChkbox.addItemListener( this );
		layout.addComponent( iniExtentPanel, maxExtentUnlimitedChkbox, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 10, new Insets( 1, -60, 1, 5 ), 
								0, 0, 0.0, 0.0, null );
		maxExtentUnlimitedChkbox.setEnabled( PMOActive );
		maxExtentUnlimitedChkbox.setVisible( true );
		maxExtentUnlimitedChkbox.getAccessibleContext().setAccessibleName(
				m_msgBundle.getMessage("4108", false) + " "
				+ m_msgBundle.getMessage("4110", false));

		// REMAINDER ends the row so each group box stacks under the previous one, and horizontal
		// fill with weightx 1.0 stretches it across the dialog.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = new Insets( 0, 4, 0, 4 );
		gbl.setConstraints( iniExtentPanel, gbc );
		// Reset after setConstraints so later panels start from no fill and no horizontal weight.
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;

		pmoOptionsPanel.add( iniExtentPanel );

		///////////////////////////////////////////
		// pctFree & pctUsed panel
		///////////////////////////////////////////
		EwtContainer pctPanel = new EwtContainer();
		((EwtComponent)pctPanel).setBorderPainter(
			UIManager.createGroupBoxPainter(
				m_msgBundle.getMessage("4111", false) ) );
		((Container)pctPanel).setLayout(layout);

		// pctFree Label
		pctFreeLabel = new LWLabel( m_msgBundle.getMessage("4112", false), 1 );
		layout.addComponent( pctPanel, pctFreeLabel, GridBagConstraints.WEST, 
								0, 1, 3, 
								-1, -1, new Insets( 2, 5, 2, 5 ), 
								0, 0, 0.0, 0.0, null );
		pctFreeLabel.setEnabled( PMOActive );
		pctFreeLabel.setVisible( true );

		// pctFree value field
		pctFreeField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinPctfree(), 
											VtosStorageGenPage.getMaxPctfree(true) );
		// Text here sets pctFree and switches pctFreeMode between 0 and 1.
		pctFreeField.addTextListener( this );
		pctFreeField.addFocusListener (this);
		pctFreeField.setSigned(false);
		layout.addComponent( pctPanel, pctFreeField, GridBagConstraints.WEST,
								0, 1, 0, 
								-1, -1, new Insets( 2, 5, 2, 5 ), 
								0, 0, 0.0, 0.0, null );
		pctFreeField.setEnabled( false );

		pctFreeField.setVisible( true );
		pctFreeLabel.setLabelFor(pctFreeField);

		// pctUsed Label
		pctUsedLabel = new LWLabel( m_vtozMsgBundle.getMessage("7023", false), 1 );
		layout.addComponent( pctPanel, pctUsedLabel, GridBagConstraints.WEST, 
								0, 1, 3, 
								-1, -1, new Insets( 2, 5, 2, 5 ), 
								0, 0, 0.0, 0.0, null );
		pctUsedLabel.setEnabled( PMOActive );
		pctUsedLabel.setVisible( true );

		// pctUsed value field
		pctUsedField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinPctused(true), 
											VtosStorageGenPage.getMaxPctused(true) );
		// Typed values drive pctUsedMode exactly as pctFreeField drives pctFreeMode.
		pctUsedField.addTextListener( this );
		pctUsedField.addFocusListener (this);
		pctUsedField.setSigned(false);
		layout.addComponent( pctPanel, pctUsedField, GridBagConstraints.WEST,
								0, 1, 0, 
								-1, -1, new Insets( 2, 5, 2, 5 ), 
								0, 0, 1.0, 0.0, null );
		pctUsedField.setEnabled( false );

		pctUsedField.setVisible( true );
		pctUsedLabel.setLabelFor(pctUsedField);

		// weightx is not set here, so it stays 0.0 from the reset after the extent panel.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints( pctPanel, gbc );
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.NONE;

		pmoOptionsPanel.add( pctPanel );

		///////////////////////////////////////////
		// iniTrans & maxTrans panel
		///////////////////////////////////////////
		EwtContainer tranPanel = new EwtContainer();
		((EwtComponent)tranPanel).setBorderPainter(
			UIManager.createGroupBoxPainter(
				m_msgBundle.getMessage("4114", false) ) );
		((Container)tranPanel).setLayout(layout);

		// iniTrans Label
		iniTransLabel = new LWLabel( m_msgBundle.getMessage("4115", false), 1 );
		layout.addComponent( tranPanel, iniTransLabel, GridBagConstraints.WEST, 
								0, 1, 1, 
								0, 0, new Insets( 2, 5, 2, 5 ), 
								0, 0, 0.0, 0.0, freeListsLabel );
		iniTransLabel.setEnabled( PMOActive );
		iniTransLabel.setVisible( true );

		// iniTrans value field
		iniTransField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinInitrans(true), 
											VtosStorageGenPage.getMaxInitrans(true) );
		// iniTrans and maxTrans are compared by passMinMaxTransCheck only when both hold typed
		// values.
		iniTransField.addTextListener( this );
		iniTransField.addFocusListener (this);
		iniTransField.setSigned(false);
		layout.addComponent( tranPanel, iniTransField, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 0, new Insets( 2, 5, 2, 5 ), 
								0, 0, 0.0, 0.0, freeListsField );
		iniTransField.setEnabled( false );

		iniTransField.setVisible( true );
		iniTransLabel.setLabelFor(iniTransField);

		// maxTrans Label
		maxTransLabel = new LWLabel( m_msgBundle.getMessage("4116", false), 1 );
		layout.addComponent( tranPanel, maxTransLabel, GridBagConstraints.WEST, 
								0, 1, 1, 
								2, 0, new Insets( 2, 30, 2, 5 ), 
								0, 0, 0.0, 0.0, freeListGroupsLabel );
		maxTransLabel.setEnabled( PMOActive );
		maxTransLabel.setVisible( true );

		// maxTrans value field
		maxTransField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinMaxtrans(true), 
											VtosStorageGenPage.getMaxMaxtrans(true) );
		// Typing sets maxTrans and maxTransMode 1; clearing sets -1 and mode 0.
		maxTransField.addTextListener( this );
		maxTransField.addFocusListener (this);
		maxTransField.setSigned(false);
		layout.addComponent( tranPanel, maxTransField, GridBagConstraints.WEST,
								0, 1, 1, 
								3, 0, new Insets( 2, 5, 2, 5 ), 
								0, 0, 1.0, 0.0, freeListGroupsField );
		maxTransField.setEnabled( false );

		maxTransField.setVisible( true );
		maxTransLabel.setLabelFor(maxTransField);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints( tranPanel, gbc );
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.NONE;

		pmoOptionsPanel.add( tranPanel );

		///////////////////////////////////////////
		// freeLists & freeListGroups panel
		///////////////////////////////////////////
		EwtContainer freeListPanel = new EwtContainer();
		((EwtComponent)freeListPanel).setBorderPainter(
			UIManager.createGroupBoxPainter(
				m_msgBundle.getMessage("4145", false) ) );
		((Container)freeListPanel).setLayout(layout);


		// freeLists Label
		freeListsLabel = new LWLabel( m_msgBundle.getMessage("4117", false), 1 );
		freeListsLabel.setEnabled( PMOActive );
		layout.addComponent( freeListPanel, freeListsLabel, GridBagConstraints.WEST, 
								0, 1, 1, 
								0, 0, new Insets( 2, 5, 2, 5 ), 
								0, 0, 0.0, 0.0, iniTransLabel );
		freeListsLabel.setVisible( true );

		// freeLists value field
		freeListsField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinFreelists(true), 
											VtosStorageGenPage.getMaxFreelists() );
		// Presence of text decides freeListsMode, as with the other free-standing fields.
		freeListsField.addTextListener( this );
		freeListsField.addFocusListener (this);
		freeListsField.setEnabled( false );
		freeListsField.setSigned(false);
		layout.addComponent( freeListPanel, freeListsField, GridBagConstraints.WEST,
								0, 1, 1, 
								1, 0, new Insets( 2, 5, 2, 5 ), 
								0, 0, 0.0, 0.0, iniTransField );
		freeListsField.setVisible( true );
		freeListsLabel.setLabelFor(freeListsField);

		// freeListGroups Label
		freeListGroupsLabel = new LWLabel( m_msgBundle.getMessage("4118", false), 1 );
		freeListGroupsLabel.setEnabled( PMOActive );
		layout.addComponent( freeListPanel, freeListGroupsLabel, GridBagConstraints.WEST, 
								0, 1, 1, 
								2, 0, new Insets( 2, 30, 2, 5 ), 
								0, 0, 0.0, 0.0, maxTransLabel );
		freeListGroupsLabel.setVisible( true );

		// freeListGroups value field
		freeListGroupsField = 
			new VtxValidatedNumberField( 10, VtosStorageGenPage.getMinFreelistGroups(true), 
											VtosStorageGenPage.getMaxFreelistGroups() );
		// Presence of text decides freeListGroupsMode in the same way.
		freeListGroupsField.addTextListener( this );
		freeListGroupsField.addFocusListener (this);
		freeListGroupsField.setEnabled( false );
		freeListGroupsField.setSigned(false);
		layout.addComponent( freeListPanel, freeListGroupsField, GridBagConstraints.WEST,
								0, 1, 1, 
								3, 0, new Insets( 2, 5, 2, 5 ), 
								0, 0, 1.0, 0.0, maxTransField );
		freeListGroupsField.setVisible( true );
		freeListGroupsLabel.setLabelFor(freeListGroupsField);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints( freeListPanel, gbc );
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.NONE;

		pmoOptionsPanel.add( freeListPanel );
		freeListPanel.setVisible( true );

		///////////////////////////////////////////
		// Make last row work right
		///////////////////////////////////////////
		EwtContainer filler = new EwtContainer();
		// The empty filler spans the row and takes weighty 1.0, absorbing all spare height so the
		// group boxes stay packed at the top.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		gbl.setConstraints( filler, gbc );
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0.0;
		pmoOptionsPanel.add( filler );

		//========================================================================


		iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
		iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

		nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
		nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
		nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));

		//========================================================================

		m_buttonPanel = new VtxButtonPanel();
		// The OK and Cancel references are kept so actionPerformed can identify the event source;
		// the Help button gets no listener here.
		m_okButton = m_buttonPanel.add(m_msgBundle.getMessage("3095", false));
		m_okButton.addActionListener( this );
		m_cancelButton = m_buttonPanel.add(m_msgBundle.getMessage("3096", false));
		m_cancelButton.addActionListener( this );
		m_buttonPanel.add(new HelpButton());


		// The options panel is the only card, added and shown under the name ExpPanel.
		storageParamsPanel.add( pmoOptionsPanel, "ExpPanel" );
		
		((CardLayout)storageParamsPanel.getLayout()).show(storageParamsPanel, "ExpPanel");
		
		// The card panel fills the top panel in both directions so the group boxes grow with the
		// dialog.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		gbl.setConstraints( storageParamsPanel, gbc );
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets( 1, 1, 1, 1 );
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		topPanel.add( storageParamsPanel );

		
		// The options go in the centre and the button row along the bottom.
		setLayout( new BorderLayout() );
		add( BorderLayout.CENTER, topPanel );
		add( BorderLayout.SOUTH, m_buttonPanel );
	}

	/**
	 * Writes back only when something changed; otherwise OK closes exactly as Cancel does.
	 */
	private void onOk()
	{
		if( getModified() )
		{
			try
			{
				// Write the modified PMO attributes back to the plan.
				m_obj.setPMOAttributes(m_pmo);
				// propPage must have been set through setPropPage before a modified OK reaches
				// this line.
				propPage.setModified(true);
			}
			catch (VboInsufficientInitException e)
			{
				// A failed write is printed and the dialog still closes, leaving the property page
				// unmarked.
				e.printStackTrace();
			}
		}
		dispose();
	}

	/**
	 * Rejects only the radio-governed numbers still at -1: value or scale mode for both extents
	 * and value mode for the maximum. Example: iniExtentMode 2 with iniExtentScale -1 returns
	 * false. The free-standing fields cannot fail here, because clearing them sets their mode to
	 * 0.
	 */
	private boolean passEmptyFieldsCheck()
	{
		boolean passCheck = true;
		if (m_pmo.iniExtentMode == 1)
		{
			if (m_pmo.iniExtentValue == -1)
			{
				passCheck = false;
			}
		}
		else if (m_pmo.iniExtentMode == 2)
		{
			if (m_pmo.iniExtentScale == -1)
			{
				passCheck = false;
			}
		}
		
		if (m_pmo.nextExtentMode == 1)
		{
			if (m_pmo.nextExtentValue == -1)
			{
				passCheck = false;
			}
		}
		else if (m_pmo.nextExtentMode == 2)
		{
			if (m_pmo.nextExtentScale == -1)
			{
				passCheck = false;
			}
		}
		
		if (m_pmo.maxExtentMode == 1)
		{
			if (m_pmo.maxExtent == -1)
			{
				passCheck = false;
			}
		}
		
		return passCheck;
	}

	/**
	 * Compares only when both minimum and maximum extents are in value mode; equal values pass.
	 * Example: minExtent 10 with maxExtent 5 fails, while maxExtent 10 passes. An unchanged or
	 * unlimited maximum skips the comparison.
	 */
	private boolean passMinMaxExtentCheck()
	{
		boolean passCheck = true;
		if (m_pmo.minExtentMode == 1)
		{
			if (m_pmo.maxExtentMode == 1)
			{
				if (m_pmo.maxExtent < m_pmo.minExtent)
				{
					passCheck = false;
				}
			}
		}
		return passCheck;
	}
	
	/**
	 * Same rule for transactions: maxTrans 3 with iniTrans 5 fails, 5 and 5 pass, and an empty
	 * field on either side skips the comparison.
	 */
	private boolean passMinMaxTransCheck()
	{
		boolean passCheck = true;
		if (m_pmo.iniTransMode == 1)
		{
			if (m_pmo.maxTransMode == 1)
			{
				if (m_pmo.maxTrans < m_pmo.iniTrans)
				{
					passCheck = false;
				}
			}
		}
		return passCheck;
	}
	
	public static void runAlert(
			BufferedDialog	parent,
			String         alertText,
			String			title)
	{
		// Shows the message in an AppAlert titled with the given text and, once runAlert returns,
		// calls show on the parent dialog.
		AppAlert alert=new AppAlert(parent, alertText, 0, 1);
		alert.setTitle(title);
		alert.runAlert();
		parent.show();
	}

	public static void runAlert(
			BufferedFrame	parent,
			String         alertText,
			String			title)
	{
		// Frame variant with the same steps, for callers whose parent is a frame.
		AppAlert alert=new AppAlert(parent, alertText, 0, 1);
		alert.setTitle(title);
		alert.runAlert();
		parent.show();
	}

	private void setModified(boolean isMod)
	{
		// Only ever called with true in this dialog, so once set the dirty flag stays set until
		// the dialog is disposed.
		isPMOModified = isMod;
	}

	// Calling object needs to set property page so this dialogue can set 
	// it to a dirty state.
	public void setPropPage(VtozPlanPropAttsPage page)
	{
		// Must be called before the dialog is used, because a modified OK dereferences this page.
		propPage = page;
	}
	
	/**********
	 * Text listeners
	 **********/
	
    public void textValueChanged( TextEvent event )
    {
    	// Each branch trims the source field's text and stores -1 for empty or the parsed integer
    	// otherwise. Example: typing " 25 " into pctFreeField sets pctFree 25 and pctFreeMode 1;
    	// deleting it sets -1 and mode 0. The extent value, scale and max extent fields update
    	// only the number, since their modes belong to the radios.
    	if (event.getSource() == iniExtentValueField)
    	{
    	    String s = iniExtentValueField.getText().trim();
    	    if(s.equals(""))
    	    	m_pmo.iniExtentValue = -1;
    	    else
    	    	m_pmo.iniExtentValue = Integer.valueOf(s);
    	}
    	else if (event.getSource() == iniExtentScaleField)
    	{
    	    String s = iniExtentScaleField.getText().trim();
    	    if(s.equals(""))
    	    	m_pmo.iniExtentScale = -1;
    	    else
    	    	m_pmo.iniExtentScale = Integer.valueOf(s);
    	}
    	else if (event.getSource() == nextExtentValueField)
    	{
    	    String s = nextExtentValueField.getText().trim();
    	    if(s.equals(""))
    	    	m_pmo.nextExtentValue = -1;
    	    else
    	    	m_pmo.nextExtentValue = Integer.valueOf(s);
    	}
    	else if (event.getSource() == nextExtentScaleField)
    	{
    	    String s = nextExtentScaleField.getText().trim();
    	    if(s.equals(""))
    	    	m_pmo.nextExtentScale = -1;
    	    else
    	    	m_pmo.nextExtentScale = Integer.valueOf(s);
    	}
    	else if (event.getSource() == pctIncreaseField)
    	{
    	    // Empty percent increase drops back to mode 0, so an unfilled field never blocks OK.
    	    String s = pctIncreaseField.getText().trim();
    	    if(s.equals(""))
    	    {
    	    	m_pmo.pctIncrease = -1;
    	    	m_pmo.pctIncreaseMode = 0;
    	    }
    	    else
    	    {
    	    	m_pmo.pctIncrease = Integer.valueOf(s);
    	    	m_pmo.pctIncreaseMode = 1;
    	    }
    	}
    	else if (event.getSource() == minExtentField)
    	{
    	    String s = minExtentField.getText().trim();
    	    if(s.equals(""))
    	    {	
    	    	m_pmo.minExtent = -1;
    	    	m_pmo.minExtentMode = 0;
    	    }
    	    else
    	    {
    	    	m_pmo.minExtent = Integer.valueOf(s);
    	    	m_pmo.minExtentMode = 1;
    	    }
    	}
    	else if (event.getSource() == maxExtentField)
    	{
    	    // No mode change here; maxExtentMode stays whatever the radios set.
    	    String s = maxExtentField.getText().trim();
    	    if(s.equals(""))
    	    	m_pmo.maxExtent = -1;
    	    else
    	    {
    	    	m_pmo.maxExtent = Integer.valueOf(s);
    	    }
    	}
    	else if (event.getSource() == pctFreeField)
    	{
    	    String s = pctFreeField.getText().trim();
    	    if(s.equals(""))
	    {
    	    	m_pmo.pctFree = -1;
	    	m_pmo.pctFreeMode = 0;
	    }
    	    else
    	    {
    	    	m_pmo.pctFree = Integer.valueOf(s);
    	    	m_pmo.pctFreeMode = 1;
    	    }
    	}
    	else if (event.getSource() == pctUsedField)
    	{
    	    String s = pctUsedField.getText().trim();
    	    if(s.equals(""))
    	    {
    	    	m_pmo.pctUsed = -1;
    	    	m_pmo.pctUsedMode = 0;
    	    }
    	    else
    	    {
    	    	m_pmo.pctUsed = Integer.valueOf(s);
    	    	m_pmo.pctUsedMode = 1;
    	    }
    	}
    	else if (event.getSource() == iniTransField)
    	{
    	    String s = iniTransField.getText().trim();
    	    if(s.equals(""))
    	    {
    	    	m_pmo.iniTrans = -1;
    	    	m_pmo.iniTransMode = 0;
    	    }
    	    else
    	    {
    	    	m_pmo.iniTrans = Integer.valueOf(s);
    	    	m_pmo.iniTransMode = 1;
    	    }
    	}
    	else if (event.getSource() == maxTransField)
    	{
    	    String s = maxTransField.getText().trim();
    	    if(s.equals(""))
    	    {
    	    	m_pmo.maxTrans = -1;
    	    	m_pmo.maxTransMode = 0;
    	    }
    	    else
    	    {
    	    	m_pmo.maxTrans = Integer.valueOf(s);
    	    	m_pmo.maxTransMode = 1;
    	    }
    	}
    	else if (event.getSource() == freeListsField)
    	{
    	    String s = freeListsField.getText().trim();
    	    if(s.equals(""))
    	    {
    	    	m_pmo.freeLists = -1;
    	    	m_pmo.freeListsMode = 0;
    	    }
    	    else
    	    {
    	    	m_pmo.freeLists = Integer.valueOf(s);
    	    	m_pmo.freeListsMode = 1;
    	    }
    	}
    	else if (event.getSource() == freeListGroupsField)
    	{
    	    String s = freeListGroupsField.getText().trim();
    	    if(s.equals(""))
    	    {
    	    	m_pmo.freeListGroups = -1;
    	    	m_pmo.freeListGroupsMode = 0;
    	    }
    	    else
    	    {
    	    	m_pmo.freeListGroups = Integer.valueOf(s);
    	    	m_pmo.freeListGroupsMode = 1;
    	    }
    	}
    	
    	// Any text event marks the dialog dirty, even one that restores the original text.
    	setModified(true);
		
    }
	
	/**********
	 * window listeners
	 **********/
	
	public void windowActivated (WindowEvent e){}
	public void windowClosed (WindowEvent e){}
	/**
	 * Closing from the title bar behaves like Cancel and writes nothing back.
	 */
	public void windowClosing (WindowEvent e)
	{
		dispose();
	}
	public void windowDeactivated (WindowEvent e){}
	public void windowDeiconified (WindowEvent e){}
	public void windowIconified (WindowEvent e){}
	public void windowOpened (WindowEvent e){}

}
