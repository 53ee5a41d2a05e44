// Stand-in for the diff engine's object id with the object's creation and last change dates.
package oracle.sysman.vbz.vbzu;

public class VbzuDBObjectIdWithDates extends VbzuDBObjectId
{
    private final String m_created;
    private final String m_lastModified;

    public VbzuDBObjectIdWithDates(int type, String schema, String name, String created,
                                   String lastModified)
    {
        super(type, schema, name);
        m_created = created;
        m_lastModified = lastModified;
    }

    public String getCreateDate()
    {
        return m_created;
    }

    public String getLastModified()
    {
        return m_lastModified;
    }
}
