/*
 * A text area whose laid-out canvas is three times the width the parent computes, so 200 becomes
 * 600.
 */
package oracle.sysman.vtz;

import java.awt.Dimension;

import oracle.ewt.lwAWT.lwText.LWTextArea;

public class VtzLWTextArea extends LWTextArea {
  
  public VtzLWTextArea() {
    super();
  }

  public Dimension layoutCanvas() {
    Dimension toRet = super.layoutCanvas();
    
    // Allow for horizontal scrolling
    toRet.width *= 3;
    
    return toRet;
  }

}
