/*
 * Holds the option set for concurrent-manager reports and gives a typed lookup for each option
 * kind. Each finder passes a fully qualified class name to the inherited find and casts the
 * result, so a report that never added that option gets null. Cloning builds a new instance and
 * copies this one's contents into it.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMReportOptions
    extends ViwReportOptions
{
    ViwCMReportOptions()
    {
    }

    public Object clone()
    {
        // A new instance is built instead of calling the inherited clone, so the copy keeps this
        // subclass type and callers can cast it back to ViwCMReportOptions.
        ViwReportOptions viwcmreportoptions = new ViwCMReportOptions();
        viwcmreportoptions.copyFrom(this);
        return viwcmreportoptions;
    }

    public ViwCMOptionsApp findOptionsApp()
    {
        return (ViwCMOptionsApp)find("oracle.sysman.viw.viwCM.ViwCMOptionsApp");
    }

    public ViwCMOptionsMinDuration findOptionsMinDuration()
    {
        return (ViwCMOptionsMinDuration)find("oracle.sysman.viw.viwCM.ViwCMOptionsMinDuration");
    }

    public ViwCMOptionsMinMaxWait findOptionsMinMaxWait()
    {
        return (ViwCMOptionsMinMaxWait)find("oracle.sysman.viw.viwCM.ViwCMOptionsMinMaxWait");
    }

    public ViwCMOptionsMinWaitMaxRun findOptionsMinWaitMaxRun()
    {
        return (ViwCMOptionsMinWaitMaxRun)find("oracle.sysman.viw.viwCM.ViwCMOptionsMinWaitMaxRun");
    }

    public ViwCMOptionsPeriod findOptionsPeriod()
    {
        return (ViwCMOptionsPeriod)find("oracle.sysman.viw.viwCM.ViwCMOptionsPeriod");
    }

    public ViwCMOptionsTuningThreshold findOptionsTuningThreshold()
    {
        return (ViwCMOptionsTuningThreshold)find("oracle.sysman.viw.viwCM.ViwCMOptionsTuningThreshold");
    }
}
