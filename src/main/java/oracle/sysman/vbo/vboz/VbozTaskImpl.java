/*
 * Reads and deletes task records for a task object. Each query method fetches a named SQL item
 * from VbozHistorySQLList, binds one parameter, runs it, and copies the string table it gets back
 * into a fixed-width String[][]. While copying, numeric status codes are replaced by localized
 * text from the Vboz message bundle. The query methods catch data-access errors and fall back to a
 * single row of empty strings, an empty array, an empty string or null. The two delete methods
 * instead rethrow data errors as VboDataSourceUpdateException, and removeHistoryRecords runs all
 * its deletes in one read-write transaction that is rolled back on failure.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Builds on VbozImpl, whose createStatement, executeQuery, executeDML and transaction methods do
 * the database work; the attribute and state hooks inherited from it are left empty here.
 */
public  class  VbozTaskImpl extends VbozImpl implements  VbozTaskOperations  {

  // Instance Attributes
  private static MessageBundle    m_vbozMessage = MessageBundle.getMessageBundle("Vboz");
  /**
   * Polled by getHistoryTasks before its query and before each row, and changed only through
   * setInterrupted.
   */
  private boolean                 m_interrupted=false;


  // methods belonging to the protected/private interface

  protected void  initFromDataSource (int readOnly)
  {
  }

  /**
   * Each call builds a new VbozTaskAttributes, so nothing passed to setOriginal or setCurrent is
   * ever returned; these hooks hold no task state.
   */
  protected  VboAttributesObject getOriginal ()
  {
    return (VboAttributesObject) new VbozTaskAttributes();
  }


  protected  VboAttributesObject getCurrent (){
    return (VboAttributesObject) new VbozTaskAttributes();

  }
  protected   void setOriginal(VboAttributesObject attributes)  {
  }
   protected   void setCurrent(VboAttributesObject attributes)  {
  }

  protected  void validate ()  {
  }




   protected  void updateState() {
  }


  public VboObject getTieObject() {
    // A new _tie_VbozTask is built around this instance on every call.
    return new _tie_VbozTask(this);
  }

  public       void  addToDataSource ()  {
   }
   public        void  removeFromDataSource ()   {
  }
  protected void doSQL (short doCommit)  {

  }
  protected     void doUpdate ()  {
  }



  /**
   * Runs the purgeActiveRecord DML with probeName as its only bind parameter; this method itself
   * starts no transaction and calls no commit.
   */
  public void purgeActiveRecords(String probeName) throws VboDataSourceUpdateException
 {
   try
   {
    VdbParamList parameters = new VdbParamList();
    parameters.addItem(probeName);
    executeDML(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("purgeActiveRecord"), parameters);

   }

   catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.stackTrace(lce);
      // The error code and reason are passed on with an empty argument array; the SQL-error branch
      // below also passes the failing statement text.
      throw new VboDataSourceUpdateException(lce.oracleError,lce.reason, new String[] {});
    }
   catch (VdbSQLException sqle)
    {
      VxxtTRACE.stackTrace(sqle);
      throw new VboDataSourceUpdateException(sqle.oracleError,sqle.reason, new String[] {sqle.sqlStmt});
    }

 }



  /**
   * Returns one six-column row per active task for probeName. Columns 0 to 2, 4 and 5 are copied
   * unchanged and column 3 is replaced by message text, so each result row must have at least six
   * cells.
   */
  public String[][] getActiveTasks(String probeName)
   {
    String[][]rsArray=null;
    // Fallback returned when the query fails or matches nothing, so callers see the same one-row
    // shape in both cases.
    String[][]emptyArray={{"","","","","",""}};

   try
    {
      VdbStatement stmt = createStatement(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("GetActiveTaskInfo"));
      stmt.bindParameter(probeName);
      String[][] activeData=executeQuery(stmt).getIDLRepresentation();
      stmt.close();
      rsArray=new String[activeData.length][6];
      for(int i=0;i<rsArray.length;i++)
        {
          rsArray[i][0]=activeData[i][0];
          rsArray[i][1]=activeData[i][1];
          rsArray[i][2]=activeData[i][2];
          //change state
         switch ( java.lang.Integer.parseInt(activeData[i][3]))
           {
			// State codes 1 to 6 map in order to keys 6000 to 6005, e.g. state 3 shows the text of
			// 6002; any other number, including 0, is shown raw. A non-numeric state throws
			// NumberFormatException, which neither catch block handles.
			case 1:rsArray[i][3]=new String(m_vbozMessage.getMessage("6000",false));
            break;
            case 2: rsArray[i][3]=new String(m_vbozMessage.getMessage("6001",false));
            break;
            case 3:  rsArray[i][3]=new String(m_vbozMessage.getMessage("6002",false));
            break;
            case 4:  rsArray[i][3]=new String(m_vbozMessage.getMessage("6003",false));
            break;
            case 5: rsArray[i][3]=new String(m_vbozMessage.getMessage("6004",false));
            break;
            case 6:  rsArray[i][3]=new String(m_vbozMessage.getMessage("6005",false));
            break;
            default: rsArray[i][3]=activeData[i][3];
            break;
            }

          rsArray[i][4]=activeData[i][4];
          rsArray[i][5]=activeData[i][5];

        }
    }
    catch(VdbSQLException sqle)
     {

     }
    catch(VdbLostConnectionException lce)
    {

    }
    // rsArray is still null when the query threw, and has length 0 when no row matched; both cases
    // return the fallback.
    if(rsArray!=null && rsArray.length>0)
        return rsArray;
    else
        return emptyArray;


   }

  /**
   * Turns seven input columns into six output columns: input columns 1 and 2 merge into output 1,
   * the state moves to output 2, and inputs 4 to 6 shift down to outputs 3 to 5.
   */
  public String[][]getPendingTasks(String ptName)
   {
     String[][]retVal=null;
     String[][]errVal={{"","","","","",""}};
     try
      {
       VdbStatement stmt= createStatement(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("GetPendingTaskInfo"));
       stmt.bindParameter(ptName);
       String[][] pendingData=executeQuery(stmt).getIDLRepresentation();
       stmt.close();
       retVal=new String[pendingData.length][6];
       for(int i=0;i<retVal.length;i++)
	    {
           retVal[i][0]=pendingData[i][0];
           // An empty second name leaves only the first, e.g. A and "" give "A", while A and B
           // give "A --> B".
           if(pendingData[i][2].equals(""))
             retVal[i][1]=pendingData[i][1];
           else
             retVal[i][1]=new StringBuffer(String.valueOf(pendingData[i][1])).append(" --> ").append(pendingData[i][2]).toString();

           // Only states 9 and 10 get message text, from keys 6006 and 6007; every other value is
           // copied as the raw number.
           int table_State = java.lang.Integer.parseInt(pendingData[i][3]);
           if(table_State==9)
           retVal[i][2]=new String(m_vbozMessage.getMessage("6006",false));
          else if(table_State==10)
	     retVal[i][2]=new String(m_vbozMessage.getMessage("6007",false));
	   else
	     retVal[i][2]=pendingData[i][3];
           retVal[i][3]=pendingData[i][4];
           retVal[i][4]=pendingData[i][5];
           retVal[i][5]=pendingData[i][6];

         }

       }
    catch(VdbSQLException sqle)
      {

      }
    catch(VdbLostConnectionException lce)
     {

     }
   // A failed query leaves retVal null and a match-free query leaves it empty; both return the
   // one-row fallback.
   if(retVal!=null && retVal.length>0)
      return retVal;
   else
      return errVal;

  }

  /**
   * Reorders the row found for history_id into four columns: input columns 3, 1, 0 and 2 become
   * outputs 0 to 3.
   */
  public String[][] getCpLaunchId (String history_id, int cp_id)
   {
    String[][]retVal=new String[0][0];
    String[][]perfData=null;
    String[][]diffData=null;
    String[][]outputData=null;

    try
     {
       VdbStatement stmt=createStatement(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("GetHistoryCpIdAndVersion"));
       stmt.bindParameter(history_id);
       perfData=executeQuery(stmt).getIDLRepresentation();
       stmt.close();
       // One output row is allocated per result row but filled only when exactly one row came
       // back, so two matches return two all-null rows and no match returns an empty array.
       outputData=new String [perfData.length][4];
       if (perfData.length==1)
        {
          outputData[0][0]=perfData[0][3];
          outputData[0][1]=perfData[0][1];
          outputData[0][2]=perfData[0][0];
          outputData[0][3]=perfData[0][2];
        }

      if (outputData.length>=0)
       {
        retVal=outputData;
       }
      }


    catch(VdbSQLException sqle)
      {
       VxxtTRACE.stackTrace(sqle);

      }
    catch(VdbLostConnectionException lce)
    {
     VxxtTRACE.stackTrace(lce);
    }

   // On a query error the initial zero-length array is returned after the stack trace is logged.
   return retVal;
  }

   /**
    * Returns the first cell of the getSysDate query, or an empty string if the query fails; an
    * empty result would throw ArrayIndexOutOfBoundsException at the dateArray access, which is not
    * caught.
    */
   public String getDate()
    {
      String dateString=new String("");
      try
      {
        VdbStatement stmt=createStatement(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("getSysDate"));
        String[][] dateArray = executeQuery(stmt).getIDLRepresentation();
        stmt.close();
        dateString=dateArray[0][0];

      }
      catch(VdbSQLException sqle)
      {
        VxxtTRACE.stackTrace(sqle);

       }
      catch(VdbLostConnectionException lce)
      {
        VxxtTRACE.stackTrace(lce);
      }
      return dateString;

	}
   private boolean isInterrupted()
    {
    	return m_interrupted;
    }
    /**
     * Lets another caller stop getHistoryTasks; getHistoryTasks never clears the flag, so it stays
     * set until false is passed here.
     */
    public void setInterrupted(boolean interrupted)
     {
      m_interrupted=interrupted;
     }
   /**
    * Builds nine output columns per history row. Input column 1 holds the task type, 1 Plan, 2
    * Baseline or 3 Comparison. The type decides which message keys translate the status in input 4
    * into output 5, and how output 4 is formed from input columns 8 and 9. Comparison rows need
    * ten input cells.
    */
   public String[][] getHistoryTasks()
    {
      String[][]retVal=null;

      // Holds the Baseline row's input column 8 so the literal text NULL can be replaced by a
      // message.
      String uNameType2 = "-1";

      String[][]emptyArray={{"","","","","","","","",""}};
      try
       {
          if(!isInterrupted())
	    {
           VdbStatement historyStmt=createStatement(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("GetHistoryTaskInfo"));
           String[][] histTaskVal=executeQuery(historyStmt).getIDLRepresentation();
           historyStmt.close();
           retVal=new String[histTaskVal.length][9];
           // The flag is rechecked before every row; an interrupt mid-loop returns the array with
           // the unprocessed rows all null, since its length is still nonzero.
           for(int i=0;i<retVal.length&&!isInterrupted();i++)
            {
               retVal[i][0]=histTaskVal[i][0];
               // Plan statuses -1 to 12 except 5, plus 50, have message keys; e.g. 10 reuses key
               // 6007 and 50 uses 6034. Any other value falls through as raw text.
               if(histTaskVal[i][1].equals("1"))
                {
                   // The type label is a fixed English word, not taken from the bundle as the
                   // status texts are.
                   retVal[i][1]=new String("Plan");
                   if( histTaskVal[i][4].equals("-1"))
                        retVal[i][5]=new String(m_vbozMessage.getMessage("6008",false));
                   else if( histTaskVal[i][4].equals("0"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6009",false));
                   else if( histTaskVal[i][4].equals("1"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6010",false));
                   else if( histTaskVal[i][4].equals("2"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6011",false));
                   else if( histTaskVal[i][4].equals("3"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6012",false));
                   else if( histTaskVal[i][4].equals("4"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6013",false));
                   else if( histTaskVal[i][4].equals("6"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6014",false));
                   else if( histTaskVal[i][4].equals("7"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6015",false));
                   else if( histTaskVal[i][4].equals("8"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6016",false));
                   else if( histTaskVal[i][4].equals("9"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6017",false));
                   else if( histTaskVal[i][4].equals("10"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6007",false));
                   else if( histTaskVal[i][4].equals("11"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6018",false));
                   else if( histTaskVal[i][4].equals("12"))
                       retVal[i][5]=new String(m_vbozMessage.getMessage("6019",false));
				   else if( histTaskVal[i][4].equals("50"))
					   retVal[i][5]=new String(m_vbozMessage.getMessage("6034",false));
                   else
                       retVal[i][5]=histTaskVal[i][4];

                   // Plan rows show input column 8 unchanged in output 4.
                   retVal[i][4]=histTaskVal[i][8];


                 }
                else if(histTaskVal[i][1].equals("2"))
                 {
                    // Baseline statuses 0 to 4 map to keys 6020 to 6024 and 50 maps to 6034.
                    retVal[i][1]=new String("Baseline");
                    if( histTaskVal[i][4].equals("0"))
                        retVal[i][5]=new String(m_vbozMessage.getMessage("6020",false));
                    else if( histTaskVal[i][4].equals("1"))
                        retVal[i][5]=new String(m_vbozMessage.getMessage("6021",false));
                    else if( histTaskVal[i][4].equals("2"))
                        retVal[i][5]=new String(m_vbozMessage.getMessage("6022",false));
                    else if( histTaskVal[i][4].equals("3"))
                        retVal[i][5]=new String(m_vbozMessage.getMessage("6023",false));
                    else if( histTaskVal[i][4].equals("4"))
                        retVal[i][5]=new String(m_vbozMessage.getMessage("6024",false));
					else if( histTaskVal[i][4].equals("50"))
						retVal[i][5]=new String(m_vbozMessage.getMessage("6034",false));
                    else
                        retVal[i][5]=histTaskVal[i][4];

					// Shows input column 8 unless the query returned the literal string NULL, in
					// which case message 6036 is used.
					uNameType2=histTaskVal[i][8];
					if ( !uNameType2.equals("NULL") ){
						retVal[i][4] = uNameType2;
					}else{
						retVal[i][4]=new String(m_vbozMessage.getMessage("6036",false));
					}
				}
                 else  if(histTaskVal[i][1].equals("3"))
                   {
	                // Comparison statuses 0 to 4 map to keys 6025 to 6029 and 50 maps to 6034.
	                retVal[i][1]=new String("Comparison");
                        if( histTaskVal[i][4].equals("0"))
                            retVal[i][5]=new String(m_vbozMessage.getMessage("6025",false));
                        else if( histTaskVal[i][4].equals("1"))
                            retVal[i][5]=new String(m_vbozMessage.getMessage("6026",false));
                        else if( histTaskVal[i][4].equals("2"))
                           retVal[i][5]=new String(m_vbozMessage.getMessage("6027",false));
                        else if( histTaskVal[i][4].equals("3"))
                            retVal[i][5]=new String(m_vbozMessage.getMessage("6028",false));
                       else if( histTaskVal[i][4].equals("4"))
                            retVal[i][5]=new String(m_vbozMessage.getMessage("6029",false));
					   else if( histTaskVal[i][4].equals("50"))
						   retVal[i][5]=new String(m_vbozMessage.getMessage("6034",false));
                        else
                            retVal[i][5]=histTaskVal[i][4];

                        // Joins input columns 8 and 9 as "a <=> b", e.g. P1 and P2 give "P1 <=>
                        // P2"; only this branch reads column 9.
                        retVal[i][4]=new StringBuffer(String.valueOf(histTaskVal[i][8])).append(" <=> ").append(histTaskVal[i][9]).toString();

                    }
                else
                retVal[i][1]=histTaskVal[i][1];
                // The else above covers only the raw type copy, so an unknown type leaves outputs
                // 4 and 5 null; from here on every row gets the common columns.
                retVal[i][2]=histTaskVal[i][2];
                // Run state codes 1 to 6 use keys 6000 to 6005 as in getActiveTasks, but they are
                // compared as strings, so a non-numeric value falls through instead of throwing.
                if( histTaskVal[i][3].equals("1"))
                   retVal[i][3]=new String(m_vbozMessage.getMessage("6000",false));
                else if( histTaskVal[i][3].equals("2"))
                    retVal[i][3]=new String(m_vbozMessage.getMessage("6001",false));
                else if( histTaskVal[i][3].equals("3"))
                    retVal[i][3]=new String(m_vbozMessage.getMessage("6002",false));
                else if( histTaskVal[i][3].equals("4"))
                    retVal[i][3]=new String(m_vbozMessage.getMessage("6003",false));
                else if( histTaskVal[i][3].equals("5"))
                    retVal[i][3]=new String(m_vbozMessage.getMessage("6004",false));
                else if( histTaskVal[i][3].equals("6"))
                    retVal[i][3]=new String(m_vbozMessage.getMessage("6005",false));
                else
                   retVal[i][3]=histTaskVal[i][3];


                // Input columns 5 to 7 move to outputs 6 to 8.
                retVal[i][6]=histTaskVal[i][5];
                retVal[i][7]=histTaskVal[i][6];
                retVal[i][8]=histTaskVal[i][7];

              }

	   }


       }
    catch(VdbSQLException sqle)
     {

     }
    catch(VdbLostConnectionException lce)
    {
    }
  // Returns the one-row fallback if the loop was interrupted before the query, the query failed,
  // or no rows matched.
  if (retVal!=null && retVal.length>0)
      return retVal;
  else
      return  emptyArray;

 }





     /**
      * Joins the first three columns of the single matching row as id.version.name, e.g. 12, 3 and
      * X give "12.3.X". Zero or several rows give message 6030, and a query failure returns null.
      */
     public String getDestinationId(String history_id)
     {
      String retVal=null;
      try
       {
          VdbStatement stmt=createStatement(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("getHistoryCpIdVersionNoAndOperand1"));
	  stmt.bindParameter(history_id);
	  String[][] outputData=executeQuery(stmt).getIDLRepresentation();
          stmt.close();

	  if(outputData.length==1)
           {
             String cp_id=outputData[0][0];
	     String cp_vers=outputData[0][1];
	     String cp_name=outputData[0][2];
             retVal=new StringBuffer(String.valueOf(cp_id)).append(".").append(cp_vers).append(".").append(cp_name).toString();

	   }
          else
             retVal=new String(m_vbozMessage.getMessage("6030",false));

         }


       catch (VdbSQLException sqle)
	{
          VxxtTRACE.stackTrace(sqle);

	}
       catch(VdbLostConnectionException lce)
	{
	  VxxtTRACE.stackTrace(lce);
	}
      return retVal;
   }


  /**
   * Applies the same reordering as getCpLaunchId to GetHistoryDiffIdAndVersion: input columns 3,
   * 1, 0 and 2 become outputs 0 to 3, filled only when exactly one row matches.
   */
  public String[][] getDiffLaunchId(String history_id)
   {
    String[][]retVal=new String[0][0];
    String[][]perfData=null;
    String[][]diffData=null;
    String[][]outputData=null;

    try
     {
       VdbStatement stmt=createStatement(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("GetHistoryDiffIdAndVersion"));
       stmt.bindParameter(history_id);
       perfData=executeQuery(stmt).getIDLRepresentation();
       stmt.close();
       outputData=new String [perfData.length][4];
       if (perfData.length==1)
        {
          outputData[0][0]=perfData[0][3];
          outputData[0][1]=perfData[0][1];
          outputData[0][2]=perfData[0][0];
          outputData[0][3]=perfData[0][2];
        }

      if (outputData.length>=0)
       {
        retVal=outputData;
       }
      }


    catch(VdbSQLException sqle)
      {
       VxxtTRACE.stackTrace(sqle);

      }
    catch(VdbLostConnectionException lce)
    {
     VxxtTRACE.stackTrace(lce);
    }

   return retVal;

 }

 /**
  * Deletes each comma-separated history id with RemoveHistory, then runs
  * DeleteMultipleOutputLogsForHistory once and commits everything together. Any data or
  * transaction failure rolls back and is rethrown as VboDataSourceUpdateException.
  */
 public void removeHistoryRecords(String history_id) throws VboDataSourceUpdateException
 {
   new String("");
   String str=history_id;

   try
   {
    // The transaction starts before any delete so that the commit or rollback covers every id.
    startReadWriteTransaction();
    VdbParamList destinationListParams = new VdbParamList();
    // The log delete binds the original unsplit string, e.g. "4,7" is passed whole.
    destinationListParams.addItem(history_id);
    VdbStatement historyStmt=null;
    // history_id is a comma separated list of history ids
    while(str.length()!=0)
    {
     if(str.indexOf(",")!=-1)
     {
       String hstr=str.substring(0,str.indexOf(","));
       historyStmt = createStatement(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("RemoveHistory"));
       historyStmt.bindParameter(hstr);
       executeDML(historyStmt);
       historyStmt.close();
       str=str.substring(str.indexOf(",")+1, str.length());
     }
    else
     {
       historyStmt = createStatement(((VdbSQLList)VbozHistorySQLList.sqlList).getSQLItem("RemoveHistory"));
       historyStmt.bindParameter(str);
       executeDML(historyStmt);
       historyStmt.close();
       str=new String("");
      }
     }

  // Runs after all per-id deletes and before the commit, inside the same transaction.
  executeDML(((VdbSQLList)VbozDestinationSQLList.sqlList).getSQLItem("DeleteMultipleOutputLogsForHistory"), destinationListParams);
  commit();

  }
  catch(VdbLostConnectionException lce)
    {
       // The rollback happens before rethrowing, so none of the earlier deletes in this call stay
       // pending.
       rollbackQuietly();
       VxxtTRACE.stackTrace(lce);
       throw new VboDataSourceUpdateException(lce.oracleError,lce.reason, new String[] {});
    }

  catch(VdbSQLException sqle)
   {
     rollbackQuietly();
     VxxtTRACE.stackTrace(sqle);
     throw new VboDataSourceUpdateException(sqle.oracleError,sqle.reason, new String[] {sqle.sqlStmt});
   }

  catch(VdbTransactionException tre)
   {
     rollbackQuietly();
     VxxtTRACE.stackTrace(tre);
     // Passes 0 as the error code and prefixes the reason with "Transaction error: ".
     throw new VboDataSourceUpdateException(0, new StringBuffer("Transaction error: ").append(tre.reason).toString(), new String[] {});
   }

}

}
