// Stand-in for the diff engine's base of ordered values: subclasses define the order, equality
// follows it.
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public abstract class VbzuComparableObject implements Serializable
{
    public abstract int compareTo(VbzuComparableObject other);

    public boolean equals(Object other)
    {
        return other instanceof VbzuComparableObject
            && compareTo((VbzuComparableObject) other) == 0;
    }

    public int hashCode()
    {
        return 0;
    }

    /** Orders two strings with null first. */
    static int compareStrings(String a, String b)
    {
        if (a == null)
            return b == null ? 0 : -1;
        if (b == null)
            return 1;
        return a.compareTo(b);
    }

    /** Orders two values of possibly different classes: by class name, then by their own order. */
    static int compareObjects(VbzuComparableObject a, VbzuComparableObject b)
    {
        if (a == null)
            return b == null ? 0 : -1;
        if (b == null)
            return 1;
        if (a.getClass() != b.getClass())
            return a.getClass().getName().compareTo(b.getClass().getName());
        return a.compareTo(b);
    }
}
