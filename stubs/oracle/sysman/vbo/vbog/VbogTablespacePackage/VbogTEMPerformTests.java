// Stand-in for the business-object framework's choice of tablespace analysis tests: alerts
// (too many extents, near maximum extents, next extent does not fit, index fragmentation, row
// chaining) and warnings (in the SYSTEM tablespace, near maximum extents, extents of different
// sizes, row chaining).
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMPerformTests implements java.io.Serializable
{
    public boolean alert_manyextents = true;
    public boolean alert_maxextent = true;
    public boolean alert_cant_extend = true;
    public boolean alert_indexfrag;
    public boolean alert_rowchaining;
    public boolean warning_insystem = true;
    public boolean warning_maxextent = true;
    public boolean warning_nonuniform = true;
    public boolean warning_rowchaining;

    public VbogTEMPerformTests()
    {
    }
}
