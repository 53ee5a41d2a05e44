// Stand-in for the UI toolkit's grid selection of any number of cells (and rows).
package oracle.ewt.grid;

public class MultipleSelection extends GridSelection
{
  public MultipleSelection()
  {
  }

  protected boolean allowsMultipleRows()
  {
    return true;
  }

  protected boolean allowsCells()
  {
    return true;
  }
}
