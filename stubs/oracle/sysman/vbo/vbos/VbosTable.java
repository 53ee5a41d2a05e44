// Stand-in for the business-object framework's remote reference to a table, which may be
// partitioned.
package oracle.sysman.vbo.vbos;

public interface VbosTable extends VbosSchemaObject
{
    boolean isPartitioned();
}
