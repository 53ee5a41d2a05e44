package oracle.sysman.vtz;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtoz.VtozDestination;
import oracle.sysman.vto.vtoz.VtozScript;
import oracle.sysman.vto.vtoz.VtozScriptPropertySheet;
import oracle.sysman.vto.vtoz.VtozSubobject;

/**
 * 
 * This is the abstract base class for all the wizard pages
 * which display translation data.  Its main purpose is to
 * provide some common functionality to the subclasses.
 */
public abstract class VtzTranslationWizardPage
    extends VtzBaseWizardPage
    implements WizardValidateListener, ComponentListener 
{

    /**
	 * Constructor.
	 * @param oContainer The container that contains the panels making up 
	 * the left and right panel of this wizard.
	 * @param strTitle The panel title.
	 * @param w The wizard.
	 */
    public VtzTranslationWizardPage(EwtContainer oContainer, 
                             String strTitle,
                             VtzBaseWizard w) 
	{
        // Does not set title, so the title label shows "" unless a subclass sets title before
        // addControlsToDataArea runs.
        super(oContainer, strTitle, w);
    }
    
    /**
	 * Initializes the wizard UI.
	 */
    public void addControlsToDataArea()
    {
        // monitor input for user advance in the prompt
        addWizardValidateListener(this);
        
    	// The container for all the stuff we will add to the wizard
    	EwtContainer ecPanel = new EwtContainer();
    	// BorderLayout puts the title at the top and the image in the center.
    	ecPanel.setLayout(new BorderLayout());
        
        // The image panel.
        Image img = wiz.getImageBundle().getImage("1503");
        ImageCanvas ic = new ImageCanvas(img);
        // Track this image to insure it is fully loaded into memory before displaying it
        wiz.globalTracker.addImage(img, 1);
        
        // The title panel.
    	MultiLineLabel title_label = new MultiLineLabel(WordWrapper.getTextWrapper(), title);
        title_label.setAlignment(3);
        title_label.setFont(new Font("Times", Font.BOLD, 16));
        
        // Glue them together.
        ecPanel.add(title_label, BorderLayout.NORTH);
        ecPanel.add(ic);

        // The container for all the stuff we will add to the wizard
        ewtp = new EwtContainer();
    
        // Lay out the controls on the WizardPage.
        wizardLayout(ecPanel, ewtp);
    }
    
    /**
     * The history ID.
     */
    protected int historyId = -1;
    
    /**
     * Return history ID.
     * @return the history ID.
     */
    public int getHistoryId(){return historyId;}
    
    
    /**
	 * Changes the button enablement based on the status of the SQL
	 * generation.
	 * @param isGenerating true if the SQL is currently being generated.
	 */
    public void generationStatus(boolean isGenerating)
    {
        if (isGenerating)
        {
            // While generating, the other pages are hidden and Next is disabled; isGenerating
            // reads this state back.
            wiz.showHidePages(this, false);
            // gray out buttons
            setCanAdvance(false);
        }
        else
        {
            wiz.showHidePages(this, true);
            setCanAdvance(true);
        }
    }
    
    
    /** The job status.*/
    private short m_currentStatus = -1;
    
    /**
     * Invoked when the translation job status changes.
     * @param jobID The job ID.
     * @param status The status.
     */
    public void updateCurrentStatus(int jobID, short status)
    {
        // Updates for other jobs are ignored; with historyId still -1, only a job with ID -1
        // matches.
        if (jobID != historyId) return;
        
        m_currentStatus = status;
        
        // A status of 0 means the job is still running; any other value finishes it, re-enables
        // the buttons and restores the cursor.
        if (status != (short)0)
        {
            onTranslationFinished();
            
            // ungray out buttons
            setCanAdvance(true);
            
            // Unjam cursor
            wiz.getVtzApp().setDefaultCursor();
        } 
    }
    
    /**
	 * Hook for subclasses to do finalization after
	 * job translation is complete.
	 */
    protected void onTranslationFinished()
    {
    } 
   
    //////////////////////////////////////////////////////////////////////
    /**
     * Progress hook; does nothing here. Subclasses may override
     * this to update the progress display.
     */
    public void updateProgress(int jobID, short row_count)
    {
    }
    
    /**
     * This is the container that holds the two panels that contain the
	 * Wizard stuff.
     */
    protected EwtContainer ewtp = null; // Top container holding the controls 

    /** The titlebar label.*/
    protected String title = "";
    
    private static MessageBundle m_vtozMsgBundle =
        MessageBundle.getMessageBundle("Vtoz");


    public abstract void wizardValidatePage(WizardEvent we);

    //////////////////////////////////////////////////////////////////////
    /**
     * Returns the VTZ SVT dst used for job generation.
     */
    public abstract VtozDestination getVtDest();

    //////////////////////////////////////////////////////////////////////
    /**
     * Returns the VBO instance located at the SVT dst used for job generation.
     */
    public abstract VbozDestination getVbDest();

    /////////////////////////////////////////////////////////////////////
    /**
     * Translation job generation.
     */
    protected void loadDefaultInitialFields(VboDBServer js) 
        throws VtoCreationFailureException
    {
        // remove any prev
        if (m_cSheet != null)  m_cSheet.removeAll();
        // The page holds one property sheet at a time, so anything shown before is cleared first.
        ewtp.removeAll();
    
        // create a script object to show in the property sheet
        VtozScript jo = new VtozScript(js,super.wiz,this);
        // The backend and parent destinations come from the subclass through getVbDest and
        // getVtDest.
        jo.setBackendObj(getVbDest());
        jo.setParentObject(getVtDest());
        
        jo.setASMMode(true);

        // embed the script property sheet in the page container
        m_cSheet = new VtozScriptPropertySheet(super.wiz.getImageLoader(), false);
        m_cSheet.addComponentListener(this);
        // The sheet is built inside ewtp, so ewtp must exist before this method is called.
        m_cSheet.createEmbedded(jo, ewtp);
        
        ((Container)wiz).validate();
        return;
    }
    
    ///////////////////////////////////////////////////////////////////////
    /** The property sheet.*/
    private VtozScriptPropertySheet m_cSheet = null;

    /**
     * Returns the property sheet created in <code>loadDefaultInitialFields</code>.
     */
    protected VtozScriptPropertySheet getPS()
    {
        return m_cSheet;
    }
    
    //////////////////////////////////////////////////////////////////////
    /**
     * Answers the question "Is this page busy generating SQL?", the
     * answer based on whether the page can advance.
     */
    public boolean isGenerating()
    {
        // True whenever advancing is disabled, for whatever reason.
        return getCanAdvance() ? false : true;
    }
    
}
