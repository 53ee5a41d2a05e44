// Stand-in for the business-object framework's stored function (source text from DBA_SOURCE).
package oracle.sysman.vbo.vbos;

public class VbosFunctionImpl extends VbosPLSqlObjectImpl
{
    public VbosFunctionImpl()
    {
    }

    protected String kind()
    {
        return "FUNCTION";
    }
}
