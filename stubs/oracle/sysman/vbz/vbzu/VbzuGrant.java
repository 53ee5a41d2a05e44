// Stand-in for one grant as the diff engine tracks it: its key, whether it exists in the database
// and in the plan with which grant/admin option and default-role flag, and the state the user
// asked for (0 none, 1 leave out of the plan, 2 put into the plan).
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuGrant implements Serializable
{
    private final VbzuGrantId m_id;
    private boolean m_dbGrant;
    private boolean m_dbWGO;
    private boolean m_dbDefault;
    private boolean m_planGrant;
    private boolean m_planWGO;
    private boolean m_planDefault;
    private int m_desiredState;

    public VbzuGrant(VbzuGrantId id, boolean dbGrant, boolean dbWGO, boolean dbDefault)
    {
        m_id = id;
        m_dbGrant = dbGrant;
        m_dbWGO = dbWGO;
        m_dbDefault = dbDefault;
    }

    public VbzuGrant(VbzuGrant grant)
    {
        this(grant.m_id, grant.m_dbGrant, grant.m_dbWGO, grant.m_dbDefault);
        m_planGrant = grant.m_planGrant;
        m_planWGO = grant.m_planWGO;
        m_planDefault = grant.m_planDefault;
        m_desiredState = grant.m_desiredState;
    }

    /** Whether objects of a type take part in grants (as grantee or granted object). */
    public static boolean participatesInGrants(int type)
    {
        switch (type)
        {
        case 3: case 5: case 7: case 9: case 11: case 13: case 16: case 17: case 32:
            return true;
        default:
            return false;
        }
    }

    public VbzuGrantId getGrantId() { return m_id; }
    public boolean getDBGrantFlag() { return m_dbGrant; }
    public void setDBGrantFlag(boolean f) { m_dbGrant = f; }
    public boolean getDBWGOFlag() { return m_dbWGO; }
    public boolean getDBDefaultFlag() { return m_dbDefault; }
    public boolean getPlanGrantFlag() { return m_planGrant; }
    public void setPlanGrantFlag(boolean f) { m_planGrant = f; }
    public boolean getPlanWGOFlag() { return m_planWGO; }
    public void setPlanWGOFlag(boolean f) { m_planWGO = f; }
    public boolean getPlanDefaultFlag() { return m_planDefault; }
    public void setPlanDefaultFlag(boolean f) { m_planDefault = f; }
    public int getDesiredState() { return m_desiredState; }
    public void setDesiredState(int state) { m_desiredState = state; }

    void setDBFlags(boolean grant, boolean wgo, boolean dflt)
    {
        m_dbGrant = grant;
        m_dbWGO = wgo;
        m_dbDefault = dflt;
    }

    public boolean grantChangeRequested()
    {
        return m_desiredState != 0;
    }

    /** Into the plan, and not there yet. */
    public boolean insertNeeded()
    {
        return m_desiredState == 2 && !m_planGrant;
    }

    /** Out of the plan, and there now. */
    public boolean deleteNeeded()
    {
        return m_desiredState == 1 && m_planGrant;
    }

    /** Into the plan again with the database's flags, which differ from the plan's. */
    public boolean updateNeeded()
    {
        return m_desiredState == 2 && m_planGrant
            && (m_planWGO != m_dbWGO || m_planDefault != m_dbDefault);
    }

    public String toString()
    {
        return m_id.toString();
    }
}
