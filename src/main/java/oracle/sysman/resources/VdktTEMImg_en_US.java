/*
 * Declares the en_US variant of the VdktTEMImg bundle for getBundle to match by name. It adds
 * nothing, so all its behavior comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktTEMImg_en_US extends EmptyBundle {
}
