package oracle.sysman.vtz;

/** 
 * VtzSchemaMapDiffObject - A class representing one schema mapping:
 * the left (source) schema name, the right (destination) schema name,
 * whether the mapping is selected, and its type.
 */

public class VtzSchemaMapDiffObject
{
/**
 * Names start as "" rather than null, so the list's equals lookups do not throw on a new entry.
 */
private String  leftSchemaName  = "";
private String  rightSchemaName = "";
private boolean selection = true;
// 0 the schema is only on the left side, 1 only on the right side, 2 on both
private int     type;

/**
 * Constructor
 */

VtzSchemaMapDiffObject()
{
    // These repeat the field initialisers. The type is left at 0, which reads as a schema only on
    // the left side.
    leftSchemaName  = "";
    rightSchemaName = "";
    selection = true;
}

public String getLeftSchemaName()
{
    return (leftSchemaName);
}

public int getObjectType()
{
    return type;
}

public String getRightSchemaName()
{
    return (rightSchemaName);
}

public boolean getSelection()
{
    return (selection);
}

public void setLeftSchemaName(String name)
{
    leftSchemaName = name;
}

public void setObjectType(int  t)
{
    type = t;
}

public void setRightSchemaName(String name)
{
    rightSchemaName = name;
}

public void setSelection(boolean selected)
{
    selection = selected;
}

}
