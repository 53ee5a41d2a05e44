/*
 * Represents one system privilege grant row of vbz$sys_priv_grants, keyed by cp_id, and fills in
 * the statement and binding hooks of VtzxReposObject for it. The count and select statements
 * filter on cp_id alone, init copies the five selected columns into fields, and bindValues feeds
 * all six fields to the insert. Deserialization replaces the cp_id and grantee id through
 * VtzImportingVars lookups, and writeToPrintStream prints each field on its own line.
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
 * Class VtzxSysPrivGrants.
 * 
 *
 */
public class VtzxSysPrivGrants extends VtzxReposObject
{
   //---------------------------------------------------------------------------
   // Static fields
   //---------------------------------------------------------------------------

   /** Serial version UID. */
   static final long serialVersionUID = 3186452515064617760L;

   /** The get info SQL statement. */
   private static final String s_getInfo = // 
         "select grantee_obj_id, with_admin_opt, privilege, version_no, flags"
         + " from vbz$sys_priv_grants"
         + " where cp_id = ?";

   /** The get count SQL statement. */
   private static final String s_getCount = //
         "select count(*) from vbz$sys_priv_grants"
         + " where cp_id = ?";

   /** The write info SQL statement. */
   private static final String s_writeInfo = //
         "insert into vbz$sys_priv_grants"
         + " (cp_id,"
         + " grantee_obj_id,"
         + " with_admin_opt,"
         + " privilege,"
         + " version_no,"
         + " flags" //
         + ")"
         + "  values (?, ?, ?, ?, ?, ?)";

   //---------------------------------------------------------------------------
   // Instance fields
   //---------------------------------------------------------------------------

   /** Complete plan component Id. */
   public int m_cp_id;

   /** Grantee Object Id. */
   public int m_grantee_obj_id;

   /** With Admin Opt. */
   public String m_with_admin_opt;

   /** Privilege. */
   public String m_privilege;

   /** Version number. */
   public int m_version_no;

   /** Flags. */
   public int m_flags;

   //---------------------------------------------------------------------------
   // Constructors
   //---------------------------------------------------------------------------

   /**
    * Create system privilege grant.
    * 
    * @param cpId Complete Plan Component Id
    */
   public VtzxSysPrivGrants(int cpId)
   {
      // Only the key is stored; grantee, privilege, version and flags stay at 0 or null until init
      // or a caller sets them.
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
      // The single placeholder in s_getCount and s_getInfo is the cp_id filter, so one bind suits
      // both statements.
      stmt.bindParameter(m_cp_id);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void bindValues(VdbStatement stmt) throws VdbSQLException,
         VdbLostConnectionException
   {
      // Six binds for the six placeholders of s_writeInfo, in its column order cp_id,
      // grantee_obj_id, with_admin_opt, privilege, version_no, flags; adding a field means
      // changing the insert text and this sequence together.
      stmt.bindParameter(m_cp_id);
      stmt.bindParameter(m_grantee_obj_id);
      stmt.bindParameter(m_with_admin_opt);
      stmt.bindParameter(m_privilege);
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

      // Reads go by position in the s_getInfo select order, starting at column 1; cp_id is not
      // part of that select and keeps its constructed value.
      m_grantee_obj_id = rs.getInt(colNum++);
      m_with_admin_opt = rs.getString(colNum++);
      m_privilege = rs.getString(colNum++);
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
      // Stored values are restored first; then cp_id is mapped with getRepObjId and the grantee id
      // with getDbObjId, so later uses see the looked-up ids.
      is.defaultReadObject();

      m_cp_id = VtzImportingVars.getRepObjId(m_cp_id);
      m_grantee_obj_id = VtzImportingVars.getDbObjId(m_grantee_obj_id);
   }

   /**
    * Write data for system privilege grant to stream.
    * 
    * @param out Output stream.
    */
   public void writeToPrintStream(PrintStream out)
   {
      // Labels mirror the field names; null strings appear as null.
      out.println("Grant CP ID: " + m_cp_id);
      out.println("Grantee Obj Id: " + m_grantee_obj_id);
      out.println("With Admin Opt: " + m_with_admin_opt);
      out.println("Privilege: " + m_privilege);
      out.println("Version No: " + m_version_no);
      out.println("Flags: " + m_flags);
   }
}
