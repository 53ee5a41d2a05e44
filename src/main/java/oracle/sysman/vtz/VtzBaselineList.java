package oracle.sysman.vtz;

import java.util.Vector;

/** 
 * VtzBaselineList - A subclass of java.util.Vector
 * populated with VtzBaselineObjects. VtzBaselineObjects
 * represent all available baselines. 
 */

public class VtzBaselineList extends Vector implements Cloneable 
{
public void addBaselineObject(VtzBaselineObject object)
{
    // Adds at the end, so the list keeps insertion order; duplicates are allowed.
    addElement(object);
}

/**
 * baselineObjectAtIndex
 */

public VtzBaselineObject baselineObjectAtIndex(int nIndex)
{
    // Throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1, and
    // ClassCastException if the element is not a VtzBaselineObject.
    return (VtzBaselineObject) elementAt(nIndex);
}

/**
 * createBaselineObject
 */

public VtzBaselineObject createBaselineObject()
{
    return new VtzBaselineObject();
}

public void removeAllbaselineObjects()
{
    removeAllElements();
}

public void removebaselineObject(short nIndex)
{
    // Removes the first element equal to the one at that index, which is the element itself
    // because VtzBaselineObject does not override equals.
    removeElement(baselineObjectAtIndex(nIndex));
}

}
