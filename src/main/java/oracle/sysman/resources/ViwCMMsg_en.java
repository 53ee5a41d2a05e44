package oracle.sysman.resources;

/**
 * A ViwCMMsg resource bundle for the default locale. It adds no
 * message definitions. Please see ViwCMMsgID for information
 * on the message ids
 **/
public class ViwCMMsg_en extends EmptyBundle {
}
