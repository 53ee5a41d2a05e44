// Stands in for the UI toolkit's comparator: orders two objects (negative, zero, positive); it is
// a java.util.Comparator, so the toolkit and the JDK sort with it alike.
package oracle.ewt.util;

public interface Comparator extends java.util.Comparator<Object>
{
  int compare(Object one, Object two);
}
