/*
 * Creates plan propagules in the backend repository. createNewDirective and createNewExemplar each
 * build a backend object through a VtozDirective or VtozExemplar wrapper, set the plan id, object
 * type, schema, name and source CORBA session on it, and add it to the data source. Exemplars of
 * type 13 are first checked against sys.dba_tables on the source session. A caught creation, init
 * or update failure becomes a reason text and an exception, which are passed to the application's
 * exitApp with code 2 and then traced. m_vbEx holds the exemplar under construction so that
 * stopProcessingExemplar can stop its data-source add.
 */
package oracle.sysman.vtz.vtzp;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDirective;
import oracle.sysman.vbo.vboz.VbozExemplar;
import oracle.sysman.vbo.vboz.VbozObject;
import oracle.sysman.vbo.vboz.VbozPropagule;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozDirective;
import oracle.sysman.vto.vtoz.VtozExemplar;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <code>VtzpNewPlanObjects</code> class creates propagule objects
 * (exemplars and directives) for a plan.
 */
public class VtzpNewPlanObjects
    implements VtzAppComponent
{
    /**
     * Shared with VtzpDbComponent; supplies the type names and the failure prefix used in the
     * reports below.
     */
    private static MessageBundle msgs = VtzpDbComponent.m_msgBundle;
    /**
     * Set only while createNewExemplar is between building the exemplar and its finally block;
     * stopProcessingExemplar reads it, and null means no exemplar is in progress.
     */
    private VbozExemplar         m_vbEx = null;
    private VtzApplication       m_theApp;

    public VtzpNewPlanObjects(VtzApplication theApp)
    {
        m_theApp = theApp;
    }

    public void createNewDirective(int planId, int objType,
            String objSchema, String objName, VdbIDLSession backendSession,
            VboDBServer targetDbServer, VdbIDLSession sourceSession)
    {
        // Stays true unless a catch block runs; that block then fills failReason and
        // completionStatus with the text and exception for the report below.
        boolean    createSuccess = true;
        VbozDirective backendDirective = null;
        // Type name used only in the failure message and the trace.
        String     objTypeName = msgs.getMessage("8006", false);
        String     failReason = null;
        Exception  completionStatus = null;

        try
        {
            // The wrapper is dropped once its backend directive object is taken; getApp supplies
            // this component's application.
            backendDirective =
                (new VtozDirective(backendSession, targetDbServer,
                                   getApp())).getBackendDirectiveObj();

            backendDirective.setPlanId(planId);
            backendDirective.setDbObjTypeId(objType);
            backendDirective.setDbObjSchema(objSchema);
            backendDirective.setDbObjName(objName);
            backendDirective.setSourceSession(
                    sourceSession.getCORBASession());
            // Every field must be set before this call stores the directive; a failure here lands
            // in the VboDataSourceUpdateException branch.
            backendDirective.addToDataSource();
        }
        catch (VtoCreationFailureException creationEx)
        {
            createSuccess = false;
            failReason = creationEx.getMessage();
            completionStatus = creationEx;
        }
        catch (VboInsufficientInitException ex)
        {
            createSuccess = false;
            // This exception contributes a fixed text rather than its own message.
            failReason = "Insufficient initialization exception";
            completionStatus = ex;
        }
        catch (VboDataSourceUpdateException ex)
        {
            createSuccess = false;
            failReason = ex.reason;
            completionStatus = ex;
        }

        if (createSuccess)
        {
            return;
        }

        // The message is the bundle prefix, then the type name, then the reason on an indented new
        // line; the trace after it repeats the same text without the prefix.
        m_theApp.getVtzApp().exitApp(2, true,
                msgs.getMessage("0026", false) + objTypeName + " : \n  " +
                failReason);
        VxxtTRACE.out(objTypeName + " : \n  " + failReason);
        VxxtTRACE.stackTrace(completionStatus);
    }

    public void createNewExemplar(int planId, int objType,
            String objSchema, String objName, VdbIDLSession backendSession,
            VboDBServer targetDbServer, VdbIDLSession sourceSession)
    {
        boolean     createSuccess = true;
        String      objTypeName = msgs.getMessage("8005", false);
        String      failReason = null;
        Exception   completionStatus = null;

        // For object type 13, skip the exemplar when the table is not in the source
        if (objType == 13)
        {
            int ii = 0;
            String[] binds;
            String[][] tableExist = null;
            // The binds fill the two ? markers in order: owner first, table name second.
            binds = new String[2];
            binds[ii++] = objSchema;
            binds[ii++] = objName;
            String query = "select 1 from sys.dba_tables where owner = ? "
                     + "and table_name = ? ";
            try {
                // An SQL or lost-connection failure only traces the stack and leaves tableExist
                // null, so the exemplar is still created; only an empty, non-null result returns
                // early.
                tableExist = sourceSession.executeQueryWithBinds(query, binds);
            } catch (VdbSQLException e) {
                VxxtTRACE.stackTrace(e);
            } catch (VdbLostConnectionException e) {
                VxxtTRACE.stackTrace(e);
            }
            if (tableExist != null)
            {
                if (tableExist.length == 0)
                {
                        return;
                }
            }
        }
        try
        {
            m_vbEx =
                (new VtozExemplar(backendSession, targetDbServer,
                                  getApp())).getBackendExemplarObj();

            m_vbEx.setPlanId(planId);
            m_vbEx.setDbObjTypeId(objType);
            m_vbEx.setDbObjSchema(objSchema);
            m_vbEx.setDbObjName(objName);
            m_vbEx.setSourceSession(sourceSession.getCORBASession());

            // Unlike directives, exemplars call initVboObject before addToDataSource; a failure
            // there is reported with VboInitFailureException's reason.
            m_vbEx.initVboObject();
            m_vbEx.addToDataSource();
        }
        catch (VtoCreationFailureException creationEx)
        {
            createSuccess = false;
            failReason = creationEx.getMessage();
            completionStatus = creationEx;
        }
        catch (VboInitFailureException ex)
        {
            createSuccess = false;
            failReason = ex.reason;
            completionStatus = ex;
        }
        catch (VboInsufficientInitException ex)
        {
            createSuccess = false;
            failReason = "Insufficient initialization exception";
            completionStatus = ex;
        }
        catch (VboDataSourceUpdateException ex)
        {
            createSuccess = false;
            failReason = ex.reason;
            completionStatus = ex;
        }
        finally
        {
            // Cleared on both success and failure, so a later stopProcessingExemplar call finds
            // nothing to stop.
            m_vbEx = null;
        }

        if (createSuccess)
        {
            return;
        }

        m_theApp.getVtzApp().exitApp(2, true,
                msgs.getMessage("0026", false) + objTypeName + " : \n  " +
                failReason);
        VxxtTRACE.out(objTypeName + " : \n  " + failReason);
        VxxtTRACE.stackTrace(completionStatus);
    }

    public VtzApplication getApp()
    {
        return m_theApp;
    }

    /* (non-Javadoc)
     * @see oracle.sysman.vtz.VtzAppComponent#getVtzApp()
     */
    public VtzApp getVtzApp()
    {
        return m_theApp.getVtzApp();
    }

    public void stopProcessingExemplar()
    {
        // Does nothing unless an exemplar is between creation and the finally block in
        // createNewExemplar.
        if (m_vbEx != null)
        {
            m_vbEx.stopAddToDataSource();
        }
    }
}
