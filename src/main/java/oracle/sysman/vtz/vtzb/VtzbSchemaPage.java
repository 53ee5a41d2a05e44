/*
 * Lets the user pick either every schema or a chosen set of schemas for the capture wizard. Create
 * lays out the two checkboxes and an empty panel once, from the constructor. CreateEx sets the
 * title and, on first entry or after an earlier page reports a change, calls initSchemasList.
 * initSchemasList queries the source session for user names and shows them in a one-column
 * multi-select grid. Checkbox and row-selection callbacks keep setCanAdvance in step, and
 * wizardValidatePage writes the encoded selected names into the diff object's schema vector.
 */
package oracle.sysman.vtz.vtzb;

import java.awt.BorderLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtz.VtzBaseWizard2;
import oracle.sysman.vtz.VtzBaseWizardPage2;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.vtzi.VtziGridPanel;
import oracle.sysman.vtz.vtzp.VtzpNewPropSQLList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzbSchemaPage extends VtzBaseWizardPage2 implements ItemListener, GridRowSelectListener, ComponentListener
{
	private String              m_strBanner;
	private String              m_strTitle;
	private String              m_strDescription;
	private VtziGridPanel          m_panelSchemas = null; //contains the list of schemas available for selection
	/**
	 * Null until the first initSchemasList call builds it; later calls keep this object and only
	 * replace its data set.
	 */
	private EMDataSource        m_vtaDataSrc = null;
	/**
	 * Null until the first initSchemasList call, which is why resizeSchemaColumn checks it before
	 * use.
	 */
	private EMMultiColumnWidget m_vtaMCW= null;	
	/**
	 * Holds a single header entry, so the data source has one column, matching the String[iRow][1]
	 * rows built in initSchemasList.
	 */
	private String []           m_strMCWHeader = new String[] {getMessageBundle().getMessage("9095", false)};
	private LWCheckbox          m_checkBoxAll = null;
	private LWCheckbox          m_checkBoxSchemas = null;
	/**
	 * Set at the start of initSchemasList, before the query runs, so a failed or session-less
	 * build still counts as done; after that CreateEx rebuilds only when a preceding page reports
	 * a change.
	 */
	private boolean             m_bSchemaListIntialized = false;

	public VtzbSchemaPage(EwtContainer parent, String name, VtzBaseWizard2 wiz) throws MalformedURLException
	{
		super(parent, name, wiz, 1);
		// Runs inside the constructor, before setTitleEx has ever run, so m_strTitle is still null
		// when Create hands it to super.Create.
		Create();
	}

	private void Create()
	{
		m_strBanner = getMessageBundle().getMessage("9093", false);
		m_strDescription = getMessageBundle().getMessage("9094", false);
		// In wizard mode 2 the page starts able to advance; in any other mode it stays blocked
		// until a row is selected or the all-schemas box is used.
		if (((VtzbDBCaptureWizard)getWizard()).getWizardMode() == 2)
		{
			setCanAdvance(true);
		}
		else
		{
			setCanAdvance(false);
		}

		((VtzbDBCaptureWizard)getWizard()).setAnySchema(false);

		EwtContainer contentContainer = new EwtContainer();
		contentContainer.setLayout(new BorderLayout());
		contentContainer.setBorderPainter(new FixedBorderPainter(0,5,0,0));

		LWComponent instructions = new MultiLineLabel(WordWrapper.getTextWrapper(), m_strDescription);
		instructions.setAlignment(1);
		contentContainer.add("North", instructions);

		VtziGridPanel mainPanel = new VtziGridPanel();
		contentContainer.add("Center",mainPanel);

		mainPanel.add(new LWLabel(getMessageBundle().getMessage("9096", false)), 0, 0, 1,1,0,18,0.0,0.0,0,0,5,0);

		LWCheckboxGroup chkBoxGroup = new LWCheckboxGroup();

		m_checkBoxAll = new LWCheckbox(getMessageBundle().getMessage("9097", false), chkBoxGroup, false);
		m_checkBoxAll.setBounds(34,40,150,19);
		m_checkBoxAll.addItemListener(this);
		mainPanel.add(m_checkBoxAll, 0, 1,1,1,0,18,0.0,0.0,5,20,0,0);

		m_checkBoxSchemas = new LWCheckbox(getMessageBundle().getMessage("9098", false), chkBoxGroup, true);
		m_checkBoxSchemas.setBounds(10,1,150,24);
		m_checkBoxSchemas.addItemListener(this);
		mainPanel.add(m_checkBoxSchemas, 0, 2,1,1,0,18,0.0,0.0,5,20,10,0);

		m_panelSchemas = new VtziGridPanel();

		mainPanel.add(m_panelSchemas,0, 3, 1, 1, 1, 18, 1.0, 1.0, 0, 30, 10, 10);

		super.Create(m_strBanner, "1411", m_strTitle, contentContainer) ;

		VxxtTRACE.out("Created VtzbSchemaPage");

	} //Create

	protected void CreateEx()
	{
		VtzbDBCaptureWizard vw = (VtzbDBCaptureWizard)getWizard();

		// Runs before the rebuild check, so the title is refreshed every time CreateEx runs, not
		// only when the list is rebuilt.
		setTitleEx();

		// focus on the schemas checkbox unless all schemas is checked
		if (m_checkBoxAll.getState() == false)
		{
			m_checkBoxSchemas.requestFocus();
		}

		// The database-page flag is cleared here so it triggers only one rebuild; the baseline
		// flag is left as it is.
		if ((m_bSchemaListIntialized == false) || (getBaselinePageModified() == true) || (vw.getDatabasePageModified() == true))
		{
			vw.setDatabasePageModified(false);
			initSchemasList();
			// Size Schema list column to be the size of m_panelSchemas
			resizeSchemaColumn();
			// check and focus on the schemas checkbox
			m_checkBoxSchemas.setState(true);
			// Runs after initSchemasList, so after a rebuild the schemas box ends up checked and
			// focused whatever state initSchemasList gave the all-schemas box.
			m_checkBoxSchemas.requestFocus();
		}
	}

	public void componentHidden(ComponentEvent e)
	{}

	public void componentMoved(ComponentEvent e)
	{}

	/**
	 * Fired when the page's content is resized, so the single column always fills the panel
	 * width and no second column or horizontal scrolling appears.
	 */
	public void componentResized(ComponentEvent e)
	{
		// keep schema column sized to be max size
		resizeSchemaColumn();
	}

	public void componentShown(ComponentEvent e)
	{}

	/**
	 * Runs the GetUsersPlusPublic statement on the source session and copies column 0 of each
	 * result row into a one-column array. The first call builds the grid; later calls swap in the
	 * new rows and clear the selection. A query failure shuts the application down through exitApp
	 * and returns without touching the grid.
	 */
	private void initSchemasList()
	{
		VtzbDBCaptureWizard wiz = (VtzbDBCaptureWizard) getWizard();
		boolean bAnySchema = wiz.getAnySchema();

		String strQuery = null;
		String [][] strData = null;
		int iRow = 0;
		String strError = getMessageBundle().getMessage("7053", false);
		String strEnd   = getMessageBundle().getMessage("7054", false);

		VxxtTRACE.out ("Initializing Schema List...");

		m_bSchemaListIntialized = true;

		VdbSQLList propSQLList = new VtzpNewPropSQLList();
		VdbIDLSession srcIDLSession = wiz.getSourceSession();
		String [][] strResult = null;
		// With no source session, strResult stays null and the list is built with zero rows.
		if (srcIDLSession != null)
		{
			strQuery = propSQLList.getSQLItem("GetUsersPlusPublic").getStatement();

			try
			{
				strResult = srcIDLSession.executeQuery(strQuery);
			}
			catch (VdbLostConnectionException vlce)
			{
				// The message joins the error prefix, the service name, a separator message, the
				// exception reason, the separator again and the end text; exitApp receives it
				// behind the "0011 " tag.
				String strMessage = strError;
				if (srcIDLSession != null)
				{
					strMessage += srcIDLSession.getService() +  getMessageBundle().getMessage("9008", false);
				}
				strMessage += vlce.reason +  getMessageBundle().getMessage("9008", false);
				strMessage += strEnd;
				m_Wiz.getVtzApp().exitApp(1, true,  "0011 " + strMessage );
				VxxtTRACE.out (vlce.reason);
				VxxtTRACE.stackTrace(vlce);
				return;
			}
			catch (VdbSQLException vsqle)
			{
				String strMessage = strError;
				if (srcIDLSession != null)
				{
					strMessage += srcIDLSession.getService() + getMessageBundle().getMessage("9008", false);
				}
				strMessage += vsqle.reason +  getMessageBundle().getMessage("9008", false);
				strMessage += strEnd;
				m_Wiz.getVtzApp().exitApp(1, true,
										  "0011 " + strMessage );
				VxxtTRACE.out (vsqle.reason);
				VxxtTRACE.stackTrace(vsqle);
				return;
			}
		}

		// An empty or null result gives a zero-row array with iRow 0, so no row is preselected
		// later.
		if (strResult != null && strResult.length != 0)
		{
			VdbStringResultSet rsSchemas = new VdbStringResultSet(strResult);
			iRow = rsSchemas.getNumRows();
			// Each row holds one cell; for example, three result rows give a 3x1 array of the
			// names in column 0.
			strData = new String[iRow][1];

			for (int ii=0; ii<iRow;ii++)
			{
				String strSchema = rsSchemas.getItem(ii,0);
				strData[ii][0] = strSchema;
			}
		}
		else
		{
			strData = new String[0][0];
		}

		// Later builds end here, before the listener registrations below, so the listeners are
		// added only once; only row 0 may be reselected.
		if (m_vtaDataSrc != null)
		{
			m_vtaDataSrc.replaceDataSet(m_strMCWHeader,strData);
			// Deselect all previously selected rows
			m_vtaMCW.getTable().getGrid().getGridSelection().deselectAll();
			selectFirstRowIfNecessary(iRow);
			return;
		}

		m_vtaDataSrc = new EMDataSource( m_strMCWHeader, strData );
		m_vtaMCW = new EMMultiColumnWidget(m_vtaDataSrc, m_panelSchemas);
		m_vtaMCW.setHDisplayPolicy(0);
		m_vtaMCW.setVDisplayPolicy(0);
		FrameBorder aBorder = new FrameBorder(2, InsetFramePainter.getFramePainter());
		m_vtaMCW.setBorder(aBorder);
        // Multiple-row selection lets several schemas be chosen; wizardValidatePage reads every
        // selected row.
        m_vtaMCW.getTable().getGrid().setGridSelection(new MultipleRowSelection());
        m_vtaMCW.getTable().setColumnHeaderVisible(false); // hide the column header

		m_vtaMCW.addComponentListener(this); // receive component events

		// Preselection happens only in mode 2. With the any-schema flag set, every row is
		// selected. Otherwise rows are matched against the source baseline's scope spec; for
		// example, if rows are A, B and C and the scope holds B and C, rows 1 and 2 are selected
		// and advancing is allowed.
		for(int ii = 0; ii <iRow; ii++)
		{
			VxxtTRACE.out ("Schema[" + ii + "] = " + strData[ii][0]);

			if (wiz.getWizardMode() == 2)
			{
				if (bAnySchema)
				{
					m_vtaMCW.getTable().getGrid().getGridSelection().selectAll();
					setCanAdvance(true);
				}
				else
				{

					VbzuScopeSpec scope = wiz.getDiffObject().getScopeSpec(0); //Source Baseline
					if (scope != null)
					{
						Vector vSchemasSelected = scope.getSchemas();

						for (int jj = 0; jj<vSchemasSelected.size(); jj++)
						{
							// Rows hold plain schema names while the scope stores them in encoded
							// form, so the plain name is taken from each stored name before the compare; a row with
							// no match stays unselected.
							if (strData[ii][0].equals(VbzuScopeSpec.getEncodedName((String)(vSchemasSelected.elementAt(jj)))))
							{
								setCanAdvance(true);
								m_vtaMCW.getTable().getGrid().getGridSelection().setRowSelected(ii,true);
							}
						}
					}
					else
					{
						VxxtTRACE.out("Source Baseline has no Scope Spec");
					}

				}
			}
		}

        //Reset the Any Schema checkbox to the current value in the wizard object

        m_checkBoxAll.setState(wiz.getAnySchema());

		// Registered after the preselection loop, so that loop sets setCanAdvance itself instead
		// of relying on rowSelected.
		m_vtaMCW.getTable().getGrid().addRowSelectListener(this);
        // If no selections and there are rows, select first row
        selectFirstRowIfNecessary(iRow);
		// The grid is placed in the panel only on this first build; rebuilds reuse the same
		// widget.
		m_panelSchemas.add(m_vtaMCW,0,1,1,1,1, 18, 1.0, 1.0, 0, 5,5,5);


	} //initSchemasList

	public void itemStateChanged(ItemEvent e)
	{
		VtzbDBCaptureWizard wiz = (VtzbDBCaptureWizard)getWizard();
		// Done before the source check, so the diff object's flag follows the all-schemas box on
		// events from either checkbox.
		wiz.getDiffObject().setAnySchema(m_checkBoxAll.getState());
		if (e.getSource() == m_checkBoxAll) //user selected 'ALL'
		{
			//user selected "all", and now it's selected, select all the rows
			if (m_checkBoxAll.getState())
				m_vtaMCW.getTable().getGrid().getGridSelection().selectAll();

			setCanAdvance(true);
			// This wizard flag is what initSchemasList reads when it next builds the list from
			// scratch.
			wiz.setAnySchema(m_checkBoxAll.getState());
			//checked "all", graying the MCW
			m_vtaMCW.setEnabled(false);
		}
		else if (e.getSource() == m_checkBoxSchemas) //user selected 'only these schemas'
		{
			//user selected "only these users", and now it's selected, deselect all the rows
			if (m_checkBoxSchemas.getState())
				m_vtaMCW.getTable().getGrid().getGridSelection().deselectAll();

			// Advancing stays blocked until a row selection fires rowSelected.
			setCanAdvance(false);

			//checked "these schemas", enabling the MCW
			m_vtaMCW.setEnabled(true);
		}
	}


	public void onShow()
	{
		// register help topic
		((LWComponent)getParent()).setHelpBook("master");
		((LWComponent)getParent()).setHelpTopic("vtzSchemas_page_Create_Baseline");
	}

	/**
	 * Sets column 0 to the panel's current width; for example, a panel 300 pixels wide gives a
	 * 300-pixel column.
	 */
	private void resizeSchemaColumn()
    {
		// the page's content is resized before the list is first built
		if (m_vtaMCW == null)
			return;
		// keep schema column sized to be max size
		int iWidth = m_panelSchemas.getSize().width;
		m_vtaMCW.getTable().setColumnWidth(0, iWidth);
	}

    /**
     * Recounts the selected rows instead of trusting the event, so deselecting one row out of
     * three still leaves advancing allowed.
     */
    public void rowDeselected(GridEvent gridEvent)
    {
		int [] intSchemas = m_vtaMCW.getTable().getGrid().getGridSelection().getSelectedRows();

		if (intSchemas != null && intSchemas.length != 0)
		{
			setCanAdvance(true);
		}
		else
		{
			setCanAdvance(false);
		}
    }

    public void rowDeselecting(GridEvent gridEvent)
    {
        // Cancel the deselect here if all rows are supposed to be selected
        if (m_checkBoxAll.getState())
        {
            ((Cancelable)gridEvent).cancel();
        }
    }

    public void rowSelected(GridEvent gridEvent)
    {
		// Any single selected row is enough to move on.
		setCanAdvance(true);
    }

    public void rowSelecting(GridEvent gridEvent)
    {
    }

    /**
     * Selects row 0 only when the list has rows and nothing is selected; with zero rows the
     * selection and the advance state are left alone.
     */
    private void selectFirstRowIfNecessary(int iRows)
    {
        if (iRows > 0)
        {
            if (!m_vtaMCW.getTable().getGrid().getGridSelection().isSomethingSelected())
            {
                m_vtaMCW.getTable().getGrid().getGridSelection().setRowSelected(0, true);
            }
        }
    }
    
	/**
	 * Modes 1 and 2 append different messages to the application name. Any other mode leaves
	 * m_strTitle as it was, null if never set, and still passes it to setTitle.
	 */
	private void setTitleEx()
	{
		VtzbDBCaptureWizard dbWiz = (VtzbDBCaptureWizard)getWizard();

		switch(dbWiz.getWizardMode())
		{
			case 1:
				m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("9115", false);
				break;
			case 2:
				m_strTitle = m_Wiz.getApplicationName() + getMessageBundle().getMessage("10098", false);
				break;
			default:;
		}
		getWizard().setTitle(m_strTitle);
	}

	public void wizardSelectionChanged(WizardEvent e)
	{
		super.wizardSelectionChanged(e);
	}

	/**
	 * Clears the schema vector first, then checks the selection. When no row is selected and the
	 * all-schemas box is unchecked, it shows an alert, refocuses the list and cancels the event,
	 * so the wizard stays on this page. Otherwise each selected name is encoded and stored. With
	 * the box checked and an empty list, it passes with an empty vector.
	 */
	public void wizardValidatePage(WizardEvent e)
	{
		VtzbDBCaptureWizard dbWiz = (VtzbDBCaptureWizard)getWizard();

		m_Wiz.getVtzApp().setWaitCursor();

		VtzDiffWizardObject diffObject = dbWiz.getDiffObject();
		// start a fresh vector, in case we are going back to this page
		// from a subsequent wizard page and changing the entries in the list
		diffObject.cleanSchemaVector();
		String strTmp = null;

		// When the all-schemas box is checked, itemStateChanged has already selected every row, so
		// every name is stored.
		int [] intSchemas = m_vtaMCW.getTable().getGrid().getGridSelection().getSelectedRows();

		if (intSchemas.length == 0)
		{
			if ((m_checkBoxAll.getState()) == false)
			{
				String strAlert = getMessageBundle().getMessage("9099", false);
				AppAlert  alert = m_Wiz.getVtzApp().getEwtAlert(strAlert, 1, 1);
				alert.runAlert();
			    ((BufferedDialog)alert).dispose();
				m_vtaMCW.requestFocus();
				// The wait cursor set above is reset on this early exit as well as at the normal
				// end.
				m_Wiz.getVtzApp().setDefaultCursor();
				((Cancelable)e).cancel();
				return;
			}
		}

		for (int ii = 0; ii < intSchemas.length; ii++)
		{
			//Table always has at most 1 column

			strTmp = (String)m_vtaDataSrc.getData(0, intSchemas[ii]);
			// Names are stored in encoded form; initSchemasList later matches plain row names
			// against stored names through getEncodedName.
			strTmp = VbzuScopeSpec.createEncodedName(strTmp,true);

			diffObject.addSchemaToSchemaVector(strTmp);
		}

		m_Wiz.getVtzApp().setDefaultCursor();
	}

}  //class VtzbSchemaPage
