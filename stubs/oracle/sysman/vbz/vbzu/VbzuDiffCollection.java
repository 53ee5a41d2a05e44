// Stand-in for the diff engine's set of differences between two versions of an object, sorted
// by sub-object kind, sub-object id and attribute, with lookups by attribute and sub-object and a
// byte form for storing it.
package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.function.Predicate;

public class VbzuDiffCollection implements Serializable
{
    /** Sub-object id match kinds: whole id, body only, name only. */
    private static final int MATCH_EXACT = 0;
    private static final int MATCH_BODY = 1;
    private static final int MATCH_NAME = 2;

    private final VbzuBtree m_tree = new VbzuBtree();

    public VbzuDiffCollection()
    {
    }

    /** Walks entries of a collection, in order, that a filter accepts. */
    private static class EntryEnum extends VbzuBtreeEnum implements VbzuDiffEntryEnum
    {
        EntryEnum(VbzuBtree tree, Predicate<VbzuComparableObject> filter)
        {
            super(tree, 0, filter);
        }

        public VbzuDiffEntry nextEntry()
        {
            VbzuBtreeElement e = nextElement();
            return e == null ? null : (VbzuDiffEntry) e.getKey();
        }
    }

    public void setUnique(boolean unique)
    {
        m_tree.setUniqueKeys(unique);
    }

    public void insert(VbzuDiffEntry entry) throws VbzuUniquenessException
    {
        m_tree.put(entry, entry);
    }

    /** Sets the object's own value for an attribute, replacing an entry already there. */
    public void insertScalarEntry(VbzuDiffAttribute attribute, VbzuDiffValue oldValue,
                                  VbzuDiffValue newValue)
    {
        VbzuDiffEntry entry = new VbzuDiffEntry(attribute, VbzuDiffSubobject.NONE, null, oldValue,
                                                newValue);
        m_tree.removeKey(entry);
        try
        {
            m_tree.put(entry, entry);
        }
        catch (VbzuUniquenessException e)
        {
            // removed just above
        }
    }

    public VbzuDiffEntry get(VbzuDiffEntry key)
    {
        VbzuBtreeElement e = m_tree.find(key);
        return e == null ? null : (VbzuDiffEntry) e.getKey();
    }

    public void remove(VbzuDiffEntry entry)
    {
        m_tree.removeKey(entry);
    }

    public void removeAll()
    {
        m_tree.m_elements.clear();
    }

    public int getSize()
    {
        return m_tree.count();
    }

    public boolean isEmpty()
    {
        return m_tree.count() == 0;
    }

    public VbzuDiffEntryEnum elements()
    {
        return new EntryEnum(m_tree, null);
    }

    // ---- lookups on this collection

    private static boolean idMatches(VbzuDiffSubobjectId a, VbzuDiffSubobjectId b, int match)
    {
        if (a == null || b == null)
            return a == b;
        switch (match)
        {
        case MATCH_EXACT:
            return a.compareTo(b) == 0;
        case MATCH_BODY:
            return VbzuComparableObject.compareObjects(a.getBody(), b.getBody()) == 0;
        case MATCH_NAME:
            return VbzuComparableObject.compareStrings(a.getName(), b.getName()) == 0;
        default:
            throw new IllegalArgumentException(java.util.ResourceBundle
                .getBundle("oracle.sysman.resources.VbzuMsg").getString("1008"));
        }
    }

    private static Predicate<VbzuComparableObject> subObject(final VbzuDiffSubobject type,
                                                          final VbzuDiffSubobjectId id,
                                                          final int match)
    {
        return new Predicate<VbzuComparableObject>()
        {
            public boolean test(VbzuComparableObject k)
            {
                VbzuDiffEntry e = (VbzuDiffEntry) k;
                return e.getSubObjectType() == type
                    && (id == null || idMatches(e.getSubObjectId(), id, match));
            }
        };
    }

    public VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffSubobject type, VbzuDiffSubobjectId id,
                                                 VbzuDiffAttribute attribute, int match)
    {
        VbzuDiffEntryEnum e = new EntryEnum(m_tree, subObject(type, id, match));
        VbzuDiffEntry entry;
        while ((entry = e.nextEntry()) != null)
            if (attribute == VbzuDiffAttribute.ANY || entry.getAttributeType() == attribute)
                return entry;
        return null;
    }

    public VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffSubobject type, VbzuDiffSubobjectId id,
                                                 VbzuDiffAttribute attribute)
    {
        return getScalarSubObjectEntry(type, id, attribute, MATCH_EXACT);
    }

    public VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffSubobject type,
                                                     VbzuDiffSubobjectId id,
                                                     VbzuDiffAttribute attribute, int match)
    {
        VbzuDiffEntry e = getScalarSubObjectEntry(type, id, attribute, match);
        return e == null ? null : e.getNewValue();
    }

    public VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffSubobject type,
                                                     VbzuDiffSubobjectId id,
                                                     VbzuDiffAttribute attribute)
    {
        return getScalarSubObjectAttribute(type, id, attribute, MATCH_EXACT);
    }

    public VbzuDiffEntry getScalarDiffEntry(VbzuDiffAttribute attribute)
    {
        return getScalarSubObjectEntry(VbzuDiffSubobject.NONE, null, attribute, MATCH_EXACT);
    }

    public VbzuDiffValue getScalarAttribute(VbzuDiffAttribute attribute)
    {
        VbzuDiffEntry e = getScalarDiffEntry(attribute);
        return e == null ? null : e.getNewValue();
    }

    /** The entries of the object itself. */
    public VbzuDiffEntryEnum getScalarAttributeEnum()
    {
        return new EntryEnum(m_tree, subObject(VbzuDiffSubobject.NONE, null, MATCH_EXACT));
    }

    /** The entries of one sub-object. */
    public VbzuDiffEntryEnum getScalarSubObjectAttributeEnum(VbzuDiffSubobject type,
                                                             VbzuDiffSubobjectId id)
    {
        return new EntryEnum(m_tree, subObject(type, id, MATCH_EXACT));
    }

    /** The entries of the sub-objects of a kind, or of one of them when id is given. */
    public VbzuDiffEntryEnum getSubObjectEnumeration(VbzuDiffSubobject type,
                                                     VbzuDiffSubobjectId id)
    {
        return new EntryEnum(m_tree, subObject(type, id, MATCH_NAME));
    }

    public VbzuDiffEntryEnum getSubObjectEnumeration(VbzuDiffSubobject type)
    {
        return getSubObjectEnumeration(type, null);
    }

    /** One entry for each sub-object of a kind: the first entry of each sub-object id. */
    public VbzuDiffEntryEnum getSubObjectIdEnumeration(final VbzuDiffSubobject type)
    {
        return new EntryEnum(m_tree, new Predicate<VbzuComparableObject>()
        {
            private VbzuDiffSubobjectId m_last;
            private boolean m_any;

            public boolean test(VbzuComparableObject k)
            {
                VbzuDiffEntry e = (VbzuDiffEntry) k;
                if (e.getSubObjectType() != type)
                    return false;
                if (m_any && VbzuComparableObject.compareObjects(m_last, e.getSubObjectId()) == 0)
                    return false;
                m_any = true;
                m_last = e.getSubObjectId();
                return true;
            }
        });
    }

    // ---- the same lookups on a collection that may be null

    public static VbzuDiffValue getScalarAttribute(VbzuDiffCollection c, VbzuDiffAttribute a)
    {
        return c == null ? null : c.getScalarAttribute(a);
    }

    public static VbzuDiffEntry getScalarDiffEntry(VbzuDiffCollection c, VbzuDiffAttribute a)
    {
        return c == null ? null : c.getScalarDiffEntry(a);
    }

    public static VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffCollection c,
        VbzuDiffSubobject type, VbzuDiffSubobjectId id, VbzuDiffAttribute a)
    {
        return c == null ? null : c.getScalarSubObjectAttribute(type, id, a);
    }

    public static VbzuDiffValue getScalarSubObjectAttribute(VbzuDiffCollection c,
        VbzuDiffSubobject type, VbzuDiffSubobjectId id, VbzuDiffAttribute a, int match)
    {
        return c == null ? null : c.getScalarSubObjectAttribute(type, id, a, match);
    }

    public static VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffCollection c,
        VbzuDiffSubobject type, VbzuDiffSubobjectId id, VbzuDiffAttribute a)
    {
        return c == null ? null : c.getScalarSubObjectEntry(type, id, a);
    }

    public static VbzuDiffEntry getScalarSubObjectEntry(VbzuDiffCollection c,
        VbzuDiffSubobject type, VbzuDiffSubobjectId id, VbzuDiffAttribute a, int match)
    {
        return c == null ? null : c.getScalarSubObjectEntry(type, id, a, match);
    }

    public static VbzuDiffEntryEnum getScalarSubObjectAttributeEnum(VbzuDiffCollection c,
        VbzuDiffSubobject type, VbzuDiffSubobjectId id)
    {
        return c == null ? null : c.getScalarSubObjectAttributeEnum(type, id);
    }

    public static VbzuDiffEntryEnum getSubObjectEnumeration(VbzuDiffCollection c,
        VbzuDiffSubobject type, VbzuDiffSubobjectId id)
    {
        return c == null ? null : c.getSubObjectEnumeration(type, id);
    }

    public static VbzuDiffEntryEnum getSubObjectIdEnumeration(VbzuDiffCollection c,
        VbzuDiffSubobject type)
    {
        return c == null ? null : c.getSubObjectIdEnumeration(type);
    }

    // ---- byte form

    public byte[] toByteArray()
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            return bytes.toByteArray();
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The collection a toByteArray call wrote; an empty one for null or no bytes. */
    public static VbzuDiffCollection fromByteArray(byte[] bytes)
    {
        if (bytes == null || bytes.length == 0)
            return new VbzuDiffCollection();
        try
        {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return (VbzuDiffCollection) in.readObject();
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException(e);
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
