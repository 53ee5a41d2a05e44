package oracle.sysman.vbo.vboz.VbozDestinationPackage;

/**
 * Plain data struct: one schema mapping of a destination (source schema to destination schema).
 * Fields stay public and in this order because VbozSchemaMapHelper reads and writes them in
 * declaration order.
 */
public final class VbozSchemaMap implements java.io.Serializable
{
  public String leftschema;
  public String rightschema;

  /**
   * Both schemas start null; with no other constructor, callers assign the fields directly.
   */
  public VbozSchemaMap ()
  {
  }
}
