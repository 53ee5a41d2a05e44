/*
 * US English message variant; everything it has comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class VtzMsg_en_US extends EmptyBundle
{
}
