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
 * Top session chart converter class
 *
 * @see VdktVmqChartDataConverter
 */
public class VdktVmqTopSessionChartConverter extends VdktVmqChartDataConverter 
{
	public static final int IDS_VMQBRIDGERES_ERROR_TIMEOUT	= 19;
	public static final int IDS_VMQBRIDGERES_ERROR_GETTING_ADDR_AND_HASH	= 21;

	protected VtdException listenerException = null;
	String selectedInstance;
	Object context;
	
	public VdktVmqTopSessionChartConverter(VtdChart chart, Object v,
			VtdDataRow vtddatarow, VtdResource vtdresource,
			String collectedTargetInstance) 
	{
		super (chart, vtddatarow, vtdresource);
		selectedInstance = collectedTargetInstance;
		context = v;
	}
	
	/**
	 * For Top Session the SQL address, hash value and session owner are
	 * fetched with a second chart while this thread waits for the response;
	 * the statistics are copied from the VtdDataRow.
	 * 
	 * @return
	 * 			boolean indicating success or failure
	 */
	public boolean convertSQLInfo() throws VtdException
	{
		convertCredentials();
		
		// Nothing to work on...
		if (m_selectedDataRow == null)
			return false;

		// Fills the SQL address, hash value and session owner before the statistics are copied; it
		// throws if the fetch fails.
		getSQLAddress(m_chart.getClassV().getCartridge().getService(),
				selectedInstance);
		
		if (m_selectedResource != null)
		{
			// Fill in SQL statistics names and values
			VtdChartRuntime runtime = (VtdChartRuntime) context;
			Vector rscs = runtime.getChartResources();
			int numRscs = rscs.size();
			// Index 0 is skipped; resource i pairs with data item i of the selected row.
			for (int i = 1; i < numRscs; i++)
			{
				VtdResource rsc = (VtdResource) rscs.elementAt(i);
				m_sqlStatisticsNames.addElement(rsc.getLabel());
				VtdDataItem item = m_selectedDataRow.getDataItem(i);
				m_sqlStatisticsValues.addElement(item.toString());
			}
			return true;
		}
		
		return true;
	}

	/**
	 * Build a second new chart, get the SQL Address, Hash Value and session owner
	 * of the SQL text and release all resources when done.
	 */
    protected synchronized void getSQLAddress( VtdService service,
                                               String collectedTargetInstance) 
    throws VtdException
	{
		VtdChartRuntime runtime = null;
		try 
		{
			VtdChart chart = new VtdChart();
			chart.setExtCartridge(getCartridgeID());
			chart.setExtClass(getSessionDetailsClassID()); 
			chart.loadAncestors(service);
	
			runtime = chart.addRuntime();
			// After 60 seconds without data the listener gets OnIntervalExceeded and wakes this
			// thread with a timeout error.
			runtime.setChartInterval(60);

			// The order of these resources fixes the item indexes 0, 1 and 2 read in the listener.
			Vector resources = new Vector();
			resources.addElement(new VtdResource(getSQLAddressRsc()));
			resources.addElement(new VtdResource(getSQLHashValRsc()));
			resources.addElement(new VtdResource(getSessionOwnerRsc()));
			runtime.setChartResources(resources);

			Vector instances = new Vector();
			instances.addElement(new VtdInstance(collectedTargetInstance));
			runtime.setChartInstances(instances);

			VdktVmqTopSessionDGListener listener = new VdktVmqTopSessionDGListener(this);
			runtime.setChartClient(listener);
			runtime.startCollection();
	
			// Returns once the listener records data or an error and calls notify.
			wait();
			if (listenerException != null)
			{
				// Include the original error output as well
				String msg = VdktVmqConverterFactory.getBridge().getMessage(IDS_VMQBRIDGERES_ERROR_GETTING_ADDR_AND_HASH);
				throw (new VtdException(msg + "\n" + listenerException.toString()));
			}
		}
		catch (InterruptedException e) 
		{
			throw (new VtdException(e.toString()));
		} catch (VtdException e)
		{
			String msg = VdktVmqConverterFactory.getBridge().getMessage(IDS_VMQBRIDGERES_ERROR_GETTING_ADDR_AND_HASH);
			throw (new VtdException(msg + "\n" + e.toString()));
		} 
		finally 
		{
			// Collection is ended whether the fetch succeeded, failed or was interrupted.
			if (runtime != null)
				runtime.endCollection();
		}
	}
}
