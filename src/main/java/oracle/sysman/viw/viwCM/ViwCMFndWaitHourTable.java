/*
 * Describes the hourly wait summary table cpta_wait_hour, registered as waithour, and supplies SQL
 * snippets for it. These are the request-count and wait-seconds aggregates and the weekday and
 * hour expressions over date_and_hour. It also builds WHERE fragments that join its rows to the
 * translated application and program tables, limited to the language from ViwCMMetaData.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMFndWaitHourTable extends ViwCMFndTable
{
	// methods
public	ViwCMFndWaitHourTable()
{
	super(	"cpta_wait_hour",
			"waithour" );
}
/**
 * The language condition comes first, then the application id join. Both start with "and", so the
 * fragment must follow an existing condition.
 */
public	String	getAppTableTLWhere( ViwCMMetaData appsVersion )
	{
		String rc = new String();;
		rc += (	"\n"
				+ "       and "
				+	ViwCMFnd.AppTableTL().getAlias()
				+ ".language="
				+ appsVersion.getTLLanguageSegment()
			  );
		rc += (	"\n"
				+ "       and "
				+	ViwCMFnd.WaitHourTable().getAlias()
				+ ".program_application_id = "
				+ ViwCMFnd.AppTableTL().getAlias()
				+ ".application_id"
			  );
		return rc;	
		}
	
/**
 * Counts requests by summing the stored times_run values rather than counting rows.
 */
public	String	getNumRequestsString()
	{
		return "sum(times_run)";
		}

public	String	getProgTableTLWhere( ViwCMMetaData appsVersion )
	{
		return getProgTableTLWhere( appsVersion, true );
		}

public	String	getProgTableTLWhere(	ViwCMMetaData	appsVersion,
										boolean			bUseAnd )
	{
		String	rc = new String();
		String	and;
		if ( bUseAnd )
		{
			and = "\n" + "       and ";
			}
		else
		{
			and = "\n" + "       ";
			}
		// the first condition carries no prefix; bUseAnd has no effect on the result
		rc += (	ViwCMFnd.WaitHourTable().getAlias()
				+ ".concurrent_program_id ="
				+ ViwCMFnd.ProgTableTL().getAlias()
				+ ".concurrent_program_id"
			  );
		rc += (	"\n" + "       and "
				+ ViwCMFnd.WaitHourTable().getAlias()
				+ ".program_application_id ="
				+ ViwCMFnd.ProgTableTL().getAlias()
				+ ".application_id"
			  );
		rc += (	"\n" + "       and "
				+ ViwCMFnd.ProgTableTL().getAlias()
				+ ".language="
				+ appsVersion.getTLLanguageSegment()
			  );
		return rc;
		}
/**
 * Total wait across the grouped rows, in seconds.
 */
public	String	getWaitLenSecString()
	{
		return "sum(wait_time_seconds)";
		}
	
public	String	getWaitStartDayString()
	{
		// Oracle's 'D' format numbers weekdays 1 to 7 from a start day set by the session's
		// territory. Compare the result with ViwCMMetaData.getMonday(), which holds the number
		// this session gives a Monday.
		return "to_number(to_char(date_and_hour, 'D'))";
		}
	
public	String	getWaitStartHourString()
	{
		// HH24 yields hours 0 to 23 as numbers.
		return "to_number(to_char(date_and_hour, 'HH24'))";
		}
	}
