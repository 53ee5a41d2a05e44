/*
 * Describes a directive propagule whose diff collection and scope spec are held as raw byte
 * arrays, with lookups of the diff collection for a history id and of the version list as a string
 * table.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbozDirective
extends VbozPropagule
{
	void setDiffCollection (byte[] definition);
	byte[] getDiffCollection ();
	void setScopeSpec (byte[] value) throws VboDataSourceUpdateException;
	byte[] getScopeSpec () throws VboDataSourceUpdateException;
	
	byte[] getVersionDiffCollection(byte[] scopeSpec, int historyId) throws VboInitFailureException; 
	
	public String[][] getVersions() throws VdbSQLException, VdbLostConnectionException;
	
}
