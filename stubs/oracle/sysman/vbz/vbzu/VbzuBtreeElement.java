// Stand-in for one key/value pair of the diff engine's sorted collection.
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuBtreeElement implements Serializable
{
    private final VbzuComparableObject m_key;
    private final Object m_value;

    VbzuBtreeElement(VbzuComparableObject key, Object value)
    {
        m_key = key;
        m_value = value;
    }

    public VbzuComparableObject getKey()
    {
        return m_key;
    }

    public Object getValue()
    {
        return m_value;
    }
}
