/*
 * Subclass of EmptyBundle that declares no members, so it inherits all behaviour unchanged.
 */
package oracle.sysman.resources;

public class VdktRewMsg_en extends EmptyBundle
{
}
