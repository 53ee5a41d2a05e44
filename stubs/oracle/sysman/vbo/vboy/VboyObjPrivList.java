// Stand-in for the business-object framework's object privileges of a grantee. A privilege is
// named (as its OBJPRIV sub-object) "PRIVILEGE ON SCHEMA.OBJECT".
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;

public abstract class VboyObjPrivList
{
    static String useName(String privilege, String schema, String object)
    {
        return privilege + " ON " + schema + "." + object;
    }

    /** The privilege a sub-object name stands for. */
    public static VboyObjPriv createUseName(String useName)
    {
        VboyObjPriv p = new VboyObjPriv();
        int on = useName.indexOf(" ON ");
        p.privilege = useName.substring(0, on);
        String object = useName.substring(on + 4);
        int dot = object.indexOf('.');
        p.schemaName = object.substring(0, dot);
        p.objectName = object.substring(dot + 1);
        return p;
    }
}
