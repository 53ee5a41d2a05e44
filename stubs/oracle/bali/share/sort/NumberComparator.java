// Stand-in for the UI toolkit's comparator of numbers (nulls first).
package oracle.bali.share.sort;

public class NumberComparator implements Comparator
{
  public static Comparator getComparator()
  {
    return _INSTANCE;
  }

  public int compare(Object a, Object b)
  {
    if (a == null || b == null)
      return (a == null ? 0 : 1) - (b == null ? 0 : 1);
    return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
  }

  private static final Comparator _INSTANCE = new NumberComparator();
}
