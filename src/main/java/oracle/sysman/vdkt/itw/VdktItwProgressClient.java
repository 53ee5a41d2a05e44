package oracle.sysman.vdkt.itw;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdkb.itw.VdkbItwObjectImpl;
import oracle.sysman.vdkb.itw.VdkbItwThreadListener;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vxx.VxxProgressListener;

/** 
 * Class that implements method used by the iRecovery wizard to process the implementation of 
 * an iRecovery object.
 */
class VdktItwProgressClient implements VtxProgressDialogClient, ImageLoader,VdkbItwThreadListener 
{

  // Progress status constants
  public static final int INITIAL              = 0;
  /**
   * States move INITIAL -> WORKING, then either FINISHED_SUCCESSFULLY, CANCELING ->
   * FINISHED_CANCELED, or ERROR -> FINISHED_ERROR.
   */
  public static final int WORKING              = 1;
  public static final int FINISHED_SUCCESSFULLY = 2;
  public static final int CANCELING            = 3;
  public static final int FINISHED_CANCELED    = 4;
  public static final int ERROR = 5;
  public static final int FINISHED_ERROR =6;  

  // Attributes
  private int                    m_progressState = INITIAL; // State of this progress client
  private int                    m_currentStep   = 0; // Current step of the progress procedure
  private VdkbItwObjectImpl     m_obj = null;                                
  private VxxProgressListener   m_progressListener;      // Progress listener
  private VtxProgressDialog      m_dialog        = null; // Dialog window displaying progress status
  private LWCheckbox[]                   m_selectedOptions = null;
  /**
   * Index into m_selectedOptions of the step whose checkbox is greyed out and checked or unchecked
   * according to the outcome; null means no such step.
   */
  private Integer                m_stepNumberOfImplement = null; // Step number of the implement option
  private static MessageBundle m_msgBundle;

  /**
   * Static block used to initialize message bundle
   */
  static {
    // Load message bundle
    m_msgBundle = new MessageBundle("VdktItw");

  }                         

  /** 
   * Constructor creates a VdktItwProgressClient instance without a progress dialog
   * @param obj iRecovery object
   */
  public VdktItwProgressClient(VdkbItwObjectImpl obj) 
  {
    super();
    setProgressState(INITIAL);
    m_dialog = null;
    m_obj = obj;
  }

  /** 
   * Constructor creates a VdktItwProgressClient instance with the given progress dialog
   * @param pd      Progress dialog
   * @param obj iRecovery object
   */
  public VdktItwProgressClient(VtxProgressDialog pd, VdkbItwObjectImpl obj)
  {
    super();
    setProgressState(INITIAL);
    m_dialog = pd;
    m_obj = obj;
  }

  /** 
   * Does nothing
   * @param pd Progress Dialog
   */
  public void cancelCleanup(VtxProgressDialog pd)
  {
  }

  /**
   * Implements iRecovery object implementation
   * @param pd Progress Dialog
   * @return the status of the process
   * @throws Exception if any error occurs during the process
   */
  public boolean execute(VtxProgressDialog pd) throws Exception {

    // Get the progress dialog
    setProgressDialog(pd);

    // Return value
    boolean result = true;

    // execute reports success only if the state is still WORKING when it finishes, so any error or
    // cancel sets result to false.
    setProgressState(WORKING);

    try {
      try {
        // Show the initial step	 	      
        m_dialog.setAction(m_dialog.getCurrentStep().getDescription() + "..."); 
        m_dialog.addText(m_dialog.getCurrentStep().getDescription() + "...");

        // Registers this client as listener 2 so the worker thread's step, message and error
        // callbacks reach this dialog.
        m_obj.addThreadListener(this,2);     
       // Implement the iRecovery object
		  m_obj.startImplRecThread().join();
  
        m_dialog.addText(" ");

      } catch (InterruptedException ie) {
      } catch (Exception e) {
        processError(e.getMessage());
      }
    }
    finally
    {
    	// The listener is always detached, even after an error, so a later run does not call back
    	// into this dialog.
    	m_obj.addThreadListener(null,2);
    	// If an error occurred, set the result to false
    	if (getProgressState() != WORKING) {
    		result = false;
    	}
    }

    return result;
  }

  /**
   * Gets pertinent cancel/close button labels
   * @return String[] of button labels
   */
  public String[] getCancelCloseButtonLabels() {
    // Text of cancel and close buttons
    String cancel       = m_msgBundle.getMessage("3175", false);
    String close        = m_msgBundle.getMessage("3176", false);
    String[] strs       = {cancel, close};
    return strs;
  }

  /**
   * Gets the cancel message string
   * @return cancel message string
   */
  public String getCancelledByUserMessage()
  {
    // If cancelling, mark the process as cancelled
    if (getProgressState() == CANCELING) {
      // Only a cancel in progress becomes FINISHED_CANCELED; other states are left as they are.
      setProgressState(FINISHED_CANCELED);
    }

    // Get and return the cancel message
    String msg = m_msgBundle.getMessage("3173", false);
    return msg;
  }

  /**
   * Gets the cancelling message string
   * @return cancelling message string
   */
  public String getCancellingMessage() {
    // Set the state
    setProgressState(CANCELING);
    // The state is set before the worker is asked to stop, so the outcome already reads as
    // cancelled by the time the thread ends.
    m_obj.cancelImplRecThread();

    // Get and return the cancelling message
    String msg = m_msgBundle.getMessage("3162", false);
    return msg;
  }

  /**
   * Gets the forcibly terminated message string
   * @return forcibly terminated message string
   */
  public String getForciblyTerminatedMessage()
  {
    // If an error occurred, set the state
    if (getProgressState() == ERROR) {
      setProgressState(FINISHED_ERROR);
    }

    // Get and return the terminated message
    String msg = m_msgBundle.getMessage("3174", false);
    return msg;
  }

  /**
   * Gets the image at the given URL
   * @param url url of the image to get
   */
  public Image getImage(URL url) {
    Image image = null;

    // Get and track the image
    if (url != null) {
      image = Toolkit.getDefaultToolkit().getImage(url);
      if (image != null) {
        // Blocks until the image has loaded so callers get a usable image; an interrupt returns
        // the image as loaded so far.
        MediaTracker mt = new MediaTracker(m_dialog);
        try {
          mt.addImage(image, 0);
          mt.waitForID(0);
        } catch (InterruptedException ie) {}
      }
    }

    return image;
  }

  /**
   * Gets the image loader for this client
   * @return ImageLoader image loader for this client
   */
  public ImageLoader getImageLoader() {
    return this;
  }

  /**
   * Gets the message to display when processing is done
   * @return the processing done message string
   */
  public String getProcessingDoneMessage()
  {
    // If still working, the process finished successfully
    if (getProgressState() == WORKING) {
      // WORKING here means no error or cancel happened during the run, so the run counts as
      // successful.
      setProgressState(FINISHED_SUCCESSFULLY);
    } else
    // A non cancel error may have occurred
    if (getProgressState() == ERROR) {
      setProgressState(FINISHED_ERROR);
    }

    // Get and return the done message
    String msg = m_msgBundle.getMessage("3170", false);
    return msg;
  }

  /**
   * Gets the message to display when processing has failed.
   * @return the processing failed message string
   */
  public String getProcessingFailedMessage()
  {
    // If an error occurred, set the state
    if (getProgressState() == ERROR) {
      setProgressState(FINISHED_ERROR);
    }

    // Get and return the failed message
    String msg = m_msgBundle.getMessage("3172", false);
    return msg;
  }

  /**
   *  Returns this client's current state.
   */
  public int getProgressState() {
    return m_progressState;
  }

  // Get pertinent show/hide details button labels
  public String[] getShowHideDetailsButtonLabels() {
    // Text of show/hide details buttons
    String showText = m_msgBundle.getMessage("3177", false);
    String hideText = m_msgBundle.getMessage("3178", false);
    String[] strs = {showText, hideText};
    return strs;
  }

  public void procThreadCancelled()
  {

  }

  public void procThreadComplete() 
  {

  }

  public void procThreadException(String msg) 
  {
    processError(msg);
  }

  public void procThreadMessage(String msg) 
  {  
    // Worker messages are indented four spaces under the step heading they belong to.
    msg = "    " + msg;
    if (m_dialog != null) m_dialog.addText(msg);
  }

  public void procThreadStep() throws InterruptedException 
  {	     
    // Mark the checkbox of the finished step
    if (m_selectedOptions != null && m_currentStep < m_selectedOptions.length)
    {
    	// Append the suffix to the label of the current step's checkbox
    	String text = m_selectedOptions[m_currentStep].getLabel();
    	// The done suffix is appended only once, even if this step is reported again.
    	if (text.indexOf(m_msgBundle.getMessage("3149",false)) == -1)
    		text += m_msgBundle.getMessage("3149",false);
    	m_selectedOptions[m_currentStep].setLabel(text);
    	// The implement step's checkbox is locked and checked on success; processError locks and
    	// unchecks it on failure.
    	if (m_stepNumberOfImplement != null && m_stepNumberOfImplement.intValue() == m_currentStep)
    	{  
    	  // Grey out the checkbox supposed to be implemented
    	  m_selectedOptions[m_currentStep].setEnabled(false);
    	  // Check the checkbox supposed to be implemented
    	  m_selectedOptions[m_currentStep].setState(true);
    	}
    }
    // The dialog step and m_currentStep advance together, so m_currentStep keeps indexing the
    // checkbox of the step now running.
    m_dialog.nextStep();
    m_currentStep++;

    // Set the new action
    if (m_dialog.getCurrentStep() != null)
    {
      m_dialog.setAction(m_dialog.getCurrentStep().getDescription() + "...");
      m_dialog.addText(" ");	
      m_dialog.addText(m_dialog.getCurrentStep().getDescription() + "...");
    }	  
  }	  

  /**
   * Processes an error that occurred
   * @param msg string error message to process
   */
  private void processError(String msg)
  {
    // Set the state
    setProgressState(ERROR);

    // Get the alert title and message 
    String exeMsg = null;
    String title = m_msgBundle.getMessage("3002", false);
    // With no current step, all steps have finished, so a generic failure text is used instead of
    // naming a step.
    if (m_dialog.getCurrentStep() != null) {
      exeMsg = m_msgBundle.getMessage("3171", false);
      exeMsg += m_dialog.getCurrentStep().getDescription();
      // Grey out the checkbox supposed to be implemented
      if (m_selectedOptions != null && (m_stepNumberOfImplement != null && m_stepNumberOfImplement.intValue() == m_currentStep))
      {
    	 // Indexed without a bounds check; this relies on m_stepNumberOfImplement being a valid
    	 // index into m_selectedOptions.
    	 m_selectedOptions[m_currentStep].setEnabled(false); 
		 // Do not check the checkbox supposed to be implemented   	  
    	 m_selectedOptions[m_currentStep].setState(false);
    	 exeMsg += m_msgBundle.getMessage("5019", false);
      }
    }
    else {
      exeMsg = m_msgBundle.getMessage("3163", false);
    }

    // Display the error message
    VdktAlert al = new VdktAlert(m_dialog, exeMsg, msg, 0, 1);
    al.setTitle(title);
    al.runAlert();
  }

  /** 
   * Sets the progress dialog for this client
   * @param pd progress dialog for this client
   */
  public void setProgressDialog(VtxProgressDialog pd)
  {
    m_dialog = pd;
  }

  /**
   * Sets the progress listener for this client
   * @param vpl the progress listener for this client
   */
  public void setProgressListener(VxxProgressListener vpl)
  {
    m_progressListener = vpl;
  }

  private void setProgressState(int state) 
  {
    m_progressState = state;
  }
  
  public void setSelectedOptions(LWCheckbox[] selectedOptions)
  {
  	m_selectedOptions = selectedOptions;
  }
  
  public void setStepNumberOfImplementOption(Integer stepNumberOfImplement)
  {
  	m_stepNumberOfImplement = stepNumberOfImplement;
  }
}
