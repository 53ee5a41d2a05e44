/*
 * Same empty EmptyBundle subclass under the en_GB suffix; nothing is added or overridden.
 */
package oracle.sysman.resources;

public class VdktRewMsg_en_GB extends EmptyBundle
{
}
