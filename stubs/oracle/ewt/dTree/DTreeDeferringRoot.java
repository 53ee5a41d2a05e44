// Stand-in for the UI toolkit's root of a tree whose top-level items come from a data source: not
// shown itself, always expanded.
package oracle.ewt.dTree;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;

public class DTreeDeferringRoot extends DTreeDeferringParent
{
  public DTreeDeferringRoot(OneDDataSource dataSource)
  {
    this(dataSource, null, null);
  }

  public DTreeDeferringRoot(OneDDataSource dataSource, String label, Image icon)
  {
    super(dataSource, label, icon);
    setExpanded(true);
  }
}
