/*
 * Recommendation item that holds a Vector of child records alongside the ID and display text it
 * inherits from VdkbItwRecItem.
 */
package oracle.sysman.vdkb.itw;

import java.util.Vector;

public class VdkbItwRecTable extends VdkbItwRecItem
{
    private Vector m_childRecs;

    VdkbItwRecTable()
    {
        super();
    }

    VdkbItwRecTable(
        Integer inID,
        String inDisplayName,
        Vector inChildRecs)
    {
        super(inID, inDisplayName);
        setChildRecs(inChildRecs);
    }

    /**
     * Null when built with the no-argument constructor; otherwise the same Vector reference passed
     * in.
     */
    public Vector getChildRecs()
    {
        return m_childRecs;
    }

    public void setChildRecs(Vector inChildRecs)
    {
        m_childRecs = inChildRecs;
    }
}
