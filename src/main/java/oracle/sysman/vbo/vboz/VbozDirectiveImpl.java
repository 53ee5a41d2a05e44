/*
 * Keeps a plan directive's stored diff collection in step with the data source and answers version
 * questions about it. The four write methods (add, update, soft remove, complete remove) each open
 * a read-write transaction, run their statements, and commit once at the end; any failure rolls
 * back quietly and is rethrown as VboDataSourceUpdateException. Add, update and soft remove look
 * up the plan's latest version number first and write the directive row at that version.
 * initFromDataSource loads m_diffCollection, which the add and update paths then serialize.
 * getVersionDiffCollection loads two copies of the exemplar definition, applies different diffs to
 * each and returns what differs between them.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds one directive's diffs in m_diffCollection; plan id, object id, version number, scope spec
 * and the transaction helpers used here come from the superclass chain.
 */
public class VbozDirectiveImpl
  extends VbozPropaguleImpl
    implements VbozDirectiveOperations
{
  /**
   * Starts empty, so a directive that was never loaded serializes to an empty collection.
   * setDiffCollection and initFromDataSource replace it rather than merge into it, and the add and
   * update paths serialize it again on each write.
   */
  VbzuDiffCollection  m_diffCollection  = new VbzuDiffCollection();
  /**
   * Opens the transaction before calling super.addToDataSource, so the superclass insert and the
   * directive row commit or roll back together. VboDataSourceUpdateException and
   * VboInsufficientInitException from the superclass are rethrown unchanged after rollback; any
   * other failure is wrapped with code 0.
   */
  public void addToDataSource()
         throws VboDataSourceUpdateException, VboInsufficientInitException 
  {
    try
    {
      // If the transaction cannot start there is nothing to roll back, so the error is thrown
      // directly.
      startReadWriteTransaction();
    } 
    catch (VdbTransactionException tex)
    {
      throw new VboDataSourceUpdateException(0,
                    "Transaction error: "+tex.reason,
                    new String[] { });
    }
    try
    {
      super.addToDataSource();
    } 
    catch (VboDataSourceUpdateException dex)
    {
      rollbackQuietly();
      throw dex;
    }
    catch (VboInsufficientInitException iex)
    {
      rollbackQuietly();
      throw iex;
    }
    catch (Exception e)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0,
                      "Transaction error: "+e.getMessage(),
                      new String[] { });
    }
    try
    {
      // Stays 0 when the plan query returns no row, so the directive is then written at version 0.
      long                latestVersionNo = 0;

      // Determine the plan version latestVersionNo.
      VdbStatement latestVersionNoStmt =
                        createStatement (
                            ((VdbSQLList)VbozPlanSQLList.sqlList).getSQLItem(
                                "GetPlansLatestVersionNo"));
      latestVersionNoStmt.bindParameter(getPlanId());
      VdbResultSet latestVersionNoRS = executeQuery(latestVersionNoStmt);
      if (latestVersionNoRS.next())
        latestVersionNo = latestVersionNoRS.getLong(1);
      latestVersionNoStmt.close();

      // Serialized once and reused for both statements, so the bound length always matches the
      // bound bytes.
      byte[]  diffArray = m_diffCollection.toByteArray();
      VdbStatement updateDirectiveStmt =
                         createStatement (
                             ((VdbSQLList)VbozDirectiveSQLList.sqlList).
                                getSQLItem("AddBackDeletedDirective"));
      // Bind order must match the AddBackDeletedDirective placeholders: length, blob, object id,
      // version.
      updateDirectiveStmt.bindParameter(diffArray.length);
      updateDirectiveStmt.bindParameter(diffArray);
      updateDirectiveStmt.bindParameter(getDbObjId());
      updateDirectiveStmt.bindParameter(latestVersionNo);

      // Try to add back a deleted version, if one exists
      if (executeDML (updateDirectiveStmt) == 0)
      {
        // Zero rows changed means no deleted row matched this object and version. In that case a
        // new row is inserted with AddDirective, whose parameter order differs: plan, object,
        // version, length, blob.
        updateDirectiveStmt.close();
        updateDirectiveStmt =
        createStatement (
          ((VdbSQLList)VbozDirectiveSQLList.sqlList).getSQLItem(
                    "AddDirective"));
        updateDirectiveStmt.bindParameter(getPlanId());
        updateDirectiveStmt.bindParameter(getDbObjId());
        updateDirectiveStmt.bindParameter(latestVersionNo);
        updateDirectiveStmt.bindParameter(diffArray.length);
        updateDirectiveStmt.bindParameter(diffArray);
        executeDML (updateDirectiveStmt);
      }
      // Closes whichever statement is current: the revive statement if it matched, otherwise the
      // insert statement.
      updateDirectiveStmt.close();
      try
      {
        // Only VdbTransactionException is caught here; SQL and lost-connection failures during
        // commit reach the outer handlers below, which also roll back.
        commit ();
      }
      catch (VdbTransactionException dex)
      {
        rollbackQuietly();
        throw new VboDataSourceUpdateException(0,
                      "Transaction error: "+dex.reason,
                      new String[] { });
      }
    } 
    catch (VdbSQLException sex)
    {
      rollbackQuietly();
      // SQL failures keep the database error code and pass the failing statement text as the only
      // message argument.
      throw new VboDataSourceUpdateException (sex.oracleError, sex.reason,
                                              new String[] { sex.sqlStmt } );
    }
    catch (VdbLostConnectionException cex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(cex.oracleError ,
                                                                 cex.reason  ,
                                                                 new String[] { });
    }
    catch (Exception e)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0,
              "Transaction error: "+e.getMessage(),
              new String[] { });
    }

      }
  /**
   * Follows the same steps as addToDataSource but tries UpdateDirective first. The commit sits in
   * its own try after the statements, so commit failures get their own rollback and wrapping.
   */
  protected void doUpdate()
       throws VboDataSourceUpdateException
  {

    // Start a transaction.
    try
    {
      startReadWriteTransaction();
    }
    catch (VdbTransactionException tex)
    {
      throw new VboDataSourceUpdateException(0,
                    "Transaction error: "+tex.reason,
                    new String[] { });
    }
    // Call super.doUpdate ()
    try
    {
      // A superclass failure rolls back the open transaction before the exception is passed on
      // unchanged.
      super.doUpdate();
    } 
    catch (VboDataSourceUpdateException sex)
    {
      rollbackQuietly();
      throw sex;
    }
    
    VdbStatement updateDirectiveStmt = null;
    try
    {
      long latestVersionNo = 0;
      VdbStatement latestVersionNoStmt =
          createStatement (
              ((VdbSQLList)VbozPlanSQLList.sqlList).getSQLItem(
                  "GetPlansLatestVersionNo"));
      latestVersionNoStmt.bindParameter(getPlanId());
      VdbResultSet latestVersionNoRS = executeQuery(latestVersionNoStmt);
      if (latestVersionNoRS.next())
        latestVersionNo = latestVersionNoRS.getLong(1);
      latestVersionNoStmt.close();

      byte[] diffArray= m_diffCollection.toByteArray();

      updateDirectiveStmt = createStatement (
                         ((VdbSQLList)VbozDirectiveSQLList.sqlList).
                                getSQLItem("UpdateDirective"));
      updateDirectiveStmt.bindParameter(diffArray.length);
      updateDirectiveStmt.bindParameter(diffArray);
      updateDirectiveStmt.bindParameter(getDbObjId());
      updateDirectiveStmt.bindParameter(latestVersionNo);

      if (executeDML (updateDirectiveStmt) == 0)
      {
        // If UpdateDirective matched no row for this object at the latest version, the directive
        // is inserted at that version with AddDirective, using the plan, object, version, length,
        // blob order.
        updateDirectiveStmt.close();
        updateDirectiveStmt =
                               createStatement (
                                   ((VdbSQLList)VbozDirectiveSQLList.sqlList).getSQLItem(
                                       "AddDirective"));
        updateDirectiveStmt.bindParameter(getPlanId());
        updateDirectiveStmt.bindParameter(getDbObjId());
        updateDirectiveStmt.bindParameter(latestVersionNo);
        updateDirectiveStmt.bindParameter(diffArray.length);
        updateDirectiveStmt.bindParameter(diffArray);
        executeDML (updateDirectiveStmt);
      }

      updateDirectiveStmt.close();
    } 
    catch (VdbLostConnectionException cex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(cex.oracleError ,
                                                                 cex.reason  ,
                                                                 new String[] { });
    } 
    catch (VdbSQLException sex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException (sex.oracleError, sex.reason,
                                              new String[] { sex.sqlStmt } );
    } 
    catch (Exception e)
    {
      rollbackQuietly();
      // Unlike addToDataSource, generic failures here carry only the exception message, with no
      // "Transaction error" prefix.
      throw new VboDataSourceUpdateException(0, e.getMessage(),
                                             new String[] {});
    }
    
    // Commit & Handle Exceptions.
    try
    {
      commit();
    } 
    catch (VdbTransactionException dex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException( 0,
                                              "Transaction error: "+dex.reason,
                                              new String[] { });
    }
    catch (VdbSQLException sex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException (sex.oracleError, sex.reason,
                                              new String[] { sex.sqlStmt });
    }
    catch (VdbLostConnectionException cex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(cex.oracleError ,
                                                                 cex.reason  ,
                                                                 new String[] { });
    }
    catch (Exception e)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0, e.getMessage(),
                                             new String[] {});
    }
    
  }
  /**
   * Serializes the current collection again on each call rather than returning a stored byte
   * array.
   */
  public byte[] getDiffCollection ()
  {
    return m_diffCollection.toByteArray();
  }
  /**
   * Relies on parseQualifiedName to set m_propaguleSchema and m_propaguleName from the object name
   * before they are read below.
   */
  public String getRemoveWarning()
  {
           // parse the object name (like name is qualified with owner name or not...)
    parseQualifiedName(getObjectName());

            VbozPropaguleAttributes vbozPropaguleAttr = (VbozPropaguleAttributes)getCurrent();
            Object[] msgArgs = new Object[3];
            int       j = 0;
            // Fills the three message arguments as schema, separator, name. A schema of SCOTT and
            // a name of EMP give {"SCOTT", ".", "EMP"}. A null or empty schema gives {"", "",
            // "EMP"}, so the message has no leading dot.
            if ((m_propaguleSchema==null) ||
                (m_propaguleSchema.equals("")))
            {

              msgArgs[j++] = "";
              msgArgs[j++] = "";
            }
            else
            {
                msgArgs[j++] = m_propaguleSchema;
                msgArgs[j++] = ".";
            }
            msgArgs[j++] = m_propaguleName;
            return VbozImpl.m_vbozMsgBundle.getMessage("3000",false,msgArgs);
  }
  /**
   * Any failure while serializing, including a null m_scopeSpec, is traced and rethrown as
   * VboDataSourceUpdateException with code 0 and a single empty message argument.
   */
  public byte[] getScopeSpec ()
         throws VboDataSourceUpdateException
  {
    try
    {
      return m_scopeSpec.toByteArray();
    } 
    catch (Exception e)
    {
      VxxtTRACE.stackTrace (e);
      throw new VboDataSourceUpdateException(0,
                                             e.getMessage(),
                                             new String[] {""});
    }
  }
  /**
   * Returns a new wrapper around this instance on each call.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbozDirective (this);
  }
  /*
  Loads the exemplar definition twice, applies the stored exemplar updates
      of updateVersionNo (if positive) to the first copy and the given
      diffs to the second copy, and returns the differences between them.
  If any error occurs, it throws out a VboInitFailureException.
*/
  public byte[] getVersionDiffCollection (byte[]  exemplarDiffBA,
                                          int     updateVersionNo)
         throws VboInitFailureException
  {
    VdbStatement extrasStmt = null;
    String queryId1 = null;
    String queryId2 = null;
    int    exemplarFlags=0;
    VdbResultSet extrasRS = null;
    byte mExemplarData[]=null;
    // Decoded before anything else. A null result is tolerated: exemplar2 then keeps its loaded
    // definition, and only exemplar1 may change.
    VbzuDiffCollection  receivedExemplarDiffs =
                      VbzuDiffCollection.fromByteArray(exemplarDiffBA);
    VboObjectImpl exemplar1 = null;
    VboObjectImpl exemplar2 = null;

    try
    {
      // Two separate instances of the same type, so diffs applied to one leave the other
      // untouched. Both are initialized for creation in this directive's locale before any
      // definition is loaded.
      exemplar1 = VbozImpl.getVboFromType(getDbObjTypeId());
      exemplar2 = VbozImpl.getVboFromType(getDbObjTypeId());
      ((VboDBObjectImpl)exemplar1).initCreating (getLocale(), null);
      ((VboDBObjectImpl)exemplar2).initCreating (getLocale(), null);

      // A version number of -1 selects the current-row queries. Any other value selects the
      // version queries, which take the version as a third parameter; for example, version 4 binds
      // (objId, objId, 4) to GetExemplarVersionInfo.
      if (m_versionNo == -1)
      {
        queryId1 = "GetExemplarInfo";
        queryId2 = "GetExemplarDefinition";
      }
      else
      {
        queryId1 = "GetExemplarVersionInfo";
        queryId2 = "GetExemplarVersionDefinition";
      }

      extrasStmt = createStatement (
                     ((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(
                     queryId1));
      // The object id is bound twice because each exemplar query has two object-id placeholders.
      extrasStmt.bindParameter(m_dbObjId);

      extrasStmt.bindParameter(m_dbObjId);
      if (m_versionNo != -1)
        extrasStmt.bindParameter(m_versionNo);

      extrasRS  = executeQuery(extrasStmt);
      // The info query supplies the flags. If it returns no row, neither exemplar is loaded from
      // stored data, but the diffs below are still applied to the freshly created copies.
      if (extrasRS.next())
      {
        exemplarFlags = extrasRS.getInt(1);
        extrasStmt.close();
        extrasStmt =
            createStatement (
                ((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(
                queryId2));
        extrasStmt.bindParameter(m_dbObjId);
        extrasStmt.bindParameter(m_dbObjId);
        if (m_versionNo != -1)
          extrasStmt.bindParameter(m_versionNo);

        extrasRS  = executeQuery(extrasStmt);
        if (extrasRS.next())
        {
          mExemplarData = extrasRS.getBytes(1);

          if (mExemplarData != null)
          {
            try
            {
              // Unzipping happens only when the flags mark the data as zipped and the object type
              // id is 6; all other types are deserialized from the raw bytes.
              if (VbozExemplarImpl.isGetZippedData (exemplarFlags) 
                     && (getDbObjTypeId() == 6))
                mExemplarData = VbozZip.unzip (mExemplarData);
              
              // Both copies are deserialized from the same bytes, so they start identical and any
              // difference found later comes only from the diffs applied.
              exemplar1.initFromByteArray (mExemplarData);
              exemplar2.initFromByteArray (mExemplarData);
            } 
            catch (Exception e)
            {
              String error = "An unexpected Deserialization Exception has Occurred: "+e;
              VxxtTRACE.out(error);
              VxxtTRACE.stackTrace(e);
              throw new VboInitFailureException (0,
                                                 error,
                                                 new String[] {});
            }
            ((ServerObjectImpl)exemplar1).setName (getObjectName());
            ((ServerObjectImpl)exemplar2).setName (getObjectName());
          }
        }
        extrasStmt.close();
      }
      else
      {
        extrasStmt.close();
      }
      // A value of 0 or less skips the stored updates, leaving exemplar1 as the plain stored
      // definition; for example, 3 applies the exemplar updates stored for version 3.
      if (updateVersionNo > 0)
      {
        VbzuDiffCollection  defaultUpdateDiffs =
                      initExUpdatesFromDataSource(getDbObjId(), 
                                                  updateVersionNo);
        // A null result, when no update row exists, leaves exemplar1 unchanged.
        if (defaultUpdateDiffs != null)
          exemplar1.applyDiffs(defaultUpdateDiffs.toByteArray());
      }
      if (receivedExemplarDiffs != null)
      {
        exemplar2.applyDiffs(receivedExemplarDiffs.toByteArray());
      }

    } 
    catch (VdbSQLException sex)
    {
      VxxtTRACE.stackTrace(sex);
      throw new VboInitFailureException (sex.oracleError,
                                         "SQL exception while getting exemplar definition: "+
                                              sex.reason,
                                         new String[] {});
    } 
    catch (VdbLostConnectionException cex)
    {
      VxxtTRACE.stackTrace(cex);
      throw new VboInitFailureException (cex.oracleError,
                                         "Lost connection while getting exemplar definition: "+
                                            cex.reason,
                                         new String[] {});
    } catch (Exception ex)
    {
      if(ex.getMessage()!=null)
      VxxtTRACE.out("*** Exception: "+ex.getMessage());
      VxxtTRACE.stackTrace (ex);
      throw new VboInitFailureException(0, 
                                        "Exception while getting exemplar definition: "+
                                             ex,
                                        new String[] { });
    }

    // Differences between the updated definition and the one with the received diffs
    return exemplar1.compare(exemplar2).toByteArray();
  }
  /*
  opens the Result set and retrieve the query values and put the query values into the String array.
  */
  public String[][] getVersions() throws VdbSQLException,VdbLostConnectionException
  {
    // Runs outside any explicit transaction and passes SQL and connection exceptions straight to
    // the caller.
    VdbStatement versionQueryStmt =  null;
    VdbResultSet vRS = null;
    String[][]          versionTimestamps =  {{"",""}};
    versionQueryStmt =
                     createStatement (
                         ((VdbSQLList)VbozPlanSQLList.sqlList).getSQLItem(
                 "GetVersionsForUE"));

    versionQueryStmt.bindParameter(m_planId);
    vRS   =  executeQuery (versionQueryStmt);
    // Each row of the query result is read as an array of strings; only its first two columns are
    // copied.
    versionTimestamps = vRS.getIDLRepresentation();
    versionQueryStmt.close();
    int     len=  versionTimestamps.length;

    String[][] array = new String[len][2];
    // Copies columns 0 and 1 of each row into a fresh two-column array. A row with fewer than two
    // columns would raise an index exception.
    for (int i=0; i< array.length; ++i)
    {
      array[i][0]=versionTimestamps[i][0];
            array[i][1]=versionTimestamps[i][1];
    }
    // An empty result returns a zero-length array.
    if (array.length>0)
      return array;
    else
      return new String[0][0];
  }
  /**
   * Reads in two steps: a length query used only to check that a row exists, then the diffs query.
   * Returns null when either query finds no row, an empty collection when the stored blob is null,
   * and otherwise the decoded diffs.
   */
  private VbzuDiffCollection
          initExUpdatesFromDataSource( int dbObjId,
                                       int versionNo)
    throws VboInitFailureException, VdbTransactionException
  {
   VbzuDiffCollection retValue = null;
   VdbStatement extrasStmt = null;
   String queryId1 = null;
   String queryId2 = null;

   try
   {
       // As in getVersionDiffCollection, -1 selects current-row queries; any other version is
       // bound as an extra parameter after the object id.
       if (versionNo == -1)
        {
          queryId1 = "GetExUpdateLength";
          queryId2 = "GetExUpdateDiffs";
        }
        else
        {
          queryId1 = "GetExUpdateVersionLength";
          queryId2 = "GetExUpdateVersionDiffs";
        }
         // Retrieve the exemplar update diffs, if present.
        extrasStmt = createStatement (
                       ((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(
                       queryId1));
        extrasStmt.bindParameter(dbObjId);
        if (versionNo != -1)
          extrasStmt.bindParameter(versionNo);

        VdbResultSet extrasRS  = executeQuery(extrasStmt);
        if (extrasRS.next())
        {
          // The length is read and discarded; the row's existence alone decides whether the blob
          // is fetched.
          extrasRS.getInt(1);
          extrasStmt.close();
          extrasStmt =
                     createStatement (
                         ((VdbSQLList)VbozExemplarSQLList.sqlList).getSQLItem(
                         queryId2));
          extrasStmt.bindParameter(dbObjId);
          if (versionNo != -1)
            extrasStmt.bindParameter(versionNo);

          extrasRS  = executeQuery(extrasStmt);
          if (extrasRS.next())
          {
            byte[] blobData = extrasRS.getBytes(1);
            if (blobData == null)
              retValue = new VbzuDiffCollection();
            else
              retValue = VbzuDiffCollection.fromByteArray(blobData);
          }
          extrasStmt.close();
        }
        else
          extrasStmt.close();
    }
    catch (VdbSQLException sex)
    {
        throw new VboInitFailureException(sex.oracleError, 
                                          sex.reason, 
                                          new String[] { });
    }
    catch (VdbLostConnectionException cex)
    {
        throw new VboInitFailureException(cex.oracleError ,
                                          cex.reason  ,
                                          new String[] { });
    }

   return retValue;
   }
  
  /**
   * Loads the stored diffs only when bit 1 of initFlags is set, after the superclass has loaded
   * its part. For example, flags 3 load the diffs and flags 2 do not. When no row is found,
   * m_diffCollection keeps its previous value.
   */
  protected void initFromDataSource (int initFlags)
            throws VboInitFailureException
  {
    super.initFromDataSource (initFlags);
    // Retrieve the stored diffs of this directive
    if((initFlags & 1) > 0){
      String queryId1 = null;
      String queryId2 = null;
      
      try
      {
        VdbStatement extrasStmt = null;
          // -1 selects the current directive row; any other version selects the version queries,
          // which take the version as a second parameter.
          if (m_versionNo == -1)
          {
            queryId1 = "GetDirectiveLength";
            queryId2 = "GetDirectiveDiffs";
          }
          else
          {
            queryId1 = "GetDirectiveVersionLength";
            queryId2 = "GetDirectiveVersionDiffs";
          }

        extrasStmt =
                   createStatement ( 
                       ((VdbSQLList)VbozDirectiveSQLList.sqlList).getSQLItem(
                       queryId1));
        extrasStmt.bindParameter(m_dbObjId);
        if (m_versionNo != -1)
          extrasStmt.bindParameter(m_versionNo);

        VdbResultSet extrasRS  = executeQuery(extrasStmt);

        if (extrasRS.next())
        {
          // Read and discarded; the length query only confirms that a directive row exists before
          // the blob is fetched.
          extrasRS.getInt(1);

          extrasStmt.close();

          extrasStmt =
                     createStatement ( 
                         ((VdbSQLList)VbozDirectiveSQLList.sqlList).
                                getSQLItem(queryId2));

          extrasStmt.bindParameter(getDbObjId());
          if (m_versionNo != -1)
            extrasStmt.bindParameter(m_versionNo);

          extrasRS  = executeQuery(extrasStmt);

          if (extrasRS.next())
          {
            // A null blob gives an empty collection, so m_diffCollection is never null after a row
            // is found.
            byte[] blobData = extrasRS.getBytes(1);
            if (blobData == null)
              m_diffCollection = new VbzuDiffCollection();
            else
            {
              m_diffCollection = VbzuDiffCollection.fromByteArray(blobData);

              // For object type 15, a string ON_TABLE entry is
              // turned into an ON_OBJECT entry.
              if (getDbObjTypeId() == 15)
              {
                   // The entry is removed under its old key, retyped, then reinserted. If the
                   // reinsert throws VbzuUniquenessException, the exception is swallowed and the
                   // entry is left out of the collection.
                   VbzuDiffEntry    realNameEntry =
                         m_diffCollection.getScalarDiffEntry(VbzuDiffAttribute.ON_TABLE);
                if (realNameEntry != null)
                {
                   if (realNameEntry.getNewValue() instanceof VbzuStringDiffValue)
                        {
                          m_diffCollection.remove(realNameEntry);
                      realNameEntry.setAttributeType(VbzuDiffAttribute.ON_OBJECT);
                          try
                          {
                      m_diffCollection.insert(realNameEntry);
                          }
                          catch (VbzuUniquenessException ex) { }
                        }
                  }

              }
            }
          }
          extrasStmt.close();
        }
        else
          extrasStmt.close();
      }
      catch (VdbSQLException sex)
      {
          throw new VboInitFailureException(sex.oracleError, 
                                            sex.reason, 
                                            new String[] { });
      }
      catch (VdbLostConnectionException cex)
      {
          throw new VboInitFailureException(cex.oracleError ,
                  cex.reason  ,
                  new String[] { });
      }catch(VboInsufficientInitException iex){
          throw new VboInitFailureException(0, 
                  "Insufficient init exception caught", 
                  new String[] { });
      }
    }
  }
  /**
   * Soft-deletes the directive in one transaction. It tries DeleteDirective on the row at the
   * plan's latest version; if none is deleted, it inserts a deleted-marker row at that version.
   * For example, with latest version 5 and no matching row, AddDeletedDirective adds (plan,
   * object, 5). The plan timestamp is then updated before commit.
   */
  public void removeFromDataSource()
       throws VboDataSourceUpdateException
  {
    
    // Start a transaction.
    try
    {
      startReadWriteTransaction();
    }
    catch (VdbTransactionException tex)
    {
      throw new VboDataSourceUpdateException(0,
                    "Transaction error: "+tex.reason,
                    new String[] { });
    }
    catch (Exception e)
    {
      // Any other failure while starting the transaction is rolled back before being wrapped with
      // code 0.
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] {});
    }
    
    try
    {
      // General initialization runs, and the init level is set to 1, before getPlanId is read for
      // the version lookup.
      initializeGeneral();
      setInit(1);

      // Determine the plan version latestVersionNo.
      long latestVersionNo = 0;
      VdbStatement latestVersionNoStmt =
                createStatement (
                    ((VdbSQLList)VbozPlanSQLList.sqlList).getSQLItem(
                        "GetPlansLatestVersionNo"));
      latestVersionNoStmt.bindParameter(getPlanId());
      VdbResultSet latestVersionNoRS = executeQuery(latestVersionNoStmt);
      if (latestVersionNoRS.next())
        latestVersionNo = latestVersionNoRS.getLong(1);
      latestVersionNoStmt.close();

      VdbStatement deleteDirectiveStmt =
                createStatement (
                    ((VdbSQLList)VbozDirectiveSQLList.sqlList).getSQLItem(
                        "DeleteDirective"));
      deleteDirectiveStmt.clearParameters();
      deleteDirectiveStmt.bindParameter(m_dbObjId);
      deleteDirectiveStmt.bindParameter(latestVersionNo);

      // The delete count decides between a real delete and inserting a deleted marker.
      int rowsDeleted = executeDML(deleteDirectiveStmt);
      deleteDirectiveStmt.close();

      // If we could not delete a directive with the current version
      // then add the directive as a delete deleting the version.
      if (rowsDeleted == 0)
      {
        VdbStatement insertDeletedDirectiveStmt =
                          createStatement (
                              ((VdbSQLList)VbozDirectiveSQLList.sqlList).
                                getSQLItem("AddDeletedDirective"));
        insertDeletedDirectiveStmt.clearParameters();
        insertDeletedDirectiveStmt.bindParameter(getPlanId());
        insertDeletedDirectiveStmt.bindParameter(m_dbObjId);
        insertDeletedDirectiveStmt.bindParameter(latestVersionNo);
        executeDML(insertDeletedDirectiveStmt);
        insertDeletedDirectiveStmt.close();
      }
      // Runs inside the same transaction, so the timestamp change commits or rolls back together
      // with the delete or marker insert.
      updatePlanTimestamp(getPlanId());
    }
    catch (VdbSQLException sex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException (sex.oracleError, sex.reason,
                                              new String[] { sex.sqlStmt });
    }
    catch (VdbLostConnectionException cex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(cex.oracleError ,
                                                                cex.reason  ,
                                                                new String[] { });
    }
    catch (Exception e)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0, e.getMessage(),
                                             new String[] {});
    }

    // Commit & Handle Exceptions.
    try
    {
      commit();
    }
    catch (VdbTransactionException dex)
    {
      rollbackQuietly();
    
      throw new VboDataSourceUpdateException( 0,
                                              "Transaction error: "+dex.reason,
                                              new String[] { });
    }
    catch (VdbSQLException sex)
    {
      rollbackQuietly();
    
      throw new VboDataSourceUpdateException (sex.oracleError, sex.reason,
                                              new String[] { sex.sqlStmt });
    }
    catch (VdbLostConnectionException cex)
    {
      rollbackQuietly();
    
      throw new VboDataSourceUpdateException(cex.oracleError ,
                                             cex.reason  ,
                                             new String[] { });
    }
    catch (Exception e)
    {
      rollbackQuietly();
      
      throw new VboDataSourceUpdateException(0, e.getMessage(),
                                             new String[] {});
      
    }
    
  }
  /**
   * Removes the directive by the given id in one transaction: first its rows through
   * RemoveDirective, then the superclass removal, with a single commit at the end. Any failure
   * before commit rolls back both steps.
   */
  public void
  removeFromDataSourceCompletely (int dbObjId)
         throws VboDataSourceUpdateException
  {
    // Start a transaction. 
    try
    {
      startReadWriteTransaction();
    }
    catch (VdbTransactionException tex)
    {
      throw new VboDataSourceUpdateException(0,
                    "Transaction error: "+tex.reason,
                    new String[] { });
    }
    catch (Exception e)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] {});
    }
    
    VdbParamList  paramList;
    
    try
    {
      // The id is set before initializeGeneral, so initialization and getDbObjId work on the given
      // object.
      setDbObjId(dbObjId);
      initializeGeneral();
      setInit(1);
      paramList = new VdbParamList();
      
      // The id is passed as its decimal string; for example, 42 becomes "42".
      paramList.addItem(Integer.toString(getDbObjId()));
    
     executeDML(    
       ((VdbSQLList)VbozDirectiveSQLList.sqlList).getSQLItem("RemoveDirective"), paramList); 
    }
    catch (VdbSQLException sex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException (sex.oracleError, sex.reason,
                                              new String[] { sex.sqlStmt });
    }
    catch (VdbLostConnectionException cex)
    {
      rollbackQuietly();
    
      throw new VboDataSourceUpdateException(cex.oracleError ,
                                             cex.reason  ,
                                             new String[] { });
    }
    catch (Exception e)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0, e.getMessage(),
                                             new String[] {});
    }
    
    try
    {
      // Calls the superclass removal directly, bypassing this class's soft-delete
      // removeFromDataSource.
      super.removeFromDataSource();
    }
    catch (VboDataSourceUpdateException sex)
    {
      rollbackQuietly();
      throw sex;
    }
    catch (Exception e)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0, e.getMessage(),
                                             new String[] {});
    }
    
    // Commit & Handle Exceptions.
    try
    {
      commit();
    }
    catch (VdbTransactionException dex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException( 0,
                                              "Transaction error: "+dex.reason,
                                              new String[] { });
    }
    catch (VdbSQLException sex)
    {
      rollbackQuietly();
      
      throw new VboDataSourceUpdateException (sex.oracleError, sex.reason,
                                              new String[] { sex.sqlStmt });
    }
    catch (VdbLostConnectionException cex)
    {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(cex.oracleError ,
                                             cex.reason  ,
                                             new String[] { });
    }
    catch (Exception e)
    {
      rollbackQuietly();
      
      throw new VboDataSourceUpdateException(0, e.getMessage(),
                                             new String[] {});
      
    }
  }
  /**
   * Stores the caller's collection itself, so later changes the caller makes to it appear in the
   * next add or update.
   */
  public void setDiffCollection (VbzuDiffCollection dc)
  {
     m_diffCollection = dc;
  }
  /**
   * Replaces the current diffs with the collection decoded from the given bytes.
   */
  public void setDiffCollection (byte[] diffArray)
  {
    m_diffCollection = VbzuDiffCollection.fromByteArray(diffArray);
  }
  /**
   * If decoding throws, m_scopeSpec keeps its previous value and the failure is traced and wrapped
   * with code 0.
   */
  public void setScopeSpec (byte[] scopeSpec)
         throws VboDataSourceUpdateException  
  {
    try
    {
      m_scopeSpec = VbzuScopeSpec.fromByteArray(scopeSpec);
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace (e);
      throw new VboDataSourceUpdateException(0,
                                             e.getMessage(),
                                             new String[] {""});      
    }
  }
}
