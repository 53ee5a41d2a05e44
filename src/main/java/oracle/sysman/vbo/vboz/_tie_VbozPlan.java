/*
 * Exposes a plan object through a CORBA servant by forwarding each operation method to a delegate
 * that implements VbozPlanOperations. The class holds only that delegate, which a constructor sets
 * once. Each operation passes its arguments through unchanged, returns the delegate's result as
 * received, and lets any declared exception propagate without catching or wrapping it. Many calls
 * first cast the delegate to VbozObjectOperations, VboObjectOperations, VboDBObjectOperations or
 * ServerObjectOperations, and those casts are checked at run time. Any rule about call order or
 * object state is enforced by the delegate, not here.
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
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbozPlan extends _VbozPlanImplBase
{
  /**
   * The single target of every forwarded call. It is assigned only in the constructors and never
   * replaced, so a servant stays bound to one delegate for its whole life. Passing null still lets
   * construction succeed, but the first forwarded call then throws NullPointerException.
   */
  private VbozPlanOperations _delegate;
  
  /**
   * Binds the servant to its delegate and relies on the base class's no-argument constructor.
   */
  public _tie_VbozPlan(VbozPlanOperations paramVbozPlanOperations)
  {
    this._delegate = paramVbozPlanOperations;
  }
  
  /**
   * Java requires the super call to come first, so the string reaches the base class constructor
   * before the delegate is stored; what the base does with it is decided there.
   */
  public _tie_VbozPlan(VbozPlanOperations paramVbozPlanOperations, String paramString)
  {
    super(paramString);
    this._delegate = paramVbozPlanOperations;
  }
  
  /**
   * Returns the exact object supplied at construction, so callers holding the servant can reach
   * the operations interface directly and skip this forwarding layer.
   */
  public VbozPlanOperations _delegate()
  {
    return this._delegate;
  }
  
  
  /**
   * The cast to VbozObjectOperations is checked at run time: a delegate that does not implement
   * that interface makes this call fail with ClassCastException before anything is added. Every
   * other casted call in this class behaves the same way for the interface it names.
   */
  public void addToDataSource()
    throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    ((VbozObjectOperations)this._delegate).addToDataSource();
  }
  
  /**
   * The byte array goes to the delegate as is, and the delegate's array comes back as is; no copy
   * is made here in either direction.
   */
  public byte[] applyDiffs(byte[] paramArrayOfByte)
    throws VboInsufficientInitException
  {
    return ((VboObjectOperations)this._delegate).applyDiffs(paramArrayOfByte);
  }
  
  public void cleanUp()
  {
    ((ServerObjectOperations)this._delegate).cleanUp();
  }
  
  /**
   * This call declares the ServerObjectOperations exceptions (ValidateException and the others)
   * rather than the Vbo-prefixed ones that updateDataSource declares. Callers must handle
   * whichever set their chosen entry point declares.
   */
  public void commit(boolean paramBoolean)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    ((ServerObjectOperations)this._delegate).commit(paramBoolean);
  }
  
  /**
   * Checked SQL and lost-connection exceptions from the delegate reach the caller unchanged;
   * nothing here retries or reconnects.
   */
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
   * The IntHolder is passed by reference, so any value the delegate stores in its value field is
   * visible to the caller after return. This is how the CORBA holder type carries an extra int
   * result alongside the returned string.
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
  
  /**
   * Calls without a cast, like this one, are resolved at compile time against VbozPlanOperations,
   * so they cannot fail with ClassCastException.
   */
  public String getCreateDate()
  {
    return this._delegate.getCreateDate();
  }
  
  public String getCurrentActiveCMUserName()
    throws VboInsufficientInitException
  {
    return this._delegate.getCurrentActiveCMUserName();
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
  
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return ((VboDBObjectOperations)this._delegate).getDefinitionText();
  }
  
  public String getDescription()
    throws VboInsufficientInitException
  {
    return this._delegate.getDescription();
  }
  
  public String getModifiedDate()
  {
    return this._delegate.getModifiedDate();
  }
  
  /**
   * getName and setName go through ServerObjectOperations, while getObjectName and setObjectName
   * are declared on VbozPlanOperations. The two pairs are separate delegate calls, and this class
   * does not relate their values.
   */
  public String getName()
  {
    return ((ServerObjectOperations)this._delegate).getName();
  }
  
  public byte[] getObjectMods()
  {
    return ((VboObjectOperations)this._delegate).getObjectMods();
  }
  
  public String getObjectName()
    throws VboInsufficientInitException
  {
    return this._delegate.getObjectName();
  }
  
  public boolean getPMOActive()
    throws VboInsufficientInitException
  {
    return this._delegate.getPMOActive();
  }
  
  public VbozPMOAttributes getPMOAttributes()
    throws VboInsufficientInitException
  {
    return this._delegate.getPMOAttributes();
  }
  
  public int getPlanId()
    throws VboInsufficientInitException
  {
    return this._delegate.getPlanId();
  }
  
  /**
   * Both strings are forwarded in their given order; this layer neither trims nor validates them
   * and does not replace null.
   */
  public int getPlanIdGivenOwnerandName(String paramString1, String paramString2)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getPlanIdGivenOwnerandName(paramString1, paramString2);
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
  
  public String getSourceDb()
    throws VboInsufficientInitException
  {
    return this._delegate.getSourceDb();
  }
  
  /**
   * The int argument and the int result both pass through untouched; any range rule belongs to the
   * delegate.
   */
  public int getVersionNo(int paramInt)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.getVersionNo(paramInt);
  }
  
  public String[][] getVersions()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getVersions();
  }
  
  public boolean hasAdditionalDbappsPrivs()
  {
    return ((VboDBObjectOperations)this._delegate).hasAdditionalDbappsPrivs();
  }
  
  /**
   * init and initialize are distinct calls on different interfaces, with different declared
   * exceptions (VboInitFailureException versus InitFailureException); the same holds for reinit
   * and reinitialize below. This class never makes one of them call another.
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
   * remove and removeFromDataSource are likewise separate delegate calls with different exception
   * types. removeVersion, declared on VbozPlanOperations, is a third separate call.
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
  
  public void removeVersion(String paramString)
    throws VboDataSourceUpdateException
  {
    this._delegate.removeVersion(paramString);
  }
  
  public void revert()
  {
    ((ServerObjectOperations)this._delegate).revert();
  }
  
  /**
   * The comparison is left entirely to the delegate, and the argument is passed as received,
   * including null.
   */
  public boolean sameBaseObject(VboObject paramVboObject)
  {
    return ((VboObjectOperations)this._delegate).sameBaseObject(paramVboObject);
  }
  
  public boolean sameDataSourceObject(ServerObject paramServerObject)
  {
    return ((ServerObjectOperations)this._delegate).sameDataSourceObject(paramServerObject);
  }
  
  public void setCurrentActiveCMUserName(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setCurrentActiveCMUserName(paramString);
  }
  
  public void setDescription(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setDescription(paramString);
  }
  
  public void setManuelCreating(boolean paramBoolean)
  {
    this._delegate.setManuelCreating(paramBoolean);
  }
  
  public void setName(String paramString)
  {
    ((ServerObjectOperations)this._delegate).setName(paramString);
  }
  
  public void setObjectList(String[] paramArrayOfString)
  {
    ((VboDBObjectOperations)this._delegate).setObjectList(paramArrayOfString);
  }
  
  public void setObjectName(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setObjectName(paramString);
  }
  
  public void setPMOActive(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setPMOActive(paramBoolean);
  }
  
  public void setPMOAttributes(VbozPMOAttributes paramVbozPMOAttributes)
    throws VboInsufficientInitException
  {
    this._delegate.setPMOAttributes(paramVbozPMOAttributes);
  }
  
  /**
   * The server and session references are handed over as received and not kept in this servant, so
   * getCORBASession answers from the delegate alone.
   */
  public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
  {
    ((VboDBObjectOperations)this._delegate).setSession(paramVboServer, paramVdbCORBASession);
  }
  
  public void setSourceDb(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setSourceDb(paramString);
  }
  
  public boolean showLatestVersion(String paramString)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return this._delegate.showLatestVersion(paramString);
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
  
  public int userHasSYSDBAPrivilege()
  {
    return ((VboDBObjectOperations)this._delegate).userHasSYSDBAPrivilege();
  }
  
  /**
   * Both sides of each get/set pair from here on forward to the delegate. This layer caches no
   * value, so a getter always returns the delegate's current answer.
   */
  public boolean getPreserveColumns()
    throws VboInsufficientInitException
  {
    return this._delegate.getPreserveColumns();
  }
  
  public void setPreserveColumns(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setPreserveColumns(paramBoolean);
  }
  
  public boolean getUpdSnapRefDates()
    throws VboInsufficientInitException
  {
    return this._delegate.getUpdSnapRefDates();
  }
  
  public void setUpdSnapRefDates(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setUpdSnapRefDates(paramBoolean);
  }
  
  public boolean getPreserveConstraints()
    throws VboInsufficientInitException
  {
    return this._delegate.getPreserveConstraints();
  }
  
  public void setPreserveConstraints(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setPreserveConstraints(paramBoolean);
  }
  
  public boolean getPreserveGrants()
    throws VboInsufficientInitException
  {
    return this._delegate.getPreserveGrants();
  }
  
  public void setPreserveGrants(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setPreserveGrants(paramBoolean);
  }
  
  public boolean getPreserveColPrecision()
    throws VboInsufficientInitException
  {
    return this._delegate.getPreserveColPrecision();
  }
  
  public void setPreserveColPrecision(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setPreserveColPrecision(paramBoolean);
  }
  
  public boolean getOnlineReorgEnabled()
    throws VboInsufficientInitException
  {
    return this._delegate.getOnlineReorgEnabled();
  }
  
  public void setOnlineReorgEnabled(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setOnlineReorgEnabled(paramBoolean);
  }
  
  public boolean getPropagateStatistics()
    throws VboInsufficientInitException
  {
    return this._delegate.getPropagateStatistics();
  }
  
  public void setPropagateStatistics(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setPropagateStatistics(paramBoolean);
  }
  
  public boolean getCopyDataState()
    throws VboInsufficientInitException
  {
    return this._delegate.getCopyDataState();
  }
  
  public void setCopyDataState(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setCopyDataState(paramBoolean);
  }
  
  public boolean getDoLogicalSQLCompareState()
    throws VboInsufficientInitException
  {
    return this._delegate.getDoLogicalSQLCompareState();
  }
  
  public void setDoLogicalSQLCompareState(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setDoLogicalSQLCompareState(paramBoolean);
  }
  
  public int getDataMoverPercentage()
    throws VboInsufficientInitException
  {
    return this._delegate.getDataMoverPercentage();
  }
  
  /**
   * The percentage is forwarded without a range check, so any int, including a negative one or one
   * above 100, reaches the delegate unchanged.
   */
  public void setDataMoverPercentage(int paramInt)
    throws VboInsufficientInitException
  {
    this._delegate.setDataMoverPercentage(paramInt);
  }
  
  public int getCurrentVersionNo()
  {
    return this._delegate.getCurrentVersionNo();
  }
  
  public boolean getIgnoreTablespace()
    throws VboInsufficientInitException
  {
    return this._delegate.getIgnoreTablespace();
  }
  
  public void setIgnoreTablespace(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setIgnoreTablespace(paramBoolean);
  }
  
  public boolean getIgnorePhysical()
    throws VboInsufficientInitException
  {
    return this._delegate.getIgnorePhysical();
  }
  
  public void setIgnorePhysical(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setIgnorePhysical(paramBoolean);
  }
  
  public int getStorageScale()
    throws VboInsufficientInitException
  {
    return this._delegate.getStorageScale();
  }
  
  /**
   * The storage scale likewise gets no bounds or sign check in this layer.
   */
  public void setStorageScale(int paramInt)
    throws VboInsufficientInitException
  {
    this._delegate.setStorageScale(paramInt);
  }
  
  /**
   * These two getters are separate calls, while setMatchConstsByDef below takes both booleans in
   * one call; this layer does not pair them.
   */
  public boolean getMatchConstsByDef()
    throws VboInsufficientInitException
  {
    return this._delegate.getMatchConstsByDef();
  }
  
  public boolean getMatchConstsIgnoreNames()
    throws VboInsufficientInitException
  {
    return this._delegate.getMatchConstsIgnoreNames();
  }
  
  /**
   * The two flags are forwarded by position, so swapped arguments at a call site would not be
   * caught here.
   */
  public void setMatchConstsByDef(boolean paramBoolean1, boolean paramBoolean2)
    throws VboInsufficientInitException
  {
    this._delegate.setMatchConstsByDef(paramBoolean1, paramBoolean2);
  }
  
  /**
   * The table the delegate returns goes back without a copy or a null check, so a null or empty
   * result reaches the caller as is.
   */
  public String[][] getMinDetails(int paramInt)
    throws VboDataSourceUpdateException
  {
    return this._delegate.getMinDetails(paramInt);
  }
  
  /**
   * Like setManuelCreating and getCurrentVersionNo, this getter declares no checked exception, so
   * callers need no handler for it.
   */
  public boolean getManuelCreating()
  {
    return this._delegate.getManuelCreating();
  }
}
