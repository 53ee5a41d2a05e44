/*
 * Describes the usage summary table cpta_cm_usage_prog_day, registered under the name cmusage, and
 * the aggregate SQL expressions that reports select from it: run count, and average, minimum,
 * maximum and total duration in minutes. Each expression is wrapped in a ViwCMFndItem with a
 * message label. The class also builds WHERE-clause fragments that join usage rows to the
 * translated program and queue tables through aliases from ViwCMFnd. Those fragments restrict the
 * translated tables to the language expression supplied by ViwCMMetaData.
 */
package oracle.sysman.viw.viwCM;

public class ViwCMFndUsageTable extends ViwCMFndTable
{
	// fields
	private ViwCMFndItem	m_TimesRun			= null;	
	private ViwCMFndItem	m_AveRun			= null;
	private ViwCMFndItem	m_MinRun			= null;
	private ViwCMFndItem	m_MaxRun			= null;
	private ViwCMFndItem	m_TotRun			= null;

	// methods
public	ViwCMFndUsageTable()
{
	super(	"cpta_cm_usage_prog_day",
			"cmusage" );
	// The average comes from summed totals, not from per-day averages. For example, days with 10
	// minutes over 4 runs and 2 minutes over 1 run give round(12/5, 2) = 2.4.
	m_AveRun = new ViwCMFndItem(	this,
									"round(sum(total_duration_min)/sum(times_run), 2)",
									ViwCMUtil.getMessage("3042"));
	m_MinRun = new ViwCMFndItem(	this,
									"min(min_duration_min)",
									ViwCMUtil.getMessage("3043"));
	m_MaxRun = new ViwCMFndItem(	this,
									"max(max_duration_min)",
									ViwCMUtil.getMessage("3044"));
	m_TotRun = new ViwCMFndItem(	this,
									"sum(total_duration_min)",
									ViwCMUtil.getMessage("3045"));
	m_TimesRun = new ViwCMFndItem(	this,
									"sum(times_run)",
									ViwCMUtil.getMessage("3040"));
}
	ViwCMFndItem	AveRun() {return m_AveRun;}
	ViwCMFndItem	MaxRun() {return m_MaxRun;}
	ViwCMFndItem	MinRun() {return m_MinRun;}
	ViwCMFndItem	TimesRun() {return m_TimesRun;}
	ViwCMFndItem	TotRun() {return m_TotRun;}
	
	/**
	 * Uses the and-prefixed form, so the fragment can be appended straight after an existing
	 * condition.
	 */
	public String getProgTableTLWhere( ViwCMMetaData appsVersion )
	{
		return getProgTableTLWhere( appsVersion, true );
	}

	/**
	 * Returns three conditions, each on a new indented line: the program id match, the application
	 * id match, and the language filter. With bUseAnd false, the text can open a WHERE clause.
	 */
	public String getProgTableTLWhere(	ViwCMMetaData	appsVersion,
										boolean			bUseAnd )
	{
		String	rc = new String();
		String	and;
		if ( bUseAnd )
		{
			and = "\n       and ";
			}
		else
		{
			and = "\n       ";
			}
		// the first condition carries the prefix chosen by bUseAnd
		rc += (	and
				+ ViwCMFnd.UsageTable().getAlias()
				+ ".concurrent_program_id ="
				+ ViwCMFnd.ProgTableTL().getAlias()
				+ ".concurrent_program_id"
			  );
		// The second and third conditions always start with "and", whatever bUseAnd says.
		rc += (	"\n       and "
				+ ViwCMFnd.UsageTable().getAlias()
				+ ".program_application_id ="
				+ ViwCMFnd.ProgTableTL().getAlias()
				+ ".application_id"
			  );
		rc += (	"\n       and "
				+ ViwCMFnd.ProgTableTL().getAlias()
				+ ".language="
				+ appsVersion.getTLLanguageSegment()
			  );
		return rc;
		}

	/**
	 * Unlike the program join, every condition here starts with "and", so the result must follow
	 * an existing condition.
	 */
	public	String	getQueueTableTLWhere(	ViwCMMetaData	appsVersion	)
	{
		String rc = new String();
		rc += (	"\n"
				+	"       and "
				+	ViwCMFnd.UsageTable().getAlias()
				+ ".queue_application_id = "
				+ ViwCMFnd.QueueTableTL().getAlias()
				+ ".application_id"
			  );
		rc += (	"\n"
				+	"       and "
				+	ViwCMFnd.UsageTable().getAlias()
				+ ".concurrent_queue_id = "
				+ ViwCMFnd.QueueTableTL().getAlias()
				+ ".concurrent_queue_id"
			  );
		rc += (	"\n"
				+	"       and "
				+	ViwCMFnd.QueueTableTL().getAlias()
				+ ".language="
				+ appsVersion.getTLLanguageSegment()
			  );
		return rc;
		}
	}
