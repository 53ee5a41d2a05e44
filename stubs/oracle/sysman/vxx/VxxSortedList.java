// Stand-in for a vector kept in order by a comparison mask. A subclass says which elements it
// takes (checkInstanceOf) and how two of them, or an element and a key, compare under a mask
// (compareWithMask). keyMask is the order searches use; compareMask the order the list is in now.
package oracle.sysman.vxx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

public abstract class VxxSortedList extends Vector {
  protected int keyMask;
  protected int compareMask;

  /**
   * mask: the order the list is kept in and searched by (the comparison tree passes ALL_MASKS 7
   * to its leaf pools, the tablespace map its segments' id mask).
   */
  public VxxSortedList(int mask) {
    keyMask = mask;
    compareMask = mask;
  }

  public abstract void checkInstanceOf(Object element) throws ClassCastException;

  public abstract int compareWithMask(Object left, Object right, int mask);

  /** Adds the element where the current order puts it (after its equals). */
  public synchronized void insertElement(Object element) {
    checkInstanceOf(element);
    int i = size();
    while (i > 0 && compareWithMask(elementAt(i - 1), element, compareMask) > 0)
      i--;
    insertElementAt(element, i);
  }

  /** The index of an element equal to key under keyMask, or -1. */
  public synchronized int search(Object key) {
    if (compareMask == keyMask) {
      int lo = 0;
      int hi = size() - 1;
      while (lo <= hi) {
        int mid = (lo + hi) >>> 1;
        int c = compareWithMask(elementAt(mid), key, keyMask);
        if (c == 0)
          return mid;
        if (c < 0)
          lo = mid + 1;
        else
          hi = mid - 1;
      }
      return -1;
    }
    for (int i = 0; i < size(); i++)
      if (compareWithMask(elementAt(i), key, keyMask) == 0)
        return i;
    return -1;
  }

  /** As search, for a key that must be an element of this list's kind (else ClassCastException). */
  public int searchByKey(Object key) {
    checkInstanceOf(key);
    return search(key);
  }

  /** Puts the list in the order of mask (equal elements keep their order). */
  public synchronized void sortWithMask(final int mask) {
    List copy = new ArrayList(this);
    Collections.sort(copy, new Comparator() {
      public int compare(Object a, Object b) {
        return compareWithMask(a, b, mask);
      }
    });
    removeAllElements();
    addAll(copy);
    compareMask = mask;
  }

  public boolean isSorted(int mask) {
    return compareMask == mask;
  }
}
