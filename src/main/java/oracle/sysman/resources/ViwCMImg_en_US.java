package oracle.sysman.resources;

/**
 * Holds nothing of its own, so en_US resolves via en to the ViwCMImg base bundle's images.
 */
public class ViwCMImg_en_US
extends EmptyBundle {}
// end class ViwCMImg_en_US
