// Stand-in for the business-object framework's single partition of a table or index, named
// "SCHEMA.OBJECT.PARTITION": its high values, position, tablespace and storage; differences
// recorded on the PARTITION sub-object of that name apply to it.
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

public abstract class VbosOnePartitionImpl extends VbosStorageImpl
{
    public VboObject getTieObject()
    {
        return new _tie_VbosOnePartition(this);
    }

    /** "SCHEMA.OBJECT.PARTITION": the object partitioned is kept as ON_OBJECT. */
    public void setName(String name)
    {
        int last = name == null ? -1 : name.lastIndexOf('.');
        if (last > 0 && name.indexOf('.') < last)
        {
            super.setName(name.substring(0, last));
            String object = getObjectName();
            super.setName(getSchemaName() + "." + unquote(name.substring(last + 1)));
            cur().self.set(VbzuDiffAttribute.ON_OBJECT, object);
            getCurrent().name = name;
        }
        else
            super.setName(name);
    }

    public String getPartitionedObjectName()
    {
        return str(VbzuDiffAttribute.ON_OBJECT);
    }

    /** The table the partition belongs to: for an index partition, the index's table. */
    protected String tableName()
    {
        return getPartitionedObjectName();
    }

    public void applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        if (entry.getSubObjectType() == VbzuDiffSubobject.PARTITION
            && getObjectName().equals(entry.getSubObjectIdName()))
        {
            if (entry.getAttributeType() == VbzuDiffAttribute.EXISTENCE)
                throw new VboDiffNotAppliedException(String.valueOf(entry));
            cur().self.set(entry.getAttributeType(), entry.getNewValue());
        }
        else
            super.applyDiff(entry);
    }

    protected String owner()
    {
        return q(getSchemaName()) + "." + q(getPartitionedObjectName());
    }

    protected String getDropSQL()
    {
        return "ALTER " + ownerKind() + " " + owner() + " DROP PARTITION " + q(getObjectName());
    }

    /** TABLE or INDEX. */
    protected abstract String ownerKind();

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        String high = str(VbzuDiffAttribute.PARTITION_HIGHVALUES);
        Vector v = new Vector();
        v.addElement("ALTER TABLE " + q(getSchemaName()) + "." + q(tableName()) + " ADD PARTITION "
                     + q(getObjectName()) + (high == null ? "" : " VALUES LESS THAN (" + high + ")")
                     + storageClause());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        java.util.Set<VbzuDiffAttribute> storage = new java.util.HashSet<VbzuDiffAttribute>();
        for (VbzuDiffEntry e : entries(changes))
            if (e.getAttributeType() == VbzuDiffAttribute.TABLESPACE && getTablespace() != null)
                v.addElement("ALTER " + ownerKind() + " " + owner()
                             + ("TABLE".equals(ownerKind()) ? " MOVE PARTITION " : " REBUILD PARTITION ")
                             + q(getObjectName()) + " TABLESPACE " + q(getTablespace()));
            else
                storage.add(e.getAttributeType());
        String s = alterStorageClauses(cur().self, storage);
        if (s.length() > 0)
            v.addElement("ALTER " + ownerKind() + " " + owner() + " MODIFY PARTITION " + q(getObjectName()) + s);
        return v;
    }
}
