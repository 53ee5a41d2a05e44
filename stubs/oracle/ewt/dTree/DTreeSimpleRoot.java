// Stand-in for the UI toolkit's root of a tree of simple items: not shown itself, always
// expanded; its children are the tree's top-level items.
package oracle.ewt.dTree;

public class DTreeSimpleRoot extends DTreeSimpleParent
{
  public DTreeSimpleRoot()
  {
    setExpanded(true);
  }
}
