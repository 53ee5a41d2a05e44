/*
 * Like VtozMsg_en, it declares no members; only the en_GB name suffix differs.
 */
package oracle.sysman.resources;

public class VtozMsg_en_GB extends EmptyBundle
{
}
