// Stand-in for the business-object framework's view: its query text from DBA_VIEWS (QUERY_TEXT)
// and its check option (CHECK_OPTION, CONSTRAINT_NAME) from DBA_CONSTRAINTS (type V); the DDL is
// CREATE [OR REPLACE] VIEW.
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

public class VbosViewImpl extends VbosSchemaObjectImpl
{
    private boolean m_replace;

    public VbosViewImpl()
    {
    }

    protected String kind()
    {
        return "VIEW";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT TEXT FROM SYS.DBA_VIEWS WHERE OWNER = ? AND VIEW_NAME = ?",
                         getSchemaName(), getObjectName());
        cur().self.set(VbzuDiffAttribute.QUERY_TEXT, text(r[0] == null ? null : r[0].trim()));
        String[][] c = query("SELECT CONSTRAINT_NAME FROM SYS.DBA_CONSTRAINTS WHERE OWNER = ? "
                             + "AND TABLE_NAME = ? AND CONSTRAINT_TYPE = 'V'", getSchemaName(), getObjectName());
        cur().self.set(VbzuDiffAttribute.CHECK_OPTION, c.length > 0);
        if (c.length > 0)
            cur().self.set(VbzuDiffAttribute.CONSTRAINT_NAME, c[0][0]);
    }

    /** Reads every view of a scope: the current attribute sets, keyed "SCHEMA.NAME". */
    public static void initAttributesTableFromDataSource(Hashtable table, VbzuScopeSpec spec,
                                                         VdbAutoCommitSession session, int flags)
        throws VboInitFailureException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        VbosIndexImpl.readScope(table, spec, session, 17, flags);
    }

    public boolean isWithCheckOption() throws VboInsufficientInitException
    {
        return flag(VbzuDiffAttribute.CHECK_OPTION);
    }

    /** The name of the check option's constraint, or null. */
    public String getConstraint() throws VboInsufficientInitException
    {
        return str(VbzuDiffAttribute.CONSTRAINT_NAME);
    }

    public void setReplace(boolean replace) throws VboInsufficientInitException
    {
        m_replace = replace;
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        StringBuffer b = new StringBuffer("CREATE ").append(m_replace ? "OR REPLACE " : "")
            .append("VIEW ").append(qname()).append(" AS ").append(str(VbzuDiffAttribute.QUERY_TEXT));
        if (isWithCheckOption())
        {
            b.append(" WITH CHECK OPTION");
            if (getConstraint() != null)
                b.append(" CONSTRAINT ").append(q(getConstraint()));
        }
        Vector v = new Vector();
        v.addElement(b.toString());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        if (changes.isEmpty())
            return new Vector();
        boolean replace = m_replace;
        m_replace = true;
        try
        {
            return getCreateSQL(options);
        }
        finally
        {
            m_replace = replace;
        }
    }
}
