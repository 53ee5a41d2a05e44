/*
 * Lets the user edit a plan's data copy options and writes each change straight into the plan
 * object. The options are a "copy data" group box and an optimizer statistics checkbox. The group
 * box holds three mutually exclusive choices: all tables, a percentage of all tables, or per
 * table. onCreatePage builds the widgets, and initializePage then loads the plan's stored settings
 * into them. initializePage dereferences those widgets, so the page must be created first. After
 * that, the item and spin box callbacks push each user change back through private setters that
 * also mark the page modified. The plan stores the copy choice as one int: a value above zero is a
 * percentage, -1 means per table and 0 means all tables.
 */
package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * Property page for editing the data copy preferences of a plan.
 *
 *
 */
public class VtozPlanDataPage extends VtoDBPropertyPage
                 implements ItemListener, SpinBoxListener
{

  /**
   * Static and shared with VtozPropertySheet, so all pages of the sheet read messages from the
   * same bundle.
   */
  private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;
  private LWCheckbox m_copyData;
  private LWCheckbox m_copyAllTables;
  private LWCheckbox m_copyAllPercent;
  private LWCheckbox m_copyPerTable;
  private NumericSpinBox m_copyPercentBox;
  /**
   * Groups the three copy choices so that selecting one clears the others.
   */
  private LWCheckboxGroup copyChoices;
  private EwtContainer m_copyDataPanel;
  private LWCheckbox m_optimizerStats;
  /**
   * The narrowed plan; every read in initializePage and every write in the selected* setters goes
   * through it.
   */
  private VbozPlan obj;
  /**
   * Read only in onCreatePage, so setCopyPerTable changes the layout only if it is called before
   * the page is created.
   */
  private boolean m_showCopyPerTable = true;

  public VtozPlanDataPage(VbozPlan plan)
  {
    super(m_vtozMsgBundle.getMessage("9125", false));
    // Narrows the plan through VbozPlanHelper, as any later setObject call does too.
    setObject(plan);
  }

  protected VboObject getObject()
  {

    return obj;
  }

  protected void initializePage() throws VtoException
  {

    try
    {


      // A plan being created has no stored options, so that branch resets every control instead of
      // reading the plan; the cast assumes the plan is also a ServerObject.
      if(!((ServerObject)obj).isCreating())
      {
       // Initialize "Copy Data" options
       m_optimizerStats.setState(obj.getPropagateStatistics());
       m_copyData.setState(obj.getCopyDataState());
       // The sub-choices are enabled only when copy data is on; otherwise they stay disabled as
       // onCreatePage left them.
       if(m_copyData.getState())
       {
         m_copyAllTables.setEnabled(true);
         m_copyAllPercent.setEnabled(true);
         m_copyPerTable.setEnabled(true);
         // > 0: percentage of all tables, -1: per table, 0: all tables
         int scanStyle = obj.getDataMoverPercentage();

         // A stored value of 25 selects the percentage choice and shows 25 in the spin box; a
         // negative value other than -1 matches no branch and leaves the group's selection
         // unchanged.
         if (scanStyle > 0)
         {
           copyChoices.setSelectedCheckbox(m_copyAllPercent);
           m_copyPercentBox.setEnabled(true);
           m_copyPercentBox.setIntValue(scanStyle);
         }

         else if(scanStyle == -1)
         {
           copyChoices.setSelectedCheckbox(m_copyPerTable);
           m_copyPercentBox.setEnabled(false);

          }
          else if(scanStyle == 0)
          {
            copyChoices.setSelectedCheckbox(m_copyAllTables);
            m_copyPercentBox.setEnabled(false);
          }


       }

      }
      else
      {
       // Handle "Copy Data" options
       m_copyData.setState(false);
       m_copyAllTables.setEnabled(false);
       m_copyAllPercent.setEnabled(false);
       m_copyPerTable.setEnabled(false);
       m_copyPercentBox.setEnabled(false);

        m_optimizerStats.setState(false);

      }
    }
    catch(VboInsufficientInitException ive)
    {
      // Clears the page's components, then traces the cause and rethrows it as a VtoException,
      // which the caller must handle.
      removeAll();
      VxxtTRACE.out("Error attempting to get options for this plan.");
      VxxtTRACE.stackTrace(ive);
      throw new VtoException("Unable to get options for this plan.");
    }
  }

 /**
  * Dispatches on the event source; each branch updates the enabled state of dependent controls and
  * then writes the matching value to the plan.
  */
 public void itemStateChanged(ItemEvent ie)
 {
   if(ie.getSource() == m_copyData)
    {

      if(m_copyData.getState())
      {
        selectedCopyData(m_copyData.getState());
        // Turning copy data on always starts from "all tables" (0), and the next line selects that
        // radio so the model and the display agree; the spin box stays disabled.
        selectedCopyPercentage(0);
        m_copyAllTables.setEnabled(true);
        copyChoices.setSelectedCheckbox(m_copyAllTables);
        m_copyAllPercent.setEnabled(true);
        m_copyPerTable.setEnabled(true);        
      }
      else if (!(m_copyData.getState()))
      {

        // Turning copy data off disables every sub-control and resets the percentage to 0 before
        // the copy state is cleared.
        m_copyAllTables.setEnabled(false);
        m_copyAllPercent.setEnabled(false);
         m_copyPerTable.setEnabled(false);
        m_copyPercentBox.setEnabled(false);
        selectedCopyPercentage(0);
        selectedCopyData(m_copyData.getState());

      }
      
    }
    else if(ie.getSource() == m_copyAllTables)
    {
       m_copyPercentBox.setEnabled(false);
       selectedCopyPercentage(0);
    }
    else if(ie.getSource()== m_copyPerTable)
    {
       m_copyPercentBox.setEnabled(false);
       // -1 is the plan's code for per-table copying.
       selectedCopyPercentage(-1);
    }

   else if(ie.getSource() == m_copyAllPercent)
    {
     m_copyPercentBox.setEnabled(true);
     // Uses whatever the spin box currently shows, for example its default of 50 if nothing was
     // loaded from the plan.
     selectedCopyPercentage(m_copyPercentBox.getIntValue());
    }
   else if(ie.getSource() == m_optimizerStats)
    {
      selectedPropStats(m_optimizerStats.getState());
    }
}

  /**
   * Lays out a grid whose rows are, from the top: the note, all tables, the percentage row, its
   * note, per table and its note; the last two rows are added only when m_showCopyPerTable is set.
   */
  protected void onCreatePage()
  {


    m_copyDataPanel = new EwtContainer();
    m_copyDataPanel.setLayout(new BorderLayout());

    // Layout Manager & Constraints
    GridBagLayout bag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();

    Container copyOptions = new EwtContainer();
    copyOptions.setLayout(bag);

    MultiLineLabel copyDataNote = new MultiLineLabel( WordWrapper.getTextWrapper(),
	    m_vtozMsgBundle.getMessage("9126", false));
	copyDataNote.setAlignment(1);
 	copyDataNote.setPreferredAspectRatio(copyDataNote.getPreferredAspectRatio() * 2);

	c.gridx = 0;
	 c.gridy = 0;
	 c.weighty = 0.0;
	 c.weightx = 0.0;
	 c.anchor = c.NORTHWEST;
	 c.fill = c.BOTH;
	 c.insets = new Insets(5, 5, 5, 10);
	 bag.setConstraints(copyDataNote, c);
	 copyOptions.add(copyDataNote);

    copyChoices = new LWCheckboxGroup();

    // The true argument makes "all tables" the group's initial selection.
    m_copyAllTables = new LWCheckbox(m_vtozMsgBundle.getMessage("9127", false),
                                     copyChoices,true);
    m_copyAllTables.setEnabled(false);
    m_copyAllTables.addItemListener(this);
    c.gridx = 0;
    c.gridy = 1;
    c.weighty = 0.0;
    c.weightx = 0.0;
    c.anchor = c.NORTHWEST;
    c.fill = c.BOTH;
    c.insets = new Insets(0, 25, 8, 20);
    bag.setConstraints(m_copyAllTables, c);
    copyOptions.add(m_copyAllTables);

   // The percentage row gets its own grid so that its checkbox, spin box and trailing label sit
   // side by side in one cell of the outer grid.
   Container percentPanel = new EwtContainer();
   GridBagLayout bag2 = new GridBagLayout();
   GridBagConstraints c2 = new GridBagConstraints();
   percentPanel.setLayout(bag2);

  m_copyAllPercent = new LWCheckbox(m_vtozMsgBundle.getMessage("9128", false),
                                                      copyChoices, false);
  m_copyAllPercent.setEnabled(false);
  m_copyAllPercent.addItemListener(this);
  c2.gridx = 0;
  c2.gridy = 0;
  c2.weighty = 0.0;
  c2.weightx = 0.0;
  c2.anchor = c2.NORTHWEST;
  c2.insets = new Insets(0, 0, 0, 5);
  bag2.setConstraints(m_copyAllPercent, c2);
  percentPanel.add(m_copyAllPercent);

  m_copyPercentBox = new NumericSpinBox();
  // The range is 1 to 100 with no wrapping, so stepping up from 100 stays at 100.
  m_copyPercentBox.setMinimum(1);
  m_copyPercentBox.setMaximum(100);
  m_copyPercentBox.setWrapping(false);
  m_copyPercentBox.setIntValue(50);
  m_copyPercentBox.setEnabled(false);  
  // Value changes reach the plan through spinBoxValueChanged.
  m_copyPercentBox.addSpinBoxListener(this);
  c2.gridx = 1;
   c2.gridy = 0;
   c2.weighty = 0.0;
   c2.weightx = 0.0;
  c2.anchor = c2.NORTHWEST;
  c2.insets = new Insets(0,0,0,5);
  bag2.setConstraints(m_copyPercentBox, c2);
  percentPanel.add(m_copyPercentBox);

  LWLabel outBox= new LWLabel(m_vtozMsgBundle.getMessage("9129", false)) ;
  c2.gridx = 2;
  c2.gridy = 0;
  // The label takes all the spare width, which keeps the checkbox and spin box packed to the left.
  c2.weighty = 1.0;
  c2.weightx = 1.0;
  c2.anchor = c2.NORTHWEST;
  bag2.setConstraints(outBox, c2);
  percentPanel.add(outBox);

  c.gridx = 0;
  c.gridy = 2;
  c.weighty = 0.0;
  c.weightx = 0.0;
  c.anchor = c.NORTHWEST;
  c.fill = c.HORIZONTAL;
  c.insets = new Insets(0, 25, 0, 20);
  bag.setConstraints(percentPanel, c);
  copyOptions.add(percentPanel);

  MultiLineLabel percentNote = new MultiLineLabel( WordWrapper.getTextWrapper(),
	   m_vtozMsgBundle.getMessage("9130", false));
  percentNote.setAlignment(1);
  percentNote.setPreferredAspectRatio(percentNote.getPreferredAspectRatio() * 3);

  c.gridx = 0;
  c.gridy = 3;
  // This note's weights absorb the outer grid's spare space, so the rows above it keep their
  // natural sizes.
  c.weighty = 1.0;
  c.weightx = 1.0;
  c.anchor = c.NORTHWEST;
  c.fill = c.HORIZONTAL;
  c.insets = new Insets(0, 35, 4, 20);
  bag.setConstraints(percentNote, c);
  copyOptions.add(percentNote);

  m_copyPerTable = new LWCheckbox(m_vtozMsgBundle.getMessage("9131", false),
                  copyChoices,false);
  // The checkbox is built and listened to even when it is hidden, because initializePage and
  // itemStateChanged use it without null checks.
  m_copyPerTable.setEnabled(false);
  m_copyPerTable.addItemListener(this);
  if (m_showCopyPerTable)
  {
    c.gridx = 0;
    c.gridy = 4;
    c.weighty = 0.0;
    c.weightx = 0.0;
    c.anchor = c.NORTHWEST;
    c.fill = c.BOTH;
    c.insets = new Insets(0, 25, 0, 20);
    bag.setConstraints(m_copyPerTable, c);
    copyOptions.add(m_copyPerTable);
  }

  MultiLineLabel copyPertableNote = new MultiLineLabel(WordWrapper.getTextWrapper(),
	  m_vtozMsgBundle.getMessage("9132", false));
  copyPertableNote.setAlignment(1);
  copyPertableNote.setPreferredAspectRatio(copyPertableNote.getPreferredAspectRatio() * 2);
  if (m_showCopyPerTable)
  {
    c.gridx = 0;
    c.gridy = 5;
    c.weighty = 0.0;
    c.weightx = 0.0;
    c.anchor = c.NORTHWEST;
    c.fill = c.BOTH;
    c.insets = new Insets(0, 35, 8, 20);
    bag.setConstraints(copyPertableNote, c);
    copyOptions.add(copyPertableNote);
  }

  // Serves as the group box's title checkbox; it starts unchecked until initializePage loads the
  // plan's state.
  m_copyData = new LWCheckbox(m_vtozMsgBundle.getMessage("1003", false));
  m_copyData.addItemListener(this);
  // GroupBoxContainer Layout Manager for options
  GroupBoxContainer copyPlanData = new GroupBoxContainer(m_copyData,
                                                      copyOptions);
  // The copy data group sits at the top and the statistics group fills the center.
  m_copyDataPanel.add(copyPlanData, "North");

   //Optimizer Statistics




  m_optimizerStats = new LWCheckbox(m_vtozMsgBundle.getMessage("9133", false));
  m_optimizerStats.addItemListener(this);

  MultiLineLabel copyOptimNote = new MultiLineLabel(WordWrapper.getTextWrapper(),m_vtozMsgBundle.getMessage("9134", false));
  copyOptimNote.setAlignment(1);
  copyOptimNote.setPreferredAspectRatio(copyOptimNote.getPreferredAspectRatio() * 2);


  EwtContainer optimOptions = new EwtContainer();
  optimOptions.setLayout(new BorderLayout());

  optimOptions.setBorderPainter(new FixedBorderPainter(8,5,5,20));

  optimOptions.add(copyOptimNote,"Center");
  GroupBoxContainer optimPlan = new GroupBoxContainer(m_optimizerStats,
                                                      optimOptions);
  m_copyDataPanel.add(optimPlan,"Center");




    // Setup the page and add the panel.
    setBorderPainter(new FixedBorderPainter(8, 5, 5, 5));
    setLayout(new BorderLayout(0, 0));
    // Adding the panel at North keeps it at its preferred height at the top of the page.
    add(m_copyDataPanel, "North");


  validate();
  }

  /**
   * Points the sheet's help at this page's topic each time the page becomes active, then lets the
   * base class finish activation.
   */
  public void onSetActive()
  {
    ((LWComponent )getPS()).setHelpBook("master");
    ((LWComponent )getPS()).setHelpTopic("vtzcopy_data_options_page");
    super.onSetActive();

  }

  /**
   * Writes the copy data flag and marks the page modified. A VboInsufficientInitException is
   * reported and traced but not rethrown, so the checkbox keeps its new state even though the plan
   * was not updated.
   */
  private void selectedCopyData(boolean b)
  {
   try
   {
     obj.setCopyDataState(b);
     setModified(true);
   }
   catch (VboInsufficientInitException iie)
   {
     reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
     VxxtTRACE.out("Error attempting to set the Copy Data option " +
                    "for this plan.");
     VxxtTRACE.stackTrace(iie);
   }
  }


   /**
    * Takes the plan's encoding: a value above zero is a percentage, -1 means per table and 0 means
    * all tables. Failures are handled as in selectedCopyData.
    */
   private void selectedCopyPercentage(int i)
  {
   try
   {
     obj.setDataMoverPercentage(i);

     setModified(true);

   }
   catch (VboInsufficientInitException iie)
   {
     reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
     VxxtTRACE.out("Error attempting to set the copy Data " +
                    "Percentage option for this plan.");
     VxxtTRACE.stackTrace(iie);
   }
  }

  /**
   * Writes the optimizer statistics flag, with the same error handling as the other setters.
   */
  private void selectedPropStats(boolean b)
  {
   try
   {
     obj.setPropagateStatistics(b);
     setModified(true);
   }
   catch (VboInsufficientInitException iie)
   {
     reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
     VxxtTRACE.out("Error attempting to set the Propagate Statistics option " +
                    "for this plan.");
     VxxtTRACE.stackTrace(iie);
   }
  }

  /**
   * Hides or shows the per-table rows; this takes effect only if it is called before onCreatePage.
   */
  public void setCopyPerTable(boolean showCopyPerTable)
  {
    m_showCopyPerTable = showCopyPerTable;
  }

  public void setObject(VboObject voz)
  {
    obj = VbozPlanHelper.narrow(voz);
  }



  /**
   * Writes each new spin box value as the percentage; the box is enabled only while the percentage
   * choice is selected.
   */
  public void spinBoxValueChanged(SpinBoxEvent sbce)
  {
    if(sbce.getSource() == m_copyPercentBox)
    selectedCopyPercentage(m_copyPercentBox.getIntValue());
  }

}
