/*
 * Plans schema-change script steps for one index. Two static rule tables give each diff attribute
 * an alter rule and a validity rule. The dependency and *Msg callbacks react to changes of the
 * owner, table or cluster, columns, constraints, partitions and tablespaces by adding diffs,
 * changing state or setting flags. The gen* methods then read those flags and write paired step
 * texts into a VbztScript. Most methods fetch the index through getVboDBObjectImpl and return
 * early when it is null. Several generators swap the original and current definitions with
 * switchOriginalAndCurrent and must swap back in pairs.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOneIndexPartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxClusterDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Extends VbztSchemaWorkItem. setState and getVboDBObjectImpl call the base version first and then
 * add index work. The one-argument checkAndAddDependency calls the base version before adding its
 * own edges. Callbacks receive a VbztTranslator parameter, but many also use the inherited m_wist.
 * Each impact is logged through whichever of the two the statement names, and both appear within
 * one method, for example checkAndAddDependency.
 */
public class VbztIndexWorkItem extends VbztSchemaWorkItem {

        /**
         * Description shared by every instance: the type name for 4, the value getVxxObjectType
         * returns, with " PARTITION" appended. Partition bookkeeping in genLeftAlterMoveUL,
         * genLeftAlterUL, genRightAlterCP, genRightAlterMoveUL, the right create generators and
         * removeIndexFromTS passes it as the object description. addIndexToTablespace and
         * removeIndexFromTablespace pass the literal "INDEX PARTITION" instead.
         */
        private static String m_objDesc =
                                       VxxTypeConstants.typeIndextoName(4)+" PARTITION";

    /**
     * Set by dropUKMsg when a matching constraint is reported, and by handlePKsUsingIndex through
     * willPrimaryDrop with indexNewerObj true. While true, the left drop generators write NO_OP
     * with a null step in place of DROP INDEX and skip the tablespace removal. repairRowsMsg also
     * uses it to move the item to state 4 under the table.
     */
    private boolean m_primaryWillDropProceed = false;
    /**
     * Set by handlePKsUsingIndex through willPrimaryDrop with indexNewerObj false, and cleared by
     * constraintDeferrableMsg when it forces UNIQUE to false. While true, the right create
     * generators write NO_OP with a null step in place of the paired drop.
     */
    private boolean m_primaryWillDropRevert = false;
    /**
     * Set when an ON_OBJECT or ON_SCHEMA diff is seen in checkAndAddDependency. It makes dropUKMsg
     * and constraintDeferrableMsg return at once. It makes handlePKsUsingIndex move the name
     * registrations and look the table up by m_oldNewOnSchema and m_oldNewOnObject.
     */
    private boolean m_retargeted = false;
    /**
     * Set for an ON_TABLE diff. The drop and cleanup generators flip the current isOnTable value
     * with it to get the new on-table value.
     */
    private boolean m_changedWhetherOnTable = false;
    /**
     * Set only for COLUMN-subobject diffs of attribute type 1. handlePKsUsingIndex then withdraws
     * the column key registration and registers it again.
     */
    private boolean m_columnListChanged = false;
    /**
     * Set for a BITMAP diff. handlePKsUsingIndex then withdraws the bitmap name registration and
     * registers it again.
     */
    private boolean m_bitmapChange = false;
    /**
     * genCleanupCP writes no cleanup drop while this is true; it starts false.
     */
    private boolean m_alreadyDropped = false;
    /**
     * Once-only guard for handlePKsUsingIndex. setState(int, VboxDependRow, VbztWorkItem) clears
     * it when the state goes from 6 to 4.
     */
    private boolean m_PKsUsingIndexHandled = false;
    /**
     * Makes checkFunkyIndexType log at most once, even when it is reached both from
     * createDependencyCheck and from setState(4).
     */
    private boolean m_indexTypeChecked = false;
    /**
     * Names of local index partitions recorded by alterMoveMsg, created on first use.
     * genLeftAlterCP rebuilds exactly these partitions. Null means none were recorded.
     */
    private Vector m_localPartitionsToRebuild = null;
    /**
     * Set by alterMoveMsg for a non-partitioned or global index. genLeftAlterCP then emits a
     * rebuild for the whole index, or one for every partition.
     */
    private boolean m_rebuildIndexOnRevert = false;
    /**
     * Cache for getScratchTablespace. Null means it has not been computed yet; an empty string is
     * cached as a result.
     */
    private String m_scratchTS = null;
    /**
     * Set by genLeftAlterUL after a non-partitioned rebuild into the scratch tablespace.
     * doAlterForceExtentOnRevert then leaves the non-partitioned force clauses alone.
     */
    private boolean m_rebuiltToScratchTS = false;
    /**
     * Counter kept by dropPartitionMsg. When it reaches the current partition count, a
     * LOCAL_PARTITION=false diff is added; with 3 partitions this happens on the third call.
     */
    private int m_localPartitionsAutoDropped = 0;

    /**
     * Shared by every index work item and returned by getAlterHash. Each diff attribute maps to a
     * rule object, so changing an entry affects all instances.
     */
    public static VbzuRuleHash m_alterHash = new VbzuRuleHash();
    /**
     * Shared by every index work item and returned by getValidityHash. It maps attributes to
     * validity checks.
     */
    public static VbzuRuleHash m_validityHash = new VbzuRuleHash();
    
    // New ON_OBJECT and ON_SCHEMA values recorded when the index is retargeted
    String m_oldNewOnObject = null;
    /**
     * Both fields are assigned in the ON_OBJECT and ON_SCHEMA cases of the two-argument
     * checkAndAddDependency. handlePKsUsingIndex reads them only when m_retargeted is set, as the
     * schema and name of the table to look up.
     */
    String m_oldNewOnSchema = null;
    
    /**
     * Tablespaces dropped and recreated under this index or its partitions
     */
    private Vector m_TSDropCreates = null;

    /**
	 * Set when the index was moved into the scratch tablespace
	 */
	private boolean m_movedToScratchForOnline = false;
	/**
	 * Set only by setRepairRows, which repairRowsMsg calls, and read through getRepairRows.
	 * Nothing in this class clears it.
	 */
	private boolean m_repairRows = false;

    static {
        // Alter rules, looked up by attribute through getAlterHash. VbztDiffRule.True and
        // VbztDiffRule.False are fixed answers shared with other work items. NAME, EXISTENCE and
        // the storage-like attributes get index-specific rule objects, each storage attribute with
        // its own VbztIndexStorageAttrCA instance. The storage-like attributes are PARALLEL,
        // INITRANS, MAXTRANS, PCTFREE, REVERSE, TABLESPACE, INIEXTENT, MINEXTENT, FREELISTS,
        // FREELIST_GROUPS, FORCE_REBUILD and both key compression attributes.
        m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.ON_TABLE, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.ON_OBJECT, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.ON_SCHEMA, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.NAME, new VbztIndexNameCA());
        m_alterHash.put(VbzuDiffAttribute.EXISTENCE, new VbztIndexExistenceCA());
        m_alterHash.put(VbzuDiffAttribute.UNIQUE, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.BITMAP, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.SORT, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.RECOVERABLE, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.POSITION, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.INSTANCES, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.PARALLEL, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.LOGGING, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES, VbztDiffRule.False);
        m_alterHash.put(VbzuDiffAttribute.INITRANS, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.MAXTRANS, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.PCTFREE, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.REVERSE, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.TABLESPACE, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.INIEXTENT, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.MINEXTENT, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.FREELISTS, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.FORCE_REBUILD, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.BUFFERPOOL, VbztDiffRule.True);
        m_alterHash.put(VbzuDiffAttribute.KEY_COMPRESSION, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.KEY_COMPRESSION_PREFIX, new VbztIndexStorageAttrCA());
        m_alterHash.put(VbzuDiffAttribute.LOCAL_PARTITION, VbztDiffRule.False);

        // Validity rules, looked up through getValidityHash. Most attributes use the shared
        // VbztDiffRule checks. NAME, EXISTENCE, PCTFREE, REVERSE and the two key compression
        // attributes use index-specific checks, the last two sharing one class. LOGGING,
        // BUFFERPOOL, FORCE_REBUILD and LOCAL_PARTITION have an alter rule above but no entry
        // here.
        m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
        m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
        m_validityHash.put(VbzuDiffAttribute.ON_TABLE, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.ON_OBJECT, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.ON_SCHEMA, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.NAME, new VbztIndexNameVC());
        m_validityHash.put(VbzuDiffAttribute.EXISTENCE, new VbztIndexExistenceVC());
        m_validityHash.put(VbzuDiffAttribute.UNIQUE, VbztDiffRule.False);
        m_validityHash.put(VbzuDiffAttribute.BITMAP, VbztDiffRule.False);
        m_validityHash.put(VbzuDiffAttribute.SORT, VbztDiffRule.False);
        m_validityHash.put(VbzuDiffAttribute.RECOVERABLE, VbztDiffRule.False);
        m_validityHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.TablespaceVC);
        m_validityHash.put(VbzuDiffAttribute.POSITION, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.IniTransVC);
        m_validityHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.MaxTransVC);
        m_validityHash.put(VbzuDiffAttribute.PCTFREE, new VbztIndexPctFreeVC());
        m_validityHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.IniExtentVC);
        m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.NextExtentVC);
        m_validityHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.MinExtentsVC);
        m_validityHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.MaxExtentsVC);
        m_validityHash.put(VbzuDiffAttribute.FREELISTS, VbztDiffRule.FreeListsVC);
        m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS, VbztDiffRule.FreeListGroupVC);
        m_validityHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.INSTANCES, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.PctIncreaseVC);
        m_validityHash.put(VbzuDiffAttribute.REVERSE, new VbztIndexReverseVC());
        m_validityHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.True);
        m_validityHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES, VbztDiffRule.CheckPartitionSupportVC);
        m_validityHash.put(VbzuDiffAttribute.KEY_COMPRESSION, new VbztCheckKeyCompressionSupportVC());
        m_validityHash.put(VbzuDiffAttribute.KEY_COMPRESSION_PREFIX, new VbztCheckKeyCompressionSupportVC());
    }


    /**
     * Adds the index (or its partitions) to a tablespace (FP only).
     * @param scratchTablespace the tablespace the index is temporarily moved into
     * @param movedToScratch whether the object is currently in the scratch tablespace
     */
    protected void addIndexToTablespace(String scratchTablespace, boolean movedToScratch)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
    {
        // A VboInitFailureException raised inside the try stops the remaining partitions. It is
        // only traced, not logged as an impact. VboInsufficientInitException and the database
        // exceptions go to the caller.
        try
        {
            VbosIndexImpl indexImpl =
                                   (VbosIndexImpl)getVboDBObjectImpl();

            // Latches the move; a call with false never clears it. The latch is set before the
            // isFP() test, so it is recorded even when no bookkeeping follows.
            // removeIndexFromTablespace reads it, so a later removal with movedToScratch false
            // takes the object out of scratchTablespace rather than out of its own tablespace.
            if (movedToScratch)
                m_movedToScratchForOnline = true;

            if (isFP())
            {
                if (indexImpl != null)
                {
                    // Each partition is registered separately. getPartitionImpl builds the
                    // partition object from the entry key and partition name, with that
                    // partition's pending diffs applied. When the object cannot be initialised it
                    // returns null, and the loop only traces the miss and goes on.
                    if (indexImpl.asmIsPartitioned())
                    {
                        int numPartitions =
                                          indexImpl.asmNumPartitions();
                        for (int i = 0; i < numPartitions; i++)
                        {
                            String partitionName =
                                                 indexImpl.asmGetPartitionsName(i);
                            VbosOneIndexPartitionImpl partitionImpl = getPartitionImpl(partitionName, null);
                            if (partitionImpl != null)
                            {
                                // Target tablespace: the partition's own tablespace at position i
                                // when not moved, the scratchTablespace argument when moved. The
                                // last argument is the message-type string passed through to the
                                // bookkeeping.
                                if (!movedToScratch)
                                            m_wist.addObjectToTablespace(partitionImpl,
                                                                         indexImpl.asmGetPartitionsTablespace(i),
                                                                         "INDEX PARTITION",
                                                                         "sendFpMessageForOnline");
                                else
                                            m_wist.addObjectToTablespace(partitionImpl,
                                                                         scratchTablespace,
                                                                         "INDEX PARTITION",
                                                                         "sendFpMessageForOnline");
                            }
                            else
                            {
                                VxxtTRACE.out(new StringBuffer().append(": Partition ").append(partitionName).append(
                                                                                                                     " of index ").append(
                                                                                                                                            getSchemaName()).append(
                                                                                                                                                                     ".").append(
                                                                                                                                                                                   getObjectName()).append(
                                                                                                                                                                                                             " not found.").toString());
                            }

                        }
                    }
                    else
                    {
                        // Non-partitioned index: the same choice between its own tablespace and
                        // scratchTablespace, with "INDEX" as the description.
                        if (!movedToScratch)
                            m_wist.addObjectToTablespace(indexImpl,
                                                         indexImpl.getTablespace(),
                                                         "INDEX",
                                                         "sendFpMessageForOnline");
                        else
                            m_wist.addObjectToTablespace(indexImpl,
                                                         scratchTablespace,
                                                         "INDEX",
                                                         "sendFpMessageForOnline");

                    }
                }
                else
                    VxxtTRACE.out("Index object impl null");
            }
        }
        catch (VboInitFailureException vboife)
        {
            VxxtTRACE.out(new StringBuffer().append("VbztIndexWorkItem.addIndexToTablespace ").append(
                                                                                                        vboife).toString());
        }
    }

    /**
     * Does nothing unless the index is partitioned and local. For a local partitioned index it
     * only logs one impact through m_wist; it adds no diff and changes no state.
     */
    protected void addPartitionMsg(final String partitionName,
                                   final String tableName,
                                   final VbztTranslator wist)
    {
        VbosPartitionedStorageImpl indexImpl =
                                             (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        try
        {
            if (!indexImpl.asmIsPartitioned() ||
                !indexImpl.isLocalIndex())
                return;

            m_wist.logImpact("0010",
                             "0003",
                             new VbztComment("2202"),
                             new VbztComment("1081"),
                             getVxxObjectType(),
                             getEntryKey());

        }
        catch (VboInsufficientInitException vboiie)
        {
            // asmIsPartitioned or isLocalIndex failed on an object that is not fully initialised.
            // A generic impact is logged and the stack traced instead of the partition impact.
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             "2123"),
                             new VbztComment("1019"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(vboiie);
        }
    }
    
    /**
     * Order-insensitive, case-sensitive match of index column names against compare. The counts
     * must be equal, and each index column must be found in compare. Example: index (A, B) against
     * {"B", "A"} gives true; index (A) against {"A", "B"} gives false because the sizes differ.
     * Used by willPrimaryDrop, wouldUKOrPKDrop and tableColumnValidation.
     */
    private boolean allColsMatch(VbosIndColumnList cols, String[] compare)
    {
        if (cols.size() == compare.length)
        {
            for (int i = 0; i < cols.size(); i++)
            {
                if (columnFound(cols.elementAt(i).name, compare) == false)
                {
                    return false;
                }
            }
                return true;
        }
        return false;
    }

    /**
     * Adds FORCE_REBUILD diffs in three cases. A non-partitioned index gets one scalar diff. A
     * global partitioned index gets one per index partition. A local partitioned index gets one
     * only for the index partition at position partitionNum, so the caller's number is used
     * directly as an index partition position. The first two cases also set
     * m_rebuildIndexOnRevert; the local case records the partition name instead.
     */
    protected void alterMoveMsg(int partitionNum, VbztTranslator wist)
    {
        VbosIndexImpl indexImpl = (VbosIndexImpl) getVboDBObjectImpl();
        if (indexImpl == null)
            return;
        try
        {
            if (!indexImpl.asmIsPartitioned())
            {
                insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                                   VbzuDiffSubobject.NONE,
                                                   "",
                                                   new VbzuBoolDiffValue(true)));
                // Makes genLeftAlterCP emit a rebuild step for the whole index.
                m_rebuildIndexOnRevert = true;
            }
            else if (!indexImpl.isLocalIndex())
            {
                for(int i=0; i<indexImpl.asmNumPartitions(); i++)
                {
                    String partitionName =
                                         indexImpl.asmGetPartitionsName(i);
                    insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                                       VbzuDiffSubobject.PARTITION,
                                                       partitionName,
                                                       new VbzuBoolDiffValue(true)));
                }
                // For a global index, genLeftAlterCP then rebuilds every partition, not only
                // listed ones.
                m_rebuildIndexOnRevert = true;
            }
            else
            {
                String partitionName =
                                     indexImpl.asmGetPartitionsName(partitionNum);
                insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                                   VbzuDiffSubobject.PARTITION,
                                                   partitionName,
                                                   new VbzuBoolDiffValue(true)));
                // Created on first use. It stays null while no local partition was recorded, and
                // genLeftAlterCP uses null as its "nothing listed" test.
                if (m_localPartitionsToRebuild == null)
                                                    m_localPartitionsToRebuild = new Vector();
                // Just keep track of partitions to rebuild
                m_localPartitionsToRebuild.addElement(partitionName);
            }
        }
        catch (VboInsufficientInitException vboiie)
        {
            // Logged and traced. Any FORCE_REBUILD diffs added before the failure stay in the
            // right diffs.
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008","2123"),
                             new VbztComment("1019"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(vboiie);
        }
    }
    
    // Adds FORCE_REBUILD diffs for a non-partitioned index or for every partition
    // of a global index. Returns true when the index is locally partitioned.
    boolean alterRebuild() throws VboInsufficientInitException
    {
        // Same three-way split as alterMoveMsg, but it sets no revert flags and records no
        // partition names. A local index gets no diffs, and the true result leaves it to the
        // caller. With a null implementation it returns false. VboInsufficientInitException goes
        // to the caller instead of being logged.
        boolean rebuildLocal = false;
        VbosIndexImpl indexImpl = (VbosIndexImpl) getVboDBObjectImpl();
        if (indexImpl == null)
            return rebuildLocal;
        if (!indexImpl.asmIsPartitioned())
        {
            insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                               VbzuDiffSubobject.NONE,
                                               "",
                                               new VbzuBoolDiffValue(true)));
        }
        else if (!indexImpl.isLocalIndex())
        {
            for(int i=0; i<indexImpl.asmNumPartitions(); i++)
            {
                String partitionName =
                                     indexImpl.asmGetPartitionsName(i);
                insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                                   VbzuDiffSubobject.PARTITION,
                                                   partitionName,
                                                   new VbzuBoolDiffValue(true)));
            }
        }
        else
            rebuildLocal = true;
        return rebuildLocal;
    }

    protected void cascadeDrop(Vector cycle, VbztTranslator wist)
    {
        // Treats a cascaded drop of this index as a drop-and-create by passing the same arguments
        // to the inherited cascadeDropCreate.
        cascadeDropCreate(cycle, wist);
    }

    protected void changeColumnDatatypeMsg(final String columnName,
                                           final String tableName,
                                           final String onWhat,
                                           final VbztTranslator wist)
    {
        // Logs a generic impact naming the column unless onWhat is "ON_OBJECT". A column of the
        // indexed object is left alone here, and no diff is added in either case.
        if (onWhat != "ON_OBJECT")
            wist.logImpact("0009",
                           "0002",
                           new VbztComment("2024", columnName),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
    }

    protected void changeColumnPositionMsg(String columnName, int newPos,
                                           String onWhat, VbztTranslator wist)
    {
        // Same rule as changeColumnDatatypeMsg, with the new position formatted into the message;
        // for newPos 3 the second comment argument is "3".
        if (onWhat != "ON_OBJECT")
            wist.logImpact("0009",
                           "0002",
                           new VbztComment("2038", columnName, Integer.toString(newPos)),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
    }

    /**
     * Builds the initial dependency edges of the index: on its owner, on the table or cluster it
     * is built on, on the user owning that object, and on its tablespace. It also registers the
     * index target with the translator and asks doesIndexExistOnTabCols or doesIndexExistOnCluster
     * about the same target.
     */
    protected void checkAndAddDependency(VbztTranslator wist)
    {
        try
        {
            VbosIndexImpl indexImpl =
                                    (VbosIndexImpl)getVboDBObjectImpl();
            if(indexImpl == null)
                return;
            // Base dependencies are added only after the null check, so a null implementation
            // skips them as well.
            super.checkAndAddDependency(wist);
            // Current target of the index. Pending ON_SCHEMA and ON_OBJECT diffs are handled by
            // the two-argument overload, not here.
            String schemaName = indexImpl.getOnSchema();
            String objectName = indexImpl.getOnObject();

            String depNote = null;
            String dependentClass = null;
            String dependentSchema = null;
            String dependentObject = null;
            String dependentHow = null;
            boolean dropDependency = true;

            dependentClass="oracle.sysman.vbz.vbzt.VbztUserWorkItem";
            dependentSchema = getSchemaName();
            dependentObject = VxxTypeConstants.typeIndextoName(4); // passed as the dependent type
            dependentHow = "OWNER";
            addDependentElement(dependentClass,
                                null,
                                dependentSchema,
                                dependentObject,
                                getSchemaName(),
                                getObjectName(),
                                dropDependency,
                                depNote,
                                dependentHow,
                                wist);


            dependentHow = "ON_OBJECT";
            // Table case: the column list becomes a position-tagged key such as "( 'A-1', 'B-2'
            // )". The key is registered with the translator under 4, the value getVxxObjectType
            // also returns, and checked with doesIndexExistOnTabCols. A bitmap index is registered
            // a second time under 37 with the same key.
            if (indexImpl.isOnTable())
            {
                dependentClass =
                               "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
                VbosIndColumnList cols = indexImpl.getIndexColumnList();
                String colList = getIndexColListString(cols);
                wist.insertName(4,
                                schemaName,
                                objectName,
                                colList,
                                4,
                                getSchemaName(),
                                getObjectName());
                wist.doesIndexExistOnTabCols(schemaName,
                                             objectName,
                                             cols.size(),
                                             colList,
                                             getVxxObjectType(),
                                             getEntryKey());
                if (indexImpl.isBitmap())
                {
                    colList = getIndexColListString(cols);
                    wist.insertName(37,
                                    schemaName,
                                    objectName,
                                    colList,
                                    4,
                                    getSchemaName(),
                                    getObjectName());
                }
            }
            else
            {
                // Cluster case: there is no column key. The name is registered with a null list,
                // and getVxxObjectType supplies the same 4 the table case passes literally.
                dependentClass =
                "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
                m_wist.insertName(4,
                                  schemaName,
                                  objectName,
                                  null,
                                  getVxxObjectType(),
                                  getSchemaName(),
                                  getObjectName());
                m_wist.doesIndexExistOnCluster(schemaName, objectName, getVxxObjectType(), getEntryKey());
            }
            // Edge on the table or cluster itself, with reason "ON_OBJECT".
            addDependentElement(dependentClass,
                                schemaName,
                                objectName,
                                VxxTypeConstants.typeIndextoName(4),
                                getSchemaName(),
                                getObjectName(),
                                dropDependency,
                                depNote,
                                dependentHow,
                                wist);

            // Dependency on the user owning the table or cluster
            dependentClass = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
            // The owner-user edge for the table's or cluster's schema reuses dependentHow, which
            // still holds "ON_OBJECT" here. It is therefore not tagged "OWNER" like the first user
            // edge.
            addDependentElement(dependentClass,
                                null,
                                schemaName,
                                VxxTypeConstants.typeIndextoName(4),
                                getSchemaName(),
                                getObjectName(),
                                dropDependency,
                                depNote,
                                dependentHow,
                                wist);

            // Now handle dependency on the tablespace holding us, if any.
            if (!m_ignoreTablespace)
            {
                // Skipped when m_ignoreTablespace is set. The name is upper-cased with the
                // translator's locale before the comparison, so "<default>" in any case adds no
                // edge. Any other name gets a "STORAGE" edge whose drop flag is the literal true.
                dependentClass=
                               "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
                dependentSchema = null;
                dependentObject = indexImpl.getTablespace();
                if (!dependentObject.toUpperCase(wist.getLocale()).equals("<DEFAULT>"))
                {
                    dependentHow = "STORAGE";
                    addDependentElement(dependentClass,
                                        dependentSchema,
                                        dependentObject,
                                        VxxTypeConstants.typeIndextoName(4),
                                        getSchemaName(),
                                        getObjectName(),
                                        true,
                                        null,
                                        dependentHow,
                                        wist);
                }
            }
  
        }
        catch (VboInsufficientInitException vboiie)
        {
            // A failure at any point stops the remaining edges; those already added stay.
            wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008",
                                           "2123"),
                           new VbztComment("1005"),
                           getVxxObjectType(),
                           getEntryKey());
            VxxtTRACE.stackTrace(vboiie);
        }
    }


    // Object needs to know how to add itself to the tree.
    protected boolean checkAndAddDependency(VbztTranslator wist,
                                            VbzuDiffEntry singleDiff)
    {
        // Handles one diff by dispatching on its attribute type number. It may set the retarget or
        // change flags, rewrite the diff's new value through the schema map, register names with
        // the translator, and add at most one dependency edge. Every path, including the logged
        // failure, returns false.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return false;
        String dependentClass = null;
        String dependentSchema = null;
        String dependentObject = null;
        String dependentHow = null;

        String depNote = null;
        boolean dropDependency = true;
        VbzuDiffAttribute id = null;
        try
        {
            id = singleDiff.getAttributeType();
            switch(id.getAttributeType())
            {
            case 31: // owner
                dependentObject = ((VbzuStringDiffValue)singleDiff.getNewValue()).stringValue();
                dependentClass="oracle.sysman.vbz.vbzt.VbztUserWorkItem";
                // Owner names are mapped unless this work item came from the exemplar
                if (!m_wasExemplar)
                    dependentObject = wist.getSchemaMap().applyMap(dependentObject);
                // The mapped name is written back into the diff itself, so later generation and
                // the edge below both use it. For example, an owner "APP" mapped to "APP_TEST"
                // leaves "APP_TEST" in the diff.
                singleDiff.setNewValue(new VbzuStringDiffValue(dependentObject));
                dependentHow = "OWNER";
                break;
            case 63: // ON_OBJECT
            {
                // The target schema is the pending ON_SCHEMA value if there is one, else the
                // current one. The on-table flag likewise comes from a pending ON_TABLE diff or
                // the current value. The ON_OBJECT value itself is not passed through the schema
                // map.
                m_retargeted = true;
                VbzuDiffEntry onSchema =
                                       VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                                             VbzuDiffAttribute.ON_SCHEMA);
                String newSchema = indexImpl.getOnSchema();
                if (onSchema != null)
                {
                    newSchema = ((VbzuStringDiffValue)onSchema.getNewValue()).stringValue();
                }
                dependentSchema = newSchema;
                dependentObject = ((VbzuStringDiffValue)singleDiff.getNewValue()).stringValue();
                VbzuDiffEntry onTable =
                                      VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                                            VbzuDiffAttribute.ON_TABLE);
                boolean oldOnTable = indexImpl.isOnTable();
                boolean isOnTable;
                if (onTable == null)
                    isOnTable = oldOnTable;
                else
                    isOnTable = ((VbzuBoolDiffValue)onTable.getNewValue()).booleanValue();
                if (isOnTable)
                {
                    dependentClass =
                                   "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
                    // Moving from a cluster to a table withdraws the cluster registration with the
                    // same key shape that checkAndAddDependency(wist) inserted.
                    if (!oldOnTable)
                        wist.removeName(4,
                                        indexImpl.getOnSchema(),
                                        indexImpl.getOnObject(),
                                        null,
                                        getVxxObjectType(),
                                        getSchemaName(),
                                        getObjectName());
                }
                else
                {
                    dependentClass =
                                   "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
                    // A cluster target registers the new name, just as the one-argument overload
                    // does for the current one.
                    m_wist.insertName(4,
                                      dependentSchema,
                                      dependentObject,
                                      null,
                                      getVxxObjectType(),
                                      getSchemaName(),
                                      getObjectName());
                }
                dependentHow = "ON_OBJECT";
                // Recorded for handlePKsUsingIndex, which looks the table up by these names when
                // m_retargeted is set.
                m_oldNewOnObject = dependentObject;
                m_oldNewOnSchema = dependentSchema;
                break;
            }
            case 62: // ON_SCHEMA
            {
                // Unlike ON_OBJECT, the new schema goes through the schema map, unless this item
                // came from the exemplar, and is written back into the diff.
                m_retargeted = true;
                String newSchema = ((VbzuStringDiffValue)singleDiff.getNewValue()).stringValue();
                if (!m_wasExemplar)
                    newSchema = wist.getSchemaMap().applyMap(newSchema);
                singleDiff.setNewValue(new VbzuStringDiffValue(newSchema));

                // The dependency is added here only when ON_OBJECT is not changing as well
                if (VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                          VbzuDiffAttribute.ON_OBJECT) == null)
                {
                    VbzuDiffEntry onTable =
                                          VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                                                VbzuDiffAttribute.ON_TABLE);
                    boolean isOnTable;
                    if (onTable == null)
                        isOnTable = indexImpl.isOnTable();
                    else
                        isOnTable = ((VbzuBoolDiffValue)onTable.getNewValue()).booleanValue();
                    dependentSchema = newSchema;
                    // Only the schema changes, so the object name is the current one.
                    dependentObject = indexImpl.getOnObject();
                    if (isOnTable)
                    {
                        dependentClass =
                                       "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
                    }
                    else
                    {
                        dependentClass =
                                       "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
                        m_wist.insertName(4,
                                          dependentSchema,
                                          dependentObject,
                                          null,
                                          getVxxObjectType(),
                                          getSchemaName(),
                                          getObjectName());
                    }
                    dependentHow = "ON_OBJECT";
                }
                m_oldNewOnSchema = dependentSchema;
                m_oldNewOnObject = dependentObject;
                break;
            }
            case 61: // ON_TABLE
                // Only recorded here. The edge for a switch between table and cluster comes from
                // the ON_OBJECT and ON_SCHEMA cases, which read the pending ON_TABLE diff.
                m_changedWhetherOnTable = true;
                break;
            case 155: // bitmap
                // Recorded for handlePKsUsingIndex, which moves the bitmap name registration.
                m_bitmapChange = true;
                break;
            case 1:
                // Only entries whose subobject type is COLUMN set the column-list flag; other
                // subobjects with attribute type 1 are ignored.
                if (((VbzuComparableObject)singleDiff.getSubObjectType()).
                    equals(VbzuDiffSubobject.COLUMN))
                {
                    m_columnListChanged = true;
                }
                break;
            case 13: // tablespace
                dependentObject =
                ((VbzuStringDiffValue)singleDiff.getNewValue()).stringValue();
                // The edge is skipped for an empty name or "<DEFAULT>" in any case; dependentHow
                // then stays null.
                if (!dependentObject.toUpperCase(wist.getLocale()).equals("<DEFAULT>") &&
                    dependentObject.length() != 0)
                {
                    dependentClass=
                                   "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
                    dependentSchema = null;
                    dependentHow = "STORAGE";
                }
                break;
            default:
                break;
            }
            // dependentHow stays null for ON_TABLE, bitmap, column and unlisted attributes, for
            // default tablespaces, and for an ON_SCHEMA change that comes with an ON_OBJECT
            // change. None of these add an edge.
            if (dependentHow != null)
                addDependentElement(dependentClass,
                                    dependentSchema,
                                    dependentObject,
                                    VxxTypeConstants.typeIndextoName(4),
                                    getSchemaName(),
                                    getObjectName(),
                                    dropDependency,
                                    depNote,
                                    dependentHow,
                                    wist);
        }
        catch (VboInsufficientInitException vboiie)
        {
            wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008",
                                           "2123"),
                           new VbztComment("1005"),
                           getVxxObjectType(),
                           getEntryKey());
            VxxtTRACE.stackTrace(vboiie);
        }
        return false;
    }


    /**
     * Logs at most one impact for a bitmap join or function-based index. Bitmap join is tested
     * first, so an index that is both gets "2256". A null implementation returns before the flag
     * is set, so the check is retried on the next call. A failure still sets the flag.
     */
    private void checkFunkyIndexType()
    {
        if(!m_indexTypeChecked)
        {
            try
            {
                VbosIndexImpl indexImpl = (VbosIndexImpl)getVboDBObjectImpl();
                if (indexImpl == null)
                    return;

                String messageNum = null;
                if( indexImpl.isBitmapJoinIndex())
                    messageNum = "2256";
                else if (indexImpl.isFunctionBased())
                    messageNum = "2257";

                if( messageNum != null )
                    m_wist.logImpact("0009",
                                     "0002",
                                     new VbztComment(messageNum),
                                     new VbztComment("1019"),
                                     getVxxObjectType(),
                                     getEntryKey());
            }
            catch (VboInsufficientInitException vboiie)
            {
                VxxtTRACE.stackTrace(vboiie);
            }
            m_indexTypeChecked = true;
        }
    }


    /**
     * Exact, case-sensitive linear search of cluster column names.
     */
    private boolean cluColumnFound(String col, VbosClusterColumn[] cols)
    {
        for (int i = 0; i < cols.length; i++)
        {
            if (col.equals(cols[i].name))
                return true;
        }
            return false;
    }

    /**
     * Exact, case-sensitive linear search. allColsMatch calls it once per index column, so
     * matching n columns takes about n*n comparisons.
     */
    private boolean columnFound(String col, String[] cols)
    {
        for (int i = 0; i < cols.length; i++)
        {
            if (col.equals(cols[i]))
                return true;
        }
            return false;
    }

    /**
     * Reacts when isDeferrable is true for a constraint on the indexed object. If that
     * constraint's columns match this index exactly and the index is unique, it adds a
     * UNIQUE=false diff unless one is already pending, logs an impact naming the constraint, and
     * clears m_primaryWillDropRevert. State 1, a retargeted index, a false isDeferrable, and any
     * onWhat other than "ON_OBJECT" return at once.
     */
    protected void constraintDeferrableMsg(String uniqConsName, boolean isDeferrable,
                                           String onWhat, VbztTranslator wist)
    {
        try
        {
            VbosIndexImpl indexImpl =
                                    (VbosIndexImpl)getVboDBObjectImpl();
            if(indexImpl == null)
                return;

            if (getState() == 1)
                return;

            if (m_retargeted)
                return;

            if (!isDeferrable)
                return;

            if (onWhat == "ON_OBJECT")
            {
                // Find table
                VbztTableWorkItem table =
                                        (VbztTableWorkItem)m_wist.findWorkItem(!wist.isBaseline(),
                                                                               "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                               indexImpl.getOnSchema(),
                                                                               indexImpl.getOnObject(),
                                                                               getVxxObjectType(),
                                                                               getEntryKey());

                // Get VBO table
                VbosTableImpl tableImpl =
                                        (VbosTableImpl)table.getVboDBObjectImpl();
                if (tableImpl == null)
                    return;

                // Get the constraint
                VbosTabConstraint uniqCons = tableImpl.getConstraint(uniqConsName);

                // Matching is by column set only, through wouldUKOrPKDrop; the constraint's type
                // and disabled flag are not checked here.
                if (wouldUKOrPKDrop(uniqCons))
                {
                    if (indexImpl.isUnique())
                    {
                        VbzuDiffValue uniqueDiff =
                            VbzuDiffCollection.getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.UNIQUE);
                        // True unless a UNIQUE diff with value false is already pending, so
                        // repeated calls add the diff only once.
                        if ((uniqueDiff == null) ||
                            ((uniqueDiff != null) && (((VbzuBoolDiffValue) uniqueDiff).booleanValue() == true)))
                        {
                            insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.UNIQUE,
                                        VbzuDiffSubobject.NONE,
                                        "",
                                        new VbzuBoolDiffValue(false)));
                            m_wist.logImpact("0010",
                                             "0003",
                                             new VbztComment("2183", uniqConsName),
                                             new VbztComment("1074"),
                                             getVxxObjectType(),
                                             getEntryKey());
                            m_primaryWillDropRevert = false;
                        }
                    }
                }
            }
        }
        catch (VboInsufficientInitException vboiie)
        {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             "2123"),
                             new VbztComment("1019"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(vboiie);
        }
    }


    public void createDependencyCheck(VbztTranslator wist)
    {
        try
        {
            // Runs the once-only primary and unique key analysis first. A failure there is logged,
            // and the index-kind check below still runs.
            handlePKsUsingIndex(wist);
        }
        catch (VboInsufficientInitException vboiie)
        {
            wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008",
                                           "2123"),
                           new VbztComment("1005"),
                           getVxxObjectType(),
                           getEntryKey());
            VxxtTRACE.stackTrace(vboiie);
        }
        checkFunkyIndexType();
    }

    /**
     * Sets force extent clauses when reverting from a locally managed
     * tablespace to one that is not.
     */
    private void doAlterForceExtentOnRevert(VbosIndexImpl impl) 
        throws VboInsufficientInitException,
               VdbSQLException,
               VdbLostConnectionException
    {
        // Partitioned: every partition whose current tablespace is locally managed but whose
        // original one is not gets its force-extent flag set. Example: current "LMT1" locally
        // managed and original "DMT1" not, so partition n is flagged. If both are locally managed,
        // the partition is left alone.
        if( impl.asmIsPartitioned())
        {
            int numPartitions =
                impl.asmNumPartitions();
            for( int n = 0; n < numPartitions; n++ )
            {
                 String originalTablespace =
                    impl.asmGetPartitionsOriginalTablespace(n);
                 String currentTablespace =
                    impl.asmGetPartitionsTablespace(n);

                 if ((m_wist.isTablespaceLocallyMgd(currentTablespace)) &&
                    (!m_wist.isTablespaceLocallyMgd(originalTablespace)))
                 {
                    impl.asmSetPartitionForceExtent(n, true, true);
                 }
            }
        }
        else
        {
            // Non-partitioned: skipped once genLeftAlterUL has rebuilt the index into the scratch
            // tablespace. Otherwise the force clauses are set on the original definition by
            // swapping it to the current side, setting them, and swapping back. The two swaps must
            // stay paired or the following SHOW_SQL calls would read the wrong side.
            if (m_rebuiltToScratchTS == false)
            {
                String originalTablespace = impl.getOriginalTablespace();
                String currentTablespace = impl.getTablespace();

                if ((m_wist.isTablespaceLocallyMgd(currentTablespace)) &&
                    (!m_wist.isTablespaceLocallyMgd(originalTablespace)))
                {
                    impl.switchOriginalAndCurrent();
                    impl.asmSetForceExtentClauses(true);
                    impl.switchOriginalAndCurrent();
                }
            }
        }
    }

    void doExemplarSpecificInit() throws VboInitFailureException,
                                         VboInsufficientInitException
    {
        // After the base initialisation, and only outside baseline mode, logs an impact when the
        // index is partitioned but isPartitionSupportedByDB is false. Nothing else changes.
        super.doExemplarSpecificInit();
        VbosPartitionedStorageImpl indexImpl = (VbosIndexImpl)getVboDBObjectImpl();
        if (indexImpl == null)
            return;

        if (!m_wist.isBaseline())
        {
            if (indexImpl.asmIsPartitioned() &&
                !indexImpl.isPartitionSupportedByDB()
                )
            {
                m_wist.logImpact("0010",
                                 "0003",
                                 new VbztComment("2110"),
                                 new VbztComment("1041"),
                                 getVxxObjectType(),
                                 getEntryKey());
            }
        }
    }

    protected void doObjectSpecific(VbzuDBObjectId oldId, VbzuDBObjectId newId)
    throws VdbSQLException, VdbLostConnectionException
    {
        // Ignores both ids and only runs handlePKsUsingIndex with m_wist, logging a failure.
        // Because that method is guarded, calls after the first do nothing until setState clears
        // the guard.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if (indexImpl != null)
        {
            try
            {
                handlePKsUsingIndex(m_wist);
            }
            catch (VboInsufficientInitException vboiie)
            {
                m_wist.logImpact("0009",
                                 "0002",
                                 new VbztComment("0008",
                                                 "2123"),
                                 new VbztComment("1005"),
                                 getVxxObjectType(),
                                 getEntryKey());
                VxxtTRACE.stackTrace(vboiie);
            }
        }
    }

    protected void dropColumnMsg(final String columnName,
                                 final String tableName,
                                 final String onWhat,
                                 final VbztTranslator wist)
    {
        // Handles a dropped column; state 1 returns at once. For "ON_OBJECT" with a column the
        // index uses, a column EXISTENCE=false diff is added once, since a pending one blocks
        // repeats. The item then becomes non-alterable in state 3, and an impact is logged. A
        // column the index does not use is ignored. Any other onWhat only logs a generic impact.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;


        if (getState() == 1)
            return;

        if (onWhat == "ON_OBJECT")
        {
            VbosIndColumnList cols =
                                   indexImpl.getIndexColumnList();
            boolean indexHas = false;
            for (Enumeration e = cols.elements(); e.hasMoreElements();)
            {
                VbosIndColumn col = (VbosIndColumn)e.nextElement();
                if (col.name.equals(columnName))
                {
                    indexHas = true;
                    break;
                }
            }
            if (indexHas)
            {
                VbzuDiffEntry dValue =
                                     VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                                                VbzuDiffSubobject.COLUMN,
                                                                                new VbzuDiffSubobjectId(columnName),
                                                                                VbzuDiffAttribute.EXISTENCE);
                if (dValue == null)
                {
                    insertRightDiffs(new VbzuDiffEntry(
                                                       VbzuDiffAttribute.EXISTENCE,
                                                       VbzuDiffSubobject.COLUMN,
                                                       columnName,
                                                       VbzuBoolDiffValue.FALSE));
                    // Only state 3 loses alterability; other states keep it.
                    if (getState() == 3)
                        setAlterable(false);
                    wist.logImpact("0010",
                                   "0003",
                                   new VbztComment("2005",
                                                   columnName),
                                   new VbztComment("1043"),
                                   getVxxObjectType(),
                                   getEntryKey());
                }
            }
        }
        else
            wist.logImpact("0009",
                           "0002",
                           new VbztComment("2006",
                                           columnName),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
    }

    protected boolean dropCreateHierarchy(VboxDependRow row,
                                          VbztWorkItem recipient)
    {
        // Adds this item and its children to the recipient's dependency tree, passing false as the
        // last argument, and returns false. With a null implementation nothing is added.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return false;
        // Put us on their tree if we
        // can (might be the very object
        // that's already the root of the tree)
        recipient.addToDependencyTree(this,
                                      getChildren(),
                                      m_wist,
                                      false);
        return false;
    }

    /**
     * Records a tablespace that is dropped and recreated.
     *
     * @param tablespaceName String - the tablespace changed
     * @param schemaName String - the schema owning the index
     * @param subobjectName String - the partition name, or empty for the index itself
     * @param wist VbztTranslator - the translator object
     */
    protected void dropCreateTSMsg(final String tablespaceName,
                                   final String schemaName,
                                   final String subobjectName,
                                   final VbztTranslator wist)
    {
        // Store this in m_TSDropCreates for later use.
        getTablespaceDropCreates().addElement(new VbztIndexTSDropCreate(tablespaceName, subobjectName));
    }

    protected void dropPartitionMsg(String partitionName, int partitionNum,
                                    String tableName, VbztTranslator wist)
    {
        // Only for a local partitioned index. It marks the index partition at position
        // partitionNum as non-existent, logs that, and counts it. When the count reaches the
        // current partition count, the index also gets LOCAL_PARTITION=false and a second impact;
        // with 4 partitions this happens on the fourth call.
        VbosPartitionedStorageImpl indexImpl =
                                             (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        try
        {
            if (!indexImpl.asmIsPartitioned() ||
                !indexImpl.isLocalIndex())
                return;

            String spartName = indexImpl.asmGetPartitionsName(partitionNum);
            insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                               VbzuDiffSubobject.PARTITION,
                                               spartName,
                                               new VbzuBoolDiffValue(false)));
            m_wist.logImpact("0010",
                             "0005",
                             new VbztComment("2193"),
                             new VbztComment("1078"),
                             getVxxObjectType(),
                             getEntryKey());
            // The counter never decreases; each call counts, including repeated calls for the same
            // position.
            m_localPartitionsAutoDropped +=  1;
            if (m_localPartitionsAutoDropped ==
                indexImpl.asmNumPartitions())
            {
                insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.LOCAL_PARTITION,
                                                   VbzuDiffSubobject.NONE,
                                                   "",
                                                   new VbzuBoolDiffValue(false)));
                m_wist.logImpact("0010",
                                 "0005",
                                 new VbztComment("2194"),
                                 new VbztComment("1079"),
                                 getVxxObjectType(),
                                 getEntryKey());
            }
        }
        catch (VboInsufficientInitException vboiie)
        {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             "2123"),
                             new VbztComment("1019"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(vboiie);
        }
    }

    protected void dropUKMsg(String constraintName, boolean isUnique,
                             String onWhat, VbztTranslator wist)
    {
        // Handles a dropped unique or primary key constraint; state 1 and a retargeted index
        // return at once. For "ON_OBJECT", a constraint whose columns match the index sets
        // m_primaryWillDropProceed. When right diffs exist but none is a scalar EXISTENCE diff,
        // the item also goes to state 1 with an impact. For "UNIQUE" with isUnique, the item goes
        // to state 4 and handlePKsUsingIndex runs, doing nothing if it already ran. Other values
        // log a generic impact.
        try
        {
            VbosIndexImpl indexImpl =
                                    (VbosIndexImpl)getVboDBObjectImpl();
            if(indexImpl == null)
                return;
            if (getState() == 1)
                return;

            if (m_retargeted)
                return;

            VbzuDiffEntry uniquenessDiff = null;
            if (onWhat == "ON_OBJECT")
            {
                // Find table
                VbztTableWorkItem table =
                                        (VbztTableWorkItem)m_wist.findWorkItem(!wist.isBaseline(),
                                                                               "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                               indexImpl.getOnSchema(),
                                                                               indexImpl.getOnObject(),
                                                                               getVxxObjectType(),
                                                                               getEntryKey());
                // Get VBO table
                VbosTableImpl tableImpl =
                                        (VbosTableImpl)table.getVboDBObjectImpl();
                if (tableImpl == null)
                    return;

                // Get the constraint
                VbosTabConstraint cons =
                                       tableImpl.getConstraint(constraintName);
                if (wouldUKOrPKDrop(cons))
                {
                    // Makes the left drop generators write NO_OP in place of DROP INDEX and skip
                    // the tablespace removal.
                    m_primaryWillDropProceed = true;
                    if (VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                              VbzuDiffAttribute.EXISTENCE) == null
                        && getRightDiffs() != null)
                    {
                        setState(1);
                        wist.logImpact("0010",
                                       "0003",
                                       new VbztComment("2179", constraintName),
                                       new VbztComment("1044"),
                                       getVxxObjectType(),
                                       getEntryKey());
                    }
                }
            }
            else if (onWhat == "UNIQUE")
            {
                if (isUnique)
                {
                    setState(4);
                    handlePKsUsingIndex(m_wist);
                }
            }
            else
                wist.logImpact("0009",
                               "0002",
                               new VbztComment("2178",
                                               constraintName),
                               new VbztComment("1017"),
                               getVxxObjectType(),
                               getEntryKey());
            if (uniquenessDiff != null)
                insertRightDiffs(uniquenessDiff);
        }
        catch (VboInsufficientInitException vboiie)
        {
            wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008",
                                           "2123"),
                           new VbztComment("1005"),
                           getVxxObjectType(),
                           getEntryKey());
            VxxtTRACE.stackTrace(vboiie);
        }
    }

    public void genCleanupCP(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Adds one cleanup statement: DROP INDEX of the recovery name under the current schema.
        // Nothing is written when m_alreadyDropped is true.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        if (!m_alreadyDropped)
        {
            boolean oldOnTable = indexImpl.isOnTable();
            // The new on-table value is the current one flipped by m_changedWhetherOnTable. Only
            // when it is false does the drop run; genLeftDropCP then renamed the index to this
            // recovery name, so the cleanup drops the renamed copy.
            if (((oldOnTable && !m_changedWhetherOnTable) ||
                (!oldOnTable && m_changedWhetherOnTable)) == false)
            {
                script.bodyCleanup(VbztScript.SQL,
                                   getDropText(getSchemaName(),
                                               VbztWorkItem.
                                               getRecoveryName(getObjectName())));
            }
        }
    }

    /**
     * Writes nothing for this cleanup mode.
     */
    public void genCleanupUL(VbztScript script)
    throws VboInsufficientInitException
    {}


    protected void genLeftAlterCP(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Emits the rebuild steps recorded by alterMoveMsg. The rebuild text goes in the last slot
        // of putStep with null before it; genLeftDropCP fills that last slot with the rename back.
        // A partition is rebuilt when m_rebuildIndexOnRevert is set or its name is in
        // m_localPartitionsToRebuild. A non-partitioned index is rebuilt only when the flag is
        // set.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;

        VbztTableWorkItem table = 
            (VbztTableWorkItem)
            m_wist.findWorkItem(false,
                                "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                indexImpl.getOnSchema(),
                                indexImpl.getOnObject(),
                                getVxxObjectType(),
                                getEntryKey());

        if (indexImpl.asmIsPartitioned())
        {
           // Index is partitioned
           int numPart = indexImpl.asmNumPartitions();
           for (int n = 0; n < numPart; n++)
           {
               String pName =  indexImpl.asmGetPartitionsName(n);
               boolean needsRebuilding = false;
               if (m_rebuildIndexOnRevert || m_localPartitionsToRebuild != null)
               {
                  if (m_localPartitionsToRebuild != null)
                  {
                     // Linear, case-sensitive search of the recorded names.
                     for (int i = 0; i < m_localPartitionsToRebuild.size(); i++)
                     {
                        if (((String)m_localPartitionsToRebuild.elementAt(i)).equals(pName))
                        {
                           needsRebuilding = true;
                           break;
                        }
                     }
                  }

                  // For either local or global index rebuilding to restore
                  // The force extent clause
                  if( needsRebuilding || m_rebuildIndexOnRevert )
                  {
                     // A null tablespace leaves out the TABLESPACE clause, so the partition is
                     // rebuilt where it is.
                     script.putStep(null,null,
                        getAlterIndexRebuildPartitionsText(getSchemaName(),
                                                           getObjectName(),
                                                           pName,
                                                           null));
                  }
               }
           }
        }
        else
        {
            if (m_rebuildIndexOnRevert)
            {
                script.putStep(null,
                               null,
                               getAlterIndexRebuildText(getSchemaName(),
                                                        getObjectName(),
                                                        null));
            }
        }
    }


    /**
     * Writes nothing in this mode.
     */
    protected void genLeftAlterMoveCP(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {}



    protected void genLeftAlterMoveUL(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Moves the index, or each partition with create-time diffs, into the translator's temp
        // tablespace. Each rebuild into temp is paired with a rebuild back into the original
        // tablespace. Nothing is written when no temp tablespace is set. A non-partitioned index
        // already in temp gets a plain rebuild in the last slot and a FORCE_REBUILD diff.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;

        String tempTS = m_wist.getTempTablespace();
        if (tempTS == null || tempTS.equals(""))
            return;

        try
        {
          // Index is partitioned
          if (indexImpl.asmIsPartitioned())
          {
              int numPart = indexImpl.asmNumPartitions();
              for (int n = 0; n < numPart; n++)
              {
                  String pName =  indexImpl.asmGetPartitionsName(n);
                  // Covers all diffs of the partition. hasCreateTimeAttrs consumes the
                  // enumeration, so it is read only once.
                  if (getRightDiffs() != null)
                  {
                      VbzuDiffEntryEnum indPartDiffs =
                          getRightDiffs().getSubObjectEnumeration(VbzuDiffSubobject.PARTITION,
                                                                  new VbzuDiffSubobjectId(pName));

                      // Check to see if right-only-txns exist for this partition
                      // before rebuilding the partition
                      if ((indPartDiffs != null) &&
                          hasCreateTimeAttrs(indPartDiffs))
                      {
                          String tsName =
                              indexImpl.asmGetPartitionsTablespace(n);

                          // Example: a partition in "USERS" with temp "TEMP1" gets a rebuild into
                          // "TEMP1", paired with a rebuild into "USERS". The rebuild back carries
                          // a storage clause when temp is locally managed and "USERS" is not. A
                          // partition already in temp gets the plain rebuild below, and a null
                          // tablespace gets nothing.
                          if (tsName != null && !tsName.equals(tempTS))
                          {
                              boolean needsForce = false;
                              if (m_wist.isTempTablespaceLocallyMgd() &&
                                  !m_wist.isTablespaceLocallyMgd(tsName))
                              {
                                  needsForce = true;
                              }
  
                              script.putStep(null,
                                      getAlterIndexRebuildPartitionsText(getSchemaName(),
                                                                         getObjectName(),
                                                                         pName,
                                                                         tempTS),
                                      getAlterIndexRebuildPartitionsText(
                                                                         getSchemaName(),
                                                                         getObjectName(),
                                                                         pName,
                                                                         tsName,
                                                                         needsForce,
                                                                         n));


                              // Bookkeeping mirrors the SQL: the partition joins temp and leaves
                              // its original tablespace.
                              if (isFP())
                              {
                                  VbosOneIndexPartitionImpl indexPartitionImpl = getPartitionImpl(pName, null);

                                  if (indexPartitionImpl != null)
                                  {
                                      m_wist.addObjectToTablespace(indexPartitionImpl,
                                                                   tempTS, m_objDesc,
                                                                   "genLeftAlterMoveUL");
                                      m_wist.removeObjectFromTablespace(indexPartitionImpl,
                                                                        tsName, m_objDesc,
                                                                        "genLeftAlterMoveUL");
                                  }
                              }

                              // Only logs when the block sizes differ; the steps are written
                              // regardless.
                              if (!m_wist.tablespaceBlockSizesSame(tsName, tempTS))
                              {
                                  m_wist.logImpact("0010",
                                                   "0002",
                                                   new VbztComment("2259", pName, tempTS),
                                                   new VbztComment("1021"),
                                                   getVxxObjectType(),
                                                   getEntryKey());
                              }
                          }
                          else if (tsName != null && tsName.equals(tempTS))
                          {
                              script.putStep(null, null,
                                      getAlterIndexRebuildPartitionsText(
                                                                         getSchemaName(),
                                                                         getObjectName(),
                                                                         pName,
                                                                         null));
                          }
                      }
                  }
              }
              // When the index-level tablespace was dropped and recreated, recorded as an entry
              // with an empty subobject name, the default attributes move to temp and back.
              if (indexDropCreatedTS())
              {
                  String originalTablespace = indexImpl.getTablespace();
                  script.putStep(null,
                          getAlterIndexModDefAttText(getSchemaName(),
                                                     getObjectName(),
                                                     tempTS),
                          getAlterIndexModDefAttText(getSchemaName(),
                                                     getObjectName(),
                                                     originalTablespace));
              }
          }
          else
          {
              String originalTablespace =
                                        indexImpl.getTablespace();
              // The same pairing for a non-partitioned index. The force decision checks the
              // index's own tablespace.
              if (originalTablespace != null &&
                  !originalTablespace.equals(tempTS))
              {
                  if (isFP())
                  {
                      m_wist.addObjectToTablespace(indexImpl,
                                                   tempTS, getTypeName(),
                                                   "genLeftAlterMoveUL");
                      m_wist.removeObjectFromTablespace(indexImpl,
                                                        indexImpl.getTablespace(),
                                                        getTypeName(),
                                                        "genLeftAlterMoveUL");
                  }

                  boolean needsForce = false;
                  if (m_wist.isTempTablespaceLocallyMgd() &&
                      !m_wist.isTablespaceLocallyMgd(indexImpl.getTablespace()))
                  {
                      needsForce = true;
                  }

                  script.putStep(null,
                                 getAlterIndexRebuildText(getSchemaName(),
                                                          getObjectName(),
                                                          tempTS),
                                 getAlterIndexRebuildText(getSchemaName(),
                                                          getObjectName(),
                                                          originalTablespace,
                                                          needsForce));
              }
              else
              {
                  script.putStep(null,
                                 null,
                                 getAlterIndexRebuildText(getSchemaName(),
                                                          getObjectName(),
                                                          null));
                  // Also records a scalar FORCE_REBUILD diff, which removeForcedRebuildDiffs
                  // removes if it is called later.
                  insertRightDiffs(new VbzuDiffEntry(
                      VbzuDiffAttribute.FORCE_REBUILD,
                      VbzuDiffSubobject.NONE,
                      (String)null,
                      (VbzuDiffValue)new VbzuBoolDiffValue(true)));
              }
          }
        }
        catch (VboInitFailureException vbodife)
        {
            // The exception text goes into the impact; steps already written stay in the script.
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             vbodife.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(vbodife);
        }
    }

    protected void genLeftAlterUL(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Rebuilds into the scratch tablespace the parts whose create-time attributes changed but
        // whose tablespace did not, pairing each with a rebuild back. It then records scratch as
        // their original-side tablespace. Example: with no temp tablespace and the index in
        // "USERS", scratch is "USERS" and the equality test stops the non-partitioned rebuild.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;

        // Revert storage changes by rebuilding into the scratch tablespace.
        String scratchTS = getScratchTablespace();
        if (scratchTS == null || scratchTS.equals(""))
        return;

        if (getRightDiffs() != null)
        {
            try
            {
                boolean needsForce = false;
                boolean doIndex = false;


                // Queried once for all partitions. Each partition is forced when this flag is true
                // and its own tablespace is not locally managed.
                boolean tempLocallyMgd = m_wist.isTempTablespaceLocallyMgd();


                if (indexImpl.asmIsPartitioned())
                {
                    int numParts = indexImpl.asmNumPartitions();
                    for (int n = 0; n < numParts; n++)
                    {
                        String pName =  indexImpl.asmGetPartitionsName(n);
                        VbzuDiffSubobjectId subObjId =
                        new VbzuDiffSubobjectId(pName);

                        // Check to see if right-only-txns exist for this partition
                        // before rebuilding partition
                        VbzuDiffEntryEnum indPartDiffs =
                        getRightDiffs().getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION, subObjId);

                        // Reset for each partition and then narrowed test by test. tsName is read
                        // only once the create-time test passes.
                        doIndex = false;
                        if (indPartDiffs != null)
                        {
                            doIndex = hasCreateTimeAttrs(indPartDiffs);
                        
                            String tsName = null;
                            if (doIndex)
                            {
                                tsName =  indexImpl.asmGetPartitionsTablespace(n);
                                doIndex = !scratchTS.equals(tsName);
                            }

                            if (doIndex)
                            {
                               // Rebuild only when the partition's tablespace itself did not change
                               doIndex = getRightDiffs().getScalarSubObjectEntry(VbzuDiffSubobject.PARTITION,
                                                                                 subObjId,
                                                                                 VbzuDiffAttribute.TABLESPACE) == null;
                            }
                                
                            if (doIndex )
                            {
                               // Index reorg to scratch tablespace
                               if (isFP())
                               {
                                   VbosOneIndexPartitionImpl indexPartitionImpl = getPartitionImpl(pName, null);

                                   if (indexPartitionImpl != null)
                                   {
                                       m_wist.addObjectToTablespace(indexPartitionImpl,
                                                                   scratchTS, m_objDesc,
                                                                   "genLeftAlterCP");
                                       m_wist.removeObjectFromTablespace(indexPartitionImpl,
                                                                        tsName, m_objDesc,
                                                                        "genLeftAlterCP");
                                   }
                               }

                               // Only logs when the block sizes differ; the rebuild is still
                               // written.
                               if (!m_wist.tablespaceBlockSizesSame(tsName, scratchTS))
                               {
                                   m_wist.logImpact("0010",
					            "0002",
                                                    new VbztComment("2259", pName, scratchTS),
						    new VbztComment("1021"),
						    getVxxObjectType(),
						    getEntryKey());
                               }

                               needsForce = tempLocallyMgd
                                    && !m_wist.isTablespaceLocallyMgd(tsName);
                               script.putStep(null,
                                            getAlterIndexRebuildPartitionsText(getSchemaName(),
                                            getObjectName(),
                                            pName,
                                            scratchTS),
                                            getAlterIndexRebuildPartitionsText(getSchemaName(),
                                                                               getObjectName(),
                                                                               pName,
                                                                               tsName,
                                                                               needsForce,
                                                                               n));
                                // Writes scratch into the original-side definition, so later reads
                                // of that side see the partition in scratch. The swaps must stay
                                // paired.
                                indexImpl.switchOriginalAndCurrent();
                                indexImpl.asmSetPartitionsTablespace(n,
                                                                     scratchTS);
                                indexImpl.switchOriginalAndCurrent();
                                if (needsForce)
                                {
                                    // Recorded only when the rebuild back needed a storage clause.
                                    indexImpl.asmSetPartitionForceExtent(n, true, false);
                                }
                           }
                        }
                    }
                }
                else
                {
                    // Non-partitioned: all right diffs are examined, not only the scalar ones.
                    doIndex = hasCreateTimeAttrs(getRightDiffs().elements());
                    if ( doIndex)
                    {
                         doIndex = !scratchTS.equals(indexImpl.getTablespace());
                    }
                    if (doIndex)
                    {
                         doIndex = getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE) == null;
                    }

                    if (doIndex )
                    {
                        if (isFP())
                        {
                            m_wist.addObjectToTablespace(indexImpl, scratchTS,
                                                         getTypeName(), "genLeftAlterCP");
                            m_wist.removeObjectFromTablespace(indexImpl,
                                                              indexImpl.getTablespace(), getTypeName(), "genLeftAlterCP");
                        }
                        needsForce = tempLocallyMgd
                            && !m_wist.isTablespaceLocallyMgd(indexImpl.getTablespace());
                        script.putStep(null, getAlterIndexRebuildText(getSchemaName(),
                                                                      getObjectName(),
                                                                      scratchTS),
                                       getAlterIndexRebuildText(getSchemaName(),
                                                                getObjectName(),
                                                                indexImpl.getTablespace(),
                                                                needsForce));
                        indexImpl.switchOriginalAndCurrent();
                        indexImpl.setTablespace(scratchTS);
                        indexImpl.switchOriginalAndCurrent();
                        if (needsForce)
                        {
                            indexImpl.asmSetForceExtentClauses(true);
                        }
                        // Tells doAlterForceExtentOnRevert to leave the non-partitioned force
                        // clauses alone.
                        m_rebuiltToScratchTS = true;
                    }
                }
            }
            catch (VboInitFailureException vbodife)
            {
                m_wist.logImpact("0009",
                                 "0002",
                                 new VbztComment("0008",
                                                 vbodife.toString()),
                                 new VbztComment("1008"),
                                 getVxxObjectType(),
                                 getEntryKey());
                VxxtTRACE.stackTrace(vbodife);
            }
        }
    }


    public void genLeftDropCP(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Writes the left-side drop of the index. When the index ends on a table, DROP INDEX with
        // the work item's names is paired with the definition text. With m_primaryWillDropProceed
        // set, NO_OP with a null step is written instead. Otherwise the index is renamed to its
        // recovery name, paired with the rename back.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        boolean oldOnTable = indexImpl.isOnTable();
        // Example: current true with no ON_TABLE change gives true; current false with a change
        // gives true; current true with a change gives false and takes the rename branch.
        if ((oldOnTable && !m_changedWhetherOnTable) ||
            (!oldOnTable && m_changedWhetherOnTable))
        {
            String step = null;
            String action = VbztScript.NO_OP;

            if (!m_primaryWillDropProceed)
            {
                //drop template
                step = getDropText(true);
                action = VbztScript.SQL;

                // Remove index from destination tablespace
                try
                {
                    // Bookkeeping happens only when the DROP is written; with NO_OP the index
                    // stays registered.
                    removeIndexFromTS(indexImpl, "genLeftDropCP", null);
                }
                catch (VboInitFailureException vboife)
                {
                    m_wist.logImpact("0009",
                                     "0002",
                                     new VbztComment("0008", vboife.toString()),
                                     new VbztComment("1008"),
                                     getVxxObjectType(),
                                     getEntryKey());
                    VxxtTRACE.stackTrace(vboife);
                }
            }
            script.putStep(getLeftComments(),
                           action,
                           step,
                           VbztScript.SQL,
                           getDefinitionText());
        }
        else
        {
            // Drop by renaming to the recovery name; warn if that name is already in use.
            addLeftComment(new VbztComment("3008"));

            Vector stepComments = getLeftComments();
            // genCleanupCP later drops an index with this same recovery name.
            String dropName = VbztWorkItem.getRecoveryName(getObjectName());

            script.putStep(stepComments,
                           getRenameText(getObjectName(), dropName),
                           getRenameText(dropName, getObjectName()));

            // Checked after the rename step is written. An existing object with the recovery name
            // only adds an impact.
            if (m_wist.isSchemaObjectInDB(getVxxObjectType(),
                                          getSchemaName(),
                                          dropName,
                                          getVxxObjectType(),
                                          getEntryKey()))
            {
                m_wist.logImpact("0010",
                                 "0002",
                                 new VbztComment("2104",
                                                 dropName),
                                 new VbztComment("1040"),
                                 getVxxObjectType(),
                                 getEntryKey());
            }
        }
    }


    public void genLeftDropCreateCP(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Same steps as genLeftDropCP; only the message-type string passed to removeIndexFromTS
        // differs.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        boolean oldOnTable = indexImpl.isOnTable();
        if ((oldOnTable && !m_changedWhetherOnTable) ||
            (!oldOnTable && m_changedWhetherOnTable))
        {
            String step = null;
            String action = VbztScript.NO_OP;

            if (!m_primaryWillDropProceed)
            {
                // Just drop index.
                step = getDropText(true);
                action = VbztScript.SQL;

                // Remove index from destination tablespace
                try
                {
                    removeIndexFromTS(indexImpl, "genLeftDropCreateCP", null);
                }
                catch (VboInitFailureException vboife)
                {
                    m_wist.logImpact("0009",
                                     "0002",
                                     new VbztComment("0008", vboife.toString()),
                                     new VbztComment("1008"),
                                     getVxxObjectType(),
                                     getEntryKey());
                    VxxtTRACE.stackTrace(vboife);
                }
            }
            script.putStep(getLeftComments(),
                           action,
                           step,
                           VbztScript.SQL,
                           getDefinitionText());
        }
        else
        {
            // Drop by renaming to the recovery name; warn if that name is already in use.
            addLeftComment(new VbztComment("3008"));

            Vector stepComments = getLeftComments();
            String dropName = VbztWorkItem.getRecoveryName(getObjectName());

            script.putStep(stepComments,
                           getRenameText(getObjectName(), dropName),
                           getRenameText(dropName, getObjectName()));

            if (m_wist.isSchemaObjectInDB(getVxxObjectType(),
                                          getSchemaName(),
                                          dropName,
                                          getVxxObjectType(),
                                          getEntryKey()))
            {
                m_wist.logImpact("0010",
                                 "0002",
                                 new VbztComment("2104",
                                                 dropName),
                                 new VbztComment("1040"),
                                 getVxxObjectType(),
                                 getEntryKey());
            }
        }
    }

    public void genLeftDropCreateUL(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Unlike the CP variants, the branch depends only on the current isOnTable, not on
        // m_changedWhetherOnTable. When the index is not on a table, the DROP is always written
        // and paired with the definition, without checking m_primaryWillDropProceed. Bookkeeping
        // then removes the index as a whole from its own tablespace.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        if (indexImpl.isOnTable())
        {
            String step = null;
            String action = VbztScript.NO_OP;

            if (!m_primaryWillDropProceed)
            {
                //drop template
                step = getDropText(true);
                action = VbztScript.SQL;

                // Remove index from destination tablespace
                try
                {
                    removeIndexFromTS(indexImpl, "genLeftDropCreateUL", null);
                }
                catch (VboInitFailureException vboife)
                {
                    m_wist.logImpact("0009",
                                     "0002",
                                     new VbztComment("0008", vboife.toString()),
                                     new VbztComment("1008"),
                                     getVxxObjectType(),
                                     getEntryKey());
                    VxxtTRACE.stackTrace(vboife);
                }
            }
            script.putStep(getLeftComments(),
                           action,
                           step,
                           VbztScript.SQL,
                           getDefinitionText());
        }
        else
        {
            try
            {
                // Removing index from destination tablespace
                if (isFP())
                {
                    m_wist.removeObjectFromTablespace(indexImpl,
                                                      indexImpl.getTablespace(),
                                                      getTypeName(),
                                                      "genLeftDropCreateUL");
                }
                script.putStep(getLeftComments(), getDropText(true),
                               getDefinitionText());
            }
            catch (VboInitFailureException vboife)
            {
                m_wist.logImpact("0009",
                                 "0002",
                                 new VbztComment("0008", vboife.toString()),
                                 new VbztComment("1008"),
                                 getVxxObjectType(),
                                 getEntryKey());
                VxxtTRACE.stackTrace(vboife);
            }
        }
    }

    public void genLeftDropUL(VbztScript script) throws
                                                         VboInsufficientInitException,
                                                         VdbSQLException,
                                                         VdbLostConnectionException
    {
        // Same steps as genLeftDropCreateUL, with a different message-type string.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        if (indexImpl.isOnTable())
        {
            String step = null;
            String action = VbztScript.NO_OP;

            if (!m_primaryWillDropProceed)
            {
                //drop template
                step = getDropText(true);
                action = VbztScript.SQL;

                // Remove index from destination tablespace
                try
                {
                    removeIndexFromTS(indexImpl, "genLeftDropUL", null);
                }
                catch (VboInitFailureException vboife)
                {
                    m_wist.logImpact("0009",
                                     "0002",
                                     new VbztComment("0008", vboife.toString()),
                                     new VbztComment("1008"),
                                     getVxxObjectType(),
                                     getEntryKey());
                    VxxtTRACE.stackTrace(vboife);
                }
            }
            script.putStep(getLeftComments(),
                           action,
                           step,
                           VbztScript.SQL,
                           getDefinitionText());
        }
        else
        {
            try
            {
                // Removing index from destination tablespace
                if (isFP())
                {
                    m_wist.removeObjectFromTablespace(indexImpl,
                                                      indexImpl.getTablespace(),
                                                      getTypeName(),
                                                      "genLeftDropUL");
                }
                script.putStep(getLeftComments(), getDropText(true),
                               getDefinitionText());
            }
            catch (VboInitFailureException vboife)
            {
                m_wist.logImpact("0009",
                                 "0002",
                                 new VbztComment("0008", vboife.toString()),
                                 new VbztComment("1008"),
                                 getVxxObjectType(),
                                 getEntryKey());
                VxxtTRACE.stackTrace(vboife);
            }
        }
    }
    public void genRightAlterCP(VbztScript script) throws
                                                          VboInsufficientInitException,
                                                          VdbSQLException,
                                                          VdbLostConnectionException
    {
        // Writes the right-side alter. When right diffs exist, SHOW_SQL statements from the
        // current and swapped sides are paired by position, and a rename step follows when the
        // names differ. Then, for isFP() or a database version of at least 9.0, tablespace
        // bookkeeping follows moves of the index or its partitions.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        if (getRightDiffs() != null && !getRightDiffs().isEmpty())
        {
           // Only an impact. The steps are still written when online reorg is on but the index
           // cannot be rebuilt online.
           if ((m_wist.getOnlineReorgEnabled() == true) &&
                (!indexImpl.canRebuildOnline()))
            {
                m_wist.logImpact("0010",
			         "0005",
				 new VbztComment("3503"),
				 new VbztComment("3504"),
				 getVxxObjectType(),
				 getEntryKey());
            }
 
           String tempName = indexImpl.getObjectName();
           // Equal names mean no rename is pending.
           if (getObjectName().equals(tempName))
           {
               // Just use SHOW_SQL to realter it right
               Vector sqlToUndoChangesToObject =
                      indexImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);
               // Force-extent flags are cleared on the current side before
               // doAlterForceExtentOnRevert sets those the original side needs.
               if (indexImpl.asmIsPartitioned())
               {
                   indexImpl.asmClearAllPartitionsForceExtent();
               }
               else
               {
                   indexImpl.asmSetForceExtentClauses(false);
               }
               doAlterForceExtentOnRevert(indexImpl);
               indexImpl.switchOriginalAndCurrent();
               Vector sqlToModifyObject =
                      indexImpl.
                      doSQLTextArray(VboDBObjectImpl.SHOW_SQL);
               indexImpl.switchOriginalAndCurrent();
               // The i-th statement of the first list is paired with the i-th of the second.
               // Example: 3 and 2 statements give a third step with a null second text, and
               // statements beyond the first list's length are not written.
               for (int i = 0; i < sqlToUndoChangesToObject.size(); i++)
               {
                   String lastStep =
                                   null;
                   if (i < sqlToModifyObject.size())
                   {
                       lastStep = (String)sqlToModifyObject.elementAt(i);
                   }
                   script.putStep(getRightComments(),
                                  (String)sqlToUndoChangesToObject.elementAt(i),
                                  lastStep);
               }
           }
           else
           {
               // stepNum starts at the script's current number and grows by one per alter step
               // written. With a start of 10 and two alter steps, 12 is passed to
               // putCommentProceed before the rename is put.
               int stepNum = script.getStepNo();

               // With only one right diff, no alter steps are written, just the rename.
               if (getRightDiffs().getSize() > 1)
               {
                   // Alter under the current name, then rename.
                   indexImpl.setObjectName(getObjectName());

                   Vector sqlToUndoChangesToObject;
                   sqlToUndoChangesToObject = indexImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);

                   if (indexImpl.asmIsPartitioned())
                   {
                       indexImpl.asmClearAllPartitionsForceExtent();
                   }
                   else
                   {
                       indexImpl.asmSetForceExtentClauses(false);
                   }
                   doAlterForceExtentOnRevert(indexImpl);
                   indexImpl.switchOriginalAndCurrent();
                   Vector sqlToModifyObject =
                       indexImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);
                   indexImpl.switchOriginalAndCurrent();
                   for (int i = 0; i < sqlToUndoChangesToObject.size(); i++)
                   {
                       String lastStep =
                                       null;
                       if (i < sqlToModifyObject.size())
                       {
                           lastStep = (String)sqlToModifyObject.elementAt(i);
                       }
                       script.putStep(getRightComments(),
                                      (String)sqlToUndoChangesToObject.elementAt(i),
                                      lastStep);
                       stepNum += 1;
                   }
               }
               script.putCommentProceed(stepNum, new VbztComment("3009"));
               // Renames from the work item's name to the implementation's name, paired with the
               // rename back.
               script.putStep(null,
                              getRenameText(getObjectName(), tempName),
                              getRenameText(tempName, getObjectName()));
           }
        }

        try
        {
            String versionSupportedTo = "9.0";
            // Bookkeeping runs for isFP() or when compareDBVersionTo("9.0") is not negative.
            if (isFP()
                || ((VboDBObjectImpl)indexImpl).
                compareDBVersionTo(versionSupportedTo) >= 0)
            {
                if (getRightDiffs() != null)
                {
                    String oldAlterTS = null;
                    String newAlterTS = null;
                    
                    if (indexImpl.asmIsPartitioned())
                    {
                        int numParts = indexImpl.asmNumPartitions();
                        for (int n = 0; n < numParts; n++)
                        {
                            String pName =  indexImpl.asmGetPartitionsName(n);
                            VbosOneIndexPartitionImpl partitionImpl = null;
                            VbzuDiffEntry tsDiff  = null;
    
                            VbzuDiffSubobjectId partID = new VbzuDiffSubobjectId(pName);
                            tsDiff = VbzuDiffCollection.
                                        getScalarSubObjectEntry(getRightDiffs(),
                                                           VbzuDiffSubobject.PARTITION,
                                                           partID,
                                                           VbzuDiffAttribute.TABLESPACE);
                            // A partition TABLESPACE diff with an old value gives both names from
                            // the diff. The partition object is fetched only under isFP(), and a
                            // block-size mismatch is logged either way.
                            if (tsDiff != null)
                            {
                                // Only have tablespace as change
                                VbzuStringDiffValue oldValue =
                                    (VbzuStringDiffValue)tsDiff.getOldValue();
                                if( oldValue != null)
                                {
                                    oldAlterTS = oldValue.stringValue();
                                    newAlterTS = ((VbzuStringDiffValue)tsDiff.getNewValue()).stringValue();
                                    if (isFP())
                                    {
                                        partitionImpl = getPartitionImpl(pName, null);
                                    }

                                    if (!m_wist.tablespaceBlockSizesSame(oldAlterTS, newAlterTS))
                                    {
                                        m_wist.logImpact("0010",
                                                        "0002",
                                                        new VbztComment("2258", pName, newAlterTS),
                                                        new VbztComment("1021"),
                                                        getVxxObjectType(),
                                                        getEntryKey());
                                    }
                                }
                            }
                            else
                            {
                                // Check if any other diffs have been possibly made to index
                                VbzuDiffEntryEnum indPartDiffs =
                                    getRightDiffs().getSubObjectEnumeration(VbzuDiffSubobject.PARTITION,
                                                                            partID);

                                // Without a TABLESPACE diff, create-time diffs take the old and
                                // new names from the two sides of the definition. Here the
                                // partition object is fetched regardless of isFP().
                                if ((indPartDiffs != null) &&
                                    hasCreateTimeAttrs(indPartDiffs))
                                {
                                    partitionImpl = getPartitionImpl(pName, null);

                                    if (partitionImpl != null)
                                    {
                                        indexImpl.switchOriginalAndCurrent();
                                        oldAlterTS = indexImpl.asmGetPartitionsTablespace(n);
                                        indexImpl.switchOriginalAndCurrent();
                                        newAlterTS = indexImpl.asmGetPartitionsTablespace(n);
                                    }
                                }
                            }
                            // Bookkeeping runs only when the partition object was found in this
                            // iteration. oldAlterTS and newAlterTS carry over between iterations
                            // but are only used together with it.
                            if (partitionImpl != null && oldAlterTS != null && newAlterTS != null)
                            {
			        m_wist.addObjectToTablespace(partitionImpl,
						             newAlterTS,
                                                             m_objDesc,
						     "genRightAlterCP");
                                m_wist.removeObjectFromTablespace(partitionImpl,
							          oldAlterTS,
						                  m_objDesc,
							          "genRightAlterCP");

                            }
                        }
                    }
                    else if (isFP())
                    {
                         // Non-partitioned and isFP(): the same two sources, with create-time
                         // attributes taken from the scalar diffs.
                         VbzuDiffEntry tsDiff=
                                  getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);
                        if (tsDiff != null)
                        {
                            oldAlterTS = ((VbzuStringDiffValue)tsDiff.getOldValue()).stringValue();
                            newAlterTS = ((VbzuStringDiffValue)tsDiff.getNewValue()).stringValue();
                        }
                        else
                        {
                            VbzuDiffEntryEnum indexDiffs = getRightDiffs().getScalarAttributeEnum();
                            if ((indexDiffs != null) &&
                                hasCreateTimeAttrs(indexDiffs))
                            {
                                indexImpl.switchOriginalAndCurrent();
                                oldAlterTS = indexImpl.getTablespace();
                                indexImpl.switchOriginalAndCurrent();
                                newAlterTS = indexImpl.getTablespace();
                           }
                        }
                        if (oldAlterTS != null && newAlterTS != null)
                        {
		            m_wist.addObjectToTablespace(indexImpl, newAlterTS,
					                 getTypeName(),
						         "genRightAlterCP");
                            m_wist.removeObjectFromTablespace(indexImpl, oldAlterTS,
						              getTypeName(), "genRightAlterCP");
                        }
                    }
                }
            }
        }
        catch (VboInitFailureException vbodife)
        {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             vbodife.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(vbodife);
        }
    }

    protected void genRightAlterMoveCP(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {}

    protected void genRightAlterMoveUL(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Sets the scratch tablespace on the original side of the definition for the parts with
        // create-time diffs. It then writes the alter SQL paired from the two sides, and finally
        // restores the original-side tablespaces recorded as dropped and recreated. Online-rebuild
        // trouble is only logged.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        if ((m_wist.getOnlineReorgEnabled() == true) &&
            (!indexImpl.canRebuildOnline()))
        {
            m_wist.logImpact("0010",
                             "0005",
                             new VbztComment("3503"),
                             new VbztComment("3504"),
                             getVxxObjectType(),
                             getEntryKey());
        }
        
        try
        {
            String alterTS = getScratchTablespace();
            String oldTS = null;

            boolean needsForce = false;


          // The temp tablespace's locally managed flag. Each part is forced only when this is true
          // and its own tablespace is not locally managed.
          needsForce = m_wist.isTempTablespaceLocallyMgd();

            if (indexImpl.asmIsPartitioned())
            {
                // The whole partition loop works on the swapped, original side. The matching swap
                // back comes after the indexDropCreatedTS test.
                indexImpl.switchOriginalAndCurrent();
                int numParts = indexImpl.asmNumPartitions();

                for (int n = 0; n < numParts; n++)
                {
                    String pName =  indexImpl.asmGetPartitionsName(n);

                    // Check to see if right-only-txns exist for this partition
                    // before rebuilding partition
                    VbzuDiffEntryEnum indPartDiffs = null;
                    if (getRightDiffs() != null)
                    {
                        indPartDiffs = getRightDiffs().getSubObjectEnumeration(VbzuDiffSubobject.PARTITION,
                                                                               new VbzuDiffSubobjectId(pName));
                        if ((indPartDiffs != null) &&
                            hasCreateTimeAttrs(indPartDiffs))
                        {

                           // Read on the swapped side, so this is the original-side partition
                           // tablespace. It is replaced by scratch unless it is null or already
                           // scratch.
                           String partTS = indexImpl.asmGetPartitionsTablespace(n);
                           if ((partTS != null) &&
                               (!partTS.equals(alterTS)))
                           {
                               indexImpl.asmSetPartitionsTablespace(n,
					                            alterTS);
                           }
                           // Bookkeeping returns the partition to origTS and removes it from
                           // scratch; a missing partition is only traced.
                           String origTS = indexImpl.asmGetPartitionsOriginalTablespace(n);
                           if (isFP())
                           {
                               VbosOneIndexPartitionImpl partitionImpl = getPartitionImpl(pName, null);
                               if (partitionImpl != null)
                               {
                                   m_wist.addObjectToTablespace(partitionImpl,
                                                                origTS, m_objDesc,
                                                                "genRightAlterMoveUL");
                                   m_wist.removeObjectFromTablespace(partitionImpl,
                                                                     alterTS, m_objDesc,
                                                                     "genRightAlterMoveUL");
                               }
                               else
                               {
				                    VxxtTRACE.out(new StringBuffer(
                                                  "genRightAlterMoveUL: Partition ").
                                        append(pName).
                                        append(" of index ").
                                        append(getSchemaName()).append(".").
                                        append(getObjectName()).
                                        append(" not found in destination.").
                                        toString());
                               }
                           }

                           if (!m_wist.tablespaceBlockSizesSame(alterTS,
                                                                origTS))
                           {

                               m_wist.logImpact("0010",
                                                "0002",
                                                new VbztComment("2258", pName, origTS),
                                                new VbztComment("1021"),
                                                getVxxObjectType(),
                                                getEntryKey());
                           }

                           // partTS is the value read before the replacement above.
                           if (needsForce &&
                                 !m_wist.isTablespaceLocallyMgd(partTS))
                           {
                               indexImpl.asmSetPartitionForceExtent(n, true, true);
                           }
                       }
                    }
                }

                if (indexDropCreatedTS())
                {
                    // When the index-level tablespace was dropped and recreated, the index's
                    // default tablespace on the original side also becomes scratch.
                    indexImpl.setTablespace(alterTS);
                }
                indexImpl.switchOriginalAndCurrent();
            }
            else
            {
                // Non-partitioned: oldTS is the current tablespace, and the original side gets
                // scratch through its own swap pair.
                oldTS = indexImpl.getTablespace();
                if (isFP())
                {
                    m_wist.addObjectToTablespace(indexImpl, oldTS,
                                                 getTypeName(),
                                                 "genRightAlterMoveUL");
                    m_wist.removeObjectFromTablespace(indexImpl,
                                                      alterTS, getTypeName(),
                                                      "genRightAlterMoveUL");
                }
                indexImpl.switchOriginalAndCurrent();
                indexImpl.setTablespace(alterTS);
                indexImpl.switchOriginalAndCurrent();

                // oldTS holds the index's own tablespace for the locally-managed check.
                if (needsForce &&
                        !m_wist.isTablespaceLocallyMgd(oldTS))
                {
                    indexImpl.asmSetForceExtentClauses(true);
                }
            }

            // Same pairing as genRightAlterCP: current-side SQL first, force flags cleared, then
            // the swapped side. Statements are matched by position, and those beyond the first
            // list's length are not written.
            Vector sqlToUndoChangesToObject =
                   indexImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);

            if (indexImpl.asmIsPartitioned())
            {
                indexImpl.asmClearAllPartitionsForceExtent();
            }
            else
            {
                indexImpl.asmSetForceExtentClauses(false);
            }
            indexImpl.switchOriginalAndCurrent();
            Vector sqlToModifyObject =
                   indexImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL);
            indexImpl.switchOriginalAndCurrent();
            for (int i = 0; i < sqlToUndoChangesToObject.size(); i++)
            {
                String lastStep = null;
                if (i < sqlToModifyObject.size())
                    lastStep = (String)sqlToModifyObject.elementAt(i);

                script.putStep(getRightComments(),
                               (String)sqlToUndoChangesToObject.elementAt(i),
                               lastStep);
            }

            // Restores the original side. Partitions whose tablespace was dropped and recreated
            // get that tablespace back; other partitions keep scratch. A non-partitioned index
            // gets oldTS back.
            indexImpl.switchOriginalAndCurrent();
            if (indexImpl.asmIsPartitioned())
            {
                int numParts = indexImpl.asmNumPartitions();

                for (int n = 0; n < numParts; n++)
                {
                    String pName =  indexImpl.asmGetPartitionsName(n);

                    String tsName = null;
                    if ((tsName = partitionsDropCreatedTS(pName)) != null)
                    {
                        indexImpl.asmSetPartitionsTablespace(n, tsName);
                    }
                }
            }
            else
            {
                indexImpl.setTablespace(oldTS);
            }
            indexImpl.switchOriginalAndCurrent();
        }
        catch (VboInitFailureException vbodife)
        {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             vbodife.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(vbodife);
        }
    }

    public void genRightCreateCP(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Writes the create of the index paired with its drop. For an index on a table, with
        // isFP() or a version of at least 9.0, partition tablespaces are collected for a
        // block-size check. When the table work item reports clone data and isFP() holds, the
        // index or its partitions are also registered in their tablespaces under the pre-map
        // schema.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;

        String versionSupportedTo = "9.0";
        if (isFP()
            || ((VboDBObjectImpl)indexImpl).
            compareDBVersionTo(versionSupportedTo) >= 0)
        {
            if (indexImpl.isOnTable())
            {
                String tsName = null;
                boolean cloneTS = false;

                VbztTableWorkItem table =
                                        (VbztTableWorkItem)m_wist.findWorkItem(false,
                                                                               "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                               indexImpl.getOnSchema(),
                                                                               indexImpl.getOnObject(),
                                                                               getVxxObjectType(),
                                                                               getEntryKey());

                // A missing table work item is only traced; cloneTS stays false, so nothing is
                // registered.
                if (table != null)
                {
                    cloneTS = table.getCloneData();
                }
                else
                {
                    VxxtTRACE.out(new StringBuffer().append(
                                                             "genRightCreateCP(): No tableWorkItem ").
                                  append(indexImpl.getOnSchema()).append(
                                                                         ".").append(
                                                                                       indexImpl.getOnObject()).
                                  append(" found for index ").append(indexImpl.
                                                                     getName()).
                                  toString());
                }

                try
                {
                   String oldPrefix = null;
                   // The previous owner name when the owner was renamed, else null; it is passed
                   // through to the bookkeeping.
                   if (((VbztSchemaWorkItem)this).ownerWasRenamed())
                      oldPrefix = ((VbztSchemaWorkItem)this).getOldOwnerName();

                   if (indexImpl.asmIsPartitioned())
                   {
                       int numParts = indexImpl.asmNumPartitions();
                       String[] partTS = new String[numParts];
                       for (int i = 0; i < numParts; i++)
                       {
                           String pName = indexImpl.asmGetPartitionsName(i);
                           if (pName != null)
                           {
				     VbosOneIndexPartitionImpl partitionImpl = null;
                               if (cloneTS && isFP())
                                  partitionImpl =  getPartitionImpl(pName,
                                                                    getPreMapSchemaName());

                               tsName =
                               indexImpl.asmGetPartitionsTablespace(i);
                               partTS[i] = tsName;
                               if (partitionImpl != null)
                               {
			          m_wist.addObjectToTablespace(partitionImpl, tsName, oldPrefix, 
				                               m_objDesc,
						               getPreMapSchemaName(),
						               "genRightCreateCP");
                               }
                           }
                       }
                       // One impact when the collected partition tablespaces do not all share a
                       // block size.
                       if(!m_wist.tablespaceBlockSizesSame(partTS))
                           m_wist.logImpact("0010",
                                            "0002",
                                            new VbztComment("2260"),
                                            new VbztComment("1021"),
                                            getVxxObjectType(),
                                            getEntryKey());
                   }
                   else if (cloneTS && isFP())
                   {
                             tsName = indexImpl.getTablespace();
			                m_wist.addObjectToTablespace(indexImpl, tsName, oldPrefix,
			                                             getTypeName(),
			                                             getPreMapSchemaName(),
			                                             "genRightCreateCP");
                   }
                }
                catch (VboInitFailureException vbodife)
                {
                    m_wist.logImpact("0009",
                                 "0002",
                                 new VbztComment("0008",
                                                 vbodife.toString()),
                                 new VbztComment("1008"),
                                 getVxxObjectType(),
                                 getEntryKey());
                    VxxtTRACE.stackTrace(vbodife);
                }
            }
        }

        String step = null;
        String action = VbztScript.NO_OP;
        // When m_primaryWillDropRevert is set, the drop is replaced by NO_OP with a null step.
        if (!m_primaryWillDropRevert)
        {
            step = getDropText(false);
            action = VbztScript.SQL;
        }
        script.putStep(getRightComments(),
                       VbztScript.SQL,
                       getDefinitionText(),
                       action,
                       step);
    }

    public void genRightDropCreateCP(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Writes the create paired with a drop. For an index currently on a table, the drop is
        // suppressed as in genRightCreateCP. For a cluster index, handleRenamedIndexIfExists runs
        // first and the drop is always written. The bookkeeping that follows registers the index
        // or each partition.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;

        boolean oldOnTable = indexImpl.isOnTable();

        if ((m_wist.getOnlineReorgEnabled() == true) &&
            (!indexImpl.canRebuildOnline()))
        {
            m_wist.logImpact("0010",
                                 "0005",
                                 new VbztComment("3503"),
                                 new VbztComment("3504"),
                                 getVxxObjectType(),
                                 getEntryKey());
        }
        
        
        if (oldOnTable)
        {
            String step = null;
            String action = VbztScript.NO_OP;
            if (!m_primaryWillDropRevert)
            {
                step = getDropText(false);
                action = VbztScript.SQL;
            }
            script.putStep(getRightComments(),
                           VbztScript.SQL,
                           getDefinitionText(),
                           action,
                           step);
        }
        else
        {
            handleRenamedIndexIfExists(script);
            script.putStep(getRightComments(),
                           VbztScript.SQL,
                           getDefinitionText(),
                           VbztScript.SQL,
                           getDropText(false));
        }

        try
        {
            // Only matters as null or not: getPartitionImpl uses getPreMapSchemaName whenever the
            // prefix is non-null.
            String newPrefix = null;
            if (getWasExemplar())
                newPrefix = getPreMapSchemaName();
            String oldPrefix = null;
            if (((VbztSchemaWorkItem)this).ownerWasRenamed())
                oldPrefix = ((VbztSchemaWorkItem)this).getOldOwnerName();

            if (isFP()
                || ((VboDBObjectImpl)indexImpl).
                compareDBVersionTo("9.0") >= 0)
            {
                if (indexImpl.asmIsPartitioned())
                {
                    int numParts = indexImpl.asmNumPartitions();
                    String[] partTS = new String[numParts];

                    for (int i = 0; i < numParts; i++)
                    {
                        String pName = indexImpl.asmGetPartitionsName(i);
                        VbosOneIndexPartitionImpl partitionImpl = null;
                        // Without isFP() the partition object stays null, so each partition is
                        // only traced. Its tablespace still goes into the block-size check.
                        if (isFP())
                            partitionImpl = getPartitionImpl(pName, newPrefix);

                        String tsName = indexImpl.asmGetPartitionsTablespace(i);
                        if (partitionImpl != null)
                            m_wist.addObjectToTablespace(partitionImpl, tsName,oldPrefix, m_objDesc,
                                                         newPrefix, "genRightDropCreateCP");
                        else
                            VxxtTRACE.out(new StringBuffer().append("genRightDropCreateCP: Partition ").append(pName).
                                          append(" of index ").append(getSchemaName()).append(".").
                                          append(getObjectName()).append(" not found in destination.").toString());

                        partTS[i] = tsName;
                    }
                    if (!m_wist.tablespaceBlockSizesSame(partTS))
                        m_wist.logImpact("0010",
                                         "0002",
                                         new VbztComment("2260"),
                                         new VbztComment("1021"),
                                         getVxxObjectType(),
                                         getEntryKey());
                }
                else if (isFP())
                {
                    String tsName = indexImpl.getTablespace();
                    m_wist.addObjectToTablespace(indexImpl, tsName,
                                                 oldPrefix,
                                                 getTypeName(),
                                                 newPrefix,
                                                 "genRightDropCreateCP");
                }
            }
        }
        catch (VboInitFailureException vbodife)
        {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             vbodife.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(vbodife);
        }  
    }

    public void genRightDropCreateUL(VbztScript script)
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
    {
        // Writes the create paired with a drop, suppressed by m_primaryWillDropRevert, and then
        // registers tablespaces. A partition is registered only when the name at the same position
        // is equal on the original and current sides. Example: original P1, P2 against current P1,
        // P3 registers only P1 and leaves partTS[1] null.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;

        if ((m_wist.getOnlineReorgEnabled() == true) &&
            (!indexImpl.canRebuildOnline()))
        {
            m_wist.logImpact("0010",
                                 "0005",
                                 new VbztComment("3503"),
                                 new VbztComment("3504"),
                                 getVxxObjectType(),
                                 getEntryKey());
        }
        
        try
        {
            String step = null;
            String action = VbztScript.NO_OP;
            if (!m_primaryWillDropRevert)
            {
                step = getDropText(false);
                action = VbztScript.SQL;
            }
            script.putStep(getRightComments(),
                           VbztScript.SQL,
                           getDefinitionText(),
                           action,
                           step);

            if (isFP()
                || ((VboDBObjectImpl)indexImpl).
                compareDBVersionTo("9.0") >= 0)
            {
                String newPrefix = null;
                if (getWasExemplar())
                    newPrefix = getPreMapSchemaName();
                String oldPrefix = null;
                if (((VbztSchemaWorkItem)this).ownerWasRenamed())
                    oldPrefix = ((VbztSchemaWorkItem)this).getOldOwnerName();

                if (indexImpl.asmIsPartitioned())
                {
                    // Swaps once to read the original side's count and names. Inside the loop it
                    // swaps back to compare with the current side and read its tablespace, then
                    // swaps again. The final swap after the loop restores the current side, so
                    // every swap stays paired.
                    indexImpl.switchOriginalAndCurrent();
                    int numParts = indexImpl.asmNumPartitions();

                    String[] partTS = new String[numParts];
                    for (int n = 0; n < numParts; n++)
                    {
                        String pName = indexImpl.asmGetPartitionsName(n);

                        if (pName != null)
                        {
                            indexImpl.switchOriginalAndCurrent();
                            // Only when the partition keeps its name
                            if (pName.equals(indexImpl.asmGetPartitionsName(n)))
                            {
                                String tsName = indexImpl.asmGetPartitionsTablespace(n);
                                if (isFP())
                                {
                                    VbosOneIndexPartitionImpl partitionImpl = getPartitionImpl(pName, newPrefix);

                                    if (partitionImpl != null)
                                        m_wist.addObjectToTablespace(partitionImpl, tsName, oldPrefix, m_objDesc,
                                                                     newPrefix, "genRightDropCreateUL");
                                }
                                partTS[n] = tsName;
                            }
                            indexImpl.switchOriginalAndCurrent();
                        }
                     }
                    indexImpl.switchOriginalAndCurrent();
                    if (!m_wist.tablespaceBlockSizesSame(partTS))
                        m_wist.logImpact("0010",
                                        "0002",
                                        new VbztComment("2260"),
                                        new VbztComment("1021"),
                                        getVxxObjectType(),
                                        getEntryKey());
                }
                else
                {
                    if (isFP())
                    {
                        String tsName = indexImpl.getTablespace();
                        m_wist.addObjectToTablespace(indexImpl, tsName,
                                                     oldPrefix, 
                                                     getTypeName(),
                                                     newPrefix,
                                                     "genRightDropCreateUL");
                    }
                }
            }
        }
        catch (VboInitFailureException vbodife)
        {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008",
                                             vbodife.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(vbodife);
        }
    }

    protected VbzuRuleHash getAlterHash()
    {
        // Returns the shared static table, not a copy.
        return m_alterHash;
    }

    private String getAlterIndexModDefAttText(String schemaName,   // old
                    String indexName,   // old

                    String tablespace)  // new
    {
        // Example: ("APP", "IX1", "TMP") gives ALTER INDEX "APP"."IX1" MODIFY DEFAULT ATTRIBUTES
        // TABLESPACE "TMP". A null tablespace would be written as "null" inside the quotes.
        StringBuffer result = new StringBuffer();

        result.append("ALTER INDEX ").append("\"").
        append(schemaName).append("\"").append(".").append("\"").
        append(indexName).append("\"");

        result.append(" MODIFY DEFAULT ATTRIBUTES ");
        result.append("TABLESPACE \"").append(tablespace).append("\"");

        return result.toString();
    }

    private String getAlterIndexRebuildPartitionsText(String schemaName,   // old
        String indexName,   // old
        String partName,    // old
        String tablespace)  // new
        throws VboInsufficientInitException, VdbSQLException,
               VdbLostConnectionException
    {
        // No storage clause; the partition position 0 is then not read.
        return getAlterIndexRebuildPartitionsText(schemaName, indexName,
                                                  partName, tablespace,
                                                  false, 0);
    }
    private String getAlterIndexRebuildPartitionsText(String schemaName,   // old
        String indexName,   // old
        String partName,    // old
        String tablespace,  // new
        boolean needsForce,
        int partNo)
        throws VboInsufficientInitException, VdbSQLException,
               VdbLostConnectionException
    {

        // Builds ALTER INDEX "S"."I" REBUILD PARTITION "P", then an optional TABLESPACE clause, an
        // optional storage clause and getOnline. Example: ("APP", "IX1", "P1", "TMP", false, 0)
        // with online reorg off gives ALTER INDEX "APP"."IX1" REBUILD PARTITION "P1" TABLESPACE
        // "TMP". A null or empty tablespace leaves out the clause.
        StringBuffer result = new StringBuffer();

        String renameText = null;
        String storageClause = "";

        if (tablespace != null && !tablespace.equals(""))
        {
           String tsClause = "TABLESPACE ";
           renameText = tsClause + "\"" + tablespace + "\"";
        }
        else
           renameText = "";


        // The storage clause comes from partition partNo of the index; a null implementation
        // leaves it empty.
        if (needsForce)
        {
            VbosPartitionedStorageImpl indexImpl =
                (VbosIndexImpl)getVboDBObjectImpl();
            if (indexImpl != null)
            {
                storageClause = indexImpl.asmPartitionStorageClause(partNo,
                                                   4);
            }
        }

        result.append("ALTER INDEX ").append("\"").
          append(schemaName).append("\"").append(".").append("\"").
          append(indexName).append("\"");

        // Rebuild
        result.append(" REBUILD PARTITION ").append("\"").
           append(partName).append("\" ").append(renameText).append(storageClause).append(getOnline());


        return result.toString();
    }



    private String getAlterIndexRebuildText(String schemaName,
                           String indexName,
                           String tablespace //new
    )
    throws VboInsufficientInitException,
           VdbSQLException,
           VdbLostConnectionException
   {
       // No storage clause.
       return getAlterIndexRebuildText(schemaName, indexName,
                                    tablespace, false);
   }

    private String getAlterIndexRebuildText(String schemaName,
                           String indexName,
                           String tablespace, //new
                           boolean storageClauseNeeded)
                           throws VboInsufficientInitException,
                           VdbSQLException,
                           VdbLostConnectionException
    {
        // Example: ("APP", "IX1", "TMP", false) with online reorg off gives ALTER INDEX
        // "APP"."IX1" REBUILD TABLESPACE "TMP". A null tablespace with online enabled gives ALTER
        // INDEX "APP"."IX1" REBUILD  ONLINE, with two spaces.
        StringBuffer result = new StringBuffer();

        String renameText = null;
        String storageClause = "";

        if (tablespace != null && !tablespace.equals(""))
        {
           String tsClause = "TABLESPACE ";
           renameText = tsClause + "\"" + tablespace + "\"";
        }
        else
           renameText = "";

        if (storageClauseNeeded)
        {
            VbosStorageImpl indexImpl =
                (VbosIndexImpl)getVboDBObjectImpl();
            if (indexImpl != null)
            {
               storageClause = indexImpl.asmStorageClause();
            }
        }

        result.append("ALTER INDEX ").append("\"").
          append(schemaName).append("\"").append(".").append("\"").
          append(indexName).append("\"");

         // ALTER INDEX <index-name> REBUILD [storage_clause]

        result.append(" REBUILD ").append(renameText).append(storageClause).append(getOnline());

        return result.toString();
    }

    String getDefinitionText() throws VboInsufficientInitException
    {
        // Null when there is no implementation. For a cluster index, the unique flag is cleared
        // only around the call and then restored, so the shared implementation keeps its value for
        // later generators.
        String def = null;
        VbosIndexImpl indexImpl = (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl != null)
       {
           // An index on a cluster is defined without UNIQUE
           if(indexImpl.isOnTable())
           {
               def = ((VboDBObjectImpl)
                                 indexImpl).getDefinitionText();

           }
           else
           {
               boolean unique = indexImpl.isUnique();
               indexImpl.setUnique(false);
               def = ((VboDBObjectImpl)indexImpl).getDefinitionText();
               indexImpl.setUnique(unique);
           }

       }

        return def;
    }

    String getDropText(String prefix, String objectName)
    {
        // Example: ("APP", "IX1") gives DROP INDEX "APP"."IX1".
        StringBuffer result = new StringBuffer();

        result.append("DROP INDEX ").
                               append("\"").append(prefix).append("\"").
                               append(".").append("\"").
                               append(objectName).append("\"");
        return result.toString();
    }

    protected String getDropText(boolean newExemplar)
    {
        // True uses the work item's schema and object names; false uses the implementation's own
        // names when it exists. The left drop generators pass true, and the right create
        // generators pass false.
        String prefix = getSchemaName();
        String oName = getObjectName();

        VbosSchemaObjectImpl impl = (VbosSchemaObjectImpl)getVboDBObjectImpl();
        if(!newExemplar && impl != null)
        {
            prefix = impl.getSchemaName();
            oName = impl.getObjectName();
        }

        return getDropText(prefix, oName);
    }

	private String getIndexColListString(VbosIndColumnList cols)
    {
        // Example: columns NAME then ID give "( 'NAME-1', 'ID-2' )". The position suffix makes
        // order part of the key, so the same columns in another order give a different string. An
        // empty list gives null.
        if (cols.size() == 0)
            return null;
        else
        {
            int colCount = 1;
            StringBuffer result = null;
            for (Enumeration e = cols.elements(); e.hasMoreElements();)
            {
	               VbosIndColumn col = (VbosIndColumn)e.nextElement();
	               if (colCount == 1)
	               {
		                  result = new StringBuffer("( ");
		                  result.append("'").append(col.name);
	               }
                else
	               {
		                  result.append(", '").append(col.name);
	               }
	               result.append('-').append(Integer.toString(colCount)).
	                   append("'");
	               colCount++;
            }

            result.append(" )");
            return result.toString();
        }
    }


    public VboDBObjectImpl getNewDBObjectImpl()
    {
        // Returns a new VbosIndexImpl on each call.
        return new VbosIndexImpl();
    }
    public String getNewOnObjectName()
    {
        // The pending ON_OBJECT value if there is one, else the current one. It is null with no
        // implementation and an empty string after a logged failure.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
           return null;
        VbzuDiffValue nameDiff =
                               VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                                     VbzuDiffAttribute.ON_OBJECT);
        if (nameDiff == null)
        {
            try
            {
                return indexImpl.getOnObject();
            }
            catch (VboInsufficientInitException vboiie)
            {
                m_wist.logImpact("0009",
                                 "0002",
                                 new VbztComment("0008",
                                                 "2123"),
                                 new VbztComment("1019"),
                                 getVxxObjectType(),
                                 getEntryKey());
                VxxtTRACE.stackTrace(vboiie);
                return "";
            }
        }
        else
            return ((VbzuStringDiffValue)nameDiff).stringValue();
    }
    public String getNewOnSchemaName()
    {
        // The pending ON_SCHEMA value if there is one, else the current one. It is null with no
        // implementation and an empty string after a logged failure.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
           return null;
        VbzuDiffValue nameDiff =
                               VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                                     VbzuDiffAttribute.ON_SCHEMA);
        if (nameDiff == null)
        {
            try
            {
                return indexImpl.getOnSchema();
            }
            catch (VboInsufficientInitException vboiie)
            {
                m_wist.logImpact("0009",
                                 "0002",
                                 new VbztComment("0008",
                                                 "2123"),
                                 new VbztComment("1019"),
                                 getVxxObjectType(),
                                 getEntryKey());
                VxxtTRACE.stackTrace(vboiie);
                return "";
            }
        }
        else
            return ((VbzuStringDiffValue)nameDiff).stringValue();
    }

    public boolean getNewOnTable()
    {
        // The pending ON_TABLE value if there is one, else the current one. It is false both with
        // no implementation and after a logged failure.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return false;
        VbzuDiffValue nameDiff =
                               VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                                     VbzuDiffAttribute.ON_TABLE);

        if (nameDiff == null)
        {
            try
            {
                return indexImpl.isOnTable();
            }
            catch (VboInsufficientInitException vboiie)
            {
                m_wist.logImpact("0009",
                                 "0002",
                                 new VbztComment("0008",
                                                 "2123"),
                                 new VbztComment("1019"),
                                 getVxxObjectType(),
                                 getEntryKey());
                VxxtTRACE.stackTrace(vboiie);
                return false;
            }
        }
        else
            return ((VbzuBoolDiffValue)nameDiff).booleanValue();
    }

    private String getOnline()
        throws VboInsufficientInitException,
               VdbSQLException,
               VdbLostConnectionException
    {
       // Returns " ONLINE", with its leading space, only when the translator enables online reorg
       // and the index can rebuild online; otherwise it returns an empty string. Both rebuild
       // builders append it last.
       String onlineText = "";
       if (m_wist.getOnlineReorgEnabled())
       {
           VbosIndexImpl indexImpl =  (VbosIndexImpl)getVboDBObjectImpl();
           if ((indexImpl != null) && (indexImpl.canRebuildOnline()))
               onlineText = " ONLINE";
       }

       return onlineText;
    }

    private VbosOneIndexPartitionImpl getPartitionImpl(String pName, 
                                                       String ownerPrefix)
        throws VboInsufficientInitException
    {
        // Builds a partition object from the session. The name is the entry key, a dot and the
        // partition; with a non-null ownerPrefix it is the pre-map schema, object name and
        // partition joined by dots, for example "APP.IX1.P1". The prefix's own value is not used.
        // Schema names are mapped, then this partition's scalar right diffs are applied. An init
        // failure gives null after a trace.
        VbosOneIndexPartitionImpl oipi = new VbosOneIndexPartitionImpl();
        String indexPartitionName = null;
        if (ownerPrefix != null)
            indexPartitionName =
            getPreMapSchemaName() + "." + getObjectName() + "." + pName;
        else
            indexPartitionName = getEntryKey() + "." + pName;

        try
        {
            oipi.initExisting(m_wist.getLocale(),
                              m_wist.getSession(),
                              indexPartitionName,
                              -1);
	             oipi.mapSchemaNames(m_wist.getSchemaMap());


            // Apply the partition's own diffs
            VbzuDiffSubobjectId partID = new VbzuDiffSubobjectId(pName);
            final VbzuDiffEntryEnum indPartDiffs =
            VbzuDiffCollection.getScalarSubObjectAttributeEnum(getRightDiffs(),
                                                               VbzuDiffSubobject.PARTITION,
                                                               partID);

            if (indPartDiffs != null)
            {
                VbzuDiffEntry partDiff;
                // A diff refused with VboDiffNotAppliedException is skipped silently, so the
                // object can lack some pending changes.
                while ((partDiff =  indPartDiffs.nextEntry()) != null)
                {
                   try
                   {
                       oipi.applyDiff(partDiff);
                   }
                   catch (VboDiffNotAppliedException vbodnae)
                   {
                   }
                }
            }
        }
        catch(VboInitFailureException vbodife)
        {
            VxxtTRACE.out(new StringBuffer().
                          append("getPartitionImpl(): Cannot find index partition ").
                          append(indexPartitionName).toString());
            oipi = null;
        }
        return oipi;
    }

    private String getRenameDropText()
    {
        // DROP INDEX of the recovery name under the current schema, the same text genCleanupCP
        // builds.
        return getDropText(getSchemaName(),
                           VbztWorkItem.getRecoveryName(getObjectName()));
    }

    String getRenameText(String orig, String newName)
    {
        // For version 8.0 and later, uses ALTER INDEX ... RENAME TO with quoted names. Earlier
        // versions update the name row in SYS.OBJ$ directly, matching on the old name and the TYPE
        // and OWNER# conditions shown. Returns null when the implementation is null or the version
        // check fails, after a trace.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl != null)
        {
            try
            {
                if(indexImpl.compareDBVersionTo("8.0") >= 0)
                {
                    StringBuffer result = new StringBuffer();
                    result = new StringBuffer("ALTER INDEX ").append(VbztWorkItem.getQuotedName(getSchemaName())).
                        append(".").append(VbztWorkItem.getQuotedName(orig)).append(" RENAME TO ").
                        append(VbztWorkItem.getQuotedName(newName));


                    return result.toString();
                }
                else
                {
                    // Older databases: rename through SYS.OBJ$
                    StringBuffer result = new StringBuffer();
                    result.append("UPDATE SYS.OBJ$ SET ").append("NAME = '").
                        append(newName).append("'").append(" WHERE ").
                        append("NAME = '").append(orig).append("'").
                        append(" AND ").append("TYPE = 1").append(" AND ").
                        append("OWNER# = ").
                        append("(SELECT USER# FROM SYS.USER$ WHERE NAME = ").
                        append("'" + getSchemaName()).append("')");
                    return result.toString();
                }

            }
            catch(VdbLostConnectionException vdblce)
            {
                VxxtTRACE.stackTrace(vdblce);
                }
            catch(VdbSQLException vdbse)
            {
                VxxtTRACE.stackTrace(vdbse);
                }
        }
        return null;
    }
    
    public boolean getRepairRows()
    {
        // Reports whether repairRowsMsg has run for the indexed object.
        return m_repairRows;
    }

    private String getScratchTablespace()
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
    {
        // Cached after the first call: the translator's temp tablespace, or the index's own
        // tablespace when temp is null or empty. Example: temp empty and index in "USERS" gives
        // "USERS". An empty result is cached too and makes genLeftAlterUL return without steps.
        if (m_scratchTS == null)
        {
            m_scratchTS = m_wist.getTempTablespace();
            if (m_scratchTS == null || m_scratchTS.equals(""))
            {
                VbosIndexImpl indexImpl =
                                        (VbosIndexImpl)getVboDBObjectImpl();
                if (indexImpl != null)
                       m_scratchTS = indexImpl.getTablespace();
            }
        }
        return m_scratchTS;
    }

    private Vector getTablespaceDropCreates()
    {
        // Created on first use; tablespaceDropCreatesExist tests for null without creating it.
        if (m_TSDropCreates == null)
            m_TSDropCreates = new Vector();
        return m_TSDropCreates;
    }

    protected VbzuRuleHash getValidityHash()
    {
        // Returns the shared static table, not a copy.
        return m_validityHash;
    }

    /**
     * Returns the index object with online rebuild set from the
     * translator's online reorg setting.
     */
    protected VboDBObjectImpl getVboDBObjectImpl()
    {
        // Runs on every fetch, so the online flag on the implementation follows the translator's
        // online-reorg setting at the time of each call.
        VboDBObjectImpl indexImpl = super.getVboDBObjectImpl();

        if (indexImpl != null)
            ((VbosIndexImpl)indexImpl).setOnlineEnabled(m_wist.getOnlineReorgEnabled());

        return indexImpl;
    }

    public int getVxxObjectType()
    {
        // 4 is also used as the type argument for impacts, lookups and name registrations.
        return 4;
    }

    VbztWorkItemStats getWorkItemStats()
    {
        // The translator's index statistics object.
        return m_wist.indexStats;
    }

    // Runs once; setState may re-arm it.
    private void handlePKsUsingIndex(VbztTranslator wist)
    throws VboInsufficientInitException
    {
        // Once-only guard, set before the null check, so a null implementation also counts as
        // handled.
        if (m_PKsUsingIndexHandled)
            return;
        m_PKsUsingIndexHandled = true;
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;

        boolean onTable = indexImpl.isOnTable();
        boolean bitmap = indexImpl.isBitmap();
        String table_schema = indexImpl.getOnSchema();
        String table_name = indexImpl.getOnObject();

        // Outside state 2, for an index on a table, willPrimaryDrop decides
        // m_primaryWillDropProceed against the table's current constraints. It may also notify the
        // table and add this item under the constraint's dependency tree.
        if (getState() != 2 && onTable)
        {
            VbztTableWorkItem table =
                                    (VbztTableWorkItem)m_wist
                .findWorkItem(
                              !wist.isBaseline(),
                              "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                              indexImpl.getOnSchema(),
                              indexImpl.getOnObject(),
                              getVxxObjectType(),
                              getEntryKey());

            if (table != null)
            {
                m_primaryWillDropProceed =
                    willPrimaryDrop(table,
                                    (VbosTableImpl)table.getVboDBObjectImpl(),
                                    true);
            }
        }

        // Withdraws the old name registrations before the new ones are added below. The column key
        // goes when the target or column list changes; the bitmap key goes when the index is
        // currently bitmap. A cluster index withdraws nothing here.
        if (m_retargeted || m_columnListChanged || m_bitmapChange)
        {
            String indCol = null;

            if (onTable)
            {
                indCol = getIndexColListString(indexImpl.getIndexColumnList());
                if (m_retargeted || m_columnListChanged)
                {
                    wist.removeName(4,
                                    table_schema,
                                    table_name,
                                    indCol,
                                    4,
                                    getSchemaName(),
                                    getObjectName());
                }
                if (bitmap)
                {
                    wist.removeName(37,
                                    table_schema,
                                    table_name,
                                    indCol,
                                    4,
                                    getSchemaName(),
                                    getObjectName());
                }
            }
        }

        // Outside state 1, the new target, on-table and bitmap values come from pending diffs or
        // fall back to the current ones. The right diffs are then applied, so the column list read
        // below is taken after applyDiffs, which is paired with indexImpl.revert() at the end.
        if (getState() != 1)
        {
            VbzuBoolDiffValue onTableDiff = (VbzuBoolDiffValue)VbzuDiffCollection.
                                            getScalarAttribute(getRightDiffs(), VbzuDiffAttribute.ON_TABLE);
            boolean newOnTable = onTable;
            if (onTableDiff != null)
            {
                newOnTable = onTableDiff.booleanValue();
            }

            String newTableSchema = table_schema;
            VbzuStringDiffValue tableSchemaDiff =
                                                  (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                                                                             VbzuDiffAttribute.ON_SCHEMA);
            if (tableSchemaDiff != null)
            {
                newTableSchema = tableSchemaDiff.stringValue();
            }
            String newTableName = table_name;
            VbzuStringDiffValue tableNameDiff =
                                                (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                                                                           VbzuDiffAttribute.ON_OBJECT);
            if (tableNameDiff != null)
            {
                newTableName = tableNameDiff.stringValue();
            }
            boolean newBitmap = bitmap;
            VbzuBoolDiffValue bitmapDiff = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                                                                    VbzuDiffAttribute.BITMAP);
            if(bitmapDiff != null)
                newBitmap = bitmapDiff.booleanValue();

            applyDiffs(getRightDiffs());
            if (m_retargeted || m_columnListChanged || m_bitmapChange)
            {
                // Registers the new column key, and the bitmap key for a bitmap index, under the
                // new target, and checks for an existing index on those columns. A cluster target
                // is checked by name.
                if (newOnTable)
                {
					VbosIndColumnList cols = indexImpl.getIndexColumnList();
					String indCol = getIndexColListString(cols);
					if (m_retargeted || m_columnListChanged)
					{
                        wist.doesIndexExistOnTabCols(newTableSchema,
                                newTableName,
                                cols.size(),
                                indCol,
                                getVxxObjectType(),
                                getEntryKey());
                        wist.insertName(4,
	                        		newTableSchema,
	                        		newTableName,
						            indCol,
						            4,
						            getSchemaName(),
						            getObjectName());
					}
					if (newBitmap)
					{
						indCol = getIndexColListString(cols);
		                wist.insertName(37,
		                		newTableSchema,
		                		newTableName,
				                indCol,
				                4,
				                getSchemaName(),
				                getObjectName());

					}
                }
                else
                    wist.doesIndexExistOnCluster(newTableSchema,
                                                 newTableName,
                                                 getVxxObjectType(),
                                                 getEntryKey());
            }
            // For a table target, the table work item gets its right and unique-key wrap-up diffs
            // applied. m_primaryWillDropRevert is computed with indexNewerObj false, the index
            // columns are validated, and the table implementation is reverted. A missing table or
            // implementation leaves the flag unchanged.
            if (newOnTable)
            {
                if (m_retargeted)
                {
                    table_schema = m_oldNewOnSchema;
                    table_name = m_oldNewOnObject;
                    }
                VbztTableWorkItem table =
                                        (VbztTableWorkItem)m_wist
                    .findWorkItem(
                                  !wist.isBaseline(),
                                  "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                  table_schema,
                                  table_name,
                                  getVxxObjectType(),
                                  getEntryKey());

                if (table != null)
                {
                    table.applyDiffs(table.getRightDiffs());
                    table.applyDiffs(table.getUKWrapupDiffs());

                    VbosTableImpl tableImpl =
                                            (VbosTableImpl)table.getVboDBObjectImpl();
                    if (tableImpl != null)
                    {
                        m_primaryWillDropRevert =
                            willPrimaryDrop(table, tableImpl, false);
                        // Compare some index and column attributes to verify
                        // Table/Column exist
                        tableColumnValidation(table);
                        tableImpl.revert();
                    }
                }
            }
            indexImpl.revert();
        }
    }

    /**
     * Does nothing; genRightDropCreateCP calls it before writing the cluster-index create.
     */
    private void handleRenamedIndexIfExists(VbztScript script)
    {
    }

    private boolean hasCreateTimeAttrs(VbzuDiffEntryEnum vdee)
    {
        // Consumes the enumeration. It stops at the first attribute that
        // VbztTableWorkItem.isCreateTimeAttr accepts, or at PCTFREE, and returns true. An empty
        // enumeration or no such attribute gives false, so each caller passes a fresh enumeration.
        VbzuDiffEntry dEntry = null;

        while ((dEntry =  vdee.nextEntry()) != null)
        {
            VbzuDiffAttribute attType = dEntry.getAttributeType();
            if (VbztTableWorkItem.isCreateTimeAttr(attType) ||
                    ((VbzuComparableObject)attType).
                        equals(VbzuDiffAttribute.PCTFREE))
            {
                return true;
            }
        }
        return false;
    }

    protected void indexClusterToHashMsg(final String newSchemaName,
                                         final String newClusterName,
                                         final String oldIndexName,
                                         final VbztTranslator wist)
    {
        // Sets state 1 regardless of the arguments; the setState override adds work only for state
        // 4.
        setState(1);
    }



    private boolean indexDropCreatedTS()
    {
        // True when any recorded entry has an empty subobject name, that is, an entry for the
        // index itself. Example: entries ("TS1", "P1") and ("TS2", "") give true.
        if (tablespaceDropCreatesExist() == true)
        {
            Vector tsDropCreates = getTablespaceDropCreates();
            for (int i = 0; i < tsDropCreates.size(); i++)
            {
                VbztIndexTSDropCreate indexTSDropCreate =
                    (VbztIndexTSDropCreate)tsDropCreates.elementAt(i);	 
                if (indexTSDropCreate.getSubobjectName().equals(""))
                {
                    return true;
                }
            }
            return false;
        }
        else
            return false;
    }

    private String partitionsDropCreatedTS(String partName)
    {
        // Tablespace of the first entry whose subobject name equals partName, else null. With only
        // ("TS1", "P1") recorded, "P1" gives "TS1" and "P2" gives null.
        if (tablespaceDropCreatesExist() == true)
        {
            Vector tsDropCreates = getTablespaceDropCreates();
            for (int i = 0; i < tsDropCreates.size(); i++)
            {
                VbztIndexTSDropCreate indexTSDropCreate =
                    (VbztIndexTSDropCreate)tsDropCreates.elementAt(i);	 
                if (indexTSDropCreate.getSubobjectName().equals(partName))
                {
                    return indexTSDropCreate.getTablespaceName();
                }
            }
            return null;
        }
        else
            return null;
    }


    protected VboxDependQuery queryDependents(VbztTranslator wist)
    throws VdbSQLException, VdbLostConnectionException
    {
        // Always returns a cluster dependency query. getDependents is called only for an index on
        // a cluster, so a table index returns the query unfilled.
        VboxClusterDepend dq = new VboxClusterDepend(wist.getSession());
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl != null)
        {
            try
            {
                if (!indexImpl.isOnTable())
                    dq.getDependents(indexImpl.getOnObject(),
                                     indexImpl.getOnSchema());
            }
            catch (VboInsufficientInitException vboiie)
            {
                wist.logImpact("0009",
                               "0002",
                               new VbztComment("0008",
                                               "2123"),
                               new VbztComment("1005"),
                               getVxxObjectType(),
                               getEntryKey());
                VxxtTRACE.stackTrace(vboiie);
            }
        }

        return dq;
    }

    // Removes the scalar FORCE_REBUILD diff, if any.
    void removeForcedRebuildDiffs()
    {
        // Only the scalar entry is removed. Partition-level FORCE_REBUILD entries from
        // alterMoveMsg, alterRebuild and setState stay.
        VbzuDiffCollection rightDiffs = getRightDiffs();
        if (rightDiffs != null)
        {
            VbzuDiffEntry dEntry =
                                 VbzuDiffCollection.getScalarDiffEntry(rightDiffs,
                                                                       VbzuDiffAttribute.FORCE_REBUILD);
            if (dEntry != null)
                rightDiffs.remove(dEntry);
        }
    }

    /**
       Removes the index, or each of its partitions, from its destination
       tablespace (FP only).
    */
    private void removeIndexFromTS(VbosIndexImpl indexImpl, String msgType,
                                   String schemaName)
    throws VboInitFailureException, VboInsufficientInitException,
           VdbSQLException, VdbLostConnectionException
    {
        // Remove index from destination tablespace
        if (isFP())
        {
            // Each partition is removed from its own tablespace, and a partition that cannot be
            // found is traced. The schemaName argument is passed through unchanged; every caller
            // here passes null. VboInitFailureException goes to the caller.
            if (indexImpl.asmIsPartitioned())
            {
                int numParts = indexImpl.asmNumPartitions();
                VbosOneIndexPartitionImpl partitionImpl = null;

                for (int i = 0; i < numParts; i++)
                {
                    String pName = indexImpl.asmGetPartitionsName(i);
                    partitionImpl = getPartitionImpl(pName, null);
                    if (partitionImpl != null)
                    {
                        String indTS = indexImpl.asmGetPartitionsTablespace(i);
                        m_wist.removeObjectFromTablespace(partitionImpl,
                                                          indTS, m_objDesc, schemaName,
                                                          msgType);
                    }
                    else
                    {
                        VxxtTRACE.out(new StringBuffer(msgType).append(": Partition ").append(
                                                                                                pName).append(" of index ").append(
                                                                                                                                     getSchemaName()).append(".").append(
                                                                                                                                                                           getObjectName()).append(" not found in destination.").toString());
                    }
                }
            }
            else
            {
                m_wist.removeObjectFromTablespace(indexImpl,
                                                  indexImpl.getTablespace(), getTypeName(), schemaName,
                                                  msgType);
            }
        }
    }

    /**
       Removes the index, or each of its partitions, from the scratch
       tablespace or its own tablespace (FP only).
    */
    protected void removeIndexFromTablespace(String scratchTablespace, boolean
                                             movedToScratch)
    throws VboInsufficientInitException, VdbLostConnectionException,
           VdbSQLException
    {
        // Chooses the tablespace to leave. movedToScratch false together with an earlier move
        // recorded by addIndexToTablespace means scratchTablespace. movedToScratch true, or false
        // with no recorded move, means the object's own tablespace. Init failures are only traced.
        if (isFP())
        {
            try
            {
                VbosIndexImpl indexImpl =
                                        (VbosIndexImpl)getVboDBObjectImpl();
                if (indexImpl != null)
                {
                    if (indexImpl.asmIsPartitioned())
                    {
                        int numIndexPartitions =
                                               indexImpl.asmNumPartitions();
                        for (int i = 0; i < numIndexPartitions; i++)
                        {
                            String partitionName =
                                                 indexImpl.asmGetPartitionsName(i);
                            VbosOneIndexPartitionImpl partitionImpl = getPartitionImpl(partitionName, null);
                            if (partitionImpl != null)
                            {
                                if (!movedToScratch && m_movedToScratchForOnline)
                                            m_wist.removeObjectFromTablespace(partitionImpl,
                                                                              scratchTablespace,
                                                                              "INDEX PARTITION",
                                                                              "removeIndexFromTablespace");
                                else
                                            m_wist.removeObjectFromTablespace(partitionImpl,
                                                                              indexImpl.asmGetPartitionsTablespace(i),
                                                                              "INDEX PARTITION",
                                                                              "removeIndexFromTablespace");

                            }
                            else
                            {
                                VxxtTRACE.out(new StringBuffer().append(": Partition ").append(partitionName).append(
                                                                                                                     " of index ").append(
                                                                                                                                            getSchemaName()).append(
                                                                                                                                                                     ".").append(
                                                                                                                                                                                   getObjectName()).append(
                                                                                                                                                                                                             " not found.").toString());
                            }
                        }
                    }
                    else
                    {
                        if (!movedToScratch && m_movedToScratchForOnline)
                                    m_wist.removeObjectFromTablespace(indexImpl, scratchTablespace,
                                                                      "INDEX",
                                                                      "removeIndexFromTablespace");
                        else
                                    m_wist.removeObjectFromTablespace(indexImpl,
                                                                      indexImpl.getTablespace(), "INDEX",
                                                                      "removeIndexFromTablespace");

                    }
                }
                else
                    VxxtTRACE.out("Index object impl null");
            }
            catch (VboInitFailureException vboife)
            {
                VxxtTRACE.out(new StringBuffer().append("VbztIndexWorkItem.removeIndexFromTablespace ").append(
                                                                                                                vboife).toString());
            }
        }
    }

    protected void renameColumnMsg(final String oldName,
                                   final String newName,
                                   final String tableName,
                                   final String onWhat,
                                   final VbztTranslator wist)
    {
        // For "ON_OBJECT" with a column the index uses, adds a column NAME diff to newName unless
        // one is already pending for oldName; other columns are ignored. Other onWhat values log a
        // generic impact. Unlike dropColumnMsg, there is no state check.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;

        VbzuDiffEntry nameChange = null;
        if (onWhat == "ON_OBJECT")
        {
            VbosIndColumnList cols =
                                   indexImpl.getIndexColumnList();
            boolean indexHas = false;
            for (Enumeration e = cols.elements(); e.hasMoreElements();)
            {
                VbosIndColumn col = (VbosIndColumn)e.nextElement();
                if (col.name.equals(oldName))
                {
                    indexHas = true;
                    break;
                }
            }
            if (indexHas)
            {
                VbzuDiffEntry dValue =
                                     VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                                                VbzuDiffSubobject.COLUMN,
                                                                                new VbzuDiffSubobjectId(oldName),
                                                                                VbzuDiffAttribute.NAME);
                if (dValue == null)
                {
                    nameChange = new VbzuDiffEntry(
                                                   VbzuDiffAttribute.NAME,
                                                   VbzuDiffSubobject.COLUMN,
                                                   oldName,
                                                   new VbzuStringDiffValue(newName));
                }
            }
        }
        else
            wist.logImpact("0009",
                           "0002",
                           new VbztComment("2004",
                                           oldName.toString(), newName.toString()),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
        if (nameChange != null)
        {
            insertRightDiffs(nameChange);
        }
    }

    protected void renameMsg(VbzuDBObjectId oldObjId,VbzuDBObjectId newObjId,
                             String onWhat, String extObjectName,
                             VbztTranslator wist)
    {
        // Writes the log line first, even with no implementation. OWNER renames go to
        // handleSchemaRename. DEF_TABLESPACE and STORAGE renames go to handleObjectRename for
        // TABLESPACE, and PARTITION_STORAGE to the partition form. Any returned entry is inserted
        // at the end.
        wist.writeLogLine(new VbztComment("3201",
                                          getEntryKey(),
                                          oldObjId.toString(),
                                          newObjId.toString()));
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;
        VbzuDiffEntry nameChange = null;

        try
        {
            if (onWhat == "OWNER")
                nameChange = handleSchemaRename(oldObjId, newObjId, wist);
            else if (onWhat == "ON_OBJECT")
            {
                nameChange = null;

                // The effective target is the pending ON_OBJECT and ON_SCHEMA values or the
                // current ones. Only when it equals the renamed object are both diffs set to the
                // new id and inserted. Example: an index on APP.T1 with no pending diffs, and
                // APP.T1 renamed to APP.T2, inserts ON_OBJECT "T2" and ON_SCHEMA "APP".
                VbzuDiffEntry nameDiff1 =
                                        VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                                              VbzuDiffAttribute.ON_OBJECT);
                VbzuDiffEntry nameDiff2 =
                                        VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                                              VbzuDiffAttribute.ON_SCHEMA);

                String newName = null;
                String newSchema = null;

                String oldName = null;
                String oldSchema = null;

                oldName = indexImpl.getOnObject();
                oldSchema = indexImpl.getOnSchema();

                newName = oldName;
                newSchema = oldSchema;
                if (nameDiff1 != null)
                {
                    newName =
                            ((VbzuStringDiffValue)nameDiff1.getNewValue()).stringValue();
                }

                if (nameDiff2 != null)
                {
                    newSchema =
                              ((VbzuStringDiffValue)nameDiff2.getNewValue()).stringValue();
                }

                if (newName.equals(oldObjId.getName()) &&
                    newSchema.equals(oldObjId.getSchema()))
                {
                    if (nameDiff1 == null)
                    {
                        nameDiff1 = new VbzuDiffEntry();
                        nameDiff1.init(VbzuDiffAttribute.ON_OBJECT,
                                       VbzuDiffSubobject.NONE,
                                       null,
                                       new VbzuStringDiffValue(
                                                               newObjId.getName()));
                    }
                    else
                    {
                        nameDiff1.setNewValue(
                                             new VbzuStringDiffValue(
                                                                     newObjId.getName()));
                    }
                    if (nameDiff2 == null)
                    {
                        nameDiff2 = new VbzuDiffEntry();
                        nameDiff2.init(VbzuDiffAttribute.ON_SCHEMA,
                                       VbzuDiffSubobject.NONE,
                                       null,
                                       new VbzuStringDiffValue(
                                                               newObjId.getSchema()));
                    }
                    else
                    {
                        nameDiff2.setNewValue(
                                             new VbzuStringDiffValue(
                                                                     newObjId.getSchema()));
                    }
                    insertRightDiffs(nameDiff1);
                    insertRightDiffs(nameDiff2);
                }
            }

            else if (onWhat == "DEF_TABLESPACE" ||
                     onWhat == "STORAGE")
            {
                nameChange = handleObjectRename(VbzuDiffAttribute.
                                                TABLESPACE,
                                                oldObjId, newObjId, wist);
            }
            else if (onWhat == 
                     "PARTITION_STORAGE")
            {
                // extObjectName names the partition whose tablespace diff is adjusted.
                nameChange = handleObjectRename(VbzuDiffAttribute.
                                                TABLESPACE, VbzuDiffSubobject.PARTITION,
                                                new VbzuDiffSubobjectId(extObjectName),
                                                oldObjId, newObjId, wist);
            }
            else
                wist.logImpact("0009",
                               "0002",
                               new VbztComment("2002",
                                               oldObjId.toString(),
                                               newObjId.toString()),
                               new VbztComment("1017"),
                               getVxxObjectType(),
                               getEntryKey());
        }
        catch (VboInsufficientInitException vboiie)
        {
            wist.logImpact("0009",
                           "0002",
                           new VbztComment("0008",
                                           "2123"),
                           new VbztComment("1017"),
                           getVxxObjectType(),
                           getEntryKey());
            VxxtTRACE.stackTrace(vboiie);
        }


        if (nameChange != null)
        {
            insertRightDiffs(nameChange);
        }
    }

    protected void repairRowsMsg(final String tableSchemaName,
                                  final String tableName,
                                  String onWhat,
                                  boolean isBitmap,
                                  final VbztTranslator wist)
    {
        // For "ON_OBJECT" it marks repair rows and runs the once-only key analysis. If
        // m_primaryWillDropProceed is then set, by this run or an earlier one, the item goes to
        // state 4 and joins the table work item's dependency tree. "REFERENCED" is ignored, other
        // reasons log an impact naming the table, and database failures are only traced.
        if (onWhat == "ON_OBJECT")
        {
                setRepairRows();
                try
                {
                    doObjectSpecific(getOldDBObjectId(), getNewDBObjectId());
                }
                catch (VdbLostConnectionException vdble)
                {
                    VxxtTRACE.stackTrace(vdble);
                }
                catch (VdbSQLException vdbe)
                {
                    VxxtTRACE.stackTrace(vdbe);
                }
                if (m_primaryWillDropProceed)
                {
						setState(4);
                        this.addToDependencyTree((VbztTableWorkItem)wist.findWorkItem(true,
                                    VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                    tableSchemaName, tableName, getVxxObjectType(), getEntryKey()));
                }

        }
        else if( onWhat != "REFERENCED" )
        {
             wist.logImpact("0009",
				            "0002",
	                        new VbztComment("3502", onWhat, tableName),
		                    new VbztComment("1017"),
		                    getVxxObjectType(),
		                    getEntryKey());
        }

    }
    void setRepairRows()
    {
        // Nothing in this class clears the flag once set.
        m_repairRows  = true;
    }

    protected void setState(int state)
    {
        // After the base update, entering state 4 runs the once-only index-kind check.
        super.setState(state);

        if (state == 4)
        {
            checkFunkyIndexType();
        }
    }

    protected boolean setState(int state, VboxDependRow dependencyRow,
                               VbztWorkItem recipient)
    {
        // Intercepts only a move into state 4 from another state when a dependency row is given;
        // the row's reason decides whether to go to 6 instead. STORAGE does so for a
        // non-partitioned index. PARTITION_STORAGE always does, plus a FORCE_REBUILD diff for the
        // partition named by getFKName. ON_OBJECT does so for a table recipient in state 6.
        // DEF_TABLESPACE does so for a partitioned index.
        int newState = state;
        int oldState = getState();

        if (dependencyRow != null &&
            oldState != 4 &&
            state == 4)
        {
            boolean needToKeepPlowing = false;
            VbosPartitionedStorageImpl indexImpl =
                                                 (VbosIndexImpl)getVboDBObjectImpl();
            if (dependencyRow.getReason().equals("STORAGE"))
                needToKeepPlowing = !indexImpl.asmIsPartitioned();
            else if (dependencyRow.getReason().
                     equals("PARTITION_STORAGE"))
            {
                needToKeepPlowing = true;

                String partitionName = dependencyRow.getFKName();
                insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                                                   VbzuDiffSubobject.PARTITION,
                                                   partitionName,
                                                   new VbzuBoolDiffValue(true)));
            }
            else if (dependencyRow.getReason().equals("ON_OBJECT"))
            {
                if (recipient instanceof VbztTableWorkItem)
                {
                    if (recipient.getState() == 6)
                        needToKeepPlowing = true;
                    else if (recipient.getState() == 4)
                    {
                        // A table recipient in state 4 whose isNewTableIOT is true sends this item
                        // to state 1 instead of 4.
                        if (((VbztTableWorkItem)recipient).isNewTableIOT())
                            newState = 1;
                    }
                }
            }
            else if (dependencyRow.getReason().equals("DEF_TABLESPACE") &&
                    indexImpl.asmIsPartitioned())
                needToKeepPlowing = true;

            if (needToKeepPlowing && newState == 4)
                newState = 6;
        }
        // Goes through the one-argument override, so reaching 4 also runs checkFunkyIndexType. The
        // method returns true on every path.
        setState(newState);

        // Leaving 6 for 4 clears the guard, so the key analysis runs again. Example: old state 6,
        // state 4, no row gives newState 4 and a cleared guard.
        if (oldState == 6 &&
            newState == 4)
        {
            m_PKsUsingIndexHandled = false;
        }

        return true;
    }

    private void tableColumnValidation(VbztTableWorkItem table)
    throws VboInsufficientInitException
    {
        // Checks the index against the table as it will be. State 1, a null implementation and
        // function-based indexes are skipped. An index with no columns goes to state 1 with an
        // impact. Each column the table will not have only logs an impact.
        if (getState() == 1)
            return;

        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return;

        if(indexImpl.isFunctionBased())
            return;

        VbosIndColumnList indCols = indexImpl.getIndexColumnList();
        if (indCols.size() == 0)
        {
            setState(1);
            m_wist.logImpact("0010",
                             "0003",
                             new VbztComment("2015"),
                             new VbztComment("1044"),
                             getVxxObjectType(),
                             getEntryKey());
            return;
        }

        int colCount = 0;
        for (Enumeration e = indCols.elements(); e.hasMoreElements(); colCount++)
        {
            VbosIndColumn col = (VbosIndColumn)e.nextElement();
            if (!table.willColumnExist(col.name))
            {
                m_wist.logImpact("0010",
                                 "0002",
                                 new VbztComment("2016",
                                                 col.name,
                                                 new StringBuffer().
                                                 append(((VbztSchemaWorkItem)table).
                                                        getSchemaName()).append("." ).
                                                 append(table.getObjectName()).toString()),
                                 new VbztComment("1016"),
                                 getVxxObjectType(),
                                 getEntryKey());
            }
        }
        VbosTableImpl tblOvr = (VbosTableImpl)((VbztWorkItem)table).getVboDBObjectImpl();
        if (tblOvr == null)
            return;
        // A unique index must match the columns of the constraint with its name
        if(!indexImpl.isUnique())
            return;
        // Compared through the implementations; an index in another schema skips the constraint
        // check.
        if( !((VbosSchemaObjectImpl)indexImpl).getSchemaName().equals(((VbosSchemaObjectImpl)tblOvr).getSchemaName()) )
                return;
        VbosTabConstraint[] cons = tblOvr.getConstraints();
        int i = 0;
        // Only the first PRIMARY or UNIQUE constraint whose name equals the index name is
        // compared. The loop stops there whether or not the columns match, and a mismatch is only
        // logged, listing both column sets.
        for(; i<cons.length; i++)
        {
            if( (cons[i].type.equals("PRIMARY") || cons[i].type.equals("UNIQUE")) &&
                cons[i].name.equals(((VbosSchemaObjectImpl)indexImpl).getObjectName()) )
            {
                if (allColsMatch(indCols, cons[i].columns.tableColumns) == false)
                {
                    String[] allcols = new String[indCols.size()];
                    for (int x=0; x<indCols.size(); x++)
                    {
                        allcols[x] = indCols.elementAt(x).name;
                    }
                        String cols = VbztTranslator.getStringSetFromStringArray(allcols);
                        String pkcols =
                                      VbztTranslator.
                        getStringSetFromStringArray(cons[i].columns.tableColumns);
                        m_wist.logImpact("0010",
                                         "0002",
                                         new VbztComment("2190",
                                                         cols,
                                                         pkcols,
                                                         cons[i].name,
                                                         new StringBuffer().append(((VbztSchemaWorkItem)table).
                                                                                   getSchemaName()).append(".").
                                                         append(table.getObjectName()).toString(),
                                                         new StringBuffer().append(((VbosSchemaObjectImpl)indexImpl).
                                                                                   getSchemaName()).append(".").
                                                         append(((VbosSchemaObjectImpl)indexImpl).getObjectName()).
                                                         toString()),
                                         new VbztComment("1075"),
                                         getVxxObjectType(),
                                         getEntryKey());
                }
            
                break;
            }
        }
    }

    private boolean tablespaceDropCreatesExist()
    {
        return (m_TSDropCreates != null);
    }

    private boolean willPrimaryDrop(VbztTableWorkItem table,
                            VbosTableImpl tblOvr,
                            boolean indexNewerObj)
    throws VboInsufficientInitException
    {
        // Walks the table's enabled PRIMARY and UNIQUE constraints whose columns match the index
        // exactly. Outside state 6, each match is reported through indexBeingDroppedMsg, with
        // "ON_OBJECT" in state 4 and "UNIQUE" otherwise, and this item is added under the
        // constraint's tree. A unique index stops at the first match and returns true. A
        // non-unique index reports every match and returns false.
        boolean foundUnique = false;
        if(tblOvr == null)
            return false;
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return false;

        VbosIndColumnList indCols = indexImpl.getIndexColumnList();
        VbosTabConstraint[] cons = tblOvr.getConstraints();
        for (int i = 0; i < cons.length; i++)
        {
            if( cons[i].type.equals("PRIMARY") || cons[i].type.equals("UNIQUE") )
            {
                // Constraint will not be used if it's disabled
                if(cons[i].disable)
                    continue;
                if (allColsMatch(indCols, cons[i].columns.tableColumns) == false)
                    continue;
            }
            else
                continue;


            if (getState() != 6)
            {   String onWhat = "UNIQUE";
                if (getState() == 4)
                    onWhat = "ON_OBJECT";
                table.indexBeingDroppedMsg(cons[i].name, onWhat, indexNewerObj, m_wist, this);
                m_wist.findOrCreateUniqueConstraint(table).addToDependencyTree(this);
            }

            if (indexImpl.isUnique())
            {
                foundUnique = true;
                break;
            }
        }
        return foundUnique;
    }

    boolean wouldUKOrPKDrop(VbosTabConstraint cons)
    throws VboInsufficientInitException
    {
        // Exact, order-insensitive column-set match through allColsMatch. Unlike willPrimaryDrop,
        // it does not check the constraint's type or disabled flag. It returns false with no
        // implementation.
        VbosIndexImpl indexImpl =
                                (VbosIndexImpl)getVboDBObjectImpl();
        if(indexImpl == null)
            return false;

        VbosIndColumnList cols = indexImpl.getIndexColumnList();

        // Index is used if the exact list of columns exists
        return allColsMatch(cols, cons.columns.tableColumns);
    }
}
