package oracle.sysman.vtz.vtzf;

import java.awt.Component;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzPlanPropFldrNode;
import oracle.sysman.vtz.vtzp.VtzpDefSchemaFldrSQLList;
import oracle.sysman.vtz.vtzp.VtzpDefinitionsSQLList;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.VxxTypeConstants;

/**
* VtzfPlanPropFldrNode is a Folder Node implementation for a plan
*/
public class VtzfPlanPropFldrNode extends VtzPlanPropFldrNode
{
    /**
     * A single static list shared by every node of this class. It holds the labels of items
     * already in the plan, and markPlanObjects() matches nodes against it.
     */
    private static Vector m_vecSelectedItems = new Vector();

    /**
    * Standard constructor
    * @param text                      String Container name
    * @param icon                     Image required for this Node type
    * @param container                Component where Node resides
    * @param VdbIDLSession repSession VDB IDL Repository Session
    * @param VdbIDLSession sourceSession VDB IDL Source Session
    * @param planId                          int Plan ID
    * @param level                         int Depth in the tree
    * @param schemaName              String Schema the container type is associated with
    * @param containedType           int Contained Container Type
    * @param app
    */
    public VtzfPlanPropFldrNode(String text, Image icon, Component container, VdbIDLSession repSession, VdbIDLSession sourceSession,
                                int planId, int level, String schemaName, int containedType,
                                VtzApplication app)
    {
        super(text, icon, container, repSession, sourceSession, planId, level, schemaName, containedType, app);
    }


    /**
    * Standard constructor
    * @param text                      String Container name
    * @param icon                     Image required for this Node type
    * @param container                Component where Node resides
    * @param VdbIDLSession repSession VDB IDL Repository Session
    * @param VdbIDLSession sourceSession VDB IDL Source Session
    * @param planId                          int Plan ID
    * @param level                         int Depth in the tree
    * @param schemaName              String Schema the container type is associated with
    * @param containedType           int Contained Container Type
    * @param propagateSelect         boolean 
    * @param app
    */
    public VtzfPlanPropFldrNode(String text, Image icon, Component container, VdbIDLSession repSession, VdbIDLSession sourceSession,
                                int planId, int level, String schemaName, int containedType, boolean propagateSelect,
                                VtzApplication app)
    {
        // The propagateSelect flag is dropped here, and the node is built exactly as the shorter
        // constructor builds it.
        this(text, icon, container, repSession, sourceSession, planId, level, schemaName, containedType, app);
    }

    /**
    * Add the root children for the Property tree
    * @exception VdbLostConnectionException
    * @exception VdbSQLException
    */
    protected void addRootChildren() throws VdbLostConnectionException, VdbSQLException
    {
        Image             icon           = VTATreeNodeBase.getTypeIcon(168);
        VtzfPlanPropFldrNode child           = null;
        VdbParamList        params         = new VdbParamList();
        String              strRepId       = Integer.toString(getPlanId());

       // The plan ID is added twice, because the GetDefinitionTypes query takes it as two
       // parameters.
       params.addItem(strRepId);
       params.addItem(strRepId);

       execute(getRepSession(), "GetDefinitionTypes", params, new VtzpDefinitionsSQLList());

       int i;
       for(i = 0; i < getNumRows(); i++)
       {
          String strList = getField(i, 1);
          // Column 1 holds the contained type as decimal text. A value that is not a number throws
          // NumberFormatException.
          int type = new Integer (strList).intValue();
          // Each child is a level-1 folder with no schema, labelled from column 0 and holding the
          // type from column 1.
          child  = new  VtzfPlanPropFldrNode(getField(i, 0), icon, m_container, getRepSession(),
                                                         getSourceSession(), getPlanId(), 1, null,
                                                         type, m_bPropagateSelect, getApp());
          addItem(child);
          addItemCount();
       }
    }


    /**
    * Adds a folder per schema for schema types, otherwise the propagules
    * @exception VdbLostConnectionException
    * @exception VdbSQLException
    */
    protected void addSchemaFolders() throws VdbLostConnectionException, VdbSQLException
    {
        // Schema types get one level-2 folder per schema returned. Any other type lists its
        // propagules directly.
        if(VxxTypeConstants.isSchemaType(m_containedType))
        {
            VtzfPlanPropFldrNode  child           = null;
            VdbParamList               params         = new VdbParamList();
            String                     strPropType    = Integer.toString(m_containedType);
            String                     strPlanId      = Integer.toString(getPlanId());
            String                     schemaName     = null;

            // The parameters go in as plan ID, type, plan ID, type, the order the
            // GetDefinitionSchemas query expects.
            params.addItem(strPlanId);
            params.addItem(strPropType);
            params.addItem(strPlanId);
            params.addItem(strPropType);

            execute(getRepSession(), "GetDefinitionSchemas", params, new VtzpDefSchemaFldrSQLList());

            Image icon = VTATreeNodeBase.getTypeIcon(19);

            for(int i = 0; i < getNumRows(); i++)
            {
                schemaName = getField(i, 0);
                child  = new  VtzfPlanPropFldrNode(schemaName, icon, m_container, getRepSession(),
                                                               getSourceSession(), getPlanId(),
                                                               2, schemaName, m_containedType, m_bPropagateSelect, getApp());
                addItem(child);
                addItemCount();
            }
        }
        else
        {
            addPropagules();
        }
    }

    /**
     * mark the objects that are part of the plan
     */
    public void markPlanObjects()
    {
      int iChildCount = getItemCount();
      // Every branch below advances i exactly once, so the loop ends after getItemCount()
      // children.
      for (int i=0; i < iChildCount; )
      {
         DTreeItem child = getItem(i);

         if (child instanceof VtzfPlanPropFldrNode )
         {
            ((VtzfPlanPropFldrNode) child).markPlanObjects();
         }

         if ( child instanceof VtzpNewPropTypeNode )
         {
             VtzpNewPropTypeNode prop = (VtzpNewPropTypeNode) child;

             String strCtrTypName = prop.getLabel();
             // When the selected list is empty, every prop type node is marked as not in the plan.
             if ( m_vecSelectedItems != null && m_vecSelectedItems.size () > 0 )
             {
                 if ( m_vecSelectedItems.contains(strCtrTypName))
                 {
                     //set to true for already included
                     prop.setInPlan(true);
                     i++;
                 }
                 else
                 {
                    prop.setInPlan(false);
                    i++;
                 }
             }
             //set to false
             else
             {
               prop.setInPlan(false);
               i++;
             }
         }
         else
         {
           i++;
         }
      }
    }

      public void setExpanded(boolean sel, boolean recursive,boolean async)
      {
          super.setExpanded( sel,recursive,async);
          // Marks are refreshed after each expansion so that newly loaded children show their plan
          // state.
          markPlanObjects();
      }

    /**
    * Replaces the shared list of selected item labels
    */
    public static void setSelectedItems( Vector vecSelectedItems )
    {
      // The shared list is cleared and refilled in place rather than replaced, so every node keeps
      // seeing the same list. A null argument throws after the clear, which leaves the list empty.
      m_vecSelectedItems.removeAllElements();
      for (int i=0; i<vecSelectedItems.size (); i++ )
        {
          m_vecSelectedItems.addElement ( vecSelectedItems.elementAt (i) );
        }
    }
}
