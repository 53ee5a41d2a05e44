// Stand-in for the UI toolkit's comparator of booleans (nulls first, false before true).
package oracle.bali.share.sort;

public class BooleanComparator implements Comparator
{
  public static Comparator getComparator()
  {
    return _INSTANCE;
  }

  public int compare(Object a, Object b)
  {
    if (a == null || b == null)
      return (a == null ? 0 : 1) - (b == null ? 0 : 1);
    return ((Boolean)a).compareTo((Boolean)b);
  }

  private static final Comparator _INSTANCE = new BooleanComparator();
}
