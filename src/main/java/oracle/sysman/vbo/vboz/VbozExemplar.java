/*
 * Declares an exemplar propagule. It carries a user predicate, a clone-data switch, an updated
 * marker and a byte-array diff collection, and it exposes its VboObject and VboDBObject. It also
 * offers windowed, level-based access to VbozGrantInfo entries, with include, exclude and refresh
 * operations by index. Plan-level copy settings can be read, and the exemplar can be built from a
 * baseline through initVboObject or initFromBaseline.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbozExemplar
extends VbozPropagule
{
	void setExemplarUpdated (boolean value);
	boolean getExemplarUpdated ();
	String getUserPredicate ();
	void setUserPredicate (String value);
	boolean getCloneData ();
	void setCloneData (boolean _cloneData);

	void setDiffCollection (byte[] key);
	byte[] getDiffCollection ();
	VboObject getVboObject() throws VboInsufficientInitException;
	VboDBObject getVboDBObject() throws VboInsufficientInitException;
	/**
	 * Takes a grant index and the restricted grants to store, and returns a VbozGrantInfo; a
	 * failed data source write surfaces as VboDataSourceUpdateException.
	 */
	VbozGrantInfo updateGrants (int grantIndex, VbozGrantInfo restrictedGrants)
	throws VboDataSourceUpdateException;
	/**
	 * Reads grant entries starting at index, for length entries, at the given level.
	 */
	VbozGrantInfo [] getGrantInfoSeq (	int index, int length, int level )
	throws VboInitFailureException;
	VbozGrantInfo refreshGrant (int index, int level);
	VbozGrantInfo includeGrant (int index, int level);
	VbozGrantInfo excludeGrant (int index, int level);
	public boolean isInBaseline() ;
	public void stopAddToDataSource();
	short getPlanLevelCopyPercentage()
	throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
	boolean getPlanLevelCopyDataState()
	throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
	public void initVboObject() throws VboInsufficientInitException, VboInitFailureException; 
	
	public void initFromBaseline( String targDBName,
			String schema,
			int	   objID,
			String cloneOwner,
			String cloneTSName,
			int	objFlags) throws VboInsufficientInitException, VboInitFailureException;
}
