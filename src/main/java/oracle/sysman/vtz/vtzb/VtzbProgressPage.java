package oracle.sysman.vtz.vtzb;

import java.awt.Dialog;
import java.awt.Dimension;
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
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzAppComponent;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vtz.vtzi.VtziExplorerApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Window that shows a capture while it runs: a meter from 0 to 100 and the result lines. It runs
 * its clients in order on a worker thread started when the window opens; it is not modal, so the
 * program goes on while the capture runs. Cancel stops the running client, Close dismisses the
 * window once processing is complete.
 */
public class VtzbProgressPage extends BufferedDialog
  implements ActionListener, WindowListener, Runnable, VtzAppComponent
{
  private ProgressBar              m_meterProgress = null;
  private BoundedRangeModelImpl    m_modelMeter = null;
  private LWTextArea               m_textProgress = null;
  private PushButton               m_buttonClose = null;
  private VtzbProgressPageClient[] m_clients = null;
  /**
   * The index stays -1 until run starts, so a Cancel pressed before then does nothing.
   */
  private int                      m_nActiveClient = -1;
  private boolean                  m_bProcessingComplete = false;
  private boolean                  m_bProcessingCancelled = false;
  private MessageBundle            m_messageBundle = null;
  private VtzApplication           m_theApp = null;

  /**
   * WIDTH and HEIGHT set the fixed size and are also used to centre the window in showProgress.
   */
  private static int WIDTH  = 450;
  private static int HEIGHT = 300;

  public VtzbProgressPage(BufferedFrame frame, String strTitle, VtzbProgressPageClient[] clients,
                          MessageBundle messageBundle, VtzApplication theApp)
  {
    // The dialog is modeless, so the caller continues as soon as it is shown.
    super(frame, strTitle, false);

    m_clients = clients;
    m_messageBundle = messageBundle;
    m_theApp = theApp;
    // The meter runs from 0 to 100 and starts at 0. Clients report progress through setValue.
    m_modelMeter = new BoundedRangeModelImpl(0, 100, 0);

    Create();
  }

  void Create()
  {
    setSize(new Dimension(WIDTH, HEIGHT));
    // usable while the capture wizard's own dialog (modal when the wizard runs alone) stays open
    setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
    // With no layout manager, the children keep the absolute bounds below. Since the window is not
    // resizable, those bounds always fit 450 by 300.
    setLayout(null);
    setResizable(false);

    LWLabel labelProgress = new LWLabel(m_messageBundle.getMessage("9103", false));
    labelProgress.setBounds(10, 20, 70, 25);
    add(labelProgress);

    m_meterProgress = new ProgressBar();
    m_meterProgress.setModel(m_modelMeter);
    m_meterProgress.setBounds(85, 15, 250, 33);
    add(m_meterProgress);

    m_buttonClose = new PushButton(m_messageBundle.getMessage("9102", false));
    m_buttonClose.setBounds(355, 18, 75, 25);
    m_buttonClose.addActionListener(this);
    add(m_buttonClose);

    LWLabel labelResults = new LWLabel(m_messageBundle.getMessage("9104", false));
    labelResults.setBounds(10, 55, 100, 25);
    add(labelResults);

    m_textProgress = new LWTextArea();
    m_textProgress.setEditable(false);
    ScrollBox scrollBox = new ScrollBox(m_textProgress, 0, 0);
    scrollBox.setBounds(10, 80, 420, 175);
    add(scrollBox);
    labelResults.setLabelFor(m_textProgress);

    addWindowListener(this);
  }

  /**
   * Close once processing is complete; before that, Cancel asks the running client to stop.
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() != m_buttonClose)
      return;

    if (m_bProcessingComplete)
    {
      dispose();
    }
    else if (m_nActiveClient >= 0)
    {
      VxxtTRACE.out("Processing Cancelled By User: " + new Date());
      // The cancelled flag is set only when the client agrees to stop. run checks it only after
      // the current Execute returns.
      if (m_clients[m_nActiveClient].Cancel(this))
        m_bProcessingCancelled = true;
    }
  }

  public void addText(String strText)
  {
    // String.valueOf makes a null argument appear as the text "null".
    m_textProgress.append(String.valueOf(strText) + "\n");
  }

  /**
   * Stops every client without asking and closes the window (the window that started the
   * capture is going away).
   */
  public void exitApplication()
  {
    if (!m_bProcessingComplete)
    {
      m_bProcessingCancelled = true;
      // Every client is stopped without asking, including those that have not started or have
      // already finished.
      for (int i = 0; i < m_clients.length; i++)
        m_clients[i].Cancel(this, true);
    }
    dispose();
  }

  public VtzApplication getApp()
  {
    return m_theApp;
  }

  public int getNumClients()
  {
    return (m_clients == null) ? 0 : m_clients.length;
  }

  public boolean getProcessingComplete()
  {
    return m_bProcessingComplete;
  }

  public int getValue()
  {
    return m_modelMeter.getValue();
  }

  public VtzApp getVtzApp()
  {
    return m_theApp.getVtzApp();
  }

  public boolean isProcessingCancelled()
  {
    return m_bProcessingCancelled;
  }

  /**
   * Registers this window as the running capture of each client's baselines, then runs the
   * clients in order. A client that goes on in the background completes the page itself.
   */
  public void run()
  {
    try
    {
      for (int i = 0; i < m_clients.length; i++)
      {
        // Every client's baselines are registered before any client runs. For example, the row
        // {"2", "U1", "15", "BASE"} is registered as "2.U1.15.BASE". A null result adds nothing.
        String[][] names = m_clients[i].getNewFullBaselineName(this);
        for (int j = 0; names != null && j < names.length; j++)
          VtziExplorerApp.saveRunningCapture(String.join(".", names[j]), this);
      }

      for (m_nActiveClient = 0; m_nActiveClient < m_clients.length; m_nActiveClient++)
      {
        // A false result returns at once and skips setProcessingComplete and setFinished. The
        // client must then complete the page itself.
        if (!m_clients[m_nActiveClient].Execute(this))
          return;
        // A cancel takes effect only between clients: the remaining clients are skipped.
        if (m_bProcessingCancelled)
          break;
      }
      // This keeps the index within the clients array after the loop has run past the end.
      m_nActiveClient = m_clients.length - 1;
    }
    catch (Exception exception)
    {
      // Any exception from registering or executing ends the run. The alert is shown from this
      // worker thread, and the page is still completed below.
      VxxtTRACE.out("Processing Terminated Abnormally: " + new Date());
      VxxtTRACE.stackTrace(exception);
      AppAlert appAlert = getVtzApp().getEwtAlert(
        m_messageBundle.getMessage("9105", true) + "  " + exception.getMessage(), 1, 4);
      appAlert.runAlert();
      appAlert.dispose();
    }
    // The order matters: setFinished acts only once processing is marked complete.
    setProcessingComplete(true);
    setFinished();
  }

  /**
   * Once processing is complete the button becomes Close and the end is noted in the results.
   */
  public void setFinished()
  {
    if (m_bProcessingComplete)
    {
      m_buttonClose.setLabel(m_messageBundle.getMessage("9106", false));
      addText(m_messageBundle.getMessage("9107", false));
    }
  }

  public void setProcessingComplete(boolean bComplete)
  {
    m_bProcessingComplete = bComplete;
  }

  public void setValue(int nValue)
  {
    m_modelMeter.setValue(nValue);
    m_meterProgress.repaint();
  }

  /**
   * Shows the window centred on the screen; the clients start when it has opened.
   */
  public void showProgress()
  {
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation(screen.width / 2 - WIDTH / 2, screen.height / 2 - HEIGHT / 2);
    show();
  }

  public void windowActivated(WindowEvent e)
  {
  }

  /**
   * Each client is told that the window has gone.
   */
  public void windowClosed(WindowEvent e)
  {
    // Every client is told the window has gone, whether or not it ran.
    for (int i = 0; i < m_clients.length; i++)
      m_clients[i].cleanUp(this);
  }

  /**
   * Closing the window is pressing its button: Cancel while running, Close when complete.
   */
  public void windowClosing(WindowEvent e)
  {
    // The window's close box behaves exactly like the button. While processing runs it only asks
    // the client to cancel, and the window stays open.
    actionPerformed(new ActionEvent(m_buttonClose, ActionEvent.ACTION_PERFORMED, null));
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
    // The window-opened event fires the first time the window is shown, so the clients start once,
    // on their own thread.
    new Thread(this).start();
  }
}
