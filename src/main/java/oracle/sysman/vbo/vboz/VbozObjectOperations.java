package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of a repository object; the servants (VbozImpl and its subclasses) implement it.
 */
public interface VbozObjectOperations extends VboDBObjectOperations
{
    /**
     * Fails with VboDataSourceUpdateException or VboInsufficientInitException; the stub rethrows
     * either one on the client.
     */
    public void addToDataSource()
        throws VboDataSourceUpdateException, VboInsufficientInitException;
}
