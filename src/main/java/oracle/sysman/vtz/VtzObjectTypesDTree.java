package oracle.sysman.vtz;

import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.VTATreeNodeBase;

/**
 * Tree of the object types a user may pick: a folder of schema types, a folder of non-schema
 * types and the initialization parameters node. Selecting a folder picks every type in it. The
 * client is told whether anything is selected after each change.
 */
public class VtzObjectTypesDTree extends DTree implements DTreeSelectionListener
{
  private MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

  // Message keys of the type labels and their type ids
  private static final String[] SCHEMA_KEYS = { "0033", "0036", "0048", "0041", "0034",
    "0037", "0039", "0064", "0042", "0053", "0054", "0035", "0038", "0040", "0043" };
  /**
   * Each id matches the key at the same index in SCHEMA_KEYS, and both arrays must have the same
   * length. The id also picks the node's icon. No id appears in both lists, so setDefaultSelection
   * finds each one exactly once.
   */
  private static final int[] SCHEMA_TYPES = { 0, 1, 3, 4, 5, 6, 7, 31, 11, 32, 33, 12, 13,
    15, 17 };
  private static final String[] NON_SCHEMA_KEYS = { "0044", "0047", "0049", "0045", "0046" };
  private static final int[] NON_SCHEMA_TYPES = { 8, 9, 10, 14, 16 };

  private VtzTreeClient m_client = null;
  private DTreeSimpleParent m_schemaFolder = null;
  private DTreeSimpleParent m_nonSchemaFolder = null;
  private VtzInstanceTypeDTree m_instanceNode = null;
  /**
   * The two vectors are filled in step: index i of one matches index i of the other, across both
   * folders in the order they were added.
   */
  private Vector m_typeNodes = new Vector();
  private Vector m_typeIds = new Vector();

  /**
   * Builds the tree with the schema types folder, the non-schema types folder and the
   * initialization parameters node, each only when asked for.
   */
  public VtzObjectTypesDTree(VtzTreeClient client, boolean schemaTypes,
                             boolean nonSchemaTypes, boolean instanceType)
  {
    m_client = client;
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    setRoot(root);

    if (schemaTypes)
    {
      // A folder that was not asked for stays null; allPicked then returns false for it.
      m_schemaFolder = addFolder(root, "0032", SCHEMA_KEYS, SCHEMA_TYPES);
    }
    if (nonSchemaTypes)
    {
      m_nonSchemaFolder = addFolder(root, "0031", NON_SCHEMA_KEYS, NON_SCHEMA_TYPES);
    }
    if (instanceType)
    {
      m_instanceNode = new VtzInstanceTypeDTree();
      root.addItem(m_instanceNode);
    }

    // With multiple selection, several types and folders can be picked at once.
    setSelection(new DTreeMultipleSelection());
    addSelectionListener(this);
  }

  private DTreeSimpleParent addFolder(DTreeSimpleParent root, String labelKey,
                                      String[] keys, int[] types)
  {
    DTreeSimpleParent folder =
      new DTreeSimpleParent(m_vtzMsgBundle.getMessage(labelKey, false),
                            VTATreeNodeBase.getTypeIcon(168));
    for (int i = 0; i < keys.length; i++)
    {
      DTreeSimpleChild node =
        new DTreeSimpleChild(m_vtzMsgBundle.getMessage(keys[i], false),
                             VTATreeNodeBase.getTypeIcon(types[i]));
      folder.addItem(node);
      m_typeNodes.addElement(node);
      // Integer objects are stored so that indexOf in setDefaultSelection matches by equals.
      m_typeIds.addElement(Integer.valueOf(types[i]));
    }
    root.addItem(folder);
    return folder;
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent e)
  {
  }

  public void dTreeSelectionChanged(DTreeSelectionEvent e)
  {
    if (m_client == null)
      return;
    if (getSelection().getHasSelection())
      m_client.typeSelectionNotification();
    else
      m_client.noSelectionNotification();
  }

  /**
   * The labels of the selected types; a selected folder gives all its types.
   */
  public Vector getSelectedTypes()
  {
    Vector types = new Vector();
    for (int i = 0; i < m_typeNodes.size(); i++)
    {
      DTreeItem node = (DTreeItem) m_typeNodes.elementAt(i);
      // A type counts as picked when it is selected itself or when its direct parent folder is
      // selected.
      if (isPicked(node))
        types.addElement(node.getLabel());
    }
    return types;
  }

  public boolean hasUserSelectedAllNonSchemaTypes()
  {
    return allPicked(m_nonSchemaFolder);
  }

  public boolean hasUserSelectedAllSchemaTypes()
  {
    return allPicked(m_schemaFolder);
  }

  public boolean hasUserSelectedInstanceType()
  {
    return (m_instanceNode != null) && getSelection().isItemSelected(m_instanceNode);
  }

  /**
   * Selects the type with that id and shows it; an id that is not in the tree selects nothing.
   */
  public void setDefaultSelection(int defaultType)
  {
    // The initialization parameters node is not in m_typeIds, so it can never be selected as the
    // default.
    int index = m_typeIds.indexOf(Integer.valueOf(defaultType));
    if (index < 0)
      return;
    DTreeItem node = (DTreeItem) m_typeNodes.elementAt(index);
    // The parent folder is expanded so that the newly selected node is visible.
    node.getParent().setExpanded(true);
    getSelection().selectItem(node);
  }

  private boolean isPicked(DTreeItem node)
  {
    return getSelection().isItemSelected(node)
      || getSelection().isItemSelected(node.getParent());
  }

  private boolean allPicked(DTreeSimpleParent folder)
  {
    // a folder that is not shown is never fully picked
    if (folder == null)
      return false;
    if (getSelection().isItemSelected(folder))
      return true;
    // Every type must be selected on its own for a folder that is not itself selected.
    for (int i = 0; i < folder.getItemCount(); i++)
    {
      if (!getSelection().isItemSelected(folder.getItem(i)))
        return false;
    }
    return true;
  }
}
