// Stand-in for the UI toolkit's header selection that never selects anything (shared instance).
package oracle.ewt.header;

public class NullItemSelection implements HeaderSelection
{
  public static HeaderSelection getHeaderSelection()
  {
    return _sInstance;
  }

  protected NullItemSelection()
  {
  }

  public boolean isItemSelected(int item)
  {
    return false;
  }

  public void setItemSelected(int item, boolean selected)
  {
  }

  private static final HeaderSelection _sInstance = new NullItemSelection();
}
