/*
 * A tree folder node that fills itself with children the first time it is expanded, by running
 * named SQL statements against the source database session. The root gets one folder per
 * non-schema type in the static type table, plus a schema-objects folder. That folder lists
 * schemas, a schema folder lists the object types found in it, and a type folder lists the objects
 * themselves as leaf nodes. After leaves are added, markPlanObjects queries the repository session
 * with the plan id and flags the leaves already in the plan. Every query goes through execute,
 * which overwrites the single m_resultSet field, so each query's rows must be read before the next
 * query runs.
 */
package oracle.sysman.vtz.vtzp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzShuttleObjectEvent;
import oracle.sysman.vtz.VtzShuttleObjectEventAdapter;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzpNewPropFldrNode extends VtzpNewPropNode
                                  {

   /**
    * Shared with VtzpDbComponent; schemaObjFldrLabel below is read from it once, when the class
    * loads.
    */
   protected static MessageBundle msgs = VtzpDbComponent.m_msgBundle;

   /**
    * These six bundles are read only by the static block, where each type row takes its two
    * display strings from one pair of them, for example TABLESPACE from Vtog and Vttg.
    */
   private static MessageBundle  m_vttsMsgBundle = new MessageBundle("Vtts");
   private static MessageBundle  m_vtosMsgBundle = new MessageBundle("Vtos");
   private static MessageBundle  m_vttyMsgBundle = new MessageBundle("Vtty");
   private static MessageBundle  m_vtoyMsgBundle = new MessageBundle("Vtoy");
   private static MessageBundle  m_vttgMsgBundle = new MessageBundle("Vttg");
   private static MessageBundle  m_vtogMsgBundle = new MessageBundle("Vtog");

   public static final String schemaObjFldrLabel =
                            msgs.getMessage("1011",false);

   /**
    * Keyed by database object type name. addRootChildren walks its values, and
    * addSchemaTypeFolders looks up the first column of each query row by key, so a type name with
    * no entry here never becomes a folder.
    */
   protected static Hashtable vtzpTypeNames = null;

   /**
    * Folder kinds, chosen per node and dispatched on in addChildren: the root holds non-schema
    * type folders and one schema-objects folder, which holds schema folders, which hold schema
    * type folders; type folders hold the object leaves.
    */
   public static final int ROOT_FOLDER = 0;
   public static final int NONSCHEMA_TYPE_FOLDER = 1;
   public static final int SCHEMA_OBJECTS_FOLDER = 2;
   public static final int SCHEMA_FOLDER = 3;
   public static final int SCHEMA_TYPE_FOLDER = 4;


   /**
    * Each type code stored here must agree with the cases of addNonschemaTypes and addSchemaTypes.
    * For example, TABLE carries 13, which addSchemaTypes turns into GetTables or GetTables80; the
    * key is also passed as the row's last argument.
    */
   static
   {
      vtzpTypeNames = new Hashtable();
      vtzpTypeNames.put("TABLESPACE",
         new VtzpTypeNamesRow(m_vtogMsgBundle.getMessage("3005",false), 14,
            m_vttgMsgBundle.getMessage("3022",false), "TABLESPACE"));
      vtzpTypeNames.put("ROLLBACK SEGMENT",
         new VtzpTypeNamesRow(m_vtogMsgBundle.getMessage("3007",false),
                                           10,
                              m_vttgMsgBundle.getMessage("3024",false), "ROLLBACK SEGMENT"));
      vtzpTypeNames.put("USER",
         new VtzpTypeNamesRow(m_vtoyMsgBundle.getMessage("3001",false), 16,
            m_vttyMsgBundle.getMessage("3013",false), "USER"));
      vtzpTypeNames.put("ROLE",
         new VtzpTypeNamesRow(m_vtoyMsgBundle.getMessage("3002",false), 9,
            m_vttyMsgBundle.getMessage("3014",false), "ROLE"));
      vtzpTypeNames.put("PROFILE",
         new VtzpTypeNamesRow(m_vtoyMsgBundle.getMessage("3003",false), 8,
            m_vttyMsgBundle.getMessage("3015",false), "PROFILE"));
      vtzpTypeNames.put("CLUSTER",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3001",false),
                                           0,
                              m_vttsMsgBundle.getMessage("3007",false), "CLUSTER"));
      vtzpTypeNames.put("TABLE",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3013",false),
                                           13,
                              m_vttsMsgBundle.getMessage("3022",false), "TABLE"));
      vtzpTypeNames.put("INDEX",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3004",false),
                                           4,
                              m_vttsMsgBundle.getMessage("3010",false), "INDEX"));
      vtzpTypeNames.put("DATABASE LINK",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3002",false),
                                           1,
                              m_vttsMsgBundle.getMessage("3008",false), "DATABASE LINK"));
      vtzpTypeNames.put("ARRAY TYPE",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3123",false),
               28,
                              m_vttsMsgBundle.getMessage("3006",false), "ARRAY TYPE"));
      vtzpTypeNames.put("OBJECT TYPE",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3125",false),
               30,
                              m_vttsMsgBundle.getMessage("3011",false), "OBJECT TYPE"));
      vtzpTypeNames.put("TABLE TYPE",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3124",false),
               29,
                              m_vttsMsgBundle.getMessage("3021",false), "TABLE TYPE"));
      vtzpTypeNames.put("PACKAGE",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3006",false),
                                           5,
                              m_vttsMsgBundle.getMessage("3013",false), "PACKAGE"));
      vtzpTypeNames.put("PACKAGE BODY",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3005",false),
                                           6,
                              m_vttsMsgBundle.getMessage("3012",false), "PACKAGE BODY"));
      vtzpTypeNames.put("PROCEDURE",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3007",false),
                                           7,
                              m_vttsMsgBundle.getMessage("3014",false), "PROCEDURE"));
      vtzpTypeNames.put("FUNCTION",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3003",false),
                                           3,
                              m_vttsMsgBundle.getMessage("3009",false), "FUNCTION"));
      vtzpTypeNames.put("SEQUENCE",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3009",false),
                                           11,
                              m_vttsMsgBundle.getMessage("3017",false), "SEQUENCE"));
      vtzpTypeNames.put("SYNONYM",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3012",false),
                                           12,
                              m_vttsMsgBundle.getMessage("3020",false), "SYNONYM"));
      vtzpTypeNames.put("TRIGGER",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3014",false),
                                           15,
                              m_vttsMsgBundle.getMessage("3023",false), "TRIGGER"));
      vtzpTypeNames.put("VIEW",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3015",false),
                              17,
                              m_vttsMsgBundle.getMessage("3024",false), "VIEW"));
      vtzpTypeNames.put("SNAPSHOT",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3010",false),
                                           32,
                              m_vttsMsgBundle.getMessage("3019",false), "SNAPSHOT"));
      vtzpTypeNames.put("SNAPSHOT LOG",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3011",false),
                                           33,
                              m_vttsMsgBundle.getMessage("3018",false), "SNAPSHOT LOG"));
      vtzpTypeNames.put("REFRESH GROUP",
         new VtzpTypeNamesRow(m_vtosMsgBundle.getMessage("3008",false),
                                           31,
                              m_vttsMsgBundle.getMessage("3016",false), "REFRESH GROUP"));
   }

   /**
    * One of the folder-kind constants; addChildren uses it to choose how this folder is filled.
    */
   protected int m_folderType;
   /**
    * Set when loading starts, so children are loaded at most once per node.
    */
   protected boolean m_expandedOnce = false;
   /**
    * Handed to every child folder this node creates; nothing else in this class reads it.
    */
   protected boolean m_bPropagateSelect = true;
   /**
    * Schema whose objects this folder lists; null for the root and for non-schema type folders.
    */
   protected String m_schema = null;
   /**
    * Object type code listed by a type folder; -1 for the schema-objects folder and for schema
    * folders.
    */
   protected int m_containedType = -1;
   /**
    * Rows of the most recent execute call, or null when that query returned no rows; every query
    * in this class replaces it.
    */
   protected VdbStringResultSet m_resultSet = null;

   /**
    * Static, so one adapter is shared by every folder node; setting it through any instance
    * changes it for all of them.
    */
   private static VtzShuttleObjectEventAdapter m_eventAdapter = null;


   /**
    * Creates a folder with m_bPropagateSelect left at its default of true.
    */
   public VtzpNewPropFldrNode(String  label,
                              Image   image,
                              Component container,
                              VdbIDLSession repSession,
                              VdbIDLSession sourceSession,
                              int    planId,
                              int    folderType,
                              String schema,
                              int containedType,
                              VtzApplication application)
   {

      super(label, image, container, repSession, sourceSession, planId, application);

      m_folderType = folderType;
      m_schema = schema;
      m_containedType = containedType;

   }

   /**
    * Same as the constructor above, then overrides the propagate flag, which child folders
    * inherit.
    */
   public VtzpNewPropFldrNode(String  label,
                              Image   image,
                              Component container,
                              VdbIDLSession repSession,
                              VdbIDLSession sourceSession,
                              int    planId,
                              int    folderType,
                              String schema,
                              int containedType,
                              boolean bPropagateSelect,
                              VtzApplication application)
   {
      this(label, image, container, repSession, sourceSession, planId,
           folderType, schema, containedType, application);

      m_bPropagateSelect = bPropagateSelect;
   }


   public void addChildren()
      throws VdbSQLException, VdbLostConnectionException
   {

      if (m_expandedOnce != true)
      {

         // Set before the switch runs, so if a query throws, later expansions do not retry the
         // load.
         m_expandedOnce = true;

         switch(m_folderType)
         {
            case ROOT_FOLDER:
               addRootChildren();
               break;

            case NONSCHEMA_TYPE_FOLDER:
               addNonschemaTypes();
               break;

            case SCHEMA_OBJECTS_FOLDER:
               addSchemaFolders();
               break;

            case SCHEMA_FOLDER:
               addSchemaTypeFolders();
               break;

            case SCHEMA_TYPE_FOLDER:
               addSchemaTypes();
               break;

            default:
               VxxtTRACE.out("Invalid folder type in VtzpNewPropFldrNode.setExpanded()");
               break;
         }
      }
   }

   /**
    * Lists the objects of one non-schema type as leaf nodes, then flags those already in the plan.
    */
   protected void addNonschemaTypes()
      throws VdbLostConnectionException, VdbSQLException
   {

      String queryName = null;
      // Maps the type code to a statement name, e.g. 14 (TABLESPACE in the type table) gives
      // GetTablespaces. Code 2 has no entry in vtzpTypeNames, so addRootChildren never creates a
      // folder of that type.
      switch (m_containedType)
      {
         case 2:
            queryName = "GetDatafiles";
            break;

         case 16:
            queryName = "GetUsers";
            break;

         case 8:
            queryName = "GetProfiles";
            break;

         case 9:
            queryName = "GetRoles";
            break;

         case 14:
            queryName = "GetTablespaces";
            break;

         case 10:
            queryName = "GetRollbackSegments";
            break;

         default:
            VxxtTRACE.out("Invalid type in VtzpNewPropFldrNode.addNonschemaTypes()");
            break;
      }

      // These statements run without parameters, so their text is used unchanged.
      execute(getSourceSession(), queryName);

      Image typeImage = VTATreeNodeBase.getTypeIcon(m_containedType);
      // Each row's first column becomes a leaf label; the schema argument is null because these
      // objects belong to no schema.
      for (int i = 0; i < getNumRows(); i++)
      {
         addItem(new VtzpNewPropTypeNode(getField(i, 0),
                                         typeImage,
                                         m_container,
                                         getRepSession(),
                                         getSourceSession(),
                                         getPlanId(),
                                         m_containedType, null,
                                         getApp()));
         addItemCount();
      }

      // Must run after the leaves are added, because it flags children by matching their labels.
      markPlanObjects(m_containedType);

   }

   /**
    * Adds a folder for every table type that VxxTypeConstants does not class as a schema type,
    * followed by the schema-objects folder.
    */
   protected void addRootChildren()
      throws VdbLostConnectionException, VdbSQLException
   {

      Image typeImage = VTATreeNodeBase.getTypeIcon(168);

      // Hashtable enumeration order is unspecified, so these folders appear in no fixed order.
      Enumeration eTypes = vtzpTypeNames.elements();
      while(eTypes.hasMoreElements())
      {

         VtzpTypeNamesRow row = (VtzpTypeNamesRow)eTypes.nextElement();
         int containedType = row.db_obj_type;
         if (VxxTypeConstants.isSchemaType(containedType) != true)
         {

            String typeName = row.db_obj_type_name_plural;
            VtzpNewPropFldrNode newFolder = new VtzpNewPropFldrNode(typeName,
                                                                    typeImage,
                                                                    m_container,
                                                                    getRepSession(),
                                                                    getSourceSession(),
                                                                    getPlanId(),
                                                                    NONSCHEMA_TYPE_FOLDER,
                                                                    null,
                                                                    containedType,
                                                                    this.m_bPropagateSelect,
                                                                    getApp());
            addItem(newFolder);
            addItemCount();
         }

      }

      // Created with no contained type (-1) because its children are schema folders, not objects.
      VtzpNewPropFldrNode newFolder = new VtzpNewPropFldrNode(schemaObjFldrLabel,
                                                              typeImage,
                                                              m_container,
                                                              getRepSession(),
                                                              getSourceSession(),
                                                              getPlanId(),
                                                              SCHEMA_OBJECTS_FOLDER,
                                                              null,
                                                              -1, this.m_bPropagateSelect,
                                                              getApp());
      addItem(newFolder);
      addItemCount();
      // Expanding at once runs addSchemaFolders, so loading the root also runs GetUsersPlusPublic.
      newFolder.setExpanded(true, true, true);

   }

   /**
    * Adds one schema folder per row of GetUsersPlusPublic.
    */
   protected void addSchemaFolders()
      throws VdbLostConnectionException, VdbSQLException
   {

      execute(getSourceSession(), "GetUsersPlusPublic");

      Image folderImage = VTATreeNodeBase.getTypeIcon(19);
      for (int i = 0; i < getNumRows(); i++)
      {
         // The same value serves as the folder label and as the schema its descendants query.
         String schema = getField(i, 0);
         VtzpNewPropFldrNode newFolder = new VtzpNewPropFldrNode(schema,
                                                                 folderImage,
                                                                 m_container,
                                                                 getRepSession(),
                                                                 getSourceSession(),
                                                                 getPlanId(),
                                                                 SCHEMA_FOLDER,
                                                                 schema,
                                                                 -1,
                                                                 this.m_bPropagateSelect,
                                                                 getApp());
         addItem(newFolder);
         addItemCount();
      }

   }

   protected void addSchemaTypeFolders()
      throws VdbLostConnectionException, VdbSQLException
   {

      // The type-listing statements are filled in with the schema four times, one copy per entry
      // in this list.
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(m_schema);
      paramList.addItem(m_schema);
      paramList.addItem(m_schema);
      paramList.addItem(m_schema);

      // A result of 0 or more means the source database is version 8.0 or later, which selects the
      // >=80 statement; older databases use the <80 one.
      if(getSourceSession().compareDatabaseProductVersionTo("8.0") >= 0)
         execute(getSourceSession(), "GetTypesForSchema>=80", paramList);
      else
         execute(getSourceSession(), "GetTypesForSchema<80", paramList);

      Image folderImage = VTATreeNodeBase.getTypeIcon(168);
      for (int i = 0; i < getNumRows(); i++)
      {

         // The first column holds a type name; names missing from vtzpTypeNames give null and are
         // skipped.
         VtzpTypeNamesRow row = (VtzpTypeNamesRow)vtzpTypeNames.get(getField(i, 0));
         if (row != null)
         {
            int containedType = row.db_obj_type;
            String typeNamePlural = row.db_obj_type_name_plural;
            VtzpNewPropFldrNode newFolder = new VtzpNewPropFldrNode(typeNamePlural,
                                                                    folderImage,
                                                                    m_container,
                                                                    getRepSession(),
                                                                    getSourceSession(),
                                                                    getPlanId(),
                                                                    SCHEMA_TYPE_FOLDER,
                                                                    m_schema,
                                                                    containedType,
                                                                    this.m_bPropagateSelect,
                                                                    getApp());
            addItem(newFolder);
            addItemCount();
         }

      }

   }

   /**
    * Lists the objects of one type in m_schema as leaf nodes; the number of schema copies in
    * paramList depends on the statement chosen.
    */
   protected void addSchemaTypes()
      throws VdbLostConnectionException, VdbSQLException
   {

      // Every statement gets at least this first copy. The cases below add more: tables end with 4
      // copies, views 3, indexes 3 or 4, triggers 3, synonyms 1 or 2, and the rest keep 1.
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(m_schema);

      String queryName = null;
      switch (m_containedType)
      {

         // Tables use GetTables80 on 8.0 or later and GetTables otherwise; both get three more
         // copies, four in all.
         case 13:
            if(compareDBVersionTo(getSourceSession(), "8.0") >=0)
               queryName = "GetTables80";
            else
               queryName = "GetTables";
            paramList.addItem(m_schema);
            paramList.addItem(m_schema);
            paramList.addItem(m_schema);
            break;

         case 0:
            queryName = "GetClusters";
            break;

         case 17:
            queryName = "GetViews";
            paramList.addItem(m_schema);
            paramList.addItem(m_schema);
            break;

         // Worked example: on a 9.2 database the 9.0 check passes, giving GetIndexes9i with four
         // copies; on 8.1 it fails, the 8.0 check passes, and GetIndexes80 gets three; below 8.0,
         // GetIndexes keeps three.
         case 4:
            queryName = "GetIndexes";
            paramList.addItem(m_schema);
            paramList.addItem(m_schema);

            if (compareDBVersionTo(getSourceSession(), "9.0") >= 0)
            {
               queryName = "GetIndexes9i";
               paramList.addItem(m_schema);
            } else if(compareDBVersionTo(getSourceSession(), "8.0") >=0)
               queryName = "GetIndexes80";
            break;

         case 1:
            queryName = "GetDBLinks";
            break;

         // When isJavaOptionSupported is true, GetSynonyms81 is used with a second copy of the
         // schema; otherwise GetSynonyms runs with one.
         case 12:
            if (isJavaOptionSupported(getSourceSession()))
            {
               queryName = "GetSynonyms81";
               paramList.addItem(m_schema);
            }
            else
               queryName = "GetSynonyms";
            break;

         case 11:
            queryName = "GetSequences";
            break;

         case 7:
            queryName = "GetProcedures";
            break;

         case 3:
            queryName = "GetFunctions";
            break;

         case 5:
            queryName = "GetPackages";
            break;

         case 6:
            queryName = "GetPackageBodies";
            break;

         case 15:
            queryName = "GetTriggers";
            paramList.addItem(m_schema);
            paramList.addItem(m_schema);
            break;

         case 32:
            queryName = "GetSnapshots";
            break;

         case 33:
            queryName = "GetSnapshotLogs";
            break;

         case 31:
            queryName = "GetRefreshGroups";
            break;

         default:
            VxxtTRACE.out("Invalid type in VtzpNewPropFldrNode.addNonschemaTypes()");
            break;
         }

         // Replaces m_resultSet with the object rows read by the loop below.
         execute(getSourceSession(), queryName, paramList);

         Image typeImage = VTATreeNodeBase.getTypeIcon(m_containedType);
         for (int i = 0; i < getNumRows(); i++)
         {
            // Leaves here carry m_schema, unlike those from addNonschemaTypes.
            addItem(new VtzpNewPropTypeNode(getField(i, 0),
                                            typeImage,
                                            m_container,
                                            getRepSession(),
                                            getSourceSession(),
                                            getPlanId(),
                                            m_containedType,
                                            m_schema,
                                            getApp()));
            addItemCount();
         }

         // Must follow the loop, because it matches query rows against the labels of the leaves
         // just added.
         markPlanObjects(m_containedType);

   }

   /**
    * Passes the comparison through from the session; callers treat a result of 0 or more as the
    * database being at or above the given version.
    */
   public int compareDBVersionTo(VdbIDLSession session, String s1)
         throws VdbSQLException, VdbLostConnectionException {
      return session.compareDatabaseProductVersionTo(s1);
   }


   /**
    * Runs the statement with no parameters, so its text is used unchanged.
    */
   protected void execute(VdbIDLSession session, String queryName)
      throws VdbSQLException, VdbLostConnectionException
   {

      execute(session, queryName, null);

   }

   // Runs the named query and keeps its rows in m_resultSet (null when there are none)
   protected void execute(VdbIDLSession session, String queryName,
                          VdbParamList paramList)
      throws VdbSQLException, VdbLostConnectionException
   {

      // With a null session nothing runs and m_resultSet keeps the rows of the previous query.
      if (session != null)
      {
         // Statements are fetched by name from the list shared through VtzpNewPropNode.
         Object sqlList = VtzpNewPropNode.getSQLList();
         VdbSQLItem sqlItem = ((VdbSQLList)sqlList).getSQLItem(queryName);
         String query;
         // With parameters, the statement is filled in by doSubs from the list's values; otherwise
         // the raw statement text is used.
         if (paramList != null)
            query = sqlItem.doSubs(paramList);
         else
            query = sqlItem.getStatement();

         Object item=null;
         String tmp[][]=session.executeQuery(query);
         // An empty result is stored as null, which getNumRows reports as 0.
         if(tmp.length!=0)
            m_resultSet=new VdbStringResultSet(tmp);
         else
            m_resultSet=null;
      }
   }

   public int getContainedType()
   {
      return m_containedType;
   }

   /**
    * Reads m_resultSet directly, so it is only valid for rows below getNumRows; callers here read
    * column 0.
    */
   public String getField(int row, int col)
   {
      return m_resultSet.getItem(row, col);
   }

   /**
    * Returns 0 when the last query had no rows, so loops over the rows are skipped.
    */
   public int getNumRows()
   {
      return (m_resultSet==null) ? 0 : m_resultSet.getNumRows();
   }

   public String getSchemaName()
   {
      return m_schema;
   }

   public int getType()
   {
      return m_folderType;
   }

   public VtzShuttleObjectEventAdapter getVtzShuttleEventAdapter()
   {
      return m_eventAdapter;
   }

   /**
    * Always true, so a folder shows as expandable even when its queries return no rows.
    */
   public boolean isExpandable()
   {
      return true;
   }

   /**
    * Returns the session's answer for option code 19; addSchemaTypes uses it to choose between the
    * two synonym statements.
    */
   private boolean isJavaOptionSupported(VdbIDLSession session)
      throws VdbSQLException, VdbLostConnectionException
   {

      return session.isOptionSupported((short) 19);

   }

   /**
    * Flags each leaf child whose label matches a plan row of the given type. Every child is cast
    * to VtzpNewPropTypeNode, so it must only run on folders whose children are all leaves.
    */
   protected void markPlanObjects(int objectType)
      throws VdbLostConnectionException, VdbSQLException
   {

      // The plan id is passed twice, then the type code; schema types add m_schema as a fourth
      // value and use the schema statement.
      VdbParamList paramList = new VdbParamList();
      String sqlName = null;
      paramList.addItem(Integer.toString(getPlanId()));
      paramList.addItem(Integer.toString(getPlanId()));
      paramList.addItem(Integer.toString(objectType));

      if (VxxTypeConstants.isSchemaType(objectType))
      {
         paramList.addItem(m_schema);
         sqlName = "GetSchemaPropagules";
      }
      else
         sqlName = "GetNonschemaPropagules";

      // Runs on the repository session rather than the source session, and replaces the object
      // rows held in m_resultSet.
      execute(getRepSession(), sqlName, paramList);

      VtzpNewPropTypeNode typeNode;
      int nChildren = this.getItemCount();
      int i = 0;

      for (int row = 0; row < getNumRows(); row++)
      {

         // Worked example: with leaves A, B and C and plan rows C and A, row C scans A and B, then
         // flags C at index 2; i is reset, and row A flags index 0.
         for (; i < nChildren; i++)
         {

            typeNode = (VtzpNewPropTypeNode)getItem(i);
            // An exact, case-sensitive string match; with duplicate labels only the first match is
            // flagged.
            if (typeNode.getLabel().compareTo(getField(row, 0)) == 0)
            {
               typeNode.setInPlan(true);
               break;
            }

         }
         // Reset so the next row scans from the first child again.
         i = 0;
      }

   }

   /**
    * Shows the wait cursor while the node expands and recomputes its plan flags from the
    * repository on every expand, not only the first.
    */
   public void setExpanded(boolean expanded)
   {

      try
      {

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getTree());

        // Loads children on the first expand; a database error there exits the application inside
        // that call.
        setExpanded(expanded, true, true);

        // The flags are cleared and recomputed only when expanding; collapsing leaves them as they
        // are.
        if (expanded)
        {

           new VtzShuttleObjectEvent(this, 0);

           // clear the plan marks, then mark again by the type of the first child
           int nChildren = getItemCount();
           VtzpNewPropTypeNode typeNode;
           DTreeItem item = getItem(0);
           for (int i = 0; i < nChildren; i++)
           {
              DTreeItem child = getItem(i);
              if (child instanceof VtzpNewPropTypeNode)
              {
                 typeNode = (VtzpNewPropTypeNode)child;
                 typeNode.setInPlan(false);
              }
           }

           // The first child's object type is used for all children, since a folder holding leaves
           // lists a single type.
           if (item instanceof VtzpNewPropTypeNode)
           {
              typeNode = (VtzpNewPropTypeNode)item;
              int type = typeNode.getObjectType();
              markPlanObjects(type);
           }
        }

      }
      catch (VdbLostConnectionException ex)
      {
      }
      catch (VdbSQLException ex)
      {
      }
      finally
      {
        // The cursor is restored even if marking throws; both database exceptions are caught above
        // and otherwise ignored.
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getTree());
      }
   }


   /**
    * Loads children on the first expand, then always passes the state to the base class.
    */
   public void setExpanded(boolean expanded, boolean hierarchical, boolean traverse)
   {

      // The m_expandedOnce check here is also made inside addChildren; collapsing never loads
      // children.
      if (expanded == true && m_expandedOnce != true)
      {

         try
         {
            addChildren();
         }
         catch (VdbLostConnectionException ex)
         {
            VxxtTRACE.out("Lost Connection Exception in VtzpNewPropFldrNode.setExpanded(): " +
                          ex.reason);
            // A lost connection or SQL failure while loading passes the reason to exitApp with
            // status 1.
            getApp().getVtzApp().exitApp(1, true, ex.reason);
         }
         catch (VdbSQLException ex)
         {
            VxxtTRACE.out("SQL Exception in VtzpNewPropFldrNode.setExpanded(): " +
                          ex.reason);
            getApp().getVtzApp().exitApp(1, true, ex.reason);
         }

      }

      // Runs for both expand and collapse, after any loading.
      super.setExpanded(expanded);

   }

   /**
    * Overridden with an empty body, so selecting a folder has no effect here and is not passed on
    * to its children.
    */
   public void setSelected(boolean selected, boolean hierarchical)
   {


   }


   /**
    * Writes the static field, so the adapter is replaced for every folder node, not just this one.
    */
   public void setVtzShuttleEventAdapter(VtzShuttleObjectEventAdapter eventAdapter)
   {
      m_eventAdapter = eventAdapter;
   }

}
