/*
 * Holds one log line of vbz$impact_log for a deployment id and gives the base class the count,
 * select and insert SQL together with their bindings. init takes the line number and text from a
 * selected row, while the deployment id stays as the constructor set it. After Java
 * deserialization the deployment id is passed through VtzImportingVars.getRepObjId.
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

public class VtzxImpactLog extends VtzxReposObject
{
  static final long serialVersionUID = 9046508222888455098L; 

  private static final String getInfo = "select log_line_no, log_line from vbz$impact_log where deployment_id = ?";
  private static final String getCount   = "select count(*) from vbz$impact_log where deployment_id = ?";
  /**
   * The three placeholders are bound in this column order by bindValues.
   */
  private static final String writeInfo  = "insert into vbz$impact_log (deployment_id, log_line_no, log_line)  values (?, ?, ?)";
    
  public int m_deployment_id;
  public int m_log_line_no;
  public String m_log_line;
  
  public VtzxImpactLog(int deploymentId)
  {
    m_deployment_id = deploymentId;
  }

  protected void bindSelectionParameters(VdbStatement statement)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Fills the single deployment_id placeholder of the count and select statements; both can
    // match several rows for one deployment.
    statement.bindParameter(m_deployment_id);
  }

  protected void bindValues(VdbStatement statement)
    throws VdbSQLException, VdbLostConnectionException
  {
    statement.bindParameter(m_deployment_id);
    statement.bindParameter(m_log_line_no);
    statement.bindParameter(m_log_line);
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

  protected void init(VdbResultSet set)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Column 1 is log_line_no and column 2 is log_line, as in the select list; the deployment id
    // is not part of it.
    m_log_line_no = set.getInt(1);    
    m_log_line = set.getString(2);    
  }

  private void readObject(ObjectInputStream stream)
          throws IOException, ClassNotFoundException
  {
      stream.defaultReadObject();
      
      // Uses the repository-object id lookup, so the deployment id is handled as a repository
      // object id.
      m_deployment_id = VtzImportingVars.getRepObjId( m_deployment_id);      
  }

  public void writeToPrintStream(PrintStream stream)
  {
    stream.println("OCM Rep Obj Id: " + m_deployment_id);
    stream.println("Left Schema: " + m_log_line_no);
    stream.println("Right Schema: " + m_log_line);
  }

}
