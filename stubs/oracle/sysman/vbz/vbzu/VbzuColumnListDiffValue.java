// Stand-in for the diff engine's column list value (a constraint's or trigger's columns).
package oracle.sysman.vbz.vbzu;

public class VbzuColumnListDiffValue extends VbzuCommaListDiffValue
{
    public VbzuColumnListDiffValue()
    {
    }

    public VbzuColumnListDiffValue(String[] columns)
    {
        for (int i = 0; columns != null && i < columns.length; i++)
            addEntry(columns[i]);
    }
}
