// Stand-in for the operations of the business-object framework's remote object.
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface VboObjectOperations extends ServerObjectOperations
{
    void init(int mode) throws VboInitFailureException;
    void reinit() throws VboInitFailureException;
    void updateDataSource(boolean flag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
    void removeFromDataSource() throws VboDataSourceUpdateException;
    boolean sameBaseObject(VboObject other);
    void useSimpleDiff(boolean simple);
    byte[] getObjectMods();
    byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;
}
