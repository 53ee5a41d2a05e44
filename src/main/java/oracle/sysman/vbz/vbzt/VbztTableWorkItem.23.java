package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPrimaryDepend;
import oracle.sysman.vbo.vbox.VboxUniqueDepend;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
    Work item for a table.
*/
public class VbztTableWorkItem  extends VbztSchemaWorkItem {


    //// private data fields.
    private boolean                        m_wasLongColumn    = false;
    private String                         m_primaryKeyName   = null; // the new pk name if changing pk name

    private boolean m_alterTableMove          = false;
    private boolean m_alterRenameColumn       = false;
    private boolean m_alterDropColumn         = false;
    private boolean m_dropColOnRevert         = false;

    private boolean m_wasIOT                  = false;

    /**
      * hashtable of column info stored by column name
     */
    private Hashtable      m_columnInfo            = null;
    private Hashtable      m_renamedColumns        = null;

    /* whether the data can be copied to a temp table */
    private boolean m_cloneData                    = false;
    private boolean m_replaceIfExists              = false;
    /*holds tablespacedropcreate objects*/
    private Vector m_TSDropCreates                 = null;

    /**
     * repair rows state
     */
    private boolean m_repairRows                   = false;
    private String  m_repairRowsPartitionName      = null;
    private boolean m_repairRowsCK                 = false;

    private String m_longToLobColName              = null;

    private boolean m_alterDropCreate              = false;

    private boolean m_addingColumns                  = false;
    private boolean m_modifyingColumnDatatypes       = false;
    private boolean m_addingOverflowDataSeg          = false;
  /**
   * Table level user predicate.
   */
  private String m_userPredicate                         = null;

  /**
   * Composed predicate, see setComposedPredicate.
   */
  private String m_composedPredicate                     = null;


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
} // end of VbztTableWorkItem class
