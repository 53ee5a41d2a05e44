/*
 * Tree entry for the long-running requests report. It registers the application, minimum-duration
 * and row-limit options, then creates its view over that option set.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

public class ViwCMReqLongRunningReport
    extends ViwCMTreeObjReport
{
    public ViwCMReqLongRunningReport()
    {
        super("3063",
              "3064",
              "1001");
        getOptions().add(new ViwCMOptionsApp());
        getOptions().add(new ViwCMOptionsMinDuration());
        getOptions().add(new ViwOptionsLimitRows());
    }

    public ViwReportView createReportView(String s, LWContainer lwcontainer)
    {
        return new ViwCMReqLongRunningView(s, this, lwcontainer);
    }

    public String getInternalLabel()
    {
        return CM_REQ_LONG_RUNNING;
    }
}
