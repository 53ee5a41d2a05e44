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
 * VtzxDbObjNames class contains repository database object name information.
 * <p>
 */
/* This class contains the database object names for a change plan to allow
 * exportation of the names. This class uses
 * VdbStatement and VdbResultSet objects to execute SQL commands
 * against the repository and retrieves repository database object name 
 * information using these SQL commands. It uses the ResultSet indexed 
 * get methods to retrieve the columns from the result set in the order 
 * the columns are selected.
 * <p>
 * @see VtzxReposObject
 */

public class VtzxDbObjNames extends VtzxReposObject
{

  /**
   * The SQL statement to execute to request for this object
   */
  private static final String getInfo = 
  "select db_obj_id, db_obj_type, db_obj_name, db_obj_schema,"+
      " db_obj_scope from vbz$db_obj_names where cp_id = ?";

  /**
   * The SQL statement to execute to determine if this object exists
   */
  private static final String getCount =
    "select count(*) from vbz$db_obj_names where cp_id = ?";

  /**
   * The SQL statement to execute to write this object to the repository
   */
  private static final String writeInfo =
    "insert into vbz$db_obj_names "+
      "(cp_id, db_obj_id, db_obj_type, db_obj_name, db_obj_schema,"+
      " db_obj_scope)  values (?, ?, ?, ?, ?, ?)";

  /**
   *Field cp_id
   */
  public int m_cp_id;

  /**
   *Field db_obj_id
   */
  public int m_db_obj_id;

  /**
   *Field db_obj_type
   */
  public int m_db_obj_type;

  /**
   *Field db_obj_name
   */
  public String m_db_obj_name;

  /**
   *Field db_obj_schema
   */
  public String m_db_obj_schema;

  /**
   *Field db_obj_scope
   */
  public byte[] m_db_obj_scope;

    
  /**
   * Constructs a new VtzxDbObjNames using the m_cp_id field.
   *
   * @param m_cp_id  database ID of the change plan which this object 
   *        is linked to in the repository
   */
  public VtzxDbObjNames(int m_cp_id)
  {
    // The id given here is the owning change plan's id, not an id of this row; db_obj_id is left
    // at 0 until filled.
    this.m_cp_id = m_cp_id;
  }

    // The next two methods perform functions on the DB or in Java on this
    // object when a flexible SQL statement must be generated to execute the
    // statement.  This type of statement will be generated when the SQL
    // to execute depends on the data within the object (i.e. writeInfo).
    //

  /**
   * bindSelectionParameters
   *
   * Bind all the parameters that are used in the selection criteria for
   * selecting this object in the database.
   *
   * @param statement The statement object on which to bind the data.
   *             The base class handles executing the statement.
   * 
   * @exception oracle.sysman.vdb.VdbLostConnectionException
   *               This exception is thrown on database connection failure.
   * @exception oracle.sysman.vdb.VdbSQLException
   *               This is a base class for all VDB SQL exceptions.
   * 
   */
  protected void bindSelectionParameters(VdbStatement statement)
          throws VdbSQLException, VdbLostConnectionException
  {

     // Selection is by cp_id alone, so getInfo and getCount match every name row of the change
     // plan, not one object.
     statement.bindParameter(m_cp_id);   // bind column cp_id

  } // end bindSelectionParameters

  /**
   * bindValues
   *
   * Bind all the values/columns that are in this object to the
   * parameters necessary to the correct SQL statement.
   *
   * @param statement The statement object on which to bind the columns/data.
   *             The base class handles executing the statement.
   * 
   * @exception oracle.sysman.vdb.VdbLostConnectionException
   *               This exception is thrown on database connection failure.
   * @exception oracle.sysman.vdb.VdbSQLException
   *               This is a base class for all VDB SQL exceptions.
   * 
   */
  protected void bindValues(VdbStatement statement)
          throws VdbSQLException, VdbLostConnectionException
  {
     // Six binds in the column order of writeInfo, beginning with the owning cp_id.
     statement.bindParameter(m_cp_id);   // bind column cp_id

     statement.bindParameter(m_db_obj_id);   // bind column db_obj_id

     statement.bindParameter(m_db_obj_type);   // bind column db_obj_type

     statement.bindParameter(m_db_obj_name);   // bind column db_obj_name

     statement.bindParameter(m_db_obj_schema);   // bind column db_obj_schema

     // A null scope is stored as an empty array, and the field keeps that array afterwards.
     if (m_db_obj_scope==null) m_db_obj_scope=new byte[0];
     statement.bindParameter(m_db_obj_scope);   // bind column db_obj_scope

  } // end bindValues

    ///////////////////////////////////////////////////////////////////////
   //        Internal basic get and set methods for this object         //
  ///////////////////////////////////////////////////////////////////////

  /**
   * Returns a statement which when executed on the DB,
   * will return the count of rows for this object.
   *
   * @return The SQL statement in string form
   */
  protected String getCountStatement()
  {
     return getCount;
  } // end getCountStatement

  /**
   * Returns a statement which when executed on the DB,
   * will return this object.
   *
   * @return The SQL statement in string form
   */
  protected String getReadInfoStatement()
  {
     return getInfo;
  } // end getReadInfoStatement

  /**
   * Returns a statement which when executed on the DB,
   * will store this object in the DB.
   *
   * @return The SQL statement in string form
   */
  protected String getWriteInfoStatement()
  {
     return writeInfo;
  } // end getWriteInfoStatement

  /**
   * init
   *
   * Initialize the data items in this object with the data returned from the
   * DB query.  The row/column objects within the result set should be used
   * to initialize the data items in the correct order with the correct methods.
   *
   * @param rs The result set from which to retrieve the column values
   *           and use to populate the values of this object.  The row pointer
   *           is already pointing to the correct row for this object
   *
   * @exception oracle.sysman.vdb.VdbLostConnectionException
   *               This exception is thrown on database connection failure.
   * @exception oracle.sysman.vdb.VdbSQLException
   *               This is a base class for all VDB SQL exceptions.
   *
   */
  protected void init(VdbResultSet rs)
          throws VdbSQLException, VdbLostConnectionException
  {
     // Indexes follow the getInfo select list; cp_id is not selected because the constructor
     // supplied it.
     m_db_obj_id = rs.getInt(1);  // get the value of db_obj_id

     m_db_obj_type = rs.getInt(2);  // get the value of db_obj_type

     m_db_obj_name = rs.getString(3); // get the value of db_obj_name

     m_db_obj_schema = rs.getString(4);   // get the value of db_obj_schema

     m_db_obj_scope = rs.getBytes(5);   // get the value of db_obj_scope
     // Normalizes a null scope to an empty array, matching the rule used on write.
     if (m_db_obj_scope==null) m_db_obj_scope=new byte[0];

  } // end init


  /**
   * Restores this object on deserialization and maps the repository ids
   * to the import IDs for this object.
   */
  private void readObject(ObjectInputStream in)
                        throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();

    // Both ids are remapped after the stream is read: cp_id through the repository object mapping
    // and db_obj_id through its own database object mapping.
    m_cp_id = VtzImportingVars.getRepObjId(m_cp_id);

    m_db_obj_id = VtzImportingVars.getDbObjId(m_db_obj_id);

  }

  /**
   * Writes this object to a stream in a formatted style.
   *
   * @param p The Print stream to write to.
   */
  public void writeToPrintStream(PrintStream p)
  {
     p.println("DB OBJ Name ID: "+m_db_obj_id);
     p.println("Db Obj CPID: "+m_cp_id);
     p.println("Obj Type: "+m_db_obj_type);
     p.println("Obj Name: "+m_db_obj_name);
     p.println("Obj Schema: "+m_db_obj_schema);
     // Prints the array's identity, not its bytes.
     p.println("Obj Scope: "+m_db_obj_scope);

  }

  /*
   * Static part where the class is versioned.
   */
  static final long serialVersionUID = -3699983596756852146L;
}
