/*
 * Handles snapshot objects for the translator: it registers what a snapshot depends on (owner,
 * database link or master table, snapshot log, master rollback segment, tablespaces, refresh
 * group), reports impacts through logImpact, and emits the drop, create and alter steps for the
 * change scripts. Two static rule tables, filled once when the class loads, are handed out through
 * getAlterHash and getValidityHash. The update analysis and refresh group handling are guarded by
 * per-instance flags, so calls from either checkAndAddDependency overload or from doObjectSpecific
 * do not repeat their messages or diff inserts. warnDateOnRecovery sets two more flags that
 * genRightAlterCP later reads to decide whether a revert alter can be generated.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxSnapshotDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>Class: VbztSnapshotWorkItem </p>
 *
 * <p>Purpose: All the logic specific to translating objects of type SNAPSHOT </p>
 *
 */

public class VbztSnapshotWorkItem extends VbztSchemaWorkItem {
  /**
   * Alter rules per attribute, shared by every instance; each attribute maps to
   * VbztDiffRule.False, VbztDiffRule.True or a dedicated rule object such as VbztSnapRefDateCA,
   * and getAlterHash returns this table.
   */
  private static VbzuRuleHash                m_alterHash     = new VbzuRuleHash();
  /**
   * Validity rules per attribute, returned by getValidityHash; besides True and False it uses the
   * shared checks from VbztDiffRule (for example NextExtentVC) and a VbztSnapshotRefreshModeVC
   * instance for REFRESH_MODE.
   */
  private static VbzuRuleHash                m_validityHash  = new VbzuRuleHash();
  /**
   * Set once doForUpdateAnalysis has read the snapshot object; while it stays false, the next call
   * repeats the analysis.
   */
  private boolean                            m_forUpdateAnalysisDone = false;
  /**
   * Set by doInRefreshGroupStuff after its first run, including a run where no snapshot object
   * exists, so the refresh group work and its messages happen at most once.
   */
  private boolean                            m_inRefreshGroupStuffDone = false;
  /**
   * Cached result of doForUpdateAnalysis; stays false until the snapshot object is available.
   */
  private boolean                            m_isUpdateable = false;
  // variables for warning about change of start or next date from
  // nothing to something
  private boolean                            m_startDateEmptyToSet = false;
  /**
   * Both flags are set by warnDateOnRecovery and read by genRightAlterCP, which counts them to
   * decide whether a revert alter can still be produced.
   */
  private boolean                            m_nextDateEmptyToSet = false;

  /**
   * Runs once when the class loads, so both tables are complete before any instance consults them;
   * EXISTENCE appears only in the validity table, while many storage attributes appear in both.
   */
  static
  {
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.REFRESH_TYPE, VbztDiffRule.True);
    // START_DATE and NEXT_DATE use the same date rule class, but each gets its own instance.
    m_alterHash.put(VbzuDiffAttribute.START_DATE, new VbztSnapRefDateCA());
    m_alterHash.put(VbzuDiffAttribute.NEXT_DATE, new VbztSnapRefDateCA());
    m_alterHash.put(VbzuDiffAttribute.QUERY_TEXT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTFREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PCTUSED, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FREELISTS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INSTANCES, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.CACHE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.LOGGING, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ENABLE_QUERY_REWRITE, new VbztEnableQueryRewriteCA());
    m_alterHash.put(VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SNAPSHOT_MASTER_RBS, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_PCTFREE, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_PCTINCREASE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_INITRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_MAXTRANS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_INIEXTENT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_NEXTEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_MINEXTENT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.SNAPSHOT_INDEX_TS, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.REF_MTHD_ROW_ID, new VbztSnapTypeCA());
    m_alterHash.put(VbzuDiffAttribute.REFRESH_MODE, VbztDiffRule.False);

    // SCHEMA_NAME and OBJECT_NAME use the name checks from VbztDiffRule rather than a plain True
    // or False.
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.TABLESPACE, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.INIEXTENT, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT, VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.MINEXTENT, VbztDiffRule.False);
    m_validityHash.put(VbzuDiffAttribute.MAXEXTENT, VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.PCTINCREASE, VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.PCTFREE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PCTUSED, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INITRANS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.MAXTRANS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.FREELISTS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PARALLEL, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.DEGREE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INSTANCES, VbztDiffRule.True);
    // The snapshot index storage values reuse the same extent and increase checks as the
    // snapshot's own storage values.
    m_validityHash.put(VbzuDiffAttribute.SNAPINDEX_NEXTEXTENT, VbztDiffRule.NextExtentVC);
    m_validityHash.put(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT, VbztDiffRule.MaxExtentsVC);
    m_validityHash.put(VbzuDiffAttribute.SNAPINDEX_PCTINCREASE, VbztDiffRule.PctIncreaseVC);
    m_validityHash.put(VbzuDiffAttribute.REFRESH_MODE, new VbztSnapshotRefreshModeVC());
  }


  // snapshots report nothing on a column datatype change
  protected void changeColumnDatatypeMsg(String infoJoin, String schemaName,
                                         String newName,
                                         VbztTranslator translator)
  {
  }

  /**
   * Registers the snapshot's dependencies: the base class's schema dependency, the owner, then
   * either the database link or the master table (with its snapshot log and master rollback
   * segment) when no QUERY_TEXT diff exists, and finally the data and index tablespaces unless
   * tablespaces are ignored. It also triggers the one-time update and refresh group analysis. A
   * VboInsufficientInitException from any step stops the remaining steps and is logged and traced
   * instead of propagated.
   */
  protected void checkAndAddDependency(VbztTranslator translator)
  {
    // An exemplar might not have an m_vboDBObjectImpl if there
    // was a lost connection exception
    VbolOneSnapshotItemImpl thisVbo =
       (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());
    if (thisVbo == (VbolOneSnapshotItemImpl)null)
    {
      return ;
    }
    boolean isdep1 = true;

    // Add the SCHEMA_NAME dependency.
    super.checkAndAddDependency(translator);
    // The update and refresh group analyses run first, so their warnings and diff inserts are in
    // place before the dependencies below are recorded.
    try
    {
      // check the snapshot for update and make a log message if
      // required.
      doForUpdateAnalysis();
      doInRefreshGroupStuff();

      String    masterSchema;
      String    masterTable;
      String    depType;

      // the snapshot depends on its owner
      isdep1 = true;
      // Owner dependency: the user work item named by the snapshot's schema, with no owner schema
      // of its own and reason OWNER.
      String schemaUserName =
         getSchemaName();
      depType =
         VbztUserWorkItem.class.getName();
      addDependentElement(depType,
                                (String)null,
                                schemaUserName,
                                VxxTypeConstants.typeIndextoName(32), // SNAPSHOT
                                getSchemaName(), getObjectName(),
                                isdep1,
                                (String)null,
                                "OWNER", translator);

      // Registering the snapshot as depending on
      // either the master table or DBlink.
      isdep1 = true;
      // Becomes true only on the master table path, and then gates the master rollback segment
      // dependency below; the link path never registers a rollback segment.
      boolean wrote_nolink_warning = false;
      VbzuStringDiffValue    txt =
          ((VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(
                               getRightDiffs(),
                               VbzuDiffAttribute.QUERY_TEXT));
      // Any QUERY_TEXT entry in the right diffs skips the link and master table dependencies, and
      // with them the rollback segment check that depends on this branch.
      if (txt == (VbzuStringDiffValue)null)
      {
         boolean isdep2 = true;
         String reason = "ON_OBJECT";
         String linkName = thisVbo.getLinkName();
         if (linkName != null && !linkName.equals(""))
         {
            depType =
               VbztDBLinkWorkItem.class.getName();
            // The returned schema decides the link owner: null or PUBLIC leads to a search for a
            // link work item in the snapshot's own schema below.
            masterSchema =
               translator.doesVisibleDBLinkExist(linkName,
                                                 getSchemaName(),
                                                 getVxxObjectType(), // SNAPSHOT
                                                 getEntryKey());
            VbztDBLinkWorkItem dblw = null;
            if ((masterSchema == null) ||
                (masterSchema.equals("PUBLIC")))
            {
                dblw = (VbztDBLinkWorkItem)
                  (translator.findWorkItem(false,
                                            VbztDBLinkWorkItem.class.getName(),
                                            getSchemaName(),
                                            linkName,
                                            getVxxObjectType(),  // SNAPSHOT
                                            getEntryKey()));
            }
            // A link work item in the snapshot's schema takes precedence. Example: link L1, the
            // lookup returns PUBLIC and a work item for the snapshot's schema and L1 exists, so
            // the dependency is on that schema's L1; with no such work item it stays PUBLIC.L1.
            if (dblw != null)
            {
              masterSchema =
                 getSchemaName();
            }
            // A null lookup result with no matching work item falls back to PUBLIC, so the link
            // dependency always has a schema.
            if (masterSchema == (String)null)
            {
               masterSchema = "PUBLIC";
            }
            // For a link, the link name itself is the target of the dependency.
            masterTable = linkName;
         }
         else
         {
            // no link and no query text - the snapshot depends on its
            // master table
            wrote_nolink_warning = true;
            depType =
               VbztTableWorkItem.class.getName();
            masterSchema =
               thisVbo.getMasterOwner();
            masterTable =
               thisVbo.getMasterTable();
            // A FAST refresh needs a snapshot log on the master; the check runs when the stored
            // type is FAST or when the right diffs change the refresh type to FAST.
            String refreshType = thisVbo.getRefreshType();
            if ((refreshType != null) &&
                refreshType.equals("FAST"))
            {
               // table must have a snaplog
               checkForSnapshotLog(masterSchema, masterTable);
            }
            else
            {
                // check to see if the refresh type has been changed to
               // fast
               VbzuStringDiffValue newRefreshType =
                  ((VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(
                                       getRightDiffs(),
                                       VbzuDiffAttribute.REFRESH_TYPE));
               // Only a REFRESH_TYPE diff whose value is exactly FAST (case-sensitive) triggers
               // the check; a missing entry or any other value skips it.
               if ((newRefreshType != (VbzuStringDiffValue)null) &&
                   (newRefreshType.stringValue().equals("FAST")))
               {
                  // table must have a snaplog
                  checkForSnapshotLog(masterSchema, masterTable);
               }
            }  // end if refresh type is fast
         }
         // Both the link path and the master table path end here with reason ON_OBJECT, naming
         // masterSchema and masterTable as the object this snapshot depends on.
         addDependentElement(depType,
                                   masterSchema,
                                   masterTable,
                                   VxxTypeConstants.typeIndextoName(32), // SNAPSHOT
                                   getSchemaName(), getObjectName(),
                                   isdep2,
                                   (String)null,
                                   reason, translator);
      }

      // The rollback segment comes from the SNAPSHOT_MASTER_RBS right diff when it is non-empty,
      // otherwise from the snapshot object; with neither, no dependency is added.
      if (wrote_nolink_warning)
      {
         // find the value of the rollback segment
         String    rbsName = (String)null;
         VbzuStringDiffValue msrbs;
         msrbs = (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(
                                    getRightDiffs(),
                                    VbzuDiffAttribute.SNAPSHOT_MASTER_RBS);
         if (msrbs != (VbzuStringDiffValue)null)
         {
            rbsName =
               msrbs.stringValue();
         }
         if ((rbsName == (String)null) ||
             rbsName.equals(""))
            rbsName =
               thisVbo.getMasterRollbackSegment();
         if ((rbsName != (String)null) &&
             !rbsName.equals(""))
         {
            isdep1 = true;
            String    rbsSchemaName = (String)null;
            depType =
               VbztRollbackSegWorkItem.class.getName();
            // Rollback segments are registered with a null schema and reason REFERENCES.
            addDependentElement(depType,
                                      rbsSchemaName,
                                      rbsName,
                                      VxxTypeConstants.typeIndextoName(32), // SNAPSHOT
                                      getSchemaName(),
                                      getObjectName(),
                                      isdep1,
                                      (String)null,
                                      "REFERENCES", translator);
         }
      }

      // tack on the registration of the Tablespace dependencies.
      if (!m_ignoreTablespace)
      {
         // The tablespaces - snapshot <-> table space
         String tablespaceName;
         // This block runs only when m_ignoreTablespace is false; both tablespace dependencies use
         // reason STORAGE and a null owner.
         String reason;
         boolean isdep;
         depType =
            VbztTablespaceWorkItem.class.getName();
         reason = "STORAGE";
         isdep = true;
         String ownerName = (String)null;

         // first data tablespace
         tablespaceName =
            thisVbo.getTablespace();
         // The placeholder <DEFAULT> is compared after upper-casing with the translator's locale,
         // so <default> is skipped too; any other name becomes a dependency.
         if (!tablespaceName.toUpperCase(translator.getLocale()).equals("<DEFAULT>"))
         {
            addDependentElement(depType,
                                      ownerName,
                                      tablespaceName,
                                      VxxTypeConstants.typeIndextoName(32), // SNAPSHOT
                                      getSchemaName(), getObjectName(),
                                      isdep,
                                      (String)null, reason, translator);
         }

         // the index tablespace
         tablespaceName =
            thisVbo.getIndexTableSpace();
         // The index tablespace follows the same rule as the data tablespace, with the flag and
         // reason passed as literals.
         if (!tablespaceName.toUpperCase(translator.getLocale()).equals("<DEFAULT>"))
         {
            addDependentElement(depType,
                                      ownerName,
                                      tablespaceName,
                                      VxxTypeConstants.typeIndextoName(32), // SNAPSHOT
                                      getSchemaName(), getObjectName(),
                                      true,
                                      (String)null, "STORAGE", translator);
         }
      }
    }
    catch (VboInsufficientInitException vboe)
    {
        // The init failure is reported as an impact and its stack trace written; the method then
        // returns with whatever dependencies were already added.
        translator.logImpact("0009",
                                   "0002",
                                   new VbztComment("0008", "2123"),
                                   new VbztComment("1019"),
                                   getVxxObjectType(), // SNAPSHOT
                                   getEntryKey());
        VxxtTRACE.stackTrace(vboe);
    }
  }

  /**
   * Adds the dependency implied by one changed attribute, chosen by its attribute type code (cases
   * labelled tablespace, cluster, schema name, refresh type, updateable and master rollback
   * segment). Only cases that set reason register a dependency at the end; refresh type and
   * updateable only run checks and log. The method returns false on every path, including after an
   * init failure.
   */
  protected boolean checkAndAddDependency(VbztTranslator translator,
                                                VbzuDiffEntry wrt)
  {
    String          masterSchema = (String)null;
    String          masterTable = (String)null;
    String          rbsSchemaName = (String)null;
    String          rbsName = (String)null;
    String          depType = (String)null;
    boolean         isdep = true;
    String          reason = (String)null;

    // As in the other overload, these one-time analyses run before the attribute is examined.
    try
    {
      // check the snapshot for update and make a log message if
      // required.
      doForUpdateAnalysis();
      doInRefreshGroupStuff();

      switch (wrt.getAttributeType().getAttributeType())
      {
      case 13:  // tablespace
         {
            depType =
               VbztTablespaceWorkItem.class.getName();
            rbsName = ((VbzuStringDiffValue)wrt.getNewValue()).stringValue();
            // An empty new tablespace name leaves reason null, so no dependency is added; a
            // non-empty name yields a STORAGE dependency with a null schema.
            if (rbsName.length() != 0)
            {
               reason = "STORAGE";
               isdep = true;
            }
            break;
         }

      case 29:  // cluster
         {
            VbzuClusterDiffValue clusterDiffVal =
               (VbzuClusterDiffValue)wrt.getNewValue();
            String clusterName = clusterDiffVal.getClusterName();
            String clusterSchemaName = clusterDiffVal.getClusterSchema();
            // Unless the work item came from an exemplar, the cluster schema is mapped through the
            // translator's schema map; the mapped name is written back into the diff value, so
            // later readers of this entry see it too.
            if (!m_wasExemplar)
            {
               clusterSchemaName = translator.getSchemaMap().applyMap(clusterSchemaName);
            }
            clusterDiffVal.setClusterSchema(clusterSchemaName);

            depType =
               VbztClusterWorkItem.class.getName();
            rbsSchemaName = clusterSchemaName;
            rbsName = clusterName;
            reason = "CLUSTER";
            isdep = true;
            break;
         }

      case 31:  // schema name
         {
            // find the new user name of the owner
            VbzuStringDiffValue esw = (VbzuStringDiffValue)wrt.getNewValue();
            String schemaNameString = esw.stringValue();

            // The same mapping applies to the new owner, and the diff entry's new value is
            // replaced with the mapped name; the dependency is then on that user with reason
            // OWNER.
            if (!m_wasExemplar)
            {
               schemaNameString = translator.getSchemaMap().applyMap(schemaNameString);
            }
            wrt.setNewValue(new VbzuStringDiffValue(schemaNameString));

            depType =
               VbztUserWorkItem.class.getName();
            rbsName = schemaNameString;
            isdep = true;
            reason = "OWNER";
            break;
         }

      case 148:  // refresh type
         {
            VbzuStringDiffValue type = (VbzuStringDiffValue)wrt.getNewValue();
            // Nothing is checked unless the new type is exactly FAST and masterIsValid holds; the
            // snapshot log check may add a dependency itself, but reason stays null, so nothing
            // else is registered at the end.
            String typeName = type.stringValue();

            // check master table for snaplog, but only if no
            // query text has been specified and there is no link
            if (((typeName == (String)null) ||
                !typeName.equals("FAST")) ||
                !masterIsValid())
               break;

            VbolOneSnapshotItemImpl thisVbo =
                (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());
            if (thisVbo == (VbolOneSnapshotItemImpl)null)
            {
               break;
            }

            masterSchema = thisVbo.getMasterOwner();
            masterTable = thisVbo.getMasterTable();
            checkForSnapshotLog(masterSchema, masterTable);
            break;
         }

      case 160:  // updateable
         {
            // check if converting from updateable to read only
            VbzuBoolDiffValue type = (VbzuBoolDiffValue)wrt.getNewValue();
            // This is the new updateable value; only a change to false with a valid master leads
            // to the primary key check.
            boolean typeName = type.booleanValue();

            // check master table for a primary key, but only if no
            // query text has been specified and there is no link
            if (typeName || !masterIsValid()) break;

            VbolOneSnapshotItemImpl thisVbo =
                (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());
            if (thisVbo == (VbolOneSnapshotItemImpl)null)
            {
               break;
            }

            masterSchema =
               thisVbo.getMasterOwner();
            masterTable =
               thisVbo.getMasterTable();
            VbztTableWorkItem pkTab =
                (VbztTableWorkItem)
                    translator.findWorkItem(true,
                                             VbztTableWorkItem.class.getName(),
                                             masterSchema,
                                             masterTable,
                                             getVxxObjectType(),
                                             getEntryKey());
            // Without a work item for the master table the check is skipped without a message.
            if (pkTab == (VbztTableWorkItem)null)
               break;

            String pkName =
               pkTab.getPrimaryKeyName();
            // A null or empty primary key name produces an impact naming the master as
            // owner.table, for example OWN.T1; no dependency is added in this case.
            if ((pkName == (String)null) ||
                pkName.equals(""))
            {
                translator.logImpact("0010",
                               "0002",
                               new VbztComment("2180",
                                             masterSchema + "." +
                                             masterTable),
                               new VbztComment("1071"),
                               getVxxObjectType(),
                               getEntryKey());
            }
            break;
         }

      case 163:  // master rollback segment
         {
            VbzuStringDiffValue type =  (VbzuStringDiffValue)wrt.getNewValue();
            String typeString = type.stringValue();
            // A null or empty segment name, a master that is not valid, or a missing snapshot
            // object each leave reason null, so no dependency is registered.
            if ((typeString == (String)null) ||
                typeString.equals(""))
               break;

            if (!masterIsValid()) break;

            VbolOneSnapshotItemImpl thisVbo =
               (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());
            if (thisVbo == (VbolOneSnapshotItemImpl)null)
            {
               break;
            }

            rbsName = typeString;
            rbsSchemaName = (String)null;
            depType =
                VbztRollbackSegWorkItem.class.getName();
            reason = "REFERENCES";
            isdep = true;
            break;
         }

      default:
         break;
      }

      // Reached with reason set only from the tablespace (non-empty name), cluster, schema name
      // and master rollback segment cases; depType, rbsSchemaName and rbsName were filled in by
      // that case.
      if (reason != (String)null)
      {
        addDependentElement(depType,
                                   rbsSchemaName,
                                   rbsName,
                                   VxxTypeConstants.typeIndextoName(32), // SNAPSHOT
                                   getSchemaName(),
                                   getObjectName(),
                                   isdep,
                                   (String)null,
                                   reason, translator);
      }
    }
    catch (VboInsufficientInitException vboe)
    {
        // Failures are logged with the same impact as in the other overload and not rethrown, so
        // the caller still gets false.
        translator.logImpact("0009",
                                   "0002",
                                   new VbztComment("0008", "2123"),
                                   new VbztComment("1019"),
                                   getVxxObjectType(), // SNAPSHOT
                                   getEntryKey());
        VxxtTRACE.stackTrace(vboe);
    }
    return false;
  }  // end checkAndAddDependency()


  /**
   * Searches the snapshot log work items for one whose schema and master table equal the given
   * owner and table, comparing case-sensitively, and stops at the first match. A match adds that
   * log work item to this snapshot's dependency tree; no match logs an impact naming owner.table.
   * A null owner or table returns without either.
   */
  private void checkForSnapshotLog(String tableOwner,
                                    String tableName)
      throws VboInsufficientInitException
  {
    // nothing to check without a master owner and table
    if ((tableOwner == (String)null) ||
        (tableName == (String)null))
    {
      return  ;
    }

    // look for a snapshot log on the master table; add the dependency
    // if there is one, write a message if there is not
    Enumeration  elements =
        m_wist.getBucket(VbztSnapshotLogWorkItem.class.getName()).elements();
    // This flag records that a matching log was found; it alone decides between adding the
    // dependency and writing the message.
    boolean         messageWritten = false;
    VbztSnapshotLogWorkItem slw = (VbztSnapshotLogWorkItem)null;
    VbolSnapshotLogImpl slg = (VbolSnapshotLogImpl)null;

    while (elements.hasMoreElements()) {
      slw =
          (VbztSnapshotLogWorkItem)(elements.nextElement());
      slg =
        (VbolSnapshotLogImpl)
                 (slw.getVboDBObjectImpl());
       if (tableOwner.equals(slg.getSchemaName()) &&
           tableName.equals(slg.getMasterTable())) {
         messageWritten = true;
         break;
      }
    }
    // slw still refers to the matched work item because the loop breaks right after the match.
    if (messageWritten) {
        // add the snapshot log dependency
         addToDependencyTree(slw);
    } else {
      m_wist.logImpact("0010",
                             "0003",
                             new VbztComment("2181",
                                               tableOwner + "." +
                                               tableName),
                             new VbztComment("1072"),
                             getVxxObjectType(),
                             getEntryKey());
    }
  }



  /**
   * <p>Checks if the snapshot is updatable and logs a message if it is.
   *    The analysis is done once, as soon as the snapshot object is
   *    available.</p>
   *
   */
private boolean doForUpdateAnalysis()
    throws VboInsufficientInitException
{
  // Without a snapshot object the flag stays unset, so a later call retries; once the object
  // exists the result is computed, the message written if needed, and the result cached.
  if (!m_forUpdateAnalysisDone)
  {
     VbolOneSnapshotItemImpl thisVbo =
        (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());
     if (thisVbo == (VbolOneSnapshotItemImpl)null)
     {
        return m_isUpdateable;  // default val of false
     }

     m_isUpdateable = thisVbo.getUpdateable();
     // A snapshot not stored as updateable still counts as updateable when the right diffs contain
     // any UPDATEABLE entry, whatever its value.
     if (!m_isUpdateable)
        m_isUpdateable =
           ((VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute(
                               getRightDiffs(),
                               VbzuDiffAttribute.UPDATEABLE)) != null;
     // nothing needs to be done unless the snapshot is marked
     // for update.
     if (m_isUpdateable)
     {
        // write the log message
        m_wist.logImpact("0009",
                               "0002",
                               new VbztComment("2147"),
                               new VbztComment("1019"),
                               getVxxObjectType(), // SNAPSHOT
                               getEntryKey());
     }

     m_forUpdateAnalysisDone = true;
  }
  return m_isUpdateable;
}



/**
 * <p>Adds the dependency on the snapshot's refresh group, along with the
 *    start date, next date and local rollback segment entries.
 * <p>If the refresh group has the snapshot's own name, holds only this
 *    snapshot and is destroyed implicitly, the refresh group is marked
 *    not to be processed and the user is warned.
 * <p>If the refresh group cannot be found, the user is warned.
 */
private void doInRefreshGroupStuff() throws VboInsufficientInitException
{
  if (!m_inRefreshGroupStuffDone)
  {
     VbolOneSnapshotItemImpl thisVbo =
        (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());
     // A missing snapshot object also marks the work done, so the refresh group is never examined
     // for this work item afterwards.
     if (thisVbo == (VbolOneSnapshotItemImpl)null)
     {
        m_inRefreshGroupStuffDone = true;
        return ;
     }

     // Find the refresh group, as a string
     String refreshGroupName =
        thisVbo.getRefreshGroup();
     // The refresh group is split at its first dot; a null name or one with no dot skips all
     // refresh group handling. Example: OWN.RG1 gives dotOff 3, schema OWN and name RG1, while
     // A.B.C gives schema A and name B.C.
     int dotOff = refreshGroupName != (String)null ?
                     refreshGroupName.indexOf('.') : -1;

     if (dotOff != -1)
     {
        // get the refresh group schema and object names.
        String rgSchemaName =
            refreshGroupName.substring(0, dotOff);
        String rgName =
            refreshGroupName.substring(dotOff+1, refreshGroupName.length());
        // find the refresh group
        VbztRefreshGroupWorkItem rgw =
           (VbztRefreshGroupWorkItem)(
                      m_wist.findWorkItem(false,
                                        vxxObjTypeToWorkItemString(31), // REFRESH GROUP
                                        rgSchemaName, rgName,
                                        getVxxObjectType(),
                                        getEntryKey()));
        // adjust the dependency data
        if (rgw != (VbztRefreshGroupWorkItem)null)
        {
           boolean singular_case = false;
           // The implicit destroy check applies only when the group's schema and name equal the
           // snapshot's own; the group must then list exactly this one snapshot, and
           // getImplicitDestroy decides the outcome.
           if (rgSchemaName.equals(getSchemaName()) &&
               rgName.equals(getObjectName()))
           {
              // the refresh group has this snapshot's name; check whether
              // it holds only this snapshot and is destroyed implicitly
              VbolRefreshGroupImpl refresh
                  = (VbolRefreshGroupImpl)(rgw.getVboDBObjectImpl());
              VbolSnapshot[] snaps
                  = refresh.getSnapshots();
              if ((snaps.length == 1) &&
                  snaps[0].schema.equals(getSchemaName()) &&
                  snaps[0].name.equals(getObjectName()))
                  singular_case = refresh.getImplicitDestroy();
           }
           if (!singular_case)
           {
              // The refresh group work item is linked into the dependency tree with this snapshot
              // and its children.
              rgw.addToDependencyTree(this,
                     getChildren(),
                     m_wist, false);

              if (getWasExemplar())
              {
                 rgw.snapshotRefGroupMsg(getSchemaName(),
                                   getObjectName(),
                                   true,
                                   "SNAPSHOT",
                                   m_wist);
              }

              // START_DATE, NEXT_DATE and SNAPSHOT_LOCAL_RBS are each inserted into both the left
              // and right diffs, with the snapshot's current value and an empty string.
              String timeStamp = thisVbo.getStartDate();
              insertScalarEntryLeftDiffs(
                 VbzuDiffAttribute.START_DATE,
                         new VbzuStringDiffValue(timeStamp),
                         new VbzuStringDiffValue(""));
              insertScalarEntryRightDiffs(
                        VbzuDiffAttribute.START_DATE,
                        new VbzuStringDiffValue(timeStamp),
                        new VbzuStringDiffValue(""));

              timeStamp = thisVbo.getNextDate();
              insertScalarEntryLeftDiffs(
                        VbzuDiffAttribute.NEXT_DATE,
                        new VbzuStringDiffValue(timeStamp),
                        new VbzuStringDiffValue(""));
              insertScalarEntryRightDiffs(
                        VbzuDiffAttribute.NEXT_DATE,
                        new VbzuStringDiffValue(timeStamp),
                        new VbzuStringDiffValue(""));

              String rollbackSeg = thisVbo.getLocalRollbackSegment();
              insertScalarEntryLeftDiffs(
                        VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS,
                        new VbzuStringDiffValue(rollbackSeg),
                        new VbzuStringDiffValue(""));
              insertScalarEntryRightDiffs(
                        VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS,
                        new VbzuStringDiffValue(rollbackSeg),
                        new VbzuStringDiffValue(""));
           }
           else
           {
              // warn the user and leave the refresh group alone
              rgw.setDoNotProcess(true);
              // The group is flagged not to be processed before this warning, which names the
              // group twice.
              m_wist.logImpact("0010",
                             "0005",
                             new VbztComment("2156",
                                               refreshGroupName,
                                               refreshGroupName),
                             new VbztComment("3026"),
                             getVxxObjectType(),
                             getEntryKey());
           }
        }
        else   // the refresh group could not be found
        {
            // A dotted name whose work item cannot be found only yields a warning; the done flag
            // is still set below.
            m_wist.logImpact("0010",
                           "0003",
                           new VbztComment("2157", refreshGroupName),
                           new VbztComment("3027"),
                           getVxxObjectType(), // SNAPSHOT
                           getEntryKey());
        }
     }
     m_inRefreshGroupStuffDone = true;
  }
}


  /**
   * Runs only the one-time update and refresh group analyses; if dependency registration has not
   * run them yet, they happen here. Init failures are logged as in checkAndAddDependency.
   */
  protected void doObjectSpecific(VbzuDBObjectId oldObjectName,
                                        VbzuDBObjectId newObjectName)
                                        throws VdbSQLException,
                                              VdbLostConnectionException
  {
     try {
      doForUpdateAnalysis();
      doInRefreshGroupStuff();
    }
    catch (VboInsufficientInitException vboe)
    {
        m_wist.logImpact("0009",
                               "0002",
                               new VbztComment("0008", "2123"),
                               new VbztComment("1019"),
                               getVxxObjectType(), // SNAPSHOT
                               getEntryKey());
        VxxtTRACE.stackTrace(vboe);
    }
  }


/**
 * <p>A refresh group that depends on the snapshot is added to the
 *    dependency tree instead of being dropped and created.
 */
  protected boolean dropCreateHierarchy(VboxDependRow wdw,
                                                   VbztWorkItem wi)
  {
     // Returns true for every row except a refresh group row with reason SNAPSHOT; that work item
     // is added to the dependency tree with this snapshot and its children, and false is returned.
     boolean doBrokenDropCreate = true;
     String reason = wdw.getReason();
     String type = wdw.getType();

     if (reason.equals("SNAPSHOT") &&
         type.equals(VxxTypeConstants.typeIndextoName(31))) // REFRESH GROUP
     {
        doBrokenDropCreate = false;
        wi.addToDependencyTree(this, getChildren(),
                               m_wist, false);
     }

     return doBrokenDropCreate;
  }

  /**
   * Puts one step whose forward SQL drops the snapshot under its source names and whose revert SQL
   * is the snapshot's definition text, tagged CHANGE_USER_REVERT_STEP_FLAG with the snapshot's
   * schema name.
   */
  protected void genLeftDropCP(VbztScript restoreCP)
                                   throws VboInsufficientInitException,
                                          VdbSQLException,
                                          VdbLostConnectionException
  {
    String    forwardSQL = getDropText(true /* in source */);

    restoreCP.putStep(getLeftComments(),
                              forwardSQL,
                              getDefinitionText(),
                              VbztScript.CHANGE_USER_REVERT_STEP_FLAG,
                              getSchemaName());
  }


  /**
   * Same step as genLeftDropCP, put into the script passed in here.
   */
  protected void genLeftDropCreateCP(VbztScript delCP)
                                         throws VboInsufficientInitException,
                                                VdbSQLException,
                                                VdbLostConnectionException
  {
    String    forwardSQL = getDropText(true /* in source */);

    delCP.putStep(getLeftComments(),
                          forwardSQL,
                          getDefinitionText(),
                          VbztScript.CHANGE_USER_REVERT_STEP_FLAG,
                          getSchemaName());
  }


  public void genRightAlterCP(VbztScript alterCP)
                                  throws VboInsufficientInitException,
                                         VdbSQLException,
                                         VdbLostConnectionException
  {
    // A start or next date changed from empty to set cannot be
    // reverted; the revert alter is only generated if there are
    // other diffs besides those.
    String    revertSQL = (String)null;
    // Example: only START_DATE went from empty to set and the right diffs hold one entry, so
    // emptyToSetCount is 1 and 1 > 1 fails, leaving revertSQL null; with three right diffs the
    // reverse alter is generated. A null right diff collection also leaves it null, and without
    // either flag the reverse alter is always generated.
    int emptyToSetCount = 0;
    if (!(m_startDateEmptyToSet || m_nextDateEmptyToSet))
    {
       revertSQL =
        reverseAlter();
    }
    else
    {
       if (m_startDateEmptyToSet)
           emptyToSetCount++;
       if (m_nextDateEmptyToSet)
           emptyToSetCount++;
       if (getRightDiffs() != (VbzuDiffCollection)null &&
           getRightDiffs().getSize() > emptyToSetCount)
       {
          revertSQL =
             reverseAlter();
       }
    }
    // The step always carries the forward alter; its revert may be null.
    int idx = alterCP.putStep(getRightComments(),
                              getSQLText(), revertSQL);

    // When any date went from empty to set, three comments are attached to the revert side of this
    // step, even if a reverse alter was generated.
    if (emptyToSetCount > 0)
    {
       alterCP.putCommentRevert(idx, new VbztComment("0003"));
       alterCP.putCommentRevert(idx, new VbztComment("3025"));
       alterCP.putCommentRevert(idx, new VbztComment("3022"));
    }
  }


  protected void genRightCreateCP(VbztScript createCP)
                                      throws VboInsufficientInitException,
                                             VdbSQLException,
                                             VdbLostConnectionException
  {
    // Create step: forward is the definition text, revert drops the snapshot by the names held in
    // its object, tagged CHANGE_USER_PROCEED_STEP_FLAG with the object's schema.
    VbosSchemaObjectImpl so =
        (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());

    createCP.putStep(getRightComments(),
                           getDefinitionText(), getDropText(false /* in target */),
                           VbztScript.CHANGE_USER_PROCEED_STEP_FLAG,
                           so.getSchemaName());
  }

  protected void genRightDropCreateCP(VbztScript restoreCP)
                                          throws VboInsufficientInitException,
                                                 VdbSQLException,
                                                 VdbLostConnectionException
  {
    // Same step as genRightCreateCP, put into the restore script.
    VbosSchemaObjectImpl so =
       (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());

    restoreCP.putStep(getRightComments(),
                        getDefinitionText(),
                        getDropText(false /* in target */),
                        VbztScript.CHANGE_USER_PROCEED_STEP_FLAG,
                        so.getSchemaName());
  }


  protected VbzuRuleHash getAlterHash()
  {
    return m_alterHash;
  }

  /**
   * In the source the work item's schema and name are used; for the target they come from the
   * snapshot object when it exists. Example: schema S and name N give DROP SNAPSHOT "S"."N", with
   * no CASCADE clause.
   */
  protected String getDropText(boolean inSource)
                                   throws VboInsufficientInitException
  {
  String    objectSchema = getSchemaName();
  String    objectName = getObjectName();

  VbolOneSnapshotItemImpl vso =
     (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());

  if (!inSource && (vso != (VbolOneSnapshotItemImpl)null))
  {
      objectSchema =
          vso.getSchemaName();
      objectName =
          vso.getObjectName();
  }
  StringBuffer derivedSQL =
      new StringBuffer("DROP SNAPSHOT \"").append(objectSchema).append("\".\"").append(
                    objectName)
                .append("\"");  // note no cascade!
  return derivedSQL.toString();
  }

  /**
   * Returns a new, empty snapshot object; the casts to VbolOneSnapshotItemImpl elsewhere in this
   * class rely on the object having this type.
   */
  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbolOneSnapshotItemImpl();
  }


  protected VbzuRuleHash getValidityHash()
  {
    return m_validityHash;
  }

  /**
   * This type code is used throughout the class when logging impacts and looking up work items;
   * the addDependentElement calls pass the name for the same code.
   */
  public int getVxxObjectType()
  {
    return 32;  // SNAPSHOT
  }

  VbztWorkItemStats getWorkItemStats()
  {
    // Snapshot statistics live on the shared m_wist object, so every snapshot work item reports
    // into the same statistics object.
    return m_wist.snapshotStats;
  }


  /**
   * True only when the right diffs hold no QUERY_TEXT entry, the snapshot object exists and its
   * link name is null or empty; it gates the refresh type, updateable and master rollback segment
   * cases.
   */
  private boolean masterIsValid()
    throws VboInsufficientInitException
  {
     // the master is only checked if no query text has been specified
     // and the snapshot has no database link.

        VbzuStringDiffValue    txt =
            ((VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(
                               getRightDiffs(),
                               VbzuDiffAttribute.QUERY_TEXT));
        if (txt == (VbzuStringDiffValue)null)
        {
         VbolOneSnapshotItemImpl thisVbo =
               (VbolOneSnapshotItemImpl)(getVboDBObjectImpl());
            if (thisVbo == (VbolOneSnapshotItemImpl)null)
            {
               return false;
            }

           String linkName = thisVbo.getLinkName();
           return ((linkName == null) || linkName.equals(""));
        }
        return false;
  }

  protected VboxDependQuery queryDependents(VbztTranslator translator)
                                                throws VdbSQLException,
                                                       VdbLostConnectionException
  {
    // Builds the dependents query on the translator's session, runs it for this snapshot's name
    // and schema, and returns the query object for the caller to read.
    VboxSnapshotDepend sd =
        new VboxSnapshotDepend(translator.getSession());
    sd.getDependents(getObjectName(), getSchemaName());
    return sd;
  }

  protected void renameMsg(VbzuDBObjectId  oldObjectName,
                               VbzuDBObjectId  newObjectName, String reason,
                               String touch,
                               VbztTranslator translator)
  {
    // A log line with the entry key and both names is written first, before the reason-specific
    // handling.
    translator.writeLogLine(
                 new VbztComment("3201",
                                   getEntryKey(),
                                   oldObjectName.toString(),
                                   newObjectName.toString()));

    // reason is compared with == against the literals OWNER and ON_OBJECT, the same literals this
    // class passes to addDependentElement. An owner rename adds a schema diff entry to the right
    // diffs when handleSchemaRename returns one; ON_OBJECT produces an impact naming the old name;
    // any other reason produces an impact naming both names.
    if (reason == "OWNER")
    {
      VbzuDiffEntry vbeSchemaName =
          handleSchemaRename(oldObjectName,
                                            newObjectName,
                                            translator);
      if (vbeSchemaName != (VbzuDiffEntry)null)
        insertRightDiffs(vbeSchemaName);
    }
    else if (reason == "ON_OBJECT")
    {
      m_wist.logImpact("0010",
                            "0003",
                            new VbztComment("2148",
                                              oldObjectName.toString()),
                            new VbztComment("1054"),
                            getVxxObjectType(), // SNAPSHOT
                            getEntryKey());

    }
    else
    {
        translator.logImpact("0009",
                             "0002",
                             new VbztComment("2002", oldObjectName.toString(),
                                               newObjectName.toString()),
                             new VbztComment("1017"),
                             getVxxObjectType(), // SNAPSHOT
                             getEntryKey());
    }
  }


 /**
 *    Warns once each when the start date or next date is set where it
 *    was empty before.
 *
 */
  void warnDateOnRecovery(VbzuDiffEntry vbe)
  {
    // A START_DATE entry warns only the first time; a second START_DATE entry sets nothing new and
    // writes nothing. NEXT_DATE works the same way with its own flag, and entries of any other
    // attribute are ignored.
    boolean warn = false;
    if (vbe.getAttributeType().equals(VbzuDiffAttribute.START_DATE)
        && !m_startDateEmptyToSet)
    {
       warn = true;
       m_startDateEmptyToSet = true;
    }
    else if (vbe.getAttributeType().equals(VbzuDiffAttribute.NEXT_DATE)
             && !m_nextDateEmptyToSet)
    {
       warn = true;
       m_nextDateEmptyToSet = true;
    }

    if (warn)
    {
       // The warning names the attribute, so the start date and next date warnings can be told
       // apart.
       m_wist.logImpact("0009",
                            "0004",
                            new VbztComment("2150",
                                              vbe.getAttributeType().toString()),
                            new VbztComment("1056"),
                            getVxxObjectType(), // SNAPSHOT
                            getEntryKey());
    }
  }
}
