package oracle.sysman.vtz.vtzx;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtz.VtzImportingVars;

/**
 * Marker object for the end of a parent object; it has no repository table.
 *
 */
public class VtzxEndOfParentObject extends VtzxReposObject
{
  /**
   * This marker has no table, so all three SQL strings are empty and the binding and init methods
   * do nothing; the overrides below make sure those empty statements are never run.
   */
  static final long serialVersionUID = -7339640031385488040L;
  public int m_id;

  private static final String getInfo =
      "";

  private static final String getCount =
      "";

  private static final String writeInfo =
      "";

  /**
   * Creates an instance of the class.
   *
   * @param bind_id
   * ID of the object whose end this marker denotes.
   */
  public VtzxEndOfParentObject(int bind_id)
  {
    /*-------------------------------------------------------------------------
     * Create an instance of the class.
     *-----------------------------------------------------------------------*/
    this.m_id = bind_id;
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

  }

  protected void bindValues(VdbStatement statement) throws VdbSQLException, VdbLostConnectionException
  {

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

  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
  {
    /*-------------------------------------------------------------------------
     * Read and adjust the values of this object.
     *-----------------------------------------------------------------------*/
    ois.defaultReadObject();
    // The marked parent's id is remapped like any repository object id, so it keeps matching the
    // parent after import.
    m_id = VtzImportingVars.getRepObjId(m_id);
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
    ps.println("End of Object with ID: "+m_id);
  }

  /**
   * This overrides the inherited write so that no statement is prepared from the empty writeInfo.
   */
  public void writeObjectWithSession(VdbAutoCommitSession bind_session) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * The marker object writes nothing to the repository database.
     *-----------------------------------------------------------------------*/
  }
  
  /**
   * Returning null means callers must not iterate a result set for this marker.
   */
  public VdbResultSet initResultSet(VdbAutoCommitSession bind_session) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * The marker object reads nothing from the repository database.
     *-----------------------------------------------------------------------*/
    return null;
  }

  /**
   * The result is always false, so a read loop driven by this method stops immediately.
   */
  public boolean initObjectFromNextResult(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * The marker object reads nothing from the repository database.
     *-----------------------------------------------------------------------*/
    return false;
  }

  /**
   * The result is always false: a marker can never be loaded from the repository.
   */
  public boolean initUniqueObjectFromSession(VdbAutoCommitSession bind_session) throws VdbSQLException, VdbLostConnectionException
  {
    /*-------------------------------------------------------------------------
     * The marker object reads nothing from the repository database.
     *-----------------------------------------------------------------------*/
    return false;
  }
}
