// Stand-in for the business-object framework's stored package specification (source text from DBA_SOURCE).
package oracle.sysman.vbo.vbos;

public class VbosPackageImpl extends VbosPLSqlObjectImpl
{
    public VbosPackageImpl()
    {
    }

    protected String kind()
    {
        return "PACKAGE";
    }
}
