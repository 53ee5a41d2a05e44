package oracle.sysman.resources;

/**
 * The bundle contains locale-specific objects for the VtzcliPackage.
 */
public class VtzcliMsg_en extends EmptyBundle
{

}
