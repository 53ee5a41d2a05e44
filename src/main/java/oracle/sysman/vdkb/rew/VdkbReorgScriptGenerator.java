/*
 * Declares the operations a client can call on a reorganization script generator object:
 * initialization with target credentials, adding and removing tablespaces, schema objects and
 * row-repair objects from the script, scratch-tablespace and online-reorg settings, and then
 * generating the script and reading back its log, impact report, Tcl script and work-in-progress
 * messages. It extends VboDBObject, so it inherits that type's members, and it also carries the
 * generator's init and message-type constants. Several methods declare
 * VboInsufficientInitException, among them the add, generate and settings methods, while the
 * remove methods do not.
 */
package oracle.sysman.vdkb.rew;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VdkbReorgScriptGenerator
    extends VboDBObject
{

    /**
     * Takes target credentials plus an init string; the only checked exception it declares is
     * VdkbReorgScriptGeneratorException.
     */
    public abstract void doInit(VxxTargetCredentials credentials, String initString)
        throws VdkbReorgScriptGeneratorException;

    /**
     * A tablespace is named by a single string, while schema objects in the following methods take
     * owner and name separately; every add and remove pairs the name with an int object type.
     */
    public abstract void addTSToScript(String tablespace, int objectType)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    public abstract void addObjectToScript(String owner, String objectName, int objectType)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException;

    /**
     * Row-repair objects are keyed the same way as ordinary objects but go through their own add
     * and remove pair.
     */
    public abstract void addRowRepairObjectToScript(String owner, String objectName, int objectType)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException;

    /**
     * Unlike the add methods, the three remove methods do not declare
     * VboInsufficientInitException.
     */
    public abstract void removeTSFromScript(String tablespace, int objectType)
        throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    public abstract void removeObjectFromScript(String owner, String objectName, int objectType)
        throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    public abstract void removeRowRepairObjectFromScript(String owner, String objectName, int objectType)
        throws VboDataSourceUpdateException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    /**
     * Generation, report updates and cancellation declare VbozDestinationException in addition to
     * the init exception.
     */
    public abstract void generateScript(boolean option)
        throws VboInsufficientInitException, VbozDestinationException;

    /**
     * messageType is a short, the same type as STATE_MESSAGE, PROGRESS_MESSAGE and NULL_MESSAGE
     * below.
     */
    public abstract void updateScriptReport(short messageType)
        throws VboInsufficientInitException, VbozDestinationException, VdkbReorgScriptGeneratorException;

    /**
     * bUsingScratchTS takes a flag and useScratchTS a tablespace name; both declare
     * VboValidateException as well as the init and update exceptions.
     */
    public abstract void bUsingScratchTS(boolean usingScratchTS)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;

    public abstract void useScratchTS(String scratchTablespace)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;

    public abstract boolean isOnlineReorgEnabled()
        throws VboInsufficientInitException;

    public abstract void setOnlineReorgEnabled(boolean enabled)
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;

    /**
     * Returns an array of VdkbDependentInfo for one owner, name and type, and declares only
     * VdkbReorgScriptGeneratorException.
     */
    public abstract VdkbDependentInfo[] getDependents(String owner, String objectName, int objectType)
        throws VdkbReorgScriptGeneratorException;

    public abstract void updateObjectInScript(VboObject object, int objectType)
        throws VdkbReorgScriptGeneratorException;

    /**
     * Takes a caller-supplied VboObject along with the owner, name and type that identify the
     * entry; it returns void, so it gives no value back directly.
     */
    public abstract void getObjectFromScript(VboObject object, String owner, String objectName, int objectType)
        throws VboInsufficientInitException, VboInitFailureException, VdkbReorgScriptGeneratorException;

    /**
     * saveSelectiveState, cleanupReorgScriptGenerator and the three string getters declare no
     * checked exceptions.
     */
    public abstract void saveSelectiveState(int state);

    public abstract void cancelScriptGeneration()
        throws VboInsufficientInitException, VbozDestinationException;

    public abstract void resetReorgScriptGenerator()
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

    public abstract void cleanupReorgScriptGenerator();

    public abstract ReorgWIPMessage[] getWIPMessages()
        throws VboInsufficientInitException;

    public abstract String getScriptLog();

    public abstract String getImpactReport();

    public abstract String getTclScript();

    /**
     * GENERAL_INIT is an int, while the three message constants are shorts numbered 1 to 3.
     */
    public static final int GENERAL_INIT = 1;
    public static final short STATE_MESSAGE = 1;
    public static final short PROGRESS_MESSAGE = 2;
    public static final short NULL_MESSAGE = 3;

}
