/*
 * Forms the base tree node for this console, adding a free-text description to the label and image
 * kept by TreeItemData. toString returns the label, so string conversions such as the finalize
 * trace show the node's label rather than an object identity.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

abstract public class ViwTreeObj extends TreeItemData
{
   /*************************************************************************/
   /*                      Constructors                                     */
   /*************************************************************************/
   // holds the label, image, and description for tree objects
   public ViwTreeObj(String label, Image image,  
      String desc)
   {
      // The label and image are held by TreeItemData, and getLabel reads the label back.
      super(label, image);
      
      // The description may be null and is shown as given by report subclasses.
      m_strDesc = desc;
   }

   protected void finalize() throws Throwable
   {
      // Because toString returns the label, this trace names the node being finalized.
      ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");
      m_strDesc = null;
      super.finalize();
   }

   /*************************************************************************/
   /*                      Accessors                                        */
   /*************************************************************************/
   public String  getDescription()                    {return m_strDesc;}

   /*************************************************************************/
   /*                      Other Report methods                             */
   /*************************************************************************/
 
   public String toString()            {return getLabel();}
 

   /*************************************************************************/
   /*                          Private data members                         */
   /*************************************************************************/
   // description of report
   private String                     m_strDesc    = null;


}
