package oracle.sysman.viw.viwCM;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The date condition the period option puts on a report's period column. */
class ViwCMOptionsPeriodTest
{
  @Test
  void previousWeekCoversTodayAndTheSixDaysBefore()
  {
    assertEquals("fcr.actual_start_date >= trunc(sysdate - 6) and fcr.actual_start_date  <= trunc(sysdate+1)",
                 new ViwCMOptionsPeriod().getDateWhereClause("fcr.actual_start_date"));
  }

  @Test
  void noPeriodColumnGivesNoCondition()
  {
    assertEquals("", new ViwCMOptionsPeriod().getDateWhereClause(""));
  }
}
