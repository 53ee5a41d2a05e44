// Stand-in for the diff engine's attribute value: the typed values below compare by content.
package oracle.sysman.vbz.vbzu;

public abstract class VbzuDiffValue extends VbzuComparableObject
{
}
