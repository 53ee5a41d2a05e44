package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Interface definition: VbozComparison.
 * A saved comparison of two schemas (database or baseline on each side) and its results.
 */
public interface VbozComparison extends VbozObject
{
	/**
	 * Operation comparisonResultCount
	 */
	int comparisonResultCount();

	/**
	 * Operation createNewTree
	 */
	void createNewTree();

	/**
	 * Operation doParticipantsExist
	 */
	boolean doParticipantsExist()
		throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Operation getComparisonId
	 */
	int getComparisonId()
		throws VbozComparisonException;

	/**
	 * Operation getComparisonName
	 */
	String getComparisonName();

	/**
	 * Operation getComparisonSpecInHTML
	 */
	String getComparisonSpecInHTML();

	/**
	 * Operation getCurrentActiveCMUserName
	 */
	String getCurrentActiveCMUserName()
		throws VboInsufficientInitException;

	/**
	 * Operation getDescription
	 */
	String getDescription();

	/**
	 * Operation getDiffCollection
	 */
	byte[] getDiffCollection(int objectType, String leftSchema, String name)
		throws VboInsufficientInitException;

	/**
	 * Operation getLeftName
	 */
	String getLeftName();

	/**
	 * Operation getLeftOwner
	 */
	String getLeftOwner();

	/**
	 * Operation getMinDetails
	 */
	String[][] getMinDetails(int id)
		throws VboDataSourceUpdateException;

	/**
	 * Operation getRightName
	 */
	String getRightName();

	/**
	 * Operation getRightOwner
	 */
	String getRightOwner();

	/**
	 * Operation getVersionNo
	 */
	int getVersionNo(int compId)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

	/**
	 * Operation getVersions
	 */
	String[][] getVersions()
		throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Operation isComparisonInRepository
	 */
	boolean isComparisonInRepository()
		throws VbozComparisonException;

	/**
	 * Operation removeVersion
	 */
	void removeVersion(String versionNo)
		throws VboDataSourceUpdateException;

	/**
	 * Operation saveComparisonResult
	 */
	void saveComparisonResult()
		throws VboDataSourceUpdateException, VboInsufficientInitException;

	/**
	 * Operation selectNode
	 */
	void selectNode(int type, String schema, String name);

	/**
	 * Operation setComparisonCreds
	 */
	void setComparisonCreds(VxxTargetCredentials leftCred, VxxTargetCredentials rightCred);

	/**
	 * Operation setComparisonInfo
	 */
	void setComparisonInfo(String ownername, String comparisonname, String leftname, String leftowner,
		String rightname, String rightowner, int options, byte[] scopeSpec, boolean addToSource,
		VxxTargetCredentials leftCred, VxxTargetCredentials rightCred, int lversion, int rversion)
		throws VboDataSourceUpdateException, VboInsufficientInitException;

	/**
	 * Operation setComparisonName
	 */
	void setComparisonName(String comparisonname);

	/**
	 * Operation setDescription
	 */
	void setDescription(String description);

	/**
	 * Operation setExpanded
	 */
	void setExpanded(int type, String schema, String name, boolean expand);

	/**
	 * Operation setSpeed
	 */
	void setSpeed(boolean fastCompare);

	/**
	 * Operation showSavedComparisonResults
	 */
	void showSavedComparisonResults(VbozComparisonStatusCallback statusCallback,
		int compareId, int compareVersion, boolean isLatest)
		throws VbozComparisonException;

	/**
	 * Operation startComparison
	 */
	void startComparison(VbozComparisonStatusCallback statusCallback, String actionOwner);
}
