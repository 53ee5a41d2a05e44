package oracle.sysman.resources;

/**
 * Message keys of the VbzMsg bundles. Their rows are keyed by the message number itself
 * ("1049", "2004", ...), so the interface holds only the facility name.
 */
public interface VbzMsgID
{
  /**
   * Facility name for this message set. It is not used as a bundle key.
   */
  public static final String facility = "Vbz";
} // VbzMsgID
