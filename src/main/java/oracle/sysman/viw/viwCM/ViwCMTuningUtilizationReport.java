/*
 * Utilization report that carries a data source given at construction and builds a tuning
 * utilization view, which reads that source through getDataSource.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

public class ViwCMTuningUtilizationReport extends ViwCMTreeObjReport
{

    /**
     * Stays null if the constructor receives null, and the view then installs a null body source.
     */
    private ViwCMUtilizationDataSource m_ds =null;

    public ViwCMTuningUtilizationReport(ViwCMUtilizationDataSource ds)
    {
        super("3059",
              "3060",
              "1002");
        m_ds=ds;
    }

    public ViwReportView createReportView(String viewString, LWContainer parent)
    {
        return new ViwCMTuningUtilizationView(viewString,this,parent);
    }

    public ViwCMUtilizationDataSource  getDataSource()
    {
        return m_ds;
    }

    public String getInternalLabel()
    {
        return CM_UTILIZATION;
    }
}
