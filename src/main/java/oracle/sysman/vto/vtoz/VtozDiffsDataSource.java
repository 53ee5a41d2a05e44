/*
 * Table data source that also carries a first exception row index, which stays -1 unless the
 * three-argument constructor supplies one.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;

public class VtozDiffsDataSource
  extends EMDataSource
{
  private int m_firstExRow = -1;
  
  public VtozDiffsDataSource(String[] columns, String[][] rows)
  {
    super(columns, rows);
  }
  
  public VtozDiffsDataSource(String[] columns, String[][] rows, int firstExRow)
  {
    super(columns, rows);
    m_firstExRow = firstExRow;
  }
  
  public int getFirstExceptionRow()
  {
    return m_firstExRow;
  }
}
