// Stand-in for the business-object framework's remote reference to a schema object.
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;

public interface VbosSchemaObject extends VboDBObject
{
    String getObjectName();
    String getSchemaName();
}
