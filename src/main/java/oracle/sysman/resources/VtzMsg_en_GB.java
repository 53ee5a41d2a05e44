/*
 * British English message variant adding no members to EmptyBundle.
 */
package oracle.sysman.resources;

public class VtzMsg_en_GB extends EmptyBundle
{
}
