package oracle.sysman.vtz.vtzf;

import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VtzfInput class is used to collect the data for launching a find.  It gathers the data from the wizard.
 */

public class VtzfInput extends VtzfBase
{
    /**
     * Flags
     *     VtzfInput.DATABASE_READONLY.
     *     VtzfInput.TYPES_READONLY.
     */
    public static int   DATABASE_READONLY = 0x0001;
    public static int   TYPES_READONLY    = 0x0002;
    private VtzApplication m_theApp;
    private int             m_nFlags;

    // Source database information.
    private VdbIDLSession           m_vdbIDLSessionSource;
    private String                  m_svcName;
    private String                  m_searchText;
    private VbzuScopeSpec           m_vbzuScopeSpec;
    private VbzuScopeSpec           m_vbzuContext;
    private VxxTargetCredentials    m_vxxCredSource;
    private VtzfResultsComponent    m_vtzfResultsComponent;
    private VtzDiffWizardObject     m_diffObject;
    private EMSelection[]           m_context;


    /**
     * Constructor for populating VtzfInput from UI fields
     *
     * @param VdbIDLSession sess - Source Session
     * @param String       svc  - DB Service name
     * @param int          nFlags
     *                       - VtzfInput.DATABASE_READONLY flag listed above
     *                            VtzfInput.TYPES_READONLY flag listed above
     */

    public VtzfInput(VdbIDLSession sess, String svc, int nFlags, VtzApplication theApp)
    {
        m_nFlags          = nFlags;
        m_svcName         = svc;
        m_searchText      = new String("");
        m_diffObject      = new VtzDiffWizardObject(theApp);
        m_theApp          = theApp;
    }


    // Right-click wizard constructor

    public VtzfInput(VdbIDLSession sess, String svc, int nFlags, VtzApplication theApp, VbzuScopeSpec vbzuss)
    {
        m_nFlags          = nFlags;
        m_svcName         = svc;
        m_searchText      = new String("");
        m_diffObject      = new VtzDiffWizardObject(theApp);
        m_theApp          = theApp;
        m_vbzuScopeSpec   = vbzuss;
    }


    // Right-click constructor

    public VtzfInput(VdbIDLSession sess, String svc, int nFlags, VtzApplication theApp, EMSelection[] context)
    {
        m_nFlags          = nFlags;
        m_svcName         = svc;
        m_searchText      = new String("");
        m_diffObject      = new VtzDiffWizardObject(theApp);
        m_theApp          = theApp;
        m_context         = context;
        initScope();
    }


    /**
     * Callback to destroy any data created dynamically
     */
    public void destroyContext()
    {
        m_vbzuContext = null;
    }


    /**
     * Callback to perform the find
     *
     */
    public boolean doFindNow(VtzfAdvComponent isThis, VtzfGenComponent genComp)
    {
        VbzuScopeSpec scopeSpec = null;

        // Also refreshes the stored source credentials; a null session shows an alert and returns
        // false before any thread is started.
        getSessionSource();
        VxxtTRACE.out("Source Session: " + m_vdbIDLSessionSource);

        if (m_vdbIDLSessionSource == null)
        {
            Object[]    sts = new Object[1];
            sts[0] = getService();

            String      msg   = getMessageBundle().getMessage("9761", false);
            AppAlert    alert = getVtzApp().getEwtAlert(msg, 1, 1);
            alert.runAlert();
            ((BufferedDialog) alert).dispose();

            return false;
        }

        scopeSpec = getScopeSpec(isThis);

        VxxtTRACE.out(scopeSpec.toString());

        m_vtzfResultsComponent = new VtzfResultsComponent(isThis, scopeSpec);

        // Let's make sure that the components all have a handle to the newly created thread
        // so that they are able to cancel it if they want to ...
        VtzfCompClient client1 = isThis.getClient();

        if (client1 != null)
        {
            client1.setResultsComponent(m_vtzfResultsComponent);
        }

        Thread  findThread;
        findThread = new Thread(m_vtzfResultsComponent);
        findThread.start();

        return true;
    }


    /**
     * returns the parent application object.
     */
    public VtzApplication getApp()
    {
        return m_theApp;
    }


    /**
     * Getter method to return the context specific scope specification object
     */
    public VbzuScopeSpec getContextSpec()
    {
        return m_vbzuContext;
    }


    /**
     * The following are available to extract data from this VtzfInput object
     */
    public VtzDiffWizardObject getDiffObj()
    {
        return m_diffObject;
    }


    /**
     * getFlags
     */
    public int getFlags()
    {
        return m_nFlags;
    }


    /**
     * Getter method to return the scope specification object
     */
    public VbzuScopeSpec getScopeObj()
    {
        return m_vbzuScopeSpec;
    }


    public VbzuScopeSpec getScopeSpec(VtzfAdvComponent isThis)
    {
        // The advanced page pushes its current names into the diff object first, so the spec built
        // next reflects the GUI.
        isThis.setDiffObject();
        // GUI has refreshed the names now get a clean refreshed spec.
        return m_diffObject.getScopeSpec(0);
    }


    public String getSearchStr()
    {
        if (m_searchText != null)
        {
            return m_searchText;
        }
        else
        {
            return new String("");
        }
    }


    public String getService()
    {
        if (m_svcName != null)
        {
            return m_svcName;
        }
        else
        {
            return new String("");
        }
    }


    /**
     * getSessionSource
     */
    VdbIDLSession getSessionSource()
    {
        // Get the source session
        m_vdbIDLSessionSource = getVtzApp().getServiceSession(m_svcName, true);
        VxxtTRACE.out("VtzApp.getServiceSession returned: " + m_vdbIDLSessionSource);

        if (m_vdbIDLSessionSource == null)
        {
            return null;
        }

        m_vxxCredSource = new VxxTargetCredentials(m_vdbIDLSessionSource.getUsername(),
                                                   m_vdbIDLSessionSource.getPassword(),
                                                   m_vdbIDLSessionSource.getService(),
                                                   m_vdbIDLSessionSource.getRole(),
                                                   Locale.getDefault().toString());
        VxxtTRACE.out("Initialized New Source Session ");

        return m_vdbIDLSessionSource;
    }


    /**
     * Get the source credentials
     */
    public VxxTargetCredentials getSourceCredentials()
    {
        return m_vxxCredSource;
    }


    /**
     * Get the source session
     */
    public VdbIDLSession getSourceSess()
    {
        return m_vdbIDLSessionSource;
    }


    /**
     * returns the parent application object.
     */
    public VtzApp getVtzApp()
    {
        return m_theApp.getVtzApp();
    }


    private void initScope()
    {
        Vector                  ids     = new Vector();
        Vector                  names   = new Vector();
        VbzuScopeSpec           vss     = null;
        VbzuScopeSpec           vss2    = null;
        int                     i       = 0;
        boolean                 anyName = true;
        boolean[]               types   = null;
        String                  type;

        VxxtTRACE.out(m_context[0]);

        // Add types for all catalog levels
        types = new boolean[167];

        for (i = 0; i < types.length; i++)
        {
            types[i] = false;
        }

        m_svcName = m_context[0].getTargetName();
        type      = ((Selection) m_context[0]).getType();

        // If the selection is a folder for nonschema objects
        if (isNonSchemaFolder(m_context[0].getVxxType()))
        {
            types[m_context[0].getVxxType()] = true;

            // if the selection is an instance of this folder then add the ID also
            if (m_context[0].isNodeTypeInstance())
            {
                ids.addElement(((Selection) m_context[0]).getID());
            }
        }
        // Need to call out the ones in VtySecurityCategory to include
        // subfolders, leaving out a few types.
        else if (type.equals("oracle.sysman.vty.VtySecurityCategory"))
        {
            for (i = 0; i < types.length; i++)
            {
                if (VxxTypeConstants.isSecurityType(i))
                {
                    // Security types 38 and 39 are left out even though they belong to the
                    // category.
                    if (i != 38 && i != 39)
                    {
                        types[i] = true;
                    }
                }
            }
        }
        // Need to call out the ones in VtsSchemaCategory to include
        // subfolders, leaving out a few types.
        else if (type.equals("oracle.sysman.vts.VtsSchemaCategory"))
        {

            for (i = 0; i < types.length; i++)
            {
                if (VxxTypeConstants.isSchemaType(i))
                {
                    // Schema types 18, 19, 36 and 37 are left out of the category.
                    if (i != 18 && i != 36 && i != 37 &&
                        i != 19)
                    {
                        types[i] = true;
                    }
                }
            }
        }
        // Need to call out the ones in VtgStorageCategory to include
        // subfolders, leaving out a few types.
        else if (type.equals("oracle.sysman.vtg.VtgStorageCategory"))
        {
            for (i = 0; i < types.length; i++)
            {
                if (VxxTypeConstants.isStorageType(i))
                {
                    // Storage types 124, 40 and 70 are left out of the category.
                    if (i != 124 && i != 40 && i != 70)
                    {
                        types[i] = true;
                    }
                }
            }
        }
        // Need to call out Distribution
        else if (type.equals("oracle.sysman.vtl.DistributedCategory"))
        {
            types[112]  = true;
            types[33]   = true;
            types[31]   = true;
            types[1]    = true;
            types[26]   = true;
            types[27]   = true;
            types[32]   = true;
        }
        // Need to call out Warehouse Directory
        else if (type.equals("oracle.sysman.vt.olap.WarehouseCategory"))
        {
            types[32]   = true;
            types[33]   = true;
            types[31]   = true;
        }
        // The XDB category selects no types
        else if (type.equals("oracle.sysman.vt.xdb.XDBCategory"))
        {
        }
        else if (type.equalsIgnoreCase("oracle_sysman_database") || type.equalsIgnoreCase("oracle_sysman_ops") ||
                 type.equalsIgnoreCase("oracle_sysman_opsinst"))
        {
            if (type.equalsIgnoreCase("oracle_sysman_database") || type.equalsIgnoreCase("oracle_sysman_ops") ||
                type.equalsIgnoreCase("oracle_sysman_opsinst"))
            {
                for (i = 0; i < types.length; i++)
                {
                    types[i] = true;
                }
            }
        }
        else
        {
            types[m_context[0].getVxxType()] = true;

            // get ID of selected object
            String selectionID = ((Selection) m_context[0]).getID();

            // an ID containing a '.' is a composite of name and ID
            int     pos = selectionID.indexOf(".");

            if (pos != -1)
            {
                // break up ID into name and ID field
                names.addElement(selectionID.substring(0, pos));
                ids.addElement(selectionID.substring(pos + 1));
                anyName = false;
            }
            else
            if (!(type.substring(type.length() - 9)).equalsIgnoreCase("container"))
            {
                names.addElement(selectionID);
                anyName = false;
            }
        }

        // The scope is built from the first selection only; later entries of the context array are
        // ignored.
        vss             = new VbzuScopeSpec(ids, types, names, false, null, anyName, false, false, true);
        m_vbzuContext   = vss;
    }


    /**
     * isDatabaseReadonly
     */
    public boolean isDatabaseReadonly()
    {
        // Flags are bit masks, so both read-only bits may be set at once, e.g. 0x0003.
        return (getFlags() & DATABASE_READONLY) > 0;
    }


    /**
     * This method will return true if the type indicates a folder for nonschema objects
     */
    private boolean isNonSchemaFolder(int type)
    {
        if (type == 10 || type == 8 ||
            type == 2 || type == 71 || type == 41 ||
            type == 9 || type == 14 || type == 16)
        {
            return true;
        }

        return false;
    }


    /**
     * This method will return true if the type name is one of the schema object types
     */
    private boolean isSchemaFolder(String type)
    {
        if (type.equals("oracle_sysman_cluster") || type.equals("oracle_sysman_dblink") ||
            type.equals("oracle_sysman_function") || type.equals("oracle_sysman_dimension") ||
            type.equals("oracle_sysman_index") || type.equals("oracle_sysman_package") ||
            type.equals("oracle_sysman_packageBody") || type.equals("oracle_sysman_procedure") ||
            type.equals("oracle_sysman_queue") || type.equals("oracle_sysman_queueTable") ||
            type.equals("oracle_sysman_refreshGroup") || type.equals("oracle_sysman_snapshot") ||
            type.equals("oracle_sysman_snapshotLog") || type.equals("oracle_sysman_synonym") ||
            type.equals("oracle_sysman_table") || type.equals("oracle_sysman_arrayType") ||
            type.equals("oracle_sysman_objectType") || type.equals("oracle_sysman_tableType") ||
            type.equals("oracle_sysman_trigger") || type.equals("oracle_sysman_view") ||
            type.equals("oracle_sysman_java_source") || type.equals("oracle_sysman_java_class") ||
            type.equals("oracle_sysman_sequence"))
        {
            return true;
        }

        return false;
    }


    /**
     * isTypesReadonly
     */
    public boolean isTypesReadonly()
    {
        return (getFlags() & TYPES_READONLY) > 0;
    }


    /**
     * Setter Methods to change the data that VtzfInput contains.
     */
    public void setSearchStr(String searchStr)
    {
        m_searchText = searchStr;
    }


    /**
     * setService The method sets the service name.
     *
     * @param String - the new service
     */
    public void setService(String svc)
    {
        m_svcName = svc;
    }
}
