// Stands in for the console libraries' progress dialog: lists the steps of a piece of work,
// marks the current one, and runs the client's work on a thread of its own while it is shown,
// with a details area for the texts the work adds, a cancel button that interrupts the work and
// turns into a close button when the work ends.
package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class VtxProgressDialog extends BufferedDialog
{
  /** How long a cancelled work may take to stop before the dialog gives up on it. */
  private static final long CANCEL_WAIT_MS = 10000;

  private final VtxProgressDialogClient m_client;
  private VtxProgressDialogStep[] m_steps = new VtxProgressDialogStep[0];
  private LWLabel[] m_stepLabels = new LWLabel[0];
  private int m_current;
  private final LWLabel m_action = new LWLabel("");
  private final LWTextArea m_details = new LWTextArea("", 8, 50);
  private final ScrollBox m_detailsBox = new ScrollBox(m_details, 0, 0);
  private final PushButton m_cancelClose = new PushButton("");
  private final PushButton m_showHide = new PushButton("");
  private Thread m_worker;
  private volatile boolean m_cancelled;
  private volatile boolean m_finished;
  private boolean m_pseudoModal;

  public VtxProgressDialog(Frame owner, String title, VtxProgressDialogClient client)
  {
    super(owner, title, false);
    m_client = client;
  }

  public VtxProgressDialog(Dialog owner, String title, VtxProgressDialogClient client)
  {
    super(owner, title, false);
    m_client = client;
  }

  /** Builds the dialog: the image on the left, the description (if any) and the steps. */
  public void create(boolean modal, Image image, String description, VtxProgressDialogStep[] steps)
  {
    setModal(modal && !m_pseudoModal);
    m_steps = (steps == null) ? new VtxProgressDialogStep[0] : steps;
    m_current = 0;
    if (image != null)
      add(new ImageCanvas(image), BorderLayout.WEST);

    EwtContainer center = new EwtContainer(new BorderLayout(0, 6));
    EwtContainer list = new EwtContainer(new GridLayout(0, 1));
    if (description != null)
      list.add(new LWLabel(description));
    m_stepLabels = new LWLabel[m_steps.length];
    for (int i = 0; i < m_steps.length; i++)
    {
      m_stepLabels[i] = new LWLabel(m_steps[i].getDescription());
      list.add(m_stepLabels[i]);
    }
    list.add(m_action);
    center.add(list, BorderLayout.NORTH);
    m_details.setEditable(false);
    center.add(m_detailsBox, BorderLayout.CENTER);
    add(center, BorderLayout.CENTER);

    String[] cancelClose = m_client.getCancelCloseButtonLabels();
    m_cancelClose.setLabel(cancelClose[0]);
    m_cancelClose.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (m_finished)
          close();
        else
          cancel();
      }
    });
    m_showHide.setLabel(m_client.getShowHideDetailsButtonLabels()[1]);
    m_showHide.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        showDetails(!m_detailsBox.isVisible());
      }
    });
    EwtContainer buttons = new VtxButtonPanel();
    buttons.add(m_showHide);
    buttons.add(m_cancelClose);
    add(buttons, BorderLayout.SOUTH);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        if (m_finished)
          close();
        else
          cancel();
      }
    });
    markCurrent();
    pack();
    setLocationRelativeTo(getOwner());
  }

  /** A non-modal dialog that keeps its owner disabled while it is shown. */
  public void setPseudoModal(boolean pseudoModal)
  {
    m_pseudoModal = pseudoModal;
    if (pseudoModal)
      setModal(false);
  }

  /** Showing the dialog starts the client's work; hiding it ends the dialog. */
  public void setVisible(boolean visible)
  {
    if (visible && m_worker == null)
    {
      if (m_pseudoModal && getOwner() != null)
        getOwner().setEnabled(false);
      m_worker = new Thread(new Runnable()
      {
        public void run()
        {
          work();
        }
      }, "progress: " + getTitle());
      m_worker.start();
    }
    super.setVisible(visible);
  }

  private void work()
  {
    boolean ok = false;
    Exception failure = null;
    try
    {
      ok = m_client.execute(this);
    }
    catch (InterruptedException e)
    {
      ok = false;
    }
    catch (Exception e)
    {
      failure = e;
    }
    final boolean success = ok && !m_cancelled;
    final Exception error = failure;
    if (m_cancelled)
      m_client.cancelCleanup(this);
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (m_finished)
          return;
        if (error != null && error.getMessage() != null)
          addText(error.getMessage());
        if (m_cancelled)
          addText(m_client.getCancelledByUserMessage());
        else
          addText(success ? m_client.getProcessingDoneMessage()
                          : m_client.getProcessingFailedMessage());
        if (!success)
          showDetails(true);
        finish();
      }
    });
  }

  private void cancel()
  {
    if (m_cancelled)
      return;
    m_cancelled = true;
    m_cancelClose.setEnabled(false);
    addText(m_client.getCancellingMessage());
    if (m_worker != null)
      m_worker.interrupt();
    Thread watch = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          m_worker.join(CANCEL_WAIT_MS);
        }
        catch (InterruptedException e)
        {
          return;
        }
        if (m_worker.isAlive())
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              addText(m_client.getForciblyTerminatedMessage());
              finish();
            }
          });
      }
    }, "progress cancel");
    watch.setDaemon(true);
    watch.start();
  }

  private void finish()
  {
    m_finished = true;
    m_action.setText("");
    m_cancelClose.setLabel(m_client.getCancelCloseButtonLabels()[1]);
    m_cancelClose.setEnabled(true);
  }

  private void close()
  {
    super.setVisible(false);
    Window owner = getOwner();
    if (m_pseudoModal && owner != null)
      owner.setEnabled(true);
    dispose();
  }

  private void showDetails(boolean show)
  {
    m_detailsBox.setVisible(show);
    String[] labels = m_client.getShowHideDetailsButtonLabels();
    m_showHide.setLabel(labels[show ? 1 : 0]);
    validate();
  }

  /** The step being worked on, or null once every step is done. */
  public VtxProgressDialogStep getCurrentStep()
  {
    return (m_current < m_steps.length) ? m_steps[m_current] : null;
  }

  /** Marks the current step done and moves to the next one. */
  public void nextStep() throws InterruptedException
  {
    m_current++;
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        markCurrent();
      }
    });
  }

  private void markCurrent()
  {
    for (int i = 0; i < m_stepLabels.length; i++)
    {
      Font f = m_stepLabels[i].getFont();
      m_stepLabels[i].setFont(f.deriveFont(i == m_current ? Font.BOLD : Font.PLAIN));
    }
  }

  /** Shows what is being done now, under the steps. */
  public void setAction(final String text)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        m_action.setText(text == null ? "" : text);
      }
    });
  }

  /** Adds a line to the details. */
  public void addText(final String text)
  {
    if (!SwingUtilities.isEventDispatchThread())
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          addText(text);
        }
      });
      return;
    }
    if (m_details.getTextLength() > 0)
      m_details.append("\n");
    m_details.append(text == null ? "" : text);
  }

  public void enableCancelButton(final boolean enable)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if (!m_finished && !m_cancelled)
          m_cancelClose.setEnabled(enable);
      }
    });
  }
}
