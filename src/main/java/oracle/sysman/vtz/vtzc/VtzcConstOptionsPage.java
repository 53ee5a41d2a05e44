/*
 * Builds a wizard page of comparison options and exposes each choice as a boolean getter. The
 * constructor lays out an intro label and an image in one panel and a GridBagLayout of headings
 * and checkboxes in another, then hands both panels to wizardLayout. The page listens to its own
 * match-mode boxes and to its own validation. Choosing match-by-name saves the
 * ignore-name-differences box, clears it and disables it; choosing match-by-definition restores
 * it; validation records its state. saveDiffObject and saveWizard must be called before
 * loadDefaultInitialFields, because that method dereferences both fields to set the wizard title.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzException;

public class VtzcConstOptionsPage extends VtzBaseWizardPage
  implements WizardValidateListener, ItemListener
{

  private LWCheckbox m_ignPhys;
  private LWCheckbox m_ignTblspc;
  private LWCheckbox m_matchConsByDef;
  private LWCheckbox m_matchConsByName;
  private LWCheckbox m_ignrNameDiff;
  /**
   * Saved state of m_ignrNameDiff, and the value that getIgnoreConstraintNameDiffsFlag returns
   * instead of the checkbox itself. It starts false even though the checkbox starts checked. It is
   * refreshed by wizardValidatePage and by a switch to match-by-name.
   */
  private boolean m_stateIgnrNameDiff;
  private LWCheckbox m_logicalSQLCompare;
  private LWCheckbox m_compareStatistics;
  /**
   * Set only through saveDiffObject; loadDefaultInitialFields reads it, so saveDiffObject must be
   * called first.
   */
  public VtzDiffWizardObject pageDiffObject;   //saved local Diffwizard object
  /**
   * Set only through saveWizard; the constructor's diffwiz argument goes to the superclass and
   * does not fill this field.
   */
  public VtzcDiffWiz diffwiz;   //saved local Diffwizard

  /**
   * Populates the main panel with contents.
   *
   */
  public VtzcConstOptionsPage(EwtContainer wizard, String wizTitle
                             , VtzcDiffWiz diffwiz
                               )
  {
      super(wizard, wizTitle, diffwiz);
      // All controls are created here, so every getter can be called as soon as construction
      // returns.
      buildMainPanel();
  }

  private void buildMainPanel()
  {
      LWLabel statLabel;

      // Registering itself makes wizardValidatePage run whenever the wizard validates this page.
      this.addWizardValidateListener(this);

      // Initialize the label where the instructions will be placed

      MultiLineLabel introLabel = new MultiLineLabel(
        WordWrapper.getTextWrapper(),
        VtzBaseWizard.getMessageBundle().getMessage("7051",false)
      );
       
      introLabel.setFont( this.wiz.theFont );
      introLabel.setAlignment(1);
      // Get a label image and create a panel with a 5 pixel
      //  empty border on all sides

      Image labelImage = this.wiz.getImageBundle().getImage("1700");
      this.wiz.globalTracker.addImage(labelImage, 0);
      ImageCanvas imgCanvas = new ImageCanvas(labelImage);

      EwtContainer buttonPanel = new EwtContainer();
      buttonPanel.setBorderPainter( new FixedBorderPainter( 5,5,5,5 ) );
      buttonPanel.setLayout(new GridLayout(1, 1));

      // One GridBagConstraints object is reused for every row, so each row resets every field it
      // relies on. Dropping a reset would carry over the previous row's value, for example its
      // insets.
      GridBagLayout gb = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      Container cbPanel = new EwtContainer();
      cbPanel.setLayout(gb);

      LWLabel txtLabel = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("7068",false));

      // Put introduction label text on the
      // Advanced Options page

      gbc.gridx = 0;
      // Rows run down from gridy 0 to 8. REMAINDER gives each item the whole row, and the equal
      // weighty of 0.4 spreads extra height evenly across the rows.
      gbc.gridy = 0;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.insets = new Insets(0, 0, 10, 10);
      gbc.weightx = 1;
      gbc.weighty = 0.4;
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      gb.setConstraints(txtLabel, gbc);
      cbPanel.add(txtLabel);

      //  First checkbox for ignoring storage characteristics

      m_ignPhys = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7055",false));
      m_ignTblspc = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7056",false));
      statLabel =  new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("7057",false));
 
      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0.4;
      gbc.insets = new Insets(0, 0, 0, 0);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      gb.setConstraints(statLabel, gbc);
      cbPanel.add(statLabel);

      gbc.gridx = 0;
      gbc.gridy = 2;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0.4;
      // A 30-pixel left inset indents the storage checkboxes under their heading label; row 6 uses
      // 45 to indent one level deeper, under the match row.
      gbc.insets = new Insets(0, 30, 0, 0);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;


      gb.setConstraints(m_ignPhys, gbc);
      cbPanel.add(m_ignPhys);
 

      gbc.gridx = 0;
      gbc.gridy = 3;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0.4;
      // The 10-pixel bottom inset after the last checkbox of a group leaves a gap before the next
      // heading.
      gbc.insets = new Insets(0, 30, 10, 10);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      gb.setConstraints(m_ignTblspc, gbc);
      cbPanel.add(m_ignTblspc);

      // Put constraint label text on the Advanced Options page
      statLabel =  new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("7058",false));

      gbc.gridx = 0;
      gbc.gridy = 4;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0.4;
      gbc.insets = new Insets(0, 0, 0, 0);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      gb.setConstraints(statLabel, gbc);
      cbPanel.add(statLabel);

      //  Second set of checkboxes for matching
      //  constraints by definition or name

      LWLabel matchLabel = new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("7059",false));

      // Putting both boxes in one LWCheckboxGroup makes them act as radio buttons, with
      // match-by-definition selected at start.
      LWCheckboxGroup matchGroup = new LWCheckboxGroup();
      m_matchConsByDef = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7060",false),matchGroup,true);
      m_matchConsByName = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7061",false),matchGroup,false);

      //  Register as listeners for the matching groups

      m_matchConsByDef.addItemListener(this);
      // Both registrations feed itemStateChanged, which ties the ignore-name-differences box to
      // the chosen match mode.
      m_matchConsByName.addItemListener(this);

      EwtContainer matchPanel = new EwtContainer();
      matchPanel.setLayout(new GridLayout(1, 3));
      matchPanel.add(matchLabel);
      matchPanel.add(m_matchConsByDef);
      matchPanel.add(m_matchConsByName);

      //  Put the matching panel on the advanced options page

      gbc.gridx = 0;
      gbc.gridy = 5;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0.4;
      gbc.insets = new Insets(0, 30, 0, 0);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      // Fill NONE keeps the three-column match panel at its preferred width instead of stretching
      // it across the row.
      gbc.fill = GridBagConstraints.NONE;

      gb.setConstraints(matchPanel, gbc);
      cbPanel.add(matchPanel);

      //  Ignore any differences in constraint names checkbox

      m_ignrNameDiff = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7062",false),true);
      m_stateIgnrNameDiff=false;
      m_ignrNameDiff.setEnabled(true);
      gbc.gridx = 0;
      gbc.gridy = 6;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0.4;
      gbc.insets = new Insets(0, 45, 10, 10);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      gb.setConstraints(m_ignrNameDiff, gbc);
      cbPanel.add(m_ignrNameDiff);

      //  start of logical SQL comparison panel
      statLabel =  new LWLabel(VtzBaseWizard.getMessageBundle().getMessage("10414",false));

      gbc.gridx = 0;
      gbc.gridy = 7;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0.4;
      gbc.insets = new Insets(0, 0, 0, 0);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      gb.setConstraints(statLabel, gbc);
      cbPanel.add(statLabel);

      EwtContainer logicalSqlPanel = new EwtContainer();
      logicalSqlPanel.setLayout(new GridLayout(2, 1));

      m_logicalSQLCompare = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("10413",false),true);
      // These two boxes also report to itemStateChanged, but their events match neither branch
      // there and change nothing.
      m_logicalSQLCompare.addItemListener(this);
      logicalSqlPanel.add(m_logicalSQLCompare);

      m_compareStatistics  = new LWCheckbox(VtzBaseWizard.getMessageBundle().getMessage("7072",false));
      m_compareStatistics.addItemListener( this );
      logicalSqlPanel.add(m_compareStatistics);

      gbc.gridx = 0;
      gbc.gridy = 8;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 0.4;
      gbc.insets = new Insets(0, 30, 0, 0);
      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;

      gb.setConstraints(logicalSqlPanel, gbc);
      cbPanel.add(logicalSqlPanel);
//end of logical SQL comparison
      EwtContainer p1 = new EwtContainer();
      p1.setLayout( new java.awt.BorderLayout() );
      p1.add( introLabel, java.awt.BorderLayout.NORTH );
      p1.add( imgCanvas, java.awt.BorderLayout.CENTER );
      
      EwtContainer p2 = new EwtContainer();
      p2.setLayout( new java.awt.BorderLayout() );
      p2.add( cbPanel, java.awt.BorderLayout.NORTH );
      this.wizardLayout( p1, p2 );

  }

  /**
   * Returns the flag for comparing statistics.
   *
   */
  public boolean getCompareStatisticsFlag()
  {
    return m_compareStatistics.getState();
  }

  
  /**
   * Returns the saved state rather than the checkbox. While matching by definition, it is the box
   * state at the last validation. After a switch to match-by-name, it is the state the box had
   * just before the switch, although the box itself is then cleared and disabled.
   */
  public boolean getIgnoreConstraintNameDiffsFlag()
  {
    return m_stateIgnrNameDiff;
  }

  /**
   * Returns the flag for ignoring storage attributes.
   *
   */
  public boolean getIgnoreStorageAttrsFlag()
  {
    return m_ignPhys.getState();
  }

  /**
   * Returns the flag for ignoring tablespace attributes.
   *
   */
  public boolean getIgnoreTableSpaceFlag()
  {
    return m_ignTblspc.getState();
  }

  /**
   * Returns the flag for logical SQL comparison.
   *
   */
  public boolean getLogicalSQLCompareFlag()
  {
    return m_logicalSQLCompare.getState();
  }

  /**
   * Because the two match boxes are grouped, false here means constraints are matched by
   * definition.
   */
  public boolean getMatchConstraintsByNameFlag()
  {
    return m_matchConsByName.getState();
  }

  /**
   * Implementation of ItemListener method.
   *
   */

  public void itemStateChanged(ItemEvent evt)
  {
      Object source = evt.getSource();
      // The inner getState tests make events for a box being deselected do nothing; only a
      // selection acts.
      if (source == this.m_matchConsByDef)
      {
        if(this.m_matchConsByDef.getState())
        {
          // Matching by definition: restore the saved state of the
          // ignore-name-differences checkbox and enable it again.

          this.m_ignrNameDiff.setState(m_stateIgnrNameDiff);
          this.m_ignrNameDiff.setEnabled(true);
        }
      }
      else if (source == this.m_matchConsByName)
      {

        if(this.m_matchConsByName.getState())
        {
          // The user's choice is saved before it is forced off, so a later switch back to
          // definition can restore it. Example: box checked, switch to name, saved becomes true
          // and the box shows unchecked and disabled; switch back and the box is checked again.
          m_stateIgnrNameDiff = this.m_ignrNameDiff.getState();
          this.m_ignrNameDiff.setState(false);
          this.m_ignrNameDiff.setEnabled(false);
        }

      }
  }
  
  /**
   * Sets the wizard title from message-bundle pieces and two literal numbers. One pair is used
   * when getDbOrBlGroupSelected returns true and another pair otherwise; pageDiffObject and
   * diffwiz must already be set.
   */
  public void loadDefaultInitialFields()
  {
    
    if(pageDiffObject.getDbOrBlGroupSelected())
    {
      diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009",false)
        + VtzBaseWizard.getMessageBundle().getMessage("0007",false)
        + VtzBaseWizard.getMessageBundle().getMessage("7051",false)
        + VtzBaseWizard.getMessageBundle().getMessage("0006",false)
        + "6"
        + VtzBaseWizard.getMessageBundle().getMessage("0008",false)
        + "8"
        );

      
    }
    else
    {

      diffwiz.setTitle(VtzBaseWizard.getMessageBundle().getMessage("7009",false)
        + VtzBaseWizard.getMessageBundle().getMessage("0007",false)
        + VtzBaseWizard.getMessageBundle().getMessage("7051",false)
        + VtzBaseWizard.getMessageBundle().getMessage("0006",false)
        + "9"
        + VtzBaseWizard.getMessageBundle().getMessage("0008",false)
        + "11"
        );


    }
            
  }

  /**
   * Called just prior to the page being displayed.
   *
   */
  public void onSelection() throws VtzException
  {
    super.onSelection();
  }

  /**
   * Shows help for the page.
   *
   *
   */
  public void onShow()
  {
    ((LWComponent)this.getParent()).setHelpBook("master");
    ((LWComponent)this.getParent()).setHelpTopic("vtzComparison_Options_page_Compare_Database_Objects");

  }

  public void saveDiffObject(VtzDiffWizardObject obj )
  {
    pageDiffObject = obj;
  }

  public void saveWizard(VtzcDiffWiz diffwiz)
  {
    this.diffwiz = diffwiz;
  }
  /**
   * Saves the state of the ignore-name-differences checkbox when
   * constraints are matched by definition.
   *
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    // The checkbox is live only in definition mode. In name mode it is forced false, so copying it
    // then would overwrite the state saved at the switch.
    if(m_matchConsByDef.getState())
    {
       m_stateIgnrNameDiff = this.m_ignrNameDiff.getState();
    }
  }
}
