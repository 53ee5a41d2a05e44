/*
 * Shows an object's dependencies on two VtozDependencyPage pages and adds the selected ones to a
 * plan as new exemplars. It listens to the Add to Plan button of its VtozDependencySheet, and
 * actionPerformed routes that button to onAddToPlan. In tree mode the selection is walked, each
 * qualified name is split into schema and name, and VtzpNewPlanObjects creates the exemplar, after
 * which the caller's tree is refreshed and the node greyed. enableNode queries the repository for
 * the plan's propagules and greys a node whose name is among the returned rows. The exemplar,
 * caller and both sessions come from setters and must be set before these run, and m_resultSet is
 * written by execute and read by getNumRows and getField.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtox.VtoxDependNode;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vtt.vttz.VttzRefreshTree;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzp.VtzpNewPlanObjects;
import oracle.sysman.vtz.vtzp.VtzpNewPropSQLList;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozDependency extends VtoxDependency
                            implements VtzAppComponent
{
   /**
    * Shares the static message bundle of VtozPropertySheet.
    */
   private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
   private VtozExemplar m_exemplarObj      = null;
   private VboDBServer  m_vboServer           = null;
   private VdbIDLSession m_reposSession;              // Repository Session
   private VdbIDLSession m_sourceSession;              // Source Database Session

   /**
    * Rows from the last execute that returned any, or null when that query returned none.
    */
   VdbStringResultSet m_resultSet = null;

   private VttzRefreshTree m_caller = null;
   /**
    * One SQL list is shared by every instance; execute looks its statements up by tag.
    */
   private static VtzpNewPropSQLList m_sqlList = new VtzpNewPropSQLList();
   private VtzApplication m_theApp;

   public VtozDependency(int numPages, String name, VdbIDLSession sourceSession, 
                         VboDBServer server, VtzApplication theApp)
                         throws VtoCreationFailureException
   {
      super(numPages, name, sourceSession, server);

      m_theApp = theApp;
      m_vboServer = server;
   }

   /**
    * The sheet's Add to Plan button is wired to this object here, and cleanup removes the listener
    * again.
    */
   protected VtoPropertySheet _getPropertySheet(ImageLoader il)
   {
      VtozDependencySheet s = new VtozDependencySheet(il);
      PushButton b = s.getAddToPlanButton();
      b.addActionListener(this);
      return s;
   }

   /**
    *  Enable or disable the button
    */
   public void ableButton(boolean state)
   {
      LWComponent button = (LWComponent)getAddToPlanButton();

      button.setEnabled(state);
   }

   public void actionPerformed(ActionEvent ae)
   {
      // Only the Add to Plan button is handled here; every other event goes to the superclass.
      if (ae.getSource() == (LWComponent)getAddToPlanButton())
      {
         onAddToPlan();
      }
      else
         super.actionPerformed(ae);
   }

   private void addToPlanUsingList()
   {
   }

   private void addToPlanUsingTree()
   {
      VtoxDependency vto = (VtoxDependency)((VtozDependencySheet)getPropSheet()).getObject();

      EMSelection[] selList = null;
      VtoxDependNode node = null;

      // A null object leaves selList null, so nothing is added.
      if (vto != null)
         selList = vto.getSelectionList();

      // If the first entry is null, no selection has been made.
      if ( (selList != null) && (selList[0] != null) )
      {
         // Go through each selection, skipping folders and nodes already in the plan.
         for (int index = 0; index < selList.length; index++)
         {
            // Folders and nodes whose getNodeStatus is true are skipped.
            node = (VtoxDependNode)((Selection)selList[index]).getData();

            if ( (node != null) && !node.isFolder() && !node.getNodeStatus() )
            {
               // now set cursor to wait cursor to indicate we're processing command
               node.getDepPage().setWaitCursor();

               // break apart the name into schema.name
               String schema = "";
               String name = "";
               String qName = node.getQName();
               // Only the first period splits the name: "S.T" gives schema "S" and name "T",
               // "A.B.C" gives "A" and "B.C", and "T" gives an empty schema.
               int period = qName.indexOf('.');

               if (period == -1)
                  name = qName;
               else
               {
                  schema = qName.substring(0, period);
                  name = qName.substring(period + 1);
               }

               // now create new exemplar
               createNewExemplar(node, schema, name);
            }
         }

         // now reset cursor to default cursor to indicate we're done.
         node = (VtoxDependNode)((Selection)selList[0]).getData();

         // The wait cursor was set on each processed node's page, but it is reset only through the
         // page of the first selection's node.
         if (node != null)
            node.getDepPage().setDefCursor();
      }
   }

   protected void cleanup()
   {
      // The exemplar reference is dropped and the button listener removed before the superclass
      // cleans up.
      m_exemplarObj = null;
      PushButton b = ((VtozDependencySheet)getPropSheet()).getAddToPlanButton();

      if (b != null)
         b.removeActionListener(this);

      super.cleanup();
   }

   /**
    * Creates a new exemplar in the plan for the given node, schema and name.
    */
   public void createNewExemplar(VtoxDependNode node, String schema, String name)
   {
      try
      {
         // Needs setExemplarObject, setCaller and both sessions to have been called; the new
         // exemplar goes into the plan of m_exemplarObj.
         VbozPropagule exemplar = m_exemplarObj.getBackendExemplarObj();

         VtzpNewPlanObjects comp = new VtzpNewPlanObjects(getApp());
         comp.createNewExemplar(exemplar.getPlanId(), node.getQType(), schema, name,
            m_reposSession, m_vboServer, m_sourceSession);
         // The tree refresh and greying happen only when creation succeeds.
         m_caller.refreshTree();
         greyAddedItem(node);
      }
      catch (VboInsufficientInitException vboie)
      {
         // On failure the error is traced and shown as message 9034 followed by the name; the
         // alert is then disposed, which casts it to BufferedDialog.
         VxxtTRACE.out("Error creating exemplar for " + name);
         VxxtTRACE.stackTrace(vboie);

         AppAlert alert = getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9034",false) + name,
            0, 4);
         alert.runAlert();
         BufferedDialog dialog = (BufferedDialog)alert;
         dialog.dispose();
      }
   }

   /**
    *  Greys out the node if it is of type 2 or if its name is already
    *  among the plan's propagules.
    */
   public void enableNode(VtoxDependNode node)
   {
      VbozPropagule exemplar = m_exemplarObj.getBackendExemplarObj();
      String schema = "";
      String name = "";
      String qName = "";
      int i = 0;
      boolean grey = false;
      VdbParamList p = new VdbParamList();

      // break apart the name into schema.name
      qName = node.getQName();

      int period = qName.indexOf('.');

      if (period == -1)
         name = qName;
      else
      {
         schema = qName.substring(0, period);
         name = qName.substring(period + 1);
      }

      try
      {
         // The plan id is bound twice, then the node's type; schema types also bind the schema and
         // use the schema query, and other types use the non-schema query.
         p.addItem(Integer.toString(exemplar.getPlanId()));
         p.addItem(Integer.toString(exemplar.getPlanId()));
         p.addItem(Integer.toString(node.getQType()));

         if (VxxTypeConstants.isSchemaType(node.getQType()))
         {
            // we've got a schema type so lets go get the actual names of the objects
            p.addItem(schema);
            execute(m_reposSession, "GetSchemaPropagules", p);
         }
         else
            // object is a non schema type just do a normal type of query
            execute(m_reposSession, "GetNonschemaPropagules", p);
      }
      catch (VdbLostConnectionException vdblce)
      {
         VxxtTRACE.out("Lost connection while trying to get exemplar info.");
         VxxtTRACE.stackTrace(vdblce);
         // A lost connection exits the application with code 2 and an SQL error with code 1, each
         // with its own message.
         getVtzApp().exitApp(2, true, m_vtozMsgBundle.getMessage("9035",false));
      }
      catch (VdbSQLException vdbsqle)
      {
         VxxtTRACE.out("SQL exception while trying to get exemplar info.");
         VxxtTRACE.stackTrace(vdbsqle);
         getVtzApp().exitApp(1, true, m_vtozMsgBundle.getMessage("9036",false));
      }
      catch (VboInsufficientInitException vboie)
      {
         VxxtTRACE.out("Error getting exemplar information.");
         VxxtTRACE.stackTrace(vboie);
         AppAlert alert = getVtzApp().getEwtAlert(m_vtozMsgBundle.getMessage("9036",false),
            0, 4);
         alert.runAlert();
         BufferedDialog dialog = (BufferedDialog)alert;
         dialog.dispose();
      }

      // if its a folder we automatically grey it out.
      if (node.getQType() == 2)
         node.isEnabled(true);

      // The scan reads m_resultSet, which execute leaves as it was when it throws. Column 0 is
      // compared with the unqualified name exactly, case included, and the first match marks the
      // node and stops.
      for (i = 0; i < getNumRows(); i++)
      {
         if (name.compareTo(getField(i, 0)) == 0)
         {
            grey = true;
            node.isEnabled(grey);
            break;
         }
      }
   }

   protected void execute(VdbIDLSession session, String tag, VdbParamList p)
      throws VdbSQLException, VdbLostConnectionException
   {
      // A null session runs nothing and leaves m_resultSet unchanged.
      if (session != null)
      {
         VdbSQLItem si = m_sqlList.getSQLItem(tag);
         String[][] result = null;
           
         // Parameters are substituted into the tagged statement; with no list the statement runs
         // as stored.
         if (p != null) 
            result = session.executeQuery(si.doSubs(p));
         else
            result = session.executeQuery(si.getStatement());

         // An empty result clears m_resultSet so getNumRows reports 0.
         if (result.length != 0)
            m_resultSet = new VdbStringResultSet(result);
         else
            m_resultSet = null;
      }
   }

   public LWButton getAddToPlanButton()
   {
      return ((VtozDependencySheet)getPropSheet()).getAddToPlanButton();
   }

   public boolean getAddToPlanButtonState()
   {
      // True as soon as one selected node is neither a folder nor has getNodeStatus true. Null
      // entries are skipped here, and a missing object or selection gives false.
      boolean enableButton = false;

      VtoxDependency vto = (VtoxDependency)((VtozDependencySheet)getPropSheet()).getObject();

      if (vto == null)
         return enableButton;

      EMSelection[] selList = vto.getSelectionList();
      VtoxDependNode node = null;

      if (selList == null)
         return enableButton;
            
      for (int index = 0; index < selList.length; index++)
      {
         node = (selList[index] == null) ? null : (VtoxDependNode)((Selection)selList[index]).getData();

         if ( (node != null) && !node.isFolder() && !node.getNodeStatus() )
         {
            enableButton = true;
            break;
         }

         node = null;
      }

      return enableButton;
   }

   public VtzApplication getApp()
   {
      return m_theApp;
   }

   public String getField(int row, int col)
   {
      // Valid only after an execute that returned rows; callers keep row below getNumRows.
      return m_resultSet.getItem(row, col);
   }

   public BufferedFrame getFrame(Component c)
   {
      //Check for parent
      Container parent = c.getParent();

      // Only ancestors are searched, not c itself, and null comes back when no BufferedFrame
      // encloses it.
      if (parent == null)
         return null;
      else
      {
         if (parent instanceof BufferedFrame)
            return (BufferedFrame)parent;
         else
            return getFrame(parent);
      }
   }

   public int getNumRows()
   {
      return (m_resultSet == null) ? 0 : m_resultSet.getNumRows();
   }

   public VtoPropertyPage getPageAt(int index)
   {
      // Only indices 0 and 1 have pages; any other index gives null.
      switch(index)
      {
         case 0:
            return new VtozDependencyPage(this,0);

         case 1:
            return new VtozDependencyPage(this,1);

         default:
            return null;
      }
   }

   public String getPropertySheetClassName()
   {
      // Must name the class that _getPropertySheet creates.
      return "oracle.sysman.vto.vtoz.VtozDependencySheet";
   }

   public String getType()
   {
      return "oracle_sysman_dependency";
   }

   public VtzApp getVtzApp()
   {
      return m_theApp.getVtzApp();
   }

   /**
    * Turn an enabled node to a disabled node.
    */
   public void greyAddedItem(VtoxDependNode node)
   {
      boolean newState = true;
      // Passes true to isEnabled, the call enableNode uses to grey a node, and then disables the
      // Add to Plan button.
      node.isEnabled(newState);

      // Synchronize its state
      ableButton(false);
   }

   private void onAddToPlan()
   {
      // Mode 0 adds from the tree and mode 1 from the list; any other mode does nothing.
      int type = ((VtozDependencySheet)getPropSheet()).getDisplayMode();

      // 0 = tree display, 1 = list display
      if (type == 0)
         addToPlanUsingTree();
      else
         if (type == 1)
            addToPlanUsingList();
   }

   public void setCaller(VttzRefreshTree obj)
   {
      // This caller's tree is refreshed after each exemplar is created.
      m_caller = obj;
   }

   public void setExemplarObject(VtozExemplar exemplar)
   {
      m_exemplarObj = exemplar;
   }

   public void setReposSession(VdbIDLSession session)
   {
      // Repository session used by enableNode's queries and by exemplar creation.
      m_reposSession = session;
   }

   public void setSourceSession(VdbIDLSession session)
   {
      m_sourceSession = session;
   }
}
