/*
 * ViwException subtype for an invalid schema, with an optional message.
 */
package oracle.sysman.viw.viwCM;

public class ViwInvalidSchemaException extends ViwException {
  public ViwInvalidSchemaException() {
    super();
  }

  public ViwInvalidSchemaException(String msg) {
    super(msg);
  }
}
