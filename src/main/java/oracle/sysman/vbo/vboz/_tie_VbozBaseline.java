/*
 * Forwards every operation of a baseline object to one delegate object and adds no logic, checks
 * or state of its own, so each return value and exception passes straight through. The delegate is
 * stored once by a constructor and is the only state shared by all methods. Most methods cast the
 * delegate to one of several operations interfaces before calling: plan, database object, generic
 * object, server object, or the vboz object interface. Eight methods call VbozBaselineOperations
 * directly with no cast. A call succeeds only if the delegate implements the interface that its
 * method casts to.
 */
package oracle.sysman.vbo.vboz;

public class _tie_VbozBaseline extends oracle.sysman.vbo.vboz._VbozBaselineImplBase
{
  /**
   * Written only by the two constructors and never changed afterwards, so one wrapper serves one
   * delegate for its whole life. It is not checked for null: with a null delegate, every
   * forwarding method throws NullPointerException when first called, while _delegate() simply
   * returns null.
   */
  private oracle.sysman.vbo.vboz.VbozBaselineOperations _delegate;
  
  /**
   * The base class is built by its no-argument constructor; the delegate is the only thing this
   * constructor records.
   */
  public _tie_VbozBaseline( oracle.sysman.vbo.vboz.VbozBaselineOperations delegate )
  {
    this._delegate = delegate;
  }
  
  public _tie_VbozBaseline( oracle.sysman.vbo.vboz.VbozBaselineOperations delegate,
                            java.lang.String                              irName )
  {
    // irName goes to the base-class constructor unchanged, and this class keeps no copy of it.
    super( irName );
    // Java requires the super call to come first, so _delegate is still null while the base-class
    // constructor runs.
    this._delegate = delegate;
  }
  
  /**
   * Returns the very reference held in the field, so callers can work on the wrapped object
   * directly without going through the forwarding methods.
   */
  public oracle.sysman.vbo.vboz.VbozBaselineOperations _delegate()
  {
    return _delegate;
  }
  
  /**
   * This is routed through the vboz-package VbozObjectOperations, unlike the other object-level
   * calls, which use VboObjectOperations from the vbo package. If the delegate does not implement
   * that interface, the cast throws ClassCastException before any delegate code runs.
   */
  public void addToDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozObjectOperations)this._delegate).addToDataSource();
  }
  
  public byte[] applyDiffs( byte[] diffs )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The diff bytes go to the delegate, and the array it returns is handed back as the same
    // reference; this class neither copies nor inspects either array.
    return ((oracle.sysman.vbo.VboObjectOperations)this._delegate).applyDiffs( diffs );
  }
  
  /**
   * No checked exception is declared, so only unchecked failures from the delegate can escape
   * here.
   */
  public void cleanUp()
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).cleanUp();
  }
  
  /**
   * diffsOnly is passed untouched, and which of the three checked exceptions arises depends
   * entirely on the delegate's commit.
   */
  public void commit( boolean diffsOnly )
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).commit( diffsOnly );
  }
  
  public int compareDBVersionTo( java.lang.String version )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // The int comes straight from the delegate; this wrapper gives its sign or size no meaning of
    // its own.
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).compareDBVersionTo( version );
  }
  
  public void doValidate()
    throws oracle.sysman.vbo.VboValidateException
  {
    ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).doValidate();
  }
  
  public java.lang.String[][] executeQuery( java.lang.String sqlString )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // sqlString reaches the delegate unmodified, and the string grid it returns is passed back as
    // the same array reference.
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).executeQuery( sqlString );
  }
  
  public java.lang.String[][] executeQueryWithBinds( java.lang.String sqlString,
                                                     java.lang.String[] binds )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // The bind values travel in their own array next to sqlString, and both are forwarded in
    // order; this class does not check that the bind count matches the statement.
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).executeQueryWithBinds( sqlString, binds );
  }
  
  public java.lang.String generateReport( int type,
                                          int fileSize,
                                          java.lang.String format,
                                          org.omg.CORBA.IntHolder actualFileSize )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    // actualFileSize is a CORBA IntHolder out-parameter. The same holder object is passed down, so
    // whatever the delegate stores in its value field is what the caller reads after return.
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).generateReport( type, fileSize, format, actualFileSize );
  }
  
  public java.lang.String getBaselineSpecInHTML()
  {
    // This is one of the eight uncast calls, so it works for any delegate the constructors accept,
    // because the field's declared type already has this method.
    return _delegate.getBaselineSpecInHTML();
  }
  
  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).getCORBASession();
  }
  
  public java.lang.String[] getCapturedBaselineSchemas( java.lang.String baselineName )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    // Uncast call; baselineName is forwarded as given, null included, and the delegate's array
    // comes back by reference.
    return _delegate.getCapturedBaselineSchemas( baselineName );
  }
  
  public boolean getCopyDataState()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The plan getters and setters from here through setUpdSnapRefDates go through
    // VbozPlanOperations. Any delegate lacking that interface fails each of them with
    // ClassCastException.
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getCopyDataState();
  }
  
  /**
   * getCreateDate, getCurrentVersionNo, getManuelCreating and getModifiedDate declare no checked
   * exception, unlike most other plan getters, so callers need no handler for them.
   */
  public java.lang.String getCreateDate()
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getCreateDate();
  }
  
  public java.lang.String getCurrentActiveCMUserName()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getCurrentActiveCMUserName();
  }
  
  public int getCurrentVersionNo()
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getCurrentVersionNo();
  }
  
  public java.lang.String getDBName()
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).getDBName();
  }
  
  public boolean getDBProductOption( java.lang.String ProductOption )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).getDBProductOption( ProductOption );
  }
  
  public java.lang.String getDBUsername()
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).getDBUsername();
  }
  
  public java.lang.String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).getDBVersion();
  }
  
  public int getDataMoverPercentage()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The percentage is returned exactly as the delegate reports it. No range is enforced here,
    // and setDataMoverPercentage likewise forwards any int, negative or above 100 included.
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getDataMoverPercentage();
  }
  
  public java.lang.String getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).getDefinitionText();
  }
  
  public java.lang.String getDescription()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getDescription();
  }
  
  public boolean getDoLogicalSQLCompareState()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getDoLogicalSQLCompareState();
  }
  
  public boolean getIgnorePhysical()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getIgnorePhysical();
  }
  
  public boolean getIgnoreTablespace()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getIgnoreTablespace();
  }
  
  public boolean getManuelCreating()
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getManuelCreating();
  }
  
  public boolean getMatchConstsByDef()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // This flag and getMatchConstsIgnoreNames are read by separate calls, but both are written
    // together by the single two-argument setMatchConstsByDef.
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getMatchConstsByDef();
  }
  
  public boolean getMatchConstsIgnoreNames()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getMatchConstsIgnoreNames();
  }
  
  public java.lang.String[][] getMinDetails( int schema )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    // The int argument goes through untouched, and the returned string grid is the delegate's own
    // array reference.
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getMinDetails( schema );
  }
  
  public java.lang.String getModifiedDate()
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getModifiedDate();
  }
  
  public java.lang.String getName()
  {
    // The name comes from ServerObjectOperations, while getObjectName reads a separate value
    // through VbozPlanOperations; the two are distinct delegate calls.
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).getName();
  }
  
  public byte[] getObjectMods()
  {
    return ((oracle.sysman.vbo.VboObjectOperations)this._delegate).getObjectMods();
  }
  
  public java.lang.String getObjectName()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getObjectName();
  }
  
  public boolean getOnlineReorgEnabled()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getOnlineReorgEnabled();
  }
  
  public boolean getPMOActive()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getPMOActive();
  }
  
  public oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes getPMOAttributes()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The attributes travel as one VbozPMOAttributes value, while the active flag has its own
    // getter and setter, so changing one does not go through the other here.
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getPMOAttributes();
  }
  
  public int getPlanId()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getPlanId();
  }
  
  public int getPlanIdGivenOwnerandName( java.lang.String owner,
                                         java.lang.String planName )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // owner and planName are forwarded in that order; swapping them queries different values with
    // no error raised in this class.
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getPlanIdGivenOwnerandName( owner, planName );
  }
  
  public boolean getPreserveColPrecision()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getPreserveColPrecision();
  }
  
  public boolean getPreserveColumns()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getPreserveColumns();
  }
  
  public boolean getPreserveConstraints()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getPreserveConstraints();
  }
  
  public boolean getPreserveGrants()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getPreserveGrants();
  }
  
  public boolean getPropagateStatistics()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getPropagateStatistics();
  }
  
  public java.lang.String getRemoveWarning()
  {
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).getRemoveWarning();
  }
  
  public java.lang.String getSQLText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).getSQLText();
  }
  
  public byte[] getScopeSpec()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    // The scope spec is exchanged as raw bytes through getScopeSpec and setScopeSpec and read as
    // text through getScopeSpecText, all three as uncast calls on VbozBaselineOperations.
    return _delegate.getScopeSpec();
  }
  
  public java.lang.String getScopeSpecText()
  {
    return _delegate.getScopeSpecText();
  }
  
  public java.lang.String getSourceDb()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getSourceDb();
  }
  
  public int getStorageScale()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getStorageScale();
  }
  
  public boolean getUpdSnapRefDates()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getUpdSnapRefDates();
  }
  
  public int getVersionNo( int pindex )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    // pindex is forwarded as is; there is no bounds check here against the rows that getVersions
    // returns.
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getVersionNo( pindex );
  }
  
  public java.lang.String[][] getVersions()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).getVersions();
  }
  
  public boolean hasAdditionalDbappsPrivs()
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).hasAdditionalDbappsPrivs();
  }
  
  /**
   * init and initialize, reinit and reinitialize, and removeFromDataSource and remove are routed
   * to different interfaces, VboObjectOperations versus ServerObjectOperations, and throw
   * different exceptions. Each of the delegate's two implementations is therefore reached only
   * through its own method.
   */
  public void init( int type )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    ((oracle.sysman.vbo.VboObjectOperations)this._delegate).init( type );
  }
  
  public void initialize( int type )
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).initialize( type );
  }
  
  public boolean isBatchUpdateMode()
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).isBatchUpdateMode();
  }
  
  public boolean isCreating()
  {
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).isCreating();
  }
  
  public boolean isModified()
  {
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).isModified();
  }
  
  public boolean isOptionSupported( short dbRelease )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).isOptionSupported( dbRelease );
  }
  
  public void reinit()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    ((oracle.sysman.vbo.VboObjectOperations)this._delegate).reinit();
  }
  
  public void reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).reinitialize();
  }
  
  public void remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).remove();
  }
  
  public void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    ((oracle.sysman.vbo.VboObjectOperations)this._delegate).removeFromDataSource();
  }
  
  public void removeVersion( java.lang.String tag )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).removeVersion( tag );
  }
  
  public void revert()
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).revert();
  }
  
  public boolean sameBaseObject( oracle.sysman.vbo.VboObject other )
  {
    // other reaches the delegate exactly as received: if a caller passes this wrapper, the
    // delegate sees the wrapper object, not the delegate it wraps.
    return ((oracle.sysman.vbo.VboObjectOperations)this._delegate).sameBaseObject( other );
  }
  
  public boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject other )
  {
    // The same pass-through applies here: the ServerObject argument is not unwrapped before the
    // delegate compares it.
    return ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).sameDataSourceObject( other );
  }
  
  public void setCopyDataState( boolean inCopyDataState )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setCopyDataState( inCopyDataState );
  }
  
  public void setCurrentActiveCMUserName( java.lang.String inCMUsername )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setCurrentActiveCMUserName( inCMUsername );
  }
  
  public void setDataMoverPercentage( int inDataMoverPercentage )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setDataMoverPercentage( inDataMoverPercentage );
  }
  
  public void setDescription( java.lang.String inDescription )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setDescription( inDescription );
  }
  
  public void setDoLogicalSQLCompareState( boolean inIsLogicalCompColState )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setDoLogicalSQLCompareState( inIsLogicalCompColState );
  }
  
  public void setIgnorePhysical( boolean inIsIgnorePhysical )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setIgnorePhysical( inIsIgnorePhysical );
  }
  
  public void setIgnoreTablespace( boolean inIsIgnoreTbs )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setIgnoreTablespace( inIsIgnoreTbs );
  }
  
  public void setManuelCreating( boolean inIsManuel )
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setManuelCreating( inIsManuel );
  }
  
  /**
   * Both flags go in one call in the order given, and this class has no setter for the
   * ignore-names flag alone.
   */
  public void setMatchConstsByDef( boolean inMatchConstsByDef,
                                   boolean inMatchConstsIgnoreNames )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setMatchConstsByDef( inMatchConstsByDef, inMatchConstsIgnoreNames );
  }
  
  public void setName( java.lang.String name )
  {
    ((oracle.sysman.emSDK.adminObj.server.ServerObjectOperations)this._delegate).setName( name );
  }
  
  /**
   * The array reference is handed over without a copy, so later changes the caller makes to it
   * stay visible to anything the delegate kept.
   */
  public void setObjectList( java.lang.String[] objectList )
  {
    ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).setObjectList( objectList );
  }
  
  public void setObjectName( java.lang.String objectName )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setObjectName( objectName );
  }
  
  public void setOnlineReorgEnabled( boolean in_OnlineReorgEnabled )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setOnlineReorgEnabled( in_OnlineReorgEnabled );
  }
  
  public void setPMOActive( boolean inPMOActive )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setPMOActive( inPMOActive );
  }
  
  public void setPMOAttributes( oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes pmo )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setPMOAttributes( pmo );
  }
  
  public void setPreserveColPrecision( boolean inIsPreserveColumns )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setPreserveColPrecision( inIsPreserveColumns );
  }
  
  public void setPreserveColumns( boolean inIsPreserveColumns )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setPreserveColumns( inIsPreserveColumns );
  }
  
  public void setPreserveConstraints( boolean inIsPreserveConstraints )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setPreserveConstraints( inIsPreserveConstraints );
  }
  
  public void setPreserveGrants( boolean inIsPreserveGrants )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setPreserveGrants( inIsPreserveGrants );
  }
  
  public void setPropagateStatistics( boolean inIsPropagateStatistics )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setPropagateStatistics( inIsPropagateStatistics );
  }
  
  public void setScopeSpec( byte[] scopeSpec )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate.setScopeSpec( scopeSpec );
  }
  
  /**
   * Server and session are passed together as received; getCORBASession reads a session back
   * through the same VboDBObjectOperations route.
   */
  public void setSession( oracle.sysman.vbo.VboServer server,
                          oracle.sysman.vdb.VdbCORBASession cSession )
  {
    ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).setSession( server, cSession );
  }
  
  public void setSourceDb( java.lang.String inSourceDb )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setSourceDb( inSourceDb );
  }
  
  public void setSpeed( boolean shouldGoFaster )
  {
    // Uncast call, with the flag forwarded as given.
    _delegate.setSpeed( shouldGoFaster );
  }
  
  public void setStorageScale( int inPercentageScale )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setStorageScale( inPercentageScale );
  }
  
  public void setUpdSnapRefDates( boolean inIsUpdSnapRefDates )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).setUpdSnapRefDates( inIsUpdSnapRefDates );
  }
  
  public boolean showLatestVersion( java.lang.String planName )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    return ((oracle.sysman.vbo.vboz.VbozPlanOperations)this._delegate).showLatestVersion( planName );
  }
  
  public void startCapture( oracle.sysman.vbo.vboz.VbozCaptureCallback cb,
                            java.lang.String dest,
                            oracle.sysman.vxx.VxxTargetCredentials credentials )
  {
    // The call returns when the delegate's startCapture returns. cb is passed through and never
    // invoked by this class, so progress and completion reach the caller only if the delegate
    // calls cb.
    _delegate.startCapture( cb, dest, credentials );
  }
  
  public void stopCapture()
  {
    // No capture state is kept in this wrapper, so stopping without a prior startCapture is left
    // wholly to the delegate.
    _delegate.stopCapture();
  }
  
  /**
   * forceUpdateFlag is passed unchanged, and all three checked exceptions come from the delegate.
   */
  public void updateDataSource( boolean forceUpdateFlag )
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    ((oracle.sysman.vbo.VboObjectOperations)this._delegate).updateDataSource( forceUpdateFlag );
  }
  
  public void useSimpleDiff( boolean useSimple )
  {
    ((oracle.sysman.vbo.VboObjectOperations)this._delegate).useSimpleDiff( useSimple );
  }
  
  public int userHasSYSDBAPrivilege()
  {
    // The int result is passed through without being mapped to a boolean or checked against any
    // range.
    return ((oracle.sysman.vbo.VboDBObjectOperations)this._delegate).userHasSYSDBAPrivilege();
  }
}
