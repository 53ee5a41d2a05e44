/*
 * Holds a tablespace name and an optional sub-object name; a null sub-object is stored as an empty
 * string, so isForSubobject needs no null check.
 */
package oracle.sysman.vbz.vbzt;

class VbztIndexTSDropCreate
{
    private String m_TS = null;
    private String m_subobject = null;

    public VbztIndexTSDropCreate(String TS, String sub)
    {
        m_TS = TS;
        m_subobject = (sub != null ? sub : "");
    }

    public String getSubobjectName()
    {
        return (m_subobject);
    }

    public String getTablespaceName()
    {
        return (m_TS);
    }

    public boolean isForSubobject()
    {
        return (!m_subobject.equals(""));
    }
}
