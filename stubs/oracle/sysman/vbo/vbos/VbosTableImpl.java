// Stand-in for the business-object framework's table: read from DBA_TABLES, DBA_TAB_COLUMNS,
// DBA_CONSTRAINTS, DBA_CONS_COLUMNS and DBA_TAB_PARTITIONS of the database it is initialised on.
// Columns and constraints are COLUMN and CONSTRAINT sub-objects; the DDL is CREATE TABLE with
// them, or the ALTER TABLE statements for the changes from the original to the current set.
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;

public class VbosTableImpl extends VbosPartitionedStorageImpl
{
    /** doSQLText options: all statements, or only those for the constraints named. */
    public static final short ENTIRE_STATEMENT = 0;
    public static final short NO_CONSTRAINTS = 1;
    public static final short ONLY_ADD_CONSTRAINTS = 2;
    public static final short ONLY_DROP_CONSTRAINTS = 3;
    public static final short NOT_DROP_CONSTRAINTS = 4;

    private short m_columnsCompareFlag;
    private short m_constraintsCompareFlag;
    private boolean m_clusterUsedOnly;
    private boolean m_useConstraintStorage = true;
    private boolean m_onlineEnabled;
    private VbosAnalyzeTableStats m_statistics = new VbosAnalyzeTableStats();

    public VbosTableImpl()
    {
    }

    protected String kind()
    {
        return "TABLE";
    }

    public VboObject getTieObject()
    {
        return new _tie_VbosTable(this);
    }

    // ---- reading

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String owner = getSchemaName(), name = getObjectName();
        String[] r = row("SELECT " + STORAGE_COLUMNS + ", LOGGING, CACHE, CLUSTER_NAME, IOT_TYPE, "
                         + "MONITORING, DEGREE, INSTANCES, NUM_ROWS, AVG_ROW_LEN, TABLE_TYPE "
                         + "FROM SYS.DBA_TABLES WHERE OWNER = ? AND TABLE_NAME = ?", owner, name);
        VboDBAttributes.Sub self = cur().self;
        readStorage(self, r, 0);
        self.set(VbzuDiffAttribute.LOGGING, yes(r[13]));
        self.set(VbzuDiffAttribute.CACHE, yes(r[14]));
        self.set(VbzuDiffAttribute.IS_TABLE_CLUSTERED, r[15] != null);
        self.set(VbzuDiffAttribute.IOT, r[16] != null);
        self.set(VbzuDiffAttribute.IS_MONITORING, yes(r[17]));
        self.set(VbzuDiffAttribute.DEGREE, text(r[18] == null ? null : r[18].trim()));
        self.set(VbzuDiffAttribute.INSTANCES, text(r[19] == null ? null : r[19].trim()));
        self.set(VbzuDiffAttribute.OBJECT_TYPE, text(r[22]));
        m_statistics.num_rows = r[20] == null ? null : r[20].trim();
        m_statistics.avg_row_len = r[21] == null ? null : r[21].trim();
        String[] an = optionalRow("SELECT LAST_ANALYZED FROM SYS.DBA_TABLES WHERE OWNER = ? AND TABLE_NAME = ?",
                                  owner, name);
        m_statistics.last_analyzed = an == null ? null : trim(an[0]);

        String[][] cols = query("SELECT COLUMN_NAME, DATA_TYPE, DATA_LENGTH, DATA_PRECISION, DATA_SCALE, "
                                + "NULLABLE, COLUMN_ID, DATA_DEFAULT, CHAR_LENGTH, CHAR_USED, DATA_TYPE_OWNER "
                                + "FROM SYS.DBA_TAB_COLUMNS WHERE OWNER = ? AND TABLE_NAME = ? ORDER BY COLUMN_ID",
                                owner, name);
        for (int i = 0; i < cols.length; i++)
        {
            VbosTabColumn c = new VbosTabColumn();
            c.name = cols[i][0];
            c.datatype = cols[i][1];
            boolean number = "NUMBER".equals(c.datatype) || "FLOAT".equals(c.datatype);
            c.length = (short) (number ? toInt(cols[i][3], 0)
                     : "C".equals(cols[i][9]) ? toInt(cols[i][8], 0) : toInt(cols[i][2], 0));
            c.precision = (short) (number ? toInt(cols[i][4], 0) : 0);
            c.lengthUnit = "C".equals(cols[i][9]) ? "CHAR" : cols[i][9] == null ? null : "BYTE";
            c.nullable = !"N".equals(cols[i][5]);
            c.ordinal = (short) toInt(cols[i][6], i + 1);
            c.defaultValue = cols[i][7] == null ? null : cols[i][7].trim();
            putColumn(c, cols[i][10]);
        }
        if (cols.length == 0)
            throw new VboInitFailureException(0, "Table " + owner + "." + name + " has no columns",
                                              new String[0]);

        String[][] cons = query("SELECT CONSTRAINT_NAME, CONSTRAINT_TYPE, SEARCH_CONDITION, R_OWNER, "
                                + "R_CONSTRAINT_NAME, STATUS, DEFERRABLE, DEFERRED, VALIDATED, DELETE_RULE "
                                + "FROM SYS.DBA_CONSTRAINTS WHERE OWNER = ? AND TABLE_NAME = ? "
                                + "ORDER BY CONSTRAINT_NAME", owner, name);
        for (int i = 0; i < cons.length; i++)
        {
            VbosTabConstraint c = new VbosTabConstraint();
            c.name = cons[i][0];
            c.ordinal = (short) (i + 1);
            String t = cons[i][1];
            c.type = "P".equals(t) ? "PRIMARY" : "U".equals(t) ? "UNIQUE" : "R".equals(t) ? "FOREIGN" : "CHECK";
            c.condition = cons[i][2];
            c.columns.tableColumns = consColumns(owner, c.name);
            if ("R".equals(t) && cons[i][4] != null)
            {
                String[][] ref = query("SELECT TABLE_NAME FROM SYS.DBA_CONSTRAINTS WHERE OWNER = ? "
                                       + "AND CONSTRAINT_NAME = ?", cons[i][3], cons[i][4]);
                c.refdSchema = cons[i][3];
                c.refdConsName = cons[i][4];
                c.refdTable = ref.length == 0 ? null : ref[0][0];
                c.columns.refdColumns = consColumns(cons[i][3], cons[i][4]);
                c.deleteRule = "NO ACTION".equals(cons[i][9]) ? null : cons[i][9];
            }
            c.disable = "DISABLED".equals(cons[i][5]);
            c.deferrable = "DEFERRABLE".equals(cons[i][6]);
            c.deferred = "DEFERRED".equals(cons[i][7]);
            c.noValidate = "NOT VALIDATED".equals(cons[i][8]);
            putConstraint(c);
        }

        readPartitions(query("SELECT PARTITION_NAME, HIGH_VALUE, PARTITION_POSITION, TABLESPACE_NAME, "
                             + "PCT_FREE, PCT_USED, INI_TRANS, MAX_TRANS, INITIAL_EXTENT, NEXT_EXTENT, "
                             + "MIN_EXTENT, MAX_EXTENT, PCT_INCREASE, NULL, NULL, NULL "
                             + "FROM SYS.DBA_TAB_PARTITIONS WHERE TABLE_OWNER = ? AND TABLE_NAME = ? "
                             + "ORDER BY PARTITION_POSITION", owner, name));
        if (asmIsPartitioned())
        {
            readPartitionColumns(owner, name, "TABLE");
            try
            {
                String[][] p = query("SELECT PARTITIONING_TYPE FROM SYS.DBA_PART_TABLES WHERE OWNER = ? "
                                     + "AND TABLE_NAME = ?", owner, name);
                if (p.length > 0)
                    setPartitionType(p[0][0]);
            }
            catch (VdbSQLException e)
            {
                // no DBA_PART_TABLES: the partitions have high values, so they are range partitions
            }
        }
        if (r[15] != null)
        {
            VbzuClusterDiffValue cl = new VbzuClusterDiffValue();
            cl.setClusterSchema(owner);
            cl.setClusterName(r[15]);
            String[][] cc = query("SELECT TAB_COLUMN_NAME FROM SYS.DBA_CLU_COLUMNS WHERE OWNER = ? "
                                  + "AND TABLE_NAME = ?", owner, name);
            for (int i = 0; i < cc.length; i++)
                cl.addClusterColumn(cc[i][0]);
            self.set(VbzuDiffAttribute.CLUSTER, cl);
        }
    }

    private String[] consColumns(String owner, String constraint)
        throws VdbSQLException, VdbLostConnectionException
    {
        String[][] r = query("SELECT COLUMN_NAME FROM SYS.DBA_CONS_COLUMNS WHERE OWNER = ? AND "
                             + "CONSTRAINT_NAME = ? ORDER BY POSITION", owner, constraint);
        String[] c = new String[r.length];
        for (int i = 0; i < r.length; i++)
            c[i] = r[i][0];
        return c;
    }

    /** Stores a column as a COLUMN sub-object. */
    void putColumn(VbosTabColumn c, String typeOwner)
    {
        VboDBAttributes.Sub s = cur().addSub(VbzuDiffSubobject.COLUMN, c.name);
        s.set(VbzuDiffAttribute.POSITION, c.ordinal);
        s.set(VbzuDiffAttribute.COLUMN_DATATYPE, datatype(c, typeOwner));
        s.set(VbzuDiffAttribute.NULL_CONSTRAINT, !c.nullable);
        s.set(VbzuDiffAttribute.DEFAULT_VALUE, c.defaultValue);
        if (isLob(c.datatype))
        {
            s.set(VbzuDiffAttribute.ENABLE_IN_ROW, true);
            s.set(VbzuDiffAttribute.TABLESPACE, str(VbzuDiffAttribute.TABLESPACE));
        }
    }

    static boolean isLob(String datatype)
    {
        return "BLOB".equals(datatype) || "CLOB".equals(datatype) || "NCLOB".equals(datatype);
    }

    private static VbzuDatatypeDiffValue datatype(VbosTabColumn c, String typeOwner)
    {
        int t = VxxDatatypeConstants.typeNameToIndex(c.datatype);
        if (t < 0 && "TIMESTAMP".regionMatches(true, 0, String.valueOf(c.datatype), 0, 9))
            t = VxxDatatypeConstants.typeNameToIndex("DATE");
        if (t < 0)
            return new VbzuDatatypeDiffValue(typeOwner, c.datatype, false, null, null);
        return new VbzuDatatypeDiffValue(t, c.length, c.precision, c.lengthUnit);
    }

    /** The datatype of a column as a difference value; fails for an unknown built-in type. */
    public static VbzuDatatypeDiffValue getDatatypeDiffValue(VbosTabColumn c, VdbAutoCommitSession session)
        throws VbzuAssertionException
    {
        if (c.datatype == null)
            throw new VbzuAssertionException("Column " + c.name + " has no datatype");
        if (VxxDatatypeConstants.typeNameToIndex(c.datatype) < 0
            && VbosObjectTypeImpl.isPredefinedType(c.datatype, session))
            throw new VbzuAssertionException("Unknown datatype " + c.datatype);
        return datatype(c, null);
    }

    /** Stores a constraint as a CONSTRAINT sub-object. */
    void putConstraint(VbosTabConstraint c)
    {
        VboDBAttributes.Sub s = cur().addSub(VbzuDiffSubobject.CONSTRAINT, c.name);
        s.set(VbzuDiffAttribute.BODY, bodyOf(c));
        s.set(VbzuDiffAttribute.PRIMARY, "PRIMARY".equals(c.type));
        s.set(VbzuDiffAttribute.ENABLED, !c.disable);
        s.set(VbzuDiffAttribute.DEFERRABLE, c.deferrable);
        s.set(VbzuDiffAttribute.DEFERRED, c.deferred);
        s.set(VbzuDiffAttribute.NOVALIDATE, c.noValidate);
    }

    private static VbzuDiffValue bodyOf(VbosTabConstraint c)
    {
        if ("UNIQUE".equals(c.type))
            return new VbzuUniqueDiffValue(c.columns.tableColumns);
        if ("PRIMARY".equals(c.type))
            return new VbzuColumnListDiffValue(c.columns.tableColumns);
        if ("FOREIGN".equals(c.type))
            return foreignKey(c);
        return new VbzuStringDiffValue(c.condition);
    }

    private static VbzuForeignKeyDiffValue foreignKey(VbosTabConstraint c)
    {
        VbzuForeignKeyDiffValue f = new VbzuForeignKeyDiffValue(c.columns.tableColumns, c.refdSchema,
                                                                c.refdTable, c.columns.refdColumns);
        f.setDeleteRule(c.deleteRule);
        return f;
    }

    /** The attributes were read in bulk: nothing is left to read. */
    public void finishInit(int flags)
    {
        setInit(-1);
    }

    // ---- columns

    private static VbosTabColumn column(VboDBAttributes.Sub s)
    {
        VbosTabColumn c = new VbosTabColumn();
        c.name = s.getName();
        c.ordinal = (short) s.getInt(VbzuDiffAttribute.POSITION, 0);
        VbzuDiffValue v = s.values.get(VbzuDiffAttribute.COLUMN_DATATYPE);
        if (v instanceof VbzuDatatypeDiffValue)
        {
            VbzuDatatypeDiffValue d = (VbzuDatatypeDiffValue) v;
            c.datatype = d.datatype() == VbzuDatatypeDiffValue.USER_DEFINED ? d.getName()
                       : VxxDatatypeConstants.typeIndexToName(d.datatype());
            c.length = (short) d.length();
            c.precision = (short) d.scale();
            c.lengthUnit = d.lengthUnit();
        }
        c.nullable = !s.getBool(VbzuDiffAttribute.NULL_CONSTRAINT);
        c.defaultValue = s.getString(VbzuDiffAttribute.DEFAULT_VALUE);
        return c;
    }

    private static VbosTabColumnList columns(VboDBAttributes a, VboDBAttributes other)
    {
        VbosTabColumnList l = new VbosTabColumnList();
        for (VboDBAttributes.Sub s : a.getSubs(VbzuDiffSubobject.COLUMN))
        {
            VbosTabColumn c = column(s);
            c.isNew = other != null && other.getSub(VbzuDiffSubobject.COLUMN, s.getName()) == null;
            l.add(c);
        }
        return l;
    }

    public VbosTabColumnList getCurrentColumns()
    {
        return columns(cur(), orig());
    }

    public VbosTabColumnList getOriginalColumns()
    {
        return columns(orig(), null);
    }

    /** The columns of the original set that the current one drops. */
    public VbosTabColumn[] getDropColumns()
    {
        Vector<VbosTabColumn> v = new Vector<VbosTabColumn>();
        for (VboDBAttributes.Sub s : orig().getSubs(VbzuDiffSubobject.COLUMN))
            if (cur().getSub(VbzuDiffSubobject.COLUMN, s.getName()) == null)
                v.addElement(column(s));
        return v.toArray(new VbosTabColumn[v.size()]);
    }

    /** Takes the dropped columns out of the original set: their drop is done separately. */
    public void initDropColumn()
    {
        for (VbosTabColumn c : getDropColumns())
            orig().removeSub(VbzuDiffSubobject.COLUMN, c.name);
    }

    /** Takes the dropped columns out of the current constraints' column lists. */
    public void setColsToRemoveFromColLists()
    {
        Set<String> dropped = new HashSet<String>();
        for (VbosTabColumn c : getDropColumns())
            dropped.add(c.name);
        for (VboDBAttributes.Sub s : cur().getSubs(VbzuDiffSubobject.CONSTRAINT))
        {
            VbzuDiffValue b = s.values.get(VbzuDiffAttribute.BODY);
            if (b instanceof VbzuCommaListDiffValue)
            {
                String[] e = ((VbzuCommaListDiffValue) b).getEntries();
                for (int i = e.length - 1; i >= 0; i--)
                    if (dropped.contains(e[i]))
                        ((VbzuCommaListDiffValue) b).removeEntryAt(i);
            }
        }
    }

    public void setColumnsCompareFlag(short flag)
    {
        m_columnsCompareFlag = flag;
    }

    // ---- constraints

    private static VbosTabConstraint constraint(VboDBAttributes.Sub s, VboDBAttributes other)
    {
        VbosTabConstraint c = new VbosTabConstraint();
        c.name = s.getName();
        VbzuDiffValue b = s.values.get(VbzuDiffAttribute.BODY);
        if (b instanceof VbzuForeignKeyDiffValue)
        {
            VbzuForeignKeyDiffValue f = (VbzuForeignKeyDiffValue) b;
            c.type = "FOREIGN";
            c.columns.tableColumns = f.getKeyColumns();
            c.columns.refdColumns = f.getReferencedColumns();
            c.refdSchema = f.getRefdSchema();
            c.refdTable = f.getRefdTable();
            c.deleteRule = f.getDeleteRule();
        }
        else if (b instanceof VbzuUniqueDiffValue)
        {
            c.type = "UNIQUE";
            c.columns.tableColumns = ((VbzuUniqueDiffValue) b).getEntries();
        }
        else if (b instanceof VbzuCommaListDiffValue)
        {
            c.type = "PRIMARY";
            c.columns.tableColumns = ((VbzuCommaListDiffValue) b).getEntries();
        }
        else
        {
            c.type = "CHECK";
            c.condition = b == null ? null : b.toString();
        }
        c.disable = !s.getBool(VbzuDiffAttribute.ENABLED);
        c.deferrable = s.getBool(VbzuDiffAttribute.DEFERRABLE);
        c.deferred = s.getBool(VbzuDiffAttribute.DEFERRED);
        c.noValidate = s.getBool(VbzuDiffAttribute.NOVALIDATE);
        c.isNew = other != null && other.getSub(VbzuDiffSubobject.CONSTRAINT, s.getName()) == null;
        return c;
    }

    public VbosTabConstraintList getCurrentConstraints()
    {
        VbosTabConstraintList l = new VbosTabConstraintList();
        List<VboDBAttributes.Sub> subs = cur().getSubs(VbzuDiffSubobject.CONSTRAINT);
        for (int i = 0; i < subs.size(); i++)
        {
            VbosTabConstraint c = constraint(subs.get(i), orig());
            c.ordinal = (short) (i + 1);
            l.add(c);
        }
        return l;
    }

    public VbosTabConstraint[] getConstraints()
    {
        VbosTabConstraintList l = getCurrentConstraints();
        return l.toArray(new VbosTabConstraint[l.size()]);
    }

    public VbosTabConstraint getConstraint(String name)
    {
        return getCurrentConstraints().constraintWithName(name);
    }

    public VbzuDiffValue getBodyDiffValue(VbosTabConstraint c)
    {
        return bodyOf(c);
    }

    public VbzuDiffEntry getBodyDiffEntry(VbosTabConstraint c)
    {
        return new VbzuDiffEntry(VbzuDiffAttribute.BODY, VbzuDiffSubobject.CONSTRAINT,
                                 new VbzuDiffSubobjectId(c.name), bodyOf(c));
    }

    public VbzuForeignKeyDiffValue getForeignKeyDiffValue(VbosTabConstraint c)
    {
        return foreignKey(c);
    }

    public String[] getPrimKeyConsCols() throws VboInsufficientInitException
    {
        for (VbosTabConstraint c : getConstraints())
            if ("PRIMARY".equals(c.type))
                return c.columns.tableColumns;
        return new String[0];
    }

    public void setConstraintsCompareFlag(short flag)
    {
        m_constraintsCompareFlag = flag;
    }

    /** Whether constraint DDL states the storage of the constraint's index. */
    public void setUseConstraintStorage(boolean use)
    {
        m_useConstraintStorage = use;
    }

    // ---- cluster, organisation, LOBs, statistics

    private VbzuClusterDiffValue cluster()
    {
        VbzuDiffValue v = cur().self.values.get(VbzuDiffAttribute.CLUSTER);
        return v instanceof VbzuClusterDiffValue ? (VbzuClusterDiffValue) v : null;
    }

    public boolean isClusterUsed() throws VboInsufficientInitException
    {
        return cluster() != null;
    }

    public String getCluster() throws VboInsufficientInitException
    {
        return cluster() == null ? null : cluster().getClusterName();
    }

    public String getClusterSchema() throws VboInsufficientInitException
    {
        return cluster() == null ? null : cluster().getClusterSchema();
    }

    public Vector getCurrentClusterColumns() throws VboInsufficientInitException
    {
        return cluster() == null ? new Vector() : cluster().getClusterColumnVector();
    }

    public String[] getTableClusterColumns() throws VboInsufficientInitException
    {
        return cluster() == null ? new String[0] : cluster().getClusterColumns();
    }

    /** When set, only the cluster membership is written (as a CREATE TABLE ... CLUSTER). */
    public void setClusterUsedOnly(boolean only)
    {
        m_clusterUsedOnly = only;
    }

    public boolean isIOT() throws VboInsufficientInitException
    {
        return flag(VbzuDiffAttribute.IOT);
    }

    public void setIOT(boolean iot)
    {
        cur().self.set(VbzuDiffAttribute.IOT, iot);
    }

    public boolean hasOverflowSeg() throws VboInsufficientInitException
    {
        return flag(VbzuDiffAttribute.OVERFLOW);
    }

    public String getOverflowTablespace() throws VboInsufficientInitException
    {
        VboDBAttributes.Sub o = cur().getSub(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, "");
        return o == null ? null : o.getString(VbzuDiffAttribute.TABLESPACE);
    }

    public void setOverflowTablespace(String tablespace)
    {
        cur().addSub(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, VbzuDiffSubobjectId.EMPTY_ID)
            .set(VbzuDiffAttribute.TABLESPACE, tablespace);
    }

    /** A table of an object type (its rows are objects). */
    public boolean isObjectTable()
    {
        return str(VbzuDiffAttribute.OBJECT_TYPE) != null;
    }

    public boolean isXMLSchemaTable()
    {
        return "XMLTYPE".equals(str(VbzuDiffAttribute.OBJECT_TYPE));
    }

    public boolean asmHasHashPartitions()
    {
        return false;
    }

    public boolean asmHasSubPartitions()
    {
        return false;
    }

    public String[] getAllPartitionColumns() throws VboInsufficientInitException
    {
        List<VboDBAttributes.Sub> l = cur().getSubs(VbzuDiffSubobject.PARTITION_COLUMN_NAME);
        String[] c = new String[l.size()];
        for (int i = 0; i < c.length; i++)
            c[i] = l.get(i).getName();
        return c;
    }

    private List<VboDBAttributes.Sub> lobs()
    {
        List<VboDBAttributes.Sub> l = new Vector<VboDBAttributes.Sub>();
        for (VboDBAttributes.Sub s : cur().getSubs(VbzuDiffSubobject.COLUMN))
            if (s.values.containsKey(VbzuDiffAttribute.ENABLE_IN_ROW))
                l.add(s);
        return l;
    }

    public int asmNumLOBColumns() throws VboInsufficientInitException
    {
        return lobs().size();
    }

    public String asmGetLOBColumnName(int i)
    {
        return lobs().get(i).getName();
    }

    public String asmGetLOBColumnTablespace(int i) throws VboInsufficientInitException
    {
        return lobs().get(i).getString(VbzuDiffAttribute.TABLESPACE);
    }

    public void asmSetLOBColumnTablespace(int i, String tablespace)
    {
        lobs().get(i).set(VbzuDiffAttribute.TABLESPACE, tablespace);
    }

    public boolean getLobEnableStorageInRow(String column) throws VboInsufficientInitException
    {
        VboDBAttributes.Sub s = cur().getSub(VbzuDiffSubobject.COLUMN, column);
        return s != null && s.getBool(VbzuDiffAttribute.ENABLE_IN_ROW);
    }

    /** A table moves online only when it is index-organized (its rows live in an index). */
    public boolean canMoveOnline() throws VboInsufficientInitException
    {
        return m_onlineEnabled && isIOT();
    }

    public void setOnlineEnabled(boolean enabled)
    {
        m_onlineEnabled = enabled;
    }

    public VbosAnalyzeTableStats getStatistics()
    {
        return m_statistics;
    }

    // ---- DDL

    private String columnDef(VboDBAttributes.Sub s)
    {
        VbosTabColumn c = column(s);
        StringBuffer b = new StringBuffer(q(c.name)).append(" ")
            .append(VbosTabColumnList.datatypeDesc(c, getSession()));
        if (c.defaultValue != null && c.defaultValue.length() > 0)
            b.append(" DEFAULT ").append(c.defaultValue);
        if (!c.nullable)
            b.append(" NOT NULL");
        return b.toString();
    }

    private static String cols(String[] c)
    {
        StringBuffer b = new StringBuffer();
        for (int i = 0; c != null && i < c.length; i++)
            b.append(i == 0 ? "" : ", ").append(q(c[i]));
        return b.toString();
    }

    private String constraintDef(VbosTabConstraint c)
    {
        StringBuffer b = new StringBuffer("CONSTRAINT ").append(q(c.name));
        if ("PRIMARY".equals(c.type))
            b.append(" PRIMARY KEY (").append(cols(c.columns.tableColumns)).append(")");
        else if ("UNIQUE".equals(c.type))
            b.append(" UNIQUE (").append(cols(c.columns.tableColumns)).append(")");
        else if ("FOREIGN".equals(c.type))
            b.append(" FOREIGN KEY (").append(cols(c.columns.tableColumns)).append(") REFERENCES ")
             .append(q(c.refdSchema)).append(".").append(q(c.refdTable)).append(" (")
             .append(cols(c.columns.refdColumns)).append(")")
             .append(c.deleteRule == null ? "" : " ON DELETE " + c.deleteRule);
        else
            b.append(" CHECK (").append(c.condition).append(")");
        if (c.deferrable)
            b.append(" DEFERRABLE INITIALLY ").append(c.deferred ? "DEFERRED" : "IMMEDIATE");
        if (c.disable)
            b.append(" DISABLE");
        else if (c.noValidate)
            b.append(" NOVALIDATE");
        return b.toString();
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        StringBuffer b = new StringBuffer("CREATE TABLE ").append(qname()).append(" (");
        List<VboDBAttributes.Sub> cols = cur().getSubs(VbzuDiffSubobject.COLUMN);
        for (int i = 0; i < cols.size(); i++)
            b.append(i == 0 ? "" : ", ").append(columnDef(cols.get(i)));
        if (options != NO_CONSTRAINTS)
            for (VbosTabConstraint c : getConstraints())
                b.append(", ").append(constraintDef(c));
        b.append(")");
        if (isClusterUsed())
            b.append(" CLUSTER ").append(q(getClusterSchema())).append(".").append(q(getCluster()))
             .append(" (").append(cols(getTableClusterColumns())).append(")");
        else if (!m_clusterUsedOnly)
        {
            b.append(storageClause());
            b.append(flag(VbzuDiffAttribute.LOGGING) ? " LOGGING" : " NOLOGGING");
            if (flag(VbzuDiffAttribute.CACHE))
                b.append(" CACHE");
            b.append(partitionClause());
        }
        v.addElement(b.toString());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        String t = "ALTER TABLE " + qname();
        Set<VbzuDiffAttribute> storage = new HashSet<VbzuDiffAttribute>();
        Set<String> modified = new HashSet<String>();
        boolean rebuild = false, moved = false;
        for (VbzuDiffEntry e : entries(changes))
        {
            VbzuDiffSubobject sub = e.getSubObjectType();
            VbzuDiffAttribute a = e.getAttributeType();
            String name = e.getSubObjectIdName();
            boolean exists = e.getNewValue() instanceof VbzuBoolDiffValue
                && ((VbzuBoolDiffValue) e.getNewValue()).booleanValue();
            if (sub == VbzuDiffSubobject.CONSTRAINT)
            {
                if (options == NO_CONSTRAINTS)
                    continue;
                boolean drop = a == VbzuDiffAttribute.EXISTENCE && !exists;
                boolean add = a == VbzuDiffAttribute.EXISTENCE && exists;
                if (options == ONLY_ADD_CONSTRAINTS && !add || options == ONLY_DROP_CONSTRAINTS && !drop
                    || options == NOT_DROP_CONSTRAINTS && drop)
                    continue;
                if (drop)
                    v.addElement(t + " DROP CONSTRAINT " + q(name));
                else if (add)
                    v.addElement(t + " ADD " + constraintDef(getConstraint(name)));
                else if (a == VbzuDiffAttribute.ENABLED)
                    v.addElement(t + (exists ? " ENABLE" : " DISABLE") + " CONSTRAINT " + q(name));
                else if (a == VbzuDiffAttribute.NAME)
                    v.addElement(t + " RENAME CONSTRAINT " + q(name) + " TO " + q(e.getNewValue().toString()));
            }
            else if (options == ONLY_ADD_CONSTRAINTS || options == ONLY_DROP_CONSTRAINTS)
                continue;
            else if (sub == VbzuDiffSubobject.COLUMN)
            {
                if (a == VbzuDiffAttribute.EXISTENCE)
                {
                    if (exists)
                        v.addElement(t + " ADD (" + columnDef(cur().getSub(sub, name)) + ")");
                    else
                        v.addElement(t + " DROP COLUMN " + q(name));
                }
                else if (a == VbzuDiffAttribute.NAME)
                    v.addElement(t + " RENAME COLUMN " + q(name) + " TO " + q(e.getNewValue().toString()));
                else if ((a == VbzuDiffAttribute.COLUMN_DATATYPE || a == VbzuDiffAttribute.DEFAULT_VALUE
                          || a == VbzuDiffAttribute.NULL_CONSTRAINT) && modified.add(name)
                         && cur().getSub(sub, name) != null
                         && orig().getSub(sub, name) != null)
                    // a column that becomes nullable says so: MODIFY keeps NOT NULL otherwise
                    v.addElement(t + " MODIFY (" + columnDef(cur().getSub(sub, name))
                                 + (column(cur().getSub(sub, name)).nullable
                                    && !column(orig().getSub(sub, name)).nullable ? " NULL" : "") + ")");
            }
            else if (sub == VbzuDiffSubobject.NONE)
            {
                if (a == VbzuDiffAttribute.TABLESPACE && e.getNewValue() != null)
                {
                    v.addElement(t + " MOVE TABLESPACE " + q(e.getNewValue().toString()));
                    moved = true;
                }
                else if (a == VbzuDiffAttribute.FORCE_REBUILD)
                    rebuild = exists;
                else if (a == VbzuDiffAttribute.LOGGING)
                    v.addElement(t + (exists ? " LOGGING" : " NOLOGGING"));
                else if (a == VbzuDiffAttribute.CACHE)
                    v.addElement(t + (exists ? " CACHE" : " NOCACHE"));
                else if (a == VbzuDiffAttribute.OBJECT_NAME && e.getNewValue() != null)
                    v.addElement("ALTER TABLE " + q(getSchemaName()) + "." + q(String.valueOf(e.getOldValue()))
                                 + " RENAME TO " + q(e.getNewValue().toString()));
                else
                    storage.add(a);
            }
        }
        // a rebuild that no move makes moves the table within its tablespace
        if (rebuild && !moved)
            v.addElement(t + " MOVE");
        String s = alterStorageClauses(cur().self, storage);
        if (s.length() > 0)
            v.addElement(t + s);
        return v;
    }
}
