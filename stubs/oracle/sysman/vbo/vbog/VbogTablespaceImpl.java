// Stand-in for the business-object framework's tablespace, read from DBA_TABLESPACES and
// DBA_DATA_FILES of the database it is initialised on (init bit 1), with the tablespace map
// (bit 2): its segments (DBA_SEGMENTS), used and free extents (DBA_EXTENTS, DBA_FREE_SPACE) as
// chunks, and an analysis of the segments against tests and thresholds (bit 4: the settings).
// Data files are TABLESPACE_DF sub-objects (SIZE, AUTOEXTEND, INCREMENT, MAXSIZE in K).
package oracle.sysman.vbo.vbog;

import java.util.List;
import java.util.Vector;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuNrmTmpImdDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbogTablespaceImpl extends VboDBObjectImpl
{
    /** Init bits: general attributes and data files, the map, the analysis settings. */
    static final int GENERAL = 1, MAP = 2, SETTINGS = 4;
    public static final int ALLFLAGS = GENERAL | MAP | SETTINGS;

    /** Extent allocation: dictionary-managed (user sizes), system-chosen, uniform. */
    static final int USER = 0, SYSTEM = 1, UNIFORM = 2;

    /** Analysis results per segment: not analysed, fine, warning, alert. */
    static final int NOT_ANALYSED = -1, OK = 0, WARNING = 1, ALERT = 2;

    private boolean m_temFlag;
    private boolean m_refresh;
    private boolean m_reuse;
    private VbogTEMSegmentItem[] m_segments = new VbogTEMSegmentItem[0];
    private String[] m_segmentKeys = new String[0];
    private int[][] m_chunks = new int[3][0];
    private VbogTEMDatafileItem[] m_dfs = new VbogTEMDatafileItem[0];
    private VbogTEMPerformTests m_tests = new VbogTEMPerformTests();
    private VbogTEMTestPrefs m_prefs = new VbogTEMTestPrefs();
    private int[] m_analysis = new int[0];
    private boolean[] m_inReorg = new boolean[0];
    private String m_report = "";
    private final Vector<VbogTEMWIPMessage> m_wip = new Vector<VbogTEMWIPMessage>();
    private volatile boolean m_cancelled;
    private int m_freeChunk;

    public VbogTablespaceImpl()
    {
    }

    public VboObject getTieObject()
    {
        return new _tie_VbogTablespace(this);
    }

    // ---- reading

    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        try
        {
            if ((flags & GENERAL) != 0 || (flags & MAP) != 0)
            {
                loadGeneral();
                setInit(GENERAL);
            }
            if ((flags & MAP) != 0 && m_temFlag)
            {
                loadMap();
                setInit(MAP);
            }
            if ((flags & SETTINGS) != 0)
                setInit(SETTINGS);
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

    private static String s(String v)
    {
        return v == null ? null : v.trim();
    }

    private static int kb(String bytes)
    {
        return bytes == null ? 0 : (int) (Long.parseLong(bytes.trim()) / 1024);
    }

    private void loadGeneral() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[][] rows = query("SELECT BLOCK_SIZE, INITIAL_EXTENT, NEXT_EXTENT, MIN_EXTENTS, MAX_EXTENTS, "
                                + "PCT_INCREASE, MIN_EXTLEN, STATUS, CONTENTS, LOGGING, EXTENT_MANAGEMENT, "
                                + "ALLOCATION_TYPE FROM SYS.DBA_TABLESPACES WHERE TABLESPACE_NAME = ?", getName());
        if (rows.length == 0)
            throw new VboInitFailureException(0, "Tablespace " + getName() + " does not exist", new String[0]);
        String[] r = rows[0];
        VboDBAttributes a = cur();
        a.self.values.clear();
        a.subs.clear();
        a.other.put("BLOCK_SIZE", s(r[0]));
        a.self.set(VbzuDiffAttribute.INIEXTENT, kb(r[1]));
        a.self.set(VbzuDiffAttribute.NEXTEXTENT, kb(r[2]));
        a.self.set(VbzuDiffAttribute.MINEXTENT, Integer.parseInt(s(r[3])));
        long max = Long.parseLong(s(r[4]));
        a.self.set(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue((int) Math.min(max, Integer.MAX_VALUE),
                                                                          max >= 2147483645L));
        a.self.set(VbzuDiffAttribute.PCTINCREASE, Integer.parseInt(s(r[5])));
        a.self.set(VbzuDiffAttribute.MINIMUM_EXT, kb(r[6]));
        a.self.set(VbzuDiffAttribute.ONLINE, !"OFFLINE".equals(r[7]));
        a.self.set(VbzuDiffAttribute.READONLY, "READ ONLY".equals(r[7]));
        a.self.set(VbzuDiffAttribute.TEMP_TABLESPACE, "TEMPORARY".equals(r[8]));
        a.self.set(VbzuDiffAttribute.UNDO_TABLESPACE, "UNDO".equals(r[8]));
        a.self.set(VbzuDiffAttribute.LOGGING, "LOGGING".equals(r[9]));
        a.self.set(VbzuDiffAttribute.LOCALLY_MANAGED, "LOCAL".equals(r[10]));
        int alloc = "UNIFORM".equals(r[11]) ? UNIFORM : "SYSTEM".equals(r[11]) ? SYSTEM : USER;
        a.self.set(VbzuDiffAttribute.ALLOCATION_TYPE, alloc);
        if (alloc == UNIFORM)
            a.self.set(VbzuDiffAttribute.ALLOCATION, kb(r[2]));
        String[][] f = query("SELECT F.FILE_NAME, F.BYTES, F.AUTOEXTENSIBLE, F.MAXBYTES, F.INCREMENT_BY, "
                             + "(SELECT SUM(S.BYTES) FROM SYS.DBA_FREE_SPACE S WHERE S.FILE_ID = F.FILE_ID) "
                             + "FROM SYS.DBA_DATA_FILES F WHERE F.TABLESPACE_NAME = ? ORDER BY F.FILE_ID", getName());
        int block = Integer.parseInt(s(r[0]));
        for (int i = 0; i < f.length; i++)
        {
            VboDBAttributes.Sub d = a.addSub(VbzuDiffSubobject.TABLESPACE_DF, f[i][0]);
            d.set(VbzuDiffAttribute.SIZE, kb(f[i][1]));
            d.set(VbzuDiffAttribute.AUTOEXTEND, "YES".equals(f[i][2]));
            if ("YES".equals(f[i][2]))
            {
                d.set(VbzuDiffAttribute.MAXSIZE, kb(f[i][3]));
                d.set(VbzuDiffAttribute.INCREMENT, (int) ((long) Integer.parseInt(s(f[i][4])) * block / 1024));
            }
            a.other.put("FREE:" + f[i][0], f[i][5] == null ? "0" : s(f[i][5]));
        }
    }

    // ---- general

    private boolean bool(VbzuDiffAttribute a) throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        return flag(a);
    }

    public boolean isLocal() throws VboInsufficientInitException { return bool(VbzuDiffAttribute.LOCALLY_MANAGED); }
    public boolean isReadOnly() throws VboInsufficientInitException { return bool(VbzuDiffAttribute.READONLY); }
    public boolean isOnline() throws VboInsufficientInitException { return bool(VbzuDiffAttribute.ONLINE); }
    public boolean isTemp() throws VboInsufficientInitException { return bool(VbzuDiffAttribute.TEMP_TABLESPACE); }
    public boolean isUndo() throws VboInsufficientInitException { return bool(VbzuDiffAttribute.UNDO_TABLESPACE); }
    public boolean isLogging() throws VboInsufficientInitException { return bool(VbzuDiffAttribute.LOGGING); }

    /** Automatic segment space management: this database manages free lists itself. */
    public boolean isAutoSegmentSpaceMgmt() throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        return false;
    }

    /** 0 dictionary-managed, 1 sizes chosen by the system, 2 uniform sizes. */
    public int getAllocation() throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        return num(VbzuDiffAttribute.ALLOCATION_TYPE, USER);
    }

    /** In bytes. */
    public int getBlockSize() throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        String b = cur().other.get("BLOCK_SIZE");
        return b == null ? 8192 : Integer.parseInt(b);
    }

    public int getUniAllocSize() throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        return num(VbzuDiffAttribute.ALLOCATION, 0);
    }

    public short getUniAllocSizeUnit() { return 2; }

    public int getMinExtentSize() throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        return num(VbzuDiffAttribute.MINIMUM_EXT, 0);
    }

    public short getMinExtentSizeUnit() { return 2; }

    private List<VboDBAttributes.Sub> files()
    {
        return cur().getSubs(VbzuDiffSubobject.TABLESPACE_DF);
    }

    public VbogDatafileItem[] getAllDatafileItems() throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        List<VboDBAttributes.Sub> f = files();
        VbogDatafileItem[] items = new VbogDatafileItem[f.size()];
        for (int i = 0; i < items.length; i++)
        {
            VboDBAttributes.Sub d = f.get(i);
            items[i] = new VbogDatafileItem();
            items[i].name = d.getName();
            items[i].size = d.getInt(VbzuDiffAttribute.SIZE, 0);
            items[i].sizeUnit = 2;
            String free = cur().other.get("FREE:" + d.getName());
            items[i].used = items[i].size - (free == null ? 0 : kb(free));
            items[i].bAutoExtend = d.getBool(VbzuDiffAttribute.AUTOEXTEND);
        }
        return items;
    }

    /** Data file i, as getAllDatafileItems lists them. */
    public VbogDatafile getDatafileAt(int i) throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        VbogDatafileImpl d = new VbogDatafileImpl();
        VboDBAttributes a = new VboDBAttributes();
        a.name = files().get(i).getName();
        a.self = (VboDBAttributes.Sub) files().get(i).clone();
        d.initFromAttributes(a);
        return d;
    }

    /** Whether the DDL reuses existing data files (REUSE). */
    public void setAllDatafileReuse(boolean reuse)
    {
        m_reuse = reuse;
    }

    // ---- the map

    public void setTEMFlag(boolean flag)
    {
        m_temFlag = flag;
    }

    /** Whether the next analysis reads the segments and extents again first. */
    public void setRefresh(boolean refresh)
    {
        m_refresh = refresh;
    }

    private static int segmentType(String type)
    {
        if (type == null) return 81;
        if (type.equals("TABLE")) return 13;
        if (type.equals("INDEX")) return 4;
        if (type.equals("CLUSTER")) return 0;
        if (type.equals("ROLLBACK")) return 10;
        if (type.equals("TABLE PARTITION")) return 37;
        if (type.equals("INDEX PARTITION")) return 36;
        if (type.equals("LOBSEGMENT")) return 79;
        if (type.equals("LOBINDEX")) return 80;
        return 81;
    }

    private void loadMap() throws VdbSQLException, VdbLostConnectionException
    {
        String[][] seg = query("SELECT OWNER, SEGMENT_NAME, PARTITION_NAME, SEGMENT_TYPE, BLOCKS, EXTENTS, "
                               + "MAX_EXTENTS, NEXT_EXTENT, PCT_INCREASE FROM SYS.DBA_SEGMENTS "
                               + "WHERE TABLESPACE_NAME = ? ORDER BY OWNER, SEGMENT_NAME, PARTITION_NAME", getName());
        m_segments = new VbogTEMSegmentItem[seg.length];
        m_segmentKeys = new String[seg.length];
        for (int i = 0; i < seg.length; i++)
        {
            VbogTEMSegmentItem t = new VbogTEMSegmentItem();
            t.type = segmentType(seg[i][3]);
            t.owner_name_partition = seg[i][0] + "." + seg[i][1] + (seg[i][2] == null ? "" : "." + seg[i][2]);
            t.blocks = toInt(seg[i][4]);
            t.extents = toInt(seg[i][5]);
            t.maxExtents = toInt(seg[i][6]);
            t.nextExtent = toInt(seg[i][7]) / 1024;   // K, as the segment list shows it
            t.pctIncrease = toInt(seg[i][8]);
            m_segments[i] = t;
            m_segmentKeys[i] = seg[i][0] + "\u0000" + seg[i][1] + "\u0000" + seg[i][2] + "\u0000" + seg[i][3];
        }
        m_analysis = new int[seg.length];
        java.util.Arrays.fill(m_analysis, NOT_ANALYSED);
        m_inReorg = new boolean[seg.length];

        String[][] df = query("SELECT F.FILE_NAME, F.BLOCKS, F.BYTES, F.AUTOEXTENSIBLE, F.FILE_ID, "
                              + "(SELECT SUM(S.BYTES) FROM SYS.DBA_FREE_SPACE S WHERE S.FILE_ID = F.FILE_ID) "
                              + "FROM SYS.DBA_DATA_FILES F WHERE F.TABLESPACE_NAME = ? ORDER BY F.FILE_ID", getName());
        m_dfs = new VbogTEMDatafileItem[df.length];
        for (int i = 0; i < df.length; i++)
        {
            m_dfs[i] = new VbogTEMDatafileItem();
            m_dfs[i].name = df[i][0];
            m_dfs[i].blocks = toInt(df[i][1]);
            m_dfs[i].size = Long.parseLong(df[i][2].trim());
            m_dfs[i].used = m_dfs[i].size - (df[i][5] == null ? 0 : Long.parseLong(df[i][5].trim()));
            m_dfs[i].autoextend = "YES".equals(df[i][3]);
        }

        // chunks: used extents and free space of each file in block order; blocks no extent or
        // free space covers (file headers) are chunks of their own (-2)
        String[][] ext = query("SELECT FILE_ID, BLOCK_ID, BLOCKS, OWNER, SEGMENT_NAME, PARTITION_NAME, SEGMENT_TYPE, EXTENT_ID "
                               + "FROM SYS.DBA_EXTENTS WHERE TABLESPACE_NAME = ? UNION ALL "
                               + "SELECT FILE_ID, BLOCK_ID, BLOCKS, NULL, NULL, NULL, NULL, NULL FROM SYS.DBA_FREE_SPACE "
                               + "WHERE TABLESPACE_NAME = ? ORDER BY 1, 2", getName(), getName());
        Vector<int[]> chunks = new Vector<int[]>();
        int file = -1, next = 1;
        m_freeChunk = 0;
        for (int i = 0; i < ext.length; i++)
        {
            int f = toInt(ext[i][0]), start = toInt(ext[i][1]), len = toInt(ext[i][2]);
            if (f != file)
            {
                file = f;
                next = 1;
            }
            if (start > next)
                chunks.addElement(new int[] { start - next, -2, -2 });
            int owner = -1, extent = -1;
            if (ext[i][4] != null)
            {
                String key = ext[i][3] + "\u0000" + ext[i][4] + "\u0000" + ext[i][5] + "\u0000" + ext[i][6];
                owner = -2;
                extent = -2;
                for (int k = 0; k < m_segmentKeys.length; k++)
                    if (m_segmentKeys[k].equals(key))
                    {
                        owner = k;
                        extent = toInt(ext[i][7]);
                    }
            }
            else
                m_freeChunk = Math.max(m_freeChunk, len);
            chunks.addElement(new int[] { len, extent, owner });
            next = start + len;
        }
        m_chunks = new int[3][chunks.size()];
        for (int i = 0; i < chunks.size(); i++)
            for (int r = 0; r < 3; r++)
                m_chunks[r][i] = chunks.elementAt(i)[r];
    }

    private static int toInt(String v)
    {
        return v == null ? 0 : (int) Math.min(Integer.MAX_VALUE, Math.round(Double.parseDouble(v.trim())));
    }

    public VbogTEMSegmentItem[] getSegList() throws VboInsufficientInitException
    {
        checkInit(MAP);
        return m_segments;
    }

    /**
     * Rows: 0 the chunk's length in blocks, 1 its extent id in its segment, 2 the segment it
     * belongs to (an index into getSegList); rows 1 and 2 are -1 for free space and -2 for blocks
     * of neither (file headers), as the map and its list show them.
     */
    public int[][] getChunkList() throws VboInsufficientInitException
    {
        checkInit(MAP);
        return m_chunks;
    }

    public VbogTEMDatafileItem[] getDfList() throws VboInsufficientInitException
    {
        checkInit(MAP);
        return m_dfs;
    }

    // ---- analysis

    public VbogTEMPerformTests getDefaultTests() { return new VbogTEMPerformTests(); }
    public VbogTEMTestPrefs getDefaultPrefs() { return new VbogTEMTestPrefs(); }

    public VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException
    {
        checkInit(SETTINGS);
        return m_tests;
    }

    public VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException
    {
        checkInit(SETTINGS);
        return m_prefs;
    }

    public void setCurrentTests(VbogTEMPerformTests tests) throws VboInsufficientInitException
    {
        checkInit(SETTINGS);
        m_tests = tests;
    }

    public void setCurrentPrefs(VbogTEMTestPrefs prefs) throws VboInsufficientInitException
    {
        checkInit(SETTINGS);
        m_prefs = prefs;
    }

    /** The steps the next analysis goes through (1: skipped). */
    public VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        VbogTEMWIPSteps s = new VbogTEMWIPSteps();
        s.data_collection_tablespace = (short) (m_refresh ? 0 : 1);
        s.data_collection_rowchaining = (short) (m_tests.alert_rowchaining || m_tests.warning_rowchaining ? 0 : 1);
        s.data_collection_indexfrag = (short) (m_tests.alert_indexfrag ? 0 : 1);
        s.analysis = 0;
        return s;
    }

    private void wip(int type, int state, String message)
    {
        m_wip.addElement(new VbogTEMWIPMessage(type, state, message));
    }

    /**
     * Runs the analysis of the segments: reads the map again when asked, then rates each segment
     * (0 fine, 1 warning, 2 alert) against the chosen tests and selects for reorganization those
     * with a warning or alert (the others are unselected). Progress goes to getWIPMessages.
     */
    public void doTEMAnalysis() throws VboInsufficientInitException
    {
        checkInit(GENERAL);
        m_cancelled = false;
        try
        {
            VbogTEMWIPSteps steps = getWIPSteps();
            if (steps.data_collection_tablespace == 0)
            {
                wip(1, 2, getName());
                loadMap();
                setInit(MAP);
            }
            checkInit(MAP);
            if (steps.data_collection_rowchaining == 0 && !m_cancelled)
                wip(1, 3, getName());
            if (steps.data_collection_indexfrag == 0 && !m_cancelled)
                wip(1, 4, getName());
            wip(1, 9, getName());
            StringBuffer report = new StringBuffer();
            for (int i = 0; i < m_segments.length && !m_cancelled; i++)
            {
                m_analysis[i] = rate(m_segments[i], report);
                wip(2, 0, m_segments[i].owner_name_partition);
            }
            if (m_cancelled)
            {
                java.util.Arrays.fill(m_analysis, NOT_ANALYSED);
                wip(1, 8, "");
            }
            else
            {
                for (int i = 0; i < m_segments.length; i++)
                    m_inReorg[i] = m_analysis[i] > OK;
                m_report = report.toString();
                wip(1, 6, "");
            }
        }
        catch (VdbSQLException e)
        {
            wip(1, 5, e.reason);
        }
        catch (VdbLostConnectionException e)
        {
            wip(1, 5, e.reason);
        }
    }

    private int rate(VbogTEMSegmentItem s, StringBuffer report)
    {
        int level = OK;
        int left = s.maxExtents - s.extents;
        if (m_tests.alert_manyextents && s.extents > m_prefs.alert_manyextents_pref)
            level = note(report, s, ALERT, "extents " + s.extents + " > " + m_prefs.alert_manyextents_pref, level);
        if (m_tests.alert_maxextent && left <= m_prefs.alert_maxextent_pref)
            level = note(report, s, ALERT, "extents left before the maximum: " + left, level);
        if (m_tests.alert_cant_extend && s.nextExtent * 1024L > (long) m_freeChunk * getBlockSizeQuietly())
            level = note(report, s, ALERT, "next extent " + s.nextExtent + "K does not fit in the free space", level);
        if (m_tests.warning_insystem && "SYSTEM".equals(getName()) && !s.owner_name_partition.startsWith("SYS."))
            level = note(report, s, WARNING, "segment of a user in the SYSTEM tablespace", level);
        if (m_tests.warning_maxextent && left <= m_prefs.warning_maxextent_pref)
            level = note(report, s, WARNING, "extents left before the maximum: " + left, level);
        if (m_tests.warning_nonuniform && s.pctIncrease != 0)
            level = note(report, s, WARNING, "extents grow by " + s.pctIncrease + "%", level);
        return level;
    }

    private int getBlockSizeQuietly()
    {
        String b = cur().other.get("BLOCK_SIZE");
        return b == null ? 8192 : Integer.parseInt(b);
    }

    private static int note(StringBuffer report, VbogTEMSegmentItem s, int level, String text, int was)
    {
        report.append(level == ALERT ? "ALERT: " : "WARNING: ").append(s.owner_name_partition).append(": ")
              .append(text).append("<br>\n");   // the report tab shows HTML
        return Math.max(level, was);
    }

    /** The progress messages since the last call. */
    public VbogTEMWIPMessage[] getWIPMessages() throws VboInsufficientInitException
    {
        synchronized (m_wip)
        {
            VbogTEMWIPMessage[] m = m_wip.toArray(new VbogTEMWIPMessage[m_wip.size()]);
            m_wip.removeAllElements();
            return m;
        }
    }

    public void cancelAnalysis() throws VboInsufficientInitException
    {
        m_cancelled = true;
    }

    public int[] getAnalysisFlags() throws VboInsufficientInitException
    {
        checkInit(MAP);
        return m_analysis;
    }

    public String getAnalysisReport() throws VboInsufficientInitException
    {
        return m_report;
    }

    /** Builds the report again from the current results. */
    public void updateAnalysisReport() throws VboInsufficientInitException
    {
        checkInit(MAP);
        StringBuffer report = new StringBuffer();
        for (int i = 0; i < m_segments.length; i++)
            if (m_analysis[i] != NOT_ANALYSED)
                rate(m_segments[i], report);
        m_report = report.toString();
    }

    /** Marks segment i (an index into getSegList) for reorganization. */
    public void setInReorg(int segment, boolean inReorg) throws VboInsufficientInitException
    {
        checkInit(MAP);
        m_inReorg[segment] = inReorg;
    }

    /** Clears the marks the segments cannot take: those owned by SYS and rollback segments. */
    public void updateInReorgFlags() throws VboInsufficientInitException
    {
        checkInit(MAP);
        for (int i = 0; i < m_segments.length; i++)
            if (m_segments[i].owner_name_partition.startsWith("SYS.") || m_segments[i].type == 10)
                m_inReorg[i] = false;
    }

    public boolean[] getInReorgFlags() throws VboInsufficientInitException
    {
        checkInit(MAP);
        return m_inReorg;
    }

    // ---- DDL

    private String q(String name)
    {
        return "\"" + name + "\"";
    }

    private String fileClause(VboDBAttributes.Sub d)
    {
        StringBuffer b = new StringBuffer("'").append(d.getName().replace("'", "''")).append("' SIZE ")
            .append(d.getInt(VbzuDiffAttribute.SIZE, 0)).append("K").append(m_reuse ? " REUSE" : "");
        b.append(autoextend(d));
        return b.toString();
    }

    private static String autoextend(VboDBAttributes.Sub d)
    {
        if (!d.getBool(VbzuDiffAttribute.AUTOEXTEND))
            return " AUTOEXTEND OFF";
        int max = d.getInt(VbzuDiffAttribute.MAXSIZE, 0);
        return " AUTOEXTEND ON NEXT " + d.getInt(VbzuDiffAttribute.INCREMENT, 0) + "K MAXSIZE "
            + (max <= 0 ? "UNLIMITED" : max + "K");
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        boolean temp = flag(VbzuDiffAttribute.TEMP_TABLESPACE), undo = flag(VbzuDiffAttribute.UNDO_TABLESPACE);
        StringBuffer b = new StringBuffer("CREATE ").append(temp ? "TEMPORARY " : undo ? "UNDO " : "")
            .append("TABLESPACE ").append(q(getName())).append(temp ? " TEMPFILE " : " DATAFILE ");
        List<VboDBAttributes.Sub> f = files();
        for (int i = 0; i < f.size(); i++)
            b.append(i == 0 ? "" : ", ").append(fileClause(f.get(i)));
        if (flag(VbzuDiffAttribute.LOCALLY_MANAGED))
        {
            b.append(" EXTENT MANAGEMENT LOCAL");
            b.append(num(VbzuDiffAttribute.ALLOCATION_TYPE, USER) == UNIFORM
                     ? " UNIFORM SIZE " + num(VbzuDiffAttribute.ALLOCATION, 0) + "K" : " AUTOALLOCATE");
        }
        else if (!temp)
        {
            b.append(" DEFAULT STORAGE (INITIAL ").append(num(VbzuDiffAttribute.INIEXTENT, 0)).append("K NEXT ")
             .append(num(VbzuDiffAttribute.NEXTEXTENT, 0)).append("K MINEXTENTS ")
             .append(num(VbzuDiffAttribute.MINEXTENT, 1)).append(" MAXEXTENTS ")
             .append(cur().self.values.get(VbzuDiffAttribute.MAXEXTENT)).append(" PCTINCREASE ")
             .append(num(VbzuDiffAttribute.PCTINCREASE, 0)).append(")");
            if (num(VbzuDiffAttribute.MINIMUM_EXT, 0) > 0)
                b.append(" MINIMUM EXTENT ").append(num(VbzuDiffAttribute.MINIMUM_EXT, 0)).append("K");
        }
        if (!temp)
            b.append(flag(VbzuDiffAttribute.LOGGING) ? " LOGGING" : " NOLOGGING");
        Vector v = new Vector();
        v.addElement(b.toString());
        if (!flag(VbzuDiffAttribute.ONLINE))
            v.addElement("ALTER TABLESPACE " + q(getName()) + " OFFLINE");
        if (flag(VbzuDiffAttribute.READONLY))
            v.addElement("ALTER TABLESPACE " + q(getName()) + " READ ONLY");
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        String t = "ALTER TABLESPACE " + q(getName());
        boolean storage = false;
        for (VbzuDiffEntry e : entries(changes))
        {
            VbzuDiffAttribute a = e.getAttributeType();
            if (e.getSubObjectType() == VbzuDiffSubobject.TABLESPACE_DF)
            {
                VboDBAttributes.Sub d = cur().getSub(VbzuDiffSubobject.TABLESPACE_DF, e.getSubObjectIdName());
                String df = "ALTER DATABASE DATAFILE '" + e.getSubObjectIdName().replace("'", "''") + "'";
                if (a == VbzuDiffAttribute.EXISTENCE)
                    v.addElement(d != null ? t + " ADD DATAFILE " + fileClause(d) : df + " OFFLINE DROP");
                else if (d != null && a == VbzuDiffAttribute.SIZE)
                    v.addElement(df + " RESIZE " + d.getInt(a, 0) + "K");
                else if (d != null && !v.contains(df + autoextend(d)))
                    v.addElement(df + autoextend(d));
            }
            else if (e.getSubObjectType() != VbzuDiffSubobject.NONE)
                continue;
            else if (a == VbzuDiffAttribute.ONLINE)
            {
                Object how = cur().self.values.get(VbzuDiffAttribute.OFFLINE_HOW);
                v.addElement(t + (flag(a) ? " ONLINE" : " OFFLINE" + (how instanceof VbzuNrmTmpImdDiffValue ? " " + how : "")));
            }
            else if (a == VbzuDiffAttribute.READONLY)
                v.addElement(t + (flag(a) ? " READ ONLY" : " READ WRITE"));
            else if (a == VbzuDiffAttribute.LOGGING)
                v.addElement(t + (flag(a) ? " LOGGING" : " NOLOGGING"));
            else if (a == VbzuDiffAttribute.MINIMUM_EXT)
                v.addElement(t + " MINIMUM EXTENT " + num(a, 0) + "K");
            else if (a == VbzuDiffAttribute.NAME && e.getNewValue() != null)
                v.addElement("ALTER TABLESPACE " + q(String.valueOf(e.getOldValue())) + " RENAME TO "
                             + q(e.getNewValue().toString()));
            else if (a == VbzuDiffAttribute.INIEXTENT || a == VbzuDiffAttribute.NEXTEXTENT
                     || a == VbzuDiffAttribute.MINEXTENT || a == VbzuDiffAttribute.MAXEXTENT
                     || a == VbzuDiffAttribute.PCTINCREASE)
                storage = true;
        }
        if (storage)
            v.addElement(t + " DEFAULT STORAGE (INITIAL " + num(VbzuDiffAttribute.INIEXTENT, 0) + "K NEXT "
                         + num(VbzuDiffAttribute.NEXTEXTENT, 0) + "K MINEXTENTS " + num(VbzuDiffAttribute.MINEXTENT, 1)
                         + " MAXEXTENTS " + cur().self.values.get(VbzuDiffAttribute.MAXEXTENT) + " PCTINCREASE "
                         + num(VbzuDiffAttribute.PCTINCREASE, 0) + ")");
        return v;
    }

    protected String getDropSQL()
    {
        return "DROP TABLESPACE " + q(getName()) + " INCLUDING CONTENTS AND DATAFILES";
    }
}
