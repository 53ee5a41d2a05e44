// Stand-in for the diff engine's sub-object identifier: a name, and for constraints the body that
// also tells two of them apart.
package oracle.sysman.vbz.vbzu;

public class VbzuDiffSubobjectId extends VbzuComparableObject
{
    /** The id of the object itself (no sub-object). */
    public static final VbzuDiffSubobjectId EMPTY_ID = new VbzuDiffSubobjectId("");

    private final String m_name;
    private final VbzuDiffValue m_body;

    public VbzuDiffSubobjectId(String name)
    {
        this(name, null);
    }

    public VbzuDiffSubobjectId(String name, VbzuDiffValue body)
    {
        m_name = name;
        m_body = body;
    }

    public String getName()
    {
        return m_name;
    }

    public VbzuDiffValue getBody()
    {
        return m_body;
    }

    /** Name first, then body. */
    public int compareTo(VbzuComparableObject other)
    {
        VbzuDiffSubobjectId o = (VbzuDiffSubobjectId) other;
        int c = compareStrings(m_name, o.m_name);
        return c != 0 ? c : compareObjects(m_body, o.m_body);
    }

    public int hashCode()
    {
        return m_name == null ? 0 : m_name.hashCode();
    }

    public String toString()
    {
        return m_name;
    }
}
