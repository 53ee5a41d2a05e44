/*
 * Declares the en locale class, adding nothing beyond what EmptyBundle provides.
 */
package oracle.sysman.resources;

public class VbozMsg_en extends EmptyBundle
{
} // VbozMsg_en
