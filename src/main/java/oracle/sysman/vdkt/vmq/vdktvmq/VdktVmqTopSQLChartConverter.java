package oracle.sysman.vdkt.vmq.vdktvmq;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;

/**
 * Top SQL chart converter class
 *
 * @see VdktVmqChartDataConverter
 */
public class VdktVmqTopSQLChartConverter extends VdktVmqChartDataConverter 
{
	public static final int IDS_VMQBRIDGERES_ERROR_TIMEOUT             = 19;
	public static final int IDS_VMQBRIDGERES_ERROR_GETTING_FULL_STMT   = 20;

    /**
     * Set by the listener thread before it notifies; checked after wait returns to tell an error
     * from a result.
     */
    protected VtdException listenerException = null;
	protected String selectedInstance;
	protected Object context;

	public VdktVmqTopSQLChartConverter(
			VtdChart chart, 
			Object v,
			VtdDataRow vtddatarow,
			VtdResource vtdresource,
			String collectedTargetInstance) 
	{
		super (chart, vtddatarow, vtdresource);
		selectedInstance = collectedTargetInstance;
		context = v;
	}

	/**
	 * Copies the SQL statistics from the VtdDataRow. The SQL text is taken
	 * from the data row if the chart holds the full text, otherwise it is
	 * fetched with a second chart while this thread waits for the response.
	 * 
	 * @return
	 * 			boolean indicating success or failure
	 */
	public boolean convertSQLInfo() throws VtdException
	{
		convertCredentials();
		
		if (m_selectedDataRow != null)
		{
			VtdChartRuntime runtime = (VtdChartRuntime) context;
			Vector rscs = runtime.getChartResources();
			int numRscs = rscs.size();
			// Resource 0 is skipped and resource i pairs with data item i, as in the other
			// converters.
			for (int i = 1; i < numRscs; i++)
			{
				VtdResource rsc = (VtdResource) rscs.elementAt(i);
				m_sqlStatisticsNames.addElement(rsc.getLabel());
				VtdDataItem item = m_selectedDataRow.getDataItem(i);
				m_sqlStatisticsValues.addElement(item.toString());
			}
		}
		// When the chart lacks full SQL text, a second chart is collected and the text lands in
		// m_sqlStatement through the listener.
		if (!fullSQLTextChart())
		{
			getFullSQLText(m_chart.getClassV().getCartridge().getService(),
					selectedInstance);
		}
		else
		{
			// This branch reads the selected row without a null check, so it relies on a row being
			// present.
			m_sqlStatement = m_selectedDataRow.getDataItem(getSQLTextRsc()).toString();
		}
		
		return true;
	}

	/**
	 * Build a second new chart, get the full SQL text, return the text to the caller
	 * and release all resources when done.
	 */
	protected synchronized String getFullSQLText( VtdService service,
												  String collectedTargetInstance) 
	throws VtdException 
	{
		VtdChartRuntime runtime = null;
		try 
		{
			VtdChart chart = new VtdChart();
			chart.setExtCartridge(getCartridgeID());
			chart.setExtClass(getSQLTextClassID()); 

			// The DBA cartridge needs the SQL text chart id set explicitly.
			if (getCartridgeID().equals(DBA_CARTRIDGE_ID))
				chart.setId(getSQLTextChartID());
			chart.loadAncestors(service);
	
			runtime = chart.addRuntime();
			// With a 60 second interval, a slow collection ends in OnIntervalExceeded, which is
			// what ends the wait.
			runtime.setChartInterval(60);

			Vector resources= new Vector();
			resources.addElement(new VtdResource(getSQLTextRsc()));
			runtime.setChartResources(resources);

			Vector instances = new Vector();
			instances.addElement(new VtdInstance(collectedTargetInstance));
			runtime.setChartInstances(instances);

			VdktVmqTopSQLDGListener listener = new VdktVmqTopSQLDGListener(this);
			runtime.setChartClient(listener);
			runtime.startCollection();
	
			// Blocks until the listener calls notify for data, bad data, an error or a timeout.
			wait();
			if (listenerException != null)
			{
				// Include the original error output as well
				String msg = VdktVmqConverterFactory.getBridge().getMessage(IDS_VMQBRIDGERES_ERROR_GETTING_FULL_STMT);
				throw (new VtdException(msg + "\n" + listenerException.toString()));
			}
			else
				return m_sqlStatement;
		}
		catch (InterruptedException e) 
		{
			throw (new VtdException(e.toString()));
		} catch (VtdException e)
		{
			String msg = VdktVmqConverterFactory.getBridge().getMessage(IDS_VMQBRIDGERES_ERROR_GETTING_FULL_STMT);
			throw (new VtdException(msg + "\n" + e.toString()));
		} 
		finally 
		{
			// The collection is ended on every path, including errors and interruption.
			if (runtime != null)
				runtime.endCollection();
		}
	}
}
