/*
 * Property page titled by message "3014" for a report's options. On creation it sizes itself from
 * the app's font metrics, lets the options object add its controls, initializes them, validates
 * the layout and marks itself modified. updateObject writes the control values back through the
 * options object's update.
 */
package oracle.sysman.viw.viwCM;

import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;

public class ViwDetailOptionsPage extends ViwDetailPage
{
    ViwReportOptions    m_opt = null;

    public ViwDetailOptionsPage(ViwReportOptions opt)
    {
        super(ViwUtil.getMessage("3014"));
        m_opt = opt;
    }

    protected void finalize() throws Throwable
    {
        ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");
        m_opt = null;
        super.finalize();
    }

    protected void onCreatePage()
    {
        // The cast assumes the sheet is a ViwDetailPropertySheet, while initializePage checks this
        // before using it.
        ViwUtil.setWindowSize(this, 33, 18, ((ViwDetailPropertySheet)getPropSheet()).getApp().getFontMetrics());
        m_opt.addControls(this);
        initializePage();           // setup all controls
        validate();
        setModified(true);
    }

    protected void initializePage()
    {
        PropertySheet sheet = getPropSheet();
        ViwCMMetaData meta = null;

        if (sheet instanceof ViwDetailPropertySheet)
        {
            ViwDetailPropertySheet dSheet = (ViwDetailPropertySheet)sheet;
            ViwApp app = dSheet.getApp();

            if (app instanceof ViwCMApp)
            {
                meta = ((ViwCMApp) app).getSelectedMetaData();
            }
        }
        // meta stays null unless the sheet is a ViwDetailPropertySheet whose app is a ViwCMApp, so
        // initControls must accept null.
        m_opt.initControls(meta);
    }


    protected void updateObject() throws GuiException
    {
        m_opt.update();
    }
}
