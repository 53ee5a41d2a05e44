/*
 * Keeps a report sheet's table read-only and tracks what the user has selected in it. Once
 * enableSelection(true) is called, the table listens to its own cell, row and column selection
 * events and records each selection as a Cell in m_selectedCells. In row mode a whole row is
 * stored with column -1; in cell mode, row and column selections expand to each single cell.
 * setDataSources must run before any editing or copying, because it creates the text field input
 * handler that cellEditing, cellEdited and copyCell use. Edit events also switch the view's text
 * selection listening and the frame's copy-cell item.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Color;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;

/**
 * SpreadTable for ViwReportSheet.
 */

public class ViwSpreadTable extends SpreadTable
                            implements TableCellSelectListener,
                                       TableRowSelectListener,
                                       TableColSelectListener,
                                       TableEditListener
{

  /**
   * Holds no duplicates, because selectCell checks before adding; an entry with column -1 stands
   * for a whole row.
   */
  private Vector                      m_selectedCells = new Vector();
  /**
   * Starts in row mode; only enableCellSelection switches to cell mode, and nothing here switches
   * back.
   */
  private int                         m_selectMode    = ROW_SELECT_MODE;
  /**
   * Cell of the last edit event seen by processEditEvent, compared with the next event's cell to
   * decide whether that event is canceled.
   */
  private Cell                        m_currentCell   = null;
  private ViwReportView               m_view          = null;
  /**
   * Created anew on each setDataSources call and null before the first one, so cellEditing,
   * cellEdited and copyCell need data sources set first.
   */
  private ViwTextFieldInputHandler    m_vtih          = null;

  private final static int ROW_SELECT_MODE  = 0;
  private final static int CELL_SELECT_MODE = 1;

  /**
   * Constructor. Initialize new SpreadTable instance
   * for the given view.
   */
  public ViwSpreadTable(ViwReportView view)
  {
    super();
    m_view = view;
  }

  public void cellDeselected(TableEvent evt)
  {
    Cell cell = evt.getCell();
    deselectCell(cell.row, cell.column);
  }

  public void cellDeselecting(TableEvent evt)
  {
  }

  /**
   * Ends what cellEditing started: the view stops receiving the editor's text selection events and
   * the copy-cell item is disabled.
   */
  public void cellEdited(TableEvent evt)
  {
    // Remove copy and paste listeners.
    ((LWTextComponent)((TextFieldInputHandler)m_vtih).
                                   getLWTextField()).
                                   removeSelectionListener(m_view);
    ((ViwReportFrame)m_view.getFrame()).enableCopyCell(false);
  }

  /**
   * Lets the view follow text selection in the cell editor; m_vtih must already exist.
   */
  public void cellEditing(TableEvent evt)
  {
    // Add copy and paste listeners.
    ((LWTextComponent)((TextFieldInputHandler)m_vtih).
                                   getLWTextField()).
                                   addSelectionListener(m_view);
  }

  public boolean cellSelectMode()
  {
    return (m_selectMode == CELL_SELECT_MODE);
  }

  public void cellSelected(TableEvent evt)
  {
    Cell cell = evt.getCell();
    selectCell(cell.row, cell.column);
  }

  public void cellSelecting(TableEvent evt)
  {
  }

  public void columnDeselected(TableEvent evt)
  {
    // In row mode a column selection records nothing.
    if (!cellSelectMode())
      return;
    for (int ind=0; ind<getGrid().getRowCount(); ind++)
    {
      deselectCell(ind, evt.getColumn());
    }
  }

  public void columnDeselecting(TableEvent evt)
  {
  }

  public void columnSelected(TableEvent evt)
  {
    if (!cellSelectMode())
      return;
    for (int ind=0; ind<getGrid().getRowCount(); ind++)
    {
      selectCell(ind, evt.getColumn());
    }
  }

  public void columnSelecting(TableEvent evt)
  {
  }

  /**
   * Copy the cell value.
   */
  public void copyCell()
  {
    ((LWTextComponent)((TextFieldInputHandler)m_vtih).
                                   getLWTextField()).copy();
  }

  private void deselectAllCells()
  {
    Cell cell;
    // Walk backwards since deselectCell removes from the vector
    for (int ind=m_selectedCells.size()-1; ind>=0; ind--)
    {
      cell = (Cell)m_selectedCells.elementAt(ind);
      deselectCell(cell.row, cell.column);
    }
  }

  private void deselectCell(int row, int column)
  {
    Cell cell;
    // Removes at most one entry, which is enough because selectCell never stores the same row and
    // column twice.
    for (int ind=0; ind<m_selectedCells.size(); ind++)
    {
      cell = (Cell)m_selectedCells.elementAt(ind);
      if (cell.row == row && cell.column == column)
      {
        m_selectedCells.removeElement(cell);
        break;
      }
    }
  }

  /**
   * Close up this instance of SpreadTable
   */
  public void doClose()
  {
    // The input handler is detached only when a column header exists.
    if(getColumnHeader() != null)
      getColumnHeader().setItemInputHandler(null);

    // Unregisters the selection listeners, then clears the data through the superclass directly,
    // skipping this class's conversion and input handler setup.
    enableSelection(false);
    super.setDataSources(null,null,null);
  }

  public void enableCellSelection()
  {
    // Both headers must exist here. setDataSources sets the column header to a null selection, so
    // to keep column selection this must be called after it.
    getColumnHeader().setHeaderSelection(new MultipleItemSelection());
    getRowHeader().setHeaderSelection(new MultipleItemSelection());  
    m_selectMode = CELL_SELECT_MODE;
  }

  /**
   * Enable/Disable selection. Add/Remove the selection listeners.
   */
  public void enableSelection(boolean enable)
  {
    if (enable)
    {
      // Without this call no selection events reach m_selectedCells.
      addCellSelectListener(this);
      addRowSelectListener(this);
      addColSelectListener(this);
    }
    else
    {
      removeCellSelectListener(this);
      removeRowSelectListener(this);
      removeColSelectListener(this);
    }
  }

  /**
   * Finalizer.
   */
  protected void finalize() throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(toString() + ".finalize()");
    m_selectedCells = null;
    m_currentCell = null;
    m_view = null;
    m_vtih = null;
    super.finalize();
  }

  public Vector getSelectedCells()
  {
    return m_selectedCells;
  }

  protected void processEditEvent(TableEvent e)
  {
    // The current cell is updated before the check, so even a canceled event leaves its cell
    // remembered.
    Cell prevCell = m_currentCell;
    m_currentCell = e.getCell();
    // Cancel editing unless the same cell is hit again
    if ( e.getID() == 2017 &&
         (prevCell == null || 
         (prevCell.row != m_currentCell.row || 
          prevCell.column != m_currentCell.column)) )
    {
      ((Cancelable)e).cancel();
      // Example: the previous event was at row 2 column 3, so an ID 2017 event at row 2 column 4
      // is canceled. A second such event at row 2 column 4 then matches and reaches the
      // superclass. With no previous event, the first such event is canceled.
      return;
    }
    super.processEditEvent(e);
  }

  public void rowDeselected(TableEvent evt)
  {
    if (cellSelectMode())
    {
      // Example: with four grid columns, deselecting row 5 removes (5,0) through (5,3).
      for (int ind=0; ind<getGrid().getColumnCount(); ind++)
        deselectCell(evt.getRow(), ind);
    }
    else deselectCell(evt.getRow(), -1); // use -1 for entire rows
  }
  
  public void rowDeselecting(TableEvent evt)
  {
  }

  public boolean rowSelectMode()
  {
    return (m_selectMode == ROW_SELECT_MODE);
  }

  public void rowSelected(TableEvent evt)
  {
    if (cellSelectMode())
    {
      // Example: with four grid columns, selecting row 5 adds (5,0) through (5,3), skipping any
      // already stored.
      for (int ind=0; ind<getGrid().getColumnCount(); ind++)
        selectCell(evt.getRow(), ind);
    }
    else selectCell(evt.getRow(), -1); // use -1 for entire rows
  }

  public void rowSelecting(TableEvent evt)
  {
  }

  private void selectCell(int row, int column)
  {
    boolean addCell = true;
    Cell cell;
    for (int ind=0; ind<m_selectedCells.size(); ind++)
    {
      cell = (Cell)m_selectedCells.elementAt(ind);
      if (cell.row == row && cell.column == column)
      {
        addCell = false;
        break;
      }
    }
    if (addCell)
    {
      // Cell takes the column before the row.
      cell = new Cell(column, row);
      m_selectedCells.addElement(cell);
    }
  }

  /**
   * Associate values with this table; set the input handler
   */
  public void setDataSources(OneDDataSource cols,
                             OneDDataSource rows,
                             TwoDDataSource madds)
  {
    // Clears selections that belong to the previous data before the new sources are installed.
    deselectAllCells();
    try
    {
      //
      // If passed dataSources are not ArrayOneDDataSource's
      // then convert them to an ArrayOneDDataSource.
      //
      ArrayOneDDataSource cds = null;
      ArrayOneDDataSource rds = null;
      if (cols != null &&
          !(cols instanceof ArrayOneDDataSource))
      {
        // Example: a column source with three items becomes a String[3] holding each item's
        // toString, wrapped in a new ArrayOneDDataSource. A null source, or one that is already an
        // array source, passes through unchanged.
        int    itemCount = cols.getItemCount();
        String itemStrings[] = new String[itemCount];
        for (int i=0; i<itemCount; i++)
        {
          itemStrings[i] = cols.getData(i).toString();
        }
        cds = new ArrayOneDDataSource(itemStrings);
      }
      else
      {
        cds = (ArrayOneDDataSource)cols;
      }

      if (rows != null &&
          !(rows instanceof ArrayOneDDataSource))
      {
        int    itemCount = rows.getItemCount();
        String itemStrings[] = new String[itemCount];
        for (int i=0; i<itemCount; i++)
        {
          itemStrings[i] = rows.getData(i).toString();
        }
        rds = new ArrayOneDDataSource(itemStrings);
      }
      else
      {
        rds = (ArrayOneDDataSource)rows;
      }
      // Set data for this table
      super.setDataSources(madds, cds, rds);
      // The superclass call above takes the two-dimensional data first, then columns and rows, the
      // reverse of this method's parameter order.
      Grid grid = getGrid();
      // make sure we can see the focus
      grid.setDrawFocusCellHighlite(true);
      //Customize data entry at the cell level
      m_vtih = new ViwTextFieldInputHandler((ViwReportFrame) m_view.getFrame());
      ((LWComponent)((TextFieldInputHandler)m_vtih).
                        getLWTextField()).setBackground(Color.lightGray);
      ((LWTextComponent)((TextFieldInputHandler)m_vtih).
                        getLWTextField()).setEditable(false);
      // Every cell uses this gray, non-editable text field, so an edit only shows the value for
      // selecting and copying.
      grid.setDefaultInputHandler(m_vtih);
      // Routes edit events to cellEditing and cellEdited, which depend on the m_vtih created just
      // above.
      addEditListener(this);
      // Remove row header if we can
      if (rows == null)
      {
        // The row header is hidden only when no row source was given; a converted source keeps it.
        setRowHeaderVisible(false);
      }
      // Disable column move and selection for the header
      Header colHead = getColumnHeader();
      colHead.setHeaderSelection(NullItemSelection.getHeaderSelection());
      colHead.setCanMoveItems(false);
      setDefaultColumnWidth(80);
    }
    catch(Exception e)
    {
      // Any exception during setup, such as a null item reached during conversion, is traced and
      // the remaining steps are skipped.
      ViwUtil.TRACE(e);
    }
  }
}
