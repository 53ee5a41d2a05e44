/*
 * Builds a three-part panel where the user collects object names into a two-column grid: a shuttle
 * tree and a typed expression feed names in, and the grid shows each name with its case-match
 * text. Every constructor sets up its session or baseline context and then calls create(), which
 * loads the shuttle, fills the grid from the names passed in, and gives the shuttle the grid's
 * current names. The add and remove buttons reach actionPerformed, which edits
 * m_vtaDataSrcSelected, re-sorts it, gives the shuttle the grid's names again and reports the new
 * row count to the client. Grid-row, shuttle and expression callbacks switch the two buttons on
 * and off.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzGridPanel;
import oracle.sysman.vtz.VtzLeftShuttle;
import oracle.sysman.vtz.VtzShuttleListener;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the listener for its own buttons, the selected-names grid, the shuttle and
 * the expression field, so all of their events come back to the methods below.
 */
public class VtzfNameComponent extends VtzfBase
  implements
  GridRowSelectListener,
  VtzfExpressionClient,
  ComponentListener,
  ActionListener,
  VtzfShuttleNotify,
  VtzShuttleListener,
  VtzAppComponent
{

  /**
   * Filled lazily in create() from the application when still null.
   */
  private VboDBServer m_VboDBServer;
  private Frame    m_frame;
  private EMDataSource m_vtaDataSrcSelected;
  private EMMultiColumnWidget m_vtaMCWSelected;
  /**
   * Column header texts for the grid; column 0 holds the encoded name and column 1 the case text.
   */
  private String[] m_strMCWHeaderSelected = { getMessageBundle().getMessage("9737",false),
      getMessageBundle().getMessage("9727",false) };
  private VtzfExpression m_vtzfExpression;
  /**
   * Encoded names supplied by the caller; read once by initNamesSelected during create().
   */
  private String[] m_strSelectedNames;
  private VtzGridPanel m_vtzMainPanel = new VtzGridPanel();
  private VtzGridPanel m_vtzButtonPanel = new VtzGridPanel();
  private VtzGridPanel m_vtzAvailablePanel = new VtzGridPanel();
  private VtzGridPanel m_vtzShuttlePanel = new VtzGridPanel();
  private VtzGridPanel m_vtzSelectedPanel = new VtzGridPanel();
  /**
   * Source session for the shuttle; the diff-wizard constructor leaves it null.
   */
  private VdbIDLSession m_vdbIDLSessionSource = null;
  /**
   * Repository session; only the diff-wizard constructor sets it, and create() passes it to
   * loadLeftShuttle in both branches.
   */
  private VdbIDLSession m_reposSession        = null;
  private ImageBundle m_vtzImgBundle = new ImageBundle("Vtz");

  private VtzfComponent m_vtzfComponent;
  private VtzfAdvComponent m_vtzfAdvComponent;

  private VtzLeftShuttle m_vtzLeftShuttle;
  private PushButton m_buttonAdd;
  private PushButton m_buttonRemove;
  Hashtable m_hashNameVectors = new Hashtable();

  private VtzDiffWizardObject m_diffObject;

  /**
   * Baseline IDs and service names are only set by the diff-wizard constructor and only read in
   * create() when m_diffObject is non-null.
   */
  private String m_strRightBaselineID;
  private String m_strLeftBaselineID;
  private String m_strRightService;
  private String m_strLeftService;
  /**
   * Stays null in the diff-wizard constructor, so notifyClient reports nothing in that case.
   */
  private VtzfNamesClient m_client = null;
  private VtzApplication m_theApp;

  /**
   * Diff-wizard variant: m_diffObject is non-null, so create() loads the shuttle from baselines or
   * services rather than from a source session.
   */
  public VtzfNameComponent(VtzDiffWizardObject obj, String[] namesSelected, VdbIDLSession aReposSession)
  {
    m_diffObject = obj;
    m_theApp = m_diffObject.getApp();
    m_strRightBaselineID = m_diffObject.getRightBaselineId();
    m_strLeftBaselineID = m_diffObject.getLeftBaselineId();
    m_strRightService = m_diffObject.getRightDatabaseName();
    m_strLeftService = m_diffObject.getLeftDatabaseName();
    m_strSelectedNames = namesSelected;
    m_reposSession = aReposSession;
    create();
  }

  /**
   * Takes its application and source session from the advanced component's parent data object.
   */
  public VtzfNameComponent(VtzfAdvComponent parent, VtzfNamesClient client)
  {
    m_client = client;
    m_vtzfAdvComponent = parent;
    m_theApp = m_vtzfAdvComponent.getParent().getDataObject().getApp();
    m_strSelectedNames = m_vtzfAdvComponent.getSelectedNames();
    m_vdbIDLSessionSource = m_vtzfAdvComponent.getParent().getDataObject().getSessionSource();

    if (m_vdbIDLSessionSource == null)
    {
      // no source session: tell the user that browsing is not available
      Object[] messageArgs = new Object[1];
      // The message argument array holds a single null element; after the alert runs, its dialog
      // is disposed and create() still builds the panel without a source session.
      AppAlert dlg = getVtzApp().getEwtAlert(getMessageBundle().getMessage("0013", false, messageArgs),
                  1,
                  1);
      dlg.runAlert();
        ((BufferedDialog)dlg).dispose();

    }

    create();
  }
  /**
   * Same as the advanced-component constructor, but reads the application, names and session
   * directly from the VtzfComponent.
   */
  public VtzfNameComponent(VtzfComponent parent, VtzfNamesClient client)
  {
    m_client = client;
    m_vtzfComponent = parent;
    m_theApp = m_vtzfComponent.getApp();
    m_strSelectedNames = m_vtzfComponent.getSelectedNames();
    m_vdbIDLSessionSource = m_vtzfComponent.getSessionSource();

    if (m_vdbIDLSessionSource == null)
    {
      // no source session: tell the user that browsing is not available
      Object[] messageArgs = new Object[1];
      AppAlert dlg = getVtzApp().getEwtAlert(getMessageBundle().getMessage("0013", false, messageArgs),
                  1,
                  1);
      dlg.runAlert();
        ((BufferedDialog)dlg).dispose();

    }

    create();
  }
  /**
   * Dispatches on the component name set in create(); a source named anything other than the two
   * button names does nothing.
   */
  public void actionPerformed(ActionEvent actionEvent)
  {
    String  den;
    Vector selectedItems;
    Vector vecTmp      = new Vector();
    Vector vecStrTmp   = new Vector();
    int  intRowCount;
    int []  indices;
    String object;
    String name;
    String[]  rowdata = new String[2];

    den = ( (Component) actionEvent.getSource()).getName();
    VxxtTRACE.out("ACTION EVENT: " + actionEvent);

    object = null;

    // code to handle buttons
      if (den.equals("buttonAdd"))
      {
        try
        {
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContainer());

          // accumulate selected rows first BEFORE adding...
          indices = ( ( (MultiColumnWidget) m_vtaMCWSelected).getTable()).
              getGrid().getGridSelection().getSelectedRows();
          if (indices != null)
            for (int i = indices.length - 1; i >= 0; i--)
            {
              object = (String) m_vtaDataSrcSelected.getData(0, indices[i]);
              vecStrTmp.addElement(object);
            } //for

          // A non-empty typed expression wins over any shuttle selection and adds exactly one row.
          if ( (m_vtzfExpression != null)
              && (m_vtzfExpression.getEncodedExpression().length() > 0))
          {
            vecTmp = addExpression();
          }
          else
          {
            // Each selected shuttle node is added with the 9722 text, the same text
            // getSelectedNames reads as case-sensitive when it rebuilds encoded names.
            selectedItems = m_vtzLeftShuttle.getSelectedItems(true, false);

            rowdata = new String[2];
            VxxtTRACE.out("Selected Items: " + selectedItems.size());
            for (int i = 0; i < selectedItems.size(); i++)
            {
              rowdata[0] = ( (VtzpNewPropTypeNode) selectedItems.elementAt(i)).getObjectName();

              rowdata[1] = getMessageBundle().getMessage("9722", false);

              vecTmp.addElement(rowdata[0]);
              m_vtaDataSrcSelected.addData(rowdata);
            }

            // The shuttle is given the grid's full name list again after the new rows are added.
            selectedItems = getSelectedNames();
            m_vtzLeftShuttle.setSelectedItems(selectedItems);
          }
        } // try
        finally
        {
          // Runs even if adding fails. Example: the grid holds B (selected) and A is added; after
          // the ascending sort A is row 0 and B is row 1, and both end up selected because A is in
          // vecTmp and B is in vecStrTmp.
          m_vtaDataSrcSelected.sort(0, true);

          // after sorting, reselect the previously selected rows and the newly added ones
          m_vtaMCWSelected.getTable().getGrid().getGridSelection().deselectAll();

          intRowCount = m_vtaMCWSelected.getTable().getGrid().getRowCount();
          for (int i = 0; i < intRowCount; i++)
          {
            name = (String)m_vtaDataSrcSelected.getData(0, i);
            if (vecTmp.contains(name) || vecStrTmp.contains(name))
              m_vtaMCWSelected.getTable().getGrid().getGridSelection().setRowSelected(i, true);
          } // for

          // Add stays disabled until a shuttle selection or a non-empty expression enables it
          // again.
          m_buttonAdd.setEnabled(false);
          notifyClient();
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer());
        }
      }

      else if (den.equals("buttonRemove"))
      {
        try
        {
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContainer());
          // Indices are removed from last to first so earlier positions do not move. Example: with
          // rows 1 and 3 selected, removing 3 first leaves row 1 in place; removing 1 first would
          // shift the old row 3 to row 2.
          indices = ( m_vtaMCWSelected.getTable()).getGrid().
              getGridSelection().getSelectedRows();
          if (indices != null)
            for (int i = indices.length - 1; i >= 0; i--)
            {

              object = (String) m_vtaDataSrcSelected.getData(0, indices[i]);

              m_vtaDataSrcSelected.removeDataAt(indices[i]);
            } //for

          // The remaining names go back to the shuttle, and the expression is cleared.
          selectedItems = getSelectedNames();
          m_vtzLeftShuttle.setSelectedItems(selectedItems);
          m_vtzfExpression.setText("");
        } // try
        finally
        {
          m_vtaDataSrcSelected.sort(0, true);
          m_buttonRemove.setEnabled(false);
          // Add is switched back on only if the shuttle still has a selection.
          if (m_vtzLeftShuttle.isSelectedItems())
            m_buttonAdd.setEnabled(true);
          notifyClient();
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContainer());
        }
      }
  } // actionPerformed

  /**
   * VbzuScopeSpec splits the encoded expression into a name and a case flag; the case-sensitive
   * flag gives 9722 and the other flag gives 9723. Returns a one-element vector with the new name
   * so actionPerformed can select that row after sorting.
   */
  private Vector addExpression()
  {
    String[] rowdata = new String[2];
    Vector vec = new Vector();

    String expression = VtzfNameComponent.this.m_vtzfExpression.getEncodedExpression();

    rowdata[0] = VbzuScopeSpec.getEncodedName(expression);
    if (VbzuScopeSpec.isEncodedNameCaseSensitive(expression))
      rowdata[1] = getMessageBundle().getMessage("9722",false);
    else rowdata[1] = getMessageBundle().getMessage("9723",false);

    m_vtaDataSrcSelected.addData(rowdata);
    Vector selectedNames = getSelectedNames();
    vec.addElement(rowdata[0]);

    m_vtzLeftShuttle.setSelectedItems(selectedNames);
    m_vtzfExpression.setText("");
    return vec;
  }

  // for ComponentListener but not used
  public void componentHidden(ComponentEvent componentEvent)
  {
  }

  public void componentMoved(ComponentEvent componentEvent)
  {
  }

  /**
   * Only multi-column widgets are handled: column 0 takes the widget's full width.
   */
  public void componentResized(ComponentEvent componentEvent)
  {
    if (componentEvent.getComponent() instanceof EMMultiColumnWidget)
      resizeMCWColumn( (EMMultiColumnWidget) componentEvent.getComponent());
  }

  public void componentShown(ComponentEvent componentEvent)
  {
  }

  /**
   * The order matters: initNamesSelected creates m_vtaMCWSelected, so it must run before the
   * widget is added to the selected panel and before getSelectedNames reads the grid at the end.
   */
  private void create()
  {
    //construct panels
    Image imageAdd = m_vtzImgBundle.getImage("1396");
    Image imageRemove = m_vtzImgBundle.getImage("1398");

    m_vtzMainPanel.add(m_vtzAvailablePanel, 0, 0, 1, 1, 1, 18, 1.0, 1.0, 0, 0, 5, 0);

    // construct the main shuttle
    m_vtzLeftShuttle = new VtzLeftShuttle(getApp());
    m_vtzLeftShuttle.setShuttleListener(this);
    if (m_VboDBServer == null)
      m_VboDBServer = getVtzApp().getVboDBServer();
    // Without a diff object the shuttle is loaded from the repository and source sessions.
    if (m_diffObject == null)
      m_vtzLeftShuttle.loadLeftShuttle(-1, m_reposSession, m_vdbIDLSessionSource, m_VboDBServer);
    else
    {
      Vector values = new Vector();
      Vector descriptions = new Vector();
      Integer left = new Integer( -1);
      Integer right = new Integer( -1);

        // An empty or non-numeric ID leaves the value at -1, and the service name is used instead.
        // Example: left ID "12" adds Integer 12 with text 9733; right ID "x" is ignored, so a
        // non-empty right service is added with text 9732.
        if(m_strLeftBaselineID.length() > 0)
            try{
                left = Integer.valueOf(m_strLeftBaselineID);
            }catch(NumberFormatException ne) {} //ignore the number format exception
        if(m_strRightBaselineID.length() > 0)
            try{
      right = Integer.valueOf(m_strRightBaselineID);
            }catch(NumberFormatException NumExc){} //ignore the number format exception



        if (left.intValue() != -1)
      {
        values.addElement(left);
        descriptions.addElement(getMessageBundle().getMessage("9733",false));
      }
      else if (m_strLeftService.length() > 0)
      {
        values.addElement(m_strLeftService);
        descriptions.addElement(getMessageBundle().getMessage("9731",false));
      }

      if (right.intValue() != -1)
      {
        values.addElement(right);
        descriptions.addElement(getMessageBundle().getMessage("9734",false));
      }
      else if (m_strRightService.length() > 0)
      {
        values.addElement(m_strRightService);
        descriptions.addElement(getMessageBundle().getMessage("9732",false));
      }

      // With exactly one source, its description is blanked; with zero or two sources, the
      // descriptions are kept.
      if (descriptions.size() == 1)
        descriptions.setElementAt("", 0);

      m_vtzLeftShuttle.loadLeftShuttle(values, descriptions, m_reposSession,m_VboDBServer);
    }
    m_vtzMainPanel.add(m_vtzShuttlePanel, 1, 0, 1, 1, 1, 18, 1.0, 1.0, 0, 0, 5, 0);
    m_buttonAdd = new PushButton(imageAdd);
    m_buttonAdd.setEnabled(false);
    m_buttonAdd.setName("buttonAdd");
    m_buttonAdd.addActionListener(this);
    m_vtzShuttlePanel.add(m_buttonAdd, 0, 0, 1, 1, 0, 18, 0.0, 0.0, 10, 10, 5, 10);
    m_buttonAdd.setToolTipValue(getMessageBundle().getMessage("10470",false));
    m_buttonRemove = new PushButton(imageRemove);
    m_buttonRemove.setName("buttonRemove");
    m_buttonRemove.setEnabled(false);
    m_buttonRemove.addActionListener(this);
    m_vtzShuttlePanel.add(m_buttonRemove, 0, 1, 1, 1, 0, 18, 0.0, 0.0, 10, 10, 5, 10);
    m_buttonRemove.setToolTipValue(getMessageBundle().getMessage("10471",false));

    m_vtzMainPanel.add(m_vtzSelectedPanel, 2, 0, 1, 1, 1, 18, 1.0, 1.0, 0, 0, 5, 0);
    LWLabel label = new LWLabel(getMessageBundle().getMessage("9730",false));
    m_vtzSelectedPanel.add(label, 0, 0, 2, 1, 0, 18, 0.0, 0.0, 0, 0, 3, 0);
    m_vtzSelectedPanel.getAccessibleContext().setAccessibleName(getMessageBundle().getMessage("9730",false));
    // Builds the grid's data source and widget from the names passed to the constructor.
    initNamesSelected(m_strSelectedNames);
    m_vtzSelectedPanel.add(m_vtaMCWSelected, 0, 1, 2, 1, 1, 18, 1.0, 1.0, 0, 0, 5, 0);

    m_vtzfExpression = new VtzfExpression(this);
    // set the default value at "case insensitive"
    m_vtzfExpression.setMatchCase(false);
    m_vtzAvailablePanel.add(m_vtzfExpression, 0, 0, 2, 1, 2, 18, 1.0d, 0.0d, 0, 0, 5, 0);

    // we still have to subtract the selectedNames from all names....
    Vector selectedNames = getSelectedNames();
    m_vtzLeftShuttle.setSelectedItems(selectedNames);

  }

  /**
   * Callback from VtzfExpression: adds the row, sorts and notifies the client, but unlike the add
   * button it neither reselects rows nor disables add.
   */
  public void expressionAdded(String expr)
  {
    if (m_vtzfExpression != null)
    {
      // get value of expression
      addExpression();
      m_vtaDataSrcSelected.sort(0, true);
      notifyClient();
    }
  }

  public void expressionUpdated(String expr)
  {
    // if something in the shuttle has been selected then do not allow expression to
    // have "case sensitive".
    if ( (expr != null)
        && (expr.length() != 0))
    {
      // A shuttle selection forces match case off before the shuttle items are deselected, so the
      // expression wins over the shuttle.
      if (m_vtzLeftShuttle.isSelectedItems())
        m_vtzfExpression.setMatchCase(false);

      // deselect shuttle items
      m_vtzLeftShuttle.deselectItems();

      // enable "add" button since we now have something to add
      m_buttonAdd.setEnabled(true);
    }
    else // expression is empty, so...
      m_buttonAdd.setEnabled(false);

  }
  public VtzApplication  getApp()
  {
      return m_theApp;
  }
  /**
   * Returns the main panel, which holds the available, shuttle and selected panels.
   */
  public Container  getContainer()
  {
    return (Container) m_vtzMainPanel;
  }

  public String getExpression()
  {
    return m_vtzfExpression.getText();
  }

  /**
   * Rebuilds encoded names from the grid: column 0 gives the name and column 1 is compared with
   * 9722 to get the case flag. If any row's name is null or "0", the method returns an empty
   * vector at once, whatever the other rows hold.
   */
  public Vector getSelectedNames()
  {

    int      intRowCount = 0;
    String   encodedName = null;
    Vector vecTmp = null;

    intRowCount = m_vtaMCWSelected.getTable().getGrid().getRowCount();
    vecTmp = new Vector(intRowCount);
    for (int i = 0; i < intRowCount; i++)
    {
      encodedName = (String) m_vtaDataSrcSelected.getData(0, i);
      if ((encodedName == null)||(encodedName.equals("0")))
      {
        vecTmp = new Vector();
        return vecTmp;
      }
      vecTmp.addElement(VbzuScopeSpec.createEncodedName(encodedName,
          ( (String) m_vtaDataSrcSelected.getData(1, i)).equals(getMessageBundle().getMessage("9722",false))));
    } //for
    return vecTmp;
  }

  public VtzApp getVtzApp()
   {
     return m_theApp.getVtzApp();
   }

  /**
   * When the data source is still null, as in create(), this builds the source and widget; any
   * name that encodes to "0" makes the grid start empty. When the source exists and no "0" name is
   * present, the rows are replaced in place and the method returns.
   */
  private void initNamesSelected(String[] names)
  {
    String [][]  listOfMCWCData;
    int  intRowCount = 0;
    boolean hasNONAME = false;

    VxxtTRACE.out("Initializing Selected Names List...");

    if (names != null)
      intRowCount = names.length;
    listOfMCWCData = new String[intRowCount][2];

    for (int i = 0; i < intRowCount; i++)
    {
      listOfMCWCData[i][0] = VbzuScopeSpec.getEncodedName(names[i]);
      // A row whose name is "0" gets no case text and sets hasNONAME.
      if (!listOfMCWCData[i][0].equals("0"))
      {

        if (VbzuScopeSpec.isEncodedNameCaseSensitive(names[i]))
          listOfMCWCData[i][1] = getMessageBundle().getMessage("9722",false);
        else listOfMCWCData[i][1] = getMessageBundle().getMessage("9723",false);
      }
      else hasNONAME = true;
    }

    if (m_vtaDataSrcSelected != null)
    {
      if (!hasNONAME)
      {
        m_vtaDataSrcSelected.replaceDataSet(m_strMCWHeaderSelected, listOfMCWCData);

        return;

      }
    }
    else // m_vtaDataSrcSelected == null ....
    {
      if(hasNONAME)
      listOfMCWCData = new String[0][2];
    }
    m_vtaDataSrcSelected = new EMDataSource(m_strMCWHeaderSelected, listOfMCWCData);

    m_vtaMCWSelected = new EMMultiColumnWidget(m_vtaDataSrcSelected, m_vtzMainPanel);
    m_vtaMCWSelected.setHDisplayPolicy(0);
    m_vtaMCWSelected.setVDisplayPolicy(0);
    m_vtaMCWSelected.setBorder(new FrameBorder(2, InsetFramePainter.getFramePainter()));

    // Sorted ascending on column 0, the same order the button handlers restore after every change.
    m_vtaDataSrcSelected.sort(0, true);

    ( m_vtaMCWSelected.getTable()).getGrid().setName("gridSelected");
    ( m_vtaMCWSelected.getTable()).getGrid().setGridSelection(
        new MultipleRowSelection());

    (m_vtaMCWSelected.getTable()).setColumnHeaderVisible(true);

    ( m_vtaMCWSelected.getTable()).getGrid().addRowSelectListener(this);

    (m_vtaMCWSelected.getTable()).setColumnWidth(0, 180);
    (m_vtaMCWSelected.getTable()).setColumnWidth(1, 90);

    VxxtTRACE.out("name list initialized");
    (m_vtaMCWSelected.getTable()).getGrid().getAccessibleContext().setAccessibleName(getMessageBundle().getMessage("9730",false));
  }

  /**
   * Component 1 drives the add button and 2 the remove button; any other value is ignored.
   */
  public void itemsSelected(int component, boolean wasSelected)
  {
    // 1: available objects (add button), 2: selected objects (remove button)
    switch (component)
    {
      case 1:
        m_buttonAdd.setEnabled(wasSelected);
        break;
      case 2:
        m_buttonRemove.setEnabled(wasSelected);
        break;
    }
  }

  /**
   * A single non-folder selection copies its object name into the expression and turns match case
   * on; a multiple or folder selection clears the expression text; with no selection the
   * expression is left unchanged.
   */
  public void itemsSelectedShuttle(boolean wasSelected)
  {
    m_buttonAdd.setEnabled(wasSelected);

    // determine if need to "prefetch" value into expression field?

    boolean selectedItems = m_vtzLeftShuttle.isSelectedItems();
    boolean multipleSelectedItems = m_vtzLeftShuttle.isMultipleSelectedItems();
    boolean selectedItemAFolder = m_vtzLeftShuttle.isSelectedItemAFolder();

    if (selectedItems && !multipleSelectedItems && !selectedItemAFolder)
    {
      String object;
      object = ( (VtzpNewPropTypeNode) m_vtzLeftShuttle.getSelectedItems(false, true).
                elementAt(0)).getObjectName();
      m_vtzfExpression.setText(object);
      m_vtzfExpression.enableMatchCase(true);

      // default value = case sensitive
      m_vtzfExpression.setMatchCase(true);
    }// if selecteditems but not multiple selection

    else if (multipleSelectedItems || selectedItemAFolder)
      m_vtzfExpression.setText("");

  } // itemsSelectedShuttle()

  /**
   * Reports the grid's row count after each add, remove or expression add.
   */
  private void notifyClient()
  {
    if (m_client != null)
      m_client.selectedItemCount( (m_vtaMCWSelected.getTable()).getGrid().getRowCount());
  }

  /**
   * Only the shuttle's sessions are released here.
   */
  public void releaseSessions()
  {
    m_vtzLeftShuttle.releaseSessions();
  }

  private void resizeMCWColumn(EMMultiColumnWidget mcw)
  {
    mcw.getTable().setColumnWidth(0, mcw.getSize().width);
  } // resizeMCWColumn(...)

  /**
   * Remove is disabled only once no rows remain selected in the grid.
   */
  public void rowDeselected(GridEvent gridEvent)
  {
    int[]  indices;
    String  gridName;

    gridName = ((Component) gridEvent.getSource()).getName();

    if (gridName.equals("gridSelected"))
    {
      indices = (m_vtaMCWSelected.getTable()).getGrid().getGridSelection().getSelectedRows();

      if ( (indices == null)
          || (indices.length == 0))
        itemsSelected(2, false);
    }
  }

  public void rowDeselecting(GridEvent gridEvent)
  {

  }

  /**
   * Any row selected in the grid enables remove.
   */
  public void rowSelected(GridEvent gridEvent)
  {
    String  gridName;

    gridName = ((Component) gridEvent.getSource()).getName();
    if (gridName.equals("gridSelected"))
    {
      itemsSelected(2, true);
    } // if

  } // rowSelected(...)

  public void rowSelecting(GridEvent gridEvent)
  {

  }

  public void setNodeDetails(int nodeid, String strRepos, String strName, int type)
  {

  }
} // VtzfNameComponent()
