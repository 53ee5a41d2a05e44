/*
 * Exposes a propagule object through a CORBA servant by forwarding each operation method to a
 * delegate that implements VbozPropaguleOperations. One delegate is set at construction, arguments
 * and results pass through unchanged, and declared exceptions propagate without being caught.
 * Inherited operations reach the delegate through run-time casts to VbozObjectOperations,
 * VboObjectOperations, VboDBObjectOperations or ServerObjectOperations. Members declared on
 * VbozPropaguleOperations itself, such as the DbObj accessors, setPlanId and setSourceSession, are
 * called without a cast and so cannot fail on a cast.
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

public class _tie_VbozPropagule extends _VbozPropaguleImplBase
{
  /**
   * The sole target of every forwarded call, assigned only by the constructors. A null value is
   * accepted here and surfaces as NullPointerException on the first forwarded call.
   */
  private VbozPropaguleOperations _delegate;
  
  /**
   * Binds the servant and relies on the base class's no-argument constructor.
   */
  public _tie_VbozPropagule(VbozPropaguleOperations paramVbozPropaguleOperations)
  {
    this._delegate = paramVbozPropaguleOperations;
  }
  
  /**
   * As Java requires, the string goes to the base constructor first, and only then is the delegate
   * stored.
   */
  public _tie_VbozPropagule(VbozPropaguleOperations paramVbozPropaguleOperations, String paramString)
  {
    super(paramString);
    this._delegate = paramVbozPropaguleOperations;
  }
  
  /**
   * Returns the exact object given at construction, so callers can bypass this forwarding layer.
   */
  public VbozPropaguleOperations _delegate()
  {
    return this._delegate;
  }
  
  
  /**
   * The cast is checked at run time: a delegate lacking VbozObjectOperations fails with
   * ClassCastException here before the add starts. Every casted call below behaves the same way
   * for its own interface.
   */
  public void addToDataSource()
    throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    ((VbozObjectOperations)this._delegate).addToDataSource();
  }
  
  public byte[] applyDiffs(byte[] paramArrayOfByte)
    throws VboInsufficientInitException
  {
    return ((VboObjectOperations)this._delegate).applyDiffs(paramArrayOfByte);
  }
  
  public void cleanUp()
  {
    ((ServerObjectOperations)this._delegate).cleanUp();
  }
  
  public void commit(boolean paramBoolean)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    ((ServerObjectOperations)this._delegate).commit(paramBoolean);
  }
  
  public int compareDBVersionTo(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations)this._delegate).compareDBVersionTo(paramString);
  }
  
  public void doValidate()
    throws VboValidateException
  {
    ((VboDBObjectOperations)this._delegate).doValidate();
  }
  
  public String[][] executeQuery(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations)this._delegate).executeQuery(paramString);
  }
  
  public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations)this._delegate).executeQueryWithBinds(paramString, paramArrayOfString);
  }
  
  /**
   * Any int the delegate writes into the holder's value field is seen by the caller after return;
   * the string result is returned separately.
   */
  public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder)
    throws VboInitFailureException
  {
    return ((VboDBObjectOperations)this._delegate).generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
  }
  
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return ((VboDBObjectOperations)this._delegate).getCORBASession();
  }
  
  public String getDBName()
  {
    return ((VboDBObjectOperations)this._delegate).getDBName();
  }
  
  public boolean getDBProductOption(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations)this._delegate).getDBProductOption(paramString);
  }
  
  public String getDBUsername()
  {
    return ((VboDBObjectOperations)this._delegate).getDBUsername();
  }
  
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations)this._delegate).getDBVersion();
  }
  
  /**
   * The DbObj getters and setters are uncast calls on VbozPropaguleOperations, and each reads or
   * writes through the delegate, so nothing is cached in the servant.
   */
  public int getDbObjId()
    throws VboInsufficientInitException
  {
    return this._delegate.getDbObjId();
  }
  
  public String getDbObjName()
    throws VboInsufficientInitException
  {
    return this._delegate.getDbObjName();
  }
  
  public String getDbObjSchema()
    throws VboInsufficientInitException
  {
    return this._delegate.getDbObjSchema();
  }
  
  /**
   * The type id and the type name come from two separate delegate calls. Only setDbObjTypeId
   * exists here, so the type is changed by id, and this layer does not check that the name
   * follows.
   */
  public int getDbObjTypeId()
    throws VboInsufficientInitException
  {
    return this._delegate.getDbObjTypeId();
  }
  
  public String getDbObjTypeName()
    throws VboInsufficientInitException
  {
    return this._delegate.getDbObjTypeName();
  }
  
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return ((VboDBObjectOperations)this._delegate).getDefinitionText();
  }
  
  public String getName()
  {
    return ((ServerObjectOperations)this._delegate).getName();
  }
  
  public byte[] getObjectMods()
  {
    return ((VboObjectOperations)this._delegate).getObjectMods();
  }
  
  /**
   * getPlanId and setPlanId forward plain ints, with no range or existence check in this layer.
   */
  public int getPlanId()
    throws VboInsufficientInitException
  {
    return this._delegate.getPlanId();
  }
  
  public String getRemoveWarning()
  {
    return ((ServerObjectOperations)this._delegate).getRemoveWarning();
  }
  
  public String getSQLText()
    throws VboInsufficientInitException
  {
    return ((VboDBObjectOperations)this._delegate).getSQLText();
  }
  
  public boolean hasAdditionalDbappsPrivs()
  {
    return ((VboDBObjectOperations)this._delegate).hasAdditionalDbappsPrivs();
  }
  
  /**
   * init, initialize, reinit and reinitialize are four separate calls on two interfaces with
   * different declared exceptions; none of them invokes another here.
   */
  public void init(int paramInt)
    throws VboInitFailureException
  {
    ((VboObjectOperations)this._delegate).init(paramInt);
  }
  
  public void initialize(int paramInt)
    throws InitFailureException
  {
    ((ServerObjectOperations)this._delegate).initialize(paramInt);
  }
  
  public boolean isBatchUpdateMode()
  {
    return ((VboDBObjectOperations)this._delegate).isBatchUpdateMode();
  }
  
  public boolean isCreating()
  {
    return ((ServerObjectOperations)this._delegate).isCreating();
  }
  
  public boolean isModified()
  {
    return ((ServerObjectOperations)this._delegate).isModified();
  }
  
  public boolean isOptionSupported(short paramShort)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations)this._delegate).isOptionSupported(paramShort);
  }
  
  public void reinit()
    throws VboInitFailureException
  {
    ((VboObjectOperations)this._delegate).reinit();
  }
  
  public void reinitialize()
    throws InitFailureException
  {
    ((ServerObjectOperations)this._delegate).reinitialize();
  }
  
  /**
   * remove goes through ServerObjectOperations and removeFromDataSource through
   * VboObjectOperations, each with its own exception type; this class does not chain them.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    ((ServerObjectOperations)this._delegate).remove();
  }
  
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    ((VboObjectOperations)this._delegate).removeFromDataSource();
  }
  
  public void revert()
  {
    ((ServerObjectOperations)this._delegate).revert();
  }
  
  public boolean sameBaseObject(VboObject paramVboObject)
  {
    return ((VboObjectOperations)this._delegate).sameBaseObject(paramVboObject);
  }
  
  public boolean sameDataSourceObject(ServerObject paramServerObject)
  {
    return ((ServerObjectOperations)this._delegate).sameDataSourceObject(paramServerObject);
  }
  
  /**
   * The schema, name and type-id setters are independent, so changing several of them takes one
   * delegate call each, and nothing here groups them into a single step.
   */
  public void setDbObjName(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setDbObjName(paramString);
  }
  
  public void setDbObjSchema(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setDbObjSchema(paramString);
  }
  
  public void setDbObjTypeId(int paramInt)
    throws VboInsufficientInitException
  {
    this._delegate.setDbObjTypeId(paramInt);
  }
  
  public void setName(String paramString)
  {
    ((ServerObjectOperations)this._delegate).setName(paramString);
  }
  
  public void setObjectList(String[] paramArrayOfString)
  {
    ((VboDBObjectOperations)this._delegate).setObjectList(paramArrayOfString);
  }
  
  public void setPlanId(int paramInt)
    throws VboInsufficientInitException
  {
    this._delegate.setPlanId(paramInt);
  }
  
  /**
   * setSession hands over both a server and a session, while setSourceSession below takes a single
   * session on VbozPropaguleOperations. They are distinct delegate calls, and this class links
   * neither of them to getCORBASession.
   */
  public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
  {
    ((VboDBObjectOperations)this._delegate).setSession(paramVboServer, paramVdbCORBASession);
  }
  
  public void setSourceSession(VdbCORBASession paramVdbCORBASession)
  {
    this._delegate.setSourceSession(paramVdbCORBASession);
  }
  
  public void updateDataSource(boolean paramBoolean)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    ((VboObjectOperations)this._delegate).updateDataSource(paramBoolean);
  }
  
  public void useSimpleDiff(boolean paramBoolean)
  {
    ((VboObjectOperations)this._delegate).useSimpleDiff(paramBoolean);
  }
  
  /**
   * The int result is returned exactly as the delegate gives it; this layer does not map it to a
   * boolean or to any fixed set of values.
   */
  public int userHasSYSDBAPrivilege()
  {
    return ((VboDBObjectOperations)this._delegate).userHasSYSDBAPrivilege();
  }
}
