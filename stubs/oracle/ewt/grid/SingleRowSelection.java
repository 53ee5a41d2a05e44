// Stand-in for the UI toolkit's grid selection of at most one row.
package oracle.ewt.grid;

public class SingleRowSelection extends GridSelection
{
  public SingleRowSelection()
  {
  }

  protected boolean allowsMultipleRows()
  {
    return false;
  }
}
