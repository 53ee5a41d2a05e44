/*
 * Declares the comparison operations apart from the CORBA interface VbozComparison, with the same
 * methods, signatures and exceptions, so that a plain class can implement them and a tie can
 * forward to it. Calls fall into four groups: setting up a comparison (setComparisonInfo,
 * setComparisonCreds, setSpeed), running it or reloading a saved result through a status callback,
 * moving about its result tree, and managing the saved result versions.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Operations of a comparison; VbozComparisonImpl implements them and _tie_VbozComparison
 * forwards to them.
 */
public interface VbozComparisonOperations extends VbozObjectOperations
{
    public int comparisonResultCount();

    public void createNewTree();

    public boolean doParticipantsExist()
        throws VdbSQLException, VdbLostConnectionException;

    public int getComparisonId()
        throws VbozComparisonException;

    public String getComparisonName();

    public String getComparisonSpecInHTML();

    public String getCurrentActiveCMUserName()
        throws VboInsufficientInitException;

    public String getDescription();

    /**
     * The object is named by type, left-side schema and name, the same triple that selectNode and
     * setExpanded take.
     */
    public byte[] getDiffCollection(int objectType, String leftSchema, String name)
        throws VboInsufficientInitException;

    public String getLeftName();

    public String getLeftOwner();

    public String[][] getMinDetails(int id)
        throws VboDataSourceUpdateException;

    public String getRightName();

    public String getRightOwner();

    /**
     * The comparison id is passed in explicitly, although getComparisonId also reports this
     * object's own id.
     */
    public int getVersionNo(int compId)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

    public String[][] getVersions()
        throws VdbSQLException, VdbLostConnectionException;

    public boolean isComparisonInRepository()
        throws VbozComparisonException;

    public void removeVersion(String versionNo)
        throws VboDataSourceUpdateException;

    public void saveComparisonResult()
        throws VboDataSourceUpdateException, VboInsufficientInitException;

    public void selectNode(int type, String schema, String name);

    public void setComparisonCreds(VxxTargetCredentials leftCred, VxxTargetCredentials rightCred);

    /**
     * Takes both sides' names and owners, credentials and version numbers (lversion, rversion) in
     * one call. It declares the same two exceptions as saveComparisonResult.
     */
    public void setComparisonInfo(String ownername, String comparisonname, String leftname, String leftowner,
            String rightname, String rightowner, int options, byte[] scopeSpec, boolean addToSource,
            VxxTargetCredentials leftCred, VxxTargetCredentials rightCred, int lversion, int rversion)
        throws VboDataSourceUpdateException, VboInsufficientInitException;

    public void setComparisonName(String comparisonname);

    public void setDescription(String description);

    public void setExpanded(int type, String schema, String name, boolean expand);

    public void setSpeed(boolean fastCompare);

    /**
     * Unlike startComparison, this names a stored comparison by id and version; isLatest tells
     * whether that version is the newest one.
     */
    public void showSavedComparisonResults(VbozComparisonStatusCallback statusCallback,
            int compareId, int compareVersion, boolean isLatest)
        throws VbozComparisonException;

    public void startComparison(VbozComparisonStatusCallback statusCallback, String actionOwner);
}
