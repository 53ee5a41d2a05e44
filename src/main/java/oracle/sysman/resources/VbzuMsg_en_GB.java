/*
 * Named for the en_GB locale; everything is inherited from EmptyBundle.
 */
package oracle.sysman.resources;

public class VbzuMsg_en_GB extends EmptyBundle
{
}
