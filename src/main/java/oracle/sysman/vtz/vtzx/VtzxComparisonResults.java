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
 *  VtzxComparisonResults contains comparison result repository information
 *  that can be imported and exported.
 *  <p>
 */
/*
 * This class contains comparison result repository information. This class uses
 * VdbStatement and VdbResultSet objects to execute SQL commands
 * against the repository and retrieves comparison result repository information
 * using these SQL commands. It uses the ResultSet indexed get methods
 * to retrieve the columns from the result set in the order the columns
 * are selected.
 * <p>
 * @see VtzxReposObject
 */

public class VtzxComparisonResults extends VtzxReposObject
{

  /**
   * The SQL statement to execute to request for this object
   */
  private static final String getInfo =
   "select version_no, history_id, to_char( last_mod_date, 'dd-mon-yyyy:hh24:mi:ss'), "+
      "compare_data, left_version, right_version "+
      "from vbz$comparison_results where comparison_id = ?";

  /**
   * The SQL statement to execute to determine if this object exists
   */
  private static final String getCount =
    "select count(*) from vbz$comparison_results where comparison_id = ?";

  /**
   * The SQL statement to execute to write this object to the repository
   */
  private static final String writeInfo =
   "insert into vbz$comparison_results"+
      " (comparison_id, version_no, history_id, last_mod_date, compare_data,"+
      " left_version, right_version )" +
      "  values (?, ?, ?, to_date(?,'dd-mon-yyyy:hh24:mi:ss'), ?, ?, ?)";

  /**
   *Field comparison_id
   */
  public int m_comparison_id;

  /**
   *Field version_no
   */
  public int m_version_no;

  /**
   *Field history_id
   */
  public int m_history_id;

  /**
   *Field last_mod_date
   */
  public String m_last_mod_date;

  /**
   *Field description
   */
  public String m_description;

  /**
   *Field compare_data
   */
  public byte[] m_compare_data;


  /**
   *Field left_version
   */
  public int m_left_version;

  /**
   *Field right_version
   */
  public int m_right_version;

  /**
   * Constructs a new VtzxComparisonResults using the m_comparison_id field.
   *
   * @param m_comparison_id  database ID of this object
   */
  public VtzxComparisonResults(int m_comparison_id)
  {
    // Only the id is set; version, history and date fields remain at defaults until init or
    // deserialization.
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

     // Fills the single comparison_id placeholder shared by getInfo and getCount.
     statement.bindParameter(m_comparison_id);
  } // end bindSelectionParameters

  /**
   * bindValues
   *
   * Bind all the values/columns that are in this object to the
   * parameters necessary to the correct SQL statement.
   *
   * @param statement The statement object on which to bind the columns/data.
   *             The base class handles executing the statement.
   * @exception oracle.sysman.vdb.VdbLostConnectionException
   *               This exception is thrown on database connection failure.
   * @exception oracle.sysman.vdb.VdbSQLException
   *               This is a base class for all VDB SQL exceptions.
   *  
   */
  protected void bindValues(VdbStatement statement)
          throws VdbSQLException, VdbLostConnectionException
  {
     // Seven binds in the same order as the column list of writeInfo; the SQL text and this
     // sequence must change together.
     statement.bindParameter(m_comparison_id);   // bind column comparison_id

     statement.bindParameter(m_version_no);   // bind column version_no

     statement.bindParameter(m_history_id);   // bind column history_id

     // Bound as text for the to_date mask in writeInfo, the same mask getInfo uses to format the
     // value on read.
     statement.bindParameter(m_last_mod_date);   // bind column last_mod_date

     // A null blob is stored as an empty array, and the field keeps that empty array afterwards.
     if (m_compare_data==null)
        m_compare_data=new byte[0];

     statement.bindParameter(m_compare_data);   // bind column compare_data

     statement.bindParameter(m_left_version);

     statement.bindParameter(m_right_version);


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
     // Indexes follow the select order in getInfo; comparison_id is not selected since the
     // constructor supplies it.
     m_version_no = rs.getInt(1);   // get the value of version_no

     m_history_id = rs.getInt(2);   // get the value of history_id

     m_last_mod_date = rs.getString(3);   // get the value of last_mod_date

     m_compare_data = rs.getBytes(4);  // get the value of compare_data
     // Normalizes null compare data to an empty array, the same rule bindValues applies before
     // writing.
     if (m_compare_data==null) m_compare_data=new byte[0];

     m_left_version = rs.getInt(5);   // get the value of left_version

     m_right_version = rs.getInt(6);   // get the value of right_version

  } // end init

  /**
   * Restores this object on deserialization and maps the repository ids
   * to the import IDs for this object.
   */
  private void readObject(ObjectInputStream in)
                        throws IOException, ClassNotFoundException
  {

     // These are set before defaultReadObject so that a stream lacking these fields leaves them at
     // 0; when the stream does carry them, the read values overwrite these.
     m_left_version=0;
     m_right_version=0;

     in.defaultReadObject();

     // The comparison id is remapped to the importing repository's id after the stream is read.
     m_comparison_id = VtzImportingVars.getRepObjId(m_comparison_id);

     // The history id is remapped as well, through its own history mapping rather than the
     // object-id mapping.
     m_history_id = VtzImportingVars.getHistoryId(m_history_id);

  } //end readObject

  /**
   * Writes this object to a stream in a formatted style.
   *
   * @param p The Print stream to write to.
   */
  public void writeToPrintStream(PrintStream p)
  {
     p.println("Comparison ID: "+m_comparison_id);
     p.println("Version No:"+m_version_no);
     p.println("History Id: "+m_history_id);
     p.println("Mod Date: "+m_last_mod_date);
     // Prints the array's identity, not its bytes.
     p.println("Compare Data: "+m_compare_data);
     p.println("Left Version: "+m_left_version);
     p.println("Right Version:"+m_right_version);

  }// end writeToPrintStream

  /*
   * Static part where the class is versioned.
   */
  static final long serialVersionUID = 6362322553080781650L;
}
