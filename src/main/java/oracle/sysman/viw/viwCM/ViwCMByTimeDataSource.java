/*
 * Supplies a week-by-hour grid to a two-dimensional table: 7 day columns by 24 hour rows, each
 * hour being a 3600-second period. Subclasses supply the cell values, the minimum, maximum and
 * average, fill the data through populateData and can override getCurrentData. getData rebuilds a
 * cached grid from getCurrentData whenever the stale flag is set, then reads the cell from that
 * cache. Day numbers are rotated against the Monday value taken from the report metadata, and
 * dayToIndex and indexToDay convert between day numbers and column positions.
 */
package oracle.sysman.viw.viwCM;

import java.text.NumberFormat;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract class ViwCMByTimeDataSource extends AbstractTwoDDataSource {
	static final int m_nDayPeriods = 7;
	static final int m_nTimePeriods = 24;
    static final int m_nSecsPerPeriod = 3600;
	
    /**
     * When true, the next getData call rebuilds the cache first; updateCache clears it again.
     */
    private boolean m_bStaleCache = false;
    private ViwCMTimePeriodParent m_dataCache = new ViwCMTimePeriodParent();
    /**
     * Day number that maps to column 0, read once in the constructor.
     */
    private int m_nMonday = 0;
    private ViwCMReportView m_view = null;


    public ViwCMByTimeDataSource(ViwCMReportView p_rptView)
	throws ViwOperationCancelledException
		,ViwNoDataException {
		// The Monday value is read first so the day and column conversions work from the start;
		// the cast requires the view to also be a ViwReportView.
		m_nMonday = ((ViwReportView)p_rptView).getMetaData().getMonday();
		ViwUtil.VERBOSE_TRACE(toString() + "()");
		m_view = p_rptView;
	}

    
	public abstract String addTimePeriods(String elements, int nDay, int nTime);
	
	public abstract void addTimePeriods(Vector childIDs, int nDay, int nTime);
	
	protected int dayToIndex(int nDay)
	{
		int nDayIndex;
		// Rotates the day so Monday lands at 0: with Monday 2, day 2 gives 0 and day 1 gives -1,
		// which wraps to 6.
		nDayIndex = nDay - m_nMonday;
		if (nDayIndex >= 0)
			return nDayIndex;
		else
			return (m_nDayPeriods + nDayIndex);
	}
	
    protected void finalize()
    throws Throwable {
		ViwUtil.VERBOSE_TRACE(toString() + ".finalize()");

        m_dataCache = null;
        
        super.finalize();
        m_view = null;
    }


    public abstract long getAverage();
    
	public int getColumnCount()
    {
    	return m_nDayPeriods;
    }
	

	/**
	 * The base version returns null for every cell; updateCache copies whatever a subclass
	 * override returns into the cache.
	 */
	protected Object getCurrentData(int nColumn, int nRow)
	{
		return null;
	}

    
	public Object getData(int nRow, int nColumn)
    {
		if (getStaleCache())
			updateCache();
			
		return getDataCache().getData(nRow,nColumn);
    }
	
	protected ViwCMTimePeriodParent getDataCache()
	{
		return m_dataCache;
	}


    public abstract long getMax();
	
	public Object getMaxDisplay()
	{
		return NumberFormat.getNumberInstance().format(getMax());
	}

        
        public abstract long getMin();
	
	public Object getMinDisplay()
	{
		return NumberFormat.getNumberInstance().format(getMin());
	}

	
	public int getRowCount()
    {
    	return m_nTimePeriods;
    }

	
    public int getSecsPerPeriod()
    {
    	return m_nSecsPerPeriod;
    }
	
	public abstract int getShowType();
	
	protected boolean getStaleCache()
	{
		return m_bStaleCache;
	}
	
    public abstract long getValue(int nRow, int nColumn);

	
    public ViwCMReportView getView() {
        return m_view;
    }

	
	protected int indexToDay(int nDayIndex)
	{
		int nDay = nDayIndex + m_nMonday;
		// Inverse of dayToIndex: with Monday 2, index 6 gives 8, which exceeds 7 and wraps to day
		// 1.
		if (nDay <= m_nDayPeriods)
			return nDay;
		else
			return (nDay - m_nDayPeriods);
	}

	
	protected int indexToTime(int nTimeIndex)
	{
		return nTimeIndex;
	}

	
    public abstract void populateData(ViwCMReportView p_rptView)
    throws VdbSQLException
		,VdbLostConnectionException
		,ViwOperationCancelledException
		,ViwNoDataException
		;
	
	public abstract void setShowType(int nType);
	
	protected void setStaleCache(boolean x)
	{
		m_bStaleCache = x;
	}
	
	protected int timeToIndex(int nTime, int nDay)
	{
		int nIndex = nTime;

		return nIndex;
	}
    
    protected void updateCache() {
		// Returns at once when the cache is current, so repeated reads do not rebuild it.
		if (!getStaleCache())
			return;
			
        for(int nRow = 0; nRow < m_dataCache.getRowCount(); nRow++)
            for(int nColumn = 0; nColumn < m_dataCache.getColumnCount(); nColumn++)
                m_dataCache.setData(nColumn,nRow,getCurrentData(nColumn,nRow));
        setStaleCache(false);
    }
}
