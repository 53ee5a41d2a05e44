// Stand-in for the diff engine's sorted set of owned names, used by the translator to find
// duplicate and missing names.
package oracle.sysman.vbz.vbzu;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbzuNames
{
    private final VbzuBtree m_tree = new VbzuBtree();

    public VbzuNames()
    {
    }

    private static class IdEnum extends VbzuBtreeEnum implements VbzuDBObjectIdEnum
    {
        IdEnum(VbzuBtree tree, java.util.function.Predicate<VbzuComparableObject> filter)
        {
            super(tree, 0, filter);
        }

        public VbzuDBObjectId nextEntry()
        {
            VbzuBtreeElement e = nextElement();
            return e == null ? null : (VbzuDBObjectId) e.getKey();
        }
    }

    public void setUnique(boolean unique)
    {
        m_tree.setUniqueKeys(unique);
    }

    public void insert(VbzuOwnedDBObjId id) throws VbzuUniquenessException
    {
        m_tree.put(id, id);
    }

    public void remove(VbzuOwnedDBObjId id)
    {
        for (int i = 0; i < m_tree.m_elements.size(); i++)
            if (m_tree.m_elements.get(i).getKey().compareTo(id) == 0)
            {
                m_tree.m_elements.remove(i);
                return;
            }
    }

    /** The entry with the same name as id, whoever owns it; null when there is none. */
    public VbzuDBObjectId getObject(VbzuOwnedDBObjId id)
    {
        VbzuDBObjectId name = new VbzuDBObjectId(id);
        for (int i = 0; i < m_tree.m_elements.size(); i++)
        {
            VbzuDBObjectId e = (VbzuDBObjectId) m_tree.m_elements.get(i).getKey();
            if (name.compareTo(new VbzuDBObjectId(e)) == 0)
                return e;
        }
        return null;
    }

    public VbzuDBObjectIdEnum elements()
    {
        return new IdEnum(m_tree, null);
    }

    /** The entries of one name type, in order. */
    public VbzuDBObjectIdEnum getTypedEnum(final int type)
    {
        return new IdEnum(m_tree, k -> ((VbzuDBObjectId) k).getType() == type);
    }

    public void dump(String prefix)
    {
        for (int i = 0; i < m_tree.m_elements.size(); i++)
            VxxtTRACE.out(prefix + m_tree.m_elements.get(i).getKey());
    }
}
