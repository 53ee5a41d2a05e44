// Stand-in for the UI toolkit's shared sort comparator: orders two objects.
package oracle.bali.share.sort;

public interface Comparator
{
  /**
   * @return less than zero, zero or more than zero as a sorts before, with or after b
   */
  public int compare(Object a, Object b);
}
