package oracle.sysman.vdkt.vmq.vdktvmq;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Abstract class representing the conversion, from a chart and row being displayed, to a VMQ GUI invocation.<br>
 */
public abstract class VdktVmqChartDataConverter
{
	/**
	 * These are public and not final, so any reassignment changes every cartridge check below.
	 */
	public static String	ODB_CARTRIDGE_ID			= "ODB";
	public static String	DBA_CARTRIDGE_ID			= "DBA";
	public static String	CLIENT_CARTRIDGE_ID			= "CLIENT";

	// chart used to figure out the target and repository credentials
	protected VtdChart		m_chart;
	/**
	 * Stored here for subclasses; this class itself never reads it.
	 */
	protected VtdResource	m_selectedResource;			// resource that caused this chart to

// display
	protected VtdDataRow	m_selectedDataRow;

	// selected data row

	// chart/class/ property IDs
	private int				m_chartID;
	private int				m_classID;
	private String			m_cartridgeID;
	private int				m_sessionOwnerRsc;
	private int				m_sqlAddressRsc;
	private int				m_sqlHashValRsc;
	private int				m_sqlTextRsc;
	private int				m_sqlTextClassID;
	private int				m_sqlTextChartID;
	private int				m_sessionDetailsClassID;
	/**
	 * Set only by setupResources; false for any cartridge other than DBA, CLIENT or ODB.
	 */
	private boolean			m_fullSQLTextChart;

	// fields needed for launch
	protected String		m_repUsername;
	protected String		m_repPassword;
	protected String		m_repService;
	protected String		m_tarUsername;
	protected String		m_tarPassword;
	protected String		m_tarService;
	protected String		m_tarServiceTNS;

	// Strings needed for launch of the other VMQ panels
	protected String		m_sqlStatement;
	protected String		m_sqlAddress;
	protected String		m_sqlHashValue;
	protected String		m_sessionOwner;

	// the name and value pairs for statistics for a given SQL Address
	protected Vector		m_sqlStatisticsNames;
	protected Vector		m_sqlStatisticsValues;

	/**
	 * The chart must have a class and a cartridge, or a NullPointerException is thrown. Fields
	 * start as empty strings so getters never return null before conversion.
	 */
	public VdktVmqChartDataConverter
		(
			VtdChart			chart,
			VtdDataRow			dataRow,
			VtdResource			selectedResource
			)
	{
		m_chart = chart;
		m_selectedResource = selectedResource;
		m_selectedDataRow = dataRow;

		m_chartID = chart.getId();
		m_classID = chart.getClassV().getId();
		// The cartridge ID must be known before setupResources, which branches on it.
		m_cartridgeID = chart.getClassV().getCartridge().getId();

		// setting up constants to deal with resources that have different ids within different cartridges
		// and/or that have different ids in different classes
		setupResources();

		// initializing field values
		m_repUsername = "";
		m_repPassword = "";
		m_repService = "";
		m_tarUsername = "";
		m_tarPassword = "";
		m_tarService = "";
		m_tarServiceTNS = "";

		m_sqlStatement = "";
		m_sqlAddress = "";
		m_sqlHashValue = "";
		m_sessionOwner = "";

		m_sqlStatisticsNames = new Vector();
		m_sqlStatisticsValues = new Vector();
	}

	//===========================================================================
	//      protected boolean convertCredentials() throws VtdException
	//
	//      converts the target and repository credentials
	//
	//===========================================================================
	/**
	 * converts the target and repository credentials
	 */
	protected boolean convertCredentials() throws VtdException
	{
		// get the target info
		VtdService service = m_chart.getClassV().getCartridge()
			.getService();

		// Assumes at least three credentials, in the order user name, password, service; fewer
		// throws ArrayIndexOutOfBoundsException.
		Vector credVector = service.getConnectInfo()
			.getCredentials();

		m_tarUsername = (String) credVector.elementAt ( 0 );

		m_tarPassword = (String) credVector.elementAt ( 1 );

		m_tarService = (String) credVector.elementAt ( 2 );

		m_tarServiceTNS = VtdConsole.getTNSAddress (
			service.getLabel(), service.getServiceType()
				.getTypeId());

		// get the repository info; a failure here is only traced
		try
		{
			// Repository failure is not fatal: the repository fields stay as they were (empty
			// strings unless already set), and the method still returns true.
			VxxTargetCredentials credentials = VtdConsole
				.getRepositoryCredentials();
	
			m_repUsername = credentials.username;
	
			m_repPassword = credentials.password;

			m_repService = credentials.service;
		}

		catch (	VtdException e	) 
		{
			VxxtTRACE.out(e.toString()); //just prints a warning
		}

		// Always true when it returns; errors show up only as a thrown target-side VtdException.
		return true;
	}

	//===========================================================================
	//      public abstract boolean convertSQLInfo()
	//
	// gets the target database info (i.e. sql text, address and (if applicable) sqlhashvalue)
	//
	//===========================================================================
	public abstract boolean convertSQLInfo() throws VtdException;

	//===========================================================================
	//      public boolean fullSQLTextChart()
	//
	//      determines if the chart will contain the Full SQL Text
	//
	//===========================================================================
	public boolean fullSQLTextChart()
	{
		return m_fullSQLTextChart;
	}

	//===========================================================================
	//      public String getCartridgeID()
	//
	//      Retrieves the original chart cartridge ID of the class selected
	//	in provided environment.
	//
	//===========================================================================
	public String getCartridgeID()
	{
		return m_cartridgeID;
	}

	//===========================================================================
	//      public int getChartID()
	//
	//      Retrieves the original chart ID of the class selected
	//	in provided environment.
	//
	//===========================================================================
	public int getChartID()
	{
		return m_chartID;
	}

	//===========================================================================
	//      public int getClassID()
	//
	//      Retrieves the original class ID of the class selected
	//	in provided environment.
	//
	//===========================================================================
	public int getClassID()
	{
		return m_classID;
	}

	//===========================================================================
	//      public String getRepositoryPassword()
	//
	//      Provides password needed for a session connecting to the repository
	//
	//===========================================================================
	public String getRepositoryPassword()
	{
		return m_repPassword;
	}

	//===========================================================================
	//      public String getRepositoryService()
	//
	//      Provides service needed for a session connecting to the repository
	//
	//===========================================================================
	public String getRepositoryService()
	{
		return m_repService;
	}

	//===========================================================================
	//      public String getRepositoryUserName()
	//
	//      Provides user name needed for a session connecting to the repository
	//
	//===========================================================================
	public String getRepositoryUserName()
	{
		return m_repUsername;
	}

	//===========================================================================
	//      public String getSQLAddress()
	//
	//      Retrieves the SQL Address of the class selected
	//	in provided environment.
	//
	//===========================================================================
	public String getSQLAddress()
	{
		return m_sqlAddress;
	}

	//===========================================================================
	//      public int getSQLAddressRsc()
	//
	//      Retrieves the Resource Property ID of SQL Address for the class selected
	//	in provided environment.
	//
	//===========================================================================
	public int getSQLAddressRsc()
	{
		return m_sqlAddressRsc;
	}

	//===========================================================================
	//      public int getSQLHashValRsc()
	//
	//      Retrieves the Resource Property ID of SQL Hash Value for the class selected
	//	in provided environment.
	//
	//===========================================================================
	public int getSQLHashValRsc()
	{
		return m_sqlHashValRsc;
	}

	//===========================================================================
	//      public String getSQLHashValue()
	//
	//      Retrieves the SQL Hash Value of the class selected in provided environment.
	//
	//===========================================================================
	public String getSQLHashValue()
	{
		return m_sqlHashValue;
	}

	//===========================================================================
	//      public String getSQLStatement()
	//
	//      Retrieves the SQL Statement of the class selected
	//      in provided environment.
	//
	//===========================================================================
	public String getSQLStatement()
	{
		return m_sqlStatement;
	}

	//===========================================================================
	//      public boolean getSQLStatistics(Vector statNames, Vector statValues)
	//
	//      Retrieves the statistic name and values associated with an
	//   	   SQL Address
	//
	//      @param      statNames - A string vector to receive the names
	//      @param      statValues - A string vector to receive the values
	//      @returns    false if either vector is null, else true
	//
	//===========================================================================
	public boolean getSQLStatistics(Vector statNames, Vector statValues)
	{
		// Copies by appending, so the caller's vectors keep any earlier contents.
		boolean valid = false;

		if (statNames != null && statValues != null)
		{
			// Names drive the loop; a values vector shorter than the names throws
			// ArrayIndexOutOfBoundsException.
			int MAX = m_sqlStatisticsNames.size();

			for (int i = 0; i < MAX; i++)
			{
				statNames.addElement(m_sqlStatisticsNames
					.elementAt(i));

				statValues.addElement(m_sqlStatisticsValues
					.elementAt(i));
			}

			valid = true;
		}

		return valid;
	}

	//===========================================================================
	//      public int getSQLTextChartID()
	//
	//      Retrieves the Resource Property ID of SQL Text Chart ID for the class selected
	//	in provided environment.
	//
	//===========================================================================
	public int getSQLTextChartID()
	{
		return m_sqlTextChartID;
	}

	//===========================================================================
	//      public int getSQLTextClassID()
	//
	//      Retrieves the Resource Property ID of SQL Text Class ID for the class selected
	//	in provided environment.
	//
	//===========================================================================
	public int getSQLTextClassID()
	{
		return m_sqlTextClassID;
	}

	//===========================================================================
	//      public int getSQLTextRsc()
	//
	//      Retrieves the Resource Property ID of SQL Text for the class selected
	//	in provided environment.
	//
	//===========================================================================
	public int getSQLTextRsc()
	{
		return m_sqlTextRsc;
	}

	//===========================================================================
	//      public int getSessionDetailsClassID()
	//
	//      Retrieves the Resource Property ID of Session Details ID for the class selected
	//	in provided environment.
	//
	//===========================================================================
	public int getSessionDetailsClassID()
	{
		return m_sessionDetailsClassID;
	}

	//===========================================================================
	//      public String getSessionOwner()
	//
	//      Retrieves the session Owner of the class selected
	//	in provided environment.
	//
	//===========================================================================
	public String getSessionOwner()
	{
		return m_sessionOwner;
	}

	//===========================================================================
	//      public int getSessionOwnerRsc()
	//
	//      Retrieves the Resource Property ID of Session Owner for the class selected
	//	in provided environment.
	//
	//===========================================================================
	public int getSessionOwnerRsc()
	{
		return m_sessionOwnerRsc;
	}

	//===========================================================================
	//      public String getTargetPassword()
	//
	//      Provides target password for launching VMQ
	//
	//===========================================================================
	public String getTargetPassword()
	{
		return m_tarPassword;
	}

	//===========================================================================
	//      public String getTargetService()
	//
	//      Provides target service for launching VMQ
	//
	//===========================================================================
	public String getTargetService()
	{
		return m_tarService;
	}

	//===========================================================================
	//      public String getTargetServiceTNS()
	//
	//      Provides TNS address of target service for launching VMQ
	//
	//===========================================================================
	public String getTargetServiceTNS()
	{
		return m_tarServiceTNS;
	}

	//===========================================================================
	//      public String getTargetUsername()
	//
	//      Provides target username for launching VMQ
	//
	//===========================================================================
	public String getTargetUsername()
	{
		return m_tarUsername;
	}

	//===========================================================================
	//      private void setupResources()
	//
	// Sets up resource, class and chart IDs depending on the cartridge of the chart.
	// The purpose of this is to account for any properties that cartridges/classes store differently
	//
	//===========================================================================
	private void setupResources()
	{
		// For a cartridge matching none of the three IDs, every int field stays 0 and the flag
		// stays false.
		if ( m_cartridgeID.equals( DBA_CARTRIDGE_ID ) || m_cartridgeID.equals( CLIENT_CARTRIDGE_ID ) )
		{
			// no resource IDs for SQL Address and Hash Value here
			m_sqlAddressRsc = -999;
			m_sqlHashValRsc = -999;

			// session owner Resource ID
			m_sessionOwnerRsc = 0;

			// class and chart that display the full sql text
			m_sqlTextClassID = 49;
			m_sqlTextChartID = 1;

			// sql text Resource ID
			m_sqlTextRsc = 0;

			// current charts that display Full SQL Text
			if ( (m_classID == 49) && (m_chartID == 1) )
				m_fullSQLTextChart = true;

			else if ( (m_classID == 53) &&
					( (m_chartID == 12)	||
					  (m_chartID == 13) ) )

				m_fullSQLTextChart = true;

			else
				m_fullSQLTextChart = false;

			// not needed here (in DBA/Client)
			m_sessionDetailsClassID = -999;
		}

		else if ( m_cartridgeID.equals( ODB_CARTRIDGE_ID ) )
		{
			m_sqlAddressRsc = 20;
			m_sqlHashValRsc = 21;

			// only Top Sessions and Session Details have session owner
			m_sessionOwnerRsc = 6;

			// sql text is associated with this class/chart so there is no resource association
			m_sqlTextRsc = 0;
			m_sqlTextClassID = 81;

			// Session Details class ID (used to figure out if I should drilldown to Full SQL Text chart)
			m_sessionDetailsClassID = 106;

			// ODB never flags a chart as full SQL text here.
			m_fullSQLTextChart = false;

			// not needed here (in ODB)
			m_sqlTextChartID = -999;
		}
	}

	//===========================================================================
	//      public static boolean validSessionDetailsChart (String cartridgeID, int classID, int chartID)
	//
	//      determines whether or not the cartridge, class, and chart can be used by VDKTVMQ
	//
	//===========================================================================
	public static boolean validSessionDetailsChart (String cartridgeID, int classID, int chartID)
	{
		// classID is ignored; only the chart ID decides.
		boolean valid = false;

		// ODB only
		if ( cartridgeID.equals( ODB_CARTRIDGE_ID ) )
		{
			if ( chartID == 106 )
				valid = true;
		}

		return valid;
	}

	//===========================================================================
	//      public static boolean validTopSQLChart (String cartridgeID, int classID, int chartID)
	//
	//      determines whether or not the cartridge, class, and chart can be used by VDKTVMQ
	//
	//===========================================================================
	public static boolean validTopSQLChart (String cartridgeID, int classID, int chartID)
	{
		boolean valid = false;

		// ODB
		if ( cartridgeID.equals( ODB_CARTRIDGE_ID ) )
		{
			if ( chartID == 45 )
				valid = true;
		}

		// CLIENT
		else if ( cartridgeID.equals( CLIENT_CARTRIDGE_ID ) )
		{
			if ( (chartID == 12)	||
				 (chartID == 13) )

				valid = true;
		}

		// DBA
		else if ( cartridgeID.equals( DBA_CARTRIDGE_ID ) )
		{
			// Some terms test chartID with no class condition (for example 10, 116, 151, 152, 214,
			// 289, 294), so those chart IDs pass for any DBA class.
			if ( (classID == 5 && chartID == 0) || (chartID == 10) ||
				 (classID == 19 && chartID == 154) ||
				 (classID == 79 && chartID == 141) || (chartID == 152) || (chartID == 151) ||
				 (classID == 89 && (chartID == 181 || chartID == 252)) ||
				 (classID == 81 && chartID == 143) ||
				 (classID == 64 && chartID == 115) || (chartID == 116) ||
				 (classID == 53 && chartID == 0) || (chartID == 10) ||
				 (chartID == 214) || (chartID == 289) || (chartID == 294) ||
				 (classID == 49 && chartID == 1) )

				valid = true;
		}

		return valid;
	}

	//===========================================================================
	//      public static boolean validTopSessionsChart (String cartridgeID, int classID, int chartID)
	//
	//      determines whether or not the cartridge, class, and chart can be used by VDKTVMQ
	//
	//===========================================================================
	public static boolean validTopSessionsChart (String cartridgeID, int classID, int chartID)
	{
		boolean valid = false;

		// ODB only
		if ( cartridgeID.equals( ODB_CARTRIDGE_ID ) )
		{
			if ( chartID == 42 )
				valid = true;
		}

		return valid;
	}

}
