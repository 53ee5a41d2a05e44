package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vdkt.utilities.VdktSchedulePage;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog that submits a destination's script as a job: it shows the schedule page of the
 * job and, on Submit, has the destination create and submit the job. Cancelling, closing the
 * window or a failed submission all count as a failed job.
 */
public class VtozScheduleDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

  private BufferedFrame m_frame;
  private VtozDestination m_destination;
  private PushButton m_submitButton;
  private PushButton m_cancelButton;
  /**
   * Starts true so that Cancel, closing the window or a failed submit all report failure.
   */
  private boolean m_jobFailed = true;

  public VtozScheduleDialog(BufferedFrame frame, String title, VtozDestination destination,
                            VboDBJobObject jobObject)
  {
    // Modal, so the caller's setVisible returns only after dispose, when isJobFailed can be read.
    super(frame, title, true);
    m_frame = frame;
    m_destination = destination;

    // The page's controls are created in this initializer, after the page's constructor, so
    // getContent below has them.
    VdktSchedulePage page = new VdktSchedulePage(jobObject, destination) {
      // the page lays out its controls in its own content
      {
        onCreatePage();
      }
    };
    add(page.getContent(), BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_submitButton = new PushButton(m_vtozMsgBundle.getMessage("9115", false));
    m_cancelButton = new PushButton(m_vtozMsgBundle.getMessage("5009", false));
    m_submitButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    buttons.add(m_submitButton);
    buttons.add(m_cancelButton);
    add(buttons, BorderLayout.SOUTH);

    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e)
      {
        // Closing the window leaves the flag as it was.
        dispose();
      }
    });
    pack();
    setLocationRelativeTo(frame);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_submitButton)
      m_jobFailed = m_destination.CreateAndSubmitJob(m_frame);
    else if (e.getSource() != m_cancelButton)
      return;
    dispose();
  }

  /**
   * True unless the job was submitted.
   */
  public boolean isJobFailed()
  {
    return m_jobFailed;
  }
}
