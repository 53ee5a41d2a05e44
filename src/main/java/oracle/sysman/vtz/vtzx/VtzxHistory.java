/*
 * Maps one row of the vbz$history table, keyed by history id, to public fields and back. The
 * base-class hooks supply the count, read, insert and delete SQL, and the bind methods fill their
 * placeholders from the fields. init copies a selected row into the fields. Dates travel as
 * strings in the 'dd-mon-yyyy:hh24:mi:ss' form on both the read and the write side, so a value
 * read by init can be bound unchanged by bindValues. After Java deserialization the history id and
 * repository object id are passed through VtzImportingVars, and writeToPrintStream prints every
 * field as a labelled line.
 */
package oracle.sysman.vtz.vtzx;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtz.VtzImportingVars;

public class VtzxHistory extends VtzxReposObject
{
  static final long serialVersionUID = -4121834294360868606L; 

  /**
   * The select list leaves out history_id, so its thirteen columns start at action_owner and the
   * id stays as the constructor set it.
   */
  private static final String getInfo = "select action_owner, object_type, object_owner, object_name, object_version, operation, operand_1, operand_2, status, monitored, to_char(start_date, 'dd-mon-yyyy:hh24:mi:ss'), to_char(end_date, 'dd-mon-yyyy:hh24:mi:ss'), rep_obj_id from vbz$history where history_id = ? ";
  private static final String getCount   = "select count(*) from vbz$history where history_id = ?";
  private static final String writeInfo  = "insert into vbz$history (history_id, action_owner, object_type, object_owner, object_name, object_version, operation, operand_1, operand_2, status, monitored, start_date, end_date, rep_obj_id)  values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, to_date(?,'dd-mon-yyyy:hh24:mi:ss'), to_date(?,'dd-mon-yyyy:hh24:mi:ss'), ?)";
  private static final String deleteStmt = "delete from vbz$history where history_id = ? ";
    
  public int m_history_id;
  public String m_action_owner;
  public int m_object_type;
  public String m_object_owner;
  public String m_object_name;
  public int m_object_version;
  public int m_operation;
  public String m_operand_1;
  public String m_operand_2;
  public int m_status;
  public int m_monitored;
  public String m_start_date;
  public String m_end_date;
  public int m_rep_obj_id;
  
  /**
   * Only the key is set here; the other fields keep their Java defaults of null or 0 until init
   * reads a row or a caller assigns them.
   */
  public VtzxHistory(int historyId)
  {
    m_history_id = historyId;
  }

  protected void bindSelectionParameters(VdbStatement statement)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Binds the single history_id placeholder that the count, read and delete statements share.
    statement.bindParameter(m_history_id);
  }

  protected void bindValues(VdbStatement statement)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The binds follow the fourteen placeholders of the insert in column order, so reordering
    // either this list or writeInfo stores values in the wrong columns.
    statement.bindParameter(m_history_id);
    statement.bindParameter(m_action_owner);
    statement.bindParameter(m_object_type);
    statement.bindParameter(m_object_owner);
    statement.bindParameter(m_object_name);
    statement.bindParameter(m_object_version);
    statement.bindParameter(m_operation);
    statement.bindParameter(m_operand_1);
    statement.bindParameter(m_operand_2);
    statement.bindParameter(m_status);
    statement.bindParameter(m_monitored);
    // Both dates are bound as strings and parsed by to_date in the insert, so they must match the
    // 'dd-mon-yyyy:hh24:mi:ss' mask.
    statement.bindParameter(m_start_date);
    statement.bindParameter(m_end_date);
    statement.bindParameter(m_rep_obj_id);
  }

  protected String getCountStatement()
  {
    return getCount;
  }

  protected String getDeleteStatement()
  {
    return deleteStmt;
  }

  protected String getReadInfoStatement()
  {
    return getInfo;
  }

  protected String getWriteInfoStatement()
  {
    return writeInfo;
  }

  protected void init(VdbResultSet set)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Indexes 1 to 13 follow the select list of getInfo, which starts at action_owner rather than
    // the id.
    m_action_owner = set.getString(1);    
    m_object_type = set.getInt(2);    
    m_object_owner = set.getString(3);    
    m_object_name = set.getString(4);    
    m_object_version = set.getInt(5);    
    m_operation = set.getInt(6);    
    m_operand_1 = set.getString(7);    
    m_operand_2 = set.getString(8);    
    m_status = set.getInt(9);    
    m_monitored = set.getInt(10);    
    m_start_date = set.getString(11);    
    m_end_date = set.getString(12);    
    m_rep_obj_id = set.getInt(13);    
  }

  private void readObject(ObjectInputStream stream)
          throws IOException, ClassNotFoundException
  {
      stream.defaultReadObject();
      
      // The deserialized ids are replaced by whatever VtzImportingVars returns for them, so the
      // object carries those values rather than the stored ones; all other fields keep what was
      // read.
      m_history_id = VtzImportingVars.getHistoryId( m_history_id);
      m_rep_obj_id = VtzImportingVars.getRepObjId( m_rep_obj_id);      
  }

  public void writeToPrintStream(PrintStream stream)
  {
    stream.println("History Record: " + m_history_id);
    stream.println("Action Owner: " + m_action_owner);
    stream.println("Object Type: " + m_object_type);
    stream.println("Object Owner: " + m_object_owner);
    stream.println("Object Name: " + m_object_name);
    stream.println("Object Version: " + m_object_version);
    stream.println("Operation: " + m_operation);
    stream.println("Operand 1: " + m_operand_1);
    stream.println("Operand 2: " + m_operand_2);
    stream.println("Status: " + m_status);
    stream.println("Monitored: " + m_monitored);
    stream.println("Start Date: " + m_start_date);
    stream.println("End Date: " + m_end_date);
    stream.println("Rep Obj Id: " + m_rep_obj_id);
  }

}
