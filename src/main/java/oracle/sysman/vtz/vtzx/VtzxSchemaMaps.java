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
 * Class VtzxSchemaMaps.
 * 
 *
 */
public class VtzxSchemaMaps extends VtzxReposObject
{
   //---------------------------------------------------------------------------
   // Static fields
   //---------------------------------------------------------------------------

   /** Serial version UID. */
   static final long serialVersionUID = -8831243605205989868L;

   /** The get info SQL statement. */
   private static final String s_getInfo = // 
         "select left_schema, right_schema" + " from vbz$schemamaps"
         + " where ocm_rep_obj_id = ?";

   /** The get count SQL statement. */
   private static final String s_getCount = //
         "select count(*) from vbz$schemamaps" + " where ocm_rep_obj_id = ?";

   /** The write info SQL statement. */
   private static final String s_writeInfo = //
         "insert into vbz$schemamaps"
         + " (ocm_rep_obj_id, left_schema, right_schema)" + "  values" + " (?, ?, ?)";

   //---------------------------------------------------------------------------
   // Instance fields
   //---------------------------------------------------------------------------

   /** Repository Object Id. */
   public int m_ocm_rep_obj_id;

   /** Left schema name. */
   public String m_left_schema;

   /** Right schema name. */
   public String m_right_schema;

   //---------------------------------------------------------------------------
   // Constructors
   //---------------------------------------------------------------------------

   /**
    * Create schema mapping.
    * 
    * @param ocmRepObjId Repository object id
    */
   public VtzxSchemaMaps(int ocmRepObjId)
   {
      // The repository object id set here is the only selection key for both the select and count
      // statements.
      m_ocm_rep_obj_id = ocmRepObjId;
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
      // Fills the single placeholder shared by the select and count statements.
      stmt.bindParameter(m_ocm_rep_obj_id);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void bindValues(VdbStatement stmt) throws VdbSQLException,
         VdbLostConnectionException
   {
      // Values are bound positionally in the same order as the insert column list: id, left
      // schema, right schema.
      stmt.bindParameter(m_ocm_rep_obj_id);
      stmt.bindParameter(m_left_schema);
      stmt.bindParameter(m_right_schema);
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

      // The id column is not selected, so reading starts with the left schema at column one; the
      // id already held by this object is kept.
      m_left_schema = rs.getString(colNum++);
      m_right_schema = rs.getString(colNum++);
   }

   /**
    * Read object on deserialization.
    * 
    * @param is Object input stream
    * @throws IOException Problem reading object
    * @throws ClassNotFoundException Problem loading class
    */
   private void readObject(ObjectInputStream is) throws IOException,
         ClassNotFoundException
   {
      is.defaultReadObject();

      // Only the repository object id is remapped on import; the schema names are stored as plain
      // strings and are kept unchanged.
      m_ocm_rep_obj_id = VtzImportingVars.getRepObjId(m_ocm_rep_obj_id);
   }

   /**
    * Write data for schema mapping to stream.
    * 
    * @param out Output stream.
    */
   public void writeToPrintStream(PrintStream out)
   {
      // Null schema names print as "null".
      out.println("OCM Rep Obj Id: " + m_ocm_rep_obj_id);
      out.println("Left Schema: " + m_left_schema);
      out.println("Right Schema: " + m_right_schema);
   }
}
