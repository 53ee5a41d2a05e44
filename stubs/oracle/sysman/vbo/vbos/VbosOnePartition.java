// Stand-in for the business-object framework's remote reference to one partition of a table or
// index; its object name is the partition's name.
package oracle.sysman.vbo.vbos;

public interface VbosOnePartition extends VbosSchemaObject
{
    String getPartitionedObjectName();
}
