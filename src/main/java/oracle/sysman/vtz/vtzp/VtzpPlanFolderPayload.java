/*
 * Lists the plans in a tree folder and turns each row into a child plan payload or a plan display
 * object. The constructor picks the grid query from the active flag, and the query type decides
 * which statement getChildren runs. execute opens its own auto-commit repository session and binds
 * the domain user for the user-scoped statements. It stores the rows in m_resultSet.
 * getGridDataSourceAction returns the grid SQL with the user written into the text as a quoted
 * literal instead of bound.
 */
package oracle.sysman.vtz.vtzp;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.VTAPayloadBase;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozASMPropertySheet;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzpPlanFolderPayload extends VtzpPayload {

	/**
	 * m_active holds a VTZP_PLNTYP code and chooses only the grid query; m_sqlQuery holds a
	 * VTZP_SQLQUERYTYP code read by getChildren; childPayloadEnabled gates getChildPayload.
	 */
	private int m_active;
	private int m_sqlQuery;
	private boolean childPayloadEnabled=true;

	public static final int VTZP_PLNTYP_ACTIVE = 0;
	public static final int VTZP_PLNTYP_INACTIVE = 1;

	public static final int VTZP_SQLQUERYTYP_ACTIVE = 0;
	public static final int VTZP_SQLQUERYTYP_INACTIVE = 1;
	public static final int VTZP_SQLQUERYTYP_NOEXEMPLARS = 2;
	public static final int VTZP_SQLQUERYTYP_NODIRECTIVES = 3;

	public VtzpPlanFolderPayload(	VdbIDLSession session,
									int active,
									int sqlQuery,
									VtzApplication app)
		{
			super(session, app);

			m_active   = active;
			m_sqlQuery = sqlQuery;
			
			// Any value other than VTZP_PLNTYP_ACTIVE is treated as inactive.
			if(m_active==VTZP_PLNTYP_ACTIVE)
				setGridDataSourceQueryAction("GetActivePlans_MCW");
			else
				setGridDataSourceQueryAction("GetInactivePlans_MCW");
		}

	public VtzpPlanFolderPayload(	VdbIDLSession session,
									int active,
									VtzApplication app)
	
	{
		super(session, app);

		m_active   = active;
		// This relies on matching codes: PLNTYP_ACTIVE 0 becomes SQLQUERYTYP_ACTIVE 0 and INACTIVE
		// 1 becomes 1, so the no-exemplar and no-directive queries are reachable only through the
		// four-argument constructor.
		m_sqlQuery = (new Integer(m_active)).intValue(); // query type follows the plan type
		if(m_active==VTZP_PLNTYP_ACTIVE)
			setGridDataSourceQueryAction("GetActivePlans_MCW");
		else
			setGridDataSourceQueryAction("GetInactivePlans_MCW");
	}
	
	
	/**
	 * Keeps the text before the first '?', appends the quoted user, then appends the text up to
	 * the next '?'. For example "... owner = ? order by 1" with user a'b gives "... owner = 'a''b'
	 * order by 1". The statement needs text on both sides of the placeholder, or nextToken has no
	 * token to return.
	 */
	private String bindDomainUser(VdbSQLItem sqlItem,String domainUser ) {
		String sqlStmt = sqlItem.getStatement();
		StringTokenizer strTkn = new StringTokenizer(sqlStmt,"?",false);
		sqlStmt = strTkn.nextToken();
		// Escape quotes so the user name stays a single SQL literal
		String quotedUser = domainUser == null ? null : domainUser.replace("'", "''");
		sqlStmt = sqlStmt + "'" + quotedUser + "'";
		sqlStmt = sqlStmt + strTkn.nextToken();
		return sqlStmt;
	}
	
	protected void execute(String stmtName)
	throws VdbSQLException, VdbLostConnectionException
    {
		VdbAutoCommitSession temp_session=null;
    // With no payload session nothing runs and m_resultSet keeps its previous value; otherwise the
    // query uses a separate auto-commit session opened from the repository credentials.
    if(getSession() != null)
    {
    	  	VdbSessionFactory sessfactory = new VdbSessionFactory(false,false);
     	  	temp_session = sessfactory.getAutoCommitSession(VtzApp.getRepositoryCredentials());
     	  	try {
     	   	     	   
	        VdbStatement sqlStmt = temp_session.createStatement(getSQLList().getSQLItem(stmtName).getStatement());
	        String[][] idlRepresentation;
	        try {
	
	        // See if we need to bind user name and domain
			if( stmtName.equals("GetActivePlans") || stmtName.equals("GetPlansWithoutExemplars") ||
				stmtName.equals("GetPlansWithoutDirectives") || stmtName.equals("GetActivePlans_MCW") ||
				stmtName.equals("GetBaseLineNames")) {
				sqlStmt.bindParameter(VtzApp.getDomainUser());
			}
	        idlRepresentation = temp_session.executeQuery(sqlStmt).getIDLRepresentation();

	        } finally {
	        sqlStmt.close();
	        }
   		// An empty result is stored as null rather than as an empty result set.
   		if(idlRepresentation.length != 0)
		    m_resultSet = new VdbStringResultSet(idlRepresentation);
		else
		    m_resultSet = null;
		} finally {
		// Also reached when the query throws, so the session is closed on failure.
		temp_session.close();
		}
    	}
    }

	public String getChildClassName(int rowIndex)
	{
		return null;
	}

	public String getChildLabel(int rowNum)
	{

		return getObjName(rowNum);
	}

	public VTAPayloadBase getChildPayload(int rowIndex)
	{
		// Field 1 of this row contains the cp ID.
		int cpID = (Float.valueOf(getField(rowIndex, 1))).intValue();

		if(childPayloadEnabled==true)
			return new VtzpPlanPayload(getSession(), cpID, getApp());
		else
			return null;
	}

	public int getChildType(int rowIndex)
	{
		return VtzTypeConstants.VTZ_TYPE_PLAN;
	}

	public void getChildren()
	throws VdbSQLException, VdbLostConnectionException
	{
		// Codes outside 0 to 3 run no query, so m_resultSet stays as it was.
		switch(m_sqlQuery)
		{
			case VTZP_SQLQUERYTYP_ACTIVE:
				execute("GetActivePlans");
				break;

			case VTZP_SQLQUERYTYP_INACTIVE:
				execute("GetInactivePlans");
				break;

			case VTZP_SQLQUERYTYP_NOEXEMPLARS:
				execute("GetPlansWithoutExemplars");
				break;

			case VTZP_SQLQUERYTYP_NODIRECTIVES:
				execute("GetPlansWithoutDirectives");
				break;
		}
	}

	public String getGridDataSourceAction() {
		String sqlStmt=null;
		// Returns null when no grid action has been set.
		if(m_gridDataSourceAction != null) {
			VdbSQLItem sqlItem = getSQLList().getSQLItem(m_gridDataSourceAction);
			
			// Same user-scoped statement names as in execute, but here the user is written into
			// the SQL text because the caller receives a string.
			if(m_gridDataSourceAction.equals("GetActivePlans") || 
					m_gridDataSourceAction.equals("GetPlansWithoutExemplars") ||
					m_gridDataSourceAction.equals("GetPlansWithoutDirectives") ||
					m_gridDataSourceAction.equals("GetActivePlans_MCW") ||
					m_gridDataSourceAction.equals("GetBaseLineNames"))
				sqlStmt = bindDomainUser( sqlItem,VtzApp.getDomainUser() );
			else
				sqlStmt = sqlItem.getStatement();
		}
		return sqlStmt;
	}
	
	public int getPSTypeForChild(String aClassName)
	{
		return VTZP_PS_TYPE_DEFAULT;
	}

	public VtoPropertySheet getPropertySheetForChild(ImageLoader imageLoader, String aClassName)
	{
		return new VtozASMPropertySheet(imageLoader);
	}

	public VdbSQLList getSQLList()
	{
		return VtzpPlanSQLList.sqlList;
	}

	public String getSchemaName(int rowIndex)
	{
		return null;
	}

	public VtoObject getVtoObject(String objectName, VdbIDLSession session, int rowIndex, VboDBServer dbServer)
	{
		// Return a new VtozPlan object.
		try
		{
			return new VtozPlan(objectName, session, rowIndex, dbServer, getApp());
		}
		catch(VtoCreationFailureException e)
		{
			VxxtTRACE.out(	"Unable to create display object for "+objectName);
            VxxtTRACE.stackTrace(e); //log exception

			reportError("Unable to create display object for "+objectName);
		}

		return null;
	}

	public VtoObject getVtoObject(VdbIDLSession session, VboDBServer dbServer)
	{
		// Return a new VtozPlan object.
		try
		{
			return new VtozPlan(session,dbServer, getApp());
		}
		catch(VtoCreationFailureException e)
		{
			VxxtTRACE.out("Unable to create display object.");
            VxxtTRACE.stackTrace(e); //log exception

			reportError("Unable to create display object.");
		}

		return null;
	}

	public VtoObject getVtoObject(VtoObject aParentTOItem, VdbIDLSession session, VboDBServer dbServer)
	{
		// Return a new VtozPlan object.
		try
		{
			return new VtozPlan(aParentTOItem,session,dbServer, getApp());
		}
		catch(VtoCreationFailureException e)
		{
			VxxtTRACE.out("Unable to create display object.");
            VxxtTRACE.stackTrace(e); //log exception

			reportError("Unable to create display object.");
		}

		return null;
	}
	
	/**
	 * When false, getChildPayload returns null for every row, so rows cannot be expanded into plan
	 * payloads.
	 */
	public void setChildPayloadEnabled(boolean val) {
		childPayloadEnabled = val;
	}
		
}
