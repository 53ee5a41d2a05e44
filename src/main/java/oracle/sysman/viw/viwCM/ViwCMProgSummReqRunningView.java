package oracle.sysman.viw.viwCM;

import java.math.BigDecimal;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class ViwCMProgSummReqRunningView extends ViwCMRequestRunningView
{
  /**
   * The SQL to select with.
   */
  private String m_strReqQuery = null;

  /**
   * m_strReqQuery must be set before getData, because createDataSources reads it.
   */
  public ViwCMProgSummReqRunningView(String reqQuery, String servName, ViwCMTreeObjReport report, LWContainer cont)
  {
    super(servName, report, cont);
    m_strReqQuery = reqQuery;
    createControls(cont);
    getData();
  }

  /**
   * Creates the ViwDataSource(s) associated with this view. This method queries for the
   * request ids and then lets the superclass create the data source for them.
   * Exceptions are passed on to the caller.
   */
  protected void createDataSources() throws VdbSQLException, VdbLostConnectionException, ViwOperationCancelledException, ViwNoDataException
  {
    ViwResultSet rs = null;

    int row = 0;
    Vector requestIds = new Vector();

    try
    {
      // execute & populate the resultset...
      rs = new ViwResultSet(getSession(), m_strReqQuery);

      // Cancellation is checked between the steps that block, and every getUpdateRate() rows.
      if (getCancelled())
      {
        throw new ViwOperationCancelledException();
      }

      setBlocked(true);

      // fetch the data...
      rs.getData();

      if (getCancelled())
      {
        throw new ViwOperationCancelledException();
      }

      while (rs.next())
      {
        BigDecimal newValue = (BigDecimal) rs.objectFromResultSet(1); // the request id column

        // Each request ID is kept once, in first-seen order. contains makes this check quadratic
        // on large results.
        if (!requestIds.contains(newValue))
        {
          requestIds.addElement(newValue);
        }

        row++;

        if ((row % getUpdateRate()) == 0)
        {
          // show some good feedback to the user ...
          setStatusString(row);

          if (getCancelled())
          {
            throw new ViwOperationCancelledException();
          }
        }
      } //while
    }
    finally
    {
      // The result set is closed even when cancellation or an error ends the loop.
      if (rs != null)
      {
        rs.close();
      }
    }

    // store the list with the view...
    this.setRequestIds(requestIds);

    // store the list with the frame...
    ((ViwReportFrame) getFrame()).setDrillSourceReqIds(requestIds);

    // create data source for the detail requests, sql will use the req_ids kept in memory.
    super.createDataSources();
    rs = null;
    // The query is discarded after one run, so calling this again would build a ViwResultSet with
    // a null query.
    m_strReqQuery = null;
  }

  protected void finalize() throws Throwable
  {
    ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()");
    m_strReqQuery = null;
    super.finalize();
  }

} // end class ViwCMProgSummReqRunningView
