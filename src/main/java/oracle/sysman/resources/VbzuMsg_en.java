/*
 * Named for the en locale; everything is inherited from EmptyBundle.
 */
package oracle.sysman.resources;

public class VbzuMsg_en extends EmptyBundle
{
}
