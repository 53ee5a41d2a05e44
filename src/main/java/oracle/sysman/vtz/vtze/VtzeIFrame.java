/*
 * Holds the destination, plan objects, server and option flags given at construction and, in
 * showExecutionWindow, builds an immediate-execution job and a property sheet embedded in this
 * container. The kill-VM flag may be set before or after that call: it is kept in a field and
 * handed to the sheet once the sheet exists. getImmedJob returns null until showExecutionWindow
 * has run.
 */
package oracle.sysman.vtz.vtze;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozImedExecJob;
import oracle.sysman.vto.vtoz.VtozImedExecJobPropertySheet;
import oracle.sysman.vto.vtoz.VtozObject;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vto.vtoz.VtozSubobject;

public class VtzeIFrame extends EwtContainer implements ImageLoader
{

    VtozDestination vtDest = null;
    VtozPlan vtPlan = null;
    VbozPlan vbPlan = null;
    VboDBServer server = null;
    int m_execMode;
    boolean save, advanced;

    private VtozImedExecJob job = null;
    private boolean exit = false;
    private VtozImedExecJobPropertySheet ps = null;

    public VtzeIFrame(VtozDestination vtDest, VtozPlan vtPlan, VbozPlan vbPlan, VboDBServer server, boolean save, int execMode, boolean advanced) throws VtoCreationFailureException
    {
        this.save = save;
        this.m_execMode = execMode ;
        this.vtDest = vtDest;
        this.vtPlan = vtPlan;
        this.vbPlan = vbPlan;
        this.server = server;
        this.advanced = advanced;
    }

    public final Image getImage(URL url)
    {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public VtozImedExecJob getImmedJob()
    {
        return job;
    }

    /**
     * Stores the flag first so that a sheet created later picks it up, and updates an existing
     * sheet at once.
     */
    public void setKillVirtualMachine(boolean exit)
    {
        this.exit = exit;
        if (ps!=null) ps.setKillVirtualMachine(this.exit) ;
    }

    /**
     * Each call builds a new sheet and job, replacing earlier ones. The job takes its backend
     * object from the destination before the sheet embeds it into this container.
     */
    public void showExecutionWindow() throws VtoCreationFailureException
    {
        vtPlan.setNameEditable(true) ;
        ps = new VtozImedExecJobPropertySheet(vtDest, this,  vtPlan, vbPlan, m_execMode, advanced, save);
        // Applies a flag set before this call, since setKillVirtualMachine only forwards to a
        // sheet that already exists.
        ps.setKillVirtualMachine(exit);
        // The plan must also be a VtozObject and the destination a VtoObject, or these casts throw
        // ClassCastException.
        job = new VtozImedExecJob(server,((VtozObject)vtPlan).getApp());
        ((VtozSubobject)job).setBackendObj(  ((VtoObject)vtDest).getBackendObj() );

        ((VtoPropertySheet) ps).createEmbedded(job,this);
    }

}
