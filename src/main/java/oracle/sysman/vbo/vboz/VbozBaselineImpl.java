package oracle.sysman.vbo.vboz;

import java.io.IOException;
import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigImpl;
import oracle.sysman.vbo.vbol.VbolSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Baseline plan that captures exemplars of the objects of a source database,
 * as selected by its scope specification.
 * <p>
 * @see VbozPlanImpl
 */

public class VbozBaselineImpl extends VbozPlanImpl implements VbozBaselineOperations, Runnable
{

   /**
    * Set by startCapture() for each run and cleared when run() ends.
    */
   private VbozCaptureCallback m_ccb;
   private Thread              m_captureThread = null;
   /**
    * -1 means no history row exists yet. createHistory() creates one only while the id is -1, so
    * later captures on this object reuse the same row.
    */
   private int                 m_historyId     = -1;
   private boolean             m_haltFlag      = false;

   private VxxTargetCredentials m_sourceCred = null;

   private static int DEFAULT_HTML_LENGTH = 1024; // initial buffer size for getBaselineSpecInHTML()

   private VbozExemplarImpl        vbozExemplar   = null;
   private VdbAutoCommitSession    autoCommitSession   = null;
   private boolean m_cli = false;

   /**
    * Stays null after initFromDataSource(0) until setScopeSpec() is called. getScopeSpec(),
    * getScopeSpecText(), getBaselineSpecInHTML() and run() all dereference it.
    */
   private VbzuScopeSpec m_scopeSpec = null;

   /** Constructs a VbozBaselineImpl object and marks the current
    *  plan attributes with the baseline plan type.
    */

   public VbozBaselineImpl()
   {
      super();
      VbozPlanAttributes current = (VbozPlanAttributes) getCurrent();
      current.m_nType = 1; // baseline plan type
   }

   private void addScopeSpec() throws VboDataSourceUpdateException, VboInsufficientInitException
{
    VdbStatement       pstmtAddScopeSpec = null;
    int                stmtReturn        = 0;
    VbozPlanAttributes current           = (VbozPlanAttributes) getCurrent();

    try
      {
         // A null scope spec or a serialization failure falls through to the generic catch and is
         // reported with error code 0.
         byte[] bytes = m_scopeSpec.toByteArray();
         pstmtAddScopeSpec =
               createStatement(((VdbSQLList) VbozBaselineSQLList.sqlList).getSQLItem("AddScopeSpec"));
         // Binding order is the bytes first, then the plan id. It must match the placeholders of
         // AddScopeSpec.
         pstmtAddScopeSpec.bindParameter(bytes);
         pstmtAddScopeSpec.bindParameter(getPlanId());
         stmtReturn = executeDML(pstmtAddScopeSpec);
      }
    catch (VdbSQLException exA)
      {
         VxxtTRACE.out("VdbSQLException caught in VbozBaselineImpl.addScopeSpec()");
         VxxtTRACE.out(exA.reason);
         throw new VboDataSourceUpdateException(exA.oracleError, exA.reason,
               new String[]
               {exA.sqlStmt});
      }
    catch (VdbLostConnectionException exB)
      {
         VxxtTRACE.out("VdbLostConnectionException caught in VbozBaselineImpl.addScopeSpec()");
         VxxtTRACE.out(exB.reason);
         throw new VboDataSourceUpdateException(exB.oracleError, exB.reason, new String[] {});
      }
    catch (Exception eStd)
      {
        String errorText = "An unexpected Serialization Exception has Occurred: " + eStd;
         VxxtTRACE.out(errorText);
         VxxtTRACE.stackTrace(eStd);
         throw new VboDataSourceUpdateException(0, errorText, new String[] {});
      }
    finally
      {
         // An exception thrown while closing replaces any exception already on its way out of the
         // try block.
         try
         {
            if (pstmtAddScopeSpec != null)
            {
               pstmtAddScopeSpec.close();
            }
         }
         catch (VdbLostConnectionException exC)
         {
            VxxtTRACE.stackTrace(exC);
            throw new VboDataSourceUpdateException(exC.oracleError, exC.reason, new String[] {});
         }
         catch (VdbSQLException exE)
         {
            VxxtTRACE.stackTrace(exE);
            throw new VboDataSourceUpdateException(exE.oracleError, exE.reason, new String[] {});
         }
      }
}


// ------------------------------------------------------------------------------------------------
// void addToDataSource()
// ------------------------------------------------------------------------------------------------

/**
 * This method saves the baseline definition and its scope specification to the
 * datasource so it will last beyond the current session. 
 *
 * @exception VboDataSourceUpdateException 
 * Thrown when this object cannot be added to the data source.
 * 
 * @exception VboInsufficientInitException 
 * Thrown when the VboAttributes object referenced by this
 * AdminObject is not sufficiently initialized.
 * 
 */

public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
{

    // transaction start
   try
     {
         // createBaseline() and addScopeSpec() share one transaction, so a plan is never committed
         // without its scope spec.
         startReadWriteTransaction();
     }
    catch (VdbTransactionException exA)
    {
        throw new VboDataSourceUpdateException(0, "Transaction error: " + exA.reason,
            new String[] {});
    }

    // The flag lets the finally block roll back on any exception, including unchecked ones, while
    // the original exception keeps propagating.
    boolean baselineAdded = false;
    try
    {
       // populate the Baseline Definition tables
       createBaseline();

       // The following code handles the insertion of the scope specification data in the
       // data repository.
       //
       addScopeSpec();
       baselineAdded = true;
    }
    finally
    {
       if (!baselineAdded)
       {
          rollbackQuietly();
       }
    }
                
    // transaction end - do commit
   try
   {
      commit();
   }

   catch (VdbTransactionException exB)
   {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0, "Transaction error: " + exB.reason,
            new String[] {});
   }
   catch (VdbSQLException exC)
   {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(exC.oracleError, exC.reason,
            new String[] { exC.sqlStmt });
   }
   catch (VdbLostConnectionException exD)
   {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(exD.oracleError, exD.reason, new String[] {});

   }
   catch (Exception fail)
   {
      rollbackQuietly();
      throw new VboDataSourceUpdateException(0, fail.getMessage(), new String[] {});
   }
   // Reached only after a successful commit. Any failure leaves the object in creating state.
   setCreating(false);
}

   /** 
    * Creates the plan for this baseline in the datasource.
    *
    * @exception VboDataSourceUpdateException Thrown when 
    * this object cannot be create in the datasource.
    * @exception VboInsufficientInitException Thrown when the VboAttributes object
    * referenced by this AdminObject is not sufficiently initialized.
    */

public void createBaseline() throws VboDataSourceUpdateException, VboInsufficientInitException
   {
      // create the plan
      super.createPlan();
   }

   /** 
    * Creates a new plan version if the current one could be updated, and a
    * history row for the capture operation if none exists yet. Errors are
    * reported through the capture callback.
    */
   private void createHistory(String historyName)
   {
      VdbStatement pstmtUpdatePlansVersion  = null;
      VdbStatement pstmtInsertPlansVersion  = null;
      VdbStatement pstmtGetMaxHistoryId     = null;
      int stmtReturn = 0;
      try
      {
         // transaction start
         startReadWriteTransaction();

         pstmtUpdatePlansVersion = 
             createStatement(((VdbSQLList) VbozPlanSQLList.sqlList).getSQLItem("UpdatePlanVersion"));
         pstmtUpdatePlansVersion.bindParameter(getPlanId());
         pstmtUpdatePlansVersion.bindParameter(m_versionNo);
         stmtReturn = executeDML(pstmtUpdatePlansVersion);
         pstmtUpdatePlansVersion.close();

         // insert a new version only if the update of the version changed exactly one row
         if (stmtReturn == 1)
         {

            // create a new version, so it is saved in the datasource
            pstmtInsertPlansVersion = 
                  createStatement(((VdbSQLList) VbozPlanSQLList.sqlList).getSQLItem("CreatePlanVersion"));
            pstmtInsertPlansVersion.bindParameter(1);//statusno=1
            pstmtInsertPlansVersion.bindParameter(getPlanId());
            executeDML(pstmtInsertPlansVersion);
            pstmtInsertPlansVersion.close();
            m_versionNo++;
         }

         if(m_historyId == -1)
         {
            String sourceDBName = getSourceDb();
            String sourceCMName = "";
            String sqlQuery=
                ((VdbSQLList) VbozHistorySQLList.sqlList).getSQLItem("GetNewHistoryId").getStatement();
            pstmtGetMaxHistoryId =
                  createStatement(sqlQuery);
            VdbResultSet resultMaxHistoryId = executeQuery(pstmtGetMaxHistoryId);
            // If no id comes back, m_historyId stays -1 and later status updates are skipped.
            if(resultMaxHistoryId.next())
            {
                m_historyId = resultMaxHistoryId.getInt(1);
                pstmtGetMaxHistoryId.close();
                pstmtGetMaxHistoryId = 
                    createStatement(((VdbSQLList) VbozHistorySQLList.sqlList).getSQLItem("CreatePlanHistory"));
                pstmtGetMaxHistoryId.bindParameter(m_historyId);
                pstmtGetMaxHistoryId.bindParameter(historyName);
                pstmtGetMaxHistoryId.bindParameter(m_versionNo);
                pstmtGetMaxHistoryId.bindParameter(5);
                pstmtGetMaxHistoryId.bindParameter(sourceDBName);
                pstmtGetMaxHistoryId.bindParameter(sourceCMName);
                pstmtGetMaxHistoryId.bindParameter((short)0);
                pstmtGetMaxHistoryId.bindParameter(1);
                pstmtGetMaxHistoryId.bindParameter(getPlanId());
                executeDML(pstmtGetMaxHistoryId);
            }
            pstmtGetMaxHistoryId.close();
         }
         // The version update, version insert and history insert are committed together. Any
         // failure rolls all of them back and is reported through the callback, not thrown.
         commit();
      }
      catch (Exception fail)
      {
         rollbackQuietly();
         reportException(fail);
      }
   }

// ------------------------------------------------------------------------------------------------
// void doUpdate()
// ------------------------------------------------------------------------------------------------

   /** Does database updates for plans which must be done in a transaction.
    *  This method updates the plan and then stores the scope specification.
    *
    * @see VbozPlanImpl
    */

   protected void doUpdate() throws VboDataSourceUpdateException, VboInsufficientInitException
   {
      // update the plan itself
      super.doUpdate();

      // transaction start
      try
      {
         // This transaction starts after super.doUpdate() returns. The rollbacks below cover only
         // the scope spec write.
         startReadWriteTransaction();
      }
      catch (VdbTransactionException exA)
      {
         VxxtTRACE.stackTrace(exA);
         throw new VboDataSourceUpdateException(0, "Transaction error: " + exA.reason,
               new String[] {});
      }

      // The following code handles the insertion of the scope specification data in the
      // data repository.
      //
      boolean scopeSpecAdded = false;
      try
      {
         addScopeSpec();
         scopeSpecAdded = true;
      }
      finally
      {
         if (!scopeSpecAdded)
         {
            rollbackQuietly();
         }
      }
      try
      {
         commit();
      }
      catch (VdbTransactionException exB)
      {
         rollbackQuietly();
         throw new VboDataSourceUpdateException(0, "Transaction error: " + exB.reason,
               new String[] {});
      }
      catch (VdbSQLException exC)
      {
         rollbackQuietly();
         throw new VboDataSourceUpdateException(exC.oracleError, exC.reason,
               new String[] { exC.sqlStmt });
      }
      catch (VdbLostConnectionException exD)
      {
         rollbackQuietly();
         throw new VboDataSourceUpdateException(exD.oracleError, exD.reason, new String[] {});
      }
      catch (Exception fail)
      {
         rollbackQuietly();
         throw new VboDataSourceUpdateException(0, fail.getMessage(), new String[] {});
      }
   }

// ------------------------------------------------------------------------------------------------
// String getBaselineSpecInHTML()
// ------------------------------------------------------------------------------------------------

   /**
    * The method is used to describe the current scope specification of this
    * baseline in HTML.
    * <P>
    *
    * @return  the HTML form of the baseline scope specification
    *
    */
   public String getBaselineSpecInHTML()
   {
      StringBuffer sb = new StringBuffer(DEFAULT_HTML_LENGTH); //string buffer used for building string
      sb.append("<h2>" + m_vbozMsgBundle.getMessage("1004", false) + "</h2>\n ");
      VbozPlanAttributes current = (VbozPlanAttributes) getCurrent();
      sb.append(m_scopeSpec.getHTMLForBaselineScopeSpec());
      return sb.toString();
   }

// ------------------------------------------------------------------------------------------------
// String[] getCapturedBaselineSchemas()
// ------------------------------------------------------------------------------------------------

   /**
    * The method returns the list of schemas captured by this particular
    * capture instance of the baseline
    * <P>
    *
    * @return  the list of schemas name
    *
    */
   public String [] getCapturedBaselineSchemas(String num)
      throws VboDataSourceUpdateException
   {
      VdbStatement pstmtGetCapturedSchemas = null;
      VdbResultSet cursor = null;
      String[][] straResultForReturn ={{"",""}};

      try
      {
         // retrieve the captured schemas
         pstmtGetCapturedSchemas = createStatement(((VdbSQLList) VbozBaselineSQLList.sqlList)
                                                    .getSQLItem("GetCapturedBaselineSchemas"));
         // Binding order is the plan id, then the capture number.
         pstmtGetCapturedSchemas.bindParameter(getPlanId());
         pstmtGetCapturedSchemas.bindParameter(num);
         cursor = executeQuery(pstmtGetCapturedSchemas);
         // convert it to IDL representation

         straResultForReturn = cursor.getIDLRepresentation();
         pstmtGetCapturedSchemas.close();
         String[] strToReturn = new String[straResultForReturn.length];
         for(int i=0;i<strToReturn.length;i++)
         {
            // Only the first column of each row is returned. Zero rows yield an empty array.
            strToReturn[i]= straResultForReturn[i][0];
         }
         if(strToReturn.length > 0)
            return strToReturn;
         else
           return new String[0];
      }
      catch (VdbLostConnectionException e)
      {
         //master connection lost
         VxxtTRACE.stackTrace(e);
         throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] {});
      }
      catch (VdbSQLException e)
      {
         // SQL error is occurred.
         VxxtTRACE.stackTrace(e);
         throw new VboDataSourceUpdateException(e.oracleError, e.reason,
            new String[] {e.sqlStmt});
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.stackTrace(e);
         throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] {});
      }

   }

   public String getRemoveWarning()
   {
       VbozPlanAttributes current = (VbozPlanAttributes) getCurrent();
       Object[] args = new Object[1];
       // The warning names the object as "user.object", using the current active CM user.
       args[0] = getCurrentActiveCMUserName()+"."+current.m_objectName;
       return m_vbozMsgBundle.getMessage("5006", false, args);            
  
   }

   public byte [] getScopeSpec()
        throws VboDataSourceUpdateException
   {
        try {            
            VbozPlanAttributes current = (VbozPlanAttributes) getCurrent();
            return m_scopeSpec.toByteArray();
        }
        catch(IOException ioe) {
            VxxtTRACE.stackTrace(ioe);
            throw new VboDataSourceUpdateException(0, ioe.getMessage(), new String [] {""});
        }
   }

   public String getScopeSpecText()
   {
        VbozPlanAttributes current = (VbozPlanAttributes) getCurrent();
        return m_scopeSpec.toString();
   }

   // ------------------------------------------------------------------------------------------------
// VboObject getTieObject()
// ------------------------------------------------------------------------------------------------

   /**
    * Gets the TIE instance.
    */
   public VboObject getTieObject()
   {
      return new _tie_VbozBaseline(this);
   }

   // ------------------------------------------------------------------------------------------------
// void initFromDataSource()
// ------------------------------------------------------------------------------------------------

   /**
    * Initializes this plan from the data source and, unless the
    * initialization type is 0, also loads its scope specification.
    */

   protected void initFromDataSource(int type) throws VboInitFailureException
   {
      super.initFromDataSource(type);
      
      try
      {
         // initialization type 0 skips the scope spec
         if (type != 0)
         {
            initScopeSpec();
         }
      }   
      catch (VboInsufficientInitException exA)
      {
         VxxtTRACE.out("VboInsufficientInitException caught in VbozBaselineImpl.initFromDataSource()");
         // Only the exception class name is passed on. The original reason goes to the trace
         // alone.
         throw new VboInitFailureException(0, "VboInsufficientInitException", new String[] {});
      }
      catch (VboDataSourceUpdateException exA)
      {
         VxxtTRACE.out("VboDataSourceUpdateException caught in VbozBaselineImpl.initFromDataSource()");
         throw new VboInitFailureException(0, "VboDataSourceUpdateException", new String[] {});
      }
      
      return;
   }
   
   private void initScopeSpec()
     throws VboDataSourceUpdateException, VboInsufficientInitException, VboInitFailureException
   {
      VdbStatement pstmtInitScopeSpec=null;
      VdbResultSet rsInitScopeSpec=null;
      VbozPlanAttributes current = (VbozPlanAttributes)getCurrent();

      try
        {
          pstmtInitScopeSpec = createStatement(((VdbSQLList)VbozBaselineSQLList.sqlList).getSQLItem("InitScopeSpec"));
          pstmtInitScopeSpec.bindParameter(getPlanId());

          rsInitScopeSpec = executeQuery(pstmtInitScopeSpec);

          // When no row is found, m_scopeSpec keeps whatever value it already had.
          if (rsInitScopeSpec.next())
               {
                  byte[] bytes = rsInitScopeSpec.getBytes(1); 
                  // A null or empty stored value yields a new, empty scope spec rather than an
                  // error.
                  if (bytes != null && bytes.length != 0) {                    
                    try {
                      m_scopeSpec = VbzuScopeSpec.fromByteArray(bytes);
                      VxxtTRACE.out("Existing Scope Spec Initialized: ");
                      VxxtTRACE.out(m_scopeSpec.toString());
                    }
                    catch(Exception anEx) {
                      String errorText = "An unexpected Deserialization Exception has Occurred: " + anEx;
                      VxxtTRACE.out(errorText);
                      VxxtTRACE.stackTrace(anEx);
                      // Thrown out of initFromDataSource() unchanged, since that method does not
                      // catch VboInitFailureException.
                      throw new VboInitFailureException(0, errorText, new String[] {});
                    }
                  }
                  else {
                    m_scopeSpec = new VbzuScopeSpec();
                  }
               }
        }
      catch (VdbSQLException exA)                                                          
        {
          VxxtTRACE.out("VdbSQLException caught in VbozBaselineImpl.initScopeSpec()");
          VxxtTRACE.out(exA.reason);
          throw new VboDataSourceUpdateException(exA.oracleError, exA.reason,new String[] {exA.sqlStmt});
        }
      catch (VdbLostConnectionException exB)                                               
        {
          VxxtTRACE.out("VdbLostConnectionException caught in VbozBaselineImpl.initScopeSpec()");
          VxxtTRACE.out(exB.reason);
          throw new VboDataSourceUpdateException(exB.oracleError, exB.reason, new String[] {});
        }
      finally
        {
          try
            {
              if (pstmtInitScopeSpec != null)
                pstmtInitScopeSpec.close();
            }
          catch (VdbLostConnectionException exC)
            {
              VxxtTRACE.stackTrace(exC);
              throw new VboDataSourceUpdateException(exC.oracleError, exC.reason,
                                                     new String[] {});
            }
          catch (VdbSQLException exE)
            {
              VxxtTRACE.stackTrace(exE);
              throw new VboDataSourceUpdateException(exE.oracleError, exE.reason, new String[] {});
            }
        }
   }
  
// ------------------------------------------------------------------------------------------------
// void removeVersion()
// ------------------------------------------------------------------------------------------------

   /**
    * Removes the information stored for the given version of this plan:
    * its exemplars, object grants, system grants, role grants, destinations,
    * the version itself and its history rows.
    * The current version cannot be removed.
    *
    * @param versionNo (String) the number of the version that will be 
    * removed from this planId.
    *
    * @exception VboDataSourceUpdateException Thrown when this object cannot be 
    * removed from the data source.
    */

   public void removeVersion(String versionNo) throws VboDataSourceUpdateException
   {
      // the current version cannot be removed

      if (Integer.parseInt(versionNo) == m_versionNo)
      {
          String msg = m_vbozMsgBundle.getMessage("6031",false);
          throw new VboDataSourceUpdateException(0, msg,
             new String[] {});
      }

      // try to create a read/write transaction
      try
      {
         // A versionNo that is not numeric throws NumberFormatException from the check above,
         // before any transaction starts.
         startReadWriteTransaction();
      }
      catch (VdbTransactionException exA)
      {
         VxxtTRACE.stackTrace(exA);
         throw new VboDataSourceUpdateException(0, "Transaction error: " + exA.reason, new String[] { });
      }

      // delete everthing having the version no and planid passed in.

      try
      {
         // Dependent rows are deleted before the version row itself. All of the deletes commit
         // together, so a failure leaves the version whole.
         VdbStatement pstmtRemoveExemplarsVersion = 
            createStatement(((VdbSQLList) VbozBaselineSQLList.sqlList).getSQLItem("DeleteExemplarsForVersion"));
         pstmtRemoveExemplarsVersion.bindParameter(getPlanId());
         pstmtRemoveExemplarsVersion.bindParameter(versionNo);
         executeDML(pstmtRemoveExemplarsVersion);
         pstmtRemoveExemplarsVersion.close();

         VdbStatement pstmtRemoveObjgrantsVersion = 
            createStatement(((VdbSQLList) VbozBaselineSQLList.sqlList).getSQLItem("DeleteObjectGrantsForVersion"));
         pstmtRemoveObjgrantsVersion.bindParameter(getPlanId());
         pstmtRemoveObjgrantsVersion.bindParameter(versionNo);
         executeDML(pstmtRemoveObjgrantsVersion);
         pstmtRemoveObjgrantsVersion.close();

         VdbStatement pstmtRemoveSyseprivsVersion =
            createStatement(((VdbSQLList) VbozBaselineSQLList.sqlList).getSQLItem("DeleteSystemGrantsForVersion"));
         pstmtRemoveSyseprivsVersion.bindParameter(getPlanId());
         pstmtRemoveSyseprivsVersion.bindParameter(versionNo);
         executeDML(pstmtRemoveSyseprivsVersion);
         pstmtRemoveSyseprivsVersion.close();

         VdbStatement pstmtRemoveRolesVersion = 
            createStatement(((VdbSQLList) VbozBaselineSQLList.sqlList).getSQLItem("DeleteRoleGrantsForVersion"));
         pstmtRemoveRolesVersion.bindParameter(getPlanId());
         pstmtRemoveRolesVersion.bindParameter(versionNo);
         executeDML(pstmtRemoveRolesVersion);
         pstmtRemoveRolesVersion.close();
     
         VdbStatement pstmtRemoveDestinations = 
            createStatement(((VdbSQLList) VbozBaselineSQLList.sqlList).getSQLItem("DeleteDestinationsForVersion"));
         pstmtRemoveDestinations.bindParameter(getPlanId());
         pstmtRemoveDestinations.bindParameter(versionNo);
         executeDML(pstmtRemoveDestinations);
         pstmtRemoveDestinations.close();

         VdbStatement pstmtRemoveVersion =
            createStatement(((VdbSQLList) VbozPlanSQLList.sqlList).getSQLItem("RemoveOnlyVersion"));
         pstmtRemoveVersion.bindParameter(getPlanId());
         pstmtRemoveVersion.bindParameter(versionNo);
         executeDML(pstmtRemoveVersion);
         pstmtRemoveVersion.close();
    
         // remove the history rows for the version

         VdbStatement pstmtRemoveCompHistVersion =
            createStatement(((VdbSQLList) VbozHistorySQLList.sqlList).getSQLItem("deleteHistoryGivenRepObjIdAndVersion"));
            pstmtRemoveCompHistVersion.bindParameter(getPlanId());
            pstmtRemoveCompHistVersion.bindParameter(versionNo);
            executeDML(pstmtRemoveCompHistVersion);
         pstmtRemoveCompHistVersion.close();        
            
         // transaction end
         commit();
      }
      // Clean up transaction - failed to commit
      catch (VdbTransactionException exA)
      {
         rollbackQuietly();
         VxxtTRACE.stackTrace(exA);
         throw new VboDataSourceUpdateException(0, "Transaction error: " + exA.reason, new String[] { });
      }
      catch (VdbLostConnectionException e)
      {
         rollbackQuietly();
         VxxtTRACE.stackTrace(e);
         throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { });
      }
      catch (VdbSQLException exA)
      {
         rollbackQuietly();
         VxxtTRACE.stackTrace(exA);
         throw new VboDataSourceUpdateException(exA.oracleError, exA.reason, new String[] {exA.sqlStmt});
      }
      catch (VboInsufficientInitException exA)
      {
         rollbackQuietly();
         VxxtTRACE.stackTrace(exA);
         throw new VboDataSourceUpdateException(0, exA.getMessage(), new String[] { });
      }
   }

   /**
    * The halt flag is set first so a running capture stops at its next check. Status 4 is stored
    * before the client is told.
    */
   void reportException(Exception e)
   {
      m_haltFlag = true;
      storeHistoryStatus((short) 4);
      VxxtTRACE.stackTrace(e);
      m_ccb.reportException(e.getMessage());
   }


// ------------------------------------------------------------------------------------------------
// void run()
// ------------------------------------------------------------------------------------------------

   /**
    * The method is used to do the actual work of capturing the information in this propagule.
    * Progress and errors are reported through the capture callback
    * so the user on the other end of the conversation can know what is going on.
    * A failure while capturing an object ends the capture.
    * <P>
    *
    *
    */
   public void run() 
   {
      VbozPlanAttributes current = (VbozPlanAttributes) getCurrent();
      VdbSessionFactory factory = getSessionFactory();
      long now = System.currentTimeMillis();
      autoCommitSession = null;
      try
      {
         // Status 1 is stored before the source session is opened, so a failure to connect is
         // recorded against a started run.
         storeHistoryStatus((short) 1);
         // Objects are read from the source database through this session, opened with the
         // credentials passed to startCapture().
         autoCommitSession = factory.getAutoCommitSession(m_sourceCred);

         // count stays 1 when the counting pass is skipped, so the progress division below never
         // divides by zero.
         int count = 1;

         // count the objects to capture, used for the progress; skipped in CLI mode
         if (!m_cli)
         {
            VbzuScopeEnum vbzuScopeEnum =
               new VbzuScopeEnum(m_scopeSpec, autoCommitSession, "", false, false, false, 0, true);
            count = vbzuScopeEnum.getCount();
            // Drops the only reference to the enumerator before the long capture loop.
            vbzuScopeEnum = null;
            if (m_scopeSpec.getCaptureInstanceParam())
            {
                // The instance parameter exemplar is one more step in the progress total.
                count++;
            }
         }

         VdbStatement          pstmtTemp         = null;
         VdbStatement          pstmtRemoveExemplarVersion = null;
         VdbStatement          pstmtAddBaselineExemplarAttributes = null;

         pstmtTemp = createStatement(((VdbSQLList) VbozPlanSQLList.sqlList)
               .getSQLItem("GetPlansLatestVersionNo"));
         
         pstmtRemoveExemplarVersion =
            createStatement(((VdbSQLList) VbozExemplarSQLList.sqlList).getSQLItem("RemoveExemplarVersion"));
         
         pstmtAddBaselineExemplarAttributes = 
                 createStatement(((VdbSQLList) VbozExemplarSQLList.sqlList).getSQLItem("AddExemplar"));
         
         boolean [] locTypes = m_scopeSpec.getTypes();
         int position = 0;
         // The halt flag is checked once per type and once per object. It can be set by
         // stopCapture(), by any callback return, by reportException(), or by storeHistoryStatus()
         // failing to write.
         for(int i = 0;i < locTypes.length && !m_haltFlag;i++)
         {
             // A type is skipped unless it is selected or the spec asks for all types.
             if(!locTypes[i] && !m_scopeSpec.getAllTypes())
                 continue;
             String [] msgArgs1 = {VxxTypeConstants.typeIndextoDisplayPluralName(i)};
             // Every callback return value is OR'ed into the halt flag. A true return asks for the
             // capture to end, and once set the flag stays set for the rest of this run.
             m_haltFlag |= m_ccb.setProgressPageText(MessageBundle.getMessageBundle("Vtz").getMessage("9147",false,msgArgs1));
             VboAttributesStream attrStream = new VboAttributesStream(m_scopeSpec,autoCommitSession,-1,i,true);
             VboDBObjectImpl vbo;
             vbo = null;
                while((vbo = attrStream.getNextVbo()) != null && !m_haltFlag)
                {
                    String schema = null;
                    String objName = null;
                    objName = vbo.getName();

                    String displayName = objName;
                    // For schema types, the exemplar is keyed by schema and object name, and the
                    // progress text shows "schema.object". Any object that is not a
                    // VbolSchemaObjectImpl is cast to VbosSchemaObjectImpl.
                    if(VxxTypeConstants.isSchemaType(i))
                    {
                        // The cast through Object lets the compiler accept a type test against a
                        // class it does not see as related to VboDBObjectImpl.
                        if(((Object) vbo) instanceof VbolSchemaObjectImpl)
                        {
                            schema = ((VbolSchemaObjectImpl)(Object)vbo).getSchemaName();
                            objName = ((VbolSchemaObjectImpl)(Object)vbo).getObjectName();
                        }
                        else
                        {
                            schema = ((VbosSchemaObjectImpl)vbo).getSchemaName();
                            objName = ((VbosSchemaObjectImpl)vbo).getObjectName();
                        }
                        displayName = schema+"."+objName; 
                    }
                    m_haltFlag |= m_ccb.setProgressPageText(MessageBundle.getMessageBundle("Vtz").getMessage("9136",false) + VxxTypeConstants.typeIndextoDisplayName(i)+" "+getSourceDb()+"."+displayName);
                    try
                    {
                        // Kept in a field so that stopCapture(), running on another thread, can
                        // reach the exemplar currently being written.
                        vbozExemplar= new VbozExemplarImpl();
                        // The exemplar writes through this object's session, while reads from the
                        // source go through the auto-commit session.
                        vbozExemplar.initCreating(Locale.getDefault(),getSession());
                        vbozExemplar.setSourceSession(autoCommitSession);
                        vbozExemplar.initFromVbo(getPlanId(),i,schema,objName,vbo);
                        // Grants are captured unless the scope spec turns them off. The instance
                        // parameter exemplar below always captures them.
                        vbozExemplar.addToDataSource(m_versionNo,!m_scopeSpec.getDoNotCaptureGrants());
                    }
                    catch(VboInitFailureException exA)
                    {
                        storeHistoryStatus((short) 4);
                        m_ccb.reportException(exA.reason);
                        VxxtTRACE.out(exA.reason);
                        VxxtTRACE.stackTrace(exA);
                        return;
                    }
                    catch(VboInsufficientInitException exA)
                    {
                        storeHistoryStatus((short) 4);
                        m_ccb.reportException(exA.toString());
                        VxxtTRACE.stackTrace(exA);
                        return;
                    }
                    catch(VboDataSourceUpdateException exA)
                    {
                        storeHistoryStatus((short) 4);
                        m_ccb.reportException(exA.reason);
                        VxxtTRACE.out(exA.reason);
                        VxxtTRACE.stackTrace(exA);
                        return;            
                    }
                    catch(OutOfMemoryError oome)
                    {                       
                        storeHistoryStatus((short) 4);
                        m_ccb.reportException(MessageBundle.getMessageBundle("Vtz").getMessage("9148",false));
                        VxxtTRACE.stackTrace(oome);
                        return;
                    }
                    position += 1;
                    // Multiply before dividing so integer division keeps the percentage. For
                    // example, position 3 of count 12 gives 300 / 12 = 25. The product overflows
                    // an int only past about 21 million objects.
                    int captureProgress = position * 100 / count;
                    m_haltFlag |= m_ccb.setProgress(captureProgress);
                }
         }

         
         // capture the instance parameters if the scope spec asks for them
         if (m_scopeSpec.getCaptureInstanceParam())
         {
           try {
             vbozExemplar = new VbozExemplarImpl();
             vbozExemplar.initCreating(Locale.getDefault(),getSession());
             vbozExemplar.setSourceSession(autoCommitSession);
             vbozExemplar.setPlanId(getPlanId());
             // The same type id 25 is passed to initFromVbo() below, so keep the two in step.
             vbozExemplar.setDbObjTypeId(25);
             VboiInitParamCurConfigImpl vboIParam = new VboiInitParamCurConfigImpl();
             vboIParam.initExisting(getLocale(), 
                                    autoCommitSession,
                                    MessageBundle.getMessageBundle("Vtz").getMessage("10464", false),
                                    vboIParam.reducedCMInitFlags(-1));
             vbozExemplar.initFromVbo(getPlanId(),25,null,MessageBundle.getMessageBundle("Vtz").getMessage("10464", false),vboIParam);
             vbozExemplar.addToDataSource(m_versionNo,true);
             m_ccb.setProgressPageText(MessageBundle.getMessageBundle("Vtz").getMessage("10466", false));
             position += 1;
           }
           catch (VboInitFailureException exA) {
             storeHistoryStatus((short) 4);
             m_ccb.reportException(exA.reason);
             VxxtTRACE.out(exA.reason);
             VxxtTRACE.stackTrace(exA);
             return;
           }
           catch (VboInsufficientInitException exA) 
           {
             storeHistoryStatus((short) 4);
             m_ccb.reportException(exA.toString());
             VxxtTRACE.stackTrace(exA);
             return;
           }
           catch(VboDataSourceUpdateException exA) {
             storeHistoryStatus((short) 4);
             m_ccb.reportException(exA.reason);
             VxxtTRACE.out(exA.reason);
             VxxtTRACE.stackTrace(exA);
             return;
           }
           catch(OutOfMemoryError oome) 
           {                       
             storeHistoryStatus((short) 4);
             m_ccb.reportException(MessageBundle.getMessageBundle("Vtz").getMessage("9148",false));
             VxxtTRACE.stackTrace(oome);
             return;
           }            
         }
         
         // Status 2 is stored when the run was halted for any reason, and status 3 when every
         // selected object was captured.
         if (m_haltFlag)
         {
            m_haltFlag |= m_ccb.setProgressPageText(MessageBundle.getMessageBundle("Vtz").getMessage("9068",false));
            storeHistoryStatus((short) 2);
         }
         else
            storeHistoryStatus((short) 3);
         // position also counts the instance parameter exemplar when one was captured.
         m_ccb.captureDone(position);
         pstmtTemp.close();
         pstmtRemoveExemplarVersion.close();
         pstmtAddBaselineExemplarAttributes.close();
      }
      catch (VdbSQLException exA)
      {
         storeHistoryStatus((short) 4);
         m_ccb.reportException(exA.reason);
         VxxtTRACE.out(exA.reason);
         VxxtTRACE.stackTrace(exA);
      }
      catch (VdbLostConnectionException exA)
      {
         storeHistoryStatus((short) 4);
         m_ccb.reportException(exA.reason);
         VxxtTRACE.out(exA.reason);
         VxxtTRACE.stackTrace(exA);
      }      
      catch (VdbTransactionException exA)
      {
         storeHistoryStatus((short) 4);
         m_ccb.reportException(exA.reason);
         VxxtTRACE.out(exA.reason);
         VxxtTRACE.stackTrace(exA);
      }
      catch (VboInitFailureException exA)
      {
         storeHistoryStatus((short) 4);
         m_ccb.reportException(exA.reason);
         VxxtTRACE.out(exA.reason);
         VxxtTRACE.stackTrace(exA);
      }
      catch (VboInsufficientInitException exA)
      {
         storeHistoryStatus((short) 4);
         m_ccb.reportException(exA.toString());
         VxxtTRACE.stackTrace(exA);
      }
      catch (OutOfMemoryError oome)
      {
         storeHistoryStatus((short) 4);
         m_ccb.reportException(MessageBundle.getMessageBundle("Vtz").getMessage("9148",false));
         VxxtTRACE.stackTrace(oome);
      }
      finally
      {
         try
         {
            if (autoCommitSession != null)
            {
               autoCommitSession.close();
            }
         }
         catch (VdbLostConnectionException exA)
         {
            m_ccb.reportException(exA.reason);
            VxxtTRACE.out(exA.reason);
            VxxtTRACE.stackTrace(exA);
         }
         catch (VdbSQLException exA)
         {
            m_ccb.reportException(exA.reason);
            VxxtTRACE.out(exA.reason);
            VxxtTRACE.stackTrace(exA);
         }
         catch(OutOfMemoryError oome)
         {
            m_ccb.reportException(MessageBundle.getMessageBundle("Vtz").getMessage("9148",false));
            VxxtTRACE.out(oome.getMessage());
            VxxtTRACE.stackTrace(oome);
         }
         // A callback serves exactly one run. startCapture() installs the next one.
         m_ccb = null;
      }
      // Elapsed wall-clock time of the run, in milliseconds.
      now = System.currentTimeMillis() - now;
      VxxtTRACE.out("CaptureTime = " + now);
   }


// ------------------------------------------------------------------------------------------------
// void setScopeSpec()
// ------------------------------------------------------------------------------------------------
   /**
    * Method sets which objects of a source database should be captured into this
    * propagule.  As the baseline consists of a list of exemplars, this method
    * must be called before capturing.<br>
    *
    * @param   scopeSpec This represents an array of bytes which are really
    *          a Java class that is Seriaizable. VbzuScopeSpec will take
    *          this and create the Class in question.
    *          <p>
    *
    * @exception VboDataSourceUpdateException Thrown when
    * this scopeSpec cannot be read from the bytes.
    *
    */
   public void setScopeSpec(byte [] scopeSpec)
            throws VboDataSourceUpdateException
   {
        try {
            VbzuScopeSpec newScopeSpec = VbzuScopeSpec.fromByteArray(scopeSpec);
            VbozPlanAttributes current = (VbozPlanAttributes) getCurrent();
            // Assigned only after deserialization succeeds, so bad bytes leave the previous spec
            // in place.
            m_scopeSpec = newScopeSpec;
        }
        catch(Exception eStd)
        {
           VxxtTRACE.stackTrace(eStd);
           throw new VboDataSourceUpdateException(0, eStd.getMessage(), new String[] {""});
        }
   }


// ------------------------------------------------------------------------------------------------
// void setSpeed(boolean CLI)
// ------------------------------------------------------------------------------------------------

   /**
    * The method is used to choose whether the capture skips counting the
    * objects before capturing them.
    * <P>
    *
    * @param   speed boolean indicating if the capture should happen in the shortest
    * amount of time possible for CLIs and capture routines.
    *
    *
    */
   public void setSpeed(boolean speed)
   {
      // When true, run() skips the counting pass over the scope, and progress is computed against
      // a count of 1.
      m_cli = speed;
   }

// ------------------------------------------------------------------------------------------------
// void startCapture() 
// ------------------------------------------------------------------------------------------------

   /**
    * The method is used to start capturing the information in this propagule
    * in a separate thread.
    * <P>
    *
    * @param   ccb This is the call back object from the other side to let the client
    *                 know what is going on.
    * @param   sourceCred the credentials at which the information will be
    *          extracted from the source.
    * @param name (String), the name of the capture history entry.
    **
    */
   public void startCapture(VbozCaptureCallback ccb, String name, VxxTargetCredentials sourceCred)
   {
      if (m_captureThread != null)
      {
         // Stop and join any previous capture before resetting the shared fields. Otherwise the
         // old thread could report to the new callback, or keep running after its halt flag was
         // cleared. If the join is interrupted, the interrupt status is restored and the new
         // capture starts without waiting any longer.
         stopCapture();
         try
         {
            m_captureThread.join();
         }
         catch (InterruptedException exI)
         {
            Thread.currentThread().interrupt();
         }
      }
      // The callback must be in place before createHistory(), because createHistory() reports its
      // errors through m_ccb.
      m_ccb = ccb;
      m_sourceCred = sourceCred;
      // Cleared only after the previous thread has ended, so that thread's stop request cannot
      // abort the new run.
      m_haltFlag = false;
      // The history row is created on the caller's thread, before the capture thread starts, so
      // m_historyId is already set when run() stores its first status. If this fails,
      // reportException() sets the halt flag. The new thread then captures no objects and ends
      // through the halted branch.
      createHistory(name);
      m_captureThread = new Thread(this);
      m_captureThread.start();
   }

// ------------------------------------------------------------------------------------------------
// void stopCapture()
// ------------------------------------------------------------------------------------------------

   /**
    * The method is used to stop the capture of this propagule.
    * <P>
    *
    */
   public void stopCapture()
   {
      // run() notices the flag only at its next loop check. The exemplar being written is asked to
      // stop as well, so a long write does not delay the halt.
      m_haltFlag = true;
      if(vbozExemplar != null)
        vbozExemplar.stopAddToDataSource();
   }

// ------------------------------------------------------------------------------------------------
// void storeHistoryStatus()
// ------------------------------------------------------------------------------------------------

   /**
    * This method is used to store the status of the Run of the capture to the history tables
    * this will make it possible for the user to see at which point the capture operation reached
    * if it reached the end, or if some error messages occured.
    * <P>
    *
    */
   private void storeHistoryStatus(short status)
   {
      try
      {
         // Does nothing until createHistory() has obtained a history id.
         if(m_historyId != -1)
         {
            VdbStatement pstmtSetStatus =
                  createStatement(((VdbSQLList) VbozHistorySQLList.sqlList)
                        .getSQLItem("SetHistoryStatus"));
            pstmtSetStatus.bindParameter(status);
            pstmtSetStatus.bindParameter(m_historyId);
            executeDML(pstmtSetStatus);
            pstmtSetStatus.close();
         }
      }
      catch (Exception fail)
      {
         // A status that cannot be recorded halts the capture, rather than letting it run on
         // without a history.
         m_haltFlag = true;
         VxxtTRACE.stackTrace(fail);
      }     
   }
   
}
