package oracle.sysman.viw.viwCM;

import java.awt.AWTEvent;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.lwText.LWTextComponent;

/**
 * ViwTextFieldInputHandler
 * Override methods to get copy and cancel edit working right
 */
public class ViwTextFieldInputHandler extends TextFieldInputHandler
{

  private ViwReportFrame m_frame = null;

  /**
   * Constructor
   */
  public ViwTextFieldInputHandler(ViwReportFrame frame)
  {
    m_frame = frame;
  }

  /**
   * If an edit is canceled.
   * Set the enabled state for the copyCell menu item.
   */
  public void cancelEdit(Grid grid, int row, int col)
  {
    // Once an edit is cancelled nothing is selected, so the copy item is disabled.
    m_frame.enableCopyCell(false);
  }

  /**
   * When focus is lost.
   * Set the enabled state for the copyCell menu item.
   */
  public void focusLost(AWTEvent e, Grid grid, int row, int col)
  {
    m_frame.enableCopyCell(false);
  }

  /**
   * When the user starts editing.
   * Set the enabled state for the copyCell menu item.
   */
  public void startEdit(Grid grid, int row, int col, Object value)
  {
    ((LWTextComponent)getLWTextField()).setText(value.toString());
    ((LWTextComponent)getLWTextField()).selectAll();
    // value must be non-null, since toString is called on it. Because the whole text is selected,
    // copy is available right away.
    m_frame.enableCopyCell(true);
  }
}
