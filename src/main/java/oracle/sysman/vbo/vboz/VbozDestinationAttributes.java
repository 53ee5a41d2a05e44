/*
 * Holds the settings of a destination as package-visible fields on top of VboAttributesObject and
 * can be copied with clone(). Fields the constructor leaves alone start at Java defaults, false
 * for booleans and null for strings.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;

public class VbozDestinationAttributes extends VboAttributesObject implements Cloneable
{
    /**
     * Fixed value, so serialized instances stay readable as long as the fields stay compatible.
     */
    static final long serialVersionUID = -741029027895334870L;
    String m_destName;
    String m_description;
    boolean m_useScratchTS;
    String m_scratchTS;
    boolean m_scriptEdited;
    long m_options;
    boolean m_useOriginal;
    boolean m_useChanges;
    boolean m_useSinceVersion;
    boolean m_useChange4;
    int m_sinceVersion;
    int m_commitInterval;

    public VbozDestinationAttributes()
    {
        m_scriptEdited = false;
        m_options = 0L;
        m_sinceVersion = 0;
        m_commitInterval = 0;
    }

    public Object clone()
    {
        Object obj;
        try
        {
            // Object.clone copies each field shallowly, so the copy shares the same String objects
            // as the source.
            obj = super.clone();
        }
        catch(CloneNotSupportedException cloneNotSupportedException)
        {
            obj = null;
        }
        return obj;
    }
}
