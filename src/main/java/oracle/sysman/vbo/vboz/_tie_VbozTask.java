/*
 * Serves a task object through _VbozTaskImplBase by forwarding every operation to one
 * VbozTaskOperations delegate, adding no logic, state or exception handling of its own. Operations
 * declared in parent interfaces reach the delegate through a cast to that interface, such as
 * VboDBObjectOperations for database queries or ServerObjectOperations for naming and lifecycle.
 * Task-specific lists and purges call the delegate directly. Calls pass through in whatever order
 * clients make them.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Nothing here catches exceptions, so anything the delegate throws, checked or not, reaches the
 * caller as is.
 */
public class _tie_VbozTask extends _VbozTaskImplBase
{

  /**
   * Stores the delegate without a null check and leaves the base object unnamed; a null delegate
   * only shows up as a NullPointerException on the first forwarded call.
   */
  public _tie_VbozTask(VbozTaskOperations delegate) {
    this.delegate = delegate;
  }
  /**
   * Same as the one-argument form, except that objectName goes to the base constructor first.
   */
  public _tie_VbozTask(VbozTaskOperations delegate, String objectName) {
      super(objectName);
    this.delegate = delegate;
  }
  /**
   * Hands back the stored delegate itself, typed as VbozTaskOperations.
   */
  public VbozTaskOperations _delegate() {
    return delegate;
  }
  // oracle.sysman.vbo.vboz.VbozObject interface
  public void addToDataSource()
  throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozObjectOperations)delegate).addToDataSource();
  } // addToDataSource

  // interface oracle.sysman.vbo.VboObject
  public byte[] applyDiffs(byte[] diff)
  throws VboInsufficientInitException
  {
    // The cast compiles against VboObjectOperations; if the runtime delegate did not implement
    // that interface, the cast would throw ClassCastException, and the same holds for every other
    // cast in this class. The diff bytes and the returned bytes pass through unchanged.
    return ((oracle.sysman.vbo.VboObjectOperations)delegate).applyDiffs(diff);
  } // applyDiffs

  // interface oracle.sysman.emSDK.adminObj.server.ServerObject
  public void cleanUp()
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).cleanUp();
  } // cleanUp

  /**
   * makePermanent is passed as given. commit goes to ServerObjectOperations, separately from
   * updateDataSource further down, so this class never routes one to the other.
   */
  public void commit(boolean makePermanent)
  throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).commit(makePermanent);
  } // commit

  // interface oracle.sysman.vbo.VboDBObject
  public int compareDBVersionTo(String version)
  throws VdbSQLException, VdbLostConnectionException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).compareDBVersionTo(version);
  } // compareDBVersionTo

  public void doValidate()
  throws VboValidateException
  {
    ((oracle.sysman.vbo.VboDBObjectOperations)delegate).doValidate();
  } // doValidate

  public String[][] executeQuery(String strQuery)
  throws VdbSQLException, VdbLostConnectionException
  {
    // The query string reaches the delegate verbatim; this method neither inspects it nor adds
    // bind variables.
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).executeQuery(strQuery);
  } // executeQuery

  public String[][] executeQueryWithBinds(String strQuery , String[] binds)
  throws VdbSQLException, VdbLostConnectionException
  {
    // Unlike executeQuery, the bind values travel as a separate array next to the query text, and
    // both pass through unchanged.
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).executeQueryWithBinds(strQuery,binds);
  } // executeQueryWithBinds

  public String generateReport(int repType , int options , String strCommandLine , org.omg.CORBA.IntHolder status)
  throws VboInitFailureException
  {
    // status is a CORBA IntHolder, so the delegate can hand back an integer through status.value
    // alongside the returned report text. repType, options and strCommandLine are passed on as
    // received.
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).generateReport(repType,options,strCommandLine,status);
  } // generateReport

  // oracle.sysman.vbo.vboz.VbozTask interface
  public String[][] getActiveTasks(String username)
  {
    // Declared on VbozTaskOperations itself, so no cast is needed; the same applies to the other
    // task-list methods, getDate, the purge and remove-history methods, and setInterrupted.
    return delegate.getActiveTasks(username);
  } // getActiveTasks

  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
  throws oracle.sysman.vbo.SessionNotFoundException
  {
    // SessionNotFoundException from the delegate passes straight through; nothing here creates or
    // caches a session.
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).getCORBASession();
  } // getCORBASession

  public String[][] getCpLaunchId(String username , int opCode)
  {
    return delegate.getCpLaunchId(username,opCode);
  } // getCpLaunchId

  public String getDBName()
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).getDBName();
  } // getDBName

  public boolean getDBProductOption(String optionName)
  throws VdbSQLException, VdbLostConnectionException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).getDBProductOption(optionName);
  } // getDBProductOption

  public String getDBUsername()
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).getDBUsername();
  } // getDBUsername

  public String getDBVersion()
  throws VdbSQLException, VdbLostConnectionException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).getDBVersion();
  } // getDBVersion

  public String getDate()
  {
    return delegate.getDate();
  } // getDate

  public String getDefinitionText()
  throws VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).getDefinitionText();
  } // getDefinitionText

  public String getDestinationId(String username)
  {
    return delegate.getDestinationId(username);
  } // getDestinationId

  public String[][] getDiffLaunchId(String username)
  {
    return delegate.getDiffLaunchId(username);
  } // getDiffLaunchId

  public String[][] getHistoryTasks()
  {
    return delegate.getHistoryTasks();
  } // getHistoryTasks

  public String getName()
  {
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).getName();
  } // getName

  public byte[] getObjectMods()
  {
    return ((oracle.sysman.vbo.VboObjectOperations)delegate).getObjectMods();
  } // getObjectMods

  public String[][] getPendingTasks(String username)
  {
    return delegate.getPendingTasks(username);
  } // getPendingTasks

  public String getRemoveWarning()
  {
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).getRemoveWarning();
  } // getRemoveWarning

  public String getSQLText()
  throws VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).getSQLText();
  } // getSQLText

  public boolean hasAdditionalDbappsPrivs()
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).hasAdditionalDbappsPrivs();
  } // hasAdditionalDbappsPrivs

  /**
   * init and reinit go to VboObjectOperations, while initialize and reinitialize just below go to
   * ServerObjectOperations with a different exception type. Each is forwarded on its own, so
   * calling one pair does not call the other here.
   */
  public void init(int flags)
  throws VboInitFailureException
  {
    ((oracle.sysman.vbo.VboObjectOperations)delegate).init(flags);
  } // init

  public void initialize(int flags)
  throws InitFailureException
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).initialize(flags);
  } // initialize

  public boolean isBatchUpdateMode()
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).isBatchUpdateMode();
  } // isBatchUpdateMode

  public boolean isCreating()
  {
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).isCreating();
  } // isCreating

  public boolean isModified()
  {
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).isModified();
  } // isModified

  /**
   * The short argument is passed as is, with no widening or range check here.
   */
  public boolean isOptionSupported(short version)
  throws VdbSQLException, VdbLostConnectionException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).isOptionSupported(version);
  } // isOptionSupported

  public void purgeActiveRecords(String schema)
  throws VboDataSourceUpdateException
  {
    // The schema name goes to the delegate unchanged, and any VboDataSourceUpdateException it
    // throws reaches the caller.
    delegate.purgeActiveRecords(schema);
  } // purgeActiveRecords

  public void reinit()
  throws VboInitFailureException
  {
    ((oracle.sysman.vbo.VboObjectOperations)delegate).reinit();
  } // reinit

  public void reinitialize()
  throws InitFailureException
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).reinitialize();
  } // reinitialize

  public void remove()
  throws DataSourceUpdateException
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).remove();
  } // remove

  public void removeFromDataSource()
  throws VboDataSourceUpdateException
  {
    ((oracle.sysman.vbo.VboObjectOperations)delegate).removeFromDataSource();
  } // removeFromDataSource

  public void removeHistoryRecords(String schema)
  throws VboDataSourceUpdateException
  {
    delegate.removeHistoryRecords(schema);
  } // removeHistoryRecords

  public void revert()
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).revert();
  } // revert

  /**
   * The comparison is left wholly to the delegate; sameDataSourceObject below does the same
   * through ServerObjectOperations with a ServerObject argument.
   */
  public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
  {
    return ((oracle.sysman.vbo.VboObjectOperations)delegate).sameBaseObject(obj);
  } // sameBaseObject

  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
  {
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).sameDataSourceObject(obj);
  } // sameDataSourceObject

  public void setInterrupted(boolean b)
  {
    delegate.setInterrupted(b);
  } // setInterrupted

  public void setName(String name)
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)delegate).setName(name);
  } // setName

  public void setObjectList(String[] names)
  {
    ((oracle.sysman.vbo.VboDBObjectOperations)delegate).setObjectList(names);
  } // setObjectList

  /**
   * Both the server and the session are handed over in one call, and this class keeps neither
   * reference.
   */
  public void setSession(oracle.sysman.vbo.VboServer server , oracle.sysman.vdb.VdbCORBASession session)
  {
    ((oracle.sysman.vbo.VboDBObjectOperations)delegate).setSession(server,session);
  } // setSession

  /**
   * tempOnly is passed through, and which of the three declared exceptions arises depends only on
   * the delegate.
   */
  public void updateDataSource(boolean tempOnly)
  throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    ((oracle.sysman.vbo.VboObjectOperations)delegate).updateDataSource(tempOnly);
  } // updateDataSource

  public void useSimpleDiff(boolean use)
  {
    ((oracle.sysman.vbo.VboObjectOperations)delegate).useSimpleDiff(use);
  } // useSimpleDiff

  public int userHasSYSDBAPrivilege()
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)delegate).userHasSYSDBAPrivilege();
  } // userHasSYSDBAPrivilege

  /**
   * The only field. It is assigned only in the constructors, so every call goes to the same
   * delegate for the life of this object.
   */
  private VbozTaskOperations delegate;

} // _tie_VbozTask
