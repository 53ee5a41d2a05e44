// Stand-in for the business-object framework's base of schema objects with a segment (tables,
// indexes, clusters): the tablespace, block and extent parameters (extent sizes kept in
// kilobytes, unit code 2), the clauses that state them, and the plan's storage overrides.
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBAttributes;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

public abstract class VbosStorageImpl extends VbosSchemaObjectImpl
{
    /** Size unit codes: bytes, kilobytes, megabytes. */
    static final int BYTES = 1;
    static final int KILOBYTES = 2;
    static final int MEGABYTES = 4;

    /** Whether the extent sizes are written into the storage clauses. */
    private boolean m_forceExtents = true;

    /**
     * Reads the segment columns of a dictionary row into a value set: TABLESPACE_NAME,
     * PCT_FREE, PCT_USED, INI_TRANS, MAX_TRANS, INITIAL_EXTENT, NEXT_EXTENT, MIN_EXTENTS,
     * MAX_EXTENTS, PCT_INCREASE, FREELISTS, FREELIST_GROUPS, BUFFER_POOL, from position at.
     */
    static void readStorage(VboDBAttributes.Sub s, String[] r, int at)
    {
        s.set(VbzuDiffAttribute.TABLESPACE, text(r[at]));
        s.set(VbzuDiffAttribute.PCTFREE, number(r[at + 1]));
        s.set(VbzuDiffAttribute.PCTUSED, number(r[at + 2]));
        s.set(VbzuDiffAttribute.INITRANS, number(r[at + 3]));
        s.set(VbzuDiffAttribute.MAXTRANS, number(r[at + 4]));
        s.set(VbzuDiffAttribute.INIEXTENT, kilobytes(r[at + 5]));
        s.set(VbzuDiffAttribute.NEXTEXTENT, kilobytes(r[at + 6]));
        s.set(VbzuDiffAttribute.MINEXTENT, number(r[at + 7]));
        s.set(VbzuDiffAttribute.MAXEXTENT, unlimited(r[at + 8]));
        s.set(VbzuDiffAttribute.PCTINCREASE, number(r[at + 9]));
        s.set(VbzuDiffAttribute.FREELISTS, number(r[at + 10]));
        s.set(VbzuDiffAttribute.FREELIST_GROUPS, number(r[at + 11]));
        s.set(VbzuDiffAttribute.BUFFERPOOL, text(r[at + 12]));
    }

    /** The dictionary columns readStorage reads, for a select list. */
    static final String STORAGE_COLUMNS = "TABLESPACE_NAME, PCT_FREE, PCT_USED, INI_TRANS, MAX_TRANS, "
        + "INITIAL_EXTENT, NEXT_EXTENT, MIN_EXTENTS, MAX_EXTENTS, PCT_INCREASE, FREELISTS, "
        + "FREELIST_GROUPS, BUFFER_POOL";

    /** The TABLESPACE, PCTFREE ... and STORAGE clauses of a value set. */
    String storageClauses(VboDBAttributes.Sub s)
    {
        String ts = s.getString(VbzuDiffAttribute.TABLESPACE);
        return (ts != null && !ignoresTablespace() ? " TABLESPACE " + q(ts) : "") + blockClauses(s);
    }

    /** The PCTFREE ... and STORAGE clauses of a value set (no TABLESPACE). */
    String blockClauses(VboDBAttributes.Sub s)
    {
        StringBuffer b = new StringBuffer();
        clause(b, s, VbzuDiffAttribute.PCTFREE, " PCTFREE ");
        clause(b, s, VbzuDiffAttribute.PCTUSED, " PCTUSED ");
        clause(b, s, VbzuDiffAttribute.INITRANS, " INITRANS ");
        clause(b, s, VbzuDiffAttribute.MAXTRANS, " MAXTRANS ");
        String storage = extentClause(s);
        if (storage.length() > 0)
            b.append(" STORAGE (").append(storage.trim()).append(")");
        return b.toString();
    }

    private static void clause(StringBuffer b, VboDBAttributes.Sub s, VbzuDiffAttribute a, String word)
    {
        VbzuDiffValue v = s.values.get(a);
        if (v != null)
            b.append(word).append(v);
    }

    /** The contents of a STORAGE clause for a value set. */
    String extentClause(VboDBAttributes.Sub s)
    {
        StringBuffer b = new StringBuffer();
        if (m_forceExtents)
        {
            VbzuDiffValue ini = s.values.get(VbzuDiffAttribute.INIEXTENT);
            if (ini != null)
                b.append(" INITIAL ").append(ini).append("K");
            VbzuDiffValue next = s.values.get(VbzuDiffAttribute.NEXTEXTENT);
            if (next != null)
                b.append(" NEXT ").append(next).append("K");
        }
        clause(b, s, VbzuDiffAttribute.MINEXTENT, " MINEXTENTS ");
        clause(b, s, VbzuDiffAttribute.MAXEXTENT, " MAXEXTENTS ");
        clause(b, s, VbzuDiffAttribute.PCTINCREASE, " PCTINCREASE ");
        clause(b, s, VbzuDiffAttribute.FREELISTS, " FREELISTS ");
        clause(b, s, VbzuDiffAttribute.FREELIST_GROUPS, " FREELIST GROUPS ");
        clause(b, s, VbzuDiffAttribute.BUFFERPOOL, " BUFFER_POOL ");
        return b.toString();
    }

    void setForceExtents(boolean force)
    {
        m_forceExtents = force;
    }

    /** Whether the storage clauses state the extent sizes (INITIAL, NEXT, ...). */
    public void asmSetForceExtentClauses(boolean force)
    {
        setForceExtents(force);
    }

    /** The TABLESPACE and storage clauses of the object itself, for its definition. */
    String storageClause()
    {
        return storageClauses(cur().self);
    }

    /**
     * The storage clauses of the object itself without TABLESPACE: the caller (a MOVE or REBUILD)
     * writes the tablespace itself, or none.
     */
    public String asmStorageClause()
    {
        return blockClauses(cur().self);
    }

    public String getTablespace() throws VboInsufficientInitException
    {
        return str(VbzuDiffAttribute.TABLESPACE);
    }

    public void setTablespace(String tablespace)
    {
        cur().self.set(VbzuDiffAttribute.TABLESPACE, tablespace);
    }

    public String getOriginalTablespace()
    {
        return orig().self.getString(VbzuDiffAttribute.TABLESPACE);
    }

    public int getIniExtent() { return num(VbzuDiffAttribute.INIEXTENT, 0); }
    public int getIniExtentUnit() { return KILOBYTES; }
    public int getNextExtent() { return num(VbzuDiffAttribute.NEXTEXTENT, 0); }
    public int getNextExtentUnit() { return KILOBYTES; }
    public int getMinExtent() { return num(VbzuDiffAttribute.MINEXTENT, 1); }
    public int getPctIncrease() { return num(VbzuDiffAttribute.PCTINCREASE, 0); }
    public int getPctFree() throws VboInsufficientInitException { return num(VbzuDiffAttribute.PCTFREE, 10); }
    public int getPctUsed() throws VboInsufficientInitException { return num(VbzuDiffAttribute.PCTUSED, 40); }

    public int getMaxExtent()
    {
        VbzuDiffValue v = cur().self.values.get(VbzuDiffAttribute.MAXEXTENT);
        return v instanceof VbzuIntUnlimDiffValue ? ((VbzuIntUnlimDiffValue) v).getInteger().intValue() : 0;
    }

    public boolean isMaxExtentUnlimited()
    {
        VbzuDiffValue v = cur().self.values.get(VbzuDiffAttribute.MAXEXTENT);
        return v instanceof VbzuIntUnlimDiffValue && ((VbzuIntUnlimDiffValue) v).isUnlimited();
    }

    public boolean isPartitioned()
    {
        return false;
    }

    // ---- plan storage overrides

    /** A size in kilobytes from a value in a unit (1 bytes, 2 K, 4 M). */
    static int toKilobytes(int value, int unit)
    {
        return unit == BYTES ? value / 1024 : unit == MEGABYTES ? value * 1024 : value;
    }

    private static void scale(VboDBAttributes.Sub s, VbzuDiffAttribute a, int percent)
    {
        int v = s.getInt(a, -1);
        if (v > 0)
            s.set(a, Math.max(1, (int) ((long) v * percent / 100)));
    }

    /** Scales the extent sizes of a value set by a percentage. */
    static void scaleStorage(VboDBAttributes.Sub s, int percent)
    {
        if (percent < 0)
            return;
        scale(s, VbzuDiffAttribute.INIEXTENT, percent);
        scale(s, VbzuDiffAttribute.NEXTEXTENT, percent);
    }

    /**
     * Applies the plan's storage overrides to a value set: a mode of 0 keeps the value, 1 sets
     * the given value, any other mode scales a size by the given percentage.
     */
    static void applyPMO(VboDBAttributes.Sub s, VbozPMOAttributes p)
    {
        if (p.tablespaceMode != 0 && p.tablespace != null && p.tablespace.length() > 0)
            s.set(VbzuDiffAttribute.TABLESPACE, p.tablespace);
        if (p.iniExtentMode == 1 && p.iniExtentValue >= 0)
            s.set(VbzuDiffAttribute.INIEXTENT, toKilobytes(p.iniExtentValue, p.iniExtentUnit));
        else if (p.iniExtentMode > 1)
            scale(s, VbzuDiffAttribute.INIEXTENT, p.iniExtentScale);
        if (p.nextExtentMode == 1 && p.nextExtentValue >= 0)
            s.set(VbzuDiffAttribute.NEXTEXTENT, toKilobytes(p.nextExtentValue, p.nextExtentUnit));
        else if (p.nextExtentMode > 1)
            scale(s, VbzuDiffAttribute.NEXTEXTENT, p.nextExtentScale);
        if (p.pctIncreaseMode != 0) s.set(VbzuDiffAttribute.PCTINCREASE, p.pctIncrease);
        if (p.minExtentMode != 0) s.set(VbzuDiffAttribute.MINEXTENT, p.minExtent);
        if (p.maxExtentUnlimitedMode != 0 && p.maxExtentUnlimited)
            s.set(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue(Integer.MAX_VALUE, true));
        else if (p.maxExtentMode != 0)
            s.set(VbzuDiffAttribute.MAXEXTENT, new VbzuIntUnlimDiffValue(p.maxExtent, false));
        if (p.pctFreeMode != 0) s.set(VbzuDiffAttribute.PCTFREE, p.pctFree);
        if (p.pctUsedMode != 0 && s.values.containsKey(VbzuDiffAttribute.PCTUSED))
            s.set(VbzuDiffAttribute.PCTUSED, p.pctUsed);
        if (p.iniTransMode != 0) s.set(VbzuDiffAttribute.INITRANS, p.iniTrans);
        if (p.maxTransMode != 0) s.set(VbzuDiffAttribute.MAXTRANS, p.maxTrans);
        if (p.freeListsMode != 0) s.set(VbzuDiffAttribute.FREELISTS, p.freeLists);
        if (p.freeListGroupsMode != 0) s.set(VbzuDiffAttribute.FREELIST_GROUPS, p.freeListGroups);
        if (p.bufferPoolMode != 0 && p.bufferPool != null && p.bufferPool.length() > 0)
            s.set(VbzuDiffAttribute.BUFFERPOOL, p.bufferPool);
    }

    public void applyPMOStorage(VbozPMOAttributes pmo)
    {
        applyPMO(cur().self, pmo);
    }

    public void applyPMOStorage(int percent)
    {
        scaleStorage(cur().self, percent);
    }

    /** The ALTER ... clauses for storage changes (those an ALTER can make). */
    String alterStorageClauses(VboDBAttributes.Sub s, java.util.Collection<VbzuDiffAttribute> changed)
    {
        StringBuffer b = new StringBuffer();
        StringBuffer st = new StringBuffer();
        for (VbzuDiffAttribute a : changed)
        {
            VbzuDiffValue v = s.values.get(a);
            if (v == null)
                continue;
            if (a == VbzuDiffAttribute.PCTFREE) b.append(" PCTFREE ").append(v);
            else if (a == VbzuDiffAttribute.PCTUSED) b.append(" PCTUSED ").append(v);
            else if (a == VbzuDiffAttribute.INITRANS) b.append(" INITRANS ").append(v);
            else if (a == VbzuDiffAttribute.MAXTRANS) b.append(" MAXTRANS ").append(v);
            else if (a == VbzuDiffAttribute.NEXTEXTENT) st.append(" NEXT ").append(v).append("K");
            else if (a == VbzuDiffAttribute.MAXEXTENT) st.append(" MAXEXTENTS ").append(v);
            else if (a == VbzuDiffAttribute.PCTINCREASE) st.append(" PCTINCREASE ").append(v);
            else if (a == VbzuDiffAttribute.FREELISTS) st.append(" FREELISTS ").append(v);
            else if (a == VbzuDiffAttribute.BUFFERPOOL) st.append(" BUFFER_POOL ").append(v);
        }
        if (st.length() > 0)
            b.append(" STORAGE (").append(st.toString().trim()).append(")");
        return b.toString();
    }

    static VbzuIntegerDiffValue kb(int v)
    {
        return new VbzuIntegerDiffValue(v);
    }
}
