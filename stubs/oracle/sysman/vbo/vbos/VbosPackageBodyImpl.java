// Stand-in for the business-object framework's stored package body (source text from DBA_SOURCE).
package oracle.sysman.vbo.vbos;

public class VbosPackageBodyImpl extends VbosPLSqlObjectImpl
{
    public VbosPackageBodyImpl()
    {
    }

    protected String kind()
    {
        return "PACKAGE BODY";
    }
}
