package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

/**
 * Proxy of the nodes of the reorganization wizard's object tree that are not objects of their
 * own (schemas, type folders, dependents folders): they show no detail beside the tree.
 */
public class VdktReorgTreeProxy extends TreeProxy
{
    /**
     * Adds nothing to TreeProxy; these nodes get its default behaviour only.
     */
    public VdktReorgTreeProxy(DataDrivenTree tree)
    {
        super(tree);
    }
}
