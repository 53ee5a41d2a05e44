/*
 * Declares the en_GB locale class, adding no members beyond EmptyBundle's.
 */
package oracle.sysman.resources;

public class VbozMsg_en_GB extends EmptyBundle {

} // VbozMsg_en_GB
