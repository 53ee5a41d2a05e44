/*
 * Declares the English variant of the VdktTEMImg bundle, which getBundle matches by name for the
 * en locale. It has no members of its own, so all its contents come from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktTEMImg_en extends EmptyBundle {
}
