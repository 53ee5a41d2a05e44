// Stand-in for the diff engine's size value in K or M, or UNLIMITED (for example a user's quota
// on a tablespace). Units are the size unit codes 1 bytes, 2 K, 4 M; a size of -1 is unlimited.
package oracle.sysman.vbz.vbzu;

public class VbzuIntKMOrUnlmDiffValue extends VbzuDiffValue
{
    private final int m_size;
    private final int m_unit;

    public VbzuIntKMOrUnlmDiffValue(int size, int unit) throws VbzuAssertionException
    {
        if ((unit != 1 && unit != 2 && unit != 4) || size < -1)
            throw new VbzuAssertionException("Bad size " + size + " unit " + unit);
        m_size = size;
        m_unit = unit;
    }

    public boolean isUnlimited()
    {
        return m_size == -1;
    }

    /** The size in bytes, or -1 for unlimited. */
    private long bytes()
    {
        return m_size == -1 ? -1 : m_unit == 4 ? m_size * 1048576L : m_unit == 2 ? m_size * 1024L : m_size;
    }

    public int compareTo(VbzuComparableObject other)
    {
        long a = bytes(), b = ((VbzuIntKMOrUnlmDiffValue) other).bytes();
        if (a == -1 || b == -1)
            return a == b ? 0 : a == -1 ? 1 : -1;
        return Long.compare(a, b);
    }

    /** As a quota clause writes it: UNLIMITED, or the size with K or M. */
    public String toString()
    {
        return m_size == -1 ? "UNLIMITED" : m_size + (m_unit == 4 ? "M" : m_unit == 2 ? "K" : "");
    }
}
