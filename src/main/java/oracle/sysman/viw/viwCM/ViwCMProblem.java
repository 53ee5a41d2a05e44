package oracle.sysman.viw.viwCM;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Provides a structure to hold information about some type of CM problem 
 * that manifested over a given time period, such as: high utilization 
 * conflict with high utilization, high utilization conflict with low CMs 
 * and low utilization conflict with low CMs.
 */
public class ViwCMProblem
{
	private int  m_day        = 0;
	private int  m_time       = 0;
	private int  m_period     = 0;
	private double  m_utilization  = 0;
	private double  m_capacity     = 0;
	private String m_CMName = null;
	private Vector m_runningReqIDs = null;
	private Vector m_waitingReqIDs = null;
	private Vector m_repeatingReqIDs = null;
	private Vector m_lowCMs = null;
	private Hashtable m_repeatInfo = null;

	// Column headers for the repeating requests
	public static final String s_repeatingRequestsHeader[] = 
	{
		ViwCMUtil.getMessage("3055"),
		ViwCMUtil.getMessage("3109"),
		ViwCMUtil.getMessage("3110"),
		ViwCMUtil.getMessage("3111"),
		ViwCMUtil.getMessage("3112"),
		ViwCMUtil.getMessage("3113")
	}; 

	public static final int HIGH_UTIL_MANY_WAITING = 1;
	public static final int LOW_UTIL_MANY_WAITING  = 2;
	/**
	 * Problem status codes returned by getProblemStatus; they start at 1.
	 */
	public static final int NONE_CAPACITY_MANY_WAITING = 3;
	
	/**
	 * Constructor.  Note: conditionally based on what type of problem this is
	 * lowCM or repeat reqs may be empty.
	 * 
	 * @param day          The day making up part of problem date/time.
	 * @param time         The hour making up part of problem date/time.
	 * @param period       The number of hours that constitute the problem date/time.
	 * @param CMName       The name of the concurrent manager.
	 * @param utilization  The utilization percent (0-1).
	 * @param capacity     The capacity percent (0-1).
	 * @param runningReqs  The collection of running request IDs.
	 * @param waitingReqs  The collection of waiting request IDs.
	 * @param repeatReqs   The collection of repeating request IDs.
	 * @param lowCMs       The collection of low CM IDs.
	 */
	public ViwCMProblem(int       day, 
	                    int       time,
						int       period,
					    String    CMName,
	                    double    utilization,
	                    double    capacity,
	                    Vector    runningReqs,
	                    Vector    waitingReqs,
	                    Vector    repeatReqs,
	                    Vector    lowCMs)
	{
		m_day            = day;
		m_time           = time;
		m_period         = period;
		m_CMName         = CMName;
		m_utilization    = utilization;
		m_capacity       = capacity;
		m_runningReqIDs  = runningReqs;
		m_waitingReqIDs  = waitingReqs;
		m_repeatingReqIDs = repeatReqs;
		m_lowCMs         = lowCMs;
		
	} // end ViwCMProblem(...)

	/**
	 * Constructor for problems (with period of one hour).
	 * 
	 * @param day          The day making up part of problem date/time.
	 * @param time         The hour making up part of problem date/time.
	 * @param CMName       The name of the concurrent manager.
	 * @param utilization  The utilization percent (0-1).
	 * @param capacity     The capacity percent (0-1).
	 * @param runningReqs  The collection of running request IDs.
	 * @param waitingReqs  The collection of waiting request IDs.
	 * @param repeatReqs   The collection of repeating request IDs.
	 * @param lowCMs       The collection of low CM IDs.
	 */
	public ViwCMProblem(int    day, 
	                    int    time,
						String CMName,
	                    double utilization,
	                    double capacity,
	                    Vector runningReqs,
	                    Vector waitingReqs,
	                    Vector repeatReqs,
	                    Vector lowCMs)
	{
		// A one-hour period, so getTimePeriod gives e.g. "14:00-15:00".
		this(day, time, 1, CMName, utilization, capacity, runningReqs, waitingReqs, repeatReqs, lowCMs);
	}

	public String getCMName()
	{
		return ( m_CMName );
	}
	
	public double getCapacity()
	{
		return ( m_capacity );
	}
	
	public int getDay()
	{
		return ( m_day );
	}

	public Vector getLowCMs()
	{
		return ( m_lowCMs );
	}
	
	/**
	 * Returns the non repeating queued and running requests
	 * 
	 * @return The waiting and running request IDs that do not repeat.
	 */
	public Vector getNonRepeatingReqIDs()
	{
		// A waiting ID that is also running appears twice in the result; no duplicates are
		// removed.
		Vector result = new Vector();
		if ( m_waitingReqIDs != null )
		{
			for ( int i = 0; i < m_waitingReqIDs.size(); i++ )
			{
				// The vectors are expected to hold Integer IDs; any other element type throws
				// ClassCastException.
				Integer nReqID = (Integer)m_waitingReqIDs.elementAt(i);
				if (( m_repeatingReqIDs == null ) ||
				    ( ! m_repeatingReqIDs.contains(nReqID) ))
				{
					result.addElement(nReqID);
				}
			}
		}
		
		if ( m_runningReqIDs != null )
		{
			for ( int i = 0; i < m_runningReqIDs.size(); i++ )
			{
				Integer nReqID = (Integer)m_runningReqIDs.elementAt(i);
				if (( m_repeatingReqIDs == null ) ||
				    ( ! m_repeatingReqIDs.contains(nReqID) ))
				{
					result.addElement(nReqID);
				}
			}
		} // end if ( m_runningReqIDs != null )
		
		return result;
	}

	public int getPeriod()
	{
		return ( m_period );
	}
	
	/**
	 * Gets the status of this problem.
	 * 
	 * @param obThreshold
	 * @return NONE_CAPACITY_MANY_WAITING if the capacity isn't set
	 * @return HIGH_UTIL_MANY_WAITING if the utilization high for this problem
	 * @return LOW_UTIL_MANY_WAITING if the utilization low for this problem
	 */
	public int getProblemStatus(ViwCMOptionsTuningThreshold obThreshold)
	{
		// Zero capacity takes priority over utilization. The high threshold is a percentage, so 90
		// compares against 0.9.
		if ( m_capacity == 0 )
			return NONE_CAPACITY_MANY_WAITING;
		else if ( m_utilization >= (obThreshold.getHighUtil() / 100.0))
			return HIGH_UTIL_MANY_WAITING;
		
		return LOW_UTIL_MANY_WAITING;
	} // end getProblemStatus(obTuningThreshold)

	/**
	 * Gets the repeating request information for this problem.
	 * 
	 * @return The repeating request information.
	 */
	public Hashtable getRepeatInfo() 
	{
		return m_repeatInfo;
	}
	
	/**
	 * Gets the request IDs for this problem that repeat.
	 * 
	 * @return The request ID collection of repeating requests.
	 */
	public Vector getRepeatingReqIDs()
	{
		return ( m_repeatingReqIDs );		
	}
	
	/**
	 * Gets the running request IDs for this problem.
	 * 
	 * @return The collection of running request IDs.
	 */
	public Vector getRunningReqIDs()
	{
		return m_runningReqIDs;
	}
	
	public int getTime()
	{
		return ( m_time );
	}

	public String getTimePeriod()
	{
		StringBuffer sb = new StringBuffer();

		sb.append(m_time);
		sb.append(":00-");
		// The end hour is not wrapped: time 23 with period 2 gives "23:00-25:00".
		sb.append(m_time + m_period);
		sb.append(":00");
		
		return ( sb.toString() );
		
	} // end getTimePeriod()
	
	public double getUtilization()
	{
		return ( m_utilization );
	}
	
	/**
	 * Gets the waiting request IDs for this problem that are stuck waiting.
	 * 
	 * @return The waiting request collection of waiting requests.
	 */
	public Vector getWaitingReqIDs()
	{
		return m_waitingReqIDs;
	}

	/**
	 * Sets the repeat request information for this problem.
	 * 
	 * @param obReqInfo  Non-null repeat request information.
	 */
	public void setRepeatInfo(Hashtable obReqInfo) 
	{
		// With no repeating IDs, m_repeatInfo keeps its previous value, which may be null.
		if ((m_repeatingReqIDs == null) || (m_repeatingReqIDs.size() == 0) )
			return;
			
		m_repeatInfo = new Hashtable();

		for ( int i = 0; i < m_repeatingReqIDs.size(); i ++ )
		{
			Integer nReqID = (Integer)m_repeatingReqIDs.elementAt(i);
			// An ID missing from obReqInfo makes get() return null, and Hashtable.put throws
			// NullPointerException on a null value.
			m_repeatInfo.put(nReqID, obReqInfo.get(nReqID));
		} // end for ( ... )
		
	} // end setRepeatInfo(Hashtable)

} // end class ViwCMProblem
