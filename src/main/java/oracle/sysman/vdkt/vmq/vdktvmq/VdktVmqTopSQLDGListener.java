package oracle.sysman.vdkt.vmq.vdktvmq;

import java.io.FileOutputStream;

import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;

/**
 * VtdClient implementation that hands the full SQL text, or the error,
 * back to the waiting Top SQL converter.
 *
 * @see VdktVmqChartDataConverter
 */
class VdktVmqTopSQLDGListener implements VtdClient
{
    /**
     * The converter being served; its monitor is the one waited on.
     */
    VdktVmqTopSQLChartConverter _tool = null;

    VdktVmqTopSQLDGListener( VdktVmqTopSQLChartConverter tool )
    {
        super();
        this._tool = tool;
    }

    /**
     * Each callback stores its outcome before notifying, so the waiting thread sees it on wake.
     */
    public void OnBadData( VtdBadDataException vtdbaddataexception )
    {
	    _tool.listenerException = vtdbaddataexception;
	    synchronized (_tool)
	    {
	        _tool.notify();
	    }
    }

    public void OnCallbackStatus( VtdCallbackStatus vtdcallbackstatus )
    {
    }

    public void OnEndOfStream()
    {
    }

    public void OnEndVarData( int i,
    		long l )
    {
    }

    public void OnError( VtdException vtdexception )
    {
	    _tool.listenerException = vtdexception;
	    synchronized (_tool)
	    {
	        _tool.notify();
	    }
    }

    /**
     * The timeout is turned into an exception so the waiter throws instead of returning empty
     * text.
     */
    public void OnIntervalExceeded( int i )
    {
        // We have no way of knowing how long it's going to take to build and execute the chart,
        // so we have to rely on a timeout to stop waiting...
	    String msg = VdktVmqConverterFactory.getBridge().getMessage(VdktVmqTopSQLChartConverter.IDS_VMQBRIDGERES_ERROR_TIMEOUT);
	    _tool.listenerException = new VtdException(msg);
	    synchronized (_tool)
	    {
	        _tool.notify();
	    }
    }

    public void OnVarData( VtdDataRow vtddatarow,
    		int i )
    {
        // Only the first item is read, matching the single text resource the chart was built with.
        _tool.m_sqlStatement = vtddatarow.getDataItem(0).getString();

	    synchronized (_tool)
	    {
	        _tool.notify();
	    }
    }

    public void OnVarLabel( VtdLabelList vtdlabellist )
    {
    }

    public FileOutputStream getFileStream()
    {
        return null;
    }

    /**
     * Fixed at 1 to match the single resource of the SQL text chart.
     */
    public int getResourceCount()
    {
        return 1;
    }

    public void setFileStream( FileOutputStream fileoutputstream )
    {
    }

    public void setResourceCount( int i )
    {
    }
}
