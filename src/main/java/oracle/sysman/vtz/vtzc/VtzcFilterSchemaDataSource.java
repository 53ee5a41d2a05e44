package oracle.sysman.vtz.vtzc;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzSchemaMapDiffList;
import oracle.sysman.vtz.VtzSchemaMapDiffObject;

/**
 * Data source for the Filter Schema Selection Dialog.
 */
public class VtzcFilterSchemaDataSource extends VtxGridAndColHeadDataSource
{
    /**
     * Rows come from this list; while it is null the grid shows no rows and no cell data.
     */
    VtzSchemaMapDiffList remSchemaMapList = null;
    private static MessageBundle m_msgBundle = new MessageBundle("Vtz");

    private String names[];
  
    /**
     * Column order is selection, left schema, maps-to, right schema; createHeaderArray and getData
     * use the same indices.
     */
    public static final int SELECTION = 0;
    public static final int LEFTSCHEMANAME = 1;
    public static final int MAPSTO = 2;
    public static final int RIGHTSCHEMANAME = 3;

    private int numColumns = 4;
  
  
    public VtzcFilterSchemaDataSource(NullOneDDataSource addrCol)
  {
    super(addrCol);
    createHeaderArray();
  }

    protected void createHeaderArray()
  {
    names = new String[4];
    names[0] = m_msgBundle.getMessage("7063", false);
    names[1] = m_msgBundle.getMessage("7031", false);
    names[2] = m_msgBundle.getMessage("7064", false);
    names[3] = m_msgBundle.getMessage("7032", false);
  }
  
  /**
   * If selected, deselect the item.
   */
  public void deselect(int row)
  {
    VtzSchemaMapDiffObject schemaMapObj = remSchemaMapList.schemaMapObjectAtIndex(row);
    schemaMapObj.setSelection(false);
  }

  /**
   * Get the column count.  There are four columns: selection, left schema
   * name, maps-to and right schema name.
   *
   * @see oracle.ewt.grid.GridDataSource.getColumnCount
   */
  public int getColumnCount()
  {
    return numColumns;
  }

  /**
   * Get the column header.
   *
   * @see oracle.ewt.grid.GridDataSource.getData
   */
  public Object getData(int column)
  {
    return names[column];

  }

  /**
   * Get the data for a cell in this data source.  Must return
   * a Boolean for the selection column.
   *
   * @see oracle.ewt.grid.GridAndColHeadDataSource.getData
   */
  public Object getData(int column, int row)
  {
    Object      retval = null;
    VtzSchemaMapDiffObject object;
    String s = "";

    if (remSchemaMapList == null)
        return retval;

    object = remSchemaMapList.schemaMapObjectAtIndex(row);

    if (column == SELECTION)
    {
      Boolean sel = new Boolean(object.getSelection());
      retval = sel;
    }
    else if (column == LEFTSCHEMANAME)
    {
      if(object.getLeftSchemaName().charAt(0) == '<')
          s = m_msgBundle.getMessage("7065", false);
      else
          s = object.getLeftSchemaName();
          retval = s;
    }
    else if (column == RIGHTSCHEMANAME)
    {
      s = "";
      if(object.getRightSchemaName().charAt(0) == '<')
        s += m_msgBundle.getMessage("7065", false);
      else
        s += object.getRightSchemaName();
        retval = s;
    }
    else if (column == MAPSTO)
    {
      s = "";
      s += m_msgBundle.getMessage("7066", false);
      retval = s;
    }

    return retval;

  }

  /**
   * Return the number of columns
   */
  public int getItemCount()
  {
      return numColumns;
  }

  /**
   * Return the list
   */
  public VtzSchemaMapDiffList getList()
  {
      return remSchemaMapList;
  }

  /**
   * Vertical GridDataSource.getRowCount.  Returns the size of the list,
   * or 0 if the list has not yet been set.
   *
   * @see oracle.ewt.dataSource.GridDataSource.getRowCount
   */
  public int getRowCount()
  {
      if (remSchemaMapList == null)
          return 0;
      return remSchemaMapList.size();
  }

  /**
   * Add rows for the list entries and invalidate them.
   */
  void populate()
  {
    if( getRowCount() > 0)
          addRows(0, getRowCount());
	invalidateRows(0, getRowCount());
  }

  /**
   * removeCurrentTableRows
   */
  public void removeCurrentTableRows() 
  {
   if(getRowCount() > 0)
        removeRows(0, getRowCount());
  }
  
  /**
   * Put a check in the box by the data source name
   */
  public void select(int row)
  {
    VtzSchemaMapDiffObject schemaMapObj = remSchemaMapList.schemaMapObjectAtIndex(row);
    schemaMapObj.setSelection(true);
  }

  /**
   * Set the check
   *
   * @see oracle.ewt.dataSource.GridAndColHeadDataSource.setData
   */
  public void setData(int column, int row, Object data)
  {
      VtzSchemaMapDiffObject obj;

      obj = remSchemaMapList.schemaMapObjectAtIndex(row);

      if (column == 0)
      {
          Boolean val = (Boolean)data;
          obj.setSelection(val.booleanValue());
          invalidateCell(column, row);
      }
  }

  /**
   * Set the column header names from the diff wizard object.
   *
   * @see oracle.ewt.dataSource.GridAndColHeadDataSource.setData
   */
  public void setData(int column, Object data)
  {
    String s = "";

    VtzDiffWizardObject vdwObj = (VtzDiffWizardObject)data;
    if( vdwObj != null)
    {
      boolean selFromDB = vdwObj.getCompareDatabaseLeftSelected();
      if(selFromDB)
        names[LEFTSCHEMANAME] = vdwObj.getLeftDatabaseName();
      else
      {
        s = vdwObj.getLeftBaselineUser();
        s += (m_msgBundle.getMessage("9008", false));
        s += vdwObj.getLeftDatabaseName();
        s += (m_msgBundle.getMessage("10302", false));
        s += vdwObj.getLeftBaselineVersion();
        names[LEFTSCHEMANAME] = s;
      }

      names[MAPSTO] = m_msgBundle.getMessage("7064", false);

      selFromDB = vdwObj.getCompareDatabaseRightSelected();
      if (selFromDB)
          names[RIGHTSCHEMANAME] = vdwObj.getRightDatabaseName();
      else
      {
        s = vdwObj.getRightBaselineUser();
        s += (m_msgBundle.getMessage("9008", false));
        s += vdwObj.getRightDatabaseName();
        s += (m_msgBundle.getMessage("10302", false));
        s += vdwObj.getRightBaselineVersion();
        names[RIGHTSCHEMANAME] = s;
      }
    }
  }

  /**
   * Sets the schema map list
   */
  void setList(VtzSchemaMapDiffList list) 
  {
    remSchemaMapList = list;
  }
}
