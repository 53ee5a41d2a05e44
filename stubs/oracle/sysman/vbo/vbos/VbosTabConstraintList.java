// Stand-in for the business-object framework's list of a table's constraints (a Vector of
// VbosTabConstraint).
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;

public class VbosTabConstraintList extends Vector<VbosTabConstraint>
{

    public VbosTabConstraintList()
    {
    }

    public VbosTabConstraint constraintWithName(String name)
    {
        for (VbosTabConstraint c : this)
            if (c.name.equals(name))
                return c;
        return null;
    }
}
