package oracle.sysman.vdkb.itw;

/**
 * Base class for recommendation tree entries: an ID and display text, plus a flag for whether
 * initialization state has changed.
 */
public abstract class VdkbItwRecItem
{
    /**
     * Holds the value passed to setID; it may be null.
     */
    private Integer m_tuneSessionId;
    private String m_displayText;
    private boolean m_initStateChanged;

    /**
     * Leaves the ID and text null and the flag false until setters are called.
     */
    VdkbItwRecItem()
    {
    }

    VdkbItwRecItem(
        Integer inID,
        String inDisplayName)
    {
        setID(inID);
        setDisplayText(inDisplayName);
    }

    /**
     * Getter for display text
     */
    public String getDisplayText()
    {
        return m_displayText;
    }

    /**
     * Getter for the record ID
     */
    public Integer getID()
    {
        return m_tuneSessionId;
    }

    /**
     * Getter for flag that specifies whether or not this object needs initialization
     */
    public boolean getInitStateChanged()
    {
        return m_initStateChanged;
    }

    /**
     * Setter for display text
     */
    public void setDisplayText(String inDisplayText)
    {
        m_displayText = inDisplayText;
    }

    /**
     * Setter for the ID of the record to be displayed
     */
    public void setID(Integer inKJRTSID)
    {
        m_tuneSessionId = inKJRTSID;
    }

    /**
     * Setter for flag that specifies whether or not this object needs initialization
     */
    public void setInitStateChanged(boolean inChanged)
    {
        m_initStateChanged = inChanged;
    }
}
