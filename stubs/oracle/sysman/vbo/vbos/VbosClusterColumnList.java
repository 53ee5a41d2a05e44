// Stand-in for the business-object framework's list of a cluster's key columns, in order.
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;

public class VbosClusterColumnList extends Vector<VbosClusterColumn>
{
    public VbosClusterColumnList()
    {
    }

    /** The position of the column with the name, or -1. */
    public int indexOfName(String name)
    {
        for (int i = 0; i < size(); i++)
            if (elementAt(i).name.equals(name))
                return i;
        return -1;
    }
}
