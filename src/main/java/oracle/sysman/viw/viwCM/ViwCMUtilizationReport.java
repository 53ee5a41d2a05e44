/*
 * Utilization report with no stored data source; each view it creates is a plain
 * ViwCMUtilizationView given this report and the parent container.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

public class ViwCMUtilizationReport extends ViwCMTreeObjReport
{
    public ViwCMUtilizationReport()
    {

        super(  "3059",
                "3060",
                "1002");
    }


    public ViwReportView createReportView(String viewString, LWContainer parent)
    {
        return new ViwCMUtilizationView(viewString,this,parent);
    }

    public String getInternalLabel()
    {
        return CM_UTILIZATION;
    }

}
