package oracle.sysman.vbz.vbzt;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbos.VbosViewImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTableEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxBugCheckException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class for one item in the translator's dependency graph. It carries the item's state, its
 * grants, the dependents found for it and the dependency messages it passes to them, and it
 * generates the script steps for its own drop, create and alter. Subclasses supply the alter and
 * validity rule tables, the drop text and the implementation object.
 */
public abstract class VbztWorkItem extends VbztDepTreeNode
		 implements VbzuSymbolTableEntry
{

	/**
	 * Shared by every work item. Message keys passed to getMessage are looked up in the "Vbz"
	 * bundle.
	 */
	static MessageBundle
		m_msgBundle = MessageBundle.getMessageBundle("Vbz");
	private static final String CLASS_PATH = "oracle.sysman.vbz.vbzt.";

	// Type field values.
	static final int UNKNOWN	  = -1;
	/**
	 * EXEMPLAR and DIRECTIVE are the values setType accepts from init. handleNewDependencies takes
	 * a different path for each, and getTypeString maps any other value to a generic text.
	 */
	static final int EXEMPLAR	  = 0;
	static final int DIRECTIVE	  = 1;


	// Class names of the defined workItems.
	public static final String ARRAY_TYPE = "oracle.sysman.vbz.vbzt.VbztArrayTypeWorkItem";
    /**
     * These class-name strings are the keys passed to wist.findWorkItem.
     * classStringToObjectString, objectStringToClassString and vxxObjTypeToWorkItemString all map
     * to and from them, so a new work item class has to be added in all three places.
     */
    public static final String DIRECTORY = "oracle.sysman.vbz.vbzt.VbztDirectoryWorkItem";
    public static final String INDEX_TYPE = "oracle.sysman.vbz.vbzt.VbztIndexTypeWorkItem";
    public static final String LIBRARY = "oracle.sysman.vbz.vbzt.VbztLibraryWorkItem";
    public static final String OBJECT_TYPE = "oracle.sysman.vbz.vbzt.VbztObjectTypeWorkItem";
    public static final String OPERATOR = "oracle.sysman.vbz.vbzt.VbztOperatorWorkItem";
    public static final String TABLE_TYPE = "oracle.sysman.vbz.vbzt.VbztTableTypeWorkItem";
    public static final String DBLINK = "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem";
    public static final String PROFILE = "oracle.sysman.vbz.vbzt.VbztProfileWorkItem";
    public static final String ROLE = "oracle.sysman.vbz.vbzt.VbztRoleWorkItem";
    public static final String TABLESPACE = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
    public static final String USER = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
    public static final String ROLLBACK_SEGMENT = "oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem";
    public static final String SEQUENCE = "oracle.sysman.vbz.vbzt.VbztSequenceWorkItem";
    public static final String SNAPSHOT = "oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem";
    public static final String SNAPSHOT_LOG = "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem";
    public static final String REFRESH_GROUP = "oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem";
    public static final String SYNONYM = "oracle.sysman.vbz.vbzt.VbztSynonymWorkItem";
    public static final String VIEW = "oracle.sysman.vbz.vbzt.VbztViewWorkItem";
    public static final String PACKAGE = "oracle.sysman.vbz.vbzt.VbztPackageWorkItem";
    public static final String PROCEDURE = "oracle.sysman.vbz.vbzt.VbztProcedureWorkItem";
    public static final String FUNCTION = "oracle.sysman.vbz.vbzt.VbztFunctionWorkItem";
    public static final String PACKAGE_BODY = "oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem";
    public static final String CLUSTER = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
    public static final String TABLE = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
    public static final String INDEX = "oracle.sysman.vbz.vbzt.VbztIndexWorkItem";
    public static final String TRIGGER = "oracle.sysman.vbz.vbzt.VbztTriggerWorkItem";
    public static final String DATAFILE = "oracle.sysman.vbz.vbzt.VbztDatafileWorkItem";

    /**
     * Returned by vxxObjTypeToWorkItemString for unmapped type indexes. cascadeDropCreate compares
     * against this constant with ==, which matches only because the same constant instance is
     * returned.
     */
    public static final String UNKNOWN_CLASS = "Unknown_class";

    /**
     * One of UNKNOWN, EXEMPLAR or DIRECTIVE.
     */
    private int m_type = UNKNOWN;

    // Instance variables
	private boolean				m_processed = false;

	private int m_dbObjId = 0;
	private boolean m_inPlan = false;
	/**
	 * Filled by doDependencyMessages and replayed to each dependent by sendDependencyMsgs.
	 */
	private Vector m_dependencyMsgs = null;

	protected boolean m_wasExemplar = false;

	private boolean	m_alterable = true;
	private boolean m_valid = true;
	/**
	 * Starts as an empty collection. addToGrantList still recreates it if it is found null.
	 */
	protected VbzuGrants m_grants = new VbzuGrants(0);

	/**
	 * Dependent rows gathered by addDependentElement. cascadeDropCreate merges queried rows into
	 * this same vector, so the rows accumulate on the item.
	 */
	private Vector m_dependents;
	/**
	 * Created lazily on the first addDependencyEntry. It stays null until then, and
	 * getDependencyDescriptions then returns null rather than an empty vector.
	 */
	private Vector m_dependencyEntries;

	private VboDBObjectImpl m_vboDBObjectImpl;
	/**
	 * Suffix that getRecoveryName appends to build recovery names.
	 */
	private static final String ASM_RECOVERY = "$$OCMrecovery";

	protected boolean m_ignoreTablespace = false;

	private Vector m_storedDependencies = null;

	/**
	 * The dependents and dependency-message vectors are created here because cascadeDropCreate and
	 * sendDependencyMsgs use them without null checks.
	 */
	protected VbztWorkItem ()
	{
		setType(UNKNOWN);
		setProcessed(false);
		m_dependents	  = new Vector();
		m_dependencyMsgs	   = new Vector();
	}

	/**
	 * Add the appropriate messages concerning the change to the
	 *  dependency table to the dependency table.
	 */
	protected void addColumnMsg(String currentTableName,
		String currentColumnName, VbztTranslator wist)
	{ wist.logImpact("0009", "0002", new VbztComment("2047", currentColumnName,
		currentTableName), new VbztComment("1017"),
		getVxxObjectType(), getEntryKey());
	}

	/**
	 * @param depType
	 * @param depName
	 * @param reason
	 * @param foreignKey
	 */
	protected void addDependencyEntry(String depType, String depName,
		String reason, String foreignKey)
	{
		// Entries are de-duplicated on all four fields through sameAs, so repeated reports of the
		// same dependency yield one description line.
		if (m_dependencyEntries == null)
			m_dependencyEntries = new Vector();

		// Make sure that we don't have any duplicates
		for (int i = 0; i < m_dependencyEntries.size(); i++)
			if (((VbztDependencyEntry)m_dependencyEntries.elementAt(i)).sameAs(
				depType, depName, reason, foreignKey))
				return;

		m_dependencyEntries.addElement(new VbztDependencyEntry(depType, depName,
			reason, foreignKey));
	}

	/**
	 * This method will add a dependent element to the
	 *  work item specified by (itemClass,schema,name). It
	 *  will then locate the VboDBObjectImpl of that work
	 *  item and cause it to be placed on the table
	 *
	 * @param itemClass java.lang.String -
	 * @param schema java.lang.String -
	 * @param name java.lang.String
	 * @param depSchema java.lang.String
	 * @param depName java.lang.String
	 * @param depType java.lang.String
	 * @param reasonHard boolean
	 * @param reason java.lang.String
	 * @param fkName java.lang.String
	 * @param wist
	 */
	protected void addDependentElement(String itemClass,
		String schema, String name, String depSchema, String depName,
		String depType, boolean reasonHard, String reason, String fkName,
		VbztTranslator wist)
	{ addDependentElement(itemClass, schema, name, depSchema, depName,
		depType, reasonHard, reason, fkName, wist, "0002");
	}

	/**
	 * This method will add a dependent element to the
	 *  work item specified by (itemClass,schema,name). It
	 *  will then locate the VboDBObjectImpl of that work
	 *  item and cause it to be placed on the table
	 *
	 * @param itemClass java.lang.String -
	 * @param schema java.lang.String -
	 * @param name java.lang.String
	 * @param depSchema java.lang.String
	 * @param depName java.lang.String
	 * @param depType java.lang.String
	 * @param reasonHard boolean
	 * @param reason java.lang.String
	 * @param fkName java.lang.String
	 * @param wist
	 * @param msgCode
	 */
	protected void addDependentElement(String itemClass,
		String schema, String name, String depSchema, String depName,
		String depType, boolean reasonHard, String reason, String fkName,
		VbztTranslator wist, String msgCode)
	{
		// The lookup searches the plan unless the translator is working on a baseline.
		VbztWorkItem workItem = null;

		try
		{
			// A null result from findWorkItem is not logged here; only exceptions reach the impact
			// message below.
			if ((workItem =
				wist.findWorkItem(!wist.isBaseline(), /* fromplan */
					itemClass, schema, name, msgCode, DIRECTIVE,
					getVxxObjectType(), getEntryKey())) != null)
			{
				// The row is added before the implementation check. A work item without an
				// implementation therefore keeps the dependent and still has the impact logged.
				workItem.getDependents().addElement(new VboxDependRow(depSchema,
					depName, depType, reasonHard, reason, fkName));

				// Throwing sends the missing-implementation case through the same catch block as a
				// failed lookup, so both produce one impact message.
				if (workItem.getVboDBObjectImpl() == null)
					throw new Exception();
			}
		}
		catch (Exception e)
		{
			String nameToUse = null;

			// A null schema gives the bare name, so objects without a schema still read naturally
			// in the message.
			if (schema == null)
				nameToUse = name;
			else
				nameToUse = schema + "." + name;

			// If it's an unrecognized public user or grantee then don't give out an error.
			if ( (!itemClass.equals(USER) && !itemClass.equals(ROLE)) ||
				 (!nameToUse.equals("PUBLIC")) )
				wist.logImpact("0010", msgCode, new VbztComment("2049",
					classStringToObjectString(itemClass) + " " + nameToUse,
					fkName), new VbztComment("1017"),
					getVxxObjectType(), getEntryKey());
		}
	}

	/**
	 * Add the appropriate message concerning the change
	 *  to the dependency table to the dependency table.
	 */
	protected void addPartitionMsg(String currentTableName,
		String currentPartitionName, VbztTranslator wist)
	{}

	/**
	 * This function establishes the relationship between
	 *  this object (or scheme, in the case of the children)
	 *  and the parent, which is passed in as a parameter.
	 *  For instance, for the initial calls, parent is null
	 *  so that we don't insert it.
	 *
	 *  Traversal functions should check deleteDirective
	 *   and alterable first, but should be safe even
	 *   if they don't from.
	 */
	protected void addToDependencyTree(VbztWorkItem parent, Vector roots,
			VbztTranslator wist, boolean xlateOnly)
	{
		// Delegates with a null row, so the state is set directly rather than through
		// setState(int, row, parent).
		addToDependencyTree(parent, roots, wist, xlateOnly, null);
	}

	/**
	 * @param newParent
	 * @param roots Vector Root nodes of the in-memory depedency graph
	 * @param wist
	 * @param xlateOnly boolean True if the state of this node and its
	 * children is to be processed
	 * @param row
	 */
	protected void addToDependencyTree(VbztWorkItem newParent, Vector roots,
		VbztTranslator wist, boolean xlateOnly, VboxDependRow row)
	{
		// Stays false unless a branch below decides the children must be cascaded.
		boolean processChildren = false;

		// A null parent is never recorded
		if (newParent != null && !getParents().contains(newParent))
		{
			wist.writeLogLine(new VbztComment("3205", getEntryKey(),
			newParent.getEntryKey()));
			getParents().addElement(newParent);
		}

		// When xlateOnly is false, only the parent link and root registration are done and the
		// state is left untouched.
		if (xlateOnly)
		{
			wist.writeLogLine(new VbztComment("3206", getEntryKey()));
			wist.incrLogIndent();
			// Marking processed before recursing stops processItem from handling this node again
			// if the graph leads back to it.
			setProcessed(true);

			// The drop impact is logged for the current children before the state is changed
			// below.
			if (getState() == 1 || getDeleteDirective())
			{
				cascadeDrop(getChildren(), wist);
			}

			processChildren = true;

			// State 2 is kept as it is. The children are still cascaded because processChildren is
			// already true.
			if (getState() == 2)
			{

			}
			else if (row == null)
			{
				if (getDeleteDirective())
					setState(1);
				else
					setState(4);
			}
			else if (newParent.getDeleteDirective())
			{

				setDeleteDirective();
				processChildren = setState(1, row, newParent);

			}
			else /* we are somewhere lower in the graph */
			{
				// Only alterable items let the subclass decide through setState(4, row, parent)
				// whether the children must be cascaded. A non-alterable item is forced into state
				// 4 and still cascades.
				if (isAlterable())
					processChildren = setState(4, row, newParent);
				else
					setState(4);
			}

			if (processChildren)
				cascadeDropCreate(getChildren(), wist);

			wist.decrLogIndent();
		}

		// Roots collects each node once. Recursive calls pass the caller's onLeft vector here, so
		// reached dependents are appended to it as well.
		if (roots != null && !roots.contains(this))
			roots.addElement(this);
	}

	/**
	 * Lazily recreates the collection in case it was set to null.
	 */
	void addToGrantList(VbztGrant g)
	{
		if (m_grants == null)
			m_grants = new VbzuGrants(0);

		m_grants.insertElement(g);
	}

	/**
	 * Add the appropriate message concerning an
	 *  alter move to the dependency table.
	 */
	protected void alterMoveMsg(int moveType,  VbztTranslator wist)
	{}

	/**
	 * logs impact and sets alterability if diff is not alterable
	 */
	private void canAlterAndValidate(VbzuDiffEntry entry)
			throws IllegalArgumentException
	{
		VbztDiffRule rule = null;

		// Once an item is not alterable, the alter rules are skipped for all of its later entries,
		// so the false value sticks.
		if (isAlterable())
		{
			// An attribute with no alter rule logs an impact but leaves m_alterable as it was.
			if ((rule = (VbztDiffRule)getAlterHash().get(entry.getAttributeType())) == null)
			{
				super.m_wist.logImpact("0009", "0002", new VbztComment(
					"2105", entry.toString()), new VbztComment(
					"1019"), getVxxObjectType(), getEntryKey());
			}
			else
			{
				m_alterable = rule.fire(entry, this);
			}
		}

		// The validity rules are consulted whether or not the item is alterable.
		if ((rule =
			(VbztDiffRule)getValidityHash().get(entry.getAttributeType())) !=
			null)
		{
			if (rule == null)
			{
				super.m_wist.logImpact("0009", "0002", new VbztComment(
					"2106", entry.toString()), new VbztComment(
					"1019"), getVxxObjectType(), getEntryKey());
			}
			else
			{
				m_valid = rule.fire(entry, this);
			}
		}

	}  // end func


	/**
	    * Hook for subclasses to cascade an alter to the objects that depend
	    * on this one. Does nothing here.
	    *
	    * @param xlator
	    */
	protected void cascadeAlter(VbztTranslator xlator)
	{}


	/**
	 * Logs the impact of dropping this object when it has an
	 * implementation object.
	 */
	protected void cascadeDrop(Vector onLeft, VbztTranslator wist)
	{
		// Items without an implementation object are dropped without an impact message.
		if (getVboDBObjectImpl() != null)
			wist.logImpact("0010", "0003", new VbztComment("2224"),
				new VbztComment("2225"), getVxxObjectType(), getEntryKey());
	}


	/**
	    * Processes the dependents of an object that is being dropped or
	    * created, adding them to the dependency tree where needed.
	    *
	    * @param onLeft java.util.Vector - the vector of objects that are affected by the drop/create
	    */
	protected void cascadeDropCreate(Vector onLeft, VbztTranslator wist)
	{
		// Logs and indents around the whole cascade. The matching decrLogIndent at the end runs
		// even after an exception, because the catch block does not rethrow.
		wist.writeLogLine(new VbztComment("3214", getEntryKey()));
		wist.incrLogIndent();

		Vector ret = null;

		try
		{
			// Must run before the dependents are visited, because the rename message it queues is
			// what sendDependencyMsgs replays to each dependent.
			doDependencyMessages();

			Vector all_deps = getDependents();

			// Query for further dependents if necessary
			if (!wist.isBaseline())
			{
				// The base queryDependents returns null; addToDependVector receives that value as
				// it is.
				ret = queryDependents(wist);
				VboxDependRow.addToDependVector(all_deps, ret);
			}

			Enumeration e = all_deps.elements();
			while (e.hasMoreElements())
			{
				VboxDependRow row = (VboxDependRow)e.nextElement();

				// Each row's type name is converted to a type index so it can be mapped to a work
				// item class below.
				int type = VxxTypeConstants.typeNameToIndex(row.getType());
				String dependSchema = row.getSchema();
				String dependName = row.getName();
				boolean dependReasonHard = row.isHard();
				String dependReason = row.getReason();
				String dependFKName = row.getFKName();

				String depClassName = null;
				VbztWorkItem dep = null;
				depClassName = vxxObjTypeToWorkItemString(type);

				// Dependents of an unmapped type are only reported, not traversed.
				if (depClassName == UNKNOWN_CLASS)
					wist.logImpact("0009", "0002", new VbztComment("2001",
						VxxTypeConstants.typeIndextoName(type) + "." + dependSchema + "." +
						dependName), new VbztComment("1005"), getVxxObjectType(),
						getEntryKey());
				else if (sameObject(dependSchema, dependName, type))
					// self is a dependent - only send the dependency messages
					sendDependencyMsgs(this, row);
				else
				{ // can we find the dependent in the in-memory dep graph?
					// A dependent that is not in the in-memory graph is skipped without a message.
					if ( (dep = wist.findWorkItem(!wist.isBaseline(), /* fromplan */
						depClassName, dependSchema, dependName,
						getVxxObjectType(), getEntryKey())) != null)
					{   // send dep messages
						sendDependencyMsgs(dep, row);

						// do we need to create a depedency between parent and dep
						if (dropCreateHierarchy(row, dep))
							dep.addToDependencyTree(this, onLeft, wist, true, row);
					}
				}
			}
		}
		catch (Exception oe)
		{
			// Any failure ends the whole cascade for this item. It is logged as an impact with the
			// exception text, not propagated.
			wist.logImpact("0009", "0002", new VbztComment("0008", oe.toString()),
				new VbztComment("1005"), getVxxObjectType(), getEntryKey());

			VxxtTRACE.stackTrace(oe);
		}

		wist.decrLogIndent();
	}

	protected void changeColumnDatatypeMsg(String currentColumnName,
		String currentTableName, String newType, VbztTranslator wist)
	{ wist.logImpact("0009", "0002", new VbztComment("2024", currentColumnName),
		new VbztComment("1017"), getVxxObjectType(), getEntryKey());
	}

	protected void changeColumnPositionMsg(String currentColumnName,
		int newPosition, String currentTableName, VbztTranslator wist)
	{ wist.logImpact("0009", "0002", new VbztComment("2048", currentTableName,
		currentColumnName, Integer.toString(newPosition)),
		new VbztComment("1017"), getVxxObjectType(), getEntryKey());
	}

	protected void checkAndAddDependency(VbztTranslator wist)
	{}


	/**
	 * @param wist
	 * @param newEntry VbzuDiffEntry
	 * @return boolean
	 */
	protected boolean checkAndAddDependency(VbztTranslator wist,
		VbzuDiffEntry newEntry)
	{ return false;
	}

	/**
	 * @param diffs VbzuDiffCollection
	 * @return boolean
	 */
	private boolean checkEmpty(VbzuDiffCollection diffs)
	{ return (diffs == null) || diffs.isEmpty();
	}

	/**
	 * Maps a work item class name to the type text shown in messages. Unknown names give
	 * "UnknownType". A null argument throws.
	 */
	public static String classStringToObjectString(String s)
	{
		String objectString = null;

		if (s.equals(ARRAY_TYPE))
			objectString = "ARRAY TYPE";
		else if (s.equals(CLUSTER))
			objectString = "CLUSTER";
		else if (s.equals(DBLINK))
			objectString = "DBLINK";
		else if (s.equals(DATAFILE))
			objectString = "DATAFILE";
		else if (s.equals(DIRECTORY))
			objectString = "DIRECTORY";
		else if (s.equals(FUNCTION))
			objectString = "FUNCTION";
		else if (s.equals(INDEX))
			objectString = "INDEX";
		else if (s.equals(INDEX_TYPE))
			objectString = "INDEX TYPE";
		else if (s.equals(LIBRARY))
			objectString = "LIBRARY";
		else if (s.equals(OBJECT_TYPE))
			objectString = "OBJECT TYPE";
		else if (s.equals(OPERATOR))
			objectString = "OPERATOR";
		else if (s.equals(PACKAGE))
			objectString = "PACKAGE";
		else if (s.equals(PACKAGE_BODY))
			objectString = "PACKAGE_BODY";
		else if (s.equals(PROCEDURE))
			objectString = "PROCEDURE";
		else if (s.equals(PROFILE))
			objectString = "PROFILE";
		else if (s.equals(REFRESH_GROUP))
			objectString = "REFRESH GROUP";
		else if (s.equals(ROLE))
			objectString = "ROLE";
		else if (s.equals(ROLLBACK_SEGMENT))
			objectString = "ROLLBACK_SEGMENT";
		else if (s.equals(SEQUENCE))
			objectString = "SEQUENCE";
		else if (s.equals(SNAPSHOT))
			objectString = "SNAPSHOT";
		else if (s.equals(SNAPSHOT_LOG))
			objectString = "SNAPSHOT_LOG";
		else if (s.equals(SYNONYM))
			objectString = "SYNONYM";
		else if (s.equals(TABLE))
			objectString = "TABLE";
		else if (s.equals(TABLE_TYPE))
			objectString = "TABLE TYPE";
		else if (s.equals(TABLESPACE))
			objectString = "TABLESPACE";
		else if (s.equals(TRIGGER))
			objectString = "TRIGGER";
		else if (s.equals(USER))
			objectString = "USER";
		else if (s.equals(VIEW))
			objectString = "VIEW";
		else
			objectString = "UnknownType";

		// The texts for PACKAGE_BODY and SNAPSHOT_LOG use underscores, while
		// objectStringToClassString expects spaces for those two, so the two maps do not
		// round-trip for them.
		return objectString;
	}

	/**
	 * Add the appropriate message concerning a change
	 * to the dependency table.
	 */
	protected void constraintDeferrableMsg(String cpName,
		boolean newDeferrability, String currentTableName, VbztTranslator wist)
	{}

	/**
	   * Hook for subclasses to check the dependencies of an item
	   * that is being created. Does nothing here.
    * @param wist
	   */
	protected void createDependencyCheck(VbztTranslator wist)
	{}

	protected void doAlterDependencyMessages()
	{}

	/**
	 * This function will handle all of the messages that can be thrown for
	 *  any dropped objects or objects that are in DROP_CREATE state. It
	 *  will first decide whether the two objects being compared differ
	 *  in name. If they do, a rename message is recorded.
    *
    * @throws VdbSQLException
    * @throws VdbLostConnectionException
    */
	private void doDependencyMessages() throws VdbSQLException,
			VdbLostConnectionException
	{
		// Both ids carry a null schema, so compareTo compares the type and the object name.
		VbzuDBObjectId oldId = getOldDBObjectId();
		VbzuDBObjectId newId = getNewDBObjectId();

		// We should print this message if the names of the new and
		//  the old objects are different.
		VbztDependencyMsg msg;
		// The new name comes from the NAME diff on the right side when there is one; otherwise it
		// equals the old name and no rename message is queued.
		boolean names_differ = (oldId.compareTo(newId) == 0 ? false : true);

		if (names_differ)
		{
			msg = VbztDependencyMsg.createRenameMsg(oldId, newId);

			getDependencyMsgs().addElement(msg);
		}

		// Now let the object-specific portion contribute any further
		//  info.
		doObjectSpecific(oldId, newId);
	}

	/**
	 * Some workitems override this function to perform exemplar-specific init.
	 * @throws VboInitFailureException
	 * @throws VboInsufficientInitException
	 */
	void doExemplarSpecificInit() throws VboInitFailureException,
		VboInsufficientInitException
	{
		// Copies the plan-level ignore flags onto this item and onto its implementation, so the
		// compare and create SQL honour them.
		setIgnoreTablespace(super.m_wist.getPlanImpl().getIgnoreTablespace());

		VboDBObjectImpl impl = getVboDBObjectImpl();
		if (impl != null)
		{
			impl.setIgnoreStorageAttrs(super.m_wist.getPlanImpl().getIgnorePhysical());
			impl.setIgnoreTablespaceInCompareAndCreateSQL(
			super.m_wist.getPlanImpl().getIgnoreTablespace());
		}
	}

	/**
	 * Emits the "after" grant steps. A grant is processed only once allTouched reports true after
	 * this item has untouched itself; genGrantsBefore touches each participant, so the two methods
	 * work as a pair.
	 */
	private void doGrants(VbztScript script, VbztTranslator wist)
			throws VdbSQLException, VdbLostConnectionException
	{
		// Generate the grant steps for every grant whose participants
		//  have all been untouched, walking the list backwards.

		int n = m_grants.size();

		// The loop runs from the last grant to the first.
		for (int i = n - 1; i >= 0; i--)
		{
			VbztGrant cur_grant = (VbztGrant)m_grants.elementAt(i);
			cur_grant.unTouchParticipant(this);

			if (!cur_grant.allTouched())
				continue;

			VbozGrantInfo grantInfo = null;
			grantInfo = VbozExemplarImpl.getGrantInfo(cur_grant);

			if (grantInfo.state == 4 || grantInfo.state == 3 ||
				(grantInfo.state == 2 &&
				cur_grant.someDropCreated()))
			{
				String grantorName = cur_grant.getGrantorName(true, wist);
				VbzuGrantId cur_grant_id = ((VbzuGrant)cur_grant).getGrantId();
				int options = 0;

				// A known grantor makes the step run as that user.
				if (grantorName != null)
					options |= VbztScript.CHANGE_USER_STEP_FLAG;

				// A type 2 grant whose grantee equals its grantor is skipped.
				if (cur_grant_id.getGrantType() != 2 ||
					!cur_grant.getGranteeName(true, wist).equals(grantorName))
				{
					String text = "";
					String kind = VbztScript.NO_OP;

					// The first item to reach a given grant writes the SQL. Later items still emit
					// a step, but as NO_OP with empty text.
					if (grantNotRevokedAfter(cur_grant))
					{
						kind = VbztScript.SQL;
						text = cur_grant.getSQL(true, false, wist,
							false);
					}

					cur_grant.genGrantStep(script, wist,
						getGrantAfterComments(), kind, text, options,
						grantorName);
				}
			}
		}
	}

	protected void doObjectSpecific(VbzuDBObjectId oldId, VbzuDBObjectId newId)
			throws VdbSQLException, VdbLostConnectionException
	{}

	/**
	 * Add the appropriate information about a change concerning a
	 *  dropped column to the dependency table.
	 */
	protected void dropColumnMsg(String columnName, String tableName,
		String tableSchema, VbztTranslator wist)
	{
		wist.logImpact("0009", "0002",
			new VbztComment("2046", tableSchema, columnName),
			new VbztComment("1017"), getVxxObjectType(),
			getEntryKey());
	}

	/**
	 * Add the appropriate message concerning
	 *  creating and dropping a foreign key to the dependency table.
	 */
	protected void dropCreateFKMsg(String fkName, String tableName,
		boolean deferrable, VbztTranslator wist)
	{
		wist.logImpact("0009", "0002", new VbztComment("2044", tableName, fkName),
		  new VbztComment("1017"), getVxxObjectType(),
		  getEntryKey());
	}

	protected boolean dropCreateHierarchy(VboxDependRow row, VbztWorkItem dependnt)
	{ return true;
	}

	/**
	 * Add the message for the change to the tablespace table
	 *  to the dependency table.
	 */
	protected void dropCreateTSMsg(String tsName, String tableName,
		String oldDefaultTSName, VbztTranslator wist)
	{ wist.logImpact("0009", "0002", new VbztComment("2168", tsName),
		new VbztComment("1017"), getVxxObjectType(), getEntryKey());
	}

	/**
	 * Add the message for the drop to the index table.
	 * That is, the index is being dropped, so we want
	 *  it reported.
	 */
	protected void dropMsg(String indexName, String tableName,
		VbztTranslator wist)
	{ wist.logImpact("0009", "0002", new VbztComment("2043", tableName, indexName),
		new VbztComment("1017"), getVxxObjectType(), getEntryKey());
	}

	/**
	 * Add the message for the drop of a partition. Does nothing here.
	 */
	protected void dropPartitionMsg(String tableName, int postDropPartCt,
		String partitionName, VbztTranslator wist)
	{}

	/**
	 * Add the appropriate message concerning the dropping
	 *  of a unique key.
	 */
	protected void dropUKMsg(String ukName, boolean deferrable,
		String currentTableName, VbztTranslator wist)
	{}

	/**
	 * @param prefix
	 */
	public void dump(String prefix)
	{
		// Dump output is tracing only. Any exception is traced and swallowed, so a dump never
		// interrupts the caller.
		try
		{
			VxxtTRACE.out(prefix + getObjectType());
			VxxtTRACE.out(prefix + "\tName:  " + getEntryKey());
			VxxtTRACE.out(prefix + "\tState: " +
				getStateString(getState()));
			VxxtTRACE.out(prefix + "\tType:  " + getTypeString(m_type));

			String innerPrefix = prefix + "\t\t";

			if (hasParents())
			{
				VxxtTRACE.out(prefix + "\tParents...");

				Enumeration e = getParents().elements();
				VbztDepTreeNode p = null;

				while (e.hasMoreElements())
				{
					p = (VbztDepTreeNode)e.nextElement();
					VxxtTRACE.out(innerPrefix + p.getEntryKey());
				}
			}
			else
				VxxtTRACE.out(prefix + "\tThis is a ROOT node.");

			Enumeration e;
			VbzuDiffEntryEnum emu;
			VbzuDiffEntry de;

			// The diff groups are printed in a fixed order: FK prelude, UK prelude, right, UK
			// wrapup and FK wrapup.
			if (getFKPreludeDiffs() != null)
			{
				emu = getFKPreludeDiffs().elements();
				VxxtTRACE.out(prefix + "\tFKPrelude...");

				for (de = emu.nextEntry(); de != null; de = emu.nextEntry())
					de.dump(innerPrefix);
			}

			if (getUKPreludeDiffs() != null)
			{
				emu = getUKPreludeDiffs().elements();
				VxxtTRACE.out(prefix + "\tUKPrelude...");

				for (de = emu.nextEntry(); de != null; de = emu.nextEntry())
					de.dump(innerPrefix);
			}

			if (getRightDiffs() != null)
			{
				emu = getRightDiffs().elements();
				VxxtTRACE.out(prefix + "\tRight...");

				for (de = emu.nextEntry(); de != null; de = emu.nextEntry())
					de.dump(innerPrefix);
			}

			if (getUKWrapupDiffs() != null)
			{
				emu = getUKWrapupDiffs().elements();
				VxxtTRACE.out(prefix + "\tUKWrapup...");

				for (de = emu.nextEntry(); de != null; de = emu.nextEntry())
					de.dump(innerPrefix);
			}

			if (getFKWrapupDiffs() != null)
			{
				emu = getFKWrapupDiffs().elements();
				VxxtTRACE.out(prefix + "\tFKWrapup...");

				for (de = emu.nextEntry(); de != null; de = emu.nextEntry())
					de.dump(innerPrefix);
			}

			VbztDepTreeNode ch = null;

			if (hasChildren())
			{
				VxxtTRACE.out(prefix + "\tChildren...");

				e = getChildren().elements();
				while (e.hasMoreElements())
				{
					ch = (VbztDepTreeNode)e.nextElement();
					// Children are dumped recursively with a deeper prefix.
					ch.dump(prefix + "\t\t");
				}
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
		}
	}

	/**
	 * Builds one localized description line for a dependency entry. A null reason gives the
	 * literal "***ERROR***" text.
	 */
	private String formatDependencyEntry(VbztDependencyEntry dep)
	{
		String reason = dep.getReason();

		if (reason == null)
			return "***ERROR***";

		// The object is shown as its type followed by its name.
		String objectName = dep.getDepType() + " " + dep.getDepName();
		String s = null;

		// This call will determine the reason for the dependency and
		//  write out that string.
		if (reason.equals("OWNER"))
			s = m_msgBundle.getMessage("3484", false) + " " + objectName;
		else if (reason.equals("ON_OBJECT"))
			s = m_msgBundle.getMessage("3485", false) + " " + objectName;
		else if (reason.equals("FK_REF_OBJECT"))
			s = m_msgBundle.getMessage("3486", false) + " " +
				dep.getDepForeignKey() + " " + m_msgBundle.getMessage("3487", false) + " " +
				objectName;
		else if (reason.equals("REFERENCED"))
			s = m_msgBundle.getMessage("3488", false) + " " + objectName;
		else if (reason.equals("DEF_TABLESPACE"))
			s = m_msgBundle.getMessage("3489", false) + " " + objectName;
		else if (reason.equals("TEMP_TABLESPACE"))
			s = m_msgBundle.getMessage("3490", false) + " " + objectName;
		else if (reason.equals("DEF_AND_TEMP_TABLESPACE"))
			s = m_msgBundle.getMessage("3491", false) + " " + objectName;
		else if (reason.equals("STORAGE"))
			s = m_msgBundle.getMessage("3492", false) + " " + objectName;
		else if (reason.equals("CLUSTER"))
			s = m_msgBundle.getMessage("3493", false) + " " + objectName;
		else if (reason.equals("SNAPSHOT"))
			s = m_msgBundle.getMessage("3494", false) + " " + objectName;
		else if (reason.equals("SNAPSHOT_LOG"))
			s = m_msgBundle.getMessage("3495", false) + " " + objectName;
		else if (reason.equals("PARTITION_STORAGE"))
			s = m_msgBundle.getMessage("3496", false) + " " +
				dep.getDepForeignKey() + " " + m_msgBundle.getMessage("3497", false) + " " +
				objectName;
		else if (reason.equals("LOB_STORAGE"))
			s = m_msgBundle.getMessage("3498", false) + " " +
				dep.getDepForeignKey() + " " + m_msgBundle.getMessage("3497", false) + " " +
				objectName;
		else if (reason.equals("LOB_INDEX_STORAGE"))
			s = m_msgBundle.getMessage("3499", false) + " " + objectName;
		else if (reason.equals("IOT_OVERFLOW_STORAGE"))
			s = m_msgBundle.getMessage("3500", false) + " " + objectName;
		else
			s = reason + " " + objectName;

		return s;
	}

	/**
	 * Generate actions to clean up after the CREATE
	 * on an object which is in both plan and directory.
	 */
	protected void genCleanupAlterCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{}

	protected void genCleanupAlterUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{ genCleanupAlterCP(script);
	}

	/**
	 * Generate actions to clean up after the CREATE
	 * on an object which is in both plan and directory.
	 */
	protected void genCleanupCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{}

	protected void genCleanupUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{ genCleanupCP(script);
	}

	/**
	* @param script
	* @param wist
	*/
	protected void genGrantsAfter(VbztScript script, VbztTranslator wist)
			throws VdbSQLException, VdbLostConnectionException
	{
		// This function will do 'right' grants if flagged appropriately.
		if (m_grants != null)
		{
			// State 1 items get no after-grants.
			if (getState() != 1)
				doGrants(script, wist);
		}
	}

	/**
	* This function generates any 'left' grants that need to be revoked.
    * @param script
    * @param wist
    * @throws VdbSQLException
    * @throws VdbLostConnectionException
    */
	protected void genGrantsBefore(VbztScript script, VbztTranslator wist)
			throws VdbSQLException, VdbLostConnectionException
	{
		// Before-grants are generated only for states 4, 1 and 3.
		if (m_grants != null &&
			(getState() == 4 || getState() == 1 || getState() == 3))
		{
			Enumeration e;
			VbztGrant g;
			e = m_grants.elements();

			while (e.hasMoreElements())
			{
				g = (VbztGrant)e.nextElement();

				VbozGrantInfo grantInfo = null;
				grantInfo = VbozExemplarImpl.getGrantInfo(g);

				// Each grant is revoked at most once. The revoke-processed flag is set before the
				// step so that other participants sharing the grant skip it.
				if (!g.getRevokeProcessed() && !g.getNewGrant() &&
					(grantInfo.state == 1 || grantInfo.state == 3 ||
					(grantInfo.state == 2 && getState() == 4)))
				{
					g.setRevokeProcessed(true);

					String grantorName = g.getGrantorName(false, wist);
					VbzuGrantId cur_grant_id = ((VbzuGrant)g).getGrantId();
					int options = 0;

					if (grantorName != null)
						options |= VbztScript.CHANGE_USER_STEP_FLAG;

					if (cur_grant_id.getGrantType() != 2 ||
						!g.getGranteeName(false, wist).equals(grantorName))
					{
						String text = "";
						String kind = VbztScript.NO_OP;

						// The revoke SQL is written once per grant key across the translator.
						// Other callers receive a NO_OP step.
						if (grantNotRevokedBefore(g))
						{
							kind = VbztScript.SQL;
							text = g.getSQL(false, false, wist, true);
						}

						g.genBeforeGrantStep(script, wist,
							getGrantAfterComments(), kind, text, options,
							grantorName);
					}
				}

				// Every grant is touched, whether or not a step was emitted, so that doGrants can
				// later see all participants.
				g.touchParticipant(this);
			}
		}
	}

	protected void genLeftAlterCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{}

	protected void genLeftAlterMoveCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{}

	protected void genLeftAlterMoveUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{}

	protected void genLeftAlterUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{ genLeftAlterCP(script);
	}

	/**
	 * Generate actions to deal with the CREATE
	 * on an object which is only in plan.
	 */
	protected void genLeftCreateCP(VbztScript script)
			throws VboInsufficientInitException
	{ setReplace(false);
	}

	protected void genLeftCreateUL(VbztScript script)
			throws VboInsufficientInitException
	{ genLeftCreateCP(script);
	}

	/**
	   * Generate actions to deal with the DROP
	   * on an object which is only in directory.
	   */
	protected void genLeftDropCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{
		// The step pairs the DROP with the definition text as its second SQL argument.
		script.putStep(getLeftComments(), getDropText(true),
			getDefinitionText());
	}

	/**
	   * Generate actions to deal with the DROP/CREATE
	   * on an object which is only in directory.
	   */
	protected void genLeftDropCreateCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{
		// Replace is switched off so the CREATE does not use a replace form on PL/SQL, view and
		// trigger objects.
		setReplace(false);
		script.putStep(getLeftComments(), getDropText(true), // DROP
			getDefinitionText()); // CREATE
	}

	protected void genLeftDropCreateUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{ genLeftDropCreateCP(script);
	}

	protected void genLeftDropUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{ genLeftDropCP(script);
	}

	/**
	   * Generate actions to deal with the ALTER on an object
	   * which is only in plan.  In this case we reformulate
	   * the (ALTER) command to do exactly what is stated.
	   */
	protected void genRightAlterCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{
		// The second argument is the SQL text of the original state, produced by reverseAlter.
		script.putStep(getRightComments(), getSQLText(), reverseAlter());
	}

	protected void genRightAlterMoveCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{}

	protected void genRightAlterMoveUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{}

	protected void genRightAlterUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{ genRightAlterCP(script);
	}

	/**
	   * Generate actions to deal with the CREATE
	   * on an object which is only in plan.
	   */
	protected void genRightCreateCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{
		// Mirror of genLeftDropCP: the CREATE is paired with a non-forced DROP.
		setReplace(false);
		script.putStep(getRightComments(), getDefinitionText(),
			getDropText(false));
	}

	protected void genRightCreateUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{ genRightCreateCP(script);
	}

	/**
	 * Generate actions to clean up after the DROP
	 * on an object which is in both plan and directory.
	 */
	protected void genRightDropCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{}

	protected void genRightDropCreateCP(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{
		setReplace(false);
		script.putStep(getRightComments(), getDefinitionText(), // CREATE
			getDropText(false)); // DROP
	}

	protected void genRightDropCreateUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{ genRightDropCreateCP(script);
	}

	protected void genRightDropUL(VbztScript script)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException
	{ genRightDropCP(script);
	}

	/**
	 * @return VbzuRuleHash
	 */
	protected abstract VbzuRuleHash getAlterHash();

	int getDbObjId()
	{ return m_dbObjId;
	}

	/**
	 * Returns null when there is no implementation object.
	 */
	String getDefinitionText() throws VboInsufficientInitException
	{
		String ddl = null;   // The SQL/DDL used to construct this object
		VboDBObjectImpl dbo;  // The generated create code for the object
		dbo = getVboDBObjectImpl();                  // Get the object
		if (dbo != null) ddl = dbo.getDefinitionText(); // Get the definition
		return ddl;
	}

	/**
	    * @return java.util.Vector
	    */
	public Vector getDependencyDescriptions()
	{
		// Returns null, not an empty vector, when no dependency entry has been recorded.
		Vector out = null;
		Vector deps = getDependencyEntries();

		if (deps != null)
		{
			out = new Vector();

			for (int i = 0; i < deps.size(); i++)
				out.addElement(formatDependencyEntry(
					(VbztDependencyEntry)deps.elementAt(i)));
		}

		return out;
	}

	/**
	   * Returns the dependency entries recorded for this object.
	   *
	   * @return Vector
	   */
	protected Vector getDependencyEntries()
	{ return m_dependencyEntries;
	}

	protected Vector getDependencyMsgs()
	{ return m_dependencyMsgs;
	}

	// Dependency information
	protected Vector getDependents()
	{ return m_dependents;
	}

	/**
	 * The force flag is true for left-side drops and false for drops paired with a right-side
	 * create.
	 */
	abstract String getDropText(boolean force) throws VboInsufficientInitException;

	/**
	   * This function generates a new name based on a count
	   *  appended to a substring of the old name.
	   */
	protected static String getGeneratedName(String oldName, String prefix)
	{
		// Builds a new name by bumping the number after the last occurrence of prefix. For
		// example, "EMP_X3" with prefix "_X" gives "EMP_X4". "EMP", where the prefix is absent,
		// gives "EMP_X0". A non-numeric suffix restarts at 0.
		int pos = oldName.lastIndexOf(prefix);
		String oldNameSubstr = oldName;
		String oldLevelNumStr = "";
		int oldLevel = 0;

		if (pos != -1)
		{
			oldNameSubstr = oldName.substring(0, pos);
			oldLevelNumStr = oldName.substring(pos + prefix.length());

			try
			{
				oldLevel = Integer.parseInt(oldLevelNumStr);
				oldLevel++;
			}
			catch (NumberFormatException nfe)
			{
				oldLevel = 0;
			}
		}

		String levelStr = prefix + oldLevel;
		// The base is trimmed so that the base and the level string fit the 30 limit together.
		String newNameStr = getTempName(oldNameSubstr, levelStr,
			30 - levelStr.length());

		return newNameStr;  // return the new name
	}

	protected VbzuGrants getGrants()
	{ return m_grants;
	}

	protected boolean getIgnoreTablespace()
	{ return m_ignoreTablespace;
	}

	public boolean getInPlan()
	{ return m_inPlan;
	}

	/**
	 * An item in state 3 with every diff group empty or null has nothing to script and is left out
	 * of the script.
	 */
	public boolean getInScript()
	{
		boolean out = true;

		if (getState() == 3 && checkEmpty(getLeftDiffs()) &&
			checkEmpty(getRightDiffs()) &&
			checkEmpty(getFKPreludeDiffs()) &&
			checkEmpty(getUKPreludeDiffs()) &&
			checkEmpty(getFKWrapupDiffs()) &&
			checkEmpty(getUKWrapupDiffs()))
		{
			out = false;
		}

		return out;
	}  // end func

	/**
	   * This function converts the new diff entry into a VBO name.
	   *
	   * @return VbzuDBObjectId
	   */
	protected VbzuDBObjectId getNewDBObjectId()
	{
		// The schema is null here as well, matching getOldDBObjectId, so the two ids compare on
		// type and name only.
		return new VbzuDBObjectId(getVxxObjectType(), null,
						 getNewObjectName(VbzuDiffAttribute.NAME));
	}

	/**
	   * This function will return the VboDBObjectImpl associated with
	   * the subclass instance of this object.
	   */
	protected abstract VboDBObjectImpl getNewDBObjectImpl();

	/**
	   * Returns the new name from the right diffs, or the current
	   * object name if there is no such diff.
	   *
	   * @return String
	   */
	protected String getNewObjectName(VbzuDiffAttribute type)
	{
		String out = null;
		VbzuDiffValue de = VbzuDiffCollection.getScalarAttribute(
			getRightDiffs(), type);

		// With no NAME diff on the right side, the current name is used, so the old and new ids
		// come out equal.
		if (de == null)
			out = getObjectName();
		else
			out = ((VbzuStringDiffValue)de).stringValue();

		return out;
	}

	/**
	 * Returns the name of the object type (i.e. the name of the class)
	 * @return		Returns the object type (i.e. the name of the class)
	 */
	public String getObjectType()
	{ return this.getClass().getName();
	}

	protected VbzuDBObjectId getOldDBObjectId()
	{
		return new VbzuDBObjectId(getVxxObjectType(), null, getObjectName());
	}

	protected static String getQuotedName(String name)
	{
		String out = null;

		// The name is quoted only if it contains no double quote anywhere.
		if (name.indexOf('\"') == -1)
			out = ("\"" + name + "\"");
		else
			out = name;

		return out;
	}

	/**
	 * Builds the temporary name used for recovery of an object.
	 */
	protected static String getRecoveryName(String oldName)
	{ return getTempName(oldName, ASM_RECOVERY, 29);
	}

	/**
	 * Generate standard rename text.
	 */
	String getRenameText(String oldName, String newName)
	{ return "RENAME " + getQuotedName(oldName) + " TO " +
		getQuotedName(newName);
	}

	protected String getSQLText() throws VboInsufficientInitException
	{
		String ddl = null;   // The SQL/DDL used to construct this object
		VboDBObjectImpl dbo;
		dbo = getVboDBObjectImpl();
		if (dbo != null) ddl = dbo.getSQLText();        // Get the SQL text
		return ddl;
	}

	/**
	 * The when_create argument is not used here. The result matches getSQLText().
	 */
	protected String getSQLText(short when_create)
			throws VboInsufficientInitException
	{
		String ddl = null;   // The SQL/DDL used to construct this object
		VboDBObjectImpl dbo;
		dbo = getVboDBObjectImpl();
		if (dbo != null) ddl = dbo.getSQLText();        // Get the SQL text
		return ddl;
	}

	Vector getStoredDependencies()
	{ return m_storedDependencies;
	}

	/**
	 * Builds a temporary name from a prefix of old_name, limited to
	 *  length_limit bytes, followed by as much of addition as fits.
	 */
	protected static String getTempName(String old_name, String addition,
			int length_limit)
	{
		// Truncates old_name so that its UTF-8 form is at most length_limit bytes, then appends up
		// to 30 minus that byte count characters of addition. For example, a 10-character ASCII
		// name with "$$OCMrecovery" and a limit of 29 keeps all 10 bytes and all 13 suffix
		// characters, giving 23 characters.
		int die_length, old_len, new_len;
		int diff;

		// If the maximum length of the bytes representation of the substring
		//  formed by the user's parameters is larger than the maximum length
		//  allowable then we have to start deleting stuff from the end of
		//  that substring.
		//
		try
		{
			die_length = old_name.length();

			if (die_length > length_limit) die_length = length_limit;

			byte [] b = old_name.substring(0, die_length).getBytes("UTF8");
			diff = b.length;

			// Characters are removed one at a time until the byte form fits, so a multibyte name
			// ends up with fewer characters than the limit.
			while (diff > length_limit)
			{
				die_length--;
				b = old_name.substring(0, die_length).getBytes("UTF8");
				diff = b.length;
			}
		}
		catch (UnsupportedEncodingException e)
		{
			VxxtTRACE.stackTrace(e);

			// Just assume 1 byte per char and do the best we can.
			//
			die_length = old_name.length();

			if (die_length > length_limit) die_length = length_limit;

			diff = die_length;
		}

		// The addition is counted in characters, not bytes, against the 30 total.
		int maxAddLength = (30 - diff);

		if (maxAddLength > addition.length())
			maxAddLength = addition.length();

		return old_name.substring(0, die_length) +
					addition.substring(0, maxAddLength);
	}

	/**
	 * @return int
	 */
	protected int getType()
	{
		return m_type;
	}
	protected String getTypeName()
	// Returns name of the item type (i.e. TABLE, INDEX, USER)
	{ return VxxTypeConstants.typeIndextoName(getVxxObjectType());
	}

	/**
	 * @param type
	 */
	static String getTypeString(int type)
	{
		switch(type)
		{
			case UNKNOWN:
				return m_msgBundle.getMessage("3481", false);
			case EXEMPLAR:
				return m_msgBundle.getMessage("3480", false);
			case DIRECTIVE:
				return m_msgBundle.getMessage("3479", false);
			default:
				return m_msgBundle.getMessage("3482", false);
		}
	}

	/**
	 * @return VbzuRuleHash
	 */
	protected abstract VbzuRuleHash getValidityHash();

	protected VboDBObjectImpl getVboDBObjectImpl()
	{ return m_vboDBObjectImpl;
	}

	public boolean getWasExemplar()
	{ return m_wasExemplar;
	}

	abstract VbztWorkItemStats getWorkItemStats();

	/**
	 * Returns true only for the first caller with a given grant. The key is recorded in the
	 * translator's shared hash so that each grant's after-SQL is written once. The key fields are
	 * joined without separators.
	 */
	private boolean grantNotRevokedAfter(VbztGrant g)
	{
		VbzuGrantId cur_grant_id = ((VbzuGrant)g).getGrantId();
		String cur_grant_key = cur_grant_id.getGrantType() +
								cur_grant_id.getGrantName() +
								cur_grant_id.getGrantee() +
								cur_grant_id.getGrantor() +
								cur_grant_id.getObject();

		if (super.m_wist.getRevokedAfterHash().get(cur_grant_key) == null)
		{
            super.m_wist.getRevokedAfterHash().put(cur_grant_key, "");

			return true;
		}
		else
			return false;
	}

	/**
	 * Same one-shot rule as grantNotRevokedAfter, for revokes, using the separate before-hash.
	 */
	private boolean grantNotRevokedBefore(VbztGrant g)
	{
		VbzuGrantId cur_grant_id = ((VbzuGrant)g).getGrantId();
		String cur_grant_key = cur_grant_id.getGrantType() +
								cur_grant_id.getGrantName() +
								cur_grant_id.getGrantee() +
								cur_grant_id.getGrantor() +
								cur_grant_id.getObject();

		if (super.m_wist.getRevokedBeforeHash().get(cur_grant_key) == null)
		{
            super.m_wist.getRevokedBeforeHash().put(cur_grant_key, "");

			return true;
		}
		else
			return false;
	}

	/**
	* Look at grant change nodes and decide which ones to process in detail.
	* @param wist
	* @param gv VbzuGrants
	*/
	void handleGrantCollection(VbztTranslator wist, VbzuGrants gv)
	{
		Enumeration e = gv.elements();
		VbzuGrant cur_grant;

		while (e.hasMoreElements())
		{
			cur_grant = (VbzuGrant)e.nextElement();

			// Marks grants as plan grants for state 4 items that were not exemplars or that
			// preserve grants, and for state 3 items that were not exemplars.
			if (getState() == 4 && (!getWasExemplar() || wist.getPreserveGrants()))
				cur_grant.setPlanGrantFlag(true);

			if (getState() == 3 && !getWasExemplar())
				cur_grant.setPlanGrantFlag(true);

			// When grants are preserved, an exemplar's non-plan grants are skipped entirely and no
			// VbztGrant is built for them.
			if (getWasExemplar() && wist.getPreserveGrants() &&
				!cur_grant.getPlanGrantFlag())
				continue;

			try
			{
				// The object is built for its side effects; its reference is not kept here.
				new VbztGrant(cur_grant, false, wist);
			}
			catch (VxxBugCheckException bug)
			{
				VxxtTRACE.stackTrace(bug);
			}
		}  // end while

	}

	/**
	 * After the dependencies are loaded into memory, we need to
	 * traverse the symbol tree and add any new dependencies to
	 * any relevant work items.
	 */
	void handleNewDependencies(VbztTranslator wist)
	{
		wist.writeLogLine(new VbztComment("3207", getEntryKey()));
		wist.incrLogIndent();

		// Exemplars get their dependency check and then have the implementation switched back to
		// its original state and reverted.
		if (getType() == EXEMPLAR)
		{
			checkAndAddDependency(wist);

			// Set the vboDBObject back to current.
			//
			VboDBObjectImpl vboimpl = getVboDBObjectImpl();

			if (vboimpl != null)
			{
				((VboObjectImpl)vboimpl).switchOriginalAndCurrent();
				((ServerObjectImpl)vboimpl).revert();
			}
		}
		// In the DIRECTIVE case we look at the right diffs and
		//  handle their new dependency info
		else
		{
			VbzuDiffEntryEnum emu;
			VbzuDiffEntry de;

			if (getRightDiffs() != null)
			{
				emu = getRightDiffs().elements();

				// Entries that checkAndAddDependency does not consume go through the alter and
				// validity rules.
				for (de = emu.nextEntry(); de != null; de = emu.nextEntry())
					if (!checkAndAddDependency(wist, de))
						canAlterAndValidate(de);

				// Get rid of right since it won't be used anymore
				deleteDiffsFrom(getRightDiffs());
			}
		}

		wist.decrLogIndent();
	}

	/**
	* This function is called when an object has been renamed.
    * @param keyAttr
    * @param oldId
    * @param newId
    * @param wist
    * @return
    */
	protected VbzuDiffEntry handleObjectRename(VbzuDiffAttribute keyAttr,
		VbzuDBObjectId oldId, VbzuDBObjectId newId, VbztTranslator wist)
	{ return handleObjectRename(keyAttr, VbzuDiffSubobject.NONE, null,
		oldId, newId, wist);
	}

	/**
	 * This function is called when an object has been renamed.
	 */
	protected VbzuDiffEntry handleObjectRename(VbzuDiffAttribute keyAttr,
		VbzuDiffSubobject objectId, VbzuDiffSubobjectId subObjectId,
		VbzuDBObjectId oldId, VbzuDBObjectId newId, VbztTranslator wist)
	{
		// Returns the entry carrying the new name, or null when an existing right-side entry
		// already holds a name different from the old one, so that another rename is not
		// overwritten.
		VbzuDiffEntry out = null;
		VbzuDiffEntry name = VbzuDiffCollection.getScalarSubObjectEntry(
			getRightDiffs(), objectId, subObjectId, keyAttr);

		// If there's a right-side entry and if it has the old name,
		//  then change it to be the new name.  Any final-filter
		//  name setting is up to the caller.
		//
		if (name != null)
		{
			if (((VbzuStringDiffValue)name.getNewValue()).stringValue().equals(
				oldId.getName()))
				name.setNewValue(new VbzuStringDiffValue(newId.getName()));
			else
				name = null;
		}
		else
		{
			// Without an existing entry, a fresh one is built carrying the new name.
			name = new VbzuDiffEntry();
			name.init(keyAttr, objectId, subObjectId,
				new VbzuStringDiffValue(newId.getName()));
		}

		if (name != null) out = name;

		return out;
	}

	void incrInPlan()
	{ getWorkItemStats().totalInPlan++;
	}

	/**
	 * Alter-moves are counted in the same totalAltered counter as plain alters.
	 */
	void incrNumAlterMoved()
	{ getWorkItemStats().totalAltered++;
	}

	void incrNumAltered()
	{ getWorkItemStats().totalAltered++;
	}

	void incrNumCreated()
	{ getWorkItemStats().totalCreated++;
	}

	void incrNumDropCreated()
	{ getWorkItemStats().totalDropCreated++;
	}

	void incrNumDropped()
	{ getWorkItemStats().totalDropped++;
	}

	/**
	 * Add the appropriate message concerning the presence of a
	 *  dependent non-unique index with the same name as the index
	 *  being dropped.
	 */
	protected void indexBeingDroppedMsg(String indexToDropName,
		String tableName, boolean makeDep, VbztTranslator wist)
	{ wist.logImpact("0009", "0002", new VbztComment("2042", tableName,
		indexToDropName), new VbztComment("1017"), getVxxObjectType(),
		getEntryKey());
	}

	protected void indexClusterToHashMsg(String indexClusterName,
		String tableName, String mapName, VbztTranslator wist)
	{}

	/**
	 * @param type int
	 */
	void init(int type)
	{
		super.init();
		setType(type);
	}

	/**
	 * @param type int
	 * @param session VdbAutoCommitSession
	 * @throws VboInitFailureException
	 */
	void init(int type, VdbAutoCommitSession session)
			throws VboInitFailureException
	{
		// The type is set before the implementation is created and initialized from the session
		// under the entry key.
		init(type);

		m_vboDBObjectImpl = getNewDBObjectImpl();
		m_vboDBObjectImpl.initExisting(super.m_wist.getLocale(), session,
			getEntryKey(), m_vboDBObjectImpl.reducedCMInitFlags(-1));
	}

	/**
	 * @return boolean
	 */
	boolean isAlterable()
	{
		// A delete directive makes the item non-alterable permanently, because the field itself is
		// cleared.
		if (getDeleteDirective())
			m_alterable = false;

		return m_alterable;
	}

	protected boolean isFP()
	{
		if (super.m_wist != null)
			return super.m_wist.getFailurePrediction();
		else
			return false;
	}

	/**
	 * Reverse of classStringToObjectString. Unknown text gives "Unknown_class". A null argument
	 * throws.
	 */
	public static String objectStringToClassString(String s)
	{
		String className = null;

		if (s.equals("ARRAY TYPE"))
			className = ARRAY_TYPE;
		else if (s.equals("CLUSTER"))
			className = CLUSTER;
		else if (s.equals("DBLINK"))
			className = DBLINK;
		else if (s.equals("DATAFILE"))
			className = DATAFILE;
		else if (s.equals("DIRECTORY"))
			className = DIRECTORY;
		else if (s.equals("FUNCTION"))
			className = FUNCTION;
		else if (s.equals("INDEX TYPE"))
			className = INDEX_TYPE;
		else if (s.equals("INDEX"))
			className = INDEX;
		else if (s.equals("LIBRARY"))
			className = LIBRARY;
		else if (s.equals("OBJECT TYPE"))
			className = OBJECT_TYPE;
		else if (s.equals("OPERATOR"))
			className = OPERATOR;
		else if (s.equals("PACKAGE"))
			className = PACKAGE;
		else if (s.equals("PACKAGE BODY"))
			className = PACKAGE_BODY;
		else if (s.equals("PROCEDURE"))
			className = PROCEDURE;
		else if (s.equals("PROFILE"))
			className = PROFILE;
		else if (s.equals("REFRESH GROUP"))
			className = REFRESH_GROUP;
		else if (s.equals("ROLE"))
			className = ROLE;
		else if (s.equals("ROLLBACK_SEGMENT"))
			className = ROLLBACK_SEGMENT;
		else if (s.equals("SEQUENCE"))
			className = SEQUENCE;
		else if (s.equals("SNAPSHOT"))
			className = SNAPSHOT;
		else if (s.equals("SNAPSHOT LOG"))
			className = SNAPSHOT_LOG;
		else if (s.equals("SYNONYM"))
			className = SYNONYM;
		else if (s.equals("TABLE"))
			className = TABLE;
		else if (s.equals("TABLE TYPE"))
			className = TABLE_TYPE;
		else if (s.equals("TABLESPACE"))
			className = TABLESPACE;
		else if (s.equals("TRIGGER"))
			className = TRIGGER;
		else if (s.equals("USER"))
			className = USER;
		else if (s.equals("VIEW"))
			className = VIEW;
		else
			className = "Unknown_class";

		return className;
	}

	/**
	 * Only type 2 grants search the collection for their dependents.
	 */
	public void orderGrants(VbztTranslator wist)
	{
		VbzuGrants grantArray = getGrants();

		if (grantArray == null)
			return;

		int n = grantArray.getSize();

		for (int i = 0; i < n; i++)
		{
			VbztGrant cur = (VbztGrant)grantArray.elementAt(i);

			if (((VbzuGrant)cur).getGrantId().getGrantType() == 2)
				cur.findDependents(grantArray);
		}
	}

	/**
	   * This will check the processed field of a work item to see if it has been
	   * called already. If it hasn't it will pass itself into the addToDependencyTree
	   * such that recursive construction can take place.
    * @param wist
	   */
	void processItem(VbztTranslator wist)
	{
		// A second call only logs that the item was already processed.
		if (m_processed)
			wist.writeLogLine(new VbztComment("3204", getEntryKey()));
		else
		{
			setProcessed(true);   //notify that it has been processed

			// Non-alterable items in state 3 or under a delete directive are placed in the tree as
			// roots without a parent. Alterable ones only cascade the alter.
			if (getState() == 3 || getDeleteDirective())
			{
				if (!isAlterable())
				{
					addToDependencyTree(null, null, wist, true);
				}
				else
					cascadeAlter(wist);
			}
			else if (getState() == 2)
			{
				// New items run their dependency check before entering the tree.
				createDependencyCheck(wist);
				addToDependencyTree(null, null, wist, true);
			}
		}
	}

	protected VboxDependQuery queryDependents(VbztTranslator wist)
			throws VdbSQLException, VdbLostConnectionException
	{
		// Overridden by subclasses that can query the database for dependents; null means there
		// are none to add.
		return null;
	}

	/**
	 * Add the appropriate message concerning a column rename to the
	 *  dependency table.
	 */
	protected void renameColumnMsg(String fromColumnName,
						  String toColumnName, String oldColumnName,
						  String currentTableName, VbztTranslator wist)
	{ wist.logImpact("0009", "0002", new VbztComment("2045", currentTableName,
		fromColumnName, toColumnName), new VbztComment("1017"),
		getVxxObjectType(), getEntryKey());
	}

	/**
	 * Add the message for the drop of the old name and the
	 *  create of the new name to the dependency table.
	 */
	protected void renameMsg(VbzuDBObjectId oldProxy,
		VbzuDBObjectId newProxy, String oldName, String newName,
		VbztTranslator wist)
	{
		wist.writeLogLine(new VbztComment("3201", getEntryKey(),
		oldProxy.toString(), newProxy.toString()));
		wist.logImpact("0009", "0002", new VbztComment("2002",
		oldProxy.toString(), newProxy.toString()), new VbztComment("1017"),
		getVxxObjectType(), getEntryKey());
	}

	protected void repairRowsMsg(String currentTableName, String cpName,
		String columnName, boolean newDeferrability, VbztTranslator wist)
	{}

	/**
	* @return
	* @throws VboInsufficientInitException
	*/
	protected String reverseAlter() throws VboInsufficientInitException
	{
		String out = null;
		VboObjectImpl impl = getVboDBObjectImpl();

		if (impl == null)
			return null;

		// The impl is switched to its original state, read, and switched back. Both switches must
		// stay paired, or the impl is left showing its original state.
		impl.switchOriginalAndCurrent();   // use original state

		out = getSQLText();   // get 'original' sql text - which is what we want to alter current into
		impl.switchOriginalAndCurrent();   // set back to "current" state

		return out;
	}

	/**
    * @param old
    * @return
    * @throws VboInsufficientInitException
    */
	protected String reverseAlter(short old) throws VboInsufficientInitException
	{
		String out = null;
		VboObjectImpl impl = getVboDBObjectImpl();

		if (impl == null)
			return null;

		impl.switchOriginalAndCurrent();   // use original state

		out = getSQLText(old);   // get 'original' sql text - which is what we want to alter current into
		impl.switchOriginalAndCurrent();   // set back to "current" state

		return out;
	}

	/**
    * @param schema
    * @param name
    * @param type
    * @return
    */
	private boolean sameObject(String schema, String name, int type)
	{
		// Non-schema items compare with an empty schema, so a row's schema must be empty for them
		// to match themselves.
		String thisSchemaName = "";
		if (this instanceof VbztSchemaWorkItem)
			thisSchemaName = ((VbztSchemaWorkItem)this).getSchemaName();

		if (thisSchemaName.equals(schema) &&
			getObjectName().equals(name) &&
			getVxxObjectType() == type)
			return true;

		return false;
	}

	/**
	 * @param dependant
	 * @param row
	 */
	protected void sendDependencyMsgs(VbztWorkItem dependant, VboxDependRow row)
	{
		// Each queued message adds one dependency entry to the dependent; addDependencyEntry drops
		// the repeats.
		Enumeration e = getDependencyMsgs().elements();

		while (e.hasMoreElements())
		{
			((VbztDependencyMsg)e.nextElement()).sendMessage(dependant, row);

			dependant.addDependencyEntry(getTypeName(), getEntryKey(),
				row.getReason(), row.getFKName());
		}
	}

	/**
	 * @param newValue boolean
	 */
	void setAlterable(boolean newValue)
	{
		m_alterable = newValue;
	}

	/**
    * @param value
	  */
	void setDbObjId(int value)
	{
		m_dbObjId = value;
	}

	public void setEntryKey(final String newName )
	{
		setObjectName(newName);
	}

	/**
	 * @param b boolean
	 */
	void setIgnoreTablespace(boolean b)
	{
		m_ignoreTablespace = b;
	}

	/**
	 * @param newValue boolean
	 */
	void setInPlan(boolean newValue)
	{ m_inPlan = newValue;
	}

	/**
	 * @param b
	 */
	private void setProcessed(boolean b)
	{ m_processed = b;
	}

	/**
	 * Sets the replace flag on PL/SQL, view and trigger implementations.
	 */
	private void setReplace(boolean new_state)
	{
		// Replace is set only on PL/SQL, view and trigger implementations; other kinds are left
		// alone.
		try
		{

			VboDBObjectImpl implementation = getVboDBObjectImpl();
			if (implementation == null)
				return;

			if (implementation instanceof VbosPLSqlObjectImpl)
			{
				(( VbosPLSqlObjectImpl )implementation).setReplace(new_state);
			}
			else if (implementation instanceof VbosViewImpl)
			{
				(( VbosViewImpl )implementation).setReplace(new_state);
			}
			else if (implementation instanceof VbosTriggerImpl)
			{
				(( VbosTriggerImpl )implementation).setReplace( new_state);
			}
		} // end try
		catch (VboInsufficientInitException vie)
		{ super.m_wist.logImpact("0009", "0002", new VbztComment("0008", "2123"),
			new VbztComment("1008"), getVxxObjectType(), getEntryKey());
		  VxxtTRACE.stackTrace(vie);
		}

	}

	/**
	 * Subclasses override this to decide whether the children are cascaded. The base always
	 * cascades.
	 */
	protected boolean setState(int newState, VboxDependRow row, VbztWorkItem dependnt)
	{
		setState(newState);
		return true;
	}

	// Begin set methods go in here
	void setStoredDependencies(Vector v)
	{ m_storedDependencies = v;
	}

	/**
	 * Sets the type of this workItem.
	 * @param newType int the new value of the type of this workItem
	 */
	void setType(int newType)
	{ m_type = newType;
	}

	void setVboDBObjectImpl(VboDBObjectImpl implementationObject)
	{ m_vboDBObjectImpl = implementationObject;
	}

	void setWasExemplar(boolean newValue)
	{ m_wasExemplar = newValue;
	}

	void setWist(VbztTranslator newValue)
	{ super.m_wist = newValue;
	}

	/**
	 * Add the message concerning a change of the refresh group
	 * of a snapshot.
	 */
	protected void snapshotRefGroupMsg(String oldSchema, String oldRefGroup,
		boolean newBreakDependency, String refGroupName, VbztTranslator wist)
	{ wist.logImpact("0009", "0002", new VbztComment("2154",
		oldSchema + "." + oldRefGroup), new VbztComment("1017"),
		getVxxObjectType(), getEntryKey());
	}
	/**
	 * Maps a type index to a work item class name. Indexes 18 to 27 and any others not listed give
	 * UNKNOWN_CLASS.
	 */
	protected static String vxxObjTypeToWorkItemString(int type)
	{
		String className = null;

		switch (type)
		{
            case 0:
                className = CLUSTER;
                break;
            case 1:
                className = DBLINK;
                break;
            case 2:
                className = DATAFILE;
                break;
            case 3:
                className = FUNCTION;
                break;
            case 4:
                className = INDEX;
                break;
            case 5:
                className = PACKAGE;
                break;
            case 6:
                className = PACKAGE_BODY;
                break;
            case 7:
                className = PROCEDURE;
                break;
            case 8:
                className = PROFILE;
                break;
            case 9:
                className = ROLE;
                break;
            case 10:
                className = ROLLBACK_SEGMENT;
                break;
            case 11:
                className = SEQUENCE;
                break;
            case 12:
                className = SYNONYM;
                break;
            case 13:
                className = TABLE;
                break;
            case 14:
                className = TABLESPACE;
                break;
            case 15:
                className = TRIGGER;
                break;
            case 16:
                className = USER;
                break;
            case 17:
                className = VIEW;
                break;
            case 28:
                className = ARRAY_TYPE;
                break;
            case 29:
                className = TABLE_TYPE;
                break;
            case 30:
                className = OBJECT_TYPE;
                break;
            case 31:
                className = REFRESH_GROUP;
                break;
            case 32:
                className = SNAPSHOT;
                break;
            case 33:
                className = SNAPSHOT_LOG;
                break;
            default:
                className = UNKNOWN_CLASS;
		}

		return className;
	}
}
