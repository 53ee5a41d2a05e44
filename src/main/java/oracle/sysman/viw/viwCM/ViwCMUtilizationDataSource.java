/*
 * Builds a week-long grid of queue utilization, with one cell per day and time period, and formats
 * each cell for a table and a graph. populateData checks the view and hands three queries to
 * populateDataWithQuery. That method runs either the detailed path (a queue list, then process
 * rows that add capacity, then request rows that add run time) or the aggregated path, which reads
 * both totals from each row. Both paths end in postPopulateData, which prunes queues, runs
 * calcUtilization and marks the cache stale. The cell accessors sum every queue when
 * m_currentQueue is null, or read only that queue; setCurrentQueue and setShowType change what the
 * same grid shows.
 */
package oracle.sysman.viw.viwCM;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class ViwCMUtilizationDataSource extends ViwCMByTimeDataSource
{

  /**
   * Holds ViwCMUtilizationQueue objects in query order; the populate methods fill it and
   * postPopulateData removes queues whose total capacity is zero.
   */
  Vector           m_vQueues = null;

  // Values of utilization across entire table
  double           m_nAveUtil = 0;
  /**
   * Recomputed by calcUtilization; the minimum starts from a large value so that the first cell
   * read replaces it.
   */
  double           m_nMaxUtil = 0;
  double           m_nMinUtil = 0;

  /**
   * Null means every queue is summed by getCapacity, getDuration and getNumRequests; otherwise
   * those methods read only this queue.
   */
  ViwCMUtilizationQueue     m_currentQueue = null;
  /**
   * Chooses the cell format in getCurrentData; setShowType keeps it to one of the SHOW_ values
   * below.
   */
  int m_nShowType = SHOW_PERCENTAGE;


  // Result set column positions
  static final int col_actual_start_day           = 1;
  /**
   * Columns 1 to 8 of the detailed request data query, read in populateDataWithQuery; the
   * aggregated path reuses only the first two and reads columns 3 to 6 by number.
   */
  static final int col_actual_start_hour          = 2;
  static final int col_actual_start_min           = 3;
  static final int col_actual_start_sec           = 4;
  static final int col_duration_seconds           = 5;
  static final int col_request_id                 = 6;
  static final int col_controlling_manager_proc   = 7;
  static final int col_queue                      = 8;
  /**
   * Columns of the queue list query, which is read the same way by both populate paths.
   */
  static final int q1_col_queue_id = 1;
  static final int q1_col_queue_name = 2;

  /**
   * Columns of the process query, read only on the detailed path; each row adds capacity seconds
   * to its queue.
   */
  static final int q2_col_queue_id = 1;
  static final int q2_col_proc_id         = 2;
  static final int q2_col_proc_start_day  = 3;
  static final int q2_col_proc_start_hour = 4;
  static final int q2_col_proc_start_min  = 5;
  static final int q2_col_proc_start_sec  = 6;
  static final int q2_col_proc_duration_sec = 7;
  
  //
  // ---- TESTING ----
  //
  int m_test_sum_run_secs = 0;
  /**
   * setData adds run seconds to the field above and process (capacity) seconds to this one; both
   * are read only by the trace output after population.
   */
  int m_test_sum_proc_secs = 0;
  
  /**
   * Display modes accepted by setShowType; any other value falls back to SHOW_PERCENTAGE.
   */
  static final int SHOW_DURATION = 0;
  static final int SHOW_NUM_REQUESTS = 1;
  static final int SHOW_CAPACITY = 2;
  static final int SHOW_PERCENTAGE = 3;
  static final int SHOW_UTILIZATION = 4;
  static final int SHOW_FRACTION = 5;


// *******   METHODS   ***********//

  public ViwCMUtilizationDataSource(ViwCMReportView parentView)
    throws ViwOperationCancelledException, ViwNoDataException
  {
    // The queue list starts empty; the data comes only from a later populateData call.
    super(parentView);

    m_vQueues = new Vector();
  }

  /**
   * Builds a drill-down SQL string for the cell at row (day) and col (time), one cell per call,
   * growing the string passed in.
   */
  public String addTimePeriods(String in, int row, int col)
  {
    String ret = "";
    int day = indexToDay(row);
    int time = indexToTime(col);

    // Show all requests that could have been executing during the hour
    ViwCMReportView parentView = getView();
    // An empty string starts a new query from the view's base request query; any other string is
    // treated as the result of an earlier call.
    if (in == "")
    {
      ret = ViwCMUtilizationView.getRequestIdsQuery(parentView.getCMOptions(),
                                                  ((ViwReportView) parentView).getMetaData());

      // IF a queue is currently selected, filter by AND'ing concurrent_queue_id = selected_queue
      if (m_currentQueue != null)
      {
        // The selected queue's ID is appended as a literal filter on the hour request table alias.
        ret = ret + "\n                 and " +
          ViwCMFnd.ConcMgrHourReqTable().getAlias() +
          ".concurrent_queue_id = " +
          m_currentQueue.getID() + "";
      }

      // Opens two parentheses and closes both, so a later call can remove one and add an "or"
      // term; with day 2 and hour 5 this ends "( (day = 2 and hour = 5))".
      ret = ret + "\n                 " + "and " +
          "(    (" + ViwCMFnd.ConcMgrHourReqTable().getStartDayString() +
          " = " + day +
          "\n                           " +
          "and " + ViwCMFnd.ConcMgrHourReqTable().getStartHourString() +
          " = " + time + "))";
    }
    else
    {
      in = in.substring(0, in.length() - 1); // drop the closing parenthesis
      // Continuing that example with day 3 and hour 6: the final ")" is dropped, leaving the first
      // clause closed, and "or (day = 3 and hour = 6))" closes it and the outer group again.
      ret = in +
      "\n                       " +
      "or (" + ViwCMFnd.ConcMgrHourReqTable().getStartDayString() +
      " = " + day +
      "\n                           " +
      "and " + ViwCMFnd.ConcMgrHourReqTable().getStartHourString() +
      " = " + time + "))";
    }
    return ret;
  }


  /**
   * Collects the time period objects behind one grid cell into v, skipping nulls and anything v
   * already contains, so repeated calls over several cells build one list without duplicates.
   */
  public void addTimePeriods(Vector v, int row, int col)
  {
    // No queue selected: collect time periods from all queues
    if (m_currentQueue == null)
    {
      // Go through queues, adding to vector first entry for time period.  Do not want to duplicate
      // requests used by multiple queues.  Note that remaining requests in this period
      // will be covered by different queue entries, so this will not cause requests to be hidden.
      for (int i=0; i<m_vQueues.size(); i++)
      {
        // getTimePeriod is called up to three times per queue; each result is tested, compared and
        // added as the same cell lookup.
        ViwCMUtilizationQueue queue = (ViwCMUtilizationQueue) m_vQueues.elementAt(i);
        if ((queue.getTimePeriod(row, col) != null) && !v.contains(queue.getTimePeriod(row, col)))
        {
          v.addElement(queue.getTimePeriod(row, col));
        }
      }
    }
    // Add if the time period exists for the selected queue
    else
    {
      if (( m_currentQueue.getTimePeriod(row, col) != null) &&
          !v.contains(m_currentQueue.getTimePeriod(row, col)))
      {
        v.addElement(m_currentQueue.getTimePeriod(row, col));
      }
    }
  }


  /**
   * Scans every cell through getUtilization, so the current queue selection decides which capacity
   * and duration are used, then sets the min, max and average fields.
   */
  protected void calcUtilization()
  {
    double fTotal = 0.0;

    m_nMaxUtil = 0.0;
    m_nMinUtil = 999999999.0;

    for (int row=0; row<getRowCount(); row++)
    {
      for (int col=0; col<getColumnCount(); col++)
      {
        // Passes col as the day argument and row as the time argument, the same order that
        // getCurrentData and the trace loops use.
        double fUtil = getUtilization(col, row); 

        fTotal = fTotal + fUtil;
        if (fUtil > m_nMaxUtil)
          m_nMaxUtil = fUtil;

        if (fUtil < m_nMinUtil)
          m_nMinUtil = fUtil;
      }
    }
    // Always divide by 24 * 7
    m_nAveUtil = (fTotal / 168.0);
  }


  /**
   * Clears the queue list; the queues themselves are left to their own cleanup.
   */
  public void doClose()
  {
    // Queue objects all hold Vector of TimePeriod objects, which they clean out
    // during their finalize methods.
    m_vQueues.removeAllElements();
  }

  
  protected void finalize() throws Throwable
  {
    // Empties the queue list, then drops both references before the superclass finalizer runs.
    ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");

    // release resources here
    doClose();
    m_vQueues = null;
    m_currentQueue = null;

    super.finalize();
  }


  /**
   * Converts the average ratio to a rounded percent: 0.505 gives 50.5 + 0.5 = 51.0, truncated to
   * 51.
   */
  public long getAverage()
  {
    return (long) (m_nAveUtil * 100.0 + 0.5);
  }


  /**
   * Sums process seconds for one cell over every queue, or takes the selected queue alone; a cell
   * with no process rows gives 0.0.
   */
  public double getCapacity(int iDay, int iTime)
  {
    double fCapacity = 0.0;

    if (m_currentQueue == null)
    {
      for (int i=0; i<m_vQueues.size(); i++)
      {
        fCapacity += ((ViwCMUtilizationQueue) m_vQueues.elementAt(i)).getCapacity(iDay, iTime);
      }
    }
    else
    {
      fCapacity += m_currentQueue.getCapacity(iDay, iTime);
    }
    return fCapacity;
  }

  
  /**
   * Turns one cell into display text, or into an Integer for request counts, according to
   * m_nShowType; the NumberFormat is locale dependent, so separators vary.
   */
  protected Object getCurrentData(int x, int y)
  {
    NumberFormat nf = NumberFormat.getNumberInstance();
    // reset to 0 digits
    nf.setMaximumFractionDigits(0);
    Object ret = null;

    switch (m_nShowType)
    {
      case SHOW_FRACTION:
        // Shows run seconds over capacity seconds with no decimals, for example "1,800 / 3,600" in
        // a US locale.
        ret = new String (nf.format(getDuration(x,y)) + " / " +
                          nf.format(getCapacity(x,y)));
        break;

      case SHOW_NUM_REQUESTS:
        ret = new Integer (getNumRequests(x,y));
        break;

      case SHOW_DURATION:
        ret = nf.format(getDuration(x,y));
        break;

      case SHOW_CAPACITY:
        ret = nf.format(getCapacity(x,y));
        break;

      case SHOW_PERCENTAGE:
      // Percentage is also the fallback for any unknown mode.
      default:
        {
          double fUtil = getUtilization(x,y);
          if  (fUtil <= 1.0)
          {
            // Ratios up to 1.0 are shown as a percent; a higher ratio (more run time than
            // capacity) is capped at the 100% text with " *" after it.
            ret = NumberFormat.getPercentInstance().format(fUtil);
          }
          else
          {
            ret = new String (NumberFormat.getPercentInstance().format(1) +
                              " *");
          }
        }
        break;

      case SHOW_UTILIZATION:
        {
          double fUtil = getUtilization(x,y);
          // Raw ratio to four decimals, for example 0.4999 rather than 50%.
          nf.setMaximumFractionDigits(4);
          ret = (nf.format(fUtil));
        }
        break;
    }
    return ret;
  }


  public ViwCMUtilizationQueue getCurrentQueue()
  {
    return m_currentQueue;
  }

  /**
   * Sums request run seconds for one cell in the same way getCapacity sums capacity.
   */
  public double getDuration(int iDay, int iHour)
  {
    double fDuration = 0.0;

    if (m_currentQueue == null)
    {
      for (int i=0; i<m_vQueues.size(); i++)
      {
        fDuration += ((ViwCMUtilizationQueue) m_vQueues.elementAt(i)).getDuration(iDay, iHour);
      }
    }
    else
    {
      fDuration += m_currentQueue.getDuration(iDay, iHour);
    }
    return fDuration;
  }


  /**
   * The graph scale is fixed at 0 to 100 percent, matching getValue; cells above 100 are marked
   * through getMaxDisplay instead.
   */
  public long getMax()
  {
    return 100;
  }

  public Object getMaxDisplay()
  {
    Object ret = null;
    // Uses the m_nMaxUtil value from the last calcUtilization, so it reflects the queue selection
    // at that time.
    if  (m_nMaxUtil <= 1.0)
    {
      ret = NumberFormat.getPercentInstance().format(1);
    }
    else
    {
      ret = new String (NumberFormat.getPercentInstance().format(1) +
                                         " *");
    }

    return ret;
  }


  public long getMin()
  {
    return 0;
  }

  public Object getMinDisplay()
  {
    return NumberFormat.getPercentInstance().format(0);
  }

  /**
   * Counts request IDs recorded in the cell, summed over queues in the same way as getDuration.
   */
  public int getNumRequests(int iDay, int iHour)
  {
    int iNumReqIds = 0;
    Object objKey = null;
    if (m_currentQueue == null)
    {
      for (int i=0; i<m_vQueues.size(); i++)
      {
        iNumReqIds += ((ViwCMUtilizationQueue) m_vQueues.elementAt(i)).getNumChildIDs(iDay, iHour);
      }
    }
    else
    {
      iNumReqIds += m_currentQueue.getNumChildIDs(iDay, iHour);
    }
    return iNumReqIds;
  }


  public Vector getQueues()
  {
    return m_vQueues;
  }

  public int getShowType()
  {
    return m_nShowType;
  }

  /**
   * Run seconds divided by capacity seconds for one cell; for example, 1800 / 3600 gives 0.5.
   */
  public double getUtilization(int iDay, int iTime)
  {
    double fCapacity = getCapacity(iDay, iTime);
    double fDuration = getDuration(iDay, iTime);
    double fUtil = 0.0;

    // Utilization is 0.0 if either ZERO capacity or ZERO duration
    if (fCapacity == 0.0)
      return 0.0;

    fUtil = fDuration / fCapacity;

    return fUtil;
  }


  /**
   * Same rounding as getAverage: a ratio of 0.5 gives 50, and 1.2 gives 120, which is above
   * getMax.
   */
  public long getValue(int x, int y)
  {
    double fUtil = getUtilization(x,y);

    return (long) (fUtil * 100.0 + 0.5);
  }


  /**
   * Only a ViwCMUtilizationView supplies the three queries; any other view, or null, is reported
   * as no data.
   */
  public void populateData(ViwCMReportView view)
    throws VdbSQLException, VdbLostConnectionException, ViwOperationCancelledException, ViwNoDataException
  {
    ViwCMUtilizationView theView = null;
    if (view instanceof ViwCMUtilizationView)
    {
      theView = (ViwCMUtilizationView) view;
    }

    if (theView == null)
    {
      throw new ViwNoDataException();
    }

    populateDataWithQuery(theView,
                          theView.getMetaDataSQL(),
                          theView.getProcessesSQL(),
                          theView.getQueryString(((ViwReportView) theView).getOptions()));
  }

  
  /**
   * Fills m_vQueues and every queue's cells from three queries in order: the queue list, then
   * process rows, then request rows. The order matters because later rows are matched to queues by
   * ID. Views that use aggregated tables go to populateDataWithReposQuery instead, and procs_query
   * is not used there.
   */
  public void populateDataWithQuery(ViwCMReportView theView,
                                    String queues_query,
                                    String procs_query,
                                    String data_query)
    throws VdbSQLException, VdbLostConnectionException, ViwOperationCancelledException,
    ViwNoDataException
  {
    
    // ---------------------
    //
    //   TEST - Using aggregated data
    //
    // ---------------------
    if (theView.accessAggregatedTables())
    {
      populateDataWithReposQuery(theView,
                                 queues_query,
                                 data_query);
      return;
    }
    ViwResultSet rs = null;
    ViwResultSet rsProcs = null;
    int nRows = 0;

    theView.setStatusString(ViwCMUtil.getMessage("3139"));

    try
    {
      rs = new ViwResultSet(theView.getSession(), queues_query);
      // The blocked flag is set only around the blocking getData call and cleared before progress
      // is updated.
      theView.setBlocked(true);
      rs.getData();
      theView.setBlocked(false);
      theView.updateProgress();

      if (theView.getCancelled())
        throw new ViwOperationCancelledException();


      while (rs.next())
      {
        String sName = (String) rs.objectFromResultSet(q1_col_queue_name);
        int iID = rs.intFromResultSet(q1_col_queue_id);

        // Create new Queue and add it to list
        ViwCMUtilizationQueue queue = new ViwCMUtilizationQueue(iID, sName);
        // contains relies on the queue class's equals, so a queue that is already present is not
        // added twice.
        if (!m_vQueues.contains(queue))
        {
          m_vQueues.addElement(queue);
        }
        // This counter is not reset before the process loop, so the no-data test after that loop
        // sees queue rows and process rows together.
        nRows++;

      }
    }
    finally
    {
      rs.close();
      rs = null;
    }


    // Throw ViwOperationCancelledException if cancelled
    if (theView.getCancelled())
    {
      throw new ViwOperationCancelledException();
    }

    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - " + ViwCMUtil.getMessage("3140"));

    // Step 2

    theView.setStatusString(ViwCMUtil.getMessage("3140"));

    if (theView instanceof ViwCMTuningAdvisorView)
    {
      ((ViwCMTuningAdvisorView) theView).nextStep();
    }

    // create and execute the query
    
    try
    {
      rsProcs = new ViwResultSet(theView.getSession(), procs_query);
      theView.setBlocked(true);
      rsProcs.getData();
      theView.setBlocked(false);
      theView.updateProgress();

      // Throw ViwOperationCancelledException if cancelled
      if (theView.getCancelled())
      {
        throw new ViwOperationCancelledException();
      }

      while (rsProcs.next())
      {
        
        // Each process row is a span of capacity seconds for one queue; rows whose queue is not in
        // the list are skipped.
        int queue_id = rsProcs.intFromResultSet(q2_col_queue_id);
        int proc_id = rsProcs.intFromResultSet(q2_col_proc_id);
        int proc_start_day = rsProcs.intFromResultSet(q2_col_proc_start_day);
        int proc_start_hour = rsProcs.intFromResultSet(q2_col_proc_start_hour);
        int proc_start_min = rsProcs.intFromResultSet(q2_col_proc_start_min);
        int proc_start_sec = rsProcs.intFromResultSet(q2_col_proc_start_sec);
        int duration_sec = rsProcs.intFromResultSet(q2_col_proc_duration_sec);
        Integer requestID = null;
     
        // Find which queue ID was specified.  For now, assume that nothing has
        // a start date or END date outside the window that we're looking at,
        // so ignore time period stuff.
        for (int j=0; j<m_vQueues.size(); j++)
        {
          ViwCMUtilizationQueue queue = (ViwCMUtilizationQueue) m_vQueues.elementAt(j);
          if (queue.getID() == queue_id)
          {
            // Call new setData method
            if (duration_sec > 0)
            {
              // A request ID of 0 tells setData to record capacity rather than run time.
              setData(proc_start_day, proc_start_hour, proc_start_min, proc_start_sec,
                      duration_sec, proc_id, 0, queue);
            }
            break;
          }
        }
        nRows++;
        
        
        // Status is updated and cancellation checked once every getUpdateRate rows.
        if (nRows % theView.getUpdateRate() == 0)
        {
          theView.setStatusString(nRows);

          // Throw ViwOperationCancelledException if cancelled
          if (theView.getCancelled())
          {
            throw new ViwOperationCancelledException();
          }
        }
      }
    }
    finally
    {
      rsProcs.close();
      rsProcs = null;
      // Reports the row count even when the loop ends with an exception.
      theView.setStatusString(nRows);
    }

    if (nRows == 0)
    {
      throw new ViwNoDataException();
    }

    int iRowCount = 0;
    theView.setStatusString(ViwCMUtil.getMessage("3141"));

    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - " + ViwCMUtil.getMessage("3141"));

    if (theView instanceof ViwCMTuningAdvisorView)
    {
      ((ViwCMTuningAdvisorView) theView).nextStep();
    }


    // begin DEBUG SECTION

    java.util.Date startDate = new Date(System.currentTimeMillis());

    // end DEBUG SECTION

    try
    {
      rs = new ViwResultSet(theView.getSession(), data_query);
      theView.setBlocked(true);
      rs.getData();
      theView.setBlocked(false);
      theView.updateProgress();

      // Throw ViwOperationCancelledException if cancelled
      if (theView.getCancelled())
      {
        throw new ViwOperationCancelledException();
      }

      // See if the limit rows option is set
      long nMaxRows = 0;
      boolean bLimitRows = false;
      // When the limit option is on, at most maxNumRows request rows are stored.
      ViwOptionsLimitRows optLimitRows = ((ViwReportView) theView).getOptions().findOptionsLimitRows();
      if (optLimitRows != null)
      {
        bLimitRows = optLimitRows.limitRows();
        nMaxRows = optLimitRows.maxNumRows();
      }

      // The limit is compared against the number of rows stored.
      while ( (rs.next()) &&
              (!bLimitRows || (iRowCount < nMaxRows)) )
      {
        int iActStartDay = rs.intFromResultSet(col_actual_start_day);
        int iActStartHour = rs.intFromResultSet(col_actual_start_hour);
        int iActStartMin = rs.intFromResultSet(col_actual_start_min);
        int iActStartSec = rs.intFromResultSet(col_actual_start_sec);
        int iDurSecs = rs.intFromResultSet(col_duration_seconds);
        int iReqID = rs.intFromResultSet(col_request_id);
        int iProc = rs.intFromResultSet(col_controlling_manager_proc);
        int queue_id = rs.intFromResultSet(col_queue);
        // Find which queue ID was specified.  For now, assume that nothing has
        // a start date or END date outside the window that we're looking at,
        // so ignore time period stuff.
        for (int j=0; j<m_vQueues.size(); j++)
        {
          ViwCMUtilizationQueue queue = (ViwCMUtilizationQueue) m_vQueues.elementAt(j);

          if (queue.getID() == queue_id)
          {
            // Call new setData method
            if (iDurSecs > 0)
            {
              iRowCount++;
              setData(iActStartDay, iActStartHour, iActStartMin, iActStartSec,
                      iDurSecs, iProc, iReqID, queue);
              break;
            }
          }
        }


        // While iRowCount is still 0, this test holds for every skipped row, so status and
        // cancellation are checked on each row until the first one is stored.
        if (iRowCount % theView.getUpdateRate() == 0)
        {
          theView.setStatusString(iRowCount);

          // Throw ViwOperationCancelledException if cancelled
          if (theView.getCancelled())
          {
            throw new ViwOperationCancelledException();
          }
        }
      } // ENDwhile (rs.next())
    }
    catch (ViwOperationCancelledException ex)
    {
      // If cancelled after some rows were read, keep what we have as partial data
      if ((theView instanceof ViwCMUtilizationView) && (iRowCount > 0))
      {
        // A cancel after at least one stored row keeps the partial grid usable by running the same
        // pruning and statistics step before rethrowing.
        theView.setPartialData(true);
        // Update selected data source for table & graph
        postPopulateData();
      }
      throw ex;
    }
    finally
    {
      rs.close();
      rs = null;
      // Set in finally so that the view sees the stored count on success, on cancel and on a SQL
      // failure.
      theView.setNumRowsRetrieved(iRowCount);
    }

    // begin DEBUG SECTION

    java.util.Date endDate = new Date(System.currentTimeMillis());

    // Wall-clock seconds for the request query and loop, used only in the trace below.
    float fElapSecs = ((float) (endDate.getTime() - startDate.getTime())) / 1000.0f;

    ViwUtil.TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - Running Requests Retrieved:  " + iRowCount);

    ViwUtil.TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - Running Requests Elapsed Time:  " + fElapSecs + " seconds");

    //end DEBUG SECTION


    // If no rows selected, throw ViwNoDataException()
    if (iRowCount == 0)
    {
      throw new ViwNoDataException();
    }

    // Runs only when at least one request row was stored; the no-data exception above skips it.
    postPopulateData();

    // ---- DEBUG ----
    ViwUtil.VERBOSE_TRACE("-----------------------------------------");
    // Integer division turns the seconds tally into whole minutes for the trace.
    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - run sec tally" + m_test_sum_run_secs/(60));

    int iMinQueues = 0;
    for (int row=0; row<getRowCount(); row++)
    {
      for (int col=0; col<getColumnCount(); col++)
      {
        // The compound assignment narrows each double cell to int before it is added, so fractions
        // are dropped cell by cell.
        iMinQueues += getDuration(col, row);
      }
    }
    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - run min queues " + iMinQueues);

    ViwUtil.VERBOSE_TRACE("-----------------------------------------");
    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - proc sec tally " + m_test_sum_proc_secs/(60));


    int iProcQueues = 0;
    for (int row=0; row<getRowCount(); row++)
    {
      for (int col=0; col<getColumnCount(); col++)
      {
        iProcQueues += getCapacity(col, row);
      }
    }
    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - proc min queues " + iProcQueues);
    ViwUtil.VERBOSE_TRACE("-----------------------------------------");
  }


  /**
   * The aggregated variant: after the same queue list step, each data row already holds per-hour
   * totals, so capacity and run time come from one query with no process query and no splitting
   * across periods.
   */
  public void populateDataWithReposQuery(ViwCMReportView theView,
                                    String queues_query,
                                    String data_query)
    throws VdbSQLException, VdbLostConnectionException, ViwOperationCancelledException,
    ViwNoDataException
  {
    ViwResultSet rs = null;
    int nRows = 0;

    // Step 1: Populate queues

    theView.setStatusString(ViwCMUtil.getMessage("3139"));
    
    try
    {
      // Same queue list step as the detailed path, using the same column positions.
      rs = new ViwResultSet(theView.getSession(), queues_query);
      theView.setBlocked(true);
      rs.getData();
      theView.setBlocked(false);
      theView.updateProgress();

      if (theView.getCancelled())
        throw new ViwOperationCancelledException();


      while (rs.next())
      {
        String sName = (String) rs.objectFromResultSet(q1_col_queue_name);
        int iID = rs.intFromResultSet(q1_col_queue_id);

        // Create new Queue and add it to list
        ViwCMUtilizationQueue queue = new ViwCMUtilizationQueue(iID, sName);
        if (!m_vQueues.contains(queue))
        {
          m_vQueues.addElement(queue);
        }
        nRows++;

      }
    }
    finally
    {
      rs.close();
      rs = null;
    }

    // Throw ViwOperationCancelledException if cancelled
    if (theView.getCancelled())
    {
      throw new ViwOperationCancelledException();
    }

    
    
    // Step 2: Populate Data

    int iRowCount = 0;
    // Goes straight to the data status step because there is no process step to report.
    theView.setStatusString(ViwCMUtil.getMessage("3141"));

    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithReposQuery() - " + ViwCMUtil.getMessage("3141"));

    if (theView instanceof ViwCMTuningAdvisorView)
    {
      ((ViwCMTuningAdvisorView) theView).nextStep();
    }


    // begin DEBUG SECTION - START TIME

    java.util.Date startDate = new Date(System.currentTimeMillis());

    // end DEBUG SECTION

    try
    {
      rs = new ViwResultSet(theView.getSession(), data_query);
      theView.setBlocked(true);
      rs.getData();
      theView.setBlocked(false);
      theView.updateProgress();

      // Throw ViwOperationCancelledException if cancelled
      if (theView.getCancelled())
      {
        throw new ViwOperationCancelledException();
      }

      // See if the limit rows option is set
      long nMaxRows = 0;
      boolean bLimitRows = false;
      ViwOptionsLimitRows optLimitRows = ((ViwReportView) theView).getOptions().findOptionsLimitRows();
      if (optLimitRows != null)
      {
        bLimitRows = optLimitRows.limitRows();
        nMaxRows = optLimitRows.maxNumRows();
      }

      while ( (rs.next()) &&
              (!bLimitRows || (iRowCount < nMaxRows)) )
      {
        int iStartDay = rs.intFromResultSet(col_actual_start_day);
        int iStartHour  = rs.intFromResultSet(col_actual_start_hour);
        // Columns 3 to 6 of the aggregated query are run seconds, process seconds, request count
        // and queue ID.
        int iRunSecs = rs.intFromResultSet(3);
        int iProcSecs = rs.intFromResultSet(4);
        int iNumRequests = rs.intFromResultSet(5);
        int queue_id = rs.intFromResultSet(6);
        
        // Find which queue ID was specified.  For now, assume that nothing has
        // a start date or END date outside the window that we're looking at,
        // so ignore time period stuff.
        for (int j=0; j<m_vQueues.size(); j++)
        {
          ViwCMUtilizationQueue queue = (ViwCMUtilizationQueue) m_vQueues.elementAt(j);
          // Rows are stored only when they have positive process seconds; a row with run seconds
          // but no capacity is skipped.
          if (queue.getID() == queue_id)
          {
            // Add the aggregated run and process seconds
            if (iProcSecs > 0)
            {
              iRowCount++;
              setAggregatedData(iStartDay, iStartHour, iRunSecs, iProcSecs, iNumRequests, queue);
              break;
            }
          }
        }


        // Same status test as the detailed loop; it also holds for each skipped row while
        // iRowCount is 0.
        if (iRowCount % theView.getUpdateRate() == 0)
        {
          theView.setStatusString(iRowCount);

          // Throw ViwOperationCancelledException if cancelled
          if (theView.getCancelled())
          {
            throw new ViwOperationCancelledException();
          }
        }
      } // ENDwhile (rs.next())
    }
    catch (ViwOperationCancelledException ex)
    {
      // If cancelled after some rows were read, keep what we have as partial data
      if ((theView instanceof ViwCMUtilizationView) && (iRowCount > 0))
      {
        theView.setPartialData(true);

          // Update selected data source for table & graph
          postPopulateData();
      }
      throw ex;
    }
    finally
    {
      // Closes the result set and records the stored count on every exit, as the detailed path
      // does.
      rs.close();
      rs = null;
      theView.setNumRowsRetrieved(iRowCount);
    }

    // begin DEBUG SECTION - END TIME

    java.util.Date endDate = new Date(System.currentTimeMillis());

    float fElapSecs = ((float) (endDate.getTime() - startDate.getTime())) / 1000.0f;

    // The trace text names the detailed method although it is printed from this one.
    ViwUtil.TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - Running Requests Retrieved:  " + iRowCount);

    ViwUtil.TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - Running Requests Elapsed Time:  " + fElapSecs + " seconds");

    //end DEBUG SECTION


    // If no rows selected, throw ViwNoDataException()
    if (iRowCount == 0)
    {
      throw new ViwNoDataException();
    }

    // As on the detailed path, pruning and statistics run only when at least one row was stored.
    postPopulateData();

    // ---- DEBUG ----
    ViwUtil.VERBOSE_TRACE("-----------------------------------------");
    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - run sec tally" + m_test_sum_run_secs/(60));

    int iMinQueues = 0;
    for (int row=0; row<getRowCount(); row++)
    {
      for (int col=0; col<getColumnCount(); col++)
      {
        // As above, each double cell is narrowed to int before it is added.
        iMinQueues += getDuration(col, row);
      }
    }
    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - run min queues " + iMinQueues);

    ViwUtil.VERBOSE_TRACE("-----------------------------------------");
    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - proc sec tally " + m_test_sum_proc_secs/(60));


    int iProcQueues = 0;
    for (int row=0; row<getRowCount(); row++)
    {
      for (int col=0; col<getColumnCount(); col++)
      {
        iProcQueues += getCapacity(col, row);
      }
    }
    ViwUtil.VERBOSE_TRACE("ViwCMUtilizationDataSource.populateDataWithQuery() - proc min queues " + iProcQueues);
    ViwUtil.VERBOSE_TRACE("-----------------------------------------");
  }


  /**
   * Runs after population, whether complete or partial, so the queue list and statistics match the
   * loaded cells before the view reads them.
   */
  private void postPopulateData()
  {
    // Get rid of queues with 0 capacity
    Vector zeroQueues = new Vector();
    // Zero-capacity queues are gathered first and removed in a second loop, so removing them does
    // not shift the indexes of the scan.
    for (int q=0; q< getQueues().size(); q++)
    {
      ViwCMUtilizationQueue queue = (ViwCMUtilizationQueue) getQueues().elementAt(q);
      if ( queue.getTotalCapacity() == 0 )
      {
        zeroQueues.addElement(queue);
      }
    }
    for (int i=0; i<zeroQueues.size(); i++)
    {
      ViwCMUtilizationQueue queue = (ViwCMUtilizationQueue) zeroQueues.elementAt(i);
      getQueues().removeElement(queue);
    }
    zeroQueues.removeAllElements();

    // Check each queue, see if it has ZERO procesing time during the whole week.
    // If so, add "*" in the description to indicate that queue name/capacity printed
    // would be misleading
    for (int p=0; p< getQueues().size(); p++)
    {
      ViwCMUtilizationQueue queues = (ViwCMUtilizationQueue) getQueues().elementAt(p);
      // A queue with capacity but no run time all week keeps its place, but its name gets a "* "
      // prefix.
      if ( queues.getTotalDuration() == 0 )
      {
        String newName = "* " + queues.getName();
        queues.setName(newName);
      }
    }
    // Statistics are computed after pruning, so removed queues no longer count toward the per-cell
    // sums.
    calcUtilization();

    setStaleCache(true);
  }

  //
  // Uses total number of seconds for each request
  //
  private void setAggregatedData(int iStartDay, int iStartHour, int iRunSecs, int iProcSecs, int iNumRequests, ViwCMUtilizationQueue queue)
  {
    // Aggregated rows are hourly, so minute 0 is passed and each row goes whole into one cell,
    // with no spread into later periods.
    int iStartDay0 = dayToIndex(iStartDay);
    int iStartTime0 = timeToIndex(iStartHour, 0);

    if (queue == null)
    {
      return;
    }

    // A) ADD REQUEST DURATION

    Object ret = null;
    // Run seconds and the request count go to the run-time side of the cell.
    queue.incrData(iStartDay0,
                   iStartTime0,
                   iRunSecs,
                   iNumRequests);

    // B) ADD QUEUE CAPACITY

    queue.incrProcData(iStartDay0,
                       iStartTime0,
                       iProcSecs,
                       null);

    ret = null;
  }

  
  /**
   * Passing null goes back to summing all queues; the cache is marked stale and the min, max and
   * average are recomputed for the new selection.
   */
  public void setCurrentQueue(ViwCMUtilizationQueue currentQueue)
  {
    m_currentQueue = currentQueue;

    // Refresh table and graph
    setStaleCache(true);
    calcUtilization();
  }

  /**
   * Spreads one span of seconds over consecutive cells from its start, adding run time when iReqID
   * is not 0 and capacity when it is 0.
   */
  private void setData(int iActStartDay, int iActStartHour, int iActStartMin,
                       int iActStartSec, int iDurSecs, int iProc, int iReqID,
                       ViwCMUtilizationQueue queue)
  {
    // Get column indices
    int iStartDay0 = dayToIndex(iActStartDay);
    // Converts the start hour and minute to the first column index the loop writes to.
    int iStartTime0 = timeToIndex(iActStartHour, iActStartMin);

    int iSecsRemaining = iDurSecs;

    // if nothing is specified, return
    if (queue == null)
    {
      return;
    }

    // First time - add the rest of the period after the start minute and second
    // to currently selected hour
    int iSecondsToAdd = (getSecsPerPeriod()) - (iActStartMin * 60) - iActStartSec;

    // Request ID recorded with each period; 0 means process capacity
    Integer intReqID = new Integer(iReqID);

    int iDay = iStartDay0;
    int iTime = iStartTime0;
    // The outer loop repeats the week, so a span that runs past the last period of day 6 continues
    // from day 0, period 0.
    while (iSecsRemaining > 0)
    {
      // Later days start from period 0 because iTime is reset after each day.
      for (int iCurDay=iDay; (iCurDay<7) && (iSecsRemaining > 0); iCurDay++)
      {
        for (int iCurHour=iTime;(iCurHour<24) && (iSecsRemaining > 0); iCurHour++)
        {
          // Increment value
          int iSecsToAdd;

          // Need to add (60-seconds) minutes to current hour
          if (iSecondsToAdd > 0)
          {
            // Example with a 3600-second period and 1500 seconds starting at minute 50: the first
            // cell gets min(1500, 600) = 600 and 900 seconds remain.
            if (iSecsRemaining < iSecondsToAdd)
            {
              iSecsToAdd = iSecsRemaining;
            }
            else
            {
              iSecsToAdd = iSecondsToAdd;
            }
          }
          // Add a whole period to current hour
          else
          {
            // While more than one period remains, iSecondsToAdd is 0 and each cell gets a full
            // period.
            iSecsToAdd = getSecsPerPeriod();
          }

          if (iReqID != 0)
          {
            m_test_sum_run_secs += iSecsToAdd;
            // The request ID is passed with the seconds, so the cell can count distinct requests
            // for getNumRequests.
            queue.incrData(iCurDay,
                           iCurHour,
                           iSecsToAdd,
                           intReqID);
          }
          else
          {
            m_test_sum_proc_secs += iSecsToAdd;
            queue.incrProcData(iCurDay,
                               iCurHour,
                               iSecsToAdd,
                               null);
          }

          iSecsRemaining -= iSecsToAdd;

          // Added requested number of seconds
          if (iSecsRemaining > getSecsPerPeriod())
          {
            iSecondsToAdd = 0;
          }
          else
          {
            iSecondsToAdd = iSecsRemaining;
          }
        }
        // Start at beginning of next day
        iTime = 0;
      }
      // Wrap around to the first day of the week
      iDay = 0;
    }

    Integer value = null;
  }

  
  public void setData(int x, int y, Object value)
  {
    
  }
  
  
  /**
   * Stores a known mode or falls back to percentage, then marks the cache stale so the table is
   * formatted again through getCurrentData.
   */
  public void setShowType(int nShowType)
  {
    switch (nShowType)
    {
      case SHOW_FRACTION:
      case SHOW_NUM_REQUESTS:
      case SHOW_DURATION:
      case SHOW_CAPACITY:
      case SHOW_PERCENTAGE:
      case SHOW_UTILIZATION:
        m_nShowType = nShowType;
        break;
      default:
        m_nShowType = SHOW_PERCENTAGE;
        break;
    }
    setStaleCache(true);
  }


}
