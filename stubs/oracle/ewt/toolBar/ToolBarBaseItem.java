// Stands in for the UI toolkit's base tool bar item: a lightweight component with an id and help
// text (shown as its tool tip).
package oracle.ewt.toolBar;

import oracle.ewt.EwtComponent;

public abstract class ToolBarBaseItem extends EwtComponent implements ToolBarItem
{
  private int _id;
  private String _helpText;

  protected ToolBarBaseItem(int id)
  {
    _id = id;
  }

  public int getID()
  {
    return _id;
  }

  public void setID(int id)
  {
    _id = id;
  }

  public String getHelpText()
  {
    return _helpText;
  }

  public void setHelpText(String text)
  {
    _helpText = text;
    setToolTipValue(text);
  }
}
