package oracle.sysman.vtz.vtzp;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Folder payload that lists the baselines owned by the current domain user and turns each row into
 * a read-only baseline display object.
 */
public class VtzpBaselineFolderPayload extends VtzpPlanFolderPayload
{
	/**
	 * Shared by every instance and built on first use by getSQLList; the check there is
	 * unsynchronized.
	 */
	private static VdbSQLList m_sqlList=null;
	
	/*  Private Class Variables  */
	private int    m_sqlQuery;                // query string code

	public VtzpBaselineFolderPayload(VdbIDLSession remoteSession, int ContainerID,int SQLQuery,VtzApplication app)
	{
		super(remoteSession,ContainerID,SQLQuery,app) ;

		m_sqlQuery      = SQLQuery;
	}


	/**
	 *  Executes the SQL query string from the SQL list and places
	 *  the results into a StringResultSet object. If an empty set
	 *  is returned by the sql query then the return ResultSet is
	 *  null.
	 *  @param  SQLName  name of the sql query string.
	 *  @exception  VdbSQLException
	 */
	protected void  execute(String SQLName) throws VdbSQLException, VdbLostConnectionException
	{
		VdbAutoCommitSession session;
		VdbStatement         statement = null;

		/*  Now try to execute the SQL using the session object.  */
		if (getSession() != null)
		{
			// A fresh auto-commit session on the repository credentials is opened per call, so the
			// query does not run on the session passed to the constructor; that session only has
			// to be non-null.
			session = new VdbSessionFactory(false, false).getAutoCommitSession(VtzApp.getRepositoryCredentials());
			try {
			statement = ((VdbSession) session).createStatement(getSQLList().getSQLItem(SQLName).getStatement());
			String[][] idlRS;
			try {
			// The single bind value fills the "cp_user_name = ?" placeholder, limiting rows to the
			// domain user's own baselines.
			statement.bindParameter(VtzApp.getDomainUser());

			idlRS = session.executeQuery(statement).getIDLRepresentation();

			// The statement and session are closed also when the query throws.
			} finally {
			statement.close();
			}
			// An empty result is stored as null rather than as an empty set, so readers of
			// m_resultSet must test for null.
			if(idlRS.length != 0)
			{
				m_resultSet = new VdbStringResultSet(idlRS);
			}
			else
			{
				m_resultSet = null;
			}
			} finally {
			session.close();
			}
		}
	}

	@Override
	public void getChildren() throws VdbSQLException, VdbLostConnectionException
	{
		// Only query code 0 is handled; any other code leaves m_resultSet as it was.
		switch (m_sqlQuery)
        {
        case 0:
            this.execute("GetActiveBaselines");
            break;
        }
	}

	@Override
	public VdbSQLList getSQLList()
	{
		if(m_sqlList == null)
		{
			m_sqlList = new VtzpBaselineSQLList();
		}
		return m_sqlList;
	}

	@Override
	public VtoObject getVtoObject(String name, VdbIDLSession session, int plan_id, VboDBServer dbServerObject)
    {
		VtoObject vtoObject   = null;
        try
        {
        	// Baselines are always shown read-only here, whatever the caller's access rights.
        	vtoObject = new VtozBaseline(name, session, plan_id, dbServerObject, getApp());
        	vtoObject.setReadOnlyMode(true);
        }
        catch(VtoCreationFailureException vtoExcep)
        {
            VxxtTRACE.out("Unable to create display object for " + name);
            VxxtTRACE.stackTrace(vtoExcep);
            reportError("Unable to create display object for " + name);
        }
        return vtoObject;
    }
    
}
