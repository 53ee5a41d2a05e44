/*
 * Wraps a VbzuGrant with the state needed to script it. The constructor resolves the grantee,
 * grantor, object and role named by the grant to work items in the VbztTranslator, and logs an
 * impact for any it finds neither there nor in the database. When everything is found, or a
 * baseline is in use, it links the grant into those participants' grant lists. Callers then track
 * participant processing with the touch methods, build a parent/child tree with findDependents,
 * and emit steps through genGrantStep and genBeforeGrantStep, which defer output so a dependent
 * grant is granted after its parent and a parent is revoked after all its children. getSQL renders
 * the statement text, optionally using renamed names.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxBugCheckException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztGrant extends VbzuGrant
{
    /**
     * Per-participant progress markers. allTouched and noneTouched compare sums of the three
     * markers, so the numeric values 0, 1 and 2 matter, not just that they differ.
     */
    public static int NOT_TOUCHED = 0;
    public static int TOUCHED_BEFORE = 1;
    public static int TOUCHED_AFTER = 2;

    /**
     * Work items this grant is linked to; each stays null unless the constructor (or a setter)
     * links it.
     */
    private VbztWorkItem m_grantee;
    private VbztWorkItem m_grantor;
    private VbztWorkItem m_object;

    private boolean m_newGrant = false;
    private int m_granteeTouched = NOT_TOUCHED;
    private int m_grantorTouched = NOT_TOUCHED;
    private int m_objectTouched = NOT_TOUCHED;
    /**
     * Cached count of non-null participants, recomputed only by setNumNotNull; the setters and
     * nullAll do not update it, so call setNumNotNull after changing participants or allTouched
     * compares against a stale count.
     */
    private int m_numNotNull;

    /**
     * Dependency tree state: m_parent and m_children are filled by findDependents, and
     * m_orderingProcessed keeps a grant from being scanned twice.
     */
    private boolean m_orderingProcessed = false;
    private VbztGrant m_parent = null;
    private Vector m_children;
    /**
     * Set while a revoke is deferred until every child grant has been revoked.
     */
    private boolean m_waitingForChildren;
    private boolean m_granted = false;
    private boolean m_allChildrenGranted = false;
    private boolean m_revoked = false;
    /**
     * Set while a grant is deferred until the parent grant has been granted.
     */
    private boolean m_waitingOnParentGrant = false;
    private boolean m_revokeProcessed = false;
    /**
     * Arguments of a deferred step, saved by the public genGrantStep or genBeforeGrantStep so the
     * private overloads can replay them later.
     */
    private Vector m_comments = null;
    private String m_revokeType = null;
    private String m_revokeString = null;
    private int m_flags;
    private String m_grantorName = null;

    public VbztGrant(VbzuGrant grant, boolean isNewGrant, VbztTranslator table)
                                                   throws VxxBugCheckException
    {
        super(grant);
        VbztWorkItem grantee = null;
        VbztWorkItem grantor = null;
        VbztWorkItem object = null;

        // Reset markers and participants first; participants remain null unless the linking block
        // at the end sets them.
        untouchAll();
        nullAll();

        // Cleared by any failed lookup below; it decides whether participants get linked at all.
        boolean found = true;
        VbzuGrantId gid = getGrantId();
        VbzuDBObjectId granteeObj = gid.getGrantee();

        if (granteeObj != null)
        {
            String type =
                      VbztWorkItem.vxxObjTypeToWorkItemString(granteeObj.getType());
            String name = getKey(granteeObj);
            String tableName = null;
            String columnName = null;

            // A grantee of type 9 is checked against the roles view; every other grantee type is
            // checked against the users view.
            if (granteeObj.getType() == 9)
            {
                tableName = "SYS.DBA_ROLES";
                columnName = "ROLE";
            }
            else
            {
                tableName = "SYS.DBA_USERS";
                columnName = "USERNAME";
            }

            // The translator is searched by work item type string and the schema-qualified key
            // from getKey.
            grantee = (VbztWorkItem) table.findEntry(type, name);
            // A grantee missing from the translator matters only if it is also absent from the
            // database; then the grant is marked not found and an impact is logged carrying the
            // SQL it would have produced.
            if (grantee == null &&
                !table.isNonSchemaObjectInDB(tableName, columnName, name,
                                             granteeObj.getType(),
                                             toString()))
            {
                found = false;
                table.logImpact("0010",
                                "0003",
                                new VbztComment("2082", name,
                                                getSQL(true, true, table, true)),
                                new VbztComment("1012"),
                                granteeObj.getType(), name);
            }
        }

        int grantType = gid.getGrantType();

        // Only type 2 grants look up a grantor and an object; an id that is null or has type -1 is
        // skipped.
        if (grantType == 2)
        {
            VbzuDBObjectId grantorObj = gid.getGrantor();

            if (grantorObj != null && grantorObj.getType() != -1)
            {
                String type =
                          VbztWorkItem.vxxObjTypeToWorkItemString(grantorObj.getType());
                String name = getKey(grantorObj);

                grantor = (VbztWorkItem) table.findEntry(type, name);

                // The grantor is always checked against the users view, whatever its type.
                if (grantor == null &&
                    !table.isNonSchemaObjectInDB("SYS.DBA_USERS", "USERNAME", name,
                                                 grantorObj.getType(),
                                                 toString()))
                {
                    found = false;
                    table.logImpact("0010",
                                    "0003",
                                    new VbztComment("2082", name,
                                                    getSQL(true, true, table,
                                                           true)),
                                    new VbztComment("1012"),
                                    grantorObj.getType(), name);
                }
            }

            VbzuDBObjectId objectObj = gid.getObject();

            if (objectObj != null && objectObj.getType() != -1)
            {
                String type =
                          VbztWorkItem.vxxObjTypeToWorkItemString(objectObj.getType());
                String name = getKey(objectObj);

                object = (VbztWorkItem) table.findEntry(type, name);

                // Objects are checked as schema objects by type, schema and name rather than
                // through a view and column.
                if (object == null &&
                    !table.isSchemaObjectInDB(objectObj.getType(),
                                              objectObj.getSchema(),
                                              objectObj.getName(),
                                              objectObj.getType(), toString()))
                {
                    found = false;
                    table.
                        logImpact("0010",
                                  "0003",
                                  new VbztComment("2082", name,
                                                  getSQL(true, true, table,
                                                         true)),
                                  new VbztComment("1012"),
                                  objectObj.getType(), name);
                }
            }
        }

        String grantName = gid.getGrantName();

        // A type 1 grant of SELECT ANY DICTIONARY is marked not found when the grantee's database
        // version compares below 9.0; with no grantee the check is skipped.
        if (grantType == 1 &&
            grantName.equals("SELECT ANY DICTIONARY"))
        {
            try
            {
                if (grantee != null &&
                    grantee.getVboDBObjectImpl().compareDBVersionTo("9.0") < 0)
                {
                    found = false;
                    table.
                        logImpact("0010",
                                  "0003",
                                  new VbztComment("2082",
                                                  grantName,
                                                  getSQL(true, true, table,
                                                         true)),
                                  new VbztComment("1012"),
                                  39, grantName);
                }
            }
            catch (VdbSQLException sqle)
            {
                table.logImpact("0009",
                                "0002",
                                new VbztComment("2011",
                                                sqle.reason),
                                new VbztComment("1012"),
                                39,
                                grantName);
                VxxtTRACE.stackTrace(sqle);
            }
            catch (VdbLostConnectionException lce)
            {
                table.logImpact("0009",
                                "0002",
                                new VbztComment("2012",
                                                lce.reason),
                                new VbztComment("1012"),
                                39,
                                grantName);
                VxxtTRACE.stackTrace(lce);
            }
        }

        // For type 3 the grant name is itself a role, which must exist in the translator or in the
        // roles view.
        if (grantType == 3)
        {
            VbztWorkItem role =
                (VbztWorkItem) table.findEntry("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", grantName);
            if (role == null && !table.isNonSchemaObjectInDB("SYS.DBA_ROLES", "ROLE", grantName,
                                                     9, toString()))
            {
                found = false;
                table.
                    logImpact("0010", "0003",
                              new VbztComment("2082", grantName,
                                              getSQL(true, true, table, true)),
                              new VbztComment("1012"),
                              9, grantName);
            }
        }

        // Participants are linked only when every referenced object was
        // found, or when working on a baseline.
        if (found || table.isBaseline())
        {
            // The role lookup by grant name runs for every grant type; any role found becomes the
            // object participant.
            VbztWorkItem role =
                (VbztWorkItem) table.findEntry("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", grantName);
            // setNewGrant runs once per participant linked, so the last one linked decides
            // m_newGrant; the order is role, grantee, grantor, object. For example, a type 2 grant
            // whose grantee and object are both linked ends with m_newGrant equal to whether the
            // object's state is 2.
            if (role != null && addGrant(role))
            {
                setObjectParticipant(role);
                role.addToGrantList(this);
                setNewGrant(role.getState() == 2);
            }

            if (grantee != null && addGrant(grantee))
            {
                setGranteeParticipant(grantee);
                grantee.addToGrantList(this);
                setNewGrant(isNewGrant);
            }

            if (grantor != null && addGrant(grantor))
            {
                setGrantorParticipant(grantor);
                grantor.addToGrantList(this);
                setNewGrant(grantor.getState() == 2);
            }

            // Linking an object replaces a role set above as object participant.
            if (object != null && addGrant(object))
            {
                setObjectParticipant(object);
                object.addToGrantList(this);
                setNewGrant(object.getState() == 2);
            }
        }

        // Must follow the linking so allTouched compares against the participants actually set.
        setNumNotNull();
    }

    /**
     * The child list is created on first use, so getChildren returns null for a grant with no
     * dependents.
     */
    void addChildGrant(VbztGrant child)
    {
        if (m_children == null)
            m_children = new Vector();
        m_children.addElement(child);
    }

    /**
     * Returns false only when this grant's state is 4 and the participant already holds a matching
     * grant (found by key) whose state is not 4; in every other case the grant is added.
     */
    private boolean addGrant(VbztWorkItem participant)
    {
        boolean add = true;

        if (VbozExemplarImpl.getGrantInfo(this).state == 4)
        {
            int index = participant.getGrants().searchByKey(this);

            if (index != -1)
            {
                if (VbozExemplarImpl.getGrantInfo((VbzuGrant) participant.getGrants().elementAt(index)).state != 4)
                    add = false;
            }
        }

        return add;
    }

    /**
     * True when every linked participant has reached TOUCHED_AFTER: with grantee and object
     * linked, m_numNotNull is 2 and the test is 2*2 == 2+0+2. With no participants it reduces to 0
     * == 0.
     */
    public boolean allTouched()
    {
        return m_numNotNull * TOUCHED_AFTER == m_granteeTouched +
               m_grantorTouched + m_objectTouched;
    }

    /**
     * This grant depends on the argument when both are type 2 on the same privilege, object and
     * column, this grant's grantor is the other grant's grantee, and the other grant carries the
     * with-grant-option flag in the plan.
     */
    public boolean dependsOn(VbztGrant grant)
    {
        boolean found = false;
        VbzuGrantId thisID = getGrantId();
        // A null column counts as empty, so a table-level grant matches only another table-level
        // grant.
        String thisColumn = thisID.getColumnName() == null ? "" : thisID.getColumnName();
        VbzuGrantId thatID = ((VbzuGrant) grant).getGrantId();
        String thatColumn = thatID.getColumnName() == null ? "" : thatID.getColumnName();

        if (thisID.getGrantType() == 2 &&
            thatID.getGrantType() == 2 &&
            thisID.getGrantName().equals(thatID.getGrantName()) &&
            thisID.getObject().compareTo(thatID.getObject()) == 0 &&
            thisColumn.equals(thatColumn) &&
            thisID.getGrantor().compareTo(thatID.getGrantee()) == 0 &&
            grant.getPlanWGOFlag(true))
        {
           found = true;
        }

        return found;
    }

    /**
     * Builds the dependency tree depth first: each grant that depends on this one becomes its
     * child and is then scanned for its own dependents.
     */
    void findDependents(VbzuGrants grants)
    {
        if (getOrderingProcessed())
            return;

        for (int index = 0; index < grants.size(); index++)
        {
            VbztGrant test = (VbztGrant) grants.elementAt(index);
            // Only parentless grants are claimed, so through this method a grant gets at most one
            // parent: the first grant whose scan reaches it.
            if (this != test && test.getParentGrant() == null &&
                test.dependsOn(this))
            {
                addChildGrant(test);
                test.setParentGrant(this);
                test.findDependents(grants);
            }
        }

        // Marking after the scan makes later calls on this grant, such as from a caller looping
        // over every grant, return at once.
        setOrderingProcessed(true);
    }

    /**
     * Replays a revoke deferred by the public overload using the saved comments, revoke type,
     * string, flags and grantor; it skips the step if already revoked, then checks this grant's
     * own parent, so deferred revokes cascade upward.
     */
    private void genBeforeGrantStep(VbztScript script, VbztTranslator table)
                             throws
                             VdbSQLException,
                             VdbLostConnectionException
    {
        if (!isRevoked())
        {
            script.putStep(getComments(), getRevokeType(), getRevokeString(),
                           VbztScript.SQL,
                           getSQL(false, true, table, false), getFlags(),
                           getGrantorNameForGen());
            setIsRevoked(true);
        }
        generateParentRevoke(script, table);
    }

    /**
     * Enforces children-before-parent revokes: the step is written only when every child is
     * revoked, which holds trivially with no children; otherwise the arguments are saved and the
     * grant waits until its last child's generateParentRevoke emits it.
     */
    void genBeforeGrantStep(VbztScript script, VbztTranslator table, Vector comments,
                            String revType, String revString,
                            int flags, String grantor) throws
                            VdbSQLException,
                            VdbLostConnectionException
    {
        if (getAllChildrenRevoked())
        {
            script.putStep(comments, revType, revString, VbztScript.SQL,
                           getSQL(false, true, table, false), flags, grantor);
            setIsRevoked(true);
            generateParentRevoke(script, table);
        }
        else
        {
            setComments(comments);
            setRevokeType(revType);
            setRevokeString(revString);
            setFlags(flags);
            setGrantorNameForGen(grantor);
            setWaitingForChildren(true);
            VxxtTRACE.out("Deferring revoke of " + toString());
        }
    }

    /**
     * Replays a grant deferred by the public overload with the saved arguments, then releases this
     * grant's own waiting children, so deferred grants cascade downward.
     */
    private void genGrantStep(VbztScript script, VbztTranslator table) throws
                              VdbSQLException,
                              VdbLostConnectionException
    {
        if (!isGranted())
        {
            script.putStep(getComments(), VbztScript.SQL,
                           getSQL(true, true, table, true),
                           getRevokeType(), getRevokeString(), getFlags(),
                           getGrantorNameForGen());
            setIsGranted(true);
            setWaitingOnParentGrant(false);
            VxxtTRACE.out("Generating deferred grant " + toString());
        }

        generateDependents(script, table);
    }

    /**
     * Enforces parent-before-child grants: the step is written at once if there is no parent or
     * the parent is granted; otherwise the arguments are saved until the parent's
     * generateDependents replays them.
     */
    void genGrantStep(VbztScript script, VbztTranslator table, Vector comments,
                      String revType, String revString,
                      int flags, String grantor) throws
                      VdbSQLException,
                      VdbLostConnectionException
    {
        if (isParentGranted())
        {
            script.putStep(comments, VbztScript.SQL,
                           getSQL(true, true, table, true),
                           revType, revString, flags, grantor);
            setIsGranted(true);
            setWaitingOnParentGrant(false);
            generateDependents(script, table);
        }
        else
        {
            setComments(comments);
            setRevokeType(revType);
            setRevokeString(revString);
            setFlags(flags);
            setGrantorNameForGen(grantor);
            setWaitingOnParentGrant(true);
            VxxtTRACE.out("Deferring grant " + toString());
        }
    }

    /**
     * Emits the deferred grants of children waiting on this one. A child that is not waiting
     * clears allGranted; it will not wait when asked later, since this grant is already granted.
     * Once every child was waiting, m_allChildrenGranted makes later calls return immediately.
     */
    private void generateDependents(VbztScript script,
                                    VbztTranslator table) throws
                                    VdbSQLException,
                                    VdbLostConnectionException
    {
        if (m_children == null || m_allChildrenGranted)
            return;

        boolean allGranted = true;

        for (int index = 0; index < m_children.size(); index++)
        {
            VbztGrant child = (VbztGrant) m_children.elementAt(index);

            if (child.getWaitingOnParentGrant())
            {
                child.genGrantStep(script, table);
            }
            else
            {
                allGranted = false;
            }
        }

        m_allChildrenGranted = allGranted;
    }

    /**
     * Emits the parent's deferred revoke once this child's revoke leaves all the parent's children
     * revoked, and clears the parent's waiting flag so it is not emitted twice.
     */
    void generateParentRevoke(VbztScript script,
                              VbztTranslator table) throws
                              VdbSQLException,
                              VdbLostConnectionException
    {
        if (getParentGrant() != null && getParentGrant().getWaitingForChildren() &&
            getParentGrant().getAllChildrenRevoked())
        {
            VxxtTRACE.out("Generating revoke for deferred grant " +
                          getParentGrant().toString());
            getParentGrant().genBeforeGrantStep(script, table);
            getParentGrant().setWaitingForChildren(false);
        }
    }

    /**
     * True when there are no children; the loop stops at the first child not yet revoked.
     */
    boolean getAllChildrenRevoked()
    {
        boolean allRevoked = true;

        if (m_children != null)
        {
            for (int index = 0; allRevoked && index < m_children.size(); index++)
            {
                if (!((VbztGrant) m_children.elementAt(index)).isRevoked())
                    allRevoked = false;
            }
        }

        return allRevoked;
    }

    Vector getChildren()
    {
        return m_children;
    }

    // Returns null when the grant's column has been dropped from the table
    // and the statement therefore cannot be generated.
    public String getColumnList(boolean aliasFlag, VbztTranslator table,
                                boolean grant, boolean plan)
    {
        // Starts true, so a grant with no column, no object or an object not of type 13 keeps
        // whatever column text it has.
        boolean showColumn = true;
        String column = ((VbzuGrant) this).getGrantId().getColumnName();

        if (column != null && column.length() != 0)
        {
            VbzuDBObjectId obj = ((VbzuGrant) this).getGrantId().getObject();

            if (obj != null)
            {
                String type =
                          VbztWorkItem.vxxObjTypeToWorkItemString(obj.getType());
                String name = getKey(obj);

                if (obj.getType() == 13)
                {
                    VbztTableWorkItem tableWI =
                        (VbztTableWorkItem) table.findEntry(type, name);
                    if (tableWI != null)
                    {
                        // For a table (type 13) found in the translator, the column is hidden only
                        // when it was dropped and plan equals grant. For example, a dropped column
                        // with plan and grant both true gives null, while plan true and grant
                        // false still shows it.
                        showColumn = tableWI.isColumnDropped(column);

                        showColumn = (((plan && grant) | (!plan && !grant)) &&
                                      showColumn) ? false : true;

                        // With aliasing, the column is replaced by its new name from the table
                        // work item.
                        if (showColumn && aliasFlag)
                            column = tableWI.getNewColumnName(column);
                    }
                }
                else if (obj.getType() == 17)
                    showColumn = true;
            }
        }

        // Results are null when hidden, " (COL) " with surrounding spaces when a column applies,
        // or an empty string otherwise.
        String columnText = null;

        if (showColumn)
        {
            if (column != null && column.length() != 0)
                columnText = " (" + column + ") ";
            else
                columnText = "";
        }

        return columnText;
    }

    Vector getComments()
    {
        return m_comments;
    }

    int getFlags()
    {
        return m_flags;
    }

    public String getGrantName(boolean aliasFlag, VbztTranslator table)
    {
        // Only a type 3 grant with aliasing is renamed, using the role work item's new name;
        // otherwise the stored grant name is returned.
        String name = ((VbzuGrant) this).getGrantId().getGrantName();

        if (((VbzuGrant) this).getGrantId().getGrantType() == 3 &&
            aliasFlag)
        {
            VbztGranteeWorkItem role = (VbztGranteeWorkItem) table.
                                       findEntry("oracle.sysman.vbz.vbzt.VbztRoleWorkItem",
                                                 name);
            if (role != null)
                name = role.getNewObjectName(VbzuDiffAttribute.NAME);
        }

        return name;
    }

    public String getGranteeName(boolean aliasFlag, VbztTranslator table)
    {
        VbzuDBObjectId grantee = ((VbzuGrant) this).getGrantId().getGrantee();
        String ret = null;

        if (grantee != null)
        {
            ret = grantee.getName();
            // The grantee lookup uses the bare name, not getKey, and falls back to the stored name
            // when no work item is found.
            if (aliasFlag && grantee.getType() != -1)
            {
                VbztGranteeWorkItem user =
                    (VbztGranteeWorkItem) table.findEntry(VbztWorkItem.vxxObjTypeToWorkItemString(grantee.
                        getType()), grantee.getName());
                if (user != null)
                    ret = user.getNewGranteeName();
            }
        }

        return ret;
    }

    public VbztWorkItem getGranteeParticipant()
    {
        return m_grantee;
    }

    public String getGrantorName(boolean aliasFlag, VbztTranslator table)
    {
        VbzuDBObjectId grantor = ((VbzuGrant) this).getGrantId().getGrantor();
        String name = null;

        if (grantor != null)
        {
            name = grantor.getName();
            if (aliasFlag && grantor.getType() != -1)
            {
                // When a type 2 grantor is the object's schema owner, it takes the aliased schema,
                // so a renamed schema and its owner stay in step.
                if (((VbzuGrant) this).getGrantId().getGrantType() == 2 &&
                    getObjectSchema(false, table).equals(name))
                {
                    name = getObjectSchema(true, table);
                }
                else
                {
                    VbztWorkItem user = (VbztWorkItem)
                              table.findEntry(VbztWorkItem.vxxObjTypeToWorkItemString(grantor.getType()),
                                              name);
                    if (user != null && user.getVboDBObjectImpl() != null)
                        name =
                            ((ServerObjectImpl) user.getVboDBObjectImpl()).getName();
                }
            }
        }

        return name;
    }

    String getGrantorNameForGen()
    {
        return m_grantorName;
    }

    public VbztWorkItem getGrantorParticipant()
    {
        return m_grantor;
    }

    /**
     * Builds the translator lookup key, e.g. schema SCOTT and name EMP give "SCOTT.EMP"; a null or
     * empty schema gives just the name.
     */
    public static String getKey(VbzuDBObjectId obj)
    {
        String key = null;
        String schema = obj.getSchema();

        if (schema == null || schema.length() == 0)
            key = obj.getName();
        else
            key = schema + "." + obj.getName();

        return key;
    }

    public boolean getNewGrant()
    {
        return m_newGrant;
    }

    public String getObjectName(boolean aliasFlag, VbztTranslator table)
    {
        VbzuDBObjectId object = ((VbzuGrant) this).getGrantId().getObject();
        String ret = null;

        if (object != null)
        {
            ret = object.getName();
            // With aliasing, the name comes from the work item's schema object when one is found;
            // otherwise the stored name stays.
            if (aliasFlag && object.getType() != -1)
            {
                VbztWorkItem schema = (VbztWorkItem)
                           table.findEntry(VbztWorkItem.vxxObjTypeToWorkItemString(object.getType()),
                                           getKey(object));

                if (schema != null && schema.getVboDBObjectImpl() != null)
                    ret =
                        ((VbosSchemaObjectImpl) schema.getVboDBObjectImpl()).
                        getObjectName();
            }
        }

        return ret;
    }

    public VbztWorkItem getObjectParticipant()
    {
        return m_object;
    }

    public String getObjectSchema(boolean aliasFlag, VbztTranslator table)
    {
        VbzuDBObjectId object = ((VbzuGrant) this).getGrantId().getObject();
        String ret = null;

        if (object != null)
        {
            ret = object.getSchema();
            // Same lookup as getObjectName, but returning the work item's schema name.
            if (aliasFlag && object.getType() != -1)
            {
                VbztWorkItem schema = (VbztWorkItem)
                           table.findEntry(VbztWorkItem.vxxObjTypeToWorkItemString(object.getType()),
                                           getKey(object));

                if (schema != null && schema.getVboDBObjectImpl() != null)
                    ret =
                        ((VbosSchemaObjectImpl) schema.getVboDBObjectImpl()).
                        getSchemaName();
            }
        }

        return ret;
    }

    boolean getOrderingProcessed()
    {
        return m_orderingProcessed;
    }

    VbztGrant getParentGrant()
    {
        return m_parent;
    }

    /**
     * Chooses between the with-grant-option flag of the plan and that of the database.
     */
    boolean getPlanWGOFlag(boolean plan)
    {
        return plan ? ((VbzuGrant) this).getPlanWGOFlag() :
                      ((VbzuGrant) this).getDBWGOFlag();
    }

    boolean getRevokeProcessed()
    {
        return m_revokeProcessed;
    }

    String getRevokeString()
    {
        return m_revokeString;
    }

    String getRevokeType()
    {
        return m_revokeType;
    }

    /**
     * Builds GRANT or REVOKE text. For example, a type 2 grant of SELECT on SCOTT.EMP to BOB with
     * the flag set gives GRANT SELECT ON "SCOTT"."EMP" TO "BOB" WITH GRANT OPTION. programmerCall
     * is passed on as the plan argument of getColumnList and getPlanWGOFlag.
     */
    public String getSQL(boolean aliasFlag, boolean grant, VbztTranslator table,
                         boolean programmerCall)
    {
        String s = null;
        VbzuGrantId id = getGrantId();
        String prefix = null;
        String suffix = null;

        String columns = getColumnList(aliasFlag, table, grant, programmerCall);

        // A hidden column makes the whole statement null, and callers receive null.
        if (columns == null)
            return null;

        if (grant)
        {
            prefix = "GRANT ";
            suffix = " TO \"";
        }
        else
        {
            prefix = "REVOKE ";
            suffix = " FROM \"";
            // Revokes never name columns, even when getColumnList returned some.
            columns = "";
        }

        if (id.getGrantType() == 2)
        {
            s = prefix + ((VbzuGrant) this).getGrantId().getGrantName() + columns +
                " ON \"" +
                getObjectSchema(aliasFlag, table) + "\".\"" +
                getObjectName(aliasFlag, table) + "\"" + suffix +
                getGranteeName(aliasFlag, table) + "\"";

            // The option clause is added only to grants, WITH GRANT OPTION for type 2 and WITH
            // ADMIN OPTION otherwise.
            if (grant && getPlanWGOFlag(programmerCall))
                s += " WITH GRANT OPTION";
        }
        else
        {
            String grantee = getGrantName(aliasFlag, table);

            // Only type 3 names are quoted; other grant names go in as they are.
            if (id.getGrantType() == 3)
                grantee = "\"" + grantee + "\"";

            s = prefix + grantee + suffix + getGranteeName(aliasFlag, table) +
                "\"";

            if (grant && getPlanWGOFlag(programmerCall))
                s += " WITH ADMIN OPTION";
        }

        return s;
    }

    boolean getWaitingForChildren()
    {
        return m_waitingForChildren;
    }

    boolean getWaitingOnParentGrant()
    {
        return m_waitingOnParentGrant;
    }

    /**
     * Types 1 and 3 are always grantable; any type not listed also falls through as grantable.
     */
    public boolean isGrantable()
    {
        boolean grantable = true;

        VbzuGrantId gid = getGrantId();

        switch (gid.getGrantType())
        {
            case 3:
            case 1:
                break;

            case 2:

                // grantable only when the grantor owns the object's schema
                grantable =
                gid.getObject().getSchema().equals(gid.getGrantor().getName());
                break;

        }

        return grantable;
    }

    boolean isGranted()
    {
        return m_granted;
    }

    /**
     * A grant without a parent counts as having its parent granted, so root grants are never
     * deferred.
     */
    boolean isParentGranted()
    {
        return m_parent == null || m_parent.isGranted();
    }

    boolean isRevoked()
    {
        return m_revoked;
    }

    /**
     * Markers are never negative, so a zero sum means all three are NOT_TOUCHED.
     */
    public boolean noneTouched()
    {
        return NOT_TOUCHED == m_granteeTouched + m_grantorTouched +
               m_objectTouched;
    }

    /**
     * Does not reset m_numNotNull; call setNumNotNull afterwards.
     */
    public void nullAll()
    {
        m_grantee = null;
        m_grantor = null;
        m_object = null;
    }

    private int numberNotNull()
    {
        return m_numNotNull;
    }

    void setComments(Vector comments)
    {
        m_comments = comments;
    }

    void setFlags(int flags)
    {
        m_flags = flags;
    }

    public void setGranteeParticipant(VbztWorkItem grantee)
    {
        m_grantee = grantee;
    }

    void setGrantorNameForGen(String grantor)
    {
        m_grantorName = grantor;
    }

    public void setGrantorParticipant(VbztWorkItem grantor)
    {
        m_grantor = grantor;
    }

    void setIsGranted(boolean value)
    {
        m_granted = value;
    }

    void setIsRevoked(boolean value)
    {
        m_revoked = value;
    }

    public void setNewGrant(boolean value)
    {
        m_newGrant = value;
    }

    /**
     * Counts from zero on each call, so repeated calls give the same result for the same
     * participants.
     */
    public void setNumNotNull()
    {
        m_numNotNull = 0;

        if (m_grantee != null)
            m_numNotNull++;
        if (m_grantor != null)
            m_numNotNull++;
        if (m_object != null)
            m_numNotNull++;
    }

    public void setObjectParticipant(VbztWorkItem object)
    {
        m_object = object;
    }

    void setOrderingProcessed(boolean value)
    {
        m_orderingProcessed = value;
    }

    void setParentGrant(VbztGrant grant)
    {
        m_parent = grant;
    }

    void setRevokeProcessed(boolean value)
    {
        m_revokeProcessed = true;
    }

    void setRevokeString(String revokeString)
    {
        m_revokeString = revokeString;
    }

    void setRevokeType(String revokeType)
    {
        m_revokeType = revokeType;
    }

    void setWaitingForChildren(boolean value)
    {
        m_waitingForChildren = value;
    }

    void setWaitingOnParentGrant(boolean value)
    {
        m_waitingOnParentGrant = value;
    }

    /**
     * True when any linked participant is in state 4; unlinked participants are ignored.
     */
    public boolean someDropCreated()
    {
        return (m_grantee != null &&
                m_grantee.getState() == 4) ||
               (m_grantor != null &&
                m_grantor.getState() ==
                4) ||
               (m_object != null &&
                m_object.getState() == 4);
    }

    /**
     * Participants are matched by identity, so one work item filling two roles updates both
     * markers.
     */
    public void touchParticipant(VbztWorkItem participant)
    {
        if (participant == m_grantee)
            m_granteeTouched = TOUCHED_BEFORE;

        if (participant == m_grantor)
            m_grantorTouched = TOUCHED_BEFORE;

        if (participant == m_object)
            m_objectTouched = TOUCHED_BEFORE;
    }

    /**
     * Sets TOUCHED_AFTER, the value allTouched sums toward.
     */
    public void unTouchParticipant(VbztWorkItem participant)
    {
        if (participant == m_grantee)
            m_granteeTouched = TOUCHED_AFTER;

        if (participant == m_grantor)
            m_grantorTouched = TOUCHED_AFTER;

        if (participant == m_object)
            m_objectTouched = TOUCHED_AFTER;
    }

    /**
     * Only resets markers; participants and the count are left unchanged.
     */
    public void untouchAll()
    {
        m_granteeTouched = NOT_TOUCHED;
        m_grantorTouched = NOT_TOUCHED;
        m_objectTouched = NOT_TOUCHED;
    }
}
