/*
 * Named for the en_US locale; everything is inherited from EmptyBundle.
 */
package oracle.sysman.resources;

public class VbzMsg_en_US extends EmptyBundle
{
}
