/*
 * British English variant adding nothing of its own to EmptyBundle.
 */
package oracle.sysman.resources;

public class VttzMsg_en_GB extends EmptyBundle
{
}
