package oracle.sysman.vto.vtoz;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozExemplarHelper;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.vttz.VttzAttributesProxy;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Front-end object for an exemplar propagule. It can build a read-only VTO, or an updatable VTO
 * together with a matching in-memory directive.
 */
public class VtozExemplar extends VtozPropagule {

    // Resources
    private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

    // Change plan type
    private int m_cptype = 0;
    private boolean m_planUpdateable = true;

    // Directive if we have been asked for defining it.
    // It is not stored in any repository and
    // is just meant for temporary consumption within a property sheet.
    VtoObject m_dirVtoObject = null;

    /**
     * constructor for disk read
     */
    public VtozExemplar() {
    }

    /**
     * Constructor
     */
    public VtozExemplar(String instanceName, VdbIDLSession session,
                            int dbObjectTypeId, VboDBServer dbserver) throws VtoCreationFailureException {
        // Every constructor passes the same backend class name to VtozPropagule. Only the session,
        // credential and VTO sources differ between them.
        super("oracle.sysman.vbo.vboz.VbozExemplar", instanceName,
                session, dbObjectTypeId, dbserver, (VtzApplication)null);
    }

    /**
     * Constructor
     */
    public VtozExemplar(String instanceName, VdbIDLSession session,
                            int dbObjectTypeId, VboDBServer dbserver, VtzApplication app) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vboz.VbozExemplar", instanceName,
                session, dbObjectTypeId, dbserver, app);
    }

    /**
     * Constructor
     */
    public VtozExemplar(String instanceName, VxxTargetCredentials creds,
                            int dbObjectTypeId, VboDBServer dbserver, VtzApplication app) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vboz.VbozExemplar", instanceName,
                creds, dbObjectTypeId, dbserver, app);
    }

    /**
     *     Constructor to create an empty object in memory.
     *     Caller must set the session of the source multi-target to
     *     which this exemplar belongs.
     */
    public VtozExemplar(VdbIDLSession session, VboDBServer dbserver, VtzApplication app) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vboz.VbozExemplar", session,
                dbserver, app);
    }

    /**
     * Constructor
     * @param vto VTO with dbserver etc set in it
     */
    public VtozExemplar(VtoObject vto, VdbIDLSession session, VboDBServer dbserver, VtzApplication app) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vboz.VbozExemplar", vto, session,
                dbserver, app);
    }

    /**
     * Constructor
     * @param vto VTO with dbserver etc set in it
     */
    public VtozExemplar(VtoObject vto, VxxTargetCredentials creds,
                        VboDBServer dbserver, VtzApplication app) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vboz.VbozExemplar", vto, creds,
                dbserver, app);
    }

    /**
     * Constructor
     */
    public VtozExemplar(VxxTargetCredentials creds, VboDBServer dbserver, VtzApplication app) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vboz.VbozExemplar", creds,
                dbserver, app);
    }

    /**
     * Get exemplar back end object.
     * @return VbozExemplar
     */
    public VbozExemplar getBackendExemplarObj() {
        return VbozExemplarHelper.narrow(getBackendObj());
    }

    /**
     * Get change plan type if any
     * @return change plan type
     */
    public int getChangePlanType() {
        return m_cptype;
    }

    /**
     * The _directive_ VtoObject that can be used in edit directive
     * for this exemplar.  Will be modified by the user.
     * @return the directive object, or null if none has been created
     */
    public VtoObject getDirectiveObject() {
        return m_dirVtoObject;
    }

    /**
     * Display name of the Exemplar object e.g. "Exemplar".
     * @return String
     */
    public String getDisplayName() {
        return m_vtozMsgBundle.getMessage("1000", false);
    }

    /**
     * Get a read-only VtoObject for this exemplar.
     * @return the VtoObject, or null on failure
     */
    public VtoObject getObjectAsExemplar() {
        // This read-only variant never creates a directive, so m_dirVtoObject is left as it was.
        VbozExemplar vbo = null;
        VtoObject drcVto = null;
        String dbObjSchemaName = null;
        String dbObjName = null;

        try {
            vbo = VbozExemplarHelper.narrow(getBackendObj());
            dbObjSchemaName = ((VbozPropagule) vbo).getDbObjSchema();
            dbObjName = ((VbozPropagule) vbo).getDbObjName();

            //Exemplar can also be readonly, so setting the flag
            setReadOnlyMode(true);

            // create vto object
            String dbObjType = new Integer(((VbozPropagule) vbo).
                    getDbObjTypeId()).toString();
            String dbObjObjName = ((VbozPropagule) vbo).getDbObjName();

              /* For ASM objects we need a VBO object inserted. */
            drcVto = VttzAttributesProxy.getEmptyVtoObject(
                dbObjObjName, getVtzApp().getVboRepositorySession(),
                    VtzApp.getVboDBServer(),
                    dbObjType, ((VbozPropagule) vbo).getDbObjSchema());

                drcVto.setASMMode(true);
                drcVto.setReadOnlyMode(true);
                drcVto.setBackendObj(vbo.getVboObject());
                drcVto.setPropaguleFrontendObj(this);
                drcVto.setPropaguleBackendObj(vbo); // back-reference
        }
        catch (VboInsufficientInitException e) {
            // Both init and SQL failures show the same message and return null. Callers have to
            // handle a null result.
            showAlert(m_vtozMsgBundle.getMessage("9109", false));
            return null;
        } catch (VdbSQLException e) {
        showAlert(m_vtozMsgBundle.getMessage("9109", false));
            return null;
        } catch (VtoCreationFailureException e) {
            String dbObjFullName = null;
            // The name in the message is schema.name, or just the name when there is no schema.
            if (dbObjSchemaName == null) { dbObjFullName = dbObjName; }
            else { dbObjFullName = dbObjSchemaName + "." + dbObjName; }
            Object args[] =  { dbObjFullName };
            String message = m_vtozMsgBundle.getMessage("9110", true, args);
            showAlert(message);
            return null;
        }
        return drcVto;
    }

    /**
     * Get an updatable VtoObject for this exemplar, creating the matching
     * in-memory directive as well.
     * @return the VtoObject, or null on failure
     */
    public VtoObject getObjectAsUpdatableExemplar() {
        VbozExemplar vbo = null;
        VtoObject drcVto = null;
        String dbObjSchemaName = null;
        String dbObjName = null;

        try {
            vbo = VbozExemplarHelper.narrow(getBackendObj());
            dbObjSchemaName = ((VbozPropagule) vbo).getDbObjSchema();
            dbObjName = ((VbozPropagule) vbo).getDbObjName();
            int planId = ((VbozPropagule) vbo).getPlanId();

			// This clears read-only mode on the exemplar itself before anything can fail.
			setReadOnlyMode(false);

            // ask vtoz for service owned by this plan and establish a session with it
            String serviceName = VtozPlan.getServiceName(this.getVtzApp().getVboRepositorySession(),
                    planId);
            // The session for the service owned by the plan is fetched. If it is null, null is
            // returned before any directive is built, and m_dirVtoObject keeps its previous value.
            VdbIDLSession fromSession = getVtzApp().getServiceSession(serviceName, true);
            if (fromSession == null) {
                return null;
            }

            // create a directive according to database object chosen,
            //     in-mem directive
            m_dirVtoObject = new VtozDirective (((ServerObject)vbo).getName(),
                    getVtzApp().getVboRepositorySession(), -1,
                    VtzApp.getVboDBServer(),
                    this.getApp());

            ((VtozDirective) m_dirVtoObject).setSourceSession(fromSession);
            m_dirVtoObject.setASMMode(true);
            m_dirVtoObject.setReadOnlyMode(false);

            // create vto object
            String dbObjType = new Integer(((VbozPropagule) vbo).
                    getDbObjTypeId()).toString();
            String dbObjObjName = ((VbozPropagule) vbo).getDbObjName();

              /* For ASM objects we need a VBO object inserted. */
            drcVto = VttzAttributesProxy.getEmptyVtoObject(
                dbObjObjName, getVtzApp().getVboRepositorySession(),
                    VtzApp.getVboDBServer(),
                    dbObjType, ((VbozPropagule) vbo).getDbObjSchema());

                drcVto.setASMMode(true);
                drcVto.setReadOnlyMode(false);
                drcVto.setBackendObj(vbo.getVboObject());
                drcVto.setPropaguleFrontendObj(this);
                drcVto.setPropaguleBackendObj(vbo); // back-reference

             // The source object is bound to the plan's service session before the diffs are
             // applied, so applyDiffs runs against that session. The result becomes the
             // directive's exception diffs.
             VboDBObject srcObj = vbo.getVboDBObject();
             srcObj.setSession(
                VtzApp.getVboDBServer(),
                fromSession.getCORBASession());

             ( (VtozDirective)m_dirVtoObject ).setExceptionDiffs(VbzuDiffCollection.fromByteArray(
                drcVto.getBackendObj().applyDiffs(vbo.getDiffCollection())));
        }
        catch (VboInsufficientInitException e) {
            showAlert(m_vtozMsgBundle.getMessage("9109", false));
            return null;
        } catch (VdbSQLException e) {
        showAlert(m_vtozMsgBundle.getMessage("9109", false));
            return null;
        } catch (VtoCreationFailureException e) {
            // The name in the message is schema.name, or just the name when there is no schema.
            String dbObjFullName = null;
            if (dbObjSchemaName == null) { dbObjFullName = dbObjName; }
            else { dbObjFullName = dbObjSchemaName + "." + dbObjName; }
            Object args[] =  { dbObjFullName };
            String message = m_vtozMsgBundle.getMessage("9110", true, args);
            showAlert(message);
            return null;
        }
        return drcVto;
    }

    /**
    Get a top page for exemplar and return.
     */
    public VtoPropertyPage getPageAt(int i) {
        VbozExemplar vbo = VbozExemplarHelper.narrow(getBackendObj());
        VtoPropertyPage pg = null;

        // Only page 0 exists. Any other index returns null.
        switch (i) {
            case 0:
                pg = (VtoPropertyPage) new VtozExemplarGenPage(vbo);
                break;
        }

        return pg;
    }

    /**
     * Returns the property sheet class name of the derived class.  This method is needed to be able
     * to create differnet property sheet classes for different propagule (eg. VtozExemplar).
     * Override it in the derived classes if one wants a different property sheet class to be used for
     * displaying/modifying the contents of the VTO.
     * @return java.lang.String property sheet class name
     */
    public String getPropertySheetClassName() {
        // Exemplars are shown with the ASM property sheet, not with a sheet named after this
        // class.
        return "oracle.sysman.vto.vtoz.VtozASMPropertySheet";
    }

    /**
     * Returns the name of the type of object represented by this VTO.
     */
    public String getType() {
        return "oracle_sysman_exemplar";
    }

    /**
     * Find if this exemplar can be updated by a change plan.
     * @return boolean
     */
    public boolean isPlanUpdateable() {
        return m_planUpdateable;
    }

    /**
     * Mark change plan type as add existing, delete, check existence etc.
     */
    public void setChangePlanType(int cptype) {
        m_cptype = cptype;
    }

    /**
     * Mark whether this exemplar can be updated by a change plan.
     * @param u false if no change plan should be created for it
     */
    public void setPlanUpdateable(boolean u) {
        m_planUpdateable = u;
    }

    /**
     * Show alert when we cannot create the VBO.
     */
    private void showAlert(String message) {
        // Type 0 with option 4 is the same error alert style the directive sheet uses. The alert
        // is disposed after it closes.
        AppAlert alert = getVtzApp().getEwtAlert(message, 0, 4);
        alert.runAlert();
        ( (BufferedDialog)alert ).dispose();
    }
}
