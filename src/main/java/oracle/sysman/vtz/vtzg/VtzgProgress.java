/*
 * Runs a chain of VtzgProgressClient steps on a background thread while a dialog shows a progress
 * meter, a read-only log and one button. Opening the window starts the thread. run calls each
 * client's Execute in array order and stops on a false result, an accepted user cancel or an
 * exception. After an early stop it calls CancelCleanup on the clients reached, in reverse order.
 * Clients report back through Increment, setValue and addText while they execute. When work ends
 * the button is relabelled and the dialog disposes itself, and closing it refreshes a client
 * picked from the index where run stopped.
 */
package oracle.sysman.vtz.vtzg;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Date;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziGridPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzgProgress extends BufferedDialog implements ActionListener, WindowListener,
Runnable, VtzAppComponent
{
  // Private fields.
  private VtziGridPanel         m_dialogPanel = new VtziGridPanel();
  private ProgressBar       m_meterProgress = null;
  private LWTextArea        m_textProgress = null;
  private PushButton        m_buttonClose = null;
  private HelpButton        m_buttonHelp = null;
  /**
   * Worker that runs the clients; created in windowOpened, so nothing executes until the dialog is
   * actually shown.
   */
  private Thread            m_threadProgress = null;
  private BoundedRangeModelImpl m_modelMeter = null;
  /**
   * Mirror of the meter value that the Increment methods add to; setValue overwrites it.
   */
  private int               m_nValue = 0;
  private int               m_nMax = 100;
  private BufferedFrame     m_frame = null;
  /**
   * Set only in run's finally block; until then the button asks the active client to cancel,
   * afterwards it disposes the dialog.
   */
  private boolean           m_bProcessingComplete = false;
  /**
   * Execute result of the most recent client, reset to false before each call so an exception
   * leaves it false; showProgress returns it.
   */
  private boolean           m_bClientSuccess = false;
  private VtzgProgressClient[] m_clients = null;
  /**
   * Index of the client being executed, -1 before run starts; a full run leaves it equal to the
   * client count, while an early stop or exception runs the cleanup loop down to -1, and
   * windowClosed relies on both end values.
   */
  private int               m_nActiveClient = -1;
  /**
   * Set when the active client accepts a cancel; run reads it only after that client's Execute has
   * returned.
   */
  private boolean           m_bProcessingCancelled = false;
  private MessageBundle     m_messageBundle = null;

  // Constants.
  private static int     WIDTH  = 375;
  /**
   * centerWindow also uses WIDTH and HEIGHT to compute its offsets, so changing the size here
   * changes the centring too.
   */
  private static int     HEIGHT = 225;

  String                m_title;

  private VtzApplication  m_theApp = null;

  //------------------------------------------------------------------------
  // VtzgProgress - constructor
  //------------------------------------------------------------------------
  public VtzgProgress(BufferedFrame frame, String strTitle, VtzgProgressClient[] clients, int value,
  int max, MessageBundle messageBundle, VtzApplication theApp)
  {
    super(frame, strTitle, true);

	m_theApp = theApp;
    m_messageBundle = messageBundle;

    m_clients = clients;
    m_frame = frame;

    m_modelMeter = new BoundedRangeModelImpl(value, max, 0);

    m_nValue = value;
    m_nMax = max;

    m_title = strTitle;

    // Create runs last because it reads m_title, the message bundle and m_modelMeter, which the
    // lines above must already have set.
    Create();
  }
  //------------------------------------------------------------------------
  // Create
  //------------------------------------------------------------------------
  void Create()
  {
	  LWLabel label1;
	  Component component;
    setSize(new Dimension(WIDTH, HEIGHT));
    // With a null layout every child is placed by the absolute setBounds calls below, sized for
    // the fixed WIDTH by HEIGHT dialog.
    setLayout(null);
    setResizable(false);

    m_meterProgress = new ProgressBar();
    m_meterProgress.setModel(m_modelMeter);
    m_meterProgress.setBounds(75, 35, 200, 33);
    add(m_meterProgress);

    m_textProgress = new LWTextArea();
    m_textProgress.setEditable(false);

    m_buttonClose = new PushButton(getMessageBundle().getMessage("9102", false));
    m_buttonHelp = new HelpButton();
	m_buttonHelp.setHelpBook("master");

	// The help topic is chosen by comparing the dialog title with message 9011; any other title
	// gets the baseline creation topic.
	if (m_title.equals(getMessageBundle().getMessage("9011", false)))
        m_buttonHelp.setHelpTopic("delete_baseline_progress_db_capture");
	else
		m_buttonHelp.setHelpTopic("vtzCapture_Baseline_Progress_Create_Baseline");

    m_buttonClose.setBounds(300, 30, 64, 25);
    add(m_buttonClose);
    // The dialog is its own listener, so a click reaches actionPerformed, which serves as the
    // cancel path while work runs and the close path afterwards.
    m_buttonClose.addActionListener(this);

    m_buttonHelp.setBounds(300, 60, 64, 25);

    LWLabel lwlabel = new LWLabel( getMessageBundle().getMessage("9103", false));
    lwlabel.setBounds(10, 40, 60, 25);
    add(lwlabel);

    label1 = new LWLabel( getMessageBundle().getMessage("9104", false));
    label1.setBounds(10, 75, 100, 25);
    add(label1);

    component = new ScrollBox(m_textProgress, 0, 0);
    component.setBounds(10, 100, 350, 100);
    add(component);

    label1.setLabelFor(m_textProgress);

    // Registering here makes windowOpened start the worker and windowClosed refresh a client.
    addWindowListener(this);
  }
  //------------------------------------------------------------------------
  // Increment
  //------------------------------------------------------------------------
  public void Increment()
  {
	// Adds one step with no bound check here; for example at 99 of 100 one call gives 100 and a
	// further call makes m_nValue 101.
	m_nValue++;
    m_modelMeter.setValue(m_nValue);
    m_meterProgress.repaint();
  }
  //------------------------------------------------------------------------
  // Increment
  //------------------------------------------------------------------------
  public void Increment(int nValue)
  {
	// The sum goes to the model unchecked, so a negative nValue moves the meter backwards.
	m_nValue += nValue;
    m_modelMeter.setValue(m_nValue);
    m_meterProgress.repaint();
  }
  //------------------------------------------------------------------------
  // actionPerformed
  //------------------------------------------------------------------------
  public void actionPerformed(ActionEvent actionevent)
  {
    // Only the close button is acted on; which branch runs depends on whether run has finished.
    if ((PushButton)actionevent.getSource() == m_buttonClose)
	if (m_bProcessingComplete)
    {
		if ((m_threadProgress != null) && (m_threadProgress.isAlive()))
			try
			{
				m_threadProgress.stop();
			}
			catch (ThreadDeath e){}

		// Disposing fires windowClosed, which refreshes a client.
		dispose();
    }
    else if (!m_bProcessingComplete)
    {
      VxxtTRACE.out(new StringBuffer("Processing Cancelled By User: ").append(
			  new Date()).toString());

      // Uses the index run is currently on; if the client's Cancel returns false nothing changes
      // and processing carries on.
      if (m_clients[m_nActiveClient].Cancel(this))
      {
    	// run sees this after the current Execute returns, leaves its loop and runs the cleanup
    	// branch.
    	m_bProcessingCancelled = true;
        return;
      }
    }
  }
  //------------------------------------------------------------------------
  // addText
  //------------------------------------------------------------------------
  public void addText(String strText)
  {
    // Each call adds exactly one line; String.valueOf turns a null argument into the text null.
    m_textProgress.append(new StringBuffer(String.valueOf(strText)).append("\n").toString());
  }
  //-------------------------------------------------------------------------
  // centerWindow
  //-------------------------------------------------------------------------
  public void centerWindow()
  {
	  Dimension dimensionmax;

    dimensionmax = Toolkit.getDefaultToolkit().getScreenSize();
    // Example: on a 1024 by 768 screen the origin is 512 - 187 = 325 and 384 - 112 = 272, using
    // integer division of the constants.
    setBounds(dimensionmax.width / 2 - WIDTH / 2,
    dimensionmax.height / 2 - HEIGHT / 2, getSize().width, getSize().height);
  }
  //------------------------------------------------------------------------
  // getApp
  //------------------------------------------------------------------------
  public VtzApplication getApp()
  {
    return m_theApp;
  }
  //------------------------------------------------------------------------
  // getMaximum
  //------------------------------------------------------------------------
  public int getMaximum()
  {
    return m_modelMeter.getMaximum();
  }
  //------------------------------------------------------------------------
  // getMessageBundle
  //------------------------------------------------------------------------
  private MessageBundle getMessageBundle()
  {
    return m_messageBundle;
  }
  //------------------------------------------------------------------------
  // getMinimum
  //------------------------------------------------------------------------
  public int getMinimum()
  {
    return m_modelMeter.getMinimum();
  }
  //------------------------------------------------------------------------
  // getNumClients
  //------------------------------------------------------------------------
  public int getNumClients()
  {
    // A null client array counts as zero, so windowClosed then refreshes nothing.
    if (m_clients == null)
      return 0;
    else
      return m_clients.length;
  }
  //------------------------------------------------------------------------
  // getValue
  //------------------------------------------------------------------------
  public int getValue()
  {
    return m_modelMeter.getValue();
  }
  //------------------------------------------------------------------------
  // getVtzApp
  //------------------------------------------------------------------------
  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }
  //------------------------------------------------------------------------
  // isProcessingCancelled
  //------------------------------------------------------------------------
  public boolean isProcessingCancelled()
  {
    return m_bProcessingCancelled;
  }
  //------------------------------------------------------------------------
  // paint
  //------------------------------------------------------------------------
  public void paint(Graphics graphics)
  {
	super.paint(graphics);
  }
  //------------------------------------------------------------------------
  // run
  //------------------------------------------------------------------------
  public void run()
  {
    // The cursor is saved so the finally block can restore it on the dialog, log and meter however
    // run ends.
    Cursor cursor = getCursor();
    VtxWindowsUtil.setCursor(3, this);
    VtxWindowsUtil.setCursor(3, m_textProgress);
    VtxWindowsUtil.setCursor(3, m_meterProgress);

    try
    {
      // The loop counter is the shared field, so actionPerformed and windowClosed can see which
      // client is active or was reached.
      for (m_nActiveClient = 0; m_nActiveClient < m_clients.length; m_nActiveClient++)
      {
		m_bClientSuccess = false;
		m_bClientSuccess = m_clients[m_nActiveClient].Execute(this);

		if (!m_bClientSuccess)
          VxxtTRACE.out(new StringBuffer("Processing Terminated Abnormally: ").append(
            new Date()).toString());

	    // A failure or cancel leaves the index below the client count, which selects the cleanup
	    // branch; for example, with three clients a false from client 1 stops at index 1.
	    if (!m_bClientSuccess || m_bProcessingCancelled)
          break;
      }

      // Clean up the clients only when processing stopped early.
      if (m_nActiveClient < m_clients.length)
      {
        while (m_nActiveClient >= 0)
        {
          // Cleanup runs from the stopping client back to the first, including the one that failed
          // or was cancelled; in the example clients 1 then 0.
          m_clients[m_nActiveClient].CancelCleanup(this);
          // Ends at -1, in which case windowClosed refreshes the first client.
          m_nActiveClient--;
        }

        dispose();
      }
    }
    catch (Exception exception)
    {
      VxxtTRACE.out(new StringBuffer("Processing Terminated Abnormally: ").append(
        new Date()).toString());

      // The null check covers the case where m_clients itself was null and the loop header threw;
      // otherwise the same reverse cleanup runs from the client that threw.
      while (m_clients != null && m_nActiveClient >= 0)
      {
        m_clients[m_nActiveClient].CancelCleanup(this);
        m_nActiveClient--;
      }

      // The alert text is message 9105, two spaces and the exception message; it is run and
      // disposed on the worker thread before the finally block marks completion.
      AppAlert appAlert = getVtzApp().getEwtAlert(new StringBuffer(
        String.valueOf(getMessageBundle().getMessage("9105", true))).append(
        "  ").append(exception.getMessage()).toString(), 1, 4);

	  VxxtTRACE.stackTrace(exception);
      appAlert.runAlert();
      appAlert.dispose();
    }
    finally
    {
      VtxWindowsUtil.setCursor(cursor, this);
      VtxWindowsUtil.setCursor(cursor, m_textProgress);
      VtxWindowsUtil.setCursor(cursor, m_meterProgress);
      // Must be set before setFinished, which does nothing while this flag is false.
      m_bProcessingComplete = true;
      setFinished();
    }
  }
  //------------------------------------------------------------------------
  // setFinished
  //------------------------------------------------------------------------
  void setFinished()
  {
    if (m_bProcessingComplete)
    {
      m_buttonClose.setLabel(getMessageBundle().getMessage("9106", false));
      addText(getMessageBundle().getMessage("9107", false));
      // A synthetic click on the close button with the completion flag already set, so
      // actionPerformed takes its closing branch and disposes the dialog.
      actionPerformed(new ActionEvent(m_buttonClose, 0, null));
    }
  }
  //------------------------------------------------------------------------
  // setValue
  //------------------------------------------------------------------------
  public void setValue(int nValue)
  {
    m_modelMeter.setValue(nValue);
    m_meterProgress.repaint();
    // Replaces the value outright; later Increment calls count up from nValue.
    m_nValue = nValue;
  }
  //------------------------------------------------------------------------
  // showProgress
  //------------------------------------------------------------------------
  public boolean showProgress()
  {
    centerWindow();
    // The worker only starts from windowOpened once this shows the dialog.
    super.show();
    // Holds the Execute result of the last client run; it is false if any client returned false or
    // threw, or if no client has finished.
    return m_bClientSuccess;
  }
  //------------------------------------------------------------------------
  // windowActivated
  //------------------------------------------------------------------------
  public void windowActivated(WindowEvent windowevent)
  {
  }
  //------------------------------------------------------------------------
  // windowClosed
  //------------------------------------------------------------------------
  public void windowClosed(WindowEvent windowevent)
  {
    // After a full run the index equals the length, so this refreshes the last client. After an
    // early stop the index is -1 and the first client is refreshed.
    if (m_nActiveClient > 0)
      m_clients[m_nActiveClient - 1].Refresh(this);
    else if (getNumClients() > 0)
      m_clients[0].Refresh(this);
  }
  //------------------------------------------------------------------------
  // windowClosing
  //------------------------------------------------------------------------
  public void windowClosing(WindowEvent windowevent)
  {
  }
  //------------------------------------------------------------------------
  // windowDeactivated
  //------------------------------------------------------------------------
  public void windowDeactivated(WindowEvent windowevent)
  {
  }
  //------------------------------------------------------------------------
  // windowDeiconified
  //------------------------------------------------------------------------
  public void windowDeiconified(WindowEvent windowevent)
  {
  }
  //------------------------------------------------------------------------
  // windowIconified
  //------------------------------------------------------------------------
  public void windowIconified(WindowEvent windowevent)
  {
  }
  //------------------------------------------------------------------------
  // windowOpened
  //------------------------------------------------------------------------
  public void windowOpened(WindowEvent windowevent)
  {
    // Ties processing to the window opening, so calling run directly would bypass the thread and
    // the dialog lifecycle around it.
    m_threadProgress = new Thread(this);
    m_threadProgress.start();
  }
}
