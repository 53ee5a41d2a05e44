/*
 * A wizard page with an impact-report tab and a script tab, each with a Generate button that
 * starts script generation through a progress dialog for which this page is the client. execute
 * clears both tabs, starts generation on the wizard object's shared script generator and then
 * polls the backend's WIP messages once a second, turning them into dialog text and into
 * m_processingState, until that state leaves 0. After that it fills the tabs. The dialog's done,
 * failed and cancelled callbacks set m_processingSuccessful. actionPerformed and
 * wizardValidatePage read that flag and the state to decide whether to regenerate and whether to
 * allow leaving the page.
 */
package oracle.sysman.vdkt.rew;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.rew.VdkbReorgObject;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGenerator;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.ReorgWIPMessage;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vdkt.utilities.reports.VdktButtonPanelTab;
import oracle.sysman.vdkt.utilities.reports.VdktReportBaseTab;
import oracle.sysman.vdkt.utilities.reports.VdktReportTab;
import oracle.sysman.vdkt.utilities.reports.VdktTextTab;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgScriptPage extends VtoWizardPage 
                                 implements ActionListener, VtxProgressDialogClient 
{
    private VdktReportTab    m_impactPage                    = null;
    private VdktTextTab      m_scriptPage                    = null;
    private VdktReorgWizardObject  m_wizObj                  = null;
    private ImageBundle      m_imgBundle                     = null;
    private PushButton       m_impactGenerateButton          = null;
    private PushButton       m_scriptGenerateButton          = null;
    /**
     * Starts at -1 and is set to 0 when a run starts. WIP messages of type 1 replace it, and
     * cancelling resets it to -1. execute throws on 4, and wizardValidatePage raises an alert for
     * any value above 1.
     */
    private short            m_processingState               = -1;
    /**
     * Becomes true only in getProcessingDoneMessage. Every start, failure, cancel or forced
     * regeneration clears it.
     */
    private boolean          m_processingSuccessful          = false;
    /**
     * Comes from the wizard object in the two-argument constructor and stays null with the
     * one-argument one. When it is null, execute returns false and getCancellingMessage does
     * nothing.
     */
    private VdktReorgScriptGenerator m_scriptGen             = null;
        
    // NLS
    static MessageBundle     m_msgBundle = new MessageBundle("VdktRew");
    
    /**
     * Leaves m_wizObj and m_scriptGen null. The two-argument constructor below fills them in.
     */
    public VdktReorgScriptPage(VdkbReorgObject reorg) {
        super(m_msgBundle.getMessage("3075", false), reorg);
    }
    
    public VdktReorgScriptPage(VdkbReorgObject reorg, VdktReorgWizardObject wizObj) {
        this(reorg);
        m_wizObj = wizObj;
        m_scriptGen = m_wizObj.getScriptGenerator();
    }
    
    /**
     * Both Generate buttons share this handler. The if/else is the whole body of the source check.
     * After a successful run, the user must confirm first, and generation runs again only when
     * runAlert returns 1.
     */
    public void actionPerformed(ActionEvent ae) {
        Object  src = ae.getSource();
        
        if (src == m_impactGenerateButton || src == m_scriptGenerateButton)
            // Generate all reports
            if (!m_processingSuccessful) {
                createProgressDialog();
            }
            else {
                VdktAlert  alert = new VdktAlert(((VtoWizardPage) this).getWizard().getWizFrame(),
                                                 m_msgBundle.getMessage("3197", false), null, 
                                                 1, 3);
                
                alert.setTitle(m_msgBundle.getMessage("3001", false));
                
                if (alert.runAlert() == 1) {
                    createProgressDialog();
                }
            }
    }
    
    /**
     * Nothing to undo here, because cancellation is handled in getCancellingMessage.
     */
    public void cancelCleanup(VtxProgressDialog dialog)
    {
      /* no-op */
    }
    
    /**
     * Creates m_impactPage and m_scriptPage, which execute, onShow and doCleanup use, so the page
     * must be built before any of them runs. Printing is hidden only on the script tab.
     */
    private EwtContainer createInfoPanel() {
        EwtContainer  pnlInfo = new EwtContainer(new GridLayout(1, 1));
        TabPanel     tabpanel = new TabPanel();
        Container    areaPanel;
        
        m_impactPage = new VdktReportTab(m_msgBundle.getMessage("3077", false));
        ((VdktReportBaseTab) m_impactPage).setFileName(m_msgBundle.getMessage("3080", false));
        m_scriptPage = new VdktTextTab(m_msgBundle.getMessage("3078", false));
        ((VdktReportBaseTab) m_scriptPage).setFileName(m_msgBundle.getMessage("3081", false));
        ((VdktReportBaseTab) m_scriptPage).setPrintVisible(false);

        // Add Generate buttons to button panels
        areaPanel               = ((VdktButtonPanelTab) m_impactPage).getButtonPanel();
        m_impactGenerateButton  = new PushButton(m_msgBundle.getMessage("3079", false));
        m_impactGenerateButton.addActionListener(this);
        areaPanel.add(m_impactGenerateButton);

        areaPanel               = ((VdktButtonPanelTab) m_scriptPage).getButtonPanel();
        m_scriptGenerateButton  = new PushButton(m_msgBundle.getMessage("3079", false));
        m_scriptGenerateButton.addActionListener(this);
        areaPanel.add(m_scriptGenerateButton);

        tabpanel.addPage(m_impactPage);
        tabpanel.addPage(m_scriptPage);
        
        pnlInfo.add(tabpanel);
        
        return pnlInfo;
    }
    
    /**
     * With a parent frame, the dialog is owned by the wizard's dialog. Otherwise it is owned by
     * the wizard frame and made pseudo-modal instead.
     */
    private void createProgressDialog() {
        String               title    = m_msgBundle.getMessage("3085", false);
        VtxProgressDialog    progDlg  = null;

        // create progress dialog
        if (((VtoWizardPage) this).getWizard().getParentFrame() != null) {
          progDlg = new VtxProgressDialog(((VtoWizardPage) this).getWizard().getWizDialog(), title, this);
        }
        else {
          progDlg = new VtxProgressDialog(((VtoWizardPage) this).getWizard().getWizFrame(), title, this);
          progDlg.setPseudoModal(true);
        }

        // set help for prog dialog
        progDlg.setHelpProvider(((VdktReorgWizard) ((VtoWizardPage) this).getWizard()).getHelpProvider());
        progDlg.setHelpBook("vdktrew");

        // create step info
        VtxProgressDialogStep[] steps = new VtxProgressDialogStep[1];
        // There is one step, so the dialog lists a single description for the whole generation.
        steps[0] = new VtxProgressDialogStep() {
            public int    getBounds()      { return 0; }
            public String getDescription() { return m_msgBundle.getMessage("3192", false); }
        };

        // create the prog dlg, set the image and set visible
        progDlg.create(true, getImgBundle().getImage("1004"), null, steps);
        progDlg.setVisible(true);
    }

    /**
     * The null check covers a page that was never created, since m_impactPage is assigned only in
     * createInfoPanel.
     */
    public void doCleanup()
    {
        if (m_impactPage != null) {
        	m_impactPage.doCleanup();
        }
    }
    
    /**
     * The state is set to 0 before generation so that the polling loop below keeps running until a
     * WIP message or a cancel changes it. For example, a batch holding a text message and then a
     * type-1 message with state 2 appends the text, sets the state to 2, ends the loop, fills both
     * tabs and returns true. With state 4, the tabs are still filled and then the exception is
     * thrown.
     */
    public boolean execute(VtxProgressDialog dialog) throws Exception 
    {
        m_processingSuccessful = false;
        try
        {
            VdkbReorgScriptGenerator  backendScriptGen = null;
            
            setProcessingState((short) 0);

            // Clear out old data
            m_impactPage.htmlClear();
            m_scriptPage.textClear();
            
            if (m_scriptGen == null)
                return false;
                
            backendScriptGen = m_scriptGen.getBackendScriptGen();
            
            // Make the query so that progress info can be sent to the dialog
            VxxtTRACE.out("In VdktReorgScriptPage.execute: calling generateScript");
            // getCancellingMessage takes the same monitor, so generateScript and
            // cancelScriptGeneration never overlap on this generator.
            synchronized (m_scriptGen) {
              m_scriptGen.generateScript(dialog, this, m_wizObj.getReorgOption());
            }
            VxxtTRACE.out("In VdktReorgScriptPage.execute: done generateScript");
                
            // Poll the progress messages while processing is running
            VxxtTRACE.out("In VdktReorgScriptPage.getProcessingState():1 = " + m_processingState);
            // Each pass sleeps a full second before fetching messages. An interrupt is swallowed
            // and the loop just checks the state again. The loop ends only when the state leaves
            // 0, through a nonzero type-1 message or through cancellation setting -1.
            while (getProcessingState() == 0) 
            {
              try 
              {
                Thread.sleep(1000);
                this.sendWipToDialog(backendScriptGen.getWIPMessages(), dialog);
              }
              catch(InterruptedException ie){}
            }
            VxxtTRACE.out("In VdktReorgScriptPage.getProcessingState():2 = " + m_processingState);
                
            // get the output
            m_impactPage.htmlAppend(m_scriptGen.getImpactReport());
            m_scriptPage.textAppend(m_scriptGen.getScriptLog());
            
            // Clearing the flag keeps onShow from wiping these results the next time the page is
            // shown.
            m_wizObj.setGenerateReport(false);
    
            // Handle error
            if (getProcessingState() == 4)
                throw new Exception(m_msgBundle.getMessage("3193", false));
        } 
        catch(Exception e) 
        {
            throw e;
        }
        
        // Success
        return true;
    }
        
    public String[] getCancelCloseButtonLabels() {
        return new String[] { m_msgBundle.getMessage("3092", false),  m_msgBundle.getMessage("3093", false)};
    }
    
    /**
     * A cancelled run counts as unsuccessful, so validating the page will block or alert.
     */
    public String getCancelledByUserMessage() {
        m_processingSuccessful = false;
        return m_msgBundle.getMessage("3090", false);
    }
    
    /**
     * An exception from cancelScriptGeneration is printed and not passed on. Either way, the
     * finally block marks the run unsuccessful and sets the state to -1, which ends execute's
     * polling loop.
     */
    public String getCancellingMessage() {
        
        if (m_scriptGen != null)
        {
            try
            {
              VxxtTRACE.out("In VdktReorgScriptPage.getCancellingMessage(). calling cancelScriptGeneration");
              synchronized (m_scriptGen) {
                m_scriptGen.cancelScriptGeneration();
              }
              VxxtTRACE.out("In  VdktReorgScriptPage.getCancellingMessage(). done cancelScriptGeneration");
            }
            catch(Exception e) {
            	e.printStackTrace();
            }
            finally {
                m_processingSuccessful = false;
                setProcessingState((short) -1);
            }
        }
        return m_msgBundle.getMessage("3087", false);
    }
    
    public String getForciblyTerminatedMessage() {
        return m_msgBundle.getMessage("3091", false);
    }
    
    public Image getImage() {
        
        Image imgReturn=null;
        ImageBundle imgBundle=getImgBundle();
        
        if(imgBundle!=null)
            imgReturn=imgBundle.getImage("1000");
        
        return(imgReturn);
    }
    
    /**
     * The bundle is built once on first use and then shared by getImage, onCreatePage and
     * createProgressDialog.
     */
    private ImageBundle getImgBundle()
    {
        if(m_imgBundle==null)
            m_imgBundle= new ImageBundle(((VtoWizardPage) this).getImageLoader(),"VdktRew");
        
        return(m_imgBundle);
    }
    
    /**
     * Called when the dialog reports completion; this is the only place that marks the run
     * successful.
     */
    public String getProcessingDoneMessage() {
        m_processingSuccessful = true;
        return m_msgBundle.getMessage("3088", false);
    }
    
    public String getProcessingFailedMessage() {
        m_processingSuccessful = false;
        return m_msgBundle.getMessage("3089", false);
    }
    
    /**
     * Polled by execute's loop and read by wizardValidatePage.
     */
    public short getProcessingState() {
        return m_processingState;
    }
    
    public String[] getShowHideDetailsButtonLabels() {
        return new String[]  {m_msgBundle.getMessage("3094", false),  m_msgBundle.getMessage("3095", false)};
    }
    
    public String getTitle() {
        String title = "";
        if (m_msgBundle != null)
            title = m_msgBundle.getMessage("3075", false);

        return title;
    }
    
    protected void initializePage() 
    {

    }
        
    /**
     * A BorderLayout with a 15-pixel vertical gap puts the wrapped info label above the tab panel.
     */
    protected void onCreatePage() {
       Container   pnl;
       EwtContainer   pnlContainer;
      
        pnl = ((VtoWizardPage) this).createTitledPanel();
        ((VtoWizardPage) this).createPagePanel(getImgBundle().getImage("1000"), pnl);
       
        pnlContainer = new EwtContainer();
        
        pnlContainer.setLayout(new BorderLayout(0, 15));
        pnl.add(pnlContainer, BorderLayout.CENTER);
        
        VtxConstrainedMLLabel lblInfo = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3191", false));
        
        pnlContainer.add(lblInfo, BorderLayout.NORTH);
        
        pnlContainer.add(createInfoPanel(), BorderLayout.CENTER);
    }
    
    /**
     * When the wizard object asks for regeneration, for example after earlier choices change, the
     * old output is cleared and the success flag is reset. This makes wizardValidatePage block
     * until the user generates again.
     */
    protected void onShow() 
    {
        super.onShow();
        
        // May have to regenerate report.
        if (m_wizObj.getGenerateReport())
        {
            m_impactPage.htmlClear();
            m_scriptPage.textClear();
            m_processingSuccessful = false;
        }
    }

    private void processError(String  errorMsg, VtxProgressDialog dialog) {
        m_processingSuccessful = false;
        dialog.addText(errorMsg);
    }

    /**
    * Sends the WIP messages to the dialog
    *
    */
    private void sendWipToDialog(ReorgWIPMessage[] msgList, VtxProgressDialog p_dialog)
    {

      int i;

      // Type 1 copies a nonzero state and ignores state 0. Type 2 appends text, type 3 drops the
      // rest of the batch, and other types are skipped. For example, [type 2 "a", type 3, type 1
      // state 2] appends "a" and leaves the state unchanged.
      for(i=0; i<msgList.length; i++)
      {

        ReorgWIPMessage  msg = msgList[i];

        switch (msg.message_type) 
        {
            case 1:
              if (msg.state != 0)
              {
                this.setProcessingState(msg.state);
              }
              break;
            case 2:
              p_dialog.addText(msg.message);
              break;
            case 3:
              return;
            default:
              break;
         }
      }
    }

    protected void setHelp()
    {
      this.setHelpBook("vdktrew");
      this.setHelpTopic("vdktrewImpact_Summary_and_Script");
    }
    public void setObject(VboObject vboobject) {/*Not used*/}
    
    /**
     * Synchronized on the page. Both the WIP handling and cancellation write through here.
     */
    public synchronized void setProcessingState(short state) {
        m_processingState = state;
    }

    /**
     * For a state above 1, the matching message gets the text of message 5005 appended and is
     * shown in an alert. For example, state 3 uses message 3195, and the page change is cancelled
     * only if runAlert returns 2. For a state of 1 or lower, an unsuccessful run always cancels
     * the move and shows an informational alert. A successful run lets the wizard proceed without
     * any prompt.
     */
    public void wizardValidatePage(WizardEvent we) {
        
        String          title = m_msgBundle.getMessage("3001", false);
        String          msg = null;
        VdktAlert       alert = null;
        short           state = getProcessingState();
        
        if (state > 1) {
            switch (state) {
                case 2:
                    msg = m_msgBundle.getMessage("3194", false);
                    msg += m_msgBundle.getMessage("5005", false);
                    alert = new VdktAlert(((VtoWizardPage) this).getWizard().getWizFrame(), msg,
                                            null, 2,  3);
                    break;
                case 3:
                    msg = m_msgBundle.getMessage("3195", false);
                    msg += m_msgBundle.getMessage("5005", false);
                    alert = new VdktAlert(((VtoWizardPage) this).getWizard().getWizFrame(), msg,
                                            null, 1,  3);
                    break;
                default:
                    msg = m_msgBundle.getMessage("3193", false);
                    msg += m_msgBundle.getMessage("5005", false);
                    alert = new VdktAlert(((VtoWizardPage) this).getWizard().getWizFrame(), msg,
                                            null, 1,  3);
                    break; 
            }
        }
        if (alert != null) {
            alert.setTitle(title);
            // The page change is cancelled only when runAlert returns 2; any other result lets the
            // wizard go on.
            if (alert.runAlert() == 2)
                ((Cancelable) we).cancel();
        }
        else if (!m_processingSuccessful){
            // Don't proceed to the next page
            ((Cancelable) we).cancel();
            
            msg = m_msgBundle.getMessage("3196", false);
            alert = new VdktAlert(((VtoWizardPage) this).getWizard().getWizFrame(), msg,
                                    null, 2, 1);
            alert.setTitle(title);
            alert.runAlert();
        }
    }
}
