package oracle.sysman.vdkt.vmq.vdktvmq;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Which charts the statement-analysis tool can drill down from, by cartridge, class and chart. */
class VdktVmqChartDataConverterTest
{
  @Test
  void eachKindOfChartIsKnownOnlyInItsOwnCartridges()
  {
    // Top SQL: ODB chart 45; client charts 12 and 13; database charts by class, some in any class.
    assertTrue(VdktVmqChartDataConverter.validTopSQLChart("ODB", 7, 45));
    assertTrue(VdktVmqChartDataConverter.validTopSQLChart("CLIENT", 53, 13));
    assertTrue(VdktVmqChartDataConverter.validTopSQLChart("DBA", 5, 0));
    // Class 77 chart 151 is one of the database charts accepted in any class.
    assertTrue(VdktVmqChartDataConverter.validTopSQLChart("DBA", 77, 151));
    // Chart 0 is known only in class 5, so the class is part of the check.
    assertFalse(VdktVmqChartDataConverter.validTopSQLChart("DBA", 6, 0));
    assertFalse(VdktVmqChartDataConverter.validTopSQLChart("ODB", 7, 42));
    // The same class and chart as the accepted ODB row, so the cartridge alone decides the result.
    assertFalse(VdktVmqChartDataConverter.validTopSQLChart("VIS", 7, 45));

    // Top sessions and session details: ODB only.
    assertTrue(VdktVmqChartDataConverter.validTopSessionsChart("ODB", 3, 42));
    assertFalse(VdktVmqChartDataConverter.validTopSessionsChart("DBA", 3, 42));
    assertTrue(VdktVmqChartDataConverter.validSessionDetailsChart("ODB", 1, 106));
    assertFalse(VdktVmqChartDataConverter.validSessionDetailsChart("CLIENT", 1, 106));
    // Chart 45 is a Top SQL chart, so it is not a session details chart even in ODB.
    assertFalse(VdktVmqChartDataConverter.validSessionDetailsChart("ODB", 1, 45));
  }
}
