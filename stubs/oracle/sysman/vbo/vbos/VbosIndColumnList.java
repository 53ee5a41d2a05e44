// Stand-in for the business-object framework's list of an index's columns, in position order.
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;

public class VbosIndColumnList extends Vector<VbosIndColumn>
{
    public VbosIndColumnList()
    {
    }
}
