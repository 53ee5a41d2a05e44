// Stand-in for the business-object framework's description of one cluster key column.
package oracle.sysman.vbo.vbos.VbosClusterPackage;

public final class VbosClusterColumn implements java.io.Serializable
{
    public String name;
    public short ordinal;
    public String datatype;
    public short length;
    public short precision;
    public String lengthUnit;

    public VbosClusterColumn()
    {
    }

    public VbosClusterColumn(String name, String datatype, short length, short precision, short ordinal,
                             String lengthUnit)
    {
        this.name = name;
        this.datatype = datatype;
        this.length = length;
        this.precision = precision;
        this.ordinal = ordinal;
        this.lengthUnit = lengthUnit;
    }
}
