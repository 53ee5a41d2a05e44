/*
 * Runs a modal shuttle dialog in which the user builds a list of schema names or encoded name
 * expressions by moving entries between an available list and a selected list. The available list
 * is filled by a database query, and the selected list has a second column marking case
 * sensitivity. A constructor takes the session from either kind of parent and shows an alert when
 * it is null, then create() builds both lists, the expression editor and the dialog buttons.
 * Button clicks, double clicks, grid row events and expression callbacks all lead into addSchemas,
 * addExpression and removeSchemas, which edit the two data sources, re-sort them and reselect the
 * moved rows. showEx blocks until OK, Cancel or the close box disposes the dialog and then returns
 * the stored status; getSelectedSchemas rebuilds encoded names from the selected list's two
 * columns.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzGridPanel;
import oracle.sysman.vtz.VtzShuttleListener;
import oracle.sysman.vtz.vtzp.VtzpNewPropSQLList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//-----------------------------------------------------------------------------

/**
  * VtzfSchema is used to set the templates or schemas which the filter for the
  * tree explorer will apply.
  * VtzfSchema creates a shuttle for a user to make the selections
  * and returns with a Vector of selected schemas.
  */
//-----------------------------------------------------------------------------

public class VtzfSchema extends BufferedDialog
    implements VtzfExpressionClient, WindowListener, ComponentListener
            ,ActionListener, KeyListener, MouseListener
            ,GridRowSelectListener, VtzfShuttleNotify, VtzShuttleListener
{

    /**
     * Set only by the constructor that takes a VtzfComponent; it stays null when the dialog is
     * built from an advanced parent.
     */
    private VtzfComponent      m_vtzfComponent;       // parent Component
    /**
     * Null when the dialog is built from a VtzfComponent; getInitialSchemas then returns an empty
     * array, so both lists start without any preselected names.
     */
    private VtzfAdvComponent   m_vtzfAdvComponent;    // parent Component for Advanced
    /**
     * At the end of create() this frame is cast to BufferedFrame to set its help book and topic,
     * so the frame passed to either constructor must be of that type.
     */
    private Frame              m_frame;               // frame containing the dialog
    private LWTextField        m_textAdd;             // text area for adding new schema
    /**
     * The panels nest as dialog panel, then main panel, then the available, shuttle and selected
     * columns at grid x positions 0, 1 and 2; all of this is laid out in create().
     */
    private VtzGridPanel       m_vtzMainPanel     = new VtzGridPanel();
    private VtzGridPanel       m_vtzDialogPanel   = new VtzGridPanel();
    private VtzGridPanel       m_vtzAvailablePanel  = new VtzGridPanel();
    private VtzGridPanel       m_vtzShuttlePanel  = new VtzGridPanel();
    private VtzGridPanel       m_vtzSelectedPanel = new VtzGridPanel();
    /**
     * Both shuttle buttons start disabled and are switched on and off by row selection events,
     * itemsSelected and expression edits.
     */
    private PushButton         m_buttonRemoveSchema;
    private PushButton         m_buttonAddSchema;
    private HelpButton         m_buttonHelp;
    /**
     * Starts enabled; sortSorryNoButler, expressionAdded and removeSchemas enable it again after
     * list changes, and nothing in this class disables it.
     */
    private LWButton           m_buttonOK;
    /**
     * Null until create() reaches its expression section, which runs after both lists are built;
     * addSchemas tests it for null before reading the encoded expression.
     */
    private VtzfExpression     m_vtzfExpression;
    /**
     * One-column data source behind the available grid; it is created by the first
     * initSchemasAvailable call, and any later call only replaces its data set.
     */
    private EMDataSource       m_vtaDataSrcAvailable;
    private EMMultiColumnWidget     m_vtaMCWAvailable;
    /**
     * Holds a single header label, matching the one column of the available data source.
     */
    private String[]           m_strMCWHeaderAvailable = { VtzfBase.getMessageBundle()
                                                            .getMessage("9095", false)};
    /**
     * Two-column data source: column 0 is the plain name and column 1 is the text of message 9722
     * or 9723 marking whether the name is case sensitive; getSelectedSchemas reads the flag back
     * by comparing column 1 with 9722.
     */
    private EMDataSource       m_vtaDataSrcSelected;
    private EMMultiColumnWidget     m_vtaMCWSelected;
    /**
     * Two header labels, one for each column of the selected data source.
     */
    private String[]           m_strMCWHeaderSelected  = {
                                   VtzfBase.getMessageBundle().getMessage("9737", false)
                                   ,VtzfBase.getMessageBundle().getMessage("9727",false)};
    /**
     * Top and bottom margin of 5 used inside the separator border drawn above the dialog buttons.
     */
    private MarginBorder       margin       = new MarginBorder(5,0,5,0);
    private SeparatorBorder    m_separatorBorder =
        new SeparatorBorder(2, InsetSeparatorPainter.getSeparatorPainter(),0,margin);
    /**
     * Supplies the images for the add and remove shuttle buttons.
     */
    ImageBundle                m_vtzImgBundle = new ImageBundle("Vtz");
    /**
     * May be null; initSchemasAvailable then skips the query and shows an empty available list.
     */
    VdbIDLSession              m_vdbIDLSessionSource;
    /**
     * Initial dialog size applied in create(); the dialog is resizable afterwards.
     */
    private static int WIDTH    = 600;
    private static int HEIGHT   = 450;
    /**
     * Holds OK, Cancel and Help in one equal-sized row.
     */
    private EwtContainer containerButtons = new EwtContainer(new EqualRowLayout( 3, 2, 2));
    /**
     * Starts at 0; OK stores 1 and Cancel stores 4, while closing the window leaves it unchanged,
     * so showEx returns 0 when neither button was pressed.
     */
    private int                m_nReturnStatus;
    /**
     * Every name returned by the query, including names that were already selected; removeSchemas
     * uses it to decide whether a removed entry returns to the available list or goes into the
     * expression field.
     */
    Vector                     m_vecSchemasAvailable = new Vector();

//-----------------------------------------------------------------------------
// Shuttle to select template or templates used to filter schemas
//-----------------------------------------------------------------------------
    VtzfSchema (VtzfAdvComponent parent, Frame frame)
    {
        // A modal dialog owned by the given frame.
        super(frame, true);
        m_frame             = frame;
        m_vtzfAdvComponent  = parent;
        // Reaches the session through the advanced parent's parent and its data object.
        m_vdbIDLSessionSource =
            m_vtzfAdvComponent.getParent().getDataObject().getSessionSource();

        // A missing session only raises a warning; construction continues and the available list
        // comes out empty.
        if ( m_vdbIDLSessionSource == null )
        {
            // One-element argument array passed with message 0013; its single entry is left at its
            // default null value.
            Object [] aobj = new Object[1];
            AppAlert appalert = m_vtzfAdvComponent.getParent().
                                    getDataObject().
                                    getVtzApp().
                                        getEwtAlert( 
                                              VtzfBase.getMessageBundle().
                                              getMessage("0013", false, aobj), 
                                              1,
                                              1);
            
            // The alert is run and then disposed before create() builds the rest of the dialog.
            appalert.runAlert();
            appalert.dispose();
        } 

        // The user interface is built whether or not a session was found.
        create();
    }

    VtzfSchema (VtzfComponent parent, Frame frame)
    {
        super(frame, true);
        m_frame             = frame;
        m_vtzfComponent     = parent;
        // This variant takes the session directly from the component instead of through a data
        // object.
        m_vdbIDLSessionSource =
            m_vtzfComponent.getSessionSource();

        // Same warning as the other constructor, but the alert comes from the component's VtzApp.
        if ( m_vdbIDLSessionSource == null )
        {
            Object [] aobj = new Object[1];

            AppAlert appalert = m_vtzfComponent.getVtzApp().
                                        getEwtAlert( 
                                              VtzfBase.getMessageBundle().
                                              getMessage("0013", false, aobj), 
                                              1,
                                              1);
            
            appalert.runAlert();
            appalert.dispose();
        } 


        // Builds the UI; getInitialSchemas returns an empty array here because m_vtzfAdvComponent
        // is null.
        create();
    }

//-----------------------------------------------------------------------------

    public void actionPerformed(ActionEvent e)
    {

        // Buttons are distinguished by the names given to them in create(), so these strings must
        // stay in step with those setName calls.
        String strName = ((Component)e.getSource()).getName();

        VxxtTRACE.out(new StringBuffer().append("ACTION EVENT: ").append(e).toString());

        // OK stores status 1 and disposes the dialog, which ends the blocking show inside showEx.
        if (strName.equals("m_buttonOK"))
        {
            m_nReturnStatus = 1;
            dispose();
        }
        else 
        if (strName.equals("buttonCancel"))
        {
            // Cancel stores status 4 and also disposes the dialog.
            m_nReturnStatus = 4;
            dispose();
        }
        else if (strName.equals("buttonAddSchema"))
        {
             // Also reached by a double click on the available grid.
             addSchemas();
        }
        else if (strName.equals("buttonRemoveSchema"))
        {
            // Also reached by a double click on the selected grid.
            removeSchemas();
        }
    }

    //-------------------------------------------------------------------------
    /**
      * Add the schema which is in the text area. Vector of strings passed
      * back, size could be zero.
      * @return             Vector of schemas which were added
      */
    //-------------------------------------------------------------------------

    private Vector addExpression()
    {
        // The encoded expression carries the name and its case flag; VbzuScopeSpec splits the two
        // apart below.
        String          strExpr = m_vtzfExpression.getEncodedExpression();
        Vector          v = new Vector();

        // An empty expression returns an empty vector and leaves both lists unchanged.
        if ( strExpr.length() > 0 )
        {
            // The row layout matches the two columns of the selected data source.
            String[]        strNewname = new String[2];

            strNewname[0] = VbzuScopeSpec.getEncodedName( strExpr );

            boolean retCaseSensTemp1 =
            VbzuScopeSpec.isEncodedNameCaseSensitive( strExpr );

            // A case-sensitive expression is marked with the text of message 9722, any other with
            // 9723.
            if ( retCaseSensTemp1 )
            {
                strNewname[1] = VtzfBase.getMessageBundle()
                                    .getMessage("9722", false);
            }
            else
            {
                strNewname[1] = VtzfBase.getMessageBundle()
                                    .getMessage("9723", false);
            }

            // Clears the editor before the lists are changed.
            m_vtzfExpression.setText("");

            // Rows still selected in the available grid are removed from it, highest index first,
            // so that each removal does not shift rows still waiting; for selected rows {2, 5},
            // row 5 goes first and then row 2.
            int[] ai = m_vtaMCWAvailable.getTable().getGrid().
                        getGridSelection().getSelectedRows();

            if (ai != null)
            {
                for (int i = ai.length-1; i >= 0; i--)
                {
                    m_vtaDataSrcAvailable.removeDataAt(ai[i]);
                }
            }

            // Duplicates are detected by plain name only, so an expression whose name is already
            // listed is only traced and is not added.
            if ( isSelected(strNewname[0]) )
            {
                // skip
                VxxtTRACE.out((new StringBuffer("Duplicate Selected Item: ")).append(strNewname[0]).toString());
            }
            else     
            {
                VxxtTRACE.out((new StringBuffer("Add Expression to Selected List: ")).append(strNewname[0]).append(":").append(strNewname[1]).toString());
                // A new row is appended unsorted; callers that need order sort the list
                // afterwards.
                m_vtaDataSrcSelected.addData( strNewname );
                m_vtaMCWAvailable.getTable().getGrid().
                    getGridSelection().deselectAll();
                // The returned vector holds only the plain name, which is the form
                // sortSorryNoButler compares when it reselects rows.
                v.addElement( strNewname[0]);
            }
        }

        return( v );
    }

    //-------------------------------------------------------------------------
    /**
      * Adds the selected schemas to the list of Schemas which will be used
      * to restrict which schemas are displayed in the tree.
      */
    //-------------------------------------------------------------------------


    private void addSchemas()
    {
        // vNewSchemas collects the names moved in this call and vOldSchemas the names already
        // highlighted in the selected grid, so that both remain highlighted after sorting.
        Vector      vNewSchemas = new Vector();
        Vector      vOldSchemas = new Vector();

        // Because of the finally block, sorting and reselecting also run after the early return on
        // the expression path.
        try
        {
            String[]    strNewname = new String[2];

            //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
            //  find out what is currently selected:
            //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

            int[] ai = m_vtaMCWSelected.getTable().getGrid().
                        getGridSelection().getSelectedRows();

            if (ai != null)
            {
                for (int i = 0; i < ai.length; i++)
                {
                    // Column 0 holds the plain name.
                    vOldSchemas.addElement((String)m_vtaDataSrcSelected.getData(0, ai[i]));
                }
            }

            //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
            //  find out what it will be selected:
            //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

            if ( m_vtzfExpression != null )
            {
                // A non-empty expression takes priority: only the expression is added, and the
                // return skips the available-grid selection, although addExpression has already
                // removed the selected available rows.
                if ( m_vtzfExpression.getEncodedExpression().length() > 0 )
                {
                    vNewSchemas = addExpression();
                    return;
                }
            }


            // Indices of the available rows the user highlighted.
            ai = m_vtaMCWAvailable.getTable().getGrid().
                        getGridSelection().getSelectedRows();

            // Walks from the highest index down; each name not already selected is appended to the
            // selected list.
            for (int i = ai.length-1; i >= 0; i--)
            {
                strNewname[0] = (String)m_vtaDataSrcAvailable.getData(0, ai[i]);

                if ( isSelected(strNewname[0]) )
                {
                    // skip
                    VxxtTRACE.out((new StringBuffer("Duplicate Selected Item: ")).append(strNewname[0]).toString());
                }
                else     
                {
                    vNewSchemas.addElement( strNewname[0] );
                    // Names taken from the available list are always marked with the text of 9722,
                    // so getSelectedSchemas treats them as case sensitive.
                    strNewname[1] = VtzfBase.getMessageBundle().getMessage("9722", false);
                    VxxtTRACE.out((new StringBuffer("Adding to Selected List: ")).append(strNewname[0]).append(":").append(strNewname[1]).toString());
                    m_vtaDataSrcSelected.addData(strNewname);
                }
            }

            // A second pass removes every highlighted row, including the duplicates skipped above,
            // highest index first; for {1, 4} it removes row 4 and then row 1, so index 1 is still
            // correct.
            for (int i = ai.length-1; i >= 0; i--)
            {
                VxxtTRACE.out((new StringBuffer("Removing from Available List: ")).append(ai[i]).toString());
                m_vtaDataSrcAvailable.removeDataAt(ai[i]);
            }

        }
        finally
        {
            //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
            //  Sort the selected list and select the rows that we moved:
            //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

            sortSorryNoButler( vOldSchemas, vNewSchemas );
        }
    }

    /**
     * Sorts the selected list by column 0 in ascending order, clears its selection, and reselects
     * each row whose name is in either vector; this uses names rather than saved indices because
     * sorting moves the rows. Afterwards Add is disabled, and OK is enabled when the list is not
     * empty.
     */
    private void sortSorryNoButler( Vector vOldSchemas, Vector vNewSchemas )
    {
        m_vtaDataSrcSelected.sort(0,true);
        m_vtaMCWSelected.getTable().getGrid().
                getGridSelection().deselectAll();

        // The row count is read after sorting and is used both for the loop bound and for the OK
        // decision.
        int nNumSelected = m_vtaMCWSelected.getTable()
                               .getGrid().getRowCount();

        VxxtTRACE.out((new StringBuffer("Selected List has ")).append(nNumSelected).append(" rows.").toString());
        VxxtTRACE.out((new StringBuffer("Vector of new Items: ")).append(vNewSchemas.toString()).toString());

        for (int j = 0; j < nNumSelected; j++)
        {
            String strListItem = (String)m_vtaDataSrcSelected.getData(0,j);
            VxxtTRACE.out((new StringBuffer(" === Row ")).append(j).append(" has value ").append(strListItem).toString());
            // For example, with old selection {"B"} and new {"A"}, a sorted list A, B, C gets rows
            // 0 and 1 selected.
            if (vNewSchemas.contains( strListItem ) || vOldSchemas.contains ( strListItem ) )
            {
                VxxtTRACE.out((new StringBuffer("Selecting Row: ")).append(j).toString());

                m_vtaMCWSelected.getTable().getGrid()
                                    .getGridSelection().setRowSelected(j,true);
            }
        }

        m_buttonAddSchema.setEnabled(false);

        if ( nNumSelected > 0 )
        {
            m_buttonOK.setEnabled(true);
        }
    }

    //-------------------------------------------------------------------------
    // Event Listeners
    //-------------------------------------------------------------------------
    public void componentHidden(ComponentEvent componentevent)
    {
    }

    public void componentMoved(ComponentEvent componentevent)
    {
    }

    /**
     * This listener is registered only on the available widget in create(); it stretches that
     * widget's single column to the widget's full width.
     */
    public void componentResized(ComponentEvent componentevent)
    {
        if (componentevent.getComponent() instanceof EMMultiColumnWidget)
        {
            resizeMCWColumn((EMMultiColumnWidget)(componentevent.getComponent()));
        }
    }

    public void componentShown(ComponentEvent componentevent)
    {
    }

    //-------------------------------------------------------------------------
    /**
      * Creates the GUI for this component.
      */
    //-------------------------------------------------------------------------
    private void create()
    {
        // Dialog title from message 9744.
        setTitle(VtzfBase.getMessageBundle().getMessage("9744", false));

        setResizable(true);
        setLayout(new BorderLayout());
        // Starts at 600 by 450.
        setSize(WIDTH, HEIGHT);
        add("Center", m_vtzDialogPanel);

        // This call must come before the available widget is added below, since it creates
        // m_vtaMCWAvailable; names from the initial selection are left out of the available list.
        initSchemasAvailable( getInitialSchemas() );

        //
        //  Sets up the main panel
        //
        m_vtzDialogPanel.add(m_vtzMainPanel,0,0,1,1,1,18,
                1.0,1.0,10,10,5,10);

        //
        //  Panel for available schemas
        //
        m_vtzMainPanel.add(m_vtzAvailablePanel,0,0,1,1,1,
                18,1.0,1.0,0,0,5,0);

        //
        //  Available schema list
        //
        m_vtzAvailablePanel.add(new LWLabel(VtzfBase.getMessageBundle().getMessage("9745", false)),
                                        0,0,1,1,0,18,0.0,0.0,0,0,3,0);
        // The panel's accessible name matches its visible label.
        m_vtzAvailablePanel.getAccessibleContext()
                               .setAccessibleName(VtzfBase.getMessageBundle().getMessage("9745", false));

        // The available list fills the rest of its column and takes all the extra space.
        m_vtzAvailablePanel.add(m_vtaMCWAvailable,0,1,1,1,1,
                18,1.0,1.0,0,0,5,0);

        //
        //  Panel for shuttle
        //
        m_vtzMainPanel.add(m_vtzShuttlePanel,1,0,1,1,1,
                18,0.0,0.0,0,0,5,0);

        // Image keys 1396 and 1398 are looked up in the image bundle.
        Image imgAdd    = m_vtzImgBundle.getImage("1396");
        Image imgRemove = m_vtzImgBundle.getImage("1398");

        m_buttonAddSchema = new PushButton(imgAdd);
        m_buttonAddSchema.setName("buttonAddSchema");
        // Disabled until an available row or a non-empty expression makes an add possible.
        m_buttonAddSchema.setEnabled(false);
        m_buttonAddSchema.addActionListener(this);
        // The shuttle column has zero weights, so it keeps its preferred width while the two list
        // columns grow.
        m_vtzShuttlePanel.add(m_buttonAddSchema,0,0,1,1,0,
                      18,0.0,0.0,10,10,5,10);
        m_buttonAddSchema.setToolTipValue(VtzfBase.getMessageBundle().getMessage("10470", false));

        m_buttonRemoveSchema = new PushButton(imgRemove);
        m_buttonRemoveSchema.setName("buttonRemoveSchema");
        // Disabled until a row in the selected grid is highlighted.
        m_buttonRemoveSchema.setEnabled(false);
        m_buttonRemoveSchema.addActionListener(this);
        m_vtzShuttlePanel.add(m_buttonRemoveSchema,0,1,1,1,0,
                      18,0.0,0.0,10,10,5,10);
        m_buttonRemoveSchema.setToolTipValue(VtzfBase.getMessageBundle().getMessage("10471", false));

        //
        //  Panel for selected schemas
        //
        m_vtzMainPanel.add(m_vtzSelectedPanel,2,0,1,1,1,
                18,1.0,1.0,0,0,5,0);

        //
        //  Selected schema list
        //
        m_vtzSelectedPanel.add(new LWLabel(VtzfBase.getMessageBundle()
                                 .getMessage("9746", false)), 0, 0,2, 1,
                                 0,
                                 18, 0.0, 0.0, 0,0,3, 0 );
        // Accessible name matches the label above the selected list.
        m_vtzSelectedPanel.getAccessibleContext()
                                      .setAccessibleName(VtzfBase.getMessageBundle().getMessage("9746", false));

        // Creates m_vtaMCWSelected, which must exist before it is added on the next line;
        // getInitialSchemas is called a second time here.
        initSchemasSelected(getInitialSchemas());

        // Spans two grid columns, matching the label above it.
        m_vtzSelectedPanel.add(m_vtaMCWSelected,0,1,2,1,1,
                18,1.0,1.0,0,0,5,0);

        //
        // set expression selections
        //
        m_vtzfExpression = new VtzfExpression(this);
        // Match case starts off; rowSelected and itemsSelected change it later.
        m_vtzfExpression.setMatchCase( false );
        // The expression editor sits under the available list and stretches horizontally only.
        m_vtzAvailablePanel.add(m_vtzfExpression, 0, 2,2,1,2,18,
                    1.0,0.0,5,0,5,0);
        // Only the available widget gets the resize listener; the selected widget keeps the fixed
        // column widths set in initSchemasSelected.
        m_vtaMCWAvailable.addComponentListener(this);

        //
        //  Dialog buttons
        // 
        m_buttonOK = new LWButton(VtzfBase.getMessageBundle().getMessage("9724", false));
        m_buttonOK.setName("m_buttonOK");
        m_buttonOK.addActionListener(this);
        // Enabled from the start, so the dialog can be accepted without any change.
        m_buttonOK.setEnabled(true);
        containerButtons.add(m_buttonOK);
        LWButton buttonCancel = new LWButton(VtzfBase.getMessageBundle()
                                            .getMessage("9725", false));

        buttonCancel.setName("buttonCancel");
        buttonCancel.addActionListener(this);
        containerButtons.add(buttonCancel);
        // Help opens the topic for this dialog in the master book.
        m_buttonHelp = new HelpButton();
        m_buttonHelp.setHelpBook("master");
        m_buttonHelp.setHelpTopic("vtzSelect_Schemas_dialog_box");
        containerButtons.add(m_buttonHelp);

        // The separator border draws a line above the row of dialog buttons.
        EwtContainer containerDlButtons = new EwtContainer(new BorderLayout());
        containerDlButtons.add("Center",containerButtons);
        containerDlButtons.setBorder(m_separatorBorder);
        // Anchored with horizontal weight only, so the button row never grows vertically.
        m_vtzDialogPanel.add(containerDlButtons,0,1,1,1,2,
                        17,1.0,0.0,0,10,0,10);

        ((BufferedFrame)m_frame).setHelpBook("master");
        ((BufferedFrame)m_frame).setHelpTopic("vtzSelect_Schemas_dialog_box");

        // Makes the close box dispose the dialog through windowClosing.
        addWindowListener(this);

    }

    //
    //  VtzfExpressionClient
    //

//-----------------------------------------------------------------------------

    public void expressionAdded(String expr)
    {
        // The vector returned by addExpression is ignored, and no sort or reselect follows, so the
        // new row stays where addData placed it.
        addExpression();

        // OK is enabled even when the expression was empty or a duplicate.
        m_buttonOK.setEnabled(true);
    }

//-----------------------------------------------------------------------------

    public void expressionUpdated(String expr)
    {
        // Null or empty text disables Add.
        if ( expr == null || expr.length() == 0 )
        {
            m_buttonAddSchema.setEnabled(false);
        }
        else
        {
            // When the user types while available rows are highlighted, match case is switched
            // off, and the highlight is then cleared so that Add acts on the expression alone.
            int[] ai = m_vtaMCWAvailable.getTable().getGrid()
                                        .getGridSelection().getSelectedRows();

            if ( ai != null && ai.length > 0 )
            {
                m_vtzfExpression.setMatchCase( false );
            }

            m_vtaMCWAvailable.getTable().getGrid()
                                 .getGridSelection().deselectAll();
            // Non-empty text always enables Add.
            m_buttonAddSchema.setEnabled(true);
        }
    }


    //-------------------------------------------------------------------------
    /**
      * Receives the selections made on the shuttle by the user
      * @return             Vector of schemas which are selected, size could
      *                     be zero
      */
    //-------------------------------------------------------------------------

    public Vector getSelectedSchemas()
    {
        // Every row in the list is read, not only the highlighted ones.
        int nSchemaCount = m_vtaMCWSelected.getTable().getGrid().getRowCount();

        Vector vSelected = new Vector( nSchemaCount );

        for ( int nCount= 0; nCount <  nSchemaCount; nCount++ )
        {
            // Re-encodes each row; the case flag is true only when column 1 equals the text of
            // 9722, so a row added from the available list comes back case sensitive.
            vSelected.addElement(
                VbzuScopeSpec.createEncodedName((String)m_vtaDataSrcSelected.getData(0, nCount)
                ,((String)m_vtaDataSrcSelected.getData(1, nCount))
                    .equals(VtzfBase.getMessageBundle().getMessage("9722", false)) ) );
        }

        return( vSelected );
    }

    //-------------------------------------------------------------------------
    /**
      * Initializes the Available Schemas List on the GUI
      */
    //-------------------------------------------------------------------------

    private void initSchemasAvailable( String[] astrSelectedSchemas )
    {
        // Stays null only if the query itself returns null; that case then falls to the empty
        // array below.
        String [][] strVuser = null;
        int         nRowCount = 0;
        // Error and exit message texts used to build the text passed to exitApp.
        String  strErrMsg = VtzfBase.getMessageBundle().getMessage("7053", false);
        String  strExitMsg = VtzfBase.getMessageBundle().getMessage("7054", false);

        VxxtTRACE.out("Initializing Schema List...");


        // The query text comes from the GetUsersPlusPublic item of this SQL list.
        VdbSQLList vdbsqllist = new VtzpNewPropSQLList();
        VdbStringResultSet vdbstringresultset = null;


        // Without a session no query runs and the list is built from an empty array.
        if (m_vdbIDLSessionSource != null)
        {
            String strQuery = vdbsqllist.getSQLItem("GetUsersPlusPublic")
                                   .getStatement();
            try
            {
                // One row per name, with the name in column 0.
                strVuser = m_vdbIDLSessionSource.executeQuery( strQuery );
            }

            catch ( VdbLostConnectionException vdblostconnectionexception) {
                // On lost connection the error text appends the service, the reason and the exit
                // text, each followed by message 9008, and then the application is told to exit
                // with status 1.
                if(m_vdbIDLSessionSource != null)
                    strErrMsg += m_vdbIDLSessionSource.getService() +
                                           VtzfBase.getMessageBundle().getMessage("9008", false);

                strErrMsg += vdblostconnectionexception.reason +
                                           VtzfBase.getMessageBundle().getMessage("9008", false);

                strErrMsg += strExitMsg ;

                // The text passed on is prefixed with "0011 ".
                m_vtzfAdvComponent.getParent().
                            getDataObject().getVtzApp().exitApp(1,true, "0011 "+strErrMsg);
                VxxtTRACE.out(vdblostconnectionexception.reason);
                VxxtTRACE.stackTrace(vdblostconnectionexception);
                return;
            }
            catch ( VdbSQLException vdbsqlexception )
            {
               // A SQL error builds the same text and exits the same way as a lost connection.
               if(m_vdbIDLSessionSource != null)
                    strErrMsg += m_vdbIDLSessionSource.getService() +
                                        VtzfBase.getMessageBundle().getMessage("9008", false);

                strErrMsg += vdbsqlexception.reason +
                                        VtzfBase.getMessageBundle().getMessage("9008", false);

                strErrMsg += strExitMsg;

                m_vtzfAdvComponent.getParent().
                            getDataObject().getVtzApp().exitApp(1,true, "0011 "+strErrMsg);
                VxxtTRACE.out(vdbsqlexception.reason);
                VxxtTRACE.stackTrace(vdbsqlexception);
                return;
            }
        }
        else
        {
            strVuser = new String[0][0];
        }

        // A null or empty result skips straight to an empty array.
        if ( (strVuser != null)  && (strVuser.length != 0) )
        {
            vdbstringresultset = new VdbStringResultSet(strVuser);
            nRowCount = vdbstringresultset.getNumRows();

            // Sized for every row; only the first nAvailableCount entries are filled.
            String [][] strArrTemp = new String[nRowCount][1];

            int nAvailableCount = 0;

            for( int i=0; i<nRowCount; i++ )
            {
                String strSchemaName = vdbstringresultset.getItem(i, 0);

                // Records every queried name, even one that is already selected, for removeSchemas
                // to consult later.
                m_vecSchemasAvailable.addElement( strSchemaName );

                // Each initial selection is decoded to its plain name; a match blanks the name so
                // it is left out, for example a query row HR with HR already selected.
                if( astrSelectedSchemas != null )
                {
                    for (int j=0; j<astrSelectedSchemas.length; j++ )
                    {
                        if ( VbzuScopeSpec.getEncodedName
                                (astrSelectedSchemas[j]).equals( strSchemaName ) )
                        {
                            strSchemaName = "";
                        }
                    }
                }

                // Blanked names are skipped; a name that is empty in the result is skipped the
                // same way.
                if ( strSchemaName.length() > 0 )
                {
                    strArrTemp[nAvailableCount][0] = strSchemaName;
                    VxxtTRACE.out((new StringBuffer("Schema[")).append(nAvailableCount).append("] = ").append(strSchemaName).toString());
                    nAvailableCount++;
                }
                else
                {
                    VxxtTRACE.out((new StringBuffer("Selected Schema[")).append(i).append("] = ").append(strSchemaName).toString());
                }

            }

            // Copies into an array of exact size; five query rows with two already selected give
            // three rows.
            strVuser = new String[nAvailableCount][1];

            for( int k=0; k<nAvailableCount; k++ )
            {
                strVuser[k][0] = strArrTemp[k][0];
            }
        }   
        else
        {
            strVuser = new String[0][0];
        }

        // On a later call only the data is replaced, keeping the widget and its listeners.
        if ( m_vtaDataSrcAvailable != null )
        {
            m_vtaDataSrcAvailable.replaceDataSet( m_strMCWHeaderAvailable, strVuser );
            return;
        }

        // The first call creates the data source and widget, with the main panel given as the
        // widget's container.
        m_vtaDataSrcAvailable = new EMDataSource(m_strMCWHeaderAvailable, strVuser);
        m_vtaMCWAvailable     = new EMMultiColumnWidget(m_vtaDataSrcAvailable,m_vtzMainPanel);
        m_vtaMCWAvailable.setHDisplayPolicy(0);
        m_vtaMCWAvailable.setVDisplayPolicy(0);
        m_vtaMCWAvailable.setBorder(new FrameBorder(2,InsetFramePainter.getFramePainter()));
        // Event handlers tell the two grids apart by this name.
        m_vtaMCWAvailable.getTable().getGrid().setName("gridAvailable");
        m_vtaMCWAvailable.getTable().getGrid().addMouseListener( this );
        // Multiple row selection lets several names move in one shuttle action.
        m_vtaMCWAvailable.getTable().getGrid().setGridSelection(new MultipleRowSelection());
        // Row events drive the shuttle buttons through rowSelected and rowDeselected.
        m_vtaMCWAvailable.getTable().getGrid().addRowSelectListener(this);
        // The single column shows no header; the label above serves instead.
        m_vtaMCWAvailable.getTable().setColumnHeaderVisible(false);
        // Sorted by name in ascending order.
        m_vtaDataSrcAvailable.sort(0,true);

        VxxtTRACE.out("Available schema list initialized");
        m_vtaMCWAvailable.getTable().getGrid().getAccessibleContext()
          .setAccessibleName(VtzfBase.getMessageBundle().getMessage("9745", false));
    }

    //-------------------------------------------------------------------------
    /**
      * Initializes the Selected Schemas List on the GUI
      */
    //-------------------------------------------------------------------------

    private void initSchemasSelected( String[] astrSelectedSchemas )
    {
        VxxtTRACE.out("Initializing Selected Schema List...");

        String[][]      strArrTemp;

        // Needs a non-null array; with no advanced parent getInitialSchemas supplies an empty
        // array, which gives an empty list.
        int nSelectedCount = astrSelectedSchemas.length;

        strArrTemp = new String[nSelectedCount][2];

        for ( int i=0; i<nSelectedCount; i++ )
        {
            // Column 0 holds the plain name decoded from the encoded entry.
            strArrTemp[i][0] =VbzuScopeSpec.getEncodedName(astrSelectedSchemas[i]);

            VxxtTRACE.out((new StringBuffer("Selected Schema[")).append(i).append("] = ").append(strArrTemp[i][0]).toString());

            boolean retCaseSensTemp100 =
            VbzuScopeSpec.isEncodedNameCaseSensitive(astrSelectedSchemas[i]);

            // The case flag becomes the text of 9722 or 9723, the same markers addExpression uses.
            if ( retCaseSensTemp100 )
            {
                strArrTemp[i][1]  = VtzfBase.getMessageBundle()
                                            .getMessage("9722", false);
            }
            else
            {
                strArrTemp[i][1]  = VtzfBase.getMessageBundle()
                                            .getMessage("9723", false);
            }
            VxxtTRACE.out((new StringBuffer("Selected Schema[")).append(i).append("] Case Sensitive = ").append(strArrTemp[i][1]).toString());
        }


        // Later calls replace the data and keep the existing widget.
        if ( m_vtaDataSrcSelected != null )
        {
            m_vtaDataSrcSelected.replaceDataSet( m_strMCWHeaderSelected, strArrTemp );

            return;
        }

        m_vtaDataSrcSelected = new EMDataSource(m_strMCWHeaderSelected, strArrTemp);
        m_vtaMCWSelected = new EMMultiColumnWidget(m_vtaDataSrcSelected,m_vtzMainPanel);
        m_vtaMCWSelected.setHDisplayPolicy(0);
        m_vtaMCWSelected.setVDisplayPolicy(0);
        m_vtaMCWSelected.setBorder(new FrameBorder(2,InsetFramePainter.getFramePainter()));
        // Sorted by name before the widget is shown.
        m_vtaDataSrcSelected.sort(0,true);
        m_vtaMCWSelected.getTable().getGrid().setName("gridSelected");
        m_vtaMCWSelected.getTable().getGrid().addMouseListener( this );
        m_vtaMCWSelected.getTable().getGrid().setGridSelection(new MultipleRowSelection());
        // Unlike the available list, this list shows its column headers.
        m_vtaMCWSelected.getTable().setColumnHeaderVisible(true);
        m_vtaMCWSelected.getTable().getGrid().addRowSelectListener(this);
        // Fixed widths of 185 and 80 for the name and case columns.
        m_vtaMCWSelected.getTable().setColumnWidth( 0,185);
        m_vtaMCWSelected.getTable().setColumnWidth( 1,80);

        VxxtTRACE.out("schema list initialized");
        m_vtaMCWSelected.getTable().getGrid().getAccessibleContext()
          .setAccessibleName(VtzfBase.getMessageBundle().getMessage("9746", false));
    }

    //-------------------------------------------------------------------------
    /**
      * Check to see if this schema is in the selected list
      * @param strNewItem   schema which is to be checked
      * @return             true if in selected list
      */
    //-------------------------------------------------------------------------

    private boolean isSelected ( String strNewItem )
    {
        VxxtTRACE.out((new StringBuffer("In Selected List?: ")).append(strNewItem).toString());

        String strListItem       = "";
        boolean bRet             = false;
        Vector  vListofSelected;

        // Builds the full encoded list and decodes each entry, so the comparison ignores the case
        // flag: HR matches whether its row is marked with 9722 or with 9723.
        vListofSelected = getSelectedSchemas();

        if ( vListofSelected != null )
        {
            for (int j = 0; j < vListofSelected.size(); j++)
            {
                strListItem = VbzuScopeSpec.
                                getEncodedName((String)vListofSelected.elementAt( j )) ;
                // Stops at the first match; each non-matching entry is traced.
                if( strListItem.equals( strNewItem ))
                {
                    bRet = true;
                    break;
                }
            VxxtTRACE.out((new StringBuffer("Not Selected: ")).append(strNewItem).append("!=").append(strListItem).toString());
            }
        }
        return( bRet );
    }

    //
    //  Shuttle Listener Methods
    //
    //-------------------------------------------------------------------------

    public void itemsSelected(int n,boolean bSel)
    {
       // 1 = available list, 2 = selected list
       switch (n)
       {
           // Case 1 is the available list; selecting there enables Add and sets match case to the
           // same state.
           case 1:

                m_buttonAddSchema.setEnabled(bSel);
                m_vtzfExpression.setMatchCase( bSel );
                break;

           case 2:

                // Case 2 is the selected list; only the Remove button follows its selection state.
                m_buttonRemoveSchema.setEnabled(bSel);
                break;

          default:
                        break;
        }
    }

    //-------------------------------------------------------------------------
    /**
     * Changes the state of the Add button in the shuttle.  Method required by
     * the shuttle.
     */
    //-------------------------------------------------------------------------

    public void itemsSelectedShuttle( boolean bAddEnableState )
    {
        // Lets the shuttle set the Add button directly.
        m_buttonAddSchema.setEnabled( bAddEnableState );
    }

    public void keyPressed(KeyEvent keyevent)
    {
    }

    public void keyReleased(KeyEvent keyevent)
    {
    }

    public void keyTyped(KeyEvent keyevent)
    {
    }

    //-------------------------------------------------------------------------
    /**
      * Called when the mouse has been clicked
      * @param mouseevent  mouse event
      */
    //-------------------------------------------------------------------------

    public void mouseClicked(MouseEvent mouseevent)
    {
        VxxtTRACE.out(new StringBuffer().append("Mouse Pressed: ").append(mouseevent).toString());

        String strName = ((Component)mouseevent.getSource()).getName();

        // A double click acts as a shortcut for the Add or Remove button.
        if ( mouseevent.getClickCount() == 2 )
        {
            if ( strName.equals("gridAvailable") )
            {
                int[] ai = m_vtaMCWAvailable.getTable().getGrid().getGridSelection().getSelectedRows();
                // Runs only when the grid has rows and at least one is highlighted.
                if ( m_vtaMCWAvailable.getTable().getGrid().getRowCount() != 0
                                                           && ai != null && ai.length !=0 )
                {
                    addSchemas();
                }         
            }
            else if ( strName.equals("gridSelected") )
            {
                // The same guard applies to the selected grid before removeSchemas runs.
                int[] ai = m_vtaMCWSelected.getTable().getGrid().getGridSelection().getSelectedRows();
                if ((m_vtaMCWSelected.getTable().getGrid().getRowCount() != 0 ) && ( ai != null) && ( ai.length !=0 ) )
                {
                    removeSchemas();
                }
            }
        }
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
    }

    public void mouseExited(MouseEvent mouseevent)
    {
    }

    public void mousePressed(MouseEvent mouseevent)
    {
    }

    //-------------------------------------------------------------------------
    /**
      * Method is called when the mouse button as been released
      * @param mouseevent   mouse event
      */
    //-------------------------------------------------------------------------

    public void mouseReleased(MouseEvent mouseevent)
    {
        VxxtTRACE.out(new StringBuffer().append("Mouse Pressed: ").append(mouseevent).toString());

        String strName = ((Component)mouseevent.getSource()).getName();
        int[] ai ;

        // A release on the available grid that leaves nothing highlighted clears the expression
        // text.
        if ( strName.equals("gridAvailable") )
        {
            // An empty grid returns before the selection is read.
            if (m_vtaMCWAvailable.getTable().getGrid().getRowCount() == 0){
                       return;
                   }
                   ai = m_vtaMCWAvailable.getTable().getGrid().getGridSelection().getSelectedRows();
            if ( ai == null || ai.length == 0)
            {
                m_vtzfExpression.setText("");
            }         
        }
    }

    //-------------------------------------------------------------------------
    /**
      * Removes schemas from the selected list, which places the schemas into
      * the available list
      */
    //-------------------------------------------------------------------------

    private void removeSchemas()
    {
        int[]          ai;
        // Sized for the single column of the available data source.
        String[]        strNewname = new String[1];
        Vector          vOldSchemas = new Vector();
        Vector          vRemovedSchemas = new Vector();

        // Remembers which names are highlighted in the available list so they are highlighted
        // again after it is re-sorted.
        ai = m_vtaMCWAvailable.getTable().getGrid().getGridSelection().getSelectedRows();

        if ((ai != null) )
        {
            for (int j = 0; j < ai.length; j++)
            {
                vOldSchemas.addElement((String)m_vtaDataSrcAvailable.getData(0, ai[j]));
            }
        }

        ai = m_vtaMCWSelected.getTable().getGrid().getGridSelection().getSelectedRows();

        if (ai != null)
        {
            for (int i = 0; i < ai.length; i++)
            {
                strNewname[0] = (String)m_vtaDataSrcSelected.getData(0, ai[i]);

                // Names that came from the query go back to the available list; any other name is
                // put into the expression field, and with several such rows the last one processed
                // is the one left there.
                if ( m_vecSchemasAvailable.contains( strNewname[0] ) )
                {
                    VxxtTRACE.out((new StringBuffer("Adding to Available List: ")).append(strNewname[0]).toString());
                    m_vtaDataSrcAvailable.addData(strNewname);
                    vRemovedSchemas.addElement( strNewname[0] );
                }
                else
                {
                    VxxtTRACE.out((new StringBuffer("Updating Expression (Not Adding to Available List): ")).append(strNewname[0]).toString());
                    m_vtzfExpression.setText(strNewname[0]);
                }
            }
        }

        // Removes from the highest index down so that lower indices stay valid; for {0, 3}, row 3
        // goes first.
        for (int i = ai.length-1; i >=0; i--)
        {
            strNewname[0] = (String)m_vtaDataSrcSelected.getData(0, ai[i]);
            VxxtTRACE.out((new StringBuffer("Removing from Selected List: ")).append(strNewname[0]).toString());
            m_vtaDataSrcSelected.removeDataAt(ai[i]);
        }

        // Sorting moves rows, so they are reselected by name below rather than by index.
        m_vtaDataSrcAvailable.sort(0,true);
        m_vtaMCWAvailable.getTable().getGrid().getGridSelection().deselectAll();

        int nNumAvailable = m_vtaMCWAvailable.getTable().getGrid().getRowCount();

        VxxtTRACE.out((new StringBuffer("Available List has ")).append(nNumAvailable).append(" rows.").toString());
        VxxtTRACE.out((new StringBuffer("Vector of new Items: ")).append(vRemovedSchemas.toString()).toString());

        // Highlights both the returned names and the names that were highlighted before.
        for (int j = 0; j < nNumAvailable; j++)
        {
            String strListItem = (String)m_vtaDataSrcAvailable.getData(0,j);
            VxxtTRACE.out((new StringBuffer(" === Row ")).append(j).append(" has value ").append(strListItem) .toString());
            if (vRemovedSchemas.contains(strListItem) ||
                vOldSchemas.contains(strListItem) )
            {
                VxxtTRACE.out((new StringBuffer("Selecting Row: ")).append(j) .toString());
                m_vtaMCWAvailable.getTable().getGrid().getGridSelection() .setRowSelected(j,true);
            }
        }

        m_vtzfExpression.setText("");
        // The rows that were highlighted are gone, so Remove is disabled.
        m_buttonRemoveSchema.setEnabled(false);

        // Emptying the selected list enables OK.
        if (m_vtaMCWSelected.getTable().getGrid().getRowCount() == 0)
        {
            m_buttonOK.setEnabled(true);
        }
    }

    private String[] getInitialSchemas()
    {
        // Only the advanced parent supplies an initial selection; otherwise the lists start from
        // an empty array.
        if ( m_vtzfAdvComponent == null )
        {
            return( new String[0] );
        }
        return( m_vtzfAdvComponent.getSelectedSchemas() );
    }

    /**
     * Sets column 0 to the widget's current width; the cast exposes getTable.
     */
    private void resizeMCWColumn( EMMultiColumnWidget comp)
    {
        ((MultiColumnWidget) comp) .getTable().setColumnWidth(0, comp.getSize().width);
    }

    //
    //  MultiColumnWidget Grid Listener Methods
    //-------------------------------------------------------------------------

    public void rowDeselected(GridEvent gridevent)
    {
        int ai[] ;
        // Remove is disabled only when no row remains highlighted in the selected grid.
        if (((Component)gridevent.getSource()).getName().equals("gridSelected") )
        {
            ai = m_vtaMCWSelected.getTable().getGrid().getGridSelection().getSelectedRows() ;

            if ((ai == null) || (ai.length == 0))
            {
                itemsSelected( 2, false);
            }
        }
        else if (((Component)gridevent.getSource()).getName().equals("gridAvailable") )
        {
            ai = m_vtaMCWAvailable.getTable().getGrid().getGridSelection().getSelectedRows() ;

            // Traces the array reference itself; the next trace gives its length.
            VxxtTRACE.out((new StringBuffer("Deselected, Rows: ")).append(ai).toString());

            if ( ai != null )
            {
                VxxtTRACE.out((new StringBuffer("Deselected Rows Selected: ")).append(ai.length).toString());
            }

            // Disables Add only once the last available row is deselected.
            if ((ai == null) || (ai.length == 0))
            {
                itemsSelected( 1, false);
            }
        }
    }

        public void rowDeselecting(GridEvent gridevent)
    {
    }

    public void rowSelected(GridEvent gridevent)
    {
        int[] ai;

        // Any highlighted row in the selected grid enables Remove.
        if (((Component)gridevent.getSource()).getName().equals("gridSelected") )
        {
            itemsSelected( 2, true);
        }
        if (((Component)gridevent.getSource()).getName().equals("gridAvailable") )
        {
            ai = m_vtaMCWAvailable.getTable().getGrid().getGridSelection().getSelectedRows();
            // A single available row copies its name into the expression field with match case
            // turned on and enabled; more than one row clears the field.
            if ( ai != null && ai.length == 1 )
            {
                m_vtzfExpression.setText( (String)m_vtaDataSrcAvailable.getData(0, ai[0]) );
                m_vtzfExpression.setMatchCase( true );
                m_vtzfExpression.enableMatchCase( true );

            }
            else if ( ai != null && ai.length > 1 )
            {
                m_vtzfExpression.setText( "" );
            }

             // Enables Add and sets match case on whenever an available row is selected,
             // overriding the match case state just set.
             itemsSelected( 1,true);
        }
    }

    public void rowSelecting(GridEvent gridevent)
    {
    }

    /**
     * Left empty; the dialog does not use node details.
     */
    public void setNodeDetails(int node, String strFullName, String strName,
                                            int level)
    {
    }

    //-------------------------------------------------------------------------
    /**
     * Displays the dialog in the center of the screen and returns the user
     * response.
     * @return             The users response to the dialog box
     */
    //-------------------------------------------------------------------------
    public int showEx()
    {
        // Centers the dialog on the screen before showing it.
        VtzApp.centerWindow(this);
            // show() blocks for this modal dialog until dispose() is called by OK, Cancel or
            // windowClosing.
            super.show();
            // Read after the dialog closes, so it reflects the last button pressed.
            return( m_nReturnStatus );
    }

    // Window event listeners

    //-------------------------------------------------------------------------

    public void windowActivated(WindowEvent windowevent)
    {
    }

    //-------------------------------------------------------------------------

    public void windowClosed(WindowEvent windowevent)
    {
    }

    //-------------------------------------------------------------------------

    public void windowClosing(WindowEvent windowevent)
    {
        // Disposes without setting a status, so showEx returns whatever status is already stored.
        dispose();
    }

    //-------------------------------------------------------------------------

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    //-------------------------------------------------------------------------

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    //-------------------------------------------------------------------------

    public void windowIconified(WindowEvent windowevent)
    {
    }

    //-------------------------------------------------------------------------

    public void windowOpened(WindowEvent windowevent)
    {
    }
}
