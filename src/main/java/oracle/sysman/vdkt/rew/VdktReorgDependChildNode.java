/*
 * A schema tree child node whose ID is its label.
 */
package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class VdktReorgDependChildNode extends VttsSchemaChildNode 
{

	public VdktReorgDependChildNode(TreeProxy proxy, String label, VdbIDLSession session, String serverName)
	{
	    super (proxy, label, session, serverName);

	}

    /**
     * Nodes with the same label get the same ID.
     */
    public String getID ()
    {
        return getLabel ();
    }
    
}
