/*
 * Tree leaf for a baseline, comparison or plan row; it holds the row's column-1 value and returns
 * it from getID.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;

public class VttziCMPlanChildNode extends VtaEmTreeSQLChildNode
{
    private String m_cmusername = "";
    /**
     * Row key from result column 1, as given by the creating source; getID returns it unchanged.
     */
    private String m_cpid = "";

    public VttziCMPlanChildNode (TreeProxy a_treeProxy
                               , String a_type
                               , VdbIDLSession a_session
                               , String a_cmusername
                               , String a_cpid)
    {
        super(a_treeProxy, a_type, a_session);
        
        m_cmusername = a_cmusername;
        m_cpid = a_cpid;
    }
    
    public String getID()
    {
        return m_cpid;
    }
    
}
