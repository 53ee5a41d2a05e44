/*
 * Holds a minimum and a maximum wait setting, each as a number, a granularity code and a derived
 * minute count; getMinWait and getMaxWait return the minute counts. createControls builds a
 * two-row group box, with the minimum on row 0 and the maximum on row 1. Each row has a label, an
 * unsigned number field and a ViwCMOptionsTimeChoice bound to that field. update refreshes both
 * pairs together, from the time choices when the controls exist and otherwise by
 * ViwCMOptionsTimeChoice.getMinutes. Preferences use the keys "requests" + separator + "min_wait"
 * and "max_wait". Each value is the number, the separator and the granularity's internal name. The
 * minute counts stay 0 until update runs.
 */
package oracle.sysman.viw.viwCM;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;

public class ViwCMOptionsMinMaxWait extends ViwOptions implements Cloneable {
    protected static String PREFERENCE_NAME         = "requests";
    protected static String PREFERENCE_MINWAIT      = "min_wait";
    protected static String PREFERENCE_MAXWAIT      = "max_wait";

    private Long            m_nMinWait = null;
    private long            m_nMinWaitMinutes = 0;
    /**
     * Granularity codes are passed to ViwCMOptionsTimeChoice and turned into names by its static
     * helpers.
     */
    private int             m_nMinGran;
    private Long            m_nMaxWait = null;
    private long            m_nMaxWaitMinutes = 0;
    private int             m_nMaxGran;
    
    private EwtComponent           m_gBox = null;
    private LWLabel                m_labelMin = null;
    private NumberTextField        m_numFieldMin = null;
    private LWLabel                m_labelMax = null;
    private NumberTextField        m_numFieldMax = null;
    private ViwCMOptionsTimeChoice m_timeChoiceMin = null;
    private ViwCMOptionsTimeChoice m_timeChoiceMax = null;

    public ViwCMOptionsMinMaxWait()
    {
        // Default: minimum 1 with granularity 0, maximum 1 with granularity 3.
        this(1, 0, 1, 3);
    }

    public ViwCMOptionsMinMaxWait(long minWait, int minWaitGran, long maxWait, int maxWaitGran)
    {
        m_nMinWait = new Long(minWait);
        m_nMinGran = minWaitGran;
        m_nMaxWait = new Long(maxWait);
        m_nMaxGran = maxWaitGran;
    }

    public Object clone()
    { 
        // The default constructor's values are overwritten by copyFrom; the controls are not
        // copied, so the clone needs its own createControls.
        ViwCMOptionsMinMaxWait cmMinMaxWait = new ViwCMOptionsMinMaxWait();
        cmMinMaxWait.copyFrom(this);
        return cmMinMaxWait;
    }

    protected void copyFrom(ViwCMOptionsMinMaxWait cmMinMaxWait) 
    {
        // New Long objects are built from the source's values, and the derived minute counts are
        // copied as they are, not recomputed.
        this.m_nMinWait = new Long(cmMinMaxWait.m_nMinWait.longValue());
        this.m_nMinWaitMinutes = cmMinMaxWait.m_nMinWaitMinutes;
        this.m_nMinGran    = cmMinMaxWait.m_nMinGran;
        this.m_nMaxWait = new Long(cmMinMaxWait.m_nMaxWait.longValue());
        this.m_nMaxWaitMinutes = cmMinMaxWait.m_nMaxWaitMinutes;
        this.m_nMaxGran    = cmMinMaxWait.m_nMaxGran;
    }

    public EwtContainer createControls() 
    {
        // Both fields are 7 columns wide, unsigned and typed as Long, matching the stored numbers
        // so getNumber results can be wrapped back into Long.
        m_numFieldMin = new NumberTextField(m_nMinWait, 7);
        m_numFieldMin.setSigned(false);
        m_numFieldMin.setDataType(m_nMinWait.getClass());
        m_numFieldMax = new NumberTextField(m_nMaxWait, 7);
        m_numFieldMax.setSigned(false);
        m_numFieldMax.setDataType(m_nMaxWait.getClass());
        m_labelMin    = new LWLabel(ViwCMUtil.getMessage("3118"));
        m_labelMax    = new LWLabel(ViwCMUtil.getMessage("3119"));
        m_labelMin.setLabelFor(m_numFieldMin);
        m_labelMax.setLabelFor(m_numFieldMax);
        // Each time choice is bound to its own number field; update reads the minimum only from
        // m_timeChoiceMin and the maximum only from m_timeChoiceMax.
        m_timeChoiceMin = new ViwCMOptionsTimeChoice(m_numFieldMin, m_nMinGran);
        m_timeChoiceMax = new ViwCMOptionsTimeChoice(m_numFieldMax, m_nMaxGran);
        m_gBox = new EwtComponent();
        m_gBox.setBorderPainter(UIManager.createGroupBoxPainter(ViwCMUtil.getMessage("3107")));
        m_gBox.setLayout(new GridBagLayout());
        m_gBox.add(  m_labelMin, 
                    new ViwGridBagConstraints(0, 0, -1000, -1000, 
                    0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    m_ins, 0, 0));
        m_gBox.add(  m_numFieldMin, 
                    new ViwGridBagConstraints(1, 0, -1000, -1000, 
                    0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    m_ins, 0, 0));
        // Column 2 of each row has weightx 1.0, so any spare width goes to the time choices.
        m_gBox.add(  m_timeChoiceMin, 
                    new ViwGridBagConstraints(2, 0, -1000, -1000, 
                    1.0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    m_ins, 0, 0));
        // Row index 1 puts the maximum controls under the minimum controls, lining up label, field
        // and choice in columns 0 to 2.
        m_gBox.add(  m_labelMax, 
                    new ViwGridBagConstraints(0, 1, -1000, -1000, 
                    0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    m_ins, 0, 0));
        m_gBox.add(  m_numFieldMax, 
                    new ViwGridBagConstraints(1, 1, -1000, -1000, 
                    0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    m_ins, 0, 0));
        m_gBox.add(  m_timeChoiceMax, 
                    new ViwGridBagConstraints(2, 1, -1000, -1000, 
                    1.0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    m_ins, 0, 0));
        EwtContainer ret = new EwtContainer();
        ret.setLayout(new GridBagLayout());
        ret.add(m_gBox, new ViwGridBagConstraints(0, 0, -1000, -1000, 
                                                  1.0, 0.0,
                                                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                  m_gbIns, 0, 0));
        return ret;
    }

    protected void finalize() throws Throwable
    {
        ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()" );

        m_nMinWait = null;
        m_nMaxWait = null;
        
        m_gBox = null;
        m_labelMin = null;
        m_numFieldMin = null;
        m_labelMax = null;
        m_numFieldMax = null;
        m_timeChoiceMin = null;
        m_timeChoiceMax = null;
        
        super.finalize();
    }

    public long getMaxWait() {
        return m_nMaxWaitMinutes;
    }
    
    public long getMinWait() {
        return m_nMinWaitMinutes;
    }
    
    /**
     * Return a vector of string linking to preferences
     */
    public Vector getPreferencePairs(String attr_separator)
    {
        // Two slots: index 0 is the minimum wait and index 1 the maximum wait, in both arrays.
        String [] key    = new String[2];
        String [] values = new String[2];

        key[0] = new StringBuffer().append(PREFERENCE_NAME).append(attr_separator).append(PREFERENCE_MINWAIT).toString();
        // Example: with separator "|" and a minimum of 1, the value is "1|" followed by the
        // internal name of the minimum's granularity.
        values[0] = new StringBuffer().append(m_nMinWait).append(attr_separator).append(ViwCMOptionsTimeChoice.getGranularityInternalName(m_nMinGran)).toString();
        
        key[1] = new StringBuffer().append(PREFERENCE_NAME).append(attr_separator).append(PREFERENCE_MAXWAIT).toString();
        values[1] = new StringBuffer().append(m_nMaxWait).append(attr_separator).append(ViwCMOptionsTimeChoice.getGranularityInternalName(m_nMaxGran)).toString();
        
        Vector vectors = new Vector();
        vectors.addElement(key);
        vectors.addElement(values);

        return vectors;
    }

    public String getStrMaxWait() {
        String str = ViwCMUtil.getMessage("3119");
        // For granularity 4 only the granularity name is shown, with no number; getStrMinWait uses
        // the same rule.
        if (m_nMaxGran == 4) {
            str += "\t" + ViwCMOptionsTimeChoice.getGranularityName(4);
        }
        else {
            str += "\t" + m_nMaxWait + " " + ViwCMOptionsTimeChoice.getGranularityName(m_nMaxGran);
        }
        return str;
    }

    public String getStrMinWait() {
        String str = ViwCMUtil.getMessage("3118");
        if (m_nMinGran == 4) {
            str += "\t" + ViwCMOptionsTimeChoice.getGranularityName(4);
        }
        else {
            str += "\t" + m_nMinWait + " " + ViwCMOptionsTimeChoice.getGranularityName(m_nMinGran);
        }
        return str;
    }
    
    /**
     * populate the controls on the panel
     */
    public void initControls(ViwCMMetaData cmMeta)
    {
        // cmMeta is not used. Both rows are reloaded from the stored values, and createControls
        // must have run first, because the time choices are used without a null check.
        m_timeChoiceMin.initControls(m_nMinWait, m_nMinGran);
        m_timeChoiceMax.initControls(m_nMaxWait, m_nMaxGran);
    }
    
    public void setEditable(boolean isEditable)
    {
        m_timeChoiceMin.setEnabled(isEditable);
        m_timeChoiceMax.setEnabled(isEditable);
        m_numFieldMin.setEditable(isEditable);
        m_numFieldMax.setEditable(isEditable);
    }
    
    /**
     * Set preferences
     */
    public void setPreference(Properties preferences, String prepend, String attr_separator)
    {
        String minWait = preferences.getProperty(new StringBuffer().append(prepend).append(PREFERENCE_NAME).append(attr_separator).append(PREFERENCE_MINWAIT).toString());
        // The minimum is parsed before the maximum. If the minimum throws, the maximum lines are
        // skipped. If only the maximum throws, the minimum's new values stay applied.
        try {
            if (minWait != null)
            {
                // Any character of the separator splits tokens; the first token is the number and
                // the second is the granularity name.
                StringTokenizer st = new StringTokenizer(minWait, attr_separator);
                String strNumber      = st.nextToken();
                String strGranularity = st.nextToken();
                if ((strGranularity != null) && (!strGranularity.equals("")))
                {
                    m_nMinWait = new Long(strNumber);
                    m_nMinGran     = ViwCMOptionsTimeChoice.getGranularityValue(strGranularity);
                    // The controls are refreshed only when they exist, so update reads back the
                    // values just loaded.
                    if (m_timeChoiceMin != null)
                        m_timeChoiceMin.initControls(m_nMinWait, m_nMinGran);
                }
            }

            String maxWait = preferences.getProperty(new StringBuffer().append(prepend).append(PREFERENCE_NAME).append(attr_separator).append(PREFERENCE_MAXWAIT).toString());
            if (maxWait != null)
            {
                StringTokenizer st = new StringTokenizer(maxWait, attr_separator);
                String strNumber      = st.nextToken();
                String strGranularity = st.nextToken();
                if ((strGranularity != null) && (!strGranularity.equals("")))
                {
                    m_nMaxWait = new Long(strNumber);
                    m_nMaxGran     = ViwCMOptionsTimeChoice.getGranularityValue(strGranularity);
                    if (m_timeChoiceMax != null)
                        m_timeChoiceMax.initControls(m_nMaxWait, m_nMaxGran);
                }
            }
        } catch (Exception e) {}
        // Runs even when neither key is present, so the minute counts are always recomputed from
        // the current state.
        update();
    }

    public String toString() {
        // Both lines are indented with two tabs under the group title.
        String str = ViwCMUtil.getMessage("3107") + "\n\t\t" + getStrMinWait();
        str += "\n\t\t" + getStrMaxWait();
        str += "\n";
        return str;
    }

    /**
     * update fields
     */
    public void update()
    {
        // When the controls exist they override all six stored fields, so unsaved edits in the
        // panel become the current values.
        if (m_gBox != null)
        {
            m_nMinWaitMinutes = m_timeChoiceMin.toMinutes();
            m_nMinGran = m_timeChoiceMin.getGranularity();
            m_nMinWait = new Long(m_timeChoiceMin.getNumber());
            m_nMaxWaitMinutes = m_timeChoiceMax.toMinutes();
            m_nMaxGran = m_timeChoiceMax.getGranularity();
            m_nMaxWait = new Long(m_timeChoiceMax.getNumber());
        }
        else
        {
            // Without controls, the minute counts are derived from the stored number and
            // granularity of each pair.
            m_nMinWaitMinutes = ViwCMOptionsTimeChoice.getMinutes(m_nMinWait, m_nMinGran);
            m_nMaxWaitMinutes = ViwCMOptionsTimeChoice.getMinutes(m_nMaxWait, m_nMaxGran);
        }
    }
}
