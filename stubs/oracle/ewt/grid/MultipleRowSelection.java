// Stand-in for the UI toolkit's grid selection of any number of rows.
package oracle.ewt.grid;

public class MultipleRowSelection extends GridSelection
{
  public MultipleRowSelection()
  {
  }

  protected boolean allowsMultipleRows()
  {
    return true;
  }
}
