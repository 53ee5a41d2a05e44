// Stand-in support for the business-object framework's database objects: the attribute set of a
// schema object as values by attribute kind, for the object itself and for each of its
// sub-objects (columns, constraints, partitions, grants, ...), kept in the order they were read.
// The generic compare/apply code of VboDBObjectImpl works on it.
package oracle.sysman.vbo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

public class VboDBAttributes extends VboAttributesObject
{
    /** One sub-object: its kind, its id and its values. */
    public static class Sub implements Serializable, Cloneable
    {
        public final VbzuDiffSubobject type;
        public VbzuDiffSubobjectId id;
        public LinkedHashMap<VbzuDiffAttribute, VbzuDiffValue> values =
            new LinkedHashMap<VbzuDiffAttribute, VbzuDiffValue>();

        public Sub(VbzuDiffSubobject type, VbzuDiffSubobjectId id)
        {
            this.type = type;
            this.id = id;
        }

        public String getName()
        {
            return id.getName();
        }

        public String getString(VbzuDiffAttribute a)
        {
            VbzuDiffValue v = values.get(a);
            return v == null ? null : v.toString();
        }

        public int getInt(VbzuDiffAttribute a, int dflt)
        {
            VbzuDiffValue v = values.get(a);
            return v instanceof VbzuIntegerDiffValue ? ((VbzuIntegerDiffValue) v).intValue() : dflt;
        }

        public boolean getBool(VbzuDiffAttribute a)
        {
            VbzuDiffValue v = values.get(a);
            return v instanceof VbzuBoolDiffValue && ((VbzuBoolDiffValue) v).booleanValue();
        }

        public Sub set(VbzuDiffAttribute a, VbzuDiffValue v)
        {
            if (v == null)
                values.remove(a);
            else
                values.put(a, v);
            return this;
        }

        public Sub set(VbzuDiffAttribute a, String v)
        {
            return set(a, v == null ? null : new VbzuStringDiffValue(v));
        }

        public Sub set(VbzuDiffAttribute a, int v)
        {
            return set(a, new VbzuIntegerDiffValue(v));
        }

        public Sub set(VbzuDiffAttribute a, boolean v)
        {
            return set(a, new VbzuBoolDiffValue(v));
        }

        public Object clone()
        {
            Sub s = new Sub(type, id);
            s.values = new LinkedHashMap<VbzuDiffAttribute, VbzuDiffValue>(values);
            return s;
        }
    }

    /** The object's own values (sub-object kind NONE). */
    public Sub self = new Sub(VbzuDiffSubobject.NONE, VbzuDiffSubobjectId.EMPTY_ID);
    /** Values kept with the object that no comparison looks at, by name. */
    public LinkedHashMap<String, String> other = new LinkedHashMap<String, String>();
    /** Sub-objects by kind code and name, in the order they were added. */
    public LinkedHashMap<String, Sub> subs = new LinkedHashMap<String, Sub>();

    private static String key(VbzuDiffSubobject type, String name)
    {
        return type.getSubobjectType() + ":" + name;
    }

    public Sub getSub(VbzuDiffSubobject type, String name)
    {
        return subs.get(key(type, name));
    }

    /** The sub-object, added empty when it is not there yet. */
    public Sub addSub(VbzuDiffSubobject type, VbzuDiffSubobjectId id)
    {
        Sub s = subs.get(key(type, id.getName()));
        if (s == null)
        {
            s = new Sub(type, id);
            subs.put(key(type, id.getName()), s);
        }
        return s;
    }

    public Sub addSub(VbzuDiffSubobject type, String name)
    {
        return addSub(type, new VbzuDiffSubobjectId(name));
    }

    public void removeSub(VbzuDiffSubobject type, String name)
    {
        subs.remove(key(type, name));
    }

    /** Gives a sub-object another name, keeping its place. */
    public void renameSub(VbzuDiffSubobject type, String from, String to)
    {
        LinkedHashMap<String, Sub> m = new LinkedHashMap<String, Sub>();
        for (Map.Entry<String, Sub> e : subs.entrySet())
        {
            Sub s = e.getValue();
            if (e.getKey().equals(key(type, from)))
            {
                s.id = new VbzuDiffSubobjectId(to, s.id.getBody());
                m.put(key(type, to), s);
            }
            else
                m.put(e.getKey(), s);
        }
        subs = m;
    }

    /** The sub-objects of one kind, in order. */
    public List<Sub> getSubs(VbzuDiffSubobject type)
    {
        List<Sub> l = new ArrayList<Sub>();
        for (Sub s : subs.values())
            if (s.type == type)
                l.add(s);
        return l;
    }

    public Object clone()
    {
        VboDBAttributes a;
        try
        {
            a = (VboDBAttributes) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e.toString());
        }
        a.self = (Sub) self.clone();
        a.other = new LinkedHashMap<String, String>(other);
        a.subs = new LinkedHashMap<String, Sub>();
        for (Map.Entry<String, Sub> e : subs.entrySet())
            a.subs.put(e.getKey(), (Sub) e.getValue().clone());
        return a;
    }
}
