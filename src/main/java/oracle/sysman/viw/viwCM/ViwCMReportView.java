/*
 * Base for concurrent-manager report views. It gives typed access to the options and the frame,
 * opens the properties and save-as dialogs, and builds a date filter from the period option over
 * the column named by getPeriodColumn. Outside a live applications connection, the view reads
 * aggregated tables.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Frame;

import oracle.ewt.lwAWT.LWContainer;

public abstract class ViwCMReportView
	extends ViwReportView
{
	public ViwCMReportView(String s, ViwCMTreeObjReport viwcmtreeobjreport, ViwReportOptions viwreportoptions, LWContainer lwcontainer)
	{
		super(s, viwcmtreeobjreport, viwreportoptions, lwcontainer);
	}

	public ViwCMReportView(String s, ViwCMTreeObjReport viwcmtreeobjreport, ViwReportOptions viwreportoptions, ViwApp viwapp)
	{
		super(s, viwcmtreeobjreport, viwreportoptions, viwapp);
	}

	protected boolean accessAggregatedTables()
	{
		return !getMetaData().isLiveApps();
	}

	public void doProperties(Frame frame)
	{
		ViwCMReportProperties viwcmreportproperties = new ViwCMReportProperties(frame, this);
		viwcmreportproperties.show();
	}

	protected void finalize()
		throws Throwable
	{
		ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()");
		super.finalize();
	}

	protected ViwApp getApp()
	{
		return getViwCMFrame().getApp();
	}

	protected ViwCMReportOptions getCMDrillOptions()
	{
		if(!(getOptions() instanceof ViwCMReportOptions))
			return null;
		// When a row limit is set, it is removed from a clone. The drilled report then shows every
		// matching row, and this view's own options stay unchanged.
		if(getOptions().findOptionsLimitRows() != null)
		{
			ViwCMReportOptions viwcmreportoptions = (ViwCMReportOptions)getOptions().clone();
			viwcmreportoptions.remove(viwcmreportoptions.findOptionsLimitRows());
			return viwcmreportoptions;
		} else
		{
			return (ViwCMReportOptions)getOptions();
		}
	}

	protected ViwCMReportOptions getCMOptions()
	{
		if(!(getOptions() instanceof ViwCMReportOptions))
			return null;
		else
			return (ViwCMReportOptions)getOptions();
	}

	public String getHelpTopic()
	{
		return "ViwReportView";
	}

	public int getSaveAsType()
	{
		// The chosen type is read as soon as show returns.
		ViwCMSaveAsType viwcmsaveastype = new ViwCMSaveAsType(getFrame());
		viwcmsaveastype.show();
		return viwcmsaveastype.getType_2();
	}

	protected ViwCMReportFrame getViwCMFrame()
	{
		return (ViwCMReportFrame)getFrame();
	}

	public String getWhereOptions(ViwReportOptions viwreportoptions)
	{
		// The result is empty when the options are not concurrent-manager options or carry no
		// period option. Otherwise it is the period's date clause over this view's period column.
		String s = "";
		if(!(viwreportoptions instanceof ViwCMReportOptions))
			return s;
		ViwCMOptionsPeriod viwcmoptionsperiod = ((ViwCMReportOptions)viwreportoptions).findOptionsPeriod();
		if(viwcmoptionsperiod != null)
			s = viwcmoptionsperiod.getDateWhereClause(getPeriodColumn());
		return s;
	}
}
