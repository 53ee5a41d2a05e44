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
 * VtzxComparisons class contains information about comparisons. 
 * <p>
 */
/* This class contains comparison information. This class uses
 * VdbStatement and VdbResultSet objects to execute SQL commands
 * against the repository and retrieves comparison information
 * using these SQL commands. It uses the ResultSet indexed get methods
 * to retrieve the columns from the result set in the order the columns
 * are selected.
 * <p>
 * @see VtzxReposObject
 */

public class VtzxComparisons extends VtzxReposObject
{

  /**
   * The SQL statement to execute to request for this object
   */
  private static final String getInfo =
    "select user_name, name, left_name, left_owner, left_version_no, "+
      "right_name, right_owner, right_version_no, options, latest_version_no,"+
      " scope, description from vbz$comparisons where comparison_id = ?";

  /**
   * The SQL statement to execute to determine if this object exists
   */
  private static final String getCount =
    "select count(*) from vbz$comparisons where comparison_id = ?";

  /**
   * The SQL statement to execute to write this object to the repository
   */
  private static final String writeInfo =
    "insert into vbz$comparisons (comparison_id, user_name, name, left_name, "+
      "left_owner, left_version_no, right_name, right_owner, right_version_no,"+
      " options, latest_version_no, scope, description)  values (?, ?, ?, ?, ?,"+
      " ?, ?, ?, ?, ?, ?, ?, ?)";
 /**
  * Deletes every row with the given comparison_id, using the same single bind as the select
  * statements.
  */
 private static final String deleteStmt =
    "delete from vbz$comparisons where comparison_id = ? ";

  /**
   *Field comparison_id
   */
  public int m_comparison_id;

  /**
   *Field user_name
   */
  public String m_user_name;

  /**
   *Field name
   */
  public String m_name;

  /**
   *Field left_name
   */
  public String m_left_name;

  /**
   *Field left_owner
   */
  public String m_left_owner;

  /**
   *Field left_version_no
   */
  public int m_left_version;

  /**
   *Field right_name
   */
  public String m_right_name;

  /**
   *Field right_owner
   */
  public String m_right_owner;

  /**
   *Field right_version_no
   */
  public int m_right_version;

  /**
   *Field options
   */
  public int m_options;

  /**
   *Field latest_version_no
   */
  public int m_lastest_version_no;

  /**
   *Field scope
   */
  public byte[] m_scope;

  /**
   *Field description
   */
  public String m_description;
    
  /**
   * Constructs a new VtzxComparisons using the m_comparison_id field and sets the class
   * to the standard defaults.
   *
   * @param m_comparison_id  database ID of this object
   */
  public VtzxComparisons(int m_comparison_id)
  {
     // Defaults are applied first so the id assignment below is not affected by them; left and
     // right versions start at -1 rather than 0.
     setDefaults();
     this.m_comparison_id = m_comparison_id;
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
   * @exception oracle.sysman.vdb.VdbLostConnectionException
   *               This exception is thrown on database connection failure.
   * @exception oracle.sysman.vdb.VdbSQLException
   *               This is a base class for all VDB SQL exceptions.
   *  
   */
  protected void bindSelectionParameters(VdbStatement statement)
          throws VdbSQLException, VdbLostConnectionException
  {

     // Fills the one comparison_id placeholder in getInfo, getCount and deleteStmt.
     statement.bindParameter(m_comparison_id);   // bind column comparison_id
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
     // Thirteen binds matching the column list of writeInfo in order; note the version fields bind
     // into left_version_no and right_version_no.
     statement.bindParameter(m_comparison_id);   // bind column comparison_id

     statement.bindParameter(m_user_name);   // bind column user_name

     statement.bindParameter(m_name);   // bind column name

     statement.bindParameter(m_left_name);   // bind column left_name

     statement.bindParameter(m_left_owner);   // bind column left_owner

     statement.bindParameter(m_left_version);

     statement.bindParameter(m_right_name);   // bind column right_name

     statement.bindParameter(m_right_owner);   // bind column right_owner

     statement.bindParameter(m_right_version);

     statement.bindParameter(m_options);   // bind column options

     statement.bindParameter(m_lastest_version_no);   // bind column latest_version_no

     // A null scope becomes an empty array, and the field keeps it after the bind.
     if (m_scope==null)
        m_scope=new byte[0];
     statement.bindParameter(m_scope);   // bind column scope

     statement.bindParameter(m_description);   // bind column description

  } // end bindValues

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

  /*
   * Returns the delete statement to execute in order to delete the row.
   *
   * @return The SQL statement in string form
   */
  protected String getDeleteStatement()
  {
     return deleteStmt;
  } // end getDeleteStatement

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
     // Indexes follow the getInfo select list, beginning with user_name at 1.
     m_user_name = rs.getString(1);   // get the value of user_name

     m_name = rs.getString(2);   // get the value of name

     m_left_name = rs.getString(3);   // get the value of left_name

     m_left_owner = rs.getString(4);   // get the value of left_owner

     m_left_version = rs.getInt(5);   // get the value of left_version_no

     m_right_name = rs.getString(6);   // get the value of right_name

     m_right_owner = rs.getString(7);   // get the value of right_owner

     m_right_version = rs.getInt(8);   // get the value of right_version_no

     m_options = rs.getInt(9);   // get the value of options

     m_lastest_version_no = rs.getInt(10);   // get the value of latest_version_no

     m_scope = rs.getBytes(11);   // get the value of scope
     // Keeps scope non-null after a read, matching the rule in bindValues.
     if (m_scope==null) m_scope=new byte[0];

     m_description = rs.getString(12);   // get the value of description

  } // end init

  /**
   * Restores this object on deserialization and maps the repository ids
   * to the import IDs for this object.
   */
  private void readObject(ObjectInputStream in)
                        throws IOException, ClassNotFoundException
  {
    // Defaults go in before defaultReadObject, so versions stay at -1 only when the stream
    // supplies no values for them.
    setDefaults();

    in.defaultReadObject();

    // Maps the exported comparison id to the id used in the importing repository.
    m_comparison_id = VtzImportingVars.getRepObjId(m_comparison_id);
  } //end readObject

  // set default values on initializing a new object
  private void setDefaults()
  {
     // -1 marks a version that has not been set, as distinct from a real version number.
     m_left_version=-1;
     m_right_version=-1;
  } //end setDefaults

  /**
   * Writes this object to a stream in a formatted style.
   *
   * @param p The Print stream to write to.
   */
  public void writeToPrintStream(PrintStream p)
  {
     p.println("Comparison ID: "+m_comparison_id);
     p.println("Owner: "+m_user_name);
     p.println("Name: "+m_name);
     p.println("Left Name: "+m_left_name);
     p.println("Left Owner: "+m_left_owner);
     p.println("Left Version: "+m_left_version);
     p.println("Right Name: "+m_right_name);
     p.println("Right Version: "+m_right_version);
     p.println("Options: "+m_options);
     p.println("Latest Version: "+m_lastest_version_no);
     // Prints the array's identity, not its contents.
     p.println("Scope: "+m_scope);
     p.println("Description: "+m_description);

  }// end writeToPrintStream

  /*
   * Static part where the class is versioned.
   */
  static final long serialVersionUID = -3072918222792869802L;
}
