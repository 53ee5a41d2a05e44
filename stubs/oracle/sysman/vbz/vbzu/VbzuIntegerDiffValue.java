// Stand-in for the diff engine's number attribute value.
package oracle.sysman.vbz.vbzu;

public class VbzuIntegerDiffValue extends VbzuDiffValue
{
    private final int m_value;

    public VbzuIntegerDiffValue(int value)
    {
        m_value = value;
    }

    public int intValue()
    {
        return m_value;
    }

    public int compareTo(VbzuComparableObject other)
    {
        return Integer.compare(m_value, ((VbzuIntegerDiffValue) other).m_value);
    }

    public int hashCode()
    {
        return m_value;
    }

    public String toString()
    {
        return String.valueOf(m_value);
    }
}
