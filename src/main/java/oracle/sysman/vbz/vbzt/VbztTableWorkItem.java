package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for one table. Two class-wide rule tables are keyed by diff attribute and shared by
 * every instance: m_alterHash gives the disposition rule and m_validityHash the validity rule. An
 * attribute may appear in only one of them; for example, BUFFERPOOL has a disposition rule but no
 * validity rule here.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem {

  // Disposition rules
  protected static VbzuRuleHash m_alterHash = new VbzuRuleHash();
  // Validity rules
  protected static VbzuRuleHash m_validityHash = new VbzuRuleHash();
  // List of valid datatype names
  protected static Hashtable m_validDatatypeNames = new Hashtable();

  static {
    // Disposition rules
    // Existence is special, handle it here
    m_alterHash.put(VbzuDiffAttribute.EXISTENCE, new VbztTableExistenceCA());
    m_alterHash.put(VbzuDiffAttribute.COLUMN_DATATYPE, 
		    new VbztTableDatatypeCA());
    m_alterHash.put(VbzuDiffAttribute.DEFAULT_VALUE, 
		    new VbztTableDefaultValueCA());
    m_alterHash.put(VbzuDiffAttribute.NULL_CONSTRAINT, 
		    new VbztTableNullConstraintCA());
    // POSITION is never a disposition change but is always valid, so a column reordering passes
    // validation without producing an alter.
    m_alterHash.put(VbzuDiffAttribute.POSITION, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.BODY, 
		    new VbztTableBodyCA());
    m_alterHash.put(VbzuDiffAttribute.ENABLED, 
		    new VbztTableEnabledCA());
    m_alterHash.put(VbzuDiffAttribute.CACHE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.IS_MONITORING, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PRIMARY, new VbztTablePrimaryCA());
    m_alterHash.put(VbzuDiffAttribute.PCTFREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTUSED, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.True);
    // TABLESPACE and the other attributes mapped to VbztTableTrueIfNewSubobjectCA use one shared
    // disposition rule class.
    m_alterHash.put(VbzuDiffAttribute.TABLESPACE, 
		    new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT, 
		    new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT, 
		    new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.BUFFERPOOL, VbztDiffRule.True);
    // CLUSTER is false in both tables, while IS_TABLE_CLUSTERED has a dedicated validity check.
    m_alterHash.put(VbzuDiffAttribute.CLUSTER, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.IS_TABLE_CLUSTERED, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.NAME, new VbztTableNameCA());
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FREELISTS, 
		    new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS, 
		    new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES, 
		    new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.DEFERRABLE, 
		    new VbztTableDeferrableCA());
    m_alterHash.put(VbzuDiffAttribute.DEFERRED, 
		    new VbztTableDeferredCA());
    m_alterHash.put(VbzuDiffAttribute.NOVALIDATE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ENFORCE_CONSTRAINT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ENABLE_IN_ROW, 
		    new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.CHUNK, 
		    new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.PCTVERSION, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.LOGGING, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.IOT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.OVERFLOW, new VbztTableOverflowCA());
    m_alterHash.put(VbzuDiffAttribute.PCT_THRESHOLD, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INCLUDE_COLUMN, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.COMMENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FORCE_REBUILD,
		    new VbztTableTrueIfNewSubobjectCA());
    m_alterHash.put(VbzuDiffAttribute.REPAIR_MIGRATEDROW,
		    new VbztTableMigrateCA());

    // Validity rules

    // Existence is special, handle it here
    m_validityHash.put(VbzuDiffAttribute.EXISTENCE, new VbztTableExistenceVC());
    m_validityHash.put(VbzuDiffAttribute.COLUMN_DATATYPE, 
		       new VbztTableDatatypeVC());
    m_validityHash.put(VbzuDiffAttribute.DEFAULT_VALUE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.NULL_CONSTRAINT, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.POSITION, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.BODY, new VbztTableBodyVC());
    // ENABLED, DEFERRABLE and DEFERRED share the same validity class, even though their
    // disposition rules differ.
    m_validityHash.put(VbzuDiffAttribute.ENABLED, 
		       new VbztTableDeferrableVC());
    m_validityHash.put(VbzuDiffAttribute.CACHE, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PRIMARY, new VbztTablePrimaryVC());
    m_validityHash.put(VbzuDiffAttribute.PCTFREE, 
		       VbztDiffRule.PctFreeAndUsedVC);
    m_validityHash.put(VbzuDiffAttribute.PCTUSED, 
		       VbztDiffRule.PctFreeAndUsedVC);
    m_validityHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.IniTransVC);
    m_validityHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.MaxTransVC);
    m_validityHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.TablespaceVC);
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.IniExtentVC);
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.MinExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.PCTINCREASE, 
		       VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.CLUSTER, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.IS_TABLE_CLUSTERED, 
		       new VbztTableIsClusteredVC());
    m_validityHash.put(VbzuDiffAttribute.NAME, new VbztTableNameVC());
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, 
		       VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, 
		       VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.FREELISTS, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PARTITION_HIGHVALUES, 
		       new VbztPartitionHighvaluesVC());
    m_validityHash.put(VbzuDiffAttribute.DEFERRABLE, 
		       new VbztTableDeferrableVC());
    m_validityHash.put(VbzuDiffAttribute.DEFERRED, 
		       new VbztTableDeferrableVC());
    // Some ENABLE_IN_ROW validation is special
    m_validityHash.put(VbzuDiffAttribute.ENABLE_IN_ROW,
		       new VbztTableEnableInRowVC());
    m_validityHash.put(VbzuDiffAttribute.CHUNK, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.PCTVERSION, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.LOGGING, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.IOT, new VbztTableIOTVC());
    m_validityHash.put(VbzuDiffAttribute.OVERFLOW, new VbztTableOverflowVC());
    m_validityHash.put(VbzuDiffAttribute.COMMENT, VbztDiffRule.True);
  }

  /**
   * Distinct codes for the diff list an entry goes to: the right diffs, the FK wrap-up diffs or
   * the UK wrap-up diffs.
   */
  private static final int PLACE_IN_RIGHT_DIFFS = 0;
  private static final int PLACE_IN_FKWRAPUP_DIFFS = 1;
  private static final int PLACE_IN_UKWRAPUP_DIFFS = 2;
  
  /**
   * The type name returned for index 13, followed by " PARTITION".
   */
  private static String m_objDesc =
    VxxTypeConstants.typeIndextoName(13) +
    " PARTITION";

  private Vector m_references;
  private boolean m_analysisDone = false;
  private boolean m_longColumns = false;
  private boolean m_wasLongColumn = false;
  private boolean m_LOBColumns = false;
  private String m_primaryKeyName = null;
  private String m_oldPKName = null;
  private boolean m_droppingPK = false;
  private boolean m_pkExisted = false;
  private boolean m_pkDeferrable = false;
  private boolean m_pkDeferred = false;
  private boolean m_pkDisabled = false;
  private boolean m_ukCommentsWanted = true;
  private boolean m_fkCommentsWanted = true;
  private boolean m_hasUniqueConstraint = false;
  private String m_scratchTS = null;
  private boolean m_movedToScratchForOnline = false;
  private boolean m_alterTableMove = false;
  private boolean m_noSnapshotDependents = true;
  private boolean m_alterRenameColumn = false;
  private boolean m_alterDropColumn = false;
  private boolean m_dropColOnRevert = false;
  private VbzuDiffEntry m_lastColExistenceDE = null;
  private boolean m_clusterColumnListChecked = false;
  private boolean m_tableIsClustered = false;
  private boolean m_rebuildAllPartitions = false;
  private boolean m_isIOT = false;
  private boolean m_wasIOT = false;
  private VbzuDiffEntry m_PKDeleteDiff = null;
  private boolean m_isXMLTypeTable = false;
  private Hashtable m_columnInfo = null;
  private Hashtable m_renamedColumns = null;
  private Hashtable m_sourceColumnsNotDropped = null;
  private Hashtable m_constraintIndexes = null;
  protected Vector m_fkConstraints = null;
  private boolean m_fkTypesLookedAt = false;
  private boolean m_cloneData = false;
  private boolean m_replaceIfExists = false;
  private boolean m_movedTableToTempTS = false;
  private boolean m_movedTableOverflowSegToTempTS = false;
  private boolean m_dropCreatedInUL = false;
  private boolean m_usedDropCreateCP = false;
  private boolean m_onlineUseTempTS = false;
  private Vector m_TSDropCreates = null;
  private boolean m_repairRows = false;
  private String m_repairRowsPartitionName = null;
  private boolean m_repairRowsCK = false;
  private boolean m_columnExist = false;
  private String m_longToLobColName = null;
  private boolean m_alterDropCreate = false;
  private boolean m_addingColumns = false;
  private boolean m_modifyingColumnDatatypes = false;
  private boolean m_addingOverflowDataSeg = false;
  private static final String ASM_INTERIM = "$OEM";
  private static final String ASM_REF_INTERIM = "$ROEM";
  private Vector m_dependencyTables = null;
  private boolean m_predicateBuilt = false;
  private String m_userPredicate = null;
  private String m_composedPredicate = null;
  /**
   * Created during field initialization and given this before the constructor body runs, so
   * m_columnInfo, m_fkConstraints and the other collections are still null at that moment.
   */
  protected VbztDataMovementSQLGenerator m_dmSQL =
    new VbztDataMovementSQLGenerator(this);

  /**
   * Creates the per-instance collections that the accessors rely on being non-null.
   */
  public VbztTableWorkItem() {
    m_references = new Vector();
    m_columnInfo = new Hashtable();
    m_renamedColumns = new Hashtable();
    m_fkConstraints = new Vector();
    m_sourceColumnsNotDropped = new Hashtable();
    m_constraintIndexes = new Hashtable();
  }

  // Returns the tablespace of a drop-created LOB subobject with the
  // given name, or null if there is none.
  private String LOBsDropCreatedTS(String subobjectName) {

    // Returns the tablespace of the first drop-create with object type 1 and a matching subobject
    // name. Returns null when there are no drop-creates or none of them match.
    if(tablespaceDropCreatesExist()) {
      Vector dropCreates = getTablespaceDropCreates();

      for(int i = 0; i < dropCreates.size(); i++) {
	TablespaceDropCreate tdc =
	  (TablespaceDropCreate)dropCreates.elementAt(i);

	if(tdc.getObjectType() == 1 &&
	   tdc.getSubobjectName().equals(subobjectName)) {
	  return tdc.getTablespaceName();
	}
      }
      return null;
    }
    return null;
  }

  protected void addColumnMsg(String impact, 
			      String entry,
			      VbztTranslator trans) {

    // A CLUSTER entry leads to a check of the cluster column list instead of the generic impact
    // message. If there is no object implementation, nothing is logged.
    if(entry == "CLUSTER") {

      try {

	VbosTableImpl ti = (VbosTableImpl)getVboDBObjectImpl();

	if(ti == null) return;
	checkClusterColumnList(ti.getCluster(),
			       ti.getClusterSchema(),
			       ti.getCurrentClusterColumns());
      }
      catch(VboInsufficientInitException vboi) {
	// Insufficient initialization is turned into a logged impact plus a stack trace instead of
	// being propagated to the caller.
	trans.logImpact("0009",
			"0002",
			new VbztComment("0008", "2123"),
			new VbztComment("1019"),
			getVxxObjectType(),
			getEntryKey());
	VxxtTRACE.stackTrace(vboi);
      }
    }
    else {
      trans.logImpact("0009",
		      "0002",
		      new VbztComment("2047", entry, impact),
		      new VbztComment("1017"),
		      getVxxObjectType(),
		      getEntryKey());
    }
  }

  // Adds a dependency table name to the list (if it isn't already 
  // in there).
  protected void addDependencyTable(VboxDependRow r) {

    Enumeration e = m_dependencyTables.elements();
    boolean found = false;
    
    // The scan stops at the first match. A row counts as a duplicate only when schema, name,
    // reason and FK name all match, so the same table reached through a different FK is added
    // again.
    for(; found == false && e.hasMoreElements(); ) {
      VboxDependRow current = (VboxDependRow)e.nextElement();

      if(r.getSchema().equals(current.getSchema()) &&
	 r.getName().equals(current.getName()) &&
	 r.getReason().equals(current.getReason()) &&
	 r.getFKName().equals(current.getFKName())) {
	found = true;
      }
    }

    // The trace line is written only for newly added rows.
    if(found == false) {
      m_dependencyTables.addElement(r);

      VxxtTRACE.out("DM: Added dependency table "+r.getSchema()+"."+
		    r.getName()+" to table "+getEntryKey()+
		    " due to FK "+r.getFKName());
    }
  } // End of addDependencyTable()

  public boolean amAddingColumns() {
    return m_addingColumns;
  }

  boolean amAddingOverflowDataSeg() {
    return m_addingOverflowDataSeg;
  }

  /**
   * Return true if m_modifyingColumnDatatypes is true
   */
  public boolean amModifyingColumnDatatypes() {
    return m_modifyingColumnDatatypes;
  }

  // Builds the predicate for the table and partition elements
  protected void buildDataMoverPredicate() {

    // The predicate is built at most once. The flag is set even when composing throws or yields an
    // empty string, so later calls never retry.
    if (m_predicateBuilt != true) {

      try {
	String pred = m_dmSQL.composePredicate();

	// An empty predicate leaves any previously composed predicate unchanged.
	if (pred.equals("")==false) {
	  setComposedPredicate(pred);
	}
      } catch (Exception e) {
	// Something went wrong, don't use a predicate
      }

      // Note that the predicate has been built
      m_predicateBuilt = true;
    }
  }

  /**
   * Same as the two-argument form with the diff scan turned on.
   */
  boolean canAlterTableMove(VbosTableImpl ti)
    throws VboInsufficientInitException, VdbSQLException, 
	   VdbLostConnectionException{
    return canAlterTableMove(ti, true);
  }

  /**
   * Checks run in a fixed order: database version, partitioning, LONG columns, then the right
   * diffs. The first three apply even when checkDiffs is false, so that flag skips only the
   * attribute scan.
   */
  boolean canAlterTableMove(VbosTableImpl ti, boolean checkDiffs) 
    throws VboInsufficientInitException, VdbSQLException, 
	   VdbLostConnectionException{

    // Alter table move doesn't exist prior to 8i
    if(((VboDBObjectImpl)ti).compareDBVersionTo("8.1") < 0) {
      return(false);
    }

    // Not supported against partitioned tables
    if(((VbosPartitionedStorageImpl)ti).asmIsPartitioned()) return(false);

    // Not supported if the table has any LONG columns
    if(noLongColumns() == false) return(false);

    // Supported only if nothing but the tablespace, extent characteristics,
    // freelists, freelist groups, pctfree, pctused, initrans, maxtrans,
    // enabled in-row, chunk, pctversion, optimal, force rebuild,
    // pct_threshold, include column or overflow is changing.
    if(checkDiffs == false) return(true);

    VbzuDiffCollection rd = getRightDiffs();
    // With no right diffs, or no enumeration of them, a move is allowed as long as the earlier
    // checks passed.
    if(rd == null) return(true);

    VbzuDiffEntryEnum rde = rd.elements();
    if(rde == null) return(true);

    VbzuComparableObject attr;
    // nextEntry returns null when exhausted. A single diff on an attribute outside the list below
    // is enough to rule out the move.
    for(VbzuDiffEntry de; (de = rde.nextEntry()) != null; ) {
      attr = de.getAttributeType();
      if(!(attr.equals(VbzuDiffAttribute.TABLESPACE) ||
	 attr.equals(VbzuDiffAttribute.INIEXTENT) ||
	 attr.equals(VbzuDiffAttribute.NEXTEXTENT) ||
	 attr.equals(VbzuDiffAttribute.MINEXTENT) ||
	 attr.equals(VbzuDiffAttribute.MAXEXTENT) ||
	 attr.equals(VbzuDiffAttribute.PCTINCREASE) ||
	 attr.equals(VbzuDiffAttribute.FREELISTS) ||
	 attr.equals(VbzuDiffAttribute.FREELIST_GROUPS) ||
	 attr.equals(VbzuDiffAttribute.PCTFREE) ||
	 attr.equals(VbzuDiffAttribute.PCTUSED) ||
	 attr.equals(VbzuDiffAttribute.INITRANS) ||
	 attr.equals(VbzuDiffAttribute.MAXTRANS) ||
	 attr.equals(VbzuDiffAttribute.OPTIMAL) ||
	 attr.equals(VbzuDiffAttribute.ENABLE_IN_ROW) ||
	 attr.equals(VbzuDiffAttribute.CHUNK) ||
	 attr.equals(VbzuDiffAttribute.PCTVERSION) ||
	 attr.equals(VbzuDiffAttribute.FORCE_REBUILD) ||
	 attr.equals(VbzuDiffAttribute.PCT_THRESHOLD) ||
	 attr.equals(VbzuDiffAttribute.INCLUDE_COLUMN) ||
	 attr.equals(VbzuDiffAttribute.OVERFLOW))) {
	return false;
      }
    }

    return true;
  }

  /**
   * Only the database version is checked. Partitioning, LONG columns and pending diffs are not
   * considered here.
   */
  boolean canAlterTableMovePartition(VbosTableImpl ti)
    throws VboInsufficientInitException, VdbSQLException, 
           VdbLostConnectionException{

    // MOVE PARTITION doesn't exist prior to 8.0
    if(((VboDBObjectImpl)ti).compareDBVersionTo("8.0") < 0) {
      return(false);
    }

    return true;
  } // End of canAlterTableMovePartition()

  /**
   * All conditions are joined with && and evaluated left to right. checkCanDoRedefForTable, the
   * only one that may go to the database, runs only after online reorg is enabled,
   * m_alterTableMove is already true, the version is at least 8.2 and the new table is not an IOT.
   */
  boolean canDoOnlineRedef()
    throws VdbLostConnectionException, VdbSQLException {

    return (((VbztDepTreeNode)this).m_wist.getOnlineReorgEnabled() &&
	    m_alterTableMove &&
	    getVboDBObjectImpl().compareDBVersionTo("8.2")>=0 &&
	    !isNewTableIOT() &&
	    ((VbztDepTreeNode)this).m_wist.
	    checkCanDoRedefForTable(getSchemaName(),
				    getObjectName(),
				    getVxxObjectType(),
				    getEntryKey()));
  } // End of canDoOnlineRedef()
}
