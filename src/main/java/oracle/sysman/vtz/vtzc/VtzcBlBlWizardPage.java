/*
 * Wizard page where the user picks two baselines for comparison, each by owner, name and version.
 * Item events from the owner choices and name lists go through the owning VtzcDiffWiz: they reload
 * the lists that depend on that choice, build the backend baseline for the current name and refill
 * that side's version choice. loadDefaultInitialFields seeds both sides and falls back to the
 * domain user as owner. saveWizard and saveDiffObject must supply diffwiz and pageDiffObject
 * before any of this runs. On validation the chosen owners, names, versions and built baseline
 * objects are copied into the diff object and the wizard.
 */
package oracle.sysman.vtz.vtzc;

import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.vboz.VbozBaseline;
import oracle.sysman.vbo.vboz.VbozBaselineHelper;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoz.VtozBaseline;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzDiffWizardObject;
import oracle.sysman.vtz.VtzDualSourceWizardPage;

/**
 * Wizard page that selects two baselines and their versions for comparison.
 */


public class VtzcBlBlWizardPage extends VtzDualSourceWizardPage implements ItemListener, WizardValidateListener
{

  /**
   * Set through saveDiffObject; it receives the selections when the page validates, and supplies
   * the baseline ids used to build baselines.
   */
  public VtzDiffWizardObject pageDiffObject;

  public VtzcDiffWiz diffwiz;

  private String title;

  /**
   * The wrapper and narrowed backend baseline for each side, replaced each time that side's
   * versions reload; validation hands the latest pair to the wizard.
   */
  private VbozBaseline m_lvbozBaseline					  = null;
  private VtozBaseline m_lvtozBaseline 					  = null;
  private VbozBaseline m_rvbozBaseline					  = null;
  private VtozBaseline m_rvtozBaseline                    = null;

  /**
   * Owner chosen on each side; an empty string means none chosen yet, and loadDefaultInitialFields
   * then substitutes the domain user.
   */
  String lcurBLUser = "";
  String rcurBLUser = "";



  public VtzcBlBlWizardPage(EwtContainer parent, String selection, String num, VtzBaseWizard wiz) throws MalformedURLException
    {
    // The selection string also serves as this page's title.
    super( parent, selection, "", wiz);
    this.title = selection;
    }

  public void addControls()
  {
   // The superclass must build the panels and label first, since the lines below set text and
   // group-box borders on them.
   super.addControls();
   m_introLabel.setText(wiz.getMessageBundle().getMessage("7050", false));
   ((EwtComponent)leftDatabasePanel).setBorderPainter(UIManager.createGroupBoxPainter(wiz.getMessageBundle().getMessage("7045", false)));
   ((EwtComponent)rightDatabasePanel).setBorderPainter(UIManager.createGroupBoxPainter(wiz.getMessageBundle().getMessage("7046", false)));
  }

  public void addCurrentPanels()
  {
  // true builds the left baseline panel and false the right one.
  leftDatabasePanel= super.addBLControl(true);
  rightDatabasePanel= super.addBLControl(false);
 }

 private void canAdvance() {
    // Advancing needs both name lists non-empty with a selection. Empty version choices are caught
    // later, in wizardValidatePage.
    if ((ldbnamesListBox.getItemCount() > 0) && (ldbnamesListBox.getSelectedIndex() != -1) && (rdbnamesListBox.getItemCount() > 0) && (rdbnamesListBox.getSelectedIndex() != -1))
       setCanAdvance(true);
    else
      setCanAdvance(false);
  }

  private void createLeftBackendBaselineObject() throws VtoCreationFailureException
  {
    lblOwnersChoice.getSelectedItem ();
    // The id comes from pageDiffObject, so diffwiz.setBaselineId must run first, as
    // loadLeftBaselineVersions does.
    m_lvtozBaseline 	 		= VtzBaseWizard.getNewVtozBaseline (pageDiffObject.getLeftBaselineId(), diffwiz.getRepIDLSession(), diffwiz.getVboServer() , wiz);
    m_lvbozBaseline 			= VbozBaselineHelper.narrow (((VtoObject) m_lvtozBaseline).getBackendObj ());
  }

  private void createRightBackendBaselineObject() throws VtoCreationFailureException
  {
    rblOwnersChoice.getSelectedItem ();
    // Mirrors the left side, using the right baseline id set with side index 1.
    m_rvtozBaseline 	 		    = VtzBaseWizard.getNewVtozBaseline (pageDiffObject.getRightBaselineId(), diffwiz.getRepIDLSession(), diffwiz.getVboServer () , wiz);
    m_rvbozBaseline 			= VbozBaselineHelper.narrow (((VtoObject) m_rvtozBaseline).getBackendObj ());
  }

   public void itemStateChanged (ItemEvent e)
    {
      // An owner change reloads that side's names for the new owner, reselects a name, then
      // refreshes versions. Index 0 addresses the left side and 1 the right in the wizard calls.
      if (e.getSource () == lblOwnersChoice)
      {
        if (e.getStateChange () == ItemEvent.SELECTED)
        {
	       lcurBLUser = lblOwnersChoice.getSelectedItem ();
          diffwiz.loadBaselines (ldbnamesListBox, lcurBLUser, 0);
	      diffwiz.selectItem (ldbnamesListBox,null);
	      loadLeftBaselineVersions ();
        }
      }
      if (e.getSource () == rblOwnersChoice)
      {
        if (e.getStateChange () == ItemEvent.SELECTED)
        {
	      rcurBLUser = rblOwnersChoice.getSelectedItem ();
          diffwiz.loadBaselines (rdbnamesListBox, rcurBLUser, 1);
	      diffwiz.selectItem (null, rdbnamesListBox);
	      loadRightBaselineVersions ();
         }
      }

       // A name selection only needs the versions refreshed, because the owner is unchanged.
       if (e.getSource () == ldbnamesListBox)
         {
          if (e.getStateChange () == ItemEvent.SELECTED)
	        loadLeftBaselineVersions ();
         }

         if (e.getSource () == rdbnamesListBox)
         {
          if (e.getStateChange () == ItemEvent.SELECTED)
	        loadRightBaselineVersions ();
         }

    // Re-checked after every item event, including deselections.
    canAdvance();
    }
    public void loadDefaultInitialFields()
     {
          String title1 = wiz.getMessageBundle().getMessage("7009", false);
          String title2 = wiz.getMessageBundle().getMessage("0007", false);
          String title3 = wiz.getMessageBundle().getMessage("7049", false);
          String title4 = wiz.getMessageBundle().getMessage("0006", false);
          String title5 = wiz.getMessageBundle().getMessage("0008", false);
          ((VtzBaseWizard) diffwiz).setTitle (title1 + title2 + title3 + title4 + 2 + title5 + 11);
          // The version loaders below restore the default cursor in their finally blocks, so the
          // wait cursor is reset before this method ends.
          wiz.getVtzApp().setWaitCursor ();

	       // Old versions are cleared first, so a side whose name list is empty ends with no
	       // versions and fails validation.
	       m_lversionChoice.removeAll ();
	       if (lcurBLUser.equals (""))
          lcurBLUser= VtzApp.getDomainUser();

          pageDiffObject.setLeftBaselineUser(lcurBLUser);
	      m_rversionChoice.removeAll ();
          if (rcurBLUser.equals (""))
          rcurBLUser= VtzApp.getDomainUser();

          pageDiffObject.setRightBaselineUser(rcurBLUser);

          diffwiz.loadBaselineUsers (lblOwnersChoice);
	      diffwiz.loadBaselineUsers (rblOwnersChoice);
         // The two owner choices are only matched when both have entries.
         if(lblOwnersChoice.getItemCount() > 0 && rblOwnersChoice.getItemCount() >0)
          diffwiz.selectBaselineUserChoiceItem (lblOwnersChoice, rblOwnersChoice);
	      diffwiz.loadBaselines (ldbnamesListBox, lcurBLUser, 0);
	      diffwiz.loadBaselines (rdbnamesListBox, rcurBLUser, 1);



         // A name is selected and its id recorded only when the list has entries.
         if(ldbnamesListBox.getItemCount() > 0)
         {
          diffwiz.selectItem (ldbnamesListBox,null);
          diffwiz.setBaselineId (ldbnamesListBox, 0);
         }

         if (rdbnamesListBox.getItemCount() > 0)
         {
           diffwiz.selectItem (null, rdbnamesListBox);
           diffwiz.setBaselineId (rdbnamesListBox, 1);
         }
	      loadLeftBaselineVersions ();
	      loadRightBaselineVersions ();
         // Versions are only matched once both sides have loaded some.
         if (m_lversionChoice.getItemCount() >0 && m_rversionChoice.getItemCount() > 0)
          diffwiz.selectBaselineVersionChoiceItem (m_lversionChoice, m_rversionChoice);

          wiz.getVtzApp().setDefaultCursor ();
    	    forceLayout();
          setFocus();
          canAdvance();

    }
  private void loadLeftBaselineVersions ()
  {
    try
    {
      // With no names, nothing is built and the version choice keeps whatever it held.
      if (ldbnamesListBox.getItemCount() != 0)
      {
        wiz.getVtzApp().setWaitCursor ();
        // The id must be stored before the baseline is built, because
        // createLeftBackendBaselineObject reads it from pageDiffObject.
        diffwiz.setBaselineId (ldbnamesListBox, 0);
        createLeftBackendBaselineObject ();
        // The backend baseline must also be a VbozPlan for this cast to succeed.
        showLeftVersionNumbers (((VbozPlan) m_lvbozBaseline).getVersions());
      }
    }
    catch (VtoCreationFailureException ex)
    {
      // All three failures show the same alert: message 9059, the exception text, message 9008,
      // two spaces, then message 9060. The version choice is not refilled.
      AppAlert ewtAlert =null;
      ewtAlert = wiz.getVtzApp().getEwtAlert(wiz.getMessageBundle().getMessage("9059", false) +
		  											ex.getMessage() +
		  											wiz.getMessageBundle().getMessage("9008", false) +
                                  "  " + wiz.getMessageBundle().getMessage("9060", false),
													1,4);

		  ewtAlert.runAlert();
		  ((BufferedDialog)ewtAlert).dispose();
    }
    catch (VdbSQLException ex)
    {
        AppAlert ewtAlert =null;
        ewtAlert = wiz.getVtzApp().getEwtAlert(wiz.getMessageBundle().getMessage("9059", false) +
		  											ex.getMessage() +
		  											wiz.getMessageBundle().getMessage("9008", false) +
                    "  " + wiz.getMessageBundle().getMessage("9060", false),
													1,4);

		  ewtAlert.runAlert();
		  ((BufferedDialog)ewtAlert).dispose();
    }
       catch (VdbLostConnectionException ex)
    {
        AppAlert ewtAlert =null;
        ewtAlert = wiz.getVtzApp().getEwtAlert(wiz.getMessageBundle().getMessage("9059", false) +
		  											ex.getMessage() +
		  											wiz.getMessageBundle().getMessage("9008", false) +
                    "  " + wiz.getMessageBundle().getMessage("9060", false),
													1,4);

		  ewtAlert.runAlert();
		  ((BufferedDialog)ewtAlert).dispose();
    }
    finally
    {
      // Runs on every path, including the empty-list skip.
      wiz.getVtzApp().setDefaultCursor ();

    }
  }

  public Image loadPageImage()
    {
    return wiz.getImageBundle().getImage("1707");
    }

  private void loadRightBaselineVersions ()
  {
    try
    {
      // Right-side counterpart of loadLeftBaselineVersions, using side index 1.
      if (rdbnamesListBox.getItemCount() != 0)
      {
        wiz.getVtzApp().setWaitCursor ();
        diffwiz.setBaselineId (rdbnamesListBox, 1);
        createRightBackendBaselineObject ();
        showRightVersionNumbers (((VbozPlan) m_rvbozBaseline).getVersions());
      }
    }
   catch (VtoCreationFailureException ex)
    {
        // Same alert text and layout as the left-side failures.
        AppAlert ewtAlert = null;
        ewtAlert = wiz.getVtzApp().getEwtAlert(wiz.getMessageBundle().getMessage("9059", false) +
		  											ex.getMessage() +
		  											wiz.getMessageBundle().getMessage("9008", false) +
                    "  " + wiz.getMessageBundle().getMessage("9060", false),
													1,4);

		  ewtAlert.runAlert();
		  ((BufferedDialog)ewtAlert).dispose();
    }
     catch (VdbSQLException ex)
    {
        AppAlert ewtAlert = null;
        ewtAlert = wiz.getVtzApp().getEwtAlert(wiz.getMessageBundle().getMessage("9059", false) +
		  											ex.getMessage() +
		  											wiz.getMessageBundle().getMessage("9008", false) +
                    "  " + wiz.getMessageBundle().getMessage("9060", false),
													1,4);

		  ewtAlert.runAlert();
		  ((BufferedDialog)ewtAlert).dispose();
    }
      catch (VdbLostConnectionException ex)
    {
        AppAlert ewtAlert = null;
        ewtAlert = wiz.getVtzApp().getEwtAlert(wiz.getMessageBundle().getMessage("9059", false) +
		  											ex.getMessage() +
		  											wiz.getMessageBundle().getMessage("9008", false) +
                    "  " + wiz.getMessageBundle().getMessage("9060", false),
													1,4);

		  ewtAlert.runAlert();
		  ((BufferedDialog)ewtAlert).dispose();
    }
    finally
    {
       wiz.getVtzApp().setDefaultCursor ();
    }
  }

   public void onShow(){
    // The help book and topic are set on the parent container, which must be an LWComponent.
    String helpBook = "master";
    String helpTopic = "vtzSelect_Baselines_Compare_Database_Objects";
    ((LWComponent)this.getParent()).setHelpBook(helpBook);
    ((LWComponent)this.getParent()).setHelpTopic(helpTopic);
  }

  public void saveDiffObject(VtzDiffWizardObject WizObject)
  {
    pageDiffObject = WizObject;
  }

  public void saveWizard(VtzcDiffWiz dbdiffwiz)
  {
    diffwiz = dbdiffwiz;
  }

  private void showLeftVersionNumbers (String versionNo[][])
  {
    // Entries are message 7266, then message 7267 only when there is more than one row, then
    // column 0 of each row. Three rows give five entries, one row gives two, an empty array gives
    // just 7266, and null leaves the choice empty.
    m_lversionChoice.removeAll ();
    if (versionNo != null)
    {
    int length = versionNo.length;
	 m_lversionChoice.add(wiz.getMessageBundle().getMessage("7266", false));
	 if (length > 1)
	    m_lversionChoice.add(wiz.getMessageBundle().getMessage("7267", false));
	    // The loop runs whatever the row count; the indent does not tie it to the 7267 entry.
	    for (int i = 0; i < length; i++)
	    {
    	    m_lversionChoice.add(versionNo[i][0]);
      	}
    }
  }

  private void showRightVersionNumbers (String versionNo[][])
  {
  // Same layout as showLeftVersionNumbers, for the right side.
  m_rversionChoice.removeAll ();
  if (versionNo != null)
   {
    int length = versionNo.length;
	m_rversionChoice.add(wiz.getMessageBundle().getMessage("7266", false));
    if (length > 1)
       m_rversionChoice.add(wiz.getMessageBundle().getMessage("7267", false));
	  for (int i = 0; i < length; i++)
	     {
	      m_rversionChoice.add(versionNo[i][0]);
        }

   }
  }

   public void wizardValidatePage(WizardEvent event) {
     // An empty version choice on either side means no baseline was loaded or its versions were
     // null. The alert is shown and the page change is cancelled.
     if (m_lversionChoice.getItemCount () == 0 || m_rversionChoice.getItemCount() == 0)
     {
        AppAlert ewtAlert = null;
        ewtAlert = wiz.getVtzApp().getEwtAlert(wiz.getMessageBundle().getMessage("10301", false),
                                                1,4);
        ewtAlert.runAlert();
	((BufferedDialog)ewtAlert).dispose();
        event.cancel();
     }
     else
     {
        // Ids are taken again from the current name selections, in case those changed after the
        // versions last loaded.
        diffwiz.setBaselineId  (ldbnamesListBox, 0);
        diffwiz.setBaselineId  (rdbnamesListBox, 1);
        pageDiffObject.setLeftBaselineUser(lblOwnersChoice.getSelectedItem());
        pageDiffObject.setLeftDatabaseName(ldbnamesListBox.getSelectedItem());
        pageDiffObject.setRightBaselineUser(rblOwnersChoice.getSelectedItem());
        pageDiffObject.setRightDatabaseName(rdbnamesListBox.getSelectedItem());

        // These baseline objects come from the most recent version load on each side.
        diffwiz.setLVtozBaseline(m_lvtozBaseline);
        diffwiz.setLVbozBaseline(m_lvbozBaseline);
        pageDiffObject.setLeftBaselineVersion(m_lversionChoice.getSelectedItem());
        // The chosen entry, which may be one of the message entries rather than a version number,
        // is passed to the wizard to convert.
        diffwiz.convertLeftBlVersionNo(pageDiffObject.getLeftBaselineVersion());
        diffwiz.setRVtozBaseline(m_rvtozBaseline);
        diffwiz.setRVbozBaseline(m_rvbozBaseline);
        pageDiffObject.setRightBaselineVersion(m_rversionChoice.getSelectedItem());
        diffwiz.convertRightBlVersionNo(pageDiffObject.getRightBaselineVersion());
     }
  }
}
