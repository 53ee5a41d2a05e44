package oracle.sysman.vdkt.vmq.vdktvmq;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;

/**
 *  A factory object class for obtaining chart conversions for a VMQ GUI invocation.
 */
public class VdktVmqConverterFactory
{
	/**
	 * One shared bridge, created when the class loads; constructing it loads the native library
	 * and initializes the native object.
	 */
	private static VdktVmqJavaOleBridge m_bridge = new VdktVmqJavaOleBridge();

	//===========================================================================
	//      private VdktVmqConverterFactory
	//
	// Hides any creation of the class.
	//===========================================================================
	private VdktVmqConverterFactory()
	{
	}
	
	public static VdktVmqJavaOleBridge getBridge()
	{
		return m_bridge;
	}

	//===========================================================================
	//      public static VdktVmqChartDataConverter getConverter(...)
	//
	//      @args               chartID: not used
	//                              chart: the chart being drilled down from
	//                              driver: passed on to the converter
	//                              row: the data row that we're trying to get more information for
	//				resource: the resource that instigated the drilldown
	//				measureName: String representing the the measure name we're interested in drilling
	//                                       down
	//      @returns            the converter for the chart, or null if the chart
	//                          cannot be analyzed by VDKTVMQ
	//
	// Factory method for creating a converter that reads values for a specific environment
	// and provides them to the caller.
	//
	//===========================================================================
	public static VdktVmqChartDataConverter getConverter
		(	String				chartID,
			VtdChart			chart,
			Object				driver,
			VtdDataRow			row,
			VtdResource			resource,
			String				measureName	)
	{
		// Null when no validity check matches. The checks run in order, so the first match
		// decides.
		VdktVmqChartDataConverter	converter	= null;

		String cartridgeID = chart.getClassV().getCartridge().getId();

		int classID = chart.getClassV().getId();

		// The chartID argument is never used; the chart's own ID decides.
		int childChartID = chart.getId();

		// determines if the specific chart and class can be analyzed by VDKTVMQ
		if (VdktVmqChartDataConverter.validTopSQLChart(cartridgeID, classID, childChartID) )
		{
			converter = new VdktVmqTopSQLChartConverter(chart, driver, row, resource,
				measureName);
		}

		else if (VdktVmqChartDataConverter.validTopSessionsChart(cartridgeID, classID, childChartID) )
		{
			converter = new VdktVmqTopSessionChartConverter(chart, driver, row, resource,
				measureName);
		}

		else if (VdktVmqChartDataConverter.validSessionDetailsChart(cartridgeID, classID, childChartID) )
		{
			converter = new VdktVmqSessionDetailChartConverter(chart, driver, row, resource,
				measureName);
		}

		return converter;
	}
}
