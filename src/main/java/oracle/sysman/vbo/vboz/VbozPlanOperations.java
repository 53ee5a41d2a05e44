/*
 * Declares the operations callers use on a change plan, adding plan-specific accessors to the
 * generic object operations it extends. Most option getters and setters declare
 * VboInsufficientInitException. The version methods getVersions, getVersionNo and
 * showLatestVersion also declare VdbSQLException and VdbLostConnectionException, so they can fail
 * on SQL or connection errors. Plan options come as paired boolean get and set methods, and the
 * PMO settings can be read or written one at a time or together as a VbozPMOAttributes group.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 *
 * Represents Operations on a Change plan
 */
public interface VbozPlanOperations extends VbozObjectOperations
{
	boolean getManuelCreating();
	/**
	 * Finds a plan id from an owner and a plan name, and declares the same SQL and lost-connection
	 * exceptions as the version queries.
	 */
	int getPlanIdGivenOwnerandName(String owner, String plan_name) throws VdbSQLException, VdbLostConnectionException;
	void setManuelCreating(boolean creating);
	int getCurrentVersionNo();
        /**
         * Failure to remove is reported as VboDataSourceUpdateException rather than as the SQL
         * exceptions that the version lookups declare.
         */
        public void removeVersion(String task) throws VboDataSourceUpdateException;
        /**
         * Returns a two-dimensional string table, and declares SQL and lost-connection failures.
         */
        public String[][] getVersions() throws VdbSQLException, VdbLostConnectionException;
        /**
         * Takes the current task name and answers with a boolean, and can throw an initialisation
         * error as well as SQL and connection errors.
         */
        public boolean showLatestVersion(String currentTask) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
       
        public String getObjectName() throws VboInsufficientInitException;

        public void setObjectName(String name) throws VboInsufficientInitException;

        public String getSourceDb() throws VboInsufficientInitException;

        public void setSourceDb(String sourceDb) throws VboInsufficientInitException;

        public String getDescription() throws VboInsufficientInitException;

        public void setDescription(String description) throws VboInsufficientInitException;

        public int getDataMoverPercentage() throws VboInsufficientInitException;

        public void setDataMoverPercentage(int newdmPercentage) throws VboInsufficientInitException;

        /**
         * Unlike the plan option accessors, this date getter and getModifiedDate return strings
         * and declare no checked exception.
         */
        public String getCreateDate();

        public String getModifiedDate();

        /**
         * Sets two flags in one call, and getMatchConstsByDef and getMatchConstsIgnoreNames read
         * them back separately.
         */
        public void setMatchConstsByDef(boolean ustDef, boolean igNames) throws VboInsufficientInitException;

        public boolean getMatchConstsByDef() throws VboInsufficientInitException;

        public boolean getMatchConstsIgnoreNames() throws VboInsufficientInitException;

        public boolean getOnlineReorgEnabled() throws VboInsufficientInitException;

        public void setOnlineReorgEnabled(boolean reorg) throws VboInsufficientInitException;

        public boolean getPreserveColPrecision() throws VboInsufficientInitException;

        public void setPreserveColPrecision(boolean cpst) throws VboInsufficientInitException;

        public boolean getPreserveGrants() throws VboInsufficientInitException;

        public void setPreserveGrants(boolean pgst) throws VboInsufficientInitException;

        public boolean getPreserveConstraints() throws VboInsufficientInitException;

        public void setPreserveConstraints(boolean cnst) throws VboInsufficientInitException;

        public boolean getPreserveColumns() throws VboInsufficientInitException;

        public void setPreserveColumns(boolean cost) throws VboInsufficientInitException;

        public boolean getIgnorePhysical() throws VboInsufficientInitException;

        public void setIgnorePhysical(boolean ignFlag) throws VboInsufficientInitException;

        public boolean getIgnoreTablespace() throws VboInsufficientInitException;

        public void setIgnoreTablespace(boolean ignFlag) throws VboInsufficientInitException;

        public boolean getCopyDataState() throws VboInsufficientInitException;

        public void setCopyDataState(boolean istData) throws VboInsufficientInitException;

        public boolean getPMOActive() throws VboInsufficientInitException;

        public void setPMOActive(boolean pmstate) throws VboInsufficientInitException;

        /**
         * Sets all PMO settings as one VbozPMOAttributes group, the bulk counterpart of
         * setPMOActive.
         */
        public void setPMOAttributes(VbozPMOAttributes attrs) throws VboInsufficientInitException;

        public VbozPMOAttributes getPMOAttributes() throws VboInsufficientInitException;
        
        public int getStorageScale() throws VboInsufficientInitException;
        
        public void setStorageScale(int storageScale) throws VboInsufficientInitException;
        
        public int getPlanId() throws VboInsufficientInitException;
        
        public String getCurrentActiveCMUserName() throws VboInsufficientInitException;
        
        public void setCurrentActiveCMUserName(String value) throws VboInsufficientInitException;
        
        /**
         * Takes an int direction and declares SQL and lost-connection failures as well as the
         * initialisation error.
         */
        public int getVersionNo(int direction) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
        
        public boolean getPropagateStatistics() throws VboInsufficientInitException;

        public boolean getUpdSnapRefDates() throws VboInsufficientInitException;

        public void setUpdSnapRefDates(boolean us) throws VboInsufficientInitException;

        public void setPropagateStatistics(boolean pst) throws VboInsufficientInitException;

        /**
         * Takes a minimum version number and returns a string table, reporting failure as
         * VboDataSourceUpdateException.
         */
        public String[][] getMinDetails(int minVersionNo) throws VboDataSourceUpdateException;

        public boolean getDoLogicalSQLCompareState() throws VboInsufficientInitException;

        public void setDoLogicalSQLCompareState(boolean ust) throws VboInsufficientInitException;

}
