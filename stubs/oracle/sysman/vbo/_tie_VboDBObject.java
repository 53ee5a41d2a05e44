// Stand-in for the business-object framework's tie of a database object: the reference handed out for
// the servant, passing every operation to it.
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboDBObject extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements VboDBObject
{
    private static final String[] __ids = { "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    protected final VboDBObjectImpl m_delegate;

    public _tie_VboDBObject(VboDBObjectImpl delegate)
    {
        m_delegate = delegate;
    }

    public VboDBObjectImpl _delegate()
    {
        return m_delegate;
    }

    public String[] _ids()
    {
        return __ids;
    }

    public void initialize(int mode) throws InitFailureException
    {
        m_delegate.initialize(mode);
    }

    public void reinitialize() throws InitFailureException
    {
        m_delegate.reinitialize();
    }

    public void revert()
    {
        m_delegate.revert();
    }

    public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        m_delegate.commit(flag);
    }

    public void remove() throws DataSourceUpdateException
    {
        m_delegate.remove();
    }

    public String getRemoveWarning()
    {
        return m_delegate.getRemoveWarning();
    }

    public boolean isCreating()
    {
        return m_delegate.isCreating();
    }

    public boolean isModified()
    {
        return m_delegate.isModified();
    }

    public void setName(String name)
    {
        m_delegate.setName(name);
    }

    public String getName()
    {
        return m_delegate.getName();
    }

    public boolean sameDataSourceObject(ServerObject other)
    {
        return m_delegate.sameDataSourceObject(other);
    }

    public void cleanUp()
    {
        m_delegate.cleanUp();
    }

    public void init(int mode) throws VboInitFailureException
    {
        m_delegate.init(mode);
    }

    public void reinit() throws VboInitFailureException
    {
        m_delegate.reinit();
    }

    public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        m_delegate.updateDataSource(flag);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        m_delegate.removeFromDataSource();
    }

    public boolean sameBaseObject(VboObject other)
    {
        return m_delegate.sameBaseObject(other);
    }

    public void useSimpleDiff(boolean simple)
    {
        m_delegate.useSimpleDiff(simple);
    }

    public byte[] getObjectMods()
    {
        return m_delegate.getObjectMods();
    }

    public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
    {
        return m_delegate.applyDiffs(diffs);
    }

    public String getSQLText() throws VboInsufficientInitException
    {
        return m_delegate.getSQLText();
    }

    public String getDefinitionText() throws VboInsufficientInitException
    {
        return m_delegate.getDefinitionText();
    }

    public String getDBName()
    {
        return m_delegate.getDBName();
    }

    public String getDBUsername()
    {
        return m_delegate.getDBUsername();
    }

    public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
    {
        return m_delegate.getDBVersion();
    }

    public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
    {
        return m_delegate.compareDBVersionTo(version);
    }

    public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
    {
        return m_delegate.getDBProductOption(option);
    }

    public void setObjectList(String[] objects)
    {
        m_delegate.setObjectList(objects);
    }

    public boolean isBatchUpdateMode()
    {
        return m_delegate.isBatchUpdateMode();
    }

    public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException
    {
        return m_delegate.executeQuery(sql);
    }

    public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
    {
        return m_delegate.executeQueryWithBinds(sql, binds);
    }

    public void doValidate() throws VboValidateException
    {
        m_delegate.doValidate();
    }

    public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
    {
        return m_delegate.isOptionSupported(option);
    }

    public int userHasSYSDBAPrivilege()
    {
        return m_delegate.userHasSYSDBAPrivilege();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return m_delegate.hasAdditionalDbappsPrivs();
    }

    public String generateReport(int type, int flags, String param, IntHolder holder) throws VboInitFailureException
    {
        return m_delegate.generateReport(type, flags, param, holder);
    }

    public void setSession(VboServer server, VdbCORBASession session)
    {
        m_delegate.setSession(server, session);
    }

    public VdbCORBASession getCORBASession() throws SessionNotFoundException
    {
        return m_delegate.getCORBASession();
    }
}
