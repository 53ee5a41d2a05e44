// Stand-in for the business-object framework's thresholds of the tablespace analysis tests:
// extents for "too many extents", extents left before the maximum (alert and warning), and the
// percent of chained rows (alert and warning).
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMTestPrefs implements java.io.Serializable
{
    public int alert_manyextents_pref = 100;
    public int alert_maxextent_pref = 5;
    public float alert_rowchaining_pref = 20;
    public int warning_maxextent_pref = 20;
    public float warning_rowchaining_pref = 5;

    public VbogTEMTestPrefs()
    {
    }
}
