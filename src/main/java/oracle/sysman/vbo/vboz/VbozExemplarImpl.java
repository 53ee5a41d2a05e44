package oracle.sysman.vbo.vboz;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbol.VbolSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxFunctionDepend;
import oracle.sysman.vbo.vbox.VboxPackageBodyDepend;
import oracle.sysman.vbo.vbox.VboxProcedureDepend;
import oracle.sysman.vbo.vbox.VboxTriggerDepend;
import oracle.sysman.vbo.vbox.VboxViewDepend;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VBO Exemplar object is used by the VBO plan object to integrate
 * the baseline objects with the plan objects.
 */
public class VbozExemplarImpl extends VbozPropaguleImpl
  implements  VbozExemplarOperations
{

  // -- private data members ------------------------------------------------

  private VboObjectImpl                   m_vbo = null;
  private boolean                         m_isInBaseline = false;
  private boolean                         m_initializedFromBaseline = false;
  private int                             m_baselineID = -1;
  private int                             m_objNumInBaseline = -1;
  private int                             m_options = 0;
  private int                             m_origOptions = m_options;
  private String                          m_userPredicate = "";
  private String                          m_origUserPredicate = m_userPredicate;

  // -- public constants ----------------------------------------------------

  public static final int CLONE_DATA      = 0x1;
  public static final int ZIP_DATA        = 0x2;

  // grants read for each page
  VbzuGrants[]                            grantsForAllPages =
                                                       new VbzuGrants[4];

  // Whether or not to stop adding to the data source.
  private boolean m_bStopAddToDataSource = false;

  // Exemplars may be plan or baseline objects.  For plan objects, records
  // describing the updates to the exemplar are maintained, as well as
  // user grant information.  The presence of an exemplar update indicates
  // whether the exemplar is to be treated as updated.
  private boolean m_exemplarUpdated = false;

  // This is synced to DB.
  VbzuDiffCollection m_diffCollection = new VbzuDiffCollection();

  /**
   *  Updates the diff collection for the exemplar in the repository.
   */
  private void addExUpdatesToDataSource(long exemplarVersion)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException, VboDataSourceUpdateException
  {
    // There must be a source session; it could be a new exemplar.
    if (((VbozPropaguleImpl)this).getSourceSession() == null)
    {
      // Both exemplar-update writes need the source session, so its absence is reported before any
      // statement runs.
      throw new VboDataSourceUpdateException(0,
        "No source session from which to get ExemplarUpdate information.",
        new String[]{ });
    }

    ((VbozPropaguleImpl)this).getSourceSession();

    VdbStatement sqlStmt;
    try
    {
      byte[] diffBytes = null;

      diffBytes = m_diffCollection.toByteArray();

      // If a diff collection has been added, add the collection.
      if (m_diffCollection.elements() != null)
      {
        setExemplarUpdated(true);

        sqlStmt = createStatement(((VdbSQLList)
          VbozExemplarSQLList.sqlList).getSQLItem("AddBackDeletedExUpdate"));

        // If the update hits then we're done, otherwise we will do the 
        // insert.
        sqlStmt.bindParameter(diffBytes.length);
        sqlStmt.bindParameter(diffBytes);
        sqlStmt.bindParameter(((VbozPropaguleImpl)this).getDbObjId());
        sqlStmt.bindParameter(exemplarVersion);
        // An update count of zero means no exemplar-update row exists yet for this object and
        // version, so the same diff bytes are inserted instead. The two statements bind their
        // parameters in different orders, so each order must match its own SQL item.
        if ((executeDML(sqlStmt)) == 0)
        {
          // cleanup
          sqlStmt.close();
          sqlStmt = null;
          sqlStmt = createStatement(((VdbSQLList)
            VbozExemplarSQLList.sqlList).getSQLItem("AddExemplarUpdate"));
          sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
          sqlStmt.bindParameter(((VbozPropaguleImpl)this).getDbObjId());
          sqlStmt.bindParameter(exemplarVersion);
          sqlStmt.bindParameter(diffBytes.length);
          sqlStmt.bindParameter(diffBytes);
          executeDML(sqlStmt);
        }

        sqlStmt.close();
      }
    }
    catch (VdbSQLException e)
    {
      // Update failed, roll back quietly.
      rollbackQuietly();
      
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason, 
          new String[]{e.sqlStmt});
      
      throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      // Update failed, roll back quietly.
      rollbackQuietly();
      
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason, 
          new String[]{});
      
      throw vboEx;
    }
    catch (Exception e)
    {
      // Update failed, roll back quietly.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx = 
        new VboDataSourceUpdateException(0,
        "Transaction error: " + e.getMessage(), new String[]{});

      throw vboEx;
    }
  }

  /**
   *  adds the grant records for the specified exemplar
   */
  private boolean addGrantsToDataSource()
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException, VboDataSourceUpdateException
  {
    if (((VbozPropaguleImpl)this).getSourceSession() == null)
    {
      throw new VboDataSourceUpdateException(0,
        "No source session from which to get grant information.",
        new String[]{ });
    }
    VdbAutoCommitSession sourceSession = ((VbozPropaguleImpl)this).getSourceSession();

    int objectType = ((VbozPropaguleImpl)this).getDbObjTypeId();
    VbzuDBObjectId objectId = new VbzuDBObjectId(
      ((VbozPropaguleImpl)this).getDbObjTypeId(),
      ((VbozPropaguleImpl)this).getDbObjSchema(),
      ((VbozPropaguleImpl)this).getDbObjName());

    VbzuGrants grants = new VbzuGrants(0);

    // The object types checked here fetch several categories of grants from the source; every
    // other type uses a single call. The argument pairs are passed to VbzuGrants unchanged.
    if (objectType == 16 ||
        objectType == 9)
    {
      grants.initFromDB(sourceSession, objectId, 1, 0);
      grants.initFromDB(sourceSession, objectId, 3, 1);
      grants.initFromDB(sourceSession, objectId, 2, 1);

      if (objectType == 16)
      {
        grants.initFromDB(sourceSession, objectId, 2, 2);
      }
      else
      {
        grants.initFromDB(sourceSession, objectId, 3, 2);
      }
    }
    else
    {
      grants.initFromDB(sourceSession, objectId, 2, 3);
    }

    // now we have all the grants, write them in the repository
    VxxtTRACE.out("Adding " + grants.getSize() + " Grants");

    int i;
    // The stop flag is checked after each insert. Returning false makes addToDataSource roll back
    // instead of committing. The grant just inserted is part of that rollback.
    for (i = 0; i < grants.getSize(); i++)
    {
      insertGrant((VbzuGrant) grants.elementAt(i));

      // Check after every grant to see
      // if the AddToDataSource process has been stopped.
      if ( isAddToDataSourceStopped())
      {
        return false;
      }
    }

    VxxtTRACE.out("Added " + i + " Grants");

    return true;
  }

  /**
   *  Adds the object with the plan's latest version, including its grants.
   * @throws  oracle.sysman.vbo.VboInsufficientInitException
   * @throws  oracle.sysman.vbo.VboDataSourceUpdateException
   */
  public void addToDataSource() throws VboDataSourceUpdateException,
    VboInsufficientInitException
  {
    addToDataSource(-1, true);
  }

  /**
   * adds the object as an exemplar of a plan - from baseline or RDBMS
   * @param version the version of the object getting the data from.
   * @param addGrants whether to add grants or not.
   */
  public void addToDataSource(int version, boolean addGrants)
    throws VboDataSourceUpdateException, VboInsufficientInitException
  {
    // Start a read/write transaction.
    try
    {
      startReadWriteTransaction();
    }
    catch (VdbTransactionException e)
    {
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0,
          "Transaction error: " + e.reason,
          new String[]{});
      throw vboEx;
    }
    
    try
    {
      // Superclass rows are written inside the transaction started above. On any failure, the
      // named objects added so far are removed and the transaction is rolled back, but the session
      // is kept.
      super.addToDataSource();
    }
    catch (VboDataSourceUpdateException e)
    {
      // Delete all named objects added so far.
      removeNamedObjects();
      // Only invalidate the transaction, not the session.
      rollbackQuietly();
      throw e;
    }
    catch (VboInsufficientInitException e)
    {
      // Delete all named objects added so far.
      removeNamedObjects();
      // Only invalidate the transaction, not the session.
      rollbackQuietly();
      throw e;
    }
    catch (Exception e)
    {
      // Delete all named objects added so far.
      removeNamedObjects();
      // Only invalidate the transaction, not the session.
      rollbackQuietly();
      VboDataSourceUpdateException vboEx =
      new VboDataSourceUpdateException(0,
        "Transaction error: " + e.getMessage(),
        new String[]{});
      throw vboEx;
    }

    try
    {
      // add exemplar
      VdbStatement sqlStmt;

      long exemplarVersion = 0L;
      VdbResultSet results = null;
      // A version of -1 means "use the plan's latest version". Any old exemplar row at that
      // version is deleted first, so the insert below does not collide with it. With an explicit
      // version, nothing is deleted. If the version query returns no row, version 0 is used.
      if(version == -1)
      {
        sqlStmt = createStatement(((VdbSQLList)
          VbozPlanSQLList.sqlList).getSQLItem("GetPlansLatestVersionNo"));
        sqlStmt.clearParameters();
        sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
        results  = executeQuery(sqlStmt);
        if(results.next())
        {
          exemplarVersion = results.getLong(1);
        }
        sqlStmt.close();

        // Remove the old version of Exemplar from repository, if any
        sqlStmt = createStatement(((VdbSQLList)
          VbozExemplarSQLList.sqlList).getSQLItem("RemoveExemplarVersion"));
        sqlStmt.clearParameters();
        sqlStmt.bindParameter(m_dbObjId);
        sqlStmt.bindParameter(exemplarVersion);
        executeDML(sqlStmt);
        sqlStmt.close();
      }
      else
      {
        exemplarVersion = version;
      }

      // if there is an m_vbo, we have a fully specified object - serialize it.
      byte[] defnData = new byte[0];

      // A null m_vbo stores an empty, zero-length definition. Such an exemplar has no definition
      // data.
      if (m_vbo != null)
      {
        defnData = m_vbo.serializeCurrent();
      }

      // Zip it up if its a package body
      if (((VbozPropaguleImpl)this).getDbObjTypeId() == 6)
      {
        defnData = VbozZip.zip(defnData);
        setZipData(true);
      }

      sqlStmt = createStatement(((VdbSQLList)
        VbozExemplarSQLList.sqlList).getSQLItem("AddExemplar"));
      sqlStmt.clearParameters();
      sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
      sqlStmt.bindParameter(m_dbObjId);
      sqlStmt.bindParameter(exemplarVersion);
      sqlStmt.bindParameter(getOptions());
      sqlStmt.bindParameter(defnData.length);
      sqlStmt.bindParameter(defnData);
      sqlStmt.bindParameter(getUserPredicate());
      executeDML(sqlStmt);
      sqlStmt.close();
      // add the exemplar updates as well
      if (this.getExemplarUpdated()) 
      {
        addExUpdatesToDataSource(exemplarVersion);
      }

      // Now initialize the "inBaseline" member.
      setInBaselineState();
      // insert grants
      boolean grantsOK = true;
      if (!m_initializedFromBaseline)
      {
        if (addGrants)
        {
          grantsOK = addGrantsToDataSource();
        }
      }
      else
      {
        loadGrantsFromBaseline();
      }
      
      try
      {
        // grantsOK is false only when stopAddToDataSource interrupted the grant loop. In that case
        // everything written in this transaction, including the exemplar row, is rolled back
        // instead of committed.
        if (grantsOK)
        {
          commit();
        }
        else
        {
          // stopped adding to the datasource, so rollback
          removeNamedObjects();
          // Only invalidate the transaction, not the session.
          rollbackQuietly();
        }
      }
      catch (VdbTransactionException e)
      {
        // Commit failed, remove the named objects and roll back quietly.
        removeNamedObjects();
        rollbackQuietly();

        VboDataSourceUpdateException vboEx =
          new VboDataSourceUpdateException(0,
            "Transaction error: " + e.reason,
            new String[]{});
        throw vboEx;
      }
    }
    catch (VdbSQLException e)
    {
      // Remove the named objects added so far.
      removeNamedObjects();
      // Only invalidate the transaction, not the session.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(
          e.oracleError,
          e.reason,
          new String[]{e.sqlStmt});

      throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      // Remove the named objects added so far.
      removeNamedObjects();
      // Only invalidate the transaction, not the session.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(
          e.oracleError,
          e.reason,
          new String[]{});

      throw vboEx;
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);

      // Remove the named objects added so far.
      removeNamedObjects();
      // Only invalidate the transaction, not the session.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0,
          "Unexpected exception: " + e.toString(),
          new String[]{});
      throw vboEx;
    }
  }

  /**
   *  delete a single grant
   */
  private void deleteGrant(VbzuGrant grant)
    throws VboDataSourceUpdateException
  {
    int grantType = grant.getGrantId().getGrantType();
    VbzuDBObjectId grantee = grant.getGrantId().getGrantee();
    String schemaName = "";

    try
    {
      // first, get the grantee ids
      int granteeId = ((VbozPropaguleImpl)this).assureNamedObjectInPlan(
        grantee.getName(), null,
        grantee.getType(),
        ((VbozPropaguleImpl)this).getPlanId(), schemaName);

      // now delete the grants
      VdbParamList planId = new VdbParamList();
      planId.addItem(Integer.toString(((VbozPropaguleImpl)this).getPlanId()));

      // grant types: 1 system, 2 object, 3 role
      if (grantType == 1)
      {
        planId.addItem(grant.getGrantId().getGrantName());
        planId.addItem(Integer.toString(granteeId));
        executeDML(
          ((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(
           "RemoveSystemGrant"), planId);
      }
      else if (grantType == 2)
      {
        planId.addItem(grant.getGrantId().getGrantName());
        planId.addItem(Integer.toString(granteeId));
        int objectId =
          ((VbozPropaguleImpl)this).assureNamedObjectInPlan(
            grant.getGrantId().getObject().getName(),
            grant.getGrantId().getObject().getSchema(),
            grant.getGrantId().getObject().getType(),
            ((VbozPropaguleImpl)this).getPlanId(), schemaName);
        planId.addItem(Integer.toString(objectId));

        planId.addItem(grant.getGrantId().getColumnName());

        // Need to add Grantor
        int grantor =
          ((VbozPropaguleImpl)this).assureNamedObjectInPlan(
            grant.getGrantId().getGrantor().getName(),
            null,
            grant.getGrantId().getGrantor().getType(),
            ((VbozPropaguleImpl)this).getPlanId(), schemaName);

        planId.addItem(Integer.toString(grantor));

        executeDML(
          ((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(
          "RemoveObjectGrant"), planId);
      }
      else if (grantType == 3)
      {
        int objectId =
          ((VbozPropaguleImpl)this).assureNamedObjectInPlan(
            grant.getGrantId().getGrantName(),
            null,
            9,
            ((VbozPropaguleImpl)this).getPlanId(), schemaName);
        planId.addItem(Integer.toString(objectId));
        planId.addItem(Integer.toString(granteeId));
        executeDML(
          ((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(
          "RemoveRoleGrant"), planId);
      }
    }

    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0,"Insufficient init exception",
          new String[]{});
      throw vboEx;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.stackTrace(e);

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason,
        new String[]{e.sqlStmt});
      throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace(e);

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason,
        new String[]{});
      throw vboEx;
    }
  }

  /**
   *  insert - via JDBC - all grant records that have changed
   *  assumes commit taken care of in caller
   */
  private boolean doGrantUpdates()
    throws VboDataSourceUpdateException
  {
    boolean oneToBeUpdated = false;

    // Pages never loaded through getGrantInfoSeq stay null and are skipped. Returns true if any
    // grant requested a change, even one whose insert, delete and update flags are all false.
    for (int i = 0; i < grantsForAllPages.length; i++)
    {
      VbzuGrants grants = grantsForAllPages[i];

      if (grants == null)
      {
        continue;
      }

      for (int j = 0; j < grants.getSize(); j++)
      {
        VbzuGrant grant = (VbzuGrant) grants.elementAt(j);

        // operate on one grant
        if (grant.grantChangeRequested())
        {
          oneToBeUpdated = true;
          if (grant.insertNeeded())
          {
            insertGrant(grant);
          }
          else if (grant.deleteNeeded())
          {
            deleteGrant(grant);
          }
          else if (grant.updateNeeded())
          {
            deleteGrant(grant);
            insertGrant(grant);
          }
        }
      }
    }

    return oneToBeUpdated;
  }

  /**
   *  actually do the update of the object in the repository
   */
  protected void doUpdate()
    throws VboDataSourceUpdateException
  {
    // Start a read/write transaction.
    try
    {
      startReadWriteTransaction();
    }
    catch (VdbTransactionException e)
    {
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0,
          "Transaction error: " + e.reason,
          new String[]{});
      throw vboEx;
    }
    if (getExemplarUpdated())
    {
      try
      {
        VdbStatement sqlStmt;

        // Get exemplar version
        long exemplarVersion = 0L;
        sqlStmt = createStatement(((VdbSQLList)
          VbozPlanSQLList.sqlList).getSQLItem("GetPlansLatestVersionNo"));
        sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
        VdbResultSet rs = executeQuery( sqlStmt);

        if ( rs.next())
        {
          exemplarVersion = rs.getLong( 1);
        }
        sqlStmt.close();

        // Update the exemplar
        byte[] diffBytes = null;
        diffBytes = m_diffCollection.toByteArray();

        // If a diff collection has been added, add the collection, replacing
        // the old values with the new.
        if (m_diffCollection.elements() != null)
        {
          sqlStmt = createStatement(((VdbSQLList)
            VbozExemplarSQLList.sqlList).getSQLItem("UpdateExemplarUpdate"));
          sqlStmt.bindParameter(diffBytes.length);
          sqlStmt.bindParameter(diffBytes);
          sqlStmt.bindParameter(((VbozPropaguleImpl)this).getDbObjId());
          // If the update hits then we're done, otherwise we will do the
          // insert.
          if ((executeDML(sqlStmt)) == 0)
          {
            // cleanup
            sqlStmt.close();
            sqlStmt = null;
            sqlStmt = createStatement(((VdbSQLList)
              VbozExemplarSQLList.sqlList).getSQLItem("AddExemplarUpdate"));
            sqlStmt.clearParameters();
            sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
            sqlStmt.bindParameter(((VbozPropaguleImpl)this).getDbObjId());
            sqlStmt.bindParameter(exemplarVersion);
            sqlStmt.bindParameter(diffBytes.length);
            sqlStmt.bindParameter(diffBytes);
            executeDML(sqlStmt);

          }
          sqlStmt.close();
        }
      }
      catch (VdbLostConnectionException e)
      {
        // Update failed, roll back quietly.
        rollbackQuietly();

        VboDataSourceUpdateException vboEx =
          new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{});

        throw vboEx;
      }
      catch (VdbSQLException e)
      {
        // Update failed, roll back quietly.
        rollbackQuietly();

        VboDataSourceUpdateException vboEx =
          new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{e.sqlStmt});

        throw vboEx;
      }
      catch (Exception e)
      {
        // Update failed, roll back quietly.
        rollbackQuietly();

        VboDataSourceUpdateException vboEx =
          new VboDataSourceUpdateException(0, e.getMessage(), new String[]{});

        throw vboEx;
      }
    }
    // This will remove the diffCollection if the exemplar update status changes
    // from updated to not updated
    else
    {
      // When the exemplar is no longer flagged as updated but diffs are still held, the stored
      // update record is blanked out. Note that removeExUpdateFromDataSource replaces
      // m_diffCollection with an empty collection.
      if ( m_diffCollection.getSize() != 0)
      {
        removeExUpdateFromDataSource();
      }
    }

    try
    {
      boolean exemplarUpdated = false;

      // Must check if the options have changed and if so update.
      if ((getOptions() != m_origOptions)
        || (getUserPredicate() != m_origUserPredicate))
      {
        exemplarUpdated = true;
      }

      if (exemplarUpdated)
      {
        VdbStatement sqlStatement = createStatement(((VdbSQLList)
          VbozExemplarSQLList.sqlList).getSQLItem("UpdateExemplarInfo"));
        sqlStatement.bindParameter(getOptions());
        sqlStatement.bindParameter(getUserPredicate());
        sqlStatement.bindParameter(((VbozPropaguleImpl)this).getPlanId());
        sqlStatement.bindParameter(m_dbObjId);
        sqlStatement.bindParameter(m_versionNo);
        executeDML(sqlStatement);
        sqlStatement.close();
      }

      // doGrantUpdates is evaluated first, so pending grant changes are always written, even when
      // nothing else changed. The superclass update runs only if grants, options, predicate or
      // exemplar updates changed.
      if (doGrantUpdates()  || (exemplarUpdated) || m_exemplarUpdated)
      {
        super.doUpdate();
      }
    }
    catch (VboDataSourceUpdateException e)
    {
      // Remove the named objects added so far.
      removeNamedObjects();
      // Update failed, roll back quietly.
      rollbackQuietly();

      throw e;
    }
    catch (Exception e)
    {
      // Remove the named objects added so far.
      removeNamedObjects();
      // Update failed, roll back quietly.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0,
          "Transaction error: " + e.getMessage(),
          new String[]{});
      throw vboEx;
    }

    try
    {
      commit();
      // Commit succeeded, reset origOptions.
      // If we don't then origOptions won't be available
      // if instance used again.
      m_origOptions = getOptions();
      m_origUserPredicate = getUserPredicate();
    }
    catch (VdbTransactionException e)
    {
      // Remove the named objects added so far.
      removeNamedObjects();
      // Commit failed, roll back quietly.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0,
          "Transaction error: " + e.reason,
          new String[]{});
      throw vboEx;
    }
    catch (VdbSQLException e)
    {
      // Remove the named objects added so far.
      removeNamedObjects();
      // Commit failed, roll back quietly.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{e.sqlStmt});
      throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      // Remove the named objects added so far.
      removeNamedObjects();
      // Commit failed, roll back quietly.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason, new String[]{});
      throw vboEx;
    }
    catch (Exception e)
    {
      // Remove the named objects added so far.
      removeNamedObjects();
      // Commit failed, roll back quietly.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0, e.getMessage(), new String[]{});
      throw vboEx;
    }
  }

  /**
   * Marks the grant to be excluded from the plan.
   */
  public VbozGrantInfo excludeFromPlan(VbzuGrant grant)
  {
    VxxtTRACE.out("exclude from plan, priv/grantee= "
      + grant.getGrantId().getGrantName() + "/"
      + grant.getGrantId().getGrantee().getName());

    // The new desired state overrides the derived state in getGrantInfo until it is changed again.
    // The plan-side action happens later, in doGrantUpdates.
    grant.setDesiredState(1);
    return getGrantInfo(grant);
  }

  public VbozGrantInfo excludeGrant(int pageNo, int grantNo)
  {
    // This throws a NullPointerException if getGrantInfoSeq has not yet loaded this page. grantNo
    // indexes the grants cached by that call.
    VbzuGrants grants = grantsForAllPages[pageNo];
    VbzuGrant grant = (VbzuGrant) grants.elementAt(grantNo);

    return excludeFromPlan(grant);
  }

  /**
   *  Following methods create the statements for adding grants
   **/
  private VdbStatement getAddObjectGrantStatement()
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement statement = createStatement(((VdbSQLList)
       VbozExemplarSQLList.sqlList).getSQLItem("AddObjectGrant"));

    return statement;
  }

  private VdbStatement getAddRoleGrantStatement()
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement statement = createStatement( ((VdbSQLList)
      VbozExemplarSQLList.sqlList).getSQLItem("AddRoleGrant"));

    return statement;
  }

  private VdbStatement getAddSystemGrantStatement()
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement statement = createStatement( ((VdbSQLList)
      VbozExemplarSQLList.sqlList).getSQLItem("AddSystemGrant"));

    return statement;
  }

  /**
   *  Get the clone data option, true or false.
   */
  public boolean getCloneData()
  {
    // Tests only the CLONE_DATA bit; the other option bits are left as they are.
    return ((m_options & CLONE_DATA) != 0);
  }

  /**
   *  Gets the diffCollection serialized as a byte array
   */
  public byte[] getDiffCollection()
  {
    return m_diffCollection.toByteArray();
  }
  
  /**
   * Whether an exemplar is updated for this plan
   */ 
  public boolean getExemplarUpdated()
  {
    return m_exemplarUpdated;
  }

  public static VbozGrantInfo getGrantInfo(VbzuGrant grant)
  {
    VbozGrantInfo info = new VbozGrantInfo();

    // A desired state of 0 means no user choice was made, so the state is derived by comparing
    // plan and database flags. State 1: not in the plan. State 4: in the plan but not in the
    // database. State 2: both sides present with equal WGO and default flags. State 3: both sides
    // present but the flags differ. Any explicit desired state is reported unchanged.
    if (grant.getDesiredState() == 0)
    {
      if (!grant.getPlanGrantFlag())
      {
        info.state = 1;
      }
      else if (!grant.getDBGrantFlag())
      {
        info.state = 4;
      }
      else if ((grant.getDBWGOFlag() == grant.getPlanWGOFlag()) &&
               (grant.getDBDefaultFlag() == grant.getPlanDefaultFlag()))
      {
        info.state = 2;
      }
      else
      {
        info.state = 3;
      }
    }
    else
    {
      info.state = grant.getDesiredState();
    }

    // A column-level grant is shown as name(column), for example SELECT(ENAME). A null or empty
    // column name shows the grant name alone.
    if (grant.getGrantId().getColumnName() != null &&
        !(grant.getGrantId().getColumnName().equals("")))
    {
      info.grantName = grant.getGrantId().getGrantName() +
        "(" + grant.getGrantId().getColumnName() + ")";
    }
    else
    {
      info.grantName = grant.getGrantId().getGrantName();
    }
    info.schemaName = grant.getGrantId().getObject().getSchema();
    info.objectName = grant.getGrantId().getObject().getName();
    info.grantee = grant.getGrantId().getGrantee().getName();
    info.grantor = grant.getGrantId().getGrantor().getName();

    // For states 3 and 4 the plan's flags are reported; otherwise the database's flags are.
    if ((info.state == 3) ||
        (info.state == 4))
    {
      info.WGOFlag = grant.getPlanWGOFlag();
      info.defaultFlag = grant.getPlanDefaultFlag();
    }
    else
    {
      info.WGOFlag = grant.getDBWGOFlag();
      info.defaultFlag = grant.getDBDefaultFlag();
    }
    return info;
  }

  public VbozGrantInfo[] getGrantInfoSeq(int pageNo,
    int depStatus, int prevGrantType)
    throws VboInitFailureException
  {
    VbzuGrants grants = null;
    try
    {
      VbzuDBObjectId objectId = new VbzuDBObjectId(
        ((VbozPropaguleImpl)this).getDbObjTypeId(),
        ((VbozPropaguleImpl)this).getDbObjSchema(),
        ((VbozPropaguleImpl)this).getDbObjName());

      int dbObjId = m_dbObjId;

      // merge the source database grants with the plan grants
      if ((!m_isInBaseline) && (((VbozPropaguleImpl)this).getSourceSession() != null))
      {
        grants = VbzuGrants.getMergedGrants(
          ((VbozPropaguleImpl)this).getSourceSession(),
          ((VboDBObjectImpl)this).getSession(),
          objectId,
          ((VbozPropaguleImpl)this).getPlanId(),
          dbObjId, depStatus, prevGrantType);
      }
      else
      {
        // read the grants from the plan repository only
        grants = new VbzuGrants(0);
        grants.initFromPlan(((VboDBObjectImpl)this).getSession(),
          ((VbozPropaguleImpl)this).getPlanId(), dbObjId, null,
          depStatus, prevGrantType);
      }

      VbozGrantInfo[] seq = new VbozGrantInfo[grants.getSize()];

      for (int i = 0; i < grants.getSize(); i++)
      {
        seq[i] = getGrantInfo((VbzuGrant) grants.elementAt(i));
      }

      // The loaded grants are cached under pageNo so that include, exclude and refresh calls can
      // address them by index. pageNo must be within 0..3, the size of grantsForAllPages, or an
      // ArrayIndexOutOfBoundsException is thrown.
      grantsForAllPages[pageNo] = grants;
      return seq;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.stackTrace(e);

      VboInitFailureException vboEx =
          new VboInitFailureException(e.oracleError,
                                      "SQL exception: " + e.reason,
                                      new String[]{});
      throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace(e);

      VboInitFailureException vboEx =
        new VboInitFailureException(e.oracleError,
                                    "Lost connection: " + e.reason,
                                    new String[]{});
      throw vboEx;
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);

      VboInitFailureException vboEx =
        new VboInitFailureException(0, e.getMessage(), new String[]{});

      throw vboEx;
    }
  }

  public int getOptions()
  {
    return m_options;
  }

  public boolean getPlanLevelCopyDataState() throws VdbSQLException,
    VdbLostConnectionException, VboInsufficientInitException
  {
    int options = 0;
    VdbStatement sqlStatement = createStatement( ((VdbSQLList)
      VbozPlanSQLList.sqlList).getSQLItem("GetOptionsInfo"));
    sqlStatement.bindParameter( ((VbozPropaguleImpl)this).getPlanId());
    VdbResultSet resultSet = executeQuery( sqlStatement);
    if (resultSet.next())
    {
      options = resultSet.getInt(1);
    }
    sqlStatement.close();
    // If the plan has no options row, 0 is passed on.
    return VbozPlanImpl.getCopyDataState(options);
  }

  public short getPlanLevelCopyPercentage() throws VdbSQLException,
    VdbLostConnectionException, VboInsufficientInitException
  {
    short copyPercentage = 0;

    VdbStatement sqlStatement = createStatement( ((VdbSQLList)
      VbozPlanSQLList.sqlList).getSQLItem("GetCopyPercentage"));
    sqlStatement.bindParameter( ((VbozPropaguleImpl)this).getPlanId());
    VdbResultSet resultSet = executeQuery( sqlStatement);
    if (resultSet.next())
    {
      copyPercentage = resultSet.getShort(1);
    }
    sqlStatement.close();

    // If the plan has no row, 0 is returned.
    return copyPercentage;
  }

  private String getQualifiedName()
    throws VboInsufficientInitException, VboInitFailureException
  {
    // A null or empty schema yields the bare name; otherwise the result is SCHEMA.NAME.
    if (((VbozPropaguleImpl)this).getDbObjSchema() != null
      && !((VbozPropaguleImpl)this).getDbObjSchema().equals(""))
    {
      return ((VbozPropaguleImpl)this).getDbObjSchema() + "."
        + ((VbozPropaguleImpl)this).getDbObjName();
    }
    else
    {
      return ((VbozPropaguleImpl)this).getDbObjName();
    }
  }

  /**
   *  Returns the warning shown when removing the exemplar.
   */
  public String getRemoveWarning()
  {
    ((VbozPropaguleImpl)this).parseQualifiedName(
      ((VbozPropaguleImpl)this).getObjectName());

    VbozPropaguleAttributes planEntry =
      (VbozPropaguleAttributes) ((VbozPropaguleImpl)this).getCurrent();

    Object[] parMsgParams = new Object[3];
    int i = 0;
    // The message always takes three parameters: schema, separator and name. An unqualified name
    // fills the first two with empty strings, giving "NAME" rather than ".NAME".
    if (super.m_propaguleSchema != null &&
        !super.m_propaguleSchema.equals(""))
    {
      parMsgParams[i++] = super.m_propaguleSchema;
      parMsgParams[i++] = ".";
    }
    else
    {
      parMsgParams[i++] = "";
      parMsgParams[i++] = "";
    }

    parMsgParams[i++] = super.m_propaguleName;

    return VbozImpl.m_vbozMsgBundle.getMessage(
      "4000", false, parMsgParams);
  }

/* ---------------------------------------------------------------
 * VBO Server Methods - following are required by VBO base classes on server
 * ---------------------------------------------------------------
 */
  public VboObject getTieObject()
  {
    return new _tie_VbozExemplar(this);
  }

  public String getUserPredicate()
  {
    return m_userPredicate;
  }

  public VboDBObject getVboDBObject() throws VboInsufficientInitException
  {
    // This assumes m_vbo was set by one of the init methods. Otherwise a NullPointerException is
    // thrown after the init check passes.
    super.checkInit(1);

    // for completely initialized subclass variable m_vbo must be non-null 
    return (VboDBObject)m_vbo.getTieObject();
  }

  public VboObject getVboObject() throws VboInsufficientInitException
  {
    super.checkInit(1);

    return m_vbo.getTieObject();
  }
  /**
   * NOTE: This method returns the implementation object
   */
  public VboObjectImpl getVboObjectImpl()
  {
    return m_vbo;
  }

  public VbozGrantInfo includeGrant(int pageNo, int grantNo)
  {
    // This requires that getGrantInfoSeq has already loaded this page.
    VbzuGrants grants = grantsForAllPages[pageNo];
    VbzuGrant grant = (VbzuGrant) grants.elementAt(grantNo);

    return includeInPlan(grant);
  }

  public VbozGrantInfo includeInPlan(VbzuGrant grant)
  {
    VxxtTRACE.out("include in plan, priv/grantee= "
      + grant.getGrantId().getGrantName() + "/"
      + grant.getGrantId().getGrantee().getName());

    // A desired state of 2 is reported as-is by getGrantInfo.
    grant.setDesiredState(2);
    return getGrantInfo(grant);
  }

  private void initExUpdatesFromDataSource()
    throws VboInitFailureException
  {
    // Get exemplar updates - 
    // For Exemplar, we may want to init from a specified version. If not
    // specified, we want to init from the "latest version".
    try
    {
      String exemplarQueryLength;
      String exemplarQueryGetDefn;

      if (super.m_versionNo == -1)
      {
        exemplarQueryLength = "GetExUpdateLength";
        exemplarQueryGetDefn = "GetExUpdateDiffs";
      }
      else
      {
        exemplarQueryLength = "GetExUpdateVersionLength";
        exemplarQueryGetDefn = "GetExUpdateVersionDiffs";
      }

      VdbStatement sqlStatement = createStatement(((VdbSQLList)
        VbozExemplarSQLList.sqlList).getSQLItem(exemplarQueryLength));
      sqlStatement.bindParameter(super.m_dbObjId);
      if (super.m_versionNo != -1)
      {
        sqlStatement.bindParameter(super.m_versionNo);
      }
      VdbResultSet resultSet = executeQuery( sqlStatement);

      if (resultSet.next())
      {
        // The length value is read but not used; a row here only confirms that an update record
        // exists before the diffs are fetched.
        resultSet.getInt(1);

        // Close the statement.
        sqlStatement.close();

        // Get the Difference collection.
        sqlStatement = createStatement(((VdbSQLList)
          VbozExemplarSQLList.sqlList).getSQLItem(exemplarQueryGetDefn));
        sqlStatement.bindParameter(((VbozPropaguleImpl)this).getDbObjId());
        if (super.m_versionNo != -1)
        {
          sqlStatement.bindParameter(super.m_versionNo);
        }
        resultSet = executeQuery( sqlStatement);

        if (resultSet.next())
        {
          // Code to get the exemplar Update field rather than its content
          byte [] diffsByteArr = resultSet.getBytes(1);
          if (diffsByteArr == null)
          {
            m_diffCollection = new VbzuDiffCollection();
          }
          else
          {
            // Triggers (type 15) may carry an ON_TABLE entry with a string value. It is moved to
            // ON_OBJECT by removing and re-inserting the same entry, because the collection
            // indexes entries by attribute type. The uniqueness exception cannot occur here, since
            // the ON_TABLE entry was removed first.
            m_diffCollection = VbzuDiffCollection.fromByteArray( diffsByteArr);
            // For triggers, a string ON_TABLE entry is turned into ON_OBJECT
            if (((VbozPropaguleImpl)this).getDbObjTypeId() == 15)
            {
              VbzuDiffEntry diffEntry =
                m_diffCollection.getScalarDiffEntry(VbzuDiffAttribute.ON_TABLE);
              if (diffEntry != null)
              {
                if ( diffEntry.getNewValue() instanceof VbzuStringDiffValue)
                {
                  m_diffCollection.remove ( diffEntry );
                  diffEntry.setAttributeType( VbzuDiffAttribute.ON_OBJECT);
                  try
                  {
                    m_diffCollection.insert ( diffEntry );
                  }
                  catch ( VbzuUniquenessException e )
                  {
                    // Shouldn't happen, as we're removing the old one
                    // before adding a new one and we've ensured that the old one
                    // is of AttributeType ON_TABLE
                  }
                }
              }
            }
          }
        }
        sqlStatement.close();
      }
      else
      {
        sqlStatement.close();
      }

      // The updated flag follows the loaded collection. An empty or absent collection means not
      // updated, so a later doUpdate takes the removal branch only when the collection is
      // non-empty.
      if ( m_diffCollection != null)
      {
        if ( m_diffCollection.getSize() == 0)
        {
          setExemplarUpdated( false);
        }
        else
        {
          setExemplarUpdated( true);
        }
      }
      else
      {
        setExemplarUpdated(false);
      }
    }
    catch (VdbSQLException e)
    {
      VboInitFailureException vboEx =
        new VboInitFailureException(e.oracleError, e.reason, new String[]{});

        throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      VboInitFailureException vboEx =
        new VboInitFailureException(e.oracleError, e.reason, new String[]{});
      throw vboEx;
    }
    catch (VboInsufficientInitException e)
    {
      VboInitFailureException vboEx =
        new VboInitFailureException(0,
          "Insufficient init exception caught",
          new String[]{});

      throw vboEx;
    }
  }

  public void initFromBaseline(String baselineName,
                               String baselineUser,
                               int dbObjTypeId,
                               String objectSchema, 
                               String objectName,
                               int versionNo)
    throws VboInsufficientInitException, VboInitFailureException
  {
    super.checkInit(1);

    super.m_dbType = dbObjTypeId;
    super.m_propaguleName = objectName;
    super.m_propaguleSchema = objectSchema;
    super.m_versionNo = versionNo;

    try
    {
      // create the vbo object
      m_vbo = VbozImpl.getVboFromType(
              ((VbozPropaguleImpl)this).getDbObjTypeId());
      ((VboDBObjectImpl)m_vbo).initCreating(getLocale(), null);

      VdbStatement sqlStatement = null;

      String queryGetDefn;

      if (super.m_versionNo == -1)
      {
        queryGetDefn = "GetExemplarDefinitionFromBaseline";
      }
      else
      {
        queryGetDefn = "GetExemplarVersionDefinitionFromBaseline";
      }

      try
      {
        sqlStatement = ((VdbSession)((VboDBObjectImpl)this).getSession()).
          createStatement(((VdbSQLList)VbozExemplarSQLList.sqlList).
                          getSQLItem(queryGetDefn).getStatement());

        sqlStatement.bindParameter(baselineName);
        sqlStatement.bindParameter(baselineUser);
        sqlStatement.bindParameter(((VbozPropaguleImpl)this).getDbObjName());
        sqlStatement.bindParameter(((VbozPropaguleImpl)this).getDbObjSchema());
        sqlStatement.bindParameter(((VbozPropaguleImpl)this).getDbObjTypeId());

        if (super.m_versionNo != -1)
        {
          sqlStatement.bindParameter(super.m_versionNo);
        }

        VdbResultSet resultSet =
          ((VboDBObjectImpl) this).getSession().executeQuery(sqlStatement);

        // A missing row means the object is not in the named baseline, which is an init failure.
        // The baseline id and object number are kept for loadGrantsFromBaseline. Setting
        // m_initializedFromBaseline makes addToDataSource copy grants from the baseline instead of
        // the source database.
        if (resultSet.next())
        {
          m_baselineID = resultSet.getInt(1);
          m_objNumInBaseline = resultSet.getInt(2);

          byte[] defnDataBlob = resultSet.getBytes(3);
          if (defnDataBlob != null)
          {
            try
            {
              // If the Exemplar is a package body and is zipped,
              // then unzip it.
              if ((isGetZippedData(resultSet.getInt(4))) &&
                  (((VbozPropaguleImpl)this).getDbObjTypeId() == 6))
              {
                defnDataBlob = VbozZip.unzip(defnDataBlob);
              }
              m_vbo.initFromByteArray(defnDataBlob);
            }
            catch (Exception e)
            {
              String message =
                "An unexpected Deserialization Exception has Occurred: " + e;
              VxxtTRACE.out(message);
              VxxtTRACE.stackTrace(e);
              VboInitFailureException vboEx =
                new VboInitFailureException(0, message, new String[]{});
              throw vboEx;
            }
          }

          m_initializedFromBaseline = true;
        }
        else
        {
          throw new VboInitFailureException(0,
            getQualifiedName() + " not found in baseline " + baselineName + ".",
            new String[]{});
        }
      }
      finally
      {
        // The statement is closed in the finally block so that it is released on both the found
        // and not-found paths.
        if (sqlStatement != null)
        {
          sqlStatement.close();
        }
      }
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.stackTrace(e);

      VboInitFailureException vboEx =
        new VboInitFailureException(e.oracleError,
          "SQL exception while getting exemplar definition: "
                                    + e.reason, new String[]{});
        
      throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace(e);

      VboInitFailureException vboEx =
        new VboInitFailureException(e.oracleError,
          "Lost connection while getting exemplar definition: "
                                    + e.reason, new String[]{});
        
      throw vboEx;
    }
    catch (Exception e)
    {
      if (e.getMessage() != null)
      {
        VxxtTRACE.out("*** Exception: " + e.getMessage());
      }
      VxxtTRACE.stackTrace(e);

      VboInitFailureException vboEx =
        new VboInitFailureException(0,
          "Exception while getting exemplar definition: "
                                    + e, new String[]{});

      throw vboEx;
    }
  }

  /**
   *  this override, which calls superclass version, is important since must
   *  pick up some additional information specific to Exemplars
   * @param m_initLevel
   * @throws  oracle.sysman.vbo.VboInitFailureException
   */
  protected void initFromDataSource(int m_initLevel)
    throws VboInitFailureException
  {
    super.initFromDataSource(m_initLevel);

    // The definition is loaded only when bit 1 of the init level is set. Options and the user
    // predicate are captured as originals here, so that doUpdate can detect later edits.
    if ((m_initLevel & 1) > 0)
    {
      try
      {
        m_vbo = VbozImpl.getVboFromType(
          ((VbozPropaguleImpl)this).getDbObjTypeId());
        ((VboDBObjectImpl)m_vbo).initCreating(getLocale(), null);

        VdbStatement sqlStatement;

        String queryGetInfo;
        String queryGetDefn;

        if (super.m_versionNo == -1)
        {
          queryGetInfo   = "GetExemplarInfo";
          queryGetDefn   = "GetExemplarDefinition";
        }
        else
        {
          queryGetInfo   = "GetExemplarVersionInfo";
          queryGetDefn   = "GetExemplarVersionDefinition";
        }

        sqlStatement = createStatement(((VdbSQLList)
          VbozExemplarSQLList.sqlList).getSQLItem(queryGetInfo));

        // The same object id is bound twice because the SQL item takes it twice.
        sqlStatement.bindParameter(m_dbObjId);
        sqlStatement.bindParameter(m_dbObjId);
        if (super.m_versionNo != -1)
        {
          sqlStatement.bindParameter(super.m_versionNo);
        }
        VdbResultSet resultSet = executeQuery(sqlStatement);

        if (resultSet.next())
        {
          // set option info
          setOptions(resultSet.getInt(1));

          resultSet.getInt(2);
          String userPredicate = resultSet.getString(3);
          setUserPredicate(userPredicate);

          // Close the statement.
          sqlStatement.close();

          // Original options sets the initial value
          // of options.  In this way options changed
          // by user can be seen.
          m_origOptions = getOptions();
          m_origUserPredicate = getUserPredicate();

          // Get the Exemplar definition
          sqlStatement = createStatement(((VdbSQLList)
            VbozExemplarSQLList.sqlList).getSQLItem(queryGetDefn));

          sqlStatement.bindParameter(m_dbObjId);
          sqlStatement.bindParameter(m_dbObjId);
          if (super.m_versionNo != -1)
          {
            sqlStatement.bindParameter(super.m_versionNo);
          }
          
          resultSet = executeQuery(sqlStatement);

          // Read the bytes from the definition field
          if ( resultSet.next())
          {
            byte[] defnDataBlob = resultSet.getBytes(1);
            // Only load defn if one present.
            if (defnDataBlob != null)
            {
              try
              {
                // If the Exemplar is a package body and is zipped,
                // then unzip it.
                if ((isGetZippedData(getOptions())) &&
                    (((VbozPropaguleImpl)this).getDbObjTypeId() == 6))
                {
                  defnDataBlob = VbozZip.unzip(defnDataBlob);
                }
                m_vbo.initFromByteArray(defnDataBlob);
              }
              catch (Exception e)
              {
                String message =
                  "An unexpected Deserialization Exception has Occurred: " + e;
                VxxtTRACE.out(message);
                VxxtTRACE.stackTrace(e);

                VboInitFailureException vboEx =
                  new VboInitFailureException(0, message, new String[]{});

                throw vboEx;
              }

              // set the name in the vbo, which should be a schemaobject
              ((ServerObjectImpl)m_vbo).setName(getQualifiedName());
            }  
          }
          // cleanup
          sqlStatement.close();
          sqlStatement = null;
        }
        else
        {
          sqlStatement.close();
        }
        // cleanup
        sqlStatement = null;

        // this fn sets a variable in this class
        setInBaselineState();
        initExUpdatesFromDataSource();
      }
      catch (VdbSQLException e)
      {
        VboInitFailureException vboEx =
          new VboInitFailureException(e.oracleError,
            "SQL exception while getting exemplar definition: "
            + e.reason,
            new String[]{});

        throw vboEx;
      }

      catch (VdbLostConnectionException e)
      {
        VboInitFailureException vboEx =
          new VboInitFailureException(e.oracleError,
            "Lost connection while getting exemplar definition: " + e.reason,
            new String[]{});

        throw vboEx;
      }
      catch (VboInsufficientInitException e)
      {
        VboInitFailureException vboEx =
          new VboInitFailureException(0,
            "Insufficient init exception while getting exemplar definition",
            new String[]{});
        throw vboEx;
      }
    }
  }

  public void initFromVbo(int m_planId, int m_dbType, String schema, 
    String objectName, VboObjectImpl vboObj)
    throws VboInsufficientInitException, VboInitFailureException
  {
    // Only the identity and the given object are set here; the grants and exemplar updates stay
    // unloaded until they are read separately.
    super.checkInit(1);

    setPlanId(m_planId);
    setDbObjTypeId(m_dbType);
    setDbObjSchema(schema);
    setDbObjName(objectName);
    
    m_vbo = vboObj;
  }

  public void initVboObject() throws VboInsufficientInitException,
    VboInitFailureException
  {
    super.checkInit(1);

    // create the vbo
    m_vbo = VbozImpl.getVboFromType(((VbozPropaguleImpl)this).getDbObjTypeId());

    getQualifiedName();

    VdbAutoCommitSession sourceSession =
      ((VbozPropaguleImpl)this).getSourceSession();

    if (((VbozPropaguleImpl)this).getDbObjSchema() != null
      && !((VbozPropaguleImpl)this).getDbObjSchema().equals(""))
    {
      // get the object; the "short name" passed in includes schema and name of
      // actual base object, e.g. SCOTT.EMP
      String shortName = ((VbozPropaguleImpl)this).getDbObjSchema() + "."
          + ((VbozPropaguleImpl)this).getDbObjName();

      // Schema-qualified names go to the schema-object initializers, for example SCOTT.EMP. Names
      // with no schema use the plain database-object initializer.
      if ((Object)m_vbo instanceof VbolSchemaObjectImpl)
      {
        ((VbolSchemaObjectImpl)(Object)m_vbo).initExisting(
          getLocale(),
          sourceSession, shortName,
          m_vbo.reducedCMInitFlags(-1));
      }
      else
      {
        ((VbosSchemaObjectImpl)m_vbo).initExisting(
          getLocale(),
          sourceSession, shortName,
          m_vbo.reducedCMInitFlags(-1));
      }
    }
    else
    {
      // get the object by its name only
      String shortName = ((VbozPropaguleImpl)this).getDbObjName();

      ((VboDBObjectImpl)m_vbo).initExisting(
        getLocale(),
        sourceSession, shortName,
        m_vbo.reducedCMInitFlags(-1));

    }

    // For views, procedures, functions, package bodies, and triggers create the 
    // needed dependencies.
    try {
      VboxDependQuery vboxDependQuery = null;
      if( ((VbozPropaguleImpl)this).getDbObjTypeId() == 17) {
        vboxDependQuery = new VboxViewDepend(sourceSession);
      }

      else if( ((VbozPropaguleImpl)this).getDbObjTypeId() == 7) {
        vboxDependQuery = new VboxProcedureDepend(sourceSession);
      }

      else if( ((VbozPropaguleImpl)this).getDbObjTypeId() == 3) {
        vboxDependQuery = new VboxFunctionDepend(sourceSession);
      }

      else if( ((VbozPropaguleImpl)this).getDbObjTypeId() == 6) {
        vboxDependQuery = new VboxPackageBodyDepend(sourceSession);
      }

      else if( ((VbozPropaguleImpl)this).getDbObjTypeId() == 15) {
        vboxDependQuery = new VboxTriggerDepend(sourceSession);
      }
      // Only the listed types get dependencies; for any other type the method returns here with
      // the object already initialized. Any failure while reading dependencies is reported with a
      // single generic message.
      if (vboxDependQuery == null) {
        return;
      }

      /*
      Pass the name and schema to query as there might be more than 
      one object in the baseline with the same name.
      */
      vboxDependQuery.getDependencies(
          ((VbozPropaguleImpl)this).getDbObjName(),
          ((VbozPropaguleImpl)this).getDbObjSchema());
  
      // Now extract the depend Vector from VBOX format into VBO format.
      Vector depVec = VboxDependRow.getDependVector(vboxDependQuery);
  
     // Set the VBO Dependencies in the VBO previously added here.
     m_vbo.setDependencies(depVec);
    }
    catch (Exception e) {
      VxxtTRACE.stackTrace(e);
      VboInitFailureException initFailEx = 
        new VboInitFailureException(0,"Error getting view dependencies.",new String[]{});
      throw (initFailEx);
    }

  }

  private void insertGrant(VbzuGrant grant)
    throws VboDataSourceUpdateException
  {
    int grantType = grant.getGrantId().getGrantType();
    VbzuDBObjectId grantee = grant.getGrantId().getGrantee();
    VdbStatement sqlStatement = null;

    try
    {
      String schemaName= "";

      // first, get the grantee ids
      int granteeId = ((VbozPropaguleImpl)this).assureNamedObjectInPlan(
        grantee.getName(), null,
        grantee.getType(),
        ((VbozPropaguleImpl)this).getPlanId(), schemaName);

      // now insert the grants; grant types: 1 system, 2 object, 3 role
      if (grantType == 1)
      {
        sqlStatement = getAddSystemGrantStatement();
        sqlStatement.bindParameter(((VbozPropaguleImpl)this).getPlanId());
        sqlStatement.bindParameter(grant.getGrantId().getGrantName());
        sqlStatement.bindParameter(granteeId);
        sqlStatement.bindParameter((grant.getDBWGOFlag() ? "YES" : "NO"));
      }
      else if (grantType == 2)
      {
        int objectId =
          ((VbozPropaguleImpl)this).assureNamedObjectInPlan(
            grant.getGrantId().getObject().getName(),
            grant.getGrantId().getObject().getSchema(),
            grant.getGrantId().getObject().getType(),
            ((VbozPropaguleImpl)this).getPlanId(), schemaName);

        // Need to add Grantor
        int grantor =
          ((VbozPropaguleImpl)this).assureNamedObjectInPlan(
          grant.getGrantId().getGrantor().getName(),
          null,
          grant.getGrantId().getGrantor().getType(),
          ((VbozPropaguleImpl)this).getPlanId(), schemaName);

        sqlStatement = getAddObjectGrantStatement();
        sqlStatement.bindParameter(((VbozPropaguleImpl)this).getPlanId());
        sqlStatement.bindParameter(grant.getGrantId().getGrantName());
        sqlStatement.bindParameter(granteeId);
        sqlStatement.bindParameter((grant.getDBWGOFlag() ? "YES" : "NO"));
        sqlStatement.bindParameter(objectId);

        sqlStatement.bindParameter(grant.getGrantId().getColumnName());

        sqlStatement.bindParameter(grantor);
      }
      else if (grantType == 3)
      {
        int objectId =
          ((VbozPropaguleImpl)this).assureNamedObjectInPlan(
            grant.getGrantId().getGrantName(),
            null,
            9,
            ((VbozPropaguleImpl)this).getPlanId(), schemaName);

        sqlStatement = getAddRoleGrantStatement();
        sqlStatement.bindParameter(((VbozPropaguleImpl)this).getPlanId());
        sqlStatement.bindParameter(objectId);
        sqlStatement.bindParameter(granteeId);
        sqlStatement.bindParameter((grant.getDBWGOFlag() ? "YES" : "NO"));
        sqlStatement.bindParameter((grant.getDBDefaultFlag() ? "YES" : "NO"));
      }
      else
      {
        VxxtTRACE.out("*** Unrecognized grant type: " + grantType);

        VboDataSourceUpdateException vboEx =
          new VboDataSourceUpdateException(0,
            "Unrecognized grant type: " + grantType, new String[]{});

        throw vboEx;
      }
      executeDML(sqlStatement);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0,"Insufficient init exception",
          new String[]{});
      throw vboEx;
    }
    catch (VdbSQLException e)
    {
      // check if this is a unique constraint violation - if so there
      // is already a record for the grant, so we don't need to do anything
      // oracle error # 1
      if (e.oracleError == 1)
      {
        ; // do nothing
      }
      else
      {
        VxxtTRACE.stackTrace(e);
        VboDataSourceUpdateException vboEx =
          new VboDataSourceUpdateException(e.oracleError, e.reason,
          new String[]{e.sqlStmt});
        throw vboEx;
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace(e);

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason,
        new String[]{});
      throw vboEx;
    }
    finally
    {
      try
      {
        if (sqlStatement != null)
        {
          sqlStatement.close();
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.stackTrace(e);

        VboDataSourceUpdateException vboEx =
          new VboDataSourceUpdateException(e.oracleError, e.reason,
          new String[]{});
        throw vboEx;
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.stackTrace(e);

        VboDataSourceUpdateException vboEx =
          new VboDataSourceUpdateException(e.oracleError, e.reason,
          new String[]{});
        throw vboEx;
      }
      sqlStatement = null;
    }

  }

  private boolean isAddToDataSourceStopped()
  {
    return m_bStopAddToDataSource;
  }

  public static boolean isGetZippedData(int options)
  {
    // Static so that it can test options read straight from a result row.
    return ((options & ZIP_DATA) != 0);
  }

  /**
   *  Whether the exemplar's plan is a baseline.
   */
  public boolean isInBaseline()
  {
    return m_isInBaseline;
  }

  /**
   *  load all grant records defined on baseline
   * @throws  oracle.sysman.vdb.VdbSQLException
   * @throws  oracle.sysman.vdb.VdbLostConnectionException
   * @throws  oracle.sysman.vbo.VboDataSourceUpdateException
   * @throws  oracle.sysman.vbo.VboInsufficientInitException
   */
  private void loadGrantsFromBaseline()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException,
           VboDataSourceUpdateException
  {
    VbzuGrants grants = new VbzuGrants(0);
    grants.initAllFromPlan(((VboDBObjectImpl)this).getSession(),
                           m_baselineID, m_objNumInBaseline, null,
                           ((VbozPropaguleImpl)this).getDbObjTypeId());

    // now we have all the grants, write them in the repository
    VxxtTRACE.out("Loading " + grants.getSize() + " Grants");

    // Unlike addGrantsToDataSource, a stop here only ends the loop. The caller then commits or
    // rolls back according to its own grantsOK value, which this method does not change.
    int i;
    for (i = 0; i < grants.getSize(); i++)
    {
      insertGrant((VbzuGrant) grants.elementAt(i));
      // stop if adding to the data source has been stopped
      if (isAddToDataSourceStopped())
      {
        break;
      }
    }

    VxxtTRACE.out("Loaded " + i + " Grants");
  }

  public VbozGrantInfo refreshGrant(int pageNo, int grantNo)
  {
    // This requires that getGrantInfoSeq has already loaded this page.
    VbzuGrants grants = grantsForAllPages[pageNo];
    VbzuGrant grant = (VbzuGrant) grants.elementAt(grantNo);

    return refreshIntoPlan(grant);
  }

  public VbozGrantInfo refreshIntoPlan(VbzuGrant grant)
  {
    // simply set state to include in plan
    VxxtTRACE.out("refresh into plan, priv/grantee= "
      + grant.getGrantId().getGrantName() + "/"
      + grant.getGrantId().getGrantee().getName());

    // Refresh uses the same desired state as include.
    grant.setDesiredState(2);
    return getGrantInfo(grant);
  }

  /**
   *  Clears the exemplar update record of this exemplar in the repository.
   */
  public void removeExUpdateFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      // setInit(1) marks basic init done so the statements below pass the init checks. This method
      // starts no transaction and never commits; it relies on its caller to commit.
      initializeGeneral();
      setInit(1);

      VdbStatement sqlStmt;

      // Query the plan's latest version
      sqlStmt = createStatement(((VdbSQLList)
        VbozPlanSQLList.sqlList).getSQLItem("GetPlansLatestVersionNo"));
      sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
      VdbResultSet rs = executeQuery( sqlStmt);
      if ( rs.next())
      {
        rs.getLong( 1);
      }
      sqlStmt.close();

      // Need to update the exemplarUpdate record.
      sqlStmt = createStatement(((VdbSQLList)
        VbozExemplarSQLList.sqlList).getSQLItem("DeleteExUpdate"));

      // First create a byte array from an empty difference collection, then
      // put this in the repository.
      sqlStmt.clearParameters();
      m_diffCollection = new VbzuDiffCollection();
      byte[] diffBytes = null;
      diffBytes = m_diffCollection.toByteArray();

      sqlStmt.bindParameter(diffBytes);
      sqlStmt.bindParameter(super.m_dbObjId);
      sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
      int updated = executeDML(sqlStmt);
      sqlStmt.close();
      // Zero rows updated means there is no existing exemplar-update row to blank out, so a marker
      // row is added for this plan and object instead. The blanking and the marker insert together
      // make sure the repository records the updates as removed.
      if (updated == 0)
      {
        sqlStmt = createStatement(((VdbSQLList)
          VbozExemplarSQLList.sqlList).getSQLItem("AddDeletedExUpdate"));
        sqlStmt.clearParameters();
        sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
        sqlStmt.bindParameter(super.m_dbObjId);
        executeDML(sqlStmt);
        sqlStmt.close();
      }
      super.updatePlanTimestamp(((VbozPropaguleImpl)this).getPlanId());
    }
    catch (VdbSQLException e)
    {
      // Removal failed, roll back quietly.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason,
          new String[]{e.sqlStmt});

      throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      // Removal failed, roll back quietly.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason,
          new String[]{});

      throw vboEx;
    }
    catch (Exception e)
    {
      // Removal failed, roll back quietly.
      rollbackQuietly();

      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0, e.getMessage(), new String[]{});

      throw vboEx;
    }
  }

  /**
   * Override from vboobject to implement removeFromDataSource functionality
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    // Start a read/write transaction.
    try
    {
      startReadWriteTransaction();
    }
    catch (VdbTransactionException e)
    {
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0,
          "Transaction error: " + e.reason,
          new String[]{});
      throw vboEx;
    }

    try
    {
      ((VbozPropaguleImpl)this).initializeGeneral();
      // setInit(1) marks basic init done, so the statements below pass the init checks even on an
      // instance not fully initialized.
      setInit(1);

      VdbStatement sqlStmt;
      sqlStmt = createStatement( ((VdbSQLList)
        VbozExemplarSQLList.sqlList).getSQLItem("DeleteExemplar"));
      
      sqlStmt.clearParameters();
      sqlStmt.bindParameter(super.m_dbObjId);
      sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
      int updated = executeDML(sqlStmt);
      sqlStmt.close();
      // If no exemplar row was deleted, a "deleted exemplar" marker row is added for this plan and
      // object instead. The removal is therefore still recorded when the exemplar had no row of
      // its own.
      if (updated == 0)
      {
        sqlStmt = createStatement( ((VdbSQLList)
          VbozExemplarSQLList.sqlList).getSQLItem("AddDeletedExemplar"));
        sqlStmt.clearParameters();
        sqlStmt.bindParameter(((VbozPropaguleImpl)this).getPlanId());
        sqlStmt.bindParameter(super.m_dbObjId);
        executeDML(sqlStmt);
        sqlStmt.close();
      }
      super.updatePlanTimestamp(((VbozPropaguleImpl)this).getPlanId());
    }
    catch (VdbSQLException e)
    {
      // Removal failed, roll back quietly.
      rollbackQuietly();
      
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason, 
          new String[]{e.sqlStmt});
        
        throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      // Removal failed, roll back quietly.
      rollbackQuietly();
      
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason, 
          new String[]{});
        
      throw vboEx;
    }
    catch (Exception e)
    {
      // Removal failed, roll back quietly.
      rollbackQuietly();
     
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0, e.getMessage(), new String[]{});
        
      throw vboEx;
    }
    // This runs outside the try blocks above and inside the transaction started here, before the
    // commit. It calls rollbackQuietly itself on failure, so a failure here throws before the
    // commit is reached.
    removeExUpdateFromDataSource();
    
    try
    {
      commit();
    }
    catch (VdbTransactionException e)
    {
      VxxtTRACE.stackTrace(e);
      
      // Commit failed, roll back quietly.
      rollbackQuietly();
     
      VboDataSourceUpdateException vboEx =
          new VboDataSourceUpdateException(0,
            "Transaction error: " + e.reason, new String[]{});
      throw vboEx;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.stackTrace(e);

      // Commit failed, roll back quietly.
      rollbackQuietly();
      
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason, 
          new String[]{e.sqlStmt});
        
      throw vboEx;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace(e);

      // Commit failed, roll back quietly.
      rollbackQuietly();
     
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(e.oracleError, e.reason, 
          new String[]{});
        
      throw vboEx;
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);

      // Commit failed, roll back quietly.
      rollbackQuietly();
      VboDataSourceUpdateException vboEx =
        new VboDataSourceUpdateException(0, e.getMessage(), new String[]{});          
      throw vboEx;
    }
    
  }

  /**
   *  gc all grant records that are no longer needed
   */
  private void removeGrantsFromDataSource()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException,
          VboDataSourceUpdateException
  {
    int objectType = ((VbozPropaguleImpl)this).getDbObjTypeId();
    VdbParamList gcParamList = new VdbParamList();
    gcParamList.addItem(Integer.toString(((VbozPropaguleImpl)this).getPlanId()));

    // Garbage-collects unneeded grant rows for the plan, according to the object type. Types
    // outside both lists collect nothing.
    if (objectType == 16 ||
        objectType == 9)
    {
      executeDML( ((VdbSQLList)
        VbozExemplarSQLList.sqlList).getSQLItem("GCSystemGrants"),
        gcParamList);
      executeDML( ((VdbSQLList)
        VbozExemplarSQLList.sqlList).getSQLItem("GCRoleGrants"),
        gcParamList);
      executeDML( ((VdbSQLList)
        VbozExemplarSQLList.sqlList).getSQLItem("GCObjectGrants"),
        gcParamList);
    }
    else if (objectType == 13 ||
             objectType == 17 ||
             objectType == 11 ||
             objectType == 7 ||
             objectType == 3 ||
             objectType == 5 ||
             objectType == 12)
    {
      executeDML( ((VdbSQLList)
        VbozExemplarSQLList.sqlList).getSQLItem("GCObjectGrants"),
        gcParamList);
    }
  }

  /**
   *  Set the clone data option, true or false.
   * @param cloneData
   */
  public void setCloneData(boolean cloneData)
  {
    if (cloneData)
    {
      // Only the CLONE_DATA bit is changed, so ZIP_DATA survives.
      m_options |= CLONE_DATA;
    }
    else
    {
      m_options &= ~CLONE_DATA;
    }
  }

  /**
   *  Sets the diffCollection
   */
  public void setDiffCollection(VbzuDiffCollection collection)
  {
    m_diffCollection = collection;
  }

  /**
   *  Sets the diffCollection with a byte array of the serialized vector
   */
  public void setDiffCollection(byte[] byteArray)
  {
    m_diffCollection = VbzuDiffCollection.fromByteArray(byteArray);
  }

  /**
   *  Set the exemplarUpdated field to either true or false.
   */
  public void setExemplarUpdated(boolean exemplarUpdated)
  {
    m_exemplarUpdated = exemplarUpdated;
  }

  /**
   *  Sets the members indicating the "in baseline" state.
   */
  private void setInBaselineState() throws VdbSQLException,
    VdbLostConnectionException, VboInsufficientInitException
  {
    VdbStatement sqlStatement;
    VdbResultSet results;
    
    sqlStatement = createStatement( ((VdbSQLList)
      VbozExemplarSQLList.sqlList).getSQLItem("GetPlanType"));
    
    sqlStatement.bindParameter(((VbozPropaguleImpl)this).getPlanId());
    results = executeQuery( sqlStatement);

    // Only plan type 1 sets the flag. The flag is never cleared here, so a value of true persists
    // on this instance.
    if (results.next())
    {
      int planType = results.getInt( 1);
      // Plan type 1 is a baseline.
      if ( planType == 1)
      {
        m_isInBaseline = true;
      }
    }
    sqlStatement.close();
  }

  /**
   *  Sets the options
   * 
   * @param options
   */
  public void setOptions(int options)
  {    
    m_options = options;
  }

  public void setUserPredicate(String userPredicate)
  {
    // Null is stored as the empty string, so the predicate getter never returns null.
    if (userPredicate == null)
    {
      userPredicate = "";
    }
    m_userPredicate = userPredicate;
  }

  /**
   *  Sets the zip data option.
   */
  private void setZipData(boolean zipData)
  {
    if (zipData)
    {
      // Only the ZIP_DATA bit is changed, so CLONE_DATA survives.
      m_options |= ZIP_DATA;
    }
    else
    {
      m_options &= ~ZIP_DATA;
    }
  }


  /**
   *  Stop the AddToDataSource method before actual completion. The flag is
   *  checked while grants are written; when it is set, adding stops and
   *  nothing is committed.
   */
  public void stopAddToDataSource()
  {
    // The flag is never reset, so every later add on this instance also stops after its first
    // grant.
    m_bStopAddToDataSource=true;
  }

  public VbozGrantInfo updateGrants(int pageNo, VbozGrantInfo grant)
    throws VboDataSourceUpdateException
  {
    // This method only traces and always returns null.
    VxxtTRACE.out("***obsolete***");
    return null;
  }

  // writes all the given grants to the repository
  public void writeAllGrantsToRepos(VbzuGrants grants)
    throws VboDataSourceUpdateException
  {
    if (grants != null)
    {
      VxxtTRACE.out("Writing " + grants.getSize() + " Grants");
  
      int i;
      // A null grants argument is a no-op. Stopping ends the loop early, without any rollback from
      // this method.
      for (i = 0; i < grants.getSize(); i++)
      {
        insertGrant((VbzuGrant) grants.elementAt(i));
        // stop if adding to the data source has been stopped
        if (isAddToDataSourceStopped())
        {
          break;
        }
      }
  
      VxxtTRACE.out("Wrote " + i + " Grants");
    }
  }

}
