// Stand-in for the UI toolkit's shared sort routine: sorts the first items of an array in place
// with a comparator.
package oracle.bali.share.sort;

public class Sort
{
  public static void qSort(Object[] items, int count, Comparator comparator)
  {
    Object[] part = new Object[count];
    System.arraycopy(items, 0, part, 0, count);
    java.util.Arrays.sort(part, comparator::compare);
    System.arraycopy(part, 0, items, 0, count);
  }

  public static void qSort(Object[] items, int count, oracle.ewt.util.Comparator comparator)
  {
    Comparator c = (a, b) -> comparator.compare(a, b);
    qSort(items, count, c);
  }

}
