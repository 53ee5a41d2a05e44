// Stand-in for one difference found by the diff engine: which attribute of which sub-object
// changed, with its old and new values. Entries order by sub-object kind, sub-object id, then
// attribute.
package oracle.sysman.vbz.vbzu;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbzuDiffEntry extends VbzuComparableObject
{
    private VbzuDiffAttribute m_attribute;
    private VbzuDiffSubobject m_subobject;
    private VbzuDiffSubobjectId m_subobjectId;
    private VbzuDiffValue m_newValue;
    private VbzuDiffValue m_oldValue;

    public VbzuDiffEntry()
    {
        this(null, VbzuDiffSubobject.NONE, null, null);
    }

    /** id is a VbzuDiffSubobjectId, a sub-object name, or null (EMPTY_ID) for the object itself. */
    public VbzuDiffEntry(VbzuDiffAttribute attribute, VbzuDiffSubobject subobject, Object id,
                         VbzuDiffValue newValue)
    {
        init(attribute, subobject, id, newValue);
    }

    public VbzuDiffEntry(VbzuDiffAttribute attribute, VbzuDiffSubobject subobject, Object id,
                         VbzuDiffValue oldValue, VbzuDiffValue newValue)
    {
        init(attribute, subobject, id, oldValue, newValue);
    }

    public void init(VbzuDiffAttribute attribute, VbzuDiffSubobject subobject, Object id,
                     VbzuDiffValue newValue)
    {
        m_attribute = attribute;
        m_subobject = subobject == null ? VbzuDiffSubobject.NONE : subobject;
        m_subobjectId = id instanceof String ? new VbzuDiffSubobjectId((String) id)
                      : id == null ? VbzuDiffSubobjectId.EMPTY_ID : (VbzuDiffSubobjectId) id;
        m_newValue = newValue;
    }

    public void init(VbzuDiffAttribute attribute, VbzuDiffSubobject subobject, Object id,
                     VbzuDiffValue oldValue, VbzuDiffValue newValue)
    {
        init(attribute, subobject, id, newValue);
        m_oldValue = oldValue;
    }

    public VbzuDiffAttribute getAttributeType()
    {
        return m_attribute;
    }

    public void setAttributeType(VbzuDiffAttribute attribute)
    {
        m_attribute = attribute;
    }

    public VbzuDiffSubobject getSubObjectType()
    {
        return m_subobject;
    }

    public VbzuDiffSubobjectId getSubObjectId()
    {
        return m_subobjectId;
    }

    public String getSubObjectIdName()
    {
        return m_subobjectId == null ? null : m_subobjectId.getName();
    }

    public VbzuDiffValue getNewValue()
    {
        return m_newValue;
    }

    public void setNewValue(VbzuDiffValue value)
    {
        m_newValue = value;
    }

    public VbzuDiffValue getOldValue()
    {
        return m_oldValue;
    }

    public void setOldValue(VbzuDiffValue value)
    {
        m_oldValue = value;
    }

    public int compareTo(VbzuComparableObject other)
    {
        VbzuDiffEntry o = (VbzuDiffEntry) other;
        int c = m_subobject.compareTo(o.m_subobject);
        if (c == 0)
            c = compareObjects(m_subobjectId, o.m_subobjectId);
        if (c == 0)
            c = compareObjects(m_attribute, o.m_attribute);
        return c;
    }

    public int hashCode()
    {
        return (m_attribute == null ? 0 : m_attribute.hashCode()) * 31 + m_subobject.hashCode();
    }

    public void dump(String prefix)
    {
        VxxtTRACE.out(prefix + toString());
    }

    public String toString()
    {
        return m_subobject + (m_subobjectId == null ? "" : "(" + m_subobjectId + ")") + "."
            + m_attribute + ": " + m_oldValue + " -> " + m_newValue;
    }
}
