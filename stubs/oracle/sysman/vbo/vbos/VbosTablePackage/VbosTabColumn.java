// Stand-in for the business-object framework's description of one table column: name, position,
// datatype name, length (precision for numbers), precision (scale for numbers), nullability,
// default, and whether the column is new to the table.
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabColumn implements java.io.Serializable
{
    public String name;
    public short ordinal;
    public String datatype;
    public short length;
    public short precision;
    public String lengthUnit;
    public boolean nullable = true;
    public String defaultValue;
    public boolean isNew;

    public VbosTabColumn()
    {
    }
}
