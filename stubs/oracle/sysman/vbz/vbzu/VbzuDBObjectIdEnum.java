// Stand-in for the diff engine's walk over object ids.
package oracle.sysman.vbz.vbzu;

public interface VbzuDBObjectIdEnum
{
    /** The next id, or null at the end. */
    VbzuDBObjectId nextEntry();
}
