package oracle.sysman.resources;

/** A ViwCMMsg resource bundle for locale-alterations
of message definitions in the US-English locale.
Leave this file empty unless the message must have different spelling
for the en_US locale. See ViwCMMsgID for information on the message ids
**/
public class ViwCMMsg_en_US extends EmptyBundle {
}
