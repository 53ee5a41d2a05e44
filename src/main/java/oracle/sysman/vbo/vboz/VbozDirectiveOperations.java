/*
 * Declares the directive operations, namely byte-array diff collection and scope spec accessors, a
 * diff collection lookup by history id, and the version table, on top of VbozPropaguleOperations.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbozDirectiveOperations
    extends VbozPropaguleOperations
{
    void setDiffCollection( byte[] definition );
    byte[] getDiffCollection();

    void setScopeSpec( byte[] value ) throws VboDataSourceUpdateException;
    byte[] getScopeSpec() throws VboDataSourceUpdateException;
    
    byte[] getVersionDiffCollection(byte[] scopeSpec, int historyId) throws VboInitFailureException; 
    
    public String[][] getVersions() throws VdbSQLException, VdbLostConnectionException;
}
