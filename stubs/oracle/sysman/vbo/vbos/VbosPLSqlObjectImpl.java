// Stand-in for the business-object framework's base of stored program units (procedures,
// functions, packages, package bodies, types): the source text from DBA_SOURCE is the BODY
// attribute; the DDL is CREATE [OR REPLACE] with that text.
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract class VbosPLSqlObjectImpl extends VbosSchemaObjectImpl
{
    private boolean m_replace;

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        row("SELECT STATUS FROM SYS.DBA_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ? AND OBJECT_TYPE = ?",
            getSchemaName(), getObjectName(), kind());
        StringBuffer text = new StringBuffer();
        try
        {
            String[][] lines = query("SELECT TEXT FROM SYS.DBA_SOURCE WHERE OWNER = ? AND NAME = ? "
                                     + "AND TYPE = ? ORDER BY LINE", getSchemaName(), getObjectName(), kind());
            for (int i = 0; i < lines.length; i++)
                text.append(lines[i][0]);
        }
        catch (VdbSQLException e)
        {
            // a database that keeps no source text: the unit is known by name only
        }
        cur().self.set(VbzuDiffAttribute.BODY, text(text.toString()));
    }

    /** Whether the DDL replaces an existing unit (CREATE OR REPLACE). */
    public void setReplace(boolean replace) throws VboInsufficientInitException
    {
        m_replace = replace;
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        String body = str(VbzuDiffAttribute.BODY);
        if (body != null && body.trim().length() > 0)
        {
            // the stored text starts with the kind and name ("PROCEDURE P (...) IS ...")
            String text = body.trim();
            boolean named = text.toUpperCase().startsWith(kind() + " ");
            v.addElement("CREATE " + (m_replace ? "OR REPLACE " : "")
                         + (named ? text : kind() + " " + qname() + " " + text));
        }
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
