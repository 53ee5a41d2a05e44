package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuBtreeElement;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs a translation on its own thread and writes the resulting impact report; it is also the
 * symbol table that groups work items by class name.
 */
public class VbztTranslator extends VbzuSymbolTable implements Runnable
{

    private boolean m_logging = false;
    protected VbzuBtree m_impactLog;
    protected VbztImpactReport m_ir = null;
    protected MessageBundle m_msgs;
    protected int m_mostSevereErrorLevel = 0;
    private int m_historyId = -1;
    VbztTranslatorImpl m_translatorImpl;
    int m_translationStep = 0;
    private Thread m_translation_thread = null;

    public void step5GenerateScript(VbztScript script, boolean recreateOnErrors)
    {
        // The reverse default-role step runs before any work item and the forward step runs after
        // all of them, so user default roles bracket every other script section.
        doUserDefaultRolesReverse(script);
        // Each object class is emitted in this fixed order, so objects a later class may rely on
        // (profiles, roles, datafiles and tablespaces before users; tables before indexes) are
        // already in the script when it runs.
        leftLoop("oracle.sysman.vbz.vbzt.VbztProfileWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 5);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 10);
        leftLoop("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 15);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 20);
        leftLoop("oracle.sysman.vbz.vbzt.VbztUserWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 25);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 30);
        leftLoop("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 35);
        leftLoop("oracle.sysman.vbz.vbzt.VbztClusterWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 40);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTableWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 45);
        leftLoop("oracle.sysman.vbz.vbzt.VbztIndexWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem", script, recreateOnErrors);
        // The snapshot, refresh group and snapshot log passes leave progress at 50, so the bar
        // does not move across these three classes.
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 55);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 60);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 65);
        leftLoop("oracle.sysman.vbz.vbzt.VbztViewWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 70);
        leftLoop("oracle.sysman.vbz.vbzt.VbztPackageWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 75);
        leftLoop("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 80);
        leftLoop("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 85);
        leftLoop("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem", script, recreateOnErrors);
        setProgress(m_translationStep, 90);
        doUserDefaultRolesForward(script);
        // Progress reaches 100 only after the statistics script is generated, not when the last
        // work item class is done.
        generatePropagateStatisticsScript(script);
        setProgress(m_translationStep, 100);
    }

    private void stopTranslationThread()
    {
        // Does nothing if no translation was started or the thread has already finished; cleanup
        // runs before the thread is stopped.
        if(m_translation_thread != null && m_translation_thread.isAlive())
        {
            VxxtTRACE.out("Stopping Translation Thread...");
            cleanup();
            m_translation_thread.stop();
            // Clearing the field lets a later call to translate start a new thread.
            m_translation_thread = null;
        }
    }

    /**
     * Convenience form that compares exactly two tablespaces.
     */
    boolean tablespaceBlockSizesSame(String firstTablespace, String secondTablespace)
        throws VdbSQLException, VdbLostConnectionException
    {
        String tablespaces[] = new String[2];
        tablespaces[0] = firstTablespace;
        tablespaces[1] = secondTablespace;
        return tablespaceBlockSizesSame(tablespaces);
    }

    /**
     * Returns true unless two tablespaces report different known block sizes. Before database
     * version 9.0 no sizes are queried and the answer is always true. An empty array also gives
     * true.
     */
    boolean tablespaceBlockSizesSame(String tablespaces[])
        throws VdbSQLException, VdbLostConnectionException
    {
        boolean same = true;
        if(((VdbSession)getSession()).compareDatabaseProductVersionTo("9.0") >= 0)
        {
            // a block size of -1 is taken as matching any other size
            int blockSize = -1;
            for(int index = 0; index < tablespaces.length; index++)
            {
                int size = getTablespaceBlockSize(tablespaces[index]);
                // The first known size becomes the reference. A later size differing from it ends
                // the loop, unless that size is also -1. For example, sizes 8192, -1, 8192 give
                // true, and 8192, 4096 give false.
                if(size != blockSize)
                    if(blockSize == -1)
                        blockSize = size;
                    else
                    if(size != -1)
                    {
                        same = false;
                        break;
                    }
            }

        }
        return same;
    }

    /**
     * Starts the translation at most once. While the thread field is set, later calls are ignored,
     * even after the thread has finished.
     */
    public void translate()
        throws VdbSQLException, VdbLostConnectionException
    {
        if(m_translation_thread == null)
        {
            m_translation_thread = new Thread(this);
            m_translation_thread.start();
        }
    }

    /**
     * Keeps the highest level seen, so a lower level reported later never hides an earlier, more
     * severe one.
     */
    protected void updateMostSevereError(int level)
    {
        if(level > m_mostSevereErrorLevel)
            m_mostSevereErrorLevel = level;
    }

    /**
     * Writes the script generation section of the impact report. If the log is empty, or no error
     * above level 0 was recorded, only a short message is written and no table is built. Database
     * errors are recorded as history events and are not rethrown.
     */
    public void writeImpactLog()
    {
        try
        {
            checkCancelTranslation();
            m_ir.writeHeader3(getMsgs().getMessage("3430", false), "script_gen");
            m_ir.writeHorizontalLine();
            if(m_impactLog.count() == 0 || m_mostSevereErrorLevel == 0)
            {
                m_ir.writeText(m_msgs.getMessage("3472", false));
                return;
            }
            m_ir.writeText(m_msgs.getMessage("3471", false));
            m_ir.writeParagraphBreak();
            m_ir.startTable(3, 100, m_msgs.getMessage("3471", false));
            m_ir.startTableRow();
            m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false), 0);
            m_ir.writeHeaderColumn(m_msgs.getMessage("3447", false), 0);
            m_ir.writeHeaderColumn(m_msgs.getMessage("3448", false), 0);
            m_ir.endTableRow();
            m_ir.startTableRow();
            m_ir.startColumn(false, 0, null, 3);
            m_ir.writeHorizontalLine();
            m_ir.endColumn();
            m_ir.endTableRow();
            VbzuBtreeEnum treeEnum = m_impactLog.elements();
            int lastObjectType = -1;
            String lastObjectName = "";
            VbzuBtreeElement element;
            while((element = treeEnum.nextElement()) != null)
            {
                VbztImpactEntry entry = (VbztImpactEntry)element.getValue();
                String color = null;
                // Entries with severity "0004" are dropped when their work item exists and is not
                // in state 3. They are kept when no item is found or the item is in state 3.
                if(entry.m_severity.equals("0004"))
                {
                    VbztDepTreeNode node = (VbztDepTreeNode)findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(entry.m_vxxObjectType), entry.m_name, entry.m_vxxObjectType, entry.m_name);
                    if(node != null && node.getState() != 3)
                        continue;
                }
                String typeName = "";
                String objectName = "";
                // repeated objects are shown with blank type and name columns
                if(entry.m_vxxObjectType == lastObjectType && entry.m_name.equals(lastObjectName))
                {
                    typeName = " ";
                    objectName = " ";
                } else
                {
                    typeName = VxxTypeConstants.typeIndextoName(entry.m_vxxObjectType);
                    objectName = entry.m_name;
                    lastObjectType = entry.m_vxxObjectType;
                    lastObjectName = entry.m_name;
                }
                String message = new StringBuffer(String.valueOf(String.valueOf(getMsgs().getMessage(entry.m_severity, false)))).append(": ").append(getMsgs().getMessage(entry.m_messageType, false)).toString();
                // Severities "0002" and "0011" are drawn in one color, "0003" and "0004" in
                // another, and any other severity uses the default color.
                if(entry.m_severity.equals("0002") || entry.m_severity.equals("0011"))
                    color = "#FF6666";
                else
                if(entry.m_severity.equals("0003") || entry.m_severity.equals("0004"))
                    color = "#3366FF";
                m_ir.startTableRow();
                m_ir.writeColumn(typeName, false, 0, color, 1);
                m_ir.writeColumn(objectName, false, 0, color, 1);
                m_ir.writeColumn(message, false, 0, color, 1);
                m_ir.endTableRow();
                // Each entry takes four rows: the message, its first text, its second text, and an
                // empty row as a spacer.
                typeName = " ";
                objectName = entry.m_firstText;
                m_ir.startTableRow();
                m_ir.writeColumn(typeName, false, 0, null, 1);
                m_ir.writeColumn(objectName, false, 0, null, 2);
                m_ir.endTableRow();
                objectName = entry.m_secondText;
                m_ir.startTableRow();
                m_ir.writeColumn(typeName, false, 0, null, 1);
                m_ir.writeColumn(objectName, false, 0, null, 2);
                m_ir.endTableRow();
                m_ir.startTableRow();
                m_ir.endTableRow();
            }

            m_ir.startTableRow();
            // The closing rule spans four columns, while the table was started with three.
            m_ir.startColumn(false, 0, null, 4);
            m_ir.writeHorizontalLine();
            m_ir.endColumn();
            m_ir.endTableRow();
            m_ir.endTable();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.stackTrace(e);
            m_translatorImpl.addEvent(m_historyId, 5, new StringBuffer(String.valueOf(String.valueOf(getMsgs().getMessage("1049", false)))).append(e.reason).toString());
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.stackTrace(e);
            m_translatorImpl.addEvent(m_historyId, 5, new StringBuffer(String.valueOf(String.valueOf(getMsgs().getMessage("1049", false)))).append(e.reason).toString());
        }
    }

    /**
     * Used when translation fails. It records the failure and the step it happened in as one
     * impact entry, then writes a minimal report holding the impact log and summary. Nothing is
     * written if no report object exists.
     */
    private void writeLastChanceIR(Throwable throwable)
        throws VdbSQLException, VdbLostConnectionException
    {
        if(m_ir != null)
        {
            String stepMessage = null;
            // Steps 1 and 2 share one message. Any step outside 0 to 7 falls to the default
            // message.
            switch(m_translationStep)
            {
            case 0:
                stepMessage = "1101";
                break;

            case 1:
            case 2:
                stepMessage = "1002";
                break;

            case 3:
                stepMessage = "1100";
                break;

            case 4:
                stepMessage = "1005";
                break;

            case 5:
                stepMessage = "1098";
                break;

            case 6:
                stepMessage = "1001";
                break;

            case 7:
                stepMessage = "1102";
                break;

            default:
                stepMessage = "1099";
                break;
            }
            VbztComment comment = null;
            // The exception type selects the comment code, and only the two database exceptions
            // expose their reason text.
            if(throwable instanceof VdbSQLException)
                comment = new VbztComment("2011", ((VdbSQLException)throwable).reason);
            else
            if(throwable instanceof VdbLostConnectionException)
                comment = new VbztComment("2012", ((VdbLostConnectionException)throwable).reason);
            else
                comment = new VbztComment("0008", throwable.toString());
            logImpact("0009", "0002", comment, new VbztComment(stepMessage), -1, getMsgs().getMessage("0007", false));
            m_ir.startReport();
            writeImpactLog();
            writeTranslationImpactSummary();
            m_ir.finishReport();
        }
    }

    /**
     * A no-op unless logging is on. The cancellation check runs before the message is built.
     */
    public void writeLogLine(VbztComment comment)
    {
        if(m_logging)
        {
            checkCancelTranslation();
            String message = comment.getMessage(getMsgs());
            m_translatorImpl.addEvent(m_historyId, 6, message);
        }
    }

    protected void writeObjectDetails()
        throws VdbSQLException, VdbLostConnectionException
    {
        m_ir.writeHeader3(m_msgs.getMessage("3453", false), "obj_details");
        m_ir.writeHorizontalLine();
        m_ir.writeText(m_msgs.getMessage("3454", false));
        m_ir.writeParagraphBreak();
        m_ir.startTable(4, 100, m_msgs.getMessage("3454", false));
        m_ir.startTableRow();
        m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3447", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3456", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3457", false), 0);
        m_ir.endTableRow();
        m_ir.startTableRow();
        m_ir.startColumn(false, 1, null, 4);
        m_ir.writeHorizontalLine();
        m_ir.endColumn();
        m_ir.endTableRow();
        // Classes are listed here in alphabetical order, unlike the dependency order used when
        // generating the script.
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        m_ir.startTableRow();
        m_ir.startColumn(false, 0, null, 4);
        m_ir.writeHorizontalLine();
        m_ir.endColumn();
        m_ir.endTableRow();
        m_ir.endTable();
        m_ir.writeText(m_msgs.getMessage("3462", false));
        m_ir.startList(0);
        m_ir.writeListEntry(m_msgs.getMessage("3463", false));
        m_ir.writeListEntry(m_msgs.getMessage("3464", false));
        m_ir.endList();
        m_ir.writeText(m_msgs.getMessage("3466", false));
        m_ir.startList(0);
        m_ir.writeListEntry(m_msgs.getMessage("3467", false));
        m_ir.writeListEntry(m_msgs.getMessage("3468", false));
        m_ir.writeListEntry(m_msgs.getMessage("3469", false));
        m_ir.writeListEntry(m_msgs.getMessage("3470", false));
        m_ir.endList();
    }

    /**
     * Writes one row for each item of this class that is in the plan or the script. Only the first
     * written row carries the class name, so a class with no such items adds no rows.
     */
    private void writeObjectDetailsFor(String workItemClass)
        throws VdbSQLException, VdbLostConnectionException
    {
        boolean firstRow = true;
        for(Enumeration enumeration = ((VbzuSymbolTable)this).getBucket(workItemClass).elements(); enumeration.hasMoreElements();)
        {
            VbztWorkItem item = (VbztWorkItem)enumeration.nextElement();
            if(item.getInPlan() || item.getInScript())
            {
                m_ir.startTableRow(0, 0);
                if(firstRow)
                {
                    m_ir.writeColumn(VbztWorkItem.classStringToObjectString(workItemClass));
                    firstRow = false;
                } else
                {
                    m_ir.writeColumn("");
                }
                m_ir.writeColumn(((VbztDepTreeNode)item).getEntryKey());
                // Items in the plan show whether they were an exemplar. Items only in the script
                // show their dependency descriptions instead, and a null list gives an empty cell.
                if(item.getInPlan())
                {
                    if(item.getWasExemplar())
                        m_ir.writeColumn(VbztWorkItem.getTypeString(0));
                    else
                        m_ir.writeColumn(VbztWorkItem.getTypeString(1));
                } else
                {
                    m_ir.startColumn(false, 0, null, 1);
                    Vector dependencies = item.getDependencyDescriptions();
                    if(dependencies != null)
                    {
                        for(int index = 0; index < dependencies.size(); index++)
                        {
                            m_ir.writeText((String)dependencies.elementAt(index));
                            m_ir.writeLineBreak();
                        }

                    }
                    m_ir.endColumn();
                }
                if(item.getInScript())
                {
                    int state = ((VbztDepTreeNode)item).getState();
                    // State 6 is reported with the same text as state 3.
                    if(state == 6)
                        state = 3;
                    m_ir.writeColumn(VbztDepTreeNode.getStateString(state));
                } else
                {
                    m_ir.writeColumn(m_msgs.getMessage("3461", false));
                }
                m_ir.endTableRow();
            }
        }

    }

    /**
     * Writes a row only when the four counts sum above zero, but always returns the sum so callers
     * can total it. The total cell comes before the four individual counts.
     */
    protected int writeSummaryLine(String label, int count1, int count2, int count3, int count4)
        throws VdbSQLException, VdbLostConnectionException
    {
        int total = count1 + count2 + count3 + count4;
        if(total > 0)
        {
            m_ir.startTableRow();
            m_ir.writeColumn(label, false, 0, null, 1);
            m_ir.writeColumn(Integer.toString(total), false, 1, null, 1);
            m_ir.writeColumn(Integer.toString(count1), false, 1, null, 1);
            m_ir.writeColumn(Integer.toString(count2), false, 1, null, 1);
            m_ir.writeColumn(Integer.toString(count3), false, 1, null, 1);
            m_ir.writeColumn(Integer.toString(count4), false, 1, null, 1);
            m_ir.endTableRow();
        }
        return total;
    }

}
