/*
 * Builds Oracle SQL text for queries on the concurrent requests table under the alias "fcr". The
 * constructor creates one select-list item per column or aggregate, and each item pairs an SQL
 * expression with a label taken from ViwCMUtil.getMessage. The public methods return join and
 * filter fragments that link this table to the program, queue, class, lookup, printer-style,
 * application and user tables, using aliases supplied by ViwCMFnd. Oracle date subtraction yields
 * days, so the factors of 24, 60 and 60 turn those days into hours, minutes or seconds. Most
 * fragments begin with a newline and "and", so a caller appends them after an existing condition;
 * the bAddAnd variants can leave that word off.
 */
package oracle.sysman.viw.viwCM;

/**
 * Each select item is built with this table as its first constructor argument, and the table name
 * and alias are fixed once through the base constructor.
 */
public class ViwCMFndReqTable extends ViwCMFndTable {

  //Select List Fields
  private ViwCMFndItem m_AveRun = null;
  /**
   * All of these fields stay null until the constructor assigns them, and the package-private
   * accessors below simply return them.
   */
  private ViwCMFndItem m_MinRun = null;
  private ViwCMFndItem m_MaxRun = null;
  private ViwCMFndItem m_TotRun = null;
  private ViwCMFndItem m_AveWait = null;
  private ViwCMFndItem m_MinWait = null;
  private ViwCMFndItem m_MaxWait = null;
  private ViwCMFndItem m_TotWait = null;
  private ViwCMFndItem m_WaitLenMinutes = null;
  private ViwCMFndItem m_Priority = null;
  private ViwCMFndItem m_SingleThread = null;
  private ViwCMFndItem m_EarliestStart = null;
  private ViwCMFndItem m_ActualStart = null;
  private ViwCMFndItem m_ActualCompletion = null;
  private ViwCMFndItem m_RequestID = null;
  private ViwCMFndItem m_Constrained = null;
  private ViwCMFndItem m_RequestLimit = null;
  private ViwCMFndItem m_NlsLanguage = null;
  private ViwCMFndItem m_PhaseCode = null;
  private ViwCMFndItem m_StatusCode = null;
  private ViwCMFndItem m_SubmissionDate = null;
  private ViwCMFndItem m_RequestedStartDate = null;
  private ViwCMFndItem m_CompletionText = null;
  private ViwCMFndItem m_Name = null;
  private ViwCMFndItem m_Notify = null;
  private ViwCMFndItem m_Printer = null;
  private ViwCMFndItem m_PrintStyle = null;
  private ViwCMFndItem m_Copies = null;
  private ViwCMFndItem m_DurationSec = null;
  private ViwCMFndItem m_DurationMin = null;
  private ViwCMFndItem m_ControllingManager = null;
  private ViwCMFndItem m_Arguments = null;
  private ViwCMFndItem m_ActualStartMonthYear = null;
  private ViwCMFndItem m_NumRequests = null;
  private ViwCMFndItem m_UserName = null;

   public ViwCMFndReqTable () {
       // Many expressions below hard-code "fcr.", so they only match the query while this alias
       // stays "fcr".
       super("fnd_concurrent_requests","fcr");
       // Both labels are placed inside single quotes as SQL string literals in the decode that
       // builds m_Constrained.
       String sConstraintBounded = ViwCMUtil.getMessage("3025");
       String sConstraintSingle = ViwCMUtil.getMessage("3024");

       // Durations in days times 60*24 give minutes, rounded to two decimals; for example, a
       // half-day run gives 720.00. These aggregates need a grouped query whenever they are
       // selected alongside plain columns.
       m_AveRun = new ViwCMFndItem( this, "round(avg(" + getDurationString() + ")*60*24, 2)", ViwCMUtil.getMessage("3042"));
       m_MinRun = new ViwCMFndItem( this, "round(min(" + getDurationString() + ")*60*24, 2)", ViwCMUtil.getMessage("3043"));
       m_MaxRun = new ViwCMFndItem( this, "round(max(" + getDurationString() + ")*60*24, 2)", ViwCMUtil.getMessage("3044"));
       m_TotRun = new ViwCMFndItem( this, "round(sum(" + getDurationString() + ")*60*24, 2)", ViwCMUtil.getMessage("3045"));
       // Wait in minutes is the actual start minus the earliest allowed start; for example, ready
       // at 10:00 and started at 10:06 gives 6/1440 days, which becomes 6.00.
       m_AveWait = new ViwCMFndItem( this, "round(avg((" + getReleasedRequestWaitTimeString() + "))*60*24, 2)", ViwCMUtil.getMessage("3069"));
       m_MinWait = new ViwCMFndItem( this, "round(min((" + getReleasedRequestWaitTimeString() + "))*60*24, 2)", ViwCMUtil.getMessage("3070"));
       m_MaxWait = new ViwCMFndItem( this, "round(max((" + getReleasedRequestWaitTimeString() + "))*60*24, 2)", ViwCMUtil.getMessage("3071"));
       m_TotWait = new ViwCMFndItem( this, "round(sum((" + getReleasedRequestWaitTimeString() + "))*60*24, 2)", ViwCMUtil.getMessage("3072"));

       // This is the wait of a single request, not an aggregate. The outer parentheses matter
       // because the inner expression is a subtraction; without them only the earliest-start term
       // would be multiplied by 24*60.
       m_WaitLenMinutes = new ViwCMFndItem( this, "round((" + getReleasedRequestWaitTimeString() + ")*24*60, 2)", ViwCMUtil.getMessage("3048"));
       m_Priority = new ViwCMFndItem( this, "fcr.priority", ViwCMUtil.getMessage("3050"));
       m_SingleThread = new ViwCMFndItem( this, "fcr.single_thread_flag", ViwCMUtil.getMessage("3051"));
       m_EarliestStart = new ViwCMFndItem( this, getEarliestStartString(), ViwCMUtil.getMessage("3052"));
       m_ActualStart = new ViwCMFndItem( this, "actual_start_date", ViwCMUtil.getMessage("3053"));
       m_ActualCompletion = new ViwCMFndItem( this, "fcr.actual_completion_date", ViwCMUtil.getMessage("3054"));
       m_RequestID = new ViwCMFndItem( this, "fcr.request_id", ViwCMUtil.getMessage("3055"));
       // A queue_method_code of 'B' yields the bounded label, and any other value, null included,
       // falls through to the single-thread label.
       m_Constrained = new ViwCMFndItem( this, "decode (fcr.queue_method_code, 'B', '" + sConstraintBounded + "', '" + sConstraintSingle + "')", ViwCMUtil.getMessage("3056"));
       m_RequestLimit = new ViwCMFndItem( this, "request_limit", ViwCMUtil.getMessage("3143"));
       m_NlsLanguage = new ViwCMFndItem( this, "fcr.nls_language", ViwCMUtil.getMessage("3162"));
       m_PhaseCode = new ViwCMFndItem( this, "fcr.phase_code", ViwCMUtil.getMessage("3128"));
       m_StatusCode = new ViwCMFndItem( this, "fcr.status_code", ViwCMUtil.getMessage("3120"));
       // If the description is null, this shows the program name alone; otherwise it shows
       // "description(program name)", for example "Nightly(Gather Stats)". It refers to the
       // program VL alias, so the query must include that table, joined for example through
       // getProgTableVLWhere.
       m_Name = new ViwCMFndItem(this,
                                         "decode (fcr.description, NULL, " +
                                          ViwCMFnd.ProgTableVL().getAlias() +
                                          ".user_concurrent_program_name, fcr.description || '(' || " +
                                          ViwCMFnd.ProgTableVL().getAlias() +
                                          ".user_concurrent_program_name || ')') ", ViwCMUtil.getMessage("3193"));
       m_SubmissionDate = new ViwCMFndItem( this, "fcr.request_date", ViwCMUtil.getMessage("3163"));
       m_RequestedStartDate = new ViwCMFndItem( this, "fcr.requested_start_date", ViwCMUtil.getMessage("3164"));
       m_CompletionText = new ViwCMFndItem( this, "fcr.completion_text", ViwCMUtil.getMessage("3165"));
       m_Notify = new ViwCMFndItem( this, "fcr.notify_on_pp_error", ViwCMUtil.getMessage("3191"));
       m_Printer = new ViwCMFndItem( this, "fcr.printer", ViwCMUtil.getMessage("3192"));
       m_PrintStyle = new ViwCMFndItem( this, "fcr.print_style", ViwCMUtil.getMessage("3187"));
       m_Copies = new ViwCMFndItem( this, "fcr.number_of_copies", ViwCMUtil.getMessage("3188"));
       // Buckets each request by the year and two-digit month of its actual start, joined by " -
       // ".
       m_ActualStartMonthYear = new ViwCMFndItem( this, "to_char(actual_start_date, 'YYYY - MM')", ViwCMUtil.getMessage("3160"));
       // Days times 86400 gives seconds; for example, 0.01 days gives 864.00. This label, like the
       // one for controlling_manager, is a literal string rather than a message lookup.
       m_DurationSec = new ViwCMFndItem( this, "round(" + getDurationString() + "*24*60*60, 2)", "duration_sec");
       m_DurationMin = new ViwCMFndItem( this, "round(" + getDurationString() + "*24*60, 2)", ViwCMUtil.getMessage("3065"));
       m_ControllingManager = new ViwCMFndItem( this, "controlling_manager", "controlling_manager");
       m_Arguments = new ViwCMFndItem( this, "fcr.argument_text", ViwCMUtil.getMessage("3066"));
       // Counts rows per group when the query groups by the other selected items.
       m_NumRequests = new ViwCMFndItem( this, "count(*)", ViwCMUtil.getMessage("3161"));
       m_UserName = new ViwCMFndItem( this, "fcr.user_name", ViwCMUtil.getMessage("3049"));
   }

  ViwCMFndItem ActualCompletion() {
       return m_ActualCompletion;
   }

  ViwCMFndItem ActualStart() {
       return m_ActualStart;
   }

  ViwCMFndItem ActualStartMonthYear() {
       return m_ActualStartMonthYear;
   }

  ViwCMFndItem Arguments() {
       return m_Arguments;
   }

  ViwCMFndItem AveRun() {
       return m_AveRun;
   }

  ViwCMFndItem AveWait() {
       return m_AveWait;
   }

  ViwCMFndItem CompletionText() {
       return m_CompletionText;
   }

  ViwCMFndItem Constrained() {
       return m_Constrained;
   }

  ViwCMFndItem ControllingManager() {
       return m_ControllingManager;
   }

  ViwCMFndItem Copies() {
       return m_Copies;
   }

  ViwCMFndItem DurationMin() {
       return m_DurationMin;
   }

  ViwCMFndItem DurationSec() {
       return m_DurationSec;
   }

  ViwCMFndItem EarliestStart() {
       return m_EarliestStart;
   }

  /**
   * Exposed as Language, although it returns the nls_language item.
   */
  ViwCMFndItem Language() {
       return m_NlsLanguage;
   }

  ViwCMFndItem MaxRun() {
       return m_MaxRun;
   }

  ViwCMFndItem MaxWait() {
       return m_MaxWait;
   }

  ViwCMFndItem MinRun() {
       return m_MinRun;
   }

  ViwCMFndItem MinWait() {
       return m_MinWait;
   }

  ViwCMFndItem Name() {
       return m_Name;
   }

  ViwCMFndItem Notify() {
       return m_Notify;
   }

  ViwCMFndItem NumRequests() {
       return m_NumRequests;
   }

  ViwCMFndItem PhaseCode() {
       return m_PhaseCode;
   }

  ViwCMFndItem PrintStyle() {
       return m_PrintStyle;
   }

  ViwCMFndItem Printer() {
       return m_Printer;
   }

  ViwCMFndItem Priority() {
       return m_Priority;
   }

  ViwCMFndItem RequestID() {
       return m_RequestID;
   }

  ViwCMFndItem RequestLimit() {
       return m_RequestLimit;
   }

  ViwCMFndItem RequestedStartDate() {
       return m_RequestedStartDate;
   }

  ViwCMFndItem SingleThread() {
       return m_SingleThread;
   }

  ViwCMFndItem StatusCode() {
       return m_StatusCode;
   }

  ViwCMFndItem SubmissionDate() {
       return m_SubmissionDate;
   }

  ViwCMFndItem TotRun() {
       return m_TotRun;
   }

  ViwCMFndItem TotWait() {
       return m_TotWait;
   }

  ViwCMFndItem UserName() {
       return m_UserName;
   }

  ViwCMFndItem WaitLenMinutes() {
       return m_WaitLenMinutes;
   }

//  getActualStart*String():  Takes a date string and returns a String that
//    determines backwards when a request started for the period.
    public String getActualStartDayString(String strDate) {
       // The start is clipped to midnight of strDate, so a request that began at 23:30 the day
       // before counts as starting at 00:00 for that day. The fragment ends with a column alias,
       // so it fits only in a select list.
       return "to_number(to_char(" + getRunMinDateString(strDate) + ", 'D')) actual_start_day";
    }

  public String getActualStartHourString(String strDate) {
      return "to_number(to_char(" + getRunMinDateString (strDate) + ", 'HH24')) actual_start_hour";
   }

  public String getActualStartMinString(String strDate) {
      return "to_number(to_char(" + getRunMinDateString (strDate) + ", 'MI')) actual_start_min";
   }

  public String getActualStartSecString(String strDate) {
      return "to_number(to_char(" + getRunMinDateString (strDate) + ", 'SS')) actual_start_sec";
   }

  public String getAppTableTLWhere(ViwCMMetaData vwMetaData) {
       String sWhere = new String();
       // Restricts the translated application rows to the session language and joins them on the
       // request's program application id.
       sWhere += "\n       and " + ViwCMFnd.AppTableTL().getAlias() + ".language=" + vwMetaData.getTLLanguageSegment();
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".program_application_id = " + ViwCMFnd.AppTableTL().getAlias() + ".application_id";

       return sWhere;
   }

   public String getClassTableTLWhere(ViwCMMetaData vwMetaData) {
       // The Oracle (+) makes these outer joins, so requests without a release class still appear.
       // The (+) on the language test keeps that filter from turning the join back into an inner
       // join.
       String sWhere = "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".release_class_id = " + ViwCMFnd.ClassTableTL().getAlias() + ".release_class_id(+) ";
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".release_class_app_id = " + ViwCMFnd.ClassTableTL().getAlias() + ".application_id(+) ";
       sWhere += "\n       and " + ViwCMFnd.ClassTableTL().getAlias() + ".language(+)=" + vwMetaData.getTLLanguageSegment();
       return sWhere;
   }

  public String getClassTableWhere() {
       // The same outer join as the translated variant, but without a language filter.
       String sWhere = "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".release_class_id = " + ViwCMFnd.ClassTable().getAlias() + ".release_class_id(+) ";
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".release_class_app_id = " + ViwCMFnd.ClassTable().getAlias() + ".application_id(+) ";
       return sWhere;
   }

//  getDurationMinWhere():  Returns the String representing duration in minutes
    public String getDurationMinWhere() {
       // The same minute conversion as the DurationMin item, without a select alias, so it can be
       // used inside where or order clauses.
       return  "round(" + getDurationString() + "*(60*24),2)";
   }

//  getDurationString():  Returns the String representing duration
    public String getDurationString() {
       // greatest(...,0) clamps a completion that precedes the start to zero. Oracle's greatest
       // returns null when either date is null, so unfinished or unstarted requests give null.
       return "greatest(actual_completion_date - actual_start_date,0)";

   }

  public String getEarliestStartString() {
       // Takes the latest of the request date, the requested start and the release date; a null
       // release date falls back to the requested start. For example, requested at 09:00,
       // requested start 10:00 and released 10:30 gives 10:30. A null request date or requested
       // start makes the whole result null.
       return "greatest(request_date, greatest(nvl(crm_release_date,requested_start_date), requested_start_date))";
   }

  // Statements related to the translated Requests Views

  public String getLookupPhaseWhere(ViwCMMetaData vwMetaData) {
       String sWhere = new String();

       // Joins the phase lookup rows by type and matches the request's phase code to lookup_code.
       sWhere += "\n       and " + ViwCMFnd.LookupTable().getMeaningPhaseAlias() + ".lookup_type = " + ViwCMFnd.LookupTable().MeaningPhaseType();
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".phase_code = " + ViwCMFnd.LookupTable().getMeaningPhaseAlias() + ".lookup_code";

       return sWhere;
   }


  public String getLookupStatusWhere(ViwCMMetaData vwMetaData) {
       String sWhere = new String();

       // Joins the status lookup rows in the same way, on status_code.
       sWhere += "\n       and " + ViwCMFnd.LookupTable().getMeaningStatusAlias() + ".lookup_type = " + ViwCMFnd.LookupTable().MeaningStatusType();
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".status_code = " + ViwCMFnd.LookupTable().getMeaningStatusAlias() + ".lookup_code";

       return sWhere;
   }

  public String getPrintStyleWhere() {
       // This is an outer join, so requests whose print style is absent from the printer styles
       // table are kept.
       String sWhere = "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".print_style = " + ViwCMFnd.PrinterStylesTableVL().getAlias() + ".printer_style_name (+) ";

       return sWhere;
   }

  public String getProcTableWhere() {
       String sWhere = new String();
       // This is an inner join, so requests with a null controlling_manager drop out, because null
       // never compares equal.
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".controlling_manager  = " + ViwCMFnd.ProcTable().getAlias() + ".concurrent_process_id";
       return sWhere;
   }

  public String getProgTableTLWhere(ViwCMMetaData vwMetaData) {
      // Delegates with a leading "and", for use after an existing condition.
      return getProgTableTLWhere(vwMetaData, true);
    }

    public String getProgTableTLWhere(ViwCMMetaData vwMetaData, boolean bAddAnd) {
        String sWhere = new String();
        String sSeperator = "\n       and ";
        // Without "and", the fragment can serve as the first condition after "where".
        if( !bAddAnd )
            sSeperator = "\n       ";
        sWhere += sSeperator + ViwCMFnd.ReqTable().getAlias() + ".concurrent_program_id =" + ViwCMFnd.ProgTableTL().getAlias() + ".concurrent_program_id";
        sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".program_application_id =" + ViwCMFnd.ProgTableTL().getAlias() + ".application_id";
        sWhere += "\n       and " + ViwCMFnd.ProgTableTL().getAlias() + ".language=" + vwMetaData.getTLLanguageSegment();
        return sWhere;
    }

  public String getProgTableVLWhere() {
       String sWhere = new String();
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".concurrent_program_id =" + ViwCMFnd.ProgTableVL().getAlias() + ".concurrent_program_id";
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".program_application_id =" + ViwCMFnd.ProgTableVL().getAlias() + ".application_id";
       return sWhere;
   }

  public String getProgTableWhere() {
       String sWhere = new String();
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".program_application_id =" + ViwCMFnd.ProgTable().getAlias() + ".application_id";
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".concurrent_program_id = " + ViwCMFnd.ProgTable().getAlias() + ".concurrent_program_id";
       // Leaves out requests for these four program names, even when every other condition
       // matches.
       sWhere += "\n       and " + ViwCMFnd.ProgTable().getAlias() + ".concurrent_program_name" + " not in ('ACTIVATE','ABORT','DEACTIVATE','VERIFY')";
       return sWhere;
   }

  public String getQueueTableTLWhere(ViwCMMetaData vwMetaData) {
       String sWhere = new String();
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".queue_application_id = " + ViwCMFnd.QueueTableTL().getAlias() + ".application_id";
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".concurrent_queue_id = " + ViwCMFnd.QueueTableTL().getAlias() + ".concurrent_queue_id";
       sWhere += "\n       and " + ViwCMFnd.QueueTableTL().getAlias() + ".language=" + vwMetaData.getTLLanguageSegment();

       return sWhere;
   }

  /* reference for all strings below:
   *      -----------------------------------------------------------------------
   *       "wait" refers to the time a request is waiting from when it becomes
   *       READY to when it actually starts
   *       -----------------------------------------------------------------------
   *       "run" refers to the time a request runs until completion
   *       -----------------------------------------------------------------------
   */

 /* getReleasedRequestWaitTimeString():  Computes the wait time of a request, that is, the
  *     time from the earliest date it may start to when it actually starts
  *
  */

  public String getReleasedRequestWaitTimeString() {
      // This has no enclosing parentheses and yields days, so callers that multiply it must wrap
      // it, as the constructor does.
      return "actual_start_date - " + getEarliestStartString();
   }

  /**
   * Measures only the part of a run inside one calendar day, from the later of start and midnight
   * of strStartDate to the earlier of completion and the following midnight. For example, a run
   * from 23:00 to 01:00 gives 3600 for the second day. Both arguments must be SQL date
   * expressions, since they are placed inside trunc(...).
   */
  public String getRunLenSecString (String strStartDate, String strEndDate) {
      return "(" + getRunMaxDateString (strEndDate) + " - " +
                   getRunMinDateString (strStartDate) +
             ")*24*60*60" +
             " run_len_sec";
    }

  private String getRunMaxDateString(String strDate) {
      // trunc(date)+1 is the next midnight, so the window ends at the close of that day.
      return "(least(actual_completion_date, trunc("+strDate+")+1))";
   }

  private String getRunMinDateString(String strDate) {
      return "greatest(actual_start_date , trunc("+strDate+"))";
   }

  private String getStartedRequestWhere(){
      // Filters out requests that never started.
      return "\n       and " + ViwCMFnd.ReqTable().ActualStart().getColumn() + " is not null";
   }

  public String getUserTableWhere() {
      String sWhere = new String();
      // This is an inner join on the submitting user, so each kept request must have a matching
      // user row.
      sWhere += "\n       and "+ViwCMFnd.ReqTable().getAlias()+".requested_by="+ViwCMFnd.UserTable().getAlias()+".user_id";
      return sWhere;
   }

  public String getValidRunRequestWhere(boolean bAddAnd) {
       String sSeperator = "\n       and ";
       if( !bAddAnd )
         sSeperator = "\n       ";
       // A phase of 'C' plus non-null completion and start dates ensures that getDurationString
       // receives two real dates.
       String sWhere = sSeperator + ViwCMFnd.ReqTable().getAlias() + ".phase_code = 'C'";
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".actual_completion_date is not null";
       sWhere +=  ViwCMFnd.ReqTable().getStartedRequestWhere();
       return sWhere;
   }

  public String getValidWaitRequestWhere(boolean bAddAnd) {
       String sSeperator = "\n       and ";
       if( !bAddAnd )
         sSeperator = "\n       ";
       // Wait needs only the start date, so completion is not checked here.
       String sWhere = sSeperator + ViwCMFnd.ReqTable().getAlias() + ".phase_code = 'C'";
       sWhere += "\n       and " + ViwCMFnd.ReqTable().getAlias() + ".actual_start_date is not null";
       return sWhere;
   }

  public String getWaitLenSecString (String strStartDate, String strEndDate) {
      // Clips the wait window to one day in the same way: from the later of the earliest start and
      // midnight to the earlier of the actual start and the next midnight. For example, ready at
      // 22:00 and started at 00:30 gives 1800 for the second day.
      return "(" + getWaitMaxDateString (strEndDate) + " - " +
                   getWaitMinDateString (strStartDate) +
             ")*24*60*60" +
             " wait_len_sec";
   }

  private String getWaitMaxDateString(String strDate) {
      return "(least(actual_start_date, trunc("+strDate+")+1))";
   }

  private String getWaitMinDateString(String strDate) {
      // Clipping to midnight makes a wait that began the day before count as starting at 00:00.
      return "greatest(" + getEarliestStartString() + ", trunc("+strDate+"))";
   }

//  getWaitStart*String():  Takes a date string and returns a String that
//    determines backwards when a request started waiting for the period.
    public String getWaitStartDayString(String strDate){
      // These wait-start fragments mirror the actual-start ones, but use the clipped earliest
      // start instead of the clipped actual start.
      return "to_number(to_char(" + getWaitMinDateString(strDate) + ", 'D')) wait_start_day";
   }

  public String getWaitStartHourString(String strDate){
      return "to_number(to_char(" + getWaitMinDateString(strDate) + ", 'HH24')) wait_start_hour";
   }

  public String getWaitStartMinString(String strDate){
      return "to_number(to_char(" + getWaitMinDateString(strDate) + ", 'MI')) wait_start_min";
   }

  public String getWaitStartSecString(String strDate){
      return "to_number(to_char(" + getWaitMinDateString(strDate) + ", 'SS')) wait_start_sec";
   }

}
