// Stand-in for the diff engine's offline mode value: NORMAL, TEMPORARY or IMMEDIATE.
package oracle.sysman.vbz.vbzu;

public class VbzuNrmTmpImdDiffValue extends VbzuDiffValue
{
    public static final VbzuNrmTmpImdDiffValue NORMAL = new VbzuNrmTmpImdDiffValue(0);
    public static final VbzuNrmTmpImdDiffValue TEMPORARY = new VbzuNrmTmpImdDiffValue(1);
    public static final VbzuNrmTmpImdDiffValue IMMEDIATE = new VbzuNrmTmpImdDiffValue(2);

    private final int m_how;

    public VbzuNrmTmpImdDiffValue(int how)
    {
        m_how = how;
    }

    public int compareTo(VbzuComparableObject other)
    {
        return Integer.compare(m_how, ((VbzuNrmTmpImdDiffValue) other).m_how);
    }

    public String toString()
    {
        return m_how == 0 ? "NORMAL" : m_how == 1 ? "TEMPORARY" : "IMMEDIATE";
    }
}
