// Stand-in for the diff engine's walk over diff entries.
package oracle.sysman.vbz.vbzu;

public interface VbzuDiffEntryEnum
{
    /** The next entry, or null at the end. */
    VbzuDiffEntry nextEntry();
}
