package oracle.sysman.viw.viwCM;

import oracle.bali.share.sort.Comparator;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;

/**
 * Table data source filled from a ViwResultSet. Sorting cancels any cell edit and then reports the
 * selected rows to the view again.
 */
public class ViwTwoDDataSource extends SortableTwoDDataSource 
{

   /*************************************************************************/
   /*                            Constructors                               */
   /*************************************************************************/
   public ViwTwoDDataSource(int r, int c, ViwReportView view, SpreadTable t)
   {
      super(r, c);
      m_view  = view;
      m_table = t;
   }

   public ViwTwoDDataSource(ViwResultSet r, ViwReportView view)
   {
      ViwUtil.VERBOSE_TRACE(this.toString() + "()");
      m_view = view;
      
   }

   protected void finalize() throws Throwable 
   {
      ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");
      removeRows(0, getRowCount());

      m_view  = null;
      m_table = null;
      super.finalize();
   }
     
   /**
    * Replaces all contents with the result set rows, honouring the row limit option. The result
    * set is always closed. Throws ViwNoDataException when no rows were read, including a cancel
    * before any row.
    */
   public void populateData(ViwResultSet rs, ViwReportView view) 
      throws ViwOperationCancelledException, ViwNoDataException
   {

      // variables
      int                            numRows     = 0;
      ViwOptionsLimitRows            optLR       = null;
      boolean                        limitRows   = false;
      long                           maxNumRows  = 0;
      ViwUtil.VERBOSE_TRACE(this.toString() + "().populateData()");
      

      // Remove any existing rows and columns from the data source
      removeRows(0, getRowCount());
      removeColumns(0, getColumnCount());

      try
      {
         int numCols = rs.getColumnCount();

         // add one column per result set column
         addColumns(0, numCols);
         
         // Set the sort comparator for each column
         for (int i=0; i<numCols; i++)
         {

            // Result set columns start at 1; data source columns start at 0.
            Comparator comp = rs.getColumnComparator(i+1);
            if (comp != null)
               setColumnComparator(i, comp);
         }        


         // Indicate that we've started fetching rows
         view.setStatusString(ViwUtil.getMessage("3138"));

         // Load the data using a loop to fetch and process each data row,
         // stopping at the row limit if one is set.

         if ((optLR = view.getOptions().findOptionsLimitRows()) != null)
         {
            limitRows  = optLR.limitRows();
            maxNumRows = optLR.maxNumRows();
         }
         
         // The row limit is checked after rs.next(), so one extra row is fetched but not added
         // when the limit is reached.
         while (rs.next()                                       &&
                !(limitRows && getRowCount() >= maxNumRows)     )
         {

            // Increment the row counter
            numRows++;

            // add a row
            // the row index is the end of the table, i.e. the number of
            // rows
            addRows(getRowCount(), 1);

            // set the data for the new row
            for (int i=0; i<numCols; i++)
                setData(i, getRowCount()-1, rs.objectFromResultSet(i+1));
               

            // Every so often we'll check if the Cancel button has been 
            // pressed to abort the operation, and update the row count in 
            // the status area, as well
            if (numRows%20 == 0) 
            {
               // Status and cancel are checked every 20 rows, so a cancel is seen only at rows 20,
               // 40, ...
               view.setStatusString(numRows);
               if (view.getCancelled())
                  throw new ViwOperationCancelledException();
            }

            if (numRows == 1)
               // size the columns once the first row is in
               view.setColumnWidth();
         }
      }

      // The user aborted the operation
      catch (ViwOperationCancelledException opc)
      {
         // Ignore the exception if nothing yet displayed
         if (numRows > 0)
         {
            // A cancel after some rows keeps them and marks them as partial. A cancel with no rows
            // falls through to ViwNoDataException.
            view.setPartialData(true);
            throw opc;
         }
      }
      finally
      {
         rs.close();
         
        
         // Indicate final status
         view.setStatusString(numRows);
         // Save the row count
         view.setNumRowsRetrieved(numRows);
      }

      if (numRows == 0)
      {
         throw new ViwNoDataException();
      }
   }
   
   public void sort(int iSortByColumn, boolean ascending)
   {
      // An open cell edit is cancelled before sorting; without this the edit would stay on a row
      // that has moved.
      if (m_view != null && 
         ((SpreadTable)m_view.getTable()).getGrid().isEditing())
         ((SpreadTable)m_view.getTable()).getGrid().cancelCellEdit();
      if (m_table != null && m_table.getGrid().isEditing())
         m_table.getGrid().cancelCellEdit();
      
      super.sort(iSortByColumn, ascending); 
      if (m_table != null)
      {
         int rows[] = m_table.getGrid().getGridSelection().getSelectedRows();
         if (rows != null)    
         {  
            // re-notify the view of each selected row after sorting
            for (int i = 0; i < rows.length; i++)
            { 
               // Event id 2006 is sent for each selected row with the sort column. m_view is
               // assumed non-null whenever m_table is set.
               m_view.rowSelected(new TableEvent(m_table, 2006,
                  iSortByColumn, rows[i]));
            }
         }
      }
   }
   
        
 
   /*************************************************************************/
   /*                            Private data members                       */
   /*************************************************************************/
   private ViwReportView m_view  = null;
   private SpreadTable   m_table = null;
}
