package oracle.sysman.vdkt.rew;

import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Source side of the reorganization shuttle.
 * <p>
 * Displays, in tree format, the tablespaces or the schema objects
 * that can be selected by the user.
 */

public class VdktReorgLeftShuttle extends VdktReorgShuttlePane
{
    private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");

    private VdktReorgDTreeNode rootnode = null;
   /**
    * Number of root nodes.
    */
    private int m_numOfRootNodes;
   /**
    * Array of the root nodes.
    */
    private VdktReorgDTreeNode[] m_rootNodes;
   /**
    * Used to Query the database.
    */
    private VdktReorgDbConnection m_dbConn = null;

    /**
     * priv error data members.
     */
    private boolean m_privError = false;
    private String  m_privErrorMessage = null;


    ////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    ////////////////////////////////////////////////////////////

    /**
     * Constructor.
     */
    public VdktReorgLeftShuttle(VdkbReorgObject obj,
                                VdktReorgWizardObject wizObj)
    {
        // Both fields are set before the connection is made, because the connection reads its
        // session from m_wizObj and loadDTree reads its reorg option through m_obj.
        VdktReorgLeftShuttle.super.m_obj =  obj;
        VdktReorgLeftShuttle.super.m_wizObj = wizObj;

        //  db connection.
        if (m_dbConn == null)
            m_dbConn = new VdktReorgDbConnection(
                            VdktReorgLeftShuttle.super.m_wizObj.getSession());

        // The tree is filled during construction, so the database is queried once for every
        // shuttle that is created.
        loadDTree();
    }

    // public shuttle panel API
    public void addNode(DTreeSimpleParent node,
                        int objectType,
                        String schemaName,
                        String objectName,
                        int containedType)
    {
        // m_isBusy stays true for the whole update and is cleared only after the last related node
        // has changed.
        VdktReorgLeftShuttle.super.m_isBusy = true;

        if (VdktReorgLeftShuttle.super.m_reorgOption ==
                            ReorgOptionType.REORG_OPTION_TBSP)
        {
            // In a tablespace reorg every node sits directly under the root, so a lookup by name
            // is enough.
            VdktReorgDTreeSimpleNode ntn =  findNode(objectName);

            if ( ntn != null)
            {
                ntn.setInDestination(false);

                // move the node out of the selection.
                VdktReorgLeftShuttle.super.m_multiSelect.toggleItem(ntn);
                VdktReorgLeftShuttle.super.m_multiSelect.toggleItem(ntn);
            }
        }
        else  // OBJ Reorg
        {
            // checkSchemaOnly is true here, so unexpanded schema and type folders are expanded in
            // order to reach the node.
            VdktReorgDTreeNode ntn =  findNode( objectType,
                                                schemaName,
                                                objectName,
                                                containedType,
                                                true);
            if ( ntn != null)
            {
                ntn.setInDestination(false);

                // move the node out of the selection.
                VdktReorgLeftShuttle.super.m_multiSelect.toggleItem(ntn);


                // Marking the node false also brings back its partitions or its parent table or
                // index, as updateRelatedNodes decides.
                updateRelatedNodes(ntn, objectType,false, false);
            }
        }

        VdktReorgLeftShuttle.super.m_isBusy = false;

    }

    /**
     * This returns true only when isDestination is false and every partition node that can be
     * found is out of the destination. Partitions whose folder is not loaded are left out of both
     * counts.
     */
    private boolean canEnableParentObject(int objectType,
                                          String objectName,
                                          String schemaName,
                                          boolean isDestination)
    {
        Vector ltPartitionNames;
        VdktReorgDTreeSimpleNode ltNode;
        int i, iTotalPartitionCount,iDestPartitionCount=0;

        ltPartitionNames = getPartitionNames(objectType,
                                             objectName,
                                             schemaName);
        // With no partitions both counts are 0, so the parent can be enabled whenever
        // isDestination is false.
        iTotalPartitionCount = ltPartitionNames.size();
        for (i=0; i<iTotalPartitionCount; i++)
        {
            ltNode = findNode(objectType,
                              schemaName,
                              (String)ltPartitionNames.elementAt(i),
                              -1,
                              false);
            if (ltNode != null)
            {
                // iDestPartitionCount counts the partitions that are not in the destination, even
                // though its name says otherwise.
                if (!ltNode.objectInDestination()) iDestPartitionCount++;
            }
        }

        if (iDestPartitionCount == iTotalPartitionCount&&!isDestination) return true;
        else return false;
    } // canEnableParentObject()

    /**
     * Compares the current database version with the given version string.
     * @param minVersion version string to compare (x.x format).
     * @return the result of the session's version comparison.
     */
    public int compareDBVersionTo(VdbIDLSession session, String minVersion)
                        throws VdbSQLException, VdbLostConnectionException
    {
        // The result is negative when the database version is lower than minVersion. Callers
        // compare it only with 0.
        int result = session.compareDatabaseProductVersionTo(minVersion);

        return result;

    }

     /**
      * The search goes three levels deep: schema root, type folder, then object. It returns null
      * as soon as any level does not match.
      */
     protected VdktReorgDTreeNode findNode(int objectType,
                                          String schemaName,
                                          String objectName,
                                          int containedType, // folder type, or -1 to match objectType.
                                          boolean checkSchemaOnly)
    {
        int i, numRootLevelChild;
        VdktReorgDTreeNode parent1, current1, ntn;
        DTreeItem item;

        // With zero root nodes m_rootNodes may never have been allocated, so the search has to
        // stop before it is indexed.
        if (m_numOfRootNodes == 0) //guard against uninit.
            return null;

        // get root nodes
        boolean isSchemaExisted = false;
        boolean isTypeExisted = false;
        parent1 =null;
        for (i =0; i < m_numOfRootNodes; i++)
        {
            parent1 = m_rootNodes[i];

            if (((VdktReorgDTreeSimpleNode)parent1).getObjectName().compareTo( schemaName ) == 0)
            {
                // top level node found
                isSchemaExisted = true;
                break;
            }
        }

        if (!isSchemaExisted)
            // the schema name not found.
            return null;

        // user schema found.
        current1 = null;

        // When checkSchemaOnly is false, a schema that was never expanded is not loaded and the
        // search returns null. The database is queried only when the caller asks for it.
        if (!parent1.isExpandedOnce())
        {
            if (!checkSchemaOnly)
                return null;

            // need to expand it once.
            parent1.setExpanded(true, true, true);
        }

        // get user schema children
        numRootLevelChild = parent1.getCount();

        // search for the folder of the objectType
        for (i =0; i < numRootLevelChild; i++)
        {
            item = ((DTreeSimpleParent) parent1).getItem(i);
            if (item instanceof VdktReorgDTreeNode)
            {
                current1 = (VdktReorgDTreeNode)item;

                // A containedType of -1 means the folder that holds objectType itself is wanted.
                if (containedType == -1)
                {
                    if (current1.getContainedType() == objectType)
                    {
                        isTypeExisted = true;
                        break;
                    }
                }
                else if (current1.getContainedType() == containedType)
                {
                    isTypeExisted = true;
                    break;
                }
            }
        }

        // Notice that folder type not found.
        if (!isTypeExisted)
            return null;

        // objects of type 1 are found at folder level.
        if (objectType == 1)
            return current1;

        // When checkSchemaOnly is false and the folder is not loaded, the object goes onto the
        // folder's grey-out list. It is then shown correctly once the folder is expanded.
        if (!current1.isExpandedOnce())
        {
            if (!checkSchemaOnly)
            {
                // Do not expand the folder; record the object in its grey-out list instead.
                current1.addGreyOutItem(objectName, schemaName, objectType);
                return null;
            }
            // need to expand it once.
            current1.setExpanded(true, true, true);
        }

        // get the three level children
        numRootLevelChild =current1.getCount();

        // search for the leaf node
        ntn = null;
        boolean isObjExisted = false;
        for (i =0; i < numRootLevelChild; i++)
        {
            item = ((DTreeSimpleParent) current1).getItem(i);
            if (item instanceof VdktReorgDTreeNode)
            {
                ntn = (VdktReorgDTreeNode)item;
                if (((VdktReorgDTreeSimpleNode)ntn).getObjectName().
                  compareTo( objectName ) == 0)
                {
                    isObjExisted = true;
                    break;
                }
            }
        }

        // Notice that object not found.
        if (!isObjExisted)
            return null;

        return ntn;
    } // findNode

    /**
    * Given the object name, search is under root(TABLESPACE TYPE  node). This
    * used only by TBSP reorg. If no name matches, null is returned.
     */
    protected VdktReorgDTreeSimpleNode findNode(String objectName)
    {
        VdktReorgDTreeSimpleNode current = null;
        int i;
        boolean isObjExisted = false;

        // This cast assumes the root is a DTreeSimpleRoot, as loadDTree sets it.
        DTreeSimpleParent parent =
                (DTreeSimpleRoot)(VdktReorgLeftShuttle.super.m_tree.getRoot());

        int numRootLevelChild = parent.getItemCount();
        for (i =0; i < numRootLevelChild; i++)
        {
            current = (VdktReorgDTreeSimpleNode)parent.getItem(i);
            if (current.getObjectName().compareTo(objectName) == 0)
            {
                isObjExisted = true;
                break;
            }
        }

        return isObjExisted ? current : null;

    } // findNode

/**
 * Returns the folder under the given schema that contains objects of the given type.
 */

private VdktReorgDTreeNode getParentTypeFolder(int objectType,
                                        String schemaName,
                                        String objectName)
{
        int i;
    VdktReorgDTreeNode parent1, current1, current2;
    DTreeItem item;

    if (m_numOfRootNodes == 0) //guard against uninit.
        return null;

    // get root nodes.
    boolean isSchemaExisted = false;
    boolean isTypeExisted = false;
    parent1 =null;
    for (i =0; i < m_numOfRootNodes; i++)
    {
        parent1 = m_rootNodes[i];

        if (((VdktReorgDTreeSimpleNode)parent1).getObjectName().compareTo( schemaName ) == 0)
        {
            // top level node found
            isSchemaExisted = true;
            break;
        }
    }

    if (!isSchemaExisted)
        return null;

    // search for the folder of the objectType
    // get root level children
    current1 = null;
    int numRootLevelChild = parent1.getCount();

    for (i =0; i < numRootLevelChild; i++)
    {
        item = ((DTreeSimpleParent) parent1).getItem(i);
        if (item instanceof VdktReorgDTreeNode)
        {
            current2 = (VdktReorgDTreeNode)item;
            if (current2.getContainedType() == objectType)
            {
                    isTypeExisted = true;
                    current1 = current2;
                    break;
                }
        }
    }

    // Notice that folder type not found.
    if (!isTypeExisted)
        return null;
    return current1;

} // getParentTypeFolder()

    /**
     * Gets the partition names of a table or an index from the database.
     * @param  objectType      partition type of the object (table or index partition)
     * @param  objectName      name of the table or index
     * @param  schemaName      owner of the table or index
     * @return                 the partition names
     */
    private Vector getPartitionNames(int objectType,
                                     String objectName,
                                     String schemaName)
    {
        // The stored procedures take the owner first and the object name second.
        VdbParamList parameters = new VdbParamList();
        parameters.clearParameters();
        parameters.addItem(schemaName);
        parameters.addItem(objectName);
        Vector pretdata = new Vector();
        String procName = "";
        if (objectType == 36)
        {
            procName = "GetPartitionNamesOfIndex";
        }
        else if (objectType == 37)
        {
            procName = "GetPartitionNamesOfTable";
        }
        // An exception here is ignored, so the rows read below are whatever the connection held
        // from its last call. procName is empty when objectType is neither 36 nor 37.
        try
        {
            m_dbConn.execute(procName, parameters);
        }
        catch (VdbLostConnectionException e)
        {
        }
        catch (VdbSQLException e)
        {
        }

        for (int i = 0; i < m_dbConn.getNumRows(); i++)
        {
            pretdata.addElement(m_dbConn.getField(i,0) );
        }
        return pretdata;
    } // getPartitionNames()
    /**
     * getPrivErrorMessage
     * Accessor function.
     */
    protected String getPrivErrorMessage()
    {
        return m_privErrorMessage;
    }

    /**
     * hasPrivError
     * Accessor function.
     */
    protected boolean hasPrivError()
    {
        return m_privError;
    }


/**
 * loadDTree retrieves the root nodes of the tree from the database:
 * the tablespaces for a tablespace reorganization, the schemas otherwise.
 */

  public void loadDTree()
  {
    // The flag is reset on each load, so a reload that succeeds clears an earlier privilege error.
    m_privError = false;

        try
        {
            VdktReorgLeftShuttle.super.m_reorgOption = VdktReorgLeftShuttle.super.m_obj.getReorgOption();
        }
        catch(VboInsufficientInitException ie)
        {
            VxxtTRACE.out("VboInsufficientInitException: VdktReorgDTreeShuttle.createSourceDTree: " +
                ie.getMessage());
            VxxtTRACE.stackTrace(ie);
        }

        // If getReorgOption failed, m_reorgOption keeps its previous value and that value picks
        // the branch.
        if (VdktReorgLeftShuttle.super.m_reorgOption ==
                            ReorgOptionType.REORG_OPTION_TBSP)
        {
            try
            {
                m_dbConn.execute("GetTablespaceNames");
            }
            catch(VdbSQLException se)
            {
            }
            catch(VdbLostConnectionException le)
            {
            }

            // In this branch m_rootNodes is not rebuilt, so only m_numOfRootNodes reflects the
            // tablespace rows.
            m_numOfRootNodes = m_dbConn.getNumRows();

            // add all tablespace nodes
            String[] sTabSpaceNames = new String[m_numOfRootNodes];
            for (int j = 0; j < m_numOfRootNodes; j++)
            {
                sTabSpaceNames[j] = m_dbConn.getField(j, 0);
            }

            // Create root for the tree and node for each tablespace
            DTreeSimpleRoot r = new DTreeSimpleRoot();
            VdktReorgLeftShuttle.super.m_tree.setRoot(r);
            for (int j = 0; j < m_numOfRootNodes; j++)
            {
                ((DTreeSimpleParent) r).addItem
                            (new VdktReorgDTreeSimpleNode
                                          (
                                           sTabSpaceNames[j],
                                           VdktReorgLeftShuttle.super.m_staticImgList[8]
                                          )
                            );
            }  // end for for "each tablespace"
            // Root of tree is not shown but its direct children are
            // shown as first set of nodes, so the root is kept expanded.
            ((DTreeSimpleParent) r).setExpanded(true);

        }  // end of if tablespace reorg
        else   // OBJECT REORG.
        {
            try
            {
                m_dbConn.execute("GetSchemaNames");
            }
            catch(VdbSQLException se)
            {
                // Any SQL error on the schema query is recorded as a privilege error. Oracle error
                // 942 also puts a localized message first.
                m_privError = true;
                m_privErrorMessage = "";
                if (se.oracleError == 942)
                {
                    m_privErrorMessage += m_msgBundle.getMessage("5010",false) + '\n';
                }
                m_privErrorMessage += se.reason+':'
                                    + se.sqlStmt;

            }
            catch(VdbLostConnectionException le)
            {
            }

            m_numOfRootNodes = m_dbConn.getNumRows();
            // After an error or an empty result the old items are cleared and no new root is set.
            // findNode then returns null because of the zero count.
            if ( m_privError || m_numOfRootNodes == 0)
            {
                removeAllItems();
                return; //since there is no nodes.
            }

            // Create root for the tree and node for each schema
            DTreeSimpleRoot r = new DTreeSimpleRoot();
            VdktReorgLeftShuttle.super.m_tree.setRoot(r);

            String[] sSchemaNames = new String[m_numOfRootNodes];
            for (int j = 0; j < m_numOfRootNodes; j++)
            {
                sSchemaNames[j] = m_dbConn.getField(j, 0);
            }
            m_rootNodes = new VdktReorgDTreeNode[m_numOfRootNodes];

            for (int j = 0; j < m_numOfRootNodes; j++)
            {
                // 1000 is passed as the contained type of a schema node. The schema name is passed
                // twice, as the display name and as the owner.
                m_rootNodes[j] =  new VdktReorgDTreeNode(
                  sSchemaNames[j],
                  VdktReorgLeftShuttle.super.m_staticImgList[2],
                  VdktReorgLeftShuttle.super.m_panel,
                  VdktReorgLeftShuttle.super.m_wizObj.getSession(),
                  1000,
                  sSchemaNames[j],
                  VdktReorgLeftShuttle.super.m_reorgOption

                );
                // A dummy child makes the schema node expandable
                // before its children are loaded.
                ((DTreeSimpleParent) m_rootNodes[j]).addItem(new DTreeSimpleParent("", null));
                // The placeholder is counted so the node reports an item before it has ever been
                // expanded.
                m_rootNodes[j].addItemCount();
                ((DTreeSimpleParent) r).addItem(m_rootNodes[j]);
            }  // end for for "each schema"
        }  //end of else OBJECT REORG

    }  // end of loadDTree()

/**
 * Reloads the tree for the given reorganization object.
 */

  public void reloadTree(VdkbReorgObject obj)
  {
        // The new object has to be stored before loadDTree, because loadDTree reads the reorg
        // option from it.
        VdktReorgLeftShuttle.super.m_obj = obj;
        removeAllItems();
        loadDTree();
  }

/**
 * Removes all items under the root of the tree.
 */
private void removeAllItems()
{
    int i, numOfItems;

    DTreeSimpleParent parent = (DTreeSimpleRoot)
                                (VdktReorgLeftShuttle.super.m_tree.getRoot());

    if (parent == null)
        return;

    numOfItems = parent.getItemCount();

    for (i = 0; i < numOfItems; i++)
    {
        // Removing index 0 numOfItems times empties the list, because the remaining items shift
        // down after each removal.
        parent.removeItems( 0, // start index
                            1); // count of nodes to be removed.
    }
}


     /**
     * Marks the specified node as moved to the destination and updates
     * its related nodes.
     *
     * @param node the node to remove
     * @param objectType the object type
     */
    public void removeNode(DTreeSimpleParent node,
                           int objectType,
                           String schemaName,
                           String objectName,
                           int containedType)
    {
        // reject the event.
        if ( ((VdktReorgDTreeSimpleNode)node).objectInDestination() )
            return;

        VdktReorgLeftShuttle.super.m_isBusy = true;

        if (VdktReorgLeftShuttle.super.m_reorgOption ==
                        ReorgOptionType.REORG_OPTION_TBSP)
        {
            // Get the real node and set its flag
            VdktReorgDTreeSimpleNode ntn = (VdktReorgDTreeSimpleNode)node;
            ntn.setInDestination(true);

            if (VdktReorgLeftShuttle.super.m_multiSelect.isSelected(ntn))
                VdktReorgLeftShuttle.super.m_multiSelect.toggleItem(ntn);

        }
        else // OBJECT REORG
        {
            // Get the real node and set its flag
            VdktReorgDTreeNode tn = (VdktReorgDTreeNode)node;
            tn.setInDestination(true);

            if (VdktReorgLeftShuttle.super.m_multiSelect.isSelected(tn))
                VdktReorgLeftShuttle.super.m_multiSelect.toggleItem(tn);

            updateRelatedNodes(tn, objectType, true, false);
        }

        VdktReorgLeftShuttle.super.m_isBusy = false;
    } // removeNode


    protected void updateRelatedNodes(VdktReorgDTreeNode treeNode, // table or index
                                      int method,
                                      boolean newValue, // is in Destination.
                                      boolean upMultSelect)
    {
        int i;
        // The base class updates first. Partition and parent handling follows only on version 8.0
        // or later.
        super.updateRelatedNodes(treeNode,  method, newValue, upMultSelect);

        // Related partitions are only handled for databases of version 8.0 or later.
        boolean isDB8xOrAbove = true;

        // If the version check fails the default stays true, so related nodes are still handled.
        try { isDB8xOrAbove =
            (  (compareDBVersionTo(VdktReorgLeftShuttle.super.m_wizObj.getSession(), "8.0")) < 0)
                    ? false: true;
        }
            catch(VdbLostConnectionException e)
            {
                ;
            }
            catch(VdbSQLException be)
            {
                ;
            }

        if (!isDB8xOrAbove)
            return;


        VdktReorgDTreeNode current ;

        String schemaName = treeNode.getObjectSchema();
        String objectName = ((VdktReorgDTreeSimpleNode)treeNode).getObjectName();

        String procName ="";


        int searchedPartitionType = -1, searchedParentType = -1;

        boolean hasRelatedParition = false;

        boolean hasRelatedParent = false;


        VdbParamList parameters = new VdbParamList();

        // Method 13, a table, maps to partition type 37 and method 4, an index, maps to 36. The
        // reverse mapping appears below.
        if (method == 13)
        {
            hasRelatedParition = true;
            procName = "GetPartitionNamesOfTable";
            searchedPartitionType = 37;

        }
        else if (method == 4)
        {
            hasRelatedParition = true;
            procName = "GetPartitionNamesOfIndex";
            searchedPartitionType = 36;
        }

        if (hasRelatedParition)
        {
            parameters.clearParameters();
            parameters.addItem(schemaName);
            parameters.addItem(objectName);

            try
            {
                // If execute throws, the row count and fields below come from the connection's
                // previous result.
                m_dbConn.execute(procName, parameters);
            }
            catch(VdbLostConnectionException e)
            {
            } catch (VdbSQLException be)
            {
            }


            int numOfPartitions = m_dbConn.getNumRows();

            for ( i = 0; i < numOfPartitions; i++)
            {

                current = findNode( searchedPartitionType,
                                schemaName,
                                m_dbConn.getField(i, 0),
                                -1,
                                false);
                if  ( current != null)
                {
                    current.setInDestination(newValue);
                    super.updateRelatedNodes(current, method, newValue, upMultSelect);
                }
                else
                {
                    if(!newValue)
                    {
                        // update the greyOut.
                        VdktReorgDTreeNode parentNode=
                            getParentTypeFolder(searchedPartitionType,schemaName,objectName);
                        // getPartitionNames runs a new query on m_dbConn, which replaces the rows
                        // this loop is reading. It also reuses the loop index i.
                        Vector retVector=getPartitionNames(searchedPartitionType,
                                     objectName,
                         schemaName);
                        for(i=0;i<retVector.size();i++)
                        {
                            parentNode.UpdateGreyOutList((String)(retVector.elementAt(i)),
                                 schemaName,searchedPartitionType,true);
                        }
                    }
                }
            } // end for


        }


        if (method == 36)
        {
            hasRelatedParent = true;
            searchedParentType = 4;
        }
        else if (method == 37)
        {
            hasRelatedParent = true;
            searchedParentType = 13;

        }

        if (hasRelatedParent)
        {
            // A partition name is expected in the form "parent.partition", and only the part
            // before the first dot is kept. A name without a dot makes indexOf return -1, and
            // substring then throws.
            objectName =
                objectName.substring(0, objectName.indexOf(".") );


            current = findNode( searchedParentType,
                                schemaName,
                                objectName,
                                -1,
                                false);
            if  ( current != null)
            {
                boolean canParentBeEnabled;
                // Moving a partition into the destination always disables its parent. Taking a
                // partition out re-enables the parent only when all of its partitions are out.
                canParentBeEnabled = newValue?false:canEnableParentObject(method, objectName, schemaName, newValue);
                current.setInDestination(!canParentBeEnabled);
                super.updateRelatedNodes(current, method, !canParentBeEnabled, upMultSelect);
            }
            else
            {
                if(!newValue)
                {

                    boolean canParentObjectBeEnabled =
                        canEnableParentObject(method, objectName, schemaName, newValue);
                    VdktReorgDTreeNode parentNode =
                                getParentTypeFolder(searchedParentType,schemaName,objectName);
                    parentNode.UpdateGreyOutList(objectName,schemaName,searchedParentType,
                                                   (canParentObjectBeEnabled));
                }
            }
        }

        // The canvas is invalidated once, after all related nodes are updated, so the changes are
        // redrawn together.
        VdktReorgLeftShuttle.super.m_tree.invalidateCanvas();
    } // updateRelatedNodes

} // VdktReorgLeftShuttle
