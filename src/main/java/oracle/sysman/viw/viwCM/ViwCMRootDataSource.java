/*
 * Supplies the fixed, unsorted top level of the tree: a tuning advisor report followed by
 * containers for queues, requests and programs, shown in the order populateData adds them.
 * createItem turns each row into a node. Rows without a type are reports and become leaf nodes.
 * Typed rows become expandable parent nodes whose children come from a container data source keyed
 * by the instance type that matches the container type.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.vxx.VxxTypes;

public class ViwCMRootDataSource extends TreeDataSource
{
   private static String  SUBTYPE_QUEUE = "oracle_sysman_via_cmqueue";
   private static String  SUBTYPE_REQUEST = "oracle_sysman_via_cmrequest";
   private static String  SUBTYPE_PROGRAM = "oracle_sysman_via_cmprogram";
   private static String  SUBTYPE_TUNING = "oracle_sysman_via_cmtuning";

public ViwCMRootDataSource (DataDrivenTree dataDrivenTree)
{
   super(dataDrivenTree);
   // Static with no sorting, so the rows keep their insertion order and the registry is not
   // consulted.
   setStatic(true);
   setSorted(false);
   setCheckRegistry(false);
}

public DTreeItem createItem(DTreeDeferringParent parent, int row)
{
   TreeItemData      data;
   String               sType;
   ViwItemProxy         proxy;

   data = (TreeItemData) getData(row);
   sType = data.type;
   // Only report rows have a null type. They get an item proxy and no child source.
   if (sType == null)
   {
      proxy = new ViwItemProxy (getTree(), (ViwTreeObjReport) getData(row));
      return new TreeChildNode (proxy, null);
   }
   ViwCMContainerProxy containerProxy = new ViwCMContainerProxy(getTree());
   // The container type stored on the row is mapped back to its instance type, so that the
   // container data source lists objects of that kind.
   TreeDataSource dataSource = new ViwCMContainerDataSource (getTree(),
                        VxxTypes.getInstanceType(sType));
   String            label = data.getLabel();
   return new TreeParentNode (dataSource, containerProxy,
                        new TreeItemData (sType, label, label, data.getIcon()));
}

/**
 * The message keys give each container the same text for its label and its second label, and all
 * three share one category icon.
 */
protected void populateData()
{
   Image    iconCategory = ViwCMUtil.getImage ("1004");

   // Create 'Tuning Advisor'
   addData (new ViwCMTuningAdvisorReport());

   // Create the queues container
   addData (new TreeItemData (VxxTypes.getContainerType(SUBTYPE_QUEUE),
                        ViwCMUtil.getMessage ("3002"),
                        ViwCMUtil.getMessage ("3002"),
                        iconCategory));

   // Create the requests container
   addData (new TreeItemData (VxxTypes.getContainerType(SUBTYPE_REQUEST),
                     ViwCMUtil.getMessage ("3003"),
                     ViwCMUtil.getMessage ("3003"),
                     iconCategory));

   // Create the programs container
   addData (new TreeItemData (VxxTypes.getContainerType(SUBTYPE_PROGRAM),
                     ViwCMUtil.getMessage ("3004"),
                     ViwCMUtil.getMessage ("3004"),
                     iconCategory));
}
}
