// Stand-in for the UI toolkit's tree range: consecutive children of one parent item, from a start
// index for a count.
package oracle.ewt.dTree;

public class DTreeRange
{
  public DTreeRange(DTreeItem parent, int startIndex, int count)
  {
    _parent = parent;
    _start = startIndex;
    _count = count;
  }

  public DTreeItem getParent()
  {
    return _parent;
  }

  public int getStartIndex()
  {
    return _start;
  }

  public int getCount()
  {
    return _count;
  }

  private DTreeItem _parent;
  private int _start;
  private int _count;
}
