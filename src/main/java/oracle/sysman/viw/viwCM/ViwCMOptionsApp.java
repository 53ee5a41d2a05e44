/*
 * Holds an optional application filter for an options panel: the selected application name, or
 * null when no application is picked. createControls builds a group box with a label and a choice.
 * initControls fills the choice from the metadata's application list, adds a final "all
 * applications" entry and reselects the stored name; update reads the choice back into the field.
 * setPreference and getPreferencePairs move the name to and from a key made of "application", the
 * separator and "select". getApplicationID turns the stored name into an ID through the metadata.
 */
package oracle.sysman.viw.viwCM;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;

public class ViwCMOptionsApp extends ViwOptions {
    private EwtComponent   m_gBox       = null;
    private LWChoice       m_choice_app = null;
    private String         m_selectedApp    = null;    // null means all applications
 
    protected static String PREFERENCE_NAME = "application";
    protected static String PREFERENCE_SELECT = "select";

    /**
     * Returned by getApplicationID when there is no filter or no match, and tested by isValid.
     * initControls also uses it as its "no matching index" marker.
     */
    private static final int INVALID_APP_ID = -1;

    /**
     * update the controls on the panel when someone changes the
     * connection.
     * while the options panel not realized, just return.
     */
    public void changeConnection(ViwCMMetaData cmMeta)
    {
        // Only createControls sets m_gBox, so it shows whether the controls exist; without this
        // check initControls would call methods on a null choice.
        if (m_gBox == null) return;
        initControls(cmMeta);
    }
    
    public Object clone()
    { 
        ViwCMOptionsApp appOptions = new ViwCMOptionsApp();
        // Only the selected name is copied, so the clone has no controls until its own
        // createControls runs.
        appOptions.copyFrom(this);
        return appOptions;
    }

    protected void copyFrom(ViwCMOptionsApp cmApp) 
    {
        this.m_selectedApp = cmApp.m_selectedApp;
    }

    public EwtContainer createControls() 
    {
        m_gBox = new EwtComponent();
        m_choice_app = new LWChoice();
        
        m_gBox.setLayout(new GridBagLayout());
        m_gBox.add(new LWLabel(ViwCMUtil.getMessage("3124")), 
                    new ViwGridBagConstraints(0, 0, -1000, -1000, 0.0, 0.0,
                                              GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                              m_ins, 0, 0));    
        // Only this cell has weightx 1.0, so any extra width goes to the choice's column; NONE
        // keeps the choice at its preferred size.
        m_gBox.add(m_choice_app, 
                   new ViwGridBagConstraints(1, 0, -1000, -1000, 1.0, 0.0,
                                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                             m_ins, 0, 0));
        m_gBox.setBorderPainter(UIManager.createGroupBoxPainter(ViwCMUtil.getMessage("3122")));
        EwtContainer ret = new EwtContainer();
        ret.setLayout(new GridBagLayout());
        // HORIZONTAL fill stretches the group box across the full width of the returned container.
        ret.add(m_gBox, new ViwGridBagConstraints(0, 0, -1000, -1000, 1.0, 0.0,
                                                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                  m_gbIns, 0, 0));
        return ret;
    }

    /**
     * Return boolean to indicate if filtering by application
     */
    public boolean filterByApplication() 
    {
        if (m_selectedApp == null)
            return false;

        return true;
    }
    
    protected void finalize() throws Throwable
    {
        ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()" );

        m_gBox          = null;
        m_choice_app    = null;
        m_selectedApp   = null;

        super.finalize();
    }

    public int getApplicationID(ViwCMMetaData cmMeta) 
    {
        if (m_selectedApp == null)
            return INVALID_APP_ID;

        int ret = INVALID_APP_ID;
        // Linear search that compares each element's toString with the stored name and takes the
        // first match. If the stored name is no longer in the list, the result is -1 even though
        // filterByApplication still returns true.
        for (int i = 0; i < cmMeta.getApps().size(); i++) {
            String app =  cmMeta.getApps().elementAt(i).toString();
            if (m_selectedApp.equals(app)) {
                ret = ((ViwCMFndMeta)(cmMeta.getApps().elementAt(i))).getID();
                break;
            }
        }
        return ret;
    }

    /**
     * Return a vector of string linking to preferences
     */
    public Vector getPreferencePairs(String attr_separator)
    {
        String [] key    = new String[1];
        String [] values = new String[1];

        // setPreference looks up this same key with a caller-supplied prefix in front.
        key[0] = new StringBuffer().append(PREFERENCE_NAME).append(attr_separator).append(PREFERENCE_SELECT).toString();
        boolean bValidChoice = false;
        // The choice is used only after it has been created and populated; otherwise the stored
        // name is used, and with no stored name the all-applications text is used. The selected
        // item can itself be the all-applications entry, which setPreference maps back to null.
        if (m_choice_app != null) 
        {
            if (m_choice_app.getItemCount() != 0)
                bValidChoice = true;
        }
        if (bValidChoice) 
            values[0] = m_choice_app.getSelectedItem();
        else if (m_selectedApp != null)
            values[0] = m_selectedApp;
        else
            values[0] = ViwCMUtil.getMessage("3125");
        
        Vector vectors = new Vector();
        // Two parallel arrays: keys at index 0 and values at index 1, matched by position.
        vectors.addElement(key);
        vectors.addElement(values);
        
        return vectors;
    }

    /**
     * populate the controls on the panel
     */
    public void initControls(ViwCMMetaData cmMeta)
    {
        // Clearing first keeps repeated calls, such as those from changeConnection, from adding
        // duplicate entries.
        m_choice_app.removeAll();
        int selectedIndex = INVALID_APP_ID; 
        for (int i = 0; i < cmMeta.getApps().size(); i++) { 
            String app =  cmMeta.getApps().elementAt(i).toString();
            // The loop does not break, so if a name appears twice, the later index is the one
            // selected.
            m_choice_app.addItem(app);
            // find the previously selected application
            if (m_selectedApp != null) {
                if (m_selectedApp.equals(app))
                    selectedIndex = i;
            }
        }
        // add the entry standing for all applications
        m_choice_app.addItem(ViwCMUtil.getMessage("3125"));
        // if no application is selected, select the last one
        if (selectedIndex == INVALID_APP_ID)
            m_choice_app.select(m_choice_app.getItemCount() - 1);
        else
            m_choice_app.select(selectedIndex);
    }

    /**
     * Returns whether app id is valid or not
     */
    public boolean isValid(int appid) 
    {
        if (appid == INVALID_APP_ID)
            return false;
        return true;
    }

    public void setEditable(boolean isEditable)
    {
        m_choice_app.setEnabled(isEditable);
    }

    /**
     * Set preferences
     */
    public void setPreference(Properties preferences, String prepend, String attr_separator)
    {
        m_selectedApp = preferences.getProperty(new StringBuffer().append(prepend).append(PREFERENCE_NAME).append(attr_separator).append(PREFERENCE_SELECT).toString());
        if (m_selectedApp != null)
        {
            // A stored all-applications text turns back into null, so a saved "all" does not
            // become a filter on an application with that name.
            if (m_selectedApp.equals(ViwCMUtil.getMessage("3125")))
                m_selectedApp = null;
        }
    }
    
    
    public String toString() {
        String str = ViwCMUtil.getMessage("3122") + ":  ";
        if (filterByApplication()) {
            str += m_selectedApp;
        }  
        else {
            str += ViwCMUtil.getMessage("3125");
        }  
        str += "\n";
        return str;
    }

    /**
     * update fields
     */
    public void update()
    {
        if (m_gBox == null) return;

        // Get values from controls
        if (m_choice_app.getSelectedIndex() == m_choice_app.getItemCount() - 1)
            m_selectedApp = null;
        else 
            m_selectedApp = m_choice_app.getSelectedItem();
    }
}
