package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.vtts.VttsOneTableProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class that proxies the registry database tree object and turns it into
 * a table in the directory tree of the Reorg Wizard.
 * <p>
 * This class does not init or act on the database table at all.
 * It takes its objects from the wizard's script generator.
 * @see VdktReorgWizardObject
 * @see VttsOneTableProxy
*/
public class VdktReorgOneTableProxy extends VttsOneTableProxy
{
    // attributes
    /**
     * Handle to get borrowed from the Wizard (attribute)
     */
    private VdktReorgWizardObject m_wizObj = null;

    /**
     * constructor
     */
    public VdktReorgOneTableProxy (
		DataDrivenTree   in_ddt,
                   VdktReorgWizardObject in_wizObj )
    {
        super(in_ddt);
	m_wizObj = in_wizObj;
    }

    /**
     * Takes the table object from the wizard's reorg script, not the database; the session and
     * server arguments go unused.
     */
    protected VtoObject getVtoObject (
		String in_targetName,
                VdbIDLSession in_idlSess,
                VboDBServer in_vboDBServer)
    {
	// A null wizard handle passed to the constructor would fail here with a NullPointerException.
	VdktReorgScriptGenerator scriptGen = m_wizObj.getScriptGenerator();
	// Without a script generator there is nothing to read, so no object is returned.
	if (scriptGen == null)
	    return null;

	try
	{
	    // Looks up by target name plus this node's object id, keeping same-named tables in the
	    // tree apart.
	    VtoObject vtoObj =
		scriptGen.getObjectFromScript(in_targetName,
                                          this.getVxxObjectId());
	    return vtoObj;
	}
	catch (VdkbReorgScriptGeneratorException x)
        {
            // Exceptions are traced and printed, not passed on, so a null result covers all
            // failures.
            VxxtTRACE.out(
		"VdktReorgScriptGeneratorException: " +
		"VdktReorgOneTableProxy: " + x.reason);
            x.printStackTrace();
        }
	catch (VtoCreationFailureException x)
        {
            VxxtTRACE.out(
                "VtoCreationFailureException: " +
                "VdktReorgOneTableProxy: " + x.getMessage());
            x.printStackTrace();
        }
        catch (VboInsufficientInitException x)
        {
            VxxtTRACE.out(
                "VboInsufficientInitException: " +
                "VdktReorgOneTableProxy: " + x.getMessage());
            x.printStackTrace();
        }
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
