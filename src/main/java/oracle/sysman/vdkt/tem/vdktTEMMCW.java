package oracle.sysman.vdkt.tem;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Column header clicks sort the segment list; a click that ends a column resize or extends a
 * selection does not sort.
 */
public class vdktTEMMCW extends MultiColumnWidget implements HeaderResizeListener
{

	// class variables
	private vdktTEMSegList m_segList = null;

	// Fields for sorting behavior
	int  m_sortColumn = -1;
	boolean m_sortAscending = true;

	// Is the user resizing a column?
	boolean m_resizing = false;


	public vdktTEMMCW()
	{
	}

	public vdktTEMMCW( TwoDDataSource source, OneDDataSource left, OneDDataSource top, Container cont)
	{
		super(source, left, top, cont);
		// The container must be a vdktTEMSegList or this cast throws ClassCastException.
		m_segList = (vdktTEMSegList) cont;

	}//constructor


	/**
	 * Sorting toggles direction on repeated clicks of the same column; a new column always starts
	 * ascending. Does nothing for an empty grid or a source that is not Sortable.
	 */
	void _sortDataForColumn(int col)
	{
		// If the data is empty, we're done.
		if(getGrid().getRowCount() == 0 ) return ;

		// Get the model (the data source for the MCW)
		TwoDDataSource model = getGrid().getDataSource();

		// Does this data source support the sorting protocol?
		if (model instanceof Sortable)
		{
			// Flip the direction if the column was sorted on last time.

			if (m_sortColumn != col)
			{
				m_sortColumn = col;
				m_sortAscending = true;
			}
			else
			{
				m_sortAscending = !m_sortAscending;
			}

			// Invoke the sort method

			VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),vdktTEMMCW.this.getContainer().getFrame());

			Sortable sortableModel = (Sortable)model;
			sortableModel.sort(col, m_sortAscending);

			// Save the sort info in the MCW

			getContainer().setSortColumn(col);
			// The direction is copied to the container so it matches the state kept in this
			// widget.
			getContainer().setSortAscending(m_sortAscending);

			// If sort throws, this line is skipped and the wait cursor stays on.
			VtxWindowsUtil.setCursor(Cursor.getDefaultCursor(),vdktTEMMCW.this.getContainer().getFrame());
		}
	}//_sortDataForColumn


	public void columnSelected (TableEvent te)
	{
	}//columnSelected(te)


	public vdktTEMSegList getContainer()
	{
		return m_segList;
	}

	/**
	 * Set by the resize listener so that the mouse press that ends a drag is not taken as a sort
	 * click.
	 */
	public void itemResized(HeaderEvent e)
	{
		m_resizing = false;
	}

	public void itemResizing(HeaderEvent e)
	{
		m_resizing = true;
	}

	public void mousePressed(MouseEvent e, Header header, int selection)
	{
		// Is this just a request to extend or retract an existing selection?
		if ((e.isShiftDown() == false) && (e.isControlDown() == false) && (m_resizing == false))
		{
			// Set the selection to this column.

			HeaderSelection sel = header.getHeaderSelection();

			// Sort before marking the column selected so that the selection applies to the
			// re-sorted data.
			_sortDataForColumn(selection);

			// Set the selection to the current column and refresh

			sel.setItemSelected(selection,true);

			getContainer().handleSelection();
		}
	}//mousePressed(MouseEvent, Header, int)


}//class vdktTEMMCW
