/*
 * Holds a grid of time-period cells for one item, identified by an ID and a name, and exposes it
 * as a two-dimensional data source of 7 columns (m_nDayPeriods) by 24 rows (m_nTimePeriods). Every
 * accessor indexes the matrix as [column][row], so the column must be 0–6 and the row 0–23; other
 * indices raise ArrayIndexOutOfBoundsException. Cells start null and are created only by the
 * incrData and setData writers. Readers treat an empty cell as null data, zero duration and zero
 * child IDs. getTotalDuration adds up the minutes of every filled cell.
 */
package oracle.sysman.viw.viwCM;

import oracle.ewt.dataSource.AbstractTwoDDataSource;

public class ViwCMTimePeriodParent extends AbstractTwoDDataSource 
{

  static final int m_nDayPeriods = 7;
  static final int m_nTimePeriods = 24;

  int m_mainID = 0;
  String m_strName = null;
  /**
   * Indexed [column][row]; a null entry means nothing has been written to that cell yet.
   */
  private ViwCMTimePeriod[][] m_timeMatrix = null;

  // ---------------------------------------------------------
  public ViwCMTimePeriodParent()
  {
    m_timeMatrix = new ViwCMTimePeriod[m_nDayPeriods][m_nTimePeriods];

    // The outer loop runs over rows but indexes [j][i], which matches the [column][row] layout; a
    // new array is already all null, so this only restates the empty state.
    for (int i = 0; i < getRowCount(); i++)
    {
      for (int j = 0; j < getColumnCount(); j++)
      {
        m_timeMatrix[j][i] = null;
      }
    }
  }

    // ---------------------------------------------------------
  public ViwCMTimePeriodParent(int id, String name)
  {
    this();
    m_mainID = id;
    m_strName = name;
  }

  // ---------------------------------------------------------
  protected void finalize() throws Throwable
  {
    for (int i = 0; i < getRowCount(); i++)
    {
      for (int j = 0; j < getColumnCount(); j++)
      {
        m_timeMatrix[j][i] = null;
      }
    }
    m_timeMatrix = null;
    m_strName = null;

    super.finalize();
  }

  // ---------------------------------------------------------
  public int getColumnCount()
  {
    return m_nDayPeriods;
  }  

  // ---------------------------------------------------------
  public Object getData(int iColumn, int iRow)
  {
    if (m_timeMatrix[iColumn][iRow] != null)
    {
      return m_timeMatrix[iColumn][iRow].getData();
    }

    return null;

  }  

  // ---------------------------------------------------------
  public double getDuration(int iColumn, int iRow)
  {
    if (m_timeMatrix[iColumn][iRow] != null)
    {
      return m_timeMatrix[iColumn][iRow].getMinutes();
    }

    return 0;

  }  

  // ---------------------------------------------------------
  public int getID()
  {
    return m_mainID;
  }


  // ---------------------------------------------------------
  public String getName()
  {
    return m_strName;
  }

  // ---------------------------------------------------------
  public int getNumChildIDs(int iColumn, int iRow)
  {
    if (m_timeMatrix[iColumn][iRow] != null)
    {
      return m_timeMatrix[iColumn][iRow].getNumChildIDs();
    }

    return 0;

  }  

  // ---------------------------------------------------------
  public int getRowCount()
  {
    return m_nTimePeriods;
  }

  // ---------------------------------------------------------
  public ViwCMTimePeriod getTimePeriod(int col, int row)
  {
    // Returns null for a cell that was never written, unlike the other getters, which substitute a
    // default.
    return m_timeMatrix[col] [row];
  }

  // ---------------------------------------------------------
  public double getTotalDuration()
  {
    // For example, a cell at (0,9) with 30 minutes and one at (6,23) with 15 give 45.0; empty
    // cells add nothing.
    double d_sum = 0.0;

    for (int i = 0; i < getRowCount(); i++)
    {
      for (int j = 0; j < getColumnCount(); j++)
      {
        if (m_timeMatrix[j][i] != null)
        {
          d_sum += m_timeMatrix[j][i].getMinutes();
        }
      }
    }

    return d_sum;

  }  

  // ---------------------------------------------------------
  public void incrData(int iColumn, int iRow, int nSeconds, int nChildIDs)
  {
    // Delegates with a null child ID, so the cell is created and its seconds added without
    // registering an ID; the cell therefore exists when its count is incremented on the next line.
    incrData(iColumn, iRow, nSeconds, (Integer) null);
    m_timeMatrix[iColumn][iRow].incrNumChildIDs(nChildIDs);
  }  

  // ---------------------------------------------------------
  public void incrData(int iColumn, int iRow, int nSeconds, Integer nChildID)
  {
    if (m_timeMatrix[iColumn][iRow] == null)
    {
            // The cell is created lazily and given its own coordinates.
            m_timeMatrix[iColumn][iRow] = new ViwCMTimePeriod(iColumn, iRow);
    }

    m_timeMatrix[iColumn][iRow].incrSeconds(nSeconds);
    // A null ID leaves the child list untouched, which the int overload relies on.
    if (nChildID != null)
    {
      m_timeMatrix[iColumn][iRow].addChildID(nChildID);
    }
  }  

  // ---------------------------------------------------------
  public void removeAllChildIDs()
  {
    // Cells stay in place and only their child IDs are cleared, so seconds and data are kept.
    for (int i = 0; i < getRowCount(); i++)
    {
      for (int j = 0; j < getColumnCount(); j++)
      {
        if (m_timeMatrix[j][i] != null)
        {
          m_timeMatrix[j][i].removeAllChildIDs();
        }
      }
    }
  }  


  // ---------------------------------------------------------
  public void setData(int iColumn, int iRow, int nSeconds)
  {
    if (m_timeMatrix[iColumn][iRow] == null)
    {
            m_timeMatrix[iColumn][iRow] = new ViwCMTimePeriod(iColumn, iRow);
    }

    // Replaces the cell's seconds instead of adding to them as incrData does.
    m_timeMatrix[iColumn][iRow].setSeconds(nSeconds);
  }  

  // ---------------------------------------------------------
  public void setData(int iColumn, int iRow, Object obj)
  {
    if (m_timeMatrix[iColumn][iRow] == null)
    {
            m_timeMatrix[iColumn][iRow] = new ViwCMTimePeriod(iColumn, iRow);
    }

    m_timeMatrix[iColumn][iRow].setData(obj);
  }  

  // ---------------------------------------------------------
  public void setName(String strName)
  {
    m_strName = strName;
  }

  // ---------------------------------------------------------
  public String toString()
  {
    // Returns null when the object was built without a name.
    return m_strName;
  }

}
