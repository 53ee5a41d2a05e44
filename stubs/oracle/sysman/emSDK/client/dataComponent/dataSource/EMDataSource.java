// Stand-in for the console's data source of a multi-column list: headings and rows of strings.
package oracle.sysman.emSDK.client.dataComponent.dataSource;

public class EMDataSource extends DataSource
{
  public EMDataSource(String[] header, String[][] data)
  {
    super(header, data);
  }
}
