/*
 * Checks the query a report view assembles and the CSV it saves. The anonymous subclass fixes the
 * select, from, where, group-by and period-column clauses, so only their assembly and the period
 * condition vary. The period condition joins a non-empty where clause with and, or becomes the
 * whole where clause when that is empty.
 */
package oracle.sysman.viw.viwCM;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The SQL a report view builds from its hooks and options, and its saved files. */
class ViwReportViewTest
{
  @TempDir
  Path dir;

  /**
   * A view over one queue-usage report and its options, with no app, whose where clause is the one
   * given.
   */
  private static ViwCMReportView view(final String where)
  {
    return new ViwCMReportView("APPS", new ViwCMQueueUsageReport(),
                               new ViwCMQueueUsageReport().getCMOptions(), (ViwApp)null)
    {
      public String getSelectClause() { return "program, count(*)"; }
      public String getFromClause() { return "fnd_concurrent_requests fcr"; }
      public String getWhereClause() { return where; }
      public String getGroupByClause() { return "program"; }
      public String getPeriodColumn() { return "actual_start_date"; }
    };
  }

  @Test
  void thePeriodConditionIsAddedToTheWhereClauseOrStandsAlone()
  {
    ViwCMReportView joined = view("fcr.phase_code = 'C'");
    // The expected text has the leading comment and the optimizer hint, one clause per line, and
    // the period condition on the where clause's continuation line.
    assertEquals("/* OracleOEM */\nselect /*+ ALL_ROWS */ program, count(*)"
                 + "\n  from fnd_concurrent_requests fcr"
                 + "\n where fcr.phase_code = 'C'"
                 + "\n       and actual_start_date >= trunc(sysdate - 6) and actual_start_date  <= trunc(sysdate+1)"
                 + "\n group by program",
                 joined.getQueryString(joined.getOptions()));
    ViwCMReportView alone = view("");
    assertTrue(alone.getQueryString(alone.getOptions()).contains(
      "\n where actual_start_date >= trunc(sysdate - 6)"));
  }

  @Test
  void csvQuotesFieldsHoldingCommasAndLeavesMissingValuesEmpty() throws Exception
  {
    ViwCMReportView v = view("");
    v.setColumnHeaderDataSource(new ArrayOneDDataSource(new Object[] {"Program", "Times Run"}));
    ArrayTwoDDataSource data = new ArrayTwoDDataSource(2, 2);
    // Cells are set by (column, row): column 0 holds the program, column 1 the count, and the
    // second row's count is never set.
    data.setData(0, 0, "Aging, 7 Buckets");
    data.setData(1, 0, Integer.valueOf(67));
    data.setData(0, 1, "Posting");
    v.setTwoDDataSource(data);
    File file = dir.resolve("r.csv").toFile();
    v.saveAsFile(file, 2);
    List<String> lines = Files.readAllLines(file.toPath());
    assertEquals("Program,Times Run", lines.get(0));
    // Only the field that holds a comma is quoted; the unset cell becomes an empty field after the
    // last comma.
    assertEquals("\"Aging, 7 Buckets\",67", lines.get(1));
    assertEquals("Posting,", lines.get(2));
  }
}
