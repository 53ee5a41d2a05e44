package oracle.sysman.resources;

/**
 * The bundle definition, locale en.
 */
public class VtzcImg_en extends EmptyBundle
{
}
