package oracle.sysman.vbo.vboz.VbozExemplarPackage;

/**
 * Plain data struct: one grant of an exemplar as the grant pages show it. Fields stay public and
 * in this order because VbozGrantInfoHelper reads and writes them in declaration order.
 */
public final class VbozGrantInfo implements java.io.Serializable
{
  public int state;
  public String grantName;
  public String schemaName;
  public String objectName;
  public String grantee;
  public String grantor;
  public boolean WGOFlag;
  public boolean defaultFlag;

  /**
   * Every field starts at its Java default (null strings, state 0, both flags false); callers
   * assign them directly.
   */
  public VbozGrantInfo ()
  {
  }
}
