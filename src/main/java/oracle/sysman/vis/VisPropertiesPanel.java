/*
 * Lays out five read-only labels that show a tree item's label, type, ID and context, built once
 * when the panel is constructed.
 */
package oracle.sysman.vis;

import java.awt.Container;
import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class VisPropertiesPanel
  extends EwtComponent
{
  private TreeItem m_item;

  public VisPropertiesPanel(TreeItem item)
  {
    m_item = item;

    init();
  }

  public void init()
  {
    // Five rows in one column with 5-pixel gaps, one row for each label added below.
    setLayout(new GridLayout(5,
                             1,
                             5,
                             5));

    // Each label copies the item's value at this moment, so later changes to the item are not
    // shown. A null item throws a NullPointerException here.
    add(new LWLabel("Properties for " + m_item.getLabel()));
    add(new LWLabel("Label: " + m_item.getLabel()));
    add(new LWLabel("Type: " + m_item.getType()));
    add(new LWLabel("ID: " + m_item.getID()));
    add(new LWLabel("Context: " + m_item.getContext()));
  }
}
