package oracle.sysman.vtz.vtzf;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzGridPanel;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Main UI component for VTZDIFF.
 */
public class VtzfAdvComponent extends VtzfBase
	    implements GridRowSelectListener, KeyListener, ItemListener, ActionListener, ComponentListener {
	// member variables
	private VtzfApp				m_parent;	// reference to the parent
	private VtzfCompClient		m_client;	// reference to client of this object
	private boolean				m_bButtonLock	= false;
	// used to avoid inconsistent UI state
	private Frame				m_frame;	// used to change cursor in AWT
	Vector<Component>			m_vecComponents	= new Vector<Component>();
	// collection of managed components
	boolean []					m_bComponentState;
	// current enabled state of managed components
	private Hashtable			m_hashTypes;
	// used to store types and integer representations

	private				int					m_nFirstRowOnScreen	= -1;
	// default value used for object type list (1st row to show)

	private VtzGridPanel			m_vtzMainPanel		= new VtzGridPanel();

	/**
	 * Leaves m_showNonAsmTypes at its default of true, so the types list gets the full 31 rows.
	 */
	public VtzfAdvComponent(VtzfApp parent, Frame frame, VtzfCompClient client) {
		m_parent = parent;
		m_frame = frame;
		m_client = client;
		m_hashTypes = new Hashtable(31);
		create();
	}

	private EMDataSource			m_vtaDataSrcSchemas;
	private EMMultiColumnWidget	m_vtaMCWSchemas;
	private String []			m_strMCWHeaderSchemas = { VtzfBase.getMessageBundle().getMessage(
			"9748", false), "x", "x" }; // title for Schemas list
	private PushButton			m_buttonAddSchemas;	// add schemas button
	private PushButton			m_buttonRemoveSchemas;	// remove schemas
														// button

	// members used for types list box
	private EMDataSource			m_vtaDataSrcTypes;
	private EMMultiColumnWidget	m_vtaMCWTypes;
	private String []			m_strMCWHeaderTypes = { VtzfBase.getMessageBundle().getMessage(
																"9747", false), "x", "x" }; // title for types list

	// local checkbox member for allowing user to select "schema objects"
	private LWCheckbox			m_checkboxSchema;
	// local checkbox member for allowing user to select "non schema objects"
	private LWCheckbox			m_checkboxNonSchema;
	private LWCheckbox			m_checkAnySchema;
	private LWCheckbox			m_checkSpecifiedSchema;
	private LWCheckbox			m_checkAnyName;
	private LWCheckbox			m_checkSpecifiedNames;

	/**
	 * Closes only the first session of the diff object. SQL and lost-connection failures are
	 * traced and not rethrown, so shutdown continues.
	 */
	public void destroy() {
		VxxtTRACE.out("VtzfAdvComponent.destroy() called.");
		try {
			if (m_parent.getDataObject().getDiffObj() != null) {
				VdbIDLSession session1 = m_parent.getDataObject()
						.getDiffObj().getSession1();
				if (session1 != null) {
					session1.close();
				}
			}
		}
		catch (VdbSQLException vdbe) {
			VxxtTRACE.out(vdbe);
		} catch (VdbLostConnectionException vdbe) {
			VxxtTRACE.out(vdbe);
		}

	}

	/**
	 * Enable or disable all managed components, remembering their previous
	 * enabled state so it can be restored later.
	 * 
	 * @param bEnable
	 *            enabled state to apply to all managed components
	 */
	protected void enableManagedComponents(boolean bEnable)

	{
		Component comp;

		// Takes a fresh snapshot on every call. restoreManagedComponents relies on this array
		// lining up index by index with m_vecComponents.
		m_bComponentState = new boolean[m_vecComponents.size()];

		for (int ii = 0; ii < m_vecComponents.size(); ii++)

		{
			comp = m_vecComponents.elementAt(ii);

			m_bComponentState[ii] = comp.isEnabled();

			comp.setEnabled(bEnable);

		} // end for

	} // end VtzfAdvComponent.enableManagedComponents

	// members used for names list box
	private EMDataSource			m_vtaDataSrcNames;
	private EMMultiColumnWidget	m_vtaMCWNames;
	private String []			m_strMCWHeaderNames	= { VtzfBase.getMessageBundle().getMessage(
			"9749", false), "x", "x" };
	private PushButton			m_buttonAddNames;	// add names button
	private PushButton			m_buttonRemoveNames;

	// Panels used for layout of dialog.
	private VtzGridPanel			m_vtzPanelCriteria	= new VtzGridPanel();

	private VtzGridPanel			m_vtzPanelHeader	= new VtzGridPanel();

	private VtzGridPanel			m_vtzPanelTypes		= new VtzGridPanel();

	private VtzGridPanel			m_vtzPanelSchemas	= new VtzGridPanel();

	private VtzGridPanel			m_vtzPanelNames		= new VtzGridPanel();

	// Constructor for this dialog

	public VtzfAdvComponent(VtzfApp parent, Frame frame, VtzfCompClient client,
			boolean showNonAsmTypes) {
		m_parent = parent;
		m_frame = frame;
		m_client = client;
		m_showNonAsmTypes = showNonAsmTypes;
		if (m_showNonAsmTypes) {
			m_hashTypes = new Hashtable(31);
		} else {
			m_hashTypes = new Hashtable(20);
		}
		create();
	}

	public void actionPerformed(ActionEvent e)

	{

		// Commands are told apart by component name, so the names set in create() must match these
		// strings exactly.
		String cmdName = ((Component) e.getSource()).getName();
		// Drops clicks while a previous command (and the modal dialog it opened) is still running.
		if (m_bButtonLock) {
			// avoid inconsistent UI state by locking out further button commands
			return;
		}

		if (cmdName.equals("buttonAddSchemas")) {
			// The finally block resizes the column and clears the lock even if the dialog or the
			// list reload throws.
			try { // guaranteed unlock
				m_bButtonLock = true;
				addSchemas();
			} finally {
				resizeMCWColumn(m_vtaMCWSchemas);
				m_bButtonLock = false;
			}
		} else if (cmdName.equals("buttonRemoveSchemas")) {
			try { // guaranteed unlock
				m_bButtonLock = true;
				removeSelectedSchemas();
			} finally {
				resizeMCWColumn(m_vtaMCWSchemas);
				m_bButtonLock = false;
			}
		} else if (cmdName.equals("buttonAddNames")) {
			try { // guaranteed unlock
				m_bButtonLock = true;
				addNames();
			} finally {
				resizeMCWColumn(m_vtaMCWNames);
				m_bButtonLock = false;
			}
		} else if (cmdName.equals("buttonRemoveNames")) {
			try { // guaranteed unlock
				m_bButtonLock = true;
				removeSelectedNames();
			} finally {
				resizeMCWColumn(m_vtaMCWNames);
				m_bButtonLock = false;
			}
		}
	} // end VtzfAdvComponent.actionPerformed

	/**
	 * Show the names dialog and, if it is confirmed, load the chosen names.
	 */
	private void addNames() {
		VtzfName name;

		try {
			m_parent.getDataObject().getVtzApp().setWaitCursor();
			name = new VtzfName(this, m_frame);
			// A return value of 4 means the dialog was cancelled. The finally block still restores
			// the cursor, and the names list is left untouched.
			if (name.showEx() == 4) {
				// dialog cancelled
				return;
			}
		} finally {
			m_parent.getDataObject().getVtzApp().setDefaultCursor();
		}

		// Runs outside the try, so the normal cursor is already back. A non-null result switches
		// the dialog to "specified names".
		initNamesList(name.getSelectedNames());
	} // end VtzfAdvComponent.addNames

	/**
	 * Show the schemas dialog and, if it is confirmed, load the chosen schemas.
	 */
	private void addSchemas() {
		VtzfSchema schema;

		try {
			m_parent.getDataObject().getVtzApp().setWaitCursor();
			schema = new VtzfSchema(this, m_frame);
			// A return value of 4 means the dialog was cancelled. The finally block still restores
			// the cursor, and the schemas list is left untouched.
			if (schema.showEx() == 4) {
				// dialog cancelled
				return;
			}
		} finally {
			m_parent.getDataObject().getVtzApp().setDefaultCursor();
		}

		initSchemasList(schema.getSelectedSchemas());
	} // end VtzfAdvComponent.addSchemas

	public void componentHidden(ComponentEvent e)

	{
	} // end VtzfAdvComponent.componentHidden

	public void componentMoved(ComponentEvent e)

	{
	} // end VtzfAdvComponent.componentMoved

	public void componentResized(ComponentEvent e)

	{

		// Only the list widgets register this listener. Each one widens its first column to fit
		// its content on resize.
		if (e.getComponent() instanceof EMMultiColumnWidget) {

			resizeMCWColumn((EMMultiColumnWidget) e.getComponent());

		}

	} // end VtzfAdvComponent.componentResized

	public void componentShown(ComponentEvent e)

	{
	} // end VtzfAdvComponent.componentShown

	/**
	 * Build the panels, lists, checkboxes and buttons of this component and
	 * initialize their state from the data object.
	 */
	private void create() {

		LWCheckboxGroup checkGroup;

		// The header panel sits in row 0 and the criteria panel in row 1. Only the criteria panel
		// gets weight 1.0, so it takes up any extra space.
		m_vtzMainPanel.add(m_vtzPanelHeader, 0, 0, 1, 1, 0, 18, 0.0, 0.0, 0, 10, 10, 0);
		m_vtzMainPanel.add(m_vtzPanelCriteria, 0, 1, 1, 1, 1, 18, 1.0, 1.0, 0, 10, 15, 10);


		// create "any schema" checkbox

		m_checkAnySchema = new LWCheckbox(VtzfBase.getMessageBundle().getMessage(
				"9714", false));
		((Component) (m_checkAnySchema)).setName("checkAnySchema");
		m_checkAnySchema.addItemListener(this);
		m_checkAnySchema.setState(true);

		// add component to panel
		m_vtzPanelSchemas.add(m_checkAnySchema, 0, 1, 2, 1, 0, 18, 0.0, 0.0, 0, 5, 0, 0);

		manageComponent(m_checkAnySchema);

		m_checkSpecifiedSchema = new LWCheckbox(VtzfBase.getMessageBundle()
				.getMessage("9715", false));
		((Component) (m_checkSpecifiedSchema)).setName("checkSpecifiedSchemas");
		m_checkSpecifiedSchema.addItemListener(this);
		m_checkSpecifiedSchema.setState(true);

		// add component to panel
		m_vtzPanelSchemas.add(m_checkSpecifiedSchema, 0, 2, 2, 1, 0, 18, 0.0, 0.0, 0, 18, 5, 0);

		manageComponent(m_checkSpecifiedSchema);

		// add schema objects checkbox to panel
		m_checkboxSchema = new LWCheckbox(VtzfBase.getMessageBundle().getMessage(
				"9711", false));
		((Component) (m_checkboxSchema)).setName("checkSchemaObjects");

		// create new event listener for checkboxes
		m_checkboxSchema.addItemListener(this);
		// set default status of schema objects checkbox to true
		m_checkboxSchema.setState(true);
		m_vtzPanelTypes.add(m_checkboxSchema, 0, 1, 1, 1, 0, 18, 0.0, 0.0, 0, 5, 0, 0);

		manageComponent(m_checkboxSchema);

		m_checkboxNonSchema = new LWCheckbox(VtzfBase.getMessageBundle().getMessage(
				"9712", false));
		((Component) (m_checkboxNonSchema)).setName("checkNonSchemaObjects");
		m_checkboxNonSchema.addItemListener(this);
		m_checkboxNonSchema.setState(true);
		manageComponent(m_checkboxNonSchema);


		// Must run before the types widget is used below, because the first call creates
		// m_vtaMCWTypes and its data source.
		initTypesList(null);

		((Component) (m_vtaMCWTypes)).addComponentListener(this);

		// header label depends on whether the types are read-only
		if (m_parent.getDataObject().isTypesReadonly()) {
			m_vtzPanelTypes.add(
					new LWLabel(VtzfBase.getMessageBundle().getMessage("9709",
							false)), 0, 0, 1, 1, 0, 18, 0.0, 0.0, 10, 0, 5, 0);
			((LWComponent) (m_vtzPanelTypes)).getAccessibleContext()
					.setAccessibleName(VtzfBase.getMessageBundle().getMessage("9709", false));
		} else {
			m_vtzPanelTypes.add(
					new LWLabel(VtzfBase.getMessageBundle().getMessage("9710",
							false)), 0, 0, 1, 1, 0, 18, 0.0, 0.0, 10, 0, 5, 0);
			((LWComponent) (m_vtzPanelTypes)).getAccessibleContext()
					.setAccessibleName(VtzfBase.getMessageBundle().getMessage("9710", false));
		}

		// read-only types: type selection cannot be changed
		if (m_parent.getDataObject().isTypesReadonly()) {
			// make checkboxes disabled
			((LWComponent) (m_checkboxNonSchema)).setEnabled(false);
			((LWComponent) (m_checkboxSchema)).setEnabled(false);

			// make types list inaccessible
			 ((MultiColumnWidget) m_vtaMCWTypes).getTable()
			 .getGrid().setEnabled(false);
		}

		m_vtzPanelTypes.add(m_checkboxNonSchema, 0, 2, 1, 1, 0, 18, 0.0, 0.0, 0, 5, 5, 0);

		m_vtzPanelTypes.add(m_vtaMCWTypes, 0, 3, 1, 1, 1, 18, 1.0, 1.0, 0, 0, 5, 0);

		m_vtzPanelCriteria.add(m_vtzPanelTypes, 0, 0, 1, 1, 1, 18, 1.0, 1.0, 0, 10, 5, 0);
		// initializes schemas list box with default values
		initSchemasList(null);

		((Component) (m_vtaMCWSchemas)).addComponentListener(this);

		m_vtzPanelSchemas.add(
				new LWLabel(VtzfBase.getMessageBundle().getMessage("9713", false)), 0,
				0, 2, 1, 0, 18, 0.0, 0.0, 10, 0, 5, 0);
		((LWComponent) (m_vtzPanelSchemas)).getAccessibleContext().setAccessibleName(
				VtzfBase.getMessageBundle().getMessage("9713", false));

		m_vtzPanelSchemas.add(m_vtaMCWSchemas, 0, 3, 2, 1, 1, 18, 1.0, 1.0, 0, 0, 5, 0);

		m_vtzPanelCriteria.add(m_vtzPanelSchemas, 1, 0, 1, 1, 1, 18, 1.0, 1.0, 0, 10, 5, 0);

		// create Add schemas button, inactive by default
		m_buttonAddSchemas = new PushButton(VtzfBase.getMessageBundle().getMessage(
				"9716", false));

		((Component) (m_buttonAddSchemas)).setName("buttonAddSchemas");

		 ((LWComponent) (m_buttonAddSchemas)).setEnabled(false);

		m_buttonAddSchemas.addActionListener(this);

		m_vtzPanelSchemas.add(m_buttonAddSchemas, 0, 4, 1, 1, 1, 18, 1.0, 0.0, 0, 0, 5, 0);

		manageComponent(m_buttonAddSchemas);

		// create Remove button
		m_buttonRemoveSchemas = new PushButton(VtzfBase.getMessageBundle().getMessage(
				"9717", false));

		((Component) (m_buttonRemoveSchemas)).setName("buttonRemoveSchemas");
		m_buttonRemoveSchemas.addActionListener(this);

		// disabled until a row is selected
		((LWComponent) (m_buttonRemoveSchemas)).setEnabled(false);

		// add component to panel
		m_vtzPanelSchemas.add(m_buttonRemoveSchemas, 1, 4, 1, 1, 1, 18, 1.0, 0.0, 0, 5, 5, 0);

		manageComponent(m_buttonRemoveSchemas);


		//
		//  Initialize names component
		//

		initNamesList(null);

		((Component) (m_vtaMCWNames)).addComponentListener(this);

		m_vtzPanelNames.add(
				new LWLabel(VtzfBase.getMessageBundle().getMessage("9718", false)), 0,
				0, 2, 1, 0, 18, 0.0, 0.0, 10, 0, 5, 0);
		((LWComponent) (m_vtzPanelNames)).getAccessibleContext().setAccessibleName(
				VtzfBase.getMessageBundle().getMessage("9718", false));
		MnemonicUtils.processMnemonic(m_vtzPanelNames);

		checkGroup = new LWCheckboxGroup();
		m_checkAnyName = new LWCheckbox(VtzfBase.getMessageBundle().getMessage(
				"9719", false), checkGroup, false);
		((Component) (m_checkAnyName)).setName("checkAnyName");
		m_checkAnyName.addItemListener(this);
		m_checkAnyName.setState(true);
		manageComponent(m_checkAnyName);

		// add component to panel
		m_vtzPanelNames.add(m_checkAnyName, 0, 1, 2, 1, 0, 18, 0.0, 0.0, 0, 5, 0, 0);


		m_checkSpecifiedNames = new LWCheckbox(VtzfBase.getMessageBundle().getMessage(
				"9720", false), checkGroup, false);
		((Component) (m_checkSpecifiedNames)).setName("checkSpecifiedNames");
		m_checkSpecifiedNames.addItemListener(this);
		m_checkSpecifiedNames.setState(false);
		manageComponent(m_checkSpecifiedNames);

		// add component to panel
		m_vtzPanelNames.add(m_checkSpecifiedNames, 0, 2, 2, 1, 0, 18, 0.0, 0.0, 0, 5, 5, 0);

		m_vtzPanelNames.add(m_vtaMCWNames, 0, 3, 2, 1, 1, 18, 1.0, 1.0, 0, 0, 5, 0);

		m_vtzPanelCriteria.add(m_vtzPanelNames, 2, 0, 1, 1, 1, 12, 1.0, 1.0, 0, 10, 5, 10);

		// create "add" button
		m_buttonAddNames = new PushButton(VtzfBase.getMessageBundle().getMessage(
				"9716", false));

		((Component) (m_buttonAddNames)).setName("buttonAddNames");

		 ((LWComponent) (m_buttonAddNames)).setEnabled(false);

		m_buttonAddNames.addActionListener(this);
		manageComponent(m_buttonAddNames);

		m_vtzPanelNames.add(m_buttonAddNames, 0, 4, 1, 1, 1, 18, 1.0, 0.0, 0, 0, 5, 0);

		// create Remove button
		m_buttonRemoveNames = new PushButton(VtzfBase.getMessageBundle().getMessage(
				"9717", false));

		((Component) (m_buttonRemoveNames)).setName("buttonRemoveNames");
		m_buttonRemoveNames.addActionListener(this);

		// disabled until a row is selected
		((LWComponent) (m_buttonRemoveNames)).setEnabled(false);

		// add component to panel

		m_vtzPanelNames.add(m_buttonRemoveNames, 1, 4, 1, 1, 1, 18, 1.0, 0.0, 0, 5, 5, 0);

		manageComponent(m_buttonRemoveNames);

		// initialized member variables.

		if (m_parent.getDataObject().getScopeObj() != null) {
			// Loads the scope's type flags so initState and setSchemaState below see the saved
			// type selection.
			initTypesList(m_parent.getDataObject().getScopeObj().getTypes());			
		}

		// Without a context spec, the diff object is forced to defaults: any schema, ignore system
		// schemas, any name, and ASM mode.
		if (m_parent.getDataObject().getContextSpec() == null) {
			// ensure diff objects are set to sane values
			m_parent.getDataObject().getDiffObj().setAnySchema(true);
			m_parent.getDataObject().getDiffObj().setIgnoreSystemSchemas(true);
			m_parent.getDataObject().getDiffObj().setAnyName(true);
			m_parent.getDataObject().getDiffObj().setAsmMode(true);
		} else {
			m_parent.getDataObject().getDiffObj().setAsmMode(false);
		} 

		// disable tables.  change control to determine enabled state
		((MultiColumnWidget) m_vtaMCWNames).getTable().getGrid()
				.setEnabled(false);
		((MultiColumnWidget) m_vtaMCWSchemas).getTable().getGrid()
				.setEnabled(false);

		// do not attempt to initialize from a missing scope object
		if (m_parent.getDataObject().getScopeObj() != null) {
			// Only runs with a scope object. It may fill the schema and names lists and re-enable
			// their grids, which were disabled just above.
			initState();

		}

		// based on types selected, enable or disable schema checkboxes
		setSchemaState(!m_parent.getDataObject().getDiffObj()
				.hasUserSelectedOnlyNonSchemaTypes());

		// scroll types list to the first default type
		if (m_nFirstRowOnScreen != -1) {
			((MultiColumnWidget) m_vtaMCWTypes).getTable()
					.getGrid().setFirstRowOnScreen(m_nFirstRowOnScreen);
		}

		// pre-select objects in dialog

		if (m_parent.getDataObject().getScopeObj() != null) {
			// Reloads the types so the type checkboxes below reflect the scope flags.
			initTypesList(m_parent.getDataObject().getScopeObj().getTypes());
			m_checkboxNonSchema.setState(m_parent.getDataObject().getDiffObj()
					.isAllNonSchemaTypesSelected());
			m_checkboxSchema.setState(m_parent.getDataObject().getDiffObj()
					.isAllSchemaTypesSelected());
		} else if (m_parent.getDataObject().getContextSpec() != null) {
			m_checkboxNonSchema.setState(m_parent.getDataObject().getDiffObj()
					.isAllNonSchemaTypesSelected());
			m_checkboxSchema.setState(m_parent.getDataObject().getDiffObj()
					.isAllSchemaTypesSelected());
		} else {
			// no scope object: preset to default values
			setAllTypesSelected();
		}

	} // end VtzfAdvComponent.create

	public VtzfCompClient getClient() {
		return m_client;
	}

	public EwtContainer getContainer() {
		return m_vtzMainPanel;
	}

	public Frame getFrame() {
		return m_frame;
	}

	public VtzfApp getParent() {

		return m_parent;

	}

	/**
	 * Returns an empty array under "Any Name". Otherwise it returns one encoded entry per row,
	 * with column 1 deciding case sensitivity.
	 */
	public String [] getSelectedNames() {
		// if user has selected "Any Names", return an empty qualifier vector
		if (m_checkAnyName.getState()) {
			return (new String [0]);
		}

		int numItems;
		String ownerName;
		String type;
		String nameToProcess;

		numItems = ((MultiColumnWidget) m_vtaMCWNames).getTable()
				.getGrid().getRowCount();

		String [] strNames = new String[numItems];

		for (int ii = 0; ii < numItems; ii++) {
			ownerName = (String) m_vtaDataSrcNames.getData(0, ii);

			type = (String) (m_vtaDataSrcNames.getData(1, ii));

			// A row whose case column holds the text of message 9722 is encoded as case sensitive.
			// Any other text is encoded as not case sensitive.
			if (type.equals(VtzfBase.getMessageBundle().getMessage("9722", false))) {
				nameToProcess = VbzuScopeSpec.createEncodedName(ownerName, true);
			} else {
				nameToProcess = VbzuScopeSpec.createEncodedName(ownerName, false);
			}

			strNames[ii] = nameToProcess;

		}

		return strNames;

	} // end VtzfAdvComponent.getSelectedNames

	// return selected schemas, encoded according to their case setting
	public String [] getSelectedSchemas() {

		// if user has selected "Any Schemas", return an empty qualifier vector
		if (m_checkAnySchema.getState()) {
			return (new String [0]);
		}

		int numItems;
		String schemaName;
		String type;
		String nameToProcess;

		numItems = ((MultiColumnWidget) m_vtaMCWSchemas).getTable()
				.getGrid().getRowCount();

		String [] strOwners = new String[numItems];

		for (int ii = 0; ii < numItems; ii++) {
			// Column 0 holds the plain name and column 1 the case label, as written by
			// initSchemasList.
			schemaName = (String) m_vtaDataSrcSchemas.getData(0, ii);

			type = (String) (m_vtaDataSrcSchemas.getData(1, ii));

			if (type.equals(VtzfBase.getMessageBundle().getMessage("9722", false))) {
				nameToProcess = VbzuScopeSpec.createEncodedName(schemaName, true);
			} else {
				nameToProcess = VbzuScopeSpec.createEncodedName(schemaName, false);
			}

			strOwners[ii] = nameToProcess;
		}

		return strOwners;

	} // end VtzfAdvComponent.getSelectedSchemas

	private boolean		m_showNonAsmTypes	= true;

	public boolean getTypesFlag() {
		return m_showNonAsmTypes;

	}

	/**
	 * A null list clears the rows and leaves the radio buttons alone. A non-null list also
	 * switches the UI and diff object to "specified names" and enables its controls.
	 */
	public void initNamesList(Vector list) {
		int ii;
		String [][] rows;

		if (list == null) {
			// reset names list.
			list = new Vector(0);
		} else {
			// disable, alter settings
			m_parent.getDataObject().getDiffObj().setAnyName(false);

			m_checkAnyName.setState(false);
			m_checkSpecifiedNames.setState(true);

			 ((LWComponent) (m_checkSpecifiedNames)).setEnabled(true);

			 ((LWComponent) (m_buttonAddNames)).setEnabled(true);

			 ((LWComponent) (m_buttonRemoveNames)).setEnabled(true);

			((MultiColumnWidget) m_vtaMCWNames).getTable()
					.getGrid().setEnabled(true);

		}

		// Three columns to match the three header entries. Column 2 is never filled.
		rows = new String[list.size()][3];

		for (ii = 0; ii < list.size(); ii++) {
			// column 0 holds the name, column 1 its case type
			rows[ii][0] = VbzuScopeSpec.getEncodedName((String) list.elementAt(ii));
			if (VbzuScopeSpec.isEncodedNameCaseSensitive((String) list.elementAt(ii))) {
				rows[ii][1] = VtzfBase.getMessageBundle().getMessage("9722", false);
			} else {
				rows[ii][1] = VtzfBase.getMessageBundle().getMessage("9723", false);
			}
		}

		// Null during the first call from create(), before the button exists. After a reload no
		// row is selected, so Remove starts out disabled.
		if (m_buttonRemoveNames != null) {
			 ((LWComponent) (m_buttonRemoveNames)).setEnabled(false);
		}

		// The first call builds the data source and widget. Later calls only swap the rows in.
		if (m_vtaDataSrcNames != null) {
			((DataSource) m_vtaDataSrcNames).replaceDataSet(m_strMCWHeaderNames, rows);
			// do not need to call sort method

		} else {
			m_vtaDataSrcNames = new EMDataSource(m_strMCWHeaderNames, rows);

			m_vtaMCWNames = new EMMultiColumnWidget(m_vtaDataSrcNames, m_vtzPanelNames);

			((ScrollBox) m_vtaMCWNames).setHDisplayPolicy(0);
			((ScrollBox) m_vtaMCWNames).setVDisplayPolicy(0);

			((MultiColumnWidget) m_vtaMCWNames).getTable().getGrid()
					.setGridSelection(new MultipleRowSelection());

			// turn off column headers
			((MultiColumnWidget) m_vtaMCWNames).getTable()
					.setColumnHeaderVisible(false);

			((Component) ((MultiColumnWidget) m_vtaMCWNames)
					.getTable().getGrid()).setName("gridNames");
			((Component) ((MultiColumnWidget) m_vtaMCWNames)
					.getTable().getGrid()).addKeyListener(this);

			((MultiColumnWidget) m_vtaMCWNames).getTable().getGrid()
					.addRowSelectListener(this);

			// hide type column
			((MultiColumnWidget) m_vtaMCWNames).getTable().getGrid()
					.setColumnVisible(1, false);

			// add component to internal vector of managed components
			manageComponent(((MultiColumnWidget) m_vtaMCWNames)
					.getTable().getGrid());

		} // end if

	} // end VtzfAdvComponent.initNamesList

	/**
	 * A null list clears the rows. The "any schema" defaults are re-applied only when a context
	 * spec exists. A non-null list switches to specified schemas and enables their controls.
	 */
	public void initSchemasList(Vector list) {
		int ii;
		String [][] rows;
		
		if (list == null) {
			// reset schema list.
			list = new Vector(0);
			if (m_parent.getDataObject().getContextSpec() != null) {
				m_parent.getDataObject().getDiffObj().setAnySchema(true);
				m_checkAnySchema.setState(true);
				m_checkSpecifiedSchema.setState(true);

				((LWComponent) (m_checkSpecifiedSchema)).setEnabled(true);

				m_parent.getDataObject().getDiffObj().setIgnoreSystemSchemas(true);
			}
		} else {
			// disable, alter settings
			m_parent.getDataObject().getDiffObj().setAnySchema(false);
			m_checkAnySchema.setState(false);
			m_checkSpecifiedSchema.setState(false);

			((LWComponent) (m_checkSpecifiedSchema)).setEnabled(false);

			m_parent.getDataObject().getDiffObj().setIgnoreSystemSchemas(false);

			 ((LWComponent) (m_buttonAddSchemas)).setEnabled(true);

			 ((LWComponent) (m_buttonRemoveSchemas)).setEnabled(true);

			((MultiColumnWidget) m_vtaMCWSchemas).getTable()
					.getGrid().setEnabled(true);

		}

		// Three columns to match the three header entries. Column 2 is never filled.
		rows = new String[list.size()][3];
		// column 0 holds the name, column 1 its case type

		for (ii = 0; ii < list.size(); ii++) {

			rows[ii][0] = VbzuScopeSpec.getEncodedName((String) list.elementAt(ii));

			if (VbzuScopeSpec.isEncodedNameCaseSensitive((String) list.elementAt(ii))) {
				rows[ii][1] = VtzfBase.getMessageBundle().getMessage("9722", false);
			} else {
				rows[ii][1] = VtzfBase.getMessageBundle().getMessage("9723", false);
			}

		}

		// Null during the first call from create(), before the button exists.
		if (m_buttonRemoveSchemas != null) {
			 ((LWComponent) (m_buttonRemoveSchemas)).setEnabled(false);
		}

		if (m_vtaDataSrcSchemas != null) {
			((DataSource) m_vtaDataSrcSchemas).replaceDataSet(m_strMCWHeaderSchemas, rows);
			// do not need to call sort method
		} else {

			m_vtaDataSrcSchemas = new EMDataSource(m_strMCWHeaderSchemas, rows);

			m_vtaMCWSchemas = new EMMultiColumnWidget(m_vtaDataSrcSchemas,
					m_vtzPanelSchemas);

			((ScrollBox) m_vtaMCWSchemas)
					.setHDisplayPolicy(0);
			((ScrollBox) m_vtaMCWSchemas)
					.setVDisplayPolicy(0);

			((MultiColumnWidget) m_vtaMCWSchemas).getTable()
					.getGrid()
					.setGridSelection(new MultipleRowSelection());

			// turn off column headers
			((MultiColumnWidget) m_vtaMCWSchemas).getTable()
					.setColumnHeaderVisible(false);

			((Component) ((MultiColumnWidget) m_vtaMCWSchemas)
					.getTable().getGrid()).setName("gridSchemas");
			((Component) ((MultiColumnWidget) m_vtaMCWSchemas)
					.getTable().getGrid()).addKeyListener(this);

			((MultiColumnWidget) m_vtaMCWSchemas).getTable().getGrid()
					.addRowSelectListener(this);

			// hide type column
			((MultiColumnWidget) m_vtaMCWSchemas).getTable().getGrid()
					.setColumnVisible(1, false);

			// add component to managed component set
			manageComponent(((MultiColumnWidget) m_vtaMCWSchemas)
					.getTable().getGrid());

		} // end if

	} // end VtzfAdvComponent.initSchemasList

	/**
	 * Requires a non-null scope object. It copies the scope's any-schema and any-name choices into
	 * both the diff object and the checkboxes.
	 */
	private void initState() {

		VtzfInput wizardObject = m_parent.getDataObject();

		if (wizardObject.getScopeObj().getAnySchema()) {			
				wizardObject.getDiffObj().setAnySchema(true);
				m_checkAnySchema.setState(true);
		
				wizardObject.getDiffObj().setIgnoreSystemSchemas(wizardObject.getScopeObj().getIgnoreSystemSchemasFlag());
				m_checkSpecifiedSchema.setState(wizardObject.getScopeObj().getIgnoreSystemSchemasFlag());
			
		} else {
				wizardObject.getDiffObj().setAnySchema(false);
				m_checkAnySchema.setState(false);
		
				// initialize schemas list box as appropriate
				initSchemasList(wizardObject.getScopeObj().getSchemas());		
		
				wizardObject.getDiffObj().setIgnoreSystemSchemas(false);
				m_checkSpecifiedSchema.setState(false);
		
				((LWComponent) (m_checkSpecifiedSchema)).setEnabled(false);
		
				((LWComponent) (m_buttonAddSchemas)).setEnabled(true);
				((MultiColumnWidget) m_vtaMCWSchemas).getTable()
						.getGrid().setEnabled(true);
			}
		

		if (wizardObject.getScopeObj().getAnyName()) {

			VxxtTRACE.out("ScopeSpec.initState(): Any Name");
			wizardObject.getDiffObj().setAnyName(true);
			m_checkAnyName.setState(true);
		} else {
			wizardObject.getDiffObj().setAnyName(false);			
		
			// initNamesList with a non-null list already sets the any-name flag and the radio
			// buttons, so the lines below repeat part of that.
			initNamesList(wizardObject.getScopeObj().getNames());			
		
			VxxtTRACE.out("ScopeSpec.initState(): Specified Name");
			m_checkSpecifiedNames.setState(true);			
		
			((LWComponent) (m_buttonAddNames)).setEnabled(true);
			((MultiColumnWidget) m_vtaMCWNames).getTable()
					.getGrid().setEnabled(true);

		}

	} // end VtzfAdvComponent.initState

	/**
	 * Function for initializing Select Types list box.
	 * paramter selectedFlags this array determines which elements in the list are pre-selected.
	 */
	public void initTypesList(boolean [] selectedFlags) {
		int ii;
		int currField;

		String [][] rows;

		// The ASM mode flag on the diff object is set from the display mode every time the list is
		// built.
		if (m_showNonAsmTypes) {
			rows = new String[31][3];
			m_parent.getDataObject().getDiffObj().setAsmMode(false);
		} else {
			rows = new String[20][3]; 
			m_parent.getDataObject().getDiffObj().setAsmMode(true);
		}

		// save indices of objects types to be set by default
		Hashtable defaultTypes = new Hashtable();

		// A null argument means nothing is pre-selected. The 167 flags cover every case index used
		// below (the highest is 156).
		if (selectedFlags == null) {
			// no object selection scope passed, build local array with selection flags off
			selectedFlags = new boolean[167];
			for (ii = 0; ii < selectedFlags.length; ii++) {
				selectedFlags[ii] = false;
			}

		} // end if

		// currField is the next free row. When types are read-only, only flagged types get a row,
		// so the rows after the last filled one stay null.
		currField = 0;

		// populate list box with available object types
		for (ii = 0; ii < selectedFlags.length; ii++) {

			VtzfInput wizardObj = m_parent.getDataObject();

			switch (ii) {
			case 0:
				// Editable types are always listed. Read-only types are listed only if already
				// selected, so the user sees just the fixed selection.
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0033", false);

					// m_hashTypes maps each display label back to its type index.
					// VxxTypeConstants.isSchemaType uses it to split schema from non-schema types.
					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 1:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0036", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 41:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10456", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}
						currField++;
					}
				}
				break;

			case 78:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10458", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}
						currField++;
					}
				}
				break;

			case 2:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10465", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}
						currField++;
					}
				}
				break;

			case 26:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10463", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}

						currField++;
					}

				}
				break;

			case 27:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10462", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}

						currField++;
					}

				}

				break;

			case 71:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10455", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}

						currField++;
					}
				}
				break;

			case 56:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10459", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}
						currField++;
					}
				}
				break;

			case 156:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10473", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}
						currField++;

					}
				}
				break;

			case 28:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10457", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}


						currField++;

					}
				}
				break;

			case 29:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10461", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}
						currField++;



					}
				}
				break;

			case 30:

				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					if (m_showNonAsmTypes) {
						rows[currField][0] = VtzfBase.getMessageBundle()
								.getMessage("10460", false);

						m_hashTypes.put(rows[currField][0], new Integer(ii));

						// create flag for user selection memory object
						updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
						if (selectedFlags[ii]) {
							defaultTypes.put(rows[currField][0], new Integer(
									currField));
						}
						currField++;

					}
				}
				break;

			case 3:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0048", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 4:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0041", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 5:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0034", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 6:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0037", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 7:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0039", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 8:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0044", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 9:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0047", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;
				}

				break;

			case 10:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0049", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;
				}
				break;

			case 11:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0042", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}

				break;

			case 12:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0035", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 13:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0038", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}

				break;

			case 14:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0045", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 15:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0040", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 16:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0046", false);

					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;
				}
				break;

			case 17:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0043", false);
					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}


					currField++;

				}
				break;

			case 31:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {

					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0064", false);
					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 32:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0053", false);
					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);

					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}

					currField++;

				}
				break;

			case 33:
				if (!wizardObj.isTypesReadonly()
						|| (wizardObj.isTypesReadonly() && selectedFlags[ii])) {
					rows[currField][0] = VtzfBase.getMessageBundle().getMessage(
							"0054", false);
					m_hashTypes.put(rows[currField][0], new Integer(ii));

					// create flag for user selection memory object
					updateSelectedTypes(rows[currField][0], selectedFlags[ii]);
					if (selectedFlags[ii]) {
						defaultTypes.put(rows[currField][0], new Integer(currField));
					}
					currField++;

				}
				break;

			} // end case for DB object type mapping

		} // end for

		// populate Types list box with content.

		if (m_vtaDataSrcTypes == null) {
			m_vtaDataSrcTypes = new EMDataSource(m_strMCWHeaderTypes, rows);

			m_vtaMCWTypes = new EMMultiColumnWidget(m_vtaDataSrcTypes, m_vtzPanelTypes);

			((ScrollBox) m_vtaMCWTypes).setHDisplayPolicy(0);
			((ScrollBox) m_vtaMCWTypes).setVDisplayPolicy(0);

			((MultiColumnWidget) m_vtaMCWTypes).getTable().getGrid()
					.setGridSelection(new MultipleRowSelection());

			// turn off column headers
			((MultiColumnWidget) m_vtaMCWTypes).getTable()
					.setColumnHeaderVisible(false);

			((Component) ((MultiColumnWidget) m_vtaMCWTypes).getTable()
					.getGrid()).setName("gridTypes");

			((MultiColumnWidget) m_vtaMCWTypes).getTable().getGrid()
					.addRowSelectListener(this);

		} // ENDIF VTA DATA SOURCE

		// In read-only mode the rows are swapped in before sorting. The two branches sort column 0
		// with opposite flags.
		if (m_parent.getDataObject().isTypesReadonly()) {
			((DataSource) m_vtaDataSrcTypes).replaceDataSet(m_strMCWHeaderTypes, rows);

			((DataSource) m_vtaDataSrcTypes).sort(0, false);
		} else {
			((DataSource) m_vtaDataSrcTypes).sort(0, true);
		} // endif

		// add component to managed component set
		if (!m_vecComponents.contains(((MultiColumnWidget) m_vtaMCWTypes)
				.getTable().getGrid())) {
			manageComponent(((MultiColumnWidget) m_vtaMCWTypes).getTable()
					.getGrid());
		}

		// name of first default type, used to scroll the list
		String firstElementToSelect = "";

		// pre-select default types unless types are read-only
		if (!m_parent.getDataObject().isTypesReadonly()) {
			int numItems;
			String objectType;
			numItems = ((MultiColumnWidget) m_vtaMCWTypes).getTable()
					.getGrid().getRowCount();

			for (int jj = 0; jj < numItems; jj++) {
				objectType = (String) ((MultiColumnWidget) m_vtaMCWTypes)
						.getTable().getGrid().getDataSource().getData(0, jj);

				if (defaultTypes.containsKey(objectType)) {
					VxxtTRACE.out("Selecting Default Type: " + objectType);
					((MultiColumnWidget) m_vtaMCWTypes)
							.getTable().getGrid().getGridSelection()
							.setRowSelected(jj, true);

					// Remembers the first selected type in sorted order, which is where the list
					// is scrolled.
					if (firstElementToSelect.length() == 0) {
						firstElementToSelect = objectType;
					}
				}
			}
		} // end if types are NOT readonly

		int numItems = ((MultiColumnWidget) m_vtaMCWTypes).getTable()
				.getGrid().getRowCount();

		// set the first row in the scrollbox
		if (firstElementToSelect.length() > 0) {
			for (int jj = 0; jj < numItems; jj++) {
				if (((String) ((MultiColumnWidget) m_vtaMCWTypes)
						.getTable().getGrid().getDataSource().getData(0, jj))
						.equals(firstElementToSelect)) {

					VxxtTRACE.out("First Type Row on Screen: " + jj);
					// Saved so create() can apply the scroll again after the widget has been laid
					// out.
					m_nFirstRowOnScreen = jj;

					// set the current row
					((MultiColumnWidget) m_vtaMCWTypes).getTable()
							.getGrid().setFirstRowOnScreen(jj);

					// Stops at the first match, so later matches do not move the scroll position.
					return;
				} // end if

			}
		} // end if first element is not empty

	} // end VtzfAdvComponent.initTypesList

	public boolean isOnlyNonSchemaTypesSelected() {
		return (m_parent.getDataObject().getDiffObj()
				.hasUserSelectedOnlyNonSchemaTypes());

	}

	/**
	 * @param e -
	 *            event from one of the checkboxes; updates the diff object and
	 *            enables or disables lists and buttons depending on user selection
	 */
	public void itemStateChanged(ItemEvent e) {
		VxxtTRACE.out("Item Event: " + e);
		// variables used for schema selection from input box handling
		String objectType;

		int numItems;
		int ii;
		int firstTableItem = -1;

		// Checking "schema objects" selects every schema type. It also clears any selected
		// non-schema type, unless the non-schema checkbox is on.
		if (((Component) e.getSource()).getName().equals("checkSchemaObjects")) {
			// handle checkbox events here - alter dialog state
			if (e.getStateChange() == ItemEvent.SELECTED) {
				numItems = ((MultiColumnWidget) m_vtaMCWTypes).getTable()
						.getGrid().getRowCount();

				for (ii = 0; ii < numItems; ii++) {
					objectType = (String) ((MultiColumnWidget) m_vtaMCWTypes)
							.getTable().getGrid().getDataSource().getData(0, ii);
					// select every schema type
					if (VxxTypeConstants
							.isSchemaType((Integer) m_hashTypes.get(objectType))) {
						if (firstTableItem == -1) {
							firstTableItem = ii;
						}
						((MultiColumnWidget) m_vtaMCWTypes).getTable()
								.getGrid().getGridSelection().setRowSelected(ii,
										true);
					} // end if
					else {
						// a selected non-schema type is cleared unless non-schema checkbox is on
						if (((MultiColumnWidget) m_vtaMCWTypes)
								.getTable().getGrid().getGridSelection()
								.isRowSelected(ii)
								&& !m_checkboxNonSchema.getState()) {
							((MultiColumnWidget) m_vtaMCWTypes)
									.getTable().getGrid().getGridSelection()
									.setRowSelected(ii, false);
						}
					}

				} // end for

			} // end if - schema objects checkbox state changed to "selected"
			else if (e.getStateChange() == ItemEvent.DESELECTED) {
				numItems = ((MultiColumnWidget) m_vtaMCWTypes).getTable()
						.getGrid().getRowCount();

				for (ii = 0; ii < numItems; ii++) {
					objectType = (String) ((MultiColumnWidget) m_vtaMCWTypes)
							.getTable().getGrid().getDataSource().getData(0, ii);
					// deselect every schema type
					if (VxxTypeConstants
							.isSchemaType((Integer) m_hashTypes.get(objectType))) {
						((MultiColumnWidget) m_vtaMCWTypes).getTable()
								.getGrid().getGridSelection().setRowSelected(ii,
										false);
					} // end if
				} // end for

			} // end if - schema objects checkbox state changed to "deselected"

			// adjust display state
			if (firstTableItem != -1) {
				// set the first row in the scrollbox
				((MultiColumnWidget) m_vtaMCWTypes).getTable()
						.getGrid().setFirstRowOnScreen(firstTableItem);
			}
		} // end if - user changed schema objects checkbox state

		if (((Component) e.getSource()).getName().equals("checkNonSchemaObjects")) {
			// handle checkbox events here - alter dialog state
			if (e.getStateChange() == ItemEvent.SELECTED) {
				numItems = ((MultiColumnWidget) m_vtaMCWTypes).getTable()
						.getGrid().getRowCount();

				for (ii = 0; ii < numItems; ii++) {
					objectType = (String) ((MultiColumnWidget) m_vtaMCWTypes)
							.getTable().getGrid().getDataSource().getData(0, ii);
					// select every non-schema type
					if (!VxxTypeConstants.isSchemaType((Integer) m_hashTypes
							.get(objectType))) {
						if (firstTableItem == -1) {
							firstTableItem = ii;
						}
						((MultiColumnWidget) m_vtaMCWTypes).getTable()
								.getGrid().getGridSelection().setRowSelected(ii,
										true);
					} // end if
					else {
						// a selected schema type is cleared unless schema checkbox is on
						if (((MultiColumnWidget) m_vtaMCWTypes)
								.getTable().getGrid().getGridSelection()
								.isRowSelected(ii)
								&& !m_checkboxSchema.getState()) {
							((MultiColumnWidget) m_vtaMCWTypes)
									.getTable().getGrid().getGridSelection()
									.setRowSelected(ii, false);

						}

					}

				} // end for

			} // end if - non-schema objects checkbox state changed to "selected"
			else if (e.getStateChange() == ItemEvent.DESELECTED) {
				numItems = ((MultiColumnWidget) m_vtaMCWTypes).getTable()
						.getGrid().getRowCount();

				for (ii = 0; ii < numItems; ii++) {
					objectType = (String) ((MultiColumnWidget) m_vtaMCWTypes)
							.getTable().getGrid().getDataSource().getData(0, ii);
					// deselect every non-schema type
					if (!VxxTypeConstants.isSchemaType((Integer) m_hashTypes
							.get(objectType))) {

						((MultiColumnWidget) m_vtaMCWTypes).getTable()
								.getGrid().getGridSelection().setRowSelected(ii,
										false);

					} // end if
				} // end for

			} // end if - non-schema objects checkbox state changed to "deselected"

			// adjust display state
			if (firstTableItem != -1) {
				// set the first row in the scrollbox
				((MultiColumnWidget) m_vtaMCWTypes).getTable()
						.getGrid().setFirstRowOnScreen(firstTableItem);
			}
		} // end if - user changed non-schema objects checkbox state

		// Only the SELECTED branch disables the names grid. Re-enabling happens in the
		// "checkSpecifiedNames" handler.
		if (((Component) e.getSource()).getName().equals("checkAnyName")) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				// make any name.  make Names list inaccessible under this choice
				m_parent.getDataObject().getDiffObj().setAnyName(true);

				((MultiColumnWidget) m_vtaMCWNames).getTable()
						.getGrid().setEnabled(false);

			} else if (e.getStateChange() == ItemEvent.DESELECTED) {
				m_parent.getDataObject().getDiffObj().setAnyName(false);

			}

		} // end if

		if (((Component) e.getSource()).getName().equals("checkAnySchema")) {
			// "Any schema" forces "ignore system schemas" on and locks the schema list and its
			// buttons.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				// make sure specified schema is on - turn off schemas list
				m_parent.getDataObject().getDiffObj().setAnySchema(true);
				m_checkSpecifiedSchema.setState(true);

				((LWComponent) (m_checkSpecifiedSchema)).setEnabled(true);

				m_parent.getDataObject().getDiffObj().setIgnoreSystemSchemas(true);
				((MultiColumnWidget) m_vtaMCWSchemas).getTable()
						.getGrid().setEnabled(false);

				 ((LWComponent) (m_buttonAddSchemas)).setEnabled(false);

				 ((LWComponent) (m_buttonRemoveSchemas)).setEnabled(false);

			} else if (e.getStateChange() == ItemEvent.DESELECTED) {
				m_parent.getDataObject().getDiffObj().setAnySchema(false);

				((LWComponent) (m_checkSpecifiedSchema)).setEnabled(false);


				m_parent.getDataObject().getDiffObj().setIgnoreSystemSchemas(false);

				 ((LWComponent) (m_buttonAddSchemas)).setEnabled(true);
				 ((LWComponent) (m_buttonRemoveSchemas)).setEnabled(true);

				((MultiColumnWidget) m_vtaMCWSchemas).getTable()
						.getGrid().setEnabled(true);


				// Unchecking "any schema" with an empty list opens the schema dialog right away.
				// The finally block restores the cursor and resizes even on failure.
				if (((MultiColumnWidget) m_vtaMCWSchemas).getTable()
						.getGrid().getRowCount() == 0) {
					try { // guaranteed cursor reset
						m_parent.getDataObject().getVtzApp()
								.setWaitCursor();

						// empty list: ask the user for schemas right away
						addSchemas();
					} finally {

						resizeMCWColumn(m_vtaMCWSchemas);
						m_parent.getDataObject().getVtzApp()
								.setDefaultCursor();
					}
				}

			} else {
				 ((LWComponent) (m_buttonAddSchemas)).setEnabled(false);
				 ((LWComponent) (m_buttonRemoveSchemas)).setEnabled(false);
			}

		} // end if

		if (((Component) e.getSource()).getName().equals("checkSpecifiedSchemas")) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				m_parent.getDataObject().getDiffObj().setIgnoreSystemSchemas(true);
			} else if (e.getStateChange() == ItemEvent.DESELECTED) {
				m_parent.getDataObject().getDiffObj().setIgnoreSystemSchemas(false);
			}
		}

		if (((Component) e.getSource()).getName().equals("checkSpecifiedNames")) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				 ((LWComponent) (m_buttonAddNames)).setEnabled(true);
				 ((LWComponent) (m_buttonRemoveNames)).setEnabled(true);

				((MultiColumnWidget) m_vtaMCWNames).getTable()
						.getGrid().setEnabled(true);


				// Choosing "specified names" with an empty list opens the names dialog right away.
				if (((MultiColumnWidget) m_vtaMCWNames).getTable()
						.getGrid().getRowCount() == 0) {
					try { // guaranteed cursor reset
						m_parent.getDataObject().getVtzApp()
								.setWaitCursor();

						// empty list: ask the user for names right away
						addNames();
					} finally {
						resizeMCWColumn(m_vtaMCWNames);
						m_parent.getDataObject().getVtzApp()
								.setDefaultCursor();
					}
				}
			} else {
				((LWComponent) (m_buttonAddNames)).setEnabled(false);
				((LWComponent) (m_buttonRemoveNames)).setEnabled(false);
			}

		}

	} // end VtzfAdvComponent.itemStateChanged

	public void keyPressed(KeyEvent e) {

		String cmdName = ((Component) e.getSource()).getName();

		// The Delete key in a list grid works like that list's Remove button.
		if (cmdName.equals("gridSchemas")) {
			if (e.getKeyCode() == KeyEvent.VK_DELETE) {
				// remove contents from listbox
				removeSelectedSchemas();
			} // end if

		} else if (cmdName.equals("gridNames")) {
			if (e.getKeyCode() == KeyEvent.VK_DELETE) {
				// remove contents from listbox
				removeSelectedNames();

			} // end if

		}

	} // end VtzfAdvComponent.keyPressed

	public void keyReleased(KeyEvent e) {
	} // end VtzfAdvComponent.keyReleased

	public void keyTyped(KeyEvent e) {
	} // end VtzfAdvComponent.keyTyped

	/**
	 * Add a component to the managed set, so that its enabled state can be
	 * switched and restored as a group.
	 * 
	 * @param comp
	 *            AWT component to manage
	 */
	private void manageComponent(Component comp) {

		// add component to managed component vector
		m_vecComponents.addElement(comp);

	} // end VtzfAdvComponent.manageComponent

	/**
	 * onSetFocus - set wizard buttons and initial state (invoked by plugin)
	 */
	public void onSetFocus() {

		// ensure correct state of Next button is in effect (host)
		m_parent.setButtons(true);

		if (m_parent.getDataObject().getScopeObj() != null) {

			// ensure we have an accurate reflection of the current state
			if (m_parent.getDataObject().getScopeObj().getAnyName()) {
				VxxtTRACE.out("ScopeSpec.initState(): Any Name");
				m_parent.getDataObject().getDiffObj().setAnyName(true);
				m_checkAnyName.setState(true);
			} else {
				m_parent.getDataObject().getDiffObj().setAnyName(false);
				// initialize names list box as appropriate

				initNamesList(m_parent.getDataObject().getScopeObj().getNames());					
			

				VxxtTRACE.out("ScopeSpec.initState(): Specified Name");
				m_checkSpecifiedNames.setState(true);

				((LWComponent) (m_buttonAddNames)).setEnabled(true);

				((MultiColumnWidget) m_vtaMCWNames).getTable()
						.getGrid().setEnabled(true);

			}

		} else {
			// initialize the names list from the search string

			String searchStr = m_parent.getDataObject().getSearchStr();

			// A null search string or "0" leaves the names state unchanged. "" and "0*" mean any
			// name.
			if (searchStr != null && !searchStr.equals("0")) {
				// "" and "0*" mean any name

				if (searchStr.equals("") || searchStr.equals("0*")) {

					m_parent.getDataObject().getDiffObj().setAnyName(true);

					m_checkAnyName.setState(true);

					initNamesList(null);
					m_checkSpecifiedNames.setState(false);
					((LWComponent) (m_buttonAddNames)).setEnabled(false);
					((MultiColumnWidget) m_vtaMCWNames).getTable()
							.getGrid().setEnabled(false);

				} else {
					m_parent.getDataObject().getDiffObj().setAnyName(false);

					m_checkAnyName.setState(false);

					// a list of several names is not added to the names list
					if (searchStr.indexOf(",") == -1) {
						Vector v = new Vector(1);
						v.addElement(searchStr);

						initNamesList(v);
						m_checkSpecifiedNames.setState(true);
						((LWComponent) (m_buttonAddNames)).setEnabled(true);
						((MultiColumnWidget) m_vtaMCWNames).getTable()
								.getGrid().setEnabled(true);

					}
				}
			}

		}

	} // end VtzfAdvComponent.onSetFocus

	/**
	 * Blanks each selected row, then keeps only non-empty entries. For example, 5 items with rows
	 * {1, 3} selected leave 3 items. A row that was already empty would also be dropped.
	 */
	private Vector removeListItems(String [] strItems, int [] selectedRows) {
		Vector v = new Vector(strItems.length - selectedRows.length);
		for (int ii = 0; ii < selectedRows.length; ii++) {
			strItems[selectedRows[ii]] = "";
		}

		int selected = 0;

		// keep every item that was not cleared
		for (int ii = 0; ii < strItems.length; ii++) {
			if (strItems[ii].length() > 0) {
				// add object to list since it is not empty
				v.addElement(strItems[ii]);
				selected++;
			} // end if

		} // end for
		return v;

	} // end removeListItems

	private void removeSelectedNames() {
		int [] selectedRows;

		// Read before the selection, in row order, so selectedRows indexes line up with this
		// array.
		String [] strItems = getSelectedNames();

		selectedRows = ((MultiColumnWidget) m_vtaMCWNames).getTable()
				.getGrid().getGridSelection().getSelectedRows();

		// No selection: nothing to remove.
		if (selectedRows == null) {
			return;
		} // endif

		// check for delete of everything in the list - send message to reset list
		if (m_vtaDataSrcNames.getRowCount() == selectedRows.length) {
			// everything selected - send empty list
			initNamesList(null);

			m_parent.getGenComp().setTextfield("");
			m_parent.getDataObject().setSearchStr("");

		} else {
			// compute new list with proper deletions 
			Vector v = removeListItems(strItems, selectedRows);

			initNamesList(v);
		}

	} // end VtzfAdvComponent.removeSelectedNames

	private void removeSelectedSchemas() {
		int [] selectedRows;

		String [] strItems = getSelectedSchemas();

		selectedRows = ((MultiColumnWidget) m_vtaMCWSchemas)
				.getTable().getGrid().getGridSelection().getSelectedRows();

		if (selectedRows == null) {

			return;
		} // endif

		// check for delete of everything in the list - send message to reset list
		if (m_vtaDataSrcSchemas.getRowCount() == selectedRows.length) {
			// everything selected - send empty list

			initSchemasList(null);

		} else {
			// compute new list with proper deletions

			Vector v = removeListItems(strItems, selectedRows);

			initSchemasList(v);

		}

	} // end VtzfAdvComponent.removeSelectedSchemas

	/*------------------------------------------------------------------------------------------

		resizeMCWColumn() - sets the width of the first column based on the contents of the list box.

		@param       mcwRef - EM Multicolumn widget reference

	---------------------------------------------------------------------------------------------*/
	private void resizeMCWColumn(EMMultiColumnWidget mcwRef) {

		// Adds 5% to the widest string. For example, 200 px becomes 210 px. If the view is 250 px
		// wide, the column is set to 250 instead.
		double PADDING = 1.05;
		PaintContext pc;

		int maxLength = 0;
		int newPixelWidth;
		int viewWidth;
		int numRows;
		String currString;
		int stringWidth;

		numRows = ((MultiColumnWidget) mcwRef).getTable().getGrid()
				.getRowCount();

		viewWidth = ((ScrollBox) mcwRef).getContent().getSize().width;

		// force all columns other than the first out

		((MultiColumnWidget) mcwRef).getTable().setColumnWidth(1, 0);
		((MultiColumnWidget) mcwRef).getTable().setColumnWidth(2, 0);

		((ScrollBox) mcwRef).setScrollPosition(0, 0);

		// find the widest string in the first column
		for (int ii = 0; ii < numRows; ii++) {
			currString = (String) ((MultiColumnWidget) mcwRef).getTable()
					.getGrid().getDataSource().getData(0, ii);

			// Stops at the first null cell. In read-only mode the types list has unfilled rows at
			// the end.
			if (currString == null) {
				break;
			}

			pc = ((MultiColumnWidget) mcwRef).getTable().getGrid()
					.getCellPaintContext(0, ii);
			FontMetrics fm = pc.getFontMetrics(pc.getPaintFont());

			stringWidth = fm.stringWidth(currString);

			if (stringWidth > maxLength) {
				maxLength = stringWidth;
			}
		}

		// resize the first column appropriately.
		newPixelWidth = (int) (maxLength * PADDING);

		// The column never becomes narrower than the visible view. It only grows past it, which
		// brings in horizontal scrolling.
		if (newPixelWidth > viewWidth) {

			((MultiColumnWidget) mcwRef).getTable().setColumnWidth(0,
					newPixelWidth);

		} else {
			// contents are narrower than the view
			((MultiColumnWidget) mcwRef).getTable().setColumnWidth(0,
					viewWidth);

		}
		// Invalidates and repaints the frame, the scroll content and the widget, so the new column
		// width shows up at once.
		m_frame.invalidate();
		m_frame.repaint();

		((ScrollBox) mcwRef).getContent().invalidate();
		((ScrollBox) mcwRef).getContent().repaint();

		((LWComponent) (mcwRef)).invalidate();
		((Component) (mcwRef)).repaint();

	} // end resizeMCWColumn()

	/**
	 * Restore all managed components to their previously saved enabled state.
	 */
	private void restoreManagedComponents()

	{

		Component comp;

		// validity check
		if ((m_bComponentState == null) || (m_vecComponents == null)
				|| (m_vecComponents.size() != m_bComponentState.length)) {
			return;
		} // endif

		for (int ii = 0; ii < m_vecComponents.size(); ii++)

		{
			comp = m_vecComponents.elementAt(ii);
			comp.setEnabled(m_bComponentState[ii]);

		} // end for

	} // end VtzfAdvComponent.restoreManagedComponents

	// /////////////////////////////////////////////////////////////////////////////
	// GridRowSelectListener methods
	// /////////////////////////////////////////////////////////////////////////////

	// Invoked when a row has been deselected.

	public void rowDeselected(oracle.ewt.grid.GridEvent e) {

		int [] rows;

		if (((Component) e.getSource()).getName().equals("gridSchemas")) {
			rows = ((MultiColumnWidget) m_vtaMCWSchemas).getTable()
					.getGrid().getGridSelection().getSelectedRows();

			if (rows == null || rows.length == 0) {
			 ((LWComponent) (m_buttonRemoveSchemas)).setEnabled(false);
			} else {
			 ((LWComponent) (m_buttonRemoveSchemas)).setEnabled(true);
			}

		} else if (((Component) e.getSource()).getName().equals("gridNames")) {

			rows = ((MultiColumnWidget) m_vtaMCWNames).getTable()
					.getGrid().getGridSelection().getSelectedRows();

			if (rows == null || rows.length == 0) {
			 ((LWComponent) (m_buttonRemoveNames)).setEnabled(false);
				VxxtTRACE.out("NO NAMES SELECTED");

			} else {
			 ((LWComponent) (m_buttonRemoveNames)).setEnabled(true);
				VxxtTRACE.out(rows.length + "NAMES SELECTED");

			}

		} else if (((Component) e.getSource()).getName().equals("gridTypes")) {
			// Deselecting a single type clears the group checkbox that covers its kind, because
			// that group is no longer fully selected.
			String strType = (String) m_vtaDataSrcTypes.getData(0, e.getRow());

			// we must turn off schema or nonschema checkboxes if appropriate
			if (m_checkboxSchema.getState() && VxxTypeConstants
					.isSchemaType((Integer) m_hashTypes.get(strType))) {
				m_checkboxSchema.setState(false);
			}

			if (m_checkboxNonSchema.getState() && !VxxTypeConstants
					.isSchemaType((Integer) m_hashTypes.get(strType))) {
				m_checkboxNonSchema.setState(false);
			}

			// modify state of object
			updateSelectedTypes(strType, false);

			// Recomputes schema control state, because deselecting may leave only non-schema types
			// selected.
			setSchemaState(!m_parent.getDataObject().getDiffObj()
					.hasUserSelectedOnlyNonSchemaTypes());

			// report the number of selected types to the client

			if (m_vtaMCWTypes != null && m_client != null) {
				rows = ((MultiColumnWidget) m_vtaMCWTypes).getTable()
						.getGrid().getGridSelection().getSelectedRows();

				// A null selection is reported as a count of 0.
				if (rows == null || rows.length == 0) {
					m_client.selectedTypes(0);
				} else {
					m_client.selectedTypes(rows.length);
				}
			}

		}

	} // end VtzfAdvComponent.rowDeselected

	/**
	 * Invoked before a row deselection has occurred; nothing to do here.
	 * 
	 * @param e
	 *            The originating event
	 * 
	 */
	public void rowDeselecting(GridEvent e) {

	} // end VtzfAdvComponent.rowDeselecting

	// Invoked when a row has been selected.

	public void rowSelected(oracle.ewt.grid.GridEvent e) {

		if (((Component) e.getSource()).getName().equals("gridSchemas")) {
			// make sure Remove Schemas button is activated
			 ((LWComponent) (m_buttonRemoveSchemas)).setEnabled(true);
		} else if (((Component) e.getSource()).getName().equals("gridNames")) {
			// make sure Remove Names button is activated
			 ((LWComponent) (m_buttonRemoveNames)).setEnabled(true);
		} else if (((Component) e.getSource()).getName().equals("gridTypes")) {

			String strType = (String) m_vtaDataSrcTypes.getData(0, e.getRow());
			// A null label belongs to an unfilled read-only row and is ignored.
			if (strType == null) {
				return;
			}

			// modify state of object type
			updateSelectedTypes(strType, true);

			setSchemaState(!m_parent.getDataObject().getDiffObj()
					.hasUserSelectedOnlyNonSchemaTypes());

			// report the number of selected types to the client
			if (m_vtaMCWTypes != null && m_client != null) {
				int [] rows = ((MultiColumnWidget) m_vtaMCWTypes)
						.getTable().getGrid().getGridSelection().getSelectedRows();

				m_client.selectedTypes(rows.length);

			}

		}

	} // end VtzfAdvComponent.rowSelected

	/**
	 * Invoked before a row selection has occurred; nothing to do here.
	 * 
	 * @param e
	 *            The originating event
	 * 
	 */
	public void rowSelecting(GridEvent e) {
	} // end VtzfAdvComponent.rowSelecting

	/**
	 * Clears only the grid selection. It does not call updateSelectedTypes, so the diff object
	 * flags stay unchanged.
	 */
	public void setAllTypesDeSelected() {
		int numItems;
		String objectType;
		numItems = ((MultiColumnWidget) m_vtaMCWTypes).getTable()
				.getGrid().getRowCount();

		for (int ii = 0; ii < numItems; ii++) {

			objectType = (String) ((MultiColumnWidget) m_vtaMCWTypes)
					.getTable().getGrid().getDataSource().getData(0, ii);

			((MultiColumnWidget) m_vtaMCWTypes).getTable().getGrid()
					.getGridSelection().setRowSelected(ii, false);

		}

	} // end VtzfAdvComponent.setAllTypesDeSelected

	/**
	 * Function for select-all of types from list box
	 */
	private void setAllTypesSelected() {
		int numItems;
		String objectType;
		numItems = ((MultiColumnWidget) m_vtaMCWTypes).getTable()
				.getGrid().getRowCount();

		for (int ii = 0; ii < numItems; ii++) {

			objectType = (String) ((MultiColumnWidget) m_vtaMCWTypes)
					.getTable().getGrid().getDataSource().getData(0, ii);

			((MultiColumnWidget) m_vtaMCWTypes).getTable().getGrid()
					.getGridSelection().setRowSelected(ii, true);

		}

	} // end VtzfAdvComponent.setAllTypesSelected

	/**
	 * Copy the selected schemas, names and service into the diff object.
	 */
	public void setDiffObject() {

		// populate vectors for diff-object
		String encodedName;
		int rows;

		VtzDiffWizardObject diffObj = m_parent.getDataObject().getDiffObj();

		diffObj.cleanSchemaVector();
		diffObj.cleanNamesVector();


		if (!diffObj.getAnySchema()) {
			rows = ((MultiColumnWidget) m_vtaMCWSchemas).getTable()
					.getGrid().getRowCount();
			// With no specific schemas, a single empty entry is added instead of leaving the
			// vector empty.
			if (rows > 0) {
				for (int ii = 0; ii < rows; ii++) {
					encodedName = (String) m_vtaDataSrcSchemas.getData(0, ii);

					// apply the case setting of this schema

					String nameToProcess;
					String type = (String) (m_vtaDataSrcSchemas
							.getData(1, ii));

					if (type.equals(VtzfBase.getMessageBundle().getMessage(
							"9722", false))) {
						nameToProcess = VbzuScopeSpec
								.createEncodedName(encodedName, true);
					} else {
						nameToProcess = VbzuScopeSpec
								.createEncodedName(encodedName, false);
					}

					diffObj.addSchemaToSchemaVector(nameToProcess);
				}
			} else {
				// default blank
				diffObj.addSchemaToSchemaVector("");

			}
		} // end if

		if (!diffObj.getAnyName()) {

			rows = ((MultiColumnWidget) m_vtaMCWNames).getTable()
					.getGrid().getRowCount();
			for (int ii = 0; ii < rows; ii++) {
				encodedName = (String) m_vtaDataSrcNames.getData(0, ii);


				// An empty name is passed on as an empty entry, without encoding.
				if (!encodedName.equals("")) {
					String nameToProcess;
					String type = (String) (m_vtaDataSrcNames
							.getData(1, ii));

					if (type.equals(VtzfBase.getMessageBundle().getMessage(
							"9722", false))) {
						nameToProcess = VbzuScopeSpec
								.createEncodedName(encodedName, true);
					} else {
						nameToProcess = VbzuScopeSpec
								.createEncodedName(encodedName, false);
					}

					diffObj.addNameToNamesVector(nameToProcess);

				} else {
					diffObj.addNameToNamesVector("");

				}

			} // end for

		} // end if

		VxxtTRACE.out("VtzfComponent Diff Object Left Service: " + m_parent.getDataObject().getService());

		diffObj.setLeftService(m_parent.getDataObject().getService());

		

	} // end VtzfAdvComponent.setDiffObject

	/**
	 * Forward result count reporting from this to parent object.
	 * 
	 * @param numResults
	 *            number of items in filtered item list.
	 */
	void setResultCount(int numResults) {

		if (m_client != null) {
			m_client.setResultCount(numResults);
		}

	} // end VtzfAdvComponent.setResultCount

	/**
	 * Forward result item reporting from this to parent object.
	 * 
	 * @param itemNum
	 *            number of item which is now reported to parent process
	 */
	void setResultItem(int itemNum) {

		if (m_client != null) {
			m_client.setResultItem(itemNum);
		}

	} // end VtzfAdvComponent.setResultItem

	/**
	 * Enable or disable schema checkboxes and listbox depending on user selection
	 * 
	 * @param selectedOnlyNonSchemaTypesFlag -
	 *            true when schema types are selected, false when only
	 *            non-schema types are selected.
	 */
	private void setSchemaState(boolean selectedOnlyNonSchemaTypesFlag) {

		if (selectedOnlyNonSchemaTypesFlag) {

			// Without a context spec, "any schema" keeps the checkboxes live and locks the list.
			// Otherwise the list and Add button are live and "specified schemas" is locked.
			if (m_parent.getDataObject().getContextSpec() == null) {
				if (m_checkAnySchema.getState()) {

					// ensure the checkboxes are live, not the schema list
					 ((LWComponent) (m_buttonAddSchemas)).setEnabled(!selectedOnlyNonSchemaTypesFlag);
					((MultiColumnWidget) m_vtaMCWSchemas).getTable()
							.getGrid().setEnabled(!selectedOnlyNonSchemaTypesFlag);

					((LWComponent) (m_checkAnySchema)).setEnabled(selectedOnlyNonSchemaTypesFlag);

					((LWComponent) (m_checkSpecifiedSchema)).setEnabled(selectedOnlyNonSchemaTypesFlag);

				} else {
					((LWComponent) (m_checkAnySchema)).setEnabled(selectedOnlyNonSchemaTypesFlag);
					((LWComponent) (m_checkSpecifiedSchema)).setEnabled(!selectedOnlyNonSchemaTypesFlag);
					 ((LWComponent) (m_buttonAddSchemas)).setEnabled(selectedOnlyNonSchemaTypesFlag);
					((MultiColumnWidget) m_vtaMCWSchemas).getTable()
							.getGrid().setEnabled(selectedOnlyNonSchemaTypesFlag);

				} // end if

			} else if (!m_parent.getDataObject().getContextSpec().getSchemas()
					.isEmpty()) {
				m_checkAnySchema.setState(!selectedOnlyNonSchemaTypesFlag);
				((LWComponent) (m_checkAnySchema)).setEnabled(selectedOnlyNonSchemaTypesFlag);					

				m_checkSpecifiedSchema.setState(!selectedOnlyNonSchemaTypesFlag);

				((LWComponent) (m_checkSpecifiedSchema)).setEnabled(!selectedOnlyNonSchemaTypesFlag);
				((MultiColumnWidget) m_vtaMCWSchemas).getTable()
						.getGrid().setEnabled(selectedOnlyNonSchemaTypesFlag);
				 ((LWComponent) (m_buttonAddSchemas)).setEnabled(selectedOnlyNonSchemaTypesFlag);
			} else {
				// The context spec lists no schemas: "any schema" is turned on and "specified
				// schemas" follows the spec's ignore-system-schemas flag.
				m_checkAnySchema.setState(selectedOnlyNonSchemaTypesFlag);

				((LWComponent) (m_checkAnySchema)).setEnabled(selectedOnlyNonSchemaTypesFlag);

				m_checkSpecifiedSchema.setState(m_parent.getDataObject()
						.getContextSpec().getIgnoreSystemSchemasFlag());
				((LWComponent) (m_checkSpecifiedSchema)).setEnabled(selectedOnlyNonSchemaTypesFlag);

				((MultiColumnWidget) m_vtaMCWSchemas).getTable()
						.getGrid().setEnabled(!selectedOnlyNonSchemaTypesFlag);
				 ((LWComponent) (m_buttonAddSchemas)).setEnabled(!selectedOnlyNonSchemaTypesFlag);

			}

		} else if (selectedOnlyNonSchemaTypesFlag == false) {
			// disable
			((LWComponent) (m_checkAnySchema)).setEnabled(selectedOnlyNonSchemaTypesFlag);

			((LWComponent) (m_checkSpecifiedSchema)).setEnabled(selectedOnlyNonSchemaTypesFlag);

			 ((LWComponent) (m_buttonAddSchemas)).setEnabled(selectedOnlyNonSchemaTypesFlag);

			((MultiColumnWidget) m_vtaMCWSchemas).getTable()
					.getGrid().setEnabled(selectedOnlyNonSchemaTypesFlag);

		} // end if

	} // end VtzfAdvComponent.setSchemaState

	/**
	 * Indicate completion of user search to this object
	 */
	public void setSearchComplete() {
		// restore enabled state of managed components

		restoreManagedComponents();

		// forward to parent.
		if (m_client != null) {
			m_client.setSearchComplete();
		}

	} // end VtzfAdvComponent.setSearchComplete


	/**
	 * Matches the label against each type's message text. The text must be the same one
	 * initTypesList used for that type, or the flag is never set.
	 */
	private void updateSelectedTypes(String currObjectType, boolean state) {

		// retrieve reference to wizard object
		VtzDiffWizardObject diffObj = m_parent.getDataObject().getDiffObj();

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0044",
				false))) {
			diffObj.setProfileObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0045",
				false))) {
			diffObj.setTablespaceObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0049",
				false))) {
			diffObj.setRollbackSegmentObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0047",
				false))) {
			diffObj.setRoleObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0046",
				false))) {
			diffObj.setUserObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10465",
				false))) {
			diffObj.setDatafileObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10455",
				false))) {
			diffObj.setArchiveLogObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10456",
				false))) {
			diffObj.setRedoLogGroupsObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0033",
				false))) {
			diffObj.setClusterObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0064",
				false))) {
			diffObj.setRefreshgroupObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0036",
				false))) {
			diffObj.setDatabaseLinkObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0041",
				false))) {
			diffObj.setIndexObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0048",
				false))) {
			diffObj.setFunctionObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0034",
				false))) {
			diffObj.setPackageObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0037",
				false))) {
			diffObj.setPackageBodyObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0039",
				false))) {
			diffObj.setProcedureObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0042",
				false))) {
			diffObj.setSequenceObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0038",
				false))) {
			diffObj.setTableObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0040",
				false))) {
			diffObj.setTriggerObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0035",
				false))) {
			diffObj.setSynonymObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0043",
				false))) {
			diffObj.setViewObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0053",
				false))) {
			diffObj.setSnapshotObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("0054",
				false))) {
			diffObj.setSnapshotLogObjectType(state);

		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10462",
				false))) {
			diffObj.setQueueObjectType(state);

		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10463",
				false))) {

			diffObj.setQueueTableObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10459",
				false))) {
			diffObj.setJavaSourceObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10473",
				false))) {
			diffObj.setJavaClassObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10457",
				false))) {
			diffObj.setArrayTypeObjectType(state);
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10460",
			 	false))) {
			diffObj.setObjectTypeObjectType(state);	
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10461",
				false))) {
			 diffObj.setTableTypeObjectType(state);	
			 
		}

		if (currObjectType.equals(VtzfBase.getMessageBundle().getMessage("10458",
				false))) {
			diffObj.setDimensionObjectType(state);

		}

	} // end VtzfAdvComponent.updateSelectedTypes

}
