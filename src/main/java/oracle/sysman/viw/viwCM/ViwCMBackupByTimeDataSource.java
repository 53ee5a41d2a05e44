/*
 * Builds a week-by-hour grid of how long concurrent requests waited, kept separately for each
 * program. populateData runs the view's query and sends each row to one of two methods: setData
 * spreads one request's wait over the hourly cells it spans, and setAggregatedData adds pre-summed
 * seconds and counts from aggregated tables to a single cell. Readers such as getWait,
 * getNumRequests and getWaitingReqIDs sum over every program, or use m_currentProgram alone when
 * one is set. After loading and after a program change, calcWaitTime recomputes the minimum,
 * maximum and average cell wait. Those steps and setShowType mark the cache stale.
 */
package oracle.sysman.viw.viwCM;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class ViwCMBackupByTimeDataSource extends ViwCMByTimeDataSource
{
    /**
     * Holds one ViwCMBackupByTimeProgram for each program ID met while loading; setData and
     * setAggregatedData look a program up by ID before adding it.
     */
    Vector      m_vPrograms;
    /**
     * Filter used by every reader: null means the sums run over all of m_vPrograms, otherwise only
     * this program is read.
     */
    ViwCMBackupByTimeProgram m_currentProgram;
    /**
     * Either SHOW_WAIT_TIMES or SHOW_NUM_WAITERS; setShowType keeps it to these two, and
     * getCurrentData switches on it.
     */
    int         m_nShowType;
    /**
     * This field and the next two are set only by calcWaitTime, from the grid as seen through the
     * current program filter.
     */
    long        m_nAveWait;
    long        m_nMaxWait;
    long        m_nMinWait;

    
    /**
     * These are 1-based column positions in the raw query's rows. populateDataWithReposQuery reads
     * positions 1 to 4 through these same names, but with different meanings.
     */
    static final int col_wait_start_day       = 1;
    static final int col_wait_start_hour      = 2;
    static final int col_wait_start_min       = 3;
    static final int col_wait_start_sec       = 4;
    static final int col_wait_len_in_seconds  = 5;
    static final int col_request_id           = 6;
    static final int col_program_id           = 7;
    static final int col_application_id       = 8;
    static final int col_program_name         = 9;

    static final int SHOW_WAIT_TIMES = 0;
    static final int SHOW_NUM_WAITERS = 1;

    /**
     * Starts with no programs, no filter and the wait-time display; the grid is filled by
     * populateData.
     */
    public ViwCMBackupByTimeDataSource (ViwCMReportView rptView)
        throws ViwOperationCancelledException, ViwNoDataException
    {
        super(rptView);
        ViwUtil.VERBOSE_TRACE("ViwCMBackupByTimeDataSource()");

        m_vPrograms = new Vector();
        m_currentProgram = null;
        m_nShowType = SHOW_WAIT_TIMES;
        m_nMaxWait = 0;
        m_nMinWait = 0;
        m_nAveWait = 0;
    }

    /**
     * Builds or extends a SQL condition that matches waits starting in one day-and-hour cell. day
     * and time are grid indices, which indexToDay and indexToTime turn into database values.
     * Calling it repeatedly and passing back each result ORs more cells into one parenthesised
     * group.
     */
    public String addTimePeriods (String sTimePeriodsQuery, int day, int time)
    {
        String rv = "";
        int db_day = indexToDay (day);
        int db_time = indexToTime (time);
    
        ViwCMReportView rptView = getView();
    
        // First cell: take the base request-ID query, narrow it to the current program if one is
        // set, and open an "and ((day and hour))" group that ends in two closing parentheses.
        if (sTimePeriodsQuery == "")
        {
            sTimePeriodsQuery = ViwCMBackupByTimeView.getRequestIdsQuery (rptView.getCMOptions (),
                                                                           rptView.getMetaData ());
            if (m_currentProgram != null)    
                sTimePeriodsQuery += 
                    "\n"+
                    "                 and "+ViwCMFnd.WaitReqHourTable().getAlias()+".concurrent_program_id = "+
                    m_currentProgram.getID()+
                    "";
    
            rv = 
                sTimePeriodsQuery+
                "\n"+
                "                 and (    ("+ViwCMFnd.WaitReqHourTable().getWaitStartDayString()+" = "+db_day+
                "\n"+
                "                           and "+ViwCMFnd.WaitReqHourTable().getWaitStartHourString()+" = "+db_time+
                "))";
        }
        else 
        {
            // Later cells: drop the final ")" that closes the group and append "or (day and
            // hour))", which closes it again. For example, text ending "= 3))" becomes "= 3)"
            // followed by " or (... = 5 and ... = 14))".
            rv = 
                sTimePeriodsQuery.substring(0, sTimePeriodsQuery.length()-1)+
                "\n"+
                "                       or ("+ViwCMFnd.WaitReqHourTable().getWaitStartDayString()+" = "+db_day+
                "\n"+
                "                           and "+ViwCMFnd.WaitReqHourTable().getWaitStartHourString()+" = "+db_time+
                "))";
        }  
    
        return rv;
    }
    
    /**
     * Collects into vObjs the time-period objects stored at this cell, from every program or only
     * the current one. Cells with no period are skipped, and so are periods vObjs already
     * contains.
     */
    public void addTimePeriods (Vector vObjs, int day, int time)
    {
        if (m_currentProgram == null)
        {
            for (int i=0; i < m_vPrograms.size(); i++)
            {
                ViwCMTimePeriodParent program = (ViwCMBackupByTimeProgram) m_vPrograms.elementAt(i);
                if (program.getTimePeriod (day, time) != null)
                {
                    if (vObjs.contains(program.getTimePeriod (day, time)) == false)
                        vObjs.addElement (program.getTimePeriod (day, time));
                }
            }
        }
        else
        {
            if (((ViwCMTimePeriodParent)m_currentProgram).getTimePeriod (day, time) != null)
            {
                if (vObjs.contains(((ViwCMTimePeriodParent)m_currentProgram).getTimePeriod (day, time)) == false)
                    vObjs.addElement (((ViwCMTimePeriodParent)m_currentProgram).getTimePeriod (day, time));
            }
        }
    }

    /**
     * Scans every cell through getWait, so the current program filter applies, and keeps the
     * largest cell total, the smallest cell total and the sum of all cells.
     */
    protected void calcWaitTime ()
    {
        ViwUtil.VERBOSE_TRACE ("ViwCMBackupByTimeDataSource.calcWaitTime()");

        double dWaiting = 0;
        m_nMaxWait = 0;
        // Starts high so the first cell replaces it; with no cells the minimum stays 999999999 and
        // the average becomes 0.
        m_nMinWait = 999999999;

        for (int row = 0; row < getRowCount(); row++)
        {
            for (int column = 0; column < getColumnCount(); column++)
            {
                double wait = getWait(column, row); 
                dWaiting += wait;
                if (wait > m_nMaxWait)
                    m_nMaxWait = (long)wait;
                if (wait < m_nMinWait)
                    m_nMinWait = (long)wait;
            }
        }

        // 168 is the 7 days times 24 hours that setData fills. The cast binds before the division,
        // so the sum is truncated to long and divided as integers; for example, a total of 1000
        // seconds gives 5.
        m_nAveWait = (long)dWaiting/168L;
    }

    protected void finalize()
        throws Throwable
    {
        ViwUtil.VERBOSE_TRACE ("ViwCMBackupByTimeDataSource.finalize() - "+toString());
        m_vPrograms = null;
        m_currentProgram = null;
        super.finalize();
    }

    public long getAverage()
    {
        return m_nAveWait;
    }

    /**
     * Returns what the cell shows for the current display type: either a request count as an
     * Integer, or the summed wait seconds formatted for the default locale with no fraction
     * digits.
     */
    protected Object getCurrentData (int row, int column)
    {
        Object rv = null;
        switch (m_nShowType)
        {
            case SHOW_NUM_WAITERS:
            {
                rv =  new Integer(getNumRequests (row, column));
                break;
            }
            case SHOW_WAIT_TIMES:
            default:
            {
                NumberFormat formatter = NumberFormat.getNumberInstance ();
                formatter.setMinimumFractionDigits (0);
                formatter.setMaximumFractionDigits (0);
                // The base class passes (column, row), so row here is the day column, as the
                // (column, row) call in calcWaitTime.
                rv = new String(formatter.format(getWait(row, column)));
                break;
            }
        }
        return rv;
    }

    public ViwCMBackupByTimeProgram getCurrentProgram ()
    {
        return m_currentProgram;
    }
    
    public long getMax()
    {
        return m_nMaxWait;
    }
    
    public long getMin()
    {
        return m_nMinWait;
    }
    
    /**
     * Adds up the child-ID counts stored for this cell by each program, or by the current program
     * alone; the result is 0 when there are no programs.
     */
    public int getNumRequests (int row, int column)
    {
        int nSessions = 0;
        ViwCMTimePeriod period = null;
        if (m_currentProgram == null)
        {
            for (int i=0; i < m_vPrograms.size(); i++)
            {
                nSessions += ((ViwCMBackupByTimeProgram)m_vPrograms.elementAt(i)).getNumChildIDs (row, column);
            }    
        }
        else
        {
            nSessions += ((ViwCMTimePeriodParent)m_currentProgram).getNumChildIDs (row, column);
        }

        return nSessions;
    }

    public Vector getPrograms()
    {
        return m_vPrograms;
    }
    
    public int getShowType()
    {
        return m_nShowType;
    }

    /**
     * Returns the same value as getWait, with the arguments in the same order.
     */
    public long getValue (int row, int column)
    {
        return getWait (row, column);
    }

    /**
     * Sums each program's duration for the cell as a double and truncates only once at the end, so
     * fractions from different programs can add up before the cast.
     */
    public long getWait (int row, int column)
    {
        double dWait = 0;
        ViwCMTimePeriod period = null;
        if (m_currentProgram == null)
        {    
            for (int i=0; i < m_vPrograms.size(); i++)
            {    
                dWait += ((ViwCMBackupByTimeProgram)m_vPrograms.elementAt(i)).getDuration (row, column);
            }    
        }    
        else
        {    
            dWait += ((ViwCMTimePeriodParent)m_currentProgram).getDuration (row, column);
        }    
        return (long)dWait;
    }
    
    /**
     * Returns the request IDs recorded in one cell across the programs in scope. Each ID is
     * rebuilt as an Integer from its string form and is not added if already collected. Missing
     * periods or ID lists are skipped, and the result is an empty Vector rather than null.
     */
    public Vector getWaitingReqIDs (int day, int time)
    {
        Vector vReqIDs = new Vector();
    
        Vector vIDs = null;
        ViwCMTimePeriod period = null;
        if (m_currentProgram == null)
        {
            for (int i=0; i < m_vPrograms.size(); i++)
            {
                period = ((ViwCMBackupByTimeProgram)m_vPrograms.elementAt(i)).getTimePeriod (day, time);
                if (period == null)
                    continue;
                vIDs = period.getChildIDs();
                if (vIDs == null)
                    continue;
                for (int j=0; j < vIDs.size(); j++)
                {
                    if (vReqIDs.contains (vIDs.elementAt(j)) == false)
                        vReqIDs.addElement (new Integer(vIDs.elementAt(j).toString()));
                }
            }
        }
        else
        {
            period = ((ViwCMTimePeriodParent)m_currentProgram).getTimePeriod (day, time);
            if (period == null) 
                return vReqIDs;
            vIDs = period.getChildIDs();
            if (vIDs == null)
                return vReqIDs;
            for (int j=0; j < vIDs.size(); j++)
            {
                if (vReqIDs.contains (vIDs.elementAt(j)) == false)
                    vReqIDs.addElement (new Integer(vIDs.elementAt(j).toString()));
            }
        }
        return vReqIDs;
    }

    public void populateData (ViwCMReportView rptView)
        throws VdbSQLException,
               VdbLostConnectionException,
               ViwOperationCancelledException,
               ViwNoDataException

    {
        // Uses the query the view builds from its current options.
        populateDataWithQuery(rptView, rptView.getQueryString(rptView.getOptions()));
        
    }

    public void populateDataWithQuery (ViwCMReportView rptView, String sQuery)
        throws VdbSQLException,
               VdbLostConnectionException,
               ViwOperationCancelledException,
               ViwNoDataException
    {
        // Aggregated tables have a different column layout, so their rows go through
        // populateDataWithReposQuery instead.
        if (rptView.accessAggregatedTables())
        {
            populateDataWithReposQuery(rptView, sQuery);
            return;
        }

        ViwUtil.VERBOSE_TRACE ("ViwCMBackupByTimeDataSource.populateDataWithQuery()");
        ViwResultSet rs = null;
        Date startTime = new Date (System.currentTimeMillis());
        int nRetrievedRows = 0;
        rptView.setStatusString (ViwCMUtil.getMessage("3135"));

        try
        {
            rs = new ViwResultSet (rptView.getSession(), sQuery);
            // The view is flagged as blocked only while getData fetches.
            rptView.setBlocked (true);
            rs.getData();
            rptView.setBlocked (false);
            rptView.updateProgress();

            // A cancel made during the fetch is caught here, before any row is processed.
            if (rptView.getCancelled() == true)
                throw new ViwOperationCancelledException();

            boolean bLimitRows = false;
            long    lNumRows = 0;
            ViwOptionsLimitRows optLimitRows = rptView.getOptions().findOptionsLimitRows();
            if (optLimitRows != null)
            {
                bLimitRows = optLimitRows.limitRows();
                lNumRows   = optLimitRows.maxNumRows();
            }

            // When limiting is on, the row cap is checked against the number of rows fetched.
            while (rs.next() == true &&
                   (bLimitRows == false || nRetrievedRows < lNumRows))
            {
                int waitStartDay      =  rs.intFromResultSet (col_wait_start_day);
                int waitStartHour     =  rs.intFromResultSet (col_wait_start_hour);
                int waitStartMin      =  rs.intFromResultSet (col_wait_start_min);
                int waitStartSec      =  rs.intFromResultSet (col_wait_start_sec);
                int lengthInSeconds   =  rs.intFromResultSet (col_wait_len_in_seconds);
                int nRequestID        =  rs.intFromResultSet (col_request_id);
                int nProgramID        =  rs.intFromResultSet (col_program_id);
                int nApplicationID    =  rs.intFromResultSet (col_application_id);
                String sProgramName   =  (String) rs.objectFromResultSet (col_program_name);

                // The counter is bumped before the update check, so status and cancel checks run
                // after every getUpdateRate rows; with a rate of 50 they run at rows 50, 100, 150.
                nRetrievedRows++;
                if (nRetrievedRows % rptView.getUpdateRate() == 0)
                {
                    rptView.setStatusString (nRetrievedRows);
                    if (rptView.getCancelled() == true)
                        throw new ViwOperationCancelledException();
                }
                // Each raw row is one request's wait, which setData spreads across the grid.
                setData (waitStartDay,
                         waitStartHour,
                         waitStartMin,
                         waitStartSec,
                         lengthInSeconds,
                         nRequestID,
                         nProgramID,
                         nApplicationID,
                         sProgramName);
            }
        }
        catch(ViwOperationCancelledException exc)
        {
            // On cancel, a ViwCMBackupByTimeView that already has rows keeps them as partial data
            // with the statistics computed; the exception is still rethrown.
            if (rptView instanceof ViwCMBackupByTimeView)
            {
                if (nRetrievedRows > 0)
                {
                    rptView.setPartialData (true);
                    postPopulateData();
                }
            }
            throw exc;
        }
        finally
        {
            // Runs on success, cancel or SQL failure alike, so the result set is closed and the
            // view's row count always reflects what was read.
            if (rs != null)
                rs.close();
            rptView.setStatusString (nRetrievedRows);
            rptView.setNumRowsRetrieved (nRetrievedRows);
        }

        // Checked after the finally block, so an empty result still reports zero rows before
        // ViwNoDataException is thrown.
        if (nRetrievedRows == 0)
            throw new ViwNoDataException();

        Date endTime = new Date (System.currentTimeMillis());

        // Converts milliseconds to seconds for the trace.
        float fElapsed   = ((float)(endTime.getTime() - startTime.getTime()))/1000;
        ViwUtil.TRACE ("ViwCMBackupByTimeDataSource.populateDataWithQuery() - Waiting Requests Retrieved:  "+nRetrievedRows);
        ViwUtil.TRACE ("ViwCMBackupByTimeDataSource.populateDataWithQuery() - Waiting Requests Elapsed Time:  "+fElapsed+" seconds");

        rptView.setStatusString (ViwCMUtil.getMessage("3137"));

        // Marks the cache stale and recomputes the minimum, maximum and average.
        postPopulateData();
    }

    /**
     * Follows the same flow as populateDataWithQuery, including cancel, row limit and no-data
     * handling, but each row already holds one program's totals for one day-and-hour cell.
     */
    public void populateDataWithReposQuery (ViwCMReportView rptView, String sQuery)
        throws VdbSQLException,
               VdbLostConnectionException,
               ViwOperationCancelledException,
               ViwNoDataException
    {
        ViwUtil.VERBOSE_TRACE ("ViwCMBackupByTimeDataSource.populateDataWithQuery()");
        ViwResultSet rs = null;
        Date startTime = new Date (System.currentTimeMillis());
        int nRetrievedRows = 0;
        rptView.setStatusString (ViwCMUtil.getMessage("3135"));

        try
        {
            rs = new ViwResultSet (rptView.getSession(), sQuery);
            rptView.setBlocked (true);
            rs.getData();
            rptView.setBlocked (false);
            rptView.updateProgress();

            if (rptView.getCancelled() == true)
                throw new ViwOperationCancelledException();

            boolean bLimitRows = false;
            long    lNumRows = 0;
            ViwOptionsLimitRows optLimitRows = rptView.getOptions().findOptionsLimitRows();
            if (optLimitRows != null)
            {
                bLimitRows = optLimitRows.limitRows();
                lNumRows   = optLimitRows.maxNumRows();
            }

            while (rs.next() == true &&
                   (bLimitRows == false || nRetrievedRows < lNumRows))
            {
                int waitStartDay      =  rs.intFromResultSet (col_wait_start_day);
                int waitStartHour     =  rs.intFromResultSet (col_wait_start_hour);
                // In this layout column 3 holds the accumulated wait seconds and column 4 the
                // number of requests; the program ID, application ID and name follow at columns 5,
                // 6 and 7.
                int acumSeconds       =  rs.intFromResultSet (col_wait_start_min);
                int nRequests         =  rs.intFromResultSet (col_wait_start_sec);
                int nProgramID        =  rs.intFromResultSet (5);
                int nApplicationID    =  rs.intFromResultSet (6);
                String sProgramName   =  (String)rs.objectFromResultSet (7);

                nRetrievedRows++;
                if (nRetrievedRows % rptView.getUpdateRate() == 0)
                {
                    rptView.setStatusString (nRetrievedRows);
                    if (rptView.getCancelled() == true)
                        throw new ViwOperationCancelledException();
                }
    
                // No spreading happens here: the totals go straight into one cell.
                setAggregatedData (waitStartDay,
                                   waitStartHour,
                                   acumSeconds,
                                   nRequests,
                                   nProgramID,
                                   nApplicationID,
                                   sProgramName);
            }
        }
        catch(ViwOperationCancelledException exc)
        {
            if (rptView instanceof ViwCMBackupByTimeView)
            {
                if (nRetrievedRows > 0)
                {
                    rptView.setPartialData (true);
                    postPopulateData();
                }
            }
            throw exc;
        }
        finally
        {
            if (rs != null)
                rs.close();
            rptView.setStatusString (nRetrievedRows);
            rptView.setNumRowsRetrieved (nRetrievedRows);
        }
    
        if (nRetrievedRows == 0)
            throw new ViwNoDataException();
    
        Date endTime = new Date (System.currentTimeMillis());
    
        float fElapsed   = ((float)(endTime.getTime() - startTime.getTime()))/1000;
        ViwUtil.TRACE ("ViwCMBackupByTimeDataSource.populateDataWithQuery() - Waiting Requests Retrieved:  "+nRetrievedRows);
        ViwUtil.TRACE ("ViwCMBackupByTimeDataSource.populateDataWithQuery() - Waiting Requests Elapsed Time:  "+fElapsed+" seconds");
    
        rptView.setStatusString (ViwCMUtil.getMessage("3137"));
    
        postPopulateData();
    }

    /**
     * Shared by both load paths and by their cancel handlers.
     */
    private void postPopulateData()
    {
        setStaleCache (true);
        calcWaitTime();
    }

    /**
     * Adds one pre-aggregated row to the program with this ID, creating and registering the
     * program first if it is absent.
     */
    private void setAggregatedData (int waitStartDay,
                         int waitStartHour,
                         int nAcumSeconds,
                         int nRequests,
                         int nProgramID,
                         int nApplicationID,
                         String sProgramName)
    {
        ViwCMBackupByTimeProgram program = null;
    
        // The loop has no break, so if two entries shared an ID the last one would be used.
        for (int i=0; i < m_vPrograms.size(); i++)
        {
            ViwCMBackupByTimeProgram temp = (ViwCMBackupByTimeProgram) m_vPrograms.elementAt(i);
            if ( temp.getID() == nProgramID)
            {
                program = temp;
            }
        }
    
        if (program == null)
        {
            program = new ViwCMBackupByTimeProgram (nProgramID,nApplicationID,sProgramName);
            if (m_vPrograms.contains (program) == false)
                m_vPrograms.addElement (program);
        }

        // Minute 0 is passed because aggregated rows carry only the hour.
        program.incrData (dayToIndex(waitStartDay), timeToIndex(waitStartHour, 0), nAcumSeconds, nRequests);
    }    

    /**
     * Passing null shows all programs again. The statistics are recomputed for the new filter
     * before the cache is marked stale.
     */
    public void setCurrentProgram (ViwCMBackupByTimeProgram p)
    {
        m_currentProgram = p;
        calcWaitTime();
        setStaleCache (true);
    }

    /**
     * Spreads one request's wait of nlengthInSeconds over consecutive grid cells, starting at its
     * start time, and records the request ID in each cell it touches.
     */
    private void setData (int waitStartDay,
                         int waitStartHour,
                         int waitStartMin,
                         int waitStartSec,
                         int nlengthInSeconds,
                         int nRequestID,
                         int nProgramID,
                         int nApplicationID,
                         String sProgramName)
    {
        ViwCMBackupByTimeProgram program = null;
    
        for (int i=0; i < m_vPrograms.size(); i++)
        {
            ViwCMBackupByTimeProgram temp = (ViwCMBackupByTimeProgram) m_vPrograms.elementAt(i);
            if ( temp.getID() == nProgramID)
            {
                program = temp;
            }
        }
    
        if (program == null)
        {
            program = new ViwCMBackupByTimeProgram (nProgramID,nApplicationID,sProgramName);
            if (m_vPrograms.contains (program) == false)
                m_vPrograms.addElement (program);
        }

        // Day and hour indices of the starting cell; the minute is also passed to timeToIndex.
        int i = dayToIndex (waitStartDay);
        int j = timeToIndex (waitStartHour, waitStartMin);

        /**
         * Seconds of the wait still to be spread over the time periods
         */
        int nSeconds = nlengthInSeconds;

        // Seconds left in the starting period after the start minute and second. With a
        // 3600-second period, a wait starting at 10:50:00 has 600 seconds left in hour 10.
        int nElapsedUntilNextPeriod = getSecsPerPeriod() - waitStartMin*60 - waitStartSec;
        Integer obj = new Integer(nRequestID);
        // The loop wraps around the week: after the last hour j returns to 0, and after the last
        // day i returns to 0, so a wait running past the week's end continues at its start. A
        // length of 0 or less adds nothing, so the request is then recorded in no cell.
        while (nSeconds > 0)
        {
            for (; i < 7 && nSeconds > 0; i++)
            {
                for (; j < 24 && nSeconds > 0; j++)
                {
                    int nValueToAdd = 0;
                    if (nElapsedUntilNextPeriod > 0)
                    {
                        // The first cell gets the rest of its period, or the whole wait if that is
                        // shorter.
                        nValueToAdd = (nSeconds < nElapsedUntilNextPeriod)?nSeconds:nElapsedUntilNextPeriod;
                    }
                    else
                    {
                        // A remaining value of zero means a full period fits in this cell.
                        nValueToAdd = getSecsPerPeriod();
                    }
                    program.incrData (i, j, nValueToAdd, obj);
                    
                    // With a 3600-second period, 8000 seconds starting at 10:50:00 add 600 to hour
                    // 10, 3600 each to hours 11 and 12, and the remaining 200 to hour 13. A wait
                    // of 1500 seconds adds 600 to hour 10 and 900 to hour 11.
                    nSeconds = nSeconds-nValueToAdd;

                    // Add a full period while more than one period remains,
                    // otherwise add only the remainder.
                    if (nSeconds > getSecsPerPeriod())
                        nElapsedUntilNextPeriod = 0;
                    else
                        nElapsedUntilNextPeriod = nSeconds;
                }
                j = 0;
            }
            i = 0;
        }
        obj = null;
    }

    public void setData (int i, int j, Object obj)
    {
    }

    /**
     * Any value other than the two show types falls back to SHOW_WAIT_TIMES. The parameter shadows
     * the field, which is why this. is used. Only the cache is marked stale; the minimum, maximum
     * and average are not recomputed, since they depend only on waits.
     */
    public void setShowType(int m_nShowType)
    {
        switch (m_nShowType)
        {
            case SHOW_NUM_WAITERS:
            case SHOW_WAIT_TIMES:
            {
                this.m_nShowType = m_nShowType;
                break;
            }
            default:
                this.m_nShowType = SHOW_WAIT_TIMES;
                break;
        }

        setStaleCache(true);
    }
}
