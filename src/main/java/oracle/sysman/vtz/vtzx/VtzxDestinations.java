package oracle.sysman.vtz.vtzx;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtz.VtzImportingVars;

/**
 * It's used to read/write the repository table 'VBZ$DESTINATIONS'.
 *
 */
public class VtzxDestinations extends VtzxReposObject
{
  /* Fields identical to their names in repository table (no translation needed). */
  static final long serialVersionUID = 433581132420025149L;
  /**
   * cp_id is the single key; it is set by the constructor and bound both as the selection
   * parameter and as the first insert value.
   */
  public int m_cp_id;
  public String m_db_name;
  public String m_dest_description;
  public int m_options;
  public String m_scratch_ts;
  public int m_version_no;
  public int m_deployment_id;
  public int m_trans_status;
  public int m_trans_history_id;
  public int m_exec_status;
  public int m_exec_history_id;
  public int m_flags;
  public int m_option3_sinceversion;

  /**
   * The select returns every column except cp_id, because cp_id is already known from the
   * constructor and is the only selection parameter.
   */
  private static final String getInfo =
      "select"+
" db_name, dest_description, options, scratch_ts, version_no, deployment_id, trans_status, trans_history_id, exec_status, exec_history_id, flags, option3_sinceversion"+
" from"+
" vbz$destinations"+
" where"+
" cp_id = ?";

  private static final String getCount =
      "select"+
" count(*)"+
" from"+
" vbz$destinations"+
" where"+
" cp_id = ?";

  private static final String writeInfo =
      "insert into vbz$destinations"+
" (cp_id, db_name, dest_description, options, scratch_ts, version_no, deployment_id, trans_status, trans_history_id, exec_status, exec_history_id, flags, option3_sinceversion) "+
" values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Creates an instance of the class.
   *
   * @param bind_cp_id
   * In the repository table, the value of cp_id field should match this
   * parameter in order to load a database row from the table.
   */
  public VtzxDestinations(int bind_cp_id)
  {
    /*-------------------------------------------------------------------------
     * Create an instance of the class. In that the number of key fields is
     * only one, the constructor has only one argument.
     *-----------------------------------------------------------------------*/
    this.m_cp_id = bind_cp_id;
  }

  /***************************************************************************
   ***************************************************************************
   *
   * All methods of superclass VtzxReposObject must be implemented.
   *
   **************************************************************************
   **************************************************************************/
  protected void bindSelectionParameters(VdbStatement statement) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * Set the selection parameters. It's the same as set the place holders of
     * the placeholder of select statement.
     *-----------------------------------------------------------------------*/
    statement.bindParameter(m_cp_id);
  }

  /**
   * Placeholders are filled by position, so the bind order here must match the column list in
   * writeInfo exactly: cp_id first, then the twelve columns in the order of the select list.
   */
  protected void bindValues(VdbStatement statement) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * Set the values to place holders of insert statement.
     *-----------------------------------------------------------------------*/
    statement.bindParameter(m_cp_id);
    statement.bindParameter(m_db_name);
    statement.bindParameter(m_dest_description);
    statement.bindParameter(m_options);
    statement.bindParameter(m_scratch_ts);
    statement.bindParameter(m_version_no);
    statement.bindParameter(m_deployment_id);
    statement.bindParameter(m_trans_status);
    statement.bindParameter(m_trans_history_id);
    statement.bindParameter(m_exec_status);
    statement.bindParameter(m_exec_history_id);
    statement.bindParameter(m_flags);
    statement.bindParameter(m_option3_sinceversion);
  }

  protected String getCountStatement()
  {
    /*-------------------------------------------------------------------------
     * Return the count string.
     *-----------------------------------------------------------------------*/
    return getCount;
  }

  protected String getReadInfoStatement()
  {
    /*-------------------------------------------------------------------------
     * Return the information query string.
     *-----------------------------------------------------------------------*/
    return getInfo;
  }

  protected String getWriteInfoStatement()
  {
    /*-------------------------------------------------------------------------
     * Return the SQL statement used to insert information of repository object.
     *-----------------------------------------------------------------------*/
    return writeInfo;
  }

  /**
   * Column indexes are positions in the getInfo select list, which omits cp_id, so index 1 is
   * db_name rather than the key; reordering that list requires renumbering every getter here.
   */
  protected void init(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * We've loaded a database row, now set the values of the loaded row to the
     * member fields of the instance.
     *-----------------------------------------------------------------------*/
    m_db_name = rs.getString(1);
    m_dest_description = rs.getString(2);
    m_options = rs.getInt(3);
    m_scratch_ts = rs.getString(4);
    m_version_no = rs.getInt(5);
    m_deployment_id = rs.getInt(6);
    m_trans_status = rs.getInt(7);
    m_trans_history_id = rs.getInt(8);
    m_exec_status = rs.getInt(9);
    m_exec_history_id = rs.getInt(10);
    m_flags = rs.getInt(11);
    m_option3_sinceversion = rs.getInt(12);
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
  {
    /*-------------------------------------------------------------------------
     * Read and adjust the values of this object.
     *-----------------------------------------------------------------------*/
    ois.defaultReadObject();
    // The key and id fields are remapped after default deserialization so that an imported object
    // refers to ids in the target repository rather than the exporting one; cp_id and
    // deployment_id go through the repository-object map, while the two history ids go through the
    // history map.
    m_cp_id = VtzImportingVars.getRepObjId(m_cp_id);
    m_deployment_id = VtzImportingVars.getRepObjId(m_deployment_id);
    m_trans_history_id = VtzImportingVars.getHistoryId(m_trans_history_id);
    m_exec_history_id = VtzImportingVars.getHistoryId(m_exec_history_id);
  }

  public void writeToPrintStream(PrintStream ps)
  /******************************************************************************
    {@link java.io.PrintStream#println(java.lang.String) ps.println} the
    information of this object.
  ******************************************************************************/
  {
    /*-------------------------------------------------------------------------
     * Print the information of the object.
     *-----------------------------------------------------------------------*/
    ps.println("Destination Id: "+m_deployment_id);
    ps.println("Destination Cp Id: "+m_cp_id);
    ps.println("Destination Database Name: "+m_db_name);      
    ps.println("Description: "+m_dest_description);        
    ps.println("Options: "+m_options);                  
    ps.println("Scratch Tablespace: "+m_scratch_ts);              
    ps.println("Version No: "+m_version_no);              
    ps.println("Last Translation History Id: "+m_trans_history_id);
    ps.println("Last Translation Status: "+m_trans_status);
    ps.println("Last Execution History Id: "+m_exec_history_id);   
    ps.println("Last Execution Status: "+m_exec_status);         
    ps.println("Flags: "+m_flags);
    ps.println("UE Option3 Version: "+m_option3_sinceversion);   
  }
}
