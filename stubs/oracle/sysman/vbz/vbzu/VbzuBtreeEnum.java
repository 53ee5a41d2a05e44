// Stand-in for the walk over the diff engine's sorted collection, in key order, from a start
// position, optionally only over keys a filter accepts; the element just returned can be removed.
package oracle.sysman.vbz.vbzu;

import java.util.function.Predicate;

public class VbzuBtreeEnum
{
    private final VbzuBtree m_tree;
    private final Predicate<VbzuComparableObject> m_filter;
    private int m_next;
    private int m_current = -1;

    VbzuBtreeEnum(VbzuBtree tree, int start, Predicate<VbzuComparableObject> filter)
    {
        m_tree = tree;
        m_next = start;
        m_filter = filter;
    }

    /** The next element in key order, or null at the end. */
    public VbzuBtreeElement nextElement()
    {
        while (m_next < m_tree.m_elements.size())
        {
            VbzuBtreeElement e = m_tree.m_elements.get(m_next);
            m_current = m_next++;
            if (m_filter == null || m_filter.test(e.getKey()))
                return e;
        }
        m_current = -1;
        return null;
    }

    /** Removes the element the last nextElement returned. */
    public void removeCurrentElement()
    {
        if (m_current < 0)
            return;
        m_tree.m_elements.remove(m_current);
        m_next = m_current;
        m_current = -1;
    }
}
