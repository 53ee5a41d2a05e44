package oracle.sysman.vtz.vtzf;

import java.awt.Component;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzp.VtzpNewPropFldrNode;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vtz.vtzp.VtzpTypeNamesRow;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A folder node override used for name selection. Virtual methods underlying
 * the building of the tree are still called, so the role of this class is
 * basically to override the selection method, and selection state display.
 */
public class VtzfNewPropFldrNode extends VtzpNewPropFldrNode
{
  /**
   * Static, so every folder node in every tree shares one selection set; setSelectedItems replaces
   * it for all of them.
   */
  private static Vector m_vecSelectedItems = new Vector();
  /**
   * Static as well; it affects every root built after it is set.
   */
  private static boolean m_bExpandSchemaFolderOnInit = false;
  
  public VtzfNewPropFldrNode(String label, Image image, Component parent, VdbIDLSession repsession, VdbIDLSession srcSession,
		                       int plan_id, int folderType, String schemaName, int containedType, VtzApplication app_in)
	{
	  super (label, image, parent, repsession, srcSession, plan_id, folderType, schemaName, containedType, app_in);
	  // The superclass receives the same values; they are stored again so the getters below read
	  // them from this class.
	  m_folderType   = folderType;
	  m_schema       = schemaName;
	  m_containedType = containedType;
	} //End constructor

  public VtzfNewPropFldrNode(String label, Image image, Component parent, VdbIDLSession repsession, VdbIDLSession srcSession,
		                       int plan_id, int folderType, String schemaName, int containedType, boolean bPropagateSelect,
		                       VtzApplication app_in)
	{
	  this (label, image, parent, repsession, srcSession, plan_id, folderType, schemaName, containedType, app_in);
	  m_bPropagateSelect = bPropagateSelect;
	} //End constructor

/**
 * Add the "type" folders for non-schema types directly below the root folder,
 * followed by the schema objects folder.
 *
 * @exception VdbLostConnectionException thrown on error.
 * @exception VdbSQLException thrown on error.
 */
protected void addRootChildren()
	throws VdbLostConnectionException, VdbSQLException
{
  VtzfNewPropFldrNode schemaFldr;
  
	Image typeIcon = VTATreeNodeBase.getTypeIcon(168);
	for (Enumeration types = vtzpTypeNames.elements() ; types.hasMoreElements() ;) {
		VtzpTypeNamesRow row = (VtzpTypeNamesRow)types.nextElement();
		int objtype = row.db_obj_type;
		// Only non-schema types get a top-level folder; schema types are reached through the
		// schema folder added after this loop.
		if (!VxxTypeConstants.isSchemaType(objtype)) {
			addItem(new VtzfNewPropFldrNode(row.db_obj_type_name, typeIcon, m_container,
					             		            getRepSession(), getSourceSession(), getPlanId(),
					             		            1, null, objtype, m_bPropagateSelect, getApp()));
			addItemCount();
		}
	}
  
  // Create the schema subfolder.
  schemaFldr = new VtzfNewPropFldrNode(schemaObjFldrLabel, typeIcon, m_container, getRepSession(), getSourceSession(),
                                       getPlanId(), 2, null, -1, m_bPropagateSelect, getApp());
  addItem(schemaFldr);
  addItemCount();
  // Expanding with both flags true builds the whole schema subtree right away, which can mean many
  // queries against the source session.
  if (m_bExpandSchemaFolderOnInit)
    schemaFldr.setExpanded(true, true, true);
} //End addRootChildren

  protected void addSchemaFolders ()
      throws VdbLostConnectionException, VdbSQLException
  {
 	  // The result holds one row per user, plus PUBLIC, and column 0 is used as both label and
 	  // schema name for folder type 3.
 	  execute(getSourceSession(),"GetUsersPlusPublic");
    
    Image schemaIcon = VTATreeNodeBase.getTypeIcon(19);
    int numRows = getNumRows();
    for ( int i=0; i<numRows; i++ ) {
      String value = getField(i,0);
      addItem(new VtzfNewPropFldrNode(value, schemaIcon, m_container, getRepSession(), getSourceSession(),
         getPlanId(), 3, value, -1, m_bPropagateSelect, getApp()));
      addItemCount();
    }
}

/**
 * Populates this schema folder with a folder for each object type
 * present in the schema.
 * 
 * @exception VdbLostConnectionException thrown on error.
 * @exception VdbSQLException thrown on error.
 */
protected void addSchemaTypeFolders()
	throws VdbLostConnectionException, VdbSQLException
{
		VdbParamList pl = new VdbParamList();

		pl.addItem(m_schema);
		// The schema name is added four times, once per parameter the query expects.
		pl.addItem(m_schema);
		pl.addItem(m_schema);
		pl.addItem(m_schema);
		// Databases at version 8.0 or later use a different type query than older ones.
		if (getSourceSession().compareDatabaseProductVersionTo("8.0") >= 0)
			execute(getSourceSession(),"GetTypesForSchema>=80",pl);
		else
			execute(getSourceSession(),"GetTypesForSchema<80",pl);
  
		Image icon = VTATreeNodeBase.getTypeIcon(168);
		int numRows = getNumRows();
		for(int i=0;i<numRows;i++)
		{
			String val = getField(i,0);

			// Type names the lookup table does not know are skipped, so no folder is made for
			// them.
			VtzpTypeNamesRow tdr = (VtzpTypeNamesRow)vtzpTypeNames.get(val);
			if (tdr != null) {
				int ot = tdr.db_obj_type;
				String ps = tdr.db_obj_type_name_plural;
				addItem(new VtzfNewPropFldrNode(ps, icon, m_container, getRepSession(), getSourceSession(),
		               				getPlanId(), 4, m_schema, ot, m_bPropagateSelect, getApp()));
				addItemCount();
			}
		} //forloop
}
				
	public int getContainedType()
	{
		return m_containedType;
	}

	public String getSchemaName()
	{
		return m_schema;
	}

	public int getType()
	{
		return m_folderType;
	}

	public boolean isExpandable()
	{
		return true;
	}

  /** Calls the recursive version to mark all plan objects below this folder. */
  public void markPlanObjects()
  {
    try {
      markPlanObjects(0);
  	} catch (VdbLostConnectionException e) { VxxtTRACE.out(e);
  	} catch (VdbSQLException e) { VxxtTRACE.out(e);
    } 
  } //End markPlanObjects
  
  protected void markPlanObjects(int nexpandlevel)
  throws VdbLostConnectionException, VdbSQLException
  {
    // The item count is read once, so items added during the walk are not visited.
    for (int i = 0, itemCount = getItemCount(); i < itemCount; ++i)
    
    {
      DTreeItem obj = getItem(i);
      // The test is on the superclass but the cast is to this class, so a plain
      // VtzpNewPropFldrNode child throws ClassCastException.
      if (obj instanceof VtzpNewPropFldrNode)
        ((VtzfNewPropFldrNode)obj).markPlanObjects(0);
      if (obj instanceof VtzpNewPropTypeNode)
      {
          VtzpNewPropTypeNode node = (VtzpNewPropTypeNode)obj;
          String enteredLabel = node.getLabel();   
         
          // With an empty selection every type node is cleared, so an empty vector unmarks the
          // whole subtree.
          if (m_vecSelectedItems != null && m_vecSelectedItems.size() > 0)
          	{
          	// Matching is by node label through equals, so the selected vector must hold label
          	// strings.
          	if (m_vecSelectedItems.contains(enteredLabel))
             node.setInPlan(true);
            else node.setInPlan(false);
          }
          else
            node.setInPlan(false);
      } //endif
    } //endfor       
  } //End markPlanObjects

  /** Force display of schema folder on startup. */
  public static void setExpandSchemaFolderOnInit (boolean bVal)
  {
    m_bExpandSchemaFolderOnInit = bVal;
  }

  /** Expands or collapses this folder together with its children. */
  public void setExpanded(boolean expand)
  {
    // Children are always expanded and the display always updated through this overload.
    setExpanded(expand, true, true);
  } //End setExpanded
  
  /** Expands or collapses this folder, then refreshes the plan marks of the items below it. */
  public void setExpanded(boolean expand, boolean expandChildren, boolean updateDisplay)
  {
    super.setExpanded(expand, expandChildren, updateDisplay);   //call parent method
    try {
      // Newly built children are marked only after the superclass expands them; marking before
      // would skip them.
      markPlanObjects(0);
    }    
    catch (VdbLostConnectionException e) {VxxtTRACE.out(e);}
    catch (VdbSQLException e) {VxxtTRACE.out(e);}
  } //End setExpanded  

/**
 * Override superclass method to do nothing.
 */
public void setSelected(boolean select, boolean ignoreMessage) {}

  /** Store the set of presently selected objects. */
  public static void setSelectedItems(Vector newObjects)
  {
    // The shared vector is cleared in place and refilled, not replaced; a null argument throws
    // after it has already been cleared.
    m_vecSelectedItems.removeAllElements();
    for (int i=0; i<newObjects.size(); i++)
      m_vecSelectedItems.addElement(newObjects.elementAt(i));
  }

}
