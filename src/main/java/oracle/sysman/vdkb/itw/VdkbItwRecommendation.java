/*
 * Recommendation item that pairs detail text with a flag marking whether it should be implemented;
 * the ID and display text come from VdkbItwRecItem.
 */
package oracle.sysman.vdkb.itw;

public class VdkbItwRecommendation extends VdkbItwRecItem
{
    private String m_recDetails;
    /**
     * Starts true, so every recommendation counts as selected for implementation until
     * setImplementRec(false) is called.
     */
    private boolean m_implementRec = true; //defaulted to true

    VdkbItwRecommendation()
    {
        super();
    }

    VdkbItwRecommendation(
        Integer inTSID,
        String inDisplayName,
        String inRecDetails)
    {
        super(inTSID, inDisplayName);
        setDetails(inRecDetails);
    }

    public String getDetails()
    {
        return m_recDetails;
    }

    public boolean getImplementRec()
    {
        return m_implementRec;
    }

    public void setDetails(String inRecDetails)
    {
        m_recDetails = inRecDetails;
    }

    public void setImplementRec(boolean inImplementRec)
    {
        m_implementRec = inImplementRec;
    }
}
