/*
 * British English variant; lookups it does not answer go on to VisImg_en, then VisImg.
 */
package oracle.sysman.resources;

public class VisImg_en_GB extends EmptyBundle
{
}
