// Stand-in for the business-object framework's helper of tablespace references: narrowing a
// reference (servants are handed out in-process, so this is a type check).
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;

public abstract class VbogTablespaceHelper
{
    public static VbogTablespace narrow(VboDBObject object)
    {
        return object instanceof VbogTablespace ? (VbogTablespace) object : null;
    }
}
