// Stand-in for the business-object framework's column privileges of a grantee. A privilege is
// named (as its COLUMNPRIV sub-object) "PRIVILEGE(COLUMN) ON SCHEMA.OBJECT".
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;

public abstract class VboyColumnPrivList
{
    static String useName(String privilege, String column, String schema, String object)
    {
        return privilege + "(" + column + ") ON " + schema + "." + object;
    }

    /** The privilege a sub-object name stands for. */
    public static VboyColumnPriv createUseName(String useName)
    {
        VboyObjPriv o = VboyObjPrivList.createUseName(useName);
        VboyColumnPriv p = new VboyColumnPriv();
        int open = o.privilege.indexOf('(');
        p.privilege = o.privilege.substring(0, open);
        p.columnName = o.privilege.substring(open + 1, o.privilege.length() - 1);
        p.schemaName = o.schemaName;
        p.objectName = o.objectName;
        return p;
    }
}
