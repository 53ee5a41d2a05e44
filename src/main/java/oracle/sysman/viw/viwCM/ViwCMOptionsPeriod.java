package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;

/**
 * Holds the reporting period choice (one of NONE, MONTH, WEEK, WEEK_STARTING, PERIOD) plus its
 * dates, and turns them into SQL date conditions and preference pairs. Dates are kept as
 * java.sql.Date so toString() yields the YYYY-MM-DD form the SQL builders need.
 */
public class ViwCMOptionsPeriod extends ViwOptions implements ItemListener
{
  // DATA MEMBERS **************************************************************

  // encapsulated
  private int            m_useType         = WEEK;
  /**
   * A time of 0 means "not set yet": initControls fills such dates from the metadata, and
   * getPreferencePairs skips saving a zero week start.
   */
  private Date           m_weekStart       = new Date(0L);
  private Date           m_start           = new Date(0L);
  private Date           m_end             = new Date(0L);

  // controls
  private LWCheckboxGroup m_dateCheckboxGroup = null;
  private LWLabel         m_labelStart        = null;
  private DateEditor      m_dateEditorStart   = null;
  private LWLabel         m_labelEnd          = null;
  private DateEditor      m_dateEditorEnd     = null;
  private EwtComponent   m_gBoxPeriod        = null;
  private DateEditor      m_dateEditorWeekStarting = null;
  private LWCheckbox      m_week_checkbox      = null;        
  private LWCheckbox      m_month_checkbox     = null;        
  private LWCheckbox      m_edit_checkbox      = null;        
  private LWCheckbox      m_weekStarting_checkbox = null;     

  // static data for use type strings
  protected final static int NONE                    = -1;
  protected final static int MONTH                   = 1;
  protected final static int WEEK                    = 2;
  protected final static int WEEK_STARTING           = 3;
  protected final static int PERIOD                  = 4;

  // static data for preferences last saved
  protected final static String PREFERENCE_NAME      = "period";
  protected final static String PREFERENCE_SELECT    = "select";
  protected final static String PREFERENCE_WEEKSTART = "week_start";
  protected final static String PREFERENCE_START     = "start";
  protected final static String PREFERENCE_END       = "end";

  // static data for building the headers
  // DO NOT CHANGE THESE - the ids are stored in the preference files!
  protected final static String LABEL_PREV_WEEK    = "Previous Week";
  protected final static String LABEL_PREV_4WEEKS  = "Previous Four Weeks";
  protected final static String LABEL_WEEK_STARTING= "One Week Starting:";
  protected final static String LABEL_SPECIFY_PERIOD = "Time Period:";


  // CTORs *********************************************************************

  protected ViwCMOptionsPeriod()
  {
    this(WEEK);
  }

  ViwCMOptionsPeriod(int useType)
  {
    super();
    // Dates are reset in place rather than replaced, so callers holding the returned Date objects
    // keep seeing the live value.
    m_end.setTime(0L);
    m_start.setTime(0L);
    m_weekStart.setTime(0L);
    m_useType        = useType;
  }


  // METHODs *******************************************************************

  // ------------------------------------------
  // changeConnection()
  // 
  // Manage a connection change.
  // Reset our date values, which are basically copies of the repository global
  // values (will be reset below when call initControls)
  // ------------------------------------------
  public void changeConnection(ViwCMMetaData metaData)
  {
    // Only start and end are cleared; the week start survives a connection change and is not
    // refilled from the new metadata.
    m_end.setTime(0L);
    m_start.setTime(0L);
    // Without this guard initControls would dereference editors that do not exist yet.
    if (m_gBoxPeriod != null) // controls exist only after createControls()
      initControls(metaData); // Get update to date range if connected
  };

  public Object clone()
  {
    ViwCMOptionsPeriod copy = new ViwCMOptionsPeriod();
    copy.copyFrom(this);
    return copy;
  }

  protected void copyFrom(ViwCMOptionsPeriod other)
  {
    // Fresh Date copies keep the clone's dates independent, since the setters mutate these objects
    // in place.
    m_weekStart           = new Date(other.m_weekStart.getTime());
    m_start               = new Date(other.m_start.getTime());
    m_end                 = new Date(other.m_end.getTime());
    m_useType             = other.m_useType;
  }

  public EwtContainer createControls()
  {
    // ------------------------------------------
    // new a whole bunch of controls
    // ------------------------------------------
    m_dateCheckboxGroup = new LWCheckboxGroup();
    m_labelStart          = new LWLabel();
    m_dateEditorStart     = new DateEditor();
    m_labelEnd            = new LWLabel();
    m_dateEditorEnd       = new DateEditor();
    m_gBoxPeriod          = new EwtComponent();
    m_dateEditorWeekStarting  = new DateEditor();
    m_week_checkbox       = new LWCheckbox(ViwCMUtil.getMessage("3101"),false, m_dateCheckboxGroup); // Previous week
    m_month_checkbox      = new LWCheckbox(ViwCMUtil.getMessage("3102"),false, m_dateCheckboxGroup); // Previous 4 weeks
    // All four checkboxes share one group, so selecting one clears the others like radio buttons.
    m_weekStarting_checkbox = new LWCheckbox(ViwCMUtil.getMessage("3103"),false, m_dateCheckboxGroup); // One Week Staring
    m_edit_checkbox       = new LWCheckbox(ViwCMUtil.getMessage("3104"),false, m_dateCheckboxGroup); // Specify period

    // ------------------------------------------
    // configure all date range components
    // ------------------------------------------
    m_labelStart.setText(ViwCMUtil.getMessage("3105")); // Start Date:
    ((Component)m_dateEditorStart).addFocusListener(new ViwCMOptionsPeriod_dateEditorStart_focusAdapter(this));

    m_labelEnd.setText(ViwCMUtil.getMessage("3106")); // End Date:
    ((Component)m_dateEditorEnd).addFocusListener(new ViwCMOptionsPeriod_dateEditorEnd_focusAdapter(this));

    ((Component)m_dateEditorWeekStarting).addFocusListener(new ViwCMOptionsPeriod_dateEditorStart_focusAdapter(this));
    
    // Only these two boxes toggle editors; the week and month boxes carry no fields, and any
    // change in the group still fires one of these listeners.
    m_weekStarting_checkbox.addItemListener(this);
    m_edit_checkbox.addItemListener(this);

    m_labelStart.setLabelFor(m_dateEditorStart);
    m_labelEnd.setLabelFor(m_dateEditorEnd);
    ((LWComponent)m_dateEditorWeekStarting).getAccessibleContext().setAccessibleName(ViwCMUtil.getMessage("3103")); // One Week Staring

    // ------------------------------------------
    // Configure Date Editor fields
    // ------------------------------------------
    m_dateEditorStart.setDateFormat(DateFormat.getDateInstance(DateFormat.LONG ));
    m_dateEditorEnd.setDateFormat(DateFormat.getDateInstance(DateFormat.LONG ));
    m_dateEditorWeekStarting.setDateFormat(DateFormat.getDateInstance(DateFormat.LONG ));
    
    // ------------------------------------------
    // layout white components (weekly checkboxes and edit date fields)
    // ------------------------------------------
    ((Container)m_gBoxPeriod).setLayout(new GridBagLayout());
    // Editors get 3 pixels less top and 2 less bottom inset than the checkboxes; with m_ins.top of
    // 5 the editor top inset is 2.
    Insets insTemp  = new Insets(m_ins.top-3,m_ins.left, m_ins.bottom-2,m_ins.right);
    ((Container)m_gBoxPeriod).add(m_week_checkbox,        new ViwGridBagConstraints(0,0,-1000, -1000,    // 3101=Use previous Week 
                                                                           10.0, 1.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL,
                                                                           m_ins,0,0));
    ((Container)m_gBoxPeriod).add(m_month_checkbox,       new ViwGridBagConstraints(0,1,-1000, -1000,    // 3102=Use previous 4 weeks
                                                                           10.0, 1.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL,
                                                                           m_ins,0,0));
    ((Container)m_gBoxPeriod).add(m_weekStarting_checkbox,new ViwGridBagConstraints(0,2,-1000, -1000,    // 3103 One week starting...
                                                                           10.0, 1.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL,
                                                                           m_ins,0,0));
    ((Container)m_gBoxPeriod).add(m_dateEditorWeekStarting, new ViwGridBagConstraints(2,2,1,1,                          // using week starting..
                                                                           10.0, 1.5, GridBagConstraints.SOUTHWEST,   GridBagConstraints.BOTH,
                                                                           insTemp,0,0));
    ((Container)m_gBoxPeriod).add(m_edit_checkbox,        new ViwGridBagConstraints(0,3,1,1,                          // 3104=Time period:
                                                                           10.0, 1.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,
                                                                           m_ins,0,0));
    ((Container)m_gBoxPeriod).add(m_labelStart,           new ViwGridBagConstraints(1,3,1,1,                          // Start date label
                                                                           0.0,  1.0, GridBagConstraints.EAST,   GridBagConstraints.NONE,
                                                                           m_ins,0,0));
    ((Container)m_gBoxPeriod).add(m_labelEnd, new ViwGridBagConstraints(1, 4, 1, 1,  // End Date:
                                                                           0.0, 1.5, GridBagConstraints.EAST, GridBagConstraints.NONE,
                                                                           m_ins, 0, 0));
    ((Container)m_gBoxPeriod).add(m_dateEditorStart,      new ViwGridBagConstraints(2,3,1,1,                          // Date field for start date
                                                                           10.0, 1.5, GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH,
                                                                           insTemp,0,0));
    ((Container)m_gBoxPeriod).add(m_dateEditorEnd,        new ViwGridBagConstraints(2, 4, -1000, -1000, // Date field for end date
                                                                           10.0, 1.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                                                           insTemp, 0, 0));

    m_gBoxPeriod.setBorderPainter(UIManager.createGroupBoxPainter(ViwCMUtil.getMessage("3015"))); // Summarized period:

    EwtContainer control = new EwtContainer();
    ((Container)control).setLayout(new GridBagLayout());
    ((Container)control).add(m_gBoxPeriod,          new ViwGridBagConstraints(0,0,-1000,-1000,
                                                                           1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                                           m_gbIns,0,0));

    return control;
  }

  /**
   * Keeps start no later than end, matching the limits set in initControls.
   */
  void dateEditorEnd_focusLost(FocusEvent e)
  {
    // Adjust the start date max when end date changes
    m_dateEditorStart.setMaximumDate(m_dateEditorEnd.getDate());
  }

  /**
   * Keeps end no earlier than start; only the start editor moves the limit.
   */
  void dateEditorStart_focusLost(FocusEvent e)
  {
    // Adjust the end date min when start date changes
    if (e.getSource() == m_dateEditorStart)
      m_dateEditorEnd.setMinimumDate(m_dateEditorStart.getDate());
    Object obj = e.getSource();
  }

  void enableDateEditFields(boolean state)
  {
    ((LWComponent)m_labelStart).setEnabled(state);
    ((LWComponent)m_labelEnd).setEnabled(state);
    m_dateEditorStart.setEnabled(state);
    m_dateEditorEnd.setEnabled(state);
  }

  void enableWeekStartingFields(boolean state)
  {
    m_dateEditorWeekStarting.setEnabled(state);;
  }

  /**
   * Drops references to dates and controls before the superclass finalizer runs.
   */
  protected void finalize() throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()");
        m_weekStart = null;
        m_start = null;
        m_end = null;
        m_dateCheckboxGroup = null;
        m_labelStart = null;
        m_dateEditorStart = null;
        m_labelEnd = null;
        m_dateEditorEnd = null;
        m_gBoxPeriod = null;
        m_dateEditorWeekStarting = null;
        m_week_checkbox = null;
        m_month_checkbox = null;
        m_edit_checkbox = null;
        m_weekStarting_checkbox = null;
    super.finalize();
  }

  // ------------------------------------------
  // getDateWhereClause()
  //
  // Return the date-time where clause broken into 2 parts: min and max point
  // ------------------------------------------
  public String getDateWhereClause(String referenceColumn)
  {
    String where = new String();

    // An empty column name yields an empty clause, so callers can append it unconditionally.
    if (referenceColumn.length() == 0)
      return where;

    // NONE falls through every case and returns an empty clause.
    switch (m_useType)
    {
      case MONTH:
      case WEEK:
        // ------------------------------------------
        // week-type interval just looks at part of a range and shows all the rows
        // ------------------------------------------
        where      = referenceColumn + " >= trunc(" + getMinDate() + ") and " +
                     referenceColumn + "  <= trunc(sysdate+1)";
        break;

      case WEEK_STARTING:
      case PERIOD:
        // ------------------------------------------
        // Oracle "range" operator implicitly includes the max period point
        // ------------------------------------------
        where =("trunc(" + referenceColumn + ") between "
                 +"trunc(" + getMinDate() + ")"
                 + " and "
                 +"trunc(" + getMaxDate() + ")");
        break;
    }

    return where;
  }

  protected Date getEndPeriod()
  {
    return m_end;
  }

  public String getMaxDate()
  {
    String max = new String();

    switch (m_useType)
    {
      case WEEK:
      case MONTH:
        max    = "sysdate";
        break;

      case WEEK_STARTING:
      {
        // oracle "range" clause includes the end period time checked
        Date theEndDate = new Date(0);
        // Adds six calendar days, so a week starting on the 1st ends on the
        // 7th: seven days including both ends.
        Calendar cal = Calendar.getInstance();
        cal.setTime(m_weekStart);
        cal.add(Calendar.DATE, 6);
        theEndDate.setTime(cal.getTime().getTime());      // go to last day of week
        max = "to_date('" + theEndDate.toString() + "', 'YYYY-MM-DD')";
        break;
      }

      case PERIOD:
        max    = "to_date('" + m_end.toString() + "', 'YYYY-MM-DD')";
        break;
    }

    return max;
  }

  public String getMinDate()
  {
    String min = new String();

    switch (m_useType)
    {
      case MONTH:
        // With sysdate - 27, the range covers today and the 27 days before it, 28 days or four
        // weeks.
        min = "sysdate - 27";
        break;

      case WEEK:
        // With sysdate - 6, the range covers today and the 6 days before it, 7 days.
        min = "sysdate - 6";
        break;

      case WEEK_STARTING:
        min = "to_date('" + m_weekStart.toString() + "', 'YYYY-MM-DD')";
        break;

      case PERIOD:
        min    = "to_date('" + m_start.toString() + "', 'YYYY-MM-DD')";
        break;
    }

    return min;
  }

  public int getPeriodType()
  {
    return m_useType;
  }

  /**
   * Returns two parallel arrays: ids at index 0 and values at index 1. Slot 0 is the period type,
   * slot 1 the week start. Start and end dates are not written here.
   */
  public Vector getPreferencePairs(String historyID)
  {
    // new some space for ID/value pairs
    String ids[]  = new String[2];
    String vals[] = new String[2];

    // ------------------------------------------
    // Fill in period type info
    // ------------------------------------------
    ids[0] = PREFERENCE_NAME + historyID + PREFERENCE_SELECT;

    // The stored values are the label constants, which setPreference compares against when reading
    // them back.
    switch (m_useType)
    {
      case WEEK_STARTING:
        vals[0] = LABEL_WEEK_STARTING;
        break;

      case PERIOD:
        vals[0] = LABEL_SPECIFY_PERIOD;
        break;

      case WEEK:
        vals[0] = LABEL_PREV_WEEK;
        break;

      case MONTH:
        vals[0] = LABEL_PREV_4WEEKS;
        break;
    }

    // ------------------------------------------
    // Record interval info
    // ------------------------------------------
    ids[1]  = (m_weekStart.getTime() == 0 ? "" : PREFERENCE_NAME + historyID + PREFERENCE_WEEKSTART );
    vals[1] = (m_weekStart.getTime() == 0 ? "" : m_weekStart.toString() );

    // Add those number set into a vector
    Vector periodIdValues = new Vector();
    periodIdValues.addElement(ids);
    periodIdValues.addElement(vals);

    return periodIdValues;
  }

  protected Date getStartPeriod()
  {
    return m_start;
  }

  protected Date getWeekStartPeriod()
  {
    return m_weekStart;
  }

  // ------------------------------------------
  // hasReportingPeriod()
  //
  // this callback is used to determine if report options exist
  // ------------------------------------------
  public boolean hasReportingPeriod()
  {
    // Only NONE means no period; every other value, even one outside the constants, counts as
    // having one.
    if (m_useType == NONE)
      return false;
    else
      return true;
  }

  // ------------------------------------------
  // initControls()
  // 
  // Provides panel initial control data parsing and laying out.
  // Dates still unset are taken from the earliest and latest request dates.
  // ------------------------------------------
  public void initControls(ViwCMMetaData metaData)
  {
    // ------------------------------------------
    // Reset date range and interval controls *if* no time segment exists yet!
    // ------------------------------------------
    if (m_start.getTime() == 0)
      setStartPeriod(metaData.earliestRequestDate());
    if (m_end.getTime()   == 0)
      setEndPeriod(metaData.latestRequestDate());
    if (m_weekStart.getTime() == 0)
      setWeekStartPeriod(metaData.earliestRequestDate());

    // ------------------------------------------
    // change datemin for end as  equal start (issue here a side-effect if start value is equal to its minimum)
    // ------------------------------------------
    m_dateEditorStart.setDate(getStartPeriod());
    m_dateEditorEnd.setDate(getEndPeriod());
    m_dateEditorStart.setMaximumDate(getEndPeriod());
    m_dateEditorEnd.setMinimumDate(getStartPeriod());
    enableDateEditFields(false);                       // enabled below if a period is selected
    m_dateEditorWeekStarting.setDate(getWeekStartPeriod());
    enableWeekStartingFields(false); // enabled below if week starting is selected

    // ------------------------------------------
    // Reset selection based on local radio button info (if connected)
    // ------------------------------------------
    switch (getPeriodType())
    {
    case MONTH:
      m_dateCheckboxGroup.setSelectedCheckbox(m_month_checkbox);
      break;
    case WEEK:
      m_dateCheckboxGroup.setSelectedCheckbox(m_week_checkbox);
      break;
    case WEEK_STARTING:
      m_dateCheckboxGroup.setSelectedCheckbox(m_weekStarting_checkbox);
      enableWeekStartingFields(true);
      break;
    case PERIOD:
      m_dateCheckboxGroup.setSelectedCheckbox(m_edit_checkbox);
      enableDateEditFields(true);
      break;
    // An unknown type or NONE shows "previous week" but leaves m_useType unchanged until update()
    // runs.
    default:
      // no period type set: fall back to previous week
      m_dateCheckboxGroup.setSelectedCheckbox(m_week_checkbox);
      break;
    } // end switch
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Each editor is enabled only while its own checkbox is the selected one.
    enableDateEditFields((m_dateCheckboxGroup.getSelectedCheckbox() == m_edit_checkbox));
    enableWeekStartingFields((m_dateCheckboxGroup.getSelectedCheckbox() == m_weekStarting_checkbox));
  }

  public void setEditable(boolean enable)
  {
    ((LWComponent)m_week_checkbox).setEnabled(enable);
    ((LWComponent)m_month_checkbox).setEnabled(enable);
    ((LWComponent)m_edit_checkbox).setEnabled(enable);
    ((LWComponent)m_weekStarting_checkbox).setEnabled(enable);
    m_dateEditorWeekStarting.setEnabled(enable);
    m_dateEditorStart.setEnabled(enable);
    m_dateEditorEnd.setEnabled(enable);
  }

  protected void setEndPeriod(java.util.Date endDate)
  {
    m_end.setTime(endDate.getTime());
  }

  public void setPreference(Properties prefs, String historyKey, String pageId)
  {
    String dateString = null;

    //-- Set period type --//
    String periodType = prefs.getProperty(historyKey + PREFERENCE_NAME + pageId + PREFERENCE_SELECT);
    // A missing selection key leaves everything unchanged, including the week start date.
    if (periodType != null)
    {
      Date temp = null;

      if (periodType.equals(LABEL_PREV_WEEK))
      {
        m_useType = WEEK;
        if (m_dateCheckboxGroup != null)
          m_dateCheckboxGroup.setSelectedCheckbox(m_week_checkbox);
      }
      else if (periodType.equals(LABEL_PREV_4WEEKS))
      {
        m_useType = MONTH;
        if (m_dateCheckboxGroup != null)
          m_dateCheckboxGroup.setSelectedCheckbox(m_month_checkbox);
      }
      else if (periodType.equals(LABEL_WEEK_STARTING))
      {
        m_useType = WEEK_STARTING;
        if (m_dateCheckboxGroup != null)
          m_dateCheckboxGroup.setSelectedCheckbox(m_weekStarting_checkbox);
      }
      else if (periodType.equals(LABEL_SPECIFY_PERIOD))
      {
        m_useType = PERIOD;
        if (m_dateCheckboxGroup != null)
          m_dateCheckboxGroup.setSelectedCheckbox(m_edit_checkbox);
        // Start and end are read only when the history key contains "/TEST/" in any letter case;
        // for other keys the period dates come from initControls.
        if ( historyKey.toUpperCase().indexOf("/TEST/") != -1 ) // explicit start and end dates are only restored for test keys
        {
          // .. Get start time segment
          dateString = prefs.getProperty(historyKey + PREFERENCE_NAME + pageId + PREFERENCE_START);
          if (dateString != null )
          {
            // Date.valueOf expects YYYY-MM-DD and throws IllegalArgumentException on any other
            // format.
            Date d = Date.valueOf(dateString);
            m_start.setTime(d.getTime());
            if (m_dateEditorStart != null)
              m_dateEditorStart.setDate(m_start);
          }

          // .. Get end time segment
          dateString = prefs.getProperty(historyKey + PREFERENCE_NAME + pageId + PREFERENCE_END);
          if (dateString != null )
          {
            Date d = Date.valueOf(dateString);
            m_end.setTime(d.getTime());
            if (m_dateEditorEnd != null)
              m_dateEditorEnd.setDate(m_end);
          }
        }
      }

      //-- Set week starting or ending date ---//
      dateString = prefs.getProperty(historyKey + PREFERENCE_NAME + pageId + PREFERENCE_WEEKSTART);
      // The week start is restored for any recognised or unrecognised period type, as long as the
      // select key was present.
      if (dateString != null)
      {
        Date d = Date.valueOf(dateString);
        m_weekStart.setTime(d.getTime());
        if (m_dateEditorWeekStarting != null)
          m_dateEditorWeekStarting.setDate(m_weekStart);
      }
    }
  }

  protected void setStartPeriod(java.util.Date startDate)
  {
    m_start.setTime(startDate.getTime());
  }

  protected void setWeekStartPeriod(java.util.Date weekStartDate)
  {
    m_weekStart.setTime(weekStartDate.getTime());
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    // ------------------------------------------
    // Build header for whole use-box
    // ------------------------------------------
    sb.append(ViwCMUtil.getMessage("3015")); // Summarized period:
    sb.append(":  ");

    // ------------------------------------------
    // Summarize the actual date values
    // ------------------------------------------
    switch (m_useType)
    {
      // NONE leaves only the header followed by the trailing newline.
      default:
        // NONE: no period summary
        break;

      case WEEK:
        sb.append(ViwCMUtil.getMessage("3101")); // Previous week
        break;

      case MONTH:
        sb.append(ViwCMUtil.getMessage("3102")); // * Previous 4 weeks
        break;

      case WEEK_STARTING:
        sb.append(ViwCMUtil.getMessage("3103")+ " " + m_weekStart.toString());//3103 One week starting...
        break;

      case PERIOD:
        sb.append(ViwCMUtil.getMessage("3104")); // SPECIFY PERIOD
        sb.append("\n");

        sb.append("\t\t\t\t      ");
        sb.append(ViwCMUtil.getMessage("3105")); // Start Date: xxx
        sb.append("  \t");
        sb.append(m_start.toString());
        sb.append("\n");

        sb.append("\t\t\t\t      ");
        sb.append(ViwCMUtil.getMessage("3106")); // End Date: yyy
        sb.append("  \t");
        sb.append(m_end.toString());
        break;
    }

    //-- Successful return --//
    sb.append("\n");
    return sb.toString();
  }

  /**
   * Copies the control state into the fields; it does nothing before createControls.
   */
  public void update()
  {
    if (m_gBoxPeriod == null) // controls not created yet
      return;

    // Set the week starting date - always
    useWeekStarting(m_dateEditorWeekStarting.getDate());

    // Set the Previous week - if selected
    if (m_dateCheckboxGroup.getSelectedCheckbox() == m_week_checkbox)
    {
      usePreviousWeek();
      return; // nothing more to do
    }

    // Set the custom period - if selected
    if (m_dateCheckboxGroup.getSelectedCheckbox() == m_edit_checkbox)
    {
      usePeriod(m_dateEditorStart.getDate(), m_dateEditorEnd.getDate());
      return; // nothing more to do
    }

    // Set the previous 4 week - if its selected
    if (m_dateCheckboxGroup.getSelectedCheckbox() == m_month_checkbox)
    {
      usePreviousMonth();
      return;
    }
  }

  public void useNone()
  {
    m_useType = NONE;
  }

  /**
   * Dates are copied into the existing Date objects. No order check is made here; the editor
   * limits are what keep start no later than end.
   */
  public void usePeriod(java.util.Date startDate, java.util.Date endDate)
  {
    // derive and set start and end
    m_useType               = PERIOD;
    setStartPeriod(startDate);
    setEndPeriod(endDate);
  }

  public void usePreviousMonth()
  {
    m_useType               = MONTH;
  }

  public void usePreviousWeek()
  {
    m_useType               = WEEK;
  }

  public void useWeekStarting(java.util.Date weekStartDate)
  {
    // derive and set week start
    m_useType = WEEK_STARTING;
    setWeekStartPeriod(weekStartDate);
  }

}
