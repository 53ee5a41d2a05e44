/*
 * Describes the cpta_wait_req_hour table, registered as waitreqhr, and builds SQL for it. This
 * covers WHERE fragments that join its rows to the translated application and program tables in
 * the language from ViwCMMetaData, plus weekday and hour expressions over date_and_hour.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMFndWaitReqHourTable extends ViwCMFndTable
{
	// methods
public	ViwCMFndWaitReqHourTable()
{
	super(	"cpta_wait_req_hour",
			"waitreqhr" );
}
/**
 * The language condition on the application table comes first, then the application id join. Both
 * start with "and", so the text must follow an existing condition.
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
				+	ViwCMFnd.WaitReqHourTable().getAlias()
				+ ".program_application_id = "
				+ ViwCMFnd.AppTableTL().getAlias()
				+ ".application_id"
			  );
		return rc;	
		}

public	String	getProgTableTLWhere( ViwCMMetaData appsVersion )
	{
		return getProgTableTLWhere( appsVersion, true );
		}

public	String	getProgTableTLWhere(	ViwCMMetaData	appsVersion,	boolean	bUseAnd )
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
		rc += (	ViwCMFnd.WaitReqHourTable().getAlias()
				+ ".concurrent_program_id ="
				+ ViwCMFnd.ProgTableTL().getAlias()
				+ ".concurrent_program_id"
			  );
		rc += (	"\n" + "       and "
				+ ViwCMFnd.WaitReqHourTable().getAlias()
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
 * 'D' numbers weekdays 1 to 7 from a start day set by the session's territory.
 * ViwCMMetaData.getMonday() holds the number this session gives a Monday.
 */
public	String	getWaitStartDayString()
	{
		return "to_number(to_char(date_and_hour, 'D'))";
		}
	
/**
 * HH24 yields hours 0 to 23 as numbers.
 */
public	String	getWaitStartHourString()
	{
		return "to_number(to_char(date_and_hour, 'HH24'))";
		}
	}
