/*
 * Property sheet for a script object that starts and stops a translation run on its backend
 * destination and reports progress through a bar, a label and the applet status line. The generate
 * button toggles between start and stop. Each start stores a VtozTranslationStatus in a static
 * table keyed by history id, and initializeTransStatus and the static helpers read that table
 * later. addButtons builds the bar, label and button that setGenerating and initializeTransStatus
 * write to, so it must run before them. The button is re-enabled through a posted COMPONENT_SHOWN
 * event that componentShown handles.
 */
package oracle.sysman.vto.vtoz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.ewt.meter.ProgressBar;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtozScriptPropertySheet
  extends VtozPropertySheet
  implements ComponentListener
{
  protected LWLabel m_progressLabel;
  protected ProgressBar m_progressBar;

  /**
   * True while a translation is believed to be running; it chooses whether the button starts or
   * stops a run and which label it shows.
   */
  protected boolean m_generating = false;

  protected PushButton m_generateButton;

  private VtozTranslationStatus m_translationStatus;

  /**
   * History id of the current translation, or -1 when none is known; set by startTranslation or
   * getCurrentHistoryId.
   */
  protected int m_historyId = -1;

  /**
   * Last stored translation status, or -1 when unknown; initializeTransStatus uses it to pick the
   * messages shown.
   */
  protected short m_transStatus = -1;

  /**
   * Shared by every sheet: maps Integer history ids to the VtozTranslationStatus created when this
   * client started that run.
   */
  public static Hashtable m_activeTranslations = new Hashtable();

  /**
   * Most recent sheet that pressed generate or initialized its status; dispose clears it.
   */
  public static VtozScriptPropertySheet m_scriptPropertySheet = null;

  private VxxTargetCredentials m_destCred = null;

  private boolean m_isBaselineSheet = false;

  private VtozScriptOptionsPage m_optionsPage = null;
  private VtozScriptImpactPage m_impactPage = null;
  private VtozScriptScriptPage m_scriptPage = null;
  private VtozScriptAdvancedPage m_advancedPage = null;

  public static Vector m_psTable = new Vector();

  public VtozScriptPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
    // Registering itself lets componentShown receive both real show events and the events posted
    // by enableGenerateButton.
    addComponentListener(this);
  }

  public VtozScriptPropertySheet(ImageLoader imageLoader, boolean isBaselineSheet)
  {
    super(imageLoader);
    addComponentListener(this);
    m_isBaselineSheet = isBaselineSheet;
  }

  public VtozScriptPropertySheet(VtozDestination destination, ImageLoader imageLoader)
  {
    super(destination, imageLoader);
    addComponentListener(this);
  }

  public void actionPerformed(ActionEvent e)
  {
    // The label is cleared on every action, including those passed on to the superclass.
    m_progressLabel.setText("");
    Component imageLoader = (Component) getImageLoader();
    if (e.getSource() == m_generateButton)
    {
      m_generateButton.setVisible(true);

      m_scriptPropertySheet = this;
      try
      {
        VbozDestination destination = VbozDestinationHelper.narrow(getObject().
          getBackendObj());
        // When generating, the button stops the run; otherwise it starts a new one.
        if (m_generating == true)
        {
          /* Stop Translation */
          ((VtozScript) getObject()).generationStatus(false);
          m_generateButton.setEnabled(false);
          m_generateButton.paintImmediate();
          imageLoader.setCursor(Cursor.getPredefinedCursor(
            Cursor.WAIT_CURSOR));
          destination.stopTranslation();

          // Removing the entry makes isCurrentlyGenerating return null for this id.
          m_activeTranslations.remove(new Integer(m_historyId));
          // Flips to false here and to true in the start branch, so the button label follows the
          // run state.
          setGenerating(!m_generating);
          imageLoader.setCursor(Cursor.getPredefinedCursor(
            Cursor.DEFAULT_CURSOR));
          enableGenerateButton();
        }
        else
        {
          /* Start Translation */
          ((VtozScript) getObject()).generationStatus(true);
          m_generateButton.setEnabled(false);
          m_generateButton.paintImmediate();
          updateDataSource(false);
          imageLoader.setCursor(Cursor.getPredefinedCursor(
            Cursor.WAIT_CURSOR));
          /* update destination credentials and source credentials (if any) */
          destination.setDestinationCredentials(getDestinationCredentials());
          if (getSourceCredentials() != null)
          {
            destination.setSourceCredentials(getSourceCredentials());
          }
          /* Close any open destination session before the translation starts */
          getDestination().closeDestinationSession();

          // The status starts at progress 0, empty text and status 0. Its tie object goes to
          // startTranslation, and the same instance is stored under the returned history id so
          // initializeTransStatus can later read its progress and text.
          VtozTranslationStatus status =
            new VtozTranslationStatus(0, "", (short) 0);

          m_historyId = destination.startTranslation(
            status.getTieObject(), VtzApp.getDomainUser());
          m_activeTranslations.put(new Integer(m_historyId),
                                   status);
          setGenerating(!m_generating);
          imageLoader.setCursor(Cursor.getPredefinedCursor(
            Cursor.DEFAULT_CURSOR));
          // Forwards status 0 to the impact and script pages.
          translationStatus((short) 0);
          enableGenerateButton();
        }
      }
      catch (VdbSQLException exception)
      {
        // Each failure reports message 9060 plus the exception reason. Only
        // VboInsufficientInitException has no reason appended. m_generating keeps its old value
        // when the failure comes before setGenerating.
        reportError(
          m_vtozMsgBundle.getMessage("9060", false) +
          exception.reason, null, null);
        VxxtTRACE.out(
          "Error attempting to perform this operation.");
        VxxtTRACE.stackTrace(exception);
      }
      catch (VdbLostConnectionException exception)
      {
        reportError(
          m_vtozMsgBundle.getMessage("9060", false) +
          exception.reason, null, null);
        VxxtTRACE.out(
          "Error attempting to perform this operation.");
        VxxtTRACE.stackTrace(exception);
      }
      catch (VboInsufficientInitException exception)
      {
        reportError(
          m_vtozMsgBundle.getMessage("9060", false), null, null);
        VxxtTRACE.out(
          "Error attempting to perform this operation.");
        VxxtTRACE.stackTrace(exception);
      }
      catch (VbozDestinationException exception)
      {
        reportError(
          m_vtozMsgBundle.getMessage("9060", false) +
          exception.reason, null, null);
        VxxtTRACE.out(
          "Error attempting to perform this operation.");
        VxxtTRACE.stackTrace(exception);
      }
      finally
      {
        ((VtozScript) getObject()).generationStatus(m_generating);
        imageLoader.setCursor(Cursor.getPredefinedCursor(
          Cursor.DEFAULT_CURSOR));
        enableGenerateButton();
      }
    }
    else
    {
      super.actionPerformed(e);
    }
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentResized(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
    // Read-only objects hide the button; otherwise it is made clickable again after
    // actionPerformed disabled it.
    m_generateButton.setVisible(!getObject().isReadOnlyMode());
    m_generateButton.setEnabled(true);
    m_generateButton.paintImmediate();
  }

  public static void newActiveTransTable()
  {
    // Recreates the table only when it is null, so existing entries survive.
    if (m_activeTranslations == null)
    {
      m_activeTranslations = new Hashtable();
    }
  }

  public static void removeTransEntry(int tieHistoryId)
  {
    m_activeTranslations.remove(new Integer(tieHistoryId));
  }

  public static Object isCurrentlyGenerating(int tieHistoryId)
  {
    // Returns the stored status object, or null when this client has no entry for the id.
    return m_activeTranslations.get(new Integer(tieHistoryId));
  }

  public boolean isGenerating()
  {
    return m_generating;
  }

  /**
   * Displays the log entries on the impact and script pages
   **/
  public void displayLogs()
  {
    // The page fields stay null on baseline sheets because addPages skips them.
    if (m_impactPage != null)
      ((VtozDestLoggerPage) m_impactPage).displayLines();

    if (m_scriptPage != null)
      m_scriptPage.displayLines();
  }

  public void dispose()
  {
    m_scriptPropertySheet = null;
    super.dispose();
  }

  protected void enableGenerateButton()
  {
    /* post an event to enable the button */
    ComponentEvent cmpEvent =
      new ComponentEvent(this, ComponentEvent.COMPONENT_SHOWN);
    EventQueue eventQ =
      Toolkit.getDefaultToolkit().getSystemEventQueue();
    eventQ.postEvent(cmpEvent);
  }

  public void generationComplete()
  {
    VtozScript theScript = (VtozScript) getObject();
    if (theScript != null)
    {
      theScript.generationStatus(false);
    }
  }

  public VtozDestination getDestination()
  {
    // Casts the parent object, so the parent must be a VtozDestination.
    return (VtozDestination) getParentObject();
  }

  /* Get the credentials from the parent destination */

  public VxxTargetCredentials getDestinationCredentials()
  {
    return getDestination().getDestinationCredentials();
  }

  public PushButton getGenerateButton()
  {
    return m_generateButton;
  }

  public VxxTargetCredentials getSourceCredentials()
  {
    return getDestination().getSourceCredentials();
  }

  protected void addButtons()
  {
    // The hidden bar and label are added before the generate button, which starts with message
    // 6000, the same label setGenerating uses for the idle state.
    m_progressBar = new ProgressBar();
    BoundedRangeModelImpl hModel =
      new BoundedRangeModelImpl(0,
                                100,
                                0);
    m_progressBar.setModel(hModel);
    m_progressBar.setVisible(false);
    addOneComponent(m_progressBar);

    m_progressLabel = new LWLabel("                                 ");
    m_progressLabel.setVisible(false);
    addOneComponent(m_progressLabel);

    m_generateButton = addOneButton(
      m_vtozMsgBundle.getMessage("6000", false));
    if (getObject().isReadOnlyMode())
    {
      m_generateButton.setVisible(false);
      // Relayout so the hidden button leaves no gap.
      doLayout();
    }

    super.addButtons();

    /* now establish status */
    initializeTransStatus();
  }

  protected void addPages()
  {
    super.addPages();
    if (!m_isBaselineSheet)
    {
      m_optionsPage = ((VtozScript) getObject()).getOptionsPage();
      m_impactPage = ((VtozScript) getObject()).getImpactPage();
      m_scriptPage = ((VtozScript) getObject()).getScriptPage();
      m_advancedPage = ((VtozScript) getObject()).getAdvancedPage();

      /* Make the script editable */
      m_scriptPage.setScriptEditable(true);
    }
  }

  protected void initializeTransStatus()
  {
    // Reset first so a failed query below leaves the sheet in the unknown state (-1).
    m_historyId = -1;
    m_transStatus = -1;

    VbozDestination destination =
      VbozDestinationHelper.narrow(getObject().getBackendObj());

    m_scriptPropertySheet = this;

    try
    {
      m_historyId = destination.getCurrentHistoryId();
      // The stored status is only queried when a current history id exists.
      if (m_historyId != -1)
      {
        m_transStatus = destination.getLastStoredStatus();
      }
    }
    catch (VboInsufficientInitException exception)
    {
      reportError(
        m_vtozMsgBundle.getMessage("9072", false), null, null);
      VxxtTRACE.out(
        "Error attempting to determine destination status.");
      VxxtTRACE.stackTrace(exception);
    }
    catch (VbozDestinationException exception)
    {
      reportError(
        m_vtozMsgBundle.getMessage("9072", false) +
        exception.reason, null, null);
      VxxtTRACE.out(
        "Error attempting to determine destination status.");
      VxxtTRACE.stackTrace(exception);
    }

    // Starts from idle; case 0 switches back to generating if this client owns the run.
    setGenerating(false);

    /* now set the status seen by user */
    switch (m_transStatus)
    {
      case 4:
      {
        m_progressLabel.setText(m_vtozMsgBundle.getMessage("6006", false));
        showStatusText(m_vtozMsgBundle.getMessage("6007", false));
        break;
      }
      case 2:
      {
        m_progressLabel.setText(m_vtozMsgBundle.getMessage("6043", false));
        showStatusText(m_vtozMsgBundle.getMessage("6044", false));
        break;
      }
      case 3:
      {
        m_progressLabel.setText(m_vtozMsgBundle.getMessage("6045", false));
        showStatusText(m_vtozMsgBundle.getMessage("6046", false));
        break;
      }
      default:
      {
        m_progressLabel.setText(m_vtozMsgBundle.getMessage("6008", false));
        showStatusText(m_vtozMsgBundle.getMessage("6009", false));
        break;
      }
      case -1:
      {
        showStatusText(m_vtozMsgBundle.getMessage("6002", false));
        break;
      }
      case 0:
      {
        String statusText;
        /* Show the progress percentage */
        VtozTranslationStatus status =
          (VtozTranslationStatus) m_activeTranslations.get(
          new Integer(m_historyId));
        Object[] args = { null };
        // A table entry means this client started the run, so its stored progress is shown and the
        // sheet goes back to generating. For example, progress 40 becomes the string "40" placed
        // into message 6003. Without an entry, message 6004 fills the slot and 6005 becomes the
        // status text.
        if (status != null)
        {
          statusText = status.m_statusText;
          args[0] = Integer.toString(status.m_progress);
          setGenerating(true);
        }
        else
        {
          args[0] = m_vtozMsgBundle.getMessage("6004", false);
          statusText = m_vtozMsgBundle.getMessage("6005", false);
        }

        m_progressLabel.setText(
          m_vtozMsgBundle.getMessage("6003", false, args));
        /* set statusText for last one seen */
        showStatusText(statusText);
        break;
      }
    }
    validate();
  }

  public int isPlanUpdatable()
  {
    // Returns the object's own permission code, or -1 for objects that are neither scripts nor
    // baseline SQL.
    if (getObject() instanceof VtozScript)
    {
      return ((VtozScript) getObject()).isUserAllowedToUpdatePlan();
    }
    else if (getObject() instanceof VtozBaselineSQL)
    {
      return ((VtozBaselineSQL) getObject()).isUserAllowedToUpdateBaseline();
    }
    else
    {
      return -1;
    }
  }

  public boolean reinit(VtoObject newObject)
  {
    // The translation state is recomputed for the new object, and the superclass result is
    // returned unchanged.
    boolean status = super.reinit(newObject);
    initializeTransStatus();
    return status;
  }

  public void setGenerating(boolean generating)
  {
    m_generating = generating;
    // While generating, the bar replaces the label and the button shows the stop label 6001.
    // Otherwise the label returns and the button shows 6000.
    if (m_generating)
    {
      m_progressBar.setVisible(true);
      m_progressLabel.setVisible(false);
      m_generateButton.setLabel(m_vtozMsgBundle.getMessage("6001", false));
    }
    else
    {
      m_progressBar.setVisible(false);
      m_progressLabel.setVisible(true);
      m_generateButton.setLabel(m_vtozMsgBundle.getMessage("6000", false));
    }
    validate();
  }

  public void showStatusText(String str)
  {
    WebApplication applet =
      (WebApplication) VtxWindowsUtil.getApplet(this);

    // Text is dropped when no applet is found or the applet is not visible.
    if ((applet != null) && (((Component) applet).isVisible()))
    {
      applet.showStatus(str);
    }
  }

  public void translationStatus(short status)
  {
    /* update the progress section */
    if (m_impactPage != null)
    {
      ((VtozDestLoggerPage) m_impactPage).translationStatus(status);
    }

    if (m_scriptPage != null)
    {
      m_scriptPage.translationStatus(status);
    }

  }

}
