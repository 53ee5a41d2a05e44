/*
 * A Vector of VtzDestDbDetailObject entries with typed helpers to add, insert, replace, look up
 * and remove them. The index accessor casts each element, so any other type added through the raw
 * Vector methods fails when it is read.
 */
package oracle.sysman.vtz;

import java.util.Vector;

public class VtzDestDbDetailList extends Vector implements Cloneable{
public void adddestDbDetailObject(VtzDestDbDetailObject object)
{
    addElement(object);
}

/**
 * createADestDbDetailObject
 */

public VtzDestDbDetailObject createADestDbDetailObject()
{
    return new VtzDestDbDetailObject();
}

/**
 * destDbDetailObjectAtIndex
 */

public VtzDestDbDetailObject destDbDetailObjectAtIndex(int nIndex)
{
    return (VtzDestDbDetailObject) elementAt(nIndex);
}

/**
 * Scans linearly for an exact, case-sensitive name match and returns the first one, or -1 if there
 * is none; for example, names A, B, B with dbName B give 1.
 */
public short finddestDbDetailObjectIndex(String dbName)
{
    short                 iRet = -1;

    for (short i = 0; i < size(); i++)
    {
        if (destDbDetailObjectAtIndex(i).getdbName().equals(dbName))
        {
            iRet = i;
            break;
        }
    }

    return (iRet);
}

public void insertdestDbDetailObjectAt(  VtzDestDbDetailObject object , int nIndex)
{
    insertElementAt(object ,nIndex);
}

public void removeAlldestDbDetailObjects()
{
    removeAllElements();
}

public void removedestDbDetailObject(  short nIndex)
{
    // removeElement drops the first entry equal to the one at nIndex; since equals is not
    // overridden, that means the same instance.
    removeElement(destDbDetailObjectAtIndex(nIndex));
}


/**
 * removedestDbDetailObjectAt
 */

public void removedestDbDetailObjectAt(int nIndex)
{
    removeElementAt(nIndex);
}

public void setdestDbDetailObjectAt(VtzDestDbDetailObject object, int nIndex)
{
    setElementAt(object,nIndex);
}

}
