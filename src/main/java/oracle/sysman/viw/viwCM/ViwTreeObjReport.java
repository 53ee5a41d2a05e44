/*
 * Defines the abstract tree node for a report, adding a read-only name and description form, a
 * view factory and a set of ViwReportOptions. ViwTreeDetailComponent calls getOptions().update()
 * on the selected report when options must be applied or saved. setPreference builds a
 * report-specific key prefix and hands preference handling to the options object, which therefore
 * must be set first.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Properties;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

abstract public class ViwTreeObjReport extends ViwTreeObj
{

   /*************************************************************************/
   /*                      Constructors                                     */
   /*************************************************************************/
   public ViwTreeObjReport(String label, Image image, String desc)
   {
      super(label, image, desc);
   }
   
   /**
    * Lays out a single-column form: a name label, a read-only name field, a description label, and
    * a scrolling, word-wrapped, read-only description area. Replaces the container's layout
    * manager.
    */
   public void addControls(EwtContainer cont)
   {
      // Create Objects
      LWLabel name = new LWLabel();
      LWLabel desc = new LWLabel();

      LWTextComponent  nameValue  = new LWTextField();
      LWTextArea       descValue  = new LWTextArea();

      // Create Layout Manager
      GridBagLayout gGridbag = new GridBagLayout ();

      GridBagConstraints gBC = new GridBagConstraints ();

      // The description area goes inside a scroll box, and the scroll box, not the text area, is
      // what gets added to the container.
      ScrollBox descSB = new ScrollBox(descValue, 0, 0);
      // Populate L&F fields first.
      nameValue.setEditable(false);
      descValue.setEditable(false);
      descValue.setTextWrapper(WordWrapper.getTextWrapper());

      name.setText (ViwUtil.getMessage("3020"));
      nameValue.setText (getLabel());
      desc.setText(ViwUtil.getMessage("3021"));
      descValue.setText(getDescription());
     
      // Associates each label with its field so that accessibility tools announce the label for
      // the field.
      name.setLabelFor(nameValue);
      desc.setLabelFor(descValue);

      // Assign Layout Manager
      cont.setLayout (gGridbag);

      // Name
      cont.add(name , new ViwGridBagConstraints(
         0, 0, 1, 1, 1.0, 0.0, 
         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
         new Insets(15, 0, 0, 0), 0, 0)); 

      cont.add(nameValue , new ViwGridBagConstraints(
         0, 1, 1, 1, 1.0, 1.0, 
         GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
         new Insets(5, 0, 0, 0), 0, 0)); 

      // desc
      cont.add(desc , new ViwGridBagConstraints(
         0, 2, 1, 1, 1.0, 0.0, 
         GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
         new Insets(5, 0, 0, 0), 0, 0));

      // The description box gets the largest weights (10.0) and BOTH fill, so it takes up most of
      // the remaining space.
      cont.add(descSB, new ViwGridBagConstraints(
         0, 3, -1, -1, 10.0, 10.0, 
         GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
         new Insets(5, 0, 0, 0), 0, 0));

      
      // set the height of the description area
      descValue.setRows (30);

   }

   abstract public ViwReportView  createReportView( String title, 
      LWContainer parentContainer);

   protected void finalize() throws Throwable 
   {
      ViwUtil.VERBOSE_TRACE(this.toString() + ".finalize()");

      m_options = null;
      super.finalize();
   }
  
   // use internal label for preferences
   abstract public String getInternalLabel();
 
   /*************************************************************************/
   /*                              Accessors                                */
   /*************************************************************************/
   public ViwReportOptions getOptions() {return m_options;}

   /**
    * The options start as null until this is called, and setPreference dereferences them.
    */
   public void             setOptions(ViwReportOptions options) 
   {
      m_options = options;
   }

   /*************************************************************************/
   /*                               Preferences method                      */
   /*************************************************************************/
   
   public void setOptionsPreference (Properties p){}
   // set preference from properties file, including options preference

   public void setPreference(boolean onStartup, Properties p, String prefix,
                             String seperator)
   {
      // String.valueOf turns a null prefix into the text "null". For example, prefix "viw/",
      // separator "/" and internal label "Top Sessions" give the key prefix
      // "viw/report/Top_Sessions/".
      StringBuffer newPrefix = new StringBuffer(String.valueOf(prefix));

      newPrefix.append("report").append(seperator).append(
         getInternalLabel().replace(' ','_')).append(seperator);

      // The options object reads or writes its own keys under the report-specific prefix.
      m_options.setPreference(onStartup, p, newPrefix.toString(), seperator);
   }
   
   /*************************************************************************/
   /*                          Private data members                         */
   /*************************************************************************/

   private ViwReportOptions           m_options    = null;

}
