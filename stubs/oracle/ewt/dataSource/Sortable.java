// Stand-in for the UI toolkit's interface of a data source whose rows can be sorted by a column.
package oracle.ewt.dataSource;

public interface Sortable
{
  public void sort(int column, boolean ascending);
}
