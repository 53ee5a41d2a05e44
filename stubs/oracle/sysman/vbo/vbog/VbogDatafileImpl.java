// Stand-in for the business-object framework's data file, read from DBA_DATA_FILES by its file
// name: its tablespace, size, and whether and how far it extends itself (SIZE, INCREMENT and
// MAXSIZE in K). It is created and dropped with its tablespace; the alter DDL resizes it and
// changes its AUTOEXTEND clause.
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
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbogDatafileImpl extends VboDBObjectImpl implements VbogDatafile
{
    public VbogDatafileImpl()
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
            String[][] r = query("SELECT F.TABLESPACE_NAME, F.BYTES, F.AUTOEXTENSIBLE, F.MAXBYTES, F.INCREMENT_BY, "
                                 + "T.BLOCK_SIZE, F.STATUS FROM SYS.DBA_DATA_FILES F JOIN SYS.DBA_TABLESPACES T "
                                 + "ON T.TABLESPACE_NAME = F.TABLESPACE_NAME WHERE F.FILE_NAME = ?", getName());
            if (r.length == 0)
                throw new VboInitFailureException(0, "Data file " + getName() + " does not exist", new String[0]);
            VboDBAttributes.Sub s = cur().self;
            s.values.clear();
            s.set(VbzuDiffAttribute.TABLESPACE, r[0][0]);
            s.set(VbzuDiffAttribute.SIZE, kb(r[0][1]));
            boolean auto = "YES".equals(r[0][2]);
            s.set(VbzuDiffAttribute.AUTOEXTEND, auto);
            if (auto)
            {
                s.set(VbzuDiffAttribute.MAXSIZE, kb(r[0][3]));
                int block = r[0][5] == null ? 8192 : Integer.parseInt(r[0][5].trim());
                s.set(VbzuDiffAttribute.INCREMENT,
                      (int) ((long) Integer.parseInt(r[0][4].trim()) * block / 1024));
            }
            s.set(VbzuDiffAttribute.ONLINE, !"OFFLINE".equals(r[0][6]));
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

    public String getTablespace()
    {
        return str(VbzuDiffAttribute.TABLESPACE);
    }

    /** In the unit getSizeUnit names (2: K). */
    public int getSize()
    {
        return num(VbzuDiffAttribute.SIZE, 0);
    }

    public short getSizeUnit()
    {
        return 2;
    }

    /** 0 when the file does not extend itself or has no limit. */
    public int getMaxSize()
    {
        return num(VbzuDiffAttribute.MAXSIZE, 0);
    }

    public short getMaxSizeUnit()
    {
        return 2;
    }

    public boolean isAutoExtend()
    {
        return flag(VbzuDiffAttribute.AUTOEXTEND);
    }

    private String file()
    {
        return "ALTER DATABASE DATAFILE '" + getName().replace("'", "''") + "'";
    }

    private String autoextend()
    {
        if (!isAutoExtend())
            return " AUTOEXTEND OFF";
        int max = getMaxSize();
        return " AUTOEXTEND ON NEXT " + num(VbzuDiffAttribute.INCREMENT, 0) + "K MAXSIZE "
            + (max <= 0 ? "UNLIMITED" : max + "K");
    }

    /** A data file is made by its tablespace: its definition is the one that adds it there. */
    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        v.addElement("ALTER TABLESPACE \"" + getTablespace() + "\" ADD DATAFILE '"
                     + getName().replace("'", "''") + "' SIZE " + getSize() + "K" + autoextend());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        for (VbzuDiffEntry e : entries(changes))
        {
            VbzuDiffAttribute a = e.getAttributeType();
            String sql = a == VbzuDiffAttribute.SIZE ? file() + " RESIZE " + getSize() + "K"
                : a == VbzuDiffAttribute.ONLINE ? file() + (flag(a) ? " ONLINE" : " OFFLINE")
                : a == VbzuDiffAttribute.AUTOEXTEND || a == VbzuDiffAttribute.MAXSIZE
                  || a == VbzuDiffAttribute.INCREMENT ? file() + autoextend() : null;
            if (sql != null && !v.contains(sql))
                v.addElement(sql);
        }
        return v;
    }

    protected String getDropSQL()
    {
        return file() + " OFFLINE DROP";
    }
}
