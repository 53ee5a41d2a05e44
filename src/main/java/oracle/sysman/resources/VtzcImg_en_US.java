package oracle.sysman.resources;

/**
 * The bundle definition, locale en_US.
 */
public class VtzcImg_en_US extends EmptyBundle
{
}
