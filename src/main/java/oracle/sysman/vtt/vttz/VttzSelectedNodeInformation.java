/*
 * Holds what a tree selection carries about a node: a cp id as an int, a cp name, a cmusername and
 * a node object. Defaults are -1, empty strings and null; setCPID parses its string and throws
 * NumberFormatException on non-numeric text.
 */
package oracle.sysman.vtt.vttz;

public class VttzSelectedNodeInformation
{

    public VttzSelectedNodeInformation()
    {
        m_cpID = -1;
        m_cpName = "";
        m_cmusername = "";
        m_object = null;
    }

    public String getCMUserName()
    {
        return m_cmusername;
    }

    public int getCPID()
    {
        return m_cpID;
    }

    public String getCPName()
    {
        return m_cpName;
    }

    public Object getNodeObject()
    {
        return m_object;
    }

    public void setCMUserName(String cmusername)
    {
        m_cmusername = cmusername;
    }

    public void setCPID(String cpid)
    {
        Integer integer = new Integer(cpid);
        m_cpID = integer.intValue();
    }

    public void setCPName(String cpName)
    {
        m_cpName = cpName;
    }

    public void setNodeObject(Object nodeObject)
    {
        m_object = nodeObject;
    }

    private int m_cpID;
    private String m_cpName;
    private String m_cmusername;
    private Object m_object;
}
