package oracle.sysman.vtz.vtzc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTypeConstants;

/**
* The VtzcTree component shows the identified differences between
* a left and right database, grouped hierarchically by schema and object
* type.
*/

public class VtzcTree extends VtaEmTree
{

	/**
	 * Guards changes to tree structure; addOrUpdateLeaf also takes this lock, inside
	 * m_addOrUpdateLock, through applyFilterToItem.
	 */
	private Object m_addRemoveLock = new Object();
	private Object m_addOrUpdateLock = new Object();
	/**
	 * Compared by reference (!=), so only this exact instance marks an id as unmapped.
	 */
	public static final String VTZC_NOT_MAPPED = "not mapped";
	static VtzcLexicalComparator lc = new VtzcLexicalComparator();
	/**
	 * Every leaf ever reported, in arrival order; m_leafPoolIndex maps id.toString() to the leaf's
	 * position here.
	 */
	Vector m_leafPool = null;
	Hashtable m_leafPoolIndex = null;
	/**
	 * Caches folder and schema nodes by key so they are reused after being removed from the tree.
	 * Its values are what sort() reorders.
	 */
	Hashtable _folderHashTable;
	VbzuSchemaMap m_schemaMap = null;

	boolean showSameFlag      = true;
	boolean showDifferentFlag = true;
	boolean showLeftOnlyFlag  = true;
	boolean showRightOnlyFlag = true;
	
	/**
	 * While false, newly created folder nodes are made visible as they appear.
	 */
	boolean phase1Finished;

	/**
	 * Number of leaves still in state 0 when finishPhase1 last ran.
	 */
	int m_unknownCount;

	private static MessageBundle m_msgBundle =  new MessageBundle("Vtz");

	// This is created by VtzcDbComponent and this object stores a reference to it
	// so we can access the container
	private VtzcDbComponent   m_dbComponent = null;
	private VtzApplication  m_theApp;


	/**
	 * The constructor.
	 * @param owner The VtzcDbComponent that contains this VtzcTree.
	 */
	public VtzcTree(VtzcDbComponent owner)
	{
		// The owner must be non-null; its container becomes the application for every item.
		m_theApp    = owner.getMyContainer();
		m_dbComponent = owner;

	}

	/**
	 * This is the public interface used by VtzcDbComponent to report back results.It will
	 * take a new object and add it (if it's new) or update it (if it already exists) and
	 * set it to the proper state.
	 * @param id A VbzuDBObjectId representing an object in one of the two databases.
	 * @param side The side that the object came from.
	 * @param state The diff state of the object.
	 */
	public void addOrUpdateLeaf(VbzuDBObjectId id, int side, int state)
	{
		// Stays null in comparison-view mode, so every report there makes a new leaf.
		VtzcItem leaf = null;

		synchronized (m_addOrUpdateLock)
		{
			if (!m_dbComponent.isViewingComparison())
			{
				{
					// A side-2 object pairs with a side-1 leaf already pooled under the
					// reverse-mapped schema.
					if (side == 2)
					{
						// if not in mapping, then set other to "not mapped"
						if (id.isSchemaObject() && m_schemaMap.applyMap(id.getSchema()) != id.getSchema())
						{
							// Marks the schema as unmapped when it has a forward mapping but
							// reverse mapping leaves it unchanged.
							if (m_schemaMap.applyMapInReverse(id.getSchema()) == id.getSchema())
							{
								id.setOther(VTZC_NOT_MAPPED);
							}
						}
						// first, see if there are any pairs (similar mapping stuff happens inside locateLeafInPool() )
						leaf = locateLeafInPool(id, true);

						// if present but from wrong side, pretend never saw it (could be a same/different after we compute state)
						if (leaf != null)
						{
							// Only a leaf still in state 1 can pair. Any other state adds a
							// separate leaf under the same key, and the index then points at the
							// newer leaf.
							if (leaf.getState() != 1)
							{
								leaf = null;
							}
						}
					}
					else if (side == 1)
					{
						leaf = locateLeafInPool(id);
					}
				}
			}
			else
			{
				// In comparison view, sides 2 and 4 get the same not-mapped marking, with no pool
				// lookup.
				if ((side == 4 || side == 2) && id.isSchemaObject() && m_schemaMap.applyMap(id.getSchema()) != id.getSchema())
				{
					if (m_schemaMap.applyMapInReverse(id.getSchema()) == id.getSchema())
					{
						id.setOther(VTZC_NOT_MAPPED);
					}
				}
			}
			if (leaf != null)
			{
				leaf.setState(state);
			}
			else
			{
				// need to apply reverse schema map for MEMORY too
				boolean applyMapping = ((side == 2) || (side == 4));
				// Stores right-side ids under their left-side schema so the pool key matches the
				// left leaf. Unmapped ids keep their own schema.
				if ( applyMapping && id.getOther() != VTZC_NOT_MAPPED)
				{
					id.setSchema(m_schemaMap.applyMapInReverse(id.getSchema()));
				}

				VtzcAttributeProxy attrProxy = new VtzcAttributeProxy(this, getApp());
				leaf = new VtzcItem(id, side, getApp(), attrProxy);
				// Type 16 items are labelled with the full name from the schema map of their own
				// side.
				if (id.getType() == 16)
				{
					// label the item with the full name from the schema map of its side
					String newLabel;
					if (side == 2 || side == 4 )
					{
						newLabel = m_schemaMap.fullFromRightName(id.getName());
					}
					else
					{
						newLabel = m_schemaMap.fullFromLeftName(id.getName());
					}

					leaf.setLabel(newLabel);

				}

				// The pool key is taken after any schema rewrite, so later lookups must
				// reverse-map in the same way.
				putInLeafPool(id.toString(), leaf);
			}
			// Runs for new and updated leaves alike, so a state change can add the leaf to the
			// tree or remove it.
			applyFilterToItem(leaf);
		}
	}

	/**
	 * Internal routine used to access the folder and schema nodes in building the tree.
	 */
	private VtzcItem addToTreeInternal(VtzcItem leaf, int side, boolean applyMapping)
	{
		// Finds or creates the type folder, then the schema node for schema objects, and adds the
		// leaf beneath them. Requires the first root child to exist.
		VbzuDBObjectId id = leaf.getDbObjId();
		int state = leaf.getState();
		VtzcItem folderItem = null;
		VtzcItem schemaItem = null;

		// root had darn well better exist
		DTreeSimpleParent dTreeRoot = getFirstRootChild();

		int numChildren = dTreeRoot.getItemCount();
		int kidIx;
		for ( kidIx =0 ; kidIx < numChildren; kidIx ++)
		{
			folderItem = (VtzcItem) ((VtzcItem) dTreeRoot).getItem(kidIx);
			if  (folderItem.getName().equals(VxxTypeConstants.typeIndextoDisplayName(id.getType())))
			{
				break;
			}
		}
		// The folder reused from _folderHashTable is re-added because removeAllButVisibleRoot
		// cleared it from the tree.
		if ( kidIx == numChildren) // not found; create new one
		{
			// re-use the summary code for now
			VbzuDBObjectId summaryId = new VbzuDBObjectId(id.getType(), "", VxxTypeConstants.typeIndextoDisplayName(id.getType()));
			String schemaKey = VxxTypeConstants.typeIndextoDisplayName(id.getType())+":";
			folderItem = (VtzcItem)_folderHashTable.get(schemaKey);
			if (folderItem == null)
			{
				folderItem = new VtzcItem(summaryId, state, true,  getApp(), null);
				_folderHashTable.put(schemaKey, folderItem);
			}
			getFirstRootChild().addItem(folderItem, lc);
			folderItem.setState(0);
			// we need to make this truly visible
			if (!phase1Finished)
			{
				makeVisible(folderItem);
			}
		}

		if (id.isSchemaObject())
		{
			String schemaName   = id.getSchema();

			// unmapped schemas keep their own name; otherwise use the left-side name
			if (m_schemaMap  != null && id.getOther()!= VTZC_NOT_MAPPED)
			{
				schemaName   = m_schemaMap.fullFromLeftName(id.getSchema());
			}

			// see if we have a schema item there yet
			int numSchemas = ((DTreeSimpleParent)folderItem).getItemCount();
			VtzcItem candidate;
			int schNum;
			for (schNum = 0; schNum < numSchemas; schNum ++)
			{
				candidate = ((VtzcItem)((DTreeSimpleParent)folderItem).getItem(schNum));
				if  (candidate.getName().equals (schemaName))
				{
					schemaItem = candidate;
					break;
				}
			}

			if (schNum == numSchemas)
			{
				// construct the summary id (schema summary)
				VbzuDBObjectId summaryId = new VbzuDBObjectId(168, "", id.getSchema());

				// the key contains the folder plus the schema name
				String schemaKey = folderItem.getName() +":"+schemaName;
				schemaItem = (VtzcItem)_folderHashTable.get(schemaKey);
				if (schemaItem == null)
				{
					schemaItem = new VtzcItem(summaryId, state, true, getApp(), null);
					schemaItem.setLabel(schemaName);
					_folderHashTable.put(schemaKey, schemaItem);
				}
				folderItem.addItem(schemaItem, lc);
				schemaItem.setState(0);
			}

		}
		else
		{
			schemaItem = folderItem;
		}

		VtzcItem matchingChild = null;

		// In comparison view, leaves are always added and never merged into an existing child.
		if (! m_dbComponent.isViewingComparison())
		{
			matchingChild      = schemaItem.findChild(id);
		}
		if (matchingChild == null)
		{
			schemaItem.addItem(leaf, lc);
			leaf.updateParentState();
			return leaf;
		}
		else
		{
			// Here the existing child takes the side value as its state, and the passed leaf is
			// not added.
			matchingChild.setState(side);
			return matchingChild;
		}
	}

	public void applyFilterToItem (VtzcItem leaf)
	{
		// Adds or removes only when tree membership must change; the tree reference tells whether
		// the leaf is already attached.
		boolean joinTree = filteredIn(leaf);

		// see if we have something to do
		if (joinTree)
		{
			synchronized(m_addRemoveLock)
			{
				if ( ((DTreeBaseItem)leaf).getTree() != null) return; //nothing to do
				addToTreeInternal(leaf, leaf.getState(), false);
			}
		}
		else    // not filtered in
		{
			synchronized(m_addRemoveLock)
			{
				if ( ((DTreeBaseItem)leaf).getTree() == null) return; // nothing to do
				removeItem(leaf);
			}
		}

	}


	private boolean filteredIn(VtzcItem leaf)
	{
		int state = leaf.getState();

		// States 0, 1, 2 and 7 always show; states 3 to 6 depend on the four filter flags.
		return (   (state == 7)
				|| (state == 0)
				|| (state == 1)
				|| (state == 2)
				|| (showSameFlag && (state == 6))
				|| (showDifferentFlag && (state == 5))
				|| (showLeftOnlyFlag && (state == 3))
				|| (showRightOnlyFlag && (state == 4)));
	}


	/**
	 * Ends phase 1: leaves still in state 1 or 2 become 3 or 4, and those left in state 0 are
	 * counted.
	 */
	public void finishPhase1()
	{
		VtzcItem vhi;

		m_unknownCount = 0;

		{
			for (int i = 0; i < m_leafPool.size(); i++)
			{
				vhi = (VtzcItem)m_leafPool.elementAt(i);
				if (vhi.getState() == 1)
				{
					vhi.setState(3);
					applyFilterToItem(vhi);
				}
				// Plain if, not else-if, so an item just set to 3 is also tested here; it fails
				// both tests and is not counted.
				if (vhi.getState() == 2)
				{
					vhi.setState(4);
					applyFilterToItem(vhi);
				}
				else if (vhi.getState() == 0)
				{
					m_unknownCount++;
				}
			}
		}
		// flag is used to avoid making new folder nodes visible
		//  before phase 1 is finished
		phase1Finished = true;

	}

	public VtzApplication getApp()
	{
		return m_theApp;
	}

	public VtzcTreeEnum getEnumeration(VtzcItem item)
	{
		return new VtzcTreeEnum(item);
	}

	public VtzcTreeEnumForReportWriter getEnumerationForReportWriter(VtzcItem item)
	{
		return new VtzcTreeEnumForReportWriter(item);
	}

	public VtzcItem getFirstRootChild() {
		// Child 0 of the root is the visible root that all folders hang from.
		return (VtzcItem) (getRoot().getItem(0));
	}

	private  VtzcItem getFromLeafPool(String key)
	{
		Integer ix;

		// Returns null when the key has never been pooled.
		ix = (Integer)m_leafPoolIndex.get(key);
		if (ix != null)
		{
			return (VtzcItem)m_leafPool.elementAt(ix.intValue());
		}
		return null;
	}

	public  VtzcItem getSelectedItem()
	{
		DTreeSingleSelection selection = (DTreeSingleSelection) getSelection();

		if (selection.getHasSelection())
		{
			return (VtzcItem) selection.getSelectionRanges().getFirstItem();
		}

		// With no selection, the visible root is returned.
		return getFirstRootChild();
	}

	public void getSynchCandidates(Vector objsToSync, Vector objDirection)
	{
		VtzcItem      vhi;

		// loop through leaf pool
		for (int i = 0; i < m_leafPool.size(); i++)
		{
			vhi = (VtzcItem)m_leafPool.elementAt(i);
			// take left only, right only and different items
			if (     ( vhi.getState() == 3)
					| ( vhi.getState() == 4)
					| ( vhi.getState() == 5) )
			{
				objsToSync.addElement(vhi.getDbObjId());
				// The state goes into objDirection at the same index as the object in objsToSync.
				objDirection.addElement(new Integer(vhi.getState()));
			}
		}
	}

	public int getUnknownCount()
	{
		return m_unknownCount;
	}

	public VtzApp getVtzApp()
	{
		return m_theApp.getVtzApp();
	}

	public void initForPhase1()
	{
		phase1Finished = false;
		m_leafPool     = new Vector();
		m_leafPoolIndex = new Hashtable();
		_folderHashTable = new Hashtable();
		m_unknownCount = 0;
	}

	VtzcItem locateLeafInPool(VbzuDBObjectId id)
	{
		return locateLeafInPool(id, false);
	}

	VtzcItem locateLeafInPool(VbzuDBObjectId origId, boolean applyMapping)
	{
		// Works on a copy so the caller's id keeps its schema.
		VbzuDBObjectId idCopy = new VbzuDBObjectId(origId);

		if (applyMapping)
		{
			idCopy.setSchema(m_schemaMap.applyMapInReverse(origId.getSchema()));
		}
		VtzcItem vhi     = getFromLeafPool(idCopy.toString());
		if (vhi != null) return vhi;

		return null;
	}

	private void putInLeafPool(String key, VtzcItem leaf)
	{
		{
			// Appends at the end, so the index stored for a leaf stays valid, since the pool never
			// shrinks.
			int val = m_leafPool.size();
			m_leafPool.insertElementAt(leaf, val);
			m_leafPoolIndex.put(key,  new Integer(val));
		}

	}

	/**
	 * After initForPhase1 or an earlier call has made the pool, this has no effect.
	 */
	public void rehashLeafTable(int newSize)
	{
		// only takes effect before the leaf pool has been created
		if (m_leafPool == null)
		{
			m_leafPoolIndex = new Hashtable(newSize);
			m_leafPool = new Vector(newSize);
		}
	}

	public void removeAllButVisibleRoot()
	{
		// Clears the children of every node under the visible root, which itself stays in the
		// tree.
		VtzcTreeEnum enu             = getEnumeration(getFirstRootChild());

		while (enu.hasMoreElements())
		{
			DTreeSimpleParent pcurr = (VtzcItem) enu.nextElement();
			pcurr.removeItems(0, pcurr.getItemCount());
		}
	}

	private void  removeItem(VtzcItem leaf)
	{
		VtzcItem parent = null;

		// pick up parent before removal
		parent = leaf.getNonRootParent();
		if ( parent == null)
		{
			return; // not in tree already
		}

		((DTreeSimpleParent) parent).removeItems(((DTreeBaseItem)leaf).getIndex(),1);

		// unhook parent folders as appropriate
		if ( (parent.hasChildren()==false)  && (parent != getFirstRootChild()) ) // root is not hooked into tree, so don't remove
		{
			removeItem(parent);
		}
		else
		{
			if (parent.hasChildren())
			{
				((VtzcItem) (((DTreeSimpleParent) parent).getItem(0))).updateParentState();
			}
		}
	}

	public void setFilterState(boolean showSame, boolean showDiff, boolean showLeft, boolean showRight)
	{
		boolean            abortEarly;
		int            i, subtotal;
		VtzcItem vhi;
		boolean filterChanged;

		filterChanged =  ( (showSame != showSameFlag) || (showDiff != showDifferentFlag)
						|| (showLeft != showLeftOnlyFlag) || (showRight != showRightOnlyFlag) );

		// With no change to the filter, the tree is not rebuilt.
		if (!filterChanged) return;

		synchronized(m_addRemoveLock)
		{
			freezeLayouts();

			showSameFlag = showSame;
			showDifferentFlag = showDiff;
			showLeftOnlyFlag = showLeft;
			showRightOnlyFlag = showRight;

			removeAllButVisibleRoot();

			// make state undetermined b/c you never know what we'll have to do
			getFirstRootChild().setState(0);

			// The return value of either progress call can stop the rebuild. The tree is then left
			// partly filled and unsorted.
			abortEarly = m_dbComponent.setPhase2Maximum(m_leafPool.size());
			subtotal = m_leafPool.size();

			// progress is reported about every tenth of the items
			int i2 = 0;
			int subtotal2 = 1;
			// Progress goes out once per subtotal/10 items, e.g. every 25th of 250. With 10 or
			// fewer, it goes out for every item.
			if (subtotal > 10) subtotal2 = subtotal/10;

			for ( i = 0; i < subtotal; i ++)
			{
				i2++;

				vhi = (VtzcItem)m_leafPool.elementAt(i);
				applyFilterToItem(vhi);

				if ( i2 == subtotal2)
				{
					i2 = 0;
					abortEarly |= m_dbComponent.setPhase2Current(i);
				}
				if (abortEarly) break;
			}

			unfreezeLayouts();
			abortEarly |= m_dbComponent.setPhase2Current(i);  // intentionally done regardless of short circuit
			if (!abortEarly) { sort(); validate(); }
		}
	}

	public void setSchemaMap( VbzuSchemaMap map) { m_schemaMap = map; }

	/**
	 * Sets the cursor selection on the given item.
	 */
	public void setSelectedItem(VtzcItem item)
	{
		DTreeSingleSelection      selection;
		
		selection = new DTreeSingleSelection();
		setSelection(selection);
		
		selection.selectItem(item);

	}
	
	public void sort()
	{
		// Sorts the children of every cached folder and schema node, including nodes not in the
		// tree at present. The left and right reading threads both ask for it, so it takes the
		// lock that adding and removing items take.
		synchronized(m_addRemoveLock)
		{
			Enumeration walker = _folderHashTable.elements();
			
			while ( walker.hasMoreElements() )
			{
				sortItem((VtzcItem) walker.nextElement(), lc);
			}
		}
	}

	public void sortItem(VtzcItem item, VtzcLexicalComparator cp)
	{
		int ic = ((DTreeSimpleParent) item).getItemCount();
		// Children are taken out and re-added in sorted order. With a null comparator they are
		// re-added in the order they had.
		VtzcItem[] vhia = new VtzcItem[ic];
		int ix;

		for (ix = 0; ix < ic; ix++)
		{
			vhia[ix] = ((VtzcItem) (((DTreeSimpleParent) item).getItem(ix)));
		}
		((DTreeSimpleParent) item).removeItems(0,  ic);

		if (cp != null)
		{
			Sort.qSort(vhia,   vhia.length, cp);
		}

		((DTreeSimpleParent) item).addItems(vhia, 0);
	}
}
