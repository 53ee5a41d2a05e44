/*
 * Wraps a two-dimensional array data source as a Transferable. It yields either the source itself
 * or, for the string flavor, a String array taken from column index 1 of each row.
 */
package oracle.sysman.vdkt.rew;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

public
class VdktReorgDTreeTransfer implements Transferable{
    /**
     * Public and static, so a receiver can ask for the source with this same flavor object.
     */
    public static DataFlavor arraySourceFlavor = new DataFlavor(ArrayTwoDDataSource.class, "DTree DataSource");
    private static final DataFlavor[] sSupportedFlavors =
    {
        arraySourceFlavor, DataFlavor.stringFlavor
    };
    private ArrayTwoDDataSource _item;

    public
    VdktReorgDTreeTransfer(ArrayTwoDDataSource item)
    {
        _item = item;
    }

    /**
     * For the string flavor the result is a String array, not a single String, filled by reading
     * getData(1, i) for each row index i. Any other flavor throws UnsupportedFlavorException.
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        if(flavor.equals(arraySourceFlavor))
            return _item;
        if(flavor.equals(DataFlavor.stringFlavor))
        {
            String items[] = new String[_item.getRowCount()];
            for(int i = 0; i < items.length; i++)
                items[i] = (String)_item.getData(1, i);

            return items;
        } else
        {
            throw new UnsupportedFlavorException(flavor);
        }
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        // Returns the shared static array itself, not a copy.
        return sSupportedFlavors;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return flavor.equals(arraySourceFlavor) || flavor.equals(DataFlavor.stringFlavor);
    }
}
