/*
 * Checked exception whose message is a name, optionally with something placed before it.
 */
package oracle.sysman.vtz;

public class VtzException extends Exception
{
  public VtzException(String name)
  {
    super(name);
  }

  public VtzException(String name,Exception orig)
  {
      // The cause's message comes first, then the name, with no separator; the cause itself is not
      // chained.
      super(orig.getMessage()+name);
  }

  public VtzException(String name,String prefix)
  {
    super(prefix+name);
  }

}
