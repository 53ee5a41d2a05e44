/*
 * Checks the SQL date conditions a period option builds. With default settings it bounds a given
 * column to a recent range, and it gives no condition for an empty column name. It also checks the
 * end date of a week set by preferences in a zone whose clocks change within that week.
 */
package oracle.sysman.viw.viwCM;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Properties;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/** The date condition the period option puts on a report's period column. */
class ViwCMOptionsPeriodTest
{
  @Test
  void previousWeekCoversTodayAndTheSixDaysBefore()
  {
    // The default period runs from midnight six days ago to midnight tomorrow, so all of today
    // counts.
    assertEquals("fcr.actual_start_date >= trunc(sysdate - 6) and fcr.actual_start_date  <= trunc(sysdate+1)",
                 new ViwCMOptionsPeriod().getDateWhereClause("fcr.actual_start_date"));
  }

  @Test
  void noPeriodColumnGivesNoCondition()
  {
    assertEquals("", new ViwCMOptionsPeriod().getDateWhereClause(""));
  }

  @Test
  void aWeekStartingBeforeTheClocksGoBackEndsOnItsSeventhDay()
  {
    TimeZone zone = TimeZone.getDefault();
    // The week set below spans the night Berlin's clocks go back; the old default zone is restored
    // in finally so later tests keep it.
    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
    try
    {
      Properties prefs = new Properties();
      prefs.setProperty("report/period/select", "One Week Starting:");
      prefs.setProperty("report/period/week_start", "2026-10-22");
      ViwCMOptionsPeriod period = new ViwCMOptionsPeriod();
      // The prefix "report/" matches the keys above; a week starting on the 22nd ends on its
      // seventh day, 22 + 6 = 28.
      period.setPreference(prefs, "report/", "/");
      assertEquals("to_date('2026-10-28', 'YYYY-MM-DD')", period.getMaxDate());
    }
    finally
    {
      TimeZone.setDefault(zone);
    }
  }
}
