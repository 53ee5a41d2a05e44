package oracle.sysman.resources;

/**
 * English bundle with no entries of its own, so every key resolves further up the parent chain.
 */
public class ViwMsg_en extends EmptyBundle
{
    // This resource bundle is neutral for locale English,
    // Therefore it is empty.
}
