package oracle.sysman.vtz.vtzx;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtz.VtzImportingVars;
import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

/**
 * Class VtzxScripts.
 * 
 *
 */
public class VtzxScripts extends VtzxReposObject
{
   //---------------------------------------------------------------------------
   // Static fields
   //---------------------------------------------------------------------------

   /** Serial version UID. */
   static final long serialVersionUID = 1241105037857304631L;

   /** The get info SQL statement. */
   private static final String s_getInfo = // 
         "select script_line_no, script_step_no, script_line_type, "
         + "script_section, script_line" + " from vbz$scripts"
         + " where deployment_id = ?";

   /** The get count SQL statement. */
   private static final String s_getCount = //
         "select count(*) from vbz$scripts" + " where deployment_id = ?";

   /** The write info SQL statement. */
   private static final String s_writeInfo = //
         "insert into vbz$scripts (deployment_id, script_line_no, script_step_no,"
         + " script_line_type, script_section, script_line)" + "  values" + " (?, ?, ?"
         + "," + "?, ?, ?)";

   //---------------------------------------------------------------------------
   // Instance fields
   //---------------------------------------------------------------------------

   /** Deployment Id. */
   public int m_deployment_id;

   /** Script Line No. */
   public int m_script_line_no;

   /** Script Step No. */
   public int m_script_step_no;

   /** Script Line Type. */
   public String m_script_line_type;

   /** Script Section. */
   public String m_script_section;

   /** Script Line. */
   public String m_script_line;

   /** Char array for writing of script line. */
   private char[] m_charArray = null;

   //---------------------------------------------------------------------------
   // Constructors
   //---------------------------------------------------------------------------

   /**
    * Create script for entity.
    * 
    * @param deploymentId Deployment Id
    */
   public VtzxScripts(int deploymentId)
   {
      // The deployment id is the only key used by the select and count statements, so every script
      // line of a deployment is read under it.
      m_deployment_id = deploymentId;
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
      stmt.bindParameter(m_deployment_id);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void bindValues(VdbStatement stmt) throws VdbSQLException,
         VdbLostConnectionException
   {
      stmt.bindParameter(m_deployment_id);
      stmt.bindParameter(m_script_line_no);
      stmt.bindParameter(m_script_step_no);
      stmt.bindParameter(m_script_line_type);
      stmt.bindParameter(m_script_section);

      // The script line is passed as a Unicode stream with its character count as length rather
      // than as a plain string parameter; a null line would throw here, because length is called
      // on it.
      stmt.bindUnicodeStream(new UnicodeByteInputStream(m_script_line), m_script_line
            .length());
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

      // Reading starts at the line number because the deployment id is not part of the select
      // list.
      m_script_line_no = rs.getInt(colNum++);
      m_script_step_no = rs.getInt(colNum++);
      m_script_line_type = rs.getString(colNum++);
      m_script_section = rs.getString(colNum++);
      m_script_line = rs.getString(colNum++);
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

      // The deployment id is remapped through the repository mapping so that imported scripts
      // attach to the deployment id valid in the importing repository.
      m_deployment_id = VtzImportingVars.getRepObjId(m_deployment_id);

      // The script line is written as a char array, so it is rebuilt from that array when the
      // string field arrives empty; a line that was null when written stays null.
      if (   m_script_line == null && m_charArray != null)
      {
         m_script_line = new String(m_charArray);
      }
   }

   /**
    * Write component to stream.
    * 
    * @param os Output stream
    * @throws IOException Problem writing stream
    */
   private void writeObject(ObjectOutputStream os) throws IOException
   {
      // The line is copied into the char array before writing so that the default serialization
      // stores the text in that field instead of as a string.
      if (   m_script_line != null)
      {
         m_charArray = m_script_line.toCharArray();
      }

      // The string is held locally, cleared for the default write, and restored afterwards, so
      // this object keeps its line after serialization and the text is written only once.
      String script_line = m_script_line;

      m_script_line = null;
      os.defaultWriteObject();
      m_script_line = script_line;
   }

   //---------------------------------------------------------------------------
   // Public methods
   //---------------------------------------------------------------------------

   /**
    * Write data for entity script to stream.
    * 
    * @param out Output stream.
    */
   public void writeToPrintStream(PrintStream out)
   {
      out.println("Script Deployment Id: " + m_deployment_id);
      out.println("Script Line No: " + m_script_line_no);
      out.println("Script Step No: " + m_script_step_no);
      out.println("Script Line Type: " + m_script_line_type);
      out.println("Script Section: " + m_script_section);
      out.println("Script Line: " + m_script_line);
   }
}
