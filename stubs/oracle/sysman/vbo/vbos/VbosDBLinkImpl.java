// Stand-in for the business-object framework's database link, read from DBA_DB_LINKS: the
// remote user (USER; link type 1 fixed user, 2 connected user), the connect string
// (CONNECT_STRING) and whether it is public (owner PUBLIC). The DDL is CREATE [PUBLIC] DATABASE
// LINK.
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbosDBLinkImpl extends VbosSchemaObjectImpl
{
    public VbosDBLinkImpl()
    {
    }

    protected String kind()
    {
        return "DATABASE LINK";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT USERNAME, HOST FROM SYS.DBA_DB_LINKS WHERE OWNER = ? AND DB_LINK = ?",
                         getSchemaName(), getObjectName());
        cur().self.set(VbzuDiffAttribute.USER, text(r[0]));
        cur().self.set(VbzuDiffAttribute.CONNECT_STRING, text(r[1]));
        cur().self.set(VbzuDiffAttribute.PUBLIC, "PUBLIC".equals(getSchemaName()));
        cur().self.set(VbzuDiffAttribute.LINK_TYPE, r[0] == null ? 2 : 1);
    }

    public int getLinkType() throws VboInsufficientInitException { return num(VbzuDiffAttribute.LINK_TYPE, 2); }
    public boolean getPublic() { return flag(VbzuDiffAttribute.PUBLIC); }
    public boolean getOriginalPublic() { return orig().self.getBool(VbzuDiffAttribute.PUBLIC); }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        StringBuffer b = new StringBuffer("CREATE ").append(getPublic() ? "PUBLIC " : "")
            .append("DATABASE LINK ").append(getObjectName());
        String user = str(VbzuDiffAttribute.USER);
        if (getLinkType() == 1 && user != null)
            b.append(" CONNECT TO ").append(user).append(" IDENTIFIED BY \"<password>\"");
        else if (getLinkType() == 3)
            b.append(" CONNECT TO CURRENT_USER");
        String using = str(VbzuDiffAttribute.CONNECT_STRING);
        if (using != null)
            b.append(" USING '").append(using.replace("'", "''")).append("'");
        Vector v = new Vector();
        v.addElement(b.toString());
        return v;
    }

    protected String getDropSQL()
    {
        return "DROP " + (getPublic() ? "PUBLIC " : "") + "DATABASE LINK " + getObjectName();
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
