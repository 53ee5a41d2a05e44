// Stand-in for the business-object framework's attribute set of one object: the name (from the
// admin-object base); each kind of object adds its own fields. Copies are taken with clone().
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.Attributes;

public class VboAttributesObject extends Attributes
{
    public VboAttributesObject()
    {
    }
}
