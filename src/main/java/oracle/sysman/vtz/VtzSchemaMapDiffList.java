package oracle.sysman.vtz;

import java.util.Vector;

/** 
 * VtzSchemaMapDiffList - A subclass of java.util.Vector
 * populated with VtzSchemaMapDiffObjects, each mapping a schema
 * of the left (source) side to a schema of the right (destination) side.
 */

public class VtzSchemaMapDiffList extends Vector implements Cloneable
{
public void addSchemaMapObject(VtzSchemaMapDiffObject object)
{
    addElement(object);
}

/**
 * createASchemaMapDiffObject
 */

public VtzSchemaMapDiffObject createASchemaMapDiffObject()
{
    // The new object is not added to the list; pass it to addSchemaMapObject. Its constructor is
    // package-private, so outside the package this factory is how one is made.
    return new VtzSchemaMapDiffObject();
}

/**
 * findLSchemaMapObjectIndex - index of the first entry whose left schema
 * is leftSchemaName, or -1
 */

public short findLSchemaMapObjectIndex(String leftSchemaName)
{
    // The result is a short, so the index is meaningful only for lists of at most 32767 entries.
    short                 iRet = -1;

    for (short i = 0; i < size(); i++)
    {
        // The comparison is exact and case-sensitive. A null argument never matches, but a null
        // name stored in an entry throws here.
        if (schemaMapObjectAtIndex(i).getLeftSchemaName().equals(leftSchemaName))
        {
            iRet = i;
            break;
        }
    }

    return (iRet);
}

/**
 * findRSchemaMapObjectIndex - index of the first entry whose right schema
 * is rightSchemaName, or -1
 */

public short findRSchemaMapObjectIndex(String rightSchemaName)
{
    short                 iRet = -1;

    for (short i = 0; i < size(); i++)
    {
        if (schemaMapObjectAtIndex(i).getRightSchemaName().equals(rightSchemaName))
        {
            iRet = i;
            break;
        }
    }

    return (iRet);
}

public void removeAllSchemaMapObjects()
{
    removeAllElements();
}

public void removeSchemaMapObject(short nIndex)
{
    // Entries do not override equals, so Vector.removeElement removes this exact object. An index
    // out of range throws from elementAt.
    removeElement(schemaMapObjectAtIndex(nIndex));
}

/**
 * schemaMapObjectAtIndex
 */

public VtzSchemaMapDiffObject schemaMapObjectAtIndex(int nIndex)
{
    // This throws ClassCastException if anything other than a VtzSchemaMapDiffObject was added
    // through the inherited Vector methods.
    return (VtzSchemaMapDiffObject) elementAt(nIndex);
}

}
