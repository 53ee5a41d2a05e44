// Stand-in for the business-object framework's trigger, read from DBA_TRIGGERS (and the columns
// of an UPDATE OF trigger from DBA_TRIGGER_COLS): timing TIME (before, after, instead of),
// FOR_EACH_ROW, the events INSERT/UPDATE/DELETE, the object it is on (ON_SCHEMA, ON_OBJECT,
// OBJECT_TYPE), WHEN_CONDITION, ENABLED and BODY. The DDL is CREATE [OR REPLACE] TRIGGER.
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbz.vbzu.VbzuBfrOrAftrDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbosTriggerImpl extends VbosSchemaObjectImpl
{
    private boolean m_replace;

    public VbosTriggerImpl()
    {
    }

    protected String kind()
    {
        return "TRIGGER";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT TRIGGER_TYPE, TRIGGERING_EVENT, TABLE_OWNER, BASE_OBJECT_TYPE, TABLE_NAME, "
                         + "REFERENCING_NAMES, WHEN_CLAUSE, STATUS, TRIGGER_BODY FROM SYS.DBA_TRIGGERS "
                         + "WHERE OWNER = ? AND TRIGGER_NAME = ?", getSchemaName(), getObjectName());
        String type = r[0] == null ? "" : r[0].toUpperCase();
        String event = r[1] == null ? "" : r[1].toUpperCase();
        cur().self.set(VbzuDiffAttribute.TIME, type.startsWith("BEFORE") ? VbzuBfrOrAftrDiffValue.BEFORE
                       : type.startsWith("INSTEAD") ? VbzuBfrOrAftrDiffValue.INSTEAD_OF
                       : VbzuBfrOrAftrDiffValue.AFTER);
        cur().self.set(VbzuDiffAttribute.FOR_EACH_ROW, type.endsWith("EACH ROW"));
        cur().self.set(VbzuDiffAttribute.INSERT, event.contains("INSERT"));
        cur().self.set(VbzuDiffAttribute.UPDATE, event.contains("UPDATE"));
        cur().self.set(VbzuDiffAttribute.DELETE, event.contains("DELETE"));
        cur().self.set(VbzuDiffAttribute.TRIGGER_EVENT, text(r[1]));
        cur().self.set(VbzuDiffAttribute.ON_SCHEMA, text(r[2]));
        cur().self.set(VbzuDiffAttribute.OBJECT_TYPE, text(r[3] == null ? null : r[3].trim()));
        cur().self.set(VbzuDiffAttribute.ON_OBJECT, text(r[4]));
        String refs = r[5] == null ? "" : r[5];
        cur().self.set(VbzuDiffAttribute.NEW_REF, text(word(refs, "NEW AS ")));
        cur().self.set(VbzuDiffAttribute.OLD_REF, text(word(refs, "OLD AS ")));
        cur().self.set(VbzuDiffAttribute.WHEN_CONDITION, text(r[6]));
        cur().self.set(VbzuDiffAttribute.ENABLED, "ENABLED".equals(r[7]));
        cur().self.set(VbzuDiffAttribute.BODY, text(r[8]));
        if (event.contains("UPDATE"))
        {
            try
            {
                String[][] c = query("SELECT COLUMN_NAME FROM SYS.DBA_TRIGGER_COLS WHERE TRIGGER_OWNER = ? "
                                     + "AND TRIGGER_NAME = ?", getSchemaName(), getObjectName());
                String[] cols = new String[c.length];
                for (int i = 0; i < c.length; i++)
                    cols[i] = c[i][0];
                if (cols.length > 0)
                    cur().self.set(VbzuDiffAttribute.UPD_COL_LIST, new VbzuColumnListDiffValue(cols));
            }
            catch (VdbSQLException e)
            {
                // no trigger column list in this database: the trigger fires on any update
            }
        }
    }

    private static String word(String text, String after)
    {
        int at = text.toUpperCase().indexOf(after);
        if (at < 0)
            return null;
        String rest = text.substring(at + after.length()).trim();
        int end = rest.indexOf(' ');
        return end < 0 ? rest : rest.substring(0, end);
    }

    public String getOnSchema() throws VboInsufficientInitException { return str(VbzuDiffAttribute.ON_SCHEMA); }
    public String getOnTable() throws VboInsufficientInitException { return str(VbzuDiffAttribute.ON_OBJECT); }
    public void setOnTable(String table) throws VboInitFailureException { cur().self.set(VbzuDiffAttribute.ON_OBJECT, table); }

    /** TABLE, VIEW, SCHEMA or DATABASE. */
    public String getObjectType() throws VboInsufficientInitException
    {
        return str(VbzuDiffAttribute.OBJECT_TYPE);
    }

    /** 0 before, 1 after, 2 instead of. */
    public int getBeforeAfterInsteadof() throws VboInsufficientInitException
    {
        VbzuDiffValue v = cur().self.values.get(VbzuDiffAttribute.TIME);
        return v instanceof VbzuBfrOrAftrDiffValue ? ((VbzuBfrOrAftrDiffValue) v).getWhen() : 1;
    }

    public VbosTriOnUpdColumn[] getOnUpdColumns() throws VboInsufficientInitException
    {
        VbzuDiffValue v = cur().self.values.get(VbzuDiffAttribute.UPD_COL_LIST);
        String[] cols = v instanceof VbzuColumnListDiffValue ? ((VbzuColumnListDiffValue) v).getEntries()
                                                             : new String[0];
        VbosTriOnUpdColumn[] c = new VbosTriOnUpdColumn[cols.length];
        for (int i = 0; i < cols.length; i++)
        {
            c[i] = new VbosTriOnUpdColumn();
            c[i].name = cols[i];
        }
        return c;
    }

    public void setReplace(boolean replace) throws VboInsufficientInitException
    {
        m_replace = replace;
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        StringBuffer b = new StringBuffer("CREATE ").append(m_replace ? "OR REPLACE " : "")
            .append("TRIGGER ").append(qname()).append(" ")
            .append(cur().self.values.get(VbzuDiffAttribute.TIME)).append(" ");
        Vector<String> events = new Vector<String>();
        if (flag(VbzuDiffAttribute.INSERT)) events.addElement("INSERT");
        if (flag(VbzuDiffAttribute.DELETE)) events.addElement("DELETE");
        if (flag(VbzuDiffAttribute.UPDATE))
        {
            VbosTriOnUpdColumn[] cols = getOnUpdColumns();
            StringBuffer u = new StringBuffer("UPDATE");
            for (int i = 0; i < cols.length; i++)
                u.append(i == 0 ? " OF " : ", ").append(q(cols[i].name));
            events.addElement(u.toString());
        }
        if (events.isEmpty() && str(VbzuDiffAttribute.TRIGGER_EVENT) != null)
            events.addElement(str(VbzuDiffAttribute.TRIGGER_EVENT));
        for (int i = 0; i < events.size(); i++)
            b.append(i == 0 ? "" : " OR ").append(events.elementAt(i));
        String on = getObjectType();
        if ("SCHEMA".equals(on) || "DATABASE".equals(on))
            b.append(" ON ").append("SCHEMA".equals(on) ? q(getOnSchema()) + ".SCHEMA" : "DATABASE");
        else
            b.append(" ON ").append(q(getOnSchema())).append(".").append(q(getOnTable()));
        if (flag(VbzuDiffAttribute.FOR_EACH_ROW))
            b.append(" FOR EACH ROW");
        if (str(VbzuDiffAttribute.WHEN_CONDITION) != null)
            b.append(" WHEN (").append(str(VbzuDiffAttribute.WHEN_CONDITION)).append(")");
        b.append(" ").append(str(VbzuDiffAttribute.BODY));
        Vector v = new Vector();
        v.addElement(b.toString());
        if (!flag(VbzuDiffAttribute.ENABLED))
            v.addElement("ALTER TRIGGER " + qname() + " DISABLE");
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        boolean recreate = false;
        for (VbzuDiffEntry e : entries(changes))
            if (e.getAttributeType() == VbzuDiffAttribute.ENABLED)
                v.addElement("ALTER TRIGGER " + qname() + (flag(VbzuDiffAttribute.ENABLED) ? " ENABLE" : " DISABLE"));
            else
                recreate = true;
        if (recreate)
        {
            boolean replace = m_replace;
            m_replace = true;
            v.removeAllElements();
            v.addAll(getCreateSQL(options));
            m_replace = replace;
        }
        return v;
    }
}
