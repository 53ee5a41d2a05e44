// Stand-in for the diff engine's sorted collection: entries kept in key order, unique keys by
// default, walked with a VbzuBtreeEnum that can remove as it goes.
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.ResourceBundle;

public class VbzuBtree implements Serializable
{
    final ArrayList<VbzuBtreeElement> m_elements = new ArrayList<VbzuBtreeElement>();
    boolean m_unique = true;

    public VbzuBtree()
    {
    }

    void setUniqueKeys(boolean unique)
    {
        m_unique = unique;
    }

    /** Position of the first element whose key is not below key. */
    int lowerBound(VbzuComparableObject key)
    {
        int lo = 0, hi = m_elements.size();
        while (lo < hi)
        {
            int mid = (lo + hi) >>> 1;
            if (m_elements.get(mid).getKey().compareTo(key) < 0)
                lo = mid + 1;
            else
                hi = mid;
        }
        return lo;
    }

    /** Position of the first element whose key is above key. */
    int upperBound(VbzuComparableObject key)
    {
        int lo = 0, hi = m_elements.size();
        while (lo < hi)
        {
            int mid = (lo + hi) >>> 1;
            if (m_elements.get(mid).getKey().compareTo(key) <= 0)
                lo = mid + 1;
            else
                hi = mid;
        }
        return lo;
    }

    public void put(VbzuComparableObject key, Object value) throws VbzuUniquenessException
    {
        int at = upperBound(key);
        if (m_unique && at > 0 && m_elements.get(at - 1).getKey().compareTo(key) == 0)
            throw new VbzuUniquenessException(
                ResourceBundle.getBundle("oracle.sysman.resources.VbzuMsg").getString("1001"));
        m_elements.add(at, new VbzuBtreeElement(key, value));
    }

    /** The first element whose key equals key, or null. */
    VbzuBtreeElement find(VbzuComparableObject key)
    {
        int at = lowerBound(key);
        if (at < m_elements.size() && m_elements.get(at).getKey().compareTo(key) == 0)
            return m_elements.get(at);
        return null;
    }

    /** Removes the first element whose key equals key; false when there is none. */
    boolean removeKey(VbzuComparableObject key)
    {
        int at = lowerBound(key);
        if (at < m_elements.size() && m_elements.get(at).getKey().compareTo(key) == 0)
        {
            m_elements.remove(at);
            return true;
        }
        return false;
    }

    public int count()
    {
        return m_elements.size();
    }

    public VbzuBtreeEnum elements()
    {
        return new VbzuBtreeEnum(this, 0, null);
    }
}
