/*
 * Provides a toolbar with previous-difference and next-difference buttons that forward clicks to a
 * VtzdButtonListener. After each click, each button is enabled only while the listener reports
 * more differences in that direction. The toolbar listens to its own item events, so
 * addButtonListener must be called before any click or refresh call.
 */
package oracle.sysman.vtz.vtzd;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class VtzdButtonToolbar extends ToolBar implements ToolBarActionListener {
  private Component m_container;
  /**
  * Represents button we press for scrolling through the previous difference
  */
  private ToolBarCommandToggleButton m_previousButton;

  /**
  * Represents button we press for scrolling through the next difference
  */

  private ToolBarCommandToggleButton m_nextButton;

  private VtzdButtonListener m_buttonListener = null;

  private java.awt.Image m_previousImage;
  private java.awt.Image m_nextImage;
  private VxxnImage m_vtzImgBundle = new VxxnImage("Vtz");
  private static MessageBundle m_msgBundle = new MessageBundle("Vtz");

  public VtzdButtonToolbar() {
    m_previousImage = m_vtzImgBundle.getImage("1403");
    m_nextImage = m_vtzImgBundle.getImage("1404");
    m_previousButton = new ToolBarCommandToggleButton(0, m_previousImage);     /* %Res:1403 */
    m_previousButton.setHelpText(m_msgBundle.getMessage("10046", false));                     /* %Res:10046 */
    addItem(m_previousButton);
    m_nextButton = new ToolBarCommandToggleButton(0, m_nextImage);    /* %Res:1404 */
    m_nextButton.setHelpText(m_msgBundle.getMessage("10047", false));                      /* %Res:10047 */
    addItem(m_nextButton);
    // Registers itself, so clicks on either button arrive in toolBarItemActionPerformed.
    this.addToolBarActionListener(this);
  }

  /**
   * Sets the navigation button toolbar listener.
   */
  public void addButtonListener(VtzdButtonListener    buttonListener) {
    m_buttonListener = buttonListener;
  }

  public void moreNextDiffs() {
    // The owner can also call this after the difference position changes, to bring the button
    // state in line. The listener must already be set.
    m_nextButton.setEnabled(m_buttonListener.moreNextDiffs());
  }

  public void morePrevDiffs() {
    m_previousButton.setEnabled(m_buttonListener.morePrevDiffs());
  }

  public void toolBarItemActionPerformed(ToolBarEvent evt) {
    if (evt.getItem() == m_previousButton)
      m_buttonListener.previousDiff();
    else if (evt.getItem() == m_nextButton)
      m_buttonListener.nextDiff();
    // Both buttons are refreshed after every item event, even one from neither button, because
    // moving in one direction can change what is available in the other.
    moreNextDiffs();
    morePrevDiffs();
  }
}
