// Stand-in for the business-object framework's current instance parameter configuration: one
// object (named by the caller, e.g. the "initialization parameters" title) holding every row of
// V$PARAMETER of the database it is initialised on as an INIT_PARAMETER sub-object with its
// PARAMETER_VALUE; whether the value is the default and its type (1 boolean, 2 string,
// 3 integer) are kept uncompared. The DDL sets the changed or non-default values with
// ALTER SYSTEM SET; the configuration cannot be dropped.
package oracle.sysman.vbo.vboi;

import java.util.List;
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
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboiInitParamCurConfigImpl extends VboDBObjectImpl
{
    public VboiInitParamCurConfigImpl()
    {
    }

    public VboObject getTieObject()
    {
        return new _tie_VboDBObject(this);
    }

    protected void initFromDataSource(int flags) throws VboInitFailureException
    {
        try
        {
            String[][] r = query("SELECT NAME, VALUE, ISDEFAULT, TYPE FROM SYS.V$PARAMETER ORDER BY NAME");
            VboDBAttributes a = cur();
            a.self.values.clear();
            a.subs.clear();
            a.other.clear();
            for (int i = 0; i < r.length; i++)
            {
                VboDBAttributes.Sub p = a.addSub(VbzuDiffSubobject.INIT_PARAMETER, r[i][0]);
                p.set(VbzuDiffAttribute.PARAMETER_VALUE, r[i][1] == null ? "" : r[i][1]);
                a.other.put("ISDEFAULT:" + r[i][0], r[i][2]);
                a.other.put("TYPE:" + r[i][0], r[i][3]);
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

    /** The value of a parameter, or null when there is no such parameter. */
    public String getParameterValue(String name)
    {
        VboDBAttributes.Sub p = cur().getSub(VbzuDiffSubobject.INIT_PARAMETER, name);
        return p == null ? null : p.getString(VbzuDiffAttribute.PARAMETER_VALUE);
    }

    private String set(String name, String value)
    {
        String type = cur().other.get("TYPE:" + name);
        boolean quote = type == null || type.trim().equals("2");
        return "ALTER SYSTEM SET " + name + " = "
            + (quote ? "'" + (value == null ? "" : value.replace("'", "''")) + "'" : value);
    }

    /** The parameters whose values are not the defaults. */
    protected Vector getCreateSQL(int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        List<VboDBAttributes.Sub> params = cur().getSubs(VbzuDiffSubobject.INIT_PARAMETER);
        for (int i = 0; i < params.size(); i++)
        {
            VboDBAttributes.Sub p = params.get(i);
            if (!"TRUE".equals(cur().other.get("ISDEFAULT:" + p.getName())))
                v.addElement(set(p.getName(), p.getString(VbzuDiffAttribute.PARAMETER_VALUE)));
        }
        return v;
    }

    protected Vector getAlterSQL(VbzuDiffCollection changes, int options) throws VboInsufficientInitException
    {
        Vector v = new Vector();
        for (VbzuDiffEntry e : entries(changes))
        {
            if (e.getSubObjectType() != VbzuDiffSubobject.INIT_PARAMETER)
                continue;
            String name = e.getSubObjectIdName();
            VboDBAttributes.Sub p = cur().getSub(VbzuDiffSubobject.INIT_PARAMETER, name);
            String sql = p == null ? "ALTER SYSTEM RESET " + name
                : set(name, p.getString(VbzuDiffAttribute.PARAMETER_VALUE));
            if (!v.contains(sql))
                v.addElement(sql);
        }
        return v;
    }
}
