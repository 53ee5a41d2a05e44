package oracle.sysman.vtz.vtzc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.separator.PlainSeparatorPainter;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.graphics.separator.SeparatorPainter;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxTrueFalsePainterSwitcher;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vtz.VtzSchemaMapDiffObject;

public class VtzcFilterSchemaWizardPage extends VtzBaseWizardPage
        implements ItemListener, TableEditListener, ActionListener, WizardValidateListener {

    private Image yesGif;
    private Image noGif;
    private VtzDiffWizardObject pageDiffObject;
    private VtzcDiffWiz diffwiz;
    private SpreadTable schemaTable;
    private VtzSchemaMapDiffList sList = null;
    protected MultipleItemSelection rowHeaderSelection;
    protected MultipleRowSelection rowSelection;
    private String rightDatabaseName;
    private String leftDatabaseName;
    VtzSchemaMapDiffList localMapList;
    private boolean oldSchemaMatchFlag = false;
    private boolean oldLimitCompareFlag = false;
    private Grid grid = null;
    private NullOneDDataSource rDS = null;
    private VtzcFilterSchemaDataSource ds = null;
    private VtxButtonPanel buttonPanel;
    private String title;
    private String leftVersion = "";
    private String rightVersion = "";
    LWLabel selectUsersLabel;
    EwtContainer tablePanel;
    PushButton selectAllButton;
    PushButton deselectAllButton;
    PushButton selectButton;
    PushButton deselectButton;
    EwtContainer ewtp;

    public VtzcFilterSchemaWizardPage(EwtContainer pageContainer, String title,
            String subtitle, VtzBaseWizard wiz) throws MalformedURLException {
        super(pageContainer, title, wiz);
        leftDatabaseName = "";
        rightDatabaseName = "";
        localMapList = null;
        oldSchemaMatchFlag = false;
        oldLimitCompareFlag = false;
        leftVersion = "";
        rightVersion = "";
        buttonPanel = new VtxButtonPanel();
        this.title = title;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == selectAllButton) {
            selectAll();
        } else if (e.getSource() == deselectAllButton) {
            deselectAll();
        } else if (e.getSource() == selectButton) {
            select();
        } else if (e.getSource() == deselectButton) {
            deSelect();
        }
    }

    // adding controls for the panel
    public void addControls() {
        addWizardValidateListener(this);
        EwtContainer instructionsPanel = null;
        if (wiz != null) {
            // The image is registered with the wizard's global tracker under id 1 rather than
            // waited on here.
            Image theImage = wiz.getImageBundle().getImage("1701");
            wiz.globalTracker.addImage(theImage, 1);
            ImageCanvas ic = new ImageCanvas(theImage);
            instructionsPanel = new EwtContainer();
            instructionsPanel.setLayout(new BorderLayout());
            // causes the label to wrap into the number of lines necessary.
            MultiLineLabel txt = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
            txt.setAlignment(1);
            txt.setFont(wiz.theFont);
            instructionsPanel.add(txt, BorderLayout.NORTH);
            instructionsPanel.add(ic, BorderLayout.CENTER);
        }

        ewtp = new EwtContainer();
        // This first container is created only so addDataControls can lay it out and fill it.
        // addDataControls uses the field, so the field must be set before the call.
        ewtp = addDataControls();

        this.wizardLayout(instructionsPanel, ewtp);
    }

    // adding controls for the panel
    public EwtContainer addDataControls() {
        String VTZS_SELECT_USERSCHEMA_LABEL = VtzBaseWizard.getMessageBundle()
                .getMessage("10093", false);

        LWComponent selectUsersLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                VTZS_SELECT_USERSCHEMA_LABEL);
        selectUsersLabel.setAlignment(1);
        ewtp.setLayout(new BorderLayout());
        ewtp.add(selectUsersLabel, BorderLayout.NORTH);

        schemaTable = createTable();
        ewtp.add(new ScrollBox(schemaTable), BorderLayout.CENTER);

        selectAllButton = buttonPanel.add(
                VtzBaseWizard.getMessageBundle().getMessage("7073", false));
        selectAllButton.addActionListener(this);
        deselectAllButton = buttonPanel.add(
                VtzBaseWizard.getMessageBundle().getMessage("7074", false));
        deselectAllButton.addActionListener(this);
        selectButton = buttonPanel.add(
                VtzBaseWizard.getMessageBundle().getMessage("7022", false));
        selectButton.addActionListener(this);
        deselectButton = buttonPanel.add(
                VtzBaseWizard.getMessageBundle().getMessage("7023", false));
        deselectButton.addActionListener(this);

        ewtp.add(buttonPanel, BorderLayout.SOUTH);
        return ewtp;
    }

    public void cellEdited(TableEvent e) {
    }

    public void cellEditing(TableEvent e) {
        // Allow column 0 - the boolean field
        if (e.getColumn() != 0) {
            if (e instanceof Cancelable) ((Cancelable) e).cancel();
        }
    }

    private SpreadTable createTable() {
        try {
            yesGif = wiz.getImageBundle().getImage("1405");
            noGif = wiz.getImageBundle().getImage("1406");

            // load the images.
            MediaTracker tracker = new MediaTracker(myPanel);
            tracker.addImage(yesGif, 0);
            tracker.addImage(noGif, 0);
            // Blocks until both check images load, so the column 0 painter has real images. If the
            // wait is interrupted, it is ignored and the images may still be loading.
            tracker.waitForAll();

        } catch (InterruptedException e) {
        }

        // create an empty DataSource. When the DataSource is populated,
        // a new DataSource based on the type of data will be created.
        rDS = new NullOneDDataSource(0);
        // Starts with zero rows. Rows are supplied later through setList and populate in
        // loadDataIntoGrid.
        ds = new VtzcFilterSchemaDataSource(rDS);

        // create the table.
        Header theHeader = null;
        SpreadTable table = new SpreadTable(ds /* dataSource */, ds /* columnHeaderItems */,
                rDS /* rowHeaderItems */);
        rowSelection = new MultipleRowSelection();

        // the row header
        table.setRowHeaderWidth(20);
        theHeader = table.getRowHeader();
        theHeader.setItemInputHandler(new VtzcFilterSchemaPopupMenuHandler(rowSelection));
        theHeader.setCanMoveItems(false);
        theHeader.setCanResizeItems(false);
        rowHeaderSelection = new MultipleItemSelection();
        theHeader.setHeaderSelection(rowHeaderSelection);

        // set different column widths
        table.setColumnWidth(0, 70);
        table.setColumnWidth(1, 235);
        table.setColumnWidth(2, 60);
        table.setColumnWidth(3, 235);

        // The row header is set up with a popup handler and a selection but then hidden. Row
        // selection works through the grid selection.
        table.setRowHeaderVisible(false);
        table.setDefaultColumnWidth(30);
        theHeader = table.getColumnHeader();
        theHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());

        // separators
        setSeparators(table);

        grid = table.getGrid();
        grid.setGridSelection(rowSelection);
        grid.setDrawFocusCellHighlite(false);
        grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
        // Column 0 shows the yes and no images for the boolean value and toggles through the
        // boolean input handler. The other columns use text field handlers but cannot be edited
        // because of cellEditing.
        grid.setColumnPainter(0, new VtxTrueFalsePainterSwitcher(yesGif, noGif));
        grid.setColumnCellInputHandler(0, BooleanInputHandler.getCellInputHandler());

        // catch table edits
        table.addEditListener(this);

        // OK, return the table.
        return table;
    }

    // This function called to check if either or both the database names have changed. If
    // they have, then this list will be modified to display the new schemas associated with
    // the database(s).
    public boolean databaseNamesModified() {
        // If the names have not changed, then do nothing
        if ((pageDiffObject.getLeftDatabaseName().equals(leftDatabaseName)) && (pageDiffObject
                .getRightDatabaseName().equals(rightDatabaseName)))
            return false;
        else
            return true;
    }

    public void deSelect() {
        int rows[] = grid.getGridSelection().getSelectedRows();
        if (rows != null && rows.length > 0) {
            // Walks the selection from last to first, clearing each row and then invalidating it
            // so its check image repaints.
            for (int i = rows.length - 1; i >= 0; i--) {
                ((VtzcFilterSchemaDataSource) grid.getDataSource()).deselect(rows[i]);
                // refreshing values in the table
                ((VtzcFilterSchemaDataSource) grid.getDataSource()).invalidateRows(rows[i], 1);
            }
        }
    }

    private void deselectAll() {
        // The row count is read once, so rows added during the loop are not covered.
        int noOfRows = ((VtzcFilterSchemaDataSource) grid.getDataSource()).getRowCount();
        for (int i = 0; i < noOfRows; i++) {
            ((VtzcFilterSchemaDataSource) grid.getDataSource()).deselect(i);
            // refreshing values in the table
            ((VtzcFilterSchemaDataSource) grid.getDataSource()).invalidateRows(i, 1);
        }
    }

    public boolean getOldSchemaMatchFlag() {
        return oldSchemaMatchFlag;
    }

    // This function called to determine if the user has checked the match schema checkbox.
    // If he has, then the list has to be determined again based on the schema match flag.
    public boolean hasSchemaMatchFlagChanged() {
        // Compared against the value recorded at the last reload, so a flag toggled away and back
        // again counts as unchanged.
        if (diffwiz.getSchemaMatchFlag() != oldSchemaMatchFlag)
            return true;
        else
            return false;
    }

    public void itemStateChanged(ItemEvent e) {
        //Not implemented 
    }

    public boolean limitCompareModified() {
        // Compared against the value recorded at the last reload in loadDataIntoGrid.
        if (pageDiffObject.getLimitCompare() != oldLimitCompareFlag) return true;

        return false;
    }

    public void loadDataIntoGrid() {
        // Resetting oldSchemaMatchFlag value so that it is ready for next time.
        setOldSchemaMatchFlag(diffwiz.getSchemaMatchFlag());
        // Resetting oldLimitCompareFlag value so that it is ready for next time.
        setOldLimitCompareFlag(pageDiffObject.getLimitCompare());

        // keep a copy of the mapped list for later comparison
        saveCurrentList();

        // Firstly, lets find the Grid corresponding to the SpreadTable.
        Grid schemaGrid = schemaTable.getGrid();

        // Clear the rows currently shown; we need to do this only if the grid object exists
        if (schemaGrid != null) {
            ((VtzcFilterSchemaDataSource) schemaGrid.getDataSource()).removeCurrentTableRows();
        }

        // Rebuild the list of schema names according to the schema match flag.
        if (diffwiz.getSchemaMatchFlag()) // if the user has selected "Match Schemas Checkbox"
        {
            // The list is rebuilt even when the grid is null, so the diff object's remainder list
            // stays current for page validation.
            pageDiffObject.prepareList(true);
        } else {
            pageDiffObject.prepareList(false);
        }

        // We need to do this only if the grid object exists
        if (schemaGrid != null) {
            // The grid is filled from the remainder list, which holds the rows that
            // wizardValidatePage later counts as selected.
            VtzSchemaMapDiffList conslidatedList = pageDiffObject.getRemainderSchemaNamesList();
            ((VtzcFilterSchemaDataSource) schemaGrid.getDataSource()).setList(conslidatedList);
            ((VtzcFilterSchemaDataSource) schemaGrid.getDataSource()).populate();
        }
    }

    public void loadDefaultInitialFields() {
        // The numbers 7 and 11 are appended as literal text to the title, between the separator
        // messages.
        diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009", false)
                + VtzBaseWizard.getMessageBundle().getMessage("0007", false)
                + VtzBaseWizard.getMessageBundle().getMessage("7024", false)
                + VtzBaseWizard.getMessageBundle().getMessage("0006", false) + 7
                + VtzBaseWizard.getMessageBundle().getMessage("0008", false) + 11);
        ((VtzcFilterSchemaDataSource) schemaTable.getGrid().getDataSource()).setData(0,
                pageDiffObject);

        // Reload the table if the database names, the mapped schema list,
        // the schema match flag, the limit compare flag or the version
        // numbers differ from the values the page had when it was last active.
        if ((databaseNamesModified() || mappedListModified() || hasSchemaMatchFlagChanged()
                || limitCompareModified() || versionNumbersModified())) {
            // The names and versions must be stored before loadDataIntoGrid runs. Otherwise
            // databaseNamesModified and versionNumbersModified would stay true and the grid would
            // reload on every activation.
            this.leftDatabaseName = pageDiffObject.getLeftDatabaseName();
            this.rightDatabaseName = pageDiffObject.getRightDatabaseName();
            this.leftVersion = pageDiffObject.getLeftBaselineVersion();
            this.rightVersion = pageDiffObject.getRightBaselineVersion();
            loadDataIntoGrid();
        }
        Grid schemaGrid = schemaTable.getGrid();
        schemaGrid.doLayout();
        schemaGrid.validate();
        schemaTable.validate();
    }

    // This function called to check if the mapList has been modified. If yes, then data in
    // the table has to be refreshed. If no, then we dont need to do anything.
    public boolean mappedListModified() {
        VtzSchemaMapDiffObject origMapObject = null;
        VtzSchemaMapDiffObject currentMapObject = null;

        VtzSchemaMapDiffList currentMapList = pageDiffObject.getSchemaMapDiffList();
        // A null current list or no snapshot yet, as on the first activation, counts as modified.
        // That forces the first load of the grid.
        if (currentMapList != null && localMapList != null) {
            // if both the lists are of different sizes, then this is enough to say mapped list has
            // modifed.
            if (currentMapList.size() != localMapList.size())
                return true;
            // if not, then look if there is any individual left/right schema name that differs
            for (int i = 0; i < currentMapList.size(); i++) {
                currentMapObject = currentMapList.schemaMapObjectAtIndex(i);
                origMapObject = localMapList.schemaMapObjectAtIndex(i);
                // Schema names are compared by reference, not with equals, so two equal names held
                // in different String objects still count as a change and cause a reload. The
                // snapshot made by saveCurrentList copies the same references, so an unchanged
                // list compares equal.
                if (origMapObject.getLeftSchemaName() != currentMapObject.getLeftSchemaName())
                    return true;
                if (origMapObject.getRightSchemaName() != currentMapObject.getRightSchemaName())
                    return true;
            }
        } else
            return true;

        // if we reached here, then the mapped list has no modifications
        return false;
    }

    public void onShow() {
        ((LWComponent) getParent()).setHelpBook("master");
        ((LWComponent) getParent())
                .setHelpTopic("vtzFilter_Selection_page_Compare_Database_Objects");
    }

    // This function is called to keep the initial mappedList. The reason we do this, is to
    // check if the list has been modified or not when this page is activated in the future.
    // If lists are the same, then the data in this page need not be refreshed.
    public void saveCurrentList() {
        VtzSchemaMapDiffObject origMapObject = null;
        VtzSchemaMapDiffObject currentMapObject = null;
        VtzSchemaMapDiffList currentMapList = pageDiffObject.getSchemaMapDiffList();
        localMapList = new VtzSchemaMapDiffList();
        // This throws if the diff object has no schema map list. Only the left and right names are
        // copied, so mappedListModified can detect changes to names but not to other fields.
        for (int i = 0; i < currentMapList.size(); i++) {
            currentMapObject = currentMapList.schemaMapObjectAtIndex(i);
            origMapObject = localMapList.createASchemaMapDiffObject();
            origMapObject.setLeftSchemaName(currentMapObject.getLeftSchemaName());
            origMapObject.setRightSchemaName(currentMapObject.getRightSchemaName());
            localMapList.addSchemaMapObject(origMapObject);
        }
    }

    public void saveDiffObject(VtzDiffWizardObject o) {
        pageDiffObject = o;
    }

    public void saveWizard(VtzcDiffWiz w) {
        diffwiz = w;
    }

    public void select() {
        int rows[] = grid.getGridSelection().getSelectedRows();
        if (rows != null && rows.length > 0) {
            // Same order as deSelect: each row is marked selected and then invalidated so the
            // change shows at once.
            for (int i = rows.length - 1; i >= 0; i--) {
                ((VtzcFilterSchemaDataSource) grid.getDataSource()).select(rows[i]);
                // refreshing values in the table
                ((VtzcFilterSchemaDataSource) grid.getDataSource()).invalidateRows(rows[i], 1);
            }
        }
    }

    private void selectAll() {
        // The row count is read once, so rows added during the loop are not covered.
        int noOfRows = ((VtzcFilterSchemaDataSource) grid.getDataSource()).getRowCount();
        for (int i = 0; i < noOfRows; i++) {
            ((VtzcFilterSchemaDataSource) grid.getDataSource()).select(i);
            // refreshing values in the table
            ((VtzcFilterSchemaDataSource) grid.getDataSource()).invalidateRows(i, 1);
        }
    }

    public void setOldLimitCompareFlag(boolean olcf) {
        oldLimitCompareFlag = olcf;
    }

    public void setOldSchemaMatchFlag(boolean osmf) {
        oldSchemaMatchFlag = osmf;
    }

    private void setSeparators(SpreadTable table) {
        SeparatorPainter painter = PlainSeparatorPainter.getSeparatorPainter();
        Separator separator = new Separator(painter, Color.gray, 1);

        table.setVerticalSeparator(separator);
        table.setVerticalSeparatorsVisible(true);

        table.setHorizontalSeparator(separator);
        table.setHorizontalSeparatorsVisible(true);
    }

    public void submitDataToDiffObject() {
        pageDiffObject.submitDataToDiffObject();
    }

    // This function called to check if the user has changed the version numbers. If the user has 
    // changed them, then it is necessary for us to redisplay the list of schemas, because a 
    // different instance of the schema lists may be available for this version number  instead 
    // of the current one
    public boolean versionNumbersModified() {
        // Either baseline version differing from the stored value triggers a reload, since the
        // available schemas may differ by version.
        if (pageDiffObject.getLeftBaselineVersion().equals(leftVersion)
                && pageDiffObject.getRightBaselineVersion().equals(rightVersion))
            return false;
        return true;
    }

    public void wizardValidatePage(WizardEvent e) {
        // check if any schemas are selected for comparison.
        int selectCount = 0;
        VtzSchemaMapDiffObject tempSchemaMapDiffObject = null;
        VtzSchemaMapDiffList tempmdl = pageDiffObject.getRemainderSchemaNamesList();
        if (tempmdl != null) {
            for (int loop = 0; loop < tempmdl.size(); loop++) {
                tempSchemaMapDiffObject = tempmdl.schemaMapObjectAtIndex(
                        loop);
                if (tempSchemaMapDiffObject.getSelection() == true) selectCount++;
            }
        }
        // If no remaining schema is selected, an alert is shown and the wizard event is cancelled,
        // which keeps the user on this page. A null remainder list also counts as zero selections.
        if (selectCount == 0) {
            // display error message
            String msgTxt = VtzBaseWizard.getMessageBundle().getMessage("10405", false);
            AppAlert al = ((VtzBaseWizard) diffwiz)
                    .getVtzApp().getEwtAlert(msgTxt, 0, 1);
            al.runAlert();
            ((BufferedDialog) al).dispose();
            ((Cancelable) e).cancel();
            return;
        }
    }
}
