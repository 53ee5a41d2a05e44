package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosObjectTypeImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbox.VboxColumnDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPrimaryDepend;
import oracle.sysman.vbo.vbox.VboxTableColDepend;
import oracle.sysman.vbo.vbox.VboxTableDepend;
import oracle.sysman.vbo.vbox.VboxUniqueDepend;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxString;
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



	protected void cascadeAlter(VbztTranslator a_t) {

		// Returns before the log line and indent change, so nothing is cascaded or logged for
		// these tables and the indent stays balanced.
		if ( m_isXMLTypeTable == true ) {
			return;
		}

		a_t.writeLogLine(new VbztComment("3214", getEntryKey()));
		// Undone at the end of the method, after the catch, so the indent is restored even when a
		// dependent throws.
		a_t.incrLogIndent();
		
		try {
			doAlterDependencyMessages();

			Vector dependentVector = this.getDependents();
			
			// Outside baseline mode, dependents queried from the database are merged into the
			// recorded ones before they are walked.
			if ( !a_t.isBaseline() ) {
				VboxDependRow.addToDependVector(dependentVector, this.queryDependents(a_t));
			}
			
			Enumeration depEnum = dependentVector.elements();
			while (depEnum.hasMoreElements()) {
				VboxDependRow depRow = (VboxDependRow) depEnum.nextElement();

				int objId = VxxTypeConstants.typeNameToIndex(depRow.getType());
				String schemaName = depRow.getSchema();
				String objName = depRow.getName();
				depRow.isHard();
				String reason = depRow.getReason();	// type of dependency
				String arg = depRow.getFKName();	// fk constraint name

				VbztWorkItem wiPtr = null;
				
				String wiString = vxxObjTypeToWorkItemString(objId);

				// Item types without a work item class are only logged
				if (wiString == "Unknown_class") {
					a_t.logImpact("0009", "0002",
							new VbztComment("2001", VxxTypeConstants.typeIndextoName(objId) + "." + schemaName + "." + objName),
							new VbztComment("1005"),
							this.getVxxObjectType(),
							this.getEntryKey());
					continue;
				}

				// Once set false, this flag is never reset in this method; one such dependent is
				// enough.
				if (objId == 33 || objId == 32) {
					// snapshot-type dependents exist
					m_noSnapshotDependents = false;
					wiPtr = a_t.findWorkItem(!a_t.isBaseline(), wiString,
							schemaName, objName,
							this.getVxxObjectType(),
							this.getEntryKey());
				}
				else if (objId == 4 && (m_alterTableMove || m_alterDropColumn || m_alterRenameColumn)) {
					VbztIndexWorkItem indexWiPtr = (VbztIndexWorkItem) a_t.findWorkItem(!a_t.isBaseline(), wiString,
							schemaName, objName,
							this.getVxxObjectType(),
							this.getEntryKey());
					// On a move the dependent only goes to rebuild analysis and wiPtr stays null,
					// so the general dependency message below is not sent for it.
					if (indexWiPtr != null) {
						if (m_alterTableMove) {
							doRebuildAnalysis(indexWiPtr);
						}
						else if (m_alterDropColumn || m_alterRenameColumn) {
							((VbztDepTreeNode) indexWiPtr).addToDependencyTree(this);
							wiPtr = indexWiPtr;
						}
					}
				}
				else if (objId == 13 && (m_alterDropColumn || m_alterRenameColumn)) {
					wiPtr = (VbztTableWorkItem) a_t.findWorkItem(!a_t.isBaseline(), wiString,
							schemaName, objName,
							this.getVxxObjectType(),
							this.getEntryKey());
				}
				else if (objId == 17 && reason.equals("REFERENCED") && this.getVboDBObjectImpl() != null) {
					// wiPtr is left null here; a message goes to the view only on a column rename,
					// sent directly, so it is never sent twice.
					VbztViewWorkItem viewWiPtr = (VbztViewWorkItem) a_t.findWorkItem(!a_t.isBaseline(), wiString,
							schemaName, objName,
							this.getVxxObjectType(),
							this.getEntryKey());
					if (viewWiPtr != null) {
						((VbztDepTreeNode) viewWiPtr).addToDependencyTree(this);
						if (m_alterRenameColumn) {
							this.sendDependencyMsgs(viewWiPtr, depRow);
						}
					}
				}
				else if ((objId == 3 || objId == 7 || objId == 5 || objId == 6)
						&& reason.equals("REFERENCED")) {
					wiPtr = a_t.findWorkItem(!a_t.isBaseline(), wiString,
							schemaName, objName,
							this.getVxxObjectType(),
							this.getEntryKey());
				}
				else if (!m_repairRows && objId == 15 && reason == "ON_OBJECT" && m_alterTableMove) {
					((VbztTriggerWorkItem) a_t.findWorkItem(!a_t.isBaseline(), wiString,
							schemaName, objName,
							this.getVxxObjectType(),
							this.getEntryKey())).addToDependencyTree(this);
				}
				else if ((m_repairRows || m_alterRenameColumn) && (objId == 15 || objId == 4)) {
					wiPtr = a_t.findWorkItem(!a_t.isBaseline(), wiString,
							schemaName, objName,
							this.getVxxObjectType(),
							this.getEntryKey());
				}
				else if (!m_repairRows || objId != 6) {
					if (m_repairRows && objId == 13) {
						// This acts on this table's own old and new object ids, not on the
						// dependent.
						this.doObjectSpecific(this.getOldDBObjectId(),
								this.getNewDBObjectId());
					}
					else if (objId == 13 && reason == "FK_REF_OBJECT") {
						wiPtr = a_t.findWorkItem(!a_t.isBaseline(), wiString,
								schemaName, objName,
								this.getVxxObjectType(),
								this.getEntryKey());
						if (wiPtr != null) {
							VbzuDiffCollection targetDiffCollection = ((VbztDepTreeNode)wiPtr).getRightDiffs();
							if (targetDiffCollection != null) {
								VbzuDiffSubobjectId dsid = new VbzuDiffSubobjectId(arg);
								// Checks whether the referencing table's diffs contain the foreign
								// key named by this dependency row.
								VbzuBoolDiffValue vb = (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(targetDiffCollection, VbzuDiffSubobject.CONSTRAINT, dsid, VbzuDiffAttribute.EXISTENCE, 2);
								if (vb != null && vb.booleanValue()) {
									wiPtr.dropCreateFKMsg(arg, reason, true, this.m_wist);

									if (wiPtr instanceof VbztTableWorkItem) {
									      VbztConstraintNode unique = m_wist.findOrCreateUniqueConstraint(this);
									      VbztConstraintNode foreign = m_wist.findOrCreateForeignConstraint((VbztTableWorkItem)wiPtr);
									      // The foreign constraint is placed under this table's
									      // unique constraint in the dependency tree.
									      foreign.addToDependencyTree(unique);
									}
								}
							}
							// Cleared so the general message below is skipped; foreign key
							// dependents get only the drop/create message.
							wiPtr = null;
						}
					}
					else {
						// For example, schema HR and object EMP give "HR.EMP".
						String sName = schemaName != "" ? schemaName + "." + objName : objName;

						wiPtr = (VbztWorkItem) ((VbzuSymbolTable)a_t).findEntry(wiString, sName);
					}
				}

				if (wiPtr != null) {
					this.sendDependencyMsgs(wiPtr, depRow);
				}
			}
		}
		catch (Exception e) {
			// Any exception stops the walk over the remaining dependents; it is logged as an
			// impact and not rethrown.
			a_t.logImpact("0009", "0002",
					new VbztComment("0008", e.toString()),
					new VbztComment("1005"),
					this.getVxxObjectType(),
					this.getEntryKey());
			VxxtTRACE.stackTrace(e);
		}
		a_t.decrLogIndent();
	}

	protected void changeColumnDatatypeMsg(String columnName, String hardDep,
			String reason, VbztTranslator a_t) {
		// The cluster column list is checked again. If there is no table object, nothing is
		// logged.
		if (reason == "CLUSTER") {
			try {
				VbosTableImpl vteImp = (VbosTableImpl) this
						.getVboDBObjectImpl();
				if (vteImp == null) {
					return;
				}
				checkClusterColumnList(vteImp.getCluster(),
						vteImp.getClusterSchema(), vteImp
								.getCurrentClusterColumns());
			} catch (VboInsufficientInitException e) {
				a_t.logImpact("0009", "0002",
						new VbztComment("0008", "2123"),
						new VbztComment("1019"),
						this.getVxxObjectType(),
						this.getEntryKey());
				VxxtTRACE.stackTrace(e);
			}
		} else if ( reason == "FK_REF_OBJECT" ) {
			// if the datatype of a referenced column has changed, check
			// the datatypes of the referencing foreign key columns
			this.lookAtFKTypes();
		} else {
			a_t.logImpact("0009", "0002",
					new VbztComment("2024", columnName),
					new VbztComment("1017"),
					this.getVxxObjectType(),
					this.getEntryKey());
		}
	}

	/**
	 * Unlike a datatype change, every reason other than CLUSTER is logged as an impact.
	 */
	protected void changeColumnPositionMsg(String columnName, int columnPosition,
			String reason, VbztTranslator a_t) {
		if (reason == "CLUSTER") {
			try {
				VbosTableImpl vteImp = (VbosTableImpl) this
						.getVboDBObjectImpl();

				if (vteImp == null) {
					return;
				}
				checkClusterColumnList(vteImp.getCluster(),
						vteImp.getClusterSchema(), vteImp
								.getCurrentClusterColumns());
			} catch (VboInsufficientInitException e) {
				a_t.logImpact("0009", "0002",
						new VbztComment("0008", "2123"),
						new VbztComment("1019"),
						this.getVxxObjectType(),
						this.getEntryKey());
				VxxtTRACE.stackTrace(e);
			}
		} else {
			a_t.logImpact("0009", "0002",
					new VbztComment("2038", columnName,
							Integer.toString(columnPosition)),
					new VbztComment("1017"),
					this.getVxxObjectType(),
					this.getEntryKey());
		}
	}

	protected void checkAndAddDependency(VbztTranslator a_t) {	
		VbosTableImpl vboTab = (VbosTableImpl) this.getVboDBObjectImpl();

		if (vboTab == null) {
			return;
		}

		doTableAnalysis();

		super.checkAndAddDependency(a_t);

		try {
			String wiString;			// work item class name
			String schemaName;
			String typeTypeString = null;
			String objectTypeString = null;

			// The owner dependency is added first, before any step that can throw, so it is kept
			// even if later lookups fail.
			wiString = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
			schemaName = this.getSchemaName();
			typeTypeString = VxxTypeConstants.typeIndextoName(13);
			objectTypeString = this.getSchemaName();
			this.addDependentElement(wiString, null, schemaName, typeTypeString,
					objectTypeString, this.getObjectName(), true, null, "OWNER", a_t);
				
			if (vboTab == null) {
				return;
			}

			if (!m_ignoreTablespace) {
				wiString = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
				String tsName = vboTab.getTablespace();

				// The name is upper-cased in the translator's locale, so "<default>" in any case
				// also adds no dependency.
				if ( !(tsName.toUpperCase(a_t.getLocale()).equals("<DEFAULT>")) ) {
					typeTypeString = "STORAGE";
					this.addDependentElement(wiString, null, tsName, VxxTypeConstants.typeIndextoName(13),
							this.getSchemaName(), this.getObjectName(), true, null, typeTypeString, a_t);
				}
				// The overflow tablespace is recorded only for a table organized as an index that
				// has an overflow segment, and it uses its own reason.
				if (vboTab.isIOT() && vboTab.hasOverflowSeg()) {
					tsName = vboTab.getOverflowTablespace();
					if ( !(tsName.toUpperCase(a_t.getLocale()).equals("<DEFAULT>")) ) {
						this.addDependentElement(wiString, null, tsName, VxxTypeConstants.typeIndextoName(13),
								this.getSchemaName(), this.getObjectName(), true, null, "IOT_OVERFLOW_STORAGE", a_t);
					}
				}
			}

			if (vboTab.isClusterUsed()) {
				String clusterName = vboTab.getCluster();
				String clusterSchema = vboTab.getClusterSchema();
				
				wiString = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
				
				this.addDependentElement(wiString, clusterSchema, clusterName,
						VxxTypeConstants.typeIndextoName(13),
						this.getSchemaName(), this.getObjectName(), true, null, "CLUSTER", a_t);
				
				this.checkClusterColumnList(clusterName, clusterSchema, vboTab
						.getCurrentClusterColumns());
				
			}

			Vector constrVec = (Vector) vboTab.getCurrentConstraints();
			Enumeration constrEnum = constrVec.elements();
			while (constrEnum.hasMoreElements()) {
				VbosTabConstraint avtabconst = (VbosTabConstraint) constrEnum
						.nextElement();
				// Every constraint is checked against the schema, not only foreign keys.
				a_t.isConstraintInSchema(avtabconst.name, this.getSchemaName(), this.getVxxObjectType(), this.getEntryKey());
				// The constraint name goes in as the FK name. cascadeAlter on the referenced table
				// reads it back through getFKName to find this constraint.
				if (avtabconst.type.equals("FOREIGN")) {
					wiString = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
					this.addDependentElement(wiString, avtabconst.refdSchema,
							avtabconst.refdTable,
							VxxTypeConstants.typeIndextoName(13),
							this.getSchemaName(), this.getObjectName(), true, avtabconst.name,
							"FK_REF_OBJECT", a_t);
				}
			}

			// No storage entry is made for a partition or lob tablespace
			// whose name is empty.
			if (!m_ignoreTablespace) {
				VbosPartitionedStorageImpl partTab = (VbosPartitionedStorageImpl) vboTab;
		
				int pntParts = partTab.asmNumPartitions();
				for (int partIndex = 0; partIndex < pntParts; partIndex++) {
					wiString = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
					String tsName = partTab.asmGetPartitionsTablespace(partIndex);
					if ( !(tsName.toUpperCase(a_t.getLocale()).equals("<DEFAULT>")) && !(tsName.equals("")) ) {
						
						this.addDependentElement(wiString, null, tsName, VxxTypeConstants.typeIndextoName(13),
								this.getSchemaName(), this.getObjectName(), true, null, "STORAGE", a_t);
					}
				}
		
				int pntLob = vboTab.asmNumLOBColumns();
				for (int lobIndex = 0; lobIndex < pntLob; lobIndex++) {
					wiString = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
					String tsName = vboTab.asmGetLOBColumnTablespace(lobIndex);
					if ( !(tsName.toUpperCase(a_t.getLocale()).equals("<DEFAULT>")) && !(tsName.equals("")) ) {
						
						this.addDependentElement(wiString, null, tsName, VxxTypeConstants.typeIndextoName(13),
								this.getSchemaName(), this.getObjectName(), true, null, "LOB_STORAGE", a_t);
					}
				}
			}

			// Runs last, after all dependencies have been recorded.
			this.lookAtFKTypes();
		} catch (VboInsufficientInitException e) {
			// Dependencies added before the failure stay in place. The remaining ones are skipped.
			a_t.logImpact("0009", "0002",
					new VbztComment("0008", "2123"),
					new VbztComment("1019"),
					this.getVxxObjectType(),
					this.getEntryKey());
			VxxtTRACE.stackTrace(e);
		}

		return;
	}

  /**
   * Insert the "required" or "requiredname" call as required by the given
   * DiffEntry into the correct location in the dependency tree.  This is
   * so that a topological sort can be performed on the tree and then
   * traversed to make the calls necessary to reproduce an object somewhere
   * else.
   *
   * @param      translator                 the controlling translator.
   * @param      entry                      the DiffEntry to insert into the
   *                                          dependency tree.
   * @return     true if the entry was moved to the deleted diffs.
   */
  protected boolean checkAndAddDependency(VbztTranslator translator,
                                          VbzuDiffEntry entry)
  {
    // Runs for every entry before the applicability check, including entries that are then moved
    // to the deleted diffs.
    doTableAnalysis();

    // Only entries from a non-exemplar source are filtered here. Exemplar entries are always kept
    // at this point and go straight to the attribute switch.
    if (!getWasExemplar())
    {
      if (!isDiffEntryApplicable(entry))
      {
        insertDeletedDiffs(entry);

        // A non-applicable entry returns early, with no old-value fix-up and no dependency.
        return true;
      }

      fixDiffEntryOldValue(entry);
    }

    String tabDependency = null;
    String tabDependencySchema = null;
    String tabDependencyName = null;
    boolean dependencyOnly = false;
    String reason = null;
    String constraintName = null;
    boolean deletedDiff = false;

    // Only the cases that set reason add a dependency after the switch: a tablespace with a
    // non-empty name, a foreign key, the owner and the cluster. Every other case only updates
    // names, messages or the deleted diffs.
    switch (entry.getAttributeType().getAttributeType())
    {
      case 13:
        // depends on the tablespace
        tabDependency = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
        tabDependencyName =
          ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
        // An empty tablespace name leaves reason null, so no tablespace dependency is added. The
        // dependency schema stays null because only the tablespace name is given.
        if (tabDependencyName.length() != 0)
        {
          if (entry.getSubObjectType().getSubobjectType() == 1)
          {
            reason = "LOB_STORAGE";
          }
          else
          {
            reason = "STORAGE";
          }
          dependencyOnly = true;
          constraintName = null;
        }
        break;

      case 1:
        try
        {
          int subobType = entry.getSubObjectType().getSubobjectType();

          // If user wants to preserve columns we should not drop them.
          // Log all column drops. Similar treatment for constraints.
          if (getWasExemplar()
              && !((VbzuBoolDiffValue) entry.getNewValue()).booleanValue()
              && (translator.getPlanImpl().getPreserveColumns() &&
                  subobType == 1
                  || translator.getPlanImpl().getPreserveConstraints() &&
                  subobType == 5))
          {
            // Reached only for an exemplar drop, where the new value is false. Because && binds
            // tighter than ||, the preserve flag is checked per subobject type: preserve columns
            // for type 1 and preserve constraints for type 5.
            insertDeletedDiffs(entry);
            deletedDiff = true;

            String name = entry.getSubObjectId().getName();
            m_sourceColumnsNotDropped.put(name, name);

            translator.logImpact("0010", "0005",
                                 new VbztComment("2010",
                                   entry.getSubObjectType().toString(),
                                   entry.getSubObjectId().getName()),
                                 new VbztComment("1022"),
                                 getVxxObjectType(),
                                 getEntryKey());

            String constraintBody = null;
            if (entry.getSubObjectId().getBody() != null)
            {
              constraintBody = entry.getSubObjectId().getBody().toString();
            }

            m_wist.insertName(35,
                              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                              name,
                              constraintBody,
                              getVxxObjectType(),
                              "2010",
                              getObjectName());
            m_wist.removeName(35,
                              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                              name,
                              "ANY STRING",
                              getVxxObjectType(),
                              getSchemaName(),
                              getObjectName());
            // This break leaves the switch with reason still null. A preserved drop therefore adds
            // no dependency, and the method returns true.
            break;
          }

          // For a constraint, a true new value means it was added and false means it was dropped.
          // An added constraint only registers its name and leaves the switch.
          if (subobType == 5)
          {
            // constraint
            tabDependencySchema =
              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
            tabDependencyName = getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
            String constraintBody = null;
            if (entry.getSubObjectId().getBody() != null)
            {
              constraintBody = entry.getSubObjectId().getBody().toString();
            }

            // Add or remove this constraint from planImpl as appropriate.
            if (((VbzuBoolDiffValue) entry.getNewValue()).booleanValue())
            {
              m_wist.insertName(35,
                                tabDependencySchema,
                                entry.getSubObjectId().getName(),
                                constraintBody,
                                getVxxObjectType(),
                                getSchemaName(),
                                getObjectName());
              break;
            }

            m_wist.removeName(35,
                              tabDependencySchema,
                              entry.getSubObjectId().getName(),
                              constraintBody,
                              getVxxObjectType(),
                              getSchemaName(),
                              getObjectName());

            // A dropped primary key or unique constraint also takes its
            // existing entry and its index with it.
            VbosTableImpl newSourceTabImpl =
                          (VbosTableImpl) getVboDBObjectImpl();
            // A PRIMARY or UNIQUE drop also removes the " EXISTING" column-set name and the
            // matching index name. The two use different string forms of the same columns: the set
            // form and the index form.
            if (newSourceTabImpl != null)
            {
              VbosTabConstraint sourceCons =
                  newSourceTabImpl.getConstraint(entry.
                                                 getSubObjectId().getName());

              if (sourceCons != null &&
                  (sourceCons.type.equals("PRIMARY") ||
                   sourceCons.type.equals("UNIQUE")))
              {
                String[] tabCols = sourceCons.columns.tableColumns;

                String tabColsString =
                         VbztTranslator.getStringSetFromStringArray(tabCols);

                m_wist.removeName(38,
                                  tabDependencySchema,
                                  tabDependencyName,
                                  tabColsString,
                                  getVxxObjectType(),
                                  getSchemaName(),
                                  getObjectName(),
                                  entry.getSubObjectId().getName() + " EXISTING");

                translator.removeName(37,
                                      tabDependencySchema,
                                      tabDependencyName,
                                      getIndexColListString(tabCols),
                                      getVxxObjectType(),
                                      getSchemaName(),
                                      getObjectName());
              }
            }
          }
          break;
        }
        catch (VboInsufficientInitException e)
        {
          // The failure is only logged. The entry is kept rather than moved to the deleted diffs,
          // and no dependency is added.
          translator.logImpact("0009", "0002",
                               new VbztComment("0008", "2123"),
                               new VbztComment("1007"),
                               getVxxObjectType(),
                               getEntryKey());
          VxxtTRACE.stackTrace(e);
          break;
        }

      case 5:
        {
          int subobType = entry.getSubObjectType().getSubobjectType();

          // For an exemplar, column entries of this attribute always go to the deleted diffs,
          // without checking the preserve settings.
          if (getWasExemplar() && (subobType == 1))
          {
            insertDeletedDiffs(entry);
            deletedDiff = true;
          }
          break;
        }

      case 6:
         if (entry.getSubObjectType().getSubobjectType() == 5)
         {
            VbzuDiffValue newValue = entry.getNewValue();

            if (newValue instanceof VbzuForeignKeyDiffValue)
            {
               // remap
               VbzuForeignKeyDiffValue fkValue =
                                     (VbzuForeignKeyDiffValue) newValue;

               String fkReferencedSchema = fkValue.getRefdSchema();

               // Schema mapping applies only to a non-exemplar source. The result is written back
               // into the FK value either way.
               if (!m_wasExemplar)
               {
                  fkReferencedSchema = translator.getSchemaMap()
                                                 .applyMap(fkReferencedSchema);
               }

               fkValue.setRefdSchema(fkReferencedSchema);
               String fkReferencedTable = fkValue.getRefdTable();
               constraintName = entry.getSubObjectIdName();
               // add required("table")
               tabDependency = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
               // The dependency is taken on the schema-mapped schema and table, not on the target
               // names from the work item override below.
               tabDependencySchema = fkReferencedSchema;
               tabDependencyName = fkReferencedTable;
               reason = "FK_REF_OBJECT";
               dependencyOnly = true;

               String refColsString =
                        VbztTranslator.getStringSetFromStringArray(
                                            fkValue.getReferencedColumns());

               // The referenced table may be in our work list, and so
               // in our workmap.  If it is, then we need to get the new
               // schema and object name and substitute on the fly.

               VbztSchemaWorkItem wi = (VbztSchemaWorkItem) translator.
                   findWorkItem(false,
                                VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                fkReferencedSchema, fkReferencedTable,
                                getVxxObjectType(), getEntryKey());

               // Start from the schema-mapped names. An existing table work item for them replaces
               // either name with its new one and sets mappedByImpact.
               String targetSchema = fkReferencedSchema;
               String targetObject = fkReferencedTable;
               boolean mappedByImpact = false;

               if (wi != null)
               {
                  if (!targetSchema.equals(wi.getNewSchemaName(
                     VbzuDiffAttribute.SCHEMA_NAME)))
                  {
                     mappedByImpact = true;
                     targetSchema = wi.getNewSchemaName(
                                         VbzuDiffAttribute.SCHEMA_NAME);
                  }

                  if (!targetObject.equals(wi.getNewObjectName(
                                         VbzuDiffAttribute.OBJECT_NAME)))
                  {
                     mappedByImpact = true;
                     targetObject = wi.getNewObjectName(
                                         VbzuDiffAttribute.OBJECT_NAME);
                     // Only the table rename is written into the FK value. The referenced schema
                     // keeps the schema-mapped value even when the work item's new schema differs.
                     fkValue.setRefdTable(targetObject);
                  }
               }

               // Now we know the correct target schema and object names.

               if (! (targetSchema.equals(getNewSchemaName(
                       VbzuDiffAttribute.SCHEMA_NAME))))
               { //from different schema
                  // Privileges are requested only when the referenced table ends up in another
                  // schema. They are requested on the referenced table as named before the work
                  // item override.
                  translator.requiredPrivs(fkReferencedSchema,
                                           fkReferencedTable,
                                           fkValue.getReferencedColumns(),
                                           getVxxObjectType(),
                                           getNewSchemaName(VbzuDiffAttribute.
                                                            SCHEMA_NAME),
                                           getNewObjectName(VbzuDiffAttribute.
                                                            OBJECT_NAME),
                                           constraintName);

                  //check if we should log an impact
                  if (mappedByImpact && (wi instanceof VbztTableWorkItem))
                  {
                   ((VbztTableWorkItem) wi).m_references.addElement(
                    getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME));
                   // Logged only when the work item changed a name and is a table work item. That
                   // item also records this table's new schema in its m_references.
                   m_wist.logImpact(
                    "0010",
                    "0005",
                    new VbztComment("2195",
                                    new StringBuffer().append(fkReferencedSchema).
                                    append(".").append(
                                      fkReferencedTable).toString(),
                                    new StringBuffer().append(targetSchema).
                                    append(".").append(
                                      targetObject).toString()),
                    new VbztComment("1080",
                                    getNewSchemaName(VbzuDiffAttribute.
                                                     SCHEMA_NAME)),
                    getVxxObjectType(), getEntryKey());
                  }
              }
              // treat constraint reference as if it were a names() and do the translation
              translator.requiredName(38,
                                      targetSchema,
                                      targetObject,
                                      refColsString,
                                      getVxxObjectType(),
                                      getSchemaName(),
                                      getObjectName());
              // Check if the referenced columns are PK/UK

              translator.
                doesPUKExistOnTabCols(fkReferencedSchema,
                                      fkReferencedTable,
                                      fkValue.getReferencedColumns().length,
                                      refColsString,
                                      getVxxObjectType(),
                                      getEntryKey());
              //also do fk type check on reference
              lookAtFKTypes();
            }
            else if (newValue instanceof VbzuUniqueDiffValue)
            {
               // The cast requires every VbzuUniqueDiffValue to be a VbzuColumnListDiffValue. cldv
               // supplies both the column entries and their count.
               VbzuCommaListDiffValue cldv =
                     (VbzuColumnListDiffValue) newValue;

               String[] columnNames = cldv.getEntries();

               String columnString =
                        VbztTranslator.getStringSetFromStringArray(columnNames);

               String theSchemaName =
               getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

               String theTableName =
                      getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

               translator.insertName(38,
                                     theSchemaName,
                                     theTableName,
                                     columnString,
                                     getVxxObjectType(),
                                     getSchemaName(),
                                     getObjectName(),
                                     entry.getSubObjectIdName() + " ADDED");

               // remove the existing form of this constraint
               VbosTableImpl newSourceTabImpl =
                               (VbosTableImpl) getVboDBObjectImpl();
               VbosTabConstraint sourceCons =
                      newSourceTabImpl.getConstraint(entry.
                                                     getSubObjectId().getName());
               if (sourceCons != null)
               {
                  String srcColumnsString =
                         VbztTranslator.getStringSetFromStringArray(
                                               sourceCons.columns.tableColumns);

                  m_wist.removeName(38,
                                    theSchemaName,
                                    theTableName,
                                    srcColumnsString,
                                    getVxxObjectType(),
                                    getSchemaName(),
                                    getObjectName(),
                                    entry.getSubObjectIdName() + " EXISTING");
               }//if source constraint exists

               // columnString is the set built from the column list, while
               // indexColsStr is the form used for index names.
               String indexColsStr = getIndexColListString(columnNames);

               // record the unique index that backs this pk/uk
               translator.insertName(37,
                                     theSchemaName,
                                     theTableName,
                                     indexColsStr,
                                     13,
                                     getSchemaName(),
                                     getObjectName());

               // From 8.0 on, check whether a bitmap index exists on
               // these columns.
               try
               {
                  // The bitmap check runs only when the database version is at least 8.0. Either
                  // exception is only logged, so the source index name below is still removed.
                  if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
                  {
                     translator.doesBitmapIndexExistOnTabCols(theSchemaName,
                                                              theTableName,
                                                              cldv.getNumEntries(),
                                                              indexColsStr,
                                                              getVxxObjectType(),
                                                              getEntryKey());
                  }
               }
               catch (VdbSQLException vsqle)
               {
               m_wist.logImpact(
                  "0009",
                  "0002",
                  new VbztComment("2011",vsqle.reason),
                  new VbztComment("1005"),
                  getVxxObjectType(),
                  getEntryKey());

               VxxtTRACE.stackTrace(vsqle);
               }
               catch (VdbLostConnectionException vlce)
               {
               m_wist.logImpact(
                  "0009",
                  "0002",
                  new VbztComment("2012",vlce.reason),
                  new VbztComment("1005"),
                  getVxxObjectType(),
                  getEntryKey());

               VxxtTRACE.stackTrace(vlce);
               }

               if (sourceCons != null)
               {
                 translator.removeName(37,
                               theSchemaName,
                               theTableName,
                               getIndexColListString(
                                       sourceCons.columns.tableColumns),
                               getVxxObjectType(),
                               getSchemaName(),
                               getObjectName());
               }//if source constraint exists
            }
         }
         break;

      case 31:
        // depends on the owner
        tabDependency = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
        tabDependencyName =
          ((VbzuStringDiffValue) entry.getNewValue()).stringValue();
        // remap
        if (!m_wasExemplar)
        {
          tabDependencyName =
            translator.getSchemaMap().applyMap(tabDependencyName);
        }
        // The mapped owner replaces the entry's new value, so later use of the entry sees the
        // target schema.
        entry.setNewValue(new VbzuStringDiffValue(tabDependencyName));
        dependencyOnly = true;
        constraintName = null;
        reason = "OWNER";
        break;

      case 29:
        // depends on the cluster
        String clusterName =
          ((VbzuClusterDiffValue) entry.getNewValue()).getClusterName();
        String clusterSchema =
          ((VbzuClusterDiffValue) entry.getNewValue()).getClusterSchema();

        // remap
        if (!m_wasExemplar)
        {
          clusterSchema =
            translator.getSchemaMap().applyMap(clusterSchema);
        }
        ((VbzuClusterDiffValue) entry.getNewValue()).setClusterSchema(
          clusterSchema);
        // The mapped cluster schema is already written into the value, so the column check and the
        // dependency both use it.
        checkClusterColumnList(clusterName,
                               clusterSchema,
                ((VbzuClusterDiffValue) entry.getNewValue()).getClusterColumnVector());
        tabDependency = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
        tabDependencySchema = clusterSchema;
        tabDependencyName = clusterName;
        reason = "CLUSTER";
        dependencyOnly = true;
        constraintName = null;
        break;

      case 30:
        try
        {
          if (entry.getSubObjectType().getSubobjectType() == 5)
          {
            // When constraints are matched ignoring names, an exemplar constraint rename goes to
            // the deleted diffs and the method returns true.
            if (m_wasExemplar &&
                translator.getPlanImpl().getMatchConstsIgnoreNames())
            {
              insertDeletedDiffs(entry);
              deletedDiff = true;
              break;
            }

            String constraintBody = null;
            if (entry.getSubObjectId().getBody() != null)
            {
              constraintBody = entry.getSubObjectId().getBody().toString();
            }
            // The new name is inserted with the body as given, which may be null. Only the removal
            // of the old name falls back to "ANY STRING" when there is no body.
            translator.insertName(35,
                                  getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                  ((VbzuStringDiffValue) entry.getNewValue()).
                                  stringValue(),
                                  constraintBody,
                                  getVxxObjectType(),
                                  getSchemaName(),
                                  getObjectName());

            if (constraintBody == null)
            {
              constraintBody = "ANY STRING";
            }
            translator.removeName(35,
                                  getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                  entry.getSubObjectId().getName(),
                                  constraintBody,
                                  getVxxObjectType(),
                                  getSchemaName(),
                                  getObjectName());
          }
          break;
        }
        catch (VboInsufficientInitException e)
        {
          translator.logImpact("0009", "0002",
                               new VbztComment("0008", "2123"),
                               new VbztComment("1007"),
                               getVxxObjectType(),
                               getEntryKey());

          VxxtTRACE.stackTrace(e);
          break;
        }

      case 103:
        // Re-runs the FK type check only; no dependency is added.
        lookAtFKTypes();
        break;

      case 157:
        {
          boolean deferrable = ((VbzuBoolDiffValue) entry.getNewValue()).
                      booleanValue();
          String name = entry.getSubObjectId().getName();
          VbztDependencyMsg msg =
                  VbztDependencyMsg.createConstraintDeferrableMsg(name, deferrable);
          // The message carries the new DEFERRABLE value as given, true or false.
          getDependencyMsgs().addElement(msg);
          break;
        }

      case 158:
        {
          boolean deferred = ((VbzuBoolDiffValue) entry.getNewValue()).booleanValue();
          String name = entry.getSubObjectId().getName();
          // This attribute is meaningful only when deferrable is true.
          // A constraint that is not deferrable on the source has to be
          // recreated as deferrable, so add a message only when deferred
          // is true.
          VbosTableImpl newTabImpl = (VbosTableImpl) getVboDBObjectImpl();
          // A false DEFERRED value, a missing table impl or a missing constraint adds no message.
          if (deferred && newTabImpl != null)
          {
            VbosTabConstraint cons = newTabImpl.getCurrentConstraints()
                                               .constraintWithName(name);
            if (cons != null && !cons.deferrable)
            {
              // check the DEFERRABLE attribute of the right diffs
              VbzuBoolDiffValue defVal = (VbzuBoolDiffValue)
                                 VbzuDiffCollection.getScalarSubObjectAttribute(
                                                      getRightDiffs(),
                                                      VbzuDiffSubobject.CONSTRAINT,
                                                      entry.getSubObjectId(),
                                                      VbzuDiffAttribute.DEFERRABLE);
              // Add the message only if the diffs do not already make
              // the constraint deferrable.
              if (defVal == null || defVal.booleanValue() == false)
              {
                // When the right diffs already set DEFERRABLE to true, the deferrable case adds
                // that message itself. This message is only for constraints the diffs leave
                // non-deferrable.
                VbztDependencyMsg msg = VbztDependencyMsg.createConstraintDeferrableMsg(name, true);
                getDependencyMsgs().addElement(msg);
              }
            }//end-if constraint exists
          }//end if deferred
          break;
        }

      default:
        break;
    }
    // tabDependencySchema is null for tablespace and owner dependencies, and constraintName is set
    // only for foreign keys.
    if (reason != null)
    {
      addDependentElement(tabDependency,
                          tabDependencySchema,
                          tabDependencyName,
                          VxxTypeConstants.typeIndextoName(13),
                          getSchemaName(),
                          getObjectName(),
                          dependencyOnly,
                          constraintName,
                          reason,
                          translator);
    }
    // true means the entry went to the deleted diffs. That happens for preserved drops, for
    // exemplar column entries of attribute 5 and for ignored constraint renames.
    return deletedDiff;
  }

    /**
     * The table being created is now clustered.
     * This method verifies that the columns of the table being created match those in the cluster
     * and logs an impact if they don't.
     * @param clusterName the cluster name
     * @param clusterSchema the cluster schema
     * @param columnList a Vector containing the columns of the table being created.
     */
    private void checkClusterColumnList(String clusterName, String clusterSchema, Vector columnList)
    {
        if (!isNewTableClustered() || m_clusterColumnListChecked)
            return;

        // This is set before the cluster work item lookup, so a table whose cluster has no work
        // item is not checked again either.
        m_clusterColumnListChecked = true;    // this method should be called only once per table.

        //  is there a cluster WI?
        VbztClusterWorkItem clusterWI = (VbztClusterWorkItem) m_wist.findWorkItem(true, "oracle.sysman.vbz.vbzt.VbztClusterWorkItem", clusterSchema, clusterName, getVxxObjectType(), getEntryKey());

        //  if there is no cluster wi, don't bother.
        if (clusterWI == null)
        {
            return;
        }

        //  create a vector with the columns that are actually in this table.
        Vector tableClusterCols = new Vector();
        Enumeration eCols = columnList.elements();
        boolean hasDroppedColumns = false;
        while (eCols.hasMoreElements())
        {
            String colName = (String) eCols.nextElement();

            //  be sure that this column is not being dropped.
            VbzuBoolDiffValue colExist = (VbzuBoolDiffValue)
                    VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs()
                            , VbzuDiffSubobject.COLUMN
                            , new VbzuDiffSubobjectId(colName)
                            , VbzuDiffAttribute.EXISTENCE);
            // A column with no existence diff counts as kept. Only an explicit false marks it
            // dropped, so tableClusterCols is columnList in its own order, minus the dropped
            // columns.
            if (colExist == null || colExist.booleanValue() == true)
                tableClusterCols.addElement(colName);
            else
                hasDroppedColumns = true;
        }

        Hashtable clusterTable = clusterWI.getClusterColumnInfo();
        //  make sure the number of columns matches the number of columns in the cluster
        if (tableClusterCols.size() != clusterWI.getNumCols())
        {
            // the message is only logged when no columns are being dropped.
            if (!hasDroppedColumns)
                m_wist.logImpact("0010"
                        , "0002"
                        , new VbztComment("2121", clusterSchema, clusterName)
                        , new VbztComment("1020")
                        , getVxxObjectType()
                        , getEntryKey());

        }
        else
        {
            boolean hasErrors = false;
            //  make sure that each column of the table matches each column of the cluster
            for (int i = 0; i < clusterWI.getNumCols(); i++)
            {
                // Columns are matched by position. The i-th surviving table column is compared
                // with the cluster column stored under key i, so getClusterColumnInfo must hold
                // keys 0 to getNumCols()-1.
                String name = (String) tableClusterCols.elementAt(i);

                VbosClusterColumn cc = (VbosClusterColumn) clusterTable.get(new Integer(i));
                VbztColumnInfo ci = getColumnInfo(name);

                short len = cc.length;
                short scale = cc.precision;
                // A NUMBER cluster column with length 0 and precision 0 is
                // compared as length -1, precision -1.
                if (cc.datatype.equals("NUMBER") && cc.length == 0 && cc.precision == 0)
                {
                    len = -1;
                    scale = -1;
                }

                // A type or length mismatch always counts. A scale mismatch is tolerated only when
                // the table scale is -1 and the cluster scale is 0. For example, a cluster NUMBER
                // with length 0 and precision 0 becomes -1/-1 above, and it matches a table NUMBER
                // with length -1 and scale -1.
                if (ci.m_datatype != VxxDatatypeConstants.typeNameToIndex(cc.datatype)
                        || ci.m_length != len
                        || (ci.m_scale != scale && (ci.m_scale != -1 || scale != 0)))
                {
                    // the message is only logged when no columns are being dropped.
                    if (!hasDroppedColumns)
                        m_wist.logImpact("0010"
                                , "0002"
                                , new VbztComment("2122", name, cc.name, clusterSchema, clusterName)
                                , new VbztComment("1020")
                                , getVxxObjectType()
                                , getEntryKey());
                    // This is set even when the impact above is suppressed, so a mismatch still
                    // blocks the cluster column rewrite below.
                    hasErrors = true;
                }
            }
            // The right diffs get the surviving columns as the new cluster column list, with an
            // impact logged, only when columns are dropped and every remaining column matches. A
            // clean match without drops changes nothing.
            if (hasDroppedColumns && !hasErrors)
            {
                VbzuClusterDiffValue clusterDiff = (VbzuClusterDiffValue)
                        VbzuDiffCollection.getScalarAttribute(getRightDiffs()
                                , VbzuDiffAttribute.CLUSTER);
                // If there's no clusterDiff, create one with the remaining columns
                if (clusterDiff == null)
                {
                    clusterDiff = new VbzuClusterDiffValue();
                    clusterDiff.setClusterName(clusterName);
                    clusterDiff.setClusterSchema(clusterSchema);
                    for (int i = 0; i < tableClusterCols.size(); i++)
                        clusterDiff.addClusterColumn((String) tableClusterCols.elementAt(i));
                    // now add to the right diffs
                    insertRightDiffs(new VbzuDiffEntry(VbzuDiffAttribute.CLUSTER
                            , VbzuDiffSubobject.NONE
                            , ""
                            , clusterDiff));
                }
                else
                {
                    // otherwise replace the existing list of cluster columns
                    VbzuCommaListDiffValue clusterCols = clusterDiff.getClusterCols();
                    for (int i = 0; i < clusterCols.getNumEntries(); i++)
                        clusterCols.removeEntryAt(i);

                    for (int i = 0; i < tableClusterCols.size(); i++)
                        clusterDiff.addClusterColumn((String) tableClusterCols.elementAt(i));
                }
                m_wist.logImpact("0010"
                        , "0003"
                        , new VbztComment("2214", clusterSchema, clusterName)
                        , new VbztComment("1086")
                        , getVxxObjectType()
                        , getEntryKey());
            }
            return;
        }
    }

    /**
     * Is the table clustered? If so, lets the cluster work item check its cluster index.
     */
    private void checkClustersForDrops() throws VdbSQLException, VdbLostConnectionException
    {
        VbosTableImpl vboTable = (VbosTableImpl) getVboDBObjectImpl();
        try
        {
            // The database state comes first. With no table object it stays false unless the diffs
            // say otherwise.
            if (vboTable != null && vboTable.isClusterUsed() == true)
            {
                m_tableIsClustered = true;
            }

            VbzuBoolDiffValue isClusteredDiff = (VbzuBoolDiffValue)
                    VbzuDiffCollection.getScalarAttribute(getRightDiffs()
                            , VbzuDiffAttribute.IS_TABLE_CLUSTERED);
            // m_tableIsClustered is initialized based on the database.
            // a value given in the diffs overrides it.
            if (isClusteredDiff != null)
            {
                // The diff value replaces the database value either way, and can also turn
                // clustering off.
                m_tableIsClustered = isClusteredDiff.booleanValue();
            }

            //  if clustered, do the following
            if (m_tableIsClustered == true)
            {
                String clusterName;
                String clusterSchema;
                VbzuClusterDiffValue clusterDiff = (VbzuClusterDiffValue)
                        VbzuDiffCollection.getScalarAttribute(getRightDiffs()
                                , VbzuDiffAttribute.CLUSTER);
                // If it's in the doc, then use the info in the diff
                if (clusterDiff != null)
                {
                    clusterSchema = clusterDiff.getClusterSchema();
                    clusterName = clusterDiff.getClusterName();
                    String[] colsList = clusterDiff.getClusterCols().getEntries();
                    Vector clusterCols = new Vector();
                    for (int i = 0; i < colsList.length; i++)
                        clusterCols.addElement(colsList[i]);
                }
                // otherwise use the database info
                else
                {
                    clusterSchema = vboTable.getClusterSchema();
                    clusterName = vboTable.getCluster();
                    vboTable.getCurrentClusterColumns();
                }

                // map the cluster schema to its new schema name
                String newSchemaName = m_wist.
                        getSchemaMap().applyMap(clusterSchema);
                //  is there a cluster WI?
                VbztClusterWorkItem clusterWI = (VbztClusterWorkItem) m_wist.findWorkItem(true, "oracle.sysman.vbz.vbzt.VbztClusterWorkItem", newSchemaName, clusterName, getVxxObjectType(), getEntryKey());
                if (clusterWI != null)
                {
                    clusterWI.checkForClusterIndex();
                }
            }
        }
        catch (VboInsufficientInitException e)
        {
            // Insufficient initialization is logged as an impact and traced rather than rethrown.
            // The cluster index check is skipped for this table.
            m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123")
                    , new VbztComment("1019")
                    , getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * For every column sub object in the right diffs, handles the dependent columns
     * and the unique and check constraint dependencies.
     */
    private void checkColumnsForDropsRenamesAndDatatype(VbztTranslator translator) throws VdbSQLException, VdbLostConnectionException
    {
        VbzuDiffEntryEnum columns =
                VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(), VbzuDiffSubobject.COLUMN);

        if (columns != null)
        {
            // For all the column sub objects
            VbzuDiffEntry inputColSubObj;
            // Each column sub-object is handled once. curColName, colExist and dtype may each be
            // null when the diffs hold no such attribute, and both helpers receive them as they
            // are.
            while ((inputColSubObj = columns.nextEntry()) != null)
            {
                VbzuStringDiffValue curColName =
                        (VbzuStringDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                        VbzuDiffSubobject.COLUMN,
                        new VbzuDiffSubobjectId(inputColSubObj.getSubObjectIdName()), VbzuDiffAttribute.NAME);
                VbzuBoolDiffValue  colExist =
                        (VbzuBoolDiffValue)  VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                        VbzuDiffSubobject.COLUMN,
                        new VbzuDiffSubobjectId(inputColSubObj.getSubObjectIdName()),
                        VbzuDiffAttribute.EXISTENCE,
                        2);
                VbzuDatatypeDiffValue dtype =
                        (VbzuDatatypeDiffValue)  VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(), 
                        VbzuDiffSubobject.COLUMN,
                        new VbzuDiffSubobjectId(inputColSubObj.getSubObjectIdName()), 
                        VbzuDiffAttribute.COLUMN_DATATYPE,
                        2);

                doDependentColumns(inputColSubObj.getSubObjectIdName(), curColName, colExist, dtype, translator);
                doUniqueAndCheckDependencies(inputColSubObj.getSubObjectIdName(), curColName, colExist, translator);
            }
        }
    }

    /**
     * Logs an impact when a unique constraint body is given for the constraint and its
     * (possibly renamed) name is already used by a key in the database, provided the
     * constraint is renamed or is not an existing primary or unique key.
     */
    void checkForConstraintIndexNameConflict(String tmpName)
    {
        // curKeyName keeps the name passed in and is used for the database lookup and the message.
        // tmpName becomes the new name when the diffs hold a NAME for the constraint.
        String curKeyName = tmpName;
        boolean inputKeyIsUnique = false;
        boolean isPrimaryOrUnique = false;

        VbzuDiffSubobjectId keyId = new VbzuDiffSubobjectId(tmpName);
        VbzuDiffValue dV;
        dV = VbzuDiffCollection.getScalarSubObjectAttribute
                (getRightDiffs(),
                VbzuDiffSubobject.CONSTRAINT,
                keyId,
                VbzuDiffAttribute.NAME,
                2);
        if (dV != null)
        {
            tmpName = ((VbzuStringDiffValue) dV).stringValue();
        }

        dV = VbzuDiffCollection.getScalarSubObjectAttribute
                (getRightDiffs(),
                VbzuDiffSubobject.CONSTRAINT,
                keyId,
                VbzuDiffAttribute.BODY,
                2);

        // Only a unique body diff sets this. Without one the check below can never log.
        if (dV != null)
            inputKeyIsUnique = dV instanceof VbzuUniqueDiffValue;

        VbosTableImpl table = (VbosTableImpl) getVboDBObjectImpl();
        if (table != null)
        {
            VbosTabConstraint key = table.getConstraint(curKeyName);
            if (key != null)
            {
                isPrimaryOrUnique = key.type.equals("PRIMARY")
                        || key.type.equals("UNIQUE");
            }
        }
        // An impact is logged when three things hold: a unique body is given, the key is renamed
        // or is not a primary or unique key in the database, and an object of kind 4 named tmpName
        // already exists in the new schema. For example, renaming K1 to K2 when K2 is already
        // present.
        if (((!curKeyName.equals(tmpName) && inputKeyIsUnique)
                || (!isPrimaryOrUnique && inputKeyIsUnique))
                && m_wist.isSchemaObjectInDB
                    (4
                    , getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)
                    , tmpName, getVxxObjectType(), getEntryKey()))
        {
            m_wist.logImpact("0010", "0002"
                    , new VbztComment("2197", curKeyName)
                    , new VbztComment("1021")
                    , getVxxObjectType(), getEntryKey());
        }
    }

    /**
     * Logs an impact if this is a checkpoint job table.
     */
    void checkForJobTable()
    {
        // This is a prefix match, so any table whose name begins with it is reported.
        if (getObjectName().startsWith("VBZ$CHECKPOINT_SID"))
        {
            m_wist.logImpact("0010"
                    , "0002"
                    , new VbztComment("2241")
                    , new VbztComment("1019")
                    , getVxxObjectType()
                    , getEntryKey());

        }
    }

    /**
     * Adds dependency messages for partitions that are dropped or added.
     */
    private void checkPartitionsForDropsEtc()
    {
        VbosPartitionedStorageImpl table = (VbosTableImpl) getVboDBObjectImpl();
        VbzuDiffEntryEnum partitionDiffs = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs()
                , VbzuDiffSubobject.PARTITION);

        // Without a table object from the database no partition messages are produced, not even
        // for added partitions.
        if (partitionDiffs != null && table != null)
        {
            VbzuDiffEntry diff;
            while ((diff = partitionDiffs.nextEntry()) != null)
            {
                String partName = diff.getSubObjectIdName();
                VbzuBoolDiffValue partInExist =
                        (VbzuBoolDiffValue)  VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                        VbzuDiffSubobject.PARTITION,
                        diff.getSubObjectId(),
                        VbzuDiffAttribute.EXISTENCE);
                // Partitions with no existence diff produce no message.
                if (partInExist != null)
                {
                    if (!partInExist.booleanValue())
                    {
                        // A drop message is added only when the partition is found in the database
                        // table, and i is its position there. A dropped partition not found there
                        // is ignored.
                        for (int i = 0; i < table.asmNumPartitions(); i++)
                        {
                            if (table.asmGetPartitionsName(i).equals(partName))
                            {
                                VbztDependencyMsg dependency = VbztDependencyMsg.createDropPartitionMsg(partName, i);
                                getDependencyMsgs().addElement(dependency);
                                break;
                            }
                        }
                    }
                    else
                    {
                        VbztDependencyMsg dependency = VbztDependencyMsg.createAddPartitionMsg(partName);
                        getDependencyMsgs().addElement(dependency);
                    }
                }
            }
        }
    }

    /**
     * Checks that the columns of a foreign key match the referenced columns.
     */
    private void checkRefdColumnTypes(VbosTabConstraint key)
    {
        VbztTableWorkItem referencedTable = (VbztTableWorkItem)
                m_wist.findWorkItem(true
                        , VbztWorkItem.vxxObjTypeToWorkItemString(13)
                        , key.refdSchema
                        , key.refdTable
                        , getVxxObjectType()
                        , getEntryKey());
        // FK col
        if (key.columns.tableColumns.length != key.columns.refdColumns.length)
        {
            // Unequal column lists are only traced, not logged as an impact, and the whole key is
            // skipped.
            VxxtTRACE.out("  Column list lengths do not match!");
            return;
        }
        for (int i = 0; i < key.columns.tableColumns.length; i++)
        {
            String colName = key.columns.tableColumns[i];
            String refColName = key.columns.refdColumns[i];
            boolean refExistsThenAdded = referencedTable.willColumnExist(refColName);

            // if both the table column and the ref column will exist
            if (willColumnExist(colName) && refExistsThenAdded)
            {
                //  do the datatypes match?
                VbztColumnInfo columnInfo = getColumnInfo(colName);
                VbztColumnInfo refColumnInfo = referencedTable.getColumnInfo(refColName);
                try
                {
                    // A datatype mismatch always logs. A length mismatch counts only for databases
                    // older than 8.0 and only for datatype codes 0 and 1.
                    if ((columnInfo.m_datatype != refColumnInfo.m_datatype)
                            || (getVboDBObjectImpl().compareDBVersionTo("8.0") < 0 
                            && columnInfo.m_length != refColumnInfo.m_length
                            && (columnInfo.m_datatype == 1
                            || columnInfo.m_datatype == 0)))
                                {
                        // DataTypes don't match 
                        m_wist.logImpact("0010"
                                , "0002"
                                , new VbztComment("2124", key.name, colName, refColName, key.refdSchema, key.refdTable)
                                , new VbztComment("1020")
                                , getVxxObjectType()
                                , getEntryKey());
                                }
                }
                catch (VdbSQLException e)
                {
                    // A failed version lookup is logged for this column, and the loop goes on with
                    // the next column.
                    m_wist.logImpact("0009", "0002", new VbztComment("2011", e.reason)
                            , new VbztComment("1005")
                            , getVxxObjectType(), getEntryKey());
                    VxxtTRACE.stackTrace(e);
                }
                catch (VdbLostConnectionException e)
                {
                    m_wist.logImpact("0009", "0002", new VbztComment("2012", e.reason)
                            , new VbztComment("1005")
                            , getVxxObjectType(), getEntryKey());
                    VxxtTRACE.stackTrace(e);
                }
            }
        }
    }

    /**
     * Adds the steps that copy the table data into the script.
     */
    private void cloneTableData(VbztScript script)
            throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {

        String sourceGlobalName = null;
        boolean sourceSameAsDest = m_wist.isSourceSameAsDest();

        // With a distinct source, the source table must be found. If it is not, no data step is
        // added at all.
        if (sourceSameAsDest == false)
        {
            // look up the source table; if there is none, don't clone any data
             sourceGlobalName = m_wist.getSourceGlobalName(getVxxObjectType(),
                     getEntryKey(),true);

            
            if ((sourceGlobalName == null))
            {
               return;
            }
        }

        // LOB columns from another source need an insert-select
        if ((sourceSameAsDest == false) && (hasLOBColumns()))
        {

            if (sourceSameAsDest == false)
            {
                
                if(noLongColumns())  // Only clone the data if no long columns are involved
                {
                    // The insert-select step commits and its revert is a no-op, so reverting the
                    // script does not remove the copied rows.
                    script.startStep();
                    script.bodyProceed(VbztScript.SQL,
                            getInsertSelectCloneDataText(sourceGlobalName),
                            VbztScript.COMMIT_STEP_FLAG,
                            null);
                    script.bodyRevert(VbztScript.NO_OP, null, 0, null);
                    script.finishStep();
                    if (doIntermediateCommit())
                    {
                        m_wist.logImpact("0009", "0005", new VbztComment("2252")
                                , new VbztComment("1096")
                                , getVxxObjectType(), getEntryKey());
                    }
                }
                else
                {
                    // Cannot clone long columns
                    m_wist.logImpact("0009", "0003", new VbztComment("2251")
                            , new VbztComment("1058")
                            , getVxxObjectType(), getEntryKey());
                }
            }
        }
        else
        {
            script.putStep(null, VbztScript.COPY_DATA
                    , getCloneDataText(sourceGlobalName)
                    , VbztScript.NO_OP, null);
        }
    }

    /**
     * Records in the column info whether a column is being added or dropped,
     * and logs an impact for conflicting additions or drops.
     */
    protected boolean columnExistenceCheck(VbzuBoolDiffValue existenceDiff
            , String curColName
            , boolean checkOnly)
    {
        // A null existence diff changes nothing. The method returns true on every path.
        if (existenceDiff != null)
        {
            VbztColumnInfo columnInfo = getColumnInfo(curColName);

            // If we are creating a column
            if (existenceDiff.booleanValue())
            {
                if (columnInfo == null)
                {
                    // if added, haven't seen yet.
                    VbztColumnInfo column = new VbztColumnInfo(curColName, (byte) 0, (short) 0, (short) 0);
                    column.m_addingColumn = true;
                    putColumnInfo(curColName, column);
                }
                else if (columnInfo.m_droppingColumn == false
                        || columnInfo.m_addingColumn == true)
                {
                    // the column already exists or is already being added.
                    VbztComment comment;
                    if (columnInfo.m_droppingColumn == false)
                    {
                        comment = new VbztComment("2098", curColName);
                    }
                    else
                    {
                        comment = new VbztComment("2099", curColName);
                    }
                    m_columnExist = true;
                    m_wist.logImpact("0010", "0003", comment
                            , new VbztComment("1016")
                            , getVxxObjectType(), getEntryKey());
                    return true;
                }
                else
                {
                    // it is being dropped and not yet added => dropped and re-added.
                    columnInfo.m_addingColumn = true;
                }
            }
            else
            {// if dropping

                if (columnInfo == null)
                {
                    // the column to drop is not known
                    m_wist.logImpact("0010"
                            , "0003"
                            , new VbztComment("2100", curColName)
                            , new VbztComment("1016")
                            , getVxxObjectType()
                            , getEntryKey());
                }
                else if (columnInfo.m_droppingColumn == false)
                {
                    // checkOnly only suppresses the dropping mark. Additions above are recorded
                    // regardless of it.
                    if (checkOnly == false)
                    {
                        columnInfo.m_droppingColumn = true;
                    }
                }
                else
                {
                    // We are trying to drop a column which is already being dropped.
                    m_wist.logImpact("0010"
                            , "0003"
                            , new VbztComment("2101", curColName)
                            , new VbztComment("1016")
                            , getVxxObjectType()
                            , getEntryKey());
                }
            }
        }
        return true;
    }

    /**
     * Appends one constraint-adding text to statements and one to altStatements, each for extend
     * retargeted to newTable.
     */
    private void createANewAddFKContraintLike(Vector statements, Vector altStatements,
                                              VbztTableWorkItem tItem, VbosTableImpl impl,
                                              VbosTabConstraint extend, String newTable,
                                              boolean isPrelude)

        throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
    {
        // Create statements to add back the constraint on the new table.
        String addCBack   = extend.name;
        String addCBack2  = extend.name;
        if (m_onlineUseTempTS)
        {
            if (isPrelude)
            {
                addCBack  = getReferencingInterimName(extend.name);
            }
            else
            {
                addCBack2  = getReferencingInterimName(extend.name);
            }
        }
        else
        {
            addCBack  = getReferencingInterimName(extend.name);
            addCBack2  = getReferencingInterimName(addCBack);
        }

        short ordinal = extend.ordinal;
        boolean oldNew = extend.isNew;
        String oldName = extend.name;
        String oldRefdTable = extend.refdTable;
        boolean oldDisable = extend.disable;
        boolean oldNoValidate = extend.noValidate;
        // extend is the constraint object held by impl. It is pointed at newTable as new, disabled
        // and not validated only while doSQLText runs, and the saved values are written back after
        // both texts are built.
        extend.ordinal = -1;
        extend.isNew = true;
        extend.name = addCBack;
        extend.refdTable = newTable;
        extend.noValidate = true;
        extend.disable = true;
        String workItemSql1;
        workItemSql1 = impl.doSQLText(VboDBObjectImpl.SHOW_SQL,
                                      VbosTableImpl.ONLY_ADD_CONSTRAINTS );
        // Only the name differs between the two texts. Every other field set above stays in place
        // for the second call.
        extend.name = addCBack2;
        String workItemSql2;
        workItemSql2 = impl.doSQLText(VboDBObjectImpl.SHOW_SQL,
                                      VbosTableImpl.ONLY_ADD_CONSTRAINTS );
        statements.addElement(workItemSql1);
        altStatements.addElement(workItemSql2);
        extend.refdTable = oldRefdTable;
        extend.ordinal = ordinal;
        extend.isNew = oldNew;
        extend.name = oldName;
        extend.noValidate = oldNoValidate;
        extend.disable = oldDisable;
    }

    public void createDependencyCheck(VbztTranslator translator)
    {
        handleAllFKs(translator);
    }


    private void createDependentObjects(String newTable, Vector statements,
                                        Vector altStatements, String schemaName,
                                        String tableName, boolean isPrelude)
        throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
    {
        try
        {
            Vector deps = getDependents();
            String scratchTablespace = getScratchTablespace();

            // Each handled dependent adds the same number of entries to statements and
            // altStatements: one each for an index or trigger, two each for a referencing table.
            // Entries at the same position in the two vectors therefore belong together.
            for(Enumeration e = deps.elements(); e.hasMoreElements(); )
            {
                VboxDependRow dep = (VboxDependRow) e.nextElement();

                int wiOType = VxxTypeConstants.typeNameToIndex(dep.getType());
                String wiSchName = dep.getSchema();
                String wiObjName = dep.getName();
                String reason = dep.getReason();


                // Skip over unrecognized object types.
                String dependent_class = vxxObjTypeToWorkItemString( wiOType );
                if( dependent_class == "Unknown_class" )
                    continue;

                // Index dependent on another object than the table itself
                if( (wiOType == 4) &&
                    ( !schemaName.equals(wiSchName) ||
                      !tableName.equals(wiObjName)
                    ) )
                {
                    VbztIndexWorkItem iItem;
                    VbosIndexImpl idx;

                    iItem =  (VbztIndexWorkItem)m_wist.findWorkItem(m_wist.isBaseline() == false,
                                                                dependent_class,
                                                                wiSchName, wiObjName,
                                                                this.getVxxObjectType(),
                                                                this.getEntryKey() );
                    idx = (VbosIndexImpl)iItem.getVboDBObjectImpl();

                    if( idx != null )
                    {
                        // Saved so the partitioned flag can be put back after each definition
                        // text. asmSetUnpartitioned with the negated value restores what was read
                        // here.
                        boolean idx_was_assigned_to_smalltableTS =
                            idx.asmIsPartitioned();

                        if (isPrelude == false)
                        {
                            // Outside the prelude, the pending right diffs are folded into the
                            // index object and then cleared. Both definition texts therefore carry
                            // them, and they are not applied a second time.
                            iItem.applyDiffs(iItem.getRightDiffs());
                            iItem.setRightDiffs(null);
                            iItem.addIndexToTablespace(getScratchTablespace(), isPrelude);
                        }
                        else
                        {
                            if (m_onlineUseTempTS)
                            {
                                // Create the index in temporary tablespace for the prelude,
                                // move into correct tablespace after.
                               idx.setTablespace(scratchTablespace);
                               idx.asmSetUnpartitioned(true);
                               iItem.addIndexToTablespace(getScratchTablespace(), isPrelude);
                            }
                        }

                        // Generate statement to create the index on the new table.
                        String oldOnObject = idx.getOnObject();
                        String oldObjName = ((VbosSchemaObjectImpl)idx).getObjectName();
                        idx.setOnObjectOnly(newTable);
                        ((VbosSchemaObjectImpl)idx).setObjectName(getInterimName(oldObjName));
                        String workItemSql1 = iItem.getDefinitionText();
                        // The partitioned flag is restored before each revert, both here and after
                        // the second text.
                        idx.asmSetUnpartitioned(!idx_was_assigned_to_smalltableTS);
                        idx.revert();

                        // Outside the prelude with m_onlineUseTempTS set, only the alternative
                        // statement is built for the scratch tablespace.
                        if ( (isPrelude == false) && m_onlineUseTempTS)
                        {
                            idx.setTablespace(scratchTablespace);
                            idx.asmSetUnpartitioned(true);
                        }

                        // Generate the alternative statement after the revert.
                        String workItemSql2 = iItem.getDefinitionText();
                        idx.asmSetUnpartitioned(!idx_was_assigned_to_smalltableTS);
                        idx.revert();

                        statements.addElement(workItemSql1);
                        altStatements.addElement(workItemSql2);

                        // The on-object is set back only after both texts are built, leaving the
                        // index pointing at its original table.
                        idx.setOnObjectOnly( oldOnObject );


                    } else {
                        VxxtTRACE.out("Index object impl null");
                    }

                }
                // Trigger defined on the table
                else if( (wiOType == 15) && (reason == "ON_OBJECT") )
                {

                    VbztTriggerWorkItem tItem;
                    VbosTriggerImpl trg;


                    tItem =  (VbztTriggerWorkItem)m_wist.findWorkItem(m_wist.isBaseline() == false,
                                                               dependent_class,
                                                               wiSchName, wiObjName,
                                                               this.getVxxObjectType(),
                                                               this.getEntryKey() );

                    trg = (VbosTriggerImpl)tItem.getVboDBObjectImpl();

                    if( trg != null )
                    {
                        String oldOnObject = trg.getOnTable();
                        String oldObjName = ((VbosSchemaObjectImpl)trg).getObjectName();
                        // Both trigger texts are built on newTable: the first uses the interim
                        // name, the second the original name. The on-table is set back afterwards.
                        trg.setOnTable(newTable);
                        ((VbosSchemaObjectImpl)trg).setObjectName(getInterimName(oldObjName));
                        String workItemSql1 = tItem.getDefinitionText();

                        ((VbosSchemaObjectImpl)trg).setObjectName(oldObjName);
                        String workItemSql2 = tItem.getDefinitionText();

                        statements.addElement(workItemSql1);
                        altStatements.addElement(workItemSql2);

                        trg.setOnTable( oldOnObject );
                    } else {
                        VxxtTRACE.out("Trigger object impl null");
                    }

                }
                // Referencing table
                else if( wiOType == 13 )
                {
                    // Retrieve the referencing object and determine if the referenced object
                    // is in this work item.. if so, generate a statement to create a
                    // new constraint on the new table replacing  the constraint being droppped.
                    VbztTableWorkItem tItem =
                        (VbztTableWorkItem)m_wist.findWorkItem(
                            m_wist.isBaseline() == false, dependent_class,
                            wiSchName, wiObjName, this.getVxxObjectType(), this.getEntryKey() );

                    // When the referencing table is this work item's own table, no lock or
                    // constraint statements are added for it.
                    if( tItem == this )
                    {
                        // The referenced object is also being dropped.
                        continue;
                    }


                    // The constraint is safe to reinstate.
                    VbosTableImpl tbl =
                        (VbosTableImpl)(tItem).getVboDBObjectImpl();
                    VbosTabConstraint extend = null;
                    if( tbl != null )
                    {
                        extend =
                            tbl.getConstraint( dep.getFKName() );

                        // The same lock statement goes into both vectors ahead of the constraint
                        // pair, so the vectors stay aligned.
                        String workItemSql = getLockTableSQL("\"" + wiSchName + "\".\"" + wiObjName + "\"");
                        statements.addElement(workItemSql);
                        altStatements.addElement(workItemSql);

                        createANewAddFKContraintLike(statements, altStatements,
                                                     tItem, tbl, extend,
                                                     newTable, isPrelude);

                    }

                } // end of if table object.

            } // for all dependent objects
        } catch (VboInitFailureException e) {
            // The exception ends the whole loop and is not rethrown. Entries already added for
            // earlier dependents stay in both vectors.
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008", e.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
    }


    protected void disableEnableFKMsg(String fkCName, String msgNum,
                                      boolean isPrelude, VbztTranslator transform)
    {
        /* Called because the referenced object got (or is getting) dropped.
           Either we've got a foreign constraint that's disabled or we need
           to disable and then we have to re-enable it on a new referenced
           parent object created with a temporary name.
        */


        if (msgNum == "FK_REF_OBJECT")
        {
            transform.findOrCreateForeignConstraint(this);

            /* Check if the foreign constraint is disabled. */
            VbzuDiffCollection f_diffs = getRightDiffs();
            VbzuDiffCollection f_prelude_diffs = getFKPreludeDiffs();
            VbzuDiffSubobjectId id = new VbzuDiffSubobjectId(fkCName);

            /* Nothing to do if the prelude already changes the enabled state
               of the constraint. */
            if( VbzuDiffCollection.getScalarSubObjectAttribute(
                    f_prelude_diffs, VbzuDiffSubobject.CONSTRAINT,
                    id, VbzuDiffAttribute.ENABLED,
                    2) != null )
                return;

            // An existence change in the prelude diffs takes precedence. The right diffs are
            // checked only when the prelude has none.
            VbzuBoolDiffValue rValueBool = (VbzuBoolDiffValue)
                VbzuDiffCollection.getScalarSubObjectAttribute(
                    f_prelude_diffs, VbzuDiffSubobject.CONSTRAINT,
                    id, VbzuDiffAttribute.EXISTENCE,
                    2);
            if( rValueBool == null )
            {
                rValueBool = (VbzuBoolDiffValue)
                    VbzuDiffCollection.getScalarSubObjectAttribute(
                        f_diffs, VbzuDiffSubobject.CONSTRAINT,
                        id, VbzuDiffAttribute.EXISTENCE,
                        2);
            }
            // A constraint that is created or dropped goes through dropCreateFKMsg instead, and no
            // disable entry is added.
            if( rValueBool != null)
            {
                // The constraint itself is created or dropped; handle it by drop and create.
                dropCreateFKMsg(fkCName, msgNum, isPrelude, transform);
                return;
            }


            // Create a disable element in the prelude.. provide that one isn't there
            // already
            VbzuDiffEntry disableState =
                new VbzuDiffEntry(VbzuDiffAttribute.ENABLED,
                                  VbzuDiffSubobject.CONSTRAINT,
                                  id,
                                  VbzuBoolDiffValue.FALSE );
            // From here on, the prelude diffs hold a disable entry for this constraint.
            insertFKPreludeDiffs(disableState);


            // In the prelude, when the right diffs hold nothing for this constraint, only the
            // disable entry is recorded and the block below is skipped.
            if( VbzuDiffCollection.getScalarSubObjectAttribute(
                    f_diffs, VbzuDiffSubobject.CONSTRAINT,
                    id, VbzuDiffAttribute.ANY,
                    2)  != null ||
                    isPrelude == false )
            {

                // A message is emitted only when the right diffs do not already set the enabled
                // state. In the prelude it becomes a prelude comment, otherwise an impact log.
                if ((VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                    f_diffs, VbzuDiffSubobject.CONSTRAINT,
                    id, VbzuDiffAttribute.ENABLED,
                    2) == null)
                {
                // The foreign constraint is not currently disabled. It has to be.
                    if (isPrelude)
                    {
                        addFKPreludeComment(new VbztComment("3123",
                                                            fkCName) );
                    }
                    else
                    {
                        transform.logImpact("0010",
                        "0003",
                        new VbztComment("2164",
                                        fkCName),
                        new VbztComment("1061"),
                        getVxxObjectType(), getEntryKey() );
                    }
                }

                /* Remove all the attributes of this FK constraint from f_diffs;
                   in the prelude they are moved onto the FK wrapup diffs.
                   Refer to insertFKPreludeDiffs and insertFKWrapupDiffs. */

                VbzuDiffEntryEnum enumFKAttribs = VbzuDiffCollection.getSubObjectEnumeration(
                    f_diffs, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(fkCName) );
                if( enumFKAttribs != null )
                {
                    // Entries are removed through the enumeration while walking it, which relies
                    // on it being a VbzuBtreeEnum, or the cast fails. Outside the prelude the
                    // attributes are dropped rather than moved.
                    for( VbzuDiffEntry currAttrib = enumFKAttribs.nextEntry();
                         currAttrib != null; currAttrib = enumFKAttribs.nextEntry())
                    {
                        if (isPrelude)
                        {
                            insertFKWrapupDiffs(currAttrib);
                        }
                        ((VbzuBtreeEnum)enumFKAttribs).removeCurrentElement();
                    }

                }

                if( isPrelude == false )
                {
                    // The same disable entry already inserted into the prelude diffs is added to
                    // the wrapup diffs as well.
                    insertFKWrapupDiffs(disableState);

                }

            }

        }
        else {
            // Any other message only logs an impact. No diffs are changed.
            transform.logImpact("0009",
                             "0002",
                             new VbztComment("2017", fkCName),
                             new VbztComment("1017"),
                             getVxxObjectType(), getEntryKey());
        }

    }


    /**
     * Builds this table's dependency messages. A repair-rows item gets only the repair message.
     * Otherwise each section below runs on its own: rename, column drop or rename, constraint
     * drop/create, and column datatype change.
     */
    protected void doAlterDependencyMessages()
        {
        if (getRepairRows())
            {
            // When repairing rows only the repair rows message is sent.
                VbztDependencyMsg     dependencyMsg =
                        VbztDependencyMsg.createRepairRowsMsg(getOldDBObjectId().getSchema(), getOldDBObjectId().getName());
                getDependencyMsgs().addElement(dependencyMsg);
            }
        else
            {
            VbzuDBObjectId        oldIdx = getOldDBObjectId();
            VbzuDBObjectId        newIdx = getNewDBObjectId();
            int                   renameFlag = 0;

            renameFlag = oldIdx.compareTo(newIdx);
            // compareTo may return any nonzero value, negative or positive, so it is folded to 1
            // to mean the object id changed.
            renameFlag = (0 == renameFlag) ? 0 : 1;

            if (1 == renameFlag)
                {
                VbztDependencyMsg     dependencyMsg =
                        VbztDependencyMsg.createRenameMsg(oldIdx, newIdx);
                getDependencyMsgs().addElement(dependencyMsg);
                // A rename can also reach checkForJobTable again below if columns are dropped or
                // renamed as well.
                checkForJobTable();
                }

            if (m_alterDropColumn || m_alterRenameColumn)
                {
                checkForJobTable();

                try
                    {
                    // SQL and lost-connection failures are not logged here. The constraint and
                    // datatype sections below still run.
                    checkColumnsForDropsRenamesAndDatatype(m_wist);
                    }
                catch (VdbSQLException sqle)
                    {
                    // ignored
                    }
                catch (VdbLostConnectionException lce)
                    {
                    // ignored
                    }
                }

            // If we are doing a DropCreate, report the foreign keys and the index
            //   that depend on each unique or primary key constraint.

            VbosTableImpl vbosTbl = (VbosTableImpl) getVboDBObjectImpl();

            // Without a table implementation object, no constraint dependents are reported.
            if (m_alterDropCreate && vbosTbl != null )
                {
                VbzuDiffEntryEnum vdeEnum = null;
                VbzuDiffEntry     vde = null;

                vdeEnum =
                    VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),
                                                                 VbzuDiffSubobject.CONSTRAINT);
                // A null enumeration means there are no constraint diffs, so this section does
                // nothing.
                if (null != vdeEnum)
                    {

                    vde = vdeEnum.nextEntry();

                    try
                        {
                        while (null != vde)
                            {
                            String soiName = vde.getSubObjectId().getName();
                            VbosTabConstraint constraint = vbosTbl.getConstraint( soiName );
                            if (constraint != null)
                                {
                                // Only unique and primary key constraints have foreign keys and an
                                // implementing index to report. Other constraint types are
                                // skipped.
                                if (constraint.type.equals("UNIQUE") ||
                                    constraint.type.equals("PRIMARY"))
                                    {
                                    String        fkName = null;
                                    // Declared once per constraint. It is set from the existence
                                    // diff of the last foreign key handled below and then passed
                                    // to dropUKMsg. If no foreign key sets it, it stays true.
                                    boolean       enable = true;
                                    String        reason = null;

                                    VboxUniqueDepend uniqueDependX =
                                        new VboxUniqueDepend(m_wist.getSession());

                                    uniqueDependX.getDependents
                                        (soiName, getSchemaName());

                                    // The rows fetched for this constraint are added to the work
                                    // item's dependents vector, and that whole vector is walked.
                                    Vector   vDependsX =
                                        getDependents();
                                    VboxDependRow.addToDependVector
                                        (vDependsX, uniqueDependX);

                                    Enumeration enumeratorX = vDependsX.elements();

                                   while (enumeratorX.hasMoreElements())
                                        {
                                        VboxDependRow dependRow =
                                        (VboxDependRow) (enumeratorX.nextElement());
                                        int typeDependent = VxxTypeConstants.typeNameToIndex
                                            (dependRow.getType());
                                        String schemaDependent = dependRow.getSchema();
                                        String nameDependent = dependRow.getName();
                                        dependRow.isHard();

                                        fkName = dependRow.getFKName();
                                        reason = dependRow.getReason();

                                        // 13: the dependent is a table
                                        if (typeDependent == 13)
                                            {
                                            VbztTableWorkItem vbzt =
                                                (VbztTableWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                     "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                     schemaDependent, nameDependent,
                                                                     getVxxObjectType(), getEntryKey());

                                            // A dependent table with no work item gets no foreign
                                            // key messages.
                                            if (vbzt != null )
                                                {

                                                if (reason == "FK_REF_OBJECT")
                                                    {

                                                    VbzuDiffValue      enabled = null;
                                                    VbzuDiffEntryEnum  vdeEnumY = null;

                                                    enabled = VbzuDiffCollection.getScalarSubObjectAttribute(
                                                                                 getRightDiffs(),
                                                                                 vde.getSubObjectType(),
                                                                                 vde.getSubObjectId(),
                                                                                 VbzuDiffAttribute.ENABLED);

                                                    // whether a drop/create message is still needed
                                                    boolean hasEnabledX = true;

                                                    if (enabled != null )
                                                        {
                                                        // The dependent table disables or enables its
                                                        // foreign key to match the new enabled state of this
                                                        // constraint.
                                                        vbzt.disableEnableFKMsg(fkName, reason,
                                                                                ((VbzuBoolDiffValue)enabled).booleanValue(),
                                                                                m_wist);

                                                        vdeEnumY =
                                                            VbzuDiffCollection.getScalarSubObjectAttributeEnum(
                                                                                   getRightDiffs(),
                                                                                   vde.getSubObjectType(),
                                                                                   vde.getSubObjectId());
                                                        if (vdeEnumY != null)
                                                            {
                                                            // The first attribute entry is skipped. If there is
                                                            // no second entry, nothing but the enabled state
                                                            // differs, so disable/enable is enough and no
                                                            // drop/create is sent.
                                                            vdeEnumY.nextEntry();
                                                            // only the enabled attribute changed
                                                            if (null == vdeEnumY.nextEntry())
                                                                {
                                                                hasEnabledX = false;
                                                                }
                                                            }
                                                        }

                                                    if (hasEnabledX)
                                                        {
                                                        VbzuDiffValue      existence = null;

                                                        // The existence diff decides whether the foreign key
                                                        // is dropped and re-created (true) or only dropped
                                                        // (false).
                                                        existence = VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                                                                                   vde.getSubObjectType(),
                                                                                   vde.getSubObjectId(),
                                                                                   VbzuDiffAttribute.EXISTENCE);
                                                        if (existence != null)
                                                            {
                                                            enable = ((VbzuBoolDiffValue)existence).booleanValue();
                                                            vbzt.dropCreateFKMsg(fkName, reason, enable, m_wist);
                                                            }
                                                        else
                                                            {
                                                            // With no existence diff the constraint is on both
                                                            // sides, so the foreign key is dropped and
                                                            // re-created.
                                                            vbzt.dropCreateFKMsg(fkName, reason, true, m_wist);
                                                            }
                                                        }
                                                    // The foreign key node is made to depend on the
                                                    // unique constraint node, so the two are ordered in
                                                    // the dependency tree.
                                                    VbztConstraintNode ukNode =
                                                                    m_wist.findOrCreateUniqueConstraint(this);
                                                    // make the foreign key depend on the unique constraint
                                                    m_wist.findOrCreateForeignConstraint(vbzt).addToDependencyTree(ukNode);

                                                    }
                                                }

                                            }

                                        }

                                    // Search for the index implementing the constraint.
                                    uniqueDependX.getDependencies (soiName,
                                                    getSchemaName());
                                    Vector vIndex =
                                                    VboxDependRow.getDependVector(uniqueDependX);
                                    // Only a constraint backed by exactly one index is handled.
                                    // Any other count is only traced.
                                    if (vIndex.size() == 1)
                                        {
                                        VboxDependRow xdependRow = (VboxDependRow)(vIndex.elementAt(0));

                                        String   idxType = xdependRow.getType();
                                        String   xreason = xdependRow.getReason();
                                        // 4: the dependency is an index
                                        if (VxxTypeConstants.typeNameToIndex(idxType) == 4
                                            && xreason != null
                                            && xreason.equals("UNIQUE"))
                                            {
                                            String   indxSchema = xdependRow.getSchema();
                                            String   indxName = xdependRow.getName();
                                            VbztIndexWorkItem vbzi =
                                            (VbztIndexWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                     "oracle.sysman.vbz.vbzt.VbztIndexWorkItem",
                                                                     indxSchema, indxName,
                                                                     getVxxObjectType(), getEntryKey());

                                            if (vbzi != null)
                                                {
                                                // The index work item is told that this constraint's
                                                // unique index is going away before the deferrable
                                                // and NOT NULL handling below.
                                                indexBeingDroppedMsg(soiName, "UNIQUE", false, m_wist, vbzi);
                                                // The deferrable diff is read from the unique key
                                                // wrap-up diffs, not from the right diffs used
                                                // elsewhere in this loop.
                                                VbzuDiffValue          deferrable =
                                                    VbzuDiffCollection.getScalarSubObjectAttribute(
                                                                             getUKWrapupDiffs(),
                                                                             VbzuDiffSubobject.CONSTRAINT,
                                                                             vde.getSubObjectId(),
                                                                             VbzuDiffAttribute.DEFERRABLE);
                                                if (null != deferrable)
                                                    {
                                                    VbztDependencyMsg     dependencyMsg =
                                                             VbztDependencyMsg.createConstraintDeferrableMsg(soiName,
                                                                                  ((VbzuBoolDiffValue) deferrable).booleanValue());
                                                    // This message is sent only when the deferrable
                                                    // attribute differs.
                                                    getDependencyMsgs().addElement(dependencyMsg);

                                                    // Drop the new NOT NULL diff of primary key columns
                                                    //   that are currently nullable.
                                                    String [] PKCols = vbosTbl.getPrimKeyConsCols();
                                                    for (int ii=0; ii < PKCols.length; ii++)
                                                        {
                                                        if (!m_wist.isColumnNotNull(
                                                                      getSchemaName(), getObjectName(), PKCols[ii])
                                                                     )
                                                            {
                                                            VbzuDiffEntry soiDiff = null;
                                                            VbzuDiffSubobjectId soi = new VbzuDiffSubobjectId(PKCols[ii]);

                                                            soiDiff = VbzuDiffCollection.getScalarSubObjectEntry(
                                                                           getRightDiffs(),
                                                                           VbzuDiffSubobject.COLUMN,
                                                                           soi,
                                                                           VbzuDiffAttribute.NULL_CONSTRAINT,
                                                                           2);
                                                            if (soiDiff != null)
                                                                {
                                                                // Only a diff that makes the column NOT NULL is
                                                                // removed. A diff toward nullable stays.
                                                                if (((VbzuBoolDiffValue)(soiDiff.getNewValue())).booleanValue())
                                                                    {
                                                                    getRightDiffs().remove(soiDiff);
                                                                    }
                                                                }

                                                            }
                                                        }

                                                    }

                                                // Sent whether or not a deferrable diff was found.
                                                // enable is the value left by the foreign key loop
                                                // above.
                                                vbzi.dropUKMsg(soiName, enable, xreason, m_wist);

                                                }
                                            }
                                        }
                                    else {
                                        VxxtTRACE.out("Unique constraint " + soiName
                                                                + " implemented by " + vIndex.size ()
                                                                + " indexes, should be 1.");
                                    }

                                    // This is a primary key constraint if it has the name of the
                                    //   primary key or of the primary key being dropped.
                                    if (soiName.equals(getPrimaryKeyName()) ||
                                        (getDroppingPK() && soiName.equals(getOldPKName())))
                                        {
                                        VboxPrimaryDepend primaryDepend =
                                                                    new VboxPrimaryDepend(m_wist.getSession());
                                        primaryDepend.getDependents (soiName, getSchemaName());
                                        Enumeration enumeratorPK =
                                                        VboxDependRow.getDependVector(primaryDepend).elements();

                                        while (enumeratorPK.hasMoreElements())
                                            {
                                            VboxDependRow depend = (VboxDependRow)
                                                            (enumeratorPK.nextElement());
                                            int     type = VxxTypeConstants.typeNameToIndex(depend.getType());
                                            String  scName = depend.getSchema();
                                            String  objName = depend.getName();
                                            depend.isHard();
                                            String  resn = depend.getReason();

                                            // 33: the dependent is a snapshot log
                                            if (type == 33)
                                                {
                                                // The snapshot log is pointed at the current primary
                                                // key name when there is one. Otherwise it keeps the
                                                // constraint name, as when the key is only being
                                                // dropped.
                                                String pkName = soiName;
                                                if (getPrimaryKeyName() != null)
                                                    {
                                                    pkName = getPrimaryKeyName();
                                                    }
                                                VbztWorkItem vbItem =
                                                    m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                    "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
                                                                    scName, objName,
                                                                    getVxxObjectType(), getEntryKey());
                                                if (vbItem != null && resn == "SNAPSHOT_LOG")
                                                    {
                                                    vbItem.dropCreateFKMsg(pkName, resn, true, m_wist);
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                        // The loop ends when the enumeration returns null.
                        vde = vdeEnum.nextEntry();
                        }  } catch (VdbSQLException sqle)
                            {
                            // A failure stops the rest of the constraint loop. It is logged as an
                            // impact on this object and traced.
                            m_wist.logImpact("0009", "0002",
                                             new VbztComment("2011", sqle.reason),
                                             new VbztComment("1005"),
                                             getVxxObjectType(),
                                             getEntryKey());
                            VxxtTRACE.stackTrace(sqle);
                            } catch (VdbLostConnectionException lce)
                                {
                                m_wist.logImpact("0009", "0002",
                                                 new VbztComment("2012", lce.reason),
                                                 new VbztComment("1005"),
                                                 getVxxObjectType(),
                                                 getEntryKey());
                                VxxtTRACE.stackTrace(lce);
                                } catch (VboInsufficientInitException vie)
                                    {

                                    m_wist.logImpact("0009", "0002",
                                                     new VbztComment("0008", "2123"),
                                                     new VbztComment("1005"),
                                                     getVxxObjectType(),
                                                     getEntryKey());

                                    VxxtTRACE.stackTrace(vie);
                                    }
                    }
                }


            // Runs independently of the drop/create section, and also when no constraint changed.
            if (amModifyingColumnDatatypes()  && vbosTbl !=  null )
                {

                try
                    {
                    VboxTableColDepend vboX =
                        new VboxTableColDepend(m_wist.getSession());
                    vboX.getDependents (getObjectName(), getSchemaName());
                    // The table's dependents are fetched once and checked again for every column
                    // with a datatype change.
                    Vector vDepends = VboxDependRow.getDependVector(vboX);


                    VbzuDiffEntryEnum vdeEnum =
                        VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),
                                                                     VbzuDiffSubobject.COLUMN);
                    if (null != vdeEnum)
                        {
                        VbzuDatatypeDiffValue newDatatype = null;

                        VbzuDiffEntry vde = vdeEnum.nextEntry();

                        while (null != vde)
                            {
                            String soiName = vde.getSubObjectId().getName();

                            newDatatype = (VbzuDatatypeDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(
                                                                             getRightDiffs(),
                                                                             VbzuDiffSubobject.COLUMN,
                                                                             vde.getSubObjectId(),
                                                                             VbzuDiffAttribute.COLUMN_DATATYPE);
                            if (newDatatype != null)
                                {
                                boolean primaryKeyCol = isPrimaryKeyColumn(soiName);

                                Enumeration enumerator = vDepends.elements();
                                while (enumerator.hasMoreElements())
                                    {
                                    VboxDependRow depend = (VboxDependRow) (enumerator.nextElement());
                                    int typeDep = VxxTypeConstants.typeNameToIndex(depend.getType());
                                    String schemaDep = depend.getSchema();
                                    String nameDep = depend.getName();
                                    depend.isHard();

                                    // 33: the dependent is a snapshot log
                                    if (typeDep == 33)
                                        {
                                        VbztWorkItem vbItem = null;
                                        // Tells the snapshot log whether the changed column is
                                        // part of the primary key.
                                        String keyType = primaryKeyCol ? "PK_COLUMN" : "NON_PK_COLUMN";
                                        vbItem = m_wist.findWorkItem(!m_wist.isBaseline(),
                                                           "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
                                                                                schemaDep, nameDep,
                                                                                getVxxObjectType(), getEntryKey());

                                        if (null != vbItem)
                                            {
                                            vbItem.changeColumnDatatypeMsg(soiName,
                                                                          newDatatype.toString(),
                                                                          keyType,
                                                                          m_wist);
                                            }
                                        }
                                    }
                                }

                                // Advanced for every column diff, whether or not its datatype
                                // changed.
                                vde = vdeEnum.nextEntry();

                                }
                            }

                        // Runs even when there are no column diffs, so cluster columns are always
                        // checked when datatypes change.
                        checkClusterColumnList(vbosTbl.getCluster(),
                                             vbosTbl.getClusterSchema(),
                                             vbosTbl.getCurrentClusterColumns()
                                             );
                    } catch (VdbSQLException sqle)
                        {
                        m_wist.logImpact("0009", "0002",
                                        new VbztComment("2011", sqle.reason),
                                            new VbztComment("1005"),
                                            getVxxObjectType(),
                                            getEntryKey());

                        VxxtTRACE.stackTrace(sqle);
                    } catch (VdbLostConnectionException lce)
                        {
                        m_wist.logImpact("0009", "0002",
                                        new VbztComment("2012", lce.reason),
                                        new VbztComment("1005"),
                                             getVxxObjectType(),
                                        getEntryKey());

                        VxxtTRACE.stackTrace(lce);
                        } catch (VboInsufficientInitException vie)
                            {

                            m_wist.logImpact("0009", "0002",
                                             new VbztComment("0008", "2123"),
                                             new VbztComment("1005"),
                                             getVxxObjectType(),
                                             getEntryKey());
                            VxxtTRACE.stackTrace(vie);
                            }
                }
            }
        }



    /**
     * Adds the messages for one column in a fixed order: rename, then datatype, then drop. A null
     * colExists means existence did not change, so the column is neither dead nor newly created.
     */
    private void doDependentColumns(final String colName, VbzuStringDiffValue newColName,
                                                                                    VbzuBoolDiffValue colExists,
                                                                                    VbzuDatatypeDiffValue colDatatype,
                                                                                    VbztTranslator trans) throws VdbSQLException, VdbLostConnectionException
        {

        String            newName = null;

        boolean      hasCol_new_name = false;
        boolean      hasCol_dead = (null != colExists  && (false == colExists.booleanValue()) );
        boolean      hasCol_birth = (null != colExists && (true == colExists.booleanValue()) );


        if (null != newColName)
            {
            newName = newColName.stringValue();
            hasCol_new_name = true;
            }

        if (hasCol_new_name)
            {
            // The new name is recorded before the rename message is queued.
            putNewColumnName(colName, newName);
            VbztDependencyMsg     dependencyMsg =
                            VbztDependencyMsg.createRenameColumnMsg(colName, newName);

            getDependencyMsgs().addElement(dependencyMsg);
            }

            // no datatype message for a column being created
            if (colDatatype != null && false == hasCol_birth)
                {
                VbztDependencyMsg     dependencyMsg =
                                    VbztDependencyMsg.createColumnDatatypeMsg(colName,
                                                                              colDatatype.toString());

                    getDependencyMsgs().addElement(dependencyMsg);
                }

            if (hasCol_dead && colExists != null )
                {
                VbztDependencyMsg     dependencyMsg =
                                VbztDependencyMsg.createDropColumnMsg(colName);
                getDependencyMsgs().addElement(dependencyMsg);
                }
        }


    /**
     * After the common init, a partitioned table on the non-baseline side is logged as an impact
     * when that database does not support partitioning.
     */
    void doExemplarSpecificInit() throws VboInitFailureException, VboInsufficientInitException
        {
        super.doExemplarSpecificInit();
        VbosPartitionedStorageImpl vbosTbl = (VbosTableImpl) getVboDBObjectImpl();
        // a partitioned table on a database without partition support
        if (vbosTbl != null && !m_wist.isBaseline()
            && vbosTbl.asmIsPartitioned() && !vbosTbl.isPartitionSupportedByDB())
            {
            m_wist.logImpact("0010", "0003",
                             new VbztComment("2110"),
                             new VbztComment("1041"),
                             getVxxObjectType(),
                             getEntryKey());
            }
        }


/**
 Intermediate commits are done only when a commit interval is set.
 */
    protected boolean doIntermediateCommit()
    {
    	// A zero or negative interval counts as unset.
    	return getCommitInterval() > 0;
    }


/**
 Returns the select list expression for a column, converting between the
 national and the database character set when the datatype family changes.
 */
    private String doNLSTranslate(VbosTabColumn oldColumn, VbosTabColumn newColumn, boolean noNCharTranslate)
        {
        // The types are checked by exact name, so other character types such as CLOB fall through
        // to the plain column name.
        boolean oldIsNChar = oldColumn.datatype.equals("NCHAR") || oldColumn.datatype.equals("NVARCHAR2");
        boolean oldIsChar = !oldIsNChar && (oldColumn.datatype.equals("CHAR") || oldColumn.datatype.equals("VARCHAR2"));
        boolean newIsNChar = newColumn.datatype.equals("NCHAR") || newColumn.datatype.equals("NVARCHAR2");
        boolean newIsChar = !newIsNChar && (newColumn.datatype.equals("CHAR") || newColumn.datatype.equals("VARCHAR2"));

        // A character column becoming national character is translated unless noNCharTranslate is
        // set. A VARCHAR2 column ENAME becoming NVARCHAR2 yields TRANSLATE("ENAME" USING NCHAR_CS)
        // "ENAME", and the alias keeps the original column name.
        if (oldIsChar && newIsNChar && !noNCharTranslate)
            {
            return new StringBuffer("TRANSLATE(\"").append(oldColumn.name).append("\" USING NCHAR_CS) \"")
                    .append(oldColumn.name).append("\"").toString();
            }
        // The national-to-database character set direction is always translated. noNCharTranslate
        // does not apply here.
        if (oldIsNChar && newIsChar)
            {
            return new StringBuffer("TRANSLATE(\"").append(oldColumn.name).append("\" USING CHAR_CS) \"")
                    .append(oldColumn.name).append("\"").toString();
            }
        // No character set family change: the quoted column name alone.
        return new StringBuffer("\"").append(oldColumn.name).append("\"").toString();
        }


    /**
     * Object-level checks after the messages. XMLType tables skip all of them.
     */
    protected void doObjectSpecific(VbzuDBObjectId oldId, VbzuDBObjectId newId) throws VdbSQLException,
            VdbLostConnectionException
        {
        if (m_isXMLTypeTable)
            {
            return;
            }
        // Moving the table to another schema means every foreign key must be handled.
        if (!oldId.getSchema().equals(newId.getSchema()))
            {
            handleAllFKs(m_wist);
            }
        if (m_repairRows)
            {
            handleAllCKs(m_wist);
            }
        // Column, partition and cluster checks run only on the non-baseline side. Clusters are
        // checked only when getState() returns 1.
        if (!m_wist.isBaseline())
            {
            checkColumnsForDropsRenamesAndDatatype(m_wist);
            checkPartitionsForDropsEtc();
            if (getState() == 1)
                {
                checkClustersForDrops();
                }
            }
        }

    /**
     * Returns SQL only for grants whose grant info state is 2 and whose grantee differs from the
     * grantor. The list is built from the end of m_grants, so it runs in reverse order.
     */
    private Vector doOnlineGrants() {
        VbzuGrant grantX;
        Vector sqls = new Vector();
        for (int i = m_grants.size() - 1; i >= 0; i--) {
            VbztGrant g = (VbztGrant) m_grants.elementAt(i);
            if (VbozExemplarImpl.getGrantInfo(g).state != 2) {
                continue;
            }
            grantX = (VbzuGrant) g;
            grantX.getGrantId();

            String grantee = g.getGranteeName(true, m_wist);
            String grantor = g.getGrantorName(true, m_wist);

            if (grantee.equals(grantor)) {
                continue;
            }

            String gq = g.getSQL(true, true, m_wist, true);
            sqls.addElement(gq);
        }
        return sqls;
    }

    /**
     * Generates the steps that redefine this table through DBMS_REDEFINITION
     * using an interim table, together with the handlers that abort the
     * redefinition when the script is resumed after a failure.
     */
    private void doOnlineRedef(VbztScript script, VbosTableImpl impl, boolean online) throws VboInsufficientInitException,
                                                                                             VdbLostConnectionException,
                                                                                             VdbSQLException {
        VbztIndexWorkItem primaryKu;
        String originalName = "\"" + getSchemaName() + "\".\"" + this.getObjectName() +
                              "\"";
        String tabName = impl.getObjectName();
        String ourName = this.getObjectName();
        VbztWorkItem.getRecoveryName(this.getObjectName());
        String interimName = tabName;

        // A new interim name is made only when impl still has this table's name. Otherwise impl's
        // own, different name serves as the interim table.
        if (tabName.equals(ourName)) {
            interimName = getInterimName(this.getObjectName());

        }
        String interimNameQ = "\"" + getSchemaName() + "\".\"" + interimName + "\"";
        // impl is renamed before any generation so that the create and index steps target the
        // interim table.
        impl.setObjectName(interimName);
        int stepNo;
        this.generateCreateTableWithTempName(script, impl, false, online);
        // Read straight after the interim create step; the recovery handlers use it to revert and
        // replay that step.
        stepNo = script.getStepNo();
        String scratchTablespace = getScratchTablespace();
        try {
            if (online) {
                // This flag is a field, so it stays set after this call. A later call with online
                // false still sees it at the tablespace cleanup below.
                m_movedToScratchForOnline = true;
                if (isFP()) {
                    m_wist.addObjectToTablespace(impl, scratchTablespace, getTypeName(), "doOnlineRedef");
                }
            } else if (isFP()) {
                if (((VbosPartitionedStorageImpl) impl).asmIsPartitioned()) {
                    int nparts = ((VbosPartitionedStorageImpl) impl).asmNumPartitions();
                    for (int i = 0; i < nparts; i++) {
                        String partName = ((VbosPartitionedStorageImpl) impl).asmGetPartitionsName(i);
                        VbosOneTablePartitionImpl partImpl = getPartitionImpl(partName, null);
                        if (partImpl != null) {
                            String partTS = ((VbosPartitionedStorageImpl) impl).asmGetPartitionsTablespace(i);
                            m_wist.addObjectToTablespace(partImpl, partTS, getTypeName() + " PARTITION",
                                                         "genLeftDropCreateUL");
                        }
                    }
                } else {
                    m_wist.addObjectToTablespace(impl, impl.getTablespace(), getTypeName(), "doOnlineRedef");
                }
            }
        } catch (VboInitFailureException ie) {
            // Init failures are reported as VboInsufficientInitException, the only init exception
            // this method declares.
            throw new VboInsufficientInitException();
        }
        // The interim table's primary key and indexes are created before the redefinition starts.
        // Their schema and name go to doRedefBody and the scratch cleanup.
        primaryKu = generateCreatePKAndIndexStep(script, interimName, impl, false, online);
        VbosIndexImpl primaryKuImpl = (VbosIndexImpl) primaryKu.getVboDBObjectImpl();

        String schema = VbztWorkItem.getQuotedName(getSchemaName());
        String tableName = VbztWorkItem.getQuotedName(ourName);
        String tableNameInterim = VbztWorkItem.getQuotedName(interimName);

        String sql1 = "BEGIN DBMS_REDEFINITION.start_redef_table( " +
                      "  '" + schema + "', " +
                      "'" + tableName + "', " +
                      "'" + tableNameInterim + "' " +
                      "); END;";
        String sql2 = "BEGIN DBMS_REDEFINITION.finish_redef_table( " +
                      "  '" + schema + "', " +
                      "'" + tableName + "', " +
                      "'" + tableNameInterim + "' " +
                      "); END;";
        // The COMMIT steps close the transaction on both sides of the single step that holds
        // start, body and finish.
        script.putStep(null, "COMMIT", "COMMIT");
        script.startStep();
        script.bodyProceed(VbztScript.SQL, sql1, 0, null);
        // The revert half of the step repeats the same start call.
        script.bodyRevert(VbztScript.SQL, sql1, 0, null);
        int flags = 0;
        if (doRedefBody(script, interimName, interimNameQ, impl, primaryKuImpl.getSchemaName(), primaryKuImpl.getObjectName(), online)) {
            // When grants ran under a changed user, finish_redef_table carries the flag that
            // resets the user.
            flags = VbztScript.RESET_USER_PROCEED_STEP_FLAG;
        }
        script.bodyProceed(VbztScript.SQL, sql2, flags, null);
        script.bodyRevert(VbztScript.SQL, sql2, 0, null);
        script.finishStep();
        int stepNo1 = script.getStepNo();
        script.putStep(null, "COMMIT", "COMMIT");
        generateCreatePKAndIndexStep(script, interimName, impl, true, online);

        // Both definitions must end up named ourName. The original side is swapped in and named
        // interimName only while its create is generated.
        impl.setObjectName(ourName);
        impl.switchOriginalAndCurrent();
        impl.setObjectName(interimName);
        generateCreateTableWithTempName(script, impl, true, online);
        impl.setObjectName(ourName);
        impl.switchOriginalAndCurrent();
        int stepNo2 = script.getStepNo();
        if (isFP()) {
            try {
                if (!online && m_movedToScratchForOnline) {
                    m_wist.removeObjectFromTablespace(impl, scratchTablespace, getTypeName(), "doOnlineRedef");
                } else {
                    if (((VbosPartitionedStorageImpl) impl).asmIsPartitioned()) {
                        int npartsO = ((VbosPartitionedStorageImpl) impl).asmNumPartitions();
                        for (int i = 0; i < npartsO; i++) {
                            String partName = ((VbosPartitionedStorageImpl) impl).asmGetPartitionsName(i);
                            VbosOneTablePartitionImpl partImpl = getPartitionImpl(partName, null);

                            if (partImpl != null) {
                                // The original side is swapped in just long enough to read the
                                // tablespace the partition is leaving.
                                impl.switchOriginalAndCurrent();
                                String partTSO = ((VbosPartitionedStorageImpl) impl).asmGetPartitionsTablespace(i);
                                impl.switchOriginalAndCurrent();
                                m_wist.removeObjectFromTablespace(partImpl, partTSO, getTypeName() + " PARTITION",
                                                                  "doOnlineRedef");
                            } else {
                                VxxtTRACE.out(": Partition " + partName + " of index " + getSchemaName() + "." +
                                                    getObjectName() + " not found.");
                            }
                        }
                    } else {
                        // Reads the table's tablespace from the original side, then swaps back.
                        impl.switchOriginalAndCurrent();
                        String oldTS = impl.getTablespace();
                        impl.switchOriginalAndCurrent();
                        m_wist.removeObjectFromTablespace(impl, oldTS, getTypeName(), "doOnlineRedef");
                    }
                }
                primaryKu.removeIndexFromTablespace(scratchTablespace, online);
                sendRemoveFpMessages(primaryKuImpl.getSchemaName(), primaryKuImpl.getObjectName(), online);
            } catch (VboInitFailureException ie) {
                throw new VboInsufficientInitException();
            }
        }
        renameDependentObjects(script, originalName);
        //
        // Recovery handlers: each one aborts the redefinition and then runs
        // the neighbouring proceed or revert steps.
        //
        String sqlAbortRedef = "BEGIN DBMS_REDEFINITION.abort_redef_table( " +
                               "  '" + schema + "', " +
                               "'" + tableName + "', " +
                               "'" + tableNameInterim + "' " +
                               "); END;";
        String uRevert = "revert_" + stepNo;
        String uProceed = "step_" + stepNo;
        String rProceed = "step_" + stepNo2;
        String rRevert = "revert_" + stepNo2;
        // The entries for steps stepNo1 - 1 and stepNo1 share one handler. On a repeated proceed
        // it aborts, then reverts and replays the interim create step.
        int from = script.addHandlerEntry("is_proceed_was_proceed_" + (stepNo1 - 1));
        script.addHandlerEntry("is_proceed_was_proceed_" + stepNo1, from);
        script.putHandlerStep(from, 1, null, VbztScript.SQL, sqlAbortRedef, 0, null);
        script.putHandlerStep(from, 2, null, VbztScript.TCL, "    " + uRevert + " $cur", 0, null);
        script.putHandlerStep(from, 3, null, VbztScript.TCL, "    " + uProceed + " $cur", 0, null);

        // Reverting after a proceed aborts the redefinition and only reverts the interim create
        // step.
        from = script.addHandlerEntry("is_revert_was_proceed_" + (stepNo1 - 1));
        script.addHandlerEntry("is_revert_was_proceed_" + stepNo1, from);
        script.putHandlerStep(from, 1, null, VbztScript.SQL, sqlAbortRedef, 0, null);
        script.putHandlerStep(from, 2, null, VbztScript.TCL, "    " + uRevert + " $cur", 0, null);

        // These entries are for steps stepNo1 and stepNo1 + 1. The handler aborts, then runs step
        // stepNo2 forward and back.
        from = script.addHandlerEntry("is_revert_was_revert_" + stepNo1);
        script.addHandlerEntry("is_revert_was_revert_" + (stepNo1 + 1), from);
        script.putHandlerStep(from, 1, null, VbztScript.SQL, sqlAbortRedef, 0, null);
        script.putHandlerStep(from, 2, null, VbztScript.TCL, "    " + rProceed + " $cur", 0, null);
        script.putHandlerStep(from, 3, null, VbztScript.TCL, "    " + rRevert + " $cur", 0, null);

        // Proceeding after a revert aborts the redefinition and replays only step stepNo2.
        from = script.addHandlerEntry("is_proceed_was_revert_" + stepNo1);
        script.addHandlerEntry("is_proceed_was_revert_" + (stepNo1 + 1), from);
        script.putHandlerStep(from, 1, null, VbztScript.SQL, sqlAbortRedef, 0, null);
        script.putHandlerStep(from, 2, null, VbztScript.TCL, "    " + rProceed + " $cur", 0, null);
    }

    /**
     * See doRebuildAnalysis(VbztIndexWorkItem)
     */
    private void doRebuildAnalysis() {
        doRebuildAnalysis(null);
    }

    /**
     * Records an alter-move message for the table, or for each of its
     * partitions, whose create-time attributes change when an online
     * redefinition cannot be done.
     *
     * @param u the index work item that receives the messages, or null to
     *          record them on this work item
     */
    private void doRebuildAnalysis(VbztIndexWorkItem u) {
        // Any exception, including a failed cast of the object impl, is logged as an impact and
        // traced, never rethrown.
        try {
            VbosPartitionedStorageImpl impl = (VbosTableImpl) this.getVboDBObjectImpl();
            if (impl == null) {
                return;
            }

            boolean foundOne = false;

            if (impl.asmIsPartitioned()) {
                int nparts = impl.asmNumPartitions();
                for (int i = 0; i < nparts; i++) {
                    String partName = impl.asmGetPartitionsName(i);
                    VbzuDiffSubobjectId subId = new VbzuDiffSubobjectId(partName);
                    // When there are no right diffs, no partition gets a message.
                    VbzuDiffCollection dc = getRightDiffs();
                    if (dc != null) {
                        if (hasCreateTimeAttrs(dc.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION, subId))) {
                            // Nothing is recorded when an online redefinition is possible; the
                            // check runs only once a create-time change is found.
                            if (canDoOnlineRedef()) {
                                continue;
                            }
                            if (u == null) {
                                VbztDependencyMsg depMsg = VbztDependencyMsg.createAlterMoveMsg(i);
                                getDependencyMsgs().addElement(depMsg);
                            } else {
                                // The partition position i is passed; -1 below marks the whole
                                // table.
                                u.alterMoveMsg(i, m_wist);
                            }
                            foundOne = true;
                        }
                    }
                }
            } else {
                VbzuDiffCollection dc = getRightDiffs();
                if (dc != null) {
                    if (hasCreateTimeAttrs(dc.getScalarAttributeEnum())) {
                        if (canDoOnlineRedef()) {
                            return;
                        }
                        if (u == null) {
                            VbztDependencyMsg depMsg = VbztDependencyMsg.createAlterMoveMsg(-1);
                            getDependencyMsgs().addElement(depMsg);
                        } else {
                            u.alterMoveMsg(-1, m_wist);
                        }
                        foundOne = true;
                    }
                }
            }

            // u gets this table as a dependency only when at least one move was recorded.
            if (u != null && foundOne) {
                u.addToDependencyTree(this);
            }
        } catch (Exception e) {
            m_wist.logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                             new VbztComment("1005"), getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Generates the body of the redefinition step and returns whether any
     * grants were transferred in it.
     *
     * @param script                      - The script.
     * @param tabName                     - The name of the interim table.
     * @param interimNameQ                - The quoted name of the interim table.
     * @param impl                        - The table's vbos implementation.
     * @param primaryKuImpl_getSchemaName - The schema of the index.
     * @param primaryKuImpl_getObjectName - The name of the index.
     * @param online                      - Whether we're doing an online redef.
     * @return Whether grants were transferred, so the user was changed.
     */
    private boolean doRedefBody(VbztScript script, String tabName, String interimNameQ, VbosTableImpl impl,
                                String primaryKuImpl_getSchemaName, String primaryKuImpl_getObjectName, boolean online) throws
            VdbSQLException, VdbLostConnectionException,
            VboInsufficientInitException {
        Vector dep = new Vector();
        Vector depRevert = new Vector();

        boolean redefineNeeded = false;
        //
        // Collect the statements for the dependent objects and their reverts
        //
        createDependentObjects(tabName, dep, depRevert, primaryKuImpl_getSchemaName,
                               primaryKuImpl_getObjectName, online);
        //
        // Enable the constraints other than foreign and primary keys
        //
        enableNonForeignAndNonPKConstraints(interimNameQ, impl, dep, false, online);
        // Reverts go into depRevert in the same order as the proceeds go into dep. The loop below
        // pairs them by index, so depRevert must be at least as long as dep.
        enableNonForeignAndNonPKConstraints(interimNameQ, impl, depRevert, true, online);
        Vector grants = doOnlineGrants();
        int nDeps = dep.size();
        for (int i = 0; i < nDeps; i++) {
            script.bodyProceed(VbztScript.SQL, (String) dep.elementAt(i), 0, null);
            script.bodyRevert(VbztScript.SQL, (String) depRevert.elementAt(i), 0, null);
        }
        //
        // If we transfer some grants here then change the user
        //
        int nGrants = grants.size();
        // Any transferred grant makes the caller flag finish_redef_table to reset the user.
        if (!grants.isEmpty()) {
            redefineNeeded = true;
        }

        for (int i = 0; i < nGrants; i++) {
            // Each grant runs with the change-user flag and the table's schema name, both when
            // proceeding and when reverting.
            script.bodyProceed(VbztScript.SQL, (String) grants.elementAt(i), VbztScript.CHANGE_USER_STEP_FLAG, getSchemaName());
            script.bodyRevert(VbztScript.SQL, (String) grants.elementAt(i), VbztScript.CHANGE_USER_STEP_FLAG, getSchemaName());
        }
        return redefineNeeded;
    }

  /**
   * Builds the forward ALTER steps and their revert statements for the right-side changes of this
   * table. It then records tablespace moves and finally writes rename steps when the compared
   * object's name differs from this node's name.
   */
  private void doRegularRightAlterCp(VbztScript script, VbosTableImpl newVersion)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    Vector alterVector;
    int diffCount;
    String dropColumnSql = null;
    
    // Give the object the node's name while generating, if the names differ
    //
    String objectName = newVersion.getObjectName();
    // When the names are swapped, the test below requires more than one right diff before any
    // ALTER is built. With exactly one, only the rename steps at the end are written.
    boolean origObjectNameSwapped = false;
    if ( !(getObjectName().equals(objectName)) )
    {
      origObjectNameSwapped = true;
      newVersion.setObjectName(getObjectName());
    }

    // Generate the ALTER statements and a corresponding reversion statement
    // for each ALTER. There usually is a one-to-one mapping, but not necessarily.
    if ( getRightDiffs().getSize() > (origObjectNameSwapped ? 1 : 0) )
    {
      diffCount = 0;
      VbzuDiffEntry diffObject=null;
      VbzuDiffEntryEnum diffEnum=null;

      // Force extent clauses when the table was moved to a locally managed
      // temporary tablespace and its own tablespace is not locally managed
      //
      if (m_wist.isTempTablespaceLocallyMgd() &&
          m_movedTableToTempTS            &&
          !m_wist.isTablespaceLocallyMgd(newVersion.getTablespace()))
      {
        ((VbosStorageImpl)newVersion).asmSetForceExtentClauses(true);
      }

      Vector sqlVector;
      // Forward order puts the constraint drops first. The matching revert list at line 196 puts
      // the constraint-drop revert last.
      if ( m_alterDropCreate )
      {
        // Get the constraint drop part.
        //
        String sqlText = getSQLText(VbosTableImpl.ONLY_DROP_CONSTRAINTS);
        
        // Get the remaining statements and put the constraint drops
        // at the beginning.
        //
        sqlVector = getSqlVector(VbosTableImpl.NOT_DROP_CONSTRAINTS);
        // A null or empty drop text adds no step.
        if ( sqlText != null && !(sqlText.equals("")) )
          sqlVector.insertElementAt(sqlText, 0);
      }
      else
        sqlVector = getSqlVector(VbosTableImpl.ENTIRE_STATEMENT);

      // The flags set for the forward statements are cleared here, before the revert section below
      // sets its own. Otherwise the reverse statements built from line 196 would inherit them.
      if (m_movedTableToTempTS)
      {
        ((VbosStorageImpl)newVersion).asmSetForceExtentClauses(false);
      }
      else
      {
        if ( ((VbosPartitionedStorageImpl)newVersion).asmIsPartitioned() )
          ((VbosPartitionedStorageImpl)newVersion).asmClearAllPartitionsForceExtent();
      }

      // To revert column datatype changes, swap the old and new values of
      // those right diffs and apply them to the new version.
      //
      if (amModifyingColumnDatatypes())
      {
        diffEnum = VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),
                                                                VbzuDiffSubobject.COLUMN);
        if (diffEnum != null)
        {
          while ((diffObject = diffEnum.nextEntry()) != null)
          {
            diffObject = VbzuDiffCollection.getScalarSubObjectEntry(
                                                getRightDiffs(),
                                                VbzuDiffSubobject.COLUMN,
                                                diffObject.getSubObjectId(),
                                                VbzuDiffAttribute.COLUMN_DATATYPE);
            if ( diffObject != null )
            {
              // The swap rewrites the entries inside the right diffs collection itself, so any
              // later reader of those entries sees old and new exchanged. It sits after the
              // forward statements are fetched and before reverseAlterVector, so only the revert
              // statements are built from the swapped state.
              VbzuDiffValue oldVal = diffObject.getNewValue();
              VbzuDiffValue newVal = diffObject.getOldValue();
              // Entries without an old value are left unswapped and are not applied.
              if (newVal != null)
              {
                diffObject.setNewValue(newVal);
                diffObject.setOldValue(oldVal);

                // A diff the new version refuses is skipped silently, and the remaining columns
                // are still processed.
                try
                {
                  // Propagate the swapped values to the new version object
                  //
                  newVersion.applyDiff(diffObject);
                }
                catch ( VboDiffNotAppliedException e)
                {
                }
              }
            }
          }
        }
      }

      if ( m_alterDropColumn )
      {
        // To preserve action order, this will be done before the table
        // alter goes through.
        //
        VbosTabColumn[] dropColumns = newVersion.getDropColumns();
        // The revert update text has to be built before initDropColumn, which resets the
        // drop-column state that getDropColumns just read.
        dropColumnSql = getDropColRevertUpdateText(
                       VbztWorkItem.getRecoveryName(getObjectName()),
                       newVersion.getSchemaName(), newVersion.getObjectName(),
                       dropColumns);
        newVersion.initDropColumn();
      }

      if (((VbosPartitionedStorageImpl)newVersion).asmIsPartitioned())
      {
        // Set force extent for partitions moved to locally managed tablespaces.
        //
        int partCount = (((VbosPartitionedStorageImpl)newVersion).asmNumPartitions());
        String origPartTs;
        String currPartTs;

        for (int idx=0; idx<partCount; idx++)
        {
          origPartTs = (((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsOriginalTablespace(idx));
          currPartTs = (((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsTablespace(idx));
          // if partition moved from a non locally managed to a locally managed ts
          //
          if (m_wist.isTablespaceLocallyMgd(currPartTs) &&
             !m_wist.isTablespaceLocallyMgd(origPartTs))
          {
            ((VbosPartitionedStorageImpl)newVersion).asmSetPartitionForceExtent(idx,true, true);
          }
        }
      }
      else
      {
        // Set force extent if moving back to local managed tablespace
        // but this is a non-partitioned table
        //
        if (!m_movedTableToTempTS)
        {
          if (m_wist.isTablespaceLocallyMgd(newVersion.getTablespace()) &&
             !m_wist.isTablespaceLocallyMgd(newVersion.getOriginalTablespace()))
          {
            // The force-extent flag is set while original and current are exchanged, so it applies
            // to the original side. The second switch must always follow, or later reads of the
            // tablespace would return the original value.
            newVersion.switchOriginalAndCurrent();
            ((VbosStorageImpl)newVersion).asmSetForceExtentClauses(true);
            newVersion.switchOriginalAndCurrent();
          }
        }
      }

      // Build the revert statements; the constraint drop revert goes last.
      //
      if ( m_alterDropCreate )
      {
        alterVector = reverseAlterVector(VbosTableImpl.NOT_DROP_CONSTRAINTS);
        
        String revScript = reverseAlter(VbosTableImpl.ONLY_DROP_CONSTRAINTS);

        if ( revScript != null && !(revScript.equals("")) )
          alterVector.addElement(revScript);
      }
      else
        alterVector = reverseAlterVector(VbosTableImpl.ENTIRE_STATEMENT);

      int lastStepNo = script.getStepNo();

      // comments for object
      //
      Vector comments = getRightComments();
      // altOnly stays true unless some putStep in the loop below returns a new step number. It
      // gates all revert comments further down.
      boolean altOnly = true;
      
      // The revert update for dropped columns is a step of its own
      //
      if ( m_alterDropColumn )
      {
        // This step is written ahead of every ALTER step and commits on its own. It advances
        // lastStepNo by hand but does not clear altOnly.
        script.putStep(null, VbztScript.NO_OP,
                       null, VbztScript.SQL,
                       dropColumnSql,
                       VbztScript.COMMIT_STEP_FLAG, null);
        lastStepNo++;
      }

      // Statements pair by index. When there are fewer revert statements than alters, the extra
      // alters get a null revert.
      for (diffCount = 0; diffCount < sqlVector.size(); diffCount++)
      {
        String alterString, reverseString = null;
        if ( diffCount < alterVector.size() )
          reverseString = getSqlText(alterVector, diffCount);
        alterString = getSqlText(sqlVector, diffCount);

        // a changed step number means a new step was written
        //
        int prevLastStepNo = lastStepNo;
        lastStepNo = script.putStep(comments, alterString, reverseString);
        // Right-side comments are attached only to the first step written.
        comments = null;
        if (lastStepNo != prevLastStepNo) altOnly = false;
      }

      // Revert statements without a matching alter get no-op proceed steps
      // and handler entries
      //
      if (sqlVector.size() < alterVector.size())
      {
        // Worked example: with 2 alters, 4 reverts and getStepNo() returning 10, proceedLabelId is
        // 10 and revertLabelId is 12. That is the number the last extra step gets if each putStep
        // below advances the step number by one.
        int proceedLabelId = script.getStepNo();
        int revertLabelId = proceedLabelId + (alterVector.size() - sqlVector.size());

        // on revert, revert the last of the extra steps
        //
        script.putHandlerStep(script.addHandlerEntry("is_revert_was_proceed_"+proceedLabelId),
         1,
         null,
         VbztScript.TCL,
         "    revert_"+revertLabelId+" $cur",
         0,
         null);

        int otherScriptHandlerId = script.addHandlerEntry("is_proceed_was_revert_"+proceedLabelId);

        // on proceed, revert back to start of the alter table segment
        //
        script.putHandlerStep(otherScriptHandlerId,
         1,
         null,
         VbztScript.TCL,
         "    revert_"+proceedLabelId+" $cur",
         0,
         null);

        // then proceed from there
        //
        script.putHandlerStep(otherScriptHandlerId,
         2,
         null,
         VbztScript.TCL,
         "    proceed_"+proceedLabelId+" $cur",
         0,
         null);

        for (int i = sqlVector.size(); i < alterVector.size(); i++)
        {
          // Extra revert statements run as the revert side of a no-op step, so proceeding over
          // them does nothing.
          lastStepNo = script.putStep(null,
                                      VbztScript.NO_OP,
                                      null,
                                      VbztScript.SQL,
                                      getSqlText(alterVector, i));

          int currStepNo = script.getStepNo();
          otherScriptHandlerId = script.addHandlerEntry("is_proceed_was_revert_"+currStepNo);

          // reverts in reverse order
          //
          int count = 1;
          // The count covers currStepNo down to proceedLabelId inclusive. For currStepNo 12 and
          // proceedLabelId 10, handler sub-steps 1 to 3 revert 12, 11 and 10, and sub-step 4
          // proceeds from 10.
          for (int r = currStepNo; r >= proceedLabelId; r--)
          {
            script.putHandlerStep(otherScriptHandlerId,
                                  count++,
                                  null,
                                  VbztScript.TCL,
                                  "    revert_"+r+" $cur",
                                  0,
                                  null);
          }
          // proceed only after all reverts
          //
          script.putHandlerStep(otherScriptHandlerId,
                                count,
                                null,
                                VbztScript.TCL,
                                "    proceed_"+proceedLabelId+" $cur",
                                0,
                                null);
        }
      }

      // Add revert comments when alter steps were written
      //
      if ( (amAddingColumns() &&
              !m_dropColOnRevert) &&
            !altOnly )
      {
        script.putCommentRevert(lastStepNo, new VbztComment("0003"));
        script.putCommentRevert(lastStepNo, new VbztComment("3021"));
        script.putCommentRevert(lastStepNo, new VbztComment("3022"));
      }

      if ( amModifyingColumnDatatypes() &&
           !altOnly )
      {
         script.putCommentRevert(lastStepNo, new VbztComment("0003"));
         script.putCommentRevert(lastStepNo, new VbztComment("3023"));
         script.putCommentRevert(lastStepNo, new VbztComment("3022"));
      }

      if ( amAddingOverflowDataSeg() &&
           !altOnly )
      {
        script.putCommentRevert(lastStepNo, new VbztComment("0003"));
        script.putCommentRevert(lastStepNo, new VbztComment("3029"));
        script.putCommentRevert(lastStepNo, new VbztComment("3022"));
      }

      // Tablespace tracking runs only for isFP() or a database version of 9.0 or later. Block-size
      // impact checks for partitions run there even when isFP() is false, but tracking itself
      // needs isFP().
      if (isFP() ||
          newVersion.compareDBVersionTo("9.0") >= 0)
      {
        try
        {
          if (!((VbosPartitionedStorageImpl)newVersion).asmIsPartitioned())
          {
            // Track the table's move between tablespaces
            //
            if (isFP())
            {
              String origTs = null;
              String currentTs = null;
              diffObject = getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);

              if (diffObject != null)
              {
                origTs = ((VbzuStringDiffValue)diffObject.getOldValue()).stringValue();
                currentTs = ((VbzuStringDiffValue)diffObject.getNewValue()).stringValue();
              }
              else
              {
                // no alg diffs found, see if create-time action occurred
                //
                VbzuDiffEntryEnum attrEnum = getRightDiffs().getScalarAttributeEnum();
                if ((attrEnum != null) && hasCreateTimeAttrs(attrEnum))
                {
                  // Reads the original tablespace through the paired switch and then restores the
                  // current view before reading the current one.
                  newVersion.switchOriginalAndCurrent();
                  origTs = newVersion.getTablespace();
                  newVersion.switchOriginalAndCurrent();
                  currentTs = newVersion.getTablespace();
                }
              }

              if (origTs != null && currentTs != null)
              {
                // The same add-then-remove call shape is used everywhere. The variant with a
                // trailing 1 is used for overflow segment tracking.
                m_wist.addObjectToTablespace(newVersion, currentTs, getTypeName(), "genRightAlterCP");
                m_wist.removeObjectFromTablespace(newVersion, origTs, getTypeName(), "genRightAlterCP");
              }

              // now repeat tablespace algorithm for table overflow segment, if it exists
              //
              if (newVersion.isIOT() && newVersion.hasOverflowSeg())
              {
                String origOverflowTs = null;
                String currOverflowTs = null;
                diffObject = getRightDiffs().getScalarSubObjectEntry(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, VbzuDiffSubobjectId.EMPTY_ID,
                        VbzuDiffAttribute.TABLESPACE);

                if (diffObject != null)
                {
                  origOverflowTs = ((VbzuStringDiffValue)diffObject.getOldValue()).stringValue();
                  currOverflowTs = ((VbzuStringDiffValue)diffObject.getNewValue()).stringValue();
                }
                else if (m_movedTableOverflowSegToTempTS)
                {
                  // no alg diffs found, compare original to current
                  //
                  newVersion.switchOriginalAndCurrent();
                  origOverflowTs = newVersion.getOverflowTablespace();
                  newVersion.switchOriginalAndCurrent();
                  currOverflowTs = newVersion.getOverflowTablespace();
                }

                if (origOverflowTs != null && currOverflowTs != null)
                {
                  m_wist.addObjectToTablespace(newVersion, currOverflowTs, getTypeName(), "genRightAlterCP", 1);
                  m_wist.removeObjectFromTablespace(newVersion, origOverflowTs, getTypeName(), "genRightAlterCP", 1);
                }
              }
            }
          }
          else
          {
            // track tablespace moves per partition
            //
            for (int idx=0; idx<((VbosPartitionedStorageImpl)newVersion).asmNumPartitions(); idx++)
            {
              String partOrigTs = null;
              String partCurrentTs = null;

              String partName = (((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsName(idx));

              VbosOneTablePartitionImpl part = null;
              VbzuDiffSubobjectId partitionId = new VbzuDiffSubobjectId(partName);
              diffObject = getRightDiffs().getScalarSubObjectEntry(
                                      VbzuDiffSubobject.PARTITION,
                                      partitionId,
                                      VbzuDiffAttribute.TABLESPACE,
                                      2);

              if (diffObject != null)
              {
                VbzuStringDiffValue diffValue = (VbzuStringDiffValue)diffObject.getOldValue();

                // A partition diff without an old value gives neither a block-size check nor
                // tracking.
                if (diffValue != null)
                {
                  partOrigTs = diffValue.stringValue();
                  partCurrentTs= ((VbzuStringDiffValue)diffObject.getNewValue()).stringValue();
                  if (!m_wist.tablespaceBlockSizesSame(partOrigTs, partCurrentTs))
                    m_wist.logImpact("0010", "0002",
                         new VbztComment("2258",partName, partCurrentTs),
                         new VbztComment("1021"), getVxxObjectType(),
                         getEntryKey());
                }

              }
              else if (isFP())
              {
                // no alg diffs found, see if create-time action occurred
                //
                VbzuDiffEntryEnum partEnum = getRightDiffs().getSubObjectEnumeration(VbzuDiffSubobject.PARTITION, partitionId);
                if ((partEnum != null) && hasCreateTimeAttrs(partEnum))
                {
                  newVersion.switchOriginalAndCurrent();
                  partOrigTs = ((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsTablespace(idx);
                  newVersion.switchOriginalAndCurrent();
                  partCurrentTs = ((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsTablespace(idx);
                }
              }

              if (isFP() && partOrigTs != null && partCurrentTs != null)
              {
                // The partition object is looked up once here and reused for the overflow segment
                // below.
                part = getPartitionImpl(partName, null);

                if (part != null)
                {
                            m_wist.addObjectToTablespace(part, partCurrentTs, m_objDesc, "genRightAlterCP");
                            m_wist.removeObjectFromTablespace(part, partOrigTs, m_objDesc, "genRightAlterCP");
                }
              }

              // now repeat tablespace algorithm for table overflow segment, if it exists, at the partition level
              //
              if (newVersion.isIOT() && newVersion.hasOverflowSeg())
              {
                String partOrigOvflTs = null;
                String partCurrentOvflTs = null;

                diffObject = getRightDiffs().getScalarSubObjectEntry(
                                                           VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                                           partitionId,
                                                           VbzuDiffAttribute.TABLESPACE,
                                                           2);

                if (diffObject != null)
                {
                  VbzuStringDiffValue diffValue = (VbzuStringDiffValue)diffObject.getOldValue();

                  if (diffValue != null)
                  {
                    partOrigOvflTs = diffValue.stringValue();
                    partCurrentOvflTs = ((VbzuStringDiffValue)diffObject.getNewValue()).stringValue();
                    if (!m_wist.tablespaceBlockSizesSame(partOrigOvflTs, partCurrentOvflTs))
                      m_wist.logImpact("0010", "0002",
                         new VbztComment("2263",partName, partCurrentOvflTs),
                         new VbztComment("1021"),getVxxObjectType(),
                         getEntryKey());
                  }
                }
                else if (isFP())
                {
                  // no alg diffs found, see if create-time action occurred
                  //
                  VbzuDiffEntryEnum ovflEnum = getRightDiffs().getSubObjectEnumeration(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partitionId);
                  if ((ovflEnum != null) && hasCreateTimeAttrs(ovflEnum))
                  {
                    newVersion.switchOriginalAndCurrent();
                    partOrigOvflTs = ((VbosPartitionedStorageImpl)newVersion).asmGetOverflowPartitionsTablespace(idx);
                    newVersion.switchOriginalAndCurrent();
                    partCurrentOvflTs = ((VbosPartitionedStorageImpl)newVersion).asmGetOverflowPartitionsTablespace(idx);
                  }
                }

                if (isFP() && partOrigOvflTs != null && partCurrentOvflTs != null)
                {
                  if (part == null)
                    part = getPartitionImpl(partName, null);

                  if (part != null)
                  {
                    m_wist.addObjectToTablespace(part, partCurrentOvflTs, m_objDesc, "genRightAlterCP", 1);
                    m_wist.removeObjectFromTablespace(part, partOrigOvflTs, m_objDesc, "genRightAlterCP", 1);
                  }
                }
              }

            } // for all partitions
          } // if partitioned
        }
        catch (VboInitFailureException vife)
        {
          m_wist.logImpact("0009", "0002",
                            new VbztComment("0008", vife.toString()),
                            new VbztComment("1008"), getVxxObjectType(),
                           getEntryKey());
          VxxtTRACE.stackTrace(vife);
        } // try
      } // if (isFP() || db >= 9i)
    }

    // Restore the object's own name and add the rename steps
    //
    if (origObjectNameSwapped)
    {
      newVersion.setObjectName(objectName);
      int stepNo = script.getStepNo();
      stepNo++;
      script.putCommentProceed(stepNo, new VbztComment("3011"));
      script.putStep(null, getRenameText(getObjectName(), objectName),
                           getRenameText(objectName, getObjectName()),
                           getSchemaName());
    }
  }

  /**
   * Runs repairRows once per right diff. Each call uses the temporary tablespace when one is set,
   * otherwise the tablespace of the named partition or of the table.
   */
  private void doRepairRowsRightAlterCP(VbztScript script, VbosTableImpl newVersion)
    throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    String partName = null;

    // Loop over all the right diffs, performing the repair rows on each object.
    //
    VbzuDiffCollection repairRowsDiffs = null;
    repairRowsDiffs = getRightDiffs();
    if ( repairRowsDiffs != null )
    {
      VbzuDiffEntry repairRowsDiffEntry;
      VbzuDiffEntryEnum repairRowsDiffEnum = repairRowsDiffs.elements();

      if ( repairRowsDiffEnum != null )
      {
        while ((repairRowsDiffEntry = repairRowsDiffEnum.nextEntry()) != null)
        {
          String tablespaceName = m_wist.getTempTablespace();

          // A null or empty temporary tablespace counts as unset.
          if (tablespaceName == null || tablespaceName.equals(""))
          {
            // No temporary tablespace: use the tablespace of the partition
            // or of the table.
            //
            if ( repairRowsDiffEntry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION) )
            {
              // It is a table partition object, so get the name.
              //
              partName = repairRowsDiffEntry.getSubObjectId().getName();

              // Keep the name for later use when generating SQL.
              //
              setRepairRowsPartitionName(partName);

              // Given the name, get the tablespace of this partition.
              //
              int partCount = (((VbosPartitionedStorageImpl)newVersion).asmNumPartitions());
              for (int partIndex = 0; partIndex < partCount; partIndex++)
              {
                String name = ((((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsName(partIndex)));
                VbosOneTablePartitionImpl part = getPartitionImpl(name, null);

                // Only partitions whose object is found are matched by name. With no match,
                // tablespaceName keeps the null or empty value and is passed on as is.
                if (part != null)
                {
                  if ( name.equals(partName) )
                    tablespaceName = (((VbosPartitionedStorageImpl)newVersion).asmGetPartitionsTablespace(partIndex));
                }
              }
            }
            else // It is the overflow segment or non-partitioned table
            {
              tablespaceName = newVersion.getTablespace();
            }
          }
          else if ( repairRowsDiffEntry.getSubObjectType().equals(VbzuDiffSubobject.PARTITION) )
          {
            // Keep the partition name for later use when generating SQL.
            //
            setRepairRowsPartitionName(repairRowsDiffEntry.getSubObjectId().getName());
          }

          // Repair the rows using the chosen tablespace.
          //
          repairRows(newVersion, script, tablespaceName);
        }
      }
    }
  }


  /**
   * Table Analysis
   *    Runs once. Looks at the table's constraints, columns, clustering,
   *    IOT setting and partitions, registers names and logs impacts.
   */
  private void doTableAnalysis()
  {
    // Every exit path sets m_analysisDone, so a second call does nothing.
    if (m_analysisDone)
      return;

    VbosTableImpl vboDBObjectImpl = (VbosTableImpl)getVboDBObjectImpl();

    // Clusters and Partitions
    String       clusterSchema = null;
    String       clusterName = null;
    Vector       clusterColumns = null;
    boolean      preserveColumns = false;
    int          originalPartitionCount = 0;

    try
    {

      // Don't do any work for object tables or non-range partitioned tables
      if (vboDBObjectImpl != null)
      {
        VbztComment objectTableDoc = null;
        if (((VbosPartitionedStorageImpl)vboDBObjectImpl).isPartitioned() &&
           !((VbosPartitionedStorageImpl)vboDBObjectImpl).getPartitionType().equals("RANGE"))
        {
          String pType = ((VbosPartitionedStorageImpl)vboDBObjectImpl).getPartitionType();
          if (!pType.equals("NONE") || vboDBObjectImpl.asmHasHashPartitions() ||
              vboDBObjectImpl.asmHasSubPartitions())
          {
            objectTableDoc = new VbztComment("2175");
          }
        }
        else if (vboDBObjectImpl.isObjectTable() ||
                 (m_isXMLTypeTable = vboDBObjectImpl.isXMLSchemaTable()))
        {
          objectTableDoc = new VbztComment("2220");
        }

        if (objectTableDoc!=null)
        {
          // Object, XML schema and non-range partitioned tables get one impact entry and no
          // further analysis.
          m_wist.logImpact("0009", "0002", objectTableDoc,
                                       new VbztComment("1019"),
                                       getVxxObjectType(), getEntryKey());
          m_analysisDone = true;
          return;   // don't do any more processing
        }
      }

      if (getWasExemplar())
      {
        preserveColumns     = m_wist.getPlanImpl().getPreserveColumns();
        m_wist.getPlanImpl().getPreserveConstraints();
      }
    }
    catch (VboInsufficientInitException e)
    {
      // Marking analysis done here stops later calls from retrying a table that could not be read.
      m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"),
                                       new VbztComment("1019"),
                                       getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
      m_analysisDone = true;
      return;   // don't do any more processing
    }

    if (vboDBObjectImpl != null)
    {
      // Find constraints and changes.
      VbzuDiffCollection rightDiffs = getRightDiffs();
      Enumeration consEnum = ((Vector)vboDBObjectImpl.getCurrentConstraints()).elements();
      while (consEnum.hasMoreElements())
      {
        VbosTabConstraint consInfo = (VbosTabConstraint)consEnum.nextElement();
        VbzuDiffValue bodyDiffVal = vboDBObjectImpl.getBodyDiffValue( consInfo );
        String consText = null;
        if (bodyDiffVal != null)
          consText = bodyDiffVal.toString();

        // Every constraint name is registered, whether it is kept, changed or dropped.
        m_wist.insertName( 35,
                           getNewSchemaName( VbzuDiffAttribute.SCHEMA_NAME ),
                           consInfo.name, consText,
                           getVxxObjectType(), getSchemaName(), getObjectName() );

        // check if this constraint has been marked as changed or dropped
        VbzuDiffSubobjectId diffId = new VbzuDiffSubobjectId( consInfo.name, bodyDiffVal );
        VbzuDiffValue attrEntry = null;

        if (consInfo.type.equals("PRIMARY"))
        {
          m_pkExisted = true;
          attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
          VbzuDiffSubobject.CONSTRAINT, diffId, VbzuDiffAttribute.PRIMARY);
          // A PRIMARY or EXISTENCE diff on the key means it is being dropped or changed. Only an
          // untouched primary key keeps its name and deferrable, deferred and disabled flags.
          if (attrEntry == null)
          {
            attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                           VbzuDiffSubobject.CONSTRAINT,
            diffId, VbzuDiffAttribute.EXISTENCE);
            if (attrEntry == null)
            {
              m_primaryKeyName = consInfo.name;
              m_pkDeferrable = consInfo.deferrable;
              m_pkDeferred   = consInfo.deferred;
              m_pkDisabled   = consInfo.disable;
            }
            else
            {
              m_droppingPK = true;
              m_oldPKName = consInfo.name;
            }
          }
          else
          {
            m_droppingPK = true;
            m_oldPKName = consInfo.name;
          }
        }

        if (consInfo.type.equals("FOREIGN"))
        {
          attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                         VbzuDiffSubobject.CONSTRAINT,
          diffId, VbzuDiffAttribute.EXISTENCE);
          if (attrEntry == null)
          {
            attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                           VbzuDiffSubobject.CONSTRAINT,
            diffId, VbzuDiffAttribute.BODY);
          }
          // Only foreign keys with neither an EXISTENCE nor a BODY diff are kept and checked here.
          // Dropped or redefined keys are skipped.
          if (attrEntry == null)
          {
            String preColList =
            VbztTranslator.getStringSetFromStringArray(consInfo.columns.refdColumns);

            VbztSchemaWorkItem refSchemaItem = (VbztSchemaWorkItem)m_wist.findWorkItem(
                                                 false,
                                                 VbztWorkItem.vxxObjTypeToWorkItemString(13),
                                                 consInfo.refdSchema,
                                                 consInfo.refdTable,
                                                 getVxxObjectType(), getEntryKey() );

            // If there's a ref schema, and the ref schema has changed, use new name
            String refdSch = consInfo.refdSchema;
            boolean refdSchDiff = false;
            // The new schema name replaces the referenced schema only when a work item exists for
            // the referenced table and its schema is changing.
            if ( (refSchemaItem != null) && !refdSch.equals(refSchemaItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) )
            {
              refdSchDiff = true;
              refdSch = refSchemaItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
            }

            String refdTabl = consInfo.refdTable;
            // When a work item exists, its new object name is used even if unchanged.
            if (refSchemaItem != null)
              refdTabl = refSchemaItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

            // m_fkConstraints must already be non-null here, because this class never creates it.
            m_fkConstraints.addElement( consInfo );

            // Compares the mapped referenced schema with this table's new schema. Only a
            // cross-schema reference needs privileges, which are requested under the original
            // referenced schema, table and columns.
            if (!refdSch.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)))
            {
              m_wist.requiredPrivs( consInfo.refdSchema, consInfo.refdTable,
                                  consInfo.columns.refdColumns,
                                  getVxxObjectType(),
                                  getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                                  getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                                  consInfo.name );

              // If the referenced schema changed, register this table's schema
              // in the referenced table's references
              if (refdSchDiff && refSchemaItem instanceof VbztTableWorkItem)
              {
                ((VbztTableWorkItem)refSchemaItem).m_references.addElement(
                  getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME) );
              }
            }

            // need a reference to the table whose pk/uk will be used
            m_wist.requiredName( 38, refdSch, refdTabl,
                                 preColList, getVxxObjectType(), getSchemaName(),
                                 getObjectName() );

            // check that a primary or unique key exists on the referenced columns
            m_wist.doesPUKExistOnTabCols( consInfo.refdSchema, consInfo.refdTable,
                                          consInfo.columns.refdColumns.length,
                                          preColList, getVxxObjectType(),
                                          getEntryKey() );
          }
        }
        if (consInfo.type.equals("PRIMARY") || consInfo.type.equals("UNIQUE"))
        {
          // check whether this constraint is being dropped
          attrEntry = VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                         VbzuDiffSubobject.CONSTRAINT,
          diffId, VbzuDiffAttribute.EXISTENCE);
          // Applies to primary keys as well, so a dropped primary key gets both m_droppingPK and a
          // drop message.
          if (attrEntry != null)  // indicates drop of uk or pk
          {
            VbztDependencyMsg msg = VbztDependencyMsg.createDropUKMsg(consInfo.name, false);
            getDependencyMsgs().addElement(msg);
          }
          else
          {
            // Once one UNIQUE constraint has qualified, the flag stays true and later unique
            // constraints are not examined.
            if (!m_hasUniqueConstraint && consInfo.type.equals("UNIQUE"))
            {
              // the unique constraint counts only if its diffs keep it unique
              boolean hasBeforeAndAfterUC = true;

              VbzuDiffEntryEnum uniqueIter = VbzuDiffCollection.getScalarSubObjectAttributeEnum(
                getRightDiffs(), VbzuDiffSubobject.CONSTRAINT,
                new VbzuDiffSubobjectId(consInfo.name));

              // A null iterator means the constraint has no diffs, so it still counts as unique.
              // An attribute type 6 entry disqualifies it unless its new value is a
              // VbzuUniqueDiffValue. Any attribute type 8 entry disqualifies it.
              if ( uniqueIter != null)
              {
                VbzuDiffEntry uniqueEntry = null;
                while ((uniqueEntry = uniqueIter.nextEntry()) != null)
                {
                  int attrType = uniqueEntry.getAttributeType().getAttributeType();
                  if (attrType == 6)
                  {
                    if (!(uniqueEntry.getNewValue() instanceof VbzuUniqueDiffValue))
                    {
                      hasBeforeAndAfterUC = false;
                      break;
                    }
                  }
                  else if (attrType == 8)
                  {
                    hasBeforeAndAfterUC = false;
                    break;
                  }
                }
              }
              m_hasUniqueConstraint = hasBeforeAndAfterUC;
            }

            // register the key columns
            String preColList = VbztTranslator.getStringSetFromStringArray(consInfo.columns.tableColumns);
            // Registers the key's columns under name type 38, keyed by new schema, new table and
            // the column set. The requiredName(38, ...) call for a foreign key on another table is
            // looked up against these, so both sides build the column list with
            // getStringSetFromStringArray.
            m_wist.insertName( 38,
                               getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                               getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                               preColList,
                               getVxxObjectType(), getSchemaName(),
                               getObjectName(), consInfo.name+" EXISTING" );

            String indexColList = getIndexColListString( consInfo.columns.tableColumns );

            // And the indexColList
            m_wist.insertName( 37,
                               getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
                               getNewObjectName(VbzuDiffAttribute.OBJECT_NAME),
                               indexColList,
                               getVxxObjectType(), getSchemaName(), getObjectName() );
          }
        }
      }

      // Determine long datatype and columns existence
      // build up the column info before the next section uses it
      Enumeration colEnum = ((Vector)vboDBObjectImpl.getCurrentColumns()).elements();
      // The flags are ORed per column, so they are reset before the scan.
      m_longColumns = false; m_wasLongColumn = false; m_LOBColumns = false;
      while (colEnum.hasMoreElements())
      {
        VbosTabColumn colInfo = (VbosTabColumn)colEnum.nextElement();
        // store the column info
        putColumnInfo( colInfo.name, new VbztColumnInfo( colInfo.name,
        VxxDatatypeConstants.typeNameToIndex(colInfo.datatype),
        colInfo.length, colInfo.precision ) );

        int colType = VxxDatatypeConstants.typeNameToIndex(colInfo.datatype);
        m_wasLongColumn |= isLongDatatype( colType );

        // Any datatype outside these accepted kinds is logged as an impact but still stored in the
        // column info.
        if (!(VxxDatatypeConstants.isO7Type(colType) ||
              (colType == 15) ||
              (colType == 16) ||
             isLOBDatatype(colType)))
        {
          m_wist.logImpact("0009", "0002", new VbztComment("2144", colInfo.datatype, colInfo.name),
                                           new VbztComment("1019"),
                                           getVxxObjectType(), getEntryKey());
        }
      } // while

      VbzuDiffEntry currColDiff;
      VbzuDiffEntryEnum colEntryEnum = VbzuDiffCollection.getSubObjectIdEnumeration(rightDiffs,
      VbzuDiffSubobject.COLUMN);
      if (colEntryEnum != null)
        while ((currColDiff = colEntryEnum.nextEntry()) != null)
        {
          VbzuDiffEntry diffEntry = VbzuDiffCollection.getScalarSubObjectEntry( rightDiffs,
            VbzuDiffSubobject.COLUMN, currColDiff.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
          VbzuBoolDiffValue existsDiff = null;
          if (diffEntry != null)
            existsDiff  = (VbzuBoolDiffValue)diffEntry.getNewValue();
          // existsDiff is null when the column has diffs but no EXISTENCE change.
          columnExistenceCheck(existsDiff, currColDiff.getSubObjectIdName(), preserveColumns );

          // If datatype difference, add to collection for later usage
          diffEntry = VbzuDiffCollection.getScalarSubObjectEntry( rightDiffs,
            VbzuDiffSubobject.COLUMN, currColDiff.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE);
          VbzuDatatypeDiffValue datatypeDiffVal = null;
          if (diffEntry != null)
          {
            datatypeDiffVal  = (VbzuDatatypeDiffValue)diffEntry.getNewValue();
            datatypeDiffVal.datatype();
            datatypeDiffVal.scale();
            datatypeDiffVal.length();

            putNewColumnDatatype( currColDiff.getSubObjectId().getName(), datatypeDiffVal );
          }

        } // while

      // This must follow the column-diff pass. Columns flagged m_droppingColumn are left out of
      // m_longColumns and m_LOBColumns, whereas m_wasLongColumn above looks at every current
      // column.
      Enumeration colInfoEnum = m_columnInfo.elements();
      while (colInfoEnum.hasMoreElements())
      {
        VbztColumnInfo colInfo = (VbztColumnInfo)colInfoEnum.nextElement();
        if (!colInfo.m_droppingColumn)
        {
          m_longColumns |= isLongDatatype( colInfo.m_datatype );
          m_LOBColumns  |= isLOBDatatype ( colInfo.m_datatype );
        }
      }

      try
      {
        if (vboDBObjectImpl.isClusterUsed())
        {
          m_tableIsClustered = true;

          // flag all the cluster columns
          String[] clusCols = vboDBObjectImpl.getTableClusterColumns();

          // Every cluster column name must match a current column. getColumnInfo returning null
          // would fail on the next line.
          for (int x = 0; x < clusCols.length; x++)
          {
            VbztColumnInfo cInfo = getColumnInfo(clusCols[x]);
            cInfo.m_clusterColumn = true;
          }
        }

        // look for change to CLUSTERED
        VbzuBoolDiffValue isClustDiff = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(
        getRightDiffs(), VbzuDiffAttribute.IS_TABLE_CLUSTERED);
        // A diff on IS_TABLE_CLUSTERED overrides what the table currently uses.
        if (isClustDiff != null)
          m_tableIsClustered = isClustDiff.booleanValue();

        if (m_tableIsClustered)
        {
          // take the cluster from the diffs, else from the table
          VbzuClusterDiffValue clustDiff = (VbzuClusterDiffValue)VbzuDiffCollection.getScalarAttribute(
          getRightDiffs(), VbzuDiffAttribute.CLUSTER);
          // The cluster definition comes from the diffs when present, otherwise from the table.
          // Either way the schema is passed through the schema map before the lookup.
          if (clustDiff != null)
          {
            clusterSchema = clustDiff.getClusterSchema();
            clusterName = clustDiff.getClusterName();
            String[] cols = clustDiff.getClusterCols().getEntries();
            int idx = 0;
            clusterColumns = new Vector();
            for (idx=0; idx<cols.length; idx++) clusterColumns.addElement(cols[idx]);
          }
          else
          {
            clusterSchema = vboDBObjectImpl.getClusterSchema();
            clusterName = vboDBObjectImpl.getCluster();
            clusterColumns = vboDBObjectImpl.getCurrentClusterColumns();
          }

          // check if cluster exists and there is an index on the cluster
          clusterSchema = m_wist.getSchemaMap().applyMap(clusterSchema);
          VbztClusterWorkItem wItem = (VbztClusterWorkItem)m_wist.findWorkItem(
            true, "oracle.sysman.vbz.vbzt.VbztClusterWorkItem", clusterSchema, clusterName,
            getVxxObjectType(), getEntryKey());

          if (wItem != null)
            wItem.checkForClusterIndex();
        }

        // determine if IOT or not
        m_isIOT = vboDBObjectImpl.isIOT();
        // m_wasIOT keeps the current setting before the IOT diff can override m_isIOT.
        m_wasIOT = m_isIOT;

        VbzuBoolDiffValue isIotDiff =
          (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute( getRightDiffs(),
          VbzuDiffAttribute.IOT);

        if (isIotDiff != null)
          m_isIOT = isIotDiff.booleanValue();

      }
      catch (VboInsufficientInitException e)
      {
        m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"),
                                         new VbztComment("1019"),
                                         getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);
      }

      // Partitioning ---------------------------------
      originalPartitionCount = ((VbosPartitionedStorageImpl)vboDBObjectImpl).asmNumPartitions();
      int partCount = originalPartitionCount;

      // Count added and dropped partitions -----------------------------------
      VbzuDiffEntry currPartEntry;
      VbzuDiffEntryEnum partEntryEnum = VbzuDiffCollection.getSubObjectIdEnumeration(rightDiffs,
      VbzuDiffSubobject.PARTITION);
      // Each added partition adds one and each dropped partition subtracts one. For example, 4
      // existing, 1 added and 2 dropped gives 3. Partitions with other diffs do not change the
      // count.
      if (partEntryEnum != null)
        while ((currPartEntry = partEntryEnum.nextEntry()) != null)
        {
          VbzuDiffEntry diffEntry = VbzuDiffCollection.getScalarSubObjectEntry( rightDiffs,
            VbzuDiffSubobject.PARTITION, currPartEntry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
          VbzuBoolDiffValue existsDiff = null;
          if (diffEntry != null)
          {
            existsDiff = (VbzuBoolDiffValue)diffEntry.getNewValue();
            if (existsDiff.booleanValue())
              partCount++;
            else
              partCount--;
          }
        }

      // LONG columns may not remain on a partitioned table. originalPartitionCount picks the
      // message for a table gaining partitioning versus one that already had it.
      if (m_longColumns && partCount > 0) // err if there are still partitions
      {
        VbztComment tabComment = null;   // comment for translator

        if (originalPartitionCount == 0)
          tabComment = new VbztComment("2162");
        else
          tabComment = new VbztComment("2163");

        m_wist.logImpact("0010", "0002", tabComment,
                                         new VbztComment("1019"),
                                         getVxxObjectType(), getEntryKey());
      }

      // LOB columns on partitioned tables need database version 8.1 or later
      if (m_LOBColumns && partCount > 0)
      {
        try
        {
          // The version check is skipped when the item is in state 4 or 6.
          if (getState() != 4 &&
              getState() != 6)
          {
            if (((VboDBObjectImpl)vboDBObjectImpl).compareDBVersionTo("8.1") < 0)
            {
              VbztComment tabComment = null;   // comment for translator

              if (originalPartitionCount == 0)
                tabComment = new VbztComment("2188");
              else
                tabComment = new VbztComment("2189");

              m_wist.logImpact("0010", "0002", tabComment,
                                               new VbztComment("1019"),
                                               getVxxObjectType(), getEntryKey());
            }
          }
        }
        catch (VdbSQLException e)
        {
          m_wist.logImpact("0009", "0002", new VbztComment("2011", e.reason),
                                           new VbztComment("1005"),
                                           getVxxObjectType(), getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
        catch (VdbLostConnectionException e)
        {
          m_wist.logImpact("0009", "0002", new VbztComment("2012",e.reason),
                                           new VbztComment("1005"),
                                           getVxxObjectType(), getEntryKey());
          VxxtTRACE.stackTrace(e);
        }
      } // if partitions and lobcolumns

      // All partitions are rebuilt only if every existing partition
      // has a force rebuild attribute in the diffs
      if (originalPartitionCount > 0)
      {
        int idx = 0;
        for ( ; idx < originalPartitionCount; idx++)
        {
          String name = ((VbosPartitionedStorageImpl)vboDBObjectImpl).asmGetPartitionsName(idx);
          VbzuDiffSubobjectId partId = new VbzuDiffSubobjectId(name);
          // The local rightDiffs is overwritten on every pass.
          rightDiffs = getRightDiffs();

          if (rightDiffs != null &&
              !hasForceRebuildAttr( rightDiffs.getScalarSubObjectAttributeEnum(
                VbzuDiffSubobject.PARTITION, partId) ))
            break;
        }
        // idx reaches originalPartitionCount only when no partition caused a break, so every
        // existing partition must carry a force-rebuild attribute. When getRightDiffs() returns
        // null, nothing breaks and all partitions are flagged for rebuild.
        m_rebuildAllPartitions = (idx == originalPartitionCount);
      }
    }

    // From here on, repeat calls return at the guard. The version check and the cluster column
    // check below still run on this first pass.
    m_analysisDone = true;

    // check LOB columns on tables
    try
    {
      // This check runs even when the table's constraints and columns were not examined, because
      // m_LOBColumns then keeps its earlier value.
      if (m_LOBColumns && getVboDBObjectImpl().compareDBVersionTo("8.0") < 0)
      {
        VbztComment colComment = new VbztComment("2161");
        m_wist.logImpact("0010", "0002", colComment,
                                         new VbztComment("1019"),
                                         getVxxObjectType(), getEntryKey());
      }
    }
    catch (VdbSQLException e)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("2011", e.reason),
                                       new VbztComment("1005"),
                                       getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbLostConnectionException e)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("2012",e.reason),
                                       new VbztComment("1005"),
                                       getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }

    // When the table is not clustered, the cluster name, schema and columns are still null here.
    if (vboDBObjectImpl != null)
      checkClusterColumnList( clusterName, clusterSchema, clusterColumns );

  } // doTableAnalysis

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

        /**
         * Adjusts the constraint conName of kind conType when the entry equal to schema is removed
         * from its column list. If other columns remain, that entry is pruned. If it was the only
         * one, an existence-false entry suppresses the constraint. conType is compared with ==, so
         * it must be the same String instance as the literal for a branch to match. Any other
         * value logs comment 2006 and changes no diffs. If the table impl is null, nothing at all
         * is logged.
         */
        protected void dropColumnMsg(String schema, String conName, String conType,
                                                                        VbztTranslator tran)
        {
                // 0: right diffs, 1: FK wrapup diffs, 2: UK wrapup diffs
                int diffTarget = 0;
                // The default target is the right diffs. The UNIQUE and FK_REF_OBJECT branches
                // switch both diffs and diffTarget to their wrapup collection when the constraint
                // exists only through the prelude.
                VbzuDiffCollection diffs = getRightDiffs();
                VbzuDiffEntry newEntry = null;

                VbosTableImpl impl = (VbosTableImpl)getVboDBObjectImpl();
                if (impl == null)
                        return;

    // This constraint is consulted only when no BODY diff exists for it.
    VbosTabConstraint theConstraint = impl.getConstraint(conName);

                VbzuDiffSubobjectId subObject =
                        new VbzuDiffSubobjectId(conName);

                // construct change message for impact analysis

                if (conType == "CLUSTER")
                {
                        // The CLUSTER branch only reports. It never sets newEntry, so no diff is
                        // inserted.
                        try
                        {
                                checkClusterColumnList(impl.getCluster(), impl.getClusterSchema(),
                                        impl.getCurrentClusterColumns());
                        }
                        catch (VboInsufficientInitException fromVbo)
                        {
                                // The impact goes through m_wist rather than the tran argument.
                                // The exception is then traced, and the method continues normally.
                                m_wist.logImpact("0009",
                                        "0002",
                                        new VbztComment("0008", "2123"),
                                        new VbztComment("1019"),
                                        getVxxObjectType(),
                                        getEntryKey());
                                VxxtTRACE.stackTrace(fromVbo);
                        }
                }
                else if (conType == "UNIQUE")
                {
                        // UNIQUE branch: an existing right-diff existence entry decides whether
                        // the column list is edited.
                        VbzuDiffEntry existEntry = VbzuDiffCollection.
                                getScalarSubObjectEntry(getRightDiffs(),
                                        VbzuDiffSubobject.CONSTRAINT, 
                                        subObject,
                                        VbzuDiffAttribute.EXISTENCE, 2);
                        boolean applyDiff = false;
                        diffTarget = 0;
                        diffs = getRightDiffs();
                        
                        // A right-diff existence entry only enables the change when its new value
                        // is true. An entry that drops the constraint (false) leaves applyDiff
                        // false, so nothing is logged or inserted.
                        if (existEntry != null)
                        {
                                VbzuBoolDiffValue post = (VbzuBoolDiffValue)existEntry.getNewValue();
                                if (post.booleanValue())
                                        applyDiff = true;
                        }

                        // With no existence diff in the right diffs, the constraint is handled
                        // through the UK prelude/wrapup pair. The prelude lookup result is stored
                        // but not tested, and applyDiff is forced true. The body is then read
                        // from, and the result later written to, the UK wrapup diffs (target 2).
                        if (existEntry == null)
                        {
                                existEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(getUKPreludeDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.EXISTENCE, 
                                                2);
                                applyDiff = true;
                                diffTarget = 2;
                                diffs = getUKWrapupDiffs();
                        }

                        if (applyDiff)
                        {
                                // diffs is the right diffs or the UK wrapup diffs, depending on
                                // the test above.
                                VbzuDiffEntry bodyEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(diffs,
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.BODY, 
                                                2);

                                // When no body diff exists, the constraint's current body from the
                                // impl is used. Once edited, this entry is inserted into the
                                // target collection below.
                                if (bodyEntry == null)
                                {
                                        bodyEntry = impl.getBodyDiffEntry(theConstraint);
                                }
                                // The body value is cast to VbzuColumnListDiffValue. Any other
                                // value type raises ClassCastException here.
                                VbzuCommaListDiffValue colDiff = 
                                        (VbzuColumnListDiffValue) bodyEntry.getNewValue();
                                String newCols[] = colDiff.getEntries();
                                // Only the first entry equal to schema is handled; the loop breaks
                                // after it. If no entry matches, newEntry stays null.
                                for (int i = 0; i < newCols.length; ++i)
                                {
                                        if (newCols[i].equals(schema))
                                        {
                                                // With more than one column, the entry is removed in
                                                // place and the edited body entry becomes the
                                                // result.
                                                if (newCols.length > 1)
                                                {
                                                        colDiff.removeEntryAt(i);
                                                        newEntry = bodyEntry;
                                                        tran.logImpact("0010",
                                                                        "0003",
                                                                        new VbztComment("2020", 
                                                                                schema,
                                                                                conName),

                                                                        new VbztComment("1024"),
                                                                        getVxxObjectType(),
                                                                        getEntryKey());
                                                        addUKWrapupComment(
                                                                new VbztComment("3106",conName, schema));
                                                        // must remove & replace the multimap entries
                                                        String tranSchemaT = getNewSchemaName(
                                                             VbzuDiffAttribute.SCHEMA_NAME);
                                                        String tranTableT = getNewObjectName(
                                                             VbzuDiffAttribute.OBJECT_NAME);

                                                        // The removeName call gets the column set built from
                                                        // newCols, read before removeEntryAt. The insertName
                                                        // call gets a fresh getEntries() result. Both use
                                                        // the table's new schema and object names. So the
                                                        // type 38 entry tagged EXISTING under the old set is
                                                        // swapped for one tagged ADDED under the reduced
                                                        // set. For example, (A,B,C) minus B removes "A,B,C
                                                        // EXISTING" and inserts "A,C ADDED".
                                                        tran.removeName(38,
                                                                tranSchemaT, tranTableT,
                                                                VbztTranslator.getStringSetFromStringArray(newCols),
                                                                getVxxObjectType(),
                                                                getSchemaName(),
                                                                getObjectName(), conName + " EXISTING");
                                                        tran.insertName(38, 
                                                                tranSchemaT, tranTableT,
                                                                VbztTranslator.getStringSetFromStringArray(
                                                                        colDiff.getEntries()),
                                                                getVxxObjectType(),
                                                                getSchemaName(),
                                                                getObjectName(), conName + " ADDED");

                                                }
                                                else if (newCols.length == 1)
                                                {
                                                        // can suppress constraint
                                                        newEntry = new VbzuDiffEntry(
                                                                VbzuDiffAttribute.EXISTENCE,
                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                subObject,
                                                                new VbzuBoolDiffValue(false));
                                                        // The single column is the whole key, so the
                                                        // constraint itself is turned off. If diffs already
                                                        // holds an entry equal to this one, newEntry is
                                                        // cleared: nothing is logged, no comment is added,
                                                        // and nothing is inserted.
                                                        if (diffs == null || diffs.get(newEntry) == null)
                                                        {
                                                                tran.logImpact("0010",
                                                                  "0003",
                                                                  new VbztComment("2020", schema, 
                                                                        conName),

                                                                  new VbztComment("1024"),
                                                                getVxxObjectType(),
                                                                                getEntryKey());
                                                                 addUKPreludeComment(
                                                                        new VbztComment("3105", conName, schema));
                                                        }
                                                        else
                                                        {
                                                                newEntry = null;

                                                        }

                                                }
                                                break;
                                        }
                                }
                        }
                }
                else if (conType == "CHECK")
                {
                        // The CHECK branch reads only the right diffs and always targets them
                        // (diffTarget 0).
                        VbzuDiffEntry bodyEntry = VbzuDiffCollection.
                                getScalarSubObjectEntry(getRightDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.BODY, 
                                                2);

                        if (bodyEntry != null)
                        {
                                VbzuStringDiffValue sdiff = 
                                        (VbzuStringDiffValue)bodyEntry.getNewValue();

                                // This is a substring test on the new check text, so any
                                // occurrence of schema anywhere in the text drops the whole check
                                // constraint.
                                if (sdiff.stringValue().lastIndexOf(schema) >= 0)
                                {
                                        newEntry = new VbzuDiffEntry(
                                                                VbzuDiffAttribute.EXISTENCE,
                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                subObject,
                                                                new VbzuBoolDiffValue(false));

                                                tran.logImpact("0010",
                                                        "0003",
                                                new VbztComment("2021", schema, 
                                                         conName),
                                                         
                            new VbztComment("1023"),
                                          getVxxObjectType(), getEntryKey());
                                                addRightComment(new VbztComment("3105", conName, schema));
                                        }
                        }
                        else if (VbzuDiffCollection.
                                getScalarSubObjectEntry(getRightDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.EXISTENCE, 
                                                2) == null)
                        {
                                newEntry = new VbzuDiffEntry(
                                                                VbzuDiffAttribute.EXISTENCE,
                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                subObject,
                                                                new VbzuBoolDiffValue(false));
                                tran.logImpact("0010",
                            "0003",
                                  new VbztComment("2021", schema, 
                                                         conName),
                          new VbztComment("1023"),
                                          getVxxObjectType(), getEntryKey());
                                addRightComment(new VbztComment("3105", conName, schema));
                        }


                }
                else if (conType == "FK_REF_OBJECT")
                {
                        // The FK_REF_OBJECT branch follows the UNIQUE pattern, using the FK
                        // prelude and wrapup diffs with target 1.
                        VbzuDiffEntry existEntry = VbzuDiffCollection.
                                getScalarSubObjectEntry(getRightDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.EXISTENCE, 2);
                        boolean applyDiff = false;

                        if (existEntry != null)
                        {
                                VbzuBoolDiffValue post = (VbzuBoolDiffValue)existEntry.getNewValue();
                                if (post.booleanValue())
                                        applyDiff = true;
                        }

                        if (existEntry == null)
                        {
                                existEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.EXISTENCE, 
                                                2);
                                applyDiff = true;
                                // If the right diffs hold an existence entry whose value is true,
                                // diffTarget stays 0 and diffs stays the right diffs.
                                diffTarget = 1;
                                diffs = getFKWrapupDiffs();
                        }

                        if (applyDiff)
                        {
                                VbzuDiffEntry bodyEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(diffs,
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                VbzuDiffAttribute.BODY, 
                                                2);

                                if (bodyEntry == null)
                                {
                                        // The fallback wraps the impl's current FK value in a new
                                        // BODY entry. That entry is not in any collection until it
                                        // is inserted as newEntry.
                                        VbzuForeignKeyDiffValue bodyVal = 
                                                (impl.getForeignKeyDiffValue(theConstraint));
                                        bodyEntry = new VbzuDiffEntry(
                                                VbzuDiffAttribute.BODY,
                                                VbzuDiffSubobject.CONSTRAINT, 
                                                subObject,
                                                bodyVal);
                                }
                                VbzuForeignKeyDiffValue fkvd = 
                                        (VbzuForeignKeyDiffValue)bodyEntry.getNewValue();
                                // The loop scans referenced columns and stops at the first entry
                                // equal to schema.
                                String newRefdCols[] = fkvd.getReferencedColumns();
                                for (int i = 0; i < newRefdCols.length; ++i)
                                {
                                        if (newRefdCols[i].equals(schema))
                                        {
                                                // have a choice; suppressing the entire fk (and then
                                                // adding a new one) or suppressing only the affected
                                                // columns.  We do the latter when the fk has
                                                // multiple columns.

                                                String refdTableT = fkvd.getRefdTable();
                                                String refdSchemaT = fkvd.getRefdSchema();

                                        // special case where the referenced object is being renamed and our fk
                                        // references the old column.

                                                VbztTableWorkItem refdItem = (VbztTableWorkItem)tran.
                                                        findWorkItem(!tran.isBaseline(),
                                                                "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                                 refdSchemaT,
                                                                 refdTableT,
                                                                getVxxObjectType(), getEntryKey());
                                                // When the referenced table has its own work item,
                                                // its new schema and object names are used instead.
                                                // This keeps the multimap keys consistent with the
                                                // names the translator records for a renamed table.
                                                if (refdItem != null)
                                                {
                                                        refdTableT = refdItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                                                        refdSchemaT = refdItem.
                                                                getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                                                }

                                                // must remove both the referenced & the foreign key
                                                // multimap entries.
                                                String multimapString = VbztTranslator.
                                                        getStringSetFromStringArray(
                                                                newRefdCols);


                                                // Both requirements are removed before the length
                                                // check, so they go away even when the single-column
                                                // path below finds an equal entry already present
                                                // and records nothing. Type 36 is keyed by the
                                                // single matched name, and type 38 by the full
                                                // referenced-column set before pruning.
                                                tran.removeRequired(36,
                                                        refdSchemaT, refdTableT, schema,
                                                        getVxxObjectType(), getSchemaName(),
                                                        getObjectName());

                                                tran.removeRequired(38, 
                                                        refdSchemaT,refdTableT,
                                                        multimapString,
                                                        getVxxObjectType(), getSchemaName(),
                                                        getObjectName());

                                                                // Key and referenced columns are positional pairs,
                                                                // so the same index is deleted from both lists to
                                                                // keep them aligned. For example, key (A,B)
                                                                // referencing (X,Y) with a match at index 1 leaves
                                                                // key (A) referencing (X).
                                                                if (newRefdCols.length > 1)
                                                                {
                                                        // prune out the entry that corresponds 
                                                        // to the columns
                                                            fkvd.deleteRefdColumnAt(i);
                                                            fkvd.deleteKeyColumnAt(i);
                                                    newEntry = bodyEntry;
                                                        // issue the warning of dropping the col here.
                                                            tran.logImpact("0010",
                                                            "0003",

                                                                new VbztComment("2022", schema, 
                                                                                conName),
                                                                new VbztComment("1024"),
                                                        getVxxObjectType(), getEntryKey());

                                                                addFKWrapupComment(
                                                                        new VbztComment("3106", 
                                                                                conName, schema));
                                                                        
                                                       // rebuild the reverse multimap only
                                                  multimapString = VbztTranslator.
                                                                getStringSetFromStringArray(
                                                                                fkvd.getReferencedColumns());
                                            // Only the type 38 requirement is re-added, using the
                                            // pruned referenced-column set. The type 36 entry
                                            // removed above is not restored.
                                            tran.requiredName(38,
                                                                refdSchemaT, refdTableT, multimapString,
                                                                          getVxxObjectType(), getSchemaName(),
                                                                          getObjectName());
                                                                }
                                                                else if (newRefdCols.length == 1)
                                                                {
                                                // can suppress the entire fk
                                                                        newEntry = new VbzuDiffEntry(
                                                                                VbzuDiffAttribute.EXISTENCE,
                                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                                subObject,
                                                                                new VbzuBoolDiffValue
                                                                                        (false));
                                                        if (diffs == null || diffs.get(newEntry) == null)
                                                        {
                                                    tran.logImpact("0010",
                                                            "0003",
                                                                                        new VbztComment("2022", schema, conName),
                                        new VbztComment("1024"),
                                                                getVxxObjectType(), getEntryKey());

                                                                        addFKPreludeComment(
                                                               new VbztComment("3105", conName, schema));

                                                        }
                                                        else
                                                        {
                                                                newEntry = null;
                                                        }
                                                }
                                        break;
                                        }
                                }

                                }
                                // This runs after every FK_REF_OBJECT call, whether or not a
                                // column matched or a diff was produced.
                                lookAtFKTypes();


                        }
                        else if (conType == "REFERENCES")
                        {
                                // This branch matches on the FK's own key columns, not the
                                // referenced ones. Unlike FK_REF_OBJECT, diffTarget stays 0 and
                                // diffs stays the right diffs even on the prelude path. The body
                                // is always looked up in the right diffs.
                                VbzuDiffEntry existEntry = VbzuDiffCollection.
                                        getScalarSubObjectEntry(getRightDiffs(),
                                                        VbzuDiffSubobject.CONSTRAINT, 
                                                        subObject,
                                                        VbzuDiffAttribute.EXISTENCE, 
                                                        2);
                                boolean applyDiff = false;
                                if (existEntry != null)
                                {
                                        VbzuBoolDiffValue post = (VbzuBoolDiffValue)existEntry.getNewValue();
                                        if (post.booleanValue())
                                                applyDiff = true;
                                }
                                if (existEntry == null)
                                {
                                        existEntry = VbzuDiffCollection.
                                                getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                                VbzuDiffSubobject.CONSTRAINT, 
                                                                subObject,
                                                                VbzuDiffAttribute.EXISTENCE, 
                                                                2);
                                        applyDiff = true;
                                }

                                if (applyDiff)
                                {
                                        VbzuDiffEntry bodyEntry = VbzuDiffCollection.
                                                getScalarSubObjectEntry(getRightDiffs(),
                                                        VbzuDiffSubobject.CONSTRAINT, 
                                                        subObject,
                                                        VbzuDiffAttribute.BODY, 
                                                        2);

                                        if (bodyEntry == null)
                                        {
                                                VbzuForeignKeyDiffValue bodyVal = 
                                                        (impl.getForeignKeyDiffValue(theConstraint));
                                                bodyEntry = new VbzuDiffEntry(
                                                        VbzuDiffAttribute.BODY,
                                                        VbzuDiffSubobject.CONSTRAINT, 
                                                        subObject,
                                                        bodyVal);
                                        }
                                        VbzuForeignKeyDiffValue fkvd = 
                                                (VbzuForeignKeyDiffValue)bodyEntry.getNewValue();
                                        // Matching is against key columns, but the type 38
                                        // multimap string is built from the referenced columns.
                                        String newFKCols[] = fkvd.getKeyColumns();
                                        for (int i = 0; i < newFKCols.length; ++i)
                                        {
                                                if (newFKCols[i].equals(schema))
                                                {
                                        String refdTableT = fkvd.getRefdTable();
                                        String refdSchemaT = fkvd.getRefdSchema();


                                                        // have a choice; suppressing the entire fk (and then
                                                        // adding a new one) or suppressing only the affected
                                                        // columns.  We do the latter when the fk has
                                                        // multiple columns.

                                                // special case where the referenced object is being renamed and our fk
                                               // references the old column.

                                      VbztTableWorkItem refdItem = (VbztTableWorkItem)tran.
                                                        findWorkItem(!tran.isBaseline(),
                                                        "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                     refdSchemaT, refdTableT, getVxxObjectType(), getEntryKey());
                                                if (refdItem != null)
                                                {
                                                refdTableT = refdItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
                                                refdSchemaT = refdItem.
                                                        getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
                                                }
                                                // must remove both the referenced & the foreign key
                                                // multimap entries.
                                                String multimapString = 
                                                        VbztTranslator.
                                                        getStringSetFromStringArray(
                                                                fkvd.getReferencedColumns());

                                                tran.removeRequired(36,
                                                        refdSchemaT,
                                                        refdTableT, schema, getVxxObjectType(), 
                                                            getSchemaName(), getObjectName());

                                                tran.removeRequired(38,
                                                        refdSchemaT,
                                                         refdTableT,
                                                        multimapString,
                                                        getVxxObjectType(), getSchemaName(),
                                                         getObjectName());

                                                if (newFKCols.length > 1)
                                                {
                                                        // prune out the entry that corresponds to the columns
                                                        fkvd.deleteKeyColumnAt(i);
                                                        fkvd.deleteRefdColumnAt(i);

                                                // A multi-column key is kept with the column removed
                                                // and logs comment 2129. A single-column key is
                                                // suppressed and logs 2022, matching the
                                                // FK_REF_OBJECT branch.
                                                newEntry = bodyEntry;
                                                        // issue the warning while the constraint
                                                        // is retained.
                                tran.logImpact("0010",
                                                               "0003",
                                                                                new VbztComment("2129", schema, conName),
                                                                                  new VbztComment("1024"),
                                                                                  getVxxObjectType(), getEntryKey());

                                                                        addFKWrapupComment(
                                                                                new VbztComment("3106", 
                                                                                conName, schema));
                                    // rebuild the multimap for the referenced table
                                                       multimapString = VbztTranslator.
                                                                getStringSetFromStringArray(
                                                                                fkvd.getReferencedColumns());

                    tran.requiredName(38,
                                                                                refdSchemaT, refdTableT,
                                                                                multimapString,
                                          getVxxObjectType(), getSchemaName(),
                                          getObjectName());
                                                }
                                                else if (newFKCols.length == 1)
                                                {
                                                // can suppress the entire fk
                                         newEntry = new VbzuDiffEntry(
                                                                VbzuDiffAttribute.EXISTENCE,
                                         VbzuDiffSubobject.CONSTRAINT, subObject,
                                                                new VbzuBoolDiffValue(false));
                                                        // In this branch diffs is always the right diffs, so
                                                        // the duplicate test and the final insert both apply
                                                        // to the right diffs.
                                                        if (diffs == null || diffs.get(newEntry) == null)
                                                        {
                                                         tran.logImpact("0010",
                                                         "0003",
                                new VbztComment("2022", schema, conName),

                                                        new VbztComment("1024"),
                                                                                getVxxObjectType(), getEntryKey());

                                                                        addFKPreludeComment(
                                                                                   new VbztComment("3105", 
                                                                                conName, schema));
                                                        }
                                                        else
                                                        {
                                                                newEntry = null;
                                                        }
                                                }
                                        break;
                                        }
                                }
                        }
                }
                else
                {
                        // For an unrecognised constraint type, the impact is logged and newEntry
                        // stays null.
                        tran.logImpact("0009",
                            "0002",
                                new VbztComment("2006", schema),
                        new VbztComment("1017"),
                                getVxxObjectType(),
                        getEntryKey());
                }
                // diffTarget picks the collection that receives the result: 0 for the right diffs
                // (the default), 1 for the FK wrapup diffs, and 2 for the UK wrapup diffs. When
                // newEntry is null, no collection is touched.
                if (newEntry != null)
                {
                        switch (diffTarget)
                        {
                                default:
                                        insertRightDiffs(newEntry);
                                        break;
                                case 2:
                                        insertUKWrapupDiffs(newEntry);
                                        break;
                                case 1:
                                        insertFKWrapupDiffs(newEntry);
                                        break;
                        }
                }
        }

        /**
         * Handles an FK constraint that is dropped and re-created. For FK_REF_OBJECT, it stages an
         * existence-false entry in the FK prelude diffs. It then moves or discards the right diffs
         * aimed at the constraint. For other types it only logs comment 2017, unless m_repairRows
         * is set and the type is CHECK.
         */
        protected void dropCreateFKMsg(String conName, String conType, boolean reworkedCons,
                                                                        VbztTranslator tran)
        {
                doTableAnalysis();

                if (conType == "FK_REF_OBJECT")
                {
                        // This runs before the prelude check, so it happens even when the method
                        // returns early below.
                        tran.findOrCreateForeignConstraint(this);
                        VbzuDiffCollection right = getRightDiffs();
                        VbzuDiffCollection fkpre = getFKPreludeDiffs();
                        VbzuDiffSubobjectId subObject =
                                new VbzuDiffSubobjectId(conName);

                        // If a prelude existence entry for this constraint is already present, the
                        // work was done by an earlier call, so a repeat call changes nothing.
                        if (VbzuDiffCollection.
                                getScalarSubObjectAttribute(fkpre,
                                        VbzuDiffSubobject.CONSTRAINT, 
                                        subObject, VbzuDiffAttribute.EXISTENCE, 
                                        2) != null)
                        {
                                // nothing to do for the ref-obj
                                return;
                        }

                        // The prelude drop is inserted before the decision below, so it is always
                        // recorded once the early return is passed.
                        VbzuDiffEntry preDiff = new VbzuDiffEntry(
                                VbzuDiffAttribute.EXISTENCE, 
                                VbzuDiffSubobject.CONSTRAINT, subObject, 
                                VbzuBoolDiffValue.FALSE
                                );
                        insertFKPreludeDiffs(preDiff);
                        // if either create or drop is not involved, then cannot just
                        // let this happen automatically

                        if ((VbzuDiffCollection.getScalarSubObjectAttribute(right,
                                        VbzuDiffSubobject.CONSTRAINT, subObject,
                                        VbzuDiffAttribute.ANY, 
                                        2) != null)
                                ||
                                !reworkedCons)
                        {
                                VbzuBoolDiffValue existVal = (VbzuBoolDiffValue)
                                VbzuDiffCollection.getScalarSubObjectAttribute(right,
                                        VbzuDiffSubobject.CONSTRAINT,
                                        subObject,
                                        VbzuDiffAttribute.EXISTENCE,
                                            2);

                                // With no existence change in the right diffs, a reworked
                                // constraint only gets a prelude comment. Otherwise the drop is
                                // logged, and the type 38 requirement on the referenced columns is
                                // removed through m_wist.
                                if (existVal == null)
                                {
                                        if (reworkedCons)
                                        {
                                                addFKPreludeComment(new VbztComment("3101",conName));
                                        }
                                        else
                                        {
                                                tran.logImpact("0010",
                                                  "0003",
                                                new VbztComment("2120", conName),
                                                  new VbztComment("1023"),
                                                  getVxxObjectType(), getEntryKey());

                                                // drop the dependency on the referenced columns
                                                VbosTableImpl tdimpl = (VbosTableImpl)getVboDBObjectImpl();
                                                if (tdimpl != null)
                                                {
                        // This branch works from the constraint's current definition: its
                        // referenced schema, table and columns.
                        VbosTabConstraint theConstraint = tdimpl.getConstraint(conName);
                        String refdColArray = VbztTranslator.
                        getStringSetFromStringArray(theConstraint.columns.refdColumns);
                        m_wist.removeRequired(38,
                                                                                        theConstraint.refdSchema,
                                                                                        theConstraint.refdTable,
                                                                                        refdColArray,
                                                getVxxObjectType(),
                        getSchemaName(), getObjectName());
                                                }
                                        }

                                }
                else if (existVal.booleanValue())
                                {
                                        // The right diffs already create the constraint, so FK
                                        // comments are switched off.
                                        m_fkCommentsWanted = false;
                                }


                                // handle these regardless of the re-eval computations

                                // look for attribute diffs that were targetted at the ref-obj & pull
                                // them out.
                                VbzuDiffEntryEnum enu = VbzuDiffCollection.getSubObjectEnumeration(right,
                                        VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(conName));

                                // Every right-diff entry for this constraint is removed from the
                                // right diffs through the enumeration. The entries are copied to
                                // the FK wrapup diffs only when reworkedCons is true. The
                                // enumeration must be a VbzuBtreeEnum for the cast to succeed.
                                VbzuDiffEntry personalEntry;
                                if (enu != null)
                                {
                                        for (personalEntry = enu.nextEntry();
                                                personalEntry != null;
                                                personalEntry = enu.nextEntry())
                                        {
                                                if (reworkedCons)
                                                {
                                                        insertFKWrapupDiffs(personalEntry);
                                                }
                                                ((VbzuBtreeEnum)enu).removeCurrentElement();
                                        }
                                }

                                // If the constraint is not reworked, the same existence-false
                                // entry also goes into the FK wrapup diffs. The constraint then
                                // stays dropped after the wrapup phase.
                                if (!reworkedCons)
                                {
                                        insertFKWrapupDiffs(preDiff);
                                }

                        } //endif either create or drop not involved, so must force
                } //endif fk constraint

                else if (!m_repairRows || conType != "CHECK")
                {
                        // This else belongs to the FK_REF_OBJECT test. Every other type logs here,
                        // except CHECK when m_repairRows is true.
                        tran.logImpact("0009",
                            "0002",
                                new VbztComment("2017",conName),
                        new VbztComment("1017"),
                                getVxxObjectType(),
                        getEntryKey());

                }
        }

/////////////////////////////////////////////////////////////////

  // dropCreateHierarchy
  // Decides whether the dependent object described by the relationship
  // is dropped and recreated along with this table. Constraints and
  // nested tables get impact messages; tables referring to this one
  // through a foreign key get their constraint dependencies wired up.
  // 
  protected boolean dropCreateHierarchy(VboxDependRow relationship,
                                        VbztWorkItem fkObjectDoingReferring)
  {
    int objectType =  VxxTypeConstants.
      typeNameToIndex(relationship.getType());

    // This runs before the switch, so it applies whatever the dependent's type is. The referring
    // table records this table under type index 13, keyed by the foreign key name.
    if(m_wist.getDataMoverMode()
       && relationship.getReason().equals("FK_REF_OBJECT")
       && fkObjectDoingReferring instanceof VbztTableWorkItem)
    {
      VbztTableWorkItem tableFkObject = 
          (VbztTableWorkItem)fkObjectDoingReferring;
      tableFkObject.addDependencyTable(
          new VboxDependRow(VxxTypeConstants.
                            typeIndextoName(13),
                            getSchemaName(), 
                            getObjectName(), // "this"
                            true, 
                            relationship.getFKName(),
                            "FK_REF_OBJECT"));
    }

    switch(objectType)
    {
    // In state 4 or 1 only an impact is logged. Otherwise the dependent is dropped and recreated
    // only when the relationship is hard and the state is 2.
    case 32:
      if(getState() == 4)
      {
        m_wist.
          logImpact("0010", "0003",
                    new VbztComment("2149",
                                    relationship.getSchema() +
                                    "." +
                                    relationship.getName()),
                    new VbztComment("1055"),
                    13, getEntryKey());
        return false;
      }
      else if(getState() == 1)
      {
        m_wist.
          logImpact("0010", "0003",
                    new VbztComment("2239",
                                    relationship.getSchema() +
                                    "." +
                                    relationship.getName()),
                    new VbztComment("1055"),
                    13, getEntryKey());
        return false;
      }

      if(relationship.isHard())
      {
        if(getState() == 2)
        {
          return true;
        }
        return false;
      }

      return false;

    // These types are never dropped and recreated. The impact is keyed by the dependent's
    // qualified name, not by this entry's key.
    case 30:
    case 28:
    case 29:
      m_wist.
        logImpact("0009", "0002",
                  new VbztComment("2096",
                                  relationship.getSchema() +
                                  "." +
                                  relationship.getName()),
                  new VbztComment("1019"),
                  objectType,
                  relationship.getSchema() + "." + relationship.getName());
      return false;

    // This case always returns false. It only collects referencing schemas and wires up foreign
    // key dependencies.
    case 13:

      if(relationship.isHard())
      {
        if(getState() == 4 ||
           getState() == 2)
        {
          String next = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

          // This applies only when this table's schema name is unchanged.
          if(getSchemaName().equals(next) && 
             relationship.getReason().equals("FK_REF_OBJECT"))
          {
            // Collect the schemas of the tables whose foreign keys
            // reference this table
            String fkNewSchemaName = ((VbztSchemaWorkItem)fkObjectDoingReferring).
              getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

            String fkSchemaName = 
              ((VbztSchemaWorkItem)fkObjectDoingReferring).getSchemaName();

            // A schema is added only when it differs from this table's schema and from the
            // referring table's current schema. Duplicates are not filtered.
            if(!fkNewSchemaName.equals(next) && !fkNewSchemaName.equals(fkSchemaName))
            {
              m_references.addElement(fkNewSchemaName);
            }
          }

          if(relationship.getReason() == 
             "FK_REF_OBJECT")
          {
            fkObjectDoingReferring.
              dropCreateFKMsg(relationship.getFKName(),
                              relationship.getReason(),
                              true,
                              m_wist);
            if(fkObjectDoingReferring instanceof VbztTableWorkItem)
            {
              // the referring table's foreign key waits for the
              // unique constraint of this (referenced) table
              VbztTableWorkItem tableFkObject = (VbztTableWorkItem)fkObjectDoingReferring;
              VbztTableWorkItem referencedTable = this;
              VbztConstraintNode uniqueCons = 
                m_wist.findOrCreateUniqueConstraint(referencedTable);
              VbztConstraintNode fkNode = 
                m_wist.findOrCreateForeignConstraint(tableFkObject);

              // fkNode "waits" for uniquecons
              fkNode.addToDependencyTree(uniqueCons);
            }
          }
        }
      }
      return false;

      // end case TABLE, end switch
    }

    // Any other hard dependency, and a referencing object of type 17,
    // is dropped and recreated with this table.
    if(relationship.isHard())
    {
      return true;
    }
    if(objectType == 17 && relationship.getReason() == "REFERENCED")
    {
      return true;
    }

    return false;
  }

  protected void dropCreateTSMsg(String tablespaceName,
                                 String currentOwner,
                                 String createOwner,
                                 VbztTranslator translator)
  {
    // The drop/create is only recorded here, and nothing is logged.
    getTablespaceDropCreates().
      addElement(new TablespaceDropCreate(tablespaceName,
                                          currentOwner,
                                          createOwner));
  } // dropCreateTSMsg
  
  // Drops the named foreign key: wraps a constraint existence FALSE
  // entry in the FK prelude and wrapup diffs and removes the
  // constraint's entries from the right side diffs.
  protected void dropFKBecausePrivRevokedMsg(String fkName)
  {
    // The returned node is not kept, so the call matters only for its effect.
    m_wist.findOrCreateForeignConstraint(this);
    VbzuDiffCollection rightSide = getRightDiffs();
    VbzuDiffEntry rightValue = 
      new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                        VbzuDiffSubobject.CONSTRAINT,
                        new VbzuDiffSubobjectId(fkName),
                        VbzuBoolDiffValue.FALSE);

    // add Constraint existence FALSE

    insertFKPreludeDiffs(rightValue);
    // The lookup runs after the prelude insert. A null result means the right side holds no
    // existence entry for this constraint, and only a warning is logged.
    VbzuBoolDiffValue existence = 
      (VbzuBoolDiffValue)
      VbzuDiffCollection.getScalarSubObjectAttribute
      (rightSide, VbzuDiffSubobject.CONSTRAINT,
       new VbzuDiffSubobjectId(fkName),
       VbzuDiffAttribute.EXISTENCE,
       2);
    if(existence == null)
    {
      // issue a warning
      m_wist.
        logImpact("0010", "0003",
                  new VbztComment("2130", fkName),
                  new VbztComment("1023"),
                  getVxxObjectType(), getEntryKey());
    }

    VbzuDiffEntryEnum fkEnum = 
      VbzuDiffCollection.
      getSubObjectEnumeration(rightSide,
                              VbzuDiffSubobject.CONSTRAINT,
                              new VbzuDiffSubobjectId(fkName));
    if(fkEnum != null)
    {
      // Every remaining entry of the constraint is removed. Each removal is followed by nextEntry,
      // and the enumeration must be a VbzuBtreeEnum.
      VbzuDiffEntry entry = fkEnum.nextEntry();
      while(entry != null)
      {
        ((VbzuBtreeEnum)fkEnum).removeCurrentElement();   
        entry = fkEnum.nextEntry();
      }
    }
    // The wrapup entry is inserted only after the removal loop has finished.
    insertFKWrapupDiffs(rightValue);
  }

  /**
   * Adds to disableCommands the SQL that adds all constraints of the
   * current table except the primary key. Foreign keys are added as
   * DISABLE NOVALIDATE; depending on the online, index-organized and
   * m_onlineUseTempTS flags the constraints get their interim names.
   * The original values of the constraints are restored afterwards.
   */

  private void enableNonForeignAndNonPKConstraints(String tableName,
                                          VbosTableImpl currentTable,
                                          Vector disableCommands,
                                          boolean doingOnLine,
                                          boolean doingIndexOrganized)
    throws VboInsufficientInitException, VdbLostConnectionException,
           VdbSQLException
  {
    // save the original values of constraints if they were changed
    Vector originalConstraints = new Vector();

    // go through all the constraints of the current table
    Vector currentConstraints = (Vector)currentTable.getCurrentConstraints();
    Enumeration enumeration = currentConstraints.elements();
    boolean constraintsModified = false;
    while(enumeration.hasMoreElements())
    {
      VbosTabConstraint current = (VbosTabConstraint)enumeration.nextElement();

      if(!current.type.equals("PRIMARY"))
      {
        constraintsModified = true;
        ConsNameOridinalAndState originalCons = new
          ConsNameOridinalAndState(current);

        String consName = current.name;
        boolean consDisable = current.disable;
        boolean  consNoValidate = current.noValidate;

        // we always turn foreign keys to DISABLE NOVALIDATE
        if(current.type.equals("FOREIGN"))
        {
          consDisable = true; // = DISABLE
          consNoValidate = true; // = NOVALIDATE
        }

        // Interim names are used in three cases: neither online nor m_onlineUseTempTS; online with
        // m_onlineUseTempTS and not index-organized; index-organized with m_onlineUseTempTS and
        // not online. Every other combination keeps the constraint's own name.
        if(((!m_onlineUseTempTS) && (!doingOnLine)) ||
           (doingOnLine && (!doingIndexOrganized) && m_onlineUseTempTS) ||
           ((!doingOnLine) && doingIndexOrganized && m_onlineUseTempTS))
        {
          consName = getInterimName(current.name);
        }

        // The values are substituted in place on the constraint, and originalCons keeps what is
        // needed to undo this.
        originalCons.substValues(consName, // name
                                 (short) -1, // primary key index
                                 consDisable,
                                 consNoValidate);
        // add the changed constraint to the stack
        originalConstraints.addElement(originalCons);
      }
    }

    // We have redirected the constraints, use a
    // command to add the constraints with the changed values
    if(constraintsModified)
    {
      String cmd = currentTable.
        doSQLText(VboDBObjectImpl.SHOW_SQL,
                  VbosTableImpl.ONLY_ADD_CONSTRAINTS);
      disableCommands.addElement(cmd);
    }

    // restore the original (target) values of the constraint
    for(int i = 0; i < originalConstraints.size(); i++)
    {
      ((ConsNameOridinalAndState)originalConstraints.elementAt(i)).
        restoreOriginalCons();
    }
  }

  /**
   For a column datatype diff entry (attribute type 103), re-reads the
   old value from the current table's column when the stored old value
   differs from the column's datatype, length or precision.
  */
  private void fixDiffEntryOldValue(VbzuDiffEntry diffentry)
  {
    VboDBObjectImpl baseobject = getVboDBObjectImpl();
    if(baseobject == null)
    {
      return;
    }
    // This cast assumes the base object is a table.
    VbosTableImpl asTable = (VbosTableImpl)baseobject;
    switch(diffentry.getAttributeType().getAttributeType())
    {
    case 103:
      String columnName = diffentry.getSubObjectIdName();
      VbosTabColumn columnWithName = asTable.getCurrentColumns().columnWithName(columnName);
      if(columnWithName != null)
      {
        // non-predefined (user-defined) types count as type 13
        int columnIndex = 13;
        if(VbosObjectTypeImpl.
           isPredefinedType(columnWithName.datatype,
                            m_wist.getSession()))
        {
          columnIndex = VxxDatatypeConstants.
            typeNameToIndex(columnWithName.datatype);
        }
        VbzuDatatypeDiffValue datatypeDiff =
          (VbzuDatatypeDiffValue)diffentry.getOldValue();
        // A null old value is left untouched. A mismatch in any one of datatype, length or scale
        // triggers the re-read.
        if((datatypeDiff != null) &&
           ((columnIndex != datatypeDiff.datatype()) ||
            (columnWithName.length != datatypeDiff.length()) ||
            (columnWithName.precision != datatypeDiff.scale())))
        {
          // only do if the datatype changed from what 
          // is correctly stored in the diffentry
          try
          {
            diffentry.
              setOldValue(VbosTableImpl.
                          getDatatypeDiffValue(columnWithName,
                                               m_wist.
                                               getSession()));
          }
          catch(VbzuAssertionException vbzae)
          {
            // On an assertion the old value stays as it was, and only a trace is written.
            VxxtTRACE.stackTrace(vbzae);
          }
        }
      }
    } // end switch
  }

  /**
   Generates the cleanup of the recovery table when a column
   was dropped by an alter.
   */
  protected void genCleanupAlterCP(VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
      if (m_alterDropColumn)
      {
        genCleanupCP(script);
      }
    }

  public void genCleanupCP(VbztScript script)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    String recoveryName = VbztWorkItem.getRecoveryName(getObjectName());
    // The drop is always emitted, whether or not the recovery table exists yet.
    script.bodyCleanup(VbztScript.SQL,
                       getDropText(getSchemaName(), recoveryName));
    // If a table with the recovery name is already in the database, an impact is logged in
    // addition to the drop.
    if (m_wist.isSchemaObjectInDB(getVxxObjectType(),
                                  this.getSchemaName(),
                                  recoveryName,
                                  this.getVxxObjectType(),
                                  getEntryKey()))
    {
      m_wist.logImpact("0010", "0002",
                       new VbztComment("2104", recoveryName),
                       new VbztComment("1040"), getVxxObjectType(),
                       getEntryKey());
    }
  }

  public void genCleanupUL(VbztScript bodyScript)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
    {
      // check to see if we created a recovery table
      if (m_dropCreatedInUL)
      {
        genCleanupCP(bodyScript);
      }
    }

  /*
   * Generates the left-side alter steps: either rebuilds the table through a recovery table for a dropped
   * column, or moves the table (its partitions and IOT overflow segments) to the scratch tablespace.
   */
  protected void genLeftAlterCP(VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {

    // With no left-side object, no steps are generated.
    VbosTableImpl leftTab = (VbosTableImpl) getVboDBObjectImpl();
    if (leftTab == null)
      return; // NOP

    leftTab.setUseConstraintStorage(false);

    // Work is only done here if
    //   1. getAlwaysUseTempTablespace() is true and a scratch tablespace is known, or
    //   2. the table requires a drop column.
    String scratchTS = getScratchTablespace();

    // When m_alterDropColumn is false, this branch is reached only with a non-null, non-empty
    // scratchTS, so the scratchTS.equals calls below cannot throw; the drop-column path may run
    // with scratchTS null.
    if ((m_wist.getAlwaysUseTempTablespace() && (scratchTS != null && !scratchTS.equals(""))) || (m_alterDropColumn)) {

      if (m_alterDropColumn) {
        String recoName = getRecoveryName(getObjectName());

        // The target definition must be applied before getDropColumns is read, and the columns
        // captured before revert(), which discards that state.
        applyDiffs(getRightDiffs()); // target def

        VbosTabColumn[] existingColumns = leftTab.getDropColumns();
        leftTab.revert(); // back to original state

        // Proceed creates the recovery table and revert drops it, so undoing this step removes the
        // copy.
        script.putStep(
          null,
          getDropColRecoTableDef(recoName, existingColumns, scratchTS),
          new StringBuffer("DROP TABLE \"")
            .append(((VbosSchemaObjectImpl) leftTab).getSchemaName())
            .append("\".\"")
            .append(recoName)
            .append("\"")
            .toString());

        // logging clause only on 8.0 and later.
        boolean hasLoggingClause = (((VboDBObjectImpl) leftTab).compareDBVersionTo("8.0") < 0)?false:true;

        // Logging is switched off only around the insert and back on after it; the insert alone
        // carries the commit flag, and the step has no revert.
        script.startStep();
        if (hasLoggingClause)
          script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoName, false), 0, null);
        script.bodyProceed(VbztScript.SQL, getDropColInsertText(recoName, existingColumns), VbztScript.COMMIT_STEP_FLAG, null);
        if (hasLoggingClause)
          script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoName, true), 0, null);
        script.bodyRevert(VbztScript.NO_OP, null, 0, null);
        script.finishStep();
      } else {
        // See if we need to do partitions.
        try {
          if (((VbosPartitionedStorageImpl) leftTab).asmIsPartitioned()) {
            // Partitions.
            int npp = ((VbosPartitionedStorageImpl) leftTab).asmNumPartitions();

            // Do IOT overflow?
            boolean partIsIot = leftTab.isIOT() && leftTab.hasOverflowSeg();

            // If true, a problem was found and we will be forced to do an online redef.
            boolean doOnlineRedefParts = false;

            // Read once; the decision applies to every partition in the loop.
            boolean canDoOnlineRedef = canDoOnlineRedef();

            for (int i = 0; i < npp; i++) {
              String pname = ((VbosPartitionedStorageImpl) leftTab).asmGetPartitionsName(i);
              VbzuDiffSubobjectId partId = new VbzuDiffSubobjectId(pname);

              boolean movePart = false, movePartOverflow = false;

              // examine partition diff entries for create-time attr change
              VbzuDiffCollection pdiffs = getRightDiffs();
              if (pdiffs != null) {
                if (hasCreateTimeAttrs(pdiffs.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.PARTITION, partId)))
                  movePart = true;
                if (hasCreateTimeAttrs(pdiffs.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partId)))
                  movePartOverflow = true;
              }

              String moveFrom = null, moveFromOverflow = null;

              if (movePart) {
                moveFrom = ((VbosPartitionedStorageImpl) leftTab).asmGetPartitionsTablespace(i);

                // A partition already in scratchTS is not moved.
                if (scratchTS.equals(moveFrom))
                  movePart = false;
                else {
                  // An explicit tablespace change for the partition is handled elsewhere.
                  if (pdiffs.getScalarSubObjectEntry(VbzuDiffSubobject.PARTITION, partId, VbzuDiffAttribute.TABLESPACE, 2) != null)
                    movePart = false;
                }
              }

              if (movePartOverflow) {
                moveFromOverflow = partIsIot ? ((VbosPartitionedStorageImpl) leftTab).asmGetOverflowPartitionsTablespace(i) : null;

                // Overflow moves apply only to IOTs with an overflow segment that is not already
                // in scratchTS.
                if (!partIsIot || scratchTS.equals(moveFromOverflow))
                  movePartOverflow = false;
                else {
                  if (pdiffs.getScalarSubObjectEntry(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partId, VbzuDiffAttribute.TABLESPACE, 2)
                    != null)
                    movePartOverflow = false;
                }
              }

              if (movePart || movePartOverflow) {
                boolean onlineTimezoneRedefinable = false;
                VbosOneTablePartitionImpl onePart = null;
                if (movePart) {
                  // canDoOnlineRedef is read once before the loop; if it is true, the first
                  // partition needing a move sets doOnlineRedefParts and no partition gets a
                  // synchronous move. Overflow-only moves still get their own step below.
                  if (!canDoOnlineRedef && !doOnlineRedefParts) {
                    // Ok to do synchronous move.
                    if (isFP()) {
                      // For fast preview, we need to indicate to WIST that we will move the partition to the scratch tablespace.
                      onePart = getPartitionImpl(pname, null);
                      if (onePart != null) {
                        m_wist.addObjectToTablespace(onePart, scratchTS, m_objDesc, "genLeftAlterCP");
                        m_wist.removeObjectFromTablespace(onePart, moveFrom, m_objDesc, "genLeftAlterCP");
                      } // if (onePart != null)

                      // In fast preview, a block-size mismatch between source and scratch
                      // tablespaces is logged as an impact.
                      if (!m_wist.tablespaceBlockSizesSame(moveFrom, scratchTS))
                        m_wist.logImpact(
                          "0010",
                          "0002",
                          new VbztComment("2259", pname, scratchTS),
                          new VbztComment("1021"),
                          getVxxObjectType(),
                          getEntryKey());
                    } // isFP

                    // True only when the scratch tablespace is locally managed and the source is
                    // not; it is passed only to the undo text.
                    onlineTimezoneRedefinable = m_wist.isTempTablespaceLocallyMgd() && !m_wist.isTablespaceLocallyMgd(moveFrom);
                  } else {
                    // Partitions will be moved by an online redef instead.
                    doOnlineRedefParts = true;
                    movePart = false;
                    moveFrom = null;
                  }
                } else
                  moveFrom = null;

                if (movePartOverflow) {
                  if (isFP()) {
                    // if we did not make it earlier, get the partition object now.
                    if (null == onePart) {
                      onePart = getPartitionImpl(pname, null);
                    }
                    if (onePart != null) {
                      m_wist.addObjectToTablespace(onePart, scratchTS, m_objDesc, "genLeftAlterCP", 1);
                      m_wist.removeObjectFromTablespace(onePart, moveFromOverflow, m_objDesc, "genLeftAlterCP", 1);
                    } // onePart != null

                    if (!m_wist.tablespaceBlockSizesSame(moveFromOverflow, scratchTS))
                      m_wist.logImpact(
                        "0010",
                        "0002",
                        new VbztComment("2262", pname, scratchTS),
                        new VbztComment("1021"),
                        getVxxObjectType(),
                        getEntryKey());
                  }
                } else
                  moveFromOverflow = null;

                // Forward text moves to scratchTS and undo text moves back to
                // moveFrom/moveFromOverflow; a null tablespace leaves that segment out of the
                // statement.
                script.putStep(
                  null,
                  getAlterTableMovePartitionsText(
                    getSchemaName(),
                    getObjectName(),
                    pname,
                    movePart ? scratchTS : null,
                    partIsIot,
                    movePartOverflow ? scratchTS : null,
                    false,
                    0),
                  getAlterTableMovePartitionsText(
                    getSchemaName(),
                    getObjectName(),
                    pname,
                    moveFrom,
                    partIsIot,
                    moveFromOverflow,
                    onlineTimezoneRedefinable,
                    i));

                ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
                // The edit sits between two switchOriginalAndCurrent calls so it lands on the
                // original side of the model, leaving the current side as it was.
                if (movePart) {
                  ((VbosPartitionedStorageImpl) leftTab).asmSetPartitionsTablespace(i, scratchTS);

                  // Force extent info when moving from a dictionary-managed to a locally managed tablespace.
                  if (m_wist.isTempTablespaceLocallyMgd() && !m_wist.isTablespaceLocallyMgd(moveFrom))
                    ((VbosPartitionedStorageImpl) leftTab).asmSetPartitionForceExtent(i, true, false);
                }
                if (movePartOverflow) {
                  ((VbosPartitionedStorageImpl) leftTab).asmSetOverflowPartitionsTablespace(i, scratchTS);
                }
                ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
              }
            }
            // A single online redef covers the whole table, issued after every partition has been
            // examined.
            if (doOnlineRedefParts) {
              // We have an online re-def which must be done instead.
              m_onlineUseTempTS = true;
              doOnlineRedef(script, leftTab, true);
            }
          } else { // non-partitioned

            // Need to generate an ALTER TABLE MOVE only if the table
            // has an interesting CREATE-TIME entry.
            String moveStmt = null, undoStmt = null;

            boolean changeTSTable =
              (getRightDiffs() != null) && hasCreateTimeAttrs(getRightDiffs().getScalarAttributeEnum());
            // Each test runs only if the one before passed: create-time diffs exist, the table is
            // not already in scratchTS, and no explicit TABLESPACE diff is present.
            if (changeTSTable)
              changeTSTable = !scratchTS.equals(leftTab.getTablespace());
            if (changeTSTable)
              changeTSTable = (getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE) == null) ? true : false;

            if (changeTSTable) {
              // With online redef no moveStmt is built, but the model is still set to scratchTS
              // and m_movedTableToTempTS is still set.
              if (canDoOnlineRedef()) {
                m_onlineUseTempTS = true;
                doOnlineRedef(script, leftTab, true);
              } else {
                if (isFP()) {
                  m_wist.addObjectToTablespace(leftTab, scratchTS, getTypeName(), "genLeftAlterCP");
                  m_wist.removeObjectFromTablespace(leftTab, leftTab.getTablespace(), getTypeName(), "genLeftAlterCP");
                }

                boolean onlineTimezoneRedefinable = m_wist.isTempTablespaceLocallyMgd() && !m_wist.isTablespaceLocallyMgd(leftTab.getTablespace());

                moveStmt = getAlterTableMoveText(getSchemaName(), getObjectName(), scratchTS);
                undoStmt = getAlterTableMoveText(getSchemaName(), getObjectName(), leftTab.getTablespace(), onlineTimezoneRedefinable);
              }

              ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
              leftTab.setTablespace(scratchTS);
              ((VboObjectImpl) leftTab).switchOriginalAndCurrent();

              m_movedTableToTempTS = true;
            }

            // IOT overflow segment:
            if (leftTab.isIOT() && leftTab.hasOverflowSeg()) {
              changeTSTable = (getRightDiffs() != null) && hasCreateTimeAttrs(getRightDiffs().getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, new VbzuDiffSubobjectId("")));
              if (changeTSTable)
                changeTSTable = !scratchTS.equals(leftTab.getOverflowTablespace());
              if (changeTSTable)
                changeTSTable = (getRightDiffs().getScalarSubObjectEntry(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, new VbzuDiffSubobjectId(""), VbzuDiffAttribute.TABLESPACE) == null) ? true : false;

              if (changeTSTable) {
                // No table move yet, so the overflow segment gets its own ALTER TABLE statement.
                if (moveStmt == null) {
                  moveStmt = getAlterTableMoveOverflowText(getSchemaName(), getObjectName(), scratchTS);
                  undoStmt = getAlterTableMoveOverflowText(getSchemaName(), getObjectName(), leftTab.getOverflowTablespace());
                } else {
                  // A table move already exists; the overflow clause is appended so one statement,
                  // and one undo, covers both segments.
                  moveStmt = new StringBuffer(moveStmt.toString()).append(getOverflowClause(scratchTS)).toString();
                  undoStmt = new StringBuffer(undoStmt.toString()).append(getOverflowClause(leftTab.getOverflowTablespace())).toString();
                }

                if (isFP()) {
                  m_wist.addObjectToTablespace(leftTab, scratchTS, getTypeName(), "genLeftAlterCP", 1);
                  m_wist.removeObjectFromTablespace(leftTab, leftTab.getOverflowTablespace(), getTypeName(), "genLeftAlterCP", 1);
                }

                ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
                leftTab.setOverflowTablespace(scratchTS);
                ((VboObjectImpl) leftTab).switchOriginalAndCurrent();
                m_movedTableOverflowSegToTempTS = true;
              }
            }
            // Nothing is emitted when neither the table nor its overflow segment needs moving.
            if (moveStmt != null) {
              script.putStep(null, moveStmt, undoStmt);
            }
          }
        } catch (VboInitFailureException ivife) {
          // Init failures are logged as an impact and traced rather than thrown; steps already put
          // on the script stay there.
          m_wist.logImpact(
            "0009",
            "0002",
            new VbztComment("0008", ivife.toString()),
            new VbztComment("1008"),
            getVxxObjectType(),
            getEntryKey());
          VxxtTRACE.stackTrace(ivife);
        } // vbosInitEx
      } // !alter drop column
    } // if the table is being moved to scratch TS.
  }

  /**
   * Left-side moves are generated in genLeftAlterCP, so this override does nothing.
   */
  protected void genLeftAlterMoveCP(VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    // NOP. Left alter moves happen in genLeftAlterCP, if at all.
  }

  // Moves the segments that get drop-created into the scratch tablespace,
  // with revert steps that move them back to their original tablespaces.
  protected void genLeftAlterMoveUL(VbztScript script)
       throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    doTableAnalysis();

    VbosTableImpl internalStatus = (VbosTableImpl) getVboDBObjectImpl();

    if (internalStatus == null) {
      return;
    }

    internalStatus.setUseConstraintStorage(false);

    String scratchTablespace = getScratchTablespace();

    try {
      if (m_LOBColumns) {
        int numLobColumns = internalStatus.asmNumLOBColumns();

        for (int i = 0; i < numLobColumns; i++) {
          String colName = internalStatus.asmGetLOBColumnName(i);

          String undoTablespace = null;

          // Only LOB columns whose segment is drop-created are moved; the revert returns them to
          // the tablespace returned here.
          if ((undoTablespace = LOBsDropCreatedTS(colName)) != null) {
            script.putStep(null,
                           getAlterTableMoveLOBsText(getSchemaName(), getObjectName(), colName, scratchTablespace),
                           getAlterTableMoveLOBsText(getSchemaName(), getObjectName(), colName, undoTablespace));
          }
        }
      }

      // Partitioned tables return at the end of this block, so the whole-table move logic below
      // runs only for unpartitioned tables.
      if (internalStatus.asmIsPartitioned()) {
        int numParts = internalStatus.asmNumPartitions();

        boolean hasOverflow = (internalStatus.isIOT() && internalStatus.hasOverflowSeg());

        for (int i = 0; i < numParts; i++) {
          String partitionName = internalStatus.asmGetPartitionsName(i);

          String undoTablespace = partitionsDropCreatedTS(partitionName);
          String overflowUndoTablespace = null;

          if (hasOverflow) {
            overflowUndoTablespace = overflowPartitionsDropCreatedTS(partitionName);
          }

          // A step is emitted when either the partition or its overflow segment is drop-created.
          // undoTablespace may be null when only the overflow moves.
          if ((undoTablespace != null) || (overflowUndoTablespace != null)) {
            // Affects only the revert text, and is true only when the temp tablespace is locally
            // managed and the original is not.
            boolean moveLocally = (m_wist.isTempTablespaceLocallyMgd() && (!(m_wist.isTablespaceLocallyMgd(undoTablespace))));

            script.putStep(null,
                           getAlterTableMovePartitionsText(getSchemaName(),
                                                           getObjectName(),
                                                           partitionName,
                                                           scratchTablespace,
                                                           hasOverflow),
                           getAlterTableMovePartitionsText(getSchemaName(),
                                                           getObjectName(),
                                                           partitionName,
                                                           undoTablespace,
                                                           hasOverflow,
                                                           overflowUndoTablespace,
                                                           moveLocally,
                                                           i));

            // Fetched at most once and shared by the main and overflow bookkeeping below.
            VbosOneTablePartitionImpl part = null;

            if (undoTablespace != null) {
              if (isFP()) {
                part = getPartitionImpl(partitionName, null);

                if (part != null) {
                  m_wist.addObjectToTablespace(part, scratchTablespace, m_objDesc, "genLeftAlterMoveUL");
                  m_wist.removeObjectFromTablespace(part, undoTablespace, m_objDesc, "genLeftAlterMoveUL");
                }
              }

              // Different block sizes only log an impact; the move step is still kept.
              if (!(m_wist.tablespaceBlockSizesSame(undoTablespace, scratchTablespace))) {
                m_wist.logImpact("0010",
                                 "0002",
                                 new VbztComment("2259", partitionName, scratchTablespace),
                                 new VbztComment("1021"),
                                 getVxxObjectType(),
                                 getEntryKey());
              }
            }

            if (overflowUndoTablespace != null) {
              if (isFP()) {
                if (part == null) {
                  part = getPartitionImpl(partitionName, null);
                }

                if (part != null) {
                  // Every overflow-segment call in this class passes the extra argument 1;
                  // main-segment calls omit it.
                  m_wist.addObjectToTablespace(part, scratchTablespace, m_objDesc, "genLeftAlterMoveUL", 1);
                  m_wist.removeObjectFromTablespace(part, overflowUndoTablespace, m_objDesc, "genLeftAlterMoveUL", 1);
                }
              }

              if (!(m_wist.tablespaceBlockSizesSame(overflowUndoTablespace, scratchTablespace))) {
                m_wist.logImpact("0010",
                                 "0002",
                                 new VbztComment("2262", partitionName, scratchTablespace),
                                 new VbztComment("1021"),
                                 getVxxObjectType(),
                                 getEntryKey());
              }
            }
          }
        }

        // For a partitioned table only the default attributes change; no table segment is moved.
        // The revert restores the current tablespace.
        if (tableDropCreatedTS()) {
          m_movedTableToTempTS = true;

          String undoTablespace = internalStatus.getTablespace();

          script.putStep(null,
                         getAlterTableModDefAttText(getSchemaName(), getObjectName(), scratchTablespace),
                         getAlterTableModDefAttText(getSchemaName(), getObjectName(), undoTablespace));
        }

        return;
      }
      
      String moveText = null;
      String undoText = null;

      if (((getRightDiffs() != null) && (hasCreateTimeAttrs(getRightDiffs().getScalarAttributeEnum()))) || tableDropCreatedTS()) {
        m_movedTableToTempTS = true;

        if (isFP()) {
          m_wist.addObjectToTablespace(internalStatus, scratchTablespace, getTypeName(), "genLeftAlterMoveUL");
          // Removes from getTablespace() while it still returns the original tablespace, which the
          // undo text below also relies on.
          m_wist.removeObjectFromTablespace(internalStatus, internalStatus.getTablespace(), getTypeName(), "genLeftAlterMoveUL");
        }

        String undoTablespace = internalStatus.getTablespace();
        boolean tempLocal     = (m_wist.isTempTablespaceLocallyMgd() && (!(m_wist.isTablespaceLocallyMgd(undoTablespace))));

        moveText = getAlterTableMoveText(getSchemaName(), getObjectName(), scratchTablespace);
        undoText = getAlterTableMoveText(getSchemaName(), getObjectName(), undoTablespace, tempLocal);
      }

      if (internalStatus.isIOT() && internalStatus.hasOverflowSeg()
          && (((getRightDiffs() != null) && hasCreateTimeAttrs(getRightDiffs().getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                                                                               new VbzuDiffSubobjectId(""))))
              || overflowDropCreatedTS())) {

        // If the table itself moves, the overflow clause joins the same ALTER so one step moves
        // both segments. Otherwise the overflow segment gets its own move statement.
        if (moveText == null) {
          moveText = getAlterTableMoveOverflowText(getSchemaName(), getObjectName(), scratchTablespace);
          undoText = getAlterTableMoveOverflowText(getSchemaName(), getObjectName(), internalStatus.getOverflowTablespace());
        }
        else {
          moveText = moveText + getOverflowClause(scratchTablespace);
          undoText = undoText + getOverflowClause(internalStatus.getOverflowTablespace());
        }

        if (isFP()) {
          m_wist.addObjectToTablespace(internalStatus, scratchTablespace, getTypeName(), "genLeftAlterMoveUL", 1);
          m_wist.removeObjectFromTablespace(internalStatus, internalStatus.getOverflowTablespace(), getTypeName(), "genLeftAlterMoveUL", 1);
        }

        m_movedTableOverflowSegToTempTS = true;
      }
      
      // Nothing is added when neither the table nor its overflow segment moves.
      if (moveText != null) {
        script.putStep(null, moveText, undoText);
      }
    }
    catch (VboInitFailureException e) {}
  }

  /**
   * Generate the left side drop script operation for the table.
   *
   * @param script script to add the drop to
   *
   * @exception VboInsufficientInitException in the event the table is insufficiently initialized
   * @exception VdbSQLException in the event of an error accessing the database
   * @exception VdbLostConnectionException in the event the database connection is closed
   */
  public void genLeftDropCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    dropAllConstraints(script);
  }

  /**
   * Generate the left side drop/create script operation for the table.
   *
   * @param script script to add the drop/create to
   *
   * @exception VboInsufficientInitException in the event the table is insufficiently initialized
   * @exception VdbSQLException in the event of an error accessing the database
   * @exception VdbLostConnectionException in the event the database connection is closed
   */
  public void genLeftDropCreateCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    // Also reached from genLeftDropCreateUL when the table's tablespace changes.
    dropAllConstraints(script);
  }

  /**
   * Generate the left side drop/create script operation for the table.
   *
   * @param script script to add the drop/create to
   *
   * @exception VboInsufficientInitException in the event the table is insufficiently initialized
   * @exception VdbSQLException in the event of an error accessing the database
   * @exception VdbLostConnectionException in the event the database connection is closed
   */
  public void genLeftDropCreateUL(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    VbosTableImpl internalStatus = (VbosTableImpl) getVboDBObjectImpl();

    if (internalStatus == null) {
      return;
    }

    internalStatus.setUseConstraintStorage(false);

    String scratchTablespace = getScratchTablespace();

    try {
      // If the tablespace has changed, no scratch tablespace is used.
      if (!(tableDropCreatedTS()) && (!(m_wasIOT))) {
        VbzuDiffCollection rightDiffs = getRightDiffs();

        if (rightDiffs != null) {
          VbzuDiffEntry tablespaceAttr = rightDiffs.getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);

          if (tablespaceAttr != null) {
            String oldTablespaceName = null;

            if (tablespaceAttr.getOldValue() != null) {
              oldTablespaceName = ((VbzuStringDiffValue) tablespaceAttr.getOldValue()).stringValue();
            }

            if (!(((VbzuStringDiffValue) tablespaceAttr.getNewValue()).stringValue().equals(oldTablespaceName))) {
              // Set before the fallback and returned before m_dropCreatedInUL is set, so at most
              // one of the two flags is set by this path.
              m_usedDropCreateCP = true;

              // Do a drop/create cp instead.
              genLeftDropCreateCP(script);

              return;
            }
          }
        }
      }

      m_dropCreatedInUL = true;

      if (isFP()) {
        int tsFlagOffset = 0;

        // Here "isIOT" means an IOT that has an overflow segment; such tables are added with flag
        // offset 2.
        boolean isIOT = (internalStatus.isIOT() && internalStatus.hasOverflowSeg());

        if (isIOT) {
          tsFlagOffset = 2;
        }

        m_wist.addObjectToTablespace(internalStatus, scratchTablespace, getTypeName(), "genLeftDropCreateUL", tsFlagOffset);

        if (internalStatus.asmIsPartitioned()) {
          int numParts = internalStatus.asmNumPartitions();

          for (int i = 0; i < numParts; i++) {
            VbosOneTablePartitionImpl part = getPartitionImpl(internalStatus.asmGetPartitionsName(i), null);

            if (part == null) {
              continue;
            }

            // Read from internalStatus before setTablespace below changes the table's state.
            String oldTablespace = internalStatus.asmGetPartitionsTablespace(i);

            m_wist.removeObjectFromTablespace(part, oldTablespace, m_objDesc, "genLeftDropCreateUL");

            if (isIOT) {
              oldTablespace = internalStatus.asmGetOverflowPartitionsTablespace(i);

              m_wist.removeObjectFromTablespace(part, oldTablespace, m_objDesc, "genLeftDropCreateUL", 1);
            }
          }
        }
        else {
          m_wist.removeObjectFromTablespace(internalStatus, internalStatus.getTablespace(), getTypeName(), "genLeftDropCreateUL");

          if (isIOT) {
            m_wist.removeObjectFromTablespace(internalStatus,
                                              internalStatus.getOverflowTablespace(),
                                              getTypeName(),
                                              "genLeftDropCreateUL",
                                              1);
          }
        }
      }

      // Temporarily reshapes internalStatus into an unpartitioned, non-IOT table with all segments
      // and LOBs in the scratch tablespace, under the recovery name, so the definition text
      // creates the recovery copy. The revert at 351 undoes this, so nothing between here and
      // there may read the original shape.
      internalStatus.setClusterUsedOnly(false);
      internalStatus.setTablespace(scratchTablespace);
      internalStatus.setIOT(false);

      for (int i = 0; i < internalStatus.asmNumLOBColumns(); i++) {
        internalStatus.asmSetLOBColumnTablespace(i, scratchTablespace);
      }

      if (internalStatus.asmIsPartitioned()) {
        internalStatus.asmSetUnpartitioned(true);
      }

      // Logging is switched off around the copy only for database version 8.0 and later.
      boolean supportsLogging = (internalStatus.compareDBVersionTo("8.0") >= 0);

      // Kept in a local because the logging statements further down still need this name after
      // revert() restores the original object name.
      String recoveryTableName = getRecoveryName(getObjectName());

      internalStatus.setObjectName(recoveryTableName);

      Vector dataVec = getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);

      // Only the first definition statement carries a revert, which drops the recovery table. The
      // later statements have no revert of their own. offset starts at the first step's index and
      // rises with each extra statement.
      int offset = script.putStep(getRightComments(), getSqlText(dataVec, 0), getDropText(false));

      for (int i = 1; i < dataVec.size(); i++, offset++) {
        script.putStep(null, getSqlText(dataVec, i), null);
      }

      internalStatus.revert();

      if (internalStatus.asmIsPartitioned()) {
        internalStatus.asmSetUnpartitioned(false);
      }

      // Tables without LONG columns copy by one committed INSERT. Otherwise a COPY_DATA step is
      // used, and a truncate runs before the copy in both directions when intermediate commits are
      // enabled.
      if (wasNoLongColumn()) {
        script.startStep();

        if (supportsLogging) {
          script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryTableName, false), 0, null);
        }

        script.bodyProceed(VbztScript.SQL, getInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null);

        if (supportsLogging) {
          script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryTableName, true), 0, null);
        }

        script.bodyRevert(VbztScript.SQL, getRevertInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null);

        script.finishStep();
      }
      else {
        // Moves offset one past the last definition statement, so the "3014" comment lands on the
        // data-copy step started next.
        offset++;

        script.startStep();

        boolean needFlag = doIntermediateCommit();

        script.putCommentProceed(offset, new VbztComment("3014"), needFlag);

        if (needFlag) {
          script.bodyProceed(VbztScript.SQL_DEFER, getTruncateTextUL(), 0, null);
        }

        script.bodyProceed(VbztScript.COPY_DATA, getLongInsertTextUL(), 0, null);

        if (needFlag) {
          script.bodyRevert(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
        }

        script.bodyRevert(VbztScript.COPY_DATA, getLongRevertInsertTextUL(), 0, null);

        script.finishStep();
      }

      applyDiffs(getUKPreludeDiffs());

      applyDiffs(getFKPreludeDiffs());

      dataVec = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

      // Statements 1..n are added last to first, as revert-only steps ahead of the drop step. Read
      // backwards, the revert side then gives the original definition in order, with statement 0
      // recreating the table first.
      for (int i = dataVec.size() - 1; i > 0; i--) {
        script.putStep(null, null, getSqlText(dataVec, i));
      }

      // Drops the original table; its revert recreates it with statement 0.
      script.putStep(getLeftComments(), getDropText(true), getSqlText(dataVec, 0));
    }
    catch (VboInitFailureException e) {
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008", e.toString()),
                       new VbztComment("1008"),
                       getVxxObjectType(),
                       getEntryKey());

      VxxtTRACE.stackTrace(e);
    }
  }

  public void genLeftDropUL(VbztScript script) throws
              VboInsufficientInitException, VdbSQLException,
              VdbLostConnectionException
  {
      VbosTableImpl tableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
      if (tableImpl == null)
      {
          return;
      }
      tableImpl.setUseConstraintStorage(false);
      String scratchTablespace = getScratchTablespace();
      try
      {
          // If the tablespace itself changes, the drop-create is done in the CP instead, and
          // nothing is written to the UL script. A null old value counts as a change, because
          // equals(null) is false.
          if (!tableDropCreatedTS())
          {
              VbzuDiffCollection rightDiffs = ((VbztDepTreeNode)this).getRightDiffs();
              if (rightDiffs != null)
              {
                  VbzuDiffEntry tablespaceDiff =
                          rightDiffs.getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);
                  if (tablespaceDiff != null)
                  {
                      String oldTablespace = null;
                      if (tablespaceDiff.getOldValue() != null)
                      {
                          oldTablespace = ((VbzuStringDiffValue)tablespaceDiff.getOldValue()).stringValue();
                      }
                      // tablespace changes: do the drop-create in the CP instead
                      if (!((VbzuStringDiffValue)tablespaceDiff.getNewValue()).stringValue()
                                 .equals(oldTablespace))
                      {
                          m_usedDropCreateCP = true;
                          genLeftDropCP(script);
                          return;
                      }
                  }
              }
          }
          // Set only after the CP path has been ruled out, so a single call sets at most one of
          // m_dropCreatedInUL and m_usedDropCreateCP.
          m_dropCreatedInUL = true;
          if (((VbztWorkItem)this).isFP())
          {
              // Passed to addObjectToTablespace: 2 only for an IOT with an overflow segment,
              // otherwise 0.
              int segmentFlag = 0;
              boolean hasOverflowSeg = tableImpl.isIOT() && tableImpl.hasOverflowSeg();
              if (hasOverflowSeg)
              {
                  segmentFlag = 2;
              }
              ((VbztDepTreeNode)this).m_wist
                      .addObjectToTablespace(tableImpl, scratchTablespace,
                               ((VbztWorkItem)this).getTypeName(), "genLeftDropUL", segmentFlag);
              // The whole table is added to the scratch tablespace once, and each partition is
              // removed from its own tablespace and, when present, its overflow tablespace.
              // Partitions without an impl are skipped.
              if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
              {
                  int numPartitions = ((VbosPartitionedStorageImpl)tableImpl).asmNumPartitions();
                  for (int i=0; i < numPartitions; i++)
                  {
                      VbosOneTablePartitionImpl partitionImpl = getPartitionImpl(
                              ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsName(i), null);
                      if (partitionImpl != null)
                      {
                          String partitionTablespace =
                                  ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsTablespace(i);
                          ((VbztDepTreeNode)this).m_wist
                                  .removeObjectFromTablespace(partitionImpl, partitionTablespace,
                                           m_objDesc, "genLeftDropUL");
                          if (hasOverflowSeg)
                          {
                              String overflowTablespace = ((VbosPartitionedStorageImpl)tableImpl)
                                      .asmGetOverflowPartitionsTablespace(i);
                              ((VbztDepTreeNode)this).m_wist
                                      .removeObjectFromTablespace(partitionImpl, overflowTablespace,
                                               m_objDesc, "genLeftDropUL");
                          }
                      }
                  }
              }
              else
              {
                  ((VbztDepTreeNode)this).m_wist
                          .removeObjectFromTablespace(tableImpl, tableImpl.getTablespace(),
                                   ((VbztWorkItem)this).getTypeName(), "genLeftDropUL");
                  if (hasOverflowSeg)
                  {
                      ((VbztDepTreeNode)this).m_wist
                              .removeObjectFromTablespace(tableImpl, tableImpl.getOverflowTablespace(),
                                       ((VbztWorkItem)this).getTypeName(), "genLeftDropUL", 1);
                  }
              }
          }
          // create the recovery copy as a plain heap table in the scratch tablespace
          tableImpl.setClusterUsedOnly(false);
          tableImpl.setTablespace(scratchTablespace);
          tableImpl.setIOT(false);
          for (int i=0; i < tableImpl.asmNumLOBColumns(); i++)
          {
              tableImpl.asmSetLOBColumnTablespace(i, scratchTablespace);
          }
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              ((VbosPartitionedStorageImpl)tableImpl).asmSetUnpartitioned(true);
          }
          // Checked before the object is renamed. A version of 8.0 or later allows the logging
          // toggles around the insert.
          boolean canSetLogging = ((VboDBObjectImpl)tableImpl).compareDBVersionTo("8.0") >= 0;
          String recoveryName = VbztWorkItem.getRecoveryName(((VbztDepTreeNode)this).getObjectName());
          ((VbosSchemaObjectImpl)tableImpl).setObjectName(recoveryName);
          Vector definitionTextVector = getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);
          // Only the first definition statement carries the comments and the drop text as its
          // revert; the others have no revert. stepNumber goes up once per extra statement. For
          // example, three statements leave it 2 past the returned value, and the copy step adds
          // one more.
          int stepNumber = script.putStep(((VbztDepTreeNode)this).getRightComments(),
                               getSqlText(definitionTextVector, 0), getDropText(false));
          for (int i=1; i < definitionTextVector.size(); i++)
          {
              stepNumber++;
              script.putStep(null, getSqlText(definitionTextVector, i), null);
          }
          // revert() undoes the name, tablespace, IOT and LOB changes made for the recovery copy.
          // The definition built below therefore describes the table rather than the copy. The
          // unpartitioned flag is cleared separately.
          tableImpl.revert();
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              ((VbosPartitionedStorageImpl)tableImpl).asmSetUnpartitioned(false);
          }
          // For the plain path, the logging toggles and the committed insert go in one step.
          // Otherwise the data goes through COPY_DATA, with a deferred truncate only when
          // intermediate commits are used.
          if (wasNoLongColumn())
          {
              script.startStep();
              if (canSetLogging)
              {
                  script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryName, false), 0, null);
              }
              script.bodyProceed(VbztScript.SQL, getInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null);
              if (canSetLogging)
              {
                  script.bodyProceed(VbztScript.SQL, getSetLoggingText(recoveryName, true), 0, null);
              }
              script.bodyRevert(VbztScript.SQL, getRevertInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null);
              script.finishStep();
          }
          else
          {
              stepNumber++;
              script.startStep();
              boolean doIntermediateCommit = doIntermediateCommit();
              script.putCommentProceed(stepNumber, new VbztComment("3014"), doIntermediateCommit);
              if (doIntermediateCommit)
              {
                  script.bodyProceed(VbztScript.SQL_DEFER, getTruncateTextUL(), 0, null);
              }
              script.bodyProceed(VbztScript.COPY_DATA, getLongInsertTextUL(), 0, null);
              if (doIntermediateCommit)
              {
                  script.bodyRevert(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
              }
              script.bodyRevert(VbztScript.COPY_DATA, getLongRevertInsertTextUL(), 0, null);
              script.finishStep();
          }
          ((VbztDepTreeNode)this).applyDiffs(((VbztDepTreeNode)this).getUKPreludeDiffs());
          ((VbztDepTreeNode)this).applyDiffs(((VbztDepTreeNode)this).getFKPreludeDiffs());
          // Built after the UK and FK prelude diffs are applied, so the recreate text includes
          // them.
          Vector entireDefinitionVector = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);
          // Revert texts are written from the last index down to 1, and index 0 goes last together
          // with the drop. Undoing steps last-to-first would then replay the statements in the
          // order 0, 1, 2, and so on.
          for (int i=entireDefinitionVector.size() - 1; i > 0; i--)
          {
              script.putStep(null, null, getSqlText(entireDefinitionVector, i));
          }
          script.putStep(((VbztDepTreeNode)this).getLeftComments(), getDropText(true),
                         getSqlText(entireDefinitionVector, 0));
          return;
      }
      catch (VboInitFailureException e)
      {
          ((VbztDepTreeNode)this).m_wist
                  .logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                             new VbztComment("1008"), getVxxObjectType(),
                             ((VbztSchemaWorkItem)this).getEntryKey());
          VxxtTRACE.stackTrace(e);
      }
  }

  public void genRightAlterCP(VbztScript script) throws
              VboInsufficientInitException, VdbSQLException,
              VdbLostConnectionException
  {
      VbosTableImpl tableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
      if (tableImpl == null)
      {
          return;
      }
      tableImpl.setUseConstraintStorage(false);
      // The online setting is copied from m_wist before either path, so both paths see it.
      tableImpl.setOnlineEnabled(((VbztDepTreeNode)this).m_wist.getOnlineReorgEnabled());
      // Repairing rows takes precedence. Otherwise nothing is generated unless there are right
      // diffs.
      if (getRepairRows())
      {
          doRepairRowsRightAlterCP(script, tableImpl);
      }
      else if (((VbztDepTreeNode)this).getRightDiffs() != null
                 && !((VbztDepTreeNode)this).getRightDiffs().isEmpty())
      {
          if (canDoOnlineRedef())
          {
              // Only a warning is logged here; the online redefinition below still runs.
              if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned()
                      && ((VbztDepTreeNode)this).m_wist.getOnlineReorgEnabled()
                      && m_alterTableMove
                      && !isRebuildAllPartitions())
              {
                  ((VbztDepTreeNode)this).m_wist
                          .logImpact("0010", "0003", new VbztComment("3505"),
                                     new VbztComment("3506"), getVxxObjectType(),
                                     ((VbztSchemaWorkItem)this).getEntryKey());
              }
              doOnlineRedef(script, tableImpl, false);
          }
          else
          {
              // Only a warning is logged here; the regular alter still runs.
              if (((VbztDepTreeNode)this).m_wist.getOnlineReorgEnabled()
                      && m_alterTableMove
                      && !tableImpl.canMoveOnline())
              {
                  ((VbztDepTreeNode)this).m_wist
                          .logImpact("0010", "0005", new VbztComment("3503"),
                                     new VbztComment("3504"), getVxxObjectType(),
                                     ((VbztSchemaWorkItem)this).getEntryKey());
              }
              doRegularRightAlterCp(script, tableImpl);
          }
      }
  }

  protected void genRightAlterMoveCP(VbztScript script) throws
              VboInsufficientInitException, VdbSQLException,
              VdbLostConnectionException
  {
  }

  protected void genRightAlterMoveUL(VbztScript script) throws
              VboInsufficientInitException, VdbSQLException,
              VdbLostConnectionException
  {
      VbosTableImpl tableImpl = (VbosTableImpl)((VbztWorkItem)this).getVboDBObjectImpl();
      if (tableImpl == null)
      {
          return;
      }
      tableImpl.setUseConstraintStorage(false);
      if (((VbztDepTreeNode)this).m_wist.getOnlineReorgEnabled() && !tableImpl.canMoveOnline())
      {
          ((VbztDepTreeNode)this).m_wist
                  .logImpact("0010", "0005", new VbztComment("3503"),
                             new VbztComment("3504"), getVxxObjectType(),
                             ((VbztSchemaWorkItem)this).getEntryKey());
      }
      String scratchTablespace = getScratchTablespace();
      try
      {
          if (m_LOBColumns)
          {
              int numLOBColumns = tableImpl.asmNumLOBColumns();
              for (int i=0; i < numLOBColumns; i++)
              {
                  // Each LOB tablespace edit is made between two switches, so it lands on the
                  // original values and leaves the current definition alone. The switches must
                  // stay paired, or every later step works on the wrong side.
                  if (LOBsDropCreatedTS(tableImpl.asmGetLOBColumnName(i)) != null)
                  {
                      // the original values describe where the LOB currently lives
                      ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
                      tableImpl.asmSetLOBColumnTablespace(i, scratchTablespace);
                      ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
                  }
              }
          }
          boolean hasOverflowSeg = tableImpl.isIOT() && tableImpl.hasOverflowSeg();
          // Whole-table accounting happens only for a non-partitioned table in FP. Partitions are
          // tracked one by one in the loop below. Each entry is added to the original tablespace
          // and then removed from the scratch one.
          if (((VbztWorkItem)this).isFP() && !((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              if (m_movedTableToTempTS)
              {
                  String originalTableTablespaceName = getOriginalTableTablespaceName();
                  if (originalTableTablespaceName != null)
                  {
                      ((VbztDepTreeNode)this).m_wist
                              .addObjectToTablespace(tableImpl, originalTableTablespaceName,
                                       ((VbztWorkItem)this).getTypeName(), "genRightAlterMoveUL");
                      ((VbztDepTreeNode)this).m_wist
                              .removeObjectFromTablespace(tableImpl, scratchTablespace,
                                       ((VbztWorkItem)this).getTypeName(), "genRightAlterMoveUL");
                  }
              }
              if (m_movedTableOverflowSegToTempTS)
              {
                  String originalOverflowTablespaceName = getOriginalOverflowTablespaceName();
                  if (originalOverflowTablespaceName != null)
                  {
                      ((VbztDepTreeNode)this).m_wist
                              .addObjectToTablespace(tableImpl, originalOverflowTablespaceName,
                                       ((VbztWorkItem)this).getTypeName(), "genRightAlterMoveUL", 1);
                      ((VbztDepTreeNode)this).m_wist
                              .removeObjectFromTablespace(tableImpl, scratchTablespace,
                                       ((VbztWorkItem)this).getTypeName(), "genRightAlterMoveUL", 1);
                  }
              }
          }
          ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
          // The switch just before this line makes the original values current, so this saves the
          // table's original tablespace. It is written back at the restore step below, before the
          // final switch, so the original side is left as it was found.
          String tablespace = tableImpl.getTablespace();
          String overflowTablespace = null;
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              boolean tempTablespaceLocallyMgd = ((VbztDepTreeNode)this).m_wist.isTempTablespaceLocallyMgd();
              int numPartitions = ((VbosPartitionedStorageImpl)tableImpl).asmNumPartitions();
              for (int i=0; i < numPartitions; i++)
              {
                  String partitionName = ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsName(i);
                  String dropCreatedTS = partitionsDropCreatedTS(partitionName);
                  String overflowDropCreatedTS = hasOverflowSeg
                                                 ? overflowPartitionsDropCreatedTS(partitionName) : null;
                  String fromTablespace;
                  if (dropCreatedTS != null)
                  {
                      ((VbosPartitionedStorageImpl)tableImpl).asmSetPartitionsTablespace(i, scratchTablespace);
                      fromTablespace = scratchTablespace;
                      // Force-extent is set on a partition only when the temporary tablespace is
                      // locally managed and the partition's drop-created tablespace is not. The
                      // non-partitioned case is handled further down, using the saved tablespace.
                      if (tempTablespaceLocallyMgd
                              && !((VbztDepTreeNode)this).m_wist.isTablespaceLocallyMgd(dropCreatedTS))
                      {
                          ((VbosPartitionedStorageImpl)tableImpl).asmSetPartitionForceExtent(i, true, true);
                      }
                  }
                  else
                  {
                      fromTablespace = ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsTablespace(i);
                  }
                  String fromOverflowTablespace;
                  if (overflowDropCreatedTS != null)
                  {
                      ((VbosPartitionedStorageImpl)tableImpl)
                              .asmSetOverflowPartitionsTablespace(i, scratchTablespace);
                      fromOverflowTablespace = scratchTablespace;
                  }
                  else
                  {
                      fromOverflowTablespace =
                              ((VbosPartitionedStorageImpl)tableImpl).asmGetOverflowPartitionsTablespace(i);
                  }
                  ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
                  // Read with the sides switched, so toTablespace and toOverflowTablespace come
                  // from the current (target) definition, while the from values were taken from
                  // the original side. The second switch must follow at once so that later
                  // partitions are edited on the original side.
                  String toTablespace = ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsTablespace(i);
                  String toOverflowTablespace =
                          ((VbosPartitionedStorageImpl)tableImpl).asmGetOverflowPartitionsTablespace(i);
                  ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
                  VbosOneTablePartitionImpl partitionImpl = null;
                  // A null source tablespace skips both the accounting and the block-size check
                  // for this partition's table segment.
                  if (fromTablespace != null && !fromTablespace.equals(toTablespace))
                  {
                      if (((VbztWorkItem)this).isFP())
                      {
                          partitionImpl = getPartitionImpl(partitionName, null);
                      }
                      if (partitionImpl != null)
                      {
                          ((VbztDepTreeNode)this).m_wist
                                  .addObjectToTablespace(partitionImpl, toTablespace,
                                           m_objDesc, "genRightAlterMoveUL");
                          ((VbztDepTreeNode)this).m_wist
                                  .removeObjectFromTablespace(partitionImpl, fromTablespace,
                                           m_objDesc, "genRightAlterMoveUL");
                      }
                      // The block-size impact is logged only when the target differs in block size
                      // from the source. For a drop-created partition, it must also differ from
                      // dropCreatedTS; when dropCreatedTS is null, the first comparison alone
                      // decides.
                      if (!((VbztDepTreeNode)this).m_wist.tablespaceBlockSizesSame(fromTablespace, toTablespace)
                              && (dropCreatedTS == null
                                  || !((VbztDepTreeNode)this).m_wist
                                             .tablespaceBlockSizesSame(dropCreatedTS, toTablespace)))
                      {
                          ((VbztDepTreeNode)this).m_wist
                                  .logImpact("0010", "0002",
                                             new VbztComment("2258", partitionName, toTablespace),
                                             new VbztComment("1021"), getVxxObjectType(),
                                             ((VbztSchemaWorkItem)this).getEntryKey());
                      }
                  }
                  if (fromOverflowTablespace != null && !fromOverflowTablespace.equals(toOverflowTablespace))
                  {
                      if (((VbztWorkItem)this).isFP())
                      {
                          // partitionImpl may already be set by the table-segment branch above. It
                          // is looked up only when that branch did not do so. Outside FP it stays
                          // null, and no tablespace entries are moved, but the block-size check
                          // still runs.
                          if (partitionImpl == null)
                          {
                              partitionImpl = getPartitionImpl(partitionName, null);
                          }
                          if (partitionImpl != null)
                          {
                              ((VbztDepTreeNode)this).m_wist
                                      .addObjectToTablespace(partitionImpl, toOverflowTablespace,
                                               m_objDesc, "genRightAlterMoveUL", 1);
                              ((VbztDepTreeNode)this).m_wist
                                      .removeObjectFromTablespace(partitionImpl, fromOverflowTablespace,
                                               m_objDesc, "genRightAlterMoveUL", 1);
                          }
                      }
                      if (!((VbztDepTreeNode)this).m_wist
                                  .tablespaceBlockSizesSame(fromOverflowTablespace, toOverflowTablespace)
                              && (overflowDropCreatedTS == null
                                  || !((VbztDepTreeNode)this).m_wist
                                             .tablespaceBlockSizesSame(overflowDropCreatedTS, toOverflowTablespace)))
                      {
                          ((VbztDepTreeNode)this).m_wist
                                  .logImpact("0010", "0002",
                                             new VbztComment("2263", partitionName, toOverflowTablespace),
                                             new VbztComment("1021"), getVxxObjectType(),
                                             ((VbztSchemaWorkItem)this).getEntryKey());
                      }
                  }
              }
              // A partitioned table also gets the scratch tablespace as its table-level tablespace
              // when it was moved there.
              if (m_movedTableToTempTS)
              {
                  tableImpl.setTablespace(getScratchTablespace());
              }
          }
          else
          {
              if (m_movedTableToTempTS)
              {
                  tableImpl.setTablespace(getScratchTablespace());
              }
              if (m_movedTableOverflowSegToTempTS)
              {
                  overflowTablespace = tableImpl.getOverflowTablespace();
                  tableImpl.setOverflowTablespace(getScratchTablespace());
              }
          }
          ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
          // The non-partitioned counterpart of the per-partition force-extent: the test uses the
          // original tablespace saved above.
          if (((VbztDepTreeNode)this).m_wist.isTempTablespaceLocallyMgd()
                  && m_movedTableToTempTS
                  && !((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned()
                  && !((VbztDepTreeNode)this).m_wist.isTablespaceLocallyMgd(tablespace))
          {
              ((VbosStorageImpl)tableImpl).asmSetForceExtentClauses(true);
          }
          Vector sqlVector = getSqlVector(VbosTableImpl.ENTIRE_STATEMENT);
          // Force-extent flags are cleared right after sqlVector is built, so extent clauses
          // appear only in the forward SQL and not in revertVector, which is built afterwards.
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              ((VbosPartitionedStorageImpl)tableImpl).asmClearAllPartitionsForceExtent();
          }
          else
          {
              ((VbosStorageImpl)tableImpl).asmSetForceExtentClauses(false);
          }
          Vector revertVector = reverseAlterVector(VbosTableImpl.ENTIRE_STATEMENT);
          // revertVector may be shorter than sqlVector; steps past its end get a null revert text.
          // Revert entries past the end of sqlVector are never written.
          for (int i=0; i < sqlVector.size(); i++)
          {
              String revertText = null;
              if (i < revertVector.size())
              {
                  revertText = getSqlText(revertVector, i);
              }
              script.putStep(null, getSqlText(sqlVector, i), revertText);
          }
          // restore the original tablespaces
          ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
          // With the original side current again, partitions that were pointed at the scratch
          // tablespace get their drop-created tablespace back. A non-partitioned table gets the
          // tablespace saved above, and its overflow segment is restored only when it was moved.
          // overflowTablespace stays null otherwise.
          if (((VbosPartitionedStorageImpl)tableImpl).asmIsPartitioned())
          {
              int numPartitions = ((VbosPartitionedStorageImpl)tableImpl).asmNumPartitions();
              for (int i=0; i < numPartitions; i++)
              {
                  String partitionName = ((VbosPartitionedStorageImpl)tableImpl).asmGetPartitionsName(i);
                  String dropCreatedTS = partitionsDropCreatedTS(partitionName);
                  if (dropCreatedTS != null)
                  {
                      ((VbosPartitionedStorageImpl)tableImpl).asmSetPartitionsTablespace(i, dropCreatedTS);
                  }
              }
          }
          else
          {
              tableImpl.setTablespace(tablespace);
              if (m_movedTableOverflowSegToTempTS)
              {
                  tableImpl.setOverflowTablespace(overflowTablespace);
              }
          }
          ((VboObjectImpl)tableImpl).switchOriginalAndCurrent();
          return;
      }
      catch (VboInitFailureException e)
      {
      }
  }


   /**
    * Emits the table definition and, when cloning, its data. Then it registers tablespace usage
    * unless no cloning is done against a database older than 9.0.
    */
   protected void
  genRightCreateCP(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();

    if (vboTableImpl == null) return;

    // Switched off before any definition text is requested, so every statement below is generated
    // with this setting.
    vboTableImpl.setUseConstraintStorage(false);

    Vector defSql = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);
    // Only the first definition statement carries the comments and the drop text as its undo;
    // later statements get no undo.
    script.putStep(getRightComments(), getSqlText(defSql, 0),
                                                getDropText(false));
    int defSqlSize = defSql.size();
    for(int i=1; i < defSqlSize; i++)
      script.putStep(null, getSqlText(defSql, i), null);

    // Without cloning, tablespace accounting is skipped for versions before 9.0.
    if (!m_cloneData && vboTableImpl.compareDBVersionTo("9.0") < 0)
      return;

    if (m_cloneData)
      cloneTableData(script);

    String preMapName = getPreMapSchemaName();
    String oldOwnerName = null;
    if (ownerWasRenamed())
      oldOwnerName = getOldOwnerName();

    try
    {
      // Overflow tablespaces exist only for an index-organized table with an overflow segment;
      // ovfBsizes stays null otherwise and is read only under hasOvf.
      boolean hasOvf = (vboTableImpl.isIOT() && vboTableImpl.hasOverflowSeg());

      if (!vboTableImpl.asmIsPartitioned())
      {
        if (m_cloneData && isFP())
        {
          m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightCreateCP");
          if(hasOvf)
            m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getOverflowTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightCreateCP", 1 /* ovf */);
        }
      }
      else
      {
        int npart = vboTableImpl.asmNumPartitions();
        String[] bsizes = new String[npart];
        String[] ovfBsizes = (hasOvf) ? new String[npart] : null;
        String partName, tablespaceName, ovfTablespaceName;
        VbosOneTablePartitionImpl partImpl;
        for (int i=0; i<npart; i++)
        {
          partName = vboTableImpl.asmGetPartitionsName(i);
          // Partitions are registered only when cloning and isFP(); otherwise partImpl stays null,
          // but the tablespace names are still collected for the block-size check.
          partImpl = (!m_cloneData || !isFP()) ? null
                       : getPartitionImpl(partName, preMapName);
          tablespaceName = vboTableImpl.asmGetPartitionsTablespace(i);
          bsizes[i] = tablespaceName;

          if(partImpl != null)
            m_wist.addObjectToTablespace(partImpl, tablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightCreateCP");

          if(hasOvf)
          {
            ovfTablespaceName = vboTableImpl.asmGetOverflowPartitionsTablespace(i);
            ovfBsizes[i] = ovfTablespaceName;

            if(partImpl != null)
              m_wist.addObjectToTablespace(partImpl, ovfTablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightCreateCP", 1/* ovf */);
          }
        }
        // The arrays hold tablespace names, one per partition, and are compared by block size.
        if (!m_wist.tablespaceBlockSizesSame(bsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2260"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());

        if (hasOvf && !m_wist.tablespaceBlockSizesSame(ovfBsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2261"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());
      }
    }
    catch(VboInitFailureException ex)
    {
      // The failure is logged and traced, not rethrown, so the steps already put into the script
      // remain.
      m_wist.logImpact("0009", "0002", new VbztComment("0008", ex.toString()), new VbztComment("1008"), getVxxObjectType() /*objType*/, getEntryKey());
      VxxtTRACE.stackTrace(ex);
    }
  }


   public void
  genRightDropCP(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();

    if (vboTableImpl == null) return;

    vboTableImpl.setUseConstraintStorage(false);

    if (m_wist.getOnlineReorgEnabled())
      m_wist.logImpact("0010", "0005", new VbztComment("3503"), new VbztComment("3504"), getVxxObjectType() /*objType*/, getEntryKey());

    // rename to the recovery name
    int stepNo = script.getStepNo();
    // The comment is numbered one past the current step, matching the rename step put next.
    script.putCommentProceed(++stepNo, new VbztComment("3012"));
    String newName = VbztWorkItem.getRecoveryName(getObjectName());
    String renTxt = getRenameText(getObjectName(),  newName);
    String undoTxt= getRenameText(newName, getObjectName());

    // The undo renames the recovery name back to the original.
    script.putStep(null, renTxt, undoTxt, getSchemaName());
  }

   public void
  genRightDropCreateCP(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();

    if (vboTableImpl == null) return;

    vboTableImpl.setUseConstraintStorage(false);

    if (m_wist.getOnlineReorgEnabled())
      m_wist.logImpact("0010", "0005", new VbztComment("3503"), new VbztComment("3504"), getVxxObjectType() /*objType*/, getEntryKey());

    try
    {
      // Unlike genRightCreateCP, the pre-map schema name is passed only for an exemplar.
      String preMapName = null;
      if (getWasExemplar())
        preMapName = getPreMapSchemaName();

      String oldOwnerName = null;
      if (ownerWasRenamed())
        oldOwnerName = getOldOwnerName();

      boolean hasOvf = (vboTableImpl.isIOT() && vboTableImpl.hasOverflowSeg());

      if (!vboTableImpl.asmIsPartitioned())
      {
        if(isFP())
        {
          m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightDropCreateCP");

          if(hasOvf)
            m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getOverflowTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightDropCreateCP", 1 /* ovf */);
        }
      }
      else
      {
        int npart = vboTableImpl.asmNumPartitions();
        String[] bsizes = new String[npart];
        String[] ovfBsizes = (hasOvf) ? new String[npart] : null;
        String partName, tablespaceName, ovfTablespaceName;
        VbosOneTablePartitionImpl partImpl;
        for (int i=0; i<npart; i++)
        {
          partName = vboTableImpl.asmGetPartitionsName(i);
          tablespaceName = vboTableImpl.asmGetPartitionsTablespace(i);
          bsizes[i] = tablespaceName;
          ovfTablespaceName = null;
          if(hasOvf)
          {
            ovfTablespaceName = vboTableImpl.asmGetOverflowPartitionsTablespace(i);
            ovfBsizes[i] = ovfTablespaceName;
          }

          if(isFP())
          {
            partImpl = getPartitionImpl(partName, preMapName);
            if(partImpl != null)
            {
              m_wist.addObjectToTablespace(partImpl, tablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightDropCreateCP");

              if(hasOvf)
               m_wist.addObjectToTablespace(partImpl, ovfTablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightDropCreateCP", 1/* ovf */);
            }
          }
        }
        if (!m_wist.tablespaceBlockSizesSame(bsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2260"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());

        if (hasOvf && !m_wist.tablespaceBlockSizesSame(ovfBsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2261"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());
      }
    }
    catch(VboInitFailureException ex)
    {
      // Generation carries on after this, so the rename, create and copy steps below are still
      // emitted.
      m_wist.logImpact("0009", "0002", new VbztComment("0008", ex.toString()), new VbztComment("1008"), getVxxObjectType() /*objType*/, getEntryKey());
      VxxtTRACE.stackTrace(ex);
    }

    // The existing table is renamed to its recovery name before the definition statements run, and
    // the undo renames it back.
    int stepNo = script.getStepNo();
    script.putCommentProceed(++stepNo, new VbztComment("3012"));
    String newName = VbztWorkItem.getRecoveryName(getObjectName());
    String renTxt = getRenameText(getObjectName(),  newName);
    String undoRenTxt= getRenameText(newName, getObjectName());

    script.putStep(null, renTxt, undoRenTxt, getSchemaName());

    Vector defSql = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

    // step tracks the last step number. It only advances here so the long-column copy step below
    // can number its comment.
    int step = script.putStep(getRightComments(), getSqlText(defSql, 0),
                                                  getDropText(false));
    int defSqlSize = defSql.size();
    for(int i=1; i < defSqlSize; i++)
    {
      step++;
      script.putStep(null, getSqlText(defSql, i), null);
    }

    // Existing data is cloned only when both flags are set. Otherwise rows are copied by a single
    // insert, or by the long-column copy.
    if (m_cloneData && m_replaceIfExists){
      cloneTableData(script);
    }
    else if (noLongColumns()){
      script.startStep();
      script.bodyProceed(VbztScript.SQL, getInsertText(),
                                              VbztScript.COMMIT_STEP_FLAG, null);
      // Reverting the copy does nothing; removing the new table is left to the drop text of the
      // create step.
      script.bodyRevert(VbztScript.NO_OP, null, 0, null);
      script.finishStep();
    }
    else {     // copy rows of a table with long columns
      step++;
      script.startStep();
      // When an intermediate commit is used, a deferred truncate runs before the copy.
      boolean runTruncate = doIntermediateCommit();
      script.putCommentProceed(step, new VbztComment("3014"), runTruncate);
      if (runTruncate)
        script.bodyProceed(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
      script.bodyProceed(VbztScript.COPY_DATA, getLongInsertText(), 0, null);
      script.bodyRevert(VbztScript.NO_OP, "", 0, null);
      script.finishStep();
    }

  } /* end genRightDropCreateCP */


   public void
  genRightDropCreateUL(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();
    if(vboTableImpl == null) return;

    vboTableImpl.setUseConstraintStorage(false);

    if (m_wist.getOnlineReorgEnabled())
      m_wist.logImpact("0010", "0005", new VbztComment("3503"), new VbztComment("3504"), getVxxObjectType() /*objType*/, getEntryKey());

    // When set, this path is replaced by the drop-create CP path.
    if (m_usedDropCreateCP)
    {
      genRightDropCreateCP(script);
      return;
    }

    getScratchTablespace();

    try
    {
      String preMapName = null;
      if (getWasExemplar())
        preMapName = getPreMapSchemaName();

      String oldOwnerName = null;
      if (ownerWasRenamed())
        oldOwnerName = getOldOwnerName();

      boolean hasOvf = (vboTableImpl.isIOT() && vboTableImpl.hasOverflowSeg());

      // Unlike the CP paths, a non-partitioned table is registered here without checking isFP().
      if (!vboTableImpl.asmIsPartitioned())
      {
        m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightDropCreateUL");

        if(hasOvf)
          m_wist.addObjectToTablespace(vboTableImpl, vboTableImpl.getOverflowTablespace(), oldOwnerName, getTypeName(), preMapName, "genRightDropCreateUL", 1 /* ovf */);
      }
      else
      {
        // The switches toggle the view: one before the loop, two per iteration and one after, an
        // even count that restores the entry view. The partition count and each name at 306 come
        // from the switched view, and the rest of the iteration reads the entry view.
        vboTableImpl.switchOriginalAndCurrent();
        int npart = vboTableImpl.asmNumPartitions();
        String[] bsizes = new String[npart];
        String[] ovfBsizes = (hasOvf) ? new String[npart] : null;
        String partName, tablespaceName, ovfTablespaceName;
        VbosOneTablePartitionImpl partImpl;
        for (int i=0; i<npart; i++)
        {
          partName = vboTableImpl.asmGetPartitionsName(i);
        
          vboTableImpl.switchOriginalAndCurrent();
          // Only a partition with the same name at the same index in both views is registered and
          // checked. Its array slots stay null otherwise.
          if(partName.equals(vboTableImpl.asmGetPartitionsName(i)))   // the partition has the same name in both versions
          {
            tablespaceName = vboTableImpl.asmGetPartitionsTablespace(i);

            partImpl = null;
            if(isFP())
            {
              partImpl = getPartitionImpl(partName, preMapName);
              if(partImpl != null)
                m_wist.addObjectToTablespace(partImpl, tablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightDropCreateUL");
            }
            bsizes[i] = tablespaceName;

            if(hasOvf)
            {
              ovfTablespaceName = vboTableImpl.asmGetOverflowPartitionsTablespace(i);

              if(isFP())
              {
                // Reuses the partition looked up for the main tablespace, and looks it up only if
                // that lookup gave none.
                if(partImpl == null)
                  partImpl = getPartitionImpl(partName, preMapName);
                if(partImpl != null)
                  m_wist.addObjectToTablespace(partImpl, ovfTablespaceName, oldOwnerName, m_objDesc, preMapName,"genRightDropCreateUL", 1/* ovf */);
              }
              ovfBsizes[i] = ovfTablespaceName;
            }
          }
          vboTableImpl.switchOriginalAndCurrent();
        }
        vboTableImpl.switchOriginalAndCurrent();
        if (!m_wist.tablespaceBlockSizesSame(bsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2260"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());

        if (hasOvf && !m_wist.tablespaceBlockSizesSame(ovfBsizes))
          m_wist.logImpact("0010", "0002", new VbztComment("2261"), new VbztComment("1021"), getVxxObjectType() /*objType*/, getEntryKey());
      }

      // Inside the try, so an init failure above also skips the create and copy steps.
      Vector defSql = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

      int step = script.putStep(getRightComments(), getSqlText(defSql, 0),
                                              getDropText(false));
      int defSqlSize = defSql.size();
      for(int i=1; i < defSqlSize; i++)
      {
        step++;
        script.putStep(null, getSqlText(defSql, i), null);
      }

      if (m_cloneData && m_replaceIfExists) {
        cloneTableData(script);
      }
      else if (noLongColumns()){
        script.startStep();
        script.bodyProceed(VbztScript.SQL, getInsertText(),
                                                VbztScript.COMMIT_STEP_FLAG, null);
        script.bodyRevert(VbztScript.NO_OP, null, 0, null);
        script.finishStep();
      }
      else { // copy rows of a table with long columns
        step++;
        script.startStep();
        boolean runTruncate = doIntermediateCommit();
        script.putCommentProceed(step, new VbztComment("3014"), runTruncate);
        if (runTruncate)
          script.bodyProceed(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
        script.bodyProceed(VbztScript.COPY_DATA, getLongInsertText(), 0, null);
        script.bodyRevert(VbztScript.NO_OP, "", 0, null);
        script.finishStep();
      }
    }
    catch(VboInitFailureException ex)
    {
      m_wist.logImpact("0009", "0002", new VbztComment("0008", ex.toString()), new VbztComment("1008"), getVxxObjectType() /*objType*/, getEntryKey());
      VxxtTRACE.stackTrace(ex);
    }

  } /* end genRightDropCreateUL */


   /**
    * Only logs the online-reorg impact, unless m_usedDropCreateCP sends it to the CP drop, which
    * renames the table to its recovery name.
    */
   public void
  genRightDropUL(VbztScript script /* ret */)
    throws VboInsufficientInitException, VdbSQLException,
           VdbLostConnectionException
  {
    VbosTableImpl vboTableImpl = (VbosTableImpl) getVboDBObjectImpl();

    if(vboTableImpl == null) return;

    vboTableImpl.setUseConstraintStorage(false);

    if (m_wist.getOnlineReorgEnabled())
      m_wist.logImpact("0010", "0005", new VbztComment("3503"), new VbztComment("3504"), getVxxObjectType() /*objType*/, getEntryKey());

    if (m_usedDropCreateCP)
    {
      genRightDropCP(script);
      return;
    }
  }

  /**
   * Emits the steps that rebuild the first dependent index that would be dropped with the primary
   * key, plus the add-constraint step, and returns that index's work item. If no dependent index
   * qualifies it returns null and emits no steps at all, not even the add-constraint text.
   */
  private VbztIndexWorkItem generateCreatePKAndIndexStep (VbztScript script , String onObjectName, VbosTableImpl tab, boolean partial, boolean dropOnly) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    VbosTabConstraint pkc = getPKConstraint(tab);
    String tempName = pkc.name;
    String keepName = pkc.name;
    // The interim constraint name is used in three cases: full generation without the online
    // scratch tablespace; full drop-only generation with it; and partial, non-drop-only generation
    // with it. In every other case the add text keeps the real name.
    if ((!m_onlineUseTempTS && !partial) || (!partial && dropOnly && m_onlineUseTempTS) ||
        (partial && !dropOnly && m_onlineUseTempTS) )
    {
      tempName = getInterimName(pkc.name);
    }
    short myOrd = pkc.ordinal;
    boolean done = pkc.isNew;
    // temporarily mark the constraint as new, under the interim name, while its add text is generated
    pkc.ordinal = -1;
    pkc.isNew = true;
    pkc.name = tempName;
    // Now, generate the alter table add constraint text
    String alterAdd = tab.doSQLText(VboDBObjectImpl.SHOW_SQL, VbosTableImpl.ONLY_ADD_CONSTRAINTS);
    // Restore name, ordinal and isNew right after the text is built and before the loop, because
    // wouldUKOrPKDrop below must see the constraint as it really is.
    pkc.name = keepName;
    pkc.ordinal = myOrd;
    pkc.isNew = done;
    // Look for a dependent index that would be dropped along with the primary key constraint.
    Enumeration e = getDependents().elements();
    while(e.hasMoreElements())
    {
      VboxDependRow row = (VboxDependRow)e.nextElement();
      int objtype = VxxTypeConstants.typeNameToIndex(row.getType()); // converts string to integer
      String objOwner = row.getSchema(); // get the owner of the current dependent
      String objName = row.getName(); // get the name of the current dependent
      row.getReason();
      String vbzclassname = vxxObjTypeToWorkItemString(objtype);   // converts int to string
      if (vbzclassname != "Unknown_class")
      {
        // if it is an index, modify the original index names, etc, for later creation,
        if (objtype == 4)
        {
          VbztIndexWorkItem indexwi = (VbztIndexWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                             vbzclassname, objOwner, objName, getVxxObjectType(), getEntryKey());
          VbosIndexImpl indImpl = (VbosIndexImpl)indexwi.getVboDBObjectImpl();
          if (indImpl != null && indexwi.wouldUKOrPKDrop(pkc))
          {
            // point the index at the given object, keeping its previous settings for restoring later
            String savStrName = indImpl.getOnObject();
            indImpl.setOnObjectOnly(onObjectName);
            String savName = indImpl.getObjectName();
            boolean partBool = indImpl.asmIsPartitioned();
                
            if (!partial)
            {
              if (!dropOnly)
              {
                // apply the right diffs of this index
                indexwi.applyDiffs(indexwi.getRightDiffs());
                // set the diffs for this dependent to null
                indexwi.setRightDiffs(null);
                indexwi.addIndexToTablespace(getScratchTablespace(),dropOnly);
              }
              else
              if (m_onlineUseTempTS == true)
              {
                // use a temporary tablespace
                indImpl.setTablespace(getScratchTablespace());
                indImpl.asmSetUnpartitioned(true);
                indexwi.addIndexToTablespace(getScratchTablespace(),dropOnly);
              }
              // The index is given an interim name in every full generation, drop-only or not.
              indImpl.setObjectName(getInterimName(savName)); // this will change the index name
            }
            else if (!dropOnly)
            {
              if (m_onlineUseTempTS == true)
              {
                // use a temporary tablespace
                indImpl.setTablespace(getScratchTablespace());
                indImpl.asmSetUnpartitioned(true);
              }
            }
            // The definition text must be captured while the temporary on-object, tablespace and
            // name are still set. The partition flag, the revert and the on-object restore all
            // come after it.
            String defText = indexwi.getDefinitionText();
            indImpl.asmSetUnpartitioned(!partBool);
            indImpl.revert(); // undo any temporary changes
            String tmpB4 = null;
            indImpl.setOnObjectOnly(savStrName);
            if (!partial)
            {
              script.putStep(null, defText, tmpB4);
              ((VbosSchemaObjectImpl)indImpl).setObjectName(savName);
              script.putStep(null, alterAdd, null);
            }
            else
            {
              // otherwise the steps go in reverse order, with forward and undo text swapped
              script.putStep(null, null, alterAdd);
              script.putStep(null, tmpB4, defText);
            }
            // Only the first qualifying dependent index is handled.
            return indexwi;
          }
        }
      }
    }   // while loop
    return null;
  }

  /**
   * create the table with the modified name for FP generation
   * @param script  Script to place the step into.
   * @param tab  Table REF 
   * @param partial   is this partial generation
   */   
  private void generateCreateTableWithTempName(VbztScript script,
                                               VbosTableImpl tab, boolean partial, boolean dropOnly) throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException 
  {
    String curTS = tab.getTablespace();
    // Create statement with no constraints to avoid imposed index names.
    boolean partBool = tab.asmIsPartitioned();
    
    // Since && binds tighter than ||, the second case is just "partial and not drop-only". In
    // either case the table is built unpartitioned in the scratch tablespace.
    if ( (m_onlineUseTempTS == true && dropOnly && !partial ) ||
          !dropOnly && partial)
    {
      tab.asmSetUnpartitioned(true);
      tab.setTablespace(getScratchTablespace());
    }

    Vector astText = getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);
    // The original tablespace and partitioning are restored as soon as the text vector exists, so
    // later calls on the table see the real settings.
    tab.setTablespace(curTS);
    tab.asmSetUnpartitioned(!partBool);
    // Element 0 is the create statement itself. The rest become separate steps.
    String createTable = getSqlText(astText, 0);
    String dropText = getDropTextWithCascadeConstraints(false);
    
    //
    // Break up this table creation statement into two parts:
    //    the drop statement to back out, if this all goes wrong,
    //    the create table statement itself
    //
    if (!partial)
    {
      // Only the first statement, the create itself, gets undo text: a drop with cascade
      // constraints. Later statements have none.
      script.putStep(null, createTable, dropText);
      for (int i= 1; i < astText.size(); i++)
      {
        script.putStep(null, getSqlText(astText, i), null);
      }
      return;
    }
    // otherwise the steps go in reverse order, with forward and undo text swapped
    for (int i = astText.size() - 1; i >= 1; i--)
    {
      script.putStep(null, null, getSqlText(astText, i));
    }
    script.putStep(null, dropText , createTable);
  }
  
  /**
   *  Try to do the FK preface alter
   */
  public void generateFKPrelude(VbztScript script, VbztTranslator tran) throws VdbSQLException, VdbLostConnectionException 
  {
    VbosTableImpl wco_table = (VbosTableImpl) getVboDBObjectImpl();
    if (wco_table == null)
    {
      return;
    }
    // Both prelude and both wrapup generators turn off constraint storage first.
    wco_table.setUseConstraintStorage(false);
    if (getState() != 2) // state 2 needs no prelude
    {
      if (getFKPreludeDiffs() != null)
      {
        if (!getFKPreludeDiffs().isEmpty())
        {
          // FK prelude comment is given only once
          if (tran.m_fkPreludeCommentGiven == false && m_fkCommentsWanted)
          { 
            // Comments are attached to the number of the step about to be put.
            int nextstep = script.getStepNo();
            nextstep++;
            // With m_repairRowsCK set, no comment is written and the translator flag stays false,
            // so a later table may still give it.
            if (!m_repairRowsCK)
            {
              script.putCommentProceed(nextstep, new VbztComment("3108"));
              script.putCommentProceed(nextstep, new VbztComment("3103")); 
              tran.m_fkPreludeCommentGiven=true;
            }
          }        
          // Reverting first means the SQL text holds only the prelude diffs. The table is reverted
          // again afterwards, whether or not an exception was logged.
          try {
            wco_table.revert();
            applyDiffs(getFKPreludeDiffs());
            script.putStep(getFKPreludeComments(), wco_table.getSQLText(), reverseAlter());
          }
          catch(IllegalArgumentException iae)
          {
            tran.logImpact("0009", "0002", new VbztComment("0008", iae.toString()), new VbztComment("1008"),
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(iae);
          } catch (VboInsufficientInitException vie) {
            tran.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1008"), 
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vie);
          }
          wco_table.revert();
        }
      }
    }
  }

  /**
   * Generate the FK wrapup alter of the table
   */ 
  public void generateFKWrapup(VbztScript script, VbztTranslator tran)
  {
    VbosTableImpl wco_table = (VbosTableImpl) getVboDBObjectImpl();
    if (wco_table == null)
    {
      return;
    }
    wco_table.setUseConstraintStorage(false);
    if (getFKPreludeDiffs() != null)
    {
      if (!getFKPreludeDiffs().isEmpty())
      {
      }
    }
    wco_table.revert();
    try
    {
      // set this back to normal before committing changes
      if (wco_table.asmIsPartitioned() == false)
      {
        wco_table.asmSetForceExtentClauses(false);
      }
      else
      {
        wco_table.asmClearAllPartitionsForceExtent();
      }
      // Keep this order. The prelude and right diffs are applied, then original and current are
      // switched, and only then are the right and wrapup diffs applied before the statement is
      // read.
      applyDiffs(getFKPreludeDiffs());
      applyDiffs(getRightDiffs());
      wco_table.switchOriginalAndCurrent();
      applyDiffs(getRightDiffs());
      applyDiffs(getFKWrapupDiffs());
      wco_table.initDropColumn();
      // The extent flags are cleared a second time, after the diffs and initDropColumn, so the
      // statement below is generated with them cleared.
      if (wco_table.asmIsPartitioned() == false)
      {
        wco_table.asmSetForceExtentClauses(false);
      }
      else
      {
        wco_table.asmClearAllPartitionsForceExtent();
      }

      String stmt = wco_table.getSQLText();
      String rev = reverseAlter();
      boolean one_missing = false;
      boolean both_missing = false;
      // Despite the names, one_missing means the forward text is empty and both_missing means the
      // undo text is empty. The step is skipped only when both are empty. The comment needs
      // forward text.
      if (stmt == null || stmt.length() == 0)
      { one_missing= true; }
      if (rev == null || rev.length() == 0)
      { both_missing = true; }
      if (!one_missing || !both_missing)
      {   
        // FK wrapup comment is given only once
        if (tran.m_fkWrapupCommentGiven == false && !one_missing && m_fkCommentsWanted)
        { 
          int nextstep = script.getStepNo();
          nextstep++;
          if (!m_repairRowsCK)
          {
            script.putCommentProceed(nextstep, new VbztComment("3110"));
            tran.m_fkWrapupCommentGiven=true;
          }
        }        
        script.putStep(getFKWrapupComments(), stmt, rev);
      }
    }
    catch (VboInsufficientInitException vie)
    {
      tran.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1008"), 
                     getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(vie);
    }
    catch (Exception e)
    {
      tran.logImpact("0009", "0002", new VbztComment("0008", e.toString()), new VbztComment("1008"), 
                     getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    wco_table.revert();
  }

  /**
   * Generate the UK prelude alter of the table
   */ 
  public void generateUKPrelude(VbztScript script, VbztTranslator tran) throws VdbSQLException, VdbLostConnectionException 
  {
    VbosTableImpl wco_table = (VbosTableImpl) getVboDBObjectImpl();
    if (wco_table == null)
    {
      return;
    }
    wco_table.setUseConstraintStorage(false);
    if (getState() != 2) // state 2 needs no prelude
    {
      if (getUKPreludeDiffs() != null)
      {
        if (!getUKPreludeDiffs().isEmpty())
        {
          // UK prelude comment is given only once
          if (tran.m_ukPreludeCommentGiven == false && m_ukCommentsWanted)
          { 
            int nextstep = script.getStepNo();
            nextstep++;
            // Unlike the FK prelude, this comment ignores m_repairRowsCK.
            script.putCommentProceed(nextstep, new VbztComment("3109"));
            script.putCommentProceed(nextstep, new VbztComment("3112")); 
            tran.m_ukPreludeCommentGiven=true;
          }        
          try {
            wco_table.revert();
            applyDiffs(getUKPreludeDiffs());
            script.putStep(getUKPreludeComments(), wco_table.getSQLText(), reverseAlter());

            // Loop through the dependent constraint indexes and, if FP, remove each from its tablespace
            Enumeration e = m_constraintIndexes.keys(); // key is the constraint name
            while (e.hasMoreElements())
            {
              String current_key = (String)e.nextElement();
              // get the index work item for this key
              VbztIndexWorkItem ind_wi = (VbztIndexWorkItem)m_constraintIndexes.get(current_key);

              VbosIndexImpl ind_impl = (VbosIndexImpl) ind_wi.getVboDBObjectImpl();
              // In FP mode every constraint index is removed from its tablespace through the
              // translator. Otherwise the loop has no effect.
              if (isFP() == true)
              {
                tran.removeObjectFromTablespace(ind_impl, ind_impl.getTablespace(),
                                                getTypeName(), "generateUKPrelude for constraint "+current_key);
              }
            }
            // Removing this diff from the UK prelude collection also keeps it out of
            // generateUKWrapup, which applies the same collection again.
            if (m_PKDeleteDiff != null)
            {
              getUKPreludeDiffs().remove(m_PKDeleteDiff);
            }
          }
          catch(IllegalArgumentException iae)
          {
            tran.logImpact("0009", "0002", new VbztComment("0008", iae.toString()), new VbztComment("1008"),
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(iae);
          } catch (VboInsufficientInitException vie) {
            tran.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1008"), 
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vie);
          } catch (VboInitFailureException vbe) {
            tran.logImpact("0009", "0002", new VbztComment("0008", vbe.toString()), new VbztComment("1008"), 
                           getVxxObjectType(), getEntryKey());
            VxxtTRACE.stackTrace(vbe);
          }
          wco_table.revert();
        }
      }
    }
  }

  /**
   * Generate the UK wrapup alter of the table
   */ 
  public void generateUKWrapup(VbztScript script, VbztTranslator tran) 
  {
    VbosTableImpl wco_table = (VbosTableImpl) getVboDBObjectImpl();
    if (wco_table == null)
    {
      return;
    }
    // With no UK prelude diffs no wrapup step is written at all. generateFKWrapup has no such
    // early return.
    if (getUKPreludeDiffs() == null || getUKPreludeDiffs().isEmpty())
    {
      return;
    }
    wco_table.setUseConstraintStorage(false);
    wco_table.revert();
    try
    {
      // set this back to normal before committing changes
      if (wco_table.asmIsPartitioned() == false)
      {
        wco_table.asmSetForceExtentClauses(false);
      }
      else
      {
        wco_table.asmClearAllPartitionsForceExtent();
      }

      applyDiffs(getUKPreludeDiffs());
      applyDiffs(getRightDiffs());
      wco_table.switchOriginalAndCurrent();
      applyDiffs(getRightDiffs());
      applyDiffs(getUKWrapupDiffs());

      wco_table.initDropColumn();
      if (wco_table.asmIsPartitioned() == false)
      {
        wco_table.asmSetForceExtentClauses(false);
      }
      else
      {
        wco_table.asmClearAllPartitionsForceExtent();
      }
      String stmt = wco_table.getSQLText();
      String rev = reverseAlter();
      boolean one_missing = false;
      boolean both_missing = false;
      if (stmt == null || stmt.length() == 0)
      { one_missing= true; }
      if (rev == null || rev.length() == 0)
      { both_missing = true; }
      if (!one_missing || !both_missing)
      {   
        // UK wrapup comment is given only once
        if (tran.m_ukWrapupCommentGiven == false && !one_missing && m_ukCommentsWanted)
        { 
          int nextstep = script.getStepNo();
          nextstep++;
          script.putCommentProceed(nextstep, new VbztComment("3111"));
          tran.m_ukWrapupCommentGiven=true;
        }
        script.putStep(getUKWrapupComments(), stmt, rev);
      }
    }
    catch (VboInsufficientInitException vie)
    {
      tran.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1008"), 
                     getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(vie);
    } catch (Exception e)
    {
      tran.logImpact("0009", "0002", new VbztComment("0008", e.toString()), new VbztComment("1008"), 
                     getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
    wco_table.revert();
  }

  public boolean getAlterDropCreate()
  {
    return m_alterDropCreate;
  }

  protected VbzuRuleHash getAlterHash()
  { 
    return m_alterHash;
  }

  /**
   * Builds, for example, ("S","T","TS") as ALTER TABLE "S"."T" MODIFY DEFAULT ATTRIBUTES
   * TABLESPACE "TS". Quoted identifiers keep the case they are given.
   */
  private String getAlterTableModDefAttText(String schemaname, String name, String target_ts)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(name);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MODIFY DEFAULT ATTRIBUTES");
    acOut.append(" ");
    acOut.append("TABLESPACE"); 
    acOut.append(" ");
    acOut.append('"');
    acOut.append(target_ts);
    acOut.append('"');
    return acOut.toString(); 
  }

  /* 
  <table> MOVE LOB ( <lob_column> ) STORE AS (TABLESPACE <tablespace> ) 
  */
  private String getAlterTableMoveLOBsText (String schemaname, String table, String lobcol, String target_ts)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(table);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MOVE LOB");
    acOut.append(" ");
    acOut.append("(");
    acOut.append('"');
    acOut.append(lobcol);
    acOut.append('"');
    acOut.append(")");
    acOut.append(" STORE AS ");
    acOut.append("(");
    acOut.append("TABLESPACE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(target_ts);
    acOut.append('"');
    acOut.append(")");
    return acOut.toString();
  }

  /* 
  Generate an alter table clause, moving the overflow segment
  <table> MOVE <overflow clause>
  */
  private String getAlterTableMoveOverflowText (String schemaname, String table, String overflow_ts)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(table);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MOVE");
    // No space is added after MOVE, so getOverflowClause's text follows it directly.
    acOut.append(getOverflowClause(overflow_ts));
    return acOut.toString();
  }

  /**
   * Generate a MOVE PARTITION statement, using the target tablespace for the overflow as well,
   * without a storage clause
   */
  private String getAlterTableMovePartitionsText (String schemaname, String table, String partname, String tgt_ts, boolean overflow)
  {
    // The target tablespace is used for the overflow too, with no storage clause and offset 0. For
    // example ("S","T","P","TS",true) gives ALTER TABLE "S"."T" MOVE PARTITION "P" TABLESPACE "TS"
    // OVERFLOW TABLESPACE "TS".
    return  getAlterTableMovePartitionsText(schemaname, table, partname, tgt_ts, overflow, tgt_ts, false, 0);
  }

  /**
   * Generate a MOVE PARTITION statement, optionally with the partition's storage clause
   * and an overflow tablespace
   */
  private String getAlterTableMovePartitionsText (String schemaname,
                                                  String table,
                                                  String partition,
                                                  String newts,
                                                  boolean overflow,
                                                  String newovts,
                                                  boolean storageclause,
                                                  int offset)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(table);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MOVE");
    acOut.append(" ");
    acOut.append("PARTITION");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(partition);
    acOut.append('"');
    // A null tablespace leaves out both the TABLESPACE clause and the storage clause.
    if (newts != null)
    {
      String saveStorage = ""; 
      VbosPartitionedStorageImpl psi = (VbosTableImpl) getVboDBObjectImpl();
      if (storageclause == true && psi != null)
      {
        // The partition storage clause is added only when asked for and the table object exists.
        // It is appended with no separator.
        saveStorage = psi.asmPartitionStorageClause(offset, 13);
      }
      acOut.append(" ");
      acOut.append("TABLESPACE"); 
      acOut.append(" ");
      acOut.append('"');
      acOut.append(newts);
      acOut.append('"');
      acOut.append(saveStorage); // the storage clause, if wanted and it exists.
    }
    // OVERFLOW TABLESPACE is written only when overflow is true and an overflow tablespace is
    // given.
    if (overflow && newovts != null)
    {
      acOut.append(" ");
      acOut.append("OVERFLOW TABLESPACE"); 
      acOut.append(" ");
      acOut.append('"');
      acOut.append(newovts);
      acOut.append('"');
    }
    return acOut.toString();
  }

  /**
   * Generate an alter table clause, moving a table to the target tablespace given 
   */
  private String getAlterTableMoveText (String schemaname, String table, String newts)
  {
    return getAlterTableMoveText(schemaname, table, newts, false);
  }

  /**
   * Generate an alter table clause, moving a table to the target tablespace given,
   * optionally followed by the table's storage clause.
   */ 
  private String getAlterTableMoveText (String schemaname, String table, String newts, boolean storageclause)
  {
    StringBuffer acOut = new StringBuffer();
    acOut.append("ALTER TABLE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(schemaname);
    acOut.append('"');
    acOut.append(".");
    acOut.append('"');
    acOut.append(table);
    acOut.append('"');
    acOut.append(" ");
    acOut.append("MOVE");
    acOut.append(" ");
    acOut.append("TABLESPACE");
    acOut.append(" ");
    acOut.append('"');
    acOut.append(newts);
    acOut.append('"');
    String saveStorage = ""; 
    // The storage clause follows the quoted tablespace with no separator. A missing table object
    // adds nothing.
    if (storageclause == true)
    {
      VbosStorageImpl tableStorage= (VbosTableImpl) getVboDBObjectImpl();
      if (tableStorage != null)
      {
        saveStorage = tableStorage.asmStorageClause();
      }
      acOut.append(saveStorage); // the storage clause, if it exists
    }
    return acOut.toString();
  }

  boolean getCloneData()
  {
    return m_cloneData;
  }


	/**
	 * Builds a brace-delimited spec for the LONG-capable copy: old names, new names, new types,
	 * the SELECT, the INSERT prefix, then the commit interval. Returns null when there is no table
	 * impl.
	 */
	private String getCloneDataText(String dbLinkName)
	{
		String s = null;
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String dbLink = "";
			String predicateWhereClause = getPredicateWhereClause();
			String cloneCount = getCommitInterval() + " ";

			// A null link name leaves dbLink empty, so the SELECT reads the local table.
			if (dbLinkName != null)
			{
				dbLink = "@" + dbLinkName;
			}
				// The source is read under the pre-map schema and the work item name, while the
				// target uses the impl's schema and name.
				s = "{ " + getOldColumnsText (tab, " ", true) + " } " +
					"{ " + getNewColumnsText (tab, " ", true) + " } " +
					"{ " + getNewColumnsTypeList (tab, " ", true) + " } " +
					"{ SELECT " + getOldColumnsText (tab, ", ", true) +
					" FROM " + "\"" + getPreMapSchemaName() + "\".\"" + getObjectName() + "\"" + dbLink +
					predicateWhereClause +  " } " +
					"{ INSERT INTO \"" + tab.getSchemaName() + "\".\"" + tab.getObjectName() + "\" ( " +
					getNewColumnsText (tab, ", ", true) + " ) VALUES } " +
					cloneCount;
		}
		return s;
	}



	/**
	 * Unlike getColumnOldNameEnum, this does not run doTableAnalysis first.
	 */
	VbztColumnInfo getColumnInfo(String oldName)
	{
		return (VbztColumnInfo) m_columnInfo.get(oldName);
	}


	Enumeration getColumnOldNameEnum()
	{
		doTableAnalysis();
		return m_columnInfo.keys();
	}

	protected int getCommitInterval()
	{
		return m_wist.getCommitInterval();
	}


	protected String getComposedPredicate()
	{
		return m_composedPredicate;
	}

	/**
	 * Constraint storage clauses are turned off before generation. On a SQL or lost-connection
	 * error the impact is logged and an empty vector is returned.
	 */
	protected Vector getDefinitionTextVector(short operation) throws VboInsufficientInitException
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();
		Vector defs = new Vector();
		if (tab != null)
		{

			try
			{
				// generate the definition without the constraint storage clauses
				tab.setUseConstraintStorage(false);

				defs = tab.doSQLTextArray(VboDBObjectImpl.DEFINITION, operation);

			}
			catch (VdbSQLException sqlExc)
			{
				m_wist.logImpact("0009", "0002",
						new VbztComment("2011", sqlExc.reason),
						new VbztComment("1008"), getVxxObjectType(),
						getEntryKey());
				VxxtTRACE.stackTrace(sqlExc);
			}
			catch (VdbLostConnectionException lcp)
			{
				m_wist.logImpact("0009", "0002",
						new VbztComment("2012", lcp.reason),
						new VbztComment("1008"),	getVxxObjectType(),
						getEntryKey());
				VxxtTRACE.stackTrace(lcp);
			}
		}
		return defs;
	}


	/**
	 * Reads m_dependencyTables without analysis, so it must already be set.
	 */
	protected Enumeration getDependencyTablesEnum()
	{
		return m_dependencyTables.elements();
	}

	/**
	 * Returns the text to insert the dropped columns, with the ROWID, into the recovery table:
	 * INSERT INTO <table> ( "OCM$$ROWID", <cols> ) SELECT ROWID, <cols> FROM <table>
	 * @param origTable the name of the table to insert into
	 * @param dropCols the columns to drop
	 */
	private String getDropColInsertText(String origTable, VbosTabColumn[] dropCols)
	{

		VbosTabColumn col;
		VbosSchemaObjectImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String insertionColList = "";

			for ( int i = 0; i < dropCols.length; i++ )
			{
				// A separator goes only between names; for two columns the list is "A", "B".
				if ( i > 0 )
					insertionColList += ", ";

				col = dropCols[i];
				insertionColList += "\"" + col.name + "\"";

			}

			// The ROWID is kept in "OCM$$ROWID" so the revert update can match rows with T.ROWID =
			// R."OCM$$ROWID".
			return "INSERT /*+ APPEND */ INTO \"" + getSchemaName() + "\".\"" + origTable + "\" ( \"OCM$$ROWID\", " + insertionColList + " ) " +
				"SELECT ROWID, " + insertionColList + " FROM " + "\"" + tab.getSchemaName() + "\".\"" + tab.getObjectName() + "\"";
		}
		return null;
	}



	/**
	 * Gets the Create Table statement for the Drop Column
	 * recovery table, formatted as "CREATE TABLE ...."
	 * includes ROWID column plus the 'drop' columns
	 *
	 * Just like:
	 *      CREATE TABLE  "SCHEMA"."TABLE" ( "OCM$$ROWID" ROWID, "EMPNAME" VARCHAR2(20))
	 */
	private String getDropColRecoTableDef(String recoTablName, VbosTabColumn[] dropCols, String creationColList)
	{

		VbosTabColumn col;
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			VdbAutoCommitSession onlineConn = tab.getSession();

			if ( onlineConn != null )
			{

				String creationString = "CREATE TABLE  \"" + getSchemaName() + "\".\"" + recoTablName + "\" ( \"OCM$$ROWID\" ROWID";

				for ( int i = 0; i < dropCols.length; i++ )
				{

					col = dropCols[i];


					String token = VbosTabColumnList.datatypeDesc(col,onlineConn);


					creationString += ", \"" + col.name + "\" " + token;                       }

				creationString += ")";

				return creationString;
			}
		}
		return null;
	}


	/**
	 * Get an "Update using sub-query" statement that updates
	 * the original table with the values in the recovery table,
	 * using T.ROWID = R."OCM$$ROWID"
	 * This is used in the revert statement generation for
	 * dropping columns
	 *
	 * Generated SQL is
	 *      UPDATE "SCHEMA"."EMPLOYEE" T SET ( "EMPNAME" ) =
	 *          ( SELECT "EMPNAME" FROM
	 *              "SCHEMA"."RECOVERY" R WHERE T.ROWID = R."OCM$$ROWID" )
	 *
	 *@param recovTableName the name of the recovery table
	 *@param origSchemaName the schema of the table to update
	 *@param origTableName the name of the table to update
	 *@param dropCols the columns that were dropped; used in both
	 *parts of the "set" clause
	 */
	private String getDropColRevertUpdateText(String recovTableName, String origSchemaName, String origTableName, VbosTabColumn[] dropCols)
	{

		String updateString = "UPDATE \"" + origSchemaName + "\".\"" + origTableName + "\" T SET ( ";
		String creationCollist = "";
		VbosTabColumn col;

		for ( int i = 0; i < dropCols.length; i++)
		{
			if ( i > 0 )
				creationCollist += ", ";
			col = dropCols[i];

			creationCollist += "\"" + col.name + "\"";
		}

		updateString += creationCollist + " ) = ( SELECT " + creationCollist + " FROM \"" + getSchemaName() + "\".\"" + recovTableName + "\" R WHERE T.ROWID = R.\"OCM$$ROWID\" )";

		return updateString;
	}


	private String getDropText(String schemaName, String objectName)
	{
		return "DROP TABLE \"" + schemaName + "\".\"" + objectName + "\"";
	}


	/**
	 * Post-map uses the work item's schema and name. Pre-map uses the impl's, falling back to the
	 * work item's when there is no impl.
	 */
	protected String getDropText(boolean post_map)
	{
		String schemaName = getSchemaName();
		String objectName = getObjectName();

		VbosSchemaObjectImpl tab = (VbosSchemaObjectImpl) getVboDBObjectImpl();

		if (!post_map && tab != null)
		{
			schemaName = tab.getSchemaName();
			objectName = tab.getObjectName();
		}

		return getDropText(schemaName, objectName);
	}


	/**
	 * CASCADE CONSTRAINTS lets the drop go through when other tables hold foreign keys to this
	 * one.
	 */
	private String getDropTextWithCascadeConstraints (boolean post_map)
	{
		return(getDropText(post_map) + " CASCADE CONSTRAINTS");
	} // getDropTextWithCascadeConstraints -


	/**
	 * Runs doTableAnalysis first so the cached flag reflects the current table.
	 */
	boolean getDroppingPK()
	{
		doTableAnalysis();
		return m_droppingPK;
	}


	/**
	 * Returns null for an empty array. For {"A","B"} the result is ( 'A-1', 'B-2' ), numbered from
	 * 1.
	 */
	private String getIndexColListString (String[] colList)
	{
		StringBuffer s = null;

		if (colList.length == 0)
		{
			return null;
		}
		else
		{
			s = new StringBuffer("( ");
			for (int i = 0; i<colList.length; ++i)
			{
				if (i == 0)
				{
					s.append("'");
				}
				else
				{
					s.append(", '");
				}
				s.append(colList[i]);
				s.append('-');
				s.append(Integer.toString(i+1));
				s.append("'");
			}
			s.append(" )");
			return s.toString();
		}
	} // getIndexColListString -


	private String getInsertSelectCloneDataText(String dbLinkName)
	{
		String s = null;
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)       {

                        String dbLink = "";
                        String predicateWhereClause = getPredicateWhereClause()
;
                        if ( dbLinkName  != null )
                        {
                                dbLink = "@" + dbLinkName;
                        }
                s = "INSERT /*+ APPEND */ INTO " +
                        "\"" + tab.getSchemaName()  + "\".\"" + tab.getObjectName() + "\" ( " +
                        getNewColumnsText (tab, ", ", true) + " ) " +
                        "SELECT " + getOldColumnsText (tab, ", ", true) +
                        " FROM " + "\"" + getPreMapSchemaName() + "\".\"" + getObjectName() + "\"" + dbLink +
                        predicateWhereClause;
        }
		return s;
	} // getInsertSelectCloneDataText -


	private String getInsertText ()
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			// loads the table from its recovery table
			String s = "INSERT /*+ APPEND */ INTO "
							+ "\"" + tab.getSchemaName() + "\".\"" + tab.getObjectName()
								+ "\" ( "	+ getNewColumnsText (tab, ", ", false) + " ) "
							+ "SELECT "
								+ getOldColumnsText (tab, ", ", false, true) + " FROM "
								+ "\"" + getSchemaName() + "\".\""
									+ getRecoveryName (getObjectName()) + "\"";
			return s;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Copies the table into its recovery table.
	 */
	private String getInsertTextUL ()
	{
		VbosSchemaObjectImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			return getInsertTextUL (tab.getObjectName(), getRecoveryName(getObjectName()));
		}
		else
		{
			return null;
		}
	}



	/*
	 * Copies origObjName into recoveryName using the old column names.
	 */

	private String getInsertTextUL (String origObjName, String recoveryName)
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String s = "INSERT /*+ APPEND */ INTO "
							+ "\"" + getSchemaName() + "\".\""
									+ recoveryName
								+ "\" ( "	+ getOldColumnsText (tab, ", ", false) + " ) "
							+ "SELECT "
								+ getOldColumnsText (tab, ", ", false) + " FROM "
								+ "\"" + tab.getSchemaName() + "\".\""
									+ origObjName + "\"";
			return s;
		}
		else
		{
			return null;
		}
	}

	private String getInterimName(String tableName)
	{
		return (getGeneratedName(tableName, "$OEM"));
	} // getInterimName -

	/**
	 * The name is inserted as given, with no quoting, so callers pass it already quoted and
	 * qualified.
	 */
	private static String getLockTableSQL(String tableName)
	{
		return "LOCK TABLE " + tableName + " IN EXCLUSIVE MODE";
	} // getLockTableSQL -


	private String getLongInsertText()
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String s = "{ " + getOldColumnsText (tab, " ", false) + " } " +
				"{ " + getNewColumnsText (tab, " ", false) + " } " +
				"{ " + getNewColumnsTypeList (tab, " ", false) + " } " +
				"{ SELECT " + getOldColumnsText (tab, ", ", false, true) +
				" FROM " + "\"" + getSchemaName() + "\".\""
								+ getRecoveryName (getObjectName()) + "\" } "  +
				"{ INSERT INTO \"" + tab.getSchemaName() + "\".\"" + tab.getObjectName() + "\" ( " +
				getNewColumnsText(tab, ", ", false) + " ) VALUES } " +
				getCommitInterval() + " ";
			return s;
		}
		return null;
	}

	/**
	 * Copies the table into its recovery table, handling LONG columns.
	 */
	private String getLongInsertTextUL()
	{
		VbosSchemaObjectImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			return getLongInsertTextUL (tab.getObjectName(), getRecoveryName(getObjectName()));

		}
		return null;
	}

	/**
	* Similar to getInsertSelectCloneDataText, but handles LONG columns
	* and expects that it is only used to load interim tables
	**/
	private String getLongInsertTextUL(String origObjectName, String recoveryName)
	{
		VbosTableImpl tab = (VbosTableImpl) getVboDBObjectImpl();

		if (tab != null)
		{
			String s = "{ " + getOldColumnsText (tab, " ", false) + " } " +
				"{ " + getOldColumnsText (tab, " ", false) + " } " +
				"{ " + getNewColumnsTypeList (tab, " ", false) + " } " +
				"{ SELECT " + getOldColumnsText (tab, ", ", false) +
				" FROM " + "\"" + tab.getSchemaName() + "\".\""
								+ origObjectName + "\" } "  +
				"{ INSERT INTO \"" + getSchemaName() + "\".\"" + recoveryName + "\" ( " +
				getOldColumnsText(tab, ", ", false) + " ) VALUES } " +
				getCommitInterval() + " ";
			return s;
		}
		return null;
	}

	/**
	* Copies the recovery table back into the table, handling LONG columns.
	**/
	private String getLongRevertInsertTextUL()
	{
		VbosSchemaObjectImpl tab = (VbosTableImpl) getVboDBObjectImpl();
		if (tab != null)
		{
			// this is a revert so swap function params
			return getLongInsertTextUL(getRecoveryName(getObjectName()),tab.getObjectName());
		}
		return null;
	}



	/**
	 * Falls back to the old name when there is no entry or the entry has no new name. m_columnInfo
	 * is read without doTableAnalysis, so it must already be set.
	 */
	public String getNewColumnName (String oldColName)
	{
		VbztColumnInfo info = null;
		String newName = null;
		info = (VbztColumnInfo) m_columnInfo.get(oldColName);

		if (info != null)
		{
			newName = info.m_newName;
		}

		if (newName == null)
		{
			newName = oldColName;
		}

		return newName;
	} // getNewColumnName -



	private String getNewColumnsText(VbosTableImpl tab, String separator,
			boolean cloneProcess)
	{
		try
		{
			VbosTabColumn col = null;
			StringBuffer selectText = new StringBuffer();

			VbosTabColumnList currentColList = tab.getCurrentColumns();
		 	Enumeration en = currentColList.elements();
			boolean first = true;
			while (en.hasMoreElements())
			{
				col = (VbosTabColumn) en.nextElement();
				if ( includeColumn(cloneProcess, col) ) {
					if (first)
					{
						first = false;
					}
					else
					{
						selectText.append(separator);
					}

					selectText.append("\"" + col.name + "\"");
				}
			}
			return new String(selectText);
		}
		catch (Exception exc)
		{
			VxxtTRACE.stackTrace(exc);
			return null;
		}
	}

	/**
	 * Each type description is wrapped in double quotes and resolved on the work item session.
	 */
	private String getNewColumnsTypeList(VbosTableImpl tab, String separator,
			boolean cloneProcess)
	{
		try
		{
			VbosTabColumn col = null;
			StringBuffer selectText = new StringBuffer();

			VbosTabColumnList currentColList = tab.getCurrentColumns();
		 	Enumeration en = currentColList.elements();
			boolean first = true;
			while (en.hasMoreElements())
			{
				col = (VbosTabColumn) en.nextElement();
				if ( includeColumn(cloneProcess, col) ) {
					if (first)
					{
						first = false;
					}
					else
					{
						selectText.append(separator);
					}

					selectText.append("\""
					   + VbosTabColumnList.datatypeDesc (col, m_wist.getSession())
					   + "\"");

				}

			}
			return new String(selectText);
		}
		catch (Exception exc)
		{
			VxxtTRACE.stackTrace(exc);
			return null;
		}
	}

	/**
	*@return a new VbosTableImpl
	*/
	public VboDBObjectImpl getNewDBObjectImpl()
	{
		return (VboDBObjectImpl) new VbosTableImpl();
	} // getNewDBObjectImpl -

	/**
	 * Old and new column lists are built from the same current-column walk and the same
	 * includeColumn filter, so they line up by position in INSERT ... SELECT; change the filter in
	 * all of these helpers together.
	 */
	private String getOldColumnsText(VbosTableImpl tab, String separator,
			boolean cloneProcess)
	{
		return getOldColumnsText(tab,separator,cloneProcess,false);
	}

	/**
	 * Maps each current column to its original column by ordinal, so the ordinal must not change
	 * between the two lists. On any exception the whole list comes back null.
	 */
	private String getOldColumnsText(VbosTableImpl tab, String separator,
			boolean cloneProcess, boolean longtoLOB)
	{
		try
		{
			VbosTabColumn col = null;
			StringBuffer selectText = new StringBuffer();

			VbosTabColumnList origColList = tab.getOriginalColumns();
			VbosTabColumnList currentColList = tab.getCurrentColumns();
		 	Enumeration en = currentColList.elements();
			boolean first = true;

			// the NLS translation depends on whether the database is 9.0 or later
			boolean is90orAfter = (((VboDBObjectImpl) tab).
									compareDBVersionTo("9.0") >= 0);
			while (en.hasMoreElements())
			{
				col = (VbosTabColumn) en.nextElement();
				if ( includeColumn(cloneProcess, col) ) {
					if (first)
					{
						first = false;
					}
					else
					{
						selectText.append(separator);
					}

					VbosTabColumn origCol = null;

					String colText = null;
					if (cloneProcess)
						colText = "\"" + col.name + "\"";
					else if ( longtoLOB )
					{
						// With no LONG-to-LOB column set, every column goes through
						// doNLSTranslate; only the one matching original name is wrapped in
						// TO_LOB.
						if ((m_longToLobColName == null) ||
								(!m_longToLobColName.equals(origColList.
								columnWithOrdinal(col.ordinal).name)))
						{
							origCol = origColList.columnWithOrdinal(col.ordinal);
							colText = doNLSTranslate(origCol,col,is90orAfter);
						}
						else
						{
							colText = "TO_LOB(\"" + origColList.columnWithOrdinal(col.ordinal).name + "\")";
						}
					}
					else
					{
						origCol = origColList.columnWithOrdinal(col.ordinal);
						colText = "\""+origCol.name + "\"";
					}
					selectText.append(colText);
				}
			}
			return new String(selectText);
		}
		catch (Exception exc)
		{
			VxxtTRACE.stackTrace(exc);
			return null;
		}
	}


	/**
	 * Runs doTableAnalysis first so the cached name is filled in.
	 */
	String getOldPKName()
	{
		doTableAnalysis();
		return m_oldPKName;
	}


	/**
	 * Returns the tablespace of the first entry with object type 3, or null if there is none.
	 */
	private String getOriginalOverflowTablespaceName()
	{
		if (tablespaceDropCreatesExist())
		{
			Vector tds = getTablespaceDropCreates();
			for (int i=0; i<tds.size(); ++i)
			{
				TablespaceDropCreate td = (TablespaceDropCreate) tds.elementAt(i);
				if (td.getObjectType() == 3)
				{
					return td.getTablespaceName();
				}
			}
			return null;
		}
		else
		{
			return null;
		}
	}



	/**
	 * Returns the tablespace of the first entry with object type 2, or null if there is none.
	 */
	private String getOriginalTableTablespaceName()
	{
		if (tablespaceDropCreatesExist())
		{
			Vector tds = getTablespaceDropCreates();
			for (int i=0; i<tds.size(); ++i)
			{
				TablespaceDropCreate td = (TablespaceDropCreate) tds.elementAt(i);
				if (td.getObjectType() == 2)
				{
					return td.getTablespaceName();
				}
			}
			return null;
		}
		else
		{
			return null;
		}
	}


	private String getOverflowClause (String tablespaceName)
	{
		return (" OVERFLOW TABLESPACE \"" + tablespaceName + "\"");
	} // getOverflowClause -


	/**
	 * Returns the first current constraint whose type is "PRIMARY", or null.
	 */
	private VbosTabConstraint getPKConstraint(VbosTableImpl tab)
	{
		VbosTabConstraint cn = null;

		// find the primary key constraint, if any
		Enumeration conList = tab.getCurrentConstraints().elements();
		while (conList.hasMoreElements())
		{
			cn = (VbosTabConstraint) conList.nextElement();
			if (cn.type.equals("PRIMARY"))
			{
				return cn;
			}
		}
		return null;
	} // getPKConstraint -

	/**
	 * Runs doTableAnalysis first so the cached flag is filled in.
	 */
	boolean getPKDeferrable()
	{
		doTableAnalysis();
		return m_pkDeferrable;
	}

    boolean getPKDeferred()
    {
      // Each read runs the table analysis first, so these flags reflect it. getReferences does
      // not.
      doTableAnalysis();
      return m_pkDeferred;
    }

    boolean getPKDisabled()
    {
      doTableAnalysis();
      return m_pkDisabled;
    }

    boolean getPKExisted()
    {
      doTableAnalysis();
      return m_pkExisted;
    }

    private VbosOneTablePartitionImpl getPartitionImpl(String partitionName, String tableName)
    throws VboInsufficientInitException
    {
      VbosOneTablePartitionImpl partitionImpl = null;

      if (partitionName == null)
      {
        return partitionImpl;
      }

      String partitionKey = null;

      if (tableName != null)
      {
        // Only whether tableName is null matters here; its value is not part of the key. For
        // example, schema S, table T and partition P1 give "S.T.P1".
        partitionKey = getPreMapSchemaName() + "." +
                       getObjectName() + "." + partitionName;
      }
      else
      {
        partitionKey = getEntryKey() + "." + partitionName;
      }

      try
      {
        partitionImpl = new VbosOneTablePartitionImpl();
        partitionImpl.initExisting(m_wist.getLocale(), m_wist.getSession(),
        		partitionKey, -1);

        // Set the schema names based on the schema rename map
        partitionImpl.mapSchemaNames(m_wist.getSchemaMap());

        // Check for differences
        VbzuDiffSubobjectId partid = new VbzuDiffSubobjectId(partitionName);
        VbzuDiffEntryEnum difference =
          VbzuDiffCollection.getScalarSubObjectAttributeEnum(
          getRightDiffs(), VbzuDiffSubobject.PARTITION, partid);

        // If we have diffs, then apply the ones that are valid for the new database
        if (difference != null)
        {
          VbzuDiffEntry diffEntry = null;
          // Each entry is tried on its own, so one entry rejected by the target database does not
          // stop the rest.
          while ((diffEntry = difference.nextEntry()) != null)
          {
            try
            {
              partitionImpl.applyDiff(diffEntry);
            }
            catch (VboDiffNotAppliedException diffEx)
            {
              // If the attribute/value does not apply to this database then simply ignore it
            }
          }
        }
      }
      catch (VboInitFailureException initFailure)
      {
        // Callers get null both for a null partition name and for a partition that cannot be
        // found.
        partitionImpl = null;
        VxxtTRACE.out("getPartitionImpl(): Cannot find table partition " +
            partitionKey);
      }

      return partitionImpl;
    }

    // Builds the WHERE clause from the composed predicate in data mover mode
    private String getPredicateWhereClause()
    {
      String predicateWhereClause = "";

      if (m_wist.getDataMoverMode())
      {
        predicateWhereClause = getComposedPredicate();

        // Outside data mover mode, or with no composed predicate, this is empty. For example, "X >
        // 1" becomes "\n WHERE X > 1".
        if ((predicateWhereClause != null) && !predicateWhereClause.equals(""))
        {
          predicateWhereClause = "\n WHERE " + predicateWhereClause;
        }
      }

      return predicateWhereClause;
    }

    String getPrimaryKeyName()
    {
      doTableAnalysis();
      return m_primaryKeyName;
    }

    // Get set of objects that reference this work item
    public Vector getReferences()
    {
      return m_references;
    }

    // The interim name used when renaming a referencing constraint
    private String getReferencingInterimName(String fkName)
    {
      return getGeneratedName(fkName, "$ROEM");
    }

		public boolean getRepairRows()
		{
		  return m_repairRows;
		}

		public boolean getRepairRowsCK()
		{
		  return m_repairRowsCK;
		}

    public String getRepairRowsPartitionName()
		{
		  return m_repairRowsPartitionName;
		}

    private String getRevertInsertTextUL()
    {
      String recoveryInsertText = null;

      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      if (tableImpl != null)
      {
        String recoveryName = getRecoveryName(getObjectName());
        String schemaName = tableImpl.getObjectName();
        recoveryInsertText = getInsertTextUL(recoveryName, schemaName);
      }

      return recoveryInsertText;
    }

    protected String getSQLText(short mode)
    throws VboInsufficientInitException
    {
      String sqlText = "";

      try
      {
        VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

        if (tableImpl != null)
        {
          // Don't use the constraint storage
          tableImpl.setUseConstraintStorage(false);

          sqlText = tableImpl.doSQLText(VboDBObjectImpl.SHOW_SQL, mode);
        }
      }
      catch (VdbSQLException sqlException)
      {
        m_wist.logImpact("0009", "0002",
            new VbztComment("2011", sqlException.reason),
            new VbztComment("1008"),
            getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(sqlException);
      }
      catch (VdbLostConnectionException conException)
      {
        m_wist.logImpact("0009", "0002",
            new VbztComment("2012", conException.reason),
            new VbztComment("1008"),
            getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(conException);
      }

      return sqlText;
    }

		private String getScratchTablespace()
		throws VboInsufficientInitException,
			     VdbSQLException,
			     VdbLostConnectionException
		{
		  // The value is cached once found. If both the temporary tablespace and the table's
		  // tablespace are missing, it stays null and the next call looks again.
		  if (m_scratchTS == null)
		  {
		    m_scratchTS = m_wist.getTempTablespace();
		    // An empty temporary tablespace name counts as none, and the table's own tablespace is
		    // used instead.
		    if ((m_scratchTS == null) || m_scratchTS.equals(""))
		    {
          VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();
          if (tableImpl != null)
          {
            m_scratchTS = tableImpl.getTablespace();
          }
        }
      }
		  return m_scratchTS;
		}

    private String getSetLoggingText(String tableName, boolean doLogging)
    {
      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      // Quoted names keep their case. For example, schema S, table T and doLogging false give
      // ALTER TABLE "S"."T" NOLOGGING.
      String setLoggingText = "ALTER TABLE \"" + tableImpl.getSchemaName() + "\".\"" +
        tableName + "\" " + (doLogging ? "LOGGING" : "NOLOGGING");

      return setLoggingText;
    }

    protected String getSqlText(Vector sqlVector, int mode)
    {
      // The mode is used as an index into the vector, so a mode past its end throws
      // ArrayIndexOutOfBoundsException.
      return (String)sqlVector.elementAt(mode);
    }

    private Vector getSqlVector(short mode)
    throws VboInsufficientInitException
    {
      Vector sqlText = null;

      try
      {
        VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

        if (tableImpl != null)
        {
          // Don't use the constraint storage
          tableImpl.setUseConstraintStorage(false);

          sqlText = tableImpl.doSQLTextArray(VboDBObjectImpl.SHOW_SQL, mode);
        }
      }
      catch (VdbSQLException sqlException)
      {
        m_wist.logImpact("0009", "0002",
            new VbztComment("2011", sqlException.reason),
            new VbztComment("1008"),
            getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(sqlException);
      }
      catch (VdbLostConnectionException conException)
      {
        m_wist.logImpact("0009", "0002",
            new VbztComment("2012", conException.reason),
            new VbztComment("1008"),
            getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(conException);
      }

      return sqlText;
    }

    private Vector getTablespaceDropCreates()
    {
      if (m_TSDropCreates == null)
      {
        m_TSDropCreates = new Vector();
      }

      return m_TSDropCreates;
    }

    private String getTruncateText()
    {
      String truncateText = null;

      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      if (tableImpl != null)
      {
        truncateText = "TRUNCATE TABLE \"" + tableImpl.getSchemaName() + "\".\"" +
          tableImpl.getObjectName() + "\"";

        // DROP STORAGE frees the space of the removed rows as well. The result is null when there
        // is no table object.
        truncateText += " DROP STORAGE";
      }

      return truncateText;
    }

    private String getTruncateTextUL()
    {
      // This truncates the recovery copy of the table in this work item's schema, not the table
      // itself.
      String truncateText = "TRUNCATE TABLE \"" + getSchemaName() + "\".\"";

      String tableName = getObjectName();
      String recoveryName = getRecoveryName(tableName);
      truncateText += recoveryName + "\"";

      truncateText += " DROP STORAGE";

      return truncateText;
    }

		protected String getUserPredicate()
		{
			// Never returns null; a missing predicate reads as an empty string.
			if (m_userPredicate == null)
			{
			  m_userPredicate = "";
			}
			return m_userPredicate;
		}

    protected VbzuRuleHash getValidityHash()
    {
      return m_validityHash;
    }

    public int getVxxObjectType()
    {
      return 13;
    }

    VbztWorkItemStats getWorkItemStats()
    {
      return m_wist.tableStats;
    }

    public void handleAllCKs(VbztTranslator trans)
    {
      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      if (tableImpl == null)
      {
        return;
      }

      Vector constraintInfo = tableImpl.getCurrentConstraints();
      getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

      Enumeration constraintEnum = constraintInfo.elements();

      while (constraintEnum.hasMoreElements())
      {
        VbosTabConstraint constraint = (VbosTabConstraint)constraintEnum.nextElement();

        // Drop and recreate the check constraint
        if (constraint.type.equals("CHECK"))
        {
          setRepairRowsCK();
          dropCreateFKMsg(constraint.name, "FK_REF_OBJECT", true, trans);

          VbztTableWorkItem enclosingTableWI = (VbztTableWorkItem)m_wist.findWorkItem(
            !trans.isBaseline(), "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
            tableImpl.getSchemaName(), tableImpl.getObjectName(), getVxxObjectType(), getEntryKey());

          if (enclosingTableWI != null)
          {
            m_wist.findOrCreateForeignConstraint(this).addToDependencyTree(enclosingTableWI);

            enclosingTableWI.m_references.addElement(getSchemaName());
          }
        }
      }
    }

    public void handleAllFKs(VbztTranslator trans)
    {
      VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

      if (tableImpl == null)
      {
        return;
      }

      Vector constraintInfo = tableImpl.getCurrentConstraints();
      String newSchemaName = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);

      Enumeration constraintEnum = constraintInfo.elements();

      while (constraintEnum.hasMoreElements())
      {
        VbosTabConstraint constraint = (VbosTabConstraint)constraintEnum.nextElement();

        // Drop and recreate the foreign key constraint
        if (constraint.type.equals("FOREIGN"))
        {
          dropCreateFKMsg(constraint.name, "FK_REF_OBJECT", true, trans);

          // Find the work item of the referenced table
          VbztTableWorkItem parentTableItem = (VbztTableWorkItem)trans.findWorkItem(
            !trans.isBaseline(), "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
            constraint.refdSchema, constraint.refdTable,
            getVxxObjectType(), getEntryKey());

          // Used for comparing schema names
          String parentSchemaName = constraint.refdSchema;

          // Without a parent work item, the referenced schema name stays unmapped.
          if (parentTableItem != null)
          {
            parentSchemaName = parentTableItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
          }

          // Determine if need to add to the dependency graph
          if ((parentTableItem != null) &&
              (getSchemaName().equals(constraint.refdSchema) ||
               (getState() == 2)) &&
              !newSchemaName.equals(parentSchemaName))
          {
            // Add it to the dependency order
            m_wist.findOrCreateForeignConstraint(this).addToDependencyTree(parentTableItem);

            parentTableItem.m_references.addElement(newSchemaName);
          }
        }
      }
    }

		private void initDataMover()
		{
			m_dependencyTables               		= new Vector();
			m_userPredicate                  		= "";
			m_composedPredicate              		= "";
		}

    public boolean isColumnDropped(String columnName)
    {
        boolean isDropped = false;

        // A column with no recorded info counts as not dropped.
        VbztColumnInfo columnInfo = (VbztColumnInfo)m_columnInfo.get(columnName);

        if (columnInfo != null)
        {
            isDropped = columnInfo.m_droppingColumn;
        }

        return isDropped;
    }

    static boolean isCreateTimeAttr(final VbzuDiffAttribute attr)
    {
      // FORCE_REBUILD is in this list, so hasCreateTimeAttrs is true whenever hasForceRebuildAttr
      // is.
      return attr.equals(VbzuDiffAttribute.TABLESPACE)  ||
        attr.equals(VbzuDiffAttribute.MINEXTENT)     ||
        attr.equals(VbzuDiffAttribute.INIEXTENT)     ||
        attr.equals(VbzuDiffAttribute.INITRANS)      ||
        attr.equals(VbzuDiffAttribute.FREELISTS)    ||
        attr.equals(VbzuDiffAttribute.FREELIST_GROUPS)    ||
        attr.equals(VbzuDiffAttribute.ENABLE_IN_ROW)    ||
        attr.equals(VbzuDiffAttribute.CHUNK)    ||
		attr.equals(VbzuDiffAttribute.FORCE_REBUILD);
    }

    static boolean hasCreateTimeAttrs(VbzuDiffEntryEnum diffEnum)
    {
      boolean hasAttr = false;
      VbzuDiffEntry diffEntry = null;

      // This stops at the first match and leaves the enumeration partly consumed, so callers
      // cannot reuse it to scan the rest.
      while ((diffEntry = diffEnum.nextEntry()) != null)
      {
        if (isCreateTimeAttr(diffEntry.getAttributeType()))
        {
          hasAttr = true;
          break;
        }
      }

      return hasAttr;
    }

    static boolean hasForceRebuildAttr(VbzuDiffEntryEnum diffEnum)
    {
      boolean hasAttr = false;
      VbzuDiffEntry diffEntry = null;

      while ((diffEntry = diffEnum.nextEntry()) != null)
      {
        // Check the Force Rebuild attribute
        if (diffEntry.getAttributeType().equals(VbzuDiffAttribute.FORCE_REBUILD))
        {
          hasAttr = true;
          break;
        }
      }

      return hasAttr;
    }

    boolean hasLOBColumns()
    {
      doTableAnalysis();
      return m_LOBColumns;
    }

    boolean hasUniqueConstraint()
    {
      doTableAnalysis();
      return m_hasUniqueConstraint;
    }

    private boolean includeColumn(boolean addingTable, VbosTabColumn column)
    {
      boolean includeIt = false;

      // When the table is being added, a column is included only when it is absent from
      // m_sourceColumnsNotDropped. Otherwise new columns are left out.
      if (addingTable)
      {
        // Check to see if the source column has been dropped
        includeIt = m_sourceColumnsNotDropped.get(column.name) == null;
      }
      else
      {
        includeIt = !(column.isNew);
      }

      return includeIt;
    }

    protected void indexBeingDroppedMsg(
      String idxName, String relation, boolean includeComment,
      VbztTranslator trans)
    {
      indexBeingDroppedMsg(
        idxName, relation, includeComment, trans, null);
    }

    protected void indexBeingDroppedMsg(
      String idxName, String relation, boolean includeComment,
      VbztTranslator trans, VbztIndexWorkItem idxWI)
    {
    	// The ON_OBJECT and UNIQUE relations force a drop and recreate of the unique key. Any
    	// other relation is only logged as an impact.
    	if ((relation == "ON_OBJECT") || (relation == "UNIQUE"))
      {
        VbztDepTreeNode ukWorkItem = trans.findOrCreateUniqueConstraint(this);

        // If the unique index WI has a DELETE directive, propagate to the
        // unique WI
        if (idxWI != null && idxWI.getDeleteDirective())
        {
          ukWorkItem.setDeleteDirective();
        }

        VbzuDiffCollection rightDiffs =
          getRightDiffs();

        VbzuDiffCollection ukPreludeDiffs = getUKPreludeDiffs();

        VbzuDiffSubobjectId ukPreludeId = new VbzuDiffSubobjectId(idxName);

        // Only add EXISTENCE = FALSE once for this constraint
        if (VbzuDiffCollection.getScalarSubObjectAttribute(ukPreludeDiffs,
				VbzuDiffSubobject.CONSTRAINT, ukPreludeId, VbzuDiffAttribute.EXISTENCE, 2) == null)
        {
          // A dummy change that forces the drop of the unique key
          VbzuDiffAttribute existenceAttr = VbzuDiffAttribute.EXISTENCE;
          VbzuDiffEntry existenceEntry = new VbzuDiffEntry(existenceAttr, VbzuDiffSubobject.CONSTRAINT,
        		  ukPreludeId, VbzuBoolDiffValue.FALSE);

          if (existenceEntry != null)
          {
            boolean hasDeleteDirective = false;
            if (idxWI != null && idxWI.getDeleteDirective())
            {
              hasDeleteDirective = true;
            }

            insertUKPreludeDiffs(existenceEntry);

            if (includeComment &&
                ((VbosTableImpl)getVboDBObjectImpl()).getConstraint(idxName) != null)
            {
              VbztComment uniqueImpactComment =
                new VbztComment("3107", idxName);
              addUKPreludeComment(uniqueImpactComment);
            }

            if (isNewTableIOT() && idxName.equals(m_primaryKeyName))
            {
              m_PKDeleteDiff = existenceEntry;
            }

            // Remember the index work item associated with this constraint
            if (idxWI != null)
            {
              // Keyed by constraint name. The once-only check above keeps a second call for the
              // same name from overwriting it.
              m_constraintIndexes.put(idxName, idxWI);
            }

            // Check if any attributes have changed
            if (VbzuDiffCollection.getScalarSubObjectAttribute(
                rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                ukPreludeId, VbzuDiffAttribute.ANY, 2) != null)
            {
              VbzuBoolDiffValue diffValue = (VbzuBoolDiffValue)rightDiffs.
                getScalarSubObjectAttribute(
                VbzuDiffSubobject.CONSTRAINT, ukPreludeId,
                VbzuDiffAttribute.EXISTENCE, 2);

              if (diffValue != null)
              {
                // The existence value in the right diff, not the forced FALSE
                if (includeComment && !diffValue.equals(VbzuBoolDiffValue.TRUE))
                {
                  VbztComment compareComment = new VbztComment("3102");
                  addUKPreludeComment(compareComment);
                }

                // An existence change in the right diffs counts as a delete, so referencing
                // foreign keys are told to drop as well.
                hasDeleteDirective = true;
              }

              // Move the constraint's changes into the unique key wrapup diffs
              if (!isNewTableIOT() || !idxName.equals(m_primaryKeyName))
              {
                VbzuDiffEntryEnum tblEnum =
                  VbzuDiffCollection.getSubObjectEnumeration(rightDiffs,
                    VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(idxName));

                if( tblEnum != null )
                {
                  VbzuDiffEntry wrapupEntry = null;
                  // Each constraint entry is copied into the unique key wrapup diffs and then
                  // removed from the right diffs, so it is applied once, after the key is
                  // recreated, and not again with the table. The cast assumes the enumeration is a
                  // VbzuBtreeEnum; any other type throws ClassCastException.
                  while ((wrapupEntry = tblEnum.nextEntry()) != null)
                  {
                    insertUKWrapupDiffs(wrapupEntry);
                    ((VbzuBtreeEnum)tblEnum).removeCurrentElement();
                  }
                }
              }
            }

            // Any FK constraints depending on this index also need to be dropped
            sendFkDropCreateToReferences(idxName, hasDeleteDirective);

            if (relation == "UNIQUE")
            {
              // After a UNIQUE relation is handled, no further unique key comments are wanted for
              // this table.
              m_ukCommentsWanted = false;
            }
          }
        }
      }
      else
      {
        VbztComment comment = new VbztComment("2026", idxName);
        trans.logImpact(
          "0009", "0002", comment,
          new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      }
    }

    void init(int mode)
    {
      // The base class is set up first. Data mover fields are then set to empty values so the
      // predicate getters do not see null.
      super.init(mode);

			if (m_wist.getDataMoverMode())
			{
				initDataMover();
			}

    }

    private void putColumnInfo(String columnName, VbztColumnInfo sodvInfo)
    {
        // Removing first means a null value clears the entry, and a non-null value always replaces
        // any earlier one.
        m_columnInfo.remove(columnName);
        if (sodvInfo != null)
            m_columnInfo.put(columnName, sodvInfo);
    }

    protected VboxDependQuery queryDependents(VbztTranslator vt)
    	throws VdbSQLException, VdbLostConnectionException
    {
        VboxTableDepend td = new VboxTableDepend(vt.getSession());

        // An XMLTYPE table gets no dependents.
        
        if (m_isXMLTypeTable)
            return td;

        // In repair-rows mode, the check-dependents query is used instead of the full dependents
        // query.
        if (m_repairRows)
            td.getCheckDependents(getObjectName(), getSchemaName());
        else
            td.getDependents(getObjectName(), getSchemaName());
        return td;
    }

    private boolean overflowDropCreatedTS()
    {
    	if (tablespaceDropCreatesExist())
    	{
	    	Vector vec = getTablespaceDropCreates();
	    	for (int i=0; i<vec.size(); i++)
	    	{
	    		TablespaceDropCreate tdc = (TablespaceDropCreate) vec.elementAt(i);
	    		// This is true if any tablespace drop/create entry has object type 3.
	    		if (tdc.getObjectType() == 3)
	    			return true;
	    	}
    	}
		return false;    	
    }

    private String overflowPartitionsDropCreatedTS(String partitionName)
    {
    	if (tablespaceDropCreatesExist())
    	{
	    	Vector vec = getTablespaceDropCreates();
	    	for (int i=0; i<vec.size(); i++)
	    	{
	    		TablespaceDropCreate tdc = (TablespaceDropCreate) vec.elementAt(i);
	    		// The first matching entry wins, and null means no match. Type 5 entries must
	    		// carry a non-null subobject name, because equals is called on it.
	    		if (tdc.getObjectType() == 5 &&
	    			tdc.getSubobjectName().equals(partitionName))
	    		{
	    			return tdc.getTablespaceName();
	    		}
	    	}
    	}
		return null;    	
    }

    private String partitionsDropCreatedTS(String partitionName)
    {
    	if (tablespaceDropCreatesExist())
    	{
	    	Vector vec = getTablespaceDropCreates();
	    	for (int i=0; i<vec.size(); i++)
	    	{
	    		TablespaceDropCreate tdc = (TablespaceDropCreate) vec.elementAt(i);
	    		// This is the same lookup as above, but for object type 0.
	    		if (tdc.getObjectType() == 0 &&
	    			tdc.getSubobjectName().equals(partitionName))
	    		{
	    			return tdc.getTablespaceName();
	    		}
	    	}
    	}
		return null;    	
    }

    public void putNewColumnName(String oldColName, String newColName)
    {
        // The entry stays keyed by the old name, and only m_newName changes. A null new name just
        // drops the entry and leaves m_renamedColumns unchanged.
        VbztColumnInfo sodvInfo = (VbztColumnInfo)m_columnInfo.remove(oldColName);
        if (newColName != null)
        {
            if (sodvInfo == null)
                m_columnInfo.put(oldColName, new VbztColumnInfo(newColName, 0, 0, 0));
            else
            {
                sodvInfo.m_newName = newColName;
                m_columnInfo.put(oldColName, sodvInfo);
            }

            // This is the reverse map, new name to old name, so later lookups by the new name can
            // find the original column.
            m_renamedColumns.put(newColName, oldColName);
        }
    }

    public void putNewColumnDatatype(String colName, VbzuDatatypeDiffValue newDtype)
    {
        // An existing entry has every datatype field overwritten, so object-type details from an
        // earlier call are replaced even when the new type is not 13.
        VbztColumnInfo sodvInfo = (VbztColumnInfo)m_columnInfo.remove(colName);
        if (sodvInfo == null)
        {
        	// datatype 13 is an object type
        	if (newDtype.datatype() == 13)
	            sodvInfo = new VbztColumnInfo(colName, newDtype.getSchema(), newDtype.getName(), newDtype.isDatatypeRef(), newDtype.getScopeSchema(), newDtype.getScopeTable());
        	else
	            sodvInfo = new VbztColumnInfo(colName, newDtype.datatype(), newDtype.length(), newDtype.scale());
            m_columnInfo.put(colName, sodvInfo);
        }
        else
        {
            sodvInfo.m_datatype = newDtype.datatype();
            sodvInfo.m_length = newDtype.length();
            sodvInfo.m_scale = newDtype.scale();
	        sodvInfo.m_ref = newDtype.isDatatypeRef();
	        sodvInfo.m_dtSchema = newDtype.getSchema();
	        sodvInfo.m_dtName = newDtype.getName();
	        sodvInfo.m_scopeSchema = newDtype.getScopeSchema();
	        sodvInfo.m_scopeTable = newDtype.getScopeTable();
            m_columnInfo.put(colName, sodvInfo);
        }
    }

    private boolean isDiffEntryApplicable(VbzuDiffEntry de)
    {
        boolean bIsApplicable = true;

        // With no table implementation there is nothing to compare against, so every entry counts
        // as applicable.
        VbosTableImpl vTblObjImpl = (VbosTableImpl)getVboDBObjectImpl();
        
        if (vTblObjImpl == null)
            return true;
        
        switch (de.getAttributeType().getAttributeType())
        {
            case 103 :
                String columnName = de.getSubObjectIdName();

                VbosTabColumn column = vTblObjImpl.getCurrentColumns().columnWithName(columnName);

                if (column != null)
                {
                    VbzuDatatypeDiffValue newDTypeDiffValue = (VbzuDatatypeDiffValue)de.getNewValue();
                    VbzuDatatypeDiffValue oldDTypeDiffValue = null;

                    try
                    {
                        // If the current datatype cannot be read, the failure is only traced and
                        // the entry stays applicable.
                        oldDTypeDiffValue = VbosTableImpl.getDatatypeDiffValue(column, m_wist.getSession());
                    }
                    catch (VbzuAssertionException vae)
                    {
                        VxxtTRACE.stackTrace(vae);
                    }
                    
                    // Not applicable if the datatype is unchanged
                    if ((oldDTypeDiffValue != null) && newDTypeDiffValue.equals(oldDTypeDiffValue))
                        bIsApplicable = false;
                }
                
                break;

            case 1 :
		        if (((VbzuComparableObject)de.getSubObjectType()).equals(VbzuDiffSubobject.COLUMN))
		        {
	                // if the previous column existence diff entry was for the same column
	                // with the opposite existence value, we should log an error
	                
	                if ((m_lastColExistenceDE != null) && (de.getSubObjectIdName().equals(m_lastColExistenceDE.getSubObjectIdName())))
	                {
	                    VbzuBoolDiffValue newBool = (VbzuBoolDiffValue)de.getNewValue();
	                    VbzuBoolDiffValue lastBool = (VbzuBoolDiffValue)m_lastColExistenceDE.getNewValue();
	                    
	                    if (newBool.booleanValue() ^
	                        lastBool.booleanValue())
	                    {
	                        m_wist.logImpact("0009", "0002", new VbztComment("2255", de.getSubObjectIdName()),
	                                         new VbztComment("1019"), getVxxObjectType(), getEntryKey());
	                    }
	                }
	                
	                // This is updated for every column existence entry, whether or not it matched.
	                m_lastColExistenceDE = de;
		        }
                break;

            case 30 :
		        if (((VbzuComparableObject)de.getSubObjectType()).equals(VbzuDiffSubobject.COLUMN))
		        {
					try
					{
                        // This is a trial apply. It is reverted after both outcomes, so the table
                        // implementation is left as it was. An init failure leaves the entry
                        // applicable.
                        vTblObjImpl.applyDiff(de);
					}
					catch(VboDiffNotAppliedException ve)
					{
						bIsApplicable = false;
					}
					catch(VboInsufficientInitException vie)
					{
						VxxtTRACE.stackTrace(vie);
					}

                    vTblObjImpl.revert();
		        }
				
				break;
        }
        
        return bIsApplicable;
    }
    
    public boolean mustUnloadLoad(boolean hasLOBDatatype)
    {
        // The flags read below are set by doTableAnalysis, so it must run first.
        doTableAnalysis();

        //
        // If it was an IOT and the state is 4 or 1
        // then unload/load will be used
        //
        if (m_wasIOT && ((getState() == 4) || (getState() == 1)))
            return true;
        else
            return hasLOBDatatype;
    }

    private boolean isPrimaryKeyColumn(String colName)
    {
        VbosTableImpl vTblObjImpl = (VbosTableImpl)getVboDBObjectImpl();
        
        if (vTblObjImpl != null)
        {
		    String[] pkeyColsCurrent = null;
			
			try
			{
				// If the key columns cannot be read, an impact is logged and the column is treated
				// as not being in the primary key.
				pkeyColsCurrent = vTblObjImpl.getPrimKeyConsCols();
			}
			catch(VboInsufficientInitException vie)
			{
                m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
                VxxtTRACE.stackTrace(vie);
				return false;
			}
			
            // Names are matched with exact, case-sensitive string equality.
            for (int i = 0; i < pkeyColsCurrent.length; i++)
                if (pkeyColsCurrent[i].equals(colName))
                    return true;
        }
        
    	return false;
    }

    private void lookAtFKTypes()
    {
        if (!m_fkTypesLookedAt)
        {
            // The flag is set before the work, so repeat or reentrant calls do nothing.
            // m_fkConstraints must be non-null once the analysis has run.
            m_fkTypesLookedAt = true;
            
            // Make sure the table analysis has been done
            
            doTableAnalysis();
    
            Enumeration e = m_fkConstraints.elements();
            while (e.hasMoreElements())
            {
    	        checkRefdColumnTypes((VbosTabConstraint)e.nextElement());
            }
        }
    }
    
    public boolean noLongColumns()
    {
        doTableAnalysis();
        return m_longColumns == false;
    }

    static boolean isLOBDatatype(int datatype)
    {
        return ((datatype == 9)
                || (datatype == 10)
                || (datatype == 11)
                || (datatype == 12));
    }

    private static boolean isLongDatatype(int datatype)
    {
        return ((datatype == 3)
                || (datatype == 6));
    }

    public boolean isNewTableClustered()
    {
        doTableAnalysis();
        return m_tableIsClustered;
    }

    public boolean isNewTableIOT()
    {
        doTableAnalysis();
        return m_isIOT;
    }

    public boolean isRebuildAllPartitions()
    {
        doTableAnalysis();
        return m_rebuildAllPartitions;
    }

	/** Adjusts the constraint diffs for the rename of a column in a unique,
	 *  check, foreign or reference constraint and logs an impact where needed. */
    protected void renameColumnMsg(
		String 			oldColumn,
		String 			newColumn,
		String 			conName,
		String			conType,
		VbztTranslator 	trans
	)
    {
	    VbzuDiffEntry 				diffEntry = null;
	    VbzuDiffEntry 				wcDiffEntry = null;
	    VbosTabConstraint 			vboCon;
	    VbosTableImpl 				vboTabImpl = (VbosTableImpl)this.getVboDBObjectImpl();
		boolean 					isWrapupDiff = true;
		// Without a table implementation there is no constraint to inspect, so nothing is changed
		// or logged.
		if (vboTabImpl == null) {
			return;
		} else {
			vboCon = vboTabImpl.getConstraint(conName);
		}
		if (conType == "CLUSTER") {
			// do nothing - no modification is needed and no impact need be reported.
		} else if (conType == "UNIQUE") {
			// When m_alterRenameColumn is true, none of the constraint branches change diffs or
			// log anything.
			if (m_alterRenameColumn == false) {
      			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(
                                                                 this.getRightDiffs(),
                                                                 VbzuDiffSubobject.CONSTRAINT,
                                     				             new VbzuDiffSubobjectId(conName),
						     								     VbzuDiffAttribute.EXISTENCE,
                                                                 2
				                                                );
				if (wcDiffEntry == null) {
				  	wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getUKPreludeDiffs(),
				  															 VbzuDiffSubobject.CONSTRAINT,
				  															 new VbzuDiffSubobjectId(conName),
				  															 VbzuDiffAttribute.EXISTENCE,
				  															 2
				  															);
				}
                    							
        		// The column list is rewritten only when the constraint has no existence diff or
        		// its new existence value is true. A constraint whose new existence is false is
        		// left alone.
        		if (    (wcDiffEntry == null)
        			 || (((VbzuBoolDiffValue)wcDiffEntry.getNewValue()).booleanValue() == true))
        		{
        			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
                                                                             VbzuDiffSubobject.CONSTRAINT,
                                         				                     new VbzuDiffSubobjectId(conName),
							                                                 VbzuDiffAttribute.BODY,
                                                                             2
				                                                            );
        			if (wcDiffEntry == null) {
        				// fall back to the body of the current constraint.
        				wcDiffEntry = vboTabImpl.getBodyDiffEntry(vboCon);
        			}
                
        			// see if there is a match for the column being renamed.
        			VbzuCommaListDiffValue newColumnListDV = (VbzuColumnListDiffValue)wcDiffEntry.getNewValue();
        			String args[] = newColumnListDV.getEntries();
                
        			for (int i = 0; i < args.length; i++) {
        				if (args[i].equals(oldColumn)) {
			      			// change it to the new entry, save it in the diff entry
			      			newColumnListDV.removeEntryAt(i);
			      			// Removing and inserting at the same index keeps the column order.
			      			// Only the first match is replaced, because the loop breaks.
			      			newColumnListDV.insertEntryAt(newColumn, i);
			      			diffEntry = wcDiffEntry;
							this.addUKWrapupComment(new VbztComment("3104", conName, oldColumn, newColumn));
                            break;
            		    }
			        }  // end for
		        }//endif
		    }//endif
		}//endif
		else if (conType == "CHECK") {
		    // use soft language because we will have to go per token in the check
		    // constraint expression to know whether the changed column name is used
		    // in the expression or not. This means we cannot know to what degree.
			if (m_alterRenameColumn == false) {
				wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
																		 VbzuDiffSubobject.CONSTRAINT,
																		 new VbzuDiffSubobjectId(conName),
	                                                                     VbzuDiffAttribute.BODY,
	                                                                     2
                                                                    );
				if (wcDiffEntry != null) {
		    		// see if there is a match for the column being renamed.
		    		String  vbzuSJSCon = ((VbzuStringDiffValue)wcDiffEntry.getNewValue()).stringValue();
		    		// This is a plain substring test on the expression text, so any occurrence
		    		// counts, including as part of a longer name. That is why the impact uses soft
		    		// wording.
		    		if (vbzuSJSCon.lastIndexOf(oldColumn) >= 0) {
		      			trans.logImpact(
			    	     			    "0010",
	      					  			"0003",
		      						    new VbztComment("2018", conName, oldColumn, newColumn),
		      						    new VbztComment("1017"),
		      						    this.getVxxObjectType(),
		      						    this.getEntryKey());
	      					      	}
				} else { // wcDiffEntry == null
				    // With no body diff, the impact is logged without looking at the expression.
				    // It is skipped when the constraint has an existence diff in the right diffs.
				    if (    (VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
                                                                        VbzuDiffSubobject.CONSTRAINT,
                                    				                    new VbzuDiffSubobjectId(conName),
							                                            VbzuDiffAttribute.EXISTENCE,
                                                                        2
                                                                       ) == null))
                                    {
			      					trans.logImpact(
			    	     			    "0010",
	      					  			"0003",
		      						    new VbztComment("2018", conName, oldColumn, newColumn),
		      						    new VbztComment("1017"),
		      						    this.getVxxObjectType(),
		      						    this.getEntryKey());
	      			    }
				}
			} // end if m_alterRenameColumn = false
		}// end if conType = CHECK
		else if (conType == "FK_REF_OBJECT") {
		  	// adjust the wc of this fk's ref cols
			if (m_alterRenameColumn == false) {

                wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(
                                                                this.getRightDiffs(),
                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                new VbzuDiffSubobjectId(conName),
                                                                VbzuDiffAttribute.EXISTENCE,
                                                                2
                                                               );
			  	if (wcDiffEntry == null) {
				  	wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKPreludeDiffs(),
								                                             VbzuDiffSubobject.CONSTRAINT,
							                                                 new VbzuDiffSubobjectId(conName),
                                                                             VbzuDiffAttribute.EXISTENCE,
                                                                             2
						                                                    );
					// The existence entry came from the FK prelude diffs, so the rewritten body
					// must go to the FK wrapup diffs rather than the right diffs. Only this branch
					// clears isWrapupDiff; the REFERENCES branch always pushes to the right diffs.
					isWrapupDiff = false;
				}
				boolean foundDiff = true;
		      	// pick the body diff that matches the existence change, if any.
				if (wcDiffEntry != null) {
	              	// A new existence value of true means the body comes from the right diffs. If
	              	// there is none, the entry is built from the current constraint below.
	              	if (((VbzuBoolDiffValue)wcDiffEntry.getNewValue()).booleanValue() == true ) {
	              		// use the vbzu diff
		    			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
								                                                 VbzuDiffSubobject.CONSTRAINT,
	                                                                             new VbzuDiffSubobjectId(conName),
                                                                                 VbzuDiffAttribute.BODY,
                                                                                 2
									                                            );
		          	} else {
				  		  wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKWrapupDiffs(),
								                                                   VbzuDiffSubobject.CONSTRAINT,
                                                                                   new VbzuDiffSubobjectId(conName),
                                                                                   VbzuDiffAttribute.EXISTENCE,
                                                                                   2
                                                                                  );
				  		  // an existence change in the wrapup diffs leaves the columns untouched.
			              if (wcDiffEntry != null) {
					  	      // The constraint's existence changes in the wrapup diffs, so its
					  	      // referenced columns are not rewritten. foundDiff stays false and no
					  	      // entry is pushed.
					  	      foundDiff = false;
			              } else {
				  		       wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKWrapupDiffs(),
								                                                        VbzuDiffSubobject.CONSTRAINT,
								                                                        new VbzuDiffSubobjectId(conName),
								                                                        VbzuDiffAttribute.BODY,
								                                                        2
								                                                       );
			              }
	                }
                }
			  	// Reached when no diff holds a body for this constraint. The current constraint
			  	// supplies the foreign key value that gets edited.
			  	if (wcDiffEntry == null) {
		        	// build the entry from the current constraint
			        VbzuForeignKeyDiffValue pullKeyDV = vboTabImpl.getForeignKeyDiffValue(vboCon);
		  			wcDiffEntry = new VbzuDiffEntry(VbzuDiffAttribute.BODY,
	                                                VbzuDiffSubobject.CONSTRAINT,
	                                                new VbzuDiffSubobjectId(conName),
	                                                pullKeyDV
										           );
			  	}
              
			    // see if there is a match for the column being renamed.
		        if (foundDiff == true) {
		        	VbzuForeignKeyDiffValue fKeyDV = (VbzuForeignKeyDiffValue)wcDiffEntry.getNewValue();
		        	String args[] = fKeyDV.getReferencedColumns();
					for (int i = 0; i < args.length; i++) {
				     	if (args[i].equals(oldColumn)) {
				    		// change it to the new entry, save it in the diff entry
					      	// save before change, used later.
 				         	String oldRefDTblName = fKeyDV.getRefdTable();
				         	String oldRefDSchName = fKeyDV.getRefdSchema();

				         	VbztTableWorkItem refDTblWkItem =
					            	       (VbztTableWorkItem)trans
						    	        	.findWorkItem(trans.isBaseline() == false,
						         								  "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
						         								  oldRefDSchName,
						         								  oldRefDTblName,
						         								  this.getVxxObjectType(),			// used as requestor.
						         								  this.getEntryKey());				// used as requestor.
	                    
	            	
		            		// If the referenced table has its own work item, its new names are
		            		// used, so the requirements point at the table as it will be named
		            		// after its own changes.
		            		if (refDTblWkItem != null) {
	    	        	      	oldRefDTblName = refDTblWkItem.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
			              	    oldRefDSchName = refDTblWkItem.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
		            		}
		            		// all columns string to use in removing tokens.
		            		String refColString = VbztTranslator.getStringSetFromStringArray(args);
		            		// remove both the col and the blob
		            		trans.removeRequired(36,
		             								   oldRefDSchName,
		             								   oldRefDTblName,
		             								   oldColumn,
		             								   this.getVxxObjectType(),				   // requiring class.
		             								   this.getSchemaName(),				   // requiring schema.
		             							       this.getObjectName());				   // requiring object.

		            		trans.removeRequired(38,
									  				oldRefDSchName,
									  				oldRefDTblName,
									  				refColString,
									  				this.getVxxObjectType(),			// requiring class.
								  					this.getSchemaName(),				// requiring schema.
	  		        								this.getObjectName());				// requiring object.

				      		// The replacement keeps the referenced column at position i. For
				      		// example, with ref columns (A, B, C) and B renamed to D, the result
				      		// is (A, D, C).
				      		fKeyDV.deleteRefdColumnAt(i);
				      		fKeyDV.insertRefdColumnAt(newColumn, i);

				    	    diffEntry = wcDiffEntry;
							this.addFKWrapupComment(new VbztComment("3104", conName, oldColumn, newColumn));
				    
				    	  	// require the renamed refd col and the blob of all refd cols
				     	  	if (oldRefDSchName.equals(this.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)) == false) {
					    		trans.requiredName(	36,
		           						  	oldRefDSchName,						// schema in which required.
		           						  	oldRefDTblName,						// name of required item.
		           							newColumn,						// naming info needed.
		           							this.getVxxObjectType(),		//   requiring class.
		           							this.getSchemaName(),			// requiring schema.
		           							this.getObjectName());			// requiring object.
						    }
			         	
				         	trans.requiredName(38,
			                        		        oldRefDSchName,
			                        		        oldRefDTblName,
			                        				refColString,							// full set of refd cols changes.
			                        				this.getVxxObjectType(), 		//   requiring class.
			                        				this.getSchemaName(),			// requiring schema.
			                        				this.getObjectName());			// requiring object.

            	    		break; // out of for loop
			    		}  // end if
						// case in which column to be renamed did not match any ref column in this fk
						// so do nothing.
					} // end for
				}// endif founddiff == true
			} // end if alterRC = false
		} else if (conType == "REFERENCES") {
			if (m_alterRenameColumn == false) {
				wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
		    		                                                     VbzuDiffSubobject.CONSTRAINT,
	                                                                     new VbzuDiffSubobjectId(conName),
                                                                         VbzuDiffAttribute.EXISTENCE,
                                                                         2
			    	                                                    );
      			if (wcDiffEntry == null) {
      			  	wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKPreludeDiffs(),
			       		                                                     VbzuDiffSubobject.CONSTRAINT,
			       		                                                     new VbzuDiffSubobjectId(conName),
	                                                                         VbzuDiffAttribute.EXISTENCE,
	                                                                         2
			    		                                                    );
      			}

	        	boolean foundDiff = true;
	        	if (wcDiffEntry != null) {
	        		// Same selection as the FK_REF_OBJECT branch, but applied to the key columns
	        		// of the constraint rather than its referenced columns.
	        		if (((VbzuBoolDiffValue)wcDiffEntry.getNewValue()).booleanValue() == true) {
	        			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getRightDiffs(),
						   		 		                                         VbzuDiffSubobject.CONSTRAINT,
								    			                                 new VbzuDiffSubobjectId(conName),
                                                                                 VbzuDiffAttribute.BODY,
                                                                                 2
								    			                                );
	        		} else {
	        			wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKWrapupDiffs(),
					  										VbzuDiffSubobject.CONSTRAINT,
					  										new VbzuDiffSubobjectId(conName),
					  										VbzuDiffAttribute.EXISTENCE,
					  										2
					  										);
	        			// an existence change in the wrapup diffs leaves the key columns untouched.
	        			if (wcDiffEntry != null) {
	        				// An existence change in the wrapup diffs means the key columns are
	        				// not rewritten, and nothing is pushed.
	        				foundDiff = false;
	        			} else {
	        				wcDiffEntry = VbzuDiffCollection.getScalarSubObjectEntry(this.getFKWrapupDiffs(),
	        										VbzuDiffSubobject.CONSTRAINT,
	        										new VbzuDiffSubobjectId(conName),
	        										VbzuDiffAttribute.BODY,
	        										2
	        										);
	        			}
	        		}
	        	}
	        	if (wcDiffEntry == null) {
			    	// build the entry from the current constraint
					VbzuForeignKeyDiffValue pullKeyDV = vboTabImpl.getForeignKeyDiffValue(vboCon);
	        		wcDiffEntry = new VbzuDiffEntry(VbzuDiffAttribute.BODY,
	                                                VbzuDiffSubobject.CONSTRAINT,
	                                                new VbzuDiffSubobjectId(conName),
	                                                pullKeyDV
								                   );
	        	}
                
	        	if (foundDiff == true) {
					// see if there is a match for the column being renamed.
	        	    VbzuForeignKeyDiffValue fKeyDV = (VbzuForeignKeyDiffValue)wcDiffEntry.getNewValue();
	        		String args[] = fKeyDV.getKeyColumns();
	        		for (int i = 0; i < args.length; i++) {
					    if (args[i].equals(oldColumn)) {
					    	// change it to the new entry, save it in the diff entry
						    fKeyDV.deleteKeyColumnAt(i);
						    // The key column is replaced in place at index i, preserving the key
						    // order, and the loop stops at the first match.
						    fKeyDV.insertKeyColumnAt(newColumn, i);
						    diffEntry = wcDiffEntry;
							this.addFKWrapupComment(new VbztComment("3104", conName, oldColumn, newColumn));
						    break; // out of for loop
					    }
                    }
                    // end for, 
                    // case in which column to be renamed did not match any key column in this fk.
				}
			} // end if alterRc = false
      	} else {
	    	// Any constraint type not handled above is not adjusted; only an impact is logged.
	    	trans.logImpact("0009",
	                    "0002",
	                    new VbztComment(
	                   		            "2004",
	                         		    oldColumn,
	                         		    newColumn),
	                    new VbztComment("1017"),
	                    this.getVxxObjectType(),
                        this.getEntryKey()
	        	       );
		} //end if conType == FK_REF_OBJECT ...
      
        // A diff entry is pushed only when a column was actually replaced. An entry taken from the
        // FK prelude diffs goes to the FK wrapup diffs, and every other entry goes to the right
        // diffs.
        if (diffEntry != null) {
	      	// now that we know we actually do a change on the object, push the diffEntry
		  	if (isWrapupDiff) {
		  		this.insertRightDiffs(diffEntry);
		    } else {
		    	this.insertFKWrapupDiffs(diffEntry);
            }
        }// endif
        
    }
    
    /**
     * Generates the SQL that renames the indexes and the ON_OBJECT triggers
     * dependent on the table, each step locking the table under its old name.
     *
     * @param script The script that receives the rename steps
     * @param oldTableName The name of the table before the rename
     */
        private void renameDependentObjects(VbztScript script, String oldTableName)
    	throws  	
    		VboInsufficientInitException, 
    		VdbLostConnectionException, 
    		VdbSQLException
    {
    	VboxDependRow			depRow =  null;
    	String      			schName = null;
    	String      			objName = null;
    	String      			objType = null;
    	String					part, interimName, renameText, renameBackText, weakName, wiClass;
		int						vxxType;

    	for (Enumeration e = this.getDependents().elements(); e.hasMoreElements() == true;) {
			depRow = (VboxDependRow)e.nextElement();

			objType = depRow.getType();
			vxxType = VxxTypeConstants.typeNameToIndex(objType);
			schName = depRow.getSchema();
			objName = depRow.getName();
			part    = depRow.getReason();
			wiClass = VbztWorkItem.vxxObjTypeToWorkItemString(vxxType);

			// Dependents whose type maps to no work-item class are skipped and get no rename step.
			if (wiClass == "Unknown_class") {
				continue;
			} 
      
	        // Only index dependents, and trigger dependents whose reason is ON_OBJECT, get a
	        // rename step. All other dependents are ignored.
	        if (vxxType == 4) { // index
      			// obtain the work item.
      			VbztIndexWorkItem indexW = (VbztIndexWorkItem)m_wist.findWorkItem( m_wist.isBaseline() == false,
	                                      															   wiClass,
	                                      															   schName,
	                                      															   objName,
	                                      															   this.getVxxObjectType(),
	                                      															   this.getEntryKey());
				// The lock names the table by its old name, because at this point in the script
				// the table has not been renamed yet.
				String locksql = VbztTableWorkItem.getLockTableSQL(oldTableName); // use current tbl name
			
				script.startStep();
			
				weakName = ((VbztDepTreeNode)indexW).getObjectName();
				// The interim name is derived from the index's current name. The same pair of
				// names is used for the forward rename and the rename back.
				interimName = this.getInterimName(weakName); // use old name as base
				
				renameText = indexW.getRenameText(interimName,    weakName);
				renameBackText = indexW.getRenameText(weakName, interimName);
				
				script.bodyProceed(VbztScript.SQL, 	
								    locksql,
                                    0,
                                    null );
                
				script.bodyProceed(VbztScript.SQL,
                             	   renameText,
                        	   0,
                        	   null );

				// The revert repeats the lock before renaming the index back, so undoing the step
				// holds the same lock as doing it.
				script.bodyRevert(VbztScript.SQL, 	
								    locksql,
                                    0,
                                    null );
                
				script.bodyRevert(VbztScript.SQL, 	
						    renameBackText,
                            0,
                            null );
                
                // Each dependent gets its own step, so every rename can be reverted on its own
                // with its own lock.
                script.finishStep();
    		} // endif
            else if (vxxType == 15) { // trigger
      			// a trigger defined on the table is renamed
			    if (part == "ON_OBJECT") {
					VbosSchemaObjectImpl vboTrgImpl = (VbosTriggerImpl) ((VbztTriggerWorkItem)
					     		            	    m_wist.findWorkItem(
									       							m_wist.isBaseline() == false,
									       							wiClass,
									       							schName,
									       							objName,
									       							this.getVxxObjectType(), 		// requestor
			                                    					this.getEntryKey())).getVboDBObjectImpl();
        			// A trigger work item without a database object is skipped and gets no step.
        			if (vboTrgImpl != null) {
						String trgName = vboTrgImpl.getObjectName();
			        	String trgSchName = vboTrgImpl.getSchemaName();
	        			
		        		interimName = this.getInterimName(trgName);
			    		// The forward rename moves the trigger to the interim name. rpStr moves it
			    		// back within the same schema.
			    		String pStr = VbztTriggerWorkItem.getRenameText(trgSchName,
	  		          												interimName,
	  		          												trgName);
			    		String rpStr = VbztTriggerWorkItem.getRenameText(trgSchName,
			    				 										 trgName,
			    				 										 interimName);
				    	// As with indexes, the lock uses the old table name and is repeated in the
				    	// revert body.
				    	String locksql = VbztTableWorkItem.getLockTableSQL(oldTableName);
				
        			    script.startStep();

        			    script.bodyProceed(VbztScript.SQL, 	
	      		          		           locksql,
                                           0,
				        	               null);

			 			    script.bodyProceed(VbztScript.SQL, 
				        	                   pStr,
                                           0,
				        	               null);

			 			    script.bodyRevert(VbztScript.SQL,
			        		   	   			  locksql,
                                          0,
			        	                  null);
			 			    script.bodyRevert(VbztScript.SQL, 
			         		                rpStr,
                                            0,
			        		                null);

        			    script.finishStep();
        			} // endif
      			}   // end if reason == ON_OBJECT
	    	} // end if vxxType == TRIGGER
      	} // end for all dependents
	}

    protected void renameMsg( VbzuDBObjectId oldDBObjectId,
                              VbzuDBObjectId newDBObjectId,
                              String renameType,
                              String renameOption,
                              VbztTranslator translator )
    {
        // The rename is always written to the log, even when no table impl is found below and no
        // diff gets recorded.
        doTableAnalysis();

        VbztComment renameComment = new VbztComment("3201",getEntryKey(),
                                                    oldDBObjectId.toString(),
                                                    newDBObjectId.toString());
        translator.writeLogLine(renameComment);

        VbosTableImpl tableImpl = (VbosTableImpl)getVboDBObjectImpl();

        // Without a table impl no diff entry is built for any rename type, and no impact is logged
        // for unknown types.
        if (tableImpl == null)
            return;

        // Only the foreign key branch that builds a new value turns this off, which sends its
        // entry to the FK wrap-up diffs instead of the right diffs.
        boolean doesValueGoInRightDiffs = true;
        VbzuDiffEntry workItemDiffEntry = null;

        try
        {
            // handle the rename according to its type
            if (renameType == "OWNER")
            {
                // it's a user rename, do a schema rename
                workItemDiffEntry = handleSchemaRename(oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "CLUSTER")
            {
                // look for an existing cluster scalar diffs entry;
                // if that fails, create one
                VbzuDiffEntry clusterDiffEntry =
                    VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.CLUSTER);
                VbzuClusterDiffValue clusterDiffValue;
                String werk1, werk2;

                // An existing cluster entry is edited in place, so no second CLUSTER entry is
                // added for the same table.
                if (clusterDiffEntry != null)
                {
                    // set new cluster value
                    clusterDiffValue = (VbzuClusterDiffValue) clusterDiffEntry.getNewValue();

                    werk1 = clusterDiffValue.getClusterName();
                    werk2 = clusterDiffValue.getClusterSchema();
                    // The entry is repointed only when it still names the old cluster by both name
                    // and schema; one already pointing elsewhere is left as it is.
                    if (werk1.equals(oldDBObjectId.getName()) &&
                        werk2.equals(oldDBObjectId.getSchema()))
                    {
                        clusterDiffValue.setClusterName(newDBObjectId.getName());
                        clusterDiffValue.setClusterSchema(newDBObjectId.getSchema());
                    }

                    workItemDiffEntry = null; // no diff entry to add
                }
                else
                {
                    // generate a new diff object
                    clusterDiffValue = new VbzuClusterDiffValue();

                    // initialize it
                    clusterDiffValue.setClusterSchema(newDBObjectId.getSchema());
                    clusterDiffValue.setClusterName(newDBObjectId.getName());

                    // take the cluster columns from the impl
                    if (tableImpl != null)
                    {
                        // Columns are copied in the impl's order; an empty array gives a value
                        // with no cluster columns.
                        String[] clusterColumns = tableImpl.getTableClusterColumns();

                        for (int i = 0; i < clusterColumns.length; i++)
                            clusterDiffValue.addClusterColumn(clusterColumns[i]);
                    }

                    // put it in the diff object
                    workItemDiffEntry = new VbzuDiffEntry();
                    workItemDiffEntry.init(VbzuDiffAttribute.CLUSTER, VbzuDiffSubobject.NONE, null, clusterDiffValue);
                }
            }
            else if ( (renameType == "STORAGE") ||
                      (renameType == "DEF_TABLESPACE") )
            {
                workItemDiffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE, oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "LOB_STORAGE")
            {
                workItemDiffEntry = handleObjectRename(
                                        VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.COLUMN,
                                        new VbzuDiffSubobjectId(renameOption),
                                        oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "PARTITION_STORAGE")
            {
                workItemDiffEntry = handleObjectRename(
                                        VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.PARTITION,
                                        new VbzuDiffSubobjectId(renameOption),
                                        oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "LOB_INDEX_STORAGE")
            {
                workItemDiffEntry = handleObjectRename(
                                        VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.LOB_INDEX_STORAGE,
                                        new VbzuDiffSubobjectId(renameOption),
                                        oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "IOT_OVERFLOW_STORAGE")
            {
                // A null option is replaced by an empty string so the subobject id is never built
                // from null.
                if (renameOption == null)
                    renameOption = "";
                workItemDiffEntry = handleObjectRename(
                                        VbzuDiffAttribute.TABLESPACE, VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                        new VbzuDiffSubobjectId(renameOption),
                                        oldDBObjectId, newDBObjectId, translator);
            }
            else if (renameType == "FK_REF_OBJECT")
            {
                // The drop and create message is written before any diff lookup, so it is logged
                // even when no diff value is found or built.
                dropCreateFKMsg(renameOption, renameType, true, translator);
                if (tableImpl != null)
                {
                    VbzuForeignKeyDiffValue fkDiffValue =
                        (VbzuForeignKeyDiffValue)
                            VbzuDiffCollection.getScalarSubObjectAttribute(
                                getFKWrapupDiffs(),
                                VbzuDiffSubobject.CONSTRAINT,
                                new VbzuDiffSubobjectId(renameOption),
                                VbzuDiffAttribute.BODY,
                                2
                                );
                    // if a FK diff value already exists, point it at the new
                    // object when it still references the old one; otherwise
                    // build one from the constraint and put in the new values
                    VbosTabConstraint constraint;

                    // An existing wrap-up value is only repointed, so workItemDiffEntry stays null
                    // and nothing new is inserted for this constraint.
                    if (fkDiffValue != null)
                    {
                        if (fkDiffValue.getRefdSchema().equals(oldDBObjectId.getSchema()) &&
                            fkDiffValue.getRefdTable().equals(oldDBObjectId.getName()))
                        {
                            fkDiffValue.setRefdSchema(newDBObjectId.getSchema());
                            fkDiffValue.setRefdTable(newDBObjectId.getName());
                        }
                    }
                    else if ((constraint = tableImpl.getConstraint(renameOption)) != null)
                    {
                        // The new value goes into the FK wrap-up diffs, where the lookup above
                        // searches. A later rename of the same constraint then finds and edits it
                        // instead of adding another entry.
                        doesValueGoInRightDiffs = false;
                        fkDiffValue = tableImpl.getForeignKeyDiffValue(constraint);
                        fkDiffValue.setRefdTable(newDBObjectId.getName());
                        fkDiffValue.setRefdSchema(newDBObjectId.getSchema());
                        workItemDiffEntry = new VbzuDiffEntry();
                        workItemDiffEntry.init(
                            VbzuDiffAttribute.BODY,
                            VbzuDiffSubobject.CONSTRAINT,
                            new VbzuDiffSubobjectId(renameOption),
                            fkDiffValue);
                    }
                }
            }
            else
            {
                // unknown rename type, so write an impact message

                VbztComment reason = new VbztComment("2002",
                                                     oldDBObjectId.toString(),
                                                     newDBObjectId.toString());
                VbztComment action = new VbztComment("1017");

                // log impact
                translator.logImpact("0009",
                                     "0002",
                                     reason, action,
                                     getVxxObjectType(),
                                     getEntryKey());
            }

            // A null entry means an existing value was edited in place, or there was nothing to
            // record.
            if (workItemDiffEntry != null)
            {
                if (doesValueGoInRightDiffs)
                    insertRightDiffs(workItemDiffEntry);
                else
                    insertFKWrapupDiffs(workItemDiffEntry);
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VbztComment reason = new VbztComment("0008","2123");
            VbztComment action = new VbztComment("1017");
            translator.logImpact("0009",
                                 "0002",
                                 reason, action,
                                 getVxxObjectType(),
                                 getEntryKey());
            VxxtTRACE.stackTrace(ex);
        }
    }

    /** Adds the script steps that move the chained rows of the table out
      * to a temporary table and back in, each with its revert statement.
      */
    public void repairRows
        (VbosTableImpl tableImpl, VbztScript script, String destTblspc)
            throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
      try {
        // The REPAIR_ROWS table lives in the destination user's schema, while the temporary copy
        // lives in the table's own schema.
        String objectName = tableImpl.getObjectName();
        String schemaName = getSchemaName();
        // Upper-cased unless quoted, so the REPAIR_ROWS name is built from the user name in the
        // same form on every step.
        String username = VxxString.upCaseIfNotQuoted(m_wist.getDestCred().username);
        // The plan id keeps REPAIR_ROWS tables of different plans apart; plan 42 gives
        // "REPAIR_ROWS_42".
        int    planId   = m_wist.getPlanId();

        int stepNum = script.getStepNo();

        // 1 - build the table REPAIR_ROWS ...
        script.putStep(null
          ,repairRowsStep1Text(username,planId,destTblspc)
          ,repairRowsRevert1Text(username,planId));
        stepNum++;

        // 2 - ANALYZE ... LIST CHAINED ROWS
       if (this.m_repairRowsPartitionName!=null && this.m_repairRowsPartitionName !=""){
        // ANALYZE only fills REPAIR_ROWS, so it has no revert; reverting step 1 drops that table.
        script.putStep(null
		  ,repairRowsPartitionStep2Text(objectName,schemaName,username, this.m_repairRowsPartitionName,planId)
          ,null
          );
        } else {
        script.putStep(null
          ,repairRowsStep2Text(objectName,schemaName,username,planId)
          ,null);
        }
        
        stepNum++;

        // 3 - create $TEMP table
       if (this.m_repairRowsPartitionName != null && this.m_repairRowsPartitionName != ""){
        script.putStep(null
          ,repairRowsPartitionStep3Text(objectName,schemaName,username,this.m_repairRowsPartitionName,planId,destTblspc)
          ,repairRowsRevert3Text(objectName,schemaName,planId));
        } else {
         script.putStep(null
          ,repairRowsStep3Text(objectName,schemaName,username,planId,destTblspc)
          ,repairRowsRevert3Text(objectName,schemaName,planId));
       }
        stepNum++;
        // 4 - delete the chained rows from the table
       if (this.m_repairRowsPartitionName != null && m_repairRowsPartitionName != "") {
       // The revert puts the temporary copy back into the partition, undoing the delete.
       script.putStep(null
          ,repairRowsPartitionStep4Text(objectName,schemaName,username,this.m_repairRowsPartitionName,planId)
          ,repairRowsPartitionRevert4Text(objectName,schemaName,this.m_repairRowsPartitionName));
       } else {
        script.putStep(null
          ,repairRowsStep4Text(objectName,schemaName,username,planId)
          ,repairRowsRevert4Text(objectName,schemaName));
       }
        stepNum++;

        // 5 - repopulate from $TEMP
       if (this.m_repairRowsPartitionName != null && m_repairRowsPartitionName != "") {
       // Reinserting the copied rows writes them again, which is what removes the chaining. The
       // revert deletes them again by their HEAD_ROWID.
       script.putStep(null
          ,repairRowsPartitionStep5Text(objectName,schemaName, this.m_repairRowsPartitionName)
          ,repairRowsPartitionRevert5Text(objectName,schemaName,username, this.m_repairRowsPartitionName,planId));
       } else {
        script.putStep(null
          ,repairRowsStep5Text(objectName,schemaName)
          ,repairRowsRevert5Text(objectName,schemaName,username,planId));
       }
        stepNum++;

        // 6 - drop $TEMP table
        script.putStep(null
          ,repairRowsStep6Text(objectName,schemaName)
          ,repairRowsRevert6Text(objectName,schemaName,username,planId,destTblspc));
        stepNum++;

        // 7 - drop repair_rows
        script.putStep(null
         ,repairRowsStep7Text(username,planId)
         ,repairRowsRevert7Text(username,planId,destTblspc));
      } catch (VdbSQLException e) {
        VbztComment reason = new VbztComment("2011",e.reason);
        VbztComment action = new VbztComment("1008");
        m_wist.logImpact("0009",
                         "0002",
                         reason,action,
                         getVxxObjectType(),
                         getEntryKey());
        VxxtTRACE.stackTrace(e);
      } catch (VdbLostConnectionException e) {
        VbztComment reason = new VbztComment("2012",e.reason);
        VbztComment action = new VbztComment("1008");
        m_wist.logImpact("0009",
                         "0002",
                         reason,action,
                         getVxxObjectType(),
                         getEntryKey());
        VxxtTRACE.stackTrace(e);
      }
    }

    /**
     * Only the schema and object names go into the message.
     */
    protected void repairRowsMsg(String objectName,String schemaName,
                             boolean isDerefDMTable,VbztTranslator translator)
    {
        VbztComment incident = new VbztComment("3502",schemaName,objectName);
        VbztComment action   = new VbztComment("1017");

        // log impact
        translator.logImpact("0009",
                             "0002",
                             incident, action,
                             getVxxObjectType(),
                             getEntryKey());

    }

    /**
     * The partition texts match the whole table texts, except that each statement is limited to
     * one partition by a PARTITION clause.
     */
    protected String repairRowsPartitionRevert4Text(String objectName, String schemaName, String partitionName) {
       return new StringBuffer()
       .append("INSERT INTO ")
       .append(VbztWorkItem.getQuotedName(schemaName))
       .append(".").append(VbztWorkItem.getQuotedName(objectName))
       .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
       .append(" SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName))
       .append(".").append("\"").append(VbztWorkItem.getTempName(objectName,"$$TEMP",29)).append("\"")
       .toString();

    }

    protected String repairRowsPartitionRevert5Text(String objectName, String schemaName, String userName, String partitionName, int planId) {
      return new StringBuffer()
      .append("DELETE FROM ").append(VbztWorkItem.getQuotedName(schemaName)).append(".")
      .append(VbztWorkItem.getQuotedName(objectName))
      .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
      .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
      .append(VbztWorkItem.getQuotedName(userName)).append(".")
      .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
      .append(")").toString();
    }

    protected String repairRowsPartitionStep2Text(String objectName,String schemaName,String userName, String partitionName,int planId)
    {
      return new StringBuffer()
      .append("ANALYZE TABLE ")
      .append(VbztWorkItem.getQuotedName(schemaName)).append(".").append(VbztWorkItem.getQuotedName(objectName))
      .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
      .append(" LIST CHAINED ROWS INTO ")
      .append(VbztWorkItem.getQuotedName(userName)).append(".")
      .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
      .toString();

    }

    protected String repairRowsPartitionStep3Text( String objectName,String schemaName, String userName, String partitionName, int planId, String destTblspc)
    {
      return new StringBuffer()
      .append("CREATE TABLE ")
      .append(VbztWorkItem.getQuotedName(schemaName)).append(".").append("\"")
      .append(VbztWorkItem.getTempName(objectName,"$$TEMP",29)).append("\"").append(" TABLESPACE ")
      .append(VbztWorkItem.getQuotedName(destTblspc)).append(" AS ")
      .append("SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName)).append(".")
      .append(VbztWorkItem.getQuotedName(objectName))
      .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
      .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
      .append(VbztWorkItem.getQuotedName(userName)).append(".")
      .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
      .append(")").toString();

    }

    protected String repairRowsPartitionStep4Text(String objectName,String schemaName, String userName, String partitionName, int planId){
      return  new StringBuffer()
      .append("DELETE FROM ").append(VbztWorkItem.getQuotedName(schemaName)).append(".")
      .append(VbztWorkItem.getQuotedName(objectName))
      .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
      .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
      .append(VbztWorkItem.getQuotedName(userName)).append(".")
      .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
      .append(")").toString();

    }

    protected String repairRowsPartitionStep5Text(String objectName,String schemaName, String partitionName) {
      return new StringBuffer()
       .append("INSERT INTO ")
       .append(VbztWorkItem.getQuotedName(schemaName))
       .append(".").append(VbztWorkItem.getQuotedName(objectName))
       .append(" PARTITION (").append(VbztWorkItem.getQuotedName(partitionName)).append(")")
       .append(" SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName))
       .append(".").append("\"").append(VbztWorkItem.getTempName(objectName,"$$TEMP",29)).append("\"")
       .toString();

    }

    /**
     * Undoes step 1 by dropping the user's REPAIR_ROWS table for this plan.
     */
    protected String repairRowsRevert1Text(String username,int planId)
    {
        return new StringBuffer()
          .append("DROP TABLE ")
          .append(VbztWorkItem.getQuotedName(username)).append(".")
          .append("\"").append("REPAIR_ROWS_")
          .append(planId)
          .append("\"")
          .toString();
    }

    protected String repairRowsRevert3Text(String objectName,String schemaName,int planId)
    {
        return new StringBuffer()
           .append("DROP TABLE ")
           .append(VbztWorkItem.getQuotedName(schemaName)).append(".")
           .append("\"")
           .append(VbztWorkItem.getTempName(objectName,"$$TEMP",29))
           .append("\"")
           .toString();
    }

    /**
     * Undoes the delete of step 4 by copying every row of the temporary table back into the source
     * table.
     */
    protected String repairRowsRevert4Text(String objectName,String schemaName)
    {
        return new StringBuffer()
           .append("INSERT INTO ")
           .append(VbztWorkItem.getQuotedName(schemaName))
           .append(".").append(VbztWorkItem.getQuotedName(objectName))
           .append(" SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName))
           .append(".").append("\"").append(VbztWorkItem.getTempName(objectName,"$$TEMP",29)).append("\"")
           .toString();
    }

    protected String repairRowsRevert5Text(String objectName,String schemaName,String userName,int planId)
    {
        return new StringBuffer()
           .append("DELETE FROM ")
           .append(VbztWorkItem.getQuotedName(schemaName)).append(".")
           .append(VbztWorkItem.getQuotedName(objectName))
           .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
           .append(VbztWorkItem.getQuotedName(userName)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
           .append(")").toString();
    }


    /**
     * Recreates the temporary table exactly as step 3 does for the whole table, so it must stay in
     * step with repairRowsStep3Text.
     */
    protected String repairRowsRevert6Text(String objectName,String schemaName,String userName,int planId,String destTblspc)
    {
        return new StringBuffer()
          .append("CREATE TABLE ")
          .append(VbztWorkItem.getQuotedName(schemaName)).append(".")
          .append("\"")
          .append(VbztWorkItem.getTempName(objectName,"$$TEMP",29))
          .append("\"").append(" TABLESPACE ").append(VbztWorkItem.getQuotedName(destTblspc))
          .append(" AS ").append("SELECT * FROM ").append(VbztWorkItem.getQuotedName(schemaName))
          .append(".").append(VbztWorkItem.getQuotedName(objectName))
          .append(" WHERE ROWID IN (SELECT HEAD_ROWID FROM ")
          .append(VbztWorkItem.getQuotedName(userName)).append(".")
          .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
          .append(")").toString();
    }

    /**
     * Undoing the final drop recreates REPAIR_ROWS, so each branch must stay identical to
     * repairRowsStep1Text.
     */
    protected String repairRowsRevert7Text(String username,int planId,String destTblspc)
        throws VdbSQLException,VdbLostConnectionException
    {
       if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId)
           .append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID, ")
           .append(" ANALYZE_TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_")
           .append(planId).append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID, ")
           .append(" ANALYZE_TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId)
           .append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("HEAD_ROWID ROWID, ")
           .append(" TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else
         return null;
    }

    /**
     * The first branch that matches wins, so newer layouts are checked first. Every layout keeps
     * HEAD_ROWID, which all later steps select, and the table is placed in the destination
     * tablespace.
     */
    protected String repairRowsStep1Text(String username,int planId,String destTblspc)
        throws VdbSQLException,VdbLostConnectionException
    {
       // This layout has both PARTITION_NAME and SUBPARTITION_NAME columns.
       if (getVboDBObjectImpl().compareDBVersionTo("8.1") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId)
           .append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("PARTITION_NAME VARCHAR2(30), SUBPARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID, ")
           .append(" ANALYZE_TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else if (getVboDBObjectImpl().compareDBVersionTo("8.0") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_")
           .append(planId).append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("PARTITION_NAME VARCHAR2(30), HEAD_ROWID ROWID, ")
           .append(" ANALYZE_TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else if (getVboDBObjectImpl().compareDBVersionTo("7.3") >= 0)
         return new StringBuffer()
           .append("CREATE TABLE ")
           .append(VbztWorkItem.getQuotedName(username)).append(".")
           .append("\"").append("REPAIR_ROWS_").append(planId)
           .append("\"")
           .append(" (OWNER_NAME VARCHAR2(30), TABLE_NAME VARCHAR2(30), CLUSTER_NAME VARCHAR2(30), ")
           .append("HEAD_ROWID ROWID, ")
           .append(" TIMESTAMP DATE) TABLESPACE ")
           .append(VbztWorkItem.getQuotedName(destTblspc)).toString();
       else
         return null;
    }

    /**
     * Lists the chained rows of the whole table into this plan's REPAIR_ROWS table.
     */
    protected String repairRowsStep2Text(String objectName,
                                      String schemaName,String username,int planId)
    {
        return new StringBuffer()
         .append("ANALYZE TABLE ")
         .append(VbztWorkItem.getQuotedName(schemaName)).append(".").append(VbztWorkItem.getQuotedName(objectName))
         .append(" LIST CHAINED ROWS INTO ")
         .append(VbztWorkItem.getQuotedName(username)).append(".")
         .append("\"").append("REPAIR_ROWS_").append(planId).append("\"")
         .toString();
    }


    protected String repairRowsStep3Text(String schName, String tmpTabName,
                                 String repairRowsTabName,
                                 int repairDatasetId, String tbsName) {
	// Steps 3 to 6 must all build the same temp table name from getTempName(schName, "$$TEMP",
	// 29), or step 5 and step 6 will miss the table that step 3 made. tmpTabName is used as the
	// owner qualifier and schName as the table name.
	return "CREATE TABLE " +
	    VbztWorkItem.getQuotedName(tmpTabName) + "." + "\"" +
	    VbztWorkItem.getTempName(schName, "$$TEMP", 29)+
	    "\"" + " TABLESPACE " +
	    VbztWorkItem.getQuotedName(tbsName) +
	    " AS SELECT * FROM " +
	    VbztWorkItem.getQuotedName(tmpTabName) + "." +
	    VbztWorkItem.getQuotedName(schName) +
	    " WHERE ROWID IN (" +
	    "SELECT HEAD_ROWID FROM " +
	    VbztWorkItem.getQuotedName(repairRowsTabName) +
	    ".\"REPAIR_ROWS_" + repairDatasetId + "\")";
    }

    /**
     * delete from tab (that are in the temp table)
     * @param schName
     * @param tmpTabName
     * @param repairRowsTabName
     * @param repairDatasetId
     */
    protected String repairRowsStep4Text(String schName, String tmpTabName,
                                       String repairRowsTabName,
                                       int repairDatasetId) {
	// This must run after step 3 has copied the listed rows, or they are lost. For repairDatasetId
	// 7 the row list is read from "REPAIR_ROWS_7".
	return "DELETE FROM " +
	    VbztWorkItem.getQuotedName(tmpTabName) + "." +
	    VbztWorkItem.getQuotedName(schName) +
	    " WHERE ROWID IN (" +
	    "SELECT HEAD_ROWID FROM " +
	    VbztWorkItem.getQuotedName(repairRowsTabName) +
	    ".\"REPAIR_ROWS_" + repairDatasetId + "\")";
    }

    /**
     * Populate table with rows from temp table
     * @param schName
     * @param tmpTabName
     */
    protected String repairRowsStep5Text(String schName, String tmpTabName) {
	// The temp table was created with SELECT * from the same table, so its column order matches
	// and the insert needs no column list.
	return "INSERT INTO " +
	    VbztWorkItem.getQuotedName(tmpTabName) + "." +
	    VbztWorkItem.getQuotedName(schName) +
	    " SELECT * FROM " +
	    VbztWorkItem.getQuotedName(tmpTabName) + "." + "\"" +
	    VbztWorkItem.getTempName(schName, "$$TEMP", 29) +
	    "\"";
    }

    /**
     * Drop Temporary Table
     * @param schName
     * @param tmpTabName
     */
    protected String repairRowsStep6Text(String schName, String tmpTabName) {
	// This runs only after step 5 has copied the rows back.
	return "DROP TABLE " +
	    VbztWorkItem.getQuotedName(tmpTabName) + "." + "\"" +
	    VbztWorkItem.getTempName(schName, "$$TEMP", 29) +
	    "\"";
    }

    /**
     * Drop the repair rows table
    */
    protected String repairRowsStep7Text (String tmpTabName, int repairDatasetId) {
	// This drops the row list named by the dataset id, for example "REPAIR_ROWS_7" for id 7, so it
	// must follow steps 3 and 4, which read it.
	return "DROP TABLE " +
	    VbztWorkItem.getQuotedName(tmpTabName) +
	    ".\"REPAIR_ROWS_" +  repairDatasetId +
	    "\"";
    }



  /**
    * Sets the name of each constraint to its key in the hashtable
    */
    private void restoreConstraintObjectNames(Hashtable consHash) {
	for (Enumeration e =  consHash.keys(); e.hasMoreElements();) {
	    String name = (String)e.nextElement();
	    VbosTabConstraint cons = (VbosTabConstraint)consHash.get(name);
	    // This mutates the constraint objects held in the table. Keys must be Strings and values
	    // VbosTabConstraint.
	    cons.name = name;
	}
    }

    /*
    * Returns SQL vector to reverse all current alterations.
    */
    protected Vector reverseAlterVector(short sqlType)
      throws VboInsufficientInitException
    {
      // get VBO object for this item
      VbosTableImpl impl = (VbosTableImpl) this.getVboDBObjectImpl();

      // Without a VBO object there is nothing to reverse, and callers get null rather than an
      // empty vector.
      if(impl == null)
        return(null);

      impl.setUseConstraintStorage(false);
      // Swapping original and current makes getSqlVector produce the statements that undo the
      // alterations. The second swap restores the item, so the swap must not be skipped on the
      // normal path. Constraint storage stays off after this method returns.
      impl.switchOriginalAndCurrent();

      // Columns marked for dropping are removed from the column lists, so the reverse SQL does not
      // drop them again.
      if(m_dropColOnRevert)
      {
        // make sure drop column is revoked
        impl.setColsToRemoveFromColLists();
      }
      // Get reverse VBO statements
      Vector reverseV = this.getSqlVector(sqlType);

      impl.switchOriginalAndCurrent();
      return(reverseV);
    }

    /**
    * Send a messages to referencing objects to create/drop foreign key.
    * @param fkName name of foreign key that is changing state.
    * @param createFK boolean that indicates whether the messages should be
    * 	for creation alteration of foreign key (if true) or the drop alteration
    *   (if false).
    */
    protected void sendFkDropCreateToReferences(String fkName, boolean createFK)
    {
      VbosTabConstraint consObj;
      // get VBO object for this item
      VbosTableImpl impl = (VbosTableImpl) this.getVboDBObjectImpl();
      if (impl == null)
	return;
      try
      {
	// dig out the constraint.
	consObj = impl.getConstraint(fkName);
	// if this is a primary or unique constraint, we must add
	// drop foreign key messages to all the referencing foreign keys.
	if (consObj == null ||
	    !(consObj.type.equals("UNIQUE") ||
	      consObj.type.equals("PRIMARY")))
	{
	  return;
	}
	VboxUniqueDepend uqCons = new VboxUniqueDepend(m_wist.getSession());
	// Dependents already known to this item are merged with those read from the database. The
	// database is queried only when a session exists.
	Vector allDeps = getDependents();
	if (m_wist.getSession() != null)
	{
	  uqCons.getDependents(fkName, this.getSchemaName());
	  VboxDependRow.addToDependVector(allDeps,uqCons);
	}

	VbztConstraintNode cNode = null;
	String schName;
	String shortName;
	for (Enumeration e = allDeps.elements(); e.hasMoreElements(); )
	{
	  VboxDependRow depRow = (VboxDependRow) e.nextElement();
	  int depObjType = VxxTypeConstants.typeNameToIndex(depRow.getType());
	  schName = depRow.getSchema();
	  shortName = depRow.getName();
	  depRow.isHard();
	  String foreignKeyName  = depRow.getFKName();
	  String reason = depRow.getReason();
	  // Only dependents of type index 13 are handled. Their work item is looked up and cast as a
	  // table work item.
	  if (depObjType == 13)
	  {
	    // Must recreate (if drop) or drop(if create) referencing foreign key.
	    VbztTableWorkItem twi = (VbztTableWorkItem)
	      m_wist.findWorkItem(!m_wist.isBaseline(),
	                        "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
				schName, shortName, getVxxObjectType(),
				getEntryKey());
	    boolean addFkDrop = true;
	    if (m_alterDropColumn)
	    {
	      // If we are going to drop a column, only add the
	      // drop/create messages if the referencing foreign key
	      // references this constraint.
	      addFkDrop= false;
	      // impl is reused for the referencing table, so it no longer refers to this table after
	      // this point. If that table has no VBO object, addFkDrop stays false.
	      impl = (VbosTableImpl)twi.getVboDBObjectImpl();
	      // dig out the constraint.
	      if(impl != null)
	      {
		consObj = impl.getConstraint(foreignKeyName);
		if (consObj.refdConsName.equals(fkName))
		{
		  addFkDrop = true;
		}
	      }
	    }
	    if (addFkDrop == true)
	    {
	      // add a warning informing the user that the foreign key that
	      // references the changing unique constraint must be dropped
	      // and may be recreated (depending on argument).
	      twi.dropCreateFKMsg(foreignKeyName, reason, !createFK, m_wist);

	      // Create a unique node reflecting this dropping/adding unique constraint
	      cNode = m_wist.findOrCreateUniqueConstraint(this);

	      // Make the referencing foreign constraint depend on this
	      // unique constraint
	      m_wist.findOrCreateForeignConstraint(twi).addToDependencyTree(cNode);
	    }
	  }
	}
	/**
	  If we are dropping a primary key, look for snapshot logs
	  dependent on the pk.  We must recreate them.
		**/
	if (fkName.equals(getPrimaryKeyName()) ||
	    (getDroppingPK() && fkName.equals(getOldPKName())))
	{
	  VboxPrimaryDepend pkCons = new VboxPrimaryDepend(m_wist.getSession());
	  allDeps = VboxDependRow.getDependVector(pkCons);
	  if (m_wist.getSession() != null)
	    pkCons.getDependents(fkName, this.getSchemaName());

	  for (Enumeration e = allDeps.elements(); e.hasMoreElements(); )
	  {
	    VboxDependRow depRow = (VboxDependRow) e.nextElement();
	    int depObjType = VxxTypeConstants.typeNameToIndex(depRow.getType());
	    schName = depRow.getSchema();
	    shortName = depRow.getName();
	    depRow.isHard();
	    String reason = depRow.getReason();
	    VbztWorkItem snapshotWI = null;

	    if (depObjType == 33)
	    {
	      // When a new primary key name is set, the snapshot log message carries that name rather
	      // than fkName.
	      String fkn = fkName;
	      if (getPrimaryKeyName() != null)
	      {
		fkn = getPrimaryKeyName();
	      }
	      snapshotWI =
		m_wist.findWorkItem(!m_wist.isBaseline(),
		                    "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
		                    schName, shortName, getVxxObjectType(),
				    getEntryKey());
	      if (snapshotWI != null && reason == "SNAPSHOT_LOG")
	      {
		snapshotWI.dropCreateFKMsg(fkn, reason, true, m_wist);
	      }
	    }
	  }
	}
      }
      catch (VdbSQLException sqlexc)
      {
	// Database errors are logged as impacts and traced, not rethrown. Messages already sent before
	// the error remain.
	m_wist.logImpact("0009", "0002",
		      new VbztComment("2011", sqlexc.reason),
		      new VbztComment("1005"),
		      getVxxObjectType(), getEntryKey());
	VxxtTRACE.stackTrace(sqlexc);
      }
      catch (VdbLostConnectionException connexc)
      {
	m_wist.logImpact("0009", "0002",
		      new VbztComment("2012", connexc.reason),
		      new VbztComment("1005"),
		      getVxxObjectType(), getEntryKey());
	VxxtTRACE.stackTrace(connexc);
      }
    }

    private void sendRemoveFpMessages(String schemaName, String tableName, boolean dropForStorage)
      throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
    {
      String tabTablespace = getScratchTablespace();
      Vector allDeps = getDependents();
      for (Enumeration e = allDeps.elements(); e.hasMoreElements(); )
      {
	VboxDependRow depRow = (VboxDependRow) e.nextElement();
	int depObjType = VxxTypeConstants.typeNameToIndex(depRow.getType());
	String schName = depRow.getSchema();
	String shortName = depRow.getName();
	depRow.getReason();
	String classString = VbztWorkItem.vxxObjTypeToWorkItemString(depObjType);
	if (classString == "Unknown_class")
	  continue;
     	// Only dependents of type index 4 are told to leave the scratch tablespace, and the table
     	// named by the arguments is skipped.
     	if (depObjType == 4 &&
	              !(schemaName.equals(schName) && tableName.equals(shortName)))
	{
	  VbztIndexWorkItem tWorkItem = (VbztIndexWorkItem)
	    m_wist.findWorkItem(!m_wist.isBaseline(), classString, schName,
	                        shortName, getVxxObjectType(), getEntryKey());
	  if (tWorkItem != null)
	  {
	    tWorkItem.removeIndexFromTablespace(tabTablespace,
	                                        dropForStorage);
	  }
	}
      }
    }

    /**
      *  Sets the alter table move flag and checks the job table again.
      */
    void setAlterTableMove(boolean hasMoveTabChange)
    {
        m_alterTableMove = hasMoveTabChange;
        // A change to the move flag can change whether a job table is needed, so the check is
        // repeated.
        checkForJobTable();
    }

    /**
    * sets the alter rename column flag
    * @param tabHasRenColumns true table has renamecolumn
    */
    void setAlterRenameColumn(boolean tabHasRenColumns)
    {
        m_alterRenameColumn = tabHasRenColumns;
    }

    /**
    * sets the alter drop column flag
    * @param driver true table has column removed
    */
    void setAlterDropColumn( boolean driver)
    {
        m_alterDropColumn = driver;
    }

    /**
    * sets the drop column on revert flag
    * @param driver true table has column removed
    */
    void setDropColOnRevert( boolean driver)
    {
        m_dropColOnRevert = driver;
    }

    /*
    * indicate whether we can create a full clone of the table
    */
    void setCloneData(boolean cloneData )
    {
	m_cloneData = cloneData;
    }

    /*
    * sets the replace-if-exists flag
    */
    void setReplaceIfExists(boolean replace)
    {
	m_replaceIfExists = replace;
    }

    void setRepairRowsPartitionName(String repairRowsPartitionName)
    {
	m_repairRowsPartitionName = repairRowsPartitionName;
    }

 /**
     * sets the CHECK_OK  Flag
    */
    void setRepairRowsCK()
    {
	m_repairRowsCK = true;
    }

    /**
     * Marks this table for repair rows processing.
     */
    void setRepairRows()
    {
        m_repairRows = true;
    }

    /**
     * set the name of the longToLob column
     * @param longToLob name of the column
     */
    void setLongToLobColName(String longToLob)
    {
      m_longToLobColName = longToLob;
    }

      /**
       *  Mark this item as a drop-create
       */
    public void setAlterDropCreate(boolean update)
    {
        m_alterDropCreate = update;
    }

   /**
    * set this table as having columns added
    * @param driver true table has column added
    */
    public void setAddingColumns( boolean driver)
    {
        m_addingColumns = driver;
    }

   /**
    * set this table has column datatypes changed
    * @param driver true table has column data types changed
    */
    public void setModifyingColumnDatatypes( boolean driver )
    {
        m_modifyingColumnDatatypes = driver;
    }

   /**
    * set this table as having a overflow segment added
    * @param driver true table has overflow segment added
    */
    void setAddingOverflowDataSeg( boolean driver )
    {
        m_addingOverflowDataSeg = driver;
    }

    /**
     * sets the new primary key name
     * @param pkName the new pk name
     */
    void setPrimaryKeyName(String pkName)
    {
        m_primaryKeyName = pkName;
    }

    /**
     * Stores the composed predicate, turning each "/**" + "/" marker
     * into three blanks and a newline.
     * @param predicate composed predicate
     */
    protected void setComposedPredicate(String predicate)
    {
      StringBuffer buffer = new StringBuffer(predicate);
      for (int pos = predicate.indexOf("/**/"); pos != -1;
           pos = buffer.toString().indexOf("/**/"))
      {
        buffer.setCharAt(pos, ' ');
        buffer.setCharAt(pos + 1, ' ');
        buffer.setCharAt(pos + 2, ' ');
        buffer.setCharAt(pos + 3, '\n');
      }
      m_composedPredicate = buffer.toString();
    }

    protected void setState(int state)
    {
      // The check runs before super.setState, so it still sees state 3 as current.
      if((getState() == 3) &&
	 state != 3)
      {
	// leaving this state, check the job table again
	checkForJobTable();
      }
      super.setState(state);
    }

    /**
     * Sets the state and does some table specific work.
     *
     * @param state New state
     * @param dependT  VboxDependRow for this object
     * @param dependingObj VbztWorkItem for this object
     */
    protected boolean setState(int state, VboxDependRow dependT,
			       VbztWorkItem dependingObj)
    {
      boolean retval = true;
      boolean alterMove = false;
      int tmpState = state;

      // get VBO object for this item
      VbosTableImpl impl = (VbosTableImpl) this.getVboDBObjectImpl();

      // Table-specific work happens only on a transition into state 4 with a dependency row and a
      // VBO object. Repeated calls with state 4 fall straight through.
      if (impl != null && dependT != null &&
          getState() != 4 && state == 4)
      {
	  try
	  {
	    // For IOT_OVERFLOW_STORAGE an empty or null FK name means a whole-table move, which
	    // requires database version 9.0 or later. A non-empty name means a partition move instead.
	    if (dependT.getReason().equals("STORAGE") ||
		dependT.getReason().equals("LOB_STORAGE") ||
		( dependT.getReason().equals("IOT_OVERFLOW_STORAGE") &&
		  ((dependT.getFKName() == null) ||
		   (dependT.getFKName().equals(""))) &&
		  (impl.compareDBVersionTo("9.0") >= 0)))
	    {
		// see if we can perform alter table move
		alterMove = canAlterTableMove(impl);
	    }
	    else if( dependT.getReason().equals("IOT_OVERFLOW_STORAGE") &&
		     (dependT.getFKName() != null) &&
		     (!dependT.getFKName().equals("")))
	    {

		alterMove = canAlterTableMovePartition(impl);
	    }
	    // if there is a partition_storage reason, get partition name for
	    // move partition
	    else if(dependT.getReason().equals("PARTITION_STORAGE") ||
		    dependT.getReason().equals("LOB_INDEX_STORAGE"))
	    {
	      alterMove = canAlterTableMovePartition(impl);
	      if (alterMove == true && dependT.getReason().equals("PARTITION_STORAGE"))
	      {
		// For PARTITION_STORAGE the FK name field carries the partition name. The message records
		// the index of the first matching partition, and none is added if no partition matches.
		String partName = dependT.getFKName();
		String name;

		// the part name should be in the table.
		// Go find the partition position in the table
		for (int i = 0; i < impl.asmNumPartitions(); i++)
		{
		  name = impl.asmGetPartitionsName(i);
		  if (name.equals(partName))
		  {
		    // create a dep message for the partition move act.
		    VbztDependencyMsg depMsg =
		      VbztDependencyMsg.createAlterMoveMsg(i);
		    // add this dep message to the work item.
		    getDependencyMsgs().addElement(depMsg);
		    break;
		  }
		}
	      }
	    }
	    else
	    {
		// check if we can do alter table move partition if moved
		// to another tablespace
	      if (dependT.getReason().equals("DEF_TABLESPACE") &&
		   impl.asmIsPartitioned() &&
		   (!impl.isIOT() || impl.compareDBVersionTo("9.0") >= 0))
		{
		 //Partitioned table MOVE PARTITION
		 alterMove = true;
		}
	    }

	    // When a move is possible, state 4 becomes 6. If a check fails, the error is logged and
	    // state 4 is kept.
	    if((alterMove == true) && (tmpState == 4))
	    {
	      tmpState = 6;
	    }
	  }
	  catch (VdbSQLException sqlexc)
	  {
	      // Insert error message to log queue
	      m_wist.logImpact("0009", "0002",
			       new VbztComment("2011", sqlexc.reason),
			       new VbztComment("1008"),
			       getVxxObjectType(), getEntryKey());
	      VxxtTRACE.stackTrace(sqlexc);
	  }
	  catch (VdbLostConnectionException connexc)
	  {
	      // Insert error message to log queue
	      m_wist.logImpact("0009", "0002",
			       new VbztComment("2012", connexc.reason),
			       new VbztComment("1008"),
			       getVxxObjectType(), getEntryKey());
	      VxxtTRACE.stackTrace(connexc);
	  }
	  catch (VboInsufficientInitException vbie)
	  {
		// Insert error message to log queue
		m_wist.logImpact("0009", "0002",
		     new VbztComment("0008", "2123"),
		     new VbztComment("1019"),
		     getVxxObjectType(), getEntryKey());

		VxxtTRACE.stackTrace(vbie);
	  }
      }

      // This calls the one-argument override, so leaving state 3 still triggers the job-table
      // check.
      setState(tmpState);

      // The result is always true.
      return retval;
    }

    /**
    * @param predicate String for user predicate e.g. delete from tab;
    */
    void setUserPredicate(String predicate)
    {
      m_userPredicate = predicate;

      // A null or empty predicate is still stored, but it is not traced.
      if (predicate != null && !predicate.equals(""))
      {
        VxxtTRACE.out("User predicate for table " +
	                getEntryKey() +
		      " set to " + predicate);
      }
    }

    /**
     * This is true only when a tablespace drop-create of object type 2 exists. A null or empty
     * list gives false.
     */
    private boolean tableDropCreatedTS()
    {
      // check the tablespace drop creates for one of object type 2
      if (tablespaceDropCreatesExist())
      {
        Vector tbsDropCreates = getTablespaceDropCreates();
	TablespaceDropCreate tsDrop = null;

	for (int i = 0; i < tbsDropCreates.size(); i++)
	{
          tsDrop = (TablespaceDropCreate)tbsDropCreates.elementAt(i);
	  if (tsDrop.getObjectType() == 2)
	  {
	    return true;
	  }
	}
        return false;
      }

      return false;
    }

    private boolean tablespaceDropCreatesExist()
    {
      return ((m_TSDropCreates != null));
    }


    /**
    * Logs a warning that the datatype of column colName changes
    * on recovery, and marks this table as modifying column datatypes.
    * @param colName name of the column.
    */
    void warnColumnDatatypeOnRecovery(String colName)
    {
      setModifyingColumnDatatypes(true);
      m_wist.logImpact("0009", "0004",
		       new VbztComment("2117",
				       colName),
		       new VbztComment("1048"),
		       getVxxObjectType(), getEntryKey());
    }

    /**
     * @param colName column name
     * @return true if the column was a cluster column
     */
    public boolean wasClusterColumn(String colName)
    {
      doTableAnalysis();
      VbztColumnInfo colInfo = getColumnInfo(colName);
      // A column unknown to the analysis counts as not a cluster column.
      return colInfo != null && colInfo.m_clusterColumn;
    }

    /**
     * @param colName column name
     * @return true if the column had datatype 3 or 6
     */
    boolean wasLongColumn(String colName)
    {
      doTableAnalysis();
      VbztColumnInfo colInfo = getColumnInfo(colName);
      // A column unknown to the analysis gives false.
      return colInfo != null &&
             (colInfo.m_datatype == 3 || colInfo.m_datatype == 6);
    }

    public boolean wasNoLongColumn()
    {
      doTableAnalysis();
      return !m_wasLongColumn;
    }

    public boolean wasTableIOT()
    {
      doTableAnalysis();
      return m_wasIOT;
    }

    /**
     * @param colName column name
     * @return true if the column is not being dropped, or, when it is
     *         unknown, if it is a renamed column
     */
    public boolean willColumnExist(String colName)
    {
      doTableAnalysis();
      // doTableAnalysis must have filled m_columnInfo first. A column that is neither known nor
      // renamed gives false.
      VbztColumnInfo colInfo = (VbztColumnInfo) m_columnInfo.get(colName);
      if (colInfo != null)
      {
        return !colInfo.m_droppingColumn;
      }
      return m_renamedColumns.get(colName) != null;
    }

  /**
   * Returns true when a primary key constraint can be identified. It also records that key's
   * deferrable, deferred and disabled flags as a side effect.
   */
  boolean willHavePK()
  {
    VbzuDiffSubobjectId pkConsId = null;
    // An explicit primary key name wins, and an empty name counts as none. Otherwise the
    // right-side constraint diffs are scanned.
    if (getPrimaryKeyName() != null && !getPrimaryKeyName().equals(""))
    {
      pkConsId = new VbzuDiffSubobjectId(getPrimaryKeyName());
    }
    else
    {
      if (getRightDiffs() != null && !getRightDiffs().isEmpty())
      {
        VbzuDiffEntryEnum consEnum =
            VbzuDiffCollection.getSubObjectIdEnumeration(getRightDiffs(),
              VbzuDiffSubobject.CONSTRAINT);
        VbzuDiffEntry diffEntry = null;
        while ((diffEntry = consEnum.nextEntry()) != null)
        {
          VbzuBoolDiffValue primVal =
              (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
                VbzuDiffSubobject.CONSTRAINT, diffEntry.getSubObjectId(),
                VbzuDiffAttribute.PRIMARY);
          if (primVal != null && primVal.booleanValue())
          {
            pkConsId = diffEntry.getSubObjectId();
            // The first constraint marked PRIMARY is taken, and later ones are ignored.
            break;
          }
        }
      }
    }
    
    if(pkConsId != null)
        {
       // also, note the deferable and deferred and disabled flags, if known at compare time
         VbzuBoolDiffValue deferableVal =
           (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
             VbzuDiffSubobject.CONSTRAINT, pkConsId, VbzuDiffAttribute.DEFERRABLE);
         // Each flag changes only when the right-side diff carries that attribute. Otherwise it
         // keeps its earlier value, which starts as false.
         if (deferableVal != null)
           m_pkDeferrable = deferableVal.booleanValue();

         VbzuBoolDiffValue deferredVal =
           (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
             VbzuDiffSubobject.CONSTRAINT, pkConsId, VbzuDiffAttribute.DEFERRED);
         if (deferredVal != null)
           m_pkDeferred = deferredVal.booleanValue();
         
         VbzuBoolDiffValue disabledValue =
             (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(getRightDiffs(),
               VbzuDiffSubobject.CONSTRAINT, pkConsId, VbzuDiffAttribute.ENABLED);
           if (disabledValue != null)
             m_pkDisabled = !disabledValue.booleanValue();
           
        return true;
        }
    return false;
  }
  
  /**
   * Saves a constraint's name, ordinal and flags so that other values can be
   * substituted into it and the saved ones restored later
   */
  private class ConsNameOridinalAndState
  {
    VbosTabConstraint m_cons          = null;
    String            m_name          = null;
    short             m_ordinal       = -1;
    boolean           m_disabled      = false;
    boolean           m_isNew         = false;
    boolean           m_noValidate    = false;

    ConsNameOridinalAndState(VbosTabConstraint cons)
    {
      m_cons = cons;
      m_name = m_cons.name;
      m_ordinal = m_cons.ordinal;
      m_disabled = m_cons.disable;
      m_isNew = m_cons.isNew;
      m_noValidate = m_cons.noValidate;
    }
    void restoreOriginalCons()
    {
      m_cons.name = m_name;
      m_cons.ordinal = m_ordinal;
      m_cons.disable = m_disabled;
      m_cons.isNew = m_isNew;
      m_cons.noValidate = m_noValidate;
    }
    /**
     * This saves whatever the constraint holds at call time. Calling it twice without a restore
     * makes restoreOriginalCons bring back the first substituted values, not the originals.
     */
    void substValues(String name, short ordinal, boolean disable, boolean nv)
    {
      // preserve original values 
      m_name = m_cons.name;
      m_ordinal = m_cons.ordinal;
      m_disabled = m_cons.disable;
      m_isNew = m_cons.isNew;
      m_noValidate = m_cons.noValidate;
      // set new ones
      m_cons.name = name;
      m_cons.ordinal = ordinal;
      m_cons.disable = disable;
      // isNew is always set to true, whatever the arguments.
      m_cons.isNew = true;
      m_cons.noValidate = nv;
    }
  }
}
