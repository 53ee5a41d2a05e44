// Stand-in for the diff engine's sub-object kinds (columns, constraints, partitions, ...): one
// shared instance per kind, with the numeric code the translator compares.
package oracle.sysman.vbz.vbzu;

import java.util.HashMap;
import java.util.Map;

public final class VbzuDiffSubobject extends VbzuComparableObject
{
    private static final Map<Integer, VbzuDiffSubobject> BY_CODE = new HashMap<Integer, VbzuDiffSubobject>();

    public static final VbzuDiffSubobject NONE = new VbzuDiffSubobject(0, "NONE");
    public static final VbzuDiffSubobject COLUMN = new VbzuDiffSubobject(1, "COLUMN");
    public static final VbzuDiffSubobject CHECK_CONSTR = new VbzuDiffSubobject(2, "CHECK_CONSTR");
    public static final VbzuDiffSubobject UNIQUE_CONSTR = new VbzuDiffSubobject(3, "UNIQUE_CONSTR");
    public static final VbzuDiffSubobject FOREIGN_CONSTR = new VbzuDiffSubobject(4, "FOREIGN_CONSTR");
    public static final VbzuDiffSubobject CONSTRAINT = new VbzuDiffSubobject(5, "CONSTRAINT");
    public static final VbzuDiffSubobject OBJPRIV = new VbzuDiffSubobject(6, "OBJPRIV");
    public static final VbzuDiffSubobject COLUMNPRIV = new VbzuDiffSubobject(7, "COLUMNPRIV");
    public static final VbzuDiffSubobject SYSPRIV = new VbzuDiffSubobject(8, "SYSPRIV");
    public static final VbzuDiffSubobject ROLE = new VbzuDiffSubobject(9, "ROLE");
    public static final VbzuDiffSubobject USERQUOTA = new VbzuDiffSubobject(10, "USERQUOTA");
    public static final VbzuDiffSubobject TABLESPACE_DF = new VbzuDiffSubobject(11, "TABLESPACE_DF");
    public static final VbzuDiffSubobject SNAPSHOT = new VbzuDiffSubobject(12, "SNAPSHOT");
    public static final VbzuDiffSubobject FILTER_COLUMN = new VbzuDiffSubobject(13, "FILTER_COLUMN");
    public static final VbzuDiffSubobject IOT_OVERFLOW_STORAGE = new VbzuDiffSubobject(14, "IOT_OVERFLOW_STORAGE");
    public static final VbzuDiffSubobject PARTITION = new VbzuDiffSubobject(15, "PARTITION");
    public static final VbzuDiffSubobject PARTITION_COLUMN_NAME = new VbzuDiffSubobject(16, "PARTITION_COLUMN_NAME");
    public static final VbzuDiffSubobject LOB_INDEX_STORAGE = new VbzuDiffSubobject(17, "LOB_INDEX_STORAGE");
    /** An instance parameter of the parameter configuration, named by the parameter. */
    public static final VbzuDiffSubobject INIT_PARAMETER = new VbzuDiffSubobject(18, "INIT_PARAMETER");

    private final int m_code;
    private final String m_name;

    private VbzuDiffSubobject(int code, String name)
    {
        m_code = code;
        m_name = name;
        BY_CODE.put(code, this);
    }

    public int getSubobjectType()
    {
        return m_code;
    }

    public static String subObjectIntToString(int code)
    {
        VbzuDiffSubobject s = BY_CODE.get(code);
        return s == null ? String.valueOf(code) : s.m_name;
    }

    public int compareTo(VbzuComparableObject other)
    {
        return Integer.compare(m_code, ((VbzuDiffSubobject) other).m_code);
    }

    public int hashCode()
    {
        return m_code;
    }

    public String toString()
    {
        return m_name;
    }

    private Object readResolve()
    {
        return BY_CODE.get(m_code);
    }
}
