// Stand-in for the console's admin-object attribute set: the object's name; subclasses add the
// rest. Written by the objects part because the business-object attributes build on it.
package oracle.sysman.emSDK.adminObj.server;

import java.io.Serializable;

public class Attributes implements Cloneable, Serializable
{
    public String name;

    /** As Object's, it declares CloneNotSupportedException (subclasses catch it). */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
