package oracle.sysman.vdkt.vmq.vdktvmq;

import java.awt.Frame;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Internally used class which bridges between Java and the native vmqbridge library for launching VMQ based upon chart and data row.<br>
 * @see VdktVmqConverterFactory
 */
public class VdktVmqJavaOleBridge
{

	// Native Object
	private int m_nativeObj;

	// resource bundle
	public static int IDS_VMQBRIDGERES_ERROR_UNSUPPORTED_DG_VERSION = 13;
	public static int IDS_VMQBRIDGERES_LABEL_PM_NAME				= 14;
	public static int IDS_VMQBRIDGERES_ERROR_NO_SQL					= 22;
	public static int IDS_VMQBRIDGERES_ERROR_INVALID_SQL			= 23;

	/**
	 * Loaded once per class load; if the library is missing, class initialization fails.
	 */
	static
	{
		System.loadLibrary( "vmqbridge" );
	}

	//Hint for Java OLE bridge initialization choice
	public static int INIT_BRIDGE_MESSAGES_ONLY = 0;
	public static int INIT_BRIDGE_COMPLETE 		= 1;

	/**
	 * Creates a bridge object with a complete initialization
	 */
	public VdktVmqJavaOleBridge()
	{
		this(INIT_BRIDGE_COMPLETE);
	}
	
	/**
	 * With INIT_BRIDGE_MESSAGES_ONLY no native object is created. A failed initialization is shown
	 * to the user and does not throw, which leaves a half-set-up bridge.
	 */
	public VdktVmqJavaOleBridge(int hint)
	{
		m_nativeObj = 0;
		if (hint == INIT_BRIDGE_COMPLETE)
		{
			try
			{
				initNativeObject();
			}
			catch(Throwable e)
			{
				VtdUtil.displayErrorBox(e, e.getMessage(), true);
			}
		}
	}

	/**
	 * AddSQLAddress - get the SQL object by SQL Address
	 * @param pServiceName
	 * @param pmName
	 * @param sqlAddress
	 * @param sqlHashValue
	 * @param sessionuUserName
	 * @param statName the array of statistics name, such as Buffers Gets,....
	 * @param statValue the array of statistics values, such as 1000000,...
	 */
	public native boolean AddSQLAddress(String pServiceName, String pmName,
			String sqlAddress, String sqlHashValue, String sessionuUserName, String[] statName, String[] statValue);
	
	// releases the native object
	public void CleanJavaOleBridge()
	{
		CleanupNativeObject();
		m_nativeObj = 0;
	}
	
	/**
	 * AddSQLObject - get the SQL object add the ODB resource to a PM
	 * @param repositoryname the name of the repository
	 * @param pmName the Performance Management(PM) name 
	 * @param sqlStatement the SQL statement
	 * @param statName the array of statistics name, such as Buffers Gets,....
	 * @param statValue the array of statistics values, such as 1000000,...
	 */
	public native void AddSQLObject(String repositoryname, String pmName,
		String sqlStatement, String[] statName, String[] statValue);

	/**
	 * AddSQLStatement - Get the SQL statement and add the SQL object to a new temporary PM
	 * @param repositoryName
	 * @param pmName
	 * @param sqlStatement the SQL statement to be displayed
	 */
	public native boolean AddSQLStatement(String repositoryName, String pmName,
		 String sqlStatement);

	/**
	 * ConnectToRepository - Get the credential information of repository
	 * @param repositoryUserName the repository account 
	 * @param repositoryPassword the account password of repository account 
	 * @param repositoryService the TNS alias name of repository database 
	 * @param omsUserName  the Enterprise Manager administrator account used to connect to the OMS
	 * @param omsDomain the domain name of machine that runs the OMS
	 */
	public native void ConnectToRepository(String repositoryUserName,
		String repositoryPassword, String repositoryService,
		String omsUserName, String omsDomain);

	/**
	 * ConnectToTargetDb - Get the credential information of target database
	 * @param targetUserName the target database account 
	 * @param targetPassword the account password of target database account 
	 * @param tagetAlias the Display name of target database in Enterprise Manager 
	 * @param targetService the TNS address of target database
	 * 
	 */
	public native void ConnectToTargetDb(String targetUserName,
		String targetPassword, String tagetAlias, String targetService);

	/**
	 * LaunchVMQ - Launch VMQ
	 * @return true if VMQ is successfully launched, else false
	 */
	public native boolean LaunchVMQ();

	/**
	 * Returns false only for a null converter or a missing OMS domain. Every other path, including
	 * failures, returns true.
	 */
	public static boolean SendChartData(VdktVmqChartDataConverter converterObj)
	{
		if ( converterObj == null )   // missing converter from factory
		{
		   return false;
		}

		// Check for the SDK Install
		if ( VtdConsole.getOMSDomain() == null )
		{
			MessageBundle msgObj = new MessageBundle("Vto");  
			String 		strVersionAlert	= msgObj.getMessage("2007");  
			AppAlert alert = 
				new AppAlert( new Frame(), strVersionAlert, 
						0,
						1 );	
			alert.runAlert();
		
			return false;
		}
		
		try
		{
			// launch VMQ
			VdktVmqJavaOleBridge bridge = new VdktVmqJavaOleBridge();
		
			// Nothing is cleaned up when LaunchVMQ returns false.
			boolean bRet = bridge.LaunchVMQ(); 

			if ( bRet ) 
			{
				// OMS user name - referenced from console shell
				String OmsUserName = VtdConsole.getOMSUsername();
				if ( (OmsUserName == null) || (OmsUserName.length() == 0) )
					OmsUserName = "";

				try
				{
					// connecting to repository - referenced from console shell
					bridge.ConnectToRepository( converterObj.getRepositoryUserName(),
												converterObj.getRepositoryPassword(),
												converterObj.getRepositoryService(),
												OmsUserName,
												VtdConsole.getOMSDomain() );
				}
				catch (Throwable e)
				{
				 	// clean up the native object
					bridge.CleanJavaOleBridge();
					// A failed repository connection is handled quietly after cleanup, and the
					// caller still sees true.
					return true;
				}

				
				// connecting to target database
				bridge.ConnectToTargetDb(
					converterObj.getTargetUsername(),       // target database user name
					converterObj.getTargetPassword(),       // password for target db user name
					converterObj.getTargetService(),			// target database display name
					converterObj.getTargetServiceTNS());		// target database TNS address

				// get the statistics
				Vector statVectorName		= new Vector();
				Vector statVectorValue	= new Vector();

				// Statistics are pulled out before the SQL choice, so both AddSQLObject and
				// AddSQLAddress get the same arrays.
				converterObj.getSQLStatistics( statVectorName, statVectorValue );
				String [] statNames = new String[statVectorName.size()];
				statVectorName.copyInto( statNames);
				String [] statValues = new String[statVectorValue.size()];
				statVectorValue.copyInto( statValues);

				// replace null values with a single space
				for (int i = 0; i < statValues.length; ++i)
				{
					if ( statValues[i] == null )
					{
						statValues[i] = new String(" ");	
					}
				}

				String strSqlStr = converterObj.getSQLStatement();
				String strSQLAddress = converterObj.getSQLAddress();
				String strSQLHash = converterObj.getSQLHashValue();

				// If the SQL Statement is not empty, use it even if an address is provided
				if ((strSqlStr != null) && (strSqlStr.length() != 0))
				{	
					bridge.AddSQLObject(converterObj.getTargetService(),
										bridge.getMessage (IDS_VMQBRIDGERES_LABEL_PM_NAME),
										strSqlStr, statNames,
										statValues);
				}
				// SQL Statement is empty, use the address and hash value
				else if ((strSQLAddress != null) &&
							(strSQLAddress.length() != 0))
				{
					String sessionOwner = converterObj.getSessionOwner();
					if (sessionOwner == null)

						sessionOwner = "";

					// validate that all needed values will be passed down to VMQ
					String strError = null;
					try
					{
						// verify that the address and hash valule are valid.
						// 
						Long Addr;
						try
						{
							// The address is hex; for example "7A3F" gives 31295. Text that cannot
							// be parsed counts as 0 and so fails the check below.
							Addr = Long.valueOf(strSQLAddress, 16);
						}
						catch (NumberFormatException e)
						{
							Addr = new Long(0);							
						}
						// A null or non-numeric hash throws NumberFormatException, which is caught
						// below as the no-SQL error.
						Float Hash = new Float(strSQLHash);
						if (Addr <= 0 || Hash.isNaN()  || Hash <= 0)
						{
							strError = bridge.getMessage (IDS_VMQBRIDGERES_ERROR_NO_SQL);
						}	
					}
					catch (NumberFormatException e)
					{
						strError = bridge.getMessage (IDS_VMQBRIDGERES_ERROR_NO_SQL);
					}
					// With neither a statement nor an address, nothing is added, yet the bridge is
					// still cleaned up.
					if (strError == null)
					{
						bridge.AddSQLAddress(converterObj.getTargetService(),
							bridge.getMessage(IDS_VMQBRIDGERES_LABEL_PM_NAME),
							strSQLAddress, strSQLHash, sessionOwner, statNames, statValues);
					}
					else
					{
						VtdUtil.displayErrorBox(strError);
					}
				}

				// Skipped if an exception is thrown above; the outer catch only reports the error.
				bridge.CleanJavaOleBridge();
			}
		}
		catch(Throwable e)
		{
			VtdUtil.displayErrorBox(e, e.getMessage(), true);
		}
		return true;
	}

	/**
	 * SetStatistic - set the statistics for a SQL statement or object
	 * @param statNames the array of statistics name, such as Buffers Gets,....
	 * @param statValue the array of statistics values, such as 1000000,...
	 */
	public native void SetStatistics(String[] statNames, String[] statValue);

	/**
	 * UpdateStatisticView - Update the statistics for VMQ from variables
	 */
	public native void UpdateStatisticView();

	/**
	 * CleanupNativeObject - Called by CleanJavaOleBridge to cleanup the native object
	 */
	protected native void CleanupNativeObject();
	
	public native String getMessage(int msgID);

	/**
	 * Finalize - does nothing
	 */
	protected void finalize()
	{
	}

	/**
	 * initNativeObject - Called by constructor to initialize the native object
	 * @return Error code
	 */
	protected native int initNativeObject();

	/**
	 * A manual test. It needs the native library and a live VMQ, and ignores every error.
	 */
	public static void main(String[] args)
	{
		// Test code for unit testing...

		try
		{
			// Step 1: Initialize the bridge
			VdktVmqJavaOleBridge bridge = new VdktVmqJavaOleBridge();

			// Step 2: Launch VMQ
			boolean bRet = bridge.LaunchVMQ();

			if ( bRet )
			{
				// Step 3: Set repository setting
				bridge.ConnectToRepository(
					"repmgr",
					"<repository-password>",
					"dbhost.example:1521:repdb",
					"SYSMAN",
					"omshost.example");

				// Step 4: Set target databae
				bridge.ConnectToTargetDb(
					"system",
					"<target-password>",
					"targetdb.example",
					"???????the TNS address ??");

				// Step 5: Set contents
				String sqlStatements[] =
					{ "SELECT * FROM demo.employee WHERE salary = 5000",
					  "SELECT * FROM emp",
					  "SELECT * FROM demo.department WHERE location_id = 1000",
					  "SELECT * FROM demo.item WHERE item_id = 100 and order_id = 200",
					  "SELECT * FROM demo.job WHERE job_id = 1001" };

				// Step 6: Add the 1st and 2nd sample SQL statements
				for(int i = 0; i< 2; i++)
				{
					int MAX = 2;   
					String[] statNames = new String[MAX];
					String[] statValues = new String[MAX];
					statNames[0] = new String("Buffer Gets");
					statNames[1] = new String("Disk Reads");
					statValues[0] = new String("101");
					statValues[1] = new String("102");

					// add the SQL statement
					bridge.AddSQLObject(   
							"targetdb.example", 
							"PM",
							sqlStatements[i], 
							statNames, 
							statValues);
				}
				bridge.CleanJavaOleBridge();
				return;
			}

		}catch (Throwable e)
		{

		}
	}

}
