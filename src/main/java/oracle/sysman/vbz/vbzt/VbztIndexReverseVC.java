/*
 * Validates turning the reverse attribute on for an index; turning it off always passes. Enabling
 * it requires the database version to compare at or above "8.0", and it checks whether the index
 * is, or will become, a bitmap index, logging an impact for that combination. Init, SQL and
 * lost-connection errors are caught and logged rather than propagated.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

class VbztIndexReverseVC extends VbztDiffRule
{
    public VbztIndexReverseVC()
    {
    }

    /**
     * Returns false only when the database object is null or the version check fails; the bitmap
     * conflict and every caught exception are logged but still end in true.
     */
    public boolean fire(VbzuDiffEntry entry, VbztWorkItem item)
    {
        // get new value of attribut mod
        VbzuBoolDiffValue reverse = (VbzuBoolDiffValue)entry.getNewValue();
        if(reverse.booleanValue() == true)
        {
            //Make sure we are running against 8.0 or higher.
            try
            {
                String compVersion = "8.0";

                VbosIndexImpl odbo = (VbosIndexImpl)item.getVboDBObjectImpl();

                // Without a database object neither the version nor the current bitmap setting can
                // be read, so the check fails with no impact logged.
                if (odbo == null)
                {
                   return (false);
                }

                // A negative comparison result is treated as a version below "8.0" and rejected.
                int cmpval = odbo.compareDBVersionTo(compVersion);

                if (cmpval < 0)
                {
                    ((VbztDepTreeNode)item).m_wist.logImpact(
                            "0010", "0005",
                            new VbztComment("2142"), new VbztComment("1047"),
                            ((VbztDepTreeNode)item).getVxxObjectType(),
                            ((VbztDepTreeNode)item).getEntryKey());

                    return (false);
                }

                //See if it's already a bitmap index...
                VbzuDiffValue bitmapObj =
                    VbzuDiffCollection.getScalarAttribute(
                        ((VbztDepTreeNode)item).getRightDiffs(),
                            VbzuDiffAttribute.BITMAP);

                boolean isBitmap = false;

                // A pending BITMAP diff in the right-hand diffs takes priority, and the database
                // setting is used only without one, so an index being switched to bitmap in the
                // same change is caught too.
                if (bitmapObj == null)
                    isBitmap = odbo.isBitmap();
                else
                    isBitmap = ((VbzuBoolDiffValue) bitmapObj).booleanValue();

                if (isBitmap)
                {
                    //Bitmap and reverse is not supported
                    ((VbztDepTreeNode)item).m_wist.logImpact(
                            "0010", "0002",
                            new VbztComment("2143"),
                            new VbztComment("1021"),
                            ((VbztDepTreeNode)item).getVxxObjectType(),
                            ((VbztDepTreeNode)item).getEntryKey());
                }
            }
            catch(VboInsufficientInitException e)
            {
                ((VbztDepTreeNode)item).m_wist.logImpact(
                        "0009", "0002",
                        new VbztComment("2011", "2123"),
                        new VbztComment("1019"),
                        ((VbztDepTreeNode)item).getVxxObjectType(),
                        ((VbztDepTreeNode)item).getEntryKey());
            }
            catch (VdbSQLException e)
            {
                ((VbztDepTreeNode)item).m_wist.logImpact(
                        "0009", "0002",
                        new VbztComment("2011", e.reason),
                        new VbztComment("1019"),
                        ((VbztDepTreeNode)item).getVxxObjectType(),
                        ((VbztDepTreeNode)item).getEntryKey());
            }
            catch (VdbLostConnectionException e)
            {
                ((VbztDepTreeNode)item).m_wist.logImpact(
                        "0009", "0002",
                        new VbztComment("2012", e.reason),
                        new VbztComment("1019"),
                        ((VbztDepTreeNode)item).getVxxObjectType(),
                        ((VbztDepTreeNode)item).getEntryKey());
            }
        }
        // The bitmap conflict and all three caught exceptions reach this line, so they are
        // reported only through their logged impacts.
        return (true);
    }
}
