package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxColumnDepend;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    private boolean m_tableIsClustered = false;
    /**
     * Primary key drop that dropAllConstraints must not repeat.
     */
    private VbzuDiffEntry m_PKDeleteDiff = null;

    /**
     * Reports every foreign key or dependent affected by renaming or dropping this column; a null
     * diff means that change is not made. If a dropped column is in the table's cluster key, the
     * table is also marked as not clustered.
     */
    private void doUniqueAndCheckDependencies(String columnName, VbzuStringDiffValue newNameDiff, VbzuBoolDiffValue presenceDiff, VbztTranslator xlt)
        throws VdbSQLException, VdbLostConnectionException
    {
        VboxColumnDepend columnDep = new VboxColumnDepend(xlt.getSession());
        String tabName = getObjectName();
        columnDep.getDependents(columnName, tabName, getSchemaName());
        Enumeration depends = VboxDependRow.getDependVector(columnDep).elements();
        VboxDependRow dependRow = null;

        do
        {
            if(!depends.hasMoreElements())
                break;
            dependRow = (VboxDependRow)depends.nextElement();
            String fkName = dependRow.getFKName();
            String parentLoc = dependRow.getReason();
            if(newNameDiff != null)
                renameColumnMsg(columnName, newNameDiff.stringValue(), fkName, parentLoc, xlt);
            // A false presence value means the column is being dropped.
            if(presenceDiff != null && !presenceDiff.booleanValue())
                dropColumnMsg(columnName, fkName, parentLoc, xlt);
        } while(true);

        if(presenceDiff != null && !presenceDiff.booleanValue())
        {
            VbosTableImpl tabI = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
            try
            {
                if(tabI != null && tabI.isClusterUsed())
                {
                    String clusterColumns[] = null;
                    // A pending cluster change takes precedence over the table's current cluster
                    // columns.
                    VbzuDiffValue clusterColumnsDiff = VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.CLUSTER);
                    if(clusterColumnsDiff != null)
                        clusterColumns = ((VbzuClusterDiffValue)clusterColumnsDiff).getClusterColumns();
                    else
                        clusterColumns = tabI.getTableClusterColumns();
                    boolean stmtEmitted = false;
                    for(int i = 0; i < clusterColumns.length; i++)
                        if(columnName.equals(clusterColumns[i]) && m_tableIsClustered)
                        {
                            // The unclustering diff is inserted at most once, but an impact is
                            // logged for every matching cluster column.
                            if(!stmtEmitted)
                            {
                                insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.IS_TABLE_CLUSTERED, VbzuDiffSubobject.NONE, null, new VbzuBoolDiffValue(false)));
                                stmtEmitted = true;
                            }
                            String parentLoc = "0010";
                            String fileName = "0003";
                            VbztComment reason = new VbztComment("2113", columnName);
                            VbztComment action = new VbztComment("1077");
                            xlt.logImpact(parentLoc, fileName, reason, action, getVxxObjectType(), getEntryKey());
                        }

                }
            }
            catch(VboInsufficientInitException e)
            {
                // Without full table details the cluster check cannot run, so only a general
                // impact is logged.
                String parentLoc = "0009";
                String fileName = "0002";
                VbztComment reason = new VbztComment("0008", "2123");
                VbztComment action = new VbztComment("1019");
                super.m_wist.logImpact(parentLoc, fileName, reason, action, getVxxObjectType(), getEntryKey());
                VxxtTRACE.stackTrace(e);
            }
        }
    }

    /**
     * Emits one script step that drops each current constraint not already dropped elsewhere. Does
     * nothing when there is no table object.
     */
    public void dropAllConstraints(VbztScript scrpt)
        throws VdbSQLException, VdbLostConnectionException
    {
        VbosTableImpl tabI = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
        if(tabI == null)
            return;
        tabI.setUseConstraintStorage(false);
        try
        {
            Vector consVector = tabI.getCurrentConstraints();
            VbzuDiffCollection diffColl = new VbzuDiffCollection();
            boolean commentPut = false;
            for(Enumeration conses = consVector.elements(); conses.hasMoreElements();)
            {
                VbosTabConstraint cons = (VbosTabConstraint)conses.nextElement();
                // An index-organized table cannot lose its primary key, so it is never dropped
                // here.
                if(tabI.isIOT() && cons.type.equals("PRIMARY"))
                    continue;
                try
                {
                    VbzuDiffEntry diff = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(cons.name), VbzuBoolDiffValue.FALSE);
                    // Skip any constraint already dropped by the unique or foreign key preludes,
                    // or by the pending primary key drop, so none is dropped twice.
                    if(VbzuDiffCollection.getScalarSubObjectAttribute(getUKPreludeDiffs(), VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(cons.name), VbzuDiffAttribute.EXISTENCE, 2) != null || VbzuDiffCollection.getScalarSubObjectAttribute(getFKPreludeDiffs(), VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(cons.name), VbzuDiffAttribute.EXISTENCE, 2) != null || m_PKDeleteDiff != null && ((VbzuComparableObject)diff).equals(m_PKDeleteDiff))
                        continue;
                    diffColl.insert(diff);
                    // A single comment precedes the step and is numbered one past the current
                    // step.
                    if(!commentPut)
                    {
                        int stepNo = scrpt.getStepNo();
                        stepNo++;
                        VbztComment cmnt = new VbztComment("3013");
                        scrpt.putCommentProceed(stepNo, cmnt);
                        commentPut = true;
                    }
                }
                catch(VbzuUniquenessException e)
                {
                    // A duplicate diff is traced and skipped, and the loop goes on.
                    VxxtTRACE.stackTrace(e);
                }
            }

            applyDiffs(diffColl);
            // The SQL text is read before the table object is reverted.
            scrpt.putStep(null, tabI.getSQLText(), ((VbztWorkItem)this).reverseAlter());
            tabI.revert();
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.stackTrace(e);
        }
    }
}
