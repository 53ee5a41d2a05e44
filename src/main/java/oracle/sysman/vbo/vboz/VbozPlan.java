/*
 * Declares the remote operations of a plan object: getters and setters for its options,
 * description, source database, object name, storage scale, data-mover percentage and PMO
 * settings, plus queries and removal of saved versions. Most getters and setters declare
 * VboInsufficientInitException, while the version lookups declare SQL and lost-connection
 * exceptions.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Interface for the VbozPlan CORBA object.
 *
 */
public interface VbozPlan
	extends VbozObject
{

    /**
     * Three short codes, 0 to 2, declared for PMO handling; no other code in this document reads
     * them.
     */
    public final static short PMO_NO_CHANGE       =   0;
    public final static short PMO_USE_VALUE       =   1;
    public final static short PMO_USE_SCALE       =   2;


    public boolean getCopyDataState()
    throws VboInsufficientInitException;

    public String getCreateDate();

    public String getCurrentActiveCMUserName()
    throws VboInsufficientInitException;

    public int getCurrentVersionNo();

    public int getDataMoverPercentage()
    throws VboInsufficientInitException;

    public String getDescription()
    throws VboInsufficientInitException;

    public boolean getDoLogicalSQLCompareState()
    throws VboInsufficientInitException;

    public boolean getIgnorePhysical()
    throws VboInsufficientInitException;

    public boolean getIgnoreTablespace()
    throws VboInsufficientInitException;

    /**
     * Unlike most accessors here, this one and its setter declare no exception, as do the create
     * and modified date getters and getCurrentVersionNo.
     */
    public boolean getManuelCreating();

    public boolean getMatchConstsByDef()
    throws VboInsufficientInitException;

    public boolean getMatchConstsIgnoreNames()
    throws VboInsufficientInitException;

    /**
     * Returns rows of strings for the given number and may raise an update exception.
     */
    public String[][] getMinDetails(int l)
    throws VboDataSourceUpdateException;

    public String getModifiedDate();

    public String getObjectName()
    throws VboInsufficientInitException;

    public boolean getOnlineReorgEnabled()
    throws VboInsufficientInitException;

    public boolean getPMOActive()
    throws VboInsufficientInitException;

    public VbozPMOAttributes getPMOAttributes()
    throws VboInsufficientInitException;

    public int getPlanId()
    throws VboInsufficientInitException;

    /**
     * Looks up a plan id from an owner and name pair through SQL, so it can fail with SQL or
     * lost-connection errors, not init errors.
     */
    public int getPlanIdGivenOwnerandName(String owner, String name)
    throws VdbSQLException, VdbLostConnectionException;

    public boolean getPreserveColPrecision()
    throws VboInsufficientInitException;

    public boolean getPreserveColumns()
    throws VboInsufficientInitException;

    public boolean getPreserveConstraints()
    throws VboInsufficientInitException;

    public boolean getPreserveGrants()
    throws VboInsufficientInitException;

    public boolean getPropagateStatistics()
    throws VboInsufficientInitException;

    public String getSourceDb()
    throws VboInsufficientInitException;

    public int getStorageScale()
    throws VboInsufficientInitException;

    public boolean getUpdSnapRefDates()
    throws VboInsufficientInitException;

    /**
     * Maps the given number to a version number and needs both database access and an initialised
     * object.
     */
    public int getVersionNo(int l)
    throws VdbSQLException, VdbLostConnectionException,
    VboInsufficientInitException;

    /**
     * Returns version rows as a two-dimensional string array read from the database.
     */
    public String[][] getVersions()
    throws VdbSQLException, VdbLostConnectionException;

    /**
     * Removes the version named by the string and reports failure as a data-source update
     * exception.
     */
    public void removeVersion(String s)
    throws VboDataSourceUpdateException;

    public void setCopyDataState(boolean flag)
    throws VboInsufficientInitException;

    public void setCurrentActiveCMUserName(String s)
    throws VboInsufficientInitException;

    public void setDataMoverPercentage(int l)
    throws VboInsufficientInitException;

    public void setDescription(String s)
    throws VboInsufficientInitException;

    public void setDoLogicalSQLCompareState(boolean flag)
    throws VboInsufficientInitException;

    public void setIgnorePhysical(boolean flag)
    throws VboInsufficientInitException;

    public void setIgnoreTablespace(boolean flag)
    throws VboInsufficientInitException;

    public void setManuelCreating(boolean flag);

    /**
     * Both constraint-matching flags are set in one call, while each has its own getter.
     */
    public void setMatchConstsByDef(boolean byDef, boolean ignoreNames)
    throws VboInsufficientInitException;

    public void setObjectName(String s)
    throws VboInsufficientInitException;

    public void setOnlineReorgEnabled(boolean flag)
    throws VboInsufficientInitException;

    public void setPMOActive(boolean flag)
    throws VboInsufficientInitException;
    
    /**
     * Replaces the PMO attribute structure as a whole.
     */
    public void setPMOAttributes(VbozPMOAttributes pmoattributes)
    throws VboInsufficientInitException;
    
    public void setPreserveColPrecision(boolean flag)
    throws VboInsufficientInitException;

    public void setPreserveColumns(boolean flag)
    throws VboInsufficientInitException;

    public void setPreserveConstraints(boolean flag)
    throws VboInsufficientInitException;

    public void setPreserveGrants(boolean flag)
    throws VboInsufficientInitException;

    public void setPropagateStatistics(boolean flag)
    throws VboInsufficientInitException;

    public void setSourceDb(String s)
    throws VboInsufficientInitException;

    public void setStorageScale(int l)
    throws VboInsufficientInitException;

    public void setUpdSnapRefDates(boolean flag)
    throws VboInsufficientInitException;

    /**
     * Takes a string argument, returns a boolean, and needs both the database and an initialised
     * object.
     */
    public boolean showLatestVersion(String s)
    throws VdbSQLException, VdbLostConnectionException,
    VboInsufficientInitException;

}
