package oracle.sysman.resources;

/**
 * Adds no entries of its own, so lookups for the en locale fall through to the ViwCMImg base
 * bundle.
 */
public class ViwCMImg_en
extends EmptyBundle {}
// end class ViwCMImg_en
