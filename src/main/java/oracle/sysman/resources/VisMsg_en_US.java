/*
 * US English variant; its body adds nothing beyond what EmptyBundle provides.
 */
package oracle.sysman.resources;

public class VisMsg_en_US extends EmptyBundle
{

}
