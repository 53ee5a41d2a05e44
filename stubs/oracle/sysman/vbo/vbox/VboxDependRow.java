// Stand-in for the business-object framework's dependency row as objects keep it: the object
// (type, schema, name, in the order the translator passes them), whether the dependency is hard,
// its foreign key name and reason.
package oracle.sysman.vbo.vbox;

import java.io.Serializable;
import java.util.Vector;

public class VboxDependRow implements Serializable
{
    private final String m_schema;
    private final String m_name;
    private final String m_type;
    private final boolean m_hard;
    private final String m_reason;
    private final String m_fkName;

    public VboxDependRow(String type, String schema, String name, boolean hard, String fkName,
                         String reason)
    {
        m_schema = schema;
        m_name = name;
        m_type = type;
        m_hard = hard;
        m_reason = reason;
        m_fkName = fkName;
    }

    public String getSchema() { return m_schema; }
    public String getName() { return m_name; }
    public String getType() { return m_type; }
    public boolean isHard() { return m_hard; }
    public String getReason() { return m_reason; }
    public String getFKName() { return m_fkName; }

    /** The rows a query found, as dependency rows. */
    public static Vector getDependVector(VboxDependQuery query)
    {
        Vector v = new Vector();
        addToDependVector(v, query);
        return v;
    }

    /** Adds the rows a query found that the vector does not hold yet. */
    public static void addToDependVector(Vector v, VboxDependQuery query)
    {
        addToDependVector(v, (Vector) query);
    }

    public static void addToDependVector(Vector v, Vector rows)
    {
        for (int i = 0; rows != null && i < rows.size(); i++)
            add(v, (VboxDependRow) rows.elementAt(i));
    }

    private static void add(Vector v, VboxDependRow row)
    {
        for (int i = 0; i < v.size(); i++)
        {
            VboxDependRow o = (VboxDependRow) v.elementAt(i);
            if (String.valueOf(o.m_schema).equals(String.valueOf(row.m_schema)) && o.m_name.equals(row.m_name)
                && o.m_type.equals(row.m_type) && String.valueOf(o.m_reason).equals(String.valueOf(row.m_reason)))
                return;
        }
        v.addElement(row);
    }

    public String toString()
    {
        return m_type + " " + (m_schema == null ? "" : m_schema + ".") + m_name + " (" + m_reason + ")";
    }
}
