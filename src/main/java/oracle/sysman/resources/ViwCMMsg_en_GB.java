package oracle.sysman.resources;

/** A ViwCMMsg resource bundle for locale-alterations
of message definitions in the GB-English locale.
Leave this file empty unless the message must have different spelling
for the en_GB locale. See ViwCMMsgID for information on the message ids
**/
public class ViwCMMsg_en_GB extends EmptyBundle {
}
