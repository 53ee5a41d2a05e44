/*
 * Utilization view that shows a data source held by its report instead of building its own, and
 * styles the grid with a fresh appearance manager and a light gray background. doClose and
 * finalize are overridden with empty bodies. The report must be a ViwCMTuningUtilizationReport and
 * the table a SpreadTable, or the casts throw ClassCastException.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Color;
import java.awt.Component;

import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class ViwCMTuningUtilizationView extends  ViwCMUtilizationView
{
    public ViwCMTuningUtilizationView(String name, ViwCMTreeObjReport treeReport, LWContainer container)
    {
        super(name, treeReport, container);
    }

    protected void createDataSources() throws
        VdbSQLException, VdbLostConnectionException,
        ViwOperationCancelledException,  ViwNoDataException
    {
        setColumnHeaderDataSource(createColumnHeaderDataSource(null));
        setRowHeaderDataSource(createRowHeaderDataSource(null));
        setTwoDDataSource( ((ViwCMTuningUtilizationReport)getReport()).getDataSource());
        // Runs after the three setters so the table receives the sources just stored.
        getTable().setDataSources(getColumnSource(),getRowSource(),getDataSource());
    }


   ////////////////////////////////////////////////
    //overrides
    public void doClose()
    {
        return;
    }

    protected void finalize() throws Throwable
    {
    }

    protected void setAppearance()
    {

        ComplexAppearanceManager localAppearanceManager = new ComplexAppearanceManager();
        Grid localGrid = ((SpreadTable) getTable()).getGrid();
        localGrid.setAppearanceManager(localAppearanceManager);


        ((LWComponent) localGrid).setBackground(Color.lightGray);

        ((Component) ((SpreadTable) getTable()).getGrid()).repaint();

        // Called after the repaint request, once the new appearance manager is installed.
        updateThreshold();
    }


}
