/*
 * Returns true only when SYS.DBA_SNAPSHOT_LOGS has a row whose log owner and master match the work
 * item's schema and object name. The query is built here and run through the work item's session.
 * On a SQL error or a lost connection, an impact is logged, the trace is written, and false is
 * returned.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztTableObjNameCA extends VbztDiffRule
{
    
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
  {
    VbztTableWorkItem dependentItem = (VbztTableWorkItem)workItem;
    // Despite its name it holds false, and it is the result both for an empty query result and for
    // the two exception paths.
    boolean rename_FAIL = false;

      try
      {
        // check if there is a master log
        StringBuffer logLogTableSQL = new StringBuffer("SELECT log_table FROM SYS.DBA_SNAPSHOT_LOGS ");
        logLogTableSQL.append("WHERE log_owner = '");
        // Both names go through escapeLiteral, so a name such as O'HARA becomes O''HARA and stays
        // inside the quoted literal.
        logLogTableSQL.append(escapeLiteral(((VbztSchemaWorkItem)dependentItem).getSchemaName()));  
        logLogTableSQL.append("' AND master = '");
        logLogTableSQL.append(escapeLiteral(((VbztDepTreeNode)dependentItem).getObjectName()));
        logLogTableSQL.append("'");
        Object[][] logtable = ((VbztDepTreeNode)dependentItem).m_wist.getSession().executeQuery(logLogTableSQL.toString());
        
        // Each row is one matching log, and a single row is enough to return true.
        if (logtable.length > 0)
        {
          return true;
        }
        else
        {
          return rename_FAIL;
        }
      }

      catch (VdbSQLException e)
      {
        ((VbztDepTreeNode)dependentItem).m_wist.logImpact(
            "0009", "0002",
            new VbztComment("2011", e.reason),
            new VbztComment("1065"),
            dependentItem.getVxxObjectType(),
            ((VbztSchemaWorkItem)dependentItem).getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
      catch (VdbLostConnectionException e)
      {
        ((VbztDepTreeNode)dependentItem).m_wist.logImpact(
            "0009", "0002",
            new VbztComment("2012", e.reason),
            new VbztComment("1065"),
            dependentItem.getVxxObjectType(),
            ((VbztSchemaWorkItem)dependentItem).getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    
    return rename_FAIL;
  }

  // doubles single quotes so the value stays inside the SQL string literal
  private static String escapeLiteral(String value)
  {
    // A null name comes back as null, and StringBuffer.append then writes the text null into the
    // query.
    return (value == null) ? null : value.replace("'", "''");
  }

} // class VbztTableObjNameCA
