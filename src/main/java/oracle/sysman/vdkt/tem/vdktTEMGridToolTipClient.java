package oracle.sysman.vdkt.tem;

import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.popup.ToolTipClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Contains a delegate that will be called by an Grid in order
 * to  display tooltips for that Grid.
 */

public class vdktTEMGridToolTipClient extends GridToolTipClient {

    private static ToolTipClient l_ToolTipClient;
    private static final int[] _ALIGNMENTS = {
	17, 16, 5, 6, 7, 10, 11, 12
    };

    static {
        // One shared instance serves every grid.
        l_ToolTipClient = new vdktTEMGridToolTipClient();
    }

    /**
     * Retrieves the text to be displayed for a Grid cell.
     * <p>
     * This method gets called by <code>getToolTipValue()</code> method when the tip location is
     * over an Grid cell.
     * @see Grid
     *<P>
     * @param grid the Grid
     * @param colIndex The column index of tip location
     * @param rowIndex the row index of tip location
     *
     * @return a formatted tool tip value.
     */
    protected Object getCellToolTipValue(Grid grid, int colIndex, int rowIndex)
    {
        String toolTipText = null;
        MessageBundle msgBundle = vdktTEMApp.s_msgBundle;
	vdktTEMDataSource dataSource = (vdktTEMDataSource)grid.getDataSource();
        // The row index maps straight to the segment list, which setDataItems keeps in row order.
        vdktTEMSegItem segItem = (vdktTEMSegItem)((Vector)dataSource.getSegList()).elementAt(rowIndex);
    
        // Absent columns have index -1, so their tests never match a real column index.
        if (colIndex == dataSource.getColumnInReorg())
        {
            if (segItem.m_in_reorg)
                toolTipText = msgBundle.getMessage ("3047", false); // << i18n >>
            else
                toolTipText = msgBundle.getMessage ("3046", false); // << i18n >>

            return toolTipText;     
        }
        else if (colIndex == dataSource.getColumnAnalysis()) 
        {
            // Analysis values outside -1 to 2 give a null tooltip.
            switch (segItem.m_analysis) 
            {
               case -1:
                  toolTipText = msgBundle.getMessage ("3048", false); // << i18n >>
                  break;
               case 0:
                  toolTipText = msgBundle.getMessage ("3049", false); // << i18n >>
                  break;
               case 1:
                  toolTipText = msgBundle.getMessage ("3050", false); // << i18n >>
                  break;
               case 2:                    
                  toolTipText = msgBundle.getMessage ("3051", false); // << i18n >>
                  break;                  
            }
            return toolTipText;
        }
        else if (colIndex == dataSource.getColumnType()) 
        {
            return VxxTypeConstants.typeIndextoDisplayName(segItem.m_type);
        }
        else if (colIndex == dataSource.getColumnName()) 
        {
            return segItem.m_name;
        }
        else if (colIndex == dataSource.getColumnBlocks()) 
        {
            return String.valueOf(segItem.m_blocks);
        }
        else if (colIndex == dataSource.getColumnExtents())
        {
            return String.valueOf(segItem.m_extents);
        }
        else if (colIndex == dataSource.getColumnMaxExtents())
        {
            return String.valueOf(segItem.m_maxExtents);
        }
        else if (colIndex == dataSource.getColumnNextExtent())
        {
            return String.valueOf(segItem.m_nextExtent);
        }
        else if (colIndex == dataSource.getColumnPctIncrease())
        {
            return String.valueOf(segItem.m_pctIncrease);
        }

        // Columns not handled above, such as Empty, fall back to the default tooltip.
        return super.getCellToolTipValue(grid, colIndex, rowIndex);
    }




    /**
     * Returns the shared instance of this ToolTips delegate.
     * @see GridToolTipClient
     *
     * @return ToolTipClient
     */

    public static ToolTipClient getToolTipClient() {
        return l_ToolTipClient;
    }

    /**
     * Should the tooltip be displayed for a given row and col for a Grid.
     * The InReorg, Analysis and Type columns always show one.
     * @see Grid
     *<P>
     * @param grid the Grid
     * @param colIndex The column index of tip location
     * @param rowIndex the row index of tip location
     *
     * @return true if the tooltip should be displayed.
     */
    protected boolean shouldDisplay(Grid grid, int colIndex, int rowIndex)
    {
    	vdktTEMDataSource dataSource = (vdktTEMDataSource)grid.getDataSource();
        // These three columns always get a tooltip. All other columns defer to the default rule.
        if ((colIndex == dataSource.getColumnInReorg())||
	    (colIndex == dataSource.getColumnAnalysis())||
            (colIndex == dataSource.getColumnType()))
            return true;

        return super.shouldDisplay(grid,colIndex,rowIndex);
    }
}
