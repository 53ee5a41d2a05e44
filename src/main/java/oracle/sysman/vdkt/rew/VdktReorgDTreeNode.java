package oracle.sysman.vdkt.rew;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * tree nodes extend the simple tree node which has the icon
 * and the text associated with it.
 */
public class VdktReorgDTreeNode extends VdktReorgDTreeSimpleNode
{
    private String m_schema = null;
    private int m_itemCount = 0;

    /*
     *   The reorganization option is set in the node when created
     */
    private ReorgOptionType m_reorgOption = ReorgOptionType.REORG_OPTION_UNKNOWN;

    private VdktReorgDbConnection m_dbConn = null;
    private VdbIDLSession m_sourceSession = null;
    private Image [] m_staticImgList = null;

    /*
     *      The m_nodeGreyOutList stores the objects that exist in the user selected destination environment
     *      This is then used to properly draw those object within the source tree with a disabled icon.
     */
    private Vector m_nodeGreyOutList = null;

    private static ImageBundle m_imgBundle;

    private final int CLUSTER_TYPEFOLDER_INDEX          = 0;
    private final int INDEX_TYPEFOLDER_INDEX            = 1;
    private final int INDEX_PART_TYPEFOLDER_INDEX       = 2;
    private final int TABLE_TYPEFOLDER_INDEX            = 3;
    private final int TABLE_PART_TYPEFOLDER_INDEX       = 4;
    private final int NUM_TYPEFOLDERS                   = 5;

    protected Component m_container;
    protected int m_type = -1;
    protected int m_folderType;
    protected boolean m_expandedOnce = false;
    protected boolean m_isExpanded = false;
    protected int m_containedType = -1;
    protected static VdbStringResultSet m_resultSet = null;

    public static final int SCHEMA_FOLDER = 1000;
    public static final int SCHEMA_TYPE_FOLDER = 1001;
    public static final int SCHEMA_OBJECTS = 1002;
    public static final int TABLESPACE_OBJECTS = 1003;

    /**
     * Constructor for the node
     * @param label The name to place in the label
     * @param image The icon for the node
     * @param container
     * @param folderType
     * @param containedType
     * @param schema
     */
    public VdktReorgDTreeNode( String          label,
                               Image           image,
                               Component       container,
                               VdbIDLSession   sourceSession,
                               int             folderType,
                               int             containedType,
                               String          schema )
    {
        super( label,  image );

        m_container = container;
        m_sourceSession = sourceSession;
        m_schema = schema;
        m_folderType = folderType;
        m_containedType = containedType;

        // this is needed to talk to the database
        if (m_dbConn == null)
        {
            m_dbConn = new VdktReorgDbConnection( m_sourceSession );
        }

        // The image bundle is static and is loaded once for all nodes. It must be set before
        // getItemIcons runs, or the icon array stays filled with nulls.
        if ( m_imgBundle == null )
            m_imgBundle = new ImageBundle( "Vta" );

        // gets the icons for all the nodes that exist
        getItemIcons();

        setAccessibleType( getFolderTypeString() );

    }

    /**
     * Constructor for the node
     * @param label The name to place in the label
     * @param image The icon for the node
     * @param container
     * @param folderType
     */
    public VdktReorgDTreeNode( String          label,
                               Image           image,
                               Component       container,
                               VdbIDLSession   sourceSession,
                               int             folderType,
                               String          schema )
    {
        super( label,  image );

        m_container = container;
        m_sourceSession = sourceSession;
        m_schema = schema;
        m_folderType = folderType;

        if ( m_imgBundle == null )
            m_imgBundle = new ImageBundle( "Vta" );

        // gets the icons for all the nodes that exist
        getItemIcons();

        setAccessibleType( getFolderTypeString() );

    }

    /**
     * Constructor for the node
     * @param label The name to place in the label
     * @param image The icon for the node
     * @param folderType
     * @param schema
     * @param reorgOption
     */
    public VdktReorgDTreeNode( String          label,
                               Image           image,
                               Component       container,
                               VdbIDLSession   sourceSession,
                               int             folderType,
                               String          schema,
                               ReorgOptionType reorgOption )
    {
        super( label,  image );

        m_container = container;
        m_sourceSession = sourceSession;
        m_schema = schema;
        m_folderType = folderType;
        m_reorgOption = reorgOption;

        if ( m_imgBundle == null )
            m_imgBundle = new ImageBundle( "Vta" );

        // gets the icons for all the nodes that exist
        getItemIcons();

        setAccessibleType( getFolderTypeString() );

    }
    /*
     *      This is  class that is used to create storage that is used by the UpdateGreyOutList method
     */
    class VdktRewNodeData
    {

        int m_objType       = -1;
        String m_label      = null;
        String m_schema     = null;

        VdktRewNodeData( String label, String schema, int objType )
        {
            m_label = label;
            m_objType = objType;
            m_schema = schema;
        }


        String getLabel()
        {

            return m_label;
        }

        String getParentSchema()
        {

            return m_schema;
        }


        int getType()
        {

            return m_objType;
        }

    }

    /**
     *      Removes a matching object from the m_nodeGreyOutList so that it is
     *      no longer greyed out in the source tree.
     *      @param removeObject whether the matching object is removed
     */
    public void UpdateGreyOutList( String label, String parentSchema, int type,  boolean removeObject )
    {

        if ( m_nodeGreyOutList == null )
        {
            return;
        }

        // This object is built only for the comparison values. The match is on type, label and
        // schema, which is the same rule addGreyOutItem uses to reject duplicates.
        VdktRewNodeData obj = new VdktRewNodeData ( label, parentSchema, type );

        int index = -1;

        for (int i=0;i< m_nodeGreyOutList.size(); i++)
        {

            if (((VdktRewNodeData)m_nodeGreyOutList.elementAt(i)).getType() == type ) 
            {
                // Stored labels and schemas are dereferenced with equals, so a null stored value
                // throws here, while a null argument only fails to match.
                if ( ((VdktRewNodeData)m_nodeGreyOutList.elementAt(i)).getLabel().equals( label ))
                {
                    if ( ((VdktRewNodeData)m_nodeGreyOutList.elementAt(i)).getParentSchema().equals ( parentSchema ))
                    {
                        index = i;
                        break;
                    }
                }
            }
        }

        if ( index == -1 )
        {
            return;
        }
        else
        {
            // When removeObject is false, a match leaves the list unchanged, so the call has no
            // effect.
            if ( removeObject )
            { // object is to be removed from the source tree
                m_nodeGreyOutList.removeElementAt(index);
            }

        }


    }


    /**
     * add the children of this node
     */
    public void addChildren()
        throws VdbSQLException, VdbLostConnectionException
    {
        // m_expandedOnce is set even when the switch adds nothing, so unknown folder types are
        // never retried. If either query throws, the flag and the default cursor are both skipped
        // here; setExpanded restores the cursor in its finally block.
        if (!m_expandedOnce)
        {

            VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, getTree() );

            switch (m_folderType)
            {
                case VdktReorgDTreeNode.SCHEMA_FOLDER :

                    addSchemaTypeFolders();

                    break;

                case VdktReorgDTreeNode.SCHEMA_TYPE_FOLDER: // add propagules

                    addPropagules();

                    break;

                default :

                    break;
            }
            m_expandedOnce = true;

            VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, getTree() );

        }
    }


    public void addGreyOutItem( String label, String parentSchema, int type )
    {

        // The list is created lazily. Until the first item is added, UpdateGreyOutList does
        // nothing and addPropagules marks no children.
        if ( m_nodeGreyOutList == null )
        {


            m_nodeGreyOutList = new Vector();
        }

        VdktRewNodeData obj = new VdktRewNodeData ( label, parentSchema, type );

        boolean objExists = false;

        for (int i=0;i< m_nodeGreyOutList.size(); i++)
        {


            if (((VdktRewNodeData)m_nodeGreyOutList.elementAt(i)).getType() == type )
            {
                if ( ((VdktRewNodeData)m_nodeGreyOutList.elementAt(i)).getLabel().equals( label ))
                {
                    if ( ((VdktRewNodeData)m_nodeGreyOutList.elementAt(i)).getParentSchema().equals ( parentSchema ))
                    {

                       objExists = true;
                       break;
                    }
                }
            }
        }

        // Duplicates are dropped, so each entry appears once per type, label and schema.
        if ( !objExists )
        {
        	// add object to the list of greyed out objects

           	m_nodeGreyOutList.addElement( obj );
        }

    }




    public void addItemCount()
    {
        m_itemCount++;
    }

    /**
     * For clusters, indexes, index partitions, tables, or table partitions child nodes.
     */
    protected synchronized void addPropagules()
        throws VdbLostConnectionException, VdbSQLException
    {
        // This repeats the guard in addChildren, because this synchronized method can also be
        // reached directly.
        if (m_expandedOnce)
            return;

        VdbParamList paramList = new VdbParamList();
        paramList.addItem(m_schema);

        String proc = null;

        // The name of the procedure depends on the object type and the database version
        switch (m_containedType)
        {
            case 0: // cluster
                proc = "GetClusterNames";
                break;
            case 4: // index
                if (compareDBVersionTo(getSourceSession(), "8.0") >= 0)
                {
                    proc = "GetIndexNames80";
                    break;
                }
                proc = "GetIndexNames73";
                break;
            case 13: // table
            {
                VdbIDLSession session = getSourceSession();
                boolean isVer80 = (compareDBVersionTo(session, "8.0") >= 0);
                // Option code 1 is passed to the session as it stands; when it is supported on 8.0
                // or later, one procedure lists all tables.
                if (isVer80 && session.isOptionSupported((short) 1))
                {
                    proc = "GetAllTableNames";
                    break;
                }
                if (isVer80)
                {
                    proc = "GetTableNames80";
                    break;
                }
                proc = "GetTableNames73";
                break;
            }
            case 36: // index partition
                if (compareDBVersionTo(getSourceSession(), "8.1") >= 0)
                {
                    proc = "GetIndexPartitionNames81";
                    break;
                }
                proc = "GetIndexPartitionNames80";
                break;
            case 37: // table partition
                if (compareDBVersionTo(getSourceSession(), "8.1") >= 0)
                {
                    proc = "GetTablePartitionNames81";
                    break;
                }
                proc = "GetTablePartitionNames80";
                break;

            default:
                proc = null;
        } // end switch (m_containedType)


        // Invoke procedure specified by "proc"
        m_dbConn.execute( proc, paramList );
        int numRows = m_dbConn.getNumRows();

        // Get the icon for the leaf pieces
        Image img = null;
        // The icon indexes here must match the slots filled in getItemIcons: 3 is table, 4 index,
        // 5 cluster, 6 table partition and 7 index partition. Any other type leaves img null.
        switch (m_containedType)
        {
            case 0: // cluster
                img = m_staticImgList[5];
                break;
            case 4: // index
                img = m_staticImgList[4];
                break;
            case 13: // table
                img = m_staticImgList[3];
                break;
            case 36: // index partition
                img = m_staticImgList[7];
                break;
            case 37: // table partition
                img = m_staticImgList[6];
                break;
            default:
                break;
        } // end switch (m_containedType)

        // Remove dummy node if there is one
        if (((DTreeSimpleParent) this).getItemCount() > 0)
        {
            DTreeItem item = ((DTreeSimpleParent) this).getItem(0);

            // The placeholder is recognised by reference comparison with the "" literal, so only a
            // label created from that literal matches; an equal but distinct empty string would
            // stay in the tree.
            if ((item instanceof DTreeSimpleParent) &&
                    (((DTreeSimpleParent) item).getLabel() == ""))
                ((DTreeSimpleParent) this).removeItems(0, 1);

        } // end if (((DTreeSimpleParent) this).getItemCount() > 0)


        // The loop reads the row count again on each pass instead of using numRows; both come from
        // the same executed query.
        for (int rowNum = 0; rowNum < m_dbConn.getNumRows(); rowNum++)
        {

            // Add in the pieces
            String thisObj = m_dbConn.getField(rowNum, 0);

            // Each child is built with the contained type as its folder type, so
            // getFolderTypeString and getVxxType on the child resolve to the object kind. The
            // constructor used here never creates a database connection.
            VdktReorgDTreeNode newGuy = new VdktReorgDTreeNode(thisObj, img,
                                                               m_container, getSourceSession(), m_containedType, m_schema);

            ((DTreeSimpleParent) this).addItem(newGuy);
            addItemCount();
            /*
             *      Check if the object exists in destination. If it does then the
             *      node is "greyed out"
             */
            if ( m_nodeGreyOutList != null )
            {

                Enumeration objList = m_nodeGreyOutList.elements();
                while (objList.hasMoreElements())
                {

                    VdktRewNodeData obj = (VdktRewNodeData)objList.nextElement();
                    if ( obj.getType() == m_containedType )
                    {

                        if ( obj.getLabel().equals( thisObj ))
                        {

                           if ( obj.getParentSchema().equals ( m_schema ))
                           {

                               newGuy.setInDestination( true );

                           }

                        }

                    }


                }
            } //  if ( m_nodeGreyOutList != null )

        } // end for (int rowNum = 0; rowNum < m_dbConn.getNumRows(); rowNum++)

    } // end addPropagules()

    /**
     * Adds sub-folders for each type inside schema folder
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     */
    protected void addSchemaTypeFolders()
        throws VdbLostConnectionException, VdbSQLException
    {
        // figure out what we're supposed to be doing
        int ctxType = getContainedType();
        if (ctxType == VdktReorgDTreeNode.SCHEMA_TYPE_FOLDER)
            return;

        int tf = 0;
        switch (ctxType)
        {
            case 13: // table
                tf = TABLE_TYPEFOLDER_INDEX;
                break;
            case 37: // table partition
                tf = TABLE_PART_TYPEFOLDER_INDEX;
                break;
            case 0: // cluster
                tf = CLUSTER_TYPEFOLDER_INDEX;
                break;
            case 4: // index
                tf = INDEX_TYPEFOLDER_INDEX;
                break;
            case 36: // index partition
                tf = INDEX_PART_TYPEFOLDER_INDEX;
                break;
            default:
                break;

        } /* end switch (ctxType) */


           // The default contained type of -1, which the constructors without a containedType
           // argument leave in place, means a schema folder that lists one subfolder per object
           // type. Any other value adds a single subfolder for that type.
           if (ctxType == -1)
            { /* iterate and create a folder for each of the subtypes (clusters, etc) */

            // Remove dummy node if there is one
                if (((DTreeSimpleParent) this).getItemCount() > 0)
                {
                    DTreeItem item = ((DTreeSimpleParent) this).getItem(0);

                    if ((item instanceof DTreeSimpleParent) &&
                            (((DTreeSimpleParent) item).getLabel() == ""))
                        ((DTreeSimpleParent) this).removeItems(0, 1);
                } // end if (((DTreeSimpleParent) this).getItemCount() > 0)

                for (int i = 0; i < NUM_TYPEFOLDERS; i++)
                {

                    /*
                    ** Migrated schemas don't display clusters, indexes and index partitions.
                    */
                    if ( m_reorgOption == ReorgOptionType.REORG_OPTION_MIGRATED )
                    {

                        if ( i == 0 || i == 1 || i == 2 )
                        {


                            continue;
                        }

                    }

                    // The version is queried once per loop pass. Partition folders, in slots 2 and
                    // 4, are shown only for 8.0 or later.
                    boolean isVer80 =
                        (compareDBVersionTo(getSourceSession(), "8.0") >= 0);
                    if ( !isVer80 && (i == 2 || i == 4) )
                    { // index partitions and table partitions need 8.0 or later
                        continue;
                    }

                    VdktReorgDTreeNode newGuy = new VdktReorgDTreeNode(getTypeFolderLabel(i),
                                                                      m_staticImgList[0],
                                                                      m_container,
                                                                      getSourceSession(),
                                                                      VdktReorgDTreeNode.SCHEMA_TYPE_FOLDER,
                                                                      getVxxTypeConstants(i),
                                                                      m_schema );
                    // A new node always has m_expandedOnce false, so every type folder gets one
                    // placeholder child with an empty label. The placeholder makes the folder show
                    // as expandable before its objects are queried, and addPropagules removes it
                    // on first expand.
                    if (!newGuy.m_expandedOnce)
                    {
                        ((DTreeSimpleParent) newGuy).addItem(new DTreeSimpleParent("", null));
                        newGuy.addItemCount();
                    }
                    ((DTreeSimpleParent) this).addItem(newGuy);
                    addItemCount();

                } // end for (int i = 0; i < NUM_TYPEFOLDERS; i++)

                return;
        } // end if (ctxType == -1)


        // An unknown contained type leaves tf at 0, so the folder gets the cluster label while
        // keeping ctxType as its contained type.
        VdktReorgDTreeNode newGuy = new VdktReorgDTreeNode(getTypeFolderLabel(tf),
                                                       m_staticImgList[0],
                                                       m_container,
                                                          getSourceSession(),
                                                   VdktReorgDTreeNode.SCHEMA_TYPE_FOLDER,
                                                   ctxType,
                                                   m_schema );
        if (!newGuy.m_expandedOnce)
        {
            ((DTreeSimpleParent) newGuy).addItem(new DTreeSimpleParent("", null));
            newGuy.addItemCount();
        }
        ((DTreeSimpleParent) this).addItem(newGuy);
        addItemCount();

    } // end addSchemaTypeFolders()


    public int compareDBVersionTo(VdbIDLSession session, String minDBVersion)
        throws VdbSQLException, VdbLostConnectionException
    { // By not catching the exception we let the caller handle it

        return session.compareDatabaseProductVersionTo(minDBVersion);

    } // end compareDBVersionTo()

    /**
     * @return the type of objects contained under a given type folder.
     */
    public int getContainedType()
    {
        return m_containedType;
    }

    public int getCount()
    {

        return m_itemCount;
    }

    /**
     * @return the type of this type of folder.
     */
    public int getFolderType()
    {
        return m_folderType;
    }


    public String getFolderTypeString()
    {

        String constKey = null;

        // Object types and the schema folder types share one switch. An unknown value is only
        // traced, and it leaves the key null when it is passed to the message bundle.
        switch (m_folderType)
        {
            case 0: // cluster
                constKey = "3000";
                break;
            case 4: // index
                constKey = "3004";
                break;
            case 36: // index partition
                constKey = "3032";
                break;
            case 13: // table
                constKey = "3013";
                break;
            case 37: // table partition
                constKey = "3033";
                break;



            case VdktReorgDTreeNode.SCHEMA_FOLDER:
                constKey = "3019";
                break;
            case VdktReorgDTreeNode.SCHEMA_TYPE_FOLDER:
                constKey = "4212";
                break;


            default:
                VxxtTRACE.out("In VdktReorgDTreeSimpleNode.getVxxType,  invalid folderType = " + m_folderType);
        }

        return m_msgBundle.getMessage( constKey, false );

    }

    /*
     * Fetches the icons for all objects in the tree.
     */
    public void getItemIcons()
    {

        if (m_staticImgList == null)
        {
            // The array size of 9 must cover the highest slot, 8. Each node builds its own array,
            // but the images come from the shared bundle.
            m_staticImgList = new Image[9]; // size for number of icons needed

            if ( m_imgBundle != null )
            {

                m_staticImgList[0] = m_imgBundle.getImage( "2000" ); // folder type
                m_staticImgList[1] = m_imgBundle.getImage( "2253" );
                m_staticImgList[2] = m_imgBundle.getImage( "2100" );
                m_staticImgList[3] = m_imgBundle.getImage( "2101" ); // table node
                m_staticImgList[4] = m_imgBundle.getImage( "2112" ); // index node
                m_staticImgList[5] = m_imgBundle.getImage( "2105" ); // cluster node
                m_staticImgList[6] = m_imgBundle.getImage( "2114" ); // table partition node
                m_staticImgList[7] = m_imgBundle.getImage( "2115" ); // index partition node
                m_staticImgList[8] = m_imgBundle.getImage( "2202" );
            }
        } // end if m_staticImgList == null
    }

    public String getLabel()
    {
        return super.getLabel();
    }

    public String getObjectSchema() {
        return m_schema;
    } // end getObjectSchema()

    public int getObjectType() {
        return m_type;
    } // end getObjectType()

    /**
     * @return the source session
     */
    protected VdbIDLSession getSourceSession()
    {
        return m_sourceSession;
    }

    private String getTypeFolderLabel(int i)
    {
        String retval = "";

        switch (i)
        {
            case CLUSTER_TYPEFOLDER_INDEX:
                retval = m_msgBundle.getMessage( "3000", false );
                break;
            case INDEX_TYPEFOLDER_INDEX:
                retval = m_msgBundle.getMessage( "3004", false );
                break;
            case INDEX_PART_TYPEFOLDER_INDEX:
                retval = m_msgBundle.getMessage( "3032", false );
                break;
            case TABLE_TYPEFOLDER_INDEX:
                retval = m_msgBundle.getMessage( "3013", false );
                break;
            case TABLE_PART_TYPEFOLDER_INDEX:
                retval = m_msgBundle.getMessage( "3033", false);
                break;
            default:
                break;
        }

        return retval;
    }

    /**
     * @return the vxx object type to use when registering this tree with topology.
     */
    public String getVxxType()
    {

        String retval = null;

        // Schema and type folders fall into the default case, so the method returns null and
        // writes a trace line for them.
        switch (m_folderType)
        {
            case 0: // cluster
                retval = "oracle_sysman_cluster";
                break;
            case 4: // index
                retval = "oracle_sysman_index";
                break;
            case 36: // index partition
                retval = "oracle_sysman_indexPartition";
                break;
            case 13: // table
                retval = "oracle_sysman_table";
                break;
            case 37: // table partition
                retval = "oracle_sysman_tablePartition";
                break;



            default:
                VxxtTRACE.out("In VdktReorgDTreeSimpleNode.getVxxType,  invalid folderType = " + m_folderType);
        }

        return retval;
    }

    /**
     * @param index - index of the folder type
     * @return the object type constant for the folder type
     */
    protected int getVxxTypeConstants(int index)
    {
        switch (index)
        {
            case CLUSTER_TYPEFOLDER_INDEX:
                return 0;
            case INDEX_TYPEFOLDER_INDEX:
                return 4;
            case INDEX_PART_TYPEFOLDER_INDEX:
                return 36;
            case TABLE_TYPEFOLDER_INDEX:
                return 13;
            case TABLE_PART_TYPEFOLDER_INDEX:
                return 37;
            default:
                // An index outside 0 to 4 returns 3, which is not one of the five object types.
                return 3;
        } // end switch (index)
    }

    public boolean isExpandedOnce()
    {
        return m_expandedOnce;
    }

    /**
     * Paint the node and icon of the tree item.
     */
    public void paint(Graphics g, boolean selected, boolean focused, int clickX, int clickY)
    {

        Color old_clr;
        old_clr = g.getColor();

        // Nodes that exist in the destination are always drawn unselected and unfocused, with the
        // colour set to light grey before the superclass paints.
        if (super.m_bInDestination)
        {

            g.setColor( Color.lightGray);

            super.paint( g, false, false, clickX, clickY );
            g.setColor( old_clr );
            return;

        } // end if ( m_bInDestination )

        super.paint( g, selected, focused, clickX, clickY );
        // The caller's colour is restored on both paths so that the greyed-out colour does not
        // carry over to the next item.
        g.setColor( old_clr );

    } // end paint();

    /*
     * Sets the containedType for this tree node.
     */
    public void setContainedType( int cntType )
    {

        m_containedType = cntType;
    }




    /*
     * Sets the expanded state for this tree node.
     */
    public void setExpanded(boolean b)
    {

        try
        {
            // The cursor is reset in finally, so a runtime failure during expansion does not leave
            // the wait cursor on the tree.
            VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, getTree() );

            setExpanded(b, true, true);
        }
        finally
        {
            VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, getTree() );
        }
    }

    /*
     * Sets the expanded state for this tree node when expanding.
     */
    public void setExpanded(boolean b, boolean animate, boolean fExpandItems)
    {
        m_isExpanded = b;

        // Children are fetched lazily on the first expand only; later expands reuse the nodes
        // already added to the tree.
        if ( (b) && (!m_expandedOnce) )
        {

            try
            {
                addChildren();
            } // end try
            catch (VdbLostConnectionException ex)
            {

                VxxtTRACE.out("Lost Connection Exception in VtzpNewPropFldrNode.setExpanded(): " + ex.reason);
            } // end catch (VdbLostConnectionException ex)
            catch (VdbSQLException ex)
            {
                VxxtTRACE.out("SQL Exception in VtzpNewPropFldrNode.setExpanded(): " + ex.reason);
            } // end catch (VdbSQLException)

        } // end if ( (b) && (!m_expandedOnce) )

        // Set even when collapsing or when addChildren threw, so a failed query is never retried;
        // the node stays with whatever children it had, including the placeholder.
        m_expandedOnce = true;

        super.setExpanded(b);

    } // end setExpanded()

    public void setExpandedOnce( boolean bExpand )
    {
        m_expandedOnce = bExpand;
    } // end setExpandedOnce()

    /**
     *      Marks whether this node exists in the destination, which makes it
     *      drawn greyed out.
     *      @param inDestination
     */
    public void setInDestination( boolean inDestination )
    {

        // Only the flag changes; the new look appears the next time the node is painted.
        super.m_bInDestination = inDestination;

    } // end setInDestination

} // end
