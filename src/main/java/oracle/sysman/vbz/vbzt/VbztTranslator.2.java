package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslator extends VbzuSymbolTable implements Runnable
{
  protected VbztImpactReport m_ir = null;
  protected int m_totalWorkItems = 0;

  protected int m_objectsNotFound = 0;
  protected int m_numProcessedStep3 = 0;

  /**
   * The target database session.
   */

  private VdbAutoCommitSession m_sess = null;
  
  private VdbAutoCommitSession m_sourceSess = null;

  private VxxTargetCredentials m_sourceCred = null;

  boolean              m_baseline    = false;

  int m_translationStep = 0;

  private Hashtable m_uniqueConstraintHash = null;

  private Hashtable m_foreignConstraintHash = null;
  
  private Vector    m_importStmts  = null;

  /**
   * Generates default role grants for all users
   * 
   */
  private void doUserDefaultRolesForward(VbztScript forwardOutputScript)
  {
    // Writes default role settings for every user work item. A failure for one user is logged as a
    // plan failure, and the remaining users are still processed.
    Enumeration eBuck;
    VbztUserWorkItem uwi;
    eBuck = getBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem").elements();
    while(eBuck.hasMoreElements()) {
      uwi = (VbztUserWorkItem)eBuck.nextElement();
      try {
        uwi.genDefaultRoleAlter(forwardOutputScript);
      } catch(Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1006"), // Failed to write default roles
                  uwi.getVxxObjectType(),
                  uwi.getEntryKey()
                 );
        VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
   * Reverses default role grants for all users
   * 
   */
  private void doUserDefaultRolesReverse(VbztScript reverseScript)
  {
    // Reverse of the forward pass. It follows the same per-user failure handling, so one bad user
    // does not stop the script.
    Enumeration eBuck;
    VbztUserWorkItem uwi;
    eBuck = getBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem").elements();
    while (eBuck.hasMoreElements()) {
      uwi = (VbztUserWorkItem)eBuck.nextElement();
      try {
        uwi.genDefaultRoleRevert(reverseScript);
      } catch(Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1006"), // Failed to write default roles
                  uwi.getVxxObjectType(),
                  uwi.getEntryKey()
                 );
        VxxtTRACE.stackTrace(e);
      }
    }
  }

  /**
   * Figure out if the source object has a bitmap index on a specific set of
   * table columns. The caller must know what the column names are.
   */
  public boolean doesBitmapIndexExistOnTabCols(String tabSchema, 
                                         String tabName, 
                                         int numCols,
                                         String cols,
                                         int errSourceObjType,
                                         String errSourceName)
  {
    // In baseline mode this always returns false and issues no query.
    if (isBaseline())  return false;
    String indexName = null;   
    String indexOwner = null;  

    boolean found = false;

    VdbParamList vPL;
    VdbSQLItem vSI;

    VdbStatement stmt = null;
    VdbResultSet rset = null;
    VdbStatement colStmt = null;
    VdbResultSet colRset = null;

    // Get the list of indexes

    try {
      vPL = new VdbParamList();
      vPL.addItem(Integer.toString(numCols));

      vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetBitmapIndexWithNumCols");
      stmt = getSession().createStatement(vSI.doSubs(vPL));

      try {
        stmt.bindParameter(tabSchema);
        stmt.bindParameter(tabName);
        rset = getSession().executeQuery(stmt);
        boolean done = !rset.next();

        // The loop stops at the first bitmap index whose matching column count equals numCols. An
        // error checking one index is logged, and the loop continues with the next.
        while (!done && !found) {
          indexName = rset.getString(1);
          indexOwner = rset.getString(2);

          // Get the number of columns in the index which match

          vPL = new VdbParamList();
          vPL.addItem(cols);
          vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumIndexColsThatMatch");
          colStmt = getSession().createStatement(vSI.doSubs(vPL));

          try {
            colStmt.bindParameter(indexName);
            colStmt.bindParameter(indexOwner);
            colRset = getSession().executeQuery(colStmt);

            if (colRset.next() && colRset.getInt(1) == numCols) {
              found = true;
            }

          } catch(Exception e) {
            logImpact("0009", // warning
                      "0002", // fail plan
                      new VbztComment("0008", e.toString()),
                      new VbztComment("1004"), // Assume no index
                      errSourceObjType,
                      errSourceName
                     );
            VxxtTRACE.stackTrace(e);
          } finally {
            // Each per-index statement is closed before the next one is created, since colStmt is
            // reused on every pass.
            if (colStmt != null) colStmt.close();
          }
          done = !rset.next();
        }   
      } catch (Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1004"), // Assume no index
                  errSourceObjType,
                  errSourceName
                 );
        VxxtTRACE.stackTrace(e);
      } finally {
        if (stmt != null) stmt.close();
      }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"), // Assume no index
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    if (found) {
      String parentSchema;
      Object o = findWorkItem(false,
                              VbztWorkItem.vxxObjTypeToWorkItemString(13),
                              tabSchema,
                              tabName, 
                              errSourceObjType,
                              errSourceName
                             );
      if (o == null) {
        parentSchema = tabSchema;
      } else {
        VbztSchemaWorkItem vwi = (VbztSchemaWorkItem)o;
        parentSchema = vwi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
      }
 
      // The recorded entry uses the mapped parent schema but the source table name.
      insertName(37,
                 parentSchema,
                 tabName,
                 cols,
                 4,
                 indexName,
                 indexOwner 
                );
    }
    return found;
  }

  /**
   * Figure out if the source database contains an index defined on a given cluster.
   * Only the first index found is recorded.
   */
  public boolean doesIndexExistOnCluster(String clustSchema, 
                                     String clustName, 
                                     int errSourceObjType,
                                     String errSourceName)
  {
    // Only the first index returned is recorded. In baseline mode this always returns false.
    if (isBaseline())  return false;

    String indexName = null;
    String indexOwner = null;

    boolean found = false;
 
    VdbSQLItem vSI;

    VdbStatement stmt = null;
    VdbResultSet rset = null;

    try {
        vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetObjectIndex");
        stmt = getSession().createStatement(vSI.getStatement());

        try {
          stmt.bindParameter(clustSchema);
          stmt.bindParameter(clustName); 
          rset = getSession().executeQuery(stmt);

          // Is there an index defined on the cluster?
          // if so we will indicate that table has an index

          if (rset.next()) {
            indexName = rset.getString(1);
            indexOwner = rset.getString(2);
            found = true;
          }

        } catch(Exception e) {
          logImpact("0009", // warning
                    "0002", // fail plan
                    new VbztComment("0008", e.toString()) ,
                    new VbztComment("1004"), // Assume no index
                    errSourceObjType,
                    errSourceName
                   );
          VxxtTRACE.stackTrace(e);
        } finally {
          if (stmt != null) stmt.close();
        }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"), // Assume no index
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    if (found) {

      Object o = findWorkItem(false,
                              VbztWorkItem.vxxObjTypeToWorkItemString(0),
                              clustSchema,
                              clustName, 
                              errSourceObjType,
                              errSourceName
                            );

      String schemaName;

      if (o == null) {
        schemaName = clustSchema;
      } else {
        VbztSchemaWorkItem vwi = (VbztSchemaWorkItem)o;
        schemaName = vwi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
        vwi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
      }
 
      // use the cluster as the name since we don't know which table it is on
      insertName(4,
                 schemaName,
                 clustName,
                 null,
                 4,
                 indexName,
                 indexOwner 
                );
    }
    return found;
  }

  /**
   * Figure out if the source object has an index on a specific set of
   * table columns. The caller must know what the column names are.
   */
  public boolean doesIndexExistOnTabCols(String tabSchema, 
                                         String tabName, 
                                         int numCols,
                                         String cols,
                                         int errSourceObjType,
                                         String errSourceName)
  {
    if (isBaseline())  return false;
    String indexName = null;
    String indexOwner = null;

    boolean found = false;

    VdbParamList vPL;
    VdbSQLItem vSI;

    VdbStatement stmt = null;
    VdbResultSet rset = null;
    VdbStatement colStmt = null;
    VdbResultSet colRset = null;

    // Get the list of indexes

    try {
      vPL = new VdbParamList();
      vPL.addItem(Integer.toString(numCols));

      vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetIndexWithNumCols");
      stmt = getSession().createStatement(vSI.doSubs(vPL));

      try {
        stmt.bindParameter(tabSchema);
        stmt.bindParameter(tabName);
        rset = getSession().executeQuery(stmt);
        boolean done = !rset.next();

        // Same scan as the bitmap case, but it records the entry under type 4 instead of 37.
        while (!done && !found) {
          indexName = rset.getString(1);
          indexOwner = rset.getString(2);

          // Get the number of columns in the index which match

          vPL = new VdbParamList();
          vPL.addItem(cols);
          vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumIndexColsThatMatch");
          colStmt = getSession().createStatement(vSI.doSubs(vPL));

          try {
            colStmt.bindParameter(indexName);
            colStmt.bindParameter(indexOwner);
            colRset = getSession().executeQuery(colStmt);

            if (colRset.next() && colRset.getInt(1) == numCols) {
              found = true;
            }

          } catch(Exception e) {
            logImpact("0009", // warning
                      "0002", // fail plan
                      new VbztComment("0008", e.toString()),
                      new VbztComment("1004"), // Assume no index
                      errSourceObjType,
                      errSourceName
                     );
            VxxtTRACE.stackTrace(e);
          } finally {
            if (colStmt != null) colStmt.close();
          }
          done = !rset.next();
        }   
      } catch (Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1004"), // Assume no index
                  errSourceObjType,
                  errSourceName
                 );
        VxxtTRACE.stackTrace(e);
      } finally {
        if (stmt != null) stmt.close();
      }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"), // Assume no index
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    if (found) {
      String parentSchema;

      Object o = findWorkItem(false,
                              VbztWorkItem.vxxObjTypeToWorkItemString(13),
                              tabSchema,
                              tabName, 
                              errSourceObjType,
                              errSourceName
                             );
      if (o == null) {
        parentSchema = tabSchema;
      } else {
        VbztSchemaWorkItem vwi = (VbztSchemaWorkItem)o;
        parentSchema = vwi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
      }
 
      insertName(4,
                 parentSchema,
                 tabName,
                 cols,
                 4,
                 indexName,
                 indexOwner 
                );
    }
    return found;
  }

  /**
   * Figure out if the source object has a PUK constraint on a specific set of
   * table columns. The caller must know what the column names are.
   */
  public boolean doesPUKExistOnTabCols(String tabSchema, 
                                       String tabName, 
                                       int numCols,
                                       String cols,
                                       int errSourceObjType,
                                       String errSourceName)
  {
    // Finds a primary or unique constraint on the table whose matching column count equals
    // numCols. In baseline mode it always returns false without querying.
    if (isBaseline())  return false;
    String constraintName = null;

    boolean found = false;

    VdbParamList vPL;
    VdbSQLItem vSI;

    VdbStatement stmt = null;
    VdbResultSet rset = null;
    VdbStatement colStmt = null;
    VdbResultSet colRset = null;

    // Get the list of constraints with a PUK and a certain number of columns

    try {
      vPL = new VdbParamList();
      vPL.addItem(Integer.toString(numCols));

      vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetUPConstraintWithNumCols");
      stmt = getSession().createStatement(vSI.doSubs(vPL));
        
      try {
        stmt.bindParameter(tabSchema);
        stmt.bindParameter(tabName);
        // The query uses the schema and table twice, so the same pair is bound a second time in
        // the same order.
        stmt.bindParameter(tabSchema);
        stmt.bindParameter(tabName);
        rset = getSession().executeQuery(stmt);
        boolean done = !rset.next();

        while (!done && !found) {
          constraintName = rset.getString(1);

          // Get the number of columns in the constraint which match

          vPL = new VdbParamList();
          vPL.addItem(cols);
          vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumConsColsThatMatch");
          colStmt = getSession().createStatement(vSI.doSubs(vPL));
          // If one constraint's check fails, the failure is logged and the loop moves on to the
          // next candidate rather than stopping.
          try {
            colStmt.bindParameter(tabSchema);
            colStmt.bindParameter(constraintName);
            colRset = getSession().executeQuery(colStmt);

            if (colRset.next() && colRset.getInt(1) == numCols) {
              found = true;
            }

          } catch(Exception e) {
            logImpact("0009", // warning
                      "0002", // fail plan
                      new VbztComment("0008", e.toString()),
                      new VbztComment("1004"), // Assume no index
                      errSourceObjType,
                      errSourceName
                     );
            VxxtTRACE.stackTrace(e);
          } finally {
            if (colStmt != null) colStmt.close();
          }
          done = !rset.next();
        }   
      } catch (Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1004"), // Assume no index
                  errSourceObjType,
                  errSourceName
                 );
        VxxtTRACE.stackTrace(e);
      } finally {
        if (stmt != null) stmt.close();
      }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"), // Assume no index
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    if (found) {

      String parentSchema;

      Object o = findWorkItem(false,
                              VbztWorkItem.vxxObjTypeToWorkItemString(13),
                              tabSchema, 
                              tabName, 
                              errSourceObjType,
                              errSourceName
                             );

      if (o == null) {
        parentSchema = tabSchema;
      } else {
        VbztSchemaWorkItem vwi = (VbztSchemaWorkItem)o;
        parentSchema = vwi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
      }
 
      // The recorded parent uses the new schema and object names when a table work item exists,
      // and the source names otherwise.
      String parentName;

      if (o == null) {
        parentName = tabName;
      } else {
        VbztWorkItem vwi = (VbztWorkItem)o;
        parentName = vwi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
      }

      // The " EXISTING" suffix on the constraint name is stored as part of the recorded value.
      insertName(38,
                 parentSchema,
                 parentName,
                 cols,
                 13,
                 tabSchema,
                 tabName,
                 constraintName + " EXISTING"
                );
    }
    return found;
  }

  /**
   * Looks up a visible database link. A PUBLIC result is replaced by the
   * next row, if there is one.
   */
  String doesVisibleDBLinkExist(String linkSchema, 
                                String linkName, 
                                int errSourceObjType,
                                String errSourceName
                               )
  {
    // Returns null in baseline mode, when no link is visible, or when the query fails.
    if (isBaseline())  return null;
    String dbLinkName = null;

    int numRows = 0;

    int bestRank = -1;  

    VdbSQLItem vSI;
    VdbStatement stmt = null;
    VdbResultSet rset = null;

    // Get the visible DBLink

    try {
      vSI = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetVisibleDBLink");
      stmt = getSession().createStatement(vSI.getStatement());

      try {
        stmt.bindParameter(linkSchema);
        stmt.bindParameter(linkName);
        rset = getSession().executeQuery(stmt);

        if (rset.next()) {
          dbLinkName = rset.getString(1);
          bestRank = 1;
          // If the first row is PUBLIC and a second row exists, the second row's owner is returned
          // instead. A lone PUBLIC row is returned as is.
          if (dbLinkName.equals("PUBLIC")) {
            // check if a user owned dblink exists
            if (rset.next()) {
              dbLinkName = rset.getString(1);
            }
          }
        }
      } catch(Exception e) {
        logImpact("0009", // warning
                  "0002", // fail plan
                  new VbztComment("0008", e.toString()),
                  new VbztComment("1004"),
                  errSourceObjType,
                  errSourceName
                 );
        VxxtTRACE.stackTrace(e);
      } finally {
        if (stmt != null) stmt.close();
      }
    } catch (Exception e) {
      logImpact("0009", // warning
                "0002", // fail plan
                new VbztComment("0008", e.toString()),
                new VbztComment("1004"),
                errSourceObjType,
                errSourceName
               );
      VxxtTRACE.stackTrace(e);
    }

    return dbLinkName;
  }

  /**
   * Maps a message id to its numeric error level. Any unlisted id becomes 8.
   */
  protected int errorIntFromMsgID(String errSource)
  {
    int retVal;
    if (errSource == "0005") {
      retVal = 1;
    } else if (errSource == "0004") {
      retVal = 2;
    } else if (errSource == "0003") {
      retVal = 2;
    } else if (errSource == "0011") {
      retVal = 3;
    } else if (errSource == "0002") {
      retVal = 6;
    } else if (errSource == "0001") {
      retVal = 7;
    } else if (errSource == "0006") {
      retVal = 0;
    } else {
      retVal = 8;
    }
    return retVal;
  }

  /**
   * Maps an error level back to a message id. This is not an exact inverse: "0004" and "0003" both
   * give level 2, which returns "0003". Levels 4, 5, 8 and any other unlisted value all map to
   * "0002".
   */
  protected String errorMsgIDFromErrorInt(int errLevel)
  {
    String retVal;
    switch(errLevel) {
      case(0) : 
        retVal = "0006";
         break;
      case(1) :
        retVal = "0005";
        break;
      case(2) :
        retVal = "0003";
        break;
      case(3) :
        retVal = "0011";
        break;
      case(6) :
        retVal = "0002";
        break;
      case(7) :
        retVal = "0001";
        break;
      default :  // Map to fail plan
        retVal = "0002";
    }
    return(retVal);
  }

  /**
   * Exports optimizer statistics for one source object into the stats table on the source
   * database, then queues a matching import statement for the target database. Only tables (type
   * 13) are handled; any other type does nothing.
   */
  private void exportObjectStatistics(int vxxSrcObjType, 
                                      String sourceSchema, 
                                      String sourceName) 
  throws VdbSQLException, VdbLostConnectionException
  {
    String sqlItemExport = null;
    String sqlItemImport = null;

    switch (vxxSrcObjType) {
    case 13: // table
      sqlItemExport = "ExportTableStats";
      sqlItemImport = "ImportTableStats";
      break;
    }

    if (sqlItemExport != null) {

      // First, export the statistics into the stats table on the source database.

      String sourceUserName = ((VdbSession)m_sourceSess).getCredentials().username; 

      VdbStatement stmt = null;
      try {
        stmt = ((VdbSession)m_sourceSess).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem(sqlItemExport).getStatement());
        stmt.bindParameter(sourceSchema);
        stmt.bindParameter(sourceName);
        stmt.bindParameter(VbztSQLList.STATS_TABLE_NAME);
        stmt.bindParameter(getStatsSetID());
        stmt.bindParameter(sourceUserName);
        m_sourceSess.executeDDL(stmt);
      } catch (VdbSQLException e) {
        // Oracle error 20000 is reported as an informational impact naming the source user, and
        // the method returns before any import is queued. Any other SQL error propagates to the
        // caller.
        if (e.oracleError == 20000) {
          String uname = m_sourceCred.username;
          this.logImpact("0010", // informational
                   "0002", // fail plan
                   new VbztComment("2253"),
                   new VbztComment("1097", uname),
                   13,
                   sourceSchema,
                   sourceName);
          return;
        } else {
          throw e;
        }
      } finally {
        // The export statement is closed whether the call succeeds, returns early or throws.
        if (stmt != null) stmt.close();
      }

      // Now build the import statement and queue it in m_importStmts.

      String thisUserName = ((VdbSession) m_sess).getCredentials().username;
      // The import writes into the mapped target schema, but it keeps the source object name and
      // the same stats set id so that it reads the rows just exported.
      String targetSchema = this.getSchemaMap().applyMap(sourceSchema);
      VdbParamList vpl = new VdbParamList();
      vpl.addItem(targetSchema);
      vpl.addItem(sourceName);
      vpl.addItem(VbztSQLList.STATS_TABLE_NAME);
      vpl.addItem(getStatsSetID());
      vpl.addItem(thisUserName);
      
      String importStmt = ((VdbSQLList)VbztSQLList.sqlList).getSQLItem(sqlItemImport).doSubs(vpl);
      // Import statements are collected here in export order, so they run only after every export
      // has finished.
      m_importStmts.addElement(importStmt);
    
    }
  
  }

  /**
   * Runs cleanup when the translator is garbage collected.
   */
  protected void finalize() 
  {
    // Cleanup runs from finalization, so its timing depends on the garbage collector.
    cleanup();
  }

  /**
   * Returns null when no foreign-constraint node has been created for this table.
   */
  public VbztConstraintNode findForeignConstraint(VbztTableWorkItem vti)
  {
    String tblKey = vti.getEntryKey();
    return (VbztConstraintNode) m_foreignConstraintHash.get(tblKey);
  }

  /**
   * Keeps exactly one foreign-constraint node per table entry key. A new node is added to the
   * dependency tree only once, when it is created.
   */
  public VbztConstraintNode findOrCreateForeignConstraint(VbztTableWorkItem vti)
  {
    String tblKey = vti.getEntryKey();
    VbztConstraintNode vcn = (VbztConstraintNode) m_foreignConstraintHash.get(tblKey);
    if (vcn == null) {
      vcn = new VbztConstraintNode(vti,tblKey, 1); // foreign
      vcn.setWist(this);
      vcn.addToDependencyTree(vti);
      m_foreignConstraintHash.put(tblKey,vcn);
    }
    return vcn;
  }

  /**
   * Keeps exactly one unique-constraint node per table entry key. It is added to the dependency
   * tree once, on creation.
   */
  public VbztConstraintNode findOrCreateUniqueConstraint(VbztTableWorkItem vti)
  {
    String tblKey = vti.getEntryKey();
    VbztConstraintNode vcn = (VbztConstraintNode) m_uniqueConstraintHash.get(tblKey);
    if (vcn == null) {
      vcn = new VbztConstraintNode(vti,tblKey, 0); // unique
      vcn.setWist(this);
      vcn.addToDependencyTree(vti);
      m_uniqueConstraintHash.put(tblKey,vcn);
    }
    return vcn;
  }

  public VbztConstraintNode findUniqueConstraint(VbztTableWorkItem vti)
  {
    String tblKey = vti.getEntryKey();
    return (VbztConstraintNode) m_uniqueConstraintHash.get(tblKey);
  }

  /**
   * Generic find workitem
   */
  public VbztWorkItem findWorkItem(boolean createFlag,
                                  String className, 
                                  String name, 
                                  int errSourceObjType, 
                                  String errSourceName
                                 )
  {
    // Defaults to a plan-failure source and warning level 1, with no schema.
    return findWorkItem(createFlag,
                        className,
                        null,
                        name,
                        "0002",
                        1,
                        errSourceObjType,
                        errSourceName
                       );
  }

  /**
   * Generic find workitem
   */
  public VbztWorkItem findWorkItem(boolean createFlag,
                                  String className, 
                                  String schema, 
                                  String name, 
                                  int errSourceObjType, 
                                  String errSourceName
                                 )
  {
    // Same defaults as the overload above, but with a schema.
    return findWorkItem(createFlag,
                        className,
                        schema,
                        name,
                        "0002",
                        1,
                        errSourceObjType,
                        errSourceName
                       );
  }

  /**
   * Generic find workitem
   */
  public VbztWorkItem findWorkItem(boolean createFlag,
                                  String className, 
                                  String schema, 
                                  String name, 
                                  String errSource, 
                                  int warningLevel, 
                                  int errSourceObjType, 
                                  String errSourceName
                                 )
  {
    // Looks up a work item by its qualified name, creates it when asked, and initializes it on
    // first use. It returns null only when the item is absent and createFlag is false. An item
    // that failed initialization is still returned, with its implementation cleared.
    VbztWorkItem wi = null;

    String qualifiedName = null;
    // A null or empty schema yields the bare name, so schema-less objects such as users and roles
    // are keyed as "NAME". Schema objects are keyed as "SCHEMA.NAME".
    if (schema == null || schema.equals("")) {
      qualifiedName = name;
    } else {
      qualifiedName = schema + "." + name;
    }

    wi = (VbztWorkItem) findEntry(className, qualifiedName);

    if (wi == null ) {
      if (createFlag) {
        wi = (VbztWorkItem) this.createEntry(className,qualifiedName);
        wi.setWist(this);
        this.writeLogLine(new VbztComment("3217",qualifiedName));
        // Every created item counts toward the progress denominator, so m_totalWorkItems is never
        // zero by the time the division below runs.
        m_totalWorkItems++;
        // Items created during step 4 also count as processed. Percent = processed * 100 / total,
        // in integer math: for example, 3 processed of 12 total reports 25.
        if (m_translationStep == 4) {
          m_numProcessedStep3++;
          setProgress(m_translationStep, (m_numProcessedStep3 * 100) / m_totalWorkItems);
        }
      } else {
        return null;
      }
    }
    try {
      // A type of -1 marks an item that has not been initialized yet. Later lookups of the same
      // item skip initialization entirely.
      if (wi.getType() == -1) {
        // In baseline mode there is no source database to read, so the item is initialized empty
        // with no implementation.
        if (m_baseline) {
          wi.init(0);
          wi.setVboDBObjectImpl(null);
          // During steps 1 and 2 a missing baseline object is expected and is not reported. Only
          // later steps log it and count it as not found.
          if (m_translationStep > 2) {
            logImpact("0010", // informational
                      "0003", // fail option
                      new VbztComment("2013"),
                      new VbztComment("1014"), // Assuming object removed
                      wi.getVxxObjectType(),
                      wi.getEntryKey()
                     );
            m_objectsNotFound++;
          }
        } else {
          wi.init(warningLevel,m_sess);
        }
      }
    } catch(VboInitFailureException e) {
        // A failed PUBLIC user or role is skipped without logging.
        if (!(className.equals("oracle.sysman.vbz.vbzt.VbztUserWorkItem") ||
               className.equals("oracle.sysman.vbz.vbzt.VbztRoleWorkItem")) ||
            (qualifiedName == null || (!qualifiedName.equals("PUBLIC"))))
        {
          // During steps 1 and 2 a miss is reported only at warning level 1. From other steps
          // every miss is reported, and the message names the object that referenced it.
          if (warningLevel == 1 ||
              (m_translationStep != 1 && m_translationStep != 2))
            {
              if (m_translationStep == 1 ||
                  m_translationStep == 2) {
                logImpact("0010", // informational
                          errSource,
                          new VbztComment("2014"), // no source object
                          new VbztComment("1015"), // object won't get copied
                          wi.getVxxObjectType(),
                          wi.getEntryKey()
                         );
              } else {
                logImpact("0010", // informational
                          errSource,
                          new VbztComment("2111", 
                                          VxxTypeConstants.typeIndextoName(errSourceObjType),
                                          errSourceName
                                         ), // no source object
                          new VbztComment("1015"), // object won't get copied
                          wi.getVxxObjectType(),
                          wi.getEntryKey()
                         );
              }

              VxxtTRACE.stackTrace(e);
              // The warning level is stored as the item's type, which moves it off -1 so the
              // failure is not retried or logged again.
              wi.setType(warningLevel);
              m_objectsNotFound++;
 
            }  
        }
        // This runs for every init failure, including the silent PUBLIC case, so no half-built
        // implementation stays attached to the item.
        wi.setVboDBObjectImpl(null);  // failed impl must set to null
    } 
    return(wi);
  }

  protected void finishImpactReport() throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.finishReport(true);
  }
}
