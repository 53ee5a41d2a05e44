/*
 * Manages a reorganization script: it keeps a plan and its destination in a repository session,
 * records one directive per table, index, cluster or tablespace, and passes the plan to a
 * translator that produces the script. Partitions are folded into their parent's directive as
 * partition subobject entries. Callers must call initCreating with the target session before
 * doInit, which creates the plan and destination and probes the target database for its version
 * and partition support. Objects are then added or removed, and their dependents are found by
 * querying the target and tracked in an in-memory hash that holds requested flags and dependency
 * counts, so that dependents pulled in implicitly are dropped when nothing needs them.
 * generateScript starts translation with this object as the status callback, and the callbacks
 * queue progress messages under a lock and refresh the impact report, Tcl script and script log
 * that the UI reads back.
 */
package oracle.sysman.vdkb.rew;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosClusterHelper;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDirectiveImpl;
import oracle.sysman.vbo.vboz.VbozImpl;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbo.vboz.VbozPropaguleImpl;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback;
import oracle.sysman.vbo.vboz.VbozTranslatorStatusCallbackOperations;
import oracle.sysman.vbo.vboz._tie_VbozTranslatorStatusCallback;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This class implements the REW kernel. It holds the REW kernel attributes
// the destination, plan, script log etc and allows the UI to control these.
// This also has a mechanism to deal with UI callbacks.
public class VdkbReorgScriptGeneratorImpl extends oracle.sysman.vbo.VboDBObjectImpl
        implements VdkbReorgScriptGeneratorOperations,
        VbozTranslatorStatusCallbackOperations {

    /**
     * Attribute objects returned by getCurrent and getOriginal; setCurrent and setOriginal replace
     * them through a cast, so passing any other attribute type fails with ClassCastException.
     */
    VdkbReorgScriptGeneratorAttributes current;
    VdkbReorgScriptGeneratorAttributes original;

    /**
     * Shared by all instances; createNewPlanDestination reads the plan name and description from
     * it by message key.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("VdktRew");

    /**
     * Session on the repository that stores the plan, the destination and the directives; every
     * directive read, write and id lookup goes through it. doInit fetches it from the DB server
     * only while it is still null.
     */
    VdbAutoCommitSession m_repositorySess = null;
    /**
     * Session on the database being reorganized, set by initCreating; it supplies the service name
     * used as m_dbName, the version and option probes, the partitioned checks on tables and
     * indexes, and the dependents queries.
     */
    VdbAutoCommitSession m_targetSess = null;
    VxxTargetCredentials m_targetCreds = null;
    VdbSessionFactory m_sqlEngine = new VdbSessionFactory();

    /**
     * Created together by createNewPlanDestination and replaced by resetReorgScriptGenerator; the
     * destination carries the scratch tablespace settings, starts and stops translation and
     * returns the log, script and Tcl lines.
     */
    VbozDestinationImpl m_rewDest = null;
    VbozPlanImpl m_rewPlan = null;

    /**
     * Text caches filled by the update methods after a nonzero translation status; null until then
     * and after resetReorgScriptGenerator, and on status 4 the script and log are set back to
     * null.
     */
    String m_impactReport = null;
    String m_scriptLog = null;
    String m_tclScript = null;

    /**
     * In-memory tracking of the script contents: every object with its requested flag and
     * dependency count, the dependents found per object, and the row-repair entries with their
     * partition names. It must agree with the repository directives; removeObjectFromScript throws
     * when it finds that it does not.
     */
    private VdkbReorgObjectsHash m_objHash = null;

    /**
     * Id of the plan created in createNewPlanDestination; set on every new directive and bound as
     * the first parameter of both id lookups, so after a reset the lookups no longer find
     * directives of the old plan.
     */
    private int m_planId;

    Locale m_locale = Locale.getDefault();
    String m_dbName = null;
    String m_sessionUser = null;

    /**
     * Set to -1 only to build the destination name, then replaced by the value startTranslation
     * returns.
     */
    private int m_transId;

    /**
     * Filled by doInit and forced to false when the probe fails. With this false, tables use the
     * DependentsOfTable73 query and indexes are not queried for dependents at all.
     */
    private boolean m_bDB80OrAbove = false;

    /**
     * With this false, the add methods neither split partition names nor ask the target whether a
     * table or index is partitioned.
     */
    private boolean m_isPartitionSupportedByDB = false;

    /**
     * Used as selector values: addDiffEntryToDiffCollection picks the FORCE_REBUILD attribute when
     * passed a value equal to FORCE_REBUILD (false) and REPAIR_MIGRATEDROW otherwise, so callers
     * pass one of these two constants.
     */
    private static boolean FORCE_REBUILD = false;
    private static boolean REPAIR_MIGRATEDROW = true;

    /**
     * Guards wipMessageQueue, which the translator callbacks append to and getWIPMessages drains;
     * the queue itself is created by generateScript, not here.
     */
    private Object wipMessageLock = new Object();
    private Vector wipMessageQueue = null;

    /**
     * Only the attribute objects and the tracking hash are built here; the sessions come from
     * initCreating and doInit.
     */
    public VdkbReorgScriptGeneratorImpl() {
        super();
        current = new VdkbReorgScriptGeneratorAttributes();
        original = new VdkbReorgScriptGeneratorAttributes();
        m_objHash = new VdkbReorgObjectsHash();
    }

    /**
     * The mode flag is not used; this constructor behaves exactly like the no-argument one.
     */
    public VdkbReorgScriptGeneratorImpl(boolean isModifyMode) {
        this();
    }

    /**
     * Builds one entry that changes the chosen attribute from false to true, either for the whole
     * object with no subobject or for the named partition, and inserts it only when get finds no
     * matching entry. Returns true when a match was already there and nothing changed, and false
     * after an insert. Example: partition true, name P1 and forceRebuild false give a
     * FORCE_REBUILD entry on partition P1.
     */
    private boolean addDiffEntryToDiffCollection(VbzuDiffCollection diffCol,
                                                 boolean partition,
                                                 String partitionName,
                                                 boolean forceRebuild)
            throws VbzuUniquenessException {
        VbzuDiffEntry diffEntry = null;
        boolean diffexists = true;

        VbzuDiffAttribute da =
                (forceRebuild == FORCE_REBUILD) ?
                        VbzuDiffAttribute.FORCE_REBUILD :
                        VbzuDiffAttribute.REPAIR_MIGRATEDROW;

        if (!partition) {
            diffEntry =
                    new VbzuDiffEntry(da,
                            VbzuDiffSubobject.NONE,
                            (VbzuDiffSubobjectId)null,
                            new VbzuBoolDiffValue(false),
                            new VbzuBoolDiffValue(true));
        }
        else {
            diffEntry =
                    new VbzuDiffEntry(da,
                            VbzuDiffSubobject.PARTITION,
                            new VbzuDiffSubobjectId(partitionName),
                            new VbzuBoolDiffValue(false),
                            new VbzuBoolDiffValue(true));
        }
        // Checking with get first makes repeated adds idempotent; an insert that still fails the
        // uniqueness check is traced and rethrown.
        try {
            if (diffCol.get(diffEntry) == null) {
                diffCol.insert(diffEntry);
                diffexists = false;
            }
        }
        catch(VbzuUniquenessException e1) {
            VxxtTRACE.stackTrace(e1);
            throw e1;
        }
        return diffexists;
    }

    /**
     * Loads the directive with the given id from the repository, decodes its diff collection, adds
     * the entry through addDiffEntryToDiffCollection and writes the directive back only when the
     * entry was new, so a repeated call causes no repository update. Returns true when the entry
     * already existed.
     */
    private boolean addDiffEntryToDirective(int dbObjId, boolean partition,
                                            String partitionName,
                                            boolean forceRebuild)
            throws VboInitFailureException, VboInsufficientInitException,
            VboValidateException, VbzuUniquenessException,
            VboDataSourceUpdateException {
        VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();

        ((VboDBObjectImpl)dirImpl).initExisting(m_locale, m_repositorySess,
                String.valueOf(dbObjId), 0xffffffff);
        VbzuDiffCollection diffCol =
                VbzuDiffCollection.fromByteArray(dirImpl.getDiffCollection());
        boolean diffExists =
                addDiffEntryToDiffCollection(diffCol, partition,
                        partitionName, forceRebuild);
        if (!diffExists) {
            dirImpl.setDiffCollection(diffCol.toByteArray());
            ((oracle.sysman.vbo.vboz.VbozImpl)dirImpl).updateDataSource(false);
        }
        return diffExists;
    }

    /**
     * Creates a repository directive under the current plan with an empty diff collection and
     * returns the id the repository assigned. The type goes through getObjectId, so a partition
     * type creates the directive of its parent table or index and later partition entries share
     * it.
     */
    private int addDirective(String schName,
                             String objName,
                             int vboObjTypeId)
            throws VboDataSourceUpdateException,
            VboInsufficientInitException, VboInitFailureException {
        int objtypeid = getObjectId(vboObjTypeId);
        VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();
        ((VboDBObjectImpl)dirImpl).initCreating(m_locale, m_repositorySess);
        ((VbozPropaguleImpl)dirImpl).setPlanId(m_planId);
        ((VbozPropaguleImpl)dirImpl).setDbObjTypeId(objtypeid);
        ((VbozPropaguleImpl)dirImpl).setDbObjSchema(schName);
        ((VbozPropaguleImpl)dirImpl).setDbObjName(objName);
        VbzuDiffCollection diffCol = new VbzuDiffCollection();
        dirImpl.setDiffCollection(diffCol.toByteArray());
        dirImpl.addToDataSource();
        return ((VbozPropaguleImpl)dirImpl).getDbObjId();
    }

    /**
     * Public entry for objects the user picks: it passes requested true, so the object is marked
     * as explicitly added rather than pulled in as a dependent.
     */
    public void addObjectToScript(String schName,
                                  String objName,
                                  int vboObjTypeId)
            throws VboDataSourceUpdateException,
            VboInsufficientInitException, VboInitFailureException,
            VboValidateException ,VdkbReorgScriptGeneratorException {
        addObjectToScript(schName, objName, vboObjTypeId, true);
    }

    /**
     * Adds an object to the script and returns its tracking entry. Partition names arrive as
     * parent.partition and are split, and for a table or index the target is asked whether it is
     * partitioned, because a partitioned parent gets no whole-object rebuild entry. A new object
     * gets a directive, reusing one the plan already has, and a rebuild entry; an object already
     * tracked is either promoted to requested or, when added again as a dependent, has its
     * dependency count raised.
     */
    private VdkbReorgObjectsHash.VdkbReorgObjEntry
            addObjectToScript(String schName,
                              String objName,
                              int vboObjTypeId,
                              boolean requested)
            throws VboDataSourceUpdateException,
            VboInsufficientInitException, VboInitFailureException,
            VboValidateException, VdkbReorgScriptGeneratorException {
        try {
            boolean partition = false;
            boolean objPartitioned = false;
            String partitionName = null;
            // The split and the partitioned checks run only when partitioning is supported;
            // otherwise types 36 and 37 keep their full dotted name.
            if (m_isPartitionSupportedByDB) {
                switch (vboObjTypeId) {
                    case 36:
                    case 37:
                        partition = true;
                        // The partition is read before objName is overwritten with the parent,
                        // e.g. "EMP.P1" gives partition P1 and then name EMP.
                        partitionName = getPartitionName(objName);
                        objName = getParentName(objName);
                        break;
                    case 13:
                        VbosTableImpl tbl = new VbosTableImpl();
                        tbl.initExisting(m_locale, m_targetSess,
                                schName + "." + objName,
                                32);
                        objPartitioned = tbl.isPartitioned();
                        break;
                    case 4:
                        VbosIndexImpl ndx = new VbosIndexImpl();
                        ndx.initExisting(m_locale, m_targetSess,
                                schName + "." + objName,
                                32);
                        objPartitioned = ndx.isPartitioned();
                        break;
                }
            }
            // Partitions are tracked per partition, so two partitions of one table are separate
            // tracking entries that share one directive.
            VdkbReorgObjectsHash.VdkbReorgObjEntry objEntry =
                    m_objHash.existsInAllObj(schName, objName, vboObjTypeId, partition, partitionName);
            if (objEntry != null) {
                // A dependent the user now picks explicitly: the flag is set and it gets the
                // rebuild entry it did not get as a dependent, unless the object is partitioned.
                if (requested && !objEntry.getFlag()) {
                    objEntry.setFlag(requested);
                    int objId =
                            getDbObjIdForSchemaObj(schName, objName, vboObjTypeId);
                    if (!objPartitioned)
                        addDiffEntryToDirective(objId, partition, partitionName, FORCE_REBUILD);
                }
                else if (!requested) {
                    // Another object depends on one already tracked, so its count rises;
                    // requesting an already requested object again changes nothing.
                    objEntry.incrDepStatus();
                }
            }
            else {
                // The initial dependency count is 0 for a user request and 1 when the object is
                // added as someone's dependent.
                int status = (requested) ? 0 : 1;
                objEntry = m_objHash.addToAllObj(schName, objName,
                        vboObjTypeId, partition,
                        partitionName, requested, status);

                int objId = getDbObjIdForSchemaObj(schName, objName, vboObjTypeId);
                if (objId  <= 0) {
                    objId = addDirective(schName, objName, vboObjTypeId); }
                // Non-requested dependents get a directive but no whole-object rebuild entry;
                // partitions always get their partition entry, and a requested partitioned table
                // or index gets none.
                if ((requested && !objPartitioned) || partition) {
                    addDiffEntryToDirective(objId, partition, partitionName, FORCE_REBUILD);
                }
            }
            return objEntry;
        }
        catch (VboDataSourceUpdateException vdsue) {
            VxxtTRACE.stackTrace(vdsue);
            throw vdsue;
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw viie;
        }
        catch (VboInitFailureException vifex) {
            VxxtTRACE.stackTrace(vifex);
            throw vifex;
        }
        catch (VdkbReorgScriptGeneratorException rsge){
            VxxtTRACE.stackTrace(rsge);
            throw rsge;
        }
        catch (VboValidateException vve) {
            VxxtTRACE.stackTrace(vve);
            throw vve;
        }
        catch (oracle.sysman.vbz.vbzu.VbzuUniquenessException vuue) {
            // A uniqueness failure becomes the generator exception; the other exceptions are
            // traced and rethrown unchanged.
            VxxtTRACE.stackTrace(vuue);
            throw new VdkbReorgScriptGeneratorException("VbzuUniqunessException");
        }
    }

    /**
     * Records a migrated-row repair for a table or table partition. An unpartitioned object gets a
     * whole-object repair entry. A partitioned table is marked as added whole, gets the
     * whole-object entry and loses all entries of the partitions recorded earlier. A single
     * partition is remembered in the repair entry and gets its own entry only while its parent has
     * not been added whole. Only type 37 is split into parent and partition here.
     */
    public void addRowRepairObjectToScript(String schName,
                                           String objName,
                                           int vboObjTypeId)
            throws VboDataSourceUpdateException,
            VboInsufficientInitException, VboInitFailureException,
            VdkbReorgScriptGeneratorException {
        VdkbReorgObjectsHash.VdkbReorgRepairEntry rrEntry = null;
        try {
            boolean partition = false;
            boolean objPartitioned = false;
            String partitionName = null;

            if (m_isPartitionSupportedByDB) {
                switch (vboObjTypeId) {
                    case 37:
                        partition = true;
                        partitionName = getPartitionName(objName);
                        objName = getParentName(objName);
                        break;
                    case 13:
                        VbosTableImpl tbl = new VbosTableImpl();
                        tbl.initExisting(m_locale, m_targetSess, schName + "." + objName,
                                32);
                        objPartitioned = tbl.isPartitioned();
                        break;
                }
            }
            // Objects with no partitioning reuse their directive, or get a new one, and hold a
            // single repair entry.
            if (!partition && !objPartitioned) {
                int objId = getDbObjIdForSchemaObj(schName, objName, vboObjTypeId);
                if (objId <= 0)
                    objId = addDirective(schName, objName, vboObjTypeId);
                addDiffEntryToDirective(objId,
                        false, null, REPAIR_MIGRATEDROW);
            }
            else if (objPartitioned) {
                // The repair entry's partition names are kept rather than cleared, so
                // removeRowRepairObjectFromScript can put the per-partition entries back when the
                // parent is removed.
                rrEntry = m_objHash.existsInRepairObj(schName, objName);
                if (rrEntry != null) {
                    ;
                }
                else {
                    rrEntry = m_objHash.addToRepairObj(schName, objName);

                }
                // Marking the parent first makes later partition adds skip writing their own
                // entries.
                rrEntry.setIsParentAdded(true);
                int objId = getDbObjIdForSchemaObj(schName, objName, vboObjTypeId);
                // An existing directive may still hold entries from earlier partition picks, so
                // every recorded partition's entries are removed once the whole-object entry is in
                // place.
                if (objId >= 0) {
                    addDiffEntryToDirective(objId, false, null, REPAIR_MIGRATEDROW);
                    Vector partitionNames = rrEntry.m_partitionNames;
                    for (int i = 0; i < partitionNames.size(); i++)
                        removeDiffEntriesForPartition(schName, objName, vboObjTypeId,
                                (String) partitionNames.elementAt(i));
                }
                else {
                    objId = addDirective(schName, objName, vboObjTypeId);
                    addDiffEntryToDirective(objId, false, null, REPAIR_MIGRATEDROW);
                }
            }
            else {
                // A partition name is recorded even when its parent is already added, so that
                // dropping the parent later restores it.
                rrEntry = m_objHash.existsInRepairObj(schName, objName);
                if (rrEntry != null) {
                    ;
                }
                else {
                    rrEntry = m_objHash.addToRepairObj(schName, objName);
                }
                rrEntry.addPartitionName(partitionName);
                // The partition entry is written only while the parent is not added whole;
                // otherwise only the name is recorded.
                if (rrEntry.getIsParentAdded() == false) {
                    int objId = getDbObjIdForSchemaObj(schName, objName, vboObjTypeId);

                    if (objId < 0) {
                        objId = addDirective(schName, objName, vboObjTypeId);
                    }
                    addDiffEntryToDirective(objId, true, partitionName, REPAIR_MIGRATEDROW);
                }
            }
        }
        catch (VboDataSourceUpdateException vdsue) {
            VxxtTRACE.stackTrace(vdsue);
            throw vdsue;
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw viie;
        }
        catch (VboInitFailureException vifex) {
            VxxtTRACE.stackTrace(vifex);
            throw vifex;
        }
        catch (oracle.sysman.vbz.vbzu.VbzuUniquenessException vuue) {
            VxxtTRACE.stackTrace(vuue);
            throw
                    new VdkbReorgScriptGeneratorException(
                            "CMP repository uniqueness exception : ");
        }
        catch (VboValidateException vve) {
            VxxtTRACE.stackTrace(vve);
            throw
                    new VdkbReorgScriptGeneratorException("Directive validate exception ");
        }
    }

    /**
     * Adds a tablespace directive with a whole-object FORCE_REBUILD entry. Unlike addDirective,
     * the type is stored as given, no schema is set, and no lookup for an existing directive is
     * made first.
     */
    public void addTSToScript(String tsName, int vxxTSType)
            throws VboDataSourceUpdateException,
            VboInsufficientInitException, VboInitFailureException,
            VdkbReorgScriptGeneratorException {
        try {
            VbozDirectiveImpl impl = new VbozDirectiveImpl();
            ((VboDBObjectImpl)impl).initCreating(m_locale, m_repositorySess);
            ((VbozPropaguleImpl)impl).setPlanId(m_planId);
            ((VbozPropaguleImpl)impl).setDbObjTypeId(vxxTSType);
            ((VbozPropaguleImpl)impl).setDbObjName(tsName);
            VbzuDiffCollection dc = new VbzuDiffCollection();
            dc.insert(new VbzuDiffEntry(VbzuDiffAttribute.FORCE_REBUILD,
                    VbzuDiffSubobject.NONE,
                    (VbzuDiffSubobjectId)null,
                    new VbzuBoolDiffValue(false),
                    new VbzuBoolDiffValue(true)));
            impl.setDiffCollection(dc.toByteArray());
            impl.addToDataSource();
        }
        catch (VboDataSourceUpdateException vdsue) {
            VxxtTRACE.stackTrace(vdsue);
            throw vdsue;
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw viie;
        }
        catch (VboInitFailureException vifex) {
            VxxtTRACE.stackTrace(vifex);
            throw vifex;
        }
        catch (oracle.sysman.vbz.vbzu.VbzuUniquenessException vuue) {
            VxxtTRACE.stackTrace(vuue);
            throw
                    new VdkbReorgScriptGeneratorException(
                            "CMP repository uniqueness exception : ");
        }
    }

    /**
     * Turns the scratch tablespace on or off on the destination and persists it; turning it off
     * also blanks the stored tablespace name so an old name is not kept.
     */
    public void bUsingScratchTS(boolean useScratchTS)
            throws VboInsufficientInitException,
            VboDataSourceUpdateException, VboValidateException {
        m_rewDest.setUseScratchTablespace(useScratchTS);
        if (!useScratchTS)
            m_rewDest.setScratchTablespace("");
        ((VbozImpl)m_rewDest).updateDataSource(false);
    }

    /**
     * Asks the destination to stop a running translation.
     */
    public void cancelScriptGeneration()
            throws VboInsufficientInitException, VbozDestinationException {
        m_rewDest.stopTranslation();
    }

    /**
     * Removes the plan from the repository and closes the repository session, each in its own try
     * so a failed plan removal does not prevent the close; failures are only traced. The finally
     * block drops the session, destination and hash references, so the object needs new
     * initialization before further use.
     */
    public void cleanupReorgScriptGenerator() {
        try {
            m_rewPlan.removeFromDataSource();
        }
        catch (Exception e1) {
            VxxtTRACE.stackTrace(e1);
        }
        try {
            m_repositorySess.close();
        }
        catch (Exception e2) {
            VxxtTRACE.stackTrace(e2);
        }
        finally {
            m_repositorySess = null;
            m_targetSess = null;
            m_targetCreds = null;
            m_sqlEngine = null;
            m_rewDest = null;
            m_objHash = null;
        }
    }

    /**
     * Copies the entry so the new collection does not share the entry object with the source. A
     * whole-object entry has a null subobject id, which is copied as null.
     */
    private VbzuDiffEntry cloneDiffEntry(VbzuDiffEntry source) {
        if (source.getSubObjectId() == null)
            return
                    new VbzuDiffEntry(source.getAttributeType(),
                            source.getSubObjectType(),
                            (VbzuDiffSubobjectId)null,
                            source.getOldValue(),
                            source.getNewValue());
        return
                new VbzuDiffEntry(source.getAttributeType(),
                        source.getSubObjectType(),
                        source.getSubObjectId().toString(),
                        source.getOldValue(),
                        source.getNewValue());
    }

    /**
     * The array is sized by m_count, which recursiveGetDependents set to the direct dependents
     * plus those found under dependent indexes, and recursiveConvertToDependentsArray fills it
     * from index 0.
     */
    protected VdkbDependentInfo[] convertToDependentsArray(VdkbReorgObjectsHash.VdkbReorgDepEntry depEntry) {
        VdkbDependentInfo depObjects[] = new VdkbDependentInfo[depEntry.m_count];
        recursiveConvertToDependentsArray(depEntry, depObjects, 0);
        return depObjects;
    }

    /**
     * Creates the plan and then its destination in the repository; the destination needs the plan
     * id, so the order is fixed. m_repositorySess, m_dbName, m_sessionUser and m_targetCreds must
     * be set first, which doInit does. The destination name joins plan id, transaction id and
     * database name, e.g. plan 42 on service db1 gives "42.-1.db1".
     */
    private void createNewPlanDestination()
            throws VboDataSourceUpdateException,
            VboInitFailureException, VboInsufficientInitException {
        m_rewPlan = new VbozPlanImpl();
        ((VboDBObjectImpl)m_rewPlan).initCreating(m_locale, m_repositorySess);
        ((ServerObjectImpl)m_rewPlan).setName(m_msgBundle.getMessage("3180", false));
        m_rewPlan.setDescription(m_msgBundle.getMessage("3181", false));
        m_rewPlan.setSourceDb(m_dbName);
        m_rewPlan.setCurrentActiveCMUserName(m_sessionUser);
        m_rewPlan.addToDataSource();
        m_planId = m_rewPlan.getPlanId();
        m_rewDest = new VbozDestinationImpl();
        ((VboDBObjectImpl)m_rewDest).initCreating(m_locale, m_repositorySess);
        m_rewDest.setPlanId(m_planId);
        m_rewDest.setDestinationCredentials(m_targetCreds);
        m_transId = -1;
        String destName = m_planId + "." + m_transId + "." + m_dbName;
        m_rewDest.setDestinationName(destName);
        m_rewDest.addToDataSource();
    }

    /**
     * Must follow initCreating, since the service name is read from the target session. Plan and
     * destination failures become generator exceptions carrying the reason, while probe failures
     * are not thrown and leave both capability flags false.
     */
    public void doInit(VxxTargetCredentials targetCreds, String sessionUser)
            throws VdkbReorgScriptGeneratorException {
        m_targetCreds = targetCreds;
        m_sessionUser = sessionUser;
        m_dbName = ((VdbSession)m_targetSess).getService();
        if (m_repositorySess == null)
            m_repositorySess =
                    ((VboDBObjectImpl)this).getDBServer().getRepositorySession(false);
        VxxtTRACE.out("In VdkbReorgScriptGenerator.doInit: " +
                "m_repositorySess = " +
                ((VdbSession)m_repositorySess).getUsername() + "@" +
                ((VdbSession)m_repositorySess).getConnectDescriptor());
        try {
            createNewPlanDestination();
        }
        catch (VboInsufficientInitException vie)  {
            throw
                    new VdkbReorgScriptGeneratorException("VboInsufficientInitException");
        }
        catch (VboDataSourceUpdateException vdse) {
            throw
                    new VdkbReorgScriptGeneratorException("VboDataSourceUpdateException: " +
                            vdse.reason);
        }
        catch (VboInitFailureException vine) {
            throw
                    new VdkbReorgScriptGeneratorException("VboInitFailureException: " +
                            vine.reason);
        }
        try {
            // A result of zero or more means version 8.0 or later, which selects the 8.0
            // dependents queries.
            m_bDB80OrAbove =
                    (((VdbSession)m_targetSess).compareDatabaseProductVersionTo("8.0") >=  0);
            m_isPartitionSupportedByDB =
                    ((VdbSession)m_targetSess).isOptionSupported((short) 0);
        }
        catch (VdbLostConnectionException vle) {
            m_bDB80OrAbove = false;
            m_isPartitionSupportedByDB = false;
        }
        catch (VdbSQLException vse) {
            m_bDB80OrAbove = false;
            m_isPartitionSupportedByDB = false;
        }
    }

    /**
     * Empty; no SQL runs through this hook.
     */
    protected void doSQL(short code) {
    }

    private void dump(Vector depObjects) {
    }

    /**
     * Writes each entry to its dump output with a fixed prefix; the loop ends when nextEntry
     * returns null.
     */
    private void dump(VbzuDiffCollection diffCol) {
        for (VbzuDiffEntryEnum enumeration = diffCol.elements();;){
            VbzuDiffEntry entry = enumeration.nextEntry();
            if (entry == null)
                break;
            entry.dump("+++++\t");
        }

    }

    private void dump(VdkbDependentInfo depObjects[]) {
    }

    /**
     * Sets the translator class on the destination and starts translation with a fresh callback
     * wrapper, mapping true to mode 2 and false to mode 1. The message queue is cleared or created
     * first, so messages of an earlier run are not returned and the callbacks and getWIPMessages
     * have a queue to use. The returned id replaces m_transId.
     */
    public void generateScript(boolean generationMode)
            throws VboInsufficientInitException, VbozDestinationException {
        m_rewDest.setTranslatorClassName("oracle.sysman.vdkb.rew.VdkbReorgTranslator");
        int savePlanId = 1;
        int genMode = generationMode ? 2 : 1;
        if (wipMessageQueue != null)
            wipMessageQueue.removeAllElements();
        else
            wipMessageQueue = new Vector();
        m_transId = m_rewDest.startTranslation(getCbo(), m_sessionUser, genMode);
    }

    /**
     * Wraps this object in the tie class so the translator can call this object's status-callback
     * operations; each call gives a new wrapper.
     */
    public VbozTranslatorStatusCallback getCbo() {
        return new _tie_VbozTranslatorStatusCallback(this);
    }

    protected VboAttributesObject getCurrent() {
        return current;
    }

    private VdkbReorgScriptGeneratorAttributes getCurrentAttr() {
        return (VdkbReorgScriptGeneratorAttributes)getCurrent();
    }

    /**
     * Looks up the directive id for an object in the current plan, using the parent type for
     * partitions. Returns -1 when the plan has no directive for it (the query finds no row), and
     * wraps other SQL errors in the generator exception.
     */
    private int getDbObjIdForSchemaObj(String schName,
                                       String objName, int vxxObjTypeId)
            throws VdkbReorgScriptGeneratorException {
        VdbStatement stmt = null;
        int retVal = -1;
        int objtypeid = getObjectId(vxxObjTypeId);
        try {
            VdbSQLList sqlList =
                    (VdbSQLList)VdkbReorgScriptGeneratorSQLList.sqlList;
            String selectStmt =
                    sqlList.getSQLItem("GetDbObjIdForSchemaObject").getStatement();
            stmt = ((VdbSession)m_repositorySess).
                    createStatement(selectStmt);
            // The four binds follow the placeholder order of the named SQL item: plan id, schema,
            // name, then the mapped type.
            stmt.bindParameter(m_planId);
            stmt.bindParameter(schName);
            stmt.bindParameter(objName);
            stmt.bindParameter(objtypeid);
            retVal = m_repositorySess.executeSingletonIntQuery(stmt);
            stmt.close();
        }
        catch (VdbSQLException vse) {
            // No row (no data found, 1403): the object has no directive yet, so -1 stays.
            if (vse.oracleError != 1403)
                throw new VdkbReorgScriptGeneratorException("VdbSQLException: " +
                        vse.reason + vse.sqlStmt);
        }
        catch (VdbLostConnectionException vle) {
            throw new VdkbReorgScriptGeneratorException("VdbLostConnectionException: " +
                    vle.reason);
        }
        finally {
            try {
                if (stmt != null)
                    stmt.close();
            }
            catch (Exception ex) {
            }
        }
        return retVal;
    }

    /**
     * Same lookup pattern as the schema-object version but for tablespaces: plan id, name and type
     * are bound as given, with no type mapping, and -1 is returned when no row matches.
     */
    private int getDbObjIdForTS(String tsName, int vxxTSType)
            throws VdkbReorgScriptGeneratorException {
        VdbStatement stmt = null;
        int retVal = -1;
        try {
            VdbSQLList sqlList =
                    (VdbSQLList)VdkbReorgScriptGeneratorSQLList.sqlList;
            String selectStmt = sqlList.getSQLItem("GetDbObjIdForTS").getStatement();
            stmt = ((VdbSession)m_repositorySess).
                    createStatement(selectStmt);
            stmt.bindParameter(m_planId);
            stmt.bindParameter(tsName);
            stmt.bindParameter(vxxTSType);
            retVal = m_repositorySess.executeSingletonIntQuery(stmt);
            stmt.close();
        }
        catch (VdbSQLException vse) {
            // No row (no data found, 1403): the object has no directive yet, so -1 stays.
            if (vse.oracleError != 1403)
                throw new VdkbReorgScriptGeneratorException("VdbSQLException: " +
                        vse.reason + vse.sqlStmt);
        }
        catch (VdbLostConnectionException vle) {
            throw new VdkbReorgScriptGeneratorException("VdbLostConnectionException: " +
                    vle.reason);
        }
        finally {
            try {
                if (stmt != null)
                    stmt.close();
            }
            catch (Exception ex) {
            }
        }
        return retVal;
    }

    /**
     * Splits a partition name, builds or reuses the dependency entry for the object, adding each
     * dependent to the script as non-requested on the first visit, and returns all dependents
     * flattened into one array. SQL and object errors become generator exceptions carrying their
     * message.
     */
    public VdkbDependentInfo[] getDependents(String schName,
                                             String objName, int vxxObjTypeId)
            throws VdkbReorgScriptGeneratorException {
        VdkbReorgObjectsHash.VdkbReorgDepEntry depEntry = null;
        try {
            boolean partition = false;
            String partitionName = null;
            if (vxxObjTypeId == 37 ||
                    vxxObjTypeId == 36) {
                partition = true;
                partitionName = getPartitionName(objName);
                objName = getParentName(objName);
            }
            depEntry =
                    recursiveGetDependents(schName, objName, vxxObjTypeId, partition, partitionName);
        }
        catch (VdbSQLException vse) {
            throw new VdkbReorgScriptGeneratorException("VdbSQLException: " +
                    vse.reason + vse.sqlStmt);
        }
        catch (VdbLostConnectionException vle) {
            throw new VdkbReorgScriptGeneratorException("VdbLostConnectionException : " +
                    vle.reason);
        }
        catch (VboDataSourceUpdateException vdse) {
            throw new VdkbReorgScriptGeneratorException("VboDataSourceUpdateException : " +
                    vdse.getMessage());
        }
        catch (VboInsufficientInitException vie) {
            throw new VdkbReorgScriptGeneratorException("VboInsufficientInitException : " +
                    vie.getMessage());
        }
        catch (VboInitFailureException vife) {
            throw new VdkbReorgScriptGeneratorException("VboInitFailureException : " +
                    vife.getMessage());
        }
        catch (VboValidateException vve) {
            throw new VdkbReorgScriptGeneratorException("VboValidateException : " +
                    vve.getMessage());
        }
        return convertToDependentsArray(depEntry);
    }

    /**
     * Keeps only the partition subobject entries, as clones, and drops whole-object entries;
     * removeDiffEntriesForBase uses it to strip a directive back to its partition entries.
     */
    private VbzuDiffCollection
            getDiffCollectionForAllPartitions(VbzuDiffCollection diffCol)
            throws VbzuUniquenessException{
        VbzuDiffCollection partColl = new VbzuDiffCollection();
        for (VbzuDiffEntryEnum enumeration = diffCol.elements();;) {
            VbzuDiffEntry diffEntry = enumeration.nextEntry();
            if (diffEntry == null)
                break;
            if (diffEntry.getSubObjectType().compareTo(VbzuDiffSubobject.PARTITION) == 0)
                partColl.insert(cloneDiffEntry(diffEntry));

        }
        return partColl;
    }

    /**
     * Collects one partition's entries through the subobject enumeration; the entries are inserted
     * as they are, not cloned, and the result is empty when the partition has none.
     */
    private VbzuDiffCollection
            getDiffCollectionForPartition(VbzuDiffCollection diffCol, String partitionName)
            throws VbzuUniquenessException {
        VbzuDiffEntryEnum enumeration =
                diffCol.getSubObjectEnumeration(VbzuDiffSubobject.PARTITION,
                        new VbzuDiffSubobjectId(partitionName));
        VbzuDiffCollection partColl = new VbzuDiffCollection();
        for(;;) {
            VbzuDiffEntry diffEntry = enumeration.nextEntry();
            if(diffEntry == null)
                break;
            partColl.insert(diffEntry);
        }
        return partColl;
    }

    public String getImpactReport() {
        return m_impactReport;
    }

    /**
     * Unwraps the tie object to its delegate; any other VboObject fails with ClassCastException.
     */
    protected VboObjectImpl getImplObject(VboObject tieobject) {
        return
                (VboObjectImpl)((_tie_VdkbReorgScriptGenerator)tieobject)._delegate();
    }

    // Assumes object already exists in script...
    public void getObjectFromScript(VboObject vboObject, String schName,
                                    String objName, int vxxObjTypeId)
            throws VboInsufficientInitException,
            VboInitFailureException, VdkbReorgScriptGeneratorException {
        String partitionName = null;

        if (vxxObjTypeId == 37 ||
                vxxObjTypeId == 36) {
            partitionName = getPartitionName(objName);
            objName = getParentName(objName);
        }

        // For a partition only that partition's entries are applied to vboObject; otherwise the
        // whole stored collection, partition entries included, is applied.
        int objId =
                getDbObjIdForSchemaObj(schName, objName, vxxObjTypeId);

        try {
            VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();
            ((VboDBObjectImpl)dirImpl).
                    initExisting(m_locale, m_repositorySess,
                            String.valueOf(objId), 0xffffffff);
            if (partitionName != null) {
                VbzuDiffCollection diffCol =
                        VbzuDiffCollection.
                                fromByteArray(dirImpl.getDiffCollection());
                VbzuDiffCollection partColl =
                        getDiffCollectionForPartition(diffCol, partitionName);
                vboObject.applyDiffs(partColl.toByteArray());
            }
            else
                vboObject.applyDiffs(dirImpl.getDiffCollection());
        }
        catch (VboInsufficientInitException viee) {
            VxxtTRACE.stackTrace(viee);
            throw viee;
        }
        catch (VboInitFailureException vifes) {
            VxxtTRACE.stackTrace(vifes);
            throw vifes;
        }
        catch (oracle.sysman.vbz.vbzu.VbzuUniquenessException vuee) {
            VxxtTRACE.stackTrace(vuee);
            throw
                    new VdkbReorgScriptGeneratorException("CMP repository uniqueness exception : ");
        }
    }

    // Maps a partition type to the type of its parent table (13) or index (4).
    private int getObjectId(int vxxObjectId) {
        int vboObjId = vxxObjectId;
        if (vxxObjectId == 37)
            vboObjId = 13;
        else if (vxxObjectId == 36)
            vboObjId = 4;
        return vboObjId;
    }

    protected VboAttributesObject getOriginal() {
        return original;
    }

    private VdkbReorgScriptGeneratorAttributes getOriginalAttr() {
        return (VdkbReorgScriptGeneratorAttributes)getOriginal();
    }

    /**
     * Returns the text before the first dot: "EMP.P1" gives "EMP" and "A.B.C" gives "A"; with no
     * dot, or a dot at position 0, the whole name is returned.
     */
    static String getParentName(String fullPartName) {
        String parentName = null;
        int pos = 0;
        if ((pos = fullPartName.indexOf(".")) > 0) {
            parentName = fullPartName.substring(0, pos);
        }
        else
            parentName = fullPartName;
        return parentName;
    }

    /**
     * Returns the text after the first dot: "EMP.P1" gives "P1" and "A.B.C" gives "B.C"; with no
     * dot, or only a leading dot, it returns null.
     */
    static String getPartitionName(String fullPartName) {
        String partName = null;
        int pos = 0;
        if ((pos = fullPartName.indexOf(".")) > 0) {
            partName = fullPartName.substring(pos + 1);
        }
        return partName;
    }

    public String getScriptLog() {
        return m_scriptLog;
    }

    public String getTclScript() {
        return m_tclScript;
    }

    public VboObject getTieObject() {
        return new _tie_VdkbReorgScriptGenerator(this);
    }

    /**
     * Drains the queue under the lock and returns its messages oldest first. When nothing is
     * queued it returns a single placeholder message of kind 3 with status 0 and a blank text
     * instead of an empty array. generateScript must have created the queue first.
     */
    public ReorgWIPMessage[] getWIPMessages()
            throws VboInsufficientInitException {
        ReorgWIPMessage result[] = null;

        synchronized(wipMessageLock) {
            int vecsize = 0;
            vecsize = wipMessageQueue.size();
            if (vecsize == 0) {
                result = new ReorgWIPMessage[1];
                result[0] = new ReorgWIPMessage((short) 3,
                        (short) 0, " ");
            }

            else {
                result = new ReorgWIPMessage[vecsize];
                wipMessageQueue.copyInto(result);
                wipMessageQueue.removeAllElements();
            }
        }
        return result;
    }

    /**
     * Keeps the session as the target session too, which doInit and the partitioned checks need.
     */
    public void initCreating(Locale loc,
                             VdbAutoCommitSession targetSess)
            throws VboInitFailureException {
        super.initCreating(loc, targetSess);
        m_targetSess = targetSess;
    }

    /**
     * Instances are never loaded from a data source, so loading by id always fails;
     * updateDataSource and removeFromDataSource fail in the same way.
     */
    protected void initFromDataSource(int id) throws VboInitFailureException {
        throw
                new VboInitFailureException(
                        0,
                        "VdkbReorgScriptGeneratorImpl is not directly stored in a data source",
                        new String[0]);
    }

    /**
     * Sets the init flags to 1 through the base class.
     */
    protected void initGeneral() {
        setInit(1);
    }

    /**
     * True when the directive's decoded diff collection has no entries; removeObjectFromScript
     * then deletes the directive instead of updating it.
     */
    private boolean isEmpty(VbozDirectiveImpl dirImpl) {
        boolean retVal = false;
        VbzuDiffCollection diffCol =
                VbzuDiffCollection.fromByteArray(dirImpl.getDiffCollection());
        retVal = diffCol.isEmpty();
        return retVal;
    }

    /**
     * Reads the flag from the current plan, so it reflects setOnlineReorgEnabled until the plan is
     * reset.
     */
    public boolean isOnlineReorgEnabled()
            throws VboInsufficientInitException {
        return m_rewPlan.getOnlineReorgEnabled();
    }

    /**
     * Runs the target-database query that matches the type, adds one VdkbDependentInfo per row to
     * dependents and returns the row count. Types other than 0, 13, 4 and 37, and type 4 before
     * 8.0, get no statement and return 0 without a query. Columns are schema, name and type
     * string; the type string is mapped to 13, 4, 37 or 36, and any other string leaves
     * vxxObjectId unassigned here.
     */
    protected int queryForDependents(String depSchName, String depObjName,
                                     int vxxObjTypeId, String partitionName,
                                     Vector dependents)
            throws VdbSQLException, VdbLostConnectionException {
        VdbStatement stmt = null;
        VdbSQLList sqlList =
                (VdbSQLList)VdkbReorgScriptGeneratorSQLList.sqlList;
        int retVal = 0;
        switch (vxxObjTypeId) {
            case 0:
                stmt =
                        ((VdbSession)m_targetSess).
                                createStatement(sqlList.getSQLItem("DependentsOfCluster").getStatement());
                stmt.bindParameter(depSchName);
                stmt.bindParameter(depObjName);
                break;
            case 13:
                if (m_bDB80OrAbove) {
                    stmt = ((VdbSession)m_targetSess).
                            createStatement(sqlList.getSQLItem("DependentsOfTable80").getStatement());
                    stmt.bindParameter(depSchName);
                    stmt.bindParameter(depObjName);
                }
                else
                    stmt =  ((VdbSession)m_targetSess).
                            createStatement(sqlList.getSQLItem("DependentsOfTable73").getStatement());
                stmt.bindParameter(depSchName);
                stmt.bindParameter(depObjName);
                break;
            case 4:
                if (m_bDB80OrAbove) {
                    stmt = ((VdbSession)m_targetSess).
                            createStatement(sqlList.getSQLItem("DependentsOfIndex80").getStatement());
                    stmt.bindParameter(depSchName);
                    stmt.bindParameter(depObjName);
                }
                break;
            // The partition query takes seven parameters: schema and name three times in turn,
            // then the partition name.
            case 37:
                stmt = ((VdbSession)m_targetSess).
                        createStatement(sqlList.getSQLItem("DependentsOfTablePartition80").getStatement());
                stmt.bindParameter(depSchName);
                stmt.bindParameter(depObjName);
                stmt.bindParameter(depSchName);
                stmt.bindParameter(depObjName);
                stmt.bindParameter(depSchName);
                stmt.bindParameter(depObjName);
                stmt.bindParameter(partitionName);
                break;
        }
        if (stmt == null)
            return 0;
        try {
            VdbResultSet rs;
            for(rs = executeQuery(stmt); rs.next(); ) {
                retVal++;
                VdkbDependentInfo depInfo = new VdkbDependentInfo();
                depInfo.objSchema = rs.getString(1);
                depInfo.objName = rs.getString(2);
                depInfo.objType = rs.getString(3);
                if (depInfo.objType.equals("oracle_sysman_table")) {
                    depInfo.vxxObjectId = 13;
                }
                else if (depInfo.objType.equals("oracle_sysman_index")) {
                    depInfo.vxxObjectId = 4;
                }
                else if (depInfo.objType.equals("oracle_sysman_tablePartition")) {
                    depInfo.vxxObjectId = 37;
                }
                else if (depInfo.objType.equals("oracle_sysman_indexPartition")) {
                    depInfo.vxxObjectId = 36;
                }
                dependents.addElement(depInfo);
            }
            stmt.close();
        }
        catch (VdbSQLException vse) {
            throw vse;
        }
        catch (VdbLostConnectionException vle) {
            throw vle;
        }
        return retVal;
    }

    /**
     * Copies the entry's direct dependents into the array from startIndex, and after each index
     * dependent recurses to place that index's own dependents, looked up in the dependency hash,
     * in the slots that follow. Returns the number of direct dependents of entry, which the caller
     * adds to its start index. Exceptions are traced and swallowed, and any slot left unfilled
     * stays null.
     */
    protected int recursiveConvertToDependentsArray(VdkbReorgObjectsHash.VdkbReorgDepEntry entry,
                                                    VdkbDependentInfo[] dependents,
                                                    int startIndex) {
        VdkbReorgObjectsHash.VdkbReorgDepEntry objEntry = null;
        try {
            for (int i = 0; i < entry.m_depPointers.size(); i++) {
                VdkbDependentInfo dpinfo =
                        (VdkbDependentInfo) entry.m_depPointers.elementAt(i);
                dependents[startIndex + i] = dpinfo ;
                objEntry =
                        m_objHash.existsInObjDep(dpinfo.objSchema,
                                dpinfo.objName,
                                dpinfo.vxxObjectId);
                if (dpinfo.vxxObjectId == 4)
                    startIndex += recursiveConvertToDependentsArray(objEntry, dependents,
                            (startIndex + i + 1));
            }
        }
        catch (Exception e) {
            VxxtTRACE.out(e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        return entry.m_depPointers.size();
    }

    /**
     * Overload that takes a dotted partition name, splits it for types 36 and 37 and calls the
     * five-argument form.
     */
    protected VdkbReorgObjectsHash.VdkbReorgDepEntry recursiveGetDependents(String parSchName,
                                                                String parObjName,
                                                                int vxxObjTypeId)
            throws VdbSQLException, VdbLostConnectionException,
            VboDataSourceUpdateException, VboInsufficientInitException,
            VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException {
        boolean partition = false;
        String partitionName = null;
        if (vxxObjTypeId == 37 ||
                vxxObjTypeId == 36) {
            partition = true;
            partitionName = getPartitionName(parObjName);
            parObjName = getParentName(parObjName);
        }
        return recursiveGetDependents(parSchName, parObjName, vxxObjTypeId, partition, partitionName);
    }

    /**
     * Builds the dependency entry for an object once and caches it in the hash; later calls return
     * the cached entry without querying or counting again. On the first visit each dependent found
     * is added to the script as non-requested, which creates it or raises its count, and index
     * dependents are explored recursively with their totals added. Example: a table with 2 direct
     * dependents, one of them an index with 3 of its own, gets m_count 2 + 3 = 5.
     */
    protected VdkbReorgObjectsHash.VdkbReorgDepEntry recursiveGetDependents(String parSchName,
                                                                String parObjName,
                                                                int vxxObjTypeId,
                                                                boolean partition,
                                                                String partName)
            throws VdbSQLException, VdbLostConnectionException,
            VboDataSourceUpdateException, VboInsufficientInitException,
            VboInitFailureException, VboValidateException, VdkbReorgScriptGeneratorException {

        VdkbReorgObjectsHash.VdkbReorgDepEntry objEntry =
                m_objHash.existsInObjDep(parSchName, parObjName, vxxObjTypeId, partition, partName);

        if (objEntry == null) {
            objEntry = m_objHash.addToObjDep(parSchName, parObjName,
                    vxxObjTypeId, partition, partName);

            objEntry.m_count =
                    queryForDependents(parSchName, parObjName, vxxObjTypeId, partName, objEntry.m_depPointers);

            for (int i = 0; i < objEntry.m_depPointers.size(); i++) {
                VdkbDependentInfo dpinfo =
                        (VdkbDependentInfo) (objEntry.m_depPointers.elementAt(i));
                addObjectToScript(dpinfo.objSchema, dpinfo.objName, dpinfo.vxxObjectId, false);
                if (dpinfo.vxxObjectId == 4) {
                    VdkbReorgObjectsHash.
                            VdkbReorgDepEntry inEntry =
                            recursiveGetDependents(dpinfo.objSchema, dpinfo.objName, dpinfo.vxxObjectId);
                    objEntry.m_count += inEntry.m_count;
                }
            }

            return objEntry;
        }
        return objEntry;
    }

    /**
     * Walks a dependency entry, changing the dependency count of each dependent in the given
     * direction and descending into every dependent that has its own dependency entry.
     */
    private void recursiveUpdateDepStructure(VdkbReorgObjectsHash.VdkbReorgDepEntry objEntry, boolean increment) {
        VdkbDependentInfo dpinfo = null;
        VdkbReorgObjectsHash.VdkbReorgObjEntry localObjEntry = null;
        VdkbReorgObjectsHash.VdkbReorgDepEntry localObjEntry1 = null;
        for (int i = 0; i < objEntry.m_depPointers.size(); i++) {
            dpinfo =
                    (VdkbDependentInfo) objEntry.m_depPointers.elementAt(i);
            localObjEntry =
                    m_objHash.existsInAllObj(dpinfo.objSchema, dpinfo.objName,
                            dpinfo.vxxObjectId);

            localObjEntry.modifyDepStatus(increment);

            localObjEntry1 =
                    m_objHash.existsInObjDep(dpinfo.objSchema, dpinfo.objName,
                            dpinfo.vxxObjectId);

            if (localObjEntry1 != null)
                recursiveUpdateDepStructure(localObjEntry1, increment);
        }
    }
    /**
     * Loads the object's directive, keeps only its partition entries and writes it back.
     */
    private void removeDiffEntriesForBase(String schName, String objName, int vxxObjTypeId)
            throws VbzuUniquenessException,
            VdkbReorgScriptGeneratorException, VboInitFailureException,
            VboInsufficientInitException, VboValidateException,
            VboDataSourceUpdateException {
        int objId = getDbObjIdForSchemaObj(schName, objName, vxxObjTypeId);
        VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();
        ((VboDBObjectImpl)dirImpl).initExisting(m_locale, m_repositorySess,
                String.valueOf(objId), 0xffffffff);
        removeDiffEntriesForBase(dirImpl);
        ((VbozImpl)dirImpl).updateDataSource(false);

    }
    /**
     * Replaces the directive's diff collection with its partition entries alone; nothing is stored
     * until the caller updates the data source.
     */
    private void removeDiffEntriesForBase(VbozDirectiveImpl dirImpl)
            throws VbzuUniquenessException {
        VbzuDiffCollection diffCol =
                VbzuDiffCollection.fromByteArray(dirImpl.getDiffCollection());
        VbzuDiffCollection partColl = getDiffCollectionForAllPartitions(diffCol);
        dirImpl.setDiffCollection(partColl.toByteArray());
    }
    /**
     * Loads the object's directive, drops every entry of the one partition and writes it back.
     */
    private void removeDiffEntriesForPartition(String schName, String objName, int vxxObjTypeId,
                                               String partitionName)
            throws VbzuUniquenessException,
            VdkbReorgScriptGeneratorException, VboInitFailureException,
            VboInsufficientInitException, VboValidateException,
            VboDataSourceUpdateException {
        int objId = getDbObjIdForSchemaObj(schName, objName, vxxObjTypeId);
        VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();
        ((VboDBObjectImpl)dirImpl).initExisting(m_locale, m_repositorySess,
                String.valueOf(objId), 0xffffffff);
        removeDiffEntriesForPartition(dirImpl, partitionName);
        ((VbozImpl)dirImpl).updateDataSource(false);
    }

    /**
     * Removes the partition's entries by way of a copy from subtractFromDiffCollection; like the
     * base variant, it only changes the directive in memory.
     */
    private void removeDiffEntriesForPartition(VbozDirectiveImpl dirImpl, String partitionName)
            throws VbzuUniquenessException {
        VbzuDiffCollection diffCol =
                VbzuDiffCollection.fromByteArray(dirImpl.getDiffCollection());
        VbzuDiffCollection partColl = getDiffCollectionForPartition(diffCol, partitionName);
        diffCol = subtractFromDiffCollection(diffCol, partColl);
        dirImpl.setDiffCollection(diffCol.toByteArray());
    }

    /**
     * Fails on every call, for the same reason as updateDataSource.
     */
    public void removeFromDataSource()
            throws VboDataSourceUpdateException {
        throw
                new VboDataSourceUpdateException(
                        0,
                        "VdkbReorgScriptGeneratorImpl is not directly stored in a data source",
                        new String[0]);
    }

    // When an object is removed, the dependency count of each of its direct
    // dependents is decremented. A dependent that was not explicitly added and
    // whose count falls to zero is removed as well (by calling
    // removeObjectFromScript), and its own dependents follow the same process.

    public void removeObjectFromScript(String schName, String objName,
                                       int vxxObjTypeId)
            throws VboInitFailureException, VdkbReorgScriptGeneratorException,
            VboDataSourceUpdateException {
        try {
            boolean partition = false;
            String partitionName = null;
            if (vxxObjTypeId == 37 ||
                    vxxObjTypeId == 36) {
                partition = true;
                partitionName = getPartitionName(objName);
                objName = getParentName(objName);
            }

            VdkbReorgObjectsHash.VdkbReorgObjEntry objEntry =
                    m_objHash.existsInAllObj(schName, objName, vxxObjTypeId, partition, partitionName);
            // An object that is not tracked means the hash and the directives disagree.
            if (objEntry == null)
                throw new VdkbReorgScriptGeneratorException("removeObjectFromScript" +
                        " Internal dependency tracking structure is in incorrect state");
            // An object that is present only as a dependent and still needed by others cannot be
            // removed by the user.
            if (!objEntry.getFlag() && objEntry.getDepStatus() > 0) {
                throw new VdkbReorgScriptGeneratorException("removeObjectFromScript" +
                        " Internal dependency tracking structure is in incorrect state");
            }
            // Requested but still a dependent of others: only the request is withdrawn. The flag
            // is cleared and, for a whole object, its whole-object entries are stripped while
            // partition entries stay; the directive and both tracking entries remain, and for a
            // partition the directive is written back unchanged.
            if (objEntry.getFlag() && objEntry.getDepStatus() > 0) {
                objEntry.setFlag(false);
                int objId = getDbObjIdForSchemaObj(schName, objName, vxxObjTypeId);
                VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();
                ((VboDBObjectImpl)dirImpl).initExisting(m_locale, m_repositorySess,
                        String.valueOf(objId), 0xffffffff);
                if (!partition)
                    removeDiffEntriesForBase(dirImpl);
                ((VbozImpl)dirImpl).updateDataSource(false);
            }
            else {
                // Nothing else needs the object: its entries are stripped, the directive is
                // deleted once empty, the counts of its own dependents are lowered and those never
                // requested and no longer needed are removed recursively, and finally it leaves
                // both hash tables.
                int objId = getDbObjIdForSchemaObj(schName, objName, vxxObjTypeId);
                VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();
                ((VboDBObjectImpl)dirImpl).initExisting(m_locale, m_repositorySess,
                        String.valueOf(objId), 0xffffffff);
                try {
                    if (partition)
                        removeDiffEntriesForPartition(dirImpl, partitionName);
                    else
                        removeDiffEntriesForBase(dirImpl);
                }
                catch (oracle.sysman.vbz.vbzu.VbzuUniquenessException vuee) {
                    throw
                            new VdkbReorgScriptGeneratorException("VbzuUniquenessException caught");
                }
                // Removing a partition keeps the parent's other entries, so the directive is
                // deleted only when nothing at all is left in it.
                if (isEmpty(dirImpl))
                    dirImpl.removeFromDataSourceCompletely(objId);
                else
                    ((VbozImpl)dirImpl).updateDataSource(false);

                VdkbReorgObjectsHash.VdkbReorgDepEntry depEntry =
                        m_objHash.existsInObjDep(schName, objName, vxxObjTypeId, partition, partitionName);
                if (depEntry != null) {
                    for (int i = 0; i < depEntry.m_depPointers.size(); i++) {
                        VdkbDependentInfo depInfo =
                                (VdkbDependentInfo) depEntry.m_depPointers.elementAt(i);
                        VdkbReorgObjectsHash.VdkbReorgObjEntry objEntry1 =
                                m_objHash.existsInAllObj(depInfo.objSchema, depInfo.objName, depInfo.vxxObjectId);
                        objEntry1.decrDepStatus();
                        if (!objEntry1.getFlag() && objEntry1.getDepStatus() == 0)
                            removeObjectFromScript(depInfo.objSchema, depInfo.objName, depInfo.vxxObjectId);
                    }
                    // The dependency entry is dropped before the object entry, so a later add
                    // rebuilds both from scratch.
                    m_objHash.removeFromObjDep(schName, objName, vxxObjTypeId, partition, partitionName);
                }
                m_objHash.removeFromAllObj(schName, objName, vxxObjTypeId, partition, partitionName);
            }
        }
        catch (VboDataSourceUpdateException vdsue) {
            VxxtTRACE.stackTrace(vdsue);
            throw vdsue;
        }
        catch (VboInitFailureException vifex) {
            VxxtTRACE.stackTrace(vifex);
            throw vifex;
        }
        catch (VboValidateException vve) {
            VxxtTRACE.stackTrace(vve);
            throw new VdkbReorgScriptGeneratorException("VboValidateException");
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw new VdkbReorgScriptGeneratorException("VboInsufficientInitException");
        }
        catch(VdkbReorgScriptGeneratorException rsge) {
            VxxtTRACE.stackTrace(rsge);
            throw rsge;
        }
        catch (oracle.sysman.vbz.vbzu.VbzuUniquenessException vuue) {
            throw
                    new VdkbReorgScriptGeneratorException("VbzuUniquenessException");
        }
    }

    /**
     * Undoes addRowRepairObjectToScript. Removing a partitioned table whose partitions were also
     * picked puts back a repair entry for each recorded partition, marks the parent as not added
     * and strips the whole-object entries; with no recorded partitions the directive is deleted.
     * Removing a partition only forgets its name while the parent is added, deletes the directive
     * when it was the last partition, and otherwise drops that partition's entries. Without a
     * repair entry the directive is deleted outright.
     */
    public void removeRowRepairObjectFromScript(String schName,
                                                String objName,
                                                int vboObjTypeId)
            throws VboInitFailureException, VdkbReorgScriptGeneratorException,
            VboDataSourceUpdateException {
        String partitionName = null;
        if (vboObjTypeId == 37) {
            partitionName = getPartitionName(objName);
            objName = getParentName(objName);
        }
        try {
            VdkbReorgObjectsHash.VdkbReorgRepairEntry rrEntry =
                    m_objHash.existsInRepairObj(schName, objName);

            int objId = getDbObjIdForSchemaObj(schName, objName, vboObjTypeId);
            VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();
            ((VboDBObjectImpl)dirImpl).initExisting(m_locale, m_repositorySess,
                    new Integer(objId).toString(), 0xffffffff);
            if (rrEntry != null) {
                if (vboObjTypeId == 13) {
                    Vector partitionNames = rrEntry.m_partitionNames;
                    if (partitionNames.size() != 0) {
                        rrEntry.setIsParentAdded(false);
                        for (int i = 0; i < partitionNames.size(); i++) {
                            addDiffEntryToDirective(objId, true,
                                    (String) partitionNames.elementAt(i),
                                    REPAIR_MIGRATEDROW);
                        }
                        removeDiffEntriesForBase(schName, objName, vboObjTypeId);
                    }
                    else {
                        m_objHash.removeFromRepairObj(schName, objName);
                        dirImpl.removeFromDataSourceCompletely(objId);
                    }
                }
                else if (rrEntry.getIsParentAdded()) {
                    rrEntry.removePartitionName(partitionName);
                }
                else {
                    if (rrEntry.m_partitionNames.size() == 1) {
                        m_objHash.removeFromRepairObj(schName, objName);
                        dirImpl.removeFromDataSourceCompletely(objId);

                    }
                    else {
                        rrEntry.removePartitionName(partitionName);
                        removeDiffEntriesForPartition(dirImpl, partitionName);
                        ((VbozImpl)dirImpl).updateDataSource(false);
                    }
                }
            }
            else {
                dirImpl.removeFromDataSourceCompletely(objId);
            }
        }
        catch (VboDataSourceUpdateException vdsue) {
            VxxtTRACE.stackTrace(vdsue);
            throw vdsue;
        }
        catch (VboInitFailureException vifex) {
            VxxtTRACE.stackTrace(vifex);
            throw vifex;
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw
                    new VdkbReorgScriptGeneratorException("Insufficient init exception ");
        }
        catch (oracle.sysman.vbz.vbzu.VbzuUniquenessException vuue) {
            VxxtTRACE.stackTrace(vuue);
            throw
                    new VdkbReorgScriptGeneratorException(
                            "CMP repository uniqueness exception : ");
        }
        catch (VboValidateException vve) {
            VxxtTRACE.stackTrace(vve);
            throw
                    new VdkbReorgScriptGeneratorException("Directive validate exception ");
        }
    }

    /**
     * Looks up the tablespace directive by name and type in the current plan and deletes it
     * completely.
     */
    public void removeTSFromScript(String tsName, int vxxTSTypeid)
            throws VboInitFailureException, VdkbReorgScriptGeneratorException,
            VboDataSourceUpdateException {
        try {
            int objId = getDbObjIdForTS(tsName, vxxTSTypeid);
            VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();
            ((VboDBObjectImpl)dirImpl).initExisting(m_locale, m_repositorySess,
                    new Integer(objId).toString(), 0xffffffff);
            dirImpl.removeFromDataSourceCompletely(objId);
        }
        catch (VboDataSourceUpdateException vdsue) {
            VxxtTRACE.stackTrace(vdsue);
            throw vdsue;
        }
        catch (VdkbReorgScriptGeneratorException rsge) {
            VxxtTRACE.stackTrace(rsge);
            throw rsge;
        }
        catch (VboInitFailureException vifex) {
            VxxtTRACE.stackTrace(vifex);
            throw vifex;
        }
    }

    /**
     * Removes the current plan, clears the cached texts and the tracking hash, then creates a new
     * plan and destination; the new plan id means the lookups no longer find directives of the old
     * plan.
     */
    public void resetReorgScriptGenerator()
            throws VboDataSourceUpdateException, VboInsufficientInitException,
            VboInitFailureException {
        m_rewPlan.removeFromDataSource();
        m_impactReport = null;
        m_scriptLog = null;
        m_tclScript = null;
        m_objHash.reInit();
        createNewPlanDestination();
    }

    public void saveSelectiveState(int mask) {
        super.saveSelectiveState(mask);
    }

    protected void saveState() {
        super.saveState();
    }

    protected void setCurrent(VboAttributesObject attr) {
        current = (VdkbReorgScriptGeneratorAttributes)attr;
    }

    /**
     * Passes the flags straight to the base class setInit.
     */
    protected void setInitFlags(int flags) {
        super.setInit(flags);
    }

    /**
     * Stores the flag on the plan and persists it at once.
     */
    public void setOnlineReorgEnabled(boolean isEnabled)
            throws VboInsufficientInitException,
            VboDataSourceUpdateException, VboValidateException {
        m_rewPlan.setOnlineReorgEnabled(isEnabled);
        ((VbozImpl)m_rewPlan).updateDataSource(false);
    }

    protected void setOriginal(VboAttributesObject attr) {
        original = (VdkbReorgScriptGeneratorAttributes)attr;
    }

    /**
     * Returns a new collection holding clones of every entry of col1, with each entry of col2 then
     * removed from it; neither input is changed. Example: col1 with one whole-object entry and two
     * P1 entries, minus the two P1 entries, leaves the whole-object entry.
     */
    private VbzuDiffCollection subtractFromDiffCollection(VbzuDiffCollection col1,
                                                          VbzuDiffCollection col2)
            throws VbzuUniquenessException{
        VbzuDiffCollection newCollection = new VbzuDiffCollection();
        VbzuDiffEntry entry = null;
        for (VbzuDiffEntryEnum enumeration = col1.elements();;) {
            entry = enumeration.nextEntry();
            if(entry != null) {
                newCollection.insert(cloneDiffEntry(entry));
            }
            else break;
        }
        for (VbzuDiffEntryEnum enumeration = col2.elements();;) {
            entry = enumeration.nextEntry();
            if(entry != null) {

                newCollection.remove(entry);
            }
            else break;
        }
        return newCollection;
    }

    /**
     * Translator callback: queues a kind 1 message carrying the status and ignores the index. Any
     * nonzero status also refreshes the report, Tcl script and log, while status 0 only queues.
     * Failures, including the Translation failed exception thrown for status 4, are traced and not
     * passed back to the translator. The refresh runs under the lock, so getWIPMessages waits
     * until it ends.
     */
    public void updateCurrentStatus(int index, short status) {
        synchronized(wipMessageLock) {
            // Ignoring the index, the messages are stored in a queue.
            wipMessageQueue.addElement(new ReorgWIPMessage((short) 1,
                    status,
                    " "));
            if (status == 0) {
                ;
            }
            else {
                try {
                    updateScriptReport(status);
                }

                catch (VdkbReorgScriptGeneratorException rsge) {
                    // In case the script report update fails, it should have been cause
                    // due to some translation failure, and can be ignored.
                    VxxtTRACE.stackTrace(rsge);
                }
                catch (VboInsufficientInitException vie) {
                    VxxtTRACE.stackTrace(vie);
                }
                catch (VbozDestinationException vde) {
                    VxxtTRACE.stackTrace(vde);
                }
                catch (Exception e) {
                    VxxtTRACE.stackTrace(e);
                }
            }
        }
    }

    /**
     * Fails on every call, since these attributes are not stored in a data source; changes go
     * through the plan, destination and directives instead.
     */
    public void updateDataSource(boolean flush)
            throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException {
        throw
                new VboDataSourceUpdateException(
                        0,
                        "VdkbReorgScriptGeneratorImpl is not directly stored in a data source",
                        new String[0]);
    }

    /**
     * Builds the impact report from the destination's log lines. If the first line starts with
     * <HTML>, the lines are concatenated as they are; otherwise they are wrapped in PLAINTEXT and
     * PRE tags with a newline after each line. With no lines the report becomes the empty string.
     */
    private void updateImpactReport()
            throws VboInsufficientInitException, VbozDestinationException {
        StringBuffer strbuf = new StringBuffer();
        VbozLogLine[] loglines = null;
        boolean isHTML = false;
        try {
            loglines = m_rewDest.getLogLinesSince((short) 2,
                    0);

            if (loglines.length > 0) {
                isHTML = !((loglines[0].line).startsWith("<HTML>"));
                if (isHTML)
                    strbuf.append("<PLAINTEXT><PRE>");
                if (loglines != null) {
                    for (int i = 0; i < loglines.length; i++) {
                        strbuf.append(loglines[i].line);
                        if (isHTML)
                            strbuf.append('\n');
                    }
                }
                if (isHTML)
                    strbuf.append("</PRE></PLAINTEXT>");
            }
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw viie;
        }
        catch (VbozDestinationException vde) {
            VxxtTRACE.stackTrace(vde);
            throw vde;
        }
        m_impactReport = new String(strbuf);
    }

    /**
     * Stores an edited object's changes in its directive. For a partition, that partition's old
     * entries are replaced by the object's modifications rewritten as entries on the partition,
     * plus the partition rebuild entry. For any other type the whole diff collection becomes the
     * object's modifications, which drops stored partition entries, plus a whole-object rebuild
     * entry unless the object is partitioned. Lookup errors other than the generator exception are
     * only traced.
     */
    public void updateObjectInScript(VboObject object,
                                     int vxxObjTypeId) throws VdkbReorgScriptGeneratorException {
        String objSchema = null;
        String objName = null;
        String partitionName = null;
        boolean isPartObj = false;
        int dirEntryId = -1;
        try {
            if (vxxObjTypeId == 0) {
                VbosSchemaObject cluster = VbosClusterHelper.narrow(object);
                objSchema = cluster.getSchemaName();
                objName = cluster.getObjectName();
            }
            else if (vxxObjTypeId == 4) {
                VbosIndex index = VbosIndexHelper.narrow(object);
                objSchema = index.getSchemaName();
                objName = index.getObjectName();
                isPartObj = index.isPartitioned();
            }
            else if(vxxObjTypeId == 13) {
                VbosTable table = VbosTableHelper.narrow(object);
                objSchema = table.getSchemaName();
                objName = table.getObjectName();
                isPartObj = table.isPartitioned();
            }
            else if (vxxObjTypeId == 37 || vxxObjTypeId == 36) {
                VbosOnePartition part = VbosOnePartitionHelper.narrow(object);
                objSchema = part.getSchemaName();
                objName = part.getPartitionedObjectName();
                partitionName = part.getObjectName();
            }
            dirEntryId =
                    getDbObjIdForSchemaObj(objSchema, objName, vxxObjTypeId);
        }
        catch (VdkbReorgScriptGeneratorException rsge) {
            VxxtTRACE.out("Exception: VdkbReorgScriptGeneratorImpl.updateObjectInScript: ");
            VxxtTRACE.stackTrace(rsge);
            throw rsge;
        }
        catch (Exception e) {
            VxxtTRACE.out("Exception: VdkbReorgScriptGeneratorImpl.updateObjectInScript: ");
            VxxtTRACE.stackTrace(e);
        }
        try {
            VbozDirectiveImpl dirImpl = new VbozDirectiveImpl();
            ((VboDBObjectImpl)dirImpl).initExisting(m_locale, m_repositorySess,
                    String.valueOf(dirEntryId), 0xffffffff);

            if (partitionName != null) {
                VbzuDiffCollection oldDiffCol =
                        VbzuDiffCollection.fromByteArray(dirImpl.getDiffCollection());
                VbzuDiffCollection oldPartColl =
                        getDiffCollectionForPartition(oldDiffCol, partitionName);
                VbzuDiffCollection newDiffCol =
                        subtractFromDiffCollection(oldDiffCol, oldPartColl);
                VbzuDiffCollection newPartColl =
                        VbzuDiffCollection.fromByteArray(object.getObjectMods());
                for (VbzuDiffEntryEnum enumeration = newPartColl.elements();;) {
                    VbzuDiffEntry diffEntry = enumeration.nextEntry();
                    if (diffEntry == null)
                        break;
                    // Each modification is re-created as an entry on this partition, keeping its
                    // attribute and old and new values, so it can live in the parent's directive.
                    VbzuDiffEntry partEntry =
                            new VbzuDiffEntry(diffEntry.getAttributeType(),
                                    VbzuDiffSubobject.PARTITION,
                                    new VbzuDiffSubobjectId(partitionName),
                                    diffEntry.getOldValue(),
                                    diffEntry.getNewValue());
                    newDiffCol.insert(partEntry);
                }
                // The partition rebuild entry is added even when the edit brought no
                // modifications, so the partition stays marked for rebuild.
                addDiffEntryToDiffCollection(newDiffCol, true, partitionName, FORCE_REBUILD);
                dirImpl.setDiffCollection(newDiffCol.toByteArray());
            }
            else {
                VbzuDiffCollection diffCol =
                        VbzuDiffCollection.fromByteArray(object.getObjectMods());
                // Partitioned parents get no whole-object rebuild entry, matching
                // addObjectToScript.
                if (!isPartObj)
                    addDiffEntryToDiffCollection(diffCol, false, null, FORCE_REBUILD);
                dirImpl.setDiffCollection(diffCol.toByteArray());
                VbzuDiffCollection.fromByteArray(dirImpl.getDiffCollection());
            }
            ((VbozImpl)dirImpl).updateDataSource(false);
        }
        catch (VboDataSourceUpdateException vdsue) {
            VxxtTRACE.stackTrace(vdsue);
            throw new VdkbReorgScriptGeneratorException("VboDataSourceUpdateException: " +
                    vdsue.reason);
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw new VdkbReorgScriptGeneratorException("VboInsufficientInitException");
        }
        catch (VboInitFailureException vifex) {
            VxxtTRACE.stackTrace(vifex);
            throw new VdkbReorgScriptGeneratorException("VboInitFailureException: " +
                    vifex.reason);
        }
        catch (VboValidateException vve) {
            VxxtTRACE.stackTrace(vve);
            throw new VdkbReorgScriptGeneratorException("VboValidateException : " +
                    vve.getMessage());
        }
        catch (oracle.sysman.vbz.vbzu.VbzuUniquenessException vuue) {
            VxxtTRACE.stackTrace(vuue);
            throw
                    new VdkbReorgScriptGeneratorException("CMP repository uniqueness exception : ");

        }
    }

    /**
     * No progress is recorded; the callback does nothing.
     */
    public void updateProgress(int index, short progress) {
        // Does Not do any thing for now
    }

    private void updateScriptLog()
            throws VboInsufficientInitException, VbozDestinationException {
        StringBuffer strbuf = new StringBuffer();
        VbozLogLine[] loglines = null;
        try {
            loglines = m_rewDest.getScriptLines(true);
            if (loglines != null && loglines.length > 0) {
                for (int i = 0; i < loglines.length; i++)
                    strbuf.append(loglines[i].lineNumber + ": " +
                            loglines[i].line + "\n");
            }
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw viie;
        }
        catch (VbozDestinationException vde) {
            VxxtTRACE.stackTrace(vde);
            throw vde;
        }
        m_scriptLog = new String(strbuf);
    }

    // Refreshes the impact report; on error status (4) the Tcl script and
    // script log are cleared, otherwise they are refreshed as well.
    public void updateScriptReport(short status)
            throws VboInsufficientInitException, VbozDestinationException,
            VdkbReorgScriptGeneratorException {
        try {
            updateImpactReport();
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw viie;
        }
        catch (VbozDestinationException vde) {
            VxxtTRACE.stackTrace(vde);
            throw vde;
        }

        if (status == 4) {
            m_tclScript = null;
            m_scriptLog = null;
            throw new VdkbReorgScriptGeneratorException("Translation failed");
        }
        try {
            updateTclScript();
            updateScriptLog();
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw viie;
        }
        catch (VbozDestinationException vde) {
            VxxtTRACE.stackTrace(vde);
            throw vde;
        }
    }

    /**
     * Translator callback: queues the text as a kind 2 message with status 0 under the lock; the
     * index is ignored.
     */
    public void updateStatusText(int index, String statusText) {
        synchronized(wipMessageLock) {
            wipMessageQueue.addElement(new ReorgWIPMessage((short) 2,
                    (short) 0,
                    statusText));
        }
    }

    /**
     * Joins the Tcl script lines with a newline after each one; null or no lines give the empty
     * string.
     */
    private void updateTclScript()
            throws VboInsufficientInitException, VbozDestinationException {

        StringBuffer strbuf = new StringBuffer();
        VbozLogLine[] loglines = null;
        try {
            loglines = m_rewDest.getOraTclScriptLines();
            if (loglines != null && loglines.length > 0) {
                for (int i = 0; i < loglines.length; i++)
                    strbuf.append(loglines[i].line + "\n");
            }
        }
        catch (VboInsufficientInitException viie) {
            VxxtTRACE.stackTrace(viie);
            throw viie;
        }
        catch (VbozDestinationException vde) {
            VxxtTRACE.stackTrace(vde);
            throw vde;
        }
        m_tclScript = new String(strbuf);
    }

    /**
     * Sets the scratch tablespace name and persists the destination; it leaves the use flag set by
     * bUsingScratchTS as it is.
     */
    public void useScratchTS(String scrTSName)
            throws VboInsufficientInitException, VboDataSourceUpdateException,
            VboValidateException {
        m_rewDest.setScratchTablespace(scrTSName);
        ((VbozImpl)m_rewDest).updateDataSource(false);
    }

    /**
     * Performs no checks, so validation always passes.
     */
    protected void validate() throws VboValidateException {
    }
}
