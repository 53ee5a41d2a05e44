// Stand-in for the UI toolkit's comparator of dates (nulls first).
package oracle.bali.share.sort;

import java.util.Date;

public class DateComparator implements Comparator
{
  public static Comparator getComparator()
  {
    return _INSTANCE;
  }

  public int compare(Object a, Object b)
  {
    if (a == null || b == null)
      return (a == null ? 0 : 1) - (b == null ? 0 : 1);
    return ((Date)a).compareTo((Date)b);
  }

  private static final Comparator _INSTANCE = new DateComparator();
}
