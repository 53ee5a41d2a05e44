// Stand-in for the diff engine's name entry owned by an object: a name (type, schema, name,
// extra text) together with the id of the object that owns or requires it.
package oracle.sysman.vbz.vbzu;

public class VbzuOwnedDBObjId extends VbzuDBObjectId
{
    /** An owner that matches every owner. */
    public static final VbzuDBObjectId ANY_OWNER = new VbzuDBObjectId(-1, null, null);

    private VbzuDBObjectId m_owner;

    public VbzuOwnedDBObjId(int type, String schema, String name, String other, VbzuDBObjectId owner)
    {
        super(type, schema, name);
        setOther(other);
        m_owner = owner;
    }

    public VbzuDBObjectId getOwner()
    {
        return m_owner;
    }

    public void setOwner(VbzuDBObjectId owner)
    {
        m_owner = owner;
    }

    /** The name first, then the owner. */
    public int compareTo(VbzuComparableObject other)
    {
        int c = super.compareTo(other);
        if (c != 0 || !(other instanceof VbzuOwnedDBObjId))
            return c;
        VbzuDBObjectId o = ((VbzuOwnedDBObjId) other).m_owner;
        if (m_owner == ANY_OWNER || o == ANY_OWNER)
            return 0;
        return compareObjects(m_owner, o);
    }

    public String toString()
    {
        return super.toString() + " owned by " + m_owner;
    }
}
