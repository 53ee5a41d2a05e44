/*
 * Shows the active tasks of a task backend object for the current domain user in a six-column
 * table, three of whose columns are hidden. onCreatePage builds the table, seeds it with one empty
 * row and registers the page as a listener on the sheet's task object. initializePage and
 * onSetActive each fetch the rows from the backend and replace the table's data set, so
 * onCreatePage must run first to create that data source. When a task object is removed,
 * onSetActive runs again to reload the rows, refresh the sheet's date label and update the sheet's
 * buttons.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.EventObject;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozTask;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtz.VtzApp;

/**
 * Tabs page for active tasks
 */

public class VtozActiveTaskPage extends VtoDBPropertyPage implements GridRowSelectListener, VtoAdminObjectListener
{
  /**
   * Shared with the property sheet, so column headers and labels come from the same bundle.
   */
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle ;

  /**
   * Pixel widths applied by column position in onCreatePage: column 0 gets the name width, 3 the
   * operation width and 4 the date width.
   */
  private static final int OPERATION_COLUMN_WIDTH = 150;
  private static final int DATE_COLUMN_WIDTH = 190;
  private static final int NAME_COLUMN_WIDTH = 200;

  private EMMultiColumnWidget m_mcw = null ;
  private EwtContainer m_info = null;
  private EMDataSource m_dts = null ;
  private VtozTask m_taskObj = null;

  /**
   * Backend object that supplies the active task rows and the date shown in the sheet label.
   */
  VbozTask m_backObj = null;

  public EMMultiColumnWidget getMCW()
  { return m_mcw; }

  public VtozActiveTaskPage(String name, VbozTask obj)
  {
    super(name);
    m_backObj = obj ;
  }

  public VboObject getObject()
  {    return null;  }


  protected void initializePage() throws VtoException
  {
    // Headers must match onCreatePage in count and order, because the column widths and hidden
    // columns are set by position; the empty headers are for columns 1, 2 and 5, which stay
    // hidden.
    String[] colNames = {m_vtozMsgBundle.getMessage("9023", false), "", "", m_vtozMsgBundle.getMessage("9024", false), m_vtozMsgBundle.getMessage("9025", false), "" };

    // Rows are fetched for the domain user, so the table lists only that user's active tasks.
    String[][] data = m_backObj.getActiveTasks(VtzApp.getDomainUser());

    ((DataSource)m_dts).replaceDataSet(colNames, data);
  }

  public void objectCreated(VtoAdminObjectEvent evt) { }

  public void objectModified(VtoAdminObjectEvent evt) { }

  /**
   * Only removals whose source is a task object trigger a reload; other sources are ignored.
   */
  public void objectRemoved(VtoAdminObjectEvent evt)
  {
    if(((EventObject)evt).getSource() instanceof VtozTask )
    {
      onSetActive();
    }
  }


  protected void onCreatePage()
  {
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints cons = new GridBagConstraints();
    setLayout(layout);

    cons.gridy = 1;
    cons.weightx = 100.0;
    cons.weighty = 100.0;
    cons.gridwidth = GridBagConstraints.REMAINDER;
    cons.fill = GridBagConstraints.BOTH;

    m_info = new EwtContainer();
    m_info.setLayout(new GridLayout(1, 1));

    String[] colNames = {m_vtozMsgBundle.getMessage("9023", false), "", "", m_vtozMsgBundle.getMessage("9024", false), m_vtozMsgBundle.getMessage("9025", false), "" };
    // One row of six empty strings gives the widget its six-column shape before real rows are
    // loaded.
    String[][] data = { { "", "", "", "", "", ""} };

    m_dts = new EMDataSource(colNames, data);
    m_mcw = new EMMultiColumnWidget(m_dts, m_info);

    ((MultiColumnWidget)m_mcw).getTable().getGrid().setGridSelection(new MultipleRowSelection());
    ((MultiColumnWidget)m_mcw).getTable().getGrid().addRowSelectListener(this);
    ((MultiColumnWidget)m_mcw).getTable().setColumnWidth(0, NAME_COLUMN_WIDTH);
    ((MultiColumnWidget)m_mcw).getTable().setColumnVisible(1, false);
    ((MultiColumnWidget)m_mcw).getTable().setColumnVisible(2, false);
    ((MultiColumnWidget)m_mcw).getTable().setColumnWidth(3, OPERATION_COLUMN_WIDTH);
    ((MultiColumnWidget)m_mcw).getTable().setColumnWidth(4, DATE_COLUMN_WIDTH);
    ((MultiColumnWidget)m_mcw).getTable().setColumnVisible(5, false);

    m_info.add(m_mcw);

    layout.setConstraints(m_info, cons);
    add(m_info);

    // Requires the owning sheet to be a VtozTaskPropertySheet; the cast fails for any other sheet.
    m_taskObj = ((VtozTaskPropertySheet)getPS()).getTaskObj();
    // From here on, task removals reported by this object reload the table through objectRemoved.
    m_taskObj.addVtoAdminObjectListener(this);
  }


  public void onSetActive()
  {
    // Same headers as initializePage, so replacing the data set keeps the hidden columns and
    // widths lined up.
    String[] colNames = {m_vtozMsgBundle.getMessage("9023", false), "", "", m_vtozMsgBundle.getMessage("9024", false), m_vtozMsgBundle.getMessage("9025", false), "" };

    String[][] data = m_backObj.getActiveTasks(VtzApp.getDomainUser());

    ((DataSource)m_dts).replaceDataSet(colNames, data);

    // The date is appended to the text of message 9027 and shown in the sheet's label.
    String date = m_backObj.getDate();
    (((VtozTaskPropertySheet)getPS()).getLabel()).setText(m_vtozMsgBundle.getMessage("9027", false) + date);

    ((VtozTaskPropertySheet)getPS()).setButtons();
  }

  // Methods for implementing GridRowSelectListener

  public void rowDeselected(GridEvent e)
  {
    int[] rows = ((MultiColumnWidget)m_mcw).getTable().getGrid().getGridSelection().getSelectedRows();
  }

  public void rowDeselecting(GridEvent e) { }

  public void rowSelected(GridEvent e)
  {
    int[] rows = ((MultiColumnWidget)m_mcw).getTable().getGrid().getGridSelection().getSelectedRows();
  }

  public void rowSelecting(GridEvent e) { }

  public void setObject(VboObject config)
  { }


}
