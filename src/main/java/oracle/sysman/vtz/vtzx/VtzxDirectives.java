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
 * It's used to read/write the repository table 'VBZ$DIRECTIVES'.
 *
 */
public class VtzxDirectives extends VtzxReposObject
{
  /* Fields identical to their names in repository table (no translation needed). */
  static final long serialVersionUID = -9137645369998585699L;
  public int m_cp_id;
  public int m_db_obj_id;
  public int m_def_length;
  public int m_version_no;
  public byte[] m_definition;
  public int m_flags;

  private static final String getInfo =
      "select"+
" db_obj_id, def_length, version_no, definition, flags"+
" from"+
" vbz$directives"+
" where"+
" cp_id = ?";

  private static final String getCount =
      "select"+
" count(*)"+
" from"+
" vbz$directives"+
" where"+
" cp_id = ?";

  private static final String writeInfo =
      "insert into vbz$directives"+
" (cp_id, db_obj_id, def_length, version_no, definition, flags) "+
" values (?, ?, ?, ?, ?, ?)";

  /**
   * Creates an instance of the class.
   *
   * @param bind_cp_id
   * In the repository table, the value of cp_id field should match this
   * parameter in order to load a database row from the table.
   */
  public VtzxDirectives(int bind_cp_id)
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
   * Bind order must follow the insert column list: cp_id, db_obj_id, def_length, version_no,
   * definition, flags.
   */
  protected void bindValues(VdbStatement statement) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * Set the values to place holders of insert statement.
     *-----------------------------------------------------------------------*/
    statement.bindParameter(m_cp_id);
    statement.bindParameter(m_db_obj_id);
    statement.bindParameter(m_def_length);
    statement.bindParameter(m_version_no);
    
    // A null definition is replaced by an empty array before binding, so the insert always
    // receives a non-null byte array and the field stays non-null afterwards.
    if(m_definition == null)
    {
      m_definition = new byte[0];
    }
    
    statement.bindParameter(m_definition);
    statement.bindParameter(m_flags);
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

  protected void init(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * We've loaded a database row, now set the values of the loaded row to the
     * member fields of the instance.
     *-----------------------------------------------------------------------*/
    m_db_obj_id = rs.getInt(1);
    m_def_length = rs.getInt(2);
    m_version_no = rs.getInt(3);
    // getBytes may yield null for an empty column; it is normalized to an empty array so that
    // readers of m_definition never see null after a load.
    m_definition = rs.getBytes(4);
    
    if(m_definition == null)
     {
       m_definition = new byte[0];
     }
    
    m_flags = rs.getInt(5);
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
  {
    /*-------------------------------------------------------------------------
     * Read and adjust the values of this object.
     *-----------------------------------------------------------------------*/
    ois.defaultReadObject();
    // After deserialization cp_id is remapped as a repository object id and db_obj_id as a
    // database object id, because the two come from different id maps.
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
    ps.println("Def Length: "+m_def_length);
    ps.println("Version No: "+m_version_no);
    // Concatenating a byte array prints its type and identity hash, not the definition's contents.
    ps.println("Definition: "+m_definition);
    ps.println("Flags: "+m_flags);
  }
}
