/*
 * Report that pairs a problem with a utilization data source and options, handing the problem to
 * each suggestion view it creates.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

public class ViwCMTuningSuggestionReport extends ViwCMTreeObjReport
{

    //constructor
    public ViwCMTuningSuggestionReport(ViwCMProblem problem, ViwCMUtilizationDataSource ds, ViwReportOptions vro)
    {
        super("3027",
              "3028",
              "1001");

        m_problem=problem;
        m_ds=ds;
        // Options are stored before any view can be created from this report.
        setOptions(vro);

    }




    public ViwReportView createReportView(String viewString, LWContainer parent)
    {
        return new ViwCMTuningSuggestionView(viewString,this,parent,m_problem);
    }

    public String getInternalLabel()
    {
        return CM_TUNING_SUGGESTION;
    }

    public ViwCMUtilizationDataSource  getUtilizationDataSource()
    {
        return m_ds;
    }

    private ViwCMUtilizationDataSource m_ds =null;


   /**
    * Passed unchanged to every view built by createReportView; nothing else here reads it.
    */
   private ViwCMProblem m_problem =null;

}
