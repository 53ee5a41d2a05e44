/*
 * Runs a dependency check for the objects of a plan on its own thread, which the constructor
 * starts. run reads the plan's exemplar objects into four parallel vectors. For each exemplar it
 * takes a per-type dependency query, built lazily on the cxn session and reused after that, and
 * walks that object's dependencies. Each dependency is checked against the plan's propagule rows
 * through execute, which stores its rows in one shared result set that getNumRows and getField
 * read. Exemplars with a dependency outside the plan are listed in the text area, turn on the
 * review checkbox and are copied into problemNames and problemTypes, while a meter shows the
 * progress.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbox.VboxClusterDepend;
import oracle.sysman.vbo.vbox.VboxDatafileDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxFunctionDepend;
import oracle.sysman.vbo.vbox.VboxIndexDepend;
import oracle.sysman.vbo.vbox.VboxPackageBodyDepend;
import oracle.sysman.vbo.vbox.VboxPackageDepend;
import oracle.sysman.vbo.vbox.VboxProcedureDepend;
import oracle.sysman.vbo.vbox.VboxProfileDepend;
import oracle.sysman.vbo.vbox.VboxRoleDepend;
import oracle.sysman.vbo.vbox.VboxRollbackSgmtDepend;
import oracle.sysman.vbo.vbox.VboxSequenceDepend;
import oracle.sysman.vbo.vbox.VboxSynonymDepend;
import oracle.sysman.vbo.vbox.VboxTableDepend;
import oracle.sysman.vbo.vbox.VboxTablespaceDepend;
import oracle.sysman.vbo.vbox.VboxTriggerDepend;
import oracle.sysman.vbo.vbox.VboxUserDepend;
import oracle.sysman.vbo.vbox.VboxViewDepend;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.vtzp.VtzpNewPropSQLList;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Callers can poll done or getDone to learn when run has ended. They should read problemNames only
 * after that point, because run assigns it near the end of its work.
 */
public class VtzgDependAnalysisThread extends Thread {
    private VtozPlan plan;

    private VdbIDLSession repSession;

    private int planId;

    private VdbAutoCommitSession cxn;

    private LWTextArea display;

    private LWCheckbox review;

    private Meter meter;

    /**
     * Holds the rows of the most recent execute call, or null when that query returned no rows.
     * Every query overwrites it, so its rows must be read before the next execute call.
     */
    private VdbStringResultSet m_stringresultSet = null;

    /**
     * Set to false when run begins. The finally block sets it to true on every exit path,
     * including failures.
     */
    public boolean done = false;

    /**
     * The names, schemas, types and ids vectors are parallel: index i describes the same exemplar
     * in all four. types holds each type index as a string, and run parses it with new Integer
     * before use.
     */
    Vector names = new Vector();

    Vector schemas = new Vector();

    Vector types = new Vector();

    Vector ids = new Vector();

    /**
     * Holds one flag per exemplar. A flag is true when that exemplar has at least one dependency
     * that is not in the plan.
     */
    boolean depends[];

    /**
     * Stays null when no exemplar has a problem. Otherwise its length equals the number of flagged
     * exemplars, and its entries keep the order of names.
     */
    public String problemNames[] = null;

    /**
     * Parallel to problemNames: entry k is the type index of the problem named at index k.
     */
    int problemTypes[] = null;

    private MessageBundle msgBundle = null;

    // ------------------------------------------------------------------
    // Object caching for subtypes
    // ------------------------------------------------------------------
    private VboxClusterDepend clusterDepend = null;

    /**
     * These caches belong to this thread, and each is built on this thread's own connection
     * the first time it is needed.
     */
    private VboxDatafileDepend datafileDepend = null;

    private VboxFunctionDepend functionDepend = null;

    private VboxIndexDepend indexDepend = null;

    private VboxPackageDepend packageDepend = null;

    private VboxPackageBodyDepend packageBodyDepend = null;

    private VboxProcedureDepend procedureDepend = null;

    private VboxProfileDepend profileDepend = null;

    private VboxRoleDepend roleDepend = null;

    private VboxRollbackSgmtDepend rollbackSgmtDepend = null;

    private VboxSequenceDepend sequenceDepend = null;

    private VboxSynonymDepend synonymDepend = null;

    private VboxTableDepend tableDepend = null;

    private VboxTablespaceDepend tablespaceDepend = null;

    private VboxTriggerDepend triggerDepend = null;

    private VboxUserDepend userDepend = null;

    private VboxViewDepend viewDepend = null;

    /**
     * Stores the arguments and then calls start(), so run may already be executing before the
     * caller receives this reference.
     */
    public VtzgDependAnalysisThread(VtozPlan plan, VdbIDLSession repSession,
                                    VdbAutoCommitSession cxn, int planId,
                                    LWTextArea display, LWCheckbox review,
                                    Meter meter) {
        this.plan = plan;
        this.repSession = repSession;
        this.planId = planId;
        this.cxn = cxn;
        this.display = display;
        this.review = review;
        this.meter = meter;
        // The bundle is created before start() so that run never sees it as null.
        msgBundle = new MessageBundle("Vtz");
        start();
    } // constructor

    /**
     * Returns true only when some row of the propagule query for the dependency's type has
     * the same name; an empty result gives false. The plan id is added twice to fill two
     * placeholders in the named statement.
     */
    boolean checkinPlan(int planId, String typeName, String schema, String name)
                        throws VdbLostConnectionException, VdbSQLException {
        int row = 0;
        VdbParamList params = null;
        params = new VdbParamList();
        params.addItem(Integer.toString(planId));
        params.addItem(Integer.toString(planId));
        // The type name is turned into its numeric index. That index fills the third placeholder,
        // and it decides which of the two named statements runs.
        int typeId = VxxTypeConstants.typeNameToIndex(typeName);
        params.addItem(Integer.toString(typeId));

        // Only schema types add the schema as a fourth parameter; non-schema types run with three
        // parameters.
        if (VxxTypeConstants.isSchemaType(typeId)) {
            params.addItem(schema);
            execute(this.cxn, "GetSchemaPropagules", params);
        } else
            execute(this.cxn, "GetNonschemaPropagules", params);
        // Reads the shared result set that the execute call above has just filled; getNumRows is 0
        // when there were no rows. The match is exact and case-sensitive, and name must not be
        // null, since compareTo would throw.
        for (row = 0; row < getNumRows(); row++) {
            String resultName = getField(row, 0);
            if (name.compareTo(resultName) == 0)
                return true;
        }

        return false;
    } // checkinPlan

    // Returns true when at least one dependency of the object is not part of the plan.
    public boolean dependencyStatus(VboxDependQuery object, String name,
                                    String schema, int planId) {
        // The result stays false unless some dependency fails checkinPlan, and the loop stops at
        // the first such dependency. A SQL or lost-connection error is only traced, so the object
        // then counts as having no problem.
        boolean dependStatus;
        dependStatus = false;
        String depName;
        String depSchema;
        String depType;
        try {
            // getDependencies loads the list for this object. nextDependency then advances through
            // it, and the getDep getters read the current entry.
            object.getDependencies(name, schema);
            while (object.nextDependency()) {
                depType = object.getDepType();
                depSchema = object.getDepSchema();
                depName = object.getDepName();
                // Each check runs its own query, which replaces the shared result set. The
                // dependency cursor belongs to the query object, so it is not disturbed.
                if (!(checkinPlan(planId, depType, depSchema, depName)))
                    return true;
            }
        } catch (VdbSQLException sqle) {
            VxxtTRACE.stackTrace(sqle);
        } catch (VdbLostConnectionException lce) {
            VxxtTRACE.stackTrace(lce);
        }
        return dependStatus;
    } // dependencyStatus

    /**
     * Looks up the named statement, fills its placeholders, runs it on the given session and keeps
     * the rows for getField and getNumRows. With a null session no query runs, and the previous
     * result set stays as it was.
     */
    protected void execute(VdbAutoCommitSession cxn, String sqlName,
                           VdbParamList params) throws VdbSQLException,
                                                       VdbLostConnectionException {
        if (cxn != null) {
            VdbSQLList sqlList = new VtzpNewPropSQLList();
            VdbSQLItem sql = sqlList.getSQLItem(sqlName);
            String stmt = null;
            String[][] rs;

            // doSubs fills the statement's placeholders with params in the order they were added.
            // Without params, the statement text is used unchanged.
            if (params != null)
                stmt = sql.doSubs(params);
            else
                stmt = sql.getStatement();
            try {
                rs = cxn.executeQuery(stmt);
            } catch (VdbSQLException e) {
                VxxtTRACE.out("SQL exception executing: " + stmt);
                VxxtTRACE.out("Reason: " + e.reason);
                throw (e);
            }
            // An empty result stores null, so getNumRows then reports 0.
            if (rs.length != 0)
                m_stringresultSet = new VdbStringResultSet(rs);
            else
                m_stringresultSet = null;
        }
    } // execute

    public boolean getDone() {
        return this.done;
    } // getDone

    /**
     * Valid only for a row below getNumRows. With no stored result this throws
     * NullPointerException.
     */
    public String getField(int row, int col) {
        return m_stringresultSet.getItem(row, col);
    } // getField

    public int getNumRows() {
        return (m_stringresultSet == null) ? 0
                                           : m_stringresultSet.getNumRows();
    } // getNumRows

    public String[] getProblemNames() {
        return this.problemNames;
    }

    // -----------------------------------------------------------------------
    // getQuery()
    //
    // Returns the cached dependency query for the given type index.
    // -----------------------------------------------------------------------
    private VboxDependQuery getQuery(int type) throws VdbSQLException {
        VboxDependQuery metaObj;

        switch (type) {
        case 0:

            if (clusterDepend == null)
                clusterDepend = new VboxClusterDepend(this.cxn);
            metaObj = clusterDepend;
            break;
        case 2:

            if (datafileDepend == null)
                datafileDepend = new VboxDatafileDepend(this.cxn);
            metaObj = datafileDepend;
            break;
        case 3:

            if (functionDepend == null)
                functionDepend = new VboxFunctionDepend(this.cxn);
            metaObj = functionDepend;
            break;
        case 4:

            if (indexDepend == null)
                indexDepend = new VboxIndexDepend(this.cxn);
            metaObj = indexDepend;
            break;
        case 5:

            if (packageDepend == null)
                packageDepend = new VboxPackageDepend(this.cxn);
            metaObj = packageDepend;
            break;
        case 6:

            if (packageBodyDepend == null)
                packageBodyDepend = new VboxPackageBodyDepend(this.cxn);
            metaObj = packageBodyDepend;
            break;
        case 7:

            if (procedureDepend == null)
                procedureDepend = new VboxProcedureDepend(this.cxn);
            metaObj = procedureDepend;
            break;
        case 8:

            if (profileDepend == null)
                profileDepend = new VboxProfileDepend(this.cxn);
            metaObj = profileDepend;
            break;
        case 9:

            if (roleDepend == null)
                roleDepend = new VboxRoleDepend(this.cxn);
            metaObj = roleDepend;
            break;
        case 10:

            if (rollbackSgmtDepend == null)
                rollbackSgmtDepend = new VboxRollbackSgmtDepend(this.cxn);
            metaObj = rollbackSgmtDepend;
            break;
        case 11:

            if (sequenceDepend == null)
                sequenceDepend = new VboxSequenceDepend(this.cxn);
            metaObj = sequenceDepend;
            break;
        case 12:

            if (synonymDepend == null)
                synonymDepend = new VboxSynonymDepend(this.cxn);
            metaObj = synonymDepend;
            break;
        case 13:

            if (tableDepend == null)
                tableDepend = new VboxTableDepend(this.cxn);
            metaObj = tableDepend;
            break;
        case 14:

            if (tablespaceDepend == null)
                tablespaceDepend = new VboxTablespaceDepend(this.cxn);
            metaObj = tablespaceDepend;
            break;
        case 15:

            if (triggerDepend == null)
                triggerDepend = new VboxTriggerDepend(this.cxn);
            metaObj = triggerDepend;
            break;
        case 16:

            if (userDepend == null)
                userDepend = new VboxUserDepend(this.cxn);
            metaObj = userDepend;
            break;
        case 17:

            if (viewDepend == null)
                viewDepend = new VboxViewDepend(this.cxn);
            metaObj = viewDepend;
            break;
        default:
            metaObj = null;
        }
        return metaObj;
    } // getQuery

    public void run() {
        ((Container) display).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        done = false;
        BoundedRangeModelImpl range = null;
        ((LWTextComponent) display).setText("");
        try {
            // Fills the four vectors from the repository for this plan id. They start empty, and
            // run fills them once per thread.
            VtozPlan.getExemplarSchemaTypesNamesIds(this.repSession, planId,
                                                    this.names, this.schemas,
                                                    this.types, this.ids);
            // Sized to the number of exemplars, so depends[i] matches index i in the vectors.
            this.depends = new boolean[this.names.size()];
            VboxDependQuery object;
            boolean firstPrint = false;
            int countNoDepend = 0;
            if (names.size() != 0) {

                // The meter runs from 0 to the exemplar count. With 4 exemplars it shows 0, 1, 2
                // and 3 as each one starts, then 4 at the end.
                range = new BoundedRangeModelImpl(0, this.names.size(), 0);
                meter.setModel(range);

                for (int i = 0; i < names.size(); i++) {
                    range.setValue(i);
                    ((Component) meter).repaint();
                    object =
                            getQuery(new Integer((String)this.types.elementAt(i)).intValue());
                    this.depends[i] =
                            dependencyStatus(object, (String)this.names.elementAt(i),
                                             (String)this.schemas.elementAt(i),
                                             planId);
                    if (this.depends[i]) {
                        ++countNoDepend;
                        // The first problem found replaces the text with header message 4026. Each
                        // problem is then appended as type, schema and name joined by dots, and
                        // the schema part is skipped when it is null.
                        if (!(firstPrint)) {
                            ((LWTextComponent) display).setText(msgBundle.getMessage("4026",
                                                                                     false) +
                                                                "\n");
                        }

                        ((LWTextComponent) display).append(VxxTypeConstants.typeIndextoName(new Integer((String)this.types.elementAt(i)).intValue()) +
                                                           ".");
                        if (this.schemas.elementAt(i) != null)
                            ((LWTextComponent) display).append(((String)this.schemas.elementAt(i)) +
                                                               ".");
                        ((LWTextComponent) display).append(((String)this.names.elementAt(i)) +
                                                           "\n");
                        // The review checkbox is checked and enabled as soon as one problem
                        // appears.
                        review.setState(true);
                        ((LWComponent) review).setEnabled(true);
                        firstPrint = true;
                    }
                }
                // A second pass packs the flagged entries into compact arrays, and k advances only
                // on flagged entries. For example, depends {false, true, true} gives problemNames
                // {names[1], names[2]} and k ends at 2.
                if (countNoDepend != 0) {
                    this.problemNames = new String[countNoDepend];
                    this.problemTypes = new int[countNoDepend];
                    int k = 0;
                    for (int i = 0; i < this.depends.length; i++) {
                        if (this.depends[i]) {
                            this.problemNames[k] =
                                    (String)this.names.elementAt(i);
                            this.problemTypes[k++] =
                                    new Integer((String)this.types.elementAt(i)).intValue();
                        }
                    }
                }
                // No first print means that there are no dependency problems.
                if (!(firstPrint)) {
                    ((LWTextComponent) display).setText(msgBundle.getMessage("4027",
                                                                             false));
                    // With no problems, message 4027 replaces the text and the review checkbox is
                    // cleared and disabled.
                    review.setState(false);
                    ((LWComponent) review).setEnabled(false);
                }
                // Fills the meter to its maximum, because the loop only set values up to size
                // minus one.
                range.setValue(names.size());
                ((Component) meter).repaint();
                done = true;
                ((Container) display).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                // Returns before the empty-plan setup below; the finally block still runs.
                return;

            }
            // With no exemplars, a range of 0 to 1 at value 1 shows the meter as complete. The
            // text stays empty and problemNames stays null.
            range = new BoundedRangeModelImpl(0, 1, 1);
            meter.setModel(range);
            done = true;
            ((Container) display).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } catch (VdbSQLException sql) {
            ((LWTextComponent) display).setText("\n\n" + "********************" +
                                                "\n\n" + sql.reason);
            // On a SQL failure the reason is shown below a line of asterisks. problemNames stays
            // null when the failure comes before the packing pass.
            VxxtTRACE.stackTrace(sql);
        } finally {
            // Runs on every exit, whether a normal end, the early return or an exception. It marks
            // the thread done and restores the default cursor.
            done = true;
            ((Container) display).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        }
    }
}
