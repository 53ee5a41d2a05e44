package oracle.sysman.vdkt.vmq.vdktvmq;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;

/**
 * Session details chart converter class
 *
 * @see VdktVmqChartDataConverter
 */
public class VdktVmqSessionDetailChartConverter extends VdktVmqChartDataConverter 
{
	protected String selectedInstance;
	protected Object context;
	
	public VdktVmqSessionDetailChartConverter(
			VtdChart chart,
			Object v,
			VtdDataRow vtddatarow,
			VtdResource vtdresource,
			String collectedTargetInstance) 
	{
		// The runtime context is kept as Object and cast to VtdChartRuntime only when statistics
		// are copied.
		super (chart, vtddatarow, vtdresource);
		selectedInstance = collectedTargetInstance;
		context = v;
	}
	
	/**
	 * For Session Details we already have the information we
	 * need from the VtdDataRow, so just copy it over and we're done.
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

		// These three items must exist in the selected row; a missing item would fail on toString.
		m_sqlAddress    = m_selectedDataRow.getDataItem(getSQLAddressRsc()).toString();
		m_sqlHashValue	= m_selectedDataRow.getDataItem(getSQLHashValRsc()).toString();
		m_sessionOwner  = m_selectedDataRow.getDataItem(getSessionOwnerRsc()).toString();
		
		// Statistics are copied only when a resource was selected; without one the method still
		// reports success with just the address, hash and owner.
		if (m_selectedResource != null)
		{
			// Fill in SQL statistics names and values
			VtdChartRuntime runtime = (VtdChartRuntime) context;
			Vector rscs = runtime.getChartResources();
			int numRscs = rscs.size();
			// Index 0 is skipped, so resource i pairs with data item i from 1 up; with 4
			// resources, 3 name and value pairs are added.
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
};
