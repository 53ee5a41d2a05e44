package oracle.sysman.viw.viwCM;

// ViwCMFndConcMgrHourTable
/**
  Access to Table cpta_conc_mgr_hour. Implemented as Singleton. */
public class ViwCMFndConcMgrHourTable extends ViwCMFndTable
{


/** constructor */
    public ViwCMFndConcMgrHourTable()
    {
        super("cpta_conc_mgr_hour","cmhour");

    }

/** @return SQL string for capacity sec
    column: sum(capacity_seconds)
*/

    public String getCapacitySecString()
    {
        // These strings are aggregates, so a query selecting them needs GROUP BY on every
        // non-aggregated column, such as the day and hour expressions below.
        return "sum(capacity_seconds)";
    }

/** @return SQL string for the number of requests
    column: sum(no_requests)
*/

    public String getNumRequestsString()
    {
        return "sum(no_requests)";
    }

/** @return SQL string for the Start Day
    column: to_number(to_char(date_and_hour, 'D'))
*/

    public String getStartDayString()
    {
        // Returns the day of week 1 to 7, depending on territory. 'HH24' below returns 0 to 23.
        return "to_number(to_char(date_and_hour, 'D'))";
    }

/** @return SQL string for the Start Hour column
    column: to_number(to_char(date_and_hour, 'HH24'))
*/

    public String getStartHourString()
    {
        return "to_number(to_char(date_and_hour, 'HH24'))";
    }

/** @return SQL string for the utilization seconds
    column: sum(utilization_seconds)
*/

    public String getUtilizationSecString()
    {
        return "sum(utilization_seconds)";
    }

}
