/*
 * Tree entry for the short-waiters report. It registers the application, minimum-wait/maximum-run
 * and row-limit options, then creates its view over that option set.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

public class ViwCMReqShortWaitersReport
    extends ViwCMTreeObjReport
{
    public ViwCMReqShortWaitersReport()
    {
        super("3126",
              "3127",
              "1001");
        getOptions().add(new ViwCMOptionsApp());
        getOptions().add(new ViwCMOptionsMinWaitMaxRun());
        getOptions().add(new ViwOptionsLimitRows());
    }

    public ViwReportView createReportView(String s, LWContainer lwcontainer)
    {
        return new ViwCMReqShortWaitersView(s, this, lwcontainer);
    }

    public String getInternalLabel()
    {
        return CM_REQ_SHORT_WAITERS;
    }
}
