// Stand-in for the business-object framework's sequence, read from DBA_SEQUENCES: bounds,
// increment and last number as text (MIN_VAL, MAX_VAL, INCREMENT, LAST_VALUE), CYCLE, ORDER and
// CACHE; the DDL is CREATE SEQUENCE, or ALTER SEQUENCE for the changes.
package oracle.sysman.vbo.vbos;

import java.math.BigDecimal;
import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbosSequenceImpl extends VbosSchemaObjectImpl
{
    public VbosSequenceImpl()
    {
    }

    protected String kind()
    {
        return "SEQUENCE";
    }

    protected void load() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        String[] r = row("SELECT MIN_VALUE, MAX_VALUE, INCREMENT_BY, CYCLE_FLAG, ORDER_FLAG, CACHE_SIZE, "
                         + "LAST_NUMBER FROM SYS.DBA_SEQUENCES WHERE SEQUENCE_OWNER = ? AND SEQUENCE_NAME = ?",
                         getSchemaName(), getObjectName());
        cur().self.set(VbzuDiffAttribute.MIN_VAL, text(r[0]));
        cur().self.set(VbzuDiffAttribute.MAX_VAL, text(r[1]));
        cur().self.set(VbzuDiffAttribute.INCREMENT, text(r[2]));
        cur().self.set(VbzuDiffAttribute.CYCLE, yes(r[3]));
        cur().self.set(VbzuDiffAttribute.ORDER, yes(r[4]));
        cur().self.set(VbzuDiffAttribute.CACHE, number(r[5]));
        cur().self.set(VbzuDiffAttribute.LAST_VALUE, text(r[6]));
    }

    public String getMin() throws VboInsufficientInitException { return str(VbzuDiffAttribute.MIN_VAL); }
    public String getMax() throws VboInsufficientInitException { return str(VbzuDiffAttribute.MAX_VAL); }
    public String getLast() throws VboInsufficientInitException { return str(VbzuDiffAttribute.LAST_VALUE); }

    public boolean isAscending() throws VboInsufficientInitException
    {
        String inc = str(VbzuDiffAttribute.INCREMENT);
        return inc == null || new BigDecimal(inc.trim()).signum() > 0;
    }

    private String options() throws VboInsufficientInitException
    {
        StringBuffer b = new StringBuffer();
        if (str(VbzuDiffAttribute.INCREMENT) != null) b.append(" INCREMENT BY ").append(str(VbzuDiffAttribute.INCREMENT));
        if (getMin() != null) b.append(" MINVALUE ").append(getMin());
        if (getMax() != null) b.append(" MAXVALUE ").append(getMax());
        b.append(flag(VbzuDiffAttribute.CYCLE) ? " CYCLE" : " NOCYCLE");
        int cache = num(VbzuDiffAttribute.CACHE, 0);
        b.append(cache > 1 ? " CACHE " + cache : " NOCACHE");
        b.append(flag(VbzuDiffAttribute.ORDER) ? " ORDER" : " NOORDER");
        return b.toString();
    }

    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        v.addElement("CREATE SEQUENCE " + qname()
                     + (getLast() == null ? "" : " START WITH " + getLast()) + options());
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        boolean alter = false;
        for (VbzuDiffEntry e : entries(changes))
            if (e.getAttributeType() == VbzuDiffAttribute.LAST_VALUE && e.getNewValue() != null)
            {
                v.addElement(getDropSQL());
                v.addAll(getCreateSQL(options));
                return v;
            }
            else if (e.getAttributeType() != VbzuDiffAttribute.SCHEMA_NAME
                     && e.getAttributeType() != VbzuDiffAttribute.OBJECT_NAME)
                alter = true;
        if (alter)
            v.addElement("ALTER SEQUENCE " + qname() + options());
        return v;
    }
}
