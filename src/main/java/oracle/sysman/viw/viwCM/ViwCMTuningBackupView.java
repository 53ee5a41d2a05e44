/*
 * Fills the tuning backup table by the inherited query path or, given a tuning parent, from the
 * parent's backup data source without a new fetch.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class ViwCMTuningBackupView extends ViwCMBackupByTimeView
{
    public ViwCMTuningBackupView(String name, ViwCMTreeObjReport treeReport, LWContainer container)
    {
        super(name, treeReport, container);
    }

    protected void createDataSources() throws
        VdbSQLException, VdbLostConnectionException,
        ViwOperationCancelledException,  ViwNoDataException
    {
        // Without a tuning parent the view loads its own data, as the waiting-requests report does.
        if (((ViwCMTuningBackupReport) getReport()).getTuningParent() == null)
        {
            super.createDataSources();
            return;
        }
        // Headers are built with a null argument; only the grid body comes from the parent.
        setColumnHeaderDataSource(createColumnHeaderDataSource(null));
        setRowHeaderDataSource(createRowHeaderDataSource(null));
        setTwoDDataSource(((ViwCMTuningBackupReport) getReport()).getTuningParent().getBackupDataSource());
        // Comes last so the table reads the three sources just stored.
        getTable().setDataSources(getColumnSource(),getRowSource(),getDataSource());
    }


}
