/*
 * Exposes a VbozDestinationOperations implementation as a remote object by extending
 * _VbozDestinationImplBase and answering each operation with a call to the delegate given at
 * construction. The arguments go to the delegate unchanged and in the same order. Results and
 * exceptions come back to the caller as the delegate produced them. The class keeps no state
 * besides the delegate reference and adds no checks of its own. Some methods reach the delegate
 * through a cast to VbozObjectOperations, VboObjectOperations, VboDBObjectOperations or
 * ServerObjectOperations, so the delegate must be an instance of whichever of these the called
 * method uses.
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
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.omg.CORBA.IntHolder;

/**
 * Holding the implementation by composition rather than inheritance lets any
 * VbozDestinationOperations object be served through this superclass without extending it itself.
 */
public class _tie_VbozDestination extends _VbozDestinationImplBase
{
  /**
   * Only the constructors assign this field and nothing reassigns it. It is not checked for null,
   * so a null delegate surfaces as a NullPointerException on the first forwarded call rather than
   * at construction.
   */
  private VbozDestinationOperations _delegate;
  
  /**
   * Relies on the superclass no-argument constructor; the delegate reference is the only setup
   * done here.
   */
  public _tie_VbozDestination(VbozDestinationOperations delegate)
  {
    _delegate = delegate;
  }
  
  /**
   * The string goes to the superclass constructor untouched; its meaning is settled there, not in
   * this class.
   */
  public _tie_VbozDestination(VbozDestinationOperations delegate, String str)
  {
    super(str);
    _delegate = delegate;
  }
  
  /**
   * Returns the same reference the constructor stored, so calls made on it directly bypass this
   * wrapper.
   */
  public VbozDestinationOperations _delegate()
  {
    return _delegate;
  }
  
  /**
   * The cast is checked on every call, not at construction. A delegate that is not a
   * VbozObjectOperations throws ClassCastException here before any work is done.
   */
  public void addToDataSource()
    throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    ((VbozObjectOperations) _delegate).addToDataSource();
  }
  
  /**
   * The byte array goes in and comes out as the same references the delegate receives and returns;
   * this method makes no copy.
   */
  public byte[] applyDiffs(byte[] bytes)
    throws VboInsufficientInitException
  {
    return ((VboObjectOperations) _delegate).applyDiffs(bytes);
  }
  
  public void cleanUp()
  {
    ((ServerObjectOperations) _delegate).cleanUp();
  }
  
  /**
   * The checked exceptions are the emSDK server ones rather than the Vbo variants, matching
   * ServerObjectOperations, whose method is the one reached through the cast.
   */
  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    ((ServerObjectOperations) _delegate).commit(flag);
  }
  
  /**
   * The int result is passed back unchanged; how its value relates to the given version string is
   * decided by the delegate.
   */
  public int compareDBVersionTo(String str)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations) _delegate).compareDBVersionTo(str);
  }
  
  /**
   * Methods declared on VbozDestinationOperations itself are called without a cast, so the
   * compiler checks them and they cannot fail with ClassCastException.
   */
  public void deleteTranslation()
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.deleteTranslation();
  }
  
  public void doValidate()
    throws VboValidateException
  {
    ((VboDBObjectOperations) _delegate).doValidate();
  }
  
  public boolean doesDestVersionReallyExist()
    throws VboInsufficientInitException
  {
    return _delegate.doesDestVersionReallyExist();
  }
  
  public String[][] executeQuery(String str)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations) _delegate).executeQuery(str);
  }
  
  /**
   * The bind values are forwarded in the caller's order; pairing them with placeholders in the
   * query text is left to the delegate.
   */
  public String[][] executeQueryWithBinds(String str, String[] strArray)
    throws VdbSQLException, VdbLostConnectionException
  {
    return ((VboDBObjectOperations) _delegate).executeQueryWithBinds(str, strArray);
  }
  
  public short executing(int i)
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.executing(i);
  }
  
  /**
   * IntHolder is a CORBA out-parameter, so the delegate can set holder.value to hand back a second
   * int alongside the returned string.
   */
  public String generateReport(int i, int i2, String str, IntHolder holder)
    throws VboInitFailureException
  {
    return ((VboDBObjectOperations) _delegate).generateReport(i, i2, str, holder);
  }
  
  /**
   * Fails with SessionNotFoundException when the delegate has no session to return; this wrapper
   * does not create one.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return ((VboDBObjectOperations) _delegate).getCORBASession();
  }
  
  public int getCommitInterval()
    throws VboInsufficientInitException
  {
    return _delegate.getCommitInterval();
  }
  
  public int getCurrentHistoryId()
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.getCurrentHistoryId();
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
  
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return ((VboDBObjectOperations) _delegate).getDefinitionText();
  }
  
  public String getDescription()
    throws VboInsufficientInitException
  {
    return _delegate.getDescription();
  }
  
  /**
   * The session is supplied by the caller and passed through. It is not taken from getCORBASession
   * on this object, so the two may differ.
   */
  public boolean getDestDBAPriv(String str, VdbCORBASession session)
    throws VboDataSourceUpdateException
  {
    return _delegate.getDestDBAPriv(str, session);
  }
  
  public String getDestinationName()
    throws VboInsufficientInitException
  {
    return _delegate.getDestinationName();
  }
  
  /**
   * The callback object is forwarded by reference. Any later calls back through it are made by the
   * delegate, not by this class.
   */
  public boolean getExecutionThread(VbozScriptExecutionStatusCallback callback)
  {
    return _delegate.getExecutionThread(callback);
  }
  
  public int getExemplarOption()
    throws VboInsufficientInitException
  {
    return _delegate.getExemplarOption();
  }
  
  public String getFullPlanName()
    throws VboDataSourceUpdateException
  {
    return _delegate.getFullPlanName();
  }
  
  public int getLastExecVersion()
  {
    return _delegate.getLastExecVersion();
  }
  
  public short getLastStoredStatus()
    throws VboInsufficientInitException
  {
    return _delegate.getLastStoredStatus();
  }
  
  public int getLatestPlanVersionNo()
    throws VboDataSourceUpdateException
  {
    return _delegate.getLatestPlanVersionNo();
  }
  
  /**
   * The short and the int are forwarded in the same positions; their meaning as a starting point
   * for the returned lines belongs to the delegate.
   */
  public VbozLogLine[] getLogLinesSince(short i, int i2)
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.getLogLinesSince(i, i2);
  }
  
  public String getName()
  {
    return ((ServerObjectOperations) _delegate).getName();
  }
  
  public byte[] getObjectMods()
  {
    return ((VboObjectOperations) _delegate).getObjectMods();
  }
  
  public VbozLogLine[] getOraTclScriptLines()
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.getOraTclScriptLines();
  }
  
  public VbozLogLine[] getOutputLogLines(int i)
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.getOutputLogLines(i);
  }
  
  public int getPlanId()
    throws VboInsufficientInitException
  {
    return _delegate.getPlanId();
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
  
  public VbozSchemaMap[] getSchemaMapObjects()
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.getSchemaMapObjects();
  }
  
  public String getScratchTablespace()
    throws VboInsufficientInitException
  {
    return _delegate.getScratchTablespace();
  }
  
  public VbozLogLine[] getScriptLines(boolean flag)
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.getScriptLines(flag);
  }
  
  public int getSinceVersion()
    throws VboInsufficientInitException
  {
    return _delegate.getSinceVersion();
  }
  
  public String getStateText()
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.getStateText();
  }
  
  /**
   * No checked exception is declared here, so a failure inside the delegate can only reach the
   * caller as an unchecked exception.
   */
  public String getTnsDescriptor(String str)
  {
    return _delegate.getTnsDescriptor(str);
  }
  
  public String getTranslatorClassName()
  {
    return _delegate.getTranslatorClassName();
  }
  
  public boolean getUseChange4()
    throws VboInsufficientInitException
  {
    return _delegate.getUseChange4();
  }
  
  public boolean getUseChanges()
    throws VboInsufficientInitException
  {
    return _delegate.getUseChanges();
  }
  
  public boolean getUseOriginal()
    throws VboInsufficientInitException
  {
    return _delegate.getUseOriginal();
  }
  
  public boolean getUseScratchTablespace()
    throws VboInsufficientInitException
  {
    return _delegate.getUseScratchTablespace();
  }
  
  public boolean getUseSinceVersion()
    throws VboInsufficientInitException
  {
    return _delegate.getUseSinceVersion();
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
  
  /**
   * init and initialize come from different interfaces (VboObjectOperations and
   * ServerObjectOperations) and are forwarded independently. This class never calls one from the
   * other, so any ordering between them is up to the delegate.
   */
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
  
  public boolean isScriptCurrent()
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.isScriptCurrent();
  }
  
  /**
   * reinit and reinitialize follow the same split as init and initialize, each going to its own
   * interface through its own cast.
   */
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
  
  /**
   * remove goes through ServerObjectOperations and removeFromDataSource through
   * VboObjectOperations. They declare different exception types, and this class does not route one
   * to the other.
   */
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
  
  public void removeOraTclScript()
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.removeOraTclScript();
  }
  
  public void removeSchemaMapObject(VbozSchemaMap schemaMap)
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.removeSchemaMapObject(schemaMap);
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
  
  public void saveOutputLogLine(int i, int i2, String str)
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.saveOutputLogLine(i, i2, str);
  }
  
  public void saveSchemaMapObject(VbozSchemaMap schemaMap)
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.saveSchemaMapObject(schemaMap);
  }
  
  public boolean scriptEdited()
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.scriptEdited();
  }
  
  public void setClientObject(VbozScriptExecutionStatusCallback callback)
  {
    _delegate.setClientObject(callback);
  }
  
  public void setCommitInterval(int i)
    throws VboInsufficientInitException
  {
    _delegate.setCommitInterval(i);
  }
  
  public void setDescription(String str)
    throws VboInsufficientInitException
  {
    _delegate.setDescription(str);
  }
  
  /**
   * The credentials object is passed by reference, so later changes the caller makes to it are
   * visible to the delegate if the delegate keeps it.
   */
  public void setDestinationCredentials(VxxTargetCredentials credentials)
    throws VboInsufficientInitException
  {
    _delegate.setDestinationCredentials(credentials);
  }
  
  public void setDestinationName(String str)
  {
    _delegate.setDestinationName(str);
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
   * This setter declares no checked exception, unlike most setters here, because the
   * VbozDestinationOperations method it calls declares none.
   */
  public void setPlanId(int i)
  {
    _delegate.setPlanId(i);
  }
  
  public void setSchemaMapObjects(VbozSchemaMap[] vbozSchemaMapArray)
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.setSchemaMapObjects(vbozSchemaMapArray);
  }
  
  public void setScratchTablespace(String str)
    throws VboInsufficientInitException
  {
    _delegate.setScratchTablespace(str);
  }
  
  /**
   * Both the server and the session are forwarded as given; later database calls such as
   * executeQuery depend on what the delegate stored here.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    ((VboDBObjectOperations) _delegate).setSession(server, session);
  }
  
  public void setSinceVersion(int i)
    throws VboInsufficientInitException
  {
    _delegate.setSinceVersion(i);
  }
  
  public void setSourceCredentials(VxxTargetCredentials credentials)
    throws VboInsufficientInitException
  {
    _delegate.setSourceCredentials(credentials);
  }
  
  public void setState(short i)
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.setState(i);
  }
  
  public void setTranslatorClassName(String str)
  {
    _delegate.setTranslatorClassName(str);
  }
  
  public void setUseChange4(boolean flag)
    throws VboInsufficientInitException
  {
    _delegate.setUseChange4(flag);
  }
  
  public void setUseChanges(boolean flag)
    throws VboInsufficientInitException
  {
    _delegate.setUseChanges(flag);
  }
  
  public void setUseOriginal(boolean flag)
    throws VboInsufficientInitException
  {
    _delegate.setUseOriginal(flag);
  }
  
  public void setUseScratchTablespace(boolean flag)
    throws VboInsufficientInitException
  {
    _delegate.setUseScratchTablespace(flag);
  }
  
  public void setUseSinceVersion(boolean flag)
    throws VboInsufficientInitException
  {
    _delegate.setUseSinceVersion(flag);
  }
  
  /**
   * The callback is followed by five strings that are forwarded in exactly this order; swapping
   * them at a call site is not caught here because all share the String type.
   */
  public void startScriptExecution(VbozScriptExecutionStatusCallback callback, String str, String str2, String str3, String str4, String str5)
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.startScriptExecution(callback, str, str2, str3, str4, str5);
  }
  
  /**
   * The int the delegate returns is handed back unchanged; this wrapper neither stores it nor
   * checks it.
   */
  public int startTranslation(VbozTranslatorStatusCallback callback, String str)
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.startTranslation(callback, str);
  }
  
  public int startingExecution(int i, String str)
    throws VboInsufficientInitException, VbozDestinationException
  {
    return _delegate.startingExecution(i, str);
  }
  
  /**
   * Declares no checked exceptions even though startScriptExecution does, so failures while
   * stopping reach the caller only as unchecked exceptions.
   */
  public void stopScriptExecution(VbozScriptExecutionStatusCallback callback, boolean flag)
  {
    _delegate.stopScriptExecution(callback, flag);
  }
  
  public void stopTranslation()
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.stopTranslation();
  }
  
  public void storeOraTclScript(VbozLogLine[] vbozLogLineArray)
    throws VboInsufficientInitException, VbozDestinationException
  {
    _delegate.storeOraTclScript(vbozLogLineArray);
  }
  
  /**
   * The declared exceptions are the Vbo variants from VboObjectOperations, not the emSDK ones that
   * commit declares.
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
   * Returns an int rather than a boolean; its values are defined by the delegate and passed
   * through untouched.
   */
  public int userHasSYSDBAPrivilege()
  {
    return ((VboDBObjectOperations) _delegate).userHasSYSDBAPrivilege();
  }
}
