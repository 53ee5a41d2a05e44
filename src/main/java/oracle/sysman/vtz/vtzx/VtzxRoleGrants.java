/*
 * Holds one row of the vbz$role_grants table and supplies the SQL text, parameter bindings and
 * column reads that the VtzxReposObject hooks overridden here need to count, read and insert such
 * rows for one cp_id. The constructor sets only that key. bindSelectionParameters binds the key
 * for the count and select statements, init fills the other six fields from a selected row, and
 * bindValues binds all seven fields for the insert. After deserialization the ids are remapped
 * through VtzImportingVars, and writeToPrintStream dumps the fields as labelled lines.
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
 * Class VtzxRoleGrants.
 * 
 *
 */
public class VtzxRoleGrants extends VtzxReposObject
{
   //---------------------------------------------------------------------------
   // Static fields
   //---------------------------------------------------------------------------

   /** Serial version UID. */
   static final long serialVersionUID = -5624957049086462921L;

   /** The get info SQL statement. */
   private static final String s_getInfo = // 
         "select grantee_obj_id, with_admin_opt, default_flag, role_obj_id,"
         + " version_no, flags"
         + " from vbz$role_grants"
         + " where cp_id = ?";

   /** The get count SQL statement. */
   private static final String s_getCount = //
         "select count(*) from vbz$role_grants"
         + " where cp_id = ?";

   /** The write info SQL statement. */
   private static final String s_writeInfo = //
         "insert into vbz$role_grants"
         + " (cp_id,"
         + " grantee_obj_id,"
         + " with_admin_opt,"
         + " default_flag,"
         + " role_obj_id,"
         + " version_no,"
         + " flags" //
         + ")"
         + "  values (?, ?, ?, ?, ?, ?, ?)";

   //---------------------------------------------------------------------------
   // Instance fields
   //---------------------------------------------------------------------------

   /** Complete plan component Id. */
   public int m_cp_id;

   /** Grantee Object Id. */
   public int m_grantee_obj_id;

   /** With Admin Opt. */
   public String m_with_admin_opt;

   /** Default Flag. */
   public String m_default_flag;

   /** Role Object Id. */
   public int m_role_obj_id;

   /** Version number. */
   public int m_version_no;

   /** Flags. */
   public int m_flags;

   //---------------------------------------------------------------------------
   // Constructors
   //---------------------------------------------------------------------------

   /**
    * Create role grant.
    * 
    * @param cpId Complete Plan Component Id
    */
   public VtzxRoleGrants(int cpId)
   {
      // Only the key is set here; the other fields keep Java defaults (0 or null) until init or a
      // caller fills them.
      m_cp_id = cpId;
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
      // s_getCount and s_getInfo each have a single placeholder, the cp_id filter, so this one
      // bind serves whichever of them is run.
      stmt.bindParameter(m_cp_id);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void bindValues(VdbStatement stmt) throws VdbSQLException,
         VdbLostConnectionException
   {
      // The bind order must follow the column list of s_writeInfo (cp_id, grantee_obj_id,
      // with_admin_opt, default_flag, role_obj_id, version_no, flags), because placeholders are
      // filled by position; swapping two binds would store values in the wrong columns or fail on
      // type.
      stmt.bindParameter(m_cp_id);
      stmt.bindParameter(m_grantee_obj_id);
      stmt.bindParameter(m_with_admin_opt);
      stmt.bindParameter(m_default_flag);
      stmt.bindParameter(m_role_obj_id);
      stmt.bindParameter(m_version_no);
      stmt.bindParameter(m_flags);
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

      // Columns are read by position from 1, in the order of the s_getInfo select list; cp_id is
      // not selected, so it keeps the value given to the constructor.
      m_grantee_obj_id = rs.getInt(colNum++);
      m_with_admin_opt = rs.getString(colNum++);
      m_default_flag = rs.getString(colNum++);
      m_role_obj_id = rs.getInt(colNum++);
      m_version_no = rs.getInt(colNum++);
      m_flags = rs.getInt(colNum++);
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
      // Default deserialization restores the stored ids first, so the lookups below receive the
      // values as written; the cp_id then goes through getRepObjId and both object ids through
      // getDbObjId.
      is.defaultReadObject();

      m_cp_id = VtzImportingVars.getRepObjId(m_cp_id);
      m_grantee_obj_id = VtzImportingVars.getDbObjId(m_grantee_obj_id);
      m_role_obj_id = VtzImportingVars.getDbObjId(m_role_obj_id);
   }

   /**
    * Write data for role grant to stream.
    * 
    * @param out Output stream.
    */
   public void writeToPrintStream(PrintStream out)
   {
      // One label and value per line; a null string field prints as the text null through string
      // concatenation.
      out.println("Grant CP ID: " + m_cp_id);
      out.println("Grantee Obj Id: " + m_grantee_obj_id);
      out.println("With Admin Opt: " + m_with_admin_opt);
      out.println("Default Flag: " + m_default_flag);
      out.println("Role Obj Id: " + m_role_obj_id);
      out.println("Version No: " + m_version_no);
      out.println("Flags: " + m_flags);
   }
}
