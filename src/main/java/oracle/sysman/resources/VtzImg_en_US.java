/*
 * US English image variant; its empty body adds nothing to EmptyBundle.
 */
package oracle.sysman.resources;

public class VtzImg_en_US extends EmptyBundle
{
}
