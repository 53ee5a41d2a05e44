/*
 * Adds no members; every lookup behaves as the inherited EmptyBundle defines.
 */
package oracle.sysman.resources;

public class VbzMsg_en extends EmptyBundle
{
}
