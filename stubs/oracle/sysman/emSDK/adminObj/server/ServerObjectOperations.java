// Stand-in for the operations of the console's server-side admin object. Written by the objects
// part because the business-object interfaces extend it.
package oracle.sysman.emSDK.adminObj.server;

public interface ServerObjectOperations
{
    void initialize(int mode) throws InitFailureException;
    void reinitialize() throws InitFailureException;
    void revert();
    void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
                                     InsufficientInitException;
    void remove() throws DataSourceUpdateException;
    String getRemoveWarning();
    boolean isCreating();
    boolean isModified();
    void setName(String name);
    String getName();
    boolean sameDataSourceObject(ServerObject other);
    void cleanUp();
}
