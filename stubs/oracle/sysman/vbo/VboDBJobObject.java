// Stand-in for the business-object framework's remote reference to a job object.
package oracle.sysman.vbo;

public interface VboDBJobObject extends VboDBJobObjectOperations, VboDBObject
{
}
