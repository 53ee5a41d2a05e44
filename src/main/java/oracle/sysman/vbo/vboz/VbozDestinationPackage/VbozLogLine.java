package oracle.sysman.vbo.vboz.VbozDestinationPackage;

/**
 * Plain data struct: one numbered line of a script or log. Fields stay public and in this order
 * because VbozLogLineHelper reads and writes them in declaration order.
 */
public final class VbozLogLine implements java.io.Serializable
{
  public int lineNumber;
  public String line;

  public VbozLogLine ()
  {
  }

  /**
   * Both fields are stored as given; the no-argument constructor leaves line null and lineNumber
   * 0.
   */
  public VbozLogLine (int lineNumber, String line)
  {
    this.lineNumber = lineNumber;
    this.line = line;
  }
}
