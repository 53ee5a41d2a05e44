/*
 * Describes the daily program wait summary table (alias "progwait") as report columns, and builds
 * WHERE-clause fragments that join it to translated tables. The constructor builds five aggregate
 * SQL expressions, each paired with a localized label and exposed through package-private
 * accessors. The join helpers get every alias through ViwCMFnd's static table accessors rather
 * than from this instance. They also need a metadata object to supply the language value for the
 * translated side.
 */
package oracle.sysman.viw.viwCM;

/**
ViwCMFndProgWaitSummTable wraps the summarized program wait table and provides
join helpers to the Applications and program TL tables.
**/                 
public class ViwCMFndProgWaitSummTable extends ViwCMFndTable
{
  private ViwCMFndItem      m_AveWait = null;
  private ViwCMFndItem      m_MinWait = null;
  private ViwCMFndItem      m_MaxWait = null;
  private ViwCMFndItem      m_TotWait = null;
  private ViwCMFndItem      m_TimesRun = null;
  
  public ViwCMFndProgWaitSummTable()
  {
    super("cpta_prog_wait_sum_day", "progwait");
    // Average wait is recomputed from the summed totals, not averaged per row. For example, 30
    // total minutes over 4 runs gives 7.5, rounded to two decimals.
    m_AveWait = new ViwCMFndItem(this, "round(sum(total_wait_min)/sum(times_run), 2)", ViwCMUtil.getMessage("3069"));
    m_MinWait = new ViwCMFndItem(this, "min(min_wait_min)", ViwCMUtil.getMessage("3070"));
    m_MaxWait = new ViwCMFndItem(this, "max(max_wait_min)", ViwCMUtil.getMessage("3071"));
    m_TotWait = new ViwCMFndItem(this, "sum(total_wait_min)", ViwCMUtil.getMessage("3072"));
    m_TimesRun = new ViwCMFndItem(this, "sum(times_run)", ViwCMUtil.getMessage("3040"));
  }
  
  ViwCMFndItem    AveWait()
  {
    return m_AveWait;
  }

  ViwCMFndItem    MaxWait()
  {
    return m_MaxWait;
  }

  ViwCMFndItem    MinWait()
  {
    return m_MinWait;
  }

  ViwCMFndItem    TimesRun()
  {
    return m_TimesRun;
  }

  ViwCMFndItem    TotWait()
  {
    return m_TotWait;
  }
  
  //helper method
  public String getAppTableTLWhere(ViwCMMetaData metadata)
  {
    String retval = new String();
    // Each condition begins with a newline, indent and "and", so this fragment must be appended
    // after at least one existing WHERE condition.
    retval += ("\n       and " + ViwCMFnd.AppTableTL().getAlias() + "." + "language=" + metadata.getTLLanguageSegment());
    retval += ("\n       and " + ViwCMFnd.ProgWaitSummTable().getAlias() + "." + "program_application_id = " + ViwCMFnd.AppTableTL().getAlias() + "." + "application_id");
    return retval;
  }
  
  //convenience method
  public String getProgTableTLWhere(ViwCMMetaData metadata)
  {
    // Defaults to a leading "and", for appending after existing conditions.
    return getProgTableTLWhere(metadata, true);
  }
  
  //core logic; the join conditions are always separated by "and"
  public String getProgTableTLWhere(ViwCMMetaData metadata, boolean supportAND)
  {
    String retval = new String();
    String sep = "";
    // With supportAND false, the first condition gets only the newline and indent, so the fragment
    // can stand directly after WHERE. The later conditions still carry their own "and".
    if(supportAND) sep = "\n       and ";
    else sep = "\n       ";
    retval += (sep + ViwCMFnd.ProgWaitSummTable().getAlias() + "." + "concurrent_program_id =" + ViwCMFnd.ProgTableTL().getAlias() + "." + "concurrent_program_id"); 
    retval += ("\n       and " + ViwCMFnd.ProgWaitSummTable().getAlias() + "." + "program_application_id =" + ViwCMFnd.ProgTableTL().getAlias() + "." + "application_id");
    retval += ("\n       and " + ViwCMFnd.ProgTableTL().getAlias() + "." + "language=" + metadata.getTLLanguageSegment());
    return retval;       
  }   

}
