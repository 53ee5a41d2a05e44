/*
 * Exposes a VbozDirectiveOperations implementation as a remote object by extending
 * _VbozDirectiveImplBase and forwarding each operation, with its arguments in order, to a delegate
 * fixed at construction. It follows the same arrangement as the destination wrapper but adds the
 * VbozPropaguleOperations view. The database-object identity accessors and setters, the plan id
 * setter and setSourceSession reach the delegate through that interface. The remaining calls use
 * VbozDirectiveOperations directly or cast to VboObjectOperations, VboDBObjectOperations,
 * ServerObjectOperations or VbozObjectOperations. No state besides the delegate is kept, and
 * results and exceptions pass through untouched.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectOperations;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Composition means the directive implementation only has to provide the operations; this class
 * supplies the superclass side.
 */
public class _tie_VbozDirective extends _VbozDirectiveImplBase
{
  /**
   * Assigned only in the constructors and not null-checked, so a null delegate fails with
   * NullPointerException on the first forwarded call.
   */
  private VbozDirectiveOperations _delegate;
  
  public _tie_VbozDirective(VbozDirectiveOperations delegate)
  {
    _delegate = delegate;
  }
  
  /**
   * The string goes straight to the superclass constructor and is not kept here.
   */
  public _tie_VbozDirective(VbozDirectiveOperations delegate, String str)
  {
    super(str);
    _delegate = delegate;
  }
  
  /**
   * Hands out the stored reference itself, letting callers reach the delegate without going
   * through these methods.
   */
  public VbozDirectiveOperations _delegate()
  {
    return _delegate;
  }
  
  public void addToDataSource()
    throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    ((VbozObjectOperations) _delegate).addToDataSource();
  }
  
  public byte[] applyDiffs(byte[] bytes)
    throws VboInsufficientInitException
  {
    return ((VboObjectOperations) _delegate).applyDiffs(bytes);
  }
  
  public void cleanUp()
  {
    ((ServerObjectOperations) _delegate).cleanUp();
  }
  
  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    ((ServerObjectOperations) _delegate).commit(flag);
  }
  
  public int compareDBVersionTo(String str)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations) _delegate).compareDBVersionTo(str);
  }
  
  public void doValidate()
    throws VboValidateException
  {
    ((VboDBObjectOperations) _delegate).doValidate();
  }
  
  public String[][] executeQuery(String str)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations) _delegate).executeQuery(str);
  }
  
  public String[][] executeQueryWithBinds(String str, String[] strArray)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations) _delegate).executeQueryWithBinds(str, strArray);
  }
  
  public String generateReport(int i, int i2, String str, IntHolder holder)
    throws VboInitFailureException
  {
    return ((VboDBObjectOperations) _delegate).generateReport(i, i2, str, holder);
  }
  
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return ((VboDBObjectOperations) _delegate).getCORBASession();
  }
  
  public String getDBName()
  {
    return ((VboDBObjectOperations) _delegate).getDBName();
  }
  
  public boolean getDBProductOption(String str)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations) _delegate).getDBProductOption(str);
  }
  
  public String getDBUsername()
  {
    return ((VboDBObjectOperations) _delegate).getDBUsername();
  }
  
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations) _delegate).getDBVersion();
  }
  
  /**
   * VbozPropaguleOperations is a further interface the delegate must be an instance of; the cast
   * is checked on each call, and ClassCastException is thrown if it is absent.
   */
  public int getDbObjId()
    throws VboInsufficientInitException
  {
    return ((VbozPropaguleOperations) _delegate).getDbObjId();
  }
  
  public String getDbObjName()
    throws VboInsufficientInitException
  {
    return ((VbozPropaguleOperations) _delegate).getDbObjName();
  }
  
  public String getDbObjSchema()
    throws VboInsufficientInitException
  {
    return ((VbozPropaguleOperations) _delegate).getDbObjSchema();
  }
  
  public int getDbObjTypeId()
    throws VboInsufficientInitException
  {
    return ((VbozPropaguleOperations) _delegate).getDbObjTypeId();
  }
  
  public String getDbObjTypeName()
    throws VboInsufficientInitException
  {
    return ((VbozPropaguleOperations) _delegate).getDbObjTypeName();
  }
  
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return ((VboDBObjectOperations) _delegate).getDefinitionText();
  }
  
  /**
   * Called without a cast because VbozDirectiveOperations declares it. The byte array is returned
   * as the delegate's own reference, not a copy made here.
   */
  public byte[] getDiffCollection()
  {
    return _delegate.getDiffCollection();
  }
  
  public String getName()
  {
    return ((ServerObjectOperations) _delegate).getName();
  }
  
  public byte[] getObjectMods()
  {
    return ((VboObjectOperations) _delegate).getObjectMods();
  }
  
  public int getPlanId()
    throws VboInsufficientInitException
  {
    return ((VbozPropaguleOperations) _delegate).getPlanId();
  }
  
  public String getRemoveWarning()
  {
    return ((ServerObjectOperations) _delegate).getRemoveWarning();
  }
  
  public String getSQLText()
    throws VboInsufficientInitException
  {
    return ((VboDBObjectOperations) _delegate).getSQLText();
  }
  
  public byte[] getScopeSpec()
    throws VboDataSourceUpdateException
  {
    return _delegate.getScopeSpec();
  }
  
  /**
   * Both the byte array and the int are forwarded unchanged. The only declared failure is
   * VboInitFailureException, which the delegate raises.
   */
  public byte[] getVersionDiffCollection(byte[] bytes, int i)
    throws VboInitFailureException
  {
    return _delegate.getVersionDiffCollection(bytes, i);
  }
  
  public String[][] getVersions()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getVersions();
  }
  
  public boolean hasAdditionalDbappsPrivs()
  {
    return ((VboDBObjectOperations) _delegate).hasAdditionalDbappsPrivs();
  }
  
  public void init(int i)
    throws VboInitFailureException
  {
    ((VboObjectOperations) _delegate).init(i);
  }
  
  public void initialize(int i)
    throws InitFailureException
  {
    ((ServerObjectOperations) _delegate).initialize(i);
  }
  
  public boolean isBatchUpdateMode()
  {
    return ((VboDBObjectOperations) _delegate).isBatchUpdateMode();
  }
  
  public boolean isCreating()
  {
    return ((ServerObjectOperations) _delegate).isCreating();
  }
  
  public boolean isModified()
  {
    return ((ServerObjectOperations) _delegate).isModified();
  }
  
  public boolean isOptionSupported(short i)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations) _delegate).isOptionSupported(i);
  }
  
  public void reinit()
    throws VboInitFailureException
  {
    ((VboObjectOperations) _delegate).reinit();
  }
  
  public void reinitialize()
    throws InitFailureException
  {
    ((ServerObjectOperations) _delegate).reinitialize();
  }
  
  public void remove()
    throws DataSourceUpdateException
  {
    ((ServerObjectOperations) _delegate).remove();
  }
  
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    ((VboObjectOperations) _delegate).removeFromDataSource();
  }
  
  public void revert()
  {
    ((ServerObjectOperations) _delegate).revert();
  }
  
  public boolean sameBaseObject(VboObject object)
  {
    return ((VboObjectOperations) _delegate).sameBaseObject(object);
  }
  
  public boolean sameDataSourceObject(ServerObject object)
  {
    return ((ServerObjectOperations) _delegate).sameDataSourceObject(object);
  }
  
  /**
   * The setters for the database object's name, schema and type id all go through the
   * VbozPropaguleOperations cast. Each declares VboInsufficientInitException, so the delegate may
   * refuse them before it is initialised.
   */
  public void setDbObjName(String str)
    throws VboInsufficientInitException
  {
    ((VbozPropaguleOperations) _delegate).setDbObjName(str);
  }
  
  public void setDbObjSchema(String str)
    throws VboInsufficientInitException
  {
    ((VbozPropaguleOperations) _delegate).setDbObjSchema(str);
  }
  
  public void setDbObjTypeId(int i)
    throws VboInsufficientInitException
  {
    ((VbozPropaguleOperations) _delegate).setDbObjTypeId(i);
  }
  
  /**
   * The caller's byte array is passed by reference, so changing it after this call can affect the
   * delegate if the delegate keeps it.
   */
  public void setDiffCollection(byte[] bytes)
  {
    _delegate.setDiffCollection(bytes);
  }
  
  public void setName(String str)
  {
    ((ServerObjectOperations) _delegate).setName(str);
  }
  
  public void setObjectList(String[] str)
  {
    ((VboDBObjectOperations) _delegate).setObjectList(str);
  }
  
  /**
   * Unlike the destination wrapper's setPlanId, this one goes through VbozPropaguleOperations and
   * declares VboInsufficientInitException.
   */
  public void setPlanId(int i)
    throws VboInsufficientInitException
  {
    ((VbozPropaguleOperations) _delegate).setPlanId(i);
  }
  
  /**
   * Declares VboDataSourceUpdateException, as getScopeSpec does, so the delegate can fail while
   * reading or writing the scope spec in its data source.
   */
  public void setScopeSpec(byte[] bytes)
    throws VboDataSourceUpdateException
  {
    _delegate.setScopeSpec(bytes);
  }
  
  public void setSession(VboServer server, VdbCORBASession session)
  {
    ((VboDBObjectOperations) _delegate).setSession(server, session);
  }
  
  /**
   * Sets only the session given here, separately from setSession, which also takes a VboServer and
   * goes through VboDBObjectOperations.
   */
  public void setSourceSession(VdbCORBASession session)
  {
    ((VbozPropaguleOperations) _delegate).setSourceSession(session);
  }
  
  /**
   * The flag goes straight to the delegate's updateDataSource; validation and storage failures
   * come back as the Vbo exception types declared here.
   */
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    ((VboObjectOperations) _delegate).updateDataSource(flag);
  }
  
  public void useSimpleDiff(boolean flag)
  {
    ((VboObjectOperations) _delegate).useSimpleDiff(flag);
  }
  
  /**
   * The int result is returned as the delegate produced it, with no mapping to a boolean.
   */
  public int userHasSYSDBAPrivilege()
  {
    return ((VboDBObjectOperations) _delegate).userHasSYSDBAPrivilege();
  }
}
