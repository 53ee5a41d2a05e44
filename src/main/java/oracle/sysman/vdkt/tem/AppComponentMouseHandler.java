package oracle.sysman.vdkt.tem;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;

/*
   NOTES
    Mouse handler for vdktTEMAppComponent
 */

class AppComponentMouseHandler extends MouseAdapter {
  /**
   * Click and press both set the help book and clear the topic, so help opened after either event
   * shows the book without a specific topic.
   */
  private vdktTEMAppComponent m_appComp = null;
  /**
   * Constructor
   */
  public AppComponentMouseHandler(vdktTEMAppComponent appComp) {
    m_appComp = appComp;
  }
  
  /**
   * Method for handling mouseClicked event
   */
  public void mouseClicked(MouseEvent evt) {
    ((LWComponent)m_appComp).setHelpBook("vdkttem");
    ((LWComponent)m_appComp).setHelpTopic(null);
  }

  /**
   * Method for handling mousePressed event
   */
  public void mousePressed(MouseEvent evt) {
    ((LWComponent)m_appComp).setHelpBook("vdkttem");
    ((LWComponent)m_appComp).setHelpTopic(null);
  }
}
