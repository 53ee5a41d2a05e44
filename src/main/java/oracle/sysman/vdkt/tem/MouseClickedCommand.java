package oracle.sysman.vdkt.tem;

import java.awt.Dialog;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
   NOTES
    This class is used to dispose of a passed Dialog on mouse click
 */

class MouseClickedCommand extends MouseAdapter {
   private Dialog m_dialog = null;

   /**
    * Constructor
    */
   public MouseClickedCommand(Dialog dlg) {
      // The dialog is disposed only on a full click, not on press, from whichever component this
      // listener is added to.
      m_dialog = dlg;
   }   

   /**
    * Method for handling mouseClicked event
    */
   public void mouseClicked(MouseEvent evt) {
      // dispose
      m_dialog.dispose(); 
   }

}
