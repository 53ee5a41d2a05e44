package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.vtts.VttsOneClusterProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that proxies the registry database tree object and turns it into
 * a cluster in the directory tree of the Reorg Wizard.
 * <p>
 * This class does not init or act on the database cluster at all.
 * It takes its objects from the wizard's script generator.
 * @see VdktReorgWizardObject
 * @see VttsOneClusterProxy
*/
public class VdktReorgOneClusterProxy extends VttsOneClusterProxy
{
    // attributes
    /**
     * Handle to get borrowed from the Wizard (attribute)
     */
    private VdktReorgWizardObject m_wizObj = null;

    /**
     * constructor
     */
    public VdktReorgOneClusterProxy (
                    DataDrivenTree   in_ddt,
                    VdktReorgWizardObject in_wizObj )
    {
	super(in_ddt);
	m_wizObj = in_wizObj;
    }

    /**
     * Builds the tree object from the wizard's reorg script rather than the database, so the
     * session and server arguments are not used here.
     */
    protected VtoObject getVtoObject (
                String in_targetName,
	        VdbIDLSession in_idlSess,
                VboDBServer in_vboDBServer)
    {
        // The wizard must be set at construction; a null wizard handle fails here with a
        // NullPointerException before any check.
        VdktReorgScriptGenerator scriptGen = m_wizObj.getScriptGenerator();
	// No script generator yet means there is nothing to read from, so the node gets no object.
	if (scriptGen == null)
	    return null;

	try
        {
	    // The lookup is keyed by target name plus this node's object id, so two clusters of the
	    // same name stay distinct.
	    VtoObject vtoObj =
		scriptGen.getObjectFromScript(in_targetName,
                                          this.getVxxObjectId());
	    return vtoObj;
        }
	catch (VdkbReorgScriptGeneratorException x)
	{
            // Each failure is only traced and printed; the caller gets null and must treat that as
            // no object.
            VxxtTRACE.out(
		"VdktReorgScriptGeneratorException: " +
		"VdktReorgOneClusterProxy: " + x.reason);
            x.printStackTrace();
	}
	catch (VtoCreationFailureException x)
        {
           VxxtTRACE.out(
                "VtoCreationFailureException: " +
                "VdktReorgOneClusterProxy: " + x.getMessage());
           x.printStackTrace();
	}
	catch (VboInsufficientInitException x)
	{
           VxxtTRACE.out(
                "VboInsufficientInitException: " +
                "VdktReorgOneClusterProxy: " + x.getMessage());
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
