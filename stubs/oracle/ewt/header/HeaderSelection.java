// Stand-in for the UI toolkit's header selection model: which items of a header are selected.
package oracle.ewt.header;

public interface HeaderSelection
{
  public boolean isItemSelected(int item);

  public void setItemSelected(int item, boolean selected);
}
