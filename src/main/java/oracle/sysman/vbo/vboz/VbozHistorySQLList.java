/*
 * Registers the SQL that records and queries task history in vbz$history. Each row names an object
 * by type, owner, name and version, an operation with two operands, a numeric status, start and
 * end dates, and a rep_obj_id pointing at the plan or comparison it concerns. Rows are inserted
 * with an id bound by the caller, which vbz$history_seq can supply through GetNewHistoryId. They
 * are later closed by SetHistoryStatus and read back through active, pending and history queries
 * that split rows by status. The constants name the object_type and operation codes these
 * statements store.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbSQLList;

public class VbozHistorySQLList extends VdbSQLList
{
  private VbozHistorySQLList()
  {            
      // Copies owner, name and id from the change plan; DECODE turns cp_type 0 into 1
      // (PLAN_OBJECT_TYPE) and 1 into 2 (BASELINE_OBJECT_TYPE), and any other value also gives 1.
      // Binds in order: history id, action owner, version, operation, both operands, status,
      // monitored, then cp_id.
      addSQLItem("CreatePlanHistory",
                 "INSERT INTO vbz$history (history_id, action_owner, object_type, object_owner, object_name, object_version,  "+
                 "operation, operand_1, operand_2, status, monitored, start_date, rep_obj_id ) "+
                 " SELECT ?, ?, DECODE(cp.cp_type, 0, 1, 1, 2, 1) , cp.cp_user_name, cp.cp_name, ?, ?, ?, ?, ?, ?, SYSDATE, cp.cp_id FROM vbz$change_plans cp " +
                 " WHERE cp.cp_id = ? ");
      
      // Every column except start_date is bound, so the caller supplies the object type, such as
      // COMPARISON_OBJECT_TYPE, and rep_obj_id directly.
      addSQLItem("CreateComparisonHistory",
                 "INSERT INTO vbz$history (history_id, action_owner, object_type, object_owner, object_name, object_version,  "+
                 "operation, operand_1, operand_2, status, monitored, start_date, rep_obj_id ) "+
                 " VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, SYSDATE, ? ) "
                 );
      
      addSQLItem("RemoveHistory",
                 "DELETE FROM vbz$history WHERE HISTORY_ID = ?");
      
      
      addSQLItem("GetHistoryInfo",
                 "SELECT object_type, object_owner, object_name, object_version,  "+
                 "operation, operand_1, operand_2, status, monitored, start_date, end_date "+
                 " FROM vbz$history WHERE HISTORY_ID = ?");
      

      // Each status change also stamps end_date, so the end time follows the most recent status
      // set.
      addSQLItem("SetHistoryStatus",
                 "UPDATE vbz$history SET status = ?, end_date = SYSDATE WHERE history_id = ?");
      
      addSQLItem("GetNewHistoryId",
                 "SELECT vbz$history_seq.nextval FROM DUAL");
      
      // Built from message texts while the constructor runs, which happens when the static sqlList
      // is created. VbozImpl.m_vbozMsgBundle must therefore be ready when this class initializes,
      // and later message changes are not picked up. Status codes -1 to 4 and 6 to 12 get a
      // message; 5, 50 and any other code fall through to the fixed unknown text.
      addSQLItem("GetStatusText",
                 new StringBuffer("SELECT DECODE(status, -1, '")
                     .append  (VbozImpl.m_vbozMsgBundle.getMessage("2008",false))
                     .append  ("', ").append (0) 
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2009",false))
                     .append  ("', ").append (1) 
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2019",false))
                     .append  ("', ").append (2)
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2020",false))
                     .append  ("', ").append (3) 
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2021",false))
                     .append  ("', ").append (4) 
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2011",false))
                     .append  ("', ").append (6)
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2012",false))
                     .append  ("', ").append (7)
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2013",false))
                     .append  ("', ").append (8)
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2014",false))
                     .append  ("', ").append (9)
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2015",false))
                     .append  ("', ").append (10)
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2016",false))
                     .append  ("', ").append (11)
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2017",false))
                     .append  ("', ").append (12)
                     .append  (", '").append (VbozImpl.m_vbozMsgBundle.getMessage("2018",false))
                     .append  ("', '").append("***UNKNOWN DESTINATION STATE***") .append  ("') ")
                     .append  ("FROM vbz$history WHERE history_id = ?").toString()
                 );
      
      // Active means a plan row with status 0, 7 or 8, or a baseline or comparison row with status
      // 1, listed newest start first.
      addSQLItem("GetActiveTaskInfo",
                 "SELECT OBJECT_NAME, OBJECT_TYPE, OBJECT_OWNER, OPERATION, START_DATE, HISTORY_ID from vbz$history where "+
                 "object_owner = ? and "+
                 "((object_type = 1 and status in ( 0, 7, 8 ) ) OR  (object_type = 2 and status = 1 ) OR "+
                 " (object_type = 3and status = 1 )) order by START_DATE DESC"
                 );
      
      // Pending rows are plan rows with status 9 or 10 whose version still exists in vbz$version
      // and which have the latest start for the same type, owner, name, version and first operand.
      // An older row for the same key is skipped even if it also has status 9.
      addSQLItem("GetPendingTaskInfo",
                 " select a.object_name, a.operand_1, a.operand_2, a.status, a.history_id, a.object_owner, a.object_type "
                 + " from vbz$history a "
                 + " where a.object_owner = ? and a.object_type = 1 and exists (select * from vbz$version v where "
                 + "              a.rep_obj_id = v.ocm_rep_obj_id and v.version_no = a.object_version ) "
                 + " and (a.status = 9 or "
                 + "  a.status = 10 ) "
                 + " and a.start_date = (  select max(start_date) from vbz$history b "
                 + " where a.object_type = b.object_type and a.object_owner = b.object_owner and "
                 + "  a.object_name = b.object_name and a.object_version = b.object_version and "
                 + "  a.operand_1 = b.operand_1 ) order by a.start_date desc"
                 );
      
      // Lists what is neither active nor latest-pending: plan rows outside 0, 7 and 8 that are not
      // a latest 9 or 10, baseline and comparison rows with any status but 1, and any row whose
      // version is gone from vbz$version. A plan row purged to status 50 appears here, and the
      // start date comes back as text.
      addSQLItem("GetHistoryTaskInfo",
                 "SELECT OBJECT_NAME," +
                 "OBJECT_TYPE,OBJECT_OWNER, OPERATION, STATUS, "+
                 "to_CHAR(START_DATE,'DD-MON-YYYY:HH24:MI:SS'), OBJECT_VERSION, "+
                 "history_id, OPERAND_1, OPERAND_2 " +
                 " from vbz$history h " +
                 " where (object_type = 1 and status not in ( 0, 7, 8 ) "
                 + " and  NOT ((h.status = 9 or   h.status = 10 ) " 
                 + " and h.start_date = (  select max(start_date) from vbz$history b "
                 + " where h.object_type = b.object_type and h.object_owner = b.object_owner and "
                 + "  h.object_name = b.object_name and h.object_version = b.object_version and "
                 + "  h.operand_1 = b.operand_1 ) ))"
                 + " OR "
                 + " (object_type = 2 and status <> 1 ) OR "
                 + " (object_type = 3and status <> 1 ) OR "
                 + "not exists (select * from vbz$version v where "
                 + "              h.rep_obj_id = v.ocm_rep_obj_id and v.version_no = h.object_version ) "
                 + " order by START_DATE DESC"
                 );
      
      // The join on vbz$version yields no row once that plan version is gone;
      // GetHistoryDiffIdAndVersion does the same against vbz$comparison_results.
      addSQLItem("GetHistoryCpIdAndVersion",
                 "SELECT a.rep_obj_id, a.object_owner, a.object_name, a.object_version " +
                 " from vbz$history a, vbz$version v " +
                 " where history_id = ? "+
                 " and v.ocm_rep_obj_id = a.rep_obj_id and v.version_no = a.object_version");
                 
      
      addSQLItem("GetHistoryDiffIdAndVersion",
                 "SELECT b.rep_obj_id, b.object_owner, b.object_name, b.object_version " +
                 " from vbz$history b, vbz$comparison_results v " +
                 " where b.history_id = ? and v.comparison_id = b.rep_obj_id and v.version_no = b.object_version");
      
      // %s sits inside IN (...), so it takes a comma-separated list of history ids.
      addSQLItem("removeHistoryRecord",
                 "delete from vbz$history where history_id in (%s)");
      
      addSQLItem("getHistoryCpIdVersionNoAndOperand1",
                 "select rep_obj_id, object_version, operand_1 from vbz$history a where a.history_id = ?"
                 );
      
      addSQLItem("getSysDate",
                 "select to_char(SYSDATE,'DD-MON-YYYY, HH:MI A.M.') from dual");
      
      // Status 50 matches none of the active or pending filters, so purged rows leave those lists;
      // purgePendingRecord uses the same text.
      addSQLItem("purgeActiveRecord",
                 "update vbz$history set status = 50 where history_id in (%s)");
      
      addSQLItem("renameObject",
                 "update vbz$history set object_name = ? where rep_obj_id = ?");
      
      addSQLItem("purgePendingRecord",
              "update vbz$history set status = 50 where history_id in (%s)");
      
      // Removes only generate, capture and compare records (operations 1, 5 and 6), so rows for
      // execute operations 2, 3 and 4 remain.
      addSQLItem("deleteHistoryGivenRepObjId",
                 "delete from vbz$history where rep_obj_id = ? and ( operation = 1 or operation = 5 or operation = 6 ) ");
      
      addSQLItem("deleteHistoryGivenRepObjIdAndVersion",
                 "delete from vbz$history where rep_obj_id = ? and "+
                 " object_version = ? and ( operation = 1 or operation = 5 or operation = 6 ) ");
  }


  public static final VbozHistorySQLList sqlList = new VbozHistorySQLList();

  /**
   * Values stored in object_type; 1 and 2 are the codes CreatePlanHistory's DECODE produces.
   */
  public static final int PLAN_OBJECT_TYPE                =1;
  public static final int BASELINE_OBJECT_TYPE            =2;
  public static final int COMPARISON_OBJECT_TYPE          =3;
  /**
   * Values stored in operation; the two deleteHistory statements treat 1, 5 and 6 as one group.
   */
  public static final int GENERATE_OPERATION              =1;
  public static final int EXECUTE_DO_OPERATION            =2;
  public static final int EXECUTE_UNDO_OPERATION          =3;
  public static final int EXECUTE_KEEP_OPERATION          =4;
  public static final int CAPTURE_OPERATION               =5;
  public static final int COMPARE_OPERATION               =6;
}
