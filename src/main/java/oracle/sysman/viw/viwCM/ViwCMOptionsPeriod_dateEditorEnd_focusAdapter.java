/*
 * Forwards focus-lost events from the end-date editor to the period panel, which then caps the
 * start editor's maximum date at the new end date.
 */
package oracle.sysman.viw.viwCM;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ViwCMOptionsPeriod_dateEditorEnd_focusAdapter extends FocusAdapter
{
  ViwCMOptionsPeriod adaptee;

  ViwCMOptionsPeriod_dateEditorEnd_focusAdapter(ViwCMOptionsPeriod adaptee) 
  {
    this.adaptee = adaptee;
  }

  public void focusLost(FocusEvent e) 
  {
    adaptee.dateEditorEnd_focusLost(e);
  }
}
