// Stand-in for the diff engine's database object id: object type code, schema, name and an
// optional extra text ("other"). The extra text "ANY STRING" matches any other text.
package oracle.sysman.vbz.vbzu;

import oracle.sysman.vxx.VxxTypeConstants;

public class VbzuDBObjectId extends VbzuComparableObject
{
    static final String ANY_STRING = "ANY STRING";

    private int m_type;
    private String m_schema;
    private String m_name;
    private String m_other;
    /** The id before mapUserObjId changed it, or null. */
    private VbzuDBObjectId m_unmapped;

    public VbzuDBObjectId(int type, String schema, String name)
    {
        m_type = type;
        m_schema = schema;
        m_name = name;
    }

    public VbzuDBObjectId(VbzuDBObjectId id)
    {
        this(id.m_type, id.m_schema, id.m_name);
        m_other = id.m_other;
        m_unmapped = id.m_unmapped;
    }

    public int getType() { return m_type; }
    public String getSchema() { return m_schema; }
    public void setSchema(String schema) { m_schema = schema; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getOther() { return m_other; }
    public void setOther(String other) { m_other = other; }

    public String getQualifiedName()
    {
        return m_schema == null || m_schema.length() == 0 ? m_name : m_schema + "." + m_name;
    }

    public boolean isSchemaObject()
    {
        return VxxTypeConstants.isSchemaType(m_type);
    }

    /** Renames this id (a user mapped to another name), keeping the original for getUnmappedObjId. */
    public void mapUserObjId(String name, String schema)
    {
        if (m_unmapped == null)
            m_unmapped = new VbzuDBObjectId(this);
        m_name = name;
        m_schema = schema;
    }

    public VbzuDBObjectId getUnmappedObjId()
    {
        return m_unmapped == null ? this : m_unmapped;
    }

    /** Type, schema, name, then the extra text. */
    public int compareTo(VbzuComparableObject other)
    {
        VbzuDBObjectId o = (VbzuDBObjectId) other;
        // No entry (the end of an enumeration) differs from every entry: the translator compares
        // the last entry of a sorted walk with the null that ends it.
        if (o == null)
            return 1;
        int c = Integer.compare(m_type, o.m_type);
        if (c == 0) c = compareStrings(m_schema, o.m_schema);
        if (c == 0) c = compareStrings(m_name, o.m_name);
        if (c == 0 && !ANY_STRING.equals(m_other) && !ANY_STRING.equals(o.m_other))
            c = compareStrings(m_other, o.m_other);
        return c;
    }

    public int hashCode()
    {
        return m_type * 31 + (m_name == null ? 0 : m_name.hashCode());
    }

    public String toString()
    {
        return m_type + ":" + getQualifiedName() + (m_other == null ? "" : "(" + m_other + ")");
    }
}
