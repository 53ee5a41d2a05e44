package oracle.sysman.viw.viwCM;

// ViwCMFndConcMgrHourReqTable
/**
  Access to Table cpta_conc_mgr_hour_req. Implemented as Singleton. */
public class ViwCMFndConcMgrHourReqTable extends ViwCMFndTable
{


/** constructor */
    public ViwCMFndConcMgrHourReqTable()
    {
        super("cpta_conc_mgr_hour_req","cmhrreq");

    }

/** @return SQL string for the Start Day
    column: to_number(to_char(date_and_hour, 'D'))
*/

    public String getStartDayString()
    {
        // Format 'D' yields the day of week as 1 to 7. Which day counts as 1 depends on the
        // session's territory setting.
        return "to_number(to_char(date_and_hour, 'D'))";
    }

/** @return SQL string for the Start Hour
    column: to_number(to_char(date_and_hour, 'HH24'))
*/

    public String getStartHourString()
    {
        return "to_number(to_char(date_and_hour, 'HH24'))";
    }

}
