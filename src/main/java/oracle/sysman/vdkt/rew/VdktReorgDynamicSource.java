/*
 * Backs a lazily built tree that groups chosen database objects by schema, then by object-type
 * folder, then by object, with a "Dependent Objects" folder under objects that have dependents.
 * Each tree node owns its own VdktReorgDynamicSource, holding that node's children in m_items
 * sorted by label. internal_createItem gives each new node a fresh child source that records the
 * node's label, type and schema and its parent's label and type. When that node is later populated
 * and holds no items, populateData calls addDescendentNode, which uses those recorded values to
 * fill the children. The children come from the root source's saved items, or from the wizard's
 * script generator for dependents. addNewItems stores chosen objects in m_savedItems and places
 * each one through addNewSchemaObject, which finds or creates the schema and folder nodes starting
 * from the tree root.
 */
package oracle.sysman.vdkt.rew;

import java.awt.Cursor;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgDynamicSource extends TreeDataSource
{
  /* Object Type folder MEssages: */
  private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");
  /**
   * Localized folder labels; addDescendentNode compares an expanding folder's label against these
   * to decide which object type its saved items belong to.
   */
  private static String m_clusterFolder = m_msgBundle.getMessage("3120", false);
  private static String m_indexFolder = m_msgBundle.getMessage("3123", false);
  private static String m_indPartFolder = m_msgBundle.getMessage("3124", false);
  private static String m_tableFolder = m_msgBundle.getMessage("3121", false);
  private static String m_tabPartFolder = m_msgBundle.getMessage("3122", false);

  /**
   * Icon slots filled lazily by getItemIcons; getImage indexes them by object id. The array
   * belongs to each instance even though the bundle it is read from is static.
   */
  private Image[] m_staticImgList = null;
  /**
   * Child entries of this source's node, as VdktReorgItemData, kept in label order by _findIndex;
   * list positions are the indexes used by getLabel, getType, internal_getData and createItem.
   */
  private Vector m_items = new Vector();
  /**
   * Wizard shared by every source in the tree; gives the frame for cursor changes, the session for
   * schema nodes and the script generator used for dependency lookups.
   */
  private VdktReorgWizardObject m_wizObj = null;

  /**
   * Label and type of the node that owns this source, set by the parent's internal_createItem;
   * populateData passes them to addDescendentNode to decide what children to build.
   */
  private String m_itemLabel = "";
  private String m_itemType = "";

  /**
   * Schema of the owning node, plus the label and type of its parent node; the dependents
   * container uses these to ask which objects depend on its parent object.
   */
  private String m_parentSchema = "";
  private String m_parentNodeLabel = "";
  private String m_parentNodeType = "";

  /**
   * Chosen objects as three columns (0 = name, 1 = type, 2 = schema), one row per object.
   * getItemsToAdd reads them from the root's source when a type folder is expanded.
   */
  private    ArrayTwoDDataSource  m_savedItems = null;
  /**
   * Shared by all instances; the first constructor call creates it and later calls reuse it.
   */
  private    static ImageBundle m_imgBundle;
  private    boolean    m_bAddDep = false;


  /**
   * Every node's source is built with the same tree and wizard, so any of them can walk from the
   * tree root.
   */
  public VdktReorgDynamicSource(DataDrivenTree tree,
                                VdktReorgWizardObject dbObject)
  {
    super(tree);
    m_wizObj = dbObject;
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle("Vta");
    // Marks this source as sorted for the base class; m_items is also kept in label order by
    // _findIndex.
    this.setSorted(true);
  }

  /**
   * Returns the insertion point for label: the index of the first item whose label sorts after it,
   * or the list size. Equal labels land after existing ones. For example, with items "A","C",
   * label "B" gives 1 and label "C" gives 2. compareTo is case-sensitive, so "Z" sorts before "a".
   */
  private int _findIndex(String label)
  {
    int index = 0;
    Enumeration ee = m_items.elements();
    while(ee.hasMoreElements())
    {
      VdktReorgItemData data = (VdktReorgItemData)ee.nextElement();
      if (label.compareTo(data.m_label) < 0)
        return index;

      index++;
    }

    return index;
  } // _findIndex


  // Add each dependent as a child of the Expanded Folder node.
  // We are going to expand a "Folder" node!  ("Dependent Objects") 
  private void addDependents(VdkbDependentInfo dependentInfo[],
                             TreeParentNode         parentNode,
                             String                 parentSchema,
                             String                 objType,
                             int                    objId)
  {

    // A null array and an empty array both return without adding a folder; only a null array
    // leaves m_bAddDep unchanged.
    if (dependentInfo == null)
      return;

    m_bAddDep = true;

    int numDeps = dependentInfo.length;
    if (numDeps == 0)
      return;

    // Retrieve the dataSource of the expanding node.
    VdktReorgDynamicSource dataSource =
      (VdktReorgDynamicSource)parentNode.getDataSource();

    // The parent's source is refreshed before the container item is inserted, and then its new row
    // is passed to addData.
    dataSource.refreshData();

    // Add the folder node, expand it, and add the children.
    int i = dataSource.addItem(m_msgBundle.getMessage("3125",false),
                               "oracle_sysman_dependents_container", parentSchema);
    dataSource.addData(dataSource.internal_getData(i));

    // The index returned by addItem is the item's sorted position, which here is also used as its
    // child position in parentNode.
    TreeParentNode folderNode = (TreeParentNode)parentNode.getItem(i);
    folderNode.setExpanded(true);

    // Expanding the folder gives it its own source; dependents are added there and not to the
    // parent's source.
    VdktReorgDynamicSource dataSource2 =
      (VdktReorgDynamicSource)folderNode.getDataSource();


    for (i=0; i<numDeps; i++)
    {
      // Dependents are shown qualified by schema, e.g. schema "S1" and name "T1_IDX" give the
      // label "S1.T1_IDX".
      String itemName = dependentInfo[i].objSchema + "." + dependentInfo[i].objName;

      // Dependents are added as leaves, so internal_createItem builds child nodes for them and
      // they cannot be expanded further.
      int idx = dataSource2.addItem(itemName,
                                    dependentInfo[i].objType,
                                    dependentInfo[i].objSchema,
                                    dependentInfo[i].vxxObjectId,
                                    true);

      dataSource2.addData(dataSource2.internal_getData(idx));

      DTreeBaseItem dep = (DTreeBaseItem)folderNode.getItem(idx);
    }
  } // addDependents



  /**
   * Builds this node's children on first population. A type folder gets the saved items of its
   * type and schema. A "Dependent Objects" container gets the parent object's dependents as
   * leaves. Any other node gets a "Dependent Objects" container, but only when the object has
   * dependents.
   */
  private void addDescendentNode(String label, String objType, 
                                 String parentSchema, String parentLabel, String parentType)
  {
    String itemName = "";
    ArrayTwoDDataSource ds2 = null;

    // Any type containing "_container" counts as a folder, including the dependents container.
    if (objType.lastIndexOf("_container") != -1)
    {
      // Expands the schema and type-folder nodes along the path from the root down to this
      // container.
      getThisDependencyFldrNode(parentSchema, label, objType, parentLabel, parentType);
      // For the dependents container, the dependents are looked up for the owning object, i.e.
      // this source's parent node label and type, not for the container label passed in.
      if (objType.equals("oracle_sysman_dependents_container"))
      {
        // Test if the obj has dependents.
        VdkbDependentInfo dependentInfo[] = hasDependency(getItemParentSchema(),
                                                          getParentNodeLabel(),
                                                          objTypeToObjectId(getParentNodeType()));
        // A null result means the script generator was missing or failed; the container is then
        // left empty.
        if (dependentInfo == null)
          return;

        // With zero dependents the code drops through to the shared tail, where ds2 is still null,
        // so nothing is added.
        boolean depExists = dependentInfo.length > 0;
        if (depExists)
        {
          int numDeps = dependentInfo.length;
          for (int i=0; i<numDeps; i++)
          {
            itemName = dependentInfo[i].objSchema + "." + dependentInfo[i].objName;
            ((TreeDataSource)this).addData(internal_getData(addItem(itemName,
                                                      dependentInfo[i].objType,
                                                      dependentInfo[i].objSchema,
                                                      dependentInfo[i].vxxObjectId,
                                                      true)));
          }

          return;
        }
      }
      else
      {
        // Maps the folder label back to an object type by comparing it with the localized folder
        // names. A label matching none of them leaves ds2 null and the folder empty.
        if (label.equals(m_clusterFolder))
          ds2 = getItemsToAdd(parentSchema, "oracle_sysman_cluster");
        else if (label.equals(m_indexFolder))
          ds2 = getItemsToAdd(parentSchema, "oracle_sysman_index");
        else if (label.equals(m_indPartFolder))
          ds2 = getItemsToAdd(parentSchema, "oracle_sysman_indexPartition");
        else if (label.equals(m_tableFolder))
          ds2 = getItemsToAdd(parentSchema, "oracle_sysman_table");
        else if (label.equals(m_tabPartFolder))
          ds2 = getItemsToAdd(parentSchema, "oracle_sysman_tablePartition");
      } // Simple container

      // Add the saved items of this folder type.
      if (ds2 != null)
        addNewItems(ds2, false);
      // addNewItems records the rows in this source's m_savedItems and places each object through
      // addNewSchemaObject. Objects already under the folder are skipped there by label and type.
      return;
    }
    else
    {
      // We are going to expand a simple node, ie add the "Dependent Objects" Folder 
      // node to the *simple* node.
      VdkbDependentInfo dependentInfo[] = hasDependency(parentSchema,
                                                        label,
                                                        objTypeToObjectId(objType));
      // Only objects that have at least one dependent get a "Dependent Objects" container; a null
      // result is treated as none.
      boolean depExists = dependentInfo != null && dependentInfo.length > 0;
      if (depExists)
      {
        // Expands the schema and folder nodes on the way to this object.
        getParentNode(parentSchema, label, objType);

        ((TreeDataSource)this).addData(internal_getData(addItem(m_msgBundle.getMessage("3125", false), 
          "oracle_sysman_dependents_container", parentSchema)));
      }
    }
  }



  /**
   * Convenience overloads that wrap their arguments in a VdktReorgItemData. Forms without an
   * explicit id derive it through objTypeToObjectId; forms without isLeaf add a non-leaf entry.
   */
  public int addItem(String label, String objType)
  {
    VdktReorgItemData data = new VdktReorgItemData(label, objType);
    return addItem(data);
  }

  public int addItem(String label, String objType, String parentSchema)
  {
    VdktReorgItemData data = new VdktReorgItemData(label, objType, parentSchema);
    return addItem(data);
  }

  public int addItem(String label, String objType, String parentSchema, int vxxObjectId)
  {
    VdktReorgItemData data = new VdktReorgItemData(label, objType, parentSchema, vxxObjectId);
    return addItem(data);
  }

  public int addItem(String label, String objType, String parentSchema, int vxxObjectId, boolean isLeaf)
  {
    VdktReorgItemData data = new VdktReorgItemData(label, objType, parentSchema, vxxObjectId, isLeaf);
    return addItem(data);
  }

  /**
   * Inserts data at its sorted position and returns that position. The caller passes
   * internal_getData of that index to addData so the tree sees the new row. The wait cursor set
   * here is reset to the default at the end of populateData.
   */
  public int addItem(VdktReorgItemData data)
  {
    VxxtTRACE.out("In VdktReorgDynamicSource.addItem");
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, ((VtoWizardObject)m_wizObj).getWizard().getWizFrame());

    int i = _findIndex(data.m_label);
    m_items.insertElementAt(data, i );
    return i;
  } // addItem


  /**
   * Stores each row of ds2 into m_savedItems and places the object in the tree. ds2 must have the
   * same three-column layout of name, type and schema.
   */
  public void addNewItems(ArrayTwoDDataSource ds2, boolean isDependency)
  {
    int nItems = ds2.getRowCount();
    String itemName = "";
    int i;

    // The saved-items array is created once, sized from the first call's row count. Each call
    // writes its rows starting at row 0.
    if (m_savedItems == null)
      m_savedItems = new ArrayTwoDDataSource(3, nItems);

    for (i=0; i<nItems; i++)
    {
      itemName = (String) ds2.getData(0, i);
      String objType = (String) ds2.getData(1, i);
      String parentSchema = (String) ds2.getData(2, i);
      m_savedItems.setData(0, i, itemName);
      m_savedItems.setData(1, i, objType);
      m_savedItems.setData(2, i, parentSchema);

      addNewSchemaObject(itemName, objType, parentSchema, isDependency);
    }
      
  }



  /**
   * Finds or creates, starting at the root, the schema node, then the type folder under it, then
   * the object under the folder, expanding each one. An object already present with the same label
   * and type is left alone.
   */
  public void addNewSchemaObject(String label, String objType, String schema, boolean isDep)
  {
    // Looking for Schema Node
    DTreeDeferringRoot treeDrop = (TreeRootNode)((DTree)((TreeDataSource)this).getTree()).getRoot();

    // The root's own source holds the schema entries, so schema labels and types are read from it
    // at the same indexes as the root's items.
    VdktReorgDynamicSource dataSource = (VdktReorgDynamicSource)treeDrop.getDataSource();
    int nItems = treeDrop.getItemCount();

    TreeParentNode schNode = null;
    int i;
    boolean foundSchema = false;

    for (i=0; i<nItems; i++)
    {
      if (dataSource.getLabel(i).equals(schema) && 
          dataSource.getType(i).equals("oracle_sysman_schema"))
      {
        foundSchema = true;
        schNode = (TreeParentNode)treeDrop.getItem(i);
        schNode.setExpanded(true);
        break;
      }
    }

    // If we didn't find a schema node, create one.
    if (!foundSchema)
    {
      // A missing schema node is added with the two-argument form, so it has no parent schema and
      // its id comes from objTypeToObjectId ("oracle_sysman_schema" gives 19).
      i = dataSource.addItem(schema, "oracle_sysman_schema");
      dataSource.addData(dataSource.internal_getData(i));
      schNode = (TreeParentNode)treeDrop.getItem(i);
      schNode.setExpanded(true);
    }



    // Get the schema's dataSource.
    // This dataSource will hold the objects of the schema - including folders.
    VdktReorgDynamicSource dataSource2 = (VdktReorgDynamicSource)schNode.getDataSource();
    int nSchNodeItems = schNode.getItemCount();
    TreeParentNode fldrNode = null;
    boolean foundFolder = false;
    // The folder is identified by the type's user-visible name together with its container type.
    // Both must match, so a same-named item of another type is not taken as the folder.
    String fldrLabel = VxxTypes.getUserVisibleTypeName(objType);
    String fldrType  = VxxTypes.getContainerType(objType);

    for (i=0; i<nSchNodeItems; i++)
    {
      if (dataSource2.getLabel(i).equals(fldrLabel) && 
          dataSource2.getType(i).equals(fldrType))
      {
        foundFolder = true;
        fldrNode = (TreeParentNode)schNode.getItem(i);
        fldrNode.setExpanded(true);
        break;
      }
    }

    // Folders are added as non-leaves, so they get a child source of their own to hold the
    // objects.
    if (!foundFolder)
    {
      // 104 is the object id used for folders.
      i = dataSource2.addItem(fldrLabel, fldrType, schema,
        104, false);
      dataSource2.addData(dataSource2.internal_getData(i));
      fldrNode = (TreeParentNode)schNode.getItem(i);
      fldrNode.setExpanded(true);
    }

    // Get the folder's dataSource.
    // This dataSource will hold all of the objects of this type for this node.
    VdktReorgDynamicSource dataSource3 = (VdktReorgDynamicSource)fldrNode.getDataSource();
    // The duplicate check compares label and type, so the same name under another type is still
    // added.
    int nFldrItems = fldrNode.getItemCount();
    for (i=0; i<nFldrItems; i++)
    {
      if (dataSource3.getLabel(i).equals(label) && 
          dataSource3.getType(i).equals(objType))
      {
          return;
      }
    }

    // ADD IT!
    int objId = objTypeToObjectId(objType);

    // Asks the script generator for this object's dependents before the object is inserted.
    hasDependency(schema, label, objId);

    // Objects are added as non-leaves so they can later be expanded to show a "Dependent Objects"
    // container.
    i = dataSource3.addItem(label, objType, schema, objId, false);

    dataSource3.addData(dataSource3.internal_getData(i));
    TreeItem fldrItemNode = (TreeItem)fldrNode.getItem(i);
  } // addNewSchemaObject


  /**
   * Gives the accessibility name of a type; any "_container" type, including the dependents
   * container, is reported as a folder.
   */
  public String adjustedUserVisibleName(String type)
  {
    if (type.endsWith("_container"))
      type = "oracle_sysman_folder";
    return VxxTypes.getUserVisibleTypeName(type);
  } // adjustedUserVisibleName


  /**
   * Builds the node through internal_createItem and then sets its accessible type from the entry
   * at the same index.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    DTreeItem item = internal_createItem(parent, index);
    VdktReorgItemData data = (VdktReorgItemData)m_items.elementAt(index);
    ((DTreeBaseItem)item).setAccessibleType(adjustedUserVisibleName(data.m_objType));
    return(item);
  }


  /**
   * Picks an icon by object id: 0 gives slot 4, 4 gives slot 3, 13 gives slot 2, 19 gives slot 1,
   * 36 gives slot 6 and 37 gives slot 5. Every other id, such as 104 for folders or -1 for unknown
   * types, gets slot 0. If the icon list is null the result is null.
   */
  protected Image getImage (int vxxObjectId)
  {
    Image[] images = getItemIcons();
    Image image = null;

    if (images != null)
    {
      switch (vxxObjectId)
      {
        case 0:
          image = images[4];
          break;
        case 4:
          image = images[3];
          break;
        case 13:
          image = images[2];
          break;
        case 19:
          image = images[1];
          break;
        case 36:
          image = images[6];
          break;
        case 37:
          image = images[5];
          break;
        default:
          image = images[0];
          break;
      }//switch
    }//if

    return(image);
  } //getImage



  public Image[] getItemIcons()
  {
    if (m_staticImgList == null)
    {
      // Once created the array is kept, so slots stay null if the bundle was null at this point.
      // The constructor sets the bundle before this can be called.
      m_staticImgList = new Image[7];
      if (m_imgBundle != null)
      {
        m_staticImgList[0] = m_imgBundle.getImage("2000");
        m_staticImgList[1] = m_imgBundle.getImage("2100");
        m_staticImgList[2] = m_imgBundle.getImage("2101");
        m_staticImgList[3] = m_imgBundle.getImage("2112");
        m_staticImgList[4] = m_imgBundle.getImage("2105");
        m_staticImgList[5] = m_imgBundle.getImage("2114");
        m_staticImgList[6] = m_imgBundle.getImage("2115");
      }//if
    }//if
    return m_staticImgList;
  } // getItemIcons


  public String getItemLabel()
  {
    return m_itemLabel;
  }


  public String getItemParentSchema()
  {
    return m_parentSchema;
  }


  public String getItemType()
  {
    return m_itemType;
  }


  /**
   * Counts entries in this source only, not items further down the tree.
   */
  public int getItemsCount()
  {
    int retval = 0;
    if (m_items != null)
      retval = m_items.size();
    return retval;
  }


  /**
   * Collects from the root's saved items the names whose schema and type both match, and returns
   * them as a new three-column source. When nothing matches, or nothing is saved, the result has
   * zero rows, never null. For example, saved rows (E,table,S1), (I,index,S1), (D,table,S2) with
   * S1 and table give one row, (E,table,S1).
   */
  private ArrayTwoDDataSource getItemsToAdd(String parentSchema, String type)
  {
    // Always reads the root's source, because that is where the chosen objects are first recorded.
    ArrayTwoDDataSource savedItems = ((VdktReorgDynamicSource)((TreeRootNode)((DTree)((TreeDataSource)this).getTree()).getRoot()).getDataSource()).getSavedItems();

    int nItems = 0;

    if (savedItems != null)
      nItems = savedItems.getRowCount();

    int count = 0;
    int i;
    Vector v = new Vector();

    // The first pass counts matches so the result can be created with exactly that many rows.
    for (i=0; i<nItems; i++)
    {
      String name = (String)savedItems.getData(0, i);
      String t2 = (String)savedItems.getData(1, i);
      String schema = (String)savedItems.getData(2, i);

      if (parentSchema.equals(schema) && type.equals(t2))
      {
        count++;
        v.addElement(name);
      }
    }

    // The second pass copies each matched name together with the requested type and schema.
    ArrayTwoDDataSource ds = new ArrayTwoDDataSource(3, count);
    String rowData[] = null;
    for (i=0; i<count; i++)
    {
      rowData = new String[3];
      rowData[0] = (String) v.elementAt(i);
      rowData[1] = type;
      rowData[2] = parentSchema;
      ds.setData(0, i, rowData[0]);
      ds.setData(1, i, rowData[1]);
      ds.setData(2, i, rowData[2]);
    }

    return ds;
  } // getItemsToAdd


  /**
   * The index must be a valid position in m_items; elementAt throws for positions outside the
   * list.
   */
  protected String getLabel(int index)
  {
    return ((VdktReorgItemData)m_items.elementAt(index)).m_label;
  }

  /**
   * Walks from the root to schema, then to the type folder, then to the named object, expanding
   * the schema and folder. If a folder or object is not found, the last node reached is returned.
   * A schema node with schemaName must already exist, since schNode is used without a null check.
   */
  private TreeParentNode getParentNode(String schemaName, String objName, String objType)
  {
    // Looking for Schema Node
    DTreeDeferringRoot treeDrop = (TreeRootNode)((DTree)((TreeDataSource)this).getTree()).getRoot();

    VdktReorgDynamicSource dataSource = (VdktReorgDynamicSource)treeDrop.getDataSource();
    int nItems = treeDrop.getItemCount();

    TreeParentNode schNode = null;
    int i;

    for (i=0; i<nItems; i++)
    {
      if (dataSource.getLabel(i).equals(schemaName) && 
          dataSource.getType(i).equals("oracle_sysman_schema"))
      {
        schNode = (TreeParentNode)treeDrop.getItem(i);
        schNode.setExpanded(true);
        break;
      }
    }



    // Get the schema's dataSource.
    // This dataSource will hold the objects of the schema - including folders.
    VdktReorgDynamicSource dataSource2 = (VdktReorgDynamicSource)schNode.getDataSource();
    int nSchNodeItems = schNode.getItemCount();
    // Starting from the schema node lets the object search run under the schema itself when no
    // matching folder exists.
    TreeParentNode fldrNode = schNode;
    String fldrLabel = VxxTypes.getUserVisibleTypeName(objType);
    String fldrType  = VxxTypes.getContainerType(objType);

    for (i=0; i<nSchNodeItems; i++)
    {
      if (dataSource2.getLabel(i).equals(fldrLabel) && 
          dataSource2.getType(i).equals(fldrType))
      {
        fldrNode = (TreeParentNode)schNode.getItem(i);
        fldrNode.setExpanded(true);
        break;
      }
    }

    // Get this folder's dataSource.
    TreeParentNode theNode = fldrNode;
    VdktReorgDynamicSource dataSource3 = (VdktReorgDynamicSource)fldrNode.getDataSource();
    nItems = fldrNode.getItemCount();
    for (i=0; i<nItems; i++)
    {
      if (dataSource3.getLabel(i).equals(objName) && 
          dataSource3.getType(i).equals(objType))
      {
        theNode = (TreeParentNode)fldrNode.getItem(i);
        break;
      }
    }
    return theNode;
  } // getParentNode


  /**
   * Getters and setters for the owning node's and parent node's label, type and schema, set by
   * internal_createItem on each new child source.
   */
  public String getParentNodeLabel()
  {
    return m_parentNodeLabel;
  }


  public String getParentNodeType()
  {
    return m_parentNodeType;
  }


  // Items already selected.
  public ArrayTwoDDataSource getSavedItems()
  {
    return m_savedItems;
  }


  /**
   * Walks schema, then the parent object's type folder, then the parent object, then the child
   * named objName of type objType, expanding the schema and folder. Each step keeps the previous
   * node when nothing matches. The schema node must exist.
   */
  private TreeParentNode getThisDependencyFldrNode(String parentSchema,
  String objName, String objType, String parentObjName, String parentObjType)
  {
    // Looking for Schema Node
    DTreeDeferringRoot treeDrop = (TreeRootNode)((DTree)((TreeDataSource)this).getTree()).getRoot();

    VdktReorgDynamicSource dataSource = (VdktReorgDynamicSource)treeDrop.getDataSource();
    int nItems = treeDrop.getItemCount();

    TreeParentNode schNode = null;
    int i;

    for (i=0; i<nItems; i++)
    {
      if (dataSource.getLabel(i).equals(parentSchema) && 
          dataSource.getType(i).equals("oracle_sysman_schema"))
      {
        schNode = (TreeParentNode)treeDrop.getItem(i);
        schNode.setExpanded(true);
        break;
      }
    }


    // Get the schema's dataSource.
    // This dataSource will hold the objects of the schema - including folders.
    VdktReorgDynamicSource dataSource11 = (VdktReorgDynamicSource)schNode.getDataSource();
    int nSchNodeItems = schNode.getItemCount();
    // The folder is chosen by the parent object's type, because the container sits under the
    // parent object, not under a folder of its own type.
    TreeParentNode fldrNode = schNode;
    String fldrLabel = VxxTypes.getUserVisibleTypeName(parentObjType);
    String fldrType  = VxxTypes.getContainerType(parentObjType);

    for (i=0; i<nSchNodeItems; i++)
    {
      if (dataSource11.getLabel(i).equals(fldrLabel) && 
          dataSource11.getType(i).equals(fldrType))
      {
        fldrNode = (TreeParentNode)schNode.getItem(i);
        fldrNode.setExpanded(true);
        break;
      }
    }

    // Get this folder's dataSource.
    VdktReorgDynamicSource dataSource22 = (VdktReorgDynamicSource)fldrNode.getDataSource();
    // Steps from the folder down to the parent object, identified by its label and type.
    nItems = fldrNode.getItemCount();
    for (i=0; i<nItems; i++)
    {
      if (dataSource22.getLabel(i).equals(parentObjName) && 
          dataSource22.getType(i).equals(parentObjType))
      {
        fldrNode = (TreeParentNode)fldrNode.getItem(i);
        break;
      }
    }


    // Get this folder's dataSource.
    VdktReorgDynamicSource dataSource33 = (VdktReorgDynamicSource)fldrNode.getDataSource();
    // Steps from the parent object down to the container named objName.
    nItems = fldrNode.getItemCount();
    for (i=0; i<nItems; i++)
    {
      if (dataSource33.getLabel(i).equals(objName) && 
          dataSource33.getType(i).equals(objType))
      {
        fldrNode = (TreeParentNode)fldrNode.getItem(i);
        break;
      }
    }

    return fldrNode;
  } // getThisDependencyFldrNode
 

  /**
   * Like getLabel, the index must be within m_items.
   */
  protected String getType(int index)
  {
    return ((VdktReorgItemData)m_items.elementAt(index)).m_objType;
  }


  /**
   * Returns the dependents of the object as reported by the wizard's script generator. It returns
   * null when there is no generator or when the lookup throws, and the exception's stack trace is
   * traced. Callers treat null like an empty result.
   */
  private VdkbDependentInfo[] hasDependency(String schemaName, String objName, int objType)
  {
    VdktReorgScriptGenerator vdkReorgScriptGenerator = null;
    vdkReorgScriptGenerator = m_wizObj.getScriptGenerator();
    if (vdkReorgScriptGenerator == null)
      return null;

    try {
      return vdkReorgScriptGenerator.getDependents(schemaName, objName, objType);
    } catch(VdkbReorgScriptGeneratorException ex) {
      VxxtTRACE.stackTrace(ex);
      return null;
    }
  }


  /**
   * Builds the tree node for the entry at index. Every node gets a new child source that records
   * its label, type and schema and its parent's label and type; populateData on that source uses
   * these later. The node class depends on the object id, on whether the entry is a leaf, and, for
   * index, table and partition entries, on whether the parent node is a dependents container.
   */
  public DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    VxxtTRACE.out("In VdktReorgDynamicSource.internal_createItem");
    VdktReorgItemData data = (VdktReorgItemData)m_items.elementAt(index);

    String label = data.m_label;
    String type = data.m_objType;

    int objType = data.m_vxxObjectId;
    String parentSchema = data.m_parentSchema;
    boolean isLeaf = data.m_isLeaf;
    DTreeItem item = null;

    VdktReorgDynamicSource pChildDataSource = null;
    VdktReorgDynamicSource pParentDataSource = null;

    pChildDataSource = new VdktReorgDynamicSource(((TreeDataSource)this).getTree(), m_wizObj);
    pChildDataSource.setItemLabel(label);
    pChildDataSource.setItemType(type);
    pChildDataSource.setItemParentSchema(parentSchema);

    // The parent's own source holds the parent's label and type. Copying them lets a dependents
    // container find the object whose dependents it lists.
    pParentDataSource = ((VdktReorgDynamicSource)parent.getDataSource());
    pChildDataSource.setItemParentNodeLabel(pParentDataSource.getItemLabel());
    pChildDataSource.setItemParentNodeType(pParentDataSource.getItemType());

    // The id comes from the entry: derived by objTypeToObjectId, or passed explicitly, as with 104
    // for folders.
    switch (objType)
    {
      // Clusters ignore the dependents-container check and choose only between a leaf and a parent
      // node.
      case 0: // Cluster object type Id 
        VdktReorgOneClusterProxy clusterProxy =
          new VdktReorgOneClusterProxy(((TreeDataSource)this).getTree(), m_wizObj);
        if (isLeaf)
          item = new VttsSchemaChildNode(clusterProxy, type,
                                       m_wizObj.getSession(), parentSchema);
        else
          item = new VttsSchemaParentNode(pChildDataSource, clusterProxy, type,
                                       m_wizObj.getSession(), parentSchema);
        break;
      case 4: // Index Object Type ID
        VdktReorgOneIndexProxy indexProxy =
          new VdktReorgOneIndexProxy(((TreeDataSource)this).getTree(), m_wizObj);

        // If the parent node is of a "dependents" container, then this creates the
        // children of that container.
        if (((TreeItem)parent).getType() == "oracle_sysman_dependents_container") 
        {
          // Dependents are created without a child source, so they carry no children of their own.
          item = new VdktReorgDependChildNode(indexProxy, type,
                                       m_wizObj.getSession(), parentSchema);
        }
        else
        {
          if (isLeaf)
            item = new VttsSchemaChildNode(indexProxy, type,
                                         m_wizObj.getSession(), parentSchema);
          else
            item = new VttsSchemaParentNode(pChildDataSource, indexProxy, type,
                                         m_wizObj.getSession(), parentSchema);
        }
        break;
      case 13: // Table object type Id 
        VdktReorgOneTableProxy tableProxy =
          new VdktReorgOneTableProxy(((TreeDataSource)this).getTree(), m_wizObj);


        // If the parent node is of a "dependents" container, then this creates the
        // children of that container.
        if (((TreeItem)parent).getType() == "oracle_sysman_dependents_container") 
        {
          item = new VdktReorgDependChildNode(tableProxy, type,
                                       m_wizObj.getSession(), parentSchema);
        }
        else
        {
          if (isLeaf)
            item = new VttsSchemaChildNode(tableProxy, type,
                                         m_wizObj.getSession(), parentSchema);
          else
            item = new VttsSchemaParentNode(pChildDataSource, tableProxy, type,
                                         m_wizObj.getSession(), parentSchema);
        }
        break;
      // Partitions use a partition proxy built with the schema and the base object id (4 for
      // index), not the partition's own id.
      case 36: // Index partition object type Id

        // The partition proxy is built for the index object type.
        VdktReorgOnePartitionProxy indexPartitionProxy =
          new VdktReorgOnePartitionProxy(((TreeDataSource)this).getTree(), parentSchema, 4, m_wizObj);
        // If the parent node is of a "dependents" container, then this creates the
        // children of that container.
        if (((TreeItem)parent).getType() == "oracle_sysman_dependents_container") 
        {
          item = new VdktReorgDependChildNode(indexPartitionProxy, type,
                                       m_wizObj.getSession(), parentSchema);
        }
        else
        {
          if (isLeaf)
          {
            item = new VttsSchemaChildNode(indexPartitionProxy, type,
                                         m_wizObj.getSession(), parentSchema);
          }
          else
          {
            item = new VttsSchemaParentNode(pChildDataSource, indexPartitionProxy, type,
                                         m_wizObj.getSession(), parentSchema);
          }
        }
        break;
      // Same as index partitions, except the proxy uses base id 13 for tables.
      case 37: // Table partition object type Id

        // The partition proxy is built for the table object type.
        VdktReorgOnePartitionProxy tablePartitionProxy =
          new VdktReorgOnePartitionProxy(((TreeDataSource)this).getTree(), parentSchema, 13, m_wizObj);
        // If the parent node is of a "dependents" container, then this creates the
        // children of that container.
        if (((TreeItem)parent).getType() == "oracle_sysman_dependents_container") 
        {
          item = new VdktReorgDependChildNode(tablePartitionProxy, type,
                                       m_wizObj.getSession(), parentSchema);
        }
        else
        {
          if (isLeaf)
          {
            item = new VttsSchemaChildNode(tablePartitionProxy, type,
                                         m_wizObj.getSession(), parentSchema);
          }
          else
          {
            item = new VttsSchemaParentNode(pChildDataSource, tablePartitionProxy, type,
                                         m_wizObj.getSession(), parentSchema);
          }
        }
        break;

      // Schemas (19), folders (104) and unknown types (-1), including the dependents container,
      // use the generic proxy.
      default: // Other types
        VdktReorgTreeProxy proxy =
          new VdktReorgTreeProxy(((TreeDataSource)this).getTree());

        if (isLeaf)
          item = new TreeChildNode(proxy, type);
        else
        {
          // Non-leaf generic nodes carry an icon from getImage, with the type as the first field
          // and the label in the next two.
          Image img = getImage(data.m_vxxObjectId);
          TreeItemData childData = new TreeItemData(data.m_objType, data.m_label, data.m_label, img);
          item = new TreeParentNode(pChildDataSource, proxy, childData);
        }
        break;
    }//switch
    return item;
  }  // internal_createItem


  /**
   * Returns null for indexes past the end, so callers must pass an index that is in range, such as
   * the one addItem just returned.
   */
  protected final Object internal_getData(int i)
  {
    VdktReorgItemData data;
    if (i >= m_items.size())
      return null;

    data = (VdktReorgItemData)m_items.elementAt(i);

    Image img = getImage(data.m_vxxObjectId);
    return new TreeItemData(data.m_objType, data.m_label, data.m_label, img);
  } // internal_getData


  protected final int internal_getItemCount()
  {
    int retval = 0;
    if (m_items != null)
      retval = m_items.size();
    return retval;
  }


  // Maps an object type name to its object type id (-1 if unknown).
  public static int objTypeToObjectId(String objType)
  {
    // Types not listed below, such as container or folder types, give -1, which getImage and
    // internal_createItem treat as the default case. A null objType throws.
    int objId = -1;

    if( objType.equals( "oracle_sysman_schema" ) )
      objId = 19;

    else if( objType.equals( "oracle_sysman_table" ) )
      objId = 13;

    else if( objType.equals( "oracle_sysman_index" ) )
      objId = 4;

    else if( objType.equals( "oracle_sysman_cluster" ) )
      objId = 0;

    else if( objType.equals( "oracle_sysman_tablePartition" ) )
      objId = 37;

    else if( objType.equals( "oracle_sysman_indexPartition" ) )
      objId = 36;
    return objId;
  }


  /**
   * Fills the tree from this source's entries, showing the wait cursor until done. An empty source
   * first builds its children through addDescendentNode.
   */
  protected void populateData()
  {
    VtoWizardFrame wizFrame = ((VtoWizardObject)m_wizObj).getWizard().getWizFrame();
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, wizFrame);

    // The count is read before addDescendentNode runs, so for an empty source the loop does
    // nothing. addDescendentNode passes each item it adds to addData itself.
    int numItems = internal_getItemCount();

    if (numItems == 0)
    {
      addDescendentNode(getItemLabel(), getItemType(), 
                        getItemParentSchema(),
                        getParentNodeLabel(),
                        getParentNodeType());
    }

    for (int i = 0; i < numItems; i++)
      addData((TreeItemData)internal_getData(i));

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wizFrame);
  } // populateData


  public void setItemLabel(String newlabel)
  {
    m_itemLabel = newlabel;
  }


  public void setItemParentNodeLabel(String newparentnodelabel)
  {
    m_parentNodeLabel = newparentnodelabel;
  }


  public void setItemParentNodeType(String newparentnodetype)
  {
    m_parentNodeType = newparentnodetype;
  }


  public void setItemParentSchema(String newparentSchema)
  {
    m_parentSchema = newparentSchema;
  }


  public void setItemType(String newtype)
  {
    m_itemType = newtype;
  }


  // Structure Class....
  class VdktReorgItemData
  {
    /**
     * One child entry: label, type name, object id (-1 when the type is unknown), schema (null
     * when not given) and whether the node is a leaf (false unless given).
     */
    String m_label = null;
    String m_objType = null;
    int m_vxxObjectId = -1;
    String m_parentSchema = null;
    boolean m_isLeaf = false;

    /**
     * Derives the id from the type name, e.g. ("EMP", "oracle_sysman_table") gives id 13.
     */
    VdktReorgItemData(String label, String objType)
    {
      this(label, objType, VdktReorgDynamicSource.objTypeToObjectId(objType));
    }

    /**
     * An explicit id bypasses objTypeToObjectId; folders use this path with 104.
     */
    VdktReorgItemData(String label, String objType, int objId)
    {
      m_label = label;
      m_objType = objType;
      m_vxxObjectId = objId;
    }

    /**
     * The constructors chain so that each longer form sets only the field it adds to the shorter
     * one.
     */
    VdktReorgItemData(String label, String objType, String parentSchema)
    {
      this(label, objType);
      m_parentSchema = parentSchema;
    }

    VdktReorgItemData(String label, String objType, String parentSchema, int objId)
    {
      this(label, objType, objId);
      m_parentSchema = parentSchema;
    }

    VdktReorgItemData(String label, String objType, String parentSchema, int objId, boolean isLeaf)
    {
      this(label, objType, parentSchema, objId);
      m_isLeaf = isLeaf;
    }
  } // Structure


} // class
