// Stand-in for the diff engine's trigger timing value: BEFORE, AFTER or INSTEAD OF.
package oracle.sysman.vbz.vbzu;

public class VbzuBfrOrAftrDiffValue extends VbzuDiffValue
{
    public static final VbzuBfrOrAftrDiffValue BEFORE = new VbzuBfrOrAftrDiffValue(0);
    public static final VbzuBfrOrAftrDiffValue AFTER = new VbzuBfrOrAftrDiffValue(1);
    public static final VbzuBfrOrAftrDiffValue INSTEAD_OF = new VbzuBfrOrAftrDiffValue(2);

    private final int m_when;

    public VbzuBfrOrAftrDiffValue(int when)
    {
        m_when = when;
    }

    public int getWhen()
    {
        return m_when;
    }

    public int compareTo(VbzuComparableObject other)
    {
        return Integer.compare(m_when, ((VbzuBfrOrAftrDiffValue) other).m_when);
    }

    public String toString()
    {
        return m_when == 0 ? "BEFORE" : m_when == 1 ? "AFTER" : "INSTEAD OF";
    }
}
