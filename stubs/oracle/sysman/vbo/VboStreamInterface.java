// Stand-in for the business-object framework's source of objects read one after another.
package oracle.sysman.vbo;

public interface VboStreamInterface
{
    /** The next object, or null when there are no more. */
    VboDBObjectImpl getNextVbo() throws VboInitFailureException,
        oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
}
