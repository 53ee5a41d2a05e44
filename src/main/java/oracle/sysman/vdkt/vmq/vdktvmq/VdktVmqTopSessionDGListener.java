package oracle.sysman.vdkt.vmq.vdktvmq;

import java.io.FileOutputStream;

import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;

/**
 * VtdClient implementation that hands the SQL address, hash value and
 * session owner, or the error, back to the waiting Top Session converter.
 *
 * @see VdktVmqChartDataConverter
 */
class VdktVmqTopSessionDGListener implements VtdClient
{
    /**
     * The converter whose fields are filled and whose monitor is notified.
     */
    VdktVmqTopSessionChartConverter _tool = null;

    VdktVmqTopSessionDGListener( VdktVmqTopSessionChartConverter t )
    {
        super();
        this._tool = t;
    }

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
     * Timeout ends the wait with an error, since no completion time can be known in advance.
     */
    public void OnIntervalExceeded( int i )
    {
        // We have no way of knowing how long it's going to take to build and execute the chart,
        // so we have to rely on a timeout to stop waiting...
	    String msg = VdktVmqConverterFactory.getBridge().getMessage(VdktVmqTopSessionChartConverter.IDS_VMQBRIDGERES_ERROR_TIMEOUT);
	    _tool.listenerException = new VtdException(msg);
	    synchronized (_tool)
	    {
	        _tool.notify();
	    }
    }

    public void OnVarData( VtdDataRow vtddatarow,
    		int i )
    {
        // Item indexes follow the resource order of the chart: address, hash value, owner.
        _tool.m_sqlAddress = vtddatarow.getDataItem(0).getString();
        // The hash value comes back as a float and is stored as its string form.
        _tool.m_sqlHashValue = vtddatarow.getDataItem(1).getFloat().toString();
        _tool.m_sessionOwner = vtddatarow.getDataItem(2).getString();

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
     * Returns 1 even though the chart built for this listener has three resources.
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
