// Stand-in for the diff engine's foreign-key body: key columns, the referenced table and
// columns, and the delete rule.
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

public class VbzuForeignKeyDiffValue extends VbzuDiffValue
{
    /** The one it had before the delete rule: a key kept in a repository before reads back, with no rule. */
    private static final long serialVersionUID = -1090773422581341394L;
    private final Vector<String> m_keyColumns = new Vector<String>();
    private final Vector<String> m_refdColumns = new Vector<String>();
    private String m_refdSchema;
    private String m_refdTable;
    private String m_deleteRule;

    public VbzuForeignKeyDiffValue(String[] keyColumns, String refdSchema, String refdTable,
                                   String[] refdColumns)
    {
        for (int i = 0; keyColumns != null && i < keyColumns.length; i++)
            m_keyColumns.addElement(keyColumns[i]);
        for (int i = 0; refdColumns != null && i < refdColumns.length; i++)
            m_refdColumns.addElement(refdColumns[i]);
        m_refdSchema = refdSchema;
        m_refdTable = refdTable;
    }

    public String[] getKeyColumns()
    {
        return m_keyColumns.toArray(new String[m_keyColumns.size()]);
    }

    public String[] getReferencedColumns()
    {
        return m_refdColumns.toArray(new String[m_refdColumns.size()]);
    }

    public void insertKeyColumnAt(String column, int index)
    {
        m_keyColumns.insertElementAt(column, index);
    }

    public void insertRefdColumnAt(String column, int index)
    {
        m_refdColumns.insertElementAt(column, index);
    }

    public void deleteKeyColumnAt(int index)
    {
        m_keyColumns.removeElementAt(index);
    }

    public void deleteRefdColumnAt(int index)
    {
        m_refdColumns.removeElementAt(index);
    }

    public String getRefdSchema()
    {
        return m_refdSchema;
    }

    public void setRefdSchema(String schema)
    {
        m_refdSchema = schema;
    }

    public String getRefdTable()
    {
        return m_refdTable;
    }

    public void setRefdTable(String table)
    {
        m_refdTable = table;
    }

    /** ON DELETE's rule, "CASCADE" or "SET NULL"; null for none. */
    public String getDeleteRule()
    {
        return m_deleteRule;
    }

    public void setDeleteRule(String rule)
    {
        m_deleteRule = rule;
    }

    public int compareTo(VbzuComparableObject other)
    {
        VbzuForeignKeyDiffValue o = (VbzuForeignKeyDiffValue) other;
        int c = VbzuCommaListDiffValue.compareLists(m_keyColumns, o.m_keyColumns);
        if (c == 0)
            c = compareStrings(m_refdSchema, o.m_refdSchema);
        if (c == 0)
            c = compareStrings(m_refdTable, o.m_refdTable);
        if (c == 0)
            c = VbzuCommaListDiffValue.compareLists(m_refdColumns, o.m_refdColumns);
        if (c == 0)
            c = compareStrings(m_deleteRule, o.m_deleteRule);
        return c;
    }

    public String toString()
    {
        return "(" + m_keyColumns + ") REFERENCES " + m_refdSchema + "." + m_refdTable
            + " (" + m_refdColumns + ")" + (m_deleteRule == null ? "" : " ON DELETE " + m_deleteRule);
    }
}
