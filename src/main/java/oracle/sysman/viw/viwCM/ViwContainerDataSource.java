/*
 * Abstract tree data source for a container node that holds a type string and an array of report
 * objects. The constructor marks the data as static and unsorted and skips the registry check.
 * finalize traces, then drops both fields. Subclasses read the type and supply the reports.
 */
package oracle.sysman.viw.viwCM;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

public abstract class ViwContainerDataSource extends TreeDataSource
{
    private String                  m_type;
    private ViwTreeObjReport        m_reports[];

    public ViwContainerDataSource(DataDrivenTree tree, String type)
    {
        super (tree);
        m_type = type;
        setStatic(true);
        setSorted(false);
        setCheckRegistry(false);
    }

    protected void finalize() throws Throwable
    {
        ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");
        m_type = null;
        m_reports = null;
        super.finalize();
    }

    protected String getType()
    {
        return (m_type);
    }

    protected void setReports(ViwTreeObjReport report[])
    {
        m_reports = report;
    }


}
