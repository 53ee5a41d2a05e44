// Stand-in for the diff engine's unique-key body: the key's columns.
package oracle.sysman.vbz.vbzu;

public class VbzuUniqueDiffValue extends VbzuColumnListDiffValue
{
    public VbzuUniqueDiffValue(String[] columns)
    {
        super(columns);
    }
}
