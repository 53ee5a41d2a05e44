/*
 * A wizard page that lets the user pick which objects in an export file to import. showSelectPage
 * reads the export header and the object matrix from the file dialog's input stream, then shows
 * the rows in a table where several rows can be selected. Each row selection event turns the
 * frame's OK button on or off. onImport turns the selected grid rows into one boolean per exported
 * row and passes the array back to the file dialog, which goes on with the import.
 * setSelectPageFrame and showSelectPage must run before onImport, the select and deselect handlers
 * or any row event, because they set m_selectPageFrame, mcw and values.
 */
package oracle.sysman.vtz.vtzx;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzException;
import oracle.sysman.vtz.VtzImportingVars;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzxImportSelectPage extends VtzBaseWizardPage
  implements GridRowSelectListener
{
  /**
   * Content panel built in buildMainPanel with only a heading; showSelectPage later adds the table
   * panel to its centre.
   */
  EwtContainer info = null;
  /**
   * Exported matrix with one extra last column that holds each row's position in the file; its row
   * count sets the size of the imports array.
   */
  String values[][] = null;
  EMMultiColumnWidget mcw = null;
  VtzxImportFileDialog m_fileDlg = null;
  private VtzxImportFrame m_selectPageFrame = null;

  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

  /**
   * NAME_COLUMN_WIDTH is applied to both the user name and name columns in showSelectPage.
   */
  private static final int TYPE_COLUMN_WIDTH = 70;
  private static final int DATE_COLUMN_WIDTH = 135;
  private static final int SCHEMA_COLUMN_WIDTH = 100;
  private static final int NAME_COLUMN_WIDTH = 195;
  private static final int DB_COLUMN_WIDTH = 125;

  /**
   * Column indexes into values and the data source; the ID and INDEX columns are hidden, and the
   * INDEX column holds the row's original position.
   */
  public static final int TYPE_COL_INDEX  = 0;
  public static final int USERNAME_COL_INDEX   = 1;
  public static final int NAME_COL_INDEX   = 2;
  public static final int ID_COL_INDEX     = 3;
  public static final int INDEX_COL_INDEX  = 4;

  public VtzxImportSelectPage(EwtContainer wiz, String caption,
    VtzxImportFileDialog fileDlg)
  {
    super(wiz, caption, null);
    m_fileDlg = fileDlg;
    buildMainPanel();
  }

  private void buildMainPanel()
  {
    EwtContainer infoImage = null;
    // The side panel with image and heading is built only when a wizard is present; otherwise
    // infoImage stays null and is passed to wizardLayout as null.
    if (wiz != null)
    {
      Image image = wiz.getImageBundle().getImage("1752");
      wiz.globalTracker.addImage(image, 0);
      ImageCanvas im = new ImageCanvas(image);
      MultiLineLabel heading = new MultiLineLabel(WordWrapper.getTextWrapper(),
        m_vtzMsgBundle.getMessage("9205", false));
      heading.setFont(wiz.theFont);
      heading.setAlignment(1);
      infoImage = new EwtContainer();
      ((Container)infoImage).setLayout(new BorderLayout(5, 5));
      ((Container)infoImage).add(heading, BorderLayout.NORTH);
      ((Container)infoImage).add(im, BorderLayout.CENTER);
    }

    MultiLineLabel heading = new MultiLineLabel(WordWrapper.getTextWrapper(),
        m_vtzMsgBundle.getMessage("9225", false));
    heading.setAlignment(1);
    heading.setPreferredAspectRatio(0.0f);

    info = new EwtContainer();
    ((Container)info).setLayout(new BorderLayout(10, 10));
    ((EwtComponent)info).setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    ((Container)info).add(heading, BorderLayout.NORTH);
    // The page is laid out now with an empty centre, which showSelectPage fills once the file has
    // been read.
    wizardLayout(infoImage, info);
  }

  /**
   * OK is enabled whenever the grid returns a non-null selection array; m_selectPageFrame must
   * already be set.
   */
  public void enableDisableNext(int selectedRows[])
  {
    if (selectedRows == null)
      m_selectPageFrame.setOK(false);
    else
      m_selectPageFrame.setOK(true);
  }

  public void onDeselectAll(BufferedFrame dlg)
  {
    mcw.getTable().getGrid().getGridSelection().deselectAll();
  }

  public void onImport(BufferedFrame dlg)
  {
    // These are grid row positions; they are mapped back to file rows through the hidden index
    // column below.
    int selectedRows[] = mcw.getTable().getGrid().
        getGridSelection().getSelectedRows();
    enableDisableNext(selectedRows);

    DataSource ds = mcw.getDataSource();

    // One slot per exported row, set true only for selected rows.
    boolean imports[] = new boolean[values.length];

    // wait cursor
    VtxWindowsUtil.setCursor(3, dlg);

    // Java already starts boolean arrays as false; this loop only makes that explicit.
    for (int i = 0; i < imports.length; i++)
    {
      imports[i] = false;
    }

    for (int i = 0; i < selectedRows.length; i++)
    {
      // Maps a grid row to its file row through the hidden index column: if grid row 0 shows the
      // file's fourth row, its index cell is "3", so imports[3] becomes true.
      imports[(Integer.parseInt((String)ds.getData(INDEX_COL_INDEX, selectedRows[i])))] = true;
    }


    // The choices are handed over before the frame is dismissed, so doImport sees them.
    m_fileDlg.setImports(imports);

    // default cursor
    VtxWindowsUtil.setCursor(0, dlg);

    // close parent frame
    m_selectPageFrame.onDismiss();

    // continue the import in the VtzxImportFileDialog
    m_fileDlg.doImport(m_selectPageFrame);
  }

  /**
   * Points the parent's help at the introduction topic each time the page is shown.
   */
  public void onShow()
  {
    ((LWComponent)this.getParent()).setHelpBook("master");
    ((LWComponent)this.getParent()).setHelpTopic("vtzIntroduction_page_Propagate");
  }

  public void onselectAll(BufferedFrame dlg)
  {
    mcw.getTable().getGrid().getGridSelection().selectAll();
  }

  /**
   * Both select and deselect recompute OK from the whole current selection rather than from the
   * event's row.
   */
  public void rowDeselected(GridEvent gridEvent)
  {
    enableDisableNext(mcw.getTable().getGrid().
        getGridSelection().getSelectedRows());
  }

  public void rowDeselecting(GridEvent gridEvent)
  {
  }

  public void rowSelected(GridEvent gridEvent)
  {
    enableDisableNext(mcw.getTable().getGrid().
        getGridSelection().getSelectedRows());
  }

  public void rowSelecting(GridEvent gridEvent)
  {
  }

  public void setSelectPageFrame(VtzxImportFrame selectPageFrame)
  {
    m_selectPageFrame = selectPageFrame;
  }

  /**
   * Reads the export header and matrix, then builds the table; any failure, including a bad stream
   * or cast, is rethrown as a VtzException that carries only the original message.
   */
  public void showSelectPage()
    throws VtzException
  {
    try
    {

      // Five headings, one per column of values; the last is blank because it belongs to the
      // hidden index column.
      String[] columnHeadings =
      {m_vtzMsgBundle.getMessage("9206", false),
       m_vtzMsgBundle.getMessage("10058", false),
       m_vtzMsgBundle.getMessage("9207", false),
       m_vtzMsgBundle.getMessage("10059", false),
        ""};
      // open input stream
      ObjectInputStream inputStream = m_fileDlg.getInputStream();
      // accept only the types stored in an export file
      inputStream.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
        "java.util.Date;java.lang.String;!*"));

      // read repository version
      String pluginVersion = inputStream.readUTF();

      // The file's repository version is recorded before the other fields are read; if that fails,
      // the error is traced and the application is told to exit with the error text.
      try
      {
        VtzImportingVars.setImportFileRepositoryVersion(pluginVersion);
      }
      catch (Exception e)
      {
        VxxtTRACE.stackTrace(e);
        VtzApp vtzApp = wiz.getVtzApp();
        vtzApp.exitApp(1, false,
          m_vtzMsgBundle.getMessage("9250", false) + e);
      }

      // read time stamp
      Date date = (Date)(inputStream.readObject());

      // read source of propagation
      String propagationSource = inputStream.readUTF();

      // read selected object matrix
      String selectedObjMatrix[][] = (String[][])(inputStream.readObject());
      // The header reads above must keep this order (version, date, source, matrix), because the
      // stream holds the fields one after another with nothing to tell them apart.
      int numRows = selectedObjMatrix.length;

      // The column count comes from the first row, and every row is copied with that width.
      int numCols = selectedObjMatrix[0].length;

      // one extra column holds the original row index
      values =
        new String[numRows][numCols + 1];

      // A matrix of 2 rows by 4 columns gives values of 2 by 5, with values[0][4] = "0" and
      // values[1][4] = "1"; with 4 columns the index lands at INDEX_COL_INDEX.
      for (int i = 0; i < numRows; i++)
      {
        for (int j = 0; j < numCols; j++)
        {
          values[i][j] = selectedObjMatrix[i][j];
        }
        values[i][numCols] = Integer.toString(i);
      }
      // The stream is closed once the matrix is copied, since the table works only from values.
      inputStream.close();

      // insert items into table
      Container tablePanel = new EwtContainer(new BorderLayout());
      EMDataSource ds = new EMDataSource(columnHeadings, values);
      this.mcw = new EMMultiColumnWidget(ds, tablePanel);
      // Multiple row selection lets the user pick several objects at once; selectAll and
      // deselectAll act on this selection.
      mcw.getTable().getGrid().setGridSelection(
          new MultipleRowSelection());
      // Registering this page makes each selection change call rowSelected or rowDeselected, which
      // keep OK in step.
      mcw.getTable().getGrid().addRowSelectListener(this);
      mcw.getTable().setColumnWidth(TYPE_COL_INDEX,
        TYPE_COLUMN_WIDTH);
      mcw.getTable().setColumnWidth(USERNAME_COL_INDEX,
        NAME_COLUMN_WIDTH);
      mcw.getTable().setColumnWidth(NAME_COL_INDEX,
        NAME_COLUMN_WIDTH);
      // The id and original index stay in the data source for onImport but are not shown.
      mcw.getTable().setColumnVisible(ID_COL_INDEX, false);
      mcw.getTable().setColumnVisible(INDEX_COL_INDEX, false);

      // display version, date and source of the export
      String message =
        m_vtzMsgBundle.getMessage("9226", false) + pluginVersion;
      // The summary puts version, export date and propagation source on three lines above the
      // table.
      message += "\n";


      message += m_vtzMsgBundle.getMessage("9227", false) +
        date;
      message += "\n";

      message += m_vtzMsgBundle.getMessage("9228", false) +
        propagationSource;

      LWComponent label = new MultiLineLabel(WordWrapper.getTextWrapper(),
            message);

      label.setAlignment(1);

      tablePanel.add(label, BorderLayout.NORTH);


      // The label sits above the table, and setLabeledBy later names it as the grid's accessible
      // label.
      tablePanel.add(mcw, BorderLayout.CENTER);

      ((Container)info).add(tablePanel, BorderLayout.CENTER);

      ((EwtComponent)info).validate();

      // accessibility
      AccessibleUtils.setLabeledBy(mcw.getTable().getGrid(), label);
    }
    catch (Exception e)
    {
      throw new VtzException(e.getMessage());
    }
  }
}
