/*
 * Holds one line of a deployment's output log and moves it between the repository and an export
 * stream. The base class uses the statements here, which select or count rows by deployment id and
 * insert the full row. The log text is bound as a Unicode stream, and deserialization remaps the
 * deployment and history ids to those of the target repository.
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
import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

public class VtzxOutputLog extends VtzxReposObject
{
  static final long serialVersionUID = -8919746379767368911L;

  /**
   * deployment_id is left out of the select list because it is the selection key set by the
   * constructor.
   */
  private static final String getInfo = "select history_id, " +
    "log_line_no, log_line " +
    "from vbz$output_log where deployment_id = ?";

  private static final String getCount = "select count(*) from " +
    "vbz$output_log where deployment_id = ?";

  /**
   * The placeholders are bound in this column order by bindValues.
   */
  private static final String writeInfo = "insert into " +
    "vbz$output_log " +
    "(deployment_id, history_id, log_line_no, " +
    "log_line) " +
    " values (?, ?, ?, ?)";

  public int m_deployment_id;
  public int m_history_id;
  public int m_log_line_no;
  public String m_log_line;

  public VtzxOutputLog(int deployment_id)
  {
    m_deployment_id = deployment_id;
  }

  protected void bindSelectionParameters(VdbStatement stmt)
    throws VdbSQLException, VdbLostConnectionException
  {
    stmt.bindParameter(m_deployment_id);
  }

  protected void bindValues(VdbStatement stmt)
    throws VdbSQLException, VdbLostConnectionException
  {
    stmt.bindParameter(m_deployment_id);
    stmt.bindParameter(m_history_id);
    stmt.bindParameter(m_log_line_no);
    // The line is sent as a Unicode stream whose length is the string's char count, so m_log_line
    // must be set before writing.
    stmt.bindUnicodeStream(new UnicodeByteInputStream(m_log_line),
                           m_log_line.length());
  }

  protected String getCountStatement()
  {
    return getCount;
  }

  protected String getReadInfoStatement()
  {
    return getInfo;
  }

  protected String getWriteInfoStatement()
  {
    return writeInfo;
  }

  /**
   * Columns 1 to 3 follow the select list of getInfo.
   */
  protected void init(VdbResultSet rs)
    throws VdbSQLException, VdbLostConnectionException
  {
    m_history_id = rs.getInt(1);
    m_log_line_no = rs.getInt(2);
    m_log_line = rs.getString(3);
  }

  // reads the object and maps the imported ids to the current repository ids
  private void readObject(ObjectInputStream in)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    in.defaultReadObject();
    // The deployment id is mapped as a repository object id and the history id through its own
    // table; the line number and text are kept as read.
    m_deployment_id = VtzImportingVars.getRepObjId(m_deployment_id);
    m_history_id = VtzImportingVars.getHistoryId(m_history_id);
  }

  public void writeToPrintStream(PrintStream out)
  {
    out.println("Output Log Deployment Id: " + m_deployment_id);
    out.println("Output Log History Id: " + m_history_id);
    out.println("Output Log Line No: " + m_log_line_no);
    out.println("Output Log Line: " + m_log_line);
  }
}
