/*
 * Provides a property page that holds a destination object and reports whether a job runs
 * immediately or in batch. A static initializer copies the message bundle that the constructor
 * uses for the page title, and the constructor then narrows the given object to a destination
 * through the helper. The execution mode comes from the immediate checkbox, and checkbox item
 * events are routed by source to a handler for each mode.
 */
package oracle.sysman.vto.vtoz;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozDestination;
import oracle.sysman.vbo.vboz.VbozDestinationHelper;
import oracle.sysman.vto.VtoDBPropertyPage;

public class VtozJobOptionsPage extends VtoDBPropertyPage
  implements ItemListener
{
  private static MessageBundle m_vtozMsgBundle;
  private VbozDestination destinationObj = null;

  private LWCheckbox m_execImmediateChkbx = null;
  private LWCheckbox m_execBatchChkbx = null;
  private EwtContainer m_schedPanel = null;

  public static final short EXEC_IMMEDIATE = 0;
  public static final short EXEC_BATCH     = 1;

  /**
   * Fallback that getExecutionMode returns while the immediate checkbox is null.
   */
  private static short EXEC_DEFAULT_MODE = EXEC_IMMEDIATE;

  public VtozJobOptionsPage(VbozDestination destinationObject)
  {
    super(m_vtozMsgBundle.getMessage("9058", false));

    setObject(destinationObject);
  }

  private void batchModeSelected()
  {

  }

  public EwtContainer displayControls()
  {
    onCreatePage();

    return this;
  }

  public LWCheckbox getExecBatchChkbx()
  {
    return m_execBatchChkbx;
  }

  public LWCheckbox getExecImmedChkBox()
  {
    return m_execImmediateChkbx;
  }

  public short getExecutionMode()
  {
    // Only the immediate checkbox decides the mode: checked gives EXEC_IMMEDIATE (0) and unchecked
    // gives EXEC_BATCH (1), whatever the batch checkbox shows.
    if (m_execImmediateChkbx != null)
    {
      if (m_execImmediateChkbx.getState())
      {
        return EXEC_IMMEDIATE;
      }
      else return EXEC_BATCH;
    }

    return EXEC_DEFAULT_MODE;
  }

  protected VboObject getObject()
  {
    return this.destinationObj;
  }

  public EwtContainer getSchedPanel()
  {
    return m_schedPanel;
  }

  private void immediateModeSelected()
  {

  }

  protected void initializePage()
  {
  }

  public void itemStateChanged(ItemEvent event)
  {
    // Sources are matched by reference against the two checkboxes, so events from any other source
    // are ignored.
    if (event.getSource() == m_execImmediateChkbx)
    {
      immediateModeSelected();
    }
    else if (event.getSource() == m_execBatchChkbx)
    {
      batchModeSelected();
    }
  }

  protected void onCreatePage()
  {

  }

  /**
   * Sets the destination object this page works on.
   *
   * @param dbInstance object narrowed to a VbozDestination
   */
  public void setObject(VboObject dbInstance)
  {
    // Replaces any earlier destination, and getObject returns this narrowed reference.
    destinationObj = VbozDestinationHelper.narrow(dbInstance);
  }

  static
  {
    // Copied at class load, so VtozPropertySheet's bundle must already be set for the
    // constructor's title lookup.
    m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  }
}
