/*
 * Properties dialog for concurrent-manager report views, differing from its parent only in the
 * help book and topic it sets.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Frame;

public class ViwCMReportProperties
	extends ViwReportProperties
{
	public ViwCMReportProperties(Frame frame, ViwReportView viwcmreportview)
	{
		super(frame, viwcmreportview);
	}

	protected void initHelp()
	{
        setHelpBook("master");
        setHelpTopic("ViwReportProperties");
	}
}
