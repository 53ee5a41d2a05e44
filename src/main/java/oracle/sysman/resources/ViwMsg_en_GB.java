package oracle.sysman.resources;

/**
 * Same as the "en" bundle for the United Kingdom; it adds no entries and defers to its parents.
 */
public class ViwMsg_en_GB extends EmptyBundle
{
    // This resource bundle is neutral for locale English_United Kingdom,
    // Therefore it is empty.
}
