// Stand-in for the diff engine's grant key: kind (1 system privilege, 2 object privilege,
// 3 role), privilege or role name, grantee, grantor, object and column.
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuGrantId implements Serializable
{
    /** Stands for the grantor or object a system privilege or role grant has none of. */
    static final VbzuDBObjectId NONE = new VbzuDBObjectId(-1, null, "");

    private final int m_type;
    private final String m_name;
    private final VbzuDBObjectId m_grantee;
    private final VbzuDBObjectId m_grantor;
    private final VbzuDBObjectId m_object;
    private String m_column;

    public VbzuGrantId(int type, String name, VbzuDBObjectId grantee, VbzuDBObjectId grantor,
                       VbzuDBObjectId object, String column)
    {
        m_type = type;
        m_name = name;
        m_grantee = grantee;
        m_grantor = grantor == null ? NONE : grantor;
        m_object = object == null ? NONE : object;
        m_column = column;
    }

    public int getGrantType() { return m_type; }
    public String getGrantName() { return m_name; }
    public VbzuDBObjectId getGrantee() { return m_grantee; }
    public VbzuDBObjectId getGrantor() { return m_grantor; }
    public VbzuDBObjectId getObject() { return m_object; }
    public String getColumnName() { return m_column; }
    public void setColumnName(String column) { m_column = column; }

    int compareTo(VbzuGrantId o)
    {
        int c = Integer.compare(m_type, o.m_type);
        if (c == 0) c = VbzuComparableObject.compareStrings(m_name, o.m_name);
        if (c == 0) c = VbzuComparableObject.compareObjects(m_grantee, o.m_grantee);
        if (c == 0) c = VbzuComparableObject.compareObjects(m_grantor, o.m_grantor);
        if (c == 0) c = VbzuComparableObject.compareObjects(m_object, o.m_object);
        if (c == 0)
            c = VbzuComparableObject.compareStrings(m_column == null ? "" : m_column,
                                                    o.m_column == null ? "" : o.m_column);
        return c;
    }

    public String toString()
    {
        return m_name + (m_column == null || m_column.length() == 0 ? "" : "(" + m_column + ")")
            + (m_object == NONE ? "" : " ON " + m_object.getQualifiedName()) + " TO "
            + m_grantee.getName();
    }
}
