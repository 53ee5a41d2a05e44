package oracle.sysman.vbo.vboz;

import java.awt.AWTEvent;

public class VbozScriptExecutionEvent
    extends AWTEvent {

  /**
   * Constructs a VbozScriptExecutionEvent object.
   *
   * @param source The object on which the AWTEvent occurred
   * @param id     an integer indicating the type of event.
   */
  public VbozScriptExecutionEvent(Object source, int id) {
    // The id is passed through to AWTEvent as is.
    super(source, id);
  }
}
