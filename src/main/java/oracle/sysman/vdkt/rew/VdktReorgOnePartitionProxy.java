package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.vtts.VttsOnePartitionProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that proxies the registry database tree object and turns it into
 * a partition in the directory tree of the Reorg Wizard.
 * <p>
 * This class does not init or act on the database partition at all.
 * It takes its objects from the wizard's script generator.
 * @see VdktReorgWizardObject
 * @see VttsOnePartitionProxy
*/
public class VdktReorgOnePartitionProxy extends VttsOnePartitionProxy
{
    // attributes
    /**
     * Name of the partition's parent table's schema (attribute)
     */
    private String m_parentSchema = null;

    /**
     * Handle to get borrowed from the Wizard (attribute)
     */
    private VdktReorgWizardObject m_wizObj = null;

    /**
     * constructor
     *
     */
    public VdktReorgOnePartitionProxy (
                   DataDrivenTree   in_ddt,
                   String        in_parentSchema,
                   int           in_partitionIndex,
                   VdktReorgWizardObject in_wizObj )
    {
        // The partition index goes to the superclass, which owns it; this class keeps only the
        // schema and wizard handle.
        super(in_ddt, in_partitionIndex);
	m_parentSchema = in_parentSchema;
        m_wizObj = in_wizObj;
    }

    /**
     * Takes the partition object from the wizard's reorg script; the session and server arguments
     * are ignored.
     */
    protected VtoObject getVtoObject (
                String in_targetName,
                VdbIDLSession in_idlSess,
                VboDBServer in_vboDBServer)
    {
        // The wizard handle is dereferenced unchecked, so it must not be null when the proxy is
        // built.
        VdktReorgScriptGenerator scriptGen = m_wizObj.getScriptGenerator();
        // No script generator means nothing to look up yet, so the node gets no object.
        if (scriptGen == null)
            return null;

        try
        {
            // The partition is looked up by target name and this node's object id; the stored
            // parent schema is not part of the lookup.
            VtoObject vtoObj =
                scriptGen.getObjectFromScript(in_targetName,
                                          this.getVxxObjectId());
            return vtoObj;
        }
        catch (VdkbReorgScriptGeneratorException x)
        {
            // Errors are traced and printed only; the caller receives null for every failure.
            VxxtTRACE.out(
                "VdktReorgScriptGeneratorException: " +
                "VdktReorgOnePartitionProxy: " + x.reason);
            x.printStackTrace();
        }
	catch (VtoCreationFailureException x)
        {
           VxxtTRACE.out(
                "VtoCreationFailureException: " +
                "VdktReorgOnePartitionProxy: " + x.getMessage());
           x.printStackTrace();
	}
        catch (VboInsufficientInitException x)
        {
           VxxtTRACE.out(
                "VboInsufficientInitException: " +
                "VdktReorgOnePartitionProxy: " + x.getMessage());
           x.printStackTrace();
        }

        // Reached only after one of the caught exceptions.
        return null;
    }

    /**
     * Returns true if and only if the wizard control mode it is the reorg
     * wizard mode.
     *
     * This is always true for the Tree in the Reorg Wizard
     *
     * @see VdktReorgWizardObject
     */
    protected boolean isReorgWizMode ()
    {
        return true;
    }
}
