package oracle.sysman.vtz.vtzx;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtz.VtzImportingVars;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtzxChangePlan class contains change plan repository information.
 * <p>
 */
/*
 * This class contains change plan repository information. This class uses
 * VdbStatement and VdbResultSet objects to execute SQL commands
 * against the repository and retrieves change plan repository information
 * using these SQL commands. It uses the ResultSet indexed get methods
 * to retrieve the columns from the result set in the order the columns
 * are selected.
 * <p>
 * @see VtzxReposObject
 */

public class VtzxChangePlan extends VtzxReposObject
{
  /**
   * The SQL statement to execute to request for this object
   */
  private static final String getInfo = 
    "select cp_name, cp_user_name, cp_source_db, cp_description, to_char(" +
            "cp_create_date, 'dd-mon-yyyy:hh24:mi:ss'), cp_options, cp_type,"+      " cp_latest_version_no, cp_scope, dm_percentage, pmo_storage_scale, pmo_value from"+
            " vbz$change_plans where cp_id = ?";

  /**
   * The SQL statement to execute to determine if this object exists
   */
  private static final String getCount =
    "select count(*) from vbz$change_plans where cp_id = ?";

  /**
   * The SQL statement to execute to write this object to the repository
   */
  private static final String writeInfo =
    "insert into vbz$change_plans "+
            "(cp_id, cp_name, cp_user_name, cp_source_db, cp_description,"+
            " cp_create_date, cp_options, cp_type, cp_latest_version_no,"+
            " cp_scope, dm_percentage, pmo_storage_scale, pmo_value)  " +
            "values (?, ?, ?, ?, ?, to_date(?,'dd-mon-yyyy:hh24:mi:ss'), ?, ?, ?,"+
            " ?, ?, ?, ?)";

  /**
   * The delete statement to execute
   */
  private static final String deleteStmt =
    "delete from vbz$change_plans where cp_id = ? ";


  // the fields that make up this class
  /**
   *Field cp_id
   */
  public int m_cp_id;

  /**
   *Field cp_name
   */
  public String m_cp_name;

  /**
   *Field cp_user_name
   */
  public String m_cp_user_name;

  /**
   *Field cp_source_db
   */
  public String m_cp_source_db;

  /**
   *Field cp_description
   */
  public String m_cp_description;

  /**
   *Field cp_create_date
   */
  public String m_cp_create_date;

  /**
   *Field cp_options
   */
  public int m_cp_options;

  /**
   *Field cp_type
   */
  public int m_cp_type;

  /**
   *Field cp_latest_version_no
   */
  public int m_cp_lastest_version_no;

  /**
   *Field cp_scope
   */
  public byte[] m_cp_scope;

  /**
   *Field dm_percentage
   */
  public int m_dm_percentage;

  /**
   *Field pmo_storage_scale
   */
  public int m_pmo_storage_scale;

  /**
   *Field pmo_value
   */
  public VbozPMOAttributes m_pmo_value;



  /**
   * Constructs a new VtzxChangePlan using the m_cp_id field.
   *
   * @param m_cp_id  database ID of this object
   */
  public VtzxChangePlan(int m_cp_id)
  {
    // Only the id is set here; every other field stays at its Java default until init or
    // deserialization fills it, so a freshly built object writes zeros and nulls for everything
    // but cp_id.
    this.m_cp_id = m_cp_id;
  }

  // The next two methods perform functions on the DB or in Java on this
  // object when a flexible SQL statement must be generated to execute the
  // statement.  This type of statement will be generated when the SQL
  // to execute depends on the data within the object (i.e. writeInfo).
  //

  /*
   * bindSelectionParameters
   *
   * Bind all the parameters that are used in the selection criteria for
   * selecting this object in the database.
   *
   * @param statement The statement object on which to bind the data.
   *             The base class handles executing the statement.
   *
   * @exception VdbSQLException Thrown if an internal SQL exception occurs
   * @exception VdbLostConnectionException Thrown on database connection failure
   */
  protected void bindSelectionParameters(VdbStatement statement)
          throws VdbSQLException, VdbLostConnectionException
  {

     // This single bind fills the one placeholder in getInfo, getCount and deleteStmt, which all
     // select by cp_id alone.
     statement.bindParameter(m_cp_id);
  } // end bindSelectionParameters

  /*
   * bindValues
   *
   * Bind all the values/columns that are in this object to the
   * parameters necessary to the correct SQL statement.
   *
   * @param statement The statement object on which to bind the columns/data.
   *             The base class handles executing the statement.
   *
   * @exception VdbSQLException Thrown if an internal SQL exception occurs
   * @exception VdbLostConnectionException Thrown on database connection failure
   */
  protected void bindValues(VdbStatement statement)
          throws VdbSQLException, VdbLostConnectionException
  {

     // Binds must follow the column list of writeInfo exactly, thirteen in all; adding, removing
     // or reordering a column means changing both the SQL text and this sequence together.
     statement.bindParameter(m_cp_id);   // bind column cp_id

     statement.bindParameter(m_cp_name);   // bind column cp_name

     statement.bindParameter(m_cp_user_name);   // bind column cp_user_name

     statement.bindParameter(m_cp_source_db);   // bind column cp_source_db

     statement.bindParameter(m_cp_description);   // bind column cp_description

     // The date is bound as a string and converted by to_date with the same
     // 'dd-mon-yyyy:hh24:mi:ss' mask that getInfo uses in to_char, so a value read by init can be
     // written back unchanged.
     statement.bindParameter(m_cp_create_date);   // bind column cp_create_date

     statement.bindParameter(m_cp_options);   // bind column cp_options

     statement.bindParameter(m_cp_type);   // bind column cp_type

     statement.bindParameter(m_cp_lastest_version_no);   // bind column cp_latest_version_no

     // A null scope is replaced by an empty array before binding, and the field itself is changed,
     // so the object keeps the empty array afterwards.
     if (m_cp_scope==null)
        m_cp_scope=new byte[0];
     statement.bindParameter(m_cp_scope);   // bind column cp_scope

     statement.bindParameter(m_dm_percentage);   // bind column dm_percentage

     statement.bindParameter(m_pmo_storage_scale);   // bind column pmo_storage_scale

     // bind column pmo_value

     try {
        // If serialization of the PMO value fails, the exception is only traced and no
        // twelfth-and-thirteenth parameter is bound here, leaving the insert one value short of
        // its placeholders.
        statement.bindParameter(VbozPlanImpl.toByteArray(m_pmo_value));
     } catch (java.io.IOException ioe) {
         VxxtTRACE.stackTrace(ioe);
     }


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
   * @exception VdbSQLException Thrown if an internal SQL exception occurs
   * @exception VdbLostConnectionException Thrown on database connection failure
   */
  protected void init(VdbResultSet rs)
          throws VdbSQLException, VdbLostConnectionException
  {

     // Column indexes follow the select order in getInfo, starting at 1 with cp_name; cp_id is not
     // selected because it was already set by the constructor.
     m_cp_name = rs.getString(1);   // get the value of cp_name

     m_cp_user_name = rs.getString(2);   // get the value of cp_user_name

     m_cp_source_db = rs.getString(3);   // get the value of cp_source_db

     m_cp_description = rs.getString(4);   // get the value of cp_description

     // The date arrives as text already formatted by to_char in getInfo, not as a date value.
     m_cp_create_date = rs.getString(5); // get the value of cp_create_date

     m_cp_options = rs.getInt(6);   // get the value of cp_options

     m_cp_type = rs.getInt(7);   // get the value of cp_type

     m_cp_lastest_version_no = rs.getInt(8);   // get the value of cp_latest_version_no

     m_cp_scope = rs.getBytes(9);   // get the value of cp_scope
     // Normalizes a null scope to an empty array, matching what bindValues does, so callers can
     // rely on a non-null array after a read.
     if (m_cp_scope==null) m_cp_scope=new byte[0];

     m_dm_percentage = rs.getInt(10);   // get the value of dm_percentage

     m_pmo_storage_scale = rs.getInt(11);   // get the value of pmo_storage_scale

     // get the value of pmo_value
     try  {
       byte[] b = null;
       // pmo_value is read through a BLOB; when the column is null, b stays null and that null is
       // passed to fromByteArray.
       BLOB b1 = rs.getBlob(12);
       if (b1 != null) {
           // BLOB offsets start at 1; the length is narrowed to int, so a value longer than
           // Integer.MAX_VALUE bytes would not be read whole.
           b = b1.getBytes(1, (int)b1.length());
       }
         
       m_pmo_value = VbozPlanImpl.fromByteArray(b);
     } catch (SQLException sqle) {
         // The JDBC SQLException from reading the BLOB is traced and replaced by a
         // VdbSQLException, so the original cause is not carried in the thrown exception.
         VxxtTRACE.stackTrace(sqle);
         throw new VdbSQLException();
     } catch (java.io.IOException ioe) {
         // A failure to rebuild the PMO value from its bytes is only traced; init then returns
         // normally with m_pmo_value left as it was before.
         VxxtTRACE.stackTrace(ioe);
     }
     
  } // end init

  /**
   * Restores this object on deserialization and maps the repository ids
   * to the import IDs for this object.
   */
  private void readObject(ObjectInputStream in)
                        throws IOException, ClassNotFoundException
  {
     in.defaultReadObject();
     // After default field restore, the serialized repository id is mapped to the id used in the
     // importing repository, so the stored id is never the one from the export.
     m_cp_id = VtzImportingVars.getRepObjId(m_cp_id);    } //end readObject

  /**
   * Writes this object to a stream in a formatted style.
   *
   * @param p The Print stream to write to.
   */
  public void writeToPrintStream(PrintStream p)
  {
     p.println("CP ID: "+m_cp_id);
     p.println("Owner: "+m_cp_user_name);
     p.println("Name: "+m_cp_name);
     p.println("SourceDb: "+m_cp_source_db);
     p.println("Description: "+m_cp_description);
     p.println("Create Date: "+m_cp_create_date);
     p.println("Options: "+m_cp_options);
     p.println("Type: "+m_cp_type);
     p.println("Latest Version: "+m_cp_lastest_version_no);
     // Concatenating a byte array prints its type and identity hash, not its contents.
     p.println("Scope: "+m_cp_scope);
     p.println("Data Mover Plan Percentage:  "+m_dm_percentage);
     p.println("PMO Storage Scale:  "+m_pmo_storage_scale);
     // The PMO line is skipped entirely when no value is present.
     if (m_pmo_value != null) {
        p.println("PMO Value:  "+m_pmo_value.toString());
     }

  }// end writeToPrintStream

  /*
   * Static part where the class is versioned.
   */
  static final long serialVersionUID = -8710876574967273759L;


}
