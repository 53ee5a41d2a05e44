// Stand-in for the business-object framework's remote reference to a index, which may be
// partitioned.
package oracle.sysman.vbo.vbos;

public interface VbosIndex extends VbosSchemaObject
{
    boolean isPartitioned();
}
