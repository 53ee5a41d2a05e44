/*
 * An English locale class for VdkbRew that adds nothing to EmptyBundle.
 */
package oracle.sysman.resources;

public class VdkbRewMsg_en extends EmptyBundle
{
}
