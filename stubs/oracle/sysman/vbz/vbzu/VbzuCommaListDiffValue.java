// Stand-in for the diff engine's ordered list of names (written as a comma list).
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

public class VbzuCommaListDiffValue extends VbzuDiffValue
{
    protected final Vector<String> m_entries = new Vector<String>();

    public VbzuCommaListDiffValue()
    {
    }

    public String[] getEntries()
    {
        return m_entries.toArray(new String[m_entries.size()]);
    }

    public int getNumEntries()
    {
        return m_entries.size();
    }

    public void insertEntryAt(String entry, int index)
    {
        m_entries.insertElementAt(entry, index);
    }

    public void removeEntryAt(int index)
    {
        m_entries.removeElementAt(index);
    }

    public void addEntry(String entry)
    {
        m_entries.addElement(entry);
    }

    static int compareLists(Vector<String> a, Vector<String> b)
    {
        int n = Math.min(a.size(), b.size());
        for (int i = 0; i < n; i++)
        {
            int c = compareStrings(a.elementAt(i), b.elementAt(i));
            if (c != 0)
                return c;
        }
        return Integer.compare(a.size(), b.size());
    }

    public int compareTo(VbzuComparableObject other)
    {
        return compareLists(m_entries, ((VbzuCommaListDiffValue) other).m_entries);
    }

    public int hashCode()
    {
        return m_entries.hashCode();
    }

    public String toString()
    {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < m_entries.size(); i++)
        {
            if (i > 0)
                b.append(", ");
            b.append(m_entries.elementAt(i));
        }
        return b.toString();
    }
}
