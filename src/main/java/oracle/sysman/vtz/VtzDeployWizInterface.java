/*
 * Declares what a deployment wizard offers to its pages: the repository session, the source
 * credentials, the Vboz and Vtoz plan and destination objects, the frame, dialog, media tracker
 * and panel size, the plan ID, a history ID setter and the execution mode. It also gives control
 * over the Finish button and over an optional schema map page. Pages read and set this shared
 * state through the interface rather than through a concrete wizard class.
 */
package oracle.sysman.vtz;

import java.awt.MediaTracker;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Interfaces are implicitly abstract, so the abstract modifier changes nothing; every method
 * declared here is likewise implicitly public and abstract.
 */
public abstract interface VtzDeployWizInterface
{
    /**
     * Paired with removeSchemaMapWizardPage, declared below. The get and set methods further down
     * come in matching pairs for execution mode, source credentials and the Vboz and Vtoz
     * destinations. The plans, session, frame and dialog can only be read through this interface.
     */
    public void createSchemaMapWizardPage();

    //------------------------------------
    public void disableFinish();
    
    //------------------------------------
    public void displayTitle(
                             VtzBaseWizardPage current);
    
    //------------------------------------
    public void enableFinish();
    
    //------------------------------------
    public int  getExecMode();
    
    //------------------------------------
    public MediaTracker  getGlobalMediaTracker();

    //------------------------------------
    public int  getPanelHeight();
    
    //------------------------------------
    public int  getPanelWidth();
    
    //------------------------------------
    public int  getPlanId();

    //------------------------------------
    public VdbIDLSession  getRepositorySession();
    
    //------------------------------------
    public VxxTargetCredentials  getSourceCred();
    
    //------------------------------------
    public VbozDestination  getVbozDest();
    
    //------------------------------------
    public VbozPlan  getVbozPlan();

    //------------------------------------
    public VtozDestination  getVtozDest();
    
    //------------------------------------
    public VtozPlan  getVtozPlan();
    
    //------------------------------------
    public BufferedFrame  getWizFrame();
    
    //------------------------------------
    public VboDBServer  getWizVboServer();

    //------------------------------------
    public WizardDialog  getWizardDialog();
    
    //------------------------------------
    public boolean  isPlanMan();

    //------------------------------------
    public void removeSchemaMapWizardPage();
    
    //------------------------------------
    public void setExecMode(int execMode);

    //------------------------------------
    public void setHistoryId(int VxxId);
    
    //------------------------------------
    public void setSourceCred(VxxTargetCredentials VxxTCred);

    //------------------------------------
    public void setVbozDest(VbozDestination Destination);

    //------------------------------------
    public void setVtozDest(VtozDestination Destination);
}
