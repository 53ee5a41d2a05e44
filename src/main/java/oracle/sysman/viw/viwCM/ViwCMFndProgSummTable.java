package oracle.sysman.viw.viwCM;

// ViwCMFndProgSummTable
/**
  Access to Table cpta_prog_run_sum_stat_day. Implemented as Singleton. */

public class ViwCMFndProgSummTable extends ViwCMFndTable
{
    // SQL-String AveRun is average run duration
    private ViwCMFndItem m_AveRun = null;
    // SQL-String MinRun is minimum run duration
    private ViwCMFndItem m_MinRun = null;
    // SQL-String MaxRun is maximum run duration
    private ViwCMFndItem m_MaxRun = null;
    // SQL-String TotRun is total run duration
    private ViwCMFndItem m_TotRun = null;
    private ViwCMFndItem m_TimesRun = null;
    // Date: Actual Start Date, Month and Year
    private ViwCMFndItem m_ActualStartMonthYear = null;
    // Number of requests
    private ViwCMFndItem m_NumRequests = null;


/** constructor */
    public ViwCMFndProgSummTable()
    {
        super("cpta_prog_run_sum_stat_day", "progsum");

        // The average is total minutes over total runs across all grouped rows, not an average of
        // daily averages. Example: rows of 10 minutes in 2 runs and 30 minutes in 3 runs give 40/5
        // = 8.00. Every group must have a nonzero sum of times_run.
        m_AveRun = new ViwCMFndItem(this, "round(sum(total_duration_min)/sum(times_run), 2)",ViwCMUtil.getMessage("3042"));
        m_MinRun = new ViwCMFndItem(this, "min(min_duration_min)",ViwCMUtil.getMessage("3043"));
        m_MaxRun = new ViwCMFndItem(this, "max(max_duration_min)",ViwCMUtil.getMessage("3044"));
        m_TotRun = new ViwCMFndItem(this, "sum(total_duration_min)",ViwCMUtil.getMessage("3045"));
        m_TimesRun = new ViwCMFndItem(this, "sum(times_run)", ViwCMUtil.getMessage("3040"));
        // The result is text of year, space, hyphen, space and two-digit month, so it sorts
        // chronologically as a string.
        m_ActualStartMonthYear = new ViwCMFndItem(this, "to_char(actual_start_date, 'YYYY - MM')", ViwCMUtil.getMessage("3160"));
        // Shares the expression sum(times_run) with TimesRun and differs only in label.
        m_NumRequests = new ViwCMFndItem(this, "sum(times_run)", ViwCMUtil.getMessage("3161"));
    }

/** @return ViwCMFndItem - Actual Start Month and Year
    column: to_char(actual_start_date,'YYYY - MM')
*/

    ViwCMFndItem ActualStartMonthYear()
    {
       return m_ActualStartMonthYear;
    }

/** @return ViwCMFndItem - average value of runs
    column: round(sum(total_duration_min)/sum(times_run), 2)
*/
    ViwCMFndItem AveRun()
    {
        return m_AveRun;
    }

/** @return ViwCMFndItem - maximum value of runs
    column: max(max_duration_min)
*/
    ViwCMFndItem MaxRun()
    {
        return m_MaxRun;
    }

/** @return ViwCMFndItem - minimum value of runs
    column: min(min_duration_min)
*/
    ViwCMFndItem MinRun()
    {
        return m_MinRun;
    }

/** @return ViwCMFndItem - times_run which is number of requests
    column: sum(times_run)
*/
    ViwCMFndItem NumRequests()
    {
        return m_NumRequests;
    }

/** @return ViwCMFndItem - times_run
    column: sum(times_run)
*/


    ViwCMFndItem TimesRun()
    {
        return m_TimesRun;
    }

/** @return ViwCMFndItem - total value of runs
    column: sum(total_duration_min)
*/

    ViwCMFndItem TotRun()
    {
        return m_TotRun;
    }


/**  @return WHERE-part of SQL for Table fnd_application_tl respective from
    Table cpta_prog_run_sum_stat_day
 */

    public String getAppTableTLWhere(ViwCMMetaData metaData)
    {
        // Conditions begin with "and", so they must follow an existing WHERE condition.
        String strSQLWhere = new String();

        strSQLWhere += "\n"+
                    "       and "+ViwCMFnd.AppTableTL().getAlias()+".language="+metaData.getTLLanguageSegment();
        strSQLWhere += "\n"+
                    "       and "+ViwCMFnd.ProgSummTable().getAlias()+".program_application_id = "+ViwCMFnd.AppTableTL().getAlias()+".application_id";

        return strSQLWhere;
    }

/** @return WHERE-part of SQL for Table fnd_lookups respective from column
   Status
   FROM: ...fnd_lookups flvs
 */

    public String getLookupStatusWhere(ViwCMMetaData metaData)
    {
        String strSQLWhere = new String();


        // Uses the flvs alias, so fnd_lookups must appear in FROM as getFromMeaningStatusAlias
        // returns it. metaData is not read here.
        strSQLWhere += "\n"+
                    "       and "+ViwCMFnd.LookupTable().getMeaningStatusAlias()+".lookup_type = "+ViwCMFnd.LookupTable().MeaningStatusType();
        strSQLWhere += "\n"+
                    "       and "+ViwCMFnd.ProgSummTable().getAlias()+".status_code = "+ViwCMFnd.LookupTable().getMeaningStatusAlias()+".lookup_code";

        return strSQLWhere;
    }


/**  @return WHERE-part of SQL for Table fnd_concurrent_programs_tl respective from
 Table cpta_prog_run_sum_stat_day
 */
    public String getProgTableTLWhere(ViwCMMetaData metaData)
    {
        return getProgTableTLWhere(metaData,true);
    }

    public String getProgTableTLWhere(ViwCMMetaData metaData, boolean writeAnd)
    {
        String strSQLWhere = new String();

        String strSQL;
        if(writeAnd)
        {
            strSQL = "\n       and ";
        }
        else
        {
            strSQL = "\n       ";
        }
        // The first condition is preceded by "and" only when writeAnd is set; otherwise the
        // caller supplies the connective before the returned text.
        strSQLWhere += strSQL + ViwCMFnd.ProgSummTable().getAlias()+".concurrent_program_id =" + ViwCMFnd.ProgTableTL().getAlias()+".concurrent_program_id";
        strSQLWhere += "\n"+
                       "       and "+ViwCMFnd.ProgSummTable().getAlias()+".program_application_id =" + ViwCMFnd.ProgTableTL().getAlias()+".application_id";
        strSQLWhere += "\n"+
                    "       and "+ViwCMFnd.ProgTableTL().getAlias()+".language="+metaData.getTLLanguageSegment();
        return strSQLWhere;
    }
}
