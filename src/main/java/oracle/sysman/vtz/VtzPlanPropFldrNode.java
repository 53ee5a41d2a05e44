package oracle.sysman.vtz;

import java.awt.Component;
import java.awt.Image;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtz.vtzp.VtzpDefSchemaFldrSQLList;
import oracle.sysman.vtz.vtzp.VtzpDefTypeFldrSQLList;
import oracle.sysman.vtz.vtzp.VtzpDefinitionsSQLList;
import oracle.sysman.vtz.vtzp.VtzpNewPropFldrNode;
import oracle.sysman.vtz.vtzp.VtzpNewPropTypeNode;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Folder node of the tree of what a plan holds, read from the repository: the plan (level 0)
 * holds a folder per object type (level 1); a schema type folder holds a folder per schema
 * (level 2); the last folder holds the plan's exemplars and directives (propagules) of its type.
 */
public class VtzPlanPropFldrNode extends VtzpNewPropFldrNode
{
   public VtzPlanPropFldrNode(String  label,
                              Image   image,
                              Component container,
                              VdbIDLSession repSession,
                              VdbIDLSession sourceSession,
                              int    planId,
                              int    level,
                              String schema,
                              int containedType,
                              VtzApplication application)
   {
      super(label, image, container, repSession, sourceSession, planId, level, schema,
            containedType, application);
   }

   public VtzPlanPropFldrNode(String  label,
                              Image   image,
                              Component container,
                              VdbIDLSession repSession,
                              VdbIDLSession sourceSession,
                              int    planId,
                              int    level,
                              String schema,
                              int containedType,
                              boolean bPropagateSelect,
                              VtzApplication application)
   {
      super(label, image, container, repSession, sourceSession, planId, level, schema,
            containedType, bPropagateSelect, application);
   }

   /**
    * Loads the children once: type folders under the plan, schema folders (or the propagules of a
    * non-schema type) under a type folder, propagules under a schema folder.
    */
   public void addChildren()
      throws VdbSQLException, VdbLostConnectionException
   {
      // Only the first call after m_expandedOnce is cleared (see setExpandedOnce) queries the
      // repository; later calls add nothing.
      if (m_expandedOnce != true)
      {
         m_expandedOnce = true;

         // Any other folder type adds no children.
         switch(m_folderType)
         {
            case 0:
               addRootChildren();
               break;

            case 1:
               addSchemaFolders();
               break;

            case 2:
               addPropagules();
               break;
         }
      }
   }

   /**
    * Adds the propagules of the plan of this folder's type (and schema)
    */
   protected void addPropagules()
      throws VdbLostConnectionException, VdbSQLException
   {
      VdbParamList params = new VdbParamList();
      // With no schema the filter is empty, and the propagules of every schema of the type are
      // listed. The schema goes inside a quoted SQL literal, so it passes through fixQuotes first.
      String schemaFilter = "";
      if (m_schema != null)
         schemaFilter = new StringBuffer("and don.db_obj_schema = '")
            .append(VdbSQLItem.fixQuotes(m_schema)).append("'").toString();
      // three groups of type, schema filter, plan: one per part of the query
      for (int i = 0; i < 3; i++)
      {
         // Each group is type, filter, plan, nine items in all; changing the order changes which
         // value lands in which slot of the query.
         params.addItem(Integer.toString(m_containedType));
         params.addItem(schemaFilter, false);
         params.addItem(Integer.toString(getPlanId()));
      }

      execute(getRepSession(), "GetDefinitionInstances", params, new VtzpDefTypeFldrSQLList());

      Image typeIcon = VTATreeNodeBase.getTypeIcon(m_containedType);
      // Numeric columns come back as text and are parsed through Float, so "170" and "170.0" both
      // give 170.
      for (int i = 0; i < getNumRows(); i++)
      {
         // column 2 tells an exemplar (170) from a directive (171)
         int propaguleType = Float.valueOf(getField(i, 2)).intValue();
         VtzpNewPropTypeNode node = new VtzpNewPropTypeNode(getField(i, 0), typeIcon,
                                                            m_container, getRepSession(),
                                                            getSourceSession(), getPlanId(),
                                                            m_containedType, m_schema,
                                                            propaguleType, getApp());
         // Any value other than the exemplar type gets the directive icon.
         node.setStateIcon(VTATreeNodeBase.getTypeIcon(propaguleType == VtzTypeConstants.VTZ_TYPE_EXEMPLAR
                                                       ? VtzTypeConstants.VTZ_TYPE_EXEMPLAR
                                                       : VtzTypeConstants.VTZ_TYPE_DIRECTIVE));
         addItem(node);
         // Counted once per child added.
         addItemCount();
      }
   }

   /**
    * Adds a folder for each object type the plan holds
    */
   protected void addRootChildren()
      throws VdbLostConnectionException, VdbSQLException
   {
      VdbParamList params = new VdbParamList();
      // The query takes the plan id twice.
      params.addItem(Integer.toString(getPlanId()));
      params.addItem(Integer.toString(getPlanId()));

      execute(getRepSession(), "GetDefinitionTypes", params, new VtzpDefinitionsSQLList());

      Image icon = VTATreeNodeBase.getTypeIcon(168);
      for (int i = 0; i < getNumRows(); i++)
      {
         // The type is in column 1, parsed like the propagule type.
         int type = Float.valueOf(getField(i, 1)).intValue();
         // Type folders are level 1 and have no schema yet; the select-propagation flag is passed
         // down.
         addItem(new VtzPlanPropFldrNode(VxxTypeConstants.typeIndextoDisplayName(type), icon,
                                         m_container, getRepSession(), getSourceSession(),
                                         getPlanId(), 1, null, type, m_bPropagateSelect,
                                         getApp()));
         addItemCount();
      }
   }

   /**
    * Adds a folder per schema for schema types, otherwise the propagules
    */
   protected void addSchemaFolders()
      throws VdbLostConnectionException, VdbSQLException
   {
      // Types without schemas skip the schema level: their folder lists the propagules directly,
      // with m_schema null, so no schema filter applies.
      if (VxxTypeConstants.isSchemaType(m_containedType))
      {
         VdbParamList params = new VdbParamList();
         String strPlanId = Integer.toString(getPlanId());
         String strType = Integer.toString(m_containedType);
         // The order plan, type, plan, type must match the query's slots.
         params.addItem(strPlanId);
         params.addItem(strType);
         params.addItem(strPlanId);
         params.addItem(strType);

         execute(getRepSession(), "GetDefinitionSchemas", params, new VtzpDefSchemaFldrSQLList());

         Image icon = VTATreeNodeBase.getTypeIcon(19);
         for (int i = 0; i < getNumRows(); i++)
         {
            String schema = getField(i, 0);
            // The schema name is both the label and the filter its propagules are read with.
            addItem(new VtzPlanPropFldrNode(schema, icon, m_container, getRepSession(),
                                            getSourceSession(), getPlanId(), 2, schema,
                                            m_containedType, m_bPropagateSelect, getApp()));
            addItemCount();
         }
      }
      else
      {
         addPropagules();
      }
   }

   /**
    * Runs the named query of the given list and keeps its rows (none: no rows)
    */
   protected void execute(VdbIDLSession session, String queryName, VdbParamList paramList,
                          VdbSQLList sqlList)
      throws VdbSQLException, VdbLostConnectionException
   {
      // With no session nothing runs, and the previous result set stays in m_resultSet.
      if (session != null)
      {
         VdbSQLItem sqlItem = sqlList.getSQLItem(queryName);
         String query;
         // Without parameters the statement text is run as written.
         if (paramList != null)
            query = sqlItem.doSubs(paramList);
         else
            query = sqlItem.getStatement();

         String tmp[][] = session.executeQuery(query);
         // An empty result leaves m_resultSet null rather than an empty set.
         if (tmp.length != 0)
            m_resultSet = new VdbStringResultSet(tmp);
         else
            m_resultSet = null;
      }
   }

   /**
    * Expands without marking objects: everything under a plan folder is in the plan.
    */
   public void setExpanded(boolean expanded)
   {
      setExpanded(expanded, true, true);
   }

   /**
    * Clearing the flag makes the next addChildren read the repository again.
    */
   public void setExpandedOnce(boolean expandedOnce)
   {
      m_expandedOnce = expandedOnce;
   }
}
