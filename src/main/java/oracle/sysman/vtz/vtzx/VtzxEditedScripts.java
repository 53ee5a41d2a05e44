package oracle.sysman.vtz.vtzx;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtz.VtzImportingVars;
import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

/**
 * It's used to read/write the repository table 'VBZ$EDITED_SCRIPTS'.
 *
 */
public class VtzxEditedScripts extends VtzxReposObject
{
  /* Fields identical to their names in repository table (no translation needed). */
  static final long serialVersionUID = -1625441971353917762L;
  /**
   * deployment_id is the single key of this table, used both for the selection and as the first
   * insert value.
   */
  public int m_deployment_id;
  public int m_script_length;
  public String m_script_content;

  private static final String getInfo =
      "select"+
" script_length, script_content"+
" from"+
" vbz$edited_scripts"+
" where"+
" deployment_id = ?";

  private static final String getCount =
      "select"+
" count(*)"+
" from"+
" vbz$edited_scripts"+
" where"+
" deployment_id = ?";

  private static final String writeInfo =
      "insert into vbz$edited_scripts"+
" (deployment_id, script_length, script_content) "+
" values (?, ?, ?)";

  /**
   * Creates an instance of the class.
   *
   * @param bind_deployment_id
   * In the repository table, the value of deployment_id field should match this
   * parameter in order to load a database row from the table.
   */
  public VtzxEditedScripts(int bind_deployment_id)
  {
    /*-------------------------------------------------------------------------
     * Create an instance of the class. In that the number of key fields is
     * only one, the constructor has only one argument.
     *-----------------------------------------------------------------------*/
    this.m_deployment_id = bind_deployment_id;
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
    statement.bindParameter(m_deployment_id);
  }

  protected void bindValues(VdbStatement statement) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * Set the values to place holders of insert statement.
     *-----------------------------------------------------------------------*/
    statement.bindParameter(m_deployment_id);
    // m_script_length is bound as stored and is not recomputed from m_script_content, so the two
    // values can disagree.
    statement.bindParameter(m_script_length);
    // The script is sent as a Unicode stream whose length is the character count of the string; a
    // null m_script_content throws here because length() is called on it.
    statement.bindUnicodeStream(new UnicodeByteInputStream(m_script_content), m_script_content.length());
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
   * The select list starts at script_length because deployment_id is the key supplied by the
   * constructor.
   */
  protected void init(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * We've loaded a database row, now set the values of the loaded row to the
     * member fields of the instance.
     *-----------------------------------------------------------------------*/
    m_script_length = rs.getInt(1);
    m_script_content = rs.getString(2);
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
  {
    /*-------------------------------------------------------------------------
     * Read and adjust the values of this object.
     *-----------------------------------------------------------------------*/
    ois.defaultReadObject();
    // Only deployment_id needs remapping on import; the script length and content carry no ids.
    m_deployment_id = VtzImportingVars.getRepObjId(m_deployment_id);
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
    ps.println("Edited Script Deployment Id: "+m_deployment_id);
    ps.println("Edited Script Length: "+m_script_length);
    ps.println("Edited Script Content: "+m_script_content);
  }
}
