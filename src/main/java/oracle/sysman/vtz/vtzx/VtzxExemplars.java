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
 * It's used to read/write the repository table 'VBZ$EXEMPLARS'.
 *
 */
public class VtzxExemplars extends VtzxReposObject
{
  /* Fields identical to their names in repository table (no translation needed). */
  static final long serialVersionUID = -402680150248594187L;
  public int m_cp_id;
  public int m_db_obj_id;
  public int m_options;
  public int m_def_length;
  public int m_version_no;
  public byte[] m_definition;
  public int m_flags;
  public String m_dm_predicate;

  private static final String getInfo =
      "select"+
" db_obj_id, options, def_length, version_no, definition, flags, dm_predicate"+
" from"+
" vbz$exemplars"+
" where"+
" cp_id = ?";

  private static final String getCount =
      "select"+
" count(*)"+
" from"+
" vbz$exemplars"+
" where"+
" cp_id = ?";

  private static final String writeInfo =
      "insert into vbz$exemplars"+
" (cp_id, db_obj_id, options, def_length, version_no, definition, flags, dm_predicate) "+
" values (?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Creates an instance of the class.
   *
   * @param bind_cp_id
   * In the repository table, the value of cp_id field should match this
   * parameter in order to load a database row from the table.
   */
  public VtzxExemplars(int bind_cp_id)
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
   * Bind order must follow the insert list, which places options between db_obj_id and def_length
   * and ends with dm_predicate, unlike the directives and ex_updates tables.
   */
  protected void bindValues(VdbStatement statement) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * Set the values to place holders of insert statement.
     *-----------------------------------------------------------------------*/
    statement.bindParameter(m_cp_id);
    statement.bindParameter(m_db_obj_id);
    statement.bindParameter(m_options);
    statement.bindParameter(m_def_length);
    statement.bindParameter(m_version_no);
    
    // An empty array replaces null before binding, so definition is never inserted as a null
    // array.
    if(m_definition == null)
    {
      m_definition = new byte[0];
    }
          
    statement.bindParameter(m_definition);
    statement.bindParameter(m_flags);
    statement.bindParameter(m_dm_predicate);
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
   * The indexes follow the getInfo list, where options is column 2, so the definition is at index
   * 5 here, not index 4 as in the similar tables.
   */
  protected void init(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * We've loaded a database row, now set the values of the loaded row to the
     * member fields of the instance.
     *-----------------------------------------------------------------------*/
    m_db_obj_id = rs.getInt(1);
    m_options = rs.getInt(2);
    m_def_length = rs.getInt(3);
    m_version_no = rs.getInt(4);
    m_definition = rs.getBytes(5);
        
    // A null column value is normalized to an empty array, matching the insert-side rule.
    if(m_definition == null)
    {
       m_definition = new byte[0];
    }
    
    m_flags = rs.getInt(6);
    // dm_predicate is not normalized, so it may be null after a load and is bound as null when
    // written back.
    m_dm_predicate = rs.getString(7);
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
  {
    /*-------------------------------------------------------------------------
     * Read and adjust the values of this object.
     *-----------------------------------------------------------------------*/
    ois.defaultReadObject();
    // Both ids are remapped on import; options, lengths, flags and the predicate text are kept as
    // they were read.
    m_cp_id = VtzImportingVars.getRepObjId(m_cp_id);
    m_db_obj_id = VtzImportingVars.getDbObjId(m_db_obj_id);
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
    ps.println("Exemplar CP_ID: "+m_cp_id);
    ps.println("Db Obj ID: "+m_db_obj_id);
    ps.println("Option: "+m_options);
    ps.println("Def Length: "+m_def_length);
    ps.println("Version No: "+m_version_no);
    // Concatenation prints the array's identity hash, not the definition's contents.
    ps.println("Definition: "+m_definition);
    ps.println("Flags: "+m_flags);
    ps.println("Data Mover Predicate: "+m_dm_predicate);
  }
}
