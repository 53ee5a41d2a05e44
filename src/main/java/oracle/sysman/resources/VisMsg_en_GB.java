/*
 * British English variant; its body adds no entries beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class VisMsg_en_GB extends EmptyBundle
{

}
