// Stand-in for the UI toolkit's choice cell input handler type: callers only declare fields of
// it; it edits as the base cell input handler does.
package oracle.ewt.grid;

public class ChoiceInputHandler extends CellInputHandler
{
  protected ChoiceInputHandler()
  {
  }
}
