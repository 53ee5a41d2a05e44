/*
 * Forwards focus loss to the period panel; it is attached to both start and week-starting editors,
 * but only start-editor events raise the end editor's minimum date.
 */
package oracle.sysman.viw.viwCM;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ViwCMOptionsPeriod_dateEditorStart_focusAdapter extends FocusAdapter
{
  ViwCMOptionsPeriod adaptee;

  ViwCMOptionsPeriod_dateEditorStart_focusAdapter(ViwCMOptionsPeriod adaptee) 
  {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) 
  {
    adaptee.dateEditorStart_focusLost(e);
  }
}
