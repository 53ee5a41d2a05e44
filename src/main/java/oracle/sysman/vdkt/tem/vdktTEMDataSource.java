package oracle.sysman.vdkt.tem;

import java.awt.Image;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.sysman.emSDK.common.nls.ImageBundle;


/**
 * This class is the sortable two-dimensional data source holding the segment
 * list of the TableSpace Extent Management kit.
 */

public class vdktTEMDataSource extends ArrayTwoDDataSource implements Sortable
{

// Image type
private static final int ANALYSIS = 1;
/**
 * Selects which table getImage uses: analysis state or segment type.
 */
private static final int TYPE     = 2;

//===========
// &Members
//===========
private vdktTEMSortedSegList   m_list                 = null;
private boolean                m_isDirectConnect      = false;
private boolean                m_isLocal              = false;

/**
 * -1 marks a column that is absent for this connection and management type.
 */
private int m_columnInReorg                           = -1;
private int m_columnEmpty                             = -1;
private int m_columnAnalysis                          = -1;
private int m_columnType                              = -1;
private int m_columnName                              = -1;
private int m_columnBlocks                            = -1;
private int m_columnExtents                           = -1;
private int m_columnMaxExtents                        = -1;
private int m_columnNextExtent                        = -1;
private int m_columnPctIncrease                       = -1;

  //===============
   // &Constructors
   //===============

   /**
    * Creates the data source with the given size and sets up the column
    * indexes for the connection type and tablespace management.
    * @param rows initial row count
    * @param cols column count
    * @param isDirectConnect true if connected directly to the database
    * @param isLocal true for a locally managed tablespace
    */

   public  vdktTEMDataSource(int rows, int cols, boolean isDirectConnect, boolean isLocal)
   {
       super(rows,cols);

       m_isDirectConnect = isDirectConnect;
       m_isLocal         = isLocal;
       initColumnIndexes();
   }

  /**
    * Returns the column index of the Analysis column.
    */
  public int getColumnAnalysis()
  {
     return m_columnAnalysis;
  } // EOM

  /**
    * Returns the column index of the Blocks column.
    */
  public int getColumnBlocks() {
     return m_columnBlocks;
  }

  /**
    * Returns the column index of the Empty column.
    */
  public int getColumnEmpty()
  {
     return m_columnEmpty;
  }
  
  /**
    * Returns the column index of the Extents column.
    */
  public int getColumnExtents()
  {
     return m_columnExtents;
  }

  /**
    * Returns the column index of the InReorg column.
    */
  public int getColumnInReorg()
  {
     return m_columnInReorg;
  }

  /**
    * Returns the column index of the MaxExtents column.
    */
  public int getColumnMaxExtents()
  {
     return m_columnMaxExtents;
  }

  /**
    * Returns the column index of the Name column.
    */
  public int getColumnName()
  {
     return m_columnName;
  }

  /**
    * Returns the column index of the NextExtent column.
    */
  public int getColumnNextExtent()
  {
     return m_columnNextExtent;
  }

  /**
    * Returns the column index of the PctIncrease column.
    */
  public int getColumnPctIncrease()
  {
     return m_columnPctIncrease;
  }

  /**
    * Returns the column index of the Type column.
    */
  public int getColumnType()
  {
     return m_columnType;
  }

   /**
    * Returns the image from the bundle for the given image type and value,
    * or null if there is none.
    * @param bundle the image bundle
    * @param type an image type
    * @param commandId the analysis or segment type value
    */
  private Image getImage(ImageBundle bundle, int type, int commandId) {
     Image image = null;

     // Values without an entry, and unknown image types, return null.
     switch (type) {
        case ANALYSIS:
           switch (commandId) {
              case -1:
                    image = bundle.getImage("1033");
                    break;
               
              case 0:
                    image = bundle.getImage("1030");
                    break;

              case 1:
                    image = bundle.getImage("1031");
                    break;

              case 2:                    
                    image = bundle.getImage("1032");
                    break;                  
           }
           break;

        case TYPE:
           switch (commandId) {
              case 0:
                    image = bundle.getImage("1002");
                    break;

              case 4:
                    image = bundle.getImage("1001");
                    break;
                        
              case 10:
                    image = bundle.getImage("1003");
                    break;

              // These pairs of type values share one image.
              case 99:
              case 36:
                    image = bundle.getImage("1005");
                    break;

              case 100:
              case 37:
                    image = bundle.getImage("1006");
                    break;

              case 79:
                    image = bundle.getImage("1009");
                    break;

              case 80:
                    image = bundle.getImage("1011");
                    break;

              case 81:
                    image = bundle.getImage("1010");
                    break;
                        
              case 83:
                    image = bundle.getImage("1007");
                    break;

              case 84:
                    image = bundle.getImage("1008");
                    break;

              case 98:
              case 13:
                    image = bundle.getImage("1000");
                    break;

              case 101:
              case 102:
                    image = bundle.getImage("1012");
                    break;
           }
           break;
     }

     return image;
  } // EOM

  /**
    * Returns the SortedSegList
    */
  public vdktTEMSortedSegList getSegList()
  {
     return m_list; 
  } // EOM

  private void initColumnIndexes()
  {
     int col = 0;

     // Indexes follow display order and depend only on the two flags. Direct connect with local
     // management gives analysis 0 through max extents 5. With neither flag set, in-reorg is 0,
     // empty 1, analysis 2 and so on up to pct increase 9.
     if (!m_isDirectConnect)
     {
         m_columnInReorg    = col++;
         m_columnEmpty      = col++;
     }

     m_columnAnalysis  = col++;
     m_columnType      = col++;
     m_columnName      = col++;
     m_columnBlocks    = col++;
     m_columnExtents   = col++;
     m_columnMaxExtents= col++;
     
     if (!m_isLocal)
     {
         m_columnNextExtent = col++;
         m_columnPctIncrease= col++;
     }
  } // EOM

  /**
    * Populates the dataSource from the SortedSegList
    */
  public void setDataItems(vdktTEMSortedSegList list)
  {
     // Set the row count.
     if (m_list != null)
     {
        // Rows are resized only after a list has been set. The first call relies on the row count
        // passed to the constructor.
        int mOldSize = m_list.size();
        int mNewSize = list.size();

        if (mNewSize > mOldSize)
        {
            super.addRows(mOldSize, (mNewSize - mOldSize));
        }
        else if (mNewSize < mOldSize)
        {
            // Rows are removed from the top. Every remaining row is rewritten below, so which rows
            // are removed does not matter.
            super.removeRows(0, (mOldSize - mNewSize));
        }
     }


     ImageBundle bundle = new ImageBundle("VdktTEM");
     m_list = list;

     // Update table rows.
     for (int i = 0; i < list.size(); i++)
     {
          vdktTEMSegItem segItem = (vdktTEMSegItem) list.elementAt(i);

          if (!m_isDirectConnect)
          {
    	      super.setData(m_columnInReorg, i, new Boolean(segItem.m_in_reorg));
          }

    	  super.setData(m_columnAnalysis, i, getImage(bundle, ANALYSIS, segItem.m_analysis));

    	  super.setData(m_columnType, i, getImage(bundle, TYPE, segItem.m_type));

	      super.setData(m_columnName, i, segItem.m_name);
    	  super.setData(m_columnBlocks, i, new Integer(segItem.m_blocks));
    	  super.setData(m_columnExtents, i, new Integer(segItem.m_extents));
    	  super.setData(m_columnMaxExtents, i, new Integer(segItem.m_maxExtents));

          if (!m_isLocal)
          {
    	      super.setData(m_columnNextExtent,i, new Integer(segItem.m_nextExtent));
    	      super.setData(m_columnPctIncrease, i, new Integer(segItem.m_pctIncrease));
          }

     }

  } // EOM

  /**
    * Method for handling Sorting of the dataSource
    */
  public void sort(int sortColumn, boolean ascending)
  {
      // Sort mask: 1 for column 0, otherwise 2^sortColumn.
      int mask = (sortColumn > 0) ? (2 << sortColumn - 1) : 1;

     // For example, column 3 gives 2 << 2 = 8, and column 0 gives 1.
     m_list.setAscending(ascending);
     // Calling setDataItems with the same list keeps the row count and rewrites every row in the
     // sorted order.
     m_list.sortWithMask(mask);

     // Refresh the rows in the new order
     setDataItems(m_list);

  } // EOM
}
