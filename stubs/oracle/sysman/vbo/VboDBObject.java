// Stand-in for the business-object framework's remote reference to an object in a database.
package oracle.sysman.vbo;

public interface VboDBObject extends VboDBObjectOperations, VboObject
{
}
