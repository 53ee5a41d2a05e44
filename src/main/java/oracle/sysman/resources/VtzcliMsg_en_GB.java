package oracle.sysman.resources;

/**
 * The bundle contains locale-specific objects for the VtzcliPackage.
 */
public class VtzcliMsg_en_GB extends EmptyBundle
{

}
