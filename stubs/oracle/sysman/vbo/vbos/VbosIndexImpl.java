// Stand-in for the business-object framework's index: read from DBA_INDEXES, DBA_IND_COLUMNS,
// DBA_IND_PARTITIONS and DBA_PART_INDEXES of the database it is initialised on. Its columns are
// COLUMN sub-objects; the DDL is CREATE INDEX, or ALTER INDEX for storage and REBUILD for a new
// tablespace.
package oracle.sysman.vbo.vbos;

import java.util.Comparator;
import java.util.Hashtable;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

public class VbosIndexImpl extends VbosPartitionedStorageImpl
{
    /** availStorageParams bits: which storage parameters an index takes. */
    static final int PCTFREE_PARAM = 0x0001, INITRANS_PARAM = 0x0002, MAXTRANS_PARAM = 0x0004,
        EXTENT_PARAMS = 0x0008, FREELIST_PARAMS = 0x0010, TABLESPACE_PARAM = 0x4000;

    private boolean m_onlineEnabled;
    private VbosAnalyzeIndexStats m_statistics = new VbosAnalyzeIndexStats();

    public VbosIndexImpl()
    {
    }

    protected String kind()
    {
        return "INDEX";
    }

    public VboObject getTieObject()
    {
        return new _tie_VbosIndex(this);
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String owner = getSchemaName(), name = getObjectName();
        String[] r = row("SELECT TABLESPACE_NAME, PCT_FREE, NULL, INI_TRANS, MAX_TRANS, INITIAL_EXTENT, "
                         + "NEXT_EXTENT, MIN_EXTENTS, MAX_EXTENTS, PCT_INCREASE, FREELISTS, FREELIST_GROUPS, "
                         + "BUFFER_POOL, TABLE_OWNER, TABLE_NAME, TABLE_TYPE, UNIQUENESS, INDEX_TYPE, "
                         + "COMPRESSION, PREFIX_LENGTH, LOGGING, DEGREE, INSTANCES "
                         + "FROM SYS.DBA_INDEXES WHERE OWNER = ? AND INDEX_NAME = ?", owner, name);
        VboDBAttributes.Sub self = cur().self;
        readStorage(self, r, 0);
        self.set(VbzuDiffAttribute.ON_SCHEMA, r[13]);
        self.set(VbzuDiffAttribute.ON_TABLE, r[14]);
        self.set(VbzuDiffAttribute.OBJECT_TYPE, r[15]);
        self.set(VbzuDiffAttribute.UNIQUE, "UNIQUE".equals(r[16]));
        self.set(VbzuDiffAttribute.BITMAP, r[17] != null && r[17].startsWith("BITMAP"));
        self.set(VbzuDiffAttribute.REVERSE, r[17] != null && r[17].endsWith("/REV"));
        self.set(VbzuDiffAttribute.KEY_COMPRESSION, "ENABLED".equals(r[18]));
        self.set(VbzuDiffAttribute.KEY_COMPRESSION_PREFIX, number(r[19]));
        self.set(VbzuDiffAttribute.LOGGING, yes(r[20]));
        self.set(VbzuDiffAttribute.DEGREE, text(r[21] == null ? null : r[21].trim()));
        self.set(VbzuDiffAttribute.INSTANCES, text(r[22] == null ? null : r[22].trim()));
        cur().other.put("INDEX_TYPE", r[17]);
        String[] st = optionalRow("SELECT LEAF_BLOCKS, LAST_ANALYZED FROM SYS.DBA_INDEXES WHERE OWNER = ? "
                                  + "AND INDEX_NAME = ?", owner, name);
        m_statistics = new VbosAnalyzeIndexStats();
        if (st != null)
        {
            m_statistics.leaf_blocks = trim(st[0]);
            m_statistics.last_analyzed = trim(st[1]);
        }

        String[][] cols = query("SELECT COLUMN_NAME, COLUMN_POSITION, DESCEND FROM SYS.DBA_IND_COLUMNS "
                                + "WHERE INDEX_OWNER = ? AND INDEX_NAME = ? ORDER BY COLUMN_POSITION",
                                owner, name);
        for (int i = 0; i < cols.length; i++)
            cur().addSub(VbzuDiffSubobject.COLUMN, cols[i][0])
                .set(VbzuDiffAttribute.POSITION, number(cols[i][1]))
                .set(VbzuDiffAttribute.SORT, "DESC".equals(cols[i][2]));

        readPartitions(query("SELECT PARTITION_NAME, HIGH_VALUE, PARTITION_POSITION, TABLESPACE_NAME, "
                             + "PCT_FREE, NULL, INI_TRANS, MAX_TRANS, INITIAL_EXTENT, NEXT_EXTENT, "
                             + "MIN_EXTENT, MAX_EXTENT, PCT_INCREASE, NULL, NULL, NULL "
                             + "FROM SYS.DBA_IND_PARTITIONS WHERE INDEX_OWNER = ? AND INDEX_NAME = ? "
                             + "ORDER BY PARTITION_POSITION", owner, name));
        if (asmIsPartitioned())
        {
            String[][] p = query("SELECT LOCALITY, PARTITIONING_TYPE FROM SYS.DBA_PART_INDEXES "
                                 + "WHERE OWNER = ? AND INDEX_NAME = ?", owner, name);
            self.set(VbzuDiffAttribute.LOCAL_PARTITION, p.length > 0 && "LOCAL".equals(p[0][0]));
            if (p.length > 0)
                setPartitionType(p[0][1]);
            readPartitionColumns(owner, name, "INDEX");
        }
    }

    /** The attributes were read in bulk: nothing is left to read. */
    public void finishInit(int flags)
    {
        setInit(-1);
    }

    /** Reads every index of a scope: the current attribute sets, keyed "SCHEMA.NAME". */
    public static void initAttributesTableFromDataSource(Hashtable table, VbzuScopeSpec spec,
                                                         VdbAutoCommitSession session, int flags)
        throws VboInitFailureException, VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        readScope(table, spec, session, 4, flags);
    }

    /** Reads every object of one type in a scope into a table of current attribute sets. */
    static void readScope(Hashtable table, VbzuScopeSpec spec, VdbAutoCommitSession session, int type,
                          int flags)
        throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
    {
        VbzuScopeSpec one = new VbzuScopeSpec(spec);
        boolean[] types = new boolean[167];
        types[type] = true;
        one.setTypes(types);
        VbzuScopeEnum e = new VbzuScopeEnum(one, session, "", false, true, false, 0, false);
        while (e.next())
        {
            String qualified = e.objId().getQualifiedName();
            VbosSchemaObjectImpl o = type == 4 ? new VbosIndexImpl() : type == 12 ? new VbosSynonymImpl()
                                   : type == 17 ? new VbosViewImpl() : (VbosSchemaObjectImpl) new VbosTableImpl();
            o.initExisting(Locale.getDefault(), session, qualified, flags);
            table.put(qualified, o.getCurrAttr());
        }
    }

    // ---- what the index is on

    public String getOnSchema() throws VboInsufficientInitException
    {
        return str(VbzuDiffAttribute.ON_SCHEMA);
    }

    public String getOnObject() throws VboInsufficientInitException
    {
        return str(VbzuDiffAttribute.ON_TABLE);
    }

    /** Points the index at another table of the same schema. */
    public void setOnObjectOnly(String table)
    {
        cur().self.set(VbzuDiffAttribute.ON_TABLE, table);
    }

    public boolean isOnTable() throws VboInsufficientInitException
    {
        return !"CLUSTER".equals(str(VbzuDiffAttribute.OBJECT_TYPE));
    }

    public boolean isUnique()
    {
        return flag(VbzuDiffAttribute.UNIQUE);
    }

    public void setUnique(boolean unique)
    {
        cur().self.set(VbzuDiffAttribute.UNIQUE, unique);
    }

    public boolean isBitmap() throws VboInsufficientInitException
    {
        return flag(VbzuDiffAttribute.BITMAP);
    }

    public boolean isBitmapJoinIndex() throws VboInsufficientInitException
    {
        return false;
    }

    public boolean isFunctionBased() throws VboInsufficientInitException
    {
        String t = cur().other.get("INDEX_TYPE");
        return t != null && t.startsWith("FUNCTION");
    }

    public boolean isLocalIndex() throws VboInsufficientInitException
    {
        return flag(VbzuDiffAttribute.LOCAL_PARTITION);
    }

    public VbosIndColumnList getIndexColumnList()
    {
        VbosIndColumnList l = new VbosIndColumnList();
        List<VboDBAttributes.Sub> cols = cur().getSubs(VbzuDiffSubobject.COLUMN);
        // in the order of their positions, which a plan's changes may have set anew
        cols.sort(Comparator.comparingInt(s -> s.getInt(VbzuDiffAttribute.POSITION, Integer.MAX_VALUE)));
        for (int i = 0; i < cols.size(); i++)
        {
            VbosIndColumn c = new VbosIndColumn();
            c.name = cols.get(i).getName();
            c.position = i + 1;
            c.descending = cols.get(i).getBool(VbzuDiffAttribute.SORT);
            l.addElement(c);
        }
        return l;
    }

    /** The storage parameters an index takes (bits of the *_PARAM values). */
    public int availStorageParams()
    {
        return PCTFREE_PARAM | INITRANS_PARAM | MAXTRANS_PARAM | EXTENT_PARAMS | FREELIST_PARAMS
            | (!"CLUSTER".equals(str(VbzuDiffAttribute.OBJECT_TYPE)) ? TABLESPACE_PARAM : 0);
    }

    public boolean canRebuildOnline() throws VboInsufficientInitException
    {
        return m_onlineEnabled && !isBitmap();
    }

    public void setOnlineEnabled(boolean enabled)
    {
        m_onlineEnabled = enabled;
    }

    public VbosAnalyzeIndexStats getStatistics()
    {
        return m_statistics;
    }

    // ---- DDL

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        StringBuffer b = new StringBuffer("CREATE ");
        if (isUnique())
            b.append("UNIQUE ");
        if (isBitmap())
            b.append("BITMAP ");
        b.append("INDEX ").append(qname()).append(" ON ");
        if (isOnTable())
            b.append(q(getOnSchema())).append(".").append(q(getOnObject())).append(" (");
        else
            b.append("CLUSTER ").append(q(getOnSchema())).append(".").append(q(getOnObject()));
        if (isOnTable())
        {
            VbosIndColumnList cols = getIndexColumnList();
            for (int i = 0; i < cols.size(); i++)
                b.append(i == 0 ? "" : ", ").append(q(cols.elementAt(i).name))
                 .append(cols.elementAt(i).descending ? " DESC" : "");
            b.append(")");
        }
        b.append(storageClause());
        if (flag(VbzuDiffAttribute.REVERSE))
            b.append(" REVERSE");
        if (asmIsPartitioned())
            b.append(isLocalIndex() ? " LOCAL" + partitionList(false) : " GLOBAL" + partitionClause());
        Vector v = new Vector();
        v.addElement(b.toString());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        Set<VbzuDiffAttribute> storage = new HashSet<VbzuDiffAttribute>();
        boolean rebuild = false;
        for (VbzuDiffEntry e : entries(changes))
        {
            VbzuDiffAttribute a = e.getAttributeType();
            if (e.getSubObjectType() != VbzuDiffSubobject.NONE)
                rebuild = true;
            else if (a == VbzuDiffAttribute.TABLESPACE || a == VbzuDiffAttribute.INIEXTENT
                     || a == VbzuDiffAttribute.REVERSE || a == VbzuDiffAttribute.FORCE_REBUILD)
                rebuild = true;
            else if (a == VbzuDiffAttribute.OBJECT_NAME && e.getNewValue() != null)
                v.addElement("ALTER INDEX " + q(getSchemaName()) + "." + q(String.valueOf(e.getOldValue()))
                             + " RENAME TO " + q(e.getNewValue().toString()));
            else if (a == VbzuDiffAttribute.UNIQUE || a == VbzuDiffAttribute.BITMAP
                     || a == VbzuDiffAttribute.ON_TABLE || a == VbzuDiffAttribute.ON_SCHEMA)
            {
                v.removeAllElements();
                v.addElement(getDropSQL());
                v.addAll(getCreateSQL(options));
                return v;
            }
            else
                storage.add(a);
        }
        if (rebuild)
            v.addElement("ALTER INDEX " + qname() + " REBUILD" + (canRebuildOnline() ? " ONLINE" : "")
                         + (getTablespace() == null ? "" : " TABLESPACE " + q(getTablespace())));
        String s = alterStorageClauses(cur().self, storage);
        if (s.length() > 0)
            v.addElement("ALTER INDEX " + qname() + s);
        return v;
    }
}
