/*
 * Report item for the tuning advisor: it uses message and image IDs 3018, 3019 and 1017, adds a
 * min/max wait option and a tuning threshold option after the default period option, and creates a
 * ViwCMTuningAdvisorView to display itself.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

public class ViwCMTuningAdvisorReport extends ViwCMTreeObjReport
{

  // ---------------------------------------------------------
  public ViwCMTuningAdvisorReport()
  {
	super("3018", "3019", "1017");

	getOptions().add(new ViwCMOptionsMinMaxWait(10L, 		0, 				1L, 	3));	
	getOptions().add(new ViwCMOptionsTuningThreshold(80, 	30, 			10L));	
  }

  // ---------------------------------------------------------
  public ViwReportView createReportView(String strTitle, LWContainer pPar)
  {
    return new ViwCMTuningAdvisorView(strTitle, this, pPar);
  }

  // ---------------------------------------------------------
  public String getInternalLabel()
  {
    return CM_TUNING_ADVISOR;
  }

}
