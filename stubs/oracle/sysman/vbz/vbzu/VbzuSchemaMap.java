// Stand-in for the diff engine's schema map: ordered pairs of left (source) and right
// (destination) schema names.
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;

public class VbzuSchemaMap implements Serializable
{
    private Vector<String> m_left = new Vector<String>();
    private Vector<String> m_right = new Vector<String>();

    public VbzuSchemaMap()
    {
    }

    public VbzuSchemaMap(VbzuSchemaMap map)
    {
        if (map != null)
        {
            m_left.addAll(map.m_left);
            m_right.addAll(map.m_right);
        }
    }

    public void addPair(String left, String right)
    {
        m_left.addElement(left);
        m_right.addElement(right);
    }

    public int getCount()
    {
        return m_left.size();
    }

    public String getLeftAt(int index)
    {
        return m_left.elementAt(index);
    }

    public String getRightAt(int index)
    {
        return m_right.elementAt(index);
    }

    public void removeAt(int index)
    {
        m_left.removeElementAt(index);
        m_right.removeElementAt(index);
    }

    /** The right name of a left name, or the name itself when it is not mapped. */
    public String applyMap(String name)
    {
        int at = name == null ? -1 : m_left.indexOf(name);
        return at < 0 ? name : m_right.elementAt(at);
    }

    /** The left name of a right name, or the name itself when no left name maps to it. */
    public String applyMapInReverse(String name)
    {
        int at = name == null ? -1 : m_right.indexOf(name);
        return at < 0 ? name : m_left.elementAt(at);
    }

    /** Swaps the two sides of every pair. */
    public void reverseMap()
    {
        Vector<String> t = m_left;
        m_left = m_right;
        m_right = t;
    }

    /** Drops the pairs with a system-assigned side and the pairs that map a name to itself. */
    public void cleanSchemaMap()
    {
        for (int i = m_left.size() - 1; i >= 0; i--)
            if (m_left.elementAt(i).startsWith("<System_Assigned")
                || m_right.elementAt(i).startsWith("<System_Assigned")
                || m_left.elementAt(i).equals(m_right.elementAt(i)))
                removeAt(i);
    }

    /** A left name as shown beside its mapping: "LEFT -> RIGHT", or the name when not mapped. */
    public String fullFromLeftName(String left)
    {
        String right = applyMap(left);
        return left == null || left.equals(right) ? left : left + " -> " + right;
    }

    /** A right name as shown beside the left name mapped to it, or the name when none is. */
    public String fullFromRightName(String right)
    {
        int at = right == null ? -1 : m_right.indexOf(right);
        return at < 0 ? right : m_left.elementAt(at) + " -> " + right;
    }

    /** Reads the pairs stored for a destination in the repository. */
    public void populateFromRepository(int destinationId, VdbAutoCommitSession repository)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbStatement stmt = ((VdbSession) repository).createStatement(
            "SELECT left_schema, right_schema FROM vbz$schemamaps WHERE ocm_rep_obj_id = ?");
        stmt.bindParameter(destinationId);
        VdbResultSet rs = repository.executeQuery(stmt);
        while (rs.next())
            addPair(rs.getString(1), rs.getString(2));
        stmt.close();
    }
}
