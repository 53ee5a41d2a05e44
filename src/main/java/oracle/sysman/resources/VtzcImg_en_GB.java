package oracle.sysman.resources;

/**
 * The bundle definition, locale en_GB.
 */
public class VtzcImg_en_GB extends EmptyBundle
{
}
