/*
 * Lists the operations of the reorganization script generator without the CORBA object typing,
 * extending VboDBObjectOperations instead of VboDBObject. Its methods and their declared
 * exceptions match VdkbReorgScriptGenerator one for one, but it carries none of that interface's
 * constants. A class implementing it supplies the generator's behaviour: setting up from
 * credentials, building a list of tablespaces, objects and row-repair objects, producing a script
 * and exposing its log, impact report, Tcl text and progress messages.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VdkbReorgScriptGeneratorOperations
    extends VboDBObjectOperations
{

    /**
     * initString is a free-form string passed alongside the credentials; nothing in this interface
     * fixes its format.
     */
    public abstract void doInit(VxxTargetCredentials credentials, String initString)
        throws VdkbReorgScriptGeneratorException;

    /**
     * objectType is a plain int in every add, remove and lookup method, with no constants for it
     * declared here.
     */
    public abstract void addTSToScript(String tablespace, int objectType)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    /**
     * addObjectToScript and addRowRepairObjectToScript add VboValidateException to the exceptions
     * declared by addTSToScript.
     */
    public abstract void addObjectToScript(String owner, String objectName, int objectType)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException;

    public abstract void addRowRepairObjectToScript(String owner, String objectName, int objectType)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException;

    public abstract void removeTSFromScript(String tablespace, int objectType)
        throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    public abstract void removeObjectFromScript(String owner, String objectName, int objectType)
        throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    public abstract void removeRowRepairObjectFromScript(String owner, String objectName, int objectType)
        throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    /**
     * option is a single boolean whose meaning is left to the implementation.
     */
    public abstract void generateScript(boolean option)
        throws VboInsufficientInitException, VbozDestinationException;

    /**
     * The message type is passed as a short; short constants of that type are declared on
     * VdkbReorgScriptGenerator, not here.
     */
    public abstract void updateScriptReport(short messageType)
        throws VboInsufficientInitException, VbozDestinationException, VdkbReorgScriptGeneratorException;

    public abstract void bUsingScratchTS(boolean usingScratchTS)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;

    public abstract void useScratchTS(String scratchTablespace)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;

    /**
     * isOnlineReorgEnabled and setOnlineReorgEnabled form a getter and setter pair; only the
     * setter declares update and validate exceptions.
     */
    public abstract boolean isOnlineReorgEnabled()
        throws VboInsufficientInitException;

    public abstract void setOnlineReorgEnabled(boolean enabled)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;

    /**
     * Dependents come back as one array per call.
     */
    public abstract VdkbDependentInfo[] getDependents(String owner, String objectName, int objectType)
        throws VdkbReorgScriptGeneratorException;

    /**
     * updateObjectInScript takes a VboObject and type but no owner or name, unlike
     * getObjectFromScript, which takes owner, name and type along with the object.
     */
    public abstract void updateObjectInScript(VboObject object, int objectType)
        throws VdkbReorgScriptGeneratorException;

    public abstract void getObjectFromScript(VboObject object, String owner, String objectName, int objectType)
        throws VboInsufficientInitException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    public abstract void saveSelectiveState(int state);

    /**
     * cancelScriptGeneration declares the same exceptions as generateScript.
     */
    public abstract void cancelScriptGeneration()
        throws VboInsufficientInitException, VbozDestinationException;

    /**
     * resetReorgScriptGenerator declares the init, update and init-failure exceptions;
     * cleanupReorgScriptGenerator declares none.
     */
    public abstract void resetReorgScriptGenerator()
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

    public abstract void cleanupReorgScriptGenerator();

    /**
     * Work-in-progress messages come back as a ReorgWIPMessage array; the three getters after it
     * return plain strings.
     */
    public abstract ReorgWIPMessage[] getWIPMessages()
        throws VboInsufficientInitException;

    public abstract String getScriptLog();

    public abstract String getImpactReport();

    public abstract String getTclScript();
}
