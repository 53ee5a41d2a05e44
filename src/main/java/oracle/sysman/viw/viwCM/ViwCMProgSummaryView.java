package oracle.sysman.viw.viwCM;

import java.util.Vector;

import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.LWContainer;

/**
 * Base view for program summaries. It builds the request-ID SQL used by the drill from the
 * selected cells.
 */
public abstract class ViwCMProgSummaryView extends ViwCMReportView implements ViwDrillableView
{
  /**
   * Constructs a top-level window to display a ProgramSummary
   */
  public ViwCMProgSummaryView(String servName, ViwCMTreeObjReport report, LWContainer cont)
  {
    // A top-level view takes its options from the report itself.
    super(servName, report, report.getCMOptions(), cont);
  }

  /**
   * Constructs a child window to display a ProgramSummary
   */
  public ViwCMProgSummaryView(String servName, ViwCMTreeObjReport report, ViwCMReportOptions options, ViwApp app)
  {
    super(servName, report, options, app);
  }

  /**
   * This method will be implemented by derived concrete classes to determine
   * the correct drill action for the selected program.
   *
   * @exception ViwNoDrillSourceException when drill could not be performed,
   * in particular when there are no selected cells.
   */
  public abstract void doDrill() throws ViwNoDrillSourceException;

  /**
   * @return String the WHERE clause to add to the criteria
   */
  protected abstract String getCellWhere(Cell c);

  /**
   * Used to return the request ids to the child report. This from clause generates a
   * subset of the regular report.
   */
  protected String getFromClauseForReqIDs()
  {
    return getFromClause();
  }

  /**
   * Returns an string of SQL statement used to retrieve request ids for the Drill action,
   * or an empty string when no cells are selected.
   */
  protected String getRequestIDSQL()
  {
    // An empty result is the signal callers use for "no selection".
    String result = "";

    Vector v = getTable().getSelectedCells();

    // if no cells are selected abort the drill
    if (v.size() == 0)
    {
      return result;
    }

    // begin select and from clause
    String sql = new StringBuffer()
                                   .append("/* OracleOEM */\n")
                                   .append("select /*+ ALL_ROWS */ distinct ")
                                   .append(ViwCMFnd.ReqTable().RequestID().getSelect())
                                   .append("\n")
                                   .toString();

    sql += " from " + getFromClauseForReqIDs() + "\n";
    // The cell conditions below begin with "and", so this where text must not be empty.
    sql += " where " + getWhereClauseForReqIDs();

    // add WHERE clause
    boolean addWhere = true;

    // The cell conditions are joined with "or" inside one parenthesized group. Example for two
    // cells: and (c1 or c2).
    for (int i = 0; i < v.size(); i++)
    {
      if (addWhere)
      {
        addWhere = false;
        sql += "\n       and (";
      }
      else
      {
        sql += "\n               or ";
      }

      // Add the condition for the selected cell
      Cell c = (Cell) v.elementAt(i);

      sql += getCellWhere(c);
    }

    if (!addWhere)
    {
      sql += ")";
    }

    // add period criteria
    ViwCMOptionsPeriod optsPeriod = getCMOptions().findOptionsPeriod();

    if (optsPeriod != null)
    {
      // An empty period clause adds no date filter.
      String where = optsPeriod.getDateWhereClause(getPeriodColumn());

      if (where.length() > 0)
      {
        sql += "\n       and " + where;
      }
    }

    return sql;
  }

  /**
   * Used to return the request ids to the child report. This where clause generates a
   * subset of the regular report.
   */
  protected String getWhereClauseForReqIDs()
  {
    return getWhereClause();
  }

}
