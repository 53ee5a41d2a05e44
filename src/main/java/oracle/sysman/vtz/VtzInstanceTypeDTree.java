/*
 * A tree parent node labelled with message 10464 from the Vtz bundle and drawn with image 2259
 * from the Vta bundle; it reports no child information, returning null.
 */
package oracle.sysman.vtz;

import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtzInstanceTypeDTree extends DTreeSimpleParent {
  
  private ImageBundle m_vtaImgBundle = new ImageBundle("Vta");
  private MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");
  
  private Image m_instanceIcon = m_vtaImgBundle.getImage("2259");
  
  public VtzInstanceTypeDTree() {
    // The empty label and null passed here are replaced by setLabel and setIcon just below.
    super("", null);

    setLabel(m_vtzMsgBundle.getMessage("10464", false));
    setIcon(m_instanceIcon);
  }
  
  public Hashtable getChildrenInfo() {
    return null;
  }

  public String getLabel() { 
    return super.getLabel();
  }

}
