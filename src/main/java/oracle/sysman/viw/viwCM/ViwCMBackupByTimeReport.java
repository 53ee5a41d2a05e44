/*
 * Registers the backup-by-time report: the constructor passes three string codes to
 * ViwCMTreeObjReport and adds application and min/max-wait options, and each view it creates is a
 * ViwCMBackupByTimeView.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;

public class ViwCMBackupByTimeReport extends ViwCMTreeObjReport
{
    public ViwCMBackupByTimeReport()
    {
        super("3034", "3035", "1002");
        getOptions().add(new ViwCMOptionsApp());
        getOptions().add(new ViwCMOptionsMinMaxWait());
    }

    public ViwReportView createReportView(String s, LWContainer lwcontainer)
    {
        return new ViwCMBackupByTimeView(s, this, lwcontainer);
    }

    public String getInternalLabel()
    {
        return CM_REQ_BACKUP_BY_TIME;
    }
}
