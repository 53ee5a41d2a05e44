// Stand-in for the diff engine's yes/no attribute value.
package oracle.sysman.vbz.vbzu;

public class VbzuBoolDiffValue extends VbzuDiffValue
{
    public static final VbzuBoolDiffValue TRUE = new VbzuBoolDiffValue(true);
    public static final VbzuBoolDiffValue FALSE = new VbzuBoolDiffValue(false);

    private final boolean m_value;

    public VbzuBoolDiffValue(boolean value)
    {
        m_value = value;
    }

    public boolean booleanValue()
    {
        return m_value;
    }

    public int compareTo(VbzuComparableObject other)
    {
        return Boolean.compare(m_value, ((VbzuBoolDiffValue) other).m_value);
    }

    public int hashCode()
    {
        return m_value ? 1 : 0;
    }

    public String toString()
    {
        return String.valueOf(m_value);
    }
}
