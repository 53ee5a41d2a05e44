package oracle.sysman.vtz;

/** 
 * VtzBaselineObject - A class representing all 
 * information about the baseline
 */

public class VtzBaselineObject 
{
    /**
     * Both fields start empty, not null, so getters return "" until set.
     */
    private String        m_baselineName = "";
    private String        m_baselineId   = "";

    /**
     * Constructor
     */
    VtzBaselineObject()
    {
        m_baselineName = "";
        m_baselineId   = "";
    }
        
    /**
     * getBaselineId - accesor method for the member variable.
     */
    public String getBaselineId()
    { 
        return m_baselineId;
    }

    /**
     * getBaselineName - accesor method for the member variable.
     */
    public String getBaselineName()
    { 
        return m_baselineName;
    }

    /**
     * setBaselineId - sets value of member variable. Does not 
     * do any error checking. 
     * No modifications will be performed against a repository with
     * this method.
     */
    public void setBaselineId(String baseline_id)
    {
        // Null is stored as given, so getBaselineId can later return null.
        m_baselineId = baseline_id;
    }

    /**
     * setBaselineName - sets value of member variable. Does not 
     * do any error checking. 
     * No modifications will be performed against a repository with
     * this method.
     */
    public void setBaselineName(String baseline_name)
    {
        m_baselineName = baseline_name;
    }
}
