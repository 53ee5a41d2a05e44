/*
 * Tree report for waiting requests that carries either a request subquery or a list of request ids
 * and hands it to the ViwCMRequestWaitingView it creates. The subquery wins when both are set.
 */
package oracle.sysman.viw.viwCM;

import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;

/**
 * Waiting Requests report.
 */
public class ViwCMRequestWaitingReport extends ViwCMTreeObjReport
{
	/**  a list of concurrent request ids for which to drill */
	Vector m_vRequests = null;

	String m_sReqQuery = null;


	public ViwCMRequestWaitingReport(String a_sReqQuery, ViwCMReportOptions a_ngConfigOptions)
	{
		this(a_ngConfigOptions);
		this.m_sReqQuery = a_sReqQuery;
	}

	public ViwCMRequestWaitingReport(Vector a_vRequests,ViwCMReportOptions a_ngConfigOptions)
	{
		this(a_ngConfigOptions);

		this.m_vRequests = a_vRequests;
	}

	public ViwCMRequestWaitingReport(ViwCMReportOptions a_ngConfigOptions)
	{
		super("3016", "3017", "1001", a_ngConfigOptions);
	}

	public ViwReportView createReportView(String a_strTreePath,
										  LWContainer a_canvas)
	{
		// A non-null query is passed on; otherwise the id list is passed, even if it is null.
		return (m_sReqQuery != null
				? (ViwReportView)new ViwCMRequestWaitingView(m_sReqQuery,a_strTreePath,this,a_canvas)
				: (ViwReportView)new ViwCMRequestWaitingView(m_vRequests,a_strTreePath,this,a_canvas)
			   );
	}

	protected void finalize() throws Throwable
	{
		ViwUtil.VERBOSE_TRACE(this.toString()+".finalize()");

		this.m_vRequests = null;

		this.m_sReqQuery = null;

		super.finalize();
	}

	public String getInternalLabel()
	{
		return CM_REQ_WAITING;
	}
}
