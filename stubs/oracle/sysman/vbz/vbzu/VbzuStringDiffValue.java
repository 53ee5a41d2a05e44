// Stand-in for the diff engine's text attribute value.
package oracle.sysman.vbz.vbzu;

public class VbzuStringDiffValue extends VbzuDiffValue
{
    private final String m_value;

    public VbzuStringDiffValue(String value)
    {
        m_value = value;
    }

    public String stringValue()
    {
        return m_value;
    }

    public int compareTo(VbzuComparableObject other)
    {
        return compareStrings(m_value, ((VbzuStringDiffValue) other).m_value);
    }

    public int hashCode()
    {
        return m_value == null ? 0 : m_value.hashCode();
    }

    public String toString()
    {
        return m_value;
    }
}
