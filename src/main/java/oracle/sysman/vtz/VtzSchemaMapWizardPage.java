/*
 * Lets the user pair schema names from a left (source) list with names from a right (destination)
 * list. Each pair is shown as one joined row in a third list and, when a VtzSchemaMapDiffList is
 * supplied, is also stored as a map object. Names are loaded from a dba_users query, from a result
 * set or from an array. Each load fills a full vector, a working vector holding the same names and
 * an array. fillListBoxes copies the full vectors into the list boxes. Choosing one name on each
 * side enables the add button, which records the pair and removes both names from their lists.
 * Deleting a mapped row rebuilds both lists from the full vectors, leaving out names that are
 * still mapped. addControls must run before fillListBoxes or any event, since it creates the list
 * boxes and buttons.
 */
package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Subclasses supply wizardValidatePage. The page registers itself as the item, action and mouse
 * listener of its own controls, so every event handler below checks the event source to tell the
 * controls apart.
 */
public abstract class VtzSchemaMapWizardPage
    extends VtzBaseWizardPage
                                       implements ItemListener, ActionListener,
                                                  WizardValidateListener,
                                                  MouseListener
{

    /**
     * Name currently selected in the left list; "" means no selection, and setButtonsState treats
     * null the same way.
     */
    private String                  leftSchemaName;
    private String                  rightSchemaName;
    private String                  mappedSchemaName;
    /**
     * Rebuilt from rightSchemaNamesVector on each right-side load, with the same order and length.
     */
    private String                  rightSchemaNamesArray[];
    /**
     * Full set of loaded right names. Mapping never changes it, so removeMappedItem can rebuild
     * the right list from it.
     */
    private Vector                  rightSchemaNamesVector;
    private String                  leftSchemaNamesArray[];
    private Vector                  leftSchemaNamesVector;
    /**
     * Working copy that mirrors the left list box row for row; removeLeftRightSelectedItems
     * removes the same index from both, so the two must stay aligned.
     */
    private Vector                  nleftSchemaNamesVector;
    private Vector                  nrightSchemaNamesVector;
    private EwtContainer            ewtPanel    = null;
    private MultiLineLabel ml   = null;
    /**
     * Optional store of the mapped pairs; it stays null with the first constructor, and then pairs
     * exist only as rows of the mapped list box.
     */
    private VtzSchemaMapDiffList  sMapList = null;
    /**
     * Text shown in the bold header label that addControls builds.
     */
    private String title = "";
    protected ChoiceInputHandler     choiceHandlerL;
    protected ChoiceInputHandler     choiceHandlerR;
    protected LWLabel          helpLabel;
    protected LWLabel          helpLabel1;
    protected EwtContainer            tablePanel;
    protected LWDataSourceList leftSchemaListBox;
    protected LWDataSourceList rightSchemaListBox;
    protected LWDataSourceList mappedSchemaListBox;
    protected EwtContainer            leftSchemaPanel;
    protected EwtContainer            rightSchemaPanel;
    protected EwtContainer            mapPanel;
    protected PushButton addButton;
    protected PushButton deleteButton;
    protected EwtContainer            buttonPanel;
    protected EwtContainer ewtp;
    protected EwtContainer info;

    /**
     * Builds a page without a map list, so mappings are kept only as rows of the mapped list box.
     */
    public VtzSchemaMapWizardPage(EwtContainer panel,String title,String label,VtzBaseWizard wizard)
    {
        super(panel,title,wizard);
        super.wiz=wizard;
        ewtPanel=null;
        this.title = title;
        init();
    }

    /**
     * Passes null as the wizard to the superclass and then assigns wiz directly; sMapList receives
     * every pair that is added.
     */
    public VtzSchemaMapWizardPage(EwtContainer panel, String title,
                                  String label, VtzBaseWizard wizard,
                                  VtzSchemaMapDiffList sMapList)
    {
        super(panel, title, null);
        super.wiz = wizard;
        this.sMapList = sMapList;
        this.title = title;
        init();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The pair is recorded in the box and the map list while the selected names are still set.
        // The selected items are then removed by their selected indices, and only afterwards does
        // the deselect step clear the names and disable add. Deselecting first would leave the
        // names empty and the indices at -1.
        if (actionevent.getSource() == addButton)
        {
            addLeftRightSelectedItemsToMapListBox(leftSchemaName,rightSchemaName);
            addLeftRightSchemaToMapList(leftSchemaName,rightSchemaName);
            removeLeftRightSelectedItems();
            deSelectLeftRightSchemaList();
        } else
        if (actionevent.getSource() == deleteButton)
            removeMappedItem();
    }

    /**
     * Registers this page as its own validate listener and lays out an optional header beside the
     * data controls; when no wizard is set, oraLabels stays null and wizardLayout receives null
     * for the header.
     */
    public void addControls()
    {
        addWizardValidateListener(this);
        EwtContainer oraLabels = null;
        if ( super.wiz != null )
        {
            // The logo image comes from the wizard's image bundle and is added to the wizard's
            // globalTracker before the canvas that shows it is built.
            final Image icon = super.wiz.getImageBundle().getImage("1502");
            super.wiz.globalTracker.addImage(icon,1);
            final ImageCanvas oraLogo = new ImageCanvas(icon);
            oraLabels = new EwtContainer();
            oraLabels.setLayout(new BorderLayout());
            final MultiLineLabel name = new MultiLineLabel(WordWrapper.getTextWrapper(),title);
            name.setAlignment(3);
            name.setFont(new Font("Times", Font.BOLD, 16));
            oraLabels.add(name, BorderLayout.NORTH);
            oraLabels.add(oraLogo);
        }
        // ewtp must exist before addDataControls, which sets its layout and fills it.
        ewtp = new EwtContainer();
        info = addDataControls();

        wizardLayout(oraLabels, info);
    }

    /**
     * Lays out a two-column GridBag. Row 0 holds the message label across both columns, row 1 the
     * left and right list panels side by side, row 2 the add and delete buttons centred across
     * both columns, and row 3 the mapped list across both. One constraints object is reused for
     * every component, so each field set for one component carries over unless it is set again.
     * GridBagLayout.setConstraints stores a copy, which is why gridwidth can be reset to 1 right
     * after each spanning component.
     */
    public EwtContainer addDataControls()
    {
        final GridBagLayout g = new GridBagLayout();
        final GridBagConstraints c = new GridBagConstraints();
        ml = new MultiLineLabel(WordWrapper.getTextWrapper(), wiz.getMessageBundle().getMessage("1029", false));
        ml.setAlignment(1);
        ewtp.setLayout(g);
        ewtp.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));
        if(super.wiz != null)
            ewtp.setSize(570, 570);
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        c.gridwidth = 2;
        c.gridx = 0;
        c.gridy = 0;
        c.weighty = 1.0d;
        // Row 1 later gets weighty 5 while the other rows get 1, so with weights 1, 5, 1 and 1
        // (total 8) the list row takes 5/8 of any extra height.
        c.weightx = 2d;
        g.setConstraints(ml, c);
        c.gridwidth = 1;
        ewtp.add(ml);
        leftSchemaPanel = new EwtContainer();
        leftSchemaPanel.setLayout(new GridLayout(1, 1));
        leftSchemaPanel.setBorderPainter(UIManager.createGroupBoxPainter(wiz.getMessageBundle().getMessage("7018",false)));
        leftSchemaListBox = new LWDataSourceList(new ArrayOneDDataSource(null));
        leftSchemaListBox.setBackground(Color.white);
        leftSchemaListBox.addItemListener(this);
        leftSchemaPanel.add(leftSchemaListBox);
        leftSchemaListBox.setMultipleMode(true);
        c.gridx = 0;
        c.gridy = 1;
        c.weighty = 5.0d;
        c.weightx = 1.0d;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        g.setConstraints(leftSchemaPanel, c);
        ewtp.add(leftSchemaPanel);
        rightSchemaPanel = new EwtContainer();
        rightSchemaPanel.setLayout(new GridLayout(1, 1));
        rightSchemaPanel.setBorderPainter(UIManager.createGroupBoxPainter(wiz.getMessageBundle().getMessage("7019",false)));
        rightSchemaListBox = new LWDataSourceList(new ArrayOneDDataSource(null));
        rightSchemaListBox.setBackground(Color.white);
        rightSchemaListBox.addItemListener(this);
        rightSchemaPanel.add(rightSchemaListBox);
        rightSchemaListBox.setMultipleMode(true);
        c.gridx = 1;
        c.gridy = 1;
        c.weighty = 5D;
        c.weightx = 1.0D;
        // 18 and 1 are the numeric values of GridBagConstraints.NORTHWEST and BOTH, the same as
        // the left panel uses.
        c.anchor = 18;
        c.fill = 1;
        g.setConstraints(rightSchemaPanel, c);
        ewtp.add(rightSchemaPanel);

        final Image frntImage;
        final Image backImage;

        // Without a wizard, the button images come from getFrontImage and getBackImage, which
        // subclasses may override.
        if(wiz != null)
        {
            frntImage = wiz.getImageBundle().getImage("1404");
            backImage = wiz.getImageBundle().getImage("1403");
        }
        else
        {
            frntImage = getFrontImage();
            backImage = getBackImage();
        }
        buttonPanel = new EwtContainer();
        buttonPanel.setLayout(new GridLayout(1, 1));
        buttonPanel.setBorderPainter(new FixedBorderPainter(5, 0, 0, 0));
        addButton = new PushButton(frntImage);
        // Both buttons start disabled; setButtonsState, itemStateChanged and removeMappedItem turn
        // them on and off.
        addButton.setEnabled(false);
        addButton.addActionListener(this);
        buttonPanel.add(addButton);
        addButton.setToolTipValue(wiz.getMessageBundle().getMessage("10470",false));
        deleteButton = new PushButton(backImage);
        deleteButton.setEnabled(false);
        deleteButton.addActionListener(this);
        buttonPanel.add(deleteButton);
        deleteButton.setToolTipValue(wiz.getMessageBundle().getMessage("10471",false));
        c.gridx = 0;
        c.gridy = 2;
        c.weightx = 1;
        c.weighty = 1;
        c.gridwidth = 2;
        // 10 and 0 are GridBagConstraints.CENTER and NONE, so the button panel keeps its preferred
        // size and is centred across both columns.
        c.anchor = 10;
        c.fill = 0;
        g.setConstraints(buttonPanel, c);
        c.gridwidth = 1;
        ewtp.add(buttonPanel);
        mapPanel = new EwtContainer();
        mapPanel.setLayout(new GridLayout(1, 1));
        mapPanel.setBorderPainter(UIManager.createGroupBoxPainter(wiz.getMessageBundle().getMessage("7039", false)));
        mappedSchemaListBox = new LWDataSourceList(new ArrayOneDDataSource(null));
        mappedSchemaListBox.setBackground(Color.white);
        // The mouse listener lets a double-click on a mapped row delete it, as mouseClicked does.
        mappedSchemaListBox.addMouseListener(this);
        mappedSchemaListBox.addItemListener(this);
        mapPanel.add(mappedSchemaListBox);
        mappedSchemaListBox.setMultipleMode(true);
        c.gridx = 0;
        c.gridy = 3;
        c.weightx = 1;
        c.weighty = 1;
        c.gridwidth = 2;
        c.anchor = 18;
        c.fill = 1;
        g.setConstraints(mapPanel, c);
        c.gridwidth = 1;
        ewtp.add(mapPanel);
        return ewtp;
    }

    /**
     * Appends one map object per pair. Pairs are added in the same order as rows in the mapped
     * list box, so a row index equals the map object index, and removeMappedItem relies on this
     * when it removes both by the same index.
     */
    public void addLeftRightSchemaToMapList(String leftSchemaName,
                                            String rightSchemaName)
    {
        if (sMapList != null)
        {
            final VtzSchemaMapDiffObject mapObj =
                sMapList.createASchemaMapDiffObject();
            mapObj.setLeftSchemaName(leftSchemaName);
            mapObj.setRightSchemaName(rightSchemaName);
            sMapList.addSchemaMapObject(mapObj);
        }
    }

    public void addLeftRightSelectedItemsToMapListBox(
                                                 String leftSchemaName,
                                                 String rightSchemaName)
    {
        // The row text is the left name, then the separator message "7066", then the right name;
        // isMappedName matches on this same layout.
        final String temp = leftSchemaName +
            wiz.getMessageBundle().getMessage("7066", false);
        final String combined = temp + rightSchemaName;

        final ArrayOneDDataSource dataSource =
                (ArrayOneDDataSource) mappedSchemaListBox.getDataSource();
        final String[] leftItem = {combined};
        // Inserting at the current item count appends the row at the end, which keeps row order
        // equal to the map list order.
        dataSource.addItems(mappedSchemaListBox.getItemCount(),leftItem);
    }

    /**
     * Empties all three list boxes and, if present, the map list. The full and working vectors and
     * the selected names are left as they are.
     */
    public void clearListBoxes()
    {
        final ArrayOneDDataSource ldataSource =
             (ArrayOneDDataSource) leftSchemaListBox.getDataSource();
        ldataSource.removeItems(0, leftSchemaListBox.getItemCount());
        final ArrayOneDDataSource rdataSource =
            (ArrayOneDDataSource) rightSchemaListBox.getDataSource();
        rdataSource.removeItems(0, rightSchemaListBox.getItemCount());
        final ArrayOneDDataSource mdataSource =
            (ArrayOneDDataSource) mappedSchemaListBox.getDataSource();
        mdataSource.removeItems(0, mappedSchemaListBox.getItemCount());
        if(sMapList != null)
            sMapList.removeAllSchemaMapObjects();
    }

    /**
     * Deselects every row on both sides, clears both selected names and disables add; the delete
     * button is left unchanged.
     */
    public void deSelectLeftRightSchemaList()
    {
        int ilast = 0;
        for(int i=0;i<leftSchemaListBox.getItemCount();i++)
            leftSchemaListBox.deselect(i);

        for(int j=0;j<rightSchemaListBox.getItemCount();j++)
            rightSchemaListBox.deselect(j);

        leftSchemaName = "";
        rightSchemaName = "";
        addButton.setEnabled(false);
    }

    /**
     * Clears the mapped selection and its name without changing either button.
     */
    public void deSelectMappedSchemaList()
    {
        int ilast = 0;
        for( int i=0;i<mappedSchemaListBox.getItemCount();i++)
            mappedSchemaListBox.deselect(i);

        mappedSchemaName = "";
    }

    /**
     * Inserts each full vector at index 0 of its list box, ahead of any rows already there, so the
     * boxes should be empty first. A side whose vector is still null, because it was never loaded,
     * is skipped.
     */
    public void fillListBoxes()
    {
        if(leftSchemaNamesVector != null)
        {
            int j = 0;
            String temp[] = new String[leftSchemaNamesVector.size()];
            for(int i=0; i<leftSchemaNamesVector.size();i++)
            {
                temp[j] = (String)leftSchemaNamesVector.elementAt(i);
                j++;
            }

            ArrayOneDDataSource dataSourceString =
                    (ArrayOneDDataSource) leftSchemaListBox.getDataSource();
            dataSourceString.addItems(0, temp);
        }
        if(rightSchemaNamesVector != null)
        {
            int j = 0;
            final String temp[] = new String[rightSchemaNamesVector.size()];
            for(int i=0; i<rightSchemaNamesVector.size();i++)
            {
                temp[j] = (String)rightSchemaNamesVector.elementAt(i);
                j++;
            }

            final ArrayOneDDataSource dataSourceString =
                (ArrayOneDDataSource) rightSchemaListBox.getDataSource();
            dataSourceString.addItems(0, temp);
        }
    }

    public void forceLayout()
    {

    }

    /**
     * Used only when no wizard is set; the default gives no image.
     */
    protected Image getBackImage()
    {
        return null;
    }

    protected Image getFrontImage()
    {
        return null;
    }

    /**
     * Returns the working vector, which loses a name each time that name is used in a pair.
     */
    public Vector getLeftSchemaNamesVector()
    {
        return nleftSchemaNamesVector;
    }

    public VtzSchemaMapDiffList getMappedList()
    {
        return sMapList;
    }

    public Vector getRightSchemaNamesVector()
    {
        return nrightSchemaNamesVector;
    }

    /**
     * Requires a non-null sMapList; the index is a mapped row index, since rows and map objects
     * share order.
     */
    public VtzSchemaMapDiffObject getSchemaMapObjectAtIndex(
                                                             int listIndex)
    {
        return sMapList.schemaMapObjectAtIndex(listIndex);
    }

    public String getSelectedLeftSchema()
    {
        return leftSchemaName;
    }

    public String getSelectedRightSchema()
    {
        return rightSchemaName;
    }

    

    /**
     * Called by both constructors so the selection names start as empty strings rather than null.
     */
    public void init()
    {
        leftSchemaName = "";
        rightSchemaName = "";
        mappedSchemaName = "";
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
        if(itemevent.getSource() == leftSchemaListBox)
        {
            // setButtonsState tolerates a null name, so a list that ends up with no selection only
            // disables add.
            setSelectedLeftSchema(leftSchemaListBox.getSelectedItem());
            setButtonsState();
        } else
        if(itemevent.getSource() == rightSchemaListBox)
        {
            setSelectedRightSchema(rightSchemaListBox.getSelectedItem());
            setButtonsState();
        } else
        if(itemevent.getSource() == mappedSchemaListBox)
        {
            setSelectedMappedSchema();
            // Selecting a mapped row clears any left and right selection, so add and delete are
            // not both enabled at the same time.
            if(mappedSchemaName != "")
            {
                leftSchemaName = "";
                rightSchemaName = "";
                addButton.setEnabled(false);
                deleteButton.setEnabled(true);
                deSelectLeftRightSchemaList();
            }
            else
                deleteButton.setEnabled(false);
        }
    }

    /**
     * Runs the schema query and stores every returned name, empty ones included, in the left full
     * vector, working vector and array. It returns true when at least one name was stored. On a
     * SQL error or lost connection it traces the error and calls exitApp with code 1 and message
     * "0026" followed by the reason; false is returned if that call returns.
     */
    public boolean loadIDLSourceDatabaseSchemaNames(VdbIDLSession dbsession)
    {
        // UNION adds the literal PUBLIC and drops duplicate rows, and ORDER BY sorts the combined
        // names.
        String sql = "SELECT username FROM sys.dba_users UNION select 'PUBLIC' from dual ORDER BY username";
        int ndx = 0;
        VdbStringResultSet vdbstringresultset = null;
        boolean status = false;
        try{
            vdbstringresultset = null;
            String qryResult[][] = dbsession.executeQuery(sql);
            if(qryResult.length != 0)
                vdbstringresultset = new VdbStringResultSet(qryResult);
            ndx = 0;
            leftSchemaNamesVector = new Vector();
            nleftSchemaNamesVector = new Vector();
            leftSchemaNamesVector.removeAllElements();
            nleftSchemaNamesVector.removeAllElements();
            for(int i = 0; i < vdbstringresultset.getNumRows(); i++)
            {
                leftSchemaNamesVector.addElement(vdbstringresultset.getItem(i, 0));
                nleftSchemaNamesVector.addElement(vdbstringresultset.getItem(i, 0));
            }

            ndx = leftSchemaNamesVector.size();
            leftSchemaNamesArray = new String[ndx];
            status = false;
            if(ndx > 0)
                status = true;
            for(int j = 0; j < ndx; j++)
                leftSchemaNamesArray[j] = (String)leftSchemaNamesVector.elementAt(j);

            return status;
        }
        catch(VdbSQLException e) {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtzSchemaMapWizardPage: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
            super.wiz.getVtzApp().exitApp(1, true, (new StringBuffer()).append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).append(e.reason).toString());
        }catch(VdbLostConnectionException e){
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtzSchemaMapWizardPage: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
            super.wiz.getVtzApp().exitApp(1, true, (new StringBuffer()).append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).append(e.reason).toString());
        }
        return status;
    }

    /**
     * Runs the same query as the source loader but passes the rows to loadLeftSchemaNames, which
     * drops empty names. Errors are handled the same way.
     */
    public boolean loadLeftDatabaseSchemaNames(VdbIDLSession dbsession)
    {
        String sql = "SELECT username FROM sys.dba_users UNION select 'PUBLIC' from dual ORDER BY username";
        int ndx = 0;
        boolean status = false;
        try{
            String qryResult[][] = dbsession.executeQuery(sql);
            VdbStringResultSet vdbstringresultset = new VdbStringResultSet(qryResult);
            status = loadLeftSchemaNames(vdbstringresultset);
            return status;
        }
        catch(VdbSQLException e) {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtzSchemaMapWizardPage: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
            super.wiz.getVtzApp().exitApp(1, true, (new StringBuffer()).append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).append(e.reason).toString());
        }catch(VdbLostConnectionException e){
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtzSchemaMapWizardPage: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
            super.wiz.getVtzApp().exitApp(1, true, (new StringBuffer()).append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).append(e.reason).toString());
        }
        return status;
    }

    /**
     * Rebuilds both left vectors from column 0 of every row, skipping empty strings, and then
     * copies them into the array. For example, rows "A", "" and "B" give the vectors [A, B] and
     * return true; zero usable rows return false.
     */
    public boolean loadLeftSchemaNames(VdbStringResultSet vdbstringresultset)
    {
        int ndx = 0;
        boolean status = false;
        ndx = 0;
        leftSchemaNamesVector = new Vector();
        nleftSchemaNamesVector = new Vector();
        leftSchemaNamesVector.removeAllElements();
        nleftSchemaNamesVector.removeAllElements();
        for(int i = 0; i < vdbstringresultset.getNumRows(); i++)
        {
            if( vdbstringresultset.getItem(i, 0).length() != 0)
            {
                leftSchemaNamesVector.addElement(vdbstringresultset.getItem(i, 0));
                nleftSchemaNamesVector.addElement(vdbstringresultset.getItem(i, 0));
            }
        }
        ndx = leftSchemaNamesVector.size();
        leftSchemaNamesArray = new String[ndx];
        status = false;
        if(ndx > 0)
            status = true;
        for(int j = 0; j < ndx; j++)
            leftSchemaNamesArray[j] = (String)leftSchemaNamesVector.elementAt(j);

        return status;
    }

    /**
     * A null array leaves both left vectors empty and returns false. Otherwise every element is
     * kept, empty strings included, and the result is true only for a non-empty array.
     */
    public boolean loadLeftSchemaNamesFromVector(String vectorSchemes[])
    {
        int ndx = 0;
        boolean status = false;
        ndx = 0;
        leftSchemaNamesVector = new Vector();
        nleftSchemaNamesVector = new Vector();
        leftSchemaNamesVector.removeAllElements();
        nleftSchemaNamesVector.removeAllElements();
        if(vectorSchemes == null)
        {
            status = false;
            return status;
        }
        for(int i = 0; i < vectorSchemes.length; i++)
        {
            leftSchemaNamesVector.addElement(vectorSchemes[i]);
            nleftSchemaNamesVector.addElement(vectorSchemes[i]);
        }
        ndx = leftSchemaNamesVector.size();
        leftSchemaNamesArray = new String[ndx];
        status = false;
        if(ndx > 0)
            status = true;
        for(int j = 0; j < ndx; j++)
            leftSchemaNamesArray[j] = (String)leftSchemaNamesVector.elementAt(j);

        return status;
    }

    /**
     * Right-side counterpart of loadLeftDatabaseSchemaNames, with the same query and the same exit
     * on failure.
     */
    public boolean loadRightDatabaseSchemaNames(VdbIDLSession dbsession)
    {
        String sql = "SELECT username FROM sys.dba_users UNION select 'PUBLIC' from dual ORDER BY username";
        int ndx = 0;
        boolean status = false;
        try{
            String qryResult[][] = dbsession.executeQuery(sql);
            VdbStringResultSet vdbstringresultset = new VdbStringResultSet(qryResult);
            status = loadRightSchemaNames(vdbstringresultset);
            return status;
        }
        catch(VdbSQLException e) {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtzSchemaMapWizardPage: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
            super.wiz.getVtzApp().exitApp(1, true, (new StringBuffer()).append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).append(e.reason).toString());
        }catch(VdbLostConnectionException e){
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtzSchemaMapWizardPage: ").append(e.reason).toString());
            VxxtTRACE.stackTrace(e);
            super.wiz.getVtzApp().exitApp(1, true, (new StringBuffer()).append(VtzBaseWizard.getMessageBundle().getMessage("0026", false)).append(e.reason).toString());
        }
        return status;
    }

    /**
     * Right-side counterpart of loadLeftSchemaNames: empty names are skipped, and it returns true
     * when at least one name is kept.
     */
    public boolean loadRightSchemaNames(VdbStringResultSet vdbstringresultset)
    {
        int ndx = 0;
        boolean status = false;
        ndx = 0;
        rightSchemaNamesVector = new Vector();
        nrightSchemaNamesVector = new Vector();
        rightSchemaNamesVector.removeAllElements();
        nrightSchemaNamesVector.removeAllElements();
        for(int i = 0; i < vdbstringresultset.getNumRows(); i++)
        {
            if( vdbstringresultset.getItem(i, 0).length() != 0)
            {
                rightSchemaNamesVector.addElement(vdbstringresultset.getItem(i, 0));
                nrightSchemaNamesVector.addElement(vdbstringresultset.getItem(i, 0));
            }
        }
        ndx = rightSchemaNamesVector.size();
        rightSchemaNamesArray = new String[ndx];
        status = false;
        if(ndx > 0)
            status = true;
        for(int j = 0; j < ndx; j++)
            rightSchemaNamesArray[j] = (String)rightSchemaNamesVector.elementAt(j);

        return status;
    }

    /**
     * Right-side counterpart of loadLeftSchemaNamesFromVector: null gives empty vectors and false.
     */
    public boolean loadRightSchemaNamesFromVector(String vectorSchemes[])
    {
        int ndx = 0;
        boolean status = false;
        ndx = 0;
        rightSchemaNamesVector = new Vector();
        nrightSchemaNamesVector = new Vector();
        rightSchemaNamesVector.removeAllElements();
        nrightSchemaNamesVector.removeAllElements();
        if(vectorSchemes == null)
        {
            status = false;
            return status;
        }
        for(int i = 0; i < vectorSchemes.length; i++)
        {
            rightSchemaNamesVector.addElement(vectorSchemes[i]);
            nrightSchemaNamesVector.addElement(vectorSchemes[i]);
        }
        ndx = rightSchemaNamesVector.size();
        rightSchemaNamesArray = new String[ndx];
        status = false;
        if(ndx > 0)
            status = true;
        for(int j = 0; j < ndx; j++)
            rightSchemaNamesArray[j] = (String)rightSchemaNamesVector.elementAt(j);

        return status;

    }

    public void mouseClicked(MouseEvent mouseevent)
    {
        // This listener is registered only on the mapped list box, so a double-click there deletes
        // the selected mapping.
        if(mouseevent.getClickCount() == 2)
            removeMappedItem();

    }

    /**
     * The remaining mouse callbacks have no behaviour.
     */
    public void mouseDragged(MouseEvent mouseevent)
    {

    }

    public void mouseEntered(MouseEvent mouseevent)
    {

    }

    public void mouseExited(MouseEvent mouseevent)
    {

    }

    public void mouseMoved(MouseEvent mouseevent)
    {

    }

    public void mousePressed(MouseEvent mouseevent)
    {

    }

    public void mouseReleased(MouseEvent mouseevent)
    {

    }

    /**
     * Removes the selected row from each side's box and the same index from its working vector; a
     * side with no selection (-1) is left alone.
     */
    public void removeLeftRightSelectedItems()
    {
        final int selectIndex = leftSchemaListBox.getSelectedIndex();
        if(selectIndex != -1)
        {
            ((ArrayOneDDataSource)leftSchemaListBox.getDataSource()).removeItems(selectIndex, 1);
            nleftSchemaNamesVector.removeElementAt(selectIndex);
        }
        final int selectIndex1 = rightSchemaListBox.getSelectedIndex();
        if(selectIndex1 != -1)
        {
            (((ArrayOneDDataSource)rightSchemaListBox.getDataSource())).removeItems(selectIndex1, 1);
            nrightSchemaNamesVector.removeElementAt(selectIndex1);
        }
    }

    /**
     * Deletes the selected mapped row and its map object at the same index, then rebuilds both
     * side lists from the full vectors in their load order, leaving out names that are still
     * mapped. For example, if the left side loaded A, B and C and the pairs are A to X and B to Y,
     * deleting row 0 gives the left list [A, C]. Both buttons end up disabled, even when nothing
     * was selected.
     */
    public void removeMappedItem()
    {
        String tempSchema = "";
        final int selectIndex = mappedSchemaListBox.getSelectedIndex();
        if(selectIndex != -1)
        {
            final ArrayOneDDataSource ldataSource =
                                (ArrayOneDDataSource) leftSchemaListBox.getDataSource();
            ldataSource.removeItems(0, leftSchemaListBox.getItemCount());
            final ArrayOneDDataSource rdataSource =
                               (ArrayOneDDataSource) rightSchemaListBox.getDataSource();
            rdataSource.removeItems(0, rightSchemaListBox.getItemCount());
            // The working vectors are emptied together with the boxes so that both can be rebuilt
            // in matching order.
            nleftSchemaNamesVector.removeAllElements();
            nrightSchemaNamesVector.removeAllElements();
            (((ArrayOneDDataSource)mappedSchemaListBox.getDataSource())).removeItems(selectIndex, 1);
            if(sMapList != null)
                sMapList.removeSchemaMapObject((short)selectIndex);
            // Rebuild the source and destination lists from every schema still unmapped
            for(int i=0;i<leftSchemaNamesVector.size();i++)
            {
                tempSchema = (String)leftSchemaNamesVector.elementAt(i);
                if(!isMappedName(tempSchema, true))
                    nleftSchemaNamesVector.addElement(tempSchema);
            }

            // The array has one slot per rebuilt working name; k always equals i here.
            int k=0;
            final String sourceList[] = new String[nleftSchemaNamesVector.size()];
            for(int i=0; i<nleftSchemaNamesVector.size();i++)
            {
                sourceList[k] = (String)nleftSchemaNamesVector.elementAt(i);
                k++;
            }

            // The box was emptied above, so inserting at 0 makes it hold exactly the rebuilt list.
            ldataSource.addItems(0,sourceList);
            for(int i=0;i<rightSchemaNamesVector.size();i++)
            {
                tempSchema = (String)rightSchemaNamesVector.elementAt(i);
                if(!isMappedName(tempSchema, false))
                    nrightSchemaNamesVector.addElement(tempSchema);
            }

            k=0;
            String sourceList1[] = new String[nrightSchemaNamesVector.size()];
            for(int i=0; i<nrightSchemaNamesVector.size();i++)
            {
                sourceList1[k] = (String)nrightSchemaNamesVector.elementAt(i);
                k++;
            }

            rdataSource.addItems(0,sourceList1);
        }
        addButton.setEnabled(false);
        deleteButton.setEnabled(false);
    }

    /**
     * With a map list, a name counts as mapped when the map list finds an object for it on the
     * given side. Without one, it scans the mapped rows for name plus separator at the start
     * (left) or separator plus name at the end (right). For example, the row "A" + separator + "B"
     * marks A as mapped on the left and B on the right.
     */
    private boolean isMappedName(String name, boolean left)
    {
        if(sMapList != null)
            return (left ? sMapList.findLSchemaMapObjectIndex(name)
                         : sMapList.findRSchemaMapObjectIndex(name)) != -1;
        final String sep = wiz.getMessageBundle().getMessage("7066", false);
        for(int i = 0; i < mappedSchemaListBox.getItemCount(); i++)
        {
            final String row = mappedSchemaListBox.getItem(i);
            if(left ? row.startsWith(name + sep) : row.endsWith(sep + name))
                return true;
        }
        return false;
    }

    /**
     * Removes each row whose text equals itemName; the result is -1 whether or not anything was
     * removed.
     */
    public int searchAndDeleteLeftSchemaItem(String itemName)
    {
        for(int i = 0; i < leftSchemaListBox.getItemCount(); i++)
        {
            if(leftSchemaListBox.getItem(i).equals(itemName))
                (((ArrayOneDDataSource)leftSchemaListBox.getDataSource())).removeItems(i, 1);
        }

        return -1;
    }

    /**
     * Right-side counterpart of searchAndDeleteLeftSchemaItem; it also returns -1 in every case.
     */
    public int searchAndDeleteRightSchemaItem(String itemName)
    {
        for(int i = 0; i < rightSchemaListBox.getItemCount(); i++)
        {
            if(rightSchemaListBox.getItem(i).equals(itemName))
                (((ArrayOneDDataSource)rightSchemaListBox.getDataSource())).removeItems(i, 1);

        }
        return -1;
    }

    /**
     * Subclasses implement the page check; addControls registers this page as its own validate
     * listener.
     */
    abstract public void wizardValidatePage(WizardEvent wizardevent);

    /**
     * Add is enabled only when both names are non-null and non-empty. Enabling it also disables
     * delete and clears the mapped selection, so only one action is offered at a time.
     */
    public void setButtonsState()
    {
        if (leftSchemaName != null && rightSchemaName != null
            && leftSchemaName.length() != 0 && rightSchemaName.length() != 0) {
            addButton.setEnabled(true);
            deleteButton.setEnabled(false);
            deSelectMappedSchemaList();
        } else
            addButton.setEnabled(false);
    }

    /**
     * Replaces the text of the message label at the top of the page; ml exists only after
     * addDataControls has run.
     */
    public void setDefaultTitle(String title)
    {
        ml.setText(title);
        ml.setAlignment(1);
    }

    public void setDestLabel(String title)
    {
        // The destination group box title is message "0051" followed by the given title, and the
        // same text becomes the list's accessible name.
        final String temp = wiz.getMessageBundle().getMessage("0051",false);
        final String dest = temp + title;
        rightSchemaPanel.setBorderPainter(UIManager.createGroupBoxPainter(dest));
        rightSchemaListBox.getAccessibleContext().setAccessibleName(dest);
    }

    public void setFocus()
    {
        // Gives keyboard focus to the left list.
        leftSchemaListBox.requestFocus();
    }

    public void setSelectedLeftSchema(String tempSchema)
    {
        leftSchemaName = tempSchema;
    }

    public void setSelectedMappedSchema()
    {
        // Stores the mapped list's selected row text as mappedSchemaName.
        mappedSchemaName = mappedSchemaListBox.getSelectedItem();
    }

    public void setSelectedRightSchema(String tempSchema)
    {
        rightSchemaName = tempSchema;
    }

    public void setSourceLabel(String title)
    {
        // Source counterpart of setDestLabel, built from message "0050" and applied to the left
        // panel and list.
        final String temp = wiz.getMessageBundle().getMessage("0050",false);
        final String source = temp + title;
        leftSchemaPanel.setBorderPainter(UIManager.createGroupBoxPainter(source));
        leftSchemaListBox.getAccessibleContext().setAccessibleName(source);
    }
}
