package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a table: records what the table depends on (owner, tablespaces, cluster,
 * referenced tables) and passes its changes on to dependent objects.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem {
	private boolean m_alterTableMove = false;
	private boolean m_noSnapshotDependents = true;
	private boolean m_alterRenameColumn = false;
	private boolean m_alterDropColumn = false;
	private boolean m_isXMLTypeTable = false;
	private boolean m_repairRows = false;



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
}
