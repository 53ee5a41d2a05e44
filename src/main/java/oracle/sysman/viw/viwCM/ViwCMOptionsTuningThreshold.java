package oracle.sysman.viw.viwCM;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * Provides a data entry pane that provides the user a mechanism for
 * specifying high/low threshold values for utilization and a wait value.
 */
public class ViwCMOptionsTuningThreshold 
	extends    ViwOptions
	implements Cloneable
{
	// ------------------
	// D A T A  M E M B E R S    
	// ------------------
	private int    m_nHighUtil = 0;
	private int    m_nLowUtil  = 0;
	private long   m_nWait     = 0;

	private EwtComponent m_gBox         = null;
	private LWLabel      m_labelHigh    = null;
	private LWLabel      m_labelLow     = null;
	private LWLabel      m_labelWait    = null;
	
	private NumberTextField m_numFieldHigh  = null;
	private NumberTextField m_numFieldLow   = null;
	private NumberTextField m_numFieldWait  = null;

	protected static String PREFERENCE_NAME = "tuning_threshold";

	protected static String PREFERENCE_HIGHUTIL = "high_util";

	protected static String PREFERENCE_LOWUTIL = "low_util";

	protected static String PREFERENCE_WAIT = "wait";

	// ------------------
	// C O N S T R U C T O R
	// ------------------
	/**
	 * Class constructor.  
	 * 
	 */
	public ViwCMOptionsTuningThreshold() 
	{
		// Defaults: high utilization 90 and low utilization 30, both percentages, and a wait of
		// 10.
		this( 90, 30, 10 );
	}
	
	public ViwCMOptionsTuningThreshold(int nHighUtil, int nLowUtil, long lWait) 
	{
		m_nHighUtil = nHighUtil;
		m_nLowUtil  = nLowUtil;
		m_nWait     = lWait;
	}
	
	/**
	 * Returns a copy of this object
	 */
	public Object clone()
	{
		// The copy is built with the defaults and then overwritten. Only the three values are
		// copied, so the clone has no controls until createControls is called on it.
		ViwCMOptionsTuningThreshold obThreshold = new ViwCMOptionsTuningThreshold();
		
		obThreshold.copyFrom(this);
		
		return obThreshold;
	}
	
	/**
	 * Copies the tuning parameters in the given object to this object
	 */
	protected void copyFrom( ViwCMOptionsTuningThreshold obThreshold )
	{
		m_nHighUtil = obThreshold.m_nHighUtil;
		m_nLowUtil  = obThreshold.m_nLowUtil;
		m_nWait     = obThreshold.m_nWait;
	}	
	
	public EwtContainer createControls() 
	{
		// The high and low fields hold Integer values and the wait field holds a Long; update()
		// reads all three as int.
		m_numFieldHigh  = new NumberTextField(new Integer(m_nHighUtil), 5);
		m_numFieldHigh.setSigned(false);
		m_numFieldLow  = new NumberTextField(new Integer(m_nLowUtil), 5);
		m_numFieldLow.setSigned(false);
		m_numFieldWait  = new NumberTextField(new Long(m_nWait), 5);
		// Unsigned fields keep the user from entering negative thresholds or waits.
		m_numFieldWait.setSigned(false);
		
		m_labelHigh = new LWLabel(ViwCMUtil.getMessage("3020"));
		m_labelLow  = new LWLabel(ViwCMUtil.getMessage("3021"));
		m_labelWait = new LWLabel(ViwCMUtil.getMessage("3022"));
		
		m_labelHigh.setLabelFor(m_numFieldHigh);
		m_labelLow.setLabelFor(m_numFieldLow);
		m_labelWait.setLabelFor(m_numFieldWait);

		String sToolTip = ViwCMUtil.getMessage("3235");		
		m_numFieldHigh.setToolTipValue(sToolTip);
		m_labelHigh.setToolTipValue(sToolTip);
		
		sToolTip = ViwCMUtil.getMessage("3236");		
		m_numFieldLow.setToolTipValue(sToolTip);
		m_labelLow.setToolTipValue(sToolTip);
		
		sToolTip = ViwCMUtil.getMessage("3237");
		m_numFieldWait.setToolTipValue(sToolTip);
		m_labelWait.setToolTipValue(sToolTip);
		
		// m_gBox is created last, and update() uses it as the sign that the number fields exist.
		m_gBox = new EwtComponent();
		m_gBox.setBorderPainter(
		   UIManager.createGroupBoxPainter(ViwCMUtil.getMessage("3026"))); // Locale specific title!
		m_gBox.setLayout(new GridBagLayout());
		m_gBox.setToolTipValue(ViwCMUtil.getMessage("3238"));
		m_gBox.add(m_labelHigh,    
					   new ViwGridBagConstraints
							(0, 0, 1, 1, 0.0, 0.0
							 , GridBagConstraints.WEST
							 , GridBagConstraints.NONE, m_ins
							 , 0, 0));				

		m_gBox.add(m_numFieldHigh,    
					   new ViwGridBagConstraints
							(1, 0, 1, 1, 1.0, 0.0
							 , GridBagConstraints.WEST
							 , GridBagConstraints.NONE, m_ins
							 , 0, 0));				

		m_gBox.add(m_labelLow,    
					   new ViwGridBagConstraints
							(0, 1, 1, 1, 0.0, 0.0
							 , GridBagConstraints.WEST
							 , GridBagConstraints.NONE, m_ins
							 , 0, 0));				

		m_gBox.add(m_numFieldLow,    
					   new ViwGridBagConstraints
							(1, 1, 1, 1, 1.0, 0.0
							 , GridBagConstraints.WEST
							 , GridBagConstraints.NONE, m_ins
							 , 0, 0));				

		m_gBox.add(m_labelWait,    
					   new ViwGridBagConstraints
							(0, 2, 1, 1, 0.0, 0.0
							 , GridBagConstraints.WEST
							 , GridBagConstraints.NONE, m_ins
							 , 0, 0));				

		m_gBox.add(m_numFieldWait,    
					   new ViwGridBagConstraints
							(1, 2, 1, 1, 1.0, 0.0
							 , GridBagConstraints.WEST
							 , GridBagConstraints.NONE, m_ins
							 , 0, 0));				
		
		EwtContainer ctnResult = new EwtContainer();
		ctnResult.setLayout(new GridBagLayout());
		
		ctnResult.add(m_gBox, 
		   new ViwGridBagConstraints
				(0, 0, 1, 1, 1.0, 0.0
				, GridBagConstraints.NORTHWEST
				, GridBagConstraints.HORIZONTAL, m_gbIns
			 , 0, 0));		
		
		return ( ctnResult );
		
	} // end createControls()
	
	protected void finalize()
		throws Throwable
	{
		ViwUtil.VERBOSE_TRACE(this.getTraceName() + ".finalize()");
		
		m_gBox         = null;
		m_labelHigh    = null;
		m_numFieldHigh = null;
		m_labelLow     = null;
		m_numFieldLow  = null;
		m_labelWait    = null;
		m_numFieldWait = null;
		
		super.finalize();
	}
	
	public int getHighUtil()
	{
		return ( m_nHighUtil );
	}

	public int getLowUtil()
	{
		return ( m_nLowUtil );
	}

	public Vector getPreferencePairs(String prefix) 
	{
		String sNames[] = new String[3];
		String sValues[] = new String[3];
		// The prefix goes between PREFERENCE_NAME and the key, whereas setPreference puts its
		// prefix in front of PREFERENCE_NAME; the two must stay consistent with how callers store
		// the pairs.
		sNames[0] = PREFERENCE_NAME + prefix + PREFERENCE_HIGHUTIL;
		sValues[0] = String.valueOf(m_nHighUtil);
		sNames[1] = PREFERENCE_NAME + prefix + PREFERENCE_LOWUTIL;
		sValues[1] = String.valueOf(m_nLowUtil);
		sNames[2] = PREFERENCE_NAME + prefix + PREFERENCE_WAIT;
		sValues[2] = String.valueOf(m_nWait);
		
		Vector v = new Vector();
		// Element 0 holds the names array and element 1 the values array; entries at the same
		// index form a pair.
		v.addElement(sNames);
		v.addElement(sValues);
		return v;
		
	} // end getPreferencePairs()
	
	public long getWait()
	{
		return ( m_nWait );
	}
	
	public void initControls(ViwCMMetaData obMeta)
	{
	}

	/**
	 * Sets all options controls of this class to be editable or not.
	 * 
	 * @param isEditable set to true to enable, false to disable
	 */
	public void setEditable(boolean isEditable)
	{
		// Must be called only after createControls; before that the fields are null.
		m_numFieldHigh.setEditable(isEditable);
		m_numFieldLow.setEditable(isEditable);
		m_numFieldWait.setEditable(isEditable);
	} // end setEditable(boolean)

	public void setPreference(Properties props, String prefix, String postfix) 
	{
		String sValue = props.getProperty(prefix + PREFERENCE_NAME + postfix + PREFERENCE_HIGHUTIL);
		if (sValue != null)
		{
			// A value that is not an integer throws NumberFormatException and leaves the remaining
			// keys unread.
			m_nHighUtil = new Integer(sValue).intValue();
		} // end if (sValue != null)		
		sValue = props.getProperty(prefix + PREFERENCE_NAME + postfix + PREFERENCE_LOWUTIL);
		if (sValue != null)
		{
			m_nLowUtil = new Integer(sValue).intValue();
		} // end if (sValue != null)		
		sValue = props.getProperty(prefix + PREFERENCE_NAME + postfix + PREFERENCE_WAIT);
		if (sValue != null)
		{
			// Wait is parsed as an int, so stored values outside the int range fail even though
			// the field is a long.
			m_nWait = new Integer(sValue).intValue();
		} // end if (sValue != null)		
		// Once controls exist, update() reads the fields back, so they are given the loaded values
		// first.
		if (m_gBox != null)
		{
			m_numFieldHigh.setNumber(new Integer(m_nHighUtil));
			m_numFieldLow.setNumber(new Integer(m_nLowUtil));
			m_numFieldWait.setNumber(new Long(m_nWait));
		}
		update();
	}
	
	/**
	 * Returns a string representation of the data in the pane showing
	 * the group title followed by the high utilization, low utilization
	 * and wait values, one per line.
	 * 
	 * @return A String representation of the options list.
	 */
	public String toString()
	{
		StringBuffer strBuf = new StringBuffer();

		strBuf.append(ViwCMUtil.getMessage("3026"));
		strBuf.append("\n\t\t");
		strBuf.append(ViwCMUtil.getMessage("3020"));
		strBuf.append("  \t");
		strBuf.append(m_nHighUtil);
		strBuf.append("\n\t\t");
		strBuf.append(ViwCMUtil.getMessage("3021"));
		strBuf.append("  \t");
		strBuf.append(m_nLowUtil);
		strBuf.append("\n\t\t");
		strBuf.append(ViwCMUtil.getMessage("3022"));
		strBuf.append(" \t\t");
		strBuf.append(m_nWait);
		strBuf.append("\n");
		
		return ( strBuf.toString() );
		
	} // end toString()
	
	public void update() 
	{
		// Before createControls the stored values are kept unchanged. Afterwards an empty field
		// would make getNumber() null.
		if (m_gBox != null)
		{		
			Number num = m_numFieldHigh.getNumber();
			if (num != null)
				m_nHighUtil  = num.intValue();
			num = m_numFieldLow.getNumber();
			if (num != null)
				m_nLowUtil = num.intValue();
			num = m_numFieldWait.getNumber();
			if (num != null)
				m_nWait = num.intValue();
		}

	} // end update()
	
} // end class ViwCMOptionsTuningThreshold
