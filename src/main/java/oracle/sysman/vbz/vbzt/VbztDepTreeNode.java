package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class for database objects in the dependency tree.
 * Holds dependency information and other information needed
 * to generate scripts for the object.
 *
 */

public abstract class VbztDepTreeNode 
{
	/**
	 * The message bundle for this class
	 */
	static MessageBundle m_msgBundle = 
		MessageBundle.getMessageBundle("Vbz");	
	
	
	// state (the keyword of the action required for this object).
  /**
   * Indicates that a <code>DROP</code> statement is required
   * for this object.
   */
	public static final int DROP = 1;
    
  /**
   * Indicates that a <code>CREATE</code> statement is required
   * for this object.
   */
	public static final int CREATE = 2;
    
  /**
   * Indicates that some type of <code>ALTER</code> statement is required
   * for this object.
   */
	public static final int ALTER = 3;
    
  /**
   * Indicates that a <code>DROP</code> followed by a <code>CREATE</code> is
   * needed.
   */
	public static final int DROPCREATE = 4;

  /**
   * Indicates that a rebuilt index is required.
   */
	public static final int REBUILT = 5;
    
  /**
   * Indicates that an <code>ALTER</code> statement to move an 
   * object's contents to a different tablespace is required.
   */
	public static final int ALTERMOVE = 6;

  /**
   * The state (type of action for this object).
   */
	private int m_state;
    
    
	/**
	 * The unique key for this entry
	 */
	private String m_objectName = "";
    
	/**
	 * A vector of parent nodes, created lazily.
	 */
	private Vector m_parents;

	/**
	 * The number of times this entry has been encountered
	 */
	private int m_timesGenLeft = 0;
	private int m_timesGenRight = 0;

	/**
	 * A vector of child nodes, created lazily.
	 */
	protected Vector m_children;

	/**
	 * A vectors encapsulating DiffEntrys.
	 */
	private VbzuDiffCollection m_fkPreludeDiffs;
	private VbzuDiffCollection m_ukPreludeDiffs;
	private VbzuDiffCollection m_leftDiffs;
	private VbzuDiffCollection m_rightDiffs;
	private VbzuDiffCollection m_ukWrapupDiffs;
	private VbzuDiffCollection m_fkWrapupDiffs;
	
	private VbzuDiffCollection m_deletedDiffs;

	/**
	 * The translator object. Used for writing and logging.
	 */
	protected VbztTranslator m_wist = null;
	
	private Vector m_fkPreludeComments;
	private Vector m_ukPreludeComments;
	
	private Vector m_grantBeforeComments;	
	private Vector m_leftComments;	
	private Vector m_rightComments;	
	private Vector m_grantAfterComments;
	
	private Vector m_ukWrapupComments;	
	private Vector m_fkWrapupComments;	
	
	protected Vector m_cleanupComments;
	
	//used when VbzuDiffEntry contains delete instruction for this object
	private boolean m_deleteDirective = false;
    
  /**
   * Constructs a new <code>VbztDepTreeNode</code>.
   */
	protected VbztDepTreeNode() 
	{
		// The state starts as ALTER. Subclasses change it through setState().
		init();
		setState(ALTER);
	}
    
  /**
   * Adds a comment to be written out in the cleanup section.
   * @param comment Comment to write out.
   */
	protected void addCleanupComment(VbztComment comment)
	{
		if (m_cleanupComments == null)
			m_cleanupComments = new Vector();
		m_cleanupComments.addElement(comment);
	}

  /**
   * Adds a comment to be written out in the foreign key prelude section.
   * @param comment Comment to write out.
   */
	protected void addFKPreludeComment(VbztComment comment)
	{
		if (m_fkPreludeComments == null)
			m_fkPreludeComments = new Vector();
		m_fkPreludeComments.addElement(comment);
	}

  /**
   * Adds a comment to be written out in the foreign key wrapup section.
   * @param comment Comment to write out.
   */
	protected void addFKWrapupComment(VbztComment comment)
	{
		if (m_fkWrapupComments == null)
			m_fkWrapupComments = new Vector();
		m_fkWrapupComments.addElement(comment);
	}

  /**
   * Adds a comment to be written out in the grant after section.
   * @param comment Comment to write out.
   */
	protected void addGrantAfterComment(VbztComment comment)
	{
		if (m_grantAfterComments == null)
			m_grantAfterComments = new Vector();
		m_grantAfterComments.addElement(comment);
	}
    
  /**
   * Adds a comment to be written out in the grant before section.
   * @param comment Comment to write out.
   */
	protected void addGrantBeforeComment(VbztComment comment)
	{
		if (m_grantBeforeComments == null)
			m_grantBeforeComments = new Vector();
		m_grantBeforeComments.addElement(comment);
	}
    
  /**
   * Adds a comment to be written out in the alter forward section.
   * @param comment Comment to write out.
   */
	protected void addLeftComment(VbztComment comment)
	{
		if (m_leftComments == null)
			m_leftComments = new Vector();
		m_leftComments.addElement(comment);
	}
    
  /**
   * Adds a comment to be written out in the reverse alter section.
   * @param comment Comment to write out.
   */
	protected void addRightComment(VbztComment comment)
	{
		if (m_rightComments == null)
			m_rightComments = new Vector();
		m_rightComments.addElement(comment);
	}
    
  /**
   * Adds the specified entry to the dependency list.
   * @param entry The entry to add.
   */
	protected void addToDependencyTree(VbztDepTreeNode entry)
	{
		// A null entry is ignored. The link is recorded on both sides: the entry becomes one of
		// this node's parents, and this node is added to that entry's children. Each side is
		// guarded by contains(), so repeated calls add no duplicates.
		if (entry != null) {
			// getChildren() always returns a non-null vector, so the null check below never skips
			// the back link. The local name is misleading: this is the entry's child list.
			Vector entryParents = entry.getChildren();
            
			// Parent order matters. generateRight compares its visit count against the number of
			// parents.
			if (!getParents().contains(entry)) {
				// The log line is written only for a new link, and m_wist must already be set by
				// setWist().
				m_wist.writeLogLine(
					new VbztComment("3205", getEntryKey(), entry.getEntryKey()));
				getParents().addElement(entry);
			}
            
			if (entryParents != null) {
				if (!entryParents.contains(this))
					entryParents.addElement(this);
			}
		}
	}

  /**
   * Adds a comment to be written out in the UK prelude section.
   * @param comment Comment to write out.
   */
	protected void addUKPreludeComment(VbztComment comment)
	{
		if (m_ukPreludeComments == null)
			m_ukPreludeComments = new Vector();
		m_ukPreludeComments.addElement(comment);
	}
    
  /**
   * Adds a comment to be written out in the UK wrapup section.
   * @param comment Comment to write out.
   */
	protected void addUKWrapupComment(VbztComment comment)
	{
		if (m_ukWrapupComments == null)
			m_ukWrapupComments = new Vector();
		m_ukWrapupComments.addElement(comment);
	}
	
	/**
	 * Applies the passed in diffs onto the 
	 * database object implementation this node contains.
	 * @param diffs The diffs to apply.
	 * @throws VboInsufficientInitException
	 */	
	void applyDiffs(VbzuDiffCollection diffs ) 
	throws VboInsufficientInitException
	{
		//if no diffs do nothing
		if (diffs == null)
			return;
		
		// A node without an object implementation ignores diffs without any message.
		VboObjectImpl dbObjectImpl = getVboDBObjectImpl();
		
		if (dbObjectImpl ==null)
		  return;
		
		
		VbzuDiffEntryEnum enu = diffs.elements();
		for (VbzuDiffEntry de; (de = enu.nextEntry()) != null;) 
		{
			try 
			{
				// Diffs are applied in collection order. A diff that cannot be applied only leaves
				// a trace, and the rest are still applied.
				dbObjectImpl.applyDiff(de);
			} 
			catch (VboDiffNotAppliedException ex) 
			{
				//don't do anything, just log
				VxxtTRACE.stackTrace(ex);
			}
		}
	}
	
  /**
   * Builds the data mover predicate string for this table.
   */
	protected void buildDataMoverPredicate()
	{
	}
	
	/**
	 * Removes every entry in m_deletedDiffs from the given collection, then empties
	 * m_deletedDiffs. A second call therefore removes nothing. When nothing was ever recorded, the
	 * given collection is left untouched.
	 */
	void deleteDiffsFrom(VbzuDiffCollection diffs)
	{
		
		
		if (m_deletedDiffs!=null)
		{
			VbzuDiffEntryEnum enu = m_deletedDiffs.elements();
			for (VbzuDiffEntry de; (de = enu.nextEntry()) != null;) 
			{
					diffs.remove(de);
			}
				
			// m_deletedDiffs is emptied but kept as an object, so later inserts reuse it with
			// duplicates still allowed.
			m_deletedDiffs.removeAll();
		}
		
	}

  /**
   * Writes out to the log a string representation of this table and its children.
   */
	public abstract void dump(String tabstring);
	
  /**
   * Generates the script text to perform deletions (containing triggers, processes, and the like)
   * during the cleanup phase.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genCleanupAlterCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform deletions (containing triggers, processes, and the like) 
   * during the cleanup phase (unload-reload version).
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genCleanupAlterUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform deletions (containing triggers, processes, and the like) 
   * during the cleanup phase.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genCleanupCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform deletions (containing triggers, processes, and the like) 
   * during the cleanup phase (unload-reload version).
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genCleanupUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text for the grants that occur after all DML and DDL statements.
   * @param theScript The output stream.
   * @param th The translator collecting open impacts.
   */
	protected abstract void genGrantsAfter(VbztScript theScript, VbztTranslator th)
	throws VdbSQLException,VdbLostConnectionException;
	
  /**
   * Generates the script text for the grants that occur prior to any DML or DDL statements.
   * @param theScript The output stream.
   * @param th The translator collecting open impacts.
   */
	protected abstract void genGrantsBefore(VbztScript theScript, VbztTranslator th)
	throws VdbSQLException,VdbLostConnectionException;
	
  /**
   * Generates the script text to perform an alter in a CP's set-based fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genLeftAlterCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform an alter-move in a CP's set-based fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genLeftAlterMoveCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform an alter-move in an UL's-image copy fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genLeftAlterMoveUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform an alter in an UL's image copy fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genLeftAlterUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a create in a CP's set-based fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genLeftCreateCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a create in an UL's image copy fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genLeftCreateUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a drop in a CP's set-based fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genLeftDropCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a drop-create in a CP's set-based fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genLeftDropCreateCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a drop-create in an UL's image copy fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */	
	protected abstract void genLeftDropCreateUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	/**
	 * Generates the script text to perform a drop in a UL's image copy fashion.
	 * @param theScript The output stream.
	 * @throws VboInsufficientInitException
	 */
	
	protected abstract void genLeftDropUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform an alter (used for
   * changing target databases to provide a common baseline for
   * diffing) in a CP's set-based fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genRightAlterCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform an alter-move (used for
   * changing target databases to provide a common baseline for
   * diffing) in a CP's set-based fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genRightAlterMoveCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
	/**
	 * Generates the script text to perform an alter-move (used for
	 * changing target databases to provide a common baseline for
	 * diffing) in an UL's image copy fashion.
	 * @param theScript The output stream.
	 * @throws VboInsufficientInitException
	 */
	protected abstract void genRightAlterMoveUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	/**
	 * Generates the script text to perform an alter (used for
	 * changing target databases to provide a common baseline for
	 * diffing) in an UL's image copy fashion.
	 * @param theScript The output stream.
	 * @throws VboInsufficientInitException
	 */
	protected abstract void genRightAlterUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a create in a CP's set-based fashion 
   * (not neccessarily the opposite of a drop).
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genRightCreateCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a create in an UL's image copy fashion 
   * (not neccessarily the opposite of a drop).
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genRightCreateUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
   /**
   * Generates the script text to perform a drop in a CP's set-based fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genRightDropCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a drop-create in an CP's set-based fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genRightDropCreateCP(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a drop-create in an UL's
   * image copy fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genRightDropCreateUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	
  /**
   * Generates the script text to perform a drop in an UL's
   * image copy fashion.
   * @param theScript The output stream.
   * @throws VboInsufficientInitException
   */
	protected abstract void genRightDropUL(VbztScript theScript)
	throws VboInsufficientInitException, VdbSQLException,
	VdbLostConnectionException;
	

	/**
	 * Generates the scripts to transform the source database
	 * structure into the target database struture.
	 *
	 * <p>Entries will be called this method for generation in the
	 * order implied by the dependency sort. They generate SQL in
	 * the same order(s) that they are called</p>
	 *
	 * @param theScript The script being constructed
	 * @param unloadReload True if Unload/Reload scripts
	 * ought to be built
	 * @param th The translator collecting open impacts.
	 */
	void generateLeft(
		VbztScript theScript,
		boolean unloadReload,
		VbztTranslator th) 
		{

		// Counts visits from every parent that reaches this node. Only the first visit generates
		// anything, so a node shared by several parents is scripted once, and after all of its own
		// children.
		m_timesGenLeft++;

		if (m_timesGenLeft == 1) {

			try {

				//  Generate all children.
				boolean mustUnloadLoad = mustUnloadLoad(unloadReload);
				// Children are generated before this node, so anything a child emits comes first
				// in the left script. A child still gets its own mustUnloadLoad() decision,
				// starting from this node's result.
				if (m_children != null) 
				{
					Enumeration entEnum = m_children.elements();
					while (entEnum.hasMoreElements()) {
						((VbztDepTreeNode) entEnum.nextElement())
							.generateLeft(theScript, mustUnloadLoad, th);
					}
				}


				//apply all of the normal diffs (not including foreign or unique keys)
				applyDiffs(m_leftDiffs);
				//m_rightDiffs is applied in generateRight()
				

				//Execute all of the grants required prior to any scripts in this entry
				genGrantsBefore(theScript, th);

				switch (getState()) {

					case VbztDepTreeNode.ALTER :
						{
							// The altered counter goes up only when at least one of the six diff
							// collections holds entries. An ALTER node with nothing to apply still
							// gets genLeftAlter*, but it is not counted.
							if ((m_rightDiffs != null
								&& m_rightDiffs.getSize() != 0)
								|| (m_leftDiffs != null
									&& m_leftDiffs.getSize() != 0)
								|| (m_fkPreludeDiffs != null
									&& m_fkPreludeDiffs.getSize() != 0)
								|| (m_ukPreludeDiffs != null
									&& m_ukPreludeDiffs.getSize() != 0)
								|| (m_fkWrapupDiffs != null
									&& m_fkWrapupDiffs.getSize() != 0)
								|| (m_ukWrapupDiffs != null
									&& m_ukWrapupDiffs.getSize() != 0)) {

								incrNumAltered();
							}
							if (mustUnloadLoad) {
								genLeftAlterUL(theScript);
							} else {
								genLeftAlterCP(theScript);
							}
							break;
						}

					case VbztDepTreeNode.ALTERMOVE :
						{
							incrNumAlterMoved();
							if (mustUnloadLoad) {
								genLeftAlterMoveUL(theScript);
							} else {
								genLeftAlterMoveCP(theScript);
							}
							break;
						}

					case VbztDepTreeNode.CREATE :
						{
							incrNumCreated();
							if (mustUnloadLoad) {
								genLeftCreateUL(theScript);
							} else {
								genLeftCreateCP(theScript);
							}
							break;
						}

					case VbztDepTreeNode.DROP :
						{
							incrNumDropped();
							if (mustUnloadLoad) {
								genLeftDropUL(theScript);
							} else {
								genLeftDropCP(theScript);
							}
							break;
						}

					case VbztDepTreeNode.DROPCREATE :
						{

							// Unlike the other cases, this one increments its counter after
							// generation. If generation throws, the catch below logs the impact
							// and the count is skipped.
							if (mustUnloadLoad) {
								genLeftDropCreateUL(theScript);
							} else {
								genLeftDropCreateCP(theScript);
							}
							incrNumDropCreated();
							break;
						}

					default :
						{
							// An unknown state, such as REBUILT, is logged as an impact instead of
							// thrown, so generation continues with the other nodes.
							th.logImpact("0009","0002", new VbztComment("2041", Integer.toString(getState())),
								new VbztComment("1019"),
								getVxxObjectType(),
								getEntryKey());
						}
				}
			} catch (Exception e) {
				// Any exception from a child, an applyDiffs call or a generator is caught here.
				// Later siblings in the parent's loop still run. Script text this node wrote
				// before the failure is left in place.
				th.logImpact("0009" ,"0002", new VbztComment("0008", e.toString()),
					new VbztComment("1008"),
					getVxxObjectType(),
					getEntryKey());
				VxxtTRACE.stackTrace(e);
			}

			//build the data mover predicate, in case it is needed.
			if (th.getDataMoverMode() == true)
				buildDataMoverPredicate(); // this should not throw exception.
		}

	}

	/**
	 * Generates the scripts to transform the target database
	 * structure into the source database struture.
	 *
	 * <p>Entries will be called this method for generation in the
	 * order implied by the dependency sort. They generate SQL in
	 * the same order(s) that they are called</p>
	 *
	 * @param theScript The script being constructed
	 * @param unloadReload True if Unload/Reload cripts
	 * ought t be built
	 * @param th The translator collecting open impacts.
	 */
	void generateRight(
		VbztScript theScript,
		boolean unloadReload,
		VbztTranslator th) {

		// The counter counts arrivals from parents. Generation waits until the last parent
		// arrives, so this node follows all of its parents in the right script.
		m_timesGenRight++;

		// A node with no parent vector, such as the root, generates on every call. If it is
		// reached more often than it has parents, the count passes the size and the node is
		// skipped for good. init() resets this counter.
		if (m_parents != null
			&& (m_timesGenRight != m_parents.size())) {
			return; //exit if all of the parents have not been visited yet
		}

		try 
		{
			// Decided once here, both for this node's own actions and for the flag handed to its
			// children.
			boolean mustUnloadLoad = mustUnloadLoad(unloadReload);

			// Apply all normal diffs (not including ones
			// related to the driving keys).
			if (getState() == VbztDepTreeNode.DROPCREATE
				|| getState() == VbztDepTreeNode.CREATE) 
			{
				// Apply all changes so that it's
				// possible to perform subsequent
				// diffs.
				applyDiffs(m_ukPreludeDiffs);
				// For CREATE and DROPCREATE, the key prelude diffs are applied to the object
				// before the right diffs. The wrapup collections are never applied in either
				// direction.
				applyDiffs(m_fkPreludeDiffs);
			}
			applyDiffs(m_rightDiffs);

			// Generate the main portion for all other
			// cases. For UL scripts, note that the create
			// action needs to precede the populating
			// actions.
			switch (getState()) {

				case VbztDepTreeNode.CREATE :
					{
						if (mustUnloadLoad) {
							genRightCreateUL(theScript);
						} else {
							genRightCreateCP(theScript);
						}
						break;
						
					}

				case VbztDepTreeNode.ALTERMOVE :
					{
						if (mustUnloadLoad) {
							genRightAlterMoveUL(theScript);
						} else {
							genRightAlterMoveCP(theScript);
						}
						break;
					}

				case VbztDepTreeNode.DROP :
					{

						if (mustUnloadLoad) {
							genRightDropUL(theScript);
						} else {
							genRightDropCP(theScript);
						}

						break;
					}

				case VbztDepTreeNode.DROPCREATE :
					{

						if (mustUnloadLoad) {
							genRightDropCreateUL(theScript);
						} else {
							genRightDropCreateCP(theScript);
						}
						break;
					}

				case VbztDepTreeNode.ALTER :
					{
						// With a delete directive set, an ALTER node produces drop text instead of
						// alter text. The cleanup step below still uses the alter variant.
						if (getDeleteDirective() == true) // there will be a drop statement
							{
							if (mustUnloadLoad) {
								genRightDropUL(theScript);
							} else {
								genRightDropCP(theScript);
							}
						} else {
							if (mustUnloadLoad) {
								genRightAlterUL(theScript);
							} else {
								genRightAlterCP(theScript);
							}
						}
						break;
					}

				default :
					{
						th.logImpact("0009","0002", new VbztComment("2041", Integer.toString(getState())),
							new VbztComment("1008"),
							getVxxObjectType(),
							getEntryKey());
					}
			}

			// Execute all of the grants required prior to this tables
			// ref/child constraints
			genGrantsAfter(theScript, th);

			//  Generate all children.
			if (m_children != null) {
				// Children are visited from last to first, the mirror of the order used in
				// generateLeft.
				int size = m_children.size();
				while (size > 0) { //go in reverse order
					size--;
					((VbztDepTreeNode) m_children.elementAt(size))
						.generateRight(theScript, mustUnloadLoad, th);
				}
			}

			// Generate the intermediary portion for each
			// state, reapplying any actions to the objects
			// living on target.
			switch (getState()) 
			{
				case VbztDepTreeNode.ALTER :
					{
						if (mustUnloadLoad) {
							genCleanupAlterUL(theScript);
						} else {
							genCleanupAlterCP(theScript);
						}
						break;
					}

				case VbztDepTreeNode.ALTERMOVE :
				// ALTERMOVE and CREATE get no cleanup text in either mode.
				case VbztDepTreeNode.CREATE : // this is a no-op because UL objects have
					{
						//  already been created.
						break;
					}

				case VbztDepTreeNode.DROP :
				case VbztDepTreeNode.DROPCREATE :
					{
						if (mustUnloadLoad) {
							genCleanupUL(theScript);
						} else {
							genCleanupCP(theScript);
						}
						break;
					}

				default :
					{
						th.logImpact("0009","0002", new VbztComment("2041", Integer.toString(getState())),
							new VbztComment("1008"),
							getVxxObjectType(),
							getEntryKey());
					}

			}
		} catch (Exception e) {
			// Failures are logged and swallowed just as in generateLeft. The parent goes on to
			// visit its remaining children.
			th.logImpact("0009","0002", new VbztComment("0008", e.toString()),
				new VbztComment("1008"),
				getVxxObjectType(),
				getEntryKey());
			VxxtTRACE.stackTrace(e);
		}

	}

	/**
	 * Returns the vector or children nodes of this one.
	 * @return Vector of children nodes.
	 */
	protected Vector getChildren() {
		if (m_children == null) {
			m_children = new Vector();
		}

		return m_children;
	}

	/**
	 * Returns the cleanup comments for this table.
	 * @return Vector of comments.
	 */
	protected Vector getCleanupComments() {
		return m_cleanupComments;
	}

	/**
	 * Gets the value of the <code>DeleteDirective</code> data member.
	 * @return The value of the <code>DeleteDirective</code> data member.
	 */
	public boolean getDeleteDirective() {
		return m_deleteDirective;
	}

	/**
	 * Returns the deleted differences for this node.
	 * @return The deleted differences.
	 */
	VbzuDiffCollection getDeletedDiffs() {
		return m_deletedDiffs;
	}

	/**
	 * Returns the object name, which is the key
	 * used for the node list.
	 * @return Key for this node.
	 */
	public String getEntryKey() {
		return getObjectName();
	}

	/**
	 * Returns the forward foreign keys comments for this table.
	 * @return Vector of comments.
	 */
	Vector getFKPreludeComments() {
		return m_fkPreludeComments;
	}

	/**
	 * Returns the forward foreign keys entries for this table.
	 * @return Vector of encapsulated DiffEntrys.
	 */
	VbzuDiffCollection getFKPreludeDiffs() {
		return m_fkPreludeDiffs;
	}

	/**
	 * Returns the reverse foreign forward keys comments for this table.
	 * @return Vector of comments.
	 */
	Vector getFKWrapupComments() {
		return m_fkWrapupComments;
	}

	/**
	 * Returns the reverse foreign keys entries for this table.
	 * @return Vector of encapsulated DiffEntrys.
	 */
	VbzuDiffCollection getFKWrapupDiffs() {
		return m_fkWrapupDiffs;
	}

	/**
	 * Returns the reverse grants comments for this table.
	 * @return Vector of comments.
	 */
	Vector getGrantAfterComments() {
		return m_grantAfterComments;
	}

	/**
	 * Returns the forward grants comments for this table.
	 * @return Vector of comments.
	 */
	Vector getGrantBeforeComments() {
		return m_grantBeforeComments;
	}

	/**
	 * Retrieves the left alter comments. 
	 * @return The left alter comments.
	 */
	protected Vector getLeftComments() {
		return m_leftComments;
	}

	/**
	 * Retrieves the left alter diffs. 
	 * @return The left alter diffs.
	 */
	VbzuDiffCollection getLeftDiffs() {
		return m_leftDiffs;
	}

	/**
	 * Returns the database name for this node.
	 * @return Database name.
	 */
	protected String getObjectName() {
		return m_objectName;
	}

	/**
	 * Returns the vector or parent nodes of this one.
	 * @return Vector of parent nodes.
	 */
	protected Vector getParents() {
		if (m_parents == null) {
			m_parents = new Vector();
		}

		return m_parents;
	}

	/**
	 * Retrieves the reverse alter comments. 
	 * @return The reverse alter comments.
	 */
	protected Vector getRightComments() {
		return m_rightComments;
	}

	/**
	 * Retrieves the right alter diffs. 
	 * @return The right alter diffs.
	 */
	VbzuDiffCollection getRightDiffs() {
		return m_rightDiffs;
	}

	/**
	 * Returns state of this entry.
	 * @return Integer code stating the type of change needed
	 * for this object.
	 */
	public int getState() {
		return m_state;
	}
    
  /**
   * Returns a string representation for the specified action state.
   * @param state Action state to represent.
   * @return String representation of the action state.
   */
	public static String getStateString(int state)
	{
		// Unknown codes map to a generic message rather than the empty initial value.
		String retVal = "";

		switch (state)
		{
			case (DROP) :
				retVal = m_msgBundle.getMessage("3475", false);
				break;
			case (CREATE) :
				retVal = m_msgBundle.getMessage("3474", false);
				break;
			case (ALTER) :
				retVal = m_msgBundle.getMessage("3473", false);
				break;
			case (DROPCREATE) :
				retVal = m_msgBundle.getMessage("3476", false);
				break;
			case (REBUILT) :
				retVal = m_msgBundle.getMessage("3477", false);
				break;
			case (ALTERMOVE) :
				retVal = m_msgBundle.getMessage("3501", false);
				break;
			default :
				retVal = m_msgBundle.getMessage("3478", false);
		}

		return retVal;
	}

	/**
	 * Returns the forward unique keys comments for this table.
	 * @return Vector of comments.
	 */
	Vector getUKPreludeComments() {
		return m_ukPreludeComments;
	}

	/**
	 * Returns the forward unique keys for this table.
	 * @return Vector of encapsulated DiffEntrys.
	 */
	VbzuDiffCollection getUKPreludeDiffs() {
		return m_ukPreludeDiffs;
	}

	/**
	 * Returns the reverse unique keys comments for this table.
	 * @return Vector of comments.
	 */
	Vector getUKWrapupComments() {
		return m_ukWrapupComments;
	}

	/**
	 * Returns the reverse unique keys for this table.
	 * @return Vector of encapsulated DiffEntrys.
	 */
	VbzuDiffCollection getUKWrapupDiffs() {
		return m_ukWrapupDiffs;
	}
    
  /**
   * Gets the VboDBObjectImpl associated with this object (if any).
   * @return The VboDBObjectImpl associated with this object or <code>null</code>
   * if non-existent.
   */
	protected abstract VboDBObjectImpl getVboDBObjectImpl();
    
  /**
   * Gets the Vxx object type for this object.
   * @return The Vxx object type for this object.
   */
	protected abstract int getVxxObjectType();

	/**
	 * Returns the translator object for this instance.
	 * @return Instance of WIST.
	 */
	protected VbztTranslator getWist() {
		return m_wist;
	}

	/**
	 * Returns true if this node has children.
	 * @return True if this node has children.
	 */
	protected boolean hasChildren() {
		return ((m_children != null) && (m_children.size() != 0));
	}

	/**
	 * Returns true if this node has parents. The root node should NEVER
	 * have parents. All other nodes SHOULD have parents.
	 */
	protected boolean hasParents() {
		return ((m_parents != null) && (m_parents.size() != 0));
	}
    
  /**
   * Increments the number of objects found in the generation plan. 
   */
	abstract void incrInPlan();
    
  /**
   * Increments the number of objects to alter-move (same as an alter,
   * but forcing a recreate on target).
   */
	abstract void incrNumAlterMoved();
    
  /**
   * Increments the number of objects to alter. 
   */
	abstract void incrNumAltered();
    
  /**
   * Increments the number of objects to create on target. 
   */
	abstract void incrNumCreated();
    
  /**
   * Increments the number of objects to drop and create. 
   */
	abstract void incrNumDropCreated();
    
  /**
   * Increments the number of objects to drop on target. 
   */
	abstract void incrNumDropped();

	/**
	 * Resets the generation counters.
	 */
	void init() {
		m_timesGenLeft = 0;
		m_timesGenRight = 0;
	}

	/**
	 * Inserts the difference into the list (of differences)
	 * for later processing.
	 * @param theDiff The difference to insert.
	 */

	void insertDeletedDiffs(VbzuDiffEntry theDiff) {
		if (m_deletedDiffs == null) {
			m_deletedDiffs = new VbzuDiffCollection();
			// Unlike the other diff lists, this one accepts repeated entries, so the same diff can
			// be marked for deletion more than once.
			m_deletedDiffs.setUnique(false); //allow duplicates
		}
		try {
			m_deletedDiffs.insert(theDiff);
		} catch (VbzuUniquenessException ex) {
			VxxtTRACE.stackTrace(ex);
		}

	}
	/**
	 * Inserts the difference into the list (of differences)
	 * for later processing.
	 * @param theDiff The difference to insert.
	 */
	void insertFKPreludeDiffs(VbzuDiffEntry theDiff) {
		if (m_fkPreludeDiffs == null) {
			m_fkPreludeDiffs = new VbzuDiffCollection();
		}
		// If the diff collides with one already present, the new one is dropped. Only a stack
		// trace records it.
		try {
			m_fkPreludeDiffs.insert(theDiff);
		} catch (VbzuUniquenessException ex) {
			VxxtTRACE.stackTrace(ex);
		}

	}
	/**
	 * Inserts the difference into the list (of differences)
	 * for later processing.
	 * @param theDiff The difference to insert.
	 */
	void insertFKWrapupDiffs(VbzuDiffEntry theDiff) {
		if (m_fkWrapupDiffs == null) {
			m_fkWrapupDiffs = new VbzuDiffCollection();
		}
		try {
			m_fkWrapupDiffs.insert(theDiff);
		} catch (VbzuUniquenessException ex) {
			VxxtTRACE.stackTrace(ex);
		}
	}
	/**
	 * Inserts the difference into the list (of differences)
	 * for later processing.
	 * @param theDiff The difference to insert.
	 */

	void insertLeftDiffs(VbzuDiffEntry theDiff) {

		if (m_leftDiffs == null) {
			m_leftDiffs = new VbzuDiffCollection();
		}
		try {
			m_leftDiffs.insert(theDiff);
		} catch (VbzuUniquenessException ex) {
			VxxtTRACE.stackTrace(ex);
		}
	}

	/**
	 * Inserts the difference into the list (of differences)
	 * for later processing.
	 * @param theDiff The difference to insert.
	 */
	void insertRightDiffs(VbzuDiffEntry theDiff) {

		if (m_rightDiffs == null) {
			m_rightDiffs = new VbzuDiffCollection();
		}

		try {
			m_rightDiffs.insert(theDiff);
		} catch (VbzuUniquenessException ex) {
			VxxtTRACE.stackTrace(ex);
		}
	}

    
  /**
   * Inserts an entry into the left differences list.
   * @param attribute Attribute of entry being inserted.
   * @param oldValue Old value of entry being inserted.
   * @param newValue New value of entry being inserted. 
   */
	public void insertScalarEntryLeftDiffs(
		VbzuDiffAttribute attribute,
		VbzuDiffValue oldValue,
		VbzuDiffValue newValue)
	{

		// No uniqueness handling here, unlike insertLeftDiffs. Whether insertScalarEntry rejects
		// duplicates depends on VbzuDiffCollection.
		if (m_leftDiffs == null)
			m_leftDiffs = new VbzuDiffCollection();

		m_leftDiffs.insertScalarEntry(attribute, oldValue, newValue);
	}
    
  /**
   * Inserts an entry into the right differences list.
   * @param attribute Attribute of entry being inserted.
   * @param oldValue Old value of entry being inserted.
   * @param newValue New value of entry being inserted.  
   */
	public void insertScalarEntryRightDiffs(
		VbzuDiffAttribute attribute,
		VbzuDiffValue oldValue,
		VbzuDiffValue newValue)
	{

		if (m_rightDiffs == null)
			m_rightDiffs = new VbzuDiffCollection();
		m_rightDiffs.insertScalarEntry(attribute, oldValue, newValue);
	}
    
   /**
   * Inserts the difference into the list (of differences)
   * for later processing.
   * @param theDiff The difference to insert.
   */

	void insertUKPreludeDiffs(VbzuDiffEntry theDiff) {
		if (m_ukPreludeDiffs == null) {
			m_ukPreludeDiffs = new VbzuDiffCollection();
		}

		try {
			m_ukPreludeDiffs.insert(theDiff);
		} catch (VbzuUniquenessException ex) {
			VxxtTRACE.stackTrace(ex);
		}

	}
	/**
	 * Inserts the difference into the list (of differences)
	 * for later processing.
	 * @param theDiff The difference to insert.
	 */
	void insertUKWrapupDiffs(VbzuDiffEntry theDiff) {
		if (m_ukWrapupDiffs == null) {
			m_ukWrapupDiffs = new VbzuDiffCollection();
		}
		try {
			m_ukWrapupDiffs.insert(theDiff);
		} catch (VbzuUniquenessException ex) {
			VxxtTRACE.stackTrace(ex);
		}
	}
    
  /**
   * Checks if the object (and the objects it's dependent on) are located
   * in a location from which unload-reload is to be used for the operation. 
   * @param parentUnloadLoad Flag indicating parent objects utilize unload-reload for the operation.
   * @return <code>true</code> if the operation is to be accomplished using unload-reload and
   * the associated script; <code>false</code> otherwise.
   */
	protected boolean mustUnloadLoad(boolean parentUnloadLoad) {
		// The base class only passes the parent's choice along. Subclasses may override this to
		// switch to unload-reload for their own subtree.
		return parentUnloadLoad;
	}

	/**
	 * Sets the value of the <code>DeleteDirective</code> data member.
	 */
	void setDeleteDirective() {
		m_deleteDirective = true;
	}

	/**
	 * Sets the entry (key) for this node, which is the object name.
	 * @param newName New name of the entry.
	 */
	public void setEntryKey(String newName) {
		setObjectName(newName);
	}

	/**
	 * Sets the object name for this node.
	 * 
	 * @param newName New object name.
	 */
	void setObjectName(String newName) {
		m_objectName = newName;
	}

	/**
	 * @param diffs
	 */
	void setRightDiffs(VbzuDiffCollection diffs) {
		// This replaces the whole collection rather than merging, and may set it to null.
		m_rightDiffs = diffs;
	}

	/**
	 * Changes the state of this node.
	 * @param newState New state.
	 */
	protected void setState(int newState) {
		m_state = newState;
	}

	/**
	 * Sets the Translator object for the node.
	 * @param theWist The translator.
	 */
	void setWist(VbztTranslator theWist) {
		m_wist = theWist;
	}
}
