/*
 * Holds the attribute set for the reorganization script generator on top of VboAttributesObject,
 * adding no fields of its own; defaults go through setDefault, which has an empty body.
 */
package oracle.sysman.vdkb.rew;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbReorgScriptGeneratorAttributes extends VboAttributesObject
    implements Cloneable
{
    private void setDefault()
    {
    }

    public VdkbReorgScriptGeneratorAttributes()
    {
        setDefault();
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            // If super.clone throws CloneNotSupportedException, the exception is only traced and
            // the method returns null.
            obj = super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            VxxtTRACE.out("In class VboDBJobObjectAttributes: CloneNotSupportedException caught.");
        }
        return obj;
    }

    private void readObject(ObjectInputStream stream)
        throws ClassNotFoundException, IOException
    {
        // Defaults are set before defaultReadObject so that values read from the stream overwrite
        // them.
        setDefault();
        stream.defaultReadObject();
    }

}
