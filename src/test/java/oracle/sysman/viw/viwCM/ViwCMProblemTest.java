/*
 * Builds ViwCMProblem values that differ only in utilization and capacity and checks the status
 * getProblemStatus picks against a ViwCMOptionsTuningThreshold, including one whose high threshold
 * is reloaded from preferences after its controls exist.
 */
package oracle.sysman.viw.viwCM;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Properties;

import org.junit.jupiter.api.Test;

/** The tuning advisor's problem status against the utilization thresholds. */
class ViwCMProblemTest
{
  private static int status(double utilization, double capacity)
  {
    ViwCMProblem problem = new ViwCMProblem(0, 9, "Standard Manager", utilization, capacity,
                                            null, null, null, null);
    // The 80 is read as a percentage against utilization fractions: 0.80 counts as high and 0.79
    // as low.
    return problem.getProblemStatus(new ViwCMOptionsTuningThreshold(80, 30, 10L));
  }

  @Test
  void utilizationAtTheHighThresholdIsHighAndBelowItLow()
  {
    assertEquals(ViwCMProblem.HIGH_UTIL_MANY_WAITING, status(0.80, 0.5));
    assertEquals(ViwCMProblem.LOW_UTIL_MANY_WAITING, status(0.79, 0.5));
  }

  @Test
  void noCapacityComesBeforeUtilization()
  {
    // Capacity 0 yields the no-capacity status even at 95% utilization.
    assertEquals(ViwCMProblem.NONE_CAPACITY_MANY_WAITING, status(0.95, 0));
  }

  @Test
  void aHighThresholdLoadedWhileItsControlsAreShownIsTheOneUsed()
  {
    ViwCMOptionsTuningThreshold threshold = new ViwCMOptionsTuningThreshold(80, 30, 10L);
    threshold.createControls();
    Properties prefs = new Properties();
    prefs.setProperty("report/tuning_threshold/high_util", "95");
    // Loads 95 into the threshold whose controls already exist; 0.90 then falls below it and
    // counts as low.
    threshold.setPreference(prefs, "report/", "/");
    ViwCMProblem problem = new ViwCMProblem(0, 9, "Standard Manager", 0.90, 0.5,
                                            null, null, null, null);
    assertEquals(ViwCMProblem.LOW_UTIL_MANY_WAITING, problem.getProblemStatus(threshold));
  }
}
