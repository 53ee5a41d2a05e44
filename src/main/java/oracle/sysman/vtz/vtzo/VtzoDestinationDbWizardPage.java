/*
 * Lets the user pick the destination database for a deployment plan from a two-column grid and, on
 * validation, binds that choice to backend destination objects. The owning wizard must call
 * saveWizard and saveDeployObject first, since most methods dereference depwiz and
 * pageDeployObject. addControlsToDataArea builds the layout once. onSelection then calls
 * loadDefaultInitialFields, which merges repository destinations with known service targets into
 * destList, rebuilds the grid and preselects a row. rowSelected records the chosen name in the
 * shared deploy object, and wizardValidatePage uses that name to open a destination session,
 * attach credentials and store a Vboz destination and history id on the wizard.
 */
package oracle.sysman.vtz.vtzo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDeployWizInterface;
import oracle.sysman.vtz.VtzDeployWizardObject;
import oracle.sysman.vtz.VtzDestDbDetailList;
import oracle.sysman.vtz.VtzDestDbDetailObject;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzSingleDbWizardPage;
import oracle.sysman.vtz.vtzp.VtzpDestinationsSQLList;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own validate and row-select listener; itemStateChanged and the deselect and
 * selecting callbacks do nothing.
 */
public class VtzoDestinationDbWizardPage extends VtzSingleDbWizardPage
implements WizardValidateListener, GridRowSelectListener, ItemListener
{
    /**
     * Shared deployment state; the chosen destination database name is kept here, and
     * loadDefaultInitialFields reads it back to reselect that row on a later visit.
     */
    public VtzDeployWizardObject pageDeployObject;
    public VtzDeployWizInterface depwiz;

    EMMultiColumnWidget mcw = null;
    private EMDataSource _dts = null;
    private EwtContainer ewtPanel = null;
    private EwtContainer ewtp;
    private EwtContainer mcwPanel = null;

    /**
     * Column titles of the grid; their count fixes the second dimension of values.
     */
    String headers[] = {VtzBaseWizard.getMessageBundle().getMessage("6001", false), 
                        VtzBaseWizard.getMessageBundle().getMessage("6010", false)};
    /**
     * Grid contents handed to each new EMDataSource; it starts as one blank row and is resized to
     * destList.size() rows in loadDefaultInitialFields before the grid is rebuilt.
     */
    String values[][] = {{" ", " "}};

    private Target serviceList[] = null;
    /**
     * Repository destinations merged with service targets; grid row i shows destList entry i,
     * which wizardValidatePage relies on when it indexes destList by row.
     */
    private VtzDestDbDetailList destList = null;
    /**
     * Index of the last selected grid row; -1 until rowSelected runs.
     */
    private int row=-1;

    private VtzBaseWizard baseWizard = null;
    /**
     * Instruction label above the grid, also set as the grid's accessible label in constructMCW,
     * so addDataControls must assign it before constructMCW runs.
     */
    MultiLineLabel ml = null;

    private static MessageBundle m_vbozMsgBundle = new MessageBundle("Vboz");


    public VtzoDestinationDbWizardPage(EwtContainer panel, String title, String prevPageId, VtzBaseWizard baseWizard)
    {
        super(panel, title, baseWizard);
        this.baseWizard = baseWizard;
        ewtPanel = null;
    }

    public void addControlsToDataArea()
    {
        WizardPage wizpage = this;
        wizpage.addWizardValidateListener(this);
        EwtContainer leftpanel = null;

        // The image and heading panel are built only when a wizard is attached; otherwise
        // leftpanel stays null and is passed to wizardLayout as is.
        if (wiz != null)
        {
            Image img = baseWizard.getImageBundle().getImage("1500");
            wiz.globalTracker.addImage(img, 0);

            // Create a canvas for the image
            ImageCanvas imgcnvs = new ImageCanvas(img);

            // Create a panel for LHS
            leftpanel = new EwtContainer();
            ((Container) leftpanel).setLayout(new BorderLayout());

            // Add a label to the LHS panel
            MultiLineLabel ml = new MultiLineLabel(WordWrapper.getTextWrapper(), 
                VtzBaseWizard.getMessageBundle().getMessage("6001", false));
            ((LWComponent) ml).setAlignment(3);
            ml.setFont(new Font("Times", Font.BOLD, 16));
            ((Container) leftpanel).add(ml, "North");

            // Add ImageCanvas to the LHS panel
            ((Container) leftpanel).add(imgcnvs);
        }

        // addDataControls sets the layout on this field and adds into it, so the container has to
        // exist before that call.
        ewtp = new EwtContainer();

        ewtp = addDataControls();
        ((LWComponent) mcwPanel).removeAll();
        // The grid can only be built after addDataControls has created mcwPanel, which
        // constructMCW passes to the widget.
        mcw = constructMCW();
        mcw.getTable().setDefaultColumnWidth(81);
        ((Container) mcwPanel).add(mcw);
        wizardLayout(leftpanel, ewtp);

    }

    // Lays out the label and the MCW panel with a GridBagLayout
    public EwtContainer addDataControls() 
    {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        ml = new MultiLineLabel(VtzBaseWizard.getMessageBundle().getMessage("6008", false));
        ((LWComponent) ml).setAlignment(1);
        ((Container) ewtp).setLayout(gbl);

        // The data area takes three quarters of the wizard panel width, e.g. an 800-pixel panel
        // gives 600 pixels; depwiz must already be set here.
        if (wiz != null)
        {
            ((Component) ewtp).setSize((3*depwiz.getPanelWidth())/4, depwiz.getPanelHeight());
        }

        // Add label
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 2;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weighty = 1.0d;
        gbc.weightx = 1.0d;

        gbl.setConstraints(ml, gbc);
        // Reset to one column so the grid row below does not inherit the label's span of two.
        gbc.gridwidth = 1;
        ((Container) ewtp).add(ml);

        // Add MCW
        mcwPanel = new EwtContainer();
        ((Container) mcwPanel).setLayout(new GridLayout(1, 1));
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0d;
        // With weighty 100 against the label's 1, the grid row gets about 100/101 of any extra
        // vertical space.
        gbc.weighty = 100.0d;
        gbc.fill = GridBagConstraints.BOTH;

        gbl.setConstraints(mcwPanel, gbc);
        ((Container) ewtp).add(mcwPanel);

        return (ewtp);
    }

    private EMMultiColumnWidget constructMCW()
    {
        // A fresh data source is made from the current values array, so its row count follows
        // whatever size values has at this call.
        _dts = new EMDataSource(headers,values);
        EMMultiColumnWidget mcw = new EMMultiColumnWidget(_dts, mcwPanel);
        mcw.getTable().setColumnWidth(0, 200);
        mcw.getTable().setColumnWidth(1, 250);
        Grid grid = mcw.getTable().getGrid();
        grid.setPreferredRowsOnScreen(5);
        // Registers this page so rowSelected runs when the user picks a row.
        grid.addRowSelectListener(this);
        AccessibleUtils.setLabeledBy(mcw.getTable().getGrid(), ml);
        return mcw;
    }

    public void enableOrDisableFinishButton()
    {
        // Finish is tied to whether a destination database name has been recorded in the deploy
        // object.
        if (pageDeployObject.getDestinationDatabaseName() != "")
            depwiz.enableFinish();
        else
            depwiz.disableFinish();
    }

    private VbozDestination getBackendDestinationObj(int row)
    {
        VbozDestination DestinationObj=null;
        try
        {
            int historyId=-1;
            // Only a VtzoDeployWiz supplies a history id; any other wizard leaves -1 in the name.
            if (baseWizard instanceof VtzoDeployWiz)
            {
                historyId= ((VtzoDeployWiz)baseWizard).getHistoryId();
            }
            // The new destination is named planId.historyId.destName, e.g. plan 12, history 3 and
            // database ORCL give 12.3.ORCL, and is stored on the wizard for later pages.
            depwiz.setVtozDest(VtzBaseWizard.getNewVtozDestination(depwiz.getPlanId() + "." +
                                 historyId +"." +
                                 pageDeployObject.getDestinationDatabaseName(), depwiz.getRepositorySession(),
                                 depwiz.getWizVboServer(), wiz));

            depwiz.getVtozDest().setPlanId(depwiz.getPlanId());
            depwiz.getVtozDest().setDestName(pageDeployObject.getDestinationDatabaseName());
            // Narrows the backend object behind the Vtoz destination to the Vboz interface.
            DestinationObj = VbozDestinationHelper.narrow((((VtoObject) depwiz.getVtozDest()).getBackendObj()));
            return DestinationObj;
        }
        catch (VtoCreationFailureException vcfe)
        {
            VxxtTRACE.out("VtoCreationFailureException " + vcfe);
            // Creation failure ends the application with message 0026 plus the cause; null is
            // returned if exitApp returns.
            wiz.getVtzApp().exitApp(2,true, 
                    VtzBaseWizard.getMessageBundle().getMessage("0026", false) + 
                            vcfe.getMessage());

        }
        return DestinationObj;
    }

    public VtzDestDbDetailList getDestinationNames(VdbIDLSession session, int plan_id)
    {
        VdbStringResultSet vSRset;

        VdbSQLItem sqlItem = null;
        String sql1;
        String sql2[][];
        VtzDestDbDetailList deDBList = new VtzDestDbDetailList();

        try 
        {
            String rset = null;

            // Looks up the named query and substitutes the plan id as its only parameter.
            sqlItem = (((VdbSQLList) VtzpDestinationsSQLList.sqlList).getSQLItem("GetDestinations_MCW"));

            VdbParamList pl = new VdbParamList();
            pl.addItem(Integer.toString(plan_id));

            sql1 = sqlItem.doSubs(pl);

            sql2 = session.executeQuery(sql1);

            // An empty result skips the loop, and the empty list is returned by the final
            // statement.
            if(sql2.length != 0)
            {
                vSRset = new VdbStringResultSet(sql2);
                for (int i = 0; i < vSRset.getNumRows(); i++)
                {
                    VtzDestDbDetailObject deDBObj = deDBList.createADestDbDetailObject();
                    // Column 0 holds the database name and column 1 its detail text.
                    deDBObj.setdbName(vSRset.getItem(i, 0));
                    deDBObj.setdbDetail(vSRset.getItem(i, 1));
                    // Credentials start from the class defaults, with the database name as the
                    // target and the default locale.
                    deDBObj.setdbCred(new VxxTargetCredentials(VtzDestDbDetailObject.defaultName, 
                                      VtzDestDbDetailObject.defaultPassword, vSRset.getItem(i, 0), 
                                      VtzDestDbDetailObject.defaultRole, 
                                      Locale.getDefault().toString()));

                    deDBList.adddestDbDetailObject(deDBObj);
                }

                return deDBList;
            }
        }

        catch(VdbSQLException se)
        {
            VxxtTRACE.out("SQL exception getting service name in VtozPlan.getServiceName()");
            // Repository errors end the application with message 0026 and the reason; the list
            // built so far is still returned if exitApp returns.
            wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false) + se.reason);
        }

        catch(VdbLostConnectionException ce)
        {
            VxxtTRACE.out("Lost connection exception getting service name in VtozPlan.getServiceName()");
            wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false) + ce.reason);
        }

        return deDBList;
    }

    public void itemStateChanged(ItemEvent e)
    {
    }

    public void loadDefaultInitialFields()
    {
        int selDestIndex =0;

        depwiz.displayTitle(this);

        // Re-reads the repository on each call, so destList is rebuilt from scratch every time the
        // page is selected.
        destList = getDestinationNames(depwiz.getRepositorySession(), depwiz.getPlanId());

        String contextAppName = null;

        wiz.getVtzApp().setWaitCursor();
        // Merges service targets into the list: a case-insensitive name match attaches the service
        // to the repository entry, and any other target is appended with detail message 6009.
        serviceList = VtzApp.getServices();
        if (serviceList != null) 
        {
            for (int k = 0; k < serviceList.length; k++) 
            {
                int index;
                String tgtName;
                Target serObj = serviceList[k];
                tgtName = serObj.name;

                index = searchInList(tgtName, destList);
                if (index == -1)
                {
                    VtzDestDbDetailObject deDBObj = destList.createADestDbDetailObject();
                    deDBObj.setdbName(tgtName);
                    deDBObj.setService(serObj);
                    deDBObj.setdbDetail(VtzBaseWizard.getMessageBundle().getMessage("6009", false));
                    destList.adddestDbDetailObject(deDBObj);
                }
                else 
                {
                    VtzDestDbDetailObject deDBObj = destList.destDbDetailObjectAtIndex(index);
                    deDBObj.setService(serObj);
                }
            }
        }
        wiz.getVtzApp().setDefaultCursor();

        int szAppList = destList.size();
        // Resizing values before constructMCW gives the new data source one row per destination,
        // two columns each.
        values=new String[szAppList][headers.length];

        ((LWComponent) mcwPanel).removeAll();
        mcw = constructMCW();

        ((Container) mcwPanel).add(mcw);
        ((EwtComponent) mcwPanel).validate();

        EMDataSource grdds = (EMDataSource) (mcw.getTable().getGrid().getDataSource());
        String contextAppName1 = VtzApp.getContextDBService();

        // A name already chosen on an earlier visit takes precedence over the context database
        // service for preselection.
        if(!((pageDeployObject.getDestinationDatabaseName()).equals("")))
            contextAppName1 = pageDeployObject.getDestinationDatabaseName();
        // k keeps the last row whose name equals the preselection name exactly, case included;
        // advancing stays disabled unless such a row is found.
        int k=-1;

        ((WizardPage) this).setCanAdvance(false);

        for (int index = 0; index < destList.size(); index++) 
        {
            VtzDestDbDetailObject deDBObj = destList.destDbDetailObjectAtIndex(index);
            populateDisplayRow(values[index],deDBObj);
            // setData takes the column first, then the row.
            grdds.setData(0,index,deDBObj.getdbName());
            grdds.setData(1,index,deDBObj.getdbDetail());

            if ((deDBObj.getdbName()).equals(contextAppName1))
            {
                k=index;
            }
        }
        if (k != -1)
        {
            Grid grid1 = mcw.getTable().getGrid();
            ((SingleRowSelection) grid1.getGridSelection()).setRowSelected(k,true);
            ((WizardPage) this).setCanAdvance(true);
        }

        // Tells the grid that rows 0 to size-1 changed so it shows the new data.
        grdds.rowChangeNotify(0, szAppList);

    }
    public void onSelection() throws VtzException
    {
        super.onSelection();

        // Rebuilds the list and grid each time the page is selected, then relayouts the data area
        // so the new grid is sized.
        loadDefaultInitialFields();
        ((EwtComponent) ewtp).validate();
    }

    public void onShow()
    {
        ((LWComponent) ((WizardPage) this).getParent()).setHelpBook("master");
        ((LWComponent) ((WizardPage) this).getParent()).setHelpTopic("vtzDestination_Database_page");
    }
    /**
     * Fills a display row with the name at index 0 and the detail at index 1; the array needs at
     * least two slots.
     */
    private void populateDisplayRow(String[] szDestAppArray, VtzDestDbDetailObject destObj)
    {
        szDestAppArray[0] = destObj.getdbName();
        szDestAppArray[1] = destObj.getdbDetail();
    }

    public void rowDeselected(GridEvent e)
    {
    }

    public void rowDeselecting(GridEvent e)
    {
    }

    public void rowSelected(GridEvent e)
    {
        // Stored so wizardValidatePage can later fetch this row's credentials from destList.
        row = e.getRow();

        EMDataSource grdds = (EMDataSource) (mcw.getTable().getGrid().getDataSource());

        String selectedDestDBName = (String) (grdds.getData(0, row));
        // A blank name, as in the initial placeholder row, blocks advancing and clears the chosen
        // destination.
        if (selectedDestDBName.compareTo("") == 0)
        {
            ((WizardPage) this).setCanAdvance(false);
            pageDeployObject.setDestinationDatabaseName("");
            return;
        }

        ((WizardPage) this).setCanAdvance(true);

        // Drops any Vboz destination from an earlier choice; wizardValidatePage sets a new one for
        // this name.
        depwiz.setVbozDest(null);

        pageDeployObject.setDestinationDatabaseName(selectedDestDBName);
    }

    public void rowSelecting(GridEvent e)
    {
    }

    public void saveDeployObject(VtzDeployWizardObject obj)
    {
        pageDeployObject = obj;
    }

    public void saveWizard(VtzDeployWizInterface depwiz)
    {
        this.depwiz = depwiz;
    }

    /**
     * Linear case-insensitive search returning the first matching index or -1; for example, ORCL
     * matches an entry named orcl.
     */
    private int searchInList(String DBName, VtzDestDbDetailList deDBOList)
    {
        int i;
        VtzDestDbDetailObject deDBOobj = null;

        for (i = 0; i < deDBOList.size(); i++) 
        {
            deDBOobj = deDBOList.destDbDetailObjectAtIndex(i);

            if (((deDBOobj.getdbName()).toLowerCase()).compareTo(DBName.toLowerCase()) == 0)
            {
                return i;
            }
        }
        return -1;
    }
    public void wizardValidatePage(WizardEvent e)
    {
        VtzDestDbDetailObject deDBOobj = null;

        ((WizardPage) this).setCanAdvance(false);
        wiz.getVtzApp().setWaitCursor();

        String newDBName = pageDeployObject.getDestinationDatabaseName();

        // Finds the entry for the chosen name; if there is none, deDBOobj stays null.
        int k = searchInList(newDBName, destList);

        if (k == -1)
            VxxtTRACE.out("VtzoDestDbWizard Page wizardValidatePage Error. Should have not come here.!");
        else
            deDBOobj = destList.destDbDetailObjectAtIndex(k);

        // A destination session must exist before any backend object is touched.
        pageDeployObject.createDestinationSession();

        // Without a session the validation event is cancelled so the wizard stays on this page,
        // and advancing is allowed again so the user can retry.
        if (pageDeployObject.getDestSession() == null)
        {
            wiz.getVtzApp().setDefaultCursor();
            ((Cancelable) e).cancel();
            ((WizardPage) this).setCanAdvance(true);
            return;
        }
        try 
        {

            // Creates the Vtoz destination for the chosen name and returns its Vboz backend, or
            // null after a failed creation.
            VbozDestination vbozDestObj = getBackendDestinationObj(row);

            // Refreshes the entry's credentials from the service, then hands the new session to
            // the Vtoz destination.
            deDBOobj.setdbCred(VtzApp.getServiceCredentials(newDBName));
            depwiz.getVtozDest().setDestSession(pageDeployObject.getDestSession());

            if ((vbozDestObj != null) && (vbozDestObj.getStateText() != null))
                vbozDestObj.executing(vbozDestObj.getCurrentHistoryId());

            // Non-null state text means the backend already holds state for this destination, so
            // it is reused with fresh source and destination credentials and its current history
            // id.
            if (vbozDestObj.getStateText() != null)
            {

                vbozDestObj.executing(vbozDestObj.getCurrentHistoryId());
                vbozDestObj.setSourceCredentials(depwiz.getSourceCred());
                vbozDestObj.setDestinationCredentials(VtzApp.getServiceCredentials(
                                                          pageDeployObject.getDestinationDatabaseName()));
                depwiz.setVbozDest(vbozDestObj);
                depwiz.setHistoryId(vbozDestObj.getCurrentHistoryId());
            }
            else 
            {
                // Otherwise a new Vboz destination is created from the Vtoz destination and the
                // credentials of the entry at the selected grid row.
                depwiz.setVbozDest(VtzBaseWizard.getNewVbozDestination(depwiz.getVtozDest(), 
                                                                        destList.destDbDetailObjectAtIndex(row).getdbCred(), 
                                                                        depwiz.getPlanId(), 
                                                                        pageDeployObject.getDestinationDatabaseName(), 
                                                                        depwiz.getSourceCred()));
                depwiz.setHistoryId(vbozDestObj.getCurrentHistoryId());
            }
        }

        catch (VboDataSourceUpdateException dsue)
        {
            // Each backend failure ends the application with message 0026 and the cause.
            VxxtTRACE.out("VboDataSourceUpdateException " + dsue.reason);
            wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false) + dsue.reason);
        }
        catch (VtoCreationFailureException vcfe)
        {
            VxxtTRACE.out("VtoCreationFailureException " + vcfe);
            wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false) + vcfe.getMessage());
        }
        catch (VboInsufficientInitException we)
        {
            VxxtTRACE.out("VboInsufficientInitException ");
            wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false) + "VboInsufficientInitException");
        }
        catch (VbozDestinationException vbozde)
        {
            VxxtTRACE.stackTrace(vbozde);
            wiz.getVtzApp().exitApp(2, true, VtzBaseWizard.getMessageBundle().getMessage("0026", false) + vbozde.reason);
        }
        
        // The cursor is restored on every path that does not end the application.
        wiz.getVtzApp().setDefaultCursor();
    }
}
