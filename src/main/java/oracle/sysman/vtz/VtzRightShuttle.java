/*
 * Maintains the right-hand tree of a shuttle that lists the propagules (exemplars and directives)
 * belonging to one plan, arranged as a root plan folder, then object type folders, then schema
 * folders for schema types, then one leaf per object. loadRightShuttle must run first: it stores
 * the repository and source sessions, builds the tree, root node and multiple-selection model that
 * every other method relies on. setNodeDetails adds an object by finding or creating each folder
 * level in turn and inserting new children in label order. Deletion runs on a separate thread
 * through startDeletionThread, run and deletePropagules: each selected leaf, or every leaf under a
 * selected folder, is removed from the data source and the tree, empty folders are pruned and the
 * object is reported to the registered shuttle listener. Selection changes and the end of deletion
 * report through the event adapter whether Generate should be enabled.
 */
package oracle.sysman.vtz;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vbo.vboz.VbozPropaguleHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozDirective;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.vtzp.VtzpNewPropNode;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Registers itself on its own tree as the selection and expansion listener, and serves as the
 * Runnable for the deletion thread.
 */
public class VtzRightShuttle
  implements VtzAppComponent, DTreeExpansionListener,
             DTreeSelectionListener,VtzShuttleListener, Runnable
{
  /**
   * Hosts the scroll box holding the tree; it is cleared on each load and passed to every node the
   * class creates.
   */
  private EwtContainer       m_rightPanel      = new EwtContainer();
  /**
   * Stays null until loadRightShuttle builds a new tree.
   */
  private DTree              m_tree            = null;
  /**
   * Read between items by the deletion loops, so a cancel takes effect after the item in progress,
   * not in the middle of one.
   */
  private boolean            m_cancelled       = false;
  /**
   * Non-null only from startDeletionThread until run finishes; while it is set,
   * dTreeSelectionChanged ignores events.
   */
  private Thread             m_deleteThread    = null;
  /**
   * Plan id, both sessions and the server below are set by loadRightShuttle and handed to every
   * node and backend object built later.
   */
  private int                m_planId;
  private String             m_planName        = "";
  private String             m_service;
  private VdbIDLSession      m_repSession;
  private VdbIDLSession      m_sourceSession;
  private VboDBServer        m_vboServer;

  private DTreeRangeSet             items             = null;
  /**
   * Selection model whose ranges drive deletion and the Generate state; addNode puts each new leaf
   * into it.
   */
  private DTreeMultipleSelection    multiSelect       = null;
  private DTreeSimpleRoot             m_root        = null;
  /**
   * Top plan folder; type folders hang directly under it, which removeParentFolder relies on when
   * pruning.
   */
  private VtzPlanPropFldrNode  m_rootnode    = null;
  /**
   * Receives setNodeDetails for each leaf this class deletes, with the object's type, schema, name
   * and propagule type.
   */
  private VtzShuttleListener m_ShuttleListener = null;
  /**
   * May be null; every notification is guarded, so without an adapter no Generate or progress
   * events are sent.
   */
  private VtzShuttleObjectEventAdapter    m_eventAdapter      = null;

  /**
   * Message bundle shared by all instances for the root's accessible name and the deletion error
   * prefix.
   */
  private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

  private VtzApplication m_theApp;
  //==================================================================
  // Constructor
  //==================================================================
  VtzRightShuttle(VtzApplication theApp)
  {
    // Only keeps the application; no tree exists until loadRightShuttle is called.
    m_theApp = theApp;
  }

  //==================================================================
  // Package method secondary function -
  //    add a leaf node. Called when object is selected from shuttle
  //==================================================================
  public VtzpNewPropTypeNode addNode(int objectType, String objectSchema,
                                      String objectName,
                                      int propaguleType,
                                      VtzPlanPropFldrNode folder)
  {
    // The new leaf is placed in the given folder, counted there and then selected.
    Object ksel = null;

    // Expands the folder so the new leaf is visible.
    folder.setExpanded(true,true,true);

    Image stateIcon;
    // Any propagule type other than exemplar gets the directive state icon.
    if (propaguleType == VtzTypeConstants.VTZ_TYPE_EXEMPLAR)
      stateIcon = VTATreeNodeBase.getTypeIcon(VtzTypeConstants.VTZ_TYPE_EXEMPLAR);
    else
      stateIcon = VTATreeNodeBase.getTypeIcon(VtzTypeConstants.VTZ_TYPE_DIRECTIVE);

    VtzpNewPropTypeNode nn = new VtzpNewPropTypeNode
      (objectName, VTATreeNodeBase.getTypeIcon(objectType), m_rightPanel, m_repSession,
       m_sourceSession, m_planId, objectType, objectSchema, propaguleType, getApp());
    nn.setStateIcon(stateIcon);

    // With end set, the position is found by comparing existing folder labels with the object
    // name, so leaves are inserted in name order ahead of the first child that is not a folder.
    folder.addItem(nn, getNodePosition(objectType,objectSchema, objectName,folder,true,false));
    ((VtzpNewPropNode)folder).addItemCount();
    // Toggling a node that was not yet selected selects it, so a freshly added leaf starts out
    // selected.
    multiSelect.toggleItem(nn);
    return nn;
  }

  //==================================================================
  //  Builds the root (main) node
  //==================================================================
  private void addRootNode()
  {
    // Each load replaces the root, dropping all nodes of the previous plan.
    m_root = new DTreeSimpleRoot();
    m_tree.setRoot(m_root);

    //---- The root root node is of type of top level folder
    m_rootnode = new VtzPlanPropFldrNode(m_planName,
                         VTATreeNodeBase.getTypeIcon(168), m_rightPanel, m_repSession,
                         m_sourceSession, m_planId, 0,null,-1 , getApp());

    // m_planName must already be fetched, because it supplies both the root label and its
    // accessible name.
    m_root.addItem(m_rootnode);
    ((VtzpNewPropNode)m_rootnode).addItemCount();
    m_rootnode.setExpanded(true,true,true);
    ((DTreeBaseItem)m_rootnode).getAccessibleContext().setAccessibleName (m_vtzMsgBundle.getMessage("9248",false) + " " + m_planName);
  }

  public VtzPlanPropFldrNode addSchemaFolder(int objectType, String objectSchema,
                                       String objectName, int propaguleType,
                                       VtzPlanPropFldrNode folder)
  {
    // Schema folders are labelled with the schema name and carry both that name and the object
    // type, so updateSchemaFolder can find them by getSchemaName and removeParentFolder can see
    // from the contained type that they hold schema objects.
    Image typeIcon = VTATreeNodeBase.getTypeIcon(19);

    folder.setExpanded(true,true,true);

    VtzPlanPropFldrNode nn = new VtzPlanPropFldrNode
      (objectSchema, typeIcon,
       m_rightPanel, m_repSession, m_sourceSession,
       m_planId, 2,
       objectSchema, objectType,
       getApp());

    // Position is found with isSchema set, so the schema folder is inserted in schema-name order
    // among its sibling folders.
    folder.addItem(nn, getNodePosition(objectType,objectSchema, objectName,folder,false,true));
    ((VtzpNewPropNode)folder).addItemCount();
    return nn;
  }
  //==================================================================
  //  Package method secondary function - Add each type folder
  //==================================================================
  public VtzPlanPropFldrNode addTypeFolder(int objectType, String objectSchema,
                                       String objectName, int propaguleType,
                                       VtzPlanPropFldrNode folder)
  {
    // Type folders are labelled with the type's display name and carry no schema; updateTypeFolder
    // finds them again by their contained type.
    Image typeIcon = VTATreeNodeBase.getTypeIcon(168);
    folder.setExpanded(true,true,true);
    VtzPlanPropFldrNode nn = new VtzPlanPropFldrNode
      (VxxTypeConstants.typeIndextoDisplayName(objectType), typeIcon,
       m_rightPanel, m_repSession, m_sourceSession,
       m_planId, 1 ,null, objectType,
       getApp());
    // Position is found by comparing sibling labels with this type's display name, keeping type
    // folders in display-name order under the root.
    folder.addItem(nn, getNodePosition(objectType,objectSchema, objectName,folder,false,false));
    ((VtzpNewPropNode)folder).addItemCount();
    return nn;
  }

  //==================================================================
  //  Package method sencondary function - enables/disables the generate
  //    button based on number of selections
  //==================================================================
  public void changeButtonStates()
  {
    // Used after deletion finishes; unlike dTreeSelectionChanged it does not exclude a selection
    // that is only the root node.
    if (m_eventAdapter != null)
    {
      // Any remaining selection range enables Generate; none disables it.
      if (multiSelect.getSelectionRanges().getCount() > 0)
      {
        //----  enable "Generate"
        VtzShuttleObjectEvent sb = new VtzShuttleObjectEvent(this, 0);
        m_eventAdapter.itemsSelectedOnRightShuttle(sb, true);

      }
      else
      {
        //---- disable "Generate"
        VtzShuttleObjectEvent sb = new VtzShuttleObjectEvent(this, 0);
        m_eventAdapter.itemsSelectedOnRightShuttle(sb, false);
      }
    }
  }

  //==================================================================
  // Event Listener methods should not be the focus of JavaDoc comments
  //==================================================================

  /**
   * Item Collapsed
   */
  public void dTreeItemCollapsed(DTreeItemEvent e)  {}

  /**
   * Expansion events need no handling; these bodies only satisfy the expansion listener interface.
   */
  public void dTreeItemCollapsing(DTreeItemEvent e) {}

  public void dTreeItemExpanded(DTreeItemEvent e)   {}

  public void dTreeItemExpanding(DTreeItemEvent e)  {}

  /**
   * Selection has changed
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent e)
  {
    // Events arriving while deletion runs are ignored, so the many selection changes caused by
    // removing nodes do not toggle Generate; run recomputes the state once deletion ends.
    if (m_eventAdapter != null && m_deleteThread == null)
    {
      //---- Root node being selected is not allowed
      if ((e.getNewSelectionRanges()).getCount() == 1)
      {
        DTreeRange r = (e.getNewSelectionRanges()).getRange(0);

        int i = r.getStartIndex();
        if ((r.getParent()).getItem(i) == m_rootnode)
        {
          //---- disable "Generate"
          VtzShuttleObjectEvent sb = new VtzShuttleObjectEvent(this, 0);
          m_eventAdapter.itemsSelectedOnRightShuttle(sb, false);
          return;
        }
      }

      // Any other non-empty selection enables Generate; an empty one disables it.
      if (e.getNewSelectionRanges().getCount()> 0)
      {
        //---- enable "Generate"
        VtzShuttleObjectEvent sb = new VtzShuttleObjectEvent(this, 0);
        m_eventAdapter.itemsSelectedOnRightShuttle(sb, true);
      }
      else
      {
        //---- disable "Generate"
        VtzShuttleObjectEvent sb = new VtzShuttleObjectEvent(this, 0);
        m_eventAdapter.itemsSelectedOnRightShuttle(sb, false);
      }
    }
  }

  /**
   * Selection-changing events are not acted on.
   */
  public void dTreeSelectionChanging (DTreeSelectionEvent e) {}

  //==================================================================
  //  Package method secondary function - deletes an object(directive)
  //    for modification from the shuttle
  //==================================================================
  public void deleteDirective(VtzpNewPropTypeNode nn) {
    // Looks up the object's id by plan, type, schema and name, builds a directive object for it
    // and removes its backend propagule from the data source; failures are turned into a message.
    VbozPropagule vbo = null;
    String errorMessage = "";
    try
    {
      //---- Get the object's id
      int objectType      = nn.getObjectType();
      String schemaName   = nn.getObjectSchema();
      String objectName   = nn.getObjectName();
      // Returns the first matching row, whose first column is the object id.
      String[] nameid     = getObjIDFromNames
                          (m_repSession, m_planId, objectType, schemaName, objectName);
      int objectId        = Integer.valueOf(nameid[0]).intValue();
      int permId          = Integer.valueOf(nameid[1]).intValue();
      //-------------------------------------------------------------
      // Modify object
      //-------------------------------------------------------------
      VtoObject vto = null;
      // The id passed to the directive has the form "objectId.backendId"; for object id 42 it is
      // "42.-1".
      int backendId = -1;
      VtozDirective vtozDirective = null;

      String vtoId = Integer.toString(objectId) + "." +
      Integer.toString(backendId);
      // The backend id -1 is also passed as the directive's backend argument.
      vto = new VtozDirective(vtoId, m_repSession, backendId, m_vboServer, getApp());
      vbo = VbozPropaguleHelper.narrow(vto.getBackendObj());
      // The plan id is set on the propagule before removeFromDataSource is called.
      vbo.setPlanId(m_planId);
      vbo.removeFromDataSource();
    }
    catch (VboDataSourceUpdateException ve)
    {
      // Data source and database exceptions contribute their reason field; the other exceptions
      // contribute getMessage.
      errorMessage = ve.reason;
    }
    catch (VboInsufficientInitException vie)
    {
      errorMessage = vie.getMessage();
    }
    catch (VtoCreationFailureException cfe)
    {
      errorMessage = cfe.getMessage();
    }
    catch (VdbSQLException sqle)
    {
      errorMessage = sqle.reason;
    }
    catch (VdbLostConnectionException lce)
    {
      errorMessage = lce.reason;
    }
      catch (Exception e)
    {
          errorMessage = e.getMessage();
    }

    // A null or empty message counts as success, so an exception thrown without a message leads to
    // no exitApp call.
    if ((errorMessage != null && !errorMessage.equals("")))
    {
      // A non-empty message is passed to the application's exitApp, prefixed with bundle text
      // 1042.
      getVtzApp().exitApp(1, true,
      m_vtzMsgBundle.getMessage("1042", false) + errorMessage);
    }
  }

  //==================================================================
  //  Package method secondary function - deletes an object(exemplar)
  //    for modification from the shuttle
  //==================================================================
  public void deleteExemplar(VtzpNewPropTypeNode nn)
  {
    // Same lookup, removal and error handling as deleteDirective, but the backend object is an
    // exemplar.
    VbozPropagule vbo = null;
    String errorMessage = "";

    try
    {
      //---- Get the object's id
      int objectType      = nn.getObjectType();
      String schemaName   = nn.getObjectSchema();
      String objectName   = nn.getObjectName();
      String[] nameid     = getObjIDFromNames
                          (m_repSession, m_planId, objectType, schemaName, objectName);
      int objectId        = Integer.valueOf(nameid[0]).intValue();
      int permId          = Integer.valueOf(nameid[1]).intValue();
      //-------------------------------------------------------------
      // Modify object
      //-------------------------------------------------------------
      VtoObject vto = null;
      int backendId = -1;

      String vtoId = Integer.toString(objectId) + "." +
                   Integer.toString(backendId);

      // Unlike deleteDirective, the exemplar is built with 2 as its third argument while the id
      // still ends in ".-1".
      vto = new VtozExemplar(vtoId, m_repSession, 2, m_vboServer,getApp());
      vbo = VbozPropaguleHelper.narrow(vto.getBackendObj());
      vbo.setPlanId(m_planId);
      vbo.removeFromDataSource();
    }
    catch (VboDataSourceUpdateException ve)
    {
      errorMessage = ve.reason;
    }
    catch (VboInsufficientInitException vie)
    {
      errorMessage = vie.getMessage();
    }
    catch (VtoCreationFailureException cfe)
    {
      errorMessage = cfe.getMessage();
    }
    catch (VdbSQLException sqle)
    {
      errorMessage = sqle.reason;
    }
    catch (VdbLostConnectionException lce)
    {
      errorMessage = lce.reason;
    }
      catch (Exception e)
    {
          errorMessage = e.getMessage();
    }

    if ((errorMessage != null && !errorMessage.equals("")))
    {
      getVtzApp().exitApp(1, true,
      m_vtzMsgBundle.getMessage("1042", false) + errorMessage);
    }
    return;
  }

  //==================================================================
  //  Package method secondary function - Delete object selected from
  //    right shuttle before regeneration
  //==================================================================
  public void deletePropagules()
  {
    // One event object is reused for the start, modified and done notifications.
    VtzShuttleObjectEvent event = new VtzShuttleObjectEvent(this, 0);
    try
    {
      if (m_eventAdapter != null)
      {
        // Reports the start of deletion before any node is touched; the finally block guarantees
        // the matching processDone.
        m_eventAdapter.processStarted(event);
      }
      // Ranges are read again after every removal, since deleting nodes shifts indices and changes
      // the selection.
      DTreeRangeSet selRanges = multiSelect.getSelectionRanges();
      int selCount = selRanges.getCount();

      // Each range is walked item by item from its start index; both loops stop as soon as
      // cancellation is requested.
      for (int i = 0; (i < selCount) && !isCancelled(); ++i)
      {
        DTreeRange r = selRanges.getRange(i);

        int firstIndex = r.getStartIndex();
        int selItemCount = r.getCount();
        int itemIndex = firstIndex;

        for (int j = 0; j < selItemCount && !isCancelled(); ++j)
        {
          DTreeItem dti = r.getParent().getItem(itemIndex++);
          // A leaf is deleted according to its propagule type, removed from its parent folder, and
          // the folders above it are pruned if they became empty.
          if (dti instanceof VtzpNewPropTypeNode)
          {
            VtzpNewPropTypeNode nn = (VtzpNewPropTypeNode)dti;
            int objectType = nn.getPropaguleObjectType();
            if (objectType == VtzTypeConstants.VTZ_TYPE_EXEMPLAR)
            {
              deleteExemplar(nn);
              DTreeSimpleParent parent = (DTreeSimpleParent)dti.getParent();
              parent.removeItems(nn.getIndex(),1);
              removeParentFolder((VtzPlanPropFldrNode)parent);
              //---- i,j here we are starting the loop over with a new set
              //     of changed selection ranges.
              i = -1;
              j = -1;
              selRanges = multiSelect.getSelectionRanges();
              selCount = selRanges.getCount();
              --selItemCount;
              itemIndex = firstIndex;
              //----
              m_ShuttleListener.setNodeDetails(nn.getObjectType(), nn.getObjectSchema(),
                           nn.getObjectName(), VtzTypeConstants.VTZ_TYPE_EXEMPLAR);
              continue;
            }
            else if (objectType == VtzTypeConstants.VTZ_TYPE_DIRECTIVE)
            {
              deleteDirective(nn);
              DTreeSimpleParent parent = (DTreeSimpleParent)dti.getParent();
              parent.removeItems(nn.getIndex(),1);
              removeParentFolder((VtzPlanPropFldrNode)parent);
              //---- again we are starting the loop over with a new set
              //     of changed selection ranges.
              i = -1;
              j = -1;
              selRanges = multiSelect.getSelectionRanges();
              selCount = selRanges.getCount();
              --selItemCount;
              itemIndex = firstIndex;
              //----
              m_ShuttleListener.setNodeDetails(nn.getObjectType(), nn.getObjectSchema(),
                           nn.getObjectName(), VtzTypeConstants.VTZ_TYPE_DIRECTIVE);
              continue;
            }
          }
          else if (dti == m_rootnode)
          {
            return;
          }
          // Folders, and leaves of any other propagule type, are handled by deleting every
          // propagule leaf beneath them.
          scanAllChildren(dti);
          //---- start the loop over with the changed selection ranges
          --selItemCount;
          j = -1;
          itemIndex = firstIndex;
          i = -1;
          selRanges = multiSelect.getSelectionRanges();
          selCount = selRanges.getCount();
        }
      }
      // objectModified is sent only when the loops end without the early return, including when
      // they stop on cancellation.
      if (m_eventAdapter != null)
      {
        m_eventAdapter.objectModified(event);
      }
    }
    finally
    {
      if (m_eventAdapter != null)
      {
        m_eventAdapter.processDone(event);
      }
    }
  }

  public VtzApplication getApp()
  {
    return m_theApp;
  }

  //==================================================================
  // Package method secondary function - finds location of a child under a
  // parent node
  //==================================================================
  public int getNodePosition(int objectType, String objectSchema,
                             String objectName,
                             VtzPlanPropFldrNode folder,
                             boolean end, boolean isSchema)
  {
    // Scans the folder's children from the start and returns the index of the first folder child
    // whose label is not less than the key, or the index of the first child that is not a
    // DTreeSimpleParent; if all are smaller it returns the child count, so an empty folder yields
    // 0.
    int retVal = 0;
    int itemCount  = folder.getItemCount();

    int i;
    for (i = 0; i < itemCount; i++)
    {
      if (itemCount == 0 || i == itemCount) break;
      DTreeItem dti = folder.getItem(i);
      if (dti instanceof DTreeSimpleParent)
      {
        String parentName = ((DTreeSimpleParent)dti).getLabel();
        // The key is the object name when end is set, otherwise the schema name when isSchema is
        // set, otherwise the type's display name; compareTo orders by character codes, so upper
        // and lower case are not treated alike.
        if (end)
        {
          if (parentName.compareTo(objectName) >= 0)
          {
            break;
          }
        }
        else if (isSchema)
        {
          if (parentName.compareTo(objectSchema) >= 0)
          {
            break;
          }
        }
        else
        {
          // Example: type folders labelled INDEX and TABLE with key SEQUENCE stop at TABLE and
          // return 1, so the new folder goes between them.
          if (parentName.compareTo(VxxTypeConstants.typeIndextoDisplayName(objectType))  >= 0)
          {
            break;
          }
        }
      }
      else
      {
        // A child that is not a folder ends the scan, so the returned position is never past such
        // a child.
        break;
      }
    }
    retVal = i;
    return retVal;
  }

  private String[] getObjIDFromNames(VdbIDLSession repSession,
                                     int planid, int objectType, String schemaName,
                                     String objectName)
                               throws VdbSQLException,
                                      VdbLostConnectionException,
                                      Exception
  {
    int numCols = -1;

    String query = null;
    String[] queryBinds = null;

    int binds = 0;
    String queryResult[][] = null;
    String key;

    // The object type is bound as a string and always fills the last placeholder.
    key = Integer.toString(objectType);
    // A null schema is treated like an empty one and leaves the schema condition out of the query.
    if (schemaName != null && !schemaName.equals(""))
    {
      // With a schema, the four binds go in placeholder order: plan id, schema, name, type;
      // without one, the three binds are plan id, name, type.
      queryBinds = new String[4];
      queryBinds[binds++] = Integer.toString(planid);
      queryBinds[binds++] = schemaName;
      query = "select db_obj_id, don.db_obj_type " +
               "from vbz$db_obj_names don " +
               "where cp_id = ? and db_obj_schema = ? and db_obj_name = ? and don.db_obj_type = ?";
    }
    else
    {
      queryBinds = new String[3];
      queryBinds[binds++] = Integer.toString(planid);
      query = "select db_obj_id, don.db_obj_type " +
               "from vbz$db_obj_names don " +
               "where cp_id = ? and db_obj_name = ? and don.db_obj_type = ?";
    }
    queryBinds[binds++] = objectName;

    queryBinds[binds++] = key;
    queryResult = repSession.executeQueryWithBinds(query, queryBinds);
    // Only the first row is returned; its columns are db_obj_id then db_obj_type, and callers read
    // index 0 as the object id.
    return queryResult[0];
  }

  public EwtContainer getRightPanel() {
    return m_rightPanel;
  }

  public VtzApp getVtzApp()
  {
    // Delegates to the application passed to the constructor.
    return m_theApp.getVtzApp();
  }

  public VtzShuttleObjectEventAdapter getVtzShuttleEventAdapter()
  {
    return m_eventAdapter;
  }

  //==================================================================
  // Returns if generation process was cancelled or not
  //==================================================================
  public boolean isCancelled()
  {
    // Polled by deletePropagules and scanAllChildren between items.
    return m_cancelled;
  }

  /**
   * Selection reports from the shuttle listener interface are not acted on here.
   */
  public void itemsSelectedShuttle(boolean isSelected)  {}

  //==================================================================
  // Loads right shuttle with existing propagules
  //==================================================================
  public void loadRightShuttle(int planId,
                                VdbIDLSession repSession,
                                VdbIDLSession sourceSession,
                                VboDBServer vboServer)
  {
    ((LWComponent)m_rightPanel).removeAll();
    m_service   = sourceSession.getService();
    // The sessions and server must be stored before addRootNode, because the root node receives
    // them.
    m_repSession= repSession;
    m_sourceSession = sourceSession;
    m_vboServer = vboServer;

    m_planId = planId;
    // The plan name is fetched before the root is built, since addRootNode uses it for the label.
    m_planName = VtozPlan.getPlanName(repSession, m_planId);

    // A new tree is built on every load, so listeners and the selection are attached to it afresh
    // below.
    m_tree = new DTree();
    addRootNode();
    m_tree.addSelectionListener(this);
    m_tree.addExpansionListener(this);

    // The selection model is created after the root is added; addNode depends on it, so
    // setNodeDetails must not be called until this method has returned.
    multiSelect = new DTreeMultipleSelection();
    m_tree.setSelection(multiSelect);
    ScrollBox scrollBox = new ScrollBox(m_tree);
    scrollBox.setHDisplayPolicy(0);
    scrollBox.setVDisplayPolicy(0);
    ((Component)scrollBox).setSize(m_tree.getPreferredSize());
    ((Container)m_rightPanel).setLayout(new java.awt.GridLayout(1,1));
    ((Container)m_rightPanel).add(scrollBox);
    ((EwtComponent)m_rightPanel).validate();
  }

  //==================================================================
  // Package method sencondary function - removes all levels of parent
  // folders when the last leaf node is removed from the shuttle
  //==================================================================
  public void removeParentFolder(VtzPlanPropFldrNode folder)
  {
    // A folder whose contained type is a schema type is a schema folder under a type folder;
    // otherwise it is a type folder directly under the root.
    int type = folder.getContainedType();
    boolean isSchema = VxxTypeConstants.isSchemaType(type);
    DTreeItem dti = null;
    DTreeSimpleParent parent = null;
    if (isSchema)
    {
      // For a schema folder, the schema folder is removed once empty, and then its type folder is
      // removed from the root when it has no schema folders left.
      parent = (DTreeSimpleParent)((DTreeBaseItem)folder).getParent();
      if (((DTreeSimpleParent)folder).getItemCount() == 0)
      {
        parent.removeItems(((DTreeBaseItem)folder).getIndex(), 1);
      }
      // The type folder's emptiness is checked even when the schema folder was kept, in which case
      // the type folder still has a child and stays.
      if (parent.getItemCount() == 0)
        ((DTreeSimpleParent)m_rootnode).removeItems(((DTreeBaseItem)parent).getIndex(),1);
    }
    else
    {
      // A type folder is removed from the root only when its last child is gone.
      if (((DTreeSimpleParent)folder).getItemCount() == 0)
        ((DTreeSimpleParent)m_rootnode).removeItems(((DTreeBaseItem)folder).getIndex(),1);
    }
    return;
  }

  //==================================================================
  // Start the deletion process
  //==================================================================
  public void run()
  {
    // Body of the deletion thread started by startDeletionThread.
    try
    {
      deletePropagules();
    }
    finally
    {
      // Clearing the thread reference lets dTreeSelectionChanged respond again, and the button
      // state is then recomputed from whatever selection remains.
      m_deleteThread = null;
      changeButtonStates();
    }
  }

  //==================================================================
  //  Package method secondary function - Goes recursively through nodes
  //==================================================================
  public void scanAllChildren(DTreeItem dti)
  {
    DTreeItem nextLevel = null;
    int n = 0;
    // Asks a folder to add its children before scanning; connection and SQL errors are ignored and
    // the scan continues with the children it already has.
    if (dti instanceof VtzPlanPropFldrNode)
    {
      VtzPlanPropFldrNode folder = (VtzPlanPropFldrNode)dti;
      try
      {
        folder.addChildren();
      }
      catch (VdbLostConnectionException lce) {}
      catch (VdbSQLException sqle) {}
    }
    // Items that are not VtzpNewPropNode get a count of 0 and are not descended into.
    if (dti instanceof VtzpNewPropNode)
    {
      VtzpNewPropNode node = (VtzpNewPropNode)dti;
      n = node.getCount();
    }
    for (int i = 0; (i < n) && !isCancelled(); i++)
    {
      nextLevel = dti.getItem(i);
      if (nextLevel instanceof VtzpNewPropTypeNode)
      {
        VtzpNewPropTypeNode nn = (VtzpNewPropTypeNode)nextLevel;
        int objectType = nn.getPropaguleObjectType() ;
        // A matching leaf is deleted from the data source and removed from this folder; n shrinks
        // and i goes to -1 so the scan restarts at the first child, whose indices have shifted.
        if (objectType == VtzTypeConstants.VTZ_TYPE_EXEMPLAR)
        {
          deleteExemplar(nn);
          DTreeSimpleParent parent = (DTreeSimpleParent)dti;
          parent.removeItems(nn.getIndex(),1);
          n--;
          i = -1;
          // Pruning may remove this folder, and its parents, from the tree once the last leaf is
          // gone.
          removeParentFolder((VtzPlanPropFldrNode)parent);
          m_ShuttleListener.setNodeDetails(nn.getObjectType(), nn.getObjectSchema(),
                                          nn.getObjectName(), VtzTypeConstants.VTZ_TYPE_EXEMPLAR);
          continue;
        }
        else if (objectType == VtzTypeConstants.VTZ_TYPE_DIRECTIVE)
        {
          deleteDirective(nn);
          DTreeSimpleParent parent = (DTreeSimpleParent)dti;
          parent.removeItems(nn.getIndex(),1);
          n--;
          i = -1;
          removeParentFolder((VtzPlanPropFldrNode)parent);
          m_ShuttleListener.setNodeDetails(nn.getObjectType(), nn.getObjectSchema(),
                                           nn.getObjectName(), VtzTypeConstants.VTZ_TYPE_DIRECTIVE);
          continue;
        }
      }
      // The child count is noted before recursing so a child folder that empties and removes
      // itself can be detected.
      int before = ((DTreeSimpleParent)dti).getItemCount();
      scanAllChildren(nextLevel);
      // If the child folder emptied and was removed, later siblings moved down by one.
      if (((DTreeSimpleParent)dti).getItemCount() < before)
      {
        // Example: children A (folder) and B; when A empties and is removed at i 0, the count
        // drops from 2 to 1, i becomes -1 and the next pass reads B at index 0.
        n--;
        i--;
      }
    }
    // objectModified is sent at the end of every call, so a nested scan sends one per folder level
    // visited.
    VtzShuttleObjectEvent event = new VtzShuttleObjectEvent(this, 0);

    if (m_eventAdapter != null)
    {
      m_eventAdapter.objectModified(event);
    }
  }

  //==================================================================
  // Sets the cancelled flag
  //==================================================================
  public void setCancelled(boolean cancelled)
  {
    // Set from outside the deletion thread to stop the loops in deletePropagules and
    // scanAllChildren.
    m_cancelled = cancelled;
  }

  //==================================================================
  // Package method call back - adds the nodes when objects
  //    selected in left shuttle are generated
  //==================================================================
  public void setNodeDetails(int objectType, String schemaName, String name,
  int propaguleType)
  {
    // Builds or reuses the path for one object: root, then type folder, then a schema folder for
    // schema types only, then the leaf. For example, object T1 of a schema type in schema S1 ends
    // up under root, that type's folder, then folder S1.
    VtzPlanPropFldrNode nn = null;
    VtzPlanPropFldrNode nn1 = null;
    VtzpNewPropTypeNode nn2 = null;
    //---- get the base folder (top level or root)
    DTreeItem dti = m_rootnode;
    //---- get (create if necessary) the subfolder that holds schemas
    nn = updateTypeFolder(dti, objectType, schemaName, name, propaguleType);
    //---- get the object type folder
    if (VxxTypeConstants.isSchemaType(objectType))
    {
      nn1 = updateSchemaFolder(nn, objectType, schemaName, name, propaguleType);
      nn2 = updatePropaguleFolder(nn1,objectType, schemaName, name, propaguleType);
    }
    else
      nn2 = updatePropaguleFolder(nn,objectType, schemaName, name, propaguleType);
  }

  //==================================================================
  // Set up the event listener
  //==================================================================
  public void setShuttleListener(VtzShuttleListener sl)
  {
    // The listener receives each object this class deletes.
    m_ShuttleListener = sl;
  }

  public void setVtzShuttleEventAdapter(VtzShuttleObjectEventAdapter adapter)
  {
    // Passing null turns off all Generate and progress notifications.
    m_eventAdapter = adapter;
  }

  //==================================================================
  // Starts deletion process
  //==================================================================
  public void startDeletionThread()
  {
    // The thread field is set before start so selection events are ignored from the moment
    // deletion can begin.
    m_deleteThread = new Thread(this);
    m_deleteThread.start();
  }

  //==================================================================
  // Package method secondary function - creates leaf node if object
  // doesn't exist in shuttle
  //==================================================================
  public VtzpNewPropTypeNode updatePropaguleFolder(DTreeItem dti, int objectType, String schemaName, String name,
                                         int propaguleType)
  {
    VtzpNewPropTypeNode nn;
    int i = 0;
    int n = 0;
    // Loads the folder's children so an existing leaf can be found; load errors are ignored.
    if (dti instanceof VtzPlanPropFldrNode)
    {
      VtzPlanPropFldrNode folder = (VtzPlanPropFldrNode)dti;
      try
      {
        folder.addChildren();
      }
      catch (VdbLostConnectionException lce) {}
      catch (VdbSQLException sqle) {}
    }
    if (dti instanceof VtzPlanPropFldrNode)
    {
      VtzPlanPropFldrNode fe = (VtzPlanPropFldrNode)dti;

      // The folder is marked as expanded once before its children are counted.
      fe.setExpandedOnce(true);
      n = fe.getCount();
    }
    DTreeItem nextLevel;
    // Leaves are matched by object name only, so an existing leaf with that name is returned
    // instead of a duplicate being added.
    for (i = 0; i < n; i++)
    {
      nextLevel = dti.getItem(i);
      if (nextLevel instanceof VtzpNewPropTypeNode)
      {
        nn = (VtzpNewPropTypeNode)nextLevel;
        String nodeLabel = nn.getObjectName();
        if (nodeLabel != null && nodeLabel.equals(name))
        {
          return nn;
        }
      }
    }
    // No match adds a new, selected leaf; dti must be a VtzPlanPropFldrNode here or the cast
    // fails.
    nn = addNode(objectType, schemaName, name, propaguleType, (VtzPlanPropFldrNode)dti);
    return nn;
  }

  //==================================================================
  // Package method secondary function - creates parent schema node
  // if it doesn't exist in shuttle
  //==================================================================
  public VtzPlanPropFldrNode updateSchemaFolder(DTreeItem dti, int objectType, String schemaName, String name,
                                       int propaguleType)
  {
    VtzPlanPropFldrNode nn;
    int i = 0;
    int n = 0;
    // Loads the children of the type folder before searching it; load errors are ignored.
    if (dti instanceof VtzPlanPropFldrNode)
    {
      VtzPlanPropFldrNode folder = (VtzPlanPropFldrNode)dti;
      try
      {
        folder.addChildren();
      }
      catch (VdbLostConnectionException lce) {}
      catch (VdbSQLException sqle) {}
    }
    if (dti instanceof VtzPlanPropFldrNode)
    {
      VtzPlanPropFldrNode fe = (VtzPlanPropFldrNode)dti;

      fe.setExpandedOnce(true);
      n = fe.getCount();
    }
    DTreeItem nextLevel;
    for (i = 0; i < n; i++)
    {
      nextLevel = dti.getItem(i);
      // Only folder children are compared, and the match is on the stored schema name.
      if (nextLevel instanceof VtzPlanPropFldrNode)
      {
        nn = (VtzPlanPropFldrNode)nextLevel;
        int typeL = nn.getType();
        String nodeLabel = nn.getSchemaName();
        boolean isSchema = VxxTypeConstants.isSchemaType(typeL);
        if (nodeLabel != null && nodeLabel.equals(schemaName))
        {
          return nn;
        }
      }
    }
    // A missing schema folder is created in schema-name order under the type folder.
    nn = addSchemaFolder(objectType, schemaName, name, propaguleType,(VtzPlanPropFldrNode)dti);
    return nn;
  }

  //==================================================================
  // Package method secondary function - creates parent object type node
  // if it doesn't exist in shuttle
  //==================================================================
  public VtzPlanPropFldrNode updateTypeFolder(DTreeItem dti, int objectType, String schemaName, String name,
                                       int propaguleType)
  {
    VtzPlanPropFldrNode nn;
    int i = 0;
    int n = 0;
    // Loads the root's children before searching; load errors are ignored.
    if (dti instanceof VtzPlanPropFldrNode)
    {
      VtzPlanPropFldrNode folder = (VtzPlanPropFldrNode)dti;
      try
      {
      folder.addChildren();
      }
      catch (VdbLostConnectionException lce) {}
      catch (VdbSQLException sqle) {}
    }
    if (dti instanceof VtzPlanPropFldrNode)
    {
      VtzPlanPropFldrNode fe = (VtzPlanPropFldrNode)dti;

      fe.setExpandedOnce(true);
      n = fe.getCount();
    }
    DTreeItem nextLevel;
    for (i = 0; i < n; i++)
    {
      nextLevel = dti.getItem(i);
      if (nextLevel instanceof VtzPlanPropFldrNode)
      {
        nn = (VtzPlanPropFldrNode)nextLevel;
        // Type folders are matched by their contained type, not their label.
        if (nn.getContainedType() == objectType)
          return nn;
      }
    }
    // A missing type folder is created under dti in display-name order.
    nn = addTypeFolder(objectType, schemaName, name, propaguleType, (VtzPlanPropFldrNode)dti);
    return nn;
  }
} // end class
