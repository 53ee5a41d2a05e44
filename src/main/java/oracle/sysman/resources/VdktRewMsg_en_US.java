/*
 * Same empty EmptyBundle subclass under the en_US suffix; everything comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktRewMsg_en_US extends EmptyBundle
{
}
