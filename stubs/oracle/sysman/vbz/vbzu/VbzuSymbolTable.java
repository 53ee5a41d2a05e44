// Stand-in for the diff engine's symbol table: buckets named by entry class, each holding the
// entries of that class by key; entries are created by class name.
package oracle.sysman.vbz.vbzu;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

public class VbzuSymbolTable
{
    private final Hashtable<String, Hashtable> m_buckets = new Hashtable<String, Hashtable>();

    public VbzuSymbolTable()
    {
    }

    public void addBucket(String className)
    {
        if (!m_buckets.containsKey(className))
            m_buckets.put(className, new Hashtable());
    }

    public Hashtable getBucket(String className)
    {
        Hashtable bucket = m_buckets.get(className);
        if (bucket == null)
            throw new IllegalArgumentException(MessageFormat.format(ResourceBundle
                .getBundle("oracle.sysman.resources.VbzuMsg").getString("1016"), className));
        return bucket;
    }

    public VbzuSymbolTableEntry findEntry(String className, String key)
    {
        Hashtable bucket = m_buckets.get(className);
        return bucket == null || key == null ? null : (VbzuSymbolTableEntry) bucket.get(key);
    }

    /** Traces each bucket with the keys of its entries. */
    public void dump()
    {
        for (String className : m_buckets.keySet())
        {
            oracle.sysman.vxx.vxxt.VxxtTRACE.out(className);
            for (Object key : m_buckets.get(className).keySet())
                oracle.sysman.vxx.vxxt.VxxtTRACE.out("\t" + key);
        }
    }

    /** Makes an entry of the class with its no-argument constructor and files it under key. */
    public VbzuSymbolTableEntry createEntry(String className, String key)
    {
        try
        {
            java.lang.reflect.Constructor<?> c = Class.forName(className).getDeclaredConstructor();
            c.setAccessible(true);
            VbzuSymbolTableEntry entry = (VbzuSymbolTableEntry) c.newInstance();
            entry.setEntryKey(key);
            getBucket(className).put(key, entry);
            return entry;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException(className, e);
        }
    }
}
