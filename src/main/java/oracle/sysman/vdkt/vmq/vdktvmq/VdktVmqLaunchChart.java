/*
 * Opens a chart for one service without a console. It builds a session and a service from the type
 * and label, adds database credentials only for the database service type, connects, then loads
 * the chart's header and ancestors. It either launches the chart in a window or returns its
 * panels. Any failure shows an error box whose text comes from the native bridge.
 */
package oracle.sysman.vdkt.vmq.vdktvmq;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmWinMan;

/**
 *  A static class providing data for launching a chart.<br>
 */
public class VdktVmqLaunchChart 
{

	public static final int IDS_VMQBRIDGERES_ERROR_LAUNCHING_TOPSESSIONS = 15;
 	
	public static final String VDKTVMQ_DATABASE_SERVICE_TYPE = "oracle_sysman_database";

	/**
	 * Returns null when forPanel is false or when any step throws.
	 */
	public static Vector launch(	String serviceTypeID,
									String serviceLabel,
									String serviceUsername,
									String servicePassword,
									String chartCartridge,
									int chartClass,
									int chartID,
									boolean forPanel)
	{
		Vector panels = null;

		try
		{
			// set up debug flags
			VtdRegistry.initOptions( System.getProperty( "DEBUG_FLAGS" ) ); 

			// create the service type obj
			VtdServiceType sType = VtdServiceType.getServiceType( serviceTypeID );
	
			// create the session
			VtdSession session = new VtdSession();

			// create the service
			VtdService database = new VtdService( session,
										serviceLabel,
										sType );


			if ((serviceTypeID.compareTo(VDKTVMQ_DATABASE_SERVICE_TYPE)) == 0)
			{
				// database credentials: user name, password, service label
				database.getConnectInfo().setCredential(serviceUsername);
				// The order matters: the credentials are read back by position elsewhere, with 0
				// as user, 1 as password and 2 as service.
				database.getConnectInfo().setCredential(servicePassword);
				database.getConnectInfo().setCredential(serviceLabel);
			}

			// connect to the service
			database.connectToService();

			VtdChart chart = new VtdChart();
				chart.setExtCartridge(chartCartridge);
				chart.setExtClass(chartClass);
				chart.setId(chartID);
	
			chart.getExtChartHeader(database);
			chart.loadAncestors(database);

			if (forPanel == false)
			{
				VtmWinMan.launch(null, chart);
			}
			else
			{
				panels = VtmWinMan.getChartPanels(null, chart);
			}
		}
		catch(Throwable e)
		{
			VtdUtil.displayErrorBox(e,						
								VdktVmqConverterFactory.getBridge().getMessage(IDS_VMQBRIDGERES_ERROR_LAUNCHING_TOPSESSIONS), true);
		}

		return panels;
	}
	
	public static void main (String[] argv)
	{	
		// Checks only the argument count; with exactly three arguments it does nothing.
		if (argv.length != 3)
		{
			VtdUtil.displayErrorBox(
					VdktVmqConverterFactory.getBridge().getMessage(IDS_VMQBRIDGERES_ERROR_LAUNCHING_TOPSESSIONS), true);
			return;
		}
	}
}
