package oracle.sysman.vdkt.tem;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/*
   NOTES
    Mouse handler for vdktTEMMapPage
 */

class MapPageMouseHandler extends MouseAdapter {
   private vdktTEMMapPage m_mapPage = null;
   /**
    * Constructor
    */
   public MapPageMouseHandler(vdktTEMMapPage mapPage) {
      m_mapPage = mapPage;
   }
   
   /**
    * Method for handling mouseClicked event
    */
   public void mouseClicked(MouseEvent evt) {
    // Press and click set the same help context, so either event on its own is enough.
    m_mapPage.setHelpBookNTopic("vdkttemTablespace_Map");
   }

   /**
    * Method for handling mousePressed event
    */
   public void mousePressed(MouseEvent evt) {
       m_mapPage.setHelpBookNTopic("vdkttemTablespace_Map");
   }
}
