// Stand-in for the business-object framework's bulk reader of tables: the current attribute sets
// of all tables in a scope, keyed "SCHEMA.NAME".
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

public abstract class VbosTableAttributesInitHelper
{
    public static void initAttributesTableFromDataSource(Hashtable table, VbzuScopeSpec spec,
                                                         VdbAutoCommitSession session, int flags)
        throws VboInitFailureException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        VbosIndexImpl.readScope(table, spec, session, 13, flags);
    }
}
