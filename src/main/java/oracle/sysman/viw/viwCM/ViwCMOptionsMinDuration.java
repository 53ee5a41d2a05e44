/*
 * Holds a minimum-duration setting as a number, a granularity code and a derived minute count;
 * getMinDuration returns the minute count. createControls builds a group box with a label, an
 * unsigned number field and a ViwCMOptionsTimeChoice bound to that field. update takes the number,
 * granularity and minutes from the time choice when the controls exist. Otherwise it computes the
 * minutes with ViwCMOptionsTimeChoice.getMinutes. Preferences use the key "requests" + separator +
 * "min_duration", and the value is the number, the separator and the granularity's internal name.
 */
package oracle.sysman.viw.viwCM;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;

public class ViwCMOptionsMinDuration extends ViwOptions {
    protected static String PREFERENCE_NAME         = "requests";
    protected static String PREFERENCE_MINDURATION = "min_duration";

    private Long            m_nMinDuration = null;
    /**
     * Derived value set only by update, so it stays 0 after construction until update runs,
     * directly or through setPreference.
     */
    private long            m_nMinDurationMinutes = 0;
    private int             m_nMinGran     = 0;
    
    private EwtComponent           m_gBox = null;
    private LWLabel                m_label = null;
    private NumberTextField        m_numField = null;
    private ViwCMOptionsTimeChoice m_timeChoice = null;

    public ViwCMOptionsMinDuration()
    {
        // Default is 20 with granularity 0.
        this(20);
    }

    public ViwCMOptionsMinDuration(long minDuration)
    {
        m_nMinDuration = new Long(minDuration);
        m_nMinGran = 0;
    }

    public Object clone()
    { 
        // The default constructor's 20 and granularity 0 are overwritten by copyFrom. The controls
        // are not copied.
        ViwCMOptionsMinDuration cmMinDuration = new ViwCMOptionsMinDuration();
        cmMinDuration.copyFrom(this);
        return cmMinDuration;
    }

    protected void copyFrom(ViwCMOptionsMinDuration cmMinDuration) 
    {
        this.m_nMinDuration = new Long(cmMinDuration.m_nMinDuration.longValue());
        this.m_nMinDurationMinutes = cmMinDuration.m_nMinDurationMinutes;
        this.m_nMinGran    = cmMinDuration.m_nMinGran;
    }

    public EwtContainer createControls() 
    {
        // The field starts with the stored number and is 7 columns wide. It is unsigned and typed
        // as Long, the same class as m_nMinDuration, so getNumber can be wrapped back into a Long.
        m_numField = new NumberTextField(m_nMinDuration, 7);
        m_numField.setSigned(false);
        m_numField.setDataType(m_nMinDuration.getClass());
        m_label    = new LWLabel(ViwCMUtil.getMessage("3108"));
        m_label.setLabelFor(m_numField);
        // The time choice owns the number field from here on; update reads the number, granularity
        // and minutes through it, not from the field directly.
        m_timeChoice = new ViwCMOptionsTimeChoice(m_numField, m_nMinGran);
        m_gBox = new EwtComponent();
        m_gBox.setBorderPainter(UIManager.createGroupBoxPainter(ViwCMUtil.getMessage("3107")));
        m_gBox.setLayout(new GridBagLayout());
        m_gBox.add(  m_label, 
                    new ViwGridBagConstraints(0, 0, -1000, -1000, 
                    0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    m_ins, 0, 0));
        m_gBox.add(  m_numField, 
                    new ViwGridBagConstraints(1, 0, -1000, -1000, 
                    0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    m_ins, 0, 0));
        // Only the time choice's column has weightx 1.0, so it takes any spare width.
        m_gBox.add(  m_timeChoice, 
                    new ViwGridBagConstraints(2, 0, -1000, -1000, 
                    1.0, 0, 
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    new Insets(5, 5, 5, 5), 0, 0));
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

        m_nMinDuration = null;
        m_gBox = null;
        m_label = null;
        m_numField = null;
        m_timeChoice = null;

        super.finalize();
    }

    public long getMinDuration() {
        return m_nMinDurationMinutes;
    }
    
    /**
     * Return a vector of string linking to preferences
     */
    public Vector getPreferencePairs(String attr_separator)
    {
        String [] key    = new String[1];
        String [] values = new String[1];

        key[0] = new StringBuffer().append(PREFERENCE_NAME).append(attr_separator).append(PREFERENCE_MINDURATION).toString();
        // Example: with separator "|" and 20, the value is "20|" followed by the internal name of
        // granularity 0. setPreference splits it on the same separator.
        values[0] = new StringBuffer().append(m_nMinDuration).append(attr_separator).append(ViwCMOptionsTimeChoice.getGranularityInternalName(m_nMinGran)).toString();
        
        Vector vectors = new Vector();
        vectors.addElement(key);
        vectors.addElement(values);

        return vectors;
    }
    
    /**
     * populate the controls on the panel
     */
    public void initControls(ViwCMMetaData cmMeta)
    {
        // cmMeta is not used; the controls are reloaded from the stored number and granularity.
        // createControls must have run, because m_timeChoice is used without a null check.
        m_timeChoice.initControls(m_nMinDuration, m_nMinGran);
    }
    
    public void setEditable(boolean isEditable)
    {
        m_timeChoice.setEnabled(isEditable);
        m_numField.setEditable(isEditable);
    }

    /**
     * Set preferences
     */
    public void setPreference(Properties preferences, String prepend, String attr_separator)
    {
        String minDuration = preferences.getProperty(new StringBuffer().append(prepend).append(PREFERENCE_NAME).append(attr_separator).append(PREFERENCE_MINDURATION).toString());
        if (minDuration != null)
        {
            // Any character of the separator splits tokens. The first token is the number and the
            // second is the granularity name. No exceptions are caught here, so fewer than two
            // tokens or a non-numeric number propagate to the caller.
            StringTokenizer st = new StringTokenizer(minDuration, attr_separator);
            String strNumber      = st.nextToken();
            String strGranularity = st.nextToken();
            if ((strGranularity != null) && (!strGranularity.equals("")))
            {
                m_nMinDuration = new Long(strNumber);
                m_nMinGran     = ViwCMOptionsTimeChoice.getGranularityValue(strGranularity);
                // The controls are refreshed only when they exist, so the following update reads
                // back the values just loaded rather than older ones.
                if (m_timeChoice != null)
                    m_timeChoice.initControls(m_nMinDuration, m_nMinGran);
            }
            // Recomputes the minute count; without this, getMinDuration would still return the
            // value from before the preference was applied.
            update();
        }
    }

    public String toString() {
        String str = ViwCMUtil.getMessage("3107") + "\n\t\t" + ViwCMUtil.getMessage("3108");
        // For granularity 4 only the granularity name is shown, with no number.
        if (m_nMinGran == 4) {
            str += "\t" + ViwCMOptionsTimeChoice.getGranularityName(4);
        }
        else {
            str += "\t" + m_nMinDuration + " " + ViwCMOptionsTimeChoice.getGranularityName(m_nMinGran);
        }
        str += "\n";
        return str;
    }

    /**
     * update fields
     */
    public void update()
    {
        // When the controls exist they override the stored fields, so unsaved edits in the panel
        // become the current values.
        if (m_gBox != null)
        {
            m_nMinDurationMinutes = m_timeChoice.toMinutes();
            m_nMinGran = m_timeChoice.getGranularity();
            m_nMinDuration = new Long(m_timeChoice.getNumber());
        }
        else
        {
            m_nMinDurationMinutes = ViwCMOptionsTimeChoice.getMinutes(m_nMinDuration, m_nMinGran);
        }
    }
}
