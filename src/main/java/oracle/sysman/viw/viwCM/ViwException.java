/*
 * Checked exception base with an optional message, extended by ViwInvalidSchemaException.
 */
package oracle.sysman.viw.viwCM;

public class ViwException extends Exception {
  public ViwException() {
    super();
  }

  public ViwException(String msg) {
    super(msg);
  }
}
