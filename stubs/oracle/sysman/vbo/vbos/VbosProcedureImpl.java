// Stand-in for the business-object framework's stored procedure (source text from DBA_SOURCE).
package oracle.sysman.vbo.vbos;

public class VbosProcedureImpl extends VbosPLSqlObjectImpl
{
    public VbosProcedureImpl()
    {
    }

    protected String kind()
    {
        return "PROCEDURE";
    }
}
