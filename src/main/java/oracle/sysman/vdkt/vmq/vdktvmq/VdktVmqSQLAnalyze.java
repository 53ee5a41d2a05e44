/*
 * Hands a chart's selected row to SQL Analyze: execute gets a converter for the chart's label, has
 * it fill in the SQL details, then sends it through the bridge. Label and description are message
 * strings read through a messages-only bridge, and verifyExecutionEnvironment loads the native
 * bridge library.
 */
package oracle.sysman.vdkt.vmq.vdktvmq;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdTool;

/**
 * Tool that converts the selected chart data and sends it to SQL Analyze
 * through the bridge library.
 */
public class VdktVmqSQLAnalyze extends VtdTool
{
	public static final int IDS_VMQBRIDGERES_LABEL_TUNE         = 11;
	public static final int IDS_VMQBRIDGERES_LABEL_TUNE_TOOL    = 12;

	public boolean execute( VtdClient client,
			Object v,
			Vector vector,
			VtdDataRow vtddatarow,
			String collectedTargetInstance,
			VtdResource vtdresource )
	throws VtdException
	{
		boolean success = false;
		
		// Only a chart runtime carries a chart to convert; any other context returns false and
		// sends nothing.
		if (v instanceof VtdChartRuntime) 
		{
			VtdChart vtdchart = ( (VtdChartRuntime) v).getChart();
			
			VdktVmqChartDataConverter cdc =
				VdktVmqConverterFactory.getConverter(vtdchart.getLabel(),
					vtdchart, v, vtddatarow, vtdresource, collectedTargetInstance);
			
			// A null converter means the factory had none for this label, so false is returned.
			if (cdc != null)
			{
				cdc.convertSQLInfo();
				// The convertSQLInfo result is not checked; only the send's result sets success.
				success = VdktVmqJavaOleBridge.SendChartData (cdc);
			}
		}
		return success;
	}

	public String getDesc()
	{
		VdktVmqJavaOleBridge ole = new VdktVmqJavaOleBridge(VdktVmqJavaOleBridge.INIT_BRIDGE_MESSAGES_ONLY);

		return ole.getMessage(IDS_VMQBRIDGERES_LABEL_TUNE_TOOL);
	}

	public Image getIcon()
	{
		return null;
	}

	public int getId()
	{
		return 0;
	}

	public String getLabel()
	{
		VdktVmqJavaOleBridge ole = new VdktVmqJavaOleBridge(VdktVmqJavaOleBridge.INIT_BRIDGE_MESSAGES_ONLY);

		return ole.getMessage(IDS_VMQBRIDGERES_LABEL_TUNE);
	}

	public boolean verifyExecutionEnvironment( VtdService vtdservice )
	{
		boolean verified = false;
		try
		{
			System.loadLibrary("vmqbridge");
			verified = true;
		}
		catch (Throwable e)
		{
			Vtd.TRACE("Unable to load SQL Analyze bridge library (vmqbridge.dll) -- " + e.toString());
		}
		return verified;
	}
};
