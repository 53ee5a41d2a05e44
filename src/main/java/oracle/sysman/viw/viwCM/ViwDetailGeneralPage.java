/*
 * Property page titled by message "3013" on which the report object adds its own controls. On
 * creation it gets a fixed border of 5 on each side and is marked modified. initializePage does
 * nothing.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.painter.FixedBorderPainter;

public class ViwDetailGeneralPage extends ViwDetailPage
{
    ViwTreeObjReport m_repObj = null;

    public ViwDetailGeneralPage(ViwTreeObjReport repObj)
    {
        super(ViwUtil.getMessage("3013"));
        m_repObj = repObj;
    }

    protected void finalize() throws Throwable
    {
        ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");
        m_repObj = null;
        super.finalize();
    }

    protected void onCreatePage()
    {
        m_repObj.addControls(this);
        setBorderPainter(new FixedBorderPainter(5,5,5,5));
        setModified(true);
    }

    protected void initializePage()
    {
        return;
    }
}
