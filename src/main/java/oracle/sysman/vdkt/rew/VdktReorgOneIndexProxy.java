package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.vtts.VttsOneIndexProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that proxies the registry database tree object and turns it into
 * an index in the directory tree of the Reorg Wizard.
 * <p>
 * This class does not init or act on the database index at all.
 * It takes its objects from the wizard's script generator.
 * @see VdktReorgWizardObject
 * @see VttsOneIndexProxy
*/
public class VdktReorgOneIndexProxy extends VttsOneIndexProxy
{
    // attributes
    /**
     * Handle to get borrowed from the Wizard (attribute)
     */
    private VdktReorgWizardObject m_wizObj = null;

    /**
     * constructor
     */
    public VdktReorgOneIndexProxy (
		   DataDrivenTree   in_ddt,
                   VdktReorgWizardObject in_wizObj )
    {
        super(in_ddt);
	m_wizObj = in_wizObj;
    }

    /**
     * Builds the index object from the wizard's reorg script, not the database; the session and
     * server arguments are ignored.
     */
    protected VtoObject getVtoObject (
                String in_targetName,
                VdbIDLSession in_idlSess,
                VboDBServer in_vboDBServer)
    {
        // A null wizard handle from the constructor would fail here, since it is dereferenced
        // before any check.
        VdktReorgScriptGenerator scriptGen = m_wizObj.getScriptGenerator();
        // Without a script generator there is no script to read, so no object is returned.
        if (scriptGen == null)
            return null;

        try
        {
            // The object is found by target name together with this node's object id from the
            // tree.
            VtoObject vtoObj =
                scriptGen.getObjectFromScript(in_targetName,
                                          this.getVxxObjectId());
            return vtoObj;
        }
        catch (VdkbReorgScriptGeneratorException x)
        {
            // Failures are traced and printed only, never rethrown, so callers see a null object
            // in every error case.
            VxxtTRACE.out(
                "VdktReorgScriptGeneratorException: " +
                "VdktReorgOneIndexProxy: " + x.reason);
            x.printStackTrace();
        }
	catch (VtoCreationFailureException x)
        {
           VxxtTRACE.out(
                "VtoCreationFailureException: " +
                "VdktReorgOneIndexProxy: " + x.getMessage());
           x.printStackTrace();
	}
        catch (VboInsufficientInitException x)
        {
           VxxtTRACE.out(
                "VboInsufficientInitException: " +
                "VdktReorgOneIndexProxy: " + x.getMessage());
           x.printStackTrace();
        }

        // Reached only when one of the three caught exceptions occurred.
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
