/*
 * Models one row of vbz$version, keyed by ocm_rep_obj_id, and provides the SQL text and binding
 * hooks VtzxReposObject overrides for counting, reading and inserting it. The last modification
 * date travels as a string: the select formats it with to_char and the insert parses it with
 * to_date, both using the same pattern, so a value loaded by init can be bound back by bindValues
 * without conversion. Deserialization remaps the key through VtzImportingVars, and
 * writeToPrintStream lists the fields.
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

/**
 * Class VtzxVersion.
 * 
 *
 */
public class VtzxVersion extends VtzxReposObject
{
   //---------------------------------------------------------------------------
   // Static fields
   //---------------------------------------------------------------------------

   /** Serial version UID. */
   static final long serialVersionUID = -9074214098497329709L;

   /** The get info SQL statement. */
   private static final String s_getInfo = // 
         "select flags, version_no, to_char(last_mod_date,'dd-mon-yyyy:hh24:mi:ss'), description"
         + " from vbz$version where ocm_rep_obj_id = ?";

   /** The get count SQL statement. */
   private static final String s_getCount = //
         "select count(*) from vbz$version" + " where ocm_rep_obj_id = ?";

   /** The write info SQL statement. */
   private static final String s_writeInfo = //
         "insert into vbz$version"
         + " (ocm_rep_obj_id,"
         + " flags,"
         + " version_no,"
         + " last_mod_date,"
         + " description" //
         + ")"
         + "  values (?, ?, ?, to_date(?,'dd-mon-yyyy:hh24:mi:ss'), ?)";

   //---------------------------------------------------------------------------
   // Instance fields
   //---------------------------------------------------------------------------

   /** Repository Object Id. */
   public int m_ocm_rep_obj_id;

   /** Flags. */
   public int m_flags;

   /** Version Number. */
   public int m_version_no;

   /** Last modification date. */
   public String m_last_mod_date;

   /** Description. */
   public String m_description;

   //---------------------------------------------------------------------------
   // Constructors
   //---------------------------------------------------------------------------

   /**
    * Create version object.
    * 
    * @param cpId Repository object id
    */
   public VtzxVersion(int cpId)
   {
      // The argument is stored as the repository object id that filters the count and select
      // statements and fills the first insert column.
      m_ocm_rep_obj_id = cpId;
   }

   //---------------------------------------------------------------------------
   // Protected methods
   //---------------------------------------------------------------------------

   /**
    * {@inheritDoc}
    */
   @Override
   protected void bindSelectionParameters(VdbStatement stmt) throws VdbSQLException,
         VdbLostConnectionException
   {
      // s_getCount and s_getInfo each have one placeholder, the ocm_rep_obj_id filter.
      stmt.bindParameter(m_ocm_rep_obj_id);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void bindValues(VdbStatement stmt) throws VdbSQLException,
         VdbLostConnectionException
   {
      stmt.bindParameter(m_ocm_rep_obj_id);
      stmt.bindParameter(m_flags);
      stmt.bindParameter(m_version_no);
      // Bound as plain text into to_date in s_writeInfo, so the string must follow the pattern
      // dd-mon-yyyy:hh24:mi:ss or the insert fails in the database.
      stmt.bindParameter(m_last_mod_date);
      stmt.bindParameter(m_description);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected String getCountStatement()
   {
      return s_getCount;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected String getReadInfoStatement()
   {
      return s_getInfo;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected String getWriteInfoStatement()
   {
      return s_writeInfo;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void init(VdbResultSet rs) throws VdbSQLException,
         VdbLostConnectionException
   {
      int colNum = 1;

      m_flags = rs.getInt(colNum++);
      m_version_no = rs.getInt(colNum++);
      // Receives the to_char result of the select, already in the same pattern the insert expects,
      // so the string can be written back unchanged.
      m_last_mod_date = rs.getString(colNum++);
      m_description = rs.getString(colNum++);
   }

   /**
    * Read object on deserialization.
    * 
    * @param is Object input stream
    * @throws IOException Problem reading object
    * @throws ClassNotFoundException Problem loading class
    */
   @SuppressWarnings("boxing")
   private void readObject(ObjectInputStream is) throws IOException,
         ClassNotFoundException
   {
      is.defaultReadObject();

      // After the default read restores the stored key, getRepObjId replaces it.
      m_ocm_rep_obj_id = VtzImportingVars.getRepObjId(m_ocm_rep_obj_id);
   }

   /**
    * Write data for version to stream.
    * 
    * @param out Output stream.
    */
   public void writeToPrintStream(PrintStream out)
   {
      out.println("Rep Obj Id: " + m_ocm_rep_obj_id);
      out.println("Flags: " + m_flags);
      out.println("Version Number: " + m_version_no);
      out.println("Last Mod Date: " + m_last_mod_date);
      out.println("Description: " + m_description);
   }
}
