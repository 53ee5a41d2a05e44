/*
 * British English image variant declaring nothing beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class VtzImg_en_GB extends EmptyBundle
{
}
