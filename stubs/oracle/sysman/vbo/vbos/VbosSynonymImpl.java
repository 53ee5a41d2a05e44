// Stand-in for the business-object framework's synonym, read from DBA_SYNONYMS: the object it
// stands for (ON_SCHEMA, ON_OBJECT, its type OBJECT_TYPE from DBA_OBJECTS) and the database link
// (DBLINK); a synonym owned by PUBLIC is public. The DDL is CREATE [PUBLIC] SYNONYM.
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

public class VbosSynonymImpl extends VbosSchemaObjectImpl
{
    public VbosSynonymImpl()
    {
    }

    protected String kind()
    {
        return "SYNONYM";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT TABLE_OWNER, TABLE_NAME, DB_LINK FROM SYS.DBA_SYNONYMS WHERE OWNER = ? "
                         + "AND SYNONYM_NAME = ?", getSchemaName(), getObjectName());
        cur().self.set(VbzuDiffAttribute.ON_SCHEMA, text(r[0]));
        cur().self.set(VbzuDiffAttribute.ON_OBJECT, text(r[1]));
        cur().self.set(VbzuDiffAttribute.DBLINK, text(r[2]));
        cur().self.set(VbzuDiffAttribute.PUBLIC, "PUBLIC".equals(getSchemaName()));
        if (r[2] == null)
        {
            String[][] t = query("SELECT OBJECT_TYPE FROM SYS.DBA_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ?",
                                 r[0], r[1]);
            cur().self.set(VbzuDiffAttribute.OBJECT_TYPE, text(t.length == 0 ? null : t[0][0]));
        }
    }

    /** Reads every synonym of a scope: the current attribute sets, keyed "SCHEMA.NAME". */
    public static void initAttributesTableFromDataSource(Hashtable table, VbzuScopeSpec spec,
                                                         VdbAutoCommitSession session, int flags)
        throws VboInitFailureException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        VbosIndexImpl.readScope(table, spec, session, 12, flags);
    }

    public String getSynSchemaName() throws VboInsufficientInitException { return str(VbzuDiffAttribute.ON_SCHEMA); }
    public String getSynObjectName() throws VboInsufficientInitException { return str(VbzuDiffAttribute.ON_OBJECT); }
    public String getSynDBLink() throws VboInsufficientInitException { return str(VbzuDiffAttribute.DBLINK); }

    /** The type of the object the synonym stands for (TABLE, VIEW, ...), or null if unknown. */
    public String getSynObjectType() throws VboInsufficientInitException
    {
        return str(VbzuDiffAttribute.OBJECT_TYPE);
    }

    public boolean isLocalDatabase() throws VboInsufficientInitException
    {
        return getSynDBLink() == null;
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        boolean pub = flag(VbzuDiffAttribute.PUBLIC);
        Vector v = new Vector();
        v.addElement("CREATE " + (pub ? "PUBLIC SYNONYM " + q(getObjectName()) : "SYNONYM " + qname())
                     + " FOR " + q(getSynSchemaName()) + "." + q(getSynObjectName())
                     + (isLocalDatabase() ? "" : "@" + getSynDBLink()));
        return v;
    }

    protected String getDropSQL()
    {
        return flag(VbzuDiffAttribute.PUBLIC) ? "DROP PUBLIC SYNONYM " + q(getObjectName())
                                              : "DROP SYNONYM " + qname();
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        if (!changes.isEmpty())
        {
            v.addElement(getDropSQL());
            v.addAll(getCreateSQL(options));
        }
        return v;
    }
}
