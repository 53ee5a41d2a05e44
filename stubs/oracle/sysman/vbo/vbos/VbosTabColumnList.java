// Stand-in for the business-object framework's list of a table's columns, in position order (a
// Vector of VbosTabColumn).
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbAutoCommitSession;

public class VbosTabColumnList extends Vector<VbosTabColumn>
{
    public VbosTabColumnList()
    {
    }

    public VbosTabColumn columnWithName(String name)
    {
        for (VbosTabColumn c : this)
            if (c.name.equals(name))
                return c;
        return null;
    }

    /** The column at a position (1 for the first), or null. */
    public VbosTabColumn columnWithOrdinal(int ordinal)
    {
        for (VbosTabColumn c : this)
            if (c.ordinal == ordinal)
                return c;
        return null;
    }

    /** The datatype of a column as DDL writes it, e.g. VARCHAR2(30) or NUMBER(10,2). */
    public static String datatypeDesc(VbosTabColumn c, VdbAutoCommitSession session)
    {
        String t = c.datatype == null ? "" : c.datatype.toUpperCase();
        if (t.equals("VARCHAR2") || t.equals("CHAR") || t.equals("NVARCHAR2") || t.equals("NCHAR")
            || t.equals("RAW"))
            return t + "(" + c.length + ("CHAR".equals(c.lengthUnit) ? " CHAR" : "") + ")";
        if (t.equals("NUMBER") && c.length > 0)
            return t + "(" + c.length + (c.precision > 0 ? "," + c.precision : "") + ")";
        if (t.equals("FLOAT") && c.length > 0 && c.length != 126)
            return t + "(" + c.length + ")";
        return c.datatype;
    }
}
