/*
 * Loads, once per database session, the facts the concurrent-manager reports rely on. These are
 * whether the schema holds a dated cpta_config row or is a live instance, the span of request
 * dates, the Applications release, the language for translated tables, the list of applications,
 * and the meanings of phase and status codes. init runs a fixed sequence of queries through
 * ViwResultSet, closing each in a finally block; most SQL failures close the session and throw.
 * Order matters, because getTLLanguageSegment reads the release found partway through. The
 * accessors then serve these cached values to the table classes.
 */
package oracle.sysman.viw.viwCM;

import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public	class	ViwCMMetaData
{
	private	String				m_fndVersion = null;
	/**
	 * Holds a release code from the APPS_* constants. It stays 0 until init recognises the product
	 * version, and isApps11 treats 0 as before release 11.
	 */
	private	int					m_appsVersion;
	/**
	 * Weekday number, as to_char(...,'D') counts it in this session, of a date that falls on a
	 * Monday.
	 */
	private int					m_nMonday;
	private Date				m_earliestRequestDate = null;
	private Date				m_latestRequestDate = null;
	private	Vector				m_vApps = null;
	private String				m_schema = null;
	/**
	 * Stays true unless init reads a Date from cpta_config.
	 */
	private	boolean				m_bLiveApps = true;
	private	Hashtable			m_mapPhase = null;
	private	Hashtable			m_mapStatus = null;


	private static final	String		p_phaseCodeType = "CP_PHASE_CODE";

	private static final	String		p_statusCodeType = "CP_STATUS_CODE";

	/**
	 * The codes rise with the release, so isApps11 can compare with >=.
	 */
	public static final	int			APPS_10_7 = 100;
	public static final	int			APPS_11_0 = 200;
	public static final	int			APPS_11_5 = 250;
	
/**
 * Creates empty containers only. Until init runs, the accessors return null, 0, true or an empty
 * list.
 */
public		ViwCMMetaData()
	{
		m_mapPhase = new Hashtable();
		m_mapStatus = new Hashtable();
		m_vApps = new Vector();
		}

public		int					appsVersion()
	{
		return m_appsVersion;
		}

public		Date				earliestRequestDate()
	{
		return m_earliestRequestDate;
		}

/**
 * Clears the three containers without null checks, so it relies on the constructor having created
 * them.
 */
protected void	finalize()	throws	Throwable
	{
		m_vApps.removeAllElements();	
		m_vApps = null;
		m_fndVersion = null;
		m_earliestRequestDate = null;
		m_latestRequestDate = null;
		m_mapPhase.clear();
		m_mapPhase = null;
		m_mapStatus.clear();
		m_mapStatus = null;
		m_schema = null;
		super.finalize();
		}

public		String				fndVersion() {return m_fndVersion;}

/**
 * Returns the Vector that init fills, not a copy, so changes made by a caller affect this object.
 */
public		Vector				getApps()
	{
		return m_vApps;
		}

public	int	getMonday()
	{
		return m_nMonday;
		}

/**
 * Returns the code unchanged when init loaded no meaning for it, for example before init or for a
 * code absent from the lookup rows.
 */
public		String			getPhaseMeaning( String		code)
	{
		String	rc = (String)m_mapPhase.get( code );
		if ( rc == null )
		{
			return code;
			}
		else
		{
			return rc;
			}
		}

public		String				getSchema() {return m_schema;}

/**
 * Uses the same fallback as getPhaseMeaning, over the status map.
 */
public		String			getStatusMeaning( String		code)
	{
		String	rc = (String)m_mapStatus.get( code );
		if ( rc == null )
		{
			return code;
			}
		else
		{
			return rc;
			}
		}

/**
 * Returns SQL text, not a value, so the database evaluates it inside each query. Release 11 and
 * later use userenv('LANG'). Earlier releases take the part of userenv('LANGUAGE') before the
 * first underscore, e.g. AMERICAN_AMERICA.WE8ISO8859P1 gives AMERICAN. The result can change once
 * init sets m_appsVersion.
 */
public	String	getTLLanguageSegment()
	{
		String	rc = new String();
		if ( isApps11() )
		{
			rc += "userenv('LANG')";	
			}
		else
		{
			rc += "substr(userenv('LANGUAGE'), 1, instr(userenv('LANGUAGE'), '_') -1)";
			}
		return rc;
		}

public	void				init(	VdbIDLSession		session )
									throws	ViwInvalidSchemaException,	ViwNoAppsPatchException
	{
		String			sql = "";
		ViwResultSet	dbSession = null;
		// An empty prefix leaves every table name in the queries below unqualified.
		m_schema = "";
		sql += (	"/* OracleOEM */"
					+ "\n"
					+ "select /*+ ALL_ROWS */ last_time_job_ran_date from cpta_config "
				 );
		Date			date = null;
		try
		{
			String service = session.getService().toUpperCase();
			dbSession = new ViwResultSet( session, sql );
			dbSession.getData();
			while ( dbSession.next() )
			{
				Object			objData;
				objData = dbSession.objectFromResultSet( 1 );
				// Only a Date marks the schema as a repository; a null column or no row leaves
				// m_bLiveApps true.
				if ( objData instanceof Date )
				{
					date = (Date)objData;
					m_bLiveApps = false;
					ViwUtil.TRACE( "meta data: Apps Repository Schema, last time job ran: " + date );
					}				
				}
			}
		catch( VdbSQLException sqlex )
		{
			// This probe failing is not fatal; init traces it and continues as for a live
			// instance.
			ViwUtil.TRACE( "Not an apps repository schema: repository config talbe doesn't exist" );
			}
		catch( VdbLostConnectionException coex )
		{
			ViwUtil.TRACE( coex );
			}
		finally
		{
			if ( dbSession != null )
			{
				dbSession.close();
				dbSession = null;
			}
			}
		sql = "";
		// The earliest date is the lesser of the request date of the lowest request_id and the
		// oldest process start. The latest is the greater of that request's completion date and
		// sysdate.
		sql += (	"/* OracleOEM */"
					+ "\n"
					+ "select /*+ ALL_ROWS */ min(earliest_date), max(latest_date) from ("
					+ "(select /* + ALL_ROWS */ request_date earliest_date, actual_completion_date latest_date from "
					+ m_schema
					+ "fnd_concurrent_requests where request_id in "
					+ "(select /*+ ALL_ROWS */ min(request_id) from "
					+ m_schema
					+ "fnd_concurrent_requests)) "
					+ "        union "
					+ "select /*+ ALL_ROWS */ min(process_start_date) earliest_date, sysdate latest_date "
					+ "from "
					+ m_schema
					+ "fnd_concurrent_processes) "
				 );
		try
		{
			dbSession = new ViwResultSet( session, sql );
			dbSession.getData();
			while ( dbSession.next() )
			{
				Object			objData;
				objData = dbSession.objectFromResultSet( 1 );
				if ( objData instanceof Date )
				{
					m_earliestRequestDate = (Date)objData;	
					}
				objData = dbSession.objectFromResultSet( 2 );
				if ( objData instanceof Date )
				{
					m_latestRequestDate = (Date)objData;	
					}				
				ViwUtil.TRACE( "meta data: earliest request date: " + m_earliestRequestDate );
				ViwUtil.TRACE( "meta data: latest request date: " + m_latestRequestDate + " (might be updated later)");
				}
			}
		catch( VdbSQLException sqlex )
		{
			ViwUtil.TRACE( sqlex );	// e.g.: View does not exist or Privilege no sufficient
			// these errors could be also caused by the difference between schemas and services
			try
			{
				// Unlike the cpta_config probe, an SQL error here ends init: the session is closed
				// before ViwInvalidSchemaException is thrown.
				session.close();
				}
			catch ( Exception e )
			{
				ViwUtil.TRACE( e );
				}
			throw new ViwInvalidSchemaException();
			}
		catch( VdbLostConnectionException coex )
		{
			ViwUtil.TRACE( coex );
			}
		finally
		{
			if ( dbSession != null )
			{
				dbSession.close();
				dbSession = null;
			}
			}
		// set the latest request date from the above select and the job, which job is latest
		if ( date != null )
			if( date.after( m_latestRequestDate ) )
				m_latestRequestDate = date;
		ViwUtil.TRACE( "meta data: final latest request date: " + m_latestRequestDate );
		sql = "";
		sql += (	"/* OracleOEM */"
					+ "\n"
					+ "select /*+ ALL_ROWS */ crm_release_date from "
					+ m_schema
					+ "fnd_concurrent_requests where rownum < 2"
				 );
		// get one row from Fnd Concurrent Requests
		boolean bPatchExists = false;
		// Any SQL error on this query is reported as ViwNoAppsPatchException rather than as an
		// invalid schema.
		try
		{
			dbSession = new ViwResultSet( session, sql );
			dbSession.getData();
			while ( dbSession.next() )
			{
				// the query succeeds only when the prerequisite patch is installed
				bPatchExists = true;
			}
			}
		catch( VdbSQLException e )
		{
			ViwUtil.TRACE( " -> No apps patch!" );
			ViwUtil.TRACE( e );
			try
			{
				session.close();
			}
			catch ( Exception aex )
			{
				ViwUtil.TRACE( aex );
				}
			throw new ViwNoAppsPatchException();		
			} // catch ( VdbSQLException e )
		catch( VdbLostConnectionException coex )
		{
			ViwUtil.TRACE( coex );
			}
		finally
		{
			if ( dbSession != null )
			{
				dbSession.close();
				dbSession = null;
			}
			}
		ViwUtil.TRACE( "meta data: the prerequisite patch exists" );
		sql = "";
		// The application_id 0 row supplies the version string. The second column is the weekday
		// number of 06-14-1999 under this session's numbering, and that date falls on a Monday.
		sql += (	"/* OracleOEM */"
					+ "\n"
					+ "select /*+ ALL_ROWS */ product_version, "
					+ "       to_number(to_char(to_date('06-14-1999','mm-dd-yyyy'),'D'))"
					+ "from "
					+ m_schema
					+ "fnd_product_installations "
					+ "where application_id = 0"
				 );
		// get one row from Fnd Product table for ver number
		try
		{
			dbSession = new ViwResultSet( session, sql );
			dbSession.getData();
			while ( dbSession.next() )
			{
				m_fndVersion = (String)dbSession.objectFromResultSet( 1 );
				m_nMonday = (((Number)dbSession.objectFromResultSet( 2 )).intValue());
				ViwUtil.TRACE( "meta data: version number: " + m_fndVersion );
				}
			}
		catch( VdbSQLException sqlex )
		{
			ViwUtil.TRACE( sqlex );	// e.g.: View does not exist or Privilege no sufficient
			// these errors could be also caused by the difference between schemas and services
			try
			{
				session.close();
				}
			catch ( Exception e )
			{
				ViwUtil.TRACE( e );
				}
			throw new ViwInvalidSchemaException();
			} // catch( VdbSQLException sqlex )
		catch( VdbLostConnectionException coex )
		{
			ViwUtil.TRACE( coex );
			// Only this step turns a lost connection into an exception; the other steps just trace
			// it.
			throw new ViwInvalidSchemaException( coex.toString() );
			}
		finally
		{
			if ( dbSession != null )
			{
				dbSession.close();
				dbSession = null;
			}
			}
		// The release is chosen by the version string's prefix, e.g. 11.5.x gives APPS_11_5. Any
		// other prefix leaves m_appsVersion unchanged, which is 0 on a first init.
		if ( m_fndVersion.substring(0,4).equals("6.1.") )
		{
			m_appsVersion = APPS_10_7;
			ViwUtil.VERBOSE_TRACE( "  Apps Version = 10.7  (" + m_appsVersion + ")" );
			}
		else if ( m_fndVersion.substring(0,5).equals("11.0.") )
		{
			m_appsVersion = APPS_11_0;
			ViwUtil.VERBOSE_TRACE( "  Apps Version = 11.0  (" + m_appsVersion + ")" );
			}
		else if ( m_fndVersion.substring(0,5).equals("11.5.") )
		{
			m_appsVersion = APPS_11_5;
			ViwUtil.VERBOSE_TRACE( "  Apps Version = 11.5  (" + m_appsVersion + ")" );
			}
		// get the session language and the installed languages
		sql = "";
		// This query must follow the release check, because getTLLanguageSegment picks its
		// expression from m_appsVersion. Each row pairs the session language, which is the same on
		// every row, with one language found in fnd_concurrent_queues_tl.
		sql += (	"/* OracleOEM */"
					+ "\n"
					+ "select /*+ ALL_ROWS */ "
					+	"distinct "
					+	getTLLanguageSegment()
					+	", "
					+ "language "
					+ "from fnd_concurrent_queues_tl"
				 );
		String	sDBLang = null;
		String	arDesiredLangs[] = null;
		try
		{
			dbSession = new ViwResultSet( session, sql );
			dbSession.getData();
			// The array gets one slot per fetched row.
			arDesiredLangs = new String[dbSession.getNumRows()];
			int j = 0;
			while ( dbSession.next() )
			{
				// sDBLang keeps the last row's value, which equals every other row's, since the
				// expression does not depend on the row.
				sDBLang = (String)dbSession.objectFromResultSet( 1 );
				arDesiredLangs[j] = (String)dbSession.objectFromResultSet( 2 ) ;
				ViwUtil.TRACE( "meta data: language[" + j + "]: " + arDesiredLangs[j] );
				j++;
				}
			ViwUtil.TRACE( "meta data: " + getTLLanguageSegment() + ": " + sDBLang );
			}
		catch( VdbSQLException sqlex )
		{
			ViwUtil.TRACE( sqlex );	// e.g.: View does not exist or Privilege no sufficient
			// these errors could be also caused by the difference between schemas and services
			try
			{
				session.close();
				}
			catch ( Exception e )
			{
				ViwUtil.TRACE( e );
				}
			throw new ViwInvalidSchemaException();
			} // catch( VdbSQLException sqlex )
		catch( VdbLostConnectionException coex )
		{
			ViwUtil.TRACE( coex );
			}
		finally
		{
			if ( dbSession != null )
			{
				dbSession.close();
				dbSession = null;
			}
			}
		// The comparison ignores case, so a session language of us still matches a stored US.
		boolean bMatch = false;
		for( int lang = 0; lang < arDesiredLangs.length; ++lang )
		{
			if ( sDBLang.equalsIgnoreCase(	arDesiredLangs[lang] ) )
			{
				bMatch = true;
				break;
				}
			}
		if ( !bMatch )
		{
			// set the Language to English to pick up TL Values
			ViwUtil.TRACE( "meta data: setting the language to default US (AMERICAN)" );
			sql = "";
			sql += (	"/* OracleOEM */"
					+ "\n"
					+ "alter session set NLS_LANGUAGE = AMERICAN"
					 );
			// A failure here is only traced, and init continues in the original session language.
			try
			{
				dbSession = new ViwResultSet( session, sql );
				dbSession.getData();
				}
			catch( VdbSQLException sqlex )
			{
				ViwUtil.TRACE( sqlex );	// e.g.: View does not exist or Privilege no sufficient
				// these errors could be also caused by the difference between schemas and services
				// Since this switch is only for the consistency, just trace error.
				} // catch( VdbSQLException sqlex )
			catch( VdbLostConnectionException coex )
			{
				ViwUtil.TRACE( coex );
				}
			finally
			{
				if ( dbSession != null )
				{
					dbSession.close();
					dbSession = null;
				}
				}
			}		
		sql = "";
		// Runs after any language switch, so the names come from translated rows in the language
		// now in effect. Rows are sorted by name before being appended to m_vApps.
		sql += (	"/* OracleOEM */"
					+ "\n"
					+ "select /*+ ALL_ROWS */ distinct application_id, application_name from "
					+ m_schema
					+ ViwCMFnd.AppTableTL().getFrom()
					+ " where "
					+ ViwCMFnd.AppTableTL().getAlias()
					+	".language="
					+ getTLLanguageSegment()
					+ " order by application_name asc"
				 );
		try
		{
			dbSession = new ViwResultSet( session, sql );
			dbSession.getData();
			while ( dbSession.next() )
			{
				int	appnum = ((Number)dbSession.objectFromResultSet( 1 )).intValue();
				String appname = (String)dbSession.objectFromResultSet( 2 );
				ViwCMFndMeta	meta = new ViwCMFndMeta(appnum, appname);
				m_vApps.addElement( meta );
				}			
			}
		catch( VdbSQLException sqlex )
		{
			ViwUtil.TRACE( sqlex );	// e.g.: View does not exist or Privilege no sufficient
			// these errors could be also caused by the difference between schemas and services
			try
			{
				session.close();
				}
			catch ( Exception e )
			{
				ViwUtil.TRACE( e );
				}
			throw new ViwInvalidSchemaException();
			} // catch( VdbSQLException sqlex )
		catch( VdbLostConnectionException coex )
		{
			ViwUtil.TRACE( coex );
			}
		finally
		{
			if ( dbSession != null )
			{
				dbSession.close();
				dbSession = null;
			}
			}
		ViwUtil.TRACE( "meta data: applications count: " + m_vApps.size());
		// Both maps are emptied first, so codes from an earlier init do not survive this load.
		m_mapPhase.clear();
		m_mapStatus.clear();
		sql = "";
		sql += (	"/* OracleOEM */"
					+ "\n"
					+ "select /*+ ALL_ROWS */ "
					+ "lookup_type, lookup_code, meaning "
					+ " from "
					+ m_schema
					+ ViwCMFnd.LookupTable().getFrom()
					+ " where lookup_type = '" + p_phaseCodeType + "'"
					+ " or lookup_type = '" + p_statusCodeType + "'"
				 );
		try
		{
			dbSession = new ViwResultSet( session, sql );
			dbSession.getData();
			while ( dbSession.next() )
			{
				String sLookupType = (String)dbSession.objectFromResultSet( 1 );
				String sLookupCode = (String)dbSession.objectFromResultSet( 2 );
				String sLookupMeaning = (String)dbSession.objectFromResultSet( 3 );
				// Rows are split by lookup_type; a later row with the same code overwrites the
				// earlier meaning in its map.
				if ( sLookupType.equals(p_phaseCodeType) )
				{
					m_mapPhase.put( sLookupCode, sLookupMeaning );
					}
				else if ( sLookupType.equals(p_statusCodeType) )
				{
					m_mapStatus.put( sLookupCode, sLookupMeaning );
					}
				else
				{
					ViwUtil.TRACE( "ViwCMUserConnection - init() Error: unkown lookup_type: " + sLookupType );
					}
				}			
			}
		catch( VdbSQLException sqlex )
		{
			ViwUtil.TRACE( sqlex );	// e.g.: View does not exist or Privilege no sufficient
			// these errors could be also caused by the difference between schemas and services
			try
			{
				session.close();
				}
			catch ( Exception e )
			{
				ViwUtil.TRACE( e );
				}
			throw new ViwInvalidSchemaException();
			} // catch( VdbSQLException sqlex )
		catch( VdbLostConnectionException coex )
		{
			ViwUtil.TRACE( coex );
			}
		finally
		{
			if ( dbSession != null )
			{
				dbSession.close();
				dbSession = null;
			}
			}
		ViwUtil.TRACE( "meta data: phase code count: " + m_mapPhase.size() );
		ViwUtil.TRACE( "meta data: status code count: " + m_mapStatus.size() );
		return;	
		}

/**
 * True for APPS_11_0 and APPS_11_5. False for APPS_10_7, and for 0 when the release is unknown or
 * init has not run.
 */
public	boolean				isApps11()
	{
		return ( appsVersion() >= APPS_11_0 );
		}

public		boolean				isLiveApps() {return m_bLiveApps;}

public		Date				latestRequestDate()
	{
		return m_latestRequestDate;
		}
	}
