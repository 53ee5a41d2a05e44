/*
 * Builds the detail view for one tree item: a properties panel placed above an image panel, both
 * made from the same item, with the image panel also given the image string.
 */
package oracle.sysman.vis;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * The class <CODE>VisDetailObject</CODE> encapsulates 
 * the Details Object used for SAP.
 */
public 
class 
VisDetailObject
  extends
    EwtComponent
{
  private TreeItem m_item;
  private String m_imgStr;
  
  public VisDetailObject(TreeItem item, String imgStr)
  {
    this.m_item = item;
    this.m_imgStr = imgStr;
    this.init();
  }
  
  /**
   * Both panels read the two fields, so they must be assigned before this runs; the constructor
   * sets them first and then calls init.
   */
  public void init()
  {
    VisPropertiesPanel propPanel = new VisPropertiesPanel(this.m_item);
    VisImagePanel imgPanel = new VisImagePanel(this.m_item, this.m_imgStr);
    ((Container) this).setLayout(new BorderLayout());
    ((Container) this).add(BorderLayout.NORTH, propPanel);
    ((Container) this).add(BorderLayout.CENTER, imgPanel);
  }
}
