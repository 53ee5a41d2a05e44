// Stand-in for the console's static tree data source: children that do not change once filled.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public class StaticItemSource extends TreeDataSource
{
  public StaticItemSource(DataDrivenTree tree)
  {
    super(tree);
    setStatic(true);
  }
}
