// Stand-in for the diff engine's cluster membership value: the cluster and the table's cluster
// columns.
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

public class VbzuClusterDiffValue extends VbzuDiffValue
{
    private String m_schema;
    private String m_name;
    private final VbzuCommaListDiffValue m_columns = new VbzuCommaListDiffValue();

    public VbzuClusterDiffValue()
    {
    }

    public String getClusterSchema()
    {
        return m_schema;
    }

    public void setClusterSchema(String schema)
    {
        m_schema = schema;
    }

    public String getClusterName()
    {
        return m_name;
    }

    public void setClusterName(String name)
    {
        m_name = name;
    }

    public void addClusterColumn(String column)
    {
        m_columns.addEntry(column);
    }

    public VbzuCommaListDiffValue getClusterCols()
    {
        return m_columns;
    }

    public String[] getClusterColumns()
    {
        return m_columns.getEntries();
    }

    public Vector getClusterColumnVector()
    {
        return new Vector<String>(m_columns.m_entries);
    }

    public int compareTo(VbzuComparableObject other)
    {
        VbzuClusterDiffValue o = (VbzuClusterDiffValue) other;
        int c = compareStrings(m_schema, o.m_schema);
        if (c == 0)
            c = compareStrings(m_name, o.m_name);
        return c != 0 ? c : m_columns.compareTo(o.m_columns);
    }

    public String toString()
    {
        return m_schema + "." + m_name + " (" + m_columns + ")";
    }
}
