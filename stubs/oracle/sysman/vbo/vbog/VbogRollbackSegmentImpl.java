// Stand-in for the business-object framework's rollback segment, read from DBA_ROLLBACK_SEGS by
// name: its tablespace, whether it is public (owner PUBLIC) and online, and its storage (INITIAL
// and NEXT in K, MINEXTENTS, MAXEXTENTS). The DDL is CREATE [PUBLIC] ROLLBACK SEGMENT, ALTER
// ROLLBACK SEGMENT for storage and ONLINE/OFFLINE changes, and DROP ROLLBACK SEGMENT.
package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo._tie_VboDBObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbogRollbackSegmentImpl extends VboDBObjectImpl
{
    public VbogRollbackSegmentImpl()
    {
    }

    public VboObject getTieObject()
    {
        return new _tie_VboDBObject(this);
    }

    private static int kb(String bytes)
    {
        return bytes == null ? 0 : (int) (Long.parseLong(bytes.trim()) / 1024);
    }

    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        try
        {
            String[][] r = query("SELECT OWNER, TABLESPACE_NAME, STATUS, INITIAL_EXTENT, NEXT_EXTENT, "
                                 + "MIN_EXTENTS, MAX_EXTENTS FROM SYS.DBA_ROLLBACK_SEGS WHERE SEGMENT_NAME = ?",
                                 getName());
            if (r.length == 0)
                throw new VboInitFailureException(0, "Rollback segment " + getName() + " does not exist",
                                                  new String[0]);
            VboDBAttributes.Sub s = cur().self;
            s.values.clear();
            s.set(VbzuDiffAttribute.PUBLIC, "PUBLIC".equals(r[0][0]));
            s.set(VbzuDiffAttribute.TABLESPACE, r[0][1]);
            s.set(VbzuDiffAttribute.ONLINE, "ONLINE".equals(r[0][2]));
            if (r[0][3] != null)
                s.set(VbzuDiffAttribute.INIEXTENT, kb(r[0][3]));
            if (r[0][4] != null)
                s.set(VbzuDiffAttribute.NEXTEXTENT, kb(r[0][4]));
            if (r[0][5] != null)
                s.set(VbzuDiffAttribute.MINEXTENT, Integer.parseInt(r[0][5].trim()));
            if (r[0][6] != null)
            {
                long max = Long.parseLong(r[0][6].trim());
                s.set(VbzuDiffAttribute.MAXEXTENT,
                      new VbzuIntUnlimDiffValue((int) Math.min(max, Integer.MAX_VALUE), max >= 2147483645L));
            }
            setInit(-1);
        }
        catch (VdbSQLException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
        }
    }

    /** The tablespace, or "<DEFAULT>" when none is named. */
    public String getTablespace() throws VboInsufficientInitException
    {
        if (!isCreating())
            checkInit(1);
        String ts = str(VbzuDiffAttribute.TABLESPACE);
        return ts == null ? "<DEFAULT>" : ts;
    }

    public void setTablespace(String tablespace)
    {
        cur().self.set(VbzuDiffAttribute.TABLESPACE, tablespace);
    }

    public boolean isPublic()
    {
        return flag(VbzuDiffAttribute.PUBLIC);
    }

    public boolean isOffLine()
    {
        return !flag(VbzuDiffAttribute.ONLINE);
    }

    public void setOffLine(boolean offline)
    {
        cur().self.set(VbzuDiffAttribute.ONLINE, !offline);
    }

    private String q()
    {
        return "\"" + getName() + "\"";
    }

    private String storage()
    {
        StringBuffer b = new StringBuffer();
        VboDBAttributes.Sub s = cur().self;
        if (s.values.get(VbzuDiffAttribute.INIEXTENT) != null)
            b.append(" INITIAL ").append(s.getInt(VbzuDiffAttribute.INIEXTENT, 0)).append("K");
        if (s.values.get(VbzuDiffAttribute.NEXTEXTENT) != null)
            b.append(" NEXT ").append(s.getInt(VbzuDiffAttribute.NEXTEXTENT, 0)).append("K");
        if (s.values.get(VbzuDiffAttribute.MINEXTENT) != null)
            b.append(" MINEXTENTS ").append(s.getInt(VbzuDiffAttribute.MINEXTENT, 1));
        VbzuDiffValue max = s.values.get(VbzuDiffAttribute.MAXEXTENT);
        if (max != null)
            b.append(" MAXEXTENTS ").append(max);
        VbzuDiffValue optimal = s.values.get(VbzuDiffAttribute.OPTIMAL);
        if (optimal != null)
            b.append(" OPTIMAL ").append(optimal);
        return b.length() == 0 ? "" : " STORAGE (" + b.substring(1) + ")";
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        String ts = str(VbzuDiffAttribute.TABLESPACE);
        v.addElement("CREATE " + (isPublic() ? "PUBLIC " : "") + "ROLLBACK SEGMENT " + q()
                     + (ts == null || ignoresTablespace() ? "" : " TABLESPACE \"" + ts + "\"") + storage());
        if (!isOffLine())
            v.addElement("ALTER ROLLBACK SEGMENT " + q() + " ONLINE");
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        boolean storage = false;
        for (VbzuDiffEntry e : entries(changes))
        {
            VbzuDiffAttribute a = e.getAttributeType();
            if (a == VbzuDiffAttribute.ONLINE)
                v.addElement("ALTER ROLLBACK SEGMENT " + q() + (isOffLine() ? " OFFLINE" : " ONLINE"));
            else if (a == VbzuDiffAttribute.TABLESPACE || a == VbzuDiffAttribute.PUBLIC
                     || a == VbzuDiffAttribute.INIEXTENT)
            {
                v.clear();
                v.addElement(getDropSQL());
                v.addAll(getCreateSQL(options));
                return v;
            }
            else if (a == VbzuDiffAttribute.NEXTEXTENT || a == VbzuDiffAttribute.MINEXTENT
                     || a == VbzuDiffAttribute.MAXEXTENT || a == VbzuDiffAttribute.OPTIMAL)
                storage = true;
        }
        if (storage)
            v.addElement("ALTER ROLLBACK SEGMENT " + q() + storage());
        return v;
    }

    protected String getDropSQL()
    {
        return "DROP ROLLBACK SEGMENT " + q();
    }
}
