// Stand-in for the diff engine's column datatype value: a built-in type code with length, scale
// and length unit, or a user-defined type (code 13) named by schema and name.
package oracle.sysman.vbz.vbzu;

public class VbzuDatatypeDiffValue extends VbzuDiffValue
{
    /** Code of a user-defined (object) type. */
    public static final int USER_DEFINED = 13;

    private final int m_datatype;
    private final int m_length;
    private final int m_scale;
    private final String m_lengthUnit;
    private final String m_schema;
    private final String m_name;
    private final boolean m_ref;
    private final String m_scopeSchema;
    private final String m_scopeTable;

    public VbzuDatatypeDiffValue(int datatype, int length, int scale, String lengthUnit)
    {
        this(datatype, length, scale, lengthUnit, null, null, false, null, null);
    }

    public VbzuDatatypeDiffValue(String schema, String name, boolean ref, String scopeSchema,
                                 String scopeTable)
    {
        this(USER_DEFINED, 0, 0, null, schema, name, ref, scopeSchema, scopeTable);
    }

    private VbzuDatatypeDiffValue(int datatype, int length, int scale, String lengthUnit,
                                  String schema, String name, boolean ref, String scopeSchema,
                                  String scopeTable)
    {
        m_datatype = datatype;
        m_length = length;
        m_scale = scale;
        m_lengthUnit = lengthUnit;
        m_schema = schema;
        m_name = name;
        m_ref = ref;
        m_scopeSchema = scopeSchema;
        m_scopeTable = scopeTable;
    }

    public int datatype() { return m_datatype; }
    public int length() { return m_length; }
    public int scale() { return m_scale; }
    public String lengthUnit() { return m_lengthUnit; }
    public boolean isDatatypeRef() { return m_ref; }
    public String getSchema() { return m_schema; }
    public String getName() { return m_name; }
    public String getScopeSchema() { return m_scopeSchema; }
    public String getScopeTable() { return m_scopeTable; }

    public int compareTo(VbzuComparableObject other)
    {
        VbzuDatatypeDiffValue o = (VbzuDatatypeDiffValue) other;
        int c = Integer.compare(m_datatype, o.m_datatype);
        if (c == 0) c = Integer.compare(m_length, o.m_length);
        if (c == 0) c = Integer.compare(m_scale, o.m_scale);
        if (c == 0) c = compareStrings(m_lengthUnit, o.m_lengthUnit);
        if (c == 0) c = compareStrings(m_schema, o.m_schema);
        if (c == 0) c = compareStrings(m_name, o.m_name);
        if (c == 0) c = Boolean.compare(m_ref, o.m_ref);
        if (c == 0) c = compareStrings(m_scopeSchema, o.m_scopeSchema);
        if (c == 0) c = compareStrings(m_scopeTable, o.m_scopeTable);
        return c;
    }

    public String toString()
    {
        if (m_datatype == USER_DEFINED)
            return (m_ref ? "REF " : "") + m_schema + "." + m_name;
        return m_datatype + "(" + m_length + "," + m_scale + ")";
    }
}
