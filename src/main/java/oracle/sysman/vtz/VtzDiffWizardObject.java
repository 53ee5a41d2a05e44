/*
 * Holds the state of a multi-page compare wizard: which sources are compared (one or two sides,
 * each a database or a baseline), connection and baseline details for each side, a flag array of
 * selected object types, and schema and name filters. Pages write into it through setters, and
 * later steps read it back. getDiffType turns the source flags into one of the VBZU_TYPE
 * constants, and getScopeSpec bundles the type flags, schema vector, names vector and schema map
 * into a VbzuScopeSpec. Schema mapping runs in a fixed order: prepareList builds the remainder
 * list from the left and right name vectors, selections are toggled on its entries, and
 * submitDataToDiffObject rebuilds m_vecSchemas and schemaMap from the selected entries.
 */
package oracle.sysman.vtz;

import java.util.Objects;
import java.util.Vector;

import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtzDiffWizardObject implements VtzAppComponent {

	/**
	 * These four flags drive getDiffType. dbOrBlGroupSelected is checked first, and the two
	 * compare flags are read only when it is false.
	 */
	private boolean compareDatabaseLeftSelected = false;
	private boolean compareDatabaseRightSelected = false;
	private boolean dbSelected = false;
	private boolean dbOrBlGroupSelected = false;
	/**
	 * Left-to-right schema pairs handed to getScopeSpec. The constructor creates it, and
	 * submitDataToDiffObject empties and refills it.
	 */
	private VbzuSchemaMap schemaMap = null;
	/**
	 * One flag per object type index, 167 slots from createObjectTypeSet. Every setter and switch
	 * in this class addresses fixed indices, so each of them must stay below 167.
	 */
	private boolean m_bTypes[];
	private Vector m_vecSchemas; // schema list
	private Vector m_vecNames; // db object names
	private String leftSchemaName;
	private String rightSchemaName;
	private String leftBaselineUser;
	private String rightBaselineUser;
	private String leftDatabaseName;
	private String rightDatabaseName;
	private String oldLeftDatabaseName;
	private String oldRightDatabaseName;
	/**
	 * Input to prepareList. The right-hand vector is changed by it, because matched names are
	 * removed from it.
	 */
	private Vector leftSchemaNamesVector;
	private Vector rightSchemaNamesVector;
	private Vector oleftSchemaNamesVector;
	private Vector orightSchemaNamesVector;
	private boolean limitCompare;
	private String m_leftBaselineId = "";
	private String m_rightBaselineId = "";
	private VdbIDLSession m_session1 = null;
	private VdbIDLSession m_session2 = null;
	private VtzSchemaMapDiffObject schemaMapObject = null;
	/**
	 * Receives nothing in this class. prepareList only reads it, appending its entries when
	 * addSelected is true.
	 */
	private VtzSchemaMapDiffList schemaMapList = null;
	private VtzSchemaMapDiffList oldSchemaMapList = null;
	/**
	 * Output of prepareList, which clears it on entry. setSelectUsers and submitDataToDiffObject
	 * then read its entries.
	 */
	private VtzSchemaMapDiffList remainderSchemaList = null;

	/**
	 * Values returned by getDiffType. The numbering is fixed, so callers that store or compare
	 * these ints depend on it.
	 */
	public static final int VBZU_TYPE_UNKNOWN = -1; // invalid type specifier
	public static final int VBZU_TYPE_SINGLE_DATABASE = 0; // single database
	public static final int VBZU_TYPE_SINGLE_BASELINE = 1; // single baseline
	public static final int VBZU_TYPE_MULTI_DATABASE = 2; // both databases
	public static final int VBZU_TYPE_DATABASE_BASELINE = 3; // left database,
																// right baseline
	public static final int VBZU_TYPE_BASELINE_DATABASE = 4; // left baseline,
																// right database
	public static final int VBZU_TYPE_MULTI_BASELINE = 5; // both baselines

	private VtzApplication m_theApp;

	private String leftUsername = "";
	private String leftPassword = "";
	private String leftService = "";

	private String rightUsername = "";
	private String rightPassword = "";
	private String rightService = "";

	/**
	 * When one of these is true, getScopeSpec passes null for the matching filter instead of the
	 * stored array or vector.
	 */
	boolean m_bAnyType;
	boolean m_bAnySchema;
	boolean m_bAnyName;
	boolean m_ignoreSystemSchemasFlag = false;
	boolean m_asmMode = true;
	boolean m_captureInstanceParam = false;
	boolean m_doNotCaptureGrants = false;
	private String m_leftBaselineVersion = "";
	private String m_rightBaselineVersion = "";

	/**
	 * dbSelected and dbOrBlGroupSelected start true, so a fresh object reports
	 * VBZU_TYPE_SINGLE_DATABASE. All collections are created here, so add and clean calls do not
	 * start from null.
	 */
	public VtzDiffWizardObject(VtzApplication theApp) {

		m_theApp = theApp;

		compareDatabaseLeftSelected = false;

		compareDatabaseRightSelected = false;

		dbSelected = true;

		dbOrBlGroupSelected = true;

		schemaMap = null;

		m_vecSchemas = null;

		m_vecNames = null;

		leftDatabaseName = "";

		oldLeftDatabaseName = "";

		leftSchemaName = "";

		rightSchemaName = "";

		rightDatabaseName = "";

		oldRightDatabaseName = "";

		limitCompare = false;

		m_session1 = null;

		m_session2 = null;

		leftSchemaNamesVector = new Vector();

		rightSchemaNamesVector = new Vector();

		oleftSchemaNamesVector = new Vector();

		orightSchemaNamesVector = new Vector();

		schemaMapList = new VtzSchemaMapDiffList();

		oldSchemaMapList = new VtzSchemaMapDiffList();

		remainderSchemaList = new VtzSchemaMapDiffList();

		// These calls run last and replace the null schema and names fields set above with empty
		// containers. All 167 type flags start cleared.
		createSchemaVector();
		createNamesVector();
		createSchemaMap();
		createObjectTypeSet();

	}

	public void addLeftSchemaName(String schemaName) {

		leftSchemaName = schemaName;

	}

	public void addLeftSchemaNameToVector(String schemaName) {

		leftSchemaNamesVector.addElement(schemaName);

	}

	/**
	 * Makes a new vector if the field was set to null, so adding always succeeds.
	 */
	public void addNameToNamesVector(String name) {

		// put object name on vector
		if (m_vecNames != null) {
			m_vecNames.addElement(name);
		} else {
			m_vecNames = new Vector();
			m_vecNames.addElement(name);
		}

	}

	public void addRightSchemaName(String schemaName) {

		rightSchemaName = schemaName;

	}

	public void addRightSchemaNameToVector(String schemaName) {

		rightSchemaNamesVector.addElement(schemaName);

	}

	/**
	 * Does nothing when schemaMap is null. The pair is dropped without notice.
	 */
	public void addSchemaPairToSchemaMap(String left, String right) {

		// put schema pair on schema map

		if (schemaMap != null) {

			schemaMap.addPair(left, right);

		}

	}

	public void addSchemaToSchemaVector(String schemaName) {

		// put schema name on vector
		if (m_vecSchemas != null) {
			m_vecSchemas.addElement(schemaName);
		} else {
			m_vecSchemas = new Vector();
			m_vecSchemas.addElement(schemaName);
		}
	}

	public void addoLeftSchemaNameToVector(String schemaName) {

		oleftSchemaNamesVector.addElement(schemaName);

	}

	public void addoRightSchemaNameToVector(String schemaName) {

		orightSchemaNamesVector.addElement(schemaName);

	}

	/**
	 * Empties the existing vector in place. Other holders of the same reference see it emptied.
	 */
	public void cleanNamesVector() {

		if (m_vecNames != null) {

			// clean the object name vector
			m_vecNames.removeAllElements();

		}

	}

	/**
	 * Has no null check. It relies on schemaMap having been set by the constructor,
	 * createSchemaMap or copySchemaMapandLists.
	 */
	public void cleanSchemaMap() {

		schemaMap.cleanSchemaMap();

	}

	public void cleanSchemaVector() {

		// empty schema vector
		if (m_vecSchemas != null) {

			m_vecSchemas.removeAllElements();

		}
	}

	/**
	 * Skips silently when there is no application. The field keeps the closed session reference,
	 * so getSession1 still returns it afterwards.
	 */
	public void closeSession1() {

		if (m_theApp != null) {

			m_theApp.getVtzApp().closeSession(m_session1);

		}

	}

	public void closeSession2() {

		if (m_theApp != null) {

			m_theApp.getVtzApp().closeSession(m_session2);

		}

	}

	/**
	 * Takes over another wizard object's schema vector and map. The names vector is reset to
	 * empty, not copied. If the other object is null, or its vector or map is null, the method
	 * returns and leaves this object unchanged.
	 */
	public void copySchemaMapandLists(VtzDiffWizardObject oldObject) {

		if (oldObject == null) {

			return;

		} else if ((oldObject.m_vecSchemas == null)
				|| (oldObject.schemaMap == null)) {

			return;

		} else {

			// copy contents of vector and map here

			Vector copySchemaVector = oldObject.m_vecSchemas;

			VbzuSchemaMap copySchemaMap = oldObject.schemaMap;

			// create schema vector, names vector and schemamap

			this.createSchemaVector();

			this.createNamesVector();

			this.createSchemaMap();

			// Replaces the empty map created just above with one built by the VbzuSchemaMap copy
			// constructor from the other object's map.
			this.schemaMap = new VbzuSchemaMap(copySchemaMap);

			// This object gets its own new vector, but the element references are the same strings
			// held by the other object.
			for (int i = 0; i < copySchemaVector.size(); i++) {

				this.m_vecSchemas.addElement(copySchemaVector.elementAt(i));

			}

		}

	}

	public void createCopy(VtzDiffWizardObject oldObject) {

		copySchemaMapandLists(oldObject);

	}

	public void createNamesVector() {

		// create names vector

		m_vecNames = new Vector();

	}

	/**
	 * Allocates a fresh array, so any earlier type selection is lost. The loop only restates
	 * Java's default of false.
	 */
	public void createObjectTypeSet() {

		m_bTypes = new boolean[167];
		for (int i = 0; i < m_bTypes.length; i++)
			m_bTypes[i] = false;

	}

	public void createSchemaMap() {

		// create empty schema map
		schemaMap = new VbzuSchemaMap();

	}

	public void createSchemaVector() {

		// create schema vector

		m_vecSchemas = new Vector();

	}

	/**
	 * Closes the previous left session before asking the application for a new one on
	 * leftDatabaseName. The order matters: reversing it would close the session just opened. It
	 * calls getVtzApp, which needs a non-null application, unlike closeSession1.
	 */
	public void createSession1() {

		getVtzApp().closeSession(m_session1);

		m_session1 = getVtzApp().getServiceSession(leftDatabaseName);

	}

	public void createSession2() {

		// use this to create session2

		getVtzApp().closeSession(m_session2);

		m_session2 = getVtzApp().getServiceSession(rightDatabaseName);

	}

	/**
	 * Uses Objects.equals, so two null names count as equal. Example: left "A" with old "A", and
	 * right "B" with old "C", gives true.
	 */
	public boolean databaseNamesModified() {

		// compare old names to new ones and if any different, return true

		if (Objects.equals(this.getLeftDatabaseName(), this.getOldLeftDatabaseName())
				&& Objects.equals(this.getRightDatabaseName(), this.getOldRightDatabaseName())) {

			return false;

		} else {

			return true;

		}

	}

	public boolean getAnyName() {

		return m_bAnyName;

	}

	public boolean getAnySchema() {

		return m_bAnySchema;

	}

	public boolean getAnyType() {

		return m_bAnyType;

	}

	public VtzApplication getApp() {

		return m_theApp;

	}

	public boolean getAsmMode() {

		return m_asmMode;

	}

	public boolean getCaptureInstanceParam() {

		return m_captureInstanceParam;

	}

	public boolean getCompareDatabaseLeftSelected() {

		return compareDatabaseLeftSelected;

	}

	public boolean getCompareDatabaseRightSelected() {

		return compareDatabaseRightSelected;

	}

	public boolean getDbOrBlGroupSelected() {

		return dbOrBlGroupSelected;

	}

	public boolean getDbSelected() {

		return dbSelected;

	}

	/**
	 * Resolves the flags in priority order. Group selected gives 0 when dbSelected and 1
	 * otherwise. If the group is not selected, the compare flags decide: left and right both true
	 * gives 2, left true and right false gives 3, left false and right true gives 4, both false
	 * gives 5.
	 */
	public int getDiffType() {

		// return the diff type based on the selected sources

		if (this.getDbOrBlGroupSelected() == true) {

			if (this.getDbSelected() == true) {

				return VBZU_TYPE_SINGLE_DATABASE;

			} else {

				return VBZU_TYPE_SINGLE_BASELINE;

			}

		} else if (this.getCompareDatabaseLeftSelected() == true) {

			if (this.getCompareDatabaseRightSelected() == true) {

				return VBZU_TYPE_MULTI_DATABASE;

			} else {

				return VBZU_TYPE_DATABASE_BASELINE;

			}

		}

		else if (this.getCompareDatabaseLeftSelected() == false) {

			if (this.getCompareDatabaseRightSelected() == true) {

				return VBZU_TYPE_BASELINE_DATABASE;

			} else {

				return VBZU_TYPE_MULTI_BASELINE;

			}

		}

		else {

			return VBZU_TYPE_UNKNOWN;

		}

	}

	public boolean getDoNotCaptureGrants() {

		return m_doNotCaptureGrants;

	}

	public boolean getIgnoreSystemSchemas() {

		return m_ignoreSystemSchemasFlag;

	}

	/**
	 * These int variants return 1 for true and 0 for false.
	 */
	public int getIntCompareDatabaseLeftSelected() {

		if (compareDatabaseLeftSelected == true) {

			return 1;

		} else {

			return 0;

		}

	}

	public int getIntCompareDatabaseRightSelected() {

		if (compareDatabaseRightSelected == true) {

			return 1;

		} else {

			return 0;

		}

	}

	public int getIntDbSelected() {

		if (dbSelected == true) {

			return 1;

		} else {

			return 0;

		}

	}

	public String getLeftBaselineId() {

		return m_leftBaselineId;

	}

	public String getLeftBaselineUser() {

		return leftBaselineUser;

	}

	public String getLeftBaselineVersion() {

		return m_leftBaselineVersion;

	}

	public String getLeftDatabaseName() {

		return leftDatabaseName;

	}

	public String getLeftSchemaName() {

		return leftSchemaName;

	}

	public Vector getLeftSchemaNamesVector() {

		return leftSchemaNamesVector;

	}

	public String getLeftService() {

		return leftService;

	}

	public boolean getLimitCompare() {

		return limitCompare;

	}

	public String getOldLeftDatabaseName() {

		return oldLeftDatabaseName;

	}

	public String getOldRightDatabaseName() {

		return oldRightDatabaseName;

	}

	public VtzSchemaMapDiffList getRemainderSchemaNamesList() {

		return remainderSchemaList;

	}

	public String getRightBaselineId() {

		return m_rightBaselineId;

	}

	public String getRightBaselineUser() {

		return rightBaselineUser;

	}

	public String getRightBaselineVersion() {

		return m_rightBaselineVersion;

	}

	public String getRightDatabaseName() {

		return rightDatabaseName;

	}

	public String getRightSchemaName() {

		return rightSchemaName;

	}

	public Vector getRightSchemaNamesVector() {

		return rightSchemaNamesVector;

	}

	public VtzSchemaMapDiffList getSchemaMapDiffList() {

		return schemaMapList;

	}

	/**
	 * Each filter is passed only when its matching "any" flag is false, and null otherwise. It
	 * passes this object's own array, vectors and map, not copies made here. Kinds 0 and 2 differ
	 * only in the fourth constructor argument.
	 */
	public VbzuScopeSpec getScopeSpec(int scope_desc_kind) {

		// create a scope spec;
		boolean bTypes[] = null; // no filter
		Vector vecSchemas = null; // default schemas
		Vector vecNames = null; // default names

		// access per-session scope specific parameters
		if (getAnyType() == false) {

			bTypes = m_bTypes;

		}

		if (getAnySchema() == false) {

			vecSchemas = m_vecSchemas;

		}

		if (getAnyName() == false) {

			vecNames = m_vecNames;

		}

		// Kind 0 passes false as the fourth argument, and kind 2 passes true.
		if (scope_desc_kind == 0) {

			return new VbzuScopeSpec(vecNames, // object names
					bTypes, // object types
					vecSchemas, // schemas
					false,
					schemaMap, // scope map between schemas
					this.getIgnoreSystemSchemas(), // provide ignore flag for
													// system schemas
					this.getAsmMode(), this.getCaptureInstanceParam(), this.getDoNotCaptureGrants());

		}

		else if (scope_desc_kind == 2) {

			return new VbzuScopeSpec(vecNames, // object names
					bTypes, // object types
					vecSchemas, // schemas
					true,
					schemaMap, // scope map between schemas
					this.getIgnoreSystemSchemas(), // provide ignore flag for
													// system schemas
					this.getAsmMode(), this.getCaptureInstanceParam(), this.getDoNotCaptureGrants());

		}

		else {

			// Any kind other than 0 or 2 returns null, so callers must check the result.
			return null;

		}

	}

	public VdbIDLSession getSession1() {

		return m_session1;

	}

	/**
	 * In single-source mode both sides share session1, so session2 need not be opened for that
	 * case.
	 */
	public VdbIDLSession getSession2() {

		if (dbOrBlGroupSelected == true) {

			return m_session1;

		}

		else {

			return m_session2;

		}

	}

	/**
	 * Dereferences m_theApp without a check, so the constructor argument must not be null for any
	 * method that calls this.
	 */
	public VtzApp getVtzApp() {

		return m_theApp.getVtzApp();

	}

	public Vector getoLeftSchemaNamesVector() {

		return oleftSchemaNamesVector;

	}

	public Vector getoRightSchemaNamesVector() {

		return orightSchemaNamesVector;

	}

	/**
	 * Asks schemaTypes about each index and stops at the first selected schema type. It also
	 * returns true when no type is selected at all. Example: only index 14 set gives true; index
	 * 13 set as well gives false.
	 */
	public boolean hasUserSelectedOnlyNonSchemaTypes() {

		for (int i = 0; i < m_bTypes.length; i++) {

			if (!schemaTypes(i)) {

				return false; // if false is returned, there was a schema type

			}

		}

		return true;

	}

	/**
	 * Returns true as soon as any slot is set, and false only when all 167 are clear.
	 */
	public boolean hasUserSelectedTypes() {

		for (int i = 0; i < m_bTypes.length; i++)
			if (m_bTypes[i])
				return true; // if true is returned, there was at least one type
								// selected

		return false;

	}

	/**
	 * Looks only at indices 2, 8, 9, 10, 14, 16 and 71, and returns false at the first one that is
	 * clear. Every other index is ignored, so the result does not change with them.
	 */
	public boolean isAllNonSchemaTypesSelected() {

		for (int i = 0; i < m_bTypes.length; i++) {

			switch (i) {

			// non-schema type - not selected

			case 2: { // datafile
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 8: { // profile
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 9: { // role
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 10: { // rollback segment
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 14: { // tablespace
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 16: { // user
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 71: { // archive log
				if (!m_bTypes[i])
					return false;
				break;
			}

			}

		}

		return true;

	}

	/**
	 * Looks only at the 22 indices named in the switch and returns true only when each one is set.
	 * Any index outside the switch does not affect the result.
	 */
	public boolean isAllSchemaTypesSelected() {

		for (int i = 0; i < m_bTypes.length; i++) {

			switch (i) {

			// schema type - not selected

			case 0: { // cluster
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 1: { // database link
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 3: { // function
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 4: { // index
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 5: { // package
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 6: { // package body
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 7: { // procedure
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 11: { // sequence
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 12: { // synonym
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 13: { // table
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 15: { // trigger
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 17: { // view
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 26: { // queue table
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 27: { // queue
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 28: { // array type
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 29: { // table type
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 30: { // object type
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 31: { // refresh group
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 32: { // snapshot
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 33: { // snapshot log
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 56: { // java source
				if (!m_bTypes[i])
					return false;
				break;
			}
			case 156: { // java class
				if (!m_bTypes[i])
					return false;
				break;
			}

			}

		}

		return true;

	}

	/**
	 * Rebuilds the remainder list by pairing left and right schema names with equal text. Example:
	 * left [A, B] and right [B, C] give three entries: (A, "<System_Assigned_A>") with type 0,
	 * unselected; (B, B) with type 2; and ("<System_Assigned_C>", C) with type 1, unselected.
	 */
	public void prepareList(boolean addSelected) {

		int matchIndex = 0;
		int i2 = 0;
		String leftSchemaName = "";
		String rightSchemaName = "";
		int i4 = 0;
		VtzSchemaMapDiffObject oldObject = null;
		VtzSchemaMapDiffObject leftObject = null;
		// These are the field vectors themselves, not copies. The removal in the matching loop
		// empties matched names out of rightSchemaNamesVector, so it has to be refilled before
		// prepareList runs again.
		Vector leftSchemaVector = this.getLeftSchemaNamesVector();
		Vector rightSchemaVector = this.getRightSchemaNamesVector();
		Vector matchSchemaVector = null;
		VtzSchemaMapDiffList fullList = this
				.getRemainderSchemaNamesList();

		// remove all elements from the full list

		fullList.removeAllSchemaMapObjects();

		// first add left side with any matches

		for (int i1 = 0; i1 < leftSchemaVector.size(); i1++) {

			// match elements against right side

			leftSchemaName = (String) leftSchemaVector.elementAt(i1);

			// Blank names are skipped, so they never produce an entry.
			if (!leftSchemaName.equals("")) {

				boolean foundMatch = false;

				leftObject = fullList
						.createASchemaMapDiffObject();

				// Linear search for the first equal right name. The break leaves i2 at the match,
				// which the removal below depends on.
				for (i2 = 0; i2 < rightSchemaVector.size(); i2++) {

					rightSchemaName = (String) rightSchemaVector.elementAt(i2);

					if (leftSchemaName.equals(rightSchemaName)) {

						foundMatch = true;
						break;

					}

				}

				// An unmatched left name gets a generated right name built from itself, type 0,
				// and starts unselected.
				if (foundMatch == false) {

					// right name becomes system assigned

					rightSchemaName = "<System_Assigned_" + leftSchemaName
							+ ">";

					leftObject
							.setObjectType(0);

					leftObject.setSelection(false);

				}

				// Removing the matched right name means the second loop sees only right-only
				// names. It also stops one right name from matching two left entries. Example:
				// left [A, A] and right [A] give (A, A) and then (A, "<System_Assigned_A>").
				if (foundMatch == true) {

					leftObject
							.setObjectType(2);

					rightSchemaVector.removeElementAt(i2);

				}

				leftObject.setLeftSchemaName(leftSchemaName);

				leftObject.setRightSchemaName(rightSchemaName);

				if (leftSchemaName.equals("") && rightSchemaName.equals("")) {

					continue;

				}

				fullList.addSchemaMapObject(leftObject);

			}

		}

		// add remaining right side items - if any - now that left matches have
		// been removed

		for (int i3 = 0; i3 < rightSchemaVector.size(); i3++) {

			// Only right names that no left name matched remain here. Each becomes a type 1 entry
			// with a generated left name and starts unselected.
			rightSchemaName = (String) rightSchemaVector.elementAt(i3);

			if (!rightSchemaName.equals("")) {

				VtzSchemaMapDiffObject rightObject = fullList
						.createASchemaMapDiffObject();

				rightObject
						.setObjectType(1);

				leftSchemaName = "";

				leftSchemaName = "<System_Assigned_" + rightSchemaName + ">";

				rightObject.setLeftSchemaName(leftSchemaName);

				rightObject.setSelection(false);

				rightObject.setRightSchemaName(rightSchemaName);

				if (leftSchemaName.equals("") && rightSchemaName.equals("")) {

					continue;

				}

				fullList.addSchemaMapObject(rightObject);

			}

		}

		// append the previously selected list

		if (addSelected == true) {

			// The previously selected entries are appended as the same objects, not copies, and
			// re-typed 2. They also stay in schemaMapList, so both lists share them.
			VtzSchemaMapDiffList selectedList = this
					.getSchemaMapDiffList();

			for (i4 = 0; i4 < selectedList.size(); i4++) {

				// every selected entry is marked as a conflict and moved to
				// the full list

				VtzSchemaMapDiffObject moveObject = selectedList
						.schemaMapObjectAtIndex(i4);

				moveObject
						.setObjectType(2);

				fullList.addSchemaMapObject(moveObject);

			}

		}

		return;

	}

	public void removeLeftSchemaNamesVector() {

		leftSchemaNamesVector.removeAllElements();

	}

	public void removeRightSchemaNamesVector() {

		rightSchemaNamesVector.removeAllElements();

	}

	public void removeoLeftSchemaNamesVector() {

		oleftSchemaNamesVector.removeAllElements();

	}

	public void removeoRightSchemaNamesVector() {

		orightSchemaNamesVector.removeAllElements();

	}

	/**
	 * Clears only the two compare flags. dbOrBlGroupSelected is left as it is, so getDiffType may
	 * still take the single-source branch.
	 */
	public void resetMultiSourceFlags() {

		// set flags for multi source to false

		compareDatabaseLeftSelected = false;
		compareDatabaseRightSelected = false;

	}

	/**
	 * Clears dbSelected only. With the group flag still true, getDiffType then returns
	 * VBZU_TYPE_SINGLE_BASELINE.
	 */
	public void resetSingleSourceFlags() {

		// set flags for single source to false

		dbSelected = false;

	}

	/**
	 * Starts at true and switches to false only for a schema-type index whose flag is set. The
	 * non-schema cases assign the true value it already holds, and any index outside the switch
	 * stays true. Example: 13 set gives false, 13 clear gives true, 2 set gives true. Index 78
	 * counts as a schema type here.
	 */
	public boolean schemaTypes(int i) {

		// returns false only if i is a selected schema type

		boolean nonSchemaType = true;

		switch (i) {

		case 0: { // cluster
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 1: { // database link
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 2: { // datafile
			if (m_bTypes[i])
				nonSchemaType = true;
			break;
		}
		case 3: { // function
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 4: { // index
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 5: { // package
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 6: { // package body
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 7: { // procedure
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 8: { // profile
			if (m_bTypes[i])
				nonSchemaType = true;
			break;
		}
		case 9: { // role
			if (m_bTypes[i])
				nonSchemaType = true;
			break;
		}
		case 10: { // rollback segment
			if (m_bTypes[i])
				nonSchemaType = true;
			break;
		}
		case 11: { // sequence
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 12: { // synonym
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 13: { // table
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 14: { // tablespace
			if (m_bTypes[i])
				nonSchemaType = true;
			break;
		}
		case 15: { // trigger
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 16: { // user
			if (m_bTypes[i])
				nonSchemaType = true;
			break;
		}
		case 17: { // view
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 26: { // queue table
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 27: { // queue
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 28: { // array type
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 29: { // table type
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 30: { // object type
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 31: { // refresh group
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 32: { // snapshot
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 33: { // snapshot log
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 56: { // java source
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 71: { // archive log
			if (m_bTypes[i])
				nonSchemaType = true;
			break;
		}
		case 78: { // dimension
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		case 156: { // java class
			if (m_bTypes[i])
				nonSchemaType = false;
			break;
		}
		}

		return nonSchemaType;

	}

	/**
	 * With false, every slot is cleared. With true, only indices that
	 * VxxTypeConstants.isOCMSupportedDBType accepts are set, and other slots keep their earlier
	 * value, even one set by an individual setter.
	 */
	public void setAllObjectTypeSet(boolean selectTypes) {

		// types that are not OCM supported are only ever cleared, never set

		for (int i = 0; i < m_bTypes.length; i++) {

			if (VxxTypeConstants.isOCMSupportedDBType(i) || !selectTypes)
				m_bTypes[i] = selectTypes;
		}

	}

	public void setAnyName(boolean flag) {

		m_bAnyName = flag;

	}

	public void setAnySchema(boolean flag) {

		m_bAnySchema = flag;

	}

	public void setAnyType(boolean flag) {

		m_bAnyType = flag;

	}

	public void setArchiveLogObjectType(boolean on) {

		// Each of these setters writes one fixed index. The index must match the case numbers used
		// by the switch-based methods, or the grouping checks will disagree with it.
		m_bTypes[71] = on;

	}

	public void setArrayTypeObjectType(boolean on) {

		m_bTypes[28] = on;

	}

	public void setAsmMode(boolean on) {

		m_asmMode = on;

	}

	public void setCaptureInstanceParam(boolean on) {

		m_captureInstanceParam = on;

	}

	public void setClusterObjectType(boolean on) {

		m_bTypes[0] = on;

	}

	public void setCompareDatabaseLeftSelected(
			boolean compareDatabaseLeftSelected) {

		this.compareDatabaseLeftSelected = compareDatabaseLeftSelected;

	}

	public void setCompareDatabaseRightSelected(
			boolean compareDatabaseRightSelected) {

		this.compareDatabaseRightSelected = compareDatabaseRightSelected;

	}

	public void setDatabaseLinkObjectType(boolean on) {
		m_bTypes[1] = on;
	}

	public void setDatafileObjectType(boolean on) {
		m_bTypes[2] = on;
	}

	public void setDbOrBlGroupSelected(boolean dbOrBlGroupSelected) {
		this.dbOrBlGroupSelected = dbOrBlGroupSelected;
	}

	public void setDbSelected(boolean dbSelected) {
		this.dbSelected = dbSelected;
	}

	public void setDimensionObjectType(boolean on) {
		// Index 78 is read by schemaTypes, but setSchemaTypes and isAllSchemaTypesSelected leave
		// it alone, so this setter is the only way it gets set apart from setAllObjectTypeSet.
		m_bTypes[78] = on;
	}

	public void setDoNotCaptureGrants(boolean on) {

		m_doNotCaptureGrants = on;

	}

	public void setFunctionObjectType(boolean on) {

		m_bTypes[3] = on;

	}

	public void setIgnoreSystemSchemas(boolean flag) {

		m_ignoreSystemSchemasFlag = flag;

	}

	public void setIndexObjectType(boolean on) {

		m_bTypes[4] = on;

	}

	public void setJavaClassObjectType(boolean on) {

		m_bTypes[156] = on;

	}

	public void setJavaSourceObjectType(boolean on) {

		m_bTypes[56] = on;

	}

	public void setLeftBaselineId(String leftBaselineId) {

		m_leftBaselineId = leftBaselineId;

	}

	public void setLeftBaselineUser(String source) {

		leftBaselineUser = source;

	}

	public void setLeftBaselineVersion(String leftBaselineVersion) {

		m_leftBaselineVersion = leftBaselineVersion;

	}

	public void setLeftDatabaseName(String leftDatabaseName) {

		this.leftDatabaseName = leftDatabaseName;

	}

	public void setLeftPassword(String password) {

		leftPassword = password;

	}

	/**
	 * Also copies the service into leftDatabaseName, which createSession1 opens. setRightService
	 * stores only rightService, so the right side's name goes through setRightDatabaseName.
	 */
	public void setLeftService(String service) {

		leftService = service;

		leftDatabaseName = service;

	}

	public void setLeftUserName(String userName) {

		leftUsername = userName;

	}

	public void setLimitCompare(boolean negate) {

		// Stores the argument as passed, without negating it.
		limitCompare = negate;

	}

	/**
	 * Writes the same seven indices that isAllNonSchemaTypesSelected checks. After a call with
	 * true, that method returns true.
	 */
	public void setNonSchemaTypes(boolean on) {

		for (int i = 0; i < m_bTypes.length; i++) {

			switch (i) {

			// non-schema type - selected

			case 2: { // datafile
				m_bTypes[i] = on;
				break;
			}
			case 8: { // profile
				m_bTypes[i] = on;
				break;
			}
			case 9: { // role
				m_bTypes[i] = on;
				break;
			}
			case 10: { // rollback segment
				m_bTypes[i] = on;
				break;
			}
			case 14: { // tablespace
				m_bTypes[i] = on;
				break;
			}
			case 16: { // user
				m_bTypes[i] = on;
				break;
			}
			case 71: { // archive log
				m_bTypes[i] = on;
				break;
			}

			}

		}

	}

	public void setObjectTypeObjectType(boolean on) {

		m_bTypes[30] = on;

	}

	public void setOldLeftDatabaseName(String oldLeftDatabaseName) {

		this.oldLeftDatabaseName = oldLeftDatabaseName;

	}

	public void setOldRightDatabaseName(String oldRightDatabaseName) {

		this.oldRightDatabaseName = oldRightDatabaseName;

	}

	public void setPackageBodyObjectType(boolean on) {

		m_bTypes[6] = on;

	}

	public void setPackageObjectType(boolean on) {

		m_bTypes[5] = on;

	}

	public void setProcedureObjectType(boolean on) {

		m_bTypes[7] = on;

	}

	public void setProfileObjectType(boolean on) {

		m_bTypes[8] = on;

	}

	public void setQueueObjectType(boolean on) {

		m_bTypes[27] = on;

	}

	public void setQueueTableObjectType(boolean on) {

		m_bTypes[26] = on;

	}

	public void setRedoLogGroupsObjectType(boolean on) {

		// Index 41 appears in no switch here. schemaTypes therefore treats it as non-schema, and
		// neither isAll method nor either group setter reads or writes it.
		m_bTypes[41] = on;

	}

	public void setRefreshgroupObjectType(boolean on) {

		m_bTypes[31] = on;

	}

	public void setRightBaselineId(String rightBaselineId) {

		m_rightBaselineId = rightBaselineId;

	}

	public void setRightBaselineUser(String source) {

		rightBaselineUser = source;

	}

	public void setRightBaselineVersion(String rightBaselineVersion) {

		m_rightBaselineVersion = rightBaselineVersion;

	}

	public void setRightDatabaseName(String rightDatabaseName) {

		this.rightDatabaseName = rightDatabaseName;

	}

	public void setRightPassword(String password) {

		rightPassword = password;

	}

	public void setRightService(String service) {

		rightService = service;

	}

	public void setRightUserName(String userName) {

		rightUsername = userName;

	}

	public void setRoleObjectType(boolean on) {

		m_bTypes[9] = on;

	}

	public void setRollbackSegmentObjectType(boolean on) {

		m_bTypes[10] = on;

	}

	/**
	 * Writes the same 22 indices that isAllSchemaTypesSelected checks. After a call with true,
	 * that method returns true, and schemaTypes reports a schema type.
	 */
	public void setSchemaTypes(boolean on) {

		for (int i = 0; i < m_bTypes.length; i++) {

			switch (i) {

			// schema type - selected

			case 0: { // cluster
				m_bTypes[i] = on;
				break;
			}
			case 1: { // database link
				m_bTypes[i] = on;
				break;
			}
			case 3: { // function
				m_bTypes[i] = on;
				break;
			}
			case 4: { // index
				m_bTypes[i] = on;
				break;
			}
			case 5: { // package
				m_bTypes[i] = on;
				break;
			}
			case 6: { // package body
				m_bTypes[i] = on;
				break;
			}
			case 7: { // procedure
				m_bTypes[i] = on;
				break;
			}
			case 11: { // sequence
				m_bTypes[i] = on;
				break;
			}
			case 12: { // synonym
				m_bTypes[i] = on;
				break;
			}
			case 13: { // table
				m_bTypes[i] = on;
				break;
			}
			case 15: { // trigger
				m_bTypes[i] = on;
				break;
			}
			case 17: { // view
				m_bTypes[i] = on;
				break;
			}
			case 26: { // queue table
				m_bTypes[i] = on;
				break;
			}
			case 27: { // queue
				m_bTypes[i] = on;
				break;
			}
			case 28: { // array type
				m_bTypes[i] = on;
				break;
			}
			case 29: { // table type
				m_bTypes[i] = on;
				break;
			}
			case 30: { // object type
				m_bTypes[i] = on;
				break;
			}
			case 31: { // refresh group
				m_bTypes[i] = on;
				break;
			}
			case 32: { // snapshot
				m_bTypes[i] = on;
				break;
			}
			case 33: { // snapshot log
				m_bTypes[i] = on;
				break;
			}
			case 56: { // java source
				m_bTypes[i] = on;
				break;
			}
			case 156: { // java class
				m_bTypes[i] = on;
				break;
			}

			}

		}

	}

	/**
	 * Applies the same state to every entry of the remainder list. It is meaningful only after
	 * prepareList has filled that list, and it lets submitDataToDiffObject take all entries or
	 * none.
	 */
	public void setSelectUsers(boolean state) {

		// set select flag for users

		VtzSchemaMapDiffObject mapObject = null;

		for (int i = 0; i < remainderSchemaList.size(); i++) {

			mapObject = remainderSchemaList.schemaMapObjectAtIndex(i);

			mapObject.setSelection(state);

		}

	}

	public void setSequenceObjectType(boolean on) {

		m_bTypes[11] = on;

	}

	public void setSnapshotLogObjectType(boolean on) {

		m_bTypes[33] = on;

	}

	public void setSnapshotObjectType(boolean on) {

		m_bTypes[32] = on;

	}

	public void setSynonymObjectType(boolean on) {

		m_bTypes[12] = on;

	}

	public void setTableObjectType(boolean on) {

		m_bTypes[13] = on;

	}

	public void setTableTypeObjectType(boolean on) {

		m_bTypes[29] = on;

	}

	public void setTablespaceObjectType(boolean on) {

		m_bTypes[14] = on;

	}

	public void setTriggerObjectType(boolean on) {

		m_bTypes[15] = on;

	}

	public void setUserObjectType(boolean on) {

		m_bTypes[16] = on;

	}

	public void setViewObjectType(boolean on) {

		m_bTypes[17] = on;

	}

	/**
	 * Must follow prepareList and any selection changes. Only selected entries reach the vector
	 * and map, and their names are taken as they stand, including generated ones. Example: entries
	 * (A, "<System_Assigned_A>") unselected and (B, B) selected leave m_vecSchemas as [B] and the
	 * map holding B to B.
	 */
	public void submitDataToDiffObject() {

		// add selected entries of the remainder list to schemaVector and schemaMap

		VtzSchemaMapDiffList remainderSchemaList = this
				.getRemainderSchemaNamesList();

		VtzSchemaMapDiffObject mapObject = null;

		// destroy contents of internal schema list and map

		this.cleanSchemaMap();

		this.cleanSchemaVector();

		// now add elements

		for (int i = 0; i < remainderSchemaList.size(); i++) {

			mapObject = remainderSchemaList.schemaMapObjectAtIndex(i);

			if (mapObject.getSelection() == true) {

				// The vector gets only left names, while the map gets the full pair. For a type 1
				// entry, the left name added here is the generated placeholder.
				this.addSchemaToSchemaVector(mapObject.getLeftSchemaName());

				this.addSchemaPairToSchemaMap(mapObject.getLeftSchemaName(),
						mapObject.getRightSchemaName());

			}

		}

	}

}
