// Stand-in for the diff engine's "number or UNLIMITED" value (for example maximum extents).
package oracle.sysman.vbz.vbzu;

public class VbzuIntUnlimDiffValue extends VbzuDiffValue
{
    private final boolean m_unlimited;
    private final int m_value;

    public VbzuIntUnlimDiffValue(int value, boolean unlimited)
    {
        m_value = value;
        m_unlimited = unlimited;
    }

    public boolean isUnlimited()
    {
        return m_unlimited;
    }

    public Integer getInteger()
    {
        return Integer.valueOf(m_value);
    }

    public int compareTo(VbzuComparableObject other)
    {
        VbzuIntUnlimDiffValue o = (VbzuIntUnlimDiffValue) other;
        if (m_unlimited != o.m_unlimited)
            return m_unlimited ? 1 : -1;
        return m_unlimited ? 0 : Integer.compare(m_value, o.m_value);
    }

    public String toString()
    {
        return m_unlimited ? "UNLIMITED" : String.valueOf(m_value);
    }
}
