// Stand-in for the business-object framework's user-defined object type: known from DBA_TYPES,
// its specification text from DBA_SOURCE.
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;

public class VbosObjectTypeImpl extends VbosPLSqlObjectImpl
{
    public VbosObjectTypeImpl()
    {
    }

    protected String kind()
    {
        return "TYPE";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT TYPECODE FROM SYS.DBA_TYPES WHERE OWNER = ? AND TYPE_NAME = ?",
                         getSchemaName(), getObjectName());
        cur().self.set(VbzuDiffAttribute.OBJECT_TYPE, text(r[0]));
        super.load();
    }

    /** Whether a datatype name is one of the database's own types (not user-defined). */
    public static boolean isPredefinedType(String datatype, VdbAutoCommitSession session)
    {
        if (datatype == null)
            return false;
        String t = datatype.toUpperCase();
        return VxxDatatypeConstants.typeNameToIndex(t) >= 0 || t.startsWith("TIMESTAMP")
            || t.startsWith("INTERVAL") || t.equals("UROWID") || t.equals("XMLTYPE")
            || t.equals("BINARY_FLOAT") || t.equals("BINARY_DOUBLE");
    }
}
