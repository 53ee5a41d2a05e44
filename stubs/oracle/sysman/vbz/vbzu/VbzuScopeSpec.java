// Stand-in for the diff engine's scope: which object types, schemas and names a capture or
// comparison covers, with the schema map and capture options. Names and schemas are "encoded":
// a leading "1" marks a case-sensitive name, a leading "0" one that is not (the callers strip and
// add that first character themselves); a name without either (as the wizards put dictionary
// names) is not case-sensitive. All may hold the wildcards * or % (any text) and ? or _ (one
// character).
package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.vxx.VxxTypeConstants;

public class VbzuScopeSpec implements Serializable
{
    /** Size of the type flags array: one slot per object type code. */
    static final int TYPE_COUNT = 167;

    private Vector m_names;
    private boolean[] m_types;
    private Vector m_schemas;
    private boolean m_dualSource;
    private VbzuSchemaMap m_schemaMap;
    private boolean m_ignoreSystemSchemas;
    private boolean m_advanced;
    private boolean m_captureInstanceParam;
    private boolean m_doNotCaptureGrants;

    /** Everything: all types, schemas and names. */
    public VbzuScopeSpec()
    {
        m_schemaMap = new VbzuSchemaMap();
    }

    public VbzuScopeSpec(VbzuScopeSpec spec)
    {
        this(spec.m_names, spec.m_types, spec.m_schemas, spec.m_dualSource, spec.m_schemaMap,
             spec.m_ignoreSystemSchemas, spec.m_advanced, spec.m_captureInstanceParam,
             spec.m_doNotCaptureGrants);
    }

    /** A null names, types or schemas argument means any. */
    public VbzuScopeSpec(Vector names, boolean[] types, Vector schemas, boolean dualSource,
                         VbzuSchemaMap schemaMap)
    {
        this(names, types, schemas, dualSource, schemaMap, false, false, false, false);
    }

    public VbzuScopeSpec(Vector names, boolean[] types, Vector schemas, boolean dualSource,
                         VbzuSchemaMap schemaMap, boolean ignoreSystemSchemas, boolean advanced,
                         boolean captureInstanceParam, boolean doNotCaptureGrants)
    {
        m_names = names == null ? null : new Vector(names);
        m_types = types == null ? null : types.clone();
        m_schemas = schemas == null ? null : new Vector(schemas);
        m_dualSource = dualSource;
        m_schemaMap = new VbzuSchemaMap(schemaMap);
        m_ignoreSystemSchemas = ignoreSystemSchemas;
        m_advanced = advanced;
        m_captureInstanceParam = captureInstanceParam;
        m_doNotCaptureGrants = doNotCaptureGrants;
    }

    // ---- encoded names

    public static String createEncodedName(String name, boolean caseSensitive)
    {
        return (caseSensitive ? "1" : "0") + name;
    }

    public static boolean isEncodedNameCaseSensitive(String encoded)
    {
        return encoded != null && encoded.startsWith("1");
    }

    public static String getEncodedName(String encoded)
    {
        return (encoded != null && (encoded.startsWith("0") || encoded.startsWith("1")))
            ? encoded.substring(1) : encoded;
    }

    /** Whether a name matches one encoded pattern (* or % any text, ? or _ one character). */
    static boolean matches(String encoded, String name)
    {
        if (name == null)
            return false;
        String pattern = getEncodedName(encoded);
        if (!isEncodedNameCaseSensitive(encoded))
        {
            pattern = pattern.toUpperCase();
            name = name.toUpperCase();
        }
        StringBuffer re = new StringBuffer();
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            if (c == '%' || c == '*')
                re.append(".*");
            else if (c == '_' || c == '?')
                re.append('.');
            else
                re.append(java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        return name.matches(re.toString());
    }

    // ---- what is in scope

    public boolean getAllTypes()
    {
        return m_types == null;
    }

    /** One flag per type code; all false when every type is in scope (see getAllTypes). */
    public boolean[] getTypes()
    {
        return m_types == null ? new boolean[TYPE_COUNT] : m_types.clone();
    }

    public void setTypes(boolean[] types)
    {
        m_types = types == null ? null : types.clone();
    }

    boolean hasType(int type)
    {
        return m_types == null || (type < m_types.length && m_types[type]);
    }

    public boolean getAnyName()
    {
        return m_names == null || m_names.isEmpty();
    }

    public boolean getAnySchema()
    {
        return m_schemas == null || m_schemas.isEmpty();
    }

    /** The names (a copy; empty for any). */
    public Vector getNames()
    {
        return m_names == null ? new Vector() : new Vector(m_names);
    }

    String[] nameArray()
    {
        return m_names == null ? new String[0] : (String[]) m_names.toArray(new String[m_names.size()]);
    }

    public void setNames(Vector names)
    {
        m_names = names == null ? null : new Vector(names);
    }

    /** The schemas (a copy; empty for any). */
    public Vector getSchemas()
    {
        return m_schemas == null ? new Vector() : new Vector(m_schemas);
    }

    String[] schemaArray()
    {
        return m_schemas == null ? new String[0]
                                 : (String[]) m_schemas.toArray(new String[m_schemas.size()]);
    }

    public void setSchemas(Vector schemas)
    {
        m_schemas = schemas == null ? null : new Vector(schemas);
    }

    public VbzuSchemaMap getSchemaMap()
    {
        return m_schemaMap;
    }

    public boolean getDualSourceFlag() { return m_dualSource; }
    public boolean getIgnoreSystemSchemasFlag() { return m_ignoreSystemSchemas; }
    public boolean getAdvanced() { return m_advanced; }
    public boolean getCaptureInstanceParam() { return m_captureInstanceParam; }
    public boolean getDoNotCaptureGrants() { return m_doNotCaptureGrants; }

    /** Whether the scope is exactly the one object type/schema/name (as a plan item makes it). */
    public boolean isScopeSpecDefault(int type, String schema, String name)
    {
        String[] schemas = schemaArray();
        String[] names = nameArray();
        if (schemas.length > 1 || names.length > 1)
            return false;
        if (schema != null && schemas.length == 1
            && (!getEncodedName(schemas[0]).equals(schema) || !isEncodedNameCaseSensitive(schemas[0])))
            return false;
        if (names.length == 1
            && (!getEncodedName(names[0]).equals(name) || !isEncodedNameCaseSensitive(names[0])))
            return false;
        if (m_types == null)
            return false;
        for (int i = 0; i < m_types.length; i++)
            if (m_types[i] != (i == type))
                return false;
        return true;
    }

    // ---- display

    private static String msg(String key)
    {
        return ResourceBundle.getBundle("oracle.sysman.resources.VbzuMsg").getString(key);
    }

    private static String list(String[] values, String whenEmpty)
    {
        if (values.length == 0)
            return whenEmpty;
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < values.length; i++)
            b.append(i == 0 ? "" : ", ").append(values[i]);
        return b.toString();
    }

    public String getTypesString()
    {
        if (m_types == null)
            return msg("1017");
        Vector<String> names = new Vector<String>();
        for (int i = 0; i < m_types.length; i++)
            if (m_types[i])
                names.addElement(VxxTypeConstants.typeIndextoName(i));
        return list(names.toArray(new String[names.size()]), "");
    }

    /** The names as the user gave them, without the match-case flag in front. */
    private static String[] plain(String[] encoded)
    {
        String[] names = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++)
            names[i] = getEncodedName(encoded[i]);
        return names;
    }

    public String getSchemasString()
    {
        return list(plain(schemaArray()), msg("1017"));
    }

    public String getNamesString()
    {
        return list(plain(nameArray()), msg("1017"));
    }

    private static String row(String label, String value)
    {
        return "<tr><td>" + label + "</td><td><b>" + value + "</b></td></tr>\n";
    }

    /** Table rows describing the scope, for a comparison report. */
    public String getHTMLRows()
    {
        return row(msg("1023"), getTypesString()) + row(msg("1026"), getSchemasString())
            + row(msg("1022"), getNamesString()) + row(msg("1025"), String.valueOf(m_ignoreSystemSchemas))
            + row(msg("1020"), String.valueOf(m_captureInstanceParam));
    }

    /** A table describing the scope, for a baseline report. */
    public String getHTMLForBaselineScopeSpec()
    {
        return "<table>\n" + getHTMLRows() + row(msg("1021"), String.valueOf(!m_doNotCaptureGrants))
            + "</table>\n";
    }

    public String toString()
    {
        return msg("1023") + getTypesString() + "; " + msg("1026") + getSchemasString() + "; "
            + msg("1022") + getNamesString() + "; " + msg("1024") + m_captureInstanceParam;
    }

    // ---- byte form

    public byte[] toByteArray() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(this);
        out.close();
        return bytes.toByteArray();
    }

    public static VbzuScopeSpec fromByteArray(byte[] bytes)
        throws IOException, ClassNotFoundException
    {
        if (bytes == null || bytes.length == 0)
            return new VbzuScopeSpec();
        return (VbzuScopeSpec) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
    }
}
