package oracle.sysman.viw.viwCM;

/**
    Generic Class of Meta Data
    Meta Data are all objects which are used for selection.
    name: name of an object
    children: Array of child-objects
*/

public class ViwCMFndMeta
{
    private int m_ID;                // ID of an object
    private String m_name;           // name of an object
    private Object[] m_childArray = null;

    /**
     * Children stay null until setChildren is called; getChildren then returns null, not an empty
     * array.
     */
    public ViwCMFndMeta(int nID, String strName)
    {
        m_ID = nID;
        m_name = strName;
    }

/** Garbage collection: set all references to null */
    protected void finalize() throws Throwable
    {
        // toString returns m_name, so tracing must happen before m_name is cleared below.
        ViwUtil.VERBOSE_TRACE(toString() +".finalize()");
        m_name = null;
        if (m_childArray != null)
        {
            for(int i=0;i<m_childArray.length;i++)
            {
                m_childArray[i] = null;
            }
        }
        m_childArray = null;
        super.finalize();
    }


/** @return children as Array
*/
    public Object[] getChildren()
    {
        return m_childArray;
    }

    /** @return ID
     */
    public int getID()
    {
        return m_ID;
    }


/** Set children
    @param childArray (Object-Array)
*/
    public void setChildren(Object[] childArray)
    {
        // The array is stored as given, so later changes by the caller show through.
        m_childArray = childArray;
    }

/** @return name
 */
    public String toString()
    {
        return m_name;
    }


}
