/*
 * Shows the results of a database object search in a grid and runs commands on the selected
 * objects from its popup menu. run() is meant to execute as a Runnable. It builds a scope
 * enumeration from the scope spec and the source session, appends one five-column row (type,
 * schema, name, created, modified) per object to the shared data source, reports the count and
 * progress to the advanced component, and ends early once stopProcessing sets the shared flag.
 * actionPerformed reads type, schema and name from the first selected row and dispatches on the
 * source component's name. The edit, view, remove and create-like commands build editor objects by
 * reflection from the type's class name, and the property sheet manager displays most of them.
 * Removal registers this object as a listener so that objectRemoved can hide the grid row.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.graphics.separator.PlainSeparatorPainter;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbz.vbzu.VbzuDBObjectIdWithDates;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Owns the results grid, its data source and the shared frame, and acts as the search worker, the
 * menu command handler and the admin object listener at the same time.
 */
public class VtzfResultsComponent
	extends VtzfBase
	implements Runnable, ActionListener, VtoAdminObjectListener
{
	// ========================================================================
	//						CLASS VARIABLES
	// ========================================================================

	private static final String DATE_BLANK_VALUE   = " ************************";
	/**
	 * Placeholder written into the schema column when an object has no schema. Each action method
	 * compares against it to decide whether to qualify the object name with "schema.".
	 */
	private static final String SCHEMA_BLANK_VALUE = " ******************";
	/**
	 * Width given to both date columns (3 and 4), and only when the schema and date columns are
	 * visible.
	 */
	private static final int    DATE_COLUMN_WIDTH  = 135;
	/**
	 * Base width unit. Column 1 gets 100, and the name column gets 2 units (200) normally or 6
	 * units (600) when only non-schema types are shown.
	 */
	private static final int    SCHEMA_COLUMN_WIDTH = 100;

	// ========================================================================
	//						INSTANCE VARIABLES
	// ========================================================================

	private VtzfComponent				m_vtzfComponent;
	/**
	 * Supplies the frame, the session source, the application and the progress callbacks. Nearly
	 * every method dereferences it.
	 */
	private VtzfAdvComponent			m_vtzfAdvComponent;
	/**
	 * Holds the grid in its center. It is created hidden and handed out through getContainer.
	 */
	private EwtContainer				m_mainContainer = new EwtContainer();

	private BufferedFrame				m_bufferedFrame;					// keep it simple
	private VtoPSManager				m_vtoPSManager;						// loose editor
	private EMDataSource				m_vtaDataSrc;						// the model
	private ResultsMCW					m_vtaMCW;							// the controller and view
	/**
	 * Five localized column titles. The length of this array fixes the column count of the empty
	 * data set and of the row buffer filled in run.
	 */
	private	String						m_strMCWHeader[] =
 {
	VtzfBase.getMessageBundle().getMessage("9735", false),
	VtzfBase.getMessageBundle().getMessage("9736", false),
	VtzfBase.getMessageBundle().getMessage("9737", false),
	VtzfBase.getMessageBundle().getMessage("9738", false),
	VtzfBase.getMessageBundle().getMessage("9739", false)
 };


	/**
	 * Search criteria that getScopeEnum passes to the scope enumeration.
	 */
	private VbzuScopeSpec				m_vbzuScopeSpec;					
													// the search spec passed in the constructor


	// members for the search    
	private boolean						m_bStopProcessing = false;				// flag when to end the processing
	/**
	 * Read once in create. It is passed to every reflective constructor and read by ResultsMCW
	 * when it builds selections.
	 */
	private	VdbIDLSession				m_vdbIDLSession;					// mostly just used in the inner class
	/**
	 * Fetched lazily from VtzApp by the first edit, view, remove or create-like command.
	 * showDependencies passes whatever value it holds at the time.
	 */
	private VboDBServer                 m_vboDBServer;                                                 

	/**
	 * Source of message 2015, which is shown when an editor class cannot be loaded or
	 * instantiated.
	 */
	private MessageBundle				m_vtoMsgBundle = new MessageBundle("Vto");
	/**
	 * Re-read from the data object on each call to getScopeEnum.
	 */
	private	VdbIDLSession				m_vdbIDLSourceSession	= null;

	// ========================================================================
	//						CONSTRUCTORS
	// ========================================================================

	VtzfResultsComponent(VtzfAdvComponent parent, VbzuScopeSpec vbzuScopeSpec)
	{
		m_vtzfAdvComponent  = parent;
		m_vbzuScopeSpec = vbzuScopeSpec;
		// create reads m_vtzfAdvComponent, so the parent must be stored before this call.
		create();
	}

	VtzfResultsComponent(VtzfComponent parent, VbzuScopeSpec vbzuScopeSpec)
	{
		m_vtzfComponent  = parent;
		m_vbzuScopeSpec = vbzuScopeSpec;
		create();
	}

	// ========================================================================
	//						ACTION PERFORMED
	// ========================================================================
	// Handle the command adapter callbacks on the command buttons
	public void actionPerformed(ActionEvent ae)
	{
		// The component name selects the command, so menu items must carry names such as
		// "menuEdit" or "menuRemove". Unknown names do nothing.
		String	sName = ((Component)ae.getSource()).getName();
		// Multiple selection is enabled, but every command below uses only the first selected row.
		// With no selection the whole method does nothing.
		int[]	iSelRows = ((MultiColumnWidget)m_vtaMCW).getTable().getGrid().getGridSelection().getSelectedRows();
		if ((iSelRows != null) && (iSelRows.length > 0))
		{
			// Columns 0, 1 and 2 hold type, schema and name, in the order run writes them.
			String strType = (String)m_vtaDataSrc.getData(0,iSelRows[0]);
			String strSchema = (String)m_vtaDataSrc.getData(1, iSelRows[0]);
			String strName = (String)m_vtaDataSrc.getData(2,iSelRows[0]);

			if (sName.equals("menuEdit"))
			{
				doQuickEdit(strType, strSchema, strName, false);
			}
			else if (sName.equals("menuView"))
			{
				doQuickEdit(strType, strSchema, strName, true);
			}
			else if (sName.equals("menuRemove"))
			{
				doRemove(strType, strSchema, strName);
			}
			else if (sName.equals("menuShowDependencies"))
			{
				showDependencies(strType,strSchema, strName);
			}
			else if (sName.equals("menuCreateLike"))
			{
				doCreateLike(strType, strSchema, strName);
			}
			else if (sName.equals("menuSaveReport"))
			{
				// The finally block restores the default cursor even when the extract throws.
				try
				{
					m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();
					((MultiColumnWidget)m_vtaMCW).doExtract(m_bufferedFrame);
				}
				finally
				{
					m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
				}
			}
		}
	}

	// ========================================================================
	//						CREATE
	// ========================================================================
	private void create()
	{
		// The frame is shared by the loose editor and by the remove dialogs shown later.
		m_bufferedFrame = (BufferedFrame)m_vtzfAdvComponent.getFrame();
		m_vdbIDLSession = m_vtzfAdvComponent.getParent().getDataObject().getSessionSource();

		// now set up the main container and components
		m_mainContainer.setLayout(new BorderLayout());
		// The container stays hidden until the caller makes it visible.
		m_mainContainer.setVisible(false);
		// the loose editor needs the buffered frame first
		m_vtoPSManager  = new VtoPSManager(m_bufferedFrame, m_vtzfAdvComponent);
		// add the mcw to the center
		initResultsList(null);
		// Must follow initResultsList, because that call is what creates m_vtaMCW.
		m_mainContainer.add(BorderLayout.CENTER, m_vtaMCW);
	}

	// ========================================================================
	//						DO CREATE LIKE
	// ========================================================================
	private void doCreateLike(String strType, String schema, String strDbObjName)
	{
		// Builds a copy in two reflective steps. It loads the existing object with the (String,
		// session, int, server) constructor, then passes it to the same class's (VtoObject,
		// session, server) constructor and shows the new object. For example, schema "SCOTT" and
		// name "EMP" become "SCOTT.EMP".
		VtoObject vtoObject;

		// A real schema qualifies the name. The placeholder leaves the name bare.
		if (!schema.equals(SCHEMA_BLANK_VALUE))
		{
			strDbObjName = schema + "." + strDbObjName;
		}
		VxxtTRACE.out("Create Like: (" + strType + ") " + strDbObjName);

		vtoObject = null;

		try
		{
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();

			// Maps the type name shown in column 0 to a type index, then to the class name of the
			// editor object.
			int iTypeIndex          = VxxTypeConstants.typeNameToIndex(strType);
			String strClassName   = VxxTypeConstants.typeIndextoVtoClassName(iTypeIndex);

			VxxtTRACE.out("CreateLike Object Class: " + strClassName);

			Class objectClass = Class.forName(strClassName);

			// get an array of the constructors for the class
			Constructor[] constructors = objectClass.getConstructors();

			// signature of the constructor used to instantiate the source object
			Class[] ctorArgTypes = new Class[4];
			ctorArgTypes[0]           = Class.forName("java.lang.String");
			ctorArgTypes[1]			= Class.forName("oracle.sysman.vdb.VdbIDLSession");
			ctorArgTypes[2]			= Integer.TYPE;
			ctorArgTypes[3]            = Class.forName("oracle.sysman.vbo.VboDBServer");

			// findConstructor returns null when no public constructor matches. The method then
			// returns with only a trace, and no editor appears.
			Constructor fullArgConstructor = VxxReflect.findConstructor(constructors, ctorArgTypes);

			if (null == fullArgConstructor)
			{
				VxxtTRACE.out("Unable to find constructor for source Vto Object.");
				return;
			}
			else
			{

				Object[] args = new Object[4];

				args[0]  = strDbObjName;          // object name
				args[1]  = m_vdbIDLSession;     // session to SDO
				// Create-like and quick edit pass -1 as the integer argument, while doRemove
				// passes 0.
				args[2]  = new Integer(-1);
                
				if( m_vboDBServer == null )
				{
					// fetch the shared VboDBServer once
					m_vtzfAdvComponent.getParent().getDataObject().getVtzApp();
					// The value returned by getVtzApp above is discarded. The server comes from
					// the static VtzApp.getVboDBServer and is cached in the field for later
					// commands.
					m_vboDBServer = VtzApp.getVboDBServer();
				}
                      
				args[3]  =  m_vboDBServer;               // VboDBServer
                
				VtoObject sourceObject = null;
				sourceObject = (VtoObject)fullArgConstructor.newInstance(args);

				// The copy constructor is searched in the same constructors array, so it has to be
				// declared by the same class as the source object.
				ctorArgTypes = new Class[3];
				ctorArgTypes[0]             = Class.forName("oracle.sysman.vto.VtoObject");
				ctorArgTypes[1]			   = Class.forName("oracle.sysman.vdb.VdbIDLSession");
				ctorArgTypes[2]             = Class.forName("oracle.sysman.vbo.VboDBServer");

				Constructor copyCtor = VxxReflect.findConstructor(constructors, ctorArgTypes);

				if(null == copyCtor)
				{
				  VxxtTRACE.out("Unable to find constructor for new Vto Object.");
				  return;
				}
				else
				{

				  args = new Object[3];
				  args[0] = sourceObject;          // source object
				  args[1] = m_vdbIDLSession;     // session to SDO
				  args[2] = m_vboDBServer;

				  vtoObject = (VtoObject)copyCtor.newInstance(args);
                      
				}

			}

		}
		catch (ClassNotFoundException e)
		{
			// A class that cannot be loaded ends the application with status 1 and message 2015.
			// The return skips showing the editor.
			VxxtTRACE.out(e);
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, m_vtoMsgBundle.getMessage("2015", true));
			return;
		}
		catch (InstantiationException e)
		{
			VxxtTRACE.out(e);
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, m_vtoMsgBundle.getMessage("2015", true));
			return;
		}
		catch (IllegalAccessException e)
		{
			VxxtTRACE.out(e);
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, m_vtoMsgBundle.getMessage("2015", true));
			return;
		}
		catch (InvocationTargetException e)
		{
			VxxtTRACE.out(e);
			// Only a VtoCreationFailureException thrown inside the constructor ends the
			// application, with that exception's message. Any other target exception is traced,
			// and the method returns without an editor.
			if (e.getTargetException() instanceof VtoCreationFailureException)
				m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, e.getTargetException().getMessage());
			return;
		}
		finally
		{
			// Runs on every exit path, including the early returns, so the wait cursor never stays
			// on.
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
		}

		// show the editor
		m_vtoPSManager.show(vtoObject);
	}	


	// ========================================================================
	//						DO QUICK EDIT
	// ========================================================================

	protected void doQuickEdit(String strType, String schema, String strDbObjName, boolean bViewOnly)
	{
		// Loads the object with the (String, session, int, server) constructor, applies read-only
		// mode when bViewOnly is true (the "menuView" command) and hands the object to the
		// property sheet manager.
		VtoObject            vtoObject;

		if (!schema.equals(SCHEMA_BLANK_VALUE))
		{
			strDbObjName = schema + "." + strDbObjName;
		}

		if (bViewOnly)
		{
			VxxtTRACE.out("View: (" + strType + ") " + strDbObjName);
		}
		else
		{
			VxxtTRACE.out("Edit: (" + strType + ") " + strDbObjName);
		}

		vtoObject = null;

		try
		{
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();

			int iTypeIndex          = VxxTypeConstants.typeNameToIndex(strType);
			String strClassName   = VxxTypeConstants.typeIndextoVtoClassName(iTypeIndex);

			VxxtTRACE.out("Edit Object Class: " + strClassName);

			Class objectClass = Class.forName(strClassName);
			// make sure the base object class can be loaded
			Class.forName("oracle.sysman.vto.VtoDBObject");

			// get an array of the constructors for the class
			Constructor[] constructors = objectClass.getConstructors();

			// signature of the constructor used to instantiate the object
			Class[] ctorArgTypes = new Class[4];
			ctorArgTypes[0]           = Class.forName("java.lang.String");
			ctorArgTypes[1]			= Class.forName("oracle.sysman.vdb.VdbIDLSession");
			ctorArgTypes[2]			= Integer.TYPE;
			ctorArgTypes[3]            = Class.forName("oracle.sysman.vbo.VboDBServer");

			Constructor fullArgConstructor = VxxReflect.findConstructor(constructors, ctorArgTypes);

			if (null == fullArgConstructor)
			{
				VxxtTRACE.out("Unable to find constructor for Vto Object.");
				return;
			}
			else
			{
				Object[] args = new Object[4];

				args[0] = strDbObjName;          // object name
				args[1] = m_vdbIDLSession;     // session to SDO
				args[2] = new Integer(-1);
				if( m_vboDBServer == null )
				{
					// fetch the shared VboDBServer once
					m_vtzfAdvComponent.getParent().getDataObject().getVtzApp();
					m_vboDBServer = VtzApp.getVboDBServer();
				}
				args[3] =  m_vboDBServer;

				vtoObject = (VtoObject)fullArgConstructor.newInstance(args);

			}

		}
		catch (ClassNotFoundException e)
		{
			VxxtTRACE.out(e);
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, m_vtoMsgBundle.getMessage("2015", true));
			return;
		}
		catch (InstantiationException e)
		{
			VxxtTRACE.out(e);
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, m_vtoMsgBundle.getMessage("2015", true));
			return;
		}
		catch (IllegalAccessException e)
		{
			VxxtTRACE.out(e);
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, m_vtoMsgBundle.getMessage("2015", true));
			return;
		}
		catch (InvocationTargetException e)
		{
			VxxtTRACE.out(e);
			if (e.getTargetException() instanceof VtoCreationFailureException)
				m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, e.getTargetException().getMessage());
			return;
		}
		finally
		{
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
		}

		// apply the option of readonly mode
		vtoObject.setReadOnlyMode(bViewOnly);

		// show the editor
		m_vtoPSManager.show(vtoObject);
	}





	// ========================================================================
	//						DO REMOVE
	// ========================================================================
	protected void doRemove(String strType, String schema, String strDbObjName)
	{
		// Loads the object with 0 as the integer argument and registers this component as its
		// listener. It then asks the property sheet manager to dismiss any editor open on the
		// object. Removal happens only if the dismiss succeeds and the user confirms the remove
		// options.
		VtoObject            vtoObject;

		if (!schema.equals(SCHEMA_BLANK_VALUE))
		{
			strDbObjName = schema + "." + strDbObjName;
		}

		VxxtTRACE.out("Object Remove: (" + strType + ") " + strDbObjName);

		try
		{
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();
			int iTypeIndex          = VxxTypeConstants.typeNameToIndex(strType);
			String strClassName   = VxxTypeConstants.typeIndextoVtoClassName(iTypeIndex);

			VxxtTRACE.out("Edit Object Class: " + strClassName);

			Class objectClass = Class.forName(strClassName);

			// get an array of the constructors for the class
			Constructor[] constructors = objectClass.getConstructors();

			// signature of the constructor used to instantiate the object
			Class[] ctorArgTypes = new Class[4];
			ctorArgTypes[0]           = Class.forName("java.lang.String");
			ctorArgTypes[1]			= Class.forName("oracle.sysman.vdb.VdbIDLSession");
			ctorArgTypes[2]			= Integer.TYPE;
			ctorArgTypes[3]           = Class.forName("oracle.sysman.vbo.VboDBServer");

			Constructor fullArgConstructor = VxxReflect.findConstructor(constructors, ctorArgTypes);

			if (null == fullArgConstructor)
			{
				VxxtTRACE.out("Unable to find constructor for Vto Object.");
				return;
			}

			Object[] args = new Object[4];

			args[0] = strDbObjName;          // object name
			args[1] = m_vdbIDLSession;     // session to SDO
			// Remove passes 0 here, unlike the -1 used by the edit paths.
			args[2] = new Integer(0);
			if( m_vboDBServer == null)
			{
				// fetch the shared VboDBServer once
				m_vtzfAdvComponent.getParent().getDataObject().getVtzApp();
				m_vboDBServer = VtzApp.getVboDBServer();
			}
			args[3] =  m_vboDBServer;

			vtoObject = (VtoObject)fullArgConstructor.newInstance(args);

			// give the obj the listener
			vtoObject.addVtoAdminObjectListener(this);

			// ask the quick edit editor to dismiss itself
			if (m_vtoPSManager.dismiss(vtoObject))
			{

				// point the vto to the frame shared in this class
				vtoObject.setFrame(m_bufferedFrame);
				// Shows the remove options on the shared frame. A false result ends the command
				// without removing anything.
				if (vtoObject.getRemoveOptions(m_bufferedFrame))
				{
					// May throw VboDataSourceUpdateException, which is handled below. The listener
					// registered above is how objectRemoved can hide the row afterwards.
					vtoObject.removeFromDataSource();
				}
			}
		}
		catch (ClassNotFoundException e)
		{
			VxxtTRACE.out(e);
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, m_vtoMsgBundle.getMessage("2015", true));
		}
		catch (InstantiationException e)
		{
			VxxtTRACE.out(e);
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, m_vtoMsgBundle.getMessage("2015", true));
		}
		catch (IllegalAccessException e)
		{
			VxxtTRACE.out(e);
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, m_vtoMsgBundle.getMessage("2015", true));
		}
		catch (InvocationTargetException e)
		{
			VxxtTRACE.out(e);
			if (e.getTargetException() instanceof VtoCreationFailureException)
				m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, e.getTargetException().getMessage());
		}
		catch (VboDataSourceUpdateException vdse)
		{
			VxxtTRACE.out(vdse);
			// A failed update ends the application with status 1 and the exception's reason as the
			// message.
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true, vdse.reason);
		}
		finally
		{
			// Restores the cursor on every path, because unlike the edit methods the handlers here
			// do not return early.
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
		}

	}

	// ========================================================================
	//						GET CONTAINER
	// ========================================================================
	EwtContainer getContainer()
	{
		// The container the caller places in its own layout and makes visible.
		return m_mainContainer;
	}

	// ========================================================================
	//						GET MCW
	// ========================================================================
	public EMMultiColumnWidget getMCW()
	{
		// Exposes the results widget itself, the same instance placed in the container.
		return m_vtaMCW;
	}


	// ========================================================================
	//						GET SCOPE ENUM
	// ========================================================================
	// initialize the VbzuScopeEnum instance
	public VbzuScopeEnum getScopeEnum()
	{
		// Returns null when the enumeration cannot be built. An SQL failure also shows an alert
		// built from message 10105 with the reason substituted, while a lost connection is only
		// traced. run treats null as "search finished with nothing".
		VbzuScopeEnum vse = (VbzuScopeEnum)null;
		// Re-read on each call, so every search uses the current source session.
		m_vdbIDLSourceSession = m_vtzfAdvComponent.getParent().getDataObject().getSessionSource();
		try
		{
				// The spec, the source session and the remaining fixed arguments go straight to
				// the VbzuScopeEnum constructor.
				vse = new VbzuScopeEnum(m_vbzuScopeSpec,
						m_vdbIDLSourceSession,
						"",
						false,
						false,
						true,
						0);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e);
			Object[] substitutionStrings = {e.reason};
			String message = new String(VtzfBase.getMessageBundle().getMessage("10105", false, substitutionStrings));
			AppAlert ewtAlert = m_vtzfAdvComponent.getParent().getVtzApp().getEwtAlert(message, 0, 1);
			// runAlert displays the alert, and the dialog is then disposed of.
			ewtAlert.runAlert();
			((BufferedDialog)ewtAlert).dispose();

		}
		catch (VdbLostConnectionException ex)
		{
			VxxtTRACE.out(ex);
		}
		return vse;
	}


	// ========================================================================
	//						INIT RESULTS LIST
	// ========================================================================
	private void initResultsList(String[][] mcwData)
	{

		// A null argument becomes an empty data set as wide as the header, for example 0 rows by 5
		// columns.
		if (mcwData == null)
		{
			mcwData = new String[0][m_strMCWHeader.length];
		}

		// After the first call only the data is replaced. The widget, its styling and its column
		// layout are created once, in the else branch.
		if (m_vtaDataSrc != null)
		{
			((DataSource)m_vtaDataSrc).replaceDataSet(m_strMCWHeader, mcwData);
		}
		else
		{
			m_vtaDataSrc = new EMDataSource(m_strMCWHeader, mcwData);
			m_vtaMCW = new ResultsMCW(this, m_vtaDataSrc, m_mainContainer);
			// set the autoresize of columns
			VtxSTableUtil.enableAutoResize(((MultiColumnWidget)m_vtaMCW).getTable());
			((MultiColumnWidget) m_vtaMCW).setRuntime(ClientRuntime.getDefault());
			((ScrollBox)m_vtaMCW).setHDisplayPolicy(0);
			((ScrollBox)m_vtaMCW).setVDisplayPolicy(0);
			((EwtComponent)m_vtaMCW).setBorder
				(new FrameBorder(2,
							InsetFramePainter.getFramePainter()));

				// enable multiple selection
				((MultiColumnWidget)m_vtaMCW).getTable().getGrid().setGridSelection(new MultipleRowSelection());

				// Assign the name to the grid
				((Component) ((MultiColumnWidget)m_vtaMCW).getTable().getGrid()).setName("gridResults");

				Separator separator = new oracle.ewt.graphics.separator.Separator
										  (PlainSeparatorPainter.getSeparatorPainter(),
										  Color.lightGray, 1);

				((MultiColumnWidget)m_vtaMCW).getTable().setVerticalSeparator(separator);
            ((MultiColumnWidget)m_vtaMCW).getTable().setVerticalSeparatorsVisible(true);
            ((MultiColumnWidget)m_vtaMCW).getTable().setHorizontalSeparator(separator);
            ((MultiColumnWidget)m_vtaMCW).getTable().setHorizontalSeparatorsVisible(true);
			// When only non-schema types were searched, the schema column and both date columns
			// are hidden and the name column widens to 600.
			if (m_vtzfAdvComponent.isOnlyNonSchemaTypesSelected())
			{	
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnWidth(0, 130);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnVisible(1, false);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnWidth(2, 6*SCHEMA_COLUMN_WIDTH);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnVisible(3, false);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnVisible(4, false);
			}
			else
			{

				((MultiColumnWidget)m_vtaMCW).getTable().setColumnVisible(1, true);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnVisible(3, true);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnVisible(4, true);

				//  these are not exactly correct--the font needs to be established.
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnWidth(0, 130);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnWidth(1, SCHEMA_COLUMN_WIDTH);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnWidth(2, 2*SCHEMA_COLUMN_WIDTH);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnWidth(3, DATE_COLUMN_WIDTH);
				((MultiColumnWidget)m_vtaMCW).getTable().setColumnWidth(4, DATE_COLUMN_WIDTH);
			}

		}


 	}

 	// ========================================================================
	//						OBJECT CREATED
	// ========================================================================
	public void objectCreated(VtoAdminObjectEvent roe)
	{
		// empty
	}


 	// ========================================================================
	//						OBJECT MODIFIED
	// ========================================================================
	public void objectModified(VtoAdminObjectEvent roe)
	{
		// empty
	}


 	// ========================================================================
	//						OBJECT REMOVED
	// ========================================================================
	public void objectRemoved(VtoAdminObjectEvent roe)
	{
		// Hides whichever row is first selected when the event arrives, so it relies on the
		// selection doRemove acted on still being current.
		int[] iSelRows = ((MultiColumnWidget)m_vtaMCW).getTable().getGrid().getGridSelection().getSelectedRows();
		if ((iSelRows != null) && (iSelRows.length > 0))
		{
			// hide the row
			((MultiColumnWidget)m_vtaMCW).getTable().getGrid().setRowVisible(iSelRows[0], false);
		}
	}


	// ========================================================================
	//						RUN
	// ========================================================================
	public void run()
	{
		// Stays 0 if getCount fails. The loop below still runs and reports what the enumeration
		// yields.
		int             iSelectionCount = 0;

		// get the scopeEnum
		VbzuScopeEnum vse = getScopeEnum();

		// the enumeration could not be created
		if (vse == null)
		{
			// Marks the search complete before the early return, so the advanced component learns
			// the search ended even without an enumeration.
			m_vtzfAdvComponent.setSearchComplete();
			return;
		}

		try
		{
			// The total is reported to the advanced component before any row is added.
			iSelectionCount =  vse.getCount();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e);
			Object[] substitutionStrings = {e.reason};
			String message = new String(VtzfBase.getMessageBundle().getMessage("10105", false, substitutionStrings));
			AppAlert ewtAlert = m_vtzfAdvComponent.getParent().getVtzApp().getEwtAlert(message, 0, 1);
			ewtAlert.runAlert();
			((BufferedDialog)ewtAlert).dispose();
		}
		catch (VdbLostConnectionException ex)
		{
			VxxtTRACE.out(ex);
		}
		catch (VdbTransactionException ex)
		{
			VxxtTRACE.out(ex);
		}

		// One row buffer of header width is refilled on each pass through the loop.
		String[] mcwRow = new String[m_strMCWHeader.length];
		VxxtTRACE.out("Scope Enumeration has " + iSelectionCount + " entries.");
        m_vtzfAdvComponent.setResultCount(iSelectionCount);
		VbzuDBObjectIdWithDates objWithDates;

		objWithDates = null;
		int			 iType;
		String       strCreateDate 	= "";
		String		 strModifyDate 	= "";
		String       strSchemaName = "";
		String       strObjName		= "";
        int iItemCount = 0;

		try
		{
			// Ends when the enumeration is exhausted or when stopProcessing has set the flag. The
			// flag is checked after next(), so one more item is fetched before the loop stops.
			while (vse.next())
			{
				// if the user has hit the stop button
				// break out of the loop and quit
				if (m_bStopProcessing)
					break;

				// get the simplest object data
				objWithDates = vse.objIdWithDates();
				// All five row values come from the same enumeration entry.
				iType = objWithDates.getType();
				strCreateDate	= objWithDates.getCreateDate();
				strModifyDate   = objWithDates.getLastModified();
				strSchemaName   = objWithDates.getSchema();
				strObjName      = objWithDates.getName();

				// Add the data set. The order is this: Schema_Type (e.g. SYSTEM_TABLE),
				// schemaName, ObjectName, CreatedDate, LastModified
				mcwRow[0] = VxxTypeConstants.typeIndextoName(iType);
				// A null or empty schema becomes SCHEMA_BLANK_VALUE, the value the action methods
				// recognize as "no schema".
				if ((strSchemaName != null) && (strSchemaName.length() != 0))
					mcwRow[1] = strSchemaName;
				else
					mcwRow[1] = SCHEMA_BLANK_VALUE;
				// The object name goes into column 2 as the enumeration returned it.
				mcwRow[2] = strObjName;
				// a missing date shows a type dependent text
				if((strCreateDate != null && strCreateDate.length() != 0))
					mcwRow[3] = strCreateDate;
				else if(iType == 31 || iType == 32 || iType == 33)
					mcwRow[3] = new String(VtzfBase.getMessageBundle().getMessage("10303", false));
				else			
					mcwRow[3] = DATE_BLANK_VALUE;

				// Follows the same rule as the creation date. A non-empty date is kept, types 31,
				// 32 and 33 get message 10303, and every other type gets DATE_BLANK_VALUE.
				if ((strModifyDate != null) && (strModifyDate.length() != 0))
					mcwRow[4] = strModifyDate;
				else if(iType == 31 || iType == 32 || iType == 33)
					mcwRow[4] = new String(VtzfBase.getMessageBundle().getMessage("10303", false));
				else	
				mcwRow[4] = DATE_BLANK_VALUE;

				((DataSource)m_vtaDataSrc).addData(mcwRow);
				// Counts the rows added so far. After the third row, for example, setResultItem(3)
				// reports progress.
				iItemCount += 1;
				// report the progress
             m_vtzfAdvComponent.setResultItem(iItemCount);
			}


		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e);
			Object[] substitutionStrings = {e.reason};
			String message = new String(VtzfBase.getMessageBundle().getMessage("10105", false, substitutionStrings));
			AppAlert ewtAlert = m_vtzfAdvComponent.getParent().getVtzApp().getEwtAlert(message, 0, 1);
			ewtAlert.runAlert();
			((BufferedDialog)ewtAlert).dispose();
		}
		catch (VdbLostConnectionException ex)
		{
			VxxtTRACE.out(ex);
		}
		finally
		{
               // Reports completion whatever happened in the loop, including a stop request or a
               // caught failure.
               m_vtzfAdvComponent.setSearchComplete();
		}

	}


	// ========================================================================
	//						SHOW DEPENDENCIES
	// ========================================================================
	private void showDependencies(String strType, String schema, String strDbObjName)
	{
		// Builds a dependency view for the qualified object, using the type index, the session,
		// the cached server, and the command adapter and selection manager from the client
		// runtime. The property sheet manager then shows it.
		VtoxDependency vtoxDependency;

		vtoxDependency = null;
		if (!schema.equals(SCHEMA_BLANK_VALUE))
		{
			strDbObjName = schema + "." + strDbObjName;
		}

		VxxtTRACE.out("Show Dependencies: (" + strType + ") " + strDbObjName);

		try
		{
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();

			int iTypeIndex          = VxxTypeConstants.typeNameToIndex(strType);
			String strClassName   = VxxTypeConstants.typeIndextoVtoClassName(iTypeIndex);

			VxxtTRACE.out("Edit Object Class: " + strClassName);

			try
			{
				// Both resources are looked up by key in the default client runtime.
				ApplicationAdapter appAdapter = (ApplicationAdapter)(ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC"));
				EMSelectionManager selMgr = (EMSelectionManager)(ClientRuntime.getDefault().getResource("EMSDK_EM_SEL_MGR_RSC"));

				vtoxDependency = new VtoxDependency(iTypeIndex, strDbObjName, m_vdbIDLSession,m_vboDBServer,
											appAdapter,null,selMgr);
			}
			catch (VtoCreationFailureException ex)
			{
				VxxtTRACE.out(ex);
				// A creation failure is traced only. The finally block restores the cursor before
				// the method returns.
				return;
			}
		}
		finally
		{
			m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
		}
		// Reached only when the dependency object was created.
		m_vtoPSManager.show(vtoxDependency);
	}


	/**
	 * Called from outside the search thread. run checks the flag once per item, and nothing in
	 * this class clears it again.
	 */
	public void stopProcessing()
	{
		// Once set, any further pass of the run loop on this instance stops after fetching its
		// next item.
		m_bStopProcessing = true;
	}



	/**
	 * The results grid. It opens the command popup for the selected rows and converts those rows
	 * into EMSelection objects for the menu factory.
	 */
	private static class ResultsMCW extends EMMultiColumnWidget
{

	/**
	 * Gives the nested widget access to the owner's session when it builds selections.
	 */
	private final VtzfResultsComponent owner; // back pointer to the containing object.
	public ResultsMCW(VtzfResultsComponent obj, EMDataSource emDataSource, Container contain)
	{
		super(emDataSource, contain);
		owner = obj;
	}

	/**
	 * Acts only when the mouse event is the platform's popup trigger. It builds the menu for the
	 * current selection and registers a listener for every named item except the "-" separators,
	 * so that chosen items reach the widget's command handling.
	 */
	private void _checkForPopup( MouseEvent me )
	{
		/**
			* Display the popup menu.
			*/
		if( !me.isPopupTrigger() )
			return;
		VxxtTRACE.out("Mouse Event: " + me);
		((Component)this).requestFocus();

		/*
			* Get the EMSelection's and the menu we should display.
			*/
		EMSelection eSels[] = getSelectedItems();
		// The menu factory chooses the menu contents from the selections built by
		// getSelectedItems.
		PopupCommandMenu menu = MenuFactoryAdapter.getInstance(ClientRuntime.getDefault()).getMenu( eSels );
		int itemsCount = menu.getItemCount();
		for( int i = 0; i < itemsCount; i++ )
		{
			MenuItem item = menu.getItem( i );
			if( ( item.getName() != null ) &&
				( !item.getName().equals( "-" ) ) )
			{
				// Register the object to receive menu
				// item events.

				super.registerMenuItemListener( item );
			}
		}

		// The menu is attached to the grid and opened at the mouse position, in grid coordinates.
		Component contain = ((MultiColumnWidget)this).getGrid();
		contain.add( menu );
		menu.show( contain, me.getX(), me.getY() );
	}

	/**
	 * Returns an empty array when no rows are selected, otherwise one selection per selected row.
	 * For schema types the name becomes "schema.name", for example "SCOTT.EMP". Unlike the action
	 * methods, the decision comes from isSchemaType, not from comparison with the placeholder.
	 */
	public EMSelection[] getSelectedItems()
	{
		EMSelection eSels[] = new EMSelection[0];
		Grid grid = ((MultiColumnWidget)this).getGrid();
		TwoDDataSource source = grid.getDataSource();
		int selItems[] = grid.getGridSelection().getSelectedRows();
		if ( selItems != null )
		{
			eSels = new EMSelection[ selItems.length ];
			for( int i = 0; i < selItems.length; i++ )
			{
				// Reads type and name from columns 0 and 2, in the layout written by run.
				String strType = ( String )source.getData( 0, selItems[i] );
				int iVxxType = VxxTypeConstants.typeNameToIndex(strType);
				String strName = ( String )source.getData( 2, selItems[i] );
				if (VxxTypeConstants.isSchemaType(iVxxType))
				{
					// prefix the object name with its schema
					strName = (String)source.getData(1, selItems[i]) + "." + strName;
				}

				// Create the EMSelection
				eSels[i] = new EMSelection( strType, strName );

				// mark the selection as an instance node
				eSels[i].setNodeTypeInstance();

				// mark the target type as database

				eSels[i].setTargetType("oracle_sysman_database");
				// Records the type index and the editor class name on the selection, both derived
				// from the type name in column 0.
				eSels[i].setVxxType( iVxxType );
				eSels[i].setVtoType( VxxTypeConstants.typeIndextoVtoClassName(iVxxType) );
				// A null name leaves the selection's type as the constructor set it.
				String vxxName = VxxTypeConstants.typeIndextoVxxName(iVxxType);
				if (vxxName != null)
				{
					eSels[i].setType(vxxName);
				}

				//  set the IDL session in the EMSelection
				eSels[i].setTargetSession(owner.m_vdbIDLSession);
				eSels[i].setTargetName(owner.m_vdbIDLSession.getService());
			}
        }
		return eSels;
	}

	// ========================================================================

	//						MOUSE PRESSED

	// ========================================================================

	public void mousePressed(MouseEvent me)
	{
		// Popup triggers can arrive on a press or a release depending on the platform, so both
		// handlers perform the same check.
		_checkForPopup( me );
	}
	// ========================================================================

	//						MOUSE RELEASED

	// ========================================================================

	public void mouseReleased(MouseEvent me)
	{
		// Counterpart of mousePressed for platforms whose popup trigger arrives on release.
		_checkForPopup( me );
	}

	} // end of ResultsMCW

} // end of VtzfResultsComponent
