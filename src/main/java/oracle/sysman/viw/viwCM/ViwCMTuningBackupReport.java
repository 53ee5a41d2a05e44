/*
 * Report item filed under the waiting-requests-by-hour label; it adds an application option and a
 * min/max wait option after the default period option. It creates a ViwCMTuningBackupView for
 * display and can hold a reference to a tuning advisor view, which is set and read through
 * setTuningParent and getTuningParent.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

public class ViwCMTuningBackupReport extends ViwCMTreeObjReport
{
        /**
         * Stays null until setTuningParent is called.
         */
        private ViwCMTuningAdvisorView m_parentView = null;

  // ---------------------------------------------------------
  public ViwCMTuningBackupReport()
  {
	super("3034", "3035", "1002");

    getOptions().add(new ViwCMOptionsApp());
    getOptions().add(new ViwCMOptionsMinMaxWait());	
  }

  // ---------------------------------------------------------
  public ViwReportView createReportView(String strTitle, LWContainer pPar)
  {
    return new ViwCMTuningBackupView(strTitle, this, pPar);
  }
  // ---------------------------------------------------------
  public String getInternalLabel()
  {
    return CM_REQ_BACKUP_BY_TIME;
  }

  // ---------------------------------------------------------
    public ViwCMTuningAdvisorView getTuningParent()
    {
        return m_parentView;
    }
    // ---------------------------------------------------------
    public void setTuningParent(ViwCMTuningAdvisorView parent)
    {
        m_parentView = parent;
    }
}
