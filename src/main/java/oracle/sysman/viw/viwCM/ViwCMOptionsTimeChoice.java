package oracle.sysman.viw.viwCM;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * Provides a NumberTextField/Choice widget control for use on the Tuning Threshold
 * options pane where the user specifies a choice of Minutes, Hours,
 * Days, Weeks given a numeric quantity entry in a text field.
 */
public class ViwCMOptionsTimeChoice 
	extends     LWChoice
	implements  ItemListener
{
	// ------------------
	// D A T A  M E M B E R S    
	// ------------------
	private NumberTextField m_numField            = null;

	/** Minutes granularity */
	public final static int MINUTES = 0;
	/** Hours granularity */
	public final static int HOURS   = 1;
	/** Days granularity */
	public final static int DAYS    = 2;
	/** Weeks granularity */
	public final static int WEEKS   = 3;
	/** None granularity */
	public final static int NONE    = 4;

	// Static fields display labels (messages from the bundles)
	private static final String m_strMinutes = ViwCMUtil.getMessage("3150"); 
	private static final String m_strHours   = ViwCMUtil.getMessage("3151"); 
	private static final String m_strDays    = ViwCMUtil.getMessage("3152"); 
	private static final String m_strWeeks   = ViwCMUtil.getMessage("3153");
	private static final String m_strNone   = ViwCMUtil.getMessage("3154");	
	// Static internal labels, not taken from the message bundles.
	private static final String INTERNAL_LABEL_MINUTES = "Minutes";
	private static final String INTERNAL_LABEL_HOURS   = "Hours";
	private static final String INTERNAL_LABEL_DAYS    = "Days";
	private static final String INTERNAL_LABEL_WEEKS   = "Weeks";
	private static final String INTERNAL_LABEL_NONE   = "None";
	

	// ------------------
	// C O N S T R U C T O R
	// ------------------
	/**
	 * Class constructor.  
	 * 
	 * @param numField   The NumberTextField data entry portion of the group
	 *                   control that the Choice field will control the
	 *                   granularity display for.
	 * @param timeSpan   The time span that determines which initial choice
	 *                   will be displayed when the control is first created.
	 */
	public ViwCMOptionsTimeChoice(NumberTextField numField, int timeSpan)
	{
		super();
		// Items must be added in the order of the granularity constants, as the
		// selected index is used as the granularity value.
		addItem(ViwCMOptionsTimeChoice.getGranularityName(MINUTES));
		addItem(ViwCMOptionsTimeChoice.getGranularityName(HOURS));
		addItem(ViwCMOptionsTimeChoice.getGranularityName(DAYS));
		addItem(ViwCMOptionsTimeChoice.getGranularityName(WEEKS));
		addItem(ViwCMOptionsTimeChoice.getGranularityName(NONE));
		// timeSpan is used directly as an item index, so it must be one of MINUTES..NONE; the
		// items added above map index 0..4 onto those constants.
		select(timeSpan);

		m_numField = numField;

		// The listener is added after select(), so the initial selection does not toggle the
		// number field; a NONE start leaves the field editable until initControls or a later
		// change.
		addItemListener(this);
	} // end ViwCMOptionsTimeChoice(NumberTextField, int)	
	
	protected void finalize()
		throws Throwable
	{
		ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");
		
		m_numField = null;
		
		super.finalize();
	}
	
	/**
	 * Returns the selected granularity of the Choice.
	 * 
	 * @return The selected granularity.
	 */
	public int getGranularity()
	{
		// Relies on the items having been added in constant order; inserting or reordering items
		// would change every granularity value.
		return getSelectedIndex();
	} // end getGranularity()

	/**
	 * Given a static constant value this method returns the 
	 * associated internal English (!) label (do not confuse these with 
	 * the actual labels used in the message bundles as these vary
	 * with language).
	 * 
	 * @param nGran  One of MINUTES, HOURS, etc.
	 * @return       The String value (English).
	 */
	public static String getGranularityInternalName(int nGran)
	{
		if ( nGran == MINUTES )
			return INTERNAL_LABEL_MINUTES;
		else if ( nGran == HOURS )
			return INTERNAL_LABEL_HOURS;
		else if ( nGran == DAYS )
			return INTERNAL_LABEL_DAYS;
		else if ( nGran == WEEKS )
			return INTERNAL_LABEL_WEEKS;
		
		// Any value outside MINUTES..WEEKS, including NONE itself and out-of-range numbers, maps
		// to the internal "None" label.
		return INTERNAL_LABEL_NONE;
	} // end getGranularityInternalName()
	
	/**
	 * Given a static constant value this method returns the 
	 * associated String value to use as a label in the UI.
	 * 
	 * @param nGran  One of MINUTES, HOURS, etc.
	 * @return       The String value (could be international).
	 */
	public static String getGranularityName(int nGran)
	{
		if ( nGran == MINUTES )
			return m_strMinutes;
		else if ( nGran == HOURS )
			return m_strHours;
		else if ( nGran == DAYS )
			return m_strDays;
		else if ( nGran == WEEKS )
			return m_strWeeks;
		
		// Any value outside MINUTES..WEEKS falls back to the localized "None" label.
		return m_strNone;
	} // end getGranularityName()

	/**
	 * Given one of the String values for granularity this method returns 
	 * its matching static constant value.
	 * 
	 * @param str  A String value.
	 * @return     The associated static equivalent.
	 */
	public static int getGranularityValue(String str)
	{
		// Both the display labels and the internal labels are accepted.
		if ( ( str.equals(m_strMinutes) ) ||
			 ( str.equals(INTERNAL_LABEL_MINUTES) ) )
		 	return MINUTES;
		else if ( ( str.equals(m_strHours) ) ||
			      ( str.equals(INTERNAL_LABEL_HOURS) ) )
			return HOURS;
		else if ( ( str.equals(m_strDays) ) ||
		   	      ( str.equals(INTERNAL_LABEL_DAYS) ) )
			return DAYS;
		else if ( ( str.equals(m_strWeeks) ) ||
			      ( str.equals(INTERNAL_LABEL_WEEKS) ) )
			return WEEKS;

		// An unmatched string yields NONE rather than an error; a null str throws
		// NullPointerException on the first equals call.
		return NONE;
	} // end getGranularityValue(String)

	/**
	 * Given a numeric value and an associated granularity value this method
	 * converts the result to a value expressed in minutes.
	 * 
	 * @param lVal   The base value to convert.
	 * @param nGran  The base wrapper for what the value represents.
	 * @return       The converted value.
	 */
	public static long getMinutes(long lVal, int nGran)
	{
		// Negative values are treated as zero.
		if ( lVal < 0 )
		 	lVal = 0;
		
		long lMinutes = 0;
		
		// Example: 2 DAYS gives 2 * 24 * 60 = 2880 minutes, and 1 WEEKS gives 10080. NONE or any
		// unknown granularity leaves the result at 0. Very large inputs can overflow the long
		// product silently.
		switch( nGran )
		{
			case MINUTES:
				lMinutes = lVal;
				break;
			case HOURS:
				lMinutes = lVal * 60;
				break;
			case DAYS:
				lMinutes = lVal * 24 * 60;
				break;
			case WEEKS:
				lMinutes = lVal * 24 * 60 * 7;
				break;
			default:
				break;
		} // end switch()
		
		return lMinutes;	
	} // end getMinutes(long, int)

	
	/**
	 * Gets the currently entered value in long format, in raw form per what
	 * the user entered.
	 * @return The user-specified number entered.
	 */
	public long getNumber()
	{
		// An empty number field yields null, which is reported as 0.
		Number num = m_numField.getNumber();
		if ( num != null)
			return(num.longValue());
		
		return 0;		
	} // end getNumber()

	/**
	 * Sets the controls with the passed base value and initial associated
	 * granularity.
	 * 
	 * @param lVal   The base value to set into the number field.
	 * @param nGran  The initial label to display for what the value represents.
	 */
	public void initControls(Number lVal, int nGran)
	{
		// nGran is used as an item index, so it must be in MINUTES..NONE.
		select(nGran);
		m_numField.setNumber(lVal);
		// Set the data type, creating a Number object when the user changes the contents!
		m_numField.setDataType(lVal.getClass());			
		// None, we don't want the user to muck while we disable the number field.
		if ( nGran == NONE)
			m_numField.setEditable(false);		
	} // end initControls()
	
	/**
	 * Based on the selection in the Choice the Number entry is enabled
	 * or disabled.
	 * 
	 * @param itmEv  An ItemEvent pre-populated with values.
	 */
	public void itemStateChanged(ItemEvent itmEv)
	{
		// Ignores events from other sources, since only this choice decides whether the number
		// field is editable.
		if (itmEv.getSource() ==  this)
		{
			if (getSelectedIndex() ==  NONE)
			{
				m_numField.setEditable(false);				
				return;
			}		
			m_numField.setEditable(true);
		} // end if (...)
	} // end itemStateChanged()
	
	protected long toMinutes()
	{
		// Combines the raw entry and the selected granularity; a NONE selection always yields 0
		// minutes.
		return (ViwCMOptionsTimeChoice.getMinutes(getNumber(), getGranularity()));
	}

} // end class ViwCMOptionsTimeChoice
