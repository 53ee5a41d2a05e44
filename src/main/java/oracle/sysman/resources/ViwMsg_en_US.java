package oracle.sysman.resources;

/**
 * Same as the "en" bundle for the United States; it adds no entries and defers to its parents.
 */
public class ViwMsg_en_US extends EmptyBundle
{
    // This resource bundle is neutral for locale English_United States,
    // Therefore it is empty.
}
